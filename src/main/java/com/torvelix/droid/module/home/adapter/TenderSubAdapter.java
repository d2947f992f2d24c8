/*
 * Binds TenderEntity rows into the single item_adapter_sub_tender layout. Each row shows a title
 * with keywords highlighted through StringBuilderUtil, the place, the type name, the money in 万
 * and the part of the publish time before the first space.
 */
package com.torvelix.droid.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TenderSubAdapter extends BaseQuickAdapter<TenderEntity, BaseViewHolder> {

    public TenderSubAdapter(List<TenderEntity> mDatas) {
        super(R.layout.item_adapter_sub_tender,mDatas);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TenderEntity item) {
        holder.setText(R.id.tv_tender_content, item.getTitle())
                .setText(R.id.tv_tender_local, item.getAddress())
                .setText(R.id.tv_tender_result, item.getTypeName());
        // The divider is hidden for the row at adapter position 0 and shown for every other row.
        holder.getView(R.id.v_divider).setVisibility(holder.getAdapterPosition()==0?View.GONE:View.VISIBLE);
        if (null != item.getTitle()) {
            //设置关键字高亮
            TextView textView = holder.getView(R.id.tv_tender_content);
            // A non-empty word list is preferred, otherwise the single getWord() value is
            // highlighted; a null title leaves the text set in the chain above.
            if (ObjectUtils.isNotEmpty(item.getListWord())) {
                textView.setText(StringBuilderUtil.getHighlightStringAll(item.getTitle().trim(), item.getListWord()));
            } else {
                textView.setText(StringBuilderUtil.getHighlightStringAll(item.getTitle().trim(), item.getWord()));
            }
        }

        TextView tv_tender_money = holder.getView(R.id.tv_tender_money);
        TextView tv_tender_time = holder.getView(R.id.tv_tender_time);
        String money = item.getMoney();
        // For example "8.6" shows as "8.6万", while empty, "0" and "0.00" hide the view.
        if (ObjectUtils.isNotEmpty(money) && !money.equals("0.00") && !money.equals("0")) {
            //显示金额
            tv_tender_money.setVisibility(View.VISIBLE);
            tv_tender_money.setText(String.format("%s万",money));
        } else {
            tv_tender_money.setVisibility(View.GONE);
        }

        String createTime = item.getPubDate();
        // Only the text before the first space is kept, so a value "a b" shows "a"; a value with
        // no space is shown whole.
        String[] split = createTime.split(" ");
        if (split.length > 1) {
            tv_tender_time.setText(split[0]);
        } else {
            tv_tender_time.setText(createTime);
        }
    }

}
