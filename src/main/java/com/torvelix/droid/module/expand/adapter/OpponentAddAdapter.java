/*
 * Shows company search results as selectable rows. Each row has a radio button driven by the
 * item's selected flag and a name where the current search word is highlighted. Callers set the
 * word through setmWord before the rows are bound so the highlight matches the query.
 */
package com.torvelix.droid.module.expand.adapter;

import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.CompanyEntity;
import com.torvelix.droid.util.StringBuilderUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class OpponentAddAdapter extends BaseItemDraggableAdapter<CompanyEntity, BaseViewHolder> {

    private String mWord;

    public OpponentAddAdapter(List<CompanyEntity> list) {
        super(R.layout.item_opponent_add, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyEntity item) {
        RadioButton rbCompanySelect = helper.getView(R.id.rb_company_select);
        // Both states are set explicitly because holders are reused. Setting only the true case
        // would leave a stale check on a reused row.
        if (item.getSelected()) {
            rbCompanySelect.setChecked(true);
        } else {
            rbCompanySelect.setChecked(false);
        }

        TextView tvCompanyName = helper.getView(R.id.tv_company_name);
        // Highlighting is delegated to StringBuilderUtil, which receives the full company name and
        // the stored search word.
        StringBuilderUtil.StringInterceptionChangeRed(tvCompanyName, item.getCompany(), getmWord(), mContext);
    }

    public String getmWord() {
        return mWord;
    }

    public void setmWord(String mWord) {
        this.mWord = mWord;
    }

}
