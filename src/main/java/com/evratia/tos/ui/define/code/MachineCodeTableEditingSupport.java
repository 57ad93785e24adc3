/*
 * Edits one grid column of machine code rows. Each instance is bound to one COLUMNS constant. The
 * constructor picks an editor: a length-limited text box, a numeric text box, or a combo built
 * from a two-row code/label array. getValue reads the matching MachineCodeDomain field, turning
 * stored codes into combo indexes. setValue writes the edited value back and compares it with the
 * old one. On a change it tints the first selected grid item with the shared modifiedBgColor and
 * sets the row's update flag to "Y", and it then refreshes the row.
 */
package com.evratia.tos.ui.define.code;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.define.model.MachineCodeDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.define.code.MachineCodeColumnProvider.COLUMNS;
import com.evratia.tos.ui.define.code.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Text;

public class MachineCodeTableEditingSupport extends TGridEditingSupport {
	/**
	 * One pale yellow color (RGB 255,255,153) is fetched once and shared by every instance to mark
	 * edited rows.
	 */
	private static Color modifiedBgColor = ResourceManager.getColor(new RGB(255, 255, 153));

	/**
	 * This column picks the editor in the constructor and the branch in getValue and setValue.
	 */
	private COLUMNS column;
	private String backColor;

	/**
	 * Create a new EditingSupport for the given column
	 * .<br/>
	 * 
	 */
	public MachineCodeTableEditingSupport(TGridViewer viewer, COLUMNS column) {
		super(viewer);

		this.column = column;
		// Constants without a branch here, such as BackColor or LastDateTime, get no editor from
		// this constructor.
		if (COLUMNS.Code == column) {
			// The cast to Text relies on createTextEditor having put a Text control in editor; the
			// limit caps Code at 6 characters.
			createTextEditor(SWT.CENTER);
			((Text) this.editor.getControl()).setTextLimit(6);
		} else if (COLUMNS.Type == column) {
			// The Type combo items are loaded once, when this editing support is built, through a
			// service call in setMachineCommonCombo.
			createComboEditor(setMachineCommonCombo());
		} else if (COLUMNS.Height == column) {
			// Numeric text editors are used for Height (limit 2), Weight (3), Capacity (6) and
			// MachineConsole (10).
			createTextEditor(SWT.CENTER, TEXT_TYPE.NUMBER);
			((Text) this.editor.getControl()).setTextLimit(2);
		} else if (COLUMNS.Weight == column) {
			createTextEditor(SWT.CENTER, TEXT_TYPE.NUMBER);
			((Text) this.editor.getControl()).setTextLimit(3);
		} else if (COLUMNS.Capacity == column) {
			createTextEditor(SWT.CENTER, TEXT_TYPE.NUMBER);
			((Text) this.editor.getControl()).setTextLimit(6);
		} else if (COLUMNS.OnOff == column) {
			// Each combo array keeps stored codes in row 0 and display labels in row 1, one column
			// per entry.
			createComboEditor(getOnOffComboItems());
		} else if (COLUMNS.AutoType == column) {
			createComboEditor(getAutoComboItems());
		} else if (COLUMNS.Status == column) {
			createTextEditor(SWT.CENTER);
			((Text) this.editor.getControl()).setTextLimit(50);
		} else if (COLUMNS.Status2 == column) {
			createComboEditor(getStatus2ComboItems());
		} else if (COLUMNS.FromCable == column) {
			createTextEditor(SWT.CENTER);
			((Text) this.editor.getControl()).setTextLimit(10);
		} else if (COLUMNS.ToCable == column) {
			createTextEditor(SWT.CENTER);
			((Text) this.editor.getControl()).setTextLimit(10);
		} else if (COLUMNS.MachineConsole == column) {
			createTextEditor(SWT.CENTER, TEXT_TYPE.NUMBER);
			((Text) this.editor.getControl()).setTextLimit(10);
		} else if (COLUMNS.FromCoverag == column) {
			createTextEditor(SWT.CENTER);
			((Text) this.editor.getControl()).setTextLimit(10);
		} else if (COLUMNS.ToCoverag == column) {
			createTextEditor(SWT.CENTER);
			((Text) this.editor.getControl()).setTextLimit(10);
		} else if (COLUMNS.FromCoverag2 == column) {
			createTextEditor(SWT.CENTER);
			((Text) this.editor.getControl()).setTextLimit(10);
		} else if (COLUMNS.ToCoverag2 == column) {
			createTextEditor(SWT.CENTER);
			((Text) this.editor.getControl()).setTextLimit(10);
		}
	}

