/*
 * 选择信息弹出框: a picker dialog that is not cancelable and sits at the bottom of the screen.
 * newInstance packs a preselected type name, a status string and a serializable list of
 * DemandTypeContentEntity. onCreate unpacks them, and onCreateDialog inflates the layout, binds
 * views and calls initView. initView fills the LoopView wheel with the entity names and preselects
 * the one equal to the type. The shown name is tracked in mContent. Confirm posts it with the
 * status as a PushTypeEvent over EventBus, while cancel only dismisses.
 */
package com.torvelix.droid.module.demand.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.event.PushTypeEvent;
import com.torvelix.droid.model.entity.DemandTypeContentEntity;
import com.mengdie.zhaobiao.R;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc: 选择信息弹出框
 */
public class PushDemandTypeDialogFragment extends DialogFragment {

    @BindArray(R.array.demand_text)
    String[] mDemands;
    @BindView(R.id.lv_reuse_conetnt)
    LoopView mLvReuseConetnt;

    private List<String> mReuseList = new ArrayList<>();
    /**
     * Starts empty and is replaced in onCreate by the "content" argument when arguments are
     * present.
     */
    private List<DemandTypeContentEntity> mDemandTypeList = new ArrayList<>();
    private String mType;
    private String mStatus;
    /**
     * Name currently on the wheel. It is set once in initView and again on every scroll.
     */
    private String mContent;
    /**
     * One-based index of the entry whose name equals mType, or 0 when none matches.
     */
    private int mNum;


    public static PushDemandTypeDialogFragment newInstance(String type, Serializable list, String status) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("status", status);
        args.putSerializable("content", list);
        PushDemandTypeDialogFragment fragment = new PushDemandTypeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mType = getArguments().getString("type");
            mStatus = getArguments().getString("status");
            // Unchecked cast, so the list given to newInstance must hold DemandTypeContentEntity
            // items.
            mDemandTypeList = (List<DemandTypeContentEntity>) getArguments().getSerializable("content");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_push_type, null);
        builder.setView(view);
        builder.setCancelable(false);
        // Binding must come before initView, since initView uses mLvReuseConetnt.
        ButterKnife.bind(this, view);
        initView();
        return builder.create();
    }

    private void initView() {
        // If several entries share the name, the last one wins because mNum is overwritten. For
        // example, type "B" with names [A, B, C] gives mNum = 2.
        for (int i = 0; i < mDemandTypeList.size(); i++) {
            if (ObjectUtils.isNotEmpty(mType) && mType.equals(mDemandTypeList.get(i).getName())) {
                mNum = i + 1;
            }
            mReuseList.add(mDemandTypeList.get(i).getName());

        }
        mLvReuseConetnt.setNotLoop();
        mLvReuseConetnt.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mContent = mReuseList.get(index);
            }
        });
        mLvReuseConetnt.setTextSize(16f);
        mLvReuseConetnt.setItems(mReuseList);
        // Converts back to a zero-based index: [A, B, C] with type "B" selects position 1. With no
        // match, -1 is passed.
        mLvReuseConetnt.setCurrentPosition(mNum - 1);
        // Seeds mContent from the wheel's initial selection, so confirming without scrolling still
        // posts a name.
        mContent = mReuseList.get(mLvReuseConetnt.getSelectedItem());

    }


    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so it is pinned to the bottom at full width here.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @OnClick({R.id.tv_dialog_cacnel, R.id.tv_dialog_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_cacnel:
                dismiss();
                break;
            case R.id.tv_dialog_select:
                // The status from the arguments is sent back unchanged, so subscribers can match
                // the chosen name to the caller's status.
                EventBus.getDefault().post(new PushTypeEvent(mContent, mStatus));
                dismiss();
                break;
        }
    }

}
