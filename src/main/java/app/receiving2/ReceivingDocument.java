/*
 * Keeps a goods-receiving session as a Realm object: a header of persisted fields, the expected
 * lines (ReceivingItem, each holding received FeedItem lines), a ReceivingSummary stash list, and
 * a FeedGroup whose entries hold stashed quantities. A receive call runs validateStock first. It
 * then spreads the requested amount over matching lines, matrix or serial matches before plain
 * lines, and passes each share through checkAddItemLine or checkAddItemLineWithUnit to the line's
 * own add method. Any remainder becomes a new line when over-receiving or a tolerance allows it.
 * recalculateTotals and the total* methods derive header figures from the received lines, and many
 * aliases expose the stored fields under goods-receive names. Writes to a managed document, such
 * as copyToRealm, deleteFromRealm and realmSet$ calls, need an open Realm write transaction;
 * removeItemsByUid opens and commits its own.
 */
package app.receiving2;

import android.text.TextUtils;

import app.settings.SessionManager;
import app.settings.UserProfile;

import g9.DateUtils;
import g9.LogTags;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_receiving2_ReceivingDocumentRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.feed.api.CostedItem;
import app.feed.api.Item;
import app.feed.api.StockType;

import app.result.Result;

import app.data.PackageContent;

/**
 * Persisted fields are reached through the realmGet$ and realmSet$ methods of the generated proxy
 * interface. On a managed instance Realm's proxy subclass overrides them to read and write the
 * database, so the class's logic calls them instead of touching those fields. The allowOverReceive
 * flag and the plain fields declared near the end are read and written directly.
 */
public class ReceivingDocument implements RealmModel, app_receiving2_ReceivingDocumentRealmProxyInterface {

  private static final String tag = LogTags.makeTag("ReceivingSession");

  /**
   * Expected lines of the session; each ReceivingItem carries its received FeedItem lines through
   * getLines. The receive methods search this list with Realm queries and reorder it so that
   * touched lines come first.
   */
  private RealmList<ReceivingItem> items;

  /**
   * Stash list; getReferenceDocuments, getReferences and setLabels all reach this same list.
   */
  private RealmList<ReceivingSummary> stashItems;

  /**
   * Primary key, stored in the column named uid. The titled constructor sets it from its argument,
   * and queryReceivedItems finds received lines whose sessionUid equals it.
   */
  @PrimaryKey
  @io.realm.annotations.RealmField(name = "uid")
  private String documentUid;

  private boolean sent;

  private Date documentDate;

  private Date shipDate;

  /**
   * Source code read by getSourceLabel, isVendorHidden and the source and receive-type aliases;
   * setType and setSourceType both write it.
   */
  private int sourceType;

  /**
   * Also exposed as the exchange rate through getExchangeRate and setExchangeRate.
   */
  private double averageRate;

  private boolean closed;

  /**
   * Server id, null until set; getRemoteId, getReceivingId, getId and getOnlineId all read it.
   */
  private Long remoteId;

  private String referenceNumber;

  private String locationCode;

  /**
   * Its entries are the stash: validateStock sums their quantity per item and looks up stashed
   * serials and batches, and deleteDocument deletes them with the group. The titled constructor
   * creates one with a random UUID.
   */
  private FeedGroup sessionKey;

  private String batchNumber;

  // The receiving outlet's id (the goods receive's "outlet").
  @io.realm.annotations.RealmField(name = "outlet")
  private String locationName;

  private String contactName;

  private String deliveryNote;

  private String reference;

  private String note;

  private Date createdDate;

  private Date startDate;

  private Date endDate;

  private Date sendDate;

  /**
   * Set by recalculateTotals to the grand total, meaning the line subtotal plus surcharge less the
   * rounding amount.
   */
  private Double netAmount;

  private Double grossAmount;

  /**
   * Set by recalculateTotals to the line subtotal before surcharge and rounding.
   */
  private Double paidAmount;

  /**
   * Percentage added on top of the line subtotal in recalculateTotals; 0 or less adds nothing.
   */
  private double surcharge;

  private double taxAmount;

  private String tagName;

  private Date receiveDate;

  private int priority;

  private String batchOutletName;

  /**
   * Status code; getStatusLabel maps 2 to SAVED, 3 to COMPLETED, 4 to CANCELLED and any other
   * value to NEW.
   */
  private int status;

  private long localId;

  private String currency;

  /**
   * Set by recalculateTotals to the same grand total as netAmount.
   */
  private Double costBase;

  /**
   * Set by recalculateTotals to the line subtotal, like paidAmount.
   */
  private Double pendingTotal;

  private int lineCount;

  private Double rounding;

  private Double adjustment;

  private Double discount;

  private double balance;

  private double weightTotal;

  private String remark;

  /**
   * Percentage of the line subtotal that recalculateTotals subtracts; the forwarder-cost-2 aliases
   * read and write this same value.
   */
  private double roundingRate;

  private Long sequence;

  private String remarks;

  private Double margin;

  /**
   * True from both constructors. While it is true, validateStock skips its expected-quantity
   * limits (the serial duplicate checks still run), the distribution loops do not skip lines
   * without shortfall, and a leftover may be added as a new line.
   */
  private boolean allowOverReceive;

  private Double totalValue;

  /**
   * Realm needs a public no-argument constructor to build instances. This one leaves the id,
   * sessionKey, lists and amounts unset; getItems and getStashItems create the lists on first use.
   */
  @Deprecated
  public ReceivingDocument() {
    // Runs only when the instance is Realm's generated proxy subclass, attaching its object
    // context before the field below is written.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    allowOverReceive = true;
  }

  /**
   * Starts a new session keyed by title: the same string becomes the primary key and the
   * FeedGroup's second argument, with a random UUID as its first. Both lists start empty, and
   * every persisted Double header amount starts at 0.0, so their fetch methods do not return null
   * for a fresh document.
   */
  public ReceivingDocument(String title) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    allowOverReceive = true;

    this.realmSet$documentUid(title);
    this.realmSet$sessionKey(new FeedGroup(UUID.randomUUID().toString(), title));

    this.realmSet$items(new RealmList<>());
    this.realmSet$stashItems(new RealmList<>());

