/*
 * Sets up a scalable freeform pane that is opaque, uses a freeform layout and a zero margin. It
 * logs every mouse press, release and double-click at info level.
 */
package com.evratia.tos.cwp.ui.figure;

import jxl.common.Logger;

import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;

/**
 * 차트를 표현하는 Figure 클래스
 * 
 * 
 */
public class BasicChartViewFigure extends ScalableFreeformLayeredPane
{

	private Logger log = Logger.getLogger(BasicChartViewFigure.class);

	public BasicChartViewFigure()
	{
		
		this.setLayoutManager(new FreeformLayout());
		this.setBorder(new MarginBorder(0));
		this.setOpaque(true);

		addMouseListener(new MouseListener() {

			@Override
			public void mouseDoubleClicked(MouseEvent mouseevent) {
				log.info(mouseevent);
			}

			@Override
			public void mousePressed(MouseEvent mouseevent) {
				log.info(mouseevent);
			}

			@Override
			public void mouseReleased(MouseEvent mouseevent) {
				log.info(mouseevent);
			}
			
		});
		
	}
}
