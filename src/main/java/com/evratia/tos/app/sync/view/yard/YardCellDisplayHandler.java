/*
 * Keeps yard drawings in the open Eclipse views in step with container and plan changes by walking
 * each view's map figure down to its bay and cell figures, or its block and row figures, then
 * updating the figures and repainting them. Every repaint goes through Display.syncExec, so the
 * calling thread waits until the UI thread has redrawn the figure. State is shared with the rest
 * of the program through the YardPlanContInfoInstanceDomain singleton (selected cells, planned
 * containers by location, loading plan selection), the YardPlanJobDomain view modes and the base
 * configuration read from ContextFactory. The static methods serve the bay and single-bay views;
 * the instance methods serve history refresh, block views and single-bay maps.
 */
package com.evratia.tos.app.sync.view.yard;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ColorFilterIni;
import com.evratia.tos.app.constants.YardFigureConstants;
import com.evratia.tos.app.sync.data.yard.YardCellDataHandler;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardBlockPlanDetailView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Holds no fields, so every call works only on the figures and shared singletons it is given or
 * looks up; instance methods can be called on any new instance.
 */
public class YardCellDisplayHandler {

	/*
	 * Plan Complete 된 Loading Plan을 Re-Select 해준다.
	 * */
	public static void loadPlanReSelectedCell(YardPlanContInfoDomain domain) {
		// Matching cells are gathered here and removed after the loop, because removing from the
		// shared list while the for-each walks it would throw ConcurrentModificationException.
		ArrayList<YardCellFigure> removeCell = new ArrayList<YardCellFigure>();
		for(YardCellFigure cell : YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList()) {
			YardPlanContInfoDomain yardDomain = cell.getViewContInfoDomain();
			// A cell whose view container has a different container number is left alone; a cell
			// with no view container is not skipped by this test.
			if(yardDomain != null && !yardDomain.getContNo().equals(domain.getContNo())) {
				continue;
			}
			if(cell.getIsSelected()) {
				cell.setIsSelected(false);
				yardDomain.setPlanSeq(domain.getPlanSeq());
				removeCell.add(cell);
			}
		}
		// Only cells that were flagged selected and matched the container leave the shared
		// selection; unlike deSelectedYardCell, these cells are not repainted here.
		YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().removeAll(removeCell);
		removeCell = null;
	}

	/**
	 * 현재 Selected 된 모든 Cell을 deSelect 한다.
	 * */
	public static void deSelectedYardCell() {
		// Only cells still flagged as selected are redrawn, which avoids a UI-thread repaint for
		// cells already cleared elsewhere.
		for(YardCellFigure cell : YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList()) {
			if(cell.getIsSelected()) {
				cell.setIsSelected(false);
				cell.repaint();
			}
		}
		// The shared list is emptied even for entries whose flag was already off, so after this
		// call the selection is always empty.
		YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().clear();
	}

	/**
	 * Plan Location 에 대한 Cell 별 Color 간섭을 처리한다.
	 * */
	public static void syncChangePlannedData(final YardPlanContInfoDomain plannedContInfoDomain) {
		// Each workbench view is checked, and only bay and single-bay views are handled;
		// getPart(false) returns the part only if it has already been created.
		IViewReference []  refs = WorkbenchDomain.getRefs();
		Display display = PlatformUI.getWorkbench().getDisplay();
		YardMapFigure rootFigure = null;
		int rootFigureChildrenSize = 0;
		int bayFigureChildrenSize = 0;
		for(int i =0 ; i < refs.length; i++) {
			IWorkbenchPart part = refs[i].getPart(false);
			if(!(part instanceof YardSingleBayPlanView || part instanceof YardBayPlanView)) {
				continue;
			}
			if(part instanceof YardSingleBayPlanView) {
				rootFigure = ((YardSingleBayPlanView)part).getCanvas().getRootFigure();
			} else {
				rootFigure = ((YardBayPlanView)part).getCanvas().getRootFigure();
			}
			rootFigureChildrenSize = rootFigure.getChildren().size();
			for(int k = 0; k < rootFigureChildrenSize ; k++ ) {
				// Every child of the root figure is cast to YardBayFigure, so a root holding any
				// other figure type makes this method throw.
				YardBayFigure bayFigure = (YardBayFigure)rootFigure.getChildren().get(k);
				bayFigureChildrenSize = bayFigure.getChildren().size();
				for(int j =0; j < bayFigureChildrenSize; j++) {
					if(!(bayFigure.getChildren().get(j) instanceof YardCellFigure)) {
						continue;
					}
					YardCellFigure repaintFigure = (YardCellFigure)bayFigure.getChildren().get(j);
					// The plan position is rebuilt as "idx1-idx2-idx3-idx4" and compared with each
					// cell id; it does not depend on the cell, so it comes out the same on every
					// pass.
					String planLocationIndex = plannedContInfoDomain.getPlanPsnIdxNo1()
					+ "-"
					+ plannedContInfoDomain.getPlanPsnIdxNo2()
					+ "-"
					+ plannedContInfoDomain.getPlanPsnIdxNo3()
					+ "-"
					+ plannedContInfoDomain.getPlanPsnIdxNo4();

					//Cell 중에서 Plan Location에 해당하는 Cell에 대한 Update 수행.
					if(planLocationIndex.equals(repaintFigure.getCellId())) {
						// The cell at the new plan position receives the planned container and is
						// repainted; one cell can also match the old or current location tests
						// below and be repainted more than once.
						repaintFigure.setPlannedContInfoArr(plannedContInfoDomain);
						final YardCellFigure figure = repaintFigure;
						// syncExec blocks until the UI thread runs the repaint, so the caller can
						// be a background sync thread.
						display.syncExec(new Runnable() {
							public void run() {
								figure.repaint();
							}
						});
					}

					//Cell 중에서 Old Plan Location에 해당하는 Cell에 대한 Update 수행.
					if(ValidationHandler.isValidPlanLocation(plannedContInfoDomain.getOldPlocation(), repaintFigure.getCellId())) {
						// The cell at the old plan location loses its selection and its plan
						// sequence is set to 1.
						repaintFigure.setIsSelected(false);
						repaintFigure.setYardPlanSeq(1);
						final YardCellFigure figure = repaintFigure;
						display.syncExec(new Runnable() {
							public void run() {
								figure.repaint();
							}
						});
					}

					//Cell 중에서 Current Location에 해당하는 Cell에 대한 Update 수행.
					if(ValidationHandler.isValidPlanLocation(plannedContInfoDomain.getCurrentLocation(), repaintFigure.getCellId())) {
						// The cell at the container's current location gets the same reset as the
						// old plan location cell.
						repaintFigure.setIsSelected(false);
						repaintFigure.setYardPlanSeq(1);
						final YardCellFigure figure = repaintFigure;
						display.syncExec(new Runnable() {
							public void run() {
								figure.repaint();
							}
						});

					}
				}
			}

		}
	}

