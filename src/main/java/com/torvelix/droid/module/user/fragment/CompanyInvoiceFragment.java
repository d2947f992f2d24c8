/*
 * Collects company invoice details for one order and submits them. The order arrives serialized in
 * the arguments under "content", and initView shows its number and amount. Submitting trims each
 * field, checks them in order and stops at the first failure with a toast. When all checks pass,
 * the button is disabled and makeInvoice sends the details with cate "2" and the order id. A
 * success posts an InoviceEvent with "2" and closes the activity, and both outcomes re-enable the
 * button.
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

public class CompanyInvoiceFragment extends BaseAppFragment {
    @BindView(R.id.tv_invoice_no)
    TextView mTvInvoiceNo;
    @BindView(R.id.tv_inoice_money)
    TextView mTvInoiceMoney;
    @BindView(R.id.et_invoice_company)
    EditText mEtInvoiceCompany;
    @BindView(R.id.et_invoice_tax)
    EditText mEtInvoiceTax;
    @BindView(R.id.et_invoice_name)
    EditText mEtInvoiceName;
    @BindView(R.id.et_invoice_contact)
    EditText mEtInvoiceContact;
    @BindView(R.id.et_invoice_address)
    EditText mEtInvoiceAddress;
    @BindView(R.id.tv_invoice_submit)
    TextView mTvInoiceSubmit;
    /**
     * Read in onCreate and dereferenced in initView, so the fragment must be created through
     * newInstance with a non-null order.
     */
    private OrderEnity mOrder;
    private String mCompany;
    private String mTaxNo;
    private String mContact;
    private String mName;
    private String mAddress;

    public static CompanyInvoiceFragment newInstance(OrderEnity inoiceOrder) {
        Bundle args = new Bundle();
        args.putSerializable("content", inoiceOrder);
        CompanyInvoiceFragment fragment = new CompanyInvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mOrder = (OrderEnity) getArguments().getSerializable("content");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_invoice;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mTvInvoiceNo.setText((mOrder.getOrderNo()));
        // The amount is shown as the yuan sign joined to getMoney() by string concatenation.
        mTvInoiceMoney.setText("￥" + mOrder.getMoney());

    }

    @OnClick(R.id.tv_invoice_submit)
    public void onViewClicked() {
        mCompany = mEtInvoiceCompany.getText().toString().trim();
        mTaxNo = mEtInvoiceTax.getText().toString().trim();
        mName = mEtInvoiceName.getText().toString().trim();
        mContact = mEtInvoiceContact.getText().toString().trim();
        mAddress = mEtInvoiceAddress.getText().toString().trim();
        // Checks run in order: company, tax number, contact name, contact phone present, contact
        // phone format, then address.
        if (ObjectUtils.isEmpty(mCompany)) {
            ToastUtil.showToasts("请输入公司名称");
            return;
        }
        if (ObjectUtils.isEmpty(mTaxNo)) {
            ToastUtil.showToasts("请输入税号");
            return;
        }
        if (ObjectUtils.isEmpty(mName)) {
            ToastUtil.showToasts("请输入联系人姓名");
            return;
        }
        if (ObjectUtils.isEmpty(mContact)) {
            ToastUtil.showToasts("请输入联系人手机号码");
            return;
        }
        // The contact is rejected only when both checks fail, so either a mobile number matched by
        // MyRegexUtils or a landline matched by RegexUtils.isTel is accepted.
        if (!MyRegexUtils.isMobileExact(mContact) && !RegexUtils.isTel(mContact)) {
            ToastUtil.showToast("请输入正确的电话");
            return;
        }

        if (ObjectUtils.isEmpty(mAddress)) {
            ToastUtil.showToasts("请输入公司地址");
            return;
        }
        // The button stays disabled until the request's callback fires, which blocks duplicate
        // submissions in between.
        mTvInoiceSubmit.setEnabled(false);
        makeInvoice();
    }

    private void makeInvoice() {
        Map<String, String> params = new HashMap<>();
        params.put("address", mAddress);
        params.put("cate", "2");
        params.put("company", mCompany);
        // The order id is turned into a string by concatenating it with an empty string.
        params.put("oid", mOrder.getId() + "");
        params.put("tax_no", mTaxNo);
        params.put("name", mName);
        params.put("contact", mContact);
        PayApi.makeInvoice(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                mTvInoiceSubmit.setEnabled(true);
                ToastUtil.showToasts("提交成功");
                EventBus.getDefault().post(new InoviceEvent("2"));
                mActivity.finish();
            }

            @Override
            public void onError(Response response, Exception e) {
                // On failure the button is only re-enabled; this callback shows no message.
                mTvInoiceSubmit.setEnabled(true);
            }
        }, CompanyInvoiceFragment.this, AccountModel.getInstance().isLogin());
    }
}
