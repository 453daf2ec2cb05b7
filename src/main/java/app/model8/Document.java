/*
 * Carries one selectable document entry through a list as a mutable bean. selected holds the
 * current choice and defaultSelected the starting one; both are false until set.
 */
package app.model8;

/**
 * A document offered in a selection list: its id, the name and title shown for it, and whether it
 * is selected, or selected by default, when the list opens.
 */
public class Document {
    private long id;
    private String name;
    private String title;
    /**
     * Plain field with no link to defaultSelected, so setting one leaves the other as it was.
     */
    private boolean selected;
    private boolean defaultSelected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }
}
