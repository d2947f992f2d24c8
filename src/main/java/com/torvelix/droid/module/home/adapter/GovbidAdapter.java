/*
 * Shows a list that mixes ad rows with agent rows, switching layout on getAD(). Agent rows colour
 * the number in the achievement and people counts, show the validity date text, and mark mWord
 * inside the agent name through StringBuilderUtil. mWord is supplied by the caller through
 * setmWord and read on every bind, so rows already on screen only pick up a new word after the
 * adapter is notified.
 */
package com.torvelix.droid.module.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.GovbidEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class GovbidAdapter extends BaseQuickAdapter<GovbidEntity, BaseViewHolder> {

    /**
     * Search word to mark in agent names. It is null until setmWord is called, and convert passes
     * it directly rather than through getmWord.
     */
    private String mWord;

    public GovbidAdapter(List<GovbidEntity> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<GovbidEntity>() {
            @Override
            protected int getItemType(GovbidEntity t) {
                if (t.getAD())
                    return 2;
                return 1;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_govbid)
                .registerItemType(2, R.layout.item_list_ad1);

    }

    @Override
    protected void convert(BaseViewHolder helper, GovbidEntity item) {
        // Ad rows only load getAdEntity().getContent(), so that entity must exist for every item
        // flagged as an ad.
        if (helper.getItemViewType() == 2) {
            ImageView iv_ad = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), iv_ad);
        } else {
            // Each count is turned into "<n>个" with the bare number as the part to colour; an
            // achievement count of 3 yields "3个" with "3" coloured.
            helper.setText(R.id.tv_govbid_achievements, StringBuilderUtil.StringChangeColors(item.getAchievementsCount() + "个", "" + item.getAchievementsCount(), mContext.getResources().getColor(R.color.color_0d86ff)))
                    .setText(R.id.tv_govbid_users, StringBuilderUtil.StringChangeColors(item.getPeoplesCount() + "个", "" + item.getPeoplesCount(), mContext.getResources().getColor(R.color.color_0d86ff)))
                    .setText(R.id.tv_govbid_time, item.getRegValidDateStr());
            StringBuilderUtil.StringInterceptionChangeRed((TextView) helper.getView(R.id.tv_govbid_name), item.getAgentNm(), mWord, mContext);

        }
    }

    public String getmWord() {
        // Returns "" in place of null, so callers can use the word without a null check.
        return mWord == null ? "" : mWord;
    }

    /**
     * Returns this so the setter can be chained, for example straight after construction.
     */
    public GovbidAdapter setmWord(String mWord) {
        this.mWord = mWord;
        return this;
    }
}
