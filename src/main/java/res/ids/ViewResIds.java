/*
 * Collects view ids copied from R under upper-case names that drop nothing but case from the
 * resource names. Each id belongs to its name across the whole app, so the same int matches that
 * view in any layout declaring it, and a lookup searches only the tree it is called on.
 */
package res.ids;

import com.obtevia.xilnex.mobility.R;

/** View ids of the client screens, named after the views they stand for. */
public final class ViewResIds {
    public static final int STATUS_TEXT = R.id.status_text;
    /**
     * Copies R.id.error_view, the same id MenuIds.errorView holds, so the two constants are equal.
     */
    public static final int ERROR_VIEW = R.id.error_view;
    public static final int RECYCLER_VIEW = R.id.recycler_view;
    public static final int LOADING_BAR = R.id.loading_bar;
    public static final int CONTENT_VIEW = R.id.content_view;
    public static final int NAME_TEXT = R.id.name_text;
    public static final int PHONE_TEXT = R.id.phone_text;
    public static final int EMAIL_TEXT = R.id.email_text;
    public static final int ADDRESS_TEXT = R.id.address_text;
    public static final int POSTCODE_TEXT = R.id.postcode_text;
    public static final int CITY_TEXT = R.id.city_text;
    public static final int STATE_TEXT = R.id.state_text;
    public static final int COUNTRY_TEXT = R.id.country_text;
    public static final int MOBILE_TEXT = R.id.mobile_text;
    public static final int COMPANY_TEXT = R.id.company_text;
    public static final int WEBSITE_TEXT = R.id.website_text;
    public static final int FAX_TEXT = R.id.fax_text;
    public static final int POINTS_TEXT = R.id.points_text;
    public static final int VISITS_TEXT = R.id.visits_text;
    public static final int SPEND_TEXT = R.id.spend_text;
    public static final int LAST_VISIT_TEXT = R.id.last_visit_text;
    public static final int OUTLETS_TEXT = R.id.outlets_text;
    public static final int RANGE_TEXT = R.id.range_text;
    /**
     * PICK_DATE_BUTTON, FIRST_CHECKBOX and SECOND_CHECKBOX name the only non-text controls besides
     * the list, loading bar and content view.
     */
    public static final int PICK_DATE_BUTTON = R.id.pick_date_button;
    public static final int FIRST_CHECKBOX = R.id.first_checkbox;
    public static final int SECOND_CHECKBOX = R.id.second_checkbox;

    /**
     * Private and empty, so no code outside the class can create an instance.
     */
    private ViewResIds() {
    }
}
