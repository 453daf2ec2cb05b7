package app.data;

import android.text.TextUtils;

import io.realm.Case;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.u2_2;

import java.util.Date;

import app.feed.api.PriceScheme;

public class ProductPricing implements RealmModel, u2_2 {
    @PrimaryKey
    private long id;
    @RealmField(name = "itemCode")
    private String code;
    @RealmField(name = "itemName")
    private String name;
    private String category;
    private String serialNo;
    private String caption;
    private String hint;
    private String tagline;
    private String brand;
    private String subtitle;
    private String extra;
    private String notes;
    private String currency;
    private String vendorName;
    private String sku;
    private String comment;
    private String unitOfMeasure;
    private double costPrice;
    private double retailPrice;
    private double msrpPrice;
    private double employeePrice;
    private double wholesalePrice;
    private double customPrice;
    private double webPrice;
    private double webDealerPrice;
    private double priceFloor;
    private String group;
    private String reference;
    private String description;
    private String model;
    private String serial;
    private String title;
    private String material;
    private String region;
    private String color;
    private String size;
    private String grade;
    private String barcode;
    private String vendorCode;
    private String stockCode;
    private String packCode;
    private String tag;
    private String lot;
    @RealmField(name = "stockType")
    private String kind;
    private String line;
    private String partNo;
    private String supplier;
    private String subtype;
    private String variant;
    private String origin;
    private double minPrice;
    private double maxPrice;
    private double margin;
    private double rebate;
    private double dealerMargin;
    private double markup;
    private String remark;
    @RealmField(name = "batchControl")
    private boolean flagged;
    private boolean sellable;
    @RealmField(name = "isBranchAssortment")
    private boolean available;
    private boolean inStock;
    private boolean taxable;
    @RealmField(name = "deleted")
    private boolean archived;
    private boolean promoted;
    private boolean seasonal;
    private boolean locked;
    private boolean published;
    private boolean enabled;
    @RealmField(name = "alternateLookup")
    private String alias;
    private String label;
    private String ownerName;
    @RealmField(name = "stocks")
    private RealmList<StockItem2> discountList;
    @RealmField(name = "itemVendors")
    private RealmList<ItemVendor> lineItemList;
    private RealmList<ItemStockRecord> groupPriceList;
    private RealmList<ItemSalesRecord> clientPriceList;
    private RealmList<ItemLocationPrice> outletPriceList;
    private int status;
    private int priority;
    private int rank;
    private int revision;
    private RealmList<ItemRecord> priceRuleList;

    /**
     * Creates and stores an empty list on first access, so callers get a list rather than null
     * from this getter.
     */
    public RealmList<ItemVendor> getLineItems() {
        if(z2() == null) {
            Y1(new RealmList<ItemVendor>());
        }
        return z2();
    }

    /**
     * Looks up a price rule's weight for an outlet and a date. Only the "isActive", "outletId" and
     * date-range conditions are always applied. The "vendorId" condition is added only when
     * stockId is non-null. Returns null when no rule matches.
     */
    public Double findPriceRuleValue(String outletId, Long stockId, Date effectiveDate) {
        RealmQuery<ItemRecord> priceRuleQuery = getPriceRules().where().equalTo("isActive", Boolean.TRUE)
                .equalTo("outletId", outletId).lessThanOrEqualTo("effectiveDateFrom", effectiveDate).greaterThanOrEqualTo("effectiveDateTo", effectiveDate);
        if(stockId != null) {
            priceRuleQuery.and();
            priceRuleQuery.equalTo("vendorId", stockId);
        }
        // The query is run twice when a rule matches: once for the null check and once to read the
        // weight.
        return priceRuleQuery.findFirst() == null ? null : priceRuleQuery.findFirst().getWeight();
    }

    /**
     * Same lazy creation as getLineItems. Rules added to the returned list are what
     * findPriceRuleValue searches.
     */
    public RealmList<ItemRecord> getPriceRules() {
        if(a3() == null) {
            a2(new RealmList<ItemRecord>());
        }
        return a3();
    }

    /**
     * Maps a scheme to one stored price. Any scheme not listed here, including null and the plain
     * retail scheme, falls through to the retail price. Comparison is by reference, so a null
     * scheme never throws.
     */
    public double priceFor(PriceScheme priceScheme) {
        if(PriceScheme.EMPLOYEE_PRICE == priceScheme) {
            return z();
        }
        if(PriceScheme.WHOLESALE_PRICE == priceScheme) {
            return V0();
        }
        if(PriceScheme.CUSTOM_PRICE == priceScheme) {
            return F();
        }
        if(PriceScheme.MANUFACTURER_SUGGESTED_RETAIL_PRICE == priceScheme) {
            return d1();
        }
        if(PriceScheme.WEB_PRICE == priceScheme) {
            return w();
        }
        if(PriceScheme.WEB_DEALER_PRICE == priceScheme) {
            return y();
        }
        // CUSTOM_COST is the only scheme that answers with the cost price rather than a selling
        // price.
        if(PriceScheme.CUSTOM_COST == priceScheme) {
            return I();
        }
        // Default is retailPrice, not costPrice, unlike the fallback in resolveBasePrice.
        return h1();
    }

