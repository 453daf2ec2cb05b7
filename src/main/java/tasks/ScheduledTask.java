/*
 * Immutable task record set once in the constructor. type may be any int, and every non-zero value
 * counts as a sales task, not just one particular code.
 */
package tasks;

/**
 * A task shown on the home screen's list: type 0 is an inventory task, any other a sales task.
 */
public class ScheduledTask {

    private final int id;
    private final String description;
    private final String title;
    private final int type;

    public ScheduledTask(int id, String description, String title, int type) {
        this.id = id;
        this.description = description;
        this.title = title;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
