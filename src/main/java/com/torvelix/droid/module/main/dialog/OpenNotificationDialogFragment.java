/*
 * Full-screen dialog asking the user to turn on notifications. newInstance stores an
 * OpenWindowEntity in the arguments, and onCreate reads it back into mOpen. onCreateView inflates
 * the layout, binds clicks and stretches the window. A confirm tap posts NotificationEvent "1" and
 * hands mOpen to UnifyDialogHelper.showPage. A close tap posts "0". Both then dismiss. onKey
 * swallows the back key, so only these two views or an outside touch close it.
 */
package com.torvelix.droid.module.main.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.event.NotificationEvent;
import com.torvelix.droid.model.entity.OpenWindowEntity;
import com.torvelix.droid.presenters.UnifyDialogHelper;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 未开启推送弹窗
 */
public class OpenNotificationDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {

    /**
     * Stays null when the fragment has no arguments, because onCreate then skips the read.
     */
    private OpenWindowEntity mOpen;

    /**
     * Passing the entity through the arguments Bundle lets the framework restore it when it
     * recreates the fragment. Setting a field directly would not survive recreation.
     */
    public static OpenNotificationDialogFragment newInstance(OpenWindowEntity content) {
        Bundle args = new Bundle();
        args.putSerializable("content", content);
        OpenNotificationDialogFragment newInstance = new OpenNotificationDialogFragment();
        newInstance.setArguments(args);
        return newInstance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ObjectUtils.isNotEmpty guards against null arguments before the "content" key is read.
        if (ObjectUtils.isNotEmpty(getArguments())){
            mOpen=(OpenWindowEntity) getArguments().getSerializable("content");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The later setCanceledOnTouchOutside(true) call replaces this setting, so a touch outside
        // the content does dismiss the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_open_notification, container, false);
        ButterKnife.bind(this, view);
        // 拿到dialog所在的Window对象
        Window window = getDialog().getWindow();
        // 设置背景
        window.setBackgroundDrawableResource(R.color.reveal_five);
        //消除边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        // MATCH_PARENT in both directions, together with the zero decor padding above, makes the
        // dialog window fill the screen.
        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        // 添加按键点击事件
        getDialog().setOnKeyListener(this);
        return view;
    }




    @OnClick({R.id.tv_dialog_confirm, R.id.rl_dialog_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_confirm:
                // Subscribers receive "1" when the user confirms and "0" when the user closes.
                EventBus.getDefault().post(new NotificationEvent("1"));

                UnifyDialogHelper.showPage(getActivity(),mOpen,"");
                dismiss();
                break;
            case R.id.rl_dialog_close:
                EventBus.getDefault().post(new NotificationEvent("0"));
                dismiss();
                break;
        }
    }

    /**
     * Returning true for KEYCODE_BACK consumes both the down and up events before the dialog's own
     * cancel handling runs. setCancelable(true) therefore has no effect on the back key. Any other
     * key returns false and gets the normal handling.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            //添加上dialog按返回键的处理事件。即点击后什么都不做，避免dialog消失
            return true;
        }
        return false;
    }
}
