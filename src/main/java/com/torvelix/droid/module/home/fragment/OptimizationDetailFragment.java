/*
 * Shows the detail of one item, chosen by an id string passed through the fragment arguments, as
 * an image banner plus price, name, creation date and description text. newInstance stores the id
 * under "ID", initBundle reads it back, and loadData sends it as goodsId to the query API and
 * fills the bound views from the response. An animated image starts in initView and stops in
 * onStop. The banner's autoplay is started in onStart and stopped in onStop, and the back button
 * removes the fragment.
 */
package com.torvelix.droid.module.home.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.OptimizationEntity;
import com.torvelix.droid.util.GlideImageLoader;
import com.mengdie.zhaobiao.R;
import com.youth.banner.Banner;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class OptimizationDetailFragment extends BaseAppFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.goutong)
    ImageView goutong;
    /**
     * Stays null unless initBundle finds a non-empty argument bundle; in that case loadData sends
     * a null goodsId.
     */
    private String id;
    private AnimationDrawable animationDrawable;

    public static OptimizationDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        OptimizationDetailFragment optimizationDetailFragment = new OptimizationDetailFragment();
        optimizationDetailFragment.setArguments(bundle);
        return optimizationDetailFragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (ObjectUtils.isNotEmpty(bundle)) {
            id = bundle.getString("ID");
        }

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The cast needs goutong's background to be an AnimationDrawable, or it throws
        // ClassCastException. The drawable is kept so onStop can stop it.
        animationDrawable = (AnimationDrawable) goutong.getBackground();
        //开始播放
        animationDrawable.start();
    }

    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.goodsDetailed)
    TextView goodsDetailed;
    @Override
    protected void loadData() {
        super.loadData();
        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        banner.setViewPagerIsScroll(true);
        banner.isAutoPlay(false);
        // The request parameters hold one entry, goodsId, set to the id from the arguments.
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", id);
        // Only the success path is handled, filling the views from the response data. The last two
        // arguments pass this fragment's tag and the current login state to the request.
        QueryApi.getOptimizationDetail(map, new BaseCallback<BaseResponse<OptimizationEntity>>() {
            @Override
            public void onSucc(BaseResponse<OptimizationEntity> response) {
                OptimizationEntity entity = response.getData();
                banner.setImages(entity.getGoodsImg()).start();
                goodsPrice.setText(entity.getGoodsPrice());
                goodsName.setText(entity.getGoodsName());
                // createTime is in seconds and is multiplied by 1000 for millis2String, so 5
                // becomes 5000 ms. The 1000L keeps the product in long arithmetic.
                createTime.setText(TimeUtils.millis2String(entity.getCreateTime() * 1000L, new SimpleDateFormat("yyyy-MM-dd")));
                // An empty or null description shows fixed placeholder text instead of a blank
                // field.
                if (ObjectUtils.isNotEmpty(entity.getGoodsDetailed())) {
                    goodsDetailed.setText(entity.getGoodsDetailed());
                } else {
                    goodsDetailed.setText("暂无数据");
                }
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization_detail;
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
        animationDrawable.stop();
    }

    @OnClick({R.id.im_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                removeFragment();
                break;
        }
    }
}
