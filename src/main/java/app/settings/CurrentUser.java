package app.settings;

/**
 * Pointer to the signed-in account: its username plus the time it was selected, stored as JSON
 * under short keys.
 */
class CurrentUser {
    @k7.c_2("u")
    private String username;
    @k7.c_2("t")
    private long time;

    CurrentUser(String username, long time) {
        this.username = username;
        this.time = time;
    }

    String getUsername() {
        return username;
    }
}
