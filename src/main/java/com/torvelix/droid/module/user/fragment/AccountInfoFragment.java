/*
 * Shows and edits the signed-in user's basic profile: name, email, company, job, industry, age,
 * sex and business type. When the view is set up, it loads the user entity and the list of
 * business types, fills the form, and keeps the submit view enabled only while the four main text
 * fields are non-empty. Age, sex and business are opened through UIHelper dialogs. EventBus
 * subscribers write incoming Age, Sex and Business events into mAge, mSex and mBusniess.
 * Submitting checks every field in a fixed order, caches the email in UserModel, posts the values
 * as a map, and closes the fragment once the save succeeds.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.AgeEvent;
import com.torvelix.droid.event.BusinessEvent;
import com.torvelix.droid.event.SexEvent;
import com.torvelix.droid.event.SignEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountInfoFragment extends BaseTitleFragment {
    @BindView(R.id.et_info_name)
    EditText mEtInfoName;
    @BindView(R.id.et_info_email)
    EditText mEtInfoEmail;
    @BindView(R.id.et_info_company)
    EditText mEtInfoCompany;
    @BindView(R.id.et_info_job)
    EditText mEtInfoJob;
    @BindView(R.id.tv_info_tip)
    TextView mTvInfoTip;
    @BindView(R.id.tv_info_submit)
    TextView mTvInfoSubmit;

    @BindView(R.id.tv_info_age)
    TextView mTvInfoAge;
    @BindView(R.id.et_info_industry)
    EditText mEtInfoIndustry;
    @BindView(R.id.tv_info_sex)
    TextView mTvInfoSex;
    @BindView(R.id.tv_info_business)
    TextView mTvInfoBusiness;

    /**
     * Filled from the sex_txt string array resource by the generated binding when the view is
     * bound.
     */
    @BindArray(R.array.sex_txt)
    String[] mSexs;
    //用户信息实体类
    private UserEntity mUser;

    /**
     * These start as empty strings rather than null, so the isNotEmpty checks in onViewClicked
     * reject a submit until the entity or an event supplies a value. mAge is also re-read from its
     * TextView on submit, while mSex and mBusniess are read only from these fields.
     */
    private String mAge = "";
    private String mSex = "";
    private String mBusniess = "";

    /**
     * Starts as an empty list, so opening the business dialog before getBusiness returns passes no
     * choices. A successful response replaces the whole list.
     */
    private ArrayList<String> mBusniessList = new ArrayList<>();

    /**
     * Builds the fragment with an empty argument Bundle; the fragment reads no arguments.
     */
    public static AccountInfoFragment newInstance() {
        Bundle args = new Bundle();
        AccountInfoFragment fragment = new AccountInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the three onMessageEvent subscribers
        // receive events for the fragment's whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_account_info;
    }

    @Override
    protected void initView(View self) {
        super.initView(self);
        setCommonTitle("基本信息", com.chinaums.pppay.R.color.white);
        // Recolours parts of the tip text already set by the layout: characters at index 4 to 7
        // (the end index 8 is exclusive), and everything from the first occurrence of 免费 up to,
        // but not including, the last character. The text must be at least 8 characters long and
        // contain 免费; otherwise indexOf returns -1 and setSpan throws.
        SpannableString spannableString = new SpannableString(mTvInfoTip.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_ff6666)), 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_ff6666)), mTvInfoTip.getText().toString().indexOf("免费"), mTvInfoTip.getText().toString().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvInfoTip.setText(spannableString);
        // Watchers are attached before getUserInfo fills the fields, so the setText calls made
        // there also run them.
        isBtn();

        // One progress dialog covers both requests below. Each success or failure callback stops
        // it, so it closes as soon as the first of the two finishes.
        startProgressDialog(true);
        getUserInfo();
        getBusiness();
    }

    /**
     * Attaches one watcher to each of name, email, company and job. Each watcher enables and
     * selects the submit view only when its own field and the other three are all non-empty, so
     * typing in any of them re-evaluates the same condition. Industry is not part of this check;
     * it is checked only on submit.
     */
    private void isBtn() {
        mEtInfoName.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!s.toString().isEmpty() && mEtInfoEmail.getText().toString().length() > 0 && mEtInfoCompany.getText().toString().length() > 0 && mEtInfoJob.getText().toString().length() > 0) {
                    mTvInfoSubmit.setSelected(true);
                    mTvInfoSubmit.setEnabled(true);
                } else {
                    mTvInfoSubmit.setEnabled(false);
                    mTvInfoSubmit.setSelected(false);
                }
            }
        });
        mEtInfoEmail.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!s.toString().isEmpty() && mEtInfoName.getText().toString().length() > 0 && mEtInfoCompany.getText().toString().length() > 0 && mEtInfoJob.getText().toString().length() > 0) {
                    mTvInfoSubmit.setSelected(true);
                    mTvInfoSubmit.setEnabled(true);
                } else {
                    mTvInfoSubmit.setEnabled(false);
                    mTvInfoSubmit.setSelected(false);
                }
            }
        });
        mEtInfoCompany.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!s.toString().isEmpty() && mEtInfoEmail.getText().toString().length() > 0 && mEtInfoName.getText().toString().length() > 0 && mEtInfoJob.getText().toString().length() > 0) {
                    mTvInfoSubmit.setSelected(true);
                    mTvInfoSubmit.setEnabled(true);
                } else {
                    mTvInfoSubmit.setEnabled(false);
                    mTvInfoSubmit.setSelected(false);
                }
            }
        });
        mEtInfoJob.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!s.toString().isEmpty() && mEtInfoEmail.getText().toString().length() > 0 && mEtInfoCompany.getText().toString().length() > 0 && mEtInfoName.getText().toString().length() > 0) {
                    mTvInfoSubmit.setSelected(true);
                    mTvInfoSubmit.setEnabled(true);
                } else {
                    mTvInfoSubmit.setEnabled(false);
                    mTvInfoSubmit.setSelected(false);
                }
            }
        });


    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // EventObserver is given the fragment's lifecycle; onSuccess copies the entity into the
        // form and into the three selection fields.
        UserDataFactory.subscribeNew(new EventObserver<UserEntity>(getLifecycle()) {
            @Override
            public void onSuccess(UserEntity userEntity) {
                stopProgressDialog();

                mUser = userEntity;
                // Company, name and job are written only when the entity has a value, so otherwise
                // the field keeps its layout text. Age, industry, sex and business are written
                // unconditionally.
                if (ObjectUtils.isNotEmpty(mUser.getBusName()))
                mEtInfoCompany.setText(mUser.getBusName());
                if (ObjectUtils.isNotEmpty(mUser.getTrueName())) {
                mEtInfoName.setText(mUser.getTrueName());
                // Places the cursor after the restored name.
                mEtInfoName.setSelection(mUser.getTrueName().length());
                }
                if (ObjectUtils.isNotEmpty(mUser.getEmail())) {
                    mEtInfoEmail.setText(mUser.getEmail());
                } else {
                    // Falls back to the email held in UserModel, which onViewClicked writes on
                    // every submit that passes validation.
                    String email=UserModel.getInstance().getEmail();
                    mEtInfoEmail.setText(email);
                }
                if (ObjectUtils.isNotEmpty(mUser.getJobTitle())) {
                mEtInfoJob.setText(mUser.getJobTitle());
                }
                mAge=mUser.getAge();
                mTvInfoAge.setText(mAge);
                mEtInfoIndustry.setText(mUser.getTrade());
                mSex=mUser.getSex();
                mTvInfoSex.setText(mSex);
                mBusniess=mUser.getBusiness();
                mTvInfoBusiness.setText(mBusniess);
                // This checks the entity's own values, not the fallback email. A user with no
                // stored email gets "确认提交" even when the cached email filled the field.
                if (ObjectUtils.isNotEmpty(mUser.getBusName()) && ObjectUtils.isNotEmpty(mUser.getTrueName())&&ObjectUtils.isNotEmpty(mUser.getEmail())
                        &&ObjectUtils.isNotEmpty(mUser.getJobTitle())) {
                    mTvInfoSubmit.setSelected(true);
                    mTvInfoSubmit.setEnabled(true);
                    mTvInfoSubmit.setText("确认");
                }else {
                    // This branch changes only the label and never disables the view, so the
                    // enabled state stays whatever the watchers set while the fields were filled
                    // above.
                    mTvInfoSubmit.setText("确认提交");
                }

            }

            @Override
            public void onFailed(String err) {
                // On failure the form keeps its layout values and mUser stays unset.
                stopProgressDialog();
            }
        });
    }
    /**
     * 获取用户所有业务类型
     */
    private void getBusiness() {
        // Fetches the business-type choices that are passed to the business dialog. On error,
        // mBusniessList keeps its previous value.
        UserApi.getBusiness(new BaseCallback<BaseResponse<ArrayList<String>>>() {
            @Override
            public void onSucc(BaseResponse<ArrayList<String>> response) {
                stopProgressDialog();
                mBusniessList = response.getData();
            }
            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
            }
        }, this);
    }

    /**
     * 完善基本信息
     */
    private void setBaseInfo(Map<String, String> map) {
        UserApi.setBaseInfo(map, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                // On a saved profile, posts SignEvent("1") to other subscribers, shows a toast and
                // removes this fragment. onError below repeats the same three steps for its
                // success case.
                EventBus.getDefault().post(new SignEvent("1"));
                ToastUtil.showToasts("保存成功");
                removeFragment();
            }

            @Override
            public void onError(Response response, Exception e) {
                // An ApiException carrying errMsg "success" and errCode 0 is handled as a
                // successful save. Any other error ends with no toast, and the fragment stays
                // open.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    if ((apiException.getErrMsg().equals("success") && apiException.getErrCode() == 0)) {
                        EventBus.getDefault().post(new SignEvent("1"));
                        ToastUtil.showToasts("保存成功");
                        removeFragment();
                    }
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @OnClick({R.id.tv_info_submit, R.id.rl_info_sex, R.id.rl_info_age, R.id.rl_info_business})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_info_submit://提交
                // Checks run in this order and stop at the first failure with one toast: name,
                // sex, age, email present, email format, company, job, industry, business. Each
                // else below belongs to the if whose check its toast names.
                String trueName = mEtInfoName.getText().toString();
                String company = mEtInfoCompany.getText().toString();
                String email = mEtInfoEmail.getText().toString();
                String job = mEtInfoJob.getText().toString();
                String industry=mEtInfoIndustry.getText().toString();
                // Age is taken from its TextView here, whereas sex and business come from the
                // fields the subscribers update.
                mAge = mTvInfoAge.getText().toString();
                if (ObjectUtils.isNotEmpty(trueName)) {
                    if (ObjectUtils.isNotEmpty(mSex)) {
                        if (ObjectUtils.isNotEmpty(mAge)) {
                            if (ObjectUtils.isNotEmpty(email)) {
                                if (RegexUtils.isEmail(email)) {
                                    if (ObjectUtils.isNotEmpty(company)) {
                                        if (ObjectUtils.isNotEmpty(job)) {
                                            if (ObjectUtils.isNotEmpty(industry)) {
                                                if (ObjectUtils.isNotEmpty(mBusniess)) {

                                                Map<String, String> map = new HashMap<>();
                                                map.put("busName", company);
                                                map.put("email", email);
                                                map.put("jobTitle", job);
                                                map.put("trueName", trueName);
                                                map.put("age",mAge);
                                                map.put("trade",industry);
                                                map.put("business",mBusniess);
                                                map.put("sex",mSex);
                                                // The email is cached before the request is sent, so
                                                // it stays cached even if the save fails;
                                                // getUserInfo uses it as the fallback.
                                                UserModel.getInstance().setEmail(email);
                                                UserModel.getInstance().writeToCache();
                                                setBaseInfo(map);
                                            } else {
                                                ToastUtil.showToasts("请选择业务类型");
                                            }
                                        }else {
                                                ToastUtil.showToasts("从事行业不能为空");
                                            }
                                    } else {
                                            ToastUtil.showToasts("职位名称不能为空");
                                        }
                                } else {
                                        ToastUtil.showToasts("公司名称不能为空");
                                    }
                            } else {
                                    ToastUtil.showToasts("邮箱格式不正确");
                                }
                        } else {
                                ToastUtil.showToasts("邮箱不能为空");
                            }
                    } else {
                            ToastUtil.showToasts("请选择年龄");
                        }
                } else {
                        ToastUtil.showToasts("请选择性别");
                    }
                    } else {
                        ToastUtil.showToasts("真实姓名不能为空");
                    }
                break;
            case R.id.rl_info_sex:
                // Passes the current sex; mSex itself changes only in getUserInfo or the SexEvent
                // subscriber.
                UIHelper.showSexDialog(getActivity(),mSex);
                break;
            case R.id.rl_info_age:
                UIHelper.AgeDialog(getActivity(),mAge);
                break;
            case R.id.rl_info_business:
                // Passes mBusniessList, which stays empty until getBusiness succeeds.
                UIHelper.showBusinessDialog(getActivity(),mBusniess,mBusniessList);
                break;
            default:
        }
    }

    /**
     * Delivered on the main thread, so the TextView can be updated here. The field and its label
     * are always replaced together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//所在线程ThreadMode.MAIN主线程 ThreadMode.BACKGROUND子线程
    public void onMessageEvent(AgeEvent event) {
       mAge=event.getAge();
        mTvInfoAge.setText(mAge);
    }
    /**
     * Same pattern as the age subscriber: the sex value and its label change together on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//所在线程ThreadMode.MAIN主线程 ThreadMode.BACKGROUND子线程
    public void onMessageEvent(SexEvent event) {
        mSex=event.getSex();
        mTvInfoSex.setText(mSex);
    }
    /**
     * Stores the chosen business, which the submit check requires to be non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//所在线程ThreadMode.MAIN主线程 ThreadMode.BACKGROUND子线程
    public void onMessageEvent(BusinessEvent event) {
        mBusniess=event.getBusiness();
        mTvInfoBusiness.setText(mBusniess);
    }


}
