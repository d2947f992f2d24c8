/*
 * Serializable type with an empty nested DataBean; neither class declares any fields.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class UserSignPackage implements Serializable {

    public static class DataBean implements Serializable {

    }
}
