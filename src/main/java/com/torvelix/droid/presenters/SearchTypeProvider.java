/*
 * Builds drop-down filter panels inside a container the caller supplies. openChooseView clears the
 * FrameLayout with id fl_container, inflates the panel for the requested DatabaseType and wires
 * its lists, and picks are reported through a DatabaseTypeListener before the container is hidden.
 * Option lists live in fields that outlast the panels, so a selection persists across openings,
 * and getCooperationCate sends a request only while the relevant list is empty. Each response is
 * stored in categoryListEntity or typeAllEntity, and loadData then rebuilds the lists and pushes
 * them into the adapters the open panel created. The class is also the LocaView callback for
 * LocaHelper and caches the located city for the city row.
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
import com.torvelix.droid.model.entity.AllEntity;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.torvelix.droid.model.entity.ProEntity;
import com.torvelix.droid.model.entity.TenderTypeEntity;
import com.torvelix.droid.model.entity.TimeEntity;
import com.torvelix.droid.model.entity.TypeAllEntity;
import com.torvelix.droid.module.database.adapter.DatabaseCategoryAdapter;
import com.torvelix.droid.module.loca.fragment.LocaFragment;
import com.torvelix.droid.presenters.view.LocaView;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索筛选条件
 */
public class SearchTypeProvider implements LocaView {
    /**
     * Outer container that is shown and hidden as a whole; it must contain a FrameLayout with id
     * fl_container, which receives each panel.
     */
    private LinearLayout llCooperationContainer;
    /**
     * Used to inflate panels, read resources, start the location settings screen and build
     * LocaHelper and both location selectors.
     */
    private Activity context;

    /**
     * Created on the first PROVINCE opening and reused afterwards, so its callback keeps
     * forwarding to the listener passed at that first opening; the same holds for locationSelect2
     * and PROVINCEMORE.
     */
    private ExpandLocationSelect1 locationSelect;
    private ExpandLocationSelect2 locationSelect2;

    private TextView mTvLocCity, mTvLocRefresh;
    /**
     * City name last reported by onSuccess; while it is empty, building the city-list panel starts
     * a location request.
     */
    private String mCity;
    private LocaHelper mLocationHelper;

    /**
     * Each adapter field is replaced whenever its panel is built, so loadData always updates the
     * adapter of the panel most recently opened for that list.
     */
    private DatabaseCategoryAdapter mTypeAdapterProvince;
    private DatabaseCategoryAdapter mTypeAdapter;
    private DatabaseCategoryAdapter mTypeAdapterType;
    private DatabaseCategoryAdapter mTypeAdapterTime;
    private DatabaseCategoryAdapter mTypeAdapterMode2;
    private DatabaseCategoryAdapter mTypeAdapterMode3;
    private DatabaseCategoryAdapter mTypeAdapterMode4;
    private DatabaseCategoryAdapter mTypeAdapterMoney1;
    private DatabaseCategoryAdapter mTypeAdapterMoney2;
    private DatabaseCategoryAdapter mTypeAdapterMoney;

    /**
     * Option lists are kept across openings, so an earlier selection stays marked when a panel is
     * rebuilt over the same list; an empty list is the signal to fetch.
     */
    private List<DatabaseCategoryEntity> entityListProvince = new ArrayList<>();
    private boolean isLoca = false;
    private List<DatabaseCategoryEntity> entityList = new ArrayList<>();
    /**
     * Holds one option list per DatabaseType for getCustomType panels, created on first use;
     * entityList is pointed at the entry for the type being shown.
     */
    private HashMap<DatabaseType, List<DatabaseCategoryEntity>> typeListHashMap = new HashMap<>();
    private List<DatabaseCategoryEntity> entityListType = new ArrayList<>();
    private List<DatabaseCategoryEntity> entityListTime = new ArrayList<>();
    private List<DatabaseCategoryEntity> entityListMode2 = new ArrayList<>();
    private List<DatabaseCategoryEntity> entityListMode3 = new ArrayList<>();
    private List<DatabaseCategoryEntity> entityListMode4 = new ArrayList<>();
    private List<DatabaseCategoryEntity> entityListMoney1 = new ArrayList<>();
    private List<DatabaseCategoryEntity> entityListMoney2 = new ArrayList<>();
    private List<DatabaseCategoryEntity> entityListMoney = new ArrayList<>();

