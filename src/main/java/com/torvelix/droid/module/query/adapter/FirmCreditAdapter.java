/*
 * Lists customs qualification entries. The title is the customs code behind a fixed "海关编码："
 * prefix, followed by the registering customs and the business category. A top divider is shown on
 * the first row only.
 */
package com.torvelix.droid.module.query.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 海关资质 适配器
 */
public class FirmCreditAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {

    public FirmCreditAdapter(List<FirmDetailEntity1> list) {
        super(R.layout.item_firm_credit, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmDetailEntity1 item) {
        // The prefix is concatenated outside isIllegalData, so the label is always present
        // whatever that call returns for the code.
        helper.setText(R.id.tv_firm_title, "海关编码：" + StringSpecificationUtil.isIllegalData(item.getCustomsCode()))
                .setText(R.id.tv_firm_org, StringSpecificationUtil.isIllegalData(item.getRegCustoms()))
                .setText(R.id.tv_firm_type, StringSpecificationUtil.isIllegalData(item.getBusinessCat()));
        //仅首项显示上方分隔线
        View lineView = helper.getView(R.id.v_credit_lien);
        // Both branches set visibility, so a recycled row does not keep the divider it had at
        // position 0.
        if (helper.getAdapterPosition() == 0) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
    }
}
