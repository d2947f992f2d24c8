/*
 * RecyclerView adapter that fills one item_hd row per HDEntity. Each row shows the tip as its
 * title, the sender's avatar and name, and the creation time relative to now. When commentStatus
 * is -1 the row shows the delete view in place of the content text.
 */
package com.torvelix.droid.module.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.HDEntity;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class HDAdapter extends BaseQuickAdapter<HDEntity, BaseViewHolder> {
  private int num;

  public HDAdapter(List<HDEntity> data) {
    super(R.layout.item_hd, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, HDEntity item) {
    TextView tv_hd_content = helper.getView(R.id.tv_hd_content);
    TextView tv_hd_delete = helper.getView(R.id.tv_hd_delete);

    TextView tv_hd_title = helper.getView(R.id.tv_hd_title);
    tv_hd_title.setText(item.getTip());

    // Both branches set the visibility of both views. Rows are recycled, so a view hidden for one
    // item must be shown again for the next.
    if (item.getCommentStatus() == -1) {
      tv_hd_delete.setVisibility(View.VISIBLE);
      tv_hd_content.setVisibility(View.GONE);
    }else {
      tv_hd_content.setVisibility(View.VISIBLE);
      tv_hd_delete.setVisibility(View.GONE);
      tv_hd_content.setText(item.getContent());
    }
    ImageLoader.disPlayCircleByUrl(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_hd_head), R.mipmap.profile_info_head);
    helper.setText(R.id.tv_hd_name, item.getName());
    // createTime is in seconds and the library expects milliseconds. The 1000L forces long
    // arithmetic, so 1,600,000,000 becomes 1,600,000,000,000 without int overflow.
    helper.setText(R.id.tv_hd_time, TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime() * 1000L));

  }

  public void setNum(int num) {
    this.num = num;
  }
}
