/*
 * Shows a mixed list of cooperation entries and advertisement rows. The constructor installs a
 * multi-type delegate that maps each CooperationEntity1 to view type 2 when getAD() is true and 1
 * otherwise, and binds each number to its own layout. convert then branches on the same number: it
 * loads an ad image for type 2 and fills the cooperation text fields for type 1. The mWord field
 * is kept with a null-safe getter and a chaining setter.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.CooperationEntity1;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class CooperationAdapter extends BaseQuickAdapter<CooperationEntity1, BaseViewHolder> {

    private String mWord;

    public CooperationAdapter(List<CooperationEntity1> data) {
        super(data);


        // The delegate has to be set here before registerItemType below, because
        // getMultiTypeDelegate returns this instance.
        setMultiTypeDelegate(new MultiTypeDelegate<CooperationEntity1>() {
            @Override
            protected int getItemType(CooperationEntity1 entity) {
                //根据你的实体类来判断布局类型
                return entity.getAD() ? 2 : 1;
            }
        });

        //找对对应的布局
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_adapter_demand)
                .registerItemType(2, R.layout.item_list_ad1);

    }

    @Override
    protected void convert(BaseViewHolder helper, CooperationEntity1 item) {
        // These numbers must stay equal to the ones returned by getItemType and registered in the
        // constructor, or a row would be bound against the wrong layout's view ids.
        if (helper.getItemViewType() == 2) {
            ImageView ivListAd = helper.getView(R.id.iv_list_ad);
            // Rows are recycled, so visibility is set in both branches, and an ad with empty
            // content hides the image rather than keeping one from an earlier row.
            if (ObjectUtils.isNotEmpty(item.getAdEntity().getContent())) {
                ivListAd.setVisibility(View.VISIBLE);
                ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), ivListAd);
            } else {
                ivListAd.setVisibility(View.GONE);
            }
        } else {
            helper.setText(R.id.tv_cooperation_local, item.getProjectArea())
                    .setText(R.id.tv_cooperation_industry, item.getSecondaryType())
                    .setText(R.id.tv_cooperation_time, item.getCreatetime());
            // Area and industry labels collapse when null or zero-length and are made visible
            // again otherwise, so a recycled row never keeps an earlier item's hidden state.
            if (ObjectUtils.isEmpty(item.getProjectArea())) {
                helper.getView(R.id.tv_cooperation_local).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_cooperation_local).setVisibility(View.VISIBLE);
            }

            if (ObjectUtils.isEmpty(item.getSecondaryType())) {
                helper.getView(R.id.tv_cooperation_industry).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_cooperation_industry).setVisibility(View.VISIBLE);
            }

            TextView tvCooperationContent = helper.getView(R.id.tv_cooperation_content);
            // The title goes to StringBuilderUtil.stringChangeRed with the item's own word and
            // industry type, and the returned text is shown as the content.
            tvCooperationContent.setText(StringBuilderUtil.stringChangeRed(mContext, item.getProjectName(), item.getWord(), item.getIndustryType()));

        }

    }

    /**
     * Never returns null: an unset word reads as the empty string.
     */
    public String getmWord() {
        return mWord == null ? "" : mWord;
    }

    /**
     * Returns this adapter so the call can be chained.
     */
    public CooperationAdapter setmWord(String mWord) {
        this.mWord = mWord;
        return this;
    }

}
