/*
 * Greys out and recolours container figures in yard plan views drawn with Draw2D, against a set of
 * location keys or a colour mode. The constructor only stores the view. initialize then picks that
 * view's root figure and runs the block pass or the bay pass. changeColorBlockView switches to
 * whatever view it is given and recolours occupied figures by the colour mode held in
 * YardPlanJobDomain. Calls share state through rootFigure and the cursor fields, so
 * setYardBlockPlanColor and setYardBayPlanColor need a root figure set by an earlier call.
 */
package com.evratia.tos.pno.yard.layout.event;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardContainerFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardBlockPlanDetailView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;

import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.graphics.Color;

public class YardContainerFilterEventHandler {

	/**
	 * Holds the container figure currently being visited by setYardBlockPlanColor, replaced on
	 * each child.
	 */
	private YardContainerFigure yardRowFigure;

	private YardBlockPlanView yardBlockPlanView;

	private YardBlockPlanDetailView yardBlockPlanDetailView;

	private YardBayPlanView yardBayPlanView;

	private YardSingleBayPlanView yardSingleBayPlanView;

	/**
	 * Set by initialize or changeColorBlockView. The two colour passes read it without setting it,
	 * so it stays null until one of those has run.
	 */
	private YardMapFigure rootFigure;

	private YardBlockFigure blockFigure;

	private YardRowFigure rowFigure;

	private YardBayFigure yardBayFigure;

	private YardCellFigure yardCellFigure;

	/**
	 * Counters for the block pass. changeColorBlockView declares locals with the same names and
	 * leaves these fields alone.
	 */
	private int rootFigureChildrenSize = 0;

	private int blockFigureChildrenSize = 0;

	/**
	 * Decides which branch initialize and setYardBayPlanColor take.
	 */
	private Object viewObj;

	public YardContainerFilterEventHandler(Object viewObj) {
		this.viewObj = viewObj;
	}

	/**
	 * Block views are filtered with blockMap and bay views with bayMap. Any other view type leaves
	 * rootFigure and every figure unchanged.
	 */
	public void initialize(HashMap<String, String> blockMap, HashMap<String, String> bayMap) {
		if (viewObj instanceof YardBlockPlanView) {
			YardBlockPlanView yardBlockPlanView = (YardBlockPlanView) viewObj;
			rootFigure = yardBlockPlanView.getCanvas().getRootFigure();
			setYardBlockPlanColor(blockMap);
		} else if (viewObj instanceof YardBlockPlanDetailView) {
			YardBlockPlanDetailView yardBlockPlanDetailView = (YardBlockPlanDetailView) viewObj;
			rootFigure = yardBlockPlanDetailView.getCanvas().getRootFigure();
			setYardBlockPlanColor(blockMap);
		} else if (viewObj instanceof YardBayPlanView) {
			YardBayPlanView yardBayPlanView = (YardBayPlanView) viewObj;
			rootFigure = yardBayPlanView.getCanvas().getRootFigure();
			setYardBayPlanColor(bayMap);
		} else if (viewObj instanceof YardSingleBayPlanView) {
			YardSingleBayPlanView yardSingleBayPlanView = (YardSingleBayPlanView) viewObj;
			rootFigure = yardSingleBayPlanView.getCanvas().getRootFigure();
			setYardBayPlanColor(bayMap);
		}
	}

	public void setYardBlockPlanColor(HashMap<String, String> cData) {
		// The filter flag is cleared before each figure is checked, so figures greyed by an
		// earlier call are released when their key is now present.
		rootFigureChildrenSize = 0;
		blockFigureChildrenSize = 0;
		rootFigureChildrenSize = rootFigure.getChildren().size();
		for (int i = 0; i < rootFigureChildrenSize; i++) {
			// Every child of the root is cast to YardBlockFigure, so the root must hold only block
			// figures. Inside a block, only YardContainerFigure children are considered.
			blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
			blockFigureChildrenSize = blockFigure.getChildren().size();
			for (int j = 0; j < blockFigureChildrenSize; j++) {
				// childFigure 클래스 분류
				if (blockFigure.getChildren().get(j) instanceof YardContainerFigure) {
					yardRowFigure = (YardContainerFigure) blockFigure.getChildren().get(j);
					yardRowFigure.setFilter(false);
					if (yardRowFigure.getTopContInfoDomain() != null) {
						String cLocation = yardRowFigure.getTopContInfoDomain().getCurrentLocation();
						// drop the last two characters (tier) to get the block/bay/row key
						String blokBayRow = cLocation.substring(0, cLocation.length() - 2);
						// Only the key's presence counts; map values are never read. A missing key
						// greys and filters the figure. A present key keeps its current colour,
						// which is only printed.
						if (cData.get(blokBayRow) == null) {
							yardRowFigure.setFilter(true);
							yardRowFigure.setBgColor(ColorConstants.gray);
						} else {
							System.out.println(yardRowFigure.getBgColor());
						}
					}
				}
			}
		}
		// One repaint after the whole pass, since this pass does not repaint each figure.
		rootFigure.repaint();
	}

