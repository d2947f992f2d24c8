/*
 * Form for submitting real-name verification: a name, an 18-digit ID number, and front and back ID
 * card photos. Tapping an empty card slot opens a picker. onActivityResult hands the chosen file
 * to addImg, which prepares it and calls upImg to upload it. upImg stores the returned URL in
 * mFilef or mFileb and shows that slot's delete icon. Deleting resets the slot's image and URL.
 * Submit validates all fields and both URLs, sends them, and on success posts a CustomEvent and
 * removes the fragment.
 */
package com.torvelix.droid.module.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.CustomEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.PicEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.util.BitmapUtil;
import com.torvelix.droid.util.GlideRoundTransform;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class CertificationFragment extends BaseTitleFragment {

    @BindView(R.id.et_real_name)
    EditText mEtRealName;
    @BindView(R.id.et_id_card)
    EditText mEtIdCard;
    @BindView(R.id.iv_idcard_f)
    ImageView mIvIdcardF;
    @BindView(R.id.iv_delete_f)
    ImageView mIvDeleteF;
    @BindView(R.id.iv_idcard_b)
    ImageView mIvIdcardB;
    @BindView(R.id.iv_delete_b)
    ImageView mIvDeleteB;

    /**
     * URLs returned by the upload for the front and back card. Null means the slot is empty, and
     * submit requires both.
     */
    private String mFilef;
    private String mFileb;
    /**
     * Files waiting to upload. addImg appends to it, and onAfter clears it after each upload
     * finishes so the next pick starts empty.
     */
    private List<File> imgList = new ArrayList<>();
    public static CertificationFragment newInstance() {
        Bundle bundle = new Bundle();
        CertificationFragment fragment = new CertificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("实名认证", R.color.white);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cert_set;
    }

    @OnClick({R.id.iv_idcard_f, R.id.iv_delete_f, R.id.iv_idcard_b, R.id.iv_delete_b, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_idcard_f:
                // A visible delete icon means the slot is filled, so tapping a filled image does
                // nothing until it is deleted.
                if (mIvDeleteF.getVisibility() != View.VISIBLE) {
                    // Request codes CERT_ADD_IMG_F (front) and CERT_ADD_IMG_B (back) must match the ones checked in
                    // onActivityResult.
                    UIHelper.selectIdCard(getActivity(), UIHelper.CERT_ADD_IMG_F);
                }
                break;
            case R.id.iv_delete_f:
                removeImg(mIvIdcardF, mIvDeleteF);
                break;
            case R.id.iv_idcard_b:
                if (mIvDeleteB.getVisibility() != View.VISIBLE) {
                    UIHelper.selectIdCard(getActivity(), UIHelper.CERT_ADD_IMG_B);
                }
                break;
            case R.id.iv_delete_b:
                removeImg(mIvIdcardB, mIvDeleteB);
                break;
            case R.id.tv_submit:
                upLoadCert();
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure: empty name, empty ID, an ID failing
     * the 18-digit check, then a missing front or back image URL.
     */
    private void upLoadCert() {
        String realName = mEtRealName.getText().toString();
        String idCard = mEtIdCard.getText().toString();
        if (ObjectUtils.isEmpty(realName)) {
            ToastUtil.showToast(getString(R.string.name_empty));
            return;
        }
        if (ObjectUtils.isEmpty(idCard)) {
            ToastUtil.showToast(getString(R.string.idcard_empty));
            return;
        }
        if (!RegexUtils.isIDCard18(idCard)) {
            ToastUtil.showToast(getString(R.string.idcard_illegal));
            return;
        }
        if (mFilef == null || mFileb == null) {
            ToastUtil.showToast(getString(R.string.idcard_img));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("true_name", realName);
        map.put("id_card", idCard);
        map.put("card_f", mFilef);
        map.put("card_b", mFileb);
        // On success the server message is shown, a CustomEvent is posted, and the fragment is
        // removed. Errors are left to the base callback.
        UserApi.uploadCertNew(map, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                ToastUtil.showToast(response.getMsg());
                EventBus.getDefault().post(new CustomEvent());
                removeFragment();
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);

            }
        }, this);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's item result code is handled. The request code picks the front or back
        // slot, and any other combination with that result code shows a no-image toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == UIHelper.CERT_ADD_IMG_F) {
                addImg(data, mIvIdcardF);
            } else if (data != null && requestCode == UIHelper.CERT_ADD_IMG_B) {
                addImg(data, mIvIdcardB);
            } else {
                ToastUtil.showToast("没有选中图片");
            }
        }
    }

    private void upImg(List<File> imgList, ImageView mIv) {
        // The progress dialog is stopped in onAfter as well as in onSucc, so it closes whether the
        // upload succeeds or fails.
        startProgressDialog(true);
        UserApi.upIDcard(imgList, new BaseCallback<BaseResponse<List<PicEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<PicEntity>> response) {
                stopProgressDialog();
                Map<String, String> map = new HashMap<>();
                // Only the first returned image is used. The target view's id decides which slot
                // gets the URL and the delete icon, and any view other than the front card counts
                // as the back.
                String img = response.getData().get(0).getImg();
                Glide.with(getContext()).load(img).apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(getActivity(), 10))).into(mIv);
                if (mIv.getId() == R.id.iv_idcard_f) {
                    mIvDeleteF.setVisibility(View.VISIBLE);
                    mFilef = img;
                } else {
                    mIvDeleteB.setVisibility(View.VISIBLE);
                    mFileb = img;
                }
            }

            @Override
            public void onAfter(BaseResponse<List<PicEntity>> response, Exception e) {
                super.onAfter(response, e);
                stopProgressDialog();
                imgList.clear();
            }
        }, this, AccountModel.getInstance().isLogin());


    }

    private void addImg(Intent data, ImageView imageView) {
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        // Limits the picker to one image for later picks. Each returned path is prepared by
        // BitmapUtil before being queued, and all queued files go up in a single upload.
        ImagePicker.getInstance().setSelectLimit(1);
        for (int i = 0; i < images.size(); i++) {
            BitmapUtil bitmapUtil = new BitmapUtil();
            String path = bitmapUtil.prepareFile(images.get(i).path);
            imgList.add(new File(path));
        }
        upImg(imgList, imageView);
    }

    /**
     * Restores the placeholder, clears the slot's URL and hides the delete icon, which makes the
     * slot pickable again.
     */
    private void removeImg(ImageView mIv, ImageView mDelete) {

        Glide.with(getContext()).load(R.mipmap.cert_add_pic).into(mIv);
        if (mIv.getId() == R.id.iv_idcard_f) {
            mFilef = null;
        } else {
            mFileb = null;
        }
        mDelete.setVisibility(View.GONE);
    }
}
