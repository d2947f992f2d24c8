/*
 * Drives a filter overlay inside a container layout. openChooseView makes the container visible,
 * clears its inner frame and inflates one panel for the chosen filter kind; a click on the
 * container hides it again. Each grid panel shows three columns backed by its own entity list and
 * adapter. All panels take their options from one category response, which is fetched once and
 * cached in cooperationSelectEntity. Picking an option makes it the only selected entry, reports
 * its name through CooperationTypeListener and hides the overlay, while getProvince's located-city
 * shortcut gets position results from LocaHelper through the LocaView callbacks.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DemandApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CooperationSelectEntity;
import com.torvelix.droid.model.entity.CooperationSelectListEntity;
import com.torvelix.droid.module.home.adapter.CooperationSelectAdapter;
import com.torvelix.droid.module.loca.fragment.LocaFragment;
import com.torvelix.droid.presenters.view.LocaView;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class CooperationTypeProvider implements LocaView {
    private Activity context;
    private LinearLayout llCooperationContainer;

    /**
     * Options of the region grid. entityList2 holds industries, entityList3 TYPES, entityList5
     * TYPE and entityList4 TIME, and each list pairs with the adapter of the same suffix.
     */
    private List<CooperationSelectEntity> entityList1 = new ArrayList<>();
    private CooperationSelectAdapter mTypeAdapter1;
    /**
     * District from the latest successful location result; it stays empty until one arrives, and
     * the city click handlers act only when it is set.
     */
    private String mCity;

    private boolean isLoca = false;
    private List<CooperationSelectEntity> entityList2 = new ArrayList<>();
    private CooperationSelectAdapter mTypeAdapter2;

    private List<CooperationSelectEntity> entityList3 = new ArrayList<>();
    private CooperationSelectAdapter mTypeAdapter3;

    private List<CooperationSelectEntity> entityList5 = new ArrayList<>();
    private CooperationSelectAdapter mTypeAdapter5;

    private List<CooperationSelectEntity> entityList4 = new ArrayList<>();
    private CooperationSelectAdapter mTypeAdapter4;

    private TextView mTvLocCity;
    private TextView mTvLocRefresh;
    private LocaHelper mLocationHelper;
    /**
     * Category response shared by every panel; once it is non-null, getCooperationCate fills lists
     * from it without a network request.
     */
    private CooperationSelectListEntity cooperationSelectEntity;
    /**
     * Built on the first region panel and reused afterwards, so its state survives reopening the
     * overlay.
     */
    private ExpandLocationSelect locationSelect;

    /**
     * With needLoad, the constructor requests category data up front using ALL. loadData has no
     * case for ALL, so the only effect is caching the response for later panels.
     */
    public CooperationTypeProvider(LinearLayout llCooperationContainer, Activity context, boolean needLoad) {
        this.llCooperationContainer = llCooperationContainer;
        this.context = context;
        // A click delivered to the container itself closes the overlay.
        llCooperationContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (needLoad) {
            getCooperationCate(CooperationType.ALL);
        }
    }

    private void show() {
        llCooperationContainer.setVisibility(View.VISIBLE);
    }

    private void dismiss() {
        llCooperationContainer.setVisibility(View.GONE);
    }

    /**
     * Removing the frame's children first keeps only one panel inflated at a time. YEAR and ALL
     * match no case, so they only show the empty container.
     */
    public void openChooseView(CooperationType cooperationType, CooperationTypeListener cooperationTypeListener) {
        show();
        FrameLayout fl_cooperation_container = llCooperationContainer.findViewById(R.id.fl_container);
        fl_cooperation_container.removeAllViews();
        switch (cooperationType) {
            case PROVINCE:
                showLocationSelect(cooperationTypeListener, fl_cooperation_container);
                break;
            case INDUSTRY:
                getIndustry(cooperationTypeListener, fl_cooperation_container);
                break;
            case TYPES:
                getTypes(cooperationTypeListener, fl_cooperation_container);
                break;
            case TIME:
                getTime(cooperationTypeListener, fl_cooperation_container);
                break;
            case TYPE:
                getType(cooperationTypeListener, fl_cooperation_container);
                break;
            default:
                break;
        }
    }

    /**
     * Inflates the region layout into the frame on every call but creates ExpandLocationSelect
     * only once. Its province/city callback forwards just the city name to the listener, and its
     * dismiss callback hides this overlay.
     */
    public void showLocationSelect(CooperationTypeListener cooperationTypeListener, FrameLayout fl_cooperation_container) {
        View viewLocationSelect = LayoutInflater.from(context).inflate(R.layout.item_expand_province_list, fl_cooperation_container, true);
        if (locationSelect == null) {
            locationSelect = new ExpandLocationSelect(context, new ExpandLocationSelect.DatabaseTypeListener() {
                @Override
                public void onItemSelect(String province, String city) {
                    cooperationTypeListener.onItemSelect(city);
                }

                @Override
                public void dismiss() {
                    CooperationTypeProvider.this.dismiss();
                }
            });
            locationSelect.showViewData(viewLocationSelect);
        }
        locationSelect.showViewData(viewLocationSelect);
    }

    //地区筛选
    private void getProvince(CooperationTypeListener cooperationTypeListener, FrameLayout fl_cooperation_container) {
        // Builds a grid region panel together with a located-city shortcut and a refresh button
        // driven by LocaHelper.
        View viewProvinceSelect = LayoutInflater.from(context).inflate(R.layout.item_cooperation_province_list, fl_cooperation_container, true);
        RecyclerView rv_cooperation_list_province = viewProvinceSelect.findViewById(R.id.rv_list);
        rv_cooperation_list_province.setLayoutManager(new GridLayoutManager(context, 3));
        mTypeAdapter1 = new CooperationSelectAdapter(entityList1);
        // Clears every select flag before setting the tapped one, so at most one entry stays
        // selected. position indexes entityList1 directly because that same list backs the
        // adapter.
        rv_cooperation_list_province.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (CooperationSelectEntity cooperationSelectEntity : entityList1) {
                    cooperationSelectEntity.setSelect(false);
                }
                entityList1.get(position).setSelect(true);
                cooperationTypeListener.onItemSelect(entityList1.get(position).getName());
                dismiss();
            }
        });
        rv_cooperation_list_province.setAdapter(mTypeAdapter1);
        // A non-empty list means the options were already loaded, so reopening keeps the earlier
        // options and their select flags.
        if (entityList1.size() == 0) {//只获取一次
            getCooperationCate(CooperationType.PROVINCE);
        }
        mTvLocCity = viewProvinceSelect.findViewById(R.id.tv_location_city);
        mTvLocRefresh = viewProvinceSelect.findViewById(R.id.tv_location_refresh);
        // A new helper is created each time this panel opens, and it reports back to this provider
        // through onSuccess and onFile.
        mLocationHelper = new LocaHelper(context, this);
        // Acts only after a location result. It selects every entry whose name equals mCity and
        // clears the rest, then reports mCity even when no entry matched.
        mTvLocCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isNotEmpty(mCity)) {
                    for (CooperationSelectEntity cooperationSelectEntity : entityList1) {
                        if (cooperationSelectEntity.getName().equals(mCity)) {
                            cooperationSelectEntity.setSelect(true);
                        } else {
                            cooperationSelectEntity.setSelect(false);
                        }
                    }
                    cooperationTypeListener.onItemSelect(mCity);
                    dismiss();
                }
            }
        });
        // With a known city, the button blanks the label and locates again; without one it goes
        // through checkLocationPermission, which may open system settings instead of locating.
        mTvLocRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isNotEmpty(mCity)) {
                    mTvLocCity.setText("");
                    isLoca = true;
                    mLocationHelper.initLocation();
                } else {
                    checkLocationPermission();
                }
            }
        });
        // Locating starts automatically only while no district is known; otherwise the cached
        // district is shown at once.
        if (ObjectUtils.isEmpty(mCity)) {
            mLocationHelper.initLocation();
        } else {
            mTvLocCity.setText(mCity);
        }
    }

    @Override
    public void onSuccess(String city, String district) {
        // Stores the district argument, not the city argument, as mCity. Location updates are then
        // stopped.
        mCity = district;
        mTvLocCity.setText(district);
        mLocationHelper.stopLocation();
        // setBounds is required because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws a drawable only within bounds that were set on it.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.loca_refresh);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvLocRefresh.setCompoundDrawables(drawable, null, null, null);
        mTvLocRefresh.setText("刷新");
    }

    @Override
    public void onFile(String file) {
        // On failure mCity keeps any earlier value. The button drops its icon and shows the
        // enable-location text, and the city label falls back to the nationwide text.
        mLocationHelper.stopLocation();
        mTvLocRefresh.setCompoundDrawables(null, null, null, null);
        mTvLocRefresh.setText("开启定位");
        mTvLocCity.setText("全国");
    }

    private void checkLocationPermission() {
        // If the device location service is off, opens the system location settings screen instead
        // of starting the helper.
        if (!LocaFragment.isLocServiceEnable(context)) {
            Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(i);
        } else {
            mLocationHelper.initLocation();
        }
    }

    //行业分类
    private void getIndustry(CooperationTypeListener cooperationTypeListener, FrameLayout fl_cooperation_container) {
        View viewProvinceSelect = LayoutInflater.from(context).inflate(R.layout.item_cooperation_list, fl_cooperation_container, true);
        RecyclerView rv_cooperation_list = viewProvinceSelect.findViewById(R.id.rv_list);
        rv_cooperation_list.setLayoutManager(new GridLayoutManager(context, 3));
        mTypeAdapter2 = new CooperationSelectAdapter(entityList2);
        rv_cooperation_list.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (CooperationSelectEntity cooperationSelectEntity : entityList2) {
                    cooperationSelectEntity.setSelect(false);
                }
                entityList2.get(position).setSelect(true);
                cooperationTypeListener.onItemSelect(entityList2.get(position).getName());
                dismiss();
            }
        });
        rv_cooperation_list.setAdapter(mTypeAdapter2);
        if (entityList2.size() == 0) {//只获取一次
            getCooperationCate(CooperationType.INDUSTRY);
        }
    }

    /**
     * TYPES panel, backed by entityList3 and mTypeAdapter3.
     */
    private void getTypes(CooperationTypeListener cooperationTypeListener, FrameLayout fl_cooperation_container) {
        View viewProvinceSelect = LayoutInflater.from(context).inflate(R.layout.item_cooperation_list, fl_cooperation_container, true);
        RecyclerView rv_cooperation_list = viewProvinceSelect.findViewById(R.id.rv_list);
        rv_cooperation_list.setLayoutManager(new GridLayoutManager(context, 3));
        mTypeAdapter3 = new CooperationSelectAdapter(entityList3);
        rv_cooperation_list.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (CooperationSelectEntity cooperationSelectEntity : entityList3) {
                    cooperationSelectEntity.setSelect(false);
                }
                entityList3.get(position).setSelect(true);
                cooperationTypeListener.onItemSelect(entityList3.get(position).getName());
                dismiss();
            }
        });
        rv_cooperation_list.setAdapter(mTypeAdapter3);
        if (entityList3.size() == 0) {//只获取一次
            getCooperationCate(CooperationType.TYPES);
        }
    }

    /**
     * TYPE panel, backed by entityList5 and mTypeAdapter5; the list suffixes do not follow the
     * enum order.
     */
    private void getType(CooperationTypeListener cooperationTypeListener, FrameLayout fl_cooperation_container) {
        View viewProvinceSelect = LayoutInflater.from(context).inflate(R.layout.item_cooperation_list, fl_cooperation_container, true);
        RecyclerView rv_cooperation_list = viewProvinceSelect.findViewById(R.id.rv_list);
        rv_cooperation_list.setLayoutManager(new GridLayoutManager(context, 3));
        mTypeAdapter5 = new CooperationSelectAdapter(entityList5);
        rv_cooperation_list.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (CooperationSelectEntity cooperationSelectEntity : entityList5) {
                    cooperationSelectEntity.setSelect(false);
                }
                entityList5.get(position).setSelect(true);
                cooperationTypeListener.onItemSelect(entityList5.get(position).getName());
                dismiss();
            }
        });
        rv_cooperation_list.setAdapter(mTypeAdapter5);
        if (entityList5.size() == 0) {//只获取一次
            getCooperationCate(CooperationType.TYPE);
        }
    }

    /**
     * TIME panel, backed by entityList4 and mTypeAdapter4.
     */
    private void getTime(CooperationTypeListener cooperationTypeListener, FrameLayout fl_cooperation_container) {
        View viewProvinceSelect = LayoutInflater.from(context).inflate(R.layout.item_cooperation_list, fl_cooperation_container, true);
        RecyclerView rv_cooperation_list = viewProvinceSelect.findViewById(R.id.rv_list);
        rv_cooperation_list.setLayoutManager(new GridLayoutManager(context, 3));
        mTypeAdapter4 = new CooperationSelectAdapter(entityList4);
        rv_cooperation_list.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (CooperationSelectEntity cooperationSelectEntity : entityList4) {
                    cooperationSelectEntity.setSelect(false);
                }
                entityList4.get(position).setSelect(true);
                cooperationTypeListener.onItemSelect(entityList4.get(position).getName());
                dismiss();
            }
        });
        rv_cooperation_list.setAdapter(mTypeAdapter4);
        if (entityList4.size() == 0) {//只获取一次
            getCooperationCate(CooperationType.TIME);
        }
    }

    /**
     * 获取筛选条件
     */
    private void getCooperationCate(CooperationType cooperationType) {
        // A cached response is reused directly. Otherwise a failed request or null data leaves the
        // panel's list empty, so the next opening of that panel requests again.
        if (cooperationSelectEntity != null) {
            loadData(cooperationType);
        } else {
            DemandApi.getCooperationCate(new BaseCallback<BaseResponse<CooperationSelectListEntity>>() {
                                             @Override
                                             public void onSucc(BaseResponse<CooperationSelectListEntity> response) {
                                                 if (response.getData() == null) {//不做错误提示
                                                     return;
                                                 }
                                                 // The response is cached before loadData runs, so
                                                 // any later panel takes the cached branch.
                                                 cooperationSelectEntity = response.getData();
                                                 loadData(cooperationType);
                                             }

                                             @Override
                                             public void onError(Response response, Exception e) {
                                             }
                                         }, CooperationTypeProvider.this, AccountModel.getInstance().isLogin()
            );
        }
    }

    /**
     * Rebuilds one list from the cached response and passes it to its adapter. The matching
     * adapter must already exist, which holds when the panel methods call this, since each creates
     * its adapter first. The counter i marks only the first item selected: for three categories
     * the flags come out true, false, false.
     */
    private void loadData(CooperationType cooperationType) {
        int i = 0;
        switch (cooperationType) {
            case PROVINCE:
                entityList1.clear();
                for (CooperationSelectListEntity.CityBean cityBean : cooperationSelectEntity.getCity()) {
                    // Region entries carry the fixed id "0" and the province name, so only the
                    // name tells them apart.
                    entityList1.add(new CooperationSelectEntity("0", cityBean.getPro(), i == 0 ? true : false));
                    i++;
                }
                mTypeAdapter1.setNewData(entityList1);
                break;
            case INDUSTRY:
                entityList2.clear();
                for (CooperationSelectListEntity.CategoryBean categoryBean : cooperationSelectEntity.getCategory()) {
                    entityList2.add(new CooperationSelectEntity(categoryBean.getId(), categoryBean.getNewName(), i == 0 ? true : false));
                    i++;
                }
                mTypeAdapter2.setNewData(entityList2);
                break;
            case TYPES:
                entityList3.clear();
                for (CooperationSelectListEntity.TypesBean typesBean : cooperationSelectEntity.getTypes()) {
                    entityList3.add(new CooperationSelectEntity(typesBean.getId(), typesBean.getName(), i == 0 ? true : false));
                    i++;
                }
                mTypeAdapter3.setNewData(entityList3);
                break;
            case TIME:
                entityList4.clear();
                for (CooperationSelectListEntity.TimeBean timeBean : cooperationSelectEntity.getTime()) {
                    entityList4.add(new CooperationSelectEntity(timeBean.getId(), timeBean.getName(), i == 0 ? true : false));
                    i++;
                }
                mTypeAdapter4.setNewData(entityList4);
                break;
            case TYPE:
                entityList5.clear();
                for (CooperationSelectListEntity.TypeBean typeBean : cooperationSelectEntity.getType()) {
                    // Appending an empty string turns the type value into its string form for use
                    // as the id.
                    entityList5.add(new CooperationSelectEntity(typeBean.getType() + "", typeBean.getName(), i == 0 ? true : false));
                    i++;
                }
                mTypeAdapter5.setNewData(entityList5);
                break;
            default:
                break;
        }
    }

    /**
     * Receives only the display name of the pick, never its id.
     */
    public interface CooperationTypeListener {
        void onItemSelect(String name);
    }

    public enum CooperationType {
        /**
         * ALL serves only the constructor's preload, and YEAR has no case in either switch.
         */
        PROVINCE, INDUSTRY, TYPES, TYPE, TIME, YEAR, ALL
    }

    //切换分类
    public void switchIndustrySelect(String name) {
        if (entityList2.size() == 0) {//只获取一次
            for (CooperationSelectListEntity.CategoryBean categoryBean : cooperationSelectEntity.getCategory()) {
                entityList2.add(new CooperationSelectEntity(categoryBean.getId(), categoryBean.getNewName(), categoryBean.getNewName().equals(name) ? true : false));
            }
        } else {
            for (CooperationSelectEntity cooperationSelectEntity : entityList2) {
                if (cooperationSelectEntity.getName().equals(name)) {
                    cooperationSelectEntity.setSelect(true);
                } else {
                    cooperationSelectEntity.setSelect(false);
                }
            }
        }
    }
}
