/*
 * Shows a VIP checkout screen with a toggleable list of membership benefits, the order's name and
 * price fetched from the server, and a choice between WeChat Pay and Alipay. initView sets up the
 * title and the default selection, and loadData then fills the benefit list and requests the order
 * details. Tapping a payment row sets the shared payType field and swaps the selection icons.
 * Tapping the price view calls goPayData, which reads payType to pick a channel. WeChat payment
 * goes through the IWXAPI created in onCreate, while Alipay runs on a worker thread and reports
 * back through mHandler. The Alipay success path and onResult both show a toast and post a
 * PaySEvent("1") on EventBus.
 */
package com.torvelix.droid.module.vip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.PayOrderEntity;
import com.torvelix.droid.model.entity.VipDatabaseEntity;
import com.torvelix.droid.module.vip.adapter.VipQuanYiAdapter;
import com.torvelix.droid.util.IsInstall;
import com.torvelix.droid.util.PayResult;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing UnifyPayListener lets this fragment receive a result code through onResult, which
 * is separate from the WeChat and Alipay paths in goPayData.
 */
public class PayOrderFragment extends BaseTitleFragment implements UnifyPayListener {


    /**
     * The view fields below are assigned by PayOrderFragment_ViewBinding when the layout is bound
     * and set back to null by its unbind, so they are only usable between those two points.
     */
    @BindView(R.id.im_wechat)
    ImageView im_wechat;
    @BindView(R.id.im_alipay)
    ImageView im_alipay;
    @BindView(R.id.pay_price)
    TextView pay_price;
    @BindView(R.id.orderName)
    TextView orderName;
    @BindView(R.id.trueMoney)
    TextView trueMoney;
    @BindView(R.id.vip_interests)
    RecyclerView vip_interests;
    /**
     * Created in loadData, so addVipData and the item click listener only work after loadData has
     * built it.
     */
    private VipQuanYiAdapter vipQuanYiAdapter;


    /**
     * The arguments bundle is empty, so no order data reaches the fragment through its arguments.
     */
    public static PayOrderFragment newInstance() {
        Bundle bundle = new Bundle();
        PayOrderFragment fragment = new PayOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    //默认微信
    private String payType = "wxpay";

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_pay_order;
    }

    /**
     * Used as Message.what by the Alipay worker thread and matched in mHandler, so both sides must
     * use this same constant.
     */
    private static final int SDK_PAY_FLAG = 1;//支付宝
    private IWXAPI api;//微信
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";//微信AppId

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // goPayData's WeChat branch sends its request through this registered api, so payment
        // depends on onCreate having run first.
        api = WXAPIFactory.createWXAPI(mActivity, APP_ID, true);
        api.registerApp(APP_ID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("火标支付");
        // Starting with WeChat selected matches payType's default of "wxpay". Changing one without
        // the other would show one channel while paying with the other.
        im_wechat.setSelected(true);
        im_alipay.setSelected(false);
    }

