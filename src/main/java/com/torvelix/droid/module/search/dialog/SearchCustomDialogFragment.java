/*
 * Full-screen confirmation dialog that asks whether a search word should be added as a
 * subscription. newInstance passes the word in through arguments, onCreate reads it, and the
 * prompt quotes it with its first match coloured red. The back key and outside touches cannot
 * close the dialog, so only the two buttons do. Cancel simply dismisses; confirm saves the
 * checkbox choice to the UMModel cache and posts an AddCustomEvent before dismissing.
 */
package com.torvelix.droid.module.search.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.event.AddCustomEvent;
import com.torvelix.droid.model.UMModel;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

/**
 * dialog
 */
public class SearchCustomDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {
    @BindView(R.id.tv_custom_content)
    TextView mTvCustomContent;
    @BindView(R.id.ll_dialog_content)
    LinearLayout mLlDialogContent;
    @BindView(R.id.cb_dialog_select)
    CheckBox mCbDialogSelect;
    /**
     * Set only in onCreate, which runs before onCreateView reads it; it stays null when the dialog
     * was created without arguments.
     */
    private String mWord;

    /**
     * Putting the word in arguments rather than a field lets it be restored when the system
     * recreates the fragment.
     */
    public static SearchCustomDialogFragment newInstance(String word) {
        Bundle args = new Bundle();
        args.putString("content", word);
        SearchCustomDialogFragment fragment = new SearchCustomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mWord = getArguments().getString("content");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        View view;
        view = inflater.inflate(R.layout.dialog_search_custom, container, false);
        ButterKnife.bind(this, view);
        Window dialogWindow = getDialog().getWindow();
        // The window background, zero decor padding and MATCH_PARENT width and height together
        // make the dialog window fill the screen behind its content.
        dialogWindow.setBackgroundDrawableResource(R.color.reveal_five);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(false);
        // Being non-cancelable, together with the key listener, means neither the back key nor an
        // outside touch can dismiss the dialog.
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(this);
        // initView runs after ButterKnife.bind because it writes into the bound mTvCustomContent.
        initView();
        return view;
    }

    private void initView() {
        String content = "是否将该搜索词“" + mWord+"”添加到订阅，为您实时推送项目！";
        StringInterceptionChangeRed(mTvCustomContent, content, mWord, getActivity());
    }


    private void StringInterceptionChangeRed(TextView view, String content, String word, Context mContext) {
        // Colours the first occurrence of word. With the 8-character prefix and word "pump", stat
        // is 8 and itemCount is 12, so characters 8 to 11 turn red. An empty word gives stat 0 and
        // itemCount 0, and no match gives stat -1; both cases set plain text. The first match may
        // fall inside the fixed prefix if the word appears there.
        int stat = content.indexOf(word);
        int itemCount = stat + word.length();
        if (itemCount == 0 || stat == -1) {
            view.setText(content);
        } else {
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after the word also turns red,
            // while text inserted before it does not.
            style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ff6666)), stat, itemCount,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            view.setText(style);
        }
    }

    @OnClick({R.id.tvdialog_cancel, R.id.tvdialog_cofinrm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvdialog_cancel:
                dismiss();
                break;
            case R.id.tvdialog_cofinrm:
                // The flag is set and written to cache before the event is posted, so a receiver
                // that reads UMModel sees this choice.
                if (mCbDialogSelect.isChecked()) {
                    UMModel.getInstance().setAddCustom(true);
                } else {
                    UMModel.getInstance().setAddCustom(false);
                }
                UMModel.getInstance().writeToCache();
                EventBus.getDefault().post(new AddCustomEvent("1"));
                dismiss();
                break;
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key so it cannot dismiss the dialog; every other key
        // falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }
}
