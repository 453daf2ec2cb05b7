/*
 * Collects string resource ids copied from R, every one named after a client_ prefixed resource;
 * the private constructor keeps the class from being instantiated.
 */
package res.ids;

import com.obtevia.xilnex.mobility.R;

/** String resource ids of the client screens, named after what they say. */
public final class StringResIds {
    public static final int CLIENT_NOT_FOUND = R.string.client_not_found;
    public static final int NO_CLIENTS_FOUND = R.string.client_no_clients_found;
    public static final int SEARCH_PROMPT = R.string.client_search_prompt;
    /**
     * RESULT_COUNT is an R.string id, not R.plurals, so getQuantityString cannot resolve it; it is
     * read as one string whatever the count.
     */
    public static final int RESULT_COUNT = R.string.client_result_count;
    public static final int FILTER_HIDDEN_BOTH = R.string.client_filter_hidden_both;
    public static final int FILTER_HIDDEN_ACTIVE = R.string.client_filter_hidden_active;
    public static final int FILTER_HIDDEN_EXPIRED = R.string.client_filter_hidden_expired;
    public static final int DATE_SINGLE_FORMAT = R.string.client_date_single_format;
    public static final int DATE_RANGE_FORMAT = R.string.client_date_range_format;
    public static final int VISITS_UNAVAILABLE = R.string.client_visits_unavailable;
    public static final int NO_VISITS = R.string.client_no_visits;

    private StringResIds() {
    }
}
