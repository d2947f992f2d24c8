/*
 * Shows a remote image in a dialog. The factory stores the entity, and onCreateDialog reads it
 * back and loads its image with Glide. It then wires the image to open the promotion page and the
 * close icon to dismiss.
 */
package com.torvelix.droid.module.user.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.mengdie.zhaobiao.R;

/**
 * A promotion picture; tapping it opens the promotion page of the entity.
 */
public class PromotionDialogFragment extends DialogFragment {

    public static PromotionDialogFragment newInstance(WebEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", entity);
        PromotionDialogFragment fragment = new PromotionDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Requires creation through newInstance, because both the Bundle and the entity are used
        // here without a null check.
        WebEntity entity = (WebEntity) getArguments().getSerializable("entity");
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_promotion_view, null);
        ImageView promotion = dialogView.findViewById(R.id.iv_promotion);
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load is dropped
        // when the fragment goes away.
        Glide.with(this).load(entity.getImg()).into(promotion);
        promotion.setOnClickListener(v -> {
            // The page is opened before dismiss, while getActivity still returns the host.
            UIHelper.showPromotionPage(getActivity(), entity);
            dismiss();
        });
        dialogView.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> dismiss());
        return new AlertDialog.Builder(getActivity(), R.style.Dialog).setView(dialogView).create();
    }
}
