package com.evratia.tos.pno.ship.stowage.event;

import com.evratia.tos.pno.common.model.GeneralVesselnfoDomain;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.event.plan.EventActionHandler;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayNoFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayViewFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.MouseAreaFigure;
import com.evratia.tos.pno.ship.view.SimilarContainerListView;

import java.util.ArrayList;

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
 * Mouse handler for the MOVINS view: area selection, bay view opening on double click, and
 * front/end swapping from a bay number.
 */
public class MovinsDrawMouseEvent extends MouseMotionListener.Stub implements MouseListener {

	private static final Logger log = Logger.getLogger(MovinsDrawMouseEvent.class);

	/**
	 * Previous drag location, moved forward after each drag step.
	 */
	private Point start;
	/**
	 * Press location, kept for the whole gesture.
	 */
	private Point eventS;
	/**
	 * Latest drag location; with eventS it bounds the area drawn on release.
	 */
	private Point eventE;
	
	private FigureCanvas canvas; // Figure Canvas
	
	
	/**
	 * Registers itself for both click and motion events of the figure.
	 */
	public MovinsDrawMouseEvent(IFigure figure, FigureCanvas canvas) {
		figure.addMouseMotionListener(this);
		figure.addMouseListener(this);

		this.canvas = canvas;
	}


	@Override
	public void mouseReleased(MouseEvent e) {

		// Stays null when the source is none of the three figure types, and is then passed to
		// movinsDrawCellFigure as it is.
		JobBayFigure jobBay = null;

		if (e.getSource() instanceof JobBayFigure) {
			jobBay = (JobBayFigure) e.getSource();
			this.release(jobBay);	
		} else if (e.getSource() instanceof BayFigure) {
			jobBay = (JobBayFigure) ((BayFigure) e.getSource()).getParent();
			this.release(jobBay);	
		} else if(e.getSource() instanceof BayNoFigure) {
			// A BayNoFigure sits inside a BayFigure, which sits inside a JobBayFigure, so two
			// getParent calls reach the job bay.
			jobBay = (JobBayFigure) ((BayNoFigure) e.getSource()).getParent().getParent();	
			this.release(jobBay);	
		}

		// 좌측 마우스 클릭 시
		if (e.button == 1) {
			// 선택영역의 Cell 만 Drawing
			EventActionHandler eah = new EventActionHandler();
			// Uses the handler without cell sizes, unlike DeckHoldViewMouseEvent.
			eah.movinsDrawCellFigure(eventS, eventE, jobBay, e.button);
		}
	}

