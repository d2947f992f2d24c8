/*
 * Builds a list dialog whose first row is a fixed "全部" entry and whose other rows arrive
 * asynchronously from HttpRequest.getScheduleParam. Choosing a row posts a ProgressEvent on the
 * default EventBus, and its subscribers apply the filter. The dialog may open before the statuses
 * arrive; the rows then appear once the response adds them.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.retrofit.HttpCallback;
import com.torvelix.droid.api.retrofit.HttpRequest;
import com.torvelix.droid.event.ProgressEvent;
import com.torvelix.droid.model.entity.FollowStatusEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks the follow-up status that filters the customer list: "全部" or one of the statuses of
 * api/user/getScheduleParam, sent as a ProgressEvent with the status's position ("" for all).
 */
public class ProgressDialogFragment extends DialogFragment {

    public static ProgressDialogFragment newInstance() {
        return new ProgressDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // By default an ArrayAdapter notifies its list when items are added, so rows added after
        // the response show up in a dialog that is already open.
        ArrayAdapter<String> names = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1);
        names.add("全部");
        HttpRequest.getScheduleParam(new HttpCallback<List<FollowStatusEntity>>() {
            @Override
            public void onSuccess(BaseResponse<List<FollowStatusEntity>> result) {
                // A null data list leaves only "全部" in the list, and the dialog still works.
                if (result.getData() != null) {
                    for (FollowStatusEntity status : result.getData()) {
                        names.add(status.getName());
                    }
                }
            }
        });
        return new AlertDialog.Builder(requireActivity())
                .setTitle("跟进状态")
                .setAdapter(names, (dialog, which) -> EventBus.getDefault().post(
                        new ProgressEvent(which == 0 ? "" : (which - 1) + "", names.getItem(which))))
                .create();
    }
}
