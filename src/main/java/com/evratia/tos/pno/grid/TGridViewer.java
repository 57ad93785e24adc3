/*
 * Extends a Nebula grid table viewer with right-click hit testing, context menu contributions, a
 * find feature that paints matching cells yellow, Ctrl/Alt key tracking, saved column order and
 * widths, and Excel export. The public constructor builds the grid, the context menu manager, the
 * mouse and double-click listeners and the menu helper. decorateTable then styles each column,
 * records it in myColumns with a running index, installs the providers and can restore and save
 * the layout in the workbench preference store under gridId. The search field or search dialog
 * sets match and search. refresh() uses them to paint cells and then clears them. The Ctrl and Alt
 * flags are static, so all viewers share them, and they are fed by display filters that are
 * installed only once.
 */
package com.evratia.tos.pno.grid;

import com.evratia.tos.pno.grid.util.GridExcelWriter;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.constant.TerminalConstants;
import com.evratia.tos.pno.rcp.dialog.TMessageDialog;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.FileSaveDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.nebula.jface.gridviewer.GridTableViewer;
import org.eclipse.nebula.jface.gridviewer.GridViewerColumn;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridColumnGroup;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Modified JFaceViewer to add some additional features.
 * <ul>
 * <li>1) Add right click listener
 * <li>2) Add ALT and CTRL key detection
 * <li>3) Add searching features, coloring cells based on search
 * <li>4) Added statusLabel update method
 * </ul>
 */
public class TGridViewer extends GridTableViewer implements TWidgetCopyPasteSupport
{

	/** Simple logger for common log **/
	Logger log = Logger.getLogger(TGridViewer.class);

	/** Stores reference to currently selected column of the grid */
	private GridColumn rightClickSelectedColumn = null;

	/**
	 * Created with remove-all-when-shown, so the menu is emptied before each showing and rebuilt
	 * by the menu listeners that the addRightClickMenu family registers.
	 */
	private MenuManager menuManager;

	/**
	 * Supplies the actions that sectionRightClickMenu adds and the row-header check item that
	 * setVisibleRowHeaders keeps in step.
	 */
	private TGridMenu tGridMenu;

	/** Stores reference to currently selected column number of the grid */
	private Integer rightClickSelectedColumnNum = null;

	/** Stores reference to currently selected item of the grid */
	private GridItem rightClickSelectedItem = null;

	/** Stores reference to search text widget */
	private Text searchText;

	/**
	 * Compiled against empty input and then reset to each cell text by matchSearch. It stays null
	 * until a search runs and goes back to null after refresh() has painted.
	 */
	private Matcher match;

	/**
	 * True only while a non-blank find pattern is waiting to be painted. matchSearch returns false
	 * whenever it is false, and refresh() clears it.
	 */
	private boolean search = false;
	/**
	 * When true, the search field reruns the search on every key release instead of only on Enter.
	 * It starts out false.
	 */
	private boolean searchRealTime;

	/**
	 * When true, inputChanged writes a status line message through TGridUtil before the status
	 * label hook runs.
	 */
	boolean autoCounting;

	/**
	 * Static because the display filters that set it are global, so every viewer reads the same
	 * key state.
	 */
	private static boolean ctrlKeyDown = false;

	private static boolean altKeyDown = false;

	/**
	 * Ensures the display filters are added once for the class rather than once per viewer.
	 */
	private static boolean ctrlKeyListenersSet = false;

	/**
	 * Preference key used by the two-argument constructor, so every viewer built that way shares
	 * one saved layout.
	 */
	private static final String DEFUALT_GID = "T1";

	/** Stores background color for searching */
	private Color searchColor = Display.getDefault().getSystemColor(
			SWT.COLOR_YELLOW);
	/**
	 * Keys for Widget.setData on header menu items. setPrivateMenuItem looks for key_column_name
	 * to find the column behind an item.
	 */
	String 	key_column_name			= "key_column_name";  		//$NON-NLS-1$
	String 	key_menuitem_name		= "key_menuitem_name";		//$NON-NLS-1$

	/**
	 * Index handed to each column's sort adapter. decorateColumn increments it, and
	 * removeTableColumns resets it to zero.
	 */
	int 	idx_col 		= 0;

	/**
	 * Created on each decorateTable call and shared by every column or group that has no custom
	 * renderer of its own.
	 */
	TColumnRenderer commonColumnRenderer = null;
	TColumnGroupRenderer commonColumnGroupRenderer = null;

	/**
	 * setPrivateMenuItem reads its items by the same index as the items of the menu passed to that
	 * method.
	 */
	Menu 				headerMenu	= null;

	/**
	 * Columns in the order decorateColumn saw them, with the children of groups included.
	 * refresh() uses positions in this list as grid column indexes when it paints search hits.
	 */
	List<TGridColumn> 	myColumns 		= new ArrayList<TGridColumn>();    
    

	public void setTmlCd(String cd){
    	tmlCd = cd;
    }
	/**
	 * Defaults to the terminal code constant until setTmlCd replaces it.
	 */
	String tmlCd = TerminalConstants.Terminal_code;

	public void setUsrId(String id){
		usrId = id;
	}
	String usrId = "";

	public void setViewId(String id){
		viewId = id;
	}
	public String getViewId(){
		return viewId;
	}
	
	/**
	 * Used as the workbench page view id when doExcelExport looks up the sheet name.
	 */
	String viewId = "";

    public void setGridId(String id){
    	gridId = id;
    }
	public String getGridId(){
		return gridId;
	}
    /**
     * Preference key for the saved column order. The widths go under the same key with "_WIDTH"
     * appended.
     */
    String gridId = "";
    
    /**
     * Wraps the new grid and installs the Ctrl+A select-all handler. Instance field initializers
     * have already run at this point, because they run right after super returns.
     */
    private TGridViewer(TGrid grid)
    {
        super(grid);
		// --- add set grid select all
        setGridSelectAll(this);
    }

