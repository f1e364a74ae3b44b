package app.actions;

/**
 * Process-wide mutable flags that start false until something sets them.
 */
public final class AppFlags {
    public static boolean noAdsPlan;
    public static boolean basicPlan;
    public static boolean adsPlan;
}
