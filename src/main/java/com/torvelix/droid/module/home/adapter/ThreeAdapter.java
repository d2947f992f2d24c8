/*
 * Binds CustomEntity rows into item_three: address, type, title, scope and category text, and a
 * push toggle whose selected state follows getPush(). Each row also gets a horizontal keyword
 * strip built from the comma-separated getWord(), and a bottom action row shown only when
 * UserModel reports a VIP user. Delete, edit and push clicks are registered as child clicks for
 * the host to handle.
 */
package com.torvelix.droid.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.CustomEntity;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

public class ThreeAdapter extends BaseQuickAdapter<CustomEntity, BaseViewHolder> {

    public ThreeAdapter(List<CustomEntity> data) {
        super(R.layout.item_three, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomEntity item) {
        helper.setText(R.id.tv_custom_address, item.getAddr())
                .setText(R.id.tv_custom_type,item.getType())
                .setText(R.id.tv_custom_title, item.getTitle())
                .setText(R.id.tv_custom_content,item.getScope())
                .setText(R.id.tv_custom_category,item.getCategory())
                .addOnClickListener(R.id.tv_thre_detele)
                .addOnClickListener(R.id.tv_thre_edit)
                .addOnClickListener(R.id.tv_three_push) ;
        TextView tv_three_push = helper.getView(R.id.tv_three_push);
        // Only 1 marks push as selected; any other value clears it, which a recycled row needs.
        if (item.getPush()==1){
            tv_three_push.setSelected(true);
        }else {
            tv_three_push.setSelected(false);
        }

        List<String> mList = new ArrayList<>();
        String word = item.getWord();
        // String.split drops trailing empty parts, so "a,b," yields two keywords, while an empty
        // word yields one empty keyword.
        String[] split = word.split(",");
        for (int i=0;i<split.length;i++){
            mList.add(split[i]);
        }
        RecyclerView rv_keyword_list = helper.getView(R.id.rv_keyword_list);
        // Each bind creates a new KeyAdapter and a new horizontal LinearLayoutManager for the
        // nested list, filled from this row's keywords.
        KeyAdapter adapter = new KeyAdapter(mList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_keyword_list.setLayoutManager(manager);
        rv_keyword_list.setAdapter(adapter);

        RelativeLayout rl_three_bottom = helper.getView(R.id.rl_three_bottom);
        if (UserModel.getInstance().isVip()){
            rl_three_bottom.setVisibility(View.VISIBLE);
        }else {
            rl_three_bottom.setVisibility(View.GONE);
        }
    }
}
