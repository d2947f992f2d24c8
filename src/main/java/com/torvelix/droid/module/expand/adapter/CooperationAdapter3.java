/*
 * Draws demand entries as a vertical timeline. Each row has a top and a bottom connector view, and
 * convert hides the top one on the first row and the bottom one on the last row. The last row is
 * found from num, which the caller sets through setNum to the number of items.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DemandsEntity1;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class CooperationAdapter3 extends BaseQuickAdapter<DemandsEntity1, BaseViewHolder> {

    private int num;

    public CooperationAdapter3(List<DemandsEntity1> data) {
        super(R.layout.item_adapter_demand2, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DemandsEntity1 item) {
        View up = helper.getView(R.id.v_finance_top);
        View down = helper.getView(R.id.v_finance_bottom);
        // INVISIBLE keeps the top connector's space on the first row, while GONE below removes the
        // bottom connector's space entirely.
        if (helper.getAdapterPosition() == 0) {
            up.setVisibility(View.INVISIBLE);
        } else {
            up.setVisibility(View.VISIBLE);
        }
        // With num left at its default 0, this compares against -1, so no row loses its bottom
        // connector.
        if (helper.getAdapterPosition() == num - 1) {
            down.setVisibility(View.GONE);
        } else {
            down.setVisibility(View.VISIBLE);
        }
        helper.setText(butterknife.R.id.time, "发布时间：" + TimeUtils.millis2String(item.getCreateTime() * 1000L, new SimpleDateFormat("yyyy-MM-dd")))
                .setText(R.id.phone, "联系方式：" + item.getPhone())
                .setText(org.angmarch.views.R.id.content, item.getDemandDetails());
    }

    public int getNum() {
        return num;
    }

    /**
     * Returns this adapter for chaining, and should be called again whenever the item count
     * changes.
     */
    public CooperationAdapter3 setNum(int num) {
        this.num = num;
        return this;
    }
}
