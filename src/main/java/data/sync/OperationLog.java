package data.sync;

import k7.c_2;

public class OperationLog {

    @c_2("realmId")
    private String realmId;

    @c_2("transactionId")
    private String transactionId;

    @c_2("entityName")
    private String entityName;

    @c_2("method")
    private int method;

    @c_2("operation")
    private String operation;

    @c_2("wbDeleted")
    private boolean wbDeleted;

    /**
     * Bound to the key "_seq", with a leading underscore the field name lacks.
     */
    @c_2("_seq")
    private long seq;

    /**
     * There are no getters; the fields are only set here and read through their c_2 keys.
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
