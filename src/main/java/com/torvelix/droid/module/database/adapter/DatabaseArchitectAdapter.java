/*
 * A list adapter for builder records with two layouts. A MultiTypeDelegate puts entities whose
 * getAD is true in type 2 (the ad layout) and all others in type 1 (item_database_architect).
 * convert branches on the holder's view type: ad rows load the ad content as an image url, while
 * record rows show the name with mWord highlighted, then grade, province, registered major and
 * code after fixed labels. Every record value first passes through
 * StringSpecificationUtil.isIllegalData before display. setmWrod stores the keyword and returns
 * the adapter for chaining, and convert reads it on each bind.
 */
package com.torvelix.droid.module.database.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.DatabaseArchitectEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 企业查询-人员列表适配器: the builder's name (keyword highlighted), grade, area, registered
 * major and number. Ad rows (getAD) use the ad layout.
 */
public class DatabaseArchitectAdapter extends BaseQuickAdapter<DatabaseArchitectEntity, BaseViewHolder> {
    /**
     * The keyword to highlight. It is null until setmWrod is called.
     */
    private String mWord;

    public DatabaseArchitectAdapter(List<DatabaseArchitectEntity> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<DatabaseArchitectEntity>() {
            @Override
            protected int getItemType(DatabaseArchitectEntity entity) {
                // These numbers must equal the ones registered below, or the delegate finds no
                // layout for the row.
                return entity.getAD() ? 2 : 1;
            }
        });
        getMultiTypeDelegate().registerItemType(1, R.layout.item_database_architect)
                .registerItemType(2, R.layout.item_list_ad1);
    }

    public DatabaseArchitectAdapter setmWrod(String word) {
        this.mWord = word;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder holder, DatabaseArchitectEntity item) {
        // The holder type, not getAD, decides the branch, so the lookups always match the inflated
        // layout. An ad holder has no tv_architect_name.
        if (holder.getItemViewType() == 2) {
            ImageView ivADBg = holder.getView(R.id.iv_list_ad);
            // The ad entity's getContent is used as the image url.
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), ivADBg);
            return;
        }
        TextView tvName = holder.getView(R.id.tv_architect_name);
        // The name goes through isIllegalData first and is highlighted afterwards, so the
        // highlighted text is the checked value, not the raw field.
        tvName.setText(StringBuilderUtil.getHighlightStringAll(StringSpecificationUtil.isIllegalData(item.getName()), mWord));
        // Each of the four fields goes through isIllegalData before being appended to its label,
        // the same way the name is handled above.
        holder.setText(R.id.tv_architect_level, "等级：" + StringSpecificationUtil.isIllegalData(item.getGrade()))
                .setText(R.id.tv_architect_pro, "地区：" + StringSpecificationUtil.isIllegalData(item.getProvince()))
                .setText(R.id.tv_architect_reg_type, "注册专业：" + StringSpecificationUtil.isIllegalData(item.getRegisteredMajor()))
                .setText(R.id.tv_architect_no, "注册号：" + StringSpecificationUtil.isIllegalData(item.getCode()));
    }
}
