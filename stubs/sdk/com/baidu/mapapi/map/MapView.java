// Stand-in for the Baidu map SDK (not served): a map view that holds its markers and status; no map tiles here.
// It draws its status and markers as plain text.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    static Context appContext;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        setBackgroundColor(0xffe8e4d8);
        paint.setColor(0xff666666);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Ignored here; the Baidu SDK shows or hides its zoom buttons.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * These do nothing here; the Baidu SDK resumes and pauses map rendering with the page.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    /** Once shown and loaded (after the page's set-up), the map tells its listener the status it starts with. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> map.setMapStatus(MapStatusUpdateFactory.newMapStatus(map.status)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float line = paint.getTextSize() * 1.5f;
        canvas.drawText("地图中心 " + map.status.target.latitude + ", " + map.status.target.longitude, line, line * 2, paint);
        canvas.drawText("标记 " + map.overlays.size() + " 个", line, line * 3, paint);
        if (map.myLocationData != null) {
            canvas.drawText("我的位置 " + map.myLocationData.latitude + ", " + map.myLocationData.longitude, line, line * 4, paint);
        }
    }
}
