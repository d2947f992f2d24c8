/*
 * Loads and shows one court notice identified by an id string. newInstance puts the id in the
 * arguments, onCreate reads it into mId, and initView sets the title and calls updateData.
 * updateData requests the detail with the id and a fixed flag. On success, the callback stores the
 * result in mDetail and fills the notice type, court, publish-date and content views, turning the
 * publish timestamp into a date through YearMon. Activity results are forwarded to the UMShareAPI
 * share SDK.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FirmDetailInfo;
import com.torvelix.droid.presenters.SharePresenter;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.UMShareAPI;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class FirmCourtDetailFragment extends BaseTitleFragment {
    @BindView(R.id.tv_court_type)
    TextView mTvCourtType;
    @BindView(R.id.tv_court_party)
    TextView mTvCourtParty;
    @BindView(R.id.tv_court_detail)
    TextView mTvCourtDetail;
    @BindView(R.id.tv_publish_person)
    TextView mTvPublishPerson;
    @BindView(R.id.tv_publish_time)
    TextView mTvPublishTime;
    /**
     * Defaults to an empty string, so the request sends an empty id when no arguments were set.
     */
    private String mId = "";
    private FirmDetailInfo mDetail;
    private SharePresenter sharePresenter;
    private final String SHARE_TYPE = "FirmCourtDetailFragment";

    /**
     * The id is stored with putSerializable, but since it is a String, getString in onCreate reads
     * it back.
     */
    public static FirmCourtDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putSerializable("ID", id);
        FirmCourtDetailFragment fragment = new FirmCourtDetailFragment();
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
        return R.layout.fragment_firm_court_detail;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("法院公告详情");
        updateData();
    }

    /**
     * Treats str as seconds since the epoch and formats it as yyyy-MM-dd in the default time zone.
     * For example, "86400" gives 86,400,000 ms, one day after the epoch. The multiplication by
     * 1000L is done in long arithmetic, so it cannot overflow int. Non-numeric text, or a value
     * beyond the int range, throws NumberFormatException from the parse calls.
     */
    public static String YearMon(String str) {
        SimpleDateFormat sdfc = new SimpleDateFormat("yyyy-MM-dd");
        Long aLong = Long.valueOf(str);
        int times = Integer.parseInt(str);
        return sdfc.format(new Date(times * 1000L));
    }

    private void updateData() {
        // The request carries two parameters: the id from the arguments and a flag fixed at "1".
        Map<String, String> params = new HashMap<>();
        params.put("id", mId);
        params.put("flag", "1");
        QueryApi.getGetcompanyinfomationinfo(params, new BaseCallback<BaseResponse<FirmDetailInfo>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailInfo> response) {
                // The progress dialog is stopped before the data check, so it closes even when the
                // response has no data.
                stopProgressDialog();
                if (ObjectUtils.isEmpty(response.getData())) {
                    return;
                }
                mDetail = response.getData();
                // A missing notice type falls back to the label followed by a placeholder instead
                // of a blank value.
                if (ObjectUtils.isNotEmpty(mDetail.getNoticeType())) {
                    mTvCourtType.setText("公告类型：" + mDetail.getNoticeType());
                } else {
                    mTvCourtType.setText("公告类型：暂无数据");
                }
                mTvPublishPerson.setText(StringSpecificationUtil.isIllegalData(mDetail.getCourt()));

                // publishDate is turned into a string by concatenation and then parsed by YearMon.
                mTvPublishTime.setText(StringSpecificationUtil.isIllegalData(YearMon("" + mDetail.getPublishDate())));

                mTvCourtParty.setText(StringSpecificationUtil.isIllegalData(YearMon("" + mDetail.getPublishDate())));

                mTvCourtDetail.setText(StringSpecificationUtil.isIllegalData(mDetail.getContent()));
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                stopProgressDialog();
            }
        }, this, AccountModel.getInstance().isLogin());
        if (mDetail == null) {
        }
    }

    private void initShareInfo() {
        sharePresenter = new SharePresenter(getLifecycle());
        sharePresenter.initShareInfo(mActivity);
    }

    /**
     * Forwards every activity result to UMShareAPI so the share SDK receives the outcome of share
     * screens it started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

}
