/*
 * Binds AchievementEntity records into item_govbid_achievement rows. Each row shows a 1-based
 * index, the project name, the amount, the notice date, and three labelled lines for the
 * entrusting unit, the purchase file number and the winning unit. Each labelled line goes through
 * StringBuilderUtil.StringChangeColorThree with one resource colour. Every empty field yields an
 * empty string, so the label disappears along with its value.
 */
package com.torvelix.droid.module.query.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.AchievementEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class GovbidAchievementAdapter extends BaseQuickAdapter<AchievementEntity, BaseViewHolder> {

    public GovbidAchievementAdapter(List<AchievementEntity> data) {
        super(R.layout.item_govbid_achievement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementEntity item) {

        // The index is position plus 1 before concatenation, so the first row shows "1".
        helper.setText(R.id.tv_govbid_number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_govbid_name, item.getProjNm())
                .setText(R.id.tv_govbid_money, ObjectUtils.isEmpty(item.getBidconfirmAmount()) ? "" : item.getBidconfirmAmount() + "万元")
                .setText(R.id.tv_govbid_time, item.getNoticedatestr())
                .setText(R.id.tv_govbid_entrust, ObjectUtils.isEmpty(item.getEntrustUnitNm()) ? "" :
                        StringBuilderUtil.StringChangeColorThree("委托单位：" + item.getEntrustUnitNm(),
                                item.getEntrustUnitNm(),
                                mContext.getResources().getColor(R.color.color_303133)))
                .setText(R.id.tv_govbid_no, ObjectUtils.isEmpty(item.getBidcallNo()) ? "" :
                        StringBuilderUtil.StringChangeColorThree("采购文件编号：" + item.getBidcallNo(),
                                item.getBidcallNo(),
                                mContext.getResources().getColor(R.color.color_303133)))
                .setText(R.id.tv_govbid_deal, ObjectUtils.isEmpty(item.getBidconfirmUnitNm()) ? "" :
                        StringBuilderUtil.StringChangeColorThree("中标/成交单位：" + item.getBidconfirmUnitNm(),
                                item.getBidconfirmUnitNm(),
                                mContext.getResources().getColor(R.color.color_303133)));

    }

}
