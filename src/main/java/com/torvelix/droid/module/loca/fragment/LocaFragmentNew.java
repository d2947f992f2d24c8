/*
 * Shows a two-column region picker: provinces from ZhaoBiaoApi.getAllCity1 on one side and the
 * cities of the highlighted province on the other, plus a located-city label and a refresh button
 * that asks for the location permission. Picking a city, or tapping the city label, posts a
 * LocaEvent on the default EventBus and finishes the host activity. LocaHelper is built with this
 * fragment as its LocaView, so location results come back through onSuccess and onFile. The
 * RxPermissions1 preference decides at start whether location is initialised or the labels fall
 * back to 全国.
 */
package com.torvelix.droid.module.loca.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.LocaEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.CityEntity;
import com.torvelix.droid.module.loca.adapter.CityAdapter1;
import com.torvelix.droid.module.loca.adapter.ProAdapter1;
import com.torvelix.droid.presenters.LocaHelper;
import com.torvelix.droid.presenters.view.LocaView;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManager;
import com.torvelix.droid.util.SPUtils;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 地区选择
 */
public class LocaFragmentNew extends BaseTitleFragment implements LocaView {

    @BindView(R.id.tv_loca_city)
    TextView mTvLocaCity;
    @BindView(R.id.tv_loca_refresh)
    TextView mTvLocaRefresh;
    @BindView(R.id.rv_loca_pro)
    RecyclerView mRvLocaPro;
    @BindView(R.id.rv_loca_city)
    RecyclerView mRvLocaCity;
    /**
     * City from the last location fix; the city label sends it as both province and city, and it
     * stays 全国 until onSuccess runs.
     */
    private String mCity = "全国";
    private List<CityEntity> mProList = new ArrayList<>();
    /**
     * Cities of the highlighted province; city taps index this list, so it is always replaced
     * together with the city adapter's data.
     */
    private List<CityEntity.ChildBean> mCityList = new ArrayList<>();
    private ProAdapter1 mProAdapter;
    private CityAdapter1 mCityAdapter;
    private LocaHelper mLocaHelper;
    /**
     * Province short name paired with the chosen city in LocaEvent. It follows the preselected or
     * tapped province row.
     */
    private String mPro = "全国";
    /**
     * Stays start until a location permission request is granted, then becomes refresh; onSuccess
     * finishes the activity only in the refresh state.
     */
    private String type = "start";
    /**
     * RxPermissions1 preference read once in initView; empty sends the refresh button through the
     * consent popup first.
     */
    private String storage;

    public static LocaFragmentNew newInstance() {
        Bundle bundle = new Bundle();
        LocaFragmentNew locaFragment = new LocaFragmentNew();
        locaFragment.setArguments(bundle);
        return locaFragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_loca_city;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("地区选择");
        mTvLocaCity.setText(UserModel.getInstance().getAddress());
        mLocaHelper = new LocaHelper(getActivity(), this);
        mProAdapter = new ProAdapter1(mProList);
        mRvLocaPro.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvLocaPro.setAdapter(mProAdapter);
        mRvLocaPro.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Exactly one row stays selected: tapping position 2 of 5 sets row 2 true and rows
                // 0, 1, 3 and 4 false.
                for (int i = 0; i < mProList.size(); i++) {
                    if (i == position) {
                        mProList.get(position).setSelect(true);
                    } else {
                        mProList.get(i).setSelect(false);
                    }
                }
                mProAdapter.notifyDataSetChanged();
                mCityList = mProList.get(position).getChild();
                mCityAdapter.setNewData(mCityList);
                mCityAdapter.notifyDataSetChanged();
                mPro = mProList.get(position).getShortName();
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mCityAdapter = new CityAdapter1(mCityList);
        mRvLocaCity.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvLocaCity.setAdapter(mCityAdapter);
        mRvLocaCity.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Pairs mPro with the tapped city's short name; with the first province
                // preselected and its third city tapped, the event carries that province and
                // mCityList.get(2).
                EventBus.getDefault().post(new LocaEvent(mPro, mCityList.get(position).getShortName()));
                getActivity().finish();
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        getAllCity();

        // With the key present location is initialised at once; otherwise the refresh button loses
        // its icon and shows 开启定位.
        storage = SPUtils.get(mActivity, "RxPermissions1", "").toString();
        if (!storage.equals("")) {
            mLocaHelper.initLocation();
        } else {
            mTvLocaRefresh.setCompoundDrawables(null, null, null, null);
            mTvLocaRefresh.setText("开启定位");
            mTvLocaCity.setText("全国");
        }
    }

