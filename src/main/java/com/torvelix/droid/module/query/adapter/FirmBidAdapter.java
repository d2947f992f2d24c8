/*
 * Shows FirmBidEntity items in item_firm_bid rows: date, company and a title that may carry a
 * leading icon chosen by the item's type. When the type maps to an icon, the title is prefixed
 * with three spaces and a CustomImageSpan replaces the first of them.
 */
package com.torvelix.droid.module.query.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmBidEntity;
import com.torvelix.droid.util.CustomImageSpan;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmBidAdapter extends BaseQuickAdapter<FirmBidEntity, BaseViewHolder> {

    public FirmBidAdapter(List<FirmBidEntity> data) {
        super(R.layout.item_firm_bid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmBidEntity item) {
        helper.setText(R.id.tv_firm_time, item.getDate())
                .setText(R.id.tv_firm_company_name, item.getCompany());
        TextView textView = (TextView)helper.getView(R.id.tv_firm_title);
        //招标类型：招标公告（102）、中标公告（114）
        int  res=0;
        // Types "102" and "114" each pick one of the two mipmap icons. Any other type leaves res
        // at 0, which the check below uses to show the plain title instead of the spanned one.
        switch (item.getType()){
            case "102":
                res=R.mipmap.ic_firm_call_bid_item_img;
                break;
            case "114":
                res=R.mipmap.ic_firm_win_bid_item_img;
                break;
        }
        CustomImageSpan imageSpan = new CustomImageSpan(mContext, res, 2);
        SpannableString spannableString = new SpannableString("   " + item.getTitle());
        // The span covers only index 0, so the icon takes the place of the first space and the
        // other two spaces keep a gap before the title text.
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(res==0){
            textView.setText(item.getTitle());
        }else{
            textView.setText(spannableString);
        }

    }
}
