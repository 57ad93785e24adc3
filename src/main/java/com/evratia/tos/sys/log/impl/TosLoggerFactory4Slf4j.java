/*
 * Builds TosLoggers from slf4j's LoggerFactory for a class. Location-aware loggers are wrapped so
 * the caller FQCN is kept, and all other loggers go into TosLogger4Slf4j.
 */
package com.evratia.tos.sys.log.impl;

import com.evratia.tos.sys.log.TosLogger;
import com.evratia.tos.sys.log.TosLoggerFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.spi.LocationAwareLogger;

public class TosLoggerFactory4Slf4j implements TosLoggerFactory {

    @Override
    public TosLogger getLogger(final Class<?> clazz) {
        // A null FQCN makes the location-aware adapter use its own class name.
        return getLogger(clazz, null);
    }

    @Override
    public TosLogger getLogger(final Class<?> clazz, final String FQCNofLogger) {
        Logger logger = LoggerFactory.getLogger(clazz);
        if (logger instanceof LocationAwareLogger) {
            return new TosLogger4Slf4jLocationAware((LocationAwareLogger) logger,
                    FQCNofLogger);
        } else
            return new TosLogger4Slf4j(logger);
    }
}
