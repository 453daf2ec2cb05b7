package stockadjustment;

import g9.LogTags;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.w5_2;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import app.feed.api.StockType;

/**
 * Realm model for one stock adjustment line. Every field is read and written through the
 * short-named accessor pair, so managed proxies can intercept each access.
 */
public class StockAdjustmentItem implements RealmModel, w5_2 {

    private static final String tag = LogTags.makeTag("StockAdjustmentItem");

    private double adjustedQty;
    private String reasonCode;

    private long rowId;

    private Double quantity;
    private String name;
    private Double costPrice;
    private int sortOrder;
    private String unit;
    private String batchNo;
    private double unitCost;
    private Double unitPrice;
    private String reason;
    private Date expiryDate;
    private String locationId;
    private String productId;
    private String productName;
    private String productCode;
    private double countedQty;
    private String remark;
    private String parentId;
    private Date createdAt;
    private Date createdDate;
    private Date updatedAt;

    @PrimaryKey
    private String uid;

    private String category;
    private String brand;
    private long version;
    private boolean synced;
    private boolean voided;

    /**
     * Inside a Realm proxy, the proxy must be set up before any field accessor runs, so this step
     * stays first in every constructor.
     */
    public StockAdjustmentItem() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The uid is set through its accessor, not the field, so that a proxy records it.
     */
    public StockAdjustmentItem(String uid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        c(uid);
    }

    // Constructor with fields
    public StockAdjustmentItem(String uid, long rowId, Double quantity, String name, Double costPrice, int sortOrder, String unit, String batchNo, double unitCost, Double unitPrice, String reason, Date expiryDate, String locationId, String productId, String productName, String productCode, double countedQty, String remark, String parentId, Date createdDate, String category, String brand, long version, String barcodeForProduct, String supplierId, String supplierName, double taxAmount, String taxCode, double discount, String note, double totalAmount, String currency, String status, String approvedBy, double lineTotal, double netAmount, double grossAmount, double weight, double volume, double height, double width, double depth, double length, String unitLabel, String lotNumber, Double reorderLevel, int minStock, double maxStock, int cycleCount, long timestampMs, int type, double adjustedQty, String reasonCode, String uom, String imageUrl, double systemQty, double actualQty, double varianceQty, String comment, boolean synced, boolean voided) {
        // Every value goes through its setter rather than a direct field write, so a proxy
        // instance sees each one.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        c(uid);
        b(rowId);
        Q1(quantity);
        k1(name);
        S1(costPrice);
        R1(sortOrder);
        F0(unit);
        x0(batchNo);
        s0(unitCost);
        O1(unitPrice);
        l0(reason);
        g(expiryDate);
        Z(locationId);
        H(productId);
        z0(productName);
        p0(productCode);
        F1(countedQty);
        R(remark);
        X(parentId);
        K(createdDate);
        i(category);
        l(brand);
        // Written with an explicit this because the parameter named version would otherwise look
        // like the target.
        this.f(version);
        // barcodeForProduct is stored in the barcode field.
        s(barcodeForProduct);
        q(supplierId);
        t(supplierName);
        w0(taxAmount);
        l1(taxCode);
        v1(discount);
        q0(note);
        u1(totalAmount);
        m0(currency);
        e1(status);
        c1(approvedBy);
        R0(lineTotal);
        b1(netAmount);
        f1(grossAmount);
        Y0(weight);
        x1(volume);
        G1(height);
        D1(width);
        z1(depth);
        E1(length);
        t1(unitLabel);
        m(lotNumber);
        N1(reorderLevel);
        P1(minStock);
        a0(maxStock);
        B1(cycleCount);
        J0(timestampMs);
        // The int passed in as type becomes stockTakeType, which getStockTaskType later turns into
        // a StockType.
        Q(type);
        L0(adjustedQty);
        C(reasonCode);
        k0(uom);
        V(imageUrl);
        d1(systemQty);
        J1(actualQty);
        W(varianceQty);
        I0(comment);
        T0(synced);
        C1(voided);

        // Creation and update time both start now
        h(new Date());
        // updatedAt is set to the same Date object as createdAt, not to a second call of new
        // Date(), so the two values are equal.
        J(b0());
    }

    @Override
    public String d() {
        return uid;
    }

    @Override
    public void c(String uid) {
        this.uid = uid;
    }

    @Override
    public long a() {
        return rowId;
    }

