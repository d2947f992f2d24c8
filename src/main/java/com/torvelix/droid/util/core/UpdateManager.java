/*
 * Runs the update check for a FragmentActivity and, when the reply carries an UpdateEntity with a
 * non-empty download path, shows the update popup on that activity. The request goes through
 * AccountApi.checkUpdate. The callback alone decides whether the dialog opens, and an error ends
 * the flow with nothing shown. The dialog takes its description, download path and force flag from
 * the entity.
 */
package com.torvelix.droid.util.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.AccountApi;
import com.torvelix.droid.model.entity.UpdateEntity;
import com.torvelix.droid.rxjava.rxpopup.RxPopup;
import com.mengdie.zhaobiao.R;

import okhttp3.Response;

/**
 * 检查更新: asks the server (api/index/getAndroidUpdate) whether a newer build exists. An answer
 * with a download path shows the update dialog; "立即更新" opens that path in the browser, and a
 * forced update cannot be dismissed.
 */
public class UpdateManager {
    private final FragmentActivity mActivity;

    public UpdateManager(FragmentActivity activity) {
        mActivity = activity;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void checkUpdate() {
        // The answer's data is an UpdateEntity; the callback's own type decides how it is parsed.
        BaseCallback callback = new BaseCallback<BaseResponse<UpdateEntity>>() {
            @Override
            public void onSucc(BaseResponse<UpdateEntity> response) {
                // A reply with no data or an empty path is treated as up to date, and nothing is
                // shown.
                UpdateEntity entity = response.getData();
                if (entity != null && ObjectUtils.isNotEmpty(entity.getDownloadPath())) {
                    showUpdateDialog(entity);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                // A failed check is silent; the app goes on with the installed version.
            }
        };
        AccountApi.checkUpdate("android", callback, this);
    }

    private void showUpdateDialog(UpdateEntity entity) {
        // The reply can arrive after the activity has started finishing, so a null or finishing
        // activity skips the dialog.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        new RxPopup() {
            @Override
            protected void onViewCreated(@NonNull View view) {
                // For a forced update, cancelling is off and the cancel button is hidden, so the
                // update button is the only control left.
                setCancelable(!entity.isForceUpdate());
                TextView desc = view.findViewById(R.id.tv_update_desc);
                desc.setText(entity.getDesc());
                View cancel = view.findViewById(R.id.tv_update_cancel);
                cancel.setVisibility(entity.isForceUpdate() ? View.GONE : View.VISIBLE);
                setViewOnClick1(R.id.tv_update_cancel, v -> dismiss());
                setViewOnClick1(R.id.tv_update_go, v -> {
                    // The download path opens in whatever app handles ACTION_VIEW for it.
                    // startActivity throws ActivityNotFoundException if no app does.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadPath()));
                    mActivity.startActivity(intent);
                    // A forced update keeps the dialog showing after the browser opens, so the app
                    // stays blocked on return.
                    if (!entity.isForceUpdate()) {
                        dismiss();
                    }
                });
            }
        }.showFragment(mActivity.getSupportFragmentManager(), R.layout.dialog_update);
    }
}
