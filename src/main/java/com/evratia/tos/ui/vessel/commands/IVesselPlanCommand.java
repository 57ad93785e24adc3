/*
 * Declares a vessel planning tool: its identity and presentation (ID, priority, text, image,
 * tooltip), how it acts on a source and a target selection on single or double click, returning
 * the affected container particulars, and checks on sources and targets. Stowage properties, a GEF
 * tool and free-form data reach it through setters, so callers supply them before running it.
 */
package com.evratia.tos.ui.vessel.commands;

import com.evratia.tos.code.models.ICode;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.ui.gef.viewer.IGefTool;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import java.util.List;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Widget;

public interface IVesselPlanCommand {

    public String getId();
    public int getPriority();
    public String getText();
    public String getImagePath();
    public String getToolTip();
    public List<ContainerParticular> execute(StructuredSelection selection, StructuredSelection target);
    public List<ContainerParticular> executeDoubleClick(StructuredSelection selection, StructuredSelection target);
    
    public void selectWidget(Widget widget);
    /**
     * Raw List, so the element type is left to each implementation.
     */
    public List getRemainedSelections();
    
    public int getViewMode();
    public boolean isTargetSelectable(Object target);
    public boolean isSourceValid(final ContainerParticular pcs);
    public boolean isSelectionCommand();
    
    public void setProperty(VesselStowageProperty stowageProp);
    public int getStyle();
    public List<ICode> getCodes();

    public Object getData();
    public void setData(Object data);

    /**
     * The two tool kinds reported through getToolType.
     */
    public static enum ToolType {
        MULTI, SINGLE
    }

    public ToolType getToolType();
    public StructuredSelection getTargetSelection();
    public void setTool(IGefTool tool);
}
