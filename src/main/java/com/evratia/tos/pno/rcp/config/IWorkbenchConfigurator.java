/*
 * Both methods may throw any checked exception, so a caller has to handle or declare Exception
 * around each configure and destroy call.
 */
package com.evratia.tos.pno.rcp.config;

/**
 * Sets up one kind of workbench resource (messages, images, fonts, cursors) from the constants of
 * the target, and releases it again.
 */
public interface IWorkbenchConfigurator {

	public void configure(Object target) throws Exception;

	public void destroy() throws Exception;
}
