/*
 * Shows one company in a two-tab pager, company details and its bids, with the bid count
 * highlighted in the second tab title and the top bar restyled as tabs change. initView reads the
 * bid count and offsets the title bar below the status bar. loadData then builds the tab titles,
 * the adapter and the listeners, and, when no company id was passed, looks the company up by name
 * to feed an id and a count back in. The fragments call back through QueryFirmInterface to set the
 * bar style, update the bid count and report VIP status. The style chosen through that interface
 * is kept in isFirstChange, so the details tab can restore it after the bids tab forces the white
 * style.
 */
package com.torvelix.droid.module.query.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.base.BaseAppActivity;
import com.torvelix.droid.model.entity.FirmSummeryEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.query.fragment.firm.FirmBid2Fragment;
import com.torvelix.droid.module.query.fragment.firm.FirmDetailFragment;
import com.torvelix.droid.module.query.listener.QueryFirmInterface;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.RxCompanyInfo;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManagerKt;
import com.torvelix.droid.util.ReflectionUtil;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 企业 详情入口
 */
public class QueryFirmDetailActivity extends BaseAppActivity implements QueryFirmInterface {

    @BindView(R.id.iv_firm_back)
    ImageView ivFirmBack;
    @BindView(R.id.stl_firm_top)
    SlidingTabLayout stlFirmTop;
    @BindView(R.id.rl_firm_title)
    RelativeLayout rlFirmTitle;
    @BindView(R.id.vp_firm_content)
    ViewPager vpFirmContent;
    @BindView(R.id.rl_bar_top)
    RelativeLayout rlBarTop;

    /**
     * Tab titles read by the pager adapter by position; loadData fills both entries before the
     * adapter is attached, because getPageTitle indexes into this list.
     */
    private ArrayList<String> mMessage = new ArrayList<>();

    // 标记
    private boolean isFirstChange = false;

