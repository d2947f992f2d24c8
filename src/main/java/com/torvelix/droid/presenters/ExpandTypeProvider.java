/*
 * Builds the drop-down filter panel shown in a container layout: openChooseView inflates the list
 * for one DatabaseType into the container's fl_container frame, and tapping a row marks it
 * selected, reports it to the caller's DatabaseTypeListener and hides the panel. Rows come from
 * two server responses, getAllCity cached in categoryListEntity and getBuiltCondition cached in
 * categorysListEntity, or from fixed lists, and loadData turns them into DatabaseCategoryEntity
 * rows. Each type keeps its own row list in typeListHashMap, so selection flags survive closing
 * and reopening. The province view also shows the device's located city through LocaHelper, which
 * answers through the LocaView callbacks onSuccess and onFile.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.AllEntity;
import com.torvelix.droid.model.entity.ConitionsEntity;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.torvelix.droid.model.entity.ProEntity;
import com.torvelix.droid.model.entity.TimeEntity;
import com.torvelix.droid.module.database.adapter.DatabaseCategoryAdapter;
import com.torvelix.droid.module.loca.fragment.LocaFragment;
import com.torvelix.droid.presenters.view.LocaView;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class ExpandTypeProvider implements LocaView {

    /**
     * Province rows, filled by loadData(PROVINCE) and shown through mTypeAdapterProvince; kept
     * apart from entityList so the province list is not replaced when a custom panel opens.
     */
    private List<DatabaseCategoryEntity> entityListProvince = new ArrayList<>();
    private DatabaseCategoryAdapter mTypeAdapter;
    private DatabaseCategoryAdapter mTypeAdapterProvince;
    /**
     * Alias to the typeListHashMap entry of the custom panel opened last; click handlers and
     * loadData both work on this shared reference.
     */
    private List<DatabaseCategoryEntity> entityList;
    private LinearLayout llCooperationContainer;
    /**
     * Response of getAllCity, which supplies provinces, money ranges and times; stays null until a
     * request returns non-null data.
     */
    private AllEntity categoryListEntity;
    /**
     * Response of getBuiltCondition, which supplies the CODE and APPROVAL_TYPE rows.
     */
    private AllEntity categorysListEntity;
    private Activity context;
    private TextView mTvLocCity;
    private String mCity;
    private TextView mTvLocRefresh;
    /**
     * Type of the last opened panel; openChooseView uses it to toggle, and loadData uses it to
     * drop results meant for a panel that is no longer open.
     */
    private DatabaseType currentType;
    private LocaHelper mLocationHelper;
    private boolean isLoca = false;
    /**
     * One row list per type, created on first opening, so a reopened panel shows the same list
     * with its earlier selection.
     */
    private HashMap<DatabaseType, List<DatabaseCategoryEntity>> typeListHashMap = new HashMap<>();
    /**
     * Created on the first province opening and reused afterwards.
     */
    private ExpandLocationSelect locationSelect;

    public ExpandTypeProvider(final LinearLayout llCooperationContainer, Activity context) {
        this.llCooperationContainer = llCooperationContainer;
        this.context = context;
        // Tapping the container outside the list hides the whole panel.
        llCooperationContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        /**
         * 初始化城市 条件
         */
        getCooperationCate(DatabaseType.ALL);
        // Both requests start here so data is cached before the first panel opens; loadData(ALL)
        // does nothing, since currentType is still null and ALL is not PROVINCE.
        getBuiltCondition(DatabaseType.ALL);
    }


    private void show() {
        llCooperationContainer.setVisibility(View.VISIBLE);
    }

    private void dismiss() {
        llCooperationContainer.setVisibility(View.GONE);
    }

    /**
     * Opening the type that is already visible acts as a toggle: opening MONEY twice in a row
     * hides the panel, while MONEY followed by TIME swaps in the TIME list.
     */
    public void openChooseView(DatabaseType type, final DatabaseTypeListener listener) {
        if (currentType != null && currentType.equals(type) && llCooperationContainer.getVisibility()==View.VISIBLE) {
            dismiss();
            return;
        }
        show();
        // Must be set before the builders below run, because loadData only fills a custom list
        // whose type equals currentType.
        currentType = type;
        FrameLayout flBottom = (FrameLayout) llCooperationContainer.findViewById(R.id.fl_container);
        // Each builder inflates with attach set to true, so old content has to be removed first or
        // panels would stack in the frame.
        flBottom.removeAllViews();

        switch (type) {
            case ALL:
                // ALL shows the container with an empty frame.
                break;
            case PROVINCE:
                showLocationSelect(listener, flBottom);
                break;
            case MONEY:
                //项目金额
                getCustomType(listener, "金额", DatabaseType.MONEY, flBottom);
                break;
            case TIME:
                getCustomType(listener, "时间", DatabaseType.TIME, flBottom);
                break;
            case TYPE:
                getCustomType(listener, "公告类型", DatabaseType.TYPE, flBottom);
                break;
            case YEAR:
                getCustomType(listener, "时间", DatabaseType.YEAR, flBottom);
                break;
            case MONTH:
                getCustomType(listener, "时间", DatabaseType.MONTH, flBottom);
                break;
            // CODE and APPROVAL_TYPE use getCustomTypes, which fills from the getBuiltCondition
            // data instead of getAllCity.
            case CODE:
                getCustomTypes(listener, "项目类型", DatabaseType.CODE, flBottom);
                break;
            case APPROVAL_TYPE:
                getCustomTypes(listener, "审批类型", DatabaseType.APPROVAL_TYPE, flBottom);
                break;
        }
    }


    /**
     * 展开地址选择
     * @param listener
     * @param flBottom
     */
    private void showLocationSelect(final DatabaseTypeListener listener, FrameLayout flBottom) {
        // The inflated layout is attached to flBottom and returned; a fresh view is made on every
        // opening and handed to the reused locationSelect.
        View  currentView = LayoutInflater.from(context).inflate(R.layout.item_expand_province_list, flBottom, true);
        if(locationSelect==null){
            locationSelect=new ExpandLocationSelect(context, new ExpandLocationSelect.DatabaseTypeListener() {
                @Override
                public void onItemSelect(String pro,String city) {
                    // Both listener overloads are called, the city-only one first, so a listener
                    // may override either.
                    listener.onItemSelect(city);
                    listener.onItemSelect(pro,city);
                }

                @Override
                public void dismiss() {
                    ExpandTypeProvider.this.dismiss();
                }
            });
            locationSelect.showViewData(currentView);
        }
        locationSelect.showViewData(currentView);


    }

    /**
     * Builds the province list with a shortcut row for the located city; tapping a row clears
     * every flag, selects that row, reports its name and hides the panel.
     */
    private void getProvince(final DatabaseTypeListener listener, FrameLayout flBottom) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cooperation_province_list, flBottom, true);

        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);

        rvList.setLayoutManager(new LinearLayoutManager(context));
        mTypeAdapterProvince = new DatabaseCategoryAdapter(entityListProvince);

        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (DatabaseCategoryEntity entity : entityListProvince) {
                    entity.setSelect(false);
                }
                entityListProvince.get(position).setSelect(true);
                listener.onItemSelect(entityListProvince.get(position).getName());
                dismiss();
            }
        });


        rvList.setAdapter(mTypeAdapterProvince);

        // An empty list starts loading; when the city data is already cached, loadData fills the
        // list at once.
        if (entityListProvince.size() == 0) {
            getCooperationCate(DatabaseType.PROVINCE);
        }
        /**
         * 定位相关
         */
        mTvLocCity = (TextView) view.findViewById(R.id.tv_location_city);
        mTvLocRefresh = (TextView) view.findViewById(R.id.tv_location_refresh);
        mLocationHelper = new LocaHelper(context, this);
        // Tapping the located city selects the province row whose name equals mCity exactly and
        // deselects the others; nothing happens before a location is known.
        mTvLocCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ObjectUtils.isNotEmpty(mCity)) {
                    for (DatabaseCategoryEntity entity : entityListProvince) {
                        if (entity.getName().equals(mCity)) {
                            entity.setSelect(true);
                        } else {
                            entity.setSelect(false);
                        }
                    }
                    listener.onItemSelect(mCity);
                    dismiss();
                }
            }
        });
        // With a city already known, refresh clears the label and locates again; without one, the
        // device location service is checked first.
        mTvLocRefresh.setOnClickListener(v -> {
            if (ObjectUtils.isNotEmpty(mCity)) {
                mTvLocCity.setText("");
                isLoca = true;
                mLocationHelper.initLocation();
                return;
            }
            checkLocationPermission();
        });
        // Location runs only until a city is found; later openings reuse mCity.
        if (ObjectUtils.isEmpty(mCity)) {
            mLocationHelper.initLocation();
        } else {
            mTvLocCity.setText(mCity);
        }

    }

    /**
     * The second argument becomes mCity, and location stops after the first result.
     */
    @Override
    public void onSuccess(String s, String province) {
        mCity = province;
        mTvLocCity.setText(province);
        mLocationHelper.stopLocation();
        Drawable drawable = context.getResources().getDrawable(R.mipmap.loca_refreshs);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
        // before it is applied.
        drawable.setBounds(0, 0, drawable.getMinimumHeight(), drawable.getMinimumWidth());
        mTvLocRefresh.setCompoundDrawables(drawable, null, null, null);
        mTvLocRefresh.setText("刷新");
    }

    @Override
    public void onFile(String s) {
        mLocationHelper.stopLocation();
        mTvLocRefresh.setCompoundDrawables(null, null, null, null);
        mTvLocRefresh.setText("开启定位");
        mTvLocCity.setText("全国");
    }


    /**
     * When the location service is off this only opens the system settings screen; location starts
     * on a later tap of refresh.
     */
    private void checkLocationPermission() {
        //判断定位服务是否开启
        boolean service = LocaFragment.isLocServiceEnable(context);
        if (!service) {
            //打开定位设置
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
        } else {
            //定位吧
            mLocationHelper.initLocation();
        }
    }

    /**
     * Builds a single-choice list for a getAllCity-based or fixed type; a tap reports the row's
     * name, then its id and name, and hides the panel.
     */
    private void getCustomType(final DatabaseTypeListener listener, String name, DatabaseType type, FrameLayout flBottom) {
        if (typeListHashMap.get(type) == null) {
            typeListHashMap.put(type, new ArrayList<>());
        }
        // entityList and mTypeAdapter always point at the most recently opened panel. loadData
        // fills them only when the requested type is still the most recently opened panel.
        entityList = typeListHashMap.get(type);
        View view = LayoutInflater.from(context).inflate(R.layout.item_dababase_catagory_list, flBottom, true);

        TextView tvType = (TextView) view.findViewById(R.id.tv_type);
        if (name == null) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setText(name);
        }
        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);

        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter wraps the same list instance that loadData later clears and refills.
        mTypeAdapter = new DatabaseCategoryAdapter(entityList);

        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (DatabaseCategoryEntity entity : entityList) {
                    entity.setSelect(false);
                }
                entityList.get(position).setSelect(true);
                listener.onItemSelect(entityList.get(position).getName());
                listener.onItemSelect(entityList.get(position).getId(), entityList.get(position).getName());
                dismiss();
            }
        });

        rvList.setAdapter(mTypeAdapter);

        // An empty list means the first opening or a reset; with cached data loadData runs at once
        // because currentType already equals type.
        if (entityList.size() == 0) {
            getCooperationCate(type);
        }
    }


    /**
     * Same as getCustomType except that an empty list is filled from the getBuiltCondition data.
     */
    private void getCustomTypes(final DatabaseTypeListener listener, String name, DatabaseType type, FrameLayout flBottom) {
        if (typeListHashMap.get(type) == null) {
            typeListHashMap.put(type, new ArrayList<>());
        }
        entityList = typeListHashMap.get(type);
        View view = LayoutInflater.from(context).inflate(R.layout.item_dababase_catagory_list, flBottom, true);

        TextView tvType = (TextView) view.findViewById(R.id.tv_type);
        if (name == null) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setText(name);
        }
        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);

        rvList.setLayoutManager(new LinearLayoutManager(context));
        mTypeAdapter = new DatabaseCategoryAdapter(entityList);

        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (DatabaseCategoryEntity entity : entityList) {
                    entity.setSelect(false);
                }
                entityList.get(position).setSelect(true);
                listener.onItemSelect(entityList.get(position).getName());
                listener.onItemSelect(entityList.get(position).getId(), entityList.get(position).getName());
                dismiss();
            }
        });

        rvList.setAdapter(mTypeAdapter);

        if (entityList.size() == 0) {
            getBuiltCondition(type);
        }

    }

    /**
     * Uses the cached response when present; otherwise fetches it, and a response with null data
     * leaves the cache null so the next opening asks again.
     */
    private void getCooperationCate(DatabaseType type) {
        if (categoryListEntity != null) {
            loadData(type);
            return;
        }

        ZhaoBiaoApi.getAllCity(new BaseCallback<BaseResponse<AllEntity>>() {
            @Override
            public void onSucc(BaseResponse<AllEntity> allEntity) {

                if (allEntity.getData() == null) return;
                categoryListEntity = allEntity.getData();
                loadData(type);
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, this, AccountModel.getInstance().isLogin());


    }

    /**
     * Same caching as getCooperationCate, for the condition data behind CODE and APPROVAL_TYPE.
     */
    private void getBuiltCondition(DatabaseType type) {
        if (categorysListEntity != null) {
            loadData(type);
            return;
        }

        ZhaoBiaoApi.getBuiltCondition(new BaseCallback<BaseResponse<AllEntity>>() {
            @Override
            public void onSucc(BaseResponse<AllEntity> allEntity) {
                if (allEntity.getData() == null) return;
                categorysListEntity = allEntity.getData();
                loadData(type);
            }
        }, this, AccountModel.getInstance().isLogin());


    }

    private void loadData(DatabaseType type) {
        // PROVINCE is exempt because it has its own list and adapter. Example: TIME is opened, its
        // request is pending, then CODE is opened; the TIME result arrives with currentType CODE
        // and is dropped, and the next TIME opening refills from the cache.
        if (type != DatabaseType.PROVINCE && type != currentType) {
            return;
        }
        switch (type) {
            case ALL:
                break;
            case PROVINCE:
                entityListProvince.clear();
                int i = 0;
                for (ProEntity entity : categoryListEntity.getCity()) {
                    // Every province row gets id "0"; only the first row starts selected.
                    entityListProvince.add(new DatabaseCategoryEntity("0", entity.getPro(), i == 0));
                    i++;
                }
                mTypeAdapterProvince.setNewData(entityListProvince);

                break;
            case MONEY:
                entityList.clear();

                int j = 0;
                for (String money : categoryListEntity.getMoney()) {
                    // Money rows take their position as id, "0", "1" and so on, with the first row
                    // selected.
                    entityList.add(new DatabaseCategoryEntity(j + "", money, j == 0));
                    j++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case TIME:
                entityList.clear();

                int k = 0;
                for (TimeEntity entity : categoryListEntity.getTime()) {
                    // Time rows keep the server's id; the first row starts selected.
                    entityList.add(new DatabaseCategoryEntity(entity.getId() + "", entity.getName(), k == 0));
                    k++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case TYPE:
                entityList.clear();
                // Fixed rows with ids "0" to "2" and nothing preselected.
                entityList.add(new DatabaseCategoryEntity("0", "工商信息", false));
                entityList.add(new DatabaseCategoryEntity("1", "股东信息", false));
                entityList.add(new DatabaseCategoryEntity("2", "主要人员", false));

                mTypeAdapter.setNewData(entityList);

                break;
            case YEAR:
                entityList.clear();

                // Fixed rows with ids "0" to "5" and nothing preselected.
                entityList.add(new DatabaseCategoryEntity("0", "全部时间", false));
                entityList.add(new DatabaseCategoryEntity("1", "1年内", false));
                entityList.add(new DatabaseCategoryEntity("2", "1-5年", false));
                entityList.add(new DatabaseCategoryEntity("3", "5-10年", false));
                entityList.add(new DatabaseCategoryEntity("4", "10-15年", false));
                entityList.add(new DatabaseCategoryEntity("5", "15年以上", false));

                mTypeAdapter.setNewData(entityList);


                break;
            case MONTH:
                entityList.clear();
                // Fixed rows; the first one starts selected.
                entityList.add(new DatabaseCategoryEntity("0", "全部时间", true));
                entityList.add(new DatabaseCategoryEntity("0", "1个月内", false));
                entityList.add(new DatabaseCategoryEntity("0", "6个月内", false));
                entityList.add(new DatabaseCategoryEntity("0", "1年内", false));
                entityList.add(new DatabaseCategoryEntity("0", "2年内", false));
                entityList.add(new DatabaseCategoryEntity("0", "2年以上", false));

                mTypeAdapter.setNewData(entityList);
                break;
            case CODE:
                entityList.clear();
                int l = 0;
                // Condition rows keep the server's id, with the first row selected.
                for (ConitionsEntity entity : categorysListEntity.getCode()) {
                    entityList.add(new DatabaseCategoryEntity(entity.getId() + "", entity.getName(), l == 0));
                    l++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case APPROVAL_TYPE:
                entityList.clear();
                int m = 0;
                for (ConitionsEntity entity : categorysListEntity.getType()) {
                    entityList.add(new DatabaseCategoryEntity(entity.getId() + "", entity.getName(), m == 0));
                    m++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
        }
    }


    /**
     * Clears the province list and the list of the custom panel opened last; other lists in
     * typeListHashMap keep their rows. No adapter is refreshed here, and the next opening of a
     * cleared type finds it empty and reloads it.
     */
    public void reset() {

        entityListProvince.clear();

        entityList.clear();
    }

    /**
     * Panels that openChooseView can open; ALL fills nothing.
     */
    public enum DatabaseType {
        ALL,
        PROVINCE,
        MONEY,
        TIME,
        TYPE,
        YEAR,
        MONTH,
        CODE,
        APPROVAL_TYPE,
    }


    /**
     * Both callbacks default to doing nothing, so a caller overrides only the form it needs;
     * custom lists send id and name to the two-argument form, and the location select sends
     * province and city.
     */
    public static abstract class DatabaseTypeListener {

        public void onItemSelect(String location) {

        }
        public void onItemSelect(String left,String right) {

        }
    }
}
