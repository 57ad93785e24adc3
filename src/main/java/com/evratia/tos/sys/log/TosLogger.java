/*
 * Declares error, warn, info and debug logging, each in three forms: a format with arguments, a
 * plain message, and a message with a throwable.
 */
package com.evratia.tos.sys.log;

/**
 * record log of ts system
 *
 */
public interface TosLogger {
    /**
     * The arguments fill the format's placeholders; in the location-aware slf4j adapter, a null or
     * empty array leaves the format text unchanged.
     */
    void error(final String format, final Object... arguments);

    void error(final String msg);

    void error(final String msg, final Throwable t);

    void warn(final String format, final Object... arguments);

    void warn(final String msg);

    void warn(final String msg, final Throwable t);

    void info(final String format, final Object... arguments);

    void info(final String msg);

    void info(final String msg, final Throwable t);

    void debug(final String format, final Object... arguments);

    void debug(final String msg);

    void debug(final String msg, final Throwable t);
}
