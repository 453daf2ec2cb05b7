/*
 * Maps named int fields to string resource ids in two ways. The upper part holds fixed literals
 * grouped by letter, each with plain, 0 and 1 variants. The lower part copies ids from the
 * generated R.string class. Callers pass a field wherever a string id is expected, and the class
 * holds no state and has no methods. The literals stay right only while the resource table keeps
 * giving the same numbers, while the R-backed fields pick up whatever each build assigns.
 */
package app.res;

/**
 * Every field is a static final int with a constant initializer, so javac copies the value into
 * each class that reads it. Changing a number here has no effect on already compiled callers until
 * they are rebuilt too.
 */
public final class StringResourceIds {
    /**
     * The values are fixed literals, not computed at run time. They must match the ids the
     * resource table actually assigns, or lookups by these ids will resolve to some other entry or
     * fail.
     */
    public static final int resIdA        = 2131821425;
    /**
     * The 0 variant is not a fixed offset from the plain one. resIdA0 minus resIdA is 2131821561 -
     * 2131821425 = 136, but resIdC0 minus resIdC is 2131821563 - 2131821428 = 135. No variant can
     * be computed from another, so each must be read from its own field.
     */
    public static final int resIdA0       = 2131821561;
    /**
     * The uppercase 1 variants start at 2131822846, just above resIdLowerZ1 (2131822843), and rise
     * by uneven steps through resIdG1 (2131822884).
     */
    public static final int resIdA1       = 2131822846;
    public static final int resIdB        = 2131821426;
    public static final int resIdB0       = 2131821562;
    public static final int resIdB1       = 2131822849;
    /**
     * Plain values rise by uneven steps, here from 2131821426 for B to 2131821428 for C. A number
     * lying between two fields is not named by this class and cannot be inferred from its
     * neighbours.
     */
    public static final int resIdC        = 2131821428;
    public static final int resIdC0       = 2131821563;
    public static final int resIdC1       = 2131822853;
    public static final int resIdD        = 2131821429;
    public static final int resIdD0       = 2131821564;
    public static final int resIdD1       = 2131822863;
    public static final int resIdE        = 2131821430;
    public static final int resIdE0       = 2131821569;
    public static final int resIdE1       = 2131822864;
    public static final int resIdF        = 2131821433;
    public static final int resIdF0       = 2131821570;
    public static final int resIdF1       = 2131822883;
    public static final int resIdG        = 2131821438;
    public static final int resIdG0       = 2131821572;
    public static final int resIdG1       = 2131822884;
    public static final int resIdH        = 2131821439;
    public static final int resIdH0       = 2131821573;
    /**
     * resIdH1 breaks the uppercase 1 run: at 2131823682 it is 798 above resIdG1 (2131822884), so
     * it must not be moved back into line with its neighbours. It is also the largest literal
     * here, still below Integer.MAX_VALUE (2147483647), as any int literal must be to compile.
     */
    public static final int resIdH1       = 2131823682;
    public static final int resIdI        = 2131821440;
    public static final int resIdI0       = 2131821580;
    /**
     * From resIdI through resIdZ only the plain and 0 variants exist, with no 1 variant. Code that
     * refers to, say, resIdI1 will not compile.
     */
    public static final int resIdJ        = 2131821442;
    public static final int resIdJ0       = 2131821581;
    public static final int resIdK        = 2131821443;
    public static final int resIdK0       = 2131821589;
    public static final int resIdL        = 2131821444;
    public static final int resIdL0       = 2131821593;
    public static final int resIdM        = 2131821445;
    public static final int resIdM0       = 2131821599;
    public static final int resIdN        = 2131821447;
    public static final int resIdN0       = 2131821600;
    public static final int resIdO        = 2131821453;
    public static final int resIdO0       = 2131821603;
    public static final int resIdP        = 2131821459;
    public static final int resIdP0       = 2131821605;
    public static final int resIdQ        = 2131821461;
    public static final int resIdQ0       = 2131821606;
    public static final int resIdR        = 2131821462;
    public static final int resIdR0       = 2131821607;
    public static final int resIdS        = 2131821470;
    public static final int resIdS0       = 2131821608;
    public static final int resIdT        = 2131821471;
    public static final int resIdT0       = 2131821609;
    public static final int resIdU        = 2131821472;
    public static final int resIdU0       = 2131821610;
    public static final int resIdV        = 2131821473;
    public static final int resIdV0       = 2131821611;
    public static final int resIdW        = 2131821474;
    public static final int resIdW0       = 2131821612;
    public static final int resIdX        = 2131821477;
    public static final int resIdX0       = 2131821613;
    public static final int resIdY        = 2131821478;
    public static final int resIdY0       = 2131821614;
    /**
     * The runs touch at their ends. resIdZ (2131821484) is one below resIdLowerA0 (2131821485),
     * and resIdZ0 (2131821615) is one below resIdLowerA1 (2131821616). Giving a new field the next
     * number after either would make two fields share one value, and both would then resolve to
     * the same string.
     */
    public static final int resIdZ        = 2131821484;
    public static final int resIdZ0       = 2131821615;

