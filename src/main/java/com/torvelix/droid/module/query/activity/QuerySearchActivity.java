/*
 * Hosts QuerySearchFragment as the first fragment and passes it the search text from the "content"
 * extra. On each resume it calls setNetWork when the device has no network connection.
 */
package com.torvelix.droid.module.query.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.module.search.fragment.QuerySearchFragment;

/**
 * @Description 搜索口
 */
public class QuerySearchActivity extends BaseCommonActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * This overload also stores the search type under "num", while the other overload sets only
     * the search text.
     */
    public static Intent newInstance(Context context, int searchType, String search) {
        Intent intent = new Intent(context, QuerySearchActivity.class);
        intent.putExtra("num", searchType);
        intent.putExtra("content", search);
        return intent;
    }

    public static Intent newInstance(Context context, String search) {
        Intent intent = new Intent(context, QuerySearchActivity.class);
        intent.putExtra("content", search);
        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return QuerySearchFragment.newInstance(getIntent().getStringExtra("content"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume rather than only at creation, so coming back to the screen after
        // losing the connection still triggers setNetWork.
        if (!NetworkUtils.isConnected()) {
            setNetWork();
        }
    }
}
