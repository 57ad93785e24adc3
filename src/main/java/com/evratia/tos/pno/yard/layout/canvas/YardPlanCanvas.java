/*
 * Draws a yard plan with Draw2d on an SWT FigureCanvas. initCanvas builds the canvas, its
 * LightweightSystem and a root YardMapFigure. The create methods then place block, bay, row,
 * container, cell, machine and text figures at the shared start point, which setStartPoint moves
 * and which row and container creation can advance. Many figures are also stored in maps passed in
 * by the caller or in singleton instance maps, keyed by codes and view ids. Key listeners on the
 * canvas delete selected areas through services fetched from the Spring context and refresh open
 * workbench views on Delete, clear the selection on Escape, and select all areas on Shift+A.
 */
package com.evratia.tos.pno.yard.layout.canvas;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.constants.OpusConstants;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.control.YardNWBayControl;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.dto.yard.model.YardNWBayDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.dto.yard.model.YardStatisticsDomain;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeHandler;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeLeftToRightHandler;
import com.evratia.tos.pno.yard.layout.event.YardBayMouseEventHandler;
import com.evratia.tos.pno.yard.layout.event.YardBlockMouseEventHandler;
import com.evratia.tos.pno.yard.layout.event.YardGroupingFactorMouseEventHandler;
import com.evratia.tos.pno.yard.layout.event.YardGroupingFactorMultiMouseEventHandler;
import com.evratia.tos.pno.yard.layout.event.YardMapMouseEventHandler;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBayNoTextFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardContainerFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCoverageAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMachineFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardNoWorkAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanOverValueFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.layout.figure.YardTextFigure;
import com.evratia.tos.pno.yard.model.YardMachinePositionInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.view.GrpFactorTreeView;
import com.evratia.tos.pno.yard.view.YardBlockPlanDetailView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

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
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Create methods that add to rootFigure, and the key event methods that add listeners to fCanvas,
 * need initCanvas, or setRootFigure and setFCanvas, to have run first.
 */
public class YardPlanCanvas {

	/**
	 * Parent widget for the FigureCanvas. Only the one-argument constructor sets it.
	 */
	private Composite composite = null;
	private FigureCanvas fCanvas;
	private LightweightSystem lws;
	/**
	 * Target of every add to the root, and the tree that all key handlers walk. setRootFigure and
	 * each key event method replace it, but the LightweightSystem contents stay unchanged.
	 */
	private YardMapFigure rootFigure;
	/**
	 * These five fields are scratch references. The key handler loops reassign them, so after a
	 * key press they hold the last figure of each kind that was visited.
	 */
	private YardBlockFigure yardBlockFigure;
	private YardBayFigure yardBayFigure;
	private YardCoverageAreaFigure yardCoverageAreaFigure;
	private YardNoWorkAreaFigure yardNoWorkAreaFigure;
	private YardPlanAreaFigure yardPlanAreaFigure;
	private Object viewObj;

	/**
	 * Shared layout cursor, read by every create method. Row and container creation move X one
	 * pixel further for figures that are not 40 size.
	 */
	private int startPointX = 10; // 항목 시작 좌표 X
	private int startPointY = 10; // 항목 시작 좌표 Y
	
	/**
	 * Width and height used only by block and bay area figures. setAreaSize changes them for later
	 * calls.
	 */
	private int areaWidthSize = 480; // 영역 너비 Size
	private int areaHeightSize = 90; // 영역 높이 Size
	
	/**
	 * Set to "P", "C" or "N" when a plan, coverage or no-work area is deleted with Delete. The
	 * block Delete handler re-runs the view modes only for "C" or "N". The field keeps its value
	 * between key presses.
	 */
	private String viewActionMode = "";
	
	public YardPlanCanvas() {
	}

	public YardPlanCanvas(Composite comp) {
		this.composite = comp;
	}

	/**
	 * Creates a double-buffered canvas that fills its grid cell, then installs a new YardMapFigure
	 * as the lightweight system contents. Any earlier rootFigure is replaced.
	 */
	public void initCanvas() {
		fCanvas = new FigureCanvas(composite, SWT.DOUBLE_BUFFERED);
		fCanvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		fCanvas.setBackground(OpusConstants.CANVAS_BGCOLOR);
		lws = new LightweightSystem(fCanvas);
		rootFigure = new YardMapFigure();

		lws.setContents(rootFigure);
	}

	/**
	 * Block Area Figure 생성
	 * @param yardBlockFigure
	 * @param yardBlockDomain
	 * @param fgColor
	 * @param bgColor
	 */
	public void createYardBlockFigure(YardBlockFigure yardBlockFigure, YardBlockDomain yardBlockDomain, Color fgColor, Color bgColor) {
		// The block area is shifted 5 left and 10 up from the start point. With the defaults and
		// start (10,10), the bounds are (5,0,480,90).
		yardBlockFigure.setBounds(new Rectangle(startPointX - 5, startPointY - 10, areaWidthSize, areaHeightSize));

		// A null colour leaves the figure's own default unchanged.
		if (fgColor != null) yardBlockFigure.setFgColor(fgColor);
		if (bgColor != null) yardBlockFigure.setBgColor(bgColor);

		yardBlockFigure.setYardBlockDomain(yardBlockDomain);

		// Blocks go straight under the root. addBlockKeyEvent casts every root child to
		// YardBlockFigure.
		rootFigure.add(yardBlockFigure);
	}

