/*
 * Wraps a location client and reports the device's province and city to a LocaView. initLocation
 * must run first: it builds the client, registers MyLocationListener, sets the options and starts
 * it. startLocation and stopLocation do nothing until then. The listener trims each name at its
 * suffix marker and passes both on. On a null fix it posts a LocaEvent, reports the failure and
 * stops the client.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.event.LocaEvent;
import com.torvelix.droid.presenters.view.LocaView;
import com.tencent.mm.opensdk.utils.Log;

import org.greenrobot.eventbus.EventBus;

public class LocaHelper {

    private LocationClient mlocationClient;
    private LocationClientOption mLocationOption = null;
    LocaView mLocaView;
    private Activity mActivity;

    public LocaHelper(Activity activity, LocaView locaView) {
        mLocaView = locaView;
        mActivity = activity;
    }


    /**
     * These accessors expose and replace the client and its options; a client set here is the one
     * startLocation and stopLocation act on.
     */
    public LocationClient getMlocationClient() {
        return mlocationClient;
    }

    public void setMlocationClient(LocationClient mlocationClient) {
        this.mlocationClient = mlocationClient;
    }

    public LocationClientOption getmLocationOption() {
        return mLocationOption;
    }

    public void setmLocationOption(LocationClientOption mLocationOption) {
        this.mLocationOption = mLocationOption;
    }

    public void initLocation() {
        //声明LocationClient类
        mlocationClient = new LocationClient(mActivity);
        //初始化定位参数
        mLocationOption = new LocationClientOption();
        //设置定位监听
        MyLocationListener myLocationListener = new MyLocationListener();
        mlocationClient.registerLocationListener(myLocationListener);
        //设置定位模式
        mLocationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回经纬度坐标类型
        mLocationOption.setCoorType("gcj02");
        //设置定位间隔(毫秒)
        mLocationOption.setScanSpan(2000);
        //设置是否需要地址 信息
        mLocationOption.setIsNeedAddress(true);
        //设置是否需要地址描述
        mLocationOption.setIsNeedLocationDescribe(true);
        mLocationOption.setLocationNotify(true);
        //设置是否需要位置语义化结果，包括地址信息，还会建议和周边poi信息等
        mLocationOption.setIsNeedLocationDescribe(true);
        //设置是否需要POI结果
        mLocationOption.setIsNeedLocationPoiList(true);
        //设置是否打开GPS
        mLocationOption.setOpenGps(true);
        //开启自动回调模式
        mLocationOption.setOpenAutoNotifyMode();
        //设置自动回调的最短间隔(毫秒)、最短距离(米)与灵敏度
        mLocationOption.setOpenAutoNotifyMode(3000, 1, 1);
        //将配置添加到LocationClient
        mlocationClient.setLocOption(mLocationOption);
        //启动定位
        mlocationClient.start();
    }


    /**
     * Does nothing before initLocation, while no client exists; after a stop it restarts the same
     * client with the options already set.
     */
    public void startLocation() {
        if (mlocationClient != null) {
            mlocationClient.start();
        }
    }

    public void stopLocation() {
        if (mlocationClient != null) {
            mlocationClient.stop();
        }
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Each name is cut just before the first occurrence of its marker character, so a name
            // made of "AB", the marker and more text becomes "AB"; a null or empty name is passed
            // on as an empty string.
            if (location != null) {
                String province = location.getProvince();
                if (province != null && province.contains("省")) {
                    province = province.substring(0, province.indexOf("省"));
                }

                String city = location.getCity();
                if (city != null && city.contains("市")) {
                    city = city.substring(0, city.indexOf("市"));
                }
                mLocaView.onSuccess(ObjectUtils.isEmpty(province) ? "" : province, ObjectUtils.isEmpty(city) ? "" : city);
            } else {
                EventBus.getDefault().post(new LocaEvent("fail"));
                mLocaView.onFile("定位失败");
                mlocationClient.stop();
            }
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            //定位诊断，需要配合日志使用的功能

            Log.e("byw", locType + " " + diagnosticType + " " + diagnosticMessage);

            mLocaView.onFile(diagnosticMessage);
            if (locType == 67 || locType == 62 || locType == 167) {
                mLocaView.onFile("定位失败" + diagnosticMessage);
            }

            mlocationClient.stop();
        }

    }

}
