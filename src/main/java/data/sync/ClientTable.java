package data.sync;

import com.google.gson.annotations.SerializedName;

public class ClientTable {

    /**
     * Each field is bound to the key given in its SerializedName annotation; only counter and tableName are
     * read back out.
     */
    @SerializedName("siteId")
    private int siteId;

    @SerializedName("tableName")
    private String tableName;

    @SerializedName("clientId")
    private long clientId;

    @SerializedName("counter")
    private long counter;

    @SerializedName("wbDeleted")
    private boolean wbDeleted;

    public long getCounter() {
        return counter;
    }

    public String getTableName() {
        return tableName;
    }
}
