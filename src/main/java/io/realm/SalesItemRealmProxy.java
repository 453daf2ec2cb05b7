/*
 * Maps the SalesItem model onto a stored table. A managed instance of this subclass reads and
 * writes each property through a Row held in its ProxyState rather than through fields. The nested
 * a_2 resolves each property name to a column key. createExpectedObjectSchemaInfo declares the 110
 * properties the file must hold, and the getters and setters use those keys. Among the static
 * methods, copyOrUpdate chooses by uid between creating a row through copy and overwriting one
 * through update; createDetachedCopy builds unmanaged copies down to a depth limit; and
 * insertOrUpdate and insertOrUpdateAll write rows directly without making proxies. Every path that
 * walks the self-referencing modifiers list shares an identity cache, so nested and cyclic items
 * are handled once each.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.model5.SalesItem;

/**
 * Subclass of SalesItem whose overridden accessors read and write the stored row instead of
 * anything SalesItem holds. It implements RealmObjectProxy so that other code can reach its
 * ProxyState through Z2. Every accessor depends on columnInfo and proxyState, and both are filled
 * in B2 from the object context, so an instance that has not gone through B2 has neither.
 */
public class SalesItemRealmProxy extends SalesItem
    implements RealmObjectProxy {

    /**
     * Takes realm, row and column info from the thread's current object context. An already built
     * proxyState is kept as it is.
     */
    @Override
    public void B2() {
        if (proxyState != null) {
            return;
        }
        // The context is read before any ProxyState exists, and its column info is cast to a_2.
        // The context must therefore hold column info made for SalesItem by createColumnInfo; any
        // other ColumnInfo subclass fails the cast with ClassCastException before proxyState is
        // assigned.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (a_2) context.c();
        // proxyState is created around this proxy and then given four values from the context, in
        // this order, through m, n, j and l. The accessors below assume all four are in place
        // before their first call. These four calls appear nowhere else in the class.
        proxyState = new ProxyState<SalesItem>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Column keys for each SalesItem field, resolved by name from the schema at runtime, so the
     * keys follow the stored file, not declaration order.
     */
    static final class a_2 extends ColumnInfo
    {
        /**
         * Every long in a_2 is a column key, set once by the constructor and copied by c. The
         * accessors and static writers never compute keys of their own, so all field access in
         * this class goes through these values.
         */
        long uidColumn;
        /**
         * Key of the id column, a plain long that is separate from uid. The primary-key searches
         * in copyOrUpdate and the insert paths use uid, not id.
         */
        long idColumn;
        long salesUidColumn;
        long salesOrderItemIdColumn;
        long salesItemReferenceIdColumn;
        long itemIdColumn;
        long itemCodeColumn;
        long itemNameColumn;
        long itemTypeColumn;
        long modelColumn;
        long descriptionColumn;
        long vendorCodeColumn;
        long quantityColumn;
        long unitPriceColumn;
        long profitColumn;
        long costColumn;
        long discountPercentageColumn;
        long inStoreOutletColumn;
        long numberOfReturnColumn;
        long brandColumn;
        long manufacturerPriceColumn;
        long salePriceColumn;
        long employeePriceColumn;
        long wholesalePriceColumn;
        long customPriceColumn;
        long webPriceColumn;
        long webDealerPriceColumn;
        long isUniqueItemColumn;
        long uniqueIdColumn;
        long altSerialNoColumn;
        long isPackageColumn;
        long isServiceColumn;
        long isPrepackColumn;
        long commissionOneColumn;
        long commissionTwoColumn;
        long commissionRateOneColumn;
        long commissionRateTwoColumn;
        long commissionThreeColumn;
        long commissionFourColumn;
        long commissionRateThreeColumn;
        long commissionRateFourColumn;
        long categoryColumn;
        long remarkColumn;
        long packageCodeColumn;
        long pcidColumn;
        long itemIndexColumn;
        long isMatrixColumn;
        long matrixIdColumn;
        long matrixBarcodeColumn;
        long matrixXColumn;
        long matrixYColumn;
        long isFocColumn;
        long salesPersonColumn;
        long clientIdColumn;
        long clientNameColumn;
        long confirmOutletIdColumn;
        long declarationSessionIdColumn;
        long eodLogIdColumn;
        long outletIdColumn;
        long salesNoColumn;
        long alternateLookupColumn;
        long uomColumn;
        long returnQuantityColumn;
        long uomQuantityColumn;
        long salesTypeColumn;
        long salesItemTypeColumn;
        long promoGroupColumn;
        long taxCodeColumn;
        long gstPercentageColumn;
        long gstAmountColumn;
        /**
         * One of the two DATE keys. The getters for both date columns test isNull before reading.
         */
        long businessDateColumn;
        long voucherNoColumn;
        long customValueOneColumn;
        long promoGuidColumn;
        long isGstInclusiveColumn;
        long enterPriceColumn;
        long serviceChargePercentageColumn;
        long discountRemarkColumn;
        long subtotalColumn;
        long totalDiscountAmountColumn;
        long customValueSixColumn;
        long customValueSevenColumn;
        long customValueEightColumn;
        /**
         * The customValue keys are named for their schema columns, not for the accessors that use
         * them. getSourceCode, for example, reads through customValueTwoColumn.
         */
        long customValueTwoColumn;
        long customValueThreeColumn;
        long customValueFourColumn;
        long customValueFiveColumn;
        long customValueNineColumn;
        long customValueTenColumn;
        long customValueElevenColumn;
        long customValueTwelveColumn;
        long customValueThirteenColumn;
        long customValueFourteenColumn;
        long customValueFifteenColumn;
        /**
         * Despite its boolean-style name, this key belongs to the INTEGER property isWeighted.
         * getWeightType reads it with getLong, and setWeightType writes a widened int to it.
         */
        long isWeightedColumn;
        long siteIdColumn;
        long batchNoColumn;
        long batchExpiryDateColumn;
        long itemServiceChargeAmountColumn;
        long unitGstAmountColumn;
        long multilevelDiscountColumn;
        long isServiceChargeColumn;
        long foreignUnitPriceColumn;
        long foreignSubtotalColumn;
        /**
         * This is the only link-list key. It is passed to getModelList and to the OsList
         * constructor rather than to scalar getters and setters, and the values in that column are
         * object keys of other SalesItem rows.
         */
        long modifiersColumn;
        long batchControlColumn;
        long batchOutletIdColumn;
        long isRestrictStockColumn;
        long stockTypeColumn;
        long scanCodeColumn;

        a_2(OsSchemaInfo schemaInfo)
        {
            // 110 is the number of columns resolved below and must match the count given to the
            // schema builder.
            super(110);
            // The SalesItem entry is looked up once. Each b call below passes one property name
            // twice, together with this schema info, and stores the returned key in the matching
            // field.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SalesItem");
            // uid is the property declared with true in its first flag in
            // createExpectedObjectSchemaInfo. copyOrUpdate, insertOrUpdate and insertOrUpdateAll
            // search this column to choose between updating an existing row and creating one.
            uidColumn = b("uid", "uid", objectSchemaInfo);
            idColumn = b("id", "id", objectSchemaInfo);
            salesUidColumn = b("salesUid", "salesUid", objectSchemaInfo);
            salesOrderItemIdColumn = b("salesOrderItemId", "salesOrderItemId", objectSchemaInfo);
            salesItemReferenceIdColumn = b("salesItemReferenceId", "salesItemReferenceId", objectSchemaInfo);
            itemIdColumn = b("itemId", "itemId", objectSchemaInfo);
            itemCodeColumn = b("itemCode", "itemCode", objectSchemaInfo);
            itemNameColumn = b("itemName", "itemName", objectSchemaInfo);
            itemTypeColumn = b("itemType", "itemType", objectSchemaInfo);
            modelColumn = b("model", "model", objectSchemaInfo);
            descriptionColumn = b("description", "description", objectSchemaInfo);
            vendorCodeColumn = b("vendorCode", "vendorCode", objectSchemaInfo);
            quantityColumn = b("quantity", "quantity", objectSchemaInfo);
            unitPriceColumn = b("unitPrice", "unitPrice", objectSchemaInfo);
            profitColumn = b("profit", "profit", objectSchemaInfo);
            costColumn = b("cost", "cost", objectSchemaInfo);
            discountPercentageColumn = b("discountPercentage", "discountPercentage", objectSchemaInfo);
            inStoreOutletColumn = b("inStoreOutlet", "inStoreOutlet", objectSchemaInfo);
            numberOfReturnColumn = b("numberOfReturn", "numberOfReturn", objectSchemaInfo);
            brandColumn = b("brand", "brand", objectSchemaInfo);
            manufacturerPriceColumn = b("manufacturerPrice", "manufacturerPrice", objectSchemaInfo);
            salePriceColumn = b("salePrice", "salePrice", objectSchemaInfo);
            employeePriceColumn = b("employeePrice", "employeePrice", objectSchemaInfo);
            wholesalePriceColumn = b("wholesalePrice", "wholesalePrice", objectSchemaInfo);
            customPriceColumn = b("customPrice", "customPrice", objectSchemaInfo);
            webPriceColumn = b("webPrice", "webPrice", objectSchemaInfo);
            webDealerPriceColumn = b("webDealerPrice", "webDealerPrice", objectSchemaInfo);
            isUniqueItemColumn = b("isUniqueItem", "isUniqueItem", objectSchemaInfo);
            uniqueIdColumn = b("uniqueId", "uniqueId", objectSchemaInfo);
            altSerialNoColumn = b("altSerialNo", "altSerialNo", objectSchemaInfo);
            isPackageColumn = b("isPackage", "isPackage", objectSchemaInfo);
            isServiceColumn = b("isService", "isService", objectSchemaInfo);
            isPrepackColumn = b("isPrepack", "isPrepack", objectSchemaInfo);
            commissionOneColumn = b("commissionOne", "commissionOne", objectSchemaInfo);
            commissionTwoColumn = b("commissionTwo", "commissionTwo", objectSchemaInfo);
            commissionRateOneColumn = b("commissionRateOne", "commissionRateOne", objectSchemaInfo);
            commissionRateTwoColumn = b("commissionRateTwo", "commissionRateTwo", objectSchemaInfo);
            commissionThreeColumn = b("commissionThree", "commissionThree", objectSchemaInfo);
            commissionFourColumn = b("commissionFour", "commissionFour", objectSchemaInfo);
            commissionRateThreeColumn = b("commissionRateThree", "commissionRateThree", objectSchemaInfo);
            commissionRateFourColumn = b("commissionRateFour", "commissionRateFour", objectSchemaInfo);
            categoryColumn = b("category", "category", objectSchemaInfo);
            remarkColumn = b("remark", "remark", objectSchemaInfo);
            packageCodeColumn = b("packageCode", "packageCode", objectSchemaInfo);
            pcidColumn = b("pcid", "pcid", objectSchemaInfo);
            itemIndexColumn = b("itemIndex", "itemIndex", objectSchemaInfo);
            isMatrixColumn = b("isMatrix", "isMatrix", objectSchemaInfo);
            matrixIdColumn = b("matrixId", "matrixId", objectSchemaInfo);
            matrixBarcodeColumn = b("matrixBarcode", "matrixBarcode", objectSchemaInfo);
            matrixXColumn = b("matrixX", "matrixX", objectSchemaInfo);
            matrixYColumn = b("matrixY", "matrixY", objectSchemaInfo);
            isFocColumn = b("isFoc", "isFoc", objectSchemaInfo);
            salesPersonColumn = b("salesPerson", "salesPerson", objectSchemaInfo);
            clientIdColumn = b("clientId", "clientId", objectSchemaInfo);
            clientNameColumn = b("clientName", "clientName", objectSchemaInfo);
            confirmOutletIdColumn = b("confirmOutletId", "confirmOutletId", objectSchemaInfo);
            declarationSessionIdColumn = b("declarationSessionId", "declarationSessionId", objectSchemaInfo);
            eodLogIdColumn = b("eodLogId", "eodLogId", objectSchemaInfo);
            outletIdColumn = b("outletId", "outletId", objectSchemaInfo);
            salesNoColumn = b("salesNo", "salesNo", objectSchemaInfo);
            alternateLookupColumn = b("alternateLookup", "alternateLookup", objectSchemaInfo);
            uomColumn = b("uom", "uom", objectSchemaInfo);
            returnQuantityColumn = b("returnQuantity", "returnQuantity", objectSchemaInfo);
            uomQuantityColumn = b("uomQuantity", "uomQuantity", objectSchemaInfo);
            salesTypeColumn = b("salesType", "salesType", objectSchemaInfo);
            salesItemTypeColumn = b("salesItemType", "salesItemType", objectSchemaInfo);
            promoGroupColumn = b("promoGroup", "promoGroup", objectSchemaInfo);
            taxCodeColumn = b("taxCode", "taxCode", objectSchemaInfo);
            gstPercentageColumn = b("gstPercentage", "gstPercentage", objectSchemaInfo);
            gstAmountColumn = b("gstAmount", "gstAmount", objectSchemaInfo);
            businessDateColumn = b("businessDate", "businessDate", objectSchemaInfo);
            voucherNoColumn = b("voucherNo", "voucherNo", objectSchemaInfo);
            customValueOneColumn = b("customValueOne", "customValueOne", objectSchemaInfo);
            promoGuidColumn = b("promoGuid", "promoGuid", objectSchemaInfo);
            isGstInclusiveColumn = b("isGstInclusive", "isGstInclusive", objectSchemaInfo);
            enterPriceColumn = b("enterPrice", "enterPrice", objectSchemaInfo);
            serviceChargePercentageColumn = b("serviceChargePercentage", "serviceChargePercentage", objectSchemaInfo);
            discountRemarkColumn = b("discountRemark", "discountRemark", objectSchemaInfo);
            subtotalColumn = b("subtotal", "subtotal", objectSchemaInfo);
            totalDiscountAmountColumn = b("totalDiscountAmount", "totalDiscountAmount", objectSchemaInfo);
            // Fields here follow the declaration order in createExpectedObjectSchemaInfo, which
            // places customValueSix to customValueEight before customValueTwo to customValueFive.
            // Every key is found by name, so that order does not change which column a field
            // points at.
            customValueSixColumn = b("customValueSix", "customValueSix", objectSchemaInfo);
            customValueSevenColumn = b("customValueSeven", "customValueSeven", objectSchemaInfo);
            customValueEightColumn = b("customValueEight", "customValueEight", objectSchemaInfo);
            customValueTwoColumn = b("customValueTwo", "customValueTwo", objectSchemaInfo);
            customValueThreeColumn = b("customValueThree", "customValueThree", objectSchemaInfo);
            customValueFourColumn = b("customValueFour", "customValueFour", objectSchemaInfo);
            customValueFiveColumn = b("customValueFive", "customValueFive", objectSchemaInfo);
            customValueNineColumn = b("customValueNine", "customValueNine", objectSchemaInfo);
            customValueTenColumn = b("customValueTen", "customValueTen", objectSchemaInfo);
            customValueElevenColumn = b("customValueEleven", "customValueEleven", objectSchemaInfo);
            customValueTwelveColumn = b("customValueTwelve", "customValueTwelve", objectSchemaInfo);
            customValueThirteenColumn = b("customValueThirteen", "customValueThirteen", objectSchemaInfo);
            customValueFourteenColumn = b("customValueFourteen", "customValueFourteen", objectSchemaInfo);
            customValueFifteenColumn = b("customValueFifteen", "customValueFifteen", objectSchemaInfo);
            isWeightedColumn = b("isWeighted", "isWeighted", objectSchemaInfo);
            siteIdColumn = b("siteId", "siteId", objectSchemaInfo);
            batchNoColumn = b("batchNo", "batchNo", objectSchemaInfo);
            batchExpiryDateColumn = b("batchExpiryDate", "batchExpiryDate", objectSchemaInfo);
            itemServiceChargeAmountColumn = b("itemServiceChargeAmount", "itemServiceChargeAmount", objectSchemaInfo);
            unitGstAmountColumn = b("unitGstAmount", "unitGstAmount", objectSchemaInfo);
            multilevelDiscountColumn = b("multilevelDiscount", "multilevelDiscount", objectSchemaInfo);
            isServiceChargeColumn = b("isServiceCharge", "isServiceCharge", objectSchemaInfo);
            foreignUnitPriceColumn = b("foreignUnitPrice", "foreignUnitPrice", objectSchemaInfo);
            foreignSubtotalColumn = b("foreignSubtotal", "foreignSubtotal", objectSchemaInfo);
            // modifiers is resolved like the scalar properties, although the schema declares it
            // with a separate builder call as a LIST whose target is SalesItem.
            modifiersColumn = b("modifiers", "modifiers", objectSchemaInfo);
            batchControlColumn = b("batchControl", "batchControl", objectSchemaInfo);
            batchOutletIdColumn = b("batchOutletId", "batchOutletId", objectSchemaInfo);
            isRestrictStockColumn = b("isRestrictStock", "isRestrictStock", objectSchemaInfo);
            stockTypeColumn = b("stockType", "stockType", objectSchemaInfo);
            scanCodeColumn = b("scanCode", "scanCode", objectSchemaInfo);
        }

        /**
         * Copies every column key field by field. Adding a field needs a line here as well as in
         * the constructor.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst)
        {
            // Both casts assume src and dst are a_2 instances. Passing another ColumnInfo subclass
            // throws ClassCastException before any key is copied.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            // Only keys move. After this call dst points at exactly the same columns as src, with
            // no fresh lookup by name, so dst is only as current as the schema src was built from.
            dstInfo.uidColumn = srcInfo.uidColumn;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.salesUidColumn = srcInfo.salesUidColumn;
            dstInfo.salesOrderItemIdColumn = srcInfo.salesOrderItemIdColumn;
            dstInfo.salesItemReferenceIdColumn = srcInfo.salesItemReferenceIdColumn;
            dstInfo.itemIdColumn = srcInfo.itemIdColumn;
            dstInfo.itemCodeColumn = srcInfo.itemCodeColumn;
            dstInfo.itemNameColumn = srcInfo.itemNameColumn;
            dstInfo.itemTypeColumn = srcInfo.itemTypeColumn;
            dstInfo.modelColumn = srcInfo.modelColumn;
            dstInfo.descriptionColumn = srcInfo.descriptionColumn;
            dstInfo.vendorCodeColumn = srcInfo.vendorCodeColumn;
            dstInfo.quantityColumn = srcInfo.quantityColumn;
            dstInfo.unitPriceColumn = srcInfo.unitPriceColumn;
            dstInfo.profitColumn = srcInfo.profitColumn;
            dstInfo.costColumn = srcInfo.costColumn;
            dstInfo.discountPercentageColumn = srcInfo.discountPercentageColumn;
            dstInfo.inStoreOutletColumn = srcInfo.inStoreOutletColumn;
            dstInfo.numberOfReturnColumn = srcInfo.numberOfReturnColumn;
            dstInfo.brandColumn = srcInfo.brandColumn;
            dstInfo.manufacturerPriceColumn = srcInfo.manufacturerPriceColumn;
            dstInfo.salePriceColumn = srcInfo.salePriceColumn;
            dstInfo.employeePriceColumn = srcInfo.employeePriceColumn;
            dstInfo.wholesalePriceColumn = srcInfo.wholesalePriceColumn;
            dstInfo.customPriceColumn = srcInfo.customPriceColumn;
            dstInfo.webPriceColumn = srcInfo.webPriceColumn;
            dstInfo.webDealerPriceColumn = srcInfo.webDealerPriceColumn;
            dstInfo.isUniqueItemColumn = srcInfo.isUniqueItemColumn;
            dstInfo.uniqueIdColumn = srcInfo.uniqueIdColumn;
            dstInfo.altSerialNoColumn = srcInfo.altSerialNoColumn;
            dstInfo.isPackageColumn = srcInfo.isPackageColumn;
            dstInfo.isServiceColumn = srcInfo.isServiceColumn;
            dstInfo.isPrepackColumn = srcInfo.isPrepackColumn;
            dstInfo.commissionOneColumn = srcInfo.commissionOneColumn;
            dstInfo.commissionTwoColumn = srcInfo.commissionTwoColumn;
            dstInfo.commissionRateOneColumn = srcInfo.commissionRateOneColumn;
            dstInfo.commissionRateTwoColumn = srcInfo.commissionRateTwoColumn;
            dstInfo.commissionThreeColumn = srcInfo.commissionThreeColumn;
            dstInfo.commissionFourColumn = srcInfo.commissionFourColumn;
            dstInfo.commissionRateThreeColumn = srcInfo.commissionRateThreeColumn;
            dstInfo.commissionRateFourColumn = srcInfo.commissionRateFourColumn;
            dstInfo.categoryColumn = srcInfo.categoryColumn;
            dstInfo.remarkColumn = srcInfo.remarkColumn;
            dstInfo.packageCodeColumn = srcInfo.packageCodeColumn;
            dstInfo.pcidColumn = srcInfo.pcidColumn;
            dstInfo.itemIndexColumn = srcInfo.itemIndexColumn;
            dstInfo.isMatrixColumn = srcInfo.isMatrixColumn;
            dstInfo.matrixIdColumn = srcInfo.matrixIdColumn;
            dstInfo.matrixBarcodeColumn = srcInfo.matrixBarcodeColumn;
            dstInfo.matrixXColumn = srcInfo.matrixXColumn;
            dstInfo.matrixYColumn = srcInfo.matrixYColumn;
            dstInfo.isFocColumn = srcInfo.isFocColumn;
            dstInfo.salesPersonColumn = srcInfo.salesPersonColumn;
            dstInfo.clientIdColumn = srcInfo.clientIdColumn;
            dstInfo.clientNameColumn = srcInfo.clientNameColumn;
            dstInfo.confirmOutletIdColumn = srcInfo.confirmOutletIdColumn;
            dstInfo.declarationSessionIdColumn = srcInfo.declarationSessionIdColumn;
            dstInfo.eodLogIdColumn = srcInfo.eodLogIdColumn;
            dstInfo.outletIdColumn = srcInfo.outletIdColumn;
            dstInfo.salesNoColumn = srcInfo.salesNoColumn;
            dstInfo.alternateLookupColumn = srcInfo.alternateLookupColumn;
            dstInfo.uomColumn = srcInfo.uomColumn;
            dstInfo.returnQuantityColumn = srcInfo.returnQuantityColumn;
            dstInfo.uomQuantityColumn = srcInfo.uomQuantityColumn;
            dstInfo.salesTypeColumn = srcInfo.salesTypeColumn;
            dstInfo.salesItemTypeColumn = srcInfo.salesItemTypeColumn;
            dstInfo.promoGroupColumn = srcInfo.promoGroupColumn;
            dstInfo.taxCodeColumn = srcInfo.taxCodeColumn;
            dstInfo.gstPercentageColumn = srcInfo.gstPercentageColumn;
            dstInfo.gstAmountColumn = srcInfo.gstAmountColumn;
            dstInfo.businessDateColumn = srcInfo.businessDateColumn;
            dstInfo.voucherNoColumn = srcInfo.voucherNoColumn;
            dstInfo.customValueOneColumn = srcInfo.customValueOneColumn;
            dstInfo.promoGuidColumn = srcInfo.promoGuidColumn;
            dstInfo.isGstInclusiveColumn = srcInfo.isGstInclusiveColumn;
            dstInfo.enterPriceColumn = srcInfo.enterPriceColumn;
            dstInfo.serviceChargePercentageColumn = srcInfo.serviceChargePercentageColumn;
            dstInfo.discountRemarkColumn = srcInfo.discountRemarkColumn;
            dstInfo.subtotalColumn = srcInfo.subtotalColumn;
            dstInfo.totalDiscountAmountColumn = srcInfo.totalDiscountAmountColumn;
            dstInfo.customValueSixColumn = srcInfo.customValueSixColumn;
            dstInfo.customValueSevenColumn = srcInfo.customValueSevenColumn;
            dstInfo.customValueEightColumn = srcInfo.customValueEightColumn;
            dstInfo.customValueTwoColumn = srcInfo.customValueTwoColumn;
            dstInfo.customValueThreeColumn = srcInfo.customValueThreeColumn;
            dstInfo.customValueFourColumn = srcInfo.customValueFourColumn;
            dstInfo.customValueFiveColumn = srcInfo.customValueFiveColumn;
            dstInfo.customValueNineColumn = srcInfo.customValueNineColumn;
            dstInfo.customValueTenColumn = srcInfo.customValueTenColumn;
            dstInfo.customValueElevenColumn = srcInfo.customValueElevenColumn;
            dstInfo.customValueTwelveColumn = srcInfo.customValueTwelveColumn;
            dstInfo.customValueThirteenColumn = srcInfo.customValueThirteenColumn;
            dstInfo.customValueFourteenColumn = srcInfo.customValueFourteenColumn;
            dstInfo.customValueFifteenColumn = srcInfo.customValueFifteenColumn;
            dstInfo.isWeightedColumn = srcInfo.isWeightedColumn;
            dstInfo.siteIdColumn = srcInfo.siteIdColumn;
            dstInfo.batchNoColumn = srcInfo.batchNoColumn;
            dstInfo.batchExpiryDateColumn = srcInfo.batchExpiryDateColumn;
            dstInfo.itemServiceChargeAmountColumn = srcInfo.itemServiceChargeAmountColumn;
            dstInfo.unitGstAmountColumn = srcInfo.unitGstAmountColumn;
            dstInfo.multilevelDiscountColumn = srcInfo.multilevelDiscountColumn;
            dstInfo.isServiceChargeColumn = srcInfo.isServiceChargeColumn;
            dstInfo.foreignUnitPriceColumn = srcInfo.foreignUnitPriceColumn;
            dstInfo.foreignSubtotalColumn = srcInfo.foreignSubtotalColumn;
            dstInfo.modifiersColumn = srcInfo.modifiersColumn;
            dstInfo.batchControlColumn = srcInfo.batchControlColumn;
            dstInfo.batchOutletIdColumn = srcInfo.batchOutletIdColumn;
            dstInfo.isRestrictStockColumn = srcInfo.isRestrictStockColumn;
            dstInfo.stockTypeColumn = srcInfo.stockTypeColumn;
            dstInfo.scanCodeColumn = srcInfo.scanCodeColumn;
        }
    }

    /**
     * Built once when the class is initialised, so every call to getExpectedObjectSchemaInfo
     * returns the same 110-property description rather than a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned in B2 from the object context. Every getter and setter reads column keys through
     * it, so it must be non-null before any accessor runs.
     */
    private a_2 columnInfo;

    /**
     * Holds what every accessor uses: e() yields the BaseRealm and f() the Row, as the code below
     * uses them. It is null until B2 runs. proxyState is assigned nowhere else in this class, so
     * the first state B2 builds stays for the life of the proxy.
     */
    private ProxyState<SalesItem> proxyState;
    /**
     * Cache for getModifiers. It is assigned on the first call and never reset in this class, so
     * one RealmList keeps wrapping the OsList obtained that first time.
     */
    private RealmList<SalesItem> modifiersCache;

    /**
     * Package-private. newProxyInstance and copyOrUpdate call it between filling the object
     * context from BaseRealm.x and clearing that context again.
     */
    SalesItemRealmProxy()
    {
        proxyState.k();
    }

    @Override
    public String getUid()
    {
        // Every getter starts with proxyState.e().d() before reading the row. Every setter outside
        // its g() branch makes the same call before writing, so throughout the class this call
        // always comes before the column access.
        proxyState.e().d();
        // uid is declared STRING with false as its last flag, the same pattern the schema uses for
        // every type that can hold null. copyOrUpdate and both insert paths treat a null uid as a
        // value to search for.
        return proxyState.f().getString(columnInfo.uidColumn);
    }

    /**
     * uid is the primary key. Setting it is only allowed in the first branch. Outside that branch
     * the call always throws, and even inside it the value is not stored.
     */
    @Override
    public void setUid(String value)
    {
        // The primary key may only be written while the object is being constructed
        if (!proxyState.g())
        {
            // The check runs before the throw, so any exception it raises takes precedence over
            // the RealmException below.
            proxyState.e().d();
            // Outside the g() branch every call throws, even one that passes the uid the row
            // already has. For example, calling setUid with the current value of getUid on a
            // managed item still fails.
            throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    @Override
    public long getId()
    {
        proxyState.e().d();
        // id is a plain long column with true as its last schema flag, like every primitive here,
        // so it is read with getLong and no isNull test comes first.
        return proxyState.f().getLong(columnInfo.idColumn);
    }

    @Override
    public void setId(long value)
    {
        // The first branch writes through the table with the trailing true flag, or does nothing
        // when c() is false. The other branch writes through the row.
        if (proxyState.g())
        {
            // When c() is false the value is dropped without any error, so a caller in the g()
            // branch cannot tell from this method whether id was written.
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            // The table's K takes the column key, the row's object key and the value. The trailing
            // true differs from the false that insertOrUpdate passes to its native writes for the
            // same column.
            row.getTable().K(columnInfo.idColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        // Row.setLong needs only the column key because the row is already fixed. id has no null
        // branch because a primitive long cannot be null.
        proxyState.f().setLong(columnInfo.idColumn, value);
    }

    @Override
    public String getSalesUid()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.salesUidColumn);
    }

    @Override
    public void setSalesUid(String value)
    {
        // String setters split on null in both branches. The g() branch uses the table's L for
        // null and M for a value; the other branch uses Row.setNull and Row.setString.
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            // A null has to go through a separate call because there is no typed value to pass.
            // salesUid is declared nullable in the schema, unlike id.
            if (value == null)
            {
                row.getTable().L(columnInfo.salesUidColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.salesUidColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        // The realm check comes before the null test, so it applies to null and non-null writes
        // alike.
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.salesUidColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.salesUidColumn, value);
        }
    }

    @Override
    public long getSalesOrderItemId()
    {
        proxyState.e().d();
        // Unlike salesItemReferenceId, this column is read with no isNull test, and the return
        // type is a primitive long, so this getter never returns null.
        return proxyState.f().getLong(columnInfo.salesOrderItemIdColumn);
    }

    @Override
    public void setSalesOrderItemId(long value)
    {
        // Same shape as setId: in the g() branch a false c() makes the call a silent no-op, and
        // salesOrderItemId stays as it was.
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().K(columnInfo.salesOrderItemIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.salesOrderItemIdColumn, value);
    }

    /**
     * The column is nullable, so a stored null comes back as null and not as a number.
     */
    @Override
    public Long getSalesItemReferenceId()
    {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.salesItemReferenceIdColumn))
        {
            return null;
        }
        // getLong yields a primitive, which is boxed to Long on return. The isNull test above is
        // what lets the method return null at all.
        return proxyState.f().getLong(columnInfo.salesItemReferenceIdColumn);
    }

    @Override
    public void setSalesItemReferenceId(Long value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            // Both branches test for null before any write, because unboxing a null Long for K or
            // setLong would throw NullPointerException.
            if (value == null)
            {
                row.getTable().L(columnInfo.salesItemReferenceIdColumn, row.getObjectKey(), true);
            }
            else
            {
                // value is auto-unboxed to long here; it is known to be non-null at this point.
                row.getTable().K(columnInfo.salesItemReferenceIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.salesItemReferenceIdColumn);
        }
        else
        {
            proxyState.f().setLong(columnInfo.salesItemReferenceIdColumn, value);
        }
    }

    /**
     * The getter for itemId is named getItemIdentifier, while the setter is setItemId. copy,
     * update, createDetachedCopy and both insert paths call these names, so a rename has to reach
     * all of them.
     */
    @Override
    public long getItemIdentifier()
    {
        proxyState.e().d();
        return proxyState.f().getLong(columnInfo.itemIdColumn);
    }

    /**
     * Writes the itemId column that getItemIdentifier reads. createDetachedCopy pairs the two
     * explicitly when it builds an unmanaged copy.
     */
    @Override
    public void setItemId(long value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().K(columnInfo.itemIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.itemIdColumn, value);
    }

    /**
     * String columns are returned straight from getString with no isNull test, unlike the Long and
     * Date getters, which test first.
     */
    @Override
    public String getItemCode()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.itemCodeColumn);
    }

    /**
     * itemCode is a nullable STRING, so a null goes through L or setNull and never takes the M or
     * setString path meant for a value.
     */
    @Override
    public void setItemCode(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.itemCodeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.itemCodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.itemCodeColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.itemCodeColumn, value);
        }
    }

    @Override
    public String getItemName()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.itemNameColumn);
    }

    /**
     * As with every String setter here, there is no trimming, length check or conversion; the
     * value is passed on as given.
     */
    @Override
    public void setItemName(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.itemNameColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.itemNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.itemNameColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.itemNameColumn, value);
        }
    }

    @Override
    public String getItemType()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.itemTypeColumn);
    }

    /**
     * Same null split as setItemCode. When c() is false, the g() branch discards the value whether
     * it is null or not.
     */
    @Override
    public void setItemType(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.itemTypeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.itemTypeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.itemTypeColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.itemTypeColumn, value);
        }
    }

    @Override
    public String getModel()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.modelColumn);
    }

    /**
     * model is a column of its own, apart from itemCode and itemName. Nothing here derives one
     * from another, so each has to be set separately.
     */
    @Override
    public void setModel(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.modelColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.modelColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.modelColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.modelColumn, value);
        }
    }

    /**
     * The description column's getter is getDescription2, while its setter is setDescription.
     * copy, update, createDetachedCopy and both insert paths use this pair.
     */
    @Override
    public String getDescription2()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.descriptionColumn);
    }

    @Override
    public void setDescription(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.descriptionColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.descriptionColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.descriptionColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.descriptionColumn, value);
        }
    }

    /**
     * vendorCode is read through getVendorCode4 and written through setVendorCode. The suffixed
     * getter is the name the copy and insert paths call.
     */
    @Override
    public String getVendorCode4()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.vendorCodeColumn);
    }

    @Override
    public void setVendorCode(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.vendorCodeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.vendorCodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.vendorCodeColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.vendorCodeColumn, value);
        }
    }

    @Override
    public double getQuantity()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.quantityColumn);
    }

    @Override
    public void setQuantity(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.quantityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.quantityColumn, value);
    }

    @Override
    public double getUnitPrice()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.unitPriceColumn);
    }

    /**
     * No rounding is applied. A price computed as 0.1 + 0.2 is passed on as the double
     * 0.30000000000000004.
     */
    @Override
    public void setUnitPrice(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.unitPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.unitPriceColumn, value);
    }

    @Override
    public double getProfit()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.profitColumn);
    }

    /**
     * profit is a column of its own. Nothing here derives it from unitPrice and cost, so callers
     * have to keep the three consistent themselves.
     */
    @Override
    public void setProfit(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.profitColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.profitColumn, value);
    }

    /**
     * cost is read through getCost2 but written through setCost. The copy, update and insert paths
     * all call getCost2.
     */
    @Override
    public double getCost2()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.costColumn);
    }

    @Override
    public void setCost(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.costColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.costColumn, value);
    }

    @Override
    public double getDiscountPercentage()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.discountPercentageColumn);
    }

    /**
     * The value is passed on as given. There is no check that it lies between 0 and 100, and no
     * scaling between a percentage and a fraction.
     */
    @Override
    public void setDiscountPercentage(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.discountPercentageColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.discountPercentageColumn, value);
    }

    @Override
    public String getInStoreOutlet()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.inStoreOutletColumn);
    }

    /**
     * inStoreOutlet is text, separate from the outletId, confirmOutletId and batchOutletId
     * columns. Writing one leaves the others untouched.
     */
    @Override
    public void setInStoreOutlet(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.inStoreOutletColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.inStoreOutletColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.inStoreOutletColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.inStoreOutletColumn, value);
        }
    }

    /**
     * numberOfReturn is a DOUBLE column although it reads like a count, so a value such as 1.5 is
     * passed on unchanged; nothing here rounds it to a whole number.
     */
    @Override
    public double getNumberOfReturn()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.numberOfReturnColumn);
    }

    @Override
    public void setNumberOfReturn(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.numberOfReturnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.numberOfReturnColumn, value);
    }

    @Override
    public String getBrand()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.brandColumn);
    }

    /**
     * brand is a plain nullable STRING with no link to another table. Any text, including an empty
     * string, is accepted here.
     */
    @Override
    public void setBrand(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.brandColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.brandColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.brandColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.brandColumn, value);
        }
    }

    @Override
    public double getManufacturerPrice()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.manufacturerPriceColumn);
    }

    /**
     * The seven price setters from manufacturerPrice to webDealerPrice are independent DOUBLE
     * columns of the same shape. None reads another price, so setting salePrice, for example,
     * leaves the rest untouched.
     */
    @Override
    public void setManufacturerPrice(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.manufacturerPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.manufacturerPriceColumn, value);
    }

    @Override
    public double getSalePrice()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.salePriceColumn);
    }

    /**
     * salePrice and unitPrice are separate columns; changing one here does not update the other.
     */
    @Override
    public void setSalePrice(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.salePriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.salePriceColumn, value);
    }

    @Override
    public double getEmployeePrice()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.employeePriceColumn);
    }

    /**
     * Same double setter shape as salePrice. An employee price of 0 is written as 0.0, with no
     * check against cost or any other price.
     */
    @Override
    public void setEmployeePrice(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.employeePriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.employeePriceColumn, value);
    }

    @Override
    public double getWholesalePrice()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.wholesalePriceColumn);
    }

    @Override
    public void setWholesalePrice(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.wholesalePriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.wholesalePriceColumn, value);
    }

    @Override
    public double getCustomPrice()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.customPriceColumn);
    }

    /**
     * customPrice is a DOUBLE price. It has no connection to the customValue String columns
     * further down.
     */
    @Override
    public void setCustomPrice(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.customPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.customPriceColumn, value);
    }

    @Override
    public double getWebPrice()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.webPriceColumn);
    }

    /**
     * webPrice and webDealerPrice are two columns, and neither setter reads the other.
     */
    @Override
    public void setWebPrice(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.webPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.webPriceColumn, value);
    }

    @Override
    public double getWebDealerPrice()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.webDealerPriceColumn);
    }

    @Override
    public void setWebDealerPrice(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.webDealerPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.webDealerPriceColumn, value);
    }

    @Override
    public boolean isUniqueItem()
    {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.isUniqueItemColumn);
    }

    /**
     * Boolean setters call the table's G in the g() branch and Row.setBoolean otherwise. The
     * getter is isUniqueItem and the setter is setUniqueItem; copy, update and both insert paths
     * rely on that pair.
     */
    @Override
    public void setUniqueItem(boolean value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().G(columnInfo.isUniqueItemColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.isUniqueItemColumn, value);
    }

    @Override
    public String getUniqueId()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.uniqueIdColumn);
    }

    /**
     * uniqueId is text and is not the property flagged as primary key; uid is. Nothing in this
     * class enforces that uniqueId values differ between rows.
     */
    @Override
    public void setUniqueId(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.uniqueIdColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.uniqueIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.uniqueIdColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.uniqueIdColumn, value);
        }
    }

    @Override
    public String getAltSerialNo()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.altSerialNoColumn);
    }

    /**
     * altSerialNo is a column of its own, separate from customValueThree, which
     * getSecondarySerialNo reads.
     */
    @Override
    public void setAltSerialNo(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.altSerialNoColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.altSerialNoColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.altSerialNoColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.altSerialNoColumn, value);
        }
    }

    @Override
    public boolean isPackage()
    {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.isPackageColumn);
    }

    /**
     * isPackage and packageCode are independent. Setting the flag does not touch the code column,
     * and the reverse holds too.
     */
    @Override
    public void setPackage(boolean value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().G(columnInfo.isPackageColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.isPackageColumn, value);
    }

    @Override
    public boolean isService()
    {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.isServiceColumn);
    }

    /**
     * isService and isServiceCharge are separate BOOLEAN columns; this setter writes isService
     * only.
     */
    @Override
    public void setService(boolean value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().G(columnInfo.isServiceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.isServiceColumn, value);
    }

    @Override
    public boolean isPrepack()
    {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.isPrepackColumn);
    }

    /**
     * isPrepack is independent of isPackage. As far as this code is concerned, both flags can be
     * true on the same row.
     */
    @Override
    public void setPrepack(boolean value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().G(columnInfo.isPrepackColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.isPrepackColumn, value);
    }

    @Override
    public double getCommissionOne()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.commissionOneColumn);
    }

    /**
     * The eight commission and commission-rate columns are independent doubles. Nothing here
     * multiplies a rate by an amount, so commissionOne is not derived from commissionRateOne.
     */
    @Override
    public void setCommissionOne(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.commissionOneColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.commissionOneColumn, value);
    }

    @Override
    public double getCommissionTwo()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.commissionTwoColumn);
    }

    @Override
    public void setCommissionTwo(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.commissionTwoColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.commissionTwoColumn, value);
    }

    @Override
    public double getCommissionRateOne()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.commissionRateOneColumn);
    }

    @Override
    public void setCommissionRateOne(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.commissionRateOneColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.commissionRateOneColumn, value);
    }

    @Override
    public double getCommissionRateTwo()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.commissionRateTwoColumn);
    }

    @Override
    public void setCommissionRateTwo(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.commissionRateTwoColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.commissionRateTwoColumn, value);
    }

    @Override
    public double getCommissionThree()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.commissionThreeColumn);
    }

    @Override
    public void setCommissionThree(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.commissionThreeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.commissionThreeColumn, value);
    }

    @Override
    public double getCommissionFour()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.commissionFourColumn);
    }

    @Override
    public void setCommissionFour(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.commissionFourColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.commissionFourColumn, value);
    }

    @Override
    public double getCommissionRateThree()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.commissionRateThreeColumn);
    }

    @Override
    public void setCommissionRateThree(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.commissionRateThreeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.commissionRateThreeColumn, value);
    }

    @Override
    public double getCommissionRateFour()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.commissionRateFourColumn);
    }

    @Override
    public void setCommissionRateFour(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.commissionRateFourColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.commissionRateFourColumn, value);
    }

    @Override
    public String getCategory4()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.categoryColumn);
    }

    /**
     * Unlike most pairs here, both names carry the suffix: getCategory4 and setCategory4 read and
     * write the category column.
     */
    @Override
    public void setCategory4(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.categoryColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.categoryColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.categoryColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.categoryColumn, value);
        }
    }

    @Override
    public String getRemark()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.remarkColumn);
    }

    /**
     * remark and discountRemark are separate columns, and customValueFifteen, read by
     * getRemarkExtra, is a third. This setter writes remark only.
     */
    @Override
    public void setRemark(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.remarkColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.remarkColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.remarkColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.remarkColumn, value);
        }
    }

    @Override
    public String getPackageCode()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.packageCodeColumn);
    }

    /**
     * packageCode is text written with the usual null split. It is not checked against isPackage.
     */
    @Override
    public void setPackageCode(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.packageCodeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.packageCodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.packageCodeColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.packageCodeColumn, value);
        }
    }

    @Override
    public String getPcid()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.pcidColumn);
    }

    @Override
    public void setPcid(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.pcidColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.pcidColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.pcidColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.pcidColumn, value);
        }
    }

    @Override
    public String getItemIndex()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.itemIndexColumn);
    }

    /**
     * itemIndex is a STRING column. Nothing here parses it to a number, so a value like 10 is
     * passed on as text.
     */
    @Override
    public void setItemIndex(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.itemIndexColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.itemIndexColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.itemIndexColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.itemIndexColumn, value);
        }
    }

    /**
     * Reads the flag with getBoolean. isMatrix is declared BOOLEAN with true as its last flag, so
     * this getter has no null case.
     */
    @Override
    public boolean isMatrix()
    {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.isMatrixColumn);
    }

    /**
     * isMatrix is independent of matrixId, matrixBarcode, matrixX and matrixY. Setting it false
     * leaves those columns as they are.
     */
    @Override
    public void setMatrix(boolean value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().G(columnInfo.isMatrixColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.isMatrixColumn, value);
    }

    @Override
    public long getMatrixId()
    {
        proxyState.e().d();
        return proxyState.f().getLong(columnInfo.matrixIdColumn);
    }

    /**
     * matrixId is a non-nullable long, so this setter cannot clear it; it can only be replaced
     * with another long value.
     */
    @Override
    public void setMatrixId(long value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().K(columnInfo.matrixIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.matrixIdColumn, value);
    }

    @Override
    public String getMatrixBarcode()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.matrixBarcodeColumn);
    }

    /**
     * matrixBarcode is separate from scanCode and alternateLookup, and each of these text columns
     * is written on its own.
     */
    @Override
    public void setMatrixBarcode(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.matrixBarcodeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.matrixBarcodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.matrixBarcodeColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.matrixBarcodeColumn, value);
        }
    }

    @Override
    public String getMatrixX()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.matrixXColumn);
    }

    /**
     * matrixX and matrixY are STRING columns, not numbers, so no numeric range applies to them
     * here.
     */
    @Override
    public void setMatrixX(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.matrixXColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.matrixXColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.matrixXColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.matrixXColumn, value);
        }
    }

    @Override
    public String getMatrixY()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.matrixYColumn);
    }

    @Override
    public void setMatrixY(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.matrixYColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.matrixYColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.matrixYColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.matrixYColumn, value);
        }
    }

    @Override
    public boolean isFoc()
    {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.isFocColumn);
    }

    /**
     * The flag read by isFoc is written by setFocFlag. createDetachedCopy uses exactly this pair.
     */
    @Override
    public void setFocFlag(boolean value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().G(columnInfo.isFocColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.isFocColumn, value);
    }

    @Override
    public String getSalesPerson()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.salesPersonColumn);
    }

    @Override
    public void setSalesPerson(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.salesPersonColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.salesPersonColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.salesPersonColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.salesPersonColumn, value);
        }
    }

    @Override
    public long getClientId()
    {
        proxyState.e().d();
        return proxyState.f().getLong(columnInfo.clientIdColumn);
    }

    /**
     * clientId is a long and clientName is separate text. Setting one does not look up or change
     * the other.
     */
    @Override
    public void setClientId(long value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().K(columnInfo.clientIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.clientIdColumn, value);
    }

    @Override
    public String getClientName()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.clientNameColumn);
    }

    /**
     * clientName is stored beside clientId, not looked up from it. If a caller sets only one of
     * them, the two can disagree.
     */
    @Override
    public void setClientName(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.clientNameColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.clientNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.clientNameColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.clientNameColumn, value);
        }
    }

    /**
     * Despite its name this reads the confirmOutletId column; the detached copy and insert paths
     * pair it with setConfirmOutletId.
     */
    @Override
    public String getConfirmOutletName()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.confirmOutletIdColumn);
    }

    @Override
    public void setConfirmOutletId(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.confirmOutletIdColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.confirmOutletIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.confirmOutletIdColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.confirmOutletIdColumn, value);
        }
    }

    @Override
    public long getDeclarationSessionId()
    {
        proxyState.e().d();
        return proxyState.f().getLong(columnInfo.declarationSessionIdColumn);
    }

    /**
     * declarationSessionId, and eodLogId below it, are non-nullable longs with the same table K or
     * Row.setLong shape as id.
     */
    @Override
    public void setDeclarationSessionId(long value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().K(columnInfo.declarationSessionIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.declarationSessionIdColumn, value);
    }

    @Override
    public long getEodLogId()
    {
        proxyState.e().d();
        return proxyState.f().getLong(columnInfo.eodLogIdColumn);
    }

    @Override
    public void setEodLogId(long value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().K(columnInfo.eodLogIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.eodLogIdColumn, value);
    }

    @Override
    public String getOutletId()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.outletIdColumn);
    }

    /**
     * outletId is text here, while clientId and salesNo are longs. The types follow the schema
     * declarations and the accessors' Java types.
     */
    @Override
    public void setOutletId(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.outletIdColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.outletIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.outletIdColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.outletIdColumn, value);
        }
    }

    @Override
    public long getSalesNo()
    {
        proxyState.e().d();
        return proxyState.f().getLong(columnInfo.salesNoColumn);
    }

    /**
     * salesNo is a long column stored as given. This class keeps no sequence or counter for it.
     */
    @Override
    public void setSalesNo(long value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().K(columnInfo.salesNoColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.salesNoColumn, value);
    }

    @Override
    public String getAlternateLookup()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.alternateLookupColumn);
    }

    @Override
    public void setAlternateLookup(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.alternateLookupColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.alternateLookupColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.alternateLookupColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.alternateLookupColumn, value);
        }
    }

    @Override
    public String getUom()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.uomColumn);
    }

    /**
     * uom and uomQuantity are separate columns; this setter writes only the unit text.
     */
    @Override
    public void setUom(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.uomColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.uomColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.uomColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.uomColumn, value);
        }
    }

    @Override
    public double getReturnQuantity()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.returnQuantityColumn);
    }

    /**
     * returnQuantity and numberOfReturn are separate DOUBLE columns; this setter touches
     * returnQuantity only.
     */
    @Override
    public void setReturnQuantity(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.returnQuantityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.returnQuantityColumn, value);
    }

    @Override
    public double getUomQuantity()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.uomQuantityColumn);
    }

    /**
     * uomQuantity is stored as given, not derived from quantity. For example, quantity 2 and
     * uomQuantity 24 are two independent values here.
     */
    @Override
    public void setUomQuantity(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.uomQuantityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.uomQuantityColumn, value);
    }

    @Override
    public String getSalesType()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.salesTypeColumn);
    }

    /**
     * salesType and salesItemType are distinct columns with the same String setter shape.
     */
    @Override
    public void setSalesType(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.salesTypeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.salesTypeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.salesTypeColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.salesTypeColumn, value);
        }
    }

    @Override
    public String getSalesItemType()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.salesItemTypeColumn);
    }

    @Override
    public void setSalesItemType(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.salesItemTypeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.salesItemTypeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.salesItemTypeColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.salesItemTypeColumn, value);
        }
    }

    @Override
    public String getPromoGroup()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.promoGroupColumn);
    }

    /**
     * promoGroup and promoGuid are separate String columns; this setter writes promoGroup only.
     */
    @Override
    public void setPromoGroup(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.promoGroupColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.promoGroupColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.promoGroupColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.promoGroupColumn, value);
        }
    }

    @Override
    public String getTaxCode()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.taxCodeColumn);
    }

    /**
     * taxCode has its own column, apart from customValueSeven, which getGstCode reads and
     * setGstCode writes. Neither value is copied into the other here.
     */
    @Override
    public void setTaxCode(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.taxCodeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.taxCodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.taxCodeColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.taxCodeColumn, value);
        }
    }

    @Override
    public double getGstPercentage()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.gstPercentageColumn);
    }

    @Override
    public void setGstPercentage(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.gstPercentageColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.gstPercentageColumn, value);
    }

    @Override
    public double getGstAmount()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.gstAmountColumn);
    }

    /**
     * gstAmount is stored, not computed from gstPercentage. Setting gstPercentage to 7 leaves
     * gstAmount as it was.
     */
    @Override
    public void setGstAmount(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.gstAmountColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.gstAmountColumn, value);
    }

    /**
     * Nullable date column: a stored null comes back as null.
     */
    @Override
    public Date getBusinessDate()
    {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.businessDateColumn))
        {
            return null;
        }
        return proxyState.f().getDate(columnInfo.businessDateColumn);
    }

    @Override
    public void setBusinessDate(Date value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            // A null Date goes through L or setNull. A non-null one goes through the table's H in
            // the g() branch, or Row.setDate otherwise. Both branches keep the null test first.
            if (value == null)
            {
                row.getTable().L(columnInfo.businessDateColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().H(columnInfo.businessDateColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.businessDateColumn);
        }
        else
        {
            proxyState.f().setDate(columnInfo.businessDateColumn, value);
        }
    }

    @Override
    public String getVoucherNo()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.voucherNoColumn);
    }

    /**
     * voucherNo is text written with the same null split; no format is checked.
     */
    @Override
    public void setVoucherNo(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.voucherNoColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.voucherNoColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.voucherNoColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.voucherNoColumn, value);
        }
    }

    @Override
    public String getCustomValueOne()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customValueOneColumn);
    }

    /**
     * customValueOne is the one customValue column whose accessors keep its name; every other
     * customValue column is reached through a differently named method.
     */
    @Override
    public void setCustomValueOne(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.customValueOneColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.customValueOneColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.customValueOneColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.customValueOneColumn, value);
        }
    }

    @Override
    public String getPromoGuid()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.promoGuidColumn);
    }

    /**
     * No format check is made on promoGuid; any String, or null, is accepted.
     */
    @Override
    public void setPromoGuid(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.promoGuidColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.promoGuidColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.promoGuidColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.promoGuidColumn, value);
        }
    }

    @Override
    public boolean isGstInclusive()
    {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.isGstInclusiveColumn);
    }

    /**
     * isGstInclusive is a stored flag. Nothing here recomputes gstAmount or subtotal when it
     * changes.
     */
    @Override
    public void setGstInclusive(boolean value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().G(columnInfo.isGstInclusiveColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.isGstInclusiveColumn, value);
    }

    @Override
    public double getEnterPrice()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.enterPriceColumn);
    }

    /**
     * enterPrice is a DOUBLE separate from unitPrice and salePrice, and it is written as given.
     */
    @Override
    public void setEnterPrice(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.enterPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.enterPriceColumn, value);
    }

    @Override
    public double getServiceChargePercentage()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.serviceChargePercentageColumn);
    }

    /**
     * serviceChargePercentage and itemServiceChargeAmount are separate columns; setting the
     * percentage does not change the amount.
     */
    @Override
    public void setServiceChargePercentage(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.serviceChargePercentageColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.serviceChargePercentageColumn, value);
    }

    @Override
    public String getDiscountRemark()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.discountRemarkColumn);
    }

    /**
     * discountRemark is separate from remark; this setter writes only discountRemark.
     */
    @Override
    public void setDiscountRemark(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.discountRemarkColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.discountRemarkColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.discountRemarkColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.discountRemarkColumn, value);
        }
    }

    @Override
    public double getSubtotal()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.subtotalColumn);
    }

    /**
     * subtotal is stored as given and not recomputed from quantity and unitPrice here. For
     * quantity 2 and unitPrice 3.5, a caller has to set 7.0 itself.
     */
    @Override
    public void setSubtotal(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.subtotalColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.subtotalColumn, value);
    }

    @Override
    public double getTotalDiscountAmount()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.totalDiscountAmountColumn);
    }

    /**
     * totalDiscountAmount is independent of discountPercentage. For a subtotal of 100 and a 10
     * percent discount, the caller has to set the 10 here.
     */
    @Override
    public void setTotalDiscountAmount(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.totalDiscountAmountColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.totalDiscountAmountColumn, value);
    }

    /**
     * Reads customValueSix. The customValue columns are reached through differently named
     * accessors: Six via ConfirmOutletName(Alias), Seven via GstCode, Eight via
     * StockRestrictionCode, Two via SourceCode, Three via SecondarySerialNo, Four via ExtraCode,
     * Five via SecondaryCode, Nine via StockUnitCode, Ten via InvoiceRef, Eleven via RefCode,
     * Twelve via SalesRefNo, Thirteen via ClientAlias, Fourteen via BatchRef, Fifteen via
     * RemarkExtra. Renaming either side must keep these pairs.
     */
    @Override
    public String getConfirmOutletNameAlias()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customValueSixColumn);
    }

    /**
     * Writes customValueSix, the column read by getConfirmOutletNameAlias, not the one read by
     * getConfirmOutletName.
     */
    @Override
    public void setConfirmOutletName(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.customValueSixColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.customValueSixColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.customValueSixColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.customValueSixColumn, value);
        }
    }

    /**
     * getGstCode reads customValueSeven, not taxCode, and the two columns are never synced here.
     */
    @Override
    public String getGstCode()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customValueSevenColumn);
    }

    @Override
    public void setGstCode(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.customValueSevenColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.customValueSevenColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.customValueSevenColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.customValueSevenColumn, value);
        }
    }

    /**
     * getStockRestrictionCode reads customValueEight, which is separate from the isRestrictStock
     * flag; setting one leaves the other as it was.
     */
    @Override
    public String getStockRestrictionCode()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customValueEightColumn);
    }

    @Override
    public void setStockRestrictionCode(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.customValueEightColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.customValueEightColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.customValueEightColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.customValueEightColumn, value);
        }
    }

    /**
     * getSourceCode reads customValueTwo. The column name, not the method name, is what a_2
     * resolves and what the schema declares.
     */
    @Override
    public String getSourceCode()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customValueTwoColumn);
    }

    @Override
    public void setSourceCode(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.customValueTwoColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.customValueTwoColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.customValueTwoColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.customValueTwoColumn, value);
        }
    }

    @Override
    public String getSecondarySerialNo()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customValueThreeColumn);
    }

    /**
     * Writes customValueThree, the column getSecondarySerialNo reads. altSerialNo has its own
     * setter.
     */
    @Override
    public void setSecondarySerialNo(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.customValueThreeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.customValueThreeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.customValueThreeColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.customValueThreeColumn, value);
        }
    }

    @Override
    public String getExtraCode()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customValueFourColumn);
    }

    /**
     * Writes customValueFour. When the column is looked up, only its schema name matters.
     */
    @Override
    public void setExtraCode(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.customValueFourColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.customValueFourColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.customValueFourColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.customValueFourColumn, value);
        }
    }

    @Override
    public String getSecondaryCode()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customValueFiveColumn);
    }

    @Override
    public void setSecondaryCode(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.customValueFiveColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.customValueFiveColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.customValueFiveColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.customValueFiveColumn, value);
        }
    }

    /**
     * getStockUnitCode reads customValueNine, which is separate from the uom column.
     */
    @Override
    public String getStockUnitCode()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customValueNineColumn);
    }

    @Override
    public void setStockUnitCode(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.customValueNineColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.customValueNineColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.customValueNineColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.customValueNineColumn, value);
        }
    }

    @Override
    public String getInvoiceRef()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customValueTenColumn);
    }

    /**
     * Writes customValueTen; voucherNo is a separate column.
     */
    @Override
    public void setInvoiceRef(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.customValueTenColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.customValueTenColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.customValueTenColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.customValueTenColumn, value);
        }
    }

    /**
     * getRefCode reads customValueEleven. salesItemReferenceId is a different column, of type
     * Long.
     */
    @Override
    public String getRefCode()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customValueElevenColumn);
    }

    @Override
    public void setRefCode(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.customValueElevenColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.customValueElevenColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.customValueElevenColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.customValueElevenColumn, value);
        }
    }

    @Override
    public String getSalesRefNo()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customValueTwelveColumn);
    }

    /**
     * Writes customValueTwelve, which is unrelated to the salesNo long column.
     */
    @Override
    public void setSalesRefNo(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.customValueTwelveColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.customValueTwelveColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.customValueTwelveColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.customValueTwelveColumn, value);
        }
    }

    /**
     * getClientAlias reads customValueThirteen, which is separate from clientName.
     */
    @Override
    public String getClientAlias()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customValueThirteenColumn);
    }

    @Override
    public void setClientAlias(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.customValueThirteenColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.customValueThirteenColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.customValueThirteenColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.customValueThirteenColumn, value);
        }
    }

    /**
     * getBatchRef reads customValueFourteen, which is separate from batchNo and batchOutletId.
     */
    @Override
    public String getBatchRef()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customValueFourteenColumn);
    }

    @Override
    public void setBatchRef(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.customValueFourteenColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.customValueFourteenColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.customValueFourteenColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.customValueFourteenColumn, value);
        }
    }

    @Override
    public String getRemarkExtra()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customValueFifteenColumn);
    }

    /**
     * Writes customValueFifteen, not remark.
     */
    @Override
    public void setRemarkExtra(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.customValueFifteenColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.customValueFifteenColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.customValueFifteenColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.customValueFifteenColumn, value);
        }
    }

    /**
     * Reads the integer column named isWeighted, not a boolean, and narrows the long to int;
     * values outside the int range lose their high bits.
     */
    @Override
    public int getWeightType()
    {
        proxyState.e().d();
        // Example: a stored 4294967298, which is 2^32 + 2, comes back as 2, because the cast keeps
        // only the low 32 bits.
        return (int) proxyState.f().getLong(columnInfo.isWeightedColumn);
    }

    /**
     * Writes the int widened to long into the isWeighted integer column.
     */
    @Override
    public void setWeightType(int value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            // The int widens to long with no loss, so any int written here reads back unchanged
            // through getWeightType. For example, -1 is written as -1L and returns as -1.
            row.getTable().K(columnInfo.isWeightedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.isWeightedColumn, value);
    }

    @Override
    public String getSiteId()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.siteIdColumn);
    }

    /**
     * siteId is text written with the usual null split.
     */
    @Override
    public void setSiteId(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.siteIdColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.siteIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.siteIdColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.siteIdColumn, value);
        }
    }

    @Override
    public String getBatchNo()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.batchNoColumn);
    }

    /**
     * batchNo, batchExpiryDate, batchControl and batchOutletId are four independent columns;
     * setting batchNo does not touch the others.
     */
    @Override
    public void setBatchNo(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.batchNoColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.batchNoColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.batchNoColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.batchNoColumn, value);
        }
    }

    @Override
    public Date getBatchExpiryDate()
    {
        proxyState.e().d();
        // The isNull test comes first, as in getBusinessDate, so a null cell returns a null Date
        // instead of being read with getDate.
        if (proxyState.f().isNull(columnInfo.batchExpiryDateColumn))
        {
            return null;
        }
        return proxyState.f().getDate(columnInfo.batchExpiryDateColumn);
    }

    @Override
    public void setBatchExpiryDate(Date value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.batchExpiryDateColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().H(columnInfo.batchExpiryDateColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.batchExpiryDateColumn);
        }
        else
        {
            proxyState.f().setDate(columnInfo.batchExpiryDateColumn, value);
        }
    }

    @Override
    public double getItemServiceChargeAmount()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.itemServiceChargeAmountColumn);
    }

    /**
     * itemServiceChargeAmount is stored as given. It is not derived from serviceChargePercentage
     * and subtotal.
     */
    @Override
    public void setItemServiceChargeAmount(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.itemServiceChargeAmountColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.itemServiceChargeAmountColumn, value);
    }

    @Override
    public double getUnitGstAmount()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.unitGstAmountColumn);
    }

    /**
     * unitGstAmount is a separate column from gstAmount, and nothing here multiplies it by
     * quantity.
     */
    @Override
    public void setUnitGstAmount(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.unitGstAmountColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.unitGstAmountColumn, value);
    }

    @Override
    public String getMultilevelDiscount()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.multilevelDiscountColumn);
    }

    /**
     * multilevelDiscount is a single String column, and nothing here parses any structure inside
     * it.
     */
    @Override
    public void setMultilevelDiscount(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.multilevelDiscountColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.multilevelDiscountColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.multilevelDiscountColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.multilevelDiscountColumn, value);
        }
    }

    @Override
    public boolean isServiceCharge()
    {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.isServiceChargeColumn);
    }

    /**
     * The flag read by isServiceCharge is written by setServiceCharge. It is a different column
     * from the one setService writes.
     */
    @Override
    public void setServiceCharge(boolean value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().G(columnInfo.isServiceChargeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.isServiceChargeColumn, value);
    }

    @Override
    public double getForeignUnitPrice()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.foreignUnitPriceColumn);
    }

    /**
     * foreignUnitPrice and foreignSubtotal are stored apart from unitPrice and subtotal, and no
     * conversion rate is applied here.
     */
    @Override
    public void setForeignUnitPrice(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.foreignUnitPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.foreignUnitPriceColumn, value);
    }

    @Override
    public double getForeignSubtotal()
    {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.foreignSubtotalColumn);
    }

    @Override
    public void setForeignSubtotal(double value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.foreignSubtotalColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.foreignSubtotalColumn, value);
    }

    /**
     * The list wrapper is built once and cached, so repeated calls return the same RealmList
     * instance.
     */
    @Override
    public RealmList<SalesItem> getModifiers()
    {
        // The realm check runs on every call, cached or not, before the cache is consulted.
        proxyState.e().d();
        if (modifiersCache != null) {
            return modifiersCache;
        }
        final Class<SalesItem> clazz = SalesItem.class;
        // The OsList for this row's link column is wrapped in a RealmList of SalesItem tied to
        // proxyState.e(), the realm of this proxy.
        final OsList modifiersList = proxyState.f().getModelList(columnInfo.modifiersColumn);
        modifiersCache = new RealmList<SalesItem>(clazz, modifiersList, proxyState.e());
        return modifiersCache;
    }

    /**
     * Replaces the link list as a whole. Unmanaged entries are first copied into this realm so
     * that only managed objects are linked.
     */
    @Override
    public void setModifiers(RealmList<SalesItem> value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            // A field listed in d() is left untouched in this branch.
            if (proxyState.d().contains("modifiers"))
            {
                return;
            }
            if (value != null && !value.v())
            {
                final Realm realm = (Realm) proxyState.e();
                // A new list collects the entries, so the caller's RealmList is left as it was;
                // value is then rebound to the new list.
                RealmList<SalesItem> managedList = new RealmList<SalesItem>();
                for (SalesItem item : value) {
                    // Null entries and entries that already pass RealmObject.d are kept as they
                    // are; every other entry is replaced by the result of realm.T.
                    if (item == null || RealmObject.d(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.T(item));
                    }
                }
                value = managedList;
            }
        }
        // Both outcomes of g() reach this point. In the g() branch, that happens only after c() is
        // true, modifiers is not in d(), and any unmanaged entries have been replaced.
        proxyState.e().d();
        OsList modifiersOsList = proxyState.f().getModelList(columnInfo.modifiersColumn);
        // When the new list has as many entries as the stored one, each slot is overwritten in
        // place by index. Otherwise the stored list is cleared and refilled in order. A null value
        // leaves the list empty.
        if (value != null && value.size() == modifiersOsList.c0())
        {
            // Example: with 3 stored links and a new list of 3, slots 0, 1 and 2 are written by
            // index. With a new list of 2, the 3 stored links are cleared and 2 are appended.
            int objects = value.size();
            for (int i = 0; i < objects; ++i)
            {
                SalesItem linkedObject = value.get(i);
                // Each element goes through proxyState.b before its object key is read from its
                // proxy state.
                proxyState.b(linkedObject);
                // Each entry is cast to RealmObjectProxy and its object key is read through
                // Z2().f(), so an entry that is not a proxy by now throws ClassCastException here.
                modifiersOsList.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        }
        else
        {
            modifiersOsList.N();
            if (value == null) {
                return;
            }
            // Entries are appended in the order of value, so index i of the stored list ends up
            // holding the key of value.get(i).
            int objects = value.size();
            for (int i = 0; i < objects; ++i)
            {
                SalesItem linkedObject = value.get(i);
                proxyState.b(linkedObject);
                modifiersOsList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        }
    }

    @Override
    public boolean isBatchControl()
    {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.batchControlColumn);
    }

    /**
     * batchControl is a stored flag; setting it does not create or clear batchNo or
     * batchExpiryDate.
     */
    @Override
    public void setBatchControl(boolean value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().G(columnInfo.batchControlColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.batchControlColumn, value);
    }

    @Override
    public String getBatchOutletId()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.batchOutletIdColumn);
    }

    /**
     * batchOutletId is text, separate from outletId and inStoreOutlet.
     */
    @Override
    public void setBatchOutletId(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.batchOutletIdColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.batchOutletIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.batchOutletIdColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.batchOutletIdColumn, value);
        }
    }

    @Override
    public boolean isRestrictStock()
    {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.isRestrictStockColumn);
    }

    /**
     * The flag read by isRestrictStock is written here by setRestrictStock. customValueEight,
     * which getStockRestrictionCode reads, is a separate column.
     */
    @Override
    public void setRestrictStock(boolean value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().G(columnInfo.isRestrictStockColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.isRestrictStockColumn, value);
    }

    @Override
    public int getStockType()
    {
        proxyState.e().d();
        // stockType is an INTEGER column narrowed to int, like isWeighted. A stored 2^32 + 5 comes
        // back as 5.
        return (int) proxyState.f().getLong(columnInfo.stockTypeColumn);
    }

    /**
     * The setter for stockType is named setStockTypeValue, while the getter is getStockType;
     * createDetachedCopy pairs the two.
     */
    @Override
    public void setStockTypeValue(int value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().K(columnInfo.stockTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.stockTypeColumn, value);
    }

    @Override
    public String getScanCode()
    {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.scanCodeColumn);
    }

    /**
     * scanCode is the last declared property, and its setter has the usual String null split.
     */
    @Override
    public void setScanCode(String value)
    {
        if (proxyState.g())
        {
            if (!proxyState.c())
            {
                return;
            }
            final Row row = proxyState.f();
            if (value == null)
            {
                row.getTable().L(columnInfo.scanCodeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().M(columnInfo.scanCodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null)
        {
            proxyState.f().setNull(columnInfo.scanCodeColumn);
        }
        else
        {
            proxyState.f().setString(columnInfo.scanCodeColumn, value);
        }
    }

    /**
     * Declares the expected SalesItem schema. The uid property alone passes true in its first flag
     * slot. modifiers is the only link property and is a list of SalesItem, so items can nest.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
    {
        // 110 must equal the number of properties added below and the column count in a_2.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SalesItem",
            false, 110, 0);
        builder.c("", "uid", RealmFieldType.STRING, true, false, false);
        // Each name given here has to match a name looked up in a_2, because a_2 resolves its keys
        // by these strings.
        builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "salesUid", RealmFieldType.STRING, false, false, false);
        builder.c("", "salesOrderItemId", RealmFieldType.INTEGER, false, false, true);
        // The last flag follows the accessor type: true for long, int, double and boolean
        // properties, and false for String, Long and Date ones. salesItemReferenceId is INTEGER
        // with false because its accessors use Long.
        builder.c("", "salesItemReferenceId", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemName", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemType", RealmFieldType.STRING, false, false, false);
        builder.c("", "model", RealmFieldType.STRING, false, false, false);
        builder.c("", "description", RealmFieldType.STRING, false, false, false);
        builder.c("", "vendorCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "unitPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "profit", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "cost", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "discountPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "inStoreOutlet", RealmFieldType.STRING, false, false, false);
        builder.c("", "numberOfReturn", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "brand", RealmFieldType.STRING, false, false, false);
        builder.c("", "manufacturerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "salePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "employeePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "wholesalePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "customPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "webPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "webDealerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "isUniqueItem", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "uniqueId", RealmFieldType.STRING, false, false, false);
        builder.c("", "altSerialNo", RealmFieldType.STRING, false, false, false);
        builder.c("", "isPackage", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "isService", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "isPrepack", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "commissionOne", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "commissionTwo", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "commissionRateOne", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "commissionRateTwo", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "commissionThree", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "commissionFour", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "commissionRateThree", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "commissionRateFour", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "category", RealmFieldType.STRING, false, false, false);
        builder.c("", "remark", RealmFieldType.STRING, false, false, false);
        builder.c("", "packageCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "pcid", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemIndex", RealmFieldType.STRING, false, false, false);
        builder.c("", "isMatrix", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "matrixId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.c("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.c("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.c("", "isFoc", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "salesPerson", RealmFieldType.STRING, false, false, false);
        builder.c("", "clientId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "clientName", RealmFieldType.STRING, false, false, false);
        builder.c("", "confirmOutletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "declarationSessionId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "eodLogId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "salesNo", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "alternateLookup", RealmFieldType.STRING, false, false, false);
        builder.c("", "uom", RealmFieldType.STRING, false, false, false);
        builder.c("", "returnQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "uomQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "salesType", RealmFieldType.STRING, false, false, false);
        builder.c("", "salesItemType", RealmFieldType.STRING, false, false, false);
        builder.c("", "promoGroup", RealmFieldType.STRING, false, false, false);
        builder.c("", "taxCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "gstPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "gstAmount", RealmFieldType.DOUBLE, false, false, true);
        // businessDate and batchExpiryDate are the two DATE properties. Both pass false as the
        // last flag, and both getters test isNull first.
        builder.c("", "businessDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "voucherNo", RealmFieldType.STRING, false, false, false);
        builder.c("", "customValueOne", RealmFieldType.STRING, false, false, false);
        builder.c("", "promoGuid", RealmFieldType.STRING, false, false, false);
        builder.c("", "isGstInclusive", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "enterPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "serviceChargePercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "discountRemark", RealmFieldType.STRING, false, false, false);
        builder.c("", "subtotal", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "totalDiscountAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "customValueSix", RealmFieldType.STRING, false, false, false);
        builder.c("", "customValueSeven", RealmFieldType.STRING, false, false, false);
        builder.c("", "customValueEight", RealmFieldType.STRING, false, false, false);
        builder.c("", "customValueTwo", RealmFieldType.STRING, false, false, false);
        builder.c("", "customValueThree", RealmFieldType.STRING, false, false, false);
        builder.c("", "customValueFour", RealmFieldType.STRING, false, false, false);
        builder.c("", "customValueFive", RealmFieldType.STRING, false, false, false);
        builder.c("", "customValueNine", RealmFieldType.STRING, false, false, false);
        builder.c("", "customValueTen", RealmFieldType.STRING, false, false, false);
        builder.c("", "customValueEleven", RealmFieldType.STRING, false, false, false);
        builder.c("", "customValueTwelve", RealmFieldType.STRING, false, false, false);
        builder.c("", "customValueThirteen", RealmFieldType.STRING, false, false, false);
        builder.c("", "customValueFourteen", RealmFieldType.STRING, false, false, false);
        builder.c("", "customValueFifteen", RealmFieldType.STRING, false, false, false);
        // Declared INTEGER to match the int accessors getWeightType and setWeightType, not a
        // boolean type.
        builder.c("", "isWeighted", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "siteId", RealmFieldType.STRING, false, false, false);
        builder.c("", "batchNo", RealmFieldType.STRING, false, false, false);
        builder.c("", "batchExpiryDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "itemServiceChargeAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "unitGstAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "multilevelDiscount", RealmFieldType.STRING, false, false, false);
        builder.c("", "isServiceCharge", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "foreignUnitPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "foreignSubtotal", RealmFieldType.DOUBLE, false, false, true);
        // modifiers uses b rather than c, names SalesItem as its target, and carries no flags. In
        // the declaration order it sits between foreignSubtotal and batchControl.
        builder.b("", "modifiers", RealmFieldType.LIST, "SalesItem");
        builder.c("", "batchControl", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "batchOutletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "isRestrictStock", RealmFieldType.BOOLEAN, false, false, true);
        // stockType is INTEGER, matching the int returned by getStockType and taken by
        // setStockTypeValue.
        builder.c("", "stockType", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "scanCode", RealmFieldType.STRING, false, false, false);
        // The value that e() returns after all 110 declarations is what expectedObjectSchemaInfo
        // holds.
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
    {
        // Returns the shared instance made at class initialisation rather than building a new
        // description on each call.
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo)
    {
        // Every call builds a new a_2, and each one resolves all 110 keys against the schema it is
        // given.
        return new a_2(schemaInfo);
    }

    /**
     * Creates a new row from an unmanaged object. The proxy is put in the cache before the
     * modifiers are walked, so a modifier that points back to this item, directly or through a
     * cycle, resolves to the new proxy instead of recursing without end.
     */
    public static SalesItem copy(Realm realm, a_2 columnInfo, SalesItem newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        // The same source object is copied only once per operation; later references get the
        // cached proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SalesItem) cachedRealmObject;
        }
        // The builder gathers every scalar value first. l0 then returns the Row that
        // newProxyInstance wraps, so no proxy exists while the getters on newObject run.
        Table table = realm.g0(SalesItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Builder calls follow the getter type: k0 for String, c0 for long and Long, Y for double,
        // V for boolean, W for Date and b0 for int. uid goes to k0 like any other String.
        builder.k0(columnInfo.uidColumn, newObject.getUid());
        builder.c0(columnInfo.idColumn, newObject.getId());
        builder.k0(columnInfo.salesUidColumn, newObject.getSalesUid());
        builder.c0(columnInfo.salesOrderItemIdColumn, newObject.getSalesOrderItemId());
        // getSalesItemReferenceId returns a Long that may be null. It goes to c0 like the
        // primitive longs, with no unboxing in this method.
        builder.c0(columnInfo.salesItemReferenceIdColumn, newObject.getSalesItemReferenceId());
        builder.c0(columnInfo.itemIdColumn, newObject.getItemIdentifier());
        builder.k0(columnInfo.itemCodeColumn, newObject.getItemCode());
        builder.k0(columnInfo.itemNameColumn, newObject.getItemName());
        builder.k0(columnInfo.itemTypeColumn, newObject.getItemType());
        builder.k0(columnInfo.modelColumn, newObject.getModel());
        builder.k0(columnInfo.descriptionColumn, newObject.getDescription2());
        builder.k0(columnInfo.vendorCodeColumn, newObject.getVendorCode4());
        builder.Y(columnInfo.quantityColumn, newObject.getQuantity());
        builder.Y(columnInfo.unitPriceColumn, newObject.getUnitPrice());
        builder.Y(columnInfo.profitColumn, newObject.getProfit());
        builder.Y(columnInfo.costColumn, newObject.getCost2());
        builder.Y(columnInfo.discountPercentageColumn, newObject.getDiscountPercentage());
        builder.k0(columnInfo.inStoreOutletColumn, newObject.getInStoreOutlet());
        builder.Y(columnInfo.numberOfReturnColumn, newObject.getNumberOfReturn());
        builder.k0(columnInfo.brandColumn, newObject.getBrand());
        builder.Y(columnInfo.manufacturerPriceColumn, newObject.getManufacturerPrice());
        builder.Y(columnInfo.salePriceColumn, newObject.getSalePrice());
        builder.Y(columnInfo.employeePriceColumn, newObject.getEmployeePrice());
        builder.Y(columnInfo.wholesalePriceColumn, newObject.getWholesalePrice());
        builder.Y(columnInfo.customPriceColumn, newObject.getCustomPrice());
        builder.Y(columnInfo.webPriceColumn, newObject.getWebPrice());
        builder.Y(columnInfo.webDealerPriceColumn, newObject.getWebDealerPrice());
        // Boolean columns go through V, and the is-prefixed getters are the read side of those
        // pairs.
        builder.V(columnInfo.isUniqueItemColumn, newObject.isUniqueItem());
        builder.k0(columnInfo.uniqueIdColumn, newObject.getUniqueId());
        builder.k0(columnInfo.altSerialNoColumn, newObject.getAltSerialNo());
        builder.V(columnInfo.isPackageColumn, newObject.isPackage());
        builder.V(columnInfo.isServiceColumn, newObject.isService());
        builder.V(columnInfo.isPrepackColumn, newObject.isPrepack());
        builder.Y(columnInfo.commissionOneColumn, newObject.getCommissionOne());
        builder.Y(columnInfo.commissionTwoColumn, newObject.getCommissionTwo());
        builder.Y(columnInfo.commissionRateOneColumn, newObject.getCommissionRateOne());
        builder.Y(columnInfo.commissionRateTwoColumn, newObject.getCommissionRateTwo());
        builder.Y(columnInfo.commissionThreeColumn, newObject.getCommissionThree());
        builder.Y(columnInfo.commissionFourColumn, newObject.getCommissionFour());
        builder.Y(columnInfo.commissionRateThreeColumn, newObject.getCommissionRateThree());
        builder.Y(columnInfo.commissionRateFourColumn, newObject.getCommissionRateFour());
        builder.k0(columnInfo.categoryColumn, newObject.getCategory4());
        builder.k0(columnInfo.remarkColumn, newObject.getRemark());
        builder.k0(columnInfo.packageCodeColumn, newObject.getPackageCode());
        builder.k0(columnInfo.pcidColumn, newObject.getPcid());
        builder.k0(columnInfo.itemIndexColumn, newObject.getItemIndex());
        builder.V(columnInfo.isMatrixColumn, newObject.isMatrix());
        builder.c0(columnInfo.matrixIdColumn, newObject.getMatrixId());
        builder.k0(columnInfo.matrixBarcodeColumn, newObject.getMatrixBarcode());
        builder.k0(columnInfo.matrixXColumn, newObject.getMatrixX());
        builder.k0(columnInfo.matrixYColumn, newObject.getMatrixY());
        builder.V(columnInfo.isFocColumn, newObject.isFoc());
        builder.k0(columnInfo.salesPersonColumn, newObject.getSalesPerson());
        builder.c0(columnInfo.clientIdColumn, newObject.getClientId());
        builder.k0(columnInfo.clientNameColumn, newObject.getClientName());
        // The confirmOutletId column takes getConfirmOutletName, the getter that reads that column
        // on a proxy, so a round trip keeps the value in the same column.
        builder.k0(columnInfo.confirmOutletIdColumn, newObject.getConfirmOutletName());
        builder.c0(columnInfo.declarationSessionIdColumn, newObject.getDeclarationSessionId());
        builder.c0(columnInfo.eodLogIdColumn, newObject.getEodLogId());
        builder.k0(columnInfo.outletIdColumn, newObject.getOutletId());
        builder.c0(columnInfo.salesNoColumn, newObject.getSalesNo());
        builder.k0(columnInfo.alternateLookupColumn, newObject.getAlternateLookup());
        builder.k0(columnInfo.uomColumn, newObject.getUom());
        builder.Y(columnInfo.returnQuantityColumn, newObject.getReturnQuantity());
        builder.Y(columnInfo.uomQuantityColumn, newObject.getUomQuantity());
        builder.k0(columnInfo.salesTypeColumn, newObject.getSalesType());
        builder.k0(columnInfo.salesItemTypeColumn, newObject.getSalesItemType());
        builder.k0(columnInfo.promoGroupColumn, newObject.getPromoGroup());
        builder.k0(columnInfo.taxCodeColumn, newObject.getTaxCode());
        builder.Y(columnInfo.gstPercentageColumn, newObject.getGstPercentage());
        builder.Y(columnInfo.gstAmountColumn, newObject.getGstAmount());
        // A null Date from getBusinessDate goes to W as it is. Only the insert paths split null
        // from non-null dates themselves.
        builder.W(columnInfo.businessDateColumn, newObject.getBusinessDate());
        builder.k0(columnInfo.voucherNoColumn, newObject.getVoucherNo());
        builder.k0(columnInfo.customValueOneColumn, newObject.getCustomValueOne());
        builder.k0(columnInfo.promoGuidColumn, newObject.getPromoGuid());
        builder.V(columnInfo.isGstInclusiveColumn, newObject.isGstInclusive());
        builder.Y(columnInfo.enterPriceColumn, newObject.getEnterPrice());
        builder.Y(columnInfo.serviceChargePercentageColumn, newObject.getServiceChargePercentage());
        builder.k0(columnInfo.discountRemarkColumn, newObject.getDiscountRemark());
        builder.Y(columnInfo.subtotalColumn, newObject.getSubtotal());
        builder.Y(columnInfo.totalDiscountAmountColumn, newObject.getTotalDiscountAmount());
        // customValueSix takes getConfirmOutletNameAlias. Each customValue column after it is
        // filled from its own differently named getter, matching the reads in the proxy accessors.
        builder.k0(columnInfo.customValueSixColumn, newObject.getConfirmOutletNameAlias());
        builder.k0(columnInfo.customValueSevenColumn, newObject.getGstCode());
        builder.k0(columnInfo.customValueEightColumn, newObject.getStockRestrictionCode());
        builder.k0(columnInfo.customValueTwoColumn, newObject.getSourceCode());
        builder.k0(columnInfo.customValueThreeColumn, newObject.getSecondarySerialNo());
        builder.k0(columnInfo.customValueFourColumn, newObject.getExtraCode());
        builder.k0(columnInfo.customValueFiveColumn, newObject.getSecondaryCode());
        builder.k0(columnInfo.customValueNineColumn, newObject.getStockUnitCode());
        builder.k0(columnInfo.customValueTenColumn, newObject.getInvoiceRef());
        builder.k0(columnInfo.customValueElevenColumn, newObject.getRefCode());
        builder.k0(columnInfo.customValueTwelveColumn, newObject.getSalesRefNo());
        builder.k0(columnInfo.customValueThirteenColumn, newObject.getClientAlias());
        builder.k0(columnInfo.customValueFourteenColumn, newObject.getBatchRef());
        builder.k0(columnInfo.customValueFifteenColumn, newObject.getRemarkExtra());
        // getWeightType returns an int, so b0 is used here instead of c0; the same holds for
        // stockType further down.
        builder.b0(columnInfo.isWeightedColumn, newObject.getWeightType());
        builder.k0(columnInfo.siteIdColumn, newObject.getSiteId());
        builder.k0(columnInfo.batchNoColumn, newObject.getBatchNo());
        builder.W(columnInfo.batchExpiryDateColumn, newObject.getBatchExpiryDate());
        builder.Y(columnInfo.itemServiceChargeAmountColumn, newObject.getItemServiceChargeAmount());
        builder.Y(columnInfo.unitGstAmountColumn, newObject.getUnitGstAmount());
        builder.k0(columnInfo.multilevelDiscountColumn, newObject.getMultilevelDiscount());
        builder.V(columnInfo.isServiceChargeColumn, newObject.isServiceCharge());
        builder.Y(columnInfo.foreignUnitPriceColumn, newObject.getForeignUnitPrice());
        builder.Y(columnInfo.foreignSubtotalColumn, newObject.getForeignSubtotal());
        builder.V(columnInfo.batchControlColumn, newObject.isBatchControl());
        builder.k0(columnInfo.batchOutletIdColumn, newObject.getBatchOutletId());
        builder.V(columnInfo.isRestrictStockColumn, newObject.isRestrictStock());
        builder.b0(columnInfo.stockTypeColumn, newObject.getStockType());
        builder.k0(columnInfo.scanCodeColumn, newObject.getScanCode());
        // Modifiers are not in the builder. They are added after the proxy exists, through the
        // proxy's own list.
        SalesItemRealmProxy proxyObject = newProxyInstance(realm, builder.l0());
        cache.put(newObject, proxyObject);
        // A null modifiers list on the source leaves the new row's list untouched.
        RealmList<SalesItem> modifiersList = newObject.getModifiers();
        if (modifiersList != null) {
            // proxyModifiers comes from getModifiers on the new proxy, so it is the cached
            // RealmList around the new row's link list.
            RealmList<SalesItem> proxyModifiers = proxyObject.getModifiers();
            // Clears the new list first so the result holds exactly the source entries, in order.
            proxyModifiers.clear();
            // The loop uses size() and get(i) by index, so the new list keeps the source order.
            for (int i = 0; i < modifiersList.size(); i++) {
                SalesItem modifiersItem = modifiersList.get(i);
                // A hit means this modifier was already copied in the same operation, and its
                // proxy is linked as it is. A miss recurses, and the recursive copy adds the new
                // proxy to the cache before walking its own modifiers.
                SalesItem cachedModifier = (SalesItem) cache.get(modifiersItem);
                if (cachedModifier != null) {
                    proxyModifiers.add(cachedModifier);
                } else {
                    // Modifiers not yet in the cache are copied or updated with the same update
                    // flag, using the column info looked up for SalesItem.
                    proxyModifiers.add(copyOrUpdate(realm, (a_2) realm.q().f(SalesItem.class), modifiersItem, update, cache, flags));
                }
            }
        }
        return proxyObject;
    }

    /**
     * Copies an object into this realm, or updates the existing row that has the same uid.
     */
    public static SalesItem copyOrUpdate(Realm realm, a_2 columnInfo, SalesItem object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        // A managed object from another thread is rejected. One already in this same realm file is
        // returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state has no realm falls through to the normal path, the same as an
            // unmanaged object.
            if (proxy.Z2().e() != null) {
                BaseRealm otherRealm = proxy.Z2().e();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Once o matches, an equal path means the object is already in this file. It is
                // returned without touching the cache or any row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache lookup but is used only when an existing row is
        // found below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cache hit returns the result of an earlier step in the same operation, so the same
        // source object never produces two rows.
        if (cachedRealmObject != null) {
            return (SalesItem) cachedRealmObject;
        }
        SalesItemRealmProxy realmObject = null;
        boolean canUpdate;
        // With update false, the primary-key search is skipped altogether and the object goes
        // straight to copy.
        if (update) {
            Table table = realm.g0(SalesItem.class);
            long pkColumnKey = columnInfo.uidColumn;
            // getUid is called on the incoming object, which may be unmanaged; its value decides
            // which row, if any, is reused.
            String value = object.getUid();
            long objKey;
            // A null uid is looked up as a null primary key, so at most one row can hold it.
            if (value == null) {
                objKey = table.g(pkColumnKey);
            } else {
                objKey = table.h(pkColumnKey, value);
            }
            // -1 means no row has this uid. The object is then inserted through copy even when
            // update was requested.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be reset in finally even if proxy construction fails;
                    // otherwise the next proxy made on this thread would pick up this row.
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
                    // The new proxy wraps the existing row. It is cached before update runs, so a
                    // modifier pointing back at this object resolves to this proxy.
                    realmObject = new SalesItemRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // canUpdate is true here, because this branch is reached only when update is true.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Example: update true with a uid already stored goes to update with the found proxy.
        // update true with an unknown uid, or update false, goes to copy.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged copy down to maxDepth. The cache maps each managed object to its copy
     * and the shallowest depth it was reached at.
     */
    public static SalesItem createDetachedCopy(SalesItem realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
    {
        // Returns null beyond maxDepth and for a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        SalesItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SalesItem();
            // Example: an item whose modifiers list holds itself is copied from depth 0 and meets
            // itself at depth 1. Since 1 >= 0, the same copy is returned, so the copy's list holds
            // the copy itself.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as it is. One reached
            // now at a shallower depth is filled again and its depth lowered, so more levels of
            // modifiers get copied.
            if (currentDepth >= cachedObject.a) {
                return (SalesItem) cachedObject.b;
            }
            unmanagedObject = (SalesItem) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();
        // unmanagedObject is a plain SalesItem, so setUid here is SalesItem's own method, not the
        // proxy override that throws.
        unmanagedObject.setUid(realmObject.getUid());
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setSalesUid(realmObject.getSalesUid());
        unmanagedObject.setSalesOrderItemId(realmObject.getSalesOrderItemId());
        unmanagedObject.setSalesItemReferenceId(realmObject.getSalesItemReferenceId());
        unmanagedObject.setItemId(realmObject.getItemIdentifier());
        unmanagedObject.setItemCode(realmObject.getItemCode());
        unmanagedObject.setItemName(realmObject.getItemName());
        unmanagedObject.setItemType(realmObject.getItemType());
        unmanagedObject.setModel(realmObject.getModel());
        unmanagedObject.setDescription(realmObject.getDescription2());
        unmanagedObject.setVendorCode(realmObject.getVendorCode4());
        unmanagedObject.setQuantity(realmObject.getQuantity());
        unmanagedObject.setUnitPrice(realmObject.getUnitPrice());
        unmanagedObject.setProfit(realmObject.getProfit());
        unmanagedObject.setCost(realmObject.getCost2());
        unmanagedObject.setDiscountPercentage(realmObject.getDiscountPercentage());
        unmanagedObject.setInStoreOutlet(realmObject.getInStoreOutlet());
        unmanagedObject.setNumberOfReturn(realmObject.getNumberOfReturn());
        unmanagedObject.setBrand(realmObject.getBrand());
        unmanagedObject.setManufacturerPrice(realmObject.getManufacturerPrice());
        unmanagedObject.setSalePrice(realmObject.getSalePrice());
        unmanagedObject.setEmployeePrice(realmObject.getEmployeePrice());
        unmanagedObject.setWholesalePrice(realmObject.getWholesalePrice());
        unmanagedObject.setCustomPrice(realmObject.getCustomPrice());
        unmanagedObject.setWebPrice(realmObject.getWebPrice());
        unmanagedObject.setWebDealerPrice(realmObject.getWebDealerPrice());
        unmanagedObject.setUniqueItem(realmObject.isUniqueItem());
        unmanagedObject.setUniqueId(realmObject.getUniqueId());
        unmanagedObject.setAltSerialNo(realmObject.getAltSerialNo());
        unmanagedObject.setPackage(realmObject.isPackage());
        unmanagedObject.setService(realmObject.isService());
        unmanagedObject.setPrepack(realmObject.isPrepack());
        unmanagedObject.setCommissionOne(realmObject.getCommissionOne());
        unmanagedObject.setCommissionTwo(realmObject.getCommissionTwo());
        unmanagedObject.setCommissionRateOne(realmObject.getCommissionRateOne());
        unmanagedObject.setCommissionRateTwo(realmObject.getCommissionRateTwo());
        unmanagedObject.setCommissionThree(realmObject.getCommissionThree());
        unmanagedObject.setCommissionFour(realmObject.getCommissionFour());
        unmanagedObject.setCommissionRateThree(realmObject.getCommissionRateThree());
        unmanagedObject.setCommissionRateFour(realmObject.getCommissionRateFour());
        unmanagedObject.setCategory4(realmObject.getCategory4());
        unmanagedObject.setRemark(realmObject.getRemark());
        unmanagedObject.setPackageCode(realmObject.getPackageCode());
        unmanagedObject.setPcid(realmObject.getPcid());
        unmanagedObject.setItemIndex(realmObject.getItemIndex());
        unmanagedObject.setMatrix(realmObject.isMatrix());
        unmanagedObject.setMatrixId(realmObject.getMatrixId());
        unmanagedObject.setMatrixBarcode(realmObject.getMatrixBarcode());
        unmanagedObject.setMatrixX(realmObject.getMatrixX());
        unmanagedObject.setMatrixY(realmObject.getMatrixY());
        unmanagedObject.setFocFlag(realmObject.isFoc());
        unmanagedObject.setSalesPerson(realmObject.getSalesPerson());
        unmanagedObject.setClientId(realmObject.getClientId());
        unmanagedObject.setClientName(realmObject.getClientName());
        // confirmOutletId is read through getConfirmOutletName and written with
        // setConfirmOutletId. customValueSix goes the other way, from getConfirmOutletNameAlias
        // into setConfirmOutletName.
        unmanagedObject.setConfirmOutletId(realmObject.getConfirmOutletName());
        unmanagedObject.setDeclarationSessionId(realmObject.getDeclarationSessionId());
        unmanagedObject.setEodLogId(realmObject.getEodLogId());
        unmanagedObject.setOutletId(realmObject.getOutletId());
        unmanagedObject.setSalesNo(realmObject.getSalesNo());
        unmanagedObject.setAlternateLookup(realmObject.getAlternateLookup());
        unmanagedObject.setUom(realmObject.getUom());
        unmanagedObject.setReturnQuantity(realmObject.getReturnQuantity());
        unmanagedObject.setUomQuantity(realmObject.getUomQuantity());
        unmanagedObject.setSalesType(realmObject.getSalesType());
        unmanagedObject.setSalesItemType(realmObject.getSalesItemType());
        unmanagedObject.setPromoGroup(realmObject.getPromoGroup());
        unmanagedObject.setTaxCode(realmObject.getTaxCode());
        unmanagedObject.setGstPercentage(realmObject.getGstPercentage());
        unmanagedObject.setGstAmount(realmObject.getGstAmount());
        unmanagedObject.setBusinessDate(realmObject.getBusinessDate());
        unmanagedObject.setVoucherNo(realmObject.getVoucherNo());
        unmanagedObject.setCustomValueOne(realmObject.getCustomValueOne());
        unmanagedObject.setPromoGuid(realmObject.getPromoGuid());
        unmanagedObject.setGstInclusive(realmObject.isGstInclusive());
        unmanagedObject.setEnterPrice(realmObject.getEnterPrice());
        unmanagedObject.setServiceChargePercentage(realmObject.getServiceChargePercentage());
        unmanagedObject.setDiscountRemark(realmObject.getDiscountRemark());
        unmanagedObject.setSubtotal(realmObject.getSubtotal());
        unmanagedObject.setTotalDiscountAmount(realmObject.getTotalDiscountAmount());
        unmanagedObject.setConfirmOutletName(realmObject.getConfirmOutletNameAlias());
        unmanagedObject.setGstCode(realmObject.getGstCode());
        unmanagedObject.setStockRestrictionCode(realmObject.getStockRestrictionCode());
        unmanagedObject.setSourceCode(realmObject.getSourceCode());
        unmanagedObject.setSecondarySerialNo(realmObject.getSecondarySerialNo());
        unmanagedObject.setExtraCode(realmObject.getExtraCode());
        unmanagedObject.setSecondaryCode(realmObject.getSecondaryCode());
        unmanagedObject.setStockUnitCode(realmObject.getStockUnitCode());
        unmanagedObject.setInvoiceRef(realmObject.getInvoiceRef());
        unmanagedObject.setRefCode(realmObject.getRefCode());
        unmanagedObject.setSalesRefNo(realmObject.getSalesRefNo());
        unmanagedObject.setClientAlias(realmObject.getClientAlias());
        unmanagedObject.setBatchRef(realmObject.getBatchRef());
        unmanagedObject.setRemarkExtra(realmObject.getRemarkExtra());
        // The int from getWeightType goes straight to setWeightType on the copy, so there is no
        // narrowing beyond what the getter already did.
        unmanagedObject.setWeightType(realmObject.getWeightType());
        unmanagedObject.setSiteId(realmObject.getSiteId());
        unmanagedObject.setBatchNo(realmObject.getBatchNo());
        unmanagedObject.setBatchExpiryDate(realmObject.getBatchExpiryDate());
        unmanagedObject.setItemServiceChargeAmount(realmObject.getItemServiceChargeAmount());
        unmanagedObject.setUnitGstAmount(realmObject.getUnitGstAmount());
        unmanagedObject.setMultilevelDiscount(realmObject.getMultilevelDiscount());
        unmanagedObject.setServiceCharge(realmObject.isServiceCharge());
        unmanagedObject.setForeignUnitPrice(realmObject.getForeignUnitPrice());
        unmanagedObject.setForeignSubtotal(realmObject.getForeignSubtotal());
        // At the last allowed depth modifiers become null, not an empty list, so callers can tell
        // a cut-off list from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedObject.setModifiers(null);
        } else {
            // The managed list is read only in this branch, so at maxDepth the linked rows are
            // never visited.
            RealmList<SalesItem> managedModifiersList = realmObject.getModifiers();
            RealmList<SalesItem> unmanagedModifiersList = new RealmList<>();
            // The empty list is attached before it is filled. A recursive call that reaches this
            // object through the cache therefore gets a copy whose list object is already in
            // place.
            unmanagedObject.setModifiers(unmanagedModifiersList);
            // Example: with maxDepth 2, an item at depth 2 keeps null modifiers, and an item at
            // depth 1 copies its modifiers at depth 2.
            int nextDepth = currentDepth + 1;
            int size = managedModifiersList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth never exceeds maxDepth here, because this branch runs only when
                // currentDepth is below it. Null entries in the copy can therefore come only from
                // null managed entries.
                unmanagedModifiersList.add(createDetachedCopy(managedModifiersList.get(i), nextDepth, maxDepth, cache));
            }
        }
        // Fields declared after modifiers in the schema are copied after the recursion returns, so
        // the copy order matches the declaration order.
        unmanagedObject.setBatchControl(realmObject.isBatchControl());
        unmanagedObject.setBatchOutletId(realmObject.getBatchOutletId());
        unmanagedObject.setRestrictStock(realmObject.isRestrictStock());
        unmanagedObject.setStockTypeValue(realmObject.getStockType());
        unmanagedObject.setScanCode(realmObject.getScanCode());
        return unmanagedObject;
    }

    /**
     * Writes one object's fields straight to the table and returns the row key. An object already
     * managed by this same file is not rewritten.
     */
    public static long insertOrUpdate(Realm realm, SalesItem object, Map<RealmModel, Long> cache)
    {
        // Unlike insertOrUpdateAll, this method returns the key of a same-file managed object
        // without putting it in the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                return proxy.Z2().f().getObjectKey();
            }
        }
        // Table, native pointer and column info are fetched on every call, including each
        // recursive call made for a modifier.
        Table table = realm.g0(SalesItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(SalesItem.class);
        long pkColumnKey = columnInfo.uidColumn;
        String primaryKeyValue = object.getUid();
        long foundKey;
        // uid is found through the native finders on the raw table pointer, and the next step
        // treats -1 as no row found.
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // When no row has this uid, a row is created with it as primary key, then every other
        // column is overwritten.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // The key is cached before modifiers are written, so a modifier cycle back to this object
        // reuses the key instead of recursing.
        cache.put(object, objKey);
        // Every native write passes false as its last argument, unlike the true used in the
        // setters' g() branch. Each column is written here with no comparison against what the row
        // holds.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, object.getId(), false);
        String salesUid = object.getSalesUid();
        // String columns go through nativeSetString for a value and nativeSetNull for null; this
        // pair repeats for every nullable column below.
        if (salesUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salesUidColumn, objKey, salesUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesUidColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderItemIdColumn, objKey, object.getSalesOrderItemId(), false);
        // Read as Number so that longValue() unboxes it only after the null test; null goes to
        // nativeSetNull.
        Number salesItemReferenceId = object.getSalesItemReferenceId();
        if (salesItemReferenceId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.salesItemReferenceIdColumn, objKey, salesItemReferenceId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesItemReferenceIdColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColumn, objKey, object.getItemIdentifier(), false);
        String itemCode = object.getItemCode();
        if (itemCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemCodeColumn, objKey, itemCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeColumn, objKey, false);
        }
        String itemName = object.getItemName();
        if (itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColumn, objKey, itemName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColumn, objKey, false);
        }
        String itemType = object.getItemType();
        if (itemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColumn, objKey, itemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColumn, objKey, false);
        }
        String model = object.getModel();
        if (model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColumn, objKey, model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelColumn, objKey, false);
        }
        String description = object.getDescription2();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, objKey, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, objKey, false);
        }
        String vendorCode = object.getVendorCode4();
        if (vendorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorCodeColumn, objKey, vendorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorCodeColumn, objKey, false);
        }
        // Double, boolean and long columns have no null path, so their primitive getter values are
        // written directly.
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColumn, objKey, object.getQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceColumn, objKey, object.getUnitPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.profitColumn, objKey, object.getProfit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costColumn, objKey, object.getCost2(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageColumn, objKey, object.getDiscountPercentage(), false);
        String inStoreOutlet = object.getInStoreOutlet();
        if (inStoreOutlet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inStoreOutletColumn, objKey, inStoreOutlet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inStoreOutletColumn, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.numberOfReturnColumn, objKey, object.getNumberOfReturn(), false);
        String brand = object.getBrand();
        if (brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandColumn, objKey, brand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandColumn, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerPriceColumn, objKey, object.getManufacturerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceColumn, objKey, object.getSalePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceColumn, objKey, object.getEmployeePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalePriceColumn, objKey, object.getWholesalePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceColumn, objKey, object.getCustomPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceColumn, objKey, object.getWebPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceColumn, objKey, object.getWebDealerPrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUniqueItemColumn, objKey, object.isUniqueItem(), false);
        String uniqueId = object.getUniqueId();
        if (uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdColumn, objKey, uniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdColumn, objKey, false);
        }
        String altSerialNo = object.getAltSerialNo();
        if (altSerialNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.altSerialNoColumn, objKey, altSerialNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.altSerialNoColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPackageColumn, objKey, object.isPackage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceColumn, objKey, object.isService(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrepackColumn, objKey, object.isPrepack(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.commissionOneColumn, objKey, object.getCommissionOne(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.commissionTwoColumn, objKey, object.getCommissionTwo(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.commissionRateOneColumn, objKey, object.getCommissionRateOne(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.commissionRateTwoColumn, objKey, object.getCommissionRateTwo(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.commissionThreeColumn, objKey, object.getCommissionThree(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.commissionFourColumn, objKey, object.getCommissionFour(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.commissionRateThreeColumn, objKey, object.getCommissionRateThree(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.commissionRateFourColumn, objKey, object.getCommissionRateFour(), false);
        String category = object.getCategory4();
        if (category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColumn, objKey, category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColumn, objKey, false);
        }
        String remark = object.getRemark();
        if (remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkColumn, objKey, remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkColumn, objKey, false);
        }
        String packageCode = object.getPackageCode();
        if (packageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageCodeColumn, objKey, packageCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageCodeColumn, objKey, false);
        }
        String pcid = object.getPcid();
        if (pcid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pcidColumn, objKey, pcid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pcidColumn, objKey, false);
        }
        String itemIndex = object.getItemIndex();
        if (itemIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIndexColumn, objKey, itemIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemIndexColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMatrixColumn, objKey, object.isMatrix(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.matrixIdColumn, objKey, object.getMatrixId(), false);
        String matrixBarcode = object.getMatrixBarcode();
        if (matrixBarcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeColumn, objKey, matrixBarcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeColumn, objKey, false);
        }
        String matrixX = object.getMatrixX();
        if (matrixX != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixXColumn, objKey, matrixX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixXColumn, objKey, false);
        }
        String matrixY = object.getMatrixY();
        if (matrixY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixYColumn, objKey, matrixY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixYColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFocColumn, objKey, object.isFoc(), false);
        String salesPerson = object.getSalesPerson();
        if (salesPerson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salesPersonColumn, objKey, salesPerson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesPersonColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.clientIdColumn, objKey, object.getClientId(), false);
        String clientName = object.getClientName();
        if (clientName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientNameColumn, objKey, clientName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientNameColumn, objKey, false);
        }
        // confirmOutletId is read through getConfirmOutletName, as in copy and update.
        String confirmOutletId = object.getConfirmOutletName();
        if (confirmOutletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.confirmOutletIdColumn, objKey, confirmOutletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.confirmOutletIdColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.declarationSessionIdColumn, objKey, object.getDeclarationSessionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.eodLogIdColumn, objKey, object.getEodLogId(), false);
        String outletId = object.getOutletId();
        if (outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIdColumn, objKey, outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIdColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.salesNoColumn, objKey, object.getSalesNo(), false);
        String alternateLookup = object.getAlternateLookup();
        if (alternateLookup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupColumn, objKey, alternateLookup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupColumn, objKey, false);
        }
        String uom = object.getUom();
        if (uom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uomColumn, objKey, uom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uomColumn, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.returnQuantityColumn, objKey, object.getReturnQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityColumn, objKey, object.getUomQuantity(), false);
        String salesType = object.getSalesType();
        if (salesType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salesTypeColumn, objKey, salesType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesTypeColumn, objKey, false);
        }
        String salesItemType = object.getSalesItemType();
        if (salesItemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salesItemTypeColumn, objKey, salesItemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesItemTypeColumn, objKey, false);
        }
        String promoGroup = object.getPromoGroup();
        if (promoGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoGroupColumn, objKey, promoGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promoGroupColumn, objKey, false);
        }
        String taxCode = object.getTaxCode();
        if (taxCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxCodeColumn, objKey, taxCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxCodeColumn, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.gstPercentageColumn, objKey, object.getGstPercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.gstAmountColumn, objKey, object.getGstAmount(), false);
        // A Date is passed to nativeSetTimestamp as getTime() milliseconds. For example, a Date
        // 1000 ms after the epoch is passed as 1000.
        Date businessDate = object.getBusinessDate();
        if (businessDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.businessDateColumn, objKey, businessDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.businessDateColumn, objKey, false);
        }
        String voucherNo = object.getVoucherNo();
        if (voucherNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voucherNoColumn, objKey, voucherNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.voucherNoColumn, objKey, false);
        }
        String customValueOne = object.getCustomValueOne();
        if (customValueOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueOneColumn, objKey, customValueOne, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueOneColumn, objKey, false);
        }
        String promoGuid = object.getPromoGuid();
        if (promoGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoGuidColumn, objKey, promoGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promoGuidColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGstInclusiveColumn, objKey, object.isGstInclusive(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.enterPriceColumn, objKey, object.getEnterPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargePercentageColumn, objKey, object.getServiceChargePercentage(), false);
        String discountRemark = object.getDiscountRemark();
        if (discountRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountRemarkColumn, objKey, discountRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountRemarkColumn, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.subtotalColumn, objKey, object.getSubtotal(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalDiscountAmountColumn, objKey, object.getTotalDiscountAmount(), false);
        // customValueSix is filled from getConfirmOutletNameAlias, following the same accessor
        // pairs as copy.
        String customValueSix = object.getConfirmOutletNameAlias();
        if (customValueSix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueSixColumn, objKey, customValueSix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueSixColumn, objKey, false);
        }
        String customValueSeven = object.getGstCode();
        if (customValueSeven != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueSevenColumn, objKey, customValueSeven, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueSevenColumn, objKey, false);
        }
        String customValueEight = object.getStockRestrictionCode();
        if (customValueEight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueEightColumn, objKey, customValueEight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueEightColumn, objKey, false);
        }
        String customValueTwo = object.getSourceCode();
        if (customValueTwo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueTwoColumn, objKey, customValueTwo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueTwoColumn, objKey, false);
        }
        String customValueThree = object.getSecondarySerialNo();
        if (customValueThree != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueThreeColumn, objKey, customValueThree, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueThreeColumn, objKey, false);
        }
        String customValueFour = object.getExtraCode();
        if (customValueFour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueFourColumn, objKey, customValueFour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueFourColumn, objKey, false);
        }
        String customValueFive = object.getSecondaryCode();
        if (customValueFive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueFiveColumn, objKey, customValueFive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueFiveColumn, objKey, false);
        }
        String customValueNine = object.getStockUnitCode();
        if (customValueNine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueNineColumn, objKey, customValueNine, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueNineColumn, objKey, false);
        }
        String customValueTen = object.getInvoiceRef();
        if (customValueTen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueTenColumn, objKey, customValueTen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueTenColumn, objKey, false);
        }
        String customValueEleven = object.getRefCode();
        if (customValueEleven != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueElevenColumn, objKey, customValueEleven, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueElevenColumn, objKey, false);
        }
        String customValueTwelve = object.getSalesRefNo();
        if (customValueTwelve != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueTwelveColumn, objKey, customValueTwelve, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueTwelveColumn, objKey, false);
        }
        String customValueThirteen = object.getClientAlias();
        if (customValueThirteen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueThirteenColumn, objKey, customValueThirteen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueThirteenColumn, objKey, false);
        }
        String customValueFourteen = object.getBatchRef();
        if (customValueFourteen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueFourteenColumn, objKey, customValueFourteen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueFourteenColumn, objKey, false);
        }
        String customValueFifteen = object.getRemarkExtra();
        if (customValueFifteen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueFifteenColumn, objKey, customValueFifteen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueFifteenColumn, objKey, false);
        }
        // The int from getWeightType widens to long for nativeSetLong, so -1 is passed as -1L.
        Table.nativeSetLong(tableNativePtr, columnInfo.isWeightedColumn, objKey, object.getWeightType(), false);
        String siteId = object.getSiteId();
        if (siteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteIdColumn, objKey, siteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteIdColumn, objKey, false);
        }
        String batchNo = object.getBatchNo();
        if (batchNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchNoColumn, objKey, batchNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchNoColumn, objKey, false);
        }
        Date batchExpiryDate = object.getBatchExpiryDate();
        if (batchExpiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryDateColumn, objKey, batchExpiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryDateColumn, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemServiceChargeAmountColumn, objKey, object.getItemServiceChargeAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitGstAmountColumn, objKey, object.getUnitGstAmount(), false);
        String multilevelDiscount = object.getMultilevelDiscount();
        if (multilevelDiscount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.multilevelDiscountColumn, objKey, multilevelDiscount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.multilevelDiscountColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceChargeColumn, objKey, object.isServiceCharge(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.foreignUnitPriceColumn, objKey, object.getForeignUnitPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.foreignSubtotalColumn, objKey, object.getForeignSubtotal(), false);
        // A fresh OsList is built from table.u(objKey) and the modifiers key on each call, rather
        // than through a proxy.
        OsList modifiersOsList = new OsList(table.u(objKey), columnInfo.modifiersColumn);
        RealmList<SalesItem> modifiersList = object.getModifiers();
        // Same list rule as setModifiers: equal size overwrites by index, otherwise clear and
        // append. A null list only clears.
        if (modifiersList != null && modifiersList.size() == modifiersOsList.c0()) {
            // Example: 2 stored links and a source list of 2 write slots 0 and 1. A source list of
            // 3 clears the 2 and appends 3.
            int size = modifiersList.size();
            for (int i = 0; i < size; i++) {
                SalesItem modifiersItem = modifiersList.get(i);
                // The cache maps each object already written to its row key. A modifier written
                // earlier in this call, in a batch, or by a sibling is linked without being
                // written again.
                Long cacheItemKey = cache.get(modifiersItem);
                if (cacheItemKey == null) {
                    // Modifiers not yet written are inserted recursively, and that call stores
                    // their keys in the same cache.
                    cacheItemKey = insertOrUpdate(realm, modifiersItem, cache);
                }
                modifiersOsList.Z(i, cacheItemKey);
            }
        } else {
            modifiersOsList.N();
            if (modifiersList != null) {
                for (SalesItem modifiersItem : modifiersList) {
                    Long cacheItemKey = cache.get(modifiersItem);
                    if (cacheItemKey == null) {
                        cacheItemKey = insertOrUpdate(realm, modifiersItem, cache);
                    }
                    modifiersOsList.l(cacheItemKey);
                }
            }
        }
        // The remaining columns are written only after the modifiers' recursion returns. A cyclic
        // modifier that reaches this object finds its key in the cache, but not these values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.batchControlColumn, objKey, object.isBatchControl(), false);
        String batchOutletId = object.getBatchOutletId();
        if (batchOutletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdColumn, objKey, batchOutletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictStockColumn, objKey, object.isRestrictStock(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stockTypeColumn, objKey, object.getStockType(), false);
        String scanCode = object.getScanCode();
        if (scanCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColumn, objKey, scanCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanCodeColumn, objKey, false);
        }
        // The returned key is what a parent's modifiers loop stores in its list.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The table, pointer and column info are fetched once for all
     * objects.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
    {
        Table table = realm.g0(SalesItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(SalesItem.class);
        long pkColumnKey = columnInfo.uidColumn;
        while (objects.hasNext()) {
            // The cast assumes every element is a SalesItem; any other RealmModel in the iterator
            // throws ClassCastException here.
            SalesItem object = (SalesItem) objects.next();
            // Objects already in the cache were written earlier in this batch or by a recursive
            // call and are skipped, so each object is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                    // Same-file managed objects are only recorded by key, not rewritten.
                    cache.put(object, proxy.Z2().f().getObjectKey());
                    continue;
                }
            }
            // Primary-key lookup and row creation mirror insertOrUpdate.
            String primaryKeyValue = object.getUid();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // The key is cached before any column is written, so a modifier that points back here
            // reuses this key instead of recursing.
            cache.put(object, objKey);
            // From here to the end of the loop body, the writes match insertOrUpdate column for
            // column, so a change to one has to be made in both.
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, object.getId(), false);
            String salesUid = object.getSalesUid();
            if (salesUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.salesUidColumn, objKey, salesUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.salesUidColumn, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderItemIdColumn, objKey, object.getSalesOrderItemId(), false);
            Number salesItemReferenceId = object.getSalesItemReferenceId();
            if (salesItemReferenceId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.salesItemReferenceIdColumn, objKey, salesItemReferenceId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.salesItemReferenceIdColumn, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColumn, objKey, object.getItemIdentifier(), false);
            String itemCode = object.getItemCode();
            if (itemCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemCodeColumn, objKey, itemCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeColumn, objKey, false);
            }
            String itemName = object.getItemName();
            if (itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameColumn, objKey, itemName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColumn, objKey, false);
            }
            String itemType = object.getItemType();
            if (itemType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColumn, objKey, itemType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColumn, objKey, false);
            }
            String model = object.getModel();
            if (model != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelColumn, objKey, model, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelColumn, objKey, false);
            }
            String description = object.getDescription2();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, objKey, description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, objKey, false);
            }
            String vendorCode = object.getVendorCode4();
            if (vendorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vendorCodeColumn, objKey, vendorCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vendorCodeColumn, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColumn, objKey, object.getQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceColumn, objKey, object.getUnitPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.profitColumn, objKey, object.getProfit(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costColumn, objKey, object.getCost2(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageColumn, objKey, object.getDiscountPercentage(), false);
            String inStoreOutlet = object.getInStoreOutlet();
            if (inStoreOutlet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inStoreOutletColumn, objKey, inStoreOutlet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inStoreOutletColumn, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.numberOfReturnColumn, objKey, object.getNumberOfReturn(), false);
            String brand = object.getBrand();
            if (brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandColumn, objKey, brand, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandColumn, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerPriceColumn, objKey, object.getManufacturerPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceColumn, objKey, object.getSalePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceColumn, objKey, object.getEmployeePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalePriceColumn, objKey, object.getWholesalePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceColumn, objKey, object.getCustomPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceColumn, objKey, object.getWebPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceColumn, objKey, object.getWebDealerPrice(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUniqueItemColumn, objKey, object.isUniqueItem(), false);
            String uniqueId = object.getUniqueId();
            if (uniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdColumn, objKey, uniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdColumn, objKey, false);
            }
            String altSerialNo = object.getAltSerialNo();
            if (altSerialNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.altSerialNoColumn, objKey, altSerialNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.altSerialNoColumn, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPackageColumn, objKey, object.isPackage(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceColumn, objKey, object.isService(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrepackColumn, objKey, object.isPrepack(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.commissionOneColumn, objKey, object.getCommissionOne(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.commissionTwoColumn, objKey, object.getCommissionTwo(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.commissionRateOneColumn, objKey, object.getCommissionRateOne(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.commissionRateTwoColumn, objKey, object.getCommissionRateTwo(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.commissionThreeColumn, objKey, object.getCommissionThree(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.commissionFourColumn, objKey, object.getCommissionFour(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.commissionRateThreeColumn, objKey, object.getCommissionRateThree(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.commissionRateFourColumn, objKey, object.getCommissionRateFour(), false);
            String category = object.getCategory4();
            if (category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColumn, objKey, category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColumn, objKey, false);
            }
            String remark = object.getRemark();
            if (remark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkColumn, objKey, remark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarkColumn, objKey, false);
            }
            String packageCode = object.getPackageCode();
            if (packageCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageCodeColumn, objKey, packageCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageCodeColumn, objKey, false);
            }
            String pcid = object.getPcid();
            if (pcid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pcidColumn, objKey, pcid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pcidColumn, objKey, false);
            }
            String itemIndex = object.getItemIndex();
            if (itemIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemIndexColumn, objKey, itemIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemIndexColumn, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMatrixColumn, objKey, object.isMatrix(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.matrixIdColumn, objKey, object.getMatrixId(), false);
            String matrixBarcode = object.getMatrixBarcode();
            if (matrixBarcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeColumn, objKey, matrixBarcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeColumn, objKey, false);
            }
            String matrixX = object.getMatrixX();
            if (matrixX != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixXColumn, objKey, matrixX, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixXColumn, objKey, false);
            }
            String matrixY = object.getMatrixY();
            if (matrixY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixYColumn, objKey, matrixY, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixYColumn, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFocColumn, objKey, object.isFoc(), false);
            String salesPerson = object.getSalesPerson();
            if (salesPerson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.salesPersonColumn, objKey, salesPerson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.salesPersonColumn, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.clientIdColumn, objKey, object.getClientId(), false);
            String clientName = object.getClientName();
            if (clientName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientNameColumn, objKey, clientName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientNameColumn, objKey, false);
            }
            // As in insertOrUpdate, confirmOutletId is filled from getConfirmOutletName.
            String confirmOutletId = object.getConfirmOutletName();
            if (confirmOutletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.confirmOutletIdColumn, objKey, confirmOutletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.confirmOutletIdColumn, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.declarationSessionIdColumn, objKey, object.getDeclarationSessionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.eodLogIdColumn, objKey, object.getEodLogId(), false);
            String outletId = object.getOutletId();
            if (outletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIdColumn, objKey, outletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIdColumn, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.salesNoColumn, objKey, object.getSalesNo(), false);
            String alternateLookup = object.getAlternateLookup();
            if (alternateLookup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupColumn, objKey, alternateLookup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupColumn, objKey, false);
            }
            String uom = object.getUom();
            if (uom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uomColumn, objKey, uom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uomColumn, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.returnQuantityColumn, objKey, object.getReturnQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityColumn, objKey, object.getUomQuantity(), false);
            String salesType = object.getSalesType();
            if (salesType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.salesTypeColumn, objKey, salesType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.salesTypeColumn, objKey, false);
            }
            String salesItemType = object.getSalesItemType();
            if (salesItemType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.salesItemTypeColumn, objKey, salesItemType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.salesItemTypeColumn, objKey, false);
            }
            String promoGroup = object.getPromoGroup();
            if (promoGroup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promoGroupColumn, objKey, promoGroup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promoGroupColumn, objKey, false);
            }
            String taxCode = object.getTaxCode();
            if (taxCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxCodeColumn, objKey, taxCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taxCodeColumn, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.gstPercentageColumn, objKey, object.getGstPercentage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.gstAmountColumn, objKey, object.getGstAmount(), false);
            Date businessDate = object.getBusinessDate();
            if (businessDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.businessDateColumn, objKey, businessDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.businessDateColumn, objKey, false);
            }
            String voucherNo = object.getVoucherNo();
            if (voucherNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.voucherNoColumn, objKey, voucherNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.voucherNoColumn, objKey, false);
            }
            String customValueOne = object.getCustomValueOne();
            if (customValueOne != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueOneColumn, objKey, customValueOne, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueOneColumn, objKey, false);
            }
            String promoGuid = object.getPromoGuid();
            if (promoGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promoGuidColumn, objKey, promoGuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promoGuidColumn, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isGstInclusiveColumn, objKey, object.isGstInclusive(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.enterPriceColumn, objKey, object.getEnterPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargePercentageColumn, objKey, object.getServiceChargePercentage(), false);
            String discountRemark = object.getDiscountRemark();
            if (discountRemark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.discountRemarkColumn, objKey, discountRemark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.discountRemarkColumn, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.subtotalColumn, objKey, object.getSubtotal(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalDiscountAmountColumn, objKey, object.getTotalDiscountAmount(), false);
            // customValueSix comes from getConfirmOutletNameAlias, matching the proxy accessors.
            String customValueSix = object.getConfirmOutletNameAlias();
            if (customValueSix != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueSixColumn, objKey, customValueSix, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueSixColumn, objKey, false);
            }
            String customValueSeven = object.getGstCode();
            if (customValueSeven != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueSevenColumn, objKey, customValueSeven, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueSevenColumn, objKey, false);
            }
            String customValueEight = object.getStockRestrictionCode();
            if (customValueEight != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueEightColumn, objKey, customValueEight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueEightColumn, objKey, false);
            }
            String customValueTwo = object.getSourceCode();
            if (customValueTwo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueTwoColumn, objKey, customValueTwo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueTwoColumn, objKey, false);
            }
            String customValueThree = object.getSecondarySerialNo();
            if (customValueThree != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueThreeColumn, objKey, customValueThree, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueThreeColumn, objKey, false);
            }
            String customValueFour = object.getExtraCode();
            if (customValueFour != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueFourColumn, objKey, customValueFour, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueFourColumn, objKey, false);
            }
            String customValueFive = object.getSecondaryCode();
            if (customValueFive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueFiveColumn, objKey, customValueFive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueFiveColumn, objKey, false);
            }
            String customValueNine = object.getStockUnitCode();
            if (customValueNine != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueNineColumn, objKey, customValueNine, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueNineColumn, objKey, false);
            }
            String customValueTen = object.getInvoiceRef();
            if (customValueTen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueTenColumn, objKey, customValueTen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueTenColumn, objKey, false);
            }
            String customValueEleven = object.getRefCode();
            if (customValueEleven != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueElevenColumn, objKey, customValueEleven, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueElevenColumn, objKey, false);
            }
            String customValueTwelve = object.getSalesRefNo();
            if (customValueTwelve != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueTwelveColumn, objKey, customValueTwelve, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueTwelveColumn, objKey, false);
            }
            String customValueThirteen = object.getClientAlias();
            if (customValueThirteen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueThirteenColumn, objKey, customValueThirteen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueThirteenColumn, objKey, false);
            }
            String customValueFourteen = object.getBatchRef();
            if (customValueFourteen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueFourteenColumn, objKey, customValueFourteen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueFourteenColumn, objKey, false);
            }
            String customValueFifteen = object.getRemarkExtra();
            if (customValueFifteen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueFifteenColumn, objKey, customValueFifteen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueFifteenColumn, objKey, false);
            }
            // getWeightType's int widens to long here, as in the single-object path.
            Table.nativeSetLong(tableNativePtr, columnInfo.isWeightedColumn, objKey, object.getWeightType(), false);
            String siteId = object.getSiteId();
            if (siteId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.siteIdColumn, objKey, siteId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.siteIdColumn, objKey, false);
            }
            String batchNo = object.getBatchNo();
            if (batchNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batchNoColumn, objKey, batchNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchNoColumn, objKey, false);
            }
            Date batchExpiryDate = object.getBatchExpiryDate();
            if (batchExpiryDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryDateColumn, objKey, batchExpiryDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryDateColumn, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.itemServiceChargeAmountColumn, objKey, object.getItemServiceChargeAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.unitGstAmountColumn, objKey, object.getUnitGstAmount(), false);
            String multilevelDiscount = object.getMultilevelDiscount();
            if (multilevelDiscount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.multilevelDiscountColumn, objKey, multilevelDiscount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.multilevelDiscountColumn, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isServiceChargeColumn, objKey, object.isServiceCharge(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.foreignUnitPriceColumn, objKey, object.getForeignUnitPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.foreignSubtotalColumn, objKey, object.getForeignSubtotal(), false);
            // A new OsList is made per object from table.u(objKey), so each row's link list is
            // addressed on its own.
            OsList modifiersOsList = new OsList(table.u(objKey), columnInfo.modifiersColumn);
            RealmList<SalesItem> modifiersList = object.getModifiers();
            if (modifiersList != null && modifiersList.size() == modifiersOsList.c0()) {
                int size = modifiersList.size();
                for (int i = 0; i < size; i++) {
                    SalesItem modifiersItem = modifiersList.get(i);
                    Long cacheItemKey = cache.get(modifiersItem);
                    if (cacheItemKey == null) {
                        // Modifiers missing from the cache go through the single-object
                        // insertOrUpdate, which fetches its own table and column info instead of
                        // reusing the batch's.
                        cacheItemKey = insertOrUpdate(realm, modifiersItem, cache);
                    }
                    modifiersOsList.Z(i, cacheItemKey);
                }
            } else {
                // This clear runs before the null test, so an object whose modifiers list is null
                // loses any links its row had.
                modifiersOsList.N();
                if (modifiersList != null) {
                    for (SalesItem modifiersItem : modifiersList) {
                        Long cacheItemKey = cache.get(modifiersItem);
                        if (cacheItemKey == null) {
                            cacheItemKey = insertOrUpdate(realm, modifiersItem, cache);
                        }
                        modifiersOsList.l(cacheItemKey);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.batchControlColumn, objKey, object.isBatchControl(), false);
            String batchOutletId = object.getBatchOutletId();
            if (batchOutletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdColumn, objKey, batchOutletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdColumn, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictStockColumn, objKey, object.isRestrictStock(), false);
            // stockType's int widens to long for nativeSetLong.
            Table.nativeSetLong(tableNativePtr, columnInfo.stockTypeColumn, objKey, object.getStockType(), false);
            String scanCode = object.getScanCode();
            if (scanCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColumn, objKey, scanCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scanCodeColumn, objKey, false);
            }
        }
    }

    /**
     * The context is filled with the row before the constructor runs and is cleared right after,
     * because the proxy takes its realm, row and column info from the thread's context in B2.
     */
    static SalesItemRealmProxy newProxyInstance(BaseRealm realm, Row row)
    {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // realm.q().f(SalesItem.class) supplies the column info that B2 casts to a_2. The false
        // flag and the empty list are passed the same way copyOrUpdate passes them.
        objectContext.g(realm, row, realm.q().f(SalesItem.class), false, Collections.emptyList());
        SalesItemRealmProxy proxyObject = new SalesItemRealmProxy();
        // The context is cleared right after construction, so the next proxy made from this
        // context does not reuse this row.
        objectContext.a();
        return proxyObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject, including uid, through a
     * single builder call at the end.
     */
    static SalesItem update(Realm realm, a_2 columnInfo, SalesItem realmObject, SalesItem newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        Table table = realm.g0(SalesItem.class);
        // The builder gathers every value, modifiers included, and only the final n0 call follows.
        // realmObject itself is never written through its own setters here.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uid is written too, with the same value that located this row in copyOrUpdate.
        builder.k0(columnInfo.uidColumn, newObject.getUid());
        builder.c0(columnInfo.idColumn, newObject.getId());
        builder.k0(columnInfo.salesUidColumn, newObject.getSalesUid());
        builder.c0(columnInfo.salesOrderItemIdColumn, newObject.getSalesOrderItemId());
        builder.c0(columnInfo.salesItemReferenceIdColumn, newObject.getSalesItemReferenceId());
        builder.c0(columnInfo.itemIdColumn, newObject.getItemIdentifier());
        builder.k0(columnInfo.itemCodeColumn, newObject.getItemCode());
        builder.k0(columnInfo.itemNameColumn, newObject.getItemName());
        builder.k0(columnInfo.itemTypeColumn, newObject.getItemType());
        builder.k0(columnInfo.modelColumn, newObject.getModel());
        builder.k0(columnInfo.descriptionColumn, newObject.getDescription2());
        builder.k0(columnInfo.vendorCodeColumn, newObject.getVendorCode4());
        builder.Y(columnInfo.quantityColumn, newObject.getQuantity());
        builder.Y(columnInfo.unitPriceColumn, newObject.getUnitPrice());
        builder.Y(columnInfo.profitColumn, newObject.getProfit());
        builder.Y(columnInfo.costColumn, newObject.getCost2());
        builder.Y(columnInfo.discountPercentageColumn, newObject.getDiscountPercentage());
        builder.k0(columnInfo.inStoreOutletColumn, newObject.getInStoreOutlet());
        builder.Y(columnInfo.numberOfReturnColumn, newObject.getNumberOfReturn());
        builder.k0(columnInfo.brandColumn, newObject.getBrand());
        builder.Y(columnInfo.manufacturerPriceColumn, newObject.getManufacturerPrice());
        builder.Y(columnInfo.salePriceColumn, newObject.getSalePrice());
        builder.Y(columnInfo.employeePriceColumn, newObject.getEmployeePrice());
        builder.Y(columnInfo.wholesalePriceColumn, newObject.getWholesalePrice());
        builder.Y(columnInfo.customPriceColumn, newObject.getCustomPrice());
        builder.Y(columnInfo.webPriceColumn, newObject.getWebPrice());
        builder.Y(columnInfo.webDealerPriceColumn, newObject.getWebDealerPrice());
        builder.V(columnInfo.isUniqueItemColumn, newObject.isUniqueItem());
        builder.k0(columnInfo.uniqueIdColumn, newObject.getUniqueId());
        builder.k0(columnInfo.altSerialNoColumn, newObject.getAltSerialNo());
        builder.V(columnInfo.isPackageColumn, newObject.isPackage());
        builder.V(columnInfo.isServiceColumn, newObject.isService());
        builder.V(columnInfo.isPrepackColumn, newObject.isPrepack());
        builder.Y(columnInfo.commissionOneColumn, newObject.getCommissionOne());
        builder.Y(columnInfo.commissionTwoColumn, newObject.getCommissionTwo());
        builder.Y(columnInfo.commissionRateOneColumn, newObject.getCommissionRateOne());
        builder.Y(columnInfo.commissionRateTwoColumn, newObject.getCommissionRateTwo());
        builder.Y(columnInfo.commissionThreeColumn, newObject.getCommissionThree());
        builder.Y(columnInfo.commissionFourColumn, newObject.getCommissionFour());
        builder.Y(columnInfo.commissionRateThreeColumn, newObject.getCommissionRateThree());
        builder.Y(columnInfo.commissionRateFourColumn, newObject.getCommissionRateFour());
        builder.k0(columnInfo.categoryColumn, newObject.getCategory4());
        builder.k0(columnInfo.remarkColumn, newObject.getRemark());
        builder.k0(columnInfo.packageCodeColumn, newObject.getPackageCode());
        builder.k0(columnInfo.pcidColumn, newObject.getPcid());
        builder.k0(columnInfo.itemIndexColumn, newObject.getItemIndex());
        builder.V(columnInfo.isMatrixColumn, newObject.isMatrix());
        builder.c0(columnInfo.matrixIdColumn, newObject.getMatrixId());
        builder.k0(columnInfo.matrixBarcodeColumn, newObject.getMatrixBarcode());
        builder.k0(columnInfo.matrixXColumn, newObject.getMatrixX());
        builder.k0(columnInfo.matrixYColumn, newObject.getMatrixY());
        builder.V(columnInfo.isFocColumn, newObject.isFoc());
        builder.k0(columnInfo.salesPersonColumn, newObject.getSalesPerson());
        builder.c0(columnInfo.clientIdColumn, newObject.getClientId());
        builder.k0(columnInfo.clientNameColumn, newObject.getClientName());
        // confirmOutletId again takes getConfirmOutletName, matching copy.
        builder.k0(columnInfo.confirmOutletIdColumn, newObject.getConfirmOutletName());
        builder.c0(columnInfo.declarationSessionIdColumn, newObject.getDeclarationSessionId());
        builder.c0(columnInfo.eodLogIdColumn, newObject.getEodLogId());
        builder.k0(columnInfo.outletIdColumn, newObject.getOutletId());
        builder.c0(columnInfo.salesNoColumn, newObject.getSalesNo());
        builder.k0(columnInfo.alternateLookupColumn, newObject.getAlternateLookup());
        builder.k0(columnInfo.uomColumn, newObject.getUom());
        builder.Y(columnInfo.returnQuantityColumn, newObject.getReturnQuantity());
        builder.Y(columnInfo.uomQuantityColumn, newObject.getUomQuantity());
        builder.k0(columnInfo.salesTypeColumn, newObject.getSalesType());
        builder.k0(columnInfo.salesItemTypeColumn, newObject.getSalesItemType());
        builder.k0(columnInfo.promoGroupColumn, newObject.getPromoGroup());
        builder.k0(columnInfo.taxCodeColumn, newObject.getTaxCode());
        builder.Y(columnInfo.gstPercentageColumn, newObject.getGstPercentage());
        builder.Y(columnInfo.gstAmountColumn, newObject.getGstAmount());
        // getBusinessDate's result goes to W whether it is null or not, as in copy.
        builder.W(columnInfo.businessDateColumn, newObject.getBusinessDate());
        builder.k0(columnInfo.voucherNoColumn, newObject.getVoucherNo());
        builder.k0(columnInfo.customValueOneColumn, newObject.getCustomValueOne());
        builder.k0(columnInfo.promoGuidColumn, newObject.getPromoGuid());
        builder.V(columnInfo.isGstInclusiveColumn, newObject.isGstInclusive());
        builder.Y(columnInfo.enterPriceColumn, newObject.getEnterPrice());
        builder.Y(columnInfo.serviceChargePercentageColumn, newObject.getServiceChargePercentage());
        builder.k0(columnInfo.discountRemarkColumn, newObject.getDiscountRemark());
        builder.Y(columnInfo.subtotalColumn, newObject.getSubtotal());
        builder.Y(columnInfo.totalDiscountAmountColumn, newObject.getTotalDiscountAmount());
        builder.k0(columnInfo.customValueSixColumn, newObject.getConfirmOutletNameAlias());
        builder.k0(columnInfo.customValueSevenColumn, newObject.getGstCode());
        builder.k0(columnInfo.customValueEightColumn, newObject.getStockRestrictionCode());
        builder.k0(columnInfo.customValueTwoColumn, newObject.getSourceCode());
        builder.k0(columnInfo.customValueThreeColumn, newObject.getSecondarySerialNo());
        builder.k0(columnInfo.customValueFourColumn, newObject.getExtraCode());
        builder.k0(columnInfo.customValueFiveColumn, newObject.getSecondaryCode());
        builder.k0(columnInfo.customValueNineColumn, newObject.getStockUnitCode());
        builder.k0(columnInfo.customValueTenColumn, newObject.getInvoiceRef());
        builder.k0(columnInfo.customValueElevenColumn, newObject.getRefCode());
        builder.k0(columnInfo.customValueTwelveColumn, newObject.getSalesRefNo());
        builder.k0(columnInfo.customValueThirteenColumn, newObject.getClientAlias());
        builder.k0(columnInfo.customValueFourteenColumn, newObject.getBatchRef());
        builder.k0(columnInfo.customValueFifteenColumn, newObject.getRemarkExtra());
        // getWeightType's int goes to b0, as in copy.
        builder.b0(columnInfo.isWeightedColumn, newObject.getWeightType());
        builder.k0(columnInfo.siteIdColumn, newObject.getSiteId());
        builder.k0(columnInfo.batchNoColumn, newObject.getBatchNo());
        builder.W(columnInfo.batchExpiryDateColumn, newObject.getBatchExpiryDate());
        builder.Y(columnInfo.itemServiceChargeAmountColumn, newObject.getItemServiceChargeAmount());
        builder.Y(columnInfo.unitGstAmountColumn, newObject.getUnitGstAmount());
        builder.k0(columnInfo.multilevelDiscountColumn, newObject.getMultilevelDiscount());
        builder.V(columnInfo.isServiceChargeColumn, newObject.isServiceCharge());
        builder.Y(columnInfo.foreignUnitPriceColumn, newObject.getForeignUnitPrice());
        builder.Y(columnInfo.foreignSubtotalColumn, newObject.getForeignSubtotal());
        // newObject's list is read once, and entries are resolved in index order, so the stored
        // order matches the source.
        RealmList<SalesItem> modifiersList = newObject.getModifiers();
        if (modifiersList != null) {
            // A new list collects the managed entries, so newObject's own list is left as it was.
            RealmList<SalesItem> modifiersManagedCopy = new RealmList<>();
            for (int i = 0; i < modifiersList.size(); i++) {
                SalesItem modifiersItem = modifiersList.get(i);
                SalesItem cachedModifier = (SalesItem) cache.get(modifiersItem);
                if (cachedModifier != null) {
                    modifiersManagedCopy.add(cachedModifier);
                } else {
                    // Unmanaged modifiers are always copied with update set to true here, whatever
                    // the caller's flag.
                    modifiersManagedCopy.add(copyOrUpdate(realm, (a_2) realm.q().f(SalesItem.class), modifiersItem, true, cache, flags));
                }
            }
            // The collected list goes to i0 in source order. A modifier already cached in this
            // operation appears as its existing proxy.
            builder.i0(columnInfo.modifiersColumn, modifiersManagedCopy);
        } else {
            // A null source list is stored as an empty list, so the row never keeps its old
            // modifiers.
            builder.i0(columnInfo.modifiersColumn, new RealmList<>());
        }
        // These five columns follow the modifiers in the builder, which keeps the schema's
        // declaration order.
        builder.V(columnInfo.batchControlColumn, newObject.isBatchControl());
        builder.k0(columnInfo.batchOutletIdColumn, newObject.getBatchOutletId());
        builder.V(columnInfo.isRestrictStockColumn, newObject.isRestrictStock());
        builder.b0(columnInfo.stockTypeColumn, newObject.getStockType());
        builder.k0(columnInfo.scanCodeColumn, newObject.getScanCode());
        // Called once, after all 110 columns are in the builder.
        builder.n0();
        // Returns the proxy passed in, which is the one copyOrUpdate cached for newObject.
        return realmObject;
    }

    @Override
    public boolean equals(Object o)
    {
        // The same-instance check returns before any realm or row is read.
        if (this == o) {
            return true;
        }
        // Only another proxy of this exact class can be equal; an unmanaged SalesItem with the
        // same fields never is.
        if (o != null && getClass() == o.getClass()) {
            SalesItemRealmProxy other = (SalesItemRealmProxy) o;
            // Both proxies' realms are read here, so both must already have a proxyState; a proxy
            // that never ran B2 would throw NullPointerException.
            BaseRealm realm = proxyState.e();
            BaseRealm otherRealm = other.proxyState.e();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // Proxies from different files, differing by u(), or at different version IDs are
            // unequal even when the object key matches.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.u() != otherRealm.u()) {
                return false;
            }
            if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
                return false;
            }
            // Table names come from r() on each row's table, so proxies of different tables never
            // match even when their keys are equal.
            String tableName = proxyState.f().getTable().r();
            String otherTableName = other.proxyState.f().getTable().r();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return proxyState.f().getObjectKey() == other.proxyState.f().getObjectKey();
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Uses path, table name and key but not u() or the version. Two proxies that equals treats
        // as unequal across versions may therefore share a hash, which the hashCode contract
        // allows.
        String path = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        // Example: objKey 5 folds to 5 because its high half is 0. With a path hash of 10 and a
        // null table name, the result is ((527 + 10) * 31 + 0) * 31 + 5 = 516062.
        long objKey = proxyState.f().getObjectKey();
        // Starts from 17 * 31 = 527, then mixes in path and table name by factor 31; a null path
        // or table name counts as 0.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    /**
     * Equality and hash both rest on realm path, table name and object key, so two proxies for the
     * same row hash alike. Example: the key 0x0000000100000002 folds to 1 ^ 2 = 3 in its last
     * term.
     */
    @Override
    public ProxyState<?> Z2()
    {
        // Returns the live state, not a copy. copyOrUpdate, insertOrUpdate, insertOrUpdateAll and
        // setModifiers reach other proxies' realm and row through this method.
        return proxyState;
    }
}
