package com.evratia.tos.pno.yard.view;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.rcp.widget.event.ComboKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonListHandler;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;
import java.util.ArrayList;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

public abstract class GrpFactorTreeBaseView extends TViewPart {

	private Action dialogViewAction;
	
	private Composite bottomComposite;
	private Composite lastComposite;
	
	private Composite twinModeComposite;
	

	private TGrid grid;
	private TGridViewer tableViewer;
	
	private Group insertAreaComposite;
	private List classList;
	
	private Combo filterNameCombo;// F.NAME 콤보
	private Combo filterNameReCombo;
	

	private Combo twinModeCombo;
	private Combo userGroupCombo;
	
	private Text weightFilterTypeText; // 가중치-필터종류
	private Text weightFilterNameText; // 가중치-필터명
	private Text filterIndexText; // 필터 Index
	private Text planSeqText;
	private Text baseOrderText;
	
	private Button findWeightFilterButton;  // 필터 검색버튼(가중치)
	private Button findWeightInitialButton;

	private Combo filterGroupCombo;
	private Text priorityText;
	private Combo restricterGrpCombo;
	
	/**
	 * The setting is read once, when the view is constructed. A later configuration change does
	 * not affect an open view.
	 */
	private final boolean isUseYardTwin = ConfigCache.getBoolean(ConfigIds.USE_YARD_TWIN);
	
	/**
	 * 가중치 Filter 초기화
	 */
	private final MouseListener listenerWeightFilterInitial = new MouseAdapter() {
		// Both weight-filter fields are read-only, so this button and the find button are the only
		// ways their content changes. The name and type are always cleared together.
		public void mouseDown(MouseEvent e) {
			weightFilterNameText.setText("");
			weightFilterTypeText.setText("");
		}
	};
	
	private MouseListener listenerNonAllocation = new MouseAdapter() {
		public void mouseDown(MouseEvent e) {
		}
	};
	
