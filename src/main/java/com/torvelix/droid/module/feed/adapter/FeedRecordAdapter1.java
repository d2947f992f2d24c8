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
import com.torvelix.droid.model.entity.FeedBackEntity1;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FeedRecordAdapter1 extends BaseQuickAdapter<FeedBackEntity1.ListBean, BaseViewHolder> {

    public FeedRecordAdapter1(List<FeedBackEntity1.ListBean> data) {
        super(R.layout.item_feedback, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackEntity1.ListBean item) {
        helper.setText(R.id.tv_feedback_content, item.getContent())
                .setText(R.id.tv_feedback_type, item.getType())
                .setText(R.id.tv_feedback_time, TimeUtils.millis2String(Long.valueOf(item.getCreateTime()) * 1000,
                        new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
        RecyclerView recyclerView = helper.getView(R.id.rv_feedback_img);
        // Visibility follows getImg being non-empty, while the thumbnails and pager list come from
        // getImgs.
        if (ObjectUtils.isNotEmpty(item.getImg())) {
            recyclerView.setVisibility(View.VISIBLE);
            PicAdapter adapter = new PicAdapter(item.getImgs());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // full image urls of this item only, kept per row
            List<String> list = new ArrayList<>();
            for (int i = 0; i < item.getImgs().size(); i++) {
                // This is the same prefix PicAdapter applies when loading, so the pager opens the
                // same addresses as the thumbnails.
                list.add("http://" + item.getImgs().get(i));
            }
            // The listener sits on this bind's own adapter, so a recycled row keeps no earlier one.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PictureConfig1 build = new PictureConfig1.Builder()
                            .setListData((ArrayList<String>) list)
                            .setPosition(position)
                            .setIsShowNumber(true)
                            .needDownload(false)
                            .build();
                    ImagePagerActivity.startActivity(mContext, build);
                }
            });
        } else {
            // Hiding is needed since a recycled row could otherwise show a previous entry's strip.
            recyclerView.setVisibility(View.GONE);
        }
    }
}
