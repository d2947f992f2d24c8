/*
 * Binds the views of a supplier detail layout onto fields of a SupplierDetailFragment, and sends
 * clicks from eight views to its one onViewClicked handler. The constructor looks up each view in
 * the source hierarchy, and a missing id or wrong view type makes it fail. For each clickable view
 * it also keeps its own reference, so unbind can detach that view's listener later. unbind clears
 * the target's fields first and then the listeners. It works once per binding, because a second
 * call throws.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class SupplierDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it and uses that null to detect a
   * repeated unbind.
   */
  private SupplierDetailFragment target;

  /**
   * Each of the eight View fields below holds a clickable view found in the constructor. Four of
   * them (rl_back, chakan, v_xuqiu, go_gongying) are never stored on the target, so only this
   * object can remove their listeners.
   */
  private View rlSupplierMoreView;

  private View xuqiuView;

  private View gongyingView;

  private View circleView;

  private View rlBackView;

  private View chakanView;

  private View vXuqiuView;

  private View goGongyingView;

  /**
   * source is the root to search. The description string passed with each lookup names the field
   * or method, so a failed lookup reports which binding it was for.
   */
  @UiThread
  public SupplierDetailFragment_ViewBinding(SupplierDetailFragment target, View source) {
    this.target = target;

    target.mRlSupplierTitle = Utils.findRequiredViewAsType(source, R.id.rl_supplier_title, "field 'mRlSupplierTitle'", RelativeLayout.class);
    View view;
    // Lookup and cast are done as two steps because the same view is needed both as a typed target
    // field and as the holder of the click listener kept in rlSupplierMoreView.
    view = Utils.findRequiredView(source, R.id.rl_supplier_more, "field 'mRlSupplierMore' and method 'onViewClicked'");
    target.mRlSupplierMore = Utils.castView(view, R.id.rl_supplier_more, "field 'mRlSupplierMore'", RelativeLayout.class);
    rlSupplierMoreView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still pending. The handler receives the clicked view p0, so onViewClicked can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvSupplierLocal = Utils.findRequiredViewAsType(source, R.id.tv_supplier_local, "field 'mTvSupplierLocal'", TextView.class);
    target.mTvSupplierType = Utils.findRequiredViewAsType(source, R.id.tv_supplier_type, "field 'mTvSupplierType'", TextView.class);
    target.mTvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'mTvLegalPerson'", TextView.class);
    target.mTvContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_contact_person, "field 'mTvContactPerson'", TextView.class);
    target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvContactPhone'", TextView.class);
    target.mTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'mTvDetailAddress'", TextView.class);
    target.companyWebsite = Utils.findRequiredViewAsType(source, R.id.companyWebsite, "field 'companyWebsite'", TextView.class);
    target.upstreamIndustry = Utils.findRequiredViewAsType(source, R.id.upstreamIndustry, "field 'upstreamIndustry'", TextView.class);
    target.downstreamIndustry = Utils.findRequiredViewAsType(source, R.id.downstreamIndustry, "field 'downstreamIndustry'", TextView.class);
    target.mTvSupplierMain = Utils.findRequiredViewAsType(source, R.id.tv_supplier_main, "field 'mTvSupplierMain'", TextView.class);
    target.mRvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mRvPics'", RecyclerView.class);
    target.mIvCompanyMore = Utils.findRequiredViewAsType(source, R.id.iv_company_more, "field 'mIvCompanyMore'", ImageView.class);
    // Same pattern as rl_supplier_more: a typed field on the target plus a click listener on the
    // same view.
    view = Utils.findRequiredView(source, R.id.xuqiu, "field 'xuqiu' and method 'onViewClicked'");
    target.xuqiu = Utils.castView(view, R.id.xuqiu, "field 'xuqiu'", TextView.class);
    xuqiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongying, "field 'gongying' and method 'onViewClicked'");
    target.gongying = Utils.castView(view, R.id.gongying, "field 'gongying'", TextView.class);
    gongyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.ditu = Utils.findRequiredViewAsType(source, R.id.ditu, "field 'ditu'", TextView.class);
    target.shidi = Utils.findRequiredViewAsType(source, R.id.shidi, "field 'shidi'", TextView.class);
    // This id is read from the com.lzy.imagepicker R class rather than the app's R. The cast view
    // is stored as an ImageView and also gets a click listener.
    view = Utils.findRequiredView(source, com.lzy.imagepicker.R.id.circle, "field 'circle' and method 'onViewClicked'");
    target.circle = Utils.castView(view, com.lzy.imagepicker.R.id.circle, "field 'circle'", ImageView.class);
    circleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.go_shidirenzheng = Utils.findRequiredViewAsType(source, R.id.go_shidirenzheng, "field 'go_shidirenzheng'", RelativeLayout.class);
    target.ll_faren = Utils.findRequiredViewAsType(source, R.id.ll_faren, "field 'll_faren'", RelativeLayout.class);
    // From here on, the four views are bound only for clicks. Their descriptions name just the
    // method, and no target field receives them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chakan, "method 'onViewClicked'");
    chakanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_xuqiu, "method 'onViewClicked'");
    vXuqiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_gongying, "method 'onViewClicked'");
    goGongyingView = view;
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
    SupplierDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer points at views of the layout it was
    // bound to.
    target.mRlSupplierTitle = null;
    target.mRlSupplierMore = null;
    target.mTvCompanyName = null;
    target.mTvSupplierLocal = null;
    target.mTvSupplierType = null;
    target.mTvLegalPerson = null;
    target.mTvContactPerson = null;
    target.mTvContactPhone = null;
    target.mTvDetailAddress = null;
    target.companyWebsite = null;
    target.upstreamIndustry = null;
    target.downstreamIndustry = null;
    target.mTvSupplierMain = null;
    target.mRvPics = null;
    target.mIvCompanyMore = null;
    target.xuqiu = null;
    target.gongying = null;
    target.rvList = null;
    target.ditu = null;
    target.shidi = null;
    target.circle = null;
    target.go_shidirenzheng = null;
    target.ll_faren = null;

    // Each anonymous listener captured target. Clearing the listener removes that link from the
    // view back to the fragment, and only then is the local reference dropped.
    rlSupplierMoreView.setOnClickListener(null);
    rlSupplierMoreView = null;
    xuqiuView.setOnClickListener(null);
    xuqiuView = null;
    gongyingView.setOnClickListener(null);
    gongyingView = null;
    circleView.setOnClickListener(null);
    circleView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    chakanView.setOnClickListener(null);
    chakanView = null;
    vXuqiuView.setOnClickListener(null);
    vXuqiuView = null;
    goGongyingView.setOnClickListener(null);
    goGongyingView = null;
  }
}
