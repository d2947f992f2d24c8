/*
 * Empty serializable type with no fields, methods or behavior of its own.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class DemandTypeEntity implements Serializable {

}
