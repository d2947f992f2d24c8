/*
 * Collects three sets of on-site photos, uploads each set whenever it changes, and once all three
 * hold server URLs saves them and starts a paid order for the package fetched at startup. loadData
 * fetches the package id, name and price, and sets up three image grids whose pick and delete
 * callbacks feed upload. onActivityResult uses the request code to send each picker result to its
 * grid. upload keeps pendingUploads and the three comma-joined URL strings current, and the submit
 * click reads them. Submit chains saveField, then createOrderByAliAndWx, then opens a payment web
 * page built from payType, payment and the returned order id.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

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
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.MapPakListEntity;
import com.torvelix.droid.model.entity.NetImageEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.util.GlideImageLoader1;
import com.torvelix.droid.util.ImagePickerLoader;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class AddFieldCertificationFragment extends BaseTitleFragment {

    /**
     * Bound views are assigned by AddFieldCertificationFragment_ViewBinding, so they are null
     * before binding and after unbind.
     */
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.wxpay)
    TextView wxpay;
    @BindView(R.id.alipay)
    TextView alipay;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.ninegridview)
    NineGridView mNineGridView;
    @BindView(R.id.ninegridview2)
    NineGridView ninegridview2;
    @BindView(R.id.ninegridview3)
    NineGridView ninegridview3;
    /**
     * payType and payment are always changed together in onViewClicked; the defaults "wxpay" and
     * "0" match wxpay being selected in initView.
     */
    private String payType = "wxpay";
    private String payment = "0";
    /**
     * Read from the "ID" argument; if no arguments were set it stays null and is put into the
     * saveField map as null.
     */
    private String supplyId;
    /**
     * Package id from the first fieldCertification entry in loadData's response, sent as pakId
     * when the order is created; it is 0 until that response arrives.
     */
    private int id;
    /**
     * One comma-joined URL list per grid, written by upload's callbacks; an empty string means the
     * grid has no successful upload result, and submit refuses to continue while any is empty.
     */
    private String officeImg = "", productImg = "", otherImg = "";
    /**
     * Number of uploads started and not yet returned. Submit waits until it is back to 0.
     */
    private int pendingUploads = 0;

    /**
     * Stores supplyId under the "ID" key, the same key initBundle reads back.
     */
    public static AddFieldCertificationFragment newInstance(String supplyId) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", supplyId);
        AddFieldCertificationFragment fragment = new AddFieldCertificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (ObjectUtils.isNotEmpty(bundle)) {
            supplyId = bundle.getString("ID");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("实地认证");
        // Preselects wxpay so the UI agrees with the default payType and payment values.
        wxpay.setSelected(true);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_add_field_certification;
    }

    @Override
    protected void loadData() {
        super.loadData();
        Map<String, String> map = new HashMap<>();
        map.put("type", "19");
        QueryApi.getMapPakList(map, new BaseCallback<BaseResponse<MapPakListEntity>>() {
            @Override
            public void onSucc(BaseResponse<MapPakListEntity> mapPakListBaseResponse) {
                // Only the first fieldCertification entry is used; money and price both show its
                // price.
                id = mapPakListBaseResponse.getData().getFieldCertification().get(0).getId();
                name.setText(mapPakListBaseResponse.getData().getFieldCertification().get(0).getName());
                money.setText(mapPakListBaseResponse.getData().getFieldCertification().get(0).getPrice() + "");
                price.setText(mapPakListBaseResponse.getData().getFieldCertification().get(0).getPrice() + "");
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());

        // All three grids get the same look and limits before their listeners are attached.
        getSetList(mNineGridView);
        getSetList(ninegridview2);
        getSetList(ninegridview3);

        mNineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdAddMoreClick(int num) {
                // maxNum takes the num the grid passes to its add-more callback, and the request
                // code tells onActivityResult which grid the picked images belong to.
                new ImagePicker()
                        .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                        .pickType(ImagePickType.MULTI)
                        .displayer(new ImagePickerLoader())
                        .maxNum(num)
                        .start(mActivity, REQUEST_CODE_PICKER1);
            }

            @Override
            public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageView) {

            }

            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageView) {
                // After a delete, the whole remaining list is uploaded again, so the new response
                // replaces officeImg outright instead of one URL being removed from it.
                List<File> files = new ArrayList<>();
                for (NineGridBean nineGridBean : mNineGridView.getDataList()) {
                    files.add(new File(nineGridBean.getOriginUrl()));
                }
                upload(files, "办公室");

            }
        });

        ninegridview2.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdAddMoreClick(int num) {
                new ImagePicker()
                        .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                        .pickType(ImagePickType.MULTI)
                        .displayer(new ImagePickerLoader())
                        .maxNum(num)
                        .start(mActivity, REQUEST_CODE_PICKER2);
            }

            @Override
            public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageView) {

            }

            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageView) {
                List<File> files = new ArrayList<>();
                for (NineGridBean nineGridBean : ninegridview2.getDataList()) {
                    files.add(new File(nineGridBean.getOriginUrl()));
                }
                upload(files, "产品");
            }
        });

        ninegridview3.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdAddMoreClick(int num) {
                new ImagePicker()
                        .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                        .pickType(ImagePickType.MULTI)
                        .displayer(new ImagePickerLoader())
                        .maxNum(num)
                        .start(mActivity, REQUEST_CODE_PICKER3);
            }

            @Override
            public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageView) {

            }

            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageView) {
                List<File> files = new ArrayList<>();
                for (NineGridBean nineGridBean : ninegridview3.getDataList()) {
                    files.add(new File(nineGridBean.getOriginUrl()));
                }
                upload(files, "其他");
            }
        });

    }

    /**
     * Puts the grid in edit mode with add and delete buttons, at most 10 images, 74dp cells and
     * 1dp spacing.
     */
    private void getSetList(NineGridView ninegridview) {
        ninegridview.setImageLoader(new GlideImageLoader1());
        //设置编辑模式
        ninegridview.setIsEditMode(true);
        //设置最多填充的图片
        ninegridview.setMaxNum(10);
        //设置单张图片尺寸Dp
        ninegridview.setSingleImageSize(74);
        //设置图片间的间距Dp
        ninegridview.setSpcaeSize(1);
        //设置添加更多按钮的图片资源id
        ninegridview.setIcAddMoreResId(R.mipmap.ic_add_img_map);
        //设置删除按钮的图片资源id
        ninegridview.setIcDeleteResId(R.mipmap.ic_delete_grey);
    }

    /**
     * The three codes must differ because onActivityResult matches on them to pick the target grid
     * and upload tag.
     */
    private final int REQUEST_CODE_PICKER1 = 100;
    private final int REQUEST_CODE_PICKER2 = 200;
    private final int REQUEST_CODE_PICKER3 = 300;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent is ignored, leaving the grid and its stored URLs
        // as they were.
        if (requestCode == REQUEST_CODE_PICKER1 && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns its selection under the "ImageBeans" extra; each entry's image
            // path becomes a grid item.
            List<ImageBean> resultList = data.getParcelableArrayListExtra("ImageBeans");
            List<NineGridBean> resultData = new ArrayList<>();
            for (ImageBean imageBean : resultList) {
                resultData.add(new NineGridBean(imageBean.getImagePath()));
            }
            // addDataList appends, and the upload that follows sends the grid's full list, not
            // just the new picks; with 2 images already shown and 3 picked, 5 files are uploaded
            // and officeImg ends up with 5 URLs.
            mNineGridView.addDataList(resultData);
            List<File> files = new ArrayList<>();
            for (NineGridBean nineGridBean : mNineGridView.getDataList()) {
                files.add(new File(nineGridBean.getOriginUrl()));
            }
            upload(files, "办公室");
        }
        if (requestCode == REQUEST_CODE_PICKER2 && resultCode == Activity.RESULT_OK && data != null) {
            List<ImageBean> resultList = data.getParcelableArrayListExtra("ImageBeans");
            List<NineGridBean> resultData = new ArrayList<>();
            for (ImageBean imageBean : resultList) {
                resultData.add(new NineGridBean(imageBean.getImagePath()));
            }
            ninegridview2.addDataList(resultData);
            List<File> files = new ArrayList<>();
            for (NineGridBean nineGridBean : ninegridview2.getDataList()) {
                files.add(new File(nineGridBean.getOriginUrl()));
            }
            upload(files, "产品");
        }
        if (requestCode == REQUEST_CODE_PICKER3 && resultCode == Activity.RESULT_OK && data != null) {
            List<ImageBean> resultList = data.getParcelableArrayListExtra("ImageBeans");
            List<NineGridBean> resultData = new ArrayList<>();
            for (ImageBean imageBean : resultList) {
                resultData.add(new NineGridBean(imageBean.getImagePath()));
            }
            ninegridview3.addDataList(resultData);
            List<File> files = new ArrayList<>();
            for (NineGridBean nineGridBean : ninegridview3.getDataList()) {
                files.add(new File(nineGridBean.getOriginUrl()));
            }
            upload(files, "其他");
        }
    }

    /**
     * The tag s picks which of officeImg, productImg or otherImg the response writes;
     * pendingUploads goes up before the request and each callback lowers it once, so submit can
     * tell when requests are still running.
     */
    private void upload(List<File> files, String s) {
        pendingUploads++;
        ZhaoBiaoApi.upLoadImages(files, new BaseCallback<BaseResponse<List<NetImageEntity>>>() {
            @Override
            public void onError(Response response, Exception e) {
                pendingUploads--;
                // A failed upload leaves no valid URLs for its grid, so submit asks for a new one.
                if (s.equals("办公室")) officeImg = "";
                if (s.equals("产品")) productImg = "";
                if (s.equals("其他")) otherImg = "";
                super.onError(response, e);
            }

            @Override
            public void onSucc(BaseResponse<List<NetImageEntity>> listBaseResponse) {
                pendingUploads--;
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                    buffer.append("http://" + listBaseResponse.getData().get(i).getPath());
                    if (i != listBaseResponse.getData().size() - 1)
                        buffer.append(",");
                }
                // A tag that matches none of the three strings changes only the counter.
                if (s.equals("办公室")) {
                    officeImg = buffer.toString();
                }
                if (s.equals("产品")) {
                    productImg = buffer.toString();
                }
                if (s.equals("其他")) {
                    otherImg = buffer.toString();
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }


    /**
     * Receives clicks from the wxpay, alipay and submit views, wired by the binding class.
     */
    @OnClick({R.id.wxpay, R.id.alipay, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wxpay:
                wxpay.setSelected(true);
                alipay.setSelected(false);
                payType = "wxpay";
                // payment goes into the pay page's query string, while payType is sent to the
                // order request and the web page.
                payment = "0";
                break;
            case R.id.alipay:
                wxpay.setSelected(false);
                alipay.setSelected(true);
                payType = "alipay";
                payment = "1";
                break;
            case R.id.submit:
                // Checks that each grid has images, that no upload is still in flight and that each
                // grid's last upload succeeded.
                if (pendingUploads > 0) {
                    ToastUtil.showToasts("图片上传中，请稍候");
                    return;
                }
                // Runs only after the in-flight check, so while uploads are running the user sees
                // the wait message first, even if a grid is empty.
                if (mNineGridView.getDataList().size() == 0) {
                    ToastUtil.showToasts("请上传办公区实地照片");
                    return;
                }
                if(ninegridview2.getDataList().size() == 0) {
                    ToastUtil.showToasts("请上传产品实地照片");
                    return;
                }
                if(ninegridview3.getDataList().size() == 0) {
                    ToastUtil.showToasts("请上传其他实地照片");
                    return;
                }
                // A grid can have images while its string is empty, because a failed upload clears
                // it and only a later successful upload sets it again.
                if (officeImg.isEmpty() || productImg.isEmpty() || otherImg.isEmpty()) {
                    ToastUtil.showToasts("图片上传失败，请重新上传");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("officeImg", officeImg);
                map.put("productImg", productImg);
                map.put("otherImg", otherImg);
                map.put("supplyId", supplyId);
                // Order creation sits inside saveField's success callback, so it starts only after
                // the photos are saved; a saveField failure ends the chain with the default error
                // handling.
                QueryApi.saveField(map, new BaseCallback<BaseResponse<String>>() {
                    @Override
                    public void onSucc(BaseResponse<String> stringBaseResponse) {
                        Map<String, String> map = new HashMap<>();
                        map.put("meal", "19");
                        // Uses the package id loaded in loadData, turned into a string.
                        map.put("pakId", id + "");
                        map.put("payType", payType);
                        map.put("token", AccountModel.getInstance().getToken());
                        JavaApi.createOrderByAliAndWx(map, new BaseCallback<BaseResponse<String>>() {
                            @Override
                            public void onSucc(BaseResponse<String> stringBaseResponse) {
                                // With alipay chosen, the URL is the pay URL from UMModel followed
                                // by "?payment=1&orderId=" plus the returned order id and
                                // "&token=" plus the current token; the order id and payType are
                                // also passed to WebEntity as separate arguments.
                                UIHelper.showWebPage(mActivity, JumpType.WEBPAY, new WebEntity("实地认证", UMModel.getInstance().getSdPayUrl() + "?payment=" + payment + "&orderId=" + stringBaseResponse.getData() + "&token=" + AccountModel.getInstance().getToken(), stringBaseResponse.getData(), payType));
                            }

                            // Adds nothing to the base callback's error handling; the user simply
                            // stays on this page.
                            @Override
                            public void onError(Response response, Exception e) {
                                super.onError(response, e);
                            }
                        }, getOKGoTag(), AccountModel.getInstance().isLogin());
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        super.onError(response, e);
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
                break;
        }
    }


}
