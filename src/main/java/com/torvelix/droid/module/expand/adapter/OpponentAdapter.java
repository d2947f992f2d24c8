/*
 * Lists opponent companies in a draggable list that mixes regular company rows with advertisement
 * rows. A MultiTypeDelegate picks each row's layout from the item's ad flag. Row spacing is
 * handled by the nested item decoration.
 */
package com.torvelix.droid.module.expand.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.OpponentEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class OpponentAdapter extends BaseItemDraggableAdapter<OpponentEntity.DataBean, BaseViewHolder> {

    public OpponentAdapter(List<OpponentEntity.DataBean> data) {
        super(data);
        // The type depends only on getAD(): true maps to 2 (ad layout) and false maps to 1
        // (company layout).
        setMultiTypeDelegate(new MultiTypeDelegate<OpponentEntity.DataBean>() {
            @Override
            protected int getItemType(OpponentEntity.DataBean entity) {
                if (entity.getAD()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        // Type numbers here must match those returned by getItemType and checked in convert.
        // Otherwise a row would bind views that its layout lacks.
        getMultiTypeDelegate().registerItemType(1, R.layout.item_opponent)
                .registerItemType(2, R.layout.item_list_ad1);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpponentEntity.DataBean item) {
        //广告类型
        if (helper.getItemViewType() == 2) {
            ImageView imAd = helper.getView(R.id.iv_list_ad);
            ImageLoader.displayByUrl(mContext, item.getAdEntity().getContent(), imAd);
        } else {
            helper.setText(R.id.tv_opponent_name, item.getCompanyName())
                    .setText(R.id.tv_opponent_news, StringSpecificationUtil.isIllegalData(item.getNoticeType()))
                    .setText(R.id.tv_opponent_time, item.getCreateTime());
            ImageView imageView = helper.getView(R.id.iv_opponent_icon);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_company_default)
                    .error(R.mipmap.ic_company_default);
            Glide.with(mContext).load(item.getLogo()).apply(options).into(imageView);
        }

    }

    /**
     * ItemDecoration
     */
    public static class AbSpacesItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * The gap in pixels is applied on the bottom of every row and on the top of every row
         * except the first.
         */
        private int space;

        public AbSpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            // For example, with space 10 the first row gets top 0 and bottom 10, and later rows
            // get top 10 and bottom 10. This gives 20 between neighbouring rows.
            outRect.bottom = space;
            if (parent.getChildAdapterPosition(view) != 0)
                outRect.top = space;
        }
    }
}
