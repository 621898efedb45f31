/*
 * A mutable holder for one int, which the constructor sets.
 */
package samples;

// A sample background; image is a drawable id.
public class SampleBackground {
    public int image;

    public SampleBackground(int image) {
        this.image = image;
    }
}
