/*
 * Holds one delivery order as a mutable data record: its identity, billing and pricing choices,
 * contact and shipping address, dates, notes and reasons, a status history and a list of delivered
 * items. An order is made in one of three ways: with just an id, through the 42-argument
 * constructor, or through OrderBuilder, which collects values and passes them by position to that
 * constructor. The constructors keep both lists non-null, and their getters create them on demand.
 * This matters for orders read by fromJson, because Gson builds those without running a
 * constructor, so a list missing from the JSON stays null until its getter runs. toJson and
 * fromJson form a round trip, and copy uses it to make an independent deep copy.
 */
package app.delivery;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Order {

    /**
     * Set only by the constructors or by Gson in fromJson. There is no setter, so an order keeps
     * its id for life, and the builder needs it up front.
     */
    private long orderId;
    /**
     * Ordered list of Bundle2 entries. It can be null only on an order made by fromJson from JSON
     * that lacks this key, which is why the getter creates it on demand.
     */
    private List<Bundle2> statusHistory;

    public List<Bundle2> getStatusHistory() {
        // Creating and storing the list here means a caller can add to the returned list and see
        // the change on the order, even when the list started out null.
        if (statusHistory == null) {
            statusHistory = new ArrayList<>();
        }
        return statusHistory;
    }

    /**
     * Sums getDepth() over the items, read through getItems() so a missing list counts as empty.
     * Returns 0 for an empty list; for example, depths 1.5 and 2.0 give 3.5. Results are double
     * sums and may carry floating-point rounding.
     */
    public double getItemsTotal() {
        double total = 0;
        // Going through getItems instead of reading items directly avoids a NullPointerException
        // on Gson-made orders. As a side effect it stores an empty list on such an order.
        for (Delivery i : getItems()) {
            total += i.getDepth();
        }
        return total;
    }

    public List<Delivery> getItems() {
        // Same lazy creation as getStatusHistory. The returned list is the order's own, not a
        // copy, so adding or removing items changes the order and the result of getItemsTotal.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    /**
     * These enums are only stored and returned; no logic in this class branches on them. Gson
     * writes each constant by its name, so renaming a constant makes previously written JSON
     * carrying the old name read back as null.
     */
    public enum BillingStatus {
        UNBILLED,
        BILLED,
        NON_BILLABLE
    }

    public enum OrderType {
        TRANSFER,
        REQUEST
    }

    public enum PriceType {
        SALE_PRICE,
        EMPLOYEE_PRICE,
        WHOLESALE_PRICE,
        CUSTOM_PRICE,
        MANUFACTURER_SUGGESTED_RETAIL_PRICE,
        WEB_PRICE,
        WEB_DEALER_PRICE,
        CUSTOM_COST
    }

    /**
     * No transition rules are enforced. setOrderStatus accepts any constant in any order, and
     * completedDate is not set alongside it.
     */
    public enum OrderStatus {
        OPEN,
        SAVED,
        CONFIRMED,
        COMPLETED,
        CANCELLED,
        SHIPPED,
        RECEIVED,
        PARTIALLY_SHIPPED
    }

    /**
     * Enum and object fields not given to a constructor stay null, and their getters return null
     * rather than a default constant.
     */
    private BillingStatus billingStatus;
    private String customerRef;
    private Date createdDate;
    private Date dueDate;
    private String referenceNumber;
    private String notes;

    private String shippingMethod;

    private String contactName;
    private String contactPhone;
    private String contactEmail;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String region;
    private String postalCode;
    private String country;

    private Date shipDate;
    private PriceType priceType;

    /**
     * Primitive int, so an order built without setCopies holds 0, never null.
     */
    private int copies;
    private String comments;
    private Date deliveryDate;
    private String paymentTerms;
    private String trackingNumber;

    /**
     * Boxed Long, unlike orderId, so a missing batch is null; unboxing a null batchId into a long
     * throws NullPointerException.
     */
    private Long batchId;
    private String batchCode;

    private String salesperson;
    private OrderStatus orderStatus;
    private String channel;
    /**
     * subtotal and total are stored exactly as given and never recomputed from items.
     * getItemsTotal sums item depths separately, and nothing here makes the three agree.
     */
    private double subtotal;
    private double total;
    private Date completedDate;
    private String internalNote;

    private String shippingNote;
    private String pickupNote;


    /**
     * Non-null after either constructor; only fromJson can leave it null.
     */
    private List<Delivery> items;

    /**
     * The reason and note fields are independent strings. Setting one neither clears nor checks
     * the others or orderStatus.
     */
    private String refundReason;
    private String voidReason;
    private String cancelReason;
    private String closeNote;

    private OrderType orderType;

    /**
     * Minimal constructor. Apart from the id and the two fresh empty lists, every field keeps its
     * Java default of null, 0 or 0.0.
     */
    public Order(long orderId) {
        this.orderId = orderId;
        this.statusHistory = new ArrayList<>();
        this.items = new ArrayList<>();
    }

    /**
     * Parameters are positional and many share a type, so swapping two String or Date arguments
     * still compiles and silently stores values in the wrong fields. OrderBuilder.build is the
     * caller shown here, and it lists the arguments in order. Lists passed in are kept by
     * reference, not copied, and a null list becomes a new empty one.
     */
    public Order(long orderId, BillingStatus billingStatus, String customerRef, Date createdDate, Date dueDate, String referenceNumber, String notes, String shippingMethod, String contactName, String contactPhone, String contactEmail, String addressLine1, String addressLine2, String city, String region, String postalCode, String country, Date shipDate, PriceType priceType, int copies, String comments, Date deliveryDate, String paymentTerms, String trackingNumber, Long batchId, String batchCode, List<Bundle2> statusHistory, String salesperson, OrderStatus orderStatus, String channel, double subtotal, double total, Date completedDate, String internalNote, String shippingNote, String pickupNote, List<Delivery> items, String refundReason, String voidReason, String cancelReason, String closeNote, OrderType orderType) {
        this.orderId = orderId;
        this.billingStatus = billingStatus;
        this.customerRef = customerRef;
        this.createdDate = createdDate;
        this.dueDate = dueDate;
        this.referenceNumber = referenceNumber;
        this.notes = notes;
        this.shippingMethod = shippingMethod;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.contactEmail = contactEmail;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.region = region;
        this.postalCode = postalCode;
        this.country = country;
        this.shipDate = shipDate;
        this.priceType = priceType;
        this.copies = copies;
        this.comments = comments;
        this.deliveryDate = deliveryDate;
        this.paymentTerms = paymentTerms;
        this.trackingNumber = trackingNumber;
        this.batchId = batchId;
        this.batchCode = batchCode;
        this.statusHistory = statusHistory == null ? new ArrayList<>() : statusHistory;
        this.salesperson = salesperson;
        this.orderStatus = orderStatus;
        this.channel = channel;
        this.subtotal = subtotal;
        this.total = total;
        this.completedDate = completedDate;
        this.internalNote = internalNote;
        this.shippingNote = shippingNote;
        this.pickupNote = pickupNote;
        this.items = items == null ? new ArrayList<>() : items;
        this.refundReason = refundReason;
        this.voidReason = voidReason;
        this.cancelReason = cancelReason;
        this.closeNote = closeNote;
        this.orderType = orderType;
    }

    /**
     * Collects values through chained setters that each return the builder; build then passes them
     * all to the full constructor. Fields never set go through as null, 0 or 0.0. Calling build
     * twice gives two orders that share any list objects given to setStatusHistory or setItems.
     */
    public static class OrderBuilder {
        private long orderId;
        private BillingStatus billingStatus;
        private String customerRef;
        private Date createdDate;
        private Date dueDate;
        private String referenceNumber;
        private String notes;

        private String shippingMethod;

        private String contactName;
        private String contactPhone;
        private String contactEmail;
        private String addressLine1;
        private String addressLine2;
        private String city;
        private String region;
        private String postalCode;
        private String country;

        private Date shipDate;
        private PriceType priceType;

        private int copies;
        private String comments;
        private Date deliveryDate;
        private String paymentTerms;
        private String trackingNumber;

        private Long batchId;
        private String batchCode;
        private List<Bundle2> statusHistory;

        private String salesperson;
        private OrderStatus orderStatus;
        private String channel;
        private double subtotal;
        private double total;
        private Date completedDate;
        private String internalNote;

        private String shippingNote;
        private String pickupNote;
        private List<Delivery> items;

        private String refundReason;
        private String voidReason;
        private String cancelReason;
        private String closeNote;

        private OrderType orderType;

        /**
         * The id is the only required value, so it is taken here instead of through a setter.
         */
        public OrderBuilder(long orderId) {
            this.orderId = orderId;
        }

        public OrderBuilder setBillingStatus(BillingStatus billingStatus) {
            this.billingStatus = billingStatus;
            return this;
        }

        public OrderBuilder setCustomerRef(String ref) {
            this.customerRef = ref;
            return this;
        }

        public OrderBuilder setCreatedDate(Date createdDate) {
            this.createdDate = createdDate;
            return this;
        }

        public OrderBuilder setDueDate(Date dueDate) {
            this.dueDate = dueDate;
            return this;
        }

        public OrderBuilder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public OrderBuilder setReferenceNumber(String refNo) {
            this.referenceNumber = refNo;
            return this;
        }

        public OrderBuilder setShippingMethod(String shippingMethod) {
            this.shippingMethod = shippingMethod;
            return this;
        }

        public OrderBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public OrderBuilder setContactName(String contactName) {
            this.contactName = contactName;
            return this;
        }

        public OrderBuilder setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
            return this;
        }

        public OrderBuilder setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
            return this;
        }

        public OrderBuilder setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
            return this;
        }

        public OrderBuilder setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
            return this;
        }

        public OrderBuilder setCity(String city) {
            this.city = city;
            return this;
        }

        public OrderBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        public OrderBuilder setPostalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public OrderBuilder setShipDate(Date shipDate) {
            this.shipDate = shipDate;
            return this;
        }

        public OrderBuilder setPriceType(PriceType priceType) {
            this.priceType = priceType;
            return this;
        }

        public OrderBuilder setCopies(int copies) {
            this.copies = copies;
            return this;
        }

        public OrderBuilder setComments(String comments) {
            this.comments = comments;
            return this;
        }

        public OrderBuilder setDeliveryDate(Date deliveryDate) {
            this.deliveryDate = deliveryDate;
            return this;
        }

        public OrderBuilder setPaymentTerms(String paymentTerms) {
            this.paymentTerms = paymentTerms;
            return this;
        }

        public OrderBuilder setTrackingNumber(String trackingNo) {
            this.trackingNumber = trackingNo;
            return this;
        }

        public OrderBuilder setBatchId(Long batchId) {
            this.batchId = batchId;
            return this;
        }

        public OrderBuilder setBatchCode(String code) {
            this.batchCode = code;
            return this;
        }

        /**
         * Null becomes an empty list here, and again in the constructor. A non-null list is kept
         * by reference, so later changes to it show up in the built order.
         */
        public OrderBuilder setStatusHistory(List<Bundle2> statusHistory) {
            this.statusHistory = statusHistory == null ? new ArrayList<>() : statusHistory;
            return this;
        }

        /**
         * Same null handling and list sharing as setStatusHistory.
         */
        public OrderBuilder setItems(List<Delivery> items) {
            this.items = items == null ? new ArrayList<>() : items;
            return this;
        }


        public OrderBuilder setSalesperson(String salesperson) {
            this.salesperson = salesperson;
            return this;
        }

        public OrderBuilder setOrderStatus(OrderStatus status) {
            this.orderStatus = status;
            return this;
        }

        public OrderBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public OrderBuilder setSubtotal(double subtotal) {
            this.subtotal = subtotal;
            return this;
        }

        public OrderBuilder setTotal(double total) {
            this.total = total;
            return this;
        }

        public OrderBuilder setInternalNote(String note) {
            this.internalNote = note;
            return this;
        }

        public OrderBuilder setCompletedDate(Date completedDate) {
            this.completedDate = completedDate;
            return this;
        }

        public OrderBuilder setShippingNote(String note) {
            this.shippingNote = note;
            return this;
        }

        public OrderBuilder setPickupNote(String note) {
            this.pickupNote = note;
            return this;
        }

        public OrderBuilder setRefundReason(String reason) {
            this.refundReason = reason;
            return this;
        }

        public OrderBuilder setVoidReason(String reason) {
            this.voidReason = reason;
            return this;
        }

        public OrderBuilder setCancelReason(String reason) {
            this.cancelReason = reason;
            return this;
        }

        public OrderBuilder setCloseNote(String note) {
            this.closeNote = note;
            return this;
        }

        public OrderBuilder setOrderType(OrderType type) {
            this.orderType = type;
            return this;
        }

        /**
         * The argument order must match the constructor's parameter order exactly; the numbered
         * notes mark each position. A new field has to go into both lists at the same position.
         */
        public Order build() {
            return new Order(
                    orderId,                    // 1. long
                    billingStatus,              // 2. BillingStatus
                    customerRef,                // 3. String
                    createdDate,                // 4. Date
                    dueDate,                    // 5. Date
                    referenceNumber,            // 6. String
                    notes,                      // 7. String
                    shippingMethod,             // 8. String
                    contactName,                // 9. String
                    contactPhone,               // 10. String
                    contactEmail,               // 11. String
                    addressLine1,               // 12. String
                    addressLine2,               // 13. String
                    city,                       // 14. String
                    region,                     // 15. String
                    postalCode,                 // 16. String
                    country,                    // 17. String
                    shipDate,                   // 18. Date
                    priceType,                  // 19. PriceType
                    copies,                     // 20. int
                    comments,                   // 21. String
                    deliveryDate,               // 22. Date
                    paymentTerms,               // 23. String
                    trackingNumber,             // 24. String
                    batchId,                    // 25. Long
                    batchCode,                  // 26. String
                    statusHistory,              // 27. List<Bundle2>
                    salesperson,                // 28. String
                    orderStatus,                // 29. OrderStatus
                    channel,                    // 30. String
                    subtotal,                   // 31. double
                    total, // 32. double
                    completedDate,              // 33. Date
                    internalNote,               // 34. String
                    shippingNote,               // 35. String
                    pickupNote,                 // 36. String
                    items,                      // 37. List<Delivery>
                    refundReason,               // 38. String
                    voidReason,                 // 39. String
                    cancelReason,               // 40. String
                    closeNote,                  // 41. String
                    orderType                   // 42. OrderType
            );

        }
    }


    /**
     * Makes a deep copy by round-tripping through JSON. The result shares no lists or Date objects
     * with toCopy, but only what Gson writes and reads back survives the trip. A null toCopy
     * throws NullPointerException.
     */
    public static Order copy(Order toCopy) {
        return fromJson(toCopy.toJson());
    }

    /**
     * Uses a plain Gson with no custom adapters. Gson fills the fields directly without calling an
     * Order constructor, so lists absent from the JSON stay null until their getters run. A null
     * json argument gives a null order.
     */
    public static Order fromJson(String json){
        Gson gson = new Gson();
        return gson.fromJson(json, Order.class);
    }

    /**
     * Getters return the stored objects themselves. Date is mutable, so changing a returned Date
     * changes this order too.
     */
    public Long getBatchId() {
        return batchId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public String getSalesperson() {
        return salesperson;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public String getChannel() {
        return channel;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public double getTotal() {
        return total;
    }

    public String getInternalNote() {
        return internalNote;
    }

    public Date getCompletedDate() {
        return completedDate;
    }

    public String getShippingNote() {
        return shippingNote;
    }

    public String getPickupNote() {
        return pickupNote;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getVoidReason() {
        return voidReason;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCloseNote() {
        return closeNote;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    /**
     * Only some fields have setters. The rest change only by building a new order through the
     * builder, a constructor or fromJson.
     */
    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public void setPriceType(PriceType priceType) {
        this.priceType = priceType;
    }

    public void setCopies(int copies) {
        this.copies = copies;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    /**
     * The current status is not checked, and any value is accepted, including null.
     */
    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setInternalNote(String internalNote) {
        this.internalNote = internalNote;
    }

    public void setCompletedDate(Date completedDate) {
        this.completedDate = completedDate;
    }

    public void setShippingNote(String shippingNote) {
        this.shippingNote = shippingNote;
    }

    public void setVoidReason(String voidReason) {
        this.voidReason = voidReason;
    }

    public void setCloseNote(String closeNote) {
        this.closeNote = closeNote;
    }

    public BillingStatus getBillingStatus() {
        return billingStatus;
    }

    public void setOrderType(OrderType orderType) {
        this.orderType = orderType;
    }

    public String getCustomerRef() {
        return customerRef;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public String getNotes() {
        return notes;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getCountry() {
        return country;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public Date getShipDate() {
        return shipDate;
    }

    public PriceType getPriceType() {
        return priceType;
    }

    public int getCopies() {
        return copies;
    }

    public String getComments() {
        return comments;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    /**
     * Serializes every non-transient field, including the nested items and status history, with a
     * fresh default Gson. Null fields are left out of the output, and fromJson reads them back as
     * null.
     */
    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Nothing in this class assigns approvedBy. It gets a value only when fromJson reads JSON
     * containing that key; otherwise getApprovedBy returns null.
     */
    private String approvedBy;

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public String getApprovedBy() {
        return approvedBy;
    }
}
