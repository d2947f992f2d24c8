/*
 * Carries a subscription change: a tag and keyword from the constructors, an add flag, and an
 * optional CustomEntity that can be attached later through setCustomEntity.
 */
package com.torvelix.droid.event;

import com.torvelix.droid.model.entity.CustomEntity;

/**
 * A subscription changed (type "1") or was added with its keyword.
 */
public class ThreeEvent {

    private String type;
    private String word;
    /**
     * Stays false when the two-argument constructor is used, so only the three-argument form can
     * mark an addition.
     */
    private boolean add;
    /**
     * No constructor sets this, so it is null until setCustomEntity is called and subscribers must
     * check it before use.
     */
    private CustomEntity customEntity;

    public ThreeEvent(String type, String word) {
        this.type = type;
        this.word = word;
    }

    public ThreeEvent(String type, String word, boolean add) {
        this.type = type;
        this.word = word;
        this.add = add;
    }

    public String getType() {
        return type;
    }

    public String getWord() {
        return word;
    }

    public boolean isAdd() {
        return add;
    }

    public CustomEntity getCustomEntity() {
        return customEntity;
    }

    public void setCustomEntity(CustomEntity customEntity) {
        this.customEntity = customEntity;
    }
}
