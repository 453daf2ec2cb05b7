// Stand-in for the performance library's metric transport (the perf library isn't served).
package transport;

import android.util.Log;

/**
 * Stand-in for the performance library's metric transport (not served here): a finished network
 * metric is written to the log instead of being uploaded.
 */
public class MetricTransport {

    public void log(String metric) {
        Log.d("FIREPERF", metric);
    }
}
