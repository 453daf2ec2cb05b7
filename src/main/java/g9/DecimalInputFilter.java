/*
 * Accepts an edit only if the whole resulting text matches the pattern. Otherwise it drops the
 * typed characters or undoes the deletion.
 */
package g9;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {
    private int maxIntegerDigits;
    private int maxDecimalDigits;
    Pattern pattern;

    public DecimalInputFilter(Integer maxIntegerDigits, Integer maxDecimalDigits) {
        // A null limit becomes 100.
        this.maxIntegerDigits = maxIntegerDigits != null ? maxIntegerDigits : 100;
        this.maxDecimalDigits = maxDecimalDigits!= null ? maxDecimalDigits : 100;

        // With limits 3 and 2, "-12.34" matches but "1234" does not. The empty and lone-dot
        // alternatives let "" and "." through.
        this.pattern = Pattern.compile("-?[0-9]{0," + (this.maxIntegerDigits) + "}+((\\.[0-9]{0," + (this.maxDecimalDigits)+ "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inputText = source.subSequence(start,end).toString();
        // Builds the text as it would look after the edit: dest with the range dstart to dend
        // replaced by the new input.
        String targetText = dest.subSequence(0,dstart).toString() + inputText + dest.subSequence(dend,dest.length()).toString();
        if (pattern.matcher(targetText).matches()){
            return null;//allowed
        }
        else {
            if(TextUtils.isEmpty(source)){ // for backspace
                // Empty source means a deletion; returning the removed span puts it back.
                return dest.subSequence(dstart, dend);
            }
            return ""; // matching not allowed
        }
    }
}
