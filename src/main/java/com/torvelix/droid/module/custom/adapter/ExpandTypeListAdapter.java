package com.torvelix.droid.module.custom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.model.entity.ExpandTypeEntity;
import com.torvelix.droid.model.entity.ExpandTypeListEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * Each row is a titled group whose entries form a three-column single-choice grid.
 */
public class ExpandTypeListAdapter extends BaseQuickAdapter<ExpandTypeListEntity, BaseViewHolder> {
    public ExpandTypeListAdapter(List<ExpandTypeListEntity> list) {
        super(R.layout.item_adapter_type_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpandTypeListEntity item) {
        TextView tvTitle = helper.getView(R.id.tv_type);
        // Only a null title hides the header; an empty string still shows it.
        if(item.getTitle()==null){
            tvTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(item.getTitle());
        }
        RecyclerView typeList = helper.getView(R.id.rv_list);
        typeList.setLayoutManager(new GridLayoutManager(mContext, 3));
        ExpandTypeAdapter mTypeAdapter = new ExpandTypeAdapter(item.getEntityList());
        // A tap clears every entry in this group and selects the tapped one. Position indexes
        // item.getEntityList(), so list and adapter data must stay the same list.
        // The listener sits on this bind's own adapter, so a recycled row keeps no earlier one.
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (ExpandTypeEntity typeEntity : item.getEntityList()) {
                    typeEntity.setSelect(false);
                }
                item.getEntityList().get(position).setSelect(true);
                mTypeAdapter.notifyDataSetChanged();
            }
        });
        typeList.setAdapter(mTypeAdapter);
    }
}
