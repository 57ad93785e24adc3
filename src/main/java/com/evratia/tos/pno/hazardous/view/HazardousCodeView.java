/*
 * Shows a searchable list of hazardous codes with an editor for one entry. The Search action
 * (refresh) reads the UNNO and IMDG search boxes, asks the hazardousService bean for matching rows
 * and feeds them to the grid. Picking a row copies its columns into the detail fields and combos,
 * locks UNNO and IMDG, and loads a HazardousDetailComposite by the row's hazard code. Save and
 * Delete build a value object from the detail fields through setDomainForSave and reload the list
 * on success. The combos must be filled by setComboData before a row is picked, because both
 * selection matching and saving read the codes stored on them.
 */
package com.evratia.tos.pno.hazardous.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.hazardous.control.HazardousControl;
import com.evratia.tos.dto.hazardous.model.HazardousCodeDomainVO;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousCodeListColumnProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousCodeListSorter;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousCodeListTableContentProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousCodeListTableLabelProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousCodeUo;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.nebula.widgets.pgroup.RectangleGroupStrategy;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The detail fields and combos are shared by the grid selection listener, the toolbar actions and
 * the save and delete helpers, so all of them assume createPartControl has already run.
 */
public class HazardousCodeView extends TerminalBaseView{
	/**
	 * Also passed to TGridViewer when the grid is built.
	 */
	public static final String ID = "com.evratia.tos.pno.hazardous.view.HazardousCodeView";
	
	private static final Logger log = Logger.getLogger(HazardousCodeView.class);
	
	/**
	 * Read-only combo whose visible items are code names. The code for item i is stored with
	 * setData under the key String.valueOf(i), and key "0" holds the blank first entry.
	 */
	private Combo		 dcbxFire;
	/**
	 * Uses the same index-keyed code storage as dcbxFire, filled from combo data set 13 instead of
	 * 12.
	 */
	private Combo		 dcbxPackGroup;
	/**
	 * Search criteria read by refresh; each is sent with a trailing % appended.
	 */
	private Text		 txiUnno;
	private Text		 txiImdg;
	/**
	 * tvCodeList wraps tgCodeList; the viewer's input is the list of HazardousCodeUo built in
	 * refresh.
	 */
	private TGrid        tgCodeList;
	private TGridViewer  tvCodeList;
	/**
	 * Child panel that is reloaded with the selected row's hazard code and is asked to remove that
	 * code before a delete.
	 */
	private HazardousDetailComposite hazardousDetailComposite;
	
	/**
	 * Detail editors are filled from the selected grid row and read back by setDomainForSave.
	 * setClearDataInfo empties them and makes UNNO and IMDG editable again.
	 */
	private Text dtxiUnno;
	private Text dtxiSubstance;
	private Text dtxiSegregation;
	private Text dtxiFlashTemp;
	private Text dtxiImdg;
	private Text dtxiImdgPage;
	private Text dtxiEms;
	private Text dtxiMedical;
	private Text dtxiHzrdCode;
	
	protected Shell shell;
	 
	 public HazardousCodeView() {
		 // Registers for internal, refresh and MDS events; the internal and MDS handlers below do
		 // nothing.
		 super(TEvent.Listener_Internal|TEvent.Listener_Refresh|TEvent.Listener_MDS);
	 }
	
