/*
 * Lets a host activity record which fragment gets back presses first.
 */
package com.torvelix.droid.module.vip.listener;

import com.torvelix.droid.base.BackHandledFragment;

public interface BackHandledInterface {
    void setSelectedFragment(BackHandledFragment selectedFragment);
}
