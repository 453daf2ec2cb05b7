/*
 * Converts a picked year, month and day to millis with toUtcMillis, and back to a Date with
 * toLocalDate, in one zone west of UTC and one east. The default zone is captured when the test
 * object is made and restored after the test, because setDefault changes it for the whole JVM.
 */
package g9;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Date range pickers (stock adjustment and receiving): the picked day is the same day on the device, east or west of UTC. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void pickerMillisOfADayComeBackAsThatDaysLocalMidnight() {
        // The same millis and the same printed day are expected in both zones, so neither
        // conversion may depend on the default zone.
        for (String zone : new String[] {"America/Los_Angeles", "Asia/Kuala_Lumpur"}) {
            TimeZone.setDefault(TimeZone.getTimeZone(zone));
            long picked = DateUtils.DateConverter.toUtcMillis(2026, Calendar.DECEMBER, 13);

            Date day = DateUtils.DateConverter.toLocalDate(picked);

            assertEquals(zone, 1797120000000L, picked);
            // Local midnight of the picked day prints as 12:00:00 AM in the 12-hour format.
            assertEquals(zone, "13-12-2026 12:00:00 AM", DateUtils.DateFormatter.formatDateTime12h(day));
        }
    }
}
