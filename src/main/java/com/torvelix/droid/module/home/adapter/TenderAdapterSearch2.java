/*
 * Binds search results as tender rows or image ad rows, decided by the entity's ad flag. Tender
 * rows show highlighted title and summary text, recommend and collect states, an optional embedded
 * ad block with its own click targets, a non-zero amount, and a divider bar for one local-tip
 * value. Child clicks are registered for the collect area, the divider and, when present, the ad
 * block and its close button.
 */
package com.torvelix.droid.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class TenderAdapterSearch2 extends BaseQuickAdapter<TenderEntity, BaseViewHolder> {

    public TenderAdapterSearch2(List<TenderEntity> data) {
        super(data);
        // getAD() true maps to type 2 (ad layout), and false maps to type 1 (tender layout).
        setMultiTypeDelegate(new MultiTypeDelegate<TenderEntity>() {
            @Override
            protected int getItemType(TenderEntity entity) {
                if (entity.getAD()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        getMultiTypeDelegate().registerItemType(1, R.layout.item_tender_search).registerItemType(2, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TenderEntity item) {
        // Ad rows only load the image from the ad content URL and return before any tender view is
        // touched.
        if (helper.getItemViewType() == 2) {
            ImageView ivListAd = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), ivListAd);
            return;
        }

        mContext.getResources().getStringArray(R.array.notice_txt);

        helper
                .setText(R.id.tv_tender_content, item.getTitle())
                .setText(R.id.tv_tender_loacl, item.getAddress())
                .setText(R.id.tv_tender_time, item.getPubDate())
                .addOnClickListener(R.id.rl_home_colloect);


        TextView tvTitle = helper.getView(R.id.tv_tender_content);
        // A null title stops binding here. None of the state below (recommend, collect, ad block,
        // amount, summary, divider) is updated for that row.
        if (item.getTitle() == null) {
            return;
        }
        // The word list is preferred over the single word, matching the order used for the summary
        // further down.
        if (ObjectUtils.isNotEmpty(item.getListWord())) {
            tvTitle.setText(StringBuilderUtil.getHighlightStringAll(item.getTitle().trim(), item.getListWord()));
        } else {
            tvTitle.setText(StringBuilderUtil.getHighlightStringAll(item.getTitle().trim(), item.getWord()));
        }

        TextView tvCode = helper.getView(R.id.tv_tender_result);
        ImageView ivRec = helper.getView(R.id.iv_tender_rec);
        if (item.getIsRecommend() == 1) {
            ivRec.setVisibility(View.VISIBLE);
        } else {
            ivRec.setVisibility(View.GONE);
        }
        tvCode.setText(item.getTypeName());
        ImageView ivCollect = helper.getView(R.id.iv_home_colloect);
        // The collect icon uses the selected state for getIsColloect() == 1, and both branches set
        // it, so recycled rows are reset.
        if (item.getIsColloect() == 1) {
            ivCollect.setSelected(true);
        } else {
            ivCollect.setSelected(false);
        }

        LinearLayout llAdwareContent = helper.getView(R.id.ll_adware_content);
        // When getIsAd() is 1, getAdware() must be non-null, because its name and description are
        // read directly. The block and its close button then both report child clicks.
        if (item.getIsAd() == 1) {
            llAdwareContent.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_adware_name, item.getAdware().getName())
                    .setText(R.id.tv_adware_content, item.getAdware().getDesc())
                    .addOnClickListener(R.id.rl_adware_close)
                    .addOnClickListener(R.id.ll_adware_content);
        } else {
            llAdwareContent.setVisibility(View.GONE);
        }

        TextView tvMoney = helper.getView(R.id.tv_tender_money);
        String money = item.getMoney();
        // The amount is hidden for null, empty, "0" and "0.00". Any other value, such as "3", is
        // shown as "3万".
        if (ObjectUtils.isNotEmpty(money) && !money.equals("0.00") && !money.equals("0")) {
            tvMoney.setVisibility(View.VISIBLE);
            tvMoney.setText(money + "万");
        } else {
            tvMoney.setVisibility(View.GONE);
        }

        TextView tvSummery = helper.getView(R.id.tv_summery);
        // The summary text gets a leading "..." before highlighting, and the view is hidden when
        // the text is null or empty.
        if (ObjectUtils.isNotEmpty(item.getString())) {
            tvSummery.setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(item.getListWord())) {
                tvSummery.setText(StringBuilderUtil.getHighlightStringAll("..." + item.getString().trim(), item.getListWord()));
            } else {
                tvSummery.setText(StringBuilderUtil.getHighlightStringAll("..." + item.getString().trim(), item.getWord()));
            }
        } else {
            tvSummery.setVisibility(View.GONE);
        }

        LinearLayout llDivider = helper.getView(R.id.ll_divider);
        // The divider click is registered for every row, but a hidden (GONE) divider cannot be
        // tapped, so only rows that show it can trigger it.
        helper.addOnClickListener(R.id.ll_divider);
        if (isShowDivider(item)) {
            llDivider.setVisibility(View.VISIBLE);

        } else {
            llDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    /*
     * @Description localTip为8时显示分隔栏
     **/
    private boolean isShowDivider(TenderEntity entity) {
        return entity.getLocalTip() == 8;
    }

}
