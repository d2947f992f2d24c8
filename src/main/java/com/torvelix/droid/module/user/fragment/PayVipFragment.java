/*
 * Lets the user pick a package from a two-column grid, choose a payment method and submit a
 * purchase order. initView sets the title and list, then loadPackages fetches the packages and
 * selects the first; selectPackage records selectedPackage and shows its price. submitOrder sends
 * the package and pay type, then pays through PayHelper for type "1" or opens a web page for any
 * other type. A success through PayHelper's callback or a PaySuccessEvent changes payResult and
 * finishes the activity; otherwise onDestroy posts a FailEvent.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.constant.HomeTarget;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ApiCallback;
import com.torvelix.droid.api.service.PackageApi;
import com.torvelix.droid.event.FailEvent;
import com.torvelix.droid.event.LoginResultEvent;
import com.torvelix.droid.event.PaySuccessEvent;
import com.torvelix.droid.base.BaseFragment2;
import com.torvelix.droid.pay.listener.PayCallback;
import com.torvelix.droid.pay.PayHelper;
import com.torvelix.droid.util.LogHelper;
import com.torvelix.droid.util.NetworkChecker;
import com.torvelix.droid.util.toast.ToastUtils;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.PackageEntity;
import com.torvelix.droid.model.entity.PayEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.user.adapter.PackageAdapter;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayVipFragment extends BaseFragment2 implements PayCallback {

    @BindView(R.id.rv_pay_list)
    RecyclerView mRvPayList;
    @BindView(R.id.cb_pay_ali)
    CheckBox mCbPayAli;
    @BindView(R.id.cb_pay_wechat)
    CheckBox mCbPayWechat;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.tv_pay_submit)
    TextView mTvPaySubmit;
    /**
     * Set to "1" or "2" by the row clicks; the initial value matches neither, so neither checkbox
     * is selected at first.
     */
    private String selectedPayType = "";
    private PayHelper payHelper;
    private PackageEntity selectedPackage;
    private PackageAdapter packageAdapter;
    private List<PackageEntity> packages = new ArrayList<>();
    private String title;
    private String type;
    private String orderId;
    private int selectedIndex = 0;
    /**
     * Stays "fail" unless a success path changes it; onDestroy reads it to decide whether to post
     * FailEvent.
     */
    private String payResult = "fail";

    public static PayVipFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        PayVipFragment fragment = new PayVipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (EmptyUtils.isNotEmpty(getArguments())) {
            // type comes from the argument set in newInstance; initView compares it with "1".
            type = getArguments().getString("type");
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The FailEvent goes out on any destroy without a recorded success, including leaving the
        // page without paying.
        if (payResult.equals("fail")) {
            EventBus.getDefault().post(new FailEvent("fail"));
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ragment_pay_vip;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        LogHelper.log("" + type);
        // Only "1" versus anything else is distinguished for the title and the submit text.
        if (type.equals("1")) {
            title = "";
            mTvPaySubmit.setText("");
        } else {
            title = "";
            mTvPaySubmit.setText("");
        }
        initTitle(title).setRightButton("", com.lzy.imagepicker.R.color.black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.goProfilePage(getActivity(), HomeTarget.HISTROY);
            }
        });

        // PayHelper receives this fragment as its PayCallback, so its results arrive in
        // onPaySuccess and onPayFailed.
        payHelper = new PayHelper(getActivity(), this);
        packageAdapter = new PackageAdapter(packages);
        mRvPayList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRvPayList.setAdapter(packageAdapter);
        mRvPayList.addOnItemTouchListener(new com.chad.library.a.a.b.a() {
            @Override
            public void e(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                super.a(adapter, view, position);
                selectPackage(position);
            }
        });
        // Shows a price before any package is loaded; selectPackage(0) replaces it once the list
        // arrives.
        showMoney("0");
        loadPackages();
        setPayType(selectedPayType);
    }

    private void selectPackage(int position) {
        // Keeps exactly one package checked; for example, position 1 of three leaves the flags
        // false, true, false.
        for (int i = 0; i < packages.size(); i++) {
            if (i == position) {
                packages.get(position).setCheck(true);
            } else {
                packages.get(i).setCheck(false);
            }
        }
        packageAdapter.notifyDataSetChanged();
        // submitOrder reads this and does nothing while it is still null.
        selectedPackage = packages.get(position);
        showMoney("" + packages.get(position).getPrice());
    }

    private void loadPackages() {
        PackageApi.getPackageList(new ApiCallback<BaseResponse<List<PackageEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<PackageEntity>> response) {
                // The field is replaced with the server's list, so the adapter gets the new list
                // and selectPackage reads from that same object.
                packages = response.data;
                packageAdapter.setNewData(packages);
                packageAdapter.notifyDataSetChanged();
                // The first package becomes the default selection after each load.
                selectPackage(0);
            }
        }, this, AccountModel.getInstance().isLogin());
    }


    @OnClick({R.id.tv_pay_submit, R.id.rl_pay_ali, R.id.rl_pay_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_submit:
                submitOrder();
                break;
            case R.id.rl_pay_ali:
                setPayType("1");
                break;
            case R.id.rl_pay_wechat:
                setPayType("2");
                break;
            default:
                break;
        }
    }

    /**
     * The parameter shadows the field type. Any value other than "1" or "2" deselects both
     * checkboxes.
     */
    private void setPayType(String type) {
        selectedPayType = type;
        mCbPayAli.setSelected(type.equals("1"));
        mCbPayWechat.setSelected(type.equals("2"));
    }

    private void showMoney(String money) {
        String price = "" + money;
        SpannableString spannable = new SpannableString(price);
        ForegroundColorSpan span_dd = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_ed7458));

        // Colors the characters from index 3 to the end of the price string.
        spannable.setSpan(span_dd, 3, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvPayMoney.setText(spannable);
    }

    private void submitOrder() {
        if (selectedPackage == null) {
            return;
        }
        Map map = new HashMap<>();
        map.put("", "" + selectedPackage.getId());
        // Every pay type other than "1" is sent as "wxpay", including the initial value before any
        // row is tapped.
        map.put("pay_type", selectedPayType.equals("1") ? "alipay" : "wxpay");
        PackageApi.createOrder(map, new ApiCallback<BaseResponse<PayEntity>>() {
            @Override
            public void onSuccess(BaseResponse<PayEntity> response) {
                // orderId is kept for the web page entity built in the other branch.
                orderId = response.data.getOrderId();
                if (selectedPayType.equals("1")) {
                    if (NetworkChecker.isAlipayAvailable(AppContext.getContext())) {
                        payHelper.pay(response.data, selectedPayType);
                    } else {
                        ToastUtils.show("");
                    }
                } else {

                    // This branch bypasses PayHelper and opens a page with the server URL, package
                    // name, orderId and the current time formatted as yyyy.MM.dd HH:mm.
                    if (NetworkChecker.isWechatAvailable(getActivity())) {
                        UIHelper.showWxWebPage(getActivity(), new WebEntity("",
                                response.data.getUrl(), selectedPackage.getName(), orderId,
                                TimeUtils.millis2String(TimeUtils.getNowMills(), new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()))));
                    } else {
                        ToastUtils.show(getActivity().getResources().getString(R.string.tv_install_wachet));
                    }
                }
            }
        }, this, AccountModel.getInstance().isLogin());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySuccessEvent event) {
        // Moving payResult off "fail" stops onDestroy from posting FailEvent when the finished
        // activity takes this fragment down.
        payResult = "";
        EventBus.getDefault().post(new LoginResultEvent("1"));
        getActivity().finish();
    }

    @Override
    public void onPaySuccess() {
        // Same outcome as the PaySuccessEvent handler, for payments completed through PayHelper.
        payResult = "";
        EventBus.getDefault().post(new LoginResultEvent("1"));
        getActivity().finish();
    }

    @Override
    public void onPayFailed() {

    }
}
