/*
 * Builds yard layout pictures on a Draw2D FigureCanvas whose LightweightSystem renders one
 * YardMapFigure root. initCanvas must run first, because block and bay figures are added to that
 * root and addBlockKeyEvent attaches its listener to the canvas. Each create method builds one
 * figure and sets its bounds from the shared start point and, for blocks and bays, the shared area
 * size. It then applies any non-null colours and domain data and adds the figure to the root or to
 * a given parent. Callers move the start point with setStartPoint before each create call. A key
 * listener drives delete, clear and select-all on the root's block children.
 */
package com.evratia.tos.pno.yard.layout.canvas;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.constants.OpusConstants;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.yard.layout.event.YardBayMouseEventHandler;
import com.evratia.tos.pno.yard.layout.event.YardBlockMouseEventHandler;
import com.evratia.tos.pno.yard.layout.event.YardMapMouseEventHandler;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBayNoTextFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMachineFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.layout.figure.YardTextFigure;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * <pre>
 * 1. 설명 : Draw2D 기반 야드 맵 레이아웃 편집 캔버스 
 * </pre>
 */

public class YardMapLayoutEditCanvas {

	private Composite composite;			//캔버스가 추가될 부모 컴포넌트
	private FigureCanvas fCanvas;
	private LightweightSystem lws;			//Draw2D는 Draw2D를 화면에 랜더링 엔진(라이브러리내부적으로 제공해 줌)
											//Draw2D의 그림을 이용하기 위해서는 FigureCanvas와 같이 클래스가 상속받은 LightweightSystem 객체가 반드시 필요	
	
	private YardMapFigure rootFigure;		//그림이 그려지게 될 메인 layout
	
	/**
	 * Reused by the key listener as its loop variable, so after a key press it holds the last
	 * child visited.
	 */
	private YardBlockFigure yardBlockFigure;
	
	private int startPointX = 10;			//그림을 그릴 X사작 좌표
	private int startPointY = 10;			//그림을 그릴 Y사작 좌표
	
	/**
	 * Width and height used by createYardBlockFigure and createYardBayFigure until setAreaSize
	 * changes them.
	 */
	private int areaWidthSize = 480;			//그려지게 될 그림의 가로길이
	private int areaHeightSize = 80;		//그려지게 될 그림의 세로길이
	
	/**
	 * composite stays null here, so initCanvas has no parent for the canvas unless the other
	 * constructor is used.
	 */
	public YardMapLayoutEditCanvas() {
	}
	
	public YardMapLayoutEditCanvas(Composite composite) {
		this.composite = composite;
	}
	
	/**
	 * Draw2D 컴포넌트 최초 초기화 
	 */
	public void initCanvas() {
		// The canvas is created as a child of the composite passed to the constructor.
		fCanvas = new FigureCanvas(composite, SWT.NONE);
		
		//부모 영역에 가로/세로 모두 꽉 차도록 배치
		fCanvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Uses the shared canvas background colour.
		fCanvas.setBackground(OpusConstants.CANVAS_BGCOLOR);
		
		lws = new LightweightSystem(fCanvas);				//그림을 그리는 렌더러 객체
		rootFigure = new YardMapFigure();					//최상단 RootFigure를 생성한다. lws.setContents(rootFigure)호출하면 html에서 <body>태그의 역할을 한다고 보면된다.
		lws.setContents(rootFigure);						//렌더러에서 작업할 그림객체를 생성한다.
	}
	
	/**
	 * Yard Block 생성. 
	 */
	public void createYardBlockFigure(YardBlockFigure currentFigure, YardBlockDomain yardBlockDomain, Color fgColor, Color bgColor) {
		// With the default fields this gives bounds (10, 10, 480, 80).
		currentFigure.setBounds(new Rectangle(this.startPointX, this.startPointY, this.areaWidthSize, this.areaHeightSize));
		
		// A null colour leaves the figure's own colour in place.
		if (fgColor != null) {
			currentFigure.setFgColor(fgColor);
		}
		if (bgColor != null) {
			currentFigure.setBgColor(bgColor);
		}
		
		currentFigure.setYardBlockDomain(yardBlockDomain);
		
		// Blocks go directly under the root, so initCanvas must have created rootFigure first.
		this.rootFigure.add(currentFigure);
	}
	
