package app.dates.model;

/**
 * Width and height are final and set only here, so an instance never changes.
 */
public class Dimensions {

    private final double width;

    private final double height;

    /**
     * Creates a new instance of the {@link Dimensions} class.
     * @param width The width of the dimensions.
     * @param height The height of the dimensions.
     */
    public Dimensions(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
