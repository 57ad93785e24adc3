/*
 * Scalable freeform layered pane that hosts the bay view, with free child positioning, no margin
 * and an opaque background.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;

public class BayViewFigure extends ScalableFreeformLayeredPane  {

	private static final Logger log = Logger.getLogger(BayViewFigure.class);
	
	public BayViewFigure() {
		setLayoutManager(new FreeformLayout());
		setBorder(new MarginBorder(0));
		
		this.setOpaque(true);

		// Press, release and double-click events are only logged at info level; nothing else
		// handles them here.
		this.addMouseListener(new MouseListener() {
			
			@Override
			public void mouseDoubleClicked(MouseEvent me) {
				log.info(me);
			}
			
			@Override
			public void mousePressed(MouseEvent me) {
				log.info(me);
			}
			
			@Override
			public void mouseReleased(MouseEvent me) {
				log.info(me);
			}
		});
	}

}
