/*
 * For example, a 30-character name returns its first 23 characters, while shorter names come back
 * unchanged.
 */
package work;

public class Logger {
    // Log tags are cut to Android's 23-character limit.
    public static String createTag(String name) {
        return name.length() > 23 ? name.substring(0, 23) : name;
    }
}
