/*
 * Holds three process-wide boolean switches, each false until some code assigns it.
 */
package app.actions;

public final class AppFlags {
    public static boolean adsEnabled;
    public static boolean privateModeEnabled;
    public static boolean historyEnabled;
}
