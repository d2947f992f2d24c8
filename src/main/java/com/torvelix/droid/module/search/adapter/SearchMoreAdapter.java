/*
 * Renders groups of filter choices. Each FirmMoreEntity row shows its name and a three-column grid
 * of its FirmIndustyEntity list, drawn by a new SearchMoreContentAdapter. A tap in a grid sends
 * the choice's name, the group's param and the tapped position to MoreCallBackData.doCheck.
 */
package com.torvelix.droid.module.search.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.model.entity.FirmIndustyEntity;
import com.torvelix.droid.model.entity.FirmMoreEntity;
import com.torvelix.droid.presenters.MoreCallBackData;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

public class SearchMoreAdapter extends BaseQuickAdapter<FirmMoreEntity, BaseViewHolder> {

    /**
     * Overwritten with the list of whichever group was bound last; it never holds a combined list
     * of all groups.
     */
    private List<FirmIndustyEntity> mContentList = new ArrayList<>();
    /**
     * Replaced on every convert call, so it always refers to the grid adapter of the last row
     * bound.
     */
    private SearchMoreContentAdapter contentAdapter;
    private int mNum;

    public SearchMoreAdapter(List<FirmMoreEntity> data) {
        super(R.layout.item_query_search_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmMoreEntity item) {
        helper.setText(R.id.tv_more_name, item.getName());
        RecyclerView rv = (RecyclerView) helper.getView(R.id.rv_query_search_more);
        //内容适配器
        mContentList = item.getList();
        contentAdapter = new SearchMoreContentAdapter(mContentList);
        // A new layout manager and adapter are set on each bind because a recycled row must show
        // the new group's items.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(contentAdapter);
        // The listener sits on this bind's own adapter, so a recycled row keeps no earlier one.
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from this row's item instead of mContentList, which later binds overwrite;
                // a tap on a group's third cell passes position 2.
                MoreCallBackData.doCheck(item.getList().get(position).getName(),item.getParam(),position);
            }

        });
    }

    public void updateAdapter() {
        // Needs at least one row to have been bound, and refreshes only the grid of the row bound
        // last.
        contentAdapter.notifyDataSetChanged();
    }

}
