package app.res;

/** Resource ids used by the transfer pages, named after the resources they stand for. */
public final class LayoutIds {
    public static final int fragmentTransferRequestLocations = com.obtevia.xilnex.mobility.R.layout.fragment_transfer_request_locations;
}
