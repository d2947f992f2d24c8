/*
 * Shows a firm credit rating detail page whose single text view displays the entity's count value
 * rendered from HTML. getInstance stores the entity under "entity", initBundle casts it back to
 * FirmCreditratingEntity, and initView sets the title and then the text.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.FirmCreditratingEntity;
import com.mengdie.zhaobiao.R;

import java.io.Serializable;

/**
 * 企业信用评级详情fragment
 */
public class FirmCreditratingDetailFragment extends BaseTitleFragment {
    private FirmCreditratingEntity entity;
    @BindView(R.id.count)
    TextView count;

    public FirmCreditratingDetailFragment() {
    }

    public static FirmCreditratingDetailFragment getInstance(Serializable serializable) {
        Bundle args = new Bundle();
        args.putSerializable("entity", serializable);
        FirmCreditratingDetailFragment firmCreditratingDetailFragment = new FirmCreditratingDetailFragment();
        firmCreditratingDetailFragment.setArguments(args);
        return firmCreditratingDetailFragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The entity is read only from a non-null bundle, and the key must match the one
        // getInstance writes.
        if (ObjectUtils.isNotEmpty(bundle)) {
            entity = (FirmCreditratingEntity)bundle.getSerializable("entity");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_detail_creditrating;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        setCommonTitle("企业信用评级详情");
        // Html.fromHtml turns markup in the count string into styled text before it is shown.
        count.setText(Html.fromHtml(entity.getCount()));
    }
}