    // Client price wins over client group price, which wins over outlet price; falls back to the cost price.
    public double resolveBasePrice(String outletId, String clientGroup, Long clientId) {
        if((clientId != null) && (clientId > 0L)) {
            ItemSalesRecord clientPrice = getClientPrices().where().equalTo("clientId", clientId).findFirst();
            if(clientPrice != null) return clientPrice.getCost();
        }
        if(!TextUtils.isEmpty(clientGroup)) {
            ItemStockRecord groupPrice = getGroupPrices().where().equalTo("clientGroup", clientGroup).findFirst();
            if(groupPrice != null) return groupPrice.getCost();
        }
        if(!TextUtils.isEmpty(outletId)) {
            ItemLocationPrice outletPrice = getOutletPrices().where().equalTo("outletId", outletId).findFirst();
            if(outletPrice != null) return outletPrice.getCost();
        }
        // With no matching record at any level, the answer is costPrice, whatever scheme the
        // caller has in mind.
        return I();
    }

    // Same precedence as resolveBasePrice, but for the given price type and with case-insensitive matching.
    public double resolveTypedPrice(PriceScheme type, String outletId, String clientGroup, Long clientId) {
        if((clientId != null) && (clientId > 0L)) {
            ItemSalesRecord clientPrice = getClientPrices().where().equalTo("clientId", clientId).findFirst();
            if(clientPrice != null) {
                // The record at each level picks its own price for the type, so a matching record
                // wins even if it holds zero for that type.
                return clientPrice.priceFor(type);
            }
        }
        if(!TextUtils.isEmpty(clientGroup)) {
            ItemStockRecord groupPrice = getGroupPrices().where().equalTo("clientGroup", clientGroup, Case.INSENSITIVE)
                    .findFirst();
            if(groupPrice != null) {
                return groupPrice.priceFor(type);
            }
        }
        if(!TextUtils.isEmpty(outletId)) {
            ItemLocationPrice outletPrice = getOutletPrices().where().equalTo("outletId", outletId, Case.INSENSITIVE)
                    .findFirst();
            if(outletPrice != null) {
                return outletPrice.priceFor(type);
            }
        }
        return priceFor(type);
    }

    /**
     * Lazy creation of the discount list, as in getLineItems.
     */
    public RealmList<StockItem2> getDiscounts() {
        if(f2() == null) {
            d3(new RealmList<StockItem2>());
        }
        return f2();
    }

    /**
     * Lazy creation of the group price list. resolveBasePrice and resolveTypedPrice search this
     * list.
     */
    public RealmList<ItemStockRecord> getGroupPrices() {
        if(p2() == null) {
            e3(new RealmList<ItemStockRecord>());
        }
        return p2();
    }

    /**
     * Lazy creation of the client price list. It is searched first by both resolve methods.
     */
    public RealmList<ItemSalesRecord> getClientPrices() {
        if(r2() == null) {
            Q1(new RealmList<ItemSalesRecord>());
        }
        return r2();
    }

    /**
     * Lazy creation of the outlet price list. It is the last level searched before the item's own
     * prices.
     */
    public RealmList<ItemLocationPrice> getOutletPrices() {
        if(M2() == null) {
            C2(new RealmList<ItemLocationPrice>());
        }
        return M2();
    }

    /**
     * The extra call runs only when this instance is a RealmObjectProxy subclass. A plain `new
     * ProductPricing()` skips it.
     */
    public ProductPricing() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

	@Override
	public void A(String name) {
		this.name = name;
	}

	/**
	 * The read and write wrappers below each forward to the single accessor for one field.
	 * Renaming the field means keeping both the wrapper and the accessor in step.
	 */
	public String readSerialNo() { return i2(); }

	@Override
	public String A1() {
		return packCode;
	}

	@Override
	public void A2(boolean flagged) {
		this.flagged = flagged;
	}

	public void writeSupplier(String supplier) {    b3(supplier);	}

	public void writeOwnerName(String name) {    H2(name);	}

	@Override
	public void B(double employeePrice) {
		this.employeePrice = employeePrice;
	}

	public String readName() {   return u(); }

	@Override
	public void B1(String serial) {
		this.serial = serial;
	}

	/**
	 * priceFloor is stored here but is not consulted by any of the price resolution methods in
	 * this class.
	 */
	public void writePriceFloor(double priceFloor) { t0(priceFloor); }

	public void writeInStock(boolean inStock) { y2(inStock); }

	public String getStockCodeValue() {    return b1();	}

	public String readCategory() { return X();}

	@Override
	public String C1() {
		return size;
	}

	/**
	 * Replaces the whole outlet list reference. A null here makes getOutletPrices create a fresh
	 * empty list on its next call.
	 */
	@Override
	public void C2(RealmList outletPrices) {
		this.outletPriceList = outletPrices;
	}

	public void writeLine(String line) {
		l0(line);
	}

	public void writeRetailPrice(double retailPrice) {    z1(retailPrice);	}

	public String readPackCode() { return A1(); }

	@Override
	public String D1() {
		return grade;
	}

	@Override
	public boolean D2() {
		return available;
	}

	public void writePublished(boolean published) {    a0(published);	}

	public void writeRevision(int revision) {    t2(revision);	}

	@Override
	public void E(double webDealerPrice) {
		this.webDealerPrice = webDealerPrice;
	}

	public String readVendorName() {  return F2();   }

	@Override
	public void E1(String tag) {
		this.tag = tag;
	}

	@Override
	public String E2() {
		return kind;
	}

	public void writeTaxable(boolean taxable) { j2(taxable);}

	public void writeOrigin(String origin) {    K2(origin);	}

	@Override
	public double F() {
		return customPrice;
	}

	public String readSku() {     return R2();    }

