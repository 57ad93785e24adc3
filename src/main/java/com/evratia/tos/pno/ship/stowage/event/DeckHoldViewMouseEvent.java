package com.evratia.tos.pno.ship.stowage.event;

import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.event.plan.EventActionHandler;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayViewFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.MouseAreaFigure;
import com.evratia.tos.pno.ship.view.SimilarContainerListView;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * DeckHold Drag 이벤트
 */
public class DeckHoldViewMouseEvent extends MouseMotionListener.Stub implements MouseListener {

	/**
	 * Canvas is redrawn on the first press after a scroll, then the scroll flag in PlanJobDomain
	 * is cleared.
	 */
	private FigureCanvas canvas; // Figure Canvas
	/**
	 * Cell Default 기본 사이즈
	 */
	private int cellWidthSize = 0;
	/**
	 * Cell sizes are passed to every EventActionHandler built here; they stay 0 when the
	 * two-argument constructor is used.
	 */
	private int cellHeightSize = 0;
	private int hcHeightSize = 0;

	/**
	 * 로그 생성용 Logger
	 */
	private static final Logger log = Logger.getLogger(DeckHoldViewMouseEvent.class);
	/**
	 * Last drag location; drawMouseArea gets it together with the new location, so it is moved
	 * forward after each drag step.
	 */
	private Point start;
	/**
	 * Press location, fixed for the whole gesture; eventS and eventE bound the selection rectangle
	 * handed over on release.
	 */
	private Point eventS;
	private Point eventE;

	/**
	 * Registers this object as both the click and the motion listener of the figure, so one
	 * instance keeps press, drag and release state together.
	 */
	public DeckHoldViewMouseEvent(IFigure figure, FigureCanvas canvas) {
		figure.addMouseMotionListener(this);
		figure.addMouseListener(this);

		this.canvas = canvas;
	}

	/**
	 * Cell Default 사이즈 지정
	 * 
	 * @param figure
	 * @param canvas
	 * @param cellWidthSize
	 * @param cellHeightSize
	 * @param hcHeightSize
	 */
	public DeckHoldViewMouseEvent(IFigure figure, FigureCanvas canvas, int cellWidthSize, int cellHeightSize, int hcHeightSize) {
		figure.addMouseMotionListener(this);
		figure.addMouseListener(this);

		this.canvas = canvas;
		this.cellWidthSize = cellWidthSize;
		this.cellHeightSize = cellHeightSize;
		this.hcHeightSize = hcHeightSize;
	}

	/**
	 * 마우스 이벤트 종료 시
	 * 
	 * @see org.eclipse.draw2d.MouseListener#mouseReleased(org.eclipse.draw2d.MouseEvent)
	 */
	@Override
	public void mouseReleased(MouseEvent e) {

		// Stays null when the source is neither a JobBayFigure nor a BayFigure; the selection
		// drawing below is then skipped.
		JobBayFigure jobBay = null;

		if (e.getSource() instanceof JobBayFigure) {
			jobBay = (JobBayFigure) e.getSource();
			this.release(jobBay);	
		} else if (e.getSource() instanceof BayFigure) {
			// Assumes a BayFigure always sits directly inside a JobBayFigure.
			jobBay = (JobBayFigure) ((BayFigure) e.getSource()).getParent();
			this.release(jobBay);	
		}

		// 좌측 및 우측마우스 클릭 시 
		if (jobBay != null && (e.button == 1 || e.button == 3)) {
			// 선택영역의 Cell 만 Drawing
			EventActionHandler eah = new EventActionHandler(cellWidthSize, cellHeightSize, hcHeightSize);
			// For view type "M" the selection is drawn for both buttons 1 and 3, without the null
			// check on eventS and eventE used by the other branch.
			if(jobBay.getViewType().equals("M")){
				eah.movinsDrawCellFigure(eventS, eventE, jobBay, e.button);
			} else if (e.button == 1 && (eventS != null & eventE != null)) {
				eah.repaintCellFigure(eventS, eventE, jobBay, e.button);
			}
		}

	}

	/**
	 * 마우스 더블클릭 이벤트 Operation Sequence관련 데이터 객체의 더블클릭 이벤트 시 해당 데이터 객체의 팝업을 띄우는 CallBack Event
	 * 
	 * @see org.eclipse.draw2d.MouseListener#mouseDoubleClicked(org.eclipse.draw2d.MouseEvent)
	 */
	public void mouseDoubleClicked(MouseEvent e) {
		if (e.getSource() instanceof BayFigure) {
			BayFigure bayFigure = (BayFigure) e.getSource();
			// Sets the figure under the pointer first; a cell found by the selection search
			// replaces it.
			IFigure figure = bayFigure.findFigureAt(e.x, e.y);
			CellFigure cellFigure = null;
			if (figure instanceof CellFigure) {
				cellFigure = (CellFigure) figure;
			}
			List<CellFigure> selection = VesselFigureSelectionUtil.getDataFigureSelections(bayFigure, new Point(e.x,e.y));

			if(selection!=null&&selection.size()>0){
				cellFigure = selection.get(0);
			}
			// Only cells whose plan is "L" open the similar container list; the removeSelect
			// choice therefore always takes the load cell list.
			if (cellFigure != null&&"L".equals(cellFigure.getPlanDomain().getDisload())) {
				SimilarContainerListView view = TPlatformUI.showview(SimilarContainerListView.class);
				view.refreshBySimilarList(cellFigure.getPlanDomain());
				SelectCellHandler.removeSelect("D".equals(cellFigure.getPlanDomain().getDisload())?PlanJobDomain.getInstance().getDisCellAry():PlanJobDomain.getInstance().getLoadCellAry());
			}
		}
	}

