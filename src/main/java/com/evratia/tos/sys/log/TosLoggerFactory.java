package com.evratia.tos.sys.log;

/**
 * creates TosLogger instances, so the log's implement can be changed
 * by supplying another factory
 *
 */
public interface TosLoggerFactory {

    /**
     * generate
     */
    TosLogger getLogger(final Class<?> clazz);

    /**
     * 
     * @param FQCNofLogger
     *            full qualified class name of the call's caller, as often, is
     *            the class name
     */
    TosLogger getLogger(final Class<?> clazz, final String FQCNofLogger);
}
