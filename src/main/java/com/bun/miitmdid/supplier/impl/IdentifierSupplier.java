/*
 * Implements the identifier supplier interface as a holder of four string identifiers and an
 * Android Context. Every method except the constructor is declared native, so its behaviour lies
 * outside the Java code.
 */
package com.bun.miitmdid.supplier.impl;

import android.content.Context;

import com.bun.miitmdid.supplier.IIdentifierSupplier;
import com.bun.miitmdid.utils.SupplierListener;

// Method bodies are provided by the native library.
public class IdentifierSupplier implements IIdentifierSupplier {
    /**
     * Each identifier field starts as an empty string rather than null.
     */
    private String oaid = "";
    private String vaid = "";
    private String aaid = "";
    private String udid = "";
    private Context context;

    /**
     * Only stores the context; no identifier is fetched during construction.
     */
    public IdentifierSupplier(Context context) {
        this.context = context;
    }

    static native Context access$13900(IdentifierSupplier supplier);

    static native String access$14000(IdentifierSupplier supplier, String value);

    static native String access$14100(IdentifierSupplier supplier);

    @Override
    public native void a(SupplierListener listener);

    @Override
    public native boolean isSupported();

    @Override
    public native boolean b();

    @Override
    public native String getOAID();

    @Override
    public native String getVAID();

    @Override
    public native String getAAID();

    @Override
    public native String getUDID();

    @Override
    public native void shutDown();
}
