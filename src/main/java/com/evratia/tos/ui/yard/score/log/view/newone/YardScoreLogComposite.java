/*
 * Shows score log rows in a sortable grid and puts names in place of the raw equation and factor
 * ids. The caller passes in the id-to-name maps and later feeds rows through setLogData; the label
 * provider reads both maps each time a cell is drawn, and each numeric value is turned into text.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.score.factorweight.FactorEquation;
import com.evratia.tos.ui.yard.score.log.view.newone.YardScoreLogColumProvider.COLUMNS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Grid of the score log rows left by the filters; equation and factor ids are shown by their
 * names.
 */
public class YardScoreLogComposite extends Composite {

	private final TGridViewer tgv;
	/**
	 * Maps a factor id to its display name.
	 */
	private final Map<String, String> factorIdMap;
	/**
	 * Maps an equation id to its FactorEquation; both maps are kept by reference, so the caller's
	 * later changes show at the next refresh.
	 */
	private final Map<String, FactorEquation> equationIdMap;

	public YardScoreLogComposite(Composite parent, Map<String, String> factorIdMap, Map<String, FactorEquation> equationIdMap, int style,
			YardScoreLogLogicImplNewer logic) {
		super(parent, style);
		this.factorIdMap = factorIdMap;
		this.equationIdMap = equationIdMap;
		setLayout(new GridLayout(1, false));

		// The viewer is named by the class's toString text, so every instance of this composite
		// uses the same name.
		tgv = new TGridViewer(this, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, YardScoreLogComposite.class.toString());
		TGrid tg = tgv.getGrid();
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tg.setColumnScrolling(true);
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);

		tgv.decorateTable(new YardScoreLogColumProvider(tgv).createColumn(), new TGridContentProvider(), new YardScoreLogLabelProvider());
		// The sorter is created with showProgress set to false.
		tgv.setSorter(new YardScoreLogSorter(false));
	}

	public void setLogData(List<YardScoreLogUo> yardScoreLogUos) {
		// The list is copied, so later changes to the caller's list do not alter the rows until
		// setLogData is called again; null is passed on as the input.
		tgv.setInput(yardScoreLogUos == null ? null : new ArrayList<YardScoreLogUo>(yardScoreLogUos));
		tgv.refresh();
	}

	private class YardScoreLogLabelProvider extends TGridLabelProvider {

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			YardScoreLogUo uo = (YardScoreLogUo) element;
			switch (COLUMNS.values()[columnIndex]) {
			case EQUATION_NAME:
				// The row's equation name is looked up as an equation id; with no match the raw
				// value is shown, e.g. an id missing from the map appears as is.
				FactorEquation equation = equationIdMap.get(uo.getEquationName());
				return equation != null ? equation.getEquationName() : uo.getEquationName();
			case FACTOR_ID:
				// A null factor id shows an empty cell before the map is consulted.
				if (uo.getFactorId() == null) {
					return "";
				}
				String factorName = factorIdMap.get(uo.getFactorId());
				return factorName != null ? factorName : uo.getFactorId();
			case SUBJECT_NAME:
				return uo.getSubjectName();
			case WEIGHT:
				return toText(uo.getWeight());
			case RAW_SCORE:
				return toText(uo.getRawValue());
			case NORMALIZED_SCORE:
				return toText(uo.getNormalizedValue());
			case FACTOR_FINAL_SCORE:
				return toText(uo.getFactorFinalScore());
			default:
				return null;
			}
		}

		/**
		 * Null values show as empty cells; any other value uses its String.valueOf text.
		 */
		private String toText(Object value) {
			return value == null ? "" : String.valueOf(value);
		}

		@Override
		public Color getForeground(Object element, int columnIndex) {
			return null;
		}

		@Override
		public Color getBackground(Object element, int columnIndex) {
			return null;
		}
	}
}
