/*
 * Reuses the company dialog unchanged except for the prompt, so its event carries a person's name
 * in the same AddKeyEvent type.
 */
package com.torvelix.droid.module.home.dialog;

/**
 * Asks for a contact person's name, posted as an AddKeyEvent like the company dialog.
 */
public class AddCompanyPersonFragment extends AddCompanyFragment {

    public static AddCompanyPersonFragment newInstance() {
        return new AddCompanyPersonFragment();
    }

    @Override
    protected String hint() {
        return "请输入联系人姓名";
    }
}
