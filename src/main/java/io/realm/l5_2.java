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

public class l5_2 extends SalesItem
    implements RealmObjectProxy {

    /**
     * Takes realm, row and column info from the thread's current object context. An already built
     * proxyState is kept as it is.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        proxyState = new ProxyState<SalesItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Column keys for each SalesItem field, resolved by name from the schema at runtime, so the
     * keys follow the stored file, not declaration order.
     */
    static final class a_2 extends ColumnInfo
    {
        long uidColumn;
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
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SalesItem");
            uidColumn = addColumnDetails("uid", "uid", objectSchemaInfo);
            idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            salesUidColumn = addColumnDetails("salesUid", "salesUid", objectSchemaInfo);
            salesOrderItemIdColumn = addColumnDetails("salesOrderItemId", "salesOrderItemId", objectSchemaInfo);
            salesItemReferenceIdColumn = addColumnDetails("salesItemReferenceId", "salesItemReferenceId", objectSchemaInfo);
            itemIdColumn = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            itemCodeColumn = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            itemNameColumn = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            itemTypeColumn = addColumnDetails("itemType", "itemType", objectSchemaInfo);
            modelColumn = addColumnDetails("model", "model", objectSchemaInfo);
            descriptionColumn = addColumnDetails("description", "description", objectSchemaInfo);
            vendorCodeColumn = addColumnDetails("vendorCode", "vendorCode", objectSchemaInfo);
            quantityColumn = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            unitPriceColumn = addColumnDetails("unitPrice", "unitPrice", objectSchemaInfo);
            profitColumn = addColumnDetails("profit", "profit", objectSchemaInfo);
            costColumn = addColumnDetails("cost", "cost", objectSchemaInfo);
            discountPercentageColumn = addColumnDetails("discountPercentage", "discountPercentage", objectSchemaInfo);
            inStoreOutletColumn = addColumnDetails("inStoreOutlet", "inStoreOutlet", objectSchemaInfo);
            numberOfReturnColumn = addColumnDetails("numberOfReturn", "numberOfReturn", objectSchemaInfo);
            brandColumn = addColumnDetails("brand", "brand", objectSchemaInfo);
            manufacturerPriceColumn = addColumnDetails("manufacturerPrice", "manufacturerPrice", objectSchemaInfo);
            salePriceColumn = addColumnDetails("salePrice", "salePrice", objectSchemaInfo);
            employeePriceColumn = addColumnDetails("employeePrice", "employeePrice", objectSchemaInfo);
            wholesalePriceColumn = addColumnDetails("wholesalePrice", "wholesalePrice", objectSchemaInfo);
            customPriceColumn = addColumnDetails("customPrice", "customPrice", objectSchemaInfo);
            webPriceColumn = addColumnDetails("webPrice", "webPrice", objectSchemaInfo);
            webDealerPriceColumn = addColumnDetails("webDealerPrice", "webDealerPrice", objectSchemaInfo);
            isUniqueItemColumn = addColumnDetails("isUniqueItem", "isUniqueItem", objectSchemaInfo);
            uniqueIdColumn = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            altSerialNoColumn = addColumnDetails("altSerialNo", "altSerialNo", objectSchemaInfo);
            isPackageColumn = addColumnDetails("isPackage", "isPackage", objectSchemaInfo);
            isServiceColumn = addColumnDetails("isService", "isService", objectSchemaInfo);
            isPrepackColumn = addColumnDetails("isPrepack", "isPrepack", objectSchemaInfo);
            commissionOneColumn = addColumnDetails("commissionOne", "commissionOne", objectSchemaInfo);
            commissionTwoColumn = addColumnDetails("commissionTwo", "commissionTwo", objectSchemaInfo);
            commissionRateOneColumn = addColumnDetails("commissionRateOne", "commissionRateOne", objectSchemaInfo);
            commissionRateTwoColumn = addColumnDetails("commissionRateTwo", "commissionRateTwo", objectSchemaInfo);
            commissionThreeColumn = addColumnDetails("commissionThree", "commissionThree", objectSchemaInfo);
            commissionFourColumn = addColumnDetails("commissionFour", "commissionFour", objectSchemaInfo);
            commissionRateThreeColumn = addColumnDetails("commissionRateThree", "commissionRateThree", objectSchemaInfo);
            commissionRateFourColumn = addColumnDetails("commissionRateFour", "commissionRateFour", objectSchemaInfo);
            categoryColumn = addColumnDetails("category", "category", objectSchemaInfo);
            remarkColumn = addColumnDetails("remark", "remark", objectSchemaInfo);
            packageCodeColumn = addColumnDetails("packageCode", "packageCode", objectSchemaInfo);
            pcidColumn = addColumnDetails("pcid", "pcid", objectSchemaInfo);
            itemIndexColumn = addColumnDetails("itemIndex", "itemIndex", objectSchemaInfo);
            isMatrixColumn = addColumnDetails("isMatrix", "isMatrix", objectSchemaInfo);
            matrixIdColumn = addColumnDetails("matrixId", "matrixId", objectSchemaInfo);
            matrixBarcodeColumn = addColumnDetails("matrixBarcode", "matrixBarcode", objectSchemaInfo);
            matrixXColumn = addColumnDetails("matrixX", "matrixX", objectSchemaInfo);
            matrixYColumn = addColumnDetails("matrixY", "matrixY", objectSchemaInfo);
            isFocColumn = addColumnDetails("isFoc", "isFoc", objectSchemaInfo);
            salesPersonColumn = addColumnDetails("salesPerson", "salesPerson", objectSchemaInfo);
            clientIdColumn = addColumnDetails("clientId", "clientId", objectSchemaInfo);
            clientNameColumn = addColumnDetails("clientName", "clientName", objectSchemaInfo);
            confirmOutletIdColumn = addColumnDetails("confirmOutletId", "confirmOutletId", objectSchemaInfo);
            declarationSessionIdColumn = addColumnDetails("declarationSessionId", "declarationSessionId", objectSchemaInfo);
            eodLogIdColumn = addColumnDetails("eodLogId", "eodLogId", objectSchemaInfo);
            outletIdColumn = addColumnDetails("outletId", "outletId", objectSchemaInfo);
            salesNoColumn = addColumnDetails("salesNo", "salesNo", objectSchemaInfo);
            alternateLookupColumn = addColumnDetails("alternateLookup", "alternateLookup", objectSchemaInfo);
            uomColumn = addColumnDetails("uom", "uom", objectSchemaInfo);
            returnQuantityColumn = addColumnDetails("returnQuantity", "returnQuantity", objectSchemaInfo);
            uomQuantityColumn = addColumnDetails("uomQuantity", "uomQuantity", objectSchemaInfo);
            salesTypeColumn = addColumnDetails("salesType", "salesType", objectSchemaInfo);
            salesItemTypeColumn = addColumnDetails("salesItemType", "salesItemType", objectSchemaInfo);
            promoGroupColumn = addColumnDetails("promoGroup", "promoGroup", objectSchemaInfo);
            taxCodeColumn = addColumnDetails("taxCode", "taxCode", objectSchemaInfo);
            gstPercentageColumn = addColumnDetails("gstPercentage", "gstPercentage", objectSchemaInfo);
            gstAmountColumn = addColumnDetails("gstAmount", "gstAmount", objectSchemaInfo);
            businessDateColumn = addColumnDetails("businessDate", "businessDate", objectSchemaInfo);
            voucherNoColumn = addColumnDetails("voucherNo", "voucherNo", objectSchemaInfo);
            customValueOneColumn = addColumnDetails("customValueOne", "customValueOne", objectSchemaInfo);
            promoGuidColumn = addColumnDetails("promoGuid", "promoGuid", objectSchemaInfo);
            isGstInclusiveColumn = addColumnDetails("isGstInclusive", "isGstInclusive", objectSchemaInfo);
            enterPriceColumn = addColumnDetails("enterPrice", "enterPrice", objectSchemaInfo);
            serviceChargePercentageColumn = addColumnDetails("serviceChargePercentage", "serviceChargePercentage", objectSchemaInfo);
            discountRemarkColumn = addColumnDetails("discountRemark", "discountRemark", objectSchemaInfo);
            subtotalColumn = addColumnDetails("subtotal", "subtotal", objectSchemaInfo);
            totalDiscountAmountColumn = addColumnDetails("totalDiscountAmount", "totalDiscountAmount", objectSchemaInfo);
            customValueSixColumn = addColumnDetails("customValueSix", "customValueSix", objectSchemaInfo);
            customValueSevenColumn = addColumnDetails("customValueSeven", "customValueSeven", objectSchemaInfo);
            customValueEightColumn = addColumnDetails("customValueEight", "customValueEight", objectSchemaInfo);
            customValueTwoColumn = addColumnDetails("customValueTwo", "customValueTwo", objectSchemaInfo);
            customValueThreeColumn = addColumnDetails("customValueThree", "customValueThree", objectSchemaInfo);
            customValueFourColumn = addColumnDetails("customValueFour", "customValueFour", objectSchemaInfo);
            customValueFiveColumn = addColumnDetails("customValueFive", "customValueFive", objectSchemaInfo);
            customValueNineColumn = addColumnDetails("customValueNine", "customValueNine", objectSchemaInfo);
            customValueTenColumn = addColumnDetails("customValueTen", "customValueTen", objectSchemaInfo);
            customValueElevenColumn = addColumnDetails("customValueEleven", "customValueEleven", objectSchemaInfo);
            customValueTwelveColumn = addColumnDetails("customValueTwelve", "customValueTwelve", objectSchemaInfo);
            customValueThirteenColumn = addColumnDetails("customValueThirteen", "customValueThirteen", objectSchemaInfo);
            customValueFourteenColumn = addColumnDetails("customValueFourteen", "customValueFourteen", objectSchemaInfo);
            customValueFifteenColumn = addColumnDetails("customValueFifteen", "customValueFifteen", objectSchemaInfo);
            isWeightedColumn = addColumnDetails("isWeighted", "isWeighted", objectSchemaInfo);
            siteIdColumn = addColumnDetails("siteId", "siteId", objectSchemaInfo);
            batchNoColumn = addColumnDetails("batchNo", "batchNo", objectSchemaInfo);
            batchExpiryDateColumn = addColumnDetails("batchExpiryDate", "batchExpiryDate", objectSchemaInfo);
            itemServiceChargeAmountColumn = addColumnDetails("itemServiceChargeAmount", "itemServiceChargeAmount", objectSchemaInfo);
            unitGstAmountColumn = addColumnDetails("unitGstAmount", "unitGstAmount", objectSchemaInfo);
            multilevelDiscountColumn = addColumnDetails("multilevelDiscount", "multilevelDiscount", objectSchemaInfo);
            isServiceChargeColumn = addColumnDetails("isServiceCharge", "isServiceCharge", objectSchemaInfo);
            foreignUnitPriceColumn = addColumnDetails("foreignUnitPrice", "foreignUnitPrice", objectSchemaInfo);
            foreignSubtotalColumn = addColumnDetails("foreignSubtotal", "foreignSubtotal", objectSchemaInfo);
            modifiersColumn = addColumnDetails("modifiers", "modifiers", objectSchemaInfo);
            batchControlColumn = addColumnDetails("batchControl", "batchControl", objectSchemaInfo);
            batchOutletIdColumn = addColumnDetails("batchOutletId", "batchOutletId", objectSchemaInfo);
            isRestrictStockColumn = addColumnDetails("isRestrictStock", "isRestrictStock", objectSchemaInfo);
            stockTypeColumn = addColumnDetails("stockType", "stockType", objectSchemaInfo);
            scanCodeColumn = addColumnDetails("scanCode", "scanCode", objectSchemaInfo);
        }

        /**
         * Copies every column key field by field. Adding a field needs a line here as well as in
         * the constructor.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst)
        {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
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

        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private a_2 columnInfo;

    private ProxyState<SalesItem> proxyState;
    private RealmList<SalesItem> modifiersCache;

    l5_2()
    {
        proxyState.setConstructionFinished();
    }

    @Override
    public String getUid()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uidColumn);
    }

    /**
     * uid is the primary key. Setting it is only allowed in the first branch. Outside that branch
     * the call always throws, and even inside it the value is not stored.
     */
    @Override
    public void setUid(String value)
    {
        // The primary key may only be written while the object is being constructed
        if (!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    @Override
    public long getId()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    @Override
    public void setId(long value)
    {
        // The first branch writes through the table with the trailing true flag, or does nothing
        // when c() is false. The other branch writes through the row.
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColumn, value);
    }

    @Override
    public String getSalesUid()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.salesUidColumn);
    }

    @Override
    public void setSalesUid(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.salesUidColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.salesUidColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.salesUidColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.salesUidColumn, value);
        }
    }

    @Override
    public long getSalesOrderItemId()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.salesOrderItemIdColumn);
    }

    @Override
    public void setSalesOrderItemId(long value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.salesOrderItemIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.salesOrderItemIdColumn, value);
    }

    /**
     * The column is nullable, so a stored null comes back as null and not as a number.
     */
    @Override
    public Long getSalesItemReferenceId()
    {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.salesItemReferenceIdColumn))
        {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.salesItemReferenceIdColumn);
    }

    @Override
    public void setSalesItemReferenceId(Long value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.salesItemReferenceIdColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setLong(columnInfo.salesItemReferenceIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.salesItemReferenceIdColumn);
        }
        else
        {
            proxyState.getRow$realm().setLong(columnInfo.salesItemReferenceIdColumn, value);
        }
    }

    @Override
    public long getItemIdentifier()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.itemIdColumn);
    }

    @Override
    public void setItemId(long value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemIdColumn, value);
    }

    @Override
    public String getItemCode()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemCodeColumn);
    }

    @Override
    public void setItemCode(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.itemCodeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.itemCodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.itemCodeColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.itemCodeColumn, value);
        }
    }

    @Override
    public String getItemName()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemNameColumn);
    }

    @Override
    public void setItemName(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.itemNameColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.itemNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.itemNameColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.itemNameColumn, value);
        }
    }

    @Override
    public String getItemType()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemTypeColumn);
    }

    @Override
    public void setItemType(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.itemTypeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.itemTypeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.itemTypeColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.itemTypeColumn, value);
        }
    }

    @Override
    public String getModel()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.modelColumn);
    }

    @Override
    public void setModel(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.modelColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.modelColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.modelColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.modelColumn, value);
        }
    }

    @Override
    public String getDescription()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColumn);
    }

    @Override
    public void setDescription(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.descriptionColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.descriptionColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.descriptionColumn, value);
        }
    }

    @Override
    public String getVendorCode()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vendorCodeColumn);
    }

    @Override
    public void setVendorCode(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.vendorCodeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.vendorCodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.vendorCodeColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.vendorCodeColumn, value);
        }
    }

    @Override
    public double getQuantity()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.quantityColumn);
    }

    @Override
    public void setQuantity(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.quantityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.quantityColumn, value);
    }

    @Override
    public double getUnitPrice()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.unitPriceColumn);
    }

    @Override
    public void setUnitPrice(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.unitPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.unitPriceColumn, value);
    }

    @Override
    public double getProfit()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.profitColumn);
    }

    @Override
    public void setProfit(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.profitColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.profitColumn, value);
    }

    @Override
    public double getCost()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.costColumn);
    }

    @Override
    public void setCost(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.costColumn, value);
    }

    @Override
    public double getDiscountPercentage()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.discountPercentageColumn);
    }

    @Override
    public void setDiscountPercentage(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.discountPercentageColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.discountPercentageColumn, value);
    }

    @Override
    public String getInStoreOutlet()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.inStoreOutletColumn);
    }

    @Override
    public void setInStoreOutlet(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.inStoreOutletColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.inStoreOutletColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.inStoreOutletColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.inStoreOutletColumn, value);
        }
    }

    @Override
    public double getNumberOfReturn()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.numberOfReturnColumn);
    }

    @Override
    public void setNumberOfReturn(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.numberOfReturnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.numberOfReturnColumn, value);
    }

    @Override
    public String getBrand()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.brandColumn);
    }

    @Override
    public void setBrand(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.brandColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.brandColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.brandColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.brandColumn, value);
        }
    }

    @Override
    public double getManufacturerPrice()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.manufacturerPriceColumn);
    }

    @Override
    public void setManufacturerPrice(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.manufacturerPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.manufacturerPriceColumn, value);
    }

    @Override
    public double getSalePrice()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.salePriceColumn);
    }

    @Override
    public void setSalePrice(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.salePriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.salePriceColumn, value);
    }

    @Override
    public double getEmployeePrice()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.employeePriceColumn);
    }

    @Override
    public void setEmployeePrice(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.employeePriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.employeePriceColumn, value);
    }

    @Override
    public double getWholesalePrice()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.wholesalePriceColumn);
    }

    @Override
    public void setWholesalePrice(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.wholesalePriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.wholesalePriceColumn, value);
    }

    @Override
    public double getCustomPrice()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.customPriceColumn);
    }

    @Override
    public void setCustomPrice(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.customPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.customPriceColumn, value);
    }

    @Override
    public double getWebPrice()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.webPriceColumn);
    }

    @Override
    public void setWebPrice(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.webPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.webPriceColumn, value);
    }

    @Override
    public double getWebDealerPrice()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.webDealerPriceColumn);
    }

    @Override
    public void setWebDealerPrice(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.webDealerPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.webDealerPriceColumn, value);
    }

    @Override
    public boolean isUniqueItem()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isUniqueItemColumn);
    }

    @Override
    public void setIsUniqueItem(boolean value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUniqueItemColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUniqueItemColumn, value);
    }

    @Override
    public String getUniqueId()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdColumn);
    }

    @Override
    public void setUniqueId(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.uniqueIdColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.uniqueIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.uniqueIdColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.uniqueIdColumn, value);
        }
    }

    @Override
    public String getAltSerialNo()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.altSerialNoColumn);
    }

    @Override
    public void setAltSerialNo(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.altSerialNoColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.altSerialNoColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.altSerialNoColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.altSerialNoColumn, value);
        }
    }

    @Override
    public boolean isPackage()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPackageColumn);
    }

    @Override
    public void setPackage(boolean value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPackageColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPackageColumn, value);
    }

    @Override
    public boolean isService()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isServiceColumn);
    }

    @Override
    public void setService(boolean value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isServiceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isServiceColumn, value);
    }

    @Override
    public boolean isPrepack()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPrepackColumn);
    }

    @Override
    public void setPrepack(boolean value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPrepackColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPrepackColumn, value);
    }

    @Override
    public double getCommissionOne()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.commissionOneColumn);
    }

    @Override
    public void setCommissionOne(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.commissionOneColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.commissionOneColumn, value);
    }

    @Override
    public double getCommissionTwo()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.commissionTwoColumn);
    }

    @Override
    public void setCommissionTwo(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.commissionTwoColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.commissionTwoColumn, value);
    }

    @Override
    public double getCommissionRateOne()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.commissionRateOneColumn);
    }

    @Override
    public void setCommissionRateOne(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.commissionRateOneColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.commissionRateOneColumn, value);
    }

    @Override
    public double getCommissionRateTwo()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.commissionRateTwoColumn);
    }

    @Override
    public void setCommissionRateTwo(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.commissionRateTwoColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.commissionRateTwoColumn, value);
    }

    @Override
    public double getCommissionThree()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.commissionThreeColumn);
    }

    @Override
    public void setCommissionThree(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.commissionThreeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.commissionThreeColumn, value);
    }

    @Override
    public double getCommissionFour()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.commissionFourColumn);
    }

    @Override
    public void setCommissionFour(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.commissionFourColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.commissionFourColumn, value);
    }

    @Override
    public double getCommissionRateThree()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.commissionRateThreeColumn);
    }

    @Override
    public void setCommissionRateThree(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.commissionRateThreeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.commissionRateThreeColumn, value);
    }

    @Override
    public double getCommissionRateFour()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.commissionRateFourColumn);
    }

    @Override
    public void setCommissionRateFour(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.commissionRateFourColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.commissionRateFourColumn, value);
    }

    @Override
    public String getCategory4()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryColumn);
    }

    @Override
    public void setCategory4(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.categoryColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.categoryColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.categoryColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.categoryColumn, value);
        }
    }

    @Override
    public String getRemark()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarkColumn);
    }

    @Override
    public void setRemark(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.remarkColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.remarkColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.remarkColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.remarkColumn, value);
        }
    }

    @Override
    public String getPackageCode()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.packageCodeColumn);
    }

    @Override
    public void setPackageCode(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.packageCodeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.packageCodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.packageCodeColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.packageCodeColumn, value);
        }
    }

    @Override
    public String getPcid()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pcidColumn);
    }

    @Override
    public void setPcid(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.pcidColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.pcidColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.pcidColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.pcidColumn, value);
        }
    }

    @Override
    public String getItemIndex()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemIndexColumn);
    }

    @Override
    public void setItemIndex(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.itemIndexColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.itemIndexColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.itemIndexColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.itemIndexColumn, value);
        }
    }

    @Override
    public boolean isMatrix()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isMatrixColumn);
    }

    @Override
    public void setMatrix(boolean value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMatrixColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMatrixColumn, value);
    }

    @Override
    public long getMatrixId()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.matrixIdColumn);
    }

    @Override
    public void setMatrixId(long value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.matrixIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.matrixIdColumn, value);
    }

    @Override
    public String getMatrixBarcode()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matrixBarcodeColumn);
    }

    @Override
    public void setMatrixBarcode(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.matrixBarcodeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.matrixBarcodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.matrixBarcodeColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.matrixBarcodeColumn, value);
        }
    }

    @Override
    public String getMatrixX()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matrixXColumn);
    }

    @Override
    public void setMatrixX(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.matrixXColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.matrixXColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.matrixXColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.matrixXColumn, value);
        }
    }

    @Override
    public String getMatrixY()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matrixYColumn);
    }

    @Override
    public void setMatrixY(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.matrixYColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.matrixYColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.matrixYColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.matrixYColumn, value);
        }
    }

    @Override
    public boolean isFoc()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isFocColumn);
    }

    @Override
    public void setFoc(boolean value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFocColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFocColumn, value);
    }

    @Override
    public String getSalesPerson()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.salesPersonColumn);
    }

    @Override
    public void setSalesPerson(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.salesPersonColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.salesPersonColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.salesPersonColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.salesPersonColumn, value);
        }
    }

    @Override
    public long getClientId()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.clientIdColumn);
    }

    @Override
    public void setClientId(long value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.clientIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.clientIdColumn, value);
    }

    @Override
    public String getClientName()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientNameColumn);
    }

    @Override
    public void setClientName(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.clientNameColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.clientNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.clientNameColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.clientNameColumn, value);
        }
    }

    /**
     * Despite its name this reads the confirmOutletId column; the detached copy and insert paths
     * pair it with setConfirmOutletId.
     */
    @Override
    public String getConfirmOutletName()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.confirmOutletIdColumn);
    }

    @Override
    public void setConfirmOutletId(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.confirmOutletIdColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.confirmOutletIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.confirmOutletIdColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.confirmOutletIdColumn, value);
        }
    }

    @Override
    public long getDeclarationSessionId()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.declarationSessionIdColumn);
    }

    @Override
    public void setDeclarationSessionId(long value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.declarationSessionIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.declarationSessionIdColumn, value);
    }

    @Override
    public long getEodLogId()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.eodLogIdColumn);
    }

    @Override
    public void setEodLogId(long value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.eodLogIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.eodLogIdColumn, value);
    }

    @Override
    public String getOutletId()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.outletIdColumn);
    }

    @Override
    public void setOutletId(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.outletIdColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.outletIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.outletIdColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.outletIdColumn, value);
        }
    }

    @Override
    public long getSalesNo()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.salesNoColumn);
    }

    @Override
    public void setSalesNo(long value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.salesNoColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.salesNoColumn, value);
    }

    @Override
    public String getAlternateLookup()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alternateLookupColumn);
    }

    @Override
    public void setAlternateLookup(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.alternateLookupColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.alternateLookupColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.alternateLookupColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.alternateLookupColumn, value);
        }
    }

    @Override
    public String getUom()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uomColumn);
    }

    @Override
    public void setUom(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.uomColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.uomColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.uomColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.uomColumn, value);
        }
    }

    @Override
    public double getReturnQuantity()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.returnQuantityColumn);
    }

    @Override
    public void setReturnQuantity(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.returnQuantityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.returnQuantityColumn, value);
    }

    @Override
    public double getUomQuantity()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.uomQuantityColumn);
    }

    @Override
    public void setUomQuantity(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.uomQuantityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.uomQuantityColumn, value);
    }

    @Override
    public String getSalesType()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.salesTypeColumn);
    }

    @Override
    public void setSalesType(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.salesTypeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.salesTypeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.salesTypeColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.salesTypeColumn, value);
        }
    }

    @Override
    public String getSalesItemType()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.salesItemTypeColumn);
    }

    @Override
    public void setSalesItemType(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.salesItemTypeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.salesItemTypeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.salesItemTypeColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.salesItemTypeColumn, value);
        }
    }

    @Override
    public String getPromoGroup()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promoGroupColumn);
    }

    @Override
    public void setPromoGroup(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.promoGroupColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.promoGroupColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.promoGroupColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.promoGroupColumn, value);
        }
    }

    @Override
    public String getTaxCode()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.taxCodeColumn);
    }

    @Override
    public void setTaxCode(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.taxCodeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.taxCodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.taxCodeColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.taxCodeColumn, value);
        }
    }

    @Override
    public double getGstPercentage()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.gstPercentageColumn);
    }

    @Override
    public void setGstPercentage(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.gstPercentageColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.gstPercentageColumn, value);
    }

    @Override
    public double getGstAmount()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.gstAmountColumn);
    }

    @Override
    public void setGstAmount(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.gstAmountColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.gstAmountColumn, value);
    }

    /**
     * Nullable date column: a stored null comes back as null.
     */
    @Override
    public Date getBusinessDate()
    {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.businessDateColumn))
        {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.businessDateColumn);
    }

    @Override
    public void setBusinessDate(Date value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.businessDateColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setDate(columnInfo.businessDateColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.businessDateColumn);
        }
        else
        {
            proxyState.getRow$realm().setDate(columnInfo.businessDateColumn, value);
        }
    }

    @Override
    public String getVoucherNo()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.voucherNoColumn);
    }

    @Override
    public void setVoucherNo(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.voucherNoColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.voucherNoColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.voucherNoColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.voucherNoColumn, value);
        }
    }

    @Override
    public String getCustomValueOne()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueOneColumn);
    }

    @Override
    public void setCustomValueOne(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.customValueOneColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.customValueOneColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.customValueOneColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.customValueOneColumn, value);
        }
    }

    @Override
    public String getPromoGuid()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promoGuidColumn);
    }

    @Override
    public void setPromoGuid(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.promoGuidColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.promoGuidColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.promoGuidColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.promoGuidColumn, value);
        }
    }

    @Override
    public boolean isGstInclusive()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isGstInclusiveColumn);
    }

    @Override
    public void setIsGstInclusive(boolean value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isGstInclusiveColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isGstInclusiveColumn, value);
    }

    @Override
    public double getEnterPrice()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.enterPriceColumn);
    }

    @Override
    public void setEnterPrice(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.enterPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.enterPriceColumn, value);
    }

    @Override
    public double getServiceChargePercentage()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.serviceChargePercentageColumn);
    }

    @Override
    public void setServiceChargePercentage(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.serviceChargePercentageColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.serviceChargePercentageColumn, value);
    }

    @Override
    public String getDiscountRemark()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.discountRemarkColumn);
    }

    @Override
    public void setDiscountRemark(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.discountRemarkColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.discountRemarkColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.discountRemarkColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.discountRemarkColumn, value);
        }
    }

    @Override
    public double getSubtotal()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.subtotalColumn);
    }

    @Override
    public void setSubtotal(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.subtotalColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.subtotalColumn, value);
    }

    @Override
    public double getTotalDiscountAmount()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.totalDiscountAmountColumn);
    }

    @Override
    public void setTotalDiscountAmount(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalDiscountAmountColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalDiscountAmountColumn, value);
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
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueSixColumn);
    }

    /**
     * Writes customValueSix, the column read by getConfirmOutletNameAlias, not the one read by
     * getConfirmOutletName.
     */
    @Override
    public void setConfirmOutletName(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.customValueSixColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.customValueSixColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.customValueSixColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.customValueSixColumn, value);
        }
    }

    @Override
    public String getGstCode()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueSevenColumn);
    }

    @Override
    public void setGstCode(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.customValueSevenColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.customValueSevenColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.customValueSevenColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.customValueSevenColumn, value);
        }
    }

    @Override
    public String getStockRestrictionCode()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueEightColumn);
    }

    @Override
    public void setStockRestrictionCode(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.customValueEightColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.customValueEightColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.customValueEightColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.customValueEightColumn, value);
        }
    }

    @Override
    public String getSourceCode()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueTwoColumn);
    }

    @Override
    public void setSourceCode(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.customValueTwoColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.customValueTwoColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.customValueTwoColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.customValueTwoColumn, value);
        }
    }

    @Override
    public String getSecondarySerialNo()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueThreeColumn);
    }

    @Override
    public void setSecondarySerialNo(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.customValueThreeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.customValueThreeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.customValueThreeColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.customValueThreeColumn, value);
        }
    }

    @Override
    public String getExtraCode()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueFourColumn);
    }

    @Override
    public void setExtraCode(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.customValueFourColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.customValueFourColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.customValueFourColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.customValueFourColumn, value);
        }
    }

    @Override
    public String getSecondaryCode()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueFiveColumn);
    }

    @Override
    public void setSecondaryCode(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.customValueFiveColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.customValueFiveColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.customValueFiveColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.customValueFiveColumn, value);
        }
    }

    @Override
    public String getStockUnitCode()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueNineColumn);
    }

    @Override
    public void setStockUnitCode(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.customValueNineColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.customValueNineColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.customValueNineColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.customValueNineColumn, value);
        }
    }

    @Override
    public String getInvoiceRef()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueTenColumn);
    }

    @Override
    public void setInvoiceRef(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.customValueTenColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.customValueTenColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.customValueTenColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.customValueTenColumn, value);
        }
    }

    @Override
    public String getRefCode()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueElevenColumn);
    }

    @Override
    public void setRefCode(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.customValueElevenColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.customValueElevenColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.customValueElevenColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.customValueElevenColumn, value);
        }
    }

    @Override
    public String getSalesRefNo()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueTwelveColumn);
    }

    @Override
    public void setSalesRefNo(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.customValueTwelveColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.customValueTwelveColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.customValueTwelveColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.customValueTwelveColumn, value);
        }
    }

    @Override
    public String getClientAlias()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueThirteenColumn);
    }

    @Override
    public void setClientAlias(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.customValueThirteenColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.customValueThirteenColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.customValueThirteenColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.customValueThirteenColumn, value);
        }
    }

    @Override
    public String getBatchRef()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueFourteenColumn);
    }

    @Override
    public void setBatchRef(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.customValueFourteenColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.customValueFourteenColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.customValueFourteenColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.customValueFourteenColumn, value);
        }
    }

    @Override
    public String getRemarkExtra()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueFifteenColumn);
    }

    @Override
    public void setRemarkExtra(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.customValueFifteenColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.customValueFifteenColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.customValueFifteenColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.customValueFifteenColumn, value);
        }
    }

    /**
     * Reads the integer column named isWeighted, not a boolean, and narrows the long to int;
     * values outside the int range lose their high bits.
     */
    @Override
    public int getWeightType()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isWeightedColumn);
    }

    /**
     * Writes the int widened to long into the isWeighted integer column.
     */
    @Override
    public void setWeightType(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isWeightedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isWeightedColumn, value);
    }

    @Override
    public String getSiteId()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.siteIdColumn);
    }

    @Override
    public void setSiteId(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.siteIdColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.siteIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.siteIdColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.siteIdColumn, value);
        }
    }

    @Override
    public String getBatchNo()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.batchNoColumn);
    }

    @Override
    public void setBatchNo(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.batchNoColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.batchNoColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.batchNoColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.batchNoColumn, value);
        }
    }

    @Override
    public Date getBatchExpiryDate()
    {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.batchExpiryDateColumn))
        {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.batchExpiryDateColumn);
    }

    @Override
    public void setBatchExpiryDate(Date value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.batchExpiryDateColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setDate(columnInfo.batchExpiryDateColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.batchExpiryDateColumn);
        }
        else
        {
            proxyState.getRow$realm().setDate(columnInfo.batchExpiryDateColumn, value);
        }
    }

    @Override
    public double getItemServiceChargeAmount()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.itemServiceChargeAmountColumn);
    }

    @Override
    public void setItemServiceChargeAmount(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.itemServiceChargeAmountColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.itemServiceChargeAmountColumn, value);
    }

    @Override
    public double getUnitGstAmount()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.unitGstAmountColumn);
    }

    @Override
    public void setUnitGstAmount(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.unitGstAmountColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.unitGstAmountColumn, value);
    }

    @Override
    public String getMultilevelDiscount()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.multilevelDiscountColumn);
    }

    @Override
    public void setMultilevelDiscount(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.multilevelDiscountColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.multilevelDiscountColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.multilevelDiscountColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.multilevelDiscountColumn, value);
        }
    }

    @Override
    public boolean isServiceCharge()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isServiceChargeColumn);
    }

    @Override
    public void setServiceCharge(boolean value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isServiceChargeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isServiceChargeColumn, value);
    }

    @Override
    public double getForeignUnitPrice()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.foreignUnitPriceColumn);
    }

    @Override
    public void setForeignUnitPrice(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.foreignUnitPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.foreignUnitPriceColumn, value);
    }

    @Override
    public double getForeignSubtotal()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.foreignSubtotalColumn);
    }

    @Override
    public void setForeignSubtotal(double value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.foreignSubtotalColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.foreignSubtotalColumn, value);
    }

    /**
     * The list wrapper is built once and cached, so repeated calls return the same RealmList
     * instance.
     */
    @Override
    public RealmList<SalesItem> getModifiers()
    {
        proxyState.getRealm$realm().checkIfValid();
        if (modifiersCache != null) {
            return modifiersCache;
        }
        final Class<SalesItem> clazz = SalesItem.class;
        final OsList modifiersList = proxyState.getRow$realm().getModelList(columnInfo.modifiersColumn);
        modifiersCache = new RealmList<SalesItem>(clazz, modifiersList, proxyState.getRealm$realm());
        return modifiersCache;
    }

    /**
     * Replaces the link list as a whole. Unmanaged entries are first copied into this realm so
     * that only managed objects are linked.
     */
    @Override
    public void setModifiers(RealmList<SalesItem> value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            // A field listed in d() is left untouched in this branch.
            if (proxyState.getExcludeFields$realm().contains("modifiers"))
            {
                return;
            }
            if (value != null && !value.isManaged())
            {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<SalesItem> managedList = new RealmList<SalesItem>();
                for (SalesItem item : value) {
                    // Null entries and entries that already pass RealmObject.d are kept as they
                    // are; every other entry is replaced by the result of realm.T.
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.T(item));
                    }
                }
                value = managedList;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList modifiersOsList = proxyState.getRow$realm().getModelList(columnInfo.modifiersColumn);
        // When the new list has as many entries as the stored one, each slot is overwritten in
        // place by index. Otherwise the stored list is cleared and refilled in order. A null value
        // leaves the list empty.
        if (value != null && value.size() == modifiersOsList.size())
        {
            int objects = value.size();
            for (int i = 0; i < objects; ++i)
            {
                SalesItem linkedObject = value.get(i);
                // Each element goes through proxyState.b before its object key is read from its
                // proxy state.
                proxyState.checkValidObject(linkedObject);
                modifiersOsList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        else
        {
            modifiersOsList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ++i)
            {
                SalesItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modifiersOsList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public boolean isBatchControl()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.batchControlColumn);
    }

    @Override
    public void setBatchControl(boolean value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.batchControlColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.batchControlColumn, value);
    }

    @Override
    public String getBatchOutletId()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.batchOutletIdColumn);
    }

    @Override
    public void setBatchOutletId(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.batchOutletIdColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.batchOutletIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.batchOutletIdColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.batchOutletIdColumn, value);
        }
    }

    @Override
    public boolean isRestrictStock()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isRestrictStockColumn);
    }

    @Override
    public void setRestrictStock(boolean value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRestrictStockColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRestrictStockColumn, value);
    }

    @Override
    public int getStockType()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stockTypeColumn);
    }

    @Override
    public void setStockTypeValue(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stockTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stockTypeColumn, value);
    }

    @Override
    public String getScanCode()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scanCodeColumn);
    }

    @Override
    public void setScanCode(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.scanCodeColumn, row.getObjectKey(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.scanCodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.scanCodeColumn);
        }
        else
        {
            proxyState.getRow$realm().setString(columnInfo.scanCodeColumn, value);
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
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "salesUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "salesOrderItemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "salesItemReferenceId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "model", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vendorCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "unitPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "profit", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "cost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "discountPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "inStoreOutlet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numberOfReturn", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "brand", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "manufacturerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "salePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "employeePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "wholesalePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "customPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "webPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "webDealerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "isUniqueItem", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "altSerialNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isPackage", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isService", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isPrepack", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "commissionOne", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "commissionTwo", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "commissionRateOne", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "commissionRateTwo", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "commissionThree", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "commissionFour", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "commissionRateThree", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "commissionRateFour", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "packageCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pcid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemIndex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isMatrix", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "matrixId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isFoc", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "salesPerson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "clientId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "clientName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "confirmOutletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "declarationSessionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "eodLogId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "salesNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "alternateLookup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "returnQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "uomQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "salesType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "salesItemType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "promoGroup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "taxCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gstPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "gstAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "businessDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "voucherNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customValueOne", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "promoGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isGstInclusive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "enterPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "serviceChargePercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "discountRemark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subtotal", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalDiscountAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "customValueSix", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customValueSeven", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customValueEight", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customValueTwo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customValueThree", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customValueFour", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customValueFive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customValueNine", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customValueTen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customValueEleven", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customValueTwelve", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customValueThirteen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customValueFourteen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customValueFifteen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isWeighted", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "siteId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batchNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batchExpiryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "itemServiceChargeAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "unitGstAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "multilevelDiscount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isServiceCharge", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "foreignUnitPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "foreignSubtotal", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("", "modifiers", RealmFieldType.LIST, "SalesItem");
        builder.addPersistedProperty("", "batchControl", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "batchOutletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isRestrictStock", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "stockType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "scanCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
    {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo)
    {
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
        Table table = realm.getTable(SalesItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uidColumn, newObject.getUid());
        builder.addInteger(columnInfo.idColumn, newObject.getId());
        builder.addString(columnInfo.salesUidColumn, newObject.getSalesUid());
        builder.addInteger(columnInfo.salesOrderItemIdColumn, newObject.getSalesOrderItemId());
        builder.addInteger(columnInfo.salesItemReferenceIdColumn, newObject.getSalesItemReferenceId());
        builder.c0(columnInfo.itemIdColumn, newObject.getItemIdentifier());
        builder.addString(columnInfo.itemCodeColumn, newObject.getItemCode());
        builder.addString(columnInfo.itemNameColumn, newObject.getItemName());
        builder.addString(columnInfo.itemTypeColumn, newObject.getItemType());
        builder.addString(columnInfo.modelColumn, newObject.getModel());
        builder.addString(columnInfo.descriptionColumn, newObject.getDescription());
        builder.addString(columnInfo.vendorCodeColumn, newObject.getVendorCode());
        builder.addDouble(columnInfo.quantityColumn, newObject.getQuantity());
        builder.addDouble(columnInfo.unitPriceColumn, newObject.getUnitPrice());
        builder.addDouble(columnInfo.profitColumn, newObject.getProfit());
        builder.addDouble(columnInfo.costColumn, newObject.getCost());
        builder.addDouble(columnInfo.discountPercentageColumn, newObject.getDiscountPercentage());
        builder.addString(columnInfo.inStoreOutletColumn, newObject.getInStoreOutlet());
        builder.addDouble(columnInfo.numberOfReturnColumn, newObject.getNumberOfReturn());
        builder.addString(columnInfo.brandColumn, newObject.getBrand());
        builder.addDouble(columnInfo.manufacturerPriceColumn, newObject.getManufacturerPrice());
        builder.addDouble(columnInfo.salePriceColumn, newObject.getSalePrice());
        builder.addDouble(columnInfo.employeePriceColumn, newObject.getEmployeePrice());
        builder.addDouble(columnInfo.wholesalePriceColumn, newObject.getWholesalePrice());
        builder.addDouble(columnInfo.customPriceColumn, newObject.getCustomPrice());
        builder.addDouble(columnInfo.webPriceColumn, newObject.getWebPrice());
        builder.addDouble(columnInfo.webDealerPriceColumn, newObject.getWebDealerPrice());
        builder.addBoolean(columnInfo.isUniqueItemColumn, newObject.isUniqueItem());
        builder.addString(columnInfo.uniqueIdColumn, newObject.getUniqueId());
        builder.addString(columnInfo.altSerialNoColumn, newObject.getAltSerialNo());
        builder.addBoolean(columnInfo.isPackageColumn, newObject.isPackage());
        builder.addBoolean(columnInfo.isServiceColumn, newObject.isService());
        builder.addBoolean(columnInfo.isPrepackColumn, newObject.isPrepack());
        builder.addDouble(columnInfo.commissionOneColumn, newObject.getCommissionOne());
        builder.addDouble(columnInfo.commissionTwoColumn, newObject.getCommissionTwo());
        builder.addDouble(columnInfo.commissionRateOneColumn, newObject.getCommissionRateOne());
        builder.addDouble(columnInfo.commissionRateTwoColumn, newObject.getCommissionRateTwo());
        builder.addDouble(columnInfo.commissionThreeColumn, newObject.getCommissionThree());
        builder.addDouble(columnInfo.commissionFourColumn, newObject.getCommissionFour());
        builder.addDouble(columnInfo.commissionRateThreeColumn, newObject.getCommissionRateThree());
        builder.addDouble(columnInfo.commissionRateFourColumn, newObject.getCommissionRateFour());
        builder.addString(columnInfo.categoryColumn, newObject.getCategory4());
        builder.addString(columnInfo.remarkColumn, newObject.getRemark());
        builder.addString(columnInfo.packageCodeColumn, newObject.getPackageCode());
        builder.addString(columnInfo.pcidColumn, newObject.getPcid());
        builder.addString(columnInfo.itemIndexColumn, newObject.getItemIndex());
        builder.addBoolean(columnInfo.isMatrixColumn, newObject.isMatrix());
        builder.addInteger(columnInfo.matrixIdColumn, newObject.getMatrixId());
        builder.addString(columnInfo.matrixBarcodeColumn, newObject.getMatrixBarcode());
        builder.addString(columnInfo.matrixXColumn, newObject.getMatrixX());
        builder.addString(columnInfo.matrixYColumn, newObject.getMatrixY());
        builder.addBoolean(columnInfo.isFocColumn, newObject.isFoc());
        builder.addString(columnInfo.salesPersonColumn, newObject.getSalesPerson());
        builder.addInteger(columnInfo.clientIdColumn, newObject.getClientId());
        builder.addString(columnInfo.clientNameColumn, newObject.getClientName());
        builder.k0(columnInfo.confirmOutletIdColumn, newObject.getConfirmOutletName());
        builder.addInteger(columnInfo.declarationSessionIdColumn, newObject.getDeclarationSessionId());
        builder.addInteger(columnInfo.eodLogIdColumn, newObject.getEodLogId());
        builder.addString(columnInfo.outletIdColumn, newObject.getOutletId());
        builder.addInteger(columnInfo.salesNoColumn, newObject.getSalesNo());
        builder.addString(columnInfo.alternateLookupColumn, newObject.getAlternateLookup());
        builder.addString(columnInfo.uomColumn, newObject.getUom());
        builder.addDouble(columnInfo.returnQuantityColumn, newObject.getReturnQuantity());
        builder.addDouble(columnInfo.uomQuantityColumn, newObject.getUomQuantity());
        builder.addString(columnInfo.salesTypeColumn, newObject.getSalesType());
        builder.addString(columnInfo.salesItemTypeColumn, newObject.getSalesItemType());
        builder.addString(columnInfo.promoGroupColumn, newObject.getPromoGroup());
        builder.addString(columnInfo.taxCodeColumn, newObject.getTaxCode());
        builder.addDouble(columnInfo.gstPercentageColumn, newObject.getGstPercentage());
        builder.addDouble(columnInfo.gstAmountColumn, newObject.getGstAmount());
        builder.addDate(columnInfo.businessDateColumn, newObject.getBusinessDate());
        builder.addString(columnInfo.voucherNoColumn, newObject.getVoucherNo());
        builder.addString(columnInfo.customValueOneColumn, newObject.getCustomValueOne());
        builder.addString(columnInfo.promoGuidColumn, newObject.getPromoGuid());
        builder.addBoolean(columnInfo.isGstInclusiveColumn, newObject.isGstInclusive());
        builder.addDouble(columnInfo.enterPriceColumn, newObject.getEnterPrice());
        builder.addDouble(columnInfo.serviceChargePercentageColumn, newObject.getServiceChargePercentage());
        builder.addString(columnInfo.discountRemarkColumn, newObject.getDiscountRemark());
        builder.addDouble(columnInfo.subtotalColumn, newObject.getSubtotal());
        builder.addDouble(columnInfo.totalDiscountAmountColumn, newObject.getTotalDiscountAmount());
        builder.k0(columnInfo.customValueSixColumn, newObject.getConfirmOutletNameAlias());
        builder.k0(columnInfo.customValueSevenColumn, newObject.getGstCode());
        builder.k0(columnInfo.customValueEightColumn, newObject.getStockRestrictionCode());
        builder.addString(columnInfo.customValueTwoColumn, newObject.getSourceCode());
        builder.k0(columnInfo.customValueThreeColumn, newObject.getSecondarySerialNo());
        builder.addString(columnInfo.customValueFourColumn, newObject.getExtraCode());
        builder.addString(columnInfo.customValueFiveColumn, newObject.getSecondaryCode());
        builder.addString(columnInfo.customValueNineColumn, newObject.getStockUnitCode());
        builder.k0(columnInfo.customValueTenColumn, newObject.getInvoiceRef());
        builder.addString(columnInfo.customValueElevenColumn, newObject.getRefCode());
        builder.k0(columnInfo.customValueTwelveColumn, newObject.getSalesRefNo());
        builder.addString(columnInfo.customValueThirteenColumn, newObject.getClientAlias());
        builder.k0(columnInfo.customValueFourteenColumn, newObject.getBatchRef());
        builder.k0(columnInfo.customValueFifteenColumn, newObject.getRemarkExtra());
        builder.addInteger(columnInfo.isWeightedColumn, newObject.getWeightType());
        builder.addString(columnInfo.siteIdColumn, newObject.getSiteId());
        builder.addString(columnInfo.batchNoColumn, newObject.getBatchNo());
        builder.addDate(columnInfo.batchExpiryDateColumn, newObject.getBatchExpiryDate());
        builder.addDouble(columnInfo.itemServiceChargeAmountColumn, newObject.getItemServiceChargeAmount());
        builder.addDouble(columnInfo.unitGstAmountColumn, newObject.getUnitGstAmount());
        builder.addString(columnInfo.multilevelDiscountColumn, newObject.getMultilevelDiscount());
        builder.addBoolean(columnInfo.isServiceChargeColumn, newObject.isServiceCharge());
        builder.addDouble(columnInfo.foreignUnitPriceColumn, newObject.getForeignUnitPrice());
        builder.addDouble(columnInfo.foreignSubtotalColumn, newObject.getForeignSubtotal());
        builder.addBoolean(columnInfo.batchControlColumn, newObject.isBatchControl());
        builder.addString(columnInfo.batchOutletIdColumn, newObject.getBatchOutletId());
        builder.addBoolean(columnInfo.isRestrictStockColumn, newObject.isRestrictStock());
        builder.addInteger(columnInfo.stockTypeColumn, newObject.getStockType());
        builder.addString(columnInfo.scanCodeColumn, newObject.getScanCode());
        l5_2 proxyObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, proxyObject);
        // A null modifiers list on the source leaves the new row's list untouched.
        RealmList<SalesItem> modifiersList = newObject.getModifiers();
        if (modifiersList != null) {
            RealmList<SalesItem> proxyModifiers = proxyObject.getModifiers();
            // Clears the new list first so the result holds exactly the source entries, in order.
            proxyModifiers.clear();
            for (int i = 0; i < modifiersList.size(); i++) {
                SalesItem modifiersItem = modifiersList.get(i);
                SalesItem cachedModifier = (SalesItem) cache.get(modifiersItem);
                if (cachedModifier != null) {
                    proxyModifiers.add(cachedModifier);
                } else {
                    // Modifiers not yet in the cache are copied or updated with the same update
                    // flag, using the column info looked up for SalesItem.
                    proxyModifiers.add(copyOrUpdate(realm, (a_2) realm.getSchema().getColumnInfo(SalesItem.class), modifiersItem, update, cache, flags));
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
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SalesItem) cachedRealmObject;
        }
        l5_2 realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(SalesItem.class);
            long pkColumnKey = columnInfo.uidColumn;
            String value = object.getUid();
            long objKey;
            // A null uid is looked up as a null primary key, so at most one row can hold it.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // -1 means no row has this uid. The object is then inserted through copy even when
            // update was requested.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be reset in finally even if proxy construction fails;
                    // otherwise the next proxy made on this thread would pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new l5_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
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
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as it is. One reached
            // now at a shallower depth is filled again and its depth lowered, so more levels of
            // modifiers get copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (SalesItem) cachedObject.object;
            }
            unmanagedObject = (SalesItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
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
        unmanagedObject.setDescription(realmObject.getDescription());
        unmanagedObject.setVendorCode(realmObject.getVendorCode());
        unmanagedObject.setQuantity(realmObject.getQuantity());
        unmanagedObject.setUnitPrice(realmObject.getUnitPrice());
        unmanagedObject.setProfit(realmObject.getProfit());
        unmanagedObject.setCost(realmObject.getCost());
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
        unmanagedObject.setIsUniqueItem(realmObject.isUniqueItem());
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
        unmanagedObject.setFoc(realmObject.isFoc());
        unmanagedObject.setSalesPerson(realmObject.getSalesPerson());
        unmanagedObject.setClientId(realmObject.getClientId());
        unmanagedObject.setClientName(realmObject.getClientName());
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
        unmanagedObject.setIsGstInclusive(realmObject.isGstInclusive());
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
            RealmList<SalesItem> managedModifiersList = realmObject.getModifiers();
            RealmList<SalesItem> unmanagedModifiersList = new RealmList<>();
            unmanagedObject.setModifiers(unmanagedModifiersList);
            // Example: with maxDepth 2, an item at depth 2 keeps null modifiers, and an item at
            // depth 1 copies its modifiers at depth 2.
            int nextDepth = currentDepth + 1;
            int size = managedModifiersList.size();
            for (int i = 0; i < size; i++) {
                unmanagedModifiersList.add(createDetachedCopy(managedModifiersList.get(i), nextDepth, maxDepth, cache));
            }
        }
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
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SalesItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SalesItem.class);
        long pkColumnKey = columnInfo.uidColumn;
        String primaryKeyValue = object.getUid();
        long foundKey;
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
        String description = object.getDescription();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, objKey, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, objKey, false);
        }
        String vendorCode = object.getVendorCode();
        if (vendorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorCodeColumn, objKey, vendorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorCodeColumn, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColumn, objKey, object.getQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceColumn, objKey, object.getUnitPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.profitColumn, objKey, object.getProfit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costColumn, objKey, object.getCost(), false);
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
        OsList modifiersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.modifiersColumn);
        RealmList<SalesItem> modifiersList = object.getModifiers();
        // Same list rule as setModifiers: equal size overwrites by index, otherwise clear and
        // append. A null list only clears.
        if (modifiersList != null && modifiersList.size() == modifiersOsList.size()) {
            int size = modifiersList.size();
            for (int i = 0; i < size; i++) {
                SalesItem modifiersItem = modifiersList.get(i);
                Long cacheItemKey = cache.get(modifiersItem);
                if (cacheItemKey == null) {
                    // Modifiers not yet written are inserted recursively, and that call stores
                    // their keys in the same cache.
                    cacheItemKey = insertOrUpdate(realm, modifiersItem, cache);
                }
                modifiersOsList.setRow(i, cacheItemKey);
            }
        } else {
            modifiersOsList.removeAll();
            if (modifiersList != null) {
                for (SalesItem modifiersItem : modifiersList) {
                    Long cacheItemKey = cache.get(modifiersItem);
                    if (cacheItemKey == null) {
                        cacheItemKey = insertOrUpdate(realm, modifiersItem, cache);
                    }
                    modifiersOsList.addRow(cacheItemKey);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.stockTypeColumn, objKey, object.getStockType(), false);
        String scanCode = object.getScanCode();
        if (scanCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColumn, objKey, scanCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanCodeColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The table, pointer and column info are fetched once for all
     * objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
    {
        Table table = realm.getTable(SalesItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SalesItem.class);
        long pkColumnKey = columnInfo.uidColumn;
        while (objects.hasNext()) {
            SalesItem object = (SalesItem) objects.next();
            // Objects already in the cache were written earlier in this batch or by a recursive
            // call and are skipped, so each object is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-file managed objects are only recorded by key, not rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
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
            cache.put(object, objKey);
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
            String description = object.getDescription();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, objKey, description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, objKey, false);
            }
            String vendorCode = object.getVendorCode();
            if (vendorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vendorCodeColumn, objKey, vendorCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vendorCodeColumn, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityColumn, objKey, object.getQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceColumn, objKey, object.getUnitPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.profitColumn, objKey, object.getProfit(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costColumn, objKey, object.getCost(), false);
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
            OsList modifiersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.modifiersColumn);
            RealmList<SalesItem> modifiersList = object.getModifiers();
            if (modifiersList != null && modifiersList.size() == modifiersOsList.size()) {
                int size = modifiersList.size();
                for (int i = 0; i < size; i++) {
                    SalesItem modifiersItem = modifiersList.get(i);
                    Long cacheItemKey = cache.get(modifiersItem);
                    if (cacheItemKey == null) {
                        cacheItemKey = insertOrUpdate(realm, modifiersItem, cache);
                    }
                    modifiersOsList.setRow(i, cacheItemKey);
                }
            } else {
                modifiersOsList.removeAll();
                if (modifiersList != null) {
                    for (SalesItem modifiersItem : modifiersList) {
                        Long cacheItemKey = cache.get(modifiersItem);
                        if (cacheItemKey == null) {
                            cacheItemKey = insertOrUpdate(realm, modifiersItem, cache);
                        }
                        modifiersOsList.addRow(cacheItemKey);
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
    static l5_2 newProxyInstance(BaseRealm realm, Row row)
    {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SalesItem.class), false, Collections.emptyList());
        l5_2 proxyObject = new l5_2();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject, including uid, through a
     * single builder call at the end.
     */
    static SalesItem update(Realm realm, a_2 columnInfo, SalesItem realmObject, SalesItem newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        Table table = realm.getTable(SalesItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uidColumn, newObject.getUid());
        builder.addInteger(columnInfo.idColumn, newObject.getId());
        builder.addString(columnInfo.salesUidColumn, newObject.getSalesUid());
        builder.addInteger(columnInfo.salesOrderItemIdColumn, newObject.getSalesOrderItemId());
        builder.addInteger(columnInfo.salesItemReferenceIdColumn, newObject.getSalesItemReferenceId());
        builder.c0(columnInfo.itemIdColumn, newObject.getItemIdentifier());
        builder.addString(columnInfo.itemCodeColumn, newObject.getItemCode());
        builder.addString(columnInfo.itemNameColumn, newObject.getItemName());
        builder.addString(columnInfo.itemTypeColumn, newObject.getItemType());
        builder.addString(columnInfo.modelColumn, newObject.getModel());
        builder.addString(columnInfo.descriptionColumn, newObject.getDescription());
        builder.addString(columnInfo.vendorCodeColumn, newObject.getVendorCode());
        builder.addDouble(columnInfo.quantityColumn, newObject.getQuantity());
        builder.addDouble(columnInfo.unitPriceColumn, newObject.getUnitPrice());
        builder.addDouble(columnInfo.profitColumn, newObject.getProfit());
        builder.addDouble(columnInfo.costColumn, newObject.getCost());
        builder.addDouble(columnInfo.discountPercentageColumn, newObject.getDiscountPercentage());
        builder.addString(columnInfo.inStoreOutletColumn, newObject.getInStoreOutlet());
        builder.addDouble(columnInfo.numberOfReturnColumn, newObject.getNumberOfReturn());
        builder.addString(columnInfo.brandColumn, newObject.getBrand());
        builder.addDouble(columnInfo.manufacturerPriceColumn, newObject.getManufacturerPrice());
        builder.addDouble(columnInfo.salePriceColumn, newObject.getSalePrice());
        builder.addDouble(columnInfo.employeePriceColumn, newObject.getEmployeePrice());
        builder.addDouble(columnInfo.wholesalePriceColumn, newObject.getWholesalePrice());
        builder.addDouble(columnInfo.customPriceColumn, newObject.getCustomPrice());
        builder.addDouble(columnInfo.webPriceColumn, newObject.getWebPrice());
        builder.addDouble(columnInfo.webDealerPriceColumn, newObject.getWebDealerPrice());
        builder.addBoolean(columnInfo.isUniqueItemColumn, newObject.isUniqueItem());
        builder.addString(columnInfo.uniqueIdColumn, newObject.getUniqueId());
        builder.addString(columnInfo.altSerialNoColumn, newObject.getAltSerialNo());
        builder.addBoolean(columnInfo.isPackageColumn, newObject.isPackage());
        builder.addBoolean(columnInfo.isServiceColumn, newObject.isService());
        builder.addBoolean(columnInfo.isPrepackColumn, newObject.isPrepack());
        builder.addDouble(columnInfo.commissionOneColumn, newObject.getCommissionOne());
        builder.addDouble(columnInfo.commissionTwoColumn, newObject.getCommissionTwo());
        builder.addDouble(columnInfo.commissionRateOneColumn, newObject.getCommissionRateOne());
        builder.addDouble(columnInfo.commissionRateTwoColumn, newObject.getCommissionRateTwo());
        builder.addDouble(columnInfo.commissionThreeColumn, newObject.getCommissionThree());
        builder.addDouble(columnInfo.commissionFourColumn, newObject.getCommissionFour());
        builder.addDouble(columnInfo.commissionRateThreeColumn, newObject.getCommissionRateThree());
        builder.addDouble(columnInfo.commissionRateFourColumn, newObject.getCommissionRateFour());
        builder.addString(columnInfo.categoryColumn, newObject.getCategory4());
        builder.addString(columnInfo.remarkColumn, newObject.getRemark());
        builder.addString(columnInfo.packageCodeColumn, newObject.getPackageCode());
        builder.addString(columnInfo.pcidColumn, newObject.getPcid());
        builder.addString(columnInfo.itemIndexColumn, newObject.getItemIndex());
        builder.addBoolean(columnInfo.isMatrixColumn, newObject.isMatrix());
        builder.addInteger(columnInfo.matrixIdColumn, newObject.getMatrixId());
        builder.addString(columnInfo.matrixBarcodeColumn, newObject.getMatrixBarcode());
        builder.addString(columnInfo.matrixXColumn, newObject.getMatrixX());
        builder.addString(columnInfo.matrixYColumn, newObject.getMatrixY());
        builder.addBoolean(columnInfo.isFocColumn, newObject.isFoc());
        builder.addString(columnInfo.salesPersonColumn, newObject.getSalesPerson());
        builder.addInteger(columnInfo.clientIdColumn, newObject.getClientId());
        builder.addString(columnInfo.clientNameColumn, newObject.getClientName());
        builder.k0(columnInfo.confirmOutletIdColumn, newObject.getConfirmOutletName());
        builder.addInteger(columnInfo.declarationSessionIdColumn, newObject.getDeclarationSessionId());
        builder.addInteger(columnInfo.eodLogIdColumn, newObject.getEodLogId());
        builder.addString(columnInfo.outletIdColumn, newObject.getOutletId());
        builder.addInteger(columnInfo.salesNoColumn, newObject.getSalesNo());
        builder.addString(columnInfo.alternateLookupColumn, newObject.getAlternateLookup());
        builder.addString(columnInfo.uomColumn, newObject.getUom());
        builder.addDouble(columnInfo.returnQuantityColumn, newObject.getReturnQuantity());
        builder.addDouble(columnInfo.uomQuantityColumn, newObject.getUomQuantity());
        builder.addString(columnInfo.salesTypeColumn, newObject.getSalesType());
        builder.addString(columnInfo.salesItemTypeColumn, newObject.getSalesItemType());
        builder.addString(columnInfo.promoGroupColumn, newObject.getPromoGroup());
        builder.addString(columnInfo.taxCodeColumn, newObject.getTaxCode());
        builder.addDouble(columnInfo.gstPercentageColumn, newObject.getGstPercentage());
        builder.addDouble(columnInfo.gstAmountColumn, newObject.getGstAmount());
        builder.addDate(columnInfo.businessDateColumn, newObject.getBusinessDate());
        builder.addString(columnInfo.voucherNoColumn, newObject.getVoucherNo());
        builder.addString(columnInfo.customValueOneColumn, newObject.getCustomValueOne());
        builder.addString(columnInfo.promoGuidColumn, newObject.getPromoGuid());
        builder.addBoolean(columnInfo.isGstInclusiveColumn, newObject.isGstInclusive());
        builder.addDouble(columnInfo.enterPriceColumn, newObject.getEnterPrice());
        builder.addDouble(columnInfo.serviceChargePercentageColumn, newObject.getServiceChargePercentage());
        builder.addString(columnInfo.discountRemarkColumn, newObject.getDiscountRemark());
        builder.addDouble(columnInfo.subtotalColumn, newObject.getSubtotal());
        builder.addDouble(columnInfo.totalDiscountAmountColumn, newObject.getTotalDiscountAmount());
        builder.k0(columnInfo.customValueSixColumn, newObject.getConfirmOutletNameAlias());
        builder.k0(columnInfo.customValueSevenColumn, newObject.getGstCode());
        builder.k0(columnInfo.customValueEightColumn, newObject.getStockRestrictionCode());
        builder.addString(columnInfo.customValueTwoColumn, newObject.getSourceCode());
        builder.k0(columnInfo.customValueThreeColumn, newObject.getSecondarySerialNo());
        builder.addString(columnInfo.customValueFourColumn, newObject.getExtraCode());
        builder.addString(columnInfo.customValueFiveColumn, newObject.getSecondaryCode());
        builder.addString(columnInfo.customValueNineColumn, newObject.getStockUnitCode());
        builder.k0(columnInfo.customValueTenColumn, newObject.getInvoiceRef());
        builder.addString(columnInfo.customValueElevenColumn, newObject.getRefCode());
        builder.k0(columnInfo.customValueTwelveColumn, newObject.getSalesRefNo());
        builder.addString(columnInfo.customValueThirteenColumn, newObject.getClientAlias());
        builder.k0(columnInfo.customValueFourteenColumn, newObject.getBatchRef());
        builder.k0(columnInfo.customValueFifteenColumn, newObject.getRemarkExtra());
        builder.addInteger(columnInfo.isWeightedColumn, newObject.getWeightType());
        builder.addString(columnInfo.siteIdColumn, newObject.getSiteId());
        builder.addString(columnInfo.batchNoColumn, newObject.getBatchNo());
        builder.addDate(columnInfo.batchExpiryDateColumn, newObject.getBatchExpiryDate());
        builder.addDouble(columnInfo.itemServiceChargeAmountColumn, newObject.getItemServiceChargeAmount());
        builder.addDouble(columnInfo.unitGstAmountColumn, newObject.getUnitGstAmount());
        builder.addString(columnInfo.multilevelDiscountColumn, newObject.getMultilevelDiscount());
        builder.addBoolean(columnInfo.isServiceChargeColumn, newObject.isServiceCharge());
        builder.addDouble(columnInfo.foreignUnitPriceColumn, newObject.getForeignUnitPrice());
        builder.addDouble(columnInfo.foreignSubtotalColumn, newObject.getForeignSubtotal());
        RealmList<SalesItem> modifiersList = newObject.getModifiers();
        if (modifiersList != null) {
            RealmList<SalesItem> modifiersManagedCopy = new RealmList<>();
            for (int i = 0; i < modifiersList.size(); i++) {
                SalesItem modifiersItem = modifiersList.get(i);
                SalesItem cachedModifier = (SalesItem) cache.get(modifiersItem);
                if (cachedModifier != null) {
                    modifiersManagedCopy.add(cachedModifier);
                } else {
                    // Unmanaged modifiers are always copied with update set to true here, whatever
                    // the caller's flag.
                    modifiersManagedCopy.add(copyOrUpdate(realm, (a_2) realm.getSchema().getColumnInfo(SalesItem.class), modifiersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.modifiersColumn, modifiersManagedCopy);
        } else {
            // A null source list is stored as an empty list, so the row never keeps its old
            // modifiers.
            builder.addObjectList(columnInfo.modifiersColumn, new RealmList<>());
        }
        builder.addBoolean(columnInfo.batchControlColumn, newObject.isBatchControl());
        builder.addString(columnInfo.batchOutletIdColumn, newObject.getBatchOutletId());
        builder.addBoolean(columnInfo.isRestrictStockColumn, newObject.isRestrictStock());
        builder.addInteger(columnInfo.stockTypeColumn, newObject.getStockType());
        builder.addString(columnInfo.scanCodeColumn, newObject.getScanCode());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        // Only another proxy of this exact class can be equal; an unmanaged SalesItem with the
        // same fields never is.
        if (o != null && getClass() == o.getClass()) {
            l5_2 other = (l5_2) o;
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // Proxies from different files, differing by u(), or at different version IDs are
            // unequal even when the object key matches.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = other.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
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
    public ProxyState<?> realmGet$proxyState()
    {
        return proxyState;
    }
}
