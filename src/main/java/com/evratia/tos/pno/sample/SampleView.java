/*
 * A sample workbench view that subscribes to internal, refresh and MDS events but ignores all
 * three. Its toolbar holds a read-level Search action and a write-level Save action. Search reads
 * one named bay from the shared yard cache and prints a value of it, while Save does nothing. The
 * part lays out a table, a group holding a radio button, and a shelf side by side. An inner
 * listener lets a drop-down tool item pick its text from a menu.
 */
package com.evratia.tos.pno.sample;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.nebula.widgets.pshelf.PShelf;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.ToolItem;

public class SampleView extends TViewPart {
	private static final Logger log = Logger.getLogger(SampleView.class);

	private Table table;
	public SampleView() {
		// The listener flags are OR-ed so this part is registered for all three event kinds
		// handled below.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	@Override
	public void receiveInternalEvent(TEvent opusEvent) {
	}


	@Override
	public void receiveMDSEvent(TEvent opusEvent) {
	}


	@Override
	public void refresh(TEvent opusEvent) {
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

		// Each TAction is built with this view's class and an access level: READ here, WRITE for
		// Save.
		IAction search = new TAction("Search", IAction.AS_PUSH_BUTTON,
				SampleView.class, AccessControl.READ) {
			@Override
			public void run() {
				
				// Looks up the bay for the fixed names "4C" and "29" in the yard cache and prints
				// its getBay20Name value to standard output.
				YardBayDomain bay = YardCache.getYardMap().getBayByName("4C", "29");
				System.out.println(bay.getBay20Name());
			}
		};
		toolbarManager.add(search);

		IAction save = new TAction("Save", IAction.AS_PUSH_BUTTON,
				SampleView.class, AccessControl.WRITE) {
			@Override
			public void run() {

			}
		};
		toolbarManager.add(save);

	}
	
	public void postAction(Object data) {
	}
    

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		// Three columns put the table, group and shelf created below in one row; the table and
		// shelf take spare width and height, the group only width.
		parent.setLayout(new GridLayout(3, false));
		
		table = new Table(parent, SWT.BORDER | SWT.FULL_SELECTION);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		
		PGroup group = new PGroup(parent, SWT.NONE);
		group.setLayout(new GridLayout(1, false));
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		group.setText("New PGroup");
		
		Button btnRadioButton_1 = new Button(group, SWT.RADIO);
		btnRadioButton_1.setText("Radio Button");
		
		PShelf pShelf = new PShelf(parent, SWT.NONE);
		pShelf.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		// The menu is parented to the shell that hosts this part.
		Menu menu_1 = new Menu(parent.getShell(), SWT.NONE);
		
		MenuItem mntmNewItem = new MenuItem(menu_1, SWT.PUSH);

	}
	
	
	/**
	 * Turns a drop-down tool item into a chooser: its menu lists the strings passed to add, and
	 * choosing one copies that string into the tool item's text.
	 */
	class DropdownSelectionListener extends SelectionAdapter {
	    private ToolItem dropdown;
	    private Menu menu;
	 
	    public DropdownSelectionListener(ToolItem dropdown) {
	        this.dropdown = dropdown;
	        // The menu belongs to the shell of the tool bar that holds the item.
	        menu = new Menu(dropdown.getParent().getShell());
	    }
	 
	    public void add(String item) {
	        MenuItem menuItem = new MenuItem(menu, SWT.NONE);
	        menuItem.setText(item);
	        menuItem.addSelectionListener(new SelectionAdapter() {
	            public void widgetSelected(SelectionEvent event) {
	                MenuItem selected = (MenuItem) event.widget;
	                dropdown.setText(selected.getText());
	            }
	        });
	    }
	 
	    public void widgetSelected(SelectionEvent event) {
	        // SWT.ARROW means the arrow part was clicked; the item's bounds are converted to
	        // display coordinates so the menu opens right below it.
	        if (event.detail == SWT.ARROW) {
	            ToolItem item = (ToolItem) event.widget;
	            Rectangle rect = item.getBounds();
	            Point pt = item.getParent().toDisplay(new Point(rect.x, rect.y));
	            menu.setLocation(pt.x, pt.y + rect.height);
	            menu.setVisible(true);
	        } else {
	            // A click on the main part only prints the currently chosen text.
	            System.out.println(dropdown.getText() + " " + "Pressed");
	        }
	    }
	}
}
