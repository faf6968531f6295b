// Stand-in for the tab switcher's helper library, written from its callers: argument checks.
package app.core.util;

public final class Condition {
    public static void ensureNotNull(Object object, String message, Class<? extends RuntimeException> exceptionClass) {
        if (object == null) {
            RuntimeException exception;
            try {
                exception = exceptionClass.getConstructor(String.class).newInstance(message);
            } catch (Exception e) {
                exception = new RuntimeException(message);
            }
            throw exception;
        }
    }

    public static void ensureAtLeast(int value, int reference, String message) {
        if (value < reference) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void ensureAtLeast(long value, long reference, String message) {
        if (value < reference) {
            throw new IllegalArgumentException(message);
        }
    }
}
