/*
 * Renders news category tabs that have two alternative views, a selected one and a default one,
 * each carrying the same type text. isSelect decides which view is visible.
 */
package com.torvelix.droid.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.NewTypeEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class NewsTypeAdapter extends BaseQuickAdapter<NewTypeEntity, BaseViewHolder> {
    public NewsTypeAdapter(List<NewTypeEntity> data) {
        super(R.layout.item_news_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewTypeEntity item) {
        RelativeLayout rl_select=helper.getView(R.id.rl_news_select);
        RelativeLayout rl_de=helper.getView(R.id.rl_news_default);
        TextView tv_select=helper.getView(R.id.tv_news_select);
        TextView tv_de=helper.getView(R.id.tv_news_default);

        // Both views get the text, so whichever one is visible already shows the right type.
        tv_select.setText(item.getType());
        tv_de.setText(item.getType());

        // Exactly one of the two views is visible after each bind. The other is GONE, so the two
        // never overlap in a recycled row.
        if (item.isSelect()){
            rl_select.setVisibility(View.VISIBLE);
            rl_de.setVisibility(View.GONE);
        }else {
            rl_de.setVisibility(View.VISIBLE);
            rl_select.setVisibility(View.GONE);
        }
    }
}