    /**
     * Bid count from the "num" extra, 0 when the extra is absent; a nonzero value fixes the second
     * tab title, since showList only rewrites it while this is 0.
     */
    private int num;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The "ID" and "title" extras decide whether the detail fragment gets an id directly or the
     * activity looks one up by name in loadData.
     */
    public static Intent newInstance(Context context, String id, String name, int num) {
        Intent intent = new Intent(context, QueryFirmDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("title", name);
        intent.putExtra("num", num);
        return intent;
    }

    @Override
    protected void initView() {
        super.initView();
        getBarHeight();

        // Read here because loadData formats the tab title from it, so initView must run before
        // loadData.
        num = getIntent().getIntExtra("num", 0);
    }

    @Override
    protected void loadData() {
        super.loadData();
        mMessage.add("企业详情");
        // For example, num 12 gives the title 招投标(12).
        mMessage.add(String.format(Locale.CHINA, "招投标(%d)", num));

        MyPagerAdapter mStatePagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpFirmContent.setAdapter(mStatePagerAdapter);
        stlFirmTop.setViewPager(vpFirmContent);

        // Tab clicks and swipes follow the same rule: the bids tab always gets the white style,
        // and any other tab restores the style last set through changeTopBarStyle(Boolean).
        stlFirmTop.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 1) {
                    changeTopBarStyle();
                } else {
                    changeTopBarStyle(isFirstChange);
                }

                stlFirmTop.onPageSelected(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpFirmContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (position == 1) {
                    changeTopBarStyle();
                } else {
                    changeTopBarStyle(isFirstChange);
                }

                stlFirmTop.onPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // StringInterceptionChange colors the count inside the bids title, and the result is
        // handed to ReflectionUtil together with the tab layout.
        ReflectionUtil.changeBannerIndicatorPosition(stlFirmTop.getClass(), stlFirmTop, StringInterceptionChange(
                String.format(Locale.CHINA, "招投标(%d)", num), num + ""));


        String mID = getIntent().getStringExtra("ID");
        String mName = getIntent().getStringExtra("title");
        // 没有传入 mID 时按公司名查询
        if (ObjectUtils.isEmpty(mID)) {
            // The lookup result sets the bid count through showList and, if the detail fragment
            // exists by then, its company id.
            getCompanyInfoByName(mName);
        }
    }

    /**
     * The back container is bound by id in the view binding, and a click on it closes this screen.
     */
    @OnClick({R.id.rl_firm_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_firm_back:
                finish();
                break;
        }
    }

    /**
     * 按状态栏高度下移标题栏
     */
    private void getBarHeight() {

        // Looks up the platform status_bar_height dimension by name; when it is not found, the top
        // margin stays -1.
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        int nStatusBarHeight = -1;
        if (statusBarHeightId > 0) {
            nStatusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
        }
        RelativeLayout.LayoutParams lays = (RelativeLayout.LayoutParams) rlFirmTitle.getLayoutParams();

        lays.setMargins(0, nStatusBarHeight, 0, 0);
        rlFirmTitle.setLayoutParams(lays);
    }

    /**
     * Applies the white style without touching isFirstChange, so leaving the bids tab brings back
     * whatever style a fragment last asked for.
     */
    public void changeTopBarStyle() {
        rlBarTop.setBackgroundColor(Color.parseColor("#ffffff"));
        ivFirmBack.setImageResource(R.mipmap.title_black);
        stlFirmTop.setIndicatorColor(Color.parseColor("#ed722e"));
        stlFirmTop.setTextSelectColor(Color.parseColor("#ed722e"));
        stlFirmTop.setTextUnselectColor(Color.parseColor("#606266"));
        stlFirmTop.invalidate();

        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * 修改顶部背景色
     *
     * @param isFirst true 为白色背景，false 为深色背景
     */
    @Override
    public void changeTopBarStyle(Boolean isFirst) {
        // Remembered so that the page and tab listeners can reapply this style when the user
        // returns from the bids tab.
        isFirstChange = isFirst;
        if (isFirst) {
            rlBarTop.setBackgroundColor(Color.parseColor("#ffffff"));
            ivFirmBack.setImageResource(R.mipmap.title_black);
            stlFirmTop.setIndicatorColor(Color.parseColor("#ed722e"));
            stlFirmTop.setTextSelectColor(Color.parseColor("#ed722e"));
            stlFirmTop.setTextUnselectColor(Color.parseColor("#606266"));
            stlFirmTop.invalidate();

            ImmersionBar.with(this).statusBarDarkFont(true).init();

        } else {
            rlBarTop.setBackgroundColor(Color.parseColor("#121313"));
            ivFirmBack.setImageResource(R.mipmap.pay_back);
            stlFirmTop.setIndicatorColor(Color.parseColor("#ffffff"));
            stlFirmTop.setTextSelectColor(Color.parseColor("#ffffff"));
            stlFirmTop.setTextUnselectColor(Color.parseColor("#606266"));
            stlFirmTop.invalidate();
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        }
    }

    @Override
    public void showList(String size) {
        // Runs only when no count came with the intent; for example, size "7" turns the title into
        // 招投标(7) with the 7 colored.
        if (num == 0) {
            ReflectionUtil.changeBannerIndicatorPosition(stlFirmTop.getClass(), stlFirmTop, StringInterceptionChange(
                    String.format(Locale.CHINA, "招投标(%s)", size), size + ""));
        }
    }

    /**
     * The two fragments are cached in fields, so getItem returns the same instances and the
     * activity can forward results and the looked-up company id to them. getCount must stay equal
     * to the number of titles in mMessage.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mMessage.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // The detail fragment is created once and given the "ID" extra when one was passed.
                    if (firmDetail2Fragment == null) {
                        firmDetail2Fragment = new FirmDetailFragment();
                        String mID = getIntent().getStringExtra("ID");
                        if (ObjectUtils.isNotEmpty(mID)) {
                            firmDetail2Fragment.setCompanyId(mID);
                        }
                    }
                    return firmDetail2Fragment;
                case 1:
                    // Passes the "title" extra, the company name, to the bids fragment, which is
                    // created once and then reused.
                    return firmBid2Fragment == null ? firmBid2Fragment = FirmBid2Fragment.newInstance(getIntent().getStringExtra("title")) : firmBid2Fragment;
                default:
                    break;
            }

            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

    FirmBid2Fragment firmBid2Fragment;
    FirmDetailFragment firmDetail2Fragment;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_query_firm_detail;
    }

    private CharSequence StringInterceptionChange(String str, String strNum) {
        // Example: str 招投标(12) and strNum 12 give firstIndex 4 and lastIndex 6, so only the digits
        // are colored; indexOf takes the first match, which works because the prefix holds no
        // digits.
        int firstIndex = str.indexOf(strNum);
        int lastIndex = firstIndex + strNum.length();
        // Returns the plain string when the number text is not found, or when strNum is empty,
        // because then the span would be zero length at index 0.
        if (lastIndex == 0 || firstIndex == -1) {
            return str;
        }
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after the number takes the same
        // color, while text inserted before it does not.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_f9892d)), firstIndex,
                lastIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return style;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the detail fragment only, and only once the adapter has created it.
        if (firmDetail2Fragment != null) {
            firmDetail2Fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 通过名称获取 mID
     *
     * @param companyName 公司名称
     */
    private void getCompanyInfoByName(String companyName) {
        RxCompanyInfo.getCompanyInfoByName(companyName, new EventObserver<FirmSummeryEntity>() {

            @Override
            public void onSuccess(FirmSummeryEntity dataBean) {

                // getTender supplies the bid count shown in the second tab title.
                showList(dataBean.getTender());
                if (firmDetail2Fragment != null) {
                    String mID = dataBean.getCompanyMd5();
                    // An empty id from the lookup leaves the fragment without a company and shows
                    // a no-data toast instead.
                    if (ObjectUtils.isNotEmpty(mID)) {
                        firmDetail2Fragment.setCompanyId(mID);
                    } else {
                        ToastUtil.showToast("暂无数据");
                    }
                }
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    @Override
    public void showNoVip(Boolean noVip) {
        // true shows the upgrade popup, whose first action opens the personal page and whose
        // second backs out of this screen; false backs out at once.
        if (noVip) {
            // 未开通VIP 则弹出开通VIP提示
            RxPopupManagerKt.showUpgradeVip(getSupportFragmentManager(), "", () -> {
                // The lambdas return null because, from Java, they implement Kotlin function types
                // that return Unit.
                UIHelper.goPersonalPage(QueryFirmDetailActivity.this,"1","2");
                return null;
            }, () -> {
                onBackPressed();
                return null;
            });
        } else {
            onBackPressed();
        }
    }
}
