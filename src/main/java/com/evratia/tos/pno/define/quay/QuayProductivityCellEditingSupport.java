/*
 * Supplies the cell editors for one column of the quay productivity grid and moves values between
 * those editors and QuayProductivityUo rows. Each instance serves a single column. getCellEditor
 * picks or lazily builds that column's editor, getValue reads the row's current string, and
 * setValue writes the edited value back. The row is flagged as updated and redrawn only when the
 * value actually changed. Lane, QC and DL use read-only combos, offered only on rows whose add
 * flag is set. The other seven columns use two-character text editors that accept digits only.
 */
package com.evratia.tos.pno.define.quay;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.widget.TEditingSupport;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.define.quay.QuayProductivityColumnProvider.COLUMNS;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

public class QuayProductivityCellEditingSupport extends TEditingSupport {
	/**
	 * Only the field matching this instance's column is ever assigned, because every branch in
	 * getCellEditor switches on that single column.
	 */
	private CellEditor generalCell = null;
	private CellEditor twinCell = null;
	private CellEditor tandemCell = null;
	private CellEditor dualCell = null;
	private CellEditor twinDualCell = null;
	private CellEditor oogCell = null;
	private CellEditor hatchCoverCell = null;
	private ComboBoxViewerCellEditor laneComboCell = null;
	private ComboBoxViewerCellEditor machineComboCell = null;
	private ComboBoxViewerCellEditor dlComboCell = null;
	
	/**
	 * Fixed at construction; getCellEditor, getValue and setValue all dispatch on it.
	 */
	private COLUMNS column;
	/**
	 * The wildcard code and its label; addAllCode joins them into the entry text "* : ALL".
	 */
	private final String ALL = "*";
	private final String ALL_NAME = "ALL";
	
	public QuayProductivityCellEditingSupport(TGridViewer viewer, COLUMNS column) {
		super(viewer);
		this.column = column;
		
		// The provider builds one instance per column, so this editor setup runs once for each
		// column on the same viewer.
		ColumnViewerEditorActivationStrategy cveas = new ColumnViewerEditorActivationStrategy(viewer);
		// Tab moves across cells, wraps to the neighbouring row, cycles within a row, and also
		// moves vertically.
		GridViewerEditor.create(viewer, cveas, ColumnViewerEditor.TABBING_HORIZONTAL
				| ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR | ColumnViewerEditor.TABBING_CYCLE_IN_ROW
				| ColumnViewerEditor.TABBING_VERTICAL);
	}

	@Override
	protected boolean canEdit(Object element) {
		// Every element passes this check, so whether a cell is editable depends only on
		// getCellEditor returning an editor or null.
		return true;
	}

	/**
	 * Each editor is built once and stored in a field; a combo's items are read again on every
	 * activation. setValue reads the
	 * text editor from that field so the warning can return focus to it. Rows that are not
	 * QuayProductivityUo get no editor.
	 */
	@Override
	protected CellEditor getCellEditor(Object domain) {
		if ( ! (domain instanceof QuayProductivityUo)) {
	    		return null;
	    }
		
		QuayProductivityUo qpUo = (QuayProductivityUo)domain;
		// Looked up on every activation, though only the LANE branch passes it on.
		CommonComboDataControl ccdc = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		
		// Lane, QC and DL act as key columns: on rows without the add flag they return null, which
		// leaves them read-only.
		boolean isRowAdd = qpUo.isAddRow();
		
		switch (this.column) {
			case LANE:
				if (isRowAdd) {
					// The list holds the wildcard entry first, then the service's list fetched
					// with arguments null and 6.
					List<CommonComboDataDomain> laneDomains = getLaneComboList(ccdc);
					if (laneComboCell == null)
						laneComboCell = new ComboBoxViewerCellEditor((Composite)getViewer().getControl(), SWT.NONE | SWT.READ_ONLY);
					// The label and content providers are replaced on every activation, not just
					// when the editor is first created.
					laneComboCell.setLabelProvider(new LabelProvider() {
						@Override
		            	public String getText(Object element) {
		            		return ((CommonComboDataDomain)element).getCdCodeName();
		            	}
		            });
					laneComboCell.setContenProvider(new ArrayContentProvider());
		            laneComboCell.setInput(laneDomains);
					return laneComboCell;
				}else{
					return null;
				}
			
			case QC:
				if (isRowAdd) {
					List<CommonComboDataDomain> gcDomains = getGcComboList();
					if (machineComboCell == null)
						machineComboCell = new ComboBoxViewerCellEditor((Composite)getViewer().getControl(), SWT.NONE | SWT.READ_ONLY);
					machineComboCell.setLabelProvider(new LabelProvider() {
						@Override
		            	public String getText(Object element) {
							// An entry with a blank code shows as empty text; the wildcard has
							// code "*", so it shows "* : ALL".
							String code = ((CommonComboDataDomain)element).getCdCode();
		            		String codeName = ((CommonComboDataDomain)element).getCdCodeName();
		            		String text = "";
		            		if (!StringUtil.isBlank(code))
		            			text=codeName;
		            			
		            		return text;
		            	}
		            });
					machineComboCell.setContenProvider(new ArrayContentProvider());
					machineComboCell.setInput(gcDomains);
					return machineComboCell;
				}else{
					return null;
				}
				
			case DL:
				if (isRowAdd) {
					// The DL items come straight from the view, and no wildcard entry is added
					// here.
					List<CommonComboDataDomain> dlDomains = QuayProductivityView.getDisloadComboData();
					if (dlComboCell == null)
						dlComboCell = new ComboBoxViewerCellEditor((Composite)getViewer().getControl(), SWT.NONE | SWT.READ_ONLY);
					dlComboCell.setLabelProvider(new LabelProvider() {
						@Override
		            	public String getText(Object element) {
		            		return ((CommonComboDataDomain)element).getCdCodeName();
		            	}
		            });
					dlComboCell.setContenProvider(new ArrayContentProvider());
					dlComboCell.setInput(dlDomains);
					return dlComboCell;
				}else{
					return null;
				}
			case GENERAL:
				if (generalCell == null) {
					// Text editors are parented on the grid, while the combos are parented on the
					// viewer control cast to Composite.
					generalCell = new TextCellEditor(getViewer().getGrid(), SWT.CENTER);
					Text generalText = (Text)generalCell.getControl();
					// At most two characters, so a digits-only entry lies between 0 and 99.
					generalText.setTextLimit(2);
					generalText.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 4));
				}
				return generalCell;
				
