/*
 * Reports whether a string holds no asterisk, equals sign, single quote, backslash or whitespace.
 */
package app.receiving.check;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SafeTextValidator {


    public boolean isSafeText(String line) {
        Pattern replace = Pattern.compile("^[^*='\\s\\\\]*$");
        Matcher m = replace.matcher(line);
        return m.matches();
    }
}
