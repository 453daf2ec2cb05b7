/*
 * Response body whose clientTables key is bound to a list of ClientTable entries, read through one
 * getter.
 */
package data.sync;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Response holding the client tables.
 */

public class ClientTablesResponse {

    @SerializedName("clientTables")
    private List<ClientTable> clientTables;

    public List<ClientTable> getClientTables() {
        return clientTables;
    }
}
