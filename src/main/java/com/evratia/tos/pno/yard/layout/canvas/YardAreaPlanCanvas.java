package com.evratia.tos.pno.yard.layout.canvas;

import com.evratia.tos.app.constants.OpusConstants;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.layout.event.YardMapMouseEventHandler;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * All state is static, so every instance shares one canvas, root figure and view id; the last
 * constructor call wins.
 */
public class YardAreaPlanCanvas {

	private static Composite composite;			//캔버스가 추가될 부모 컴포넌트
	private static FigureCanvas canvas;
	
	private static LightweightSystem lws;		//Draw2D는 Draw2D를 화면에 랜더링 엔진(라이브러리내부적으로 제공해 줌)
											//Draw2D의 그림을 이용하기 위해서는 FigureCanvas와 같이 클래스가 상속받은 LightweightSystem 객체가 반드시 필요	
	
	public static YardMapFigure yardMapFigure;			//블럭별 베이들이 담기고 여기서 작업하게 될 Layout 정보들이 들어갈 최상단 Root Figure
	
	public static int startPointX 	= 10;		//블럭그림이 최상단 RootFigure에 등록할 위치
	public static int startPointY 	= 10;

	public static int blankSize 		= 10;	//옆 그림과 어느정도 간격을 두고 그릴 인자
	
	public static int blockWidthSize 	= 100;	//한번 생성한 블럭은 하나의 그림이므로 같은 그림이어야 한다. 블럭Width Size
	public static int blockHeightSize = 28;		//한번 생성한 블럭은 하나의 그림이므로 같은 그림이어야 한다. 블럭Height Size
	
	private static String viewId;
	
	/**
	 * Assigns static fields through this, so creating a second instance changes the parent and
	 * view id for all callers.
	 */
	public YardAreaPlanCanvas(Composite composite, String viewId) {
		this.composite = composite;
		this.viewId = viewId;
	}
	
	
	/**
	 * Must run after the constructor has set composite, and before createYardBlock, which adds to
	 * yardMapFigure.
	 */
	public static void initCanvas() {
		canvas = new FigureCanvas(composite, SWT.NONE);	//FigureCanvas 객체를 생성하여 컴포지트에 등록
		
		canvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		canvas.setBackground(OpusConstants.CANVAS_BGCOLOR);
		
		lws = new LightweightSystem(canvas);				//그림을 그리는 렌더러 객체
		yardMapFigure = new YardMapFigure();					//최상단 RootFigure를 생성한다. Draw2D는 그림을 Layering하여 이 최상단 RootFigure에 그림들을 add해주면 된다.
		lws.setContents(yardMapFigure);						//렌더러에서 작업할 그림객체를 생성한다.
		//그림 등록: 한번의 YardAreaPlanCanvas를 생성하여 그 객체로 여러개의 블럭들을 생성하면 yardMapFigure 아래로 블럭들이 등록 
		blockWidthSize = 100;
		// Resets block size to the defaults, undoing any earlier change to these public static
		// fields.
		blockHeightSize = 28;
	}
	
	/**
	 * 블럭그림 생성. 
	 */
	public static YardBlockFigure createYardBlock(YardBlockDomain yardBlockDomain){
		// Every block is placed at the same start point with the same size; callers move it with
		// setStartPoint between calls.
		YardBlockFigure yardBlockFigure = new YardBlockFigure();
		yardBlockFigure.setBounds(new Rectangle(startPointX, startPointY, blockWidthSize, blockHeightSize));

		//블럭별 각각의 색생이 필요하게 될 경우 TODO 코드수정을 이곳으로 해주면 된다. 
		yardBlockFigure.setFgColor(CColor.hexToRgb("#8c008c"));
		yardBlockFigure.setBgColor(CColor.hexToRgb("#FBD1FE"));
		
		yardBlockFigure.setDesc(yardBlockDomain.getBlckNm());
		// The figure's name is the block index number, while the block name goes to the
		// description.
		yardBlockFigure.setName(yardBlockDomain.getBlckIdxNo());
		
		yardBlockFigure.setYardBlockDomain(yardBlockDomain);
		yardMapFigure.add(yardBlockFigure);
		
		return yardBlockFigure;
	}

	/**
	 * YARD Map을 그릴때 시작하는 X,Y좌표
	 */
	public void setStartPoint(int x, int y) {
		// Writes the shared static start point, so it affects every later createYardBlock call.
		this.startPointX = x;
		this.startPointY = y;
	}
	public static void addMouseMenu(Figure figure) {
		// Uses the static viewId from the most recent constructor call.
		new YardMapMouseEventHandler(figure, viewId);
	}
	public static void addKeyMenu(Figure figure) {
		
	}
	/**
	 * @return the canvas
	 */
	public static FigureCanvas getCanvas() {
		return canvas;
	}
	
	/**
	 * @param canvas the canvas to set
	 */
	public static void setCanvas(FigureCanvas canvas) {
		YardAreaPlanCanvas.canvas = canvas;
	}


	
}