	/**
	 * Yard In Plan Order 에 대한 Sync 처리를 수행한다.
	 * */
	public static void syncMiyOrder(ArrayList<YardPlanContInfoDomain> contAry, String type) {
		IViewReference []  refs = WorkbenchDomain.getRefs();
		int refSize = refs.length;
		for(int i =0 ; i < refSize; i++) {
			IWorkbenchPart part = refs[i].getPart(false);

			// Bay and single-bay views get the same treatment; any other view type is passed over.
			if(part instanceof YardBayPlanView) {
				YardMapFigure rootFigure = ((YardBayPlanView)part).getCanvas().getRootFigure();
				List<Figure> bayList = rootFigure.getChildren();
				YardCellDisplayHandler.syncMiyOrder(contAry, type, bayList);
				// Selection is cleared after each view's cells are updated; on the second and
				// later views the shared selection list is already empty.
				YardCellDisplayHandler.deSelectedYardCell();

				YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList();
				bayList = null;
			}else if(part instanceof YardSingleBayPlanView) {
				YardMapFigure rootFigure = ((YardSingleBayPlanView)part).getCanvas().getRootFigure();
				List<Figure> bayList = rootFigure.getChildren();
				YardCellDisplayHandler.syncMiyOrder(contAry, type, bayList);
				YardCellDisplayHandler.deSelectedYardCell();

				YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList();
				bayList = null;
			}
		}
	}
	/**
	 * Walks bay figures and their cell children, ignoring any other figures; an exception stops
	 * the walk for this view and is only logged.
	 */
	private static void syncMiyOrder(ArrayList<YardPlanContInfoDomain> contAry, String type, List<Figure> bayList) {
		try {
			for(Figure figure : bayList) {
				if(figure instanceof YardBayFigure) {
					List<Figure> cellList = ((YardBayFigure)figure).getChildren();
					for(Figure cell : cellList) {
						if(cell instanceof YardCellFigure) {
							syncMiyOrderCell(contAry, type, (YardCellFigure)cell);
						}
					}
				}
			}
		} catch(Exception e) {
			LogWriter.errorTracking(YardCellDisplayHandler.class, "Yard Movement In Yard Order Synchronization Error", e.getCause());
		}
	}
	/**
	 * Each cell is checked against every container in the list, so the work grows with cells times
	 * containers.
	 */
	private static void syncMiyOrderCell(ArrayList<YardPlanContInfoDomain> contAry, String type, YardCellFigure cell) {
		String[] pLocation = null;
		String[] cLocation = null;
		try {
			for(YardPlanContInfoDomain domain : contAry) {
				// Both locations are split on "-"; the refresh methods act only when this yields
				// exactly four parts.
				pLocation = domain.getPlanLocation().split("-");
				cLocation = domain.getCurrentLocation().split("-");
				// The plan location is refreshed before the current location, and both reload the
				// cell from YardCellDataHandler afterwards.
				refreshPlanLocation(pLocation, domain, cell, type);
				if(cLocation != null && cLocation.length > 0) {
					refreshCurrentLocation(cLocation, domain, cell, type);
				}
				pLocation = null;
				cLocation = null;
			}
		} catch(Exception e) {
			LogWriter.errorTracking(YardCellDisplayHandler.class, "Yard Movement In Yard Order(List) Synchronization Error", e.getCause());
		} finally {
			pLocation = null;
			cLocation = null;
		}

	}

	/**
	 * History 처리를 위한 Cell Sync 를 수행한다.
	 * */
	private static void syncHistoryCellSync( YardCellFigure cell, String type ) {
		try {
			// Type "M" sets the cell type to "S" and "S" sets it to "B"; any other type, such as
			// "B", leaves the cell type as it is.
			if ("M".equals(type)) {
				cell.setCellType("S");
			} else if ("S".equals(type)) {
				cell.setCellType("B");
			}

			// Container, planned list and line flag are reloaded by cell id, so the cell reflects
			// YardCellDataHandler's data rather than its previous state.
			YardPlanContInfoDomain contInfoDomain = YardCellDataHandler.getContInfoInYard(cell.getCellId());
			ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = YardCellDataHandler.getPlannedContInfo(cell.getCellId());

			boolean isDrawLine = YardCellDataHandler.isDrawLine(cell.getCellId());
			cell.setContInfoDomain(contInfoDomain);
			cell.setDrawLine(isDrawLine);

			cell.setPlannedContInfoArr(plannedContInfoDomainArr);
			// While a loading plan selection map exists, a cell holding a container whose trimmed
			// number is not a key in it gets colour mode 11; empty cells and containers in the map
			// keep their mode.
			if(YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap() != null) {
				if(cell.getContInfoDomain() != null && YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap().get(cell.getContInfoDomain().getContNo().trim()) == null) {
					cell.setColorMode(11);
				}
			}
			syncCell(cell);
		} catch(Exception e) {
			// The cell is repainted even when the data reload fails, so it shows whatever state it
			// reached before the error.
			syncCell(cell);
			LogWriter.errorTracking(YardCellDisplayHandler.class, "Yard Bay View Synchronization Error", e.getCause());
		}
	}

