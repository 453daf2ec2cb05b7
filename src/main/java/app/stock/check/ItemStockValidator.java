/*
 * Decides whether an item may be used in a stock operation at a branch, returning Result.success()
 * or a Result.failure carrying a message. Each validate method reads the item and two stock
 * records: one for the given location, and one for the empty location. It then runs the same
 * checks in the same order. The seven operation-specific methods add one extra check, a per-record
 * permission flag; validateItem omits it. checkAvailability simply forwards to validateItem.
 */
package app.stock.check;

import app.result.Result;
import app.data.ItemDao;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;

/**
 * Checks that an item and its branch stock record may be used. Items flagged as outlet items need a stock record
 * at the given branch; other items fall back to the record with an empty location.
 */
public class ItemStockValidator {
	
	/**
	 * Returns the first failure in this order: item missing, item inactive, then the stock-record
	 * checks. With active false, neither the item's nor a record's inactive flag is ever
	 * consulted, so only the presence of the item and of a suitable record matters.
	 */
	public Result validateItem(ItemDao itDao, StockRepository stkRep, long itemId, String locId,
			String locName, boolean openBalance, boolean active) {

		// All three lookups run before the null check, so the repository is queried even when the
		// item does not exist. The empty string passed as the location selects the empty-location
		// record that non-outlet items fall back to.
		ProductPricing itemDao = itDao.findItemById(itemId);
		StockItem2 outletStock = stkRep.findFirstStock(itemId, locId, openBalance, false);
		StockItem2 officeStock = stkRep.findFirstStock(itemId, "", openBalance, false);

		// The item's name and code are unavailable here, so the message falls back to the numeric
		// id.
		if (itemDao == null) {
			return Result.failure(
					String.format("Item record with item id '%s' not found", String.valueOf(itemId)));
		}
		
		// This item-level check comes before any stock-record check. An inactive item with active
		// true therefore fails even if its branch record is active.
		if (active && itemDao.isInactive()) {
			return Result.failure(
					String.format("Item '%s (code: %s)' is inactive", itemDao.getName(), itemDao.getCode()));	
		}

		// For outlet items only the branch record counts. For example, with no record at locId but
		// an active empty-location record, the result is still the "outlet stock record" failure.
		if (itemDao.isOutletItem()) {
			if (outletStock == null) {
				return Result.failure(String.format("Item '%s (code: %s)' cannot found outlet stock record", itemDao.getName(), itemDao.getCode()));
			} else if (active && !outletStock.isActive()) {
				return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
			}
			return Result.success();
		} else {
			// A branch record takes precedence for non-outlet items. If it exists but is inactive
			// and active is true, the method fails without trying the empty-location record.
			if (outletStock != null) {
				if (active && !outletStock.isActive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
				}
				return Result.success();
			} else if (officeStock != null) {
				if (active && !officeStock.isActive()) {
					// This message names no branch because the record used has the empty location,
					// so locName is not passed.
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch", itemDao.getName(), itemDao.getCode()));
				}
				return Result.success();
			}
		}
		// Reached only for non-outlet items that have neither a branch record nor an
		// empty-location record.
		return Result.failure(String.format("Item '%s (code: %s)' cannot found stock record", itemDao.getName(), itemDao.getCode()));
	}
	
