/*
 * Holds one name, read through a getter that returns "" when it is null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class ModelEntity implements Serializable {

    private String name;

    public String getName() {
        return name == null ? "" : name;
    }
}
