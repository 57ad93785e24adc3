/*
 * Paints the vessel hull silhouette from three images. A body image is stretched to the model's
 * width, and head and tail images are chosen by berth side. Viewed from starboard, the head and
 * tail images swap ends. The figure owns the scaled body image and disposes it when the figure is
 * removed. registerVisuals gives the parent a grid constraint sized from the model's layout.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.cwp.ui.model.VesselSideBody;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

public class VesselSideBodyEditPart extends CwpEditPart {

	@Override
	protected IFigure createFigure() {
		VesselSideBody model = getModel();
		// The berth side selects which set of head and tail image files is loaded.
		String berthsideHeader = VesselProfileUtils.isStarboard() ? "starboard_" : "portside_";

		final int BODY_WIDTH = model.getLayout().width;
		// The tail is anchored 70 px before the right edge. For example, a width of 1000 gives
		// 930, and paintFigure then draws the tail at 910 from starboard or at 890 from port side.
		final int TAIL_POSITION = model.getLayout().width - 70;
		
		final Image ref = ResourceManager.getImage(ResourceManager.getImageDescriptor("images/cwp/vesselside/body.png"));
		// The body image is scaled to the full model width and 155 px high. It is a new Image
		// owned by this figure and released in removeNotify.
		final ImageData bodyData = ref.getImageData().scaledTo(BODY_WIDTH, 155);
		final Image BODY = new Image(ref.getDevice(), bodyData);
		final Image head = ResourceManager.getImage(ResourceManager.getImageDescriptor("images/cwp/vesselside/"+berthsideHeader+"head.png"));
		final Image tail = ResourceManager.getImage(ResourceManager.getImageDescriptor("images/cwp/vesselside/"+berthsideHeader+"tail.png"));
		
		// head and tail images are swapped when viewed from starboard
		final Image REAL_HEAD = VesselProfileUtils.isStarboard() ? tail : head;
		// The image drawn on the left is the tail file when viewing from starboard, and the head
		// file otherwise.
		final Image REAL_TAIL = VesselProfileUtils.isStarboard() ? head : tail;

		
		final RectangularShapeFigure figure = new RectangularShapeFigure() {

			@Override
			protected void paintFigure(Graphics graphics) {
				
				graphics.setFont(ResourceManager.getFont("Arial", 8, SWT.NONE));
				
				// The body starts at x 70 and is stretched so it ends where the tail begins. For a
				// width of 1000 it is drawn 840 px wide from starboard, ending at 910, and 820 px
				// wide from port side, ending at 890.
				graphics.drawImage(
						BODY, 
						0, 0, 
						BODY.getBounds().width, 
						BODY.getBounds().height, 
						70, 0, 
						VesselProfileUtils.isStarboard() ? BODY_WIDTH-160 : BODY_WIDTH-180, 
						155
					);
				
				// The left-end image covers x 40 to 110, overlapping the start of the body at 70.
				graphics.drawImage(
						REAL_HEAD,
						0, 0, 
						REAL_HEAD.getBounds().width, 
						REAL_HEAD.getBounds().height, 
						40, 0, 
						70,
						155
					);
				
				graphics.drawImage(
						REAL_TAIL,
						0, 0, 
						REAL_TAIL.getBounds().width, 
						REAL_TAIL.getBounds().height, 
						VesselProfileUtils.isStarboard() ? TAIL_POSITION - 20 : TAIL_POSITION - 40,
						0, 
						70,
						155
					);
			}
			
			@Override
			public void removeNotify() {
				super.removeNotify();
				// The disposed check keeps a repeated removeNotify from disposing the image a
				// second time.
				if (!BODY.isDisposed()) {
					BODY.dispose();
				}
			}

		};
		figure.setLayoutManager(new XYLayout());
		figure.setBounds(model.getLayout());
		figure.setOpaque(model.isOpaque());
		return figure;
	}

	@Override
	public VesselSideBody getModel() {
		return (VesselSideBody)super.getModel();
	}

	@Override
	protected void registerVisuals() {
		// Width and height hints equal to the model layout let the parent's grid layout size this
		// figure exactly.
		UIBasicModel model = getModel();
		GridData data = new GridData();
		data.heightHint = model.getLayout().height;
		data.widthHint = model.getLayout().width;
		
		((GraphicalEditPart)getParent()).setLayoutConstraint(this, getFigure(), data);
	}
	
	
}
