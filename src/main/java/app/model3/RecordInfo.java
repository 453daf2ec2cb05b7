/*
 * Mutable holder for a record's title, label, timestamp and its enabled and hidden flags, each set
 * through a setter. Only the title and the enabled flag can be read back, and every field starts
 * at null, zero or false.
 */
package app.model3;

public class RecordInfo {

    private long timestamp;
    private String title;
    private String label;
    private boolean enabled;
    private boolean hidden;

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
