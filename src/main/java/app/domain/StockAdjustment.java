/*
 * Holds one stock adjustment document: header fields, a list of ReceivedItem lines and a list of
 * StockMove moves, with sums computed over the lines. Instances come from the one-argument
 * constructor, from the Builder (whose build calls the all-fields constructor), or from Gson
 * through fromJson. copy chains toJson and fromJson to get a separate object graph. initialise
 * fills defaults from the clock and from SessionManager's current account and resets both lists,
 * so it must run before any lines are added. The lines and moves getters create empty lists on
 * demand, which keeps the sum methods working on Gson-built instances.
 */
package app.domain;

import app.settings.SessionManager;
import app.settings.UserProfile;
import com.google.gson.Gson;
import g9.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The lines and moves getters assign a new list when the field is null, so even a read can change
 * the object's state.
 */
public class StockAdjustment {
    private String documentNumber;
    private long version;
    private String prefix;
    private String title;
    /**
     * Package-private, unlike the other fields, so code in app.domain can read or assign it
     * directly without going through setType. Gson still writes and reads it, because it
     * serializes non-transient fields whatever their access.
     */
    String type;
    private Date deliveryDate;
    private boolean approved;
    private long sequenceNo;
    private Date documentDate;
    private Date lastUpdated;
    private String comment;
    private double total;
    private String remark;
    private Date postedDate;

    private String operatorName;

    private String operatorCode;

    private String owner;

    private String toLocation;

    private String fromLocation;

    private String status;

    private String reason;

    private String warehouseCode;

    private String reference;

    private Date transactionDate;

    private String vendor;

    private String project;

    private String department;

    private String costCentre;

    private String region;

    private String approver;

    private String auditor;

    private String currency;

    private String channel;

    private String segment;

    private String tag;

    private String branch;

    /**
     * Normally non-null: both constructors, setLines and getLines replace null with a new empty
     * list. Only Gson deserialization can leave it null, and then only until getLines runs.
     */
    private List<ReceivedItem> lines;
    private List<StockMove> moves;

    /**
     * Returns the live list, not a copy, so adding to it changes this adjustment.
     */
    public List<StockMove> getMoves() {
        if(moves==null)moves = new ArrayList<>();
        return moves;
    }
    /**
     * Sums priceLevel1 of each line's item category times that line's totalCost. A line counts
     * only when totalCost is non-null and non-zero (the >0 || <0 test) and its category is
     * non-null with priceLevel1 above zero. Example: a line with totalCost 4 at price 2.5 and a
     * line with totalCost 0 at price 10 give 10.0, because the second line is skipped.
     */
    public double getTotalValue(){
        double total = 0.0;
        // This reads the lines through getLines, so a null field, for example after fromJson on
        // JSON with no lines, is treated as an empty list.
        for(ReceivedItem r : getLines()){
            if(r.getTotalCost() !=null && (r.getTotalCost()>0 || r.getTotalCost() < 0) ){
                if(r.getItemCategory()!=null && r.getItemCategory().getPriceLevel1() > 0) {
                    // Negative totals pass the filter and lower the sum: priceLevel1 2.5 with
                    // totalCost -2 adds -5.0.
                    total += (r.getItemCategory().getPriceLevel1() * r.getTotalCost());
                }
            }

        }
        return total;
    }
    /**
     * Adds the totalCost of every line where it is non-null, with no category or price filter, so
     * zero and negative values count. Example: totalCost values 4, null and -1 give 3.0. An empty
     * list gives 0.0.
     */
    public double getTotalQuantity(){
        double total = 0.0;
        for(ReceivedItem r : getLines()){
            if(r.getTotalCost() !=null){
                total += (r.getTotalCost());
            }

        }
        return total;
    }
    /**
     * Uses the same filter and product as getTotalValue but reads unitCost. A line with unitCost 2
     * and priceLevel1 3 adds 6.0, while a unitCost of 0 or a category priced at 0 adds nothing.
     */
    public double getTotalWeightValue(){
        double total = 0.0;
        for(ReceivedItem r : getLines()){
            if(r.getUnitCost() !=null && (r.getUnitCost()>0 || r.getUnitCost() < 0) ){
                if(r.getItemCategory()!=null && r.getItemCategory().getPriceLevel1() > 0) {
                    total += (r.getItemCategory().getPriceLevel1() * r.getUnitCost());
                }
            }

        }
        return total;
    }
    /**
     * Plain sum of the non-null unitCost values over the lines, with no price or category filter.
     */
    public double getTotalWeight(){
        double total = 0.0;
        for(ReceivedItem r : getLines()){
            if(r.getUnitCost() !=null ){
                total += (r.getUnitCost());
            }

        }
        return total;
    }
    /**
     * Adds each line's taxRate as it stands and skips nulls. The rates are summed, not applied to
     * any amount, so rates 0.1 and 0.2 give about 0.3 after floating-point rounding.
     */
    public double getTotalCharge(){
        double total = 0.0;
        for(ReceivedItem r : getLines()){
            if(r.getTaxRate() !=null ){
                total += (r.getTaxRate());
            }

        }
        return total;
    }

