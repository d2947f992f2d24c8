/*
 * Binds the views of CooperationDetailFragment's layout to that fragment's fields, looking each up
 * by resource id in the given root view. It also routes clicks from five views to the fragment's
 * onViewClicked. The constructor assigns the fields, including the money text view, and attaches
 * one debouncing listener per clickable view. It also keeps those five views so that unbind can
 * later detach the listeners and null every field. Calling unbind a second time throws, so the
 * fragment must call it once when its view goes away.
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

public class CooperationDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is what makes a repeated unbind throw.
   */
  private CooperationDetailFragment target;

  /**
   * References to the five click targets, held by the binding because gongyingshang, v_xuqiu and
   * go_gongying are never stored on the fragment and would otherwise be unreachable from unbind.
   */
  private View genjinView;

  private View lianxiView;

  private View gongyingshangView;

  private View xuqiuView;

  private View goGongyingView;

  @UiThread
  public CooperationDetailFragment_ViewBinding(final CooperationDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different class; the
    // quoted string only labels the field in that message.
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
    // money is bound the same way as the other text views and has no click handler, so unbind only
    // has to null the field.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    View view;
    // For genjin and lianxi the view is found once and cast, so the field, the stored reference
    // and the listener all share one object.
    view = Utils.findRequiredView(source, R.id.genjin, "field 'genjin' and method 'onViewClicked'");
    target.genjin = Utils.castView(view, R.id.genjin, "field 'genjin'", TextView.class);
    genjinView = view;
    // Every click listener forwards the clicked view to onViewClicked, so that one method receives
    // clicks from all five views and can tell them apart by the view passed in.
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
    // gongyingshang only gets a listener; because no field is set on the fragment,
    // gongyingshangView is the only reference that lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.gongyingshang, "method 'onViewClicked'");
    gongyingshangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    CooperationDetailFragment target = this.target;
    // Guards against a double unbind, which would otherwise call methods on views already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this binding unusable, so any later unbind call hits the guard.
    this.target = null;

    // All sixteen fragment fields set in the constructor are reset, so the fragment keeps no views
    // from the discarded layout.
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
    target.money = null;
    target.genjin = null;
    target.lianxi = null;

    // The handlers reference target, so they are removed from each view before the binding drops
    // its own view references.
    genjinView.setOnClickListener(null);
    genjinView = null;
    lianxiView.setOnClickListener(null);
    lianxiView = null;
    gongyingshangView.setOnClickListener(null);
    gongyingshangView = null;
    xuqiuView.setOnClickListener(null);
    xuqiuView = null;
    goGongyingView.setOnClickListener(null);
    goGongyingView = null;
  }
}
