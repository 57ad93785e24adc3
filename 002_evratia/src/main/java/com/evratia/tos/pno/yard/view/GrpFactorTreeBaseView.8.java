package com.evratia.tos.pno.yard.view;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.yard.boundary.restriction.group.YardBoundaryRestrictionGroup;
import com.evratia.util.NullChecker;
import java.util.ArrayList;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

public abstract class GrpFactorTreeBaseView extends TViewPart {
	
	private final boolean isAYP = ConfigCache.getBoolean("USE_NON_BOUNDARY_ALLOC");
	private TGrid grid;
	private List classList;
	private List twoGroupList;

	private VvdCombo vvdCombo;

	private Combo cmbLane;
	private Combo filterNameCombo;
	private Combo filterNameReCombo;
	private Combo sizeTypeCombo;
	private Combo podCombo;
	private Combo twinModeCombo;
	private Combo userGroupCombo;
	
	private Text operatorText;
	private Text weightFilterTypeText;
	private Text weightFilterNameText;
	private Text planSeqText;
	private Text baseOrderText;
	private Button btnNonBndrAloc;
	private Button btnAYP;
	private Combo twoGroupCombo;
	private Combo highQubicCombo;
	private Combo filterGroupCombo;
	private Text priorityText;
	private Text nameText;
	
	private TableCombo sizeTypeTableCombo;
	
	private VoyageDomain       voyDom;
	private Combo              restricterGrpCombo;
	private Button 			   operatorNotinBut;
	private final boolean	   isUseYardTwin = ConfigCache.getBoolean(ConfigIds.USE_YARD_TWIN); 
	private Button 			   btnLaneCodeNotIn; 

	/**
	 * Fills the input area with the plan of the selected grid row.
	 * @param grid
	 */
	public void printSelectionDataAll(Grid grid){
		// The plan key is read from the selected row's parent target value, not from the row
		// itself.
		String targetValue = findParentTargetValue(grid.getSelectionIndex());
		
		try {
			// Column 1 of the selected row decides whether the base order from column 26 is shown;
			// a blank column 1 clears the field instead.
			if(!"".equals(NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(1)))){
	            baseOrderText.setText(grid.getItem(grid.getSelectionIndex()).getText(26));
			}else{
				baseOrderText.setText("");	
			}
			
			// Without a target value there is no plan to load, so every field after the base order
			// keeps its previous content.
			if ("".equals(NullChecker.fixNullString(targetValue))) return;

			YardGrpFactorControl yardGrpFactorService = null;
            YardGrpFactorDomain  yardGrpFactorDomain = null;
			yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
			yardGrpFactorDomain = yardGrpFactorService.getCypPlan(targetValue);

			// Class
			classList.deselectAll();
			classList.setEnabled(true);

			String classValue = NullChecker.fixNullStringSpace(yardGrpFactorDomain.getCypPlanClass());
			// The stored class value is a comma list, and each entry is matched against the code
			// before ":" in the list items, so several classes can end up selected, e.g. "A,B"
			// selects the items starting "A:" and "B:".
			String[] classValues = classValue.split(",");
			int classValuesLength = classValues.length;
			int classListItemCount = classList.getItemCount();
			for(int j=0; j<classValuesLength; j++) {
				for(int k=0; k<classListItemCount; k++) {
					if(classValues[j].equals(classList.getItems()[k].split(":")[0].trim())) {							
						classList.select(k);
					}
				}
			}

			//2Group
			String[] saveValues = yardGrpFactorDomain.getTwoGroupV().split(";");
			
			// 2Group List
			int twoGrpListSize =  twoGroupList.getItemCount();		
			for(int k=0; k<twoGrpListSize; k++){
				if(saveValues[0].equals(twoGroupList.getItems()[k].trim())) {
					twoGroupList.setSelection(k);
				}
			}
			
			// VVD & V.Service
			if(saveValues[0].equals("VVD")) {
				twoGroupCombo.removeAll();
				cmbLane.setEnabled(false);
				cmbLane.select(0);
				btnLaneCodeNotIn.setEnabled(false);
				vvdCombo.setEnabled(true);
			} else if(saveValues[0].equals("Lane")) {
				twoGroupCombo.removeAll();
				cmbLane.setEnabled(true);
				btnLaneCodeNotIn.setEnabled(true);
				vvdCombo.setEnabled(false);
				vvdCombo.vvdChange(null, null);
				vvdCombo.setVesselVoyage(null, null);				
			} else {
				cmbLane.setEnabled(false);
				cmbLane.select(0);
				btnLaneCodeNotIn.setEnabled(false);
				vvdCombo.setEnabled(false);
				vvdCombo.vvdChange(null, null);
				vvdCombo.setVesselVoyage(null, null);
			}
			
			twoGroupCombo.deselectAll();
			String[] comboValues = twoGroupCombo.getItems();
			
			// VVD items are compared whole, while Lane and other kinds compare only the part
			// before ":".
			if(saveValues[0].equals("VVD")){
				twoGroupCombo.setBackground(TColor.getMandatoryBackColor()); //VVD
				for(int j=0; j<comboValues.length; j++) {
					if(saveValues[1].equals(comboValues[j].trim())) {
						twoGroupCombo.select(j);
					}
				}
			}else if(!saveValues[0].equals("")){
				twoGroupCombo.setBackground(TColor.getMandatoryBackColor()); //LANE
				for(int j=0; j<comboValues.length; j++) {
					if(saveValues[1].equals(comboValues[j].split(":")[0].trim())) {
						twoGroupCombo.select(j);
					}
				}
			}else{
				twoGroupCombo.removeAll();
				twoGroupCombo.setBackground(CColor.getDefaultBackColor()); //ALL
				twoGroupCombo.select(0);
				
				// 2Group
				twoGroupList.setSelection(twoGroupList.getItemCount()-1);
				
			}
			
			//LANE
			String[] laneComboValues = cmbLane.getItems();
			
			// The lane combo falls back to its first item when the saved value has no code part.
			if(saveValues.length > 1){
				for(int j=0; j<laneComboValues.length; j++) {
					if(saveValues[1].equals(laneComboValues[j].split(":")[0].trim())) 
					{
						cmbLane.select(j);
					}
				}
			}else{
				cmbLane.select(0);
			}
			
			// Lane code not-in flag
			String laneCodeNotInFlag = yardGrpFactorDomain.getLaneCodeNotInFlag();
			// Null, empty and "N" all mean the flag is off; any other value turns it on. The same
			// rule is used for the operator, non-boundary and AYP flags below.
			if (laneCodeNotInFlag == null || "".equals(laneCodeNotInFlag) || "N".equals(laneCodeNotInFlag)) {
				btnLaneCodeNotIn.setSelection(false);
			} else {
				btnLaneCodeNotIn.setSelection(true);
			}
			
			//VVD
			String[] vvd = yardGrpFactorDomain.getTwoGroupSelV().split("-");
			if(saveValues[0].equals("VVD")){
			  if (vvd[0].length() > 1 
			   && vvd[1].length() > 1) {
					vvdCombo.setVesselVoyage(vvd[0], vvd[1]);
			   }else{
					vvdCombo.vvdChange(null, null);
				    vvdCombo.setVesselVoyage(null, null);
			   }
			}
			
			//POD
			podCombo.deselectAll();
			comboValues = podCombo.getItems();
			
			for(int j=0; j<comboValues.length; j++) {
				if(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanDischport()).equals(comboValues[j].split(":")[0].trim())) {
					podCombo.select(j);
				}
			}
			
