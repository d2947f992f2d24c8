/*
 * A list adapter with two layouts. A MultiTypeDelegate sorts each entity into type 1 (a record) or
 * type 2 (an ad) by getAD, and convert branches on the holder's view type. Ad rows load the ad
 * entity's content as an image url. Record rows fill labelled texts and highlight mWord in the
 * company name. setmWrod stores the keyword and returns the adapter for chaining. convert reads
 * mWord on every bind, so rows bound before the word is set show no highlight until they are bound
 * again.
 */
package com.torvelix.droid.module.database.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.DatabaseAbnormalEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 企业查询-经营异常列表适配器: the company (keyword highlighted), the office that listed it, the
 * reason and the date. Ad rows (getAD) use the ad layout.
 */
public class DatabaseAbnormalAdapter extends BaseQuickAdapter<DatabaseAbnormalEntity, BaseViewHolder> {
    /**
     * The keyword to highlight. It is null until setmWrod is called.
     */
    private String mWord;

    public DatabaseAbnormalAdapter(List<DatabaseAbnormalEntity> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<DatabaseAbnormalEntity>() {
            @Override
            protected int getItemType(DatabaseAbnormalEntity entity) {
                // These numbers must match the ones registered below. An entity whose getAD is
                // true is drawn with item_list_ad1; every other entity uses
                // item_database_abnormal.
                return entity.getAD() ? 2 : 1;
            }
        });
        getMultiTypeDelegate().registerItemType(1, R.layout.item_database_abnormal)
                .registerItemType(2, R.layout.item_list_ad1);
    }

    public DatabaseAbnormalAdapter setmWrod(String word) {
        this.mWord = word;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder holder, DatabaseAbnormalEntity item) {
        // Branching on the holder's type keeps the view lookups consistent with the inflated
        // layout. An ad holder has no company TextView, so the record branch must never run for
        // it.
        if (holder.getItemViewType() == 2) {
            ImageView ivADBg = holder.getView(R.id.iv_list_ad);
            // The ad entity's getContent is used as the image url.
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), ivADBg);
            return;
        }
        TextView tvCompany = holder.getView(R.id.tv_database_company);
        // The whole company name goes through the highlight helper together with mWord, which may
        // still be null.
        tvCompany.setText(StringBuilderUtil.getHighlightStringAll(item.getCompanyame(), mWord));
        // Each value is appended after a fixed Chinese label, so a null value would show as the
        // text "null" after its label.
        holder.setText(R.id.tv_database_institutional, "决定机关：" + item.getOffice())
                .setText(R.id.tv_database_reason, "列入原因：" + item.getReasonIncluded())
                .setText(R.id.tv_database_time, "列入日期：" + item.getTimeIncluded());
    }
}
