/*
 * Connects the personal screen's layout to its fragment. The constructor finds each required view
 * by id and stores it in the fragment's fields. It attaches debounced click listeners that all
 * forward to the fragment's single onViewClicked(View) handler, and it loads a string array
 * resource into the fragment. unbind() undoes this once: it nulls the fragment's view fields and
 * removes the listeners it kept references to. A Butter Knife required-view lookup throws if an id
 * is missing or the view has the wrong type, so the layout must contain every id used here.
 */
package com.torvelix.droid.module.user.fragment;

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

import com.google.android.material.appbar.AppBarLayout;
import com.mengdie.zhaobiao.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; it is set to null by unbind(), which also serves as the
   * guard against a second unbind.
   */
  private PersonalFragment target;

  /**
   * The six View fields exist only so unbind() can remove the click listeners later. Three of them
   * (the message, sign and info rows) have no matching field on the fragment at all.
   */
  private View mIvVipBuyView;

  private View mIvVipBgView;

  private View mIvPersonalBackView;

  private View mRlPersonalMessageView;

  private View mRlPersonalSignView;

  private View mRlPersonalInfoView;

  /**
   * Must run on the UI thread. All ids are searched inside source, the already inflated root view.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // These lookups bind fields only and attach no listener.
    target.mRvPersonalList = Utils.findRequiredViewAsType(source, R.id.rv_personal_list, "field 'mRvPersonalList'", RecyclerView.class);
    target.mRlPersonalTitle = Utils.findRequiredViewAsType(source, R.id.rl_personal_title, "field 'mRlPersonalTitle'", RelativeLayout.class);
    target.mTvPersonalTitle = Utils.findRequiredViewAsType(source, R.id.tv_personal_title, "field 'mTvPersonalTitle'", TextView.class);
    target.mIvPersonalRed = Utils.findRequiredViewAsType(source, R.id.iv_personal_red, "field 'mIvPersonalRed'", ImageView.class);
    target.mIvPersonalMessage = Utils.findRequiredViewAsType(source, R.id.iv_personal_message, "field 'mIvPersonalMessage'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.personal_iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.personal_tv_name, "field 'mTvName'", TextView.class);
    target.mIvVipLevel = Utils.findRequiredViewAsType(source, R.id.iv_vip_level, "field 'mIvVipLevel'", ImageView.class);
    target.mPersonalTvVipTime = Utils.findRequiredViewAsType(source, R.id.personal_tv_vip_time, "field 'mPersonalTvVipTime'", TextView.class);
    // The description names both the field and the handler, so a missing id reports both in the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_vip_buy, "field 'mIvVipBuy' and method 'onViewClicked'");
    target.mIvVipBuy = Utils.castView(view, R.id.iv_vip_buy, "field 'mIvVipBuy'", ImageView.class);
    mIvVipBuyView = view;
    // The debouncing listener lets a rapid double tap reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the fragment can tell by id which of the six clickable
        // views fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_bg, "field 'mIvVipBg' and method 'onViewClicked'");
    target.mIvVipBg = Utils.castView(view, R.id.iv_vip_bg, "field 'mIvVipBg'", ImageView.class);
    mIvVipBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.mIvPersonalRili = Utils.findRequiredViewAsType(source, R.id.iv_personal_rili, "field 'mIvPersonalRili'", ImageView.class);
    target.mTvPersonalSign = Utils.findRequiredViewAsType(source, R.id.tv_personal_sign, "field 'mTvPersonalSign'", TextView.class);
    target.mTvPersonalNum = Utils.findRequiredViewAsType(source, R.id.tv_personal_num, "field 'mTvPersonalNum'", TextView.class);
    target.mIvPersonalDian = Utils.findRequiredViewAsType(source, R.id.iv_personal_dian, "field 'mIvPersonalDian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_personal_back, "field 'mIvPersonalBack' and method 'onViewClicked'");
    target.mIvPersonalBack = Utils.castView(view, R.id.iv_personal_back, "field 'mIvPersonalBack'", ImageView.class);
    mIvPersonalBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is bound for clicks only: the fragment gets no field for it, and the view is kept
    // here solely for unbind().
    view = Utils.findRequiredView(source, R.id.rl_personal_message, "method 'onViewClicked'");
    mRlPersonalMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_sign, "method 'onViewClicked'");
    mRlPersonalSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_info, "method 'onViewClicked'");
    mRlPersonalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is a string array from resources, not a view, so unbind() does not clear it.
    target.mPersonal_titles = source.getContext().getResources().getStringArray(R.array.personal_item_txt);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.mRvPersonalList = null;
    target.mRlPersonalTitle = null;
    target.mTvPersonalTitle = null;
    target.mIvPersonalRed = null;
    target.mIvPersonalMessage = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mIvVipLevel = null;
    target.mPersonalTvVipTime = null;
    target.mIvVipBuy = null;
    target.mIvVipBg = null;
    target.appBar = null;
    target.mIvPersonalRili = null;
    target.mTvPersonalSign = null;
    target.mTvPersonalNum = null;
    target.mIvPersonalDian = null;
    target.mIvPersonalBack = null;

    // The anonymous listeners capture the final target, so removing them stops views that outlive
    // the fragment from holding it or calling into it.
    mIvVipBuyView.setOnClickListener(null);
    mIvVipBuyView = null;
    mIvVipBgView.setOnClickListener(null);
    mIvVipBgView = null;
    mIvPersonalBackView.setOnClickListener(null);
    mIvPersonalBackView = null;
    mRlPersonalMessageView.setOnClickListener(null);
    mRlPersonalMessageView = null;
    mRlPersonalSignView.setOnClickListener(null);
    mRlPersonalSignView = null;
    mRlPersonalInfoView.setOnClickListener(null);
    mRlPersonalInfoView = null;
  }
}
