/*
 * Displays the content string from its arguments in a one-button alert.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.io.Serializable;

/**
 * Shows a comment's text.
 */
public class CommentDialogFragment extends DialogFragment {

    /**
     * All three values go into the arguments Bundle, so entity must be Serializable and is saved
     * with the fragment's state.
     */
    public static CommentDialogFragment newInstance(String content, String path, Serializable entity) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("path", path);
        args.putSerializable("entity", entity);
        CommentDialogFragment fragment = new CommentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing arguments Bundle or content key shows an empty message instead of failing.
        return new AlertDialog.Builder(requireActivity())
                .setTitle("评论")
                .setMessage(getArguments() == null ? "" : getArguments().getString("content", ""))
                .setPositiveButton("知道了", null)
                .create();
    }
}
