/*
 * Tests the UPC-E to UPC-A expansion in UpcEReader.convertToUpcA and the check digit rule in
 * UpcEanReader.checkChecksum, including how a wrong digit, an empty string and a letter are
 * handled.
 */
package barcode.upc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.zxing.FormatException;

import org.junit.Test;

/** Scanned UPC codes: a short UPC-E expanded to its full UPC-A number, and the check digit rule. */
public class UpcEReaderTest {

    @Test
    public void upcEExpandsByItsLastDigitsLayoutAndKeepsAValidCheckDigit() throws Exception {
        // The sixth data digit (1, 3, 4 and 5 across these cases) picks where the inserted zeros
        // go, so each case covers one layout.
        assertEquals("042100005264", UpcEReader.convertToUpcA("04252614"));
        assertEquals("012300000457", UpcEReader.convertToUpcA("01234537"));
        assertEquals("012340000057", UpcEReader.convertToUpcA("01234547"));
        assertEquals("012345000065", UpcEReader.convertToUpcA("01234565"));
        assertTrue(UpcEanReader.checkChecksum("042100005264"));
    }

    @Test
    public void wrongCheckDigitFailsAndANonDigitIsRefused() throws Exception {
        // The 4 in 042100005264 balances the sum: odd places 0+2+0+0+5+6 = 13, times 3 is 39, plus
        // even places 4+1+0+0+2 = 7 gives 46, and 46 + 4 = 50. A final 5 gives 51, which fails.
        assertFalse(UpcEanReader.checkChecksum("042100005265"));
        assertFalse(UpcEanReader.checkChecksum(""));
        try {
            UpcEanReader.checkChecksum("04210000A264");
            fail();
        } catch (FormatException expected) {
        }
    }
}
