package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

import k7.c_2;

/**
 * Carries one client or a list of clients; only the single client has a setter.
 */
public class ClientSelection {
    @c_2("client")
    private Customer2 client;

    @c_2("clients")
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