    /**
     * Holds what getTenderParameter, getIssuedTenderParameter and getAllCity return; a getAllCity
     * response replaces the whole object.
     */
    private AllEntity categoryListEntity = new AllEntity();
    /**
     * Latest response of zbZhengqiCate or getYeJiParameter; both write here, so it holds whichever
     * of the two returned last.
     */
    private TypeAllEntity typeAllEntity;

    /**
     * When non-empty, loadData preselects the TYPE or CATEGORY entry whose name equals this key
     * instead of the first entry; it takes effect only if set before that list is built.
     */
    private String defaultKey;

    /**
     * A tap on the container that no child consumes hides it. isShowType only decides whether
     * getCooperationCate is called with ALL.
     */
    public SearchTypeProvider(LinearLayout llCooperationContainer, Activity context, boolean isShowType) {
        this.llCooperationContainer = llCooperationContainer;
        this.context = context;

        llCooperationContainer.setOnClickListener(v -> dismiss());

        if (isShowType) {
            getCooperationCate(DatabaseType.ALL);
        }
    }

    public void setDefaultKey(String key) {
        this.defaultKey = key;
    }

    private void show() {
        llCooperationContainer.setVisibility(View.VISIBLE);
    }

    private void dismiss() {
        llCooperationContainer.setVisibility(View.GONE);
    }

    /**
     * Asking again for the type that is already showing closes the panel. For example, MONEY twice
     * in a row shows the panel and then hides it, while MONEY followed by TIME swaps panels.
     * removeAllViews runs before inflating because the panels reuse ids such as rv_list and
     * tv_type, and every lookup searches the whole fl_container. ALL falls to the default case and
     * leaves the container visible but empty.
     */
    public void openChooseView(DatabaseType type, DatabaseTypeListener listener) {
        if (currentType != null && currentType.equals(type) && llCooperationContainer.getVisibility() == View.VISIBLE) {
            dismiss();
            return;
        }

        show();

        currentType = type;
        FrameLayout layout = llCooperationContainer.findViewById(R.id.fl_container);
        layout.removeAllViews();
        switch (type) {
            case PROVINCE:
                showLocationSelect(listener, layout);
                break;
            case PROVINCEMORE:
                showLocationSelect1(listener, layout);
                break;
            case TYPE:
                getType(listener, layout, DatabaseType.TYPE);
                break;
            case CATEGORY:
                getType(listener, layout, DatabaseType.CATEGORY);
                break;
            case TIME:
                getTime(listener, layout);
                break;
            case MODE:
                getMode(listener, layout, "");
                break;
            case MODE1:
                getMode(listener, layout, "搜索模式");
                break;
            case MONEY:
                getMoney(listener, layout);
                break;
            case SIMPLE_MONEY:
                getSimpleMoney(listener, layout);
                break;
            case RESULTS_SORT:
                getCustomType(listener, "业绩排序", DatabaseType.RESULTS_SORT, layout);
                break;
            default:
                break;
        }
    }

    /**
     * Type of the panel opened last; openChooseView compares the next request against it to decide
     * whether to toggle the panel closed.
     */
    private DatabaseType currentType;

