// Stand-in for Umeng share and login (not served): no platform is available here, so share and sign-in report onError.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    /**
     * The image source is discarded here.
     */
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, File file) {
    }
}
