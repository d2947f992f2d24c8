/*
 * Comment dialog. newInstance stores a name and a type in the arguments, onCreate copies them into
 * fields, and onCreateView builds the input, the send handler and the window placement. The name
 * only changes the hint. The type travels with the trimmed text in a ReplyEvent on the default
 * EventBus. The window is pinned to the bottom edge at full width.
 */
package com.torvelix.droid.module.detail.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.event.ReplyEvent;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Comment box at the bottom of the screen. The text is sent as a ReplyEvent carrying the type
 * given here ("1" demand comments, "2" replies), so only the page that opened it sends it.
 */
public class ReplyDialogFragment extends DialogFragment {
    /**
     * Filled from the "name" argument, which newInstance takes as its id parameter.
     */
    private String mName;
    private String mType;

    /**
     * @param id   the nickname answered, or "" for a new comment
     * @param type the page's reply type
     */
    public static ReplyDialogFragment newInstance(String id, String type) {
        Bundle args = new Bundle();
        args.putString("name", id);
        args.putString("type", type);
        ReplyDialogFragment fragment = new ReplyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mName = getArguments().getString("name");
            mType = getArguments().getString("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reply, container, false);
        EditText etContent = view.findViewById(R.id.et_reply_content);
        // ObjectUtils.isNotEmpty is false for both null and "", so a new comment keeps the
        // layout's own hint. A name of "abc" gives the hint "回复 abc".
        if (ObjectUtils.isNotEmpty(mName)) {
            etContent.setHint("回复 " + mName);
        }
        view.findViewById(R.id.tv_reply_send).setOnClickListener(v -> {
            // Trimming first means input of only spaces counts as empty. "  " becomes "", which
            // shows the toast and leaves the dialog open with nothing posted.
            String content = etContent.getText().toString().trim();
            if (ObjectUtils.isEmpty(content)) {
                ToastUtil.showToast("请输入评论内容");
                return;
            }
            // The event is posted before dismiss, and it carries the trimmed text, not the raw
            // input.
            EventBus.getDefault().post(new ReplyEvent(mType, content));
            dismiss();
        });
        // Run in onCreateView, once the dialog and its window exist.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // BOTTOM gravity together with a MATCH_PARENT width spans the screen along its lower edge.
        // The height is left as the window already has it.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return view;
    }
}
