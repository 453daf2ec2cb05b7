/*
 * Pairs a user name with a time value, which Gson stores under the keys u and t; only the name has
 * a getter.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

class CurrentUser {
    @SerializedName("u")
    private String username;
    @SerializedName("t")
    private long time;

    CurrentUser(String username, long time) {
        this.username = username;
        this.time = time;
    }

    String getUsername() {
        return username;
    }
}
