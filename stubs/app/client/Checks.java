// Stand-in for Play services' Preconditions: checkNotNull.
package app.client;

public final class Checks {

    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
