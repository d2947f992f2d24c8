// Stand-in for the MSA oaid SDK (com.bun.miitmdid, not served): the types that the tree's own IdentifierSupplier implements.
package com.bun.miitmdid.supplier;

import com.bun.miitmdid.utils.SupplierListener;

public interface IIdentifierSupplier {

    void a(SupplierListener listener);

    boolean isSupported();

    boolean b();

    String getOAID();

    String getVAID();

    String getAAID();

    String getUDID();

    void shutDown();
}
