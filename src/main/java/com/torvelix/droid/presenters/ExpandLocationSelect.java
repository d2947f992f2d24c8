/*
 * Shows a two-pane province and city picker and reports one chosen pair through the nested
 * DatabaseTypeListener. showViewData wires both lists, creates the adapters once and, while no
 * city data is cached, fetches it through ZhaoBiaoApi. The answer is kept in firmCateEntity;
 * updaterPro ticks the first province and updaterCity fills the city grid from that province's
 * children. A province tap rebuilds the grid, and a city tap reports the pair and asks the
 * listener to dismiss.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.torvelix.droid.presenters.view.LocaView;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class ExpandLocationSelect implements LocaView {

    private Context context;
    private DatabaseTypeListener listener;
    private ProAdapter1 provinceAdapter;
    private LocationAdapter cityAdapter;
    private LocaHelper mLocationHelper;
    private Activity activity;
    /**
     * Wraps the fetched province list; null until the first successful fetch and not replaced
     * afterwards.
     */
    private DatabaseCategoryListEntity firmCateEntity;

    /**
     * Only stores its arguments; the data is fetched on the first showViewData call.
     */
    public ExpandLocationSelect(Context context, DatabaseTypeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void showViewData(View view) {
        RecyclerView rvPro = view.findViewById(R.id.rv_search_pro);
        RecyclerView rvCity = view.findViewById(R.id.rv_search_city);
        rvPro.setLayoutManager(new LinearLayoutManager(context));
        // A province tap keeps exactly one province ticked and rebuilds the grid from its
        // children, passing the tapped position so each city entry can look up the province name.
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
        // The city grid has two columns, and a tap keeps exactly one city ticked before reporting
        // it.
        rvCity.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (LocationEntity bean : cityAdapter.getData())
                    bean.setSelect(false);
                LocationEntity locationEntity = cityAdapter.getData().get(position);
                locationEntity.setSelect(true);
                cityAdapter.notifyDataSetChanged();
                String strProvince = locationEntity.getProvince();
                String strCity = locationEntity.getCity();
                // "all" entry stands for the whole province
                if (strCity.equals("全部"))
                    strCity = strProvince;
                // After the rewrite above, a whole-province pick arrives with the province name in
                // both arguments.
                listener.onItemSelect(strProvince, strCity);
                listener.dismiss();
            }
        });
        // The adapters are created once and the fetch repeats until it succeeds. Later calls
        // reattach them with their data and selection intact.
        if (provinceAdapter == null) {
            provinceAdapter = new ProAdapter1(null);
            cityAdapter = new LocationAdapter(null);
        }
        if (firmCateEntity == null)
            getCooperationCate();
        rvPro.setAdapter(provinceAdapter);
        rvCity.setAdapter(cityAdapter);
    }

    /**
     * Both LocaView callbacks are left empty because this picker never starts location.
     */
    @Override
    public void onSuccess(String province, String city) {
    }

    /**
     * Requires a non-empty province list because index 0 is read; the first province starts ticked
     * and its cities fill the grid, all unticked.
     */
    private void updaterPro(DatabaseCategoryListEntity firmCateEntity) {
        firmCateEntity.getCityEntityList().get(0).setSelect(true);
        provinceAdapter.setNewData(firmCateEntity.getCityEntityList());
        updaterCity(firmCateEntity.getCityEntityList().get(0).getChild(), 0);
    }

    /**
     * pro must be the province's index in firmCateEntity's list, since each entry takes its
     * province name from there; adapter positions match it because updaterPro fills the province
     * adapter from that same list. Example: pro 2 with four children gives four entries, each
     * carrying the short name of province 2.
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
        // The request is asynchronous; the current login state is passed along with the callback.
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
            // showViewData call requests the data again.
            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @Override
    public void onFile(String msg) {
    }

    /**
     * Both hooks do nothing by default, so a caller overrides only the ones it needs.
     */
    public static abstract class DatabaseTypeListener {
        public void onItemSelect(String province, String city) {

        }

        public void dismiss() {
        }
    }
}
