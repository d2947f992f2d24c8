/*
 * Lists PersonalEnity menu rows in one of three layouts chosen per item: a row with an info text,
 * a row with a count, or a plain row. A MultiTypeDelegate maps each item to a type, the types are
 * registered against layouts, and convert fills the shared title and icon plus the extra view of
 * that type.
 */
package com.torvelix.droid.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.PersonalEnity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class PersonalSubAdapter extends BaseQuickAdapter<PersonalEnity, BaseViewHolder> {
    /**
     * These three values are both the delegate's return codes and the view types registered with
     * layouts below, so the cases in convert's switch must match them.
     */
    private final int NORMAL = 1;
    private final int INFO = 2;
    private final int NUM = 3;


    public PersonalSubAdapter(@Nullable List<PersonalEnity> data) {
        super(data);
        //关联代理
        setMultiTypeDelegate(new MultiTypeDelegate<PersonalEnity>() {
            @Override
            protected int getItemType(PersonalEnity personalEnity) {
                // The checks run in order, so a non-empty info wins even when a count is set, and
                // otherwise any count string other than "0" gives NUM. For example, info "" with
                // count "5" gives NUM, and info "abc" with count "5" gives INFO. getCustomNum must
                // be non-null whenever info is empty, since equals is called on it.
                if (ObjectUtils.isNotEmpty(personalEnity.getInfo())) {
                    return INFO;
                } else if (!personalEnity.getCustomNum().equals("0")) {
                    return NUM;
                } else {
                    return NORMAL;
                }
            }
        });

        //注册
        getMultiTypeDelegate()
                .registerItemType(NORMAL, R.layout.item_personal)
                .registerItemType(INFO, R.layout.item_personal_with_text)
                .registerItemType(NUM, R.layout.item_personal_with_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalEnity item) {
        // The view type comes from the delegate above, so each case reads only views present in
        // the layout registered for that type.
        switch (helper.getItemViewType()) {
            case NORMAL:
                TextView tv_normal = helper.getView(R.id.tv_personal_name);
                tv_normal.setText(item.getTitle());
                helper.setImageDrawable(R.id.iv_personal_icon, mContext.getResources().getDrawable(item.getmResId()));
                break;
            case INFO:
                TextView tv_info = helper.getView(R.id.tv_personal_name);
                tv_info.setText(item.getTitle());
                helper.setImageDrawable(R.id.iv_personal_icon, mContext.getResources().getDrawable(item.getmResId()));
                helper.setText(R.id.tv_personal_info, item.getInfo());
                break;
            case NUM:
                TextView tv_code = helper.getView(R.id.tv_personal_name);
                tv_code.setText(item.getTitle());
                helper.setImageDrawable(R.id.iv_personal_icon, mContext.getResources().getDrawable(item.getmResId()));
                TextView textView = helper.getView(R.id.tv_custom_num);
                //数量为0时隐藏数量，否则显示出来
                if (item.getCustomNum().equals("0")) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setText(item.getCustomNum());
                    textView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
