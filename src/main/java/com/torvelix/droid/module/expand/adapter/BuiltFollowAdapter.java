/*
 * Binds the project entries of a bidding list into advert and normal rows, using ListBean's AD and
 * NORMAL constants and the same row layout as BuiltAdapter. Normal rows show the first 11
 * characters of the submission time, a location with a fallback for blank or dash values, and the
 * project name highlighted with the item's word. A numeric code is mapped to one of three project
 * labels.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class BuiltFollowAdapter extends BaseQuickAdapter<BiddingProcurementEntity.ListBean, BaseViewHolder> {
    public BuiltFollowAdapter(List<BiddingProcurementEntity.ListBean> data) {
        // With no default layout given, both row layouts come from the registrations on the
        // delegate.
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<BiddingProcurementEntity.ListBean>() {
            @Override
            protected int getItemType(BiddingProcurementEntity.ListBean listBean) {
                if (listBean.getAD()){
                    return BiddingProcurementEntity.ListBean.AD;
                }else {
                    return BiddingProcurementEntity.ListBean.NORMAL;
                }
            }
        });
        getMultiTypeDelegate().registerItemType(BiddingProcurementEntity.ListBean.NORMAL, R.layout.item_built)
                .registerItemType(BiddingProcurementEntity.ListBean.AD, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BiddingProcurementEntity.ListBean item) {
        if (helper.getItemViewType() == BiddingProcurementEntity.ListBean.AD){
            ImageView imageView = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext,item.getAdEntity().getContent(),imageView);
        }else {
            // substring(0, 11) requires a time string of at least 11 characters and throws for
            // shorter ones; for a "yyyy-MM-dd HH:mm" value it keeps the date and the space after
            // it.
            helper.setText(R.id.tv_tender_time, item.getSubTime().substring(0,11));
            TextView tv_content = helper.getView(R.id.tv_tender_content);
            TextView tv_local = helper.getView(R.id.tv_tender_loacl);
            TextView codeView = helper.getView(R.id.tv_tender_code);
            // "", a single space and "-" display "其他地区"; every other value is shown verbatim.
            if (item.getAreaInfo().equals("") || item.getAreaInfo().equals(" ") || item.getAreaInfo().equals("-")) {
                tv_local.setText("其他地区");
            } else {
                tv_local.setText(item.getAreaInfo());
            }
            // Highlighting runs for every normal row, whatever the word is, unlike BuiltAdapter,
            // which first checks that the word is non-empty.
            StringBuilderUtil.StringInterceptionChangeRed(tv_content, item.getProjectName().trim(), item.getWord(),mContext);
            // The emptiness check hides the code view when there is no code. Code 0 shows "中央项目",
            // 1 shows "地方项目", and any other number shows "其他项目".
            if (ObjectUtils.isNotEmpty(item.getCode())){
                codeView.setVisibility(View.VISIBLE);
                if (item.getCode() == 0){
                    codeView.setText("中央项目");
                }else if (item.getCode() == 1){
                    codeView.setText("地方项目");
                }else{
                    codeView.setText("其他项目");
                }
            }else {
                codeView.setVisibility(View.GONE);
            }
        }

    }
}