	public void setYardBayPlanColor(HashMap<String, String> cData) {
		// Keys here are compared against the full current location, tier included, unlike the
		// block pass, which trims the last two characters. Non-bay children and non-cell children
		// are skipped rather than cast.
		rootFigureChildrenSize = rootFigure.getChildren().size();
		List<IFigure> bayList = rootFigure.getChildren();
		for (IFigure bay : bayList) {
			if (bay instanceof YardBayFigure) {
				List<IFigure> cellList = bay.getChildren();
				for (IFigure cell : cellList) {
					if (cell instanceof YardCellFigure) {
						((YardCellFigure) cell).setFilter(false);
						
						// The colour mode is applied before the key check, so a filtered cell's
						// gray background is set after the mode and overrides it.
						if ( viewObj instanceof YardBayPlanView ) {
							((YardCellFigure) cell).setColorMode(((YardBayPlanView) viewObj).getViewIndex());
						} else if ( viewObj instanceof YardSingleBayPlanView ) {
							((YardSingleBayPlanView) viewObj).setFilter(true);
							((YardCellFigure) cell).setColorMode(((YardSingleBayPlanView) viewObj).getViewIndex());
						}
						
						// Cells with no container are never greyed, whatever the map holds.
						if (((YardCellFigure) cell).getContInfoDomain() != null &&
								cData.get(((YardCellFigure) cell).getContInfoDomain().getCurrentLocation()) == null) {
							((YardCellFigure) cell).setFilter(true);
							((YardCellFigure) cell).setBgColor(ColorConstants.gray);
						}
						((YardCellFigure) cell).repaint();
					}
				}
			}
		}
		rootFigure.repaint();
	}

///****************************  Change Color   ******************************/
	public void changeColorBlockView(Object obj) {
		// Recolours by YardPlanJobDomain's block-plan colour mode instead of filtering by keys. It
		// also switches rootFigure to the root of the passed view, which later colour passes will
		// then use.
		int rootFigureChildrenSize = 0;
		int blockFigureChildrenSize = 0;
		
		if (obj instanceof YardBlockPlanView) {
			yardBlockPlanView = (YardBlockPlanView) obj;
			rootFigure = yardBlockPlanView.getCanvas().getRootFigure();

			rootFigureChildrenSize = rootFigure.getChildren().size();
			for (int i = 0; i < rootFigureChildrenSize; i++) {
				blockFigure = (YardBlockFigure) rootFigure.getChildren().get(i);
				blockFigureChildrenSize = blockFigure.getChildren().size();
				for (int j = 0; j < blockFigureChildrenSize; j++) {
					// childFigure 클래스 분류
					if (blockFigure.getChildren().get(j) instanceof YardRowFigure) {
						rowFigure = (YardRowFigure) blockFigure.getChildren().get(j);						
						rowFigure.setFilter(false);
						if (rowFigure.getTopContInfoDomain() != null) {
							// The same colour goes to both setBackgroundColor and setBgColor, each
							// derived from the same mode.
							rowFigure.setBackgroundColor(getRowBgColor(rowFigure,
									YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan()));
							rowFigure.setBgColor(getRowBgColor(rowFigure,
									YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan()));
							rowFigure.repaint();
						}
					}
				}
			}
		}

		// The detail view only replaces rootFigure; none of its figures are recoloured here.
		if (obj instanceof YardBlockPlanDetailView) {
			yardBlockPlanDetailView = (YardBlockPlanDetailView) obj;
			rootFigure = yardBlockPlanDetailView.getCanvas().getRootFigure();
		}

		if (obj instanceof YardBayPlanView) {
			yardBayPlanView = (YardBayPlanView) obj;
			rootFigure = yardBayPlanView.getCanvas().getRootFigure();

			rootFigureChildrenSize = rootFigure.getChildren().size();
			for (int i = 0; i < rootFigureChildrenSize; i++) {

				yardBayFigure = (YardBayFigure) rootFigure.getChildren().get(i);
				for (int j = 0; j < yardBayFigure.getChildren().size(); j++) {
					if (yardBayFigure.getChildren().get(j) instanceof YardCellFigure) {
						yardCellFigure = (YardCellFigure) yardBayFigure.getChildren().get(j);
						// The flag is cleared and then set back to true for occupied cells, so
						// after this pass only empty cells end up unfiltered.
						yardCellFigure.setFilter(false);
						if (yardCellFigure.getContInfoDomain() != null) {
							yardCellFigure.setFilter(true);
							// The colour mode is forced to 0 before the background is chosen. The
							// single bay branch below leaves the mode untouched.
							yardCellFigure.setColorMode(0);
							yardCellFigure
									.setBgColor(getRowBgColor(yardCellFigure,
											YardPlanJobDomain.getInstance()
													.getCellBgColorModeByBlockPlan()));
							yardCellFigure.repaint();
						}
					}
				}
			}
		}

		if (obj instanceof YardSingleBayPlanView) {
			yardSingleBayPlanView = (YardSingleBayPlanView) obj;
			rootFigure = yardSingleBayPlanView.getCanvas().getRootFigure();

			rootFigureChildrenSize = rootFigure.getChildren().size();
			for (int i = 0; i < rootFigureChildrenSize; i++) {

				yardBayFigure = (YardBayFigure) rootFigure.getChildren().get(i);
				for (int j = 0; j < yardBayFigure.getChildren().size(); j++) {
					if (yardBayFigure.getChildren().get(j) instanceof YardCellFigure) {
						yardCellFigure = (YardCellFigure) yardBayFigure.getChildren().get(j);
						yardCellFigure.setFilter(false);
						if (yardCellFigure.getContInfoDomain() != null) {
							yardCellFigure.setFilter(true);
							Color bgColor = getRowBgColor(yardCellFigure,
									YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan());
							// Unlike the bay view branch, both background setters receive the same
							// Color.
							yardCellFigure.setBgColor(bgColor);
							yardCellFigure.setBackgroundColor(bgColor);
							yardCellFigure.repaint();
						}
					}
				}
			}
		}
	}

