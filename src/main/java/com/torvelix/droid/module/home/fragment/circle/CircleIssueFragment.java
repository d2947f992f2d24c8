/*
 * Screen for writing and publishing a circle post made of text, picked images and an optional
 * location. Images picked through ImagePicker are shown in the nine-grid and then uploaded; a
 * successful upload turns the returned paths into the comma-separated img string. A
 * CircleLocationEvent received over EventBus fills in the address and coordinates. The publish
 * click sends text, images and location through QueryApi.saveInfomation, posts CircleIssueEvent
 * and closes the screen. Two counters hold publishing back until the newest image upload has
 * finished.
 */
package com.torvelix.droid.module.home.fragment.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.CircleIssueEvent;
import com.torvelix.droid.event.CircleLocationEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.NetImageEntity;
import com.torvelix.droid.util.GlideImageLoader1;
import com.torvelix.droid.util.ImagePickerLoader;
import com.torvelix.droid.util.core.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.angmarch.views.R;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleIssueFragment extends BaseAppFragment implements NineGridView.onItemClickListener {
    @BindView(com.mengdie.zhaobiao.R.id.ninegridview)
    NineGridView mNineGridView;

    @BindView(R.id.content)
    EditText content;
    @BindView(com.mengdie.zhaobiao.R.id.location)
    TextView location;
    private List<ImageBean> imageBeans;
    /**
     * onActivityResult compares requestCode with the literal 100, not with this field, so the two
     * values must stay equal.
     */
    private final int REQUEST_CODE_PICKER = 100;
    /**
     * Image list from the last accepted upload; onResume only checks whether it is non-empty.
     */
    private List<NetImageEntity> data;
    private String img="";
    /**
     * Address text from the location event; it is sent as an empty string if no location was
     * chosen.
     */
    private String strlocation="";
    /**
     * Coordinates as "longitude,latitude", in that order; empty when no location was chosen.
     */
    private String positioning="";
    /**
     * uploadSeq counts uploads started, and uploadedSeq records the newest one that finished with
     * success or error. Equal values mean nothing is in flight. Example: two picks in a row give
     * uploadSeq 2; the reply to upload 1 is ignored, and publishing waits for upload 2.
     */
    private int uploadSeq;
    private int uploadedSeq;
    public static CircleIssueFragment newInstance() {
        Bundle args = new Bundle();
        CircleIssueFragment fragment = new CircleIssueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return com.mengdie.zhaobiao.R.layout.fragment_circle_issue;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        View toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
        getBarHeight(toolbar);

    }


    @Override
    protected void loadData() {
        super.loadData();
        // Edit mode shows the add and delete icons; add clicks arrive at onNineGirdAddMoreClick
        // because this fragment is the listener.
        mNineGridView.setImageLoader(new GlideImageLoader1());
        mNineGridView.setIsEditMode(true);
        mNineGridView.setSingleImageSize(120);
        mNineGridView.setSpcaeSize(1);
        mNineGridView.setIcAddMoreResId(com.mengdie.zhaobiao.R.mipmap.ic_add_img_map);
        mNineGridView.setIcDeleteResId(com.mengdie.zhaobiao.R.mipmap.ic_delete_grey);
        mNineGridView.setOnItemClickListener(this);

    }

    @OnClick({com.mengdie.zhaobiao.R.id.iv_back, com.mengdie.zhaobiao.R.id.location, com.mengdie.zhaobiao.R.id.tv_right_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.mengdie.zhaobiao.R.id.iv_back:
                removeFragment();
                break;
            case com.mengdie.zhaobiao.R.id.location:
                addFragment(LocationFragment.newInstance());
                break;
            case com.mengdie.zhaobiao.R.id.tv_right_menu:

                // Empty text is rejected first, then a pending upload; only when both checks pass
                // is the request built.
                if(ObjectUtils.isEmpty(content.getText().toString())){
                    ToastUtil.showToasts("请输入发布内容");
                    return;
                }
                if (uploadedSeq != uploadSeq) {
                    ToastUtil.showToasts("图片上传中，请稍候");
                    return;
                }
                // img, location and positioning may be empty strings if no images or location were
                // added.
                Map<String, String> map = new HashMap<>();
                map.put("content", content.getText().toString());
                map.put("img", img);
                map.put("location", strlocation);
                map.put("positioning", positioning);
                QueryApi.saveInfomation(map ,new BaseCallback<BaseResponse<String>>() {
                    @Override
                    public void onSucc(BaseResponse<String> data) {
                        ToastUtil.showToasts("发布成功");
                        // Subscribers to CircleIssueEvent are told about the new post before this
                        // screen removes itself.
                        EventBus.getDefault().post(new CircleIssueEvent());
                        removeFragment();

                    }
                }, this.getOKGoTag(),AccountModel.getInstance().isLogin());

        }
    }

    private void upload(List<File> files) {
        // Each call takes a new number so its callbacks can tell whether a newer upload has
        // started since.
        final int seq = ++uploadSeq;
        ZhaoBiaoApi.upLoadImages(files, new BaseCallback<BaseResponse<List<NetImageEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<NetImageEntity>> data) {
                // A reply to an older upload is dropped, so it can neither overwrite img nor mark
                // the newest upload as finished.
                if (seq != uploadSeq) {
                    return;
                }
                uploadedSeq = seq;
                // If the server returns no items, the upload still counts as finished and img
                // keeps its earlier value.
                if (ObjectUtils.isNotEmpty(data.getData())) {
                    CircleIssueFragment.this.data = data.getData();
                    StringBuffer s = new StringBuffer();
                    for (int i = 0; i < data.getData().size(); i++) {
                        s.append("http://" + data.getData().get(i).getPath());
                        if(i!=data.getData().size()-1){
                            s.append(",");
                        }

                    }
                    img =  s.toString();
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                // A failed upload must not block publishing for good.
                if (seq == uploadSeq) {
                    // img is left as it was, so publishing may send the URLs of an earlier upload.
                    uploadedSeq = seq;
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CircleLocationEvent event) {

        // Picking the entry whose address is "不显示定位" changes nothing, so a location chosen earlier
        // is still sent.
        if (!event.getPoiInfo().getAddress().equals("不显示定位")) {
            location.setText(event.getPoiInfo().getAddress());
            strlocation = event.getPoiInfo().getAddress();
            positioning = event.getPoiInfo().getLocation().longitude+","+event.getPoiInfo().getLocation().latitude;

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check stops a second registration if onCreate runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {

    }

    @Override
    public void onNineGirdAddMoreClick(int canAddItemCount) {
        // maxNum is set to the grid's remaining slots, so a pick cannot overflow the grid; the
        // chosen images come back in onActivityResult.
        new ImagePicker()
                .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                .pickType(ImagePickType.MULTI)
                .displayer(new ImagePickerLoader())
                .maxNum(canAddItemCount)
                .start(mActivity, REQUEST_CODE_PICKER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Only the latest pick is kept here; earlier picks live only in the grid.
                imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                List<NineGridBean> dataList = new ArrayList<>();
                for (ImageBean imageBean : imageBeans) {
                    dataList.add(new NineGridBean(imageBean.getImagePath()));
                }
                mNineGridView.addDataList(dataList);
                // Every image in the grid is sent, old and new alike, so each upload's reply
                // replaces img as a whole.
                List<File> file = new ArrayList<>();
                if (mNineGridView.getDataList().size() != 0) {
                    for (NineGridBean bean : mNineGridView.getDataList()) {
                        file.add(new File(bean.getOriginUrl()));
                    }
                    upload(file);
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(ObjectUtils.isNotEmpty(data)){
            // When the grid is empty but an upload has succeeded, the grid is refilled from the
            // latest pick only.
            if(ObjectUtils.isNotEmpty(imageBeans) && ObjectUtils.isEmpty(mNineGridView.getDataList())){
                List<NineGridBean> dataList = new ArrayList<>();
                for (ImageBean imageBean : imageBeans) {
                    dataList.add(new NineGridBean(imageBean.getImagePath()));
                }
                mNineGridView.addDataList(dataList);
            }

        }
    }

}
