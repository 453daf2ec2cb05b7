/*
 * Runs on a looper thread and appends each message's text to a numbered file in the journal
 * directory, creating the directory when missing. The number comes from DeviceInfo's persisted
 * counter, which advances whenever the current file has reached the size limit. Write failures are
 * logged to logcat and the entry is dropped.
 */
package app.journal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class LogFileHandler extends Handler {

    private final int maxFileSize;
    private final DeviceInfo deviceInfo = DeviceInfo.getInstance();

    LogFileHandler(Looper looper, int maxFileSize) {
        super(LogUtils.requireNonNull(looper));
        this.maxFileSize = maxFileSize;
    }

    private File getLogFile() {
        final File journalDir = deviceInfo.getJournalDir();
        final boolean isDirReady;
        if (!journalDir.exists()) {
            isDirReady = journalDir.mkdirs();
            if (!isDirReady) {
                throw new IllegalStateException("Unable to create directory at '" + journalDir + "'");
            }
        }
        // Move on to the next numbered file once the current one is full.
        File logFile = new File(journalDir,String.format("%s.log", deviceInfo.getLocalCounter()));
        // Size is checked before writing, so a file may pass the limit by one entry. E.g. with
        // limit 256000, counter 3 and 3.log at 256000 bytes, the counter goes to 4 and 4.log, not
        // yet present, is used.
        while(logFile.exists() && logFile.length() >= this.maxFileSize ){
            logFile = new File(journalDir,String.format("%s.log", deviceInfo.nextLocalCounter()));
        }
        return logFile;
    }

    private void writeEntry(FileWriter fileWriter, String outputText) throws IOException {

        LogUtils.requireNonNull(fileWriter);
        LogUtils.requireNonNull(outputText);

        fileWriter.append(outputText);
    }

    @Override
    public void handleMessage(Message msg) {
        String outputText = (String) msg.obj;

        File logFile = getLogFile();

        FileWriter fw = null;
        try {
            // Append mode keeps earlier entries; the file is opened and closed for every message.
            fw = new FileWriter(logFile, true);
            writeEntry(fw, outputText);
            fw.flush();
            fw.close();
        } catch (IOException e) {
            Log.e("wb_writeHandler", "Unexpected error occurred", e);
            if (fw != null) {
                try{
                    fw.flush();
                    fw.close();
                }catch (IOException ioException) {
                    // Ignored; the original error has already been logged.
                }
            }
        }
    }
}
