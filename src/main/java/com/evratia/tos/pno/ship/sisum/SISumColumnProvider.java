/*
 * Defines the column layout of the SI summary grid: the header texts, the widths and alignments,
 * and the editing behaviour of each column. setColumnText fills the headers. Some headers are
 * looked up in the configured title domains by code, and the rest are fixed labels. createColumn
 * builds the top-level items in display order, nesting the five OOG dimension columns under one
 * group item. Every editable column gets its own SISumEditingSupport keyed by its enum value,
 * which decides the editor and the ShipPlanDomain field it touches.
 */
package com.evratia.tos.pno.ship.sisum;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnGroup;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class SISumColumnProvider extends TGridColumnProvider {

	/**
	 * Each constant names one grid column, and SISumEditingSupport branches on these same
	 * constants to choose the editor and field for a cell.
	 */
	public enum COLUMNS {
		POD, Size, Type, Commodity, FM, Class, OOG_FRONT, OOG_BACK, OOG_LEFT, OOG_RIGHT, OOG_TOP, IMDG, WEIGHTRANK, CLL, YARD, SI, CLLYARD, CLLSI;
	}

	private static final Logger log = Logger.getLogger(SISumColumnProvider.class);

	/**
	 * Headers with a configured title use either the short or the full name of that title domain.
	 * OOG back and top, weight rank and the count columns use fixed English labels instead.
	 */
	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.POD, ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		inputColumnText(COLUMNS.Size, ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());
		inputColumnText(COLUMNS.Type, ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
		inputColumnText(COLUMNS.Commodity, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());
		inputColumnText(COLUMNS.FM, ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());
		inputColumnText(COLUMNS.Class, ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName());
		inputColumnText(COLUMNS.OOG_FRONT, ConfigurationFileHandler.getInstance().getTitleDomain("C096").getFullName());
		inputColumnText(COLUMNS.OOG_BACK , "Back");
		inputColumnText(COLUMNS.OOG_LEFT , ConfigurationFileHandler.getInstance().getTitleDomain("T047").getFullName());
		inputColumnText(COLUMNS.OOG_RIGHT, ConfigurationFileHandler.getInstance().getTitleDomain("C095").getFullName());
		inputColumnText(COLUMNS.OOG_TOP  , "Top");
		inputColumnText(COLUMNS.IMDG   , ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName());
		inputColumnText(COLUMNS.WEIGHTRANK, "Weight Rank");
		inputColumnText(COLUMNS.CLL    , "CLL");
		inputColumnText(COLUMNS.YARD   , "Yard");
		inputColumnText(COLUMNS.SI     , "SI");
		inputColumnText(COLUMNS.CLLYARD, "CLL - Yard");
		inputColumnText(COLUMNS.CLLSI  , "CLL - SI");
	}

	public SISumColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	/**
	 * The OOG group is a single entry in the returned list, while its five sub-columns are
	 * attached to the group through addSubColumn and not added to the list themselves.
	 */
	@Override
	public List<org.eclipse.swt.widgets.Item> createColumn() {
		List<org.eclipse.swt.widgets.Item> columns = new ArrayList<org.eclipse.swt.widgets.Item>();

		columns.add(addColumnEdit(COLUMNS.POD            , 70, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Size           , 45, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Type           , 70, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Commodity      , 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.FM           , 45, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Class          , 45, SWT.CENTER));

		TGridColumnGroup oogGroup = addColumnGroup("OOG (Dimension)");
		addColumnEdit(oogGroup, COLUMNS.OOG_FRONT     , 45, SWT.CENTER);
		addColumnEdit(oogGroup, COLUMNS.OOG_BACK      , 45, SWT.CENTER);
		addColumnEdit(oogGroup, COLUMNS.OOG_LEFT      , 45, SWT.CENTER);
		addColumnEdit(oogGroup, COLUMNS.OOG_RIGHT     , 45, SWT.CENTER);
		addColumnEdit(oogGroup, COLUMNS.OOG_TOP       , 45, SWT.CENTER);
		columns.add(oogGroup);
		columns.add(addColumnEdit(COLUMNS.IMDG   , 45, SWT.CENTER));

		// The weight rank column is hidden (zero width) unless the SI weight rank option is enabled
		int isWeightRank = ConfigCache.getBoolean(ConfigIds.VESSEL_SI_WEIGHT_RANK_YN) ? 45 : 0;
		
		columns.add(addColumnEdit(COLUMNS.WEIGHTRANK, isWeightRank, SWT.CENTER));

		columns.add(addColumnEdit(COLUMNS.CLL, 45, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.YARD, 45, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.SI, 45, SWT.CENTER));
		// The two difference columns use plain addColumn with no editing support, so they are
		// right-aligned and display-only.
		columns.add(addColumn(COLUMNS.CLLYARD, 75, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.CLLSI, 75, SWT.RIGHT));

		return columns;
	}

	/**
	 * Wraps the base addColumn, binding a new SISumEditingSupport to this grid viewer and the
	 * given column constant.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int align) {
		return super.addColumn(columnEnum, width, align, new SISumEditingSupport(getTGridViewer(), columnEnum));
	}

	/**
	 * Overload for sub-columns of a group; it returns nothing because the caller adds the group
	 * item to the list itself.
	 */
	private void addColumnEdit(TGridColumnGroup columnGroup, COLUMNS columnEnum, int width, int align) {
		addSubColumn(columnGroup, columnEnum, width, align, new SISumEditingSupport(getTGridViewer(), columnEnum));
	}

}
