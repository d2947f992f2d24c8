// Stand-in for youth Banner 1.x (not served): told the position of the banner image tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
