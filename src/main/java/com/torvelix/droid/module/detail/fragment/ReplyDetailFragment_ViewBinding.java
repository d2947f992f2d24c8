/*
 * Binds a ReplyDetailFragment to its layout. The constructor resolves each view by id from the
 * root, casts it to the declared type and assigns it to the matching fragment field. It also
 * attaches click listeners to the header row, the edit text and the close button, and all three
 * call onViewClicked. unbind reverses this: it nulls the fragment's ten view fields, removes the
 * three listeners, and may run only once per binding.
 */
package com.torvelix.droid.module.detail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class ReplyDetailFragment_ViewBinding implements Unbinder {
    private ReplyDetailFragment target;

    /**
     * The three clickable views are kept so unbind can detach their listeners. The close button
     * has no fragment field and is reachable only through this one.
     */
    private View mLlReplyTopView;
    private View mTvReplyEditView;
    private View mRlReplyCloseView;

    @UiThread
    public ReplyDetailFragment_ViewBinding(final ReplyDetailFragment target, View source) {
        this.target = target;

        target.mIvReplyHead = Utils.findRequiredViewAsType(source, R.id.iv_reply_head, "field 'mIvReplyHead'", ImageView.class);
        target.mTvReplyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'mTvReplyName'", TextView.class);
        target.mTvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'mTvReplyContent'", TextView.class);
        target.mTvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'mTvReplyTime'", TextView.class);
        target.mTvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'mTvReplyNum'", TextView.class);
        target.mTvReplyDelete = Utils.findRequiredViewAsType(source, R.id.tv_reply_delete, "field 'mTvReplyDelete'", TextView.class);
        View view;
        // A missing id or a view of the wrong type fails here when binding, with an error built
        // from the description naming the field and method involved.
        view = Utils.findRequiredView(source, R.id.ll_reply_top, "field 'mLlReplyTop' and method 'onViewClicked'");
        target.mLlReplyTop = Utils.castView(view, R.id.ll_reply_top, "field 'mLlReplyTop'", LinearLayout.class);
        mLlReplyTopView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap on the header
        // reaches onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvReplyList = Utils.findRequiredViewAsType(source, R.id.rv_reply_list, "field 'mRvReplyList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_reply_edit, "field 'mTvReplyEdit' and method 'onViewClicked'");
        target.mTvReplyEdit = Utils.castView(view, R.id.tv_reply_edit, "field 'mTvReplyEdit'", TextView.class);
        mTvReplyEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvReplyTitle = Utils.findRequiredViewAsType(source, R.id.tv_reply_title, "field 'mTvReplyTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_reply_close, "method 'onViewClicked'");
        mRlReplyCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplyDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the cleanup makes a repeated unbind throw above, instead of
        // clearing already cleared fields.
        this.target = null;

        target.mIvReplyHead = null;
        target.mTvReplyName = null;
        target.mTvReplyContent = null;
        target.mTvReplyTime = null;
        target.mTvReplyNum = null;
        target.mTvReplyDelete = null;
        target.mLlReplyTop = null;
        target.mRvReplyList = null;
        target.mTvReplyEdit = null;
        target.mTvReplyTitle = null;

        // Removing the listeners drops the views' references to these anonymous classes, which
        // hold the fragment.
        mLlReplyTopView.setOnClickListener(null);
        mLlReplyTopView = null;
        mTvReplyEditView.setOnClickListener(null);
        mTvReplyEditView = null;
        mRlReplyCloseView.setOnClickListener(null);
        mRlReplyCloseView = null;
    }
}
