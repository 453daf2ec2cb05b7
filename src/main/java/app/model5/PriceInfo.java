/*
 * Holds one set of price levels as a Realm-persisted object keyed by a random UUID string, with a
 * plain getter and setter for each field and no pricing logic between them. Each price is an
 * unchecked double that defaults to 0.0, and toString prints all nine fields in declaration order
 * as a one-line dump.
 */
package app.model5;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class PriceInfo implements RealmModel {
  /**
   * Primary key, unique among stored PriceInfo objects; filled at construction.
   */
  @PrimaryKey
  private String uid;
  private double salePrice;
  private double employeePrice;
  private double wholesalePrice;
  private double customPrice;
  private double manufacturerSuggestedRetailPrice;
  private double webPrice;
  private double webDealerPrice;
  private double customCost;

  /**
   * Each new instance gets its own random UUID, so an instance meant for an existing stored row
   * needs setUid with that row's key.
   */
  public PriceInfo() {
    this.uid = java.util.UUID.randomUUID().toString();
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public double getSalePrice() {
    return salePrice;
  }

  /**
   * No check is made; negative, zero or NaN prices are stored as given, and no other price level
   * is adjusted.
   */
  public void setSalePrice(double salePrice) {
    this.salePrice = salePrice;
  }

  public double getEmployeePrice() {
    return employeePrice;
  }

  public void setEmployeePrice(double employeePrice) {
    this.employeePrice = employeePrice;
  }

  public double getWholesalePrice() {
    return wholesalePrice;
  }

  public void setWholesalePrice(double wholesalePrice) {
    this.wholesalePrice = wholesalePrice;
  }

  public double getCustomPrice() {
    return customPrice;
  }

  public void setCustomPrice(double customPrice) {
    this.customPrice = customPrice;
  }

  public double getManufacturerSuggestedRetailPrice() {
    return manufacturerSuggestedRetailPrice;
  }

  public void setManufacturerSuggestedRetailPrice(double manufacturerSuggestedRetailPrice) {
    this.manufacturerSuggestedRetailPrice = manufacturerSuggestedRetailPrice;
  }

  public double getWebPrice() {
    return webPrice;
  }

  public void setWebPrice(double webPrice) {
    this.webPrice = webPrice;
  }

  public double getWebDealerPrice() {
    return webDealerPrice;
  }

  public void setWebDealerPrice(double webDealerPrice) {
    this.webDealerPrice = webDealerPrice;
  }

  public double getCustomCost() {
    return customCost;
  }

  public void setCustomCost(double customCost) {
    this.customCost = customCost;
  }

  /**
   * Numbers print through Double.toString, so a salePrice of 10 shows as salePrice=10.0, while
   * only uid is wrapped in single quotes.
   */
  @Override
  public String toString() {
    return "PriceInfo{" +
        "uid='" + getUid() + '\'' +
        ", salePrice=" + getSalePrice() +
        ", employeePrice=" + getEmployeePrice() +
        ", wholesalePrice=" + getWholesalePrice() +
        ", customPrice=" + getCustomPrice() +
        ", manufacturerSuggestedRetailPrice=" + getManufacturerSuggestedRetailPrice() +
        ", webPrice=" + getWebPrice() +
        ", webDealerPrice=" + getWebDealerPrice() +
        ", customCost=" + getCustomCost() +
        '}';
  }
}
