/*
 * Sends a PrintJob as JSON to an activity in another package that handles the print action.
 * sendPrintJob first checks that the target package has an activity for that action. It then tries
 * to pass the JSON directly as an Intent extra, with the extra value 1. If that start fails
 * because the Binder transaction is too large, it writes the JSON to an internal file and passes a
 * FileProvider content URI instead, with the value 2. The static Gson, which reads PrintJob
 * through PrintJobDeserializer, is handed out by getGson; sending uses a plain Gson.
 */
package app.printing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.TransactionTooLargeException;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obtevia.xilnex.printing.core.job.PrintJob;
import com.obtevia.xilnex.printing.core.job.PrintJobDeserializer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class PrintJobLauncher {

    /**
     * Built once in the static block with PrintJobDeserializer registered. Only getGson returns
     * it; sendPrintJob does not use it.
     */
    private static final Gson gson;
    /**
     * Bound to the main looper, so showToast can be called from any thread while the Toast itself
     * is shown on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        gson = new GsonBuilder()
                .registerTypeAdapter(PrintJob.class, new PrintJobDeserializer())
                .create();
    }

    /**
     * Returns false in three cases: the package has no matching activity, the job file cannot be
     * written, or starting fails for any reason other than a too-large transaction. It returns
     * true once an activity start returns. packageName is required because both intents are made
     * explicit with setPackage.
     */
    public static boolean sendPrintJob(Context context, PrintJob job, String packageName) {

        Intent tmpIntent = new Intent("com.obtevia.xilnex.printing.intent.action.PRINT");
        tmpIntent.setPackage(packageName);
        tmpIntent.setType("*/*");

        PackageManager pm = context.getPackageManager();
        // The probe intent copies the real intent's action, package and type, so the query matches
        // what startActivity will resolve.
        List<ResolveInfo> tmpInfo = pm.queryIntentActivities(tmpIntent, 0);

        if (tmpInfo.size() == 0) {
            showToast(context, "Norvale Printer Add-on not installed");
            return false;
        }

        try {
            Intent intent = new Intent("com.obtevia.xilnex.printing.intent.action.PRINT");
            intent.setPackage(packageName);
            intent.setType("*/*");
            intent.putExtra("com.obtevia.xilnex.printing.extra.pdm", 1);

            intent.putExtra("com.obtevia.xilnex.printing.intent.extra.pd", new Gson().toJson(job));

            // Starting an activity from a non-Activity context, such as a service or the
            // application, needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // ORing in the new flag keeps NEW_TASK when it was set just above.
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(intent);
        } catch (Exception e) {
            // Job too large for an Intent extra: hand it over as a shared file instead
            if (e.getCause() != null && e.getCause() instanceof TransactionTooLargeException) {
                // The file sits under the app's internal files directory. The FileProvider with
                // this authority must expose that path, or getUriForFile throws
                // IllegalArgumentException.
                File cacheDir = new File(context.getFilesDir(), ".XilnexPrint");
                if (!cacheDir.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    cacheDir.mkdirs();
                }

                // Named after the job's uuid, so sending the same job again overwrites its earlier
                // file.
                File file = new File(cacheDir, "." + job.getUuid());
                try {
                    BufferedWriter writer = new BufferedWriter(new FileWriter(file));
                    writer.write(new Gson().toJson(job));
                    writer.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                    showToast(context, "Failed to write printJob");
                    return false;
                }

                Intent secondTryIntent = new Intent("com.obtevia.xilnex.printing.intent.action.PRINT");
                secondTryIntent.setPackage(packageName);
                secondTryIntent.setType("*/*");
                secondTryIntent.putExtra("com.obtevia.xilnex.printing.extra.pdm", 2);
                Uri uri = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".provider.printjobprovider", file);
                secondTryIntent.setDataAndType(uri, context.getContentResolver().getType(uri));
                // These grants let the receiving app open the URI without holding any permission
                // of its own.
                secondTryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                secondTryIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (!(context instanceof Activity)) {
                    secondTryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Here the flags were added rather than set, and the OR keeps the two grant flags
                // instead of replacing them.
                secondTryIntent.setFlags(secondTryIntent.getFlags() | Intent.FLAG_ACTIVITY_NO_HISTORY);

                context.startActivity(secondTryIntent);
            } else {
                return false;
            }
        }

        return true;

    }

    public static Gson getGson() {
        return gson;
    }

    private static void showToast(Context context, String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
