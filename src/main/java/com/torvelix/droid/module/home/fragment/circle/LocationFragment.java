/*
 * Builds the place list for a new circle post and hands the pick back over the event bus. initView
 * shows only the 不显示定位 row at first, then starts the Baidu location client. The client's fix goes
 * to a reverse geocode, and a successful geocode replaces the list with that row plus the nearby
 * places. Tapping a row posts it as a CircleLocationEvent and closes the page. onDestroyView stops
 * the client and destroys the geocoder that initView created.
 */
package com.torvelix.droid.module.home.fragment.circle;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.CircleLocationEvent;
import com.torvelix.droid.module.home.adapter.CircleLocationAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks the place shown with a new circle post: the places near the device's fix (Baidu location,
 * then a reverse geocode), after a first row "不显示定位". The choice goes back to
 * CircleIssueFragment as a CircleLocationEvent.
 */
public class LocationFragment extends BaseTitleFragment {
    /**
     * Always holds the 不显示定位 row at index 0, because every list it gets comes from placesWith.
     */
    private CircleLocationAdapter mAdapter;
    private LocationClient mLocClient;
    private GeoCoder mCoder;

    public static LocationFragment newInstance() {
        return new LocationFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_circle_location;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("所在位置");
        RecyclerView rvList = view.findViewById(R.id.rv_location_list);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starting with only the placeholder row lets the user pick 不显示定位 before any fix arrives,
        // or when none arrives.
        mAdapter = new CircleLocationAdapter(placesWith(null));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            // The chosen PoiInfo is posted as it is. At position 0 it is the placeholder, whose
            // only set field is address.
            EventBus.getDefault().post(new CircleLocationEvent(mAdapter.getData().get(position)));
            removeFragment();
        });
        // The geocoder is made before the location client starts, because the location listener
        // calls it on the first fix.
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null or failed geocode keeps the current rows. A success replaces them all,
                // and placesWith puts the placeholder back in front.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    mAdapter.setNewData(placesWith(result.getPoiList()));
                }
            }
        });
        mLocClient = new LocationClient(mActivity);
        mLocClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A null fix is dropped without a geocode, so the list keeps whatever it showed.
                if (location == null) {
                    return;
                }
                ReverseGeoCodeOption option = new ReverseGeoCodeOption();
                option.location(new LatLng(location.getLatitude(), location.getLongitude()));
                mCoder.reverseGeoCode(option);
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // The latitude and longitude handed to the reverse geocode are therefore in Baidu's bd09ll
        // coordinates.
        option.setCoorType("bd09ll");
        // A scan span of 0 asks the client for a single fix rather than repeated updates.
        option.setScanSpan(0);
        mLocClient.setLocOption(option);
        // start comes last, after the listener and options are in place, so the first fix already
        // uses them.
        mLocClient.start();
    }

    /**
     * Builds a new list on every call: the placeholder first, then the given places in order. For
     * example, null gives 1 row and 3 places give 4 rows.
     */
    private List<PoiInfo> placesWith(List<PoiInfo> pois) {
        List<PoiInfo> places = new ArrayList<>();
        PoiInfo none = new PoiInfo();
        none.address = "不显示定位";
        places.add(none);
        if (pois != null) {
            places.addAll(pois);
        }
        return places;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both objects were created in initView, so this relies on initView having run for this
        // view.
        mLocClient.stop();
        mCoder.destroy();
    }
}
