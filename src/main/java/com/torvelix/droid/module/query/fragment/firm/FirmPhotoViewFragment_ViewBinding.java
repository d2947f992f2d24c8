/*
 * Binds FirmPhotoViewFragment's title bar and PhotoView and routes back, save and share clicks to
 * its onViewClicked. unbind undoes all of it once.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.mengdie.zhaobiao.R;

public class FirmPhotoViewFragment_ViewBinding implements Unbinder {
  private FirmPhotoViewFragment target;

  private View viewRlFirmBack;
  private View viewTvPhotoSave;
  private View viewTvPhotoShare;

  @UiThread
  public FirmPhotoViewFragment_ViewBinding(final FirmPhotoViewFragment target, View source) {
    this.target = target;

    View view;
    target.mRlFirmTitle = Utils.findRequiredViewAsType(source, R.id.rl_firm_title, "field 'mRlFirmTitle'", RelativeLayout.class);
    // The view with id photo_view must be a PhotoView, or the lookup throws.
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.rl_firm_back, "method 'onViewClicked'");
    viewRlFirmBack = view;
    // Same debouncing click routing as the other bindings, so rapid taps reach onViewClicked once.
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
    FirmPhotoViewFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlFirmTitle = null;
    target.mPhotoView = null;

    // Clearing the listeners releases the anonymous classes that hold the fragment.
    viewRlFirmBack.setOnClickListener(null);
    viewRlFirmBack = null;
    viewTvPhotoSave.setOnClickListener(null);
    viewTvPhotoSave = null;
    viewTvPhotoShare.setOnClickListener(null);
    viewTvPhotoShare = null;
  }
}
