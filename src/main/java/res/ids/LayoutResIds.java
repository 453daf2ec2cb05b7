package res.ids;

/**
 * Fixed integer constants.
 */
public final class LayoutResIds {
    public static final int idLayoutMain = 2131558444;
    public static final int idLayoutAlt = 2131558445;
}
