package com.evratia.tos.pno.yard.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeHandler;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeLeftToRightHandler;
import com.evratia.tos.pno.yard.layout.event.YardBlockMouseEventHandler;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.util.NullChecker;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public abstract class GrpFactorTreeBaseView extends TViewPart {

	/**
	 * Read once when the view is created; a change to the setting shows only in views opened after
	 * it.
	 */
	private final boolean isAYP = ConfigCache.getBoolean("USE_NON_BOUNDARY_ALLOC");

    private Action newAction;
	private Action deleteAction;
	private Action saveAction;
	private Action searchAction;
	
	private ScrolledComposite scrolledComposite;
	private Composite topComposite;
	private Composite bottomComposite;
	private TGrid grid;
	private TGridViewer tableViewer;
	private org.eclipse.swt.widgets.List classList;
	private org.eclipse.swt.widgets.List twoGroupList;
	private VvdCombo vvdCombo;
	private Combo cmbLane;
	private Combo sizeTypeCombo;
	private Combo twinModeCombo;
	private Combo userGroupCombo;
	private Text planSeqText;
	private Text baseOrderText;
	private Button btnNonBndrAloc;
	private Button btnAYP;
	private Combo twoGroupCombo;
	private Combo filterGroupCombo;
	private Text nameText;
	
	private TableCombo sizeTypeTableCombo;
	
	private final boolean isUseYardTwin = ConfigCache.getBoolean(ConfigIds.USE_YARD_TWIN);

	/**
	 * Column order defines the cell indexes read elsewhere (1 for plan sequence, 24 to 26 for the
	 * bay record), so columns may only be appended or hidden, not moved.
	 */
	private void createColumn() {
		CommonTableHandler.addCopyListener(grid);
		
		// a width of 0 keeps a column hidden
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("T135").getFullName(), 200, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(), 0, SWT.CENTER, false, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName(), 130, SWT.CENTER, true, true, true, null);
		CommonTableHandler.setGridColumn(grid, "", 140, SWT.CENTER, true, true, false, null);
		// 2Group
		CommonTableHandler.setGridColumn(grid, "2Group", 120, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName(), 70, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName(), 50, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName(), 40, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C053").getShortName(), 30, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, "", 0, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C051").getFullName(), 130, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C058").getShortName(), 100, SWT.CENTER, true, true, false, null);		
		CommonTableHandler.setGridColumn(grid, "", 0, SWT.CENTER, true, true, false, null);		
		CommonTableHandler.setGridColumn(grid, "", 0, SWT.CENTER, true, true, false, null);		
		CommonTableHandler.setGridColumn(grid, "", 0, SWT.CENTER, true, true, false, null);		

		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("T046").getShortName(), 50, SWT.RIGHT, true, true, false, null);
		// Valid
		CommonTableHandler.setGridColumn(grid, "Valid", 50, SWT.RIGHT, true, true, false, null);
		// Stacked
		CommonTableHandler.setGridColumn(grid, "Stacked", 70, SWT.RIGHT, true, true, false, null);
		// Planned
		CommonTableHandler.setGridColumn(grid, "Planned", 70, SWT.RIGHT, true, true, false, null);
		// Opt
		CommonTableHandler.setGridColumn(grid, "Option", 70, SWT.RIGHT, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("T116").getShortName(), 75, SWT.RIGHT, true, true, false, null);	
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("Y038").getShortName(), 50, SWT.RIGHT, true, true, false, null);	
		// Group Name
		CommonTableHandler.setGridColumn(grid, "Group Name", 130, SWT.CENTER, true, true, false, null);	
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName(), 0, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("T159").getFullName(), 0, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName(), 0, SWT.CENTER, true, true, false, null);
		// Bay border
		CommonTableHandler.setGridColumn(grid, "Bay boder", 0, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C006").getShortName(), 0, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName(), 0, SWT.CENTER, true, true, false, null);

		CommonTableHandler.setGridColumn(grid, "Cate Type", 0, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, "Cate ID", 0, SWT.CENTER, true, true, false, null);
		
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("B046").getShortName(), 50, SWT.CENTER, true, true, false, null);
		// Occupancy
		CommonTableHandler.setGridColumn(grid, "Occupancy", 100, SWT.RIGHT, true, true, false, null);
		// Restriction Group
		CommonTableHandler.setGridColumn(grid, "Restriction Group", 120, SWT.CENTER, true, true, false, null);	
		//Twin Mode
		CommonTableHandler.setGridColumn(grid, "Twin Mode", isUseYardTwin ? 80 : 0, SWT.CENTER, true, true, false, null);

		// AYP
		CommonTableHandler.setGridColumn(grid, "AYP", isAYP ? 50 : 0, SWT.CENTER, true, true, false, null);

		// Non Bndry Aloc
		CommonTableHandler.setGridColumn(grid, "Non Bndy Aloc", isAYP ? 120 : 0, SWT.CENTER, true, true, false, null);
		
	}

	private void setScrollView(Composite composite) {
		// The preferred size is measured without hints, so the scroll area fits the full content.
		int nWidth = composite.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		int nHeight = composite.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;
		
		CommonCompositeHandler.setScrollViewSize(scrolledComposite, composite, nWidth, nHeight);
	}

	private void initializeToolBar() {
		// Toolbar order is search, new, save, delete, regardless of creation order.
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);
		toolbarManager.add(newAction);
		toolbarManager.add(saveAction);
		toolbarManager.add(deleteAction);
	}

	private void createActions() {
		searchAction = new Action("Search") {
			public void run() {
				setGroupingFactorView();
			}
		};
		
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setText("Search");
		searchAction.setToolTipText("Search information");
		
		newAction = new Action("New") {
			public void run() {
				classList.setEnabled(true);
				twoGroupList.setEnabled(true);
				twoGroupCombo.setEnabled(true);
				
				cmbLane.deselectAll();
				vvdCombo.setVesselVoyage(null,null);
				vvdCombo.vvdChange(null,null);
				// Category "1023YP" uses the plain size type combo; every other category uses the
				// table combo, which is also cleared.
				if ("1023YP".equals(getCateType())) {
					sizeTypeCombo.setEnabled(true);
				} else {
					sizeTypeTableCombo.setEnabled(true);
					sizeTypeTableCombo.clearSelection();
				}
				initializeInsertArea(topComposite);
				initializeInsertArea(bottomComposite);
				// The grid is cleared both before and after inityardBlockPlanArea, so rows that
				// step may add do not survive.
				grid.removeAll();
				
				// The twin mode and AYP controls are only touched when their settings are on.
				if (isUseYardTwin) twinModeCombo.deselectAll();
				if (isAYP) {
					btnNonBndrAloc.setSelection(false);
					btnAYP.setSelection(false);
				}
				userGroupCombo.deselectAll();
				filterGroupCombo.deselectAll();
				inityardBlockPlanArea();
				grid.removeAll();
				
				TGridUtil.writeStatusLineMessage(tableViewer);
			}
		};
		CommonIconHandler.setActionIcon(newAction, 2);
		newAction.setText("New");
		newAction.setToolTipText("Forms initialize");

		saveAction = new Action("Save") {
			public void run() {

				// A blank or null name stops the save before the mandatory check and the
				// confirmation.
				if ("".equals(StringUtil.fixNull(nameText.getText()))) {
					MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Insert Name", "WARN");
					nameText.forceFocus();
					return;
				}
				
				if (chkMandatory() == false) {
					return;
				}

				if (MessageHandler.openMessageEvent("QN002")) {
					// A failed saveData leaves the tree and the open views untouched.
					if (saveData() == false) {
						return;
					}
					
					MessageHandler.openMessage("IN003");
					
					
					// Every open view in the active page is checked, not only the focused one.
					IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
					IViewReference []views = page.getViewReferences();

					int nViewMode = 0; 
					// redraw open block plan views that are in view mode 0
					for ( int i = 0 ; i < views.length ; i++ ){ 
						// getPart(false) does not restore a view that was never created; those
						// views give null and are skipped.
						IWorkbenchPart part = views[i].getPart(false);
						if (part instanceof YardBlockPlanView){
							nViewMode = ((YardBlockPlanView)part).getViewMode();
							YardBlockViewModeHandler handler2 = new YardBlockViewModeHandler(part);
							// Only views in view mode 0 are redrawn after a save; views in other
							// modes keep their current drawing.
							if(nViewMode == 0)
								handler2.changeViewMode(0);
						}
					}
					
					
					refreshTreeAndExpanded();
				}
			}
		};
		
		CommonIconHandler.setActionIcon(saveAction, 4);
		saveAction.setText("Save");
		saveAction.setToolTipText("Save Data");
		// Save and delete are enabled or disabled by the user group rights for the Grouping Factor
		// menu.
		UserGroupMenuHandler.isEnableFunctionAction("&Grouping Factor", saveAction);

		deleteAction = new Action("Delete") {
			public void run() {
				boolean isOK = false;
				if (grid.getSelectionCount() > 0) {
					isOK = MessageHandler.openMessageEvent("QN010");
					if (isOK == false) {
						return;
					}
					// Column 1 holds the plan sequence; an empty value means the selected row is a
					// bay record, not a plan row.
					String strPlanSeq = NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(1));
					String strClassId = "";
					String strBayBorder = "";
					// a row without a plan sequence is deleted as a bay record
					if (strPlanSeq.equals("")) {
						try {
							// Columns 24 to 26 are the hidden bay columns (the C011 class column
							// and "Bay boder"); they must keep this position in createColumn, or
							// the delete reads the wrong cells.
							strPlanSeq = NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(24));
							strClassId = NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(25));
							strBayBorder = NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(26));
							// isOK is always true here, because a declined confirmation has
							// already returned.
							if (isOK) {
								YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
								YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
								yardGrpFactorDomain.setCypBayClass(strClassId);
								yardGrpFactorDomain.setCypBayPseq(strPlanSeq);
								yardGrpFactorDomain.setCypBayBorder(strBayBorder);
	
								yardGrpFactorService.deleteCypBay(yardGrpFactorDomain);
								refreshTreeAndExpanded();							
								
								YardPlanJobDomain.getInstance().initSelectionInfo();
					
								if (isOpen()) {
									// Only the "1016LR" and "1016RL" block directions redraw the
									// plan view; any other value leaves it as it is.
									if ("1016LR".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
										// Constructing the handler is the redraw step; the new
										// object is not kept.
										new YardBlockViewModeLeftToRightHandler(YardPlanJobDomain.getInstance().getCurViewObj());
									} else if ("1016RL".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
										new YardBlockViewModeHandler(YardPlanJobDomain.getInstance().getCurViewObj());
									}
								}
								
							}
						} catch (Exception ex) {
							ex.printStackTrace();
							MessageHandler.openMessage("IN006");
							return;
						}	
					} else {
						if (isOK) {
							try {
								// A plan row delete needs the plan sequence or the base order in
								// the input fields; with both empty the user is warned and nothing
								// is removed.
								if (NullChecker.fixNullString(planSeqText.getText()).equals("")
										&& NullChecker.fixNullString(baseOrderText.getText()).equals("")) {
									MessageHandler.openMessage("WN006");
									return;
								}
								deleteRow();
		
								// Removing by index while counting up skips the row that slides
								// into slot i, so two adjacent matching rows are not both removed
								// in one pass.
								for (int i = 0; i < grid.getItemCount(); i++) {
									// Rows are matched on column 1 against the plan sequence typed
									// in the field, not against the selected row.
									if (grid.getSelectionCount() > 0 && grid.getItem(i).getText(1).equals(NullChecker.fixNullString(planSeqText.getText()))) {
										grid.remove(i);
									}
								}
								
								refreshTreeAndExpanded();
								
								YardPlanJobDomain.getInstance().initSelectionInfo();
								YardBlockMouseEventHandler yardBlockMouseEventHandler = new YardBlockMouseEventHandler();
								if (isOpen()) {
									// The mouse area figure is removed before the view is redrawn,
									// so the deleted plan's marking does not stay on screen.
									yardBlockMouseEventHandler.removeMouseAreaFigure(YardPlanJobDomain.getInstance().getEventEndFigure());
									if ("1016LR".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
										new YardBlockViewModeLeftToRightHandler(YardPlanJobDomain.getInstance().getCurViewObj());
									} else if ("1016RL".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
										new YardBlockViewModeHandler(YardPlanJobDomain.getInstance().getCurViewObj());
									}
								}
								
							} catch (Exception e) {
								e.printStackTrace();
								MessageHandler.openMessage("IN006");
								return;
							}
						}
					}
					// Reached only on success: each failure path above shows IN006 and returns
					// first.
					MessageHandler.openMessage("IN004");
					resetSelectionData();
					// The tree is refreshed a second time, after resetSelectionData has cleared
					// the selection.
					refreshTreeAndExpanded();
				} else {
					MessageHandler.openMessage("WN006");
				}
			}
		};
		
		CommonIconHandler.setActionIcon(deleteAction, 3);
		deleteAction.setText("Delete");
		deleteAction.setToolTipText("Delete Data");
		UserGroupMenuHandler.isEnableFunctionAction("&Grouping Factor", deleteAction);
		
	}

	
	/**
	 * True when any block plan view is open in the workbench page, whatever its view mode.
	 */
	private boolean isOpen() {
		WorkbenchDomain workbenchDomain = WorkbenchDomain.getInstance();
		IViewReference []views = workbenchDomain.getPage().getViewReferences();		
		
		boolean isOpen = false;

		for ( int i = 0 ; i < views.length ; i++ ){ 
			IWorkbenchPart part = views[i].getPart(false);
			if (part instanceof YardBlockPlanView){
				isOpen = true;
				break;
			}
		}
		
		return isOpen;								
	}

}