    this.realmSet$sent(false);
    this.realmSet$margin(0.0);
    this.realmSet$netAmount(0.0);
    this.realmSet$grossAmount(0.0);
    this.realmSet$paidAmount(0.0);
    this.realmSet$costBase(0.0);
    this.realmSet$totalValue(0.0);
    this.realmSet$pendingTotal(0.0);
    this.realmSet$averageRate(0.0);
    this.realmSet$adjustment(0.0);
    this.realmSet$discount(0.0);
    this.realmSet$rounding(0.0);
  }

  /**
   * Creates and stores an empty list when none is set, so callers never get null from here.
   */
  public RealmList<ReceivingItem> getItems() {
    if (realmGet$items() == null) {
      realmSet$items(new RealmList<ReceivingItem>());
    }

    return realmGet$items();
  }

  /**
   * Looks up an expected line by its uuid field within this document's list. A null uid returns
   * null without querying, and no match also gives null.
   */
  public ReceivingItem findItemByUid(String uid) {
    if (uid == null) {
      return null;
    }

    return (ReceivingItem) realmGet$items().where().equalTo("uuid", uid).findFirst();
  }

  /**
   * Searches this session's received FeedItem records by their uid field, through
   * queryReceivedItems rather than the lines of items; a null uid or no match gives null.
   */
  public FeedItem findReceivedLineByUid(String uid) {
    if (uid == null) {
      return null;
    }

    return queryReceivedItems().where().equalTo("uid", uid).findFirst();
  }

  /**
   * A null argument is replaced by an empty list, keeping getItems non-null.
   */
  public void setItems(RealmList<ReceivingItem> orderItemList) {
    if (orderItemList == null) {
      orderItemList = new RealmList<>();
    }

    realmSet$items(orderItemList);
  }

  public RealmList<ReceivingSummary> getStashItems() {
    if (realmGet$stashItems() == null) {
      realmSet$stashItems(new RealmList<>());
    }

    return realmGet$stashItems();
  }

  public void setStashItems(RealmList<ReceivingSummary> orderItemList) {
    if (orderItemList == null) {
      orderItemList = new RealmList<>();
    }

    realmSet$stashItems(orderItemList);
  }

  /**
   * Display label for a source code, e.g. 2 gives Direct Receive; 0, negatives and anything above
   * 3 give Unknown.
   */
  public static String getSourceLabel(int type) {
    switch (type) {
      case 1:
        return "Purchase Order";
      case 2:
        return "Direct Receive";
      case 3:
        return "Transfer Receive";
      default:
        return "Unknown";
    }
  }

  /**
   * Display label for a status code; 0, 1 and every value other than 2, 3 and 4 give NEW.
   */
  public static String getStatusLabel(int status) {
    if (2 == status) {
      return "SAVED";
    } else if (3 == status) {
      return "COMPLETED";
    } else if (4 == status) {
      return "CANCELLED";
    } else {
      return "NEW";
    }
  }

  /**
   * Queries the whole Realm for FeedItem rows whose sessionUid is this document's uid. It
   * therefore needs a managed document and finds rows by that link, not through each item's
   * getLines.
   */
  private RealmResults<FeedItem> queryReceivedItems() {
    Realm realm = RealmObject.getRealm(this);
    return realm.where(FeedItem.class).equalTo("sessionUid", fetchDocumentUid()).findAll();
  }

  /**
   * Receives the amount in item.getCost(), handled as a quantity, into this document. After
   * validateStock passes, a matrix or serial item first fills lines matching its item id and its
   * matrix barcode (item.getVendorName()) or serial (item.getTitle()). What is left fills the
   * item's lines with neither, chosen by unit and package, largest expectedQuantity first. Each
   * line takes at most its shortfall: 10 units over lines short by 6 and 3 give 6, then 3, leaving
   * 1 for a new line.
   */
  public Result receiveMatrixItem(CostedItem item, Double salePrice, String batch,
      PackageContent pc, Double discPercent, Double discAmount, String discNote,
      boolean createBatch, boolean forcePrice, Double maxTolerance, Integer rounding) {
    // Validation runs on the full requested amount before any line changes, so a failure here
    // returns with the document untouched.
    Result result = validateStock(item, maxTolerance, rounding);
    if (!result.isSuccess()) {
      return result;
    }

    CostedItem payload = item;
    final List<String> affectedLineList = new ArrayList();

    // A zero amount reports success without touching any line; validateStock has still run on it.
    if (payload.getCost() == 0.0) {
      return Result.success();
    }

    // Becomes true once any considered line reports isFullyReceived. It then blocks adding a new
    // line for a leftover, which fails instead.
    boolean markFullyDelivered = false;

    // Matrix and serial items try their exact variant lines before the plain lines below.
    if ((StockType.MATRIX == payload.getPriceType()) || (StockType.SERIAL
        == payload.getPriceType())) {
      RealmQuery<ReceivingItem> query = getItems().where();
      query.equalTo("itemId", payload.getItemId());

      // Matrix lines match the barcode ignoring case; a serial item needs lines whose matrix
      // barcode is empty or null.
      if (StockType.MATRIX == payload.getPriceType()) {
        query.equalTo("matrixBarcode", payload.getVendorName(), Case.INSENSITIVE);
      } else {
        query.beginGroup().isNull("matrixBarcode").or().isEmpty("matrixBarcode").endGroup();
      }

      // Serial lines match the serial ignoring case; a matrix item needs lines with no serial.
      if (StockType.SERIAL == payload.getPriceType()) {
        query.equalTo("serialNumber", payload.getTitle(), Case.INSENSITIVE);
      } else {
        query.beginGroup().isNull("serialNumber").or().isEmpty("serialNumber").endGroup();
      }

      RealmResults<ReceivingItem> violations = query.findAll();
      for (int i = 0; i < violations.size(); i++) {
        if (!markFullyDelivered) {
          markFullyDelivered = violations.get(i).isFullyReceived();
        }

        // A line with no shortfall left is skipped only when over-receive is off, no positive
        // tolerance was given and the line is not flagged fully received; otherwise it is offered
        // to checkAddItemLine, which decides.
        if ((violations.get(i).getShortfall() <= 0.0) && !allowOverReceive
            && ((maxTolerance == null) || (maxTolerance.doubleValue() <= 0.0))
            && !violations.get(i).isFullyReceived()) {
          continue;
        }

        // Each line takes its shortfall, capped by what is still to place: with 4 left and a
        // shortfall of 6 it takes 4.
        double combinedTotal = violations.get(i).getShortfall();

        if (combinedTotal > payload.getCost()) {
          combinedTotal = payload.getCost();
        }

        // With forcePrice every line is given the whole amount originally requested in item, not
        // the remaining payload, and checkAddItemLine then skips its shortfall checks.
        if (forcePrice) {
          combinedTotal = item.getCost();
        }

        // The first failing line ends the call with that failure; lines filled earlier in the loop
        // keep their shares.
        Result addItemLineResult = checkAddItemLine(new CostedItem(payload, payload, combinedTotal),
            violations.get(i), salePrice, batch, null, discPercent, discAmount, discNote,
            createBatch, forcePrice);

        if (!addItemLineResult.isSuccess()) {
          return addItemLineResult;
        }

        // Keep memory of the affected lines: add the line to the affected lines list
        if (addItemLineResult.isSuccess()) {
          affectedLineList.add(violations.get(i).getUuid());
        }

        // What remains is carried on as a new CostedItem with this share subtracted, e.g. 10 - 6 =
        // 4.
        payload = new CostedItem(payload, payload, payload.getCost() - combinedTotal);
      }
    }

    // The plain-line search takes lines of the same item with no matrix barcode and no serial, so
    // the leftover of a matrix or serial item also lands here.
    RealmQuery<ReceivingItem> affectedSearch = getItems().where().equalTo("itemId", payload.getItemId());
    affectedSearch.beginGroup().isEmpty("matrixBarcode").or().isNull("matrixBarcode").endGroup();
    affectedSearch.beginGroup().isEmpty("serialNumber").or().isNull("serialNumber").endGroup();

    // With createBatch, lines must match package or unit exactly. A normal item with a package
    // needs the same uom (pc.getNotes()) and packageId; with no package but a batch text, the uom
    // must equal that text and the package id be null or below 1; otherwise the uom must be empty,
    // null or EACH with no package id.
    if (createBatch) {
      if ((StockType.NORMAL == payload.getPriceType()) && (pc != null)) {
        affectedSearch.beginGroup().equalTo("uom", pc.getNotes(), Case.INSENSITIVE).and().equalTo("packageId",
            pc.getPackageId()).endGroup();
      } else if ((pc == null) && (!TextUtils.isEmpty(batch))) {
        affectedSearch.beginGroup().equalTo("uom", batch, Case.INSENSITIVE).and().beginGroup().isNull("packageId").or().lessThan(
            "packageId", 1).endGroup().endGroup();
      } else {
        affectedSearch.beginGroup().beginGroup().isNull("uom").or().isEmpty("uom").or().equalTo("uom", "EACH", Case.INSENSITIVE).endGroup()
            .and().beginGroup().lessThan("packageId", 1).or().isNull("packageId").endGroup().endGroup();
      }
    } else if (!TextUtils.isEmpty(batch)) {
      // Without createBatch only the uom is compared: the batch text when one is given, else an
      // empty, null or EACH uom.
      affectedSearch.equalTo("uom", batch, Case.INSENSITIVE);
    } else {
      affectedSearch.beginGroup().isNull("uom").or().isEmpty("uom").or().equalTo("uom", "EACH", Case.INSENSITIVE).endGroup();
    }

    // Sorting by expectedQuantity descending fills the line expecting the most first.
    RealmResults<ReceivingItem> resultItems = affectedSearch.findAll().sort("expectedQuantity",
        Sort.DESCENDING);
    for (int i = 0; i < resultItems.size(); i++) {
      if (!markFullyDelivered) {
        markFullyDelivered = resultItems.get(i).isFullyReceived();
      }

      // Same skip rule as in the variant loop above.
      if (((resultItems.get(i).getShortfall() <= 0.0) && !allowOverReceive)
          && ((maxTolerance == null) || (maxTolerance.doubleValue() <= 0.0)) && !resultItems.get(i)
          .isFullyReceived()) {
        continue;
      }

      double remainingQty = resultItems.get(i).getShortfall();

      // For a normal item received in packs the shortfall is turned into packs: a shortfall of 24
      // with a pc.getQuantity() of 12 becomes 2. A pack quantity of 0 or less leaves the shortfall
      // as it is.
      if ((StockType.NORMAL == payload.getPriceType()) && (pc != null) && (pc.getQuantity() > 0.0)) {
        remainingQty = remainingQty / pc.getQuantity();
      }

      // A line flagged fully received takes everything still left; any other line takes the
      // smaller of its shortfall and the remainder.
      double combinedTotal = resultItems.get(i).isFullyReceived() ? payload.getCost()
          : Math.min(remainingQty, payload.getCost());

      if (forcePrice) {
        combinedTotal = item.getCost();
      }

      // Unlike the variant loop, this call passes the package content pc on to the line.
      result = checkAddItemLine(new CostedItem(payload, payload, combinedTotal), resultItems.get(i),
          salePrice, batch, pc, discPercent, discAmount, discNote, createBatch, forcePrice);

      if (!result.isSuccess()) {
        return result;
      }

      // Keep memory of the affected lines: add the line to the affected lines list
      if (result.isSuccess()) {
        affectedLineList.add(resultItems.get(i).getUuid());
      }

      // Adjust the amount
      payload = new CostedItem(payload, payload, payload.getCost() - combinedTotal);
    }

    // Copied into its own variable because the anonymous Item below captures it, and Java only
    // lets it capture a variable that is never reassigned, which payload is not.
    CostedItem remainder = payload;

    // Move the affected lines to the front of the list
    for (String line : affectedLineList) {
      // Each touched line is moved to index 0 in turn, so they end up first in reverse order of
      // touching: A then B gives B, A, followed by the rest.
      for (int i = 0; i < getItems().size(); i++) {
        if (line.equalsIgnoreCase(getItems().get(i).getUuid())) {
          getItems().move(i, 0);
          break;
        }
      }
    }

    // A nonzero leftover becomes a new line only when no considered line was flagged fully
    // received and over-receive is on or a positive tolerance was given; any other nonzero
    // leftover fails below.
    if ((remainder.getCost() != 0.0) && !markFullyDelivered && (allowOverReceive
        || ((maxTolerance != null) && (maxTolerance > 0)))) {
      // Item was not found in the receiving list; add it automatically
      ReceivingItem newItem = RealmObject.getRealm(this).copyToRealm(
          new ReceivingItem(fetchDocumentUid(), new Item() {
            // The anonymous Item hands the leftover's name, barcode, category, id, isTaxable flag,
            // stock type and supplier to the ReceivingItem constructor; copyToRealm then stores a
            // managed copy, which needs an open write transaction.
            @Override
            public String getName() {
              return remainder.getName();
            }

            @Override
            public String getBarcode() {
              return remainder.getBarcode();
            }

            @Override
            public String getCategory() {
              return remainder.getCategory();
            }

            @Override
            public long getItemId() {
              return remainder.getItemId();
            }

            @Override
            public boolean isTaxable() {
              return remainder.isTaxable();
            }

            @Override
            public StockType getPriceType() {
              return remainder.getPriceType();
            }

            @Override
            public String getSupplier() {
              return remainder.getSupplier();
            }
          }));
      // The stock type's id is stored on the new line through setOutletCode; a type not listed
      // here, such as UNKNOWN, leaves 0.
      int priceState = 0;
      if (StockType.NORMAL == remainder.getPriceType()) {
        priceState = StockType.NORMAL.getId();
      } else if (StockType.MATRIX == remainder.getPriceType()) {
        priceState = StockType.MATRIX.getId();
      } else if (StockType.SERIAL == remainder.getPriceType()) {
        priceState = StockType.SERIAL.getId();
      } else if (StockType.BUNDLE == remainder.getPriceType()) {
        priceState = StockType.BUNDLE.getId();
      } else if (StockType.POSTPACK == remainder.getPriceType()) {
        priceState = StockType.POSTPACK.getId();
      } else if (StockType.PREPACK == remainder.getPriceType()) {
        priceState = StockType.PREPACK.getId();
      } else if (StockType.SERVICE == remainder.getPriceType()) {
        priceState = StockType.SERVICE.getId();
      } else if (StockType.WEIGHTED == remainder.getPriceType()) {
        priceState = StockType.WEIGHTED.getId();
      } else if (StockType.VOUCHER == remainder.getPriceType()) {
        priceState = StockType.VOUCHER.getId();
      } else if (StockType.RECIPE == remainder.getPriceType()) {
        priceState = StockType.RECIPE.getId();
      }

      newItem.setOutletCode(priceState);

      // With a package the new line keeps its package id and notes and expects one pack's
      // quantity, where 0 or less becomes 1; otherwise it expects 1. Its line value is the amount
      // originally requested in item, not the leftover.
      if (pc != null) {
        newItem.setLotCode(pc.getPackageId());
        newItem.setPackageSku(pc.getNotes());
        newItem.setPendingQuantity(pc.getQuantity() <= 0.0 ? 1.0 : pc.getQuantity());
        newItem.setLineValue(item.getCost());
      } else if (!TextUtils.isEmpty(batch)) {
        newItem.setPackageSku(batch);
        newItem.setPendingQuantity(1.00);
        newItem.setLineValue(item.getCost());
      } else {
        newItem.setPendingQuantity(1.00);
        newItem.setLineValue(item.getCost());
      }

      // isTaxable is the same flag that turns on the batch-expiry checks in validateStock;
      // applyStorage is given the original item, not the leftover.
      if (remainder.isTaxable()) {
        newItem.applyStorage(item);
      }

      // Matrix details for the new line come from the leftover.
      if (StockType.MATRIX == remainder.getPriceType()) {
        newItem.applyItemInfo(remainder);
      }

      // Inserted at index 0, ahead of the lines moved to the front above.
      getItems().add(0, newItem);

      // The leftover itself is then added to the new line through the same checks as every other
      // share.
      return checkAddItemLine(remainder, newItem, salePrice, batch, pc, discPercent, discAmount,
          discNote, createBatch, forcePrice);
    } else if ((remainder.getCost() != 0.0)) {
      // No room for the leftover: the call fails, while lines filled above keep their shares.
      return Result.failure("Item '"
          + remainder.getName()
          + " ("
          + remainder.getBarcode()
          + ")' quantity to add exceed its pending receive quantity");
    }
    // Reached when everything was placed, or when nothing was left after the lines.
    return Result.success();
  }

  /**
   * Same distribution as receiveMatrixItem, routed through checkAddItemLineWithUnit. A serial item
   * that filled any of its serial lines returns success right after them, placing nothing more.
   * The plain-line search lets a serial item match a line carrying its own serial, and a
   * batch-tracked item (isTaxable with a code) only matches lines of that batch number. A new line
   * for a serial leftover also gets applyPackageInfo.
   */
  public Result receiveSerialItem(CostedItem item, Double salePrice, String batch,
      PackageContent pc, Double discPercent, Double discAmount, String discNote,
      boolean createBatch, boolean forcePrice, Double maxTolerance, Integer rounding) {
    Result result = validateStock(item, maxTolerance, rounding);
    if (!result.isSuccess()) {
      return result;
    }

    CostedItem payload = item;
    final List<String> affectedLineList = new ArrayList();

    if (payload.getCost() == 0.0) {
      return Result.success();
    }

    boolean markFullyDelivered = false;

    if ((StockType.MATRIX == payload.getPriceType()) || (StockType.SERIAL
        == payload.getPriceType())) {
      RealmQuery<ReceivingItem> query = getItems().where();
      query.equalTo("itemId", payload.getItemId());

      if (StockType.MATRIX == payload.getPriceType()) {
        query.equalTo("matrixBarcode", payload.getVendorName(), Case.INSENSITIVE);
      } else {
        query.beginGroup().isNull("matrixBarcode").or().isEmpty("matrixBarcode").endGroup();
      }

      if (StockType.SERIAL == payload.getPriceType()) {
        query.equalTo("serialNumber", payload.getTitle(), Case.INSENSITIVE);
      } else {
        query.beginGroup().isNull("serialNumber").or().isEmpty("serialNumber").endGroup();
      }

      RealmResults<ReceivingItem> violations = query.findAll();
      for (int i = 0; i < violations.size(); i++) {
        if (!markFullyDelivered) {
          markFullyDelivered = violations.get(i).isFullyReceived();
        }

        if ((violations.get(i).getShortfall() <= 0.0) && !allowOverReceive
            && ((maxTolerance == null) || (maxTolerance.doubleValue() <= 0.0))
            && !violations.get(i).isFullyReceived()) {
          continue;
        }

        double combinedTotal = violations.get(i).getShortfall();

        if (combinedTotal > payload.getCost()) {
          combinedTotal = payload.getCost();
        }

        if (forcePrice) {
          combinedTotal = item.getCost();
        }

        Result addItemLineResult = checkAddItemLineWithUnit(
            new CostedItem(payload, payload, combinedTotal), violations.get(i), salePrice, batch,
            null, discPercent, discAmount, discNote, createBatch, forcePrice);

        if (!addItemLineResult.isSuccess()) {
          return addItemLineResult;
        }

        // Keep memory of the affected lines: add the line to the affected lines list
        if (addItemLineResult.isSuccess()) {
          affectedLineList.add(violations.get(i).getUuid());
        }

        payload = new CostedItem(payload, payload, payload.getCost() - combinedTotal);
      }
    }

    // For a serial item any matched serial line ends the call here, after moving those lines to
    // the front; whatever payload still holds is neither placed nor reported.
    if ((StockType.SERIAL == payload.getPriceType()) && (affectedLineList.size() > 0)) {
      for (String line : affectedLineList) {
        for (int i = 0; i < getItems().size(); i++) {
          if (line.equalsIgnoreCase(getItems().get(i).getUuid())) {
            getItems().move(i, 0);
            break;
          }
        }
      }
      return Result.success();
    }

    RealmQuery<ReceivingItem> affectedSearch = getItems().where().equalTo("itemId", payload.getItemId());
    affectedSearch.beginGroup().isEmpty("matrixBarcode").or().isNull("matrixBarcode").endGroup();

    // The group keeps the serial condition a single term of the AND chain built on this query.
    affectedSearch.beginGroup();
    // Here a serial item can match a plain line that carries its serial, ignoring case; other
    // types need a line with no serial.
    if (StockType.SERIAL == payload.getPriceType()) {
      affectedSearch.equalTo("serialNumber", payload.getTitle(), Case.INSENSITIVE);
    } else {
      affectedSearch.beginGroup().isNull("serialNumber").or().isEmpty("serialNumber").endGroup();
    }
    affectedSearch.endGroup();

    if (createBatch) {
      if ((StockType.NORMAL == payload.getPriceType()) && (pc != null)) {
        affectedSearch.beginGroup().equalTo("uom", pc.getNotes(), Case.INSENSITIVE).and().equalTo("packageId",
            pc.getPackageId()).endGroup();
      } else if ((pc == null) && (!TextUtils.isEmpty(batch))) {
        affectedSearch.beginGroup().equalTo("uom", batch, Case.INSENSITIVE).and().beginGroup().isNull("packageId").or().lessThan(
            "packageId", 1).endGroup().endGroup();
      } else {
        affectedSearch.beginGroup().beginGroup().isNull("uom").or().isEmpty("uom").or().equalTo("uom", "EACH", Case.INSENSITIVE).endGroup()
            .and().beginGroup().lessThan("packageId", 1).or().isNull("packageId").endGroup().endGroup();
      }
    } else if (!TextUtils.isEmpty(batch)) {
      affectedSearch.equalTo("uom", batch, Case.INSENSITIVE);
    } else {
      affectedSearch.beginGroup().isNull("uom").or().isEmpty("uom").or().equalTo("uom", "EACH", Case.INSENSITIVE).endGroup();
    }

    // isTaxable with a non-empty code narrows the search to lines with that batchNumber, ignoring
    // case.
    if (item.isTaxable() && (!TextUtils.isEmpty(item.getCode()))) {
      // Pick a line with same batch
      affectedSearch.equalTo("batchNumber", item.getCode(), Case.INSENSITIVE);
    }

    RealmResults<ReceivingItem> resultItems = affectedSearch.findAll().sort("expectedQuantity",
        Sort.DESCENDING);
    for (int i = 0; i < resultItems.size(); i++) {
      if (!markFullyDelivered) {
        markFullyDelivered = resultItems.get(i).isFullyReceived();
      }

      if (((resultItems.get(i).getShortfall() <= 0.0) && !allowOverReceive)
          && ((maxTolerance == null) || (maxTolerance.doubleValue() <= 0.0)) && !resultItems.get(i)
          .isFullyReceived()) {
        continue;
      }

      double remainingQty = resultItems.get(i).getShortfall();

      if ((StockType.NORMAL == payload.getPriceType()) && (pc != null) && (pc.getQuantity() > 0.0)) {
        remainingQty = remainingQty / pc.getQuantity();
      }

      double combinedTotal = resultItems.get(i).isFullyReceived() ? payload.getCost()
          : Math.min(remainingQty, payload.getCost());

      if (forcePrice) {
        combinedTotal = item.getCost();
      }

      result = checkAddItemLineWithUnit(new CostedItem(payload, payload, combinedTotal),
          resultItems.get(i), salePrice, batch, pc, discPercent, discAmount, discNote, createBatch,
          forcePrice);

      if (!result.isSuccess()) {
        return result;
      }

      // Keep memory of the affected lines: add the line to the affected lines list
      if (result.isSuccess()) {
        affectedLineList.add(resultItems.get(i).getUuid());
      }

      // Adjust the amount
      payload = new CostedItem(payload, payload, payload.getCost() - combinedTotal);
    }

    CostedItem remainder = payload;

    // Move the affected lines to the front of the list
    for (String line : affectedLineList) {
      for (int i = 0; i < getItems().size(); i++) {
        if (line.equalsIgnoreCase(getItems().get(i).getUuid())) {
          getItems().move(i, 0);
          break;
        }
      }
    }

    // Applies the serial rule again for lines touched in the plain-line loop.
    if ((StockType.SERIAL == remainder.getPriceType() && (affectedLineList.size() > 0))) {
      return Result.success();
    }

    if ((remainder.getCost() != 0.0) && !markFullyDelivered && (allowOverReceive
        || ((maxTolerance != null) && (maxTolerance > 0)))) {
      // Item was not found in the receiving list; add it automatically
      ReceivingItem newItem = RealmObject.getRealm(this).copyToRealm(
          new ReceivingItem(fetchDocumentUid(), new Item() {
            @Override
            public String getName() {
              return remainder.getName();
            }

            @Override
            public String getBarcode() {
              return remainder.getBarcode();
            }

            @Override
            public String getCategory() {
              return remainder.getCategory();
            }

            @Override
            public long getItemId() {
              return remainder.getItemId();
            }

            @Override
            public boolean isTaxable() {
              return remainder.isTaxable();
            }

            @Override
            public StockType getPriceType() {
              return remainder.getPriceType();
            }

            @Override
            public String getSupplier() {
              return remainder.getSupplier();
            }
          }));
      int priceState = 0;
      if (StockType.NORMAL == remainder.getPriceType()) {
        priceState = StockType.NORMAL.getId();
      } else if (StockType.MATRIX == remainder.getPriceType()) {
        priceState = StockType.MATRIX.getId();
      } else if (StockType.SERIAL == remainder.getPriceType()) {
        priceState = StockType.SERIAL.getId();
      } else if (StockType.BUNDLE == remainder.getPriceType()) {
        priceState = StockType.BUNDLE.getId();
      } else if (StockType.POSTPACK == remainder.getPriceType()) {
        priceState = StockType.POSTPACK.getId();
      } else if (StockType.PREPACK == remainder.getPriceType()) {
        priceState = StockType.PREPACK.getId();
      } else if (StockType.SERVICE == remainder.getPriceType()) {
        priceState = StockType.SERVICE.getId();
      } else if (StockType.WEIGHTED == remainder.getPriceType()) {
        priceState = StockType.WEIGHTED.getId();
      } else if (StockType.VOUCHER == remainder.getPriceType()) {
        priceState = StockType.VOUCHER.getId();
      } else if (StockType.RECIPE == remainder.getPriceType()) {
        priceState = StockType.RECIPE.getId();
      }

      newItem.setOutletCode(priceState);

      if (pc != null) {
        newItem.setLotCode(pc.getPackageId());
        newItem.setPackageSku(pc.getNotes());
        // Only a negative pack quantity becomes 1 here; a pack quantity of 0 is kept as 0, unlike
        // in receiveMatrixItem.
        newItem.setPendingQuantity(pc.getQuantity() < 0.0 ? 1.0 : pc.getQuantity());
        newItem.setLineValue(item.getCost());
      } else if (!TextUtils.isEmpty(batch)) {
        newItem.setPackageSku(batch);
        newItem.setPendingQuantity(1.00);
        newItem.setLineValue(item.getCost());
      } else {
        newItem.setPendingQuantity(1.00);
        newItem.setLineValue(item.getCost());
      }

      if (remainder.isTaxable()) {
        newItem.applyStorage(item);
      }

      if (StockType.MATRIX == remainder.getPriceType()) {
        newItem.applyItemInfo(remainder);
      }

      // Serial leftovers also get the leftover's package info.
      if (StockType.SERIAL == remainder.getPriceType()) {
        newItem.applyPackageInfo(remainder);
      }

      getItems().add(0, newItem);

      return checkAddItemLineWithUnit(remainder, newItem, salePrice, batch, pc, discPercent,
          discAmount, discNote, createBatch, forcePrice);
    } else if ((remainder.getCost() != 0.0)) {
      return Result.failure("Item '"
          + remainder.getName()
          + " ("
          + remainder.getBarcode()
          + ")' quantity to add exceed its pending receive quantity");
    }
    return Result.success();
  }

  /**
   * Adds to one chosen line found by its uuid, skipping validateStock and the distribution over
   * lines; an unknown uid fails before anything changes.
   */
  public Result receiveIntoItemById(CostedItem item, String itemUid, Double salePrice, String batch,
      PackageContent pc, Double discPercent, Double discAmount, String discNote,
      boolean createBatch, boolean forcePrice) {
    ReceivingItem referencedItem = findItemByUid(itemUid);
    if (referencedItem == null) {
      return Result.failure("Target manifest item not found");
    }

    return checkAddItemLine(item, referencedItem, salePrice, batch, pc, discPercent, discAmount,
        discNote, createBatch, forcePrice);
  }

  /**
   * Guards one line before delegating to ReceivingItem.addItemLine. Lines flagged isFullyReceived,
   * and any call with forcePrice, skip both shortfall checks; a zero amount returns success
   * without touching the line.
   */
  private Result checkAddItemLine(CostedItem item, ReceivingItem ghostItem, Double salePrice,
      String batch, PackageContent pc, Double discPercent, Double discAmount, String discNote,
      boolean createBatch, boolean forcePrice) {
    // RealmObject.isValid is false once the line was deleted or its Realm closed, and that case
    // throws instead of returning a failure.
    if (!RealmObject.isValid(ghostItem)) {
      throw new IllegalStateException("Managed object is required");
    }

    if ((item.getCost() == 0.0)) {
      // Quit successful
      return Result.success();
    }

    // No shortfall left: fails with the fully-received message.
    if ((ghostItem.getShortfall() <= 0.0) && !forcePrice && !ghostItem.isFullyReceived()) {
      return Result.failure("Item '"
          + ghostItem.getName()
          + " ("
          + ghostItem.getBarcode()
          + ")' has been fully received");
    }

    // An amount above the shortfall fails: with a shortfall of 3, adding 5 fails and adding 3
    // passes.
    if ((item.getCost() > ghostItem.getShortfall()) && !forcePrice && !ghostItem.isFullyReceived()) {
      return Result.failure("Item '"
          + ghostItem.getName()
          + " ("
          + ghostItem.getBarcode()
          + ")' quantity to add exceed its pending receive quantity");
    }

    return ghostItem.addItemLine(item, salePrice, batch, pc, discPercent, discAmount, discNote,
        createBatch, forcePrice);
  }

  /**
   * Same guards as checkAddItemLine, delegating to addItemLineWithUnit instead.
   */
  private Result checkAddItemLineWithUnit(CostedItem item, ReceivingItem ghostItem,
      Double salePrice, String batch, PackageContent pc, Double discPercent, Double discAmount,
      String discNote, boolean createBatch, boolean forcePrice) {
    if (!RealmObject.isValid(ghostItem)) {
      throw new IllegalStateException("Managed object is required");
    }

    if ((item.getCost() == 0.0)) {
      // Quit successful
      return Result.success();
    }

    if ((ghostItem.getShortfall() <= 0.0) && !forcePrice && !ghostItem.isFullyReceived()) {
      return Result.failure("Item '"
          + ghostItem.getName()
          + " ("
          + ghostItem.getBarcode()
          + ")' has been fully received");
    }

    if ((item.getCost() > ghostItem.getShortfall()) && !forcePrice && !ghostItem.isFullyReceived()) {
      return Result.failure("Item '"
          + ghostItem.getName()
          + " ("
          + ghostItem.getBarcode()
          + ")' quantity to add exceed its pending receive quantity");
    }

    return ghostItem.addItemLineWithUnit(item, salePrice, batch, pc, discPercent, discAmount,
        discNote, createBatch, forcePrice);
  }

  /**
   * Checks, before any line changes, that adding item.getCost() of this item stays within what the
   * document allows, by stock type. The quantity already taken is each received FeedItem line's
   * quantity on the relevant lines plus the matching stash entries in sessionKey, and the new
   * amount is added on top. Bundle, voucher and unknown types always fail; types without a case,
   * such as RECIPE, go straight to the batch check at the end.
   */
  public Result validateStock(CostedItem item, Double maxTolerance, Integer rounding) {
    // All expected lines of this item, of any variant; each branch narrows them further.
    RealmResults<ReceivingItem> ghostItemList = getItems().where().equalTo("itemId",
        item.getItemId()).findAll();

    switch (item.getPriceType()) {
      case NORMAL:
      case WEIGHTED:
      case POSTPACK:
      case PREPACK:
      case SERVICE:
        // With over-receive on, normal-like items skip every quantity limit.
        if (!allowOverReceive) {
          // Tolerance limit: each line with a received quantity above 0 allows receivedQuantity /
          // unitCostRaw, using 1 when unitCostRaw is 0 or less, raised by the tolerance percent.
          // Example: 20 / 2 = 10, and tolerance 15 gives 11.5; rounding 1 makes it 12 and rounding
          // 2 makes it 11.
          if ((maxTolerance != null) && (maxTolerance > 0.0)) {
            // Apply tolerance
            double sum = 0;
            for (ReceivingItem _item : ghostItemList) {
              if (_item.getReceivedQuantity() > 0.0) {
                double unit = _item.getUnitCostRaw() > 0.0 ? _item.getUnitCostRaw() : 1;
                double value = BigDecimal.valueOf(_item.getReceivedQuantity() / unit).multiply(
                    BigDecimal.valueOf(100 + maxTolerance)).divide(BigDecimal.valueOf(100)).doubleValue();
                // Rounding code 1 rounds up to a whole number, 2 rounds down, and null or any
                // other code keeps the fraction.
                if ((rounding != null) && (1 == rounding)) {
                  value = new BigDecimal(value).setScale(0, RoundingMode.UP).doubleValue();
                } else if ((rounding != null) && (2 == rounding)) {
                  value = new BigDecimal(value).setScale(0, RoundingMode.DOWN).doubleValue();
                }
                sum = sum + value;
              }
            }

            // A zero limit is reported as not listed; it also arises when no line of the item has
            // a received quantity above 0.
            if (sum == 0) {
              return Result.failure(
                  String.format("Unable to receive item '%s' as it is not listed", item.getName()));
            }

            // Stash entries of this item count as already taken.
            double stashedCount = fetchSessionKey().getEntries().where().equalTo("itemId",
                item.getItemId()).sum("quantity").doubleValue();

            double combinedTotal = 0.0;
            // Quantity already received on these lines.
            for (ReceivingItem _violation : ghostItemList) {
              for (FeedItem _item : _violation.getLines()) {
                combinedTotal = combinedTotal + _item.getQuantity();
              }
            }

            // Example: limit 12, 8 received and 2 stashed; adding 3 gives 13 > 12 and fails. The
            // stash count is appended to the message when it is above 0.
            if ((combinedTotal + stashedCount + item.getCost()) > sum) {
              String errorText = String.format("Item '%s' will exceed the expected quantity",
                  item.getName());
              return Result.failure((stashedCount > 0.0)
                  ? (errorText + "\n\n[" + stashedCount + " item(s) in stash]") : errorText);
            }
            // Returns at once, so the batch-expiry checks at the end do not run on this tolerance
            // path.
            return Result.success();
          } else {
            // Without tolerance the limit is expectedQuantity summed over the item's lines, and a
            // sum of 0 means the item is not listed.
            double violationList = ghostItemList.sum("expectedQuantity").doubleValue();

            if (violationList == 0.0) {
              return Result.failure(
                  String.format("Unable to receive item '%s' as it is not listed", item.getName()));
            }

            double stashedCount = fetchSessionKey().getEntries().where().equalTo("itemId",
                item.getItemId()).sum("quantity").doubleValue();

            double combinedTotal = 0.0;
            for (ReceivingItem _violation : ghostItemList) {
              for (FeedItem _item : _violation.getLines()) {
                combinedTotal = combinedTotal + _item.getQuantity();
              }
            }

            // Fails when received plus stashed plus new exceeds that sum; reaching it exactly
            // still passes.
            if ((combinedTotal + stashedCount + item.getCost()) > violationList) {
              String errorText = String.format("Item '%s' will exceed the expected quantity",
                  item.getName());
              return Result.failure((stashedCount > 0.0)
                  ? (errorText + "\n\n[" + stashedCount + " item(s) in stash]") : errorText);
            }
          }
        }
        break;
      case MATRIX:
        // Matrix limits apply only with over-receive off, and count only lines whose matrixBarcode
        // equals item.getVendorName() exactly, case included.
        if (!allowOverReceive) {
          RealmResults<ReceivingItem> violationList = ghostItemList.where().equalTo("matrixBarcode",
              item.getVendorName()).findAll();

          if (violationList.size() == 0) {
            return Result.failure(
                String.format("Unable to receive matrix item with barcode: '%s' (%s | %s) as it is not listed",
                    item.getName(), item.getVendorCode(), item.getVendorContact()));
          }

          // Uses the same tolerance formula as above and also returns directly, so the batch
          // checks at the end are not reached on this path.
          if ((maxTolerance != null) && (maxTolerance > 0.0)) {
            // Apply tolerance
            double sum = 0;
            // The tolerated sum and the received total below both count only the lines that match
            // this matrix barcode.
            for (ReceivingItem _item : violationList) {
              if (_item.getReceivedQuantity() > 0.0) {
                double unit = _item.getUnitCostRaw() > 0.0 ? _item.getUnitCostRaw() : 1;
                double value = BigDecimal.valueOf(_item.getReceivedQuantity() / unit).multiply(
                    BigDecimal.valueOf(100 + maxTolerance)).divide(BigDecimal.valueOf(100)).doubleValue();
                if ((rounding != null) && (1 == rounding)) {
                  value = new BigDecimal(value).setScale(0, RoundingMode.UP).doubleValue();
                } else if ((rounding != null) && (2 == rounding)) {
                  value = new BigDecimal(value).setScale(0, RoundingMode.DOWN).doubleValue();
                }
                sum = sum + value;
              }
            }

            double combinedTotal = 0.0;
            for (ReceivingItem _violation : violationList) {
              for (FeedItem _item : _violation.getLines()) {
                combinedTotal = combinedTotal + _item.getQuantity();
              }
            }

            // Here the stash count is narrowed to entries with this matrix barcode, ignoring case.
            double stashedCount = fetchSessionKey().getEntries().where().equalTo("itemId",
                item.getItemId()).equalTo("matrixBarcode", item.getVendorName(),
                Case.INSENSITIVE).findAll().sum("quantity").doubleValue();

            if ((combinedTotal + stashedCount + item.getCost()) > sum) {
              String errorText = String.format(
                  "Matrix item with barcode: '%s' (%s | %s) will exceed the expected quantity",
                  item.getVendorName(), item.getVendorCode(), item.getVendorContact());
              return Result.failure((stashedCount > 0.0) ? (errorText
                  + ("\n\n[There are '" + stashedCount + "' item(s) in the stash]")) : errorText);
            }
            return Result.success();
          } else {

            // Without tolerance the limit is expectedQuantity summed over the matching matrix
            // lines.
            double expectedTotal = violationList.where().sum("expectedQuantity").doubleValue();

            double combinedTotal = 0.0;
            for (ReceivingItem _violation : violationList) {
              for (FeedItem _item : _violation.getLines()) {
                combinedTotal = combinedTotal + _item.getQuantity();
              }
            }

            double stashedCount = fetchSessionKey().getEntries().where().equalTo("itemId",
                item.getItemId()).equalTo("matrixBarcode", item.getVendorName(),
                Case.INSENSITIVE).findAll().sum("quantity").doubleValue();

            if ((combinedTotal + stashedCount + item.getCost()) > expectedTotal) {
              String errorText = String.format(
                  "Matrix item with barcode: '%s' (%s | %s) will exceed the expected quantity",
                  item.getVendorName(), item.getVendorCode(), item.getVendorContact());
              return Result.failure((stashedCount > 0.0) ? (errorText
                  + ("\n\n[There are '" + stashedCount + "' item(s) in the stash]")) : errorText);
            }
          }
        }
        break;
      // Serial checks run whether or not over-receive is on: a serial already received in this
      // session or waiting in the stash, compared ignoring case, fails.
      case SERIAL: {
        FeedItem receivedLine = queryReceivedItems().where().equalTo("itemId",
            item.getItemId()).equalTo("serialNumber", item.getTitle(), Case.INSENSITIVE).findFirst();

        if (receivedLine != null) {
          return Result.failure(
              String.format("Serial item (S/N: '%s') has already been received",
                  item.getTitle()));
        }

        // Check in stashed items
        FeedEntry stashedEntry = fetchSessionKey().getEntries().where().equalTo("itemId",
            item.getItemId()).equalTo("serialNumber", item.getTitle(), Case.INSENSITIVE).findFirst();

        if (stashedEntry != null) {
          return Result.failure(String.format(
              "Serial item (S/N: '%s') has already been received [currently in stash]",
              item.getTitle()));
        }

        // An expected line already carrying this serial, compared with case here, limits its own
        // count: totalQuantity plus stash plus the new amount must not pass its receivedQuantity.
        // With receivedQuantity 1, 0 + 0 + 1 passes while 1 + 0 + 1 fails.
        ReceivingItem violationList = ghostItemList.where().equalTo("itemId", item.getItemId()).equalTo(
            "serialNumber", item.getTitle()).findFirst();

        if (violationList != null) {
          stashedEntry = fetchSessionKey().getEntries().where().equalTo("itemId", item.getItemId()).equalTo(
              "serialNumber", item.getTitle(), Case.INSENSITIVE).findFirst();
          double stashedCount = (stashedEntry != null) ? stashedEntry.getRatingValue() : 0.0;
          if ((violationList.getTotalQuantity() + stashedCount + item.getCost())
              > violationList.getReceivedQuantity()) {
            String errorText = String.format("Serial item (with S/N: '%s') has fully received",
                item.getTitle());
            return Result.failure((stashedCount > 0.0) ? (errorText
                + ("\n\n[There are '" + stashedCount + "' item(s) in the stash]")) : errorText);
          }
        }

        // With over-receive off, unserialised capacity is the expectedQuantity of lines whose
        // serial is null; an empty serial does not count here. The chained notEqualTo terms leave
        // out received and stashed quantities under serials that belong to serialised lines.
        // Example: capacity 5 with 4 received under other serials lets 1 more in, and a second 1
        // fails.
        if (!allowOverReceive) {
          double quantitySum = ghostItemList.where().isNull("serialNumber").findAll().sum(
              "expectedQuantity").doubleValue();

          if (quantitySum == 0.0) {
            return Result.failure(
                String.format("Unable to receive item '%s' as it is not listed", item.getName()));
          }

          RealmResults<ReceivingItem> matchingItems = ghostItemList.where().isNotEmpty(
              "serialNumber").findAll();

          RealmQuery<FeedEntry> stashQuery = fetchSessionKey().getEntries().where().equalTo("itemId",
              item.getItemId());
          for (ReceivingItem failed : matchingItems) {
            stashQuery.notEqualTo("serialNumber", failed.getSerialNumber());
          }

          double stashedCount = stashQuery.sum("quantity").doubleValue();

          RealmQuery<FeedItem> salesQuery = queryReceivedItems().where().equalTo("itemId",
              item.getItemId());
          for (ReceivingItem failed : matchingItems) {
            salesQuery.notEqualTo("serialNumber", failed.getSerialNumber());
          }

          if ((salesQuery.sum("quantity").doubleValue() + stashedCount + item.getCost())
              > quantitySum) {
            String errorText = String.format("Serial item ('%s') has fully received",
                item.getName());
            return Result.failure((stashedCount > 0.0) ? (errorText
                + ("\n\n[There are '" + stashedCount + "' item(s) in the stash]")) : errorText);
          }
        }

        break;
      }
      // Bundle items are refused outright.
      case BUNDLE:
        return Result.failure(
            "Item '" + item.getName() + " (" + item.getBarcode() + ")'" + " with 'Bundle' type"
                + " is not supported at this moment");
      // Voucher and unknown types are refused outright.
      case VOUCHER:
      case UNKNOWN:
        return Result.failure("Item '"
            + item.getName()
            + " ("
            + item.getBarcode()
            + ")'"
            + " was with unsupported item stock type");
      // Other types, such as RECIPE, pass the quantity checks untouched.
      default:
        break;
    }

    // For isTaxable items, item.getCode() is matched to batchNumber and item.getDescription() to
    // batchOutletId, both ignoring case, and one batch must keep one expiry across stash entries
    // and received lines.
    if (item.isTaxable()) {
      Date purchaseExpiry = item.getExpiration();

      // A batch already in the stash must have the same expiry
      FeedEntry stashedEntry = fetchSessionKey().getEntries().where().equalTo("itemId",
          item.getItemId()).equalTo("batchNumber", item.getCode(),
          Case.INSENSITIVE).equalTo("batchOutletId", item.getDescription(),
          Case.INSENSITIVE).findFirst();

      // Date.compareTo works to the millisecond, so two expiries on the same day at different
      // times count as different, even though the message shows both only as dates.
      if ((stashedEntry != null) && (purchaseExpiry.compareTo(stashedEntry.getExpiration())
          != 0)) {
        return Result.failure(String.format(
            "Inconsistent batch expiry for item '%s' with batch number '%s'. "
                + "[attempt '%s'; previously added '%s']", item.getName(), item.getCode(),
            DateUtils.formatSimpleDate(purchaseExpiry), DateUtils.formatSimpleDate(stashedEntry.getExpiration())));
      }

      // A batch already received in this session must have the same expiry
      FeedItem receivedBatchLine = queryReceivedItems().where().equalTo("itemId", item.getItemId()).equalTo(
          "batchNumber", item.getCode(), Case.INSENSITIVE).equalTo("batchOutletId",
          item.getDescription(), Case.INSENSITIVE).findFirst();

      if ((receivedBatchLine != null) && (purchaseExpiry.compareTo(
          receivedBatchLine.getExpiration()) != 0)) {
        return Result.failure(String.format(
            "Inconsistent batch expiry for item '%s' with batch number '%s'. "
                + "[attempt '%s'; previously added '%s']", item.getName(), item.getCode(),
            DateUtils.formatSimpleDate(purchaseExpiry), DateUtils.formatSimpleDate(receivedBatchLine.getExpiration())));
      }
    }
    return Result.success();
  }

  /**
   * Rebuilds the header totals from every received line of every item, rounding with the current
   * account's receiving decimal settings (0 places when unset). Each line is worth its quantity,
   * lineQuantity × packQuantity rounded HALF_UP to the quantity places, times its price rounded to
   * the price places less the percent discount, rounded again. Example with 0 and 2 places: 3 ×
   * (10.00 less 15% = 8.50) = 25.50; a 10 percent surcharge adds 2.55, giving 28.05. It writes
   * fields of a managed document, so it runs inside a write transaction.
   */
  public void recalculateTotals() {
    // requireNonNull throws a NullPointerException when no account is signed in, before anything
    // is written.
    UserProfile quantityAccount = SessionManager.getInstance().getCurrentAccount();
    Objects.requireNonNull(quantityAccount);
    Integer defaultDecimalPlaces = 0;
    int quantityDecimalPlaces = quantityAccount
        .getSetting("receivingQuantityDecimalPoint", defaultDecimalPlaces).intValue();
    UserProfile priceAccount = SessionManager.getInstance().getCurrentAccount();
    Objects.requireNonNull(priceAccount);
    int priceDecimalPlaces = priceAccount
        .getSetting("receivingPriceDecimalPoint", defaultDecimalPlaces).intValue();
    BigDecimal grand = new BigDecimal(0.0).setScale(priceDecimalPlaces, RoundingMode.HALF_UP);
    final double surchargePercentage = fetchSurcharge();
    final double roundingPercentage = fetchRoundingRate();
    BigDecimal lineValueSubTotal = new BigDecimal(0.0).setScale(priceDecimalPlaces,
        RoundingMode.HALF_UP);
    BigDecimal discountTotal = new BigDecimal(0.0).setScale(priceDecimalPlaces,
        RoundingMode.HALF_UP);
    BigDecimal surchargeTotal = (surchargePercentage > 0.0) ? new BigDecimal(0.0).setScale(
        priceDecimalPlaces, RoundingMode.HALF_UP) : new BigDecimal(0.0).setScale(priceDecimalPlaces,
        RoundingMode.HALF_UP);
    BigDecimal roundingTotal = (roundingPercentage > 0.0) ? new BigDecimal(0.0).setScale(
        priceDecimalPlaces, RoundingMode.HALF_UP) : new BigDecimal(0.0).setScale(priceDecimalPlaces,
        RoundingMode.HALF_UP);

    for (ReceivingItem ghostItem : getItems()) {
      for (FeedItem item : ghostItem.getLines()) {
        double quantity = item.getLineQuantity() * item.getPackQuantity();
        double price = item.getUnitPrice();
        // Discounts of 0 or below count as none; 15 becomes 0.15.
        double discountPercent = (item.getDiscountPercent() > 0)
            ? item.getDiscountPercent() / 100
            : 0;

        // new BigDecimal(double) takes the double's exact binary value, so this rounding decides
        // the figure used: 2.675 at 2 places gives 2.67, because the double is slightly below
        // 2.675.
        BigDecimal cost = new BigDecimal(quantity).setScale(quantityDecimalPlaces,
            RoundingMode.HALF_UP);
        BigDecimal salePrice = new BigDecimal(price).setScale(priceDecimalPlaces,
            RoundingMode.HALF_UP);
        BigDecimal itemDiscount = ((new BigDecimal(0.0)).setScale(priceDecimalPlaces,
            RoundingMode.HALF_UP));

        if (discountPercent > 0.0) {
          // The discount per unit stays unrounded until it is subtracted from the price below.
          itemDiscount = salePrice.multiply(new BigDecimal(discountPercent));
        }

        // Line value after the item discount
        lineValueSubTotal = lineValueSubTotal.add(cost.multiply(
            salePrice.subtract(itemDiscount).setScale(priceDecimalPlaces, RoundingMode.HALF_UP)));
      }
    }

    if (surchargePercentage > 0.0) {
      // The surcharge is rounded to the price places; the rounding amount below is not.
      surchargeTotal = lineValueSubTotal.multiply(new BigDecimal(surchargePercentage / 100)).setScale(priceDecimalPlaces, RoundingMode.HALF_UP);
    }

    if (roundingPercentage > 0.0) {
      roundingTotal = lineValueSubTotal.multiply(new BigDecimal(roundingPercentage / 100));
    }

    grand = grand.add(lineValueSubTotal);
    grand = grand.add(surchargeTotal);
    // grand ends as subtotal + surcharge - rounding amount.
    grand = grand.subtract(roundingTotal);

    final double grandTotal = grand.doubleValue();
    final double lineTotal = lineValueSubTotal.doubleValue();

    // netAmount and costBase get the grand total, paidAmount and pendingTotal the subtotal;
    // grossAmount, adjustment, discount and rounding are reset to 0.
    assignNetAmount(grandTotal);
    assignGrossAmount(0.00);
    assignPaidAmount(lineTotal);

    assignAdjustment(0.00);
    assignDiscount(0.00);
    assignRounding(0.00);
    assignCostBase(grandTotal);
    assignPendingTotal(lineTotal);
  }

  /**
   * Counts received lines, not quantities: three lines of 5, 2 and 1 give 3.0. Null entries are
   * skipped.
   */
  public double totalReceivedQuantity() {
    double size = 0.0;
    for (ReceivingItem ghostItem : (RealmList<ReceivingItem>) realmGet$items()) {
      if (ghostItem != null) {
        for (FeedItem _item : ghostItem.getLines()) {
          if (_item != null) {
            size = size + 1.0;
          }
        }
      }
    }

    return size;
  }

  /**
   * Sums getQuantity over every received line: 5, 2 and 1 give 8.0.
   */
  public double totalAcceptedQuantity() {
    double size = 0.0;
    for (ReceivingItem ghostItem : (RealmList<ReceivingItem>) realmGet$items()) {
      if (ghostItem != null) {
        for (FeedItem _item : ghostItem.getLines()) {
          if (_item != null) {
            size = size + _item.getQuantity();
          }
        }
      }
    }

    return size;
  }

  /**
   * Sums getBaseQuantity over every received line; getTotalQuantity returns this.
   */
  public double totalLineValue() {
    double size = 0.0;
    for (ReceivingItem ghostItem : (RealmList<ReceivingItem>) realmGet$items()) {
      if (ghostItem != null) {
        for (FeedItem _item : ghostItem.getLines()) {
          if (_item != null) {
            size = size + _item.getBaseQuantity();
          }
        }
      }
    }

    return size;
  }

  /**
   * Value of all received lines in doubles, without rounding: (unitPrice - unitPrice × discount
   * percent / 100) × baseQuantity, e.g. (10 - 1.5) × 3 = 25.5. It uses baseQuantity where
   * recalculateTotals uses lineQuantity × packQuantity, so the two can differ. When no items list
   * is set the result is 0.
   */
  public double totalGrossAmount() {
    double size = 0.0;
    RealmList<ReceivingItem> itemList = realmGet$items();

    if (itemList == null) {
      return 0.0;
    }

    size = 0.0;

    for (ReceivingItem ghostItem : itemList) {

      for (FeedItem _item : ghostItem.getLines()) {

        double discountPercentage = _item.getDiscountPercent() > 0
            ? (_item.getDiscountPercent()) / 100
            : 0;

        double lineDiscount = discountPercentage > 0.0
            ? (_item.getUnitPrice() * discountPercentage)
            : 0;

        double lineValue = (_item.getUnitPrice() - lineDiscount)
            * (_item.getBaseQuantity());

        size = size + lineValue;
      }
    }

    return size;
  }

  /**
   * Sums getMatrixQuantity over every received line.
   */
  public double totalMatrixQuantity() {
    double size = 0.0;
    for (ReceivingItem ghostItem : (RealmList<ReceivingItem>) realmGet$items()) {
      if (ghostItem != null) {
        for (FeedItem _item : ghostItem.getLines()) {
          if (_item != null) {
            size = size + _item.getMatrixQuantity();
          }
        }
      }
    }

    return size;
  }

  /**
   * Sums expectedQuantity over this item's lines, narrowed by matrix barcode and serial only when
   * those are non-blank, so a null or whitespace-only value matches every variant. Both are
   * compared with case.
   */
  public double getExpectedQuantity(long itemId, String matrixBarcode, String serialNumber) {
    RealmQuery<ReceivingItem> query = getItems().where();
    query.equalTo("itemId", itemId);

    if ((matrixBarcode != null) && (!TextUtils.isEmpty(matrixBarcode.trim())
    )) {
      query.equalTo("matrixBarcode", matrixBarcode);
    }

    if ((serialNumber != null) && (!TextUtils.isEmpty(serialNumber.trim())
    )) {
      query.equalTo("serialNumber", serialNumber);
    }
    return query.findAll().sum("expectedQuantity").doubleValue();
  }

  /**
   * Same filter as getExpectedQuantity, but sums each line's getTotalQuantity.
   */
  public double getReceivedQuantity(long itemId, String matrixBarcode, String serialNumber) {
    RealmQuery<ReceivingItem> query = getItems().where();
    query.equalTo("itemId", itemId);

    if ((matrixBarcode != null) && (!TextUtils.isEmpty(matrixBarcode.trim())
    )) {
      query.equalTo("matrixBarcode", matrixBarcode);
    }

    if ((serialNumber != null) && (!TextUtils.isEmpty(serialNumber.trim())
    )) {
      query.equalTo("serialNumber", serialNumber);
    }
    RealmResults<ReceivingItem> violations = query.findAll();

    // Count the current quantity for all lines

    double combinedTotal = 0.0;
    for (ReceivingItem _violation : violations) {
      combinedTotal = combinedTotal + _violation.getTotalQuantity();
    }

    return combinedTotal;
  }

  /**
   * Deletes the session and everything it owns, children first: stash entries and their FeedGroup,
   * each item's received lines, the items, the stash list's objects, then this object, which is
   * invalid afterwards. Realm does not cascade deletes, so each level is removed explicitly. It
   * needs an open write transaction.
   */
  public void deleteDocument() {
    if (realmGet$sessionKey() != null) {
      realmGet$sessionKey().getEntries().deleteAllFromRealm();
      RealmObject.deleteFromRealm(realmGet$sessionKey());
    }

    for (ReceivingItem ghostItem : (RealmList<ReceivingItem>) realmGet$items()) {
      ghostItem.getLines().deleteAllFromRealm();
    }

    realmGet$items().deleteAllFromRealm();
    realmGet$stashItems().deleteAllFromRealm();

    RealmObject.deleteFromRealm(this);
  }

  /**
   * Deletes the received lines of every item whose uid is listed, and deletes the item itself only
   * when its storage id is null or below 1; an item with a storage id keeps its place with no
   * lines. It runs its own write transaction, so calling it inside one throws, and it reports
   * success whenever it returns. An empty list does nothing.
   */
  public Result removeItemsByUid(final List<String> uids) {
    if (uids.size() > 0) {
      Realm realm = getItems().getRealm();
      realm.beginTransaction();

      // Builds uid == a OR uid == b OR uid == c for [a, b, c]; it matches the uid field, while
      // findItemByUid matches uuid.
      RealmQuery<ReceivingItem> query = getItems().where();
      for (int i = 0; i < uids.size(); i++) {
        query.equalTo("uid", uids.get(i));

        if (i < (uids.size() - 1)) {
          query.or();
        }
      }

      RealmResults<ReceivingItem> result = query.findAll();

      // Unmanaged list that only holds the items to delete after the loop.
      RealmList<ReceivingItem> removeList = new RealmList<>();

      for (ReceivingItem item : result) {
        if ((item.getStorageId() == null) || (item.getStorageId() < 1)) {
          removeList.add(item);
        }

        if ((item.getLines() != null) && (item.getLines().size() > 0)) {
          item.getLines().deleteAllFromRealm();
        }
      }

      if (removeList.size() > 0) {
        for (ReceivingItem item : removeList) {
          RealmObject.deleteFromRealm(item);
        }
      }

      // Refresh totals
      recalculateTotals();

      // Deletions and rebuilt totals are committed together.
      realm.commitTransaction();
    }

    return Result.success();
  }

  /**
   * Reads the plain field, not through a realmGet$ accessor.
   */
  public boolean fetchAllowOverReceive() {
    return allowOverReceive;
  }

  public void setAllowOverReceive(boolean allowOverReceive) {
    this.allowOverReceive = allowOverReceive;
  }

  public String fetchLocationName() {
    return realmGet$locationName();
  }

  public void assignBalance(double balance) {
    realmSet$balance(balance);
  }

  public void assignWeightTotal(double weightTotal) {
    realmSet$weightTotal(weightTotal);
  }

  public String fetchBatchOutletName() {
    return realmGet$batchOutletName();
  }

  public void assignEndDate(Date endDate) {
    realmSet$endDate(endDate);
  }

  public String fetchDeliveryNote() {
    return realmGet$deliveryNote();
  }

  public void assignSendDate(Date sendDate) {
    realmSet$sendDate(sendDate);
  }

  public Date fetchCreatedDate() {
    return realmGet$createdDate();
  }

  public void assignReference(String reference) {
    realmSet$reference(reference);
  }

  public Date fetchReceiveDate() {
    return realmGet$receiveDate();
  }

  public void assignNote(String note) {
    realmSet$note(note);
  }

  public String fetchRemark() {
    return realmGet$remark();
  }

  public void assignCostBase(Double costBase) {
    realmSet$costBase(costBase);
  }

  public void assignTotalValue(Double totalValue) {
    realmSet$totalValue(totalValue);
  }

  public void assignRemoteId(Long remoteId) {
    realmSet$remoteId(remoteId);
  }

  public void assignMargin(Double margin) {
    realmSet$margin(margin);
  }

  public String fetchCurrency() {
    return realmGet$currency();
  }

  public void assignDocumentDate(Date documentDate) {
    realmSet$documentDate(documentDate);
  }

  /**
   * Percent read by recalculateTotals; getServiceCharge returns it as a Double.
   */
  public double fetchSurcharge() {
    return realmGet$surcharge();
  }

  public void assignLocationName(String locationName) {
    realmSet$locationName(locationName);
  }

  /**
   * Stash holder; the no-argument constructor leaves it null.
   */
  public FeedGroup fetchSessionKey() {
    return realmGet$sessionKey();
  }

  public int fetchStatus() {
    return realmGet$status();
  }

  public void assignBatchOutletName(String batchOutletName) {
    realmSet$batchOutletName(batchOutletName);
  }

  public void assignDeliveryNote(String deliveryNote) {
    realmSet$deliveryNote(deliveryNote);
  }

  public void assignCreatedDate(Date createdDate) {
    realmSet$createdDate(createdDate);
  }

  public Double fetchPendingTotal() {
    return realmGet$pendingTotal();
  }

  public void assignReceiveDate(Date receiveDate) {
    realmSet$receiveDate(receiveDate);
  }

  public int fetchSourceType() {
    return realmGet$sourceType();
  }

  public void assignRemark(String remark) {
    realmSet$remark(remark);
  }

  public String fetchBatchNumber() {
    return realmGet$batchNumber();
  }

  public void assignCurrency(String value) {
    realmSet$currency(value);
  }

  public void assignClosed(boolean closed) {
    realmSet$closed(closed);
  }

  public void assignSurcharge(double surcharge) {
    realmSet$surcharge(surcharge);
  }

  public void assignStatus(int status) {
    realmSet$status(status);
  }

  public void assignPendingTotal(Double pendingTotal) {
    realmSet$pendingTotal(pendingTotal);
  }

  public void assignSourceType(int sourceType) {
    realmSet$sourceType(sourceType);
  }

  public double fetchAverageRate() {
    return realmGet$averageRate();
  }

  public void assignBatchNumber(String batchNumber) {
    realmSet$batchNumber(batchNumber);
  }

  public String fetchRemarks() {
    return realmGet$remarks();
  }

  public void assignAverageRate(double averageRate) {
    realmSet$averageRate(averageRate);
  }

  public Double fetchNetAmount() {
    return realmGet$netAmount();
  }

  public String fetchDocumentUid() {
    return realmGet$documentUid();
  }

  public void assignRemarks(String remarks) {
    realmSet$remarks(remarks);
  }

  public Double fetchGrossAmount() {
    return realmGet$grossAmount();
  }

  public Double fetchAdjustment() {
    return realmGet$adjustment();
  }

  public void assignAdjustment(Double adjustment) {
    realmSet$adjustment(adjustment);
  }

  public Double fetchPaidAmount() {
    return realmGet$paidAmount();
  }

  public Double fetchDiscount() {
    return realmGet$discount();
  }

  public void assignDiscount(Double discount) {
    realmSet$discount(discount);
  }

  public Date fetchStartDate() {
    return realmGet$startDate();
  }

  public Double fetchRounding() {
    return realmGet$rounding();
  }

  public void assignRounding(Double rounding) {
    realmSet$rounding(rounding);
  }

  public String fetchTagName() {
    return realmGet$tagName();
  }

  public String fetchReferenceNumber() {
    return realmGet$referenceNumber();
  }

  public void assignReferenceNumber(String referenceNumber) {
    realmSet$referenceNumber(referenceNumber);
  }

  public Date fetchShipDate() {
    return realmGet$shipDate();
  }

  public long fetchLocalId() {
    return realmGet$localId();
  }

  public void assignLocalId(long localId) {
    realmSet$localId(localId);
  }

  public String fetchContactName() {
    return realmGet$contactName();
  }

  public String fetchLocationCode() {
    return realmGet$locationCode();
  }

  public void assignLocationCode(String locationCode) {
    realmSet$locationCode(locationCode);
  }

  public double fetchRoundingRate() {
    return realmGet$roundingRate();
  }

  public void assignSent(boolean sent) {
    realmSet$sent(sent);
  }

  public int fetchPriority() {
    return realmGet$priority();
  }

  public boolean fetchClosed() {
    return realmGet$closed();
  }

  public Long fetchSequence() {
    return realmGet$sequence();
  }

  public boolean fetchSent() {
    return realmGet$sent();
  }

  public int fetchLineCount() {
    return realmGet$lineCount();
  }

  public void assignNetAmount(Double netAmount) {
    realmSet$netAmount(netAmount);
  }

  public void assignGrossAmount(Double grossAmount) {
    realmSet$grossAmount(grossAmount);
  }

  public double fetchTaxAmount() {
    return realmGet$taxAmount();
  }

  public void assignPaidAmount(Double paidAmount) {
    realmSet$paidAmount(paidAmount);
  }

  public double fetchBalance() {
    return realmGet$balance();
  }

  public double fetchWeightTotal() {
    return realmGet$weightTotal();
  }

  public void assignStartDate(Date startDate) {
    realmSet$startDate(startDate);
  }

  public Date fetchEndDate() {
    return realmGet$endDate();
  }

  public void assignTagName(String tag) {
    realmSet$tagName(tag);
  }

  public Date fetchSendDate() {
    return realmGet$sendDate();
  }

  public void assignShipDate(Date shipDate) {
    realmSet$shipDate(shipDate);
  }

  public String fetchReference() {
    return realmGet$reference();
  }

  public void assignContactName(String contactName) {
    realmSet$contactName(contactName);
  }

  public String fetchNote() {
    return realmGet$note();
  }

  public void assignRoundingRate(double roundingRate) {
    realmSet$roundingRate(roundingRate);
  }

  public Double fetchCostBase() {
    return realmGet$costBase();
  }

  public void assignPriority(int priority) {
    realmSet$priority(priority);
  }

  public Double fetchTotalValue() {
    return realmGet$totalValue();
  }

  public void assignSequence(Long sequence) {
    realmSet$sequence(sequence);
  }

  public Long fetchRemoteId() {
    return realmGet$remoteId();
  }

  public void assignLineCount(int lineCount) {
    realmSet$lineCount(lineCount);
  }

  public Double fetchMargin() {
    return realmGet$margin();
  }

  public Date fetchDocumentDate() {
    return realmGet$documentDate();
  }

  public void assignTaxAmount(double taxAmount) {
    realmSet$taxAmount(taxAmount);
  }

  /**
   * On a managed instance Realm's proxy subclass overrides these accessors to use the database; on
   * an unmanaged one they read and write the fields directly.
   */
  @Override
  public String realmGet$remarks() {
    return remarks;
  }

  @Override
  public void realmSet$receiveDate(Date receiveDate) {
    this.receiveDate = receiveDate;
  }

  @Override
  public String realmGet$remark() {
    return remark;
  }

  @Override
  public void realmSet$locationCode(String locationCode) {
    this.locationCode = locationCode;
  }

  @Override
  public void realmSet$remarks(String remarks) {
    this.remarks = remarks;
  }

  @Override
  public void realmSet$startDate(Date startDate) {
    this.startDate = startDate;
  }

  @Override
  public Long realmGet$sequence() {
    return sequence;
  }

  @Override
  public String realmGet$locationCode() {
    return locationCode;
  }

  @Override
  public void realmSet$paidAmount(Double paidAmount) {
    this.paidAmount = paidAmount;
  }

  @Override
  public int realmGet$priority() {
    return priority;
  }

  @Override
  public void realmSet$grossAmount(Double grossAmount) {
    this.grossAmount = grossAmount;
  }

  @Override
  public void realmSet$sessionKey(FeedGroup sessionKey) {
    this.sessionKey = sessionKey;
  }

  @Override
  public Double realmGet$margin() {
    return margin;
  }

  @Override
  public String realmGet$batchNumber() {
    return batchNumber;
  }

  @Override
  public void realmSet$remark(String remark) {
    this.remark = remark;
  }

  @Override
  public void realmSet$contactName(String contactName) {
    this.contactName = contactName;
  }

  @Override
  public String realmGet$locationName() {
    return locationName;
  }

  @Override
  public double realmGet$balance() {
    return balance;
  }

  @Override
  public void realmSet$pendingTotal(Double pendingTotal) {
    this.pendingTotal = pendingTotal;
  }

  @Override
  public void realmSet$balance(double balance) {
    this.balance = balance;
  }

  @Override
  public Date realmGet$documentDate() {
    return documentDate;
  }

  @Override
  public Date realmGet$endDate() {
    return endDate;
  }

  @Override
  public void realmSet$rounding(Double rounding) {
    this.rounding = rounding;
  }

  @Override
  public double realmGet$surcharge() {
    return surcharge;
  }

  @Override
  public Date realmGet$createdDate() {
    return createdDate;
  }

  @Override
  public String realmGet$note() {
    return note;
  }

  @Override
  public double realmGet$averageRate() {
    return averageRate;
  }

  @Override
  public void realmSet$sent(boolean sent) {
    this.sent = sent;
  }

  @Override
  public String realmGet$referenceNumber() {
    return referenceNumber;
  }

  @Override
  public boolean realmGet$sent() {
    return sent;
  }

  @Override
  public Double realmGet$grossAmount() {
    return grossAmount;
  }

  @Override
  public void realmSet$reference(String reference) {
    this.reference = reference;
  }

  @Override
  public String realmGet$deliveryNote() {
    return deliveryNote;
  }

  @Override
  public void realmSet$surcharge(double surcharge) {
    this.surcharge = surcharge;
  }

  @Override
  public void realmSet$discount(Double discount) {
    this.discount = discount;
  }

  @Override
  public void realmSet$weightTotal(double weightTotal) {
    this.weightTotal = weightTotal;
  }

  @Override
  public String realmGet$tagName() {
    return tagName;
  }

  @Override
  public String realmGet$contactName() {
    return contactName;
  }

  @Override
  public void realmSet$tagName(String tagName) {
    this.tagName = tagName;
  }

  @Override
  public void realmSet$shipDate(Date shipDate) {
    this.shipDate = shipDate;
  }

  @Override
  public Double realmGet$totalValue() {
    return totalValue;
  }

  @Override
  public void realmSet$averageRate(double averageRate) {
    this.averageRate = averageRate;
  }

  @Override
  public void realmSet$deliveryNote(String deliveryNote) {
    this.deliveryNote = deliveryNote;
  }

  @Override
  public Double realmGet$adjustment() {
    return adjustment;
  }

  @Override
  public void realmSet$adjustment(Double adjustment) {
    this.adjustment = adjustment;
  }

  @Override
  public void realmSet$totalValue(Double totalValue) {
    this.totalValue = totalValue;
  }

  @Override
  public Long realmGet$remoteId() {
    return remoteId;
  }

  @Override
  public int realmGet$lineCount() {
    return lineCount;
  }

  @Override
  public Double realmGet$costBase() {
    return costBase;
  }

  @Override
  public Double realmGet$netAmount() {
    return netAmount;
  }

  @Override
  public void realmSet$documentUid(String documentUid) {
    this.documentUid = documentUid;
  }

  @Override
  public void realmSet$remoteId(Long remoteId) {
    this.remoteId = remoteId;
  }

  @Override
  public String realmGet$documentUid() {
    return documentUid;
  }

  @Override
  public void realmSet$netAmount(Double netAmount) {
    this.netAmount = netAmount;
  }

  @Override
  public void realmSet$taxAmount(double taxAmount) {
    this.taxAmount = taxAmount;
  }

  @Override
  public void realmSet$costBase(Double costBase) {
    this.costBase = costBase;
  }

  @Override
  public double realmGet$taxAmount() {
    return taxAmount;
  }

  @Override
  public FeedGroup realmGet$sessionKey() {
    return sessionKey;
  }

  @Override
  public int realmGet$sourceType() {
    return sourceType;
  }

  @Override
  public void realmSet$stashItems(RealmList stashItems) {
    this.stashItems = stashItems;
  }

  @Override
  public void realmSet$sourceType(int sourceType) {
    this.sourceType = sourceType;
  }

  @Override
  public Date realmGet$sendDate() {
    return sendDate;
  }

  @Override
  public Double realmGet$paidAmount() {
    return paidAmount;
  }

  @Override
  public void realmSet$items(RealmList items) {
    this.items = items;
  }

  @Override
  public void realmSet$locationName(String locationName) {
    this.locationName = locationName;
  }

  @Override
  public RealmList realmGet$stashItems() {
    return stashItems;
  }

  @Override
  public String realmGet$batchOutletName() {
    return batchOutletName;
  }

  @Override
  public Date realmGet$receiveDate() {
    return receiveDate;
  }

  @Override
  public void realmSet$batchOutletName(String batchOutletName) {
    this.batchOutletName = batchOutletName;
  }

  @Override
  public String realmGet$reference() {
    return reference;
  }

  @Override
  public void realmSet$currency(String currency) {
    this.currency = currency;
  }

  @Override
  public void realmSet$referenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  @Override
  public String realmGet$currency() {
    return currency;
  }

  @Override
  public void realmSet$endDate(Date endDate) {
    this.endDate = endDate;
  }

  @Override
  public void realmSet$status(int status) {
    this.status = status;
  }

  @Override
  public void realmSet$closed(boolean closed) {
    this.closed = closed;
  }

  @Override
  public double realmGet$roundingRate() {
    return roundingRate;
  }

  @Override
  public void realmSet$sendDate(Date sendDate) {
    this.sendDate = sendDate;
  }

  @Override
  public void realmSet$margin(Double margin) {
    this.margin = margin;
  }

  @Override
  public void realmSet$note(String note) {
    this.note = note;
  }

  @Override
  public long realmGet$localId() {
    return localId;
  }

  @Override
  public RealmList realmGet$items() {
    return items;
  }

  @Override
  public void realmSet$localId(long localId) {
    this.localId = localId;
  }

  @Override
  public void realmSet$lineCount(int lineCount) {
    this.lineCount = lineCount;
  }

  @Override
  public Double realmGet$discount() {
    return discount;
  }

  @Override
  public Date realmGet$shipDate() {
    return shipDate;
  }

  @Override
  public int realmGet$status() {
    return status;
  }

  @Override
  public boolean realmGet$closed() {
    return closed;
  }

  @Override
  public void realmSet$priority(int priority) {
    this.priority = priority;
  }

  @Override
  public double realmGet$weightTotal() {
    return weightTotal;
  }

  @Override
  public void realmSet$roundingRate(double roundingRate) {
    this.roundingRate = roundingRate;
  }

  @Override
  public Double realmGet$pendingTotal() {
    return pendingTotal;
  }

  @Override
  public void realmSet$documentDate(Date documentDate) {
    this.documentDate = documentDate;
  }

  @Override
  public Date realmGet$startDate() {
    return startDate;
  }

  @Override
  public Double realmGet$rounding() {
    return rounding;
  }

  @Override
  public void realmSet$sequence(Long sequence) {
    this.sequence = sequence;
  }

  @Override
  public void realmSet$createdDate(Date createdDate) {
    this.createdDate = createdDate;
  }

  @Override
  public void realmSet$batchNumber(String batchNumber) {
    this.batchNumber = batchNumber;
  }

  // Header values under the names of the goods-receive document they were mapped from (see
  // ReceiveLineMapper).

  public Long getRemoteId() {
    return fetchRemoteId();
  }

  /**
   * Same server id as getRemoteId, getId and getOnlineId.
   */
  public Long getReceivingId() {
    return fetchRemoteId();
  }

  public Long getId() {
    return fetchRemoteId();
  }

  public void setRemoteId(Long value) {
    assignRemoteId(value);
  }

  /**
   * Reads adjustment, which recalculateTotals resets to 0.
   */
  public Double getAdjustedGrandTotal() {
    return fetchAdjustment();
  }

  public Double getAdjustmentAmount() {
    return fetchAdjustment();
  }

  /**
   * Reads margin, which is 0.0 from the titled constructor and not touched by recalculateTotals.
   */
  public Double getAdjustedMGSTAmountGrandTotal() {
    return fetchMargin();
  }

  /**
   * Reads costBase, the grand total written by recalculateTotals.
   */
  public Double getAdjustedSubTotal() {
    return fetchCostBase();
  }

  public Date getCancelDate() {
    return fetchEndDate();
  }

  public String getCurrencyCode() {
    return fetchCurrency();
  }

  public void setCurrencyCode(String value) {
    assignCurrency(value);
  }

  /**
   * Three getters read shipDate; setDoDate writes it.
   */
  public Date getDeliveryOrderDate() {
    return fetchShipDate();
  }

  public Date getDoDate() {
    return fetchShipDate();
  }

  public Date getDeliveryDate() {
    return fetchShipDate();
  }

  public void setDoDate(Date value) {
    assignShipDate(value);
  }

  /**
   * Four getters read deliveryNote; setDoNo writes it.
   */
  public String getDeliveryOrderNumber() {
    return fetchDeliveryNote();
  }

  public String getDoNo() {
    return fetchDeliveryNote();
  }

  public String getDoNumber() {
    return fetchDeliveryNote();
  }

  public String getDeliveryNote() {
    return fetchDeliveryNote();
  }

  public void setDoNo(String value) {
    assignDeliveryNote(value);
  }

  public Double getDiscount() {
    return fetchDiscount();
  }

  public Double getDiscountAmount() {
    return fetchDiscount();
  }

  /**
   * Returns the lineCount field, the same one setLineCount writes.
   */
  public int getDiscountRate() {
    return fetchLineCount();
  }

  public void setLineCount(int value) {
    assignLineCount(value);
  }

  /**
   * Source-type aliases; getSourceLabel names the codes.
   */
  public int getSourceType() {
    return fetchSourceType();
  }

  public int getReceiveType() {
    return fetchSourceType();
  }

  public int getReceivingType() {
    return fetchSourceType();
  }

  public void setSourceType(int value) {
    assignSourceType(value);
  }

  /**
   * The exchange rate is kept in averageRate, 0.0 from the titled constructor.
   */
  public double getExchangeRate() {
    return fetchAverageRate();
  }

  public void setExchangeRate(double value) {
    assignAverageRate(value);
  }

  public double getForwarderCost1() {
    return fetchTaxAmount();
  }

  public void setForwarderCost1(double value) {
    assignTaxAmount(value);
  }

  /**
   * Stored in roundingRate, which recalculateTotals reads as the percentage of the subtotal it
   * subtracts.
   */
  public double getForwarderCost2() {
    return fetchRoundingRate();
  }

  public void setForwarderCost2(double value) {
    assignRoundingRate(value);
  }

  /**
   * Forwarder invoice dates are kept in startDate for the first and sendDate for the second.
   */
  public Date getForwarderInvoiceDate1() {
    return fetchStartDate();
  }

  public void setForwarderInvoiceDate1(Date value) {
    assignStartDate(value);
  }

  public Date getForwarderInvoiceDate2() {
    return fetchSendDate();
  }

  public void setForwarderInvoiceDate2(Date value) {
    assignSendDate(value);
  }

  /**
   * Forwarder invoice number 1 is kept in batchNumber, the value getBatchNumber also returns.
   */
  public String getForwarderInvoiceNo1() {
    return fetchBatchNumber();
  }

  public String getForwarderInvoiceNumber1() {
    return fetchBatchNumber();
  }

  public String getBatchNumber() {
    return fetchBatchNumber();
  }

  public void setForwarderInvoiceNo1(String value) {
    assignBatchNumber(value);
  }

  /**
   * Forwarder invoice number 2 shares the note field with getNote and setNote.
   */
  public String getForwarderInvoiceNo2() {
    return fetchNote();
  }

  public String getForwarderInvoiceNumber2() {
    return fetchNote();
  }

  public String getNote() {
    return fetchNote();
  }

  public void setForwarderInvoiceNo2(String value) {
    assignNote(value);
  }

  public void setNote(String value) {
    assignNote(value);
  }

  /**
   * Reads the stored grossAmount, which recalculateTotals sets to 0.00; getGrossAmount below
   * computes from the lines instead.
   */
  public Double getGrandTotal() {
    return fetchGrossAmount();
  }

  /** The note's grand total as it is sent: its lines' value, as totalGrossAmount sums it. */
  public Double getGrossAmount() {
    return totalGrossAmount();
  }

  /**
   * Reads paidAmount, the line subtotal after recalculateTotals.
   */
  public Double getGrandTotalMGSTAmount() {
    return fetchPaidAmount();
  }

  /**
   * Reads balance, boxed into a Double.
   */
  public Double getInvoiceAmount() {
    return fetchBalance();
  }

  public void setInvoiceAmount(double value) {
    assignBalance(value);
  }

  /**
   * Posting date and created date share createdDate.
   */
  public Date getPostingDate() {
    return fetchCreatedDate();
  }

  public Date getCreatedDate() {
    return fetchCreatedDate();
  }

  public void setPostingDate(Date value) {
    assignCreatedDate(value);
  }

  public void setCreatedDate(Date value) {
    assignCreatedDate(value);
  }

  /**
   * Four names for referenceNumber; setInvoiceNo writes it.
   */
  public String getInvoiceNo() {
    return fetchReferenceNumber();
  }

  public String getInvoiceNumber() {
    return fetchReferenceNumber();
  }

  public String getReferenceNumber() {
    return fetchReferenceNumber();
  }

  public String getReferenceNo() {
    return fetchReferenceNumber();
  }

  public void setInvoiceNo(String value) {
    assignReferenceNumber(value);
  }

  /** The remark typed on the transfer-note create screen: the note's remark. */
  public void setReferenceNumber(String value) {
    // Writes remark, so getReferenceNumber does not read this value back; setInvoiceNo is the
    // setter that writes referenceNumber.
    assignRemark(value);
  }

  /**
   * The outlet getters read locationName, stored in the outlet column.
   */
  public String getOutlet() {
    return fetchLocationName();
  }

  public String getLocationName() {
    return fetchLocationName();
  }

  public String getOutletName() {
    return fetchLocationName();
  }

  /**
   * The PO number is kept in reference.
   */
  public String getPoNo() {
    return fetchReference();
  }

  public String getPoNumber() {
    return fetchReference();
  }

  public String getReference() {
    return fetchReference();
  }

  public void setPoNo(String value) {
    assignReference(value);
  }

  public void setReference(String value) {
    assignReference(value);
  }

  /**
   * Invoice date, document date and date share documentDate.
   */
  public Date getInvoiceDate() {
    return fetchDocumentDate();
  }

  public Date getDocumentDate() {
    return fetchDocumentDate();
  }

  public Date getDate() {
    return fetchDocumentDate();
  }

  public void setInvoiceDate(Date value) {
    assignDocumentDate(value);
  }

  /**
   * Received-by is kept in contactName.
   */
  public String getReceivedBy() {
    return fetchContactName();
  }

  public String getContactName() {
    return fetchContactName();
  }

  public Date getReceiveDate() {
    return fetchReceiveDate();
  }

  public Date getReceivingDate() {
    return fetchReceiveDate();
  }

  public Date getReceivedDate() {
    return fetchReceiveDate();
  }

  public void setReceivingDate(Date value) {
    assignReceiveDate(value);
  }

  /**
   * getRemark and getRemarks read remark; getHeaderRemark and the terms-remarks getters read the
   * separate remarks field.
   */
  public String getRemark() {
    return fetchRemark();
  }

  public String getHeaderRemark() {
    return fetchRemarks();
  }

  /**
   * Surcharge percent, boxed into a Double.
   */
  public Double getServiceCharge() {
    return fetchSurcharge();
  }

  public int getStatus() {
    return fetchStatus();
  }

  public void setStatus(int value) {
    assignStatus(value);
  }

  /**
   * Reads netAmount, which recalculateTotals sets to the grand total including surcharge and
   * rounding, not to the line subtotal.
   */
  public Double getSubTotal() {
    return fetchNetAmount();
  }

  public Double getTotalNetAmount() {
    return fetchNetAmount();
  }

  /**
   * Terms are kept in priority, as are the payment-term days below.
   */
  public int getTerms() {
    return fetchPriority();
  }

  public void setTerms(int value) {
    assignPriority(value);
  }

  public String getTermsRemarks() {
    return fetchRemarks();
  }

  public String getTermsRemark() {
    return fetchRemarks();
  }

  public String getRemarks() {
    return fetchRemark();
  }

  public void setTermsRemarks(String value) {
    assignRemarks(value);
  }

  /**
   * Writes remark, matching getRemarks; setTermsRemarks writes remarks instead.
   */
  public void setRemarks(String value) {
    assignRemark(value);
  }

  /**
   * Reads weightTotal.
   */
  public double getTotalReceived() {
    return fetchWeightTotal();
  }

  /**
   * Reads tagName; setType writes sourceType instead.
   */
  public String getType() {
    return fetchTagName();
  }

  /**
   * Reads pendingTotal, the line subtotal after recalculateTotals.
   */
  public Double getVarianceGrandTotal() {
    return fetchPendingTotal();
  }

  /**
   * Reads rounding, reset to 0 by recalculateTotals.
   */
  public Double getVarianceMGSTAmountGrandTotal() {
    return fetchRounding();
  }

  /**
   * Reads totalValue, 0.0 from the titled constructor and not written by recalculateTotals.
   */
  public Double getVarianceSubTotal() {
    return fetchTotalValue();
  }

  /**
   * The vendor code is kept in locationCode and the vendor name in batchOutletName.
   */
  public String getVendorCode() {
    return fetchLocationCode();
  }

  public void setVendorCode(String value) {
    assignLocationCode(value);
  }

  public String getVendorName() {
    return fetchBatchOutletName();
  }

  public String getSupplierName() {
    return fetchBatchOutletName();
  }

  public void setVendorName(String value) {
    assignBatchOutletName(value);
  }

  /**
   * Every uid alias reads the primary key documentUid.
   */
  public String getDocumentUid() {
    return fetchDocumentUid();
  }

  public String getUid() {
    return fetchDocumentUid();
  }

  public String getSessionUid() {
    return fetchDocumentUid();
  }

  /**
   * Reads closed, which assignClosed sets.
   */
  public boolean isLocked() {
    return fetchClosed();
  }

  public boolean isSent() {
    return fetchSent();
  }

  public void setSent(boolean value) {
    assignSent(value);
  }

  /**
   * Writes the same sent flag as setSent.
   */
  public void setSubmitted(boolean value) {
    assignSent(value);
  }

  public void setLocationName(String value) {
    assignLocationName(value);
  }

  public void setContactName(String value) {
    assignContactName(value);
  }

  // Who and where a session was started from: the signed-in user and the outlet.
  private String experienceId;

  private String copyDetailId;

  public String getExperienceId() {
    return experienceId;
  }

  public void setExperienceId(String value) {
    experienceId = value;
  }

  public String getCopyDetailId() {
    return copyDetailId;
  }

  public void setCopyDetailId(String value) {
    copyDetailId = value;
  }

  /**
   * Writes sourceType; getType reads tagName, so it does not return this value.
   */
  public void setType(int value) {
    assignSourceType(value);
  }

  public void setLabels(RealmList<ReceivingSummary> labels) {
    setStashItems(labels);
  }

  // Id of the vendor the goods are received from.
  private Long vendorId;

  public Long getVendorId() {
    return vendorId;
  }

  /**
   * The long is boxed, so once set getVendorId is never null; getSupplierId falls back to it.
   */
  public void setVendorId(long value) {
    vendorId = value;
  }

  // Ids of the purchase orders this session receives, as comma-separated text.
  private String purchaseOrderIds;

  /**
   * Returns the purchase order id text kept by setPurchaseOrderIds and addSourceId.
   */
  public String getItemIdsText() {
    return purchaseOrderIds;
  }

  public void setPurchaseOrderIds(String value) {
    purchaseOrderIds = value;
  }

  /** Id of the document on the server, null while it exists only on this device. */
  public Long getOnlineId() {
    return fetchRemoteId();
  }

  /** Uid of this session on the device. */
  public String getRid() {
    return fetchDocumentUid();
  }

  /** Document number shown in lists: the invoice number given for it. */
  public String getNumber() {
    return fetchReferenceNumber();
  }

  /** Number of the document on the server, null or 0 while it has none. */
  public Long getDocumentNumber() {
    return fetchSequence();
  }

  /** Total received quantity over all items. */
  public double getTotalQuantity() {
    // Sums each line's getBaseQuantity via totalLineValue; totalAcceptedQuantity sums getQuantity
    // instead.
    return totalLineValue();
  }

  /** Where the document came from: 1 purchase order, 2 direct and 3 transfer receive. */
  public int getSource() {
    return fetchSourceType();
  }

  // Vendor details kept with the session.
  private String vendorAddress;

  private String vendorTaxCode;

  public String getVendorAddress() {
    return vendorAddress;
  }

  public void setVendorAddress(String value) {
    vendorAddress = value;
  }

  public String getVendorTaxCode() {
    return vendorTaxCode;
  }

  public void setVendorTaxCode(String value) {
    vendorTaxCode = value;
  }

  /** Payment term of the vendor in days; kept as the document's terms. */
  public void setPaymentTerm(int days) {
    assignPriority(days);
  }

  public int getPaymentTerm() {
    return fetchPriority();
  }

  /** A transfer receive (source type 3) comes from another outlet, so it has no vendor. */
  public boolean isVendorHidden() {
    return 3 == fetchSourceType();
  }

  /** 1 purchase order, 2 direct receive, 3 transfer receive (the source type). */
  public int getDocumentType() {
    return fetchSourceType();
  }

  /** True once the session was sent to the server; only its remarks can change then. */
  public boolean isReceived() {
    return fetchSent();
  }

  /** The document's status code: 3 completed and 4 cancelled are read-only. */
  public int getOperationType() {
    return fetchStatus();
  }

  /** The source documents (purchase orders or transfer notes) this session receives. */
  public RealmList<ReceivingSummary> getReferenceDocuments() {
    // Goes through getStashItems, so the list is created on first use and never null.
    return getStashItems();
  }

  public RealmList<ReceivingSummary> getReferences() {
    return getStashItems();
  }

  // Contact person at the vendor.
  private String vendorContact;

  public String getVendorContact() {
    return vendorContact;
  }

  public void setVendorContact(String value) {
    vendorContact = value;
  }

  public void setVendorTermDays(int days) {
    setPaymentTerm(days);
  }

  /** Same as isReceived: a sent session keeps only its remarks editable. */
  public boolean isRemarksOnly() {
    return isReceived();
  }

  // Goods-receive values kept with the session and sent with it.
  private String approvedBy;
  private Double chargeAmount;
  private Integer companyId;
  private Double discountPercentage;
  private Date expectedDate;
  private String fromOutletId;
  private String fromOutletName;
  private String fromWarehouseId;
  private Double handlingCharge;
  private String internalRemark;
  private String purchaseId;
  private String orderTime;
  private String outletId;
  private Double roundingAmount;
  private String shippingAddress;
  private Long supplierId;
  private Double taxCharge;
  private Double transportCharge;
  private Double otherCharge;
  private String verificationCode;
  private String verificationNote;

  public String getApprovedBy() {
    return approvedBy;
  }

  public void setApprovedBy(String value) {
    approvedBy = value;
  }

  public Double getChargeAmount() {
    return chargeAmount;
  }

  public void setChargeAmount(Double value) {
    chargeAmount = value;
  }

  public Integer getCompanyId() {
    return companyId;
  }

  public void setCompanyId(Integer value) {
    companyId = value;
  }

  public Double getDiscountPercentage() {
    return discountPercentage;
  }

  public void setDiscountPercentage(Double value) {
    discountPercentage = value;
  }

  public Date getExpectedDate() {
    return expectedDate;
  }

  public void setExpectedDate(Date value) {
    expectedDate = value;
  }

  public String getFromOutletId() {
    return fromOutletId;
  }

  public void setFromOutletId(String value) {
    fromOutletId = value;
  }

  public String getFromOutletName() {
    return fromOutletName;
  }

  public void setFromOutletName(String value) {
    fromOutletName = value;
  }

  public String getFromWarehouseId() {
    return fromWarehouseId;
  }

  public void setFromWarehouseId(String value) {
    fromWarehouseId = value;
  }

  public Double getHandlingCharge() {
    return handlingCharge;
  }

  public void setHandlingCharge(Double value) {
    handlingCharge = value;
  }

  public String getInternalRemark() {
    return internalRemark;
  }

  public void setInternalRemark(String value) {
    internalRemark = value;
  }

  public String getPurchaseId() {
    return purchaseId;
  }

  public void setPurchaseId(String value) {
    purchaseId = value;
  }

  public String getOrderTime() {
    return orderTime;
  }

  public void setOrderTime(String value) {
    orderTime = value;
  }

  public String getOutletId() {
    // Falls back to locationName while no outlet id was set.
    return outletId != null ? outletId : fetchLocationName();
  }

  public void setOutletId(String value) {
    outletId = value;
  }

  public Double getRoundingAmount() {
    return roundingAmount;
  }

  public void setRoundingAmount(Double value) {
    roundingAmount = value;
  }

  public String getShippingAddress() {
    return shippingAddress;
  }

  public void setShippingAddress(String value) {
    shippingAddress = value;
  }

  /** The vendor the goods come from (the vendor id the session was given). */
  public Long getSupplierId() {
    // Falls back to vendorId when no supplier id was set; with both unset it gives null.
    return supplierId != null ? supplierId : vendorId;
  }

  public void setSupplierId(Long value) {
    supplierId = value;
  }

  public Double getTaxCharge() {
    return taxCharge;
  }

  public void setTaxCharge(Double value) {
    taxCharge = value;
  }

  public Double getTransportCharge() {
    return transportCharge;
  }

  public void setTransportCharge(Double value) {
    transportCharge = value;
  }

  public Double getOtherCharge() {
    return otherCharge;
  }

  public void setOtherCharge(Double value) {
    otherCharge = value;
  }

  public String getVerificationCode() {
    return verificationCode;
  }

  public void setVerificationCode(String value) {
    verificationCode = value;
  }

  public String getVerificationNote() {
    return verificationNote;
  }

  public void setVerificationNote(String value) {
    verificationNote = value;
  }

  // Tax on the goods received (the taxAmount field holds forwarder cost 1, see
  // ReceiveLineMapper).
  private Double goodsTaxAmount;

  public Double getTaxAmount() {
    return goodsTaxAmount;
  }

  public void setTaxAmount(Double value) {
    goodsTaxAmount = value;
  }

  /** Value of everything received in this session: price less discount, times quantity. */
  public double getTotalAmount() {
    return totalGrossAmount();
  }

  // The purchase orders this session was created from.
  private RealmList<receiving.SourceDocument> sourceDocuments;

  public RealmList<receiving.SourceDocument> getSourceDocuments() {
    // Created unmanaged on first use, so callers never get null.
    if (sourceDocuments == null) {
      sourceDocuments = new RealmList<>();
    }
    return sourceDocuments;
  }

  // Who created the session and at which outlet.
  private String createdBy;

  private String outletCode;

  public String getCreatedBy() {
    return createdBy;
  }

  public void setCreatedBy(String value) {
    createdBy = value;
  }

  public String getOutletCode() {
    return outletCode;
  }

  public void setOutletCode(String value) {
    outletCode = value;
  }

  // Purchase order the session was last filled from, and the vendor's type and details.
  private long purchaseOrderId;

  private int vendorType;

  private String vendorDetail;

  public long getPurchaseOrderId() {
    return purchaseOrderId;
  }

  public void setPurchaseOrderId(long value) {
    purchaseOrderId = value;
  }

  public int getVendorType() {
    return vendorType;
  }

  public void setVendorType(int value) {
    vendorType = value;
  }

  public String getVendorDetail() {
    return vendorDetail;
  }

  public void setVendorDetail(String value) {
    vendorDetail = value;
  }

  /**
   * Records the id of a document (purchase order or transfer note) this session is created
   * from, in the comma-separated id text (getItemIdsText); an id already listed is not added
   * again.
   */
  public void addSourceId(long id) {
    // Example: from null the text becomes "12"; adding 34 gives "12,34", adding 34 again leaves
    // it, and adding 5 gives "12,34,5". Listed ids are trimmed before comparing, so "12, 34" still
    // matches 34.
    String value = String.valueOf(id);
    if (purchaseOrderIds == null || purchaseOrderIds.isEmpty()) {
      purchaseOrderIds = value;
      return;
    }
    for (String listed : purchaseOrderIds.split(",")) {
      if (listed.trim().equals(value)) {
        return;
      }
    }
    purchaseOrderIds = purchaseOrderIds + "," + value;
  }

  // City and state of the delivery address of the purchase orders the session was created from.
  private String city;

  private String state;

  public String getCity() {
    return city;
  }

  public void setCity(String value) {
    city = value;
  }

  public String getState() {
    return state;
  }

  public void setState(String value) {
    state = value;
  }
}
