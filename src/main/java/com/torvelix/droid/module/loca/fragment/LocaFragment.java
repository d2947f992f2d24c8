/*
 * Lets the user pick a region and reports it through EventBus as a LocaEvent, then finishes the
 * host activity. On start it shows the stored address, starts LocaHelper location and fetches a
 * province tree whose first province is preselected; a province tap swaps the city list and a city
 * tap posts province and city. The header row either sends the located city as both fields or,
 * through refresh, reruns location or opens system settings. LocaHelper answers through onSuccess
 * and onFile, which update mCity, the header and the refresh label.
 */
package com.torvelix.droid.module.loca.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.AppOpsManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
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
import com.mengdie.zhaobiao.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 地区选择
 */
public class LocaFragment extends BaseTitleFragment implements LocaView {

    @BindView(R.id.tv_loca_refresh)
    TextView      mTvLocaRefresh;
    @BindView(R.id.tv_loca_city)
    TextView      mTvLocaCity;
    @BindView(R.id.rv_loca_pro)
    RecyclerView mRvLocaPro;
    @BindView(R.id.rv_loca_city)
    RecyclerView mRvLocaCity;
    private LocaHelper mLocaHelper;
    /**
     * Last city reported by LocaHelper; it starts as the national default, so a first refresh tap
     * goes to the location service and settings checks.
     */
    private String mCity = "全国";
    private ProAdapter1 mProAdapter;
    private List<CityEntity> mProList = new ArrayList<>();
    /**
     * Replaced by the tapped province's child list on each province pick, so city taps index into
     * whatever list the city adapter currently shows.
     */
    private List<CityEntity.ChildBean> mCityList = new ArrayList<>();
    private CityAdapter1 mCityAdapter;
    /**
     * Short name of the preselected or last tapped province.
     */
    private String mPro = "全国";
    /**
     * Set only by a refresh tap; it makes onSuccess post the located city and close instead of
     * merely updating the labels.
     */
    private boolean isLoca = false;
    /**
     * Set when the app details settings page is opened; from then on onSuccess also writes the
     * located city into the header without a refresh tap.
     */
    private boolean isPermission = false;

    public static LocaFragment newInstance() {
        Bundle args = new Bundle();
        LocaFragment fragment = new LocaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("地区选择");

        mTvLocaCity.setText(UserModel.getInstance().getAddress());
        mLocaHelper = new LocaHelper(getActivity(), this);
        // Location starts before the province data is requested; its result arrives later in
        // onSuccess or onFile.
        mLocaHelper.initLocation();

        mProAdapter = new ProAdapter1(mProList);
        mRvLocaPro.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvLocaPro.setAdapter(mProAdapter);

        mRvLocaPro.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);

                // Keeps exactly one province selected: with three provinces and a tap on position
                // 1 the flags become false, true, false.
                for (int i = 0; i < mProList.size(); i++) {
                    if (i == position) {
                        mProList.get(position).setSelect(true);
                    } else {
                        mProList.get(i).setSelect(false);
                    }
                }
                mProAdapter.notifyDataSetChanged();

                // The city column shows the tapped province's children directly, and mPro records
                // its short name for the next city tap.
                mCityList = mProList.get(position).getChild();
                mCityAdapter.setNewData(mCityList);
                mCityAdapter.notifyDataSetChanged();

                mPro = mProList.get(position).getShortName();
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // The province listener reads mCityAdapter only when a tap happens, which is after this
        // assignment has run.
        mCityAdapter = new CityAdapter1(mCityList);
        mRvLocaCity.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvLocaCity.setAdapter(mCityAdapter);

