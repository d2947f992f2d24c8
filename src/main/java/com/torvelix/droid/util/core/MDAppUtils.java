package com.torvelix.droid.util.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.UriUtils;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.util.LogUtil;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 描述：app相关工具类
 */
public class MDAppUtils {
    /**
     * Process-wide static state shared by every caller; it is not persisted and starts from its
     * default when the process restarts.
     */
    private static int timenubmer;

    public static int getTimenubmer() {
        return timenubmer;
    }

    public static void setTimenubmer(int timenubmer) {
        MDAppUtils.timenubmer = timenubmer;
    }

    private static long countRemainTime = 0;

    public static long getCountRemainTime() {
        return countRemainTime;
    }

    public static void setCountRemainTime(long countRemainTime) {
        MDAppUtils.countRemainTime = countRemainTime;
    }

    /**
     * Writes obj with Java serialization into the app-private file fileKey, replacing earlier
     * content. obj and all it references must be Serializable; otherwise the IOException is only
     * logged.
     */
    public static void saveObject(String fileKey, Object obj) {
        ObjectOutputStream objectOutputStream = null;
        FileOutputStream fos = null;
        try {
            fos = AppContext.getInstance().openFileOutput(fileKey, Context.MODE_PRIVATE);
            objectOutputStream = new ObjectOutputStream(fos);
            objectOutputStream.writeObject(obj);
            // Closed here and again in finally; a second close of these streams has no further
            // effect.
            objectOutputStream.close();
            if (fos != null) {
                fos.close();
            }
        } catch (IOException e) {
            LogUtil.e(e);
        } finally {
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                LogUtil.e(e);
            }
        }
    }

    /**
     * Returns the object saved under fileKey, or null when the file is missing, unreadable or
     * holds a class absent from this build. The caller casts to the saved type.
     */
    public static final Object restoreObject(String fileKey) {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            fis = AppContext.getInstance().openFileInput(fileKey);
            ois = new ObjectInputStream(fis);
            Object obj = ois.readObject();
            ois.close();
            if (fis != null) {
                fis.close();
            }
            return obj;
        } catch (IOException | ClassNotFoundException e) {
            LogUtil.e(e);
        } finally {
            try {
                if (ois != null) {
                    ois.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                LogUtil.e(e);
            }
        }
        return null;
    }

    /**
     * 覆盖安装APK
     *
     * @param context
     * @param apkFile
     */
    public static void installAPK(Context context, File apkFile) {
        // Does nothing for a null or nonexistent file. NEW_TASK is needed because context need not
        // be an Activity.
        if (null != apkFile && apkFile.exists()) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(Intent.ACTION_VIEW);
            // From Android 7 a file:// Uri may not leave the app: UriUtils gives the content Uri of
            // utilcode's file provider there, and the file Uri below it.
            intent.setDataAndType(UriUtils.file2Uri(apkFile),
                    "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }


    /**
     * 功能描述：针对被判断为非法链接，如www.example.com,添加https
     *
     * @param url
     * @return
     */
    public static String getHttpUrl(String url) {
        if (url == null) {
            return "";
        } else if (!url.contains("http")) {
            url = "https://" + url;
        }
        return url;
    }

    /**
     * Offset in seconds into a looping stream: seconds elapsed since startTime (epoch seconds)
     * modulo vodLength. E.g. now 1000, start 900, length 60 gives 100 % 60 = 40. A vodLength of 0
     * throws ArithmeticException, which is swallowed, leaving 0.
     */
    public static int featchStartTime(long startTime, long vodLength) {
        int pos = 0;
        try {
            long duringTime = System.currentTimeMillis() / 1000 - startTime;
            Logger.e("duringTime: " + duringTime);
            pos = (int) (duringTime % vodLength);
        } catch (Exception e) {

        }
        if (pos > vodLength) {
            pos = 0;
        }
        Logger.e("startTime: " + pos + ", streamLength: " + vodLength);
        return pos;
    }

    /**
     * Runs on its own thread because network I/O may not run on the main thread. It only logs the
     * gap between the server's Date header and the local clock.
     */
    public static void featchNetTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = null;//取得资源对象
                    url = new URL("http://www.baidu.com");
                    URLConnection uc = url.openConnection();//生成连接对象
                    uc.connect();
                    final long ld = uc.getDate();    //取得网站日期时间
                    Logger.e("网络时间: " + (ld - System.currentTimeMillis()) + ", 系统时间: " + System.currentTimeMillis());
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }
        }).start();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void blurBgPic(Context context, ImageView iv, String url, int defaultResId) {
        // Returns without doing anything when context or view is null.
        if (context == null || iv == null) {
            return;
        }
        // With an empty url the defaultResId image is decoded and blurred into iv.
        if (TextUtils.isEmpty(url)) {
            Bitmap inBitmap = BitmapFactory.decodeResource(context.getResources(), defaultResId);
            Bitmap outBitmap = blurBitmap(inBitmap, context.getApplicationContext());
            iv.setImageBitmap(outBitmap);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String getImageFilePath(Context context, Uri mUri) {
        String path = null;
        if (mUri == null) {
            return null;
        }
        // Media-provider document URIs are looked up by MediaStore id first, e.g. document id
        // "image:42" gives id "42". The direct query below runs when that finds nothing.
        boolean isKitKat = Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.KITKAT;//判斷是否大于4.4
        if (isKitKat && isMediaDocument(mUri)) {
            try {
                String wholeId = DocumentsContract.getDocumentId(mUri);
                String id = wholeId.split(":")[1];
                String[] projection = {MediaStore.Images.Media.DATA};
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                path = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } catch (IllegalArgumentException e) {
                path = null;
            }
        }
        if (path == null) {
            String[] proj = {MediaStore.Images.Media.DATA};
            // context must be an Activity or the cast throws; managedQuery leaves closing the
            // cursor to the Activity.
            Cursor cursor = ((Activity) context).managedQuery(mUri, proj, null, null, null);
            if (cursor != null) {
                // 获得用户选择的图片的索引值
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // 将光标移至开头 ，这个很重要，不小心很容易引起越界
                cursor.moveToFirst();
                // 最后根据索引值获取图片路径
                path = cursor.getString(column_index);
            }
        }
        return path;
    }

    /**
     * Copies the bitmap into a fresh ARGB_8888 one, because the U8_4 blur needs four bytes per
     * pixel. The input bitmap is not recycled and stays with the caller.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static Bitmap blurBitmap(Bitmap bitmap, Context context) {
        //Let's create an empty bitmap with the same size of the bitmap we want to blur
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        //Instantiate a new Canvas
        Canvas canvas = new Canvas(outBitmap);
        //Create a new paint
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // A fully transparent color with SRC_ATOP leaves every pixel unchanged.
        paint.setColorFilter(new PorterDuffColorFilter(0x00000000, PorterDuff.Mode.SRC_ATOP));
        //Draw the bitmap into the new canvas
        canvas.drawBitmap(bitmap, 0, 0, paint);
        //Create a renderScript context, this will do all the work
        RenderScript rs = RenderScript.create(context.getApplicationContext());
        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //Create the in/out Allocations with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, outBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        // The output has the same type (size and element) as the input, so it can be copied back
        // into outBitmap.
        Allocation allOut = Allocation.createTyped(rs, allIn.getType());
        //Set the radius of the blur 0-25
        blurScript.setRadius(10);
        //Perform the Renderscript
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);
        //Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);
        //After finishing everything, we destroy the Renderscript.
        rs.destroy();
        return outBitmap;
    }

    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // True only for a read-write mount; MEDIA_MOUNTED_READ_ONLY counts as not writable.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        Logger.e("ExternalStorage not mounted");
        return false;
    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // moveToFirst is false when no row matches, and the method then returns null.
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            // Runs even when getColumnIndexOrThrow throws, so the cursor is always closed.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }


    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        // Exact authority match; a Uri without an authority gives false.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }
}
