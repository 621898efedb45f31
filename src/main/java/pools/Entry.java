/*
 * An empty class with no fields, methods or behaviour of its own.
 */
package pools;

public class Entry {
}
