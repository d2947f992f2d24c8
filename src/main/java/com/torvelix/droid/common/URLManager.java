/*
 * Keeps a replaceable list of API base URLs and hands out one at random; while the list is empty,
 * getBaseUrlRandom falls back to the api_base_url string resource, then to DEFAULT_BASE_URL.
 */
package com.torvelix.droid.common;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds the base URLs of the API. Until BaseUrlHelper hands in a list, the base URL is the setting
 * api_base_url (a string resource), with DEFAULT_BASE_URL when the setting is absent.
 */
public class URLManager {

    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8001/";

    private static final Random RANDOM = new Random();

    private static List<String> baseUrlList = new ArrayList<>();

    public static void setBaseUrlList(List<String> urls) {
        List<String> list = new ArrayList<>();
        if (urls != null) {
            for (String url : urls) {
                if (url != null && !url.trim().isEmpty()) {
                    // Trims each entry and ensures a trailing slash: "x" becomes "x/", "y/" stays,
                    // and null or blank entries are dropped; a null argument empties the list.
                    list.add(url.trim().endsWith("/") ? url.trim() : url.trim() + "/");
                }
            }
        }
        baseUrlList = list;
    }

    public static String getBaseUrlRandom() {
        // Read once into a local so the empty check and the index use the same list; with three
        // entries nextInt(3) picks 0, 1 or 2.
        List<String> list = baseUrlList;
        if (list.isEmpty()) {
            return getBaseUrlSetting();
        }
        return list.get(RANDOM.nextInt(list.size()));
    }

    private static String getBaseUrlSetting() {
        Context context;
        try {
            context = Utils.getApp();
        } catch (RuntimeException noApplication) {
            return DEFAULT_BASE_URL;
        }
        if (context != null) {
            int id = context.getResources().getIdentifier("api_base_url", "string", context.getPackageName());
            // getIdentifier returns 0 when the app has no api_base_url string.
            if (id != 0) {
                return context.getString(id);
            }
        }
        return DEFAULT_BASE_URL;
    }
}
