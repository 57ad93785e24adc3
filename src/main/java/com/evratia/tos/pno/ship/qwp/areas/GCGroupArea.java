/*
 * Builds and paints a crane summary table with a header row (Crane, Total, Remain) and one row per
 * crane in coverage. addRects pulls the crane list and crane schedules from VesselDataManager. It
 * creates one GCRect child per crane, enabled and coloured only when that crane has a job on the
 * active vessel and voyage, plus a matching total label and remains label held in parallel lists.
 * draw lays out all three columns from the current width and then recomputes the area height.
 * countGCWorking later overwrites one crane's figures from the queues of a GCScheduleRect and
 * repaints just those two cells.
 */
package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.event.VEventListener;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.GCScheduleRightMenuCanvasContainer;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.event.GCSelectionEventAdapter;
import com.evratia.tos.pno.ship.qwp.rects.GCRect;
import com.evratia.tos.pno.ship.qwp.rects.GCScheduleRect;
import com.evratia.tos.pno.ship.qwp.rects.LabelRect;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.GC;

public class GCGroupArea extends VArea {
	private static final Logger log = Logger.getLogger(GCGroupArea.class);
	
	/**
	 * Variables
	 * */
	private final int RECT_COLOUMNS = 3;
	/**
	 * Layout in draw uses this field, which is 0, not the gap passed to the constructor (that one
	 * goes only to the superclass).
	 */
	private final int gap = 0;
	/**
	 * Header labels are kept outside the child list, so getChildren() holds only GCRects and child
	 * index i lines up with index i of totalList and remainsList.
	 */
	private ArrayList<LabelRect> titleList;
	private ArrayList<LabelRect> totalList;
	private ArrayList<LabelRect> remainsList;

	/**
	 * Constructor
	 */
	public GCGroupArea(String pointType, String drawDirection, int gap, int gap2) {
		super(pointType, drawDirection, gap, gap2);
		// Children and labels are built right away, so the area has its rows before the first
		// draw.
		addRects();
	}

	/**
	 * Override
	 */
	@Override
	public void addRects() {
		// Clearing first lets addRects be called again to rebuild from fresh data without
		// duplicating rows; totalList and remainsList are recreated below for the same reason.
		clearChildren();
		setBorderColor(CColor.hexToRgb("61AD4F"));

		totalList = new ArrayList<LabelRect>();
		remainsList = new ArrayList<LabelRect>();

		ArrayList<MachineCodeDomain> gcList = VesselDataManager.getInstance().getData_gcListInCoverage();
		ArrayList<CraneScheduleDomain> gcJobList = VesselDataManager.getInstance().getData_gcScheduleInCoverage();
		GCRect gcLabelRect = null;
		int gcCount = gcList.size();
		int gcJobCount = gcJobList.size();
		for (int i = 0; i < gcCount; i++) {
			gcLabelRect = new GCRect(gcList.get(i).getCode());
			gcLabelRect.setForegroundColor(CColor.getWhite());
			// Each crane starts grey and disabled; only a matching job below turns it on.
			gcLabelRect.setBackgroundColor(CColor.getGray());

			gcLabelRect.setEnabled(false);
			gcLabelRect.setWorking(false);
			for (int j = 0; j < gcJobCount; j++) {
				// A job counts only if its crane number equals this crane's code and it belongs to
				// the active vessel and voyage; the first match is enough, so the loop breaks.
				if (gcList.get(i).getCode().equals(gcJobList.get(j).getCraneno()) && gcJobList.get(j).getVessel().equals(VesselCache.getActiveVessel()) && gcJobList.get(j).getVoyage().equals(VesselCache.getActiveVoyage())) {
					gcLabelRect.setEnabled(true);
					gcLabelRect.setWorking(true);
					gcLabelRect.setBackgroundColor(CColor.hexToRgb(gcList.get(i).getBcolor()));
					gcLabelRect.setFontcolor(CColor.hexToRgb(gcList.get(i).getFcolor()));
					break;
				}
			}
			// Selection is restored before the rect is added, so a rebuild keeps the crane that
			// the selection listener already holds as selected.
			setSelection(gcLabelRect);
			add(gcLabelRect);

			LabelRect totalRect = new LabelRect(gcList.get(i).getCode());
			LabelRect remainsRect = new LabelRect(gcList.get(i).getCode());
			// A count of "0" is shown alone; otherwise the move count follows in brackets, e.g.
			// total "12" with total move "30" gives "12(30)".
			if ("0".equals(gcList.get(i).getTotal())) {
				totalRect.setText(gcList.get(i).getTotal());
			} else {
				totalRect.setText(gcList.get(i).getTotal() + "(" + gcList.get(i).getTotalMove() + ")");
			}
			totalRect.setForegroundColor(CColor.getWhite());
			totalRect.setFontcolor(CColor.getBlack());
			if ("0".equals(gcList.get(i).getRemains())) {
				remainsRect.setText(gcList.get(i).getRemains());
			} else {
				remainsRect.setText(gcList.get(i).getRemains() + "(" + gcList.get(i).getRemainMove() + ")");
			}
			remainsRect.setForegroundColor(CColor.getWhite());
			remainsRect.setFontcolor(CColor.getBlack());
			totalList.add(totalRect);
			remainsList.add(remainsRect);
		}

		titleList = new ArrayList<LabelRect>();
		LabelRect gcLabel = new LabelRect("Crane");
		LabelRect totalLabel = new LabelRect("Total");
		LabelRect remainLabel = new LabelRect("Remain");
		gcLabel.setBackgroundColor(getBorderColor());
		gcLabel.setForegroundColor(getBorderColor());
		gcLabel.setFontcolor(CColor.getWhite());
		totalLabel.setBackgroundColor(getBorderColor());
		totalLabel.setForegroundColor(getBorderColor());
		totalLabel.setFontcolor(CColor.getWhite());
		remainLabel.setBackgroundColor(getBorderColor());
		remainLabel.setForegroundColor(getBorderColor());
		remainLabel.setFontcolor(CColor.getWhite());
		titleList.add(gcLabel);
		titleList.add(totalLabel);
		titleList.add(remainLabel);
	}

