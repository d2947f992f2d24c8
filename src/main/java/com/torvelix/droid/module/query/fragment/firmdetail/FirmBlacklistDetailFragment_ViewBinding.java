/*
 * A ButterKnife binder for FirmBlacklistDetailFragment. Its constructor finds the category text
 * view and the four section containers in the root view and writes them into the fragment's
 * package-private fields. unbind clears those fields once; a second call throws.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmBlacklistDetailFragment_ViewBinding implements Unbinder {
    private FirmBlacklistDetailFragment target;

    @UiThread
    public FirmBlacklistDetailFragment_ViewBinding(FirmBlacklistDetailFragment target, View source) {
        this.target = target;

        target.xxtype = Utils.findRequiredViewAsType(source, R.id.xxtype, "field 'xxtype'", TextView.class);
        target.sub1 = Utils.findRequiredView(source, R.id.sub1, "field 'sub1'");
        target.sub2 = Utils.findRequiredView(source, R.id.sub2, "field 'sub2'");
        target.sub3 = Utils.findRequiredView(source, R.id.sub3, "field 'sub3'");
        target.sub4 = Utils.findRequiredView(source, R.id.sub4, "field 'sub4'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FirmBlacklistDetailFragment target = this.target;
        // target is nulled right after this check, so only the first unbind succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xxtype = null;
        target.sub1 = null;
        target.sub2 = null;
        target.sub3 = null;
        target.sub4 = null;
    }
}
