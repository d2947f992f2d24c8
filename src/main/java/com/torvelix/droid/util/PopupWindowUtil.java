/*
 * Shows a dropdown list of strings under an anchor view. showPopTopWithDarkBg inflates the menu
 * layout and lets handleLogic fill its RecyclerView and wire up clicks. It then keeps the built
 * CustomPopWindow in a field so the click handler can dismiss it. The row whose adapter position
 * equals selection is drawn in the selected state.
 */
package com.torvelix.droid.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.zhouwei.library.CustomPopWindow;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * PopupWindow 工具类
 */

public class PopupWindowUtil {

    private CustomPopWindow customPopWindow;
    /**
     * This is the index of the row shown as selected. -1 matches no adapter position, so nothing
     * is highlighted, and only the constructor sets it.
     */
    private int selection = -1;

    public PopupWindowUtil(int selectionId) {
        this.selection = selectionId;
    }

    /**
     * 显示PopupWindow
     *
     * @param context
     * @param dropDownAnchorView
     */
    public void showPopTopWithDarkBg(Activity context, View dropDownAnchorView, List<String> datas, OnItemClickListener onItemClickListener) {
        //加载控件
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_menu_list, null);
        //处理逻辑
        handleLogic(contentView, datas, onItemClickListener);
        //创建并显示popWindow
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    // The dismiss callback is empty, so closing the popup triggers no extra work.
                    // The showAsDropDown call at the end of this chain places the popup 14 px
                    // higher than a plain drop-down.
                    @Override
                    public void onDismiss() {

                    }
                })
                .create()
                .showAsDropDown(dropDownAnchorView, 0, -14);
    }

    /**
     * 处理弹出显示内容、点击事件等逻辑
     *
     * @param contentView
     */
    private void handleLogic(View contentView, List<String> list, OnItemClickListener onItemClickListener) {
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        // Clicks arrive through an item touch listener on the RecyclerView, not through the
        // adapter.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The field is assigned only after handleLogic has returned, hence the null check
                // before dismissing.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                // The popup is dismissed first, then the caller's listener gets the adapter, view
                // and position, and then all rows are rebound. Nothing here changes selection, so
                // the highlighted row stays the same.
                onItemClickListener.onSimpleItemClick(adapter, view, position);
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_common, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView tv_item = helper.getView(R.id.tv_item);
                tv_item.setText(item);
                tv_item.setSelected(helper.getAdapterPosition() == selection);
                View v_divide = helper.getView(R.id.v_divide);
                // This hides the divider only on the last row. With 3 items, position 2 gives 3 ==
                // 2 + 1.
                if (list.size() == helper.getAdapterPosition() + 1) {
                    v_divide.setVisibility(View.GONE);
                } else {
                    v_divide.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
