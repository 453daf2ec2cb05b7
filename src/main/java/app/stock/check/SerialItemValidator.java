/*
 * Checks a serial number for an item before creating one, or, when not creating, confirms it
 * exists and is still open. Failures are returned as a Result with a message.
 */
package app.stock.check;

import java.util.ArrayList;
import java.util.List;

import app.result.Result;
import app.data.ItemRepository;
import app.data.UniqueItem;
import app.data.UniqueItemStore;

/**
 * Validates the serial number of a serial item
 *
 */
public class SerialItemValidator {
	
	/**
	 * Both branches read the unique-item records for serialNo and then query the item repository
	 * by alternateNo and serialNo. Creation needs that query to be empty; otherwise it must be
	 * non-empty.
	 */
	public Result checkSerialNumber(ItemRepository iteRep, UniqueItemStore uitDao, String serialNo, String alternateNo, long itemId, boolean create) {
		
		List<UniqueItem> uniqueItems = new ArrayList<>();
		List<UniqueItem> availableItems = new ArrayList<>();

		// Check duplicated serial number when creating an item serial
		if (create) {

			uniqueItems = uitDao.findByUniqueId(serialNo);

			if (uniqueItems.size() > 0) {
				for (UniqueItem item : uniqueItems) {
					// Only records for this itemId count. Any status besides Adjusted Down,
					// Deleted, Returned or SoldOut (case-insensitive) blocks creation; a null
					// status also blocks, as every comparison is false.
					if (item.getItemId() == itemId && !"Adjusted Down".equalsIgnoreCase(item.getStatus())
							&& !"Deleted".equalsIgnoreCase(item.getStatus()) && !"Returned".equalsIgnoreCase(item.getStatus())
							&& !"SoldOut".equalsIgnoreCase(item.getStatus())) {

						return Result.failure(String.format("Serial item with serial no '%s' exist with status available '%s'",
								serialNo, item.getStatus()));

					}
				}
			}

			if (iteRep.findItemsByUniqueIds(alternateNo, serialNo).size() > 0) {
				return Result.failure(String.format("Serial item with serial no '%s (Alternate serial no : %s)' already exist",
						serialNo, alternateNo));
			}
		// Otherwise the serial number must already exist and still be available
		} else {

			uniqueItems = uitDao.findByUniqueId(serialNo);
			if (uniqueItems.size() == 0) {
				return Result.failure(String.format("Serial item with serial no '%s' not exist", serialNo));
			} else {
				for (UniqueItem item : uniqueItems) {
					// Returns on the first closed record for this itemId, even if another record
					// for it is open.
					if (item.getItemId() == itemId && ("Adjusted Down".equalsIgnoreCase(item.getStatus())
							|| "Deleted".equalsIgnoreCase(item.getStatus()) || "Returned".equalsIgnoreCase(item.getStatus())
							|| "SoldOut".equalsIgnoreCase(item.getStatus()))) {

						return Result.failure(String.format((new StringBuilder(
								"Serial item with serial no '%s' exist with status not available '%s'")).toString(),
								new Object[] { serialNo, item.getStatus() }));

					}
				}
			}

			if (iteRep.findItemsByUniqueIds(alternateNo, serialNo).size() == 0) {
				return Result.failure(String.format("Serial item with serial no '%s (Alternate serial no : %s)' not exist",
						serialNo, alternateNo));
			}
		}

		return Result.success();
	}	

}
