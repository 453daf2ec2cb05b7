package app.pricing;

import java.util.List;

/**
 * Class to hold the timestamp and a list of objects.
 * 
 */
public class TimestampedList<T> {
	/**
	 * Fields are set only by the constructor and have no setters.
	 */
	private String timestamp;
	private List<T> items;

	/**
	 * Create a new instance of this object.
	 * @param timestamp the {@link String} representation of the timestamp
	 * @param items the list of items
	 */
	public TimestampedList(String timestamp, List<T> items) {
		super();
		this.timestamp = timestamp;
		// The list is stored as given, so later changes through the caller's reference show here.
		this.items = items;
	}

	/**
	 * @return the items
	 */
	public List<T> getItems() {
		return items;
	}

	/**
	 * @return the timestamp
	 */
	public String getTimestamp() {
		return timestamp;
	}

}
