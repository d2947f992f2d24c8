/*
 * Shows and hides a selector overlay inside a given container. showUserCustomWord toggles the
 * overlay, inflates a fresh list layout into its frame, and hands that layout to a lazily created
 * UserCustomSelect, which reports picks through a DatabaseTypeListener. Tapping the container
 * itself closes the overlay.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torvelix.droid.model.entity.AllEntity;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.mengdie.zhaobiao.R;

public class BaseTypeProvider {
    /**
     * Both callbacks are empty by default, so a subclass overrides only the selection form it
     * needs.
     */
    public static abstract class DatabaseTypeListener {

        public void onOtherItemSelect(String value, String hot) {

        }

        public void onOtherItemSelect(DatabaseCategoryEntity value) {

        }

    }


    private UserCustomSelect userCustomSelect;
    private LinearLayout llCooperationContainer;
    private Activity context;
    private AllEntity categoryListEntity;

    public BaseTypeProvider(LinearLayout llContainer, Activity context) {
        this.llCooperationContainer = llContainer;
        this.context = context;
        // A tap on the container backdrop closes the overlay.
        llCooperationContainer.setOnClickListener((v) -> {
            dismiss();
        });
    }

    private void show() {
        llCooperationContainer.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        llCooperationContainer.setVisibility(View.GONE);
    }

    public void showUserCustomWord(DatabaseTypeListener typeListener, Boolean isCompany , String articleCategories) {
        // A call while the overlay is open acts as a close toggle and builds nothing.
        if (llCooperationContainer.getVisibility() == View.VISIBLE) {
            dismiss();
            return;
        }

        show();
        FrameLayout frameLayout = llCooperationContainer.findViewById(R.id.fl_container);
        // Clearing the frame first keeps a single inflated copy, because inflate with true
        // attaches the new layout to the frame.
        frameLayout.removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.item_selector_list, frameLayout, true);
        // Created only once, so the listener from the first call is kept and listeners passed
        // later are not used.
        if (userCustomSelect == null) {
            userCustomSelect = new UserCustomSelect(context, typeListener,this);
        }
        userCustomSelect.showViewData(view,isCompany,articleCategories);
    }
}
