/*
 * Turns a command name given as text into one of three integer codes (login, quit, broadcast). It
 * also holds string constants for client groups, targets and actions. Callers obtain an instance
 * only through valueOf, since the constructor is private, and then read its code with toInt.
 */
package com.evratia.tos.app.mina.ssm;

public class NetCommand {

	public static final int LOGIN = 0;
	public static final int QUIT = 1;
	public static final int BROADCAST = 2;
		
	public static final String CMD_BROADCAST = "CMD_BROADCAST";
	public static final String CMD_LOGIN = "CMD_LOGIN";
	public static final String CMD_QUIT = "CMD_QUIT";
	public static final String CLIENT_GROUP_PLAN = "CLIENT_GROUP_PLAN";
	public static final String CLIENT_GROUP_RDT = "CLIENT_GROUP_RDT";
	
	public static final String TARGET_VVD = "VVD";
	public static final String TARGET_SHIP_JOB_QUEUE = "SHIP_JOB_QUEUE";
	public static final String TARGET_JOB_QUEUE = "JOB_QUEUE";
	public static final String TARGET_CRANE_SCHEDULE = "CRANE_SCHEDULE";
	public static final String TARGET_VSP_SHIP = "VSP_SHIP";	
	public static final String TARGET_DRAWING_TEST = "DRAWING_TEST";
	public static final String TARGET_POOL_CODE = "POOL_CODE";
	public static final String ACTION_DEFAULT = "DEFAULT";
	
	public static final String ACTION_CRUD_CREATE = "CREATE";
	public static final String ACTION_CRUD_READ = "READ";
	public static final String ACTION_CRUD_UPDATE = "UPDATE";
	public static final String ACTION_CRUD_DELETE = "DELETE";
	
	public static final String ACTION_EVENT_SELECT = "SELECT";
	public static final String ACTION_EVENT_DRAW = "DRAW";
	
	public static final String ACTION_GCSchedulePlanView_ASSIGN = "GCSchedulePlanView_ASSIGN";
	public static final String ACTION_GCSchedulePlanView_EXCHANGE = "GCSchedulePlanView_EXCHANGE";
	public static final String ACTION_GCSchedulePlanView_UNASSIGN = "GCSchedulePlanView_UNASSIGN";
	public static final String ACTION_GCSchedulePlanView_QUEUETABLE = "GCSchedulePlanView_QUEUETABLE";
	public static final String ACTION_GCSchedulePlanView_QUEUEBAY = "GCSchedulePlanView_QUEUEBAY";
	public static final String ACTION_GCSchedulePlanView_WAITINGTIME = "GCSchedulePlanView_WAITINGTIME";
	
	/**
	 * Holds one of LOGIN, QUIT or BROADCAST, because valueOf is the only place that builds an
	 * instance.
	 */
	private final int num;
	
	private NetCommand(int num) {
		super();
		this.num = num;
	}

	public int toInt() {
		return num;
	}
	
	/**
	 * Each call builds a new object and the class does not override equals, so compare toInt()
	 * values rather than instances. For example, "cmd_quit" is upper-cased to "CMD_QUIT" and
	 * yields code 1.
	 */
	public static NetCommand valueOf(String str) {

		// Upper-casing makes the match case-insensitive; a null argument fails here with a
		// NullPointerException before any comparison.
		str = str.toUpperCase();
		
		if("CMD_LOGIN".equals(str)) {
			return new NetCommand(LOGIN);
		} else if("CMD_QUIT".equals(str)) {
			return new NetCommand(QUIT);
		} else if("CMD_BROADCAST".equals(str)){
			return new NetCommand(BROADCAST);
		} else {
			// The message shows the upper-cased form of the input, not the text exactly as the
			// caller passed it.
			throw new IllegalArgumentException("Unrecognized command: "+str);
		}
	}
}