	/**
	 * Yard Stack(20 Feet, Hand Op) 생성. 
	 */
	public void createYardRowFigure(String blockCode, int bayNo, String bayNm, String rowNo, Figure parentFigure, YardPlanContInfoDomain contInfoDomain, Color fgColor, Color bgColor) {
		
		YardRowFigure yardRowFigure = new YardRowFigure();
		// The bay is looked up in the shared yard cache by block code and the bay number as text,
		// for example 3 becomes "3". A null result skips the sizing below, so no bounds are set.
		YardBayDomain bayDomain = YardCache.getYardMap().getBay(blockCode, Integer.toString(bayNo));
		
		if (fgColor != null) {
			yardRowFigure.setFgColor(fgColor);
		}
		if (bgColor != null) {
			yardRowFigure.setBgColor(bgColor);
		}

		yardRowFigure.setBlockCode(blockCode);
		yardRowFigure.setBayNo(bayNo);
		yardRowFigure.setBayName(bayNm);
		yardRowFigure.setRowNo(rowNo);
		yardRowFigure.setBayDomain(bayDomain);
		// Without container data there is no top container, and the width then depends only on the
		// bay's size code.
		if (contInfoDomain != null) {
			yardRowFigure.setTopContInfoDomain(contInfoDomain);
		}
		//ROW의 사이즈는 보통 20 또는 40인데, 40FT로 지정되어 있더라도, 20FT로 지정하는 경우 해당반입컨테이너의 LOCATION이 20FT 마지막 베이인 경우 화면에 넓어 보여지도록 처리
		
		if (null != bayDomain) {
			// Size codes "9" and "4" mark a 40-foot bay. The row is drawn 20 wide, starting 9 left
			// of the start point, so startPointX 50 gives x 41 to 61.
			if ("9".equals(bayDomain.getCntrTypeSizeCtnt()) || "4".equals(bayDomain.getCntrTypeSizeCtnt())) {
				//CELL의 넓이는 40FEET의 넓이
				//베이 사이즈가 40FT인 경우
				yardRowFigure.setBounds(new Rectangle(startPointX-10+1, this.startPointY, 20, 5)); 
			}else{
				//베이 사이즈가 40FT가 아닌 경우
				yardRowFigure.setBounds(new Rectangle(this.startPointX, this.startPointY, 10, 5)); 
				//베이는 40FT가 아니나 적재된 ISO가 40FT인 경우, 다른 ROW들과 너비를 20으로 맞춰줌
				if(yardRowFigure.getTopContInfoDomain() != null){
					// The first character of the top container's ISO code, "9" or "4", is taken as
					// 40 feet. This widens the row even in a bay that is not 40 feet.
					if(yardRowFigure.getTopContInfoDomain().getIso().substring(0, 1).equals("9") || yardRowFigure.getTopContInfoDomain().getIso().substring(0, 1).equals("4")){
						// Widens only when this row's bay name is numerically at most the second
						// dash-separated field of the container's current location. For example,
						// bay "05" against location "X-07-Y" compares 5 ≤ 7. The bay name and that
						// field must parse as integers, or NumberFormatException is thrown.
						if(Integer.parseInt(yardRowFigure.getBayName()) <= Integer.parseInt(yardRowFigure.getTopContInfoDomain().getCurrentLocation().split("-")[1])){
							yardRowFigure.setBounds(new Rectangle(startPointX-10+1, this.startPointY, 20, 5)); 
						}
					}
				}
			}
		}

		// Rows go under the caller's parent figure, not the root.
		parentFigure.add(yardRowFigure);
	}

	/**
	 * Yard Machine 생성. 
	 */
	public void createMachineFigure(Figure parentFigure , YardMachineInfoDomain machineInfoDomain) {
		
		YardMachineFigure figure = new YardMachineFigure();
		
		figure.setMachineNo(machineInfoDomain.getMachineCode());
		figure.setMachineInfoDomain(machineInfoDomain);
		// The width is fixed at 40, and the height is the parent's height less 5, so a parent 80
		// high gives 75. The parent's bounds must already be set.
		figure.setBounds(new Rectangle(this.startPointX, this.startPointY, 40, parentFigure.getBounds().height-5));
		
		parentFigure.add(figure);
	}