	/**
	 * Same sequence as validateItem, followed by a check of isAllowAdjustment on whichever record
	 * was chosen. Unlike the activeness checks, the permission check runs whether active is true
	 * or false. For example, with active false and a branch record that disallows adjustment, the
	 * result is the "not allowed adjustment" failure.
	 */
	public Result validateAdjustment(ItemDao itDao, StockRepository stkRep, long itemId, String locId,
			String locName, boolean openBalance, boolean active) {

		ProductPricing itemDao = itDao.findItemById(itemId);
		StockItem2 outletStock = stkRep.findFirstStock(itemId, locId, openBalance, false);
		StockItem2 officeStock = stkRep.findFirstStock(itemId, "", openBalance, false);

		if (itemDao == null) {
			return Result.failure(
					String.format("Item record with item id '%s' not found", String.valueOf(itemId)));
		}
		
		if (active && itemDao.isInactive()) {
			return Result.failure(
					String.format("Item '%s (code: %s)' is inactive", itemDao.getName(), itemDao.getCode()));	
		}

		if (itemDao.isOutletItem()) {
			if (outletStock == null) {
				return Result.failure(String.format("Item '%s (code: %s)' cannot found outlet stock record", itemDao.getName(), itemDao.getCode()));
			} else if (active && !outletStock.isActive()) {
				return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
			} else if (!outletStock.isAllowAdjustment()) {
				return Result.failure(String.format("Item '%s (code: %s)' is not allowed adjustment at branch", itemDao.getName(), itemDao.getCode()));
			}
			return Result.success();
		} else {
			if (outletStock != null) {
				if (active && !outletStock.isActive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
				} else if (!outletStock.isAllowAdjustment()) {
					return Result.failure(String.format("Item '%s (code: %s)' is not allowed adjustment at branch", itemDao.getName(), itemDao.getCode()));
				}
				return Result.success();
			} else if (officeStock != null) {
				if (active && !officeStock.isActive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch", itemDao.getName(), itemDao.getCode()));
				} else if (!officeStock.isAllowAdjustment()) {
					// Reached only when no branch record exists. The empty-location record's own
					// flag then decides.
					return Result.failure(String.format("Item '%s (code: %s)' is not allowed adjustment at branch", itemDao.getName(), itemDao.getCode()));
				}
				return Result.success();
			}
		}
		return Result.failure(String.format("Item '%s (code: %s)' cannot found stock record", itemDao.getName(), itemDao.getCode()));
	}
	
	/**
	 * Follows validateAdjustment but reads isAllowPurchase. The failure message carries the item
	 * name and code, never the branch name.
	 */
	public Result validatePurchase(ItemDao itDao, StockRepository stkRep, long itemId, String locId,
			String locName, boolean openBalance, boolean active) {

		ProductPricing itemDao = itDao.findItemById(itemId);
		StockItem2 outletStock = stkRep.findFirstStock(itemId, locId, openBalance, false);
		StockItem2 officeStock = stkRep.findFirstStock(itemId, "", openBalance, false);

		if (itemDao == null) {
			return Result.failure(
					String.format("Item record with item id '%s' not found", String.valueOf(itemId)));
		}
		
		if (active && itemDao.isInactive()) {
			return Result.failure(
					String.format("Item '%s (code: %s)' is inactive", itemDao.getName(), itemDao.getCode()));	
		}

		// An outlet item whose branch record allows purchase passes even when the empty-location
		// record forbids it, because that record is never read on this path.
		if (itemDao.isOutletItem()) {
			if (outletStock == null) {
				return Result.failure(String.format("Item '%s (code: %s)' cannot found outlet stock record", itemDao.getName(), itemDao.getCode()));
			} else if (active && !outletStock.isActive()) {
				return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
			} else if (!outletStock.isAllowPurchase()) {
				return Result.failure(String.format("Item '%s (code: %s)' is not allowed purchase at branch", itemDao.getName(), itemDao.getCode()));
			}
			return Result.success();
		} else {
			if (outletStock != null) {
				if (active && !outletStock.isActive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
				} else if (!outletStock.isAllowPurchase()) {
					return Result.failure(String.format("Item '%s (code: %s)' is not allowed purchase at branch", itemDao.getName(), itemDao.getCode()));
				}
				return Result.success();
			} else if (officeStock != null) {
				if (active && !officeStock.isActive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch", itemDao.getName(), itemDao.getCode()));
				} else if (!officeStock.isAllowPurchase()) {
					return Result.failure(String.format("Item '%s (code: %s)' is not allowed purchase at branch", itemDao.getName(), itemDao.getCode()));
				}
				return Result.success();
			}
		}
		// Non-outlet items with no record at either location fail here, whatever the purchase
		// flags would have been.
		return Result.failure(String.format("Item '%s (code: %s)' cannot found stock record", itemDao.getName(), itemDao.getCode()));
	}

