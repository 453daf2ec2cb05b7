/*
 * A Realm-storable sales line item that holds one sold item's codes, prices, commissions, tax,
 * batch, matrix and client data in plain fields. Nearly every member is a getter or setter over
 * one field, so the object enforces no rules between values. It only fills values itself in two
 * places. The constructor stamps a fresh random uid, and getStockTypeEnum converts the stored
 * stock type int on each call. The modifiers list holds nested SalesItem lines. toString walks all
 * fields into a single diagnostic string and recurses into each modifier.
 */
package app.model5;

import io.realm.RealmList;
import io.realm.RealmModel;

import app.feed.api.Costed;
import app.feed.api.ItemDetails;
import app.feed.api.StockType;

import g9.DateUtils;

import java.util.Date;

/** Sales Line Item. */
public class SalesItem implements RealmModel, SalesLine, Costed {

    /**
     * Returned by an interface-declared getter, and read straight from the field (not through its
     * getter) when toString builds its output.
     */
    private String batchOutletId;
    private String confirmOutletId;
    /**
     * Primitive long, so an item that was never assigned reads as 0, not null. The setter's
     * parameter is named id but writes this field, not Id.
     */
    private long itemId;
    private String itemCode;
    private String itemName;
    private String itemType;
    /**
     * Quantities, prices, amounts and rates below are primitive doubles. An unset value reads as
     * 0.0, so a zero cannot be told apart from "not provided".
     */
    private double quantity;
    private double unitPrice;
    private double employeePrice;
    private double profit;
    private double cost;
    private double discountPercentage;
    private String inStoreOutlet;
    private double numberOfReturn;
    private double foreignUnitPrice;
    private double foreignSubtotal;
    private String model;
    private String description;
    private String vendorCode;
    private String brand;
    private double manufacturerPrice;
    private double salePrice;
    private double wholesalePrice;
    private double customPrice;
    private double webPrice;
    private double webDealerPrice;
    /**
     * Exposed through isUniqueItem, but its setter is named setIsUniqueItem. Search for both names
     * when renaming.
     */
    private boolean uniqueItem;
    private String uniqueId;
    private String altSerialNo;
    /**
     * The three flags below are read by isPackage, isService and isPrepack. Their setters are
     * setPackage, setIsService and setIsPrepack, so the names do not line up one-to-one.
     */
    private boolean packageFlag;
    private boolean serviceFlag;
    private boolean prepackFlag;
    private double commissionOne;
    private double commissionTwo;
    private double commissionRateOne;
    private double commissionRateTwo;
    private double commissionThree;
    private double commissionFour;
    private double commissionRateThree;
    private double commissionRateFour;
    private String category;
    private String remark;
    private String itemIndex;
    private boolean matrix;
    private long matrixId;
    private String matrixBarcode;
    private String matrixX;
    private String matrixY;
    /**
     * Read by isFoc and written by setFoc. The field name and the accessor names differ.
     */
    private boolean focFlag;
    private String salesPerson;
    /**
     * Capital-I field behind getId/setId. It is separate from itemId (the item) and uid (the
     * generated string key), and toString prints it as "id".
     */
    private long Id;
    private String salesUid;
    private String salesType;
    private String salesItemType;
    private String promoGroup;
    private double gstPercentage;
    private double gstAmount;
    private String taxCode;
    private String outletId;
    private String voucherNo;
    private String customValueOne;
    private double enterPrice;
    private String discountRemark;
    private double returnQuantity;
    private long declarationSessionId;
    private long eodLogId;
    /**
     * Both Date fields may be null. toString formats each with DateUtils.formatIsoDate only when
     * it is non-null, and otherwise prints the text null.
     */
    private Date businessDate;
    private Date batchExpiryDate;
    private boolean batchControl;
    private String batchNo;
    private String pcid;
    private double subtotal;
    private String category4;
    private String promoGuid;
    private long clientId;
    private String clientName;
    private long salesOrderItemId;
    private long salesNo;
    private double uomQuantity;
    private double serviceChargePercentage;
    private String siteId;
    private double totalDiscountAmount;
    private String alternateLookup;
    private String uom;
    private boolean gstInclusive;
    private boolean serviceChargeFlag;
    /**
     * Nested lines of the same type. toString prints them recursively, so a modifier that has its
     * own modifiers nests inside the output.
     */
    private RealmList<SalesItem> modifiers;
    /**
     * Printed by toString under the label isWeighted, but stored and reported as an int, not a
     * boolean.
     */
    private int weightType;
    /**
     * Kept as a raw int. getStockTypeEnum converts it each time it is called, so changing this
     * value changes the enum result at once.
     */
    private int stockType;
    private String packageCode;
    private double unitGstAmount;
    private String itemIndexTwo;
    private String stockUnitCode;
    private String secondaryCode;
    private String extraCode;
    private String multilevelDiscount;
    private String refCode;
    /**
     * The only boxed numeric id here, so it can be null. Assigning it to a primitive long
     * auto-unboxes and throws NullPointerException when it is null. toString prints null.
     */
    private Long salesItemReferenceId;
    private String clientAlias;
    private String scanCode;
    private String sourceCode;
    private double itemServiceChargeAmount;
    private boolean restrictStock;
    private String itemRemark;
    private String itemRemarkTwo;
    private String imeiNumber;
    private String serialNo;
    private String salesGuid;
    private String partnerAlias;
    /**
     * The accessors in this block carry no logic. Each reads or replaces exactly one field.
     */
    public String getSalesGuid() {
        return salesGuid;
    }
    public void setSalesGuid(String salesGuid) {
        this.salesGuid = salesGuid;
    }
    public String getCategory4() {
        return category4;
    }
    public void setCategory4(String category4) {
        this.category4 = category4;
    }

