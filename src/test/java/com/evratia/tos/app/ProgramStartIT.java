/*
 * Launches the packaged program under target/rcp as its own JVM, pointed by a generated env file
 * at an in-process HTTP server loaded from start.data, then drives its login window with xdotool
 * and watches window titles and the console log. Setup picks a free port and starts the server
 * once for the class, and skips every test unless a display and the built launcher jar exist. Each
 * test owns one Program, which lays out a temporary workspace, env file and log4j configuration
 * before starting the process, and stops it in finally so a failed assertion does not leave the
 * JVM running.
 */
package com.evratia.tos.app;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import standin.server.DataStore;
import standin.server.StandInServer;

/**
 * Starts the built program (target/rcp) on the display of the environment against the stand-in
 * server, and signs in through the login window with xdotool.
 */
class ProgramStartIT {

	/**
	 * Relative path, so the test expects the project root as its working directory.
	 */
	private static final File RCP = new File("target/rcp");
	private static HttpServer server;
	/**
	 * Written by setup and read by each Program when it writes its env file, so startServer must
	 * run before any Program is made.
	 */
	private static int port;

	@BeforeAll
	static void startServer() throws Exception {
		// assumeTrue aborts instead of failing: without a display or without the packaged build
		// the tests are reported as skipped.
		assumeTrue(System.getenv("DISPLAY") != null, "needs a display (xvfb-run)");
		assumeTrue(new File(RCP, "plugins/org.eclipse.equinox.launcher.jar").exists(), "needs mvn package");
		// Port 0 makes the system pick a free port; the socket is closed again so the server can
		// bind that number.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		server = new StandInServer(DataStore.load(new File("src/test/resources/standin/start.data"))).start(port);
	}

	@AfterAll
	static void stopServer() {
		// server stays null when an assumption stopped setup before the server was started.
		if (server != null) {
			server.stop(0);
		}
	}

	@Test
	void signsInAndReachesTheMainWindow() throws Exception {
		Program p = new Program();
		try {
			p.signIn("USER01", "SECRET");
			// The pattern allows only spaces after the title prefix, so the login window, whose
			// title goes on after " : ", does not count as the main window.
			assertTrue(p.waitForWindow("^OPUS-Terminal *$", 60), "main window");
			// -consoleLog sends the program's log to its console, which the Program redirects into
			// program.log, where this line is looked for.
			assertTrue(p.waitForLog("perspective activated : com.evratia.tos.app.perspective.Perspective", 30), "perspective");
		} finally {
			p.stop();
		}
	}

	@Test
	void wrongPasswordIsRefused() throws Exception {
		Program p = new Program();
		try {
			p.signIn("USER01", "WRONG");
			assertTrue(p.waitForWindow("^Authentication *$", 30), "the program's refusal");
			// A short wait of 3 seconds shows that the refusal did not lead on to the main window.
			assertFalse(p.waitForWindow("^OPUS-Terminal *$", 3), "no main window");
		} finally {
			p.stop();
		}
	}

	/** One run of the program in its own workspace, with an environment pointing at the server. */
	private static class Program {
		/**
		 * Field initializers run before the constructor body, so the temp directory exists when
		 * the workspace, env and log4j files are written into it.
		 */
		private final Path dir = Files.createTempDirectory("opus");
		private final Path log = dir.resolve("program.log");
		private final Process process;

		Program() throws IOException {
			Path env = Files.createDirectories(dir.resolve("ws/env"));
			// The env file, written with CRLF line ends into the workspace's env folder, carries
			// the server's loopback URL and port to the program.
			Files.write(env.resolve("test.env"), ("active.yn=Y\r\nwas.url=http://127.0.0.1:" + port + "\r\n").getBytes(StandardCharsets.UTF_8));
			Path log4j = dir.resolve("log4j.properties");
			// Sends INFO and above to the console, which the process redirect puts into
			// program.log.
			Files.write(log4j, ("log4j.rootLogger=INFO, out\nlog4j.appender.out=org.apache.log4j.ConsoleAppender\n"
					+ "log4j.appender.out.layout=org.apache.log4j.PatternLayout\n").getBytes(StandardCharsets.UTF_8));
			// --add-opens opens java.util to reflection from unnamed modules; stderr is merged
			// into stdout and both go to program.log, which waitForLog reads.
			process = new ProcessBuilder("java", "--add-opens", "java.base/java.util=ALL-UNNAMED", "-Dlog4j.configuration=" + log4j.toUri(), "-jar",
					new File(RCP, "plugins/org.eclipse.equinox.launcher.jar").getAbsolutePath(), "-data", dir.resolve("ws").toString(), "-consoleLog")
					.redirectErrorStream(true).redirectOutput(log.toFile()).start();
		}

		void signIn(String user, String password) throws Exception {
			// The login window's title starts with the same prefix followed by " : ", which tells
			// it apart from the main window.
			assertTrue(waitForWindow("^OPUS-Terminal : ", 60), "login window");
			// search prints one window id per line; the first visible match is used.
			String window = xdotool("search", "--onlyvisible", "--name", "^OPUS-Terminal : ").trim().split("\\s+")[0];
			// --shell prints lines such as X=100 and Y=50; the two patterns keep only the digits
			// after X= and Y=, here 100 and 50.
			String geometry = xdotool("getwindowgeometry", "--shell", window);
			int x = Integer.parseInt(geometry.replaceAll("(?s).*X=(\\d+).*", "$1"));
			int y = Integer.parseInt(geometry.replaceAll("(?s).*Y=(\\d+).*", "$1"));
			// No window manager: the keyboard follows the pointer.
			xdotool("mousemove", String.valueOf(x + 140), String.valueOf(y + 60));
			// Clicking at that offset from the window's corner moves focus into the form, so the
			// user name typed next lands in the first field and Tab then reaches the password.
			xdotool("click", "1");
			// --delay 30 leaves 30 ms between keystrokes.
			xdotool("type", "--delay", "30", user);
			xdotool("key", "Tab");
			xdotool("type", "--delay", "30", password);
			xdotool("key", "Return");
		}

		boolean waitForWindow(String name, int seconds) throws Exception {
			// Polls every 500 ms, so seconds * 2 tries cover at least the given time; 60 gives 120
			// searches. An empty search output means no visible window matched.
			for (int i = 0; i < seconds * 2; i++) {
				if (!xdotool("search", "--onlyvisible", "--name", name).trim().isEmpty()) {
					return true;
				}
				Thread.sleep(500);
			}
			return false;
		}

		boolean waitForLog(String text, int seconds) throws Exception {
			for (int i = 0; i < seconds * 2; i++) {
				// The whole log is read again on each try, so text written since the last try is
				// seen.
				if (new String(Files.readAllBytes(log), StandardCharsets.UTF_8).contains(text)) {
					return true;
				}
				Thread.sleep(500);
			}
			return false;
		}

		void stop() throws Exception {
			// destroy asks the process to end; if it has not ended within 10 seconds it is killed.
			process.destroy();
			if (!process.waitFor(10, TimeUnit.SECONDS)) {
				process.destroyForcibly();
			}
		}

		private static String xdotool(String... args) throws Exception {
			String[] cmd = new String[args.length + 1];
			cmd[0] = "xdotool";
			System.arraycopy(args, 0, cmd, 1, args.length);
			Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
			// The output is read to its end before waitFor, so the test does not wait on a command
			// whose output fills the pipe; the exit code is not looked at.
			String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			p.waitFor();
			return out;
		}
	}
}