	@Override
	public String F1() {
		return tag;
	}

	@Override
	public String F2() {
		return vendorName;
	}

	public void writeTagline(String tagline) {     p0(tagline);	}

	public void writeCurrency(String currency) {    	V2(currency);	}

	@Override
	public String G() {
		return currency;
	}

	public double readDealerMargin() {	   return R0();	}

	@Override
	public String G1() {
		return lot;
	}

	@Override
	public int G2() {
		return rank;
	}

	public void writeBrand(String brand) {    	R(brand);	}

	public void writeMsrpPrice(double msrpPrice) { 	i1(msrpPrice);}

	public String readTag() {     return F1();    }

	@Override
	public String H1() {
		return description;
	}

	@Override
	public void H2(String ownerName) {
		this.ownerName = ownerName;
	}

	public void writeSubtype(String subtype) {    l2(subtype);	}

	public void writeAlias(String alias) {    M0(alias); }

	@Override
	public double I() {
		return costPrice;
	}

	@Override
	public void I1(String model) {
		this.model = model;
	}

	@Override
	public String I2() {
		return partNo;
	}

	public void writeCostPrice(double costPrice) {  J(costPrice); }

	public void writeLabel(String label) { S0(label); }

	@Override
	public void J(double costPrice) {
		this.costPrice = costPrice;
	}

	public double readRetailPrice() { return h1(); }

	@Override
	public int J1() {
		return priority;
	}

	@Override
	public void J2(double rebate) {
		this.rebate = rebate;
	}

	public void writeDescription(String description) { Z0(description);	}

	public void writeReference(String reference) { q2(reference);}

	@Override
	public String K() {
		return caption;
	}

	@Override
	public void K1(String variant) {
		this.variant = variant;
	}

	@Override
	public void K2(String origin) {
		this.origin = origin;
	}

	public void writeBarcode(String barcode) {o1(barcode); }

	public void writeGroup(String group) {    W1(group);	}

	@Override
	public void L(String caption) {
		this.caption = caption;
	}

	@Override
	public void L0(String subtitle) {
		this.subtitle = subtitle;
	}

	@Override
	public void L1(boolean locked) {
		this.locked = locked;
	}

	@Override
	public void L2(String serialNo) {
		this.serialNo = serialNo;
	}

	public void writeVendorCode(String vendorCode) {    W0(vendorCode);	}

	public void writeRemark(String remark) {    q1(remark);	}

	public String readLot() {     return G1();    }

	@Override
	public void M0(String alias) {
		this.alias = alias;
	}

	@Override
	public int M1() {
		return status;
	}

	@Override
	public RealmList M2() {
		return outletPriceList;
	}

	public void writeStockCode(String stockCode) {    	a1(stockCode);	}

	public void writeMarkup(double markup) {    U2(markup);	}

	@Override
	public String N() {
		return brand;
	}

	@Override
	public void N0(String comment) {
		this.comment = comment;
	}

	@Override
	public boolean N1() {
		return flagged;
	}

	@Override
	public void N2(int priority) {
		this.priority = priority;
	}

	public void writePackCode(String packCode) {    	x1(packCode);	}

	public void writeNotes(String notes) { m0(notes);}

	@Override
	public String O() {
		return notes;
	}

	@Override
	public String O0() {
		return subtitle;
	}

	@Override
	public String O1() {
		return subtype;
	}

	@Override
	public String O2() {
		return unitOfMeasure;
	}

	public void writeTag(String tag) { E1(tag); }

	public void writeWebDealerPrice(double webDealerPrice) { E(webDealerPrice); }

	public String readModel() { 	return t1(); }

	@Override
	public String P0() {
		return label;
	}

	@Override
	public String P1() {
		return group;
	}

	@Override
	public void P2(boolean promoted) {
		this.promoted = promoted;
	}

	public void writeLot(String lot) {     r1(lot);    }

	public void writeWebPrice(double webPrice) {	  x(webPrice);}

	public String readSerial() {    	return w1();    }

	@Override
	public String Q0() {
		return alias;
	}

	/**
	 * Replaces the client list reference. A null here makes getClientPrices create a fresh empty
	 * list.
	 */
	@Override
	public void Q1(RealmList clientPriceList) {
		this.clientPriceList = clientPriceList;
	}

	@Override
	public void Q2(boolean archived) {
		this.archived = archived;
	}

	public void writeModel(String model) {I1(model); }

	public void writeMargin(double margin) {    e2(margin);	}

	@Override
	public void R(String brand) {
		this.brand = brand;
	}

	@Override
	public double R0() {
		return dealerMargin;
	}

	@Override
	public double R1() {
		return markup;
	}

	@Override
	public String R2() {
		return sku;
	}

	public void writeSerial(String serial) { B1(serial); }

	public void writeWholesalePrice(double wholesalePrice) {    y1(wholesalePrice);	}

	public String readTitle() { return j1(); }

	@Override
	public void S0(String label) {
		this.label = label;
	}

	@Override
	public boolean S1() {
		return locked;
	}

	@Override
	public boolean S2() {
		return taxable;
	}

	public void writeTitle(String title) {    u1(title);	}

	public void writeRebate(double rebate) { J2(rebate); }

	@Override
	public void T(String category) {
		this.category = category;
	}

	public String readCurrency() { return G();  }

	@Override
	public String T1() {
		return origin;
	}

	@Override
	public void T2(String partNo) {
		this.partNo = partNo;
	}

