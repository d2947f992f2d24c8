/*
 * A two-button confirm dialog that does no clearing itself: OK only posts CacheEvent("1") on the
 * default EventBus.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.torvelix.droid.event.CacheEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks before the cache is cleared; OK posts CacheEvent("1"), on which the settings page clears it.
 */
public class CacheDialogFragment extends DialogFragment {

    public static CacheDialogFragment newInstance() {
        return new CacheDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancel passes a null listener, so it just closes the dialog; OK also closes it after
        // posting the event.
        return new AlertDialog.Builder(requireActivity())
                .setTitle("清除缓存")
                .setMessage("确定清除本地缓存吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> EventBus.getDefault().post(new CacheEvent("1")))
                .create();
    }
}
