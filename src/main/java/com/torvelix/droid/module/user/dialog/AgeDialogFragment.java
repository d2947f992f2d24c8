/*
 * Bottom-docked age picker. newInstance stores the current value and onCreate reads it back.
 * onCreateDialog inflates and binds the view, then fills the list, and onStart docks the window at
 * the bottom at full width. A row tap posts that row's text on the EventBus and closes the dialog;
 * the close button only dismisses.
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

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.event.AgeEvent;
import com.torvelix.droid.model.entity.AgeEntity;
import com.torvelix.droid.module.user.adapter.AgeAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 年龄选择: the ranges of R.array.age_txt, the current one ticked; the choice is posted as an
 * AgeEvent.
 */
public class AgeDialogFragment extends DialogFragment {

    /**
     * Filled by ButterKnife.bind in onCreateDialog and still null before that call.
     */
    @BindView(R.id.rv_dialog_content)
    RecyclerView mRvDialogContent;
    /**
     * Also injected by the bind call, so initView must run after it, which the order in
     * onCreateDialog keeps.
     */
    @BindArray(R.array.age_txt)
    String[] mAges;

    /**
     * Stays null when no arguments were given, and then no row is ticked, because equals(null) is
     * false.
     */
    private String mContent;
    /**
     * The adapter is given this same list, and the click handler reads row text from it by
     * position.
     */
    private List<AgeEntity> mAgeList = new ArrayList<>();

    public static AgeDialogFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        AgeDialogFragment fragment = new AgeDialogFragment();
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
        // getDialog is non-null here because onCreateDialog has already run by the time the
        // fragment starts.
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
        // With a null parent the root's own layout width and height are ignored, so the width set
        // in onStart decides the size.
        View dialogView = inflater.inflate(R.layout.dialog_personal_age, null);
        builder.setView(dialogView);
        // Binding has to come before initView, which reads both mAges and mRvDialogContent.
        ButterKnife.bind(this, dialogView);
        ((TextView) dialogView.findViewById(R.id.tv_dialog_title)).setText("年龄选择");

        Dialog dialog = builder.create();
        // Tapping outside closes the dialog without posting, just like the close button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        initView();
        return dialog;
    }

    private void initView() {
        for (String age : mAges) {
            // A row is ticked only on an exact, case-sensitive match; for example, content equal
            // to the second entry gives selections false, true, false and so on.
            mAgeList.add(new AgeEntity().setContent(age).setSelect(age.equals(mContent)));
        }
        AgeAdapter adapter = new AgeAdapter(mAgeList);
        mRvDialogContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDialogContent.setAdapter(adapter);
        mRvDialogContent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's text is posted, not its index, so receivers get the same string that
                // R.array.age_txt holds.
                EventBus.getDefault().post(new AgeEvent(mAgeList.get(position).getContent()));
                dismiss();
            }
        });
    }

    /**
     * Bound by ButterKnife to the close view; it dismisses without posting, so subscribers see no
     * event.
     */
    @OnClick(R.id.rl_dialog_close)
    public void onViewClicked() {
        dismiss();
    }
}
