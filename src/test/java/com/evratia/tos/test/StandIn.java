package com.evratia.tos.test;

import java.io.File;
import java.net.ServerSocket;

import static org.junit.jupiter.api.Assumptions.assumeTrue;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.ui.internal.util.PrefUtil;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.ui.core.config.EnvIni;
import com.evratia.tos.ui.core.config.RuntimeConfig;
import com.sun.net.httpserver.HttpServer;

import standin.server.DataStore;
import standin.server.StandInServer;

/**
 * The stand-in server with the sample data of stubs/standin/data, started once for every test of
 * the run (the client keeps its service proxies in static caches), and the client's environment
 * pointing at it, as the environment dialog sets it at the program's start; then, as the start
 * does, the code and yard caches are filled and the sample user USER01 is the signed-in user.
 * The client's service
 * lookups read the screen size: without a display (xvfb-run) the tests that need it are skipped.
 */
public final class StandIn {

	/**
	 * Being non-null marks the server as started. Because the method is synchronized, tests never
	 * start it twice.
	 */
	private static HttpServer server;

	private StandIn() {
	}

	public static synchronized void start() throws Exception {
		// The display check runs before the started check, so every test is skipped without a
		// display, not only the first one.
		assumeTrue(System.getenv("DISPLAY") != null, "needs a display (xvfb-run)");
		if (server != null) {
			return;
		}
		int port;
		// The operating system picks an unused port for port 0. The socket is then closed so that
		// the server can bind that port itself.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		server = new StandInServer(DataStore.load(new File("stubs/standin/data"))).start(port);
		EnvIni env = new EnvIni();
		env.setWasUrl("http://127.0.0.1:" + port);
		env.setLanguage("ENG");
		RuntimeConfig.setEnvIni(env);
		CodeCache.refresh();
		YardCache.refresh();
		UserInfoDomain.getInstance().setUserId("USER01");
		UserInfoDomain.getInstance().setUserGroup("PLANNER");
		UserInfoDomain.getInstance().setAuthenticated(true);
		// the workbench's preference store, which screens and pages read: no workbench runs here
		final IPreferenceStore preferences = new PreferenceStore();
		// The callback returns the same store every time. Because savePreferences does nothing,
		// preferences are kept only in memory for the run.
		PrefUtil.setUICallback(new PrefUtil.ICallback() {
			public IPreferenceStore getPreferenceStore() {
				return preferences;
			}

			public void savePreferences() {
			}
		});
	}
}
