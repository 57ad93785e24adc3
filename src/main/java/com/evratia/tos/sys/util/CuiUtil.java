/*
 * Helpers for Equinox console commands: parsing point and yes/no arguments, printing values
 * between start and end marker lines, and a fluent builder for help text. The builder keeps one
 * entry per command, each linked back to the one before. cmd starts a new entry, the other setters
 * fill the current one, and asString on the last entry renders all of them from the first.
 */
package com.evratia.tos.sys.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.framework.console.CommandInterpreter;

public class CuiUtil {
	/**
	 * Splits on commas into a fixed array of three, e.g. "3,,7" gives {3, null, 7}; blank parts
	 * stay null, parts are parsed untrimmed, and the input may hold at most three parts.
	 */
	public static Integer[] toPoint(String sPoint) {
		String[] sPoints = sPoint.split(",");

		Integer[] pos = new Integer[3];
		for (int i = 0; i < sPoints.length; i++) {
			String sp = sPoints[i];
			if (sp == null || "".equals(sp.trim()))
				continue;
			pos[i] = Integer.parseInt(sp);
		}

		return pos;

	}

	/**
	 * Only an exact "Y" or "y" is true; null and anything else is false.
	 */
	public static boolean toBoolean(String YN) {
		if (!"Y".equals(YN) && !"y".equals(YN))
			return false;
		return true;
	}

	public static void printList(CommandInterpreter ci, Iterable<?> itr) {
		printList(ci, itr, true);
	}

	/**
	 * Numbers items from 1, e.g. "1)first"; an empty iterable still prints both markers.
	 */
	public static void printList(CommandInterpreter ci, Iterable<?> itr, boolean printLineNo) {
		int i = 0;
		printlnS(ci);
		for (Object object : itr) {
			i++;
			if (printLineNo)
				ci.println(i + ")" + object);
			else
				ci.println(object);
		}
		printlnE(ci);
	}

	public static void printObj(CommandInterpreter ci, Object obj) {
		printlnS(ci);
		ci.println(obj);
		printlnE(ci);
	}

	public static void printlnS(CommandInterpreter ci) {
		ci.println("[SoL]=========================================================");
	}

	public static void printlnE(CommandInterpreter ci) {
		ci.println("[EoL]=========================================================");
	}

	public static HelpMaker newHelpMaker(String cmd) {
		return new HelpMakerImpl(null, cmd);
	}

	public static interface HelpMaker {
		public HelpMaker cmd(String cmd);

		public HelpMaker pam(String... params);

		public HelpMaker pom(String oneOrMoreParam);

		public HelpMaker poz(String oneOrZeroParam);

		public HelpMaker pao(String optionalParam);

		public HelpMaker pex(String... exampleParams);

		public HelpMaker dsc(String desc);

		public String asString();
	}

	private static class HelpMakerImpl implements HelpMaker {
		private final String LS = "\r\n";
		private final String TAB = "\t";

		private HelpMaker nextHelpMaker;
		private HelpMaker prevHelpMaker;

		private String cmd;
		private List<String> params;
		private String oneOrMoreParam;
		private String oneOrZeroParam;
		private String optionalParam;
		private List<String> exampleParams;
		private String desc;

		private HelpMakerImpl(HelpMaker prevHelpMaker, String cmd) {
			this.prevHelpMaker = prevHelpMaker;
			this.cmd = cmd;
		}

		@Override
		public HelpMaker cmd(String cmd) {
			this.nextHelpMaker = new HelpMakerImpl(this, cmd);
			return nextHelpMaker;
		}

		@Override
		public HelpMaker pam(String... params) {
			// Each call replaces the earlier parameters instead of adding to them.
			List<String> lParam = new ArrayList<String>();
			for (String param : params)
				lParam.add(param);
			this.params = lParam;
			return this;
		}

		@Override
		public HelpMaker pom(String oneOrMoreParam) {
			this.oneOrMoreParam = oneOrMoreParam;
			return this;
		}

		@Override
		public HelpMaker poz(String oneOrZeroParam) {
			this.oneOrZeroParam = oneOrZeroParam;
			return this;
		}

		@Override
		public HelpMaker pao(String optionalParam) {
			this.optionalParam = optionalParam;
			return this;
		}

		@Override
		public HelpMaker pex(String... exampleParams) {
			List<String> lParams = new ArrayList<String>();
			for (String param : exampleParams)
				lParams.add(param);
			this.exampleParams = lParams;
			return this;
		}

		@Override
		public HelpMaker dsc(String desc) {
			this.desc = desc;
			return this;
		}

		@Override
		public String asString() {
			String helpStr = "";
			// Recursing to the first entry yields creation order, one CRLF-ended line per entry;
			// calling this on an earlier entry leaves out the later ones.
			if (prevHelpMaker != null) helpStr += prevHelpMaker.asString();
			helpStr += this.toString() + LS;
			return helpStr;
		}

		@Override
		public String toString() {
			String ret = TAB + cmd;

			if (params != null && params.size() != 0)
				for (String param : params)
					ret += " <" + param + ">";

			// Only one repeat form prints, picked in this order: poz("n") gives " [<n>|<>]" even
			// when pom was also set.
			if (oneOrZeroParam != null) ret += " [<" + oneOrZeroParam + ">|<>]";
			else if (oneOrMoreParam != null) ret += " <" + oneOrMoreParam + "> [<" + oneOrMoreParam + "> ...]";
			else if (optionalParam != null) ret += " [<" + optionalParam + "> ...]";

			// E.g. cmd "ls" with dsc("list") and pex("-a") renders a tab then "ls - list ex)ls
			// -a".
			String descExam = "";

			if (desc != null) descExam += " " + desc;

			if ( exampleParams != null && exampleParams.size() != 0) {
				descExam += " ex)" + cmd;
				for (String exp : exampleParams) descExam += " " + exp;
			}
			if (!"".equals(descExam)) ret += " -" + descExam;

			return ret;
		}
	}
}
