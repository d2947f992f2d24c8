/*
 * Binds address-book contacts: a one-character avatar, the name and company, how many times the
 * contact was called, and a mark label whose selected state drives its styling. Clicks on the
 * phone and mark views go to the host.
 */
package com.torvelix.droid.module.home.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.MaillistEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 通讯录-联系人列表的适配器
 */
public class ContactPersonAdapter extends BaseQuickAdapter<MaillistEntity, BaseViewHolder> {
    public ContactPersonAdapter(@Nullable List<MaillistEntity> data) {
        super(R.layout.item_adapter_contact_person, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaillistEntity item) {
        // An empty name gives the avatar "暂"; otherwise the avatar shows the name's first
        // character.
        if (item.getName().equals("")) {
            helper.setText(R.id.fullname, "暂");
        } else {
            helper.setText(R.id.fullname, item.getName().substring(0, 1));
        }

        helper.setText(R.id.name, StringSpecificationUtil.isIllegalData(item.getName()))
                .setText(R.id.company, StringSpecificationUtil.isIllegalData(item.getCompany()))
                .setText(R.id.call, Html.fromHtml("已联系了<font color='" + "#fe7124" + "'>" + item.getCallCount() + "</font>次"));

        TextView status = helper.getView(R.id.status);
        // The label is selected only for a non-empty mark other than the default "标记".
        if (ObjectUtils.isNotEmpty(item.getMark()) && !item.getMark().equals("标记")) {
            status.setSelected(true);
        } else {
            status.setSelected(false);
        }
        status.setText(item.getMark());

        helper.addOnClickListener(R.id.phone);
        helper.addOnClickListener(R.id.status);
    }
}