			case TWIN:
				if (twinCell == null) {
					twinCell = new TextCellEditor(getViewer().getGrid(), SWT.CENTER);
					Text twinText = (Text)twinCell.getControl();
					twinText.setTextLimit(2);
					twinText.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 4));
				}
				return twinCell;
				
			case TANDEM:
				if (tandemCell == null) {
					tandemCell = new TextCellEditor(getViewer().getGrid(), SWT.CENTER);
					Text tandemText = (Text)tandemCell.getControl();
					tandemText.setTextLimit(2);
					tandemText.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 4));
				}
				return tandemCell;
				
			case DUAL:
				if (dualCell == null) {
					dualCell = new TextCellEditor(getViewer().getGrid(), SWT.CENTER);
					Text dualText = (Text)dualCell.getControl();
					dualText.setTextLimit(2);
					dualText.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 4));
				}
				return dualCell;
				
			case TWINDUAL:
				if (twinDualCell == null) {
					twinDualCell = new TextCellEditor(getViewer().getGrid(), SWT.CENTER);
					Text twinDualText = (Text)twinDualCell.getControl();
					twinDualText.setTextLimit(2);
					twinDualText.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 4));
				}
				return twinDualCell;
			case OOG:
				if (oogCell == null) {
					oogCell = new TextCellEditor(getViewer().getGrid(), SWT.CENTER);
					Text oogText = (Text)oogCell.getControl();
					oogText.setTextLimit(2);
					oogText.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 4));
				}
				return oogCell;
			case HATCHCOVER:
				if (hatchCoverCell == null) {
					hatchCoverCell = new TextCellEditor(getViewer().getGrid(), SWT.CENTER);
					Text hatchCoverText = (Text) hatchCoverCell.getControl();
					hatchCoverText.setTextLimit(2);
					hatchCoverText.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 4));
				}
				return hatchCoverCell;
		}
		
		// Reached only by a column constant that has no case above; such a column gets no editor.
		return null;
	}

	@Override
	protected Object getValue(Object element) {
		// The cast assumes a QuayProductivityUo; combo columns return the stored code string, not
		// a combo entry.
		QuayProductivityUo qpUo = (QuayProductivityUo)element;
		
		switch (this.column) {
			case LANE:
				return qpUo.getLane();
				
			case QC:
				return qpUo.getMachine();
				
			case DL:
				return qpUo.getDisload();
				
			case GENERAL:
				return qpUo.getProduct();
				
			case TWIN:
				return qpUo.getTwinprdt();
				
			case TANDEM:
				return qpUo.getTandemprdt();
				
			case DUAL:
				return qpUo.getDualprdt();
				
			case TWINDUAL:
				return qpUo.getTwindualprdt();
			case OOG:
				return qpUo.getOog();
				
			case HATCHCOVER:
				return qpUo.getHatchCover();
		}
		
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		QuayProductivityUo qpUo = (QuayProductivityUo)element;
		CommonComboDataDomain ccdDomain = null;
		
		// Starts false, so a rejected or ignored value leaves both the row flag and the display
		// untouched.
		boolean isModified = false;
		switch (this.column) {
			case LANE:
				// A combo hands back the selected CommonComboDataDomain; the row stores its code,
				// so picking the wildcard stores "*". Any other value is ignored.
				if (value != null && value instanceof CommonComboDataDomain) {
					ccdDomain = (CommonComboDataDomain)value;
					if (ccdDomain != null) {
						isModified = isModified(qpUo.getLane(), ccdDomain.getCdCode());
						qpUo.setLane(ccdDomain.getCdCode());
					}
				}
				break;
				
			case QC:
				if (value != null && value instanceof CommonComboDataDomain) {
					ccdDomain = (CommonComboDataDomain)value;
					if (ccdDomain != null) {
						isModified = isModified(qpUo.getMachine(), ccdDomain.getCdCode());
						qpUo.setMachine(ccdDomain.getCdCode());
					}
				}
				break;
				
			case DL:
				if (value != null && value instanceof CommonComboDataDomain) {
					ccdDomain = (CommonComboDataDomain)value;
					if (ccdDomain != null) {
						isModified = isModified(qpUo.getDisload(), ccdDomain.getCdCode());
						qpUo.setDisload(ccdDomain.getCdCode());
					}
				}
				break;
				
			case GENERAL:
				// A non-numeric value triggers a warning, refocuses this editor and is not stored;
				// an empty value passes and is stored.
				if (isNumeric((String)value, generalCell)) {
					isModified = isModified(qpUo.getProduct(), (String)value);
					qpUo.setProduct((String)value);
				}
				break;
				
			case TWIN:
				if (isNumeric((String)value, twinCell)) {
					isModified = isModified(qpUo.getTwinprdt(), (String)value);
					qpUo.setTwinprdt((String)value);
				}
				break;
				
			case TANDEM:
				if (isNumeric((String)value, tandemCell)) {
					isModified = isModified(qpUo.getTandemprdt(), (String)value);
					qpUo.setTandemprdt((String)value);
				}
				break;
			
			case DUAL:
				if (isNumeric((String)value, dualCell)) {
					isModified = isModified(qpUo.getDualprdt(), (String)value);
					qpUo.setDualprdt((String)value);
				}
				break;
				
			case TWINDUAL:
				if (isNumeric((String)value, twinDualCell)) {
					isModified = isModified(qpUo.getTwindualprdt(), (String)value);
					qpUo.setTwindualprdt((String)value);
				}
				break;
				
			case OOG:
				if (isNumeric((String)value, oogCell)) {
					isModified = isModified(qpUo.getOog(), (String)value);
					qpUo.setOog((String)value);
				}
				break;
				
			case HATCHCOVER:
				if (isNumeric((String)value, hatchCoverCell)) {
					isModified = isModified(qpUo.getHatchCover(), (String)value);
					qpUo.setHatchCover((String)value);
				}
				break;
		}
		
		// A changed row is flagged and redrawn; an unchanged value never clears a flag set
		// earlier.
		if (isModified) {
			qpUo.setUptFlg(true);
			getViewer().update(element, null);
		}
	}
	
	/**
	 * The old value is normalised by fixNullString before the comparison. For example, old "12"
	 * and new "12" gives false, while old "12" and new "15" gives true.
	 */
	private boolean isModified(String oldValue, String newValue) {
		if (NullChecker.fixNullString(oldValue).equals(newValue)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * A null or empty value counts as numeric. Otherwise every run of digits is removed and
	 * nothing may remain. For example, "07" leaves "" and passes, while "1a" leaves "a" and fails,
	 * so signs and decimal points are rejected.
	 */
	private boolean isNumeric(String value, CellEditor cell) {
		boolean isNumeric = true;
		
		if (NullChecker.isNullOrEmpty(value)){
			isNumeric = true;
		}else{
			isNumeric =  value.replaceAll("\\d+", "").length() == 0;
		}
		
		if ( ! isNumeric) {
			// The warning opens on the default display's active shell; the editor is then
			// refocused so the user can correct the entry.
			MessageDialog.openWarning(Display.getDefault().getActiveShell(), "Number type only", "Number type only");
			cell.setFocus();
		}
			
		return isNumeric;
	}
	
	/**
	 * Falls back to the context bean when called with null, then appends the service's list after
	 * the wildcard entry.
	 */
	private List<CommonComboDataDomain> getLaneComboList(CommonComboDataControl ccdc) {
		List<CommonComboDataDomain> laneComboList = new ArrayList<CommonComboDataDomain>();
		
		addAllCode(laneComboList);
		
		if (ccdc == null) {
			ccdc = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		}
		 
		laneComboList.addAll(ccdc.getListComboData(null, 6));
		
		return laneComboList;		
	}
	
	/**
	 * Wildcard first, then the cached "MACHINE_QC" code list.
	 */
	private List<CommonComboDataDomain> getGcComboList() {
		List<CommonComboDataDomain> gcComboList = new ArrayList<CommonComboDataDomain>();
		
		addAllCode(gcComboList);
		
		gcComboList.addAll(CodeCache.getCodeList("MACHINE_QC"));
		
		return gcComboList;		
	}
	
	// Adds the wildcard entry that stands for all codes
	private void addAllCode(List<CommonComboDataDomain> list) {
		// A new object is built on each call, so no two combo lists share the wildcard entry.
		CommonComboDataDomain ccdd = new CommonComboDataDomain();
		ccdd.setCdCode(ALL);
		ccdd.setCdCodeName(ALL + " : " + ALL_NAME);
		
		list.add(ccdd);
	}
}