	/**
	 * Same order of checks as validateAdjustment, with isAllowReturn as the permission flag on the
	 * chosen record.
	 */
	public Result validateReturn(ItemDao itDao, StockRepository stkRep, long itemId, String locId,
			String locName, boolean openBalance, boolean active) {

		ProductPricing itemDao = itDao.findItemById(itemId);
		StockItem2 outletStock = stkRep.findFirstStock(itemId, locId, openBalance, false);
		StockItem2 officeStock = stkRep.findFirstStock(itemId, "", openBalance, false);

		if (itemDao == null) {
			return Result.failure(
					String.format("Item record with item id '%s' not found", String.valueOf(itemId)));
		}
		
		if (active && itemDao.isInactive()) {
			return Result.failure(
					String.format("Item '%s (code: %s)' is inactive", itemDao.getName(), itemDao.getCode()));	
		}

		if (itemDao.isOutletItem()) {
			if (outletStock == null) {
				return Result.failure(String.format("Item '%s (code: %s)' cannot found outlet stock record", itemDao.getName(), itemDao.getCode()));
			} else if (active && !outletStock.isActive()) {
				return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
			} else if (!outletStock.isAllowReturn()) {
				return Result.failure(String.format("Item '%s (code: %s)' is not allowed return at branch", itemDao.getName(), itemDao.getCode()));
			}
			return Result.success();
		} else {
			// Precedence example: a branch record with allowReturn false and an empty-location
			// record with allowReturn true yields the "not allowed return" failure.
			if (outletStock != null) {
				if (active && !outletStock.isActive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
				} else if (!outletStock.isAllowReturn()) {
					return Result.failure(String.format("Item '%s (code: %s)' is not allowed return at branch", itemDao.getName(), itemDao.getCode()));
				}
				return Result.success();
			} else if (officeStock != null) {
				if (active && !officeStock.isActive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch", itemDao.getName(), itemDao.getCode()));
				} else if (!officeStock.isAllowReturn()) {
					return Result.failure(String.format("Item '%s (code: %s)' is not allowed return at branch", itemDao.getName(), itemDao.getCode()));
				}
				return Result.success();
			}
		}
		return Result.failure(String.format("Item '%s (code: %s)' cannot found stock record", itemDao.getName(), itemDao.getCode()));
	}

	/**
	 * Same order of checks as validateAdjustment, with isAllowReceive as the permission flag. The
	 * record is chosen first and only then inspected.
	 */
	public Result validateReceive(ItemDao itDao, StockRepository stkRep, long itemId, String locId,
			String locName, boolean openBalance, boolean active) {

		ProductPricing itemDao = itDao.findItemById(itemId);
		StockItem2 outletStock = stkRep.findFirstStock(itemId, locId, openBalance, false);
		StockItem2 officeStock = stkRep.findFirstStock(itemId, "", openBalance, false);

		if (itemDao == null) {
			return Result.failure(
					String.format("Item record with item id '%s' not found", String.valueOf(itemId)));
		}
		
		if (active && itemDao.isInactive()) {
			return Result.failure(
					String.format("Item '%s (code: %s)' is inactive", itemDao.getName(), itemDao.getCode()));	
		}

		if (itemDao.isOutletItem()) {
			if (outletStock == null) {
				return Result.failure(String.format("Item '%s (code: %s)' cannot found outlet stock record", itemDao.getName(), itemDao.getCode()));
			} else if (active && !outletStock.isActive()) {
				return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
			} else if (!outletStock.isAllowReceive()) {
				return Result.failure(String.format("Item '%s (code: %s)' is not allowed receive at branch", itemDao.getName(), itemDao.getCode()));
			}
			return Result.success();
		} else {
			// As in the other methods, falling back to the empty-location record happens only when
			// the branch lookup returned null, never on a failed check.
			if (outletStock != null) {
				if (active && !outletStock.isActive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
				} else if (!outletStock.isAllowReceive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is not allowed receive at branch", itemDao.getName(), itemDao.getCode()));
				}
				return Result.success();
			} else if (officeStock != null) {
				if (active && !officeStock.isActive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch", itemDao.getName(), itemDao.getCode()));
				} else if (!officeStock.isAllowReceive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is not allowed receive at branch", itemDao.getName(), itemDao.getCode()));
				}
				return Result.success();
			}
		}
		return Result.failure(String.format("Item '%s (code: %s)' cannot found stock record", itemDao.getName(), itemDao.getCode()));
	}

