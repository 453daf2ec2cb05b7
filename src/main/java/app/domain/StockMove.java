/*
 * Holds one stock movement as a flat set of descriptive, measurement, pricing and date fields,
 * most of them read through getters. Values enter through the all-fields constructor, usually by
 * way of the nested Builder, or through the no-argument constructor, which leaves every field at
 * its default. The all-fields constructor stamps createdAt and updatedAt itself instead of taking
 * them as arguments. StockAdjustment keeps these objects in its moves list, and its JSON
 * round-trip rebuilds them through Gson.
 */
package app.domain;

import java.util.Date;

/**
 * The class itself has no setters. After construction, a move's fields change only through Gson
 * deserialization or when a caller changes a returned Date in place.
 */
public class StockMove {
    private String code;
    private long batchNumber;
    private long sequence;
    private String description;
    private double unitCost;
    private String unit;
    private String category;
    private long batchSize;
    private String lotCode;
    private String sourceRef;
    private String reference;
    private String note;
    private String remarks;
    private String destination;
    private String origin;
    private String status;
    private double netWeight;
    private double grossWeight;
    private double volume;
    private double length;
    private double width;
    private double height;
    private double depth;
    private double taxRate;
    private double discount;
    private double surcharge;
    private double margin;
    private double markup;
    private String colour;
    private String grade;
    private String finish;
    private boolean active;
    private String priceList;
    private String labelText;
    private double quantity;
    private double amount;
    private String brand;
    private String model;
    private String family;
    private Date shipDate;
    private Date arrivalDate;
    /**
     * A boxed Double, unlike the other numeric fields, so null can stand for no value. The Builder
     * leaves it null unless setMinStock is called, and the same holds for maxStock.
     */
    private Double minStock;
    private Double maxStock;
    private double reorderPoint;
    private String partNumber;
    private String serialNumber;
    private String supplierCode;
    private String revision;
    /**
     * Held by reference: neither the constructor nor the getter makes a copy.
     */
    private CostBreakdown location;
    private String memo;
    /**
     * Filled only by the all-fields constructor. After the no-argument constructor, or after Gson
     * reads JSON that lacks it, it is null, and the same holds for updatedAt.
     */
    private Date createdAt;
    private Date updatedAt;

    /**
     * Leaves every field at its Java default: null references, 0 numbers and false for active.
     * Gson uses a no-argument constructor when one exists, so moves read back through
     * StockAdjustment.fromJson start here before their JSON fields are filled in.
     */
    public StockMove() {
    }


    /**
     * Parameters are stored as given, with no checks, so nulls, negatives and zero pass straight
     * through. The two timestamps are the only values not taken from arguments.
     */
    public StockMove(String code, long batchNumber, long sequence, String description, double unitCost, String unit, String category,
                     long batchSize, String lotCode, String sourceRef, String reference, String note, String remarks, String destination,
                     String origin, String status, double netWeight, double grossWeight, double volume, double length, double width,
                     double height, double depth, double taxRate, double discount, double surcharge, double margin, double markup,
                     String colour, String grade, String finish, boolean active, String priceList, String labelText, double quantity,
                     double amount, String brand, String model, String family, Date shipDate, Date arrivalDate, Double minStock,
                     Double maxStock, double reorderPoint, String partNumber, String serialNumber, String supplierCode, String revision,
                     CostBreakdown location, String memo) {
        this.code = code;
        this.batchNumber = batchNumber;
        this.sequence = sequence;
        this.description = description;
        this.unitCost = unitCost;
        this.unit = unit;
        this.category = category;
        this.batchSize = batchSize;
        this.lotCode = lotCode;
        this.sourceRef = sourceRef;
        this.reference = reference;
        this.note = note;
        this.remarks = remarks;
        this.destination = destination;
        this.origin = origin;
        this.status = status;
        this.netWeight = netWeight;
        this.grossWeight = grossWeight;
        this.volume = volume;
        this.length = length;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.taxRate = taxRate;
        this.discount = discount;
        this.surcharge = surcharge;
        this.margin = margin;
        this.markup = markup;
        this.colour = colour;
        this.grade = grade;
        this.finish = finish;
        this.active = active;
        this.priceList = priceList;
        this.labelText = labelText;
        this.quantity = quantity;
        this.amount = amount;
        this.brand = brand;
        this.model = model;
        this.family = family;
        this.shipDate = shipDate;
        this.arrivalDate = arrivalDate;
        this.minStock = minStock;
        this.maxStock = maxStock;
        this.reorderPoint = reorderPoint;
        this.partNumber = partNumber;
        this.serialNumber = serialNumber;
        this.supplierCode = supplierCode;
        this.revision = revision;
        this.location = location;
        this.memo = memo;
        this.createdAt = new Date();
        // updatedAt refers to the same Date instance as createdAt, not to a second one, so
        // changing either in place with setTime changes both.
        this.updatedAt = this.createdAt;
    }

