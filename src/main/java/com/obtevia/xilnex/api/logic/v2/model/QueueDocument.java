/*
 * Describes one document in a generated queue; only the document id has a getter, while queue id,
 * reference and assignment status come from JSON alone.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class QueueDocument {


    @SerializedName("queueId")
    private long queueId;

    @SerializedName("documentId")
    private long documentId;

    @SerializedName("documentRefId")
    private String documentRefId;

    @SerializedName("status")
    private AssignmentStatus status;

    public long getDocumentId() {
        return documentId;
    }

    public enum AssignmentStatus{
        @SerializedName("None")
        NONE,
        @SerializedName("Assigned")
        ASSIGNED
    }
}