	/**
	 * ROW Figure 생성
	 * @param blockCode
	 * @param bayNo
	 * @param bayName
	 * @param rowNo
	 * @param parentFigure
	 * @param contInfoDomain
	 * @param fgColor
	 * @param bgColor
	 * @param rowFigureMap
	 * @param bayDomain
	 * @return Reefer 구분 문자열 (RF / RA), 해당 없으면 null
	 */
	public String createYardRowFigure(String blockCode, int bayNo, String bayName, String rowNo, Figure parentFigure, YardPlanContInfoDomain contInfoDomain, Color fgColor,
			Color bgColor, ConcurrentHashMap<String, YardRowFigure> rowFigureMap, YardBayDomain bayDomain) {

		YardRowFigure yardRowFigure = new YardRowFigure();

		// The block's bay direction code, read from the YardCache yard map, decides both the
		// bounds and whether the row is added to the parent.
		YardBlockDomain blkDom =YardCache.getYardMap().getBlock( blockCode );
		String bayDirection = blkDom.getBayDirCd();
		String reeferStr = null;
		// A reefer string is returned only for cargo type "R" with door direction "F" or "A". For
		// example, "R" with "A" returns "RA". Any other combination returns null.
		boolean reefer = "R".equals(bayDomain.getCargoTypeCtnt());

		 if(reefer) {
			 if("F".equals(bayDomain.getCntrDoorDir())) {
				 reeferStr = "RF";
			 }else if("A".equals(bayDomain.getCntrDoorDir())) {
				 reeferStr = "RA";
			 }
		 }
		if (fgColor != null) yardRowFigure.setFgColor(fgColor);
		if (bgColor != null) yardRowFigure.setBgColor(bgColor);

		yardRowFigure.setBlockCode(blockCode);
		yardRowFigure.setBayNo(bayNo);
		yardRowFigure.setBayName(bayName);
		yardRowFigure.setRowNo(rowNo);
		yardRowFigure.setReeferUnit(bayDomain.getCntrDoorDir());

		yardRowFigure.setBayDomain(bayDomain);

		if (contInfoDomain != null) yardRowFigure.setTopContInfoDomain(contInfoDomain);

		// With direction "1016RL" the wide figure starts at startPointX-9, reaching back over the
		// previous slot. With start X 100 that gives (91,y,20,5). With "1016LR" it starts at the
		// cursor, giving (100,y,19,5). Any other direction code leaves the bounds unset.
		if ("9".equals(bayDomain.getCntrTypeSizeCtnt()) || "4".equals(bayDomain.getCntrTypeSizeCtnt())) { //45 사이즈
			if("1016RL".equals(bayDirection)) {
				yardRowFigure.setBounds(new Rectangle(startPointX-10+1, startPointY, 20, 5));
			}else if("1016LR".equals(bayDirection)) {
				yardRowFigure.setBounds(new Rectangle(startPointX, startPointY, 19, 5));
			}
			yardRowFigure.setSizeType(getSizeType(contInfoDomain, "40"));
		}else {
			// Default row: 10x5 at the cursor, with its size taken from the top container's ISO
			// and falling back to "20".
			yardRowFigure.setBounds(new Rectangle(startPointX, startPointY, 10, 5));
			yardRowFigure.setSizeType(getSizeType(contInfoDomain, "20"));
			// 45사이즈가 있는지 확인한다.

			if (yardRowFigure.getTopContInfoDomain() != null && (yardRowFigure.getTopContInfoDomain().getIso().substring(0,1).equals("9") || yardRowFigure.getTopContInfoDomain().getIso().substring(0,1).equals("4"))) {
				if("1016RL".equals(bayDirection)) {
					if (Integer.parseInt(yardRowFigure.getBayName()) <= Integer.parseInt(yardRowFigure.getTopContInfoDomain().getCrntPsnIdxNo2())) {
						yardRowFigure.setBounds(new Rectangle(startPointX-10+1, startPointY, 20, 5));
					}
				}else if("1016LR".equals(bayDirection)) {
					if (Integer.parseInt(yardRowFigure.getBayName()) >= Integer.parseInt(yardRowFigure.getTopContInfoDomain().getCrntPsnIdxNo2())) {
						yardRowFigure.setBounds(new Rectangle(startPointX, startPointY, 19, 5));
					}
				}

			}
		}

		// Only rows not flagged forty size advance the shared X cursor by one. The next create
		// call sees the moved cursor unless setStartPoint resets it.
		if ("40".equals(yardRowFigure.getSizeType())) {
			yardRowFigure.setFortySize(true);
		} else {
			startPointX++;
		}

		yardRowFigure.repaint();

		// "1016RL" rows are always added. "1016LR" rows are added unless the bay size code is "X"
		// and the use flag is not "Y". Rows with any other direction are never added, yet they are
		// still put into the map.
		if("1016RL".equals(bayDirection)) {
			parentFigure.add(yardRowFigure);
		}else if("1016LR".equals(bayDirection)) {
			if ("X".equals(bayDomain.getCntrTypeSizeCtnt())) {
				if ("Y".equals(bayDomain.getUseFlag())) {
					parentFigure.add(yardRowFigure);
				}
			} else {
				parentFigure.add(yardRowFigure);
			}
		}

		// Key form is block-bay-row, for example "A1-03-02". A repeated key replaces the earlier
		// figure.
		rowFigureMap.put(blockCode + "-" + bayName + "-" + rowNo, yardRowFigure);
		return reeferStr;
	}

	/**
	 * Follows the same sizing, cursor and add rules as createYardRowFigure, but returns nothing.
	 * bayIdxNo is parsed as the bay number, so it must be numeric. In this path the widened RL
	 * bounds are 19 wide, not 20.
	 */
	public void createContainerFigure(String blckIdxNo, String bayIdxNo, String rowIdxNo, Figure parentFigure, YardPlanContInfoDomain contInfoDomain, Color fgColor, Color bgColor,
			ConcurrentHashMap<String, YardContainerFigure> containerFigureMap, YardBayDomain bayDomain) {

		YardContainerFigure containerFigure = new YardContainerFigure();

		YardBlockDomain blkDom =YardCache.getYardMap().getBlock( blckIdxNo );
		String bayDirection = blkDom.getBayDirCd();

		if (fgColor != null) containerFigure.setFgColor(fgColor);
		if (bgColor != null) containerFigure.setBgColor(bgColor);

		containerFigure.setBlockCode(blckIdxNo);
		containerFigure.setBayNo(Integer.parseInt(bayIdxNo));
		containerFigure.setBayName(bayIdxNo);
		containerFigure.setRowNo(rowIdxNo);
		containerFigure.setReeferUnit(bayDomain.getCntrDoorDir());

		containerFigure.setBayDomain(bayDomain);

		if (contInfoDomain != null) containerFigure.setTopContInfoDomain( contInfoDomain );

		if ("9".equals(bayDomain.getCntrTypeSizeCtnt()) || "4".equals(bayDomain.getCntrTypeSizeCtnt())) { //45 사이즈
			if("1016RL".equals(bayDirection)) {
				containerFigure.setBounds(new Rectangle(startPointX-10+1, startPointY, 20, 5));
			}else if("1016LR".equals(bayDirection)) {
				containerFigure.setBounds(new Rectangle(startPointX, startPointY, 19, 5));
			}
			containerFigure.setSizeType(getSizeType(contInfoDomain, "40"));
		}else {
			containerFigure.setBounds(new Rectangle(startPointX, startPointY, 10, 5));
			containerFigure.setSizeType(getSizeType(contInfoDomain, "20"));
			// 45사이즈가 있는지 확인한다.

			if (containerFigure.getTopContInfoDomain() != null && ( (containerFigure.getTopContInfoDomain().getIso().substring(0,1).equals("9")) || (containerFigure.getTopContInfoDomain().getIso().substring(0,1).equals("4")))) {
				if("1016RL".equals(bayDirection)) {
					if (Integer.parseInt(containerFigure.getBayName()) <= Integer.parseInt(containerFigure.getTopContInfoDomain().getCrntPsnIdxNo2())) {
						containerFigure.setBounds(new Rectangle(startPointX-10+1, startPointY, 19, 5));
					}
				}else if("1016LR".equals(bayDirection)) {
					if (Integer.parseInt(containerFigure.getBayName()) >= Integer.parseInt(containerFigure.getTopContInfoDomain().getCrntPsnIdxNo2())) {
						containerFigure.setBounds(new Rectangle(startPointX, startPointY, 19, 5));
					}
				}
			}
		}

		if ("40".equals(containerFigure.getSizeType())) {
			containerFigure.setFortySize(true);
		} else {
			startPointX++;
		}

		containerFigure.repaint();

		if("1016RL".equals(bayDirection)) {
			parentFigure.add(containerFigure);
		}else if("1016LR".equals(bayDirection)) {
			if ("X".equals(bayDomain.getCntrTypeSizeCtnt())) {
				if ("Y".equals(bayDomain.getUseFlag())) {
					parentFigure.add(containerFigure);
				}
			} else {
				parentFigure.add(containerFigure);
			}

		}

		// Key form matches the row map: block-bay-row.
		containerFigureMap.put(blckIdxNo + "-" + bayIdxNo + "-" + rowIdxNo, containerFigure);
	}

