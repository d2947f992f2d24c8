/*
 * Binds product rows. The first goods image is loaded with rounded corners, a top badge and a
 * sale-status icon are chosen from integer fields, the name is highlighted against the item's
 * keyword, and price, creation date and traffic are filled in. Each bind first clears the previous
 * Glide request and background so a recycled row cannot show another item's picture.
 */
package com.torvelix.droid.module.home.adapter;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.OptimizationEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.mengdie.zhaobiao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * desc   : 优选商品Adapter
 */
public class OptimizationAdapter extends BaseQuickAdapter<OptimizationEntity, BaseViewHolder> {


    public OptimizationAdapter(@Nullable List<OptimizationEntity> data) {
        super(R.layout.item_adapter_optimization, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OptimizationEntity item) {
        ImageView image = holder.getView(R.id.goodsImg);
        // Clearing cancels any request still running for this reused view; otherwise a late load
        // from the previous item could land in this row.
        Glide.with(mContext).clear(image);
        // The background is reset as well, because items without images skip the load and would
        // otherwise keep the last picture.
        image.setBackground(null);
        if (ObjectUtils.isNotEmpty(item.getGoodsImg())) {
            // Only the first image in the list is loaded.
            if (item.getGoodsImg().size() != 0){
                // The corner radius is 5 dp, converted to pixels with TagFlowLayout.dip2px for the
                // current context.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(TagFlowLayout.dip2px(mContext, 5)));
                // The load is bound to the view; the image reaches the row only
                // through onResourceReady, which sets it as the background, not the source.
                Glide.with(mContext)
                        .load(item.getGoodsImg().get(0))
                        .apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                // Returning false lets Glide carry out its normal failure handling
                                // on the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                image.setBackground(drawable);
                                // Returning true stops Glide from also setting the image
                                // as the view's source.
                                return true;
                            }
                        })
                        .into(image);
            }
        }
        // Only ifTopGood == 1 shows the badge; any other value hides it.
        if (item.getIfTopGood() == 1){
            holder.getView(R.id.ifTopGood).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.ifTopGood).setVisibility(View.GONE);
        }
        // 销售的状态
        ImageView status = holder.getView(R.id.status);
        // Made visible first because a recycled row may have been hidden by the last branch below.
        status.setVisibility(View.VISIBLE);
        // Status 1 shows ic_yushou, 0 or 2 shows ic_type_shoumai, 3 shows ic_tingshou, and any
        // other value hides the icon.
        if (item.getStatus() == 1){
            status.setImageResource(R.mipmap.ic_yushou);
        }else if (item.getStatus() == 2 || item.getStatus() == 0){
            status.setImageResource(R.mipmap.ic_type_shoumai);
        }else if (item.getStatus() == 3){
            status.setImageResource(R.mipmap.ic_tingshou);
        }else {
            status.setVisibility(View.GONE);
        }

        TextView goodsName = holder.getView(R.id.goodsName);
        // With a keyword, StringBuilderUtil.getHighlightStringAll builds the styled name;
        // otherwise the plain name is shown.
        if (ObjectUtils.isNotEmpty(item.getKeyWord())) {  // 高亮显示
            goodsName.setText(StringBuilderUtil
                    .getHighlightStringAll(item.getGoodsName(), item.getKeyWord()));
        } else {
            goodsName.setText(item.getGoodsName());
        }
        String format = "yyyy-MM-dd"; // 自定义时间格式
        // createTime is in seconds; multiplying by 1000L gives milliseconds, which are then
        // formatted as yyyy-MM-dd.
        String time = TimeUtils.millis2String(item.getCreateTime() * 1000L, new SimpleDateFormat(format));
        // Traffic follows the fixed prefix "浏览", so 15 displays as "浏览15".
        holder.setText(R.id.goodsPrice, item.getGoodsPrice())
                .setText(R.id.createTime, time)
                .setText(R.id.traffic, "浏览"+item.getTraffic());


    }

    /**
     * drawable转Bitmap
     * @param drawable 要被转位图的drawable
     * @return  返回转好的Bitmap
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        //取drawable的颜色格式
        Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Config.ARGB_8888
                : Config.RGB_565;
        // 建立对应的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        //把drawable内容画到画布中
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;

    }
}
