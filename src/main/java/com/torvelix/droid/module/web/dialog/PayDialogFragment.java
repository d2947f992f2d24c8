/*
 * Shows a full-screen payment result built from a WebEntity: its title, its order id, and the
 * current time. onCreate reads the entity from the arguments. onCreateView inflates and binds the
 * layout, stretches the window and fills the texts. onViewClicked then either reports success and
 * closes the host activity, or just closes the dialog.
 */
package com.torvelix.droid.module.web.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.torvelix.droid.event.PayStatusEvent;
import com.torvelix.droid.model.entity.WebEntity;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Result of a web payment: the package name, the order number and the time it was shown. OK
 * reports the new pay status and closes the page; the other button only closes the dialog.
 */
public class PayDialogFragment extends DialogFragment {
    /**
     * Package-visible so ButterKnife.bind can assign them. They are null until bind runs in
     * onCreateView.
     */
    TextView mTvPayName;
    TextView mTvPayOrder;
    TextView mTvPayTime;

    private WebEntity mEntity;

    public static PayDialogFragment newInstance(WebEntity entity) {
        Bundle args = new Bundle();
        args.putSerializable("webview", entity);
        PayDialogFragment fragment = new PayDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEntity = (WebEntity) getArguments().getSerializable("webview");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only touches outside are blocked. The back key can still cancel, since setCancelable is
        // not changed here.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_pay, container, false);
        ButterKnife.bind(this, view);
        Window window = getDialog().getWindow();
        // The background, zero decor padding and MATCH_PARENT in both directions together make the
        // dialog cover the whole screen edge to edge.
        window.setBackgroundDrawableResource(R.color.reveal_five);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Without an entity, the name and order views keep their layout text, but the time is
        // still filled.
        if (mEntity != null) {
            mTvPayName.setText(mEntity.getTitle());
            mTvPayOrder.setText(mEntity.getOrderId());
        }
        // The time is taken when the view is built, so recreating the view shows a new time.
        mTvPayTime.setText(TimeUtils.getNowString());
        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_ok:
                // The event is posted before the activity finishes, so subscribers hear of the new
                // status while the page still exists.
                EventBus.getDefault().post(new PayStatusEvent());
                getActivity().finish();
                dismiss();
                break;
            case R.id.tv_pay_fial:
                dismiss();
                break;
        }
    }
}
