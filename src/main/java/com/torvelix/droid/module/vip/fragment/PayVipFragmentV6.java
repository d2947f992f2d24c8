/*
 * Runs a membership purchase screen: the user picks the individual or company tab, a set of areas,
 * a package and a pay method, then an order is created on the server and paid through the Alipay
 * PayTask or the UnifyPayPlugin. Package lists arrive from JavaApi.getPakList into the shared
 * field data. Click listeners and EventBus subscribers copy one of its lists into setMealAdapter,
 * mark the first package, and refresh pakId, meal and the price labels. createOrder reads payType,
 * meal, pakId and the area selection and passes the returned order number to goPayClick. mHandler
 * reports Alipay outcomes as PaySEvent or PayFailEvent, and onResult reports unify-plugin success
 * as PaySEvent.
 */
package com.torvelix.droid.module.vip.fragment;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.android.flexbox.AlignItems;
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
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.vip.adapter.SelectAreaAdapter;
import com.torvelix.droid.module.vip.adapter.SetMealAdapter;
import com.torvelix.droid.util.IsInstall;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.PayResult;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The incoming PayModel decides the mode: type 2 is a single-city purchase with the tabs and
 * package grid hidden, a non-empty pakId turns on the red-packet discount display, and a non-empty
 * order number skips ordering and goes straight to payment.
 */