	public void writeMaterial(String material) {  s1(material); }

	public String readMaterial() { return p1(); }

	@Override
	public String U0() {
		return vendorCode;
	}

	@Override
	public void U1(int status) {
		this.status = status;
	}

	@Override
	public void U2(double markup) {
		this.markup = markup;
	}

	public void writeRegion(String region) { k1(region); }

	public String readRegion() {  return Y0();	}

	@Override
	public double V0() {
		return wholesalePrice;
	}

	@Override
	public void V1(boolean sellable) {
		this.sellable = sellable;
	}

	@Override
	public void V2(String currency) {
		this.currency = currency;
	}

	public void writeColor(String color) { g1(color); }

	public String readColor() {  return f1(); }

	@Override
	public void W0(String vendorCode) {
		this.vendorCode = vendorCode;
	}

	@Override
	public void W1(String group) {
		this.group = group;
	}

	@Override
	public void W2(double minPrice) {
		this.minPrice = minPrice;
	}

	public void writeSize(String size) { c1(size); }

	@Override
	public String X() {
		return category;
	}

	@Override
	public void X0(String grade) {
		this.grade = grade;
	}

	@Override
	public int X1() {
		return revision;
	}

	@Override
	public boolean X2() {
		return archived;
	}

	public void writeGrade(String grade) {  X0(grade); }

	public String readSize() {  return C1(); }

	@Override
	public String Y0() {
		return region;
	}

	/**
	 * Replaces the line item list reference. A null here makes getLineItems create a fresh empty
	 * list.
	 */
	@Override
	public void Y1(RealmList lineItemList) {
		this.lineItemList = lineItemList;
	}

	@Override
	public void Y2(String kind) {
		this.kind = kind;
	}

	public void writeCustomPrice(double customPrice) { v(customPrice);}

	public String readGrade() {  return D1(); }

	@Override
	public void Z0(String description) {
		this.description = description;
	}

	@Override
	public boolean Z1() {
		return inStock;
	}

	public void writeRank(int rank) {   o2(rank); }

	@Override
	public long a() {
		return id;
	}

	@Override
	public void a0(boolean published) {
		this.published = published;
	}

	@Override
	public void a1(String stockCode) {
		this.stockCode = stockCode;
	}

	/**
	 * Replaces the price rule list reference. A null here makes getPriceRules create a fresh empty
	 * list.
	 */
	@Override
	public void a2(RealmList priceRules) {
		this.priceRuleList = priceRules;
	}

	@Override
	public RealmList a3() {
		return priceRuleList;
	}

	public void writeEnabled(boolean enabled) {   g(enabled); }

	@Override
	public void b(long id) {
		this.id = id;
	}

	public double readCustomPrice() { return F();	}

	@Override
	public String b1() {
		return stockCode;
	}

	@Override
	public String b2() {
		return extra;
	}

	@Override
	public void b3(String supplier) {
		this.supplier = supplier;
	}

	public void writeSubtitle(String subtitle) {    L0(subtitle);	}

	public String readSubtitle() {  return O0(); }

	@Override
	public void c1(String size) {
		this.size = size;
	}

	@Override
	public boolean c2() {
		return promoted;
	}

	@Override
	public boolean c3() {
		return seasonal;
	}

	public void writeExtra(String extra) {    g2(extra); }

	/**
	 * The scheme comes from the stored priority, so changing priority values changes which price
	 * is returned. Only the outlet level is consulted, because group and client are passed as
	 * null.
	 */
	public double findBasePrice(String outletId) {
		return resolveTypedPrice(PriceScheme.getEnum(J1()), outletId, null, null);
	}

	@Override
	public boolean d0() {
		return published;
	}

	@Override
	public double d1() {
		return msrpPrice;
	}

	@Override
	public void d2(boolean seasonal) {
		this.seasonal = seasonal;
	}

	/**
	 * Replaces the discount list reference. A null here makes getDiscounts create a fresh empty
	 * list.
	 */
	@Override
	public void d3(RealmList discounts) {
		this.discountList = discounts;
	}

	public void writeHint(String hint) { r0(hint); }

	public String readExtra() {  return b2();   }

	@Override
	public double e1() {
		return minPrice;
	}

	@Override
	public void e2(double margin) {
		this.margin = margin;
	}

	/**
	 * Replaces the group list reference. A null here makes getGroupPrices create a fresh empty
	 * list.
	 */
	@Override
	public void e3(RealmList groupPrices) {
		this.groupPriceList = groupPrices;
	}

	public void writeArchived(boolean archived) {    Q2(archived);	}

	/**
	 * This priority is the value findBasePrice maps to a price scheme.
	 */
	public int getPriorityValue() { return J1(); }

	public String readHint() { return s0(); }

	@Override
	public String f1() {
		return color;
	}

	@Override
	public RealmList f2() {
		return discountList;
	}

	@Override
	public void f3(String vendorName) {
		this.vendorName = vendorName;
	}

	public void writeVariant(String variant) {    K1(variant);	}

	@Override
	public void g(boolean enabled) {
		this.enabled = enabled;
	}

	public String readVariant() { return u2(); }

	@Override
	public void g1(String color) {
		this.color = color;
	}

	@Override
	public void g2(String extra) {
		this.extra = extra;
	}

	@Override
	public void g3(double maxPrice) {
		this.maxPrice = maxPrice;
	}

	public void writeEmployeePrice(double employeePrice) {    B(employeePrice);	}

