/*
 * Shows CompanyTenderEntity1 items in item_firm_bid rows: a formatted creation time, an optional
 * tender unit and the title. formatData turns a timestamp in seconds into text with
 * SimpleDateFormat, and convert uses it for the time view. The tender unit view is hidden when the
 * value is empty.
 */
package com.torvelix.droid.module.query.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.CompanyTenderEntity1;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FirmBidAdapter2 extends BaseQuickAdapter<CompanyTenderEntity1, BaseViewHolder> {

    public FirmBidAdapter2(List<CompanyTenderEntity1 > data) {
        super(R.layout.item_firm_bid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyTenderEntity1 item) {
        helper.setText(R.id.tv_firm_time, formatData("yyyy-MM-dd HH:mm:ss",item.getCreate_time()));
        TextView textView2 = (TextView)helper.getView(R.id.tv_firm_company_name);
        // Visibility is set in both branches so that a recycled row does not keep a previous
        // item's unit visible.
        if ( ObjectUtils.isNotEmpty(item.getTender_unit())) {
            textView2.setText(item.getTender_unit());
            textView2.setVisibility(View.VISIBLE);
        } else {
            textView2.setVisibility(View.GONE);
        }
        TextView textView = (TextView)helper.getView(R.id.tv_firm_title);
        textView.setText(item.getTitle());
    }

    /** Formats a timestamp in seconds; 0 gives an empty string. */
    public static String formatData(String dataFormat, long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(dataFormat);
        // Seconds are multiplied by 1000 because Date takes milliseconds; for example, 1500
        // becomes 1500000 ms. Formatting uses the device's default time zone and locale.
        long timestamp = timeStamp*1000;
        return format.format(new Date(timestamp));
    }
}
