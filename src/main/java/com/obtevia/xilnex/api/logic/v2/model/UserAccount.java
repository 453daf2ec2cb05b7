package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

/**
 * Only the group list is exposed; it is null when the payload omits groups.
 */
public class UserAccount {

    @k7.c_2("username")
    private String username;

    @k7.c_2("groups")
    private List<String> groups;

    public List<String> getGroups() {
        return groups;
    }

}