	private void createBottomComposite() {
		bottomComposite = new Group(insertAreaComposite,  SWT.NONE);
		
		GridData gd_bottomComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		bottomComposite.setLayoutData(gd_bottomComposite);
		
		GridLayout gridLayout_bot = new GridLayout();
		gridLayout_bot.numColumns = 5;
		bottomComposite.setLayout(gridLayout_bot);
		
		
		/* Filter Group Label - Text Area*/		
		Label filterGroupLabel = new Label(bottomComposite, SWT.RIGHT);
		GridData gd_filterGroupLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_filterGroupLabel.widthHint = 59;
		filterGroupLabel.setLayoutData(gd_filterGroupLabel);
		filterGroupLabel.setText("F.Group");
		
		/* F.Group Combo */
		filterGroupCombo = new Combo(bottomComposite, SWT.NONE);
		filterGroupCombo.addKeyListener(new ComboKeyAdapter());
		GridData gd_filterGroupCombo = new GridData(SWT.FILL, SWT.TOP, true, false, 4, 1);
		gd_filterGroupCombo.widthHint = 43;
		filterGroupCombo.setLayoutData(gd_filterGroupCombo);
		filterGroupCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				// Both combos are cleared and refilled in the same order with the same leading
				// blank. This keeps an entry's index in filterNameCombo equal to the index of its
				// group index in filterNameReCombo, so the two must always be changed together.
				filterNameCombo.removeAll();
				filterNameReCombo.removeAll();
								
				YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
			
			    ArrayList itemList = yardGrpFactorService.getListFilterGroup(getCateType());					    
			    int itemListSize = itemList.size();


				// Index 0 is the blank entry and -1 means nothing is selected, so only a real
				// group choice filters the names. Otherwise every group returned for getCateType()
				// is listed.
				if (filterGroupCombo.getSelectionIndex() > 0){
					filterNameCombo.add("");
					filterNameReCombo.add("");
					int j = 0;
										
					for(int i=0; i < itemListSize; i++) {
					    
						YardGrpFactorDomain yardGrpFactorDomain = (YardGrpFactorDomain) itemList.get(i);
						if (filterGroupCombo.getItem(filterGroupCombo.getSelectionIndex()).equals(yardGrpFactorDomain.getCypGrpUsergroup())){
							// Numbering counts only matching rows. With user groups A, B, A and
							// "A" selected, the entries read "1 : " for the first row and "2 : "
							// for the third, not "3 : ".
							filterNameCombo.add((j+1) + " : " + yardGrpFactorDomain.getCypGrpGroupname());
							filterNameReCombo.add((j+1) + " : " + yardGrpFactorDomain.getCypGrpGroupindx());
							j += 1;
						}			
					}
				}
				else{
					filterNameCombo.add("");
					filterNameReCombo.add("");
					
					for(int i=0; i < itemListSize; i++) {
					    
						YardGrpFactorDomain yardGrpFactorDomain = (YardGrpFactorDomain) itemList.get(i);
						filterNameCombo.add((i+1) + " : " + yardGrpFactorDomain.getCypGrpGroupname());
						filterNameReCombo.add((i+1) + " : " + yardGrpFactorDomain.getCypGrpGroupindx());
					}
				}
			}
		});
		
		filterGroupCombo.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent paramFocusEvent) {
				
				// Clearing the group text and leaving the field reloads the full, unfiltered name
				// list. Selection alone would not do this, because typing does not fire
				// widgetSelected.
				if ("".equals(StringUtil.fixNull(filterGroupCombo.getText().toString())) ){
					
					filterNameCombo.removeAll();
					filterNameReCombo.removeAll();
					
					YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
				
				    ArrayList itemList = yardGrpFactorService.getListFilterGroup(getCateType());					    
				    int itemListSize = itemList.size();
					
					filterNameCombo.add("");
					filterNameReCombo.add("");
				
					for(int i=0; i < itemListSize; i++) {
					    
						YardGrpFactorDomain yardGrpFactorDomain = (YardGrpFactorDomain) itemList.get(i);
						filterNameCombo.add((i+1) + " : " + yardGrpFactorDomain.getCypGrpGroupname());
						filterNameReCombo.add((i+1) + " : " + yardGrpFactorDomain.getCypGrpGroupindx());
					}				
				}				
			}
			@Override
			public void focusGained(FocusEvent paramFocusEvent) {
			}
		});
		
		/* F.Name Label */
		Label filterLabel = new Label(bottomComposite, SWT.RIGHT);
		GridData gd_filterLable = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_filterLable.widthHint = 59;
		filterLabel.setLayoutData(gd_filterLable);
		filterLabel.setText("F.Name");
		filterLabel.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));
		
		/* F.Name Combo */
		filterNameCombo = new Combo(bottomComposite, SWT.NONE);
		filterNameCombo.addKeyListener(new ComboKeyAdapter());
		// The mandatory background marks F.Name as a required entry; the red label text marks it
		// as well.
		filterNameCombo.setBackground(TColor.getMandatoryBackColor());
		// Shows up to twenty names before scrolling, since the list can hold every filter group.
		filterNameCombo.setVisibleItemCount(20);
		GridData gd_filterNameCombo = new GridData(SWT.FILL, SWT.TOP, true, false, 3, 1);
		gd_filterNameCombo.widthHint = 43;
		filterNameCombo.setLayoutData(gd_filterNameCombo);
		filterNameCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				grid.getSelectionCount();
								
			}
		});
		
		Button filterAddButton = new Button(bottomComposite, SWT.NONE);
		filterAddButton.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		CommonIconHandler.setButtonIcon(filterAddButton, 10);
		filterAddButton.setToolTipText("Find Filter Name");
		filterAddButton.addMouseListener(listenerFindFilter);
		
		/* R.Group Label */
		Label restricterLabel = new Label(bottomComposite, SWT.RIGHT);
		GridData gd_restricterLable = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_restricterLable.widthHint = 59;
		restricterLabel.setLayoutData(gd_restricterLable);
		restricterLabel.setText("R.Group");
		
		/* R.Group Combo */
		restricterGrpCombo = new Combo(bottomComposite, SWT.NONE);
		restricterGrpCombo.addKeyListener(new ComboKeyAdapter());
		restricterGrpCombo.setVisibleItemCount(7);
		GridData gd_restricterGrpCombo = new GridData(SWT.FILL, SWT.TOP, true, false, 4, 1);
		gd_restricterGrpCombo.widthHint = 43;
		restricterGrpCombo.setLayoutData(gd_restricterGrpCombo);
		restricterGrpCombo.addFocusListener(listenerRestGrpComboFocus);
		
		/* 가중치-필터종류 Label */
		Label wgtfilterLabel = new Label(bottomComposite, SWT.RIGHT);
		GridData gd_wgtfilterLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		wgtfilterLabel.setLayoutData(gd_wgtfilterLable);
		wgtfilterLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C058").getShortName());
		
		weightFilterNameText = new Text(bottomComposite, SWT.BORDER);
		GridData gd_weightFilterNameText = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_weightFilterNameText.widthHint = 130;
		weightFilterNameText.setLayoutData(gd_weightFilterNameText);
		// Read-only so the name can only come from the weight filter search, keeping it consistent
		// with the type field.
		weightFilterNameText.setEditable(false);
		
		weightFilterTypeText = new Text(bottomComposite, SWT.BORDER);
		GridData gd_weightFilterTypeText = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_weightFilterTypeText.widthHint = 28;
		weightFilterTypeText.setLayoutData(gd_weightFilterTypeText);
		weightFilterTypeText.setEditable(false);
		
		findWeightFilterButton = new Button(bottomComposite, SWT.NONE);
		CommonIconHandler.setButtonIcon(findWeightFilterButton, 10);
		findWeightFilterButton.setToolTipText("Find Weight Filter");
		findWeightFilterButton.addMouseListener(listenerWeightFilter);
		
		findWeightInitialButton = new Button(bottomComposite, SWT.NONE);
		CommonIconHandler.setButtonIcon(findWeightInitialButton, 2);
		findWeightInitialButton.setToolTipText("Weight Filter Name Initialize");
		findWeightInitialButton.addMouseListener(listenerWeightFilterInitial);
		
		/* 작업순위 Label */
		Label priorityLabel = new Label(bottomComposite, SWT.RIGHT);
		GridData gd_priorityLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		priorityLabel.setLayoutData(gd_priorityLabel);
		priorityLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T116").getFullName());
		
		priorityText = new Text(bottomComposite, SWT.BORDER);
		GridData gd_priorityText = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_priorityText.widthHint = 30;
		priorityText.setLayoutData(gd_priorityText);
		// Together with the numeric key adapter, this limits the priority to at most two digits.
		priorityText.setTextLimit(2);
		priorityText.addKeyListener(new NumberFormattedKeyAdapter(priorityText));
		
		// These empty labels only occupy grid cells in the five-column layout. Adding or removing
		// one shifts every later control, including the hidden fields, into other columns.
		new Label(bottomComposite, SWT.NONE);
		new Label(bottomComposite, SWT.NONE);
		new Label(bottomComposite, SWT.NONE);
		new Label(bottomComposite, SWT.NONE);
		new Label(bottomComposite, SWT.NONE);
		new Label(bottomComposite, SWT.NONE);
		new Label(bottomComposite, SWT.NONE);
		
		// hidden holders for the selected filter's values
		filterIndexText = new Text(bottomComposite, 23);
		filterIndexText.setLayoutData(new GridData(30, SWT.DEFAULT));
		filterIndexText.setVisible(false);
		
		planSeqText = new Text(bottomComposite, 23);
		planSeqText.setLayoutData(new GridData(8, SWT.DEFAULT));
		planSeqText.setVisible(false);
		
		baseOrderText = new Text(bottomComposite, 23);
		baseOrderText.setLayoutData(new GridData(8, SWT.DEFAULT));
		baseOrderText.setVisible(false);
		
		// This is another cell filler, so the hidden combo spans the last three columns as set in
		// its layout data.
		new Label(bottomComposite, SWT.NONE);
		
		// This is a hidden twin of filterNameCombo. Each entry holds the group index for the
		// filter name at the same position, so it exists only for index lookup.
		filterNameReCombo = new Combo(bottomComposite, SWT.NONE);//F.NAME의 콤보 INDEX	
		filterNameReCombo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false, 3,1));
		filterNameReCombo.setVisible(false);		

		// The Weight Rank action opens a dialog on the workbench shell for this view instance.
		dialogViewAction = new Action() {
		      @Override
		      public void run() {
		    	  (new WeightRankDialogView(getSite().getWorkbenchWindow().getShell(), getIns())).open();
		      }
		};
		dialogViewAction.setToolTipText("Weight Rank");
		dialogViewAction.setText("Weight Rank");
	}

	
	private void crateTwinModeComposite() {
		// The twin-mode group is built only when the setting is on, so twinModeComposite and
		// twinModeCombo stay null otherwise. Any code that uses them must check first.
		if (isUseYardTwin){
			// Inside this branch the condition is always true, so the style is always SWT.NONE.
			twinModeComposite = new Group(insertAreaComposite, isUseYardTwin?SWT.NONE:23);
			GridData gd_twinModeComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
			twinModeComposite.setLayoutData(gd_twinModeComposite);
			
			GridLayout gridLayout_twinMode = new GridLayout();
			gridLayout_twinMode.numColumns = 2;
			twinModeComposite.setLayout(gridLayout_twinMode);
			
			Label twinModeLabel = new Label(twinModeComposite, SWT.RIGHT);
			GridData gd_twinModeLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
			twinModeLabel.setLayoutData(gd_twinModeLabel);
			twinModeLabel.setText("Twin Mode");
			
			twinModeCombo = new Combo(twinModeComposite, SWT.READ_ONLY);
			GridData gd_twinModeCombo = new GridData(51, -1);
			twinModeCombo.setLayoutData(gd_twinModeCombo);
			// The leading blank lets the mode be left unspecified in addition to Y and N.
			twinModeCombo.add("");
			twinModeCombo.add("Y");
			twinModeCombo.add("N");
		}
	}
	private void createLastComposite() {	

		lastComposite = new Group(insertAreaComposite, SWT.NONE);
		GridData gd_lastComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		lastComposite.setLayoutData(gd_lastComposite);
		
		GridLayout gridLayout_last = new GridLayout();
		gridLayout_last.numColumns = 2;
		lastComposite.setLayout(gridLayout_last);
		
		Label userGroupLabel = new Label(lastComposite, SWT.RIGHT);
		GridData gd_userGroupLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		userGroupLabel.setLayoutData(gd_userGroupLabel);
		userGroupLabel.setText("User Group");
		
		// User Group Combo
		userGroupCombo = new Combo(lastComposite, SWT.NONE);
		GridData gd_userGroupCombo = new GridData(200, -1);
		userGroupCombo.setLayoutData(gd_userGroupCombo);
		// The user group items are loaded before the focus and selection listeners are attached,
		// so filling the combo does not trigger them.
		setUserGroupCombo();
		userGroupCombo.addFocusListener(userGroupComboFocusListener);

		
		userGroupCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				grid.getSelectionCount();				
			}
		});
	}
	
	private void createTable(Composite borderComposite) {
		Composite controlComposite = new Composite(borderComposite, SWT.NONE);
		GridData gd_controlComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		controlComposite.setLayoutData(gd_controlComposite);
		GridLayout gridLayout_06 = new GridLayout();
		gridLayout_06.numColumns = 4;
		controlComposite.setLayout(gridLayout_06);

		Label groupingFactorListLabel = new Label(controlComposite, SWT.TOP);
		groupingFactorListLabel.setLayoutData(new GridData());
		groupingFactorListLabel.setText("Grouping Factor List");
		GridData gridData = new GridData(150, 23);
		groupingFactorListLabel.setLayoutData(gridData);
		
		Button expand = new Button(controlComposite, SWT.PUSH);
		expand.setText("+");
		expand.setToolTipText("Expand All");
		gridData = new GridData(23, 23);
		expand.setLayoutData(gridData);
		expand.addMouseListener(listenerExpand);
		
		Button collapse = new Button(controlComposite, SWT.PUSH);
		collapse.setText("-");
		collapse.setToolTipText("Collapse All");
		gridData = new GridData(23, 23);
		collapse.setLayoutData(gridData);
		collapse.addMouseListener(listenerCollapse);
		
		Button cancelAllocatedButton = new Button(controlComposite, SWT.PUSH);
		cancelAllocatedButton.setText("Deselect");
		cancelAllocatedButton.setToolTipText("Deselect All");
		gridData = new GridData(80, 23);
		cancelAllocatedButton.setLayoutData(gridData);
		cancelAllocatedButton.addMouseListener(listenerCancelAllocated);
		
		// The class name is passed as the grid's identifier, so all subclasses share one grid key.
		tableViewer = new TGridViewer(controlComposite, SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL, GrpFactorTreeBaseView.class.getName());
		grid = tableViewer.getGrid();
		grid.setHeaderVisible(true);
		grid.setLinesVisible(true);
		
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true, 4, 1);
		grid.setLayoutData(gridData);
		// Registering the viewer as the site's selection provider publishes the grid selection to
		// the rest of the workbench.
		getSite().setSelectionProvider(tableViewer);
		grid.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_ARROW));
		grid.setLinesVisible(true);
		grid.setHeaderVisible(true);
		grid.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		// Columns must exist before the listeners below read cells by column index (0, 1, 4, 7 and
		// 9).
		createColumn();

		// The mouse listener is chosen once, when the table is built. A category that changes
		// later does not swap it.
		if("1023YP".equals(getCateType())) {
			grid.addMouseListener(listenerAllocation);
		} else {
			grid.addMouseListener(listenerNonAllocation);
		}

		grid.addSelectionListener(listenerTableSelection);
		grid.addSelectionListener(listenerTableSelectionColorChange);
		grid.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				try {
					// Double-click handling applies only to the "1023YP" category. Other
					// categories ignore double-clicks here.
					if("1023YP".equals(getCateType())) {
						
						e.display.map(grid, grid, e.x, e.y);
						
						if (grid.getSelectionCount() > 0) {	
							String pGfNameValue = NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(0));
							String pSeqValue = NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(1));
							String classValue = NullChecker.fixNullString(CommonListHandler.getSelectionList(classList, true));
							String filterName;
														
							// The first entry is the blank one, so index 0 or no selection passes
							// an empty filter name to the dialog.
							if(filterNameCombo.getSelectionIndex() > 0){
								filterName = NullChecker.fixNullString(CommonComboHandler.getComboText(filterNameCombo, filterNameCombo.getSelectionIndex()));
							}
							else
								filterName = "";
							if (pSeqValue.equals("")){
								// An empty sequence column opens the bay view only when column 4
								// has text that does not start with "0 - 0". A value shorter than
								// five characters makes substring throw, and the catch below logs
								// it.
								if (!(NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(4))).equals("") && 
										!(grid.getItem(grid.getSelectionIndex()).getText(4).substring(0, 5).equals("0 - 0"))){
									openBayView();	
								}									
							}
							else{								
								// A row that has a sequence value opens the bay list dialog with
								// the row's columns 0, 7 and 9. It also passes the selected class
								// and filter name.
								DialogCypBayListView dlgMCLV = new DialogCypBayListView(getSite().getWorkbenchWindow().getShell());
								dlgMCLV.open(pGfNameValue, classValue, pSeqValue, filterName, NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(7)), 
										NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(9)));								
	
								
		    					dlgMCLV.getIsOK();
							}
						}
					}
										
				} catch (Exception ex) {
					ex.printStackTrace();
					LogWriter.errorTracking(this.getClass(), ex.getMessage());
				}
			}
		});
	}
}
