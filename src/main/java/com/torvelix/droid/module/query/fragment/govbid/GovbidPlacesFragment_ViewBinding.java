/*
 * Connects GovbidPlacesFragment to its layout. The constructor assigns the places list to the
 * fragment field and sends phone-row taps to onViewClicked. unbind nulls the field, detaches the
 * listener and refuses a second call.
 */
package com.torvelix.droid.module.query.fragment.govbid;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class GovbidPlacesFragment_ViewBinding implements Unbinder {
  private GovbidPlacesFragment target;

  private View rlQueryPhoneView;

  @UiThread
  public GovbidPlacesFragment_ViewBinding(final GovbidPlacesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another view type,
    // so the layout and this field must stay in step.
    target.mRvGovbidPlaces = Utils.findRequiredViewAsType(source, R.id.rv_govbid_places, "field 'mRvGovbidPlaces'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_query_phone, "method 'onViewClicked'");
    rlQueryPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GovbidPlacesFragment target = this.target;
    // Once target is nulled, a repeated unbind fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGovbidPlaces = null;

    // Removing the listener drops its reference to the fragment, so the old view no longer keeps
    // the fragment alive.
    rlQueryPhoneView.setOnClickListener(null);
    rlQueryPhoneView = null;
  }
}
