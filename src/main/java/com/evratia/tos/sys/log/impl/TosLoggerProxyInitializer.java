package com.evratia.tos.sys.log.impl;

import com.evratia.tos.sys.log.TosLoggerFactory;
import com.evratia.tos.sys.log.TosLoggerProxy;

/**
 * sets the factory that TosLoggerProxy uses to create loggers
 */
public class TosLoggerProxyInitializer {
    /**
     * Calling this again replaces the factory for new loggers; proxies already bound keep theirs.
     */
    public void setTosLoggerFactory(TosLoggerFactory tosLoggerFactory) {
        TosLoggerProxy.setTosLoggerFactory(tosLoggerFactory);
    }
}
