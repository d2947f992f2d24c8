/*
 * Dialog that shows the path of a saved file and closes on its OK button. newInstance stores the
 * path in the arguments under "path". onCreate copies it into mPath, and onCreateView then uses it
 * to build the message.
 */
package com.torvelix.droid.module.detail.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mengdie.zhaobiao.R;

/**
 * Tells where a downloaded attachment was saved.
 */
public class PDFSuccessDialog extends DialogFragment {
    /**
     * Set in onCreate from the arguments. It stays null if the dialog was created without them.
     */
    private String mPath;

    public static PDFSuccessDialog newInstance(String filepath) {
        Bundle args = new Bundle();
        args.putString("path", filepath);
        PDFSuccessDialog fragment = new PDFSuccessDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Because the path is read from the arguments, it is still there when the system
            // recreates the fragment.
            mPath = getArguments().getString("path");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pdf_success, container, false);
        ((TextView) view.findViewById(R.id.tv_pdf_path)).setText("文件已保存至：" + mPath);
        // OK only dismisses; nothing is reported back.
        view.findViewById(R.id.tv_pdf_ok).setOnClickListener(v -> dismiss());
        return view;
    }
}