	/**
	 * Check is selected rect
	 */
	private void setSelection(GCRect gcRect) {
		if ("STS04".equals(gcRect.getGcName()))
			System.out.println(gcRect.getGcName() + "\t" + isSelected());
		// Selection can only be restored when this area sits two levels under a
		// GCScheduleRightMenuCanvasContainer; otherwise the rect stays unselected.
		if (getParent() != null && getParent().getParent() != null && getParent().getParent() instanceof GCScheduleRightMenuCanvasContainer) {
			VEventListener listener = ((GCScheduleRightMenuCanvasContainer) getParent().getParent()).getEventListener(GCSelectionEventAdapter.class);
			if (listener != null && listener.getSelectedRects() != null) {
				ActivityRect rect;
				for (Iterator iterator = listener.getSelectedRects().iterator(); iterator.hasNext();) {
					rect = (ActivityRect) iterator.next();
					// The rect's own name is null-fixed before comparing, and the first selected
					// GCRect with the same name marks it selected.
					if (rect instanceof GCRect && NullChecker.fixNullString(gcRect.getGcName()).equals(((GCRect) rect).getGcName())) {
						gcRect.setSelected(true);
						break;
					}
				}
			}
		}
	}

	/**
	 * Override
	 */
	protected void setAreaHeight() {
	}

	/**
	 * Override
	 */
	protected void setAreaWidth() {
		// Width fills the parent frame minus the horizontal gap on both sides.
		width = getParentFrame().width - (xGap * 2);
	}

