/*
 * Declares no fields or methods; it only marks a Serializable type.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class PeopleSelectEntity implements Serializable {

}
