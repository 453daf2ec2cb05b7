/*
 * One operation log entry, filled once through its constructor. Each field is bound to the JSON
 * key in its SerializedName annotation, and OperationLogsRequest sends a list of these under its
 * operationLogs key.
 */
package data.sync;

import com.google.gson.annotations.SerializedName;

public class OperationLog {

    @SerializedName("realmId")
    private String realmId;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("entityName")
    private String entityName;

    @SerializedName("method")
    private int method;

    @SerializedName("operation")
    private String operation;

    @SerializedName("wbDeleted")
    private boolean wbDeleted;

    /**
     * The Java name seq differs from its key _seq, so serialization writes _seq.
     */
    @SerializedName("_seq")
    private long seq;

    /**
     * There are no getters; the fields are only set here and read through their SerializedName keys.
     */
    public OperationLog(String realmId, String transactionId, String entityName, int method, String operation, boolean wbDeleted, long seq) {
        this.realmId = realmId;
        this.transactionId = transactionId;
        this.entityName = entityName;
        this.method = method;
        this.operation = operation;
        this.wbDeleted = wbDeleted;
        this.seq = seq;
    }
}