	/**
	 * 마우스 더블클릭 이벤트 Operation Sequence관련 데이터 객체의 더블클릭 이벤트 시 해당 데이터 객체의 팝업을 띄우는 CallBack Event
	 * 
	 * @see org.eclipse.draw2d.MouseListener#mouseDoubleClicked(org.eclipse.draw2d.MouseEvent)
	 */
	public void mouseDoubleClicked(MouseEvent e) {
		EventActionHandler eah = new EventActionHandler();
		Point p = new Point(e.x, e.y);
		
		if (e.button == 1) {
			if (e.getSource() instanceof BayFigure) {
				BayFigure bayFigure = (BayFigure) e.getSource();
				IFigure figure = bayFigure.findFigureAt(e.x, e.y);
				// A double click on a cell only shows the similar containers and returns before
				// any bay view is opened.
				if (figure instanceof CellFigure) {
					CellFigure cellFigure = (CellFigure) figure;
					SimilarContainerListView view = TPlatformUI.showview(SimilarContainerListView.class);
					view.refreshBySimilarList(cellFigure.getPlanDomain());
					return;
				}
			}
			
			if (e.getSource() instanceof BayFigure) {
				BayFigure bayFigure = (BayFigure) e.getSource();
				
				JobBayFigure jobBay = (JobBayFigure) bayFigure.getParent();
				// The hatch list is replaced by a single entry, the job bay name, before the view
				// is opened.
				GeneralVesselnfoDomain.getInstance().setHatchNoAry(new ArrayList<String>());
				GeneralVesselnfoDomain.getInstance().getHatchNoAry().add(jobBay.getName());
				GeneralVesselnfoDomain.getInstance().setDisOrLod(jobBay.getViewType());
				
				// Opens the view with the bay's view ID; a JobBayFigure source below passes ""
				// instead.
				eah.openBayView(bayFigure.getViewID(), p,bayFigure); // 마우스 더블클릭 시 Bay view open
				
			} else if(e.getSource() instanceof JobBayFigure) {
				JobBayFigure jobBay = (JobBayFigure) e.getSource();
				
				GeneralVesselnfoDomain.getInstance().setHatchNoAry(new ArrayList<String>());
				GeneralVesselnfoDomain.getInstance().getHatchNoAry().add(jobBay.getName());
				GeneralVesselnfoDomain.getInstance().setDisOrLod(jobBay.getViewType());
				eah.openBayView("", p,jobBay); // 마우스 더블클릭 시 Job Bay view open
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
		
		// The handler is only needed for resetFigure in the bay number branch.
		EventActionHandler eah = new EventActionHandler();
		this.start = e.getLocation();
		this.eventS = e.getLocation();
		this.eventE = e.getLocation();

		if (e.getSource() instanceof CellFigure) {
			e.consume();
		} else if (e.getSource() instanceof BayFigure) {
			BayFigure bayFigure = (BayFigure) e.getSource();
			releaseMouseAreaFigure(bayFigure);
			MouseAreaFigure maf = new MouseAreaFigure();
			maf.setBounds(new Rectangle(e.x, e.y, 0, 0));
			maf.setName("");
			((BayFigure) e.getSource()).add(maf);
			
		// MOVINS Move View 중 Job Bay (Figure 변경)
		} else if (e.getSource() instanceof BayNoFigure) {
			BayNoFigure bayNo = (BayNoFigure)e.getSource();
			BayFigure bay = (BayFigure)bayNo.getParent();
			
			// A rebuild happens only when the clicked bay number does not match its bay's name.
			if(!bay.getName().equals(bayNo.getName())) { // Figure 변경 처리
				JobBayFigure jobBay = (JobBayFigure)bay.getParent();
				// With two children, index 0 is taken as end and index 1 as middle; re-adding
				// middle as "B" and end as "F" swaps their order.
				if(jobBay.getChildren().size() == 2) {	// Middle Job이 없는 경우 (프론트, 엔드)
					BayFigure end = (BayFigure)jobBay.getChildren().get(0);
					BayFigure middle = (BayFigure)jobBay.getChildren().get(1);
					
					// removeAll followed by add fixes the child order, which the index lookups
					// above rely on.
					jobBay.removeAll();
					jobBay.add(eah.resetFigure(middle,"B"));
					jobBay.add(eah.resetFigure(end,"F"));	
				} else if (jobBay.getChildren().size() == 3 ) {	// 1:N의 경우 n-1 Job만 변경
					
					// With three children, the first stays in place and the other two are swapped
					// and reset as in the two-child case.
					BayFigure front = (BayFigure)jobBay.getChildren().get(0);
					BayFigure end  = (BayFigure)jobBay.getChildren().get(1);
					BayFigure middle = (BayFigure)jobBay.getChildren().get(2);
					
					jobBay.removeAll();
					jobBay.add(front);
					jobBay.add(eah.resetFigure(middle,"B"));
					jobBay.add(eah.resetFigure(end,"F"));
				}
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
		EventActionHandler eah = new EventActionHandler();
		if (e.getSource() instanceof BayFigure) {
			BayFigure bayFigure = (BayFigure) e.getSource();
			// Searches backwards for the newest MouseAreaFigure and updates only that one.
			for (int i = bayFigure.getChildren().size() - 1; i >= 0; i--) {
				Figure f = (Figure) bayFigure.getChildren().get(i);
				if (f instanceof MouseAreaFigure) {
					eah.drawMouseArea(f, eventS, start, e.getLocation());
					break;
				}
			}
			// Start moves to the current point so the next step is measured from here.
			start = e.getLocation();
			this.eventE = e.getLocation();
		}
	}

	/**
	 * Removes at most one area figure per call.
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
		
		// Clears the drag areas across every job bay in the parent view.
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
