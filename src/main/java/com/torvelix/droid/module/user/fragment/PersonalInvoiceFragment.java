/*
 * Shows an order's number and amount, and collects a name, contact number and address for an
 * invoice on that order. newInstance puts the order into the arguments as a serializable value.
 * onCreate reads it back, and initView displays it. Tapping submit validates the three inputs in
 * order and stops with a toast at the first failure. Otherwise it disables the button and sends
 * the form through PayApi.makeInvoice. On success it posts an InoviceEvent on the default EventBus
 * and finishes the host activity; on error it only re-enables the button.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.PayApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.InoviceEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.OrderEnity;
import com.torvelix.droid.util.MyRegexUtils;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class PersonalInvoiceFragment extends BaseAppFragment {
    @BindView(R.id.tv_invoice_no)
    TextView mTvInvoiceNo;
    @BindView(R.id.tv_invoice_money)
    TextView mTvInvoiceMoney;
    @BindView(R.id.tv_invoice_submit)
    TextView mTvInvoiceSubmit;
    @BindView(R.id.et_invoice_name)
    EditText mEtInvoiceName;
    @BindView(R.id.et_invoice_contact)
    EditText mEtInvoiceContact;
    @BindView(R.id.et_invoice_address)
    EditText mEtInvoiceAddress;
    private String mName;//发票姓名
    private String mContact;//发票电话
    private String mAddress;//发票地址
    /**
     * Set in onCreate and read by initView and makeInvoice. It stays null if the fragment has no
     * arguments, and initView dereferences it, so create the fragment through newInstance.
     */
    private OrderEnity mOrder;

    public static PersonalInvoiceFragment newInstance(OrderEnity orderEnity) {
        Bundle bundle = new Bundle();
        // The key "content" must match the one read in onCreate.
        bundle.putSerializable("content", orderEnity);
        PersonalInvoiceFragment fragment = new PersonalInvoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips reading when there are no arguments.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mOrder = (OrderEnity) getArguments().getSerializable("content");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_invoice;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mTvInvoiceNo.setText(mOrder.getOrderNo());
        // Prefixes the yuan sign to the money value exactly as the order returns it.
        mTvInvoiceMoney.setText("￥" + mOrder.getMoney());
    }

    @OnClick(R.id.tv_invoice_submit)
    public void onViewClicked() {
        // Trimming means input made only of whitespace counts as empty.
        mName = mEtInvoiceName.getText().toString().trim();
        mContact = mEtInvoiceContact.getText().toString().trim();
        mAddress = mEtInvoiceAddress.getText().toString().trim();
        if (ObjectUtils.isEmpty(mName)) {
            ToastUtil.showToasts("请输入您的姓名");
            return;
        }
        if (ObjectUtils.isEmpty(mContact)) {
            ToastUtil.showToasts("请输入手机号码");
            return;
        }
        // The contact is rejected only when both checks fail. It passes if it matches either the
        // exact mobile pattern from MyRegexUtils or the telephone pattern from RegexUtils.
        if (!MyRegexUtils.isMobileExact(mContact) && !RegexUtils.isTel(mContact)) {
            ToastUtil.showToast("请输入正确的电话");
            return;
        }

        if (ObjectUtils.isEmpty(mAddress)) {
            ToastUtil.showToasts("请输入个人地址");
            return;
        }
        // Disabling the button blocks a second submission while the request is in flight; both
        // callbacks below turn it back on.
        mTvInvoiceSubmit.setEnabled(false);
        makeInvoice();
    }

    /**
     * 发票提交
     */
    private void makeInvoice() {
        // Every value goes in as a String because the map is String to String. For example, an
        // order id of 42 is sent as "42", and cate is always the fixed "1".
        Map<String, String> map = new HashMap<>();
        map.put("address" ,mAddress);
        map.put("cate" , 1 + "");
        map.put("name" , mName);
        map.put("oid" ,  mOrder.getId() + "");
        map.put("contact" , mContact);
        PayApi.makeInvoice(map, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                mTvInvoiceSubmit.setEnabled(true);
                ToastUtil.showToasts("提交成功");
                // Subscribers receive the event before the host activity is closed on the next
                // line.
                EventBus.getDefault().post(new InoviceEvent("1"));
                mActivity.finish();
            }

            @Override
            public void onError(Response response, Exception e) {
                mTvInvoiceSubmit.setEnabled(true);
            }
        },this, AccountModel.getInstance().isLogin());
    }
}
