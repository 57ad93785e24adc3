/*
 * Unchecked exception type whose four constructors pass the message and cause straight to
 * RuntimeException, so callers need not declare it.
 */
package com.evratia.tos.sys.lang;

public class TosRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TosRuntimeException() {
        super();
    }

    public TosRuntimeException(String message) {
        super(message);
    }

    public TosRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public TosRuntimeException(Throwable cause) {
        super(cause);
    }

}
