/*
 * Shows each selectable option as a row with its text, and shows a check icon only when the option
 * is marked selected.
 */
package com.torvelix.droid.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.AgeEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class AgeAdapter extends BaseQuickAdapter<AgeEntity, BaseViewHolder> {
    public AgeAdapter(List<AgeEntity> data) {
        super(R.layout.item_cooperation_type3, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AgeEntity item) {
        TextView tv=helper.getView(R.id.tv_type_content);
        ImageView iv=helper.getView(R.id.iv_type_select);
        tv.setText(item.getContent());
        // Both branches set the text's selected state and the icon's visibility because rows are
        // recycled; a row reused from a selected item would otherwise keep the selected look and
        // the icon.
        if (item.isSelect()){
            tv.setSelected(true);
            iv.setVisibility(View.VISIBLE);
        }else {
            tv.setSelected(false);
            iv.setVisibility(View.GONE);
        }
    }
}
