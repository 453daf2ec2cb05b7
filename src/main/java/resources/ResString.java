package resources;

/** Resource ids, named after the resources they stand for. */
public final class ResString {
    public static final int empty_text = com.obtevia.xilnex.mobility.R.string.empty_text;
    public static final int title_goods_return = com.obtevia.xilnex.mobility.R.string.title_goods_return;
    public static final int title_purchase_order = com.obtevia.xilnex.mobility.R.string.title_purchase_order;
    public static final int title_transfer_note = com.obtevia.xilnex.mobility.R.string.title_transfer_note;
}
