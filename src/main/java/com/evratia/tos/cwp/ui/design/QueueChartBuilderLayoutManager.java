/*
 * Computes and caches the rectangles that place bays across the queue chart and hours down it,
 * keyed by a TimePoint wrapped in a QueueChartPoint. initialize clears the map, then registers one
 * entry per vessel bay, TimePoint(bayIdx, -1), holding its header box, and one per axis hour,
 * TimePoint(-1, time key), holding its row. getLayout merges the x and width of a point's X entry
 * with the y and height of its Y entry. The vessel, start time, zoom, head height and axis period
 * must be set before initialize, as QueueChartRootBuilder does, because they are only read while
 * registering.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Hatch;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.code.models.ICode;
import com.evratia.tos.cwp.ui.design.constants.ModelSizeConstants;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.cwp.ui.utils.TimeAxisUtils;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.vessel.IVesselCache;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.eclipse.draw2d.geometry.Rectangle;

public class QueueChartBuilderLayoutManager extends BasicUIContentBuilderLayoutManager implements
        IUIContentBuilderLayoutManager<IPoint> {

    private ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
    private IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);

    /**
     * Lookups use fresh QueueChartPoint instances, so they find entries only through
     * QueueChartPoint equality on the wrapped TimePoint.
     */
    private final Map<IPoint, Rectangle> layoutMap = new HashMap<IPoint, Rectangle>();

    /**
     * Pixel height of one axis hour at zoom 1; setZoomLevel rescales it.
     */
    private int hourHeight = 98;
    /**
     * Zero means unset; registerTimeAxis then takes the current time and stores it here.
     */
    private long startTime;
    private int headTailHeight = 0;
    private int axisPeriod = 48;
    private Vessel vessel = null;
    public QueueChartBuilderLayoutManager() {
    	vessel = vesselCache.getActiveCvp();
    }

    @Override
    public Rectangle getLayout(IPoint point) {
    	if(vessel == null){
    		initialize();
    	}
    	
        Rectangle layout = new Rectangle();

        QueueChartPoint source = new QueueChartPoint();
        source.setPointSource((TimePoint) point.getX());
        Rectangle xLoc = layoutMap.get(source);
        // An X or Y part with no registered entry leaves that pair of fields at 0, so callers get
        // a rectangle with zero width or zero height instead of null.
        if (xLoc != null) {
            layout.x = xLoc.x ;
            layout.width = xLoc.width;
        }

        TimePoint pointY = (TimePoint) point.getY();
        source.setPointSource(pointY);
        Rectangle yLoc = layoutMap.get(source);
        if (yLoc != null) {
            layout.y = yLoc.y;
            layout.height = yLoc.height;
        }

        return layout;
    }

    /**
     * 레이아웃 계산.
     */
    @Override
    public void initialize() {
        super.initialize();
        if(vessel == null){
        	return;
        }

        // Both the bay entries and the hour entries are rebuilt, so entries from a previous vessel
        // or start time are dropped first.
        if (MapUtils.isNotEmpty(layoutMap)) {
            layoutMap.clear();
        }
        
        registerBayNo();
        registerTimeAxis();
    }

    /**
     * Bay init.
     */
    private void registerBayNo() {
    	final int BERTH_PORT = 1;
    	final int BERTH_STBD = -1;
    	
    	VoyageDomain voyage = VesselCache.getActiveVvd();
    	
    	int bayIdx = 0;
    	int berth = BERTH_PORT;
    	
    	// Bays are walked from index 0 upward, or from the last one downward when the voyage
    	// berths on side "S". berth is the step added to bayIdx on each pass, so the loop counter
    	// i only counts bays.
    	if(voyage != null && "S".equals(voyage.getBerthside())){
    		bayIdx = vessel.getBayList().size() - 1;
    		berth = BERTH_STBD;
    	}

        int bridgeWidth = ModelSizeConstants.HATCH_WIDTH;
        List<ICode> vesselCodeList = codeCache.getCodes("VESSEL");
        // If the first vessel code matching the voyage's vessel has half bridge "Y", each
        // deck-house gap narrows to half a hatch width.
        for(ICode code : vesselCodeList ){
            VesselCodeDomain domain = (VesselCodeDomain) code;
            
            if(voyage != null && domain.getCdvVslCode().equals(voyage.getVessel())){
                if("Y".equals(domain.getHalfBridge())){
                    bridgeWidth = ModelSizeConstants.HATCH_WIDTH / 2;
                }
                break;
            }
        }

        // Bay 번호별 x 시작위치를 계산한다.
        int startX = 70 + (ModelSizeConstants.HATCH_WIDTH * 2 / 3);
        for (int i = 0; i < vessel.getBayList().size(); i++) {
            Bay bay = vessel.getBayList().get(bayIdx);
            
            // A gap of bridgeWidth + 1 is added before a hatch that sits next to a deck house, so
            // the deck house takes its own slot in the row. This is checked at the start bay on
            // port side and at the end bay on starboard side.
            if(berth == BERTH_PORT){
            	Hatch hatch = vessel.getHatch(bay.getHatchIdx() - 1);
            	if(hatch == null && bay.getBayIdx() == bay.getStartBay()
            			&& isCheckDeckHouse(vessel, vessel.getBayList().get(bay.getStartBay()))){
            		startX += bridgeWidth + 1;
            	}else if(hatch != null && isCheckDeckHouse(vessel, vessel.getBayList().get(hatch.getEndBay())) 
            			&& bay.getBayIdx() == bay.getStartBay()){
            		startX += bridgeWidth + 1;
            	}
            }else if (berth == BERTH_STBD) {
                Hatch hatch = vessel.getHatch(bay.getHatchIdx() + 1);
                if(hatch == null && bay.getBayIdx() == bay.getEndBay() && isCheckDeckHouse(vessel, 
                		vessel.getBayList().get(bay.getEndBay()))){
                    startX += bridgeWidth + 1;
                }

                hatch = vessel.getHatch(bay.getHatchIdx());
                if(i > 0 && bay.getHatchIdx() != 0 && hatch != null 
                        && isCheckDeckHouse(vessel, vessel.getBayList().get(hatch.getStartBay()))
                        && bay.getBayIdx() == bay.getEndBay()){
                    startX += bridgeWidth + 1;
                }
            }

            int startY = 2;

            int width = ModelSizeConstants.HATCH_WIDTH / 2;
            int height = 14;
            // Most bay boxes are half a hatch wide on the lower row (y 17). The middle bay of a
            // hatch, startBay + 1, and a single-bay 40 hatch are a full hatch wide on the top row
            // (y 2).
            if(bay.getBayIdx() == bay.getStartBay() + 1 || (bay.getStartBay() == bay.getEndBay() && "40".equals(bay.getBaySize()))){
                width += ModelSizeConstants.HATCH_WIDTH / 2;
            }else{
                startY += 15;
            }

            Rectangle layout = new Rectangle(startX, startY, width, height);
            TimePoint point = new TimePoint(bay.getBayIdx(), -1);
            registerLayout(point, layout);

            // Example for a port-side hatch with bays s, s+1, s+2 and W equal to HATCH_WIDTH: s
            // sits at startX without advancing, s+1 sits at the same startX and advances W/2, and
            // s+2 sits at startX + W/2 and advances W/2 + 1. The hatch therefore spans W plus a
            // 1-pixel gap. On starboard side the order reverses and s+2 takes the first slot.
            if(bay.getStartBay() == bay.getEndBay()){
                // 컨3Bay일때 40feet 기준으로 x시작점 구한다.
                if("40".equals(bay.getBaySize())){
                    startX += ModelSizeConstants.HATCH_WIDTH + 1;
                }else{
                    startX += ModelSizeConstants.HATCH_WIDTH / 2 + 1;
                }

            }else if(bay.getBayIdx() == bay.getStartBay() + 1){
                startX += ModelSizeConstants.HATCH_WIDTH / 2;
            }else if((berth == BERTH_PORT && bay.getBayIdx() == bay.getEndBay())
                    || (berth == BERTH_STBD && bay.getBayIdx() == bay.getStartBay())){
                startX += ModelSizeConstants.HATCH_WIDTH / 2 + 1;
            }
            bayIdx += berth;
        }
    }


    private void registerTimeAxis() {
        // Rows start at headTailHeight and stack downward one per hour, with axisPeriod rows
        // registered.
        int y = headTailHeight;

        Calendar cal = Calendar.getInstance();

        if (startTime > 0) {
            cal.setTime(new Date(startTime));
        } else {
            cal.setTime(new Date());
            startTime = cal.getTimeInMillis();
        }

        for (int i = 0; i < axisPeriod; i++) {
            int height = hourHeight;
            // 첫줄은 0:00분기준이 아니기때문에.. 잘라내야한다.
            // Height(1시간) / 60min * 30min  = Height의 반
            if(i == 0){
                // At 08:30 with hourHeight 98, the first row is 98 - 98/60*30 = 49 pixels high.
                // Later rows are full height, each keyed by the following hour.
                height = (int) (hourHeight - hourHeight / 60f * cal.get(Calendar.MINUTE));
            }
            Rectangle layout = new Rectangle(2, y, 60, height);
            TimePoint point = new TimePoint(-1, TimeAxisUtils.getTimeAxisKey(cal.getTime()));
            registerLayout(point, layout);

            y += height;
            cal.add(Calendar.HOUR, 1);
        }
    }

    /**
     * Deck House 위치정보 있다면 Addition true
     */
    private boolean isCheckDeckHouse(Vessel vessel, Bay bay){
        // The deck house counts at bay 0 when bridgePos is -1, at a nonzero bay whose hatch equals
        // bridgePos, or at the hatch equal to enginePos when enginePos is positive and greater
        // than bridgePos. A null bay never counts.
        if(bay == null) return false;
        
        if(bay.getBayIdx() == 0 && vessel.getDVesselDTO().getBridgePos() == -1){
            return true;
        }else if(bay.getBayIdx() != 0 && (bay.getHatchIdx() == vessel.getDVesselDTO().getBridgePos())){
            return true;
        }else if((bay.getHatchIdx() == vessel.getDVesselDTO().getEnginePos() 
        		&& vessel.getDVesselDTO().getEnginePos() > 0
                && vessel.getDVesselDTO().getEnginePos() > vessel.getDVesselDTO().getBridgePos())){
            return true;
        }
        return false;
    }
    private void registerLayout(TimePoint point, Rectangle layout) {
        QueueChartPoint source = new QueueChartPoint();

        source.setPointSource(point);
        layoutMap.put(source, layout);
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setZoomLevel(double zoomLevel) {
        // The result is truncated to whole pixels: zoom 1.5 gives 147 and zoom 0.33 gives 32.
        this.hourHeight = (int) (98 * zoomLevel);
    }

    public int getHeadTailHeight() {
        return headTailHeight;
    }

    public void setHeadTailHeight(int headTailHeight) {
        this.headTailHeight = headTailHeight;
    }

    public int getAxisPeriod() {
        return axisPeriod;
    }

    public void setAxisPeriod(int axisPeriod) {
        this.axisPeriod = axisPeriod;
    }

    public void setVessel(Vessel vessel) {
        // Read by initialize and registerBayNo; getLayout calls initialize while this is still
        // null.
        this.vessel = vessel;
    }
    
}