	protected void draw(GC gc) {
		// Example: width 300 gives rectWidth 300/3 = 100 and rectHeight (150 − 0)/6 = 25, so each
		// row is a quarter of a column wide.
		int rectWidth = (width - gap) / RECT_COLOUMNS;
		int rectHeight = ((width / 2) - gap) / (RECT_COLOUMNS * 2);

		int titleCount = titleList.size();
		gc.setBackground(getBorderColor());
		// The header band is filled once in the border colour behind the three title cells, one
		// pixel larger to cover the cell edges.
		gc.fillRectangle(x + gap, y + gap, (width - gap) + 1, rectHeight + 1);
		for (int i = 0; i < titleCount; i++) {
			int rectX = x + gap + ((gap + rectWidth) * (i % RECT_COLOUMNS));
			int rectY = y + gap;
			titleList.get(i).x = rectX;
			titleList.get(i).y = rectY;
			titleList.get(i).width = rectWidth;
			titleList.get(i).height = rectHeight;
			// Title font scales with cell width: 100 × 2 / 11 = 18 in the example above.
			titleList.get(i).setFontSize(rectWidth * 2 / 11);
			gc.setBackground(CColor.hexToRgb("61AD4F"));
			titleList.get(i).draw(gc);
		}

		GCRect gcRect = null;
		int childCount = getChildren().size();
		for (int i = 0; i < childCount; i++) {
			int rectX = x + gap;
			// Row 0 is the header, so crane i is drawn in row i + 1.
			int rectY = y + gap + ((gap + rectHeight) * (i + 1));

			// The cast relies on addRects adding only GCRect children.
			gcRect = (GCRect) getChild(i);
			gcRect.x = rectX;
			gcRect.y = rectY;
			gcRect.width = rectWidth;
			gcRect.height = rectHeight;
			gcRect.setFontSize(10);
			gcRect.draw(gc);

			totalList.get(i).x = rectX + (gap + rectWidth);
			totalList.get(i).y = rectY;
			totalList.get(i).width = rectWidth;
			totalList.get(i).height = rectHeight;
			// Count cells use a smaller scale than titles: 100 × 2 / 16 = 12.
			totalList.get(i).setFontSize(rectWidth * 2 / 16);
			totalList.get(i).draw(gc);

			remainsList.get(i).x = rectX + ((gap + rectWidth) * 2);
			remainsList.get(i).y = rectY;
			remainsList.get(i).width = rectWidth;
			remainsList.get(i).height = rectHeight;
			remainsList.get(i).setFontSize(rectWidth * 2 / 16);
			remainsList.get(i).draw(gc);
		}

		// Height is known only after a draw; with 4 cranes and rectHeight 25 it becomes 5 × 25 =
		// 125.
		height = ((getChildren().size() + 1) * (rectHeight + gap)) + gap;
		gc.setForeground(getBorderColor());
	}

	/**
	 * Private Functions
	 */
	private void setTotalRemainsByGC(String gcName, int total, int remains) {
		int totalCount = totalList.size();
		for (int i = 0; i < totalCount; i++) {
			// Only the first row whose name matches is updated; an unknown crane name changes
			// nothing.
			if (totalList.get(i).getName().equals(gcName)) {
				// Plain numbers replace the "total(move)" text set in addRects.
				totalList.get(i).setText(Integer.toString(total));
				remainsList.get(i).setText(Integer.toString(remains));
				// Just the two changed cells are repainted right away, on a GC made for the parent
				// canvas that is disposed once they are drawn.
				GC gc = new GC(getParentFrame().getParentCanvas());
				totalList.get(i).draw(gc);
				remainsList.get(i).draw(gc);
				if (!gc.isDisposed()) {
					gc.dispose();
				}
				break;
			}
		}
	}

	/**
	 * GC 별 Complete, Remains count
	 */
	public void countGCWorking(GCScheduleRect gcScheduleRect) {
		int total = 0;
		int complete = 0;
		int remains = 0;

		int queueRectCount = gcScheduleRect.getQueueRectList().size();
		for (int i = 0; i < queueRectCount; i++) {
			// Null quantities count as "0"; any other non-numeric text makes parseInt throw
			// NumberFormatException.
			total += Integer.parseInt(NullChecker.fixNullStringToZero(gcScheduleRect.getQueueRect(i).getQueue().getTotalqty()));
			complete += Integer.parseInt(NullChecker.fixNullStringToZero(gcScheduleRect.getQueueRect(i).getQueue().getCompqty()));
		}

		// Example: queues of 10 total/4 done and 6 total/6 done give total 16, complete 10,
		// remains 6.
		remains = total - complete;
		setTotalRemainsByGC(gcScheduleRect.getGcName(), total, remains);
	}

}
