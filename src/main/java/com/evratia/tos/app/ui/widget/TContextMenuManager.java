package com.evratia.tos.app.ui.widget;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;

/**
 * <pre>
 * Grid Context Menu 를 담당.
 * </pre>
 * 
 *
 */
public abstract class TContextMenuManager extends MenuManager implements IMenuListener 
{
	private static final Logger log = Logger.getLogger(TContextMenuManager.class);
	
	/**
	 * 
	 * 생성자 
	 *
	 */
	public TContextMenuManager()
    {
		// Registering itself as listener makes menuAboutToShow fire each time the menu opens, so
		// subclasses only implement buildContextMenu.
		addMenuListener(this);		
		// With remove-all-when-shown set, items are cleared before each show, so buildContextMenu
		// must add every item again on every call.
		setRemoveAllWhenShown(true);
    }
	
	
	/** 
	 * Context Menu 보여지는 시점에 호출된다.
	 */
	public void menuAboutToShow(IMenuManager manager)
	{
		buildContextMenu(manager);
	}   

	
	/**
	 * Context Menu 를 화면에 보여주기전에 메뉴 구성해 주는 method.
	 */
	abstract public void buildContextMenu(IMenuManager menuManager);

	
	
}