    @Override
    public void b(long rowId) {
        this.rowId = rowId;
    }

    @Override
    public Double I1() {
        return quantity;
    }

    @Override
    public void Q1(Double quantity) {
        this.quantity = quantity;
    }

    @Override
    public String j1() {
        return name;
    }

    @Override
    public void k1(String name) {
        this.name = name;
    }

    @Override
    public Double A1() {
        return costPrice;
    }

    @Override
    public void S1(Double costPrice) {
        this.costPrice = costPrice;
    }

    @Override
    public int s1() {
        return sortOrder;
    }

    @Override
    public void R1(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public String G0() {
        return unit;
    }

    @Override
    public void F0(String unit) {
        this.unit = unit;
    }

    @Override
    public String u0() {
        return batchNo;
    }

    @Override
    public void x0(String batchNo) {
        this.batchNo = batchNo;
    }

    @Override
    public double r0() {
        return unitCost;
    }

    @Override
    public void s0(double unitCost) {
        this.unitCost = unitCost;
    }

    @Override
    public Double n0() {
        return unitPrice;
    }

    @Override
    public void O1(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public String i0() {
        return reason;
    }

    @Override
    public void l0(String reason) {
        this.reason = reason;
    }

    @Override
    public Date h0() {
        return expiryDate;
    }

    @Override
    public void g(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public String c0() {
        return locationId;
    }

    @Override
    public void Z(String locationId) {
        this.locationId = locationId;
    }

    @Override
    public String M() {
        return productId;
    }

    @Override
    public void H(String productId) {
        this.productId = productId;
    }

    @Override
    public String H0() {
        return productName;
    }

    @Override
    public void z0(String productName) {
        this.productName = productName;
    }

    @Override
    public String o0() {
        return productCode;
    }

    @Override
    public void p0(String productCode) {
        this.productCode = productCode;
    }

    @Override
    public double g1() {
        return countedQty;
    }

    @Override
    public void F1(double countedQty) {
        this.countedQty = countedQty;
    }

    @Override
    public String N() {
        return remark;
    }

    @Override
    public void R(String remark) {
        this.remark = remark;
    }

    @Override
    public String T() {
        return parentId;
    }

    @Override
    public void X(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public Date b0() {
        return createdAt;
    }

    @Override
    public void h(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public Date D() {
        return createdDate;
    }

    @Override
    public void K(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public boolean S0() {
        return synced;
    }

    @Override
    public void T0(boolean synced) {
        this.synced = synced;
    }

    @Override
    public boolean K1() {
        return voided;
    }

    @Override
    public void C1(boolean voided) {
        this.voided = voided;
    }

    @Override
    public String j() {
        return category;
    }

    @Override
    public void i(String category) {
        this.category = category;
    }

    @Override
    public String k() {
        return brand;
    }

    @Override
    public void l(String brand) {
        this.brand = brand;
    }

    @Override
    public long e() {
        return version;
    }

    @Override
    public void f(long version) {
        this.version = version;
    }

    @Override
    public String r() {
        return barcode;
    }

    @Override
    public void s(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Reads through the accessor rather than the field, so a managed proxy returns the stored
     * value.
     */
    public String getSupplierId() {
        return o();
    }

    /**
     * supplier Id
     */
    private String supplierId;
    /**
     * supplier Name
     */

    private String supplierName;
    /**
     * barcode for product
     */

    private String barcode;
    /**
     * tax amount for product
     */
    private double taxAmount;
    /**
     * taxCode for product
     */
    private String taxCode;
    /**
     * amount of discount for product
     */
    private double discount;
    /**
     * note
     */
    private String note;
    /**
     * amount of total for product
     */
    private double totalAmount;
    /**
     * currency
     */
    private String currency;
    /**
     * status
     */
    private String status;
    /**
     * approvedBy
     */
    private String approvedBy;
    /**
     * lineTotal
     */

    private double lineTotal;
    /**
     * netAmount
     */

    private double netAmount;
    /**
     * grossAmount
     */

    private double grossAmount;
    /**
     * weight
     */

    private double weight;
    /**
     * volume
     */

    private double volume;

    /**
     * height
     */

    private double height;
    /**
     * width
     */

    private double width;

    /**
     * depth
     */

    private double depth;
    /**
     * length
     */

    private double length;

    /**
     * unit label
     */

    private String unitLabel;
    /**
     * lot Number for product
     */

    private String lotNumber;
    /**
     * reorder level
     */

    private Double reorderLevel;
    /**
     * min stock
     */

    private int minStock;
    /**
     * max stock
     */

    private double maxStock;
    /**
     * cycle count
     */

    private int cycleCount;
    /**
     * timestamp in milliseconds
     */

    private long timestampMs;

    /**
     * Holds the stock-take type as an int. StockType.getEnum maps it when it is read.
     */
    private int stockTakeType;

    @Override
    public void C(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    @Override
    public String A() {
        return reasonCode;
    }

    @Override
    public void k0(String uom) {
        this.uom = uom;
    }

    @Override
    public String j0() {
        return uom;
    }

    @Override
    public void V(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String Y() {
        return imageUrl;
    }

    @Override
    public void d1(double systemQty) {
        this.systemQty = systemQty;
    }

    @Override
    public double V0() {
        return systemQty;
    }

    @Override
    public void J1(double actualQty) {
        this.actualQty = actualQty;
    }

    @Override
    public double q1() {
        return actualQty;
    }

    @Override
    public void W(double varianceQty) {
        this.varianceQty = varianceQty;
    }

    @Override
    public double U() {
        return varianceQty;
    }

    @Override
    public void I0(String comment) {
        this.comment = comment;
    }

    @Override
    public String d0() {
        return comment;
    }

    @Override
    public void L0(double adjustedQty) {
        this.adjustedQty = adjustedQty;
    }

    @Override
    public double N0() {
        return adjustedQty;
    }

    private String uom;
    private String imageUrl;
    private double systemQty;
    private double actualQty;
    private double varianceQty;
    private String comment;


    @Override
    public int G() {
        return stockTakeType;
    }

    @Override
    public void Q(int stockTakeType) {
        this.stockTakeType = stockTakeType;
    }

    @Override
    public Date I() {
        return updatedAt;
    }

    @Override
    public void J(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public double A0() {
        return taxAmount;
    }

    @Override
    public void w0(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    @Override
    public String a1() {
        return taxCode;
    }

    @Override
    public void l1(String taxCode) {
        this.taxCode = taxCode;
    }

    @Override
    public double L1() {
        return discount;
    }

    @Override
    public void v1(double discount) {
        this.discount = discount;
    }

    @Override
    public String v0() {
        return note;
    }

    @Override
    public void q0(String note) {
        this.note = note;
    }

    @Override
    public double y1() {
        return totalAmount;
    }

    @Override
    public void u1(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public String O() {
        return currency;
    }

    @Override
    public void m0(String currency) {
        this.currency = currency;
    }

    @Override
    public String h1() {
        return status;
    }

    @Override
    public void e1(String status) {
        this.status = status;
    }

    @Override
    public String o1() {
        return approvedBy;
    }

    @Override
    public void c1(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    @Override
    public double K0() {
        return lineTotal;
    }

    @Override
    public void R0(double lineTotal) {
        this.lineTotal = lineTotal;
    }

    @Override
    public double n1() {
        return netAmount;
    }

    @Override
    public void b1(double netAmount) {
        this.netAmount = netAmount;
    }

    @Override
    public double Z0() {
        return grossAmount;
    }

    @Override
    public void f1(double grossAmount) {
        this.grossAmount = grossAmount;
    }

    @Override
    public double m1() {
        return weight;
    }

    @Override
    public void Y0(double weight) {
        this.weight = weight;
    }

    @Override
    public double w1() {
        return volume;
    }

    @Override
    public void x1(double volume) {
        this.volume = volume;
    }

    @Override
    public double r1() {
        return height;
    }

    @Override
    public void G1(double height) {
        this.height = height;
    }

    @Override
    public double i1() {
        return width;
    }

    @Override
    public void D1(double width) {
        this.width = width;
    }

    @Override
    public double W0() {
        return depth;
    }

    @Override
    public void z1(double depth) {
        this.depth = depth;
    }

    @Override
    public double p1() {
        return length;
    }

    @Override
    public void E1(double length) {
        this.length = length;
    }

    @Override
    public String M1() {
        return unitLabel;
    }

    @Override
    public void t1(String unitLabel) {
        this.unitLabel = unitLabel;
    }

    @Override
    public String n() {
        return lotNumber;
    }

    @Override
    public void m(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    @Override
    public Double X0() {
        return reorderLevel;
    }

    @Override
    public void N1(Double reorderLevel) {
        this.reorderLevel = reorderLevel;
    }

    @Override
    public int H1() {
        return minStock;
    }

    @Override
    public void P1(int minStock) {
        this.minStock = minStock;
    }

    @Override
    public double L() {
        return maxStock;
    }

    @Override
    public void a0(double maxStock) {
        this.maxStock = maxStock;
    }

    @Override
    public int B0() {
        return cycleCount;
    }

    @Override
    public void B1(int cycleCount) {
        this.cycleCount = cycleCount;
    }

    @Override
    public long y0() {
        return timestampMs;
    }

    @Override
    public void J0(long timestampMs) {
        this.timestampMs = timestampMs;
    }

    @Override
    public String o() {
        return supplierId;
    }

    @Override
    public void q(String supplierId) {
        this.supplierId = supplierId;
    }

    @Override
    public String p() {
        return supplierName;
    }

    @Override
    public void t(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * @return quantity
     */
    public Double getQuantity() {
        return I1();
    }

    /**
     * set quantity
     *
     * @param quantity
     */
    public void setQuantity(Double quantity) {
        Q1(quantity);
    }

    /**
     * @return cost price
     */
    public Double getCostPrice() {
        return A1();
    }

    /**
     * set cost price
     *
     * @param costPrice
     */
    public void setCostPrice(Double costPrice) {
        S1(costPrice);
    }

    /**
     * @return sort Order
     */
    public int getSortOrder() {
        return s1();
    }

    /**
     * set sort order
     */
    public void setSortOrder(int sortOrder) {
        R1(sortOrder);
    }

    public String getUnit() {
        return G0();
    }

    public void setUnit(String unit) {
        F0(unit);
    }

    public String getBatchNo() {
        return u0();
    }

    public void setBatchNo(String batchNo) {
        x0(batchNo);
    }

    public double getUnitCost() {
        return r0();
    }

    public Double getUnitPrice() {
        return n0();
    }

    public String getReason() {
        return i0();
    }

    public void setReason(String reason) {
        l0(reason);
    }

    public Date getExpiryDate() {
        return h0();
    }

    public void setExpiryDate(Date expiryDate) {
        g(expiryDate);
    }

    public String getLocationId() {
        return c0();
    }

    public void setLocationId(String locationId) {
        Z(locationId);
    }

    public String getProductId() {
        return M();
    }

    public void setProductId(String productId) {
        H(productId);
    }

    public String getProductName() {
        return H0();
    }

    public String getProductCode() {
        return o0();
    }

    public String getName() {
        return j1();
    }

    public double getCountedQty() {
        return g1();
    }

    public String getRemark() {
        return N();
    }

    public String getParentId() {
        return T();
    }

    public Date getCreatedAt() {
        return b0();
    }

    public Date getCreatedDate() {
        return D();
    }

    public Date getUpdatedAt() {
        return I();
    }

    public long getRowId() {
        return a();
    }

    public String getCategory() {
        return j();
    }

    public String getBrand() {
        return k();
    }

    public void setBrand(String brand) {
        l(brand);
    }

    public long getVersion() {
        return e();
    }

    public void setVersion(long version) {
        this.f(version);
    }

    public String getBarcode() {
        return r();
    }

    public void setBarcode(String barcode) {
        s(barcode);
    }

    public void setSupplierId(String supplierId) {
        q(supplierId);
    }

    public String getSupplierName() {
        return p();
    }

    public void setSupplierName(String supplierName) {
        t(supplierName);
    }

    public double getTaxAmount() {
        return A0();
    }

    public String getTaxCode() {
        return a1();
    }

    public double getDiscount() {
        return L1();
    }

    public double getTotalAmount() {
        return y1();
    }

    public void setTotalAmount(double totalAmount) {
        u1(totalAmount);
    }

    public String getNote() {
        return v0();
    }

    public void setNote(String note) {
        q0(note);
    }

    public String getCurrency() {
        return O();
    }

    public String getStatus() {
        return h1();
    }

    public String getApprovedBy() {
        return o1();
    }

    public void setApprovedBy(String approvedBy) {
        c1(approvedBy);
    }

    public double getLineTotal() {
        return K0();
    }

    public double getNetAmount() {
        return n1();
    }

    public void setNetAmount(double netAmount) {
        b1(netAmount);
    }

    public double getGrossAmount() {
        return Z0();
    }

    public void setGrossAmount(double grossAmount) {
        f1(grossAmount);
    }

    public double getWeight() {
        return m1();
    }

    public void setWeight(double weight) {
        Y0(weight);
    }

    public double getVolume() {
        return w1();
    }

    public void setVolume(double volume) {
        x1(volume);
    }

    public double getHeight() {
        return r1();
    }

    public void setHeight(double height) {
        G1(height);
    }

    public double getWidth() {
        return i1();
    }

    public void setWidth(double width) {
        D1(width);
    }

    public double getDepth() {
        return W0();
    }

    public void setDepth(double depth) {
        z1(depth);
    }

    public double getLength() {
        return p1();
    }

    public void setLength(double length) {
        E1(length);
    }

    public String getUnitLabel() {
        return M1();
    }

    public String getLotNumber() {
        return n();
    }

    public Double getReorderLevel() {
        return X0();
    }

    public void setReorderLevel(Double reorderLevel) {
        N1(reorderLevel);
    }

    public int getMinStock() {
        return H1();
    }

    public double getMaxStock() {
        return L();
    }

    public int getCycleCount() {
        return B0();
    }

    public void setCycleCount(int cycleCount) {
        B1(cycleCount);
    }

    public long getTimestampMs() {
        return y0();
    }

    /**
     * Converts the stored int on every call. What comes back for an int that matches no constant
     * depends on StockType.getEnum.
     */
    public StockType getStockTaskType() {
        return StockType.getEnum(G());
    }

    /**
     * Stores the raw int without checking that it maps to a StockType.
     */
    public void setStockTakeType(int type) {
        Q(type);
    }

    public double getAdjustedQty() {
        return N0();
    }

    public String getReasonCode() {
        return A();
    }

    public void setReasonCode(String reasonCode) {
        C(reasonCode);
    }

    public String getUom() {
        return j0();
    }

    public void setUom(String uom) {
        k0(uom);
    }

    public String getImageUrl() {
        return Y();
    }

    public void setImageUrl(String imageUrl) {
        V(imageUrl);
    }

    public double getSystemQty() {
        return V0();
    }

    public double getActualQty() {
        return q1();
    }

    public double getVarianceQty() {
        return U();
    }

    public String getComment() {
        return d0();
    }

    public boolean isSynced() {
        return S0();
    }

    public void setSynced(boolean synced) {
        T0(synced);
    }

    public void setCreatedAt(Date createdAt) {
        h(createdAt);
    }

    public void setCreatedDate(Date createdDate) {
        K(createdDate);
    }

    public void setRowId(long rowId) {
        b(rowId);
    }

    public boolean isVoided() {
        return K1();
    }

    public void setUpdatedAt(Date updatedAt) {
        J(updatedAt);
    }

    /**
     * The line's total cost, stored as its cost price.
     */
    public void setTotalCost(Double totalCost) {
        S1(totalCost);
    }

    /**
     * A null unit cost is stored as 0.
     */
    public void setUnitCost(Double unitCost) {
        s0(unitCost == null ? 0d : unitCost);
    }

    /**
     * The line's total tax, stored as its tax amount; null is stored as 0.
     */
    public void setTotalTax(Double totalTax) {
        w0(totalTax == null ? 0d : totalTax);
    }

    /**
     * Collects values and passes them all to the full constructor in one step. Any field that is
     * never set keeps Java's default, which is null for objects, zero for numbers and false for
     * flags.
     */
    public static class StockAdjustmentItemBuilder {
        private String uid;
        private long rowId;
        private String category;
        private String brand;
        private long version;
        private boolean voided;
        private Double quantity;
        private String name;
        private Double costPrice;
        private int sortOrder;
        private String unit;
        private String batchNo;
        private double unitCost;
        private Double unitPrice;
        private String reason;
        private Date expiryDate;
        private String locationId;
        private String productId;
        private String productName;
        private String productCode;
        private double countedQty;
        private String remark;
        private String parentId;
        /**
         * build passes this value on when set; otherwise the constructor sets createdAt to the
         * time of construction.
         */
        private Date createdAt;
        private Date createdDate;
        private double adjustedQty;
        private String reasonCode;
        private boolean synced;
        /**
         * build passes this value on when set; otherwise the constructor sets updatedAt to the
         * same Date object as createdAt.
         */
        private Date updatedAt;
        private String uom;
        private String imageUrl;
        private double systemQty;
        private double actualQty;
        private double varianceQty;
        private String comment;
        private String barcode;
        private String supplierId;
        private String supplierName;
        private double taxAmount;
        private String taxCode;
        private double discount;
        private double totalAmount;
        private String currency;
        private String status;
        private String approvedBy;
        private double lineTotal;
        private double netAmount;
        private double grossAmount;
        private double weight;
        private double volume;
        private double height;
        private double width;
        private double depth;
        private double length;
        private String unitLabel;
        private String lotNumber;
        private Double reorderLevel;
        private int minStock;
        private double maxStock;
        private int cycleCount;
        private long timestampMs;
        private int stockTakeType;


        // Constructor to initialize with mandatory field uid
        public StockAdjustmentItemBuilder(String uid) {
            this.uid = uid;
        }

        // Methods to set each field and return this builder
        public StockAdjustmentItemBuilder withBarcode(String barcode) {
            this.barcode = barcode;
            return this;
        }

        public StockAdjustmentItemBuilder withSupplierId(String supplierId) {
            this.supplierId = supplierId;
            return this;
        }

        public StockAdjustmentItemBuilder withSupplierName(String supplierName) {
            this.supplierName = supplierName;
            return this;
        }

        public StockAdjustmentItemBuilder withTaxAmount(double taxAmount) {
            this.taxAmount = taxAmount;
            return this;
        }

        public StockAdjustmentItemBuilder withTaxCode(String taxCode) {
            this.taxCode = taxCode;
            return this;
        }

        public StockAdjustmentItemBuilder withDiscount(double discount) {
            this.discount = discount;
            return this;
        }

        public StockAdjustmentItemBuilder withUpdatedAt(Date updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        private String note;
        public StockAdjustmentItemBuilder withNote(String note) {
            this.note = note;
            return this;
        }

        public StockAdjustmentItemBuilder withTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
            return this;
        }

        public StockAdjustmentItemBuilder withCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public StockAdjustmentItemBuilder withStatus(String status) {
            this.status = status;
            return this;
        }

        public StockAdjustmentItemBuilder withApprovedBy(String approvedBy) {
            this.approvedBy = approvedBy;
            return this;
        }

        public StockAdjustmentItemBuilder withLineTotal(double lineTotal) {
            this.lineTotal = lineTotal;
            return this;
        }

        public StockAdjustmentItemBuilder withNetAmount(double netAmount) {
            this.netAmount = netAmount;
            return this;
        }

        public StockAdjustmentItemBuilder withGrossAmount(double grossAmount) {
            this.grossAmount = grossAmount;
            return this;
        }

        public StockAdjustmentItemBuilder withWeight(double weight) {
            this.weight = weight;
            return this;
        }

        public StockAdjustmentItemBuilder withVolume(double volume) {
            this.volume = volume;
            return this;
        }

        public StockAdjustmentItemBuilder withHeight(double height) {
            this.height = height;
            return this;
        }

        public StockAdjustmentItemBuilder withWidth(double width) {
            this.width = width;
            return this;
        }

        public StockAdjustmentItemBuilder withDepth(double depth) {
            this.depth = depth;
            return this;
        }

        public StockAdjustmentItemBuilder withLength(double length) {
            this.length = length;
            return this;
        }

        public StockAdjustmentItemBuilder withLotNumber(String lotNumber) {
            this.lotNumber = lotNumber;
            return this;
        }

        public StockAdjustmentItemBuilder withUnitLabel(String unitLabel) {
            this.unitLabel = unitLabel;
            return this;
        }

        public StockAdjustmentItemBuilder withReorderLevel(Double reorderLevel) {
            this.reorderLevel = reorderLevel;
            return this;
        }

        public StockAdjustmentItemBuilder withMinStock(int minStock) {
            this.minStock = minStock;
            return this;
        }

        public StockAdjustmentItemBuilder withMaxStock(double maxStock) {
            this.maxStock = maxStock;
            return this;
        }

        public StockAdjustmentItemBuilder withCycleCount(int cycleCount) {
            this.cycleCount = cycleCount;
            return this;
        }

        public StockAdjustmentItemBuilder withQuantity(Double quantity) {
            this.quantity = quantity;
            return this;
        }

        public StockAdjustmentItemBuilder withTimestampMs(long timestampMs) {
            this.timestampMs = timestampMs;
            return this;
        }

        public StockAdjustmentItemBuilder withCostPrice(Double costPrice) {
            this.costPrice = costPrice;
            return this;
        }

        public StockAdjustmentItemBuilder withStockTakeType(int stockTakeType) {
            this.stockTakeType = stockTakeType;
            return this;
        }

        public StockAdjustmentItemBuilder withSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public StockAdjustmentItemBuilder withAdjustedQty(double adjustedQty) {
            this.adjustedQty = adjustedQty;
            return this;
        }

        public StockAdjustmentItemBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public StockAdjustmentItemBuilder withReasonCode(String reasonCode) {
            this.reasonCode = reasonCode;
            return this;
        }

        public StockAdjustmentItemBuilder withUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public StockAdjustmentItemBuilder withUom(String uom) {
            this.uom = uom;
            return this;
        }

        public StockAdjustmentItemBuilder withBatchNo(String batchNo) {
            this.batchNo = batchNo;
            return this;
        }

        public StockAdjustmentItemBuilder withImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public StockAdjustmentItemBuilder withUnitCost(double unitCost) {
            this.unitCost = unitCost;
            return this;
        }

        public StockAdjustmentItemBuilder withSystemQty(double systemQty) {
            this.systemQty = systemQty;
            return this;
        }

        public StockAdjustmentItemBuilder withUnitPrice(Double unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

        public StockAdjustmentItemBuilder withActualQty(double actualQty) {
            this.actualQty = actualQty;
            return this;
        }

        public StockAdjustmentItemBuilder withReason(String reason) {
            this.reason = reason;
            return this;
        }

        public StockAdjustmentItemBuilder withVarianceQty(double varianceQty) {
            this.varianceQty = varianceQty;
            return this;
        }

        public StockAdjustmentItemBuilder withExpiryDate(Date expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        public StockAdjustmentItemBuilder withComment(String comment) {
            this.comment = comment;
            return this;
        }

        public StockAdjustmentItemBuilder withLocationId(String locationId) {
            this.locationId = locationId;
            return this;
        }

        public StockAdjustmentItemBuilder withProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public StockAdjustmentItemBuilder withProductName(String productName) {
            this.productName = productName;
            return this;
        }

        public StockAdjustmentItemBuilder withProductCode(String productCode) {
            this.productCode = productCode;
            return this;
        }

        public StockAdjustmentItemBuilder withCountedQty(double countedQty) {
            this.countedQty = countedQty;
            return this;
        }

        public StockAdjustmentItemBuilder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public StockAdjustmentItemBuilder withParentId(String parentId) {
            this.parentId = parentId;
            return this;
        }

        public StockAdjustmentItemBuilder withCreatedAt(Date createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public StockAdjustmentItemBuilder withCreatedDate(Date createdDate) {
            this.createdDate = createdDate;
            return this;
        }

        public StockAdjustmentItemBuilder withRowId(long rowId) {
            this.rowId = rowId;
            return this;
        }

        public StockAdjustmentItemBuilder withVoided(boolean voided) {
            this.voided = voided;
            return this;
        }

        public StockAdjustmentItemBuilder withCategory(String category) {
            this.category = category;
            return this;
        }

        public StockAdjustmentItemBuilder withSynced(boolean synced) {
            this.synced = synced;
            return this;
        }

        public StockAdjustmentItemBuilder withBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public StockAdjustmentItemBuilder withVersion(long version) {
            this.version = version;
            return this;
        }

        // Build method to construct the StockAdjustmentItem object
        public StockAdjustmentItem build() {
            // The arguments are matched by position against a long constructor signature. Adding
            // or moving a parameter there means changing this call in the same place, or values
            // will shift into the wrong fields.
            StockAdjustmentItem item = new StockAdjustmentItem(uid, rowId, quantity, name, costPrice, sortOrder, unit, batchNo, unitCost, unitPrice, reason, expiryDate, locationId, productId, productName, productCode, countedQty, remark, parentId, createdDate, category, brand, version, barcode, supplierId, supplierName, taxAmount, taxCode, discount, note, totalAmount, currency, status, approvedBy, lineTotal, netAmount, grossAmount, weight, volume, height, width, depth, length, unitLabel, lotNumber, reorderLevel, minStock, maxStock, cycleCount, timestampMs, stockTakeType, adjustedQty, reasonCode, uom, imageUrl, systemQty, actualQty, varianceQty, comment, synced, voided);
            if (createdAt != null) {
                item.setCreatedAt(createdAt);
            }
            if (updatedAt != null) {
                item.setUpdatedAt(updatedAt);
            }
            return item;
        }
    }
}
