/*
 * Renders a personal-center screen: a header with avatar, name, VIP card and sign-in state, and a
 * list of menu rows whose titles come from a string array. initView builds the rows and the share
 * action, then calls isLogin, which either subscribes eventObserver to cached user data or resets
 * every header view to a guest state. A successful user load updates the header and row badges,
 * then chains getSignInfo to update the sign-in area. EventBus events registered in onStart
 * (login, quit, pay, sign, share, base-URL switch) re-run isLogin or refreshUserInfo. When a row
 * or button needs an account, getLogin starts the one-key login flow, and the ConfigListener
 * callbacks below finish it.
 */
package com.torvelix.droid.module.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.common.URLManager;
import com.torvelix.droid.event.BaseUrlEvent;
import com.torvelix.droid.event.CustomCountEvent;
import com.torvelix.droid.event.CustomEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.event.MessageEvent;
import com.torvelix.droid.event.PayFailEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.event.SignEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.PersonalEnity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.model.entity.SignEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.auth.utils.ConfigListener;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.module.user.adapter.PersonalSubAdapter;
import com.torvelix.droid.presenters.SYLoginHelper;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.GlideCircleTansformV2;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalFragment extends BaseAppFragment implements ConfigListener {

  @BindView(R.id.app_bar)
  AppBarLayout appBar;
  @BindView(R.id.personal_iv_avatar)
  ImageView mIvAvatar;
  @BindView(R.id.iv_personal_back)
  ImageView mIvPersonalBack;
  @BindView(R.id.tv_personal_title)
  TextView mTvPersonalTitle;
  @BindView(R.id.iv_personal_rili)
  ImageView mIvPersonalRili;
  @BindView(R.id.iv_personal_red)
  ImageView mIvPersonalRed;
  @BindView(R.id.iv_personal_message)
  ImageView mIvPersonalMessage;
  @BindView(R.id.iv_personal_dian)
  ImageView mIvPersonalDian;
  @BindView(R.id.personal_tv_name)
  TextView mTvName;
  @BindView(R.id.iv_vip_level)
  ImageView mIvVipLevel;
  @BindView(R.id.personal_tv_vip_time)
  TextView mPersonalTvVipTime;
  @BindView(R.id.iv_vip_buy)
  ImageView mIvVipBuy;
  @BindView(R.id.iv_vip_bg)
  ImageView mIvVipBg;
  @BindView(R.id.tv_personal_sign)
  TextView mTvPersonalSign;
  @BindView(R.id.tv_personal_num)
  TextView mTvPersonalNum;
  @BindView(R.id.rl_personal_title)
  RelativeLayout mRlPersonalTitle;
  @BindView(R.id.rv_personal_list)
  RecyclerView mRvPersonalList;
  /**
   * Row titles from a resource array; initView pairs each entry with the icon at the same index in
   * mResIds.
   */
  @BindArray(R.array.personal_item_txt)
  String[] mPersonal_titles;


  /**
   * Icons in the same order as mPersonal_titles; initView requires the title array to be no longer
   * than this array, or mResIds[i] throws ArrayIndexOutOfBoundsException.
   */
  private int[] mResIds = new int[]{R.mipmap.personal_info,
      R.mipmap.personal_custom, R.mipmap.personal_attention, R.mipmap.personal_demand,
      R.mipmap.personal_invoice, R.mipmap.personal_contact, R.mipmap.personal_feedback,
      R.mipmap.personal_setting};

  /**
   * Backing list of mAdapter, which is built over this same list, so edits here plus a notify call
   * update the screen; indices 0 and 2 carry badge flags set from user data.
   */
  private List<PersonalEnity> mFourList = new ArrayList<>();
  private UserEntity mUserEntity;
  private PersonalSubAdapter mAdapter;
  private ShareAction mShareAction;
  private SignEntity mSign;
  /**
   * Only ShareEvents whose type equals this value trigger sharing here.
   */
  private final String SHARE_TYPE = "user";
  private SYLoginHelper mLoginHelper;


  public PersonalFragment() {
  }

  @Override
  public void onStart() {
    super.onStart();
    // onStart can run many times per instance, and EventBus throws if the same subscriber
    // registers twice; sticky BaseUrlEvent and CustomCountEvent are delivered as soon as
    // registration succeeds.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onDestroy() {
    // Cancels pending OkGo requests tagged with this fragment's tag, including the sign-info
    // request, so no callback touches views after destruction.
    OkGo.getInstance().cancelTag(getTag());
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  public static PersonalFragment newInstance() {
    Bundle args = new Bundle();
    PersonalFragment fragment = new PersonalFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_personal2;
  }

  @Override
  protected void initView(View view) {
    super.initView(view);
    for (int i = 0; i < mPersonal_titles.length; i++) {
      PersonalEnity enity = new PersonalEnity();
      enity.setmResId(mResIds[i]);
      enity.setTitle(mPersonal_titles[i]);
      if (mPersonal_titles[i].equals("联系客服")) {
        enity.setInfo("400-000-0000");
      }
      mFourList.add(enity);
    }
    // Insertion order matters: the share row goes in at index 4 first, and if the red-package row
    // is then inserted at index 1, the share row moves to 5. With eight base rows and both flags
    // on, the list ends with ten rows.
    if (UMModel.getInstance().getState()) {
      mFourList.add(4, new PersonalEnity("我的分享", R.mipmap.personal_share));
    }
    if (ObjectUtils.isNotEmpty(UMModel.getInstance().getBuleWebRedPackageUrl())) {
      mFourList.add(1, new PersonalEnity("现金红包", R.mipmap.personal_red));
    }

    mAdapter = new PersonalSubAdapter(mFourList);
    mRvPersonalList.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRvPersonalList.setAdapter(mAdapter);
    // Clicks are dispatched by row title, not position, because the optional rows shift positions.
    mRvPersonalList.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String title = mAdapter.getData().get(i).getTitle();
        switch (title) {
          case "项目追踪"://项目追踪
            // Each guarded case navigates only when getLogin returns true; otherwise getLogin has
            // already started the login flow.
            if (getLogin()) {
              UIHelper.goMyFollow(mActivity);
            }

            break;
          case "我的订阅": //我的订阅
            if (getLogin()) {
              Intent intent = new Intent(mActivity, MainActivity.class);
              intent.putExtra("num", 2);
              mActivity.startActivity(intent);
            }
            break;
          case "基本信息":  //基本信息
            if (getLogin()) {
              UIHelper.goProfilePage(getActivity(), JumpType.USERINFO);
            }
            break;
          case "购买记录":  //购买记录
            if (getLogin()) {
              UIHelper.goBuyRecordPage(getActivity(), "");
            }
            break;
          case "联系客服":   //联系客服
            // Calling support and the feedback and settings rows do not require login.
            callPhone(UserModel.getInstance().getServicePhone());
            break;
          case "意见反馈":
            UIHelper.goFeedPage(getActivity());
            break;
          case "设置":
            UIHelper.goProfilePage(getActivity(), JumpType.SET);
            break;
          case "我的供需":
            if (getLogin()) {
              UIHelper.goProfilePage(getActivity(), JumpType.DEMAND, "title");
            }
            break;
          case "我的分享":
            if (getLogin()) {
              UIHelper.goProfilePage(getActivity(), JumpType.MY_SHARE_SUPPORT);
            }
            break;
          case "现金红包":  //现金红包
            if (getLogin()) {
              UIHelper.goRedPage(getActivity());
            }
            break;
        }
      }
    });
    // mLoginHelper is assigned last, but only getLogin reads it, and getLogin runs from clicks
    // after initView returns.
    mShareInfo();
    isLogin();
    mLoginHelper = new SYLoginHelper(mActivity, this);
  }

  /**
   * 分享内容
   */
  private void mShareInfo() {
    // When no share config exists, mShareAction stays null and onMessageEvent(ShareEvent) ignores
    // all events.
    ShareEntity share = UMModel.getInstance().getShare();
    if (share != null) {
      UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);
      mShareAction = new ShareAction(getActivity());

      // The shared link is a randomly chosen base URL followed by the configured share path.
      UMWeb web = new UMWeb(URLManager.getBaseUrlRandom() + share.getUrl());
      web.setTitle(share.getTitle());
      // The thumbnail is always the bundled logo, attached only when the config supplies a
      // non-empty image value.
      if (ObjectUtils.isNotEmpty(share.getImage())) {
        web.setThumb(image);
      }
      web.setDescription(share.getDescription());
      mShareAction.withMedia(web);

      mShareAction.setCallback(mShareListener);
    }
  }


  /**
   * 更新个人信息
   */
  private void isLogin() {
    // Logged in: eventObserver renders the user through onSuccess. Logged out: every header view
    // is reset so nothing from a previous account stays visible.
    if (AccountModel.getInstance().isLogin()) {
      UserDataFactory.subscribe(eventObserver);
    } else {
      setPersonAvatar("");
      mIvVipLevel.setVisibility(View.GONE);
      mTvName.setText("点击登录");
      mPersonalTvVipTime.setText("登录获取更多服务");
      mTvPersonalSign.setText("签到送会员");
      setVip(0);
      mTvPersonalSign.setSelected(false);
      mTvPersonalNum.setVisibility(View.GONE);
      setAnim();
      mIvPersonalDian.setVisibility(View.VISIBLE);
      // Clears the badges on the same two row indices that onSuccess sets.
      mFourList.get(2).setCert(0);
      mFourList.get(0).setCert(0);
      mAdapter.notifyDataSetChanged();
      mIvPersonalRed.setVisibility(View.GONE);
    }
  }

  /**
   * 获取个人信息
   */
  private void refreshUserInfo() {
    // Used after sign, pay and custom events; it goes through the same eventObserver as isLogin
    // but calls UserDataFactory.subscribeNew instead of subscribe.
    UserDataFactory.subscribeNew(eventObserver);
  }


  /**
   * 缓存个人信息
   */
  private EventObserver<UserEntity> eventObserver = new EventObserver<UserEntity>(
      getLifecycle()) {
    @Override
    public void onSuccess(UserEntity entity) {
      mUserEntity = entity;
      setPersonAvatar(mUserEntity.getAvatar());

      // The wxName field is shown when non-empty; otherwise the nick name is shown.
      if (ObjectUtils.isNotEmpty(mUserEntity.getWxName())) {
        mTvName.setText(mUserEntity.getWxName());
      } else {
        mTvName.setText(mUserEntity.getNickName());
      }

      // vipTime is in seconds and is compared with the current time in whole seconds. Example:
      // vipTime 1000 and now 999,500 ms gives 999 s, so the user is VIP; at 1,000,000 ms the
      // values are equal and the user is not.
      boolean isVip =
          mUserEntity.getVipTime() > TimeUtils.getNowMills() / 1000;
      //保存level
      UserModel.getInstance().setVipLevel(mUserEntity.getBuyLevel());
      // Persists the buy level stored just above in UserModel.
      UserModel.getInstance().writeToCache();

      setVip(mUserEntity.getBuyLevel());
      mFourList.get(2).setCert(mUserEntity.getTicketUsable());
      if (isVip) {
        // Multiplying by 1000L converts seconds to milliseconds in long arithmetic before
        // formatting.
        mPersonalTvVipTime.setText(String.format("有效期  %s到期", TimeUtils
            .millis2String(mUserEntity.getVipTime() * 1000L,
                new SimpleDateFormat("yyyy年MM月dd日", Locale.CANADA))));
      } else {
        mPersonalTvVipTime.setText("升级会员享受专属查询招标服务");
      }

      // The first row gets a badge only when all four profile fields are empty; one filled field
      // clears it.
      if (ObjectUtils.isEmpty(mUserEntity.getBusName())
          && ObjectUtils.isEmpty(mUserEntity.getTrueName())
          && ObjectUtils.isEmpty(mUserEntity.getEmail())
          && ObjectUtils.isEmpty(mUserEntity.getJobTitle())) {
        mFourList.get(0).setCert(1);
      } else {
        mFourList.get(0).setCert(0);
      }
      mAdapter.notifyDataSetChanged();
      // Either flag equal to 1 shows the red dot and posts MessageEvent("1") for other
      // subscribers.
      if (mUserEntity.getNewAction() == 1 || mUserEntity.getNewNotice() == 1) {
        EventBus.getDefault().post(new MessageEvent("1"));
        mIvPersonalRed.setVisibility(View.VISIBLE);
      } else {
        mIvPersonalRed.setVisibility(View.GONE);
      }
      // Sign info is fetched only after a successful user load, so the sign-in area follows each
      // refresh.
      getSignInfo();
    }

    // On failure the header keeps whatever it showed before.
    @Override
    public void onFailed(String message) {
    }
  };

  /**
   * Always shows the level icon. Level 0, levels 1–2 and levels 3–4 each pick their own icon and
   * card images; any other value leaves the previous images. isLogin passes 0 for the guest state.
   */
  private void setVip(int buyLevel) {
    mIvVipLevel.setVisibility(View.VISIBLE);
    switch (buyLevel) {
      case 0:
        mIvVipLevel.setImageResource(R.mipmap.vip_zero);
        mIvVipBuy.setImageResource(R.mipmap.ic_vip_buy);
        mIvVipBg.setImageResource(R.mipmap.ic_no_vip_card);
        break;
      case 1:
      case 2:
        mIvVipLevel.setImageResource(R.mipmap.vip_vip);
        mIvVipBuy.setImageResource(R.mipmap.ic_vip_renewal);
        mIvVipBg.setImageResource(R.mipmap.ic_personal_vip_card2);
        break;
      case 3:
      case 4:
        mIvVipLevel.setImageResource(R.mipmap.vip_vip);
        mIvVipBuy.setImageResource(R.mipmap.ic_vip_renewal);
        mIvVipBg.setImageResource(R.mipmap.ic_company_vip_card2);
        break;
    }
  }

  /**
   * 获取签到信息
   */
  private void getSignInfo() {
    // The request is tagged with getTag(), so onDestroy cancels it; the current login flag is also
    // passed along.
    ZhaoBiaoApi.getSignInfo(new BaseCallback<BaseResponse<SignEntity>>() {
          @Override
          public void onSucc(BaseResponse<SignEntity> baseResponse) {
            mSign = baseResponse.getData();
            isSign(mSign);
          }

          // On error the sign-in area keeps its previous state.
          @Override
          public void onError(Response response, Exception ex) {
          }
        }, getTag(),
        AccountModel.getInstance().isLogin());
  }

  /**
   * 是否签到
   */
  private void isSign(SignEntity signEntity) {
    // isSign 0 means not signed today: the calendar icon shakes and the dot shows. Otherwise the
    // count comes from mSign, the same object getSignInfo passes in.
    if (signEntity.getIsSign() == 0) {
      setAnim();
      mTvPersonalSign.setText("签到送会员");
      mTvPersonalSign.setSelected(false);
      mTvPersonalNum.setVisibility(View.GONE);
      mIvPersonalDian.setVisibility(View.VISIBLE);
    } else {
      mTvPersonalSign.setText("今日已签");
      mTvPersonalSign.setSelected(true);
      mTvPersonalNum.setVisibility(View.VISIBLE);
      mTvPersonalNum.setText("明日签到+" + mSign.getCount());
      mIvPersonalDian.setVisibility(View.GONE);
    }
  }

  //签到图标晃动
  private void setAnim() {
    Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.shake);
    // Keeps the view at the animation's end transform after it finishes.
    animation.setFillAfter(true);
    mIvPersonalRili.startAnimation(animation);
  }

  @Override
  public void onBack() {

  }

  /**
   * Logged out: shows a progress dialog, starts the one-key login through mLoginHelper and returns
   * false so the caller skips navigation. showProgress or onOtherLogin later hides the dialog.
   */
  private boolean getLogin() {
    if (!AccountModel.getInstance().isLogin()) {
      startProgressDialog(true);
      mLoginHelper.requestPermission(false, "");
      return false;
    } else {
      return true;
    }
  }

  @OnClick({R.id.iv_personal_back, R.id.iv_vip_buy, R.id.rl_personal_message, R.id.rl_personal_sign,
      R.id.rl_personal_info, R.id.iv_vip_bg})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_personal_back:
        removeFragment();
        break;
      case R.id.iv_vip_buy:
      case R.id.iv_vip_bg:
        if (getLogin()) {
          // VIP status chooses the first argument ("1" or "2"); the second argument is "5" in both
          // branches.
          if (!UserModel.getInstance().isVip()) {
            UIHelper.goPersonalPage(getActivity(), "1", "5");
          } else {
            UIHelper.goPersonalPage(getActivity(), "2", "5");
          }
        }
        break;
      case R.id.rl_personal_info:
        if (getLogin()) {
          UIHelper.goProfilePage(getActivity(), JumpType.USERINFO);
        }
        break;
      case R.id.rl_personal_message:
        if (getLogin()) {
          // Hides the unread dot before opening the message page.
          mIvPersonalRed.setVisibility(View.GONE);
          UIHelper.goProfilePage(getActivity(), JumpType.MESSAGE);
        }
        break;
      case R.id.rl_personal_sign:
        if (getLogin()) {
          UIHelper.goProfilePage(getActivity(), JumpType.SIGN, "2");
        }
        break;
      case R.id.rl_personal_vip:
        if (!UserModel.getInstance().isVip()) {
          UIHelper.goPersonalPage(getActivity(), "1", "5");
        } else {
          UIHelper.goPersonalPage(getActivity(), "2", "5");
        }
        break;
    }
  }

  /**
   * 设置头像
   */
  private void setPersonAvatar(String img) {
    // An empty string (guest state) shows the placeholder avatar through the error drawable; all
    // avatars are drawn with the circle transform.
    RequestOptions options = new RequestOptions()
        .placeholder(R.mipmap.profile_personal_avatar)
        .error(R.mipmap.profile_personal_avatar)
        .transform(new GlideCircleTansformV2(getActivity()));
    Glide.with(getActivity()).load(img).apply(options).into(mIvAvatar);
  }


  /**
   * Shows a toast on success or error; start and cancel do nothing.
   */
  private UMShareListener mShareListener = new UMShareListener() {
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
      ToastUtil.showToasts(getResources().getString(R.string.share_success));
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
      ToastUtil.showToasts(getResources().getString(R.string.share_error));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }
  };


  //开始分享
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ShareEvent event) {
    // Needs both a matching type and a share action built by mShareInfo.
    if (event.getType().equals(SHARE_TYPE) && mShareAction != null) {
      // A num outside "1"–"4" keeps whatever platform was set before, and share() is still called.
      switch (event.getNum()) {
        case "1": //微信好友
          mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
          break;
        case "2": //微信朋友圈
          mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
          break;
        case "3": //QQ
          mShareAction.setPlatform(SHARE_MEDIA.QQ);
          break;
        case "4": //Qzone
          mShareAction.setPlatform(SHARE_MEDIA.QZONE);
          break;
      }
      mShareAction.share();
    }
  }

  /**
   * 授权成功后的回调
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards the result to UMShareAPI so the share SDK receives its callback.
    UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
  }

  //多环境切换
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessageEvent(BaseUrlEvent event) {
    // Sticky, so it also runs at registration with the last posted event; it re-renders the header
    // for the current login state.
    isLogin();
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(LoginEvent event) {
    // Login and quit both re-run isLogin, which reads the state from AccountModel.
    isLogin();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(SignEvent event) {
    // Sign, pay and custom events reload the user, which also refreshes the sign-in area.
    refreshUserInfo();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(PaySEvent event) {
    refreshUserInfo();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(QuitEvent event) {
    isLogin();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(CustomEvent event) {
    refreshUserInfo();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MainEvent event) {
    // MainEvent closes this fragment.
    removeFragment();
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessageEvent(CustomCountEvent event) {
    // Updates only the first row titled "我的订阅", redraws just that row and stops; the guard covers
    // delivery while the list or adapter is not ready.
    if (mFourList.size() > 0 && mAdapter != null) {
      for (int i = 0; i < mFourList.size(); i++) {
        if (mFourList.get(i).getTitle().equals("我的订阅")) {
          mFourList.get(i).setCustomNum(event.getCount());
          mAdapter.notifyItemChanged(i);
          return;
        }
      }
    }
  }

  /**
   * 支付取消或者失败
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(PayFailEvent event) {
    event.getType().equals("fail");
  }

  /**
   * 关闭授权页面
   */
  @Override
  public void success() {
    // Closes the one-key auth screen and posts LoginEvent("0"), which this fragment also receives,
    // so isLogin renders the new account.
    OneKeyLoginManager.getInstance().finishAuthActivity();
    EventBus.getDefault().post(new LoginEvent("0"));
  }

  /**
   * 显示或隐藏加载框
   */
  @Override
  public void showProgress(Boolean isShow) {
    // Starts or stops the same progress dialog that getLogin opens.
    if (isShow) {
      startProgressDialog(true);
    } else {
      stopProgressDialog();
    }
  }

  @Override
  public void onOtherLogin() {
    // Hides the dialog from getLogin, closes the one-key screen and opens the regular login page
    // instead.
    stopProgressDialog();
    OneKeyLoginManager.getInstance().finishAuthActivity();
    UIHelper.goLoginPage(getActivity(), "");
  }
}
