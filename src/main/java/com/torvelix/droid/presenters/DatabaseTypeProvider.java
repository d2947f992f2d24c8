/*
 * Builds the pop-up filter panels for database search screens inside one container layout and
 * reports what the user picks. openChooseView toggles the container and picks a builder for the
 * requested DatabaseType, after clearing the previous panel. List panels keep one cached option
 * list per type and fill it only when it is empty. They do this through getCooperationCate, which
 * chooses a server endpoint, and loadData, which turns the stored response into selectable
 * entries. A pick is sent through DatabaseTypeListener and then the container is hidden; location
 * results come back through the LocaView callbacks onSuccess and onFile.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CityEntity;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.torvelix.droid.model.entity.DatabaseCategoryListEntity;
import com.torvelix.droid.model.entity.TypeAllEntity;
import com.torvelix.droid.model.entity.TypeAllEntity1;
import com.torvelix.droid.module.database.adapter.DatabaseCategoryAdapter;
import com.torvelix.droid.module.database.adapter.DatabaseCategoryFlowAdapter;
import com.torvelix.droid.module.loca.fragment.LocaFragment;
import com.torvelix.droid.presenters.view.LocaView;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * 描述：数据库加载类
 */
public class DatabaseTypeProvider implements LocaView {
    private Activity context;
    /**
     * Outer panel whose visibility is the open or closed state used by openChooseView; each option
     * panel is inflated into its fl_container child.
     */
    private LinearLayout llCooperationContainer;
    /**
     * Rebuilt by every getCustomType call; loadData pushes data into whichever adapter was built
     * last.
     */
    private DatabaseCategoryAdapter mTypeAdapter;
    private DatabaseCategoryFlowAdapter mTypeAdapterFlow;
    private DatabaseCategoryAdapter mTypeAdapterProvince;

    //搜索模式
    private DatabaseCategoryAdapter mTypeAdapterMode2;
    //发布时间
    private DatabaseCategoryAdapter mTypeAdapterMode3;


    private List<DatabaseCategoryEntity> entityListProvince = new ArrayList<>();

    /**
     * Both location selectors are built on the first request of their type and then reused, so
     * their selection state lasts across openings.
     */
    private ExpandLocationSelect1 locationSelect;
    private ExpandLocationSelect2 locationSelect2;

    /**
     * Last type opened; compared with the next request so that asking for the same type while the
     * panel is visible closes it.
     */
    private DatabaseType currentType;

    private boolean isLoca = false;


    private List<DatabaseCategoryEntity> entityListMode2 = new ArrayList<>();
    private List<DatabaseCategoryEntity> entityListMode3 = new ArrayList<>();

    /**
     * Not an independent list: getCustomType points it at the cached list of the type being
     * opened, so the click handler and loadData work on that cached list.
     */
    private List<DatabaseCategoryEntity> entityList = new ArrayList<>();
    /**
     * One option list per DatabaseType, created empty on first opening and filled by loadData; a
     * non-empty entry means the next opening reuses it without a request.
     */
    private HashMap<DatabaseType, List<DatabaseCategoryEntity>> typeListHashMap = new HashMap<>();

    /**
     * Same role as entityList and typeListHashMap, but for panels shown with the flow adapter; in
     * this class only PROOF_TYPE uses them.
     */
    private List<DatabaseCategoryEntity> entityListFlow;
    private HashMap<DatabaseType, List<DatabaseCategoryEntity>> typeListHashMapFlow = new HashMap<>();

    /**
     * Holds the latest response from any endpoint that returns TypeAllEntity; each callback
     * overwrites it right before calling loadData, which reads it at once.
     */
    private TypeAllEntity typeAllEntity;
    private TypeAllEntity1 typeAllEntity1;

    /**
     * Source for the TIME and BID_TYPE lists, from getDatabaseCategory.
     */
    private DatabaseCategoryListEntity categoryListEntity;
    private LocaHelper mLocationHelper;
    private TextView mTvLocCity;
    private TextView mTvLocRefresh;
    private String mCity;


    /**
     * Needs the container and the activity used for inflation and for starting the location
     * settings screen.
     */
    public DatabaseTypeProvider(LinearLayout llCooperationContainer, Activity context) {
        this.llCooperationContainer = llCooperationContainer;
        this.context = context;
        // A click on the container itself closes the panel.
        llCooperationContainer.setOnClickListener(v -> {
            dismiss();
        });
        //数据库的参数
        getCooperationCate(DatabaseType.ALL);
    }

