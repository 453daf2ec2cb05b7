package data.sync;

import java.util.List;

import k7.c_2;

/**
 * Response holding the client tables.
 */

public class ClientTablesResponse {

    @c_2("clientTables")
    private List<ClientTable> clientTables;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ClientTable> getClientTables() {
        return clientTables;
    }
}
