/*
 * Shows a centered, full-width confirmation dialog for removing a monitored company. The company
 * name travels as the "name" argument from newInstance into onCreateDialog, which inflates the
 * layout and binds the click handlers. Pressing the confirm id posts a DelMonitorEvent carrying
 * that name on the default EventBus and then dismisses, while the cancel id only dismisses. show
 * is overridden to reset two DialogFragment flags and add the fragment with a commit that
 * tolerates state loss.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.event.DelMonitorEvent;
import com.torvelix.droid.util.LogUtil;
import com.mengdie.zhaobiao.R;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

public class DelMonitorDialogFragment extends DialogFragment {

    /**
     * Null when no arguments were set or the key is absent, and the event is then posted with a
     * null name.
     */
    private String mCompanyName;

    public static DelMonitorDialogFragment newInstance(String companyname) {

        Bundle args = new Bundle();

        args.putString("name", companyname);
        DelMonitorDialogFragment fragment = new DelMonitorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompanyName = getArguments().getString("name");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_cancel_monitor, null);
        builder.setView(v);

        // Binding happens here, against the inflated view, because the AlertDialog supplies the
        // content view and onCreateView is not used.
        ButterKnife.bind(this, v);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, after onCreateDialog has built the dialog, so getDialog() and its
        // window are available.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
    }

    @OnClick({R.id.tv_delete_ok, R.id.tv_delte_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete_ok:
                EventBus.getDefault().post(new DelMonitorEvent(mCompanyName));
                dismiss();
                break;
            case R.id.tv_delte_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // getSuperclass resolves to DialogFragment only while this class extends it directly,
            // and the field lookups below depend on that.
            Class cls = getClass().getSuperclass();
            Field fieldDismissed = cls.getDeclaredField("mDismissed");
            Field fieldShownByMe = cls.getDeclaredField("mShownByMe");
            // Sets the DialogFragment fields mDismissed and mShownByMe to false by reflection. If
            // either field is not found, the error is only logged and the fragment is still added
            // below.
            fieldDismissed.setAccessible(true);
            fieldDismissed.set(this, false);
            fieldShownByMe.setAccessible(true);
            fieldShownByMe.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            LogUtil.e(e);
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // commitAllowingStateLoss lets the add go through even after the host's state has been
        // saved, where commit would throw. The added fragment may then be missing after a restore.
        transaction.commitAllowingStateLoss();
    }
}