    private void show() {
        llCooperationContainer.setVisibility(View.VISIBLE);
    }

    private void dismiss() {
        llCooperationContainer.setVisibility(View.GONE);
    }

    /**
     * 打开选择界面
     *
     * @param type     类型
     * @param listener 回调
     */
    public void openChooseView(DatabaseType type, DatabaseTypeListener listener) {
        //第一步，判断是否已经显示，若显示再验证type是否相同，如果相同，就隐藏。否则显示
        if (currentType != null && currentType.equals(type) && llCooperationContainer.getVisibility() == View.VISIBLE) {
            // Same type requested while open acts as a toggle: for example, tapping the MAJOR
            // filter twice opens it and then closes it without rebuilding.
            dismiss();
            return;
        } else {
            // A different type, or a hidden panel, always rebuilds the content, even if the same
            // type was shown before.
            show();
        }
        currentType = type;
        FrameLayout flContainer = llCooperationContainer.findViewById(R.id.fl_container);
        // Every builder inflates with attachToRoot set to true, so without this clear the new
        // panel would be added beside the old one.
        flContainer.removeAllViews();
        // A type with no case here, such as ALL, leaves the container shown but empty.
        switch (type) {
            case PROVINCE:
                showLocationSelect(listener, flContainer);

                break;

            case PROVINCEMORE:
                showLocationSelect1(listener, flContainer);

                break;

            case PROVINCESINGLE:
                getCustomType(listener, "地区", DatabaseType.PROVINCESINGLE, flContainer);
                break;
            case WIN_BID_MONEY:
                getCustomType(listener, "中标金额", DatabaseType.WIN_BID_MONEY, flContainer);
                break;
            case MAJOR:
                getCustomType(listener, "专业分类", DatabaseType.MAJOR, flContainer);
                break;
            case GRADE:
                getCustomType(listener, "建造师等级", DatabaseType.GRADE, flContainer);
                break;
            case TIME:
                getCustomType(listener, "注册时间", DatabaseType.TIME, flContainer);

                break;
            case BID_TYPE:
                getCustomType(listener, "行业分类", DatabaseType.BID_TYPE, flContainer);

                break;
            case MONEY:
                getCustomType(listener, "中标金额", DatabaseType.MONEY, flContainer);

                break;
            case BID_TIME:
                getCustomType(listener, "中标时间", DatabaseType.BID_TIME, flContainer);

                break;
            case PROOF_TYPE:
                getCustomFlowType(listener, "资质类别", DatabaseType.PROOF_TYPE, flContainer);
                break;
            case PROOF_GRADE:
                getCustomType(listener, "资质等级", DatabaseType.PROOF_GRADE, flContainer);
                break;
            case PROOF_TIME:
                getCustomType(listener, "发证时间", DatabaseType.PROOF_TIME, flContainer);

                break;
            case PHONE:
                getCustomType(listener, null, DatabaseType.PHONE, flContainer);
                break;

            case CODE:
                getCustomType(listener, "拟在建项目类型", DatabaseType.CODE, flContainer);
                break;
            case APPROVAL_TYPE:
                getCustomType(listener, "拟在建审批类型", DatabaseType.APPROVAL_TYPE, flContainer);
                break;
            case BUILTTIME:
                getCustomType(listener, "拟在建时间", DatabaseType.BUILTTIME, flContainer);
                break;


            case INDUSTRY:
                getCustomType(listener, "供应商行业", DatabaseType.INDUSTRY, flContainer);
                break;
            case ZQMONEY:
                getCustomType(listener, "政企金额", DatabaseType.ZQMONEY, flContainer);
                break;
            case ZQTIME:
                getCustomType(listener, "政企时间", DatabaseType.ZQTIME, flContainer);
                break;

            case RESULTS_SORT:
                getCustomType(listener, "业绩排序", DatabaseType.RESULTS_SORT, flContainer);
                break;

            // Unlike the single lists, the mode panel reports nothing until its confirm button is
            // pressed.
            case MODE:
                getMode(listener, flContainer);
                break;

            case PROBJECTNAME:
                getCustomType(listener, "项目名称", DatabaseType.PROBJECTNAME, flContainer);
                break;

            case PROBJECTTYPE:
                getCustomType(listener, "项目类型", DatabaseType.PROBJECTTYPE, flContainer);
                break;

            case CATEGORY:
                getCustomType(listener, "人脉探寻行业类型", DatabaseType.CATEGORY, flContainer);
                break;
            case COOPERATIONTYPE:
                getCustomType(listener, "供需类型", DatabaseType.COOPERATIONTYPE, flContainer);
                break;

        }
    }

