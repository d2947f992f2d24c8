/*
 * Lists address-book contacts with a search keyword highlighted. setWord stores the keyword and
 * convert reads it on each bind, so rows already on screen show a new keyword only after they are
 * rebound. Each row gets a one-character avatar on a randomly chosen coloured background, the
 * highlighted name and company, and a follow-up label. The label's text and selected state come
 * from the schedule name, and clicks on it go to the host.
 */
package com.torvelix.droid.module.home.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.MaillistEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

/**
 * 通讯录列表适配器
 */
public class ContactsAdapter extends BaseQuickAdapter<MaillistEntity, BaseViewHolder> {
    /**
     * Search keyword passed to StringBuilderUtil for highlighting; it starts as an empty string.
     */
    private String word = "";

    public ContactsAdapter(@Nullable List<MaillistEntity> data) {
        super(R.layout.item_adapter_recommend, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaillistEntity item) {
        TextView ivImg = helper.getView(R.id.fullname);
        // An empty name shows "暂" in the avatar; otherwise the avatar shows the name's first
        // character.
        if (item.getName().equals("")) {
            ivImg.setText("暂");
        } else {
            ivImg.setText(item.getName().substring(0, 1));
        }
        // When the name is not empty, this text is replaced below, where the highlighted name is
        // set on the same view.
        helper.setText(R.id.name, StringSpecificationUtil.isIllegalData(item.getName()));// 姓名

        TextView followup = helper.getView(R.id.followup);
        // "跟进" gets " >" appended. The label is selected only for "已跟进", and any other schedule
        // name leaves it unselected.
        if (item.getScheduleName().equals("跟进")) {
            followup.setText(item.getScheduleName() + " >");
        } else {
            followup.setText(item.getScheduleName());
        }
        followup.setSelected(item.getScheduleName().equals("已跟进"));

        TextView mTvCompany = helper.getView(R.id.company);
        // The company text is trimmed before highlighting, and an empty company shows the
        // placeholder "暂无数据".
        if (!item.getCompany().equals("")) {
            StringBuilderUtil.StringInterceptionChangeRed(mTvCompany, item.getCompany().trim(), word, mContext); // 单位
        } else {
            mTvCompany.setText("暂无数据"); // 单位
        }

        TextView mTvUserName = helper.getView(R.id.name);
        if (ObjectUtils.isNotEmpty(item.getName())) {
            StringBuilderUtil.StringInterceptionChangeRed(mTvUserName, item.getName().trim(), word, mContext); // 姓名
        } else {
            mTvUserName.setText("暂无数据"); // 姓名
        }

        helper.addOnClickListener(R.id.followup);

        Drawable drawable;
        Random random = new SecureRandom();
        // nextInt(8) gives 0 to 7, so cases 1 to 8 each pick one of eight shapes. The avatar
        // background is drawn again on each bind.
        switch (random.nextInt(8) + 1) {
            case 1:
                drawable = mContext.getResources().getDrawable(R.drawable.shape_44adfc_round_corner_4);
                break;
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
        ivImg.setBackground(drawable);
    }

    public void setWord(String word) {
        this.word = word;
    }
}
