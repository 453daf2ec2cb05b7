package g9;

/**
 * negativeButtonLabelRes goes to Context.getString for the DateController cancel button, so it
 * must name a string resource.
 */
public final class ButtonLabels {
    // string resource for the negative button label
    final public static int negativeButtonLabelRes = 2131822827;
}
