package resources;

/**
 * A single integer constant named a.
 */
public final class StringIds {

    public static final int a = 2131886366;
    public static final int retry = com.obtevia.xilnex.mobility.R.string.retry;
    public static final int generic_error = com.obtevia.xilnex.mobility.R.string.generic_error;
    public static final int ok = com.obtevia.xilnex.mobility.R.string.ok;
    public static final int transfer_note_not_allowed = com.obtevia.xilnex.mobility.R.string.transfer_note_not_allowed;
}
