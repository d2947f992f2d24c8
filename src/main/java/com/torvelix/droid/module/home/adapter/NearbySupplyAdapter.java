/*
 * Shows nearby supply entries with the company name, an area and industry line, and a licence
 * image loaded through ImageLoader.disPlayRoundByUrl.
 */
package com.torvelix.droid.module.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.NearbySupplyEntity;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * desc   : 附近供应Adapter
 */
public class NearbySupplyAdapter extends BaseQuickAdapter<NearbySupplyEntity, BaseViewHolder> {


    public NearbySupplyAdapter(@Nullable List<NearbySupplyEntity> data) {
        super(R.layout.item_adapter_nearby_supply, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NearbySupplyEntity item) {
        holder.setText(R.id.companyName, item.getCompanyName())
                .setText(R.id.area_industry, item.getArea() + " | " + item.getIndustry());
        ImageView imageView = holder.getView(R.id.companyLicenseImg);

        ImageLoader.disPlayRoundByUrl(mContext,"http://"+ item.getCompanyLicenseImg(),imageView);
    }
}
