/*
 * Shows tracking dates as a timeline in which exactly one row, the current position, is marked
 * selected and has its line shown.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.VipDetailEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class TimeLineAdapter extends BaseQuickAdapter<VipDetailEntity.TrackingBean, BaseViewHolder> {

    /**
     * Index of the highlighted row. It starts at 0, so the first row is selected before any call
     * to setCurrentPos.
     */
    private int mCurrentPos = 0;

    public TimeLineAdapter(List<VipDetailEntity.TrackingBean> data) {
        super(R.layout.item_adapter_time_line, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VipDetailEntity.TrackingBean item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        View mLine = helper.getView(R.id.v_line);
        tv_time.setText(item.getDate());
        // Compares against the holder's adapter position. An unselected line is made INVISIBLE
        // rather than GONE, so it keeps its space and the rows stay aligned.
        if (mCurrentPos == helper.getAdapterPosition()) {
            tv_time.setSelected(true);
            mLine.setVisibility(View.VISIBLE);
        } else {
            tv_time.setSelected(false);
            mLine.setVisibility(View.INVISIBLE);

        }
    }

    public void setCurrentPos(int position) {
        mCurrentPos = position;
        // A full refresh rebinds every row, clearing the old selection and marking the new one in
        // one step; the position is not checked against the list size.
        notifyDataSetChanged();
    }

    public int getCurrentPos() {
        return mCurrentPos;
    }
}
