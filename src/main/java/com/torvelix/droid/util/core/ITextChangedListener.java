/*
 * Each of the three TextWatcher callbacks has an empty body, so an instance with no overrides
 * reacts to nothing and leaves the text as it is.
 */
package com.torvelix.droid.util.core;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty defaults, so callers override only what they need.
 */
public class ITextChangedListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
