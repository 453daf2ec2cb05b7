/*
 * Models one persisted document header in Realm: scalar fields plus a list of PrepackItem rows,
 * with document-wide totals found by summing a value from each row. Each of the four aggregate
 * getters walks items once and adds one figure per row. PrepackItem in turn sums its own
 * NormalItem children for three of those figures. Deletion cascades downward through
 * deleteWithItems, which must run inside an open write transaction, as CalnetorDao.deleteByUid
 * does. Status is an int that getStatusLabel maps to display text.
 */
package app.calnetor;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

/**
 * Persisted calnetor header that owns a list of PrepackItem rows. Each of those rows owns its
 * own NormalItem list.
 */
public class Calnetor implements RealmModel {

    /**
     * The uid is the Realm primary key, so copyToRealmOrUpdate in CalnetorDao.save replaces a
     * stored header with the same uid instead of adding a second one. Every constructor fills it
     * with a random UUID.
     */
    @PrimaryKey
    private String uid;
    private int status;
    private long rowId;
    private String name;
    private String code;
    private String note;
    private RealmList<PrepackItem> items;
    private Date calnetorDateTime;
    private String barcode;
    private String description;
    private boolean synced;
    private Date confirmedDate;
    private String remark;
    private Date closedDate;

    /**
     * Unlike the four-argument constructor, this one and the rowId one leave items null, so the
     * total getters need setItems before they are called.
     */
    public Calnetor(){
        this.uid = UUID.randomUUID().toString();
    }
    public Calnetor(long rowId){
        this.rowId = rowId;
        this.uid = UUID.randomUUID().toString();
    }
    public Calnetor(
            String name, String code, String note, Date date){
        this.uid = UUID.randomUUID().toString();
        this.name=name;
        this.code=code;
        this.note=note;
        this.calnetorDateTime = date;
        this.items = new RealmList<>();
    }

    public String getUid() {
        return uid;
    }

    public String getCode() {
        return code;
    }

    public String getNote() {
        return note;
    }

    public String getName() {
        return name;
    }

    public long getRowId() {
        return rowId;
    }

    public RealmList<PrepackItem> getItems() {
        return items;
    }

    public Date getCalnetorDateTime() {
        return calnetorDateTime;
    }

    public String getRemark() {
        return remark;
    }

    public Date getConfirmedDate() {
        return confirmedDate;
    }

    public int getStatus() {
        return status;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getDescription() {
        return description;
    }

    public Date getClosedDate() {
        return closedDate;
    }

    public boolean isSynced() {
        return synced;
    }

    /**
     * Adds PrepackItem.getTotalLength of each row, which itself sums the children's lengths. For
     * example, rows whose children total 2.0 and 3.5 give 5.5, and an empty list gives 0.0.
     */
    public double getTotalQuantity(){
        double totalLength = 0.0D;
        for(PrepackItem item: items){
            totalLength += item.getTotalLength();
        }
        return totalLength;
    }

    /**
     * Sums each row's getTotalSurcharge, so the result is the surcharge of every NormalItem under
     * every row, not any weight field.
     */
    public double getTotalWeight(){
        double totalSurcharge = 0.0D;
        for(PrepackItem item: items){
            totalSurcharge += item.getTotalSurcharge();
        }
        return totalSurcharge;
    }

    /**
     * Sums each row's tax field, which createPrepackItem fills with the cost of the Costed source;
     * rows with tax 1.5 and 2.0 give 3.5.
     */
    public double getTotalDiscount(){
        double totalTax = 0.0D;
        for(PrepackItem item: items){
            totalTax += item.getTax();
        }
        return totalTax;
    }

    /**
     * Sums each row's getTotalWeight, so the result comes from NormalItem weights, not from the
     * PrepackItem weight field.
     */
    public double getTotalItemWeight(){
        double totalWeight = 0.0D;
        for(PrepackItem item: items){
            totalWeight += item.getTotalWeight();
        }
        return totalWeight;
    }

    /**
     * CalnetorDao.deleteByUid calls this after beginTransaction. Nested lists are handled first,
     * then this object's list, then the object itself. This order means the child lists are still
     * reachable through this object while they are processed.
     */
    public void deleteWithItems() {
        for(PrepackItem prepackItem: getItems()) {
            prepackItem.getItems().deleteAllFromRealm();
        }
        getItems().deleteAllFromRealm();
        RealmObject.deleteFromRealm(this);
    }

    /**
     * Maps status 1, 2 and 3 to fixed labels; any other value, including the default 0 of a new
     * header, reads as Open.
     */
    public String getStatusLabel()
    {
        if(getStatus()==1)
        {
            return "Saved";
        }
        else if(getStatus()==2)
        {
            return "Confirmed";
        }

        else if(getStatus()==3)
        {
            return "Cancelled";
        }


        else
        {
            return "Open";
        }
    }
    public void setConfirmedDate(Date confirmedDate) {
        this.confirmedDate = confirmedDate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Replaces the list reference outright; a null list here makes the total getters and
     * deleteWithItems fail when they iterate it.
     */
    public void setItems(RealmList<PrepackItem> items) {
        this.items = items;
    }

    public void setCalnetorDateTime(Date calnetorDateTime) {
        this.calnetorDateTime = calnetorDateTime;
    }

    public void setClosedDate(Date closedDate) {
        this.closedDate = closedDate;
    }
}