	@Override
	public boolean h() {
		return enabled;
	}

	public double readEmployeePrice() { return z(); }

	@Override
	public double h1() {
		return retailPrice;
	}

	@Override
	public String h2() {
		return supplier;
	}

	public void writeLocked(boolean locked) { L1(locked); }

	public String readCaption() { return K(); }

	@Override
	public String i0() {
		return line;
	}

	@Override
	public void i1(double msrpPrice) {
		this.msrpPrice = msrpPrice;
	}

	@Override
	public String i2() {
		return serialNo;
	}

	public double readMsrpPrice() {	return d1(); }

	public void writeStatus(int status) {   U1(status); }

	/**
	 * Returns priceFloor, the same value that getFloor's companion writePriceFloor stores.
	 */
	public double getFloor() {	 	return n0();	}

	public String readComment() {	   return w0();    }

	@Override
	public String j1() {
		return title;
	}

	@Override
	public void j2(boolean taxable) {
		this.taxable = taxable;
	}

	public String readAlias() {	return Q0();    }

	public void writeFlagged(boolean flagged) { 	   A2(flagged);    }

	@Override
	public String k() {
		return code;
	}

	public long readId() {   return a();   }

	@Override
	public void k1(String region) {
		this.region = region;
	}

	@Override
	public String k2() {
		return reference;
	}

	public String readLabel() {	 return P0();   }

	public void writeSeasonal(boolean seasonal) {     d2(seasonal);    }

	@Override
	public void l(String code) {
		this.code = code;
	}

	@Override
	public void l0(String line) {
		this.line = line;
	}

	@Override
	public String l1() {
		return barcode;
	}

	@Override
	public void l2(String subtype) {
		this.subtype = subtype;
	}

	public String readRemark() {     return m1();     }

	public void writeComment(String comment) { N0(comment); }

	public String readLine() {     return i0();    }

	@Override
	public void m0(String notes) {
		this.notes = notes;
	}

	@Override
	public String m1() {
		return remark;
	}

	@Override
	public void m2(String sku) {
		this.sku = sku;
	}

	public double readMarkup() {     return R1();    }

	public void writeMinPrice(double minPrice) {     W2(minPrice);    }

	public String readTagline() {     return o0();    }

	@Override
	public double n0() {
		return priceFloor;
	}

	@Override
	public double n1() {
		return rebate;
	}

	@Override
	public boolean n2() {
		return sellable;
	}

	public String readNotes() {     return O();    }

	public void writeId(long id) {  b(id);  }

	public String readBrand() {     return N();    }

	@Override
	public String o0() {
		return tagline;
	}

	@Override
	public void o1(String barcode) {
		this.barcode = barcode;
	}

	@Override
	public void o2(int rank) {
		this.rank = rank;
	}

	public double readWebDealerPrice() {     return y();    }

	public void writeKind(String kind) {    Y2(kind);	}

	public String readSubtype() { return O1(); }

	@Override
	public void p0(String tagline) {
		this.tagline = tagline;
	}

	@Override
	public String p1() {
		return material;
	}

	@Override
	public RealmList p2() {
		return groupPriceList;
	}

	public double readWebPrice() {     return w();    }

	public void writeCode(String code) {     l(code);    }

	/**
	 * Same value that resolveBasePrice returns when no client, group or outlet record matches.
	 */
	public double getBaseCost() {     return I();    }

	public String readKind() {     return E2();    }

	@Override
	public void q1(String remark) {
		this.remark = remark;
	}

	@Override
	public void q2(String reference) {
		this.reference = reference;
	}

	public double readWholesalePrice() {     return V0();    }

	public void writeSerialNo(String serialNo) {     L2(serialNo);   }

	public String readDescription() {     return H1();    }

	@Override
	public void r0(String hint) {
		this.hint = hint;
	}

	@Override
	public void r1(String lot) {
		this.lot = lot;
	}

	@Override
	public RealmList r2() {
		return clientPriceList;
	}

	public boolean readPromoted() {     return c2();    }

	public void writeName(String name) {     A(name);    }

	public String readBarcode() {     return l1();    }

	@Override
	public String s0() {
		return hint;
	}

	@Override
	public void s1(String material) {
		this.material = material;
	}

	@Override
	public String s2() {
		return ownerName;
	}

	public boolean readPublished() {     return d0();    }

	public void writeCategory(String category) {     T(category);    }

	public String readVendorCode() { return U0(); }

	@Override
	public void t0(double priceFloor) {
		this.priceFloor = priceFloor;
	}

	@Override
	public String t1() {
		return model;
	}

	@Override
	public void t2(int revision) {
		this.revision = revision;
	}

	public boolean readTaxable() {     return S2();    }

	public void writeMaxPrice(double maxPrice) {     g3(maxPrice);    }

