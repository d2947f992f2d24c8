/*
 * Shows three horizontal image strips (office, product and other) for one supplier's on-site
 * certification, all filled from a single query. newInstance stores the supplier id under the "ID"
 * argument, initBundle reads it into supplyId, and loadData sends it as "uid". initView gives each
 * strip its own empty adapter, and loadData's success callback later replaces the data of all
 * three. Tapping any image opens a full-screen pager over a copy of that strip's current images,
 * starting at the tapped one.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig1;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FieldEntity;
import com.torvelix.droid.module.home.adapter.FieldImageAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 实地认证
 */
public class FieldCertificationFragment extends BaseTitleFragment {
    /**
     * Puts the supplier id under the "ID" key, the same key initBundle reads back; without it
     * supplyId stays null and loadData sends a null "uid".
     */
    public static FieldCertificationFragment newInstance(String supplyId) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", supplyId);
        FieldCertificationFragment fragment = new FieldCertificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.officeImg)
    RecyclerView officeImg;
    @BindView(R.id.productImg)
    RecyclerView productImg;
    @BindView(R.id.otherImg)
    RecyclerView otherImg;
    /**
     * One adapter per strip, each starting with no data; only loadData's success callback fills
     * them, so each click listener reads whatever list its own adapter holds at tap time.
     */
    private FieldImageAdapter officeImageAdapter, productImageAdapter, otherImageAdapter;

    private String supplyId;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // With no arguments the id is not read and supplyId keeps its default null.
        if (ObjectUtils.isNotEmpty(bundle)) {
            supplyId = bundle.getString("ID");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_field_certification;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("实地认证");
        //预览图片
        officeImageAdapter = new FieldImageAdapter(null);
        // A horizontal manager makes each strip scroll sideways instead of stacking the images
        // vertically.
        LinearLayoutManager Manager3 = new LinearLayoutManager(mActivity);
        Manager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        officeImg.setLayoutManager(Manager3);
        officeImg.setAdapter(officeImageAdapter);
        officeImg.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's list is copied into a new ArrayList so the pager gets its own
                // list; the tapped position becomes the first page shown, page numbers are shown
                // and downloading is turned off.
                PictureConfig1 build = new PictureConfig1.Builder().setListData(new ArrayList<>(officeImageAdapter.getData()))
                        .setPosition(position).setIsShowNumber(true).needDownload(false).build();
                ImagePagerActivity.startActivity(mActivity, build);
            }
        });
        //预览图片
        productImageAdapter = new FieldImageAdapter(null);
        // Same setup as the office strip, but bound to the product images and their adapter.
        LinearLayoutManager Manager4 = new LinearLayoutManager(mActivity);
        Manager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        productImg.setLayoutManager(Manager4);
        productImg.setAdapter(productImageAdapter);
        productImg.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PictureConfig1 build = new PictureConfig1.Builder().setListData(new ArrayList<>(productImageAdapter.getData()))
                        .setPosition(position).setIsShowNumber(true).needDownload(false).build();
                ImagePagerActivity.startActivity(mActivity, build);
            }
        });
        //预览图片
        otherImageAdapter = new FieldImageAdapter(null);
        // Same setup again for the remaining images; each listener must read its own adapter or
        // the pager would show the wrong strip.
        LinearLayoutManager Manager5 = new LinearLayoutManager(mActivity);
        Manager5.setOrientation(LinearLayoutManager.HORIZONTAL);
        otherImg.setLayoutManager(Manager5);
        otherImg.setAdapter(otherImageAdapter);
        otherImg.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PictureConfig1 build = new PictureConfig1.Builder().setListData(new ArrayList<>(otherImageAdapter.getData()))
                        .setPosition(position).setIsShowNumber(true).needDownload(false).build();
                ImagePagerActivity.startActivity(mActivity, build);
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The server takes the supplier id under the "uid" key, not "ID".
        Map<String, String> map = new HashMap<>();
        map.put("uid", supplyId);
        QueryApi.getField(map, new BaseCallback<BaseResponse<FieldEntity>>() {
            @Override
            public void onSucc(BaseResponse<FieldEntity> result) {
                FieldEntity fieldEntity = result.getData();
                // setNewData replaces each list outright, so calling loadData again shows fresh
                // images instead of appending duplicates.
                officeImageAdapter.setNewData(fieldEntity.getOfficeImg());
                productImageAdapter.setNewData(fieldEntity.getProductImg());
                otherImageAdapter.setNewData(fieldEntity.getOtherImg());
            }

            @Override
            public void onError(Response response, Exception e) {
                // Failures only reach the base callback's handling; the strips keep whatever they
                // showed before.
                super.onError(response, e);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }
}
