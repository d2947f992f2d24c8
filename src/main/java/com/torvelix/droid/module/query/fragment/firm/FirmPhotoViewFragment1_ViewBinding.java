/*
 * Connects the views of FirmPhotoViewFragment1's layout to its fields and routes three click
 * targets to onViewClicked. The constructor looks up each view by id and assigns it to the target.
 * It then attaches debouncing listeners and keeps each clicked view, so unbind can detach them.
 * unbind drops the target, nulls every bound field and removes the listeners, and it may run only
 * once.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmPhotoViewFragment1_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses null here as its "already cleared"
   * marker.
   */
  private FirmPhotoViewFragment1 target;

  /**
   * Kept only so unbind can remove the click listeners it attached.
   */
  private View viewRlFirmBack;
  private View viewTvPhotoSave;
  private View viewTvPhotoShare;

  @UiThread
  public FirmPhotoViewFragment1_ViewBinding(final FirmPhotoViewFragment1 target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if an id is missing from the layout or the view is not of the requested
    // type. The quoted name goes into that error message.
    target.mRlFirmTitle = Utils.findRequiredViewAsType(source, R.id.rl_firm_title, "field 'mRlFirmTitle'", RelativeLayout.class);
    target.tv_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tv_detail_title'", TextView.class);
    target.tv_detail_area = Utils.findRequiredViewAsType(source, R.id.tv_detail_area, "field 'tv_detail_area'", TextView.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.tv_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tv_detail_time'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.rl_firm_back, "method 'onViewClicked'");
    viewRlFirmBack = view;
    // Butter Knife's debouncing listener ignores a click that arrives before an earlier one has
    // been released on the main thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo_save, "method 'onViewClicked'");
    viewTvPhotoSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo_share, "method 'onViewClicked'");
    viewTvPhotoShare = view;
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
    FirmPhotoViewFragment1 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a later call sees the bindings as already released.
    this.target = null;

    // Nulling the fields stops the fragment from holding the views after its view is destroyed.
    target.mRlFirmTitle = null;
    target.tv_detail_title = null;
    target.tv_detail_area = null;
    target.tv_industry = null;
    target.tv_detail_time = null;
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

    // Removing the listeners drops their references to the fragment held through the anonymous
    // classes.
    viewRlFirmBack.setOnClickListener(null);
    viewRlFirmBack = null;
    viewTvPhotoSave.setOnClickListener(null);
    viewTvPhotoSave = null;
    viewTvPhotoShare.setOnClickListener(null);
    viewTvPhotoShare = null;
  }
}
