/*
 * Shows suppliers near a point on a Baidu map and in a horizontal list below it. initView sets
 * zoom 14, sets up the search box and starts a location client that reports about every 3000 ms;
 * only the first fix centres the map and calls getNearData. loadData sets up the list and a map
 * listener that stores each finished map status and fetches again around its centre. getNearData
 * sends area, keyWord, latitude and longitude, then replaces the list and redraws one labelled
 * marker per supplier through showMarker and drawBitMapText. onResume loads the user's supplier
 * state into data, which sets the two badges and drives onViewClicked.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.NearbySupplyEntity;
import com.torvelix.droid.model.entity.RecommendInitEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.MoreExpandActivity;
import com.torvelix.droid.module.home.adapter.NearbySupplyAdapter;
import com.torvelix.droid.rxjava.rxpopup.RxPopup;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManagerKt;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//附近供应商
public class NearbySupplyFragment extends BaseTitleFragment {

    /**
     * Hidden when isField is 1, shown for any other value; a click opens a join or certification
     * popup.
     */
    @BindView(R.id.shidi_renzheng)
    ImageView shidi_renzheng;
    /**
     * Hidden when isMap is 1, shown otherwise; a click opens the same kind of popup as the other
     * badge, leading to map certification.
     */
    @BindView(R.id.ditu_renzheng)
    ImageView ditu_renzheng;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_search_delete)
    ImageView iv_search_delete;
    @BindView(R.id.supplyList)
    RecyclerView supplyList;
    @BindView(R.id.bmapView)
    MapView mMapView;

    /**
     * Taken from mMapView in initView; every later map call uses this instance.
     */
    private BaiduMap mBaiduMap = null;
    // 定位相关
    private LocationClient mLocationClient;
    /**
     * Kept as a field so onDestroy can unregister the same listener instance that was registered.
     */
    private MyLocationListener myLocationListener;
    // 是否是第一次定位
    private boolean isFirstLocate = true;
    private NearbySupplyAdapter nearbySupplyAdapter;
    /**
     * drawBitMapText writes each new marker bitmap here and returns it, so this field only ever
     * points at the most recent marker image.
     */
    private Bitmap bitmap =null;
    /**
     * Base pin image, loaded once at the end of initView; each marker reads its bitmap as the
     * picture under the name label.
     */
    private BitmapDescriptor mIconMarker;
    /**
     * Set by getIfsupply on every resume; onViewClicked reads isSupply and supplyId from it, so it
     * must be loaded before a badge is tapped.
     */
    private RecommendInitEntity data;
    private RxPopup rxPopup;
    /**
     * Last map status reported when a pan or zoom finished; searches are skipped while it is still
     * null.
     */
    private MapStatus status;

    InfoWindow.OnInfoWindowClickListener listener = () -> Toast.makeText(mActivity, "Click on InfoWindow", Toast.LENGTH_LONG).show();


    public static NearbySupplyFragment newInstance() {
        Bundle args = new Bundle();
        NearbySupplyFragment fragment = new NearbySupplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_nearby_supply;
    }


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setCommonTitle("附近供应商");
        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 设置地图缩放级别
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom level 14 is set before any location is known; the first fix only moves the centre,
        // not the zoom.
        builder.zoom(14);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
        mLocationClient = new LocationClient(mActivity);
        // 实例化百度地图定位参数
        LocationClientOption option = new LocationClientOption();
        // 实时打开 gps定位
        option.setOpenGps(true);
        // 设置坐标类型为百度经纬度
        option.setCoorType("bd09ll");
        // 设置地位信息每3秒更新一次
        option.setScanSpan(3000);
        // 设置需要的地位结果
        option.setIsNeedAddress(true);
        // Address and location description are requested too, though the listener here only reads
        // coordinates, radius and direction.
        option.setIsNeedLocationDescribe(true);
        // 设置定位参数
        mLocationClient.setLocOption(option);
        // 自定义定位监听器
        myLocationListener = new MyLocationListener();
        // 将自定义定位监听器设置给百度地图定位数据
        mLocationClient.registerLocationListener(myLocationListener);
        // 百度地图定位开启
        mLocationClient.start();


        et_search.addTextChangedListener(new ITextChangedListener(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The clear icon shows only while there is text; INVISIBLE keeps its space in the
                // layout, so the search row does not shift.
                if (s.length()>0){
                    iv_search_delete.setVisibility(View.VISIBLE);
                }else {
                    iv_search_delete.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The IME search action uses the same rules as the search button: an empty keyword gives a
        // toast, otherwise suppliers are fetched around the last map centre. Returning false
        // leaves the default editor action handling in place.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (ObjectUtils.isEmpty(et_search.getText().toString())){
                    ToastUtil.showToasts("请输入关键词");
                }else if (status != null) {
                    getNearData(status.target.latitude + "", status.target.longitude + "");
                }
            }
            return false;
        });

        mIconMarker = BitmapDescriptorFactory.fromResource(R.mipmap.ic_mrak);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Starts with no data; getNearData fills it through setNewData.
        nearbySupplyAdapter = new NearbySupplyAdapter(null);

        // A horizontal layout shows the suppliers as a row of cards under the map.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        supplyList.setLayoutManager(linearLayoutManager);
        supplyList.setAdapter(nearbySupplyAdapter);


        supplyList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The supplier id is turned into a String for the SUPPLIER_DETAIL jump.
                UIHelper.showMoreExpandPage(mActivity, MoreExpandActivity.ExpandType.SUPPLIER_DETAIL, "" + nearbySupplyAdapter.getData().get(position).getId());

            }
        });

        // Only the finish callback does work, so a fetch runs once per pan or zoom gesture, not on
        // each frame of the movement.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Stored so a later keyword search runs around the same centre the user is looking
                // at.
                status=mapStatus;
                getNearData(status.target.latitude + "", status.target.longitude + "");
            }
        });
    }

    private void getIfsupply() {
        // The request is tagged with the fragment's OkGo tag, and the login state is passed as the
        // third argument.
        QueryApi.getIfSupplier(new BaseCallback<BaseResponse<RecommendInitEntity>>() {

            @Override
            public void onSucc(BaseResponse<RecommendInitEntity> respose) {
                data = respose.getData();
                if (data.getIsField()==1){
                    shidi_renzheng.setVisibility(View.GONE);
                }else {
                    shidi_renzheng.setVisibility(View.VISIBLE);
                }
                if (data.getIsMap()==1){
                    ditu_renzheng.setVisibility(View.GONE);
                }else {
                    ditu_renzheng.setVisibility(View.VISIBLE);
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }



    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Refetched on every resume, so the badges follow certification changes made on other
        // screens.
        getIfsupply();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        // The MapView is destroyed before super unbinds the views.
        mMapView.onDestroy();
        super.onDestroy();
        // The location client is stopped and its listener removed after super.onDestroy, then the
        // location layer is turned off.
        mLocationClient.stop();
        mLocationClient.unregisterLocationListener(myLocationListener);
        mBaiduMap.setMyLocationEnabled(false);

    }

    private void getNearData(String latitude, String longitude) {
        // area is always an empty string; keyWord carries the current text even when empty, so map
        // moves also fetch with whatever keyword is typed.
        Map<String, String> map = new HashMap<>();
        map.put("area", "");
        map.put("keyWord", et_search.getText().toString());
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        QueryApi.getMapList(map, new BaseCallback<BaseResponse<List<NearbySupplyEntity>>>() {


            @Override
            public void onSucc(BaseResponse<List<NearbySupplyEntity>> response) {
             // Both branches clear all overlays first, so markers from the previous result never
             // stay on the map.
             if (ObjectUtils.isEmpty(response.getData())){
                 mBaiduMap.clear();
                 nearbySupplyAdapter.setNewData(null);
             }else {
                 mBaiduMap.clear();
                 nearbySupplyAdapter.setNewData(response.getData());
                 // 遇到第一个没有坐标的供应商时停止添加标记
                 for (int i=0;i<response.getData().size();i++){
                     // Both coordinate strings must be non-empty; Double.parseDouble throws
                     // NumberFormatException for text that is not a number.
                     if (!ObjectUtils.isEmpty(response.getData().get(i).getLatitude())&&!ObjectUtils.isEmpty(response.getData().get(i).getLongitude())){
                         showMarker(new LatLng(Double.parseDouble(response.getData().get(i).getLatitude()), Double.parseDouble(response.getData().get(i).getLongitude())),response.getData().get(i));
                     }else {
                         break;
                     }
                 }

             }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    //定义一个显示marker方法：需要传入坐标和对应的供应商信息
    private void showMarker(LatLng latLng, NearbySupplyEntity listBean) {


        // The icon is the pin image with the company name drawn above it, built fresh for each
        // supplier.
        MarkerOptions option = new MarkerOptions()
                .position(latLng)//参数1：坐标点
                .icon(BitmapDescriptorFactory.fromBitmap(drawBitMapText(listBean.getCompanyName(), mIconMarker.getBitmap())));//参数2：点坐标图片
        if (mBaiduMap != null) {
            //显示marker在百度地图上
            Marker marker = (Marker) mBaiduMap.addOverlay(option);//marker在地图上显示了
            Bundle bundle = new Bundle();
            // The entity itself goes into the marker's extras so the click handler can find its
            // row in the list again.
            bundle.putSerializable("info", listBean);
            marker.setExtraInfo(bundle);
        }

        //给百度地图设置Marker的点击事件监听
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //点击标签后，通过得到点击覆盖物的额外信息参数
                Bundle bundle = marker.getExtraInfo();//指定为bundle类型
                NearbySupplyEntity info = (NearbySupplyEntity) bundle.getSerializable("info");//获得储存的信息
                // Rows are compared by identity, so a row only matches when the Bundle hands back
                // the same entity object that was stored.
                for (int i=0;i<nearbySupplyAdapter.getData().size();i++){
                    if (nearbySupplyAdapter.getData().get(i)==info){
                        moveToPosition(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) ,supplyList,i);
                    }
                }
                // Returning true consumes the marker click.
                return true;
            }
        });
    }


    /**
     * Builds a marker image with a rounded label behind the text and the pin below it. Example:
     * with a 40x50 pin and text 100 wide and 14 high, scaleBitmap gives 160x79, textX is 30, the
     * label spans x 28 to 142 and y 0 to 24, and the pin is drawn at x 60, y 29, so its bottom
     * edge meets the bitmap's bottom at 79.
     */
    public Bitmap drawBitMapText(final String txt, final Bitmap bitmap) {
        final float scale = getResources().getDisplayMetrics().density;

        final int bmWidth = bitmap.getWidth();
        final int bmHeight = bitmap.getHeight();
        //获取bitmap颜色
        int color = bitmap.getPixel(bmWidth / 2, bmHeight / 2);

        // A new blank bitmap the size of the pin; scaleBitmap only stretches this blank image, so
        // the pin itself is drawn at its own size later.
        this.bitmap = Bitmap.createBitmap(bmWidth, bmHeight, Bitmap.Config.ARGB_4444);

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setColor(Color.BLACK);
        // Text size is 11 scaled by screen density, for example 33 px at density 3.
        paint.setTextSize(11 *scale);

        final Rect boundsText = new Rect();
        paint.getTextBounds(txt, 0, txt.length(), boundsText);
        //按文字尺寸放大图片
        this.bitmap = scaleBitmap(this.bitmap,boundsText);
        //为了居中显示文字
        final float textX = (this.bitmap.getWidth() - boundsText.width()) / 2;

        //画布
        final Canvas canvas = new Canvas(this.bitmap);

        //画笔
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//锯齿不显示
        //Paint.Style.STROKE只绘制图形轮廓（描边），
        //Paint.Style.FILL只绘制图形内容，
        //Paint.Style.FILL_AND_STROKE既绘制轮廓也绘制内容
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        int red = Color.red(color);
        int blue = Color.blue(color);
        int green = Color.green(color);
        // Rebuilding the colour from red, green and blue drops the sampled alpha, so the label is
        // fully opaque.
        int bgColor = Color.rgb(red, green, blue);
        //添加背景色,使用上面获取的bitmap的颜色
        mPaint.setColor(bgColor);
        int height = canvas.getHeight();
        //把画布切割成2部分，一部分放文字、一部分放图片
        RectF rect = new RectF();
        //矩形的左上、右上、左下、右下坐标
        rect.left = textX-2;
        rect.top = 0;
        rect.right = textX + boundsText.width()+12;
        rect.bottom = boundsText.height()+10;
        //绘制矩形，第二个参数为x方向上的圆角半径
        canvas.drawRoundRect(rect, 10, 10, mPaint);
        //绘制文字
        canvas.drawText(txt, textX, boundsText.height(), paint);

        //然后再把图片画出来
        RectF rectB = new RectF();
        //矩形的左上、右上、左下、右下坐标
        rectB.left = 0;
        rectB.top = 0;
        rectB.right = this.bitmap.getWidth();
        rectB.bottom = this.bitmap.getHeight();
        // The vertical offset of text height plus 15 matches the 15 that scaleBitmap adds, so the
        // pin ends at the bitmap's bottom edge.
        canvas.drawBitmap(bitmap, (this.bitmap.getWidth() - bmWidth) / 2, boundsText.height() + 15, null);

        return this.bitmap;
    }

    /**
     * Width becomes the pin width times (integer textWidth / width + 2), which is always more than
     * the text width plus one pin width. Example: pin 40 wide and text 30 wide gives times 0 and a
     * width of 80; text 100 wide gives times 2 and a width of 160. The height is the pin height
     * plus the text height plus 15.
     */
    private Bitmap scaleBitmap(Bitmap origin, Rect boundsText) {
        if (boundsText == null) return origin;
        if (null == origin) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        int textWidth = boundsText.width();
        int textHeight = boundsText.height();
        int times = textWidth / width;
        int newWidth = width * (times + 2);
        int newheight = (height + textHeight) + 15;
        return Bitmap.createScaledBitmap(origin, newWidth, newheight, true);
    }


    /**
     * 此类写一个内部类，继承百度地图的抽象类BDAbstractLocationListener并实现他的onReceiveLocation(BDLocation bdLocation)方法
     * 当调用LocationClient的start()方法后，此方法就会被调用
     */

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // 当MapView不为null，且是第一次定位，走到此方法的if语句中
            if (location != null && mMapView != null && isFirstLocate) {
                isFirstLocate = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
                mBaiduMap.animateMapStatus(update);

                // 自定义显示当前位置
                MyLocationData locationData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                mBaiduMap.setMyLocationData(locationData);
                // The first supplier fetch runs around the user's own position, using any keyword
                // already typed.
                getNearData(location.getLatitude() + "", location.getLongitude() + "");
            }

        }

    }

    /**
     * recyclerview移动到当前位置，
     *
     * @param manager     设置RecyclerView对应的manager
     * @param mRv         当前的RecyclerView
     * @param n           要跳转的位置
     */

    public static void moveToPosition(LinearLayoutManager manager, RecyclerView mRv, int n) {
        // Scrolls the list so item n comes into view: if it is before the first visible item or
        // after the last, scrollToPosition is used; if it is already visible, the view scrolls by
        // that child's top offset.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();


        if (n <= firstItem ){

            mRv.scrollToPosition(n);

        }else if ( n <= lastItem ){

            // Child views are indexed from the first visible item, for example with first 2 and n
            // 4 the child is at index 2.
            int top = mRv.getChildAt(n - firstItem).getTop();

            mRv.scrollBy(0, top);

        }else {

            mRv.scrollToPosition(n);

        }
    }
    /**
     * For both badges, isSupply 0 shows a popup leading to joining as a supplier; any other value
     * leads to certification. Field certification passes the supplyId, map certification passes
     * none.
     */
    @OnClick({R.id.shidi_renzheng, R.id.ditu_renzheng, R.id.tv_search, R.id.iv_search_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shidi_renzheng:
                if (data.getIsSupply()==0){
                    rxPopup = RxPopupManagerKt.showGoSupplyRenzheng("您还未加入供应商", (self) -> {
                        UIHelper.showHomePage(mActivity, JumpType.ADDSUPPLIER, "ADD");

                    });
                }else {
                    rxPopup = RxPopupManagerKt.showGoSupplyRenzheng("立即前往认证", (self) -> {
                        UIHelper.goProfilePage(mActivity, JumpType.FIELDCERTIFICATION,""+data.getSupplyId());

                    });
                }
                // The popup built in either branch is shown with the dialog_gosupply layout.
                rxPopup.showFragment(getFragmentManager(), R.layout.dialog_gosupply);
                break;
            case R.id.ditu_renzheng:
                if (data.getIsSupply()==0){
                    rxPopup = RxPopupManagerKt.showGoSupplyRenzheng("您还未加入供应商", (self) -> {
                        UIHelper.showHomePage(mActivity, JumpType.ADDSUPPLIER, "ADD");
                    });
                }else {
                    rxPopup = RxPopupManagerKt.showGoSupplyRenzheng("立即前往认证", (self) -> {
                        UIHelper.goProfilePage(mActivity, JumpType.MAPAUTHENTICATION);
                    });
                }

                rxPopup.showFragment(getFragmentManager(), R.layout.dialog_gosupply);

                break;
            case R.id.tv_search:
                // Same checks as the IME search: an empty keyword gives a toast, and nothing is
                // fetched until the map has reported a finished status.
                if (ObjectUtils.isEmpty(et_search.getText().toString())){
                    ToastUtil.showToasts("请输入关键词");
                }else if (status != null) {
                getNearData(status.target.latitude + "", status.target.longitude + "");
                }
                break;
            case R.id.iv_search_delete:
                // Clearing the text fires afterTextChanged, which hides the clear icon again.
                et_search.setText("");
                break;
            default:
                break;
        }
    }
}
