package app.ids2;

import com.obtevia.xilnex.mobility.R;

/**
 * Strings of the cloud storage upload service's notifications.
 */
public final class StringIds {
    /** Description of the upload notification channel. */
    public static final int TITLE_RES_ID = R.string.azure_upload_channel_description;
    /** Name of the upload notification channel. */
    public static final int MESSAGE_RES_ID = R.string.azure_upload_channel_name;
    /** Title of the progress and success notifications. */
    public static final int CANCEL_RES_ID = R.string.azure_upload_notification_title;
    /** Title of the error notification. */
    public static final int OK_RES_ID = R.string.azure_upload_failed_title;

    private StringIds() {}
}
