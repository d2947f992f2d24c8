/*
 * Shows hot search words as a list of text rows, one word per row. A single adapter-wide flag can
 * switch the word text to white when the list sits on a dark background.
 */
package com.torvelix.droid.module.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.HotWordEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<HotWordEntity, BaseViewHolder> {


    public SearchHotAdapter(List<HotWordEntity> data) {
        super(R.layout.item_search_hot, data);
    }

    /**
     * The flag is read in every convert call. A change only reaches rows that are bound after it,
     * so set it before the data is shown or refresh the list afterwards.
     */
    private boolean isWhite;

    @Override
    protected void convert(BaseViewHolder helper, HotWordEntity item) {
        TextView tvContent = helper.getView(R.id.tv_hot_content);
        tvContent.setText(item.getWord());
        // The colour is only set when the flag is true. With the flag false, the text keeps the
        // colour from the layout.
        if (isWhite) {
            tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    public boolean isWhite() {
        return isWhite;
    }

    public void setWhite(boolean white) {
        isWhite = white;
    }
}
