/*
 * Feedback form screen: the user picks one issue category from a single-choice list, types a
 * description capped at 200 characters, attaches up to three images and an optional contact, then
 * submits. Images pass through a runtime-permission step and a gallery picker whose result arrives
 * in onActivityResult, and are uploaded at once. The image entities the server returns accumulate
 * in mPicList, which drives the thumbnail strip, the "n/3" counter, the add button's visibility
 * and the comma-joined id string sent with the feedback. mContent holds the selected category and
 * is sent as the feedback type. A successful submission opens the submitted page and finishes the
 * host activity.
 */
package com.torvelix.droid.module.feed.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig1;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.ImagePicker;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.IssueEntity;
import com.torvelix.droid.model.entity.NetImageEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.feed.adapter.IssueAdapter;
import com.torvelix.droid.module.user.adapter.FeedBackAdapter;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManager;
import com.torvelix.droid.util.PictureGlideEngine;
import com.torvelix.droid.util.SPUtils;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackFragment extends BaseTitleFragment {

    @BindView(R.id.et_feedback_content)
    EditText mEtFeedbackContent;
    @BindView(R.id.tv_feedback_num)
    TextView mTvFeedbackNum;
    @BindView(R.id.tv_pic_num)
    TextView mTvPicNum;
    @BindView(R.id.rv_feedback_issue)
    RecyclerView mRvFeedbackIssue;
    @BindView(R.id.rv_feedback_pic)
    RecyclerView mRvFeedbackPic;
    @BindView(R.id.iv_add_pic)
    ImageView mIvAddPic;
    @BindView(R.id.et_feedback_contact)
    EditText mEtFeedbackContact;
    @BindView(R.id.tv_feedback_submit)
    TextView mTvFeedbackSubmit;

    /**
     * Files of the current upload batch only; upLoadImages replaces this list on every pick, so it
     * never holds earlier batches.
     */
    private List<File> imgList = new ArrayList<>();// 选择的图片
    private List<String> imgList1 = new ArrayList<>();// 选择的图片
    /**
     * Images the server accepted, in upload order; the single source for the preview URLs, the
     * "n/3" counter, the add button's visibility and the ids sent on submit.
     */
    private List<NetImageEntity> mPicList = new ArrayList<>();
    private FeedBackAdapter mFeedBasckAdapter;

    /**
     * Starts at 3 and becomes 3 minus the uploaded count when a thumbnail is removed; the gallery
     * opened in requestPermission computes its own limit from mPicList instead.
     */
    private int maxNum = 3; // 最大选择图片数量

    /**
     * Parallel to mIssueContent: entry i of each array builds the same IssueEntity, so this array
     * must be at least as long as mIssueContent.
     */
    @BindArray(R.array.issue_satus_txt)
    String[] mIssueStatus;
    @BindArray(R.array.issue_content_txt)
    String[] mIssueContent;

    private List<IssueEntity> mIssueList = new ArrayList<>();

    private IssueAdapter mIssueAdapter;
    /**
     * Content string of the currently selected issue; sendFeedBack receives it as the "type"
     * value, and submit refuses to proceed while it is empty.
     */
    private String mContent;

    public static FeedBackFragment newInstance() {
        Bundle bundle = new Bundle();
        FeedBackFragment fragment = new FeedBackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("意见反馈").setRightBtn("历史反馈", com.chinaums.pppay.R.color.black, v -> UIHelper.goFeedRecordPage(getActivity()));

        // One entry per category string, with the first one preselected; mIssueContent must not be
        // empty, because get(0) below reads the initial selection.
        for (int i = 0; i < mIssueContent.length; i++) {
            IssueEntity issue = new IssueEntity();
            issue.setContent(mIssueContent[i]);
            issue.setType(mIssueStatus[i]);
            if (i == 0) {
                issue.setSelect(true);
            }
            mIssueList.add(issue);
        }
        mContent = mIssueList.get(0).getContent();
        mIssueAdapter = new IssueAdapter(mIssueList);
        mRvFeedbackIssue.setNestedScrollingEnabled(false);
        mRvFeedbackIssue.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFeedbackIssue.setAdapter(mIssueAdapter);
        mRvFeedbackIssue.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                super.onItemClick(adapter, view, i);
                // Single-choice selection: only row i is set and every other row is cleared, so
                // exactly one issue stays selected; the whole list is then redrawn and mContent
                // follows the new choice.
                for (int c = 0; c < mIssueList.size(); c++) {
                    if (c == i) {
                        mIssueList.get(i).setSelect(true);
                    } else {
                        mIssueList.get(c).setSelect(false);
                    }
                }
                mIssueAdapter.notifyDataSetChanged();
                mContent = mIssueList.get(i).getContent();
            }
        });
        // Limits the ImagePicker singleton to maxNum; the selection flow in requestPermission uses
        // PictureSelector with its own maximum.
        ImagePicker.getInstance().setSelectLimit(maxNum);
        mEtFeedbackContent.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Counter and hard cap in one place: pasting text that brings the field to 205
                // characters replaces it with the first 200 and moves the cursor to the end; that
                // setText fires this watcher again with length 200, which then shows "200/200".
                if (s.length() <= 200) {
                    mTvFeedbackNum.setText(s.length() + "/200");
                } else {
                    mEtFeedbackContent.setText(String.valueOf(s).substring(0, 200));
                    mEtFeedbackContent.setSelection(200);
                }
            }
        });
        // The submit button is shown selected from the start; the input checks happen only when it
        // is clicked.
        mTvFeedbackSubmit.setSelected(true);
        mFeedBasckAdapter = new FeedBackAdapter(mPicList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFeedbackPic.setLayoutManager(layoutManager);
        mRvFeedbackPic.setAdapter(mFeedBasckAdapter);
        mRvFeedbackPic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                super.onItemClick(adapter, view, i);
                // Opens the full-screen viewer at the tapped position over every uploaded image,
                // built from getImage so the order matches mPicList.
                PictureConfig1 config = new PictureConfig1.Builder()
                        .setListData(getImage())
                        .setPosition(i)
                        .needDownload(false)
                        .build();
                ImagePagerActivity.startActivity(mActivity, config);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                super.onItemChildClick(adapter, view, i);
                // Removing a thumbnail always frees a slot, so the add button comes back; for
                // example, 3 uploaded images become 2, maxNum becomes 1 and the counter reads
                // "2/3".
                mPicList.remove(i);
                maxNum = 3 - mPicList.size();
                mIvAddPic.setVisibility(View.VISIBLE);
                mTvPicNum.setText(mPicList.size() + "/3");
                mFeedBasckAdapter.notifyDataSetChanged();
            }
        });
        clickSearch("7");
    }

    private List<LocalMedia> selectList = new ArrayList<>();

    private ArrayList<String> getImage() {
        ArrayList<String> list = new ArrayList<>();
        for (NetImageEntity imageEntity : mPicList) {
            list.add("http://" + imageEntity.getPath());
        }
        return list;
    }

    @OnClick({R.id.iv_add_pic, R.id.tv_feedback_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_pic:
                // The "storage" preference is written only after the first permission request, so
                // while nothing is stored an explanation popup appears first; declining shows a
                // toast, accepting runs requestPermission, and later taps go straight to the
                // request.
                if (!SPUtils.get(mActivity, "storage", "").toString().equals(""))// 不为空
                {
                    requestPermission();
                } else {
                    RxPopupManager.showLocationRemissions(getFragmentManager(), "您是否同意我们获取您的存储以及相机权限", "获取您的相关权限后,您可以拍摄图片以及选择图片进行提交~", view1 -> ToastUtils.showShort("请打开您的存储权限~"), view12 -> requestPermission());
                }
                break;
            case R.id.tv_feedback_submit:
                String content = mEtFeedbackContent.getText().toString(); // 提交内容
                String contactName = mEtFeedbackContact.getText().toString();

                // Joins the uploaded image ids with commas, e.g. ids 12 and 40 give "12,40"; with
                // no images the joined string is empty and is still sent.
                List<String> mlist = new ArrayList<>();
                for (NetImageEntity imageEntity : mPicList) {
                    mlist.add("" + imageEntity.getId());
                }

                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < mlist.size(); i++) {
                    stringBuffer.append(mlist.get(i));
                    if (i != mlist.size() - 1) {
                        stringBuffer.append(",");
                    }
                }

                // The category is checked before the description, so only one toast appears even
                // when both are missing; the contact field is not checked.
                if (ObjectUtils.isNotEmpty(mContent)) {
                    if (ObjectUtils.isNotEmpty(content)) {
                        sendFeedBack(mContent, contactName, content, stringBuffer.toString());
                    } else {
                        ToastUtil.showToast("请输入问题描述");
                    }
                } else {
                    ToastUtil.showToast("请选择要反馈的类型");
                }
                break;
        }
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        // Asks for both storage permissions; when granted, opens a multi-select, compressing image
        // gallery limited to the free slots (one image already uploaded allows picking two), whose
        // result returns under UIHelper.FEEDBACK_ADD_IMG.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(new PictureGlideEngine())
                        .maxSelectNum(3 - mPicList.size())
                        .imageSpanCount(4)
                        .compress(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .enableCrop(false)
                        .selectionMedia(selectList)
                        .rotateEnabled(false)
                        .forResult(UIHelper.FEEDBACK_ADD_IMG);
            }
            // Stored whether or not permission was granted, so the explanation popup in
            // onViewClicked shows only once.
            SPUtils.put(mActivity, "storage", "1");// 第一次的时候把值存起来
        });
    }


    /**
     * Converts density-independent pixels to pixels; adding 0.5 before the int cast rounds to
     * nearest, e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick for this screen's request code is uploaded; a cancelled gallery
        // returns another result code and is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == UIHelper.FEEDBACK_ADD_IMG) {
            upLoadImages(PictureSelector.obtainMultipleResult(data));
        }
    }


    /**
     * 上传图片
     */
    private void upLoadImages(List<LocalMedia> images) {
        // An empty pick makes no request.
        if (images.isEmpty()) {// 如果是空的返回
            return;
        }
        imgList = new ArrayList<>();
        // Uploads the compressed copy when the picker produced one, otherwise the original file.
        for (LocalMedia media : images) {
            if (media.isCompressed()) {
                imgList.add(new File(media.getCompressPath()));
            } else {
                imgList.add(new File(media.getPath()));
            }
        }

        // On success the returned entities are appended to mPicList; the add button hides once
        // three images are held (size greater than 2), and the counter and thumbnails refresh.
        ZhaoBiaoApi.upLoadImages(imgList, new BaseCallback<BaseResponse<List<NetImageEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<NetImageEntity>> data) {
                stopProgressDialog();
                for (NetImageEntity path : data.getData()) {
                    mPicList.add(path);
                }
                if (mPicList.size() > 2) {
                    mIvAddPic.setVisibility(View.GONE);
                } else {
                    mIvAddPic.setVisibility(View.VISIBLE);
                }
                mTvPicNum.setText(mPicList.size() + "/3");
                mFeedBasckAdapter.notifyDataSetChanged();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Shows a progress dialog, then uploads the files currently held in imgList and applies the
     * same list, add-button and counter updates as upLoadImages.
     */
    private void upImgs(List<File> imgs) {
        startProgressDialog(true);
        ZhaoBiaoApi.upLoadImages(imgList, new BaseCallback<BaseResponse<List<NetImageEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<NetImageEntity>> data) {
                stopProgressDialog();
                for (NetImageEntity path : data.getData()) {
                    mPicList.add(path);
                }
                if (mPicList.size() > 2) {
                    mIvAddPic.setVisibility(View.GONE);
                    mTvPicNum.setText(mPicList.size() + "/3");
                } else {
                    mIvAddPic.setVisibility(View.VISIBLE);
                    mTvPicNum.setText(mPicList.size() + "/3");
                }
                mFeedBasckAdapter.notifyDataSetChanged();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 发送意见反馈
     *
     * @param type        反馈类型
     * @param contactName 联系人
     * @param content     描述
     * @param imgIds      图片上传后返回的Id
     */
    private void sendFeedBack(String type, String contactName, String content, String imgIds) {
        // Request fields: "type" carries the selected issue text and "img" the comma-joined ids;
        // an empty contact or image string is still sent under its key.
        Map<String, String> options = new HashMap<>();
        options.put("type", type);
        options.put("contact", contactName);
        options.put("content", content);
        options.put("img", imgIds);

        // On success the submitted page is opened and the host activity finished, so the user
        // leaves this form.
        UserApi.sendFeedBack(options, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> data) {
                UIHelper.goFeedSubmitPage(getActivity());
                getActivity().finish();
            }
        }, this, AccountModel.getInstance().isLogin());
    }


    /**
     * True when the description field holds at least one character.
     */
    private boolean EditTextLength() {
        return mEtFeedbackContent.length() > 0;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Turns on ImmersionBar's keyboard handling so the layout responds when the soft keyboard
        // opens over the text fields.
        ImmersionBar.with(mActivity)
                .keyboardEnable(true)
                .init();
    }
}