    /**
     * Loads the province tree, passing the login state, and shows it with the first province
     * preselected and its cities listed; this needs at least one province in the response. Errors
     * go only to the base callback.
     */
    private void getAllCity() {
        ZhaoBiaoApi.getAllCity1(new BaseCallback<BaseResponse<List<CityEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<CityEntity>> listBaseResponse) {
                mProList = listBaseResponse.getData();
                mProAdapter.setNewData(mProList);
                mProList.get(0).setSelect(true);
                mProAdapter.notifyDataSetChanged();

                mCityList = mProList.get(0).getChild();
                mPro = mProList.get(0).getShortName();
                mCityAdapter.setNewData(mCityList);
                mCityAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
            }
        }, this, AccountModel.getInstance().isLogin());
    }


    /**
     * The city label re-sends mCity as both province and city, so before any fix it posts 全国
     * twice. The refresh button requests the permission directly once a grant is recorded;
     * otherwise a consent popup runs rxPermissionsData on accept and only toasts on decline.
     */
    @OnClick({R.id.tv_loca_city, R.id.tv_loca_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_loca_city:
                EventBus.getDefault().post(new LocaEvent(mCity, mCity));
                getActivity().finish();
                break;
            case R.id.tv_loca_refresh:
                if (!storage.equals("")) {
                    rxPermissionsData();
                } else {
                    RxPopupManager.showLocationRemissions(getFragmentManager(), "您是否同意我们获取位置信息", "获取您的位置信息后,我们将定位到您所在的城市~", v -> ToastUtils.showShort("请打开您的存储权限~"), v -> rxPermissionsData());
                }
                break;
        }
    }

    /**
     * On a grant it records the key, switches type to refresh, blanks the city label while
     * waiting, then initialises and starts location; on denial it only toasts.
     */
    private void rxPermissionsData() {
        new RxPermissions(mActivity)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        SPUtils.put(mActivity, "RxPermissions1", "1");
                        type = "refresh";
                        mTvLocaCity.setText("");
                        mLocaHelper.initLocation();
                        mLocaHelper.startLocation();
                    } else {
                        ToastUtil.showToasts("请先打开定位权限");
                    }
                });
    }

    /**
     * Below KitKat this checks the GPS provider; otherwise any LOCATION_MODE other than off
     * counts, and a missing setting reads as off.
     */
    public boolean isOpen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            LocationManager locationManager = (LocationManager) AppContext.getInstance().getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } else {
            int locationMode;
            locationMode = Settings.Secure.getInt(AppContext.getInstance().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }
    }

    /**
     * Stops the location client after one fix, restores the refresh icon and text, and posts the
     * city as province and city. A fix on the startup path (type start) leaves the screen open;
     * one after a granted refresh also finishes it.
     */
    @Override
    public void onSuccess(String address, String city) {
        mCity = city;
        mTvLocaCity.setText(mCity);
        mLocaHelper.getMlocationClient().stop();
        Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.loca_refreshs);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvLocaRefresh.setCompoundDrawables(drawable, null, null, null);
        mTvLocaRefresh.setText("刷新");
        EventBus.getDefault().post(new LocaEvent(mCity, mCity));
        if ("refresh".equals(type)) {
            getActivity().finish();
        }
    }

    /**
     * Ignores the address and returns the view to the state used when no grant is recorded at
     * startup.
     */
    @Override
    public void onFile(String address) {
        mTvLocaRefresh.setCompoundDrawables(null, null, null, null);
        mTvLocaRefresh.setText("开启定位");
        mTvLocaCity.setText("全国");
    }
}
