/*
 * Shows one court judgment record that it fetches by id. newInstance stores the id under "ID", and
 * onCreate copies it into mId before the view exists. initView sets the title, shows a progress
 * dialog and starts the request. On success, the response's FirmDetailInfo1 is kept in mDetail and
 * its fields are written into the text views. Each field first passes through getString, which
 * blanks placeholder values. On error, the dialog is closed and the views keep their layout text.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FirmDetailInfo1;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Response;

public class FirmLawsuitDetailFragment extends BaseTitleFragment {
  @BindView(R.id.tv_lawsuit_name)
  TextView mTvLawsuitName;
  @BindView(R.id.tv_lawsuit_no)
  TextView mTvLawsuitNo;
  @BindView(R.id.tv_lawsuit_time_one)
  TextView mTvLawsuitTimeOne;
  @BindView(R.id.tv_lawsuit_related_record)
  TextView mTvLawsuitRelatedRecord;
  @BindView(R.id.tv_lawsuit_content)
  TextView mTvLawsuitContent;
  @BindView(R.id.tv_fayuan)
  TextView tvFayuan;
  @BindView(R.id.tv_dangshiren)
  TextView tvDangshiren;
  @BindView(R.id.tv_susong)
  TextView tvSusong;
  @BindView(R.id.tv_jiben)
  TextView tvJiben;
  @BindView(R.id.tv_jieguo)
  TextView tvJieguo;
  @BindView(R.id.tv_huiyiting)
  TextView tvHuiyiting;

  /**
   * Stays null when the fragment has no arguments. The request then carries a null id.
   */
  private String mId;
  private FirmDetailInfo1 mDetail;

  public static FirmLawsuitDetailFragment newInstance(String id) {
    Bundle args = new Bundle();
    args.putString("ID", id);
    FirmLawsuitDetailFragment fragment = new FirmLawsuitDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getContentLayoutId() {
    return R.layout.fragment_lawsuit_detail;
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (ObjectUtils.isNotEmpty(getArguments())) {
      mId = getArguments().getString("ID");
    }
  }

  @Override
  protected void initView(View view) {
    super.initView(view);
    setCommonTitle("裁判文书详情");
    startProgressDialog(true);
    getQueryLawsuitDetail();
  }


  /**
   * 司法诉讼详情（flag=2）
   */
  private void getQueryLawsuitDetail() {
    // The request sends the record id with flag "2".
    Map<String, String> map = new HashMap<>();
    map.put("id", mId);
    map.put("flag", "2");
    // Exactly one of onSucc or onError is expected to run, and each of them closes the progress
    // dialog.
    QueryApi.getGetcompanyinfomationinfo1(map, new BaseCallback<BaseResponse<FirmDetailInfo1>>() {
      @Override
      public void onSucc(BaseResponse<FirmDetailInfo1> mBaseResponse) {
        stopProgressDialog();
        // The dialog is already closed here, so an empty payload simply leaves the views
        // unchanged.
        if (ObjectUtils.isEmpty(mBaseResponse.getData())) {
          return;
        }
        mDetail = mBaseResponse.getData();

        mTvLawsuitName.setText(getString(mDetail.getTitle()));//标题
        mTvLawsuitNo.setText(getString(mDetail.getCaseNo()));//案号
        // judgementDate is read as seconds and multiplied into milliseconds, so "90" becomes 90000
        // ms before formatting as yyyy-MM-dd in the default locale. A null or non-numeric value
        // makes Long.valueOf throw NumberFormatException. getString is applied to the formatted
        // text, not to the raw value.
        mTvLawsuitTimeOne.setText(getString(TimeUtils.millis2String(Long.valueOf(mDetail.getJudgementDate()) * 1000L, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))));//时间
        mTvLawsuitRelatedRecord.setText(getString(mDetail.getTheOriginalTextOfTheProceedingsRecordParagraph()));//相关卷宗
        // mTvLawsuitContent receives the same title text as mTvLawsuitName.
        mTvLawsuitContent.setText(getString(mDetail.getTitle()));
        tvFayuan.setText(getString(mDetail.getCourtName()));//法院
        tvSusong.setText(getString(mDetail.getTheOriginalPartOfTheInformationOfLitigantParticipants()));//诉讼参与人信息
        tvJiben.setText(getString(mDetail.getTheBasicSituationOfTheCaseParagraph()));//基本情况
        tvJieguo.setText((getString(mDetail.getTheOriginalTextOfJudgmentResultParagraph())));//判决结果
        tvHuiyiting.setText(getString(mDetail.getTextEndOriginal()));

      }

      // super.onError runs before the dialog is closed. No view is changed on failure.
      @Override
      public void onError(Response response, Exception e) {
        super.onError(response, e);
        stopProgressDialog();
      }
    }, this, AccountModel.getInstance().isLogin());
  }

  /**
   * Blanks placeholder values so they are not shown: "-", "--" and "0" all become "". Any other
   * text, such as "12", is returned unchanged. A null input returns null, and a TextView shows
   * that as empty text.
   */
  private String getString(String mDetail) {
    if (ObjectUtils.isNotEmpty(mDetail)) {
      if (mDetail.equals("-") || mDetail.equals("--") || mDetail.equals("") || mDetail.equals("0")) {
        return "";
      }
    }
    return mDetail;
  }
}
