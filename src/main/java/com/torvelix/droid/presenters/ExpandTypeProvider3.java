/*
 * Drives a drop-down chooser inside a container layout. openChooseView fills the container's
 * FrameLayout with either a two-column province and city picker or a single category list, reports
 * the picked item through a DatabaseTypeListener, then hides itself. Both pickers are fed from one
 * category response: getCooperationCate stores it in cateEntity, then loadData copies the part for
 * the requested type into the list behind the matching adapter. The lists are kept between
 * openings, so data is fetched again only while a list is empty, for example after reset. Tapping
 * the container background or a close row hides the chooser.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.torvelix.droid.model.entity.FirmCateEntity;
import com.torvelix.droid.model.entity.FirmIndustyEntity;
import com.torvelix.droid.model.entity.ProEntity;
import com.torvelix.droid.module.expand.adapter.TypeSelectAdapter;
import com.torvelix.droid.module.loca.adapter.CityAdapter;
import com.torvelix.droid.module.loca.adapter.ProAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class ExpandTypeProvider3 {
    private Activity context;
    private RelativeLayout llCooperationContainer;
    private DatabaseType currentType;
    private RelativeLayout rlTitle;
    private TextView tvTitle;
    private TypeSelectAdapter mTypeAdapter;
    /**
     * The category list currently bound to the list view. getCustomType points it at the same
     * instance stored in typeListHashMap, so when loadData fills it, that cache entry is filled
     * too.
     */
    private List<DatabaseCategoryEntity> entityList;
    /**
     * Holds the most recent category response and is replaced on every successful fetch.
     */
    private FirmCateEntity cateEntity = new FirmCateEntity();
    private List<ProEntity> mProList = new ArrayList<>();
    private ProAdapter mProAdapter;
    private CityAdapter mCityAdapter;
    private List<String> mCityList = new ArrayList<>();
    /**
     * Province name from the last province tap, sent as the key together with the chosen city.
     */
    private String mPro = "";

    public enum DatabaseType {
        ALL,
        PROVINCE,
        INDUSTRY
    }

    /**
     * Both overloads are empty, so a subclass overrides only the one it needs. Every selection
     * calls both: first with the name alone, then with a key and the name.
     */
    public static abstract class DatabaseTypeListener {
        public void onItemSelect(String value) {

        }

        public void onItemSelect(String key, String value) {

        }
    }

    public ExpandTypeProvider3(RelativeLayout llCooperationContainer, Activity context) {
        this.llCooperationContainer = llCooperationContainer;
        this.context = context;
        rlTitle = llCooperationContainer.findViewById(R.id.rl_conditions_title);
        tvTitle = llCooperationContainer.findViewById(R.id.tv_conditions_title);
        rlTitle.setVisibility(View.INVISIBLE);
        llCooperationContainer.setOnClickListener(v -> {
            dismiss();
        });
        // Prefetches the categories. With ALL, loadData fills no list, so this only stores the
        // response in cateEntity.
        getCooperationCate(DatabaseType.ALL);
    }

    private void show() {
        llCooperationContainer.setVisibility(View.VISIBLE);
    }

    private void dismiss() {
        llCooperationContainer.setVisibility(View.GONE);
    }

    /**
     * One cached list per type, created lazily by getCustomType and reused on later openings.
     */
    private HashMap<DatabaseType, List<DatabaseCategoryEntity>> typeListHashMap = new HashMap<>();

    public void openChooseView(DatabaseType type, DatabaseTypeListener listener, String title) {
        // The constructor hides the title with INVISIBLE, and this overload makes it visible. The
        // two-argument overload leaves the title as it was.
        rlTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        openChooseView(type, listener);
    }

    /**
     * 展开对应数据
     */
    public void openChooseView(DatabaseType type, DatabaseTypeListener listener) {
        // Opening the same type again while the chooser is visible works as a toggle: it closes
        // the chooser instead of rebuilding it.
        if (currentType != null && currentType.equals(type) && llCooperationContainer.getVisibility() == View.VISIBLE) {
            dismiss();
            return;
        }
        show();
        currentType = type;
        FrameLayout fl = llCooperationContainer.findViewById(R.id.fl_container);
        // Clears the previous picker so layouts inflated below never pile up in the frame.
        fl.removeAllViews();
        switch (type) {
            case PROVINCE:
                getProvince(listener, fl);
                break;
            case INDUSTRY:
                getCustomType(listener, "", DatabaseType.INDUSTRY, fl);
                break;
            // ALL shows the container with an empty frame.
            default:
                break;
        }
    }

    /**
     * 地理位置
     */
    private void getProvince(DatabaseTypeListener listener, FrameLayout fl) {
        // Because attachToRoot is true, inflate returns fl itself, so the lookups below search the
        // whole frame.
        View iv = LayoutInflater.from(context).inflate(R.layout.item_expand_province_list, fl, true);
        RecyclerView rvPro = iv.findViewById(R.id.rv_search_pro);
        RecyclerView rvCity = iv.findViewById(R.id.rv_search_city);
        mProAdapter = new ProAdapter(mProList);
        rvPro.setLayoutManager(new LinearLayoutManager(context));
        rvPro.setAdapter(mProAdapter);
        rvPro.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Keeps a single selection: tapping position 2 of 5 sets row 2 to true and rows 0,
                // 1, 3 and 4 to false.
                for (int j = 0; j < mProList.size(); j++) {
                    if (j == position) mProList.get(position).setSelect(true);
                    else mProList.get(j).setSelect(false);
                }
                mProAdapter.notifyDataSetChanged();
                // mCityList is replaced, not filled, so the city click handler below reads the
                // cities of the province just tapped.
                mCityList = mProList.get(position).getCitys();
                mCityAdapter.setNewData(mCityList);
                mPro = mProList.get(position).getPro();

            }
        });
        // Created after the province listener is registered but before any tap can reach it, so
        // that handler finds mCityAdapter already set.
        mCityAdapter = new CityAdapter(mCityList);
        rvCity.setLayoutManager(new LinearLayoutManager(context));
        rvCity.setAdapter(mCityAdapter);
        rvCity.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                String name = mCityList.get(position);
                listener.onItemSelect(name);
                listener.onItemSelect(mPro, name);
                dismiss();
            }
        });

        // Fetches only when the province list is empty, as on first opening or after reset.
        // loadData then uses mProAdapter, which is already set above.
        if (mProList.size() == 0) getCooperationCate(DatabaseType.PROVINCE);

    }

    /**
     * 服务/产品/行业
     */
    private void getCustomType(DatabaseTypeListener listener, String title, DatabaseType type, FrameLayout fl) {
        // The list for this type is created once and kept, so a second opening shows the earlier
        // data and selection without a new fetch.
        if (typeListHashMap.get(type) == null) typeListHashMap.put(type, new ArrayList<>());
        entityList = typeListHashMap.get(type);
        View iv = LayoutInflater.from(context).inflate(R.layout.item_expand_catagory_list, fl, true);
        RecyclerView rv = iv.findViewById(R.id.rv_list);
        RelativeLayout rlTitle = iv.findViewById(R.id.rl_expand_title);
        RelativeLayout rlClose = iv.findViewById(R.id.rl_expand_close);
        // openChooseView passes an empty title, so this row stays hidden for INDUSTRY.
        if (ObjectUtils.isNotEmpty(title)) rlTitle.setVisibility(View.VISIBLE);
        else rlTitle.setVisibility(View.GONE);
        rv.setLayoutManager(new LinearLayoutManager(context));
        mTypeAdapter = new TypeSelectAdapter(entityList);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every mark before setting the tapped one, so exactly one item stays
                // selected.
                for (DatabaseCategoryEntity entity : entityList) {entity.setSelect(false);}
                entityList.get(position).setSelect(true);
                listener.onItemSelect(entityList.get(position).getName());
                // The key form passes the entity id, which loadData builds from the industry
                // value.
                listener.onItemSelect(entityList.get(position).getId(), entityList.get(position).getName());
                dismiss();
            }
        });
        rlClose.setOnClickListener(v -> dismiss());
        rv.setAdapter(mTypeAdapter);
        // The fetch is asynchronous, and its result fills entityList in place.
        if (entityList.size() == 0) getCooperationCate(type);
    }


    private void getCooperationCate(DatabaseType type) {
        QueryApi.getCate(new BaseCallback<BaseResponse<FirmCateEntity>>() {

            @Override
            public void onSucc(BaseResponse<FirmCateEntity> response) {
                // The whole response replaces cateEntity before loadData picks out the part for
                // the requested type.
                cateEntity = response.getData();
                loadData(type);
            }

            @Override
            public void onError(Response response, Exception e) {
                // A failure goes only to the base handler and the lists stay as they were, so an
                // empty list is fetched again on the next opening.
                super.onError(response, e);
            }
        }, ExpandTypeProvider3.this, AccountModel.getInstance().isLogin());
    }


    private void loadData(DatabaseType type) {
        switch (type) {
            case PROVINCE:
                // The old list is emptied before the field switches to the response's list, so
                // mProList afterwards is the response's own list rather than a copy.
                mProList.clear();
                mProList = cateEntity.getCity();
                mProAdapter.setNewData(mProList);
                break;
            case INDUSTRY:
                entityList.clear();
                int index = 0;
                for (FirmIndustyEntity e : cateEntity.getIndustry()) {
                    // Ids are the industry values turned into strings, and only the first entry
                    // starts selected. Industries A valued 3 and B valued 7 give ("3", "A", true)
                    // and ("7", "B", false).
                    entityList.add(new DatabaseCategoryEntity("" + e.getValue(), e.getName(), index == 0));
                    index++;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            default:
                break;
        }
    }

    /**
     * Emptying the lists makes the next opening of each picker fetch again, since both pickers
     * check for an empty list.
     */
    public void reset() {
        mProList.clear();
        // entityList is only created once a category list has been opened
        if (entityList != null) entityList.clear();
    }
}
