/*
 * Hides the soft keyboard using the window token of the focused view, or of the decor view when
 * nothing has focus. A null activity or view does nothing.
 */
package g9;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard. */
public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        // The decor view is in the same window, so its token still lets the keyboard be hidden
        // when no view holds focus.
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 does not limit the hide to an implicitly shown keyboard.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Same as {@link #hideKeyboard(Activity)}. */
    public static void hide(Activity activity) {
        hideKeyboard(activity);
    }
}
