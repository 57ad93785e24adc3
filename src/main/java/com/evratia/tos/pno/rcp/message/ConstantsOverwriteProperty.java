/*
 * Holds the key strings that ConstantsOverwriter compares against entries of the override file to
 * decide which TerminalConstants field an entry replaces.
 */
package com.evratia.tos.pno.rcp.message;

/**
 * 환경설정 변경 가능한 상수 리스트
 */
public interface ConstantsOverwriteProperty {
	/**
	 * Keys are compared with equals, so a key in the file takes effect only if its case and
	 * spelling match one of these strings exactly.
	 */
	final static String TML_CODE = "terminal.code";
	final static String JOB_TYPE = "job.type";
	final static String SYNC_DAO_TYPE = "sync.dao.type";
	final static String ASYNC_DAO_TYPE = "async.dao.type";
	final static String SERVER_PATH = "server.path";
	final static String SERVER_PROTOCOL = "server.protocol";
	final static String SERVER_HOST = "server.host";
	final static String SERVER_PORT = "server.post";
	final static String LIVE_PROTOCOL = "live.protocol";
	final static String LIVE_HOST = "live.host";
	final static String LIVE_PORT = "live.port";
	final static String UPDATE_URL = "update.url";
	final static String LAKING_CONSOLE_ID = "laking.console.id";
	final static String SHOW_TITLEBAR = "show.titlebar";
}
