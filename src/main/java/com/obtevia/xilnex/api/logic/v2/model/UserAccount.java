/*
 * Receives a username and that user's list of group names; only the groups are exposed, and they
 * are null if the JSON omits them.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAccount {

    @SerializedName("username")
    private String username;

    @SerializedName("groups")
    private List<String> groups;

    public List<String> getGroups() {
        return groups;
    }

}
