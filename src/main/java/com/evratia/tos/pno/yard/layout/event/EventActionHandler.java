package com.evratia.tos.pno.yard.layout.event;

import com.evratia.action.menu.ship.PlanActionHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.data.ship.ShipListDataSyncHandlerImpl;
import com.evratia.tos.app.sync.view.yard.YardCellDisplayHandler;
import com.evratia.tos.app.sync.view.yard.YardListDataSyncHandlerImpl;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.yard.control.NonAllocatedContainerControl;
import com.evratia.tos.dto.yard.control.YardContainerFilterListControl;
import com.evratia.tos.dto.yard.model.NonAllocatedContainerDomain;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.event.plan.DomainChangeHandler;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardContainerFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.tos.pno.yard.view.YardBlockPlanDetailView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;
import com.evratia.view.DoubleStackContainerListDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public class EventActionHandler {
	private static final Logger log = Logger.getLogger(EventActionHandler.class);	
	/**
	 * Passed to ValidationHandler.isValidationYardLocation when planning, and stays null when the
	 * no-argument constructor is used. The color-change methods take their own view object
	 * parameter and ignore this field.
	 */
	private Object viewObj;

	public EventActionHandler() {

	}
	public EventActionHandler(Object obj) {

		this.viewObj = obj;
	}

	/**
	 * Find the cell figure drag on the bay figure
	 * 
	 */
	public void selectContainer(Figure startFigure, Figure endFigure, YardBayFigure parentFigure) {
		// Row-major walk from the start cell's top-left corner. Rows go down when the end is at or
		// below the start and up otherwise, but each row always runs left to right, so an end cell
		// left of the start produces no probes here; selectContainerRtoL covers that case. With a
		// start at x 100 and width 20, probes fall at x 100, 119, 138 and so on until they pass
		// the end cell's x. The width must be above 1, since a width of 1 gives a step of zero and
		// the loops would not advance.
		try {

			int findPointX = startFigure.getBounds().x;
			int findPointY = startFigure.getBounds().y;
			// The start figure's width is used as the step on both axes, so cells are treated as
			// square.
			int cellSize = startFigure.getBounds().width;

			if (startFigure.getBounds().y <= endFigure.getBounds().y) {

				while (findPointY <= endFigure.getBounds().y) {
					findPointX = startFigure.getBounds().x;
					while (findPointX <= endFigure.getBounds().x) {
						// findAndRedrawFigure toggles, so a cell that two probes land in ends up
						// back in its previous state.
						this.findAndRedrawFigure(parentFigure, findPointX, findPointY);
						findPointX = findPointX + cellSize - 1;
					}
					findPointY = findPointY + cellSize - 1;
				}

			} else {

				// Here the rows go up from the start, y shrinking by cellSize - 1 per row until it
				// passes the end cell's y.
				while (findPointY >= endFigure.getBounds().y) {
					findPointX = startFigure.getBounds().x;
					while (findPointX <= endFigure.getBounds().x) {
						this.findAndRedrawFigure(parentFigure, findPointX, findPointY);
						findPointX = findPointX + cellSize - 1;
					}
					findPointY = findPointY - cellSize + 1;
				}
			}
		} catch (Exception ex) {
			log.error(ex);
		}
	}

	public void selectContainerRtoL(Figure startFigure, Figure endFigure,
			YardBayFigure parentFigure) {
		// Same walk as selectContainer, but each row runs right to left, x shrinking by cellSize -
		// 1 until it passes the end cell's x. An end cell right of the start yields no probes.
		try {
			int findPointX = startFigure.getBounds().x;
			int findPointY = startFigure.getBounds().y;
			int cellSize = startFigure.getBounds().width;

			if (startFigure.getBounds().y <= endFigure.getBounds().y) {

				while (findPointY <= endFigure.getBounds().y) {
					findPointX = startFigure.getBounds().x;
					while (findPointX >= endFigure.getBounds().x) {
						this.findAndRedrawFigure(parentFigure, findPointX, findPointY);
						findPointX = findPointX - cellSize + 1;
					}
					findPointY = findPointY + cellSize - 1;
				}

			} else {

				while (findPointY >= endFigure.getBounds().y) {
					findPointX = startFigure.getBounds().x;
					while (findPointX >= endFigure.getBounds().x) {
						this.findAndRedrawFigure(parentFigure, findPointX, findPointY);
						findPointX = findPointX - cellSize + 1;
					}
					findPointY = findPointY - cellSize + 1;
				}
			}
		} catch (Exception ex) {
			log.error(ex);
		}
	}

	/**
	 * 드래그 된 Selection에 컨테이너가 존재하는지 확인한다.
	 * 
	 * @param startFigure 드래그 된 Selection 의 Start Point
	 * @param endFigure 드래그 된 Selection 의 End Point
	 * @param parentFigure 드래그 된 Cell의 parent Bay
	 */
	public static boolean selectContainerRtoL4NoWork(Figure startFigure, Figure endFigure,
			YardBayFigure parentFigure) {

		// Stays false unless a probe finds a cell showing a container. An exception thrown before
		// any hit also leaves it false.
		boolean existContainer = false;
		try {
			int findPointX = startFigure.getBounds().x;
			int findPointY = startFigure.getBounds().y;
			int cellSize = startFigure.getBounds().width;

			if (startFigure.getBounds().y <= endFigure.getBounds().y) {
				while (findPointY <= endFigure.getBounds().y) {
					findPointX = startFigure.getBounds().x;
					while (findPointX >= endFigure.getBounds().x) {

						// The break leaves only the inner loop, so the remaining rows are still
						// probed, but once the result is true it cannot turn back to false.
						if (EventActionHandler.checkBoundaryInContainer(parentFigure, findPointX, findPointY)) {
							existContainer = true;
							break;
						}
						findPointX = findPointX - cellSize + 1;
					}
					findPointY = findPointY + cellSize - 1;
				}
			} else {
				while (findPointY >= endFigure.getBounds().y) {
					findPointX = startFigure.getBounds().x;
					while (findPointX >= endFigure.getBounds().x) {

						if (EventActionHandler.checkBoundaryInContainer(parentFigure, findPointX, findPointY)) {
							existContainer = true;
							break;
						}
						findPointX = findPointX - cellSize + 1;
					}
					findPointY = findPointY - cellSize + 1;
				}
			}
		} catch (Exception ex) {
			log.error(ex);
		}
		return existContainer;
	}

	/**
	 * Find the cell figure drag on the bay figure
	 * 
	 */
	public void selectContainerTtoB(Figure startFigure, Figure endFigure, YardBayFigure parentFigure) {
		// Column-major walk. The outer loop moves across columns, left to right when the end x is
		// at or right of the start and right to left otherwise. Each column always runs top to
		// bottom, so an end cell above the start gives no probes; selectContaierBtoT handles that
		// case.
		try {
			int findPointX = startFigure.getBounds().x;
			int findPointY = startFigure.getBounds().y;
			int cellSize = startFigure.getBounds().width;

			if (startFigure.getBounds().x <= endFigure.getBounds().x) {

				while (findPointX <= endFigure.getBounds().x) {
					findPointY = startFigure.getBounds().y;
					while (findPointY <= endFigure.getBounds().y) {

						this.findAndRedrawFigure(parentFigure, findPointX, findPointY);

						findPointY = findPointY + cellSize - 1;
					}

					findPointX = findPointX + (cellSize - 1);
				}
			} else {
				while (findPointX >= endFigure.getBounds().x) {
					findPointY = startFigure.getBounds().y;
					while (findPointY <= endFigure.getBounds().y) {
						this.findAndRedrawFigure(parentFigure, findPointX, findPointY);
						findPointY = findPointY + cellSize - 1;
					}

					findPointX = findPointX - cellSize + 1;
				}
			}
		} catch (Exception ex) {
			log.error(ex);
		}
	}

	/**
	 * Checks the dragged area column by column, top to bottom within each column, and returns true
	 * when any probed cell shows a container that is not flagged isDrawLine. The start must not be
	 * below the end, or no cell is probed.
	 */
	public static boolean selectContainerTopToBottom4NoWork(Figure startFigure, Figure endFigure,
			YardBayFigure parentFigure) {

		boolean existContainer = false;
		try {
			int findPointX = startFigure.getBounds().x;
			int findPointY = startFigure.getBounds().y;
			int cellSize = startFigure.getBounds().width;

			if (startFigure.getBounds().x <= endFigure.getBounds().x) {

				while (findPointX <= endFigure.getBounds().x) {
					findPointY = startFigure.getBounds().y;
					while (findPointY <= endFigure.getBounds().y) {

						if (EventActionHandler.checkBoundaryInContainer(parentFigure, findPointX, findPointY)) {
							existContainer = true;
							break;
						}
						findPointY = findPointY + cellSize - 1;
					}
					findPointX = findPointX + cellSize - 1;
				}
			} else {
				while (findPointX >= endFigure.getBounds().x) {
					findPointY = startFigure.getBounds().y;
					while (findPointY <= endFigure.getBounds().y) {

						if (EventActionHandler.checkBoundaryInContainer(parentFigure, findPointX, findPointY)) {
							existContainer = true;
							break;
						}
						findPointY = findPointY + cellSize - 1;
					}
					findPointX = findPointX - cellSize + 1;
				}
			}
		} catch (Exception ex) {
			log.error(ex);
		}
		return existContainer;
	}

	/**
	 * Column-by-column check like selectContainerTopToBottom4NoWork, except that each column is
	 * probed bottom to top, so the start must be at or below the end.
	 */
	public static boolean selectContainerBottomToTop4NoWork(Figure startFigure, Figure endFigure,
			YardBayFigure parentFigure) {
		boolean existContainer = false;
		try {
			int findPointX = startFigure.getBounds().x;
			int findPointY = startFigure.getBounds().y;
			int cellSize = startFigure.getBounds().width;

			if (startFigure.getBounds().x <= endFigure.getBounds().x) {

				while (findPointX <= endFigure.getBounds().x) {
					findPointY = startFigure.getBounds().y;
					while (findPointY >= endFigure.getBounds().y) {

						if (EventActionHandler.checkBoundaryInContainer(parentFigure, findPointX, findPointY)) {
							existContainer = true;
							break;
						}

						findPointY = findPointY - cellSize + 1;
					}

					findPointX = findPointX + (cellSize - 1);
				}
			} else {
				while (findPointX >= endFigure.getBounds().x) {
					findPointY = startFigure.getBounds().y;

					while (findPointY >= endFigure.getBounds().y) {
						if (EventActionHandler.checkBoundaryInContainer(parentFigure, findPointX, findPointY)) {
							existContainer = true;
							break;
						}
						findPointY = findPointY - cellSize + 1;
					}
					findPointX = findPointX - cellSize + 1;
				}
			}
		} catch (Exception ex) {
			log.error(ex);
		}
		return existContainer;
	}

	/**
	 * Find the cell figure drag on the bay figure
	 * 
	 */
	public void selectContaierBtoT(Figure startFigure, Figure endFigure, YardBayFigure parentFigure) {
		// Column-major toggle walk with each column probed from the start upward to the end, the
		// mirror of selectContainerTtoB. The start must be at or below the end for any cell to be
		// probed.
		try {

			int findPointX = startFigure.getBounds().x;
			int findPointY = startFigure.getBounds().y;
			int cellSize = startFigure.getBounds().width;

			if (startFigure.getBounds().x <= endFigure.getBounds().x) {

				while (findPointX <= endFigure.getBounds().x) {
					findPointY = startFigure.getBounds().y;
					while (findPointY >= endFigure.getBounds().y) {

						this.findAndRedrawFigure(parentFigure, findPointX, findPointY);

						findPointY = findPointY - cellSize + 1;
					}

					findPointX = findPointX + (cellSize - 1);
				}
			} else {
				while (findPointX >= endFigure.getBounds().x) {
					findPointY = startFigure.getBounds().y;

					while (findPointY >= endFigure.getBounds().y) {

						this.findAndRedrawFigure(parentFigure, findPointX, findPointY);

						findPointY = findPointY - cellSize + 1;
					}

					findPointX = findPointX - cellSize + 1;
				}
			}
		} catch (Exception ex) {
			log.error(ex);
		}
	}

	/**
	 * 드래그 된 Selection에 컨테이너가 존재하는지 확인한다.
	 * 
	 * @param startFigure 드래그 된 Selection 의 Start Point
	 * @param endFigure 드래그 된 Selection 의 End Point
	 * @param parentFigure 드래그 된 Cell 의 parent Bay
	 */
	public static boolean selectContainer4NoWork(Figure startFigure, Figure endFigure,
			YardBayFigure parentFigure) {
		// Row-major check with rows running left to right. The inner loop needs the start at or
		// left of the end; selectContainerRtoL4NoWork covers drags the other way.
		boolean existContainer = false;
		try {
			int findPointX = startFigure.getBounds().x;
			int findPointY = startFigure.getBounds().y;
			int cellSize = startFigure.getBounds().width;

			if (startFigure.getBounds().y <= endFigure.getBounds().y) {

				while (findPointY <= endFigure.getBounds().y) {
					findPointX = startFigure.getBounds().x;
					while (findPointX <= endFigure.getBounds().x) {
						if (EventActionHandler.checkBoundaryInContainer(parentFigure, findPointX, findPointY)) {
							existContainer = true;
							break;
						}
						findPointX = findPointX + cellSize - 1;
					}
					findPointY = findPointY + cellSize - 1;
				}

			} else {

				while (findPointY >= endFigure.getBounds().y) {
					findPointX = startFigure.getBounds().x;
					while (findPointX <= endFigure.getBounds().x) {
						if (EventActionHandler.checkBoundaryInContainer(parentFigure, findPointX, findPointY)) {
							existContainer = true;
							break;
						}

						findPointX = findPointX + cellSize - 1;
					}
					findPointY = findPointY - cellSize + 1;
				}
			}
		} catch (Exception ex) {
			log.error(ex);
		}
		return existContainer;
	}

	/**
	 * Toggles one cell's selection, both in the cell figure and in the shared selection lists.
	 * Only cells showing a container and not flagged isDrawLine are touched; anything else is left
	 * alone.
	 */
	private void findAndRedrawFigure(YardBayFigure parentFigure, int x, int y) {
		try {
			YardPlanContInfoDomain contInfoDomain;

			// findFigureAt can return a figure other than a cell. In that case the else branch
			// searches the bay's children directly.
			IFigure f = parentFigure.findFigureAt(x, y);
			YardCellFigure cellFigure = new YardCellFigure();
			Figure tmpFigure;

			int bayFigureChildrenSize = parentFigure.getChildren().size();
			if (f instanceof YardCellFigure) {
				cellFigure = (YardCellFigure) parentFigure.findFigureAt(x, y);

				contInfoDomain = cellFigure.getViewContInfoDomain();
				if (contInfoDomain != null && !cellFigure.isDrawLine()) {
					// A cell with no committed container domain gets its current plan location
					// copied into the old plan location before its selection changes.
					if (cellFigure.getContInfoDomain() == null) {
						cellFigure.getViewContInfoDomain().setOldPlocation(cellFigure.getViewContInfoDomain().getPlanLocation());
					}
					// Deselecting needs no further checks: the cell and its container are taken
					// out of both shared lists.
					if (cellFigure.getIsSelected() == true) {
						cellFigure.setIsSelected(false);
						cellFigure.setNowPlan(true);
						YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(contInfoDomain);
						
						YardPlanContInfoInstanceDomain.getInstance().removeSelectedCellList(cellFigure);
					} else {
						// Cells in color mode 11 cannot be newly selected, though a selected one
						// can still be deselected above.
						if(cellFigure.getColorMode() != 11){
							// A container with no double-stacking value, or one whose value
							// contains "BD", is selected as is. Any other value opens the dialog,
							// which lists the containers at that location index so the user can
							// pick one.
							if (NullChecker.fixNullString(contInfoDomain.getDoubleStacking()).equals("")
									|| NullChecker.fixNullString(contInfoDomain.getDoubleStacking()).indexOf("BD") >= 0) {
								cellFigure.setIsSelected(true);
								cellFigure.setNowPlan(true);
								YardPlanContInfoInstanceDomain.getInstance().setSelectedContInfoList(contInfoDomain);
								YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().add(cellFigure);
							} else {
								DoubleStackContainerListDialog dsDialog = new DoubleStackContainerListDialog();
								dsDialog.setDoubleStackLocation(NullChecker.fixNullString(contInfoDomain.getClocationIndex()));
								dsDialog.open();
								// If the dialog closes with nothing picked, the cell stays
								// unselected. When a pick is made, the picked domain, not the
								// cell's own, goes into the container list, so for double-stacked
								// cells the two shared lists can hold different containers.
								if (dsDialog.getSelectDomain() != null) {
									cellFigure.setIsSelected(true);
									cellFigure.setNowPlan(true);
									YardPlanContInfoInstanceDomain.getInstance().setSelectedContInfoList(dsDialog.getSelectDomain());
									YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().add(cellFigure);
								}
							}
						}
					}
					cellFigure.repaint();
				}
			} else {
				for (int i = 0; i < bayFigureChildrenSize; i++) {
					tmpFigure = (Figure) parentFigure.getChildren().get(i);

					if (tmpFigure instanceof YardCellFigure) {
						// Each bound is compared on both sides against the same corner, so only a
						// cell whose top-left corner equals (x, y) matches. Every non-matching
						// cell resets cellFigure to null, so with no match the dereference below
						// throws and the catch logs it, leaving nothing changed. If the bay has no
						// YardCellFigure children at all, the blank figure made above is used.
						if (tmpFigure.getBounds().x <= x && x <= tmpFigure.getBounds().x && tmpFigure.getBounds().y <= y && y <= tmpFigure.getBounds().y) {
							cellFigure = (YardCellFigure) tmpFigure;
							break;
						} else {
							cellFigure = null;
						}

					}
				}
				contInfoDomain = cellFigure.getViewContInfoDomain();
				if (contInfoDomain != null && !cellFigure.isDrawLine()) {
					if (cellFigure.getContInfoDomain() == null) {
						cellFigure.getViewContInfoDomain().setOldPlocation(cellFigure.getViewContInfoDomain().getPlanLocation());
					}
					if (cellFigure.getIsSelected() == true) {
						cellFigure.setIsSelected(false);
						cellFigure.setNowPlan(true);
						YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(contInfoDomain);
						
						YardPlanContInfoInstanceDomain.getInstance().removeSelectedCellList(cellFigure);
					} else {
						if(cellFigure.getColorMode() != 11){
							if (NullChecker.fixNullString(contInfoDomain.getDoubleStacking()).equals("")
									|| NullChecker.fixNullString(contInfoDomain.getDoubleStacking()).indexOf("BD") >= 0) {
								cellFigure.setIsSelected(true);
								cellFigure.setNowPlan(true);
								YardPlanContInfoInstanceDomain.getInstance().setSelectedContInfoList(contInfoDomain);
								YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().add(cellFigure);
							} else {
								DoubleStackContainerListDialog dsDialog = new DoubleStackContainerListDialog();
								dsDialog.setDoubleStackLocation(NullChecker.fixNullString(contInfoDomain.getClocationIndex()));
								dsDialog.open();
								if (dsDialog.getSelectDomain() != null) {
									cellFigure.setIsSelected(true);
									cellFigure.setNowPlan(true);
									YardPlanContInfoInstanceDomain.getInstance().setSelectedContInfoList(dsDialog.getSelectDomain());
									YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().add(cellFigure);
								}
							}
						}
					}
					cellFigure.repaint();
				}
			}
		} catch (Exception ex) {
			log.error(ex);
		}
	}

	/**
	 * Unlike findAndRedrawFigure, only a direct findFigureAt hit on a YardCellFigure counts; there
	 * is no fallback search of the bay's children.
	 */
	private static boolean checkBoundaryInContainer(YardBayFigure parentBayFigure, int x, int y) {
		YardPlanContInfoDomain contInfoDomain;
		YardCellFigure cellFigure;

		boolean existContainer = false;

		IFigure f = parentBayFigure.findFigureAt(x, y);

		if (f instanceof YardCellFigure) {
			cellFigure = (YardCellFigure) parentBayFigure.findFigureAt(x, y);
			contInfoDomain = cellFigure.getViewContInfoDomain();
			if (contInfoDomain != null && !cellFigure.isDrawLine()) {
				existContainer = true;
			}
		}
		return existContainer;
	}

	/**
	 * Find the cell figure drag & Drop on the bay figure
	 */
	public void planningContainer(Figure startFigure, Figure endFigure, YardBayFigure parentFigure) {

		try {
			// The rectangle is normalized with min and max so its bounds do not depend on drag
			// direction. The walk starts at the bottom-left cell (startX, endY), because draw2d y
			// grows downward.
			int cellSize = startFigure.getBounds().width;
			int startX = Math.min(startFigure.getBounds().x, endFigure.getBounds().x);
			int startY = Math.min(startFigure.getBounds().y, endFigure.getBounds().y);
			int endX = Math.max(startFigure.getBounds().x, endFigure.getBounds().x);
			int endY = Math.max(startFigure.getBounds().y, endFigure.getBounds().y);

			int findPointX = startX;
			int findPointY = endY;

			ArrayList<YardPlanContInfoDomain> selectionContList = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList();
			int selectionContListSize = selectionContList.size();
			// 선택된 셀 들의 figure 값을 담는다./
			ArrayList<HashMap<String, Figure>> miyList = new ArrayList<HashMap<String, Figure>>();

			if (selectionContListSize > 0) {

				// "H" fills row by row from the bottom row up, left to right in each row; "V"
				// fills column by column from the left, bottom to top in each column. With start
				// and end corners at (0, 0) and (19, 19) and width 20, "H" visits (0, 19), (19,
				// 19), (0, 0), (19, 0) and "V" visits (0, 19), (0, 0), (19, 19), (19, 0). Any
				// other direction collects no cells.
				if ("H".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {

					while (findPointY >= startY) {

						while (findPointX <= endX) {
							// Collecting does not shrink the selection list, so every probed cell
							// is recorded. planAndRedrawFigure later pairs cells and containers up
							// to the shorter of the two lists.
							if (selectionContList.size() > 0) {
								this.setMIYListArr(miyList, parentFigure, findPointX, findPointY);
							}
							findPointX = findPointX + (cellSize - 1);
						}
						findPointY = findPointY - (cellSize - 1);
						findPointX = startX;
					}
				} else if ("V".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {

					while (findPointX <= endX) {
						while (findPointY >= startY) {
							if (selectionContList.size() > 0) {
								this.setMIYListArr(miyList, parentFigure, findPointX, findPointY);
							}
							findPointY = findPointY - (cellSize - 1);
						}

						findPointY = endY;
						findPointX = findPointX + (cellSize - 1);
					}
				}
			}
			// Runs even when nothing was collected. With an empty cell list no container is
			// planned, and planAndRedrawFigure releases the selection.
			this.planAndRedrawFigure(miyList,selectionContList);

			// The count of pairs that got no sequence, set by planAndRedrawFigure, is cleared here
			// without a message, whereas virtualPlanningContainer shows EY005 first.
			if (YardPlanContInfoInstanceDomain.getInstance().getNotPlanning() > 0) {
				YardPlanContInfoInstanceDomain.getInstance().setNotPlanning(0);
			}

			this.syncView();
		} catch (Exception ex) {
			log.error(ex);
		}

	}

	/**
	 * 원하는 좌표값을 selectedCell에 저장하는 메소드
	 * @param miyList -selectedCell에 담고 싶어하는 list
	 * @param parentFigure - 좌표를 관리하는 bayFigure
	 * @param findPointX - x 좌표값
	 * @param findPointY - y 좌표값
	 */
	private void setMIYListArr(ArrayList<HashMap<String, Figure>> miyList, YardBayFigure parentFigure, int findPointX, int findPointY) {
		// Adds one map per probe, with keys "PARENT_FIGURE" and "CELL_FIGURE", in probe order.
		// That order decides which selected container each cell receives.
		try {
			HashMap<String, Figure> map = new HashMap<String, Figure>();
			Figure tmepFigure = null;

			int bayFigureChildrenSize = parentFigure.getChildren().size();
			YardCellFigure cellFigure = new YardCellFigure();
			// 좌표값을 찾기 위해 끝에 도달 했을때 쓰레기값이 나오는 경우 처리
			if (!(parentFigure.findFigureAt(findPointX, findPointY) instanceof YardCellFigure)) {
				// The fallback accepts only a cell whose top-left corner equals the probe point.
				// When none matches, null is stored under "CELL_FIGURE", and planAndRedrawFigure
				// then fails on that entry and stops inside its catch block.
				for (int i = 0; i < bayFigureChildrenSize; i++) {
					tmepFigure = (Figure) parentFigure.getChildren().get(i);
					if (tmepFigure instanceof YardCellFigure) {
						if (tmepFigure.getBounds().x <= findPointX && findPointX <= tmepFigure.getBounds().x
								&& tmepFigure.getBounds().y <= findPointY && findPointY <= tmepFigure.getBounds().y) {
							cellFigure = (YardCellFigure) tmepFigure;
							break;
						} else {
							cellFigure = null;
						}
					}
				}
			} else {
				cellFigure = (YardCellFigure) parentFigure.findFigureAt(findPointX, findPointY);
			}

			map.put("PARENT_FIGURE", parentFigure);
			map.put("CELL_FIGURE", cellFigure);
			miyList.add(map);
		} catch (Exception ex) {
			log.error(ex);
		}
	}

	/**
	 * Find the cell figure drag & Drop on the bay figure
	 */
	public void planningContainerRtoL(Figure startFigure, Figure endFigure, YardBayFigure parentFigure) {
		try {
			// Mirror of planningContainer that starts at the bottom-right cell (endX, endY). "H"
			// fills rows bottom-up, right to left in each row, and "V" fills columns from the
			// right, bottom to top. Unlike planningContainer, it leaves the not-planned counter as
			// planAndRedrawFigure set it.
			int cellSize = startFigure.getBounds().width;
			int startX = Math.min(startFigure.getBounds().x, endFigure.getBounds().x);
			int startY = Math.min(startFigure.getBounds().y, endFigure.getBounds().y);
			int endX = Math.max(startFigure.getBounds().x, endFigure.getBounds().x);
			int endY = Math.max(startFigure.getBounds().y, endFigure.getBounds().y);

			int findPointX = endX;
			int findPointY = endY;
			ArrayList<YardPlanContInfoDomain> selectionContList = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList();
			int selectionContListSize = selectionContList.size();

			ArrayList<HashMap<String, Figure>> miyList = new ArrayList<HashMap<String, Figure>>();

			if (selectionContListSize > 0) {

				if ("H".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {

					while (findPointY >= startY) {

						while (findPointX >= startX) {

							if (selectionContList.size() > 0) {
								this.setMIYListArr(miyList, parentFigure, findPointX, findPointY);
							}

							findPointX = findPointX - (cellSize - 1);
						}
						findPointY = findPointY - (cellSize - 1);
						findPointX = endX;
					}
				} else if ("V".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {

					while (findPointX >= startX) {

						while (findPointY >= startY) {

							if (selectionContList.size() > 0) {
								this.setMIYListArr(miyList, parentFigure, findPointX, findPointY);
							}
							findPointY = findPointY - (cellSize - 1);
						}
						findPointY = endY;
						findPointX = findPointX - (cellSize - 1);
					}
				}
			}
			this.planAndRedrawFigure(miyList,selectionContList);
			this.syncView();
		} catch (Exception ex) {
			log.error(ex);
		}
	}

	/**
	 * Container를 VirtualContainer list 상에서 선택하였을때 Plan Cell을 drag하여 위치를 assign 할때 사용
	 * @param startFigure
	 * @param endFigure
	 * @param parentFigure
	 */
	public void virtualPlanningContainer(Figure startFigure, Figure endFigure, YardBayFigure parentFigure) {
		try {
			// Same walk as planningContainer, but the containers come from the shared filter list
			// rather than the selected list, and the collected cells go to
			// vitualPlanAndRedrawFigure.
			int cellSize = startFigure.getBounds().width;
			int startX = Math.min(startFigure.getBounds().x, endFigure.getBounds().x);
			int startY = Math.min(startFigure.getBounds().y, endFigure.getBounds().y);
			int endX = Math.max(startFigure.getBounds().x, endFigure.getBounds().x);
			int endY = Math.max(startFigure.getBounds().y, endFigure.getBounds().y);

			int findPointX = startX;
			int findPointY = endY;
			ArrayList<YardContainerFilterListDomain> filterAry = YardPlanContInfoInstanceDomain.getInstance().getFilterAry();
			int selectionContListSize = filterAry.size();

			ArrayList<HashMap> virtualList = new ArrayList<HashMap>();
			if (selectionContListSize > 0) {

				if ("H".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {

					while (findPointY >= startY) {

						while (findPointX <= endX) {

							if (filterAry.size() > 0) {
								this.setVirtualListArr(virtualList, parentFigure, findPointX, findPointY);
							}
							findPointX = findPointX + (cellSize - 1);
						}
						findPointY = findPointY - (cellSize - 1);
						findPointX = startX;
					}
				} else if ("V".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {

					while (findPointX <= endX) {
						while (findPointY >= startY) {

							if (filterAry.size() > 0) {
								this.setVirtualListArr(virtualList, parentFigure, findPointX, findPointY);
							}
							findPointY = findPointY - (cellSize - 1);
						}

						findPointY = endY;
						findPointX = findPointX + (cellSize - 1);
					}
				}
			}
			this.vitualPlanAndRedrawFigure(virtualList,filterAry);

			// Within this class only planAndRedrawFigure sets a nonzero count, so the EY005
			// message reflects a count left by an earlier planning call.
			if (YardPlanContInfoInstanceDomain.getInstance().getNotPlanning() > 0) {
				MessageHandler.openMessage("EY005");
				YardPlanContInfoInstanceDomain.getInstance().setNotPlanning(0);
			}

			this.syncView();
		} catch (Exception ex) {
			log.error(ex);
		}
	}
	/**
	* 원하는 좌표값들을 virtualList에 저장
	* @param virtualList - 저장할 virtualList
	* @param parentFigure - 좌표를 관리하는 bayFigure
	* @param findPointX - x 좌표값
	* @param findPointY - y 좌표값
	 */
	private void setVirtualListArr(ArrayList<HashMap> virtualList, YardBayFigure parentFigure, int findPointX, int findPointY) {
		// Same cell lookup as setMIYListArr, stored into an untyped map list for
		// vitualPlanAndRedrawFigure.
		try {
			HashMap<String, Figure> map = new HashMap<String, Figure>();
			Figure tmepFigure = null;

			int bayFigureChildrenSize = parentFigure.getChildren().size();
			YardCellFigure cellFigure = new YardCellFigure();
			// 좌표값을 찾기 위해 끝에 도달 했을때 쓰레기값이 나오는 경우 처리
			if (!(parentFigure.findFigureAt(findPointX, findPointY) instanceof YardCellFigure)) {
				for (int i = 0; i < bayFigureChildrenSize; i++) {
					tmepFigure = (Figure) parentFigure.getChildren().get(i);

					if (tmepFigure instanceof YardCellFigure) {
						if (tmepFigure.getBounds().x <= findPointX && findPointX <= tmepFigure.getBounds().x
								&& tmepFigure.getBounds().y <= findPointY && findPointY <= tmepFigure.getBounds().y) {
							cellFigure = (YardCellFigure) tmepFigure;
							break;
						} else {
							cellFigure = null;
						}
					}
				}
			} else {
				cellFigure = (YardCellFigure) parentFigure.findFigureAt(findPointX, findPointY);
			}

			map.put("PARENT_FIGURE", parentFigure);
			map.put("CELL_FIGURE", cellFigure);
			virtualList.add(map);
		} catch (Exception ex) {
			log.error(ex);
		}
	}

	/**
	 * Container를 VirtualContainer list 상에서 선택하였을때 Plan Cell을 Drag & Drop하여 위치를 assign할때 위치오른쪽에서 부터 처리
	 * @param startFigure
	 * @param endFigure
	 * @param parentFigure
	 */
	public void virtualPlanningContainerRtoL(Figure startFigure, Figure endFigure, YardBayFigure parentFigure) {

		try {
			// Mirror of virtualPlanningContainer that starts at the bottom-right cell and takes
			// rows or columns right to left. It does not check the not-planned counter.
			int cellSize = startFigure.getBounds().width;
			int startX = Math.min(startFigure.getBounds().x, endFigure.getBounds().x);
			int startY = Math.min(startFigure.getBounds().y, endFigure.getBounds().y);
			int endX = Math.max(startFigure.getBounds().x, endFigure.getBounds().x);
			int endY = Math.max(startFigure.getBounds().y, endFigure.getBounds().y);

			ArrayList<HashMap> virtualList = new ArrayList<HashMap>();

			int findPointX = endX;
			int findPointY = endY;
			ArrayList<YardContainerFilterListDomain> filterAry = YardPlanContInfoInstanceDomain.getInstance().getFilterAry();
			int selectionContListSize = filterAry.size();
			// 선택된 셀 들의 figure 값을 담는다./
			if (selectionContListSize > 0) {

				if ("H".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {
					while (findPointY >= startY) {
						while (findPointX >= startX) {
							if (filterAry.size() > 0) {
								this.setVirtualListArr(virtualList, parentFigure, findPointX, findPointY);
							}
							findPointX = findPointX - (cellSize - 1);
						}
						findPointY = findPointY - (cellSize - 1);
						findPointX = endX;
					}
				} else if ("V".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {
					while (findPointX >= startX) {
						while (findPointY >= startY) {
							if (filterAry.size() > 0) {
								this.setVirtualListArr(virtualList, parentFigure, findPointX, findPointY);
							}
							findPointY = findPointY - (cellSize - 1);
						}
						findPointY = endY;
						findPointX = findPointX - (cellSize - 1);
					}
				}
			}
			this.vitualPlanAndRedrawFigure(virtualList,filterAry);
			this.syncView();
		} catch (Exception ex) {
			log.error(ex);
		}
	}

	/**
	 * Container를 InboundContainer list에서 드레그&드랍으로 Planning할 때 위치를 assign하는 메소드
	 * 
	 * @param startFigure
	 * @param endFigure
	 * @param parentFigure
	 */
	public void inboundPlanContainer(Figure startFigure, Figure endFigure, YardBayFigure parentFigure) {
		try {
			// Plans ship containers queued in PlanJobDomain's discharge cell list into the dragged
			// yard cells, in the same order as planningContainer. Each probe plans at once and
			// takes the head of the queue only when it fills a cell, so the size check inside the
			// loops stops planning once the queue is empty.
			int cellSize = startFigure.getBounds().width;
			int startX = Math.min(startFigure.getBounds().x, endFigure.getBounds().x);
			int startY = Math.min(startFigure.getBounds().y, endFigure.getBounds().y);
			int endX = Math.max(startFigure.getBounds().x, endFigure.getBounds().x);
			int endY = Math.max(startFigure.getBounds().y, endFigure.getBounds().y);

			int findPointX = startX;
			int findPointY = endY;

			int inboundListSize = PlanJobDomain.getInstance().getDisCellAry().size();
			List<ShipPlanDomain> inboundAry = new ArrayList<ShipPlanDomain>();
			if (inboundListSize > 0) {

				if ("H".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {

					while (findPointY >= startY) {

						while (findPointX <= endX) {
							if (PlanJobDomain.getInstance().getDisCellAry().size() > 0) {

								this.inboundPlanAndRedrawFigure(inboundAry, parentFigure, findPointX, findPointY);
							}
							findPointX = findPointX + (cellSize - 1);
						}
						findPointY = findPointY - (cellSize - 1);
						findPointX = startX;
					}
				} else if ("V".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {

					while (findPointX <= endX) {

						while (findPointY >= startY) {
							if (PlanJobDomain.getInstance().getDisCellAry().size() > 0) {

								this.inboundPlanAndRedrawFigure(inboundAry, parentFigure, findPointX, findPointY);
							}
							findPointY = findPointY - (cellSize - 1);
						}

						findPointY = endY;
						findPointX = findPointX + (cellSize - 1);
					}
				}
			}

			// All ship plan domains gathered during the walk are sent in one call. An empty list
			// is still passed when no cell accepted a container.
			ShipPlanDataHandler pdh = new ShipPlanDataHandler();
			pdh.updateInboundPlanAtCell(inboundAry);

		} catch (Exception ex) {
			// Unlike the right-to-left variant, a failure here is printed rather than logged.
			ex.printStackTrace();
		}
	}

	/**
	 * Container를 InboundContainer list에서 드레그&드랍으로 Planning할 때 오른쪽에서부터 위치를 assign
	 * 하는 메소드
	 * 
	 * @param startFigure 드래그 된 Cell의 Start Point 
	 * @param endFigure 드래그 된 Cell의 End Point
	 * @param parentFigure 드래그 된 Cell의 Parent Bay
	 */
	public void inboundPlanContainerRtoL(Figure startFigure, Figure endFigure, YardBayFigure parentFigure) {
		try {
			// Mirror of inboundPlanContainer that starts at the bottom-right cell. The first
			// queued ship container therefore goes to the rightmost cell of the bottom row under
			// "H", or to the bottom of the rightmost column under "V".
			int cellSize = startFigure.getBounds().width;
			int startX = Math.min(startFigure.getBounds().x, endFigure.getBounds().x);
			int startY = Math.min(startFigure.getBounds().y, endFigure.getBounds().y);
			int endX = Math.max(startFigure.getBounds().x, endFigure.getBounds().x);
			int endY = Math.max(startFigure.getBounds().y, endFigure.getBounds().y);

			int findPointX = endX;
			int findPointY = endY;

			int inboundListSize = PlanJobDomain.getInstance().getDisCellAry().size();
			List<ShipPlanDomain> inboundAry = new ArrayList<ShipPlanDomain>();
			if (inboundListSize > 0) {

				if ("H".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {

					while (findPointY >= startY) {

						while (findPointX >= startX) {

							if (PlanJobDomain.getInstance().getDisCellAry().size() > 0) {
								this.inboundPlanAndRedrawFigure(inboundAry, parentFigure, findPointX, findPointY);
							}
							findPointX = findPointX - (cellSize - 1);
						}
						findPointY = findPointY - (cellSize - 1);
						findPointX = endX;
					}
				} else if ("V".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {

					while (findPointX >= startX) {

						while (findPointY >= startY) {

							if (PlanJobDomain.getInstance().getDisCellAry().size() > 0) {

								this.inboundPlanAndRedrawFigure(inboundAry, parentFigure, findPointX, findPointY);
							}
							findPointY = findPointY - (cellSize - 1);
						}
						findPointY = endY;
						findPointX = findPointX - (cellSize - 1);
					}
				}
			}

			ShipPlanDataHandler pdh = new ShipPlanDataHandler();
			pdh.updateInboundPlanAtCell(inboundAry);

		} catch (Exception ex) {
			log.error(ex);
		}
	}

	/**
	 * Non-allocated Container list - BO 조회 테이블상에서 선택된 컨테이너를 Cell 을 더블클릭하여 컨테이너
	 * Location을 할당할때 사용된다.
	 * 
	 * @param eFigure - NonAlloContainerCell을 할당할 cellFigure
	 */
	public void allocateNonAlloCont(Figure eFigure) {
		try {
			// The figure must be a YardCellFigure; any other figure throws and is only printed.
			YardCellFigure cellFigure = (YardCellFigure) eFigure;

			// The index must split on "-" into at least four parts, which become the container's
			// four current position index parts below.
			String locationIndex = YardUtil.getLocationNoCheckYardPlanContInfoDomain(eFigure);

			// isNoWorkArea and isValidSlotForForty show their own messages, so these early returns
			// stay silent here and keep the shared domain for another try.
			if (isNoWorkArea(locationIndex)) {
				return;
			}

			// The container chosen in the non-allocated list is held in this shared domain. When
			// none is held, the next line throws and the call ends in the catch.
			NonAllocatedContainerDomain nonAlloContDomain = YardPlanContInfoInstanceDomain.getInstance().getNonAlloContDomain();
			String iso = NullChecker.fixNullString(nonAlloContDomain.getEtgPreIso());
			if (!isValidSlotForForty(cellFigure.getCellId(), iso)) {
				return;
			}

			nonAlloContDomain.setCrntPsnIdxNo1(locationIndex.split("-")[0]);
			nonAlloContDomain.setCrntPsnIdxNo2(locationIndex.split("-")[1]);
			nonAlloContDomain.setCrntPsnIdxNo3(locationIndex.split("-")[2]);
			nonAlloContDomain.setCrntPsnIdxNo4(locationIndex.split("-")[3]);

			String locationName = YardUtil.getLocationName(eFigure, iso);

			// The service is fetched by bean name from the application context on every call.
			NonAllocatedContainerControl nonAlloContService = (NonAllocatedContainerControl) ContextFactory.getInstance().ctx
					.getBean("nonAllocatedContainerService");
			nonAlloContService.updateLocation(nonAlloContDomain);

			// Clearing the shared domain means a second double-click finds no container and ends
			// in the catch until another container is chosen.
			YardPlanContInfoInstanceDomain.getInstance().setNonAlloContDomain(null);

			// The confirmation names the location as YardUtil.getLocationName gives it for this
			// cell and ISO.
			MessageHandler.openMessageChange("IY003", "#location#", locationName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Not in yard container list에서 컨테이너를 선택하여 2개 이상의 plan cell 에다 더블 클릭를 사용하여
	 * allocation 할때 사용됩니다.
	 * 
	 * @param eFigure - 더블 클릭하여 이벤트가 발생된 cell
	 * @param niyAry - Not in yard container list에서 자신이 포함된 컨테이너
	 */
	public void allocateNotInYardCont(Figure eFigure, ArrayList<YardPlanContInfoDomain> niyAry) {

		try {
			// Handles one double-click. The first entry in niyAry whose current location is "NY"
			// is planned into this cell and removed from the list; entries with any other location
			// are skipped and stay.
			YardCellFigure cellFigure = (YardCellFigure) eFigure;
			String locationIndex = cellFigure.getCellId();
			YardInContainerControl yardInContainerService = (YardInContainerControl) ContextFactory.getInstance().ctx.getBean("yardInContainerService");

			if (isNoWorkArea(cellFigure.getCellId())) {
				return;
			}
			int idx = 0;
			String nonFlag = "false";

			// idx counts the skipped entries, so it is the index of domain when the loop reaches
			// an "NY" entry.
			for (YardPlanContInfoDomain domain : niyAry) {
				if (!"NY".equals(domain.getCurrentLocation())) {
					idx++;
					continue;
				}

				// A wrong slot for this container ends the call without the closing message and
				// leaves the list unchanged.
				if (!isValidSlotForForty(cellFigure.getCellId(), domain.getIso())) {
					return;
				}

				// Virtual container
				if (NullChecker.fixNullString(niyAry.get(idx).getALocation()).equals("")) {

					// An empty ALocation sends the container to insertCypNonarrPlan; otherwise its
					// plan is changed through updateNonAllocationPlan. Both paths redraw the ship
					// lists for the container and drop it from niyAry.
					locationIndex = getLocationForty(locationIndex, NullChecker.fixNullString(domain.getIso()));
					domain.setPlanLocation(locationIndex);
					yardInContainerService.insertCypNonarrPlan(domain);

					ShipListDataSyncHandlerImpl.redrawAllLocationData(domain.getContNo(), locationIndex);

					niyAry.remove(idx);

					nonFlag = "true";

				} else { // Uncommitted container

					locationIndex = getLocationForty(locationIndex, NullChecker.fixNullString(domain.getIso()));
					domain.setPlanLocation(locationIndex);
					yardInContainerService.updateNonAllocationPlan(domain);

					ShipListDataSyncHandlerImpl.redrawAllLocationData(domain.getContNo(), locationIndex);

					niyAry.remove(idx);

					nonFlag = "true";

				}
				// The break right after remove matters: continuing a for-each over an ArrayList
				// changed inside it would throw ConcurrentModificationException. It also limits
				// each call to one container.
				break;
			}

			// IY004 reports an allocation, and IY003 reports that no "NY" entry was found. Both
			// messages show the cell's location index.
			if (nonFlag.equals("true")) {
				MessageHandler.openMessageChange("IY004", "#location#", locationIndex);
			} else {
				MessageHandler.openMessageChange("IY003", "#location#", locationIndex);
			}
		} catch (Exception ex) {
			log.error(ex);
		}
	}

	/**
	 * Not in yard container list에서 컨테이너를 선택하여 한개의 plan cell 에다 더블 클릭를 사용하여
	 * allocation 할때 사용됩니다.
	 * 
	 * @param eFigure - 더블 클릭된 이벤트가 발생된 콘테이너
	 * @param niyAry - Not in yard container list
	 */
	public void assignNotInYardCont(Figure eFigure, ArrayList<YardPlanContInfoDomain> niyAry) {
		try {
			// Each call consumes at most the head of niyAry, which is how allocateNotInYardCont
			// spreads a list over a dragged area one cell at a time.
			YardCellFigure cellFigure = (YardCellFigure) eFigure;
			String location = cellFigure.getCellId();
			YardInContainerControl yardInContainerService = (YardInContainerControl) ContextFactory.getInstance().ctx
					.getBean("yardInContainerService");
			// Returning before the remove keeps the head for the next cell, so a no-work cell or a
			// wrong slot passes the same container on.
			if (isNoWorkArea(cellFigure.getCellId())) {
				return;
			}
			int idx = niyAry.size();
			YardPlanContInfoDomain domain;
			if (idx > 0) {
				domain = niyAry.get(0);
				// A head entry whose current location is not "NY" is removed below without being
				// planned.
				if ("NY".equals(domain.getCurrentLocation())) {
					if (!isValidSlotForForty(cellFigure.getCellId(), domain.getIso())) {
						return;
					}
					if (NullChecker.fixNullString(domain.getALocation()).equals("")) {
						location = getLocationForty(location, NullChecker.fixNullString(domain.getIso()));
						domain.setPlanLocation(location);
						yardInContainerService.insertCypNonarrPlan(domain);

						ShipListDataSyncHandlerImpl.redrawAllLocationData(domain.getContNo(), location);
					} else {
						location = getLocationForty(location, NullChecker.fixNullString(domain.getIso()));
						domain.setPlanLocation(location);
						yardInContainerService.updateNonAllocationPlan(domain);

						ShipListDataSyncHandlerImpl.redrawAllLocationData(domain.getContNo(), location);
					}
				}
				// Removed whether or not it was planned, so each call that gets past the checks
				// shortens the list by one.
				niyAry.remove(0);
			}

		} catch (Exception ex) {
			log.error(ex);
		}
	}

	/**
	 * MIY list를 선택후 Yard View에서 Cell을 Drag & Drop 하였을때 drag 된 cell list에
	 * 선택된 컨테이너를 plan 하는 메소드
	 * @param cellList - Plan Cell List
	 * @param selectionContList - 선택된 Container List
	 */
	private void planAndRedrawFigure(ArrayList cellList, ArrayList<YardPlanContInfoDomain> selectionContList) {
		// Pairs the i-th collected cell with the i-th selected container, up to the shorter list,
		// and validates each pair. It then sends all accepted pairs to the server in one batch and
		// applies the returned sequences to the cells.
		try {
			
			String pSituation;
			String pLocation;
			String orderCode;
			
			ArrayList<YardPlanContInfoDomain> contInfoDomains = new ArrayList<YardPlanContInfoDomain>();
			ArrayList<YardCellFigure> cellFigList = new ArrayList<YardCellFigure>();

			YardCellFigure cellFigure;
			YardPlanContInfoDomain contInfoDomain;
			// len is the shorter length: 5 selected containers over 3 cells plan at most 3, and
			// this loop leaves the other 2 untouched.
			int len = selectionContList.size() > cellList.size() ? cellList.size() : selectionContList.size();

			YardInContainerDomain yardIncontdom = new YardInContainerDomain();
			for (int i = 0; i < len; i++) {
				yardIncontdom = null;
				cellFigure = (YardCellFigure) ((HashMap) cellList.get(i)).get("CELL_FIGURE");
				contInfoDomain = new YardPlanContInfoDomain();
				contInfoDomain = selectionContList.get(i);
				
				// A no-work cell or a wrong slot returns from the whole method. No pair, including
				// ones already accepted in this loop, then reaches insertPlanningData, though
				// their display was already synced.
				if (isNoWorkArea(cellFigure.getCellId())) {
					return;
				}

				if (!isValidSlotForForty(cellFigure.getCellId(), contInfoDomain.getIso())) {
					return;
				}

				// A cell that already holds a planned container is refused with WY014, and its
				// container stays selected.
				if (cellFigure.getPlannedContInfoArr().size() != 0) {
					MessageHandler.openMessage("WY014");
				} else {
					{
						// Yard-in data is fetched separately for each pair before validation.
						yardIncontdom = ValidationHandler.getYardIncontInfo(contInfoDomain.getContNo());
						// Planning Yard Container 처리
						pSituation = "";
						pLocation = "";
						orderCode = "";
						// Without yard-in data, the situation, plan location and order code stay
						// empty, so the reset below is skipped.
						if (yardIncontdom != null) {
							pSituation = nvl(yardIncontdom.getCyyContPsituation());
							pLocation = nvl(yardIncontdom.getCyyContPlocation());
							orderCode = nvl(yardIncontdom.getCyyContMiyorderno());
						}

						// QYY 탬플릿 없는 경우와 Case : 계획 다 취소 후 위치 값 Null인 경우
						if ("QYY".equals(pSituation) && "".equals(pLocation)
								// Case : 계획 다 취소 (MIY Plan) 후 위치 값만 남아 있는 경우
								|| (!"".equals(pLocation) && "".equals(orderCode))) {
							// Clearing the old plan fields lets a container whose previous plan
							// was cancelled be planned again as new.
							contInfoDomain.setOrderNo("");
							contInfoDomain.setPlanLocation("");
							contInfoDomain.setPlanPsnIdxNo1("");
							contInfoDomain.setPlanPsnIdxNo2("");
							contInfoDomain.setPlanPsnIdxNo3("");
							contInfoDomain.setPlanPsnIdxNo4("");
							contInfoDomain.setPlanSituation("");
							contInfoDomain.setMiyPlanseq(0);
						}
						// The bay stored with each cell is passed to location validation together
						// with this handler's viewObj.
						YardBayFigure parentFigure = (YardBayFigure) ((HashMap) cellList.get(i)).get("PARENT_FIGURE");
						// A container whose situation fails validation is skipped without a
						// message and keeps its selection. The repaint at the end of the loop is
						// skipped too.
						if (ValidationHandler.isValidSituation(yardIncontdom)) {
							int valid = ValidationHandler.isValidationYardLocation(parentFigure, cellFigure, contInfoDomain, viewObj);
							if (valid == 0) { // -1: no work bay, 0: valid, 1: no work tier, 2: invalid commodity, 3: invalid size,
											// 4: invalid direction, 99: transfer order exists, -99: not in yard, 88: same location
								contInfoDomain.setPlanSituation("QYY");
								contInfoDomain.setOrderNo(orderCode);
								// Plan index part 1 must be non-blank at this point; a blank one
								// shows a message and the pair is skipped.
								if (!isValidateLocation(NullChecker.fixNullStarString(contInfoDomain.getPlanPsnIdxNo1()))) 
									continue;
								contInfoDomains.add(contInfoDomain);
								cellFigList.add(cellFigure);
								// syncChangePlannedData runs for each accepted pair before the
								// batch call, so the display can show plans that a later error
								// keeps from being saved.
								YardCellDisplayHandler.syncChangePlannedData(contInfoDomain);
							} else {
								// Codes outside the listed ones fall through to the generic WY014
								// message.
								String errContInfo = " (" + contInfoDomain.getContNo() + ":" +
										contInfoDomain.getCurrentLocation() + ")";
								if(valid==-1){
									MessageHandler.openMessageChange("WY019", "#invalidCase#", "Plan Location is no work bay." + errContInfo);
								}else if(valid==1){
									MessageHandler.openMessageChange("WY019", "#invalidCase#", "Plan Location is no work tier." + errContInfo);
								}else if(valid==2){
									MessageHandler.openMessageChange("WY019", "#invalidCase#", "Plan Location is invalid commodity." + errContInfo);
								}else if(valid==3){
									MessageHandler.openMessageChange("WY019", "#invalidCase#", "Plan Location is invalid size." + errContInfo);
								}else if(valid==4){
									MessageHandler.openMessageChange("WY019", "#invalidCase#", "Plan Location is invalid direction." + errContInfo);
								}else if(valid==99){
									MessageHandler.openMessageChange("WY019", "#invalidCase#", "Transfer Order to another Order is created and can not generate the Movement in Yard Order." + errContInfo);
								}else if(valid==-99){
									MessageHandler.openMessageChange("WY019", "#invalidCase#", "Can not generate the Movement in Yard Order.(Not in yard container)" + errContInfo);
								}else if(valid==88){
									MessageHandler.openMessageChange("WY019", "#invalidCase#", "Current Location and Plan Location is the same." + errContInfo);
								}else{
									MessageHandler.openMessage("WY014");
								}
							}
						} else {
							continue;
						}
					}
				}
				cellFigure.repaint();
			}

			// With no accepted pair the map stays empty. Neither error nor sequence handling runs,
			// and the selection is released at the end.
			HashMap<String,Object> resultMap = new HashMap<String, Object>();
			
			if (contInfoDomains.size() > 0) {
				resultMap = insertPlanningData(contInfoDomains);
			} 
			
			String errMsg = (String) resultMap.get("ERR_MSG");
			// A server error returns with both shared selection lists as they were.
			if (errMsg != null) {
				MessageHandler.openMessageChange("WY019", "#invalidCase#", errMsg);
				return;
			}
			
			// Sequence i is applied to the i-th accepted cell and container, so the returned list
			// is read in the order the pairs were sent.
			ArrayList<String> seqArr = (ArrayList<String>) resultMap.get("SEQ_ARR");
			if (seqArr != null) {
				String sequence = "";

				for (int i = 0; i < seqArr.size(); i++) {
					sequence = seqArr.get(i);
					cellFigure = cellFigList.get(i);

					// The sequence is parsed after NullChecker.fixNullStringToZero. A sequence of
					// "0" still deselects the cell and container but does not set the load-plan
					// flag.
					cellFigure.setYardPlanSeq(Integer.parseInt(NullChecker.fixNullStringToZero(sequence)));

					if (cellFigure.getViewContInfoDomain() != null)
						cellFigure.getViewContInfoDomain().setMiyPlanseq(Integer.parseInt(NullChecker.fixNullStringToZero(sequence)));

					if (cellFigure.getContInfoDomain() != null)
						cellFigure.getContInfoDomain().setMiyPlanseq(Integer.parseInt(NullChecker.fixNullStringToZero(sequence)));

					// Removes the planned container of this sequence from the shared selection list;
					// a skipped container stays selected.
					YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(contInfoDomains.get(i));
					if (!"0".equals(sequence)) {
						cellFigure.setLoadPlan(true);
					}
					cellFigure.setIsSelected(false);
					cellFigure.repaint();
					// Called once per sequence, so each returned sequence also clears the first
					// selected cell together with its related cells.
					clearSelectedCellList();
				}
				// len counts every pair examined, refused ones included: 4 pairs with 3 returned
				// sequences store 1.
				YardPlanContInfoInstanceDomain.getInstance().setNotPlanning(len - seqArr.size());
			} else {
				YardPlanContInfoInstanceDomain.getInstance().releaseSelectedContInfoList();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			log.error(ex);
		}
	}

	/**
	 * SelectedCellList의 첫번째 cell과 관련된 cell의 선택을 해제한다.
	 */
	private void clearSelectedCellList() {
		// Removes the first selected cell. Through removeRelFigure it also removes later entries
		// that have no container, that carry the same container on another cell, or that have the
		// same cell id.
		try {
			
			YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList();
			if (YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().size() > 0) {
				YardCellFigure delfigure = YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().get(0);
				{
					this.removeRelFigure(delfigure);
					delfigure.setIsSelected(false);
					delfigure.repaint();
					YardPlanContInfoInstanceDomain.getInstance().removeSelectedCellList(delfigure);
				}
			}
		} catch (Exception ex) {
			log.error(ex);
		}
	}

	/**
	 * 동일한 컨테이너 번호가 있으면 Selecte List에서 삭제한다. 처음 선택된 Cell이 스타트가 되어야 하기 때문에
	 *
	 * @param figure - SelectedList에서 first를 제외한 동일한 컨테이너 번호가 있는 cell
	 */
	private void removeRelFigure(YardCellFigure figure) {
		// Index 0 is never checked, because it is the cell being cleared, which
		// clearSelectedCellList handles.
		YardCellFigure searchFigure;
		
		String contNo = "";
		if (figure.getViewContInfoDomain() != null)
			contNo = figure.getViewContInfoDomain().getContNo();
		String cellId = figure.getCellId();
		int size = YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().size();
		boolean isDel = false;

		// Walking from the end means a removal never shifts an entry not yet visited.
		for (int i = size - 1; i >= 1; i--) {
			isDel = false;
			searchFigure = YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().get(i);
			if (searchFigure.getViewContInfoDomain() == null) {
				searchFigure.setIsSelected(false);
				searchFigure.repaint();
				YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().remove(i);
				isDel = true;
			} else if (contNo.equals(searchFigure.getViewContInfoDomain().getContNo()) && !searchFigure.getCellId().equals(figure.getCellId())) {
				searchFigure.setIsSelected(false);
				searchFigure.repaint();
				YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().remove(i);
				isDel = true;
			}
			// isDel keeps index i from being removed a second time, since after a removal that
			// index holds an entry already visited.
			if (cellId.equals(searchFigure.getCellId()) && !isDel) {
				searchFigure.setIsSelected(false);
				searchFigure.repaint();
				YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().remove(i);
			}
		}
	}
	/**
	* SelectedCellList에서 해당 컨테이너 번호를 가진 cell을 찾는다.
	* @param contNo - 확인하고자 하는 컨테이너 번호
	* @return null-해당 cell 없음 , YardCellFigure - 값이 있음.
	*/
	private YardCellFigure searchFigure(String contNo) {
		// Returns the first selected cell, in list order, whose container number equals contNo, or
		// null when there is none.
		YardCellFigure searchFigure;
		int size = YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().size();

		for (int i = 0; i < size; i++) {
			searchFigure = YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().get(i);
			if (contNo.equals(searchFigure.getViewContInfoDomain().getContNo())) {
				return searchFigure;
			}
		}

		return null;
	}

	/**
	 * Add plan position of filtered container to view
	 * @param virtualAry
	 * @param filterAry
	 */
	private void vitualPlanAndRedrawFigure(ArrayList<HashMap> virtualAry, ArrayList<YardContainerFilterListDomain> filterAry) {
		// Builds plan records for filtered containers. The i-th filter entry goes to the i-th
		// collected cell, up to the shorter list, and accepted records are sent in one batch.
		YardCellFigure cellFigure;
		YardPlanContInfoDomain contInfoDomain;
		YardContainerFilterListDomain filter;
		YardInContainerDomain yardIncontdom;
		ArrayList<YardPlanContInfoDomain> contInfoDomains = new ArrayList<YardPlanContInfoDomain>();
		int len = filterAry.size() > virtualAry.size() ? virtualAry.size() : filterAry.size();
		ArrayList<YardCellFigure> cellFigList = new ArrayList<YardCellFigure>();

		for (int i = 0; i < len; i++) {
			cellFigure = (YardCellFigure) virtualAry.get(i).get("CELL_FIGURE");
			filter = filterAry.get(i);
			String location = cellFigure.getCellId();
			// A no-work location returns from the whole method before any server call. Earlier
			// filter entries keep the plan location already written into them.
			location = getLocationForty(location, NullChecker.fixNullString(filter.getCyyContIso()));
			if (isNoWorkArea(location)) {
				return;
			}
			// The plan location is written into the filter entry before the situation check, so a
			// skipped entry also carries it.
			filter.setCyyContPlocation(location);
			yardIncontdom = new YardInContainerDomain();
			yardIncontdom = ValidationHandler.getYardIncontInfo(filter.getCyyContContno());
			if (ValidationHandler.isValidSituation(yardIncontdom)) {
				contInfoDomain = new YardPlanContInfoDomain();
				contInfoDomain.setPlanLocation(location);
				contInfoDomain.setContNo(filter.getCyyContContno());
				contInfoDomain.setCommodity(filter.getCyyContCommodity());
				contInfoDomain.setContClass(filter.getCyyContClass());
				contInfoDomain.setContOperator(filter.getCyyContOperator());
				contInfoDomain.setContType(filter.getCyyContConttype());
				contInfoDomain.setCurrentLocation(filter.getCyyContClocation());
				contInfoDomain.setIso(filter.getCyyContIso());
				contInfoDomain.setPod(filter.getCyyContDischport());
				contInfoDomain.setPoint(filter.getCyyContPoint());
				contInfoDomain.setMiyPlanseq(filter.getMiyPlanseq());

				contInfoDomain.setCrntPsnIdxNo1(filter.getCrntPsnIdxNo1());
				contInfoDomain.setCrntPsnIdxNo2(filter.getCrntPsnIdxNo2());
				contInfoDomain.setCrntPsnIdxNo3(filter.getCrntPsnIdxNo3());
				contInfoDomain.setCrntPsnIdxNo4(filter.getCrntPsnIdxNo4());

				// The location must have four "-" parts; fewer throw here, and this method has no
				// catch block.
				String[] planLocAry = location.split("-");
				contInfoDomain.setPlanPsnIdxNo1(planLocAry[0]);
				contInfoDomain.setPlanPsnIdxNo2(planLocAry[1]);
				contInfoDomain.setPlanPsnIdxNo3(planLocAry[2]);
				contInfoDomain.setPlanPsnIdxNo4(planLocAry[3]);

				contInfoDomains.add(contInfoDomain);
				cellFigList.add(cellFigure);
			} else {
				continue;
			}
		}

		// Called even when no record was accepted, unlike in planAndRedrawFigure.
		HashMap<String, Object> resultMap = this.insertPlanningData(contInfoDomains);
		String errMsg = (String) resultMap.get("ERR_MSG");
		if (errMsg != null) {
			MessageHandler.openMessageChange("WY019", "#invalidCase#", errMsg);
			return;
		}

		String s = "";
		ArrayList<YardPlanContInfoDomain> arrDom;
		ArrayList<String> seqArr = (ArrayList) resultMap.get("SEQ_ARR");
		// Read before the loop below removes filter entries. An empty filter list throws here.
		String currentBlockIndex = filterAry.get(0).getCrntPsnIdxNo1();
		
		// Each sequence removes the head of the filter list and of the selected container list,
		// not the entry at i, so n sequences drop the first n of each. Each step has its own try,
		// so one failure does not stop the rest.
		for (int i = 0; i < seqArr.size(); i++) {
			try{
				s = seqArr.get(i);
				cellFigure = cellFigList.get(i);
				
				filterAry.remove(0);
				cellFigure.setIsSelected(false);
				cellFigure.repaint();
				this.clearSelectedCellList();
				arrDom = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList();
				YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(arrDom.get(0));
			}catch(Exception e){
				e.printStackTrace();				
			}
		}
		// Refreshes the virtual container list of the block the first filter entry was in, but
		// only when that block index is set.
		if(!"".equals(StringUtil.fixNull(currentBlockIndex)))
			YardListDataSyncHandlerImpl.refreshVirtualBlockContList(currentBlockIndex, 0);
	}
	
	/**
	 * Inbound Plan Container Cellfigure Redraw 
	 * @param inboundAry - When inboundAry.size() is not 0, 
	 * 					   adding inboundPlanContainerAtCell Method. (These cells is new planning position) 
	 * @param parentFigure - For finding figure component
	 * @param x - Start X point
	 * @param y - Start Y point
	 */
	private void inboundPlanAndRedrawFigure(List<ShipPlanDomain> inboundAry, YardBayFigure parentFigure, int x, int y) {
		YardPlanContInfoDomain contInfoDomain;
		
		// Resolves the cell like setMIYListArr. A point with no matching cell leaves null, and the
		// no-work check then throws to the caller's catch block.
		int bayFigureChildrenSize = parentFigure.getChildren().size();
		Figure tmepFigure;
		YardCellFigure cellFigure = new YardCellFigure();
		
		if (!(parentFigure.findFigureAt(x, y) instanceof YardCellFigure)) {
			for (int i = 0; i < bayFigureChildrenSize; i++) {
				tmepFigure = (Figure) parentFigure.getChildren().get(i);
				
				if (tmepFigure instanceof YardCellFigure) {
					if (tmepFigure.getBounds().x <= x && x <= tmepFigure.getBounds().x && tmepFigure.getBounds().y <= y && y <= tmepFigure.getBounds().y) {
						cellFigure = (YardCellFigure) tmepFigure;
						break;
					} else {
						cellFigure = null;
					}
				}
			}
		} else {
			cellFigure = (YardCellFigure) parentFigure.findFigureAt(x, y);
		}
		if (isNoWorkArea(cellFigure.getCellId()))
			return;
		// The queue must be non-empty; both callers check its size before each probe.
		CellFigure shipCell = PlanJobDomain.getInstance().getDisCellAry().get(0);
		contInfoDomain = DomainChangeHandler.setYardDomain(shipCell.getPlanDomain());
		// The 40 ft check comes before the planned marker and display sync, so a rejected slot
		// is left showing no plan.
		if (cellFigure.getViewContInfoDomain() == null && cellFigure.getPlannedContInfoArr().size() == 0) {
			// Only an empty cell, with neither a shown nor a planned container, takes the head of
			// the queue. An occupied cell leaves the queue as it is, so the same ship container
			// tries the next probed cell.
			String iso = shipCell.getPlanDomain().getIso();
			if (!isValidSlotForForty(cellFigure.getCellId(), iso)) {
				return;
			}
			// The cell id must split into four "-" parts, which become the plan position index
			// parts.
			contInfoDomain.setPlanPsnIdxNo1(cellFigure.getCellId().split("-")[0]);
			contInfoDomain.setPlanPsnIdxNo2(cellFigure.getCellId().split("-")[1]);
			contInfoDomain.setPlanPsnIdxNo3(cellFigure.getCellId().split("-")[2]);
			contInfoDomain.setPlanPsnIdxNo4(cellFigure.getCellId().split("-")[3]);
			contInfoDomain.setPlanSituation("QYY");
			cellFigure.setPlannedContInfoArr(contInfoDomain);
			// Virtual Plan Yard Container 처리
			YardCellDisplayHandler.syncChangePlannedData(contInfoDomain);

			// Both branches copy the ISO and the four cell id parts into the ship plan's current
			// position. For an ISO not starting with "2", the cell id must have exactly four
			// parts; otherwise an error is logged and the position is not copied.
			if(iso.length() > 0 && "2".equals(iso.substring(0, 1))) {
				shipCell.getPlanDomain().setIso(iso);
				shipCell.getPlanDomain().setCrntPsnIdxNo1(cellFigure.getCellId().split("-")[0]);
				shipCell.getPlanDomain().setCrntPsnIdxNo2(cellFigure.getCellId().split("-")[1]);
				shipCell.getPlanDomain().setCrntPsnIdxNo3(cellFigure.getCellId().split("-")[2]);
				shipCell.getPlanDomain().setCrntPsnIdxNo4(cellFigure.getCellId().split("-")[3]);
			} else {
				
				String[] yardLocation = cellFigure.getCellId().split("-");
				if (yardLocation.length == 4) {
					StringBuffer loc = new StringBuffer();
					for (int i = 0; i < yardLocation.length; i++) {
						if (i != 0)
							loc.append("-");

						loc.append(yardLocation[i]);
					}
					
					shipCell.getPlanDomain().setIso(iso);
					shipCell.getPlanDomain().setCrntPsnIdxNo1(cellFigure.getCellId().split("-")[0]);
					shipCell.getPlanDomain().setCrntPsnIdxNo2(cellFigure.getCellId().split("-")[1]);
					shipCell.getPlanDomain().setCrntPsnIdxNo3(cellFigure.getCellId().split("-")[2]);
					shipCell.getPlanDomain().setCrntPsnIdxNo4(cellFigure.getCellId().split("-")[3]);
				} else
					log.error("EventActionHandler > Invalid location.");
			}
			
			// Clears the ship plan's area before it is queued for the batch update.
			shipCell.getPlanDomain().setArea("");

			inboundAry.add(shipCell.getPlanDomain());

			shipCell.setSelectCell(false);
			shipCell.repaint();

			// The head is removed only after its plan domain is queued, so each queued ship
			// container is planned at most once per walk.
			PlanJobDomain.getInstance().getDisCellAry().remove(0);
		}
		cellFigure.repaint();
	}

	/**
	 * @param selectionContArr - plan 할 컨테이너 list
	 * @return ERR_MSG, SEQ_ARR 를 담은 결과 map
	 */
	public HashMap<String, Object> insertPlanningData(ArrayList<YardPlanContInfoDomain> selectionContArr) {
		// Uses the movement-in-yard order code current in YardPlanJobDomain at call time. Callers
		// read "ERR_MSG" and "SEQ_ARR" from the returned map.
		YardPlanDataHandler ypHandler = new YardPlanDataHandler();
		return ypHandler.updateTransfer(selectionContArr, YardPlanJobDomain.getInstance().getMovementInYardOrderCode());
	}

	/**
	 * Mouse motion시 그리는 Dragging rectangle를 dragging Direction에따라 Top Left좌표로 표현되는 figure를 이동시키고 Resize 하는 메소드
	 * 
	 * @param figure - Dragging rectangle
	 * @param s - start point
	 * @param renew - pointer Log End point
	 * @param e - established end point
	 */
	public void drawMouseArea(Figure figure, Point s, Point renew, Point e) {
		// The four branches cover every combination of s.x against e.x and s.y against e.y, so ns
		// and ne are always set. In the first three, the rectangle is moved to its top-left corner
		// with zero size and then grown by ns - ne. For example, s (50, 60) and e (20, 30) give
		// bounds (20, 30, 30, 30).
		Point ne = null, ns = null;
		if (s.x > e.x && s.y > e.y) { // 오른쪽 상단
			figure.setBounds(new Rectangle(e.x, e.y, 0, 0));
			ns = s;
			ne = e;
		} else if (s.x > e.x && s.y <= e.y) { // 오른쪽 하단
			figure.setBounds(new Rectangle(e.x, s.y, 0, 0));
			ne = new Point(e.x, s.y);
			ns = new Point(s.x, e.y);
		} else if (s.x <= e.x && s.y > e.y) { // 왼쪽 상단
			figure.setBounds(new Rectangle(s.x, e.y, 0, 0));
			ne = new Point(s.x, e.y);
			ns = new Point(e.x, s.y);
		} else if (s.x <= e.x && s.y <= e.y) { // 왼쪽 하단
			// When the drag runs right and down, the bounds are kept and only grown by e - renew.
			// With renew (30, 30) and e (35, 40), the width grows by 5 and the height by 10.
			ns = e;
			ne = renew;
		}

		Dimension d = ns.getDifference(ne);

		figure.setBounds(figure.getBounds().getResized(d));
	}

	/**
	 * 2개의 Selected Cell를 비교하여 Top->Down인지 Right->Left or Right->Left를 확인하고 String타입으로 리턴하는 메소드
	 * @param eventStartFigure
	 * @param eventEndFigure
	 * @param eventStartTmpFigure
	 * @return
	 */
	public String getDragDirection(Figure eventStartFigure, Figure eventEndFigure, Figure eventStartTmpFigure) {
		// The horizontal part compares eventStartTmpFigure with the end figure, and the vertical
		// part compares eventStartFigure with it. The result is "" when the start or end figure is
		// null, while a null eventStartTmpFigure throws. Ties count as "LR" and "TB": tmp x 100,
		// end x 60, start y 40 and end y 80 give "1016RL1017TB".
		String dragDirection = "";

		if (eventStartFigure != null && eventEndFigure != null) {
			if (eventStartTmpFigure.getBounds().x <= eventEndFigure.getBounds().x) {
				dragDirection = "1016LR"; // Left->Right
			} else {
				dragDirection = "1016RL"; // Right->Left
			}

			if (eventStartFigure.getBounds().y <= eventEndFigure.getBounds().y) {
				dragDirection += "1017" + "TB"; // Top->Bottom
			} else {
				dragDirection += "1017" + "BT"; // Bottom->Top
			}
		}
		return dragDirection;
	}

	/**
	 * 2개의 Selected Cell를 비교하여 Top->Down인지 Right->Left or Right->Left를 확인하고 String타입으로 리턴하는 메소드
	 * 
	 * @param eventS - Dragging rectangle start point
	 * @param eventE - Dragging rectangle end point
	 * @return
	 */
	public String getDragDirection(Point eventS, Point eventE) {
		String dragDirection = "";

		// Branches are checked in order, so ties go to the earlier one. Equal points give
		// "1016LR1017TB", and s (50, 50) with e (50, 20) skips the first branch and gives
		// "1016RL1017BT".
		if (eventS.x <= eventE.x && eventS.y <= eventE.y) {
			// Left->Right, Top->Bottom
			dragDirection = "1016LR1017TB";
		} else if (eventS.x >= eventE.x && eventS.y >= eventE.y) {
			// Right->Left, Bottom->Top
			dragDirection = "1016RL1017BT";
		} else if (eventS.x >= eventE.x && eventS.y <= eventE.y) {
			// Right->Left, Top->Bottom
			dragDirection = "1016RL1017TB";
		} else if (eventS.x <= eventE.x && eventS.y >= eventE.y) {
			// Left->Right, Bottom-Top
			dragDirection = "1016LR1017BT";
		}

		return dragDirection;
	}

	/**
	 * Combo Box에서 선택된 Color Mode 값에따라 Background Color를 다시 적용하는 메소드
	 * 
	 * @param viewObj - 리페인팅 할 부분 YardMapFigure를 포함한 ViewObject
	 * @param colorOption - Yard View에서 사용되는 Color Option (Port,Vessel,Operator, container type,
	 */
	public void changeColorBlockView(Object viewObj, int colorOption) {
		// The caller must pass a YardBlockPlanView, and every child of the root must be a
		// YardBlockFigure, or the casts throw; this method has no catch block.
		YardBlockPlanView blockView = (YardBlockPlanView) viewObj;

		YardMapFigure rootFigure = blockView.getCanvas().getRootFigure();

		YardBlockFigure blockFigure;

		YardContainerFigure containerFigure;
		YardPlanAreaFigure yardPlanAreaFigure;
		int rootFigureChildrenSize = rootFigure.getChildren().size();
		int blockFigureChildrenSize = 0;

		for (int i = 0; i < rootFigureChildrenSize; i++) {
			blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
			blockFigureChildrenSize = blockFigure.getChildren().size();

			for (int j = 0; j < blockFigureChildrenSize; j++) {
				if (blockFigure.getChildren().get(j) instanceof YardContainerFigure) {
					containerFigure = (YardContainerFigure) blockFigure.getChildren().get(j);
					// Only container figures with a top container are recolored. Plan area figures
					// are handed the color mode instead.
					if (containerFigure.getTopContInfoDomain() != null) {
						containerFigure.setBgColor(this.getRowBgColor(containerFigure, colorOption));
						containerFigure.repaint();
					}
				}
				if (blockFigure.getChildren().get(j) instanceof YardPlanAreaFigure) {
					yardPlanAreaFigure = (YardPlanAreaFigure) blockFigure.getChildren().get(j);
					yardPlanAreaFigure.setColorMode(colorOption);
					yardPlanAreaFigure.repaint();
				}
			}
		}
	}

	/**
	 * Combo Box에서 선택된 Color Mode 값에따라 Background Color를 다시 적용하는 메소드
	 * @param viewObj - 리페인팅 할 부분 YardMapFigure를 포함한 ViewObject
	 * @param colorOption - Yard View에서 사용되는 Color Option (Port,Vessel,Operator, container type,
	 */
	public void changeColorBlockDetailView(Object viewObj, int colorOption) {
		// Same recoloring as changeColorBlockView, for the detail view; the argument must be a
		// YardBlockPlanDetailView.
		YardBlockPlanDetailView blockView = (YardBlockPlanDetailView) viewObj;

		YardMapFigure rootFigure = blockView.getCanvas().getRootFigure();

		YardBlockFigure blockFigure;

		YardContainerFigure containerFigure;
		YardPlanAreaFigure yardPlanAreaFigure;
		int rootFigureChildrenSize = rootFigure.getChildren().size();
		int blockFigureChildrenSize = 0;

		for (int i = 0; i < rootFigureChildrenSize; i++) {
			blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
			blockFigureChildrenSize = blockFigure.getChildren().size();

			for (int j = 0; j < blockFigureChildrenSize; j++) {
				if (blockFigure.getChildren().get(j) instanceof YardContainerFigure) {
					containerFigure = (YardContainerFigure) blockFigure.getChildren().get(j);
					if (containerFigure.getTopContInfoDomain() != null) {
						containerFigure.setBgColor(this.getRowBgColor(containerFigure, colorOption));
						containerFigure.repaint();
					}
				}
				if (blockFigure.getChildren().get(j) instanceof YardPlanAreaFigure) {
					yardPlanAreaFigure = (YardPlanAreaFigure) blockFigure.getChildren().get(j);
					yardPlanAreaFigure.setColorMode(colorOption);
					yardPlanAreaFigure.repaint();
				}
			}
		}
	}

	/**
	 * 변경된 Color Mode값에 따라 color를 return
	 * @param colorOption - Yard View에서 사용되는 Color Option (Port,Vessel,Operator, container type,
	 * @return
	 */
	private Color getRowBgColor(YardContainerFigure conntainerFigure, int colorOption) {
		Color bgColor;
		String iso;
		// Each option picks a CodeCache category and one field of the top container. Options 8 and
		// 9 take a color value stored on the container through SWTResourceManager, option 10 first
		// reduces the ISO with ContainerUtil.getContSizeHC, and unknown options fall back to the
		// port color.
		switch (colorOption) {
			case 0: // port
				bgColor = CodeCache.getBackColor("PORT", conntainerFigure.getTopContInfoDomain().getPod());
				break;
			case 1: // vessel
				// Only an empty string falls back to the inbound vessel; a null outbound vessel is
				// passed on as it is.
				if(!"".equals(conntainerFigure.getTopContInfoDomain().getOutVessel())){
					bgColor = CodeCache.getBackColor("VESSEL", conntainerFigure.getTopContInfoDomain().getOutVessel());
				} else{
					bgColor = CodeCache.getBackColor("VESSEL", conntainerFigure.getTopContInfoDomain().getInVessel());	
				}
			break;
			case 2: // class
				bgColor = CodeCache.getBackColor("CLASS_CODE", conntainerFigure.getTopContInfoDomain().getContClass());
				break;
			case 3: // commodity
				bgColor = CodeCache.getBackColor("COMMODITY", conntainerFigure.getTopContInfoDomain().getCommodity());
			break;
			case 4: // operator
				bgColor = CodeCache.getBackColor("OPERATOR", conntainerFigure.getTopContInfoDomain().getContOperator());
				break;
			case 5: // full / empty
				bgColor = CodeCache.getBackColor("FULL_EMPTY", conntainerFigure.getTopContInfoDomain().getContStat());
				break;
			case 6: // machine
				bgColor = CodeCache.getBackColor("MACHINE_CODE", conntainerFigure.getTopContInfoDomain().getGcNo());
				break;
			case 7: // service lane
				bgColor = CodeCache.getBackColor("SERVICE_LANE", conntainerFigure.getTopContInfoDomain().getServiceLane());
			break;
			case 8: // weight
				bgColor = SWTResourceManager.getColor(conntainerFigure.getTopContInfoDomain().getWeightBgColor());
			break;
			case 9: // weight (VSP)
				bgColor = SWTResourceManager.getColor(conntainerFigure.getTopContInfoDomain().getWeightBgColorVsp());
			break;
			case 10: // container size
				iso = ContainerUtil.getContSizeHC(conntainerFigure.getTopContInfoDomain().getIso());
				bgColor = CodeCache.getBackColor("CONTAINER_SIZE", iso);
				
				break;
			default:
				bgColor = CodeCache.getBackColor("PORT", conntainerFigure.getTopContInfoDomain().getPod());
				break;
		}
		// A missing or white color is replaced by gray.
		if (bgColor == null || bgColor.equals(ColorConstants.white)) {
			bgColor = ColorConstants.gray;
		}
		return bgColor;
	}

	/**
	 *  container detail 이벤트를 call하는 메소드
	 * @param f - 디테일을 불러오고자 하는 cell
	 */
	public void openContDetailView(Figure f) {
		// Only a cell showing a container opens the detail view; other figures and empty cells are
		// ignored.
		if (f instanceof YardCellFigure) {
			YardCellFigure cellFigure = (YardCellFigure) f;
			if (cellFigure.getViewContInfoDomain() != null) {
				MessageHandler.openContainerDetail(cellFigure.getViewContInfoDomain().getContNo(), "Y");
			}
		}
	}

	/**
	 * Main view의 MIY naList , MIY Order , mIY Container list를 리 로드하는 메소드
	 */
	public void syncView() {
		// Refreshes using the order code and description current in YardPlanJobDomain, which is
		// why the planning walks call it after their data has been sent.
		YardListDataSyncHandlerImpl.refreshYardListView();
		YardListDataSyncHandlerImpl.refreshMiyContList(YardPlanJobDomain.getInstance().getMovementInYardOrderCode(),YardPlanJobDomain
				.getInstance().getMovementInYardOrderDescription());
	}

	/**
	 * Drag & Drop을 이용하여 Virtual Container의 위치로 Plan을 Assign 하는 메소드
	 * @param blockCode - Drop 좌표가 포함된 Bock Cell의 Code, Block 코드가 빈 값으로 
	 */
	public void virtualBlockContainerUpdate(String blockCode) {
		YardContainerFilterListControl rmiService = null;
		rmiService = (YardContainerFilterListControl) ContextFactory.getInstance().ctx.getBean("yardContainerFilterListService");

		// The shared domain must be set, or the next line throws. The old plan location is kept so
		// the list for the block the container left can be refreshed after the update.
		YardContainerFilterListDomain yardContainerFilterListDomain = YardPlanContInfoInstanceDomain.getInstance().getYardContainerFilterListDomain();
		String before_Plocation = yardContainerFilterListDomain.getCyyContPlocation();
		yardContainerFilterListDomain.setCyyContPlocation(blockCode);
		rmiService.updateVirtualBlockContainer(yardContainerFilterListDomain);

		YardListDataSyncHandlerImpl.refreshVirtualBlockContList(before_Plocation, 1);
		// Cleared so that the next drop does not move the same container again.
		YardPlanContInfoInstanceDomain.getInstance().setYardContainerFilterListDomain(null);
	}

	/**
	 * Drag & Drop을 이용하여 주어진 Virtual Container의 위치로 Plan을 Assign 하는 메소드
	 * @param blockCode - Drop 좌표가 포함된 Bock Cell의 Code
	 * @param yardContainerFilterListDomain - 위치를 변경할 Virtual Container
	 */
	public void virtualBlockContainerUpdate(String blockCode, YardContainerFilterListDomain yardContainerFilterListDomain) {
		YardContainerFilterListControl rmiService = null;
		rmiService = (YardContainerFilterListControl) ContextFactory.getInstance().ctx.getBean("yardContainerFilterListService");

		// Same as the single-argument form but with an explicit container; it still clears the
		// shared domain.
		String before_Plocation = yardContainerFilterListDomain.getCyyContPlocation();
		yardContainerFilterListDomain.setCyyContPlocation(blockCode);
		rmiService.updateVirtualBlockContainer(yardContainerFilterListDomain);

		YardListDataSyncHandlerImpl.refreshVirtualBlockContList(before_Plocation, 1);
		YardPlanContInfoInstanceDomain.getInstance().setYardContainerFilterListDomain(null);
	}

	/**
	 * 움직임이 없는 Area 인지 체크하는 메소드
	 * 
	 * @param cellId - Drop 한 cell 좌표
	 * @return
	 */
	private boolean isNoWorkArea(String cellId) {
		// Shows WY016 itself when the cell is in a no-work row or tier, so callers return without
		// a message of their own.
		boolean noWork = false;
		if (YardUtil.isNoWorkRowTier(cellId)) {
			noWork = true;
			MessageHandler.openMessageChange("WY016", "#location#", cellId);
		}
		return noWork;
	}

	/**
	 * Bay Check Validation
	 * @param cellId - bay index 검증을 위한 Cell Id
	 * @param iso - 검증을 ISO code
	 * @return
	 */
	public static boolean isValidSlotForForty(String cellId, String iso) {
		boolean isValidSlotForForty = true;
		// Applies only when CHK_SLOT_FOR_40FT is on and the ISO does not start with "2". In that
		// case the bay, the second "-" part of the cell id, must be even: cell "A1-07-03-1" with
		// ISO "45G1" fails with a message, while "A1-08-03-1" passes. With the check on, iso must
		// be non-null and non-empty and the bay numeric, or this throws.
		if (ConfigCache.getBoolean(ConfigIds.CHK_SLOT_FOR_40FT)) {
			if (!"2".equals(iso.substring(0, 1))) {
				String bay = cellId.split("-")[1];

				Integer bayInt = Integer.parseInt(bay);

				if (bayInt % 2 != 0) {
					MessageHandler.openMessageChange("WY019", "#invalidCase#", "Invalid Location");
					isValidSlotForForty = false;
				}
			}
		}
		return isValidSlotForForty;
	}

	private boolean isValidateLocation(String cellId) {
		boolean isValidateLoc = false;
		// A null or all-blank index is rejected with a message.
		if (!"".equals(NullChecker.nvl(cellId).trim())) {
			isValidateLoc = true;
		} else {
			MessageHandler.openMessageChange("WY019", "#invalidCase#", "Plan Location is Null");
		}
		return isValidateLoc;
	}

	/**
	 * for 40ft From MIY Openner
	 * @param location
	 * @param iso
	 * @return
	 */
	private String getLocationForty(String location, String iso) {
		// Only a non-empty ISO not starting with "2", together with a location of exactly four "-"
		// parts, goes through the rebuild; anything else is returned as given. An empty ISO is
		// handled because its length is tested first.
		if (iso.length() > 0 && !"2".equals(iso.subSequence(0, 1))) {
			String[] loc = location.split("-");

			if (loc.length == 4) {
				StringBuffer buf = new StringBuffer();

				for (int i = 0; i < loc.length; i++) {
					if (i != 0)
						buf.append("-");

					buf.append(loc[i]);
				}

				location = buf.toString();
			}
		}
		return location;
	}

	/**
	 * Cell figure drag on the bay figure storageChangeFigure Method 호출
	 */
	public void storageChange(Figure startFigure, Figure endFigure, YardBayFigure parentFigure) {
		// Passes the shared selected container list, from whose end storageChangeFigure takes one
		// container per probed cell.
		ArrayList<YardPlanContInfoDomain> selectionContList = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList();
		this.storageChange(startFigure, endFigure, parentFigure, selectionContList);
	}

	/**
	 * Cell figure drag on the bay figure storageChangeFigure Method 호출, right to
	 * left
	 */
	public void storageChangeRtoL(Figure startFigure, Figure endFigure, YardBayFigure parentFigure) {
		ArrayList<YardPlanContInfoDomain> selectionContList = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList();
		this.storageChangeRtoL(startFigure, endFigure, parentFigure, selectionContList);
	}
	
	/**
	 * Selected Container의 Location 변경하는 메소드
	 * 
	 * @param parentFigure - Container가 있는 BayFigure (This parameter usage : Is changed
	 *            container, add red border)
	 * @param selectionContList - Selected 된 클레스리스트
	 * @param x - 수행할 x 좌표
	 * @param y - 수행할 y 좌표
	 */
	private void storageChangeFigure(YardBayFigure parentFigure, ArrayList<YardPlanContInfoDomain> selectionContList, int x, int y) {
		// Moves one container, the last in the list, to the cell at (x, y) after the user
		// confirms. The walk methods call this once per probed cell.
		int bayFigureChildrenSize = parentFigure.getChildren().size();
		Figure tmepFigure;
		YardCellFigure cellFigure = new YardCellFigure();

		if (!(parentFigure.findFigureAt(x, y) instanceof YardCellFigure)) {
			for (int i = 0; i < bayFigureChildrenSize; i++) {
				tmepFigure = (Figure)parentFigure.getChildren().get(i);

				if (tmepFigure instanceof YardCellFigure) {
					if (tmepFigure.getBounds().x <= x && x <= tmepFigure.getBounds().x && tmepFigure.getBounds().y <= y && y <= tmepFigure.getBounds().y) {
						cellFigure = (YardCellFigure)tmepFigure;
						break;
					} else {
						cellFigure = null;
					}
				}
			}
		} else {
			cellFigure = (YardCellFigure)parentFigure.findFigureAt(x, y);
		}

		YardPlanContInfoDomain contInfoDomain = new YardPlanContInfoDomain();
		// Always the last entry, so with [A, B, C] selected the first probed cell is offered C.
		contInfoDomain = selectionContList.get(selectionContList.size() - 1); // 맨 아래 것으로 가져오기.

		String qmsg = "Do you really want to change current location?" + " (" +
										contInfoDomain.getContNo() +
										")";
		// A refusal returns before anything is removed, so the next probed cell asks about the
		// same container again. The question comes before the no-work, slot and line checks, so a
		// confirmed move can still be rejected.
		if (!MessageHandler.openMessageChangeEvent("QN000", "#usermsg#",qmsg)) {
			return;
		}

		YardCellFigure rootCell = null;
		if (YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().size() > 0) {
			rootCell = YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().get(0);
		}

		String rootCurrentLocation = contInfoDomain.getCurrentLocation();

		String toLocation = getLocationForty(cellFigure.getCellId(), NullChecker.fixNullString(contInfoDomain.getIso()));

		YardPlanDataHandler ypHandler = new YardPlanDataHandler();

		if (isNoWorkArea(cellFigure.getCellId())) {
			return;
		}

		if (!isValidSlotForForty(cellFigure.getCellId(), contInfoDomain.getIso())) {
			return;
		}

		// Cells flagged isDrawLine never receive a container.
		if (cellFigure.isDrawLine()) {
			return;
		}

		// 1. Location Change
		String locationName = YardCache.getYardMap()
										.getLocation(	toLocation.split("-")[0],
														toLocation.split("-")[1],
														toLocation.split("-")[2],
														toLocation.split("-")[3],
														contInfoDomain.getIso());

		// The container's fields are changed before the server call. On failure only the location
		// name is put back, and the four index parts keep the target values.
		contInfoDomain.setCurrentLocation(locationName);
		contInfoDomain.setCrntPsnIdxNo1(toLocation.split("-")[0]);
		contInfoDomain.setCrntPsnIdxNo2(toLocation.split("-")[1]);
		contInfoDomain.setCrntPsnIdxNo3(toLocation.split("-")[2]);
		contInfoDomain.setCrntPsnIdxNo4(toLocation.split("-")[3]);
		contInfoDomain.setUserId(UserInfoDomain.getInstance().getUserId());

		// Null means success; any other value is the server's message.
		String msg = ypHandler.updateCurrentLocation(contInfoDomain);

		// Removed from the selected list whether or not the move succeeded, so a refused container
		// is not offered to the next cell.
		YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(contInfoDomain);

		if (msg == null) {
			if (rootCell != null) {
				// The "RS" plan job is set only after a success while a selected root cell exists.
				PlanActionHandler.setPlanJob("RS");
			}
		} else {
			MessageHandler.openMessageChange("EN000","#usermsg#",msg);
			contInfoDomain.setCurrentLocation(rootCurrentLocation);
		}

		// Refreshes the virtual block list for every call that gets past the checks, including a
		// failed move.
		YardListDataSyncHandlerImpl.refreshVirtualBlockContList();
	}

	/**
	 * Moves the last selected container to a heap zone as a block-level location, leaving index
	 * parts 2 to 4 empty. The cell selection is cleared afterwards; a move the server refuses is
	 * shown, and the container keeps its location and stays selected.
	 */
	public void storageChangeFigure(ArrayList<YardPlanContInfoDomain> selectionContList,String heapZone) {
		YardCellFigure rootCell = null;
		String toLocation = heapZone;

		YardPlanDataHandler ypHandler = new YardPlanDataHandler();

		// Selection 의 마지막 것을 가져와 업데이트 한다.
		int i = 0;
		// A null list is ignored, but an empty one throws on the next line.
		if(selectionContList == null) return; 
		YardPlanContInfoDomain contInfoDomain = selectionContList.get(selectionContList.size() - 1);

		if (YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().size() > 0) {
			rootCell = YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().get(i);
		}

		// Snapshot of the location name and the four index parts, restored as a whole if the
		// server refuses the move.
		String[] rootLocation = { contInfoDomain.getCurrentLocation(), contInfoDomain.getCrntPsnIdxNo1(), contInfoDomain.getCrntPsnIdxNo2(), contInfoDomain.getCrntPsnIdxNo3(),
				contInfoDomain.getCrntPsnIdxNo4() };

		// 1. Location Change
		String locationName = YardCache.getYardMap().getBlock(toLocation.split("-")[0]).getBlckNm();

		// The display name is that of the block named by heapZone's part before the first "-",
		// which must exist in the yard map. Index part 1 gets the whole heapZone string.
		contInfoDomain.setCurrentLocation(locationName);
		contInfoDomain.setCrntPsnIdxNo1(toLocation);
		contInfoDomain.setCrntPsnIdxNo2("");
		contInfoDomain.setCrntPsnIdxNo3("");
		contInfoDomain.setCrntPsnIdxNo4("");
		contInfoDomain.setUserId(UserInfoDomain.getInstance().getUserId());

		String msg = ypHandler.updateCurrentLocation(contInfoDomain);

		// On refusal the message is shown and the snapshot restored. The container stays selected
		// and the cells are untouched.
		if (msg != null) {
			MessageHandler.openMessageChange("EN000","#usermsg#",msg);
			contInfoDomain.setCurrentLocation(rootLocation[0]);
			contInfoDomain.setCrntPsnIdxNo1(rootLocation[1]);
			contInfoDomain.setCrntPsnIdxNo2(rootLocation[2]);
			contInfoDomain.setCrntPsnIdxNo3(rootLocation[3]);
			contInfoDomain.setCrntPsnIdxNo4(rootLocation[4]);
			return;
		}

		YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(contInfoDomain);

		if(rootCell != null){ 
			rootCell.setIsSelected(false);
			rootCell.repaint();
		}
		
		rootCell = null;
		PlanActionHandler.setPlanJob("RS");
		
		// Sets the shared selected cell list to null after a successful move.
		YardPlanContInfoInstanceDomain.getInstance().setSelectedCellList(null);
		YardPlanContInfoInstanceDomain.getInstance().setSelectedCellList(null);
		
		YardListDataSyncHandlerImpl.refreshVirtualBlockContList();
	}	

	/**
	 * Selected Container의 Location 변경하는 메소드
	 * @param startFigure - Drop하기 시작한 좌표
	 * @param endFigure - Drop 한 좌표
	 * @param parentFigure - Container가 있는 BayFigure (This parameter usage : Is changed container, add red border)
	 * @param selectionContList - Selected 된 클레스리스트
	 */
	public void storageChange(Figure startFigure, Figure endFigure, YardBayFigure parentFigure, ArrayList<YardPlanContInfoDomain> selectionContList) {
		
		// Walks the dragged area in planningContainer's order and moves one container per probed
		// cell; the size check ends the moves once the list is empty. selectionContList must be
		// non-null, and unlike the planning walks, exceptions here are not caught.
		int cellSize = startFigure.getBounds().width;
		int startX = Math.min(startFigure.getBounds().x, endFigure.getBounds().x);
		int startY = Math.min(startFigure.getBounds().y, endFigure.getBounds().y);
		int endX = Math.max(startFigure.getBounds().x, endFigure.getBounds().x);
		int endY = Math.max(startFigure.getBounds().y, endFigure.getBounds().y);

		int findPointX = startX;
		int findPointY = endY;
		int selectionContListSize = selectionContList.size();
		if (selectionContListSize > 0) {

			if ("H".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {
				while (findPointY >= startY) {
					while (findPointX <= endX) {
						// Checked on each probe because each move can shrink the list.
						if (selectionContList.size() > 0) {
							this.storageChangeFigure(parentFigure, selectionContList, findPointX, findPointY);
						}
						findPointX = findPointX + (cellSize - 1);
					}
					findPointY = findPointY - (cellSize - 1);
					findPointX = startX;
				}
			} else if ("V".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {
				while (findPointX <= endX) {
					while (findPointY >= startY) {
						if (selectionContList.size() > 0) {
							this.storageChangeFigure(parentFigure, selectionContList, findPointX, findPointY);
						}
						findPointY = findPointY - (cellSize - 1);
					}
					findPointY = endY;
					findPointX = findPointX + (cellSize - 1);
				}
			}
		}

	}

	/**
	 * Selected Container의 Location 변경하는 메소드
	 * @param startFigure - Drop하기 시작한 좌표
	 * @param endFigure - Drop 한 좌표
	 * @param parentFigure - Container가 있는 BayFigure (This parameter usage : Is changed container, add red border)
	 * @param selectionContList - Selected 된 클레스리스트
	 */
	public void storageChangeRtoL(Figure startFigure, Figure endFigure, YardBayFigure parentFigure, ArrayList<YardPlanContInfoDomain> selectionContList) {

		// Mirror of storageChange that starts at the bottom-right cell and takes rows or columns
		// right to left.
		int cellSize = startFigure.getBounds().width;
		int startX = Math.min(startFigure.getBounds().x, endFigure.getBounds().x);
		int startY = Math.min(startFigure.getBounds().y, endFigure.getBounds().y);
		int endX = Math.max(startFigure.getBounds().x, endFigure.getBounds().x);
		int endY = Math.max(startFigure.getBounds().y, endFigure.getBounds().y);

		int findPointX = endX;
		int findPointY = endY;
		int selectionContListSize = selectionContList.size();
		if (selectionContListSize > 0) {
			if ("H".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {
				while (findPointY >= startY) {
					while (findPointX >= startX) {
						if (selectionContList.size() > 0) {
							this.storageChangeFigure(parentFigure, selectionContList, findPointX, findPointY);
						}
						findPointX = findPointX - (cellSize - 1);
					}
					findPointY = findPointY - (cellSize - 1);
					findPointX = endX;
				}
			} else if ("V".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {
				while (findPointX >= startX) {
					while (findPointY >= startY) {
						if (selectionContList.size() > 0) {
							this.storageChangeFigure(parentFigure, selectionContList, findPointX, findPointY);
						}
						findPointY = findPointY - (cellSize - 1);
					}
					findPointY = endY;
					findPointX = findPointX - (cellSize - 1);
				}
			}
		}
	}

	/**
	 * Returns replace only for null; an empty string is kept as it is.
	 */
	private String nvl(String val, String replace) {
		String value = val;
		if (val == null) {
			value = replace;
		}
		return value;
	}

	/**
	 * Maps null to "" so the string comparisons in planAndRedrawFigure need no null checks.
	 */
	private String nvl(String val) {
		String value = val;
		if (val == null) {
			value = "";
		}
		return value;
	}

	/**
	* Not in yard container list에서 컨테이너를 선택하여 2개 이상의 plan cell 에다 드랍하여 allocation 할때 사용됩니다.
	* @param startFigure - 드래그 시작된 이벤트가 발생된 콘테이너
	* @param endFigure - 드래그 종료된 이벤트가 발생된 콘테이너
	* @param parentFigure - 드래그 구역을 포함하고 있는 YardBayFigure
	* @param niyAry - Not in Yard List에서 선택된 Container
	 */
	public void allocateNotInYardCont(Figure startFigure, Figure endFigure, YardBayFigure parentFigure,ArrayList<YardPlanContInfoDomain> niyAry) {
		// Walks the dragged area in planningContainer's order and hands each probed figure to
		// assignNotInYardCont, which plans the head of niyAry into it. The list size is checked
		// only once at the start, so later probes on an emptied list do nothing beyond the no-work
		// message.
		int cellSize = startFigure.getBounds().width;
		int startX = Math.min(startFigure.getBounds().x, endFigure.getBounds().x);
		int startY = Math.min(startFigure.getBounds().y, endFigure.getBounds().y);
		int endX = Math.max(startFigure.getBounds().x, endFigure.getBounds().x);
		int endY = Math.max(startFigure.getBounds().y, endFigure.getBounds().y);

		int findPointX = startX;
		int findPointY = endY;
		
		int size = niyAry.size();
		Figure fig;
		if (size > 0) {

			if ("H".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {
				while (findPointY >= startY) {
					while (findPointX <= endX) {
						// findFigureAt can return a figure that is not a cell. assignNotInYardCont
						// fails on it and logs, leaving the list unchanged.
						fig = (Figure)parentFigure.findFigureAt(findPointX, findPointY);
						this.assignNotInYardCont(fig, niyAry);

						findPointX += (cellSize - 1);
					}
					findPointY = findPointY - (cellSize - 1);
					findPointX = startX;
				}
			} else if ("V".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {
				while (findPointX <= endX) {
					while (findPointY >= startY) {
						fig = (Figure)parentFigure.findFigureAt(findPointX, findPointY);
						this.assignNotInYardCont(fig, niyAry);

						findPointY = findPointY - (cellSize - 1);
					}

					findPointY = endY;
					findPointX = findPointX + (cellSize - 1);
				}
			}
		}

	}

	/**
	 * Not in yard container list에서 컨테이너를 선택하여 2개 이상의 plan cell 에다 드랍하여 allocation 할때 사용됩니다.
	 * @param startFigure - 드래그 시작된 이벤트가 발생된 콘테이너
	 * @param endFigure - 드래그 종료된 이벤트가 발생된 콘테이너
	 * @param parentFigure - 드래그 구역을 포함하고 있는 YardBayFigure
	 * @param niyAry - Not in Yard List에서 선택된 Container
	 */
	public void allocateNotInYardContRtoL(Figure startFigure, Figure endFigure, YardBayFigure parentFigure,ArrayList<YardPlanContInfoDomain> niyAry) {
		// Right-to-left mirror, except that each probe goes to the double-click handler
		// allocateNotInYardCont. That handler picks the first "NY" entry and shows IY003 or IY004
		// for every probed cell, including after the list is used up.
		int cellSize = startFigure.getBounds().width;
		int startX = Math.min(startFigure.getBounds().x, endFigure.getBounds().x);
		int startY = Math.min(startFigure.getBounds().y, endFigure.getBounds().y);
		int endX = Math.max(startFigure.getBounds().x, endFigure.getBounds().x);
		int endY = Math.max(startFigure.getBounds().y, endFigure.getBounds().y);

		int findPointX = endX;
		int findPointY = endY;
		
		int size = niyAry.size();
		Figure fig;
		if (size > 0) {
			if ("H".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {
				while (findPointY >= startY) {
					while (findPointX >= startX) {
						fig = (Figure)parentFigure.findFigureAt(findPointX, findPointY);
						this.allocateNotInYardCont(fig, niyAry);

						findPointX = findPointX - (cellSize - 1);
					}
					findPointY = findPointY - (cellSize - 1);
					findPointX = endX;
				}
			} else if ("V".equals(YardPlanJobDomain.getInstance().getPlanDirection())) {
				while (findPointX >= startX) {
					while (findPointY >= startY) {
						fig = (Figure) parentFigure.findFigureAt(findPointX, findPointY);
						this.allocateNotInYardCont(fig, niyAry);

						findPointY = findPointY - (cellSize - 1);
					}

					findPointY = endY;
					findPointX = findPointX - (cellSize - 1);
				}
			}
		}
	}
	
	/**
	 * IMDG Segregation Rule이 사용자에 의해 설정이 되어있는지를 Check 한다. 
	 * @return
	 */
	public boolean isUsingIMDGValidation(){
		// Reads the IMDG_SEGREGATION_RULE_FLAG setting from ConfigCache on every call rather than
		// caching it in the handler.
		return  ConfigCache.getBoolean(ConfigIds.IMDG_SEGREGATION_RULE_FLAG);
	}
}
