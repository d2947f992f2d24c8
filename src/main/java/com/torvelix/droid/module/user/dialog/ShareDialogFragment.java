/*
 * Bottom-docked share panel. The factory stores a type, and onCreateDialog reads it back and binds
 * the views and clicks. onViewClicked maps the tapped view to a number, posts it with the type on
 * the EventBus and closes the panel. onStart docks the window at the bottom at full width.
 */
package com.torvelix.droid.module.user.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvelix.droid.event.ShareEvent;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Share panel. The page that opened it passes its share type; the chosen target comes back as a
 * ShareEvent of that type with num "1" WeChat, "2" moments, "3" QQ, "4" Qzone, or "-1" when the
 * panel is cancelled.
 */
public class ShareDialogFragment extends DialogFragment {

    @BindView(R.id.tv_share_wechat)
    TextView mTvShareWechat;
    @BindView(R.id.tv_share_firend)
    TextView mTvShareFirend;
    @BindView(R.id.tv_share_qq)
    TextView mTvShareQQ;
    @BindView(R.id.tv_share_zoone)
    TextView mTvShareZone;

    /**
     * An empty string when no type was given, so the posted events always carry a non-null type.
     */
    private String mType;

    public static ShareDialogFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // With no parent given at inflation, this width and the bottom gravity decide where the
        // panel sits.
        window.setAttributes(params);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mType = getArguments() == null ? "" : getArguments().getString("type", "");
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_share, null);
        ButterKnife.bind(this, dialogView);
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.Dialog).setView(dialogView).create();
        // A tap outside closes the panel without posting anything, unlike the cancel button.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Every listed id posts an event, including cancel, which reaches the default branch.
     */
    @OnClick({R.id.tv_share_wechat, R.id.tv_share_firend, R.id.tv_share_qq, R.id.tv_share_zoone, R.id.tv_share_cacnel})
    public void onViewClicked(View view) {
        // Assigned in every branch, including default, so it is always set before the post.
        String num;
        switch (view.getId()) {
            case R.id.tv_share_wechat:
                num = "1";
                break;
            case R.id.tv_share_firend:
                num = "2";
                break;
            case R.id.tv_share_qq:
                num = "3";
                break;
            case R.id.tv_share_zoone:
                num = "4";
                break;
            // Cancel, and any id added to the annotation without its own case, falls here.
            default:
                num = "-1";
                break;
        }
        // An event is posted even on cancel, so subscribers have to check num before acting on it.
        EventBus.getDefault().post(new ShareEvent(mType, num));
        dismiss();
    }
}
