/*
 * Shrinks an image before upload: a bounds-only decode finds a power-of-two sample size, a second
 * decode loads the image at that size, and the result is written as a JPEG at quality 80 to a new
 * cache file. Any decode or write failure falls back to returning the original path.
 */
package com.torvelix.droid.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torvelix.droid.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片
 */
public class BitmapUtil {
    private static final int MAX_SIDE = 1280;

    /**
     * 按最长边 1280 缩放并以 JPEG 80 写入缓存目录
     *
     * @return 压缩后的文件路径, 失败时为原路径
     */
    public String prepareFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles until the longest side divided by it is at most 1280. For example,
        // 4000x3000 gives 4000, then 2000, then 1000, so the sample is 4 and the image decodes at
        // about 1000x750. An unreadable file reports negative sizes, so the loop does not run.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // The full decode returns null for a file it cannot read, and the caller then receives its
        // own path back.
        if (bitmap == null) {
            return path;
        }
        File out = new File(AppContext.getInstance().getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e(e);
            return path;
        } finally {
            // Runs after both the success and the IOException return, so the decoded pixels are
            // always released.
            bitmap.recycle();
        }
    }
}