    /**
     * With attachToRoot true, inflate adds the layout to layout and returns layout itself, so
     * showViewData receives the container. Only the selected province name is forwarded to
     * listener; the code is dropped.
     */
    public void showLocationSelect(DatabaseTypeListener listener, FrameLayout layout) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expand_province_list, layout, true);
        if (locationSelect == null) {
            locationSelect = new ExpandLocationSelect1(context, new ExpandLocationSelect1.DatabaseTypeListener() {
                @Override
                public void onItemSelect(String code, String province) {
                    listener.onItemSelect(province);
                }

                @Override
                public void dismiss() {
                    SearchTypeProvider.this.dismiss();
                }
            });
            locationSelect.showViewData(view);
        }
        locationSelect.showViewData(view);
    }

    /**
     * Works like showLocationSelect, but with the PROVINCEMORE layout and an ExpandLocationSelect2
     * that is created once and then reused with every later view.
     */
    public void showLocationSelect1(DatabaseTypeListener listener, FrameLayout layout) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expand_province_list1, layout, true);
        if (locationSelect2 == null) {
            locationSelect2 = new ExpandLocationSelect2(context, new ExpandLocationSelect2.DatabaseTypeListener() {
                @Override
                public void onItemSelect(String code, String province) {
                    listener.onItemSelect(province);
                }

                @Override
                public void dismiss() {
                    SearchTypeProvider.this.dismiss();
                }
            });
        }
        locationSelect2.showViewData(view);
    }

    /**
     * Shows a three-column grid of provinces above a located-city row. A tap on a province marks
     * only that province, reports its name and closes the panel.
     */
    private void getProvince(DatabaseTypeListener listener, FrameLayout layout) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cooperation_province_list, layout, true);
        RecyclerView recyclerView1 = view.findViewById(R.id.rv_list);

        recyclerView1.setLayoutManager(new GridLayoutManager(context, 3));
        mTypeAdapterProvince = new DatabaseCategoryAdapter(entityListProvince);
        recyclerView1.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Clearing every flag first keeps exactly one province selected in the shared
                // list.
                for (DatabaseCategoryEntity type : entityListProvince) {
                    type.setSelect(false);
                }
                entityListProvince.get(position).setSelect(true);
                listener.onItemSelect(entityListProvince.get(position).getName());
                dismiss();
            }
        });
        recyclerView1.setAdapter(mTypeAdapterProvince);
        // A request is sent only while the list is empty. mTypeAdapterProvince must already exist
        // at that point, because loadData pushes the result into it.
        if (entityListProvince.size() == 0) {
            getCooperationCate(DatabaseType.PROVINCE);
        }

        mTvLocCity = view.findViewById(R.id.tv_location_city);
        mTvLocRefresh = view.findViewById(R.id.tv_location_refresh);
        // A new LocaHelper is built every time this panel is built, with this object as its
        // LocaView callback.
        mLocationHelper = new LocaHelper(context, this);
        // A tap on the city marks the province whose name equals the cached city, or none if no
        // name matches, then reports the city; with no cached city the tap does nothing.
        mTvLocCity.setOnClickListener(v -> {
            if (ObjectUtils.isNotEmpty(mCity)) {
                for (DatabaseCategoryEntity type : entityListProvince) {
                    if (type.getName().equals(mCity)) {
                        type.setSelect(true);
                        continue;
                    }
                    type.setSelect(false);
                }
                listener.onItemSelect(mCity);
                dismiss();
            }
        });
        // With a known city, the text is blanked and locating restarts. With no city, the state of
        // the location service is checked first.
        mTvLocRefresh.setOnClickListener(v -> {
            if (ObjectUtils.isNotEmpty(mCity)) {
                mTvLocCity.setText("");

                isLoca = true;
                mLocationHelper.initLocation();
            } else {
                checkLocationPermission();
            }
        });

        // Locating starts only when no city is cached, so reopening the panel reuses the earlier
        // result without a new request.
        if (ObjectUtils.isEmpty(mCity)) {
            mLocationHelper.initLocation();
        } else {
            mTvLocCity.setText(mCity);
        }
    }

    /**
     * Caches the city for later panels and for the city tap, stops the location client, and
     * switches the refresh label to its refresh text and icon. It writes to mTvLocCity and
     * mTvLocRefresh, so it depends on getProvince having built the city row.
     */
    @Override
    public void onSuccess(String poiString, String city) {
        mLocationHelper.stopLocation();

        mCity = city;
        mTvLocCity.setText(city);
        mLocationHelper.getMlocationClient().stop();

        Drawable drawable = context.getResources().getDrawable(R.mipmap.loca_refresh);
        drawable.setBounds(0, 0, drawable.getMinimumHeight(), drawable.getMinimumWidth());
        mTvLocRefresh.setCompoundDrawables(drawable, null, null, null);
        mTvLocRefresh.setText("刷新");
    }

    /**
     * On failure the icon is removed and the row shows the fallback texts. mCity is left
     * unchanged, so a city found earlier is still reported by the city tap.
     */
    @Override
    public void onFile(String msg) {
        mLocationHelper.stopLocation();

        mTvLocRefresh.setCompoundDrawables(null, null, null, null);
        mTvLocRefresh.setText("开启定位");
        mTvLocCity.setText("全国");
    }

    /**
     * When the device location service is off, this only opens the system location settings and
     * does not start locating in that case.
     */
    private void checkLocationPermission() {
        if (!LocaFragment.isLocServiceEnable(context)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
        } else {
            mLocationHelper.initLocation();
        }
    }

    /**
     * Builds a single-column list backed by the typeListHashMap entry for type. A tap reports the
     * name through onItemSelect and then the name and id through onItemWithIDSelect. For
     * RESULTS_SORT the id is the item's index as a string; for example, the first sort reports
     * "0".
     */
    private void getCustomType(DatabaseTypeListener listener, String hinit, DatabaseType type, FrameLayout layout) {
        if (typeListHashMap.get(type) == null) {
            typeListHashMap.put(type, new ArrayList<>());
        }
        // entityList is reassigned on every opening, which lets loadData fill the map entry of the
        // list that is showing.
        entityList = typeListHashMap.get(type);
        View view = LayoutInflater.from(context).inflate(R.layout.item_dababase_catagory_list, layout, true);
        RecyclerView recyclerView2 = view.findViewById(R.id.rv_list);

        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        mTypeAdapter = new DatabaseCategoryAdapter(entityList);
        recyclerView2.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (DatabaseCategoryEntity type : entityList) {
                    type.setSelect(false);
                }
                entityList.get(position).setSelect(true);
                listener.onItemSelect(entityList.get(position).getName());
                listener.onItemWithIDSelect(entityList.get(position).getName(), entityList.get(position).getId());
                dismiss();
            }
        });
        recyclerView2.setAdapter(mTypeAdapter);
        // A request is sent only while this type's entry is empty, so a list that is already
        // loaded is shown without one.
        if (entityList.size() == 0) {
            getCooperationCate(type);
        }
    }

    /**
     * Shared by TYPE and CATEGORY: both fill entityListType through mTypeAdapterType, and a
     * request is sent only while that one list is empty. A tap reports id and name through
     * onIdItemSelect. TYPE ids come from the server, while CATEGORY ids are positions such as "2"
     * for the third entry.
     */
    private void getType(DatabaseTypeListener listener, FrameLayout layout, DatabaseType type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dababase_catagory_list, layout, true);
        TextView textView = view.findViewById(R.id.tv_type);
        textView.setText("信息类型");

        RecyclerView recyclerView2 = view.findViewById(R.id.rv_list);

        recyclerView2.setLayoutManager(new GridLayoutManager(context, 3));
        mTypeAdapterType = new DatabaseCategoryAdapter(entityListType);
        recyclerView2.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (DatabaseCategoryEntity type : entityListType) {
                    type.setSelect(false);
                }
                entityListType.get(position).setSelect(true);
                listener.onIdItemSelect(entityListType.get(position).getId(), entityListType.get(position).getName());
                dismiss();
            }
        });
        recyclerView2.setAdapter(mTypeAdapterType);
        if (entityListType.size() == 0) {
            getCooperationCate(type);
        }
    }

    /**
     * Builds a single-select grid of publish-time entries; a tap reports the entry name through
     * onItemSelect and closes the panel.
     */
    private void getTime(DatabaseTypeListener listener, FrameLayout layout) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dababase_catagory_list, layout, true);
        TextView textView = view.findViewById(R.id.tv_type);
        textView.setText("发布时间");

        RecyclerView recyclerView2 = view.findViewById(R.id.rv_list);

        recyclerView2.setLayoutManager(new GridLayoutManager(context, 3));
        mTypeAdapterTime = new DatabaseCategoryAdapter(entityListTime);
        recyclerView2.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (DatabaseCategoryEntity type : entityListTime) {
                    type.setSelect(false);
                }
                entityListTime.get(position).setSelect(true);
                listener.onItemSelect(entityListTime.get(position).getName());
                dismiss();
            }
        });
        recyclerView2.setAdapter(mTypeAdapterTime);
        if (entityListTime.size() == 0) {
            getCooperationCate(DatabaseType.TIME);
        }
    }

    /**
     * Builds a panel with several sections. Taps only move the selection inside one section, and
     * nothing is reported until confirm. The hint that openChooseView passes for MODE1 adds a
     * fourth section, and the same hint changes what confirm reports.
     */
    private void getMode(DatabaseTypeListener listener, FrameLayout layout, String hinit) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dababase_catagory_two_list, layout, true);
        if (hinit.equals("搜索模式")) {
            TextView tvType4 = view.findViewById(R.id.tv_type4);
            tvType4.setVisibility(View.VISIBLE);
            tvType4.setText(hinit);
            RecyclerView rvList4 = view.findViewById(R.id.rv_list4);
            rvList4.setVisibility(View.VISIBLE);
            rvList4.setLayoutManager(new GridLayoutManager(context, 3));
            mTypeAdapterMode4 = new DatabaseCategoryAdapter(entityListMode4);
            rvList4.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Marks only the tapped row. notifyDataSetChanged is needed because this panel
                    // stays open after a tap, unlike the single-list panels, which close at once.
                    for (int i = 0; i < entityListMode4.size(); i++) {
                        DatabaseCategoryEntity item = entityListMode4.get(i);
                        if (i == position) {
                            item.setSelect(true);
                        } else {
                            item.setSelect(false);
                        }
                    }
                    mTypeAdapterMode4.notifyDataSetChanged();
                }
            });
            rvList4.setAdapter(mTypeAdapterMode4);
        }
        TextView tvType2 = view.findViewById(R.id.tv_type2);
        tvType2.setText("检索内容");
        RecyclerView rvList2 = view.findViewById(R.id.rv_list2);
        rvList2.setLayoutManager(new GridLayoutManager(context, 3));
        mTypeAdapterMode2 = new DatabaseCategoryAdapter(entityListMode2);
        rvList2.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < entityListMode2.size(); i++) {
                    DatabaseCategoryEntity item = entityListMode2.get(i);
                    if (i == position) {
                        item.setSelect(true);
                    } else {
                        item.setSelect(false);
                    }
                }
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
                    DatabaseCategoryEntity item = entityListMode3.get(i);
                    if (i == position) {
                        item.setSelect(true);
                    } else {
                        item.setSelect(false);
                    }
                }
                mTypeAdapterMode3.notifyDataSetChanged();
            }
        });
        rvList3.setAdapter(mTypeAdapterMode3);
        // The clear button only hides the panel; selections already moved stay in the lists and
        // are shown the next time the panel opens.
        view.findViewById(R.id.tv_clear_selected).setOnClickListener(v -> {
            dismiss();
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Each loop keeps the last selected item. With one selection per section at most one
            // item matches, and a section with nothing selected yields "".
            String type4 = "", type2 = "", type3 = "";
            for (DatabaseCategoryEntity item : entityListMode2) {
                if (item.isSelect()) {
                    type2 = item.getName();
                }
            }
            for (DatabaseCategoryEntity item : entityListMode3) {
                if (item.isSelect()) {
                    type3 = item.getName();
                }
            }
            // For MODE1 the first argument is the id of the chosen entry, not its name; with the
            // preselected entry it is "2".
            if (hinit.equals("搜索模式")) {

                for (DatabaseCategoryEntity item : entityListMode4) {
                    if (item.isSelect()) {
                        type4 = item.getId();
                    }
                }
                listener.onOtherItemSelect(type4, type2, type3);
            } else {
                listener.onOtherItemSelect(type2, type3);
            }
            dismiss();
        });

        // MODE1 is fetched while entityListMode4 or entityListMode2 is empty, MODE while
        // entityListMode2 is. Either response also refills entityListMode2 and entityListMode3.
        if (hinit.equals("搜索模式")) {
            if (entityListMode4.size() == 0 || entityListMode2.size() == 0) {
                getCooperationCate(DatabaseType.MODE1);
            }
        } else {
            if (entityListMode2.size() == 0) {
                getCooperationCate(DatabaseType.MODE);
            }
        }
    }

    /**
     * Builds a two-section panel for amount and sort order. Taps move the selection within a
     * section, and confirm reports both names through the two-argument onOtherItemSelect.
     */
    private void getMoney(DatabaseTypeListener listener, FrameLayout layout) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dababase_bid_money_list, layout, true);
        TextView textView1 = view.findViewById(R.id.tv_type1);
        textView1.setText("招标金额");
        RecyclerView rvList1 = view.findViewById(R.id.rv_list1);
        rvList1.setLayoutManager(new GridLayoutManager(context, 3));
        mTypeAdapterMoney1 = new DatabaseCategoryAdapter(entityListMoney1);
        rvList1.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (int i = 0; i < entityListMoney1.size(); i++) {
                    DatabaseCategoryEntity item = entityListMoney1.get(i);
                    if (i == position) {
                        item.setSelect(true);
                    } else {
                        item.setSelect(false);
                    }
                }
                mTypeAdapterMoney1.notifyDataSetChanged();
            }
        });
        rvList1.setAdapter(mTypeAdapterMoney1);

        TextView tvType2 = view.findViewById(R.id.tv_type2);
        tvType2.setText("招标金额排序模式");
        RecyclerView rvList2 = view.findViewById(R.id.rv_list2);
        rvList2.setLayoutManager(new GridLayoutManager(context, 3));
        mTypeAdapterMoney2 = new DatabaseCategoryAdapter(entityListMoney2);
        rvList2.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (int i = 0; i < entityListMoney2.size(); i++) {
                    DatabaseCategoryEntity item = entityListMoney2.get(i);
                    if (i == position) {
                        item.setSelect(true);
                    } else {
                        item.setSelect(false);
                    }
                }
                mTypeAdapterMoney2.notifyDataSetChanged();
            }
        });
        rvList2.setAdapter(mTypeAdapterMoney2);
        view.findViewById(R.id.tv_clear_selected).setOnClickListener(v -> {
            dismiss();
        });
        // Sort entries start unselected, so confirming without tapping a sort reports type2 as "".
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String type2 = "";
            String type1 = "";
            for (DatabaseCategoryEntity item : entityListMoney1) {
                if (item.isSelect()) {
                    type1 = item.getName();
                }
            }
            for (DatabaseCategoryEntity item : entityListMoney2) {
                if (item.isSelect()) {
                    type2 = item.getName();
                }
            }
            listener.onOtherItemSelect(type1, type2);
            dismiss();
        });
        // Only entityListMoney1 is checked, because loadData fills both money lists together from
        // one response.
        if (entityListMoney1.size() == 0) {
            getCooperationCate(DatabaseType.MONEY);
        }
    }

    /**
     * Builds a single-select amount grid that is filled from categoryListEntity rather than
     * typeAllEntity; a tap reports the name and closes the panel.
     */
    private void getSimpleMoney(DatabaseTypeListener listener, FrameLayout layout) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dababase_catagory_list, layout, true);
        TextView textView1 = view.findViewById(R.id.tv_type);
        textView1.setText("招标金额");
        RecyclerView rvList1 = view.findViewById(R.id.rv_list);
        rvList1.setLayoutManager(new GridLayoutManager(context, 3));
        mTypeAdapterMoney = new DatabaseCategoryAdapter(entityListMoney);
        rvList1.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (DatabaseCategoryEntity type : entityListMoney) {
                    type.setSelect(false);
                }
                entityListMoney.get(position).setSelect(true);
                listener.onItemSelect(entityListMoney.get(position).getName());
                dismiss();
            }
        });
        rvList1.setAdapter(mTypeAdapterMoney);
        if (entityListMoney.size() == 0) {
            getCooperationCate(DatabaseType.SIMPLE_MONEY);
        }
    }


    /**
     * 合作类型
     */
    private void getCooperationCate(DatabaseType type) {
        // Chooses the request by type, and each callback stores its data and then calls loadData
        // with the same type, so the list rebuilt is the one requested. ALL and PROVINCEMORE match
        // no branch, so no request is sent for them.
        if (type == DatabaseType.TYPE) {
            ZhaoBiaoApi.getTenderParameter(new BaseCallback<BaseResponse<TenderTypeEntity>>() {
                @Override
                public void onSucc(BaseResponse<TenderTypeEntity> result) {
                    // Stores the type beans on categoryListEntity so loadData can build
                    // entityListType from them.
                    List<TenderTypeEntity.TypeBean> list = result.getData().getType();
                    categoryListEntity.setTypeBeanList(list);
                    loadData(type);
                }
            }, this, AccountModel.getInstance().isLogin());
        } else if (type == DatabaseType.CATEGORY) {
            ZhaoBiaoApi.getIssuedTenderParameter(new BaseCallback<BaseResponse<TenderTypeEntity>>() {
                @Override
                public void onSucc(BaseResponse<TenderTypeEntity> result) {
                    // Category names have no ids; loadData gives each one its position as the id.
                    List<String> list = result.getData().getCategory();
                    categoryListEntity.setCategorys(list);
                    loadData(type);
                }
            }, this, AccountModel.getInstance().isLogin());
        } else if (type == DatabaseType.MONEY || type == DatabaseType.MODE || type == DatabaseType.MODE1) {
            DatabaseApi.zbZhengqiCate(new BaseCallback<BaseResponse<TypeAllEntity>>() {
                @Override
                public void onSucc(BaseResponse<TypeAllEntity> result) {
                    // MONEY, MODE and MODE1 share this one response; loadData reads getMoneys for
                    // MONEY and getTimes for the mode panels.
                    typeAllEntity = result.getData();
                    loadData(type);
                }
            }, this, AccountModel.getInstance().isLogin());
        } else if (type == DatabaseType.RESULTS_SORT) {
            DatabaseApi.getYeJiParameter(new BaseCallback<BaseResponse<TypeAllEntity>>() {
                @Override
                public void onSucc(BaseResponse<TypeAllEntity> result) {
                    // Overwrites any earlier zbZhengqiCate result in typeAllEntity; the money and
                    // mode lists already built are not affected.
                    typeAllEntity = result.getData();
                    loadData(type);
                }
            }, this, AccountModel.getInstance().isLogin());
        } else if (type == DatabaseType.TIME || type == DatabaseType.SIMPLE_MONEY || type == DatabaseType.PROVINCE) {
            // These lists read the time, money and city lists of the condition AllEntity.
            ZhaoBiaoApi.getAllCity(new BaseCallback<BaseResponse<AllEntity>>() {
                @Override
                public void onSucc(BaseResponse<AllEntity> result) {
                    // Replaces categoryListEntity, so type beans or categories set on the previous
                    // object are not carried over; TYPE and CATEGORY read theirs inside their own
                    // callbacks.
                    categoryListEntity = result.getData();
                    loadData(type);
                }
            }, this, AccountModel.getInstance().isLogin());
        }
    }

    /**
     * Rebuilds the option list or lists for one type from the stored response and hands them to
     * the current adapters. Each case clears its list first so a repeated fetch does not duplicate
     * rows. Unless a case says otherwise, only the first entry is preselected.
     */
    private void loadData(DatabaseType databaseType) {
        switch (databaseType) {
            case PROVINCE:

                entityListProvince.clear();
                int i1 = 0;
                for (ProEntity st : categoryListEntity.getCity()) {
                    // Every province entry gets the code "0"; only the first is preselected.
                    entityListProvince.add(new DatabaseCategoryEntity("0", st.getPro(), i1 == 0));
                    i1++;
                }
                mTypeAdapterProvince.setNewData(entityListProvince);
                break;
            case TYPE:

                entityListType.clear();
                int i2 = 0;
                for (TenderTypeEntity.TypeBean listBean : categoryListEntity.getTypeBeanList()) {
                    // With a default key only the matching name is selected; for example, a key
                    // equal to the third name selects index 2, and a key matching nothing leaves
                    // no entry selected.
                    if (ObjectUtils.isNotEmpty(defaultKey)) {
                        entityListType.add(new DatabaseCategoryEntity(listBean.getId() + "", listBean.getName(), defaultKey.equals(listBean.getName())));
                    } else {
                        entityListType.add(new DatabaseCategoryEntity(listBean.getId() + "", listBean.getName(), i2 == 0));
                    }
                    i2++;
                }
                mTypeAdapterType.setNewData(entityListType);
                break;
            case CATEGORY:

                entityListType.clear();
                int i6 = 0;
                for (String st : categoryListEntity.getCategorys()) {
                    if (ObjectUtils.isNotEmpty(defaultKey)) {
                        entityListType.add(new DatabaseCategoryEntity(i6 + "", st, defaultKey.equals(st)));
                    } else {
                        entityListType.add(new DatabaseCategoryEntity(i6 + "", st, i6 == 0));
                    }
                    i6++;
                }
                mTypeAdapterType.setNewData(entityListType);
                break;
            case TIME:

                entityListTime.clear();
                int i3 = 0;
                for (TimeEntity st : categoryListEntity.getTime()) {
                    // Preselects the fourth entry (index 3); with three or fewer entries nothing
                    // is selected.
                    entityListTime.add(new DatabaseCategoryEntity(st.getId() + "", st.getName(), i3 == 3));
                    i3++;
                }
                mTypeAdapterTime.setNewData(entityListTime);
                break;
            case MODE:

                entityListMode2.clear();
                // These entries are fixed in code rather than fetched; the first is preselected.
                entityListMode2.add(new DatabaseCategoryEntity("1", "全部", true));
                entityListMode2.add(new DatabaseCategoryEntity("1", "标题", false));
                entityListMode2.add(new DatabaseCategoryEntity("2", "正文", false));
                mTypeAdapterMode2.setNewData(entityListMode2);

                entityListMode3.clear();
                int i = 0;
                for (String st : typeAllEntity.getTimes()) {
                    entityListMode3.add(new DatabaseCategoryEntity(i + "", st, i == 0));
                    i++;
                }
                mTypeAdapterMode3.setNewData(entityListMode3);
                break;
            case MODE1:

                entityListMode4.clear();
                // Fixed entries whose ids, not names, are reported on confirm; the first is
                // preselected.
                entityListMode4.add(new DatabaseCategoryEntity("2", "精准", true));
                entityListMode4.add(new DatabaseCategoryEntity("1", "智能", false));
                mTypeAdapterMode4.setNewData(entityListMode4);

                entityListMode2.clear();
                entityListMode2.add(new DatabaseCategoryEntity("1", "全部", true));
                entityListMode2.add(new DatabaseCategoryEntity("1", "标题", false));
                entityListMode2.add(new DatabaseCategoryEntity("2", "正文", false));
                mTypeAdapterMode2.setNewData(entityListMode2);

                entityListMode3.clear();
                int i11 = 0;
                for (String st : typeAllEntity.getTimes()) {
                    entityListMode3.add(new DatabaseCategoryEntity(i11 + "", st, i11 == 0));
                    i11++;
                }
                mTypeAdapterMode3.setNewData(entityListMode3);
                break;
            case MONEY:

                entityListMoney1.clear();
                int i4 = 0;
                for (String st : typeAllEntity.getMoneys()) {
                    entityListMoney1.add(new DatabaseCategoryEntity(i4 + "", st, i4 == 0));
                    i4++;
                }
                mTypeAdapterMoney1.setNewData(entityListMoney1);

                entityListMoney2.clear();
                // Both sort entries start unselected, unlike the other lists built here.
                entityListMoney2.add(new DatabaseCategoryEntity("1", "从小到大", false));
                entityListMoney2.add(new DatabaseCategoryEntity("2", "从大到小", false));
                mTypeAdapterMoney2.setNewData(entityListMoney2);
                break;
            case SIMPLE_MONEY:

                entityListMoney.clear();
                int i5 = 0;
                for (String st : categoryListEntity.getMoney()) {
                    entityListMoney.add(new DatabaseCategoryEntity(i5 + "", st, i5 == 0));
                    i5++;
                }
                mTypeAdapterMoney.setNewData(entityListMoney);
                break;

            case RESULTS_SORT:

                // Fills entityList, which getCustomType pointed at the typeListHashMap entry for
                // RESULTS_SORT, so the rows are stored in that entry as well.
                entityList.clear();
                int i12 = 0;
                for (String st : typeAllEntity.getSorts()) {
                    entityList.add(new DatabaseCategoryEntity(i12 + "", st, i12 == 0));
                    i12++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            default:
                break;
        }
    }


    /**
     * Panel kinds accepted by openChooseView and fetch kinds accepted by getCooperationCate; ALL
     * has no panel and no request.
     */
    public enum DatabaseType {
        PROVINCE, TYPE, TIME, MODE, MODE1, MONEY, SIMPLE_MONEY, ALL, RESULTS_SORT, PROVINCEMORE,CATEGORY
    }

    /**
     * Every callback defaults to a no-op, so a caller overrides only the ones its panels use.
     * onItemSelect serves the location, time, simple-money and custom lists, and onIdItemSelect
     * serves TYPE and CATEGORY. The two-argument onOtherItemSelect serves MODE and MONEY, the
     * three-argument one serves MODE1, and onItemWithIDSelect serves custom lists.
     */
    public abstract static class DatabaseTypeListener {
        public void onItemSelect(String item) {
        }

        public void onIdItemSelect(String id, String item) {
        }

        public void onOtherItemSelect(String item1, String item2) {
        }

        public void onOtherItemSelect(String item1, String item2, String item3) {
        }

        public void onItemWithIDSelect(String item, String id) {
        }
    }

    /**
     * Empties these lists so their panels fetch again on the next opening. entityListMode3,
     * entityListMode4 and the typeListHashMap entries are kept; MODE and MODE1 still refetch
     * through their empty entityListMode2 check, while RESULTS_SORT keeps its rows.
     */
    public void reset() {
        entityListProvince.clear();
        entityListType.clear();
        entityListTime.clear();
        entityListMode2.clear();
        entityListMoney.clear();
        entityListMoney1.clear();
        entityListMoney2.clear();
    }

}
