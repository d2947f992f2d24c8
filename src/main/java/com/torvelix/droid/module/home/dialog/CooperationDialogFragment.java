/*
 * Builds a call prompt from three arguments. newInstance stores name, sex and code in the Bundle,
 * and onCreateDialog reads name and sex into the question text. A click on the confirm view reads
 * code to prefill the dialer, so all three values must stay in the arguments rather than in
 * fields.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.mengdie.zhaobiao.R;

/**
 * Asks whether to call a cooperation contact (name and title, phone in code); confirm opens the
 * dialer with the number.
 */
public class CooperationDialogFragment extends DialogFragment {
    TextView mTvDialogContent;
    TextView mTvDialogConfirm;

    /**
     * The Bundle keys here must match those read back in onCreateDialog and onViewClicked; keeping
     * the values in arguments lets them survive the fragment being recreated.
     */
    public static CooperationDialogFragment newInstance(String name, String sex, String code) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("sex", sex);
        args.putString("code", code);
        CooperationDialogFragment fragment = new CooperationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = requireActivity().getLayoutInflater().inflate(R.layout.dialog_cooperation, null);
        ButterKnife.bind(this, v);
        Bundle args = requireArguments();
        // Missing name or sex fall back to "", so the question still reads as "是否联系" + name + "？"
        // when sex is absent.
        mTvDialogContent.setText("是否联系" + args.getString("name", "") + args.getString("sex", "") + "？");
        mTvDialogConfirm.setText("拨打电话");
        return new AlertDialog.Builder(requireActivity()).setView(v).create();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_dialog_confirm) {
            // ACTION_DIAL only fills in the number and the user still presses call, so no call
            // permission is needed; an absent code gives just "tel:".
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + requireArguments().getString("code", ""))));
        }
        // Runs for every clicked view, so any other view in the layout closes the dialog without
        // dialling.
        dismiss();
    }
}