	/**
	 * Same order of checks as validateAdjustment, with isAllowRequest as the permission flag on
	 * the chosen record.
	 */
	public Result validateRequest(ItemDao itDao, StockRepository stkRep, long itemId, String locId,
			String locName, boolean openBalance, boolean active) {

		ProductPricing itemDao = itDao.findItemById(itemId);
		StockItem2 outletStock = stkRep.findFirstStock(itemId, locId, openBalance, false);
		StockItem2 officeStock = stkRep.findFirstStock(itemId, "", openBalance, false);

		if (itemDao == null) {
			return Result.failure(
					String.format("Item record with item id '%s' not found", String.valueOf(itemId)));
		}
		
		if (active && itemDao.isInactive()) {
			return Result.failure(
					String.format("Item '%s (code: %s)' is inactive", itemDao.getName(), itemDao.getCode()));	
		}

		// Outlet items need the branch record here; a missing record fails before either the
		// activeness or the request flag is examined.
		if (itemDao.isOutletItem()) {
			if (outletStock == null) {
				return Result.failure(String.format("Item '%s (code: %s)' cannot found outlet stock record", itemDao.getName(), itemDao.getCode()));
			} else if (active && !outletStock.isActive()) {
				return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
			} else if (!outletStock.isAllowRequest()) {
				return Result.failure(String.format("Item '%s (code: %s)' is not allowed request at branch", itemDao.getName(), itemDao.getCode()));
			}
			return Result.success();
		} else {
			if (outletStock != null) {
				if (active && !outletStock.isActive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
				} else if (!outletStock.isAllowRequest()) {
					return Result.failure(String.format("Item '%s (code: %s)' is not allowed request at branch", itemDao.getName(), itemDao.getCode()));
				}
				return Result.success();
			} else if (officeStock != null) {
				if (active && !officeStock.isActive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch", itemDao.getName(), itemDao.getCode()));
				} else if (!officeStock.isAllowRequest()) {
					return Result.failure(String.format("Item '%s (code: %s)' is not allowed request at branch", itemDao.getName(), itemDao.getCode()));
				}
				return Result.success();
			}
		}
		return Result.failure(String.format("Item '%s (code: %s)' cannot found stock record", itemDao.getName(), itemDao.getCode()));
	}

	/**
	 * Same order of checks as validateAdjustment, with isAllowTransfer as the permission flag.
	 * Only the one location passed in is checked.
	 */
	public Result validateTransfer(ItemDao itDao, StockRepository stkRep, long itemId, String locId,
			String locName, boolean openBalance, boolean active) {

		ProductPricing itemDao = itDao.findItemById(itemId);
		StockItem2 outletStock = stkRep.findFirstStock(itemId, locId, openBalance, false);
		StockItem2 officeStock = stkRep.findFirstStock(itemId, "", openBalance, false);

		if (itemDao == null) {
			return Result.failure(
					String.format("Item record with item id '%s' not found", String.valueOf(itemId)));
		}
		
		if (active && itemDao.isInactive()) {
			return Result.failure(
					String.format("Item '%s (code: %s)' is inactive", itemDao.getName(), itemDao.getCode()));	
		}

		if (itemDao.isOutletItem()) {
			if (outletStock == null) {
				return Result.failure(String.format("Item '%s (code: %s)' cannot found outlet stock record", itemDao.getName(), itemDao.getCode()));
			} else if (active && !outletStock.isActive()) {
				return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
			} else if (!outletStock.isAllowTransfer()) {
				return Result.failure(String.format("Item '%s (code: %s)' is not allowed transfer at branch", itemDao.getName(), itemDao.getCode()));
			}
			return Result.success();
		} else {
			// An inactive branch record fails only when active is true; with active false it still
			// must allow transfer to pass.
			if (outletStock != null) {
				if (active && !outletStock.isActive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
				} else if (!outletStock.isAllowTransfer()) {
					return Result.failure(String.format("Item '%s (code: %s)' is not allowed transfer at branch", itemDao.getName(), itemDao.getCode()));
				}
				return Result.success();
			} else if (officeStock != null) {
				if (active && !officeStock.isActive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch", itemDao.getName(), itemDao.getCode()));
				} else if (!officeStock.isAllowTransfer()) {
					return Result.failure(String.format("Item '%s (code: %s)' is not allowed transfer at branch", itemDao.getName(), itemDao.getCode()));
				}
				return Result.success();
			}
		}
		return Result.failure(String.format("Item '%s (code: %s)' cannot found stock record", itemDao.getName(), itemDao.getCode()));
	}

