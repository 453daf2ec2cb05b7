/*
 * Holds a numbered, named group of Refund items of type TRANSFER or SALES. It is built either
 * directly or through the nested fluent BundleBuilder, whose build passes its fields to the
 * constructor. A null item list is swapped for an empty one, so getItems never returns null.
 */
package app.delivery;

import java.util.ArrayList;
import java.util.List;

public class Bundle2 {
	private long bundleId;
	private String name;
	private BundleType type;
	private List<Refund> items;

	public enum BundleType {
		TRANSFER, SALES
	}

	public Bundle2(long bundleId, String name, BundleType type, List<Refund> items) {
		super();
		this.bundleId = bundleId;
		this.name = name;
		this.type = type;
		// The given list is kept by reference, not copied, so later changes the caller makes to it
		// show up in the bundle.
		this.items = items == null ? new ArrayList<Refund>() : items;
	}

	public List<Refund> getItems() {
		if (items == null) {
			items = new ArrayList<Refund>();
		}
		return items;
	}

	public String getName() {
		return name;
	}

	public BundleType getType() {
		return type;
	}

	public long getBundleId() {
		return bundleId;
	}

	public static class BundleBuilder {
		private String name;
		private BundleType type;
		private List<Refund> items;
		private long bundleId;

		public BundleBuilder(long bundleId) {
			this.bundleId = bundleId;
		}

		public BundleBuilder withItems(List<Refund> items) {
			this.items = (items == null ? new ArrayList<Refund>() : items);
			return this;
		}

		public Bundle2 build() {
			return new Bundle2(bundleId, name, type, items);
		}

		public BundleBuilder withName(String name) {
			this.name = name;
			return this;
		}

		public BundleBuilder withType(BundleType type) {
			this.type = type;
			return this;
		}
	}

}
