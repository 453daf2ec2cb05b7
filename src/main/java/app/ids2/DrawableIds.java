package app.ids2;

import com.obtevia.xilnex.mobility.R;

/**
 * Drawables of the cloud storage upload service's notifications.
 */
public final class DrawableIds {
    /** Small icon of the upload notifications. */
    public static final int ICON_RES_ID = R.drawable.azure_upload_icon;

    private DrawableIds() {}
}
