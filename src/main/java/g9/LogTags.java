package g9;

/**
 * Reusable methods to build tags for {@link android.util.Log}.
 */
public class LogTags {

    /**
     * Length of the tag prefix "wb_".
     */
    private static final int PREFIX_LENGTH = 3;

    public static String makeTag(String str) {
        int AUTO_TAG_LENGTH = 23;

        // Names over 20 characters are cut to 19, giving a 22-character tag. A 20-character name
        // stays whole, giving 23. A null name throws.
        if (str.length() > AUTO_TAG_LENGTH - PREFIX_LENGTH) {
            return "wb_" + str.substring(0, AUTO_TAG_LENGTH - PREFIX_LENGTH - 1);
        }

        return "wb_" + str;
    }

    /**
     * Logger tag for the specified class.
     * The fixed prefix "wb_" is prepended to the class's simple name,
     * which is shortened when the tag would be too long.
     *
     * @param clazz
     * @return a tag for the specified class.
     */
    public static String tagFor(Class clazz) {
        return makeTag(clazz.getSimpleName());
    }

    /** Logger tag for the given name; same as {@link #makeTag(String)}. */
    public static String tag(String name) {
        return makeTag(name);
    }
}
