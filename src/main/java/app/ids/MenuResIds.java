/*
 * Two public static final int constants, inlined by the compiler wherever used.
 */
package app.ids;

final public class MenuResIds {
    final public static int primaryLayoutId = 2131558419;
    final public static int secondaryLayoutId = 2131558420;
}
