/*
 * Checks that receiving a quantity does not take a receiving document's items past their purchased
 * quantity plus an allowed percentage from the user profile. checkReceiveThreshold does the limit
 * arithmetic in BigDecimal. validateReceive loads the document and sorts the items sharing the
 * scanned barcode into one exact match, items with lines, and items without lines. It then runs
 * the threshold check on each and returns the first failure.
 */
package app.receiving.check;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.feed.api.StockType;
import app.receiving2.FeedItem;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingItem;
import app.result.Result;
import app.settings.UserProfile;

public class ReceiveQuantityValidator {

    public Result checkReceiveThreshold(UserProfile userProfile, String itemName,
            double poQuantity, double quantity) {
        // Both settings default to 0 when absent.
        double thresholdPercent = userProfile
                .getValue("poReceiveQuantityExceedThresholdPercent", 0.0);
        int thresholdRounding = userProfile
                .getSetting("poReceiveQuantityExceedThresholdRounding", 0).intValue();

        // A threshold of 0 or less, or a purchased quantity of 0 or less, means no limit and
        // always succeeds.
        if (thresholdPercent > 0 && poQuantity > 0) {
            // Example: purchased 10 at 15 percent gives 10 × 115 / 100 = 11.5. Dividing by 100
            // always terminates, so divide without a scale does not throw.
            BigDecimal exactMaxQuantity = BigDecimal.valueOf(poQuantity)
                    .multiply(BigDecimal.valueOf(thresholdPercent).add(BigDecimal.valueOf(100)))
                    .divide(BigDecimal.valueOf(100));
            double maxQuantity = exactMaxQuantity.doubleValue();

            // Setting 1 rounds 11.5 up to 12, setting 2 truncates it to 11, and any other value
            // keeps 11.5.
            if(1 == thresholdRounding) {
                maxQuantity = exactMaxQuantity
                        .setScale(0, RoundingMode.UP)
                        .doubleValue();
            } else if(2==thresholdRounding) {
                maxQuantity = exactMaxQuantity
                        .setScale(0, RoundingMode.DOWN)
                        .doubleValue();
            }

            // Reaching the limit exactly is allowed: 11.5 passes and 11.6 fails.
            if (quantity > maxQuantity) {
                return Result.failure("You have no rights to receive more than purchased quantity." + (!TextUtils.isEmpty(itemName)?"(Item " + itemName + ")":""));
            }
        }

        return Result.success();

    }


