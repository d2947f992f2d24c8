/*
 * Lets the user report data errors about one organisation. The detail entity arrives as a
 * serialized argument, and loadData turns each string of a resource array into an unchecked
 * FirmCheckEntity shown in a three-column grid, where taps toggle its checked flag in place. On
 * confirm, the input is validated in a fixed order and any failure appears in a fading banner
 * inside the layout. submit then joins the chosen categories with commas and posts them with the
 * company name, remark and phone, closing the fragment on success. Pending OkGo requests under the
 * fragment's tag are cancelled when its view is destroyed.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FirmCheckEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmMainEntity;
import com.torvelix.droid.module.query.adapter.FirmFeedBackAdapter;
import com.torvelix.droid.util.AnimationUtil;
import com.torvelix.droid.util.MyRegexUtils;
import com.torvelix.droid.util.ShadowDrawable;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 机构纠错Fragment
 */
public class FirmFeedBackFragment extends BaseAppFragment {

    @BindView(R.id.rl_firm_title)
    RelativeLayout mRlFirmTitle;
    @BindView(R.id.rl_correction_type)
    LinearLayout mRlCorrectionType;
    @BindView(R.id.rl_additional)
    LinearLayout mRlAdditional;
    @BindView(R.id.rl_phone)
    LinearLayout mRlPhone;
    @BindView(R.id.rv_correction_list)
    RecyclerView mRvCorrectionList;
    @BindView(R.id.et_additional)
    EditText mEtAdditional;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_toast)
    TextView mTvToast;
    @BindView(R.id.ll_toast)
    LinearLayout mLlToast;
    @BindArray(R.array.detail_summary_text)
    String[] mSummaryList;

    /**
     * Holds the selection state; it is passed to the adapter, and confirm reads the checked flags
     * from these entities rather than from the grid views.
     */
    private List<FirmCheckEntity> mEntityList = new ArrayList<>();
    /**
     * Set in onCreate from the "content" argument; submit reads the company name from its main
     * entity.
     */
    private FirmDetailEntity mDetail;

    /**
     * The content should be a FirmDetailEntity, because onCreate casts the argument to that type.
     */
    public static FirmFeedBackFragment newInstance(Serializable content) {
        Bundle args = new Bundle();
        args.putSerializable("content", content);
        FirmFeedBackFragment fragment = new FirmFeedBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_feedback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when the fragment is built without newInstance, mDetail stays
        // null.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mDetail = (FirmDetailEntity) getArguments().getSerializable("content");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Moves the title bar below the status bar before the grid is set up.
        getBarHeight();
        mRvCorrectionList.setLayoutManager(new GridLayoutManager(mActivity, 3));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Adds one unchecked entry per string of the resource array, in array order, so an adapter
        // position indexes straight into mEntityList.
        for (String string : mSummaryList) {
            mEntityList.add(new FirmCheckEntity(string, false));
        }
        FirmFeedBackAdapter firmFeedBackAdapter = new FirmFeedBackAdapter(mEntityList);
        mRvCorrectionList.setAdapter(firmFeedBackAdapter);
        firmFeedBackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is flipped on the entity itself and only that cell is redrawn, so the
                // selection lives in the data rather than in a recycled view.
                if (mEntityList.get(position).isChecked()) {
                    mEntityList.get(position).setChecked(false);
                } else {
                    mEntityList.get(position).setChecked(true);
                }
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name and uses it as the title bar's
     * top margin; if the lookup returns 0, the margin stays at -1. The cast assumes the title's
     * layout params are RelativeLayout params.
     */
    private void getBarHeight() {
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");

        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlFirmTitle.getLayoutParams();
        layoutParams.setMargins(0, result, 0, 0);
        mRlFirmTitle.setLayoutParams(layoutParams);
    }

    /**
     * Back closes the fragment without sending anything; confirm runs the validation chain.
     */
    @OnClick({R.id.rl_firm_back, R.id.tv_feedback_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_firm_back:
                removeFragment();
                break;
            case R.id.tv_feedback_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    private void confirm() {
        // Keeps checked entries in grid order. The checks then run as category, remark, phone
        // present, phone format, and the first failure shows its message and returns, so later
        // fields are not checked.
        List<FirmCheckEntity> firmCheckEntities = new ArrayList<>();
        for (FirmCheckEntity entity : mEntityList) {
            if (entity.isChecked()) {
                firmCheckEntities.add(entity);
            }
        }
        if (firmCheckEntities.size() == 0) {
            showToast("数据类别不能为空");
            return;
        }
        String additional = mEtAdditional.getText().toString();
        String phone = mEtPhone.getText().toString();
        if (ObjectUtils.isEmpty(additional)) {
            showToast("补充说明不能为空");
            return;
        }
        if (ObjectUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        // The number is accepted if either pattern matches: the project's exact-mobile rule or the
        // utility's landline rule.
        if (!MyRegexUtils.isMobileExact(phone) && !RegexUtils.isTel(phone)) {
            showToast("请输入正确的电话");
            return;
        }
        submit(firmCheckEntities, additional, phone);
    }

    private void submit(List<FirmCheckEntity> entityList, String additional, String phone) {
        // The dialog stays up until one of the two callbacks stops it.
        startProgressDialog("提交中", true);
        String company = mDetail.getMain().getCompany();
        // Example: if the checked entries have types A and C, the loop builds "A,C", because a
        // comma follows every entry but the last.
        StringBuilder correctionType = new StringBuilder();
        for (int i = 0; i < entityList.size(); i++) {
            String type = entityList.get(i).getCorrectionType();
            if (i < entityList.size() - 1) {
                correctionType.append(type).append(",");
            } else {
                correctionType.append(type);
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("company", company);
        params.put("remark", additional);
        params.put("contact", phone);
        params.put("type", correctionType.toString());
        // The final argument passes the user's login state with the request. On success the
        // fragment removes itself; on error only the dialog is dismissed, and the form keeps what
        // was entered.
        QueryApi.correctionFirmError(params, new BaseCallback<BaseResponse<FirmMainEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmMainEntity> response) {
                stopProgressDialog();
                ToastUtil.showToast("提交成功");
                removeFragment();
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @Override
    public void onDestroyView() {
        // Cancels pending OkGo requests tagged with this fragment's tag before the views are
        // released.
        OkGo.getInstance().cancelTag(getTag());
        super.onDestroyView();
    }

    private void setLlBg() {
        ShadowDrawable.setShadowDrawable(mRlCorrectionType, getActivity().getResources().getColor(R.color.white), dpToPx(8),
                Color.parseColor("#EEe5eeff"), dpToPx(2), dpToPx(2), dpToPx(3));
        ShadowDrawable.setShadowDrawable(mRlAdditional, getActivity().getResources().getColor(R.color.white), dpToPx(8),
                Color.parseColor("#EEe5eeff"), dpToPx(8), 0, 0);
        ShadowDrawable.setShadowDrawable(mRlPhone, getActivity().getResources().getColor(R.color.white), dpToPx(8),
                Color.parseColor("#EEe5eeff"), dpToPx(8), 0, 0);
    }

    /**
     * Converts using the system display density and rounds half up. Example: 3 dp at density 2.75
     * gives 8.25 + 0.5 = 8.75, which truncates to 8.
     */
    private int dpToPx(int dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density; //当前设备的屏幕密度
        return (int) (dpValue * scale + 0.5f); //四舍五入取整
    }

    /**
     * Reuses one banner inside the layout: it sets the text, then runs the alpha animation on the
     * container with a duration argument of 2000.
     */
    private void showToast(String text) {
        mTvToast.setText(text);
        AnimationUtil.showViewAlpha2(mLlToast, 2000);
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Light status bar text, with keyboardEnable set so the layout adjusts when the soft
        // keyboard opens over the input fields.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.color_303133)
                .init();
    }
}
