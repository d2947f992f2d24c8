/*
 * Connects an inflated layout to CooperationDetailFragment1 by finding views by resource id in
 * source and storing them in the fragment's fields. It also sends clicks on four views to the
 * fragment's single onViewClicked method. The constructor does all lookups and listener setup in
 * one pass, and keeps its own reference to each clickable view. unbind later uses those references
 * to remove the listeners and null every field. unbind may run only once per binding.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class CooperationDetailFragment1_ViewBinding implements Unbinder {
  /**
   * Held only between the constructor and unbind; unbind treats null here as proof that the
   * bindings were already cleared.
   */
  private CooperationDetailFragment1 target;

  /**
   * The binding keeps these four view references itself because v_xuqiu and go_gongying have no
   * field on the fragment, so without them unbind could not reach those views to detach their
   * listeners.
   */
  private View genjinView;

  private View lianxiView;

  private View xuqiuView;

  private View goGongyingView;

  @UiThread
  public CooperationDetailFragment1_ViewBinding(final CooperationDetailFragment1 target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class; the quoted text only names the field in that error message.
    target.mTvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_user, "field 'mTvDetailName'", TextView.class);
    target.mTvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'mTvDetailTime'", TextView.class);
    target.mTvDetailCompany = Utils.findRequiredViewAsType(source, R.id.tv_detail_company, "field 'mTvDetailCompany'", TextView.class);
    target.mTvDetailArea = Utils.findRequiredViewAsType(source, R.id.tv_detail_area, "field 'mTvDetailArea'", TextView.class);
    target.mTvDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_detail_phone, "field 'mTvDetailPhone'", TextView.class);
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", TextView.class);
    target.mTvDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'mTvDetailContent'", TextView.class);
    target.mTvDetailNull = Utils.findRequiredViewAsType(source, R.id.tv_comments_null, "field 'mTvDetailNull'", TextView.class);
    target.mTvDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment, "field 'mTvDetailComment'", TextView.class);
    target.mRvCommentsList = Utils.findRequiredViewAsType(source, R.id.rv_comments_list, "field 'mRvCommentsList'", RecyclerView.class);
    target.mRvDetailImg = Utils.findRequiredViewAsType(source, R.id.rv_detail_img, "field 'mRvDetailImg'", RecyclerView.class);
    target.mLlDetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_detail_bottom, "field 'mLlDetailBottom'", LinearLayout.class);
    target.mSvDetailAll = Utils.findRequiredViewAsType(source, R.id.sv_detail_all, "field 'mSvDetailAll'", ScrollView.class);
    View view;
    // Views that are both a field and a click target are fetched once untyped and then cast, so
    // the same object is stored on the fragment, kept in genjinView and given the listener.
    view = Utils.findRequiredView(source, R.id.genjin, "field 'genjin' and method 'onViewClicked'");
    target.genjin = Utils.castView(view, R.id.genjin, "field 'genjin'", TextView.class);
    genjinView = view;
    // The debouncing listener filters closely repeated clicks before doClick runs, and every
    // handler passes the clicked view on, so one onViewClicked serves all four sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lianxi, "field 'lianxi' and method 'onViewClicked'");
    target.lianxi = Utils.castView(view, R.id.lianxi, "field 'lianxi'", LinearLayout.class);
    lianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only a listener is wanted for v_xuqiu, so no fragment field is set and xuqiuView is the sole
    // reference kept.
    view = Utils.findRequiredView(source, R.id.v_xuqiu, "method 'onViewClicked'");
    xuqiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_gongying, "method 'onViewClicked'");
    goGongyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationDetailFragment1 target = this.target;
    // A repeated unbind fails fast here rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else marks the binding as spent, so the guard above catches
    // every later call.
    this.target = null;

    // Dropping these references keeps the fragment from holding on to views that belong to a
    // destroyed layout.
    target.mTvDetailName = null;
    target.mTvDetailTime = null;
    target.mTvDetailCompany = null;
    target.mTvDetailArea = null;
    target.mTvDetailPhone = null;
    target.mTvDetailTitle = null;
    target.mTvDetailContent = null;
    target.mTvDetailNull = null;
    target.mTvDetailComment = null;
    target.mRvCommentsList = null;
    target.mRvDetailImg = null;
    target.mLlDetailBottom = null;
    target.mSvDetailAll = null;
    target.genjin = null;
    target.lianxi = null;

    // Each anonymous handler captures target, so the listeners are detached before the binding
    // forgets the views.
    genjinView.setOnClickListener(null);
    genjinView = null;
    lianxiView.setOnClickListener(null);
    lianxiView = null;
    xuqiuView.setOnClickListener(null);
    xuqiuView = null;
    goGongyingView.setOnClickListener(null);
    goGongyingView = null;
  }
}
