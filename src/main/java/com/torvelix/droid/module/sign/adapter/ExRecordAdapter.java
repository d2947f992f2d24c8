/*
 * Fills each exchange-record row with the membership days bought, the exchange and expiry times,
 * and the points count. It then marks the row selected while the membership is still active.
 * BaseQuickAdapter calls convert for each bound item. The item's timestamps are in seconds and are
 * turned into milliseconds for formatting and for the comparison with the current time.
 */
package com.torvelix.droid.module.sign.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.ExRecordEntity;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class ExRecordAdapter extends BaseQuickAdapter<ExRecordEntity.ListBean, BaseViewHolder> {

    public ExRecordAdapter(List<ExRecordEntity.ListBean> data) {
        super(R.layout.item_exchange_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExRecordEntity.ListBean item) {
        // Multiplying by 1000L does the arithmetic in long. Seconds above 2147483 would overflow
        // an int once scaled to milliseconds. Formatting uses the default locale and time zone.
        // The count is joined with an empty string so it goes in as text and is not taken as a
        // string resource id.
        helper.setText(R.id.tv_record_title, item.getDay() + "天会员")
                .setText(R.id.tv_recored_start, "兑换时间：" + TimeUtils.millis2String(item.getCreateTime() * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm")))
                .setText(R.id.tv_recored_end, "到期时间："+ TimeUtils.millis2String(item.getVipTime() * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm")))
                .setText(R.id.tv_record_integral, item.getCount()+"");

        // Replaces the plain title set above with a spanned copy. The span runs from 0 to length
        // minus 3, which covers just the day number because the suffix 天会员 is three characters.
        // For example, 30 gives "30天会员" of length 5, and the span 0 to 2 draws "30" at 70 pixels.
        SpannableString s1 = new SpannableString(item.getDay()+"天会员");
        s1.setSpan(new AbsoluteSizeSpan(70), 0,
                (item.getDay()+"天会员").length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) helper.getView(R.id.tv_record_title)).setText(s1);

        TextView integralView = ((TextView) helper.getView(R.id.tv_record_integral));
        RelativeLayout layout = (RelativeLayout) helper.getView(R.id.rl_exchang_bg);
        // The membership counts as active while now is at or before the expiry instant. Both
        // branches set the state explicitly, so a recycled row never keeps a previous item's
        // selection. The points text and the background always switch together.
        if (TimeUtils.getNowMills() > item.getVipTime() * 1000L) {
            integralView.setSelected(false);
            layout.setSelected(false);
        } else {
            integralView.setSelected(true);
            layout.setSelected(true);
        }
    }
}
