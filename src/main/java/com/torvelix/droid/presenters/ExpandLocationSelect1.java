/*
 * Shows a two-pane province and city picker plus a row that locates the device and offers the
 * located city. showViewData creates a new LocaHelper, wires both lists, the located-city text and
 * the refresh button, and fetches the city data while none is cached. strProvince and strCity hold
 * the last pair, taken from either a city tap or a location result, and a tap on the located-city
 * text reports that pair. onSuccess and onFile receive the LocaView results from LocaHelper and
 * update the row's text and icon.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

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
import com.torvelix.droid.module.loca.adapter.LocationAdapter;
import com.torvelix.droid.module.loca.adapter.ProAdapter1;
import com.torvelix.droid.module.loca.fragment.LocaFragment;
import com.torvelix.droid.presenters.view.LocaView;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class ExpandLocationSelect1 implements LocaView {

    private DatabaseTypeListener listener;
    private ProAdapter1 provinceAdapter;
    private LocationAdapter cityAdapter;
    /**
     * Replaced on every showViewData call, so the location callbacks and buttons work with the
     * helper of the latest opening.
     */
    private LocaHelper mLocationHelper;
    private Activity context;
    private TextView tvLocationCity;
    private TextView tvLocationRefresh;
    /**
     * Together with strCity, this holds the last pair; both are empty until a city is tapped or a
     * location result arrives.
     */
    private String strProvince = "";
    /**
     * The refresh button uses an empty value here to decide whether to check the location service
     * before locating.
     */
    private String strCity = "";
    private DatabaseCategoryListEntity firmCateEntity;

    /**
     * Only stores its arguments; an Activity is required because it is used to open the system
     * settings screen.
     */
    public ExpandLocationSelect1(Activity context, DatabaseTypeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void showViewData(View view) {
        mLocationHelper = new LocaHelper(context, this);
        tvLocationCity = view.findViewById(R.id.tv_location_city);
        tvLocationRefresh = view.findViewById(R.id.tv_location_refresh);
        RecyclerView rvPro = view.findViewById(R.id.rv_search_pro);
        RecyclerView rvCity = view.findViewById(R.id.rv_search_city);
        rvPro.setLayoutManager(new LinearLayoutManager(context));
        rvPro.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (CityEntity bean : provinceAdapter.getData())
                    bean.setSelect(false);
                provinceAdapter.getData().get(position).setSelect(true);
                provinceAdapter.notifyDataSetChanged();
                updaterCity(provinceAdapter.getData().get(position).getChild(), position);
            }
        });
        rvCity.setLayoutManager(new GridLayoutManager(context, 2));
        rvCity.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (LocationEntity bean : cityAdapter.getData())
                    bean.setSelect(false);
                LocationEntity locationEntity = cityAdapter.getData().get(position);
                locationEntity.setSelect(true);
                cityAdapter.notifyDataSetChanged();
                // These fields also feed the located-city row, so that row reports the picked pair
                // afterwards even though its text is not changed.
                strProvince = locationEntity.getProvince();
                strCity = locationEntity.getCity();
                // "all" entry stands for the whole province
                if (strCity.equals("全部"))
                    strCity = strProvince;
                listener.onItemSelect(strProvince, strCity);
                listener.dismiss();
            }
        });
        // The adapters are created once, and the city list is fetched again until a request has
        // succeeded. Later calls reattach them with their data and selection intact.
        if (provinceAdapter == null) {
            provinceAdapter = new ProAdapter1(null);
            cityAdapter = new LocationAdapter(null);
        }
        if (firmCateEntity == null) {
            getCooperationCate();
        }
        rvPro.setAdapter(provinceAdapter);
        rvCity.setAdapter(cityAdapter);
        // Reports the stored pair unchanged, so before any pick or location result both values are
        // empty strings.
        tvLocationCity.setOnClickListener(view1 -> {
            listener.onItemSelect(strProvince, strCity);
            listener.dismiss();
        });
        // With a known city, the text is cleared and location restarts at once; otherwise the
        // location service is checked first.
        tvLocationRefresh.setOnClickListener(view1 -> {
            if (ObjectUtils.isNotEmpty(strCity)) {
                tvLocationCity.setText("");
                mLocationHelper.initLocation();
            } else {
                checkLocationPermission();
            }
        });
    }

    @Override
    public void onSuccess(String province, String city) {
        // Stops location through both the helper and its client, then stores the pair and shows
        // the city.
        mLocationHelper.stopLocation();
        strProvince = province;
        strCity = city;
        tvLocationCity.setText(city);
        mLocationHelper.getMlocationClient().stop();
        // setCompoundDrawables draws nothing without bounds, so the bounds are set from the
        // drawable's minimum size first.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.loca_refreshs);
        drawable.setBounds(0, 0, drawable.getMinimumHeight(), drawable.getMinimumWidth());
        tvLocationRefresh.setCompoundDrawables(drawable, null, null, null);
        tvLocationRefresh.setText("刷新");
    }

    @Override
    public void onFile(String msg) {
        // Shows the fallback texts but keeps strProvince and strCity, so a tap on the city row
        // still reports the previous pair, or empty strings if there is none.
        mLocationHelper.stopLocation();
        tvLocationRefresh.setCompoundDrawables(null, null, null, null);
        tvLocationRefresh.setText("开启定位");
        tvLocationCity.setText("全国");
    }

    /**
     * Requires a non-empty province list because index 0 is read; the first province starts ticked
     * and its cities fill the grid.
     */
    private void updaterPro(DatabaseCategoryListEntity firmCateEntity) {
        firmCateEntity.getCityEntityList().get(0).setSelect(true);
        provinceAdapter.setNewData(firmCateEntity.getCityEntityList());
        updaterCity(firmCateEntity.getCityEntityList().get(0).getChild(), 0);
    }

    /**
     * pro must be the province's index in firmCateEntity's list, which supplies each entry's
     * province name. Example: pro 0 with three children gives three unticked entries, each
     * carrying the first province's short name.
     */
    private void updaterCity(List<CityEntity.ChildBean> citys, int pro) {
        List<LocationEntity> list = new ArrayList<>();
        for (CityEntity.ChildBean city1 : citys) {
            LocationEntity entity = new LocationEntity();
            entity.setCity(city1.getShortName());
            entity.setProvince(firmCateEntity.getCityEntityList().get(pro).getShortName());
            entity.setSelect(false);
            list.add(entity);
        }
        cityAdapter.setNewData(list);
    }

    /**
     * From showViewData this runs only while firmCateEntity is null, so the cached branch is not
     * taken there.
     */
    private void getCooperationCate() {
        if (firmCateEntity != null) {
            updaterPro(firmCateEntity);
            return;
        }
        ZhaoBiaoApi.getAllCity1(new BaseCallback<BaseResponse<List<CityEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<CityEntity>> succJO) {
                // A second answer (one opening can ask twice) would wipe the picks made since.
                if (firmCateEntity != null) {
                    return;
                }
                List<CityEntity> dataJB = succJO.getData();
                firmCateEntity = new DatabaseCategoryListEntity();
                firmCateEntity.setCityEntityList(dataJB);
                updaterPro(firmCateEntity);
            }

            // Only defers to BaseCallback; a failure leaves firmCateEntity null, so the next
            // opening requests the data again.
            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * When the location service is off, this only opens the system location settings and does not
     * start location; otherwise it starts location through the helper.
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
     * Both hooks do nothing by default, so a caller overrides only the ones it needs.
     */
    public static abstract class DatabaseTypeListener {
        public void onItemSelect(String province, String citys) {

        }

        public void dismiss() {
        }
    }
}
