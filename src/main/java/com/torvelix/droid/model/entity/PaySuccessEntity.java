/*
 * Holds one int status, read-only, which is 0 when unset.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class PaySuccessEntity implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }
}