	/**
	 * Yard Row(Bay) 생성. 
	 */
	public void createYardBayFigure(YardBayFigure currentFigure, YardBayDomain yardBayDomain, Color fgColor, Color bgColor){
		// Same bounds scheme as blocks: the current start point plus the area size.
		currentFigure.setBounds(new Rectangle(this.startPointX, this.startPointY, this.areaWidthSize, this.areaHeightSize));
		
		if (fgColor != null) {
			currentFigure.setFgColor(fgColor);
		}
		if (bgColor != null) {
			currentFigure.setBgColor(bgColor);
		}
		
		currentFigure.setYardBayDomain(yardBayDomain);
		
		// Bays are added directly under the root, like blocks.
		this.rootFigure.add(currentFigure);
	}
	
	/**
	 * CELL생성
	 */
	public YardCellFigure createYardCellFigure(Figure parentFigure, YardPlanContInfoDomain contInfoDomain, boolean drawLine, String viewSize) {
		YardCellFigure cellFigure = new YardCellFigure();
		// viewSize must be non-null. "S" gives a 40 by 40 cell and any other value gives 70 by 70.
		if (viewSize.equals("S")) {
			cellFigure.setBounds(new Rectangle(this.startPointX, this.startPointY, 40, 40));
		} else {
			cellFigure.setBounds(new Rectangle(this.startPointX, this.startPointY, 70, 70));
		}
		if (contInfoDomain != null) {
			cellFigure.setContInfoDomain(contInfoDomain);
		}
		cellFigure.setDrawLine(drawLine);
		// The cell keeps the size code it was drawn with.
		cellFigure.setCellType(viewSize);
		
		
		parentFigure.add(cellFigure);
		
		// Returned so the caller can keep working with the cell after it is added.
		return cellFigure;
	}
	
	/**
	 * TEXT FIGURE 생성
	 */
	public void createTextFigure(Figure parentFigure, Color bgColor, Color fgColor, String msg) {
		YardTextFigure yardTextNoFigure = new YardTextFigure();
	
		// A null message gives a 1 by 3 spacer with no name. Otherwise the text box is 25 by 25.
		if (msg == null) {
			yardTextNoFigure.setBounds(new Rectangle(this.startPointX, this.startPointY, 1, 3));
		} else {
			yardTextNoFigure.setBounds(new Rectangle(this.startPointX, this.startPointY, 25, 25));
			yardTextNoFigure.setName(msg);
		}
		
		if (bgColor != null) {
			yardTextNoFigure.setBgColor(bgColor);
		}
		if (fgColor != null) {
			yardTextNoFigure.setFgColor(fgColor);
		}
		
		parentFigure.add(yardTextNoFigure);
	}
	
	
	/**
	 * TEXT FIGURE 생성
	 */
	public void createTextFigure(Figure parentFigure, Color bgColor, Color fgColor, String msg, int width, int height) {
		// Same as the four-argument form, except the caller supplies the size used for non-null
		// messages.
		YardTextFigure yardTextNoFigure = new YardTextFigure();
	
		if (msg == null) {
			yardTextNoFigure.setBounds(new Rectangle(this.startPointX, this.startPointY, 1, 3));
		} else {
			yardTextNoFigure.setBounds(new Rectangle(this.startPointX, this.startPointY, width, height));
			yardTextNoFigure.setName(msg);
		}
		
		if (bgColor != null) {
			yardTextNoFigure.setBgColor(bgColor);
		}
		if (fgColor != null) {
			yardTextNoFigure.setFgColor(fgColor);
		}
		
		parentFigure.add(yardTextNoFigure);
	}
	
	
	
	/**
	 * YARD Map을 그릴때 시작하는 X,Y좌표
	 */
	public void setStartPoint(int x, int y) {
		// Affects only figures created after this call. Figures already created keep their bounds.
		this.startPointX = x;
		this.startPointY = y;
	}
	
	/**
	 * 생성할 그림의 사각 영역
	 */
	public void setAreaSize(int width, int height) {
		this.areaWidthSize = width;
		this.areaHeightSize = height;
	}
	
	public void addLayoutEvent(Figure figure) {
		// The handler gets a fixed view id for the layout edit view.
		new YardMapMouseEventHandler(figure, "com.evratia.view.yard.map.layout.edit");
	}
	
