/*
 * A confirmation dialog for a points exchange, driven by a type string from the arguments, where
 * "1" means the user has enough points. initView either enables the button as "确认兑换" or disables
 * and selects it as "积分不足". Clicking the button posts an ExEvent carrying "1" or "0" on the
 * default EventBus and then dismisses the dialog; the close icon only dismisses. ExchangeFragment
 * subscribes to ExEvent and starts the exchange only for "1".
 */
package com.torvelix.droid.module.sign.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.event.ExEvent;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

public class SignExDialogFragment extends DialogFragment {

    @BindView(R.id.tv_ex_btn)
    TextView mTvExBtn;

    /**
     * Only the exact string "1" counts as enough points; any other value takes the
     * insufficient-points path.
     */
    private String mType;

    public static SignExDialogFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);
        SignExDialogFragment fragment = new SignExDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mType = getArguments().getString("type");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_exchange_tip, null);
        builder.setView(view);
        ButterKnife.bind(this, view);
        initView();
        return builder.create();
    }

    private void initView() {

        // The selected and enabled states are always opposite, so the disabled button shows the
        // selected look.
        mTvExBtn.setSelected(!mType.equals("1"));
        mTvExBtn.setEnabled(mType.equals("1"));
        mTvExBtn.setText(mType.equals("1") ? "确认兑换" : "积分不足");
    }


    //居中显示并铺满宽度
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @OnClick({R.id.iv_sign_close, R.id.tv_ex_btn})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_sign_close:

                this.dismiss();
                break;
            case R.id.tv_ex_btn:

                // The value is normalised to "1" or "0", so the subscriber only ever sees those
                // two values.
                EventBus.getDefault().post(new ExEvent(mType.equals("1") ? "1" : "0"));
                this.dismiss();
                break;
        }
    }
}
