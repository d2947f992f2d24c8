// Stand-in for Baidu location (not served): no fix is had here; a listener hears of one only when a test gives it.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
