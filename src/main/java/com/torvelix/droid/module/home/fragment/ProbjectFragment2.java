/*
 * Routes a tap on one of the grid's entries to the page it opens, by comparing the clicked view's
 * id with a fixed set of layout ids. Most entries open an expand page of a given type. The notice
 * entry opens search and the qualification entry opens database search. Only the publishing entry
 * checks the login first.
 */
package com.torvelix.droid.module.home.fragment;

import android.view.View;

import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.entity.SearchModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.mengdie.zhaobiao.R;

/**
 * A grid of project entries: tender notices, government procurement, publishing a tender, the
 * business workbench, qualifications, curated picks, owner entrustments and suppliers.
 */
public class ProbjectFragment2 extends BaseAppFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_probject2;
    }

    /**
     * Each branch builds its own navigation, and an id that matches none of them does nothing, so
     * the method can be handed any clicked view.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.gonggao) {
            // The search page gets a model whose type is preset to the tender-notice category, so
            // it opens already narrowed to that kind of notice.
            SearchModel model = new SearchModel();
            model.setType("招标公告");
            UIHelper.showSearchPage(mActivity, model);
        } else if (id == R.id.caigou) {
            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.GOVERNMENT_PROCUREMENT);
        } else if (id == R.id.fabu) {
            // The publish page opens only when isLogin("4") returns true; otherwise the navigation
            // is skipped.
            if (isLogin("4")) {
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.ISSUE);
            }
        } else if (id == R.id.jingying) {
            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BUSINESS, "");
        } else if (id == R.id.zizhi) {
            UIHelper.showDatabaseSearchPage(mActivity, 2, "");
        } else if (id == R.id.rl_shangcheng) {
            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.OPTIMIZATION);
        } else if (id == R.id.weituo) {
            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.COOPERATION);
        } else if (id == R.id.rl_gongying) {
            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.JOIN_SUPPLIER);
        }
    }
}