	/**
	 * Same order of checks as validateAdjustment, but it reads isAllowWastageAdjustment. That is a
	 * separate flag from isAllowAdjustment, so one can be allowed while the other is not.
	 */
	public Result validateWastage(ItemDao itDao, StockRepository stkRep, long itemId, String locId,
			String locName, boolean openBalance, boolean active) {

		ProductPricing itemDao = itDao.findItemById(itemId);
		StockItem2 outletStock = stkRep.findFirstStock(itemId, locId, openBalance, false);
		StockItem2 officeStock = stkRep.findFirstStock(itemId, "", openBalance, false);

		if (itemDao == null) {
			return Result.failure(
					String.format("Item record with item id '%s' not found", String.valueOf(itemId)));
		}
		
		if (active && itemDao.isInactive()) {
			return Result.failure(
					String.format("Item '%s (code: %s)' is inactive", itemDao.getName(), itemDao.getCode()));	
		}

		if (itemDao.isOutletItem()) {
			if (outletStock == null) {
				return Result.failure(String.format("Item '%s (code: %s)' cannot found outlet stock record", itemDao.getName(), itemDao.getCode()));
			} else if (active && !outletStock.isActive()) {
				return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
			} else if (!outletStock.isAllowWastageAdjustment()) {
				return Result.failure(String.format("Item '%s (code: %s)' is not allowed wastage adjustment at branch", itemDao.getName(), itemDao.getCode()));
			}
			return Result.success();
		} else {
			if (outletStock != null) {
				if (active && !outletStock.isActive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch %s", itemDao.getName(), itemDao.getCode(), locName));
				} else if (!outletStock.isAllowWastageAdjustment()) {
					return Result.failure(String.format("Item '%s (code: %s)' is not allowed wastage adjustment at branch", itemDao.getName(), itemDao.getCode()));
				}
				return Result.success();
			} else if (officeStock != null) {
				// Empty-location fallback for wastage: both the active flag and the wastage
				// permission come from this record.
				if (active && !officeStock.isActive()) {
					return Result.failure(String.format("Item '%s (code: %s)' is inactive at branch", itemDao.getName(), itemDao.getCode()));
				} else if (!officeStock.isAllowWastageAdjustment()) {
					return Result.failure(String.format("Item '%s (code: %s)' is not allowed wastage adjustment at branch", itemDao.getName(), itemDao.getCode()));
				}
				return Result.success();
			}
		}
		return Result.failure(String.format("Item '%s (code: %s)' cannot found stock record", itemDao.getName(), itemDao.getCode()));
	}
	

	/** The name the item screens call the shared checks by (~50 callers): same as validateItem. */
	public Result checkAvailability(ItemDao itDao, StockRepository stkRep, long itemId, String locId,
			String locName, boolean openBalance, boolean active) {
		// Delegates with unchanged arguments, so any change to validateItem's checks or messages
		// changes this method's results too.
		return validateItem(itDao, stkRep, itemId, locId, locName, openBalance, active);
	}
}
