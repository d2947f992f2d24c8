/*
 * Confirmation dialog that holds only a type string. newInstance puts the type in the arguments
 * and onCreate reads it into mType. The confirm listener posts a ReplyDeleteEvent carrying that
 * type to the default EventBus and then dismisses. Cancel dismisses without posting, so
 * subscribers hear only of confirmed deletions.
 */
package com.torvelix.droid.module.detail.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torvelix.droid.event.ReplyDeleteEvent;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks before a comment is deleted. Confirming posts a ReplyDeleteEvent of the type given here;
 * the page that opened the dialog knows which comment it was.
 */
public class ReplyDeleteDialogFragment extends DialogFragment {
    /**
     * Read from the arguments in onCreate; the confirm listener reads it at click time.
     */
    private String mType;

    public static ReplyDeleteDialogFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        ReplyDeleteDialogFragment fragment = new ReplyDeleteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reply_delete, container, false);
        view.findViewById(R.id.tv_delete_ok).setOnClickListener(v -> {
            // The value sent is whatever newInstance received, and it is null when the dialog had
            // no arguments.
            EventBus.getDefault().post(new ReplyDeleteEvent(mType));
            dismiss();
        });
        // Cancel posts nothing.
        view.findViewById(R.id.tv_delete_cancel).setOnClickListener(v -> dismiss());
        return view;
    }
}
