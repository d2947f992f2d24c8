/*
 * Empty Serializable type with no fields, so its instances carry no data.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class VipHumanEntity implements Serializable {

}
