/*
 * Implements a dropdown overlay, as a FrameLayout, that shows one chooser at a time and reports
 * the user's pick through a DatabaseTypeListener. openChooseView clears the overlay and, by
 * DatabaseType, inflates a location picker delegated to ExpandLocationSelect1, an industry list,
 * or an enterprise query sub-selector delegated to ExpandEnterpriseTypeSubSelect. Industry names
 * come from DatabaseApi.getSupplierParameter, are cached in typeAllEntity and are copied into
 * per-type lists that persist between openings until reset. openChooseView must run before any
 * chooser because it stores the Activity they need; a pick or a tap on the overlay background
 * hides the view with GONE.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.torvelix.droid.model.entity.ExpandTypeEntity;
import com.torvelix.droid.model.entity.TypeAllEntity;
import com.torvelix.droid.module.database.adapter.DatabaseCategoryAdapter;
import com.torvelix.droid.module.database.adapter.DatabaseCategoryFlowAdapter;
import com.torvelix.droid.module.loca.fragment.LocaFragment;
import com.torvelix.droid.presenters.view.LocaView;
import com.torvelix.droid.util.AnimationUtil;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also implements LocaView so a LocaHelper can deliver location results through onSuccess and
 * onFile.
 */
public class DatabaseTypeProvider1 extends FrameLayout implements LocaView {
    /**
     * Context given to the constructor; used to inflate layouts and to build list layout managers.
     */
    private Context mcontext;
    /**
     * Activity passed to openChooseView; null until the first call, and ExpandLocationSelect1 and
     * the location helper are built from it.
     */
    private Activity context;
    private List<DatabaseCategoryEntity> entityListProvince = new ArrayList<>();
    private TextView mTvLocCity;
    private TextView mTvLocRefresh;
    private LocaHelper mLocationHelper;
    private boolean isLoca = false;
    private String mCity;
    /**
     * Refers to the typeListHashMap list of the type last opened by getCustomType; loadData clears
     * and fills whatever list this points to.
     */
    private List<DatabaseCategoryEntity> entityList = new ArrayList<>();
    private DatabaseCategoryAdapter mTypeAdapter;
    /**
     * Server parameters fetched once; while non-null, getCooperationCate fills lists from it
     * without another request.
     */
    private TypeAllEntity typeAllEntity;
    private DatabaseCategoryFlowAdapter mTypeAdapterFlow;
    private ExpandLocationSelect1 locationSelect;

    public DatabaseTypeProvider1(@NonNull Context context) {
        super(context);
        mcontext = context;
        // A tap that reaches the overlay itself, rather than a child that handles it, hides the
        // overlay.
        setOnClickListener(view-> dismiss());
        getCooperationCate(DatabaseType.ALL);
    }
    /**
     * Type shown by the last openChooseView call, used so that reopening the same type acts as a
     * toggle.
     */
    private DatabaseType currentType;

