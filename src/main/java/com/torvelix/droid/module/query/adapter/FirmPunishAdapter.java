/*
 * Binds administrative penalty rows: a 1-based number and a labelled document number, then the
 * decision date, office number and type. Each of these three is shown only if it holds a real
 * value, and otherwise a fixed placeholder text is shown instead. The separator line is shown only
 * on the first row.
 */
package com.torvelix.droid.module.query.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmPunishAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {
    public FirmPunishAdapter(@Nullable List<FirmDetailEntity1> data) {
        super(R.layout.item_firm_punish, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FirmDetailEntity1 item) {
        holder.setText(R.id.tv_firm_number, holder.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_firm_title,"决定书文号：" + StringSpecificationUtil.isIllegalData(item.getDocumentNo()));

        TextView tv_time = holder.getView(R.id.tv_firm_time);
        // A value counts as real only when ObjectUtils.isNotEmpty holds and the value is neither
        // "-" nor "--". The emptiness check runs first, so equals is never called on null. So "",
        // null and "--" all show the placeholder, while "A-1" is shown as it is.
        String time = ObjectUtils.isNotEmpty(item.getDecideDate()) && !item.getDecideDate().equals("-") && !item.getDecideDate().equals("--") ? item.getDecideDate() : "暂无数据";
        tv_time.setText(time);

        TextView tv_code = holder.getView(R.id.tv_firm_code);
        // The office number and type follow the same rule. A value such as "---" is not matched,
        // so it is shown as it is.
        String code = ObjectUtils.isNotEmpty(item.getOfficeNo()) && !item.getOfficeNo().equals("-") && !item.getOfficeNo().equals("--") ? item.getOfficeNo() : "暂无数据";
        tv_code.setText(code);

        TextView tv_type = holder.getView(R.id.tv_firm_type);
        String type = ObjectUtils.isNotEmpty(item.getTypeOne()) && !item.getTypeOne().equals("-") && !item.getTypeOne().equals("--") ? item.getTypeOne() : "暂无数据";
        tv_type.setText(type);

        View line = holder.getView(R.id.v_punish_line);
        // The separator is visible only on the first row. The else branch resets recycled rows.
        if (holder.getAdapterPosition() == 0) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
    }
}
