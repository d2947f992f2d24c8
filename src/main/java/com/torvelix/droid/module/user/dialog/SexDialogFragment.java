/*
 * Bottom-docked gender picker that reuses the age dialog's layout, row type and adapter. onCreate
 * reads the current value. onCreateDialog inflates the layout, looks up the views and the string
 * array, wires the close button and fills the list, and onStart docks the window at the bottom at
 * full width. A row tap posts the row's text and closes the dialog.
 */
package com.torvelix.droid.module.user.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.event.SexEvent;
import com.torvelix.droid.model.entity.AgeEntity;
import com.torvelix.droid.module.user.adapter.AgeAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 性别选择: the entries of R.array.sex_txt, the current one ticked; the choice is posted as a
 * SexEvent. It has no ButterKnife binding, so its views are looked up directly.
 */
public class SexDialogFragment extends DialogFragment {

    /**
     * Assigned in onCreateDialog, and initView depends on that assignment having happened first.
     */
    private RecyclerView mRvDialogContent;
    /**
     * Loaded from resources in onCreateDialog, before initView loops over it.
     */
    private String[] mSexs;

    /**
     * Null when no arguments were given, which leaves every row unticked.
     */
    private String mContent;
    /**
     * AgeEntity serves here as a plain text-and-selection row, and the adapter and the click
     * handler share this list.
     */
    private List<AgeEntity> mSexList = new ArrayList<>();

    public static SexDialogFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        SexDialogFragment fragment = new SexDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isNotEmpty covers an instance that was created without arguments.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mContent = getArguments().getString("content");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is non-null here because onCreateDialog has already run.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // This is the same layout as the age dialog, so the ids looked up below must exist in it.
        View dialogView = inflater.inflate(R.layout.dialog_personal_age, null);
        builder.setView(dialogView);
        mRvDialogContent = dialogView.findViewById(R.id.rv_dialog_content);
        // Must be read before initView, which loops over it.
        mSexs = getResources().getStringArray(R.array.sex_txt);
        ((TextView) dialogView.findViewById(R.id.tv_dialog_title)).setText("性别选择");
        // Close dismisses without posting an event.
        dialogView.findViewById(R.id.rl_dialog_close).setOnClickListener(v -> dismiss());

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // A tap outside or Back also closes the dialog with no event.
        dialog.setCancelable(true);

        initView();
        return dialog;
    }

    private void initView() {
        for (String sex : mSexs) {
            // An exact, case-sensitive match ticks the row; for example, content equal to the
            // first entry ticks only row 0.
            mSexList.add(new AgeEntity().setContent(sex).setSelect(sex.equals(mContent)));
        }
        AgeAdapter adapter = new AgeAdapter(mSexList);
        mRvDialogContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDialogContent.setAdapter(adapter);
        mRvDialogContent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posts the row's text, the same string that R.array.sex_txt holds.
                EventBus.getDefault().post(new SexEvent(mSexList.get(position).getContent()));
                dismiss();
            }
        });
    }
}
