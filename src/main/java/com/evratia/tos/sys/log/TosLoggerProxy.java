/*
 * Defers building the real logger until a factory has been registered. createLogger returns the
 * factory's logger directly when one is set; otherwise it returns a proxy that remembers the
 * class. On every log call the proxy runs init, which builds and caches a delegate once the static
 * factory exists, passing the proxy's own class name as the caller FQCN. Calls made before any
 * factory is set are dropped silently. The factory is a single static field shared by all proxies
 * and set through setTosLoggerFactory.
 */
package com.evratia.tos.sys.log;

/**
 * proxy to generate instance of TosLogger if log-implement is unknow
 * 
 *
 */
public class TosLoggerProxy implements TosLogger {

    /**
     * Shared by every proxy. Replacing it later does not change delegates that proxies have
     * already cached.
     */
    private static TosLoggerFactory tosLoggerFactory;
    private Class<?> clazz;
    private TosLogger tosLogger;

    public static void setTosLoggerFactory(TosLoggerFactory tosLoggerFactory) {
        TosLoggerProxy.tosLoggerFactory = tosLoggerFactory;
    }

    public static TosLogger createLogger(final Class<?> clazz) {
        if (tosLoggerFactory == null)
            return new TosLoggerProxy(clazz);
        else
            return tosLoggerFactory.getLogger(clazz);
    }

    /**
     * Returns false only while no delegate is cached and no factory is set. After the first
     * success the delegate stays fixed for this proxy's lifetime.
     */
    private boolean init() {
        if (tosLogger != null)
            return true;
        if (tosLoggerFactory == null)
            return false;
        // The proxy's class name is passed so that a location-aware slf4j backend treats proxy
        // frames as wrapper frames and reports the real caller's location.
        tosLogger = tosLoggerFactory.getLogger(clazz, getClass().getName());
        return true;
    }

    private TosLoggerProxy(final Class<?> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void error(final String format, final Object... arguments) {
        if (init())
            tosLogger.error(format, arguments);
    }

    @Override
    public void error(String msg) {
        if (init())
            tosLogger.error(msg);
    }

    @Override
    public void error(final String msg, final Throwable t) {
        if (init())
            tosLogger.error(msg, t);
    }

    @Override
    public void warn(final String format, final Object... arguments) {
        if (init())
            tosLogger.warn(format, arguments);
    }

    @Override
    public void warn(String msg) {
        if (init())
            tosLogger.warn(msg);
    }

    @Override
    public void warn(final String msg, final Throwable t) {
        if (init())
            tosLogger.warn(msg, t);
    }

    @Override
    public void info(final String format, final Object... arguments) {
        if (init())
            tosLogger.info(format, arguments);
    }

    @Override
    public void info(String msg) {
        if (init())
            tosLogger.info(msg);
    }

    @Override
    public void info(final String msg, final Throwable t) {
        if (init())
            tosLogger.info(msg, t);
    }

    @Override
    public void debug(final String format, final Object... arguments) {
        if (init())
            tosLogger.debug(format, arguments);
    }

    @Override
    public void debug(String msg) {
        if (init())
            tosLogger.debug(msg);
    }

    @Override
    public void debug(final String msg, final Throwable t) {
        if (init())
            tosLogger.debug(msg, t);
    }
}