    /**
     * The Lower group has all three variants for every letter, unlike the uppercase group above,
     * which stops at the 0 variant after H.
     */
    public static final int resIdLowerA   = 2131820544;
    /**
     * Lowercase 0 values run from 2131821485 to 2131821560, again with uneven steps, such as 15
     * from K0 to L0 (2131821511 to 2131821526).
     */
    public static final int resIdLowerA0  = 2131821485;
    public static final int resIdLowerA1  = 2131821616;
    /**
     * The lowercase plain values start far below the rest. resIdLowerA is 2131820544, resIdLowerB
     * is 244 higher, and resIdLowerC is a further 552 higher at 2131821340. Only from there do the
     * steps shrink.
     */
    public static final int resIdLowerB   = 2131820788;
    public static final int resIdLowerB0  = 2131821486;
    public static final int resIdLowerB1  = 2131821617;
    public static final int resIdLowerC   = 2131821340;
    public static final int resIdLowerC0  = 2131821491;
    public static final int resIdLowerC1  = 2131821618;
    public static final int resIdLowerD   = 2131821344;
    public static final int resIdLowerD0  = 2131821492;
    public static final int resIdLowerD1  = 2131821619;
    public static final int resIdLowerE   = 2131821356;
    public static final int resIdLowerE0  = 2131821493;
    public static final int resIdLowerE1  = 2131821620;
    public static final int resIdLowerF   = 2131821357;
    public static final int resIdLowerF0  = 2131821498;
    public static final int resIdLowerF1  = 2131821621;
    public static final int resIdLowerG   = 2131821359;
    public static final int resIdLowerG0  = 2131821499;
    public static final int resIdLowerG1  = 2131821622;
    public static final int resIdLowerH   = 2131821361;
    public static final int resIdLowerH0  = 2131821500;
    public static final int resIdLowerH1  = 2131821623;
    public static final int resIdLowerI   = 2131821363;
    public static final int resIdLowerI0  = 2131821505;
    public static final int resIdLowerI1  = 2131821624;
    public static final int resIdLowerJ   = 2131821365;
    public static final int resIdLowerJ0  = 2131821507;
    public static final int resIdLowerJ1  = 2131821625;
    public static final int resIdLowerK   = 2131821366;
    public static final int resIdLowerK0  = 2131821511;
    public static final int resIdLowerK1  = 2131821626;
    public static final int resIdLowerL   = 2131821367;
    public static final int resIdLowerL0  = 2131821526;
    public static final int resIdLowerL1  = 2131821627;
    public static final int resIdLowerM   = 2131821368;
    public static final int resIdLowerM0  = 2131821531;
    public static final int resIdLowerM1  = 2131821628;
    public static final int resIdLowerN   = 2131821374;
    public static final int resIdLowerN0  = 2131821532;
    public static final int resIdLowerN1  = 2131821629;
    public static final int resIdLowerO   = 2131821376;
    public static final int resIdLowerO0  = 2131821533;
    public static final int resIdLowerO1  = 2131821630;
    public static final int resIdLowerP   = 2131821379;
    public static final int resIdLowerP0  = 2131821535;
    public static final int resIdLowerP1  = 2131821631;
    public static final int resIdLowerQ   = 2131821384;
    public static final int resIdLowerQ0  = 2131821538;
    /**
     * resIdLowerQ1 is 2131821633, skipping 2131821632. This is the only gap in the A1 to Q1 run,
     * where every other step is exactly 1.
     */
    public static final int resIdLowerQ1  = 2131821633;
    public static final int resIdLowerR   = 2131821385;
    public static final int resIdLowerR0  = 2131821539;
    /**
     * From resIdLowerR1 onward the 1 variants jump to a higher range, 2131822822 and up, instead
     * of continuing the 2131821616 to 2131821633 run. Keep each value as assigned rather than
     * filling gaps to make the sequence look continuous.
     */
    public static final int resIdLowerR1  = 2131822822;
    public static final int resIdLowerS   = 2131821395;
    public static final int resIdLowerS0  = 2131821541;
    public static final int resIdLowerS1  = 2131822825;
    public static final int resIdLowerT   = 2131821397;
    public static final int resIdLowerT0  = 2131821547;
    public static final int resIdLowerT1  = 2131822827;
    public static final int resIdLowerU   = 2131821400;
    public static final int resIdLowerU0  = 2131821549;
    public static final int resIdLowerU1  = 2131822831;
    public static final int resIdLowerV   = 2131821412;
    public static final int resIdLowerV0  = 2131821550;
    public static final int resIdLowerV1  = 2131822834;
    public static final int resIdLowerW   = 2131821413;
    public static final int resIdLowerW0  = 2131821551;
    public static final int resIdLowerW1  = 2131822838;
    public static final int resIdLowerX   = 2131821414;
    public static final int resIdLowerX0  = 2131821552;
    public static final int resIdLowerX1  = 2131822841;
    public static final int resIdLowerY   = 2131821415;
    public static final int resIdLowerY0  = 2131821559;
    public static final int resIdLowerY1  = 2131822842;
    /**
     * All lowercase plain values, ending at 2131821416 here, lie below resIdA (2131821425). All
     * lowercase 0 values lie between resIdZ and resIdA0.
     */
    public static final int resIdLowerZ   = 2131821416;
    public static final int resIdLowerZ0  = 2131821560;
    /**
     * resIdLowerZ1 (2131822843) is three below resIdA1 (2131822846), and nothing in this class
     * names the two numbers in between.
     */
    public static final int resIdLowerZ1  = 2131822843;
    /**
     * From here on each field copies its id from R.string instead of holding a literal, so a
     * rebuild picks up any renumbering. Nothing ties these to the literals above; if a literal and
     * one of these ever hold the same number, both name the same string.
     */
    public static final int add = com.obtevia.xilnex.mobility.R.string.add;
    public static final int allDates = com.obtevia.xilnex.mobility.R.string.all_dates;
    public static final int apply = com.obtevia.xilnex.mobility.R.string.apply;
    public static final int cameraPermissionDenied = com.obtevia.xilnex.mobility.R.string.camera_permission_denied;
    /**
     * cancel and cancelLabel, like close and closeLabel, confirm and confirmLabel, retry and
     * retryLabel, and save and saveLabel, copy distinct resources and so hold different ids; they
     * are not interchangeable.
     */
    public static final int cancel = com.obtevia.xilnex.mobility.R.string.cancel;
    public static final int cancelLabel = com.obtevia.xilnex.mobility.R.string.cancel_label;
    public static final int clear = com.obtevia.xilnex.mobility.R.string.clear;
    public static final int close = com.obtevia.xilnex.mobility.R.string.close;
    public static final int closeLabel = com.obtevia.xilnex.mobility.R.string.close_label;
    public static final int confirm = com.obtevia.xilnex.mobility.R.string.confirm;
    public static final int confirmLabel = com.obtevia.xilnex.mobility.R.string.confirm_label;
    /**
     * The field name drops the picker_add prefix of the resource it copies.
     */
    public static final int confirmMessage = com.obtevia.xilnex.mobility.R.string.picker_add_confirm_message;
    public static final int confirmNegativeLabel = com.obtevia.xilnex.mobility.R.string.confirm_negative_label;
    public static final int confirmPositiveLabel = com.obtevia.xilnex.mobility.R.string.confirm_positive_label;
    public static final int conflictMessage = com.obtevia.xilnex.mobility.R.string.conflict_message;
    /**
     * The date-range fields pair with the single-date fields below, such as dateRangeLabel with
     * singleDateLabel and dateRangeText with singleDateText. Each field copies its own resource.
     */
    public static final int dateRange = com.obtevia.xilnex.mobility.R.string.date_range;
    public static final int dateRangeLabel = com.obtevia.xilnex.mobility.R.string.date_range_label;
    public static final int dateRangeSummary = com.obtevia.xilnex.mobility.R.string.date_range_summary;
    public static final int dateRangeText = com.obtevia.xilnex.mobility.R.string.date_range_text;
    public static final int declineLabel = com.obtevia.xilnex.mobility.R.string.decline_label;
    public static final int defaultProgressMessage = com.obtevia.xilnex.mobility.R.string.default_progress_message;
    public static final int deleteLabel = com.obtevia.xilnex.mobility.R.string.delete_label;
    public static final int dialogTitle = com.obtevia.xilnex.mobility.R.string.dialog_title;
    public static final int directReceive = com.obtevia.xilnex.mobility.R.string.direct_receive;
    public static final int dismissLabel = com.obtevia.xilnex.mobility.R.string.dismiss_label;
    public static final int documentNotFound = com.obtevia.xilnex.mobility.R.string.document_not_found;
    public static final int emptyBatchNumberError = com.obtevia.xilnex.mobility.R.string.empty_batch_number_error;
    public static final int emptyListMessage = com.obtevia.xilnex.mobility.R.string.empty_list_message;
    public static final int emptyPriceError = com.obtevia.xilnex.mobility.R.string.empty_price_error;
    /**
     * This field and cameraPermissionDenied copy two different resources,
     * error_camera_permission_denied and camera_permission_denied, so they hold different ids.
     */
    public static final int error_camera_permission_denied = com.obtevia.xilnex.mobility.R.string.error_camera_permission_denied;
    public static final int error_empty_code = com.obtevia.xilnex.mobility.R.string.error_empty_code;
    public static final int error_empty_name = com.obtevia.xilnex.mobility.R.string.error_empty_name;
    public static final int error_empty_price = com.obtevia.xilnex.mobility.R.string.error_empty_price;
    public static final int error_invalid_document_number = com.obtevia.xilnex.mobility.R.string.error_invalid_document_number;
    public static final int error_item_limit_reached = com.obtevia.xilnex.mobility.R.string.error_item_limit_reached;
    public static final int error_no_receivable_items = com.obtevia.xilnex.mobility.R.string.error_no_receivable_items;
    public static final int error_po_no_required = com.obtevia.xilnex.mobility.R.string.error_po_no_required;
    public static final int error_purchase_order_expired = com.obtevia.xilnex.mobility.R.string.error_purchase_order_expired;
    public static final int expiryMismatchError = com.obtevia.xilnex.mobility.R.string.expiry_mismatch_error;
    public static final int filterDialogClose = com.obtevia.xilnex.mobility.R.string.filter_dialog_close;
    public static final int filterDialogTitle = com.obtevia.xilnex.mobility.R.string.filter_dialog_title;
    public static final int hint_document_number = com.obtevia.xilnex.mobility.R.string.hint_document_number;
    public static final int hint_po_no = com.obtevia.xilnex.mobility.R.string.hint_po_no;
    public static final int hint_purchase_order_number = com.obtevia.xilnex.mobility.R.string.hint_purchase_order_number;
    public static final int hint_queue_number = com.obtevia.xilnex.mobility.R.string.hint_queue_number;
    public static final int hint_transfer_note_number = com.obtevia.xilnex.mobility.R.string.hint_transfer_note_number;
    public static final int invalidPurchaseOrderId = com.obtevia.xilnex.mobility.R.string.invalid_purchase_order_id;
    public static final int itemsNegativeLabel = com.obtevia.xilnex.mobility.R.string.items_negative_label;
    public static final int itemsPositiveLabel = com.obtevia.xilnex.mobility.R.string.items_positive_label;
    public static final int loadingMessage = com.obtevia.xilnex.mobility.R.string.loading_message;
    /**
     * The loading_ ids are a default plus purchase order, queue and transfer note entries, kept
     * apart from loadingMessage and pleaseWait.
     */
    public static final int loading_default = com.obtevia.xilnex.mobility.R.string.loading_default;
    public static final int loading_purchase_order = com.obtevia.xilnex.mobility.R.string.loading_purchase_order;
    public static final int loading_queue = com.obtevia.xilnex.mobility.R.string.loading_queue;
    public static final int loading_transfer_note = com.obtevia.xilnex.mobility.R.string.loading_transfer_note;
    /**
     * negativeButtonLabel and negativeButtonText, like positiveButtonLabel and positiveButtonText,
     * copy different resources and hold different ids.
     */
    public static final int negativeButtonLabel = com.obtevia.xilnex.mobility.R.string.negative_button_label;
    public static final int negativeButtonText = com.obtevia.xilnex.mobility.R.string.negative_button_text;
    public static final int neutralButtonText = com.obtevia.xilnex.mobility.R.string.neutral_button_text;
    public static final int noItemsMessage = com.obtevia.xilnex.mobility.R.string.no_items_message;
    public static final int noPurchaseOrderFound = com.obtevia.xilnex.mobility.R.string.no_purchase_order_found;
    public static final int noReceivedNotes = com.obtevia.xilnex.mobility.R.string.no_received_notes;
    public static final int noRecordsMessage = com.obtevia.xilnex.mobility.R.string.no_records_message;
    /**
     * note_hint_ and title_ each carry the same four suffixes: other, purchase_order, queue and
     * transfer_note. Code choosing one per kind can take the matching entry from each set by the
     * same key.
     */
    public static final int note_hint_other = com.obtevia.xilnex.mobility.R.string.note_hint_other;
    public static final int note_hint_purchase_order = com.obtevia.xilnex.mobility.R.string.note_hint_purchase_order;
    public static final int note_hint_queue = com.obtevia.xilnex.mobility.R.string.note_hint_queue;
    public static final int note_hint_transfer_note = com.obtevia.xilnex.mobility.R.string.note_hint_transfer_note;
    /**
     * Same R.string.ok as ResourceStrings.OK and SharedStrings.ok_button, so all three compare
     * equal.
     */
    public static final int ok = com.obtevia.xilnex.mobility.R.string.ok;
    public static final int pleaseWait = com.obtevia.xilnex.mobility.R.string.please_wait;
    public static final int positiveButtonLabel = com.obtevia.xilnex.mobility.R.string.positive_button_label;
    public static final int positiveButtonText = com.obtevia.xilnex.mobility.R.string.positive_button_text;
    public static final int purchaseOrderExpired = com.obtevia.xilnex.mobility.R.string.purchase_order_expired;
    public static final int purchaseReceive = com.obtevia.xilnex.mobility.R.string.purchase_receive;
    public static final int quantityLimitReached = com.obtevia.xilnex.mobility.R.string.quantity_limit_reached;
    public static final int records_count = com.obtevia.xilnex.mobility.R.string.records_count;
    public static final int retry = com.obtevia.xilnex.mobility.R.string.retry;
    public static final int retryLabel = com.obtevia.xilnex.mobility.R.string.retry_label;
    public static final int save = com.obtevia.xilnex.mobility.R.string.save;
    public static final int saveConfirmMessage = com.obtevia.xilnex.mobility.R.string.save_confirm_message;
    public static final int saveLabel = com.obtevia.xilnex.mobility.R.string.save_label;
    public static final int searchHint = com.obtevia.xilnex.mobility.R.string.search_hint;
    public static final int searchQueryRequired = com.obtevia.xilnex.mobility.R.string.search_query_required;
    public static final int sessionDialogCancel = com.obtevia.xilnex.mobility.R.string.session_dialog_cancel;
    public static final int sessionDialogConfirm = com.obtevia.xilnex.mobility.R.string.session_dialog_confirm;
    public static final int singleDate = com.obtevia.xilnex.mobility.R.string.single_date;
    public static final int singleDateLabel = com.obtevia.xilnex.mobility.R.string.single_date_label;
    public static final int singleDateRange = com.obtevia.xilnex.mobility.R.string.single_date_range;
    public static final int singleDateSummary = com.obtevia.xilnex.mobility.R.string.single_date_summary;
    public static final int singleDateText = com.obtevia.xilnex.mobility.R.string.single_date_text;
    public static final int sourceAsnTitle = com.obtevia.xilnex.mobility.R.string.source_asn_title;
    public static final int sourceMarketPlaceTitle = com.obtevia.xilnex.mobility.R.string.source_market_place_title;
    public static final int sourceScanTitle = com.obtevia.xilnex.mobility.R.string.source_scan_title;
    public static final int title_other = com.obtevia.xilnex.mobility.R.string.title_other;
    public static final int title_purchase_order = com.obtevia.xilnex.mobility.R.string.title_purchase_order;
    public static final int title_queue = com.obtevia.xilnex.mobility.R.string.title_queue;
    public static final int title_transfer_note = com.obtevia.xilnex.mobility.R.string.title_transfer_note;
    public static final int tooManyRecordsMessage = com.obtevia.xilnex.mobility.R.string.too_many_records_message;
    public static final int totalValue = com.obtevia.xilnex.mobility.R.string.total_value;
    public static final int transferReceive = com.obtevia.xilnex.mobility.R.string.transfer_receive;
    public static final int vendorListEmpty = com.obtevia.xilnex.mobility.R.string.vendor_list_empty;
    public static final int vendorLoadFailed = com.obtevia.xilnex.mobility.R.string.vendor_load_failed;
    public static final int yesLabel = com.obtevia.xilnex.mobility.R.string.yes_label;
    public static final int zeroQuantity = com.obtevia.xilnex.mobility.R.string.zero_quantity;
}
