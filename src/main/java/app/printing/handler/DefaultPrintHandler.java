/*
 * Sends print jobs to a printer app. formatPrintJob returns a job's JSON text, and print hands the
 * job itself to PrintJobLauncher together with the configured package.
 */
package app.printing.handler;

import android.content.Context;

import app.printing.PrintHandler;
import app.printing.PrintJobLauncher;

import com.obtevia.xilnex.printing.core.job.PrintJob;

/**
 * The handler PrintModule keeps by default: a job is written as JSON (PrintJobLauncher's Gson,
 * which reads the jobs back by their "___jt" type) and sent to the printer add-on through the
 * PRINT intent. A null package lets any installed add-on that answers the PRINT action take it.
 */
public class DefaultPrintHandler implements PrintHandler {

    private final Context context;
    private final String printerPackage;

    public DefaultPrintHandler(Context context, String printerPackage) {
        // Keeps the application context, so the handler holds no activity after that activity
        // closes.
        this.context = context.getApplicationContext();
        this.printerPackage = printerPackage;
    }

    @Override
    public String formatPrintJob(Context context, PrintJob printJob) {
        return PrintJobLauncher.getGson().toJson(printJob);
    }

    @Override
    public void print(Context context, PrintJob printJob) {
        // A caller's context is used when one is given; a null one falls back to the stored
        // application context.
        PrintJobLauncher.sendPrintJob(context != null ? context : this.context, printJob, printerPackage);
    }
}
