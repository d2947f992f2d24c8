/*
 * Lists four firm detail kinds, in a fixed declaration order.
 */
package com.torvelix.droid.module.query.fragment;

public enum FirmDetailType {
    COMPANY,
    BUSINESS,
    PROPERTY,
    DANGER
}
