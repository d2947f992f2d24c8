/*
 * Lists the REASONS as choices. Picking one sends a complaint for the post id passed in as content
 * and shows a toast on success. The dialog closes as soon as a choice is made, before the request
 * returns.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.util.core.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a circle post (its id in content) for one reason, through api/hb/saveComplaints.
 */
public class ComplaintDialogFragment extends DialogFragment {
    /**
     * Order matters: a reason's index plus one is the code sent as complaints. For example, 违法违规
     * at index 2 is sent as "3".
     */
    private static final String[] REASONS = {"垃圾广告", "虚假信息", "违法违规", "其他"};

    public static ComplaintDialogFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        ComplaintDialogFragment fragment = new ComplaintDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read once when the dialog is built; a missing id sends an empty infromationId.
        String id = getArguments() == null ? "" : getArguments().getString("content", "");
        return new AlertDialog.Builder(requireActivity())
                .setTitle("举报")
                .setItems(REASONS, (dialog, which) -> {
                    Map<String, String> param = new HashMap<>();
                    param.put("complaints", (which + 1) + "");
                    param.put("complaintsContent", REASONS[which]);
                    // The key is sent spelled exactly as written here.
                    param.put("infromationId", id);
                    // Only onSucc is overridden here, so the success toast appears after the
                    // dialog has already closed.
                    QueryApi.saveComplaints(param, new BaseCallback<BaseResponse<String>>() {
                        @Override
                        public void onSucc(BaseResponse<String> response) {
                            ToastUtil.showToasts("提交成功");
                        }
                    }, "api/hb/saveComplaints", AccountModel.getInstance().isLogin());
                })
                .create();
    }
}