    /**
     * The given list is stored by reference, so later changes the caller makes to it show up here.
     * A null argument becomes a new empty list.
     */
    public void setLines(List<ReceivedItem> lines) {
        this.lines = lines==null?new ArrayList<>():lines;

    }

    // Fills in defaults for a new adjustment and the current account's details
    public void initialise(boolean approved){
        // Only fields that are still null get a default, so a status or type set before this call
        // survives it.
        if(getStatus()==null) setStatus("NEW");
        if(getType()==null)setType("Stock Adjustment");

        Date now = new Date();
        // documentDate gets what DateUtils.truncateToDay returns for this instant, while
        // postedDate and lastUpdated keep the full time of now.
        Date d = DateUtils.truncateToDay(now);
        if(getDocumentDate()==null) setDocumentDate(d);
        if(getPostedDate()==null) setPostedDate(now);
        if(getLastUpdated()==null) setLastUpdated(now);
        if(getLastUpdated()==null) setLastUpdated(now);

        // With no current account, the operator fields and the comment keep their earlier values.
        // With an account, they are overwritten even if already set, unlike the null-guarded
        // fields above.
        UserProfile cu = SessionManager.getInstance().getCurrentAccount() ;
        if(cu!=null){
            setOperatorName(cu.getCopyDetail().getName());
            setOperatorCode(cu.getCopyDetail().getCode());
            // String concatenation turns a null first or last name into the text "null" in the
            // comment.
            setComment(cu.getExperience().getFirstName() + " " + cu.getExperience().getLastName());
        }

        // Replaces both lists with new empty ones and discards any lines or moves added earlier.
        // Lines must therefore be added after this call.
        setLines(new ArrayList<>());
        setMoves(new ArrayList<>());
        setApproved(approved);
    }

    /**
     * Returns the live list, which the sum methods and callers share.
     */
    public List<ReceivedItem> getLines() {
        if(lines==null)lines = new ArrayList<>();
        return lines;
    }

    public void setMoves(List<StockMove> moves) {
        // Same null rule as setLines; a non-null list is stored by reference.
        this.moves = moves == null ? new ArrayList<>() : moves;
    }

    /**
     * All other fields keep Java defaults: null strings and dates, zero numbers and approved
     * false. Status and type stay null until initialise or a setter fills them.
     */
    public StockAdjustment(String docNo){
        this.documentNumber = docNo;
        lines = new ArrayList<>();
        moves = new ArrayList<>();
        lastUpdated = new Date();
    }
    /**
     * lastUpdated has no parameter and is set to the construction time. Null lists become new
     * empty lists, and non-null lists are stored by reference.
     */
    public StockAdjustment(String documentNumber, long version, long sequenceNo, String prefix, String title, Date documentDate,
                           Date postedDate, String comment, String warehouseCode,String fromLocation, String type, String reason, String reference,
                           String toLocation, String owner, String operatorName, String operatorCode, String status,
                           double total, String remark, Date transactionDate, String vendor, String project, String department, String costCentre, String region,
                           String approver, String auditor, String currency, String channel, String tag, String branch, String segment, Date deliveryDate
            , List<ReceivedItem> lines, List<StockMove> moves, boolean approved) {
        this.documentNumber = documentNumber;
        this.version = version;
        this.sequenceNo = sequenceNo;
        this.prefix = prefix;
        this.title = title;
        this.documentDate = documentDate;
        this.postedDate = postedDate;
        this.comment = comment;
        this.warehouseCode = warehouseCode;
        this.fromLocation = fromLocation;
        this.type = type;
        this.reason = reason;
        this.reference = reference;
        this.toLocation = toLocation;
        this.owner = owner;
        this.operatorName = operatorName;
        this.operatorCode = operatorCode;
        this.status = status;
        this.total = total;
        this.remark = remark;
        this.transactionDate = transactionDate;
        this.vendor = vendor;
        this.project = project;
        this.department = department;
        this.costCentre = costCentre;
        this.region = region;
        this.approver = approver;
        this.auditor = auditor;
        this.currency = currency;
        this.channel = channel;
        this.tag = tag;
        this.branch = branch;
        this.segment = segment;
        this.deliveryDate = deliveryDate;
        this.lines = lines ==null ? new ArrayList<>():lines;
        this.moves = moves==null?new ArrayList<>():moves;
        this.lastUpdated = new Date();
        this.approved = approved;
    }

