/*
 * Lets the user pick a supplier location on a map and sends the chosen address text and
 * coordinates back through EventBus. initView sets up the map at zoom 15, starts a single location
 * request and creates the reverse geocoder. The first location fix centres the map, drops a marker
 * and fills the address text. Each map tap clears the overlays, marks the tapped point and
 * reverse-geocodes it; a successful result replaces both the address text and latLngLocation with
 * those of the first POI. The confirm button posts the current pair and closes the fragment.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.SupplyLocationEvent;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

public class SupplyLocationFragment extends BaseTitleFragment implements  BaiduMap.OnMapClickListener {

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.address)
    TextView address;

    /**
     * Registered with the location client in initView; its callback acts only on the first fix.
     */
    private MyLocationListenner myListener = new MyLocationListenner();
    /**
     * The first device fix. It is assigned only while still null, and nothing else here assigns
     * it.
     */
    private LatLng latLng;
    /**
     * Coordinates posted on confirm. The first fix sets it, and each successful tap geocode
     * replaces it with the first POI's location. It stays null until one of these happens.
     */
    private LatLng latLngLocation;
    private LocationClient mLocClient;
    private BaiduMap mBaiduMap;
    private GeoCoder coder = null;
    /**
     * Cleared by the first handled fix, so any later location callbacks return without touching
     * the map.
     */
    private boolean isFirstLocate = true;

    public static SupplyLocationFragment newInstance(){
        Bundle args = new Bundle();
        SupplyLocationFragment fragment = new SupplyLocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View inflate) {
        super.initView(inflate);
        setCommonTitle("供应商位置");
        // Posts whatever the address view shows at that moment, with latLngLocation, so the two
        // come from the same most recent source.
        setRightBtn("确定", R.color.txt_black,v->{
            EventBus.getDefault().post(new SupplyLocationEvent(address.getText().toString(),latLngLocation));
            removeFragment();
        });

        mBaiduMap = mapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        MapStatus mMapStatus = new MapStatus.Builder().zoom(15f).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        // The zoom is applied before any fix arrives; the first fix later moves only the centre,
        // through newLatLng.
        mBaiduMap.setMapStatus(mMapStatusUpdate);

        mBaiduMap.setMyLocationEnabled(true);
        mLocClient = new LocationClient(mActivity);
        mLocClient.registerLocationListener(myListener);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Uses the same coordinate system as the map, so fix coordinates are placed on the map
        // without conversion.
        option.setCoorType("bd09ll");
        // A scan span of 0 requests a one-time fix rather than periodic updates.
        option.setScanSpan(0);
        // Needed for getAddrStr in the location callback to return an address.
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationDescribe(true);
        mLocClient.setLocOption(option);
        mLocClient.start();

        // Shared by the first-fix lookup and every tap lookup; its result listener is set in
        // onMapClick.
        coder = GeoCoder.newInstance();
    }

    @Override
    protected void loadData() {
        super.loadData();
        mBaiduMap.setOnMapClickListener(this);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Clearing first keeps only one marker on the map, whether the previous one came from the
        // first fix or from an earlier tap.
        mBaiduMap.clear();
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_mrak);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmap);
        mBaiduMap.addOverlay(option);

        //反地理编码
        //把获取到的经纬度转换成详细地址的过程称为反地理编码
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // A result is used only when it is non-null, has NO_ERROR and has at least one
                // POI. Otherwise a toast shows and the previous address and coordinates stay.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR
                        && reverseGeoCodeResult.getPoiList() != null && !reverseGeoCodeResult.getPoiList().isEmpty()) {
                    address.setText(reverseGeoCodeResult.getPoiList().get(0).getAddress());
                    // The POI's own location is stored, not the tapped point, so confirm sends the
                    // POI coordinates.
                    latLngLocation = reverseGeoCodeResult.getPoiList().get(0).location;
                } else {
                    Toast.makeText(mActivity, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
                }
            }
        };
        coder.setOnGetGeoCodeResultListener(listener);//设置反地理编码查询结果监听者
        //创建反地理编码查询条件
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(latLng);
        coder.reverseGeoCode(reverseGeoCodeOption);
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }

    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            // Ignores callbacks that carry no fix or arrive when no map view is bound.
            if (location == null || mapView == null) {
                return;
            }
            if (isFirstLocate) {
                // Cleared before the work so that any later callback returns early.
                isFirstLocate = false;
                if(latLng == null) latLng = new LatLng(location.getLatitude(), location.getLongitude());

                //地图移动到定位点
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                //定坐标点
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_mrak);
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions()
                        .position(latLng)
                        .icon(bitmap);

                //将传输过来的经纬度转成地址
                ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                reverseGeoCodeOption.location(latLng);
                // The result goes to whatever listener onMapClick last set on coder. The address
                // view is also filled directly from the fix below.
                coder.reverseGeoCode(reverseGeoCodeOption);

                //在地图上添加Marker，并显示
                mBaiduMap.addOverlay(option);
                mBaiduMap.setMapStatus(msu);

                // Pairs the fix coordinates with the fix address, so confirming before any tap
                // sends these.
                latLngLocation = latLng;
                address.setText(location.getAddrStr());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the lifecycle to MapView, as the map view requires.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the location client and geocoder, then the map view, and only then calls the
        // base fragment's teardown.
        mLocClient.stop();
        coder.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_supply_location;
    }
}
