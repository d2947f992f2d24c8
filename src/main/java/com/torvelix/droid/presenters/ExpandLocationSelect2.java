/*
 * Drives a two-pane region picker: a vertical list of provinces fetched from the server, and a
 * two-column grid of the cities under the highlighted province. Each grid cell is a separate
 * LocationEntity copied from a province's child entry, so every change to a checked flag is
 * written to both the cell and the child. Switching provinces rebuilds the grid from the
 * children's stored flags. Province labels carry the selection summary as a suffix, either a count
 * such as "(2)" or the whole-province tag. showViewData binds the inflated view, and its confirm
 * button turns the checked children into a comma-separated string for the listener.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CityEntity;
import com.torvelix.droid.model.entity.DatabaseCategoryListEntity;
import com.torvelix.droid.model.entity.LocationEntity;
import com.torvelix.droid.module.home.fragment.OneFragmentV2;
import com.torvelix.droid.module.loca.adapter.LocationAdapter;
import com.torvelix.droid.module.loca.adapter.ProAdapter1;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class ExpandLocationSelect2 {

    private Activity context;

    //二级选项 列表
    private LocationAdapter cityAdapter;

    //省份列表
    private ProAdapter1 provinceAdapter;
    /**
     * Same list the city adapter holds; it is re-read from the adapter on every city tap before
     * use.
     */
    private List<LocationEntity> cityData;
    /**
     * Last province list the server returned; null until a fetch succeeds, which is what makes
     * showViewData fetch again when it is called later.
     */
    private DatabaseCategoryListEntity firmCateEntity;
    /**
     * Scratch reference: the tapped cell in the city handler, and the last cell built in
     * updaterCity.
     */
    private LocationEntity locationEntity;
    private List<String> proviceList;
    private String strProvince = "";
    private String strCity = "";
    /**
     * Number of distinct checked city names under the highlighted province, used for the "(n)"
     * label suffix; zeroed by reset, by "全部" and by "全国".
     */
    private int citySelectNum = 0;
    /**
     * Last comma-separated result handed to the listener by the confirm button.
     */
    private String selectCity = "";
    /**
     * Position of the highlighted province in provinceAdapter; the city handler reads and writes
     * that province's children through it, so it must match the grid currently shown.
     */
    private int index;

    private DatabaseTypeListener listener;

    /**
     * Only stores the host and the listener; no view or data work happens until showViewData.
     */
    public ExpandLocationSelect2(Activity context, DatabaseTypeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void showViewData(View view) {
        RecyclerView province = view.findViewById(R.id.province);
        RecyclerView city = view.findViewById(R.id.city);
        // firmCateEntity is already set here, so the refetch's answer is applied, and every
        // checked flag and label suffix is replaced.
        view.findViewById(R.id.reset).setOnClickListener(v -> {
            citySelectNum = 0;
            getCooperationCate();
        });

        view.findViewById(R.id.determine).setOnClickListener(v -> {
            // Walks every province, not just the highlighted one, so picks left in other provinces
            // are included. A checked "全部" contributes its province's name, and any other checked
            // child contributes its own name, including the current-area city.
            proviceList = new ArrayList<>();
            for (int i = 0; i < provinceAdapter.getData().size(); i++) {
                for (int j = 0; j < provinceAdapter.getData().get(i).getChild().size(); j++) {
                    if (provinceAdapter.getData().get(i).getChild().get(j).getSelect() && provinceAdapter.getData().get(i).getChild().get(j).getShortName().equals("全部")) {
                        if (provinceAdapter.getData().get(i).getShortName().contains("(全省)")) {
                            // Sends the bare province name, "X(全省)" as "X". The label keeps its
                            // suffix, so a later confirm with the province still checked sends it again.
                            proviceList.add(baseName(provinceAdapter.getData().get(i).getShortName()));
                        }
                    } else if (provinceAdapter.getData().get(i).getChild().get(j).getSelect() && !provinceAdapter.getData().get(i).getChild().get(j).getShortName().equals("全部")) {
                        proviceList.add(provinceAdapter.getData().get(i).getChild().get(j).getShortName());
                    }
                }
            }
            StringBuilder strBuilder = new StringBuilder();

            if (ObjectUtils.isNotEmpty(proviceList) && proviceList.size() != 0) {
                // Collapses repeats, such as the current-area city also checked under its own
                // province; the joined string then follows HashSet order, not list order.
                List<String> tempList = removeDuplicate(proviceList);
                for (int i = 0; i < tempList.size(); i++) {
                    strBuilder.append(tempList.get(i).trim()).append(",");
                }
                // Drops the trailing comma, so "A,B," becomes "A,B"; the list is non-empty in this
                // branch, so there is always a comma to remove.
                selectCity = strBuilder.substring(0, strBuilder.length() - 1);
                listener.onItemSelect("", selectCity);
                listener.dismiss();
            } else {
                // Nothing is checked: the popup stays open and the listener is not called.
                ToastUtil.showToasts("请选择城市");
                return;
            }
        });

        locationEntity = new LocationEntity();
        //地区省
        province.setLayoutManager(new LinearLayoutManager(context));
        // Highlights only the tapped province, rebuilds the grid from its children's stored flags
        // and records its position in index; no checked flag changes.
        province.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (CityEntity cityEntity : provinceAdapter.getData()) {
                    cityEntity.setSelect(false);
                }
                provinceAdapter.getData().get(position).setSelect(true);
                provinceAdapter.notifyDataSetChanged();
                updaterCity(provinceAdapter.getData().get(position));
                index = position;
            }
        });

        //城市
        city.setLayoutManager(new GridLayoutManager(context, 2));

        city.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View v, int position) {

                ZhaoBiaoApi.getAllCity1(new BaseCallback<BaseResponse<List<CityEntity>>>() {
                    @Override
                    public void onSucc(BaseResponse<List<CityEntity>> list) {
                        List<CityEntity> cateCategoryEntityList = list.getData();
                        firmCateEntity = new DatabaseCategoryListEntity();
                        firmCateEntity.setCityEntityList(cateCategoryEntityList);
                        if (firmCateEntity.getCityEntityList().get(0) != null && firmCateEntity.getCityEntityList().get(0).getChild() != null && ObjectUtils.isNotEmpty(OneFragmentV2.mCity)) {
                            CityEntity cityEntity = new CityEntity();
                            cityEntity.setShortName("当前地区");
                            List<CityEntity.ChildBean> childeList = new ArrayList<>();
                            CityEntity.ChildBean childBean = new CityEntity.ChildBean();
                            childBean.setCode("-1");
                            childBean.setShortName(OneFragmentV2.mCity);
                            childeList.add(childBean);
                            cityEntity.setChild(childeList);
                            firmCateEntity.getCityEntityList().add(0, cityEntity);
                        }
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        super.onError(response, e);
                    }
                }, this, AccountModel.getInstance().isLogin());

                // position indexes the province's child list as well, because updaterCity builds
                // one cell per child in the same order.
                cityData = cityAdapter.getData();
                locationEntity = cityData.get(position);

                // "全部" toggles item 0 in both lists and clears every other city. The label is
                // rebuilt from the province's own label without its old count or tag.
                if (locationEntity.getCity().equals("全部")) {
                    for (int i = 0; i < cityData.size(); i++) {
                        if (i == 0) {
                            cityData.get(0).setSelect(!cityData.get(0).isSelect());
                            provinceAdapter.getData().get(index).getChild().get(0).setSelect(!provinceAdapter.getData().get(index).getChild().get(0).getSelect());
                            if (cityData.get(0).isSelect()) {
                                provinceAdapter.getData().get(index).setShortName(baseName(provinceAdapter.getData().get(index).getShortName()) + "(全省)");
                            } else {
                                provinceAdapter.getData().get(index).setShortName(baseName(provinceAdapter.getData().get(index).getShortName()));
                            }
                        } else {
                            cityData.get(i).setSelect(false);
                            provinceAdapter.getData().get(index).getChild().get(i).setSelect(false);
                        }
                    }
                    citySelectNum = 0;
                } else {
                    // The prepended current-area province has one child, the located city, and its
                    // label is only ever set to "当前地区" or "当前地区(1)", so this check matches both
                    // states.
                    if (provinceAdapter.getData().get(index).getShortName().equals("当前地区") || provinceAdapter.getData().get(index).getShortName().equals("当前地区(1)")) {
                        cityData.get(position).setSelect(!cityData.get(position).isSelect());
                        provinceAdapter.getData().get(index).getChild().get(position).setSelect(!provinceAdapter.getData().get(index).getChild().get(position).getSelect());
                        
                        // That entry is added at province position 0, hence the fixed index
                        // instead of index.
                        if (cityData.get(0).isSelect()) {
                            provinceAdapter.getData().get(0).setShortName("当前地区(1)");
                        } else {
                            provinceAdapter.getData().get(0).setShortName("当前地区");
                        }
                    } else {
                        // Picking "全国" replaces every selection by refetching and reports it to
                        // the listener at once, without the confirm button.
                        if (locationEntity.getCity().equals("全国")) {
                            citySelectNum = 0;
                            getCooperationCate();
                            listener.onItemSelect("全国","全国");
                            listener.dismiss();
                        } else {
                            // Any single city cancels the whole-province choice held at item 0 in
                            // both lists.
                            cityAdapter.getData().get(0).setSelect(false);
                            provinceAdapter.getData().get(index).getChild().get(0).setSelect(false);
                            if (position != 0) {
                                provinceAdapter.getData().get(index).getChild().get(position).setSelect(!provinceAdapter.getData().get(index).getChild().get(position).getSelect());
                            }
                            locationEntity.setSelect(!locationEntity.isSelect());

                            // Counts checked children by short name, so two checked children with
                            // the same name count once. Example: with "X(全省)" shown, tapping one
                            // city clears item 0, leaves one child checked, and the label becomes
                            // "X(1)".
                            Map map = new HashMap();
                            for (CityEntity.ChildBean childBean : provinceAdapter.getData().get(index).getChild()) {
                                if (childBean.getSelect()) {
                                    map.put(childBean.getShortName(), childBean.getSelect());
                                }
                            }
                            citySelectNum = map.size();
                            if (citySelectNum == 0) {
                                provinceAdapter.getData().get(index).setShortName(baseName(provinceAdapter.getData().get(index).getShortName()));
                            } else {
                                provinceAdapter.getData().get(index).setShortName(baseName(provinceAdapter.getData().get(index).getShortName()) + "(" + citySelectNum + ")");
                            }
                        }
                    }
                }
                // Both adapters are refreshed because a tap can change grid flags as well as a
                // province label.
                cityAdapter.notifyDataSetChanged();
                provinceAdapter.notifyDataSetChanged();
            }
        });

        // Adapters are created only on the first call, and data is fetched until a request has
        // succeeded. Later calls reattach the same adapters and keep the current selection.
        if (provinceAdapter == null) {
            provinceAdapter = new ProAdapter1(null);
            cityAdapter = new LocationAdapter(null);
        }
        if (firmCateEntity == null) {
            getCooperationCate();
        }

        province.setAdapter(provinceAdapter);
        city.setAdapter(cityAdapter);
    }

    // Returns the province label without a trailing "(n)" count or "(全省)" tag.
    private static String baseName(String name) {
        // The pattern is anchored at the end: "X(12)" becomes "X", while "X(2)Y" is returned
        // unchanged.
        return name.replaceAll("\\(([0-9]+|全省)\\)$", "");
    }

    /**
     * Deduplicates in place: the caller's list is emptied and refilled, and the same list object
     * is returned, in HashSet iteration order.
     */
    public static List removeDuplicate(List list) {
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }

    /**
     * Installs a freshly fetched list: when a located city is known and the first province has
     * children, a "当前地区" entry holding only that city (code "-1") is prepended. The first entry is
     * then highlighted and its cities are shown. The prepend goes into firmCateEntity, which is
     * the argument when called from getCooperationCate. Expects a non-empty list.
     */
    private void updaterPro(DatabaseCategoryListEntity cityEntities) {
        if (cityEntities.getCityEntityList().get(0) != null && cityEntities.getCityEntityList().get(0).getChild() != null && ObjectUtils.isNotEmpty(OneFragmentV2.mCity)) {
            CityEntity cityEntity = new CityEntity();
            cityEntity.setShortName("当前地区");
            List<CityEntity.ChildBean> childeList = new ArrayList<>();
            CityEntity.ChildBean childBean = new CityEntity.ChildBean();
            childBean.setCode("-1");
            childBean.setShortName(OneFragmentV2.mCity);
            childeList.add(childBean);
            cityEntity.setChild(childeList);
            firmCateEntity.getCityEntityList().add(0, cityEntity);
        }
        cityEntities.getCityEntityList().get(0).setSelect(true);
        provinceAdapter.setNewData(cityEntities.getCityEntityList());
        updaterCity(cityEntities.getCityEntityList().get(0));
    }

    /**
     * Builds one new grid cell per child, in child order, copying the name, code and checked flag,
     * and tags each with the province's current label; the children keep the flags that survive a
     * province switch. Expects a non-null child list.
     */
    private void updaterCity(CityEntity provinceEntity) {
        List<LocationEntity> locationEntityList = new ArrayList<>();
        for (CityEntity.ChildBean cityItem : provinceEntity.getChild()) {
            locationEntity = new LocationEntity();
            locationEntity.setCity(cityItem.getShortName());
            locationEntity.setProvince(provinceEntity.getShortName());
            locationEntity.setAdCode(cityItem.getCode());
            locationEntity.setSelect(cityItem.getSelect());
            locationEntityList.add(locationEntity);
        }
        cityAdapter.setNewData(locationEntityList);
    }

    /**
     * Replaces all province and city objects with fresh ones from the server, which discards any
     * selections. A fetch sent while no list had arrived does nothing when another answered first,
     * so a reopening's retry does not wipe the picks made since.
     */
    private void getCooperationCate() {
        // Captured when the request is sent, so the answer can tell whether a list arrived in the
        // meantime.
        boolean first = firmCateEntity == null;
        ZhaoBiaoApi.getAllCity1(new BaseCallback<BaseResponse<List<CityEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<CityEntity>> list) {
                if (first && firmCateEntity != null) {
                    return;
                }
                List<CityEntity> cateCategoryEntityList = list.getData();
                firmCateEntity = new DatabaseCategoryListEntity();
                firmCateEntity.setCityEntityList(cateCategoryEntityList);
                updaterPro(firmCateEntity);
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Callback for the host; both methods default to no-ops, so a subclass overrides only what it
     * needs. onItemSelect gets "" and the comma list on confirm, or "全国" twice for the nationwide
     * pick, and dismiss follows each report.
     */
    public static abstract class DatabaseTypeListener {
        public void onItemSelect(String p, String city) {
        }

        public void dismiss() {

        }
    }
}