	 @Override
	 public void createPartControl(Composite parent) {
		 super.createPartControl(parent);
		 
		 // A single-column layout stacks the search group, the grid, the Hazardous Info group and
		 // the detail composite from top to bottom, in creation order.
		 parent.setLayout(new GridLayout());
		 
		 // Search Group Composite - Start
		 Group searchGroup = new Group(parent, SWT.NONE);
		 GridData gd_searchGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		 gd_searchGroup.widthHint = 300;
		 gd_searchGroup.heightHint = 40;
		 searchGroup.setLayoutData(gd_searchGroup);
		 GridLayout gl_searchGroup = new GridLayout();
		 gl_searchGroup.verticalSpacing = 0;
		 // Three cells per row: the left composite, an empty spacer label and the right composite.
		 gl_searchGroup.numColumns = 3;
		 searchGroup.setLayout(gl_searchGroup);
		 // Left Composite - Start
		 Composite leftComposite = new Composite(searchGroup, SWT.NONE);
		 GridData gd_leftComposite = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		 gd_leftComposite.heightHint = 20;
		 leftComposite.setLayoutData(gd_leftComposite);
		 GridLayout gl_leftComposite = new GridLayout();
		 gl_leftComposite.numColumns = 2;
		 gl_leftComposite.marginWidth = 0;
		 gl_leftComposite.marginHeight = 0;
		 leftComposite.setLayout(gl_leftComposite);
		 
		 Label lblUnno = new Label(leftComposite, SWT.RIGHT);
		 lblUnno.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		 lblUnno.setText("UNNO");
		 
		 txiUnno = new Text(leftComposite, SWT.BORDER | SWT.LEFT);
		 GridData gd_txiUnno = new GridData(SWT.LEFT, SWT.TOP, false, false);
		 gd_txiUnno.widthHint = 70;
		 txiUnno.setLayoutData(gd_txiUnno);
		 // The limit of 4 matches the detail UNNO field, so any stored UNNO fits the search box.
		 txiUnno.setTextLimit(4);
		 // Left Composite - End
		 new Label(searchGroup, SWT.NONE);
		 // Right Composite - Start
		 Composite rightComposite = new Composite(searchGroup, SWT.NONE);
		 GridData gd_rightComposite = new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1);
		 gd_rightComposite.heightHint = 20;
		 rightComposite.setLayoutData(gd_rightComposite);
		 GridLayout gl_rightComposite = new GridLayout();
		 gl_rightComposite.numColumns = 2;
		 gl_rightComposite.marginWidth = 0;
		 gl_rightComposite.marginHeight = 0;
		 rightComposite.setLayout(gl_rightComposite);
		 
		 Label lblImdg = new Label(rightComposite, SWT.RIGHT);
		 lblImdg.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		 lblImdg.setText("IMDG");
		 
		 txiImdg = new Text(rightComposite, SWT.BORDER | SWT.LEFT);
		 GridData gd_txiImdg = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		 gd_txiImdg.widthHint = 70;
		 txiImdg.setLayoutData(gd_txiImdg);
		 // The limit of 7 matches the detail IMDG field.
		 txiImdg.setTextLimit(7);
		 // Right Composite - End
		 // Search Group Composite - End
		 
		 tvCodeList = new TGridViewer(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, ID);
		 tgCodeList = tvCodeList.getGrid();
		 tgCodeList.setColumnScrolling(true);
		 tgCodeList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		 tgCodeList.setLinesVisible(true);
		 tgCodeList.setHeaderVisible(true);
		 
		 // The column order set up here is what the selection listener and
		 // deleteHazardousCodeDetail index into, using text positions 1 to 12.
		 tvCodeList.decorateTable(
				 new HazardousCodeListColumnProvider(tvCodeList).createColumn(),
				 new HazardousCodeListTableContentProvider(),
				 new HazardousCodeListTableLabelProvider());
		 
		 tvCodeList.setSorter(new HazardousCodeListSorter(false));
			
         // Hazardous Info Composite - Start
         PGroup hazardousInfoTop = new PGroup(parent, SWT.NONE);
		 hazardousInfoTop.setStrategy(new RectangleGroupStrategy());
		 hazardousInfoTop.setLayout(new GridLayout(1, false));
		 hazardousInfoTop.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		 hazardousInfoTop.setText("Hazardous Info");
		 hazardousInfoTop.setBackground(SWTResourceManager.getColor(0, 0, 128));
		 hazardousInfoTop.setForeground(SWTResourceManager.getColor(0, 0, 0));
		 hazardousInfoTop.setBackgroundMode(SWT.INHERIT_FORCE);
		 hazardousInfoTop.setSize(100, 50);
		 hazardousInfoTop.setExpanded(true);
		 
