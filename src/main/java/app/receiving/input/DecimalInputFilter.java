package app.receiving.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * InputFilter that rejects any edit whose resulting text would not be a signed decimal within the
 * configured digit counts.
 */
public class DecimalInputFilter implements InputFilter {
    Pattern numberPattern;

    private int maxIntegerDigits;
    private int maxDecimalDigits;

    public DecimalInputFilter(@Nullable Integer integerDigits, @Nullable Integer decimalDigits) {

        // A null limit means 100 digits, which no typed input reaches.
        maxIntegerDigits = 100;
        if( integerDigits != null ){
            maxIntegerDigits = integerDigits;
        }

        // With limits 3 and 2, the pattern built below accepts "-12.34", "12.", "-" and ".", and
        // rejects "1234" and "1.234".
        maxDecimalDigits = 100;
        if( decimalDigits != null ){
            maxDecimalDigits = decimalDigits;
        }

        /*
         * The pattern does following: accepts numbers, precision before
         * period, and precision after period. Accepts empty string too,
         * so that users arent trapped when they have selected whole text
         * and want to type in a new number.
         */
        numberPattern  = Pattern
                .compile("-?[0-9]{0,"+maxIntegerDigits+"}+((\\.[0-9]{0," + maxDecimalDigits + "})?)||(\\" + "." + ")?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {


        /*
         * Here we reconstruct the entire input string at the time after
         * applying suggested change from source. If resulting string does
         * not look like intended number, the source is rejected (returning
         * empty string causes ignoring of edit). Note, that result string
         * is never used, it is discarded immediately.
         */
        String sourceText = source.subSequence(start, end).toString();
        String destLeft   = dest.subSequence(0, dstart).toString();
        String destRight  = dest.subSequence(dend, dest.length()).toString();
        String result     = destLeft + sourceText + destRight;

        Matcher matcher   = numberPattern.matcher(result);

        /*
         * If result matches the pattern, the modification is accepted.
         */
        if (matcher.matches()) {
            // Returning null keeps the source text exactly as typed.
            return null;
        }

        /*
         * If requested modification is deletion, it should be allowed.
         * Note, that deleting symbol may render input string unparsable
         * (for example ".", or "-"). If we do not allow deletes, user
         * could enter e.g. "5.3" and then never get rid of period, because
         * every deletion attempt will be blocked (it will make string
         * unparsable).
         */
        if (TextUtils.isEmpty(source)) {
            return dest.subSequence(dstart, dend);
        }

        // Returning an empty string drops the inserted text, leaving dest unchanged.
        return "";
    }


}
