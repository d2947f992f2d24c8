/*
 * Binds a list of built-project entities into advert and normal rows, using the literal type
 * numbers 2 and 1 rather than named constants. Normal rows show the publish time, a location that
 * falls back to "其他地区" for blank or dash values, a project name highlighted with the item's word,
 * and a code view that is removed when the code name is blank.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.BuiltEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class BuiltAdapter extends BaseQuickAdapter<BuiltEntity, BaseViewHolder> {
    public BuiltAdapter(List<BuiltEntity> data) {
        // No default layout is given, so every row's layout comes from the types registered on the
        // delegate below.
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<BuiltEntity>() {
            @Override
            protected int getItemType(BuiltEntity builtEntity) {
                if (builtEntity.getAD()){
                    // These numbers must match the registrations below and the == 2 check in
                    // convert.
                    return 2;
                }else {
                    return 1;
                }
            }
        });
        getMultiTypeDelegate().registerItemType(1, R.layout.item_built)
                .registerItemType(2, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BuiltEntity item) {
        if (helper.getItemViewType() == 2){
            ImageView imageView = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext,item.getAdEntity().getContent(),imageView);
        }else {
            helper.setText(R.id.tv_tender_time, item.getPubTime());
            TextView tv_content = helper.getView(R.id.tv_tender_content);
            TextView tv_local = helper.getView(R.id.tv_tender_loacl);
            TextView codeView= helper.getView(R.id.tv_tender_code);
            // "", a single space and "-" all count as no area. Any other value is shown as it is,
            // including other whitespace.
            if (item.getAreaInfo().equals("") || item.getAreaInfo().equals(" ") || item.getAreaInfo().equals("-")){
                tv_local.setText("其他地区");
            }else {
                tv_local.setText(item.getAreaInfo());
            }
            if (ObjectUtils.isNotEmpty(item.getWord())){
                // The name is trimmed only on the highlighting path; the plain path below shows it
                // untrimmed.
                StringBuilderUtil.StringInterceptionChangeRed(tv_content,item.getProjectName().trim(),item.getWord(),mContext);
            }else {
                tv_content.setText(item.getProjectName());
            }
            // Trimming before the emptiness check means an all-space code name hides the view,
            // while the text that is shown keeps its original spacing.
            if (ObjectUtils.isNotEmpty(item.getCodeName().trim())){
                codeView.setText(item.getCodeName());
                codeView.setVisibility(View.VISIBLE);
            }else {
                codeView.setVisibility(View.GONE);
            }
        }

    }

}
