/*
 * Builds and paints the queue waiting-room area of a ship view from the shared queue list and the
 * active vessel profile. addRects walks the profile's bays in order and starts a HatchQueueRect
 * whenever the hatch number changes. It moves one cursor through the queue list while each queue
 * name's first two characters equal the current bay number, so the list must follow the profile's
 * bay order. It keeps per-hatch running-time totals for four categories, taken from characters 2
 * and 4 of the queue name, and keeps the largest of each. draw places a discharging line and a
 * loading line from those maxima, then stacks and paints each queue rect; it relies on the
 * children and maxima left by the latest addRects.
 */
package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.VRectangle;
import com.evratia.tos.pno.rgf.VerticalZoomable;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.rects.HatchQueueRect;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class QueueWaitingRoomArea extends ShipArea implements VerticalZoomable {
	private static final Logger log = Logger.getLogger(QueueWaitingRoomArea.class);

	/**
	 * Multiplied with horizontalDrawRate in every height calculation here, so 1.0 means no
	 * vertical zoom.
	 */
	private double verticalDrawRate = 1.0;

	private Image bridgeImage;
	private Image vesselsideImage;
	
	/**
	 * Passed to every QueueRect.paint call in draw; the changeIsVisibleRecommendatoryGC methods
	 * change it and redraw.
	 */
	private boolean isVisibleRecommendatoryGC = false;
	
	/**
	 * Largest per-hatch running-time totals of each category, each queue counted with 600 added;
	 * draw uses them to place its lines and size the area.
	 */
	private int maxRunningTimeOfLD;
	private int maxRunningTimeOfLH;
	private int maxRunningTimeOfDD;
	private int maxRunningTimeOfDH;
	
	/**
	 * Berthing date-time of the voyage, read at the start of each addRects and used as the
	 * fallback queue start time.
	 */
	private String initialDateTime;
	
	/**
	 * Maps bay number to the X where that bay is drawn; it is refilled on every draw before any
	 * queue rect is positioned.
	 */
	private HashMap<String, Integer> bayStartXHash;
		
	
	public QueueWaitingRoomArea() {

	}

	public QueueWaitingRoomArea(String pointType, String drawDirection,
			int gap, int gap2) {
		super(pointType, drawDirection, gap, gap2);
	}

	@Override
	protected void invoke_dataManager() {
	}

	@Override
	public void addRects() {
		try {
			// Read first so the fallback start time used for malformed queue start times belongs
			// to this voyage.
			initialDateTime = voyageDomain.getBerthingDateTime();
			
			// Children are rebuilt from scratch, so hatch rects from an earlier call do not pile
			// up and the later cast to HatchQueueRect holds.
			clearChildren();

			maxRunningTimeOfLD = 0;
			maxRunningTimeOfLH = 0;
			maxRunningTimeOfDD = 0;
			maxRunningTimeOfDH = 0;

			ArrayList <ShipJobQueueDomain>  queueList = VesselDataManager.getInstance().getData_shipPlanQueueList_local();
						
			// One cursor for all bays: the list is read once, in order. A queue whose bay prefix
			// does not match stops the inner loop and is tried again against the next bay.
			int matchedIndex = 0;
			String lastHatchNo = "";
			int queueList_size = queueList.size();
			int totalRunningTimeOfLD = 0;
			int totalRunningTimeOfLH = 0;
			int totalRunningTimeOfDD = 0;
			int totalRunningTimeOfDH = 0;
			

			for (int i = 0; i < totalBays; i++) {
				VesselBayTypeDomain bayTypeDomain = 
					VesselCache.getActiveProfile().getBayTypeArray().get(i);
				
				// A new hatch starts when the hatch number differs from the previous bay's. The
				// totals reset here, so each maximum is the largest single-hatch total; bays 01
				// and 03 of one hatch share one HatchQueueRect and one set of totals.
				if ( ! lastHatchNo.equals(bayTypeDomain.getHatchNo()) ) { 
					HatchQueueRect hatchQueueRect = new HatchQueueRect(bayTypeDomain.getHatchNo());
					totalRunningTimeOfLD = 0;
					totalRunningTimeOfLH = 0;
					totalRunningTimeOfDD = 0;
					totalRunningTimeOfDH = 0;
					add(hatchQueueRect);
				}						
				
				lastHatchNo = bayTypeDomain.getHatchNo();
				
				while (matchedIndex < queueList_size) {

					// A queue name shorter than two characters throws here; the outer catch logs
					// it and the remaining bays are not built.
					if (! queueList.get(matchedIndex).getQueuename().substring(0, 2).equals(bayTypeDomain.getBayNo()) ) break;

					QueueRect queueRect = new QueueRect(queueList.get(matchedIndex).getQueuename());
					
					queueRect.setQueue(queueList.get(matchedIndex));
										
					queueRect.setVessel(VesselCache.getActiveVessel());
					queueRect.setVoyage(VesselCache.getActiveVoyage());
					
					queueRect.setBaySize(bayTypeDomain.getBaySize());
					queueRect.setDbSeq(queueList.get(matchedIndex).getSeq());
					
					// An empty crane number gives the fixed waiting colours; otherwise both
					// colours come from the queue's hex colour fields.
					if (queueList.get(matchedIndex).getCraneno().equals("")) {
						queueRect.setBackgroundColor(CColor.getWaitingQueueBackColor());
						queueRect.setForegroundColor(CColor.getWaitingQueueForeColor());	
					} else {
						queueRect.setForegroundColor(CColor.hexToRgb(queueList.get(matchedIndex).getFcolor()));
						queueRect.setBackgroundColor(CColor.hexToRgb(queueList.get(matchedIndex).getBcolor()));
					}
					
					queueRect.setStartDateTime(queueList.get(matchedIndex).getPlnd_dateTime());
					          
					// 계산된 작업시작 시간에 데이터 오류가 있다고 판단되면,
					// 선석일자 기준시작으로 Sliding 시킨다.
					if (queueList.get(matchedIndex).getStartDateTime() == null 
						|| queueList.get(matchedIndex).getStartDateTime().equals("")
						|| ( queueList.get(matchedIndex).getStartDateTime().length() != 14 )) {
						queueRect.setStartDateTime(getInitialDateTime());
					}
					
					// The end time is the trimmed start plus the queue's required time, through
					// gapDayTime with "+".
					queueRect.setEndDateTime(DateTimeUtil.gapDayTime(queueRect.getStartDateTime().trim(), queueRect.getQueue().getTimeRequired_hms(), "+"));
					
					// The character at index 4 decides loading ("L") or discharging (anything
					// else), and the one at index 2 decides "D" or not; index 2 "D" with index 4
					// "L" adds to the LD total.
					String holdDeck = queueRect.getQueueName().substring(2, 3);
					String loadingDischarging = queueRect.getQueueName().substring(4, 5);
					if ( "L".equals(loadingDischarging) ) {
						if ("D".equals(holdDeck)) {
							// Each queue adds its running time plus 600. Two LD queues of 1800 and
							// 1200 in one hatch give (1800+600)+(1200+600)=4200.
							totalRunningTimeOfLD += (queueRect.getRunningTime() + 600);
						} else {
							totalRunningTimeOfLH += (queueRect.getRunningTime() + 600);
						}
					} else {
						if ("D".equals(holdDeck)) {
							totalRunningTimeOfDD += (queueRect.getRunningTime() + 600);
						} else {
							totalRunningTimeOfDH += (queueRect.getRunningTime() + 600);						
						}						
					}
					
					// The max fields are reset at the start of each addRects call, so they hold
					// the largest values of the current rebuild only.
					if (maxRunningTimeOfLD < totalRunningTimeOfLD) { maxRunningTimeOfLD = totalRunningTimeOfLD; }
					if (maxRunningTimeOfLH < totalRunningTimeOfLH) { maxRunningTimeOfLH = totalRunningTimeOfLH; }
					if (maxRunningTimeOfDD < totalRunningTimeOfDD) { maxRunningTimeOfDD = totalRunningTimeOfDD; }
					if (maxRunningTimeOfDH < totalRunningTimeOfDH) { maxRunningTimeOfDH = totalRunningTimeOfDH; }				
					
					// The last child is always the hatch rect for the current bay, because a hatch
					// rect is added before any queue of that hatch.
					getLastChild().add(queueRect);
					
					matchedIndex++;
				}
			}

			// Sorting runs only after all queues are attached, because the order decides which
			// earlier sibling draw stacks each queue on.
			for (ActivityRect hatchQueue : getChildren()) {
				sortQueuesInHatchOrderByBaySize((HatchQueueRect) hatchQueue);
			}
		} catch (Exception e) {
			log.error("QueueWaitingRoomArea addRects() error: " + e);
		}
		
		// Applied even after a failed rebuild: LH and DH never reserve less than 3000 of running
		// time in draw and setSize, while LD and DD may stay at 0.
		if (maxRunningTimeOfLH < 3000) maxRunningTimeOfLH = 3000;
		if (maxRunningTimeOfDH < 3000) maxRunningTimeOfDH = 3000;
	}
	
	/**
	 * Selection sort on the baySize strings in descending order, swapping through setQueueRect;
	 * sizes "20","40","20" become "40","20","20". Queues of equal size may change their relative
	 * order, and an empty hatch is left as it is.
	 */
	public void sortQueuesInHatchOrderByBaySize(HatchQueueRect item) {
		QueueRect min = new QueueRect();
		int children_size = item.getChildren().size();

		for (int i = 0; i < children_size; i++) {
			int minIndex = i;
			min = item.getQueueRect(i);
			for (int j = i + 1; j < children_size; j++) {
				if (min.getBaySize().compareTo(item.getQueueRect(j).getBaySize()) < 0) {
					min = item.getQueueRect(j);
					minIndex = j;
				}
			}
			
			item.setQueueRect(minIndex, item.getQueueRect(i));
			item.setQueueRect(i, min);
		}
	}

	public void loadImages() {
		// "S" picks the starboard images; any other value picks the port-side ones.
		if (berthingSide.equals("S")) {
			bridgeImage =  new Image(
					getParentFrame().getParentCanvas().getDisplay(),
					"icons/ship/vesselside_bridge_starboard.gif"); //right bridge
			vesselsideImage = new Image(getParentFrame().getParentCanvas()
					.getDisplay(),
					"icons/ship/vesselside_starboard.gif"); // right plan
		} else {
			bridgeImage = new Image(getParentFrame().getParentCanvas()
					.getDisplay(),
					"icons/ship/vesselside_bridge_portside.gif"); // left bridge
			vesselsideImage = new Image(getParentFrame().getParentCanvas()
					.getDisplay(),
					"icons/ship/vesselside_portside.gif"); // left plan
		}
        bridgeImage.dispose();
        vesselsideImage.dispose();
	}

	protected void setAreaHeight() {
		// The height covers 12 hours at the current zoom; an hour height of 20 with rates 1.0 and
		// 1.5 gives 20*12*1.5=360. The width stays as it is.
		int height = (int) ((CDrawSize.getHourHeight()) * 12 * 1 * horizontalDrawRate * verticalDrawRate);
		setBounds(new VRectangle(getBounds().x, getBounds().y, width, height));
		setDrawingVarious();
	}

	public void draw (GC gc){
		try{
			int loadingLineY = 0;
			int dischargingLineY = 0;
			int i;
						
			//Discharge를 라인을 MAX값중 DD값으로 그리기 
			dischargingLineY = y +
			CDrawSize.getTimeHeight(
					horizontalDrawRate, verticalDrawRate
					, maxRunningTimeOfDD, "");		
			
			//Loading 라인이 차지하는 영역이 DD, DH, LD의 최대값을 기준으로 하여 그리기.
			loadingLineY = y +
				CDrawSize.getTimeHeight(
						horizontalDrawRate, verticalDrawRate
						, (maxRunningTimeOfDD+maxRunningTimeOfDH+maxRunningTimeOfLD), "") + 10;
			
			i = width/40;

			// Lines are drawn fully opaque, and queue rects are then painted at alpha 220.
			gc.setAlpha(255);
			//load line
            gc.drawLine(x + 20, loadingLineY, x + width - 20, loadingLineY);

            //discharge line
            gc.drawLine(x + 20, dischargingLineY, x + width - 20, dischargingLineY);

            
            
            int iHeight = 0,iWidth = 0;
            int maxHeight = 0;
            String lastHatch = "";
            String lastBaySize = "";
            // Bay positions start at the berthing-side origin; the bridge length is added before
            // the bay whose index equals the bridge position, shifting every later bay.
            int startX = getStartXalongBerthingSide();
            gc.setAlpha(220);
            
            // bay 시작 위치 저장
            getBayStartXHashInstance();
            
            for (i = 0; i < totalBays; i++) {
                if (i == vesselBasicInfoDomain.getBridgePosition())	startX += getDrawValueAlongBerthingSide(bridgeLength);            
                VesselBayTypeDomain vesselBayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(i);
                // getBayStartX gets the previous hatch and bay size so it can step from the
                // previous bay's position.
                startX = getBayStartX(vesselBayTypeDomain, startX, lastHatch, lastBaySize);
                
                bayStartXHash.put(vesselBayTypeDomain.getBayNo(), startX);
             
                lastHatch = vesselBayTypeDomain.getHatchNo();
                lastBaySize = vesselBayTypeDomain.getBaySize();
            }
            int childrenSize = getChildren().size();
            int grandChildrenSize = 0;
            QueueRect queueRect;
            
            for (i = 0; i < childrenSize; i++) {
                grandChildrenSize = getChild(i).getChildren().size();
                for (int j = 0; j < grandChildrenSize; j++) {
                    queueRect = (QueueRect)getChild(i).getChild(j);
                    
                    // Only a bay size of exactly "40" doubles the width; "20" and any other value
                    // take one teuLength.
                    iWidth = teuLength;                	
                    
                    if (!queueRect.getBaySize().equals("20")) {
                        if (queueRect.getBaySize().equals("40")) {
                            iWidth = 2 * teuLength;
                        }
                    }

                    iHeight = CDrawSize.getTimeHeight(horizontalDrawRate, verticalDrawRate, queueRect.getRunningTime(), "");
                    int startY=0; 
                    // LD       바닥에서부터 렌더이므로 시작시간기준 Y-H
                    // LH, DH   시작시간기준 Y 
                    String holdDeck = queueRect.getQueueName().substring(2, 3);
                    String loadingDischarging = queueRect.getQueueName().substring(4, 5);
                    if ( loadingDischarging.equals("L") ) {
                    	if (holdDeck.equals("D")) {
                    		// DD queues also end at their line, with the block drawn above it,
                    		// while non-"D" queues hang below their line.
                    		startY = loadingLineY - iHeight;
                    	} else {
                    		startY = loadingLineY;
                    	}
                    } else {											
                        if (holdDeck.equals("D")) {
                            startY = dischargingLineY - iHeight;
                        } else {
                            startY = dischargingLineY;
                        }
                    }
											
					// 같은 구분의 앞선 큐 위에 쌓는다.
                    for ( int k = j-1; k >= 0 ; k-- ) {
						QueueRect queueBrother = (QueueRect)getChild(i).getChild(k);
						
						// Bay가 달라도 40 size일 경우는 match 되야한다.
						if ( !queueBrother.getQueueName().substring(2, 3).equals(holdDeck) 
								|| !queueBrother.getQueueName().substring(4, 5).equals(loadingDischarging) 
								|| ((!queueBrother.getBay().equals(queueRect.getBay()) )
										&& (!queueBrother.getBaySize().equals("40")) )
								  ) continue;
						
                        // Only the nearest earlier matching sibling is used, since its y already
                        // includes any stacking below it. For "D" queues the new top is the
                        // sibling's top minus this height (sibling at y=300, height 50 gives 250);
                        // otherwise it starts at the sibling's bottom.
                        if (holdDeck.equals("D")) {
                            startY = queueBrother.y - iHeight;
                        } else {
                            startY = queueBrother.y + queueBrother.height;
                        }
						break;
					}   
					
                    // A bay with no entry in the map makes this unboxing throw; the catch logs it
                    // and the rest of draw is skipped.
                    queueRect.x = bayStartXHash.get(queueRect.getBay());
                    queueRect.y = startY;
                    queueRect.width = iWidth;
                    queueRect.height = CDrawSize.getTimeHeight(horizontalDrawRate, verticalDrawRate, queueRect.getRunningTime(), "");
                    queueRect.paint(gc,isVisibleRecommendatoryGC);
                    
                    if(queueRect.y + queueRect.height > maxHeight){
                        maxHeight = queueRect.y + queueRect.height;
                    }
                }
            }

			// The area height comes from the sum of all four maxima plus 10, not from where the
			// rects were painted.
			setSize(getBounds().width, 
					CDrawSize.getTimeHeight(
					horizontalDrawRate, verticalDrawRate
					, (maxRunningTimeOfLD+maxRunningTimeOfLH+maxRunningTimeOfDD+maxRunningTimeOfDH), "") + 10);
            
			gc.setAlpha(255);
			gc.setForeground(CColor.getBlue());
            gc.drawRectangle(getRectangle());
            
		}catch(Exception e){
			log.error("QueueWaitingRoomArea draw()"+e);
		}
	
	}
	
	private void getBayStartXHashInstance(){
		// Created once and kept, and entries are overwritten on each draw.
		if(bayStartXHash == null){
			bayStartXHash = new HashMap<String, Integer>();
		}
	}

	/**
	 * @return the initialDateTime
	 */
	private String getInitialDateTime() {
		return initialDateTime;
	}


	/**
	 * Nothing is resized or redrawn here; the new rate applies at the next setAreaHeight or draw.
	 */
	public void setVerticalDrawRate(double verticalDrawRate) {
		this.verticalDrawRate = verticalDrawRate;

	}
	
	public void changeIsVisibleRecommendatoryGC() {
		if ( isVisibleRecommendatoryGC) 
			isVisibleRecommendatoryGC = false;
		else
			isVisibleRecommendatoryGC = true;
		// Redraws at once so the painted queues show the new flag.
		redraw();
	}

	public void changeIsVisibleRecommendatoryGC(boolean isVisibleRecommendatoryGC) {
		this.isVisibleRecommendatoryGC = isVisibleRecommendatoryGC; 
		redraw();
	}

	public boolean isVisibleRecommendatoryGC() {
		return this.isVisibleRecommendatoryGC;
	}
	
	/**
	 * Rect를 그리는 과정은 별도의 Thread에서 수행한다.
	 * SWT Widget에 대한 Access는 별도의 Thread에 서 UI Thread에 대한 접근이 불가능하기 때문에
	 * 별도의 객체 호출이 가능하도록 처리한다.
	 *
	 */
	public void addRectsByOtherThread(){
		final Display display = PlatformUI.getWorkbench().getDisplay();
		// syncExec blocks the calling thread until addRects has finished on the display thread, so
		// on return the children and maxima are already rebuilt.
		display.syncExec(new Runnable() {
			public void run() {
				addRects();
			}
		});	
	}
}