		 Group dataGroup = new Group(hazardousInfoTop, SWT.NONE);
		 // Two columns: the left and right data composites share the first row, and the bottom
		 // composite plus a filler label form the second row.
		 dataGroup.setLayout(new GridLayout(2, false));
		 GridData gd_dataGroup = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1);
		 gd_dataGroup.heightHint = 145;
		 gd_dataGroup.widthHint = 728;
		 dataGroup.setLayoutData(gd_dataGroup);

		 // Left Composite - Start
		 Composite leftDataComposite = new Composite(dataGroup, SWT.NONE);
		 GridData gd_leftDataComposite = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		 gd_leftDataComposite.widthHint = 350;
		 gd_leftDataComposite.heightHint = 130;
		 leftDataComposite.setLayoutData(gd_leftDataComposite);
		 GridLayout gl_leftDataComposite = new GridLayout();
		 gl_leftDataComposite.numColumns = 2;
		 gl_leftDataComposite.marginWidth = 0;
		 gl_leftDataComposite.marginHeight = 0;
		 leftDataComposite.setLayout(gl_leftDataComposite);

		 Label dlblUnno = new Label(leftDataComposite, SWT.RIGHT);
		 GridData gd_dlblUnno = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		 gd_dlblUnno.widthHint = 75;
		 dlblUnno.setLayoutData(gd_dlblUnno);
		 dlblUnno.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		 dlblUnno.setText("UNNO");
		 
		 dtxiUnno = new Text(leftDataComposite, SWT.BORDER | SWT.LEFT);
		 GridData gd_dtxiUnno = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		 gd_dtxiUnno.widthHint = 150;
		 dtxiUnno.setLayoutData(gd_dtxiUnno);
		 // Uses the same 4 and 7 character limits as the search boxes, so UNNO and IMDG entered
		 // here can be searched back.
		 dtxiUnno.setTextLimit(4);

		 Label dlblSubstance = new Label(leftDataComposite, SWT.NONE);
		 dlblSubstance.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		 dlblSubstance.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		 dlblSubstance.setText("Substance");
		 
		 dtxiSubstance = new Text(leftDataComposite, SWT.BORDER);
		 GridData gd_dtxiSubstance = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		 gd_dtxiSubstance.widthHint = 250;
		 dtxiSubstance.setLayoutData(gd_dtxiSubstance);
		 dtxiSubstance.setTextLimit(200);

		 Label dlblSeg = new Label(leftDataComposite, SWT.NONE);
		 dlblSeg.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		 dlblSeg.setText("Segregation");
		 
		 dtxiSegregation = new Text(leftDataComposite, SWT.BORDER);
		 dtxiSegregation.setText("");
		 GridData gd_dtxiSegregation = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		 gd_dtxiSegregation.widthHint = 150;
		 dtxiSegregation.setLayoutData(gd_dtxiSegregation);
		 dtxiSegregation.setTextLimit(10);

		 Label dlblFlashTemp = new Label(leftDataComposite, SWT.NONE);
		 dlblFlashTemp.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		 dlblFlashTemp.setText("Flash Temp");
		 
		 dtxiFlashTemp = new Text(leftDataComposite, SWT.BORDER | SWT.RIGHT);
		 GridData gd_dtxiFlashTemp = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		 gd_dtxiFlashTemp.widthHint = 150;
		 dtxiFlashTemp.setLayoutData(gd_dtxiFlashTemp);
		 dtxiFlashTemp.setTextLimit(6);
		 // Six characters allow a value such as 999.00; setDomainForSave separately rejects
		 // anything above 999.
		 ValidationUtil.setFloatCommaType(dtxiFlashTemp);
		 
		 Label dlblFireCode = new Label(leftDataComposite, SWT.NONE);
		 dlblFireCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		 dlblFireCode.setText("Fire Code");
		 
		 // Read-only, so only listed entries can be chosen, including the blank first one added by
		 // setComboData.
		 dcbxFire = new Combo(leftDataComposite, SWT.READ_ONLY);
		 GridData gd_dcbxFire = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		 gd_dcbxFire.widthHint = 135;
		 dcbxFire.setLayoutData(gd_dcbxFire);
		 // Left Composite - End

		 // Right Composite - Start
		 Composite rightDataComposite = new Composite(dataGroup, SWT.NONE);
		 GridData gd_rightDataComposite = new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1);
		 gd_rightDataComposite.widthHint = 350;
		 gd_rightDataComposite.heightHint = 130;
		 rightDataComposite.setLayoutData(gd_rightDataComposite);
		 GridLayout gl_rightDataComposite = new GridLayout();
		 gl_rightDataComposite.numColumns = 2;
		 gl_rightDataComposite.marginWidth = 0;
		 gl_rightDataComposite.marginHeight = 0;
		 rightDataComposite.setLayout(gl_rightDataComposite);

		 Label dlblImdg = new Label(rightDataComposite, SWT.NONE);
		 dlblImdg.setAlignment(SWT.RIGHT);
		 GridData gd_dlblImdg = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		 gd_dlblImdg.widthHint = 180;
		 dlblImdg.setLayoutData(gd_dlblImdg);
		 dlblImdg.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		 dlblImdg.setText("IMDG");
		 
		 dtxiImdg = new Text(rightDataComposite, SWT.BORDER | SWT.LEFT);
		 GridData gd_dtxiImdg = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		 gd_dtxiImdg.widthHint = 150;
		 dtxiImdg.setLayoutData(gd_dtxiImdg);
		 dtxiImdg.setTextLimit(7);

		 Label lblImdgPage = new Label(rightDataComposite, SWT.NONE);
		 lblImdgPage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		 lblImdgPage.setText("IMDG Page");
		 
		 dtxiImdgPage = new Text(rightDataComposite, SWT.BORDER | SWT.LEFT);
		 GridData gd_dtxiImdgPage = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		 gd_dtxiImdgPage.widthHint = 150;
		 dtxiImdgPage.setLayoutData(gd_dtxiImdgPage);
		 dtxiImdgPage.setTextLimit(10);

		 Label lblEmsCode = new Label(rightDataComposite, SWT.NONE);
		 lblEmsCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		 lblEmsCode.setText("EMS Code");
		 
		 dtxiEms = new Text(rightDataComposite, SWT.BORDER | SWT.LEFT);
		 GridData gd_dtxiEms = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		 gd_dtxiEms.widthHint = 150;
		 dtxiEms.setLayoutData(gd_dtxiEms);
		 dtxiEms.setTextLimit(10);

		 Label lblPackingGroup = new Label(rightDataComposite, SWT.NONE);
		 lblPackingGroup.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		 lblPackingGroup.setText("Packing Group : Premium Code");
		 
		 dcbxPackGroup = new Combo(rightDataComposite, SWT.READ_ONLY);
		 GridData gd_dcbxPackGroup = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		 gd_dcbxPackGroup.widthHint = 135;
		 dcbxPackGroup.setLayoutData(gd_dcbxPackGroup);

		 Label lblMedicalCode = new Label(rightDataComposite, SWT.NONE);
		 lblMedicalCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		 lblMedicalCode.setText("Medical Code");
		 
		 dtxiMedical = new Text(rightDataComposite, SWT.BORDER | SWT.LEFT);
		 GridData gd_dtxiMedical = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		 gd_dtxiMedical.widthHint = 150;
		 dtxiMedical.setLayoutData(gd_dtxiMedical);
		 dtxiMedical.setTextLimit(30);
		 // Right Composite - End
		 
		 // Bottom Composite - Start
		 Composite bottomDataComposite = new Composite(dataGroup, SWT.NONE);
		 GridData gd_bottomDataComposite = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		 gd_bottomDataComposite.widthHint = 350;
		 gd_bottomDataComposite.heightHint = 25;
		 bottomDataComposite.setLayoutData(gd_bottomDataComposite);
		 
		 // Holds the selected row's hazard code. It is saved untrimmed and is the key passed to
		 // hazardousDetailComposite.
		 dtxiHzrdCode = new Text(bottomDataComposite, SWT.BORDER);
		 
		 // Filler cell that completes the bottom row of the two-column data group.
		 new Label(dataGroup, SWT.NONE);
		 // Bottom Composite - End
		 // Hazardous Info Composite - End
				 
		 hazardousDetailComposite = new HazardousDetailComposite(parent, SWT.NONE);
		 	 
		 tvCodeList.addSelectionChangedListener( new ISelectionChangedListener() { 
				public void selectionChanged(SelectionChangedEvent event) { 
					// getSelectionIndex returns -1 when no row is selected, and in that case the
					// detail fields are left untouched.
					int index = 0;
					index = tvCodeList.getGrid().getSelectionIndex();
					if (index != -1)
					{
						GridItem gridItem = tvCodeList.getGrid().getItem(index);
						dtxiUnno.setText(gridItem.getText(1));
						dtxiImdg.setText(gridItem.getText(2));
						dtxiSubstance.setText(gridItem.getText(3));
						dtxiImdgPage.setText(gridItem.getText(4));
						dtxiSegregation.setText(gridItem.getText(5));
						dtxiEms.setText(gridItem.getText(6));
						dtxiFlashTemp.setText(gridItem.getText(7));
						// Combos are matched by stored code, not by visible name. Column 8's text
						// is compared with each item's setData value. With stored codes "", "A"
						// and "B" and row text "B", item 2 is selected. The loop does not stop at
						// the first hit.
						for(int inx1 = 0 ; inx1 < dcbxPackGroup.getItemCount() ; inx1++){
							String cbxItem = dcbxPackGroup.getData(inx1+"").toString();
							String selItem = gridItem.getText(8);
							if(selItem.equals(cbxItem)){
								dcbxPackGroup.select(inx1);
							}
						}
						
						// Same code matching for the fire combo, against column 10.
						for(int inx1 = 0 ; inx1 < dcbxFire.getItemCount() ; inx1++){
							String cbxItem = dcbxFire.getData(inx1+"").toString();
							String selItem = gridItem.getText(10);
							if(selItem.equals(cbxItem)){
								dcbxFire.select(inx1);
							}
						}
						dtxiMedical.setText(gridItem.getText(11));
						dtxiHzrdCode.setText(gridItem.getText(12));
						// UNNO and IMDG are locked for an existing row; these are the two values
						// the duplicate message on save names.
						dtxiUnno.setEditable(false);
						dtxiImdg.setEditable(false);
						// Loads the child panel for this row's hazard code from column 12.
						hazardousDetailComposite.search(gridItem.getText(12));
					}
				} 
			} ); 
		 // The combos are filled last, after every widget exists; the selection listener and
		 // setDomainForSave rely on the codes stored on them.
		 setComboData();
		 createListner();
	 }
	 
	 public void receiveInternalEvent(TEvent opusEvent) {}
	 public void receiveMDSEvent(TEvent opusEvent) {}
	 
	 @SuppressWarnings("unchecked")
	 public void refresh(TEvent opusEvent) {
		 setClearDataInfo();

		 HazardousCodeDomainVO vo = new HazardousCodeDomainVO();
		 // The % is appended even to an empty box, so an empty box sends just "%" and a box
		 // holding "12" sends "12%".
		 vo.setUnno(NullChecker.fixNullString(txiUnno.getText()).trim() + "%");
		 vo.setImdg(NullChecker.fixNullString(txiImdg.getText()).trim() + "%");
		 
		 // Looks the service up by bean name from the shared context on each call.
		 HazardousControl hazardControl = (HazardousControl)ContextFactory.getInstance().ctx.getBean("hazardousService");
		 
		 try
	        {
	        	ArrayList<HazardousCodeDomainVO> resultList = hazardControl.getHazardousCodeList(vo);
	        	ArrayList<HazardousCodeUo> hzadUo = new ArrayList<HazardousCodeUo>();
	        	
	        	// Each result row is wrapped in a HazardousCodeUo for the grid's providers; an
	        	// empty result leaves the grid with no rows.
	        	for(HazardousCodeDomainVO codeDomainVO : resultList){
	        		hzadUo.add(new HazardousCodeUo(codeDomainVO));
	        	}
	        	
	        	tvCodeList.setInput(hzadUo);
	        }
	        catch (Exception e)
	        {
	            // On failure, the error is logged and shown with the exception message. The grid
	            // keeps its previous input, although the detail fields were already cleared above.
	            e.printStackTrace();
	            log.error("HazardousCodeView.refresh", e);
	            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
	        }
	 }
	 
	 /**
	  * Adds four push actions in the order Search, New, Save, Delete. Search reloads the list
	  * using the current search boxes, and Save and Delete run the helpers below.
	  */
	 protected void initializeToolBar(IToolBarManager toolbarManager) {
		 IAction searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_HAZ_COD_SCH") {
		     public void run() {
		         refresh(null);
		     }
		 };
		 searchAction.setId("Search");
		 searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		 toolbarManager.add(searchAction);
		 
		 IAction newAction = new TAction("New", IAction.AS_PUSH_BUTTON, "DFN_HAZ_COD_NEW") {
		     public void run() {
		         // Clearing also deselects both combos and makes UNNO and IMDG editable again, so
		         // a new entry can be typed. Saving an entry with untouched combos sends blank
		         // pack group and fire codes.
		         setClearDataInfo();
		         dtxiUnno.setFocus();
		     }
		 };
		 newAction.setId("New");
		 newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_NEW));
		 toolbarManager.add(newAction);
		 
		 IAction saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_HAZ_COD_SAVE") {
		     public void run() {
		    	 try {
		    		 saveHazardousCodeDetail();
		    	 } catch (Exception e) {}

		     }
		 };
		 saveAction.setId("Save");
		 saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		 saveAction.setToolTipText("Save Data");
		 toolbarManager.add(saveAction);
		 
		 IAction deleteAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_HAZ_COD_DEL") {
		     public void run() {
		    	 try {
		    		 deleteHazardousCodeDetail();
		    	 } catch (Exception e) {}
		     }
		 };
		 deleteAction.setId("Delete");
		 deleteAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_DELETE));
		 deleteAction.setToolTipText("Delete Data");
		 toolbarManager.add(deleteAction);
	}
	 
	 
	 private void createListner()
	 {
		 
	 }
	 
	 /**
	  * Loads combo data sets 12 (fire) and 13 (packing group) with an empty parameter map. Each
	  * combo gets a blank first item, then one item per domain keyed by its 1-based position. With
	  * two fire entries the keys are "0", "1" and "2", so each key equals the combo item index
	  * used by select and getSelectionIndex.
	  */
	 @SuppressWarnings("unchecked")
	    private void setComboData(){
	        CommonComboDataControl comboControl =  (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
	        
	        HashMap param = new HashMap();
	        
	        ArrayList<CommonComboDataDomain> fireList = comboControl.getListComboData(param , 12);
	        // The blank item at index 0 carries the code "", which lets the user choose no code.
	        dcbxFire.add("");
	        dcbxFire.setData("0", "");
	        for(int inx1=0; inx1<fireList.size(); inx1++){
	            CommonComboDataDomain domain = fireList.get(inx1);
	            dcbxFire.add(domain.getCdCodeName());
	            // inx1+1+"" evaluates left to right: integer addition first, then string
	            // concatenation. So inx1 = 0 gives "1", not "01".
	            dcbxFire.setData(inx1+1+"", domain.getCdCode());
	        }
	        
	        ArrayList<CommonComboDataDomain> packGroupList = comboControl.getListComboData(param , 13);
	        dcbxPackGroup.add("");
	        dcbxPackGroup.setData("0", "");
	        for(int inx2=0; inx2<packGroupList.size(); inx2++){
	            CommonComboDataDomain domain = packGroupList.get(inx2);
	            dcbxPackGroup.add(domain.getCdCodeName());
	            dcbxPackGroup.setData(inx2+1+"", domain.getCdCode());
	        }
	    }
	 
	 /**
	  * Copies the editor into a fresh value object for save and delete. Text fields are trimmed
	  * and combos are translated to their stored codes. Returns null when the flash temperature
	  * check fails.
	  */
	 private HazardousCodeDomainVO setDomainForSave(){
		 	HazardousCodeDomainVO vo = new HazardousCodeDomainVO();
		 	vo.setUnno(dtxiUnno.getText().trim());
		 	vo.setImdg(dtxiImdg.getText().trim());
		 	vo.setSubstance(dtxiSubstance.getText().trim());
		 	vo.setImdgPage(dtxiImdgPage.getText().trim());
		 	vo.setSegregation(dtxiSegregation.getText().trim());
		 	vo.setEms(dtxiEms.getText().trim());
		 	vo.setFlashTemp(dtxiFlashTemp.getText().trim());
		 	
		 	// The index is -1 after deselectAll. Both that case and choosing the blank item 0
		 	// produce an empty code.
		 	if(dcbxPackGroup.getSelectionIndex() > -1){
		 		vo.setPackGroup(dcbxPackGroup.getData(dcbxPackGroup.getSelectionIndex()+"").toString());
		 	} else {
		 		vo.setPackGroup("");
		 	}
		 	
		 	if(dcbxFire.getSelectionIndex() > -1){
		 		vo.setFire(dcbxFire.getData(dcbxFire.getSelectionIndex()+"").toString());
		 	} else {
		 		vo.setFire("");
		 	}
		 	
		 	vo.setMedical(dtxiMedical.getText().trim());
		 	// The hazard code is copied without trimming, unlike the other text fields.
		 	vo.setHzrdCode(dtxiHzrdCode.getText());
		 	
		 	// Runs after the object is filled. A value above 999, such as 1000, shows WH001 and
		 	// returns null, and both save and delete treat null as a stop. An empty field skips
		 	// parsing.
		 	if(!"".equals(dtxiFlashTemp.getText().trim())) 
		 		if(Double.parseDouble(dtxiFlashTemp.getText())> 999.00d) {
		 			MessageHandler.openMessage("WH001");
		 			return null;
		 		}
		 return vo;
	 }
	 
	 /**
	  * Resets the editor to a new-entry state; the grid's row selection is not changed.
	  */
	 private void setClearDataInfo() {
		 dtxiUnno.setText("");
		 dtxiImdg.setText("");
		 dtxiSubstance.setText("");
		 dtxiImdgPage.setText("");
		 dtxiSegregation.setText("");
		 dtxiEms.setText("");
		 dtxiFlashTemp.setText("");
		 dcbxPackGroup.deselectAll();
		 dcbxFire.deselectAll();
		 dtxiMedical.setText("");
		 dtxiHzrdCode.setText("");
		 dtxiUnno.setEditable(true);
		 dtxiImdg.setEditable(true);
	 }
	 
	 /**
	  * Checks required fields in the order UNNO, IMDG, Substance. Only the first missing one is
	  * reported and focused, through WN014 with #val# replaced by its name; for example, an empty
	  * IMDG with UNNO filled gives "IMDG.".
	  */
	 private void saveHazardousCodeDetail()
	 {
		 HazardousCodeDomainVO vo = setDomainForSave();
		 if(vo == null) return;
		 String msgContent = "";
		 if(vo.getUnno() == null || "".equals(vo.getUnno())) {
			 msgContent = "UNNO.";
			 dtxiUnno.setFocus();
		 } else if (vo.getImdg() == null || "".equals(vo.getImdg())) {
			 msgContent = "IMDG.";
			 dtxiImdg.setFocus();
		 } else if (vo.getSubstance() == null || "".equals(vo.getSubstance())) {
			 msgContent = "Substance.";
			 dtxiSubstance.setFocus();
		 }

		 if(msgContent.length()>0){
			 MessageHandler.openMessageChange("WN014", "#val#", msgContent);
	            return;
		 }

		 HazardousControl hazardControl = (HazardousControl)ContextFactory.getInstance().ctx.getBean("hazardousService");

		 try
		 {
			 ResultDataDomain resultDomain = hazardControl.saveHazardousCodeDetail(vo);

			 if(!resultDomain.isSuccess())
			 {
				 // A failed result with message code DUP is reported as a duplicate UNNO and IMDG
				 // pair, quoting the current field text. Other failures show IN005.
				 if("DUP".equals(resultDomain.getMessageVO().getMsgCode())){
					 MessageHandler.openMessageChange("WN016", "#val#", "UNNO[" + dtxiUnno.getText() +"], "+ "IMDG[" + dtxiImdg.getText() +"]");
				 } else {
					 MessageHandler.openMessage("IN005");
				 }
			 }
			 else
			 {
				 MessageHandler.openMessage("IN003");
				 // On success the list is reloaded with the search boxes' criteria, which also
				 // clears the editor.
				 refresh(null);
			 }
		 }
		 catch (Exception e)
		 {
			 e.printStackTrace();
			 log.error("HazardousCodeView.saveHazardousCodeDetail", e);
			 MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		 }
	 }
	 
	 /**
	  * Needs a non-empty UNNO in the editor and a user confirmation. The record sent to the
	  * service is built from the editor fields, while the hazard code for the child panel comes
	  * from the grid's selected row. A flash temperature above 999 shows WH001 and then WN006
	  * here, because the object comes back null.
	  */
	 private void deleteHazardousCodeDetail() {
		 HazardousCodeDomainVO vo = setDomainForSave();
		 if (vo == null || "".equals(NullChecker.fixNullString(vo.getUnno()))) {
			 MessageHandler.openMessage("WN006");
			 return;
		 }
		 
		 // openMessageEvent returns false when the user declines, and the method ends here with
		 // nothing changed.
		 boolean chkDelete = MessageHandler.openMessageEvent("QN001");
		 if(!chkDelete) return;
		 
		 HazardousControl hazardControl = (HazardousControl) ContextFactory.getInstance().ctx.getBean("hazardousService");
		 
		 int index = 0;
		 String hazaCode = null;
		 index = tvCodeList.getGrid().getSelectionIndex();
		 // With no selected row, hazaCode stays null and is passed to the child panel as null.
		 if (index != -1)
		 {
			GridItem gridItem = tvCodeList.getGrid().getItem(index);
			hazaCode = gridItem.getText(12);
		 }
		 try
		 {
			 // The child panel removal runs before the service delete, so it happens whatever the
			 // delete result is.
			 hazardousDetailComposite.removeByHazaCode(hazaCode);
			 
			 ResultDataDomain resultDomain = hazardControl.deleteHazardousCodeDetail(vo);
			 
			 if(!resultDomain.isSuccess())
			 {
				 MessageHandler.openMessage("IN006");
			 }
			 else
			 {
				 MessageHandler.openMessage("IN004");
				 refresh(null);
			 }
			 // The editor is cleared after either outcome; on success, refresh has already cleared
			 // it once.
			 setClearDataInfo();
		 }
		 catch (Exception e)
		 {
			 e.printStackTrace();
			 log.error("HazardousCodeView.deleteHazardousCodeDetail", e);
			 MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		 }
	 }
}
