/*
 * Renders invoice requests with order number, address, creation time and amount, then fields
 * chosen by cate, then a status icon. cate 1 hides the tax and company sections and uses the
 * personal location label. Any other cate shows those sections with the company name and tax
 * number, and uses the company location label.
 */
package com.torvelix.droid.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.InoviceRecordEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class InoviceRecordAdapter extends BaseQuickAdapter<InoviceRecordEntity, BaseViewHolder> {
    public InoviceRecordAdapter(List<InoviceRecordEntity> data) {
        super(R.layout.item_inovice_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InoviceRecordEntity item) {
        helper.setText(R.id.tv_inovice_no,item.getOrderNo())
                .setText(R.id.tv_inovice_address,item.getAddress())
                .setText(R.id.tv_inovice_time,item.getCreateTime())
                .setText(R.id.tv_inovice_money,"￥"+item.getMoney());
        // These sections are toggled per row because recycled rows may come from an item of the
        // other cate.
        LinearLayout ll_tax = helper.getView(R.id.ll_inovice_tax);
        LinearLayout ll_company = helper.getView(R.id.ll_inovice_company);
        ImageView statusIV=helper.getView(R.id.iv_inovice_status);

        // Only cate 1 is treated as personal; every other value, such as 2 or 0, takes the company
        // branch.
        if (item.getCate() == 1) {
            //个人版
            ll_tax.setVisibility(View.GONE);
            ll_company.setVisibility(View.GONE);
            helper.setText(R.id.tv_inovice_status,"个人所在地：");
            helper.setText(R.id.tv_inovice_name,item.getName());
            helper.setText(R.id.tv_inovice_contacts,item.getContact());
        }else {
            //企业版
            ll_tax.setVisibility(View.VISIBLE);
            ll_company.setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_inovice_company,item.getCompany());
            helper.setText(R.id.tv_inovice_name,item.getName());
            helper.setText(R.id.tv_inovice_tax,item.getTaxNo());
            helper.setText(R.id.tv_inovice_status,"公司所在地：");
            helper.setText(R.id.tv_inovice_contacts,item.getContact());
        }

        // The status is compared as the string "1" and drives the icon's selected drawable state.
        // Any other value clears that state, so a recycled row never keeps a stale mark.
        if (item.getStatus().equals("1")){
            statusIV.setSelected(true);
        }else {
            statusIV.setSelected(false);
        }
    }
}
