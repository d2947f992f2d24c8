/*
 * Renders credit punishment rows from plain strings and uses num only to hide the separator on the
 * last row.
 */
package com.torvelix.droid.module.query.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmCreditPunishAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The expected row count. Until setNum is called it is 0, so num - 1 is -1 and no row hides
     * its line.
     */
    private int num;

    public FirmCreditPunishAdapter(List<String> list) {
        super(R.layout.item_firm_credit_punish, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        //最后一项隐藏分隔线
        View lineView = helper.getView(R.id.v_punish_line);
        // With num at 3, only position 2 hides its separator.
        if (helper.getAdapterPosition() == num - 1) {
            lineView.setVisibility(View.GONE);
        }
    }

    public int getNum() {
        return num;
    }

    /**
     * Returns this for chaining. Set it before binding, because convert compares against it each
     * time a row binds.
     */
    public FirmCreditPunishAdapter setNum(int num) {
        this.num = num;
        return this;
    }
}
