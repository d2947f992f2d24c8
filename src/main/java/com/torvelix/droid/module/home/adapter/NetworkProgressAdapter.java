/*
 * Draws a timeline of MaillistEntity records, showing the full creation time, the day of month and
 * the content on each row, with connector lines above and below. The caller sets the item count
 * through setNum (which returns this for chaining) so that the last row can drop its bottom
 * connector.
 */
package com.torvelix.droid.module.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.MaillistEntity;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class NetworkProgressAdapter extends BaseQuickAdapter<MaillistEntity, BaseViewHolder> {

    /**
     * Defaults to 0, making num - 1 equal -1, so no position matches and every row keeps its
     * bottom line.
     */
    private int num;

    public NetworkProgressAdapter(@Nullable List<MaillistEntity> data) {
        super(R.layout.item_adapter_network_progress, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MaillistEntity item) {
        View topView = holder.getView(R.id.v_finance_top);
        View bottomView = holder.getView(R.id.v_finance_bottom);
        // The first row hides its top line with INVISIBLE, which keeps its space, while the last
        // row's bottom line uses GONE.
        if (holder.getAdapterPosition() == 0) {
            topView.setVisibility(View.INVISIBLE);
        } else {
            topView.setVisibility(View.VISIBLE);
        }

        if (holder.getAdapterPosition() == num - 1) {
            bottomView.setVisibility(View.GONE);
        } else {
            bottomView.setVisibility(View.VISIBLE);
        }

        String format = "yyyy-MM-dd HH:mm:ss"; // 自定义时间格式
        // createTime is in seconds, and multiplying by 1000L converts it to milliseconds in long
        // arithmetic.
        String time = TimeUtils.millis2String(item.getCreateTime()*1000L, new SimpleDateFormat(format));
        String  tiemes = TimeUtils.millis2String(item.getCreateTime()*1000L, new SimpleDateFormat("yyyy-MM-dd"));
        // tiemes has the form yyyy-MM-dd, so substring(8,10) yields the two-digit day of month.
        holder.setText(R.id.createTime, time)
                .setText(R.id.tv_time,tiemes.substring(8,10))
        .setText(R.id.content,item.getContent());
    }

    public int getNum() {
        return num;
    }

    public NetworkProgressAdapter setNum(int num) {
        this.num = num;
        return this;
    }
}
