/*
 * Runs the VIP purchase screen: it loads package lists through JavaApi.getPakList, lets the user
 * pick areas (or the company tab) and a package, and shows the price, less the red packet amount
 * when mPayModel has a non-empty red id. Taps write the shared fields pakId, meal, payCityList and
 * list. createOrder reads them to build the order parameters and passes the returned string to
 * goPayClick. goPayClick fetches pay data and hands it either to the Alipay PayTask on a worker
 * thread or to UnifyPayPlugin. Results come back through mHandler or onResult, and on success both
 * refresh the user header and post a PaySEvent. A non-empty order number in the arguments, or a
 * sticky PayModel event, skips the picking steps and goes straight to goPayClick.
 */
package com.torvelix.droid.module.vip.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.PayCityEvent;
import com.torvelix.droid.event.PayFailEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CityEntity;
import com.torvelix.droid.model.entity.PackageListEntity;
import com.torvelix.droid.model.entity.PayAddressCityEntity;
import com.torvelix.droid.model.entity.PayCityEntity;
import com.torvelix.droid.model.entity.PayModel;
import com.torvelix.droid.model.entity.SetMealEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.model.entity.VipDatabaseEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.vip.adapter.SelectAreaAdapter;
import com.torvelix.droid.module.vip.adapter.SetMealAdapter;
import com.torvelix.droid.module.vip.adapter.VipQuanYiAdapter;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.IsInstall;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.PayResult;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 会员管理模块
 * Use the {@link PayVipFragmentV6_1#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PayVipFragmentV6_1 extends BaseTitleFragment implements UnifyPayListener {

    /**
     * Read from the "entity" argument in initBundle and replaced by the sticky PayModel event.
     * initView and loadData call its getters directly, so the bundle has to carry it. Its type,
     * red id, order number, province and pay model decide most branches below.
     */
    private PayModel mPayModel;


    /**
     * The selected state of this icon and im_wechat mirrors payType. initView and both pay-channel
     * click cases set one of them and clear the other.
     */
    @BindView(R.id.im_alipay)
    ImageView im_alipay;
    @BindView(R.id.im_wechat)
    ImageView im_wechat;
    /**
     * Holds "wxpay" or "alipay" from the click handler, or whatever PayModel.getPayModel returns.
     * goPayClick treats only the exact value "alipay" as Alipay and sends every other value down
     * the UnifyPay branch.
     */
    private String payType = "wxpay";
    /**
     * createOrder fills this with the selected area short names joined by commas, and only when
     * the type is not 2. For example, A and B selected give "A,B", and 全国 alone gives "全国". It is
     * read only in that same method.
     */
    StringBuffer sb;
    //价格
    @BindView(R.id.pay_price)
    TextView pay_price;
    /**
     * Second copy of the price button, placed inside the floating ll_pay bar. Every price update
     * in the package flows writes both labels, and both ids route to createOrder.
     */
    @BindView(R.id.pay_price1)
    TextView pay_price1;
    //切换
    @BindView(R.id.ll_geren)
    FrameLayout ll_geren;
    /**
     * The visibility of this panel and ll_geren is swapped by the tv_geren and tv_qiye click
     * cases, so only one is shown at a time.
     */
    @BindView(R.id.ll_qiye)
    FrameLayout ll_qiye;
    /**
     * Hidden in initView when the type is 2, so a single-province purchase offers no
     * personal/company switch.
     */
    @BindView(R.id.ll_geren_qiye)
    RelativeLayout ll_geren_qiye;
    //地区列表
    @BindView(R.id.select_area)
    RecyclerView areaList;
    /**
     * Area chips. getAreaData and the PayCityEvent handler place 全国 at index 0 and append a
     * CityEntity with type 1 at the end. The click handlers treat index 0 as the 全国 chip when they
     * clear or set its selection.
     */
    private SelectAreaAdapter selectAreaAdapter;
    /**
     * Scratch list that is rebuilt from scratch and handed to selectAreaAdapter via setNewData. It
     * is not shared with the adapter afterwards in this class.
     */
    private List<CityEntity> addArea;

    //套餐列表数据
    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * 长度超过屏幕部分悬浮按钮布局
     */
    @BindView(R.id.ll_scrollow)
    NestedScrollView ll_scrollow;
    /**
     * Floating pay bar. The scroll listener in loadData shows it only while the scroll offset
     * exceeds 450dp.
     */
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    /**
     * Area picker block. initView hides it when the type is 2, because that flow takes its city
     * from mPayModel.getProvince instead.
     */
    @BindView(R.id.ll_pickList)
    LinearLayout ll_pickList;
    /**
     * 优惠信息展示
     */
    @BindView(R.id.reduce)
    TextView reduce;
    /**
     * Discount row. getSetMealData and getSelectCity show it only when the red id is non-empty and
     * hide it otherwise.
     */
    @BindView(R.id.ll_reduce)
    LinearLayout ll_reduce;
    /**
     * 用户信息展示
     */
    @BindView(R.id.phone)
    TextView phone;
    /**
     * The no-VIP label and the imIsVip badge are toggled as a pair by getUserXinXi, based on the
     * expiry time.
     */
    @BindView(R.id.novip)
    TextView novip;
    @BindView(R.id.isVip)
    ImageView imIsVip;
    @BindView(R.id.time)
    TextView time;
    /**
     * 支持的城市
     */
    @BindView(R.id.city)
    TextView city;

    /**
     * 会员权益列表
     */
    @BindView(R.id.vip_interests)
    RecyclerView vip_interests;
    /**
     * Benefit groups for the current tab. addVipData replaces its contents, and tapping a row
     * flips that entry's select flag.
     */
    private VipQuanYiAdapter vipQuanYiAdapter;
    /**
     * 支付宝支付结果消息
     */
    private static final int SDK_PAY_FLAG = 1;


    /**
     * Gets one empty string for each selected non-全国 area. Only its size is read, by
     * getSelectCity, to count extra areas for pricing. It stays null until the first area tap or
     * deletion.
     */
    private List<String> list;
    /**
     * Short names of the chosen areas. It is rebuilt by area taps, deletions and createOrder, and
     * replaced wholesale by the PayCityEvent list. The add button passes it to the city dialog as
     * the current choice.
     */
    private List<String> payCityList;
    /**
     * Packages currently shown in the grid. After every reload or tab switch, its first item is
     * marked clicked and becomes pakId.
     */
    private SetMealAdapter setMealAdapter;
    /**
     * Last SetMealEntity returned by getPakList. The 全国 tap and the two tab cases read its
     * country, province and company lists from here without making a new request.
     */
    private SetMealEntity data = new SetMealEntity();

    private int index = 0;
    /**
     * Id of the selected package as a string, sent as pakId by createOrder. It is empty until the
     * first package list arrives.
     */
    private String pakId = "";
    /**
     * Set to "2" for the country and province lists, "3" on the company tab, and "4" by
     * getSetMealData when the type is 2. createOrder sends it, and sends an empty citys value only
     * when it equals "3".
     */
    private String meal = "";

    /**
     * Stores the PayModel under the "entity" key, which initBundle reads back.
     */
    public static PayVipFragmentV6_1 newInstance(PayModel data) {
        Bundle args = new Bundle();
        args.putSerializable("entity", data);
        PayVipFragmentV6_1 fragment = new PayVipFragmentV6_1();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When the bundle is empty, ObjectUtils leaves mPayModel unset, and initView then has nothing
     * to read.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (ObjectUtils.isNotEmpty(bundle)) {
            mPayModel = (PayModel) bundle.getSerializable("entity");

        }
    }

    /**
     * The guard avoids a second register call, which EventBus rejects. Registering also delivers
     * any pending sticky PayModel at once, which runs goPayClick immediately.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Balances the registration made in onCreate, so no events reach the fragment after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_pay_vip1;
    }

    /**
     * The defaults select the WeChat icon to match the initial payType "wxpay". When the type is
     * 2, it shows the province from mPayModel and hides both the area picker and the tab switcher.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("会员购买");
        setRightBtn("购买记录", R.color.txt_black, view1 -> {
            UIHelper.goBuyRecordPage(mActivity,"pay");
        });
        im_wechat.setSelected(true);
        im_alipay.setSelected(false);
        if (mPayModel.getType() == 2) {
            city.setVisibility(View.VISIBLE);
            city.setText(mPayModel.getProvince());
            ll_pickList.setVisibility(View.GONE);
            ll_geren_qiye.setVisibility(View.GONE);
        }

    }

    /**
     * The order of steps matters here. The UnifyPay listener is set first so that results reach
     * onResult. Both adapters exist before getSetMealData, because its callback writes into
     * setMealAdapter. A non-empty order number starts payment before any package is picked.
     */
    @SuppressLint("NewApi")
    @Override
    protected void loadData() {
        super.loadData();
        UnifyPayPlugin.getInstance(getActivity()).setListener(this);
        addArea = new ArrayList<>();
        //地区选择
        selectAreaAdapter = new SelectAreaAdapter(null);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mActivity);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        // The area chips are laid out on a four-column grid. The flexbox manager configured just
        // above is not attached to any view.
        areaList.setLayoutManager(new GridLayoutManager(mActivity, 4));
        areaList.setAdapter(selectAreaAdapter);
        areaList.addOnItemTouchListener(new OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                /**
                 * 设置选中状态
                 */
                CityEntity bean = selectAreaAdapter.getData().get(position);
                // Both lists restart empty on every tap, so the loop below refills them from the
                // chip states after this tap.
                list = new ArrayList<>();
                payCityList = new ArrayList<>();
                // A tap on any non-全国 chip clears 全国 and flips the tapped chip. For example, with
                // only 全国 selected, tapping A yields payCityList [A] and list [""], and
                // getSelectCity then prices one area at the base price.
                if (!bean.getShortName().equals("全国")) {
                    //取消全国状态
                    selectAreaAdapter.getData().get(0).setSelect(false);
                    //点击状态取反
                    bean.setSelect(!bean.isSelect());
                    //收集选中的城市
                    for (int i = 0; i < selectAreaAdapter.getData().size(); i++) {
                        if (selectAreaAdapter.getData().get(i).isSelect()) {
                            payCityList.add(selectAreaAdapter.getData().get(i).getShortName());
                            list.add("");
                        }
                    }
                    //获取选中城市
                    getSelectCity();
                } else {
                    //关闭其它城市的选中状态
                    for (int i = 0; i < selectAreaAdapter.getData().size(); i++) {
                        // Index 0 is skipped here because the 全国 chip is set to selected right
                        // after the loop.
                        if (i != 0) {
                            selectAreaAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    //设置全国的选中状态
                    selectAreaAdapter.getData().get(0).setSelect(true);
                    /**
                     * 全国套餐，默认选择第一个
                     */
                    setMealAdapter.setNewData(data.getCountry());
                    // The country list is shown locally from the cached data, so a 全国 tap makes no
                    // request, unlike the city branch.
                    meal = "2";
                    for (PackageListEntity entity : setMealAdapter.getData()) {
                        entity.setClick(false);
                    }
                    // Selects the first country package by default. get(0) assumes the cached
                    // country list is non-empty.
                    setMealAdapter.getData().get(0).setClick(true);
                    pakId = setMealAdapter.getData().get(0).getId() + "";
                    pay_price.setText("支付¥" + setMealAdapter.getData().get(0).getPrice() + "开通VIP");
                    pay_price1.setText("支付¥" + setMealAdapter.getData().get(0).getPrice() + "开通VIP");
                }
                // A non-empty red id means a red packet applies, so the price shown is price minus
                // redpackMoney. For example, 398 − 50 gives 支付¥348开通VIP.
                if (!mPayModel.getRedId().equals("")) {
                    // getSelectCity works asynchronously, so in the city branch this loop prices
                    // whatever package list is shown before the response arrives. The response
                    // handler rewrites both labels afterwards.
                    for (int i = 0; i < setMealAdapter.getData().size(); i++) {
                        if (setMealAdapter.getData().get(i).isClick()) {
                            reduce.setText("- ¥" + setMealAdapter.getData().get(i).getRedpackMoney());
                            pay_price.setText("支付¥" + (setMealAdapter.getData().get(i).getPrice() - setMealAdapter.getData().get(i).getRedpackMoney()) + "开通VIP");
                            pay_price1.setText("支付¥" + (setMealAdapter.getData().get(i).getPrice() - setMealAdapter.getData().get(i).getRedpackMoney()) + "开通VIP");
                        }
                    }
                }
                // Redraws the chips so the selection flags changed above become visible.
                selectAreaAdapter.notifyDataSetChanged();
                index = position;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    //删除地区
                    case R.id.del_city:
                        // Removes the tapped chip by identity, then collects the remaining
                        // selected chips while excluding 全国. This means a deletion that leaves no
                        // city produces empty lists, and getSelectCity falls back to the country
                        // list.
                        CityEntity bean1 = selectAreaAdapter.getData().get(position);
                        selectAreaAdapter.getData().remove(bean1);
                        payCityList = new ArrayList<>();
                        list = new ArrayList<>();
                        /**
                         * 重新收集已选中的城市（不含全国）
                         */
                        for (int i = 0; i < selectAreaAdapter.getData().size(); i++) {
                            if (selectAreaAdapter.getData().get(i).isSelect() && !selectAreaAdapter.getData().get(i).getShortName().equals("全国")) {
                                payCityList.add(selectAreaAdapter.getData().get(i).getShortName());
                                list.add("");
                            }
                        }
                        /**
                         * 请求获取套餐数据
                         */
                        getSelectCity();

                        //有红包时显示优惠金额
                        if (!mPayModel.getRedId().equals("")) {
                            // Applies the red packet to the currently clicked package, using the
                            // list from before getSelectCity responds, the same way as the tap
                            // handler.
                            for (int i = 0; i < setMealAdapter.getData().size(); i++) {
                                if (setMealAdapter.getData().get(i).isClick()) {
                                    reduce.setText("- ¥" + setMealAdapter.getData().get(i).getRedpackMoney());
                                    pay_price.setText("支付¥" + (setMealAdapter.getData().get(i).getPrice() - setMealAdapter.getData().get(i).getRedpackMoney()) + "开通VIP");
                                    pay_price1.setText("支付¥" + (setMealAdapter.getData().get(i).getPrice() - setMealAdapter.getData().get(i).getRedpackMoney()) + "开通VIP");
                                }
                            }
                        }
                        selectAreaAdapter.notifyDataSetChanged();
                        break;
                    //增加地区
                    case R.id.item_add:
                        //便于排除全国数据
                        if (ObjectUtils.isNotEmpty(payCityList) && payCityList.size() != 0) {
                            for (Iterator<String> iterator = payCityList.iterator(); iterator.hasNext(); ) {
                                if (iterator.next().equals("全国")) {
                                    iterator.remove();
                                }
                            }
                        }
                        // Loads every city, drops the 全国 entry, and opens the city dialog with the
                        // remaining cities and the current payCityList.
                        ZhaoBiaoApi.getAllCity1(new BaseCallback<BaseResponse<List<CityEntity>>>() {
                            @Override
                            public void onSucc(BaseResponse<List<CityEntity>> list) {
                                List<CityEntity> cityList = list.getData();
                                List<CityEntity> cityList2 = new ArrayList<>();
                                for (int i = 0; i < cityList.size(); i++) {
                                    if (!cityList.get(i).getShortName().equals("全国")) {
                                        cityList2.add(cityList.get(i));
                                    }
                                }
                                UIHelper.showCityDialog(mActivity, new PayAddressCityEntity(cityList2), new PayCityEntity(payCityList));
                            }

                            @Override
                            public void onError(Response response, Exception e) {
                                super.onError(response, e);
                            }
                        }, this, AccountModel.getInstance().isLogin());

                        break;
                    default:
                        break;
                }

            }
        });
        /**
         * 套餐数据
         */
        setMealAdapter = new SetMealAdapter(null);
        // Packages are shown on a three-column grid.
        rvList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvList.setAdapter(setMealAdapter);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Clears every package's click flag and then marks only the tapped one, so exactly
                // one package is highlighted. For example, a price of 398 with a red packet of 50
                // shows 348; without a red id it shows 398. The tapped package's id becomes pakId.
                for (PackageListEntity entity : setMealAdapter.getData()) {
                    entity.setClick(false);
                }
                setMealAdapter.getData().get(position).setClick(true);
                setMealAdapter.notifyDataSetChanged();
                if (!mPayModel.getRedId().equals("")) {
                    reduce.setText("- ¥" + setMealAdapter.getData().get(position).getRedpackMoney());
                    pay_price.setText("支付¥" + (setMealAdapter.getData().get(position).getPrice() - setMealAdapter.getData().get(position).getRedpackMoney()) + "开通VIP");
                    pay_price1.setText("支付¥" + (setMealAdapter.getData().get(position).getPrice() - setMealAdapter.getData().get(position).getRedpackMoney()) + "开通VIP");
                } else {
                    pay_price.setText("支付¥" + setMealAdapter.getData().get(position).getPrice() + "开通VIP");
                    pay_price1.setText("支付¥" + setMealAdapter.getData().get(position).getPrice() + "开通VIP");
                }
                pakId = setMealAdapter.getData().get(position).getId() + "";
            }
        });
        /**
         * 请求套餐数据
         */
        getSetMealData();
        /**
         * 订单号不为空，则直接支付
         */
        if (!mPayModel.getOrderNo().equals("")) {
            // Takes the channel from the existing order, so goPayClick uses the same payment route
            // that the order was created with.
            payType = mPayModel.getPayModel();
            goPayClick(mPayModel.getOrderNo());
        }
        /**
         * 滚动超过一定距离时显示悬浮支付按钮
         */
        ll_scrollow.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // scrollY is in pixels, and px2dp converts it to dp before the comparison. For
            // example, at density 3, a scroll of 1500px is 500dp, so the floating bar shows; at
            // 1200px it is 400dp, so the bar hides.
            if (DensityUtil.px2dp(scrollY) > 450) {
                ll_pay.setVisibility(View.VISIBLE);
            } else {
                ll_pay.setVisibility(View.GONE);
            }
        });
        /**
         * 设置会员基本信息
         */
        getUserXinXi();

        /**
         * 会员权益信息
         */
        vipQuanYiAdapter = new VipQuanYiAdapter(null);
        vip_interests.setLayoutManager(new LinearLayoutManager(mActivity));
        vip_interests.setAdapter(vipQuanYiAdapter);
        vip_interests.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped benefit group's select flag and redraws the list.
                vipQuanYiAdapter.getData().get(position).setSelect(!vipQuanYiAdapter.getData().get(position).isSelect());
                vipQuanYiAdapter.notifyDataSetChanged();
            }
        });
        //默认为个人版
        addVipData("个人");
        /**
         * 地区选择数据默认全国
         */
        getAreaData();
    }

    /**
     * 动态添加会员权益列表
     *
     * @param type 个人/企业
     */
    private void addVipData(String type) {
        // Any argument other than "个人" builds the company list. The personal list has 13 entries
        // and the company list has 16, each given a title, icon, layout and a count, and each
        // starting unselected.
        List<VipDatabaseEntity> mList = new ArrayList<>();
        if (type.equals("个人")) {
            mList.add(new VipDatabaseEntity("项目信息", R.mipmap.ic_xiangmu_xinxi, R.layout.include_xiangmu_xinxi_geren, 7, false));
            mList.add(new VipDatabaseEntity("项目服务", R.mipmap.ic_xiangmu_fuwu, R.layout.include_xiangmu_fuwu_geren, 9, false));
            mList.add(new VipDatabaseEntity("招标信息", R.mipmap.ic_zhaobiao_xinxi, R.layout.include_zhaobiao_xinxi_geren, 10, false));
            mList.add(new VipDatabaseEntity("招标服务", R.mipmap.ic_zhaobiao_fuwu, R.layout.include_zhaobiao_fuwu_geren, 9, false));
            mList.add(new VipDatabaseEntity("数据库资源", R.mipmap.ic_shujuku_ziyuan, R.layout.include_shujuku_geren, 6, false));
            mList.add(new VipDatabaseEntity("数据省份", R.mipmap.ic_shuju_shengfen, R.layout.include_shengfen_geren, 1, false));
            mList.add(new VipDatabaseEntity("数据定制", R.mipmap.ic_shuju_dingzhi, R.layout.include_shuju_dingzhi_geren, 5, false));


            mList.add(new VipDatabaseEntity("信息发布", R.mipmap.ic_xinxi_fabu, R.layout.include_xinxi_fabu_geren, 10, false));
            mList.add(new VipDatabaseEntity("秘书服务", R.mipmap.ic_mishu_fuwu, R.layout.include_mishu_geren, 10, false));
            mList.add(new VipDatabaseEntity("管家服务", R.mipmap.ic_guanjia_fuwu, R.layout.include_guanjia_geren, 3, false));
            mList.add(new VipDatabaseEntity("企业推广", R.mipmap.ic_qiye_tuiguang, R.layout.include_qiye_tuiguang_geren, 3, false));
            mList.add(new VipDatabaseEntity("超级展示", R.mipmap.ic_chaoji_zhanshi, R.layout.include_chaoji_zhanshi_geren, 4, false));
            mList.add(new VipDatabaseEntity("资讯信息", R.mipmap.ic_zixun_xinxi, R.layout.include_zixun_geren, 4, false));


        } else {
            mList.add(new VipDatabaseEntity("企业功能服务", R.mipmap.ic_qiye_gongneng, R.layout.include_gongneng_qiye, 7, false));
            mList.add(new VipDatabaseEntity("企业数据库", R.mipmap.ic_qiye_shujuku, R.layout.include_shujuku_qiye, 7, false));
            mList.add(new VipDatabaseEntity("数据统计", R.mipmap.ic_shuju_tongji, R.layout.include_shuju_tongji_qiye, 4, false));

            mList.add(new VipDatabaseEntity("项目信息", R.mipmap.ic_xiangmu_xinxi, R.layout.include_xiangmu_xinxi_qiye, 7, false));
            mList.add(new VipDatabaseEntity("项目服务", R.mipmap.ic_xiangmu_fuwu, R.layout.include_xiangmu_fuwu_qiye, 9, false));
            mList.add(new VipDatabaseEntity("招标信息", R.mipmap.ic_zhaobiao_xinxi, R.layout.include_zhaobiao_xinxi_qiye, 10, false));
            mList.add(new VipDatabaseEntity("招标服务", R.mipmap.ic_zhaobiao_fuwu, R.layout.include_zhaobiao_fuwu_qiye, 9, false));
            mList.add(new VipDatabaseEntity("数据库资源", R.mipmap.ic_shujuku_ziyuan, R.layout.include_shujuku_ziyuan_qiye, 6, false));
            mList.add(new VipDatabaseEntity("数据省份", R.mipmap.ic_shuju_shengfen, R.layout.include_shengfen_qiye, 1, false));
            mList.add(new VipDatabaseEntity("数据定制", R.mipmap.ic_shuju_dingzhi, R.layout.include_dingzhi_qiye, 5, false));

            mList.add(new VipDatabaseEntity("信息发布", R.mipmap.ic_xinxi_fabu, R.layout.include_xinxi_fabu_qiye, 10, false));
            mList.add(new VipDatabaseEntity("秘书服务", R.mipmap.ic_mishu_fuwu, R.layout.include_mishu_qiye, 10, false));
            mList.add(new VipDatabaseEntity("管家服务", R.mipmap.ic_guanjia_fuwu, R.layout.include_guanjia_qiye, 3, false));
            mList.add(new VipDatabaseEntity("企业推广", R.mipmap.ic_qiye_tuiguang, R.layout.include_tuiguang_qiye, 3, false));
            mList.add(new VipDatabaseEntity("超级展示", R.mipmap.ic_chaoji_zhanshi, R.layout.include_zhanshi_qiye, 4, false));
            mList.add(new VipDatabaseEntity("资讯信息", R.mipmap.ic_zixun_xinxi, R.layout.include_zixun_qiye, 4, false));

        }
        // Replaces the whole benefit list, so switching tabs never mixes personal and company
        // entries.
        vipQuanYiAdapter.setNewData(mList);

    }

    /**
     * 进行界面元素信息设置。
     */
    private void getUserXinXi() {
        // Fills the header from the user data. getVipTime is in seconds, so the current time is
        // divided by 1000 before the comparison. For example, a vipTime of 1000 against a current
        // time of 900 seconds shows the VIP badge and the expiry date.
        UserDataFactory.subscribeNew(new EventObserver<UserEntity>() {
            @Override
            public void onSuccess(UserEntity data) {
                phone.setText(data.getPhone());
                boolean isVip = data.getVipTime() > TimeUtils.getNowMills() / 1000L;
                if (isVip) {
                    novip.setVisibility(View.GONE);
                    imIsVip.setVisibility(View.VISIBLE);
                    // Multiplies the expiry by 1000 to convert it back to milliseconds, then
                    // formats it as yyyy-MM-dd before appending the renewal note.
                    time.setText(TimeUtils.millis2String(data.getVipTime() * 1000L, new SimpleDateFormat("yyyy-MM-dd", Locale.CANADA)) + "到期，购买后有效期将顺延");
                    time.setTextColor(Color.parseColor("#a3a3a4"));
                } else {
                    novip.setVisibility(View.VISIBLE);
                    imIsVip.setVisibility(View.GONE);
                    time.setText("您当前未开通火标会员");
                    time.setTextColor(Color.parseColor("#ffd095"));
                }


            }

            // A failure leaves the header exactly as it was before the call.
            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * 如果用户在地区不是默认全国，则使用此方法请求
     */
    private void getSelectCity() {
        // Calls the same endpoint as getSetMealData, with the red id, but shows the province list
        // priced by the number of selected areas.
        Map<String, String> params = new HashMap<>();
        params.put("redpacketid", mPayModel.getRedId());
        JavaApi.getPakList(params, new BaseCallback<BaseResponse<SetMealEntity>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSucc(BaseResponse<SetMealEntity> data) {
                //请求地方套餐数据
                PayVipFragmentV6_1.this.data = data.getData();
                setMealAdapter.setNewData(PayVipFragmentV6_1.this.data.getProvince());
                meal = "2";
                /**
                 * 有一个城市/第一个城市设置基础价格 多余一个城市则使用多余个数相乘加上基础价格
                 */
                if (list.size() > 1) {
                    for (int i = 0; i < setMealAdapter.getData().size(); i++) {
                        setMealAdapter.getData().get(i).setPrice(setMealAdapter.getData().get(i).getPrice() + (list.size() - 1) * Integer.parseInt(PayVipFragmentV6_1.this.data.getOneProvince()));
                    }

                } else if (list.size() == 0) {
                    setMealAdapter.setNewData(PayVipFragmentV6_1.this.data.getCountry());
                    meal = "2";
                    selectAreaAdapter.getData().get(0).setSelect(true);
                }
                // Selects the first package by default and sets pakId and both labels from it. The
                // red-packet branch below may then overwrite the labels.
                setMealAdapter.getData().get(0).setClick(true);
                pakId = setMealAdapter.getData().get(0).getId() + "";
                pay_price.setText("支付¥" + setMealAdapter.getData().get(0).getPrice() + "开通VIP");
                pay_price1.setText("支付¥" + setMealAdapter.getData().get(0).getPrice() + "开通VIP");
                selectAreaAdapter.notifyDataSetChanged();
                setMealAdapter.notifyDataSetChanged();
                //是否有红包名额

                if (!mPayModel.getRedId().equals("")) {
                    reduce.setText("- ¥" + setMealAdapter.getData().get(0).getRedpackMoney());
                    pay_price.setText("支付¥" + (setMealAdapter.getData().get(0).getPrice() - setMealAdapter.getData().get(0).getRedpackMoney()) + "开通VIP");
                    pay_price1.setText("支付¥" + (setMealAdapter.getData().get(0).getPrice() - setMealAdapter.getData().get(0).getRedpackMoney()) + "开通VIP");
                    ll_reduce.setVisibility(View.VISIBLE);
                } else {
                    ll_reduce.setVisibility(View.GONE);
                    pay_price.setText("支付¥" + setMealAdapter.getData().get(0).getPrice() + "开通VIP");
                    pay_price1.setText("支付¥" + setMealAdapter.getData().get(0).getPrice() + "开通VIP");
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 套餐数据，默认全国
     */
    private void getSetMealData() {
        // Initial load, using the country list. It selects the first package, sets meal to "2",
        // and shows either the plain price or the red-packet price.
        Map<String, String> params = new HashMap<>();
        params.put("redpacketid", mPayModel.getRedId());
        JavaApi.getPakList(params, new BaseCallback<BaseResponse<SetMealEntity>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSucc(BaseResponse<SetMealEntity> data) {
                PayVipFragmentV6_1.this.data = data.getData();
                setMealAdapter.setNewData(PayVipFragmentV6_1.this.data.getCountry());
                meal = "2";
                setMealAdapter.getData().get(0).setClick(true);
                pakId = setMealAdapter.getData().get(0).getId() + "";
                pay_price.setText("支付¥" + setMealAdapter.getData().get(0).getPrice() + "开通VIP");
                pay_price1.setText("支付¥" + setMealAdapter.getData().get(0).getPrice() + "开通VIP");
                //是否有红包名额
                if (!mPayModel.getRedId().equals("")) {
                    reduce.setText("- ¥" + setMealAdapter.getData().get(0).getRedpackMoney());
                    pay_price.setText("支付¥" + (setMealAdapter.getData().get(0).getPrice() - setMealAdapter.getData().get(0).getRedpackMoney()) + "开通VIP");
                    pay_price1.setText("支付¥" + (setMealAdapter.getData().get(0).getPrice() - setMealAdapter.getData().get(0).getRedpackMoney()) + "开通VIP");
                    ll_reduce.setVisibility(View.VISIBLE);
                } else {
                    ll_reduce.setVisibility(View.GONE);
                    pay_price.setText("支付¥" + setMealAdapter.getData().get(0).getPrice() + "开通VIP");
                    pay_price1.setText("支付¥" + setMealAdapter.getData().get(0).getPrice() + "开通VIP");
                }
                //type为2时使用单省套餐
                if (mPayModel.getType() == 2) {
                    pay_price.setText("支付¥" + PayVipFragmentV6_1.this.data.getOneProvince() + "开通VIP");
                    pay_price1.setText("支付¥" + PayVipFragmentV6_1.this.data.getOneProvince() + "开通VIP");
                    pakId = PayVipFragmentV6_1.this.data.getProvince().get(0).getId() + "";
                    meal = "4";
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 显示城市时初始化数据
     */
    private void getAreaData() {
        // Builds the default chips: 全国 at index 0, selected, followed by the CityEntity with type
        // 1.
        addArea = new ArrayList<>();
        CityEntity addCity = new CityEntity();
        addCity.setType(1);
        addArea.add(addCity);
        addArea.add(0, new CityEntity("全国", true));
        selectAreaAdapter.setNewData(addArea);
    }

    /**
     * 点击事件
     */
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.ll_wechat, R.id.ll_alipay, R.id.tv_geren, R.id.tv_qiye, R.id.pay_price, R.id.pay_price1})
    public void onViewClicked(View view) {
        // Handles the two pay-channel rows, the two price buttons, and the personal/company tabs.
        switch (view.getId()) {
            //微信
            case R.id.ll_wechat:
                // Selects WeChat in the UI and stores "wxpay", which goPayClick routes to
                // UnifyPay.
                im_wechat.setSelected(true);
                im_alipay.setSelected(false);
                payType = "wxpay";
                break;
            //支付宝
            case R.id.ll_alipay:
                // Selects Alipay in the UI and stores "alipay", the only value goPayClick sends to
                // PayTask.
                im_wechat.setSelected(false);
                im_alipay.setSelected(true);
                payType = "alipay";
                break;
            // Both price buttons create the same order from the current fields.
            case R.id.pay_price:
            case R.id.pay_price1:
                //创建支付订单
                createOrder();
                break;

            //个人
            case R.id.tv_geren:
                // The personal tab restores the light button style, shows the area chips, and
                // reloads the cached country list with meal "2". It then reselects the first
                // package, resets the chips so only 全国 is selected, and rebuilds the personal
                // benefit list.
                ll_geren.setVisibility(View.VISIBLE);
                ll_qiye.setVisibility(View.GONE);
                pay_price.setTextColor(Color.parseColor("#582f00"));
                pay_price.setBackground(getResources().getDrawable(R.drawable.gradient_fee7c8_3));
                pay_price1.setTextColor(Color.parseColor("#582f00"));
                pay_price1.setBackground(getResources().getDrawable(R.drawable.gradient_fee7c8_3));
                areaList.setVisibility(View.VISIBLE);
                setMealAdapter.setNewData(data.getCountry());
                setMealAdapter.getType(0);
                meal = "2";
                for (PackageListEntity entity : setMealAdapter.getData()) {
                    entity.setClick(false);
                }
                setMealAdapter.getData().get(0).setClick(true);
                pakId = setMealAdapter.getData().get(0).getId() + "";
                if (!mPayModel.getRedId().equals("")) {
                    reduce.setText("- ¥" + setMealAdapter.getData().get(0).getRedpackMoney());
                    pay_price.setText("支付¥" + (setMealAdapter.getData().get(0).getPrice() - setMealAdapter.getData().get(0).getRedpackMoney()) + "开通VIP");
                    pay_price1.setText("支付¥" + (setMealAdapter.getData().get(0).getPrice() - setMealAdapter.getData().get(0).getRedpackMoney()) + "开通VIP");
                } else {
                    pay_price.setText("支付¥" + setMealAdapter.getData().get(0).getPrice() + "开通VIP");
                    pay_price1.setText("支付¥" + setMealAdapter.getData().get(0).getPrice() + "开通VIP");
                }
                // Clears every chip first and then sets index 0, so 全国 ends up as the only
                // selected area.
                for (CityEntity cityEntity : selectAreaAdapter.getData()) {
                    cityEntity.setSelect(false);
                }
                selectAreaAdapter.getData().get(0).setSelect(true);
                selectAreaAdapter.notifyDataSetChanged();
                addVipData("个人");
                break;
            //企业
            case R.id.tv_qiye:
                // The company tab switches to the dark button style, hides the area chips, and
                // shows the cached company list with meal "3". It leaves the chip selection as it
                // was, which does not matter because createOrder sends an empty citys value for
                // meal "3".
                ll_geren.setVisibility(View.GONE);
                ll_qiye.setVisibility(View.VISIBLE);
                pay_price.setTextColor(Color.parseColor("#ffd2b5"));
                pay_price.setBackground(getResources().getDrawable(R.drawable.gradient_6f7070_3));
                pay_price1.setTextColor(Color.parseColor("#ffd2b5"));
                pay_price1.setBackground(getResources().getDrawable(R.drawable.gradient_6f7070_3));
                areaList.setVisibility(View.GONE);
                setMealAdapter.setNewData(data.getCompany());
                setMealAdapter.getType(1);
                meal = "3";
                for (PackageListEntity entity : setMealAdapter.getData()) {
                    entity.setClick(false);
                }
                setMealAdapter.getData().get(0).setClick(true);
                pakId = setMealAdapter.getData().get(0).getId() + "";
                if (!mPayModel.getRedId().equals("")) {
                    reduce.setText("- ¥" + setMealAdapter.getData().get(0).getRedpackMoney());
                    pay_price.setText("支付¥" + (setMealAdapter.getData().get(0).getPrice() - setMealAdapter.getData().get(0).getRedpackMoney()) + "开通VIP");
                    pay_price1.setText("支付¥" + (setMealAdapter.getData().get(0).getPrice() - setMealAdapter.getData().get(0).getRedpackMoney()) + "开通VIP");
                } else {
                    pay_price.setText("支付¥" + setMealAdapter.getData().get(0).getPrice() + "开通VIP");
                    pay_price1.setText("支付¥" + setMealAdapter.getData().get(0).getPrice() + "开通VIP");
                }
                addVipData("企业");
                break;
        }
    }

    /**
     * 创建支付订单
     */
    private void createOrder() {
        // Unless the type is 2, this collects every selected chip, including 全国 when it is
        // selected, and joins the names into sb. For type 2, sb is not rebuilt and the province
        // from mPayModel is used instead.
        if (mPayModel.getType() != 2) {
            payCityList = new ArrayList<>();
            for (int i = 0; i < selectAreaAdapter.getData().size(); i++) {
                if (selectAreaAdapter.getData().get(i).isSelect()) {
                    payCityList.add(selectAreaAdapter.getData().get(i).getShortName());
                }
            }
            sb = new StringBuffer();
            for (int j = 0; j < payCityList.size(); j++) {
                sb.append(payCityList.get(j));
                if (j != payCityList.size() - 1) {
                    sb.append(",");
                }
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("payType", payType);
        params.put("meal", meal);

        //套餐为企业时城市为空
        if (!meal.equals("3")) {
            if (mPayModel.getType() == 2) {
                params.put("citys", mPayModel.getProvince());
            } else {
                params.put("citys", sb.toString());
            }
        } else {
            params.put("citys", "");
        }
        params.put("origin", "0");
        params.put("pakId", pakId);
        // The red id goes out as ticketId. It is empty when no red packet applies.
        params.put("ticketId", mPayModel.getRedId());
        params.put("token", AccountModel.getInstance().getToken());
        // On success, the returned string is passed to goPayClick, the same way an existing order
        // number is handled.
        JavaApi.createOrderByAliAndWx(params, new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onSucc(BaseResponse<String> data) {
                goPayClick(data.getData());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Routes on payType. "alipay" checks that the app is installed, fetches the order info, and
     * pays on a new thread. Any other value checks for WeChat, fetches the pay data, and sends it
     * through UnifyPayPlugin, whose result arrives in onResult.
     */
    private void goPayClick(String data) {
        if (payType.equals("alipay")) {
            if (IsInstall.isAliAvailable(AppContext.getInstance())) {
                //支付宝
                JavaApi.hbAliPay(data, new BaseCallback<BaseResponse<String>>() {
                    @Override
                    public void onSucc(BaseResponse<String> data) {
                        String orderInfo = data.getData();
                        Runnable payRunnable = () -> {
                            PayTask alipay = new PayTask(mActivity);
                            // PayTask.pay blocks until the payment ends, so it runs off the main
                            // thread. Its raw result is forwarded to mHandler tagged with
                            // SDK_PAY_FLAG.
                            String result = alipay.pay(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
            } else {
                ToastUtil.showToast("请先安装支付宝");
            }
        } else {

            if (IsInstall.isWeixinAvilible(AppContext.getInstance())) {
                LogUtil.e("微信支付");
                JavaApi.hbWxPay(data, new BaseCallback<BaseResponse<String>>() {
                    @Override
                    public void onSucc(BaseResponse<String> data) {
                        LogUtils.e("全民付：" + data.getData());
                        //调用第三方支付请求，微信渠道
                        UnifyPayRequest request = new UnifyPayRequest();
                        request.payChannel = "01";
                        request.payData = data.getData();
                        UnifyPayPlugin.getInstance(mActivity).sendPayRequest(request);
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
            } else {
                ToastUtil.showToast(mActivity.getResources().getString(R.string.tv_install_wachet));
            }
        }
    }

    /**
     * 接收选择的城市
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayCityEvent event) {
        // Rebuilds the chips from the event list, with every entry selected. It prepends an
        // unselected 全国 unless the list already starts with 全国, then appends the type-1 entry. For
        // example, [A, B] becomes [全国 (unselected), A, B, type-1 entry].
        payCityList = event.getList();
        addArea = new ArrayList<>();
        for (int i = 0; i < payCityList.size(); i++) {
            addArea.add(new CityEntity(payCityList.get(i), true));
        }
        if (!addArea.get(0).getShortName().equals("全国")) {
            addArea.add(0, new CityEntity("全国", false));
        }
        CityEntity addCity = new CityEntity();
        addCity.setType(1);
        addArea.add(addCity);
        // A size of 2 means only 全国 and the type-1 entry are present, so 全国 is selected.
        if (addArea.size() == 2) {
            addArea.get(0).setSelect(true);
        }
        selectAreaAdapter.setNewData(addArea);
        selectAreaAdapter.notifyDataSetChanged();
        //请求地方套餐数据
        meal = "2";
        Map<String, String> params = new HashMap<>();
        params.put("redpacketid", mPayModel.getRedId());
        // Reloads the province list and selects its first package. If payCityList is empty, it
        // returns before any price label changes.
        JavaApi.getPakList(params, new BaseCallback<BaseResponse<SetMealEntity>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSucc(BaseResponse<SetMealEntity> data) {
                //请求地方套餐数据
                PayVipFragmentV6_1.this.data = data.getData();
                setMealAdapter.setNewData(PayVipFragmentV6_1.this.data.getProvince());
                /**
                 * 默认选择第一个套餐数据
                 */
                setMealAdapter.getData().get(0).setClick(true);
                pakId = setMealAdapter.getData().get(0).getId() + "";
                if (payCityList.size() == 0) {
                    return;
                }
                // Uses the same surcharge as getSelectCity: each package gets (count − 1) ×
                // oneProvince added. With one city, the plain province list is reset. This
                // callback updates only pay_price and the discount text.
                if (payCityList.size() > 1) {
                    for (int i = 0; i < setMealAdapter.getData().size(); i++) {
                        setMealAdapter.getData().get(i).setPrice(setMealAdapter.getData().get(i).getPrice() + (payCityList.size() - 1) * Integer.parseInt(PayVipFragmentV6_1.this.data.getOneProvince()));
                    }
                } else {
                    setMealAdapter.setNewData(PayVipFragmentV6_1.this.data.getProvince());
                    meal = "2";
                    setMealAdapter.getData().get(0).setClick(true);
                    pakId = setMealAdapter.getData().get(0).getId() + "";
                }
                pay_price.setText("支付¥" + setMealAdapter.getData().get(0).getPrice() + "开通VIP");
                if (!mPayModel.getRedId().equals("")) {
                    reduce.setText("- ¥" + setMealAdapter.getData().get(0).getRedpackMoney());
                    pay_price.setText("支付¥" + (setMealAdapter.getData().get(0).getPrice() - setMealAdapter.getData().get(0).getRedpackMoney()) + "开通VIP");
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * UnifyPay result callback. Only "0000" counts as success: it shows a toast, posts
     * PaySEvent("1") and refreshes the header. Any other result gets no feedback here.
     */
    @Override
    public void onResult(String result, String message) {
        if (result.equals("0000")) {
            ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_success));
            //更新本地缓存的用户VIP数据
            EventBus.getDefault().post(new PaySEvent("1"));
            getUserXinXi();
        }
    }


    //Handler
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw string from PayTask, and only its resultStatus is
                    // read.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_success));
                        getUserXinXi();
                        EventBus.getDefault().post(new PaySEvent("1"));
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 8000 支付处理中
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_in));
                        EventBus.getDefault().post(new PayFailEvent("fail", mPayModel.getStatus()));

                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_fial));
                        EventBus.getDefault().post(new PayFailEvent("fail", mPayModel.getStatus()));

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_cancel_fial));
                        EventBus.getDefault().post(new PayFailEvent("fail", mPayModel.getStatus()));

                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_network_fial));
                        EventBus.getDefault().post(new PayFailEvent("fail", mPayModel.getStatus()));

                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_handle_fial));
                        EventBus.getDefault().post(new PayFailEvent("fail", mPayModel.getStatus()));

                    } else {
                        // 其他支付错误
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_other_fial));
                        EventBus.getDefault().post(new PayFailEvent("fail", mPayModel.getStatus()));

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 此处接收EventBus数据
     *
     * @param data
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayModel data) {
        // The sticky subscription also fires at registration for an event posted earlier. It
        // replaces mPayModel, takes the channel from it, and pays its order number directly,
        // without going through createOrder.
        mPayModel = data;
        payType = mPayModel.getPayModel();
        goPayClick(mPayModel.getOrderNo());
    }
}
