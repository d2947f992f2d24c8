/*
 * Hosts the app's four-tab main screen: a pager that cannot be swiped holds one fragment per tab,
 * and a bottom tab bar drives it. Selecting a tab updates the status-bar style, a counter badge
 * and InitUtil's current position. Startup in initView builds the pages and tabs, then wires up
 * InitUtil, base-URL checking, promotion, a location banner, a notification prompt and a delayed
 * rating prompt. Launch intents, new intents and EventBus events (registered in onCreate,
 * unregistered in onDestroy) switch tabs or refresh state. A LiveData count observed from onResume
 * feeds the badge and a sticky CustomCountEvent.
 */
package com.torvelix.droid.module.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.base.BaseAppActivity;
import com.torvelix.droid.event.BaseUrlEvent;
import com.torvelix.droid.event.CustomCountEvent;
import com.torvelix.droid.event.ImageClickEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.event.NetworkEvent;
import com.torvelix.droid.event.NotificationEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.event.ScoreEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.OpenWindowEntity;
import com.torvelix.droid.model.entity.TabEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.fragment.OneFragmentV2;
import com.torvelix.droid.module.home.fragment.PersonalBlueFragment;
import com.torvelix.droid.module.home.fragment.QueryFragment;
import com.torvelix.droid.module.home.fragment.SubscribeFragment;
import com.torvelix.droid.module.home.viewmodel.CustomListViewModel;
import com.torvelix.droid.presenters.BaseUrlHelper;
import com.torvelix.droid.presenters.InitUtil;
import com.torvelix.droid.presenters.LocaHelper;
import com.torvelix.droid.presenters.PromotionHelper;
import com.torvelix.droid.presenters.view.BaseUrlCheckListener;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.rxjava.WxQRodeUtil;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.rxjava.rxpopup.RxPopup;
import com.torvelix.droid.util.GuideHelper;
import com.torvelix.droid.util.core.ToastUtil;
import com.torvelix.droid.widget.CustomViewPager;
import com.mengdie.zhaobiao.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseAppActivity implements BaseUrlCheckListener {
    @BindView(R.id.ctl_main_tab)
    CommonTabLayout mCtlMainTab;
    @BindView(R.id.cvp_main_top)
    CustomViewPager mCvpMainTop;
    @BindArray(R.array.main_tab_txt)
    String[] mTextviewArray;
    @BindView(R.id.iv_promotion)
    ImageView mIvPromotion;
    @BindView(R.id.tv_update_count)
    TextView mTvCount;
    @BindView(R.id.dialog_gps)
    RelativeLayout dialogGps;
    /**
     * First-tab fragment, kept so tab handlers can call isBarDarkFont on it. initView may set it
     * to a fragment the FragmentManager restored rather than a new one.
     */
    private OneFragmentV2 mOne;
    /**
     * Unselected tab icons by tab position. The order must match mFragments and mIconSelectIds,
     * and both icon arrays need at least as many entries as mTextviewArray.
     */
    private int[] mIconUnselectIds = {R.mipmap.main_tab_one_default,
            R.mipmap.main_tab_three_default,
            R.mipmap.main_tab_two_default, R.mipmap.main_tab_four_default};
    private int[] mIconSelectIds = {R.mipmap.main_tab_one_selected,
            R.mipmap.main_tab_three_selected,
            R.mipmap.main_tab_two_selected, R.mipmap.main_tab_four_selected};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Position of the last selected tab. startAnim compares against it before it is updated, so an
     * icon animates only on a real change.
     */
    private int mPoistion = 0;
    private RxPopup rxPopup;

    private int mNum;

    private CustomListViewModel customListViewModel;


    private PromotionHelper promotionHelper;

    private InitUtil initUtil;

    private LocaHelper locaHelper;

    /**
     * Time of the last back press that showed the exit toast. It stays 0 until then, so the first
     * press always falls outside the 2000 ms window.
     */
    private long exitTime = 0;

    private String mIsPhone;

    private boolean isOpen = false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

    }


    @Override
    protected void initView() {
        super.initView();
        // FragmentPagerAdapter tags its pages as "android:switcher:<pager id>:<position>". Looking
        // up position 0 lets a recreated activity reuse the fragment the FragmentManager restored,
        // so mOne points at the attached instance and not at a new one that never reaches the
        // screen.
        Fragment restoredOne = getSupportFragmentManager().findFragmentByTag("android:switcher:" + mCvpMainTop.getId() + ":0");
        mOne = restoredOne instanceof OneFragmentV2 ? (OneFragmentV2) restoredOne : new OneFragmentV2();
        mFragments.add(mOne);
        mFragments.add(SubscribeFragment.newInstance());
        mFragments.add(QueryFragment.newInstance());
        mFragments.add(PersonalBlueFragment.newInstance());
        //禁止ViewPage左右滑动
        mCvpMainTop.setScanScroll(false);
        //初始化页面
        mCvpMainTop.setOffscreenPageLimit(mFragments.size());
        // Page count and items come straight from mFragments, so the list must be filled before
        // the adapter is set.
        mCvpMainTop.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));


        //底部导航栏形成
        for (int i = 0; i < mTextviewArray.length; i++) {
            // Builds one tab per title. If the title array is longer than the icon arrays, this
            // throws ArrayIndexOutOfBoundsException.
            mTabEntities.add(new TabEntity(mTextviewArray[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mCtlMainTab.setTabData(mTabEntities);
        mCtlMainTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Runs before mPoistion is overwritten, so the comparison still sees the previous
                // tab.
                startAnim(mCtlMainTab.getIconView(position), position);
                mPoistion = position;
                mCvpMainTop.setCurrentItem(position);
                // Tab 0 keeps dark status-bar text and hides title view 0. Tabs 1 and 3 reapply
                // ImmersionBar with light or dark text and show that title again.
                switch (position) {
                    case 0:
                        mOne.isBarDarkFont(true);
                        mCtlMainTab.getTitleView(0).setVisibility(View.GONE);
                        break;
                    case 1:
                        //数字为O
                        mCtlMainTab.hideMsg(1);
                        // Opening tab 1 clears the badge locally and posts a sticky zero count, so
                        // subscribers that register later also see it cleared.
                        setCount(0);
                        EventBus.getDefault().postSticky(new CustomCountEvent(0));
                        mOne.isBarDarkFont(false);
                        ImmersionBar.with(MainActivity.this).statusBarDarkFont(false,(float)0.2).init();
                        //修改字体颜色
                        mCtlMainTab.getTitleView(0).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mOne.isBarDarkFont(false);
                        mCtlMainTab.getIconView(2);
                        break;
                    case 3:
                        mOne.isBarDarkFont(false);
                        ImmersionBar.with(MainActivity.this).statusBarDarkFont(true,(float)0.2).init();
                        //修改字体颜色
                        mCtlMainTab.getTitleView(0).setVisibility(View.VISIBLE);
                        break;
                }
                // initUtil is created only after this listener is set, so a selection fired before
                // then is skipped by this check.
                if (initUtil != null) {
                    initUtil.setCurrentPos(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //设置初始 indicator
        mCtlMainTab.setCurrentTab(0);
        // Matches case 0 of the listener for the initial tab, hiding title view 0.
        mCtlMainTab.getTitleView(0).setVisibility(View.GONE);
        // Order matters below: promotionHelper must exist before onCheckSuccess uses it, and
        // initUtil before isNotificationEnabled may call init on it.
        showScore();
        getInstallTime();
        initUtil = new InitUtil(this, getLifecycle());
        new BaseUrlHelper(getLifecycle(), this);
        //广告
        promotionHelper = new PromotionHelper(getLifecycle());
        // Runs the success path directly at startup, as well as when it is called back through
        // BaseUrlCheckListener.
        onCheckSuccess();
        isOpenGPS();
        isNotificationEnabled();
        //用户数据缓存初始化
        UserDataFactory.refreshUserDate();
    }


    /**
     * Plays the tab animation on the icon view only when the new position differs from the current
     * tab, so reselecting does nothing.
     */
    private void startAnim(View view, int position) {
        if (mPoistion != position) {
            view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.home_bottom_tab_amin));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes user data on every resume while logged in.
        if(AccountModel.getInstance().isLogin()){
            WxQRodeUtil.refreshUserDate();
        }
        // customListViewModel is assigned in loadData, so this relies on loadData having run
        // before the first resume. Each count updates the badge through setCount and is reposted
        // as a sticky CustomCountEvent.
        customListViewModel.getCount().observe(this, integer -> {
            if (integer == 0) {
                setCount(0);
                EventBus.getDefault().postSticky(new CustomCountEvent(0));
            } else {
                setCount(integer);
                EventBus.getDefault().postSticky(new CustomCountEvent(integer));
            }
        });
        // Rechecks location so the banner hides when the user comes back from the settings screen
        // opened by tv_set with location turned on.
        isOpenGPS();

    }

    @Override
    protected void loadData() {
        super.loadData();
        onGetIntent(getIntent());
        showGuide();
        // ViewModelProviders.of(this) scopes the model to this activity, so the same instance
        // survives configuration changes.
        customListViewModel = ViewModelProviders.of(this).get(CustomListViewModel.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onGetIntent(intent);
    }

    /**
     * If notifications are off, shows a dialog routed to "notification" and does not initialise
     * InitUtil here. Otherwise it initialises InitUtil at once. The NotificationEvent handler
     * below also calls init.
     */
    private void isNotificationEnabled() {
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            OpenWindowEntity openWindowEntity = new OpenWindowEntity();
            openWindowEntity.setRoute("notification");
            openWindowEntity.setButton("去开启");
            openWindowEntity.setContent("开启推送功能，实时获取数据服务信息。");
            UIHelper.showNotificationDialog(this, openWindowEntity);
        } else {
            initUtil.init();

        }
    }

    /**
     * Shows the dialogGps banner while location is off and hides it once location is on.
     */
    private void isOpenGPS() {
        if (isOpen()) {
            dialogGps.setVisibility(View.GONE);
        } else {
            dialogGps.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Before KitKat this checks only the GPS provider. From KitKat on it reads the LOCATION_MODE
     * secure setting, which defaults to off when absent, so any mode except off, such as battery
     * saving, counts as enabled.
     */
    public boolean isOpen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            LocationManager locationManager = (LocationManager) AppContext.getInstance().getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } else {
            return Settings.Secure.getInt(AppContext.getInstance().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF;
        }
    }

    /**
     * Cancel only hides the banner until the next isOpenGPS check. tv_set opens the system
     * location settings.
     */
    @OnClick({R.id.cancel, R.id.tv_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dialogGps.setVisibility(View.GONE);
                break;
            case R.id.tv_set:
                isOpen = true;
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
        }
    }

    private void onGetIntent(Intent intent) {
        super.onNewIntent(intent);
        // The "num" extra picks the tab and defaults to 0 when missing. A value of 2 also hides
        // tab 2's message dot and posts a sticky CustomCountEvent carrying the "content" extra,
        // which may be null.
        mNum = intent.getIntExtra("num", 0);
        String mSubScribeContent = intent.getStringExtra("content");
        if (mNum == 2) {
            mCtlMainTab.hideMsg(2);
            EventBus.getDefault().postSticky(new CustomCountEvent(0, mSubScribeContent));
        }
        // The tab bar and the pager are separate views, so both are set to the same index.
        mCtlMainTab.setCurrentTab(mNum);
        mCvpMainTop.setCurrentItem(mNum);
    }

    private void getInstallTime() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            long lastUpdateTime = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCheckSuccess() {
        // Posted as sticky so subscribers that register after this post still receive the event.
        EventBus.getDefault().postSticky(new BaseUrlEvent());
        promotionHelper.initView(this, mIvPromotion);
    }



    @Override
    public void onCheckFail() {

    }



    /**
     * The score type is reset to "main" and cached, and the next prompt time is kept in
     * AccountModel. 3 * 3600 * 24 * 1000 is 259,200,000 ms (three days); it fits in an int before
     * being added to the long current time. With no stored time (0), the first run only schedules.
     * Once the stored time has passed, after 90,000 ms the next time is pushed three days ahead.
     * Then either the dialog opens, if the type is still "main", or a ScoreEvent("1") is posted.
     */
    private void showScore() {
        AccountModel.getInstance().setScoreType("main");
        AccountModel.getInstance().writeToCache();
        if (AccountModel.getInstance().getTime() == 0) {
            AccountModel.getInstance().setTime(TimeUtils.getNowMills() + 3 * 3600 * 24 * 1000);
            AccountModel.getInstance().writeToCache();
        } else if (TimeUtils.getNowMills() > AccountModel.getInstance().getTime()) {
            // A Handler created on the main thread posts to the main looper, so the delayed block
            // runs on the UI thread.
            new Handler().postDelayed(() -> {
                //下次显示时间为三天后
                AccountModel.getInstance().setTime(TimeUtils.getNowMills() + 3 * 3600 * 24 * 1000);
                AccountModel.getInstance().writeToCache();
                if(AccountModel.getInstance().getScoreType().equals("main")){
                    UIHelper.showScoreDialog(this);
                }else{
                    EventBus.getDefault().post(new ScoreEvent("1"));
                }
            }, 90000);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms finish the activity. For example, a press at t=5000
        // after one at t=4000 exits, while one at t=7000 only shows the toast again and resets
        // exitTime. Returning true consumes the key, so default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.showToasts(getResources().getString(R.string.tips_exit_out));
                exitTime = System.currentTimeMillis();
            } else {

                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }




    /**
     * Sticky subscriber: a MainEvent posted before this activity registers is delivered on
     * registration, moving both the pager and the tab bar to its num.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MainEvent event) {
        mNum = event.getNum();
        mCvpMainTop.setCurrentItem(event.getNum());
        mCtlMainTab.setCurrentTab(event.getNum());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // Guards against a LoginEvent arriving before initView creates initUtil.
        if (initUtil != null) {
            initUtil.onLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotificationEvent event) {
        initUtil.init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageClickEvent event) {
        setNetWork();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitEvent event) {
        mTvCount.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetworkEvent event) {
        // Acts only when NetworkUtils reports no connection; an event while connected does
        // nothing.
        if (!NetworkUtils.isConnected()) {
            setNetWork();
        }
    }

    /**
     * Badge text: 0 hides and clears it, 1 to 99 show the number, and anything above 99 (for
     * example 150) shows "99+".
     */
    private void setCount(int number) {
        if (number == 0) {
            mTvCount.setVisibility(View.GONE);
            mTvCount.setText("");
            return;
        }
        if (number > 99) {
            mTvCount.setVisibility(View.VISIBLE);
            mTvCount.setText("99+");
        } else {
            mTvCount.setVisibility(View.VISIBLE);
            mTvCount.setText("" + number);
        }
    }

    private void showGuide() {
        //显示引导页并延时1s显示
        if (!AccountModel.getInstance().isFuncGuide()) {
            // Waits one second, switches to the main thread and then shows the guide. This happens
            // only while AccountModel's isFuncGuide() returns false.
            Observable.just("time")
                    .delay(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> new GuideHelper().showGuide(this));
        }
        
    }

    /**
     * Serves pages from mFragments and titles from mTextviewArray by position.
     * FragmentPagerAdapter keeps created fragments in the FragmentManager under its position tags,
     * which is what initView's lookup relies on.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTextviewArray[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastUtil.hide();
        InsertADUtils.onDestroy();
        // Unregistering pairs with the register call in onCreate, so the bus no longer holds this
        // activity.
        EventBus.getDefault().unregister(this);
        UserDataFactory.onDestroy();
    }

}
