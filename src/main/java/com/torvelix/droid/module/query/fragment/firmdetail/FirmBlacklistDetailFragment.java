/*
 * Shows one blacklist record whose detail fields arrive as a JSON string inside a serialized list
 * entity. getInstance stores the entity in the arguments. initBundle reads it back, initView shows
 * its category string and parses its info JSON into a BlackListDetailEntity, and loadData matches
 * the category against four fixed strings. For the matching category, loadData reveals one of four
 * sections, looks up that section's text views through getView_ and fills them. So balcklistEntity
 * must be set before initView, and entity before loadData; a category that matches none of the
 * strings reveals no section.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.helper.Convert;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.BlackListDetailEntity;
import com.torvelix.droid.model.entity.FirmBlacklistEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.io.Serializable;

public class FirmBlacklistDetailFragment extends BaseTitleFragment {
    /*
     * 失信被执行人（法人）
     * */
    private TextView company;
    /**
     * These views are not bound by ButterKnife; getView_ looks them up only inside the revealed
     * section, so views of the other sections stay null. qymc, tyshxydm, zzjgdm, ah, sf and source
     * are shared by several sections and point at whichever section was looked up last.
     */
    private TextView gsid;
    private TextView court_name;
    private TextView area_name;
    private TextView gist_cid;
    private TextView case_code;
    private TextView gist_unit;
    private TextView duty;
    private TextView performance;
    private TextView disreput_type_name;
    private TextView publish_date;
    private TextView performed_part;
    private TextView unperform_part;
    private TextView source;

    private TextView qymc;

    private TextView tyshxydm;

    private TextView zzjgdm;

    private TextView fddbr;

    private TextView frdb;

    private TextView ah;

    private TextView jkptmc;

    private TextView pjzcjg;

    private TextView zm;

    private TextView sf;

    private TextView zxfy;

    private TextView lryy;
    private TextView tv_lryy;

    /**
     * Parsed from balcklistEntity's info JSON in initView; holds the detail fields that every
     * branch of loadData reads.
     */
    private BlackListDetailEntity entity;
    /**
     * The list item passed through the arguments; supplies the category string and, for the first
     * category, the company and gsid values.
     */
    private FirmBlacklistEntity balcklistEntity;

    /**
     * Shows the raw category string of the record.
     */
    @BindView(R.id.xxtype)
    TextView xxtype;

    /**
     * sub1 to sub4 are the four section containers, one per category group in loadData; only the
     * matching one is made visible.
     */
    @BindView(R.id.sub1)
    View sub1;
    @BindView(R.id.sub2)
    View sub2;
    @BindView(R.id.sub3)
    View sub3;
    @BindView(R.id.sub4)
    View sub4;

    /**
     * The argument is cast to FirmBlacklistEntity in initBundle, so any other Serializable type
     * fails there with a ClassCastException.
     */
    public static FirmBlacklistDetailFragment getInstance(Serializable entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", entity);
        FirmBlacklistDetailFragment fragment = new FirmBlacklistDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_detail_blacklist;
    }


    /**
     * Reads the entity only when ObjectUtils reports the arguments as non-empty; otherwise
     * balcklistEntity stays null.
     */
    @Override
    protected void initBundle(Bundle args) {
        super.initBundle(args);
        if (ObjectUtils.isNotEmpty(args)) {
            balcklistEntity = (FirmBlacklistEntity) args.getSerializable("entity");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("黑名单详情");
        // Needs balcklistEntity already set by initBundle, because it is dereferenced here and
        // below.
        xxtype.setText(balcklistEntity.getXxtype());
        // Parsing here rather than in loadData means every branch of loadData can read entity
        // without parsing again.
        entity = Convert.fromJson(balcklistEntity.getInfo(), BlackListDetailEntity.class);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Each branch first calls getView_ with its section, because the text views it fills are
        // null until that lookup runs.
        if (balcklistEntity.getXxtype().equals("失信被执行人（法人）")) {
            getView_(sub1);
            // company and gsid come from the list entity, while the remaining rows come from the
            // parsed detail; isIllegalData wraps each value before display.
            company.setText(StringSpecificationUtil.isIllegalData(balcklistEntity.getCompany()));
            gsid.setText(StringSpecificationUtil.isIllegalData(balcklistEntity.getGsid()));
            court_name.setText(StringSpecificationUtil.isIllegalData(entity.getCourt_name()));
            area_name.setText(StringSpecificationUtil.isIllegalData(entity.getArea_name()));
            gist_cid.setText(StringSpecificationUtil.isIllegalData(entity.getGist_cid()));
            case_code.setText(StringSpecificationUtil.isIllegalData(entity.getCase_code()));
            gist_unit.setText(StringSpecificationUtil.isIllegalData(entity.getGist_unit()));
            duty.setText(StringSpecificationUtil.isIllegalData(entity.getDuty()));
            performance.setText(StringSpecificationUtil.isIllegalData(entity.getPerformance()));
            disreput_type_name.setText(StringSpecificationUtil.isIllegalData(entity.getDisreput_type_name()));
            publish_date.setText(StringSpecificationUtil.isIllegalData(entity.getPublish_date()));
            performed_part.setText(StringSpecificationUtil.isIllegalData(entity.getPerformed_part()));
            unperform_part.setText(StringSpecificationUtil.isIllegalData(entity.getUnperform_part()));
            // In this section the source row shows the registration date from the detail.
            source.setText(StringSpecificationUtil.isIllegalData(entity.getReg_date()));
        } else if (balcklistEntity.getXxtype().equals("涉金融领域恶意逃废债借款人")) {
            getView_(sub2);
            qymc.setText(StringSpecificationUtil.isIllegalData(entity.getQymc()));
            tyshxydm.setText(StringSpecificationUtil.isIllegalData(entity.getTyshxydm()));
            zzjgdm.setText(StringSpecificationUtil.isIllegalData(entity.getZzjgdm()));
            ah.setText(StringSpecificationUtil.isIllegalData(entity.getAh()));
            jkptmc.setText(StringSpecificationUtil.isIllegalData(entity.getJkptmc()));
            sf.setText(StringSpecificationUtil.isIllegalData(entity.getSf()));
            // The other three sections show a fixed placeholder string in the source row instead
            // of a detail value.
            source.setText("暂无数据");
        } else if (balcklistEntity.getXxtype().equals("涉金融领域非法集资企业")
                || balcklistEntity.getXxtype().equals("涉金融领域其他严重违法企业")) {
            // The two categories handled here share one section with the same set of rows.
            getView_(sub3);
            qymc.setText(StringSpecificationUtil.isIllegalData(entity.getQymc()));
            tyshxydm.setText(StringSpecificationUtil.isIllegalData(entity.getTyshxydm()));
            zzjgdm.setText(StringSpecificationUtil.isIllegalData(entity.getZzjgdm()));
            fddbr.setText(StringSpecificationUtil.isIllegalData(entity.getFddbr()));
            ah.setText(StringSpecificationUtil.isIllegalData(entity.getAh()));
            zm.setText(StringSpecificationUtil.isIllegalData(entity.getZm()));
            pjzcjg.setText(StringSpecificationUtil.isIllegalData(entity.getPjzcjg()));
            sf.setText(StringSpecificationUtil.isIllegalData(entity.getSf()));
            source.setText("暂无数据");
        } else if (balcklistEntity.getXxtype().equals("涉金融领域严重失信PEVC企业") ||
                balcklistEntity.getXxtype().equals("涉金融领域严重失信债务人")) {
            // The two categories handled here share one section. The debtor category hides the
            // lryy row and its label, and the fill below is skipped for it.
            getView_(sub4);
            if (balcklistEntity.getXxtype().equals("涉金融领域严重失信债务人")) {
                tv_lryy.setVisibility(View.GONE);
                lryy.setVisibility(View.GONE);
            }
            qymc.setText(StringSpecificationUtil.isIllegalData(entity.getQymc()));
            tyshxydm.setText(StringSpecificationUtil.isIllegalData(entity.getTyshxydm()));
            zzjgdm.setText(StringSpecificationUtil.isIllegalData(entity.getZzjgdm()));
            frdb.setText(StringSpecificationUtil.isIllegalData(entity.getFrdb()));
            ah.setText(StringSpecificationUtil.isIllegalData(entity.getAh()));
            // Only the non-debtor category fills lryy, matching the row that stays visible.
            if (!balcklistEntity.getXxtype().equals("涉金融领域严重失信债务人")) {
                lryy.setText(StringSpecificationUtil.isIllegalData(entity.getLryy()));
            }
            zxfy.setText(StringSpecificationUtil.isIllegalData(entity.getZxfy()));
            sf.setText(StringSpecificationUtil.isIllegalData(entity.getSf()));
            source.setText("暂无数据");
        }
    }

    /**
     * Makes the given section visible, then looks up its rows with view.findViewById. Because the
     * search covers only that section's subtree, identical ids in different sections resolve to
     * the revealed section's own copies. A view whose id is not one of the four sections is only
     * made visible and assigns no fields.
     */
    private void getView_(View view) {
        view.setVisibility(View.VISIBLE);
        switch (view.getId()) {
            case R.id.sub1:
                company = view.findViewById(R.id.company);
                gsid = view.findViewById(R.id.gsid);
                court_name = view.findViewById(R.id.court_name);
                area_name = view.findViewById(R.id.area_name);
                gist_cid = view.findViewById(R.id.gist_cid);
                case_code = view.findViewById(R.id.case_code);
                gist_unit = view.findViewById(R.id.gist_unit);
                duty = view.findViewById(R.id.duty);
                performance = view.findViewById(R.id.performance);
                disreput_type_name = view.findViewById(R.id.disreput_type_name);
                publish_date = view.findViewById(R.id.publish_date);
                performed_part = view.findViewById(R.id.performed_part);
                unperform_part = view.findViewById(R.id.unperform_part);
                source = view.findViewById(R.id.source);
                break;
            case R.id.sub2:
                qymc = view.findViewById(R.id.qymc);
                tyshxydm = view.findViewById(R.id.tyshxydm);
                zzjgdm = view.findViewById(R.id.zzjgdm);
                ah = view.findViewById(R.id.ah);
                jkptmc = view.findViewById(R.id.jkptmc);
                sf = view.findViewById(R.id.sf);
                source = view.findViewById(R.id.source);
                break;
            case R.id.sub3:
                qymc = view.findViewById(R.id.qymc);
                tyshxydm = view.findViewById(R.id.tyshxydm);
                zzjgdm = view.findViewById(R.id.zzjgdm);
                fddbr = view.findViewById(R.id.fddbr);
                ah = view.findViewById(R.id.ah);
                zm = view.findViewById(R.id.zm);
                pjzcjg = view.findViewById(R.id.pjzcjg);
                sf = view.findViewById(R.id.sf);
                source = view.findViewById(R.id.source);
                break;
            case R.id.sub4:
                qymc = view.findViewById(R.id.qymc);
                tyshxydm = view.findViewById(R.id.tyshxydm);
                zzjgdm = view.findViewById(R.id.zzjgdm);
                frdb = view.findViewById(R.id.frdb);
                ah = view.findViewById(R.id.ah);
                tv_lryy = view.findViewById(R.id.tv_lryy);
                lryy = view.findViewById(R.id.lryy);
                zxfy = view.findViewById(R.id.zxfy);
                sf = view.findViewById(R.id.sf);
                source = view.findViewById(R.id.source);
                break;
        }
    }
}
