/*
 * Renders subscription cards for tender entries. Each card shows the keyword, a shortened area and
 * type, an update badge, a title or a no-data placeholder, the bid area and the bid time. Long
 * labels are cut to a fixed length, the badge is capped, and sections collapse when their data is
 * empty. Clicks on the card container go through the library's child-click mechanism.
 */
package com.torvelix.droid.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.CustomParentEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class SubscribeAdapter extends BaseQuickAdapter<TenderEntity, BaseViewHolder> {

    private SubscribeAdapterListener adapterListener;

    public SubscribeAdapter(List<TenderEntity> data, SubscribeAdapterListener adapterListener) {
        super(R.layout.view_custom_view, data);
        this.adapterListener = adapterListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TenderEntity item) {
        helper.setText(R.id.tv_custom_word, item.getWord());

        // Addresses longer than 8 characters keep their first 8 and get "..." appended. A
        // 10-character address becomes 8 characters plus "...", and a null or empty one shows "".
        helper.setText(R.id.tv_custom_area, ObjectUtils.isNotEmpty(item.getAddress()) ? item.getAddress().length() > 8 ? item.getAddress().substring(0, 8) + "..." : item.getAddress() : "");
        // Same rule with a limit of 7. A 9-character type is shown as its first 7 characters
        // followed by "...".
        helper.setText(R.id.tv_custom_type, ObjectUtils.isNotEmpty(item.getType()) ? item.getType().length() > 7 ? item.getType().substring(0, 7) + "..." : item.getType() : "");


        TextView tvNumber = helper.getView(R.id.tv_update_count);
        // A count of 0 hides the badge. Counts of 999 and above read "999+", so 999 itself shows
        // as "999+", and 42 shows as "42".
        if (item.getBidCount() == 0) {
            tvNumber.setVisibility(View.GONE);
        } else {
            tvNumber.setVisibility(View.VISIBLE);
            if (item.getBidCount() >= 999) {
                tvNumber.setText("999+");
            } else {
                tvNumber.setText(item.getBidCount() + "");
            }
        }
        //如果标题为空 显示“暂无数据”并隐藏内容
        TextView title = helper.getView(R.id.title);
        // A missing or empty title shows the placeholder text and collapses the whole content
        // block, not just the title.
        if (ObjectUtils.isNotEmpty(item.getTitle())) {
            title.setText(item.getTitle());
            helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
        } else {
            title.setText("暂无数据");
            helper.getView(R.id.ll_content).setVisibility(View.GONE);
        }
        // Registers the container for child clicks, so taps reach the adapter's child-click
        // listener with this position.
        helper.addOnClickListener(R.id.linear);

        TextView tvAddress = helper.getView(R.id.tv_tender_loacl);
        // The area cell is shown only for a non-null, non-empty bid area; otherwise it is removed
        // with GONE.
        if (ObjectUtils.isNotEmpty(item.getBidArea()) && !item.getBidArea().equals("")) {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(item.getBidArea());
        } else {
            tvAddress.setVisibility(View.GONE);
        }


        TextView tv = helper.getView(R.id.tv_tender_time);
        if (ObjectUtils.isNotEmpty(tv)){
            tv.setText(item.getBidTime());
            tv.setVisibility(View.VISIBLE);
        }else {
            tv.setVisibility(View.GONE);
        }

        TextView tvTimeline = helper.getView(R.id.tv_timeline);
        // The bid time also drives the timeline label. A null or empty time hides that label.
        if (ObjectUtils.isNotEmpty(item.getBidTime())){
            tvTimeline.setText(item.getBidTime());
            tvTimeline.setVisibility(View.VISIBLE);
        }else {
            tvTimeline.setVisibility(View.GONE);
        }


    }

    public interface SubscribeAdapterListener {
        void onItemClick(CustomParentEntity item, int show);
    }
}