    /**
     * The steps are ordered: menuManager must exist before createSupportWidgets, which attaches
     * its menu to the grid. gridId is assigned last, so anything that runs during construction
     * sees the empty default value.
     */
    public TGridViewer(Composite parent, int style, String gridId)
    {
        this(new TGrid(parent, style));
        menuManager = new MenuManager();
        menuManager.setRemoveAllWhenShown(true);
        menuManager.createContextMenu(parent);
        createSupportWidgets(parent);
        setupCtrlKeyListener();
        tGridMenu = new TGridMenu();
        tGridMenu.init(this);
        this.gridId = gridId;
    }
    /**
     * Passes null on, then replaces it with the default id "T1". Saved layouts therefore go under
     * "T1" and "T1_WIDTH".
     */
    public TGridViewer(Composite parent, int style)
    {
        this(parent, style, null);
        this.gridId = DEFUALT_GID;
    }

    @Override
    public TGrid getGrid()
    {
        // The viewer is always created on a TGrid
        return (TGrid)super.getGrid();
    }
    /**
     * With cell selection enabled, single cells are selected instead of whole rows.
     */
    public void setGridCellSelection(){
        getGrid().setCellSelectionEnabled(true);
    }
    public void setGridLineSelection(){
        getGrid().setCellSelectionEnabled(false);
    }
    /**
     * Updates the grid and the menu check item together, so the menu always shows the current
     * state.
     */
    public void setVisibleRowHeaders(boolean setVisible){
        getGrid().setRowHeaderVisible(setVisible);
        getGridMenu().showRowHeaders.setChecked(setVisible);
    }
    public boolean isRowHeaderVisible(){
        return getGrid().isRowHeaderVisible();
    }

