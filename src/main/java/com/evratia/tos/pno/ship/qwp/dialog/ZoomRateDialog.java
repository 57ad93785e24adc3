/*
 * Shows a small bordered canvas holding a centred, bold, white-on-red label on top of the
 * container's schedule canvas, at first showing the target rect's name. The owner moves it with
 * setPoint, changes the label with setText and must call dispose to remove it; isDispose reports
 * whether that has happened.
 */
package com.evratia.tos.pno.ship.qwp.dialog;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;

/**
 * 작업정보
 * 
 */
public class ZoomRateDialog {
	/** 기본 표시 정보  */
	private GCScheduleCanvasContainer root;
	/** root위에 캔버스를 얹고 그 위에 toolTip를 설정하기 위함  */
	private Canvas localCanvas;
	/** 영역을 표시할 위치 */
	private VPoint openPoint;	
	CLabel cLabel;
	/** 이름을 표시할 Rect */
	private ActivityRect toolTipRect;
	/** 변경할 수있는 날짜와 시간을 Input할 수있는 Panel */
	GCJobDateTimeInputPanel gcJobDateTimeInputAction;

	public ZoomRateDialog(GCScheduleCanvasContainer root, VPoint openPoint, ActivityRect toolTipRect) {
		this.root = root;
		this.openPoint = openPoint;
		this.toolTipRect = toolTipRect;
		
		localCanvas = new Canvas(this.root.getCanvas(), SWT.BORDER);		
		localCanvas.setBounds(openPoint.x, openPoint.y, 100, 100);			
		localCanvas.setBackground(CColor.getWhite());
		
		GridLayout menuCanvasGridLayout = new GridLayout();		
		localCanvas.setLayout(menuCanvasGridLayout);

		cLabel = new CLabel(localCanvas, SWT.BORDER);			
		
		GridData menuCanvasGridData = new GridData(SWT.FILL, SWT.CENTER, true, true);
		cLabel.setLayoutData(menuCanvasGridData);
		cLabel.setAlignment(SWT.CENTER | SWT.CENTER);
		cLabel.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
		cLabel.setBackground(SWTResourceManager.getColor(200, 100, 100));
		cLabel.setForeground(CColor.getWhite());
		cLabel.setText(toolTipRect.getName());
		// These final bounds replace the earlier 100x100 ones: an 80x40 box shifted 10 pixels up
		// and left of openPoint, so an openPoint of (200, 150) gives x from 190 to 270 and y from
		// 140 to 180.
		localCanvas.setBounds(openPoint.x-10, openPoint.y-10, 80,40);
				
	}

	public void setPoint(VPoint openPoint) {
		// Places the canvas so that its right edge sits at openPoint.x; with the 80-pixel width,
		// x=500 gives a left edge of 420.
		localCanvas.setLocation(openPoint.x- localCanvas.getBounds().width, openPoint.y);		
	}
	public void setText(String text) {
		cLabel.setText(text);
	}
	
	
	/**
	 * Dispose Function
	 */
	 public void dispose() {
 		if (localCanvas != null) {
 			localCanvas.dispose();
		}
	}
	 public boolean isDispose() {
	 	return localCanvas.isDisposed();
		 
	 }
	 
}
