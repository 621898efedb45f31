/*
 * A generic class with a single constructor that takes a size and a start, and no fields.
 */
package pools;

public class Pool<T> {
    public Pool(int size, int start) {
    }
}
