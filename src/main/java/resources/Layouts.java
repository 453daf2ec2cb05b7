/*
 * fragment_item_list points at bulk_transfer_receive_item_list, so the field name differs from the
 * layout file's name.
 */
package resources;

/** Layouts of the bulk transfer receive item list. */
public final class Layouts {
    public static final int fragment_item_list = com.obtevia.xilnex.mobility.R.layout.bulk_transfer_receive_item_list;
    public static final int dropdown_item = com.obtevia.xilnex.mobility.R.layout.dropdown_item;
}
