/*
 * Shows the PDF text of one high-consumption restriction record that the caller passes in as a
 * Serializable. getInstance stores the record under "entity", and initBundle reads it back.
 * initView then writes its pdfContent into the single bound view.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.FirmLimithighEntity;
import com.mengdie.zhaobiao.R;

import java.io.Serializable;

public class FirmLimithighDetailFragment extends BaseTitleFragment {
    @BindView(R.id.pdfContent)
    TextView pdfContent;
    private FirmLimithighEntity firmLimithighEntity;

    /**
     * The key "entity" must match the one initBundle reads.
     */
    public static FirmLimithighDetailFragment getInstance(Serializable firmLimithighEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", firmLimithighEntity);
        FirmLimithighDetailFragment fragment = new FirmLimithighDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_detail_limithigh;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (ObjectUtils.isNotEmpty(bundle)) {
            // The cast throws ClassCastException if the stored object is not a
            // FirmLimithighEntity.
            firmLimithighEntity = (FirmLimithighEntity) bundle.getSerializable("entity");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("限制高消费详情");
        // Requires firmLimithighEntity to be set by this point. Unlike the judicial inquiry
        // fragment, there is no empty check here.
        pdfContent.setText(firmLimithighEntity.getPdfContent());
    }

}
