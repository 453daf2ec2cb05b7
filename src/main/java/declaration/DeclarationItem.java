/*
 * Holds one declaration line and also serves the feed API's Item and VendorItem interfaces by
 * returning its own fields under their getter names. Many fields are used under several names:
 * itemCode is the vendor name, matrix code, code and SKU, and description is the vendor code and
 * colour. Likewise unitCode is the vendor contact and size, and preferential is both the taxable
 * and the active flag. The stock-request setters and the builder's short-named methods put
 * quantities, UOM data and costs into the price, weight and duty fields that Declaration's totals
 * read.
 */
package declaration;

import java.util.Date;

import app.feed.api.Item;
import app.feed.api.StockType;
import app.feed.api.VendorItem;

public class DeclarationItem implements Item, VendorItem {

    private String declarationId;
    private long eodId;
    private long itemId;
    private String itemCode;
    private String description;
    private String unitCode;
    private String currency;
    private String countryCode;
    private String hsCode;
    private String originCode;
    private double grossWeight;
    private double netWeight;
    private String unit;
    private String reference;
    private String consignee;
    private String tariffCode;
    private long sequence;
    /**
     * Whole-number quantity read by getQuantity. Only the constructor, through withQuantity, fills
     * it; setQuantity and the builder's quantity method write unitPrice instead.
     */
    private long quantity;
    private double value;
    private double weight;
    private String procedureCode;
    private StockType packaging;
    private String previousProcedure;
    private String taxCode;
    private String supplementaryUnit;
    private boolean preferential;
    private String remark;
    private Date date;
    private String noteCode;
    private Date endDate;
    private String tax;
    /**
     * Read by getQuantityFactor and written by setQuantityFactor, setConfirmQuantity and
     * withQuantityFactor alike, so whichever is called last decides the value.
     */
    private double quantityFactor;
    private double adjustment;
    private Long count;
    private String supplier;
    /**
     * Multiplied by the dutyRate factor in Declaration's totals. setQuantity,
     * setRequestedQuantity, setRequestQuantity and setUnitPrice all write it, so whichever runs
     * last decides the value.
     */
    private double unitPrice;
    /**
     * The factor Declaration's totals apply to unitPrice; zero or below counts as 1 there, so a
     * line whose factor was never set still counts its unitPrice once. setDutyRate and
     * setRequestedUomFactor both write it.
     */
    private double dutyRate;
    /**
     * Boxed so it can be null when never set; setPieces, setPackageId and setUomPackageId all
     * write it.
     */
    private Long pieces;
    private String origin;
    private double extra;

    /**
     * Copies every argument into the field of the same name, with no checks or defaults; lot and
     * serialNumber stay null. ItemBuilder.build passes its fields in exactly this order, so both
     * lists must change together. Neighbouring parameters of the same type would swap values
     * without any compile error.
     */
    public DeclarationItem(
            String declarationId,
                           long eodId,
                           long itemId,
                           String itemCode,
                           String description,
                           String unitCode,
                           String currency,
                           String countryCode,
                           String hsCode,
                           String originCode,
                           double grossWeight,
                           double netWeight,
                           String unit,
                           String reference,
                           String consignee,
                           String tariffCode,
                           long sequence,
                           long quantity,
                           double value,
                           double weight,
                           String procedureCode,
                           StockType packaging,
                           String previousProcedure,
                           String taxCode,
                           String supplementaryUnit,
                           boolean preferential,
                           String remark,
                           Date date,
                           String noteCode,
                           Date endDate,
                           String tax,
                           double quantityFactor,
                           double adjustment,
                           Long count,
                           String supplier,
                           double unitPrice,
                           double dutyRate,
                           Long pieces,
                           String origin,
                           double extra
    ) {
        this.declarationId= declarationId;
        this.eodId = eodId;
        this.itemId = itemId;
        this.itemCode = itemCode;
        this.description = description;
        this.unitCode = unitCode;
        this.currency = currency;
        this.countryCode = countryCode;
        this.hsCode = hsCode;
        this.originCode = originCode;
        this.grossWeight = grossWeight;
        this.netWeight = netWeight;
        this.unit = unit;
        this.reference = reference;
        this.consignee = consignee;
        this.tariffCode = tariffCode;
        this.sequence = sequence;
        this.quantity = quantity;
        this.value = value;
        this.weight = weight;
        this.procedureCode = procedureCode;
        this.packaging = packaging;
        this.previousProcedure = previousProcedure;
        this.taxCode = taxCode;
        this.supplementaryUnit = supplementaryUnit;
        this.preferential = preferential;
        this.remark = remark;
        this.date = date;
        this.noteCode = noteCode;
        this.endDate = endDate;
        this.tax = tax;
        this.quantityFactor = quantityFactor;
        this.adjustment = adjustment;
        this.count = count;
        this.supplier = supplier;
        this.unitPrice = unitPrice;
        this.dutyRate = dutyRate;
        this.pieces = pieces;
        this.origin = origin;
        this.extra = extra;
    }

