/*
 * Realm-persisted currency with a name, a code and three exchange rates, given a random UUID uid
 * at construction.
 */
package app.model5;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.UUID;

@RealmClass
public class CurrencyInfo implements RealmModel {
    private String uid;

    private String currencyName;
    private String currencyCode;
    /**
     * Sell, buy and mid rates are stored independently and mid is never computed from the others,
     * so e.g. sell 4.5 and buy 4.3 leave mid at 0.0 until setMidRate is called.
     */
    private double sellRate;
    private double buyRate;
    private double midRate;

    /**
     * Only the uid is set; rates start at 0.0 and names at null.
     */
    public CurrencyInfo() {
        setUid(UUID.randomUUID().toString());
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setSellRate(double sellRate) {
        this.sellRate = sellRate;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public double getMidRate() {
        return midRate;
    }

    public void setBuyRate(double buyRate) {
        this.buyRate = buyRate;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setMidRate(double midRate) {
        this.midRate = midRate;
    }

    public double getBuyRate() {
        return buyRate;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public double getSellRate() {
        return sellRate;
    }
}