    /**
     * inflate with attachToRoot set to true returns flContainer itself, so the view handed to the
     * selector is the container holding the new layout.
     */
    public void showLocationSelect(DatabaseTypeListener listener, FrameLayout flContainer) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expand_province_list, flContainer, true);
        // Because the selector is built only once, its callback keeps forwarding to the listener
        // passed in on this first call.
        if (locationSelect == null) {
            locationSelect = new ExpandLocationSelect1(context, new ExpandLocationSelect1.DatabaseTypeListener() {
                @Override
                public void onItemSelect(String province, String city) {
                    // Only the city reaches the outer listener; the province is dropped.
                    listener.onItemSelect(city);
                }

                @Override
                public void dismiss() {
                    DatabaseTypeProvider.this.dismiss();
                }
            });
        }
        locationSelect.showViewData(view);
    }

    public void showLocationSelect1(DatabaseTypeListener listener, FrameLayout flContainer) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expand_province_list1, flContainer, true);
        // Built once, like the single-city selector, so the listener captured here is the one used
        // on later openings too.
        if (locationSelect2 == null) {
            locationSelect2 = new ExpandLocationSelect2(context, new ExpandLocationSelect2.DatabaseTypeListener() {
                @Override
                public void onItemSelect(String province, String city) {
                    listener.onItemSelect(city);
                }

                @Override
                public void dismiss() {
                    DatabaseTypeProvider.this.dismiss();
                }
            });
        }
        locationSelect2.showViewData(view);
    }

    private void getProvince(DatabaseTypeListener listener, DatabaseType type, FrameLayout flContainer) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cooperation_province_list, flContainer, true);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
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
        mTvLocCity = view.findViewById(R.id.tv_location_city);
        mTvLocRefresh = view.findViewById(R.id.tv_location_refresh);
        mLocationHelper = new LocaHelper(context, this);
        mTvLocCity.setOnClickListener(v -> {
            //点击当前城市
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
            //已有城市则重新定位，否则检查定位服务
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
     * Stores the located city in mCity so that later panel builds show it without locating again,
     * then changes the refresh control to the refresh icon with the label "刷新".
     */
    @Override
    public void onSuccess(String province, String city) {
        // Both stopLocation and the client's stop are called, so no further location updates
        // arrive after the first success.
        mLocationHelper.stopLocation();
        mCity = city;
        mTvLocCity.setText(city);
        mLocationHelper.getMlocationClient().stop();
        Drawable refresh = context.getResources().getDrawable(R.mipmap.loca_refreshs);
        refresh.setBounds(0, 0, refresh.getMinimumHeight(), refresh.getMinimumWidth());
        mTvLocRefresh.setCompoundDrawables(refresh, null, null, null);
        mTvLocRefresh.setText("刷新");
    }

    @Override
    public void onFile(String message) {
        mLocationHelper.stopLocation();
        mTvLocRefresh.setCompoundDrawables(null, null, null, null);
        mTvLocRefresh.setText("开启定位");
        mTvLocCity.setText("全国");
    }

    private void checkLocationPermission() {
        // When the system location service is off, the user is sent to the system location
        // settings; otherwise locating starts at once.
        if (!LocaFragment.isLocServiceEnable(context)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
        } else {
            mLocationHelper.initLocation();
        }
    }

    /**
     * Builds two three-column grids, search mode and publish time, whose taps only move the
     * selection; the choice is sent only by the confirm button.
     */
    private void getMode(DatabaseTypeListener listener, FrameLayout flContainer) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dababase_catagory_two_list, flContainer, true);
        TextView tvType2 = view.findViewById(R.id.tv_type2);
        tvType2.setText("搜索模式");
        RecyclerView rvList2 = view.findViewById(R.id.rv_list2);
        rvList2.setLayoutManager(new GridLayoutManager(context, 3));
        mTypeAdapterMode2 = new DatabaseCategoryAdapter(entityListMode2);
        rvList2.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: exactly the tapped position becomes selected and every other
                // entry is cleared.
                for (int i = 0; i < entityListMode2.size(); i++) {
                    DatabaseCategoryEntity entity = entityListMode2.get(i);
                    if (i == position) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                }
                // Entries are changed in place, so the adapter must be told to redraw or the check
                // marks would stay as they were.
                mTypeAdapterMode2.notifyDataSetChanged();
            }
        });
        rvList2.setAdapter(mTypeAdapterMode2);
        TextView tvType3 = view.findViewById(R.id.tv_type3);
        tvType3.setText("发布时间");
        RecyclerView rvList3 = view.findViewById(R.id.rv_list3);
        rvList3.setLayoutManager(new GridLayoutManager(context, 3));
        mTypeAdapterMode3 = new DatabaseCategoryAdapter(entityListMode3);
        rvList3.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < entityListMode3.size(); i++) {
                    DatabaseCategoryEntity entity = entityListMode3.get(i);
                    if (i == position) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                }
                mTypeAdapterMode3.notifyDataSetChanged();
            }
        });
        rvList3.setAdapter(mTypeAdapterMode3);
        // Only closes the panel; the selections in both grids stay as they were and show again
        // next time.
        view.findViewById(R.id.tv_clear_selected).setOnClickListener(v -> {
            dismiss();
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Both values stay as empty strings when their grid has no selected entry, for example
            // before the option lists have loaded.
            String id2 = "";
            String content3 = "";
            for (DatabaseCategoryEntity entity : entityListMode2) {
                if (entity.isSelect()) {
                    id2 = entity.getId();
                }
            }
            for (DatabaseCategoryEntity entity : entityListMode3) {
                if (entity.isSelect()) {
                    content3 = entity.getName();
                }
            }
            // The first argument carries the chosen mode's id ("2" or "1") and the second carries
            // the chosen time's name.
            listener.onItemWithIDSelect(id2, content3);
            dismiss();
        });
        // The mode lists are loaded only once; reset does not clear them, so they last for the
        // whole life of this object.
        if (entityListMode2.size() == 0) {
            getCooperationCate(DatabaseType.MODE);
        }
    }

    /**
     * Builds a single-choice list for one type over that type's cached list, where one tap reports
     * the entry and closes the panel, and starts a load only when the cache is still empty.
     */
    private void getCustomType(DatabaseTypeListener listener, String title, DatabaseType type, FrameLayout flContainer) {
        // First opening of this type: an empty list is stored so that loadData has a target and
        // later openings find the same object.
        if (typeListHashMap.get(type) == null) {
            typeListHashMap.put(type, new ArrayList<>());
        }
        // entityList is pointed at the cached list for this type. loadData writes into entityList
        // and mTypeAdapter only while entityList is still the cached list of the type it loads.
        entityList = typeListHashMap.get(type);
        View view = LayoutInflater.from(context).inflate(R.layout.item_dababase_catagory_list, flContainer, true);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter wraps the cached list object itself, so a list filled later by loadData or
        // kept from an earlier opening appears in this adapter.
        mTypeAdapter = new DatabaseCategoryAdapter(entityList);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every entry and then marks the tapped one, so the cached list keeps
                // exactly one selected entry for the next opening.
                for (DatabaseCategoryEntity entity : entityList) {
                    entity.setSelect(false);
                }
                entityList.get(position).setSelect(true);
                // Both callbacks fire, the name-only one first and then name with id, so a
                // listener can override either one.
                listener.onItemSelect(entityList.get(position).getName());
                listener.onItemWithIDSelect(entityList.get(position).getName(), entityList.get(position).getId());
                dismiss();
            }
        });
        rvList.setAdapter(mTypeAdapter);
        // A failed request never calls loadData, so the list stays empty and the next opening of
        // this type tries again.
        if (entityList.size() == 0) {
            getCooperationCate(type);
        }
    }

    /**
     * Same flow as getCustomType but with the flow adapter and its own cache, and it also sets the
     * title, hiding the title view when the title is null.
     */
    private void getCustomFlowType(DatabaseTypeListener listener, String title, DatabaseType type, FrameLayout flContainer) {
        if (typeListHashMapFlow.get(type) == null) {
            typeListHashMapFlow.put(type, new ArrayList<>());
        }
        entityListFlow = typeListHashMapFlow.get(type);
        View view = LayoutInflater.from(context).inflate(R.layout.item_dababase_catagory_list, flContainer, true);
        TextView tvTitle = view.findViewById(R.id.tv_type);
        if (title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        mTypeAdapterFlow = new DatabaseCategoryFlowAdapter(entityListFlow);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (DatabaseCategoryEntity entity : entityListFlow) {
                    entity.setSelect(false);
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

    /**
     * Picks the endpoint that supplies the options for a type. Each network branch returns right
     * after sending its request, and loadData runs later in the success callback. Types with no
     * branch reach loadData at once on this thread; WIN_BID_MONEY and COOPERATIONTYPE fill fixed
     * options there, and ALL changes nothing.
     */
    private void getCooperationCate(DatabaseType type) {
        // These four types share the win-bid parameter response; MODE reads only its time list
        // from it.
        if (type == DatabaseType.PHONE || type == DatabaseType.MONEY || type == DatabaseType.BID_TIME || type == DatabaseType.MODE) {
            DatabaseApi.getWinBidParameter(new BaseCallback<BaseResponse<TypeAllEntity>>() {
                @Override
                public void onSucc(BaseResponse<TypeAllEntity> response) {
                    typeAllEntity = response.getData();
                    loadData(type);
                }
            }, this, AccountModel.getInstance().isLogin());

            return;
        }

        // Certificate type, grade and time share one parameter response; PROOF_TYPE fills the flow
        // list and the other two fill the plain list.
        if (type == DatabaseType.PROOF_TYPE || type == DatabaseType.PROOF_GRADE || type == DatabaseType.PROOF_TIME) {
            DatabaseApi.getParameter(new BaseCallback<BaseResponse<TypeAllEntity>>() {
                @Override
                public void onSucc(BaseResponse<TypeAllEntity> response) {
                    typeAllEntity = response.getData();
                    loadData(type);
                }
            }, this, AccountModel.getInstance().isLogin());
            return;
        }

        if (type == DatabaseType.CODE || type == DatabaseType.APPROVAL_TYPE || type == DatabaseType.BUILTTIME) {
            DatabaseApi.getPlanCondition(new BaseCallback<BaseResponse<TypeAllEntity>>() {
                @Override
                public void onSucc(BaseResponse<TypeAllEntity> response) {
                    typeAllEntity = response.getData();
                    loadData(type);
                }
            }, this, AccountModel.getInstance().isLogin());
            return;
        }

        // The bare city list is wrapped in a new TypeAllEntity so loadData can read it the same
        // way as other types; this replaces any earlier typeAllEntity.
        if (type == DatabaseType.PROVINCESINGLE) {
            ZhaoBiaoApi.getAllCity1(new BaseCallback<BaseResponse<List<CityEntity>>>() {
                @Override
                public void onSucc(BaseResponse<List<CityEntity>> response) {
                    List<CityEntity> cityList = response.getData();
                    typeAllEntity = new TypeAllEntity();
                    typeAllEntity.setCityEntityList(cityList);
                    loadData(type);
                }

                // The empty override means BaseCallback's own error handling does not run for this
                // request; the city list stays empty.
                @Override
                public void onError(Response response, Exception e) {

                }

            }, this, AccountModel.getInstance().isLogin());
            return;
        }


        if (type == DatabaseType.INDUSTRY) {
            DatabaseApi.getSupplierParameter(new BaseCallback<BaseResponse<TypeAllEntity>>() {
                @Override
                public void onSucc(BaseResponse<TypeAllEntity> data) {
                    typeAllEntity = data.getData();
                    loadData(type);
                }
            }, this, AccountModel.getInstance().isLogin());
            return;
        }


        if (type == DatabaseType.ZQMONEY || type == DatabaseType.ZQTIME) {
            DatabaseApi.zbZhengqiCate(new BaseCallback<BaseResponse<TypeAllEntity>>() {
                @Override
                public void onSucc(BaseResponse<TypeAllEntity> data) {
                    typeAllEntity = data.getData();
                    loadData(type);
                }

            }, this, AccountModel.getInstance().isLogin());
            return;
        }

        // Registered major and grade lists both come from the architect parameter response.
        if (type == DatabaseType.MAJOR || type == DatabaseType.GRADE) {
            DatabaseApi.getArchectParameter(new BaseCallback<BaseResponse<TypeAllEntity>>() {
                @Override
                public void onSucc(BaseResponse<TypeAllEntity> data) {
                    typeAllEntity = data.getData();
                    loadData(type);
                }

            }, this, AccountModel.getInstance().isLogin());
            return;
        }


        if (type == DatabaseType.RESULTS_SORT) {
            DatabaseApi.getYeJiParameter(new BaseCallback<BaseResponse<TypeAllEntity>>() {
                @Override
                public void onSucc(BaseResponse<TypeAllEntity> data) {
                    typeAllEntity = data.getData();
                    loadData(type);
                }

                @Override
                public void onError(Response response, Exception e) {
                    super.onError(response, e);
                }
            }, this, AccountModel.getInstance().isLogin());

            return;
        }

        if (type == DatabaseType.PROBJECTNAME || type == DatabaseType.PROBJECTTYPE) {
            // This endpoint returns TypeAllEntity1, kept in its own field because its entries
            // carry server ids rather than plain strings.
            DatabaseApi.getVipItemSearch(new BaseCallback<BaseResponse<TypeAllEntity1>>() {

                @Override
                public void onSucc(BaseResponse<TypeAllEntity1> data) {
                    typeAllEntity1 = data.getData();
                    loadData(type);

                }

                @Override
                public void onError(Response response, Exception e) {
                    super.onError(response, e);
                }
            }, this, AccountModel.getInstance().isLogin());
            return;
        }

        // Only these two types read categoryListEntity, whose entries carry server ids and names.
        if (type == DatabaseType.TIME || type == DatabaseType.BID_TYPE) {
            DatabaseApi.getDatabaseCategory(new BaseCallback<BaseResponse<DatabaseCategoryListEntity>>() {
                @Override
                public void onSucc(BaseResponse<DatabaseCategoryListEntity> data) {
                    categoryListEntity = data.getData();
                    loadData(type);
                }
            }, this, AccountModel.getInstance().isLogin());
            return;
        }

        if (type == DatabaseType.CATEGORY) {
            DatabaseApi.getCategorys(new BaseCallback<BaseResponse<TypeAllEntity>>() {
                @Override
                public void onSucc(BaseResponse<TypeAllEntity> data) {
                    typeAllEntity = data.getData();
                    loadData(type);
                }

                @Override
                public void onError(Response response, Exception e) {
                    super.onError(response, e);
                }
            }, this, AccountModel.getInstance().isLogin());
            return;
        }

        // Fallback for types with no endpoint; they are filled from constants or not at all.
        loadData(type);
    }

    /**
     * 加载数据
     *
     * @param type
     */
    private void loadData(DatabaseType type) {
        // Guards against a late reply overwriting the wrong list. For example, opening MAJOR
        // starts a request, and opening GRADE before it returns points entityList at the GRADE
        // list; the MAJOR reply then finds its own cached list is not entityList, returns, and
        // leaves MAJOR empty so its next opening requests again. Types never stored in
        // typeListHashMap, such as PROOF_TYPE and MODE, get null here and always pass.
        List<DatabaseCategoryEntity> cached = typeListHashMap.get(type);
        if (cached != null && cached != entityList) {
            return;
        }
        // Each case clears its target list and refills it, so a repeated load replaces entries
        // instead of adding to them, and the first entry starts out selected.
        switch (type) {
            case PROVINCESINGLE:
                entityList.clear();
                int indexp = 0;
                for (CityEntity typeBean : typeAllEntity.getCityEntityList()) {
                    // Ids are list positions turned into strings: cities [A, B, C] become ids "0",
                    // "1", "2", and only "0" is selected.
                    entityList.add(new DatabaseCategoryEntity(indexp + "", typeBean.getShortName(), indexp == 0));
                    indexp++;
                }
                // The list passed in is the same object the adapter already holds, so this call
                // mainly makes the adapter redraw.
                mTypeAdapter.setNewData(entityList);
                break;

            case MAJOR:
                entityList.clear();
                int indexf = 0;
                for (String typeBean : typeAllEntity.getIsteredmajorMap()) {
                    entityList.add(new DatabaseCategoryEntity(indexf + "", typeBean, indexf == 0));
                    indexf++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case GRADE:
                entityList.clear();
                int indexf1 = 0;
                for (String typeBean : typeAllEntity.getGradeMap()) {
                    entityList.add(new DatabaseCategoryEntity(indexf1 + "", typeBean, indexf1 == 0));
                    indexf1++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case TIME:
                entityList.clear();
                int index = 0;
                for (DatabaseCategoryListEntity.TypeBean typeBean : categoryListEntity.getMtime()) {
                    // Unlike the position-based cases, TIME and BID_TYPE keep the ids sent by the
                    // server.
                    entityList.add(new DatabaseCategoryEntity(typeBean.getId(), typeBean.getName(), index == 0));
                    index++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case BID_TYPE:
                entityList.clear();
                int index1 = 0;
                for (DatabaseCategoryListEntity.TypeBean typeBean : categoryListEntity.getIndustry()) {
                    entityList.add(new DatabaseCategoryEntity(typeBean.getId(), typeBean.getName(), index1 == 0));
                    index1++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case MONEY:
                entityList.clear();
                int index2 = 0;
                for (String typeBean : typeAllEntity.getMoneys()) {
                    entityList.add(new DatabaseCategoryEntity(index2 + "", typeBean, index2 == 0));
                    index2++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case BID_TIME:
                entityList.clear();
                int index3 = 0;
                for (String typeBean : typeAllEntity.getTimes()) {
                    entityList.add(new DatabaseCategoryEntity(index3 + "", typeBean, index3 == 0));
                    index3++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case PROOF_TYPE:
                // Writes to the flow list and flow adapter that were set up by getCustomFlowType.
                entityListFlow.clear();
                int index4 = 0;
                for (String typeBean : typeAllEntity.getTypeMap()) {
                    entityListFlow.add(new DatabaseCategoryEntity(index4 + "", typeBean, index4 == 0));
                    index4++;
                }
                mTypeAdapterFlow.setNewData(entityListFlow);
                break;

            case PROOF_GRADE:
                entityList.clear();
                int index5 = 0;
                for (String typeBean : typeAllEntity.getGradeMap()) {
                    entityList.add(new DatabaseCategoryEntity(index5 + "", typeBean, index5 == 0));
                    index5++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case PROOF_TIME:
                entityList.clear();
                int index6 = 0;
                for (String typeBean : typeAllEntity.getTimesMap()) {
                    entityList.add(new DatabaseCategoryEntity(index6 + "", typeBean, index6 == 0));
                    index6++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case PHONE:
                entityList.clear();
                int index7 = 0;
                for (String typeBean : typeAllEntity.getPhones()) {
                    entityList.add(new DatabaseCategoryEntity(index7 + "", typeBean, index7 == 0));
                    index7++;
                }
                mTypeAdapter.setNewData(entityList);
                break;

            case WIN_BID_MONEY:
                entityList.clear();
                // Seven fixed money bands with ids "0" to "6"; no request is needed, and "全部金额" is
                // selected by default.
                entityList.add(new DatabaseCategoryEntity("0", "全部金额", true));
                entityList.add(new DatabaseCategoryEntity("1", "10万以下", false));
                entityList.add(new DatabaseCategoryEntity("2", "10万-50万", false));
                entityList.add(new DatabaseCategoryEntity("3", "50万-100万", false));
                entityList.add(new DatabaseCategoryEntity("4", "100万-500万", false));
                entityList.add(new DatabaseCategoryEntity("5", "500万-1000万", false));
                entityList.add(new DatabaseCategoryEntity("6", "1000万以上", false));
                mTypeAdapter.setNewData(entityList);
                break;

            case CODE:
                entityList.clear();
                int indexx = 0;
                for (String typeBean : typeAllEntity.getRegion()) {
                    entityList.add(new DatabaseCategoryEntity(indexx + "", typeBean, indexx == 0));
                    indexx++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case APPROVAL_TYPE:
                entityList.clear();
                int indexy = 0;
                for (String typeBean : typeAllEntity.getType()) {
                    entityList.add(new DatabaseCategoryEntity(indexy + "", typeBean, indexy == 0));
                    indexy++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case BUILTTIME:
                entityList.clear();
                int indexyy = 0;
                for (String typeBean : typeAllEntity.getTime()) {
                    entityList.add(new DatabaseCategoryEntity(indexyy + "", typeBean, indexyy == 0));
                    indexyy++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case INDUSTRY:
                entityList.clear();
                int indexyyy = 0;
                for (String typeBean : typeAllEntity.getIndustry()) {
                    entityList.add(new DatabaseCategoryEntity(indexyyy + "", typeBean, indexyyy == 0));
                    indexyyy++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case ZQMONEY:
                entityList.clear();
                int indexyyyy = 0;
                for (String typeBean : typeAllEntity.getMoneys()) {
                    entityList.add(new DatabaseCategoryEntity(indexyyyy + "", typeBean, indexyyyy == 0));
                    indexyyyy++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case ZQTIME:
                entityList.clear();
                int indexyyyyy = 0;
                for (String typeBean : typeAllEntity.getTimes()) {
                    entityList.add(new DatabaseCategoryEntity(indexyyyyy + "", typeBean, indexyyyyy == 0));
                    indexyyyyy++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case RESULTS_SORT:
                entityList.clear();
                int indexyza = 0;
                for (String typeBean : typeAllEntity.getSorts()) {
                    entityList.add(new DatabaseCategoryEntity(indexyza + "", typeBean, indexyza == 0));
                    indexyza++;
                }
                mTypeAdapter.setNewData(entityList);
                break;

            case MODE:
                entityListMode2.clear();
                // Two fixed search modes: "精准" has id "2" and is selected by default, and "智能" has
                // id "1".
                entityListMode2.add(new DatabaseCategoryEntity("2", "精准", true));
                entityListMode2.add(new DatabaseCategoryEntity("1", "智能", false));
                mTypeAdapterMode2.setNewData(entityListMode2);
                entityListMode3.clear();
                int indexA = 0;
                for (String typeBean : typeAllEntity.getTimes()) {
                    entityListMode3.add(new DatabaseCategoryEntity(indexA + "", typeBean, indexA == 0));
                    indexA++;
                }
                mTypeAdapterMode3.setNewData(entityListMode3);
                break;

            case PROBJECTNAME:
                entityList.clear();
                int indexz = 0;
                for (TypeAllEntity1.TypeBean typeBean : typeAllEntity1.getFlag()) {
                    // The numeric server id is turned into a string so it fits the entity's string
                    // id.
                    entityList.add(new DatabaseCategoryEntity(typeBean.getId() + "", typeBean.getName(), indexz == 0));
                    indexz++;
                }
                mTypeAdapter.setNewData(entityList);
                break;

            case PROBJECTTYPE:
                entityList.clear();
                int indexzy = 0;
                for (TypeAllEntity1.TypeBean typeBean : typeAllEntity1.getType()) {
                    entityList.add(new DatabaseCategoryEntity(typeBean.getId() + "", typeBean.getName(), indexzy == 0));
                    indexzy++;
                }
                mTypeAdapter.setNewData(entityList);
                break;

            case CATEGORY:
                entityList.clear();
                int indexzyy = 0;
                for (String typeBean : typeAllEntity.getCatetosy()) {
                    entityList.add(new DatabaseCategoryEntity(indexzyy + "", typeBean, indexzyy == 0));
                    indexzyy++;
                }
                mTypeAdapter.setNewData(entityList);
                break;

            case COOPERATIONTYPE:
                entityList.clear();
                // Three fixed supply and demand options with ids "0", "7" and "8"; "全部" is
                // selected by default.
                entityList.add(new DatabaseCategoryEntity("0", "全部", true));
                entityList.add(new DatabaseCategoryEntity("7", "供应", false));
                entityList.add(new DatabaseCategoryEntity("8", "需求", false));
                mTypeAdapter.setNewData(entityList);
                break;
        }
    }

    /**
     * Drops the cached province list and every per-type list, so each type is requested again on
     * its next opening. The mode lists and both location selectors are kept, and entityList still
     * refers to the old list until getCustomType runs again.
     */
    public void reset() {
        entityListProvince.clear();
        typeListHashMap.clear();
        typeListHashMapFlow.clear();
    }

    /**
     * Filter kinds that openChooseView can open; each one chooses the panel layout in
     * openChooseView, the endpoint in getCooperationCate and the list-filling case in loadData.
     */
    public enum DatabaseType {
        PROVINCE,
        PROVINCESINGLE,
        MAJOR,
        GRADE,
        TIME,
        BID_TYPE,
        MONEY,
        BID_TIME,
        PROOF_TYPE,
        PROOF_GRADE,
        PROOF_TIME,
        PHONE,
        WIN_BID_MONEY,
        ALL,
        RESULTS_SORT,//业绩排序
        CODE,
        APPROVAL_TYPE,
        BUILTTIME,
        INDUSTRY,
        ZQMONEY,
        ZQTIME,
        PROVINCEMORE,
        MODE,
        PROBJECTNAME,//项目名称
        PROBJECTTYPE,//项目类型
        CATEGORY,// 行业类型
        COOPERATIONTYPE// 供需类型

    }

    /**
     * 内容选择回调
     */
    public abstract static class DatabaseTypeListener {
        /**
         * Both methods have empty default bodies, so a subclass overrides only what it needs: list
         * panels call both, the location selectors call only onItemSelect with the city, and the
         * mode panel calls only onItemWithIDSelect.
         */
        public void onItemSelect(String type) {
        }

        /**
         * The meaning of the arguments depends on the caller: list panels pass the entry's name
         * and id, while the mode panel passes the mode id first and the time name second.
         */
        public void onItemWithIDSelect(String name, String id) {
        }
    }
}
