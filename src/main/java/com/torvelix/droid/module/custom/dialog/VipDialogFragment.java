/*
 * Full-screen dialog whose confirm button opens a page through UIHelper.goPersonalPage with the
 * arguments "1" and "1", and whose cancel button only closes the dialog. The layout and window
 * setup are the same as in PushDialogFragment: inflate dialog_vip, bind with ButterKnife, and fill
 * the screen without decor padding. No event is posted; the choice is acted on directly here.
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

import com.torvelix.droid.module.UIHelper;
import com.mengdie.zhaobiao.R;

/**
 * Shown when a user who is not VIP reaches the subscription limit. OK opens the VIP pay page,
 * cancel only closes the dialog.
 */
public class VipDialogFragment extends DialogFragment {

    public static VipDialogFragment newInstance() {
        Bundle args = new Bundle();
        VipDialogFragment fragment = new VipDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_vip, container, false);
        ButterKnife.bind(this, view);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.reveal_five);
        // Removing the decor padding is what lets the MATCH_PARENT size below cover the whole
        // screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return view;
    }

    public void onViewClicked(View view) {
        // Any id other than the two buttons leaves the dialog open.
        switch (view.getId()) {
            case R.id.tv_follow_ok:
                // The page is started before dismiss, while the fragment is still attached and
                // getActivity() still returns its host.
                UIHelper.goPersonalPage(getActivity(), "1", "1");
                dismiss();
                break;
            case R.id.tv_follow_cancel:
                // Cancel starts nothing and reports nothing.
                dismiss();
                break;
        }
    }
}
