/*
 * Binds ReplyDetailEntity rows into item_reply_detail, showing avatar, name with an author badge,
 * relative time, and comment text with a greyed reply prefix. The delete view is registered as a
 * child click target and is shown only for rows flagged as the user's own. The owner calls setNum
 * so that convert can hide the divider under the row whose position is the last of that count.
 */
package com.torvelix.droid.module.detail.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.ReplyDetailEntity;
import com.torvelix.droid.util.core.ImageLoader;
import com.torvelix.droid.util.core.TimeUtiles;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class DetailAdapter extends BaseQuickAdapter<ReplyDetailEntity, BaseViewHolder> {
    private int mNum;

    public DetailAdapter(List<ReplyDetailEntity> newData) {
        super(R.layout.item_reply_detail, newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyDetailEntity item) {
        ImageLoader.disPlayCircleByUrl(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_detail_head), R.mipmap.item_order_logo);
        // createTime is treated as seconds and multiplied by 1000 into milliseconds before
        // formatting relative to now; for example, 60 becomes 60000.
        helper.setText(R.id.tv_detail_content, item.getComment())
                .setText(R.id.tv_detail_time, TimeUtiles.getFriendlyTimeSpanByNow(item.getCreateTime() * 1000L) + "  ·")
                .addOnClickListener(R.id.tv_detail_delete);
        TextView tvName = helper.getView(R.id.tv_detail_name);
        TextView tvContent = helper.getView(R.id.tv_detail_content);
        TextView tvDelete = helper.getView(R.id.tv_detail_delete);
        TextView tvNum = helper.getView(R.id.tv_detail_num);
        tvName.setText(item.getName());
        if (ObjectUtils.isNotEmpty(item.getReplyUser())) {
            // For replyUser "Li" the prefix "回复  Li：" is seven characters, so the span from 0 to 7
            // greys exactly the prefix and leaves the comment after it in the default color.
            String data = "回复  " + item.getReplyUser() + "：";
            String datas = data + item.getComment();
            SpannableString spannableString = new SpannableString(datas);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_868686));
            spannableString.setSpan(colorSpan, 0, data.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
        } else {
            tvContent.setText(item.getComment());
        }
        if (item.getIsAuthor() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.detail_img_author);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set first;
            // the else branch clears the badge because rows are reused.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvName.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvName.setCompoundDrawables(null, null, null, null);
        }
        if (item.getIsMine() == 1) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        tvNum.setText("回复");
        View lineView = helper.getView(R.id.v_detail_line);
        // With mNum 5, the row at position 4 loses its divider; before setNum is called mNum is 0,
        // and every row keeps its divider.
        if (helper.getAdapterPosition() + 1 == mNum) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }

    }

    public void setNum(int num) {
        mNum = num;
    }
}
