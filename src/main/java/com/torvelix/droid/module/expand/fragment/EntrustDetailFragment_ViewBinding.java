/*
 * Connects EntrustDetailFragment to its inflated layout. The constructor fills thirty-two view
 * fields: the title, area, industry and time labels, six ll_type containers, nine tv_type and
 * content text pairs, two editable fields, a scroll view and the photo container. It then routes
 * clicks on three buttons, add_need, share and save, to the fragment's single onViewClicked.
 * unbind reverses all of this, and throws if it is called a second time.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class EntrustDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and a null target is how a second unbind
     * call is detected.
     */
    private EntrustDetailFragment target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f090078;
    private View view7f0907a5;
    private View view7f09075b;

    @UiThread
    public EntrustDetailFragment_ViewBinding(final EntrustDetailFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the layout or the view is not of
        // the stated class, so the layout must hold every one of these views.
        target.tv_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tv_detail_title'", TextView.class);
        target.tv_detail_area = Utils.findRequiredViewAsType(source, R.id.tv_detail_area, "field 'tv_detail_area'", TextView.class);
        target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
        target.tv_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tv_detail_time'", TextView.class);
        // Six containers are bound here, against nine label and content pairs below.
        target.ll_type1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
        target.ll_type2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'll_type2'", LinearLayout.class);
        target.ll_type3 = Utils.findRequiredViewAsType(source, R.id.ll_type3, "field 'll_type3'", LinearLayout.class);
        target.ll_type4 = Utils.findRequiredViewAsType(source, R.id.ll_type4, "field 'll_type4'", LinearLayout.class);
        target.ll_type5 = Utils.findRequiredViewAsType(source, R.id.ll_type5, "field 'll_type5'", LinearLayout.class);
        target.ll_type6 = Utils.findRequiredViewAsType(source, R.id.ll_type6, "field 'll_type6'", LinearLayout.class);
        target.tv_type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
        target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", TextView.class);
        target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
        target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
        target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
        target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'", TextView.class);
        target.tv_type4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'tv_type4'", TextView.class);
        target.content4 = Utils.findRequiredViewAsType(source, R.id.content4, "field 'content4'", TextView.class);
        target.tv_type5 = Utils.findRequiredViewAsType(source, R.id.tv_type5, "field 'tv_type5'", TextView.class);
        target.content5 = Utils.findRequiredViewAsType(source, R.id.content5, "field 'content5'", TextView.class);
        target.tv_type6 = Utils.findRequiredViewAsType(source, R.id.tv_type6, "field 'tv_type6'", TextView.class);
        target.content6 = Utils.findRequiredViewAsType(source, R.id.content6, "field 'content6'", TextView.class);
        target.tv_type7 = Utils.findRequiredViewAsType(source, R.id.tv_type7, "field 'tv_type7'", TextView.class);
        target.content7 = Utils.findRequiredViewAsType(source, R.id.content7, "field 'content7'", TextView.class);
        target.tv_type8 = Utils.findRequiredViewAsType(source, R.id.tv_type8, "field 'tv_type8'", TextView.class);
        target.content8 = Utils.findRequiredViewAsType(source, R.id.content8, "field 'content8'", TextView.class);
        target.tv_type9 = Utils.findRequiredViewAsType(source, R.id.tv_type9, "field 'tv_type9'", TextView.class);
        target.content9 = Utils.findRequiredViewAsType(source, R.id.content9, "field 'content9'", TextView.class);
        // phone and content are bound as EditText, unlike the other text fields, which are
        // TextView.
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        // This id is taken from the org.angmarch.views library's R class rather than the app's own
        // R, so the layout's content view must carry that library's id.
        target.content = Utils.findRequiredViewAsType(source, org.angmarch.views.R.id.content, "field 'content'", EditText.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
        // All three buttons call the same onViewClicked with the clicked view, which can tell them
        // apart by id. The debouncing listener ignores a click that follows the previous one too
        // closely.
        view = Utils.findRequiredView(source, R.id.add_need, "method 'onViewClicked'");
        view7f090078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
        view7f0907a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
        view7f09075b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EntrustDetailFragment target = this.target;
        // Throws on a second call, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment holds no view references, so fragment code must not touch these
        // fields once unbinding has run.
        target.tv_detail_title = null;
        target.tv_detail_area = null;
        target.tv_industry = null;
        target.tv_detail_time = null;
        target.ll_type1 = null;
        target.ll_type2 = null;
        target.ll_type3 = null;
        target.ll_type4 = null;
        target.ll_type5 = null;
        target.ll_type6 = null;
        target.tv_type1 = null;
        target.content1 = null;
        target.tv_type2 = null;
        target.content2 = null;
        target.tv_type3 = null;
        target.content3 = null;
        target.tv_type4 = null;
        target.content4 = null;
        target.tv_type5 = null;
        target.content5 = null;
        target.tv_type6 = null;
        target.content6 = null;
        target.tv_type7 = null;
        target.content7 = null;
        target.tv_type8 = null;
        target.content8 = null;
        target.tv_type9 = null;
        target.content9 = null;
        target.phone = null;
        target.content = null;
        target.scroll = null;
        target.ll_photo = null;

        // Detaching the listeners stops these three buttons from calling into the fragment after
        // unbinding.
        view7f090078.setOnClickListener(null);
        view7f090078 = null;
        view7f0907a5.setOnClickListener(null);
        view7f0907a5 = null;
        view7f09075b.setOnClickListener(null);
        view7f09075b = null;
    }
}
