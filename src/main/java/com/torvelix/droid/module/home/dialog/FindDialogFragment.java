/*
 * Presents a full-screen, non-cancellable prompt to become a VIP member and reports the user's
 * choice on the default EventBus as a FindEvent. onCreate reads the type and optional status given
 * to newInstance, and these then shape the view in initView and the event sent from onViewClicked.
 * The confirm and cancel buttons first require a logged-in account: otherwise they send the user
 * to the login page and leave the dialog open. The close icon posts and dismisses without that
 * check, and onKey consumes the back key so only these views close the dialog.
 */
package com.torvelix.droid.module.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.torvelix.droid.event.FindEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.UIHelper;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

public class FindDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {

    @BindView(R.id.tv_find_num)
    TextView mTvFindNum;
    @BindView(R.id.tv_find_cancel)
    TextView mTvFindCancel;
    /**
     * Selects the button layout and the event codes; it is compared against "custom", "caigou",
     * "search" and "detail_close".
     */
    private String mType;
    /**
     * Only its emptiness matters: when non-empty, it changes the cancel label and the cancel event
     * code.
     */
    private String mStatus;

    public static FindDialogFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);
        FindDialogFragment fragment = new FindDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used when the cancel button should show the alternate label and, for types other than caigou
     * and search, post "2" instead of "1".
     */
    public static FindDialogFragment newInstance(String type, String status) {

        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("status", status);
        FindDialogFragment fragment = new FindDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mType = getArguments().getString("type");
            mStatus = getArguments().getString("status");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set both before and after the window setup. The second call, together with
        // setCancelable(false) and the key listener, leaves only the dialog's own views able to
        // close it.
        getDialog().setCanceledOnTouchOutside(false);
        View rootView = inflater.inflate(R.layout.dialog_find, container, false);
        ButterKnife.bind(this, rootView);
        Window dialogWindow = getDialog().getWindow();
        //去掉 DialogFragment 的 Dialog的背景
        dialogWindow.setBackgroundDrawableResource(R.color.reveal_five);
        //去掉 DialogFragment 的 Dialog的 padding
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // MATCH_PARENT on both axes makes the window cover the whole screen, with the bound layout
        // drawn over the background set above.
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
        // A "custom" type hides the cancel button, so only confirm and close remain.
        if (mType.equals("custom")) {
            mTvFindCancel.setVisibility(View.GONE);
        }
        if (ObjectUtils.isNotEmpty(mStatus)) {
            mTvFindCancel.setText("暂不开通");
        }

        SpannableString ss = new SpannableString("成为VIP会员，即享无限查看项目特权");
        // Colors characters from index 10 up to but not including index 14, which is four
        // characters of the message. Any change to the text needs these offsets updated to match.
        ss.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_ee7b30)), 10, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvFindNum.setText(ss);
    }

    @OnClick({R.id.tv_find_ok, R.id.tv_find_cancel, R.id.iv_find_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_find_ok:
                if (isLogin("4")) {
                    EventBus.getDefault().post(new FindEvent(mType));
                    dismiss();
                }
                break;
            case R.id.tv_find_cancel:
                if (isLogin("4")) {
                    // Type checks come before status. So caigou posts "caigous" and search posts
                    // "searchs" even when a status was supplied. Other types post "2" with a
                    // status and "1" without one.
                    if (mType.equals("caigou")) {
                        EventBus.getDefault().post(new FindEvent("caigous"));
                    } else if (mType.equals("search")) {
                        EventBus.getDefault().post(new FindEvent("searchs"));
                    } else if (ObjectUtils.isNotEmpty(mStatus)) {
                        EventBus.getDefault().post(new FindEvent("2"));
                    } else {
                        EventBus.getDefault().post(new FindEvent("1"));
                    }
                    dismiss();
                }
                break;
            case R.id.iv_find_close:
                // Close never checks login. It posts "3" only for the detail_close type and "2"
                // for every other type, which is the same code a cancel with a status sends.
                if (mType.equals("detail_close")) {
                    EventBus.getDefault().post(new FindEvent("3"));
                } else {
                    EventBus.getDefault().post(new FindEvent("2"));
                }
                dismiss();
                break;
        }
    }

    /**
     * Returns the account's login state. When the user is logged out, it also opens the login page
     * with an empty second argument before returning false.
     */
    public boolean isLogin(String type) {
        if (!AccountModel.getInstance().isLogin()) {
            UIHelper.goLoginPage(getActivity(), "");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled, so the dialog stays open. Other keys
        // return false and get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
