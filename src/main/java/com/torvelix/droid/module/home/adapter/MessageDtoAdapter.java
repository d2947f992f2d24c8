/*
 * Binds message rows. Type 2 entries show only the user name with a colon and the content, while
 * every other type also shows the reply user name and the huifu view. Taps on either name are
 * forwarded to the adapter's child-click listener.
 */
package com.torvelix.droid.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.MessageDtoListEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * desc   : 消息Adapter
 */
public class MessageDtoAdapter extends BaseQuickAdapter<MessageDtoListEntity, BaseViewHolder> {


    public MessageDtoAdapter(@Nullable List<MessageDtoListEntity> data) {
        super(R.layout.item_adapter_messagedto, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageDtoListEntity item) {
        TextView replyUserName = holder.getView(R.id.replyUserName);
        TextView huifu = holder.getView(R.id.huifu);
        TextView userName = holder.getView(R.id.userName);
        TextView content = holder.getView(R.id.content);

        // Both branches set visibility explicitly, since a recycled row may still hold the other
        // branch's state.
        if (item.getMessageType() == 2){
            replyUserName.setVisibility(View.GONE);
            huifu.setVisibility(View.GONE);
            userName.setText(item.getUserName()+":");
            content.setText(item.getContent());
        }else {
            replyUserName.setVisibility(View.VISIBLE);
            huifu.setVisibility(View.VISIBLE);
            replyUserName.setText(item.getReplyUserName());
            // A colon is appended to the user name, so a name N displays as "N:".
            userName.setText(item.getUserName()+":");
            content.setText(item.getContent());
        }

        holder
                .addOnClickListener(R.id.replyUserName)
                .addOnClickListener(R.id.userName);


    }
}