	@Override
	protected boolean canEdit(Object element) {
		// Every cell passes canEdit. The only block on Code edits is the update-flag check in
		// setValue.
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		// Rows must be MachineCodeDomain objects, as supplied by the content provider.
		MachineCodeDomain order = (MachineCodeDomain) element;

		switch (column) {
		case Code:
			return order.getCode();
		case Type:
			// Combo columns return a selection index derived from the stored code, and setValue
			// turns the index back into text with getComboSelectionText.
			return getComboSelectionIndex(order.getType());
		case Height:
			// Height, Weight and Capacity pass through fixNullString, while other text fields such
			// as Status return the getter's value directly.
			return NullChecker.fixNullString(order.getHeight());
		case Weight:
			return NullChecker.fixNullString(order.getWeight());
		case Capacity:
			return NullChecker.fixNullString(order.getCapacity());
		case Status:
			return order.getStatus();
		case Status2:
			return getComboSelectionIndex(order.getStatus2());
		case BackColor:
			return order.getBackcolor();
		case ForeColor:
			return order.getForecolor();
		case OnOff:
			return getComboSelectionIndex(order.getOnoff());
		case LastDateTime:
			return order.getLastdatetime();
		case Number:
			return order.getNumber();
		case YTPoolName:
			return order.getYtpoolname();
		case ARMGCCurrentPos:
			return order.getCposition();
		case ARMGCTargetPos:
			return order.getTposition();
		case RFIDDateTime:
			return order.getRfiddatetime();
		case YTPath:
			return order.getYtpath();
		case FromCoverag:
			return order.getFromcoverag();
		case ToCoverag:
			return order.getTocoverag();
		case VirtualCrane:
			return order.getVirtualcrane();
		case AutoType:
			return getComboSelectionIndex(order.getAutotype());
		case FromCoverag2:
			return order.getFromcoverag2();
		case ToCoverag2:
			return order.getTocoverag2();
		case FromCable:
			return order.getFromcable();
		case ToCable:
			return order.getTocable();
		case MachineConsole:
			return order.getMachineconsole();
		default:
			// Constants without a case fall back to an empty string.
			return "";
		}
	}

	@Override
	protected void setValue(Object element, Object value) {
		MachineCodeDomain order = (MachineCodeDomain) element;
		// The flag stays false for Code and for columns without a case, so those never tint the
		// row or set the update flag.
		boolean isModified = false; // 변경여부 판단

		switch (column) {
		case Code:
			// code is editable only when the update flag is neither "R" nor "N"
			if (!"R".equals(NullChecker.fixNullString(order.getUptFlg()))
					&& !"N".equals(NullChecker.fixNullString(order.getUptFlg()))) {
				order.setCode((String) value);
			}
			break;

		case Type:
			// The combo editor delivers an Integer index, which is converted to text twice: once
			// to compare and once to store.
			isModified = isModified(order.getType(), getComboSelectionText((Integer) value));
			order.setType(getComboSelectionText((Integer) value));
			break;
		case Height:
			isModified = isModified(order.getHeight(), (String) value);
			order.setHeight((String) value);
			break;
		case Weight:
			isModified = isModified(order.getWeight(), (String) value);
			order.setWeight((String) value);
			break;
		case Capacity:
			isModified = isModified(order.getCapacity(), (String) value);
			order.setCapacity((String) value);
			break;
		case Status:
			isModified = isModified(order.getStatus(), (String) value);
			order.setStatus((String) value);
			break;
		case Status2:
			isModified = isModified(order.getStatus2(), getComboSelectionText((Integer) value));
			order.setStatus2(getComboSelectionText((Integer) value));
			break;
		case BackColor:
			isModified = isModified(order.getBackcolor(), (String) value);
			order.setBackcolor((String) value);
			break;
		case ForeColor:
			isModified = isModified(order.getForecolor(), (String) value);
			order.setForecolor((String) value);
			break;
		case OnOff:
			isModified = isModified(order.getOnoff(), getComboSelectionText((Integer) value));
			order.setOnoff(getComboSelectionText((Integer) value));
			break;
		case FromCoverag:
			isModified = isModified(order.getFromcoverag(), (String) value);
			order.setFromcoverag((String) value);
			break;
		case ToCoverag:
			isModified = isModified(order.getTocoverag(), (String) value);
			order.setTocoverag((String) value);
			break;
		case AutoType:
			isModified = isModified(order.getAutotype(), getComboSelectionText((Integer) value));
			order.setAutotype(getComboSelectionText((Integer) value));
			break;
		case FromCoverag2:
			isModified = isModified(order.getFromcoverag2(), (String) value);
			order.setFromcoverag2((String) value);
			break;
		case ToCoverag2:
			isModified = isModified(order.getTocoverag2(), (String) value);
			order.setTocoverag2((String) value);
			break;
		case FromCable:
			isModified = isModified(order.getFromcable(), (String) value);
			order.setFromcable((String) value);
			break;
		case ToCable:
			isModified = isModified(order.getTocable(), (String) value);
			order.setTocable((String) value);
			break;
		case MachineConsole:
			isModified = isModified(order.getMachineconsole(), (String) value);
			order.setMachineconsole((String) value);
			break;
		default:
			break;
		}
		
		// The tint goes to the first item of the grid selection. With nothing selected no item is
		// tinted, but the flag below is still set.
		if(isModified) {
			Color color = modifiedBgColor;
			if(getViewer().getGrid().getSelection().length > 0) {
				getViewer().getGrid().getSelection()[0].setBackground(color);
			}
			
			// "Y" marks the row as changed, and it also leaves Code editable under the check in
			// the Code case.
			order.setUptFlg("Y");
		}
		
		// The row is refreshed after every edit, whether or not the value changed.
		getViewer().update(order, null);
	}