	/**
	 * Cell을 Draw2D Canvas에서 새로고침 하여 최신처리를 한다.
	 * */
	private static void syncCell(YardCellFigure cell) {
		try {
			Display display = PlatformUI.getWorkbench().getDisplay();
			final YardCellFigure reCell = cell;
			// The cell reference is captured in a final local so the anonymous Runnable can use
			// it.
			display.syncExec(new Runnable() {
		        public void run() {
		        	reCell.repaint();
		        }
		    });
		} catch (Exception e) {
			LogWriter.errorTracking(YardCellDisplayHandler.class, "YardCellFigure Synchronization Error");
		}
	}

	/**
	 * plan Location 에 대한 정보를 갱신한다.
	 * */
	private static void refreshPlanLocation(String[] pLocation, YardPlanContInfoDomain domain, YardCellFigure cell, String type) {
		StringBuffer fLoc = null;
		StringBuffer bLoc = null;
		// Plan locations that do not split into four parts cause no change and no repaint.
		if(pLocation.length == 4) {
			fLoc = new StringBuffer();
			bLoc = new StringBuffer();
			// An even second part means the plan location is matched together with its two
			// neighbours: "A1-12-03-1" gives fLoc "A1-11-03-1" and bLoc "A1-13-03-1". The number
			// is rewritten through Integer.parseInt, so any leading zero is lost.
			if(Integer.parseInt(pLocation[1]) % 2 == 0) {
				fLoc.append(pLocation[0]);
				fLoc.append("-");
				fLoc.append(Integer.parseInt(pLocation[1]) - 1);
				fLoc.append("-");
				fLoc.append(pLocation[2]);
				fLoc.append("-");
				fLoc.append(pLocation[3]);

				bLoc.append(pLocation[0]);
				bLoc.append("-");
				bLoc.append(Integer.parseInt(pLocation[1]) + 1);
				bLoc.append("-");
				bLoc.append(pLocation[2]);
				bLoc.append("-");
				bLoc.append(pLocation[3]);
			} else {
				// With an odd second part, both neighbour keys fall back to the container's
				// current location.
				fLoc.append(domain.getCurrentLocation());
				bLoc.append(domain.getCurrentLocation());
			}

			// The cell is refreshed when its id equals the plan location or either neighbour key.
			if(domain.getPlanLocation().equals(cell.getCellId())||
					cell.getCellId().equals(fLoc.toString())||
					cell.getCellId().equals(bLoc.toString())	) {
				int index = 0;

				List<YardPlanContInfoDomain> plannedDomainArr = cell.getPlannedContInfoArr();
				int size = plannedDomainArr.size();

				// Search stops at the first entry with the same container number; "D" removes it,
				// and "U" copies the plan and yard order sequences onto it and inserts it again at
				// its own index.
				if(size > 0) {
					for(YardPlanContInfoDomain planDomain : plannedDomainArr) {
						if(domain.getContNo().equals(planDomain.getContNo())) {
							if("D".equals(type)) {
								plannedDomainArr.remove(planDomain);
								break;
							} else if("U".equals(type)) {
								planDomain.setPlanSeq(domain.getPlanSeq());
								planDomain.setMiyPlanseq(domain.getMiyPlanseq());
								plannedDomainArr.add(index, planDomain);
								break;
							}
							break;
						}
						index++;
					}
				} else {
					// An empty planned list gains the container only for type "U"; a "D" on an
					// empty list changes nothing.
					if("U".equals(type)) {
						plannedDomainArr.add(domain);
					}
				}

				// After the local edit, the planned list is reloaded from YardCellDataHandler and
				// set on the cell, so what is drawn is whatever that handler returns.
				YardPlanContInfoDomain contInfoDomain = YardCellDataHandler.getContInfoInYard(cell.getCellId());
				ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = YardCellDataHandler.getPlannedContInfo(cell.getCellId());

				boolean isDrawLine = YardCellDataHandler.isDrawLine(cell.getCellId());
				cell.setContInfoDomain(contInfoDomain);
				cell.setDrawLine(isDrawLine);

				cell.setPlannedContInfoArr(plannedContInfoDomainArr);
				syncCell(cell);

			}
			fLoc = null;
		}
	}

	/**
	 * current Location 에 대한 정보를 갱신한다.
	 * */
	private static void refreshCurrentLocation(String[] cLocation, YardPlanContInfoDomain domain, YardCellFigure cell, String type) {
		StringBuffer fLoc = null;
		StringBuffer bLoc = null;
		// Same neighbour matching as refreshPlanLocation, applied to the current location instead.
		if(cLocation.length == 4) {
			fLoc = new StringBuffer();
			bLoc = new StringBuffer();
			if(Integer.parseInt(cLocation[1]) % 2 == 0) {
				fLoc.append(cLocation[0]);
				fLoc.append("-");
				fLoc.append(Integer.parseInt(cLocation[1]) - 1);
				fLoc.append("-");
				fLoc.append(cLocation[2]);
				fLoc.append("-");
				fLoc.append(cLocation[3]);

				bLoc.append(cLocation[0]);
				bLoc.append("-");
				bLoc.append(Integer.parseInt(cLocation[1]) + 1);
				bLoc.append("-");
				bLoc.append(cLocation[2]);
				bLoc.append("-");
				bLoc.append(cLocation[3]);
			} else {
				fLoc.append(domain.getCurrentLocation());
				bLoc.append(domain.getCurrentLocation());
			}

			if(domain.getCurrentLocation().equals(cell.getCellId())||
					cell.getCellId().equals(fLoc.toString())||
					cell.getCellId().equals(bLoc.toString())	) {

				// For delete, the cell's own container loses its plan location, situation and
				// sequences, and the incoming container becomes the cell's view container.
				if("D".equals(type)) {
					cell.getContInfoDomain().setPlanLocation("");
					cell.getContInfoDomain().setPlanSituation("");
					cell.getContInfoDomain().setPlanSeq(0);
					cell.getContInfoDomain().setMiyPlanseq(0);
					cell.setViewContInfoDomain(domain);
				} else if("U".equals(type)) {
					// For update, the view container takes the plan location and sequence, and the
					// cell's yard plan sequence follows it.
					cell.getViewContInfoDomain().setPlanLocation(NullChecker.fixNullString(domain.getPlanLocation()));
					cell.getViewContInfoDomain().setPlanSeq(domain.getPlanSeq());
					cell.setYardPlanSeq(domain.getPlanSeq());
				}

				// Data is reloaded by cell id after the edits above, so the edited container
				// object is replaced by the handler's result.
				YardPlanContInfoDomain contInfoDomain = YardCellDataHandler.getContInfoInYard(cell.getCellId());
				ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = YardCellDataHandler.getPlannedContInfo(cell.getCellId());

				boolean isDrawLine = YardCellDataHandler.isDrawLine(cell.getCellId());
				cell.setContInfoDomain(contInfoDomain);
				cell.setDrawLine(isDrawLine);
				cell.setPlannedContInfoArr(plannedContInfoDomainArr);
				syncCell(cell);
			}
			fLoc = null;
			bLoc = null;
		}
	}

