/*
 * Shows a project's details as name/value rows in one layout. Each row's value colour is chosen
 * from its field name, a value of "-" or "--" is shown as empty text, and the divider is hidden on
 * the row whose position equals mNum minus one. mNum comes from the caller through setNum; it
 * starts at 0, which no real position reaches as mNum minus one.
 */
package com.torvelix.droid.module.expand.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.BuiltItemEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class BuiltDetailAdapter extends BaseQuickAdapter<BuiltItemEntity, BaseViewHolder> {


    /**
     * Set only through setNum and read by convert to find the row that gets no divider.
     */
    private int mNum;

    public BuiltDetailAdapter(List<BuiltItemEntity> data) {
        super(R.layout.item_built_detail, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BuiltItemEntity item) {
        TextView tv_name = helper.getView(R.id.tv_built_name);
        TextView tv_content = helper.getView(R.id.tv_built_content);
        // The first six names get the dark text colour, the project type gets green and the total
        // investment gets red. Names not listed do not set a colour, so the view keeps the colour
        // it already had.
        switch (item.getName()) {
            case "项目单位":
            case "发布时间":
            case "项目进展":
                tv_content.setTextColor(mContext.getResources().getColor(R.color.color_303133));
                break;
            case "计划开工年限":
                tv_content.setTextColor(mContext.getResources().getColor(R.color.color_303133));
                break;
            case "计划完工年限":
                tv_content.setTextColor(mContext.getResources().getColor(R.color.color_303133));
                break;
            case "审批时间":
                tv_content.setTextColor(mContext.getResources().getColor(R.color.color_303133));
                break;
            case "项目类型":
                tv_content.setTextColor(mContext.getResources().getColor(R.color.color_24b26b));
                break;
            case "项目总投资":
                tv_content.setTextColor(mContext.getResources().getColor(R.color.color_ff6666));
                break;
        }
        tv_name.setText(item.getName());
        tv_content.setText(getText(item.getValue()));

        View view = helper.getView(R.id.v_built_line);
        // For example, setNum(5) hides the divider on position 4. No branch sets the divider back
        // to VISIBLE.
        if (helper.getAdapterPosition() == mNum -1){
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the placeholders "-" and "--" to an empty string and returns every other value
     * unchanged.
     */
    private String getText(String value){
        if (value.equals("-")){
            return "";
        }else if (value.equals("--")){
            return "";
        }else {
            return value;
        }
    }

    public int getNum() {
        return mNum;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public BuiltDetailAdapter setNum(int num) {
        mNum = num;
        return this;
    }
}
