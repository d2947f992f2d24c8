/*
 * Shows a region picker as a dialog with a province list and a two-column city grid, both filled
 * from ZhaoBiaoApi.getAllCity1. When OneFragmentV2.mCity is non-empty, a synthetic "当前地区" province
 * holding that one city is put first. Tapping a province rebuilds the grid from that province's
 * children. Tapping a city toggles its select flag on the grid item and on the matching child in
 * the province model, then rewrites the province label with a count or a whole-province tag. The
 * province model holds the selection; confirming reads it into a comma-separated string, posts it
 * on EventBus as a CustomEvent with the dialog's type, and closes.
 */
package com.torvelix.droid.module.custom.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.event.CustomEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.AllEntity;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Selection state lives in two parallel forms: CityEntity/ChildBean objects held by
 * provinceAdapter, and LocationEntity copies in cityAdapter for the current province. Each city
 * tap updates both by the same position, so the grid order must match the province's child order.
 */
public class CustomReuseDialogFragment2 extends DialogFragment {
    @BindView(R.id.province)
    RecyclerView province;
    @BindView(R.id.city)
    RecyclerView city;
    private List<String> mReuseList = new ArrayList<>();
    private List<String> mCityList = new ArrayList<>();
    private int mNum;
    private String mCity;
    private String type, mContent;
    private AllEntity mAll;
    /**
     * Last fetched province list; getCooperationCate redraws from it at once, before a new fetch
     * finishes.
     */
    private DatabaseCategoryListEntity firmCateEntity;
    private ProAdapter1 provinceAdapter;
    private LocationAdapter cityAdapter;
    /**
     * Shared scratch entity: the city click handler points it at the tapped grid item, but
     * updaterCity reassigns it for every item it builds.
     */
    private LocationEntity locationEntity;
    private List<LocationEntity> cityData;
    /**
     * Number of distinct selected city names in the province at index; set to zero after a
     * whole-province or nationwide pick or a reset.
     */
    private int citySelectNum = 0;
    /**
     * Position of the province last tapped; the city click handler uses it to find the model entry
     * to update.
     */
    private int index;
    /**
     * Names gathered by the confirm button; rebuilt on each confirm.
     */
    private ArrayList<String> proviceList;

    public CustomReuseDialogFragment2() {
    }