	/**
	 * Bay 존재 유무만 검증해서 처리하는 경우에 사용하는 History 동기화 메서드
	 * bayList는 /B, /S 처리를 통해 획득하여 전달해야 한다.
	 * */
	public void syncHistoryData( List<Figure> bayList, String type ) {
		try {
			int childSize = 0;
			// bayList is expected to be the root figure's children; anything other than a
			// YardBayFigure is ignored.
			for(Figure figure : bayList ) {

				if(figure instanceof YardBayFigure) {
					YardBayFigure yardBay = (YardBayFigure)figure;
					childSize = yardBay.getChildren().size();

					for (int i = 0; i < childSize; i++) {
						if(!(yardBay.getChildren().get(i) instanceof YardCellFigure)) {
							continue;
						}
						YardCellFigure cell = (YardCellFigure) yardBay.getChildren().get(i);
						// Failures inside a single cell are logged and that cell is repainted, so
						// the outer catch sees only errors from walking the figures.
						syncHistoryCellSync( cell, type );
					}
					childSize = 0;
					yardBay = null;
				}

			}
		} catch(Exception e) {
			// On failure the whole yard data set is refreshed through YardPlanDataHandler before
			// the error is logged.
			setRefreshYard();
			LogWriter.errorTracking(YardCellDisplayHandler.class, "Yard Bay Plan Synchronization Error", e.getCause());
		}
	}

	/**
	 * Bay 존재 유무만 검증해서 처리하는 경우에 사용하는 History 동기화 메서드
	 * bayList는 /B, /S 처리를 통해 획득하여 전달해야 한다.
	 * */
	public void syncHistoryData( List<Figure> bayList, String type, ArrayList<ShipPlanDomain> loadAry ) {
		List<Figure> cellList = new ArrayList<Figure>();
		try {
			for(Figure figure : bayList ) {
				if(figure instanceof YardBayFigure) {
					cellList = ((YardBayFigure)figure).getChildren();
					for(Figure cell : cellList) {
						if(cell instanceof YardCellFigure) {
							YardPlanContInfoDomain infoDomain = ((YardCellFigure)cell).getContInfoDomain();
							// Empty cells are skipped; only cells holding a container are matched
							// against the loading plan.
							if ( infoDomain != null) {
								syncCellSyncByShip(( YardCellFigure )cell,  infoDomain, loadAry );
							}
						}
					}
				}
			}

		} catch(Exception e) {
			setRefreshYard();
			LogWriter.errorTracking(YardCellDisplayHandler.class, "Yard Bay Plan Synchronization Error", e.getCause());
		}
	}

	/**
	 * 하나의 Yard Cell을 History 처리를 위해 데이터 갱신을 한다.
	 * */
	private void syncCellSyncByShip( YardCellFigure cell,  YardPlanContInfoDomain infoDomain, ArrayList<ShipPlanDomain> loadAry   ) {

		try {
			ShipPlanDomain shipDomain = null;

			// loadAry is consumed: each matched ship plan entry is removed, so it updates at most
			// one cell, and later calls see a shorter list.
			for(Iterator i = loadAry.iterator(); i.hasNext();) {
				shipDomain = (ShipPlanDomain)i.next();
				// Null entries and entries with a blank stowage are skipped.
				if(shipDomain == null || "".equals(NullChecker.fixNullString(shipDomain.getStowage()))) {
					continue;
				}
				// Stowage is tried first and the container number second; either match copies the
				// ship plan's stowage into both stowage fields and sets the plan sequence.
				if(infoDomain.getStowage().equals(shipDomain.getStowage())) {
					infoDomain.setStowage(NullChecker.fixNullString(shipDomain.getStowage()));
					infoDomain.setOutStowage(NullChecker.fixNullString(shipDomain.getStowage()));
					infoDomain.setPlanSeq(NullChecker.fixNullStringToZeroInt(shipDomain.getPlanseq()));
					cell.setContInfoDomain(infoDomain);
					syncCell(cell);
					// The loop breaks straight after the removal, so the iterator never advances
					// over the changed list.
					loadAry.remove(shipDomain);
					break;
				} else if(infoDomain.getContNo().equals(shipDomain.getContNo())) {
					infoDomain.setStowage(NullChecker.fixNullString(shipDomain.getStowage()));
					infoDomain.setOutStowage(NullChecker.fixNullString(shipDomain.getStowage()));
					infoDomain.setPlanSeq(NullChecker.fixNullStringToZeroInt(shipDomain.getPlanseq()));
					cell.setContInfoDomain(infoDomain);
					syncCell(cell);
					loadAry.remove(shipDomain);
					break;
				}
			}

		} catch(Exception e) {
			LogWriter.errorTracking(YardCellDisplayHandler.class, "Yard Bay Plan Synchronization Error : Loading Plan Data Sync Error", e.getCause());
		}

	}