			//Operator
			operatorText.setText(yardGrpFactorDomain.getCypPlanOperator());
			
			// Operator Not in
			String operatorNotinFlag = yardGrpFactorDomain.getOperatorNotInFlag();
			if (operatorNotinFlag == null || "".equals(operatorNotinFlag) || "N".equals(operatorNotinFlag)) {
				operatorNotinBut.setSelection(false);
			} else {
				operatorNotinBut.setSelection(true);
			}
			
			//V.Size
			if("1023YP".equals(getCateType())){
				sizeTypeCombo.deselectAll();
				comboValues = sizeTypeCombo.getItems();
				for(int j=0; j<comboValues.length; j++) {
					if(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanIsolength()).equals(comboValues[j].trim())) {
						sizeTypeCombo.select(j);
					}
				}
			}else{
				sizeTypeTableCombo.clearSelection();
				sizeTypeTableCombo.select(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanIsolength()));
			}
			//High Qubic
			highQubicCombo.deselectAll();
			comboValues = highQubicCombo.getItems();
			for(int j=0; j<comboValues.length; j++) {
				if(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanHicubic()).equals(comboValues[j].trim())) {
					highQubicCombo.select(j);
				}
			}
			
			
		// The twin mode combo is only filled when yard twin use is configured.
		if (isUseYardTwin) {
			//Yard Twin
			twinModeCombo.deselectAll();
			comboValues = twinModeCombo.getItems();
			for(int j=0; j<comboValues.length; j++) {
				if(NullChecker.fixNullString(yardGrpFactorDomain.getTwinFlag()).equals(comboValues[j].trim())) {
					twinModeCombo.select(j);
				}
			}
		}	

						
			// The non-boundary and AYP buttons are only filled when USE_NON_BOUNDARY_ALLOC is set.
			if(isAYP) { 
				//Non Boundary Allocation		
				String nonBndyAloc = yardGrpFactorDomain.getNonBndyAlocFlg();
				if (nonBndyAloc == null || "".equals(nonBndyAloc) || "N".equals(nonBndyAloc)) {
					btnNonBndrAloc.setSelection(false);
				} else {
					btnNonBndrAloc.setSelection(true);
				}
				
				//AYP

				String ayp = yardGrpFactorDomain.getUseAypFlg();
				if (ayp == null || "".equals(ayp) || "N".equals(ayp)) {
					btnAYP.setSelection(false);
				} else {
					btnAYP.setSelection(true);
				}
			}
			
			userGroupCombo.deselectAll();
			comboValues = userGroupCombo.getItems();
			for(int j=0; j<comboValues.length; j++) {
				if(NullChecker.fixNullString(yardGrpFactorDomain.getCypGrpGroupname()).equals(comboValues[j].trim())) {
					userGroupCombo.select(j);
				}
			}
			
			// A failure while filling the filter names is caught here so the restricter group and
			// the text fields below are still filled.
			try
			{	
				//Filter Name
				filterGroupCombo.deselectAll();
				// The filter name combos are reloaded before matching, so the saved index is
				// searched in the current items.
				setFilterNameCombo();
			
				filterNameCombo.deselectAll();
				filterNameReCombo.deselectAll();
				comboValues = filterNameReCombo.getItems();
				for(int j=0; j<comboValues.length; j++){
					String filterIndex = "";
					// Item 0 is matched as an empty index, so a plan without a group index selects
					// the first item; other items carry the index after ":".
					if(j != 0){
						filterIndex = comboValues[j].substring(comboValues[j].indexOf(":") + 1);
					}
					
					if(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanGroupindx()).equals(filterIndex.trim())){
						filterNameReCombo.select(j);
						// Both filter combos are selected at the same position, which assumes they
						// hold items in the same order.
						filterNameCombo.select(j);
					}
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}
			
			//Restricter Group
			setRestricterGrpCombo();			
			String[] resGroup = this.restricterGrpCombo.getItems();
			// Item 0 is the default; the search starts at 1 and stops at the first name matching
			// the plan's restrict group id.
			this.restricterGrpCombo.select(0);
			java.util.List<YardBoundaryRestrictionGroup> bndyGroups = getAllBndyRestGroup();
			if(resGroup!=null){
				for(int i=1;i<resGroup.length;i++){
					String groupName = resGroup[i];
					if(getRestrictName(bndyGroups, yardGrpFactorDomain.getRestrictGroupId()).equals(groupName.trim())){
						this.restricterGrpCombo.select(i);
						break;
					}
				}
			}
			
			//Priority
			priorityText.setText(NullChecker.fixNullStringToZero(yardGrpFactorDomain.getCypPlanPriority()));		
			
			//Plan Sequence
			planSeqText.setText(targetValue);
			
			//Weight Filter Name
			weightFilterNameText.setText(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanWgtfilter()));
			
			//Weight Filter Type
			weightFilterTypeText.setText(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanWgtranktype()));

			//name
			nameText.setText(NullChecker.fixNullString(yardGrpFactorDomain.getCateNm()));
		 
		} catch (Exception e)	{
		    // Any failure stops filling at that point, so the fields after it keep older values.
		    e.printStackTrace();
		}
	}
	
	private final KeyListener twoGroupComboKeyListener =new KeyAdapter() {
		public void keyPressed(KeyEvent e) 	{
			if ((e.keyCode == SWT.CR) || (e.keyCode == SWT.KEYPAD_CR))	{
                podCombo.setFocus();
			}
		}
	};
	
	private final KeyListener operatorTextKeyListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) 		{
			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
				grid.getSelectionCount();
			}
		}
	};

	private final FocusListener twoGroupComboFocusListener = new FocusAdapter() {
		public void focusLost(FocusEvent e) {
				String comboText = twoGroupCombo.getText().toUpperCase();
				twoGroupCombo.select(0);
				for (int i = 0; i < twoGroupCombo.getItemCount(); i++) {
					// Typed text with exactly one ":" must match a whole item, ignoring case.
					if (comboText.equals(twoGroupCombo.getItem(i).toUpperCase()) && comboText.split(":").length == 2) {
						twoGroupCombo.select(i);
						break;
					} else {
						// Typed text without ":" matches the code part of an item, ignoring case;
						// blank text keeps item 0 selected.
						if (comboText.split(":")[0].trim().equals(twoGroupCombo.getItem(i).split(":")[0].toUpperCase().trim()) && comboText.split(":").length == 1 && !comboText.split(":")[0].trim().equals("")) {
							twoGroupCombo.select(i);
							break;
						}
					}
				}
				// Runs after every focus loss, whether or not a match was found.
				setCodeData();
		}
	};
	
	private final KeyListener podComboKeyListener = new KeyAdapter() {

		public void keyPressed(KeyEvent e){
			if ((e.keyCode == SWT.CR) || (e.keyCode == SWT.KEYPAD_CR)) {
				if("1023YP".equals(getCateType())){
					sizeTypeCombo.setFocus();
				}else{
					sizeTypeTableCombo.setFocus();
				}
			} 
		}
	};
	
	private final FocusListener listenerPodComboFocus = new FocusAdapter() {
		public void focusLost(FocusEvent e) {
				String comboText = podCombo.getText().toUpperCase();
				for (int i = 0; i < podCombo.getItemCount(); i++)
					if (comboText.split(":")[0].trim().equals(podCombo.getItem(i).split(":")[0].trim())
							&& !podCombo.getText().split(":")[0].trim().equals("")) {
						podCombo.select(i);
						break;
					}
		}
	};
	
	private final FocusListener listenerRestGrpComboFocus = new FocusAdapter() {
		public void focusGained(FocusEvent e) {
			// The restricter groups are reloaded every time the combo gets focus, so the list
			// reflects current data.
			setRestricterGrpCombo();
		}
		public void focusLost(FocusEvent e) {
				String comboText = restricterGrpCombo.getText().toUpperCase();
				for (int i = 0; i < restricterGrpCombo.getItemCount(); i++)
					if (comboText.trim().equals(restricterGrpCombo.getItem(i).toUpperCase().trim())) {
						restricterGrpCombo.select(i);
						break;
					}
		}
	};
	
	private void setUserGroupCombo(){
		userGroupCombo.removeAll();
		YardGrpFactorControl yardGrpFactorService = null;
        YardGrpFactorDomain  yardGrpFactorDomain = null;

		yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
		ArrayList itemArrayList = yardGrpFactorService.getUserGroup();
		// The leading empty item lets a plan have no user group.
		userGroupCombo.add("");
		
		int itemListSize = itemArrayList.size();
		for(int i=0; i<itemListSize; i++) {
			yardGrpFactorDomain = (YardGrpFactorDomain)itemArrayList.get(i);
			userGroupCombo.add(yardGrpFactorDomain.getCypGrpGroupname());
		}
	}

	private final FocusListener userGroupComboFocusListener = new FocusAdapter() {
		public void focusLost(FocusEvent e) {
				String comboText = userGroupCombo.getText().toUpperCase();
				for (int i = 0; i < userGroupCombo.getItemCount(); i++)
					if (comboText.trim().equals(userGroupCombo.getItem(i).trim())&& !userGroupCombo.getText().trim().equals("")) {
						userGroupCombo.select(i);
						break;
					}
		}
	};

	public void initializeInsertArea(Composite composite){
		Control[] controls = composite.getChildren();
		
		String controlSimpleName = "";
		twoGroupCombo.removeAll();
		// Controls are picked by simple class name, so only direct children are reset and
		// subclasses with other names are skipped.
		for (int i = 0; i<controls.length;i++){
			controlSimpleName = controls[i].getClass().getSimpleName();
			
			if(controlSimpleName.equals("Text")){
				((Text)controls[i]).setText("");
			}
			if(controlSimpleName.equals("Combo")){
				((Combo)controls[i]).deselectAll();
			}else if(controlSimpleName.equals("Button")){
				((Button)controls[i]).setSelection(false);
			}else if(controlSimpleName.equals("List")){
				((List)controls[i]).deselectAll();
			}
		}
	}

	private boolean chkMandatory() {
		// Index 0 is treated as no selection, so at least one item after the first must be chosen.
		if (classList.getSelectionIndex() < 1) {
			MessageHandler.openMessage("WY003");
			classList.forceFocus();
			return false;
		}
		if (twoGroupList.getSelectionCount() < 1) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Select VVD or Lane or ALL", "WARN");
			twoGroupList.forceFocus();
			return false;
		}
		// Lane needs a service other than the first item; VVD needs a voyage to be loaded.
		if ("Lane".equals(twoGroupList.getItem(twoGroupList.getSelectionIndex())) && cmbLane.getSelectionIndex() < 1) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Select V.Service.", "WARN");
			cmbLane.forceFocus();
			return false;
		}
		if ("VVD".equals(twoGroupList.getItem(twoGroupList.getSelectionIndex())) && voyDom == null) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Select VVD.", "WARN");
			vvdCombo.forceFocus();
			return false;
		}
		if ("1023YP".equals(getCateType()) && sizeTypeCombo.getSelectionIndex() < 1) {
			MessageHandler.openMessage("WY002");
			sizeTypeCombo.forceFocus();
			return false; 
		}
		// A filter name other than the first item is required; this check is last, so it only runs
		// once all other checks pass.
		if (filterNameCombo.getSelectionIndex() >= 1 && filterNameCombo.getText() != null
				&& !"".equals(filterNameCombo.getText())) {
			return true;
		}
		MessageHandler.openMessage("WY005");
		filterNameCombo.forceFocus();
		return false;
	}
	
}
