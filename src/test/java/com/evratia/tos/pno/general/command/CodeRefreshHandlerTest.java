/*
 * Checks that CodeRefreshHandler reloads both the code cache and the config cache: each cache
 * first gets a value that differs from the server's, the handler runs, and the server's values
 * must come back.
 */
package com.evratia.tos.pno.general.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.test.StandIn;

/** Refreshing the code caches (menu command handled by CodeRefreshHandler). */
class CodeRefreshHandlerTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	@Test
	void theCachesAreReadAgainFromTheServer() throws Exception {
		CodeCache.getCodeDomain(CodeCache.CLASS_CODE, "I").setCdName("stale");
		ConfigCache.getConfig(ConfigIds.PW_DIGIT).setValue("99");

		// The handler is run with a null event and must still refresh both caches.
		new CodeRefreshHandler().execute(null);

		assertEquals("Import", CodeCache.getCodeDomain(CodeCache.CLASS_CODE, "I").getCdName());
		// The config value is read as an integer, so the string "99" set above must be replaced by
		// the server's 6.
		assertEquals(6, ConfigCache.getInteger(ConfigIds.PW_DIGIT));
	}
}
