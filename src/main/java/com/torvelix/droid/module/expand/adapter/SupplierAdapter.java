/*
 * Binds supplier search results, mixing supplier rows with image-only advert rows chosen by each
 * item's AD flag. Supplier rows show area, industry, an optional main-projects summary, the
 * company name with the keyword in mWord coloured, and the first product image when there is one.
 * Callers set the keyword through setmWord, and convert reads it on every bind.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.JoinSupplierEntity2;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class SupplierAdapter extends BaseQuickAdapter<JoinSupplierEntity2.ListBean, BaseViewHolder> {

    /**
     * Keyword coloured inside each company name, passed straight to the highlighter on every bind.
     */
    private String mWord;

    public SupplierAdapter(List<JoinSupplierEntity2.ListBean> data) {
        super(data);
        // Items with the AD flag map to type 2 and all others to type 1, matching the layouts
        // registered just below.
        setMultiTypeDelegate(new MultiTypeDelegate<JoinSupplierEntity2.ListBean>() {
            @Override
            protected int getItemType(JoinSupplierEntity2.ListBean supplierEntity2) {
                //根据你的实体类来判断布局类型
                if (supplierEntity2.getAD()) {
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
    protected void convert(BaseViewHolder holder, JoinSupplierEntity2.ListBean item) {

        // Advert rows only load the advert image; the supplier fields below are not bound for
        // them.
        if (holder.getItemViewType() == 2) {
            ImageView iv_list_ad = holder.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), iv_list_ad);
        } else {
            holder.setText(R.id.tv_supplier_local, item.getArea())
                    .setText(R.id.tv_supplier_type, item.getIndustry());

            TextView mTvSummary = holder.getView(R.id.tv_supplier_summary);
            TextView mTvSupplierName = holder.getView(R.id.tv_supplier_name);

            // An empty main-projects value hides the summary view instead of leaving a blank gap.
            // Both branches set visibility because holders are recycled.
            if (ObjectUtils.isEmpty(item.getMainProjects())) {
                mTvSummary.setVisibility(View.GONE);
            } else {
                mTvSummary.setVisibility(View.VISIBLE);
                mTvSummary.setText(item.getMainProjects());
            }
            //公司名中的关键词高亮显示
            StringBuilderUtil.StringInterceptionChangeRed(mTvSupplierName, item.getCompanyName(), mWord, mContext);
            ImageView mIvSummary = holder.getView(R.id.iv_summary);
            // An empty image list hides the picture; otherwise only the first image is shown.
            if (ObjectUtils.isEmpty(item.getPimgs())) {
                mIvSummary.setVisibility(View.GONE);
            } else {
                mIvSummary.setVisibility(View.VISIBLE);
                if (item.getPimgs().get(0).contains("http://") || item.getPimgs().get(0).contains("https://")) {
                    ImageLoader.displayByUrlV2(mContext, item.getPimgs().get(0), mIvSummary, 4);
                } else {
                    ImageLoader.displayByUrlV2(mContext, "http://" + item.getPimgs().get(0), mIvSummary, 4);

                }
            }
        }


    }

    public String getmWord() {
        return mWord == null ? "" : mWord;
    }

    public SupplierAdapter setmWord(String mWord) {
        // Returns this adapter for chaining but does not notify the list, so rows already on
        // screen keep their old highlight until they are bound again.
        this.mWord = mWord;
        return this;
    }

}