	/**
	 * ISO 코드를 참조하여 Size 결정
	 * @param topCont
	 * @param type ISO 코드로 판단할 수 없을 때의 기본 Size
	 * @return Size 구분 (20 / 40)
	 */
	private String getSizeType(YardPlanContInfoDomain topCont, String type) {
		// Returns the default when there is no top container, or when its ISO is empty or a single
		// character. Otherwise a leading 9 or 4 gives "40" and anything else gives "20". For
		// example, iso "4510" gives "40" and iso "2" gives the default.
		if (topCont == null) return type;
		else {
			if ("".equals(NullChecker.fixNullString(topCont.getIso())) || NullChecker.fixNullString(topCont.getIso()).length() <= 1) return type;
			else {
				if ("9".equals(NullChecker.fixNullString(topCont.getIso()).substring(0, 1)) || "4".equals(NullChecker.fixNullString(topCont.getIso()).substring(0, 1))) {
					return "40";
				} else {
					return "20";
				}
			}
		}
	}

	/**
	 * MachineFigure 생성
	 * @param parentFigure
	 * @param machineInfoDomain
	 * @param browad
	 * @param blockNo
	 */
	public void createMachineFigure(Figure parentFigure, YardMachineInfoDomain machineInfoDomain, String browad, String blockNo, HashMap<String, YardMachineFigure> machineMap, String viewId) {

		// The machine figure is 50 wide, 10 below the cursor, and as tall as the parent's current
		// bounds, so the parent must be sized before this call.
		YardMachineFigure figure = new YardMachineFigure();

		figure.setMachineNo(machineInfoDomain.getMachineCode());
		figure.setMachineInfoDomain(machineInfoDomain);
		figure.setBlockNo(blockNo);
		figure.setBrowad(browad);
		figure.setBounds(new Rectangle(startPointX, startPointY + 10, 50, parentFigure.getBounds().height));

		parentFigure.add(figure);
		machineMap.put(machineInfoDomain.getMachineCode(), figure);
		// Also registered globally under viewId followed by the machine code. For example, view
		// "V1" and machine "M01" give "V1M01". An existing entry for the same pair is replaced.
		YardMachinePositionInstanceDomain.getInstance().getMachineFigureMap().put(viewId + machineInfoDomain.getMachineCode(), figure);
	}

	/**
	 * Bay Area Figure 생성
	 * @param yardBayFigure
	 * @param yardBayDomain
	 * @param fgColor
	 * @param bgColor
	 */
	public void createYardBayFigure(YardBayFigure yardBayFigure, YardBayDomain yardBayDomain, Color fgColor, Color bgColor) {
		// Unlike block areas, bay areas take the cursor position with no offset.
		yardBayFigure.setBounds(new Rectangle(startPointX, startPointY, areaWidthSize, areaHeightSize));

		if (fgColor != null) yardBayFigure.setFgColor(fgColor);
		if (bgColor != null) yardBayFigure.setBgColor(bgColor);

		yardBayFigure.setYardBayDomain(yardBayDomain);

		rootFigure.add(yardBayFigure);
	}

	/**
	 * viewSize "S" gives a 40x40 cell and any other value gives 70x70. viewSize must not be null.
	 * The cell also takes its type-size and door direction from bayDomain.
	 */
	public YardCellFigure createYardCellFigure(Figure yardBayFigure, YardPlanContInfoDomain contInfoDomain, boolean drawLine, String viewSize,YardBayDomain bayDomain) {
		YardCellFigure cellFigure = new YardCellFigure();
		if(viewSize.equals("S")){
			cellFigure.setBounds(new Rectangle(startPointX, startPointY, 40, 40));
		}else{
			cellFigure.setBounds(new Rectangle(startPointX, startPointY, 70, 70));
		}

		if (contInfoDomain != null) cellFigure.setContInfoDomain(contInfoDomain);
		cellFigure.setDrawLine(drawLine);
		cellFigure.setCellType(viewSize);
		cellFigure.setCntrTpszCdCtnt(bayDomain.getCntrTypeSizeCtnt());
		cellFigure.setCntrDoorDir(bayDomain.getCntrDoorDir());
		yardBayFigure.add(cellFigure);
		return cellFigure;
	}

	/**
	 * Same as a plan cell but half height: 40x20 for "S", otherwise 70x35. No bay attributes are
	 * set.
	 */
	public YardCellFigure createYardGroupingFactorCellFigure(Figure parentFigure, YardPlanContInfoDomain contInfoDomain, boolean drawLine, String viewSize) {
		YardCellFigure cellFigure = new YardCellFigure();
		if(viewSize.equals("S")){
			cellFigure.setBounds(new Rectangle(startPointX, startPointY, 40, 20));
		}else{
			cellFigure.setBounds(new Rectangle(startPointX, startPointY, 70, 35));
		}

		if (contInfoDomain != null) cellFigure.setContInfoDomain(contInfoDomain);
		cellFigure.setDrawLine(drawLine);
		cellFigure.setCellType(viewSize);
		parentFigure.add(cellFigure);
		return cellFigure;
	}

