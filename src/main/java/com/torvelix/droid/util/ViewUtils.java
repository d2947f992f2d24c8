/*
 * Renders a laid-out View into an off-screen bitmap, framed by resource images scaled to the
 * view's width, and writes the result to external storage, returning the file path. The two
 * listener variants capture in AsyncTask.onPreExecute and carry the bitmap in a task field to
 * doInBackground, which writes it. They then pass the path to ViewUtilListener.onSuccess. The
 * three-argument overload does both steps on the calling thread. saveToSdCard writes a JPEG under
 * the pictures directory, while saveImage and savePhotoToSDCard write a PNG to a given directory.
 */
package com.torvelix.droid.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.mengdie.zhaobiao.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ViewUtils {

    /**
     * Callback for the async variants; the path it receives can be null or empty when
     * savePhotoToSDCard fails.
     */
    public interface ViewUtilListener{
        void onSuccess(String url);
    }

    /**
     * Captures the view framed by the top and bottom images on the main thread and saves it as
     * JPEG on a background thread. The listener receives the absolute path on the main thread.
     */
    public static void TransViewToBitmap(Context contexts, View view, String compId, ViewUtilListener listener) {
        new AsyncTask<View, Void, String>() {
            // Written on the main thread in onPreExecute and read in doInBackground; AsyncTask
            // runs onPreExecute to completion before doInBackground starts, so no extra locking is
            // used.
            private Bitmap bitmap;

            @Override
            protected void onPreExecute() {
                bitmap = TransViewToBitmap(view);
            }

            @Override
            protected String doInBackground(View... views) {
                return saveToSdCard(contexts, bitmap,compId);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                listener.onSuccess(s);
            }
        }.execute(view);

    }

    /**
     * Captures and writes on the calling thread, so the file I/O blocks it; returns saveToSdCard's
     * absolute path.
     */
    public static String TransViewToBitmap(Context contexts, View view, String compId) {
       return saveToSdCard(contexts, TransViewToBitmap(view),compId);
    }

    /**
     * Variant with only a bottom banner, saved as PNG in a fixed folder at the external storage
     * root.
     */
    public static void TransViewToBitmap1(View view, String compId, ViewUtilListener listener) {
        new AsyncTask<View, Void, String>() {
            private Bitmap bitmap;

            @Override
            protected void onPreExecute() {
                bitmap = TransViewToBitmap1(view);
            }

            @Override
            protected String doInBackground(View... views) {
                String dir = Environment.getExternalStorageDirectory().getPath() + File.separator + "huobiao";
              // savePhotoToSDCard returns null when storage is not mounted or the folder cannot be
              // made, and the listener receives that value.
              return   savePhotoToSDCard(bitmap, dir, compId);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                listener.onSuccess(s);
            }
        }.execute(view);

    }

    /**
     * The view must already have a nonzero size, because Bitmap.createBitmap throws for a zero
     * width or height. Example: a 1080x1500 view with a 750x200 top image gives a 1080x288 top
     * banner, and the final bitmap is 1080 wide and 288 + 1500 + bottom-banner height tall.
     */
    private static Bitmap TransViewToBitmap(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        // Laying the view out at the origin with its current size makes it draw from the canvas's
        // top-left corner.
        view.layout(0, 0, w, h);
        view.draw(c);
        Bitmap bittop = BitmapFactory.decodeResource(view.getResources(), R.mipmap.ic_firm_save_top);
        Bitmap bitbottom = BitmapFactory.decodeResource(view.getResources(), R.mipmap.ic_firm_save_bottom);
        bittop = getNewSizeBitmap(bittop, w);
        bitbottom = getNewSizeBitmap(bitbottom, w);
        Bitmap bmpBg = Bitmap.createBitmap(w, bittop.getHeight() + h + bitbottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cc = new Canvas(bmpBg);
        cc.drawBitmap(bittop, 0, 0, null);
        cc.drawBitmap(bmp, 0, bittop.getHeight(), null);
        cc.drawBitmap(bitbottom, 0, bittop.getHeight() + h, null);
        return bmpBg;
    }

    private static Bitmap TransViewToBitmap1(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        view.layout(0, 0, w, h);
        view.draw(c);
        Bitmap bitbottom = BitmapFactory.decodeResource(view.getResources(), R.mipmap.ic_detail_save_bottom);
        bitbottom = getNewSizeBitmap(bitbottom, w);
        // The height is the view height plus the scaled bottom banner, which is drawn directly
        // under the view at y = h.
        Bitmap bmpBg = Bitmap.createBitmap(w, bitbottom.getHeight() + h, Bitmap.Config.ARGB_8888);
        Canvas cc = new Canvas(bmpBg);
        cc.drawBitmap(bmp, 0, 0, null);
        cc.drawBitmap(bitbottom, 0, h, null);
        return bmpBg;
    }

    private static Bitmap getNewSizeBitmap(Bitmap bitmap, int newWidth) {
        // Keeps the aspect ratio using integer maths, which truncates: 750x200 scaled to width
        // 1080 gives 1080*200/750 = 288, and both scale factors are 1.44.
        int newHeight = newWidth * bitmap.getHeight() / bitmap.getWidth();
        float scaleWidth = ((float) newWidth) / bitmap.getWidth();
        float scaleHeight = ((float) newHeight) / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    public static String saveImage(Bitmap bmp, String dir, String comName) {
        File appDir = new File(dir);
        Log.e("byw", "dir=" + appDir.getPath());
        // The folder is created only when storage is mounted; otherwise the write goes ahead
        // without creating it.
        if (checkSDCardAvailable() && !appDir.exists()) {
            boolean isCreateSuc = appDir.mkdirs();
            if (!isCreateSuc) {
                return null;
            }
        }
        File photoFile = new File(dir, comName + ".png");
        Log.e("byw", "photoFile=" + photoFile.getPath());
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(photoFile);
            // A null bitmap still leaves an empty file from the opened stream, and that file's
            // path is returned.
            if (null != bmp) {
                if (bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    fos.flush();
                }
            }
        } catch (IOException e) {
            Log.e("context", e.toString());
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Log.e("context", e.toString());
            }
        }
        // Success is judged by the file existing, not by whether compress returned true.
        if (photoFile.exists()) {
            return photoFile.getPath();
        }
        return null;
    }

    public static String savePhotoToSDCard(Bitmap bm, String dir,
                                       String imageName) {
        if (!checkSDCardAvailable()) {
            return null;
        }
        File appDir = new File(dir);
        if (!appDir.exists()) {
            boolean isCreateSuc = appDir.mkdirs();
            if (!isCreateSuc) {
                return null;
            }
        }
        File file = new File(dir, imageName + ".png");
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            if (null != bm) {
                if (bm.compress(Bitmap.CompressFormat.PNG, 100,
                        fileOutputStream)) {
                    fileOutputStream.flush();
                }
            }
        } catch (IOException e) {
            LogUtil.e(e);
            // On an I/O error the partial file is deleted and an empty string is returned; if the
            // delete fails, the existence check below decides the result.
            if (file.delete()) {
                return "";
            }
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                LogUtil.e(e);
            }
        }
        if (file.exists()) {
            return file.getPath();
        }
        return null;
    }

    public static String saveToSdCard(Context contexts, Bitmap bitmap, String compId) {
        // The folder is named after the app_name string inside the public pictures directory; the
        // result of mkdirs is not checked.
        File file = new File(PathUtils.getExternalPicturesPath(), contexts.getResources().getString(com.umeng.R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }
        File f = new File(file, compId + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(f);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush();
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns the absolute path even when opening or compressing failed, since exceptions are
        // only printed.
        return f.getAbsolutePath();
    }


    /**
     * External storage counts as available only in the MEDIA_MOUNTED state, so a read-only mount
     * fails this check.
     */
    private static boolean checkSDCardAvailable() {
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }
}
