/*
 * Builds the draw2d figure that paints a vessel hull in side view from its model; the stowage and
 * top figure methods return null instead. The side figure has no fixed picture: on each paint it
 * draws the bridge image, an optional engine image, two hull end images and a stretched middle
 * hull image. It places and scales each one using the model's current layout and deck values. The
 * model's alongside value picks which set of mirrored images is loaded and which end goes on which
 * side.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;
import com.evratia.tos.ui.vessel.stowage.models.VesselBodyModel;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.swt.graphics.Image;

public class VesselBodyEditPart extends AbstractVesselAngleEditPart {

	public VesselBodyEditPart() {
		// With no argument the part starts in stowage mode.
		super(VesselAngleMode.STOWAGE);
	}

	public VesselBodyEditPart(VesselAngleMode angle) {
		super(angle);
	}

	@Override
	protected IFigure createStowageFigure() {
		// No hull figure is built for the stowage view.
		return null;
	}

	@Override
	protected IFigure createSideFigure() {
		final VesselBodyModel model = getModel();
		final Image body = ResourceManager.getImage(ResourceManager
				.getImageDescriptor("images/vsp/side/ship_body_default.gif"));
		final Image engine  = ResourceManager.getImage(ResourceManager
				.getImageDescriptor("images/vsp/side/ship_engine.png"));
		
		// STARBOARD-ALONGSIDE, PORT-ALONGSIDE
		Image bodyFront, bodyBack, bridge;
		// Only "S" loads the right-facing images; any other value, null included, gets the
		// left-facing set, and the constant-first equals cannot throw on null.
		if ("S".equals(model.getAlongSide())) {
			bodyFront = ResourceManager.getImage(ResourceManager.getImageDescriptor("images/vsp/side/ship_body-rf.gif"));
			bodyBack = ResourceManager.getImage(ResourceManager.getImageDescriptor("images/vsp/side/ship_body-rb.gif"));
			bridge = ResourceManager.getImage(ResourceManager.getImageDescriptor("images/vsp/side/top_2r.gif"));
		} else {
			bodyFront = ResourceManager.getImage(ResourceManager.getImageDescriptor("images/vsp/side/ship_body-lf.gif"));
			bodyBack = ResourceManager.getImage(ResourceManager.getImageDescriptor("images/vsp/side/ship_body-lb.gif"));
			bridge = ResourceManager.getImage(ResourceManager.getImageDescriptor("images/vsp/side/top_2l.gif"));
		}
		// Only the front image's width is measured, and it places both ends: the right-hand end
		// starts this far in from the right edge, and the middle hull is narrowed by twice this
		// amount.
		final int frontBackWidth = bodyFront.getBounds().width;

		// The paint code reads the model on every repaint, so new model values appear on the next
		// repaint without building a new figure.
		final IFigure figure = new RectangleFigure() {
			@Override
			public void paintFigure(final Graphics g) {
				// BRIDGE
				g.drawImage(bridge, 0, 0, bridge.getBounds().width, bridge.getBounds().height, model.getBridgeX(), (model.getBridgeY()) + model.getVesselTopAreaHeight(), model.getBridgeWidth(), model.getBridgeHeight());
				
				// The engine is drawn only when the model reports one; a null engine image is
				// never touched otherwise.
				if (model.isExistEngine()) {
					g.drawImage(engine, 0, 0, engine.getBounds().width, engine.getBounds().height, model.getEngineX(), (model.getEngineY()) + model.getVesselTopAreaHeight(), model.getEngineWidth(), model.getEngineHeight());	
				}

				// Example: layout x=0, width=1000 and frontBackWidth=100 put the right end at
				// x=900 and stretch the middle hull from x=100 over 800; "S" puts the front on the
				// right, any other value puts it on the left.
				if ("S".equals(model.getAlongSide())) {
					// BODY FRONT
					g.drawImage(bodyFront, 0, 0, bodyFront.getBounds().width, bodyFront.getBounds().height, model.getLayout().x + model.getLayout().width - frontBackWidth, model.getVesselDeckStartY()
							- model.getVesselFrontBackRatio() + model.getVesselTopAreaHeight(), 100, model.getLayout().height - model.getVesselDeckStartY()
							+ model.getVesselFrontBackRatio());

					// BODY BACK
					g.drawImage(bodyBack, 0, 0, bodyBack.getBounds().width, bodyBack.getBounds().height, model.getLayout().x, model.getVesselDeckStartY() - model.getVesselFrontBackRatio()
							+ model.getVesselTopAreaHeight(), 100, model.getLayout().height - model.getVesselDeckStartY() + model.getVesselFrontBackRatio());
				} else {
					// BODY FRONT
					g.drawImage(bodyFront, 0, 0, bodyFront.getBounds().width, bodyFront.getBounds().height, model.getLayout().x, model.getVesselDeckStartY() - model.getVesselFrontBackRatio()
							+ model.getVesselTopAreaHeight(), 100, model.getLayout().height - model.getVesselDeckStartY() + model.getVesselFrontBackRatio());

					// BODY BACK
					g.drawImage(bodyBack, 0, 0, bodyBack.getBounds().width, bodyBack.getBounds().height, model.getLayout().x + model.getLayout().width - frontBackWidth, model.getVesselDeckStartY()
							- model.getVesselFrontBackRatio() + model.getVesselTopAreaHeight(), 100, model.getLayout().height - model.getVesselDeckStartY()
							+ model.getVesselFrontBackRatio());
				}
				
				// BODY
				g.drawImage(body, 0, 0, body.getBounds().width, body.getBounds().height, model.getLayout().x + frontBackWidth, model.getVesselDeckStartY() + model.getVesselTopAreaHeight(),
						model.getLayout().width - frontBackWidth * 2, model.getLayout().height - model.getVesselDeckStartY());
			}
		};

		// XYLayout places any child figures by absolute bounds inside this one.
		figure.setLayoutManager(new XYLayout());
		figure.setOpaque(true);
		// The figure takes the model's layout rectangle as its bounds.
		figure.setBounds(model.getLayout());
		return figure;
	}

	@Override
	protected IFigure createTopFigure() {
		return null;
	}

	@Override
	public VesselBodyModel getModel() {
		// Throws ClassCastException if this part was given a model of any other type.
		return (VesselBodyModel) super.getModel();
	}
}