	@Override
	public void mouseMoved(MouseEvent e) {
	}

	/**
	 * 마우스 클릭 이벤트 Operation Sequence관련 데이터 객체의 클릭 이벤트 시 해당 데이터 객체의 좌표를 생성 * Mouse Drag Event 발생시 드래그 하는
	 * 사각형 영역 생성
	 * 
	 * @see org.eclipse.draw2d.MouseListener#mousePressed(org.eclipse.draw2d.MouseEvent)
	 */
	public void mousePressed(MouseEvent e) {
		
		// 스크롤 버튼 클릭 시 마우스 이벤트 발생 여부 체크
		if(PlanJobDomain.getInstance().isScroll()) {
			canvas.redraw();
			PlanJobDomain.getInstance().setScroll(false);
		}
		
		// All three points start at the press location, so a click with no drag gives an empty
		// rectangle.
		this.start = e.getLocation();
		this.eventS = e.getLocation();
		this.eventE = e.getLocation();

		if (e.getSource() instanceof CellFigure) {
			// Consuming keeps a press on a cell from reaching the parent figures.
			e.consume();
		} else if (e.getSource() instanceof BayFigure) {
			BayFigure bayFigure = (BayFigure) e.getSource();
			// Only one MouseAreaFigure is kept per bay, so any earlier one is removed before the
			// new one is added.
			releaseMouseAreaFigure(bayFigure);
			MouseAreaFigure maf = new MouseAreaFigure();
			// A zero-size area at the press point; mouseDragged grows it.
			maf.setBounds(new Rectangle(e.x, e.y, 0, 0));
			maf.setName("");
			((BayFigure) e.getSource()).add(maf);
			if (e.button == 3) {
				EventActionHandler eah = new EventActionHandler(cellWidthSize, cellHeightSize, hcHeightSize);
				eah.openContainerDetailView(bayFigure,e.x,e.y); // 마우스 우측 클릭 시
			}
		}
	}

	/**
	 * 마우스 Drag 이벤트 발생 시 Operation Sequence관련 데이터 객체의 생성 시 객체의 이동 된 좌표를 변경 주어진 좌표를 기준으로 X좌표와 Y좌표의
	 * 값을 이동 거리만큼 변경 드래그 하여 이동 된 값만큼 이동된 좌표를 변경 Mouse Drag Event 발생시 드래그 하는 사각형 영역의 location 값변경
	 * 
	 * @see org.eclipse.draw2d.MouseMotionListener.Stub#mouseDragged(org.eclipse.draw2d.MouseEvent)
	 */
	public void mouseDragged(MouseEvent e) {
		EventActionHandler eah = new EventActionHandler(cellWidthSize, cellHeightSize, hcHeightSize);
		if (e.getSource() instanceof BayFigure) {
			BayFigure bayFigure = (BayFigure) e.getSource();
			// Walks backwards because the area figure is added last, so the newest one is found
			// first.
			for (int i = bayFigure.getChildren().size() - 1; i >= 0; i--) {
				Figure f = (Figure) bayFigure.getChildren().get(i);
				if (f instanceof MouseAreaFigure) {
					eah.drawMouseArea(f, eventS, start, e.getLocation());
					break;
				}
			}
			// Start moves to the current point so the next drag step is measured from here.
			start = e.getLocation();
			this.eventE = e.getLocation();
		}
	}

	/**
	 * Removes at most one MouseAreaFigure, the last one in the child list.
	 */
	public void releaseMouseAreaFigure(BayFigure figure) {
		for (int i = figure.getChildren().size() - 1; i >= 0; i--) {
			Figure f = (Figure) figure.getChildren().get(i);
			if (f instanceof MouseAreaFigure) {
				figure.remove((MouseAreaFigure) f);
				break;
			}
		}
	}
	
	/**
	 * Plan Job Release
	 * 
	 * @param jobBay
	 */
	public void release(JobBayFigure jobBay) {
		
		// Clears the drag areas in every bay of every job bay in the view, not just in the
		// released one; this assumes the BayViewFigure, JobBayFigure and BayFigure nesting.
		BayViewFigure bayview= (BayViewFigure)jobBay.getParent();
		
		for(int i = 0; i < bayview.getChildren().size(); i++) {
			
			JobBayFigure job = (JobBayFigure)bayview.getChildren().get(i);
			
			for(int j = 0; j < job.getChildren().size(); j++) {
				BayFigure bay = (BayFigure)job.getChildren().get(j);
				this.releaseMouseAreaFigure(bay);
			}
			
		}
	}
}
