/*
 * Holds a single public flag that defaults to false.
 */
package config;

public class ApiConfig {
    // Picks the controller pair with actions.
    public boolean withActions;
}
