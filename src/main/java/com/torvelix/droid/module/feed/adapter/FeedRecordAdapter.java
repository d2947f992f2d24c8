/*
 * Binds FeedBackEntity rows into item_feedback: content, type and a formatted time, plus an
 * optional horizontal strip of thumbnails. Each bind builds a fresh PicAdapter over the entry's
 * image list. Tapping a thumbnail opens ImagePagerActivity at that index over the same list. Taps
 * on the row background are reported as child clicks to whoever owns this adapter.
 */
package com.torvelix.droid.module.feed.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig1;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.model.entity.FeedBackEntity;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class FeedRecordAdapter extends BaseQuickAdapter<FeedBackEntity, BaseViewHolder> {
    public FeedRecordAdapter(List<FeedBackEntity> data) {
        super(R.layout.item_feedback, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackEntity item) {
        helper.setText(R.id.tv_feedback_content, item.getContent())
                .setText(R.id.tv_feedback_type, item.getType())
                .setText(R.id.tv_feedback_time, TimeUtils.millis2String(Long.valueOf(item.getTime()) * 1000,
                        new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())))
                .addOnClickListener(R.id.ll_feedback_bg);
        RecyclerView recyclerView = helper.getView(R.id.rv_feedback_img);
        // Both branches set visibility because rows are recycled; without GONE here a row with no
        // images would keep an earlier row's strip.
        if (ObjectUtils.isNotEmpty(item.getImg())) {
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter and layout manager on each bind tie the strip to this item's images
            // only.
            PicAdapter adapter = new PicAdapter(item.getImgList());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position is the tapped thumbnail's index in getImgList's list.
                    PictureConfig1 build = new PictureConfig1.Builder()
                            .setListData(item.getImgList())
                            .setPosition(position)
                            .setIsShowNumber(true)
                            .needDownload(false)
                            .build();
                    ImagePagerActivity.startActivity(mContext, build);
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