    /**
     * Round-trips through JSON, so the result has its own lists and its own line and move objects,
     * none shared with u. Only what Gson serializes carries over. A null u throws
     * NullPointerException at u.toJson().
     */
    public static StockAdjustment copy(StockAdjustment u){
        return StockAdjustment.fromJson(u.toJson());
    }
    /**
     * Gson creates the instance without running these constructors, so lines and moves stay null
     * when they are absent from the JSON. The getters repair that, and the total methods use them.
     */
    public static StockAdjustment fromJson(String json){
        return new Gson().fromJson(json, StockAdjustment.class);
    }

    /**
     * Returns the stored field, not a sum. The getTotal... methods above derive their values from
     * the lines and never read or write this field.
     */
    public double getTotal() {
        return total;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public String getOwner() {
        return owner;
    }

    public String getToLocation() {
        return toLocation;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Set only by the constructors or by Gson. There is no setter, so it stays fixed once the
     * object exists.
     */
    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPostedDate(Date postedDate) {
        this.postedDate = postedDate;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }
    public String toJson(){
        // Uses a default Gson, which includes the nested lines and moves and leaves out fields
        // whose value is null. fromJson on that output therefore leaves those fields null, and
        // lines and moves rely on their getters to become non-null again.
        return new Gson().toJson(this);
    }

    public String getPrefix() {
        return prefix;
    }

    public long getSequenceNo() {
        return sequenceNo;
    }

    public String getReference() {
        return reference;
    }

    public String getSegment() {
        return segment;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }


    /**
     * Set by both constructors, and by initialise only when it is null. No setter other than
     * setLastUpdated changes it, so edits made through the other setters do not refresh it.
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }

    public Date getDocumentDate() {
        return documentDate;
    }

    public String getTitle() {
        return title;
    }

    public String getBranch() {
        return branch;
    }

    public long getVersion() {
        return version;
    }

    public String getVendor() {
        return vendor;
    }

    public String getTag() {
        return tag;
    }

    public String getProject() {
        return project;
    }

    public String getDepartment() {
        return department;
    }

    public String getCostCentre() {
        return costCentre;
    }

    public String getRegion() {
        return region;
    }

    public String getApprover() {
        return approver;
    }

    public String getAuditor() {
        return auditor;
    }

    public String getCurrency() {
        return currency;
    }

    public String getChannel() {
        return channel;
    }

    public String getComment() {
        return comment;
    }

    public Date getPostedDate() {
        return postedDate;
    }

    public String getRemark() {
        return remark;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setDocumentDate(Date documentDate) {
        this.documentDate = documentDate;
    }


    /**
     * Collects values through chained setters that each return this. build then passes them, in
     * parameter order, to the all-fields constructor.
     */
    public static class Builder {
        private List<StockMove> moves;
        private boolean approved;
        private Date lastUpdated;
        private long version;
        private String title;
        private Date documentDate;
        private Date postedDate;
        private String comment;
        private long sequenceNo;
        private String warehouseCode;
        private String fromLocation;
        private String reason;
        private String reference;
        private String toLocation;
        private String owner;
        private String operatorName;
        private String operatorCode;
        private String status;
        private double total;
        private String remark;
        private Date transactionDate;
        private String vendor;
        private String project;
        private String department;
        private String costCentre;
        private String region;
        private String approver;
        private String auditor;
        private String currency;
        private String channel;
        private String segment;
        private String tag;
        private String branch;
        private String documentNumber;
        private List<ReceivedItem> lines;
        String type;
        private Date deliveryDate;

        private String prefix;

        /**
         * Starts lines and moves as empty lists through the setters, so build never passes null
         * lists even when they are not set.
         */
        public Builder(String documentNumber){
            this.documentNumber = documentNumber;
            setLines(null);
            setMoves(null);
        }

        public Builder setMoves(List<StockMove> moves) {
            this.moves = moves==null?new ArrayList<>():moves;
            return this;
        }

        public Builder setLines(List<ReceivedItem> lines) {
            this.lines = lines==null?new ArrayList<>():lines;
            return this;
        }

        public Builder setTotal(double total) {
            this.total = total;
            return this;
        }

        public Builder setOperatorName(String operatorName) {
            this.operatorName = operatorName;
            return this;
        }

        public Builder setOperatorCode(String operatorCode) {
            this.operatorCode = operatorCode;
            return this;
        }

        public Builder setOwner(String owner) {
            this.owner = owner;
            return this;
        }

        public Builder setToLocation(String toLocation) {
            this.toLocation = toLocation;
            return this;
        }

        public Builder setFromLocation(String fromLocation) {
            this.fromLocation = fromLocation;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder setWarehouseCode(String warehouseCode) {
            this.warehouseCode = warehouseCode;
            return this;
        }

        public Builder setTransactionDate(Date transactionDate) {
            this.transactionDate = transactionDate;
            return this;
        }

        public Builder setPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public Builder setSequenceNo(long sequenceNo) {
            this.sequenceNo = sequenceNo;
            return this;
        }

        public Builder setReference(String reference) {
            this.reference = reference;
            return this;
        }

        public Builder setSegment(String segment) {
            this.segment = segment;
            return this;
        }

        public Builder setDeliveryDate(Date deliveryDate) {
            this.deliveryDate = deliveryDate;
            return this;
        }

        public Builder setLastUpdated(Date lastUpdated) {
            this.lastUpdated = lastUpdated;
            return this;
        }

        public Builder setDocumentDate(Date documentDate) {
            this.documentDate = documentDate;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBranch(String branch) {
            this.branch = branch;
            return this;
        }

        public Builder setVersion(long version) {
            this.version = version;
            return this;
        }

        public Builder setVendor(String vendor) {
            this.vendor = vendor;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setProject(String project) {
            this.project = project;
            return this;
        }

        public Builder setDepartment(String department) {
            this.department = department;
            return this;
        }

        public Builder setCostCentre(String costCentre) {
            this.costCentre = costCentre;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setApprover(String approver) {
            this.approver = approver;
            return this;
        }

        public Builder setAuditor(String auditor) {
            this.auditor = auditor;
            return this;
        }

        public Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setApproved(boolean approved) {
            this.approved = approved;
            return this;
        }

        public Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder setPostedDate(Date postedDate) {
            this.postedDate = postedDate;
            return this;
        }

        public Builder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        /**
         * Each call makes a new StockAdjustment, but the lines and moves lists are passed by
         * reference, so two builds from one builder share the same lists. lastUpdated in the
         * result is set by the constructor at build time.
         */
        public StockAdjustment build() {
            return new StockAdjustment(documentNumber, version, sequenceNo, prefix, title, documentDate, postedDate, comment,
                    warehouseCode, fromLocation, type, reason, reference, toLocation, owner, operatorName, operatorCode, status, total, remark,
                    transactionDate, vendor, project, department, costCentre, region, approver, auditor, currency, channel, tag,
                    branch, segment, deliveryDate, lines, moves, approved);
        }


    }

    // Approval of the adjustment: status "Approved"/"Cancelled"/"Pending"/"Rejected" (null when
    // none was asked) and the id of the approval request (0 when none).
    private String approvalStatus;
    private long approvalId;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * Stores any string, including null, without checking it against the values listed above.
     */
    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public long getApprovalId() {
        return approvalId;
    }

    /**
     * Stores any value without a check. A new instance, or JSON that lacks the field, leaves it at
     * 0.
     */
    public void setApprovalId(long approvalId) {
        this.approvalId = approvalId;
    }
}
