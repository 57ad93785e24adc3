/*
 * Assigns titles, tooltips and plugin images to JFace actions and SWT buttons, either from an
 * explicit image path or from a small integer code that picks a built-in icon. The combined
 * setters call the title, tooltip and image helpers in that order. The title and tooltip helpers
 * leave the widget's existing text untouched when the given string normalises to empty, so callers
 * can pass an empty string to change only the image. Action icons set the normal and hover image
 * to the same picture, while button icons set a single image.
 */
package com.evratia.tos.pno.grid.util;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.util.NullChecker;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Button;

public class CommonIconHandler {
    
    /**
     * Maps codes 1 to 20 to icon paths; any other code, including 0 and negatives, falls through
     * to default and leaves the action's images unchanged.
     */
    public static void setActionIcon(Action action, int type){
        switch (type) {
        // Each case gives the hover image the same path as the normal image, so the icon looks the
        // same on mouse-over.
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
        case 19:
            // Code 19 uses summaryOpenNew.png here, whereas the button mapping for the same code
            // uses summaryOpen.png.
            action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/general/summaryOpenNew.png"));
            action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/general/summaryOpenNew.png"));
            break;
        case 20:
            // The path contains a space and is passed to the resource lookup as it is.
            action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/Print Preview.png"));
            action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/Print Preview.png"));
            break;
        // Code 21 is defined only for buttons, so passing it here changes nothing.
        default:
            break;
        }   
    }
    
    /**
     * Sets the title before the icon; an empty title keeps the action's current text.
     */
    public static void setActionIcon(String title, Action action, int type){
        setActionTitle(title, action);
        setActionIcon(action, type);
    }

    /**
     * Uses an explicit plugin image path instead of a numeric code, and sets no tooltip.
     */
    public static void setActionIcon(String title, Action action, String image){
        setActionTitle(title, action);
        setActionImage(image, action);
    }
    
    /**
     * Same as the three-argument path variant, but also applies a tooltip, which is skipped when
     * empty.
     */
    public static void setActionIcon(String title, String toolTipText, Action action, String image){
        setActionTitle(title, action);
        setActionToolTip(toolTipText, action);
        setActionImage(image, action);
    }

    /**
     * Applies the title only when NullChecker.fixNullString returns a non-empty string, so empty
     * input never blanks out existing text.
     */
    public static void setActionTitle(String title, Action action){
        if(!NullChecker.fixNullString(title).equals("")){
            action.setText(title);
        }
    }


    /**
     * Follows the same non-empty rule as setActionTitle, applied to the tooltip text.
     */
    public static void setActionToolTip(String toolTipText, Action action){
        if(!NullChecker.fixNullString(toolTipText).equals("")){
            action.setToolTipText(toolTipText);
        }
    }
    
    /**
     * Resolves the same path for both the normal and the hover descriptor. Unlike the title and
     * tooltip setters it has no emptiness check, so every call replaces both images.
     */
    public static void setActionImage(String image, Action action){
        action.setImageDescriptor(ResourceManager.getPluginImageDescriptor(image));
        action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor(image));
    }

    /**
     * Numeric-code counterpart of the four-argument path variant: it sets the title, then the
     * tooltip, then the coded icon.
     */
    public static void setActionIcon(String title, String toolTipText, Action action, int type){
        setActionTitle(title, action);
        setActionToolTip(toolTipText, action);
        setActionIcon(action, type);
    }
    
    /**
     * Button counterpart of the action mapping. It covers codes 1 to 21 and uses
     * ResourceManager.getPluginImage, which yields an Image rather than a descriptor; other codes
     * leave the button image unchanged.
     */
    public static void setButtonIcon(Button button, int type){
        switch (type) {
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
        // Differs from action code 19, which uses summaryOpenNew.png.
        case 19:
            button.setImage(ResourceManager.getPluginImage("icons/general/summaryOpen.png"));
            break;
        case 20:
            button.setImage(ResourceManager.getPluginImage("icons/yard/Print Preview.png"));
            break;
        case 21:
            button.setImage(ResourceManager.getPluginImage("icons/etc/Check.png"));
            break;
        default:
            break;
        }  
    }
    
    /**
     * Sets the label and the coded image, but no tooltip.
     */
    public static void setButtonIcon(String title, Button button, int type){
        setButtonTitle(title, button);
        setButtonIcon(button, type);
    }

    /**
     * Unlike setActionIcon with a path, this also uses the title as the tooltip, so a non-empty
     * title appears in both places.
     */
    public static void setButtonIcon(String title, Button button, String image){
        setButtonTitle(title, button);
        setButtonToolTip(title, button);
        setButtonImage(image, button);
    }
    
    /**
     * Variant with a separate tooltip; either text is skipped when empty, while the image is
     * always set.
     */
    public static void setButtonIcon(String title, String toolTipText, Button button, String image){
        setButtonTitle(title, button);
        setButtonToolTip(toolTipText, button);
        setButtonImage(image, button);
    }
    
    /**
     * Same rule as setActionTitle: input that fixNullString normalises to empty keeps the button's
     * current label.
     */
    public static void setButtonTitle(String title, Button button){
        if(!NullChecker.fixNullString(title).equals("")){
            button.setText(title);
        }
    }

    /**
     * Tooltip counterpart of setButtonTitle, with the same non-empty rule.
     */
    public static void setButtonToolTip(String toolTipText, Button button){
        if(!NullChecker.fixNullString(toolTipText).equals("")){
            button.setToolTipText(toolTipText);
        }
    }
    
    /**
     * No emptiness check, so every call replaces the image with whatever the path resolves to.
     */
    public static void setButtonImage(String image, Button button){
        button.setImage(ResourceManager.getPluginImage(image));
    }

    /**
     * Mirrors the action variant in the same order: label, then tooltip, then coded image.
     */
    public static void setButtonIcon(String title, String toolTipText, Button button, int type){
    	setButtonTitle(title, button);
    	setButtonToolTip(toolTipText, button);
        setButtonIcon(button, type);
    }
}
