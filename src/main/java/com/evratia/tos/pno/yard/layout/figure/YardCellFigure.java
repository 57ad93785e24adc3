/*
 * Paints one grid cell of a yard planning view with Draw2D: it fills the cell, marks no-work
 * cells, and overlays the attributes of one container record. paintFigure drives each paint in a
 * fixed order. setViewContainer picks the record to show from contInfoDomain and
 * plannedContInfoArr. initCell then picks the font and colours from cellType, the zoom rate held
 * by the JobEventDomain singleton and that record. drawContAttribute copies the record's plan
 * sequences, handle and stowage into fields and uses them to choose one of three cell layouts.
 * Icons, the double-stacking badge and the overlap border follow, and cells flagged as the
 * selected job blink through a UI timer that repaints the figure.
 */
package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.JobEventDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

/*
 * Grid Cell By Yard Planning Area
 */
public class YardCellFigure extends YardActivityFigure {
    
    /**
     * No state is passed in; the setters must supply cell type, id, view modes and records before
     * the first paint, or the defaults (small cell, mode 0) apply.
     */
    public YardCellFigure() {}
    
    /**
     * Points at the figure's bounds and is reassigned at the start of every paint; all drawing
     * offsets in this class are measured from its x, y, width and height.
     */
    private Rectangle r;
    
    /**
     * Both colours are inputs as well as outputs: initCell hands the current values to YardUtil
     * when a record is shown, and resets them to white and light grey when none is shown or the
     * cell is in line mode.
     */
    private Color bgColor = ColorConstants.white;
    private Color fgColor = ColorConstants.lightGray;
    
    /**
     * initCell reassigns this on every paint for cell types "B" and "S", so a font passed to
     * setFont only survives for other cell types.
     */
    private Font font;
    
    /**
     * isAlpha compares this with the record's four current-position parts joined by "-", so it
     * must be held in that same dash-separated form to match.
     */
    private String cellId ="";           // Row-Tier index
    /**
     * Only "B" and "S" have their own layouts; any other value gets no font from initCell and no
     * attributes from drawContAttribute, and is treated like "S" for icon placement.
     */
    private String cellType = "S";    // B : Big, S : Small
    
    /**
     * When true the cell gets a white fill, dark blue lines and a second, one-pixel-inset border,
     * and the port box in the large layout is skipped.
     */
    private boolean isSelected = false;
    /**
     * When true drawContAttribute draws a grey X across the cell instead of any attributes, and
     * initCell falls back to the default white/grey colours.
     */
    private boolean isDrawLine = false;
    /**
     * When true initCell leaves bgColor and fgColor as they were instead of asking YardUtil for
     * record-based colours.
     */
    private boolean isFilter = false;
    
    /**
     * Picks which text the large non-zoomed layout draws: 0 draws commodity, ISO, class, operator,
     * IMDG and handle; 1 draws the container number in two parts; 2 draws a location or stowage
     * with handle and job time. Layout selection also accepts 3 alongside 2.
     */
    private int viewMode = 0;
    /**
     * Drives setViewContainer: 0 shows the cell's own record, 1 prefers the first planned record,
     * and 2 also prefers it but first hides an own record that has a current position and a plan
     * sequence. Any other value behaves like 0.
     */
    private int viewModeByPlanned = 0;
    /**
     * Passed to YardUtil when colours are derived, and used as the selector of the switch in
     * setCellColor.
     */
    private int colorMode = 0;
    
    /**
     * The record actually stored at this cell; the planned list holds records planned into it, and
     * viewContInfoDomain is the one drawn, chosen again from these two on every paint.
     */
    YardPlanContInfoDomain contInfoDomain;
    ArrayList<YardPlanContInfoDomain> plannedContInfoArr = new ArrayList<YardPlanContInfoDomain>();
    YardPlanContInfoDomain viewContInfoDomain;
    
    /**
     * Filled from the shown record's getMiyPlanseq in setViewContInfoDomain; a non-zero value
     * selects the second layout ahead of every other layout.
     */
    private int yardPlanSeq = 0;      // 야드계획 작업순번
    /**
     * Filled from the shown record's getPlanSeq; it only picks the third layout when yardPlanSeq
     * is zero.
     */
    private int vspPlanSeq = 0;       // 선석계획 작업순번
    /**
     * Both strings are never null once set through setViewContInfoDomain, which passes them
     * through fixNullString; cellDrawCaseThird draws them as they stand.
     */
    private String handle ="";            // 핸들핑 타입
    private String stowage = "";         // 선석계획 stowage위치 값
    /**
     * nowPlan and loadPlan are only read and written through their accessors here.
     */
    private boolean nowPlan = false;
    /**
     * paintFigure sets this to true whenever YardUtil reports a no-work row/tier but never clears
     * it, so only setNoWorkArea(false) brings it back.
     */
    private boolean noWorkArea = false;     // 야드계획 비작업구역 여부
    private boolean loadPlan = false;     // 로드계획 여부
    /**
     * Only the value "45" has an effect: it draws a small plus mark, and only while no record is
     * shown in the cell.
     */
    private String cntrTpszCdCtnt;   // Flat Rack 여부 확인 부분
    /**
     * Only read and written through its accessors here.
     */
    private String bayRfPlgKnt;
    /**
     * Any non-empty value draws the reefer icon, again only while no record is shown.
     */
    private String cntrDoorDir;        // 전원공급 아이콘 표시 여부
    
    
    /**
     * Enables blinking: paintFigure calls executeBlinkJob and setBlinkJob only while this is true.
     */
    private boolean isSelectedJob = false; // 선택된 Job
    /**
     * Counts blink ticks from 0 to 5 and wraps back to 0; on even values executeBlinkJob turns the
     * fill white, so the cell changes colour on each tick.
     */
    private int offset = 0;             // 반복횟수
    
    /**
     * Delay in milliseconds handed to Display.timerExec between blink repaints.
     */
    private static final int DELAY = 500;
    /**
     * Lets a paint schedule a timer only when the previous timer has fired (or none was ever set),
     * so repeated repaints do not stack up timers. It is cleared at the end of every setBlinkJob
     * call and set again inside the timer callback.
     */
    private boolean schedulePaint = true;
    