    @SuppressLint("NewApi")
    @Override
    protected void loadData() {
        super.loadData();
        // The adapter starts with no data, and addVipData fills it later in this method.
        vipQuanYiAdapter = new VipQuanYiAdapter(null);
        vip_interests.setLayoutManager(new LinearLayoutManager(mActivity));
        vip_interests.setAdapter(vipQuanYiAdapter);

        // Each tap flips only the tapped entry's select flag, so any number of entries can be
        // selected at once. The whole list is then redrawn.
        vip_interests.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                vipQuanYiAdapter.getData().get(position).setSelect(!vipQuanYiAdapter.getData().get(position).isSelect());
                vipQuanYiAdapter.notifyDataSetChanged();
            }
        });

        // This has to follow setAdapter above, because addVipData hands its list to
        // vipQuanYiAdapter.
        addVipData();

        orderInfo();
    }

    //获取订单信息
    private void orderInfo() {
        // Requests the details of a fixed order number. On success, the name and price from the
        // response are written into the two labels with their text prefixes.
        QueryApi.getOderInfo("ZB1402445449096466432", new BaseCallback<BaseResponse<PayOrderEntity>>() {
            @Override
            public void onSucc(BaseResponse<PayOrderEntity> response) {
                PayOrderEntity payOrderEntity = response.getData();
                orderName.setText("套餐名称：" + payOrderEntity.getOrderName());
                trueMoney.setText("套餐价格：¥" + payOrderEntity.getTrueMoney());
            }
        }, getOKGoTag(), false);
    }


    /**
     * Builds thirteen fixed benefit entries. Each has a title, an icon, a layout resource, a count
     * and an initial unselected state. setNewData replaces whatever the adapter held before.
     */
    private void addVipData() {
        List<VipDatabaseEntity> db = new ArrayList<>();
        db.add(new VipDatabaseEntity("项目信息", R.mipmap.ic_xiangmu_xinxi,
                R.layout.include_xiangmu_xinxi_geren, 7, false));
        db.add(new VipDatabaseEntity("项目服务", R.mipmap.ic_xiangmu_fuwu,
                R.layout.include_xiangmu_fuwu_geren, 9, false));
        db.add(new VipDatabaseEntity("招标信息", R.mipmap.ic_zhaobiao_xinxi, R.layout.include_zhaobiao_xinxi_geren,
                10, false));
        db.add(new VipDatabaseEntity("招标服务", R.mipmap.ic_zhaobiao_fuwu,
                R.layout.include_zhaobiao_fuwu_geren, 9, false));

        db.add(new VipDatabaseEntity("数据库资源", R.mipmap.ic_shujuku_ziyuan, R.layout.include_shujuku_geren, 6, false));
        db.add(new VipDatabaseEntity("数据省份", R.mipmap.ic_shuju_shengfen, R.layout.include_shengfen_geren, 1, false));
        db.add(new VipDatabaseEntity("数据定制", R.mipmap.ic_shuju_dingzhi, R.layout.include_shuju_dingzhi_geren, 5, false));

        db.add(new VipDatabaseEntity("信息发布", R.mipmap.ic_xinxi_fabu, R.layout.include_xinxi_fabu_geren, 10, false));
        db.add(new VipDatabaseEntity("秘书服务", R.mipmap.ic_mishu_fuwu, R.layout.include_mishu_geren, 10, false));
        db.add(new VipDatabaseEntity("管家服务", R.mipmap.ic_guanjia_fuwu, R.layout.include_guanjia_geren, 3, false));
        db.add(new VipDatabaseEntity("企业推广", R.mipmap.ic_qiye_tuiguang, R.layout.include_qiye_tuiguang_geren, 3, false));
        db.add(new VipDatabaseEntity("超级展示", R.mipmap.ic_chaoji_zhanshi, R.layout.include_chaoji_zhanshi_geren, 4, false));
        db.add(new VipDatabaseEntity("资讯信息", R.mipmap.ic_zixun_xinxi, R.layout.include_zixun_geren, 4, false));
        vipQuanYiAdapter.setNewData(db);
    }


    /**
     * PayOrderFragment_ViewBinding routes all three clickable views here, and the view id picks
     * the action.
     */
    @OnClick({R.id.ll_wechat, R.id.ll_alipay, R.id.pay_price})
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.pay_price:
                goPayData();
                break;
        }
    }

    /**
     * 支付宝回调handler
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw string returned by PayTask.pay, and resultStatus
                    // alone decides which message is shown.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_success));
                        EventBus.getDefault().post(new PaySEvent("1"));
                    } else {
                        // Each other listed status shows its own string resource, and any unlisted
                        // status falls through to pay_other_fial. Only "9000" posts a PaySEvent.
                        // For example, "6001" shows pay_cancel_fial and posts nothing.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_in));
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_fial));
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_cancel_fial));
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_network_fial));
                        } else if (TextUtils.equals(resultStatus, "6004")) {
                            ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_handle_fial));
                        } else {
                            ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_other_fial));
                        }
                    }
                    break;
                }
            }
        }
    };

    private void goPayData() {
        // Any payType other than "wxpay" takes the Alipay branch. onViewClicked only ever sets
        // "wxpay" or "alipay".
        if (payType.equals("wxpay")) {
            if (IsInstall.isWeixinAvilible(AppContext.getInstance())){//判断微信是否安装
                // The server returns the prepay parameters, and each one is copied into the PayReq
                // field of the same meaning.
                QueryApi.wxPayNew("ZB1804200220501110", new BaseCallback<BaseResponse<PayOrderEntity>>() {
                    @Override
                    public void onSucc(BaseResponse<PayOrderEntity> response) {
                        PayOrderEntity payOrderEntity = response.getData();
                        PayReq request = new PayReq();
                        request.appId = payOrderEntity.getAppid();
                        request.partnerId = payOrderEntity.getPartnerId();
                        request.prepayId = payOrderEntity.getPrepay_id();
                        // packageValue is a fixed constant, not a value taken from the server
                        // response.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = payOrderEntity.getNonce_str();
                        request.timeStamp = payOrderEntity.getTimestamp();
                        request.sign = payOrderEntity.getSign();
                        // sendReq only hands the request to WeChat, so the payment outcome is not
                        // returned to this method.
                        api.sendReq(request);
                    }
                }, getOKGoTag(), false);
            }else {
                ToastUtil.showToast("请先安装微信");
            }
        } else {
            if (IsInstall.isAliAvailable(AppContext.getInstance())){//判断支付宝是否安装
                JavaApi.hbAliPay("ZB1402445449096466432", new BaseCallback<BaseResponse<String>>() {
                    @Override
                    public void onSucc(BaseResponse<String> response) {
                        String orderInfo = response.getData();
                        // PayTask.pay blocks until the user finishes in Alipay, so it runs on a
                        // new thread instead of the UI thread. Passing true asks the SDK to show
                        // its loading view.
                        Runnable payRunnable = () -> {
                                // 构造PayTask 对象
                                PayTask alipay = new PayTask(mActivity);
                                // 调用支付接口，获取支付结果
                                String result = alipay.pay(orderInfo, true);
                                // The result string travels in msg.obj, and SDK_PAY_FLAG selects
                                // the branch in mHandler's switch.
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);

                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
            }else {
                ToastUtil.showToast("请先安装支付宝");
            }
        }
    }

    @Override
    public void onResult(String resultCode, String resultInfo) {
        // Only "0000" shows the success toast and posts a PaySEvent. Every other code is ignored
        // without any message to the user.
        if (resultCode.equals("0000")) {
            ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_success));
            EventBus.getDefault().post(new PaySEvent("1"));
        }
    }
}
