/*
 * Full-screen, non-cancellable two-button prompt: cancel just dismisses, and OK opens the personal
 * page with fixed arguments before dismissing. The window setup in onCreateView matches
 * FindDialogFragment's, and onKey consumes the back key so only the buttons close the dialog.
 * initView is empty, so the bound title and content keep the text the layout gives them.
 */
package com.torvelix.droid.module.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.module.UIHelper;
import com.mengdie.zhaobiao.R;

public class GeneralDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {
    @BindView(R.id.tv_general_title)
    TextView mTvGeneralTitle;
    @BindView(R.id.tv_general_content)
    TextView mTvGeneralContent;
    @BindView(R.id.tv_general_cancel)
    TextView mTvGeneralCancel;
    @BindView(R.id.tv_general_ok)
    TextView mTvGeneralOk;
    private String mType;

    public static GeneralDialogFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);
        GeneralDialogFragment fragment = new GeneralDialogFragment();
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called before inflation and again after the window setup. Together with
        // setCancelable(false) and the key listener, this means neither outside touches nor back
        // can close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        View rootView = inflater.inflate(R.layout.dialog_general, container, false);
        ButterKnife.bind(this, rootView);
        Window dialogWindow = getDialog().getWindow();
        //去掉 DialogFragment 的 Dialog的背景
        dialogWindow.setBackgroundDrawableResource(R.color.reveal_five);
        //去掉 DialogFragment 的 Dialog的 padding
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // MATCH_PARENT on both axes, applied after the decor padding has been cleared, lets the
        // layout fill the whole window.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(this);
        initView();

        return rootView;
    }

    private void initView() {
    }

    @OnClick({R.id.tv_general_cancel, R.id.tv_general_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_general_cancel:
                dismiss();
                break;
            case R.id.tv_general_ok:
                // The arguments "1", "7" and "" are passed unchanged to UIHelper.goPersonalPage.
                // dismiss follows, so the prompt is gone once the page opens.
                UIHelper.goPersonalPage(getActivity(), "1", "7", "");
                dismiss();
                break;
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK keeps the dialog showing. Every other key returns false and gets
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
