/*
 * Renders credit rating rows from plain strings. The item text is not used; convert only decides
 * the separator, hiding the line on the last row as given through setmNum.
 */
package com.torvelix.droid.module.query.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 信用评级列表 适配器
 */
public class FirmCreditLevelAdatepr extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The expected row count. It stays 0 until setmNum is called, and then mNum - 1 is -1, so no
     * position matches and no line is hidden.
     */
    private int mNum;

    public FirmCreditLevelAdatepr(List<String> list) {
        super(R.layout.item_firm_credit_level, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        //最后一项隐藏分隔线
        View lineView = helper.getView(R.id.v_credit_line);
        // With mNum at 5, only position 4 hides its line.
        if (helper.getAdapterPosition() == mNum - 1) {
            lineView.setVisibility(View.GONE);
        }
    }

    public int getmNum() {
        return mNum;
    }

    /**
     * Returns this so the call can chain onto the constructor. convert reads the value at bind
     * time, so set it before the rows bind.
     */
    public FirmCreditLevelAdatepr setmNum(int mNum) {
        this.mNum = mNum;
        return this;
    }
}
