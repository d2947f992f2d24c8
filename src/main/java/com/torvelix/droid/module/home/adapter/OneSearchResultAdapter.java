/*
 * Lists result strings and colours the first occurrence of the key set through setContent within
 * each one. The key is read at bind time, so rows only show a new key once they are rebound.
 */
package com.torvelix.droid.module.home.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * desc   : 一级企业集合adapter
 */
public class OneSearchResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The search key used for highlighting; null or empty leaves the text uncoloured.
     */
    private String content;

    public OneSearchResultAdapter(List<String> data) {
        super(R.layout.item_one_search_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView result = helper.getView(R.id.tv_result_content);
        result.setText(getHighlightString(item, content));

    }


    /**
     * 高亮指定部分文字
     *
     * @param target 要部分高亮的文字
     * @param key    在文本中进行标记的key
     * @return spannableString 字符串
     */
    private CharSequence getHighlightString(String target, String key) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(target);  // 文本中需要进行标记的目标文字
        if (ObjectUtils.isEmpty(key)) {
            return spannableString;
        }
        // For example, target "abcde" with key "cd" gives startIndex 2 and endIndex 4, so
        // characters 2 and 3 are coloured; a missing key gives -1 and no span.
        int startIndex = target.indexOf(key);
        int endIndex = startIndex + key.length();
        // indexOf is called once, so only the first match is coloured.
        if (endIndex != 0 && startIndex != -1) {  // 存在标记key时
            // 设置文字颜色高亮
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ee7b30")),
                    startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
