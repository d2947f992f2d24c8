/*
 * Keeps purchase IDs in a static list held in memory. putPurchaseID appends an ID, even a
 * duplicate, and isBuyThis scans the list for an equal ID, returning false for a null key.
 * onDestroy empties the list.
 */
package com.torvelix.droid.model;

import java.util.ArrayList;
import java.util.List;

public class SinglePurchaseModel {

    private static List<String> singlePurchaseIDs = new ArrayList<>();

    public static void putPurchaseID(String key) {
        singlePurchaseIDs.add(key);
    }

    public static boolean isBuyThis(String key) {
        if (key == null) {
            return false;
        }

        for (String singlePurchaseID : singlePurchaseIDs) {
            if (singlePurchaseID.equals(key)) {
                return true;
            }
        }
        return false;
    }

    public static void onDestroy() {
        singlePurchaseIDs.clear();
    }
}
