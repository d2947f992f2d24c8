/*
 * Stores whether the privacy agreement was accepted as one boolean in a private SharedPreferences
 * file. getInstance builds the single instance on its first call; later calls return that instance
 * and ignore their context argument.
 */
package com.torvelix.droid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings on SharedPreferences.
 */
public class MyPreferences {

    private static final String NAME = "my_preferences";

    private static final String KEY_AGREE_PRIVACY_AGREEMENT = "agree_privacy_agreement";

    private static MyPreferences instance;

    private final SharedPreferences preferences;

    private MyPreferences(Context context) {
        // The application context is used, so the instance keeps no reference to the activity that
        // first asked for it.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized MyPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new MyPreferences(context);
        }
        return instance;
    }

    /**
     * Whether the user has accepted the privacy agreement.
     */
    public boolean hasAgreePrivacyAgreement() {
        return preferences.getBoolean(KEY_AGREE_PRIVACY_AGREEMENT, false);
    }

    public void setAgreePrivacyAgreement(boolean agree) {
        // apply writes to disk in the background, but a read made right after already returns the
        // new value.
        preferences.edit().putBoolean(KEY_AGREE_PRIVACY_AGREEMENT, agree).apply();
    }
}
