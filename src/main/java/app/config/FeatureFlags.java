/*
 * Three global Boolean flags that stay null until some code sets them.
 */
package app.config;

public final class FeatureFlags {
    public static Boolean flagOne;
    public static Boolean flagTwo;
    public static Boolean flagThree;
}
