/*
 * Sets the title, makes this fragment the click listener of nine entry views and, in onClick,
 * routes by view id. Contacts, address book and nearby suppliers are added as fragments with
 * addFragment. The other entries go through UIHelper to profile, home or expand pages. A single
 * login check runs before any routing, so no entry opens while isLogin("13") returns false.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.mengdie.zhaobiao.R;

/**
 * 商机宝: the sales workbench. Each entry opens one of the business tools (customers, contacts,
 * address book, calls to make, nearby suppliers, the circle, map area, recommendations, picks);
 * all of them need a logged-in user. content tells where the page was opened from.
 */
public class BusinessFragment extends BaseTitleFragment implements View.OnClickListener {
    /**
     * Read from the "content" argument in initBundle; stays null when no arguments were set.
     */
    private String content;

    public static BusinessFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        BusinessFragment fragment = new BusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (ObjectUtils.isNotEmpty(bundle)) {
            content = bundle.getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_business;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("商机宝");
        // Every id in this array must exist in the layout, because a null result from findViewById
        // would throw on setOnClickListener.
        int[] ids = {R.id.tv_business_customer, R.id.tv_business_contacts, R.id.tv_business_maillist,
                R.id.tv_business_stay_phone, R.id.tv_business_nearby, R.id.tv_business_circle,
                R.id.tv_business_map, R.id.tv_business_more, R.id.tv_business_optimization};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The check runs for every click, before the id is even read.
        if (!isLogin("13")) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_business_customer) {
            UIHelper.goProfilePage(mActivity, JumpType.CUSTOMERMANAGEMENT);
        } else if (id == R.id.tv_business_contacts) {
            addFragment(ContactsFragment.newInstance());
        } else if (id == R.id.tv_business_maillist) {
            addFragment(MaillistFragment.newInstance());
        } else if (id == R.id.tv_business_stay_phone) {
            // The calls-to-make page is opened with the extra argument "0".
            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.STAYPHONE, "0");
        } else if (id == R.id.tv_business_nearby) {
            addFragment(NearbySupplyFragment.newInstance());
        } else if (id == R.id.tv_business_circle) {
            UIHelper.showHomePage(mActivity, JumpType.HBCIRCLE);
        } else if (id == R.id.tv_business_map) {
            UIHelper.goProfilePage(mActivity, JumpType.MAPAUTHENTICATION);
        } else if (id == R.id.tv_business_more) {
            UIHelper.goProfilePage(mActivity, JumpType.MORELIST);
        } else if (id == R.id.tv_business_optimization) {
            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.OPTIMIZATION);
        }
    }
}
