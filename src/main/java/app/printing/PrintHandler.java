package app.printing;

import android.content.Context;

import com.obtevia.xilnex.printing.core.job.PrintJob;

/**
 * Turns a PrintJob into a String for printing.
 */
public interface PrintHandler {

    String formatPrintJob(Context context, PrintJob printJob);

    /**
     * Hands the job to the printer.
     */
    void print(Context context, PrintJob printJob);


}
