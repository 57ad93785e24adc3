/*
 * Builds the command buttons of the stowage toolbar from the supplied vessel plan commands and
 * keeps one of them active. Buttons are made only for commands valid in the property's current
 * view type, and the first one made becomes the active command on both the shared property and the
 * view. Each command button is tagged with the COMMAND group so deselectAllCommands can find it.
 * Selecting one, by click, by id or through a drop-down code menu, clears the others and pushes
 * the command to the property and view.
 */
package com.evratia.tos.ui.vessel.stowage.actions;

import com.evratia.tos.code.models.ICode;
import com.evratia.tos.ui.vessel.commands.IVesselPlanCommand;
import com.evratia.tos.ui.vessel.stowage.views.VesselStowageView;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class CommandToolItemFactory extends ToolItemFactory {

	private static final Logger log = Logger.getLogger(CommandToolItemFactory.class);

	private final List<IVesselPlanCommand> vesselPlanCommands;

	private final String GROUP_COMMAND = "COMMAND";

	private final VesselStowageView view;
	
	public CommandToolItemFactory(final ToolBar toolBar, VesselStowageView view, List<IVesselPlanCommand> vesselPlanCommands) {
		super(toolBar, view.getProperty());
		this.view = view;
		this.vesselPlanCommands = vesselPlanCommands;
	}

	@Override
	public String getGroupId() {
		return GROUP_COMMAND;
	}
	
	/**
	 * Returns a new list selection-sorted by priority, leaving the input untouched; for priorities
	 * [3, 1, 2] ascending, pass 0 swaps 1 to the front giving [1, 3, 2], and pass 1 swaps 2
	 * forward giving [1, 2, 3].
	 */
	private List<IVesselPlanCommand> sortCommands(List<IVesselPlanCommand> commands, boolean ascending) {
		List<IVesselPlanCommand> list = new ArrayList<IVesselPlanCommand>();
		for (IVesselPlanCommand ic : commands) {
			list.add(ic);
		}
		IVesselPlanCommand min=null;
		for(int i=0; i < list.size(); i++) {
			int minIndex = i;
			min = list.get(i);
			for(int j=i+1; j < list.size(); j++) {
				if(ascending) {
					if(min.getPriority() > list.get(j).getPriority()) {
						min = list.get(j);
						minIndex = j;
					}
				} else {
					if(min.getPriority() < list.get(j).getPriority()) {
						min = list.get(j);
						minIndex = j;
					}
				}
				
			}
			list.set(minIndex, list.get(i));
			list.set(i, min);
		}
		return list;
	}

	public void createToolItem() {
		int index = 0;
		for (IVesselPlanCommand command : vesselPlanCommands) {
			// A command is shown only if its view mode holds every bit of the view type: with view
			// type 2 a mode of 6 passes (2 & 6 = 2), but a mode of 4 does not (2 & 4 = 0).
			if ( (property.getViewType() & command.getViewMode()) == property.getViewType() ) {
				ToolItem item = createCommandToolItem(toolBar, command);
				// index counts shown buttons only, so the first matching command, not the first in
				// the list, starts selected.
				if (index++ == 0) {
					item.setSelection(true);
					property.setCommand(command);
					view.changeTool(command);
				}
			}
		}
	}
	
	private ToolItem createCommandToolItem(final ToolBar parent, final IVesselPlanCommand command) {
		final ToolItem item = super.createToolItem(parent, command);
		item.setData(GROUP_COMMAND);
		try {
			// A code menu is attached only to drop-down commands that have at least one code;
			// other commands become plain buttons.
			if ( command.getStyle() == SWT.DROP_DOWN && !command.getCodes().isEmpty() ) {
				DropdownSelectionListener dsListener = new DropdownSelectionListener(parent, item, command);
				dsListener.initialize();
			} else {
				item.addSelectionListener(new SelectionListener() {
					public void widgetSelected(SelectionEvent e) {
						selectTool(item, true);
					}

					public void widgetDefaultSelected(SelectionEvent e) {
					}
				});
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		return item;
	}

	@Override
	public void selectToolItem(String groupId, String toolId) {
		super.selectToolItem(groupId, toolId);

		for (final ToolItem item : toolBar.getItems()) {
			// An empty or null group id matches items of any group; the first item whose id equals
			// toolId is selected and the search stops.
			if ("".equals(NullChecker.fixNullString(groupId)) 
				|| NullChecker.fixNullString(groupId).equals(item.getData("group"))) {
				if (toolId.equals(item.getData("id"))) {
					selectTool(item, true);
					break;
				}
			}
		}
	}

	private void selectTool(ToolItem item, boolean selected) {
		// The command is read from the item's keyed data under the command interface's class name,
		// so every item passed here needs that entry.
		IVesselPlanCommand command = (IVesselPlanCommand)item.getData(IVesselPlanCommand.class.toString());
		deselectAllCommands(item);
		if ( selected ) {
			property.setCommand(command);
			view.changeTool(command);
			item.getParent().update();

			command.selectWidget(item);
		}
	}

	class DropdownSelectionListener {
		private final ToolBar parent;
		private final ToolItem item;
		private final Menu menu;
		private final IVesselPlanCommand command;
		public DropdownSelectionListener(final ToolBar parent, final ToolItem item, final IVesselPlanCommand command) {
			this.parent = parent;
			this.item = item;
			this.command = command;
			// The menu belongs to the shell active at construction, and Display.getCurrent only
			// yields a display on the UI thread, so construction must happen there.
			this.menu = new Menu(Display.getCurrent().getActiveShell(), SWT.POP_UP);
		}

		public void initialize() {
			for (final ICode cd : command.getCodes()) {
				MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
				menuItem.setText(cd.getName());
				menuItem.setData(cd.getCode());
				menuItem.addSelectionListener(new SelectionAdapter(){
					@Override
					public void widgetSelected(SelectionEvent e) {
						try {
							// Choosing a code relabels the button with the code's name and stores
							// the code on the command before it is made active.
							String selectedText = ((MenuItem)e.widget).getText();
							Object selectedData = ((MenuItem)e.widget).getData();
							item.setText(selectedText);
							command.setData(selectedData);
							property.setCommand(command);
							view.changeTool(command);
							parent.update();
						} catch(Exception ee) {
							log.error(ee);
						}
					}

				});
			}

			// Add listener to dropdown item so that the menu is shown when dropdown arrow is clicked
			item.addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event event) {
					// Only a click on the arrow opens the menu, placed just below the button in
					// display coordinates; a click on the button body is ignored by this listener.
					if (event.detail == SWT.ARROW) {
						Rectangle rect = item.getBounds();
						Point pt = new Point(rect.x, rect.y + rect.height);
						pt = toolBar.toDisplay(pt);
						menu.setLocation(pt.x, pt.y);
						menu.setVisible(true);
						
						deselectAllCommands(item);
					}
				}
			});

			// Dispose the menu when the parent composite is disposed
			parent.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent event) {
					for(MenuItem item : menu.getItems())
						item.dispose();
					menu.dispose();
				}
			});
		}
	}

	private void deselectAllCommands(ToolItem thisItem) {
		if(toolBar.getItems() == null)
			return;

		for(ToolItem item : toolBar.getItems()) {
			if(GROUP_COMMAND.equals(item.getData())) {
				if(!item.equals(thisItem)) {
					item.setSelection(false);
					// Resetting the text to the tooltip undoes the label that a drop-down code
					// choice put on the button.
					item.setText(item.getToolTipText());
				} else {
					item.setSelection(true);
				}
			}
		}
	}
}
