/*
 * Builds a one-button tip dialog with a fixed title and text, and the OK button only dismisses it
 * without posting anything.
 */
package com.torvelix.droid.module.user.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.torvelix.droid.model.entity.PaySuccessEntity;
import com.mengdie.zhaobiao.R;

/**
 * Shown after a promotion purchase has been paid (its PaySuccessEntity has status 1).
 */
public class BuySuccessFragment extends DialogFragment {

    /**
     * putSerializable takes only a Serializable, so the entity must be one, and the Bundle keeps
     * it if the fragment is recreated.
     */
    public static BuySuccessFragment newInstance(PaySuccessEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", entity);
        BuySuccessFragment fragment = new BuySuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent; InfoSuccessDialogFragment uses the same dialog_user_tip layout
        // and sets its own texts.
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_user_tip, null);
        ((TextView) dialogView.findViewById(R.id.tv_tip_title)).setText("购买成功");
        ((TextView) dialogView.findViewById(R.id.tv_tip_content)).setText("会员权益已开通，快去查看吧");
        dialogView.findViewById(R.id.tv_tip_ok).setOnClickListener(v -> dismiss());
        return new AlertDialog.Builder(getActivity(), R.style.Dialog).setView(dialogView).create();
    }
}