    /**
     * Packs the arguments into a Bundle so they survive fragment recreation; onCreate reads them
     * back under the same keys.
     */
    public static CustomReuseDialogFragment2 newInstance(String title, AllEntity all, int num) {
        CustomReuseDialogFragment2 fragment = new CustomReuseDialogFragment2();
        Bundle args = new Bundle();
        args.putString("type", title);
        args.putSerializable("content",all);
        args.putInt("num", num);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor; type then
        // stays null and is posted as null in the CustomEvent.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            type = getArguments().getString("type");
            mNum = getArguments().getInt("num");
            mAll= (AllEntity) getArguments().getSerializable("content");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_custom_reuse2, null);
        builder.setView(view);
        builder.setCancelable(false);
        // Binding must come before initView, which calls methods on the province and city
        // RecyclerViews that ButterKnife assigns here.
        ButterKnife.bind(this, view);
        initView();
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists by onStart because onCreateDialog has already run; BOTTOM gravity plus
        // MATCH_PARENT width makes it a full-width sheet at the screen bottom.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    private void initView() {
        locationEntity = new LocationEntity();
        //初始化title省
        province.setLayoutManager(new LinearLayoutManager(getContext()));
        // Single selection among provinces: every select flag is cleared before the tapped one is
        // set. The grid is then rebuilt from that province's children, which carry their own saved
        // select flags.
        province.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (CityEntity entity : provinceAdapter.getData()) {
                    entity.setSelect(false);
                }
                provinceAdapter.getData().get(position).setSelect(true);
                provinceAdapter.notifyDataSetChanged();
                updaterCity(provinceAdapter.getData().get(position));
                index = position;
            }
        });
        //初始化城市
        city.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Grid taps toggle cities. Position p in the grid maps to child p of the province at
        // index, because updaterCity builds the grid in child order.
        city.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Refetches the province list. On success it replaces firmCateEntity, putting a
                // "当前地区" entry with code "-1" and OneFragmentV2.mCity first, provided that city is
                // set and the first entry and its children are non-null. The adapters are not
                // touched here; the new list shows the next time getCooperationCate runs.
                ZhaoBiaoApi.getAllCity1(new BaseCallback<BaseResponse<List<CityEntity>>>() {
                    @Override
                    public void onSucc(BaseResponse<List<CityEntity>> data) {
                        List<CityEntity> cityEntities = data.getData();
                        firmCateEntity = new DatabaseCategoryListEntity();
                        firmCateEntity.setCityEntityList(cityEntities);

                        if (!(firmCateEntity.getCityEntityList().get(0)==null) && !(firmCateEntity.getCityEntityList().get(0).getChild()==null)) {
                            if (ObjectUtils.isNotEmpty(OneFragmentV2.mCity)) {
                                CityEntity entity=new CityEntity();
                                entity.setShortName("当前地区");
                                List<CityEntity.ChildBean> list=new ArrayList<>();
                                CityEntity.ChildBean e=new CityEntity.ChildBean();
                                e.setCode("-1");
                                e.setShortName(OneFragmentV2.mCity);
                                list.add(e);
                                entity.setChild(list);
                                firmCateEntity.getCityEntityList().add(0,entity);
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        super.onError(response, e);
                    }
                }, this, AccountModel.getInstance().isLogin());

                // cityData is the adapter's own list, so the flag changes below appear once
                // notifyDataSetChanged runs.
                cityData = cityAdapter.getData();
                locationEntity = cityData.get(position);
                // The "全部" item is expected at grid position 0. Picking it toggles whole-province
                // mode and clears every other city; e.g. "Jiangsu(2)" becomes "Jiangsu(全省)", and
                // tapping again gives "Jiangsu".
                if (locationEntity.getCity().equals("全部")) {
                    for (int i = 0; i < cityData.size(); i++) {
                        if (i == 0) {
                            cityData.get(0).setSelect(!cityData.get(0).isSelect());
                            provinceAdapter.getData().get(index).getChild().get(0).setSelect(!provinceAdapter.getData().get(index).getChild().get(0).getSelect());

                            if (cityData.get(0).isSelect()) {
                                provinceAdapter.getData().get(index).setShortName(baseName(provinceAdapter.getData().get(index).getShortName())+"(全省)");
                            }else {
                                provinceAdapter.getData().get(index).setShortName(baseName(provinceAdapter.getData().get(index).getShortName()));
                            }
                        } else {
                            cityData.get(i).setSelect(false);
                            provinceAdapter.getData().get(index).getChild().get(i).setSelect(false);
                        }
                    }
                    citySelectNum = 0;
                } else {
                    // The current-region entry keeps its own label scheme, matched with or without
                    // its "(1)" suffix, and skips the "全部" rules.
                    if (!provinceAdapter.getData().get(index).getShortName().equals("当前地区")
                            && !provinceAdapter.getData().get(index).getShortName().equals("当前地区(1)")  ) {
                        // Choosing "全国" reloads the province list, posts "全国" as the content, and
                        // closes without waiting for confirm.
                        if (locationEntity.getCity().equals("全国")) {
                            citySelectNum = 0;
                            getCooperationCate();
                            mContent="全国";
                            EventBus.getDefault().post(new CustomEvent(type, mContent));
                            dismiss();
                        } else {
                            // Picking a single city clears item 0 ("全部") in both lists before
                            // toggling the tapped item.
                            cityData.get(0).setSelect(false);
                            provinceAdapter.getData().get(index).getChild().get(0).setSelect(false);
                            if (position != 0) {
                                provinceAdapter.getData().get(index).getChild().get(position).setSelect(!provinceAdapter.getData().get(index).getChild().get(position).getSelect());
                            }
                            locationEntity.setSelect(!locationEntity.isSelect());
                            // Counts selected children by distinct name, so two selected children
                            // with the same name count once; e.g. two different selected cities
                            // give "Jiangsu(2)", and none gives the bare name.
                            Map<String, Boolean> map = new HashMap<>();
                            for (CityEntity.ChildBean entity : provinceAdapter.getData().get(index).getChild()) {
                                if (entity.getSelect()) {
                                    map.put(entity.getShortName(), entity.getSelect());
                                }
                            }
                            citySelectNum = map.size();
                            if (citySelectNum == 0) {
                                provinceAdapter.getData().get(index).setShortName(baseName(provinceAdapter.getData().get(index).getShortName()));
                            } else {
                                provinceAdapter.getData().get(index).setShortName(baseName(provinceAdapter.getData().get(index).getShortName()) + "(" + citySelectNum + ")");
                            }
                        }
                    } else {
                        // In the current region both lists toggle the tapped item, and the first
                        // province's label shows "(1)" while item 0 is selected.
                        cityData.get(position).setSelect(!cityData.get(position).isSelect());
                        provinceAdapter.getData().get(index).getChild().get(position).setSelect(!provinceAdapter.getData().get(index).getChild().get(position).getSelect());
                        if (cityData.get(0).isSelect()) {
                            provinceAdapter.getData().get(0).setShortName("当前地区(1)");
                        } else {
                            provinceAdapter.getData().get(0).setShortName("当前地区");
                        }
                    }
                }
                cityAdapter.notifyDataSetChanged();
                provinceAdapter.notifyDataSetChanged();
            }
        });
        // Adapters are created without data only on the first run; if the dialog is rebuilt on the
        // same fragment instance, the existing adapters and their selection state are reattached.
        if (provinceAdapter == null) {
            provinceAdapter = new ProAdapter1(null);
            cityAdapter = new LocationAdapter(null);
            getCooperationCate();
        }
        province.setAdapter(provinceAdapter);
        city.setAdapter(cityAdapter);
    }

    /**
     * Expects a non-empty province list; get(0) throws on an empty one. The "当前地区" name check
     * keeps repeated calls from putting a second current-region entry in front. Both callers pass
     * firmCateEntity, so adding to it also changes data.
     */
    private void updaterPro(DatabaseCategoryListEntity data) {
        if (!(data.getCityEntityList().get(0).getShortName().equals("当前地区")) && !(data.getCityEntityList().get(0)==null) && !(data.getCityEntityList().get(0).getChild()==null)) {
            if (ObjectUtils.isNotEmpty(OneFragmentV2.mCity)) {
                CityEntity entity=new CityEntity();
                entity.setShortName("当前地区");
                List<CityEntity.ChildBean> list=new ArrayList<>();
                CityEntity.ChildBean e=new CityEntity.ChildBean();
                e.setCode("-1");
                e.setShortName(OneFragmentV2.mCity);
                list.add(e);
                entity.setChild(list);
                firmCateEntity.getCityEntityList().add(0,entity);
            }
        }
        // Marks the first province and shows its cities in the grid.
        data.getCityEntityList().get(0).setSelect(true);
        provinceAdapter.setNewData(data.getCityEntityList());
        updaterCity(data.getCityEntityList().get(0));
    }


    /**
     * Copies each child of the province into a grid item, carrying name, code, province label and
     * saved select flag, so switching provinces restores earlier picks. The local list shadows the
     * cityData field, and locationEntity ends up pointing at the last item built.
     */
    private void updaterCity(CityEntity data) {
        List<LocationEntity> cityData = new ArrayList<>();
        for (CityEntity.ChildBean e : data.getChild()) {
            locationEntity = new LocationEntity();
            locationEntity.setCity(e.getShortName());
            locationEntity.setProvince(data.getShortName());
            locationEntity.setAdCode(e.getCode());
            locationEntity.setSelect(e.getSelect());
            cityData.add(locationEntity);
        }
        cityAdapter.setNewData(cityData);
    }

    /**
     * Called through the ButterKnife binding for the reset, confirm and close buttons.
     */
    @OnClick({R.id.reset, R.id.determine, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset:
                // Reset redraws the cached list at once, then reloads it from the network.
                citySelectNum = 0;
                getCooperationCate();
                break;
            case R.id.determine:
                // Builds the result from the province model, not the grid. A selected "全部" child
                // contributes the province name with its four-character "(全省)" tag cut off, e.g.
                // "Zhejiang(全省)" adds "Zhejiang"; any other selected child contributes its own
                // name.
                proviceList = new ArrayList<>();
                for (int i = 0; i < provinceAdapter.getData().size(); i++) {
                    for (int j = 0; j < provinceAdapter.getData().get(i).getChild().size(); j++) {
                        if (provinceAdapter.getData().get(i).getChild().get(j).getSelect()&& provinceAdapter.getData().get(i).getChild().get(j).getShortName().equals("全部")) {
                            if (provinceAdapter.getData().get(i).getShortName().contains("(全省)")) {
                                // The cut label is written back into the model, so the province
                                // stays shown without its tag.
                                provinceAdapter.getData().get(i).setShortName(provinceAdapter.getData().get(i).getShortName().substring(0, provinceAdapter.getData().get(i).getShortName().length() - 4));
                                proviceList.add(provinceAdapter.getData().get(i).getShortName());
                            }
                        }else if (provinceAdapter.getData().get(i).getChild().get(j).getSelect() && !provinceAdapter.getData().get(i).getChild().get(j).getShortName().equals("全部")) {
                            proviceList.add(provinceAdapter.getData().get(i).getChild().get(j).getShortName());
                        }
                    }
                }

                // Joins distinct names with commas and drops the final comma; e.g. [Hangzhou,
                // Ningbo, Hangzhou] becomes "Hangzhou,Ningbo" or "Ningbo,Hangzhou", since
                // removeDuplicate does not keep order. With nothing selected, a toast asks for a
                // city and the dialog stays open.
                StringBuilder strBul = new StringBuilder();
                if (ObjectUtils.isNotEmpty(proviceList) && proviceList.size() != 0) {
                    List list = removeDuplicate(proviceList);
                    for (int i = 0; i < list.size(); i++) {
                        strBul.append(list.get(i).toString().trim());
                        strBul.append(",");
                    }
                    mContent = strBul.substring(0, strBul.length() - 1);
                    EventBus.getDefault().post(new CustomEvent(type, mContent));
                    dismiss();
                } else {
                    ToastUtil.showToasts("请选择城市");
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    //去除 list集合中重复的元素。
    public static List removeDuplicate(List list) {
        // Changes and returns the same list; the order afterwards follows HashSet iteration, not
        // the input.
        HashSet set = new HashSet(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    // Returns the province label without a trailing "(n)" count or "(全省)" tag.
    private static String baseName(String name) {
        // Only one trailing suffix is removed: "Jiangsu(2)" gives "Jiangsu", while "A(1)(2)" gives
        // "A(1)".
        return name.replaceAll("\\(([0-9]+|全省)\\)$", "");
    }

    /**
     * Shows the cached list first when there is one, then always fetches. On success the fresh
     * list replaces the cache and the province list, and the grid switches to the first province.
     * Errors go only to the base callback and leave the shown data as it is.
     */
    private void getCooperationCate() {
        if (firmCateEntity != null) {
            updaterPro(firmCateEntity);
        }
        ZhaoBiaoApi.getAllCity1(new BaseCallback<BaseResponse<List<CityEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<CityEntity>> data) {
                List<CityEntity> cityEntities = data.getData();
                firmCateEntity = new DatabaseCategoryListEntity();
                firmCateEntity.setCityEntityList(cityEntities);
                updaterPro(firmCateEntity);
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
            }
        }, this, AccountModel.getInstance().isLogin());

    }
}