	private String[][] getComboItems(String key) {
		List<CommonComboDataDomain> codeList;
		codeList = CodeCache.getInstance().getCodeList(key);
		String[][] list = new String[codeList.size()][codeList.size()];
		for (int i = 0; i < list.length; i++) {
			list[0][i] = codeList.get(i).getCdCode();
			list[1][i] = codeList.get(i).getCdCodeName();
		}
		return list;
	}

	/**
	 * The four On/Off entries: codes O, F, S, P in row 0 and matching labels in row 1. Combo order
	 * follows the column index.
	 */
	private String[][] getOnOffComboItems() {
		String[][] list = new String[4][4];
		list[0][0] = "O";
		list[1][0] = "O:On";
		list[0][1] = "F";
		list[1][1] = "F:Off";
		list[0][2] = "S";
		list[1][2] = "S:Standby";
		list[0][3] = "P";
		list[1][3] = "P:Parking";

		return list;
	}

	private String[][] getAutoComboItems() {
		String[][] list = new String[42][2];
		list[0][0] = "A";
		list[1][0] = "A:Auto";
		list[0][1] = "M";
		list[1][1] = "M:Manual";

		return list;
	}

	/**
	 * Four Status2 entries built the same way, codes A, M, T, N with their labels.
	 */
	private String[][] getStatus2ComboItems() {
		String[][] list = new String[4][4];
		list[0][0] = "A";
		list[1][0] = "A:Auto";
		list[0][1] = "M";
		list[1][1] = "M:Manual";
		list[0][2] = "T";
		list[1][2] = "T:Transistion";
		list[0][3] = "N";
		list[1][3] = "N:MainTenance";

		return list;
	}

	/**
	 * Gets the "commonComboDataService" bean from ContextFactory's context and queries it with
	 * sqlType "1" and the argument 11. It then copies each result's code and name into a 2×n
	 * array; three results, for example, give a String[2][3].
	 */
	private String[][] setMachineCommonCombo() {
		CommonComboDataControl cmmDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("sqlType", "1");
		ArrayList<CommonComboDataDomain> itemList = cmmDataService.getListComboData(param, 11);
		// Row 0 codes, row 1 names, one column per entry.
		String[][] list = new String[2][itemList.size()];

		for (int i = 0; i < itemList.size(); i++) {
			list[0][i] = itemList.get(i).getCdCode();
			list[1][i] = itemList.get(i).getCdName();
		}

		return list;
	}

	/**
	 * Only the original value is normalized with fixNullString; newValue is compared as given. For
	 * example, "10" against "10" is unchanged, "10" against "12" is changed, and a null newValue
	 * always counts as changed because equals(null) is false.
	 */
	private boolean isModified(String original, String newValue) {

		// 값 변경 판단
		if (NullChecker.fixNullString(original).equals(newValue)) {
			return false;
		} else {
			return true;
		}
	}
}
