/*
 * Bottom-anchored dialog for adding a follow-up note: the user picks one status from a
 * three-column grid loaded from the server and types detail text. Saving posts an AddKeyEvent1
 * with the text and the chosen position. onCreateDialog inflates and binds the layout. onStart
 * sizes the window, focuses the text field, builds a fresh adapter, attaches the item click
 * listener and starts the fetch, whose result fills the adapter with its first entry preselected.
 * The click listener and the save handler share the chosen position through index.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.retrofit.HttpCallback;
import com.torvelix.droid.api.retrofit.HttpRequest;
import com.torvelix.droid.event.AddKeyEvent1;
import com.torvelix.droid.model.entity.FollowStatusEntity;
import com.torvelix.droid.module.home.adapter.FollowUpStatusAdapter;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FollowupStatusFragment extends DialogFragment {

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.et_key_phone)
    EditText mEtKeyPhone;

    private FollowUpStatusAdapter followUpStatusAdapter;

    /**
     * Position of the selected status in the adapter's list, not a server id. It starts at 0 to
     * match the first entry that getData marks as selected.
     */
    private int index = 0;

    public static FollowupStatusFragment newInstance() {

        Bundle args = new Bundle();

        FollowupStatusFragment fragment = new FollowupStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_add_followup_status, null);
        builder.setView(v);
        builder.setCancelable(false);
        ButterKnife.bind(this, v);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        mEtKeyPhone.setFocusable(true);
        mEtKeyPhone.setFocusableInTouchMode(true);
        mEtKeyPhone.requestFocus();
        // onStart runs on every return to the started state, so each time the adapter is rebuilt,
        // index is reset to 0 and the list is fetched again.
        followUpStatusAdapter = new FollowUpStatusAdapter(null);
        index = 0;
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvList.setAdapter(followUpStatusAdapter);

        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every entry's flag and then sets only the tapped one, so exactly one
                // status shows as selected. notifyDataSetChanged then redraws the whole grid.
                List<FollowStatusEntity> statusEntities = followUpStatusAdapter.getData();

                for (FollowStatusEntity statusEntity : statusEntities) {
                    statusEntity.setSelect(false);
                }
                statusEntities.get(position).setSelect(true);
                followUpStatusAdapter.notifyDataSetChanged();
                index = position;
            }
        });
        getData();
    }


    private void getData() {
        HttpRequest.getScheduleParam(new HttpCallback<List<FollowStatusEntity>>() {
            @Override
            public void onSuccess(BaseResponse<List<FollowStatusEntity>> result) {
                // An empty or absent list leaves the adapter empty and index at 0.
                if (ObjectUtils.isEmpty(result.getData())) {
                    return;
                } else {
                    List<FollowStatusEntity> statusEntities = result.getData();
                    // The first entry is preselected to match index starting at 0, so saving
                    // without tapping reports position 0.
                    statusEntities.get(0).setSelect(true);
                    followUpStatusAdapter.setNewData(statusEntities);
                }
            }
        });
    }

    @OnClick({R.id.preservation, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.preservation:
                String keyPhoneStr = mEtKeyPhone.getText().toString();
                // Empty detail text only shows a toast and keeps the dialog open; choosing a
                // status alone is not enough to save.
                if (ObjectUtils.isNotEmpty(keyPhoneStr)) {
                    EventBus.getDefault().post(new AddKeyEvent1(keyPhoneStr, index));
                    // The soft keyboard is hidden before dismissing on both paths, because onStart
                    // requested focus on this field.
                    KeyboardUtils.hideSoftInput(mEtKeyPhone);
                    dismiss();
                } else {
                    ToastUtil.showToasts("请填写跟进明细");
                }
                break;
            case R.id.iv_close:
                KeyboardUtils.hideSoftInput(mEtKeyPhone);
                dismiss();
                break;
            default:
                break;
        }
    }
}
