/*
 * Lets the user buy the map certification package. loadData shows or hides the address row based
 * on the server's result and fills the name and price from the first package of type "18". The pay
 * option picked by the user sets payType and payment together. The address row opens
 * SupplyLocationFragment, whose choice comes back as a SupplyLocationEvent. Submit saves the
 * address when the row is visible, then creates the order and opens the web pay page with the
 * returned order id, and any PayStatusEvent closes this screen.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.PayStatusEvent;
import com.torvelix.droid.event.SupplyLocationEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.MapPakListEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开通地图
 */
public class MapAuthenticationFragment extends BaseTitleFragment {
    public static MapAuthenticationFragment newInstance() {
        Bundle bundle = new Bundle();
        MapAuthenticationFragment fragment = new MapAuthenticationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.wxpay)
    TextView wxpay;
    @BindView(R.id.alipay)
    TextView alipay;
    /**
     * These two always change together: "wxpay" goes with "0" and "alipay" with "1". payType is
     * sent when the order is created, and payment goes into the pay page URL.
     */
    private String payType = "wxpay";
    private String payment="0";

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);

    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_map_authentication;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("地图认证");
        // Preselecting wxpay matches the default values of payType and payment.
        wxpay.setSelected(true);

    }
    /**
     * id is the package id sent as "pakId" when ordering; latLng is set only by
     * SupplyLocationEvent.
     */
    private int id;
    private LatLng latLng;

    @Override
    protected void loadData() {
        super.loadData();
        //获取详细地址
        QueryApi.getAreaDetail(new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> result) {
                // A result of 0 shows the address row, which makes submit require an address and
                // save it; any other value hides the row, and submit then goes straight to the
                // order.
                if (result.getData() == 0){
                    address.setVisibility(View.VISIBLE);
                }else {
                    address.setVisibility(View.GONE);
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());

        Map<String, String> mParams = new HashMap<>();
        // The same "18" is later sent as "meal" when the order is created.
        mParams.put("type", "18");
        QueryApi.getMapPakList(mParams, new BaseCallback<BaseResponse<MapPakListEntity>>() {
            @Override
            public void onSucc(BaseResponse<MapPakListEntity> result) {
                // Only the first map certification entry is used; its id is kept for the order,
                // and its price fills both the money and price views.
                id=result.getData().getMapCertification().get(0).getId();
                name.setText(result.getData().getMapCertification().get(0).getName());
                money.setText(result.getData().getMapCertification().get(0).getPrice()+"");
                price.setText(result.getData().getMapCertification().get(0).getPrice()+"");
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());

    }

    @OnClick({R.id.wxpay, R.id.alipay, R.id.address, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wxpay:
                wxpay.setSelected(true);
                alipay.setSelected(false);
                payType = "wxpay";
                payment="0";
                break;
            case R.id.alipay:
                wxpay.setSelected(false);
                alipay.setSelected(true);
                payType = "alipay";
                payment="1";
                break;
            case R.id.address:
                // The picked location comes back through the SupplyLocationEvent handler below,
                // which fills address and latLng.
                addFragment(SupplyLocationFragment.newInstance());
                break;
            case R.id.submit:
                if (address.getVisibility() == View.VISIBLE) {
                    // If the text still equals the prompt, no address has been chosen yet, so a
                    // toast is shown and nothing is sent.
                    if (address.getText().toString().equals("请输入您的详细地址")){
                        ToastUtil.showToasts("请输入您的详细地址");
                        return;
                    }
                    Map<String, String> params = new HashMap<>();
                    params.put("areaDetail", address.getText().toString());
                    // Uses the coordinates from the most recent SupplyLocationEvent.
                    params.put("latitude", latLng.latitude + "");
                    params.put("longitude", latLng.longitude + "");
                    // The save result is ignored, and the order is created right away without
                    // waiting for it.
                    QueryApi.saveAreaDetail(params, new BaseCallback<BaseResponse<String>>() {
                        @Override
                        public void onSucc(BaseResponse<String> result) {

                        }
                    }, getOKGoTag(), AccountModel.getInstance().isLogin());
                    getAddressorder();
                } else {
                    getAddressorder();
                }
                break;
        }
    }

    /**
     * Creates the order from the package id, the pay type and the login token; on success the
     * returned order id is put into the pay page URL together with payment and the token.
     */
    private void getAddressorder() {
        Map<String, String> maps = new HashMap<>();
        maps.put("meal", "18");
        maps.put("pakId", id + "");
        maps.put("payType", payType);
        maps.put("token", AccountModel.getInstance().getToken());
        JavaApi.createOrderByAliAndWx(maps, new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onSucc(BaseResponse<String> result) {
                // For example, with alipay selected and order id 42, the URL ends with
                // "?payment=1&orderId=42&token=" followed by the token; the order id and payType
                // are also passed to the web page.
                UIHelper.showWebPage(mActivity, JumpType.WEBPAY, new WebEntity("地图认证", UMModel.getInstance().getSdPayUrl()+"?payment="+payment+"&orderId="+result.getData() + "&token=" + AccountModel.getInstance().getToken(),result.getData(),payType));
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onStart so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SupplyLocationEvent msgEvent) {
        // Keeps the coordinates for submit and replaces the prompt text with the chosen address,
        // which lets the submit check pass.
        latLng = msgEvent.getLatLng();
        address.setText(msgEvent.getAddress());

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayStatusEvent msgEvent) {
        // Any PayStatusEvent closes this screen; its content is not checked.
        removeFragment();

    }


}