    public String getStockUnitCode() {
        return stockUnitCode;
    }
    public void setStockUnitCode(String stockUnitCode) {
        this.stockUnitCode = stockUnitCode;
    }

    public String getSecondaryCode() {
        return secondaryCode;
    }
    public void setSecondaryCode(String secondaryCode) {
        this.secondaryCode = secondaryCode;
    }

    public String getExtraCode() {
        return extraCode;
    }
    public void setExtraCode(String extraCode) {
        this.extraCode = extraCode;
    }

    public String getRefCode() {
        return refCode;
    }
    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getPartnerAlias() {
        return partnerAlias;
    }
    public void setPartnerAlias(String partnerAlias) {
        this.partnerAlias = partnerAlias;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getImeiNumber() {
        return imeiNumber;
    }

    public void setImeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

    public String getItemRemark() {
        return itemRemark;
    }

    public String getItemRemarkTwo() {
        return itemRemarkTwo;
    }

    public void setItemRemarkTwo(String itemRemarkTwo) {
        this.itemRemarkTwo = itemRemarkTwo;
    }

    public void setItemRemark(String itemRemark) {
        this.itemRemark = itemRemark;
    }

    /**
     * Public no-argument constructor, as Realm requires for RealmModel classes.
     */
    public SalesItem() {
        // Setting this to false matches Java's default for a boolean field, so the line states the
        // starting value rather than changing it.
        this.restrictStock = false;
        // Every new instance gets its own random UUID text, 36 characters with hyphens, so two
        // fresh objects never share a uid by default. Calling setUid afterwards replaces it.
        this.uid = java.util.UUID.randomUUID().toString();
    }

    public double getGstPercentage() {
        return gstPercentage;
    }

    public void setGstPercentage(double gstPercentage) {
        this.gstPercentage = gstPercentage;
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Builds the debug text as "SalesItem{" followed by comma-separated name=value pairs, then the
     * modifiers in brackets and "}". String fields are wrapped in single quotes; numbers and
     * booleans are not.
     */
    @Override
    public String toString() {
        // Appends in a fixed order. A field added to the class shows up here only if a matching
        // append pair is added.
        StringBuffer buffer = new StringBuffer("SalesItem{");
        buffer.append("uid='");
        buffer.append(getUid());
        buffer.append('\'');
        buffer.append(", id=");
        buffer.append(getId());
        buffer.append(", salesUid='");
        buffer.append(getSalesUid());
        buffer.append('\'');
        buffer.append(", salesOrderItemId=");
        buffer.append(getSalesOrderItemId());
        buffer.append(", salesItemReferenceId=");
        // Goes through the boxed getter, so a null reference id prints as null, not 0.
        buffer.append(getSalesItemReferenceId());
        buffer.append(", itemId=");
        // itemId is read from the field directly, while most neighbours go through their getters.
        buffer.append(itemId);
        buffer.append(", itemCode='");
        buffer.append(getItemCode());
        buffer.append('\'');
        buffer.append(", itemName='");
        buffer.append(getItemName());
        buffer.append('\'');
        buffer.append(", itemType='");
        buffer.append(getItemType());
        buffer.append('\'');
        buffer.append(", model='");
        buffer.append(getModel());
        buffer.append('\'');
        buffer.append(", description='");
        buffer.append(getDescription());
        buffer.append('\'');
        buffer.append(", vendorCode='");
        buffer.append(getVendorCode());
        buffer.append('\'');
        buffer.append(", quantity=");
        buffer.append(getQuantity());
        buffer.append(", unitPrice=");
        buffer.append(getUnitPrice());
        buffer.append(", profit=");
        buffer.append(getProfit());
        buffer.append(", cost=");
        buffer.append(getCost());
        buffer.append(", discountPercentage=");
        buffer.append(getDiscountPercentage());
        buffer.append(", inStoreOutlet='");
        buffer.append(getInStoreOutlet());
        buffer.append('\'');
        buffer.append(", numberOfReturn=");
        buffer.append(getNumberOfReturn());
        buffer.append(", brand='");
        buffer.append(getBrand());
        buffer.append('\'');
        buffer.append(", manufacturerPrice=");
        buffer.append(getManufacturerPrice());
        buffer.append(", salePrice=");
        buffer.append(getSalePrice());
        buffer.append(", employeePrice=");
        buffer.append(getEmployeePrice());
        buffer.append(", wholesalePrice=");
        buffer.append(getWholesalePrice());
        buffer.append(", customPrice=");
        buffer.append(getCustomPrice());
        buffer.append(", webPrice=");
        buffer.append(getWebPrice());
        buffer.append(", webDealerPrice=");
        buffer.append(getWebDealerPrice());
        buffer.append(", isUniqueItem=");
        buffer.append(isUniqueItem());
        buffer.append(", uniqueId='");
        buffer.append(getUniqueId());
        buffer.append('\'');
        buffer.append(", altSerialNo='");
        buffer.append(getAltSerialNo());
        buffer.append('\'');
        buffer.append(", isPackage=");
        buffer.append(isPackage());
        buffer.append(", isService=");
        buffer.append(isService());
        buffer.append(", isPrepack=");
        buffer.append(isPrepack());
        buffer.append(", commissionOne=");
        buffer.append(getCommissionOne());
        buffer.append(", commissionTwo=");
        buffer.append(getCommissionTwo());
        buffer.append(", commissionRateOne=");
        buffer.append(getCommissionRateOne());
        buffer.append(", commissionRateTwo=");
        buffer.append(getCommissionRateTwo());
        buffer.append(", commissionThree=");
        buffer.append(getCommissionThree());
        buffer.append(", commissionFour=");
        buffer.append(getCommissionFour());
        buffer.append(", commissionRateThree=");
        buffer.append(getCommissionRateThree());
        buffer.append(", commissionRateFour=");
        buffer.append(getCommissionRateFour());
        buffer.append(", category='");
        buffer.append(getCategory());
        buffer.append('\'');
        buffer.append(", remark='");
        buffer.append(getRemark());
        buffer.append('\'');
        buffer.append(", packageCode='");
        buffer.append(getPackageCode());
        buffer.append('\'');
        buffer.append(", pcid='");
        buffer.append(getPcid());
        buffer.append('\'');
        buffer.append(", itemIndex='");
        buffer.append(getItemIndex());
        buffer.append('\'');
        buffer.append(", isMatrix=");
        buffer.append(isMatrix());
        buffer.append(", matrixId=");
        buffer.append(getMatrixId());
        buffer.append(", matrixBarcode='");
        buffer.append(getMatrixBarcode());
        buffer.append('\'');
        buffer.append(", matrixX='");
        buffer.append(getMatrixX());
        buffer.append('\'');
        buffer.append(", matrixY='");
        buffer.append(getMatrixY());
        buffer.append('\'');
        buffer.append(", isFoc=");
        buffer.append(isFoc());
        buffer.append(", salesPerson='");
        buffer.append(getSalesPerson());
        buffer.append('\'');
        buffer.append(", clientId=");
        buffer.append(getClientId());
        buffer.append(", clientName='");
        buffer.append(getClientName());
        buffer.append('\'');
        buffer.append(", confirmOutletId='");
        buffer.append(getConfirmOutletId());
        buffer.append('\'');
        buffer.append(", declarationSessionId=");
        buffer.append(getDeclarationSessionId());
        buffer.append(", eodLogId=");
        buffer.append(getEodLogId());
        buffer.append(", outletId='");
        buffer.append(getOutletId());
        buffer.append('\'');
        buffer.append(", salesNo=");
        buffer.append(getSalesNo());
        buffer.append(", alternateLookup='");
        buffer.append(getAlternateLookup());
        buffer.append('\'');
        buffer.append(", uom='");
        buffer.append(getUom());
        buffer.append('\'');
        buffer.append(", returnQuantity=");
        buffer.append(getReturnQuantity());
        buffer.append(", uomQuantity=");
        buffer.append(getUomQuantity());
        buffer.append(", salesType='");
        buffer.append(getSalesType());
        buffer.append('\'');
        buffer.append(", salesItemType='");
        buffer.append(getSalesItemType());
        buffer.append('\'');
        buffer.append(", promoGroup='");
        buffer.append(getPromoGroup());
        buffer.append('\'');
        buffer.append(", taxCode='");
        buffer.append(getTaxCode());
        buffer.append('\'');
        buffer.append(", gstPercentage=");
        buffer.append(getGstPercentage());
        buffer.append(", gstAmount=");
        buffer.append(getGstAmount());
        buffer.append(", businessDate=");
        // The conditional has type String, so a missing date appends the text null instead of
        // throwing inside formatIsoDate.
        buffer.append(getBusinessDate() == null ? null : DateUtils.formatIsoDate(getBusinessDate()));
        buffer.append(", voucherNo='");
        buffer.append(getVoucherNo());
        buffer.append('\'');
        buffer.append(", customValueOne='");
        buffer.append(getCustomValueOne());
        buffer.append('\'');
        buffer.append(", promoGuid='");
        buffer.append(getPromoGuid());
        buffer.append('\'');
        buffer.append(", isGstInclusive=");
        buffer.append(isGstInclusive());
        buffer.append(", enterPrice=");
        buffer.append(getEnterPrice());
        buffer.append(", serviceChargePercentage=");
        buffer.append(getServiceChargePercentage());
        buffer.append(", discountRemark='");
        buffer.append(getDiscountRemark());
        buffer.append('\'');
        buffer.append(", subtotal=");
        buffer.append(getSubtotal());
        buffer.append(", totalDiscountAmount=");
        buffer.append(getTotalDiscountAmount());
        buffer.append(", isWeighted=");
        // The label says isWeighted, but the value is the int weight type. For example, weightType
        // 2 prints ", isWeighted=2".
        buffer.append(getWeightType());
        buffer.append(", siteId='");
        buffer.append(getSiteId());
        buffer.append('\'');
        buffer.append(", batchNo='");
        buffer.append(getBatchNo());
        buffer.append('\'');
        buffer.append(", batchExpiryDate=");
        // Same null guard as for businessDate, with the test written the other way round.
        buffer.append(getBatchExpiryDate() != null ? DateUtils.formatIsoDate(getBatchExpiryDate()) : null);
        buffer.append(", itemServiceChargeAmount=");
        buffer.append(getItemServiceChargeAmount());
        buffer.append(", unitGstAmount=");
        buffer.append(getUnitGstAmount());
        buffer.append(", multilevelDiscount='");
        buffer.append(getMultilevelDiscount());
        buffer.append('\'');
        buffer.append(", isServiceCharge=");
        buffer.append(isServiceCharge());
        buffer.append(", foreignUnitPrice=");
        buffer.append(getForeignUnitPrice());
        buffer.append(", foreignSubtotal=");
        buffer.append(getForeignSubtotal());
        buffer.append(", batchControl=");
        // batchControl and batchOutletId are appended from the fields rather than through
        // isBatchControl and getBatchOutletId.
        buffer.append(batchControl);
        buffer.append(", batchOutletId='");
        buffer.append(batchOutletId);
        buffer.append('\'');
        buffer.append(", isRestrictStock=");
        buffer.append(isRestrictStock());
        buffer.append(", stockType=");
        buffer.append(getStockType());
        buffer.append(", scanCode='");
        buffer.append(getScanCode());
        buffer.append('\'');
        // The opening bracket is always written, so a null or empty list prints "modifiers=[]".
        buffer.append(", modifiers=[");
        // The null check runs before size(), so a missing list skips the loop instead of throwing.
        if (getModifiers() != null && getModifiers().size() > 0) {
            for (int i = 0; i < getModifiers().size(); i++) {
                // every entry but the last is followed by a separator
                if (i < getModifiers().size() - 1) {
                    // Each element's own toString runs here. For SalesItem modifiers that produces
                    // a full nested "SalesItem{...}" block, including that modifier's own
                    // modifiers.
                    buffer.append(getModifiers().get(i).toString());
                    buffer.append(",");
                } else {
                    // The last element gets no trailing comma. For two modifiers A and B the
                    // result is "modifiers=[A,B]}", with no space after the comma.
                    buffer.append(getModifiers().get(i).toString());
                }
            }
        }
        // Closes the modifiers bracket and then the object brace opened by "SalesItem{".
        return buffer.append("]").append('}').toString();
    }

    /**
     * Declared by an implemented interface, so interface-typed callers read the item id through
     * this method.
     */
    @Override
    public long getItemId() {
        return itemId;
    }

    public void setItemId(long id) {
        this.itemId = id;
    }

    /**
     * Per-unit tax amount. It is stored independently of gstAmount and gstPercentage; nothing here
     * derives one from another.
     */
    public double getUnitGstAmount() {
        return unitGstAmount;
    }

    public void setUnitGstAmount(double unitGstAmount) {
        this.unitGstAmount = unitGstAmount;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public double getGstAmount() {
        return gstAmount;
    }

    public void setGstAmount(double gstAmount) {
        this.gstAmount = gstAmount;
    }

    public double getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setTotalDiscountAmount(double totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    /**
     * Returns the boxed value as stored. Callers must null-check before unboxing.
     */
    public Long getSalesItemReferenceId() {
        return salesItemReferenceId;
    }

    public void setSalesItemReferenceId(Long salesItemReferenceId) {
        this.salesItemReferenceId = salesItemReferenceId;
    }

    public long getMatrixId() {
        return matrixId;
    }

    public void setMatrixId(long matrixId) {
        this.matrixId = matrixId;
    }

    public String getPcid() {
        return pcid;
    }

    public void setPcid(String pcid) {
        this.pcid = pcid;
    }

    /**
     * Declared here rather than with the other fields, but still filled by the constructor before
     * any caller can read it.
     */
    private String uid;

    /**
     * Returns the constructor-generated UUID unless setUid has replaced it.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Reads the capital-I Id field, not itemId.
     */
    public long getId() {
        return Id;
    }

    public void setId(long id) {
        this.Id = id;
    }

    public String getSalesUid() {
        return salesUid;
    }

    public void setSalesUid(String salesUid) {
        this.salesUid = salesUid;
    }

    @Override
    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    @Override
    public String getItemName() {
        return this.itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getWeightType() {
        return weightType;
    }

    public void setWeightType(int weightType) {
        this.weightType = weightType;
    }

    /**
     * Interface-declared, so code that handles SalesLine or Costed reads quantity here. The value
     * is returned as stored, not computed.
     */
    @Override
    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns the stored unit price. Discounts, tax and service charge are not applied here.
     */
    public double getUnitPrice() {
        return this.unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Independent of unitPrice; neither setter updates the other.
     */
    public double getEnterPrice() {
        return enterPrice;
    }

    public void setEnterPrice(double enterPrice) {
        this.enterPrice = enterPrice;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    /**
     * Interface-declared cost value, stored as is. profit is not recalculated when it changes.
     */
    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    /**
     * Stored as given. No range is enforced, so values outside 0 to 100 are kept unchanged.
     */
    public double getDiscountPercentage() {
        return this.discountPercentage;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getInStoreOutlet() {
        return this.inStoreOutlet;
    }

    public void setInStoreOutlet(String inStoreOutlet) {
        this.inStoreOutlet = inStoreOutlet;
    }

    public double getNumberOfReturn() {
        return this.numberOfReturn;
    }

    /**
     * A double, so fractional return counts are allowed. It is separate from returnQuantity.
     */
    public void setNumberOfReturn(double numberOfReturn) {
        this.numberOfReturn = numberOfReturn;
    }

    public double getForeignUnitPrice() {
        return foreignUnitPrice;
    }

    /**
     * Kept apart from unitPrice and subtotal. Setting one does not convert or update the others.
     */
    public void setForeignUnitPrice(double foreignUnitPrice) {
        this.foreignUnitPrice = foreignUnitPrice;
    }

    public double getForeignSubtotal() {
        return foreignSubtotal;
    }

    public void setForeignSubtotal(double foreignSubtotal) {
        this.foreignSubtotal = foreignSubtotal;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public double getManufacturerPrice() {
        return manufacturerPrice;
    }

    public void setManufacturerPrice(double manufacturerPrice) {
        this.manufacturerPrice = manufacturerPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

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

    public boolean isUniqueItem() {
        return uniqueItem;
    }

    /**
     * Setter for uniqueItem. The name carries an Is prefix that the field and getter lack.
     */
    public void setIsUniqueItem(boolean uniqueItem) {
        this.uniqueItem = uniqueItem;
    }

    /**
     * Interface-declared. Returns the stored string, which may be null.
     */
    @Override
    public String getAltSerialNo() {
        return altSerialNo;
    }

    public void setAltSerialNo(String altSerialNo) {
        this.altSerialNo = altSerialNo;
    }

    public boolean isPackage() {
        return packageFlag;
    }

    /**
     * Writes packageFlag. The parameter is named isPackage but is an ordinary boolean value.
     */
    public void setPackage(boolean isPackage) {
        this.packageFlag = isPackage;
    }
    public boolean isService() {
        return serviceFlag;
    }

    public void setIsService(boolean service) {
        this.serviceFlag = service;
    }

    public boolean isPrepack() {
        return prepackFlag;
    }

    public void setIsPrepack(boolean prepack) {
        this.prepackFlag = prepack;
    }

    public double getCommissionOne() {
        return commissionOne;
    }

    /**
     * The four commission amounts and four rates are stored separately. No setter derives an
     * amount from its rate.
     */
    public void setCommissionOne(double commissionOne) {
        this.commissionOne = commissionOne;
    }

    public double getCommissionTwo() {
        return commissionTwo;
    }

    public void setCommissionTwo(double commissionTwo) {
        this.commissionTwo = commissionTwo;
    }

    public double getCommissionRateOne() {
        return commissionRateOne;
    }

    public void setCommissionRateOne(double commissionRateOne) {
        this.commissionRateOne = commissionRateOne;
    }

    public double getCommissionRateTwo() {
        return commissionRateTwo;
    }

    public void setCommissionRateTwo(double commissionRateTwo) {
        this.commissionRateTwo = commissionRateTwo;
    }

    public double getCommissionThree() {
        return commissionThree;
    }

    public void setCommissionThree(double commissionThree) {
        this.commissionThree = commissionThree;
    }

    public double getCommissionFour() {
        return commissionFour;
    }

    public void setCommissionFour(double commissionFour) {
        this.commissionFour = commissionFour;
    }

    public double getCommissionRateThree() {
        return commissionRateThree;
    }

    public void setCommissionRateThree(double commissionRateThree) {
        this.commissionRateThree = commissionRateThree;
    }

    public double getCommissionRateFour() {
        return commissionRateFour;
    }

    public void setCommissionRateFour(double commissionRateFour) {
        this.commissionRateFour = commissionRateFour;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(String itemIndex) {
        this.itemIndex = itemIndex;
    }

    /**
     * Only reports the stored flag. matrixId, matrixBarcode, matrixX and matrixY are not cleared
     * when it is false.
     */
    public boolean isMatrix() {
        return matrix;
    }

    public void setMatrix(boolean matrix) {
        this.matrix = matrix;
    }

    /**
     * The matrix barcode and X/Y getters below are interface-declared and return stored values,
     * which may be null.
     */
    @Override
    public String getMatrixBarcode() {
        return matrixBarcode;
    }

    public void setMatrixBarcode(String matrixBarcode) {
        this.matrixBarcode = matrixBarcode;
    }

    @Override
    public String getMatrixX() {
        return matrixX;
    }

    public void setMatrixX(String matrixX) {
        this.matrixX = matrixX;
    }

    @Override
    public String getMatrixY() {
        return matrixY;
    }

    public void setMatrixY(String matrixY) {
        this.matrixY = matrixY;
    }

    public boolean isFoc() {
        return focFlag;
    }

    /**
     * Writes focFlag, which isFoc reads.
     */
    public void setFoc(boolean focFlag) {
        this.focFlag = focFlag;
    }

    public String getSalesPerson() {
        return this.salesPerson;
    }

    public void setSalesPerson(String salesPerson) {
        this.salesPerson = salesPerson;
    }

    public String getSalesType() {
        return this.salesType;
    }

    public void setSalesType(String salesType) {
        this.salesType = salesType;
    }

    public String getSalesItemType() {
        return this.salesItemType;
    }

    public void setSalesItemType(String salesItemType) {
        this.salesItemType = salesItemType;
    }

    public String getPromoGroup() {
        return promoGroup;
    }

    public void setPromoGroup(String promoGroup) {
        this.promoGroup = promoGroup;
    }

    public String getOutletId() {
        return this.outletId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public String getCustomValueOne() {
        return customValueOne;
    }

    public void setCustomValueOne(String customValueOne) {
        this.customValueOne = customValueOne;
    }

    public String getDiscountRemark() {
        return this.discountRemark;
    }

    public void setDiscountRemark(String discountRemark) {
        this.discountRemark = discountRemark;
    }

    public double getReturnQuantity() {
        return returnQuantity;
    }

    /**
     * Separate from numberOfReturn and quantity; nothing here keeps them consistent.
     */
    public void setReturnQuantity(double returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    public long getDeclarationSessionId() {
        return this.declarationSessionId;
    }

    public void setDeclarationSessionId(long declarationSessionId) {
        this.declarationSessionId = declarationSessionId;
    }

    public long getEodLogId() {
        return this.eodLogId;
    }

    public void setEodLogId(long eodLogId) {
        this.eodLogId = eodLogId;
    }

    /**
     * Returns the stored Date reference itself.
     */
    public Date getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    /**
     * Interface-declared batch expiry date. It may be null even when batchControl is true, since
     * nothing here links the two.
     */
    @Override
    public Date getBatchExpiryDate() {
        return batchExpiryDate;
    }

    public void setBatchExpiryDate(Date batchExpiryDate) {
        this.batchExpiryDate = batchExpiryDate;
    }

    public String getPromoGuid() {
        return promoGuid;
    }

    public void setPromoGuid(String promoGuid) {
        this.promoGuid = promoGuid;
    }

    public boolean isGstInclusive() {
        return gstInclusive;
    }

    /**
     * Setter for gstInclusive, named with an Is prefix.
     */
    public void setIsGstInclusive(boolean gstInclusive) {
        this.gstInclusive = gstInclusive;
    }

    /**
     * Interface-declared. Reads the same field that toString appends directly.
     */
    @Override
    public String getBatchOutletId() {
        return this.batchOutletId;
    }

    public void setBatchOutletId(String batchOutletId) {
        this.batchOutletId = batchOutletId;
    }

    public double getServiceChargePercentage() {
        return this.serviceChargePercentage;
    }

    /**
     * Stored as given, with no range check.
     */
    public void setServiceChargePercentage(double val) {
        this.serviceChargePercentage = val;
    }

    public boolean isServiceCharge() {
        return serviceChargeFlag;
    }

    /**
     * Writes serviceChargeFlag, which isServiceCharge reads.
     */
    public void setIsServiceCharge(boolean serviceCharge) {
        this.serviceChargeFlag = serviceCharge;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public double getItemServiceChargeAmount() {
        return itemServiceChargeAmount;
    }

    public void setItemServiceChargeAmount(double itemServiceChargeAmount) {
        this.itemServiceChargeAmount = itemServiceChargeAmount;
    }

    /**
     * Interface-declared batch number, returned as stored.
     */
    @Override
    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * Primitive long, so an unset order line reads as 0.
     */
    public long getSalesOrderItemId() {
        return salesOrderItemId;
    }

    public void setSalesOrderItemId(long salesOrderItemId) {
        this.salesOrderItemId = salesOrderItemId;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String var) {
        this.packageCode = var;
    }

    public String getConfirmOutletId() {
        return confirmOutletId;
    }

    public void setConfirmOutletId(String confirmOutletId) {
        this.confirmOutletId = confirmOutletId;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    /**
     * Returned as stored. It is not recomputed from quantity, unitPrice or discounts.
     */
    public double getSubtotal() {
        return this.subtotal;
    }

    public void setSubtotal(double var) {
        this.subtotal = var;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    @Override
    public String getAlternateLookup() {
        return alternateLookup;
    }

    public void setAlternateLookup(String alternateLookup) {
        this.alternateLookup = alternateLookup;
    }

    public String getMultilevelDiscount() {
        return this.multilevelDiscount;
    }

    /**
     * Kept as a single string. This class neither parses nor validates its contents.
     */
    public void setMultilevelDiscount(String var) {
        this.multilevelDiscount = var;
    }

    public long getSalesNo() {
        return this.salesNo;
    }

    public void setSalesNo(long val) {
        this.salesNo = val;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public double getUomQuantity() {
        return uomQuantity;
    }

    public void setUomQuantity(double uomQuantity) {
        this.uomQuantity = uomQuantity;
    }

    /**
     * False for every new instance, because the constructor sets it before anything else can.
     */
    public boolean isRestrictStock() {
        return restrictStock;
    }

    public void setRestrictStock(boolean restrict) {
        restrictStock = restrict;
    }

    /**
     * Raw int form. Use getStockTypeEnum to get the enum.
     */
    public int getStockType() {
        return stockType;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    /**
     * Maps the stored int stockType to its StockType via StockType.getEnum. What an unmapped int
     * yields depends on that method.
     */
    @Override
    public StockType getStockTypeEnum() {
        // Reads through getStockType rather than the field, so any override of that getter also
        // affects the mapping.
        return StockType.getEnum(getStockType());
    }

    /**
     * Returns the raw RealmList type, so callers get Object elements unless they cast. The field
     * itself is typed to SalesItem.
     */
    public RealmList getModifiers() {
        return modifiers;
    }

    /**
     * Stores the given list reference itself, so later changes made through that list show up in
     * this item. null is accepted and printed as an empty list.
     */
    public void setModifiers(RealmList modifiers) {
        this.modifiers = modifiers;
    }

    /**
     * Interface-declared. Reports the flag only; batchNo and batchExpiryDate may still be null.
     */
    @Override
    public boolean isBatchControl() {
        return batchControl;
    }

    public void setBatchControl(boolean batchControl) {
        this.batchControl = batchControl;
    }

    public String getItemIndexTwo() {
        return itemIndexTwo;
    }

    public void setItemIndexTwo(String itemIndexTwo) {
        this.itemIndexTwo = itemIndexTwo;
    }

    public String getScanCode() {
        return scanCode;
    }

    public void setScanCode(String scanCode) {
        this.scanCode = scanCode;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    /**
     * Interface-declared item code, returned as stored.
     */
    @Override
    public String getItemCode() {
        return this.itemCode;
    }

    /**
     * The parameter is named code but writes itemCode.
     */
    public void setItemCode(String code) {
        this.itemCode = code;
    }

    public String getClientAlias() {
        return clientAlias;
    }

    /**
     * Assigns without this., which works because the parameter is named val and does not shadow
     * the field.
     */
    public void setClientAlias(String val) {
        clientAlias = val;
    }
}
