/*
 * Drop-down toolbar action whose menu switches between the Inbound, Outbound and Stowage
 * Instruction view types. Choosing a menu entry calls run(int), which stores the type as the mode
 * and then calls run(), which sets the button label and icon to match. The mode passed to the
 * constructor only shows once run is called, so the action starts with an empty label. getMode
 * exposes the current type to callers.
 */
package com.evratia.tos.ui.vessel.stowage.action.option;

import com.evratia.swt.designer.ResourceManager;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class ViewTypeDropDownAction extends Action {

	private final String IMG_PATH_INBOUND = "icons/berth/Discharge.png";
	private final String IMG_PATH_OUTBOUND = "icons/berth/Loading.png";
	private final String IMG_PATH_SI = "icons/ship/cllMovins.png";
	private final String IMG_PATH_CURRENT = "icons/ship/stevedorage.png";

	/**
	 * Holds one of the single-bit view type constants from ViewTypeComboContribution; run()
	 * compares it with ==, so a combined mask matches no branch.
	 */
	private int mode;

	public ViewTypeDropDownAction(int mode) {
		super("", 2052);
		
		this.mode = mode;
		
		IMenuCreator creator = new IMenuCreator() {

			public void dispose() {
			}

			// A new menu is built on each call; Current has a label and icon in run() but no entry
			// here, so it can only be reached through run(int).
			public Menu getMenu(Control parent) {
				Menu menu = new Menu(parent);
				
				MenuItem mnInboundItem = new MenuItem(menu, SWT.NULL);
				mnInboundItem.setText("Inbound");
				mnInboundItem.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						run(ViewTypeComboContribution.Inbound);
					}
				});
				mnInboundItem.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor(IMG_PATH_INBOUND)));
				
				MenuItem mnOutboundItem = new MenuItem(menu, SWT.NULL);
				mnOutboundItem.setText("Outbound");
				mnOutboundItem.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						run(ViewTypeComboContribution.Outbound);
					}
				});
				mnOutboundItem.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor(IMG_PATH_OUTBOUND)));
				
				MenuItem mnSIItem = new MenuItem(menu, SWT.NULL);
				mnSIItem.setText("Stowage Instruction");
				mnSIItem.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						run(ViewTypeComboContribution.SI);
					}
				});
				mnSIItem.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor(IMG_PATH_SI)));
				return menu;
			}

			// Returning null means no cascading submenu is offered when the action sits inside
			// another menu.
			public Menu getMenu(Menu parent) {
				return null;
			}

		};
		setMenuCreator(creator);
		
		
	}

	@Override
	public void run() {
		// A mode matching none of the branches leaves the current text and image as they were.
		if(ViewTypeComboContribution.Inbound == mode) {
			setText("Inbound");
			setImageDescriptor(ResourceManager.getImageDescriptor(IMG_PATH_INBOUND));
		}
		else if(ViewTypeComboContribution.Outbound == mode) {
			setText("Outbound");
			setImageDescriptor(ResourceManager.getImageDescriptor(IMG_PATH_OUTBOUND));
		}
		else if(ViewTypeComboContribution.SI == mode) {
			setText("Stowage Instruction");
			setImageDescriptor(ResourceManager.getImageDescriptor(IMG_PATH_SI));
		}
		else if(ViewTypeComboContribution.Current == mode) {
			setText("Current");
			setImageDescriptor(ResourceManager.getImageDescriptor(IMG_PATH_CURRENT));
		}
	}
	
	public int getMode() {
		return mode;
	}
	
	public void run(int viewType){
		mode = viewType;
		run();
	}
	
}
