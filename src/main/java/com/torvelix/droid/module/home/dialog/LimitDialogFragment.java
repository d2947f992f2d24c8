/*
 * Shows a full-screen dialog that cannot be cancelled and tells the user about a limit. The type
 * string given to newInstance decides the text. The type travels in the argument bundle, is read
 * back in onCreate, and picks the content text in onCreateView. Back presses and outside touches
 * are blocked, so the two buttons close it. Each button posts a FinishEvent on the default
 * EventBus before dismissing.
 */
package com.torvelix.droid.module.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.torvelix.droid.event.FinishEvent;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

public class LimitDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {


    @BindView(R.id.tv_limit_content)
    TextView mTvLimitContent;
    private String type;

    /**
     * Keeping the type in the arguments, not only in a field, lets it come back when the framework
     * re-creates the fragment.
     */
    public static LimitDialogFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        LimitDialogFragment fragment = new LimitDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays null, and updateContentText calls equals on it, so the
        // dialog has to be built through newInstance.
        if (EmptyUtils.isNotEmpty(getArguments())) {
            type = getArguments().getString("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_limit, container, false);
        ButterKnife.bind(this, view);

        // Both sizes match the parent, the decor padding is removed and a colour resource is used
        // as background, so the dialog covers the whole window.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.reveal_five);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        getDialog().setCanceledOnTouchOutside(false);
        // Disabling cancel and installing the key listener leaves the buttons as the only way to
        // close it.
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(this);

        updateContentText();

        return view;
    }

    private void updateContentText() {
        // The type "three" replaces the layout's text; every other type keeps the inflated text
        // and only colours part of it.
        if (type.equals("three")) {
            mTvLimitContent.setText("开通会员可定制\n查询招投标信息");
        } else {
            // highlight characters 21..23 of the layout's text
            String content = mTvLimitContent.getText().toString();
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            // The span end is exclusive, so indices 21 and 22 get the colour; the text must be at
            // least 23 characters long, or setSpan throws.
            style.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_ee7b30)), 21, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvLimitContent.setText(style);
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes both the down and up events of the back key; other keys return
        // false and get default handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @OnClick({R.id.tv_delete_ok, R.id.tv_cache_cancel})
    public void onViewClicked(View view) {
        // Listeners tell the buttons apart by the event string: cancel always sends "3" and
        // confirm sends the type the dialog was created with.
        switch (view.getId()) {
            case R.id.tv_cache_cancel:
                EventBus.getDefault().post(new FinishEvent("3"));
                dismiss();

                break;

            case R.id.tv_delete_ok:
                EventBus.getDefault().post(new FinishEvent(type));
                dismiss();

                break;
        }
    }

}
