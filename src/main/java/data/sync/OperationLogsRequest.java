/*
 * Request body that puts the given OperationLog list under the operationLogs key. The constructor
 * stores the list reference as it is passed.
 */
package data.sync;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Request body carrying operation logs.
 */

public class OperationLogsRequest {

    @SerializedName("operationLogs")
    private List<OperationLog> operationLogs;

    public OperationLogsRequest(List<OperationLog> operationLogs) {
        this.operationLogs = operationLogs;
    }
}
