/*
 * Action with a drop-down menu whose entries come from three parallel arrays, where index i of the
 * texts, ids and image paths describes one entry. Choosing an entry, by menu click or by
 * run(String), stores its index in selection. run() then swaps the action's image to that entry's
 * image. getMenuId and getSelection report the current choice. The image array may be shorter than
 * the others because every access to it is length-checked.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.swt.designer.ResourceManager;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class DropDownAction extends Action{

	private String[] menuTexts;	
	private String[] menuIds;	
	private String[] menuImagePaths;

	/**
	 * Holds the index of the chosen entry. It starts at 0, so the first entry counts as chosen
	 * before any pick.
	 */
	private int selection;
	
	public DropDownAction(String[] menuTexts,	
			String[] menuIds,	
			String[] menuImagePaths){
		
		super("", 2052);	
		
		this.menuTexts = menuTexts;	
		this.menuIds = menuIds;	
		this.menuImagePaths = menuImagePaths;	
		
		initialMenuCreator();
	}

	private void initialMenuCreator() {
		
		setMenuCreator(new IMenuCreator(){

			public void dispose() {
							
			}

			public Menu getMenu(Control parent) {				

                // A new menu is built on every call, with one item per text in array order.
                Menu menu = new Menu(parent);                     
                for (int i = 0, size = menuTexts.length; i < size ; i++) {                            
                	final MenuItem menuItem = new MenuItem(menu, SWT.NONE);                       
                	menuItem.setText(menuTexts[i]);                        
                	menuItem.addSelectionListener(new SelectionAdapter() {                                       
                		
                		public void widgetSelected(SelectionEvent e) {		
                			
                			// The index is recovered by matching the item's text, so two entries
                			// with the same text both resolve to the first one.
                			selection = getMenuIndex(menuItem.getText());                
                			DropDownAction.this.run();
    					}
                    	});
                       
                	// An entry with no image path at its index gets a text-only item.
                	if(menuImagePaths.length>i)
                		menuItem.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor(menuImagePaths[i])));                                                                                             
                }
                
                
                
                return menu;
			}

			// Only the Control overload builds a menu, and this one returns null.
			public Menu getMenu(Menu parent) {
				return null;
			}
			
		
		});		
	}

	
	@Override
	public void run() {
		// An index past the end of the image array leaves the current image unchanged.
		if(menuImagePaths.length>selection)
			setImageDescriptor(ResourceManager.getImageDescriptor(menuImagePaths[selection]));
	}
	
	/**
	 * 주어진 id 의 메뉴를 선택하고 실행
	 * @param id
	 */
	public void run(String id) {
		
		// Resetting to 0 first means an unknown or null id selects the first entry. With ids
		// {"a","b"}, run("b") selects 1 and run("x") selects 0.
		selection = 0;
		for(int i=0,size=menuIds.length;i<size;i++){
			if(menuIds[i]!=null&&menuIds[i].equals(id)){
				selection = i;
				break;
			}
		}
		run();
	}

	
	public String[] getMenuIds() {
		return menuIds;
	}
	
	/**
	 * menuIds must be longer than the current selection, because the id is read at that index
	 * without a length check.
	 */
	public String getMenuId() {
		
		if(selection>-1)
			return menuIds[selection];
		return "";
	}

	/**
	 * Does a linear search for the first equal text and returns 0 when nothing matches.
	 */
	private int getMenuIndex(String menuText){
		
		for(int i=0,size=menuTexts.length;i<size;i++)		
			if(menuText.equals(menuTexts[i]))
				return i;
	
		return 0;
		
	}

	public int getSelection() {
	
		return selection;
	}

	
}
