/*
 * Opens a detail screen whose first fragment depends on what was stored under the "content" extra.
 * A TenderEntity goes to DetailWithCacheFragment, and a string, optionally with a title, goes to
 * DetailFragment3. The three factory methods only fill the intent; the choice is made in
 * getFirstFragment.
 */
package com.torvelix.droid.module.detail.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.module.detail.fragment.DetailFragment3;
import com.torvelix.droid.module.detail.fragment.DetailWithCacheFragment;

import java.io.Serializable;

public class DetailActivity extends BaseCommonActivity {
    /**
     * Stores only the string under "content", so getFirstFragment takes the single-argument
     * DetailFragment3 path.
     */
    public static Intent newInstance(Context context, String i) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("content", i);
        return intent;
    }

    /**
     * With both strings non-empty this leads to DetailFragment3.newInstances; an empty content or
     * title falls back to the content-only path.
     */
    public static Intent newInstance(Context context, String i, String title) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("content", i);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * Stores under the same "content" key; getFirstFragment shows a tender stored here, as it is,
     * in DetailWithCacheFragment.
     */
    public static Intent newInstance(Context context, Serializable i) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("content", i);
        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        Serializable content = getIntent().getSerializableExtra("content");
        // A String extra also reads back as Serializable, so it is this type test, not the read,
        // that separates the tender case from the string cases.
        if (content instanceof TenderEntity) {
            return DetailWithCacheFragment.newInstance(content);
        }
        String i = getIntent().getStringExtra("content");
        String title = getIntent().getStringExtra("title");
        if (ObjectUtils.isNotEmpty(i) && ObjectUtils.isNotEmpty(title)) {
            return DetailFragment3.newInstances(i, title);
        } else {
            return DetailFragment3.newInstance(getIntent().getStringExtra("content"));
        }

    }
}
