/*
 * An opaque white legend panel that is filled on demand: one method adds the image from qc.png
 * with a "QC Coverage" caption, and another adds the "Berth No" and "Bitt No/(m)" headings. The
 * child labels inherit the bold italic 10-point font. Each call adds fresh labels, so calling a
 * method twice stacks duplicates.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

public class ImageFigure extends Figure {

	public ImageFigure() {
		
		XYLayout layout = new XYLayout();
		setLayoutManager(layout);
		
		setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD | SWT.ITALIC));

		setBackgroundColor(ColorConstants.white);
		setOpaque(true);
	}

	public void setLayout(Rectangle rect) {
		getParent().setConstraint(this, rect);
	}
	
	public void gcCoverageModel() {
		
		Label gcImageLabel = new Label();
		Label gcCoverageLabel = new Label();
		Image img;
		
		img = ResourceManager.getPluginImage("/icons/env/qc.png");
		
		gcImageLabel = new Label(img);
		add(gcImageLabel, 0);
		// The image label is placed at (10, 10) and sized exactly to the image's bounds.
		setConstraint(gcImageLabel, new Rectangle(10, 10, img.getBounds().width, img.getBounds().height));

		gcCoverageLabel.setText("QC Coverage");
		gcCoverageLabel.setForegroundColor(ColorConstants.darkGray);
		add(gcCoverageLabel, 0);
		setConstraint(gcCoverageLabel, new Rectangle( 8, 80, -1, -1));
	}
	public void berthBittText(){
		Label berthBlockLabel = new Label();
		Label bittNoLabel = new Label();
		
		berthBlockLabel.setText("Berth No");
		berthBlockLabel.setForegroundColor(ColorConstants.darkGray);
		add(berthBlockLabel, 0);
		// The two headings share x = 12 and sit 30 pixels apart vertically.
		setConstraint(berthBlockLabel, new Rectangle( 12, 5, -1, -1));
		
		bittNoLabel.setText("Bitt No/(m)");
		bittNoLabel.setForegroundColor(ColorConstants.darkGray);
		add(bittNoLabel, 0);
		setConstraint(bittNoLabel, new Rectangle( 12, 35, -1, -1));
	}
}
