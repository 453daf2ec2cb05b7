/*
 * Realm model for one stock-take line, keyed by the string uid and holding counts, quantities,
 * prices and descriptive text. Lombok generates its accessors from the annotations. uid,
 * stockTakeRef and id have getters only, so inside this class they are set only by the id
 * constructor or by Realm itself.
 */
package app.stocktake.data;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

public class StockTakeItem implements RealmModel {

    /**
     * The primary key, so copyToRealmOrUpdate replaces any stored item with the same uid. Of the
     * constructors here, only the one taking an id assigns it.
     */
    @Getter
    @PrimaryKey
    private String uid;

    /**
     * There is no setter, and nothing in this class assigns it.
     */
    @Getter
    private String stockTakeRef;

    @Getter
    private long id;

    @Setter
    @Getter
    private String outletId;

    @Setter
    @Getter
    private String sessionId;

    @Getter
    @Setter
    private String sku;

    @Getter
    @Setter
    private double systemQuantity;

    @Getter
    @Setter
    private String description;

    @Getter
    @Setter
    private String zone;

    @Getter
    @Setter
    private String rack;

    @Getter
    @Setter
    private String state;

    @Getter
    @Setter
    private String title;

    /**
     * rowId and version are plain settable numbers; nothing in this class links them to id or uid.
     */
    @Setter
    @Getter
    private long rowId;

    @Setter
    @Getter
    private long version;

    @Getter
    @Setter
    private int sortOrder;

    @Getter
    @Setter
    private String errorMessage;

    @Getter
    @Setter
    private String stockTakeUser;

    @Getter
    @Setter
    private String ownerName;

    @Getter
    @Setter
    private String comment;

    @Getter
    @Setter
    private String remark;

    @Getter
    @Setter
    private String attachment;

    @Getter
    @Setter
    private String unit;

    @Getter
    @Setter
    private String batchNumber;

    /**
     * The counted quantity, kept apart from systemQuantity and expectedQuantity; none of these are
     * derived from each other here.
     */
    @Getter
    @Setter
    private double countedQuantity;

    @Getter
    @Setter
    private double openingStock;

    @Getter
    @Setter
    private double expectedQuantity;

    @Getter
    @Setter
    private double targetQuantity;

    @Getter
    @Setter
    private double tolerance;

    @Getter
    @Setter
    private double systemValue;

    @Getter
    @Setter
    private double countedValue;

    @Setter
    @Getter
    private double reserved;

    @Getter
    @Setter
    private double taxRate;

    @Getter
    @Setter
    private double discount;

    @Getter
    @Setter
    private String expiryNote;

    @Getter
    @Setter
    private String location;

    @Getter
    @Setter
    private String supplier;

    @Getter
    @Setter
    private String reason;

    @Getter
    @Setter
    private double subtotal;

    @Getter
    @Setter
    private double retailPrice;

    @Getter
    @Setter
    private double averageCost;

    @Getter
    @Setter
    private String category;

    @Getter
    @Setter
    private double minQuantity;

    @Getter
    @Setter
    private String code;

    @Getter
    @Setter
    private double maxQuantity;

    @Getter
    @Setter
    private double weight;

    @Getter
    @Setter
    private String groupName;

    @Getter
    @Setter
    private String note;

    @Getter
    @Setter
    private String barcode;

    @Getter
    @Setter
    private Date countedAt;

    @Getter
    @Setter
    private String productName;

    @Setter
    @Getter
    private String reference;

    @Getter
    @Setter
    private double lastCost;

    @Getter
    @Setter
    private double adjustment;

    @Getter
    @Setter
    private double varianceValue;

    /**
     * A boolean flag only; setting it does not remove the object from Realm.
     */
    @Setter
    @Getter
    private boolean deleted;

    @Setter
    @Getter
    private boolean completed;

    @Getter
    @Setter
    private double difference;

    @Getter
    @Setter
    private Date modifiedAt;

    @Setter
    @Getter
    private double totalValue;

    @Setter
    @Getter
    private double unitPrice;

    @Setter
    @Getter
    private String externalRef;

    // ========================================================
    // Constructors
    // ========================================================


    public StockTakeItem(long id) {
        // A fresh random UUID as uid makes each new item a distinct primary key, so saving two
        // items with the same id does not overwrite either.
        this.id = id;
        this.uid = UUID.randomUUID().toString();
    }

    /**
     * Realm needs a public no-argument constructor for its models. This one leaves uid null.
     */
    public StockTakeItem() {
    }

}