    public String getUnit() {
        return unit;
    }

    public String getDeclarationId() {
        return declarationId;
    }

    public String getOrigin() {
        return origin;
    }

    public double getExtra() {
        return extra;
    }

    public void setQuantityFactor(double quantityFactor) {
        this.quantityFactor = quantityFactor;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setNetWeight(double netWeight) {
        this.netWeight = netWeight;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Answers the interface's getName from procedureCode, the field getItemName also returns and
     * withItemName, withProcedure and procedure set.
     */
    @Override
    public String getName() {
        return procedureCode;
    }

    public void setTariffCode(String tariffCode) {
        this.tariffCode = tariffCode;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setPieces(Long pieces) {
        this.pieces = pieces;
    }

    /**
     * Answers getBarcode from previousProcedure, set by withBarcode, withPreviousProcedure or
     * previousProcedure. getSku falls back to this value when itemCode is empty.
     */
    @Override
    public String getBarcode() {
        return previousProcedure;
    }

    public void setGrossWeight(double grossWeight) {
        this.grossWeight = grossWeight;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setDutyRate(double dutyRate) {
        this.dutyRate = dutyRate;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setExtra(double extra) {
        this.extra = extra;
    }

    /**
     * Answers getCategory from taxCode, set by withTaxCode or taxCode on the builder.
     */
    @Override
    public String getCategory() {
        return taxCode;
    }

    /**
     * Answers getVendorName from itemCode, the same field getMatrixCode, getCode and getSku read.
     * Changing the matrix code therefore changes the vendor name too.
     */
    @Override
    public String getVendorName() {
        return itemCode;
    }

    public String getNoteCode() {
        return noteCode;
    }

    public Date getEndDate() {
        return endDate;
    }

    public double getQuantityFactor() {
        return quantityFactor;
    }

    public Long getCount() {
        return count;
    }

    public double getNetWeight() {
        return netWeight;
    }

    public String getTax() {
        return tax;
    }

    public double getAdjustment() {
        return adjustment;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    public double getValue() {
        return value;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the long quantity field; setQuantity and the other request-quantity setters write
     * unitPrice, so they never change this result.
     */
    public long getQuantity() {
        return quantity;
    }

    public long getEodId() {
        return eodId;
    }

    public String getTariffCode() {
        return tariffCode;
    }

    public long getSequence() {
        return sequence;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public Long getPieces() {
        return pieces;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    /**
     * Reads preferential, the same flag isActive returns. withActive, withPreferential and
     * preferential on the builder all set it, so a line is taxable exactly when it is active.
     */
    @Override
    public boolean isTaxable() {
        return preferential;
    }

    /**
     * Returns the supplier field, which setSupplier and setRequestedUomName write and getStock
     * also reads. The overridden getSupplier returns supplementaryUnit instead.
     */
    public String getSupplier3() {
        return supplier;
    }

    public double getDutyRate() {
        return dutyRate;
    }

    public String getRemark() {
        return remark;
    }

    public Date getDate() {
        return date;
    }

    public String getReference() {
        return reference;
    }

    /**
     * Answers getVendorCode from description, the field getColor and getDescription also return.
     */
    @Override
    public String getVendorCode() {
        return description;
    }

    /**
     * Answers getVendorContact from unitCode, the field getSize also returns.
     */
    @Override
    public String getVendorContact() {
        return unitCode;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getOriginCode() {
        return originCode;
    }

    @Override
    public StockType getPriceType() {
        return packaging;
    }

    /**
     * Returns supplementaryUnit, not the supplier field. Code wanting the value given to
     * setSupplier or setRequestedUomName needs getSupplier3 or getStock.
     */
    @Override
    public String getSupplier() {
        return supplementaryUnit;
    }

    public String getHsCode() {
        return hsCode;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * Lot and serial number of the line; the line carries none from the server, so both stay null
     * unless set.
     */
    private String lot;
    private String serialNumber;

    /**
     * The line's own id (the declarationId passed to the builder).
     */
    public String getLineId() {
        return declarationId;
    }

    /**
     * The item name, held in procedureCode (same as getName).
     */
    public String getItemName() {
        return procedureCode;
    }

    /**
     * Reads the description field, which holds the colour. setDescription writes origin instead,
     * so a value set through setDescription is read back with getOrigin, not here.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Active flag of the line, held in preferential (the slot withActive fills).
     */
    public boolean isActive() {
        return preferential;
    }

    /**
     * Matrix code of a matrix line, held in itemCode (the matrix barcode).
     */
    public String getMatrixCode() {
        return itemCode;
    }

    /**
     * First matrix dimension (colour), held in description.
     */
    public String getColor() {
        return description;
    }

    /**
     * Second matrix dimension (size), held in unitCode.
     */
    public String getSize() {
        return unitCode;
    }

    /**
     * Matrix variant name: colour and size joined by " / ", skipping empty parts; null when both
     * are empty.
     */
    public String getMatrixName() {
        // Example: description "Red" and unitCode "M" give "Red / M"; a null description with
        // unitCode "M" gives "M"; "Red" with a null unitCode gives "Red".
        StringBuilder name = new StringBuilder();
        if (description != null && !description.isEmpty()) {
            name.append(description);
        }
        if (unitCode != null && !unitCode.isEmpty()) {
            // The separator goes in only when the colour was added first, so a lone size has no
            // leading slash.
            if (name.length() > 0) {
                name.append(" / ");
            }
            name.append(unitCode);
        }
        // A line with neither part gives null rather than an empty string, so callers must handle
        // null.
        return name.length() > 0 ? name.toString() : null;
    }

    /**
     * SKU shown for the line: the matrix barcode when there is one, otherwise the item code.
     */
    public String getSku() {
        // Returns itemCode when it has text, otherwise previousProcedure, the value getBarcode
        // returns. Example: a null itemCode with previousProcedure "A1" gives "A1", while itemCode
        // "B2" gives "B2" whatever the barcode holds.
        return itemCode != null && !itemCode.isEmpty() ? itemCode : previousProcedure;
    }

    public String getLot() {
        return lot;
    }

    /**
     * The only way a lot reaches a line; ItemBuilder.build calls it on the new line after
     * construction.
     */
    public void setLot(String lot) {
        this.lot = lot;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Entered (UOM) quantity of the request, held in unitPrice.
     */
    public void setQuantity(double quantity) {
        // Writes unitPrice, as setRequestedQuantity and setRequestQuantity do, so the last of them
        // wins; the long read by getQuantity is untouched. Declaration multiplies unitPrice by
        // dutyRate, so this value drives getTotalQuantity and getTotalValue.
        this.unitPrice = quantity;
    }

    public void setRequestedQuantity(double quantity) {
        this.unitPrice = quantity;
    }

    public void setRequestQuantity(double quantity) {
        this.unitPrice = quantity;
    }

    /**
     * Requested base quantity (entered quantity times the UOM factor), held in grossWeight.
     */
    public void setRequestedUomQuantity(double quantity) {
        // Shares grossWeight with setGrossWeight and setRequestBaseQuantity; getGrossWeight and
        // getDisplayQuantity read it. The setter does no multiplying, so the caller passes the
        // product, for example 36 for 3 entered at factor 12.
        this.grossWeight = quantity;
    }

    public void setRequestBaseQuantity(double quantity) {
        this.grossWeight = quantity;
    }

    /**
     * Confirmed entered quantity, held in quantityFactor.
     */
    public void setConfirmQuantity(double quantity) {
        // Shares quantityFactor with setQuantityFactor; getQuantityFactor reads it back.
        this.quantityFactor = quantity;
    }

    /**
     * Confirmed base quantity, held in netWeight.
     */
    public void setConfirmBaseQuantity(double quantity) {
        // Shares netWeight with setNetWeight and withNetWeight; getNetWeight reads it back.
        this.netWeight = quantity;
    }

    /**
     * Requested UOM name, held in supplier (read back by getSupplier3).
     */
    public void setRequestedUomName(String uomName) {
        // getStock returns this field as well.
        this.supplier = uomName;
    }

    /**
     * Requested UOM factor, held in dutyRate.
     */
    public void setRequestedUomFactor(double factor) {
        // Shares dutyRate with setDutyRate, so this is the factor Declaration's totals apply. An
        // entered quantity of 3 with factor 12 adds 36 to getTotalQuantity, while a factor of 0
        // counts the 3 once.
        this.dutyRate = factor;
    }

    /**
     * Requested total cost, held in weight.
     */
    public void setRequestedTotal(double total) {
        // Shares weight with setWeight; getWeight reads it. This is separate from Declaration's
        // total field, which nothing here updates.
        this.weight = total;
    }

    /**
     * Package id of the requested UOM, held in pieces.
     */
    public void setPackageId(Long packageId) {
        // Shares pieces with setPieces and setUomPackageId; getPieces reads it back.
        this.pieces = packageId;
    }

    public void setUomPackageId(Long packageId) {
        this.pieces = packageId;
    }

    /**
     * UOM factor of the line, held in extra.
     */
    public void setUomFactor(double factor) {
        // Stored in extra, which Declaration's totals never read; only the requested factor in
        // dutyRate changes them. Nothing keeps the two factors equal.
        this.extra = factor;
    }

    /**
     * UOM name of the line, held in origin (the field the item's UOM is read from by getOrigin).
     */
    public void setDescription(String uomName) {
        // The name differs from the field: getDescription keeps returning the colour in
        // description, and the value set here comes back through getOrigin.
        this.origin = uomName;
    }

    /**
     * Remarks of the line, held in tariffCode (read back by getTariffCode).
     */
    public void setRemarks(String remarks) {
        // Shares tariffCode with setTariffCode, so remarks and a tariff code overwrite each other.
        this.tariffCode = remarks;
    }

    /** Item code of the line (itemCode), shown on the stock request record row. */
    public String getCode() {
        return itemCode;
    }

    /** Requested base quantity (entered quantity times the UOM factor), held in grossWeight. */
    public double getDisplayQuantity() {
        return grossWeight;
    }

    /** Unit cost of the line, held in value (set by the builder's baseCost). */
    public double getCost() {
        // Reads value, which Declaration.getTotalValue multiplies by unitPrice and the dutyRate
        // factor.
        return value;
    }

    /** Requested UOM name (held in supplier), shown beside the quantity as the stock unit. */
    public String getStock() {
        return supplier;
    }

    /**
     * Collects line values in fields named as on DeclarationItem and passes all of them to its
     * constructor on build. Many methods write the same field, such as withActive,
     * withPreferential and preferential, so the call made last wins. Unset fields keep Java
     * defaults.
     */
    public static class ItemBuilder {

        private String declarationId;
        private long eodId;
        private long itemId;
        private String itemCode;
        private String description;
        private String unitCode;
        private String currency;
        private String countryCode;
        private String hsCode;
        private String originCode;
        private double grossWeight;
        private double netWeight;
        private String unit;
        private String reference;
        private String consignee;
        private String tariffCode;
        private long sequence;
        private long quantity;
        private double value;
        private double weight;
        private String procedureCode;
        private StockType packaging;
        private String previousProcedure;
        private String taxCode;
        private String supplementaryUnit;
        private boolean preferential;
        private String remark;
        private Date date;
        private String noteCode;
        private Date endDate;
        private String tax;
        private double quantityFactor;
        private double adjustment;
        private Long count;
        private String supplier;
        private double unitPrice;
        private double dutyRate;
        private Long pieces;
        private String origin;
        private double extra;
        /**
         * Only the line id is required; count and pieces stay null and the numbers stay 0 until
         * their methods run.
         */
        public ItemBuilder(String declarationId){
            this.declarationId=declarationId;
        }
        /**
         * Same field as totalQuantity and requestedUomQuantity; the call made last wins.
         */
        public ItemBuilder withGrossWeight(double grossWeight){
            this.grossWeight=grossWeight;
            return this;
        }

        /**
         * Same field as packageName and requestedUomName; getSupplier3 and getStock read it, not
         * getSupplier.
         */
        public ItemBuilder withSupplier(String supplier){
            this.supplier=supplier;
            return this;
        }

        /**
         * Same field as packageFactor and requestedUomFactor, the factor Declaration's totals
         * apply to unitPrice.
         */
        public ItemBuilder withDutyRate(double dutyRate){
            this.dutyRate=dutyRate;
            return this;
        }

        /**
         * Same field as requestedBy; getRemark reads it back.
         */
        public ItemBuilder withRemark(String remark){
            this.remark=remark;
            return this;
        }

        public ItemBuilder withDate(Date date){
            this.date=date;
            return this;
        }

        public ItemBuilder withReference(String reference){
            this.reference=reference;
            return this;
        }

        public ItemBuilder withConsignee(String consignee){
            this.consignee=consignee;
            return this;
        }

        /**
         * Same field as withStockType and packaging; getPriceType returns it.
         */
        public ItemBuilder withPackaging(StockType packaging){
            this.packaging=packaging;
            return this;
        }

        public ItemBuilder withOriginCode(String originCode){
            this.originCode=originCode;
            return this;
        }

        public ItemBuilder withHsCode(String hsCode){
            this.hsCode=hsCode;
            return this;
        }

        public ItemBuilder withWeight(double weight){
            this.weight=weight;
            return this;
        }

        public ItemBuilder withUnit(String unit){
            this.unit=unit;
            return this;
        }

        /**
         * Same field as the builder's description method; getOrigin returns it.
         */
        public ItemBuilder withOrigin(String origin){
            this.origin=origin;
            return this;
        }

        /**
         * Same field as uomFactor; getExtra returns it.
         */
        public ItemBuilder withExtra(double extra){
            this.extra=extra;
            return this;
        }


        /**
         * Sets preferential, the slot that follows the first one in constructor order (isActive
         * reads it back).
         */
        public ItemBuilder withActive(boolean active){
            this.preferential=active;
            return this;
        }

        /**
         * Sets procedureCode, which getName and getItemName return.
         */
        public ItemBuilder withItemName(String itemName){
            this.procedureCode=itemName;
            return this;
        }

        /**
         * Sets previousProcedure, which getBarcode returns.
         */
        public ItemBuilder withBarcode(String barcode){
            this.previousProcedure=barcode;
            return this;
        }

        /**
         * Sets itemCode, which getMatrixCode returns.
         */
        public ItemBuilder withMatrixCode(String matrixCode){
            this.itemCode=matrixCode;
            return this;
        }

        /**
         * Sets description, which getColor returns.
         */
        public ItemBuilder withColor(String color){
            this.description=color;
            return this;
        }

        /**
         * Sets unitCode, which getSize returns.
         */
        public ItemBuilder withSize(String size){
            this.unitCode=size;
            return this;
        }

        /**
         * Sets packaging, which getPriceType returns.
         */
        public ItemBuilder withStockType(StockType stockType){
            this.packaging=stockType;
            return this;
        }

        /**
         * Each call makes a new line from the current field values and leaves the builder as it
         * was. Repeated calls therefore make separate lines with equal values.
         */
        public DeclarationItem build(){
            // Lot and serial number are not constructor values: build the line without them, then
            // set them on it.
            if (lot != null || serialNumber != null) {
                final String lineLot = lot;
                final String lineSerialNumber = serialNumber;
                // Clearing both before the inner call sends it straight to the constructor branch,
                // so the recursion goes exactly one level deep instead of re-entering this branch
                // without end.
                lot = null;
                serialNumber = null;
                final DeclarationItem line = build();
                // Restoring the fields leaves the builder unchanged, so a later build gives the
                // next line the same lot and serial number.
                lot = lineLot;
                serialNumber = lineSerialNumber;
                line.setLot(lineLot);
                line.setSerialNumber(lineSerialNumber);
                return line;
            }
            // Arguments go in the constructor's parameter order. Several neighbours share a type,
            // so a swapped pair still compiles and moves values between fields.
            return new DeclarationItem(
                    declarationId,
                    eodId,
                    itemId,
                    itemCode,
                    description,
                    unitCode,
                    currency,
                    countryCode,
                    hsCode,
                    originCode,
                    grossWeight,
                    netWeight,
                    unit,
                    reference,
                    consignee,
                    tariffCode,
                    sequence,
                    quantity,
                    value,
                    weight,
                    procedureCode,
                    packaging,
                    previousProcedure,
                    taxCode,
                    supplementaryUnit,
                    preferential,
                    remark,
                    date,
                    noteCode,
                    endDate,
                    tax,
                    quantityFactor,
                    adjustment,
                    count,
                    supplier,
                    unitPrice,
                    dutyRate,
                    pieces,
                    origin,
                    extra
            );

        }
        public ItemBuilder withSupplementaryUnit(String supplementaryUnit){
            this.supplementaryUnit = supplementaryUnit;
            return this;
        }
        /**
         * Same field as withActive and preferential, read by both isTaxable and isActive.
         */
        public ItemBuilder withPreferential(boolean preferential){
            this.preferential = preferential;
            return this;
        }
        public ItemBuilder withNoteCode(String noteCode){
            this.noteCode = noteCode;
            return this;
        }
        public ItemBuilder withEndDate(Date endDate){
            this.endDate = endDate;
            return this;
        }
        public ItemBuilder withQuantityFactor(double quantityFactor){
            this.quantityFactor = quantityFactor;
            return this;
        }
        public ItemBuilder withCount(Long count){
            this.count = count;
            return this;
        }
        public ItemBuilder withNetWeight(double netWeight){
            this.netWeight = netWeight;
            return this;
        }
        public ItemBuilder withTax(String tax){
            this.tax = tax;
            return this;
        }
        public ItemBuilder withAdjustment(double adjustment){
            this.adjustment = adjustment;
            return this;
        }
        /**
         * Same field as baseCost; getCost and getValue read it.
         */
        public ItemBuilder withValue(double value){
            this.value = value;
            return this;
        }
        public ItemBuilder withCountryCode(String countryCode){
            this.countryCode =countryCode ;
            return this;
        }
        public ItemBuilder withCurrency(String currency){
            this.currency = currency;
            return this;
        }
        /**
         * Sets the long quantity that getQuantity returns. The builder's quantity(double) writes
         * unitPrice instead, so the two do not affect each other.
         */
        public ItemBuilder withQuantity(long quantity){
            this.quantity = quantity;
            return this;
        }
        public ItemBuilder withEodId(long eodId){
            this.eodId = eodId;
            return this;
        }
        public ItemBuilder withPreviousProcedure(String previousProcedure){
            this.previousProcedure = previousProcedure;
            return this;
        }
        public ItemBuilder withItemId(long itemId){
            this.itemId = itemId;
            return this;
        }
        /**
         * Same field as withItemName and procedure; getName and getItemName return it.
         */
        public ItemBuilder withProcedure(String procedureCode){
            this.procedureCode = procedureCode;
            return this;
        }
        /**
         * Same field as remarks; getTariffCode returns it.
         */
        public ItemBuilder withTariffCode(String tariffCode){
            this.tariffCode = tariffCode;
            return this;
        }
        public ItemBuilder withTaxCode(String taxCode){
            this.taxCode = taxCode;
            return this;
        }
        public ItemBuilder withItemCode(String itemCode){
            this.itemCode = itemCode;
            return this;
        }
        /**
         * Writes the description field, which is the colour. The builder's description method
         * writes origin instead, so the two names lead to different fields.
         */
        public ItemBuilder withDescription(String description){
            this.description = description;
            return this;
        }
        public ItemBuilder withUnitCode(String unitCode){
            this.unitCode = unitCode;
            return this;
        }
        public ItemBuilder withSequence(long sequence){
            this.sequence = sequence;
            return this;
        }
        /**
         * Same field as quantity and requestedQuantity; the call made last wins.
         */
        public ItemBuilder withUnitPrice(double unitPrice){
            this.unitPrice = unitPrice;
            return this;
        }
        public ItemBuilder withPieces(Long pieces){
            this.pieces = pieces;
            return this;
        }

        // The stock request line under the names the quantity editor builds it by, kept in the
        // same fields as DeclarationItem's stock request setters (setQuantity, setRequestedUomName,
        // setRemarks, ...): the entered quantity in unitPrice, the base quantity in grossWeight,
        // the UOM name in supplier (the line's own UOM name in origin), the UOM factors in dutyRate
        // and extra, the package id in pieces, the total in weight, the remarks in tariffCode, the
        // requester in remark and the unit cost in value.
        private String lot;
        /**
         * Both stay null unless lot or serialNumber is called; build attaches them to the line
         * after construction, not through the constructor.
         */
        private String serialNumber;

        public ItemBuilder unitCode(String unitCode){
            this.unitCode = unitCode;
            return this;
        }
        public ItemBuilder preferential(boolean preferential){
            this.preferential = preferential;
            return this;
        }
        /**
         * Writes unitPrice, the same field as withUnitPrice and requestedQuantity. The last of
         * them called decides the value, and Declaration's totals multiply it by dutyRate.
         */
        public ItemBuilder quantity(double quantity){
            this.unitPrice = quantity;
            return this;
        }
        public ItemBuilder requestedQuantity(double quantity){
            this.unitPrice = quantity;
            return this;
        }
        public ItemBuilder pieces(Long pieces){
            this.pieces = pieces;
            return this;
        }
        public ItemBuilder packageId(Long packageId){
            this.pieces = packageId;
            return this;
        }
        /**
         * Writes grossWeight, like withGrossWeight and requestedUomQuantity. It multiplies
         * nothing, so the caller passes the base quantity already worked out.
         */
        public ItemBuilder totalQuantity(double quantity){
            this.grossWeight = quantity;
            return this;
        }
        public ItemBuilder requestedUomQuantity(double quantity){
            this.grossWeight = quantity;
            return this;
        }
        public ItemBuilder packageName(String uomName){
            this.supplier = uomName;
            return this;
        }
        public ItemBuilder requestedUomName(String uomName){
            this.supplier = uomName;
            return this;
        }
        /**
         * Writes dutyRate, like withDutyRate and requestedUomFactor. With quantity(3) and
         * packageFactor(12), the built line adds 36 to Declaration.getTotalQuantity; leaving the
         * factor at its default 0 makes the totals count the 3 once.
         */
        public ItemBuilder packageFactor(double factor){
            this.dutyRate = factor;
            return this;
        }
        public ItemBuilder requestedUomFactor(double factor){
            this.dutyRate = factor;
            return this;
        }
        /**
         * Writes extra, which getExtra reads and Declaration's totals ignore.
         */
        public ItemBuilder uomFactor(double factor){
            this.extra = factor;
            return this;
        }
        /**
         * Writes origin, which getOrigin returns, while withDescription writes the description
         * field.
         */
        public ItemBuilder description(String uomName){
            this.origin = uomName;
            return this;
        }
        /**
         * Writes value, read back by getCost and getValue and multiplied into
         * Declaration.getTotalValue; withValue writes the same field.
         */
        public ItemBuilder baseCost(double cost){
            this.value = cost;
            return this;
        }
        /**
         * Writes weight, read by getWeight, the same as withWeight and setRequestedTotal;
         * Declaration's total field is separate.
         */
        public ItemBuilder total(double total){
            this.weight = total;
            return this;
        }
        public ItemBuilder previousProcedure(String previousProcedure){
            this.previousProcedure = previousProcedure;
            return this;
        }
        public ItemBuilder procedure(String procedureCode){
            this.procedureCode = procedureCode;
            return this;
        }
        public ItemBuilder itemId(long itemId){
            this.itemId = itemId;
            return this;
        }
        public ItemBuilder taxCode(String taxCode){
            this.taxCode = taxCode;
            return this;
        }
        /**
         * Writes tariffCode, shared with withTariffCode.
         */
        public ItemBuilder remarks(String remarks){
            this.tariffCode = remarks;
            return this;
        }
        public ItemBuilder requestedBy(String requestedBy){
            this.remark = requestedBy;
            return this;
        }
        /**
         * Writes endDate, shared with withEndDate and read by getEndDate.
         */
        public ItemBuilder expiryDate(Date expiryDate){
            this.endDate = expiryDate;
            return this;
        }
        public ItemBuilder reference(String reference){
            this.reference = reference;
            return this;
        }
        public ItemBuilder packaging(StockType packaging){
            this.packaging = packaging;
            return this;
        }
        /**
         * The matrix name is made from colour and size (getMatrixName); there is nothing to keep.
         */
        public ItemBuilder matrixName(String matrixName){
            return this;
        }
        /**
         * A non-null lot or serial number sends build down its two-step path; setting both back to
         * null restores the one-step path.
         */
        public ItemBuilder lot(String lot){
            this.lot = lot;
            return this;
        }
        public ItemBuilder serialNumber(String serialNumber){
            this.serialNumber = serialNumber;
            return this;
        }


    }
}
