/*
 * Shows purchase packages in a horizontally swiping list and lets a logged-in user pay for the
 * selected one with Alipay or WeChat. initView takes the package list from UMModel and wraps it in
 * PackAdapter for the DiscreteScrollView. Each item change converts the adapter position back to a
 * list index and calls selectPackage, which updates packageId, selectedIndex, the three indicator
 * images and the price. Clicks on the payment rows set payType, and submit creates an order
 * through PackageApi. The order is then handed to PayHelper for Alipay, or opened as a web page
 * for WeChat.
 */
package com.torvelix.droid.module.home.fragment;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ApiCallback;
import com.torvelix.droid.api.service.PackageApi;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.pay.callback.PayCallback;
import com.torvelix.droid.pay.PayHelper;
import com.torvelix.droid.util.NetworkChecker;
import com.torvelix.droid.util.tools.ToastUtils;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.PackageEntity;
import com.torvelix.droid.model.entity.PayEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.PackageItemAdapter;
import com.torvelix.droid.widget.GradientTextView;
import com.torvelix.droid.widget.pack.DiscreteScrollView;
import com.torvelix.droid.widget.pack.Orientation;
import com.torvelix.droid.widget.pack.PackAdapter;
import com.torvelix.droid.widget.pack.ScrollConfig;
import com.torvelix.droid.widget.pack.transform.ScaleTransformer;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The fragment is passed to PayHelper as its PayCallback and listens to the scroll view for item
 * changes.
 */
public class FourFragment extends BaseFragment implements PayCallback, DiscreteScrollView.OnItemChangedListener {

    @BindView(R.id.dsv_pay_list)
    DiscreteScrollView mDsvPayList;
    @BindView(R.id.iv_four_one)
    ImageView mIvFourOne;
    @BindView(R.id.iv_four_two)
    ImageView mIvFourTwo;
    @BindView(R.id.iv_four_three)
    ImageView mIvFourThree;
    @BindView(R.id.gtv_four_money)
    GradientTextView mGtvFourMoney;
    @BindView(R.id.cb_four_ali)
    CheckBox mCbFourAli;
    @BindView(R.id.cb_four_wechat)
    CheckBox mCbFourWechat;

    /**
     * Holds "1" for Alipay or "2" for WeChat, as set by selectPayType; submitPayment maps "1" to
     * "alipay" and any other value to "wxpay".
     */
    private String payType;
    private PayHelper payPresenter;
    /**
     * Id of the selected package, sent as pak_id when an order is created.
     */
    private int packageId;
    private List<PackageEntity> packageList;
    private PackAdapter packAdapter;
    /**
     * Taken from the createOrder response and passed to the WeChat payment page.
     */
    private String orderId;
    /**
     * Index into packageList, not an adapter position; the WeChat path reads the package name
     * through it.
     */
    private int selectedIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_four;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        payPresenter = new PayHelper(getActivity(), this);

        // The list is used as the model returns it, and it needs at least one entry because
        // selectPackage(0) below reads index 0.
        packageList = UMModel.getInstance().getmPackList();

        mDsvPayList.setOrientation(Orientation.HORIZONTAL);
        // Wrapping means adapter positions need not equal list indices, which is why onItemChanged
        // converts them with getRealPosition.
        packAdapter = PackAdapter.wrap(new PackageItemAdapter(packageList));
        mDsvPayList.setAdapter(packAdapter);
        mDsvPayList.addOnItemChangedListener(this);
        mDsvPayList.setItemTransitionTimeMillis(ScrollConfig.getTransitionTime());
        // Items are scaled by the transformer, with a minimum scale of 0.9.
        mDsvPayList.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.9f)
                .build());
        // Selects the first package up front, so packageId and the price are set before any scroll
        // event arrives.
        selectPackage(0);
        selectPayType(payType);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 选择套餐
     */
    private void selectPackage(int index) {
        // packageId is read for any valid index, but only indices 0 to 2 light an indicator or
        // change the price. For example, index 1 selects only mIvFourTwo and shows "￥" followed by
        // that package's show price. An index of 3 or more clears all three images and leaves the
        // old price on screen.
        selectedIndex = index;
        packageId = packageList.get(index).getId();
        mIvFourOne.setSelected(index == 0);
        mIvFourTwo.setSelected(index == 1);
        mIvFourThree.setSelected(index == 2);
        switch (index) {
            case 0:
                mGtvFourMoney.setText("￥" + packageList.get(index).getShowPrice());
                break;
            case 1:
                mGtvFourMoney.setText("￥" + packageList.get(index).getShowPrice());
                break;
            case 2:
                mGtvFourMoney.setText("￥" + packageList.get(index).getShowPrice());
                break;
        }

    }

    @Override
    public void onScrollStart() {

    }

    @Override
    public void onScrollEnd() {

    }

    @OnClick({R.id.iv_home_profile, R.id.rl_four_ali, R.id.rl_four_wechat, R.id.tv_four_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_profile:
                UIHelper.goPersonalPage(getActivity());
                break;
            case R.id.rl_four_ali:
                selectPayType("1");
                break;
            case R.id.rl_four_wechat:
                selectPayType("2");
                break;
            case R.id.tv_four_submit:
                // Submit needs a logged-in account; otherwise the login page opens and no order is
                // created.
                if (AccountModel.getInstance().isLogin()) {
                    submitPayment();
                } else {
                    UIHelper.goLoginPage(getActivity());
                }
                break;
        }
    }

    /**
     * 选择支付方式
     */
    private void selectPayType(String payType) {
        // Marks exactly one box as selected for "1" or "2"; any other value clears both.
        this.payType = payType;
        mCbFourAli.setSelected(payType.equals("1"));
        mCbFourWechat.setSelected(payType.equals("2"));
    }

    /**
     * 提交支付
     */
    private void submitPayment() {
        // For example, packageId 12 with payType "2" sends pak_id "12" and pay_type "wxpay".
        Map<String, String> params = new HashMap();
        params.put("pak_id", packageId + "");
        params.put("pay_type", payType.equals("1") ? "alipay" : "wxpay");
        PackageApi.createOrder(params, new ApiCallback<BaseResponse<PayEntity>>() {

            @Override
            public void onSuccess(BaseResponse<PayEntity> payResponse) {
                // Saved before branching, so the WeChat page can receive it.
                orderId = payResponse.data.getOrderId();
                // payType is read when the response arrives, so the branch follows the choice made
                // at that moment.
                if (payType.equals("1")) {
                    // If Alipay is not installed, only a toast is shown, and the created order is
                    // not paid from here.
                    if (NetworkChecker.isAliPayInstalled(AppContext.getContext())) {
                        payPresenter.pay(payResponse.data, payType);
                    } else {
                        ToastUtils.showToast("请先安装支付宝");
                    }
                } else {
                    if (NetworkChecker.isWeChatInstalled(getActivity())) {
                        // The page gets a title, the payment URL from the response, the selected
                        // package's name, the order id and the current time formatted as
                        // yyyy.MM.dd HH:mm.
                        UIHelper.showWxWebPage(getActivity(), new WebEntity("微信支付", payResponse.data.getUrl(), packageList.get(selectedIndex).getName(), orderId, TimeUtils.millis2String(TimeUtils.getNowMills(),
                                new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()))));
                    } else {
                        ToastUtils.showToast(getActivity().getResources().getString(R.string.tv_install_wachet));
                    }
                }

            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @Override
    public void onItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int position) {
        // Converts the wrapped adapter position to a list index before selecting, so packageId
        // matches the centred item.
        selectPackage(packAdapter.getRealPosition(position));
    }
}
