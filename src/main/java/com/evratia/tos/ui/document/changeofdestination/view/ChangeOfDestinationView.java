/*
 * An Eclipse workbench view that lets the user pick a vessel voyage and filter its cargo by
 * operator, type, hold/deck, commodity, status, job bay, POD, size and a pasted list of container
 * numbers. It then saves a new POD for the rows the user has checked. Choosing a voyage in the
 * voyage combo reloads the voyage-dependent combos and empties the grid. Search builds a
 * DataDomain from the filters, asks DocumentManager for matching VspShip records and wraps each
 * one in a ChangeOfDestinationUo shown in the grid. Save validates the voyage and turns each
 * checked row into an update whose POD is the terminal's local port and whose class code is II or
 * TL, sends them in one batch and then searches again. itemList holds the current result and stays
 * null until the first search; the select-all box and the double-click handler both test it before
 * acting.
 */
package com.evratia.tos.ui.document.changeofdestination.view;

import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.document.DataDomain;
import com.evratia.tos.document.DocumentManager;
import com.evratia.tos.document.VspShip;
import com.evratia.tos.document.validator.DocumentValidatorManager;
import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.document.validator.Target;
import com.evratia.tos.document.validator.TransactionType;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.code.control.TerminalCodeControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rcp.widget.event.KeyEventUtil;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.document.BaseDocumentView;
import com.evratia.tos.ui.document.base.view.FinderView;
import com.evratia.tos.ui.document.logic.ShipUtilityColumnValidate;
import com.evratia.tos.ui.document.logic.ShipUtilityCommonControls;
import com.evratia.tos.ui.document.logic.ShipUtilityValidate;
import com.evratia.tos.ui.document.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ChangeOfDestinationView extends BaseDocumentView{
	private static final Logger log = Logger.getLogger(ChangeOfDestinationView.class);
	
	private Text contNoList;
	private Button sizeHCButton;
	private Button selectAllButton;
	private TableCombo sizeCombo;
	private Combo contTypeCombo;
	private Combo commodityCombo;
	private Combo jobBayCombo;
	private Combo holdDeckCombo;
	private Combo statusCombo;
	private Combo podCombo;
	private Combo operatorCombo;
	/**
	 * Read from the session once in createSubPartControl and stamped as the update user on every
	 * row that saveData sends.
	 */
	private String userId;
	
	private TAction saveAction;
	private TAction searchAction;
	private TAction filterAction;
	private VvdCombo vvdCombo;
	private ShipUtilityCommonControls shipControls;
	private DocumentManager documentManager;
	private DocumentValidatorManager documentValidatorManager;
	private Display  display;
	
	ShipUtilityColumnValidate colValid;
	/**
	 * Current search result. It is null until the first search and set back to null whenever the
	 * voyage changes. saveData reads the same list back through tgv.getInput().
	 */
	private ArrayList<ChangeOfDestinationUo> itemList;
	/**
	 * These operator and POD lists are only stored and returned through the accessors below;
	 * nothing else in this class reads or fills them.
	 */
	private List<CommonComboDataDomain> arrOper; 
	private List<CommonComboDataDomain> arrPod; 
	
	public final static String ID = "com.evratia.tos.ui.document.changeofdestination.view.ChangeOfDestinationView";
	
	/**
	 * Subscribes the view to internal and refresh events through the base class listener flags.
	 */
	public ChangeOfDestinationView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	        
	}
    /**
     * Lets the anonymous Filter action pass this view, because inside that action "this" refers to
     * the action itself.
     */
    public ChangeOfDestinationView getView(){
    	return this;
    }

	public List<CommonComboDataDomain> getArrOper() {
		return arrOper;
	}
	public void setArrOper(List<CommonComboDataDomain> arrOper) {
		this.arrOper = arrOper;
	}
	public List<CommonComboDataDomain> getArrPod() {
		return arrPod;
	}
	public void setArrPod(List<CommonComboDataDomain> arrPod) {
		this.arrPod = arrPod;
	}
	@Override
	protected void createSubPartControl(Composite parent) {
		Group topGroup;
		Composite composite;
		Label typeLabel;
		Label sizeLabel;
		Group containerListGroup;
		Label commodityLabel, jobbayLabel, hddkLabel, hddkLabel_1, conttypeLabel, operatorLabel, label;
		{
			// Services and the user id are fetched before any widget is built, because saveData
			// and searchData rely on both managers and on userId.
			documentManager = OpusServiceFinder.getService(DocumentManager.class);
			documentValidatorManager = OpusServiceFinder.getService(DocumentValidatorManager.class);
			IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class); // 유저정보 조회
			this.userId = session.getUserId();
		}
		
		display = parent.getDisplay();
		parent.setLayout(new GridLayout(1, false));
		
		
		display = parent.getDisplay();

		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);
		{
			topGroup = new Group(parent, SWT.NONE);
			GridData gd_topGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_topGroup.heightHint = 116;
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 2;
			topGroup.setLayout(gridLayout_1);
			
			composite = new Composite(topGroup, SWT.NONE);
			GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_composite.heightHint = 110;
			composite.setLayoutData(gd_composite);
			GridLayout gridLayout_5 = new GridLayout();
			gridLayout_5.marginHeight = 0;
			gridLayout_5.numColumns = 7;
			composite.setLayout(gridLayout_5);
			
			
			shipControls = new ShipUtilityCommonControls();
			
			// The voyage callback drives everything that depends on the voyage. The operator, POD
			// and job bay lists are emptied first so no entry from the previous voyage survives,
			// and they are refilled only when a voyage is given. The grid and itemList are cleared
			// in both cases, so Save cannot act on rows loaded for another voyage.
			vvdCombo = new VvdCombo(composite,VvdCombo.Layout.Grid){
				@Override
				public void vvdChange(VoyageDomain vd, VesselCodeDomain vc) {
					
					/* VVD 변경시 */
					operatorCombo.removeAll();
					jobBayCombo.removeAll();
					podCombo.removeAll();
					
					/* Combo Box */
					if(vd!=null){
						// shipControls keeps this voyage, and searchData later reads vessel and
						// voyage from it rather than from the combo.
						shipControls.setVoyageDomain(vd); 
						CommonComboHandler.setComboBox(operatorCombo, "2", vd.getVessel(), vd.getVoyage(), 15);
						CommonComboHandler.setComboBox(podCombo, "2", vd.getVessel(), vd.getVoyage(), 16);
						CommonComboHandler.setComboBox(jobBayCombo, "", vd.getVessel(), 34);
					}
					
					itemList = null;
					tgv.setInput(null);
					tgv.refresh();
				}
			};
			
			// Spans two rows of the seven-column composite, so rows one and two each hold three
			// label-and-combo pairs beside it, and the third row starts with the Select All box in
			// column one.
			vvdCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
			
			operatorLabel = new Label(composite, SWT.CENTER);
			operatorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			// Label texts come from configured title entries looked up by code; some labels take
			// the full name and others the short name.
			operatorLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());

			operatorCombo = new Combo(composite, SWT.NONE);
			GridData gd_operatorCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_operatorCombo.widthHint = 65;
			operatorCombo.setLayoutData(gd_operatorCombo);
			operatorCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

			conttypeLabel = new Label(composite, SWT.NONE);
			conttypeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			conttypeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
			

			contTypeCombo = new Combo(composite, SWT.NONE);
			GridData gd_contTypeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_contTypeCombo.widthHint = 60;
			contTypeCombo.setLayoutData(gd_contTypeCombo);
			contTypeCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

			hddkLabel_1 = new Label(composite, SWT.NONE);
			hddkLabel_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			hddkLabel_1.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S007").getShortName());

			holdDeckCombo = new Combo(composite, SWT.NONE);
			GridData gd_holdDeckCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_holdDeckCombo.widthHint = 60;
			holdDeckCombo.setLayoutData(gd_holdDeckCombo);
			holdDeckCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			
			commodityLabel = new Label(composite, SWT.CENTER);
			commodityLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			commodityLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());

			commodityCombo = new Combo(composite, SWT.NONE);
			GridData gd_commodityCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_commodityCombo.widthHint = 65;
			commodityCombo.setLayoutData(gd_commodityCombo);
			commodityCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

			hddkLabel = new Label(composite, SWT.CENTER);
			hddkLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			hddkLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());

			statusCombo = new Combo(composite, SWT.NONE);
			GridData gd_statusCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_statusCombo.widthHint = 60;
			statusCombo.setLayoutData(gd_statusCombo);
			statusCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			
			jobbayLabel = new Label(composite, SWT.NONE);
			jobbayLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			jobbayLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S004").getShortName());

			jobBayCombo = new Combo(composite, SWT.NONE);
			GridData gd_jobBayCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_jobBayCombo.widthHint = 60;
			jobBayCombo.setLayoutData(gd_jobBayCombo);
			jobBayCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			
			selectAllButton = new Button(composite, SWT.CHECK);
			selectAllButton.setText("Select All");
			// mouseDown fires before the check box toggles, so a box that is unchecked here is
			// about to become checked and every row is marked; a checked box clears them. Nothing
			// happens before the first search.
			selectAllButton.addMouseListener(new MouseAdapter() {
					public void mouseDown(MouseEvent e) {
						if(itemList == null) return;
						if(!selectAllButton.getSelection() ){
							setSelectCheck(true);
						}else{
							setSelectCheck(false);
						}
					}
				});
			
			typeLabel = new Label(composite, SWT.CENTER);
			typeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			typeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());

			podCombo = new Combo(composite, SWT.NONE);
			GridData gd_podCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_podCombo.widthHint = 65;
			podCombo.setLayoutData(gd_podCombo);
			podCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			
			sizeLabel = new Label(composite, SWT.NONE);
			sizeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			sizeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());

			sizeCombo = new TableCombo(composite, SWT.BORDER);
			GridData gd_sizeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_sizeCombo.widthHint = 60;
			sizeCombo.setLayoutData(gd_sizeCombo);
			sizeCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			// Rows come from common code group 1019. Each row's code is stored under its index as
			// a string, and searchData reads those keys back.
			setCommonCombo(sizeCombo, "1019");

			sizeHCButton = new Button(composite, SWT.CHECK);
			sizeHCButton.setBounds(8, 49, 49, 16);
			sizeHCButton.setText("HC");
			
			// This empty label fills the seventh cell of the third row, after Select All, the POD
			// pair, the size pair and the HC box.
			label = new Label(composite, SWT.NONE);
			
			// The tab order matches the Enter-key focus chain set up in createActions.
			composite.setTabList(new Control[]{operatorCombo,contTypeCombo,holdDeckCombo, commodityCombo,
										   statusCombo,jobBayCombo,podCombo,sizeCombo,selectAllButton});
			
			containerListGroup = new Group(topGroup, SWT.NONE);
			containerListGroup.setText("Container List");
			GridData gd_containerListGroup = new GridData(SWT.DEFAULT, 75);
			gd_containerListGroup.verticalAlignment = SWT.TOP;
			containerListGroup.setLayoutData(gd_containerListGroup);
			containerListGroup.setLayout(new GridLayout());

			// Multi-line box for container numbers, one per line, which searchData splits and
			// sends as the container list.
			contNoList = new Text(containerListGroup, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL);
			contNoList.setLayoutData(new GridData(85, 55));
			contNoList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			contNoList.addListener(SWT.KeyDown,KeyEventUtil.ctrlAListener);
			
		}
	}

	@Override
	protected void createTgridViewer(Composite parent) {
		Group destinationPlanManage;
		{
			destinationPlanManage = new Group(parent, SWT.NONE);
			destinationPlanManage.setLayout(new GridLayout(1, false));
			destinationPlanManage.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
			{
				tgv = new TGridViewer(destinationPlanManage, SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER, "com.evratia.tos.ui.document.changeofdestination.view.ChangeOfDestinationView");
				tg = tgv.getGrid();
				tg.setColumnScrolling(true);
				tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
				tg.setLinesVisible(true);
				tg.setHeaderVisible(true);
			}
		}

		// Columns come from the column provider created with this view; the CNTR ordinal used by
		// the double-click handler refers to this column order.
		List<Item> columns = new ChangeOfDestinationColumnProvider(tgv, this).createColumn();

		tgv.decorateTable(columns,
				new ChangeOfDestinationTableContentProvider(),
				new ChangeOfDestinationTableLabelProvider());

		tgv.setSorter(new ChangeOfDestinationDestinationSorter(false));
		
	}
	boolean isLoaded = false;
	@Override
	public void setFocus() {

		if(!isLoaded) {
			isLoaded = true;
		}

	}
	
	@Override
	protected void createActions() {
		 // Pressing Enter in each combo moves focus to the next filter in turn: operator, type,
		 // hold/deck, commodity, status, job bay, POD, size, then Select All.
		 operatorCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					contTypeCombo.setFocus();
				}
			}
		 });
		 // On losing focus, each text combo's typed value is snapped to the first matching item or
		 // cleared, so the text left in the combo is either a list item or empty.
		 operatorCombo.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					getComboSepeDataSelect(operatorCombo);
				}
		 });
		 operatorCombo.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
						contTypeCombo.setFocus();
					}
				}
		  });
		  contTypeCombo.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					getComboSepeDataSelect(contTypeCombo);
				}
		  });
		  contTypeCombo.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
						holdDeckCombo.setFocus();
					}
				}
		   });
		   commodityCombo.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					getComboSepeDataSelect(commodityCombo);
				}
		   });
		   commodityCombo.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
						statusCombo.setFocus();
					}
				}
		   });
		   holdDeckCombo.addFocusListener(new FocusAdapter() {
			   public void focusLost(FocusEvent e) {
					getComboSepeDataSelect(holdDeckCombo);
				}
		   });
		   holdDeckCombo.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
						commodityCombo.setFocus();
					}
				}
		   });
		   statusCombo.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					getComboSepeDataSelect(statusCombo);
				}
		   });
		   statusCombo.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
						jobBayCombo.setFocus();
					}
				}
		   });
		   jobBayCombo.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					getComboSepeDataSelect(jobBayCombo);
				}
		   });
		   jobBayCombo.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
						podCombo.setFocus();
					}
				}
		   });
		   podCombo.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					getComboSepeDataSelect(podCombo);
				}
		   });
		   podCombo.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
						sizeCombo.setFocus();
					}
				}
		   });
		   // The size combo has no focus-lost handler; searchData reads its checked rows directly.
		   sizeCombo.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
						selectAllButton.setFocus();
					}
				}
		   });
		   vvdCombo.vvdChange();
		   
		   // Loads the commodity, type, status and hold/deck lists, which are filled once here and
		   // are not touched by the voyage callback.
		   setControls();
		   
		   tg.addMouseListener( new MouseAdapter() {
				@Override
				public void mouseDoubleClick(MouseEvent e) {
					// The row index comes from the current selection, while the column comes from
					// the click point. A click outside any cell, or before any search, is ignored.
					int index = tg.getSelectionIndex();
					Point pt = new Point(e.x,e.y);
					
					if (itemList == null || tgv.getCell(pt)==null) return;
			    	ChangeOfDestinationUo uo = (ChangeOfDestinationUo)tg.getItem(index).getData();
		    		Integer colIndex = tgv.getCell(pt).getColumnIndex();
		    		
		    		if (colIndex == ChangeOfDestinationColumnProvider.COLUMNS.CNTR.ordinal()) {
		    			// Null container numbers become empty strings and are skipped, so the
		    			// detail window only opens for a non-blank number.
		    			String contNo = nvl(uo.getVspShpContno());
		    			if(!"".equals(contNo)){
		    				getContainerDetailOpenCommand().openContainerDetail(contNo, "Y");
		    			}
		    		}
				}
				
				
			});
		    tg.addKeyListener(pasteKeyAdapter);
	}
	
	protected void initializeToolBar() {
		// Search and Save call the private methods below, and Filter opens the shared finder view
		// for this view; each action carries its own id string.
		searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DOC_SHP_COD_SCH") {
			@Override
			public void run() {
				searchData();
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1);
		
		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DOC_SHP_COD_SAVE") {
			@Override
			public void run() {
				saveData();
			}
		};
		CommonIconHandler.setActionIcon("Save", "Save Data", saveAction, 4);
		
		filterAction = new TAction("Filter", IAction.AS_PUSH_BUTTON, "DOC_SHP_COD_FILTER") {
			@Override
			public void run() {
				// Filter refuses to open without a chosen voyage and shows the same WB029 message
				// as Search and Save.
				VoyageDomain voyDom = vvdCombo.getVvd();
				if(voyDom==null){
					MessageHandler.openMessage("WB029");
					return;
				}
				FinderView vi = FinderView.getInstance();
				vi.open(getView(), true);
				
			}
		};
		CommonIconHandler.setActionIcon("Filter", "Find & Replace", filterAction, 11);
		
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(saveAction);
		toolBarManager.add(filterAction);
		
	}
	
	
	private void searchData(){
		VoyageDomain voyDom = vvdCombo.getVvd();
		if(voyDom==null){
			MessageHandler.openMessage("WB029");
			return;
		}
		
		CommonProgressBar progress = new CommonProgressBar(display); 
		int progressNum = 0;
		progress.open();
		progress.setSelection(0);
		try{
			//Input Paramter Get Information 
			DataDomain dataDomain = new DataDomain();
						
			// Vessel and voyage come from shipControls, which the voyage callback sets, while each
			// filter combo contributes its code.
			dataDomain.setVessel(shipControls.getVessel());
			dataDomain.setVoyage(shipControls.getVoyage());
			dataDomain.setOperator(shipControls.getComboCode(operatorCombo));
			dataDomain.setCommodity(shipControls.getComboCode(commodityCombo));
			dataDomain.setPod(shipControls.getComboCode(podCombo));
			dataDomain.setContType(shipControls.getComboCode(contTypeCombo));
			dataDomain.setStatus(shipControls.getComboCode(statusCombo));
			
			// Checked row keys map back to codes through the data set in setCommonCombo. For
			// example, if rows "0" and "2" are checked, sizeList holds the codes of the first and
			// third rows in that order.
			List<Object> dataList = sizeCombo.getDataCheckedIndex();
			List<String> sizeList = new ArrayList<String>();
			for (int i = 0; i < dataList.size(); i++) {
				String index = (String) dataList.get(i);
				String length = (String) sizeCombo.getData(index);
				sizeList.add(i, length);
			}
			dataDomain.setSizeList(sizeList);
			
			// HC is added only when the box is ticked; otherwise the field is left unset.
			if(sizeHCButton.getSelection()) dataDomain.setHc("HC");
			dataDomain.setHoldDeck(shipControls.getComboCode(holdDeckCombo));
			dataDomain.setJobBay(shipControls.getComboCode(jobBayCombo));
			// Only non-blank input is split. Blank input leaves the container list null, so the
			// limit check below is skipped.
			if (!("").equals(contNoList.getText().trim())){
				// The box is split on CRLF or a bare LF, one entry per line. Codes are
				// upper-cased before the search.
				String contList[] = contNoList.getText().toUpperCase().split("\r?\n");
				// For example, "abcd1\r\nefgh2\n" yields [ABCD1, EFGH2], because split drops the
				// trailing empty entry.
				dataDomain.setContNoList(contList);
			}
			if(dataDomain.getContNoList() != null){
				// Up to 999 numbers are accepted; 1000 or more closes the progress bar and stops
				// before the query runs.
				if(dataDomain.getContNoList().length > 999) {
					progress.close();
					MessageHandler.openMessageChange("IN000", "#usermsg#", "The limitation of container list box is less than 1000 containers.");
					return;
				}
			}
			
			// The whole result is fetched before the grid is touched, so the progress total is
			// known only after this call.
			List<VspShip> orgItemList =  documentManager.getListThruCargo(dataDomain);
			progress.setTotalSize(orgItemList.size());
			// A new list replaces the previous result, so the new rows are fresh objects rather
			// than the earlier ones. If an exception occurs later in the loop, itemList may hold a
			// partial list while the grid keeps its previous input.
			itemList = new ArrayList<ChangeOfDestinationUo>();
			for (VspShip vo: orgItemList) {
				progress.setSelection(progressNum);
				progressNum++;
				ChangeOfDestinationUo member = new ChangeOfDestinationUo(vo);
				member.setVspShpVessel  (shipControls.getVessel());
				member.setVspShpVoyage  (shipControls.getVoyage());
				itemList.add(member); 
			}
			tgv.setInput(itemList);
		}catch (Exception e){
			log.error(e.getMessage(), e);
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
			progress.close();
		}finally{
			progress.close();
		}
	}
	
	/**
	 * Each check stops the save before any update, in this order: a voyage is chosen, the grid has
	 * rows, at least one row is checked, the user confirms, and ship validation passes.
	 */
	private void saveData(){
		VoyageDomain voyDom = vvdCombo.getVvd();
		if(voyDom==null){
			MessageHandler.openMessage("WB029");
			return;
		}
		
		@SuppressWarnings("unchecked")
		ArrayList<ChangeOfDestinationUo> destinationUoList = (ArrayList<ChangeOfDestinationUo>) tgv.getInput();
		
		// process starts true and becomes false once any checked row is seen, so a value of true
		// after the loop means nothing is checked.
		boolean process = true;
		
		if(destinationUoList == null || destinationUoList.size() == 0 ){
			MessageHandler.openMessage("WN005");
			return;
		}else {
			// 하나도 체크를  안하면 메세지 날아가게 함
			for(ChangeOfDestinationUo vo: destinationUoList){
				if(vo.isChecked()) process = false;
			}
			if (process){
				MessageHandler.openMessage("WN005");
				return;
			}
		}
		
		tgv.refresh();
		int destinationRowTotal = destinationUoList.size();
		CommonProgressBar progress =  new CommonProgressBar(display, "PP002");
		progress.open();
		progress.setSelection(0);
		
		try{
			ShipUtilityValidate headValid = new ShipUtilityValidate(this.vvdCombo, this.getSite().getWorkbenchWindow());			
			// Returning here still runs the finally block, which closes the progress bar.
			if(!headValid.confirmSave()) return; 

			Target masterTarget = new Target();
			masterTarget.setVessel(voyDom.getVessel());
			masterTarget.setVoyage(voyDom.getVoyage());				

			// Ship-level validation for this voyage. Any errors are shown as markers on this view,
			// and nothing is saved.
			List<ShipValidatorError> shipValidatorErrorList = documentValidatorManager.validateShip("1039DCOD", masterTarget, false, TransactionType.S);
			if(shipValidatorErrorList != null && shipValidatorErrorList.size() > 0) {
				this.getMarkerManager().marker(shipValidatorErrorList,this);
				return;
			}
			
			TerminalCodeControl terminalCodeService = (TerminalCodeControl)ContextFactory.getInstance().ctx.getBean("terminalCodeService");
			// The terminal's local port, used both to classify each row and as the new POD of
			// every saved row.
			String localPort = terminalCodeService.getLocalPort("TML_CY");
			
			String nPod = "";
			String fPod = "";
			boolean isChecked = false;
			
			ArrayList<DataDomain> dataList = new ArrayList<DataDomain>();
			for(int i = 0; i< destinationRowTotal; i++){
				progress.setSelection(i);					
						
				isChecked = destinationUoList.get(i).isChecked();
				if (isChecked) {
					DataDomain dataDomain = new DataDomain();
					nPod = NullChecker.fixNullString(destinationUoList.get(i).getVspShpNextport());
					fPod = NullChecker.fixNullString(destinationUoList.get(i).getVspShpFinalport());
					
					// Together the four clauses mean that the next port and the final port are
					// each either blank or equal to the local port. For example, with local port
					// P, next "" and final P gives II, while next Q and final P gives TL.
					if (("").equals(nPod) && ("").equals(fPod) ||    	// nextPod,FinalPod 둘다 없을때
						("").equals(nPod) && localPort.equals(fPod) ||	// nextPod 은 없고, FinalPod은 Local Port 일 때
						localPort.equals(nPod) && ("").equals(fPod) ||	// FinalPod은 없고, nextPod 은 Local Port 일 때
						localPort.equals(nPod) && localPort.equals(fPod)){//nextPod,FinalPod 둘다 Local Port 일때
						   dataDomain.setClassCode("II");
					}else dataDomain.setClassCode("TL");
					
					dataDomain.setPod(localPort);
					
					// Vessel and voyage come from the validator built on the voyage combo, not
					// from the row.
					dataDomain.setVessel(headValid.getVessel());
					dataDomain.setVoyage(headValid.getVoyage());
					dataDomain.setContNo(destinationUoList.get(i).getVspShpContno());
					dataDomain.setUpdateUserId(userId);
					
					dataList.add(dataDomain);
				}
			}	
			// The limit counts only checked rows: 1000 rows are accepted, while 1001 shows a
			// warning and nothing is saved.
			if(dataList.size() > 1000){
			 	MessageHandler.openMessage(this.getSite().getWorkbenchWindow(),
					    "The number of data that can be stored at one time is less than 1000.", "WARN");
				return;
			}
			// All rows go in one call. Afterwards the grid is reloaded through searchData, which
			// replaces itemList with fresh row objects, and Select All is cleared to match.
			documentManager.updateThruCargo(dataList);
			searchData(); // save 후 재조회 
			selectAllButton.setSelection(false);
		} catch (Exception e){
			log.error(e.getMessage(), e);
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(),e.toString() , "WARN");
		}finally{
			progress.close();
		}
	}
	
	// Selects the first item whose code starts with the typed code, otherwise clears the combo text
	private String getComboSepeDataSelect(Combo combo){
		
		String reComboData = "";
		boolean selectCase = false;
		// The typed text is upper-cased in place before matching, so lower-case input can match
		// upper-case items.
		combo.setText(combo.getText().toUpperCase());
		int itemCount = combo.getItemCount();
		for(int i=0; i< itemCount; i++){
			
			// Only the typed part before the first colon is compared, trimmed, as a prefix of each
			// item, and items whose own code is shorter are skipped. For example, "ab" becomes
			// "AB", and item "ABC" passes because its length of 3 is at least 2 and its first two
			// characters equal "AB".
			if(combo.getItem(i).split(":")[0].trim().length()>=combo.getText().split(":")[0].trim().length()){
				// An empty typed code never matches, so blank input always ends with the text
				// cleared.
				if(combo.getText().split(":")[0].trim().equals(combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length())) && !("").equals(combo.getText().split(":")[0].trim())){
					combo.select(i);
					selectCase = true;
					break;
				}
			}
		}
		if(!selectCase)	combo.setText("");
		
		reComboData = combo.getText();
		
		return reComboData;
	}
	/**
	 * A failure is logged and shown as an error but does not stop the view. Combos filled before
	 * the failure keep their items.
	 */
	private void setControls(){
		try{
			CommonComboHandler.setComboBox(commodityCombo, 1);
			CommonComboHandler.setComboBox(contTypeCombo, 5);
			CommonComboHandler.setComboBox(statusCombo, 8);
			shipControls.setHoldDeckCombo(holdDeckCombo);
		}catch (Exception e){
			log.error(e.getMessage(), e);
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "ERROR");
		}
	}
	
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
	}
	@Override
	protected void initControl() {
		initializeToolBar();
		vvdCombo.vvdChange();
	}
	@Override
	public void receiveInternalEvent(TEvent tEvent) {
		
	}
	@Override
	public void receiveMDSEvent(TEvent tEvent) {
		
	}
	@Override
	public void refresh(TEvent tEvent) {
		
	}

	@Override
	public TGridViewer getTGridViewer() {
		return tgv; 
	}
	
	/**
	 * Reports column 0 as the container number column.
	 */
	public int getCntrNoColumnIndex(){
    	return 0;
    }

    private String nvl(String val) {
		return NullChecker.fixNullString(val);
	}

	private KeyAdapter pasteKeyAdapter =new KeyAdapter() {
		@Override
		public void keyPressed(KeyEvent e) {
		}
	};		

	/**
	 * Item i gets its code stored under the key "i"; for example, the third row's code is stored
	 * under "2". On any failure the error is only logged, and the combo keeps whatever rows were
	 * already added.
	 */
	@SuppressWarnings("unchecked")
	private void setCommonCombo(TableCombo combo, String gubun){
		
		// Clearing first keeps a reload from appending the same rows again.
		combo.removeAll();
		HashMap arg = null;

		try{
			arg = new HashMap<String, String>();
			arg.put("groupId", gubun);
			
			CommonMessageControl service = (CommonMessageControl)ContextFactory.getInstance().ctx.getBean("defineCommonMessageService");

			ArrayList<CommonComboDataDomain> itemList = service.getListCommonCodeByGroupId(arg);
			int nItemSize = itemList.size();
			for(int i =0; i < nItemSize; i++){
				combo.addItem(new String[] {itemList.get(i).getCdName()},false);
				combo.setData(i+"",itemList.get(i).getCdCode());
			}
		}catch(Exception ex){ log.error(ex); }
	}
	@Override
	public String getErrorDialogMode() {
		return "CONTAINER";
	}
}
