// Stand-in for zhihu Matisse (not served): picks through the system picker (see ImageGridActivity) and
// returns the picked files' paths with RESULT_OK.
package com.zhihu.matisse.ui;

import android.content.Intent;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;

public class MatisseActivity extends ImageGridActivity {

    @Override
    protected int maxCount() {
        return getIntent().getIntExtra(Matisse.EXTRA_MAX_SELECTABLE, 1);
    }

    @Override
    protected void deliver(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
    }
}