	/**
	 * Plan Slot에 초과Container 표시
	 * @param parentFigure
	 * @param contInfoDomain
	 * @param drawLine
	 * @param viewSize
	 * @param arrContInfo
	 * @return YardPlanOverValueFigure
	 */
	public YardPlanOverValueFigure createOverValueFigure(Figure parentFigure, YardPlanContInfoDomain contInfoDomain, boolean drawLine, String viewSize, ArrayList<YardPlanContInfoDomain> arrContInfo) {
		// Uses the same sizes as createYardCellFigure, so it overlays a cell of equal size.
		YardPlanOverValueFigure overFigure = new YardPlanOverValueFigure();
		if(viewSize.equals("S")){
			overFigure.setBounds(new Rectangle(startPointX, startPointY, 40, 40));
		}else{
			overFigure.setBounds(new Rectangle(startPointX, startPointY, 70, 70));
		}

		if (contInfoDomain != null) overFigure.setContInfoDomain(contInfoDomain);

		parentFigure.add(overFigure);
		return overFigure;
	}

	/**
	 * A null msg gives a 1x3 placeholder. Otherwise the label is 130x60, offset 5 right and 15 up,
	 * with GI, GO, DS and LD taken from entries 0, 1, 4 and 5 of the count array. A missing key,
	 * or an array of four or fewer entries, shows zeros.
	 */
	public void createTextFigure(Figure parentFigure, Color bgColor, Color fgColor, String msg, String type, HashMap<String,int[]> jobOrderMap,HashMap<String,YardTextFigure> blockCountMap,String viewId, String blckIdxNo) {
        // 블록의 각각의 jobOder Container 정보

		YardStatisticsDomain stsDom = YardPlanContInfoInstanceDomain.getInstance().getYardStatisticsMap().get(blckIdxNo);

		YardTextFigure yardTextFigure = new YardTextFigure();
		yardTextFigure.setType(type);
		yardTextFigure.setStsDom(stsDom);

		if (msg == null) {
			yardTextFigure.setBounds(new Rectangle(startPointX, startPointY, 1, 3));
		} else {
			yardTextFigure.setBounds(new Rectangle(startPointX + 5, startPointY -15, 130, 60));
			yardTextFigure.setName(msg);
			if(jobOrderMap.get(msg) == null){
				yardTextFigure.setNameGI("0");
				yardTextFigure.setNameGO("0");
				yardTextFigure.setNameDS("0");
				yardTextFigure.setNameLD("0");
			}else{
				int[] count = jobOrderMap.get(msg);
				if(count.length > 4){
					yardTextFigure.setNameGI(Integer.toString(count[0]));
					yardTextFigure.setNameGO(Integer.toString(count[1]));
					yardTextFigure.setNameDS(Integer.toString(count[4]));
					yardTextFigure.setNameLD(Integer.toString(count[5]));
				}else{
					yardTextFigure.setNameGI("0");
					yardTextFigure.setNameGO("0");
					yardTextFigure.setNameDS("0");
					yardTextFigure.setNameLD("0");
				}
			}

		}

		if (bgColor != null) yardTextFigure.setBgColor(bgColor);
		if (fgColor != null) yardTextFigure.setFgColor(fgColor);

		parentFigure.add(yardTextFigure);
		// The block map is keyed by block code. The shared text map is keyed by viewId alone, so
		// later blocks of the same view replace earlier ones there.
		blockCountMap.put(blckIdxNo, yardTextFigure);
		YardPlanContInfoInstanceDomain.getInstance().getTextFigureMap().put(viewId, yardTextFigure);

	}
	/**
	 * Statistics variant: it shows only msg, in a 60x60 box 55 right of the cursor. It is
	 * registered in the caller's map under msg, and in the shared map under viewId plus block
	 * code, giving one entry per block.
	 */
	public void createTextFigureStatstics(Figure parentFigure, Color bgColor, Color fgColor, String msg, String type, HashMap<String,int[]> jobOrderMap,HashMap<String,YardTextFigure> blockCountMap,String viewId, String blckIdxNo, String statsticsDiv) {

		String viewIds = viewId + blckIdxNo;

        // 블록의 각각의 jobOder Container 정보
		YardStatisticsDomain stsDom = YardPlanContInfoInstanceDomain.getInstance().getYardStatisticsMap().get(blckIdxNo);

		YardTextFigure yardTextFigure = new YardTextFigure();
		yardTextFigure.setType(type);
		yardTextFigure.setStatsticsDiv(statsticsDiv);
		yardTextFigure.setStsDom(stsDom);

		if (msg == null) {
			yardTextFigure.setBounds(new Rectangle(startPointX, startPointY, 1, 3));
		} else {
			yardTextFigure.setName(msg);
			yardTextFigure.setBounds(new Rectangle(startPointX + 55, startPointY -15, 60, 60));
		}

		if (bgColor != null) yardTextFigure.setBgColor(bgColor);
		if (fgColor != null) yardTextFigure.setFgColor(fgColor);

		parentFigure.add(yardTextFigure);
		blockCountMap.put(msg, yardTextFigure);

		YardPlanContInfoInstanceDomain.getInstance().getTextFigureMap().put(viewIds, yardTextFigure);

	}

	/**
	 * Plain label with a size given by the caller. It is not registered in any map.
	 */
	public void createTextFigure(Figure parentFigure, Color bgColor, Color fgColor, String msg, int width, int height, String type, String viewSize) {

		YardTextFigure yardTextNoFigure = new YardTextFigure();
		yardTextNoFigure.setType(type);
		yardTextNoFigure.setCellType(viewSize);
		if (msg == null) {
			yardTextNoFigure.setBounds(new Rectangle(startPointX, startPointY, 1, 3));
		} else {
			yardTextNoFigure.setBounds(new Rectangle(startPointX, startPointY, width, height));
			yardTextNoFigure.setName(msg);
		}

		if (bgColor != null) yardTextNoFigure.setBgColor(bgColor);
		if (fgColor != null) yardTextNoFigure.setFgColor(fgColor);

		parentFigure.add(yardTextNoFigure);

	}

