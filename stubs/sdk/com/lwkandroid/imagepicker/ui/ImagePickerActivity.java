// Stand-in for lwkandroid ImagePicker (not served): picks through the system picker (see ImageGridActivity) and
// returns the picked files as ImageBeans under "ImageBeans" with RESULT_OK.
package com.lwkandroid.imagepicker.ui;

import android.content.Intent;

import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

public class ImagePickerActivity extends ImageGridActivity {

    @Override
    protected int maxCount() {
        return getIntent().getIntExtra(ImagePicker.EXTRA_MAX_NUM, 1);
    }

    @Override
    protected void deliver(ArrayList<String> paths) {
        ArrayList<ImageBean> beans = new ArrayList<>();
        for (String path : paths) {
            beans.add(new ImageBean(path));
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, beans));
    }
}
