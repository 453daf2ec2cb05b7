/*
 * Exposes integer resource identifiers as public static constants that other code reads by field
 * name.
 */
package app.res;

public final class ExtraResourceIds {

	public static final int resIda = 2131558414;
	public static final int resIdb = 2131558415;
	public static final int resIdc = 2131558416;
	public static final int resIdd = 2131558418;
    /**
     * Takes its value from the generated R class's menu entry rather than a literal.
     */
    public static final int receivedNoteSessionMenu = com.obtevia.xilnex.mobility.R.menu.received_note_session_menu;
}
