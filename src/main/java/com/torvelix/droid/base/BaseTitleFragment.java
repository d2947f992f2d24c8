/*
 * Wraps a subclass's content layout in a shared title bar: onCreateView inflates the frame from
 * getLayoutId, puts the content layout into its content slot, caches the bar's views and wires the
 * back arrow, and the setters then change those cached views. Every setter dereferences a cached
 * view, so it works only after onCreateView, for example from initView.
 */
package com.torvelix.droid.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvelix.droid.util.PhoneUtil;
import com.mengdie.zhaobiao.R;

/**
 * A page with the common title bar (back arrow, title, optional right button or menu, bottom
 * line) above the content layout given by getContentLayoutId. The setters return the fragment so
 * that they chain: setCommonTitle("详情").setRightBtnV3(icon, listener).
 */
public abstract class BaseTitleFragment extends BaseAppFragment {
    private View mRlTitle;
    private ImageView mIvBack;
    private TextView mTvTitle;
    private TextView mTvRight;
    private ImageView mIvRight;
    private View mLlMenu;
    private View mLine;

    protected abstract int getContentLayoutId();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_title;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the frame through BaseFragment, so getLayoutId must keep returning the title
        // frame; otherwise the lookups below find nothing.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        FrameLayout content = root.findViewById(R.id.fl_title_content);
        // Attaching now puts the content views into root before BaseFragment binds ButterKnife in
        // onViewCreated, so subclass bindings to content views resolve.
        inflater.inflate(getContentLayoutId(), content, true);
        mRlTitle = root.findViewById(R.id.rl_common_title);
        mIvBack = root.findViewById(R.id.iv_common_back);
        mTvTitle = root.findViewById(R.id.tv_common_title);
        mTvRight = root.findViewById(R.id.tv_common_right);
        mIvRight = root.findViewById(R.id.iv_common_right);
        mLlMenu = root.findViewById(R.id.ll_common_menu);
        mLine = root.findViewById(R.id.v_common_line);
        // By default the back arrow leaves this page: pops it, or closes the activity if it is the
        // first one.
        mIvBack.setOnClickListener(v -> {
            hideSoftInput();
            removeFragment();
        });
        return root;
    }

    public BaseTitleFragment setCommonTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    /**
     * @param bgColor 标题栏背景色资源
     */
    public BaseTitleFragment setCommonTitle(String title, int bgColor) {
        // bgColor is a color resource id resolved against the host; a raw ARGB value fails as an
        // unknown resource.
        mRlTitle.setBackgroundColor(ContextCompat.getColor(mActivity, bgColor));
        return setCommonTitle(title);
    }

    public BaseTitleFragment setImgLeftListener(View.OnClickListener listener) {
        // Replaces the default listener, so the arrow no longer hides the keyboard or leaves the
        // page unless the new listener does so.
        mIvBack.setOnClickListener(listener);
        return this;
    }

    public BaseTitleFragment setImgLeftBg(int resId) {
        mIvBack.setImageResource(resId);
        return this;
    }

    public BaseTitleFragment setLineShow(boolean show) {
        // GONE rather than INVISIBLE, so a hidden line takes no space.
        mLine.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 右侧文字按钮
     */
    public BaseTitleFragment setRightBtn(String text, int textColor, View.OnClickListener listener) {
        mTvRight.setText(text);
        // textColor is a color resource id too, resolved like bgColor.
        mTvRight.setTextColor(ContextCompat.getColor(mActivity, textColor));
        mTvRight.setVisibility(View.VISIBLE);
        // Each call replaces the previous text, color and listener; nothing here hides the button
        // again.
        mTvRight.setOnClickListener(listener);
        return this;
    }

    /**
     * 右侧图片按钮
     */
    public BaseTitleFragment setRightBtnV3(int resId, View.OnClickListener listener) {
        mIvRight.setImageResource(resId);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setOnClickListener(listener);
        return this;
    }

    /**
     * 右侧图标加文字菜单
     */
    public BaseTitleFragment setRightMenu(int resId, String text, View.OnClickListener listener) {
        ((ImageView) mLlMenu.findViewById(R.id.iv_common_menu)).setImageResource(resId);
        ((TextView) mLlMenu.findViewById(R.id.tv_common_menu)).setText(text);
        // The menu's icon and text are looked up inside it on every call rather than cached.
        mLlMenu.setVisibility(View.VISIBLE);
        mLlMenu.setOnClickListener(listener);
        return this;
    }

    /**
     * 拨打客服电话 (查询页的"咨询电话")
     */
    protected void diallPhone() {
        // Delegates to PhoneUtil with the host activity, which must already be attached.
        PhoneUtil.callPhone(mActivity);
    }
}
