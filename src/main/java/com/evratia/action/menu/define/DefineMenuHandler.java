/*
 * Builds the definition-menu actions for a workbench window, each one opening one fixed view:
 * vessel, equipment, service lane, lane port/operator, berth/bitt, yard, menu, access right or
 * user definition. The constructor does all the work, repeating four steps per action. It creates
 * an OpenDefineViewAction with a label and view id, sets the shared define.png icon, passes label
 * and action to UserGroupMenuHandler.isEnableMenu, then registers the action with the advisor. The
 * actions are kept in public fields so other code can reach them after construction.
 */
package com.evratia.action.menu.define;

import com.evratia.action.MenuNameInterface;
import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.Activator;

import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

public class DefineMenuHandler extends ActionBarAdvisor {

	/**
	 * One field per definition view; each is created with bmulti false, so a later run shows the
	 * already open view instead of opening a second copy.
	 */
	public OpenDefineViewAction vslDefAction;
	public OpenDefineViewAction equDefAction;
	public OpenDefineViewAction laneDefAction;
	public OpenDefineViewAction lanePodOprAction;
	public OpenDefineViewAction brthDefAction;
	public OpenDefineViewAction yrdDefAction;
	
	public OpenDefineViewAction menuDefAction;
	public OpenDefineViewAction accessRgtAction;
	public OpenDefineViewAction userDefAction;

	public DefineMenuHandler(IActionBarConfigurer configurer, final IWorkbenchWindow window ) {
		super(configurer);

		// The same label string is both the action text and the name handed to isEnableMenu two
		// lines down, and the view id also becomes the action definition id inside
		// OpenDefineViewAction.
		vslDefAction = new OpenDefineViewAction(window, "Vessel Definition", "com.evratia.tos.pno.define.vsl.VesselDefineView", false);
		vslDefAction.setImageDescriptor(Activator.getImageDescriptor("/icons/define/define.png") ); 
		UserGroupMenuHandler.isEnableMenu("Vessel Definition", vslDefAction);
		// register comes last so the action is fully configured before ActionBarAdvisor records
		// it; registered actions are disposed with the advisor and their definition ids are hooked
		// into key bindings.
		register(vslDefAction);
		
		equDefAction = new OpenDefineViewAction(window, "Equipment Definition", "com.evratia.tos.pno.define.equ.EquipmentDefineView", false);
		equDefAction.setImageDescriptor(Activator.getImageDescriptor("/icons/define/define.png") ); 
		UserGroupMenuHandler.isEnableMenu("Equipment Definition", equDefAction);
		register(equDefAction);
		
		laneDefAction = new OpenDefineViewAction(window, "Service Lane Definition", "com.evratia.tos.pno.define.lane.ServiceLaneDefineView", false);
		laneDefAction.setImageDescriptor(Activator.getImageDescriptor("/icons/define/define.png") ); 
		UserGroupMenuHandler.isEnableMenu("Service Lane Definition", laneDefAction);
		register(laneDefAction);
		
		
		//lanePodOpr
		lanePodOprAction = new OpenDefineViewAction(window, "Lane Port/Operator Definition", "com.evratia.tos.pno.define.lane.LanePortOprDefineView", false);
		lanePodOprAction.setImageDescriptor(Activator.getImageDescriptor("/icons/define/define.png") ); 
		UserGroupMenuHandler.isEnableMenu("Lane Port/Operator Definition", lanePodOprAction);
		register(lanePodOprAction);
		
		brthDefAction = new OpenDefineViewAction(window, "Berth/Bitt Definition", "com.evratia.tos.pno.define.berth.BerthBittDefineView", false);
		brthDefAction.setImageDescriptor(Activator.getImageDescriptor("/icons/define/define.png") ); 
		UserGroupMenuHandler.isEnableMenu("Berth/Bitt Definition", brthDefAction);
		register(brthDefAction);
		
		// The yard entry takes its label from MenuNameInterface.DEFINE_YARD_CODE rather than a
		// literal, and the same constant goes to the isEnableMenu call.
		yrdDefAction = new OpenDefineViewAction(window, MenuNameInterface.DEFINE_YARD_CODE, "com.evratia.tos.pno.define.yard.YardDefineView", false);
		yrdDefAction.setImageDescriptor(Activator.getImageDescriptor("/icons/define/define.png") ); 
		UserGroupMenuHandler.isEnableMenu(MenuNameInterface.DEFINE_YARD_CODE, yrdDefAction);
		register(yrdDefAction);
		
		menuDefAction = new OpenDefineViewAction(window, "Menu Definition", "com.evratia.tos.pno.define.adm.menu.MenuDefineView", false);
		menuDefAction.setImageDescriptor(Activator.getImageDescriptor("/icons/define/define.png") ); 
		UserGroupMenuHandler.isEnableMenu("Menu Definition", menuDefAction);
		register(menuDefAction);
		
		accessRgtAction = new OpenDefineViewAction(window, "Access Right Definition", "com.evratia.tos.pno.define.adm.access.AccessRightView", false);
		accessRgtAction.setImageDescriptor(Activator.getImageDescriptor("/icons/define/define.png") ); 
		UserGroupMenuHandler.isEnableMenu("Access Right Definition", accessRgtAction);
		register(accessRgtAction);
		
		userDefAction = new OpenDefineViewAction(window, "User Definition", "com.evratia.tos.pno.define.adm.user.UserDefineView", false);
		userDefAction.setImageDescriptor(Activator.getImageDescriptor("/icons/define/define.png") ); 
		UserGroupMenuHandler.isEnableMenu("User Definition", userDefAction);
		register(userDefAction);
		
	}

}
