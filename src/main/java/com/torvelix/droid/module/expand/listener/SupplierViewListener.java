/*
 * Callback pair fired by the supplier panels' join buttons: apply, or edit.
 */
package com.torvelix.droid.module.expand.listener;

public interface SupplierViewListener {

    void supplierApplication();

    void supplierEdit();

}