    public Result validateReceive(UserProfile userProfile, String docID, StockType
            stockType,
            String barcode, String itemCode, String itemDesc, String matrixCode,
            String serialNo, double unitQty,
            double quantity, boolean isInvoiceNoUnitPriceRequired) {
        // The document returned by findByUid is used without a null check, so docID must identify
        // an existing document.
        ReceivingDao receivingDao = new ReceivingDao(userProfile);
        Result result = null;
        ReceivingItem existingItem = null;
        List<ReceivingItem> mixedItems = new ArrayList<>();
        List<ReceivingItem> withoutLineItems = new ArrayList<>();
        // The loop stops at the first exact match, so later items are never sorted into mixedItems
        // or withoutLineItems.
        for (ReceivingItem item : receivingDao.findByUid(docID).getItems()) {
            // Only items with a purchased quantity and the same barcode are checked
            if (!(item.getPurchasedQuantity() > 0) || TextUtils.isEmpty(barcode) || TextUtils.isEmpty(item.getBarcode()) ||
                    !item.getBarcode().equalsIgnoreCase(barcode)) {
                continue;
            }

            // Serial numbers count only for SERIAL stock and matrix codes only for MATRIX stock,
            // while item codes count for any type. Comparisons ignore case, and empty values never
            // match.
            if ((StockType.SERIAL == stockType
                            && !TextUtils.isEmpty(item.getSerialNo()) &&
                            !TextUtils.isEmpty(serialNo) &&
                            item.getSerialNo().equalsIgnoreCase(serialNo))
                            ||
                            (StockType.MATRIX == stockType
                                    && !TextUtils.isEmpty(item.getMatrixCode()) &&
                                    !TextUtils.isEmpty(matrixCode) &&
                                    item.getMatrixCode().equalsIgnoreCase(matrixCode))
                            ||
                            (!TextUtils.isEmpty(item.getItemCode()) &&
                                    !TextUtils.isEmpty(itemCode) &&
                                    item.getItemCode().equalsIgnoreCase(itemCode))) {
                existingItem = item;
                break;
            }

            // Barcode matches that are not exact matches are split by whether they already have
            // lines.
            if (item.getLines() != null && item.getLines().size() > 0) {
                mixedItems.add(item);
            } else {
                withoutLineItems.add(item);
            }
        }

        // Quantities are in base units: a unit quantity of 12 received 3 times gives 36.
        double totalQuantityItemLevel = unitQty * quantity;

        if (existingItem != null) {
            double totalQuantityLineLevel = totalQuantityItemLevel;
            if (existingItem.getLines() != null
                    && existingItem.getLines().size() > 0) {
                for (FeedItem line : existingItem.getLines()) {
                    if (line.getQuantity() > 0) {
                        totalQuantityLineLevel += line.getQuantity() *
                                line.getUnitQuantity();
                    }
                }
            }
            result = checkReceiveThreshold(userProfile, existingItem.getItemName(),
                    existingItem.getPurchasedQuantity(), totalQuantityLineLevel);

            if (!result.isSuccess()) {
                return result;
            }
        }

        // Each line with the same barcode is checked on its own: the new amount plus that line's
        // received amount, against the parent item's purchased quantity. Lines matching none of
        // the four branches are not checked.
        for (ReceivingItem item : mixedItems) {
            for (FeedItem line : item.getLines()) {
                if (!TextUtils.isEmpty(barcode) &&
                        !TextUtils.isEmpty(line.getBarcode()) &&
                        line.getBarcode().equalsIgnoreCase(barcode)) {

                    double totalQuantity = 0;

                    if (StockType.SERIAL == stockType &&
                            !TextUtils.isEmpty(line.getSerialNo()) &&
                            !TextUtils.isEmpty(serialNo) &&
                            line.getSerialNo().equalsIgnoreCase(serialNo)) {

                        totalQuantity += totalQuantityItemLevel;
                        if (line.getQuantity() > 0) {
                            totalQuantity += line.getQuantity() *
                                    line.getUnitQuantity();
                        }

                        result =
                                checkReceiveThreshold(userProfile, line.getItemName(),
                                        item.getPurchasedQuantity(), totalQuantity);
                        if (!result.isSuccess()) {
                            return result;
                        }
                    } else if (StockType.MATRIX == stockType &&
                            !TextUtils.isEmpty(line.getMatrixCode()) &&
                            !TextUtils.isEmpty(matrixCode) &&
                            line.getMatrixCode().equalsIgnoreCase(matrixCode)) {
                        totalQuantity += totalQuantityItemLevel;
                        if (line.getQuantity() > 0) {
                            totalQuantity += line.getQuantity() *
                                    line.getUnitQuantity();
                        }

                        result =
                                checkReceiveThreshold(userProfile, line.getItemName(),
                                        item.getPurchasedQuantity(), totalQuantity);
                        if (!result.isSuccess()) {
                            return result;
                        }
                    } else if (!TextUtils.isEmpty(line.getItemCode()) &&
                            !TextUtils.isEmpty(itemCode) &&
                            line.getItemCode().equalsIgnoreCase(itemCode)) {

                        totalQuantity += totalQuantityItemLevel;
                        if (line.getQuantity() > 0) {
                            totalQuantity += line.getQuantity() *
                                    line.getUnitQuantity();
                        }

                        result =
                                checkReceiveThreshold(userProfile, line.getItemName(),
                                        item.getPurchasedQuantity(), totalQuantity);
                        if (!result.isSuccess()) {
                            return result;
                        }
                    } else if (TextUtils.isEmpty(line.getItemCode()) &&
                            TextUtils.isEmpty(itemCode) &&
                            TextUtils.isEmpty(line.getSerialNo()) &&
                            TextUtils.isEmpty(serialNo) &&
                            TextUtils.isEmpty(line.getMatrixCode()) &&
                            TextUtils.isEmpty(matrixCode)) {

                        totalQuantity += totalQuantityItemLevel;
                        if (line.getQuantity() > 0) {
                            totalQuantity += line.getQuantity() *
                                    line.getUnitQuantity();
                        }

                        result =
                                checkReceiveThreshold(userProfile, line.getItemName(),
                                        item.getPurchasedQuantity(), totalQuantity);
                        if (!result.isSuccess()) {
                            return result;
                        }
                    }
                }
            }
        }


        // These items have no received lines, so only the new amount is compared with their
        // purchased quantity.
        for (ReceivingItem item : withoutLineItems) {
            result =
                    checkReceiveThreshold(userProfile, item.getItemName(),
                            item.getPurchasedQuantity(), totalQuantityItemLevel);

            if (!result.isSuccess()) {
                return result;
            }
        }

        // Also reached when the barcode is empty or no item shares it, since every item is then
        // skipped.
        return Result.success();
    }


}
