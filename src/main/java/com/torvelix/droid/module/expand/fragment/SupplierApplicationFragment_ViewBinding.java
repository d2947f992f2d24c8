/*
 * Connects a supplier-application fragment to its inflated layout. The constructor looks up each
 * view by resource id, assigns many of them to the fragment's fields and puts a click listener on
 * twelve of them. Every listener calls the fragment's single onViewClicked. Each listened view is
 * also kept in a private field of this object, so unbind can remove its listener after nulling the
 * fragment's fields. Unbind may run only once per binding.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class SupplierApplicationFragment_ViewBinding implements Unbinder {
    private SupplierApplicationFragment target;

    /**
     * Each of these twelve fields holds a view that got a click listener in the constructor;
     * unbind uses them to remove those listeners.
     */
    private View messageBackView;
    private View supplierDel1View;
    private View supplierDel2View;
    private View submitView;
    private View pushPicView;
    private View yesView;
    private View noView;
    private View uploadLicenseView;
    private View uploadCertificationView;
    private View companyIndustryView;
    private View companyAreaView;
    private View addressView;

    /**
     * Lookups run in declaration order, and the first required view missing from source throws.
     * The fragment is then left with only the fields set before that point, and this binding has
     * no listener fields to release for the rest.
     */
    @UiThread
    public SupplierApplicationFragment_ViewBinding(final SupplierApplicationFragment target, View source) {
        this.target = target;

        target.mLlExpandConditions = Utils.findRequiredViewAsType(source, R.id.rl_expand_conditions, "field 'mLlExpandConditions'", LinearLayout.class);
        target.mRlSupplierTitle = Utils.findRequiredViewAsType(source, R.id.rl_supplier_title, "field 'mRlSupplierTitle'", RelativeLayout.class);
        // This one local is reused for every view that needs both a field and a listener, and for
        // the views that only need a listener.
        View view;
        // Views with a click handler are found untyped first, because the raw View is needed for
        // setOnClickListener. castView then checks the type separately for the field.
        view = Utils.findRequiredView(source, R.id.rl_message_back, "field 'mRlMessageBack' and method 'onViewClicked'");
        target.mRlMessageBack = Utils.castView(view, R.id.rl_message_back, "field 'mRlMessageBack'", RelativeLayout.class);
        messageBackView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables them, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All twelve listeners call this same method with the clicked view. The fragment
                // must tell the actions apart by the view's id, so a new clickable id also needs a
                // branch there.
                target.onViewClicked(clickedView);
            }
        });
        target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'mEtCompanyPhone'", EditText.class);
        target.mTvCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.tv_company_industry, "field 'mTvCompanyIndustry'", TextView.class);
        target.mTvCompanyArea = Utils.findRequiredViewAsType(source, R.id.tv_company_area, "field 'mTvCompanyArea'", TextView.class);
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
        target.mIvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'mIvBusinessLicense'", ImageView.class);
        // The two delete icons (del1, del2) get their own listener fields. This lets unbind detach
        // each one separately, even though both call the same handler.
        view = Utils.findRequiredView(source, R.id.iv_supplier_del1, "field 'mIvSupplierDel1' and method 'onViewClicked'");
        target.mIvSupplierDel1 = Utils.castView(view, R.id.iv_supplier_del1, "field 'mIvSupplierDel1'", ImageView.class);
        supplierDel1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mEtCertification = Utils.findRequiredViewAsType(source, R.id.et_certification, "field 'mEtCertification'", EditText.class);
        target.mIvCertification = Utils.findRequiredViewAsType(source, R.id.iv_certification, "field 'mIvCertification'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_supplier_del2, "field 'mIvSupplierDel2' and method 'onViewClicked'");
        target.mIvSupplierDel2 = Utils.castView(view, R.id.iv_supplier_del2, "field 'mIvSupplierDel2'", ImageView.class);
        supplierDel2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mEtDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'mEtDetail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_supplier_submit, "field 'mTvSupplierSubmit' and method 'onViewClicked'");
        target.mTvSupplierSubmit = Utils.castView(view, R.id.tv_supplier_submit, "field 'mTvSupplierSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The picture list and its count label are plain fields. Only the surrounding ll_push_pic
        // container below gets a click listener.
        target.mRvPushPic = Utils.findRequiredViewAsType(source, R.id.rv_push_pic, "field 'mRvPushPic'", RecyclerView.class);
        target.mTvPushImgNum = Utils.findRequiredViewAsType(source, R.id.tv_push_img_num, "field 'mTvPushImgNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_push_pic, "field 'mLlPushPic' and method 'onViewClicked'");
        target.mLlPushPic = Utils.castView(view, R.id.ll_push_pic, "field 'mLlPushPic'", LinearLayout.class);
        pushPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.companyWebsite = Utils.findRequiredViewAsType(source, R.id.companyWebsite, "field 'companyWebsite'", EditText.class);
        target.upstreamIndustry = Utils.findRequiredViewAsType(source, R.id.upstreamIndustry, "field 'upstreamIndustry'", EditText.class);
        target.downstreamIndustry = Utils.findRequiredViewAsType(source, R.id.downstreamIndustry, "field 'downstreamIndustry'", EditText.class);
        // yes and no are bound the same way, as TextViews with their own listeners. Any choice
        // between them is made in onViewClicked, not here.
        view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
        target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
        yesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicked'");
        target.no = Utils.castView(view, R.id.no, "field 'no'", TextView.class);
        noView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rl_ditu is only assigned to a field, with no listener, so unbind only nulls it.
        target.rl_ditu = Utils.findRequiredViewAsType(source, R.id.rl_ditu, "field 'rl_ditu'", RelativeLayout.class);

        // From here on, views get a listener but no field on the fragment. The description names
        // only the method, and no castView check is made, so any View type is accepted.
        view = Utils.findRequiredView(source, R.id.tv_upload_business_license, "method 'onViewClicked'");
        uploadLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload_certification, "method 'onViewClicked'");
        uploadCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_company_industry, "method 'onViewClicked'");
        companyIndustryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_company_area, "method 'onViewClicked'");
        companyAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.address, "method 'onViewClicked'");
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Nulls every fragment field set by the constructor, then removes all twelve click listeners
     * and drops this object's references to those views.
     */
    @Override
    @CallSuper
    public void unbind() {
        SupplierApplicationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind throws IllegalStateException instead of
        // calling setOnClickListener on the listener fields, which are null by then.
        this.target = null;

        // Nulling these fields means the fragment no longer holds views from this layout after
        // unbinding. The next binding sets them again from a new source view.
        target.mLlExpandConditions = null;
        target.mRlSupplierTitle = null;
        target.mRlMessageBack = null;
        target.mEtCompanyName = null;
        target.mEtName = null;
        target.mEtCompanyPhone = null;
        target.mTvCompanyIndustry = null;
        target.mTvCompanyArea = null;
        target.mEtAddress = null;
        target.mIvBusinessLicense = null;
        target.mIvSupplierDel1 = null;
        target.mEtCertification = null;
        target.mIvCertification = null;
        target.mIvSupplierDel2 = null;
        target.mEtDetail = null;
        target.mTvSupplierSubmit = null;

        target.mRvPushPic = null;
        target.mTvPushImgNum = null;
        target.mLlPushPic = null;


        target.companyWebsite = null;
        target.upstreamIndustry = null;
        target.downstreamIndustry = null;
        target.yes = null;
        target.no = null;
        target.rl_ditu = null;

        // Each anonymous listener captures the final target parameter. Setting it to null removes
        // that link from the view to the fragment, and the field is then cleared as well.
        messageBackView.setOnClickListener(null);
        messageBackView = null;
        supplierDel1View.setOnClickListener(null);
        supplierDel1View = null;
        supplierDel2View.setOnClickListener(null);
        supplierDel2View = null;
        submitView.setOnClickListener(null);
        submitView = null;
        pushPicView.setOnClickListener(null);
        pushPicView = null;
        yesView.setOnClickListener(null);
        yesView = null;
        noView.setOnClickListener(null);
        noView = null;
        // These five views were never stored on the fragment, so this is the only place where
        // their listeners are removed.
        uploadLicenseView.setOnClickListener(null);
        uploadLicenseView = null;
        uploadCertificationView.setOnClickListener(null);
        uploadCertificationView = null;
        companyIndustryView.setOnClickListener(null);
        companyIndustryView = null;
        companyAreaView.setOnClickListener(null);
        companyAreaView = null;
        addressView.setOnClickListener(null);
        addressView = null;
    }
}
