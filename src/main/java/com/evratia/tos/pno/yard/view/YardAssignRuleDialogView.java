/*
 * Lists containers whose yard position falls inside a grouping filter's block, bay and row range
 * but whose group factors differ from that filter. open calls createContents, which builds a count
 * bar with Search and Close buttons above a seven-column table and fills it through
 * createTableData, then runs the event loop until the shell is disposed. createTableData fetches
 * containers and filters from a service bean, passes each container to compareGrpFactor, and adds
 * a row for each one it reports. compareGrpFactor uses checkBay and checkRow to pick the filters
 * covering a position before comparing factors.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.common.CommonWaitingView;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog listing containers whose group factors do not match the yard grouping filter of the block
 * area they sit in.
 */
public class YardAssignRuleDialogView extends Dialog {

	/**
	 * Returned by open once the dialog's event loop ends.
	 */
	protected Object result;
	protected Shell shell;
	/**
	 * Set in createContents and used by createTableData to build the progress bar, so
	 * createContents must run before any load.
	 */
	private Display display;
	private List list;
	/**
	 * Wraps table_yard_assign_rule; the code works with the wrapped Table rather than with viewer
	 * features.
	 */
	private TableViewer tv_yard_assign_rule;
	/**
	 * The table of this dialog, used by its listeners.
	 */
	private Table table_yard_assign_rule;
	/**
	 * Caption shown before the count, built as a Text with a hand cursor instead of a Label.
	 */
	private Text totalCountText;
	/**
	 * Holds the number of rows added by the latest createTableData run, written as a decimal
	 * string.
	 */
	private Text totalCount;
	private CommonWaitingView commonWaitingView;

	
	/**
	 * The style goes to Dialog only; the shell gets its own fixed style flags in createContents.
	 */
	public YardAssignRuleDialogView(Shell parent, int style) {
		super(parent, style);
	}
	
