/*
 * Full-screen dialog that reports the user's choice as a PushEvent on the default EventBus and
 * then closes. newInstance attaches an empty argument Bundle. onCreateView inflates dialog_push,
 * binds it with ButterKnife, and stretches the dialog window to fill the parent in both directions
 * with no decor padding. onViewClicked maps the two button ids to the event codes "1" and "2". The
 * choice is not acted on here: whichever subscriber receives PushEvent decides what follows.
 */
package com.torvelix.droid.module.custom.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import com.torvelix.droid.event.PushEvent;
import com.mengdie.zhaobiao.R;

/**
 * Asks a user who is not VIP to open membership for subscription push. The answer goes out as a
 * PushEvent: "1" opens the VIP page, "2" turns push off again.
 */
public class PushDialogFragment extends DialogFragment {

    public static PushDialogFragment newInstance() {
        Bundle args = new Bundle();
        PushDialogFragment fragment = new PushDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_push, container, false);
        ButterKnife.bind(this, view);
        // getDialog() is read in onCreateView, where the dialog of a shown DialogFragment already
        // exists, so its window can be set up before the view is returned.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.reveal_five);
        // Clearing the decor view's padding lets the layout reach the window edges. Without it,
        // the MATCH_PARENT size set below would still leave an inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The changed attributes only take effect once they are written back to the window.
        window.setAttributes(lp);
        return view;
    }

    public void onViewClicked(View view) {
        // Ids other than the two buttons match no case, so the dialog stays open and nothing is
        // posted.
        switch (view.getId()) {
            case R.id.tv_follow_ok:
                // The event is posted before dismiss, so both a confirm and a cancel reach
                // subscribers exactly once per click.
                EventBus.getDefault().post(new PushEvent("1"));
                dismiss();
                break;
            case R.id.tv_follow_cancel:
                EventBus.getDefault().post(new PushEvent("2"));
                dismiss();
                break;
        }
    }
}
