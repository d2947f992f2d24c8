/*
 * Binds branch-company rows into a list item. Each entity's name, legal representative,
 * registration date and state fill text views, and a badge shows the name's first character on a
 * background picked at random on each bind. convert runs on every bind, including when a recycled
 * view is rebound, so each visibility or selection flag is set on both branches to overwrite what
 * the previous row left behind. Text fields pass through StringSpecificationUtil.isIllegalData
 * before display.
 */
package com.torvelix.droid.module.query.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmBranchEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.security.SecureRandom;
import java.util.List;

/**
 * 分支机构 适配器
 */
public class FirmBranchAdapter extends BaseQuickAdapter<FirmBranchEntity, BaseViewHolder> {

    /**
     * The list goes straight to BaseQuickAdapter, together with the item layout whose views
     * convert fills.
     */
    public FirmBranchAdapter(List<FirmBranchEntity> list) {
        super(R.layout.item_firm_branch, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmBranchEntity item) {
        // The badge text is the first character of the company name when the name is present.
        helper.setText(R.id.tv_firm_name, StringSpecificationUtil.isIllegalData(item.getCompany()))
                .setText(R.id.tv_firm_legal, StringSpecificationUtil.isIllegalData(item.getComLegal()))
                .setText(R.id.tv_reguser_name, StringSpecificationUtil.isIllegalData(ObjectUtils.isNotEmpty(item.getCompany()) ? item.getCompany().substring(0, 1) : null))
                .setText(R.id.tv_firm_time, StringSpecificationUtil.isIllegalData(item.getRegistDate()));
        //设置公司状态
        TextView tvFirmSate = helper.getView(R.id.tv_firm_state);
        // An empty or null state hides the tag entirely instead of showing a blank label.
        if (ObjectUtils.isNotEmpty(item.getComState())) {
            tvFirmSate.setText(item.getComState());
            tvFirmSate.setVisibility(View.VISIBLE);
            // Only the two listed states mark the tag selected, so the layout's selected styling
            // applies to them, and every other state clears the flag.
            switch (item.getComState()) {
                case "吊销":
                case "注销":
                    tvFirmSate.setSelected(true);
                    break;
                default:
                    tvFirmSate.setSelected(false);
                    break;
            }
        } else {
            tvFirmSate.setVisibility(View.GONE);
        }
        //仅首项显示上方分隔线
        View lineView = helper.getView(R.id.v_branch_line);
        // Both branches set visibility, so a recycled view that once held position 0 loses its
        // divider when it is reused further down.
        if (helper.getAdapterPosition() == 0) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
        RelativeLayout rrBg = helper.getView(R.id.rl_reguser_name);
        Drawable drawable;
        // A new SecureRandom is drawn from on each bind, so the same row can get a different badge
        // background after scrolling away and back.
        SecureRandom secureRandom = new SecureRandom();
        // nextInt(8) gives 0 to 7, so the switch sees 1 to 8. The value 1 has no case and falls to
        // default, which makes eight backgrounds, each equally likely. For example, a draw of 0
        // becomes 1 and picks the default shape.
        switch (secureRandom.nextInt(8)+1) {
            case 2:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_95dbd0_round_corner_4);
                break;
            case 3:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_5cc969_round_corner_4);
                break;
            case 4:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_00afcb_round_corner_4);
                break;
            case 5:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_99b5e1_round_corner_4);
                break;
            case 6:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_bc9edd_round_corner_4);
                break;
            case 7:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_8ca3cd_round_corner_4);
                break;
            case 8:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_d1ae9d_round_corner_4);
                break;
            default:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_44adfc_round_corner_4);
                break;
        }
        rrBg.setBackground(drawable);
    }
}