	/**
	 * Uses SWT.NONE as the dialog style.
	 */
	public YardAssignRuleDialogView(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Runs its own event loop and returns only after the shell is disposed; result is never
	 * assigned here.
	 */
	public Object open() {
		// Must come first, because shell is created inside createContents and would be null for
		// the open call below.
		createContents();
		shell.open();
		shell.layout();
		// Local variable that hides the field of the same name; both come from the parent shell's
		// display.
		Display display = getParent().getDisplay();
		
		// Blocks the caller, sleeping whenever no event is pending, until the Close button or the
		// title-bar close disposes the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		
		return result;
	}

	protected void createContents() {
		display = getParent().getDisplay();
		
		commonWaitingView = new CommonWaitingView();
		
		// Screen size comes from AWT rather than SWT and is used only to place the shell.
		Toolkit tk = Toolkit.getDefaultToolkit();
	    Dimension di = tk.getScreenSize();
		
		shell = new Shell(getParent(), SWT.TITLE | SWT.CLOSE | SWT.MIN | SWT.MULTI);
		
		// Places the dialog from fixed offsets against the AWT screen centre, not from the parent
		// shell.
		shell.setLocation((int)di.getWidth() / 2 - 177, (int)di.getHeight() / 2 - 303);
		// Fixed 800 by 500 size; the table's grab flags make it take the space left under the
		// button bar.
		shell.setSize( 800, 500);
		shell.setImage(ResourceManager.getPluginImage("icons/etc/filter.gif"));
		shell.setText("Unmatched Yard Grouping Factor (Unmatched Container)");
		
		// One-column grid, so the button bar sits above the table.
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		
		Composite composite_1 = new Composite(shell, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, true, false));
		
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginHeight 	= 0;
		gridLayout_1.marginWidth 	= 0;
		// Four columns put the caption, the count, Search and Close on a single row.
		gridLayout_1.numColumns = 4;
		composite_1.setLayout(gridLayout_1);
		
		totalCountText = new Text(composite_1, SWT.NONE);
		totalCountText.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
		totalCountText.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, false, false));
		totalCountText.setBackground(ColorConstants.menuBackground);
		totalCountText.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.BOLD));
		
		totalCountText.setText("Total Count" + " : " );
		
		totalCount = new Text(composite_1, SWT.NONE);
		totalCount.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, false, false));
		totalCount.setBackground(ColorConstants.menuBackground);
		totalCount.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.BOLD));
		totalCount.setText("");
		
		final Button button_search = new Button(composite_1, SWT.NONE);
		button_search.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, false, false));
		CommonIconHandler.setButtonIcon(button_search, 1);
		button_search.setText("Search");
		// search_listener is an instance field initializer, so it already exists when
		// createContents runs after construction.
		button_search.addSelectionListener(search_listener);
		
		final Button button_close = new Button(composite_1, SWT.NONE);
		button_close.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, false, false));
		CommonIconHandler.setButtonIcon(button_close, 14);
		button_close.setText("Close");
		button_close.addSelectionListener(close_listener);
		
		// Multi-row, full-row selection with both scroll bars.
		tv_yard_assign_rule = new TableViewer(shell, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL);
		table_yard_assign_rule = tv_yard_assign_rule.getTable();
		CommonTableHandler.setTableStyle(table_yard_assign_rule);
		CommonTableHandler.addCopyListener(table_yard_assign_rule);
		
		GridData gd_table_yard_assign_rule = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Size hints of 560 by 330 set the table's preferred size; the FILL and grab settings let
		// it grow with the shell.
		gd_table_yard_assign_rule.widthHint = 560;
		gd_table_yard_assign_rule.heightHint = 330;
		table_yard_assign_rule.setLayoutData(gd_table_yard_assign_rule);
		
		// Columns must exist before createTableData writes cell indices 0 to 6 into each item.
		createTableColumn();
		createTableData();
		
		table_yard_assign_rule.addMouseListener(rightClickListener);
		table_yard_assign_rule.addMouseListener(doubleClickListener);
	}
	
	/**
	 * Acts on release of the button; a press that ends on no row does nothing.
	 */
	private MouseAdapter rightClickListener = new MouseAdapter() {
		public void mouseUp(MouseEvent e) {
			String cContNo = "";
			// Button 3 is the right mouse button; it opens the detail of the container number in
			// column 0.
			if(e.button == 3) {
				// getItem returns null when the point is below the last row or outside any item.
				TableItem item = table_yard_assign_rule.getItem(new Point(e.x, e.y));
				if(item != null) {
					// Column 0 holds the container number written by createTableData.
					cContNo = item.getText(0).trim();
					
					MessageHandler.openContainerDetail(cContNo, "Y");
				}
			}
		}
	};
	
	/**
	 * Gets the active workbench page's view references and asks each for its part without
	 * restoring it; the returned parts are discarded.
	 */
	private MouseAdapter doubleClickListener = new MouseAdapter() {
		public void mouseDoubleClicked(MouseEvent e) {
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			IViewReference[] refs = page.getViewReferences();
			
			for (int k = 0; k < refs.length; k++) {
				refs[k].getPart(false);
			}
		}
	};
	
	private SelectionListener search_listener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			// createTableData clears the table again itself.
			table_yard_assign_rule.removeAll();
			createTableData();
		}
	};
	
	private SelectionListener close_listener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			// Closing the shell disposes it, which ends the loop in open.
			shell.close();
		}
	};
	
	/**
	 * Column order here fixes the indices used in createTableData: number, location, class, port
	 * of discharge, ISO size, operator, status.
	 */
	private void createTableColumn() {
		CommonTableHandler.setGridColumn(table_yard_assign_rule, "Container No", 140, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table_yard_assign_rule, "Location", 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table_yard_assign_rule, "Class", 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table_yard_assign_rule, "POD", 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table_yard_assign_rule, "ISO", 90, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table_yard_assign_rule, "Operator", 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table_yard_assign_rule, "Status", 100, SWT.CENTER, false, true);
		
		// Added after all columns exist, so sorting applies to each of the seven.
		CommonTableHandler.tableSorting(table_yard_assign_rule);
	}
	
	public void createTableData() {
		// Clearing here as well makes the Search button's own removeAll redundant but harmless.
		table_yard_assign_rule.removeAll();
		
		TableItem tbItem = null;
		
		// Tracks progress over the fetched container count.
		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();
		
		int nTotalCount = 0;
		
		try {
			// Looks up the service by bean name from the application context held by
			// ContextFactory; a failed lookup or cast lands in the catch block with a count of 0.
			YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
			// Passes a null block array to getContainerList.
			String block[] = null;
			
			// Both lists are fetched once per load; the same filter list is scanned for every
			// container.
			ArrayList<YardGrpFactorDomain> containerList 	= yardGrpFactorService.getContainerList(block);
			ArrayList<YardGrpFactorDomain> cntrFilterList 	= yardGrpFactorService.getContainerFilterList();
			
			progress.setTotalSize(containerList.size());
			
			int nSleep = 0;
			
			YardGrpFactorDomain contDomain = null;
			
			// The progress bar advances once per container, whether or not it is listed.
			for(Iterator<YardGrpFactorDomain> it = containerList.iterator(); it.hasNext();) {
				contDomain = it.next();
				
				// Each container value passes through NullChecker.fixNullString first, since
				// compareGrpFactor calls equals on the block index and uses the others as
				// arguments to equals and contains. The fourth position index goes in as the tier,
				// and the outbound service value is the one compared as the service lane.
				if(compareGrpFactor( NullChecker.fixNullString(contDomain.getCrntPsnIdxNo1()), NullChecker.fixNullString(contDomain.getCrntPsnIdxNo2()), NullChecker.fixNullString(contDomain.getCrntPsnIdxNo3()), NullChecker.fixNullString(contDomain.getCrntPsnIdxNo4())
									, NullChecker.fixNullString(contDomain.getCyyContClass()), NullChecker.fixNullString(contDomain.getCyyContVessel()), NullChecker.fixNullString(contDomain.getVsbYoyOutservice()), NullChecker.fixNullString(contDomain.getCypPlanDischport())
									, NullChecker.fixNullString(contDomain.getIsoSize()), NullChecker.fixNullString(contDomain.getHiCubic()), NullChecker.fixNullString(contDomain.getCycContConttype())
									, NullChecker.fixNullString(contDomain.getCycContCommodity()), NullChecker.fixNullString(contDomain.getCyhPreFire()), NullChecker.fixNullString(contDomain.getCycContContgrade())
									, NullChecker.fixNullString(contDomain.getCycContDamage()), NullChecker.fixNullString(contDomain.getCycContOperator()), cntrFilterList )) {
					tbItem = new TableItem(table_yard_assign_rule, SWT.NONE);
					
					CommonTableHandler.setTableItem(tbItem, 0, contDomain.getCyyContContno());
					// Location is resolved from the four raw position indices and the ISO size
					// through the cached yard map, not from the null-fixed values.
					CommonTableHandler.setTableItem(tbItem, 1, YardCache.getYardMap().getLocation(contDomain.getCrntPsnIdxNo1(), contDomain.getCrntPsnIdxNo2(), contDomain.getCrntPsnIdxNo3(), contDomain.getCrntPsnIdxNo4(), contDomain.getIsoSize()));
					CommonTableHandler.setTableItem(tbItem, 2, contDomain.getCyyContClass());
					CommonTableHandler.setTableItem(tbItem, 3, contDomain.getCypPlanDischport());
					CommonTableHandler.setTableItem(tbItem, 4, contDomain.getIsoSize());
					CommonTableHandler.setTableItem(tbItem, 5, contDomain.getCycContOperator());
					CommonTableHandler.setTableItem(tbItem, 6, contDomain.getCycContStatus());
					
					nTotalCount++;
				}

				// The selection is set before the increment, so with 50 containers it goes from 0
				// to 49.
				progress.setSelection(nSleep);
				nSleep++;
			}
			
			// The count is also written in the catch block, so a failure partway shows how many
			// rows were added before it.
			totalCount.setText(nTotalCount + "");
		} catch(Exception ex) {
			// Errors from the service or a cache lookup stop the loop; rows already added remain
			// in the table.
			ex.printStackTrace();
			
			totalCount.setText(nTotalCount + "");
		}
	}
	
	/**
	 * Returns true when any filter whose block matches and whose bay and row ranges contain the
	 * position differs from the container on at least one factor. Once set, the flag stays true
	 * for the remaining filters. The tier index is accepted but never compared. Empty filter
	 * vessel, discharge port, hi-cube and operator values, and an empty container damage, skip
	 * those checks. Vessel is compared against the voyage or the service lane depending on
	 * getTwoGroupV. Class, port, type, commodity, fire, grade and operator use contains, so the
	 * filter value holds a list and an empty container value always passes. Any exception is
	 * printed, and the result so far is returned.
	 */
	private static boolean compareGrpFactor(
										String blockIndex, String bayIndex, String rowIndex, String tierIndex
										, String strClass, String vessel, String service_lane, String pod
										, String size, String cubic, String contType 
										, String commodity, String fire, String grade
										, String damage, String operator, ArrayList<YardGrpFactorDomain> cntrFilterList) {
		boolean isCompare = false;
		YardGrpFactorDomain groupDomain = null;
		
		try {
			// Every filter is visited with no early exit, because a later filter can still set the
			// flag.
			for(Iterator<YardGrpFactorDomain> itr = cntrFilterList.iterator(); itr.hasNext();) {
				groupDomain = itr.next();
				// Block must match exactly and bay and row must lie in the filter's inclusive
				// ranges; for block A1 at bay 5, row 3, a filter for A1 with bays 1 to 10 and rows
				// 1 to 6 applies.
				if(
						( blockIndex.equals(groupDomain.getBlckIdxNo()) 
								  && checkBay( groupDomain.getFmBayIdxNo(), groupDomain.getToBayIdxNo(), bayIndex ) 
								  && checkRow( groupDomain.getFmRowIdxNo(), groupDomain.getToRowIdxNo(), rowIndex ) )
						  ) {
					
					if( !(groupDomain.getCypPlanClass().contains(strClass)) ) isCompare = true;
					if( !(NullChecker.fixNullString(groupDomain.getCypPlanVessel()).equals("")) ) {
						// A getTwoGroupV value other than VVD or Lane skips the vessel check even
						// when a vessel is set.
						if( (groupDomain.getTwoGroupV().equals("VVD"))) {
							if( !(NullChecker.fixNullString(groupDomain.getCypPlanVessel()).equals(vessel)) ) isCompare = true;
						} else if( (groupDomain.getTwoGroupV().equals("Lane")) ) {
							if( !(NullChecker.fixNullString(groupDomain.getCypPlanVessel()).equals(service_lane)) ) isCompare = true;
						}
					}
					if( !(NullChecker.fixNullString(groupDomain.getCypPlanDischport()).equals("")) ) {
						if( !(NullChecker.fixNullString(groupDomain.getCypPlanDischport()).contains(pod)))  isCompare = true;
					} 
					// ISO length must equal the container size exactly.
					if( !(groupDomain.getCypPlanIsolength().equals(size)) ) isCompare = true;
					if( NullChecker.fixNullString(groupDomain.getCypPlanHicubic()).equals("")) {
					} else {
						if( !(NullChecker.fixNullString(groupDomain.getCypPlanHicubic()).equals(cubic))) isCompare = true;
					}
					// These four checks have no empty-filter skip, so an empty filter value flags
					// any container whose value is not empty.
					if( !(NullChecker.fixNullString(groupDomain.getCypGrpConttype()).contains(contType)) ) isCompare = true;
					if( !(NullChecker.fixNullString(groupDomain.getCypGrpCommodity()).contains(commodity)) ) isCompare = true;
					if( !(NullChecker.fixNullString(groupDomain.getCypGrpFire()).contains(fire)) ) isCompare = true;
					if( !(NullChecker.fixNullString(groupDomain.getCypGrpGrade()).contains(grade)) ) isCompare = true;
					if( NullChecker.fixNullString(damage).equals("")) {
					} else {
						if( !(NullChecker.fixNullString(groupDomain.getCypGrpDamage()).equals(damage)) ) isCompare = true;
					}
					if( (NullChecker.fixNullString(groupDomain.getCypPlanOperator()).equals("")) ) {
					} else {
						if( !(NullChecker.fixNullString(groupDomain.getCypPlanOperator()).contains(operator)) ) isCompare = true;
					}
				}
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return isCompare;
	}
	
	/**
	 * Inclusive range test, for example from 3 to 7 accepts 3 through 7; a from value greater than
	 * to accepts nothing.
	 */
	private static boolean checkBay(String fromBay, String toBay, String checkBay) {
		// Bounds and position are parsed with CommonUtil.parseInt.
		int fBay 	 = CommonUtil.parseInt(fromBay); 
		int tBay 	 = CommonUtil.parseInt(toBay); 
		int nCheckBay = CommonUtil.parseInt(checkBay);
		
		boolean isCompare = false;
		
		// Steps once per value in the range, so the work grows with the range width.
		for( ; fBay <= tBay; fBay++ ) {
			if( fBay == nCheckBay ) {
				isCompare = true;
				break;
			} 
		}
		
		return isCompare;
	}
	
	/**
	 * Same inclusive test as checkBay, applied to rows.
	 */
	private static boolean checkRow(String fromRow, String toRow, String checkRow) {
		// Same parsing as checkBay, using the row strings.
		int fRow = CommonUtil.parseInt(fromRow); 
		int tRow = CommonUtil.parseInt(toRow); 
		int nCheckRow = CommonUtil.parseInt(checkRow);
		
		boolean isCompare = false;
		
		for( ; fRow <= tRow; fRow++ ) {
			if( fRow == nCheckRow ) {
				isCompare = true;
				break;
			} 
		}
		
		return isCompare;
	}
	
	/**
	 * Writes number, location, class and ISO code into columns 0 to 3 only when the container
	 * vessel equals the filter's plan vessel, both null-fixed; otherwise the item is left
	 * unchanged.
	 */
	private void setTableItem(TableItem tbItem, YardGrpFactorDomain domain, YardGrpFactorDomain domain_2) {
		if(NullChecker.fixNullString(domain.getCyyContVessel()).equals(NullChecker.fixNullString(domain_2.getCypPlanVessel()))) {
			tbItem.setText( 0, domain.getCyyContContno() );
			tbItem.setText( 1, YardCache.getYardMap().getLocation(domain.getCrntPsnIdxNo1(), domain.getCrntPsnIdxNo2(), domain.getCrntPsnIdxNo3(), domain.getCrntPsnIdxNo4(), domain.getIsoSize()) );
			tbItem.setText( 2, domain.getCyyContClass() );
			tbItem.setText( 3, domain.getCyyContIso() );
		}
	}
	
	/**
	 * True when the values are equal or pre is empty; a null pre is printed and gives false.
	 */
	public static boolean compareCheckNull(String pre, String group) {
		boolean isCompare = false;
		
		try {
			// Equality is tested before emptiness, so compareCheckNull("20", "20") and
			// compareCheckNull("", "40") are both true, while compareCheckNull("20", "40") is
			// false.
			if( pre.equals(group) ) {
				isCompare = true;
			} else if( pre.equals("") ) {
				isCompare = true;
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return isCompare;
	}
}
