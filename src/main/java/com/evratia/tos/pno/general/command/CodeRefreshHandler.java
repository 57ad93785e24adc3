/*
 * Runs from an Eclipse command and reloads the application's static caches in place by calling
 * refresh() on the code, config and yard caches in turn; it opens no UI and returns nothing to the
 * command framework.
 */
package com.evratia.tos.pno.general.command;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.common.control.CacheControl;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

/**
 * Code 재조회
 *
 */
public class CodeRefreshHandler extends AbstractHandler {
	/**
	 * The constructor.
	 */
	public CodeRefreshHandler() {
	}

	/**
	 * Reloads the code, config and yard caches.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		CacheControl bean = (CacheControl) ContextFactory.getInstance().ctx.getBean("cacheService");
		
		// The refreshes run one after another on the calling thread, so the command returns only
		// after all three have been reloaded.
		CodeCache.refresh();
		ConfigCache.refresh();
		YardCache.refresh();
		
		return null;
	}
}
