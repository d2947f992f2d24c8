/*
 * Lists VIP benefit groups as expandable rows, each with an icon, a name and a toggle text built
 * as HTML with the item count coloured #ba8a50. A selected entity expands: the layout resource
 * from getView() is inflated and appended to add_view, which is then shown. An unselected one
 * hides add_view and switches the text to the expand wording. The toggle's own selected state
 * follows the entity, so each bind reflects the current flag.
 */
package com.torvelix.droid.module.vip.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.VipDatabaseEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class VipQuanYiAdapter extends BaseQuickAdapter<VipDatabaseEntity, BaseViewHolder> {

    public VipQuanYiAdapter(@Nullable List<VipDatabaseEntity> data) {
        super(R.layout.item_vip_database, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VipDatabaseEntity item) {
        helper.setImageResource(R.id.img, item.getImageRes());
        helper.setText(R.id.name, item.getName());
        TextView num = helper.getView(R.id.num);
        LinearLayout add_view = helper.getView(R.id.add_view);
        num.setSelected(item.isSelect());
        if (item.isSelect()) {
            // Html.fromHtml parses the font tag, so getNum() is inserted as markup text and shown
            // in the accent colour.
            num.setText(Html.fromHtml("收起" + "<font color='#ba8a50'>" + item.getNum() + "</font>项特权"));
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // With a null parent the root's XML layout params are ignored, which is why explicit
            // full-width, wrap-height params are set next.
            View inflate = LayoutInflater.from(mContext).inflate(item.getView(), null);
            inflate.setLayoutParams(linearLayoutParams);
            // Keeps the layout's own label (child 0) and drops the view an earlier bind added.
            add_view.removeViews(1, add_view.getChildCount() - 1);
            add_view.addView(inflate);
            // A fresh view is inflated on every expanded bind, so rebinding a row never stacks
            // duplicate detail views.
            add_view.setVisibility(View.VISIBLE);
        } else {
            // Collapsing only hides the container; the child added earlier stays until the next
            // expanded bind replaces it.
            add_view.setVisibility(View.GONE);
            num.setText(Html.fromHtml("展开" + "<font color='#ba8a50'>" + item.getNum() + "</font>项特权"));
        }
    }
}
