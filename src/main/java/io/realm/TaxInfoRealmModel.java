/*
 * Declares accessors for uid and taxCode strings, a boxed and so nullable Double taxPercentage,
 * and a primitive boolean taxInclusive.
 */
package io.realm;

public interface TaxInfoRealmModel {
    Double getTaxPercentage();

    void setTaxPercentage(Double taxPercentage);

    void setTaxInclusive(boolean taxInclusive);

    void setUid(String uid);

    String getUid();

    boolean getTaxInclusive();

    String getTaxCode();

    void setTaxCode(String taxCode);
}
