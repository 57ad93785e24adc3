/*
 * Binds one column of the outbound reconciliation grid to its row objects. The constructor picks
 * the editor type from the column, getValue reads the matching row field, and setValue writes back
 * only the cancel text and the three flag columns. A row is redrawn only when its value actually
 * changed. Static helpers convert between "Y"/"N" strings and booleans for the flag columns.
 */
package com.evratia.tos.ui.document.outboundreconcile.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.NullChecker;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class OutboundReconciliationEditingSupport extends TGridEditingSupport {
	
	private static final Logger log = Logger.getLogger(OutboundReconciliationEditingSupport.class);
	private static Color modifiedBgColor  = ResourceManager.getColor(new RGB(255, 255, 153));
	/**
	 * Fixed per instance; every switch below dispatches on it, so one instance serves exactly one
	 * column.
	 */
	private OutboundReconciliationColumnProvider.COLUMNS column;
	
	public OutboundReconciliationEditingSupport(TGridViewer viewer, OutboundReconciliationColumnProvider.COLUMNS column, OutboundReconciliationView view) {
		super(viewer);
		this.column = column;
		// CANCEL gets a centred text editor and CUTOFF, CHECK and DIRECT get checkboxes; no editor
		// is created here for any other column.
		switch(column) {
		case CANCEL:
			createTextEditor(SWT.CENTER);
			break;
		case CUTOFF:
		case CHECK:
		case DIRECT:
			createCheckBoxEditor();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected boolean canEdit(Object element) {
		return true;
	}
	
	@Override
	protected Object getValue(Object element) {
		// Text columns return a String with null mapped to "", while CUTOFF, CHECK and DIRECT
		// return a Boolean, which matches the checkbox editors and the Boolean casts in setValue.
		OutboundReconciliationUo uo = (OutboundReconciliationUo)element;
		
		switch(column) {
		case CANCEL				: return NullChecker.fixNullString(uo.getEtvCcllCancelreturn());
		case CUTOFF				: return toBool(uo.getEtvCcllCutoff());
		case CHECK				: return uo.isChecked();
		case CLLPOD				: return NullChecker.fixNullString(uo.getEtvCcllDchgport());
		case CLLCNTR			: return NullChecker.fixNullString(uo.getEtvCcllContno());
		case CLLOPER			: return NullChecker.fixNullString(uo.getEtvCcllVsloper());
		case CLLISO				: return NullChecker.fixNullString(uo.getEtvCcllContiso());
		case CLLCLS				: return NullChecker.fixNullString(uo.getEtvCcllClass());
		case CLLFM				: return NullChecker.fixNullString(uo.getEtvCcllFullempt());
		case CLLWGT				: return NullChecker.fixNullString(uo.getEtvCcllGroswght());
		case CLL_MEAS_WGT		: return NullChecker.fixNullString(uo.getMeasWgt());
		case CLLSEALNO			: return NullChecker.fixNullString(uo.getEtvCcllSealNo());
		case CLLCOMM			: return NullChecker.fixNullString(uo.getEtvCcllContcomm());
		case CLLTEMP			: return NullChecker.fixNullString(uo.getEtvCcllTmprcont());
		case CLLIMDG			: return NullChecker.fixNullString(uo.getEtvCcllDngrimdg());
		case CLLUNNO			: return NullChecker.fixNullString(uo.getEtvCcllDngrunno());
		case CLLOOG				: return NullChecker.fixNullString(uo.getEtvCcllOverSlot());  			
		case YDLOC				: return NullChecker.fixNullString(uo.getMappClocation());
		case YDCNTR				: return NullChecker.fixNullString(uo.getVspShpContno());
		case YDOPER				: return NullChecker.fixNullString(uo.getVspShpOperator());
		case YDISO				: return NullChecker.fixNullString(uo.getVspShpIso());
		case YDCLS				: return NullChecker.fixNullString(uo.getVspShpClass());
		case YDFM				: return NullChecker.fixNullString(uo.getVspShpStatus());
		case YDWGT				: return NullChecker.fixNullString(uo.getVspShpWeight());
		case YD_MEAS_WGT		: return NullChecker.fixNullString(uo.getCycMeasWgt());
		case YDSEALNO			: return NullChecker.fixNullString(uo.getCycSealNo());
		case YDCOMM				: return NullChecker.fixNullString(uo.getVspShpCommodity());
		case HOLD				: return NullChecker.fixNullString(uo.getCycHold());
		case TEMP				: return NullChecker.fixNullString(uo.getCycContEditemp());
		case YDIMDG				: return NullChecker.fixNullString(uo.getCyhImdg());
		case YDUNNO				: return NullChecker.fixNullString(uo.getCyhUnno());
		case YDOOG				: return NullChecker.fixNullString(uo.getCycContOvervalue());
		case YDPOD				: return NullChecker.fixNullString(uo.getVspShpDischport());
		case INVVD				: return NullChecker.fixNullString(uo.getInVessel());
		case OUTVSL				: return NullChecker.fixNullString(uo.getVspShpVessel());
		case OUTVOY				: return NullChecker.fixNullString(uo.getVspShpVoyage());
		// The rotation number is not stored on the row; it is looked up from the vessel cache by
		// outbound vessel and voyage, with null shown as "".
		case ROTNO				: return StringUtil.fixNull(VesselCache.getUserVoyage(uo.getVspShpVessel(), uo.getVspShpVoyage()));
		case DIRECT				: return toBool(uo.getEtvCcllDirectload());
		case STATUS				: return NullChecker.fixNullString(uo.getContStatus());

		default					:
			break;
		}

		// Reached only for columns without a case above, so the cell shows blank.
		return "";
	}
	
	@Override
	protected void setValue(Object element, Object value) {
		boolean isModified = false;
		OutboundReconciliationUo uo = (OutboundReconciliationUo)element;

		
		// Only these four columns store the edited value; for any other column the value is
		// dropped and isModified stays false.
		switch(column) {
		case CANCEL				: isModified = isModified( uo.getEtvCcllCancelreturn(),(String)value )     ; uo.setEtvCcllCancelreturn((String)value)     ; break;
		// XOR marks a change only when the old and new flags differ, e.g. stored "Y" (true) with
		// new false gives true, while "Y" with true gives false.
		case CUTOFF				: boolean chkOrg = toBool(uo.getEtvCcllCutoff())                  ; isModified = chkOrg^(Boolean)value  ; uo.setEtvCcllCutoff(toYN((Boolean)value))   ; break;
		case DIRECT				: chkOrg = toBool(uo.getEtvCcllDirectload())     ; isModified = chkOrg^(Boolean)value  ; uo.setEtvCcllDirectload(toYN((Boolean)value))   ; break;
        case CHECK				: chkOrg = uo.isChecked()                        ; isModified = chkOrg^(Boolean)value  ; uo.setChecked((Boolean)value); break;
		default					: 
			break;
		}
		
		// Redraws the row only when the value changed, so writing back the same value skips the
		// refresh.
		if(isModified) {
			getViewer().update(uo, null);
		}
	}
	
	/**
	 * A null old value counts as "", so null old and "" new is unchanged; a null new value always
	 * counts as changed, because "".equals(null) is false.
	 */
	private boolean isModified(String oldValue, String newValue) {
		if(NullChecker.fixNullString(oldValue).equals(newValue)){
			return false;
		}
		return true;
	}
	
	/**
	 * Opens a modal warning dialog on whichever shell is active on the default display.
	 */
	public static void showWarning(String title, String msg) {
		MessageDialog.openWarning(Display.getDefault().getActiveShell(), title, msg);
	}
	
	public static String fixNull( String str ) {
        return str == null ? "" : str;
    }
	
	/**
	 * Writes flags back in the same "Y"/"N" form that toBool reads, so a value round-trips through
	 * the checkbox unchanged.
	 */
	public static String toYN(boolean flg) {
        return flg ? "Y" : "N";
    }

    /**
     * Only exactly "Y" is true; null, "N", lower-case "y" and any other text read as false.
     */
    public static boolean toBool(String yn) {
        return "Y".equals(yn);
    }
	
    @Override
	protected CellEditor getCellEditor(Object element) {
		try {
			switch(column) {
			case CANCEL				:  
			case CUTOFF             :  
			case DIRECT             : 
			case CHECK				: return editor;
			default        			:  return editor;
			}
		} catch(Exception e) {
			log.error(e.getMessage(), e);
		}
		return null;
	}
}
