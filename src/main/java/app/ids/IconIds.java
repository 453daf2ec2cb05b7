/*
 * Three public static final int constants, inlined by the compiler wherever used.
 */
package app.ids;

final public class IconIds {
    final public static int dialogId = 2131231095;
    final public static int toolbarId = 2131231096;
    final public static int emptyViewId = 2131231201;
}