	/**
	 * Joins values with commas in a fixed order. Values are not escaped, so a comma inside a text
	 * field shifts later columns. Null values print as "null".
	 */
	@Override
    public String toString() {
	    // The discount and line item lists are printed, but the group, client, outlet and price
	    // rule lists are not, and neither is priceFloor. Reordering these terms changes the column
	    // layout of the output.
	    return a() + ","
	           + k() + ","
	           + u() + ","
	           + X() + ","
	           + i2() + ","
	           + K() + ","
	           + s0() + ","
	           + o0() + ","
	           + N() + ","
	           + O0() + ","
	           + b2() + ","
	           + O() + ","
	           + G() + ","
	           + F2() + ","
	           + R2() + ","
	           + w0() + ","
	           + O2() + ","
	           + I() + ","
	           + h1() + ","
	           + d1() + ","
	           + z() + ","
	           + V0() + ","
	           + F() + ","
	           + w() + ","
	           + y() + ","
	           + P1() + ","
	           + k2() + ","
	           + H1() + ","
	           + t1() + ","
	           + w1() + ","
	           + j1() + ","
	           + p1() + ","
	           + Y0() + ","
	           + f1() + ","
	           + C1() + ","
	           + D1() + ","
	           + l1() + ","
	           + U0() + ","
	           + b1() + ","
	           + A1() + ","
	           + F1() + ","
	           + G1() + ","
	           + E2() + ","
	           + i0() + ","
	           + I2() + ","
	           + h2() + ","
	           + O1() + ","
	           + u2() + ","
	           + T1() + ","
	           + e1() + ","
	           + v1() + ","
	           + x2() + ","
	           + n1() + ","
	           + R0() + ","
	           + R1() + ","
	           + m1() + ","
	           + N1() + ","
	           + n2() + ","
	           + D2() + ","
	           + Z1() + ","
	           + S2() + ","
	           + X2() + ","
	           + c2() + ","
	           + c3() + ","
	           + S1() + ","
	           + d0() + ","
	           + Q0() + ","
	           + P0() + ","
	           + s2() + ","
	           + h() + ","
	           + f2() + ","
	           + z2() + ","
	           + M1() + ","
	           + J1()
	           ;
    }

	@Override
	public String u() {
		return name;
	}

	@Override
	public void u1(String title) {
		this.title = title;
	}

	@Override
	public String u2() {
		return variant;
	}

	public boolean readArchived() { return X2(); }

	public void writeAvailable(boolean available) { w2(available); }

	@Override
	public void v(double customPrice) {
		this.customPrice = customPrice;
	}

	@Override
	public double v1() {
		return maxPrice;
	}

