// Stand-in for the MSA oaid SDK (com.bun.miitmdid, not served): the types that the tree's own IdentifierSupplier implements.
package com.bun.miitmdid.utils;

public interface SupplierListener {
}
