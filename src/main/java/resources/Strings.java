package resources;

import com.obtevia.xilnex.mobility.R;

/** Resource ids (string), named after the resources they stand for. */
public final class Strings {
    public static final int recordStatus = R.string.transfer_record_status;
}
