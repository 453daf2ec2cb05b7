package data.sync;

import k7.c_2;

public class ClientTable {

    /**
     * Each field is bound to the key given in its c_2 annotation; only counter and tableName are
     * read back out.
     */
    @c_2("siteId")
    private int siteId;

    @c_2("tableName")
    private String tableName;

    @c_2("clientId")
    private long clientId;

    @c_2("counter")
    private long counter;

    @c_2("wbDeleted")
    private boolean wbDeleted;

    public long getCounter() {
        return counter;
    }

    public String getTableName() {
        return tableName;
    }
}