    public String getBrand() {
        return brand;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    /**
     * Returns the stored object itself, so changes a caller makes to it affect this move.
     */
    public CostBreakdown getLocation() {
        return location;
    }

    /**
     * May return null. Assigning the result to a double unboxes it and throws NullPointerException
     * in that case.
     */
    public Double getMinStock() {
        return minStock;
    }

    public double getVolume() {
        return volume;
    }

    public String getDescription() {
        return description;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    /**
     * False unless the constructor argument or the Builder's setActive(true) set it.
     */
    public boolean isActive() {
        return active;
    }

    public String getColour() {
        return colour;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getOrigin() {
        return origin;
    }

    public String getSourceRef() {
        return sourceRef;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getReorderPoint() {
        return reorderPoint;
    }

    public double getAmount() {
        return amount;
    }

    public String getPriceList() {
        return priceList;
    }

    public double getDiscount() {
        return discount;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public double getWidth() {
        return width;
    }

    public String getNote() {
        return note;
    }

    public double getMargin() {
        return margin;
    }

    public String getReference() {
        return reference;
    }

    /**
     * Returns the stored Date, not a copy, so calling setTime on it changes this move's ship date.
     */
    public Date getShipDate() {
        return shipDate;
    }

    public String getFamily() {
        return family;
    }

    public String getUnit() {
        return unit;
    }

    public String getDestination() {
        return destination;
    }

    public String getStatus() {
        return status;
    }

    public double getSurcharge() {
        return surcharge;
    }

    public double getHeight() {
        return height;
    }

    /**
     * Same reference rule as getShipDate: changing the returned Date changes this move.
     */
    public Date getArrivalDate() {
        return arrivalDate;
    }

    public String getRevision() {
        return revision;
    }

    public double getUnitCost() {
        return unitCost;
    }

    public double getLength() {
        return length;
    }

    public double getMarkup() {
        return markup;
    }

    public String getModel() {
        return model;
    }

    public long getBatchNumber() {
        return batchNumber;
    }

    public String getCategory() {
        return category;
    }

    public String getLotCode() {
        return lotCode;
    }

    public long getBatchSize() {
        return batchSize;
    }

    public double getDepth() {
        return depth;
    }

    public String getGrade() {
        return grade;
    }

    public String getFinish() {
        return finish;
    }

    public String getRemarks() {
        return remarks;
    }

    public double getNetWeight() {
        return netWeight;
    }

    /**
     * Same null rule as getMinStock: unboxing a null result throws NullPointerException.
     */
    public Double getMaxStock() {
        return maxStock;
    }

    /**
     * Starts with only code set and everything else at its default. Each setter stores one value
     * and returns this so calls can be chained, and build hands the collected values to the
     * all-fields constructor.
     */
    public static class Builder {
        private String code;
        private long batchNumber;
        private long sequence;
        private String description;
        private double unitCost;
        private String unit;
        private String category;
        private long batchSize;
        private String lotCode;
        private String sourceRef;
        private String reference;
        private String note;
        private String remarks;
        private String destination;
        private String origin;
        private String status;
        private double netWeight;
        private double grossWeight;
        private double volume;
        private double length;
        private double width;
        private double height;
        private double depth;
        private double taxRate;
        private double discount;
        private double surcharge;
        private double margin;
        private double markup;
        private String colour;
        private String grade;
        private String finish;
        private boolean active;
        private String priceList;
        private String labelText;
        private double quantity;
        private double amount;
        private String brand;
        private String model;
        private String family;
        private Date shipDate;
        private Date arrivalDate;
        private Double minStock;
        private Double maxStock;
        private double reorderPoint;
        private String partNumber;
        private String serialNumber;
        private String supplierCode;
        private String revision;
        private CostBreakdown location;
        private String memo;
        private Date createdAt;
        private Date updatedAt;

        /**
         * The Builder has no setter for code, so it is fixed here. A null code is accepted and
         * passed on to the built move.
         */
        public Builder(String code) {
            this.code = code;
        }

        public Builder setRemarks(String remarks) {
            this.remarks = remarks;
            return this;
        }

        public Builder setNetWeight(double netWeight) {
            this.netWeight = netWeight;
            return this;
        }

        /**
         * Accepts null, which leaves maxStock empty in the built move. A plain double argument is
         * autoboxed to Double.
         */
        public Builder setMaxStock(Double maxStock) {
            this.maxStock = maxStock;
            return this;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder setMemo(String memo) {
            this.memo = memo;
            return this;
        }

        public Builder setGrossWeight(double grossWeight) {
            this.grossWeight = grossWeight;
            return this;
        }

        /**
         * The object is passed through build by reference, so moves built from one builder share
         * it.
         */
        public Builder setLocation(CostBreakdown location) {
            this.location = location;
            return this;
        }

        /**
         * Accepts null for no value, as with setMaxStock. A plain double argument such as 5.0 is
         * autoboxed.
         */
        public Builder setMinStock(Double minStock) {
            this.minStock = minStock;
            return this;
        }

        public Builder setVolume(double volume) {
            this.volume = volume;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
            return this;
        }

        /**
         * If this is never called, active is false in the built move.
         */
        public Builder setActive(boolean active) {
            this.active = active;
            return this;
        }

        public Builder setColour(String colour) {
            this.colour = colour;
            return this;
        }

        public Builder setSequence(long sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setPartNumber(String partNumber) {
            this.partNumber = partNumber;
            return this;
        }

        public Builder setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
            return this;
        }

        public Builder setOrigin(String origin) {
            this.origin = origin;
            return this;
        }

        public Builder setSourceRef(String sourceRef) {
            this.sourceRef = sourceRef;
            return this;
        }

        public Builder setLabelText(String labelText) {
            this.labelText = labelText;
            return this;
        }

        /**
         * Stored as given. The Builder does not derive or check quantity against amount or
         * unitCost.
         */
        public Builder setQuantity(double quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder setReorderPoint(double reorderPoint) {
            this.reorderPoint = reorderPoint;
            return this;
        }

        public Builder setAmount(double amount) {
            this.amount = amount;
            return this;
        }

        public Builder setPriceList(String priceList) {
            this.priceList = priceList;
            return this;
        }

        public Builder setDiscount(double discount) {
            this.discount = discount;
            return this;
        }

        public Builder setTaxRate(double taxRate) {
            this.taxRate = taxRate;
            return this;
        }

        public Builder setWidth(double width) {
            this.width = width;
            return this;
        }

        /**
         * Each call creates a new move with fresh timestamps from the constructor, while the
         * Dates, the CostBreakdown and the boxed stock bounds are passed as references. The
         * argument order must match the constructor's parameter list exactly: many neighbouring
         * parameters share a type, so a swap would still compile and silently put values in the
         * wrong fields.
         */
        public StockMove build() {
            return new StockMove(code, batchNumber, sequence, description, unitCost,
                    unit, category, batchSize, lotCode, sourceRef, reference,
                    note, remarks, destination, origin, status, netWeight, grossWeight,
                    volume, length, width, height, depth, taxRate, discount,
                    surcharge, margin, markup, colour, grade,
                    finish, active, priceList, labelText, quantity, amount, brand, model, family,
                    shipDate, arrivalDate, minStock, maxStock, reorderPoint, partNumber, serialNumber,
                    supplierCode, revision, location, memo);
        }

        public Builder setNote(String note) {
            this.note = note;
            return this;
        }

        public Builder setMargin(double margin) {
            this.margin = margin;
            return this;
        }

        public Builder setReference(String reference) {
            this.reference = reference;
            return this;
        }

        /**
         * The Date is kept by reference, so changing it in place before or after build changes the
         * built move too.
         */
        public Builder setShipDate(Date shipDate) {
            this.shipDate = shipDate;
            return this;
        }

        public Builder setFamily(String family) {
            this.family = family;
            return this;
        }

        public Builder setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder setDestination(String destination) {
            this.destination = destination;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setCreatedAt(Date createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setSurcharge(double surcharge) {
            this.surcharge = surcharge;
            return this;
        }

        public Builder setHeight(double height) {
            this.height = height;
            return this;
        }

        public Builder setArrivalDate(Date arrivalDate) {
            this.arrivalDate = arrivalDate;
            return this;
        }

        public Builder setRevision(String revision) {
            this.revision = revision;
            return this;
        }

        /**
         * A primitive double, so unlike minStock it cannot be null, and if it is never set it
         * reaches build as 0.0.
         */
        public Builder setUnitCost(double unitCost) {
            this.unitCost = unitCost;
            return this;
        }

        public Builder setLength(double length) {
            this.length = length;
            return this;
        }

        public Builder setMarkup(double markup) {
            this.markup = markup;
            return this;
        }

        public Builder setModel(String model) {
            this.model = model;
            return this;
        }

        public Builder setBatchNumber(long batchNumber) {
            this.batchNumber = batchNumber;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setLotCode(String lotCode) {
            this.lotCode = lotCode;
            return this;
        }

        public Builder setBatchSize(long batchSize) {
            this.batchSize = batchSize;
            return this;
        }

        public Builder setDepth(double depth) {
            this.depth = depth;
            return this;
        }

        public Builder setGrade(String grade) {
            this.grade = grade;
            return this;
        }

        public Builder setFinish(String finish) {
            this.finish = finish;
            return this;
        }

        public Builder setUpdatedAt(Date updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }
    }

}
