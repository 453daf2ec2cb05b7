/*
 * Formats declaration and end-of-day events as one line of text each and hands the line to
 * DeviceInfo's logger through the private write helper. The four success methods start with a
 * fixed bracketed tag and log at Log.INFO. The two failure methods start with the caller's tag,
 * add the network status and error text, and log at Log.ERROR. Each method builds its own
 * StringBuilder, so the methods share no state and can be called in any order.
 */
package eod;

import android.util.Log;

import app.journal.DeviceInfo;

import java.util.Date;

public class EodLog {
    /**
     * With ids A and B, eod ids 1 and 2, null dates and true, the line reads: [Get_Declaration]
     * [PreviousDeclarationId:A] [NewDeclarationId:B] [PreviousEodId:1] [NewEodId:2]
     * [PreviousBusinessDate:null] [NewBusinessDate:null] createIfNotExist: true.
     */
    public static void logGetDeclaration(String module,
                                         String previousDeclarationId,
                                         String newDeclarationId,
                                         String previousEodId,
                                         String newEodId,
                                         Date previousBusinessDate,
                                         Date newBusinessDate,
                                         boolean createIfNotExist) {
        StringBuilder logFormat = new StringBuilder();
        logFormat.append("[Get_Declaration]");
        logFormat.append(" [PreviousDeclarationId:").append(previousDeclarationId).append("]");
        logFormat.append(" [NewDeclarationId:").append(newDeclarationId).append("]");
        logFormat.append(" [PreviousEodId:").append(previousEodId).append("]");
        logFormat.append(" [NewEodId:").append(newEodId).append("]");
        // Dates go through String.valueOf, giving Date.toString in the device's default time zone,
        // or the text null for a null date; a null id string likewise prints as null.
        logFormat.append(" [PreviousBusinessDate:").append(previousBusinessDate).append("]");
        logFormat.append(" [NewBusinessDate:").append(newBusinessDate).append("]");
        // Unlike the fields before it, the flag is not bracketed, so a reader of these lines finds
        // it by its createIfNotExist label.
        logFormat.append(" createIfNotExist: ").append(String.valueOf(createIfNotExist));
        write(module, Log.INFO, logFormat.toString());
    }

    /**
     * Writes the same fields in the same order as logGetDeclaration; only the leading tag differs,
     * so that tag is what tells the two events apart in the log.
     */
    public static void logGetEod(String module,
                                 String previousDeclarationId,
                                 String newDeclarationId,
                                 String previousEodId,
                                 String newEodId,
                                 Date previousBusinessDate,
                                 Date newBusinessDate,
                                 boolean createIfNotExist) {
        StringBuilder logFormat = new StringBuilder();
        logFormat.append("[Get_Eod]");
        logFormat.append(" [PreviousDeclarationId:").append(previousDeclarationId).append("]");
        logFormat.append(" [NewDeclarationId:").append(newDeclarationId).append("]");
        logFormat.append(" [PreviousEodId:").append(previousEodId).append("]");
        logFormat.append(" [NewEodId:").append(newEodId).append("]");
        logFormat.append(" [PreviousBusinessDate:").append(previousBusinessDate).append("]");
        logFormat.append(" [NewBusinessDate:").append(newBusinessDate).append("]");
        logFormat.append(" createIfNotExist: ").append(String.valueOf(createIfNotExist));
        write(module, Log.INFO, logFormat.toString());
    }

