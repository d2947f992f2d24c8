/*
 * Binds supplier rows from a second entity type into the same supplier layout, with advert rows
 * chosen by each item's AD flag. Non-advert rows show area, industry, an optional summary, the
 * company name with mWord coloured, and the first product image. Unlike the other supplier
 * adapter, this one passes the image address to the loader exactly as stored, with no scheme
 * added.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.JoinSupplierEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class SupplierAdapter2 extends BaseQuickAdapter<JoinSupplierEntity.DataBean, BaseViewHolder> {

    /**
     * Keyword coloured inside each company name, read on every bind.
     */
    private String mWord;

    public SupplierAdapter2(List<JoinSupplierEntity.DataBean> data) {
        super(data);
        // Items with the AD flag map to type 2 and all others to type 1, matching the layouts
        // registered below.
        setMultiTypeDelegate(new MultiTypeDelegate<JoinSupplierEntity.DataBean>() {
            @Override
            protected int getItemType(JoinSupplierEntity.DataBean dataBean) {
                //根据你的实体类来判断布局类型
                if (dataBean.getAD()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_adapter_supplier2)
                .registerItemType(2, R.layout.item_list_ad1);

    }


    @Override
    protected void convert(BaseViewHolder holder, JoinSupplierEntity.DataBean item) {

        if (holder.getItemViewType() == 2) {
            ImageView iv_list_ad = holder.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), iv_list_ad);
        } else {
            holder.setText(R.id.tv_supplier_local, item.getArea())
                    .setText(R.id.tv_supplier_type, item.getIndustry());

            TextView mTvSummary = holder.getView(R.id.tv_supplier_summary);
            TextView mTvSupplierName = holder.getView(R.id.tv_supplier_name);

            // An empty summary is hidden instead of shown blank, and both branches set visibility
            // because holders are recycled.
            if (ObjectUtils.isEmpty(item.getMainProjects())) {
                mTvSummary.setVisibility(View.GONE);
            } else {
                mTvSummary.setVisibility(View.VISIBLE);
                mTvSummary.setText(item.getMainProjects());
            }
            //公司名中的关键词高亮显示
            StringBuilderUtil.StringInterceptionChangeRed(mTvSupplierName, item.getCompanyName(), mWord, mContext);
            ImageView mIvSummary = holder.getView(R.id.iv_summary);
            // The picture is hidden when the list is empty; otherwise only the first entry is
            // loaded, unchanged.
            if (ObjectUtils.isEmpty(item.getPimgs())) {
                mIvSummary.setVisibility(View.GONE);
            } else {
                mIvSummary.setVisibility(View.VISIBLE);
                ImageLoader.displayByUrlV2(mContext, item.getPimgs().get(0), mIvSummary, 4);

            }
        }


    }

    public String getmWord() {
        return mWord == null ? "" : mWord;
    }

    public SupplierAdapter2 setmWord(String mWord) {
        // Returns this adapter for chaining without refreshing, so the new keyword applies only to
        // rows bound afterwards.
        this.mWord = mWord;
        return this;
    }

}
