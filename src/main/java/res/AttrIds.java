/*
 * Holds four theme attribute ids for the event log's success and default background and text
 * colors, read from the generated R class.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Theme attribute ids, named after the attributes they stand for. */
public final class AttrIds {
    public static final int event_log_success_background = R.attr.event_log_success_background;
    public static final int event_log_success_text = R.attr.event_log_success_text;
    public static final int event_log_default_background = R.attr.event_log_default_background;
    public static final int event_log_default_text = R.attr.event_log_default_text;
}
