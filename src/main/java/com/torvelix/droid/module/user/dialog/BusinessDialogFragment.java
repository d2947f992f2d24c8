/*
 * Shows a bottom-anchored single-choice list of business names. newInstance stores the current
 * choice and the options in the arguments, onCreate reads them back, onCreateDialog inflates and
 * binds the layout and fills the list, and onStart docks the window to the bottom at full width.
 * Tapping a row posts a BusinessEvent with that name on the default EventBus and closes the
 * dialog.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.event.BusinessEvent;
import com.torvelix.droid.model.entity.AgeEntity;
import com.torvelix.droid.module.user.adapter.AgeAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 业务选择
 */
public class BusinessDialogFragment extends DialogFragment {

    @BindView(R.id.rv_dialog_content)
    RecyclerView mRvDialogContent;
    @BindView(R.id.tv_dialog_title)
    TextView mTvDialogTitle;

    private AgeAdapter mBusinessAdapter;
    /**
     * Starts empty, so initView draws no rows when no arguments were given.
     */
    private List<String> mBusiness = new ArrayList<>();
    private String mContent;
    /**
     * These are the rows the adapter shows, and the click handler looks up the tapped position in
     * this same list, so the two must stay in step.
     */
    private List<AgeEntity> mBusinessList = new ArrayList<>();

    /**
     * The list must be non-null: a null stored under "entity" is read back as null, and the size()
     * call in initView would then fail.
     */
    public static BusinessDialogFragment newInstance(String content, ArrayList<String> business) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putStringArrayList("entity", business);
        BusinessDialogFragment fragment = new BusinessDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mContent = getArguments().getString("content");
            mBusiness = getArguments().getStringArrayList("entity");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog's window exists by then. Bottom gravity and
        // MATCH_PARENT width make the dialog a full-width sheet at the bottom of the screen.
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
        View dialogView = inflater.inflate(R.layout.dialog_personal_age, null);
        builder.setView(dialogView);
        // Binding must happen before initView, which uses the bound title and RecyclerView.
        ButterKnife.bind(this, dialogView);

        Dialog dialog = builder.create();
        // Tapping outside or pressing back cancels the dialog without posting any event.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        initView();
        return dialog;
    }

    private void initView() {
        mTvDialogTitle.setText("业务选择");

        for (int i = 0; i < mBusiness.size(); i++) {
            AgeEntity ageEntity = new AgeEntity();
            ageEntity.setContent(mBusiness.get(i));
            // Every option equal to the current content is marked selected. With content "A" and
            // options A and B, only the first row is selected. content must be non-null whenever
            // there are options.
            if (mContent.equals(mBusiness.get(i))) {
                ageEntity.setSelect(true);
            }
            mBusinessList.add(ageEntity);
        }

        mBusinessAdapter = new AgeAdapter(mBusinessList);
        mRvDialogContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDialogContent.setAdapter(mBusinessAdapter);
        mRvDialogContent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The tapped row's name is taken from mBusinessList by position, and then the
                // dialog closes.
                EventBus.getDefault().post(new BusinessEvent(mBusinessList.get(position).getContent()));
                dismiss();
            }
        });
    }

    @OnClick(R.id.rl_dialog_close)
    public void onViewClicked() {
        dismiss();
    }
}