	public void createBayNoTextFigure(Figure parentFigure, String bayNo, int startY, String type) {
		YardBayNoTextFigure yardBayNoTextFigure = new YardBayNoTextFigure();

		yardBayNoTextFigure.setBayNo(bayNo);
		yardBayNoTextFigure.setType(type);

		// Uses the caller's startY rather than startPointY: 10 right of the cursor and 7 above
		// startY, in a 16x12 box.
		yardBayNoTextFigure.setBounds(new Rectangle(startPointX + 10, startY -7, 16, 12));

		parentFigure.add(yardBayNoTextFigure);
	}

	/**
	 * 시작 좌표값 설정
	 * @param x
	 * @param y
	 */
	public void setStartPoint(int x, int y) {
		// Every later create call positions its figure from these values.
		startPointX = x;
		startPointY = y;
	}

	public int getStartPointX() {
		return startPointX;
	}

	public int getStartPointY() {
		return startPointY;
	}

	/**
	 * Affects only block and bay area figures created after this call.
	 */
	public void setAreaSize(int widthSize, int heightSize) {
		this.areaWidthSize = widthSize;
		this.areaHeightSize = heightSize;
	}

	/**
	 * Layout Event 추가
	 */
	public void addLayoutEvent(Figure figure) {
		// The handler is built with a fixed id string and not kept. Whatever it does with the
		// figure happens in its constructor.
		new YardMapMouseEventHandler(figure, "com.evratia.view.yard.map.layout.edit");
	}


