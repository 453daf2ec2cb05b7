package app.stocktake.data;

import app.feed.api.Coupon;
import app.feed.api.Item;
import app.feed.api.ItemDetails;
import app.feed.api.PricedItem;
import app.feed.api.Stock;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;

import g9.LineJoiner;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.RealmObject;
import io.realm.g6_2;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Realm model for a recipe, which also serves as ItemDetails, so the item, location, supplier and
 * coupon getters near the end map onto its own stored fields.
 */
public class Recipe implements RealmModel, ItemDetails, g6_2 {

    /**
     * Builds a detached recipe with uuid and name, copies it into the realm, then fills the
     * managed row from the given price. Callers must use the returned row. The price must not be
     * null, because setFromItem and getPriceType dereference it, and an open write transaction is
     * required.
     */
    public static Recipe create(Realm realm, String label, PricedItem price) {
        Recipe Recipe = new Recipe();
        Recipe.c(UUID.randomUUID().toString());
        Recipe.U0(label);
        Recipe RecipeRow = realm.copyToRealm(Recipe);
        RecipeRow.setFromItem(price);
        RecipeRow.setFromLocation(price);
        RecipeRow.setFromSupplier(price);
        RecipeRow.setSourceInfo(price);

        // Stores the stock type as text. Any type other than the four listed, including null, is
        // saved as "Unfound", which getPriceType later reads back as UNKNOWN.
        if (price.getPriceType() == StockType.NORMAL) {
            RecipeRow.setType("Normal");
        } else if (price.getPriceType() == StockType.MATRIX) {
            RecipeRow.setType("Matrix");
        } else if (price.getPriceType() == StockType.SERIAL) {
            RecipeRow.setType("Serial");
        } else if (price.getPriceType() == StockType.WEIGHTED) {
            RecipeRow.setType("Weighted");
        } else {
            RecipeRow.setType("Unfound");
        }
        // Gives the managed row an empty entry list so that addIngredient and rebuildStorageList
        // can iterate without a null check.
        RecipeRow.b0(new RealmList<>());
        return RecipeRow;
    }

