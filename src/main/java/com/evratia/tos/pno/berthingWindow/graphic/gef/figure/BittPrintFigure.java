/*
 * Print counterpart of the bitt marker: a 9-point label shows the bitt name, or the number when
 * the name is null or empty, and shifts further left the longer the number is. The name and number
 * must be set before setBittPostionX, which reads them. The position text goes into a second label
 * that gets no constraint.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class BittPrintFigure extends Figure {

	private Label bittNoLabel = new Label();
	private Label bittPositionXLabel = new Label();

	private String bittNo;
	private String bittName;
	private String bittPostionX;

	public BittPrintFigure() {

		XYLayout layout = new XYLayout();
		setLayoutManager(layout);

		setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));

		// 비트노
		add(bittNoLabel, 0);

		// 비트좌표
		add(bittPositionXLabel, 0);

		setOpaque(false);
	}

	public void setLayout(Rectangle rect) {
		getParent().setConstraint(this, rect);
	}

	public String getBittNo() {
		return bittNo;
	}

	public void setBittNo(String bittNo) {
		this.bittNo = bittNo;
	}

	public String getBittName() {
		return bittName;
	}

	public void setBittName(String bittName) {
		this.bittName = bittName;
	}

	public String getBittPostionX() {
		return bittPostionX;
	}

	public void setBittPostionX(String bittPostionX) {
		this.bittPostionX = bittPostionX;
		bittNoLabel.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		bittNoLabel.setText(bittName != null && !"".equals(bittName) ? bittName : bittNo);
		bittPositionXLabel.setText(bittPostionX);
		// The offset is computed from the number's length even when the name is the text shown.
		setConstraint(bittNoLabel, new Rectangle(getTextPosition(bittNo), 1, -1, -1));
	}

	public void drawBittLine() {
		org.eclipse.draw2d.RectangleFigure rec = new org.eclipse.draw2d.RectangleFigure();
		rec.setBackgroundColor(ColorConstants.black);
		rec.setSize(3, 10);
		add(rec, 0);
		setConstraint(rec, new Rectangle(10, 30, -1, -1));
	}
	
	/**
	 * Returns 10 minus 3 pixels per character; for example, "12" gives 4 and "1234" gives -2,
	 * which starts the text left of the figure.
	 */
	private int getTextPosition(String str){
		int length = NullChecker.fixNullString(str).length();
		
		int gapLen = 10-(length*3);
		
		return gapLen;
	}	
}
