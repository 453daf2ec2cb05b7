/*
 * Gson-mapped holder for either a single Customer2 under "client" or a list under "clients"; a key
 * absent from the JSON leaves its field null.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ClientSelection {
    @SerializedName("client")
    private Customer2 client;

    @SerializedName("clients")
    private List<Customer2> clients;

    public Customer2 getClient() {
        return client;
    }

    public List<Customer2> getClients() {
        return clients;
    }

    public void setClient(Customer2 client) {
        this.client = client;
    }

}
