/*
 * Holds two raw sound resource ids as constants read from the generated R class.
 */
package rawres;

import com.obtevia.xilnex.mobility.R;

/**
 * Raw resources of the scan feedback sounds (beep.LoadingIndicator).
 */
public final class RawIds {
    /** The sound played by beepAndVibrate. */
    public static final int beepPrimary = R.raw.beep;
    /** The sound played by secondBeepAndVibrate. */
    public static final int beepSecondary = R.raw.beep_alt;

    /**
     * Private, so this holder of constants is never instantiated.
     */
    private RawIds() {}
}
