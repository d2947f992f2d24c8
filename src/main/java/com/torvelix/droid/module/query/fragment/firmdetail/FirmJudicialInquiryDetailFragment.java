/*
 * Shows one judicial inquiry and valuation record that the caller passes in as a Serializable.
 * Nothing is fetched. getInstance stores the record under the key "entity", and initBundle reads
 * it back into the entity field. loadData then copies five of its text fields into the bound
 * TextViews. If no record arrives, the views keep whatever text the layout gives them.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.FirmJudicialInquiryEntity;
import com.mengdie.zhaobiao.R;

import java.io.Serializable;

public class FirmJudicialInquiryDetailFragment extends BaseTitleFragment {
    @BindView(R.id.caseNumber)
    TextView caseNumber;
    @BindView(R.id.primaryClassificationName)
    TextView primaryClassificationName;
    @BindView(R.id.assType)
    TextView assType;
    @BindView(R.id.subjectName)
    TextView subjectName;
    @BindView(R.id.pdfText)
    TextView pdfText;
    private FirmJudicialInquiryEntity entity;

    /**
     * Accepts any Serializable. The cast in initBundle throws ClassCastException if the object is
     * not a FirmJudicialInquiryEntity.
     */
    public static FirmJudicialInquiryDetailFragment getInstance(Serializable entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", entity);
        FirmJudicialInquiryDetailFragment fragment = new FirmJudicialInquiryDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_detail_judicialinquiry;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // With a null or empty bundle, entity stays null, and loadData returns early.
        if (ObjectUtils.isNotEmpty(bundle)) {
            entity = (FirmJudicialInquiryEntity) bundle.getSerializable("entity");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("司法询价评估详情");
    }

    @Override
    protected void loadData() {
        super.loadData();
        // A missing record leaves all five views untouched, so this method never dereferences a
        // null entity.
        if (ObjectUtils.isEmpty(entity)) {
            return;
        }
        caseNumber.setText(entity.getCaseNumber());
        primaryClassificationName.setText(entity.getPrimaryClassificationName());
        assType.setText(entity.getAssType());
        subjectName.setText(entity.getSubjectName());
        pdfText.setText(entity.getPdfText());
    }
}
