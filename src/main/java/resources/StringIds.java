package resources;

/**
 * A single integer constant named a.
 */
public final class StringIds {

    public static final int a = 2131886366;
}
