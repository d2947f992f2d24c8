// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): base of the list's item and child click listeners.
package com.chad.library.adapter.base.listener;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Added with RecyclerView.addOnItemTouchListener. The adapter's rows and the views named by
 * BaseViewHolder.addOnClickListener report their clicks to every such listener of their list.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * The stub sees no touches, unlike the library's SimpleClickListener, which passes each event
     * here to a gesture detector to find row and child clicks. Here the callbacks run only when
     * the adapter's rows and child views call them.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /** The click listeners added to the list (RecyclerView keeps them in a private field). */
    public static List<SimpleClickListener> of(RecyclerView recyclerView) {
        List<SimpleClickListener> found = new ArrayList<>();
        if (recyclerView == null) {
            return found;
        }
        try {
            Field field = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
            field.setAccessible(true);
            for (Object listener : new ArrayList<>((List<?>) field.get(recyclerView))) {
                if (listener instanceof SimpleClickListener) {
                    found.add((SimpleClickListener) listener);
                }
            }
        } catch (ReflectiveOperationException e) {
            // no listeners can be reached
        }
        return found;
    }
}
