// Stand-in for lwkandroid ImagePicker (not served): starts ImagePickerActivity for a result.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.ui.ImagePickerActivity;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;

public class ImagePicker {

    public static final String INTENT_RESULT_DATA = "ImageBeans";
    public static final String EXTRA_MAX_NUM = "max_num";

    private ImagePickType pickType = ImagePickType.SINGLE;
    private int maxNum = 1;

    public ImagePicker cachePath(String path) {
        return this;
    }

    public ImagePicker pickType(ImagePickType type) {
        this.pickType = type;
        return this;
    }

    public ImagePicker displayer(IImagePickerDisplayer displayer) {
        return this;
    }

    public ImagePicker maxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        int max = pickType == ImagePickType.SINGLE ? 1 : maxNum;
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class).putExtra(EXTRA_MAX_NUM, max), requestCode);
    }
}
