/*
 * Binds DemandTypeDetailEntity posts to item_type_detail rows, showing the content as the title,
 * the author name, and a line of relative time plus reply count.
 */
package com.torvelix.droid.module.home.adapter;

import android.content.res.Resources;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DemandTypeDetailEntity;
import com.torvelix.droid.util.core.TimeUtiles;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class DemandTypeDetailAdapter extends BaseQuickAdapter<DemandTypeDetailEntity, BaseViewHolder> {


    public DemandTypeDetailAdapter(List<DemandTypeDetailEntity> data) {
        super(R.layout.item_type_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandTypeDetailEntity item) {


        LinearLayout ll_type_detail = helper.getView(R.id.ll_type_detail);
        // createTime is multiplied by 1000 before getFriendlyTimeSpanByNow, so it is treated as
        // seconds and passed on as milliseconds. The result is joined to the comment count with "
        // ·  " and "回复".
        helper.setText(R.id.tv_type_title, item.getContent())
                .setText(R.id.tv_type_name, item.getAuthor())
                .setText(R.id.tv_type_time, TimeUtiles.getFriendlyTimeSpanByNow(item.getCreateTime()*1000) + "  ·  " + item.getCommentNum() + "回复");
    }

    /**
     * Converts dp to pixels with the system display density, adding 0.5 so the int cast rounds to
     * nearest: 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px.
     */
    private int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

}
