/*
 * Renders an OpenWindowEntity passed in through the arguments, in one of two modes chosen by
 * whether it has an image path. onCreate reads the entity into mOpen. onCreateView relies on that,
 * since both the layout and the click handler read mOpen. Tapping the active element calls
 * UnifyDialogHelper.showPage with mOpen and then closes the dialog, while the close view only
 * closes it.
 */
package com.torvelix.droid.module.home.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.torvelix.droid.model.entity.OpenWindowEntity;
import com.torvelix.droid.presenters.UnifyDialogHelper;
import com.mengdie.zhaobiao.R;

/**
 * The server's pop-up window (api/index/init, or a notice): its picture, or its title, text and
 * button. Tapping the picture or the button opens the page of its route through UnifyDialogHelper.
 */
public class UnifyDialogFragment extends DialogFragment {
    /**
     * Set in onCreate from the "content" argument; stays null when the fragment has no arguments.
     */
    private OpenWindowEntity mOpen;

    public static UnifyDialogFragment newInstance(OpenWindowEntity content) {
        Bundle args = new Bundle();
        // The entity travels through the Bundle as a Serializable, which lets a recreated fragment
        // read it back.
        args.putSerializable("content", content);
        UnifyDialogFragment fragment = new UnifyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mOpen = (OpenWindowEntity) getArguments().getSerializable("content");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_unify, container, false);
        ImageView image = view.findViewById(R.id.iv_unify_img);
        TextView title = view.findViewById(R.id.tv_unify_title);
        TextView content = view.findViewById(R.id.tv_unify_content);
        TextView button = view.findViewById(R.id.tv_unify_button);
        // One listener is shared by the image and the button: it requests the page first and then
        // closes the dialog.
        View.OnClickListener open = v -> {
            UnifyDialogHelper.showPage(requireActivity(), mOpen, "");
            dismiss();
        };
        // With an image path, only the image is visible and clickable, and the three text views
        // are hidden.
        if (ObjectUtils.isNotEmpty(mOpen.getImgPath())) {
            Glide.with(this).load(mOpen.getImgPath()).into(image);
            image.setOnClickListener(open);
            title.setVisibility(View.GONE);
            content.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.GONE);
            title.setText(mOpen.getTitle());
            content.setText(mOpen.getContent());
            // An empty button label falls back to "立即查看".
            button.setText(ObjectUtils.isNotEmpty(mOpen.getButton()) ? mOpen.getButton() : "立即查看");
            button.setOnClickListener(open);
        }
        // The close view is wired in both modes.
        view.findViewById(R.id.tv_unify_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
