/*
 * Lists certificate rows mixed with ad rows. The type delegate sorts each entity into one of two
 * layouts, and convert then fills the ad image or the certificate title and company. Title words
 * found in the entity's ikWord list are highlighted. The mWord field is kept by a getter and
 * setter but is not read during binding here.
 */
package com.torvelix.droid.module.database.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.ZiZhiEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 企业查询-证书列表适配器
 * <p>
 */

public class DatabaseCertificateAdapter extends BaseQuickAdapter<ZiZhiEntity.ListBean, BaseViewHolder> {
    public DatabaseCertificateAdapter(List<ZiZhiEntity.ListBean> data) {
        super(data);
        // Type 2 is any entity whose getAD() is true, and it uses the ad layout. Every other
        // entity is type 1, the certificate row.
        setMultiTypeDelegate(new MultiTypeDelegate<ZiZhiEntity.ListBean>() {
            @Override
            protected int getItemType(ZiZhiEntity.ListBean entity) {
                if (entity.getAD()) {
                    return 2;
                }
                return 1;
            }
        });
        getMultiTypeDelegate().registerItemType(1, R.layout.item_database_certificate)
                .registerItemType(2, R.layout.item_list_ad1);
    }

    private String mWord;

    /**
     * Returns "" instead of null, so callers can use the value without a null check.
     */
    public String getmWord() {
        return mWord == null ? "" : mWord;
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public DatabaseCertificateAdapter setmWord(String mWord) {
        this.mWord = mWord;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder holder, ZiZhiEntity.ListBean item) {
        // Ad rows only load the image from the ad entity's content URL and skip the certificate
        // fields below.
        if (holder.getItemViewType() == 2) {
            ImageView ivADBg = holder.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), ivADBg);
            return;
        }
        String name = item.getBookName();
        // Registering the company view as a clickable child makes the adapter report taps on it
        // separately from taps on the whole row.
        holder.setText(R.id.tv_database_company, item.getCompany())
                .addOnClickListener(R.id.tv_database_company);
        TextView tvContent = holder.getView(R.id.tv_database_title);
        // The ikWord list must be non-empty for highlighting; a null or empty list shows the plain
        // name.
        if (ObjectUtils.isNotEmpty(item.getIkWord()) && item.getIkWord().size() != 0) {
            tvContent.setText(StringBuilderUtil.getHighlightStringAll(name, item.getIkWord()));
        } else {
            tvContent.setText(name);
        }
    }
}