    public DatabaseTypeProvider1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;
        getCooperationCate(DatabaseType.ALL);
    }

    public DatabaseTypeProvider1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mcontext = context;
    }

    private void show() {
        setVisibility(VISIBLE);

    }

    public void dismiss() {
        setVisibility(GONE);
    }

    private LinearLayout llCooperationContainer;

    private List<DatabaseCategoryEntity> entityListFlow;


    /**
     * If the same type is already visible the call only hides the overlay: INDUSTRY opened twice
     * in a row closes on the second call, while INDUSTRY then PROVINCE swaps the content.
     * Otherwise the previous chooser's views are removed so that only one chooser is inflated at a
     * time.
     */
    public void openChooseView(DatabaseType type, DatabaseTypeListener listener, Activity context) {
        if (currentType != null && currentType.equals(type) && getVisibility() == VISIBLE) {
            dismiss();
            return;
        }
        currentType = type;
        show();
        removeAllViews();
        setOnClickListener(v -> dismiss());
        // Must be set before the switch, because showLocationSelect builds ExpandLocationSelect1
        // from this Activity.
        this.context = context;
        switch (type) {
            case PROVINCE:
                showLocationSelect(listener);
                break;

            case INDUSTRY:
                getCustomType(listener, "行业类型", DatabaseType.INDUSTRY);
                break;

            case QUERY:
                getEnterpriseCustomListType(listener, DatabaseType.QUERY);
                break;
            // ALL lands here and leaves the overlay visible but empty after removeAllViews.
            default:
                break;
        }
    }

    /**
     * Inflating with attachToRoot true returns the root, so rootView is this overlay with the
     * layout added to it. The ExpandLocationSelect1 is built only on the first call and then kept,
     * so its callbacks forward to the listener captured at that time; the selected code is dropped
     * and only the name is passed on.
     */
    public void showLocationSelect(DatabaseTypeListener listener) {
        View rootView = LayoutInflater.from(mcontext).inflate(R.layout.item_expand_province_list, this, true);
        if (locationSelect==null){
            locationSelect = new ExpandLocationSelect1(context, new ExpandLocationSelect1.DatabaseTypeListener() {
                @Override
                public void onItemSelect(String code, String name) {
                    listener.onItemSelect(name);

                }

                @Override
                public void dismiss() {
                    DatabaseTypeProvider1.this.dismiss();
                }
            });
        }
        locationSelect.showViewData(rootView);


    }

    private void getProvince(DatabaseTypeListener listener, DatabaseType type, FrameLayout llCooperationContainer) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_cooperation_province_list, llCooperationContainer, true);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mcontext));
        mTypeAdapterProvince = new DatabaseCategoryAdapter(entityListProvince);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (DatabaseCategoryEntity entity1 : entityListProvince) {
                    entity1.setSelect(false);
                }
                entityListProvince.get(position).setSelect(true);
                listener.onItemSelect(entityListProvince.get(position).getName());
                dismiss();
            }
        });

        rvList.setAdapter(mTypeAdapterProvince);


        mTvLocCity = view.findViewById(R.id.tv_location_city);
        mTvLocRefresh = view.findViewById(R.id.tv_location_refresh);

        mLocationHelper = new LocaHelper(context, this);

        mTvLocCity.setOnClickListener(v -> {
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
        });
        mTvLocRefresh.setOnClickListener(v -> {
            if (ObjectUtils.isNotEmpty(mCity)) {
                mTvLocCity.setText("");
                isLoca = true;
                mLocationHelper.initLocation();
            } else {
                checkLocationPermission();
            }
        });
        if (entityListProvince.size() == 0) {
            getCooperationCate(type);
        }

        if (ObjectUtils.isEmpty(mCity)) {
            mLocationHelper.initLocation();
        } else {
            mTvLocCity.setText(mCity);
        }
    }

    /**
     * LocaView callback: stops location updates, stores the result in mCity and switches the
     * refresh control to its refresh icon and text.
     */
    @Override
    public void onSuccess(String tag, String province) {
        mLocationHelper.stopLocation();
        this.mCity = province;
        mTvLocCity.setText(province);
        mLocationHelper.getMlocationClient().stop();
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to the drawable's minimum size first.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.loca_refreshs);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvLocRefresh.setCompoundDrawables(drawable, null, null, null);
        mTvLocRefresh.setText("刷新");

    }

    /**
     * On failure the shown city falls back to a fixed nationwide label, and mCity keeps its
     * previous value.
     */
    @Override
    public void onFile(String error) {
        mLocationHelper.stopLocation();
        mTvLocRefresh.setCompoundDrawables(null, null, null, null);
        mTvLocRefresh.setText("开启定位");
        mTvLocCity.setText("全国");
    }


    /**
     * If the device's location service is off, opens the system location settings instead of
     * starting a fix; nothing restarts the fix on return, so the user has to tap again.
     */
    private void checkLocationPermission() {
        if (!LocaFragment.isLocServiceEnable(context)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
        } else {
            mLocationHelper.initLocation();
        }

    }


    private DatabaseCategoryAdapter mTypeAdapterProvince;
    /**
     * One category list per DatabaseType, kept across openings so that items and their select
     * flags persist until reset.
     */
    private HashMap<DatabaseType, List<DatabaseCategoryEntity>> typeListHashMap = new HashMap<>();

    /**
     * Reuses or creates the cached list for the type and binds a new adapter to that same list
     * object. A request is made only when the list is empty, so the second opening of INDUSTRY
     * shows the stored items and the last selection without a network call.
     */
    private void getCustomType(DatabaseTypeListener listener, String tag, DatabaseType type) {
        RecyclerView rvList;
        List<DatabaseCategoryEntity> list = typeListHashMap.get(type);
        if (list == null) {
            typeListHashMap.put(type, new ArrayList<>());
        }
        entityList = typeListHashMap.get(type);
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_dababase_catagory_list, this, true);

        rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mcontext));
        mTypeAdapter = new DatabaseCategoryAdapter(entityList);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every flag is cleared, the clicked item is set, then its name
                // is reported through both callbacks before the overlay hides.
                for (DatabaseCategoryEntity entity1 : entityList) {
                    entity1.setSelect(false);
                }
                entityList.get(position).setSelect(true);
                listener.onItemSelect(entityList.get(position).getName());
                listener.onItemWithIDSelect(entityList.get(position).getName(), entityList.get(position).getId());
                dismiss();
            }
        });
        rvList.setAdapter(mTypeAdapter);
        if (entityList.size() == 0) {
            getCooperationCate(type);
        }
    }

    private void getCustomFlowType(DatabaseTypeListener listener, String tag, DatabaseType type, FrameLayout llCooperationContainer) {
        RecyclerView rvList;
        List<DatabaseCategoryEntity> list = typeListHashMapFlow.get(type);
        if (list == null) {
            typeListHashMapFlow.put(type, new ArrayList<>());
        }
        entityListFlow = typeListHashMapFlow.get(type);
        View view = LayoutInflater.from(context).inflate(R.layout.item_dababase_catagory_list, llCooperationContainer, true);
        TextView tvType = view.findViewById(R.id.tv_type);
        if (tag == null) {
            tvType.setVisibility(GONE);
        } else {
            tvType.setText(tag);
        }
        rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        mTypeAdapterFlow = new DatabaseCategoryFlowAdapter(entityListFlow);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (DatabaseCategoryEntity entity1 : entityListFlow) {
                    entity1.setSelect(false);
                }
                entityListFlow.get(position).setSelect(true);
                listener.onItemSelect(entityListFlow.get(position).getName());
                listener.onItemWithIDSelect(entityListFlow.get(position).getName(), entityListFlow.get(position).getId());
                dismiss();
            }
        });
        rvList.setAdapter(mTypeAdapterFlow);
        if (entityListFlow.size() == 0) {
            getCooperationCate(type);
        }
    }

    private HashMap<DatabaseType, List<DatabaseCategoryEntity>> typeListHashMapFlow = new HashMap<>();


    private void getEnterpriseCustomListType(DatabaseTypeListener listener, DatabaseType type) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_expand_list_type, this, true);
        AnimationUtil.doAnimationFadeIn(view);


        ExpandEnterpriseTypeSubSelect enterpriseTypeSubSelect = subEnterpriseSelectHashMap.get(type);
        if (enterpriseTypeSubSelect == null) {
            enterpriseTypeSubSelect = new ExpandEnterpriseTypeSubSelect(mcontext, listener, type, this);
            enterpriseTypeSubSelect.showViewData(view);
            subEnterpriseSelectHashMap.put(type, enterpriseTypeSubSelect);
        }
        enterpriseTypeSubSelect.showViewData(view);

    }


    /**
     * One sub-selector per type, created on first use and then kept, so its state survives across
     * openings; each opening binds it to the newly inflated view.
     */
    private Map<DatabaseType, ExpandEnterpriseTypeSubSelect> subEnterpriseSelectHashMap = new HashMap<>();


    /**
     * With typeAllEntity cached the list is filled at once. Otherwise only INDUSTRY sends the
     * request, and every other type, including the ALL passed by the constructors, does nothing.
     */
    private void getCooperationCate(DatabaseType type) {
        if (typeAllEntity != null) {
            loadData(type);
        } else {
            switch (type) {
                case INDUSTRY:
                    DatabaseApi.getSupplierParameter(new BaseCallback<BaseResponse<TypeAllEntity>>() {
                        @Override
                        public void onSucc(@NonNull BaseResponse<TypeAllEntity> data) {
                            // Caches the response, so later openings, including those after reset,
                            // build their lists without another request.
                            typeAllEntity = data.getData();
                            loadData(type);
                        }
                    }, DatabaseTypeProvider1.this, AccountModel.getInstance().isLogin());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rebuilds entityList from the cached industries and hands it to mTypeAdapter, so
     * getCustomType must have created both first. Ids are positions as strings and only the first
     * item starts selected: industries A, B, C give ids "0", "1", "2" with only A selected.
     */
    private void loadData(DatabaseType type) {
        int i;
        switch (type) {
            case INDUSTRY:
                entityList.clear();
                i = 0;
                for (String item : typeAllEntity.getIndustry()) {
                    entityList.add(new DatabaseCategoryEntity(i + "", item, i == 0));
                    i++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            default:
                break;
        }


    }

    /**
     * Empties the cached category lists but keeps typeAllEntity and the enterprise sub-selectors.
     * The next INDUSTRY opening therefore gets a new empty list and refills it from the cached
     * data with no request.
     */
    public void reset() {
        entityListProvince.clear();
        typeListHashMap.clear();
        typeListHashMapFlow.clear();
    }


    /**
     * Abstract with empty bodies, so a caller overrides only the callbacks it needs; this class
     * itself calls only onItemSelect(String) and onItemWithIDSelect.
     */
    public abstract static class DatabaseTypeListener {
        public void onItemSelect(String tab) {
        }

        public void onItemWithIDSelect(String tab, String id) {
        }

        public void onItemSelect(int type, String tab) {
        }

        public void onItemSelect(ExpandTypeEntity type) {
        }

        public void onItemSelect(List<ExpandTypeEntity> type) {
        }
    }

    /**
     * openChooseView handles PROVINCE, INDUSTRY and QUERY; ALL appears only in the constructors'
     * getCooperationCate calls.
     */
    public enum DatabaseType {
        ALL, PROVINCE, INDUSTRY,QUERY;
    }


}
