/*
 * Adds no behaviour of its own: the list goes straight to BuyCompanyHistoryAdapter, which does all
 * the binding.
 */
package com.torvelix.droid.module.user.adapter;

import com.torvelix.droid.model.entity.OrderEnity;

import java.util.List;

/**
 * The order list of the older history page. BuyCompanyHistoryAdapter already binds OrderEnity rows
 * to item_buy_history2, so this is that adapter under the name the page uses.
 */
public class OrderAdapter extends BuyCompanyHistoryAdapter {

    public OrderAdapter(List<OrderEnity> data) {
        super(data);
    }
}
