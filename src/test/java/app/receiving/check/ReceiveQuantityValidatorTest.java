/*
 * Checks how ReceiveQuantityValidator limits a received quantity against the purchased one, using
 * the outlet's exceed-threshold percent and rounding settings stored on a freshly signed-in
 * profile. Each test builds that profile through outletAllowing, then calls checkReceiveThreshold
 * with the item name, purchased quantity and received quantity, and reads either success or the
 * refusal message.
 */
package app.receiving.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.TypedValue2;
import app.settings.TestSignIn;
import app.settings.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receiving: how far a received quantity may exceed the purchased one (outlet settings percent and rounding). */
@RunWith(RobolectricTestRunner.class)
public class ReceiveQuantityValidatorTest {

    private final ReceiveQuantityValidator validator = new ReceiveQuantityValidator();

    /**
     * Signs in afresh on every call so settings from an earlier call cannot carry over; a null
     * argument leaves that setting unset, and rounding is stored as a double of NUMBER type.
     */
    private static UserProfile outletAllowing(Double percent, Integer rounding) {
        UserProfile profile = TestSignIn.signIn();
        if (percent != null) TestSignIn.setting("poreceivequantityexceedthresholdpercent", percent, TypedValue2.ValueType.DECIMAL);
        if (rounding != null) TestSignIn.setting("poreceivequantityexceedthresholdrounding", rounding.doubleValue(), TypedValue2.ValueType.NUMBER);
        return profile;
    }

    @Test
    public void withoutAThresholdAnyQuantityPasses() {
        // With no percent set, even 500 received against 10 purchased passes.
        assertTrue(validator.checkReceiveThreshold(outletAllowing(null, null), "Rice", 10, 500).isSuccess());
    }

    @Test
    public void quantityAbovePurchasedPlusPercentIsRefusedNamingTheItem() {
        UserProfile outlet = outletAllowing(15.0, null);
        // 10 plus 15% gives 11.5, so 11.5 sits exactly at the limit and passes while 11.6 fails;
        // the refusal message appends the item name in parentheses.
        assertTrue(validator.checkReceiveThreshold(outlet, "Rice", 10, 11.5).isSuccess());
        assertEquals("You have no rights to receive more than purchased quantity.(Item Rice)",
                validator.checkReceiveThreshold(outlet, "Rice", 10, 11.6).getMessage());
    }

    @Test
    public void roundingSettingRaisesOrLowersTheLimitToAWholeQuantity() {
        // With rounding 1 the 11.5 limit rises to 12, so 12 passes and 12.1 fails.
        assertTrue(validator.checkReceiveThreshold(outletAllowing(15.0, 1), "Rice", 10, 12).isSuccess());
        assertTrue(!validator.checkReceiveThreshold(outletAllowing(15.0, 1), "Rice", 10, 12.1).isSuccess());
        // 100 and 10% make 110 exactly, which rounding up leaves at 110.
        assertTrue(!validator.checkReceiveThreshold(outletAllowing(10.0, 1), "Rice", 100, 111).isSuccess());
        // With rounding 2 the 11.5 limit drops to 11, so even 11.5 fails; with a null item name
        // the message has no item suffix.
        assertTrue(!validator.checkReceiveThreshold(outletAllowing(15.0, 2), null, 10, 11.5).isSuccess());
        assertEquals("You have no rights to receive more than purchased quantity.",
                validator.checkReceiveThreshold(outletAllowing(15.0, 2), null, 10, 11.5).getMessage());
    }
}
