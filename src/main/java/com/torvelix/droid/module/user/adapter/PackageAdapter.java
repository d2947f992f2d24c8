/*
 * Only forwards its list to VipAdapter, so the binding and the layout both come from that
 * superclass.
 */
package com.torvelix.droid.module.user.adapter;

import com.torvelix.droid.model.entity.PackageEntity;

import java.util.List;

/**
 * The package list of the older pay page. VipAdapter already binds PackageEntity rows to
 * item_pay_vip, so this is that adapter under the name the page uses.
 */
public class PackageAdapter extends VipAdapter {

    public PackageAdapter(List<PackageEntity> data) {
        super(data);
    }
}