    /**
     * Turns layout saving on and sets no sorter or copy-paste provider.
     */
    public void decorateTable(List<Item> columns, IStructuredContentProvider cp, LabelProvider lp){
        decorateTable(columns, cp, lp, null, null, true);
    }
    public void decorateTable(List<Item> columns, IStructuredContentProvider cp, LabelProvider lp, TGridSorter ts){
        decorateTable(columns, cp, lp, ts, null, true);
    }
	/**
	 * Passes false for layout saving, so column order and widths are neither restored nor written
	 * on dispose.
	 */
	public void decorateTable4Dynamic(List<Item> columns, IStructuredContentProvider cp, LabelProvider lp, TGridSorter ts)
	{
		decorateTable(columns, cp, lp, ts, null, false);
	}
    /**
     * Precondition: every group item must be a TGridColumnGroup whose children are all
     * TGridColumns, or the casts throw ClassCastException. Items that are neither a TGridColumn
     * nor a GridColumnGroup are skipped. Group children are decorated in the group's own order, so
     * they take consecutive idx_col values.
     */
    public void decorateTable(List<Item> columns, IStructuredContentProvider cp, LabelProvider lp, TGridSorter ts,
            TWidgetCopyPasteProvider cpp, boolean useSaveTableLayout)
    {
    	//--- RCP Common RENDERER assign  
    	
		commonColumnRenderer = new TColumnRenderer();
		commonColumnRenderer.setCustomFont(TerminalResources.getFont(FontConstants.GRID_HEADER));
		commonColumnRenderer.setCustomBgColor(TerminalResources.getColor(ColorConstants.GRID_HEADER_BG));
 		commonColumnRenderer.setCustomFgColor(TerminalResources.getColor(ColorConstants.BLACK_GNRL));

 		commonColumnGroupRenderer = new TColumnGroupRenderer();
 		commonColumnGroupRenderer.setCustomFont(TerminalResources.getFont(FontConstants.GRID_HEADER));
 		commonColumnGroupRenderer.setCustomBgColor(TerminalResources.getColor(ColorConstants.GRID_HEADER_BG));
 		commonColumnGroupRenderer.setCustomFgColor(TerminalResources.getColor(ColorConstants.BLACK_GNRL));
    	
		// Each column is decorated, and group headers get the shared group renderer unless the
		// group carries a custom one.
		int columnsCnt = columns.size();
		for (int i = 0; i < columnsCnt; i++)
		{
			Object obj = columns.get(i);
			if(obj instanceof TGridColumn){
			decorateColumn( (TGridColumn) obj );
			}
			else if(obj instanceof GridColumnGroup){
				TGridColumnGroup group = ((TGridColumnGroup) obj);
				if( group.getCustomedColumnRenderer() == null )				group.setHeaderRenderer(commonColumnGroupRenderer);
				else														group.setHeaderRenderer(group.getCustomedColumnRenderer());
		 		GridColumn[] grid_child = group.getColumns();
		 		TGridColumn[] child  = new TGridColumn[grid_child.length];
		 		
		 		for(int j=0; j < child.length; j++)
		 		{
		 			child[j] = ((TGridColumn)grid_child[j]);
		 			decorateColumn( child[j] );
		 		}
		 	}
		}
        // A null argument leaves whatever provider, sorter or copy-paste provider is already
        // installed. The sorter is set last, after the content and label providers exist.
        if (cp != null)
           setContentProvider(cp);
        if (lp != null)
           setLabelProvider(lp);
        if (cpp != null)
            setCopyPasteProvider(cpp);
        if (ts != null)
            setSorter(ts);
        // Restores and then saves the layout only after all columns have been decorated, because
        // restoring depends on the final column count.
        if (useSaveTableLayout) {
            addSaveTableLayout();
        }
         
    }
    /**
     * Adds a dispose listener that saves the layout, then applies any saved layout right away.
     * Order is stored as display positions, for example "2,0,1". Widths are stored by creation
     * index, for example "120,80,60", and applied back with getColumn(i). Any exception, such as a
     * non-numeric entry or more stored widths than columns, is caught and its stack trace printed.
     * Widths applied before the failure stay in place.
     */
    private void addSaveTableLayout() {
        try {
            getGrid().addDisposeListener(new DisposeListener() {
                public void widgetDisposed(DisposeEvent e) {
                    // Runs while the grid is being disposed, so the columns can still be read.
                    int[] orders = getGrid().getColumnOrder();
                    StringBuffer buff = new StringBuffer();
                    for (int i = 0; i < orders.length; i++) {
                        buff.append(orders[i]);

                        if (orders.length - 1 != i) {
                            buff.append(",");
                        }
                    }

                    IPreferenceStore apiStore = PlatformUI.getPreferenceStore();
                    apiStore.setValue(gridId, buff.toString());

                    // Set width
                    GridColumn[] columns = getGrid().getColumns();
                    StringBuffer widthBuff = new StringBuffer();
                    for (int i = 0; i < columns.length; i++) {
                        widthBuff.append(columns[i].getWidth());
                        if (columns.length - 1 != i) {
                            widthBuff.append(",");
                        }
                    }

                    apiStore.setValue(gridId + "_WIDTH", widthBuff.toString());
                }
            });

            IPreferenceStore apiStore = PlatformUI.getPreferenceStore();

            // IPreferenceStore returns an empty string for a key that was never set, so a first
            // run restores nothing.
            String orderStr = apiStore.getString(gridId);
            if (orderStr.length() > 0) {
                String[] tableOrder = orderStr.split(",");
                int[] intOrder = new int[tableOrder.length];
                for (int i = 0; i < tableOrder.length; i++) {
                    intOrder[i] = Integer.parseInt(tableOrder[i]);
                }

                // The column order is applied before the widths. The widths are indexed by
                // creation order, so reordering does not change which width goes to which column.
                getGrid().setColumnOrder(intOrder);
            }

            // get Width
            String widthStr = apiStore.getString(gridId + "_WIDTH");
            if (widthStr.length() > 0) {
                String[] tableWidths = widthStr.split(",");
                int[] intWidth = new int[tableWidths.length];
                for (int i = 0; i < tableWidths.length; i++) {
                    intWidth[i] = Integer.parseInt(tableWidths[i]);
                    getGrid().getColumn(i).setWidth(intWidth[i]);
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }
    /**
     * The input is cleared first so no rows refer to columns that are being disposed. Disposal
     * runs from the highest index down so the remaining indexes stay valid. myColumns is emptied,
     * and idx_col is reset so new columns are numbered from zero.
     */
    public void removeTableColumns(){
        setInput(null);
        for (int i = getGrid().getColumnCount() - 1; i >= 0; i--) {
            getGrid().getColumn(i).dispose();
        }
        for (int i = getGrid().getColumnGroupCount() - 1; i >= 0; i--) {
            getGrid().getColumnGroup(i).dispose();
        }
        myColumns = new ArrayList<TGridColumn>();
        idx_col = 0;
    }

	/**
	 * Works like decorateTable but has no layout saving. The EditingSupport is installed as the
	 * label provider through a cast via Object, so the object passed must also implement
	 * IBaseLabelProvider, or setLabelProvider receives a failed cast.
	 */
	public void decorateTableForEditSupport(List<Item> columns, IStructuredContentProvider cp, EditingSupport editingSupportLp, TGridSorter ts,
			TWidgetCopyPasteProvider cpp) 
	{
		//--- RCP Common RENDERER assign  
    	commonColumnRenderer = new TColumnRenderer();
		commonColumnRenderer.setCustomFont(TerminalResources.getFont(FontConstants.GRID_HEADER));
		commonColumnRenderer.setCustomBgColor(TerminalResources.getColor(ColorConstants.GRID_HEADER_BG));
		commonColumnRenderer.setCustomFgColor(TerminalResources.getColor(ColorConstants.BLACK_GNRL));

		commonColumnGroupRenderer = new TColumnGroupRenderer();
		commonColumnGroupRenderer.setCustomFont(TerminalResources.getFont(FontConstants.GRID_HEADER));
		commonColumnGroupRenderer.setCustomBgColor(TerminalResources.getColor(ColorConstants.GRID_HEADER_BG));
		commonColumnGroupRenderer.setCustomFgColor(TerminalResources.getColor(ColorConstants.BLACK_GNRL));
    	
		int columnsCnt = columns.size();
		for (int i = 0; i < columnsCnt; i++)
		{
			Object obj = columns.get(i);
			if(obj instanceof TGridColumn){
				decorateColumn((TGridColumn) obj);
			}
			else if(obj instanceof GridColumnGroup){
				TGridColumnGroup group = ((TGridColumnGroup) obj);
				if( group.getCustomedColumnRenderer() == null )				group.setHeaderRenderer(commonColumnGroupRenderer);
				else														group.setHeaderRenderer(group.getCustomedColumnRenderer());
		 		GridColumn[] grid_child = group.getColumns();
		 		TGridColumn[] child  = new TGridColumn[grid_child.length];
		 		
		 		for(int j=0; j < child.length; j++)
		 		{
		 			child[j] = ((TGridColumn)grid_child[j]);
		 			decorateColumn(child[j]);
		 		}
		 	}
		}

		if (cp != null)
			setContentProvider(cp);
		// The cast through Object lets a value declared as EditingSupport be cast to the label
		// provider interface.
		if (editingSupportLp != null)
			setLabelProvider((IBaseLabelProvider) (Object) editingSupportLp);
		if (cpp != null)
			setCopyPasteProvider(cpp);
		if (ts != null)
			setSorter(ts);
	}
	/**
	 * Records the column and wraps it in a GridViewerColumn when it has editing support. It also
	 * captures the current width as the initial width, makes the column resizable and movable, and
	 * picks a header renderer. The sort adapter receives idx_col before the increment, so the
	 * first decorated column gets 0, the next gets 1, and so on.
	 */
	public void decorateColumn(final TGridColumn gcol)
	{	
		myColumns.add(gcol); 
		if(gcol.getEditingSupport() != null){
			// The viewer column wraps the existing grid column, so editing goes through the
			// viewer's editor support for that column.
			GridViewerColumn gvcolumn = new GridViewerColumn(this, gcol);
			gvcolumn.setEditingSupport(gcol.getEditingSupport());
		}
		// --- init width 
		gcol.setInitWidth( gcol.getWidth() );
		gcol.setResizeable(true);
		gcol.setMoveable(true);
		//--- apply renderer
		if( gcol.getCustomedColumnRenderer() == null )	gcol.setHeaderRenderer(commonColumnRenderer);
		else gcol.setHeaderRenderer(gcol.getCustomedColumnRenderer());
		//--- selection listener
		gcol.addSelectionListener(new TGridSortEventAdapter(this, gcol , idx_col));
		//--- control listener
		gcol.addControlListener(new ControlAdapter(){
			// Keeps the initial width in step with every resize by the user.
			public void controlResized(ControlEvent e)
			{
				gcol.setInitWidth(gcol.getWidth());
			}
		});
		idx_col++;
	}
	  
    /**
     * Routes double-clicks to the no-argument handleDoubleClick hook. It adds the grid mouse
     * listener and the MouseUp menu-detect listener, then attaches the manager's menu to the grid.
     * menuManager must already exist.
     */
    public void createSupportWidgets(Composite parent)
    {
        addDoubleClickListener(new IDoubleClickListener() {
           public void doubleClick(DoubleClickEvent event) {
              handleDoubleClick();
           }
        });
        
        getGrid().addMouseListener(new TGridMouseListener(this));
        getGrid().addListener(SWT.MouseUp, new TGridMenuDetectListener(this));
        getGrid().setMenu(getMenuManager().getMenu());
        
    }
    /**
     * Empty hooks for subclasses. Only the no-argument form is called, from the double-click
     * listener.
     */
    public void handleDoubleClick(GridColumn column, GridItem item)
    {}
    public void handleDoubleClick()
    {}

	/**
	 * The cell from the previous editor activation event, used to require a second click on the
	 * same cell.
	 */
	private ViewerCell cell;

	/**
	 * An editor opens only when the event hits the cell stored from the previous event. Click A:
	 * stored, no edit. Click A again: edit. Click B: no edit, B stored. The stored cell is updated
	 * whether or not editing started.
	 */
	@Override protected void triggerEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
		ViewerCell cell = (ViewerCell) event.getSource();
		// Edit only if the cell is already selected
		if (cell.equals(this.cell)) {
			super.triggerEditorActivationEvent(event);
		}
		this.cell = cell;
	}
 

    
    
    //**************************************************************************************** */
    //   Override method
    //**************************************************************************************** */
    @Override
    public void inputChanged(Object input, Object oldInput) {
        super.inputChanged(input, oldInput);
        if (autoCounting) {
            TGridUtil.writeStatusLineMessage(this);
        }
        updateStatusLabel();
    }

	/**************************************************************************************** */
	//   Attribute Method
	//**************************************************************************************** */
    /**
     * Simple method to be overridden. When overriding,
     * if a default left mouse click is not desired, return <code>true</code>. Otherwise, return
     * false to run the default handler.
     *
     * @param gridColumn GridColumn that was clicked on
     * @param gridItem GridItem that was clicked on
     * @return If a default left mouse click is not desired, return <code>true</code>. Otherwise, return
     * false to run the default handler.
     */
    public boolean handleLeftClickInIconArea(GridColumn gridColumn, GridItem gridItem)
    {return false;}

    /**
     * Simple method to be overridden. When overriding,
     * if a default left mouse click is not desired, return <code>true</code>. Otherwise, return
     * false to run the default handler.
     *
     * @param gridColumn GridColumn that was clicked on
     * @param gridItem GridItem that was clicked on
     * @return If a default left mouse click is not desired, return <code>true</code>. Otherwise, return
     * false to run the default handler.
     */
    public boolean handleLeftClick(GridColumn gridColumn, GridItem gridItem)
    {return false;}

    /**
     * Simple method to be overridden.
     * Returning <code>true</code> will add the remove items option to the menu, returning <code>false</code>
     * will make the option not show up in the menu.
     *
     * @return <code>true</code> for displaying option in menu, <code>false</code> for not displayed
     */
    public boolean isRemoveItemsMenuOptionEnabled()
    {
        return true;
    }

    /**
     * Returns the column's data cast to TGridColumn. The data slot must hold a TGridColumn or
     * null, or the cast throws.
     */
    public TGridColumn getTGridColumn(int column)
    {
        return (TGridColumn)getGrid().getColumn(column).getData();
    }

    /**
     * Display.getCurrent is used, so this must run on the UI thread. Only the listener of the
     * first viewer constructed is registered. The FocusOut filter clears both flags when any
     * widget loses focus, so a key released while focus is elsewhere does not leave a flag stuck
     * on.
     */
    private void setupCtrlKeyListener()
    {
        if (!ctrlKeyListenersSet)
        {
            ctrlKeyListenersSet = true;

            Display.getCurrent().addFilter(SWT.KeyDown, displayKeysListener);
            Display.getCurrent().addFilter(SWT.KeyUp, displayKeysListener);
            Display.getCurrent().addFilter(SWT.FocusOut, new Listener() {

                @Override
                public void handleEvent(Event event)
                {
                    ctrlKeyDown = false;
                    altKeyDown = false;
                }
            });
        }
    }

    /**
     * Created for each viewer, but only the instance from the first viewer is ever added as a
     * filter. It only writes the shared static flags.
     */
    Listener displayKeysListener = new Listener()
    {
        @Override
        public void handleEvent(Event event)
        {
            // Ctrl and Alt are tracked separately, so holding both sets both flags.
            if (event.keyCode == SWT.CONTROL)
            {
                if (event.type == SWT.KeyDown)
                    ctrlKeyDown = true;
                else if (event.type == SWT.KeyUp)
                    ctrlKeyDown = false;
            }
            if (event.keyCode == SWT.ALT)
            {
                if (event.type == SWT.KeyDown)
                    altKeyDown = true;
                else if (event.type == SWT.KeyUp)
                    altKeyDown = false;
            }
        }
    };

    /**
    *
    * @param objects Elements to remove from the viewer and from its input collection
    */
	public void remove(Collection<Object> objects)
	{
		Object input = getInput();
		if( input instanceof Collection){
			Collection<Object> inputObj = (Collection<Object>)getInput();
			for(Object obj : objects)
			{
				super.remove(obj);
				inputObj.remove(obj);
			}
		}
	}
    /**
     * @param objects The object to replace the current elements in the table
     */
    public void load(Collection<Object> objects)
    {
        super.setInput(objects);
    }

    /**
     * Sets internal objects based on the current rightClickMouseEvent, which can be retrieved by calling
     * {@link #getRightClickSelectedColumn()}, {@link #getRightClickSelectedColumnNum()}, or
     * {@link #getRightClickSelectedItem()}.
     *
     * @param point Point where the menu click happened
     */
    public void processRightClickMouseEvent(Point point)
    {
        rightClickSelectedColumn = null;
        rightClickSelectedColumnNum = null;
        rightClickSelectedItem = null;
        rightClickSelectedItem = getItemUnderMouseClick(point);
        rightClickSelectedColumn = getColumnUnderMouseClick(point);
        rightClickSelectedColumnNum = getColumnNumberUnderMouseClick(point);
    }
    /**
     * Finds the <code>GridColumn</code> that was right clicked.
     *
     * @param point Point where the menu click happened
     * @return GridColumn that was selected or null
     */
    public GridColumn getColumnUnderMouseClick(Point point)  throws ArrayIndexOutOfBoundsException
    {
        Integer columnNumber = getColumnNumberUnderMouseClick(point);
        if (columnNumber == null)
            return null;

        return getGrid().getColumn(columnNumber);
    }
    /**
     * Finds the column number that was right clicked.
     *
     * @param point Point where the menu click happened
     * @return column number or null
     */
    public Integer getColumnNumberUnderMouseClick(Point point)
    {
        // Asks the grid for the column at the point, which accounts for the row header,
        // horizontal scroll and hidden columns.
        GridColumn col = getGrid().getColumn(point);
        // The point lies outside every column, so there is no column to return.
        if (col == null)
            return null;

        // indexOf gives the creation index, not the display position, so it matches
        // getGrid().getColumn(int) after the user moves columns.
        return getGrid().indexOf(col);
    }
    /**
     * Finds the <code>GridItem</code> that was right clicked.
     *
     * @param point Point where the menu click happened
     * @return GridItem right clicked on
     */
    public GridItem getItemUnderMouseClick(Point point)  throws ArrayIndexOutOfBoundsException
    {
        // When the grid finds no item at the point, walks the items and adds up the fixed item
        // height until the total passes point.y. Example: height 20 and y=45 gives totals 20, 40,
        // 60, so the third item is returned. If y lies below every total, the result is null.
        GridItem itemToReturn = getGrid().getItem(point);
        if (itemToReturn == null)
        {
            int sum = 0;
            for (GridItem item : getGrid().getItems())
            {
                sum += getGrid().getItemHeight();
                if (sum > point.y)
                {
                    itemToReturn = item;
                    break;
                }
            }
        }
        return itemToReturn;
    }

    /**
     * @return the rightClickSelectedColumn
     */
    public GridColumn getRightClickSelectedColumn()
    {
        return rightClickSelectedColumn;
    }

    /**
     * @return the rightClickSelectedItem
     */
    public GridItem getRightClickSelectedItem()
    {
        return rightClickSelectedItem;
    }

    /**
     * @return the rightClickSelectedColumnNum
     */
    public Integer getRightClickSelectedColumnNum()
    {
        return rightClickSelectedColumnNum;
    }
    /**
     * Returns the <code>MenuManager</code> which can be used to add customized actions.
     */
    public MenuManager getMenuManager()
    {
        return menuManager;
    }

    /**
     * Returns true if Ctrl key is down, false otherwise
     */
    public boolean isCtrlKeyDown()
    {
        return ctrlKeyDown;
    }

    /**
     * Returns true if Alt key is down, false otherwise
     */
    public boolean isAltKeyDown()
    {
        return altKeyDown;
    }

	//**************************************************************************************** */
	//  Search Method
	//**************************************************************************************** */
	/**
	 * Search method, used for background coloring.
	 *
	 * @param text Text to be searched
	 * @return <code>true</code> if match, <code>false</code> otherwise
	 */
	boolean searchMatch(String text)
	{
		// Package-level alias for matchSearch. It returns false whenever no search is active.
		return matchSearch(text);
	}
	
	//**************************************************************************************** */
	//  Menu Method
	//**************************************************************************************** */
	/**
     * Adds the action so that it will be displayed on the right click.
     *
     * @param menuAction Action to be added to the menu
     */
    public void addRightClickMenu(final IAction menuAction)
    {
        final MenuManager menuMgr = getMenuManager();
        menuMgr.addMenuListener(new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
                menuMgr.add(menuAction);
            }
         });

    }
    /**
     * Adds the sub menu so that it will be displayed on the right click.
     *
     * @param itemOperateMode Sub menu to be added to the menu
     */
    public void addRightClickMenu(final MenuManager itemOperateMode)
    {
        // Same listener scheme as adding an action. The submenu manager is added again on each
        // showing.
        final MenuManager menuMgr = getMenuManager();
        menuMgr.addMenuListener(new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
                menuMgr.add(itemOperateMode);
            }
         });

    }
    /**
     * Removes all menu items
     */
    public void removeAllRightClickMenu()
    {
        // Runs at show time, so it removes only items added by listeners registered before it.
        // Listeners registered after it still add their items.
        final MenuManager menuMgr = getMenuManager();
        menuMgr.addMenuListener(new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
                menuMgr.removeAll();
            }
         });

    }
    public void sectionRightClickMenu()
    {
        // Clears whatever earlier listeners added, then adds the standard line/cell selection,
        // copy, search and Excel actions. Listeners registered later append after this set.
        final MenuManager menuMgr = getMenuManager();
        menuMgr.addMenuListener(new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
                menuMgr.removeAll();
                menuMgr.add(tGridMenu.selectedLine);
                menuMgr.add(tGridMenu.selectedCell);
                menuMgr.add(new Separator());
                menuMgr.add(tGridMenu.copySelected);
                menuMgr.add(tGridMenu.copySelectedWithHeader);
                menuMgr.add(new Separator());
                menuMgr.add(tGridMenu.searchViewer);
                menuMgr.add(tGridMenu.exportExcel);
            }
         });
    }

    public void addSeparatorRightClickMenu()
    {
        // The separator is placed wherever this listener falls in the registration order.
        final MenuManager menuMgr = getMenuManager();
        menuMgr.addMenuListener(new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
                menuMgr.add(new Separator());
            }
         });
    }
	/**
	 * Passes straight through to the superclass.
	 */
	@Override
	public void setLabelProvider(IBaseLabelProvider labelProvider)
	{

		super.setLabelProvider(labelProvider);
	}


    //**************************************************************************************** */
    //  Copy/Paste Tools
    //**************************************************************************************** */
    TWidgetCopyPasteProvider cpProvider;
    
	
    @Override
    public void setCopyPasteProvider(TWidgetCopyPasteProvider cpProvider)
    {
        // The provider is only stored here. Copy and paste code reads it back through
        // getCopyPasteProvider.
        this.cpProvider = cpProvider;
    }

    @Override
    public TWidgetCopyPasteProvider getCopyPasteProvider()
    {
        return cpProvider;
    }
    //**************************************************************************************** */
    //  Other Tools
    //**************************************************************************************** */
    public int getVisibleItemCount(GridItem[] items) {
        return items.length;
    }

    /**
     * Counts every item that getItems returns. refresh() uses this as its row bound.
     */
    public int getVisibleItemCount() {
        GridItem[] items = getGrid().getItems();
        return items.length;
    }

    /**
     * Copies the grid's items into a new list. Changing the list does not affect the grid.
     */
    public List<GridItem> getVisibleItems()
    {
        List<GridItem> toReturn = new ArrayList<GridItem>();
        getVisibleItems(toReturn, getGrid().getItems());
        return toReturn;
    }
    private void getVisibleItems(List<GridItem> toReturn, GridItem[] items)
    {
        for (GridItem item : items)
        {
                toReturn.add(item);
        }
    }
    /**
     * Columns in display order. For example, order [2,0,1] gives creation columns 2, 0 and 1 in
     * that sequence.
     */
    public List<GridColumn> getCurrentTableColumnsInOrder()
    {
        List<GridColumn> columns = new ArrayList<GridColumn>(15);
        for (Integer index : getGrid().getColumnOrder())
        {
            GridColumn gridCol = getGrid().getColumn(index);
            columns.add(gridCol);
        }
        return columns;
    }


    /**
     * Maps each column to its creation index, the same value indexOf would give. A HashMap is
     * used, so the display order is not kept in the map.
     */
    public Map<GridColumn, Integer> getCurrentTableColumnsIndex()
    {
         int[] index = getGrid().getColumnOrder();
         Map<GridColumn, Integer> xColToColumnIndex = new HashMap<GridColumn, Integer>(index.length);
         for (int x = 0; x < index.length; x++)
         {
             GridColumn gridCol = getGrid().getColumn(index[x]);
             xColToColumnIndex.put(gridCol, index[x]);
         }
         return xColToColumnIndex;
    }
    
	/**
	 * Skipped once the grid is disposed. After the normal refresh, every visible cell of each
	 * non-hidden column is tested against the pattern and hits get the yellow background.
	 * Precondition: a column's position in myColumns must equal its grid column index, because
	 * that position is passed to getText and setBackground.
	 */
	@Override
	public void refresh() {
		if( getGrid() != null && !getGrid().isDisposed() ){
			super.refresh();
			List<Integer> columns = new ArrayList<Integer>();
	 		int myColumnsCnt = myColumns.size();
	 		
			// Hidden columns are left out so no search color is set on cells the user cannot see.
			for( int i = 0 ; i < myColumnsCnt ; i ++ ){
				if(!myColumns.get(i).isHidden())	columns.add(i);
			}

			GridItem item = null;
			int visibleItemCnt = getVisibleItemCount();
			for (int index = 0; index < visibleItemCnt; index++) {
				item = getGrid().getItems()[index];
				for (int i : columns) {
					if (matchSearch(item.getText(i))) {
						item.setBackground(i, searchColor);
					}
				}
			}
			
			// Clearing the state means each search paints once. A later refresh() finds search
			// false and paints nothing new.
			match  = null;
			search = false;
		}
	}

	/**
	 * These overloads refresh and then call the status label hook. None of them does search
	 * painting or clears the search state.
	 */
	@Override
	public void refresh(boolean updateLabels) {
		super.refresh(updateLabels);
		updateStatusLabel();
	}

	@Override
	public void refresh(Object element, boolean updateLabels) {
		super.refresh(element, updateLabels);
		updateStatusLabel();
	}

	@Override
	public void refresh(Object element) {
		super.refresh(element);
		updateStatusLabel();
	}
	/**
    * This should be overridden if the status line should be updated.
    *
    * @return <code>String</code> object
    */
    public String getStatusString()
    {
        return ""; //$NON-NLS-1$
    }
    /**
     * Updates the status label.
     */
     public void updateStatusLabel()
     {}
	/**
	 * For each item in the given menu that carries key_column_name data, takes the column from
	 * headerMenu at the same index and deselects the item if that column is not visible. Items for
	 * visible columns are left unchanged. headerMenu must be set and have at least as many items
	 * as the given menu.
	 */
	public void setPrivateMenuItem(Menu parent){
		
		// --- Uncheck menu items of hidden columns
		int itemsCnt = parent.getItemCount();
		
		for(int i =0; i < itemsCnt ; i++)
		{
			if (parent.getItems()[i].getData(key_column_name) != null) {
				TGridColumn temp = (TGridColumn) headerMenu.getItems()[i].getData(key_column_name);
				if (!temp.getVisible()) 				parent.getItems()[i].setSelection(false);
			}	
		}
	}
	/**
	 * Empty hooks for subclasses to refresh menu action states.
	 */
	public void updateMenuActionsForTable()
	{}
	public void updateMenuActionsForHeader()
	{}
	public void savePrivateColumn(){
		
	}
	/**
	 * Sets the grid and view ids on the viewer passed in, which need not be this one. Then adds a
	 * selection listener that finds the item at the event point and scans its cells for the one
	 * containing that point. It does not restore or save layouts.
	 */
	public void initGrid(final TGridViewer gridViewer,String grid_id, String _viewID)
    {
		// --- Grid View ID 
		gridViewer.setGridId( grid_id );
		gridViewer.setViewId( _viewID );
		TGrid grid = gridViewer.getGrid();
		
		grid.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				TGrid gridRef = (TGrid)e.getSource();
				Point pt = new Point(e.x, e.y);
				GridItem item = gridRef.getItem(pt);

				if (item != null)
				{
					Rectangle rect;
					for (int i = 0; i < gridRef.getColumnCount(); ++i)
					{
						rect = item.getBounds(i);
						if (rect.contains (pt))
						{
							gridRef.indexOf(item);
						}
					}
				}
			}
		});
	}
	/**
	 * Same save and restore scheme as addSaveTableLayout, but the key is the view id followed by
	 * gridId. For example, view "a.View" with gridId "T1" uses "a.ViewT1" and "a.ViewT1_WIDTH", so
	 * the same grid id in different views keeps separate layouts. If decorateTable layout saving
	 * is also on, both keys are written on dispose.
	 */
	public void installRecap(String _viewID){
    	final TGrid grid = getGrid();
    	final String GID = _viewID  + gridId;
		try
        {
            grid.addDisposeListener( new DisposeListener()
            {
				public void widgetDisposed(DisposeEvent e)
				{
					// The grid is captured in a final local, so the listener reads the same grid
					// while it is being disposed.
					int[] orders = grid.getColumnOrder();
					StringBuffer buff = new StringBuffer();
					for( int i=0;i<orders.length;i++ ){
						buff.append( orders[i]);
						if( orders.length-1 != i )	buff.append( "," );
					}
					
					IPreferenceStore apiStore = PlatformUI.getPreferenceStore();
					apiStore.setValue( GID , buff.toString() );
					
					// Set width
					GridColumn[] columns = grid.getColumns();
					StringBuffer widthBuff = new StringBuffer();
					for( int i=0;i<columns.length;i++ ){
						widthBuff.append( columns[i].getWidth() );
						if( columns.length-1 != i )	widthBuff.append( "," );
					}
					
					apiStore.setValue( GID + "_WIDTH" , widthBuff.toString());

				}
        	});
        	
            IPreferenceStore apiStore = PlatformUI.getPreferenceStore();
            
            // --- set Order
            String orderStr = apiStore.getString( GID );
            if( orderStr.length() > 0 ){
	        	String[] tableOrder = orderStr.split(",");
	        	int[] intOrder = new int[tableOrder.length];
	        	for( int i=0;i<tableOrder.length;i++ ){
	        		intOrder[i] = Integer.parseInt(tableOrder[i]);
	        	}
	        	
	        	grid.setColumnOrder(intOrder);
            }
            
            // get Width
            String widthStr = apiStore.getString(GID + "_WIDTH");
            if( widthStr.length() > 0 ){
	            String[] tableWidths = widthStr.split(",");
	        	int[] intWidth = new int[tableWidths.length];
	    		for( int i=0;i<tableWidths.length;i++ ){
	    			intWidth[i] = Integer.parseInt(tableWidths[i]);
	    			grid.getColumn(i).setWidth(intWidth[i]);
	    		}
            }
        }catch (Exception ignore)
        {
        	ignore.printStackTrace();
        }
	}
	protected void checkSubclass()
    {}
	/**
	 * Returns the live list, not a copy. removeTableColumns replaces the list, so a list returned
	 * before that call no longer follows the viewer.
	 */
	public List<TGridColumn> getColumns(){
		return myColumns;
	}
	/**
	 * The defaults are isChecked true, checkColIndex 0 and isVisible true. They are passed
	 * unchanged to GridExcelWriter.write.
	 */
	public void doExcelExport() {
		doExcelExport(true);
	}
	public void doExcelExport(boolean isChecked) {
		doExcelExport(isChecked, 0);
	}
	public void doExcelExport(boolean isChecked, int checkColIndex) {
		doExcelExport(isChecked, true, checkColIndex);
	}
	/**
	 * Does nothing if the save dialog is cancelled. Otherwise it builds the path from the dialog's
	 * folder and file name and requires the parent folder to exist. The sheet is named after the
	 * view found by getViewId, or "Sheet1" if there is no such view. After writing, it offers to
	 * open the file with the system's associated program. Every FileNotFoundException, including
	 * the missing-folder one thrown here, shows the same "file is opening" message. Other failures
	 * show a generic error.
	 */
	public void doExcelExport(boolean isChecked, boolean isVisible, int checkColIndex) {
		FileSaveDialog dia = new FileSaveDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell().getShell());
		dia.setFilterExtensions(new String[] { "*.xls" });
		dia.setFilterNames(new String[] { "Microsoft Office Excel (*.xls)" });
		
		if(dia.open() != null){
			try {
				File xls = new File(dia.getFilterPath() + File.separator + dia.getFileName());
				if(!xls.getParentFile().isDirectory()){
					throw new FileNotFoundException("Directories does not exist.");
				}
				// --- sheet name
				IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				IViewPart view = page.findView(getViewId());
				String sheetName = ""; 
				// findView returns null when no view with this id is open on the active page. The
				// "Sheet1" fallback covers that case and also an empty viewId.
				if(view == null){
					sheetName = "Sheet1";
				}else{
					sheetName = view.getTitle();
				}
				GridExcelWriter out = new GridExcelWriter(xls, sheetName, this);
				out.write(isChecked, isVisible, checkColIndex);
				boolean confirm = MessageDialog.openQuestion(Display.getCurrent().getActiveShell().getShell(), "Export Excel", "Do you want to run this file?");
				if (confirm) {
					// Program.launch opens the file with whatever program the operating system
					// associates with its extension.
					Program.launch(dia.getFilterPath() + File.separator + dia.getFileName());
				}
				
			} catch (FileNotFoundException e) {
				log.error("Fail! doExcelExport : ", e);
				TMessageDialog.openInformation("Error", "File is opening, please save with other name.");
			} catch (Exception e) {
				log.error("Fail! doExcelExport : ", e);
				TMessageDialog.openInformation("Error", "Fail! Excel Export");
			}
		}
	}
	//****************************************************************************************
	// Search in Viewer
	//****************************************************************************************
	public void findDataDialog(){
		// Return code 2 is treated as cancel and 0 as OK. Any other code, or an empty entry,
		// changes nothing.
		TGridSearchDialog tsg = new TGridSearchDialog(Display.getCurrent().getActiveShell(), "Search Data", null, 
    		"Enter search string", MessageDialog.NONE, new String[] { "OK", "Cancel" }, 0);
		int result = tsg.open();
		
		if(result == 2){
			return;
	    }else if( result == 0 ){
	    	if( tsg.getEntry() != null && !"".equals(tsg.getEntry())) {
	    		String fineText = tsg.getEntry();
	    		int textLen = fineText.trim().length();
			    // Whitespace-only input turns the search off. The matcher here is compiled from
			    // the search field's text, so this branch reads searchText, which
			    // createSearchWidget creates.
			    if(textLen == 0){
				    search = false;
				    match = Pattern.compile(searchText.getText()).matcher("");
			    }else{
			    	// Pattern.quote wraps the text as \Q...\E. Each asterisk closes the quote,
			    	// inserts .* and reopens it. Example: "a*b" becomes \Qa*b\E, then
			    	// \Qa\E.*\Qb\E, and after wrapping .*\Qa\E.*\Qb\E.* it matches "xAyyB"
			    	// case-insensitively. DOTALL lets the match run across line breaks in a cell.
			    	fineText = Pattern.quote(fineText).replace("*", "\\E.*\\Q");
                    fineText = ".*" + fineText + ".*";
                    match = Pattern.compile(fineText, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL).matcher("");
                    search = true;
			    }
	    		// Paints matches at once and then clears the search state.
	    		refresh();
	    	}
	    }
	}
    /**
     * Adds a "Find :" label and a 100-pixel text field to comp. The layout data is GridData, so
     * comp is expected to use a GridLayout.
     */
    public void createSearchWidget(Composite comp)
    {
    	Label label = new Label(comp,SWT.NONE);
    	label.setText("Find :");
    	label.setToolTipText("Press enter to find.");
    	GridData gd = new GridData(SWT.RIGHT, 0, false, false);
    	label.setLayoutData(gd);
    	
        searchText = new Text(comp, SWT.BORDER | SWT.SINGLE);
        gd = new GridData(SWT.RIGHT, 0, false, false);
        gd.widthHint = 100;
        searchText.setLayoutData(gd);
        searchText.addKeyListener(new KeyListener()
        {
            public void keyPressed(KeyEvent e)
            {}
            public void keyReleased(KeyEvent e)
            {
               // Runs on Enter, keypad Enter, or on every key release when searchRealTime is set.
               // Asterisks become ".*" and the text is wrapped in ".*", so "ab*c" becomes
               // ".*ab.*c.*" and matches any cell containing "ab" followed later by "c", ignoring
               // case. Other characters are matched literally.
               if(e.keyCode == '\r' || e.keyCode == SWT.KEYPAD_CR || searchRealTime){
        		    String fineText = searchText.getText();
        		    // Blank text turns the search off. The matcher is compiled but ignored while
        		    // search is false, so the refresh below paints nothing.
        		    if(fineText.trim().length() == 0){
        			    search = false;
        			    match = Pattern.compile(searchText.getText()).matcher("");
        		    }else{
        		    	fineText = Pattern.quote(fineText).replace("*", "\\E.*\\Q");
                        fineText = ".*" + fineText + ".*";
                        match = Pattern.compile(fineText, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL).matcher("");
                        search = true;
        		    }

                    // Runs on every trigger, so with real-time search each key release repaints
                    // the grid.
                    refresh();
                }
            }
        });
    }
    
    /**
     * Only empties the field. The search state has already been cleared by the refresh that
     * followed the last search.
     */
    public void clearFinder(){
        searchText.setText("");
    }
	/**
	 * Appends "[Find]" whenever the field holds any text, including whitespace, whether or not a
	 * search has run.
	 */
	public void appendToStatusLabel(StringBuffer sb)
	{
		if (searchText != null && !"".equals(searchText.getText()))
		{
			sb.append("[Find]"); //$NON-NLS-1$
		}
	}
	
    /**
     * Uses matches(), which needs the whole text to match. That is why both search builders wrap
     * the pattern in ".*", turning it into a "contains" test.
     */
    public boolean matchSearch(String textString)
    {
    	if(search){
	    	match.reset(textString);
		    return match.matches();
    	}
    	return false;
    }

	public boolean isSearch() {
		return search;
	}
	public void dispose() {
	}
    /**
     * @return the autoCounting
     */
    public boolean isAutoCounting() {
        return autoCounting;
    }

    /**
     * @param autoCounting the autoCounting to set
     */
    public void setAutoCounting(boolean autoCounting) {
        this.autoCounting = autoCounting;
    }

	public TGridMenu getGridMenu()
	{
		return tGridMenu;
	}

	/**
	 * Sets the check state on every item in the grid, not only on the rows in view.
	 */
	public void checkAll(boolean isTF)
	{
		for (GridItem item : getGrid().getItems())
		{
			item.setChecked(isTF);
		}
	}

	/**
	 * matchSearch uses match whenever this flag is true, so a compiled pattern must be in place
	 * before it is set to true.
	 */
	public void setSearch(boolean search)
	{
	    this.search = search;
	}

	// --- add set grid select all 
	
	public void setGridSelectAll(TGridViewer tGridViwer) {  
		  
		//--- Selected grid refer set
		final TGridViewer tGridViwerRef = tGridViwer;	
		final TGrid tgContList = tGridViwerRef.getGrid(); 
				    
		tgContList.addKeyListener(new KeyAdapter() { 
			public void keyPressed(KeyEvent e) {     
			 
				// --- ctrl + a
				if( e.stateMask==SWT.CTRL && e.keyCode=='a' ){     
			 
					//--- full select
					ArrayList arrList  = new ArrayList();
			 
					//--- data list set        
					if( tGridViwerRef.getGrid()  != null && tGridViwerRef.getGrid().getItemCount()  > 0 ){
			 
						// --- make selection  item data
						for (int i = 0; i < tGridViwerRef.getGrid().getItemCount();i++) {   
							Object dObj = tGridViwerRef.getGrid().getItem(i).getData();
							arrList.add(dObj);                 
						}  
					}   
					tGridViwerRef.setSelection(new StructuredSelection(arrList));    
				}      
			}     
			public void keyReleased(KeyEvent e) {    
			} 
		});  
	}
	/**
	 * A plain refresh that skips search painting, keeps the search state and skips the status
	 * label hook.
	 */
	public void refreshOnly() {
		if( getGrid() != null && !getGrid().isDisposed() ){
			super.refresh();
		}
	}

}
