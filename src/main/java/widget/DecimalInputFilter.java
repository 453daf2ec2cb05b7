package widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Custom InputFilter to limit number of digits before and after decimal point
 */
public class DecimalInputFilter implements InputFilter {

    private int maxDecimalDigits;
    private int maxIntegerDigits;
    Pattern pattern;

    public DecimalInputFilter(Integer maxIntegerDigits, Integer maxDecimalDigits) {
        // A null limit means 100 digits, which in practice means no limit.
        this.maxIntegerDigits = (maxIntegerDigits != null)? maxIntegerDigits.intValue() : 100;
        this.maxDecimalDigits = (maxDecimalDigits != null)? maxDecimalDigits.intValue() : 100;
        this.pattern = Pattern.compile(
            "-?[0-9]{0," + this.maxIntegerDigits + "}+((\\.[0-9]{0," + this.maxDecimalDigits + "})?)||(\\.)?"
        );
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        //get the new text to be inserted
        String newInput = source.subSequence(start, end).toString();
        //get the old text and append new input
        newInput = dest.subSequence(0, dstart).toString() + newInput + dest.subSequence(dend, dest.length()).toString();
        if (pattern.matcher(newInput).matches())
            return null;
        else
            return TextUtils.isEmpty(source)? dest.subSequence(dstart, dend) : "";
    }
}
