package errors;

/**
 * Stand-in for the update library's error: -9 is the store's "API not available".
 */
public final class UpdateException extends Exception {
    public final int errorCode;

    /** The second argument is the library's call shape; this stand-in needs only the code. */
    public UpdateException(int errorCode, int unused) {
        super("Update check failed with error " + errorCode);
        this.errorCode = errorCode;
    }
}
