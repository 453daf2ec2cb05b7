/*
 * Holds one delivery or transfer record as mutable fields, set mostly through setters and read
 * through a few getters. It has no Parcel support and no behaviour beyond storing values. Its two
 * nested enums list the allowed service levels and statuses. The fields near the end carry
 * transfer data: setStockType writes the same location field as setLocation, and getDepot,
 * getCity, getDriverId and getLength are the values Product.getPrices reads from each shipment.
 */
package app.model2;

import java.util.Date;

import app.feed.api.StockType;

public class Delivery {

   /**
    * weight, length, width and distance are plain doubles with no unit kept in this class; each is
    * 0.0 until set.
    */
   private double weight;
   private String notes;
   private String container;
   private Date scheduledDate;
   private String deliveryWindow;
   /**
    * Typed by DeliveryMethod, so only one of its three constants or null can be stored.
    */
   private DeliveryMethod serviceLevel;
   private String sector;
   /**
    * shipmentId and sequenceNumber are primitive longs and stay 0 until their setters are called.
    */
   private long shipmentId;
   private String district;
   private String zone;
   private String customerName;
   private String country;
   private String driverId;
   /**
    * shippingCost, fee, baseRate, tax and insuranceValue are plain doubles; none is derived from
    * another here.
    */
   private double shippingCost;
   private String depot;
   /**
    * Kept separately from the cancelled flag; setting either one does not change the other.
    */
   private DeliveryStatus status;
   private String region;
   private long sequenceNumber;
   private String driverName;
   private Date pickupDate;
   private String postalCode;
   private double fee;
   private double length;
   private boolean signatureRequired;
   private String signature;
   private String remarks;
   private String dropoffNote;
   private String altPhone;
   private String reference;
   /**
    * Holds a StockType; setLocation and setStockType both write this one field.
    */
   private StockType location;
   private String receivedBy;
   private double baseRate;
   private String state;
   private String company;
   private String label;
   private String instructions;
   private double distance;
   private String lane;
   private String dock;
   private double tax;
   /**
    * Typed Extent, not DeliveryMethod; the DeliveryMethod value is kept in serviceLevel instead.
    */
   private Extent method;
   private boolean cancelled;
   private double width;
   private String bay;
   private String line2;
   private String routeCode;
   private String line1;
   private String phone;
   private String trackingNumber;
   private String email;
   private String hub;
   private double insuranceValue;


   /**
    * Values stored in serviceLevel through setServiceLevel.
    */
   public enum DeliveryMethod {
       AUTO,
       EXPRESS,
       TRANSFER_NOTE
   }


   /**
    * Has a single constant, so status is either CANCEL or null.
    */
   public enum DeliveryStatus {
       CANCEL

   }


    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setContainer(String container) {
        this.container = container;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setHub(String hub) {
        this.hub = hub;
    }

    /**
     * Takes an Extent; setServiceLevel is the setter for the DeliveryMethod enum.
     */
    public void setMethod(Extent method) {
        this.method = method;
    }

    public void setReceivedBy(String receivedBy) {
        this.receivedBy = receivedBy;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Leaves cancelled untouched; a caller that needs both must set both.
     */
    public void setStatus(DeliveryStatus status) {
        this.status = status;
    }

    /**
     * Also reached through setStockType, so whichever of the two runs last decides the value.
     */
    public void setLocation(StockType location) {
        this.location = location;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setDeliveryWindow(String deliveryWindow) {
        this.deliveryWindow = deliveryWindow;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAltPhone(String altPhone) {
        this.altPhone = altPhone;
    }

    public void setBay(String bay) {
        this.bay = bay;
    }

    public void setBaseRate(double baseRate) {
        this.baseRate = baseRate;
    }

    public void setLane(String lane) {
        this.lane = lane;
    }

    public void setInsuranceValue(double insuranceValue) {
        this.insuranceValue = insuranceValue;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public void setShippingCost(double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDepot(String depot) {
        this.depot = depot;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSignatureRequired(boolean signatureRequired) {
        this.signatureRequired = signatureRequired;
    }

    /**
     * Keeps the caller's Date instance, not a copy.
     */
    public void setPickupDate(Date pickupDate) {
        this.pickupDate = pickupDate;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDropoffNote(String dropoffNote) {
        this.dropoffNote = dropoffNote;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public void setServiceLevel(DeliveryMethod serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    public void setScheduledDate(Date scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    /**
     * Independent of status; setting it true does not set CANCEL.
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDock(String dock) {
        this.dock = dock;
    }

    public void setShipmentId(long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * Also read by Product.getPrices as the third value of each price line.
     */
    public String getDriverId() {
        return this.driverId;
    }

    public double getDistance() {
        return this.distance;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getZone() {
        return this.zone;
    }

    public String getSector() {
        return this.sector;
    }

    // Written by app.mapper6.TransferMapper (added by receiving). The stock type is the value
    // kept in location, as app.mapper6.ReturnMapper writes it.
    private String city;
    /**
     * toItemCode, toIsLocation and the destination and receive fields below are plain strings with
     * matching getters and setters, and no other method here reads them.
     */
    private String toItemCode;
    private String toIsLocation;

    /**
     * Delegates to setLocation, so it replaces whatever setLocation stored earlier.
     */
    public void setStockType(StockType stockType) { setLocation(stockType); }
    /**
     * Read by Product.getPrices as the second value of each price line; null unless setCity was
     * called.
     */
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getToItemCode() { return toItemCode; }
    public void setToItemCode(String toItemCode) { this.toItemCode = toItemCode; }
    public String getToIsLocation() { return toIsLocation; }
    public void setToIsLocation(String toIsLocation) { this.toIsLocation = toIsLocation; }
    private String destinationCode;
    private String destinationName;
    private String receiveReference;
    private String destinationType;

    public String getDestinationCode() { return destinationCode; }
    public void setDestinationCode(String destinationCode) { this.destinationCode = destinationCode; }
    public String getDestinationName() { return destinationName; }
    public void setDestinationName(String destinationName) { this.destinationName = destinationName; }
    public String getReceiveReference() { return receiveReference; }
    public void setReceiveReference(String receiveReference) { this.receiveReference = receiveReference; }
    public String getDestinationType() { return destinationType; }
    public void setDestinationType(String destinationType) { this.destinationType = destinationType; }

    // Read by app.model2.Product#getPrices (added by receiving).
    public String getDepot() { return depot; }
    /**
     * Passed by Product.getPrices as the last value of each line, right after the depot, city and
     * driverId values; 0.0 when setLength was never called.
     */
    public double getLength() { return length; }
}
