/*
 * Limits typed text to an optional minus, a bounded count of integer digits and a bounded count of
 * decimals, by matching the text an edit would produce against a regex.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter
{
    private Pattern pattern;
    private int digitsBefore;
    private int digitsAfter;

    public DecimalInputFilter(Integer digitsBefore, Integer digitsAfter) {
        // Null bounds default to 100.
        this.digitsBefore = digitsBefore != null? digitsBefore:100;
        this.digitsAfter = digitsAfter != null? digitsAfter:100;
        pattern = Pattern.compile( "-?[0-9]{0,"+ this.digitsBefore +"}+((\\.[0-9]{0,"+ this.digitsAfter +"})?)||(\\.)?");
    }
    @Override
    public CharSequence filter( CharSequence source, int start, int end, Spanned dest, int dstart, int dend )
    {
        String source2 = source.subSequence( start, end ).toString();

        // This is the text after the edit: "12.34" plus "5" gives "12.345", which is rejected when
        // two decimals are allowed.
        String destination2 = dest.subSequence( 0, dstart ).toString() + source2 + dest.subSequence( dend, dest.length() ).toString();

        Matcher matcher = pattern.matcher( destination2);
        if (matcher.matches()) {
            return null;
        } else {
            // A rejected deletion returns the removed text, so it stays.
            if (TextUtils.isEmpty(source)) {
                return dest.subSequence(dstart, dend);
            } else {
                return "";
            }
        }
    }

}
