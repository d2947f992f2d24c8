/*
 * Shows a government agent's detail page. onCreate reads the id given to newInstance, initView
 * opens a progress dialog and requests the detail, and the success callback fills in the name, the
 * registration date and four highlighted counts. The loaded entity is kept in mDetail and handed
 * whole to the screens opened from the five clickable rows, which do nothing until a load has
 * succeeded. Two API error codes, and payment events received over EventBus between onStart and
 * onDestroy, lead to an upgrade popup, a reload, or closing this fragment.
 */
package com.torvelix.droid.module.query.fragment.govbid;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.PayFailEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.GovbidDetailEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManagerKt;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 政府代理机构详情
 */
public class GovbidDetailFragment extends BaseTitleFragment {
    /**
     * Read from the "ID" argument in onCreate and sent with every detail request; stays null when
     * the fragment has no arguments.
     */
    private String mId;
    /**
     * Null until the first successful response. Each child screen receives this same object.
     */
    private GovbidDetailEntity mDetail;

    /**
     * Stores the id under "ID" in the argument bundle, which onCreate reads back, so the id is
     * still there when the fragment is recreated from its arguments.
     */
    public static GovbidDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("ID", id);
        GovbidDetailFragment fragment = new GovbidDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mId = getArguments().getString("ID");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_govbid_detail;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("政府代理详情");
        // The dialog opened here is closed in both onSucc and onError of the request started on
        // the next line.
        startProgressDialog(true);
        getQueryGovbidDtail();
    }

    /**
     * These views are assigned by GovbidDetailFragment_ViewBinding and set back to null by its
     * unbind, so they can only be used while the binding is live.
     */
    @BindView(R.id.tv_govbid_name)
    TextView mTvGovbidName;
    @BindView(R.id.tv_govbid_win)
    TextView mTvGovbidWin;
    @BindView(R.id.tv_govbid_users)
    TextView mTvGovbidUsers;
    @BindView(R.id.tv_govbid_loca)
    TextView mTvGovbidLoca;
    @BindView(R.id.tv_govbid_time)
    TextView mTvGovbidTime;
    @BindView(R.id.tv_govbid_change)
    TextView mTvGovbidChange;

    /**
     * 获取详情
     */
    private void getQueryGovbidDtail() {
        BaseCallback<BaseResponse<GovbidDetailEntity>> callback = new BaseCallback<BaseResponse<GovbidDetailEntity>>() {

            @Override
            public void onSucc(BaseResponse<GovbidDetailEntity> response) {
                stopProgressDialog();
                // Stored before any view is filled, so a later row tap can pass it on.
                mDetail = response.getData();
                mTvGovbidName.setText(mDetail.getAgentNm());
                // Each count line has the form "共 n 个" or "共 n 条", and the span from index 2 to
                // length minus 2 colours only the number. For 12 the text "共 12 个" has length 6,
                // and indices 2 to 4 cover "12"; the same arithmetic holds for any number of
                // digits.
                String web = "共 " + mDetail.getAchievementsCount() + " 个";
                //创建一个 SpannableString对象
                SpannableString sp = new SpannableString(web);
                //设置高亮样式一
                sp.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_0d86ff)), 2, sp.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvGovbidWin.setText(sp);

                String users = "共 " + mDetail.getPeoplesCount() + " 个";
                //创建一个 SpannableString对象
                SpannableString spUser = new SpannableString(users);
                //设置高亮样式一
                spUser.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_0d86ff)), 2, spUser.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvGovbidUsers.setText(spUser);

                // Same highlight as above; only the trailing unit character differs, and it is
                // still one character, so length minus 2 still ends the span at the number.
                String loca = "共 " + mDetail.getPlacesCount() + " 条";
                //创建一个 SpannableString对象
                SpannableString spLoca = new SpannableString(loca);
                //设置高亮样式一
                spLoca.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_0d86ff)), 2, spLoca.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvGovbidLoca.setText(spLoca);

                String change = "共 " + mDetail.getHistorysCount() + " 条";
                //创建一个 SpannableString对象
                SpannableString spChange = new SpannableString(change);
                //设置高亮样式一
                spChange.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_0d86ff)), 2, spChange.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvGovbidChange.setText(spChange);
                // The registration date is shown as plain text after a fixed label, with no
                // highlight.
                mTvGovbidTime.setText("登记日期 " + mDetail.getRegValidDateStr());
            }

            @Override
            public void onError(Response response, Exception excepetion) {
                // Called before any branch, so the dialog is dismissed on every failure path.
                stopProgressDialog();
                if (excepetion instanceof ApiException) {
                    ApiException e = (ApiException) excepetion;
                    // Codes 101108 and 101109 open the upgrade popup. Any other ApiException shows
                    // its message as a toast, and other exception types only close the dialog.
                    if (e.getErrCode() == 101108 || e.getErrCode() == 101109) {
                        showNoVip(true);
                    } else {
                        ToastUtil.showToast(e.getMessage());
                    }
                }
            }
        };
        // The OKGo tag ties this request to the fragment so onDestroy can cancel it. The login
        // flag from AccountModel is passed along with the id and the fixed "3".
        QueryApi.getQueryGovbidDetail(mId, "3", callback, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @OnClick({R.id.rl_govbid_winning, R.id.rl_govbid_users, R.id.rl_govbid_loca, R.id.rl_govbid_icbc, R.id.rl_govbid_change})
    public void onViewClicked(View view) {
        // Taps before the detail has loaded do nothing, because every branch needs mDetail.
        if (ObjectUtils.isNotEmpty(mDetail)) {
            switch (view.getId()) {
                case R.id.rl_govbid_winning://中标情况
                    addFragment(GovbidWinFragment.newInstance(mDetail));
                    break;
                case R.id.rl_govbid_users://关联用户
                    // Unlike the other four rows, this one opens through UIHelper with
                    // JumpType.FULLTIME instead of addFragment.
                    UIHelper.goQueryChildPage(getActivity(), JumpType.FULLTIME, mDetail);
                    break;
                case R.id.rl_govbid_loca://机构地点
                    addFragment(GovbidPlacesFragment.newInstance(mDetail));
                    break;
                case R.id.rl_govbid_icbc://工商信息
                    addFragment(GovbidICBCFragment.newInstance(mDetail));
                    break;
                case R.id.rl_govbid_change://变更记录
                    addFragment(GovbidChangeFragment.newInstance(mDetail));
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, and this check lets onStart run
        // again safely. Registration is kept across onStop and is removed only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancels any detail request still running under this fragment's tag.
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        // Only a PaySEvent with type "1" triggers a new detail request. The reload goes through
        // the same callback but does not reopen the progress dialog.
        if (event.getType().equals("1")) {
            getQueryGovbidDtail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event) {
        // A PayFailEvent of type "fail" closes this fragment through showNoVip(false), with no
        // popup.
        if (event.getType().equals("fail")) {
            showNoVip(false);
        }
    }

    /**
     * With true, shows the upgrade popup: its first callback opens the personal page with "1", "2"
     * and "", and its second removes this fragment. With false, removes the fragment at once. Each
     * lambda returns null because the Kotlin popup helper expects a function that returns a value.
     */
    public void showNoVip(Boolean isUpgradeSVip) {
        if (isUpgradeSVip) {
            RxPopupManagerKt.showUpgradeVip(getFragmentManager(), "", () -> {
                UIHelper.goPersonalPage(mActivity, "1", "2", "");
                return null;
            }, () -> {
                removeFragment();
                return null;
            });
        } else {
            removeFragment();
        }
    }
}
