/*
 * Shows the function guide as a popup through the activity's fragment manager, and skips a null or
 * finishing activity. Cancelling is turned off, so the popup closes only through close. close runs
 * on a tap anywhere on the root view or on the know button.
 */
package com.torvelix.droid.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.torvelix.droid.event.GuideDismissEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.rxjava.rxpopup.RxPopup;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能引导: an overlay over the main screen that explains the tabs. Closing it marks the guide as
 * seen (AccountModel.isFuncGuide) and posts GuideDismissEvent, on which the home tab goes on with
 * its location request.
 */
public class GuideHelper {

    public void showGuide(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new RxPopup() {
            @Override
            protected void onViewCreated(@NonNull View view) {
                setCancelable(false);
                // A tap anywhere on the overlay closes it, not only a tap on the button.
                view.setOnClickListener(v -> close());
                setViewOnClick1(R.id.tv_guide_know, v -> close());
            }

            // The seen flag is set and cached before the event is posted, so a subscriber that
            // checks AccountModel already sees the guide as done.
            private void close() {
                dismiss();
                AccountModel.getInstance().setFuncGuide(true);
                AccountModel.getInstance().writeToCache();
                EventBus.getDefault().post(new GuideDismissEvent());
            }
        }.showFragment(activity.getSupportFragmentManager(), R.layout.dialog_func_guide);
    }
}