public class PayVipFragmentV6 extends BaseTitleFragment implements UnifyPayListener {
    @BindView(R.id.tv_geren)
    TextView tv_geren;
    @BindView(R.id.view_geren)
    View view_geren;
    @BindView(R.id.tv_qiye)
    TextView tv_qiye;
    @BindView(R.id.view_qiye)
    View view_qiye;
    @BindView(R.id.im_wechat)
    ImageView im_wechat;
    @BindView(R.id.im_alipay)
    ImageView im_alipay;
    @BindView(R.id.pay_price)
    TextView pay_price;
    @BindView(R.id.select_area)
    RecyclerView areaList;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.ll_showprice)
    LinearLayout ll_showprice;
    @BindView(R.id.showprice)
    TextView showprice;
    @BindView(R.id.reduce)
    TextView reduce;
    @BindView(R.id.ll_qiye)
    RelativeLayout ll_qiye;
    @BindView(R.id.ll_geren_qiye)
    LinearLayout ll_geren_qiye;
    @BindView(R.id.ll_tv_selectarea)
    RelativeLayout ll_tv_selectarea;
    @BindView(R.id.ll_pickList)
    LinearLayout ll_pickList;
    @BindView(R.id.ll_reduce)
    LinearLayout ll_reduce;

    /**
     * Shows the area chips; index 0 is kept as the "全国" entry and the entry with type 1 is the add
     * button, and several click paths rely on that layout.
     */
    private SelectAreaAdapter selectAreaAdapter;
    private SetMealAdapter setMealAdapter;
    /**
     * The backing list most recently handed to selectAreaAdapter, rebuilt by getAreaData and by
     * the PayCityEvent subscriber.
     */
    private List<CityEntity> addArea;
    /**
     * Short names of the selected areas, rebuilt on each area click and deletion, passed to the
     * city dialog and replaced wholesale by a PayCityEvent.
     */
    private List<String> payCityList;
    /**
     * Holds one empty string per selected non-"全国" area; getSelectCity reads only its size to
     * choose the package list and the per-city markup.
     */
    private List<String> list;
    /**
     * Tags the Message carrying the PayTask result so mHandler can tell it apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    private PayModel mPayModel;
    /**
     * Comma-joined area names built in createOrder; it is assigned only when the model type is not
     * 2, which is also the only case that reads it.
     */
    StringBuffer sb;
    /**
     * Starts as "wxpay" to match the wechat icon selected in initView; any value other than
     * "alipay" takes the unify-plugin path in goPayClick.
     */
    private String payType = "wxpay";
    /**
     * Latest package response, holding country, province and company lists and the one-province
     * price; each getPakList success overwrites it.
     */
    private SetMealEntity data = new SetMealEntity();
    private int index = 0;
    /**
     * Id of the highlighted package, sent as pakId when the order is created.
     */
    private String pakId = "";//套餐id
    /**
     * Category code sent with the order: "2" while a country or province list is shown, "3" for
     * the company list and "4" on the type 2 path.
     */
    private String meal = "";//套餐类型

    /**
     * Packs the PayModel as a Serializable under "entity"; initBundle reads it back under the same
     * key, so both must change together.
     */
    public static PayVipFragmentV6 newInstance(PayModel entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", entity);
        PayVipFragmentV6 fragment = new PayVipFragmentV6();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only an existing, non-empty bundle is read, so a fragment created without arguments leaves
     * mPayModel null and the later calls on it fail.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (ObjectUtils.isNotEmpty(bundle)) {
            mPayModel = (PayModel) bundle.getSerializable("entity");
        }
    }

    /**
     * The isRegistered check stops a second register call, which EventBus rejects with an
     * exception, if onCreate runs again on the same instance.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistering here keeps both the sticky PayModel and the PayCityEvent subscriber from being
     * called after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_pay_vip;
    }

    /**
     * Sets the default state: the individual tab is active and payType's default is reflected by
     * selecting the wechat icon.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("会员购买");
        setRightBtn("购买记录", R.color.txt_black, v -> UIHelper.goBuyRecordPage(mActivity, "pay"));
        tv_geren.setSelected(true);
        view_geren.setVisibility(View.VISIBLE);
        tv_qiye.setSelected(false);
        view_qiye.setVisibility(View.GONE);
        im_wechat.setSelected(true);
        im_alipay.setSelected(false);

        // Adds the strike-through flag to the existing paint flags so the list price reads as
        // crossed out while other flags stay set.
        showprice.setPaintFlags(showprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // In the type 2 mode the city from the model replaces the tab row and the package grid,
        // and the crossed-out price is hidden as well.
        if (mPayModel.getType() == 2) { //2是选择城市过来的
            ll_geren_qiye.setVisibility(View.GONE);
            city.setVisibility(View.VISIBLE);
            city.setText(mPayModel.getProvince());//上个页面传过来的城市
            ll_pickList.setVisibility(View.GONE);
            ll_showprice.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters here: both adapters must exist before getAreaData and getSetMealData fill
     * them, and the listeners read setMealAdapter, so it is assigned before any click can arrive.
     */
    @Override
    protected void loadData() {
        super.loadData();
        // Registers this fragment for UnifyPayPlugin callbacks, which arrive in onResult after a
        // request sent from goPayClick.
        UnifyPayPlugin.getInstance(getActivity()).setListener(this);

        selectAreaAdapter = new SelectAreaAdapter(null);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mActivity);
        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        // 设置是否换行
        manager.setFlexWrap(FlexWrap.WRAP);
        // 设置如何充分使用行中的空间
        manager.setAlignItems(AlignItems.STRETCH);
        //配置给recyclerView
        areaList.setLayoutManager(manager);
        areaList.setAdapter(selectAreaAdapter);
        // An area click either toggles one city and refetches packages, or resets everything to
        // the "全国" entry using the cached data without a request.
        areaList.addOnItemTouchListener(new OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CityEntity entity = selectAreaAdapter.getData().get(position);
                // Both lists are rebuilt from scratch on each click, so they always mirror the
                // adapter's current selection flags.
                list = new ArrayList<>();
                payCityList = new ArrayList<>();
                // A city click first clears the "全国" flag at index 0, so a city and "全国" are never
                // selected together by this path.
                if (!entity.getShortName().equals("全国")) {
                    selectAreaAdapter.getData().get(0).setSelect(false);
                    entity.setSelect(!entity.isSelect());
                    // Collects every entry still flagged as selected. Example: "全国" cleared and
                    // two cities selected gives payCityList of two names and list of size 2.
                    for (int i = 0; i < selectAreaAdapter.getData().size(); i++) {
                        if (selectAreaAdapter.getData().get(i).isSelect()) {
                            payCityList.add(selectAreaAdapter.getData().get(i).getShortName());
                            list.add("");
                        }
                    }
                    // The package list and prices are refreshed asynchronously in getSelectCity;
                    // the discount block below acts on whatever packages are showing before that
                    // response lands.
                    getSelectCity();
                } else {
                    // Selecting "全国" clears all other entries and shows the country packages with
                    // the first one highlighted, without a network call.
                    for (int i = 0; i < selectAreaAdapter.getData().size(); i++) {
                        if (i != 0) {
                            selectAreaAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    selectAreaAdapter.getData().get(0).setSelect(true);
                    setMealAdapter.setNewData(data.getCountry());
                    meal = "2";
                    // The loop variable shadows the meal field; only the packages' click flags are
                    // reset, and meal keeps the "2" just assigned.
                    for (PackageListEntity meal : setMealAdapter.getData()) {
                        meal.setClick(false);
                    }
                    setMealAdapter.getData().get(0).setClick(true);
                    pakId = setMealAdapter.getData().get(0).getId() + "";
                    pay_price.setText("¥ " + setMealAdapter.getData().get(0).getPrice());
                    showprice.setText("¥ " + setMealAdapter.getData().get(0).getShowPrice());

                }
                // With a red packet, the highlighted package's price is shown net of its
                // redpackMoney. Example: price 300 and redpackMoney 20 give "- ¥20" and "¥ 280".
                if (!mPayModel.getPakId().equals("")) {
                    for (int i = 0; i < setMealAdapter.getData().size(); i++) {
                        if (setMealAdapter.getData().get(i).isClick()) {
                            reduce.setText("- ¥" + setMealAdapter.getData().get(i).getRedpackMoney());
                            pay_price.setText("¥ " + (setMealAdapter.getData().get(i).getPrice() - setMealAdapter.getData().get(i).getRedpackMoney()));
                        }
                    }
                }
                selectAreaAdapter.notifyDataSetChanged();
                index = position;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    case R.id.del_city:
                        CityEntity entity = selectAreaAdapter.getData().get(position);
                        // Removes the entry from the adapter's data before recounting, so the
                        // removed city no longer appears in payCityList or list.
                        selectAreaAdapter.getData().remove(entity);
                        payCityList = new ArrayList<>();
                        list = new ArrayList<>();
                        // "全国" is excluded by name here, unlike in the simple-click path, because
                        // deletion does not clear its flag first.
                        for (int i = 0; i < selectAreaAdapter.getData().size(); i++) {
                            if (selectAreaAdapter.getData().get(i).isSelect() && !selectAreaAdapter.getData().get(i).getShortName().equals("全国")) {
                                payCityList.add(selectAreaAdapter.getData().get(i).getShortName());
                                list.add("");
                            }
                        }
                        getSelectCity();

                        if (!mPayModel.getPakId().equals("")) {
                            for (int i = 0; i < setMealAdapter.getData().size(); i++) {
                                if (setMealAdapter.getData().get(i).isClick()) {
                                    reduce.setText("- ¥" + setMealAdapter.getData().get(i).getRedpackMoney());
                                    pay_price.setText("¥ " + (setMealAdapter.getData().get(i).getPrice() - setMealAdapter.getData().get(i).getRedpackMoney()));
                                }
                            }
                        }
                        selectAreaAdapter.notifyDataSetChanged();
                        break;
                    case R.id.item_add:
                        // Strips "全国" from the current selection so the city dialog opens with
                        // only real cities pre-selected.
                        if (ObjectUtils.isNotEmpty(payCityList) && payCityList.size() != 0) {
                            for (Iterator<String> iterator = payCityList.iterator(); iterator.hasNext(); ) {
                                if (iterator.next().equals("全国")) {
                                    iterator.remove();
                                }
                            }
                        }
                        // Loads the full city list, drops the "全国" entry, and opens the picker
                        // with those cities and the current selection.
                        ZhaoBiaoApi.getAllCity1(new BaseCallback<BaseResponse<List<CityEntity>>>() {
                            @Override
                            public void onSucc(BaseResponse<List<CityEntity>> cityEntityBaseResponse) {
                                List<CityEntity> data = cityEntityBaseResponse.getData();
                                List<CityEntity> entity = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    if (!data.get(i).getShortName().equals("全国")) {
                                        entity.add(data.get(i));
                                    }
                                }
                                UIHelper.showCityDialog(mActivity, new PayAddressCityEntity(entity), new PayCityEntity(payCityList));
                            }

                            @Override
                            public void onError(Response response, Exception e) {
                                super.onError(response, e);

                            }
                        }, this, AccountModel.getInstance().isLogin());
                        break;
                }
            }
        });

        // Package grid in three columns; a tap highlights exactly one package and updates the
        // price labels and pakId.
        setMealAdapter = new SetMealAdapter(null);
        rvList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvList.setAdapter(setMealAdapter);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the tapped one, so exactly one package is
                // highlighted.
                for (PackageListEntity entity : setMealAdapter.getData()) {
                    entity.setClick(false);
                }
                setMealAdapter.getData().get(position).setClick(true);
                setMealAdapter.notifyDataSetChanged();
                // With a red packet the discounted price and the reduction are shown; otherwise
                // the plain and crossed-out prices are shown.
                if (!mPayModel.getPakId().equals("")) {
                    reduce.setText("- ¥" + setMealAdapter.getData().get(position).getRedpackMoney());
                    pay_price.setText("¥ " + (setMealAdapter.getData().get(position).getPrice() - setMealAdapter.getData().get(position).getRedpackMoney()));
                } else {
                    pay_price.setText("¥ " + setMealAdapter.getData().get(position).getPrice());
                    showprice.setText("¥ " + setMealAdapter.getData().get(position).getShowPrice());
                }
                pakId = setMealAdapter.getData().get(position).getId() + "";
            }
        });
        // getAreaData fills the chips synchronously, while getSetMealData fills the packages once
        // its response arrives.
        getAreaData();
        getSetMealData();

        // A non-empty order number means an existing order is paid straight away with the model's
        // pay method, skipping createOrder.
        if (!mPayModel.getOrderNo().equals("")) {
            payType = mPayModel.getPayModel();
            goPayClick(mPayModel.getOrderNo());
        }
    }

    /**
     * Fetches packages for the current area selection. The count in list picks the content: more
     * than one city gives province packages with a markup, exactly one gives plain province
     * packages, and none falls back to country packages with "全国" reselected.
     */
    private void getSelectCity() {
        Map<String, String> params = new HashMap<>();
        // Sends the model's redId as redpacketid, whereas getSetMealData sends the model's pakId
        // under the same key.
        params.put("redpacketid", mPayModel.getRedId());
        JavaApi.getPakList(params, new BaseCallback<BaseResponse<SetMealEntity>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSucc(BaseResponse<SetMealEntity> setMealEntityBaseResponse) {
                data = setMealEntityBaseResponse.getData();
                setMealAdapter.setNewData(data.getProvince());
                meal = "2";
                if (list.size() > 1) {
                    for (int i = 0; i < setMealAdapter.getData().size(); i++) {
                        // Each extra city adds the one-province price to every package. Example: 3
                        // cities, price 300 and oneProvince "100" give 300 + 2 × 100 = 500.
                        // Integer.parseInt throws if getOneProvince is not a plain integer.
                        setMealAdapter.getData().get(i).setPrice(setMealAdapter.getData().get(i).getPrice() + (list.size() - 1) * Integer.parseInt(data.getOneProvince()));
                    }
                } else {
                    if (list.size() == 0) {
                        setMealAdapter.setNewData(data.getCountry());
                        meal = "2";
                        // With nothing selected, the "全国" chip at index 0 is switched back on to
                        // match the country packages now shown.
                        selectAreaAdapter.getData().get(0).setSelect(true);
                    }
                }
                // The first package is highlighted after setNewData, so pakId and the labels
                // always describe index 0 after a refresh.
                setMealAdapter.getData().get(0).setClick(true);
                pakId = setMealAdapter.getData().get(0).getId() + "";
                pay_price.setText("¥ " + setMealAdapter.getData().get(0).getPrice());
                showprice.setText("¥ " + setMealAdapter.getData().get(0).getShowPrice());

                selectAreaAdapter.notifyDataSetChanged();
                setMealAdapter.notifyDataSetChanged();
                // The discount branch runs last so its net price overwrites the plain price set
                // just above.
                if (!mPayModel.getPakId().equals("")) {
                    reduce.setText("- ¥" + setMealAdapter.getData().get(0).getRedpackMoney());
                    pay_price.setText("¥ " + (setMealAdapter.getData().get(0).getPrice() - setMealAdapter.getData().get(0).getRedpackMoney()));
                    ll_reduce.setVisibility(View.VISIBLE);
                } else {
                    ll_reduce.setVisibility(View.GONE);
                    pay_price.setText("¥ " + setMealAdapter.getData().get(0).getPrice());
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Initial package load: the country list is shown with its first package highlighted, and the
     * red-packet discount block is shown or hidden to match the model.
     */
    private void getSetMealData() {
        Map<String, String> params = new HashMap<>();
        // The model's pakId is sent as the redpacketid for this request.
        params.put("redpacketid", mPayModel.getPakId());
        JavaApi.getPakList(params, new BaseCallback<BaseResponse<SetMealEntity>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSucc(BaseResponse<SetMealEntity> setMealEntityBaseResponse) {
                data = setMealEntityBaseResponse.getData();
                setMealAdapter.setNewData(data.getCountry());
                meal = "2";
                setMealAdapter.getData().get(0).setClick(true);
                pakId = setMealAdapter.getData().get(0).getId() + "";
                pay_price.setText("¥ " + setMealAdapter.getData().get(0).getPrice());
                showprice.setText("¥ " + setMealAdapter.getData().get(0).getShowPrice());
                if (!mPayModel.getPakId().equals("")) {
                    reduce.setText("- ¥" + setMealAdapter.getData().get(0).getRedpackMoney());
                    pay_price.setText("¥ " + (setMealAdapter.getData().get(0).getPrice() - setMealAdapter.getData().get(0).getRedpackMoney()));
                    ll_reduce.setVisibility(View.VISIBLE);
                } else {
                    ll_reduce.setVisibility(View.GONE);
                    pay_price.setText("¥ " + setMealAdapter.getData().get(0).getPrice());
                }
                // The type 2 mode overrides the labels: the price becomes the one-province price,
                // and pakId and meal point at the first province package.
                if (mPayModel.getType() == 2) {
                    pay_price.setText("¥ " + data.getOneProvince());
                    pakId = data.getProvince().get(0).getId() + "";
                    meal = "4";
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Builds the starting chip list: a selected "全国" entry followed by the add-button entry.
     */
    private void getAreaData() {
        addArea = new ArrayList<>();
        CityEntity entity = new CityEntity();
        entity.setType(1);
        addArea.add(entity);
        // Inserting at index 0 puts "全国" before the add entry, the position the click handlers
        // read as index 0.
        addArea.add(0, new CityEntity("全国", true));
        selectAreaAdapter.setNewData(addArea);
    }

    /**
     * Handles the tab, pay-method and buy buttons; the tab cases swap the package list using the
     * cached data without a request.
     */
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.ll_wechat, R.id.ll_alipay, R.id.pay_openvip, R.id.ll_geren, R.id.ll_qiye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_geren:
                tv_geren.setSelected(true);
                view_geren.setVisibility(View.VISIBLE);
                ll_qiye.setSelected(false);
                tv_qiye.setSelected(false);
                view_qiye.setVisibility(View.GONE);
                ll_tv_selectarea.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                areaList.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                // Returning to the individual tab shows country packages again and resets the
                // chips to only "全国" selected, discarding any earlier city choice.
                setMealAdapter.setNewData(data.getCountry());
                meal = "2";
                for (PackageListEntity entity : setMealAdapter.getData()) {
                    entity.setClick(false);
                }
                setMealAdapter.getData().get(0).setClick(true);
                pakId = setMealAdapter.getData().get(0).getId() + "";
                if (!mPayModel.getPakId().equals("")) {
                    reduce.setText("- ¥" + setMealAdapter.getData().get(0).getRedpackMoney());
                    pay_price.setText("¥ " + (setMealAdapter.getData().get(0).getPrice() - setMealAdapter.getData().get(0).getRedpackMoney()));
                } else {
                    pay_price.setText("¥ " + setMealAdapter.getData().get(0).getPrice());
                }
                showprice.setText("¥ " + setMealAdapter.getData().get(0).getShowPrice());

                for (CityEntity entity : selectAreaAdapter.getData()) {
                    entity.setSelect(false);
                }
                selectAreaAdapter.getData().get(0).setSelect(true);
                selectAreaAdapter.notifyDataSetChanged();
                break;
            // The company tab hides the area section and shows company packages with meal "3",
            // which makes createOrder send an empty citys value.
            case R.id.ll_qiye:
                tv_geren.setSelected(false);
                view_geren.setVisibility(View.GONE);
                ll_qiye.setSelected(true);
                tv_qiye.setSelected(true);
                view_qiye.setVisibility(View.VISIBLE);
                ll_tv_selectarea.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                areaList.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                setMealAdapter.setNewData(data.getCompany());
                meal = "3";
                for (PackageListEntity entity : setMealAdapter.getData()) {
                    entity.setClick(false);
                }
                setMealAdapter.getData().get(0).setClick(true);
                pakId = setMealAdapter.getData().get(0).getId() + "";
                if (!mPayModel.getPakId().equals("")) {
                    reduce.setText("- ¥" + setMealAdapter.getData().get(0).getRedpackMoney());
                    pay_price.setText("¥ " + (setMealAdapter.getData().get(0).getPrice() - setMealAdapter.getData().get(0).getRedpackMoney()));
                } else {
                    pay_price.setText("¥ " + setMealAdapter.getData().get(0).getPrice());
                }
                showprice.setText("¥ " + setMealAdapter.getData().get(0).getShowPrice());
                break;
            // The two pay-method buttons only swap the icon selection and payType; nothing is
            // charged until goPayClick runs.
            case R.id.ll_wechat:
                im_wechat.setSelected(true);
                im_alipay.setSelected(false);
                payType = "wxpay";
                break;
            case R.id.ll_alipay:
                im_wechat.setSelected(false);
                im_alipay.setSelected(true);
                payType = "alipay";
                break;
            // Ordering always reads the state left by earlier clicks: payType, meal, pakId and the
            // chip flags.
            case R.id.pay_openvip:
                createOrder();
                break;
        }
    }

    /**
     * Builds the order request from the current selection and, on success, passes the returned
     * order number to goPayClick.
     */
    private void createOrder() {
        // Outside the type 2 mode, citys is built from every selected chip, so it may contain
        // "全国". Example: selected "A" and "B" give "A,B".
        if (mPayModel.getType() != 2) {
            payCityList = new ArrayList<>();
            for (int i = 0; i < selectAreaAdapter.getData().size(); i++) {
                if (selectAreaAdapter.getData().get(i).isSelect()) {
                    payCityList.add(selectAreaAdapter.getData().get(i).getShortName());
                }
            }
            sb = new StringBuffer();
            for (int i = 0; i < payCityList.size(); i++) {
                sb.append(payCityList.get(i));
                if (i != payCityList.size() - 1) {
                    sb.append(",");
                }
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("payType", payType);
        params.put("meal", meal);
        // citys comes from the model's province in the type 2 mode, from the joined chip names
        // otherwise, and is empty for the company meal "3".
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
        // ticketId carries the model's pakId, the same value that switches the discount display.
        params.put("ticketId", mPayModel.getPakId());
        params.put("token", AccountModel.getInstance().getToken());

        JavaApi.createOrderByAliAndWx(params, new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onSucc(BaseResponse<String> OrderNo) {
                goPayClick(OrderNo.getData());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Requests payment data for an order from the server and hands it to the SDK that matches
     * payType, or shows a toast if that app is not installed.
     */
    private void goPayClick(String OrderNo) {
        if (payType.equals("alipay")) {
            if (IsInstall.isAliAvailable(AppContext.getInstance())) {
                JavaApi.hbAliPay(OrderNo, new BaseCallback<BaseResponse<String>>() {
                    @Override
                    public void onSucc(BaseResponse<String> pay) {
                        String orderInfo = pay.getData();
                        // PayTask.pay runs on a new thread because it blocks until the payment
                        // screen returns its result string.
                        Runnable payRunnable = () -> {
                            PayTask alipay = new PayTask(mActivity);
                            String result = alipay.pay(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            // The result goes back through mHandler so the toasts and EventBus
                            // posts happen on the handler's thread rather than the worker thread.
                            mHandler.sendMessage(msg);
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
            } else {
                ToastUtil.showToast("请先安装支付宝");
            }
        } else {
            // Any payType other than "alipay" lands here; the server's payData is sent through
            // UnifyPayPlugin with payChannel "01", and the outcome comes back in onResult.
            if (IsInstall.isWeixinAvilible(AppContext.getInstance())) {
                LogUtil.e("微信支付");
                JavaApi.hbWxPay(OrderNo, new BaseCallback<BaseResponse<String>>() {
                    @Override
                    public void onSucc(BaseResponse<String> response) {
                        LogUtils.e("全民付：" + response.getData());
                        UnifyPayRequest msg = new UnifyPayRequest();
                        msg.payChannel = "01";
                        msg.payData = response.getData();
                        UnifyPayPlugin.getInstance(mActivity).sendPayRequest(msg);
                    }

                    @Override
                    public void onError(Response response, Exception e) {

                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
            } else {
                ToastUtil.showToast(mActivity.getResources().getString(R.string.tv_install_wachet));
            }
        }
    }

    /**
     * Rebuilds the chips from the event's city list, each marked selected, then fetches packages
     * and prices them by the number of cities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//解决相应用户行为产生的 UI 更新
    public void onMessageEvent(PayCityEvent event) {
        payCityList = event.getList();
        addArea = new ArrayList<>();
        for (int i = 0; i < payCityList.size(); i++) {
            addArea.add(new CityEntity(payCityList.get(i), true));
        }
        // "全国" is added as an unselected first entry only when the list does not already start
        // with it, which keeps it at index 0.
        if (!addArea.get(0).getShortName().equals("全国")) {
            addArea.add(0, new CityEntity("全国", false));
        }
        // The add-button entry is appended last, matching the layout built by getAreaData.
        CityEntity entity = new CityEntity();
        entity.setType(1);
        addArea.add(entity);
        // A size of 2 means only "全国" and the add entry remain, so "全国" is marked selected.
        if (addArea.size() == 2) {
            addArea.get(0).setSelect(true);
        }
        selectAreaAdapter.setNewData(addArea);
        selectAreaAdapter.notifyDataSetChanged();
        meal = "2";

        Map<String, String> params = new HashMap<>();
        // Sends the model's redId, as getSelectCity does.
        params.put("redpacketid", mPayModel.getRedId());
        JavaApi.getPakList(params, new BaseCallback<BaseResponse<SetMealEntity>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSucc(BaseResponse<SetMealEntity> setMealEntityBaseResponse) {
                data = setMealEntityBaseResponse.getData();
                setMealAdapter.setNewData(data.getProvince());
                setMealAdapter.getData().get(0).setClick(true);
                pakId = setMealAdapter.getData().get(0).getId() + "";

                // An empty city list returns early: the first province package is highlighted, but
                // the price labels keep their previous text.
                if (payCityList.size() == 0) {
                    return;
                } else {
                    if (payCityList.size() > 1) {
                        for (int i = 0; i < setMealAdapter.getData().size(); i++) {
                            // Same markup as in getSelectCity, counted from payCityList. Example:
                            // 2 cities, price 300 and oneProvince "100" give 400.
                            setMealAdapter.getData().get(i).setPrice(setMealAdapter.getData().get(i).getPrice() + (payCityList.size() - 1) * Integer.parseInt(data.getOneProvince()));
                        }
                    } else {
                        setMealAdapter.setNewData(data.getProvince());
                        meal = "2";
                        setMealAdapter.getData().get(0).setClick(true);
                        pakId = setMealAdapter.getData().get(0).getId() + "";
                    }
                }
                // The labels show the first package's price, overwritten by the net price when the
                // model carries a red packet.
                pay_price.setText("¥ " + setMealAdapter.getData().get(0).getPrice());
                showprice.setText("¥ " + setMealAdapter.getData().get(0).getShowPrice());
                if (!mPayModel.getPakId().equals("")) {
                    reduce.setText("- ¥" + setMealAdapter.getData().get(0).getRedpackMoney());
                    pay_price.setText("¥ " + (setMealAdapter.getData().get(0).getPrice() - setMealAdapter.getData().get(0).getRedpackMoney()));
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Created without a Looper, so it binds to the looper of the thread that constructs the
     * fragment; it handles only SDK_PAY_FLAG messages.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Parses the PayTask result string; only status "9000" posts PaySEvent, and
                    // every other status shows its own toast and posts PayFailEvent with the
                    // model's status.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_success));
                        EventBus.getDefault().post(new PaySEvent("1"));
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_in));
                            EventBus.getDefault().post(new PayFailEvent("fail", mPayModel.getStatus()));
                        } else {
                            if (TextUtils.equals(resultStatus, "4000")) {
                                ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_fial));
                                EventBus.getDefault().post(new PayFailEvent("fail", mPayModel.getStatus()));
                            } else {
                                if (TextUtils.equals(resultStatus, "6001")) {
                                    ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_cancel_fial));
                                    EventBus.getDefault().post(new PayFailEvent("fail", mPayModel.getStatus()));
                                } else {
                                    if (TextUtils.equals(resultStatus, "6002")) {
                                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_network_fial));
                                        EventBus.getDefault().post(new PayFailEvent("fail", mPayModel.getStatus()));
                                    } else {
                                        if (TextUtils.equals(resultStatus, "6004")) {
                                            ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_handle_fial));
                                            EventBus.getDefault().post(new PayFailEvent("fail", mPayModel.getStatus()));
                                        } else {
                                            ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_other_fial));
                                            EventBus.getDefault().post(new PayFailEvent("fail", mPayModel.getStatus()));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * UnifyPayPlugin callback registered in loadData; only payCode "0000" produces the success
     * toast and PaySEvent, and any other code is ignored without a message.
     */
    @Override
    public void onResult(String payCode, String errMsg) {
        if (payCode.equals("0000")) {
            ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_success));
            EventBus.getDefault().post(new PaySEvent("1"));
        }
    }

    /**
     * Being sticky, a PayModel posted before registration in onCreate is delivered on registering.
     * It replaces mPayModel, so later reads of type, pakId and redId use this model, then pays its
     * order with its pay method.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)//解决相应用户行为产生的 UI 更新
    public void onMessageEvent(PayModel entity) {
        mPayModel = entity;
        payType = mPayModel.getPayModel();
        goPayClick(mPayModel.getOrderNo());
    }
}
