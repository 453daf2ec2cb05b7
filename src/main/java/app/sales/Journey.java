/*
 * Holds one end-of-day log as a plain mutable bean: identifiers and names as long, int and String,
 * four dates, and seven nested summary objects. No method reads another field or checks its input,
 * so a caller sees exactly what the last setter stored.
 */
package app.sales;

import java.util.Date;

/**
 * One end-of-day log as listed by app.declaration.EodListingFragment, filled by
 * mapping.CatalogMapper: serial = log id, code = outlet, priority = site id, name = cashier drawer,
 * description = cashier, startDate / endDate = opening / closing date, region = opened by, contact =
 * closed by, remarks = verified by, createdDate = business date, and the nested summaries (sales,
 * cash audit, collections, performance, discounts, bill voids, sales types).
 */
public class Journey {

    /**
     * serial is a long, so log ids beyond the int range survive here. priority is an int.
     */
    private long serial;
    /**
     * The String fields start as null and stay null until set, so callers that print them need
     * their own fallback.
     */
    private String code;
    private int priority;
    private String name;
    private String description;
    /**
     * The Date setters keep the reference they are given, and the getters hand back that same
     * object. Changing a Date after calling set or get therefore changes the log's date too.
     */
    private Date startDate;
    private Date endDate;
    private String region;
    private String contact;
    private String remarks;
    private Date createdDate;
    /**
     * The nested summaries are null until set. A log built without them returns null from each
     * getter, so callers must check before reading totals.
     */
    private Dimensions dimensions;
    /**
     * The getter names do not follow the types: getStatus returns SaleTotals, getSchedule returns
     * ItemTotals, getTransform returns Transform and getSummary returns CartTotals. Go by the type
     * when wiring a summary.
     */
    private SaleTotals status;
    private ItemTotals schedule;
    private Metrics metrics;
    private Transform transform;
    private CartTotals summary;
    private Layout layout;

    public long getSerial() {
        return serial;
    }

    public void setSerial(long serial) {
        this.serial = serial;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Dimensions getDimensions() {
        return dimensions;
    }

    public void setDimensions(Dimensions dimensions) {
        this.dimensions = dimensions;
    }

    public SaleTotals getStatus() {
        return status;
    }

    public void setStatus(SaleTotals status) {
        this.status = status;
    }

    public ItemTotals getSchedule() {
        return schedule;
    }

    public void setSchedule(ItemTotals schedule) {
        this.schedule = schedule;
    }

    public Metrics getMetrics() {
        return metrics;
    }

    public void setMetrics(Metrics metrics) {
        this.metrics = metrics;
    }

    public Transform getTransform() {
        return transform;
    }

    public void setTransform(Transform transform) {
        this.transform = transform;
    }

    public CartTotals getSummary() {
        return summary;
    }

    public void setSummary(CartTotals summary) {
        this.summary = summary;
    }

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }
}
