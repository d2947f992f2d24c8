/*
 * Adds only a factory that builds the owner argument with the superclass helper; everything else
 * is inherited.
 */
package com.torvelix.droid.module.user.dialog;

/**
 * The delete confirmation of the purchase-record lists. Its views and clicks come from
 * DeleteDialogFragment and its binding.
 */
public class RecordDeleteDialogFragment extends DeleteDialogFragment {

    public static RecordDeleteDialogFragment newInstance(String owner) {
        RecordDeleteDialogFragment fragment = new RecordDeleteDialogFragment();
        fragment.setArguments(arguments(owner));
        return fragment;
    }
}