    /**
     * Realm을 위한 기본생성자
     */
    public Recipe() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Creation path that sets the created stamp, a random uuid and an empty entry list.
     */
    public Recipe(long created) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.J0(created);
        this.c(UUID.randomUUID().toString());
        this.b0(new RealmList<>());
    }

    private long created;

    @Override
    public long y0() {
        return this.created;
    }

    @Override
    public void J0(long created) {
        this.created = created;
    }

    @RealmField(name = "itemId")
    private long version;

    @Override
    public long e() {
        return this.version;
    }

    @Override
    public void f(long version) {
        this.version = version;
    }

    @PrimaryKey
    @RealmField(name = "uid")
    private String uuid;

    @Override
    public String d() {
        return this.uuid;
    }

    @Override
    public void c(String uuid) {
        this.uuid = uuid;
    }

    private String name;

    @Override
    public String Y0() {
        return this.name;
    }

    @Override
    public void U0(String name) {
        this.name = name;
    }

    private String group;

    @Override
    public String T() {
        return this.group;
    }

    @Override
    public void l0(String group) {
        this.group = group;
    }

    private String reference;

    @Override
    public String H0() {
        return this.reference;
    }

    @Override
    public void z0(String reference) {
        this.reference = reference;
    }

    private String label;

    @Override
    public String Q() {
        return this.label;
    }

    @Override
    public void G(String label) {
        this.label = label;
    }

    private String brand;

    @Override
    public String X() {
        return this.brand;
    }

    @Override
    public void g1(String brand) {
        this.brand = brand;
    }

    private String serial;

    @Override
    public String o0() {
        return this.serial;
    }

    @Override
    public void p0(String serial) {
        this.serial = serial;
    }

    @RealmField(name = "uniqueId")
    private String category;

    @Override
    public String j0() {
        return this.category;
    }

    @Override
    public void k0(String category) {
        this.category = category;
    }

    private String alias;

    @Override
    public String A() {
        return this.alias;
    }

    @Override
    public void C(String alias) {
        this.alias = alias;
    }

    private double weight;

    @Override
    public double S() {
        return this.weight;
    }

    @Override
    public void P(double weight) {
        this.weight = weight;
    }

    private String source;

    @Override
    public String o() {
        return this.source;
    }

    @Override
    public void q(String source) {
        this.source = source;
    }

    @RealmField(name = "matrixBarcode")
    private String title;

    @Override
    public String r() {
        return this.title;
    }

    @Override
    public void s(String title) {
        this.title = title;
    }

    private String origin;

    @Override
    public String p() {
        return this.origin;
    }

    @Override
    public void t(String origin) {
        this.origin = origin;
    }

    private double price;

    @Override
    public double f0() {
        return this.price;
    }

    @Override
    public void e0(double price) {
        this.price = price;
    }

    @RealmField(name = "isRestrictStock")
    private boolean deleted;

    @Override
    public boolean u() {
        return this.deleted;
    }

    @Override
    public void h1(boolean deleted) {
        this.deleted = deleted;
    }

    private boolean active;

    @Override
    public boolean R0() {
        return this.active;
    }

    @Override
    public void h(boolean active) {
        this.active = active;
    }

    private String kind;

    @Override
    public String N() {
        return this.kind;
    }

    @Override
    public void R(String kind) {
        this.kind = kind;
    }

    private String comment;

    @Override
    public String G0() {
        return this.comment;
    }

    @Override
    public void F0(String comment) {
        this.comment = comment;
    }

    private String notes;

    @Override
    public String d0() {
        return this.notes;
    }

    @Override
    public void I0(String notes) {
        this.notes = notes;
    }

    private Date lastUsed;

    @Override
    public Date s0() {
        return this.lastUsed;
    }

    @Override
    public void r0(Date lastUsed) {
        this.lastUsed = lastUsed;
    }

    private String details;

    @Override
    public String Y() {
        return this.details;
    }

    @Override
    public void V(String details) {
        this.details = details;
    }

    @RealmField(name = "batchExpiryDate")
    private Date purchasedAt;

    @Override
    public Date h0() {
        return this.purchasedAt;
    }

    @Override
    public void g(Date purchasedAt) {
        this.purchasedAt = purchasedAt;
    }

    private Date expiresAt;

    @Override
    public Date D() {
        return this.expiresAt;
    }

    @Override
    public void K(Date expiresAt) {
        this.expiresAt = expiresAt;
    }

    private double used;

    @Override
    public double z() {
        return this.used;
    }

    @Override
    public void B(double used) {
        this.used = used;
    }

    private double spent;

    @Override
    public double V0() {
        return this.spent;
    }

    @Override
    public void g0(double spent) {
        this.spent = spent;
    }

    private double rate;

    @Override
    public double F() {
        return this.rate;
    }

    @Override
    public void v(double rate) {
        this.rate = rate;
    }

    private double surplus;

    @Override
    public double n() {
        return this.surplus;
    }

    @Override
    public void i(double surplus) {
        this.surplus = surplus;
    }

    private double ratio;

    @Override
    public double w() {
        return this.ratio;
    }

    @Override
    public void x(double ratio) {
        this.ratio = ratio;
    }

    private double adjusted;

    @Override
    public double y() {
        return this.adjusted;
    }

    @Override
    public void E(double adjusted) {
        this.adjusted = adjusted;
    }

    private double bonus;

    @Override
    public double j() {
        return this.bonus;
    }

    @Override
    public void m(double bonus) {
        this.bonus = bonus;
    }

    private double offset;

    @Override
    public double n0() {
        return this.offset;
    }

    @Override
    public void t0(double offset) {
        this.offset = offset;
    }

    private double tally;

    @Override
    public double a0() {
        return this.tally;
    }

    @Override
    public void T0(double tally) {
        this.tally = tally;
    }

    private String unit;

    @Override
    public String u0() {
        return this.unit;
    }

    @Override
    public void x0(String unit) {
        this.unit = unit;
    }

    private String summary;

    @Override
    public String O() {
        return this.summary;
    }

    @Override
    public void m0(String summary) {
        this.summary = summary;
    }

    private Double estimate;

    @Override
    public Double L() {
        return this.estimate;
    }

    @Override
    public void e1(Double estimate) {
        this.estimate = estimate;
    }

    private Double maxEstimate;

    @Override
    public Double i0() {
        return this.maxEstimate;
    }

    @Override
    public void X0(Double maxEstimate) {
        this.maxEstimate = maxEstimate;
    }

    private double base;

    @Override
    public double E0() {
        return this.base;
    }

    @Override
    public void D0(double base) {
        this.base = base;
    }

    private double count;

    @Override
    public double U() {
        return this.count;
    }

    @Override
    public void W(double count) {
        this.count = count;
    }

    private Double total;

    @Override
    public Double K0() {
        return this.total;
    }

    @Override
    public void I(Double total) {
        this.total = total;
    }

    private double cost;

    @Override
    public double C0() {
        return this.cost;
    }

    @Override
    public void A0(double cost) {
        this.cost = cost;
    }

    private String type;

    @Override
    public String B0() {
        return this.type;
    }

    @Override
    public void W0(String type) {
        this.type = type;
    }

    private String sourceName;

    @Override
    public String w0() {
        return this.sourceName;
    }

    @Override
    public void N0(String sourceName) {
        this.sourceName = sourceName;
    }

    private String memo;

    @Override
    public String Q0() {
        return this.memo;
    }

    @Override
    public void M0(String memo) {
        this.memo = memo;
    }

    private String storageUnit;

    @Override
    public String P0() {
        return this.storageUnit;
    }

    @Override
    public void S0(String storageUnit) {
        this.storageUnit = storageUnit;
    }

    private String storage;

    @Override
    public String k() {
        return this.storage;
    }

    @Override
    public void l(String storage) {
        this.storage = storage;
    }

    private String extraInfo;

    @Override
    public String O0() {
        return this.extraInfo;
    }

    @Override
    public void L0(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Raw RealmList in the accessor signatures, while the field holds PriceItem; callers cast when
     * they iterate.
     */
    private RealmList<PriceItem> entries;

    @Override
    public RealmList Z0() {
        return this.entries;
    }

    @Override
    public void b0(RealmList entries) {
        this.entries = entries;
    }

    private String resultString;

    @Override
    public String a1() {
        return this.resultString;
    }

    @Override
    public void J(String resultString) {
        this.resultString = resultString;
    }

    @RealmField(name = "batchNo")
    private String storageName;

    @Override
    public String c0() {
        return this.storageName;
    }

    @Override
    public void Z(String storageName) {
        this.storageName = storageName;
    }

    @RealmField(name = "batchOutletId")
    private String expiry;

    @Override
    public String M() {
        return this.expiry;
    }

    @Override
    public void H(String expiry) {
        this.expiry = expiry;
    }

    private String tag;

    @Override
    public String v0() {
        return this.tag;
    }

    @Override
    public void q0(String tag) {
        this.tag = tag;
    }

    private long localId;

    @Override
    public long a() {
        return this.localId;
    }

    @Override
    public void b(long localId) {
        this.localId = localId;
    }

    /**
     * 엔트리 목록으로 쉼표로 구분된 결과 문자열을 다시 만든다.
     */
    public void rebuildStorageList(boolean justList) {
        List<String> list = new ArrayList();
        if (getResultString() != null && getResultString().length() > 0) {
            // Only a non-empty string is split, so an empty or null result string starts from an
            // empty list rather than from one empty token.
            list = new ArrayList(Arrays.asList(getResultString().split(",")));
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!justList) {
                    // Sums the counts of entries whose storageName exactly matches the token's
                    // prefix, case-sensitively. If none match, subAmount stays null and the token
                    // becomes "prefix:null". For example, two matches with counts 2.0 and 0.5 give
                    // "prefix:2.5".
                    RealmResults<PriceItem> picked = getEntries().where().equalTo("storageName", list.get(i).split(":")[0], Case.SENSITIVE).findAll();
                    if (picked != null) {
                        Double subAmount = null;
                        for (PriceItem child : picked) {
                            if (subAmount == null) {
                                subAmount = child.getAmount();
                            } else {
                                subAmount = subAmount + child.getAmount();
                            }
                        }
                        // A token without a colon is left as it is.
                        if (list.get(i).contains(":")) {
                            list.set(i, list.get(i).split(":")[0] + ":" + subAmount);
                        } else {
                            list.set(i, list.get(i));
                        }
                    }
                }
            }
        }

        for (PriceItem child : (RealmList<PriceItem>) Z0()) {
            boolean found = false;
            for (String s : list) {
                boolean valid = false;
                if (!justList) {
                    // Tokens match entries by label here, but the recount above matches them by
                    // storageName.
                    valid = s.split(":")[0].equals(child.getLabel());
                } else {
                    valid = s.equals(child.getLabel());
                }
                if (valid) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                if (!justList) {
                    // An entry with a null label is appended as the text "null".
                    list.add(child.getLabel() + ":" + child.getAmount());
                } else {
                    list.add(child.getLabel());
                }
            }
        }

        LineJoiner joiner = new LineJoiner(",");
        for (String s : list) {
            joiner.add(s);
        }
        J(joiner.toString());
    }

    /**
     * A null coupon clears the code, date and description together, so isTaxable is false
     * afterwards.
     */
    public void setSourceInfo(Coupon coupon) {
        if (coupon == null) {
            Z(null);
            g(null);
            H(null);
        } else {
            Z(coupon.getCode());
            g(coupon.getExpiration());
            H(coupon.getDescription());
        }
    }

    /**
     * Unlike the other setFrom methods there is no null branch, so a null item throws.
     */
    public void setFromItem(Item item) {
        f(item.getItemId());
        l(item.getBarcode());
        q0(item.getName());
        F0(item.getSupplier());
    }

    /**
     * Returns 0.0 when total is unset, rather than subtracting the price from nothing.
     */
    public double getNetTotal() {
        if (K0() != null) {
            return K0() - f0();
        }
        return 0.0;
    }


    /**
     * 부가적인 정보를 입력한다.
     */
    public void setFromSupplier(Vendor vendor) {
        if (vendor == null) {
            s(null);
            q(null);
            t(null);
        } else {
            s(vendor.getVendorName());
            q(vendor.getVendorCode());
            t(vendor.getVendorContact());
        }
    }

    /**
     * A null estimate or max estimate counts as 0. For example, an estimate of 10.0 with no max
     * gives 10.0, and no estimate with a max of 4.0 gives -4.0.
     */
    public double getDifference() {
        return (L() == null ? 0 : L()) - (i0() != null ? i0() : 0);
    }

    public void setFromLocation(TitledItem location) {
        if (location == null) {
            k0(null);
            x0(null);
        } else {
            k0(location.getTitle());
            x0(location.getSubtitle());
        }
    }

    public void addIngredient(Stock stock, double amount, boolean single, boolean active, boolean justList) {
        if (this.Z0().size() > 0) {
            PriceItem current = null;
            for (PriceItem child : (RealmList<PriceItem>) this.Z0()) {
                if (child.getLabel() != null && child.getLabel().equalsIgnoreCase(stock.getLabel()) && child.isActive() == active) {
                    current = child;
                    break;
                }
            }
            if (current != null) {
                // Without single the amount is added to the current count, for example 2.0 + 1.5 =
                // 3.5. With single the amount replaces the count.
                if (!single) {
                    current.setAmount(current.getAmount() + amount);
                } else {
                    current.setAmount(amount);
                }
                // Merging also rebuilds the result string, so stored counts stay current. Both a
                // merge and a new entry trigger the rebuild.
                rebuildStorageList(justList);
                return;
            }
        }
        this.Z0().add(new PriceItem(stock, amount, active));
        rebuildStorageList(justList);
    }

    @Override
    public StockType getPriceType() {
        // "Batch" is read as NORMAL as well. A null type throws here; rows made through create
        // always carry a type.
        if (B0().equalsIgnoreCase("Normal") || B0().equalsIgnoreCase("Batch")) {
            return StockType.NORMAL;
        } else if (B0().equalsIgnoreCase("Serial")) {
            return StockType.SERIAL;
        } else if (B0().equalsIgnoreCase("Matrix")) {
            return StockType.MATRIX;
        } else if (B0().equalsIgnoreCase("Weighted")) {
            return StockType.WEIGHTED;
        }
        return StockType.UNKNOWN;
    }

    @Override
    public boolean isTaxable() {
        // Taxable only when both the coupon code and its date are present, and these are the same
        // fields setSourceInfo writes.
        return c0() != null && h0() != null;
    }

    public void deleteFromRealm() {
        RealmObject.deleteFromRealm(this);
    }

    @Override
    public String getVendorName() {
        return r();
    }

    @Override
    public String getVendorCode() {
        return o();
    }

    @Override
    public String getVendorContact() {
        return p();
    }

    @Override
    public String getTitle() {
        return j0();
    }

    @Override
    public String getSubtitle() {
        return u0();
    }

    @Override
    public String getCode() {
        return c0();
    }

    @Override
    public Date getExpiration() {
        return h0();
    }

    @Override
    public String getDescription() {
        return M();
    }

    @Override
    public String getAlias() {
        return A();
    }

    @Override
    public String getBarcode() {
        return k();
    }

    @Override
    public String getName() {
        return v0();
    }

    @Override
    public String getSupplier() {
        return G0();
    }

    @Override
    public long getItemId() {
        return e();
    }

    public long getCreated() {
        return y0();
    }

    public long getLocalId() {
        return a();
    }

    public String getUuid() {
        return d();
    }

    public String getCategory() {
        return j0();
    }

    public String getComment() {
        return G0();
    }

    public String getTag() {
        return v0();
    }

    public String getDetails() {
        return Y();
    }

    public double getPrice() {
        return f0();
    }

    public Double getTotal() {
        return K0();
    }

    public Double getEstimate() {
        return L();
    }

    public Double getMaxEstimate() {
        return i0();
    }

    public Date getLastUsed() {
        return s0();
    }

    public boolean isActive() {
        return R0();
    }

    public String getResultString() {
        return a1();
    }

    public RealmList<PriceItem> getEntries() {
        return Z0();
    }

    public void setCategory(String category) {
        k0(category);
    }

    public void setStorageName(String storageName) {
        J(storageName);
    }

    public void setCount(double count) {
        W(count);
    }

    public void setTally(double tally) {
        T0(tally);
    }

    public void setRate(double rate) {
        v(rate);
    }

    public void setDetails(String details) {
        V(details);
    }

    public void setMemo(String memo) {
        M0(memo);
    }

    public void setSourceName(String sourceName) {
        N0(sourceName);
    }

    public void setSurplus(double surplus) {
        i(surplus);
    }

    public void setExtraInfo(String extraInfo) {
        L0(extraInfo);
    }

    public void setLocalId(long localId) {
        b(localId);
    }

    public void setBase(double base) {
        D0(base);
    }

    public void setBrand(String brand) {
        g1(brand);
    }

    public void setWeight(double weight) {
        P(weight);
    }

    public void setUsed(double used) {
        B(used);
    }

    public void setKind(String kind) {
        R(kind);
    }

    public void setPurchasedAt(Date purchasedAt) {
        g(purchasedAt);
    }

    public void setLabel(String label) {
        G(label);
    }

    public void setBonus(double bonus) {
        m(bonus);
    }

    public void setOffset(double offset) {
        t0(offset);
    }

    public void setTag(String tag) {
        q0(tag);
    }

    public void setMaxEstimate(Double maxEstimate) {
        X0(maxEstimate);
    }

    public void setReference(String reference) {
        z0(reference);
    }

    public void setSerial(String serial) {
        p0(serial);
    }

    public void setExpiresAt(Date expiresAt) {
        K(expiresAt);
    }

    public void setRatio(double ratio) {
        x(ratio);
    }

    public void setTotal(Double total) {
        I(total);
    }

    public void setSummary(String summary) {
        m0(summary);
    }

    public void setNotes(String notes) {
        I0(notes);
    }

    public void setStorageUnit(String storageUnit) {
        S0(storageUnit);
    }

    public void setSource(String source) {
        q(source);
    }

    public void setGroup(String group) {
        l0(group);
    }

    public void setOrigin(String origin) {
        t(origin);
    }

    public void setEstimate(Double estimate) {
        e1(estimate);
    }

    public void setAdjusted(double adjusted) {
        E(adjusted);
    }

    public void setResultString(String resultString) {
        J(resultString);
    }

    public void setCost(double cost) {
        A0(cost);
    }

    public void setActive(boolean active) {
        h(active);
    }

    /** Whether this line is marked deleted (the flag setDeleted writes). */
    public boolean isDeleted() {
        return u();
    }

    public void setDeleted(boolean deleted) {
        h1(deleted);
    }

    public void setType(String type) {
        W0(type);
    }

    public void setComment(String comment) {
        F0(comment);
    }

    public void setSpent(double spent) {
        g0(spent);
    }

    public void setLastUsed(Date lastUsed) {
        r0(lastUsed);
    }

    public void setStorage(String storage) {
        l(storage);
    }

    public void setVersion(long version) {
        f(version);
    }

    public void setPrice(double price) {
        e0(price);
    }

    public String getSerial() {
        return o0();
    }

    public void setAlias(String alias) {
        C(alias);
    }

    public void setDescription(String description) {
        H(description);
    }

    // Accessors under the stored column names (the stock take line's schema), over the fields of the
    // accessors above that the item details, ItemMapper and ProductToModelMapper read and write.
    public String getAlternateLookUp() {
        return G0();
    }

    public String getAlternateSerialNo() {
        return o0();
    }

    public double getAverageCost() {
        return z();
    }

    public String getBarCode() {
        return O0();
    }

    public Date getBatchExpiryDate() {
        return h0();
    }

    public String getBatchNo() {
        return c0();
    }

    public String getBatchOutletId() {
        return M();
    }

    public String getBranchId() {
        return T();
    }

    public String getBrand() {
        return X();
    }

    public String getCategory3() {
        return H0();
    }

    public double getCustomCost() {
        return j();
    }

    public double getCustomPrice() {
        return E0();
    }

    public java.util.Date getDateTime() {
        return D();
    }

    public String getDepartmentCode() {
        return w0();
    }

    public double getEmployeePrice() {
        return n();
    }

    public double getGainLoss() {
        return y();
    }

    public String getGroupName() {
        return u0();
    }

    public long getId() {
        return a();
    }

    public String getInStoreLocation() {
        return Y();
    }

    public String getItemCode() {
        return k();
    }

    public long getItemId3() {
        return e();
    }

    public double getManufacturerSuggestedRetailPrice() {
        return C0();
    }

    public String getMatrixBarcode() {
        return r();
    }

    public String getMatrixX() {
        return o();
    }

    public String getMatrixY() {
        return p();
    }

    public String getName2() {
        return v0();
    }

    public double getOnHandQuantity() {
        return f0();
    }

    public Double getOnhandRestrictedQuantity() {
        return i0();
    }

    public String getPackageId() {
        return P0();
    }

    public Double getPhysicalQuantity() {
        return K0();
    }

    public boolean getRestrictStock() {
        return u();
    }

    public Double getRestrictedQuantity() {
        return L();
    }

    public double getSalePrice() {
        return S();
    }

    public String getSavedBy() {
        return N();
    }

    public String getShelf() {
        return a1();
    }

    public String getStockAdjustType() {
        return Q();
    }

    public long getStockTakeId() {
        return y0();
    }

    public String getStockTakeUid() {
        return Y0();
    }

    public RealmList<PriceItem> getStorages() {
        return (RealmList<PriceItem>) Z0();
    }

    public String getTariffCode() {
        return O();
    }

    public String getTariffDescription() {
        return d0();
    }

    public String getType() {
        return B0();
    }

    public String getUid() {
        return d();
    }

    public String getUniqueId() {
        return j0();
    }

    public String getUom() {
        return Q0();
    }

    public double getUomEnterQuantity() {
        return U();
    }

    public double getUomFactor() {
        return w();
    }

    public double getUomQuantity() {
        return F();
    }

    public Date getUpdatedOn() {
        return s0();
    }

    public String getVendor() {
        return A();
    }

    public double getWebDealerPrice() {
        return V0();
    }

    public double getWebPrice() {
        return a0();
    }

    public double getWholeSalePrice() {
        return n0();
    }

    public boolean isStatus() {
        return R0();
    }

    public void setAlternateLookUp(String value) {
        F0(value);
    }

    public void setAlternateSerialNo(String value) {
        p0(value);
    }

    public void setAverageCost(double value) {
        B(value);
    }

    public void setBarCode(String value) {
        L0(value);
    }

    public void setBatchExpiryDate(Date value) {
        g(value);
    }

    public void setBatchNo(String value) {
        Z(value);
    }

    public void setBatchOutletId(String value) {
        H(value);
    }

    public void setBranchId(String value) {
        l0(value);
    }

    public void setBrand2(String value) {
        g1(value);
    }

    public void setCategory3(String value) {
        z0(value);
    }

    public void setCustomCost(double value) {
        m(value);
    }

    public void setCustomPrice(double value) {
        D0(value);
    }

    public void setDateTime(java.util.Date value) {
        K(value);
    }

    public void setDepartmentCode(String value) {
        N0(value);
    }

    public void setEmployeePrice(double value) {
        i(value);
    }

    public void setGainLoss(double value) {
        E(value);
    }

    public void setGroupName(String value) {
        x0(value);
    }

    public void setId(long value) {
        b(value);
    }

    public void setInStoreLocation(String value) {
        V(value);
    }

    public void setItemCode(String value) {
        l(value);
    }

    public void setItemId(long value) {
        f(value);
    }

    public void setManufacturerSuggestedRetailPrice(double value) {
        A0(value);
    }

    public void setMatrixBarcode(String value) {
        s(value);
    }

    public void setMatrixX(String value) {
        q(value);
    }

    public void setMatrixY(String value) {
        t(value);
    }

    public void setName(String value) {
        q0(value);
    }

    public void setOnHandQuantity(double value) {
        e0(value);
    }

    public void setOnhandRestrictedQuantity(Double value) {
        X0(value);
    }

    public void setPackageId(String value) {
        S0(value);
    }

    public void setPhysicalQuantity(Double value) {
        I(value);
    }

    public void setRestrictStock(boolean value) {
        h1(value);
    }

    public void setRestrictedQuantity(Double value) {
        e1(value);
    }

    public void setSalePrice(double value) {
        P(value);
    }

    public void setSavedBy(String value) {
        R(value);
    }

    public void setShelf(String value) {
        J(value);
    }

    public void setStatus(boolean value) {
        h(value);
    }

    public void setStockAdjustType(String value) {
        G(value);
    }

    public void setStockTakeId(long value) {
        J0(value);
    }

    public void setStockTakeUid(String value) {
        U0(value);
    }

    public void setStorages(RealmList<PriceItem> value) {
        b0(value);
    }

    public void setTariffCode(String value) {
        m0(value);
    }

    public void setTariffDescription(String value) {
        I0(value);
    }

    public void setType2(String value) {
        W0(value);
    }

    public void setUid(String value) {
        c(value);
    }

    public void setUniqueId(String value) {
        k0(value);
    }

    public void setUom(String value) {
        M0(value);
    }

    public void setUomEnterQuantity(double value) {
        W(value);
    }

    public void setUomFactor(double value) {
        x(value);
    }

    public void setUomQuantity(double value) {
        v(value);
    }

    public void setUpdatedOn(Date value) {
        r0(value);
    }

    public void setVendor(String value) {
        C(value);
    }

    public void setWebDealerPrice(double value) {
        g0(value);
    }

    public void setWebPrice(double value) {
        T0(value);
    }

    public void setWholeSalePrice(double value) {
        t0(value);
    }

    // Line values StockTakeActivity reads and writes.
    /** The storage the line was counted in: its shelf. */
    public String getStorageName() { return a1(); }
    private String remark;
    private boolean useDefaultDelimiter;
    public String getRemark() { return remark; }
    public void setRemark(String value) { remark = value; }
    public boolean isUseDefaultDelimiter() { return useDefaultDelimiter; }
    public void setUseDefaultDelimiter(boolean value) { useDefaultDelimiter = value; }

    /** Sets the line's counted (physical) quantity. */
    public void setQuantity(double value) { setPhysicalQuantity(value); }

    /** The restricted on-hand figure: the onhand restricted quantity. */
    public void setRestrictedOnHandQuantity(Double value) { setOnhandRestrictedQuantity(value); }

    /**
     * Records a count of the item in its storage on this line: an entry of the same storage and
     * origin (segment or hand count) takes the quantity (overwrite) or adds it; otherwise a new
     * entry is added. Runs inside the caller's transaction.
     */
    public void addStorageQuantity(app.feed.api.CostedItem item, double quantity, boolean overwrite, boolean fromSegment,
            boolean useDefaultDelimiter) {
        setUseDefaultDelimiter(useDefaultDelimiter);
        if (getStorages() == null) {
            setStorages(new RealmList<PriceItem>());
        }
        for (PriceItem storage : getStorages()) {
            if (storage.isActive() == fromSegment && storage.getLabel() != null
                    && storage.getLabel().equals(item.getLabel())) {
                storage.setAmount(overwrite ? quantity : storage.getAmount() + quantity);
                return;
            }
        }
        getStorages().add(new PriceItem(item, quantity, fromSegment));
    }

    // The unit text (the location subtitle setFromLocation stores) and the notes, as
    // app/inventory/ui/StockItemAdapter shows them (added by items).
    public String getUnit() {
        return u0();
    }

    public String getNotes() {
        return d0();
    }
    // The line's storage label as app/stocktake/segment/StockTakeItemListFragment's quantity
    // dialog shows and sets it (the storage field).
    public String getResult() {
        return k();
    }

    public void setResult(String storage) {
        l(storage);
    }

    /**
     * Clears what was counted on the line (the quantity dialog's Clear): the counted total and the
     * estimate go back to null, which the screens show as not counted.
     */
    public void refresh() {
        setTotal(null);
        setEstimate(null);
    }
}
