/*
 * Binds DemandEntity comment entries into item_reply rows, showing avatar, nickname with an author
 * badge, content, and the date string as supplied. Delete is a child click target, visible only
 * when getReplyer is true. setNum tells convert which row is last so its divider can be hidden.
 */
package com.torvelix.droid.module.detail.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.DemandEntity;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class ReplyAdapter extends BaseQuickAdapter<DemandEntity.UserRequireCommentDTO, BaseViewHolder> {
    private int mNum;

    public ReplyAdapter(List<DemandEntity.UserRequireCommentDTO> newData) {
        super(R.layout.item_reply, newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandEntity.UserRequireCommentDTO item) {
        ImageLoader.disPlayCircleByUrl(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_reply_head), R.mipmap.profile_info_head);
        // The comment date is shown unchanged, unlike DetailAdapter, which converts a numeric time
        // into a relative span.
        helper.setText(R.id.tv_reply_content, item.getContent())
                .setText(R.id.tv_reply_time, item.getCommentDate())
                .addOnClickListener(R.id.tv_reply_delete);
        TextView tvName = helper.getView(R.id.tv_reply_name);
        TextView tvDelete = helper.getView(R.id.tv_reply_delete);
        TextView tvNum = helper.getView(R.id.tv_reply_num);
        tvName.setText(item.getNickName());
        if (item.getAuthor()) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.detail_img_author);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Bounds are set first because setCompoundDrawables uses them; the else branch clears
            // a badge left on a reused row.
            tvName.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvName.setCompoundDrawables(null, null, null, null);
        }
        if (item.getReplyer()) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        tvNum.setText("回复");
        View lineView = helper.getView(R.id.v_detail_line);
        // Position plus one equal to mNum marks the last counted row; with mNum 3, the row at
        // position 2 hides its divider.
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
