/*
 * Configures editors for the CellZoomLevel grid and keeps the list of cell layouts that drives the
 * cellLayout combo box. The constructor loads the layouts for the terminal code from the code
 * cache through the cell designer service. configureRegistry stores the registry and registers the
 * text, combo and numeric editors. updateConfiguration reloads the layouts and registers the
 * editors again on the stored registry, so configureRegistry must run first. The combo's converter
 * translates between layout ids and display names using the current layout list.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import com.evratia.tos.designer.ICellDesigner;
import com.evratia.tos.designer.model.CellLayout;
import com.evratia.tos.designer.model.CellZoomLevel;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.nattable.config.GenericEditorConfiguration;
import com.evratia.tos.ui.nattable.config.GenericRegistryConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.data.convert.DisplayConverter;
import org.eclipse.nebula.widgets.nattable.data.convert.IDisplayConverter;

public class CellZoomLevelEditorConfiguration extends GenericEditorConfiguration<CellZoomLevel> {

	/**
	 * The cell designer and code cache services are looked up when the instance is created, before
	 * the constructor body runs, which uses both.
	 */
	private final ICellDesigner cellDesigner = OpusServiceFinder.getService(ICellDesigner.class);
	private final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);

	/**
	 * Query parameters for the layout lookup; only the terminal code is set, once, in the
	 * constructor.
	 */
	private final HashMap<String, String> request = new HashMap<String, String>();
	private List<CellLayout> cellLayouts;
	/**
	 * Kept from configureRegistry so that updateConfiguration can register the editors again.
	 */
	private IConfigRegistry configRegistry;

	public CellZoomLevelEditorConfiguration() {
		request.put("terminalCode", codeCache.getInTerminalCode());
		setCellLayouts();
	}

	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		this.configRegistry = configRegistry;
		setTextCellEditor(configRegistry, "displayName");
		setTextCellEditor(configRegistry, "description");
		// The combo lists layout ids, and the converter shows each id as its layout display name.
		setComboBoxCellEditor(configRegistry, "cellLayout", getCellLayoutDisplayValues(), -1, getCellLayoutConverter(), true);
		setNumericCellEditor(configRegistry, "minLevel", GenericRegistryConfiguration.NumericType.DOUBLE);
		setNumericCellEditor(configRegistry, "maxLevel", GenericRegistryConfiguration.NumericType.DOUBLE);
		setNumericCellEditor(configRegistry, "order", GenericRegistryConfiguration.NumericType.INTEGER);
	}

	@Override
	public void updateConfiguration() {
		super.updateConfiguration();
		setCellLayouts();
		configureRegistry(configRegistry);
	}

	private void setCellLayouts() {
		cellLayouts = cellDesigner.getCellDesignLayoutList(request);
	}


	/**
	 * Builds the combo values in the same order as the layout list.
	 */
	private List<String> getCellLayoutDisplayValues() {
		List<String> cellLayoutsDisplayValues = new ArrayList<String>();
		for (CellLayout model : cellLayouts) {
			cellLayoutsDisplayValues.add(model.getLyutId());
		}
		return cellLayoutsDisplayValues;
	}

	private IDisplayConverter getCellLayoutConverter() {
		return new DisplayConverter() {

			@Override
			public Object canonicalToDisplayValue(Object canonicalValue) {
				// A non-String value, or an id with no matching layout, is shown as an empty
				// string.
				if (canonicalValue instanceof String) {
					for (CellLayout model : cellLayouts) {
						if (((String) canonicalValue).equals(model.getLyutId())) {
							return model.getLyutDpNm();
						}
					}
				}
				return "";
			}

			@Override
			public Object displayToCanonicalValue(Object displayValue) {
				// The display value is cast to String and matched by display name; with no match
				// the canonical value becomes an empty string.
				for (CellLayout model : cellLayouts) {
					if (((String) displayValue).equals(model.getLyutDpNm())) {
						return model.getLyutId();
					}
				}
				return "";
			}
		};
	}

}
