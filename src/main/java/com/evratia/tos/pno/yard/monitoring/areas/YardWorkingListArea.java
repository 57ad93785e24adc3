/*
 * Builds and paints a time chart of yard container work for one lane, with bays along the x axis
 * and time down the y axis. addRects turns the lane's bay list and a subclass-supplied working
 * list into a child tree: one BlockRect per run of bays sharing a block index, one YardBayRect per
 * bay, and one CurAreaRect per container whose block and bay match. draw then lays that tree out
 * at 7 pixels per bay and places each container by its time gap from initialDateTime. changeLane
 * rebuilds the tree and repaints the canvas.
 */
package com.evratia.tos.pno.yard.monitoring.areas;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.model.RealTimeMonitoringDomain;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.VRectangle;
import com.evratia.tos.pno.rgf.VerticalZoomable;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.yard.model.YardMonitoringDomain;
import com.evratia.tos.pno.yard.monitoring.data.YardRealTimeMonitoringDataManager;
import com.evratia.tos.pno.yard.monitoring.rects.BlockRect;
import com.evratia.tos.pno.yard.monitoring.rects.CurAreaRect;
import com.evratia.tos.pno.yard.monitoring.rects.YardBayRect;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;

public abstract class YardWorkingListArea extends VArea implements
		VerticalZoomable, ChangeLaneCode {

	/**
	 * Null or empty is replaced by "A" when the tree is built; changeLane assigns it before
	 * rebuilding.
	 */
	private String laneCode;
	/**
	 * Taken from the bay list size in addRects; draw does no layout when it is 0, so only the
	 * outer border is drawn.
	 */
	private int bayCount;

	protected final double verticalDrawRate = 14.0D;// 세로는 몇픽셀을 1분으로 볼지에 대한비율,
													// 변경되지 않는다.

	private int startPoint = 75;


	/**
	 * Time origin for every vertical position. Field initializers run after super() but before the
	 * rest of the constructor, so it is already set when the constructor calls addRects.
	 */
	String initialDateTime = DateTimeUtil.getDayStr()
			+ DateTimeUtil.getTimeStr();

	/**
	 * Starts empty; calculdateLastDateTime or setLastDateTime fills it, and setAreaHeight and
	 * getLastDateTime derive from it.
	 */
	private String lastDateTime = "";


	public YardWorkingListArea(String badgeString, String drawPoint, int x, int y) {
		super(badgeString, drawPoint, x, y);

		addRects();
	}


	/**
	 * Both child levels are cleared first, so repeated calls (for example from changeLane) replace
	 * the tree instead of appending to it.
	 */
	protected void addRects() {
		clearGrandChildren();
		clearChildren();

		if (NullChecker.fixNullString(laneCode).equals("")) {
			laneCode = "A";
		}

		// The working list comes from the subclass and the bay list from the shared data manager;
		// the order of bayList decides both block grouping and left-to-right order.
		ArrayList<RealTimeMonitoringDomain> workingList = getYardWorkingListData(laneCode);
		ArrayList<YardBayDomain> bayList = YardRealTimeMonitoringDataManager.getInstance().getData_yardBayList(laneCode);

		bayCount = bayList.size();

		YardBlockDomain blckDom = null;
		BlockRect blockRect = new BlockRect();

		for (int i = 0; i < bayCount; i++) {
			YardBayRect yardBayRect = new YardBayRect();

			yardBayRect.setName(String.valueOf(bayList.get(i).getBayIndex()));


			for (int j = 0; j < workingList.size(); j++) {

				RealTimeMonitoringDomain container = workingList.get(j);

				// Each container is matched against every bay, so a container appears under each
				// bay whose block and bay index both equal its own.
				if (bayList.get(i).getBlockIndex().equals(container.getBlock()) && bayList.get(i).getBayIndex().equals(container.getBay())) {
					CurAreaRect curAreaRect = new CurAreaRect(container.getContNo());
					// The overall position in the lane, not the position within the block; draw
					// uses it to place containers in left-to-right blocks.
					curAreaRect.setBayIndex(i);
					curAreaRect.setRealTimeMonitoringDomain(container);
					curAreaRect.setForegroundColor(CColor.getBlue());
					curAreaRect.setBackgroundColor(CColor.getRed());

					yardBayRect.add(curAreaRect);
				}
			}

			// The first bay opens a block. A new BlockRect starts only where the block index
			// differs from the previous bay, so a block that shows up again after another block
			// becomes a separate BlockRect.
			if (i == 0) {
				blckDom = YardCache.getYardMap().getBlock(bayList.get(i).getBlockIndex());
				blockRect.setDomain(blckDom);
				blockRect.setName(bayList.get(i).getBlockIndex());
				blockRect.setForegroundColor(CColor.getBlack());

			} else if (!bayList.get(i).getBlockIndex().equals(bayList.get(i - 1).getBlockIndex())) {
				this.add(blockRect);

				blockRect = new BlockRect(bayList.get(i).getBlockIndex());
				blckDom = YardCache.getYardMap().getBlock(bayList.get(i).getBlockIndex());
				blockRect.setDomain(blckDom);
				blockRect.setForegroundColor(CColor.getBlack());

			}
			blockRect.add(yardBayRect);

			// 마지막 베이일때
			if (i == bayList.size() - 1) {
				this.add(blockRect);
			}
		}
		// Runs after the tree is built so the subclass can derive lastDateTime from the new
		// containers.
		calculdateLastDateTime();

	}


	/**
	 * Supplies the containers for the lane; the returned list must not be null, since addRects
	 * reads its size.
	 */
	protected abstract ArrayList<RealTimeMonitoringDomain> getYardWorkingListData(
			String laneCode);


	@Override
	protected void draw(GC gc) {

		try {

			if (bayCount > 0) {

				// Width is fixed at 7 pixels per bay, so bayWidth below is always 7; for example,
				// 30 bays give width 210 starting at x 75.
				this.width = bayCount * 7;

				this.x = startPoint;

				int bayWidth = this.width / bayCount;

				int startX = this.x;
				int initX = this.x;
				int thisSize = this.getChildren().size();	// block count
				for (int i = 0; i < thisSize; i++) { // blocks

					BlockRect blockRect = (BlockRect) this.getChild(i);

					BlockRect nextBlockRect = null;			// 다음 block.
					if (i + 1 < thisSize) {
						nextBlockRect = (BlockRect) this.getChild(i + 1);
					}
					// block 에 있는 bay count 만큼의 폭
					int blockWidth = bayWidth * blockRect.getChildren().size();

					boolean isChgBlock = false;

					YardBlockDomain curDom = blockRect.getDomain();
					YardBlockDomain nextDom = null;

					// 이때, block이 chg 되는 것이라면,
					if (nextBlockRect != null) {			// 다음블록이 있으면
						nextDom = nextBlockRect.getDomain();

						// Set only when a following block has a different block name; it thickens
						// just the first bay border drawn for this block and is reset after that.
						if (!curDom.getBlckNm().equals(nextDom.getBlckNm())) {
							isChgBlock = true;
						}
					}

					// Each block after the first starts at the right edge of the block drawn just
					// before it.
					if (i > 0) {
						startX = blockRect.getFormerBother().x + blockRect.getFormerBother().width;
					}

					blockRect.x = startX;
					blockRect.width = blockWidth;
					blockRect.y = this.y;
					blockRect.height = this.height;

					int baySeq = 0;
					int blockRectSize = blockRect.getChildren().size();
					for (int j = 0; j < blockRectSize; j++) { // block child - bay
						baySeq++;

						YardBayRect bayRect = (YardBayRect) blockRect.getChild(j);

						Object ob = YardMonitoringDomain.getInstance().getMap().get(blockRect.getName() + "-" +
																bayRect.getName());

						VRectangle rectangle = (VRectangle) ob;

						// Bays are laid out right to left inside their block: with the block at x
						// 75 and 3 bays (blockWidth 21), bay 1 lands at 89, bay 2 at 82 and bay 3
						// at 75.
						bayRect.x = blockRect.x + blockWidth - (bayWidth * (baySeq));
						bayRect.width = bayWidth;
						bayRect.y = this.y;
						bayRect.height = this.height;

						bayRect.setForegroundColor(CColor.getBrightGray());

						// 베이 info
						gc.setLineStyle(SWT.LINE_SOLID);
						gc.setForeground(CColor.getLightSlateGray());


						// block단위 구분
						if(isChgBlock) {				// block이 바뀌면 선을 굵게 원래 색상대로
							gc.setLineStyle(SWT.LINE_SOLID);
							gc.setLineWidth(2);
							gc.setForeground(CColor.getLightSlateGray());
						}
						else {
							// Without a block change, even positions get a solid 1-pixel border
							// and odd positions a dotted one.
							if(j%2 == 0) {				// bay단위
								gc.setLineWidth(1);
								gc.setForeground(CColor.getLightSlateGray());
							}
							else {
								gc.setLineWidth(1);
								gc.setLineStyle(SWT.LINE_DOT);
								gc.setForeground(CColor.getLightSlateGray());
							}
						}
						isChgBlock = false;

						// border
						gc.drawLine(bayRect.x + bayRect.width, bayRect.y, bayRect.x + bayRect.width, bayRect.y + bayRect.height);
						// Restores the default width and style so the container paint and block
						// line that follow are not drawn thick or dotted.
						gc.setLineWidth(1);
						gc.setLineStyle(SWT.LINE_SOLID);						// 복구

						int rectSize = bayRect.getChildren().size();

						// bayRect -> container rect(calulate y value)
						for (int k = 0; k < rectSize; k++) {

							CurAreaRect curAreaRect = (CurAreaRect) this.getChild(i).getChild(j).getChild(k);

							// Containers with an empty last time are not positioned or painted.
							if (!"".equals(curAreaRect.getLastDateTime())) { // working 하지 않는 container 제거.
								String startDateTime = DateTimeUtil.getDateTimeGap(initialDateTime, curAreaRect.getLastDateTime());

								// When an estimated job date exists, estimated date plus time
								// replaces the last time as the y source.
								if (!NullChecker.fixNullString(curAreaRect.getRealTimeMonitoringDomain().getEstJobDate()).equals("")) {
									startDateTime = DateTimeUtil.getDateTimeGap(
											initialDateTime, curAreaRect.getRealTimeMonitoringDomain().getEstJobDate()+curAreaRect.getRealTimeMonitoringDomain().getEstJobTime());
								}

								curAreaRect.setForegroundColor(CColor.getBlack());

								DateTimeUtil.getDateTimeGap(curAreaRect
												.getLastDateTime(), DateTimeUtil
												.gapDayTime(curAreaRect.getRealTimeMonitoringDomain().getLastDateTime(), "000200", "+"));

								if (!NullChecker.fixNullString(curAreaRect.getRealTimeMonitoringDomain().getEstJobDate()).equals("")) {
									DateTimeUtil.getDateTimeGap(curAreaRect
													.getLastDateTime(), DateTimeUtil
													.gapDayTime(curAreaRect.getRealTimeMonitoringDomain().getEstJobDate()+curAreaRect.getRealTimeMonitoringDomain().getEstJobTime(), "000200", "+"));
								}

								YardBlockDomain blckDom = blockRect.getDomain();

								// For blocks whose bay direction code is "1016LR", x is centred on
								// the lane-wide bay index from initX; this uses the width left by
								// the previous draw, because width is set only afterwards.
								if(blckDom != null && "1016LR".equals(blckDom.getBayDirCd())) {
									curAreaRect.x = initX + (((curAreaRect.getBayIndex() * bayWidth) + bayWidth /2 ) - curAreaRect.width /2 ) ;
								}
								else {
									// Otherwise the two-bay-wide bar spans from one bay width left
									// of this bay to this bay's right edge.
									curAreaRect.x = bayRect.x - bayWidth ;
								}
								curAreaRect.width = bayWidth * 2;
								curAreaRect.y = y + CDrawSize.getTimeHalfHeight(
														horizontalDrawRate,
														verticalDrawRate,
														startDateTime,
														"")
												;
								curAreaRect.height = 5;

								int rectMaxY = curAreaRect.y + curAreaRect.height;

								// The fill colour is the hex string from the container's own
								// domain data.
								curAreaRect.setBackgroundColor(CColor
										.hexToRgb(curAreaRect
												.getRealTimeMonitoringDomain()
												.getGcBColor()));
								curAreaRect.paint(gc);
							}
						}
					}

					// block 경계선
					gc.setForeground(CColor.getBlack());
					gc.drawLine(blockRect.x + blockRect.width, y, blockRect.x + blockRect.width, y + height);

				}
			}
		} catch (Exception e) {
			// Any layout failure is only printed; the outer rectangle below is still drawn.
			e.printStackTrace();
		}

		gc.setForeground(CColor.getBlack());
		gc.drawRectangle(this.getRectangle());
	}

	protected void setAreaHeight() {

		// Height covers the span from initialDateTime to lastDateTime plus the offset "240000",
		// with 5 extra pixels.
		String gapDateTime = DateTimeUtil.getDateTimeGap(initialDateTime,
				DateTimeUtil.gapDayTime(lastDateTime, "240000", "+"));

		this.height = CDrawSize.getTimeHeight(horizontalDrawRate,
				verticalDrawRate, gapDateTime, "") + 5;

	}

	protected void setAreaWidth() {

		// Width follows the parent frame, and horizontalDrawRate is fixed at 1.0.
		this.width = getParentFrame().width; // 화면에 dock된다.
		this.horizontalDrawRate = 1.0;

	}

	/**
	 * The vertical rate is final, so requests to change it are ignored.
	 */
	public void setVerticalDrawRate(double verticalDrawRate) {
		// vertical do nothing - 고정되어 있다.
	}

	public double getVerticalDrawRate() {
		return verticalDrawRate;
	}

	public String getInitialDateTime() {
		return initialDateTime;
	}

	/**
	 * Returns the stored value with the offset "030000" added, not the raw field.
	 */
	public String getLastDateTime() {
		return DateTimeUtil.gapDayTime(lastDateTime, "030000", "+");
	}


	@Override
	public void changeLane(String laneCode) {
		// Order matters: the lane is set first so addRects loads that lane's data, then the canvas
		// is redrawn.
		this.laneCode = laneCode;
		addRects();
		this.getParentFrame().getParentCanvas().redraw();
	}


	public void setInitialDateTime(String initialDateTime) {
		this.initialDateTime = initialDateTime;
	}


	public void setLastDateTime(String lastDateTime) {
		this.lastDateTime = lastDateTime;
	}


	protected abstract void calculdateLastDateTime();



}
