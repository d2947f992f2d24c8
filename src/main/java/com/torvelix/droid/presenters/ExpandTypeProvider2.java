/*
 * Drives a drop-down filter panel inside a given LinearLayout. openChooseView shows the panel,
 * inflates either a province list or a single-choice option list into its fl_container, and
 * reports the tapped entry through a DatabaseTypeListener before hiding. Options come from two
 * cached network responses (a city list and a category entity) or from fixed lists built in
 * loadData; getCooperationCate fetches once and afterwards goes straight to loadData. The province
 * view also starts device location through LocaHelper and gets the result back through the
 * LocaView callbacks onSuccess and onFile.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CityEntity;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.torvelix.droid.model.entity.DatabaseCategoryListEntity;
import com.torvelix.droid.model.entity.FirmCateEntity;
import com.torvelix.droid.model.entity.FirmIndustyEntity;
import com.torvelix.droid.module.database.adapter.DatabaseCategoryAdapter;
import com.torvelix.droid.module.expand.adapter.TypeSelectAdapter;
import com.torvelix.droid.module.loca.fragment.LocaFragment;
import com.torvelix.droid.presenters.view.LocaView;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Implements LocaView so that the LocaHelper created in getProvince can report the located city
 * back to this object.
 */
public class ExpandTypeProvider2 implements LocaView {
    private DatabaseType currentType;//取消重复点击

    private TypeSelectAdapter mTypeAdapter;
    /**
     * Points at the typeListHashMap entry that getCustomType bound last, so it always matches the
     * list shown by mTypeAdapter and read by that view's click handler.
     */
    private List<DatabaseCategoryEntity> entityList;

    private DatabaseCategoryAdapter mTypeAdapterProvince;
    /**
     * Province entries are kept apart from typeListHashMap and have their own adapter, so loading
     * them never touches entityList.
     */
    private List<DatabaseCategoryEntity> entityListProvince = new ArrayList<>();

    private TextView mTvLocCity,mTvLocRefresh;//省
    private String mCity;//省
    private LocaHelper mLocationHelper;//省
    private boolean isLoca = false;//省

    /**
     * One list per option type, created on first opening and kept afterwards, so a reopened type
     * shows its earlier items and selection without loading again.
     */
    private HashMap<DatabaseType, List<DatabaseCategoryEntity>> typeListHashMap = new HashMap<>();

    private Activity context;
    /**
     * Cached category response. getCooperationCate also uses it as the gate for the fixed option
     * types, so those lists wait for this response the first time they open.
     */
    private FirmCateEntity cateEntity;//自定义
    /**
     * Wraps the cached city list; once it is set, the province list is rebuilt from memory instead
     * of calling the city API again.
     */
    private DatabaseCategoryListEntity firmCateEntity;//省
    /**
     * Starts the category request right away, before any panel is open, so that later openings can
     * usually fill their lists at once.
     */
    public ExpandTypeProvider2(LinearLayout llCooperationContainer, Activity context) {
        this.llCooperationContainer = llCooperationContainer;
        this.context = context;
        // A tap on the container itself, outside the inner list views, closes the panel.
        llCooperationContainer.setOnClickListener(v -> dismiss());
        //加载所有数据
        getCooperationCate(DatabaseType.ALL);
    }

