/*
 * Binds a list of bid-win entities into a RecyclerView through BaseQuickAdapter, using two row
 * kinds: advert rows and normal rows. The constructor installs a MultiTypeDelegate that picks each
 * item's type from getAD() and registers one layout per type. convert then branches on the
 * holder's view type. Advert rows load one image from a URL. Normal rows fill in the location,
 * time, title and winning company, highlighting keywords through StringBuilderUtil, and show the
 * money and phone views only when they have something to display.
 */
package com.torvelix.droid.module.expand.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.torvelix.droid.model.entity.BidWinNewListEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class BidWinNewListAdapter extends BaseQuickAdapter<BidWinNewListEntity, BaseViewHolder> {


    private String mWord;

    private Boolean isShowRemind = true;

    public BidWinNewListAdapter(List<BidWinNewListEntity> data) {
        // The layout given to super is the default; the rows actually inflate the layouts
        // registered on the delegate below, keyed by the value getItemType returns.
        super(R.layout.item_adapter_performance_detail, data);
        // The type is decided per item: getAD() true gives BidWinNewListEntity.AD, anything else
        // gives NORMAL, so convert can rely on the holder's view type alone.
        setMultiTypeDelegate(new MultiTypeDelegate<BidWinNewListEntity>() {
            @Override
            protected int getItemType(BidWinNewListEntity bidWinNewListEntity) {
                if (bidWinNewListEntity.getAD()){
                    return BidWinNewListEntity.AD;
                }else {
                    return BidWinNewListEntity.NORMAL;
                }
            }
        });
        // Every value getItemType can return has a layout here, NORMAL to the detail row and AD to
        // the advert row, so any item can be inflated.
        getMultiTypeDelegate().registerItemType(BidWinNewListEntity.NORMAL, R.layout.item_adapter_performance_detail)
                .registerItemType(BidWinNewListEntity.AD, R.layout.item_list_ad1);

    }

    @Override
    protected void convert(BaseViewHolder helper, BidWinNewListEntity item) {
        // Testing the holder's view type rather than the item keeps the branch in step with the
        // layout that was inflated, so the view ids looked up below exist in it.
        if (helper.getItemViewType() == BidWinNewListEntity.AD){
            ImageView imageView = helper.getView(R.id.iv_list_ad);
            // The advert's image address is its AdEntity content string, loaded through the app's
            // ImageLoader with the adapter context.
            ImageLoader.displayByUrl(mContext,item.getAdEntity().getContent(),imageView);
        }else {
            String address = item.getAddress();
            // An empty or null address is replaced by the fixed text "全国". Registering
            // rl_home_colloect as a child click view sends taps on it to the adapter's child click
            // listener instead of the row click.
            helper.setText(R.id.tv_tender_loacl, ObjectUtils.isEmpty(address) ? "全国" : item.getAddress())
                    .setText(R.id.tv_tender_time, item.getCreateTime())
                    .addOnClickListener(R.id.rl_home_colloect);
            // Both visibilities are set on every bind because holders are recycled. INVISIBLE
            // keeps tv_tender_company's space in the layout, and tv_bidwin_company is reused as
            // the title view.
            helper.getView(R.id.tv_tender_company).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_bidwin_company).setVisibility(View.VISIBLE);
            TextView tv_content = helper.getView(R.id.tv_tender_content);
            TextView tv_title = helper.getView(R.id.tv_bidwin_company);
            // The keyword list is used only when it is non-empty and its first entry is not "".
            // For example, ["", "路"] fails the last test, so the single getWord() keyword is used
            // for both the title and the company.
            if (ObjectUtils.isNotEmpty(item.getIkWord()) && item.getIkWord().size() != 0 && !item.getIkWord().get(0).equals("")){
                tv_title.setText(StringBuilderUtil.getHighlightStringAll(item.getNewTitle(),item.getIkWord()));
                tv_content.setText(StringBuilderUtil.getHighlightStringAll(item.getWinCompany(), item.getIkWord()));
            }else {
                tv_title.setText(StringBuilderUtil.getHighlightStringAll(item.getNewTitle(), item.getWord()));
                tv_content.setText(StringBuilderUtil.getHighlightStringAll(item.getWinCompany(), item.getWord()));
            }
            TextView tv_money = helper.getView(R.id.tv_tender_money);
            // Prefixing "" turns whatever getMoney returns into a String. The amounts "0.00万元" and
            // "0万元" count as no amount, and GONE removes the view from the row's layout.
            String money  = "" + item.getMoney();
            if (ObjectUtils.isNotEmpty(money) && !money.equals("0.00万元") && !money.equals("0万元")) {
                tv_money.setVisibility(View.VISIBLE);
                tv_money.setText(money);
            } else {
                tv_money.setVisibility(View.GONE);
            }
            TextView tv_phone = helper.getView(R.id.phone);
            // The phone view is shown only for a non-empty number and is otherwise removed from
            // the layout, so a recycled row never keeps an earlier number.
            if (ObjectUtils.isNotEmpty(item.getWinContactPhone()) && !item.getWinContactPhone().equals("")) {
                tv_phone.setText(item.getWinContactPhone());
                tv_phone.setVisibility(View.VISIBLE);
            }else {
                tv_phone.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        // Only forwards to BaseQuickAdapter, so row clicks behave exactly as in the base class.
        super.setOnItemClickListener(listener);
    }
    /**
     * Colours only the first occurrence of keyword in contenText with color_0d86ff and sets it on
     * textView; for example, "市政道路" with keyword "道路" gives start 2 and end 4. An empty keyword
     * sets the plain text, while a keyword that is not found returns without calling setText,
     * leaving the view's earlier text.
     */
    private void StringInterceptionChangeRed(TextView textView, String contenText, String keyword, Context context){
        //截取到关键字所在位置
        if (ObjectUtils.isNotEmpty(keyword)){
            int start = contenText.indexOf(keyword);
            int end = start + keyword.length();
            // A non-empty keyword makes end at least 1 whenever start is 0 or more, so in practice
            // this exits only when indexOf reports no match.
            if (end == 0 || start == -1) {
                return;
            }
            //创建SpannableStringBuilder
            SpannableStringBuilder style = new SpannableStringBuilder(contenText);
            //设置指定位置文字的颜色
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_0d86ff)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //更新控件的显示内容
            textView.setText(style);
        }else {
            textView.setText(contenText);
        }
    }
}