    /**
     * The order matters: setViewContainer has to run before initCell, because initCell derives the
     * font and colours from viewContInfoDomain. The blink override has to come before
     * fillRectangle so its white background is what gets filled.
     */
    @Override
    public void paintFigure(Graphics g) {
        
        r = bounds;
        // container 확인 

        setViewContainer();
        // Font and colours depend on the record just chosen and on the current zoom rate, so they
        // are worked out again on every paint.
        initCell();

        g.setFont(font);
        if (getIsSelected()) {
            g.setBackgroundColor(ColorConstants.white);
            g.setForegroundColor(ColorConstants.darkBlue);
        } else {
            // Unselected cells fill with the record-based colour from initCell and draw lines in
            // dark grey.
            setColorMode(getColorMode());
            g.setBackgroundColor(bgColor);
            g.setForegroundColor(ColorConstants.darkGray);
        }
        
        // On even offsets this replaces the background with white before the fill below;
        // setBlinkJob then arms the next tick.
        if(getIsSelectedJob()) {
            executeBlinkJob(g);
            setBlinkJob();
        }
        
        // Applies only in planned mode 1: a record that still sits in this cell but already has a
        // plan location or plan sequence is drawn at alpha 100 of 255.
        if (viewModeByPlanned == 1 && viewContInfoDomain != null) {
            
            // 계산되지 않은 상태의 예상위치 반출 컨테이너
            if( isAlpha() ) {
                g.setAlpha(100);
            }
            // 계획위치가 없고 선석순번이 없는 컨테이너는 회색으로 표시
            if(!isDrawLine() && "".contains(viewContInfoDomain.getPlanPsnIdxNo1()) && viewContInfoDomain.getPlanSeq() == 0) {
                if (getIsSelected()) {
                    g.setBackgroundColor(ColorConstants.white);
                    g.setForegroundColor(ColorConstants.darkBlue);
                } else {
                    setColorMode(getColorMode());
                    g.setBackgroundColor(ColorConstants.lightGray);
                    g.setForegroundColor(ColorConstants.darkGray);
                }
            }
        }
        
        // Fills the full bounds with whatever background the steps above left in place.
        g.fillRectangle(r);
        
        // The type and reefer marks below apply only to cells with no record to show.
        if( viewContInfoDomain == null ) {
             // Flat Rack
            if( !"".equals(StringUtil.fixNull(cntrTpszCdCtnt)) ) {
                // Example for a large cell at x=0 and width 80: the horizontal stroke runs from x
                // 10 to x 30 at y+20, and the vertical one runs at x 20 from y+10 to y+30. This
                // gives a plus sign centred 20 px left of the middle.
                String tmpCntrTpszCdCtnt = "45";
                if( tmpCntrTpszCdCtnt.equals(cntrTpszCdCtnt) ) {
                    if( cellType.equals("B") ) {
                        g.drawLine( r.x + r.width/2 - 30 , r.y + 20 , r.x + r.width/2 - 10, r.y + 20 );
                        g.drawLine( r.x + r.width/2 - 20 , r.y + 10 , r.x + r.width/2 - 20, r.y + 30 );
                    } else if ( cellType.equals("S") ) {
                        g.drawLine( r.x + r.width/2 - 10 , r.y + 5 , r.x + r.width/2 - 5, r.y + 5 ); 
                        g.drawLine( r.x + r.width/2 - 7 , r.y + 3 , r.x + r.width/2 - 7, r.y + 7 );
                    }
                }
            }
            
            // 전원공급차량
            if( !"".equals(StringUtil.fixNull(cntrDoorDir)) ) {
                if( cellType.equals("B") ) {
                    // The icon is loaded by plugin-relative path; large cells place it 10 px right
                    // of centre and 10 px below height/3+15, small cells at the centre and 20 px
                    // above that point.
                    g.drawImage(ResourceManager.getPluginImage("icons/container/Reefer.png"), r.x + r.width/2 + 10 , r.y +(r.height/3 + 15) +  10);
                } else if ( cellType.equals("S") ) {
                    g.drawImage(ResourceManager.getPluginImage("icons/container/Reefer.png"), r.x + r.width/2 , r.y +(r.height/3 + 15) -  20);
                }
            }
        }
        // No-work cells get an inner border and three X marks, at top centre, bottom left and
        // bottom right. The marks are sized 20 px for large cells and 6 px for small ones.
        if (YardUtil.isNoWorkRowTier(cellId)) {
            noWorkArea = true;
            if( cellType.equals("B") ) {
                g.drawRectangle(r.x + 1, r.y + 1, r.width - 3, r.height - 3);
                g.drawLine(r.x + r.width/2 - 10, r.y + 10, r.x + r.width/2 + 10, r.y + 30);
                g.drawLine(r.x + r.width/2 - 10, r.y + 30, r.x + r.width/2 + 10, r.y + 10);
                
                g.drawLine(r.x + 7, r.y + r.height/2 + 5, r.x + 27, r.y + r.height/2 + 25);
                g.drawLine(r.x + 7, r.y + r.height/2 + 25, r.x + 27, r.y + r.height/2 + 5);
                
                g.drawLine(r.x + r.width/2 + 7, r.y + r.height/2 + 5, r.x + r.width/2 + 27, r.y + r.height/2 + 25);
                g.drawLine(r.x + r.width/2 + 7, r.y + r.height/2 + 25, r.x + r.width/2 + 27, r.y + r.height/2 + 5);
            } else if ( cellType.equals("S") ) {
                g.drawRectangle(r.x + 1, r.y + 1, r.width - 3, r.height - 3);
                g.drawLine(r.x + r.width/2 - 3, r.y + 3, r.x + r.width/2 + 3, r.y + 9);
                g.drawLine(r.x + r.width/2 - 3, r.y + 9, r.x + r.width/2 + 3, r.y + 3);
                
                g.drawLine(r.x + 3, r.y + r.height/2 + 1, r.x + 9, r.y + r.height/2 + 7);
                g.drawLine(r.x + 3, r.y + r.height/2 + 7, r.x + 9, r.y + r.height/2 + 1);
                
                g.drawLine(r.x + r.width/2 + 2, r.y + r.height/2 + 1, r.x + r.width/2 + 8, r.y + r.height/2 + 7);
                g.drawLine(r.x + r.width/2 + 2, r.y + r.height/2 + 7, r.x + r.width/2 + 8, r.y + r.height/2 + 1);
            }
        }
        
        // Both branches draw the outer border at width-1/height-1 so it stays inside the bounds; a
        // selected cell also gets a one-pixel-inset second border.
        if(isSelected) {
            g.drawRectangle(r.x + 1, r.y + 1, r.width - 3, r.height - 3);
            g.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);
        } else {
            g.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);
        }
        
        if(viewContInfoDomain != null) {
            if(!isSelected) {
                // Selected cells keep the dark blue set earlier; other cells draw text in the
                // record-based foreground colour.
                g.setForegroundColor(fgColor);
            }
            drawContAttribute(g, this.viewContInfoDomain);
        
            // Hold&Set 표시 (Y)
            if("Y".equals(NullChecker.fixNullString(viewContInfoDomain.getHoldSetcheck()))){
                g.setForegroundColor(ColorConstants.blue);
                g.drawLine(r.x + 23, r.y + r.height - 20, r.x + 1, r.y + r.height - 2);
                g.drawLine(r.x + 1, r.y + r.height - 20, r.x + 23, r.y + r.height - 2);
            }
        }
       
        // Double Stacking 표시
        if(viewContInfoDomain != null){
            if(cellType.equals("B")){
                if("50".equals(JobEventDomain.getInstance().getZoomRate()) || "75".equals(JobEventDomain.getInstance().getZoomRate())){
                    if(!NullChecker.fixNullString(viewContInfoDomain.getDoubleStacking()).equals("")){
                        g.setLineWidth(1);
                        g.setBackgroundColor(ColorConstants.white);
                        Rectangle rects = new Rectangle();
                        rects.x = r.x + 6;
                        rects.y = r.y + 7;
                        rects.width = 11;
                        rects.height = 8;
                                
                        g.fillRectangle(rects);
                        g.drawRectangle(rects);
                        g.setForegroundColor(ColorConstants.black);
                        g.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
                        String stackingType = "";
                        // Short form: the first character, except that a value starting with "B"
                        // is shown with "BD" replaced by "B". For example "BD2" becomes "B2". The
                        // non-empty check above makes substring(0,1) safe.
                        stackingType = NullChecker.fixNullString(viewContInfoDomain.getDoubleStacking()).substring(0,1);
                        if(NullChecker.fixNullString(viewContInfoDomain.getDoubleStacking()).substring(0,1).equals("B")){
                            stackingType = NullChecker.fixNullString(viewContInfoDomain.getDoubleStacking()).replace("BD", "B");
                        }
                        
                        // A one-character label is moved 2 px further right than a longer one.
                        if(NullChecker.fixNullString(viewContInfoDomain.getDoubleStacking()).length()>1){
                            g.drawText(stackingType, r.x + 6, r.y + 8);
                        }else{
                            g.drawText(stackingType, r.x + 8, r.y + 8);
                        }
                    }
                }else{
                    if(!NullChecker.fixNullString(viewContInfoDomain.getDoubleStacking()).equals("")){
                        g.setLineWidth(1);
                        g.setBackgroundColor(ColorConstants.white);
                        Rectangle rects = new Rectangle();
                        rects.x = r.x + 50;
                        rects.y = r.y + 32;
                        rects.width = 19;
                        rects.height = 10;
                        g.fillRectangle(rects);
                        g.drawRectangle(rects);
                        g.setForegroundColor(ColorConstants.black);
                        g.setFont(SWTResourceManager.getFont("Tahoma", 6, SWT.NORMAL));
                        // Labels longer than two characters start at x+50, shorter ones at x+56,
                        // to roughly centre them in the 19 px box.
                        if(NullChecker.fixNullString(viewContInfoDomain.getDoubleStacking()).length()>2){
                            g.drawText(NullChecker.fixNullString(viewContInfoDomain.getDoubleStacking()),r.x + 50, r.y + 30 + 3);
                        }else{
                            g.drawText(NullChecker.fixNullString(viewContInfoDomain.getDoubleStacking()),r.x + 56, r.y + 30 + 3);
                        }
                    }
                }
            }else{
                    // Small cells follow the same short-form rule as zoomed large cells, but use a
                    // 6 pt font.
                    if(!NullChecker.fixNullString(viewContInfoDomain.getDoubleStacking()).equals("")){
                    g.setLineWidth(1);
                    g.setBackgroundColor(ColorConstants.white);
                    Rectangle rects = new Rectangle();
                    rects.x = r.x + 6;
                    rects.y = r.y + 7;
                    rects.width = 11;
                    rects.height = 8;
                    g.fillRectangle(rects);
                    g.drawRectangle(rects);
                    
                    g.setForegroundColor(ColorConstants.black);
                    g.setFont(SWTResourceManager.getFont("Tahoma", 6, SWT.NORMAL));
                    String stackingType = "";
                    stackingType = NullChecker.fixNullString(viewContInfoDomain.getDoubleStacking()).substring(0,1);
                    if(NullChecker.fixNullString(viewContInfoDomain.getDoubleStacking()).substring(0,1).equals("B")){
                        stackingType = NullChecker.fixNullString(viewContInfoDomain.getDoubleStacking()).replace("BD", "B");
                    }
                    
                    if(NullChecker.fixNullString(viewContInfoDomain.getDoubleStacking()).length()>1){
                        g.drawText(stackingType, r.x + 6, r.y + 8);
                    }else{
                        g.drawText(stackingType, r.x + 8, r.y + 8);
                    }
                    
                }
            }
        }
        
        // Runs last, so its border and handle mark are drawn on top of everything painted before.
        if(viewContInfoDomain != null) {
            drawOverlap(g, this.viewContInfoDomain);
        }
    }
    
    /**
     * Nothing is drawn when the ISO code is empty. Otherwise the cell border is redrawn, in red
     * when the ISO starts with "2" and the cell is not selected, in dark blue when selected, and
     * in dark grey otherwise. Small cells then also get the handle mark.
     */
    private void drawOverlap(Graphics g, YardPlanContInfoDomain viewContInfoDomain) {
        if(NullChecker.fixNullString(viewContInfoDomain.getIso()).length() > 0) {
            
            if("2".equals(NullChecker.fixNullString(viewContInfoDomain.getIso()).substring(0,1))) {
                if (getIsSelected()) {
                    g.setBackgroundColor(ColorConstants.white);
                    g.setForegroundColor(ColorConstants.darkBlue); 
                } else {
                    setColorMode(getColorMode());
                    g.setBackgroundColor(bgColor);
                    g.setForegroundColor(ColorConstants.red);
                } 
            } else {
                if (getIsSelected()) {
                    g.setBackgroundColor(ColorConstants.white);
                    g.setForegroundColor(ColorConstants.darkBlue);
                } else {
                    setColorMode(getColorMode());
                    g.setBackgroundColor(bgColor);
                    g.setForegroundColor(ColorConstants.darkGray);
                }
            }
            
            g.drawRectangle(r);
           
            // Handle 표시
            if(cellType.equals("S")  && !"".equals(NullChecker.fixNullString(viewContInfoDomain.getHandle()))) {
                drawHandle(NullChecker.fixNullString(viewContInfoDomain.getHandle()), g);
            }
            
        }
    }
    
    /**
     * Draws a white mark inset 4 px from the cell edges: an upward triangle (apex at top centre)
     * for the first code group, a downward triangle for the second group, and an inner rectangle
     * for "SB". Any other code, including the empty string, draws nothing.
     */
    private void drawHandle(String handle, Graphics g) {
        if ("EO".equals(handle) || "OD".equals(handle) || "OP".equals(handle)
                || "OT".equals(handle) || "TS".equals(handle)) {
            int[] poly = new int[] {
                    r.x + 4 , r.y + r.height - 4, r.x + r.width - 4,  r.y + r.height - 4, r.x + r.width/2 , r.y + 4};
            g.setForegroundColor( ColorConstants.white );
            g.drawPolygon( poly);
        } else if ("UD".equals(handle) || "UT".equals(handle) || "UW".equals(handle) || "FH".equals(handle)) {
            int[] poly = new int[] {r.x + 4 , r.y + 4, r.x + r.width - 4,  r.y + 4, r.x + r.width/2 , r.y + r.height - 4 };
            g.setForegroundColor( ColorConstants.white );
            g.drawPolygon( poly );
        } else if ("SB".equals(handle)) {
            g.setForegroundColor( ColorConstants.white );
            g.drawRectangle( r.x + 4, r.y + 4, r.width - 8, r.height - 8 );
        }
    } 
    
    /**
     * Builds "p1-p2-p3-p4" from the record's four current-position parts and checks it against
     * cellId. The result is true only when the record sits in this very cell and has a non-empty
     * plan location or a non-zero plan sequence. viewContInfoDomain and its current location must
     * be non-null, because split is called on them before any check.
     */
    private boolean isAlpha() {
        boolean isAlpha = false;
        StringBuffer cur = new StringBuffer();
        String[] curLoc = this.viewContInfoDomain.getCurrentLocation().split("-");
        
        int length = curLoc.length;
        // StringBuffer.append writes a null part as the text "null", so a null position part can
        // never match a cellId that lacks that text.
        cur.append(viewContInfoDomain.getCrntPsnIdxNo1());
        cur.append("-");
        cur.append(viewContInfoDomain.getCrntPsnIdxNo2());
        cur.append("-");
        cur.append(viewContInfoDomain.getCrntPsnIdxNo3());
        cur.append("-");
        cur.append(viewContInfoDomain.getCrntPsnIdxNo4());
        
        if(cur.toString().equals(cellId) && !"".equals(viewContInfoDomain.getPlanLocation())) {
            isAlpha = true;
        }
        
        if(cur.toString().equals(cellId) && viewContInfoDomain.getPlanSeq() != 0 ) {
            isAlpha = true;
        }
        
        return isAlpha;
    }

    /**
     * Mode 2 example: a shown record with a non-empty first current-position part and miyPlanseq 3
     * is dropped to null. It is then replaced by the first planned record if the list is not
     * empty, so the cell may show nothing at all. In modes 1 and 2 the first planned record always
     * wins over the cell's own record.
     */
    private void setViewContainer() {
        switch (viewModeByPlanned) {
            case 0:
                viewContInfoDomain = contInfoDomain; 
                break;
            case 1:
                viewContInfoDomain = contInfoDomain;
                if(plannedContInfoArr.size() > 0) { viewContInfoDomain = plannedContInfoArr.get(0); }
                break;
            case 2:
                viewContInfoDomain = contInfoDomain;
                if(viewContInfoDomain != null) {
                    if (!"".equals(viewContInfoDomain.getCrntPsnIdxNo1()) && viewContInfoDomain.getMiyPlanseq() > 0) { viewContInfoDomain = null; }
                    if (viewContInfoDomain != null && !"".equals(viewContInfoDomain.getCrntPsnIdxNo1()) && viewContInfoDomain.getPlanSeq() > 0) { viewContInfoDomain = null; }
                }
                if(plannedContInfoArr.size() > 0) { viewContInfoDomain = plannedContInfoArr.get(0); }
                break;
            default:
                viewContInfoDomain = contInfoDomain;
        }
    }
    
    
    /**
     * Base font sizes are 10 pt for large cells and 9 pt for small ones. At zoom "50" large cells
     * use 20 pt and at "75" they use 15 pt; small cells keep 9 pt at every zoom.
     */
    private void initCell() {
        // cell 타입 초기화
        
        if(cellType.equals("B")) {
            font = SWTResourceManager.getFont("Tahoma" , 10 , SWT.NORMAL);
        } else if(cellType.equals("S")) { 
            font = SWTResourceManager.getFont("Tahoma" , 9 , SWT.NORMAL);
        }
        
        if("50".equals(JobEventDomain.getInstance().getZoomRate())){
            if(cellType.equals("B")) {
                font = SWTResourceManager.getFont("Tahoma" , 20 , SWT.NORMAL);
            }   
        }else if("75".equals(JobEventDomain.getInstance().getZoomRate())){
            if(cellType.equals("B")) {
                font = SWTResourceManager.getFont("Tahoma" , 15 , SWT.NORMAL);
            }
        }
        
        // Three outcomes: with a record and no line mode, the colours come from YardUtil unless
        // isFilter is set, in which case the last colours stay; with no record or in line mode,
        // they reset to white/light grey.
        if(viewContInfoDomain != null && !isDrawLine) {
            if(!isFilter) {
                bgColor = YardUtil.setCellBgColor(bgColor, viewContInfoDomain, getColorMode());
                fgColor = YardUtil.setCellFgColor(fgColor, viewContInfoDomain, getColorMode());
            }
        } else {
            bgColor = ColorConstants.white;
            fgColor = ColorConstants.lightGray;
        }
    }
    
    /**
     * Calling setViewContInfoDomain first reloads yardPlanSeq, vspPlanSeq, handle and stowage from
     * the record being drawn, because the layout choice below reads those fields. Large cells at
     * zoom "50"/"75" and all small cells use the three compact layouts; large cells at other zooms
     * use the detailed text layout.
     */
    private void drawContAttribute(Graphics g, YardPlanContInfoDomain viewContInfoDomain) {
        
        setViewContInfoDomain(viewContInfoDomain);
        // "####" prints whole numbers, so weight 24600 divided by 1000.0 gives 24.6 and prints as
        // "25".
        DecimalFormat df = new DecimalFormat("####");
        if(isDrawLine) {
            g.setForegroundColor(ColorConstants.lightGray);
            g.drawLine(r.x, r.y, r.x + r.width, r.y + r.height);
            g.drawLine(r.x + r.width, r.y, r.x, r.y + r.height);
        } else {
            if(viewContInfoDomain != null && cellType.equals("B")) {
                if("50".equals(JobEventDomain.getInstance().getZoomRate()) || "75".equals(JobEventDomain.getInstance().getZoomRate())){
                    // Layout choice: a non-zero yard plan sequence picks the second layout,
                    // otherwise a non-zero berth sequence picks the third, and otherwise the
                    // first. View modes 0 and 1 always use the first; view modes outside 0 to 3
                    // draw no layout, only the icon.
                    if(viewModeByPlanned == 1 && viewMode == 2) {
                        if(yardPlanSeq != 0){
                            cellDrawCaseSecond(g);
                        } else {
                            if(vspPlanSeq != 0) {
                                cellDrawCaseThird(g);
                            } else {
                                cellDrawCaseFirst(g);
                            }
                        }
                    } else if(viewMode == 0 || viewMode == 1) {
                        cellDrawCaseFirst(g);
                    } else if(viewMode == 2 || viewMode == 3) {
                        if(yardPlanSeq != 0){
                            cellDrawCaseSecond(g);
                        } else {
                            if(vspPlanSeq != 0) {
                                cellDrawCaseThird(g);
                            } else {
                                cellDrawCaseFirst(g);
                            }
                        }
                    }
                    drawImgSituation(g);
                } else {
                     // 작업지시
                    if(viewMode == 0) { // Order View일 경우
                        // High Cube 표시
                        if(ValidationHandler.isHighCubic(viewContInfoDomain.getIso())) { 
                            if( "9".equals(viewContInfoDomain.getIso().substring(0, 1))
                                   || "L".equals(viewContInfoDomain.getIso().substring(0, 1)) ) {
                               g.drawText("+", r.x + 2, r.y - 3);
                           } else {
                               g.drawText("^", r.x + 2, r.y);
                           }
                        } else if(!"".equals(NullChecker.fixNullString(viewContInfoDomain.getIso()))) {
                            if("4".equals(viewContInfoDomain.getIso().substring(0, 1))) {
                                g.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD));
                                g.drawText("--", r.x + 2, r.y - 4);
                            }
                        }
                       
                        g.setFont(font);
                        g.drawText(viewContInfoDomain.getCommodity(), r.x + 2, r.y + 5);
                        g.drawText(viewContInfoDomain.getIso(), r.x + r.width /3 , r.y + 5);
                        g.drawText(viewContInfoDomain.getContClass(), r.x + (r.width /3) * 2 + 7, r.y + 5);
                    } else if(viewMode == 1) {
                        g.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.NORMAL));
                        // Splits the container number into its first four characters and, further
                        // down, the rest, so numbers shorter than four characters would throw
                        // here.
                        g.drawText(viewContInfoDomain.getContNo().substring(0, 4), r.x + 2, r.y); 
                    } else if(viewMode == 2) {
                        // With a yard plan sequence, planned mode 1 shows the current location
                        // unless isAlpha holds, in which case it shows the plan location; without
                        // one, the stowage is shown.
                        if(yardPlanSeq != 0) {
                            // Yard Plan View에서 Plan 예측위치 반출 컨테이너
                            if(viewModeByPlanned == 1 && !isAlpha()) {
                                g.drawText(viewContInfoDomain.getCurrentLocation(), r.x + 2, r.y);
                            } else {
                                g.drawText(viewContInfoDomain.getPlanLocation(), r.x + 2, r.y);
                            }
                        } else {
                            g.drawText(viewContInfoDomain.getStowage(), r.x + 2, r.y);
                        }
                    } 
                     // 작업지시
                    if(viewMode == 0) { // Order View일 경우
                        g.drawText(viewContInfoDomain.getContOperator(), r.x + 2, r.y + r.height /3 - 4);
                        g.drawText(viewContInfoDomain.getImdg(), r.x + (r.width /3) + 9, r.y + r.height /3-4); 
                        g.drawText(viewContInfoDomain.getHandle(), r.x +  (r.width /3) * 2 + 5, r.y + r.height /3 - 4);
                    } else if(viewMode == 1) {
                        g.drawText(viewContInfoDomain.getContNo().substring(4, viewContInfoDomain.getContNo().length()), r.x + 2, r.y + r.height /3 - 8); 
                    } else if(viewMode == 2) {
                        g.drawText(viewContInfoDomain.getHandle(),r.x + 2,r.y + r.height /3 - 8 );
                        // Only six-character times are drawn, as their first two and next two
                        // characters joined by a colon; for example "143015" is drawn as "14:30".
                        if(viewContInfoDomain.getEstJobTime().length()==6)
                            g.drawText(viewContInfoDomain.getEstJobTime().substring(0,2)+":"+viewContInfoDomain.getEstJobTime().substring(2,4),r.x + r.width /2 + 6, r.y + r.height /3  - 8);
                    } 
                    
                     // Icon
                    drawImgSituation(g);
                    
                     // Vessel/Voyage
                    String vesslVoyage = "";
                    boolean isUseTmlVoyge = false;
                    
                    // With the "TerminalVoyage" setting the label is the vessel code joined to the
                    // voyage text before its first "/". Otherwise VesselCache supplies the label.
                    // The outbound vessel is used whenever it is non-empty, and the inbound one
                    // only as a fallback.
                    if("TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) {
                        isUseTmlVoyge = true;
                    }
                    
                    if(!"".equals(viewContInfoDomain.getOutVessel())) {
                        if(!isUseTmlVoyge){
                            vesslVoyage = VesselCache.getUserVoyage(viewContInfoDomain.getOutVessel(), viewContInfoDomain.getOutVoyage());
                        }else{
                            vesslVoyage = viewContInfoDomain.getOutVessel()+(viewContInfoDomain.getOutVoyage().split("/"))[0];
                        }
                    } else {
                        if(!isUseTmlVoyge){
                            vesslVoyage = VesselCache.getUserVoyage(viewContInfoDomain.getInVessel(),viewContInfoDomain.getInVoyage());
                        }else{
                            vesslVoyage = viewContInfoDomain.getInVessel()+(viewContInfoDomain.getInVoyage().split("/"))[0];
                        }
                    }
                    g.drawText(vesslVoyage, r.x + 2, r.y + r.height /2 - 4);
                    // Weight is drawn in whole units of 1000 using the "####" format set up at the
                    // top of this method.
                    g.drawText(df.format(viewContInfoDomain.getWeight()/1000.0), r.x + r.width/3 + 6, r.y + r.height - 18);
                    
                     // Port
                    if(viewContInfoDomain != null && !isSelected) {
                        Rectangle rect1 = new Rectangle();
                            rect1.x = r.x + 1;
                            rect1.y = r.y + r.height - 20;
                            rect1.width = 22;
                            rect1.height = 18;
                            
                            g.setForegroundColor( ColorConstants.black );
                            g.setBackgroundColor( CodeCache.getBackColor("PORT", viewContInfoDomain.getPod()) );
                            g.fillRectangle(rect1);
                            g.drawRectangle(rect1);
                        
                            if("C".equals(NullChecker.fixNullString(viewContInfoDomain.getCrCheck()))){
                            g.setForegroundColor(ColorConstants.red);
                            g.drawLine(r.x + 23, r.y + r.height - 20, r.x + 1, r.y + r.height - 2);
                        }
                            if(!"".equals(NullChecker.fixNullString(viewContInfoDomain.getContDmg()))) {
                                g.setForegroundColor(ColorConstants.red);
                                g.drawLine(r.x + 2, r.y + r.height - 20, r.x + 23, r.y + r.height - 3);
                                g.drawLine(r.x + 1, r.y + r.height - 18, r.x + 20, r.y + r.height - 3);
                            }
                        g.setForegroundColor(CodeCache.getForeColor("PORT", viewContInfoDomain.getPod()));
                        g.setBackgroundColor(CodeCache.getBackColor("PORT", viewContInfoDomain.getPod()));
                        g.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
                        
                        if(viewContInfoDomain.getPod().length() == 5 ){
                            g.drawText(viewContInfoDomain.getPod().substring(2, 5), r.x + 2, r.y + r.height - 15);
                        }
                        
                        // Restores the cell font and colours so the sequence text and later icons
                        // are not drawn in port colours.
                        g.setFont(font);
                        
                        g.setForegroundColor(fgColor);
                        g.setBackgroundColor(bgColor);
                    }
                     // 작업순번
                    if(yardPlanSeq != 0){
                        
                        int planX = 0;
                        String yPlanSeq = String.valueOf(yardPlanSeq);
                        if( yPlanSeq.length() == 1 )
                            planX = r.x + (r.width/3)*2 + 7;
                        else if( yPlanSeq.length() == 2 )
                            planX = r.x + (r.width/3)*2 + 4 ;
                        else if( yPlanSeq.length() == 3 )
                        {   
                            planX = r.x + (r.width/3)*2 + 4 ;
                            yPlanSeq = yPlanSeq.substring(1 , yPlanSeq.length());
                            
                            g.drawLine( r.x + r.width/2 + 14 ,r.y + r.height/2 + 27, r.x + r.width/2 + 26, r.y + r.height/2 + 27);
                        }
                        else
                            planX = r.x + r.height/2 - 2;
                        
                        g.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.BOLD));
                        g.drawText(yPlanSeq,planX , r.y + r.height - 18);
                        g.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
                        g.drawArc(r.x + r.width/2 + 11, r.y + r.height/2 + 11 , r.width - 51, r.height - 51 , 0, 360);    
                    } else {
                        if(vspPlanSeq != 0) {
                            // 장비(GC) 번호 표시
                            if (viewMode == 2 && !isSelected && !"".equals(StringUtil.fixNull(viewContInfoDomain.getGcNo()))) {
                                
                                String regExpNumber = "[^0-9]";
                                Rectangle rect = new Rectangle();
                                    rect.x = r.x + r.width - 15;
                                    rect.y = r.y + r.height/2 - 5;
                                    rect.width = 15;
                                    rect.height = 15;
                                    g.setForegroundColor( CodeCache.getForeColor("MACHINE_CODE", viewContInfoDomain.getGcNo()));
                                    g.setBackgroundColor( CodeCache.getBackColor("MACHINE_CODE", viewContInfoDomain.getGcNo()) );
                                    g.fillRectangle(rect);
                                    g.drawRectangle(rect);
                                    g.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL));
                                    g.drawText(viewContInfoDomain.getGcNo().replaceAll(regExpNumber, ""), r.x + r.width - 13, r.y + r.height/2 - 4) ;
                                    g.setForegroundColor(fgColor);
                                    g.setBackgroundColor(bgColor);
                            }
                            // Same digit-count placement and three-digit underline as the yard
                            // sequence above, but inside a fixed 20x20 oval.
                            int planX = 0;
                            String planSeq = String.valueOf(vspPlanSeq);
                            if( planSeq.length() == 1 ) {
                                planX = r.x + (r.width/3)*2 + 7;
                            } else if( planSeq.length() == 2 ) {
                                planX = r.x + (r.width/3)*2 + 4 ;
                            } else if( planSeq.length() == 3 ) {
                                planX = r.x + (r.width/3)*2 + 4 ;
                                planSeq = planSeq.substring(1 , planSeq.length());
                                g.drawLine( r.x + r.width/2 + 14 ,r.y + r.height/2 + 27, r.x + r.width/2 + 26, r.y + r.height/2 + 27);
                            } else {
                                planX = r.x + r.height/2 - 2;
                            }
                            g.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.BOLD));
                            g.drawText(planSeq , planX , r.y + r.height - 18);
                            g.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
                            g.drawOval( r.x + r.width/2 + 11, r.y + r.height/2 + 11  , 20, 20);
                            
                            g.setLineStyle(SWT.LINE_SOLID);
                        }
                    }
                    
                }
            } else if(viewContInfoDomain != null && cellType.equals("S")) {
                
                if(viewModeByPlanned == 1 && viewMode == 2) {
                    if(yardPlanSeq != 0){
                        cellDrawCaseSecond(g);
                    } else {
                        if(vspPlanSeq != 0) {
                            cellDrawCaseThird(g);
                        } else {
                            cellDrawCaseFirst(g);
                        }
                    }
                } else if(viewMode == 0 || viewMode == 1) {
                    cellDrawCaseFirst(g);
                //현재 위치 표시할 경우
                } else if(viewMode == 2 || viewMode == 3) {
                    //야드 계획 seq가 없을 경우 선석순번표시
                    if(yardPlanSeq != 0){
                        cellDrawCaseSecond(g);
                    } else {
                        if(vspPlanSeq != 0) {
                            cellDrawCaseThird(g); 
                        } else {
                            cellDrawCaseFirst(g);
                        }
                    }
                    
                }
                drawImgSituation(g);
            }
        }
    }
    
    // 1번 Case View (기본 컨테이너 정보 표시 type)
    private void cellDrawCaseFirst(Graphics g) {
        
        DecimalFormat df = new DecimalFormat("####");
        // High Cube 표시
        if(ValidationHandler.isHighCubic(viewContInfoDomain.getIso())) {
            if( "9".equals(viewContInfoDomain.getIso().substring(0, 1)) 
                       || "L".equals(viewContInfoDomain.getIso().substring(0, 1)) ) {
               g.drawText("+", r.x + 2, r.y + 2);
           } else {
               g.drawText("^", r.x + 2, r.y + 2);
           }
        } else if(!"".equals(NullChecker.fixNullString(viewContInfoDomain.getIso()))) {
            if("4".equals(viewContInfoDomain.getIso().substring(0, 1))) {
                g.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD));
                g.drawText("--", r.x + 2, r.y - 4);
            }
        }
        
         // "H", "RH", "MH" 이면 IMDG 표시
        g.setFont(font);
        if("H".equals(NullChecker.fixNullString(viewContInfoDomain.getCommodity())) || "RH".equals(NullChecker.fixNullString(viewContInfoDomain.getCommodity())) || "MH".equals(NullChecker.fixNullString(viewContInfoDomain.getCommodity()))) {
            String imdg = StringUtil.fixNull(viewContInfoDomain.getImdg()).replace(".", "");
            if(imdg.length() > 1) {
                g.drawText(imdg, r.x + r.width/2 + 2, r.y + 2);   
            } else {
                g.drawText(imdg, r.x + r.width/2 + 8, r.y + 2);   
            }
        } else {
            String commodity = StringUtil.fixNull(viewContInfoDomain.getCommodity());
            // Single-character values are moved 6 px further right than longer ones so short codes
            // sit nearer the centre of the half-cell.
            if(commodity.length() > 1) {
                g.drawText(commodity, r.x + r.width/2 + 2, r.y + 2);    
            } else {
                g.drawText(commodity, r.x + r.width/2 + 8, r.y + 2);
            }
        }
        
        
         // weight: 소수점 한자리까지 표시
        String type = NullChecker.fixNullString(viewContInfoDomain.getContType());
        String decimalPoint = "";
        // One decimal place: weight 24560 divided by 1000.0 is 24.56 and prints as "24.6".
        decimalPoint = "####.#";
        df = new DecimalFormat(decimalPoint);
        
        
        // At zoom "50"/"75" large cells use 13 pt, while small cells keep the cell font set just
        // above; at other zooms the weight is drawn in 9 pt.
        if("50".equals(JobEventDomain.getInstance().getZoomRate()) || "75".equals(JobEventDomain.getInstance().getZoomRate())){
            if(cellType.equals("B")) {
                g.setFont(SWTResourceManager.getFont("Tahoma" , 13 , SWT.NORMAL));
            }
        } else {
           g.setFont(SWTResourceManager.getFont("Tahoma" , 9 , SWT.NORMAL));
        }
        g.drawText(df.format(viewContInfoDomain.getWeight()/1000.0), r.x + 1, r.y + r.height/2 + 4);
        g.setFont(font);
        
         // Container Type (ex: '2C,45G,3E...' : 타입 첫자리만 표시 '2,4,3')
        if(type.length() > 1) {
            g.drawText(type.substring(0, 1), r.x + r.width/2 + 8, r.y + r.height/2 + 4);
        } else {
            g.drawText(type, r.x + r.width/2 + 4, r.y + r.height/2 + 4);
        }
        
        drawHandle(NullChecker.fixNullString(viewContInfoDomain.getHandle()),g);
        
    }
    
    // 2번 Case View (야드계획 작업순번 표시 type)
        private void cellDrawCaseSecond(Graphics g) {
        // High Cube 표시
        if(ValidationHandler.isHighCubic(viewContInfoDomain.getIso())) {
            if( "9".equals(viewContInfoDomain.getIso().substring(0, 1)) 
                       || "L".equals(viewContInfoDomain.getIso().substring(0, 1)) ) {
               g.drawText("+", r.x + 2, r.y + 2);
           } else {
               g.drawText("^", r.x + 2, r.y + 2);
           }
        } else if(!"".equals(NullChecker.fixNullString(viewContInfoDomain.getIso()))) {
            if("4".equals(viewContInfoDomain.getIso().substring(0, 1))) {
                g.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD));
                g.drawText("--", r.x + 2, r.y - 4);
            }
        }
        
         // "H", "RH", "MH" 이면 IMDG 표시
        g.setFont(font);
        if("H".equals(NullChecker.fixNullString(viewContInfoDomain.getCommodity())) || "RH".equals(NullChecker.fixNullString(viewContInfoDomain.getCommodity())) || "MH".equals(NullChecker.fixNullString(viewContInfoDomain.getCommodity()))){
            // 무조건 IMDG
            // "." 을 제외한다
            g.drawText(StringUtil.fixNull(viewContInfoDomain.getImdg()).replace(".", ""), r.x + r.width/2 -1, r.y + 2);   
        }else {
            g.drawText(viewContInfoDomain.getCommodity(), r.x + r.width/2 + 4, r.y + 1);
        }
        
         // 야드계획 작업순번 표시
        int planX = 0;
        String yPlanSeq = String.valueOf(yardPlanSeq);
        
        if( yPlanSeq.length() == 1 )
            planX = r.x + r.height/2 - 2;
        else if( yPlanSeq.length() == 2 )
            planX = r.x + r.height/2 - 4 ;
        else if( yPlanSeq.length() == 3 )
        {   
            planX = r.x + r.height/2 - 4 ;
            yPlanSeq = yPlanSeq.substring(1 , yPlanSeq.length());
            
            g.drawLine( r.x + r.width/2 - 4 ,r.y + r.height/2 + 5, r.x + r.width/2 + 4, r.y + r.height/2 + 5);
        }
        else
            planX = r.x + r.height/2 - 2;
        
        g.setFont(SWTResourceManager.getFont("Tahoma", 6, SWT.BOLD));
        g.drawText(yPlanSeq,planX, r.y + r.height/2 );
        g.drawArc(r.x + 6, r.y + 7 , r.width - 12, r.height - 12 , 0, 360);
        
        drawHandle(NullChecker.fixNullString(viewContInfoDomain.getHandle()),g); 
    }

     // 3번 Case View (선석작업요청순번을 기준으로 화면출력)
    private void cellDrawCaseThird(Graphics g) {
        
         // 선석계획정보 Box형태로 표시
        Rectangle planRect = new Rectangle(r.x + r.width/2 - 1,  r.y , 11, 9);
        g.drawRoundRectangle(planRect, 2, 2);
        // Handling Type
        g.drawText(handle, r.x + 1, r.y + 1);
        // Stowage 위치
        if(!"".equals(stowage))
            g.drawText(stowage.substring(0, 2), r.x + r.width/2, r.y + 1);
        // 선석순번
        int planX = 0;
        // One digit starts at height/2-2 and two digits 2 px further left; every other length uses
        // height/2-2, and the text is then shifted 2 px right.
        if( String.valueOf(vspPlanSeq).length() == 1 )
            planX = r.x + r.height/2 - 2;
        else if( String.valueOf(vspPlanSeq).length() == 2 )
            planX = r.x + r.height/2 - 4 ;
        else  
            planX = r.x + r.height/2 - 2; 
        g.drawText( String.valueOf(vspPlanSeq), planX + 2, r.y + r.height/2);
    }
    
     // Draw Icons
    private void drawImgSituation(Graphics g){
        String sitCode = "";
        
        int widthPos = 1; 
        int heightPos = 1;
        
        int widthPosAdd = 0; 
        int heightPosAdd = 0;
        
        if("B".equals(cellType)){
            widthPos = 2; 
            heightPos = 3;
            
            widthPosAdd = 17; 
            heightPosAdd = -10;
        } else {
            widthPos = 2; 
            heightPos = 2;
            
            // Small cell 용 아이콘 위치 보정
            widthPosAdd = -8; 
            heightPosAdd = -8;
        }
        
        if("".equals(NullChecker.fixNullString(viewContInfoDomain.getPlanSituation()))) {
            sitCode = NullChecker.fixNullString(viewContInfoDomain.getCurrentSituation());
        } else {
            sitCode = NullChecker.fixNullString(viewContInfoDomain.getPlanSituation());
        }
        
        // In planned modes 1 and 2, when isAlpha is false, a plan situation of "QYY" is drawn with
        // the "OYY" icon.
        if((viewModeByPlanned == 1 || viewModeByPlanned ==2) && !isAlpha()) {
            if("QYY".equals(NullChecker.fixNullString(viewContInfoDomain.getPlanSituation()))) {
                sitCode = "OYY";    
            }
        }
        
        // Only these nine codes have icons; any other code, including empty, draws nothing.
        if("GIY".equals(sitCode)) {
            g.drawImage(ResourceManager.getPluginImage("icons/yard/giy.png"), r.x+r.width/widthPos + widthPosAdd , r.y +(r.height/heightPos) + heightPosAdd);
        } else if("QYG".equals(sitCode)) {
            g.drawImage(ResourceManager.getPluginImage("icons/yard/qyg.png"), r.x+r.width/widthPos + widthPosAdd , r.y +(r.height/heightPos) + heightPosAdd);
        } else if("OYY".equals(sitCode)) {
            g.drawImage(ResourceManager.getPluginImage("icons/yard/oyy.png"), r.x+r.width/widthPos + widthPosAdd , r.y +(r.height/heightPos) + heightPosAdd);
        } else if("QYY".equals(sitCode)) {
            g.drawImage(ResourceManager.getPluginImage("icons/yard/qyy.png"), r.x+r.width/widthPos + widthPosAdd , r.y +(r.height/heightPos) + heightPosAdd);
        } else if("SDY".equals(sitCode)) {
            g.drawImage(ResourceManager.getPluginImage("icons/yard/sdy.png"), r.x+r.width/widthPos + widthPosAdd , r.y +(r.height/heightPos) + heightPosAdd);
        } else if("PRZ".equals(sitCode)) {
            g.drawImage(ResourceManager.getPluginImage("icons/yard/prz.png"), r.x+r.width/widthPos + widthPosAdd , r.y +(r.height/heightPos) + heightPosAdd);
        } else if("NAC".equals(sitCode)) {
            g.drawImage(ResourceManager.getPluginImage("icons/yard/nac.png"), r.x+r.width/widthPos + widthPosAdd , r.y +(r.height/heightPos) + heightPosAdd);
        } else if("NAR".equals(sitCode)) {
            g.drawImage(ResourceManager.getPluginImage("icons/yard/nar.png"), r.x+r.width/widthPos + widthPosAdd , r.y +(r.height/heightPos) + heightPosAdd);
        } else if("INB".equals(sitCode)) {
            g.drawImage(ResourceManager.getPluginImage("icons/yard/inb.png"), r.x+r.width/widthPos + widthPosAdd , r.y +(r.height/heightPos) + heightPosAdd);
        }
        
        
        // Plan status "A" draws an extra icon at the same spot, on top of any situation icon.
        if("A".equals(NullChecker.fixNullString(viewContInfoDomain.getPlanStatus()))) {
            g.drawImage(ResourceManager.getPluginImage("icons/yard/ysy.png"), r.x+r.width/widthPos + widthPosAdd, r.y + (r.height/heightPos) + heightPosAdd);
        }
        
    }
    
    /**
     * Sets both colours from the shown record according to colour mode. Mode 0 uses PORT code
     * colours of the POD, 9 uses CONTAINER_SIZE colours of the size from ContainerUtil, 10 fixed
     * light grey/black, 1 to 8 the record's own colour values, and any other mode the POD colours
     * stored on the record. It needs a non-null viewContInfoDomain.
     */
    private void setCellColor() {
        
        switch (getColorMode()) {
            case 0 :  // POD
                bgColor = CodeCache.getBackColor("PORT", viewContInfoDomain.getPod());
                fgColor = CodeCache.getForeColor("PORT", viewContInfoDomain.getPod());
                break;
    
            case 1 :  // VVD
                bgColor = SWTResourceManager.getColor(viewContInfoDomain.getVvdBgColor());
                fgColor = SWTResourceManager.getColor(viewContInfoDomain.getVvdFgColor());
                break;
    
            case 2 :  // CLASS
                bgColor = SWTResourceManager.getColor(viewContInfoDomain.getClassBgColor());
                fgColor = SWTResourceManager.getColor(viewContInfoDomain.getClassFgColor());
                break;
    
            case 3 :  // COMMODITY
                bgColor = SWTResourceManager.getColor(viewContInfoDomain.getCommBackcolor());
                fgColor = SWTResourceManager.getColor(viewContInfoDomain.getCommForecolor());
                break;
    
            case 4 :  // OPERATOR
                bgColor = SWTResourceManager.getColor(viewContInfoDomain.getOperBgColor());
                fgColor = SWTResourceManager.getColor(viewContInfoDomain.getOperFgColor());
                break;
    
            case 5 :  // FM
                bgColor = SWTResourceManager.getColor(viewContInfoDomain.getFmBgColor());
                fgColor = SWTResourceManager.getColor(viewContInfoDomain.getFmFgColor());
                break;
    
            case 6 :  // GC
                bgColor = SWTResourceManager.getColor(viewContInfoDomain.getGcBgColor());
                fgColor = SWTResourceManager.getColor(viewContInfoDomain.getGcFgColor());
                break;
                
            case 7 :  // LANE
                bgColor = SWTResourceManager.getColor(viewContInfoDomain.getLaneBgColor());
                fgColor = SWTResourceManager.getColor(viewContInfoDomain.getLaneFgColor());
                break;
                
            case 8 :  // WEIGHT
                bgColor = SWTResourceManager.getColor(viewContInfoDomain.getWeightBgColor());
                fgColor = SWTResourceManager.getColor(viewContInfoDomain.getWeightFgColor());
                break;
                
            case 9 :  // ISO
                String iso = ContainerUtil.getContSizeHC(viewContInfoDomain.getIso());
                bgColor = CodeCache.getBackColor("CONTAINER_SIZE", iso);
                fgColor = CodeCache.getForeColor("CONTAINER_SIZE", iso);
                break;

            case 10 : // DEFAULT
                bgColor = ColorConstants.lightGray;
                fgColor = ColorConstants.black;
                break;
                
    
            default : // POD
                 bgColor = SWTResourceManager.getColor(viewContInfoDomain.getPodBgColor());
                 fgColor = SWTResourceManager.getColor(viewContInfoDomain.getPodFgColor());
                 break;
        }
        
    }
    
    
    /**
     * Only stores the value; the next paint may replace it in initCell, or pass it to YardUtil as
     * the starting colour.
     */
    @Override
    public void setBgColor(Color bgColor) {
        this.bgColor = bgColor;
    }
    
    @Override
    public void setFgColor(Color fgColor) {
        this.fgColor = fgColor;
    }
    
    @Override
    public void setFont(Font font) {
        this.font = font;
    }
    
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
    
    public boolean getIsSelected() {
        return isSelected;
    }
    
    public boolean isDrawLine() {
        return isDrawLine;
    }

    public void setDrawLine(boolean isDrawLine) {
        this.isDrawLine = isDrawLine;
    }

    public void setCellType(String cellType) {
        this.cellType = cellType;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }
    
    public YardPlanContInfoDomain getContInfoDomain() {
        return contInfoDomain;
    }


    /**
     * A non-null record is shown at once if nothing is shown yet. Otherwise only its plan
     * situation is copied into the record already shown, which changes that shared object. A null
     * argument only clears contInfoDomain; the next paint picks the shown record afresh either
     * way.
     */
    public void setContInfoDomain(YardPlanContInfoDomain infoDomain) {
        if(infoDomain != null) {
            if (viewContInfoDomain == null) {
                viewContInfoDomain = infoDomain;
            } else {
                viewContInfoDomain.setPlanSituation(NullChecker.fixNullString(infoDomain.getPlanSituation()));
            }
            // The list is created at field initialisation, so this only runs after
            // setPlannedContInfoArr(null).
            if (plannedContInfoArr == null) {
                plannedContInfoArr = new ArrayList<YardPlanContInfoDomain>();
                plannedContInfoArr.add(infoDomain);
            }
        }
        contInfoDomain = infoDomain;
    }

    /**
     * Recreates an empty list when null was set, so callers can always add to the result.
     */
    public ArrayList<YardPlanContInfoDomain> getPlannedContInfoArr() {
        if (plannedContInfoArr == null) {
            plannedContInfoArr = new ArrayList<YardPlanContInfoDomain>();
        }
        return plannedContInfoArr;
    }

    /**
     * Replaces the list reference as given; paint and the single-record overload read it without a
     * null check.
     */
    public void setPlannedContInfoArr(ArrayList<YardPlanContInfoDomain> plannedContInfoArr) {
        this.plannedContInfoArr = plannedContInfoArr;
    }

    /**
     * Adds the record unless one with the same container number is already listed, so the first
     * record for a number stays. Stored records must have non-null container numbers, because
     * equals is called on them.
     */
    public void setPlannedContInfoArr(YardPlanContInfoDomain plannedContInfoDomain) {
        boolean isNotExist = true;
        
        // 컨테이너 번호를 기준으로 이미 등록된 정보인지 판단
        for(YardPlanContInfoDomain domain : plannedContInfoArr){
            if(domain.getContNo().equals(plannedContInfoDomain.getContNo())) {
                isNotExist = false;
                break;
            }
        }
        
        if(isNotExist) {
            plannedContInfoArr.add(plannedContInfoDomain);
        }
    }

    public int getViewModeByPlanned() {
        return viewModeByPlanned;
    }

    public void setViewModeByPlanned(int viewModeByPlanned) {
        this.viewModeByPlanned = viewModeByPlanned;
    }

    public int getColorMode() {
        return colorMode;
    }

    public void setColorMode(int colorMode) {
        this.colorMode = colorMode;
    }
    
    public YardPlanContInfoDomain getViewContInfoDomain() {
        return viewContInfoDomain;
    }

    /**
     * A null record clears the shown record but leaves the previous plan sequences, handle and
     * stowage in their fields.
     */
    public void setViewContInfoDomain(YardPlanContInfoDomain viewContInfoDomain) {
        if(viewContInfoDomain != null) {
            setYardPlanSeq(viewContInfoDomain.getMiyPlanseq());
            setVspPlanSeq(viewContInfoDomain.getPlanSeq());
            setHandle(NullChecker.fixNullString(viewContInfoDomain.getHandle()));
            setStowage(NullChecker.fixNullString(viewContInfoDomain.getStowage()));
        }
        this.viewContInfoDomain = viewContInfoDomain;
    }

    public String getCellId() {
        return cellId;
    }

    public void setCellId(String cellId) {
        this.cellId = cellId;
    }

    public int getYardPlanSeq() {
        return yardPlanSeq;
    }

    public void setYardPlanSeq(int yardPlanSeq) {
        this.yardPlanSeq = yardPlanSeq;
    }

    public int getVspPlanSeq() {
        return vspPlanSeq;
    }

    public void setVspPlanSeq(int vspPlanSeq) {
        this.vspPlanSeq = vspPlanSeq;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getStowage() {
        return stowage;
    }

    public void setStowage(String stowage) {
        this.stowage = stowage;
    }
    
    public boolean isFilter() {
        return isFilter;
    }

    public void setFilter(boolean isFilter) {
        this.isFilter = isFilter;
    }

    public boolean isNowPlan() {
        return nowPlan;
    }

    public void setNowPlan(boolean nowPlan) {
        this.nowPlan = nowPlan;
    }

    public boolean isNoWorkArea() {
        return noWorkArea;
    }

    public void setNoWorkArea(boolean noWorkArea) {
        this.noWorkArea = noWorkArea;
    }

    public boolean isLoadPlan() {
        return loadPlan;
    }

    public void setLoadPlan(boolean loadPlan) {
        this.loadPlan = loadPlan;
    }

    public String getCntrTpszCdCtnt() {
        return cntrTpszCdCtnt;
    }

    public void setCntrTpszCdCtnt(String cntrTpszCdCtnt) {
        this.cntrTpszCdCtnt = cntrTpszCdCtnt;
    }

    public String getBayRfPlgKnt() {
        return bayRfPlgKnt;
    }

    public void setBayRfPlgKnt(String bayRfPlgKnt) {
        this.bayRfPlgKnt = bayRfPlgKnt;
    }

    public String getCntrDoorDir() {
        return cntrDoorDir;
    }

    public void setCntrDoorDir(String cntrDoorDir) {
        this.cntrDoorDir = cntrDoorDir;
    }

    public void setIsSelectedJob(boolean isSelectedJob) {
        this.isSelectedJob = isSelectedJob;
    }

    public boolean getIsSelectedJob() {
        return isSelectedJob;
    }    
    
    /**
     * Even offsets (0, 2, 4) switch to a white background before the fill; odd offsets keep the
     * cell colour, so the cell flashes between the two.
     */
    private void executeBlinkJob(Graphics g) {
        if(getIsSelectedJob()) {
            if (offset %2 == 0) {
                g.setAlpha(-1);
                g.setBackgroundColor(ColorConstants.white);
            }
        }
    }
    
    /**
     * When armed, it schedules one callback DELAY ms later that moves offset forward (wrapping
     * after 5), re-arms and repaints. A paint that runs while a callback is still pending resets
     * offset to 0. It uses Display.getCurrent(), so it has to run on the UI thread, as paint does.
     */
    private void setBlinkJob() {
        if(schedulePaint && getIsSelectedJob()) {
            Display.getCurrent().timerExec(DELAY, new Runnable() {
                @Override
                public void run() {
                    offset ++;
                    if (offset >5)  { offset = 0; } 
                    schedulePaint = true;
                    repaint();                  
                }
            });
        } else {
            offset = 0;
        }
        schedulePaint = false;
    }
    /**
     * Separate from isSelected: this flag is only read and written through its accessors and has
     * no effect on painting.
     */
    private boolean selectedCell = false;
    
    public boolean isSelectedCell() {
        return selectedCell;
    }

    public void setSelectedCell(boolean selectedCell) {
        this.selectedCell = selectedCell;
    }
}