	public void addBlockKeyEvent(Figure figure) {
		// Replaces the root with the given figure, which must be a YardMapFigure or the cast
		// fails. The listener reads rootFigure when a key is pressed, so later reassignment
		// changes which children it walks.
		this.rootFigure = (YardMapFigure)figure;
		
		// fCanvas must exist, so initCanvas or setFCanvas has to be called before this.
		fCanvas.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent ke) {

				// Every child of the root is cast to YardBlockFigure, so the root must hold only
				// blocks. Selected blocks lose their children and are hidden and deselected, but
				// they stay in the root's child list.
				if (ke.keyCode == SWT.DEL) {
					for (int i = 0; i < rootFigure.getChildren().size(); i++) {
						yardBlockFigure = (YardBlockFigure)rootFigure.getChildren().get(i);
						if (yardBlockFigure.isSelection()) {
							yardBlockFigure.removeAll();
							yardBlockFigure.setSelection(false);
							yardBlockFigure.setVisible(false);
						} else {
							yardBlockFigure.setSelection(false);
						}
						yardBlockFigure.repaint();
					}
					
					rootFigure.repaint();
					
				} else if (ke.keyCode == SWT.ESC) {
					
					// Clears the selection on every block. Both branches do the same.
					for (int i = 0; i < rootFigure.getChildren().size(); i++) {
						yardBlockFigure = (YardBlockFigure)rootFigure.getChildren().get(i);
						if (yardBlockFigure.isSelection()) {
							yardBlockFigure.setSelection(false);
						} else {
							yardBlockFigure.setSelection(false);
						}
						yardBlockFigure.repaint();
					}
					rootFigure.repaint();
					
				} else if ((ke.keyCode == 'a' && ke.stateMask == SWT.SHIFT)) {
					
					// stateMask must equal SWT.SHIFT exactly, so 'a' pressed with Shift plus
					// another modifier does not select all.
					for (int i = 0; i < rootFigure.getChildren().size(); i++) {
						yardBlockFigure = (YardBlockFigure)rootFigure.getChildren().get(i);
						yardBlockFigure.setSelection(true);
						yardBlockFigure.repaint();
					}
					rootFigure.repaint();
				}
			}

			
			public void keyReleased(KeyEvent ke) {
				// Repaints on every key release, whatever the key.
				rootFigure.repaint();
			}
		});
	}
	
	public void addBlockEvent(Figure figure, Object obj) {
		// The handler is bound to the figure with the caller's object.
		new YardBlockMouseEventHandler(figure, obj);
	}
	
	public void addBayEvent(Figure figure, String viewId, Object viewObj) {
		// The handler is bound to the figure with the caller's view id and view object.
		new YardBayMouseEventHandler(figure, viewId, viewObj);
	}
	
	/**
	 * ZOOM 배율 
	 */
	public void zoom(double zoomRate) {
		// Scaling the root scales every figure under it.
		this.rootFigure.setScale(zoomRate);
	}
	
	/**
	 * @return the areaWidthSize
	 */
	public int getAreaWidthSize() {
		return areaWidthSize;
	}

	/**
	 * @return the areaHeightSize
	 */
	public int getAreaHeightSize() {
		return areaHeightSize;
	}

	/**
	 * @return the rootFigure
	 */
	public YardMapFigure getRootFigure() {
		return rootFigure;
	}
	
	/**
	 * @return the fCanvas
	 */
	public FigureCanvas getFCanvas() {
		return fCanvas;
	}

	/**
	 * @param canvas the fCanvas to set
	 */
	public void setFCanvas(FigureCanvas canvas) {
		fCanvas = canvas;
	}
	
	/**
	 * BAY NO 생성
	 */
	public void createBayNoTextFigure(Figure parentFigure, String bayNo, int startY, String type) {
		YardBayNoTextFigure yardBayNoTextFigure = new YardBayNoTextFigure();
		
		yardBayNoTextFigure.setBayNo(bayNo);
		yardBayNoTextFigure.setType(type);
		// Placed 10 to the right of the start point and 1 above the caller's startY, in a 16 by 12
		// box. Its y comes from startY, not from startPointY.
		yardBayNoTextFigure.setBounds(new Rectangle(this.startPointX+10, startY-1, 16, 12));
		
		parentFigure.add(yardBayNoTextFigure);
	}
}
