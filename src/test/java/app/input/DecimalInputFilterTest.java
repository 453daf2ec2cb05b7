/*
 * Checks the DecimalInputFilter with limits 9 and 2 as set on an EditText, both on typed text and
 * on deletions.
 */
package app.input;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stock adjustment's quantity box: the filter it sets (9 digits before the point, 2 after). */
@RunWith(RobolectricTestRunner.class)
public class DecimalInputFilterTest {

    /**
     * A new box per call. setText already passes through the filter, so text it refuses leaves the
     * box empty, as "1a" does.
     */
    private static Editable quantityBox(String text) {
        EditText box = new EditText(RuntimeEnvironment.getApplication());
        box.setFilters(new InputFilter[] {new DecimalInputFilter(9, 2)});
        box.setText(text);
        return box.getText();
    }

    @Test
    public void typingPastTheDigitLimitsIsRefusedWhileASignOrLonePointIsAccepted() {
        // "12.3" plus "4" gives two decimals and is kept; the further "5" would give three and is
        // dropped.
        Editable cost = quantityBox("12.3");
        cost.append("4");
        cost.append("5");
        assertEquals("12.34", cost.toString());

        Editable whole = quantityBox("123456789");
        whole.append("0");
        assertEquals("123456789", whole.toString());

        assertEquals("-", quantityBox("-").toString());
        assertEquals(".", quantityBox(".").toString());
        assertEquals("", quantityBox("1a").toString());
    }

    @Test
    public void deletingThePointIsUndoneWhenTheDigitsWouldExceedTheLimit() {
        // Deleting the point at index 9 would join ten digits, 1234567895, more than 9, so the
        // deletion is undone. Deleting the last digit afterwards is allowed.
        Editable cost = quantityBox("123456789.5");
        cost.delete(9, 10);
        assertEquals("123456789.5", cost.toString());

        cost.delete(10, 11);
        assertEquals("123456789.", cost.toString());
    }
}
