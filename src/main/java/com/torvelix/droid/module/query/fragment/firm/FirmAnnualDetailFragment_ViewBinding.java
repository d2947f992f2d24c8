/*
 * Finds every view FirmAnnualDetailFragment uses in its inflated layout and stores each one in the
 * fragment's fields. It fails at once if an id is missing or has the wrong type. The six clickable
 * headers are also kept in this object's own fields, so unbind can detach their listeners after
 * the fragment's fields are cleared. The constructor must run after the layout is inflated, and
 * unbind exactly once after that.
 */
package com.torvelix.droid.module.query.fragment.firm;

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

/**
 * Binds FirmAnnualDetailFragment's views to its fields and wires the six fold headers to
 * onViewClicked. unbind undoes both.
 */
public class FirmAnnualDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means unbind has already run.
   */
  private FirmAnnualDetailFragment target;
  /**
   * Kept here as well as in the fragment, so unbind can still reach the view after it nulls the
   * fragment's fields.
   */
  private View annualJibenView;
  private View annualZichanView;
  private View annualShebaoView;
  private View llGuquanView;
  private View llGudongView;
  private View llDuiwaiView;

  @UiThread
  public FirmAnnualDetailFragment_ViewBinding(final FirmAnnualDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, then cast into the field and given a
    // listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView. The
    // string only names the field in that error.
    target.gudong_recycle = Utils.findRequiredViewAsType(source, R.id.gudong_recycle, "field 'gudong_recycle'", RecyclerView.class);
    target.guquan_recycle = Utils.findRequiredViewAsType(source, R.id.guquan_recycle, "field 'guquan_recycle'", RecyclerView.class);
    target.duiwai_recycle = Utils.findRequiredViewAsType(source, R.id.duiwai_recycle, "field 'duiwai_recycle'", RecyclerView.class);
    // The error text names both the field and onViewClicked, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.ll_gudong, "field 'll_gudong' and method 'onViewClicked'");
    // castView checks the type of a view that has already been found, so ll_gudong must be a
    // RelativeLayout.
    target.ll_gudong = Utils.castView(view, R.id.ll_gudong, "field 'll_gudong'", RelativeLayout.class);
    llGudongView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so one tap reaches
    // onViewClicked once. The anonymous class holds the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guquan, "field 'll_guquan' and method 'onViewClicked'");
    target.ll_guquan = Utils.castView(view, R.id.ll_guquan, "field 'll_guquan'", RelativeLayout.class);
    llGuquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duiwai, "field 'll_duiwai' and method 'onViewClicked'");
    target.ll_duiwai = Utils.castView(view, R.id.ll_duiwai, "field 'll_duiwai'", RelativeLayout.class);
    llDuiwaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // annual_jiben, annual_zichan and annual_shebao are TextViews, unlike the three RelativeLayout
    // headers above. All six still pass the clicked view p0 to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.annual_jiben, "field 'annual_jiben' and method 'onViewClicked'");
    target.annual_jiben = Utils.castView(view, R.id.annual_jiben, "field 'annual_jiben'", TextView.class);
    annualJibenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.annual_zichan, "field 'annual_zichan' and method 'onViewClicked'");
    target.annual_zichan = Utils.castView(view, R.id.annual_zichan, "field 'annual_zichan'", TextView.class);
    annualZichanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.annual_shebao, "field 'annual_shebao' and method 'onViewClicked'");
    target.annual_shebao = Utils.castView(view, R.id.annual_shebao, "field 'annual_shebao'", TextView.class);
    annualShebaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handler, so they are only checked by type and need no
    // stored reference here.
    target.reports_xinxi = Utils.findRequiredViewAsType(source, R.id.reports_xinxi, "field 'reports_xinxi'", View.class);
    target.reports_zichan = Utils.findRequiredViewAsType(source, R.id.reports_zichan, "field 'reports_zichan'", View.class);
    target.reports_shebao = Utils.findRequiredViewAsType(source, R.id.reports_shebao, "field 'reports_shebao'", View.class);
    target.annual_tv_gudong = Utils.findRequiredViewAsType(source, R.id.annual_tv_gudong, "field 'annual_tv_gudong'", TextView.class);
    target.annual_tv_guquan = Utils.findRequiredViewAsType(source, R.id.annual_tv_guquan, "field 'annual_tv_guquan'", TextView.class);
    target.annual_tv_duiwai = Utils.findRequiredViewAsType(source, R.id.annual_tv_duiwai, "field 'annual_tv_duiwai'", TextView.class);
    target.gudong_xiala = Utils.findRequiredViewAsType(source, R.id.gudong_xiala, "field 'gudong_xiala'", ImageView.class);
    target.guquan_xiala = Utils.findRequiredViewAsType(source, R.id.guquan_xiala, "field 'guquan_xiala'", ImageView.class);
    // gudong_xiala, guquan_xiala and duiwai_xiala must be ImageViews. They sit beside the three
    // RelativeLayout headers of the same names.
    target.duiwai_xiala = Utils.findRequiredViewAsType(source, R.id.duiwai_xiala, "field 'duiwai_xiala'", ImageView.class);
    target.annual_tv_gudong_nodata = Utils.findRequiredViewAsType(source, R.id.annual_tv_gudong_nodata, "field 'annual_tv_gudong_nodata'", TextView.class);
    target.annual_tv_duiwai_nodata = Utils.findRequiredViewAsType(source, R.id.annual_tv_duiwai_nodata, "field 'annual_tv_duiwai_nodata'", TextView.class);
    // The three _nodata TextViews pair with the three lists above.
    target.annual_tv_guquan_nodata = Utils.findRequiredViewAsType(source, R.id.annual_tv_guquan_nodata, "field 'annual_tv_guquan_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmAnnualDetailFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment drop its references to the views.
    target.gudong_recycle = null;
    target.guquan_recycle = null;
    target.duiwai_recycle = null;
    target.ll_gudong = null;
    target.ll_guquan = null;
    target.ll_duiwai = null;
    target.annual_jiben = null;
    target.annual_zichan = null;
    target.annual_shebao = null;
    target.reports_xinxi = null;
    target.reports_zichan = null;
    target.reports_shebao = null;
    target.annual_tv_gudong = null;
    target.annual_tv_guquan = null;
    target.annual_tv_duiwai = null;
    target.gudong_xiala = null;
    target.guquan_xiala = null;
    target.duiwai_xiala = null;
    target.annual_tv_gudong_nodata = null;
    target.annual_tv_duiwai_nodata = null;
    target.annual_tv_guquan_nodata = null;

    // Listeners are removed through the views kept here, because the fragment's fields were nulled
    // above. Without this, each listener would still reach the fragment through the target it
    // captured.
    annualJibenView.setOnClickListener(null);
    annualJibenView = null;
    annualZichanView.setOnClickListener(null);
    annualZichanView = null;
    annualShebaoView.setOnClickListener(null);
    annualShebaoView = null;
    llGuquanView.setOnClickListener(null);
    llGuquanView = null;
    llGudongView.setOnClickListener(null);
    llGudongView = null;
    llDuiwaiView.setOnClickListener(null);
    llDuiwaiView = null;
  }
}
