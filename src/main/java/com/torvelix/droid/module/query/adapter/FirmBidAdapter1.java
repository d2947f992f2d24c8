/*
 * Renders titles with icons the same way as FirmBidAdapter, but for CompanyTenderEntity rows in
 * the same item_firm_bid layout. It uses getCreate_time as the time and shows getPurchase in the
 * company view.
 */
package com.torvelix.droid.module.query.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.CompanyTenderEntity;
import com.torvelix.droid.util.CustomImageSpan;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmBidAdapter1 extends BaseQuickAdapter<CompanyTenderEntity, BaseViewHolder> {

    public FirmBidAdapter1(List<CompanyTenderEntity > data) {
        super(R.layout.item_firm_bid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyTenderEntity item) {
        helper.setText(R.id.tv_firm_time, item.getCreate_time())
                .setText(R.id.tv_firm_company_name, item.getPurchase());
        TextView textView = (TextView)helper.getView(R.id.tv_firm_title);
        //招标类型：招标公告（102）、中标公告（114）
        int  res=0;
        // Only "102" and "114" set an icon resource. Other types keep res at 0, and the title is
        // then shown without an icon.
        switch (item.getType()){
            case "102":
                res=R.mipmap.ic_firm_call_bid_item_img;
                break;
            case "114":
                res=R.mipmap.ic_firm_win_bid_item_img;
                break;
        }
        CustomImageSpan imageSpan = new CustomImageSpan(mContext, res, 2);
        // Three spaces are prepended and the span is set on the range [0,1), so the image replaces
        // the first space and two spaces separate it from the title.
        SpannableString spannableString = new SpannableString("   " + item.getTitle());
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The spannable is built in every case but is used only when res is non-zero.
        if(res==0){
            textView.setText(item.getTitle());
        }else{
            textView.setText(spannableString);
        }

    }
}