        mRvLocaCity.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Posts the province held in mPro with the tapped city's short name, then closes
                // the activity so the receiver handles the choice.
                EventBus.getDefault().post(new LocaEvent(mPro, mCityList.get(position).getShortName()));
                getActivity().finish();
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Until this request succeeds both lists stay empty and no row can be tapped.
        getAllCity();

    }

    private void getAllCity() {
        // The current login state is passed along with the callback and this fragment.
        ZhaoBiaoApi.getAllCity1(new BaseCallback<BaseResponse<List<CityEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<CityEntity>> response) {
                // The server list replaces the local one, so later taps index into the fetched
                // data.
                mProList = response.getData();
                mProAdapter.setNewData(mProList);
                // The first province is preselected on the list just handed to the adapter, and
                // the following notify redraws its highlight.
                mProList.get(0).setSelect(true);
                mProAdapter.notifyDataSetChanged();

                // Showing the first province's children and setting mPro here keeps the city
                // column and the posted province in step with the highlighted row.
                mCityList = mProList.get(0).getChild();
                mPro = mProList.get(0).getShortName();
                mCityAdapter.setNewData(mCityList);
                mCityAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
            }
        }, this,  AccountModel.getInstance().isLogin());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_loca_city;
    }

    @OnClick({R.id.tv_loca_refresh, R.id.tv_loca_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_loca_refresh:
                // With no located city yet, empty or still the national default, refresh goes to
                // the settings checks; otherwise it clears the header, sets isLoca and reruns
                // location so onSuccess posts the result and closes.
                if (!ObjectUtils.isNotEmpty(mCity) || "全国".equals(mCity)) {
                    checkLocationPermission();
                } else {
                    mTvLocaCity.setText("");
                    isLoca = true;
                    mLocaHelper.startLocation();
                }

                break;
            case R.id.tv_loca_city:

                // The header choice sends the located city as both province and city; before any
                // location result this is the national default.
                EventBus.getDefault().post(new LocaEvent(mCity, mCity));

                getActivity().finish();

                break;
            default:
                break;
        }
    }

    /**
     * Marks isPermission before leaving, then opens this app's system details page, where the user
     * can grant location access.
     */
    private void startAppSettings() {
        isPermission = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + AppContext.getInstance().getPackageName()));
        startActivity(intent);
    }

    /**
     * True when either the GPS or the network provider is enabled; false only when both are off.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network
                = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * Returns an app-op mode for this package by invoking AppOpsManager's checkOp reflectively
     * with the op code, calling uid and package name. If reflection throws on API 23 or higher it
     * falls back to AppOpsManagerCompat.noteOp with the permission name and the app's uid; below
     * API 23 after a failure, or before KitKat, it returns -1.
     */
    public static int checkOp(Context context, int op, String permissionName) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            Class localClass = object.getClass();
            try {
                Class[] arrayOfClass = new Class[3];
                arrayOfClass[0] = Integer.TYPE;
                arrayOfClass[1] = Integer.TYPE;
                arrayOfClass[2] = String.class;
                Method method = localClass.getDeclaredMethod("checkOp", arrayOfClass);
                Object[] arrayOfObject = new Object[3];
                arrayOfObject[0] = op;
                // Outside an incoming binder call this is the app's own uid.
                arrayOfObject[1] = Binder.getCallingUid();
                arrayOfObject[2] = context.getPackageName();
                int i = (Integer) method.invoke(object, arrayOfObject);

                return i;
            } catch (Exception e) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int mode = AppOpsManagerCompat.noteOp(context, permissionName, context.getApplicationInfo().uid,
                            context.getPackageName());

                    return mode;
                } else
                    return -1;
            }
        } else
            return -1;

    }

    /**
     * When both location providers are off the user is sent to the system location settings;
     * otherwise to this app's details page.
     */
    private void checkLocationPermission() {
        /**
         *如果定位开关开着，定位服务就能正常使用
         */
        if (!isLocServiceEnable(getActivity())) { //检查 系统定位是否开启了
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));      // 跳转到Settings Activity
        }else{
            PackageManager pm = getActivity().getPackageManager();
            pm.checkPermission("android.permission.ACCESS_COARSE_LOCATION", AppContext.getInstance().getPackageName());
            pm.checkPermission("android.permission.ACCESS_FINE_LOCATION", AppContext.getInstance().getPackageName());
            startAppSettings();
        }
    }

    /**
     * Always stores the city, stops the location client and restores the refresh icon and label.
     * After a refresh tap it also shows the city, posts it as both province and city and finishes
     * the activity; otherwise the header changes only once the settings page has been visited.
     */
    @Override
    public void onSuccess(String code, String city) {
        mCity = city;
        if (isLoca) {
            mTvLocaCity.setText(mCity);
            mLocaHelper.getMlocationClient().stop();
            Drawable mDrawable = getActivity().getResources().getDrawable(R.mipmap.loca_refreshs);
            // setCompoundDrawables draws nothing without bounds, so bounds are set before the
            // drawable is attached.
            mDrawable.setBounds(0, 0, mDrawable.getMinimumHeight(), mDrawable.getMinimumWidth());
            mTvLocaRefresh.setCompoundDrawables(mDrawable, null, null, null);
            mTvLocaRefresh.setText("刷新");
            EventBus.getDefault().post(new LocaEvent(mCity, mCity));
            getActivity().finish();
        } else {
            if (isPermission) {
                mTvLocaCity.setText(mCity);
            }

            mLocaHelper.getMlocationClient().stop();
            Drawable mDrawable = getActivity().getResources().getDrawable(R.mipmap.loca_refreshs);
            mDrawable.setBounds(0, 0, mDrawable.getMinimumHeight(), mDrawable.getMinimumWidth());
            mTvLocaRefresh.setCompoundDrawables(mDrawable, null, null, null);
            mTvLocaRefresh.setText("刷新");
        }

    }

    /**
     * On a location failure the refresh icon is removed, the label asks the user to turn location
     * on and the header falls back to the national default, while mCity keeps its previous value.
     */
    @Override
    public void onFile(String city) {
        mTvLocaRefresh.setCompoundDrawables(null, null, null, null);
        mTvLocaRefresh.setText("开启定位");
        mTvLocaCity.setText("全国");
    }
}
