/*
 * Keeps an EditText's content a signed decimal with at most integerDigits digits before the point
 * and fractionDigits after it; a null limit becomes 100. filter builds the text as it would read
 * after the edit and accepts it unchanged when it matches the pattern. Otherwise an insertion is
 * dropped, and a deletion returns the replaced slice of dest so it stays.
 */
package app.receiving.check;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberInputFilter implements InputFilter {

    Pattern pattern;
    private int integerDigits;
    private int fractionDigits;

    public NumberInputFilter(Integer integerDigits, Integer fractionDigits) {
        this.integerDigits = integerDigits != null ? integerDigits : 100;
        this.fractionDigits = fractionDigits != null ? fractionDigits : 100;
        pattern = Pattern.compile("-?[0-9]{0," + this.integerDigits + "}+((\\.[0-9]{0," + this.fractionDigits + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest,
            int destStart, int destEnd) {
        // Example with fractionDigits 2: typing "4" after "12.3" gives "12.34", which matches and
        // is accepted; a further "5" gives "12.345", which is rejected.
        String result = dest.subSequence(0, destStart).toString() + source.subSequence(sourceStart, sourceEnd).toString() + dest.subSequence(destEnd, dest.length()).toString();

        Matcher matcher = pattern.matcher(result);

        if (matcher.matches())
            return null;
        else {
            if (TextUtils.isEmpty(source))  // Deleting a char, backspace is pressed
                return dest.subSequence(destStart, destEnd);  // Tell keyboard not to delete the char
            return "";  // Adding a char not allowed.
        }
    }
}
