/*
 * Holds two shared string resource ids as constants, and the private constructor prevents
 * instances.
 */
package common;

import com.obtevia.xilnex.mobility.R;

/**
 * Texts that several screens show while loading a list and when it comes back empty.
 */
public final class CommonStrings {
    public static final int loadingMessage = R.string.common_loading;
    public static final int noRecordsMessage = R.string.common_no_records;

    private CommonStrings() {
    }
}
