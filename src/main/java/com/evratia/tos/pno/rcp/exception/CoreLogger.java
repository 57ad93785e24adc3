/*
 * Writes messages to a plugin's Eclipse log, tagging each status with the bundle's symbolic name
 * and prefixing the text with the logging class name in brackets. getLogger builds a new logger on
 * each call, using the default Activator's plugin unless a plugin is passed to the package-private
 * constructor.
 */
package com.evratia.tos.pno.rcp.exception;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

public final class CoreLogger {
	
	Class clazz;
	
	Plugin plugin;
	
	String symblicName;
	
	private ILog logger;
	
	CoreLogger(Class clazz) {
		this(clazz, Activator.getDefault());
	}
	
	CoreLogger(Class clazz, Plugin plugin) {
		this.clazz = clazz;
		this.plugin = plugin;
		// The bundle name and log are read once here, so a null plugin fails at construction.
		this.symblicName  = plugin.getBundle().getSymbolicName();
		this.logger = plugin.getLog();
	}

	public static CoreLogger getLogger(Class clazz) {
		return new CoreLogger(clazz);
	}
	
	public void info(String message) {
		logger.log(new Status(Status.INFO, symblicName, getMessage(message)));
	}

	public void info(Throwable throwable) {
		logger.log(new Status(Status.INFO, symblicName, getMessage(throwable.getMessage())));
	}
	
	public void error(String message) {
		logger.log(new Status(Status.ERROR, symblicName, getMessage(message)));
	}

	public void error(Throwable throwable) {
		logger.log(new Status(Status.ERROR, symblicName, getMessage(throwable.getMessage())));
	}

	public void warn(String message) {
		logger.log(new Status(Status.WARNING, symblicName, getMessage(message)));
	}

	public void warn(Throwable throwable) {
		logger.log(new Status(Status.WARNING, symblicName, getMessage(throwable.getMessage())));
	}
	
	/**
	 * For example, class com.x.Foo and message "done" give "[com.x.Foo] done"; a Throwable with no
	 * message is appended as "null".
	 */
	private String getMessage(String message) {
		StringBuffer buf = new StringBuffer();
		buf.append("[").append(clazz.getName()).append("] ").append(message);
		return buf.toString();
	}
}
