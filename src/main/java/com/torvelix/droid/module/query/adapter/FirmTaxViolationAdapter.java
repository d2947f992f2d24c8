/*
 * Binds tax-violation entries to rows of item_firm_tax_violation. Each row gets a one-based
 * number, the tax name and nature, and a legal-person string split on commas into a name, a marker
 * that sets the name view's selected state, and an id. Only the first row shows the divider.
 */
package com.torvelix.droid.module.query.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmTaxViolationAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {

    public FirmTaxViolationAdapter(List<FirmDetailEntity1> data) {
        super(R.layout.item_firm_tax_violation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmDetailEntity1 item) {
        helper.setText(R.id.tv_firm_number, (helper.getAdapterPosition() + 1) + "")
                .setText(R.id.tv_firm_title, StringSpecificationUtil.isIllegalData(item.getTaxName()))
                .setText(R.id.tv_tax_type, StringSpecificationUtil.isIllegalData(item.getNature()));

        // format: name,gender,id
        String legalPerson = item.getIdLegalPerson();
        String[] parts = (legalPerson == null ? "" : legalPerson).split(",");
        String[] split = {"", "", ""};
        // Copying at most three parts into a pre-filled array keeps indexes 1 and 2 valid for
        // short input. "A,女,123" fills all three slots, while "A" or a null string leaves empty
        // slots; parts beyond the third are dropped.
        System.arraycopy(parts, 0, split, 0, Math.min(parts.length, split.length));
        TextView textView = helper.getView(R.id.tv_tax_name);
        TextView textView1 = helper.getView(R.id.tv_tax_id);
        TextView textView2 = helper.getView(R.id.tv_tax_time);
        textView.setText(split[0].trim());
        int i = -1;
        // Only the exact value 女 sets i to 0 and marks the name view as selected. Any other value,
        // including an empty one, clears the selection, which matters on recycled views.
        switch (split[1]) {
            case "女":
                i = 0;
                break;
        }
        switch (i) {
            case 0:
                textView.setSelected(true);
                break;
            default:
                textView.setSelected(false);
                break;
        }
        textView1.setText(split[2]);

        View curtLine = helper.getView(R.id.v_curt_line);
        if (helper.getAdapterPosition() == 0) {
            curtLine.setVisibility(View.VISIBLE);
        } else {
            curtLine.setVisibility(View.GONE);
        }
    }
}
