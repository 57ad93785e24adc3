/*
 * Builds an Eclipse view where users define, save, reload and apply container filters. The left
 * pane lists saved filters from containerFilterService. The right pane holds a name box and one
 * row of widgets per FilterItems constant; these are registered in valueMap (values) and oprMap
 * (operator combos), keyed by enum name, with "_Fr"/"_To" suffixes for range rows. Save writes one
 * record per valueMap key, and selecting a saved filter pushes its records back into the same
 * widgets. The apply, container-list and pivot actions read the widgets into a
 * ContainerFilterItemDomain through reflective setters, fetch matching containers and add weight
 * ranks. They then broadcast a container-number filter or open a list or summary view, so
 * createPartControl must have built the widgets and waiting view first.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonWaitingView;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.general.control.ContainerFilterControl;
import com.evratia.tos.dto.general.model.ContainerFilterDomain;
import com.evratia.tos.dto.general.model.ContainerFilterItemDomain;
import com.evratia.tos.dto.yard.control.YardContainerFilterListControl;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.pno.general.filter.FilterDataSet.FilterItems;
import com.evratia.tos.pno.general.viewers.ContainerFilterColumnProvider;
import com.evratia.tos.pno.general.viewers.ContainerFilterTableContentProvider;
import com.evratia.tos.pno.general.viewers.ContainerFilterTableLabelProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.ITableComboAccessor;
import com.evratia.tos.pno.rcp.widget.TableComboViewer;
import com.evratia.tos.pno.yard.view.ContainerFilterSummaryView;
import com.evratia.tos.pno.yard.view.DialogSearchOutVvd;
import com.evratia.tos.pno.yard.view.YardContainerFilterListView;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.plan.filter.CntrNoFilter;
import com.evratia.tos.ui.plan.filter.IFilter;
import com.evratia.tos.ui.plan.views.properties.FilterManager;
import com.evratia.tos.yard.weightgroup.WeightRank;
import com.evratia.tos.yard.weightgroup.WeightRankOffererHelper;
import com.evratia.util.NullChecker;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class ContainerFilterView extends TerminalBaseView  {

	private static final Logger logger = Logger.getLogger(ContainerFilterView.class);
	/**
	 * Created in createPartControl; each data-fetching action opens it inside try and closes it in
	 * finally, so it is closed even on early returns.
	 */
	private CommonWaitingView commonWaitingView;

	public ContainerFilterView() {
		super(0);
	}

	/**
	 * Empty: this view ignores MDS events.
	 */
	@Override
	public void receiveMDSEvent(TEvent opusEvent) {}
	/**
	 * Checkbox-style grid of saved filters; its first selected element drives setFilterItem on
	 * selection and deleteFilter on Delete.
	 */
	private TGridViewer tableViewer;
	private TGrid tGrid;
	/**
	 * Name that saveFilter stamps on every item record; search reuses a non-blank name here to
	 * reload that filter's items after the list is refreshed.
	 */
	private Text txtFilterName;
	/**
	 * Empty: refresh events are ignored.
	 */
	@Override
	public void refresh(TEvent opusEvent) {}

	/**
	 * Empty: internal events are ignored.
	 */
	@Override
	public void receiveInternalEvent(TEvent opusEvent) {}
	
	/**
	 * Value widgets (Text, Combo or TableComboViewer) keyed by enum name, or name plus "_Fr"/"_To"
	 * for two-box rows. Save, reset and extraction all iterate these keys, so a widget not
	 * registered here is never saved, cleared or applied.
	 */
	private final Map<String, Widget> valueMap 	= new HashMap<String, Widget>(); 
	/**
	 * Operator combos keyed by bare enum name only; callers holding a "_Fr" key strip the suffix
	 * to reach the row's shared operator, while "_To" keys find no operator.
	 */
	private final Map<String, Widget> oprMap 		= new HashMap<String, Widget>(); 
	
	/**
	 * Empty; createPartControl still calls it before the toolbar is built.
	 */
	private void createActions() {}
	
	/**
	 * Adds five toolbar actions in this order: reset form, reload saved list, apply filter, open
	 * container list, open summary; only the first two are TAction instances with their own ids.
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
        TAction newAction = new TAction("Initailize", 1, 
                "CNT_FLT_MGT_NEW") {
                public void run() {
                    initializeForm();
                }
            };
        CommonIconHandler.setActionIcon(newAction, 2);
        newAction.setToolTipText("Form Initialize");
		toolbarManager.add(newAction);
		
		
        TAction searchAction = new TAction("Search", 1, 
                "CNT_FLT_MGT_SCH") {
                public void run() {
                	search();
                }
            };
        CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1);
        toolbarManager.add(searchAction);
        
        // The last three actions share one pattern: extract criteria, fetch containers, then hand
        // the result to another consumer.
        Action applyAction = new Action("Apply Filter", IAction.AS_PUSH_BUTTON) {
        	public void run() {
        		applyFilter();
        	}
        };
        applyAction.setId("Apply Filter");
        applyAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_ACTAPPLY));
        toolbarManager.add(applyAction);
        
        Action openAction = new Action("Select Container List") {
            public void run() {
            	openContainerList();
            }
        };
        openAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif"));
        openAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif"));
        openAction.setToolTipText("Select Container List");
        toolbarManager.add(openAction);
        
        Action openPivot = new Action("Open Pivot", IAction.AS_PUSH_BUTTON) {
        	public void run() {
        		openSummary();
        	}
        };
        openPivot.setId("Open Pivot");
        openPivot.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SUMOPEN));
        toolbarManager.add(openPivot);
       
	}
	
    /**
     * Reads the criteria, fetches matching containers, and puts every returned container number
     * into one CntrNoFilter inside a FilterManager. That manager is broadcast as the
     * REQ_APPLY_FILTER internal event. A null from retriveFilterData (no status entries) ends the
     * action with no event, and any exception is only logged.
     */
    protected void applyFilter() {
    	try {
    		this.commonWaitingView.open();
			ContainerFilterItemDomain fitItmDom = extractFilterItemData();
			
			List<YardContainerFilterListDomain> arry = retriveFilterData(fitItmDom);
			if (arry == null) {
				return;
			}
			FilterManager filter = new FilterManager();
			
			CntrNoFilter cntrNoFilter = new CntrNoFilter();
			
			for(YardContainerFilterListDomain rst : arry) {
				cntrNoFilter.addFilterValue(rst.getCyyContContno());
			}

			List<IFilter> iFilters = new ArrayList<IFilter>();
			iFilters.add(cntrNoFilter);
			filter.setFilters(iFilters);
			
			// This view is the event source and the FilterManager is the payload; listeners
			// elsewhere decide what applying it means.
			TEvent event = new TEvent(this, "REQ_APPLY_FILTER", null, filter);
			OpusInternalEventHandler.getInstance().fireOpusEvent(event);
		} catch (Exception e) {
			logger.warn(e.getMessage(), e);
			return;
		} finally {
	    	this.commonWaitingView.close();
		}

    }
    
    
	/**
	 * Create contents of the view part.
	 * 	 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Must exist before the toolbar is built, because the apply, list and summary actions call
		// open and close on it.
		this.commonWaitingView = new CommonWaitingView();
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		
		// Left side holds the saved-filter grid and right side the editing body; setWeights below
		// gives them a 1:3 split.
		final SashForm sashForm = new SashForm(container, SWT.NONE);
		sashForm.setSashWidth(2);
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		// Runs search before txtFilterName is created, so search's null check skips loading items
		// during startup.
		createFilterListComposite(sashForm);
		
		compBody = new Composite(sashForm, SWT.NONE);
		GridLayout gl_composite_2 = new GridLayout(1, false);
		compBody.setLayout(gl_composite_2);
		
		// Name box and Save/Delete buttons sit above the scrolling item rows.
		createSaveFilterComposite(compBody);
		
		createFilterItemComposite(compBody);

		sashForm.setWeights(new int[] {1, 3});
		createActions();
		// The no-argument overload fetches this view site's toolbar manager and delegates to the
		// protected overload.
		initializeToolBar();
		initializeMenu();
	}

	private void createFilterListComposite(SashForm sashForm) {
		Composite composite = new Composite(sashForm, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		
		// The grid id is the view id plus "Table1"; SWT.CHECK gives each row a checkbox.
		tableViewer = new TGridViewer(composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.CHECK, getId()+"Table1");
		tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
		
		tableViewer.decorateTable(new ContainerFilterColumnProvider(tableViewer).createColumn(),
				new ContainerFilterTableContentProvider(), new ContainerFilterTableLabelProvider());

		// Multi-column sort and pivot entries are removed from this grid's context menu.
		tableViewer.getGridMenu().disMultiSort();
		tableViewer.getGridMenu().disOpenPivot();
		
		search();
		
		// Loads the clicked filter's stored items into the right-hand widgets; only the first
		// selected element is used.
		tGrid.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ISelection iSel = tableViewer.getSelection();
				ContainerFilterDomain param = (ContainerFilterDomain) ((IStructuredSelection) iSel).getFirstElement();
				setFilterItem(param);
			}

		});
	}

	/**
	 * Reloads the saved-filter list. If the name box holds text, it also loads that name's items
	 * into the widgets, which is how the form is repopulated after a save.
	 */
	private void search() {
		List<ContainerFilterDomain> fltList = searchCntrFilterList();
		tableViewer.setInput(fltList);
		if (txtFilterName != null && !"".equals(NullChecker.fixNullString(txtFilterName.getText()))) {
			ContainerFilterDomain param = new ContainerFilterDomain();
			param.setFltName(txtFilterName.getText());
			setFilterItem(param);
		}
	}
	
	/**
	 * Four-column group: label, name text (max 50 characters), Save, Delete.
	 */
	private void createSaveFilterComposite(Composite composite) {
		Group grpFilter = new Group(composite, SWT.NONE);
		grpFilter.setText("Filter");
		grpFilter.setLayout(new GridLayout(4, false));
		GridData gd_grpFilter = new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1);
		gd_grpFilter.heightHint = 35;
		grpFilter.setLayoutData(gd_grpFilter);
		
		Label lblName = new Label(grpFilter, SWT.NONE);
		lblName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblName.setText("Name");
		
		txtFilterName = new Text(grpFilter, SWT.BORDER);
		GridData gd_text_4 = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_text_4.widthHint = 156;
		txtFilterName.setLayoutData(gd_text_4);
		txtFilterName.setTextLimit(50);
		
		Button btnSave = new Button(grpFilter, SWT.NONE);
		btnSave.setText("Save");
		btnSave.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				saveFilter();
			}
		});
		
		Button btnDel = new Button(grpFilter, SWT.NONE);
		btnDel.setText("Delete");
		btnDel.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				deleteFilter();
			}
		});

	}

	/**
	 * The scroll content's minimum size is computed after the rows exist, so creatFilterItems must
	 * run first or the vertical scroll range would not cover all rows.
	 */
	private void createFilterItemComposite(Composite parent) {
		final ScrolledComposite scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.V_SCROLL);
		scrolledComposite.setLayout(new GridLayout(1, false));
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));
		
		Composite composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		GridLayout gl_composite = new GridLayout(3, false);
		composite.setLayout(gl_composite);
		
		creatFilterItems(composite);
		
		scrolledComposite.setContent(composite);
		scrolledComposite.setMinSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		composite.layout(true);
	}

	/**
	 * One row per FilterItems constant in declaration order; the three-column parent grid wraps
	 * rows into three per line.
	 */
	private void creatFilterItems(Composite comp) {
		FilterItems[] fiterItems = FilterItems.values();
		for (FilterItems item : fiterItems) {
		
			createFiterItem(comp, item);			
		}
	}
	
	/**
	 * Builds one row from the item's oprType, which also serves as the common-code group for the
	 * row's combo. DUMMY* items get an empty placeholder, and VVD_REL gets a single code combo as
	 * its value. Every other item gets a right-aligned label, then an operator combo or a blank
	 * spacer, then a value widget chosen by oprType.
	 */
	private void createFiterItem(Composite parent, final FilterItems item) {
		final String oprType = item.getOprType();
		GridData gd;
			Composite composite = new Composite(parent, SWT.NONE);

			GridData pgd = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			Combo oprCmb = null;
			// Type "1" rows are 50 high to fit the multi-line VVD text and the 45-pixel dialog
			// button; all others are 28.
			if ("1".equals(oprType)) {
				pgd.heightHint = 50;
			} else {
				pgd.heightHint = 28;
			}
			
		// Placeholder and VVD_REL cells are 70 wide with no label and return before the generic
		// layout.
		if (item.name().startsWith("DUMMY") || "VVD_REL".equals(item.name())) {
			pgd.widthHint = 70;
			composite.setLayout(new GridLayout(1, false));
			composite.setLayoutData(pgd);
			if (item.name().startsWith("DUMMY")) {
				Label lb = new Label (composite, SWT.NONE);
			} else {
				List<CommonCodeDomain> comCdList = CodeCache.getCommonCodeList(oprType);
				// Without codes nothing is registered for VVD_REL, so that item is then never
				// saved or applied.
				if(comCdList == null || comCdList.isEmpty()) return;
				oprCmb = new Combo(composite, SWT.NONE);
				for (CommonCodeDomain cdDom : comCdList) {
					oprCmb.add(cdDom.getCommCodeName());
					// Display name maps to code id through the combo's data; every reader uses
					// getData(getText()), so stored values are code ids, not display names.
					oprCmb.setData(cdDom.getCommCodeName(), cdDom.getCommCodeId());
				}
				gd = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
				gd.widthHint = 32;
				oprCmb.setLayoutData(gd);
				valueMap.put(item.name(), oprCmb);
			}
			return;
		}
 
			// 1010 rows need five columns: label, operator, from text, "~" label, to text.
			if ("1010".equals(oprType)) {
				composite.setLayout(new GridLayout(5, false));
			} else {
				composite.setLayout(new GridLayout(3, false));
			}
			composite.setLayoutData(pgd);
			
			Label lbl = new Label(composite, SWT.NONE);
			gd = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
			gd.widthHint = 110;
			lbl.setLayoutData(gd);
			lbl.setText(item.getLbName());
			lbl.setAlignment(SWT.RIGHT);
			
			// Type "0" has no operator; the blank 60-wide label keeps value widgets aligned with
			// rows that have one.
			if ("0".equals(oprType)) {
				final Label dmLb = new Label(composite, SWT.NONE);
				gd = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
				gd.widthHint = 60;
				dmLb.setLayoutData(gd);
			} else {
				List<CommonCodeDomain> comCdList = CodeCache.getCommonCodeList(oprType);
				if (comCdList != null && !comCdList.isEmpty()) {
				
					oprCmb = new Combo(composite, SWT.NONE);
					
					for (CommonCodeDomain cdDom : comCdList) {
						oprCmb.add(cdDom.getCommCodeName());
						oprCmb.setData(cdDom.getCommCodeName(), cdDom.getCommCodeId());
					}
					gd = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
					gd.widthHint = 60;
					oprCmb.setLayoutData(gd);
					// For 1014 and 1032 the code combo is the value itself, registered in valueMap
					// with nothing preselected. For other types it is the operator, registered in
					// oprMap and preset to its first code.
					if (!"1014".equals(oprType) && !"1032".equals(oprType)) {
						oprMap.put(item.name(), oprCmb);
						oprCmb.select(0);
					} else {
						valueMap.put(item.name(), oprCmb);
					}
				}
			}
			

			// 1014 and 1032 already placed their value combo, so the value column gets a blank
			// label.
			if (!"1014".equals(oprType) && !"1032".equals(oprType)) {
				if ("1011".equals(oprType) || "1013".equals(oprType)) {
					Text txt = new Text(composite, SWT.BORDER);
					txt.setTextLimit(200);
					gd = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
					gd.widthHint = 115;
					gd.heightHint = 17;
					
					txt.setLayoutData(gd);

					valueMap.put(item.name(), txt);
				} else if ("1010".equals(oprType)) {
					Text txt = new Text(composite, SWT.BORDER);
					txt.setTextLimit(200);
					gd = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
					gd.widthHint = 45;
					gd.heightHint = 17;
					
					txt.setLayoutData(gd);
					
					Label lb = new Label(composite, SWT.NONE);
					lb.setText("~");
					lb.setVisible(false);

					Text txtTo = new Text(composite, SWT.BORDER);
					txtTo.setLayoutData(gd);
					
					txtTo.setData (lb);
					txtTo.setVisible(false);

					valueMap.put(item.name() + "_Fr", txt);
					valueMap.put(item.name() + "_To", txtTo);
				} else if ("1".equals(oprType)) {
					final Text txtVoy = new Text(composite, SWT.BORDER | SWT.V_SCROLL);
					txtVoy.setTextLimit(200);
					valueMap.put(item.name(), txtVoy);
					
					gd = new GridData(SWT.RIGHT, SWT.FILL, false, true, 1, 1);
					gd.widthHint = 185;
					txtVoy.setLayoutData(gd);
					
					final Button btnVoy = new Button(composite, SWT.NONE);
					btnVoy.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							DialogSearchOutVvd dlgS = new DialogSearchOutVvd(txtVoy.getShell());
							dlgS.open();
							if (dlgS.getIsOK()) {
								
								setDialogItem(txtVoy, dlgS);
							}
						}

					});
					GridData gd_outVvdButton = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
					gd_outVvdButton.widthHint = 45;
					gd_outVvdButton.heightHint = 45;
					btnVoy.setLayoutData(gd_outVvdButton);
					btnVoy.setImage(ResourceManager.getPluginImage("icons/berth/vvd.png"));
				} else if (!"0".equals(oprType)) {
					createComboData(composite, item);
				}
			} else {
				Label lb = new Label(composite, SWT.NONE);
			}

			// Shows the "_To" box and its "~" label only while the operator's code id is 1010BT,
			// hiding them otherwise. The same check is repeated for text modification, default
			// selection and selection.
			if ("1010".equals(oprType)) {
				oprCmb.addModifyListener(new ModifyListener() {
					
					@Override
					public void modifyText(ModifyEvent e) {
						Combo combo = (Combo)e.widget;
						String val = (String) combo.getData(combo.getText());
						Text txt = (Text)valueMap.get(item.name()+"_To");
						if ("1010BT".equals(val)) {
							txt.setVisible (true);
							if (txt.getData () != null) {
								((Label)txt.getData()).setVisible(true);
							}
						} else {
							txt.setVisible (false);
							if (txt.getData () != null) {
								((Label)txt.getData()).setVisible(false);
							}
						}
						
					}
				});
				oprCmb.addSelectionListener(new SelectionAdapter() {
					public void widgetDefaultSelected(SelectionEvent e) {
						Combo combo = (Combo)e.widget;
						String val = (String) combo.getData(combo.getText());
						Text txt = (Text)valueMap.get(item.name()+"_To");
						if ("1010BT".equals(val)) {
							txt.setVisible (true);
							if (txt.getData () != null) {
								((Label)txt.getData()).setVisible(true);
							}
						} else {
							txt.setVisible (false);
							if (txt.getData () != null) {
								((Label)txt.getData()).setVisible(false);
							}
						}
					}
					@Override
					public void widgetSelected(SelectionEvent e) {
						Combo combo = (Combo)e.widget;
						String val = (String) combo.getData(combo.getText());
						Text txt = (Text)valueMap.get(item.name()+"_To");
						if ("1010BT".equals(val)) {
							txt.setVisible (true);
							if (txt.getData () != null) {
								((Label)txt.getData()).setVisible(true);
							}
						} else {
							txt.setVisible (false);
							if (txt.getData () != null) {
								((Label)txt.getData()).setVisible(false);
							}
						}
						
					}
				});
			}
		
	}

	/**
	 * Appends the dialog's VVD to the list, one entry per line separated by ",\r\n", and labels
	 * new entries. Example: text "V1: (7)" plus dialog "V2" whose rotation is "9" gives "V1:
	 * (7),\r\nV2: (9)" with data "V2: (9)" -> "V2".
	 */
	private void setDialogItem(Text txtVoy, DialogSearchOutVvd dlgS) {
		StringBuffer vvdTxtBuf = new StringBuffer();
		String vvdText = StringUtil.fixNull(txtVoy.getText());
		String selVvdData = dlgS.getOutVvd();
		
		// The separator is added only when text already exists, so the first entry has no leading
		// comma.
		if (!StringUtil.isEmpty(vvdText)) {
			vvdTxtBuf.append(vvdText).append(",").append("\r\n");
		}
		vvdTxtBuf.append(selVvdData);
		
		String[] allVvdDataAry = vvdTxtBuf.toString().split(",\r\n");

		// Counts entries after appending, so with 10 already listed an 11th is refused with WY030
		// and the text is left unchanged.
		if (allVvdDataAry.length > 10) {
			MessageHandler.openMessageChange("WY030", "#count#", "10");
			return;
		}

		int i = 0;
		StringBuffer	convVvdTxtBuf = new StringBuffer();
		for (String vvd : allVvdDataAry) {
			String lb = vvd;
			// Entries without ":" have not been labelled yet, so a rotation number from
			// VesselCache is added to them. The label-to-raw mapping stored below lets
			// converterValue undo it. Already-labelled lines are kept as they are, and keep the
			// mapping stored when they were labelled.
			if (vvd.indexOf(":") == -1) {
				String rotNo = VesselCache.getUserVoyage(vvd);
				if (!StringUtil.isEmpty(rotNo))
					lb = vvd + ":"  + " (" + rotNo + ")";
				txtVoy.setData(lb, vvd);
			}
			convVvdTxtBuf.append(lb);
			i++;
			// Separators go between entries only, never after the last.
			if (allVvdDataAry.length > i) {
				convVvdTxtBuf.append(",").append("\r\n");
			} 
		}
		txtVoy.setText(convVvdTxtBuf.toString());
	}
	
	/**
	 * Picks the TableComboViewer source from the item name. Port items use the PORT code list, and
	 * block items use the yard's blocks (code = index number, name and value = block name). Others
	 * use CodeCache.getCodeList under the item name, falling back to common codes of the item's
	 * group code.
	 */
	private void createComboData(Composite composite, FilterItems item) {
		List<CommonComboDataDomain> cdList = null;
		TableComboViewer cmb = null;
		GridData gd = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd.widthHint = 120;
		gd.heightHint = 19;

		String itemName = item.toString();
		List<CommonCodeDomain> comCdList = null;
		if ("POD".equals(itemName) || "FPOD".equals(itemName) || "POL".equals(itemName) || "NPOD".equals(itemName)) {
			cdList = CodeCache.getCodeList("PORT");
		} else if ("BLOCK".equals(itemName) || "PLN_BLOCK".equals(itemName)) {
			List<YardBlockDomain> blckList = YardCache.getYardMap().getBlockList();
			cmb = new TableComboViewer(composite, SWT.BORDER);
			cmb.setInput(blckList);
			cmb.setViewerAccessor(new ITableComboAccessor<YardBlockDomain>() {

				@Override
				public String getCode(YardBlockDomain model) {
					return model.getBlckIdxNo();
				}

				@Override
				public String getName(YardBlockDomain model) {
					return model.getBlckNm();
				}

				@Override
				public String getValue(YardBlockDomain model) {
					return model.getBlckNm();
				}

				public boolean isChecked() {
					return false;
				}
			});
			
			cmb.setLayoutData(gd);
		} else {
			cdList = CodeCache.getCodeList(item.toString());
		}
		// cdList is null for block items and when no code list exists under the item name; the
		// group-code list is then used only if the item has a group code.
		if (cdList == null) {
			if (item.getGrpCd() != null) {
				comCdList = CodeCache.getCommonCodeList(item.getGrpCd());
				cmb = new TableComboViewer(composite, SWT.BORDER);
				cmb.setInput(comCdList);
				cmb.setViewerAccessor(new ITableComboAccessor<CommonCodeDomain>() {

					@Override
					public String getCode(CommonCodeDomain model) {
						return model.getCommCode();
					}

					@Override
					public String getName(CommonCodeDomain model) {
						return model.getCommCodeName();
					}

					@Override
					public String getValue(CommonCodeDomain model) {
						// getValue returns null for common-code and code-list entries; only the
						// block accessor supplies a value.
						return null;
					}

					public boolean isChecked() {
						return false;
					}
				});
				
				cmb.setLayoutData(gd);
			}
		} else {
			cmb = new TableComboViewer(composite, SWT.BORDER);
			cmb.setInput(cdList);
			cmb.setViewerAccessor(new ITableComboAccessor<CommonComboDataDomain>() {

				@Override
				public String getCode(CommonComboDataDomain model) {
					return model.getCdCode();
				}

				@Override
				public String getName(CommonComboDataDomain model) {
					return model.getCdName();
				}

				@Override
				public String getValue(CommonComboDataDomain model) {
					return null;
				}

				public boolean isChecked() {
					return false;
				}
			});
			
			cmb.setLayoutData(gd);
		}
		// When neither a list nor a group code exists, cmb is still null and the key maps to null,
		// which the instanceof checks elsewhere skip.
		valueMap.put(item.name(), cmb);
		
	}

	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
		initializeToolBar(toolbarManager);
	}

	/**
	 * Only fetches the menu manager; no menu items are added.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars()
				.getMenuManager();
	}	
	
	@Override
	public void setFocus() {
		super.setFocus();
		// Writes the saved-filter grid's status message to the view's status line whenever the
		// view takes focus.
		TGridUtil.writeStatusLineMessage(tableViewer, getViewSite());
	}
	
	/**
	 * Passes an empty ContainerFilterDomain, so which filters come back is decided by the service.
	 */
	private List<ContainerFilterDomain> searchCntrFilterList() {
		ContainerFilterControl service = (ContainerFilterControl)ContextFactory.getInstance().ctx.getBean("containerFilterService");
		ContainerFilterDomain param = new ContainerFilterDomain();
		return service.getCntrFilter(param);
	}
	
	/**
	 * Builds one ContainerFilterDomain per valueMap key, all under the trimmed filter name, and
	 * sends them in one saveCntrFilterItem call. Text values go through converterValue to strip
	 * VVD labels, then are upper-cased. Table combos join their data with commas, and combos give
	 * the code id. Finally search reloads the list and these items.
	 */
	private void saveFilter() {
		Iterator<String> iter = valueMap.keySet().iterator();
		List<ContainerFilterDomain> itmList = new ArrayList<ContainerFilterDomain>();
		
		while (iter.hasNext()) {
			String itmNm = iter.next();
			ContainerFilterDomain fltDom = new ContainerFilterDomain();
			// A blank name shows WP001, focuses and selects the name text and returns on the first
			// key, so nothing is saved.
			if (StringUtil.isBlank(txtFilterName.getText().trim())) {
				MessageHandler.openMessage("WP001");
				txtFilterName.setFocus();
				txtFilterName.setSelection(0, txtFilterName.getText().length());
				return; 
			} 
			fltDom.setFltName(txtFilterName.getText().trim());
			fltDom.setItmName(itmNm);
			Widget wd = valueMap.get(itmNm);
			String val = null;
			if (wd instanceof Text) {
				val = ((Text)wd).getText();
				val = converterValue(wd, val);
				if (val != null)
					val = val.toUpperCase();
			} else if (wd instanceof TableComboViewer) {
				val = ((TableComboViewer)wd).getTextDataLine(",");
			} else if (wd instanceof Combo) {
				val = (String) ((Combo)wd).getData(((Combo)wd).getText());
			}
			fltDom.setItmVal(val);
			
			// Key "X_Fr" falls back to operator "X"; "X_To" has no match either way, so the
			// to-record is stored without an operator.
			Combo oprCmb = (Combo) oprMap.get(itmNm);
			if (oprCmb != null) {
				fltDom.setItmOpr((String) oprCmb.getData(oprCmb.getText()));				
			} else {
				oprCmb = (Combo) oprMap.get(itmNm.replaceAll("_Fr", ""));
				if(oprCmb != null)
					fltDom.setItmOpr((String) oprCmb.getData(oprCmb.getText()));				
			}
			
			itmList.add(fltDom);
		}
		ContainerFilterControl service = (ContainerFilterControl)ContextFactory.getInstance().ctx.getBean("containerFilterService");
		service.saveCntrFilterItem(itmList);
		search();
	}
	
	/**
	 * Deletes the first selected saved filter and refreshes the grid; the right-hand widgets keep
	 * their current contents.
	 */
	private void deleteFilter() {

		ISelection iSel = tableViewer.getSelection();
		ContainerFilterDomain param = (ContainerFilterDomain) ((IStructuredSelection) iSel).getFirstElement();
		ContainerFilterControl service = (ContainerFilterControl)ContextFactory.getInstance().ctx.getBean("containerFilterService");
		service.deleteCntrFilter(param);
		List<ContainerFilterDomain> fltList = searchCntrFilterList();
		tableViewer.setInput(fltList);
	}
	
	/**
	 * Resets the form: clears the name, sets every operator combo to its first code, and blanks
	 * texts and their data, which drops VVD label mappings. Table combos are emptied. Value combos
	 * of types 1014, 1028 and 1032 are left with no selection, while the rest go to their first
	 * entry.
	 */
	private void initializeForm() {
		txtFilterName.setText("");
		Iterator<String> iter = oprMap.keySet().iterator();
		while(iter.hasNext()) {
			String key = iter.next();
			Widget oprWd = oprMap.get(key);
			if (oprWd instanceof Combo) {
				selectionOprComboData((Combo)oprWd, null, true);		
			}
		}
		
		iter = valueMap.keySet().iterator();
		while(iter.hasNext()) {
			String key = iter.next();
			Widget valWd = valueMap.get(key);
			FilterItems fitms = null;
			// The suffix is stripped only to find the enum constant and its oprType; the widget is
			// still the suffixed one.
			if (key.indexOf("_Fr") != -1) {
				fitms = FilterItems.valueOf(key.replaceAll("_Fr", ""));
			} else if (key.contains("_To")) {
				fitms = FilterItems.valueOf(key.replaceAll("_To", ""));
			} else {
				fitms = FilterItems.valueOf(key);
			}
			String oprType = fitms.getOprType();

			if (valWd instanceof Text) {
				((Text)valWd).setText("");
				valWd.setData(null);
			} else if (valWd instanceof TableComboViewer) {
				selectionOprComboData((TableComboViewer)valWd, null);		
			} else if (valWd instanceof Combo) {
				if ("1014".equals(oprType) || "1028".equals(oprType) || "1032".equals(oprType)) {
					selectionOprComboData((Combo)valWd, null, false);
				} else selectionOprComboData((Combo)valWd, null, true);
			}
		}
	}
	
	/**
	 * Fetches the saved items for param, either by name from search or as the selected grid row,
	 * and pushes each into its widgets. Widgets with no stored item keep their current values.
	 */
	public void setFilterItem(ContainerFilterDomain param) {
		ContainerFilterControl service = (ContainerFilterControl)ContextFactory.getInstance().ctx.getBean("containerFilterService");
		List<ContainerFilterDomain> itemList = service.getCntrFilterItem(param);
		
		txtFilterName.setText(StringUtil.fixNull(param.getFltName()));
		
		for (ContainerFilterDomain itemDom : itemList) {
			String key = itemDom.getItmName();
			// A "_Fr" key falls back to the bare name, because oprMap holds one operator per range
			// row.
			Widget oprWd = oprMap.get(key);
			if (oprWd == null) {
				oprWd = oprMap.get(key.replaceAll("_Fr", ""));
			}
			Widget valWd = valueMap.get(key);
			if (oprWd instanceof Combo) {
				selectionOprComboData((Combo)oprWd, itemDom);		
			}
			
			if (valWd instanceof Text) {
				String txt = StringUtil.fixNull(itemDom.getItmVal());
				FilterItems fitms = null;
				if (key.indexOf("_Fr") != -1) {
					fitms = FilterItems.valueOf(key.replaceAll("_Fr", ""));
				} else if (key.contains("_To")) {
					fitms = FilterItems.valueOf(key.replaceAll("_To", ""));
				} else {
					fitms = FilterItems.valueOf(key);
				}
				String oprType = fitms.getOprType();
				// Rebuilds the VVD labels, storing label -> raw in the text's data so
				// converterValue can undo them on save or apply. Example: stored "V1,\r\nV2" with
				// rotation "7" for V1 only gives "V1: (7),\r\nV2", with data "V1: (7)" -> "V1" and
				// "V2" -> "V2".
				if ("1".equals(oprType)) {
					String[] values = txt.split(",\r\n");
					StringBuffer buff = new StringBuffer();
					int i = 0;
					for(String str : values) {
						StringBuffer lineBuff = new StringBuffer();

						String rotNo = VesselCache.getUserVoyage(str);
						lineBuff.append(str);
						if (!StringUtil.isEmpty(rotNo)) {
							lineBuff.append(":") ;
							lineBuff.append(" (" + rotNo + ")");
						}
						((Text)valWd).setData(lineBuff.toString(), str);
						// The data key is set before the separator is appended, so keys match the
						// lines produced by splitting on ",\r\n".
						i++;
						if (values.length > i) {
							lineBuff.append(",\r\n") ;
						} 
						buff.append(lineBuff.toString());
					}
					((Text)valWd).setText(buff.toString());
				} else {
					((Text)valWd).setText(txt);
					((Text)valWd).setData(txt, txt);
				}
			} else if (valWd instanceof TableComboViewer) {
				selectionOprComboData((TableComboViewer)valWd, itemDom);
			} else if (valWd instanceof Combo) {
				selectionOprComboData((Combo)valWd, itemDom);
			}
		}
		
	}
	
	/**
	 * With no stored item this resets to the first entry.
	 */
	private void selectionOprComboData(Combo combo, ContainerFilterDomain fltItm) {
		selectionOprComboData(combo, fltItm, true);
	}
	
	/**
	 * With no stored item, selects the first entry or clears the combo. Otherwise it matches the
	 * stored operator, or the stored value when no operator was saved (as for value combos),
	 * against each entry's code id. If neither is stored the combo is cleared, and if nothing
	 * matches the selection is left as it was.
	 */
	private void selectionOprComboData(Combo combo, ContainerFilterDomain fltItm, boolean hasDefualtValue) {
		if (fltItm == null) {
			if (hasDefualtValue) combo.select(0);
			else {
				combo.select(-1);
				combo.setText("");
			}
			return;
		}
		String[] items = combo.getItems();
		String val = fltItm.getItmOpr();
		if (val == null) val = fltItm.getItmVal();
		if (val == null) {
			combo.select(-1);
			combo.setText("");
			return;
		}
		if ("VVD_REL".equals(fltItm.getItmName())) {
			logger.info("test");
		}
		for(int i=0; i<items.length; i++) {
			String itmVal = items[i];
			String comVal = (String) combo.getData(itmVal);
			if (val.equals(comVal)) {
				combo.select(i);
				
				break;
			}
		}
	}
	
	/**
	 * null clears the selection; otherwise the stored comma-joined value is passed with "," as
	 * separator to reselect each entry.
	 */
	private void selectionOprComboData(TableComboViewer tCombo, ContainerFilterDomain fltItm) {
		if (fltItm == null) {
			tCombo.selectData("");
		} else {
			String itemValue = StringUtil.fixNull(fltItm.getItmVal());
			tCombo.selectData(itemValue, ",");
		}
	}

	private Composite compBody;
	
	/**
	 * Requires at least one current-location-type entry, else shows IN000 and returns null so
	 * every caller stops. For each fetched container it looks up the size name in common-code
	 * group 1019 by length code id. It takes the vessel as the out VVD's text before the first
	 * "-", with "" when that VVD is blank or "-". Example: "ABC-123" gives "ABC".
	 */
	private List<YardContainerFilterListDomain> retriveFilterData(ContainerFilterItemDomain fitItmDom) {
		if (fitItmDom.getCrntLocTpLst() == null || fitItmDom.getCrntLocTpLst().isEmpty()) {
			MessageHandler.openMessageChange("IN000", "#usermsg#", "Staus filter is required.");
			return null;
		}
		
		System.currentTimeMillis();
		YardContainerFilterListControl rmiService = (YardContainerFilterListControl)ContextFactory.getInstance().ctx.getBean("yardContainerFilterListService");
		
					
		List<YardContainerFilterListDomain> arry = rmiService.getYardAllContainerFilterSummary(fitItmDom);
		String categoryYdp = "1";
		String categoryVsp = "2";
		String size = "";
		
		List<CommonCodeDomain> isoLengthList = CodeCache.getCommonCodeList("1019");
		String vessel = "";
		
		
		for (YardContainerFilterListDomain domain : arry) 
		{
			for (CommonCodeDomain commonCodeDomain : isoLengthList) {
				if(domain.getCntrLen().equals(commonCodeDomain.getCommCodeId())){
					size = commonCodeDomain.getCommCodeName();
					break;							
				}
			}
			
			if("".equals(NullChecker.fixNullString(domain.getOutvvd())) || "-".equals(NullChecker.fixNullString(domain.getOutvvd()))){
				vessel = "";
			}else{
				vessel = NullChecker.fixNullString(domain.getOutvvd().split("-")[0]);
			}
			
			// The two lookups differ only in category "1" versus "2"; their rank types go to the
			// Ydp and Vsp fields, or "" when no rank is found.
			WeightRank weightRankYdp = getWeightRank(categoryYdp, vessel,
					domain.getVsbVoyOutservice(),
					domain.getCyyContDischport(), size, NullChecker.fixNullStringToZeroDouble(domain.getWeight()));
				
			if(weightRankYdp != null){
				domain.setWeightRankYdp(weightRankYdp.getRankType());
			}else{
				domain.setWeightRankYdp("");
			}
			
			
			WeightRank weightRankVsp = getWeightRank(categoryVsp, vessel,
					domain.getVsbVoyOutservice(),
					domain.getCyyContDischport(), size, NullChecker.fixNullStringToZeroDouble(domain.getWeight()));
			
			if(weightRankVsp != null){
				domain.setWeightRankVsp(weightRankVsp.getRankType());
			}else{
				domain.setWeightRankVsp("");
			}
			

	
		}
		
		return arry;
	}
	
	/**
	 * Loads every weight rank from the ICodeCache service on each call and lets
	 * WeightRankOffererHelper.getWeightRankHavingMaxPriority choose one; the caller handles a null
	 * result.
	 */
	private WeightRank getWeightRank(String category, String vessel,
			String serviceLane, String pod, String size, Double weight) {

		ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
		List<WeightRank> allWeightRank = codeCache.getAllWeightRanks();
		WeightRank weightRank = WeightRankOffererHelper
				.getWeightRankHavingMaxPriority(allWeightRank, category, vessel,
						serviceLane, pod, size, weight);

		return weightRank;
	}
	
	
	/**
	 * Converts each valueMap key into reflective setter calls on a fresh
	 * ContainerFilterItemDomain. The enum constant is found by exact name, then with "_Fr"
	 * removed, then with "_To" removed, and each failed valueOf is logged. The outer catch means
	 * an exception stops the remaining keys but still returns the partly filled domain.
	 */
	private ContainerFilterItemDomain extractFilterItemData() {
		ContainerFilterItemDomain fitItmDom = new ContainerFilterItemDomain();
		Iterator<String> iter = valueMap.keySet().iterator();
		Class[] sParamTypes = { String.class};
		try {
			while(iter.hasNext()) {
				String key = iter.next();
				FilterItems fitms = null;
				try {
					fitms = FilterItems.valueOf(key);
				} catch(Exception e) {
					logger.warn(e.getMessage());
				}
				if (fitms == null) {
					try {
						fitms = FilterItems.valueOf(key.replaceAll("_Fr", ""));
					} catch(Exception e) {
						logger.warn(e.getMessage());
					}
				}
				if (fitms == null) {
					try {
						fitms = FilterItems.valueOf(key.replaceAll("_To", ""));
					} catch(Exception e) {
						logger.warn(e.getMessage());
					}
				}
				String oprType = fitms.getOprType();
				String value = null;
				// Types "1" and "0" have no operator. For the others the operator code goes to
				// set<Name>Opr, with "_Fr" keys using the bare name; a failing call is logged and
				// the loop continues.
				if (!"1".equals(oprType) && !"0".equals(oprType)) {
					Combo combo = (Combo) oprMap.get(key); 
					String tmpKey = key;
					if (combo == null) {
						tmpKey = key.replaceAll("_Fr", "");
						combo = (Combo) oprMap.get(tmpKey);
					}
					
					if (combo != null) {
						value = (String) combo.getData(combo.getText());
						
						try {
							invokeSetOprMethod(fitItmDom, tmpKey, value, sParamTypes);
						} catch (Exception e) {
							logger.warn(e.getMessage(), e);
						}
					}
				} 
				Widget wd = valueMap.get(key);
				String val = null;
				boolean isMulti = false;
				// Types "1" and "1012" are multi-valued and use the List setter set<Name>Lst
				// instead of the String setter.
				if ("1".equals(oprType) || "1012".equals(oprType))
					isMulti = true;
				if (wd instanceof Text) {
					val = ((Text)wd).getText();
					val = converterValue(wd, val);
					if (val != null)
						value = val.toUpperCase();
				} else if (wd instanceof TableComboViewer) {
					value = ((TableComboViewer)wd).getTextDataLine(",");
				} else if (wd instanceof Combo) {
					value = (String) ((Combo)wd).getData(((Combo)wd).getText());
				}
				invokeSetValueMethod(fitItmDom, key, value, isMulti);
			}
		} catch(Exception e){
			logger.warn(e.getMessage(), e);
		}
		return fitItmDom;
	}

	/**
	 * Fetches containers as applyFilter does, then opens a new ContainerFilterSummaryView. A
	 * timestamp secondary id gives each click its own instance, and the activated part is handed
	 * the containers and criteria. The waiting view is closed in finally even on the early return.
	 */
	private void openSummary() {
		try {
			//open wait dialog
			this.commonWaitingView.open();

			ContainerFilterItemDomain fitItmDom = extractFilterItemData();
			List<YardContainerFilterListDomain> arry = retriveFilterData(fitItmDom);
			if (arry == null) {
				return;
			}
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			page.getViewReferences();
			ContainerFilterSummaryView pivotPart = null;
			
			String secondaryId = Long.toString(Calendar.getInstance().getTimeInMillis());
			page.showView("com.evratia.tos.pno.yard.view.ContainerFilterSummaryView", secondaryId, IWorkbenchPage.VIEW_ACTIVATE);
			pivotPart = (ContainerFilterSummaryView) page.getActivePart();
				
			pivotPart.createSummary(arry, fitItmDom);
		} catch (PartInitException e1) {
			logger.warn(e1.getMessage(), e1);
			return;
		} finally {
			//close wait dialog
	    	this.commonWaitingView.close();
		}
		
	}
	
	/**
	 * Same flow as openSummary but opens YardContainerFilterListView. The cast requires the
	 * service to return an ArrayList.
	 */
	private void openContainerList() {
		try {
			//open wait dialog
			this.commonWaitingView.open();

			ContainerFilterItemDomain fitItmDom = extractFilterItemData();
			List<YardContainerFilterListDomain> arry = retriveFilterData(fitItmDom);
			if (arry == null) {
				return;
			}
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			page.showView("com.evratia.tos.pno.yard.view.YardContainerFilterListView", Long.toString(Calendar.getInstance().getTimeInMillis()), IWorkbenchPage.VIEW_ACTIVATE);
			
			((YardContainerFilterListView)page.getActivePart()).createTableItem((ArrayList<YardContainerFilterListDomain>) arry);
		} catch (PartInitException e1) {
			logger.warn(e1.getMessage(), e1);
			return;
		} finally {
			//close wait dialog
	    	this.commonWaitingView.close();
		}
		
		
	}

	/**
	 * Finds the enum constant whose name equals key and, unless its oprType is "0", builds the
	 * setter name with suffix "Opr"; example: "PLN_BLOCK" gives "setPlnBlockOpr", invoked with one
	 * String argument.
	 */
	private void invokeSetOprMethod(ContainerFilterItemDomain fitItmDom, String key, String value, Class[] sParamTypes)
			throws Exception {
		String methodName = null;
		for (FilterItems item : FilterItems.values()) {
			if (item.name().equals(key)) {
				String oprType = item.getOprType();
				if (!"0".equals(oprType)) {
					methodName = genSetMethodName("set", key, "Opr");					
				}
				break;
			}
		}
		Method method = fitItmDom.getClass().getMethod(methodName, sParamTypes);
		method.invoke(fitItmDom, value);
	}
	
	/**
	 * Removes CR/LF and every space, then splits on commas; example: "V1,\r\nV 2" becomes "V1,V2"
	 * and list [V1, V2]. A value that is empty after stripping returns without calling any setter.
	 * A null value still calls the setter: an empty list for multi, null for single.
	 */
	private void invokeSetValueMethod(ContainerFilterItemDomain fitItmDom, String key, String value, boolean isMulti) 
			throws Exception {
		Class[] mParamTypes = { List.class};
		Class[] sParamTypes = { String.class};
		String methodName = null;
		List<String> values = new ArrayList<String>();
		if (value != null) {
			value = value.replaceAll("\r\n", "");
			value = value.replaceAll(" ", "");
			String[] valueAry = value.split(",");
			values = Arrays.asList(valueAry);	
			
			if (value.replace(" ", "").length() == 0) 
				return;
		}
		Method method = null;
		if (isMulti) {
			methodName = genSetMethodName("set", key, "Lst");					
			method = fitItmDom.getClass().getMethod(methodName, mParamTypes);
			method.invoke(fitItmDom, values);
		} else {
			methodName = genSetMethodName("set", key, null);					
			method = fitItmDom.getClass().getMethod(methodName, sParamTypes);
			method.invoke(fitItmDom, value);
		}
	}
	
	/**
	 * Splits the key on "_", lower-cases each part, capitalises its first letter and adds prefix
	 * and suffix; example: "VVD_REL" with "Lst" gives "setVvdRelLst", and "X_Fr" gives "setXFr".
	 */
	private String genSetMethodName(String prefix, String key, String surfix) {
		String[] fNames = key.split("_");
		StringBuffer buf = new StringBuffer();
		if (prefix != null) buf.append(prefix);
		for (String f : fNames) {
			buf.append(StringUtils.capitalize(f.toLowerCase())); 
		}
		if (surfix != null) buf.append(surfix);
		return buf.toString();
	}
	
	/**
	 * Replaces each ",\r\n"-separated line that has a raw value stored under it in the widget's
	 * data, keeping other lines as typed, and rejoins with ",\r\n"; example: "V1: (7),\r\nV2" with
	 * data "V1: (7)" -> "V1" gives "V1,\r\nV2".
	 */
	private String converterValue(Widget wd, String value) {
		String[] ary = value.split(",\r\n");
		if (ary == null || ary.length == 0) return value;
		StringBuffer buff = new StringBuffer();
		int i =0;
		for (String str : ary) {
			i++;
			if (wd.getData(str) != null) {
				buff.append((String)wd.getData(str));
			} else {
				buff.append(str);
			}
			if (ary.length > i) {
				buff.append(",\r\n") ;
			} 
		}
		return buff.toString();
	}
}
