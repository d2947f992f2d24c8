/*
 * Binds circle posts to item_adapter_hbcricle rows: author, company, text, relative release time,
 * location, and like and comment counts. Each row holds two nested lists. One is a three-column
 * image grid that opens a full-screen pager when tapped. The other is a reply list whose taps open
 * a reply popup or a user profile. The type string set by setType switches rows into a
 * personal-circle mode. The owner handles the share, comment, like, complaint and list buttons
 * through child clicks registered on every bind. The like icon's tint follows getIfThumbCount()
 * through GetTintDrawable.
 */
package com.torvelix.droid.module.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig1;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.entity.HbCricleEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManager;
import com.torvelix.droid.util.core.TimeUtiles;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

public class HbCircleAdapter extends BaseQuickAdapter<HbCricleEntity, BaseViewHolder> {
    /**
     * Defaults to an empty string, so the equals check in convert works before setType is ever
     * called.
     */
    private String type = "";
    public HbCircleAdapter(@Nullable List<HbCricleEntity> data) {
        super(R.layout.item_adapter_hbcricle, data);
    }

    public void setType(String type){
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HbCricleEntity item) {
        // Keeps this holder out of the recycle pool, so the nested adapters and touch listeners
        // attached below stay with this row and are not carried into another item's binding.
        helper.setIsRecyclable(false);
        // getReleaseDate() is treated as seconds and multiplied by 1000L to give milliseconds; the
        // long literal makes the product a long. For example, 90 becomes 90000 ms before the
        // friendly time span is computed.
        helper.setText(R.id.userName, item.getUserName())
                .setText(R.id.companyName, item.getCompanyName())
                .setText(org.angmarch.views.R.id.content, item.getContent())
                .setText(R.id.releaseDate, TimeUtiles.getFriendlyTimeSpanByNow(item.getReleaseDate()*1000L));
        if (ObjectUtils.isNotEmpty(item.getLocation()))
            helper.setText(R.id.location, item.getLocation());
        else
            helper.getView(R.id.location).setVisibility(View.GONE);
        // The like count is written only when it is non-zero, so a zero count leaves whatever text
        // the layout already holds.
        if (item.getThumbCount() != 0)
            helper.setText(R.id.dianzan, "" + item.getThumbCount());
        // The comment count shown is the number of entries in getMessageDtoList(), and it is set
        // only when that list has entries.
        if (ObjectUtils.isNotEmpty(item.getMessageDtoList())&&item.getMessageDtoList().size()!=0)
            helper.setText(R.id.pinglun, "" + item.getMessageDtoList().size());
        // In the "我的圈子" mode the list and complaint buttons are hidden and the my_cricle view is
        // shown instead.
        if(type.equals("我的圈子")){
            helper.getView(R.id.cricle_list).setVisibility(View.GONE);
            helper.getView(R.id.tousu).setVisibility(View.GONE);
            helper.getView(R.id.my_cricle).setVisibility(View.VISIBLE);
        }
        RecyclerView rv_imgs = helper.getView(R.id.imgs);
        if (ObjectUtils.isNotEmpty(item.getImgs())) {
            // A new image adapter is built on each bind and laid out as a grid of 3 columns.
            HbCricleImageAdapter imageAdapter = new HbCricleImageAdapter(item.getImgs());
            rv_imgs.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv_imgs.setAdapter(imageAdapter);

            rv_imgs.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the viewer at the tapped index over a copy of the image list, with
                    // image numbering on and downloading off.
                    PictureConfig1 pictureConfig = new PictureConfig1.Builder()
                            .setListData(new ArrayList<>(imageAdapter.getData()))
                            .setPosition(position)
                            .setIsShowNumber(true)
                            .needDownload(false)
                            .build();
                    ImagePagerActivity.startActivity(mContext, pictureConfig);
                }

            });

        }
        RecyclerView rv_reply = helper.getView(R.id.rv_reply);
        if (ObjectUtils.isNotEmpty(item.getMessageDtoList())) {
            // Replies are shown vertically, one message per row, from the post's own message list.
            MessageDtoAdapter adapter = new MessageDtoAdapter(item.getMessageDtoList());
            rv_reply.setAdapter(adapter);
            rv_reply.setLayoutManager(new LinearLayoutManager(mContext));

            rv_reply.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Shows a popup titled "回复" carrying the post id as a string, the tapped reply
                    // and this row's adapter position. mContext must be a FragmentActivity, or the
                    // cast throws ClassCastException.
                    RxPopupManager.showComment("回复", item.getId() + "", item.getMessageDtoList().get(position),
                            helper.getAdapterPosition())
                            .showFragment(((FragmentActivity) mContext).getSupportFragmentManager(), R.layout.dialog_comment);

                }

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping the reply-target name opens the profile for getReplyUid(), and
                    // tapping the user name opens it for getUid(). Both use the HBCRICLEDETAIL
                    // jump type.
                    int id = view.getId();
                    if (id == R.id.replyUserName) {
                        UIHelper.goProfilePage(mContext, JumpType.HBCRICLEDETAIL,item.getMessageDtoList().get(position).getReplyUid()+"");
                    } else if (id == R.id.userName) {
                        UIHelper.goProfilePage(mContext, JumpType.HBCRICLEDETAIL,item.getMessageDtoList().get(position).getUid()+"");
                    }
                }
            });
        }
        // These five child-click hooks are registered on every bind, in every mode, so the owner's
        // listener can tell the buttons apart by view id.
        helper.addOnClickListener(R.id.zhuanfa);
        helper.addOnClickListener(R.id.pinglun);
        helper.addOnClickListener(R.id.dianzan);
        helper.addOnClickListener(R.id.tousu);
        helper.addOnClickListener(R.id.cricle_list);
        TextView dianzan = helper.getView(R.id.dianzan);
        // A value of 1 tints the icon with color_0d86ff, and any other value uses color_999999.
        // setBounds must come before setCompoundDrawables, because that call draws with the bounds
        // already set.
        if (item.getIfThumbCount() == 1) {
            Drawable drawable = GetTintDrawable(mContext, R.mipmap.ic_dianzan, R.color.color_0d86ff);
            drawable.setBounds(0, 0, 41, 39);//第一0是距左边距离，第二0是距上边距离，41、39分别是宽高
            dianzan.setCompoundDrawables(drawable, null, null, null);//只放左边
        } else {
            Drawable drawable = GetTintDrawable(mContext, R.mipmap.ic_dianzan, R.color.color_999999);
            drawable.setBounds(0, 0, 41, 39);//第一0是距左边距离，第二0是距上边距离，41、39分别是宽高
            dianzan.setCompoundDrawables(drawable, null, null, null);//只放左边
        }
    }
    /**
     * wrap makes the drawable tint-aware, and mutate gives it its own state, so tinting it leaves
     * other drawables from the same resource unchanged. tintClr is a colour resource id that is
     * resolved to a ColorStateList, not a colour value.
     */
    public static Drawable GetTintDrawable(Context context, int resid, int tintClr) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, resid)).mutate();
        DrawableCompat.setTintList(drawable, ContextCompat.getColorStateList(context, tintClr));
        return drawable;
    }
}