	/**
	 * 블록 뷰에서의 히스토리 데이터를 갱신한다.
	 * */
	public void syncHistoryDataAtBlockView(IWorkbenchPart part, String type, HashMap<String, YardPlanContInfoDomain> tierMap) {

		YardMapFigure mapFigure = null;
		int viewMode = 0;
		// "WB" expects a YardBlockPlanView and "BD" a YardBlockPlanDetailView, and the cast throws
		// if the part is another type; any other type leaves the map null and nothing is done.
		if("WB".equals(type)) {
			mapFigure = ((YardBlockPlanView)part).getCanvas().getRootFigure();
			viewMode = ((YardBlockPlanView)part).getViewMode();
		}  else if("BD".equals(type)) {
			mapFigure = ((YardBlockPlanDetailView)part).getCanvas().getRootFigure();
			viewMode = ((YardBlockPlanDetailView)part).getViewMode();
		}

		try {
			if( mapFigure != null) {
				List<Figure> mapChildList = mapFigure.getChildren();
				for(Figure blockFigure : mapChildList) {
					if(blockFigure instanceof YardBlockFigure) {
						// A block is skipped when both the block plan mode and the block future
						// mode are 1; syncBlockHistory also stops when either one is 1, so rows
						// change only when neither mode is 1.
						if(YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan() == 1 && YardPlanJobDomain.getInstance().getBlockViewModeByBlockFuture() == 1) {
							continue;
						} else {
							syncBlockHistory((YardBlockFigure)blockFigure, tierMap);
						}
					}
				}

				// viewMode 1 이면 Job Order 현황 Color 로 표시한다.
				if(viewMode == 1) {
					// Job order colouring runs after the tier sync, so in view mode 1 it decides
					// the final row background colours.
					drawJobOrderMonitoring(mapFigure);
				}
			}
		} catch(Exception e) {
			LogWriter.errorTracking(YardCellDisplayHandler.class, "Yard Block Plan Synchronization Error", e.fillInStackTrace());
		}
	}

