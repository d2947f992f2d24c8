/*
 * Binds the five text views of FirmCourtDetailFragment's court detail screen by looking each one
 * up by id in the given root view and assigning it to the fragment's matching field; unbind later
 * sets those fields back to null so the fragment stops holding the views.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmCourtDetailFragment_ViewBinding implements Unbinder {

    private FirmCourtDetailFragment target;

    @UiThread
    public FirmCourtDetailFragment_ViewBinding(FirmCourtDetailFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is not found under source or the view is not a
        // TextView, and the quoted field name appears in that error message.
        target.mTvCourtType = Utils.findRequiredViewAsType(source, R.id.tv_court_type, "field 'mTvCourtType'", TextView.class);
        target.mTvPublishPerson = Utils.findRequiredViewAsType(source, R.id.tv_publish_person, "field 'mTvPublishPerson'", TextView.class);
        target.mTvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'mTvPublishTime'", TextView.class);
        target.mTvCourtParty = Utils.findRequiredViewAsType(source, R.id.tv_court_party, "field 'mTvCourtParty'", TextView.class);
        target.mTvCourtDetail = Utils.findRequiredViewAsType(source, R.id.tv_court_detail, "field 'mTvCourtDetail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirmCourtDetailFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCourtType = null;
        target.mTvPublishPerson = null;
        target.mTvPublishTime = null;
        target.mTvCourtParty = null;
        target.mTvCourtDetail = null;
    }
}