	@Override
	public void v2(String unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

	public boolean readInStock() { return Z1(); }

	public void writeVendorName(String vendorName) { f3(vendorName); }

	@Override
	public double w() {
		return webPrice;
	}

	@Override
	public String w0() {
		return comment;
	}

	@Override
	public String w1() {
		return serial;
	}

	@Override
	public void w2(boolean available) {
		this.available = available;
	}

	/**
	 * Changing priority changes which price findBasePrice returns.
	 */
	public void writePriority(int priority) { N2(priority); }

	public void writeSku(String sku) { m2(sku); }

	@Override
	public void x(double webPrice) {
		this.webPrice = webPrice;
	}

	@Override
	public void x0(double dealerMargin) {
		this.dealerMargin = dealerMargin;
	}

	@Override
	public void x1(String packCode) {
		this.packCode = packCode;
	}

	@Override
	public double x2() {
		return margin;
	}

	public void writePromoted(boolean promoted) { P2(promoted); }

	public void writeSellable(boolean sellable) { V1(sellable); }

	@Override
	public double y() {
		return webDealerPrice;
	}

	public String readCode() { return k(); }

	@Override
	public void y1(double wholesalePrice) {
		this.wholesalePrice = wholesalePrice;
	}

	@Override
	public void y2(boolean inStock) {
		this.inStock = inStock;
	}

	public void writeCaption(String caption) {
		L(caption);
	}

	public void writeDealerMargin(double dealerMargin) {
		x0(dealerMargin);
	}

	@Override
	public double z() {
		return employeePrice;
	}

	@Override
	public void z1(double retailPrice) {
		this.retailPrice = retailPrice;
	}

	@Override
	public RealmList z2() {
		return lineItemList;
	}

	public void writePartNo(String partNo) {  T2(partNo); }

	public void writeUnitOfMeasure(String uom) {
		v2(uom);
	}

	// get/is names for the read methods above, as the screens and lists call them; the item id is
	// the record id.
	public long getId() { return readId(); }
	public long getItemId() { return readId(); }
	public String getName() { return readName(); }
	public String getCategory() { return readCategory(); }
	public String getSupplier() { return h2(); }
	public String getReference() { return k2(); }
	public String getBarcode() { return readBarcode(); }
	public boolean isTaxable() { return readTaxable(); }
	public String getDescription() { return readDescription(); }
	public String getBrand() { return readBrand(); }
	public String getTitle() { return readTitle(); }
	public String getSubtitle() { return readSubtitle(); }
	public String getVendorCode() { return readVendorCode(); }
	public String getVendorName() { return readVendorName(); }
	public String getCode() { return readCode(); }
	public String getModel() { return readModel(); }
	public String getRemark() { return readRemark(); }

	// The selling (retail) price, the cost price and the unit of measure under the names the item
	// screens use; the item name and code are the name and code fields.
	public double getPrice() { return h1(); }
	public double getDefaultPrice() { return h1(); }
	public double getCost() { return I(); }
	public double getCostPrice() { return I(); }
	public String getUnit() { return O2(); }
	public String getItemName() { return readName(); }
	public String getItemCode() { return readCode(); }
	public double getListPrice() { return h1(); }
	public String getUnitOfMeasure() { return O2(); }
	public String getUnitName() { return O2(); }


	// Names the stock request screens read: the item type is the stock type text ("Normal",
	// "Matrix", ...; ItemSyncTask writes the item's stockType into kind) and an item that is not
	// enabled is disabled. The quantity editor builds its line (declaration.DeclarationItem) by the line's
	// field names, which hold the item's values: procedure = item name, previous procedure =
	// barcode, tax code = category, unit code = size, preferential = enabled (the line's
	// isActive).
	public String getItemType() { return readKind(); }
	public boolean isDisabled() { return !h(); }
	public String getProcedure() { return getItemName(); }
	public String getPreviousProcedure() { return getBarcode(); }
	public String getTaxCode() { return getCategory(); }
	public String getUnitCode() { return readSize(); }
	public boolean isPreferential() { return h(); }

	// The quantity a new stock request line starts with; no stored field holds it: not kept in
	// Realm, 0 (the screens then use 1) unless set on the record in memory.
	@io.realm.annotations.Ignore
	private double defaultQuantity;

	public double getDefaultQuantity() { return defaultQuantity; }
	public void setDefaultQuantity(double value) { defaultQuantity = value; }

	// The remark a new stock request line starts with; the stored remark is the item's
	// purchase-unavailable remark (ItemSyncTask), so no stored field holds it: not kept in Realm,
	// null unless set on the record in memory.
	@io.realm.annotations.Ignore
	private String defaultRemark;

	public String getDefaultRemark() { return defaultRemark; }
	public void setDefaultRemark(String value) { defaultRemark = value; }

	// ItemStockValidator's names, as ItemSyncTask stores them: an item is inactive when it is
	// disabled (enabled = !isDisable) and an outlet item when it is a branch assortment item
	// (available = isBranchAssortment).
	public boolean isInactive() { return !h(); }
	public boolean isOutletItem() { return D2(); }

	// Segment criteria (StockTakePresenter2) read the item's group through P1(), and these further
	// item fields, which this record had no column for.
	public String getGroup() { return P1(); }
	private String customField1;
	private String customField2;
	private String customField3;
	private String customField4;
	private String customField5;
	private String customField6;
	private String division;
	private String department;
	private String tariffCode;
	public String getCustomField1() { return customField1; }
	public void setCustomField1(String value) { customField1 = value; }
	public String getCustomField2() { return customField2; }
	public void setCustomField2(String value) { customField2 = value; }
	public String getCustomField3() { return customField3; }
	public void setCustomField3(String value) { customField3 = value; }
	public String getCustomField4() { return customField4; }
	public void setCustomField4(String value) { customField4 = value; }
	public String getCustomField5() { return customField5; }
	public void setCustomField5(String value) { customField5 = value; }
	public String getCustomField6() { return customField6; }
	public void setCustomField6(String value) { customField6 = value; }
	public String getDivision() { return division; }
	public void setDivision(String value) { division = value; }
	public String getDepartment() { return department; }
	public void setDepartment(String value) { department = value; }
	public String getTariffCode() { return tariffCode; }
	public void setTariffCode(String value) { tariffCode = value; }

	/** The stock label shown under a counted line: the item's label. */
	public String getStockLabel() { return readLabel(); }

	// Names the stock adjustment screens read. Delegates where the record holds the value: the
	// category, group and item type (kind) text, the selling (retail) price, the unit of measure
	// code and the average cost (ItemSyncTask writes averageCost into priceFloor).
	public String getCategoryValue() { return getCategory(); }
	public String getGroupName() { return getGroup(); }
	public String getTypeName() { return getItemType(); }
	public double getSellingPrice() { return getPrice(); }
	public String getUomCode() { return getUnitOfMeasure(); }
	public double getAverageCost() { return n0(); }
	// ItemSyncTask stores the item's customField7..15 in reference, serial, title, stockCode,
	// packCode, lot, partNo, supplier and ownerName, its pack quantity in dealerMargin and its
	// unit-of-measure factor in markup.
	public String getCustomField7() { return k2(); }
	public String getCustomField8() { return w1(); }
	public String getCustomField9() { return j1(); }
	public String getCustomField10() { return b1(); }
	public String getCustomField11() { return A1(); }
	public String getCustomField12() { return G1(); }
	public String getCustomField13() { return I2(); }
	public String getCustomField14() { return h2(); }
	public String getCustomField15() { return s2(); }
	// The cost levels the adjustment screens read, which
	// this record has no column for: not kept in Realm, null/0 unless set on the record in memory.
	@io.realm.annotations.Ignore
	private double labourCost;
	public double getLabourCost() { return labourCost; }
	public void setLabourCost(double value) { labourCost = value; }
	@io.realm.annotations.Ignore
	private double overheadCost;
	public double getOverheadCost() { return overheadCost; }
	public void setOverheadCost(double value) { overheadCost = value; }
	@io.realm.annotations.Ignore
	private double packagingCost;
	public double getPackagingCost() { return packagingCost; }
	public void setPackagingCost(double value) { packagingCost = value; }
	@io.realm.annotations.Ignore
	private double freightCost;
	public double getFreightCost() { return freightCost; }
	public void setFreightCost(double value) { freightCost = value; }
	@io.realm.annotations.Ignore
	private double insuranceCost;
	public double getInsuranceCost() { return insuranceCost; }
	public void setInsuranceCost(double value) { insuranceCost = value; }
	@io.realm.annotations.Ignore
	private double dutyCost;
	public double getDutyCost() { return dutyCost; }
	public void setDutyCost(double value) { dutyCost = value; }
	@io.realm.annotations.Ignore
	private double otherCost;
	public double getOtherCost() { return otherCost; }
	public void setOtherCost(double value) { otherCost = value; }
	@io.realm.annotations.Ignore
	private double fifoCost;
	public double getFifoCost() { return fifoCost; }
	public void setFifoCost(double value) { fifoCost = value; }
	@io.realm.annotations.Ignore
	private double lastCost;
	public double getLastCost() { return lastCost; }
	public void setLastCost(double value) { lastCost = value; }
	@io.realm.annotations.Ignore
	private double landedCost;
	public double getLandedCost() { return landedCost; }
	public void setLandedCost(double value) { landedCost = value; }
	@io.realm.annotations.Ignore
	private double standardCost;
	public double getStandardCost() { return standardCost; }
	public void setStandardCost(double value) { standardCost = value; }
	@io.realm.annotations.Ignore
	private double minCost;
	public double getMinCost() { return minCost; }
	public void setMinCost(double value) { minCost = value; }
	@io.realm.annotations.Ignore
	private double maxCost;
	public double getMaxCost() { return maxCost; }
	public void setMaxCost(double value) { maxCost = value; }
	@io.realm.annotations.Ignore
	private String packName;
	public String getPackName() { return packName; }
	public void setPackName(String value) { packName = value; }
	public double getPackVolume() { return R0(); }
	public double getUomRate() { return R1(); }

	// Names the cart, item picker and stock request screens read (pricing-sales). Delegates where
	// the record holds the value, following app/sync/ItemSyncTask's column map: image -> caption,
	// isDeleted -> archived, packQuantity -> dealerMargin; on-hand text as getStockLabel.
	public String getImageUrl() { return readCaption(); }
	public boolean isDeleted() { return readArchived(); }
	public double getPackSize() { return readDealerMargin(); }
	public String getOnHand() { return getStockLabel(); }
	public String getComment() { return readComment(); }

	// Values the item sync stores in no column: plain fields, kept out of the Realm schema.
	@io.realm.annotations.Ignore
	private String vendorContact;
	public String getVendorContact() { return vendorContact; }
	public void setVendorContact(String value) { vendorContact = value; }
	@io.realm.annotations.Ignore
	private String deviceName;
	public String getDeviceName() { return deviceName; }
	public void setDeviceName(String value) { deviceName = value; }
	@io.realm.annotations.Ignore
	private String batchCode;
	public String getBatchCode() { return batchCode; }
	public void setBatchCode(String value) { batchCode = value; }
	@io.realm.annotations.Ignore
	private String outletName;
	public String getOutletName() { return outletName; }
	public void setOutletName(String value) { outletName = value; }
	@io.realm.annotations.Ignore
	private String locationName;
	public String getLocationName() { return locationName; }
	public void setLocationName(String value) { locationName = value; }
	@io.realm.annotations.Ignore
	private String contactName;
	public String getContactName() { return contactName; }
	public void setContactName(String value) { contactName = value; }
	@io.realm.annotations.Ignore
	private String shortCode;
	public String getShortCode() { return shortCode; }
	public void setShortCode(String value) { shortCode = value; }
	@io.realm.annotations.Ignore
	private boolean vendorItem;
	public boolean isVendorItem() { return vendorItem; }
	public void setVendorItem(boolean value) { vendorItem = value; }
	@io.realm.annotations.Ignore
	private double discountRate;
	public double getDiscountRate() { return discountRate; }
	public void setDiscountRate(double value) { discountRate = value; }

	public double getDiscount() { return getDiscountRate(); }

	// Item detail (itemdetail/ItemDetailFragment.copyFromLocal) reads these. ItemSyncTask stores the
	// item's length in margin, width in rebate, height in maxPrice, weight in minPrice and
	// customField13/15 in partNo/ownerName.
	public double readMargin() { return x2(); }
	public double readRebate() { return n1(); }
	public double readMaxPrice() { return v1(); }
	public double readMinPrice() { return e1(); }
	public String readPartNo() { return I2(); }
	public String readOwnerName() { return s2(); }

	// The item detail screen's category name, cost of goods, full name and manufacturer, which the
	// item sync stores in no column: not kept in Realm, null unless set on the record in memory.
	@io.realm.annotations.Ignore
	private String categoryName;
	public String getCategoryName() { return categoryName; }
	public void setCategoryName(String value) { categoryName = value; }
	@io.realm.annotations.Ignore
	private String costOfGoods;
	public String getCostOfGoods() { return costOfGoods; }
	public void setCostOfGoods(String value) { costOfGoods = value; }
	@io.realm.annotations.Ignore
	private String fullName;
	public String getFullName() { return fullName; }
	public void setFullName(String value) { fullName = value; }
	@io.realm.annotations.Ignore
	private String manufacturer;
	public String getManufacturer() { return manufacturer; }
	public void setManufacturer(String value) { manufacturer = value; }

	// The purchase order item picker (ui/orderpicker/ItemSelectionFragment) matches the search text
	// against the item's search key, which the item sync stores as alternateLookup in alias, and
	// steps order quantities by the item's pack quantity (packQuantity -> dealerMargin).
	public String getSearchKey() { return readAlias(); }
	public double getQuantityStep() { return getPackSize(); }

	// Minimum order quantity of the item (app/list/ItemAdapter's step after the outlet's reorder
	// type): the item sync stores it in no column, so a plain field kept out of the Realm schema;
	// 0 unless set, and the callers then fall back to 1.
	@io.realm.annotations.Ignore
	private double minQuantity;
	public double getMinQuantity() { return minQuantity; }
	public void setMinQuantity(double value) { minQuantity = value; }
}
