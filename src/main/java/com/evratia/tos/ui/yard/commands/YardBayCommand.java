/*
 * Shifts yard bays sideways after a zoom change. setValue receives the old and new zoom levels as
 * Doubles, and run() then walks every block under the layout contents and moves each bay's layout
 * by a fixed gap. A property change on each bay model lets its view repaint. execute() does
 * nothing.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.tos.ui.yard.editparts.YardBayEditPart;
import com.evratia.tos.ui.yard.editparts.YardBlockEditPart;
import com.evratia.tos.ui.yard.editparts.YardLayoutEditPart;
import com.evratia.tos.ui.yard.models.YardBayModel;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;

public class YardBayCommand extends AbstractActionCommand {


    double oldZoomLevle  = 0.0 ;
    double newZoomLevel = 0.0 ;

    public YardBayCommand() {

    }

    @Override
    public void setValue(Object oldValue, Object newValue) {
        // Both values are unboxed from Double, so null or any other type throws here.
        oldZoomLevle = (Double)oldValue;
        newZoomLevel = (Double)newValue;

    }

    @Override
    public void setRequestType(String requestType) {
        super.setRequestType(requestType);
    }

    @Override
    public void setViewer(Object viewer) {
        super.setViewer(viewer);
    }

    @Override
    public void run() {
        try {
            YardLayoutEditPart layoutEp = (YardLayoutEditPart)getViewer().getRootEditPart().getContents();
            List<EditPart> epList = layoutEp.getChildren();
            
            // Shift the bays of every block horizontally according to the zoom change
            for(EditPart ep : epList) {
                if(ep instanceof YardBlockEditPart) {
                    for(Object ep2 : ep.getChildren() ) {
                        if( ep2 instanceof YardBayEditPart ) {

                            // Zooming out to exactly 1.0 gives +5, zooming in to exactly 1.5 gives
                            // -5, and every other change gives 0. For example, going from 1.5 to
                            // 1.0 moves a bay at x=100 to x=105.
                            int gap = 0;
                            if( oldZoomLevle > newZoomLevel ) {
                                if( 1.0 == newZoomLevel) {
                                    gap = 5;
                                }else {
                                    gap = 0;
                                }
                            }else if( oldZoomLevle < newZoomLevel ) {
                                if( 1.5 == newZoomLevel) {
                                    gap = -5;
                                }
                            }

                            YardBayModel model = ((YardBayEditPart)ep2).getModel();

                            Rectangle newRect = new Rectangle(
                                    model.getLayout().x + gap
                                    ,model.getLayout().y
                                    ,model.getLayout().width
                                    ,model.getLayout().height );

                            // Only x changes; y, width and height are copied from the current
                            // layout.
                            model.setLayout(newRect);
                            ((YardBayEditPart)ep2).getModel().propertyChanged("Yard Layout Zoom In" , null , model);
                        }

                    }
                }
            }

        } catch (Exception ex) {
            // An exception stops the walk partway, leaving bays that were already shifted in their
            // new place.
            ex.printStackTrace();
        }


    }

    @Override
    public void execute() {

    }

}
