/*
 * Fills a RelativeLayout with one of three supplier-status panels, and each call first clears the
 * container so only one panel shows at a time. The first and third panels wire their join image to
 * the given SupplierViewListener. The first calls supplierApplication and the third calls
 * supplierEdit, while the middle panel has no button handler. Every panel replaces the first
 * character of its tip text with an image icon.
 */
package com.torvelix.droid.module.expand.util;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.module.expand.listener.SupplierViewListener;
import com.mengdie.zhaobiao.R;

public class SupplierViewProvider {

    /**
     * addView1 供应商未申请
     * addView2 供应商申请中
     * addView3 供应商申请失败
     */
    public static void addView1(Activity activity, RelativeLayout relativeLayout,
                                SupplierViewListener supplierViewListener) {
        // Clearing first keeps repeated calls from stacking panels when the status changes.
        relativeLayout.removeAllViews();
        // With attachToRoot true, inflate returns the container itself, so the lookups below
        // search the whole container.
        View item_supplier_application = activity.getLayoutInflater().inflate(R.layout.item_supplier_application, relativeLayout, true);
        ImageView iv_join = item_supplier_application.findViewById(R.id.iv_join);
        iv_join.setOnClickListener(v -> supplierViewListener.supplierApplication());

        TextView mTvTip = item_supplier_application.findViewById(R.id.tv_jion_tip);
        ImageSpan imageSpan = new ImageSpan(activity, R.mipmap.ic_join_tip_img);
        SpannableString spannableString = new SpannableString(mTvTip.getText().toString());
        // The span covers characters 0 to 1, so the icon replaces the tip's first character; the
        // tip text must be at least one character long or setSpan throws.
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTip.setText(spannableString);
    }

    public static void addView2(Activity activity, RelativeLayout relativeLayout) {
        relativeLayout.removeAllViews();
        View item_supplier_application = activity.getLayoutInflater().inflate(R.layout.item_supplier_application_ing, relativeLayout, true);
        TextView mTvTip = item_supplier_application.findViewById(R.id.tv_jion_tip);
        ImageSpan imageSpan = new ImageSpan(activity, R.mipmap.ic_join_tip_img);
        SpannableString spannableString = new SpannableString(mTvTip.getText().toString());
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTip.setText(spannableString);
    }

    public static void addView3(Activity activity,
                                RelativeLayout relativeLayout,
                                String reason,
                                SupplierViewListener supplierViewListener) {
        relativeLayout.removeAllViews();
        View item_supplier_application = activity.getLayoutInflater().inflate(R.layout.item_supplier_application_fail, relativeLayout, true);
        TextView mTvReason = item_supplier_application.findViewById(R.id.tv_reason);
        // A null or empty reason leaves the layout's own text in place.
        if (ObjectUtils.isNotEmpty(reason)) {
            mTvReason.setText(reason);
        }
        ImageView iv_join = item_supplier_application.findViewById(R.id.iv_join);
        // Unlike the first panel, the button here calls supplierEdit.
        iv_join.setOnClickListener(v -> supplierViewListener.supplierEdit());

        TextView mTvTip = item_supplier_application.findViewById(R.id.tv_jion_tip);
        ImageSpan imageSpan = new ImageSpan(activity, R.mipmap.ic_join_tip_img);
        SpannableString spannableString = new SpannableString(mTvTip.getText().toString());
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTip.setText(spannableString);
    }
}
