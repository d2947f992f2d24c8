/*
 * Adapts a title and two icon ints to the com.flyco.tablayout CustomTabEntity interface; its three
 * getters return the constructor arguments unchanged.
 */
package com.torvelix.droid.model.entity;

import com.flyco.tablayout.listener.CustomTabEntity;
import java.io.Serializable;

public class TabEntity implements Serializable, CustomTabEntity {

    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    public TabEntity() {
    }

    /**
     * The argument order is title, selected icon, then unselected icon; swapping the two ints
     * still compiles but shows each icon in the wrong state.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
