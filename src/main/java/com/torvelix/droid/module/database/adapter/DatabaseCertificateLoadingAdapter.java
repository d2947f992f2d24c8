/*
 * Shows certificate rows where an entity with a null id stands for a loading placeholder row. The
 * delegate picks the layout from the id, and convert fills text only for data rows, putting a
 * fixed placeholder text in place of empty values.
 */
package com.torvelix.droid.module.database.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.DatabaseCertificateEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 企业查询-证书列表适配器
 * <p>
 */

public class DatabaseCertificateLoadingAdapter extends BaseQuickAdapter<DatabaseCertificateEntity, BaseViewHolder> {
    public DatabaseCertificateLoadingAdapter(List<DatabaseCertificateEntity> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<DatabaseCertificateEntity>() {
            @Override
            protected int getItemType(DatabaseCertificateEntity entity) {
                // The id alone decides the row kind, so a real entity must carry a non-null id to
                // be shown as data.
                if (entity.getId() == null) {
                    return LOADING;
                }
                return DATA;
            }
        });
        getMultiTypeDelegate().registerItemType(DATA, R.layout.item_database_certificate)
                .registerItemType(LOADING, R.layout.item_database_certificate_loading);
    }

    private final int DATA = 1;
    private final int LOADING = 2;

    @Override
    protected void convert(BaseViewHolder holder, DatabaseCertificateEntity item) {
        // Loading rows get no binding; their layout is shown as is.
        if (holder.getItemViewType() == DATA) {
            String name = item.getBookName();
            String company = item.getCompany();
            holder.setText(R.id.tv_database_title, getText(name))
                    .setText(R.id.tv_database_company, getText(company))
                    .addOnClickListener(R.id.tv_database_company);
        }
    }

    /**
     * Empty or null content becomes the placeholder text, so a row never shows a blank title or
     * company.
     */
    private String getText(String content) {
        if (ObjectUtils.isEmpty(content)) return "暂无数据";
        return content;
    }

}
