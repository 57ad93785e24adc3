/*
 * Base for factories that fill a stowage toolbar: subclasses supply a group id and create their
 * items. The shared helpers build each ToolItem, tag it with its id and the factory's group under
 * KEY_ID and KEY_GROUP, set its text and tooltip, and load its image.
 */
package com.evratia.tos.ui.vessel.stowage.actions;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.ui.vessel.commands.IVesselPlanCommand;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public abstract class ToolItemFactory {

	public static final String KEY_ID = "id";
	public static final String KEY_GROUP = "group";
	
	
	
	protected VesselStowageProperty property;
	protected ToolBar toolBar ;
	
	public ToolItemFactory(ToolBar toolBar, VesselStowageProperty property) {
		this.property = property;
		this.toolBar = toolBar;
	}
	
	public abstract String getGroupId();
	
	public abstract void createToolItem();

	public void selectToolItem(String groupId, String toolId){
		
	}	

	
	
	protected ToolItem createToolItem(ToolBar toolBar, int toolBarStyle, String id, String itemText,
			String itemtoolTip, String image) {
		ToolItem toolItem = new ToolItem (toolBar, toolBarStyle);
		
		toolItem.setData(ToolItemFactory.KEY_ID, id);
		// getGroupId is called for each item, so every item a factory creates carries that
		// factory's group tag.
		toolItem.setData(ToolItemFactory.KEY_GROUP, getGroupId());		
		toolItem.setText(itemText);
		toolItem.setImage(getImage(image));
		toolItem.setToolTipText(itemtoolTip);
		
		return toolItem;
	}
	
	/**
	 * Builds the item from the command's style, id, text, tooltip and image path, then stores the
	 * command on the item under the string form of the IVesselPlanCommand class as the key.
	 */
	protected ToolItem createToolItem(ToolBar toolBar,  IVesselPlanCommand command) {
		
		ToolItem toolItem = createToolItem(toolBar, command.getStyle(), command.getId(), command.getText(), command.getToolTip(), command.getImagePath());
		
		toolItem.setData(IVesselPlanCommand.class.toString(), command);
		
		return toolItem;
	}
	
	
	/**
	 * The path is resolved to an image descriptor first and then to an image, both through
	 * ResourceManager.
	 */
	protected Image getImage(String image){
		return ResourceManager.getImage(ResourceManager.getImageDescriptor(image));
	}

}
