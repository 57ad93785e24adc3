/*
 * Adapts the TosLogger interface onto one slf4j Logger: each of the four levels passes its three
 * overloads straight through, and level filtering is left to the slf4j backend.
 */
package com.evratia.tos.sys.log.impl;

import com.evratia.tos.sys.log.TosLogger;

import org.slf4j.Logger;

/**
 * Plain wrapper for slf4j backends that cannot take the caller's class name: every call is handed
 * on to the slf4j logger as it is.
 */
public class TosLogger4Slf4j implements TosLogger {

    /**
     * Not checked for null; a null logger given to the constructor fails with NullPointerException
     * on the first logging call.
     */
    private Logger logger;

    public TosLogger4Slf4j(final Logger logger) {
        this.logger = logger;
    }

    @Override
    public void error(final String format, final Object... arguments) {
        // The varargs array goes to slf4j unchanged, so slf4j fills the {} placeholders and, as
        // slf4j does, treats a trailing Throwable argument as the exception.
        logger.error(format, arguments);
    }

    @Override
    public void error(String msg) {
        logger.error(msg);
    }

    @Override
    public void error(final String msg, final Throwable t) {
        logger.error(msg, t);
    }

    @Override
    public void warn(final String format, final Object... arguments) {
        logger.warn(format, arguments);
    }

    @Override
    public void warn(String msg) {
        logger.warn(msg);
    }

    @Override
    public void warn(final String msg, final Throwable t) {
        logger.warn(msg, t);
    }

    @Override
    public void info(final String format, final Object... arguments) {
        logger.info(format, arguments);
    }

    @Override
    public void info(String msg) {
        logger.info(msg);
    }

    @Override
    public void info(final String msg, final Throwable t) {
        // Info and debug also take a Throwable, so stack traces can be logged below warning level.
        logger.info(msg, t);
    }

    @Override
    public void debug(final String format, final Object... arguments) {
        logger.debug(format, arguments);
    }

    @Override
    public void debug(String msg) {
        logger.debug(msg);
    }

    @Override
    public void debug(final String msg, final Throwable t) {
        logger.debug(msg, t);
    }
}
