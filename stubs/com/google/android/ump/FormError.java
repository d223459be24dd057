// Stand-in for com.google.android.ump.FormError (user-messaging-platform, not served here). The app only
// checks whether an error was passed; this stand-in never produces one.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
