/*
 * Turns one StockTransfer2 into a Product. Enum statuses become small integer codes, the price
 * scheme becomes a Product.PriceType, and the remaining values are copied directly. The nested
 * lists are handed to other mappers: transfer items go to TransferMapper, and shipments go to
 * TransactionMapper, which maps each shipment's items through ReturnMapper. Afterwards,
 * displayOrder, quantityOnHand, reorderLevel and warrantyMonths hold codes assigned by the
 * branches here.
 */
package app.mapper6;

import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2.BillStatus;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2.PriceScheme;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2.PriceSchemeIndex;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2.TransferStatus;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2.TransferType;

import app.model2.Product;

/**
 * Mapper to convert StockTransfer2 API model to Product app model
 */
public class SalesOrderMapper {

    /**
     * Convert API StockTransfer2 to app's Product model object
     * @param transfer API model object
     * @return Product
     */
    public Product toSalesOrder(StockTransfer2 transfer) {
        // One new Product is built per call, and the transfer is only read. A null transfer throws
        // at the first getter.
        Product product = new Product();
        product.setProductId(transfer.getId());
        product.setCreatedDate(transfer.getTransferDate());
        // Statuses map to codes in the order tested, from SAVED = 1 to PARTIALLY_SHIPPED = 7. Any
        // other status, including null, matches no branch because enums are compared with ==. In
        // that case no setter runs, so displayOrder keeps its initial value.
        if (transfer.getStatus() == TransferStatus.SAVED) {
            product.setDisplayOrder(1);
        }
        else if (transfer.getStatus() == TransferStatus.CONFIRMED) {
            product.setDisplayOrder(2);
        }
        else if (transfer.getStatus() == TransferStatus.COMPLETED) {
            product.setDisplayOrder(3);
        }
        else if (transfer.getStatus() == TransferStatus.CANCELLED) {
            product.setDisplayOrder(4);
        }
        else if (transfer.getStatus() == TransferStatus.SHIPPED) {
            product.setDisplayOrder(5);
        }
        else if (transfer.getStatus() == TransferStatus.RECEIVED) {
            product.setDisplayOrder(6);
        }
        else if (transfer.getStatus() == TransferStatus.PARTIALLY_SHIPPED) {
            product.setDisplayOrder(7);
        }
        //NON_BILLABLE = 2; BILLED = 1; otherwise 0
        if (transfer.getBillStatus() == BillStatus.NON_BILLABLE) {
            // Because the else branch always sets a value, quantityOnHand is assigned on every
            // call; a null bill status also ends up as 0.
            product.setQuantityOnHand(2);
        }
        else if (transfer.getBillStatus() == BillStatus.BILLED) {
            product.setQuantityOnHand(1);
        }
        else {
            product.setQuantityOnHand(0);
        }
        //type of transfer
        if (transfer.getType() == TransferType.REQUEST) {
            // Only REQUEST gives 1, and every other type, null included, gives 0, so reorderLevel
            // is always set.
            product.setReorderLevel(1);
        }
        else {
            product.setReorderLevel(0);
        }
        // These copies pass values through with no null checks or conversion.
        product.setBarcode(transfer.getTransferFrom());
        product.setSku(transfer.getTransferTo());
        product.setColor(transfer.getTransferType());
        product.setSize(transfer.getTransferBy());
        product.setImageUrl(transfer.getRemarks());
        product.setLastSoldDate(transfer.getEtaDate());
        //warrantyMonths is used to track PriceScheme
        if (transfer.getPriceSchemeIndex() 
            == PriceSchemeIndex.getIntFromEnum(PriceSchemeIndex.EMPLOYEE_PRICE)) {
            // The index is compared as a number against getIntFromEnum of each PriceSchemeIndex
            // constant, in the same order as the price-type chain below. For example,
            // EMPLOYEE_PRICE gives 1 and CUSTOM_COST gives 7. An index that matches none of the
            // seven falls to the else branch and gives 0.
            product.setWarrantyMonths(1);
        }
        else if (transfer.getPriceSchemeIndex()
            == PriceSchemeIndex.getIntFromEnum(PriceSchemeIndex.WHOLESALE_PRICE)) {
            product.setWarrantyMonths(2);
        }
        else if (transfer.getPriceSchemeIndex()
            == PriceSchemeIndex.getIntFromEnum(PriceSchemeIndex.CUSTOM_PRICE)) {
            product.setWarrantyMonths(3);
        }
        else if (transfer.getPriceSchemeIndex()
            == PriceSchemeIndex.getIntFromEnum(PriceSchemeIndex.MANUFACTURER_SUGGESTED_RETAIL_PRICE)) {
            product.setWarrantyMonths(4);
        }
        else if (transfer.getPriceSchemeIndex()
            == PriceSchemeIndex.getIntFromEnum(PriceSchemeIndex.WEB_PRICE)) {
            product.setWarrantyMonths(5);
        }
        else if (transfer.getPriceSchemeIndex()
            == PriceSchemeIndex.getIntFromEnum(PriceSchemeIndex.WEB_DEALER_PRICE)) {
            product.setWarrantyMonths(6);
        }
        else if (transfer.getPriceSchemeIndex()
            == PriceSchemeIndex.getIntFromEnum(PriceSchemeIndex.CUSTOM_COST)) {
            product.setWarrantyMonths(7);
        }
        else {
            product.setWarrantyMonths(0);
        }
        //priceType is used to track PriceScheme
        if (transfer.getPriceScheme() == PriceScheme.EMPLOYEE_PRICE) {
            // Each of the seven listed PriceScheme values maps to the Product.PriceType of the
            // same name. Any other value, including null, falls back to SALE_PRICE, so priceType
            // is always set after this chain.
            product.setPriceType(Product.PriceType.EMPLOYEE_PRICE);
        }
        else if (transfer.getPriceScheme() == PriceScheme.WHOLESALE_PRICE) {
            product.setPriceType(Product.PriceType.WHOLESALE_PRICE);
        }
        else if (transfer.getPriceScheme() == PriceScheme.CUSTOM_PRICE) {
            product.setPriceType(Product.PriceType.CUSTOM_PRICE);
        }
        else if (transfer.getPriceScheme() == PriceScheme.MANUFACTURER_SUGGESTED_RETAIL_PRICE) {
            product.setPriceType(Product.PriceType.MANUFACTURER_SUGGESTED_RETAIL_PRICE);
        }
        else if (transfer.getPriceScheme() == PriceScheme.WEB_PRICE) {
            product.setPriceType(Product.PriceType.WEB_PRICE);
        }
        else if (transfer.getPriceScheme() == PriceScheme.WEB_DEALER_PRICE) {
            product.setPriceType(Product.PriceType.WEB_DEALER_PRICE);
        }
        else if (transfer.getPriceScheme() == PriceScheme.CUSTOM_COST) {
            product.setPriceType(Product.PriceType.CUSTOM_COST);
        }
        else {
            product.setPriceType(Product.PriceType.SALE_PRICE);
        }
        // The remaining scalar values are copied one to one without conversion.
        product.setSupplierId(transfer.getSalesId());
        product.setManufacturer(transfer.getSenderTransferId());
        product.setModel(transfer.getReceiveBy());
        product.setMaterial(transfer.getReceiverTransferId());
        product.setPurchaseDate(transfer.getReceiveDate());
        product.setExpirationDate(transfer.getLastUpdateDateTime());
        product.setModifiedDate(transfer.getCancelDate());
        product.setNotes(transfer.getBranchId());
        product.setKeywords(transfer.getIntegrationCustomField10());
        product.setUrl(transfer.getSiteId());
        product.setTags(transfer.getFrReceived());
        product.setTitle(transfer.getToCompany());
        product.setSummary(transfer.getFromCompany());
        product.setBrand(transfer.getTransferFromAddress());
        product.setCategory(transfer.getTransferToAddress());
        product.setPrice(transfer.getTotalQuantity());
        product.setCost(transfer.getTotalPrice());
        // A new TransferMapper is created for each call, and its mapping of the transfer items
        // becomes the product's shipments.
        product.setShipments(new TransferMapper().mapTransfers(transfer.getTransferItems()));

        // toTransactions loops over the list without a null check. So if getShipments returns
        // null, this method throws NullPointerException, and an empty list gives an empty
        // movements list.
        product.setMovements(new TransactionMapper().toTransactions(transfer.getShipments()));
        return product;
    }
}