	/**
	 * 키보드 이벤트 추가( Block )
	 * @param figure
	 */
	public void addBlockKeyEvent(Figure figure) {
		// Replaces the root with the given figure, which must be a YardMapFigure whose children
		// are all YardBlockFigures. Each call adds one more listener to the canvas.
		rootFigure = (YardMapFigure) figure;
		this.fCanvas.addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent ke) {

				//Map 체크후 Data삭제
				if ( ke.keyCode == SWT.DEL ) {

					// Nothing is deleted unless the QN001 confirmation returns true.
					if (MessageHandler.openMessageEvent("QN001") == true) {
						// The child count is read once. Deleting only clears area contents, so the
						// block list does not change during the loop.
						int rootSize = rootFigure.getChildren().size();	//Plan영역을 차지하는 Block갯수

						for ( int i=0; i< rootSize; i++) {

						      yardBlockFigure = (YardBlockFigure)rootFigure.getChildren().get(i);		//Block

						      //영역별로 루프
						      int yardBlockSize = yardBlockFigure.getChildren().size();

						      for ( int j=0; j< yardBlockSize; j++) {
						    	//Plan 영역 (PLAN)
								if ( yardBlockFigure.getChildren().get(j) instanceof YardPlanAreaFigure ) {

									yardPlanAreaFigure = (YardPlanAreaFigure) yardBlockFigure.getChildren().get(j);
									// The Spring service is fetched for every plan area visited,
									// selected or not.
									YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
									YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();

									if (yardPlanAreaFigure.isSelection()) {

										viewActionMode = "P";

										// The delete key is built from the area's allocated
										// sequence, grouping factor and bay order. After
										// deleteCypBay, each open GrpFactorTreeView drops the row
										// matching sequence and bay order.
										yardGrpFactorDomain.setCypBayPseq(yardPlanAreaFigure.getAllocatedSeq());
										yardGrpFactorDomain.setCypBayClass(yardPlanAreaFigure.getAllocatedGrpFactor());
										yardGrpFactorDomain.setCypBayBorder(yardPlanAreaFigure.getAllocatedBayOrder());

										yardGrpFactorService.deleteCypBay(yardGrpFactorDomain);

										IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
										IViewReference[] refs = page.getViewReferences();
										for (int h = 0; h < refs.length; ++h) {
											IWorkbenchPart part = refs[h].getPart(false);
											if (part instanceof GrpFactorTreeView) {
												// 삭제된 Plan의 Tree 행을 제거한다.
												((GrpFactorTreeView) part).deleteTableTreeRow(yardGrpFactorDomain.getCypBayPseq(), yardGrpFactorDomain.getCypBayBorder());
											}
										}

										// The area figure stays in the block. Only its selection
										// and child figures are cleared.
										yardPlanAreaFigure.setSelection(false);
										yardPlanAreaFigure.removeAll();

									}
									yardPlanAreaFigure.repaint();
								}
								else if (yardBlockFigure.getChildren().get(j) instanceof YardCoverageAreaFigure ) { //Machine 영역- Machines get (MACHINE)
									yardCoverageAreaFigure = (YardCoverageAreaFigure)yardBlockFigure.getChildren().get(j);

									YardPlanContInfoControl planService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
									YardMachineInfoDomain machineInfoDomain = new YardMachineInfoDomain();

									//선택된 Coverage 영역 삭제
									if (yardCoverageAreaFigure.isSelection()  ) {
										try {
											viewActionMode = "C";

											machineInfoDomain.setMachineCode(yardCoverageAreaFigure.getAllocatedMachineCode());
											machineInfoDomain.setMncvSeq(yardCoverageAreaFigure.getMncvSeq());
											machineInfoDomain.setFromCoverage("");
											machineInfoDomain.setToCoverage("");

											planService.deleteMachineCoverage(machineInfoDomain);	//delete function

											yardCoverageAreaFigure.setSelection(false);
											yardCoverageAreaFigure.removeAll();
											yardCoverageAreaFigure.setVisible(false);

										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
									yardCoverageAreaFigure.repaint();
								}
								//영역 (Bay 비작업)
								else if ( yardBlockFigure.getChildren().get(j) instanceof YardNoWorkAreaFigure ) {		// NWBay Delete
									yardNoWorkAreaFigure = (YardNoWorkAreaFigure)yardBlockFigure.getChildren().get(j);

									YardNWBayControl yardNWBayService = (YardNWBayControl) ContextFactory.getInstance().ctx.getBean("yardNWBayService");
									YardNWBayDomain yardNWBayDomain = new YardNWBayDomain();

									// The allocated sequence is parsed as an int. A non-numeric
									// value throws inside the try, so that area is left unchanged.
									if (yardNoWorkAreaFigure.isSelection()) {
										try {
											viewActionMode = "N";

											yardNWBayDomain.setCdyYbayBlock(yardNoWorkAreaFigure.getAllocatedBlock());
											yardNWBayDomain.setCdyYbaySeq(Integer.parseInt(yardNoWorkAreaFigure.getAllocatedSeq()));

											yardNWBayService.deleteCdyYardNwbay(yardNWBayDomain);

											yardNoWorkAreaFigure.setSelection(false);
											yardNoWorkAreaFigure.removeAll();
											yardNoWorkAreaFigure.setVisible(false);

										} catch (Exception ex) {
											ex.printStackTrace();
										}
								     }
								     yardNoWorkAreaFigure.repaint();
								}
						      }
						}

					 //Tree Bay 정보 Refresh
					 IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
                     IViewReference[] refs = page.getViewReferences();
                     // The refresh runs after any confirmed Delete, even when nothing was
                     // selected. Every tree view rebuilds its plan bay order.
                     for (int i = 0; i < refs.length; ++i){
                         IWorkbenchPart part = refs[i].getPart(false);
                         if (part instanceof GrpFactorTreeView){
                               GrpFactorTreeView grp_tree_view = (GrpFactorTreeView)part;
                               grp_tree_view.refreshGrpViewForPlanBayOrder();
                         }

                         //Coverage N Mode
                         if (part instanceof YardBlockPlanView ) {
                        	 // Block plan views are re-run in view mode 1 only after a coverage or
                        	 // no-work deletion. The base config direction picks the handler:
                        	 // "1016LR" uses the left-to-right handler and "1016RL" uses the
                        	 // other. Any other direction does nothing.
                        	 if("C".equals(viewActionMode)||"N".equals(viewActionMode) ) {
                        		 if("1016LR".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
                        			YardBlockViewModeLeftToRightHandler yardBlockViewModeHandler = new YardBlockViewModeLeftToRightHandler(part);
                                    yardBlockViewModeHandler.changeViewMode(1);
                        		 }else if("1016RL".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
                        			 YardBlockViewModeHandler yardBlockViewModeHandler = new YardBlockViewModeHandler(part);
                                     yardBlockViewModeHandler.changeViewMode(1);
                        		 }
                        	 }
                        }

                        //Coverage N Mode detail View
                        if (part instanceof YardBlockPlanDetailView ) {
                       	 // Detail views follow the same rule but call changeViewDetailMode(1).
                       	 if("C".equals(viewActionMode)||"N".equals(viewActionMode)) {
                       		if("1016LR".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
                       			YardBlockViewModeLeftToRightHandler yardBlockViewModeHandler = new YardBlockViewModeLeftToRightHandler(part);
                                yardBlockViewModeHandler.changeViewDetailMode(1);
                       		 }else if("1016RL".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
                       			YardBlockViewModeHandler yardBlockViewModeHandler = new YardBlockViewModeHandler(part);
                                yardBlockViewModeHandler.changeViewDetailMode(1);
                       		 }
                       	 }
                       }

                     }
					}
				}

				else if (ke.keyCode == SWT.ESC) { // ESC 키
					// Both branches deselect, so Escape clears every plan, coverage and no-work
					// area in every block and repaints each one.
					int rootSize = rootFigure.getChildren().size();	//Plan영역을 차지하는 Block갯수

					for ( int i=0; i< rootSize; i++) {

					      yardBlockFigure = (YardBlockFigure)rootFigure.getChildren().get(i);		//Block

					      //영역별로 루프
					      int yardBlockSize = yardBlockFigure.getChildren().size();

					      for ( int j=0; j< yardBlockSize; j++) {
					    	  //Plan 영역 (PLAN)
								if ( yardBlockFigure.getChildren().get(j) instanceof YardPlanAreaFigure ) {

									yardPlanAreaFigure = (YardPlanAreaFigure) yardBlockFigure.getChildren().get(j);

									// 선택된 영역 해제
									if (yardPlanAreaFigure.isSelection()) {
										yardPlanAreaFigure.setSelection(false);
									} else {
										yardPlanAreaFigure.setSelection(false);
									}
									yardPlanAreaFigure.repaint();
								}
					    	 //Machine 영역- Machines get (MACHINE)
								else if (yardBlockFigure.getChildren().get(j) instanceof YardCoverageAreaFigure ) {
									yardCoverageAreaFigure = (YardCoverageAreaFigure)yardBlockFigure.getChildren().get(j);

									if (yardCoverageAreaFigure.isSelection()) {
										yardCoverageAreaFigure.setSelection(false);
									} else {
										yardCoverageAreaFigure.setSelection(false);
									}
									yardCoverageAreaFigure.repaint();
								}
								else if ( yardBlockFigure.getChildren().get(j) instanceof YardNoWorkAreaFigure ) {
									yardNoWorkAreaFigure = (YardNoWorkAreaFigure)yardBlockFigure.getChildren().get(j);

									if (yardNoWorkAreaFigure.isSelection()) {
										yardNoWorkAreaFigure.setSelection(false);
									} else {
										yardNoWorkAreaFigure.setSelection(false);
									}
									yardNoWorkAreaFigure.repaint();
								}
					      }
					}
				}

                // SHIFT + a : 전체 선택
                if (ke.keyCode == 'a' && ke.stateMask == SWT.SHIFT ) {
					// This runs only for lowercase 'a' with a state mask of exactly SHIFT, so
					// extra modifiers stop it. It selects every plan, coverage and no-work area.
					int rootSize = rootFigure.getChildren().size();	//Plan영역을 차지하는 Block갯수

					for ( int i=0; i< rootSize; i++) {

					      yardBlockFigure = (YardBlockFigure)rootFigure.getChildren().get(i);		//Block

					      //영역별로 루프
					      int yardBlockSize = yardBlockFigure.getChildren().size();

					      for ( int j=0; j< yardBlockSize; j++) {

					    	  //Plan 영역 (PLAN)
								if ( yardBlockFigure.getChildren().get(j) instanceof YardPlanAreaFigure ) {

									yardPlanAreaFigure = (YardPlanAreaFigure) yardBlockFigure.getChildren().get(j);

									// 전체 선택
									yardPlanAreaFigure.setSelection(true);

									yardPlanAreaFigure.repaint();
								}
					    	 //Machine 영역- Machines get (MACHINE)
								else if (yardBlockFigure.getChildren().get(j) instanceof YardCoverageAreaFigure ) {
									yardCoverageAreaFigure = (YardCoverageAreaFigure)yardBlockFigure.getChildren().get(j);


										yardCoverageAreaFigure.setSelection(true);

									yardCoverageAreaFigure.repaint();
								}
								else if ( yardBlockFigure.getChildren().get(j) instanceof YardNoWorkAreaFigure ) {
									yardNoWorkAreaFigure = (YardNoWorkAreaFigure)yardBlockFigure.getChildren().get(j);

									yardNoWorkAreaFigure.setSelection(true);

									yardNoWorkAreaFigure.repaint();
								}
					      }
					}
                 }
			}

			// Repainting the root on every key release makes selection and deletion changes
			// visible.
			public void keyReleased(KeyEvent ke) {
				rootFigure.repaint();
			}
		});
	}

	/**
	 * Block Event 추가
	 * @param figure
	 */
	public void addBlockEvent(Figure figure, Object obj) {
		// As with the other add methods, the handler is only constructed here with the figure and
		// view object.
		new YardBlockMouseEventHandler(figure, obj);
	}

	/**
	 * GroupingFactor Event 추가
	 * @param figure
	 */
	public void addGroupingFactorEvent(Figure figure, String viewId, Object obj) {
		new YardGroupingFactorMouseEventHandler(figure, viewId, obj);
	}

	/**
	 * GroupingFactor Multi Event 추가
	 * @param figure
	 */
	public void addGroupingFactorMultiEvent(Figure figure, String viewId, Object obj) {
		new YardGroupingFactorMultiMouseEventHandler(figure, viewId, obj);
	}

	/**
	 * Bay Event 추가
	 * @param figure
	 */
	public void addBayEvent(Figure figure, String viewId, Object viewObj) {
		new YardBayMouseEventHandler(figure, viewId, viewObj);
	}

	/**
	 * Zoom 적용
	 * @param zoomRate
	 */
	public void zoom(double zoomRate) {
		rootFigure.setScale(zoomRate);
	}

	public int getAreaWidthSize() {
		return areaWidthSize;
	}

	public int getAreaHeightSize() {
		return areaHeightSize;
	}

	public YardMapFigure getRootFigure() {
		// If initCanvas never ran, this creates a root that is not attached to any
		// LightweightSystem.
		if (this.rootFigure == null) this.rootFigure = new YardMapFigure();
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
	 * 현재 적용된 RootFigure 설정
	 * @param rootFigure
	 */
	public void setRootFigure(YardMapFigure rootFigure) {
		// Swaps only the field used by the create methods and key handlers. The canvas contents
		// are left as they are.
		this.rootFigure = rootFigure;
	}
	
	public void createTextTopFigure(Color bgColor, Color fgColor, String type, HashMap<String,int[]> jobOrderMap,HashMap<String,YardTextFigure> topBlockMap,int widthsize) {

        // 블록의 각각의 jobOder Container 정보


		YardTextFigure yardTextFigure = new YardTextFigure();
		yardTextFigure.setType(type);
		// Centres a 780-wide banner on the given width. For example, width 1000 gives x 110, and
		// width 600 gives x -90.
		int start = (widthsize/2)-390;
		yardTextFigure.setBounds(new Rectangle(start, startPointY -19, 780, 35));

		// Each known key reads its own slot from its own array: GI 0, GO 1, MO 2, MI 3, DS 4, LD
		// 5, RH 6. Unknown keys are ignored, and every known key maps to this same figure in
		// topBlockMap.
		for(String key : jobOrderMap.keySet()){
			int[] count   = jobOrderMap.get(key);
			if(key.equals("GI")){
				yardTextFigure.setNameGI(Integer.toString(count[0]));
				topBlockMap.put(key, yardTextFigure);
			}
			if(key.equals("GO")){
				yardTextFigure.setNameGO(Integer.toString(count[1]));
				topBlockMap.put(key, yardTextFigure);
			}
			if(key.equals("MO")){
				yardTextFigure.setNameMO(Integer.toString(count[2]));
				topBlockMap.put(key, yardTextFigure);
			}
			if(key.equals("MI")){
				yardTextFigure.setNameMI(Integer.toString(count[3]));
				topBlockMap.put(key, yardTextFigure);
			}
			if(key.equals("DS")){
				yardTextFigure.setNameDS(Integer.toString(count[4]));
				topBlockMap.put(key, yardTextFigure);
			}
			if(key.equals("LD")){
				yardTextFigure.setNameLD(Integer.toString(count[5]));
				topBlockMap.put(key, yardTextFigure);
			}
			if(key.equals("RH")){
				yardTextFigure.setNameRH(Integer.toString(count[6]));
				topBlockMap.put(key, yardTextFigure);
			}
		}

		if (bgColor != null) yardTextFigure.setBgColor(bgColor);
		if (fgColor != null) yardTextFigure.setFgColor(fgColor);

		rootFigure.add(yardTextFigure);
	}
	
	/**
	 * 키보드 이벤트 추가( GroupingFactor )
	 * @param figure
	 */
	public void addKeyEventGrpFactor(Figure figure) {

		// Bay version of the block key handler. Every root child is cast to YardBayFigure and only
		// plan areas are handled. A confirmed Delete removes selected plans and then refreshes the
		// tree views; it does not touch other view modes.
		rootFigure = (YardMapFigure) figure;
		fCanvas.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent ke) {
				if ( ke.keyCode == SWT.DEL ) {						
					if (MessageHandler.openMessageEvent("QN001") == true) {						
						int rootSize = rootFigure.getChildren().size();	//Plan영역을 차지하는 Bay갯수
						for ( int i=0; i< rootSize; i++) {									
						      yardBayFigure = (YardBayFigure)rootFigure.getChildren().get(i);		//Bay
						      //영역별로 루프
						      int yardBaySize = yardBayFigure.getChildren().size();
						      for ( int j=0; j< yardBaySize; j++) {
						    	//Plan 영역 (PLAN)
						    	if ( yardBayFigure.getChildren().get(j) instanceof YardPlanAreaFigure ) {
									yardPlanAreaFigure = (YardPlanAreaFigure) yardBayFigure.getChildren().get(j);
									YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
									YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
									// Unselected plan areas are only repainted.
									if (yardPlanAreaFigure.isSelection()) {
										yardGrpFactorDomain.setCypBayPseq(yardPlanAreaFigure.getAllocatedSeq());
										yardGrpFactorDomain.setCypBayClass(yardPlanAreaFigure.getAllocatedGrpFactor());
										yardGrpFactorDomain.setCypBayBorder(yardPlanAreaFigure.getAllocatedBayOrder());		
										yardGrpFactorService.deleteCypBay(yardGrpFactorDomain);										
										IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
										IViewReference[] refs = page.getViewReferences();
										for (int h = 0; h < refs.length; ++h) {
											IWorkbenchPart part = refs[h].getPart(false);
											if (part instanceof GrpFactorTreeView) {
												// 삭제된 Plan의 Tree 행을 제거한다.
												((GrpFactorTreeView) part).deleteTableTreeRow(yardGrpFactorDomain.getCypBayPseq(), yardGrpFactorDomain.getCypBayBorder());
											}
										}
										yardPlanAreaFigure.setSelection(false);
										yardPlanAreaFigure.removeAll();
									}
						    		yardPlanAreaFigure.repaint();
								}																				
					      }									
						}									
					 //Tree Bay 정보 Refresh
					 IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
                     IViewReference[] refs = page.getViewReferences();
                     for (int i = 0; i < refs.length; ++i){
                         IWorkbenchPart part = refs[i].getPart(false);
                         if (part instanceof GrpFactorTreeView){
                               GrpFactorTreeView grp_tree_view = (GrpFactorTreeView)part;
                               grp_tree_view.refreshGrpViewForPlanBayOrder();
                         }                         
                     }
					}
				}
				else if (ke.keyCode == SWT.ESC) { // ESC 키
					int rootSize = rootFigure.getChildren().size();	//Plan영역을 차지하는 Bay갯수
					for ( int i=0; i< rootSize; i++) {
					      yardBayFigure = (YardBayFigure)rootFigure.getChildren().get(i);		//Bay
					      //영역별로 루프
					      int yardBaySize = yardBayFigure.getChildren().size();
					      for ( int j=0; j< yardBaySize; j++) {				    	
					    	if ( yardBayFigure.getChildren().get(j) instanceof YardPlanAreaFigure ) {
								yardPlanAreaFigure = (YardPlanAreaFigure) yardBayFigure.getChildren().get(j);
								// 선택된 영역 해제
								if (yardPlanAreaFigure.isSelection()) {
									yardPlanAreaFigure.setSelection(false);
								} else {
									yardPlanAreaFigure.setSelection(false);
								}
								yardPlanAreaFigure.repaint();
							}
					      }
					}
				}
			}
			public void keyReleased(KeyEvent ke) {
				rootFigure.repaint();
			}
		});		
	}
	/**
	 * 키보드 이벤트 추가( GroupingFactor MultiTerminal )
	 * @param figure
	 */
	public void addKeyEventGrpFactorMulti(Figure figure) {
		// The child count is taken from the current root before it is replaced, so rootFigure must
		// already be set. The count is fixed into the listener.
		int nRootRigureSize = rootFigure.getChildren().size();		//Bay	
		rootFigure = (YardMapFigure) figure;
	
		fCanvas.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent ke) {
				if ( ke.keyCode == SWT.DEL ) {

					// Delete is ignored, with no prompt, unless the new root still has exactly the
					// captured number of children. For example, 12 captured and 13 now means
					// nothing happens.
					if (nRootRigureSize == rootFigure.getChildren().size()) {
							if (MessageHandler.openMessageEvent("QN001") == true) {
								int rootSize = rootFigure.getChildren().size();	//Plan영역을 차지하는 Bay갯수
		
								for ( int i=0; i< rootSize; i++) {
								     
								      yardBayFigure = (YardBayFigure)rootFigure.getChildren().get(i);		//Bay
		
								      //영역별로 루프
								      int yardBaySize = yardBayFigure.getChildren().size();
		
								      for ( int j=0; j< yardBaySize; j++) {
								    	//Plan 영역 (PLAN)
								    	if ( yardBayFigure.getChildren().get(j) instanceof YardPlanAreaFigure ) {
		
											yardPlanAreaFigure = (YardPlanAreaFigure) yardBayFigure.getChildren().get(j);
											YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
											YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();

											if (yardPlanAreaFigure.isSelection()) {
												
												viewActionMode ="P";												
		
												yardGrpFactorDomain.setCypBayPseq(yardPlanAreaFigure.getAllocatedSeq());
												yardGrpFactorDomain.setCypBayClass(yardPlanAreaFigure.getAllocatedGrpFactor());
												yardGrpFactorDomain.setCypBayBorder(yardPlanAreaFigure.getAllocatedBayOrder());
		
												yardGrpFactorService.deleteCypBay(yardGrpFactorDomain);
		
												IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
												IViewReference[] refs = page.getViewReferences();
												for (int h = 0; h < refs.length; ++h) {
													IWorkbenchPart part = refs[h].getPart(false);
													if (part instanceof GrpFactorTreeView) {
														// 삭제된 Plan의 Tree 행을 제거한다.
														((GrpFactorTreeView) part).deleteTableTreeRow(yardGrpFactorDomain.getCypBayPseq(), yardGrpFactorDomain.getCypBayBorder());
													}
												}
		
												yardPlanAreaFigure.setSelection(false);
												yardPlanAreaFigure.removeAll();
												
											}
											yardPlanAreaFigure.repaint();
											
										}									
		
							      }									
								}									
							 //Tree Bay 정보 Refresh
							 IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		                     IViewReference[] refs = page.getViewReferences();
		                     for (int i = 0; i < refs.length; ++i){
		                         IWorkbenchPart part = refs[i].getPart(false);
		                         if (part instanceof GrpFactorTreeView){
		                               GrpFactorTreeView grp_tree_view = (GrpFactorTreeView)part;
		                               grp_tree_view.refreshGrpViewForPlanBayOrder();
		                         }
		                     }
							}
						}
				}					
				else if (ke.keyCode == SWT.ESC) { // ESC 키
					// As in the other handlers, Escape deselects and repaints every plan area
					// under every bay.
					int rootSize = rootFigure.getChildren().size();	//Plan영역을 차지하는 Bay갯수
					for ( int i=0; i< rootSize; i++) {
					      yardBayFigure = (YardBayFigure)rootFigure.getChildren().get(i);		//Bay
					      //영역별로 루프
					      int yardBaySize = yardBayFigure.getChildren().size();
					      for ( int j=0; j< yardBaySize; j++) {				    	
					    	if ( yardBayFigure.getChildren().get(j) instanceof YardPlanAreaFigure ) {
								yardPlanAreaFigure = (YardPlanAreaFigure) yardBayFigure.getChildren().get(j);
								// 선택된 영역 해제
								if (yardPlanAreaFigure.isSelection()) {
									yardPlanAreaFigure.setSelection(false);
								} else {
									yardPlanAreaFigure.setSelection(false);
								}
								yardPlanAreaFigure.repaint();
							}
					      }
					}
				}
			}
			// Repaints after each key release so the changed selection shows.
			public void keyReleased(KeyEvent ke) {
				rootFigure.repaint();
			}
		});		
	}
}
