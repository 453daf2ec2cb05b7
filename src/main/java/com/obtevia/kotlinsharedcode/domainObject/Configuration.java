/*
 * Keeps one mutable settings object for the whole process: INSTANCE is built when the class loads
 * and Companion.getInstance() always returns that same object, so a setter call is seen by every
 * later reader. Every field keeps its Java default (false, null or 0.0) until a setter runs, so
 * anything read before the settings are filled gets those defaults.
 */
package com.obtevia.kotlinsharedcode.domainObject;

/**
 * The signed-in outlet's sales and tax settings, shared by the code that prices and sells. One
 * instance per process, reached through Configuration.Companion.getInstance().
 */
public class Configuration {

    /**
     * A static field, so callers write Configuration.Companion.getInstance(), the same call shape
     * a Kotlin companion object gives Java code.
     */
    public static final Companion Companion = new Companion();

    private static final Configuration INSTANCE = new Configuration();

    private boolean enableChangingClientUpdatePrice;
    private boolean gstEnabled;
    private boolean gstInclusive;
    private boolean foreignTaxInclusive;
    private boolean allowSellingWithoutStock;
    private String outletId;
    private String gstEffectiveDate;
    private String gstCountry;
    /**
     * A plain double with no range check; the setter stores whatever it is given.
     */
    private double billTaxPercentage;

    public static final class Companion {
        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }

        public Configuration getInstance() {
            return INSTANCE;
        }
    }

    public boolean isEnableChangingClientUpdatePrice() { return enableChangingClientUpdatePrice; }

    public void setEnableChangingClientUpdatePrice(boolean value) { enableChangingClientUpdatePrice = value; }

    public boolean isGstEnabled() { return gstEnabled; }

    public void setGstEnabled(boolean value) { gstEnabled = value; }

    public boolean isGstInclusive() { return gstInclusive; }

    public void setGstInclusive(boolean value) { gstInclusive = value; }

    public boolean isForeignTaxInclusive() { return foreignTaxInclusive; }

    public void setForeignTaxInclusive(boolean value) { foreignTaxInclusive = value; }

    public boolean isAllowSellingWithoutStock() { return allowSellingWithoutStock; }

    public void setAllowSellingWithoutStock(boolean value) { allowSellingWithoutStock = value; }

    public String getOutletId() { return outletId; }

    public void setOutletId(String value) { outletId = value; }

    public String getGstEffectiveDate() { return gstEffectiveDate; }

    public void setGstEffectiveDate(String value) { gstEffectiveDate = value; }

    public String getGstCountry() { return gstCountry; }

    public void setGstCountry(String value) { gstCountry = value; }

    public double getBillTaxPercentage() { return billTaxPercentage; }

    public void setBillTaxPercentage(double value) { billTaxPercentage = value; }
}
