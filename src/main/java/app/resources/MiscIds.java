/*
 * Collects integer resource ids as constants: two literal values and two raw resources read from
 * the generated R class.
 */
package app.resources;

public final class MiscIds {
	public static final int ID_7F100000 = 2131755008;
	public static final int ID_7F100001 = 2131755009;

	public MiscIds() {}

	public static final int beep = com.obtevia.xilnex.mobility.R.raw.beep;
	public static final int beepAlt = com.obtevia.xilnex.mobility.R.raw.beep_alt;
}