    /**
     * 统一加载和刷新数据，用于更新分类
     * @param type  分类类型
     */
    private void getCooperationCate(DatabaseType type) {
        // 省份数据与其它分类数据分别缓存
        if (type == DatabaseType.PROVINCE ? firmCateEntity != null : cateEntity != null) {
            // Data for this type is already cached, so the list is filled at once with no network
            // call.
            loadData(type);
        } else {
            if (type == DatabaseType.PROVINCE) {
                ZhaoBiaoApi.getAllCity1(new BaseCallback<BaseResponse<List<CityEntity>>>() {
                    @Override
                    public void onSucc(BaseResponse<List<CityEntity>> listBaseResponse) {
                        List<CityEntity> data = listBaseResponse.getData();
                        firmCateEntity = new DatabaseCategoryListEntity();
                        firmCateEntity.setCityEntityList(data);
                        loadData(type);
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        // On failure firmCateEntity stays null and the province list stays empty,
                        // so the next time the province view opens it requests the cities again.
                        super.onError(response, e);
                    }
                }, this, AccountModel.getInstance().isLogin());
            } else {
                QueryApi.getCate(new BaseCallback<BaseResponse<FirmCateEntity>>() {
                    @Override
                    public void onSucc(BaseResponse<FirmCateEntity> firmCateEntityBaseResponse) {
                        cateEntity = firmCateEntityBaseResponse.getData();
                        loadData(type);
                    }

                    // A failed category request leaves cateEntity null and the open list empty;
                    // since getCustomType loads only when its list is empty, the next opening
                    // tries again.
                    @Override
                    public void onError(Response response, Exception e) {
                    }
                }, this, AccountModel.getInstance().isLogin());
            }
        }

    }

