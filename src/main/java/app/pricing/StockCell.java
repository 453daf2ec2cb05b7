package app.pricing;

import com.obtevia.xilnex.api.logic.v2.model.Dimension;
import com.obtevia.xilnex.api.logic.v2.model.Outlet;

import app.json.JsonField;

/**
 * This class represents a warehouse stock cell
 * 
 */
public class StockCell {
	/**
	 * JSON mapping of one warehouse stock cell and its settings.
	 */
	@JsonField(value = "id")
	private long id;
	/**
	 * Outlet and dimension are nested JSON objects, not ids.
	 */
	@JsonField(value = "outlet")
	private Outlet outlet;
	@JsonField(value = "l1")
	private String l1;
	@JsonField(value = "l2")
	private String l2;
	@JsonField(value = "l3")
	private String l3;
	@JsonField(value = "unit")
	private String unit;
	/**
	 * Both flags default to false when the fields are absent from the JSON.
	 */
	@JsonField(value = "allowNegativeStock")
	private boolean allowNegativeStock;
	@JsonField(value = "pickable")
	private boolean pickable;
	@JsonField(value = "ownerInfo")
	private String ownerInfo;
	/**
	 * Deleted cells are still delivered and must be filtered by the caller.
	 */
	@JsonField(value = "deleted")
	private boolean deleted;
	@JsonField(value = "dimension")
	private Dimension dimension;

	/**
	 * @return the dimension
	 */
	public Dimension getDimension() {
		return dimension;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return the l1
	 */
	public String getL1() {
		return l1;
	}

	/**
	 * @return the l2
	 */
	public String getL2() {
		return l2;
	}

	/**
	 * @return the l3
	 */
	public String getL3() {
		return l3;
	}

	/**
	 * @return the outlet
	 */
	public Outlet getOutlet() {
		return outlet;
	}

	/**
	 * @return the ownerInfo
	 */
	public String getOwnerInfo() {
		return ownerInfo;
	}

	/**
	 * @return the unit
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * @return the allowNegativeStock
	 */
	public boolean isAllowNegativeStock() {
		return allowNegativeStock;
	}

	/**
	 * @return the deleted
	 */
	public boolean isDeleted() {
		return deleted;
	}

	/**
	 * @return the pickable
	 */
	public boolean isPickable() {
		return pickable;
	}

}