	//Block View Job Order 실시간 처리하기 위해.
	@SuppressWarnings("unchecked")
	private void drawJobOrderMonitoring(YardMapFigure rootFigure) {
		// Per-key job order counts come from the Spring bean "yardPlanContInfoService" on every
		// call.
		YardPlanContInfoControl yardPlanContInfoService = (YardPlanContInfoControl)ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
		HashMap<String, int[]> jobOrderMap = yardPlanContInfoService.getJobOrderCntList();
		List<IFigure> list = rootFigure.getChildren();
		YardBlockFigure blockFigure;
		HashMap<String, String> jobMap;
		String mapKey;
		String nextBayMapKey;
		String job = null;
		for(IFigure child : list) {
			if(child instanceof YardBlockFigure) {
				blockFigure = (YardBlockFigure)child;
				List<IFigure> blockList = blockFigure.getChildren();
				// The block's highest row used for the fills is rowMax minus 1.
				jobMap = resetJobMap(jobOrderMap, blockFigure.getYardBlockDomain().getBlckIdxNo(), blockFigure.getYardBlockDomain().getRowMax()-1);
				for(IFigure blockChild : blockList) {
					if(blockChild instanceof YardRowFigure) {
						YardRowFigure rowFigure = (YardRowFigure)blockChild;
						// A row's job is looked up by "block-bay-row" first and then by the same
						// key with the bay number plus one.
						mapKey = rowFigure.getBlockCode() + "-"
																		+ rowFigure.getBayName() + "-"
																		+ rowFigure.getRowNo();

						nextBayMapKey = rowFigure.getBlockCode() + "-"
																		+ (Integer.parseInt(rowFigure.getBayName()) + 1) + "-"
																		+ rowFigure.getRowNo();

						if(jobMap.get(mapKey) != null) {
							job = jobMap.get(mapKey);
						} else if(jobMap.get(nextBayMapKey) != null) {
							job = jobMap.get(nextBayMapKey);
						}

						// Each job code picks its colour from ColorFilterIni; a row with no job or
						// an unknown code turns white.
						if("GI".equals(NullChecker.fixNullString(job))) {
							rowFigure.setBgColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getGateInColor()));
						} else if("GO".equals(NullChecker.fixNullString(job))) {
							rowFigure.setBgColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getGateOutColor()));
						} else if("MO".equals(NullChecker.fixNullString(job))) {
							rowFigure.setBgColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getMiyOutColor()));
						} else if("MI".equals(NullChecker.fixNullString(job))) {
							rowFigure.setBgColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getMiyInColor()));
						} else if("DS".equals(NullChecker.fixNullString(job))) {
							rowFigure.setBgColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getDischargeColor()));
						} else if("LD".equals(NullChecker.fixNullString(job))) {
							rowFigure.setBgColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getLoadColor()));
						} else if("RH".equals(NullChecker.fixNullString(job))) {
							rowFigure.setBgColor(SWTResourceManager.getColor(ColorFilterIni.getInstance().getRhColor()));
						} else {
							rowFigure.setBgColor(ColorConstants.white);
						}

						// The job is reset for each row so a previous row's job cannot colour a
						// row with no entry.
						job = null;

						if(rowFigure != null)  {
							repaintRowFigure(rowFigure);
						}

						mapKey = null;
						nextBayMapKey = null;
					}
				}
			}
			blockFigure = null;
		}
	}


	//Block View Job Order 실시간 처리하기 위해.
	private HashMap<String, String> resetJobMap(HashMap<String, int[]> jobOrderMap, String blcok , int maxRow) {
		// Builds a map from "key-rowNN" to job code for one block, where each key in the count map
		// is at least "block-something" and row numbers are zero-filled to two digits.
		HashMap<String, String> jobMap = new HashMap<String, String>();

		String[] map;
		int[] cnts;
		int count;
		for(String s : jobOrderMap.keySet()) {
			map = s.split("-");
			// Keys with fewer than two "-" parts, or from another block, are ignored.
			if(map.length < 2) {
				continue;
			}

			if(!map[0].equals(blcok)) continue;
			// idx counts down from the top row for GI and GO; idx2 counts up from row 1 for DS,
			// LD, MO, MI and RH.
			int idx = maxRow;
			int idx2 = 1;
			cnts = jobOrderMap.get(s);

			//GI
			if(cnts[0] > 0) {
				count = cnts[0];
					// Example with maxRow 5, GI 2 and GO 1: GI takes rows 05 and 04 and leaves idx
					// at 3; GO takes row 03 and leaves idx at 2.
					for(; idx >0; idx--) {
						jobMap.put(s + "-" + CommonUtil.zeroFill(idx, 2), "GI");
						if(--count <= 0) { idx--; break; }
					}
			}

			//GO
			if(cnts[1] > 0) {
				count = cnts[1];
					for(; idx >0; idx--) {
						jobMap.put(s + "-" + CommonUtil.zeroFill(idx, 2), "GO");
						if(--count <= 0) { idx--; break; }
					}
			}

			//DS
			if(cnts[4] > 0) {
				count = cnts[4];
						// Example: with DS 1 and LD 2, DS takes row 01, then LD takes rows 02 and
						// 03 and leaves idx2 at 4. If the upward and downward fills reach the same
						// row, the later put replaces the earlier job for that key.
						for(; idx2 <= maxRow; idx2++) {
							jobMap.put(s + "-" + CommonUtil.zeroFill(idx2, 2), "DS");
							if(--count <= 0) { idx2++; break; }
				}
			}
			//LD
			if(cnts[5] > 0) {
				count = cnts[5];
						for(; idx2 <= maxRow; idx2++) {
							jobMap.put(s + "-" + CommonUtil.zeroFill(idx2, 2), "LD");
							if(--count <= 0) { idx2++; break; }
				}
			}

			//MO
			if(cnts[2] > 0) {
				// The MO, MI and RH loops continue from the row after the last DS or LD row.
				count = cnts[2];
						for(; idx2 <= maxRow; idx2++) {
							jobMap.put(s + "-" + CommonUtil.zeroFill(idx2, 2), "MO");
							if(--count <= 0) { idx2++; break; }
				}
			}

			//MI
			if(cnts[3] > 0) {
				count = cnts[3];
						for(; idx2 <= maxRow; idx2++) {
							jobMap.put(s + "-" + CommonUtil.zeroFill(idx2, 2), "MI");
							if(--count <= 0) { idx2++; break; }
				}
			}

			//RH
			if(cnts[6] > 0) {
				count = cnts[6];
						for(; idx2 <= maxRow; idx2++) {
							jobMap.put(s + "-" + CommonUtil.zeroFill(idx2, 2), "RH");
							// RH is the last fill, so idx2 is not advanced after it.
							if(--count <= 0) break;
				}
			}

		}

		return jobMap;
	}

	/**
	 * Repaints a whole block figure on the UI thread and waits for it, logging any error.
	 */
	private void repaintBlockHistory(YardBlockFigure block) {
		try {
			Display display = PlatformUI.getWorkbench().getDisplay();
			display.syncExec(new Runnable() {
		        public void run() {
		        	block.repaint();
		        }
		    });
		} catch(Exception e) {
			LogWriter.errorTracking(YardCellDisplayHandler.class, "repaintBlockHistory", e.getCause());
		}
	}

	/**
	 * 한개의 블록에 대한 티어 별 컨테이너의 데이터를 반영하는 메서드
	 * */
	private void syncBlockHistory(YardBlockFigure block, HashMap<String, YardPlanContInfoDomain> tierMap) {

		try {
			List<Figure> list = block.getChildren();
			YardRowFigure row = null;
			YardPlanContInfoDomain topCont = null;
			StringBuffer tmpKey = null;
			StringBuffer tmpBackKey = null;


			for(Figure child : list) {
				// Checked for each child, so with either block plan mode or block future mode at 1
				// the loop ends before any row is touched.
				if(YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan() == 1 || YardPlanJobDomain.getInstance().getBlockViewModeByBlockFuture() == 1) {
					break;
				}
				if(child instanceof YardRowFigure) {
					row  = (YardRowFigure)child;
					// The primary key is "block-bay-row", with a trailing "-" when the row display
					// setting is "AL", so it matches the tier map's key format.
					tmpKey = new StringBuffer();
					tmpBackKey = new StringBuffer();
					tmpKey.append(row.getBlockCode());
					tmpKey.append("-");
					tmpKey.append(row.getBayName());
					tmpKey.append("-");
					tmpKey.append(row.getRowNo());
					if("AL".equals(ContextFactory.getInstance().getBaseConfig().getRowDisplay())) {
						tmpKey.append("-");
					}

					tmpBackKey.append(row.getBlockCode());
					tmpBackKey.append("-");
					// The fallback key uses bay minus 1 for direction "1016LR" and bay plus 1
					// otherwise, so a 40ft container stored under the paired bay is still found.
					if("1016LR".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
						tmpBackKey.append(Integer.toString((Integer.parseInt(row.getBayName())-1)));
					} else {
						tmpBackKey.append(Integer.toString((Integer.parseInt(row.getBayName())+1)));
					}
					tmpBackKey.append("-");
					tmpBackKey.append(row.getRowNo());
					if("AL".equals(ContextFactory.getInstance().getBaseConfig().getRowDisplay())) {
						tmpBackKey.append("-");
					}


					// The primary key wins; the fallback key is only read when the primary key has
					// no entry.
					if(tierMap.get(tmpKey.toString()) != null) {
						topCont = tierMap.get(tmpKey.toString());
					} else if(tierMap.get(tmpBackKey.toString()) != null) {
						topCont = tierMap.get(tmpBackKey.toString());
					}

					tmpKey = null;
					tmpBackKey = null;

					if(topCont != null) {
						// Rows are restyled only when the top container is a different object or
						// the row had none; the same object with changed fields is not redrawn.
						if(topCont != row.getTopContInfoDomain() || row.getTopContInfoDomain() == null) {
							row.setTopContInfoDomain(topCont);

							// In colour mode 0 a POD colour of "FFFFFF" gives the default colours;
							// any other POD colour gives grey text on the POD background.
							if(YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan() == 0) {
								if("FFFFFF".equals(row.getTopContInfoDomain().getPodBgColor())) {
									row.setFgColor(YardFigureConstants.DEFULT_FG_COLOR);
									row.setBgColor(YardFigureConstants.DEFULT_BG_COLOR);
								} else {
									row.setFgColor(SWTResourceManager.getColor(150,150,150));
									row.setBgColor(SWTResourceManager.getColor(topCont.getPodBgColor()));
								}
							} else {
								// Other colour modes go through getRowBgColor, which never returns
								// null or white.
								row.setBgColor(getRowBgColor (row, YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan() ));
							}

							// The ISO code must be longer than one character; its first character
							// decides whether the row's drawn size must change.
							if(!"".equals(NullChecker.fixNullString(row.getTopContInfoDomain().getIso()))
									&& NullChecker.fixNullString(row.getTopContInfoDomain().getIso()).length() > 1) {
								if(!"9".equals(NullChecker.fixNullString(row.getTopContInfoDomain().getIso()).substring(0,1))
										&& !"4".equals(NullChecker.fixNullString(row.getTopContInfoDomain().getIso()).substring(0,1))) {
									//40ft 로우에 20ft 컨테이너일때 , 리사이징 처리.
									if("40".equals(row.getSizeType())) {
										// A "40" row whose container's ISO does not start with "9"
										// or "4" is halved to a 20ft row; the reverse case below
										// doubles a "20" row.
										Rectangle rect = row.getBounds();

										if("1016RL".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
											// For a row at x 100 and width 40, the 20ft shrink
											// gives x 119 and width 20; the widen case gives x 61
											// and width 80 from the same start. Both directions
											// use the same formula.
											rect.width = rect.width / 2;
											rect.x = rect.x + rect.width -1;
										} else if("1016LR".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
											rect.width = rect.width / 2;
											rect.x = rect.x + rect.width -1;
										}

										row.setBounds(rect);
										row.setSizeType("20");
									}
								//20ft이면서 40ft 컨테이너나 RF일때 , 리사이징 처리.
								} else if("20".equals(row.getSizeType())) {
									// The row grows leftwards by its old width minus one pixel,
									// and its size type becomes "40".
									Rectangle rect = row.getBounds();

									if("1016RL".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
										rect.x = rect.x - rect.width +1;
										rect.width = rect.width * 2;
									} else if("1016LR".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
										rect.x = rect.x - rect.width +1;
										rect.width = rect.width * 2;
									}

									row.setBounds(rect);
									row.setSizeType("40");
								}
							}

							// Only rows whose top container changed are repainted here.
							repaintRowFigure(row);

						}
					} else if(row.getTopContInfoDomain() != null){
						// A row that lost its container returns to the plain row colours with no
						// background; rows that were already empty are not repainted.
						row.setFgColor(YardFigureConstants.ROW_FG_COLOR);
						row.setBgColor(null);
						row.setTopContInfoDomain(null);

						repaintRowFigure(row);
					}
					row  = null;
					// topCont is cleared for each row so a container found for one row cannot
					// carry over to the next.
					topCont = null;
				}
			}
		} catch(Exception e) {
			LogWriter.errorTracking(getClass(), "syncBlockHistory method error", e.fillInStackTrace());
		}
	}

	/**
	 * 장치장의 데이터를 새로고침한다.
	 * */
	private void setRefreshYard() {
		// Runs a full yard data update through a new YardPlanDataHandler.
		YardPlanDataHandler handler = new YardPlanDataHandler();
		handler.yardDataUpdate();
	}

	/**
	 * 블록 뷰의 로우 FIGURE를 repaint 해주는 함수
	 * */
	private void repaintRowFigure(YardRowFigure row) {
		try {
			Display display = PlatformUI.getWorkbench().getDisplay();
			// Row repaint runs on the UI thread and the caller waits for it.
			display.syncExec(new Runnable() {
		        public void run() {
		        	row.repaint();
		        }
		    });
		} catch(Exception e) {
			LogWriter.errorTracking(YardCellDisplayHandler.class, "repaintBlockHistory", e.getCause());
		}
	}

	/**
	 * YARDByBay100 Sync 처리한다.
	 */
	public void syncYardSingleBay ( IWorkbenchPart part, ArrayList<YardPlanContInfoDomain> arry ) {
		try {
			String Location = "";
			String Block = "";
			String Bay = "";
			Display display = PlatformUI.getWorkbench().getDisplay();

			YardPlanContInfoDomain infoDomain = null;
			YardCellFigure repaintFigure = null;
			YardBayFigure bayFigure =null;
			YardMapFigure rootFigure = null;
			int rootFigureChildrenSize = 0;
			int bayFigureChildrenSize = 0;

			for(Iterator it = arry.iterator(); it.hasNext();) {
				infoDomain = (YardPlanContInfoDomain)it.next();
				// Only current locations of exactly 10 characters are handled, for example
				// "A1-05-03-2", with the block at characters 0–1 and the bay at 3–4.
				if(NullChecker.fixNullString(infoDomain.getCurrentLocation()).length() != 10)
					continue;
				// part must be a YardSingleBayPlanView, and every child of its root must be a
				// YardBayFigure, or the casts throw.
				rootFigure = ((YardSingleBayPlanView)part).getCanvas().getRootFigure();
				rootFigureChildrenSize = rootFigure.getChildren().size();
				for(int k = 0; k < rootFigureChildrenSize ; k++ ) {
					bayFigure = (YardBayFigure)rootFigure.getChildren().get(k);
					Block = infoDomain.getCurrentLocation().substring(0,2);
					if(!"".equals(NullChecker.fixNullString(infoDomain.getIso()))) {
						// An ISO not starting with "2" moves the target one bay down: "A1-05-03-2"
						// gives bay "4" and location "A1-4-03-2". A "2" or blank ISO keeps bay
						// "05" and the original location.
						if(!"2".equals(infoDomain.getIso().substring(0,1))) {
							Bay = String.valueOf(Integer.parseInt(infoDomain.getCurrentLocation().substring(3,5)) - 1);
							Location = Block + "-"
							  											+ Bay
							  											+ infoDomain.getCurrentLocation().substring(5,infoDomain.getCurrentLocation().length());
						} else {
							Bay = infoDomain.getCurrentLocation().substring(3,5);
							Location = infoDomain.getCurrentLocation();
						}
					} else {
						Bay = infoDomain.getCurrentLocation().substring(3,5);
						Location = infoDomain.getCurrentLocation();
					}

					// A bay figure is used only when "block-bay" equals its block and bay index
					// joined by "-".
					if((Block + "-"
															   + Bay).equals(bayFigure.getYardBayDomain().getBlockIndex() + "-"
																					   											   + bayFigure.getYardBayDomain().getBayIndex()) ) {
						bayFigureChildrenSize = bayFigure.getChildren().size();
						for(int j =0; j < bayFigureChildrenSize; j++) {
							if(!(bayFigure.getChildren().get(j) instanceof YardCellFigure)) {
								continue;
							}
							repaintFigure = (YardCellFigure)bayFigure.getChildren().get(j);

							//Cell 중에서 Location에 해당하는 Cell에 대한 Update 수행.
							if(Location.equals(repaintFigure.getCellId())) {
								// The matching cell gets the container directly, with no reload
								// from YardCellDataHandler.
								repaintFigure.setContInfoDomain(infoDomain);
								final YardCellFigure figure = repaintFigure;
								display.syncExec(new Runnable() {
									public void run() {
										figure.repaint();
									}
								});
							}
						}
					}

				}
			}

		} catch(Exception e) {
			LogWriter.errorTracking(YardCellDisplayHandler.class, "Yard Bay Plan Synchronization Error", e.getCause());
		}
	}

	/**
	 * Current Location 별 Plan 정보를 반영한 뒤 Single Bay 의 모든 Cell 을 Sync 처리한다.
	 */
	public void syncYardSingleBayMap ( YardMapFigure rootFigure, ArrayList<YardPlanContInfoDomain> contInfoList ) {
		try {
			if( contInfoList != null ) {
				// Each container is appended to the shared planned map under its current location,
				// and a new list is created the first time a location appears.
				for(YardPlanContInfoDomain domain : contInfoList) {
					if(YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().get(domain.getCurrentLocation()) == null) {
						ArrayList<YardPlanContInfoDomain> planAry = new ArrayList<YardPlanContInfoDomain>();
						planAry.add(domain);
						YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().put(domain.getCurrentLocation(), planAry);
						planAry = null;
					} else {
						YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().get(domain.getCurrentLocation()).add(domain);
					}
				}

				List<Figure> rootChild = rootFigure.getChildren();
				for(Figure bayFigure : rootChild) {
					if(bayFigure instanceof YardBayFigure) {
						List<Figure> bayChild = bayFigure.getChildren();
						for(Figure cell : bayChild) {
							if(cell instanceof YardCellFigure) {
								// Type "B" leaves the cell type unchanged, so each cell is only
								// reloaded, recoloured for the loading plan and repainted.
								syncHistoryCellSync((YardCellFigure)cell, "B");
							}
						}
					}
				}
			}
		} catch(Exception e) {
			LogWriter.errorTracking(YardCellDisplayHandler.class, "Yard Bay Plan Synchronization Error", e.getCause());
		}
	}

	private Color getRowBgColor (YardRowFigure rowFigure, int colorOption) {
		Color bgColor;
		// Options 0 to 9 each read one colour attribute of the row's top container; any other
		// value falls back to the POD colour.
		switch(colorOption)		{
			case 0:		//POD Color
				bgColor = SWTResourceManager.getColor(rowFigure.getTopContInfoDomain().getPodBgColor());
				break;
			case 1:		//VVD Color
				bgColor = SWTResourceManager.getColor(rowFigure.getTopContInfoDomain().getVvdBgColor());
				break;
			case 2:		//Class Color
				bgColor = SWTResourceManager.getColor(rowFigure.getTopContInfoDomain().getClassBgColor());
				break;
			case 3:		//Commodity Color
				bgColor = SWTResourceManager.getColor(rowFigure.getTopContInfoDomain().getCommBackcolor());
				break;
			case 4:		//Operator Color
				bgColor = SWTResourceManager.getColor(rowFigure.getTopContInfoDomain().getOperBgColor());
				break;
			case 5:		//Final Destination Color
				bgColor = SWTResourceManager.getColor(rowFigure.getTopContInfoDomain().getFmBgColor());
				break;
			case 6:		//Group Color
				bgColor = SWTResourceManager.getColor(rowFigure.getTopContInfoDomain().getGcBgColor());
				break;
			case 7:		//Lane Color
				bgColor = SWTResourceManager.getColor(rowFigure.getTopContInfoDomain().getLaneBgColor());
				break;
			case 8:		//Weight Color
				bgColor = SWTResourceManager.getColor(rowFigure.getTopContInfoDomain().getWeightBgColor());
				break;
			case 9:		//Length Color
				bgColor = SWTResourceManager.getColor(rowFigure.getTopContInfoDomain().getLengthBgColor());
				break;
			default:		//POD Color
				bgColor = SWTResourceManager.getColor(rowFigure.getTopContInfoDomain().getPodBgColor());
				break;		}

		// A missing or white colour becomes grey, so a coloured row always stands out from empty
		// white rows.
		if(bgColor == null || bgColor.equals(ColorConstants.white)) {
			bgColor = ColorConstants.gray;
		}
		return bgColor;
	}

}
