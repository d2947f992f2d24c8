/*
 * Renders one opponent activity row by checking the item's optional change records in a fixed
 * priority order and showing only the first one that is non-empty. Each row has three badge views
 * (tips, warning, goodNews), and each branch shows exactly one of them. Business changes get tips,
 * legal and penalty records get warning, and every other record type gets goodNews. Each branch
 * then writes an HTML-formatted line into the shared text view, with the highlighted part in a
 * blue font. Every branch except the business one also attaches a click listener that opens a
 * UIHelper page for that record. Some records are opened by id or md5, and others by the company
 * name.
 */
package com.torvelix.droid.module.expand.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.entity.OpponentDetailEntity2;
import com.torvelix.droid.model.entity.OpponentDetailItemEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class OpponentActivityDetailAdapter1 extends BaseQuickAdapter<OpponentDetailEntity2, BaseViewHolder> {

    List<OpponentDetailItemEntity> detailItemEntity = null;

    public OpponentActivityDetailAdapter1(List<OpponentDetailEntity2> data) {
        super(R.layout.item_opponent_activity_detail1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OpponentDetailEntity2 item) {
        // The branches below set click listeners only for some record types. When no field
        // matches, they change nothing below the name and time. A reused holder could therefore
        // keep an earlier row's listener or badges, so this row's holder is kept out of recycling.
        holder.setIsRecyclable(false);
        holder.setText(R.id.tv_opponent_name, item.getCompany())
                .setText(R.id.tv_opponent_time, item.getTime());

        // The three badge views are mutually exclusive. Every matching branch sets all three
        // visibilities explicitly, so no badge from an earlier assignment survives.
        TextView warning = holder.getView(R.id.warning);
        TextView goodNews = holder.getView(R.id.goodnews);
        TextView tips = holder.getView(R.id.tips);
        TextView warningText = holder.getView(R.id.tv_opponent_warning);

        // 工商信息
        if (ObjectUtils.isNotEmpty(item.getBusiness())) {
            // Business changes are the only case that uses the tips badge. No click listener is
            // attached here.
            tips.setVisibility(View.VISIBLE);
            warning.setVisibility(View.GONE);
            goodNews.setVisibility(View.GONE);
            warningText.setVisibility(View.VISIBLE);
            // The change type is wrapped in a blue font tag after a fixed label, and Html.fromHtml
            // turns the markup into styled text for the TextView.
            warningText.setText(Html.fromHtml("工商信息有变动:" + "<font color='#306ee5'>" + item.getBusiness().getChange_type() + "</font>"));
        }

        // 中标
        else if (ObjectUtils.isNotEmpty(item.getWinBid())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.GONE);
            goodNews.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(Html.fromHtml("新增中标项目:" + "<font color='#306ee5'>" + item.getWinBid().getTitle() + "</font>"));
            // The numeric id is turned into a String by concatenating it with an empty string. The
            // title is passed along for the detail page.
            warningText.setOnClickListener(v -> {
                UIHelper.showBidDetailPage(mContext, item.getWinBid().getId() + "", item.getWinBid().getTitle());
            });
        }

        // 投标
        else if (ObjectUtils.isNotEmpty(item.getTender())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.GONE);
            goodNews.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(Html.fromHtml("新增投标项目:" + "<font color='#306ee5'>" + item.getTender().getTitle() + "</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.showBidDetailPage(mContext, item.getTender().getId()+"",item.getTender().getTitle());
            });
        }

        // 招标
        else if (ObjectUtils.isNotEmpty(item.getBid())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.GONE);
            goodNews.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(Html.fromHtml("新增招标项目:" + "<font color='#306ee5'>" + item.getBid().getTitle() + "</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.showBidDetailPage(mContext, item.getBid().getId()+"",item.getBid().getTitle());
            });
        }

        //裁判文书
        else if (ObjectUtils.isNotEmpty(item.getJudicial())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.VISIBLE);
            goodNews.setVisibility(View.GONE);
            warningText.setVisibility(View.VISIBLE);
            // A case label is placed inside the blue span before the case name, so both appear
            // highlighted.
            warningText.setText(Html.fromHtml("新增裁判文书:" + "<font color='#306ee5'>" + "案由:" + item.getJudicial().getCase_name() + "</font>"));
            warningText.setOnClickListener(v -> {
                // Opens the judgment detail query page by record id.
                UIHelper.goQueryPage(mContext, JumpType.JUDGMENTDETAIL, item.getJudicial().getId() + "");
            });
        }

        //开庭公告
        else if (ObjectUtils.isNotEmpty(item.getNoticeOfCourt())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.VISIBLE);
            goodNews.setVisibility(View.GONE);
            warningText.setVisibility(View.VISIBLE);
            // The text shown after the case label comes from getCompanyX of the court notice.
            warningText.setText(Html.fromHtml("新增开庭公告:" + "<font color='#306ee5'>" + "案由:" + item.getNoticeOfCourt().getCompanyX() + "</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.goQueryPage(mContext, JumpType.NOTICEDETAIL, item.getNoticeOfCourt().getId() + "");
            });
        }

        //专利信息变动
        else if (ObjectUtils.isNotEmpty(item.getPatent())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.GONE);
            goodNews.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(Html.fromHtml("<font color='#306ee5'>专利信息有变动</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.goQueryChildPage(mContext, JumpType.FIRM_PATENT, item.getCompany());
            });

        }

        //网站备案变动
        else if (ObjectUtils.isNotEmpty(item.getWebsite())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.GONE);
            goodNews.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(Html.fromHtml("<font color='#306ee5'>网站备案有变动</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.goQueryChildPage(mContext, JumpType.FIRM_SITES, item.getCompany());
            });
        }

        //建造师
        else if (ObjectUtils.isNotEmpty(item.getArchitect())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.GONE);
            goodNews.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(Html.fromHtml("新增建造师:"+"<font color='#306ee5'>"+item.getArchitect().getName()+"</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.goQueryPage(mContext, JumpType.STAFFDETAIL, item.getArchitect().getMd5() + "");
            });
        }

        //招聘
        else if (ObjectUtils.isNotEmpty(item.getRecruit())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.GONE);
            goodNews.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(Html.fromHtml("<font color='#306ee5'>招聘信息有变动</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.goQueryChildPage(mContext, JumpType.FIRM_RECRUIT, item.getCompany());
            });

        }

        //融资
        else if (ObjectUtils.isNotEmpty(item.getFinancing())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.GONE);
            goodNews.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(Html.fromHtml("<font color='#306ee5'>融资历史有变动</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.goQueryChildPage(mContext, JumpType.FIRM_FINANCE, item.getCompany());
            });

        }

        //商标信息
        else if (ObjectUtils.isNotEmpty(item.getTrademarkInformation())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.GONE);
            goodNews.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.VISIBLE);
            // The brand name is the highlighted value. The click passes the trademark id to
            // goQueryChildPage.
            warningText.setText(Html.fromHtml("新增商标信息:" + "<font color='#306ee5'>" + item.getTrademarkInformation().getBrand_name() + "</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.goQueryChildPage(mContext, JumpType.FIRM_BANKRUPTCY_DETAIL, item.getTrademarkInformation().getId() + "");
            });
        }

        //软件著作
        else if (ObjectUtils.isNotEmpty(item.getSoftware())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.GONE);
            goodNews.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(Html.fromHtml("<font color='#306ee5'>软件著作权有变动</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.goQueryChildPage(mContext, JumpType.FIRM_SOFTWARE, item.getCompany());
            });
        }

        //经营异常
        else if (ObjectUtils.isNotEmpty(item.getAbnormalOperation())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.VISIBLE);
            goodNews.setVisibility(View.GONE);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(Html.fromHtml("新增经营异常:" + "<font color='#306ee5'>" + "案由:" + item.getAbnormalOperation().getReason_included() + "</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.showDatabaseDetail(mContext, JumpType.DATABASE_ABNORMAL, item.getAbnormalOperation().getMd5() + "");
            });
        }

        //法院公告
        else if (ObjectUtils.isNotEmpty(item.getCourtOfJustice())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.VISIBLE);
            goodNews.setVisibility(View.GONE);
            warningText.setVisibility(View.VISIBLE);
            // Court announcements also display getCompanyX after the case label, the same as court
            // notices.
            warningText.setText(Html.fromHtml("新增法院公告:" + "<font color='#306ee5'>" + "案由:" + item.getCourtOfJustice().getCompanyX() + "</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.goQueryPage(mContext, JumpType.FIRM_COURT_DETAIL, item.getCourtOfJustice().getId() + "");
            });
        }

        //行政处罚
        else if (ObjectUtils.isNotEmpty(item.getAdministrativePenalize())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.VISIBLE);
            goodNews.setVisibility(View.GONE);
            warningText.setVisibility(View.VISIBLE);
            // The penalty name is passed through StringSpecificationUtil.isIllegalData before
            // being placed in the HTML.
            warningText.setText(Html.fromHtml("新增行政处罚:" + "<font color='#306ee5'>" + "案由:" + StringSpecificationUtil.isIllegalData(item.getAdministrativePenalize().getName()) + "</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.goQueryPage(mContext, JumpType.FIRM_PUNISH_DETAIL, item.getAdministrativePenalize().getId() + "");
            });
        }

        //税务违法
        else if (ObjectUtils.isNotEmpty(item.getTaxRevenueViolation())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.VISIBLE);
            goodNews.setVisibility(View.GONE);
            warningText.setVisibility(View.VISIBLE);
            // For tax violations, the nature of the violation is the highlighted text. The click
            // opens the tax violation detail by id.
            warningText.setText(Html.fromHtml("新增税务违法:" + "<font color='#306ee5'>" + "案由:" + item.getTaxRevenueViolation().getNature() + "</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.goQueryPage(mContext, JumpType.FIRM_TAX_VIOLATION_DETAIL, item.getTaxRevenueViolation().getId() + "");
            });
        }

        //破产公告
        else if (ObjectUtils.isNotEmpty(item.getBrokeNotice())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.VISIBLE);
            goodNews.setVisibility(View.GONE);
            warningText.setVisibility(View.VISIBLE);
            // Bankruptcy notices show their title after the case label and open the bankruptcy
            // detail by id.
            warningText.setText(Html.fromHtml("新增破产公告:" + "<font color='#306ee5'>" + "案由:" + item.getBrokeNotice().getTitle() + "</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.goQueryPage(mContext, JumpType.FIRM_BANKRUPTCY_DETAIL, item.getBrokeNotice().getId() + "");
            });
        }

        //生产许可证
        else if (ObjectUtils.isNotEmpty(item.getProduction())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.GONE);
            goodNews.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(Html.fromHtml("<font color='#306ee5'>生产许可证有变动</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.goQueryChildPage(mContext, JumpType.FIRM_PRODUCTION_LICENSE, item.getCompany());
            });
        }

        //进出口信用
        else if (ObjectUtils.isNotEmpty(item.getImportExport())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.GONE);
            goodNews.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(Html.fromHtml("<font color='#306ee5'>进出口信用有变动</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.goQueryChildPage(mContext, JumpType.FIRM_CREDIT, item.getCompany());
            });

        }

        //资质证书
        else if (ObjectUtils.isNotEmpty(item.getCertificate())) {
            tips.setVisibility(View.GONE);
            warning.setVisibility(View.GONE);
            goodNews.setVisibility(View.VISIBLE);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(Html.fromHtml("<font color='#306ee5'>资质证书有变动</font>"));
            warningText.setOnClickListener(v -> {
                UIHelper.goQueryChildPage(mContext, JumpType.FIRM_APTITUDE, item.getCompany());
            });

        }
    }
}
