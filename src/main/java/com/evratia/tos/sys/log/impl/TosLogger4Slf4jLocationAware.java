/*
 * Adapts an slf4j LocationAwareLogger to TosLogger. Every public method forwards to the private
 * log method with no marker, an slf4j level constant and the caller FQCN fixed at construction.
 * log returns early unless that level is enabled. It formats placeholders itself when arguments
 * are present, then passes the finished text to LocationAwareLogger.log with a null argument
 * array.
 */
package com.evratia.tos.sys.log.impl;

import com.evratia.tos.sys.log.TosLogger;

import org.slf4j.Marker;
import org.slf4j.helpers.MessageFormatter;
import org.slf4j.spi.LocationAwareLogger;

public class TosLogger4Slf4jLocationAware implements TosLogger {

    private LocationAwareLogger logger;
    /**
     * Class name that the backend treats as the logging wrapper when it works out the call site.
     */
    private String FQCNofLogger;

    public TosLogger4Slf4jLocationAware(final LocationAwareLogger logger, String FQCNofLogger) {
        this.logger = logger;
        // A null value falls back to this adapter's own class name, which is what the factory's
        // one-argument getLogger produces.
        if (FQCNofLogger == null)
            FQCNofLogger = getClass().getName();
        this.FQCNofLogger = FQCNofLogger;
    }

    @Override
    public void error(final String format, final Object... arguments) {
        log(null, FQCNofLogger, LocationAwareLogger.ERROR_INT, format, arguments, null);
    }

    @Override
    public void error(String msg) {
        log(null, FQCNofLogger, LocationAwareLogger.ERROR_INT, msg, null, null);
    }

    @Override
    public void error(final String msg, final Throwable t) {
        log(null, FQCNofLogger, LocationAwareLogger.ERROR_INT, msg, null, t);
    }

    @Override
    public void warn(final String format, final Object... arguments) {
        log(null, FQCNofLogger, LocationAwareLogger.WARN_INT, format, arguments, null);
    }

    @Override
    public void warn(String msg) {
        log(null, FQCNofLogger, LocationAwareLogger.WARN_INT, msg, null, null);
    }

    @Override
    public void warn(final String msg, final Throwable t) {
        log(null, FQCNofLogger, LocationAwareLogger.WARN_INT, msg, null, t);
    }

    @Override
    public void info(final String format, final Object... arguments) {
        log(null, FQCNofLogger, LocationAwareLogger.INFO_INT, format, arguments, null);
    }

    @Override
    public void info(String msg) {
        log(null, FQCNofLogger, LocationAwareLogger.INFO_INT, msg, null, null);
    }

    @Override
    public void info(final String msg, final Throwable t) {
        log(null, FQCNofLogger, LocationAwareLogger.INFO_INT, msg, null, t);
    }

    @Override
    public void debug(final String format, final Object... arguments) {
        log(null, FQCNofLogger, LocationAwareLogger.DEBUG_INT, format, arguments, null);
    }

    @Override
    public void debug(String msg) {
        log(null, FQCNofLogger, LocationAwareLogger.DEBUG_INT, msg, null, null);
    }

    @Override
    public void debug(final String msg, final Throwable t) {
        log(null, FQCNofLogger, LocationAwareLogger.DEBUG_INT, msg, null, t);
    }

    private void log(final Marker marker, final String callerFQCN, int level, final String msg,
            final Object[] argArray, final Throwable t) {
        // Each level constant is paired with its enabled check, and 0 is slf4j's TRACE_INT. Any
        // other level value counts as disabled, so the message is not logged.
        boolean disabled = !((LocationAwareLogger.ERROR_INT == level && logger.isErrorEnabled())
                || (LocationAwareLogger.WARN_INT == level && logger.isWarnEnabled())
                || (LocationAwareLogger.INFO_INT == level && logger.isInfoEnabled())
                || (LocationAwareLogger.DEBUG_INT == level && logger.isDebugEnabled())
                || (level == 0 && logger.isTraceEnabled()));
        if (disabled)
            return;

        String formattedMessage = msg;
        // Formatting runs only when arguments exist, so a message containing {} passes through
        // literally when there are none. For example, "a {} b" with ["x"] becomes "a x b".
        if (argArray != null && argArray.length > 0) {
            formattedMessage = MessageFormatter.arrayFormat(msg, argArray).getMessage();
        }
        // The arguments are already merged into the text, so null is passed in their place. The
        // throwable is handed over for the backend to print.
        logger.log(null, callerFQCN, level, formattedMessage, null, t);
    }
}
