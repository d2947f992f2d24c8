/*
 * Binds call-record entries: a one-character avatar, the name and company passed through
 * StringSpecificationUtil, and the creation time formatted as date and time. Clicks on the phone
 * view go to the host through the child-click listener.
 */
package com.torvelix.droid.module.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.MaillistEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 通讯录-拨号记录列表适配器
 */
public class CallRecordsAdapter extends BaseQuickAdapter<MaillistEntity, BaseViewHolder> {
    public CallRecordsAdapter(@Nullable List<MaillistEntity> data) {
        super(R.layout.item_adapter_callrecords, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaillistEntity item) {
        // An empty name shows "暂" in the avatar; otherwise the first character is shown, e.g. a
        // name of "Li Ming" shows "L".
        if (item.getName().equals("")) {
            helper.setText(R.id.fullname, "暂");
        } else {
            helper.setText(R.id.fullname, item.getName().substring(0, 1));
        }
        helper.setText(R.id.name, StringSpecificationUtil.isIllegalData(item.getName()))// 姓名
                .setText(R.id.company, StringSpecificationUtil.isIllegalData(item.getCompany()))  // 单位
                .setText(R.id.time,
                        TimeUtils.millis2String(
                                item.getCreateTime() * 1000L,
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

        helper.addOnClickListener(R.id.phone);
    }
}
