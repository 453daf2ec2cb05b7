package app.pricing;

import java.util.List;

import app.json.JsonField;

/**
 * Wrapper class for a list of {@link StockCell} along with the timestamp
 * 
 */
public class StockCellResponse {
	/**
	 * Timestamp is kept as the raw string received.
	 */
	@JsonField(value = "lastTimestamp")
	private String lastTimestamp;
	/**
	 * JSON key is cells, not stockCells.
	 */
	@JsonField(value = "cells")
	private List<StockCell> cells;
	
	/**
	 * @return the cells
	 */
	public List<StockCell> getCells() {
		return cells;
	}
	/**
	 * @return the lastTimestamp
	 */
	public String getLastTimestamp() {
		return lastTimestamp;
	}

}
