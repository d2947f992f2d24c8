/*
 * Supplies the rows of a VerticalBannerView: each row inflates item_vbv, shows the entity's title,
 * and opens the entity's URL in a web page through UIHelper when tapped.
 */
package com.torvelix.droid.module.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvelix.droid.model.entity.VBVEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.widget.BaseBannerAdapter;
import com.torvelix.droid.widget.VerticalBannerView;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class VBVAdapter extends BaseBannerAdapter<VBVEntity> {

    private List<VBVEntity> mDatas;

    public VBVAdapter(List<VBVEntity> data) {
        super(data);
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // Inflated with no parent, so the layout attributes on the root of item_vbv are not
        // applied at inflation.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vbv, null);
    }

    @Override
    public void setItem(View view, VBVEntity data) {
        TextView tv_vbv_content = view.findViewById(R.id.tv_vbv_content);
        tv_vbv_content.setText(data.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's context is cast to Activity, so the banner must sit in a view tree
                // whose context is an Activity.
                UIHelper.showWebPage((Activity) view.getContext(), new WebEntity("", data.getUrl()));
            }
        });
    }

}
