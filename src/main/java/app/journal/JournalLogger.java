/*
 * Formats each log call as one line of "#||#"-separated fields carrying the time, app, level, tag,
 * message and the device and user details from DeviceInfo, then passes it to a LogWriter. create
 * wires it to a file-writing handler on its own background thread.
 */
package app.journal;

import android.os.HandlerThread;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JournalLogger implements LogFormatter {

    private final LogWriter writer;
    private final Date date = new Date();
    private final DeviceInfo deviceInfo;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    public JournalLogger(DeviceInfo descriptor, LogWriter writer) {
        this.deviceInfo = descriptor;
        this.writer = writer;
    }

    public static JournalLogger create() {
        HandlerThread logHandlerThread = new HandlerThread(
                "JournalInternalDiskLogger");
        // Started first so getLooper has a looper to return.
        logHandlerThread.start();

        // 256000 is the size in bytes past which LogFileHandler moves on to a new file.
        LogFileHandler handler = new LogFileHandler(logHandlerThread.getLooper(), 256000);

        return new JournalLogger(DeviceInfo.getInstance(), new HandlerLogWriter(handler));
    }

    @Override
    public void log(int level, String tag, String message) {
        date.setTime(System.currentTimeMillis());
        // Delimiter text is stripped and line breaks become <br/> so each entry stays one line
        // with a fixed field count; "\r\n" is replaced before "\n" so "a\r\nb" becomes "a<br/>b"
        // with no stray carriage return.
        String cleanMessage = message.replace("#||#", "").replace("\r\n",
                "<br/>").replace("\n", "<br/>");
        if (tag == null) {
            tag = "";
        }

        StringBuilder sb = new StringBuilder();

        // Field order: epoch millis, formatted time, android:package, version code, level, tag,
        // message, two empty fields, device description, then Android id, session id, app name,
        // install id and user id, with nulls written as empty text.
        sb.append(date.getTime()).append("#||#")
                .append(dateFormat.format(date)).append("#||#")
                .append("android:").append(deviceInfo.getPackageName())
                .append("#||#").append(deviceInfo.getVersionCode())
                .append("#||#")
                .append(level).append("#||#")
                .append(tag.replace("#||#", "")).append("#||#")
                .append(cleanMessage.replace("#||#", "")).append("#||#")
                .append("#||#")
                .append("#||#")
                .append(deviceInfo.getDeviceDescription()).append("#||#")
                .append(deviceInfo.getAndroidId() == null ? "" : deviceInfo.getAndroidId()).append("#||#")
                .append(deviceInfo.getSessionId().replace("#||#", "")).append("#||#")
                .append(deviceInfo.getAppName() == null ? "" : deviceInfo.getAppName().replace("#||#", "")).append("#||#")
                .append(deviceInfo.getInstallId() == null ? "" : deviceInfo.getInstallId().replace("#||#", ""))
                .append("#||#").append(deviceInfo.getUserId() == null? "" : deviceInfo.getUserId().replace("#||#", ""))
                .append("\n");
        String outputText = sb.toString();
        writer.write(level, tag, outputText);
    }
}