    /**
     * 统一数据刷新到对应的视图
     * @param type  刷新类型
     */
    private void loadData(DatabaseType type) {
        // The ALL load started by the constructor matches no switch case below, so its only effect
        // is the cateEntity set before this call.
        if (type != DatabaseType.PROVINCE && type != currentType) {
            return;
        }
        switch (type) {
            case PROVINCE:
                // The other cases write into entityList and mTypeAdapter, which hold whatever
                // getCustomType bound last, so they run only while their type is still the one
                // opened last.
                entityListProvince.clear();
                int i = 0;
                for (CityEntity cityEntity : firmCateEntity.getCityEntityList()) {
                    // The id is the entry's position and the first entry starts selected; for
                    // example, cities A and B become ("0", A, selected) and ("1", B, not
                    // selected).
                    entityListProvince.add(new DatabaseCategoryEntity(i + "", cityEntity.getShortName(), i == 0 ? true : false));
                    i++;
                }
                mTypeAdapterProvince.setNewData(entityListProvince);
                break;
            case INDUSTRY:
                entityList.clear();
                int j = 0;
                for (FirmIndustyEntity industyEntity : cateEntity.getIndustry()) {
                    // Industry ids come from each entry's value rather than its position, and the
                    // first industry starts selected.
                    entityList.add(new DatabaseCategoryEntity(industyEntity.getValue() + "", industyEntity.getName(), j == 0 ? true : false));
                    j++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case BID_NUM:
                entityList.clear();
                // In the fixed lists below, each entry is an id plus a label; only the first entry
                // of a list starts selected, except in TYPE and YEAR, where none does.
                entityList.add(new DatabaseCategoryEntity("0", "全部", true));
                entityList.add(new DatabaseCategoryEntity("1", "50以下", false));
                entityList.add(new DatabaseCategoryEntity("2", "50-200", false));
                entityList.add(new DatabaseCategoryEntity("3", "200-500", false));
                entityList.add(new DatabaseCategoryEntity("4", "500以上", false));
                mTypeAdapter.setNewData(entityList);
                break;
            case BID_COUNT:
                entityList.clear();
                entityList.add(new DatabaseCategoryEntity("1", "全部金额", true));
                entityList.add(new DatabaseCategoryEntity("2", "100万-500万", false));
                entityList.add(new DatabaseCategoryEntity("3", "500万-1000万", false));
                entityList.add(new DatabaseCategoryEntity("4", "1000万-5000万", false));
                entityList.add(new DatabaseCategoryEntity("5", "5000万-1亿", false));
                entityList.add(new DatabaseCategoryEntity("6", "1亿以上", false));
                mTypeAdapter.setNewData(entityList);
                break;
            case PD_MONEY:
                entityList.clear();
                entityList.add(new DatabaseCategoryEntity("0", "全部金额", true));
                entityList.add(new DatabaseCategoryEntity("1", "10万以下", false));
                entityList.add(new DatabaseCategoryEntity("2", "10万-50万", false));
                entityList.add(new DatabaseCategoryEntity("3", "50万-100万", false));
                entityList.add(new DatabaseCategoryEntity("4", "100万-500万", false));
                entityList.add(new DatabaseCategoryEntity("5", "500万-1000万", false));
                entityList.add(new DatabaseCategoryEntity("6", "1000万以上", false));
                mTypeAdapter.setNewData(entityList);
                break;
            case PD_TIME:
                entityList.clear();
                entityList.add(new DatabaseCategoryEntity("0", "全部时间", true));
                entityList.add(new DatabaseCategoryEntity("1", "3日内", false));
                entityList.add(new DatabaseCategoryEntity("2", "7日内", false));
                entityList.add(new DatabaseCategoryEntity("3", "1个月内", false));
                mTypeAdapter.setNewData(entityList);
                break;
            case TYPE:
                entityList.clear();
                entityList.add(new DatabaseCategoryEntity("0", "全部公告", false));
                entityList.add(new DatabaseCategoryEntity("1", "经营信息", false));
                entityList.add(new DatabaseCategoryEntity("2", "知识产权", false));
                entityList.add(new DatabaseCategoryEntity("3", "企业信用", false));
                entityList.add(new DatabaseCategoryEntity("4", "工商信息", false));
                entityList.add(new DatabaseCategoryEntity("5", "中标项目", false));
                entityList.add(new DatabaseCategoryEntity("6", "招标项目", false));
                entityList.add(new DatabaseCategoryEntity("7", "投标项目", false));
                mTypeAdapter.setNewData(entityList);
                break;
            case YEAR:
                entityList.clear();
                // The id for this list's all-time entry is "-1", not "0" as in the other lists.
                entityList.add(new DatabaseCategoryEntity("-1", "全部时间", false));
                entityList.add(new DatabaseCategoryEntity("1", "1年内", false));
                entityList.add(new DatabaseCategoryEntity("2", "1-5年", false));
                entityList.add(new DatabaseCategoryEntity("3", "5-10年", false));
                entityList.add(new DatabaseCategoryEntity("4", "10-15年", false));
                entityList.add(new DatabaseCategoryEntity("5", "15年以上", false));
                mTypeAdapter.setNewData(entityList);
                break;
        }
    }

    /**
     * 当切换页面，重置界面
     */
    public void reset() {
        // Only the province list and the one map list that entityList points at are emptied; the
        // other typeListHashMap entries keep their items. The cached responses stay, so refilling
        // the emptied lists needs no network call.
        entityListProvince.clear();
        if (entityList != null) {
            entityList.clear();
        }
    }

    /**
     * Root of the panel; it holds fl_container, and its visibility is what show and dismiss
     * switch.
     */
    private LinearLayout llCooperationContainer;

    private void show() {
        llCooperationContainer.setVisibility(View.VISIBLE);
    }

    private void dismiss() {
        llCooperationContainer.setVisibility(View.GONE);
    }

    /**
     * 用于区分视图是否需要刷新
     */
    public enum DatabaseType {
        ALL,
        PROVINCE,
        INDUSTRY,
        BID_NUM,
        BID_COUNT,
        PD_MONEY,
        PD_TIME,
        TYPE,
        YEAR
    }
    //    单选对象
    public static abstract class DatabaseTypeListener {
        /**
         * Both overloads do nothing, so a listener overrides only the ones it needs. Province
         * picks call only the one-argument form, while the other types call both forms.
         */
        public void onItemSelect(String content) {
        }
        public void onItemSelect(String index, String content) {
        }
    }

    /**
     * 打开新视图，如果在相同item上点击则隐藏视图
     * @param type  视图刷新类型
     * @param listener  选择视图选中数据回调
     */
    public void openChooseView(DatabaseType type, DatabaseTypeListener listener) {
        // A second tap on the type that is already open works as a toggle and closes the panel. If
        // the panel is hidden, the same type is rebuilt and shown again.
        if (currentType != null && currentType.equals(type) && llCooperationContainer.getVisibility() == View.VISIBLE) {
            dismiss(); //相同分类关闭弹框
            return;
        }
        show();
        currentType = type;
        // Views are inflated with attachToRoot set to true, so the earlier view has to be removed
        // first or the new list would stack on top of it.
        FrameLayout fl_container = llCooperationContainer.findViewById(R.id.fl_container);
        fl_container.removeAllViews();
        switch (type) {
            case PROVINCE:
                getProvince(listener, fl_container);
                break;
            case INDUSTRY:
                getCustomType(listener, "", DatabaseType.INDUSTRY, fl_container);
                break;
            case BID_NUM:
                getCustomType(listener, "", DatabaseType.BID_NUM, fl_container);
                break;
            case BID_COUNT:
                getCustomType(listener, "", DatabaseType.BID_COUNT, fl_container);
                break;
            case PD_MONEY:
                getCustomType(listener, "", DatabaseType.PD_MONEY, fl_container);
                break;
            case PD_TIME:
                getCustomType(listener, "", DatabaseType.PD_TIME, fl_container);
                break;
            case TYPE:
                getCustomType(listener, "", DatabaseType.TYPE, fl_container);
                break;
            case YEAR:
                getCustomType(listener, "", DatabaseType.YEAR, fl_container);
                break;
        }
    }

    /**
     * 省的分类逻辑处理
     * @param listener  选择视图选中数据回调
     * @param fl_container  视图容器
     */
    private void getProvince(DatabaseTypeListener listener, FrameLayout fl_container) {
        // Because attachToRoot is true, inflate returns fl_container itself, and the findViewById
        // below searches within the layout just attached.
        View provinceListView = LayoutInflater.from(context).inflate(R.layout.item_cooperation_province_list, fl_container, true);
        RecyclerView mRvPriceList = provinceListView.findViewById(R.id.rv_list);
        mRvPriceList.setLayoutManager(new LinearLayoutManager(context));
        mTypeAdapterProvince = new DatabaseCategoryAdapter(entityListProvince);
        // On a tap, every province is marked unselected before the tapped one is marked, which
        // keeps exactly one selected; then the name is reported and the panel closes.
        mRvPriceList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                for (DatabaseCategoryEntity cateEntity :entityListProvince) {
                    cateEntity.setSelect(false);
                }
                entityListProvince.get(position).setSelect(true);
                listener.onItemSelect(entityListProvince.get(position).getName());
                dismiss();
            }
        });
        mRvPriceList.setAdapter(mTypeAdapterProvince);
        // The list is loaded only while empty, so a province chosen earlier stays marked when the
        // view opens again.
        if (entityListProvince.size() == 0) {
            getCooperationCate(DatabaseType.PROVINCE);
        }

        //定位相关设置
        mTvLocCity = provinceListView.findViewById(R.id.tv_location_city);
        mTvLocRefresh = provinceListView.findViewById(R.id.tv_location_refresh);
        // A new helper is made on every opening; it reports to onSuccess or onFile on this object.
        mLocationHelper = new LocaHelper(context,this);
        mTvLocCity.setOnClickListener(view -> {
            // The located city is matched by exact name against the province short names. If none
            // matches, every entry ends up unselected, but the city is still reported.
            if(ObjectUtils.isNotEmpty(mCity)){
                for (DatabaseCategoryEntity cateEntity :entityListProvince) {
                    if(cateEntity.getName().equals(mCity)){
                        cateEntity.setSelect(true);
                    }else{
                        cateEntity.setSelect(false);
                    }
                }
                listener.onItemSelect(mCity);
                dismiss();
            }
        });
        mTvLocRefresh.setOnClickListener(v -> {
            // With a city already known, the text is cleared and location runs again. Without one,
            // checkLocationPermission decides whether to locate or to send the user to the system
            // settings.
            if(ObjectUtils.isNotEmpty(mCity)){
                mTvLocCity.setText("");
                isLoca = true;
                mLocationHelper.initLocation();
            }else{
                checkLocationPermission();
            }
        });
        // Location starts automatically only while no city is known; otherwise the stored city is
        // shown without locating again.
        if(ObjectUtils.isEmpty(mCity)){
            mLocationHelper.initLocation();
        }else {
            mTvLocCity.setText(mCity);
        }
    }

    //定位回调
    @Override
    public void onSuccess(String address,String city){
        // Stores the city for later openings and for the tap on mTvLocCity, stops location after
        // one result, and turns the second text into a refresh action with its icon.
        mCity = city;
        mTvLocCity.setText(mCity);
        mLocationHelper.stopLocation();
        Drawable drawable = context.getResources().getDrawable(R.mipmap.loca_refreshs);
        drawable.setBounds(0, 0, drawable.getMinimumHeight(), drawable.getMinimumWidth());
        mTvLocRefresh.setCompoundDrawables(drawable, null, null, null);
        mTvLocRefresh.setText("刷新");
    }

    @Override
    public void onFile(String address){
        // On failure mCity keeps its old value. If it was empty, the next tap on mTvLocRefresh
        // goes through checkLocationPermission rather than a plain refresh.
        mLocationHelper.stopLocation();
        mTvLocRefresh.setCompoundDrawables(null, null, null, null);
        mTvLocRefresh.setText("开启定位");
        mTvLocCity.setText("全国");
    }

    /**
     * 定位权限判断
     */
    private void checkLocationPermission() {
        //判断GPS是否正常启动
        if (LocaFragment.isLocServiceEnable(context)) {
            // LocaFragment.isLocServiceEnable decides the path: locate now, or open the system
            // location source settings and leave the list as it is.
            mLocationHelper.initLocation();
        } else {
            //返回开启GPS导航设置界面
            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
        }

    }

    /**
     * 其它分类逻辑处理
     * @param listener  选择视图选中数据回调
     * @param databaseType  分类类型
     * @param fl_container  视图容器
     */
    private void getCustomType(DatabaseTypeListener listener, String id, DatabaseType databaseType, FrameLayout fl_container) {
        // The list is created only on the first opening of a type; later openings reuse the same
        // list object, so its selection flags carry over.
        if (typeListHashMap.get(databaseType) == null) {
            typeListHashMap.put(databaseType, new ArrayList<>());
        }
        entityList = typeListHashMap.get(databaseType);

        View indusyView = LayoutInflater.from(context).inflate(R.layout.item_expand_catagory_list, fl_container, true);
        RecyclerView mRvPriceList = indusyView.findViewById(R.id.rv_list);
        mRvPriceList.setLayoutManager(new LinearLayoutManager(context));
        mTypeAdapter = new TypeSelectAdapter(entityList);
        // The handler reads the entityList field when a tap happens, not when the handler is made.
        // This is correct only because fl_container holds one list view at a time, the one
        // getCustomType bound last.
        mRvPriceList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                for (DatabaseCategoryEntity cateEntity :entityList) {
                    cateEntity.setSelect(false);
                }
                entityList.get(position).setSelect(true);
                listener.onItemSelect(entityList.get(position).getName());
                // Both callback forms fire for each tap: the name alone first, then the entry's id
                // with its name.
                listener.onItemSelect(entityList.get(position).getId(),entityList.get(position).getName());
                dismiss();
            }
        });
        mRvPriceList.setAdapter(mTypeAdapter);
        // An empty list means this type has never been filled, or was cleared by reset or a failed
        // load, so getCooperationCate either fills it from cache or fetches first.
        if (entityList.size() == 0) {
            getCooperationCate(databaseType);
        }
    }

}
