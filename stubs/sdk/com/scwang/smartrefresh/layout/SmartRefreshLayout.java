// Stand-in for SmartRefreshLayout 1.x (not served; the served 2.x kernel is built on the old support
// library, which this AndroidX app lacks): a vertical container around one content view. A pull down
// at the top of the content refreshes, a pull up at its end loads more; the header or footer tells the
// state until the app calls finishRefresh() or finishLoadMore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private InternalClassics mHeader;
    private InternalClassics mFooter;
    private View mContent;
    private View mTarget;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mRefreshing;
    private boolean mLoading;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private final int mTouchSlop;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A pull counts once the finger has moved four times the system touch slop. Nothing
        // follows the finger here, and the choice is made only on release; the library moves the
        // header with the drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
            LayoutParams params = (LayoutParams) mContent.getLayoutParams();
            params.height = 0;
            params.weight = 1;
            mTarget = scrollableIn(mContent);
            // as 1.x does by default, reaching the end of the content by scrolling loads more
            mTarget.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y != oldY && !mTarget.canScrollVertically(1) && mTarget.canScrollVertically(-1)) {
                    autoLoadMore();
                }
            });
        }
        setRefreshHeader(new ClassicsHeader(getContext()));
        setRefreshFooter(new ClassicsFooter(getContext()));
    }

    public RefreshLayout setRefreshHeader(InternalClassics header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        // The header and footer stay hidden until a refresh or load starts, so no pull progress is
        // shown, unlike the library.
        header.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setRefreshFooter(InternalClassics footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        footer.setVisibility(mLoading ? VISIBLE : GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh as a pull down does. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        show(mHeader, true);
        if (mRefreshListener != null) {
            // The listener runs at once, inside this call; the library calls it only after
            // animating the header open.
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts loading more as a pull up at the end does. */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mRefreshing || mLoading) {
            return false;
        }
        mLoading = true;
        show(mFooter, true);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        // The header hides at once. The library first shows a finished state for the header's
        // finish duration, then animates it away.
        show(mHeader, false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        // The footer likewise hides at once, with no finished text and no delay.
        show(mFooter, false);
        return this;
    }

    private void show(InternalClassics view, boolean active) {
        if (view != null) {
            view.onStateChanged(active);
            view.setVisibility(active ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return pull(ev.getY() - mDownY) != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(ev.getY() - mDownY);
            if (pull > 0) {
                autoRefresh();
            } else if (pull < 0) {
                autoLoadMore();
            }
        }
        return true;
    }

    /** The view that scrolls: the content, or the first list, scroll view or web view inside it. */
    private static View scrollableIn(View content) {
        List<View> queue = new ArrayList<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View view = queue.remove(0);
            if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    queue.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return content;
    }

    /** 1 for a pull down at the top, -1 for a pull up at the end, 0 for a plain scroll. */
    private int pull(float dy) {
        if (mTarget == null || mRefreshing || mLoading) {
            return 0;
        }
        if (dy > mTouchSlop && mEnableRefresh && !mTarget.canScrollVertically(-1)) {
            return 1;
        }
        if (-dy > mTouchSlop && mEnableLoadMore && !mTarget.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }
}
