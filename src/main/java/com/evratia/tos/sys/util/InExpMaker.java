/*
 * Builds the placeholder list for a query IN clause, such as ":p1,:p2,:p3", and binds the values
 * to it. The item list is padded with nulls up to a size chosen by a step strategy, so varying
 * input sizes produce only a few distinct clause shapes. Padding slots are bound with the given
 * null value. getInString records the start index that setInParameters later uses, so render
 * before binding when starting above 1.
 */
package com.evratia.tos.sys.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InExpMaker<T> {

	private static final String DEFAULT_PARAM_INDICATOR = ":";
	private static final String DEFAULT_PARAM_NAME_PREFIX = "p";
	/**
	 * Default naming gives JPQL named parameters, e.g. index 3 becomes ":p3".
	 */
	private static final ParamNamer PNAMER_JPQL = new DefaultParamNamer(DEFAULT_PARAM_INDICATOR, DEFAULT_PARAM_NAME_PREFIX);
	public static final StepStrategy STEP_STRATEGY_10_50_100_200_500 = new StepStrategy10_50_100_200_500();

	private final ParamNamer paramNamer;
	private final List<T> inItems;
	private final T nullValue;
	private final StepStrategy stepStrategy;
	/**
	 * Shared state between rendering and binding; it keeps only the most recent start index.
	 */
	private int startIndex = 1;

	private InExpMaker(ParamNamer paramNamer, Collection<T> params, T nullValue, StepStrategy stepStrategy) {
		this.paramNamer = paramNamer;
		this.nullValue = nullValue;
		this.stepStrategy = stepStrategy;

		inItems = makeInItems(params);
	}

	public static <T> InExpMaker<T> newInExpMaker(Collection<T> params, T nullValue, StepStrategy stepStrategy) {
		return new InExpMaker<T>(PNAMER_JPQL, params, nullValue, stepStrategy);
	}
	
	public static <T> InExpMaker<T> newInExpMaker(String paramNamePrefix, Collection<T> params, T  nullValue, StepStrategy stepStrategy) {
		return new InExpMaker<T>(new DefaultParamNamer(DEFAULT_PARAM_INDICATOR, paramNamePrefix), params, nullValue, stepStrategy);
	}

	public static <T> InExpMaker<T> newInExpMaker(ParamNamer paramNamer, Collection<T> params, T nullValue, StepStrategy stepStrategy) {
		return new InExpMaker<T>(paramNamer, params, nullValue, stepStrategy);
	}

	public int getParamSize() {
		return inItems.size();
	}

	public String getInString() {
		return getInString(1);
	}

	public String getInString(int startIndex) {
		String del = "";
		this.startIndex = startIndex;

		StringBuilder sb = new StringBuilder(20);
		// Names run from startIndex to startIndex + size - 1; e.g. 3 items padded to 10 with
		// startIndex 5 give :p5 through :p14.
		int max = inItems.size() + (startIndex - 1);
		for (int i = startIndex; i <= max; i++) {
			sb.append(del).append(paramNamer.getIndicator()).append(paramNamer.makeName(i));
			del = ",";
		}

		return sb.toString();
	}

	public void setInParameters(Statement stmt) {
		T item;
		for (int i = 0; i < inItems.size(); i++) {
			item = inItems.get(i);
			int index = i + startIndex;
			// Padding slots and null input elements alike are bound as nullValue, which may itself
			// be null.
			if (item == null) item = nullValue;
			
			stmt.setParameter(index, paramNamer, item);
		}
	}

	private List<T> makeInItems(Collection<T> params) {
		int oSize = params.size();
		int size = stepStrategy.getSize(oSize);

		// Copies the input in iteration order and never trims, so a strategy size below the input
		// size keeps every item.
		List<T> resList = new ArrayList<T>(params);

		for (int i = resList.size(); i < size; i++) {
			resList.add(null);
		}

		return resList;
	}

	public static interface StepStrategy {
		public int getSize(int paramSize);
	}

	private static class StepStrategy10_50_100_200_500 implements StepStrategy {
		@Override
		public int getSize(int paramSize) {
			// E.g. 7 items pad to 10 and 120 to 200; above 500 the size is kept with no padding.
			if (paramSize <= 10) return 10;
			if (paramSize <= 50) return 50;
			if (paramSize <= 100) return 100;
			if (paramSize <= 200) return 200;
			if (paramSize <= 500) return 500;

			return paramSize;
		}
	}

	public static class ConfigurableStepStrategy implements StepStrategy {
		private int countBystep;

		public ConfigurableStepStrategy(int countBystep) {
			this.countBystep = countBystep;
		}

		@Override
		public int getSize(int paramSize) {
			// An empty input still gets one slot, so the clause always has a placeholder.
			// Otherwise the size rounds up to a multiple of the step, e.g. step 20 turns 45 into
			// 60.
			if (paramSize == 0) return 1;
			if (countBystep == 1) return paramSize;

			int whichStep = paramSize / countBystep;
			int remain = paramSize % countBystep;
			if (remain > 0) whichStep++;

			return whichStep * countBystep;
		}
	}

	public static interface ParamNamer {
		public String getIndicator();

		public String makeName(int index);
	}

	public static class DefaultParamNamer implements ParamNamer {
		private final String indicator;
		private final String prefix;

		public DefaultParamNamer(String indicator, String prefix) {
			this.indicator = indicator;
			this.prefix = prefix;
		}

		@Override
		public String getIndicator() {
			return indicator;
		}

		@Override
		public String makeName(int index) {
			return prefix + index;
		}
	}

	public static interface Statement {
		public void setParameter(int index, ParamNamer paramNamer, Object value);
	}
}