	/**
	 * Maps colour options 0 to 8 to the matching colour attribute of the container; any other
	 * option falls back to the pod colour. Rows read their top container, and cells read the
	 * container returned by getViewContInfoDomain. Figures of any other type produce null, which
	 * the final check turns into gray.
	 */
	private Color getRowBgColor(Figure figure, int colorOption) {
		Color bgColor = null;
		if (figure instanceof YardRowFigure) {
			YardRowFigure f = (YardRowFigure) figure;
			switch (colorOption) {
			case 0:
				bgColor = SWTResourceManager.getColor(f.getTopContInfoDomain().getPodBgColor());
				break;
			case 1:
				bgColor = SWTResourceManager.getColor(f.getTopContInfoDomain().getVvdBgColor());
				break;
			case 2:
				bgColor = SWTResourceManager.getColor(f.getTopContInfoDomain().getClassBgColor());
				break;
			case 3:
				bgColor = SWTResourceManager.getColor(f.getTopContInfoDomain().getOperBgColor());
				break;
			case 4:
				bgColor = SWTResourceManager.getColor(f.getTopContInfoDomain().getFmBgColor());
				break;
			case 5:
				bgColor = SWTResourceManager.getColor(f.getTopContInfoDomain().getGcBgColor());
				break;
			case 6:
				bgColor = SWTResourceManager.getColor(f.getTopContInfoDomain().getLaneBgColor());
				break;
			case 7:
				bgColor = SWTResourceManager.getColor(f.getTopContInfoDomain().getWeightBgColor());
				break;
			case 8:
				bgColor = SWTResourceManager.getColor(f.getTopContInfoDomain().getLengthBgColor());
				break;
			default:
				bgColor = SWTResourceManager.getColor(f.getTopContInfoDomain().getPodBgColor());
			}
		} else if (figure instanceof YardCellFigure) {
			YardCellFigure f = (YardCellFigure) figure;
			switch (colorOption) {
			case 0:
				bgColor = SWTResourceManager.getColor(f.getViewContInfoDomain().getPodBgColor());
				break;
			case 1:
				bgColor = SWTResourceManager.getColor(f.getViewContInfoDomain().getVvdBgColor());
				break;
			case 2:
				bgColor = SWTResourceManager.getColor(f.getViewContInfoDomain().getClassBgColor());
				break;
			case 3:
				bgColor = SWTResourceManager.getColor(f.getViewContInfoDomain().getOperBgColor());
				break;
			case 4:
				bgColor = SWTResourceManager.getColor(f.getViewContInfoDomain().getFmBgColor());
				break;
			case 5:
				bgColor = SWTResourceManager.getColor(f.getViewContInfoDomain().getGcBgColor());
				break;
			case 6:
				bgColor = SWTResourceManager.getColor(f.getViewContInfoDomain().getLaneBgColor());
				break;
			case 7:
				bgColor = SWTResourceManager.getColor(f.getViewContInfoDomain().getWeightBgColor());
				break;
			case 8:
				bgColor = SWTResourceManager.getColor(f.getViewContInfoDomain().getLengthBgColor());
				break;
			// Option 9 exists only for cells. It gives gray directly, with no container lookup.
			case 9:
				bgColor = ColorConstants.gray;
				break;
			default  :
				bgColor = SWTResourceManager.getColor(f.getViewContInfoDomain().getPodBgColor());
			}
		}
		
		// A missing or white colour becomes gray. For example, option 1 on a cell whose vvd colour
		// resolves to white returns gray.
		if ( bgColor == null || bgColor.equals(ColorConstants.white)) {
			bgColor = ColorConstants.gray;
		}
		
		return bgColor;
	}

}
