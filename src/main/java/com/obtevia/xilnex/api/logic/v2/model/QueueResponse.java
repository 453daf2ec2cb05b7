/*
 * Wraps a queue API reply; only the single queue under "queue" has a getter, not the list.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueueResponse {

    @SerializedName("queue")
    private GeneratedQueue queue;

    @SerializedName("queues")
    private List<GeneratedQueue> queueList;

    public GeneratedQueue getQueue() {
        return queue;
    }
}
