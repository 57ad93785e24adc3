/*
 * Gives JFace actions and SWT buttons their titles, tooltips and plugin images. An icon comes
 * either from an explicit plugin-relative path or from a numeric icon type that a switch maps to a
 * fixed image path. The combined setActionIcon and setButtonIcon overloads delegate to the
 * single-purpose setters in a fixed order: text first, then the tooltip where one is given, then
 * the image. Text and tooltips are written only when fixNullString returns a non-empty string, so
 * an omitted string leaves what the control already shows.
 */
package com.evratia.tos.app.ui.common;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.util.NullChecker;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Button;

public class CommonIconHandler {

	/**
	 * Set Action Icon
	 * @param action
	 * @param iconType
	 */
	public static void setActionIcon(Action action, int iconType) {
		// Only icon types 1 to 20 are recognised; any other value matches no case and leaves the
		// action's images unchanged. Each case sets the same descriptor as both the normal and the
		// hover image, so the icon does not change when the pointer moves over it.
		switch(iconType) {
		case 1:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/searchrecord.gif"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/searchrecord.gif"));
			break;
		case 2:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/new.png"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/new.png"));
			break;
		case 3:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/delete.png"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/delete.png"));
			break;
		case 4:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/save.png"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/save.png"));
			break;
		case 5:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/search.png"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/search.png"));
			break;
		case 6:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/PlanCheck.png"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/PlanCheck.png"));
			break;
		case 7:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/refresh.gif"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/refresh.gif"));
			break;
		case 8:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/removeselect.png"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/removeselect.png"));
			break;
		case 9:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/env/apply.png"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/env/apply.png"));
			break;
		case 10:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/filter.gif"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/filter.gif"));			
			break;
		case 11:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/find.png"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/find.png"));						
			break;
		case 12:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/zoom.png"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/zoom.png"));
			break;
		case 13:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/generate.png"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/generate.png"));
			break;
		case 14:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/wl_undeploy.gif"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/wl_undeploy.gif"));
			break;
		case 15:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/rename.png"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/rename.png"));
			break;
		case 16:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/handler.png"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/handler.png"));
			break;
		case 17:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/excel.gif"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/excel.gif"));
			break;
		case 18:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/addRow.png"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/addRow.png"));			
			break;
		// Type 19 maps to summaryOpenNew.png for actions, but setButtonIcon maps the same number
		// to summaryOpen.png. The same type therefore shows different images on a button and on an
		// action.
		case 19:
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/general/summaryOpenNew.png"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/general/summaryOpenNew.png"));						
			break;
		case 20:
			// The path contains a space and is passed to the resource lookup unchanged.
			action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/Print Preview.png"));
			action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/Print Preview.png"));						
			break;
		}
	}
	
	/**
	 * Sets the title before the icon. A title that setActionTitle rejects leaves the action's
	 * current text in place, and the icon is still applied.
	 */
	public static void setActionIcon(String title, Action action, int iconType) {
		setActionTitle(title, action);
		setActionIcon(action, iconType);
	}
	
	/**
	 * The path-based variant is not limited to the numbered set of icons, and it sets no tooltip.
	 */
	public static void setActionIcon(String title, Action action, String iconPath) {
		setActionTitle(title, action);
		setActionImage(iconPath, action);
	}
	
	/**
	 * Like the three-argument path variant, but it also sets the tooltip between the title and the
	 * image. Each string is checked on its own, so either one can be skipped.
	 */
	public static void setActionIcon(String title, String tootipTitle, Action action, String iconPath) {
		setActionTitle(title, action);
		setActionToolTip(tootipTitle, action);
		setActionImage(iconPath, action);
	}
	
	/**
	 * Set Action Title
	 * @param title
	 * @param action
	 */
	public static void setActionTitle(String title, Action action) {
		// The text is written only when fixNullString returns a non-empty result, so passing an
		// empty string keeps the existing text.
		if(!NullChecker.fixNullString(title).equals("")) {
			action.setText(title);
		}
	}
	
	/**
	 * Set Action Tooltip
	 * @param toolTipText
	 * @param action
	 */
	public static void setActionToolTip(String toolTipText, Action action) {
		// Follows the same rule as setActionTitle: an empty result from fixNullString keeps the
		// existing tooltip.
		if(!NullChecker.fixNullString(toolTipText).equals("")) {
			action.setToolTipText(toolTipText);
		}
	}
	
	/**
	 * Unlike the numbered switch, this path is not checked. It is used for both the normal and the
	 * hover image.
	 */
	public static void setActionImage(String iconPath, Action action) {
		action.setImageDescriptor(ResourceManager.getPluginImageDescriptor(iconPath));
		action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor(iconPath));
	}

	/**
	 * The numbered counterpart of the four-argument path variant: title, then tooltip, then the
	 * icon chosen by the switch.
	 */
	public static void setActionIcon(String title, String tootipTitle, Action action, int iconType) {
		setActionTitle(title, action);
		setActionToolTip(tootipTitle, action);		
		setActionIcon(action, iconType);
	}
	
	/**
	 * Set Button Icon
	 * @param button
	 * @param iconType
	 */
	public static void setButtonIcon(Button button, int iconType) {
		// Button types mirror action types 1 to 20 and add type 21 (Check.png), which
		// setActionIcon does not handle. Any other value leaves the button image unchanged.
		switch(iconType) {
		case 1:
			button.setImage(ResourceManager.getPluginImage("icons/etc/searchrecord.gif"));
			break;
		case 2:
			button.setImage(ResourceManager.getPluginImage("icons/etc/new.png"));
			break;		
		case 3:
			button.setImage(ResourceManager.getPluginImage("icons/etc/delete.png"));
			break;
		case 4:
			button.setImage(ResourceManager.getPluginImage("icons/etc/save.png"));
			break;
		case 5:
			button.setImage(ResourceManager.getPluginImage("icons/etc/search.png"));
			break;
		case 6:
			button.setImage(ResourceManager.getPluginImage("icons/ship/PlanCheck.png"));
			break;
		case 7:
			button.setImage(ResourceManager.getPluginImage("icons/etc/refresh.gif"));
			break;
		case 8:
			button.setImage(ResourceManager.getPluginImage("icons/ship/removeselect.png"));
			break;
		case 9:
			button.setImage(ResourceManager.getPluginImage("icons/env/apply.png"));
			break;
		case 10:
			button.setImage(ResourceManager.getPluginImage("icons/etc/filter.gif"));
			break;
		case 11:
			button.setImage(ResourceManager.getPluginImage("icons/etc/find.png"));
			break;
		case 12:
			button.setImage(ResourceManager.getPluginImage("icons/etc/zoom.png"));
			break;
		case 13:
			button.setImage(ResourceManager.getPluginImage("icons/yard/generate.png"));
			break;
		case 14:
			button.setImage(ResourceManager.getPluginImage("icons/etc/wl_undeploy.gif"));
			break;
		case 15:
			button.setImage(ResourceManager.getPluginImage("icons/ship/rename.png"));
			break;
		case 16:
			button.setImage(ResourceManager.getPluginImage("icons/ship/handler.png"));
			break;
		case 17:
			button.setImage(ResourceManager.getPluginImage("icons/etc/excel.gif"));
			break;
		case 18:
			button.setImage(ResourceManager.getPluginImage("icons/etc/addRow.png"));
			break;
		case 19:
			button.setImage(ResourceManager.getPluginImage("icons/general/summaryOpen.png"));
			break;
		case 20:
			button.setImage(ResourceManager.getPluginImage("icons/yard/Print Preview.png"));
			break;
		case 21:
			button.setImage(ResourceManager.getPluginImage("icons/etc/Check.png"));
			break;
		}
	}
	
	/**
	 * Set Button Icon and Title
	 * @param title
	 * @param button
	 * @param iconType
	 */
	public static void setButtonIcon(String title, Button button, int iconType) {
		setButtonTitle(title, button);
		setButtonIcon(button, iconType);		
	}
	
	/**
	 * Unlike the action overload with the same arguments, this uses the title as the tooltip too,
	 * so one string fills both.
	 */
	public static void setButtonIcon(String title, Button button, String iconPath) {
		setButtonTitle(title, button);
		setButtonToolTip(title, button);
		setButtonImage(iconPath, button);		
	}
	
	/**
	 * Takes separate title and tooltip strings. Each is applied only if it passes the non-empty
	 * check in its own setter.
	 */
	public static void setButtonIcon(String title, String tootipTitle, Button button, String iconPath) {
		setButtonTitle(title, button);
		setButtonToolTip(tootipTitle, button);
		setButtonImage(iconPath, button);		
	}
	
	/**
	 * Uses the same non-empty check as setActionTitle, so an empty result keeps the button's
	 * current text.
	 */
	public static void setButtonTitle(String title, Button button) {
		if(!NullChecker.fixNullString(title).equals("")) {
			button.setText(title);
		}	
	}
	
	public static void setButtonToolTip(String tooltipTitle, Button button) {
		if(!NullChecker.fixNullString(tooltipTitle).equals("")) {
			button.setToolTipText(tooltipTitle);
		}	
	}
	
	/**
	 * Sets whatever image getPluginImage returns for the path, without checking it.
	 */
	public static void setButtonImage(String iconPath, Button button) {
		button.setImage(ResourceManager.getPluginImage(iconPath));
	}

	/**
	 * @param title
	 * @param tootipTitle
	 * @param button
	 * @param iconType
	 */
	public static void setButtonIcon(String title, String tootipTitle, Button button, int iconType) {
		// Sets the title, then the tooltip, then the numbered icon, in the same order as the
		// action overload of the same shape.
		setButtonTitle(title, button);
		setButtonToolTip(tootipTitle, button);
		setButtonIcon(button, iconType);		
	}
}
