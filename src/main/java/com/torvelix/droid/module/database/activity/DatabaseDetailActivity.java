/*
 * Builds the intent for a database detail screen and chooses the fragment it shows. All
 * newInstance overloads start from the three-argument one, which stores a JumpType under
 * "jump_type" and an id under "ID". The other two add either a "num" int or a "content" string.
 * getFirstFragment reads the same keys back, so the extra names used here must match on both
 * sides. It returns the bid, abnormal or certificate detail fragment for the type.
 */
package com.torvelix.droid.module.database.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.database.fragment.AbnormalDetailFragment;
import com.torvelix.droid.module.database.fragment.BidDetailFragment;
import com.torvelix.droid.module.database.fragment.CertificateDetailFragment;

/**
 * Holds one database record's detail; "jump_type" picks the page (DATABASE_BID,
 * DATABASE_ABNORMAL, DATABASE_CERTIFICATE) and "ID" the record.
 */
public class DatabaseDetailActivity extends BaseCommonActivity {
    /**
     * The JumpType is put in as a Serializable, which is why getFirstFragment reads it back with
     * getSerializableExtra and a cast.
     */
    public static Intent newInstance(Context context, JumpType type, String id) {
        Intent intent = new Intent(context, DatabaseDetailActivity.class);
        intent.putExtra("jump_type", type);
        intent.putExtra("ID", id);
        // Started from a Context that is not an Activity (an adapter's), it needs a task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent newInstance(Context context, JumpType type, String id, int num) {
        // putExtra returns the same Intent, so the NEW_TASK flag that the base overload may have
        // set is kept.
        return newInstance(context, type, id).putExtra("num", num);
    }

    /**
     * @param content the company of a certificate
     */
    public static Intent newInstance(Context context, JumpType type, String id, String content) {
        // Built the same way as the num overload, but the extra here is the string "content".
        return newInstance(context, type, id).putExtra("content", content);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        JumpType type = (JumpType) getIntent().getSerializableExtra("jump_type");
        String id = getIntent().getStringExtra("ID");
        switch (type) {
            case DATABASE_BID:
                // num reads as 0 when the intent was built without it, for example by the
                // three-argument overload.
                return BidDetailFragment.newInstance(id, getIntent().getIntExtra("num", 0));
            case DATABASE_ABNORMAL:
                return AbnormalDetailFragment.newInstance(id);
            case DATABASE_CERTIFICATE:
                // content is null when the intent was built without the String overload.
                return CertificateDetailFragment.newInstance(id, getIntent().getStringExtra("content"));
            default:
                // Any other JumpType gives null, so no fragment is chosen for it.
                return null;
        }
    }
}
