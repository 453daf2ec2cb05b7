package data.sync;

import java.util.List;

import k7.c_2;

/**
 * Request body carrying operation logs.
 */

public class OperationLogsRequest {

    @c_2("operationLogs")
    private List<OperationLog> operationLogs;

    /**
     * Keeps the given list itself, so later changes to it show in this request.
     */
    public OperationLogsRequest(List<OperationLog> operationLogs) {
        this.operationLogs = operationLogs;
    }
}
