/*
 * Unchecked exception with no state of its own; its constructors pass nothing, a message or a
 * cause to RuntimeException, so callers need not declare it.
 */
package com.soltavel.hvac;

public class UnsupportedRequestException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public UnsupportedRequestException() {
        super();
    }

    public UnsupportedRequestException(String message) {
        super(message);
    }

    public UnsupportedRequestException(Exception e) {
        super(e);
    }
}