    /**
     * Puts the caller's eventFromTag first, as given, with no brackets added. It carries no new
     * ids because only previous ones are passed in, and it logs at Log.ERROR.
     */
    public static void logDeclarationFailure(String module,
                                             String eventFromTag,
                                             String previousDeclarationId,
                                             String previousEodId,
                                             Date previousBusinessDate,
                                             Date newBusinessDate,
                                             boolean createIfNotExist,
                                             int responseStatus,
                                             String error) {
        StringBuilder logFormat = new StringBuilder();
        logFormat.append(eventFromTag);
        logFormat.append(" [PreviousDeclarationId:").append(previousDeclarationId).append("]");
        logFormat.append(" [PreviousEodId:").append(previousEodId).append("]");
        logFormat.append(" [PreviousBusinessDate:").append(previousBusinessDate).append("]");
        logFormat.append(" [NewBusinessDate:").append(newBusinessDate).append("]");
        logFormat.append(" createIfNotExist: ").append(String.valueOf(createIfNotExist));
        // The int status is appended as a plain decimal number.
        logFormat.append(" NetworkResponseStatus: ").append(responseStatus);
        logFormat.append(" ErrorMsg: ").append(error);
        write(module, Log.ERROR, logFormat.toString());
    }

    /**
     * Like logGetDeclaration without the createIfNotExist flag, so the line ends at the new
     * business date.
     */
    public static void logConfirmDeclaration(String module,
                                             String previousDeclarationId,
                                             String newDeclarationId,
                                             String previousEodId,
                                             String newEodId,
                                             Date previousBusinessDate,
                                             Date newBusinessDate) {
        StringBuilder logFormat = new StringBuilder();
        logFormat.append("[Confirm_Declaration]");
        logFormat.append(" [PreviousDeclarationId:").append(previousDeclarationId).append("]");
        logFormat.append(" [NewDeclarationId:").append(newDeclarationId).append("]");
        logFormat.append(" [PreviousEodId:").append(previousEodId).append("]");
        logFormat.append(" [NewEodId:").append(newEodId).append("]");
        logFormat.append(" [PreviousBusinessDate:").append(previousBusinessDate).append("]");
        logFormat.append(" [NewBusinessDate:").append(newBusinessDate).append("]");
        write(module, Log.INFO, logFormat.toString());
    }

    // type is the log priority (Log.INFO / Log.ERROR)
    private static void write(String module,
                              int type,
                              String message) {
        // Each line goes to the DeviceInfo singleton unchanged, with module as the second argument
        // and null as the fourth.
        DeviceInfo.getInstance().log(type,
                module,
                message,
                null);
    }

    /**
     * Writes the same fields as logConfirmDeclaration; only the leading tag differs.
     */
    public static void logPostEod(String module,
                                  String previousDeclarationId,
                                  String newDeclarationId,
                                  String previousEodId,
                                  String newEodId,
                                  Date previousBusinessDate,
                                  Date newBusinessDate) {
        StringBuilder logFormat = new StringBuilder();
        logFormat.append("[Post_Eod]");
        logFormat.append(" [PreviousDeclarationId:").append(previousDeclarationId).append("]");
        logFormat.append(" [NewDeclarationId:").append(newDeclarationId).append("]");
        logFormat.append(" [PreviousEodId:").append(previousEodId).append("]");
        logFormat.append(" [NewEodId:").append(newEodId).append("]");
        logFormat.append(" [PreviousBusinessDate:").append(previousBusinessDate).append("]");
        logFormat.append(" [NewBusinessDate:").append(newBusinessDate).append("]");
        write(module, Log.INFO, logFormat.toString());
    }

    /**
     * A shorter failure line than logDeclarationFailure: no new business date and no
     * createIfNotExist flag, only the previous ids and date, the status and the error text.
     */
    public static void logEodFailure(String module,
                                     String eventFromTag,
                                     String previousDeclarationId,
                                     String previousEodId,
                                     Date previousBusinessDate,
                                     int responseStatus,
                                     String error) {
        StringBuilder logFormat = new StringBuilder();
        logFormat.append(eventFromTag);
        logFormat.append(" [PreviousDeclarationId:").append(previousDeclarationId).append("]");
        logFormat.append(" [PreviousEodId:").append(previousEodId).append("]");
        logFormat.append(" [PreviousBusinessDate:").append(previousBusinessDate).append("]");
        logFormat.append(" NetworkResponseStatus: ").append(responseStatus);
        // A null error prints as the text null, the same as any other null value here.
        logFormat.append(" ErrorMsg: ").append(error);
        write(module, Log.ERROR, logFormat.toString());
    }
}
