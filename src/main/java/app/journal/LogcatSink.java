/*
 * Writes every entry to logcat at its own level, under a tag prefixed "wb_".
 */
package app.journal;

import android.util.Log;

public class LogcatSink implements LogSink {

    private String getTag(String tag) {
        if (tag == null) {
            return "wb_";
        }
        // Keeps at most 24 tag characters: a 30-character tag becomes "wb_" plus its first 24.
        return "wb_" + tag.substring(0, Math.min(24, tag.length()));
    }

    @Override
    public boolean isLoggable(int level, String tag) {
        return true;
    }

    @Override
    public void log(int level, String tag, String message) {
        Log.println(level, getTag(tag), message);
    }


}
