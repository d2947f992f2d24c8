/*
 * Lists share-to-unlock tender items in one of two layouts, chosen once for the whole adapter by
 * the type passed to the constructor: 1 for items still collecting help, 2 for unlocked ones.
 * convert fills the title and the click target for both types, then writes the status line. For
 * type 1 it builds a message from the item's phone list and colours the count and the helper's
 * phone through getHighlightString. A nested item decoration adds a fixed bottom gap under each
 * row.
 */
package com.torvelix.droid.module.user.promotion;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.ShareSupportEntity;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<ShareSupportEntity.DataBean, BaseViewHolder> {

    private final int ING = 1;
    private final int SUCCESS = 2;

    private int DataType;

    public ShareAdapter(List<ShareSupportEntity.DataBean> data, int type) {
        super(data);
        DataType = type;
        // The delegate ignores the item and returns DataType, so every row uses the same layout.
        setMultiTypeDelegate(new MultiTypeDelegate<ShareSupportEntity.DataBean>() {
            @Override
            protected int getItemType(ShareSupportEntity.DataBean bean) {
                return DataType;
            }
        });

        getMultiTypeDelegate().registerItemType(ING, R.layout.item_zb_share_support_ing)
                .registerItemType(SUCCESS, R.layout.item_zb_share_support_success);

    }

    @Override
    protected void convert(BaseViewHolder holder, ShareSupportEntity.DataBean item) {

        holder.setText(R.id.tv_title, item.getTitle());

        holder.addOnClickListener(R.id.tv_action);

        switch (holder.getItemViewType()) {
            case SUCCESS:
                holder.setText(R.id.tv_content1, "解锁成功");
                break;
            case ING:
                String text;

                List<String> word = new ArrayList<>();

                // With no helper yet, two more are needed. With at least one helper, the first
                // helper's phone is shown and one more is needed; only the first entry of the list
                // is read.
                if (ObjectUtils.isEmpty(item.getPhones())) {
                    word.add("2");
                    text = "解锁此标，还差 2 人";
                } else {
                    text = item.getPhones().get(0).getPhone() + " 已助力," + "还差 1 人 ";

                    word.add(item.getPhones().get(0).getPhone());
                    word.add("1");
                }

                holder.setText(R.id.tv_content1, getHighlightString(text, word));
                break;

            default:
                break;
        }
    }

    /**
     * 改变指定文字的颜色
     *
     * @param text          文本框中显示的字符串
     * @param highlightText 需要改变的字符串
     */
    private CharSequence getHighlightString(String text, List<String> highlightText) {
        int start;
        int end;

        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        if (ObjectUtils.isEmpty(highlightText)) return spannableString;

        for (String phone : highlightText) {
            // Only the first match of each word is coloured; for "解锁此标，还差 2 人" and the word "2",
            // start is 8 and end is 9.
            start = text.indexOf(phone);
            end = start + phone.length();
            // Skips words not found in the text (start -1) and empty words, for which indexOf
            // returns 0, so end is 0.
            if (end == 0 || start == -1) continue;
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#c71915")), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        }

        return spannableString;
    }

    public static class AbSpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public AbSpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;
        }
    }

}
