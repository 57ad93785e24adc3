/*
 * Keeps, next to the parent aggregate's own list of label accumulators, a map from each
 * accumulator's fully qualified class name to the instance, so a caller can find a registered
 * accumulator again. Both add overloads first pass the accumulators to the parent and then record
 * them in the map. The CELL, COLUMN and ROW constants are such class-name keys for three library
 * accumulator types.
 */
package com.evratia.tos.ui.nattable.config;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.nebula.widgets.nattable.layer.cell.AggregateConfigLabelAccumulator;
import org.eclipse.nebula.widgets.nattable.layer.cell.IConfigLabelAccumulator;

/**
 * AggregateConfigLabelAccumulatorを継承したクラス
 * 登録したConfigLabelAccumulatorをクラス名をkeyとして参照できるようにする
 */
public class GenericAggregrateConfigLabelAccumulator extends AggregateConfigLabelAccumulator {

	/** CellOverrideLabelAccumulatorのkey */
	public static final String CELL = "org.eclipse.nebula.widgets.nattable.layer.cell.CellOverrideLabelAccumulator";
	/** ColumnOverrideLabelAccumulatorのkey */
	public static final String COLUMN = "org.eclipse.nebula.widgets.nattable.layer.cell.ColumnOverrideLabelAccumulator";
	/** RowOverrideLabelAccumulatorのkey */
	public static final String ROW = "org.eclipse.nebula.widgets.nattable.layer.cell.RowOverrideLabelAccumulator";
	/**
	 * Keyed by class name, so adding a second accumulator of the same class replaces the earlier
	 * map entry; the map keeps only the last one added.
	 */
	private final Map<String, IConfigLabelAccumulator> accumulatorEntry = new HashMap<String, IConfigLabelAccumulator>();

	/**
	 * 指定したkeyに登録されているIConfigLabelAccumulatorが存在するか否か
	 *
	 * @param key 検索するkey
	 * @return 見つかった場合はtrue
	 */
	public boolean containsKey(String key){
		return accumulatorEntry.containsKey(key);
	}

	/**
	 * 指定したkeyのIConfigLabelAccumulatorを返す
	 *
	 * @param key 検索するkey
	 * @return 見つかったIConfigLabelAccumulatorを返す
	 */
	public IConfigLabelAccumulator getConfigLabelAccumulator(String key){
		// Returns null when no accumulator with that class name was added.
		return accumulatorEntry.get(key);
	}

	@Override
	public void add(IConfigLabelAccumulator configLabelAccumulator) {
		super.add(configLabelAccumulator);
		accumulatorEntry.put(configLabelAccumulator.getClass().getName(), configLabelAccumulator);
	}

	@Override
	public void add(IConfigLabelAccumulator... accumulators) {
		super.add(accumulators);
		for (IConfigLabelAccumulator accumulator : accumulators) {
			accumulatorEntry.put(accumulator.getClass().getName(), accumulator);
		}
	}
}
