package com.evratia.tos.app.sync.view.yard;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ColorFilterIni;
import com.evratia.tos.app.constants.YardFigureConstants;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeHandler;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardContainerFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.tos.pno.yard.view.YardBlockPlanDetailView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

/**
 * Holds no fields. Its synchronized methods lock on the handler instance, so they exclude each
 * other only for callers that share one instance.
 */
public class YardFigureSyncHandler {
    /**
     * Applies when the bay's size content is none of "4", "9" or "X" and the row has no top
     * record. A row 10 or 9 wide is set back to a 10 by 5 box moved 9 to the right, so x 100 with
     * width 9 becomes x 109 with width 10. Any exception thrown on the way leaves the figure as it
     * was.
     */
    private void recoveryRowFigure(YardRowFigure rowFigure){
        try{
            if( !"4".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())
             && !"9".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())
             && !"X".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt())
             && rowFigure.getTopContInfoDomain() == null ){
                    
                    YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(rowFigure.getBayDomain().getBlockIndex());
                    blockDomain.getBayDirCd();
                    
                    // Only widths 10 and 9 are handled, so a row at any other width is left alone.
                    if(rowFigure.getBounds().width == 10 || rowFigure.getBounds().width == 9){
                        rowFigure.setBounds((new Rectangle(rowFigure.getBounds().x + 10 - 1, rowFigure.getBounds().y, 10, 5)));
                        rowFigure.repaint();
                    }
    
            }
        }catch(Exception ex){
            
        }
    }
    
    /**
     * Works the other way from recoveryRowFigure. When the row's top record has an ISO starting
     * with "9" or "4" and the row is 10 wide, the row is widened to 20 and moved 9 to the left, so
     * x 100 becomes x 91. Bays sized "4", "9" or "X" are skipped.
     */
    private void expandRowFigure(YardRowFigure rowFigure ){

        YardPlanContInfoDomain yardContdom = rowFigure.getTopContInfoDomain();
        
        if( !"4".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt()) 
         && !"9".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt()) 
         && !"X".equals(rowFigure.getBayDomain().getCntrTypeSizeCtnt()) ){
        
            if( yardContdom != null 
                    && (yardContdom.getIso().substring(0, 1).equals("9") || yardContdom.getIso().substring(0, 1).equals("4")) 
                    && ( rowFigure.getBounds().width == 10 ) ){
                rowFigure.setBounds(new Rectangle(rowFigure.getBounds().x - 10 + 1, rowFigure.getBounds().y, 20, 5));
            }
        }
    }
    /**
     * Applies each history record to the figures at the record's current position only. Each
     * record runs inside its own try, so a failing record is printed and the loop goes on with the
     * next one. A null or empty history list returns at once and leaves both maps untouched.
     */
    public synchronized void syncYardBlockRow( ConcurrentHashMap<String, YardRowFigure> rowMap, ConcurrentHashMap<String, YardContainerFigure> containerMap ){

        ArrayList<YardPlanContInfoDomain> histArr = YardPlanContInfoInstanceDomain.getInstance().getSetCyyHistMap();
        if( histArr == null || histArr.isEmpty() ) return;

        for(YardPlanContInfoDomain contInfoDomain : histArr){
            try{
                String mode = contInfoDomain.getHistType();
                // Joins the three current position parts with "-". For example, block "A1", bay
                // "07" and row "03" give "A1-07-03", so rowMap and containerMap must be keyed in
                // the same text form.
                String key  = contInfoDomain.getCrntPsnIdxNo1() + "-" + contInfoDomain.getCrntPsnIdxNo2() + "-" + contInfoDomain.getCrntPsnIdxNo3();
                
                if ( "D".equals(mode) ) {
                    // Positions in a block whose type code is "1009A" get no container figure
                    // here, so deletion is skipped for them.
                    boolean isOldLocHeapZone = isHeapZone(StringUtil.fixNull(contInfoDomain.getCrntPsnIdxNo1()));
                    
                    if( !isOldLocHeapZone ){
                        // Only a key made of three empty parts, "--", splits to zero elements, so
                        // this test fails in that case alone.
                        if( key.split("-").length > 0){
                            try {
                                YardContainerFigure containerFigure = containerMap.get(key);
                                YardRowFigure       rowFigure       = rowMap.get(key);
                                if( containerFigure != null ){
                                    
                                    // The block is taken from the row figure under the same key,
                                    // so deletion needs rowMap to hold that key too. A null row
                                    // figure throws, and the catch below prints the exception.
                                    YardBlockFigure blockFigure = (YardBlockFigure) rowFigure.getParent();
                                    // The map entry goes first and the figure is then detached
                                    // from the block, so later lookups under this key find
                                    // nothing.
                                    containerMap.remove(key);
                                    
                                    blockFigure.remove(containerFigure);

                                    if( blockFigure != null )blockFigure.repaint();
                                }
                            } catch (Exception e ) {
                                e.printStackTrace();
                            }
                        }
                    }

                } else if ( "I".equals(mode) ) {
                    // As with deletion, positions in a "1009A" block get no figure.
                    boolean isCurLocHeanZone = isHeapZone(StringUtil.fixNull(contInfoDomain.getCrntPsnIdxNo1()));
                    
                    if(!isCurLocHeanZone){
                        if( key.split("-").length > 0 ){
                            YardRowFigure rowFigure = rowMap.get(key);
                            YardContainerFigure containerFigure = new YardContainerFigure();
                            containerFigure.setBlockCode(contInfoDomain.getCrntPsnIdxNo1());
                            // parseInt throws NumberFormatException for a bay text that is not a
                            // number, and the outer catch then skips this record.
                            containerFigure.setBayNo(Integer.parseInt(contInfoDomain.getCrntPsnIdxNo2()));
                            containerFigure.setBayName(contInfoDomain.getCrntPsnIdxNo2());
                            containerFigure.setRowNo(contInfoDomain.getCrntPsnIdxNo3());

                            // The bay taken from the yard cache supplies the reefer side and stays
                            // on the figure.
                            YardBayDomain bayDomain = YardCache.getYardMap().getBay(contInfoDomain.getCrntPsnIdxNo1(), contInfoDomain.getCrntPsnIdxNo2());

                            containerFigure.setReeferUnit(bayDomain.getCntrDoorDir());
                            containerFigure.setBayDomain(bayDomain);
    
                            if(contInfoDomain != null) containerFigure.setTopContInfoDomain(contInfoDomain);
                            
                            /**
                             * row의 사이즈를 20/40 구분한다.
                             * */
                            if("2".equals(contInfoDomain.getIso().substring(0, 1))){//20
                                // An ISO starting with "2" gives a 20 size figure 10 wide at the
                                // row's own x. Any other ISO is drawn as a 40 size figure 19 wide.
                                containerFigure.setSizeType("20");
                                containerFigure.setBounds( new Rectangle(rowFigure.getBounds().x , rowFigure.getBounds().y, 10, 5) );
                            }else{
                                containerFigure.setSizeType("40");
                                YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(contInfoDomain.getCrntPsnIdxNo1());
                                // Blocks with bay direction "1016LR" keep the 40 figure at the
                                // row's x. Other blocks move it 11 to the left, so a row at x 50
                                // gives a figure at x 39 spanning to 58.
                                if("1016LR".equals(blockDomain.getBayDirCd())){
                                    containerFigure.setBounds( new Rectangle(rowFigure.getBounds().x , rowFigure.getBounds().y, 19, 5) );
                                }else{
                                    containerFigure.setBounds( new Rectangle(rowFigure.getBounds().x -11, rowFigure.getBounds().y, 19, 5) );
                                }
                                
                            }
                            
                            // The flag mirrors the size type set above, so a figure is forty-size
                            // exactly when its size type is "40".
                            if ( "40".equals(containerFigure.getSizeType())){
                                containerFigure.setFortySize(true);
                            }else{
                                containerFigure.setFortySize(false);
                            }
    
                            // The figure mapped under this key is detached from its parent before
                            // the new one joins, so one position never shows two figures.
                            removeMappedFigure(containerMap, key);
                            // The new figure joins the row's own parent, which puts it in the same
                            // coordinate space as the row bounds used above.
                            rowFigure.getParent().add(containerFigure);

                            // This put replaces any earlier figure under the same key, which was
                            // removed from the block just above.
                            containerMap.put(key, containerFigure);
                            // Sets the top record again and applies the background color, but only
                            // when the record's current location text is longer than 3 characters.
                            insertYardBlockRowFigure(contInfoDomain, containerFigure);
                        }
                    }

                } else if ( "U".equals(mode) ) {
                    // Moves are delegated. That method takes this instance's lock again, which
                    // works because Java monitors are reentrant.
                    updateYardBlockRowFigure(contInfoDomain, rowMap, containerMap);
                }
                
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Visits every view in the workbench's yard block view map. For a block plan view it reloads
     * yard data through one shared YardPlanDataHandler and then reapplies the view's current plan
     * mode. For a block plan detail view it only builds a mode handler for the view and reloads
     * the data. Any other value in the map is skipped.
     */
    public void syncTopTierContainer(Object yardViewObj){
        YardPlanDataHandler handler = new YardPlanDataHandler();
        Object parts = null;
        
        for( String key : WorkbenchDomain.getInstance().getYardBlockViewMap().keySet() ) {
            parts = WorkbenchDomain.getInstance().getYardBlockViewMap().get(key);
            
            if(parts instanceof YardBlockPlanView){
                YardBlockPlanView view = (YardBlockPlanView)parts;
                YardBlockViewModeHandler blockViewModeHandler = new YardBlockViewModeHandler(view);
                // The data reload runs once per matching view, so a map with three plan views
                // reloads three times.
                handler.yardDataInitialize();
                blockViewModeHandler.changeBlockViewMode(view.getPlanMode());
            }else if(parts instanceof YardBlockPlanDetailView){
                YardBlockPlanDetailView view = (YardBlockPlanDetailView)parts;
                new YardBlockViewModeHandler(view);
                handler.yardDataInitialize();
            }
        }
    }
    public void syncYardBlockRowFuture( ConcurrentHashMap<String, YardRowFigure> rowMap, ConcurrentHashMap<String, YardContainerFigure> containerMap ){

        ArrayList<YardPlanContInfoDomain> histArr = YardPlanContInfoInstanceDomain.getInstance().getSetCyyHistMap();
        try {
            if( histArr == null || histArr.isEmpty() ) return;
            
            for(YardPlanContInfoDomain contInfoDomain : histArr){
                String mode = contInfoDomain.getHistType();
                String key  = contInfoDomain.getCrntPsnIdxNo1() + "-" + contInfoDomain.getCrntPsnIdxNo2() + "-" + contInfoDomain.getCrntPsnIdxNo3();

                if ( "D".equals(mode) ) {
                    YardContainerFigure containerFigure = containerMap.get(key);
                    if( containerFigure != null ){
                        // Deletion here clears the figure instead of removing it. The figure stays
                        // in the block and in containerMap with no record and a null background.
                        containerFigure.setTopContInfoDomain(null);
                        containerFigure.setBgColor(null);
                        containerFigure.repaint();
                    }

                } else if ( "I".equals(mode) ) {
                    YardContainerFigure containerFigure = containerMap.get(key);
                    // The plan key is built the same way from the plan position parts, so the
                    // record can also update the figure at its planned spot.
                    String containerMapKeyPlan = contInfoDomain.getPlanPsnIdxNo1() + "-" + contInfoDomain.getPlanPsnIdxNo2() + "-" + contInfoDomain.getPlanPsnIdxNo3();
                    YardContainerFigure planRowFigure = containerMap.get(containerMapKeyPlan);
                    // Only the current figure is checked for presence, and
                    // insertYardBlockRowFigureFuture then works on both figures.
                    if( containerFigure != null ){
                        insertYardBlockRowFigureFuture( contInfoDomain, containerFigure, planRowFigure );
                    }

                } else if ( "U".equals(mode) ) {
                    updateYardBlockRowFigureFuture(contInfoDomain, rowMap, containerMap);
                }
            }
        } catch ( Exception e ) {
            LogWriter.errorTracking(this.getClass(), "syncYardBlockRow( HashMap<String, YardRowFigure> rowMap, int viewMode ) Error");
        }
    }

    /**
     * Adopts contInfoDomain as the figure's top record and recolors the figure. This happens only
     * when the record's current location, with null read as empty, is longer than 3 characters. A
     * shorter or missing location leaves the figure unchanged.
     */
    private void insertYardBlockRowFigure(YardPlanContInfoDomain contInfoDomain, YardContainerFigure containerFigure){
        if(NullChecker.fixNullString(contInfoDomain.getCurrentLocation()).length() > 3){
            YardPlanContInfoDomain topDom = containerFigure.getTopContInfoDomain();

            // The right-hand operand holds for any non-null figure, so with such a figure the
            // record is adopted whenever the length test above passes.
            if ( (topDom != null && topDom.getCurrentLocation().compareTo(contInfoDomain.getCurrentLocation()) > 0) || containerFigure != null ) {
                containerFigure.setTopContInfoDomain(contInfoDomain);
                this.setBGColor(containerFigure);
                containerFigure.repaint();
            }
        }
    }
    

    /**
     * Handles a U record for the current view. When the old and current positions differ, it
     * removes the figures at the old position and builds a new one at the current position. When
     * the two keys are equal, nothing changes. Either position is skipped if it lies in a "1009A"
     * block.
     */
    private synchronized void updateYardBlockRowFigure(YardPlanContInfoDomain contInfoDomain, ConcurrentHashMap<String, YardRowFigure> rowMap, ConcurrentHashMap<String, YardContainerFigure> containerMap) {
        if ( contInfoDomain == null ){
            return;
        }
        // Keys here come from YardUtil.getLocation, so they must match the keys that callers put
        // into rowMap and containerMap.
        String key = YardUtil.getLocation(contInfoDomain.getCrntPsnIdxNo1(), contInfoDomain.getCrntPsnIdxNo2(), contInfoDomain.getCrntPsnIdxNo3());
        String oldKey = YardUtil.getLocation(contInfoDomain.getOldPsnIdxNo1(), contInfoDomain.getOldPsnIdxNo2(), contInfoDomain.getOldPsnIdxNo3());
        
        // Null keys are compared as empty strings, so two null keys count as equal and cause no
        // move.
        if( !NullChecker.fixNullString(key).equals( NullChecker.fixNullString(oldKey)) ){
            boolean isOldLocHeapZone = isHeapZone(StringUtil.fixNull(contInfoDomain.getOldPsnIdxNo1()));
            boolean isCurLocHeanZone = isHeapZone(StringUtil.fixNull(contInfoDomain.getCrntPsnIdxNo1()));

            if( !isOldLocHeapZone ){
                if( oldKey.split("-").length > 0 ){
                    try {
                        YardRowFigure rowFigure = rowMap.get(oldKey);
                        // A missing row figure for oldKey throws inside this try. The exception is
                        // printed and the new figure below is still created.
                        YardBlockFigure blockFigure = (YardBlockFigure) rowFigure.getParent();
                        List<IFigure> blockChildList = blockFigure.getChildren();
                        YardContainerFigure cntrFigure = null;
                        // Walking from the last child to the first means removing a child does not
                        // shift the indices still to be visited. Every matching figure is removed,
                        // not just the first.
                        for( int j = blockChildList.size() -1; j >= 0; j-- ){
                            if( blockChildList.get(j) instanceof YardContainerFigure ){
                                cntrFigure = (YardContainerFigure) blockChildList.get(j);
                                // The bay part is the parsed bay number, so a bay text "07"
                                // reaches getLocation as "7".
                                String cntrKey = YardUtil.getLocation( cntrFigure.getBlockCode(), Integer.toString(cntrFigure.getBayNo()), cntrFigure.getRowNo() );

                                if( cntrKey.equals(oldKey) ){
                                    // containerMap and the block are both cleared for this
                                    // position, so neither one keeps the moved container.
                                    containerMap.remove(oldKey);
                                    blockFigure.remove(cntrFigure);
                                    blockFigure.repaint();
                                }
                            }
                        }
                    } catch (Exception e ) {
                        e.printStackTrace();
                    }
                }
            }
            
            if(!isCurLocHeanZone){

                if( key.split("-").length > 0 ){
                    YardRowFigure rowFigure = rowMap.get(key);
                    // createContainerFigure already applies the top record and color.
                    // insertYardBlockRowFigure below sets them again when the current location is
                    // long enough.
                    YardContainerFigure containerFigure = createContainerFigure(rowFigure, contInfoDomain, "CURRENT");
                    removeMappedFigure(containerMap, key);
                    // A missing row figure for the current key throws here, outside any local try,
                    // so the exception reaches the caller's catch.
                    rowFigure.getParent().add(containerFigure);
    
                    containerMap.put(key, containerFigure);                
                    insertYardBlockRowFigure(contInfoDomain, containerFigure);
                }
            }
        }
    }
    
    /**
     * Uses isCompareRow to decide, for each of the two figures, whether the record should show
     * there. A figure that passes takes the record and its color. A figure that fails is cleared
     * to no record and a null background.
     */
    private void insertYardBlockRowFigureFuture(YardPlanContInfoDomain contInfoDomain, YardContainerFigure containerFigure, YardContainerFigure planContainerFigure){
        if( !isCompareRow(contInfoDomain, containerFigure) ) {
            containerFigure.setTopContInfoDomain(null);
            containerFigure.setBgColor(null);
            containerFigure.repaint();
        } else {
            containerFigure.setTopContInfoDomain(contInfoDomain);
            this.setBGColor(containerFigure);
            containerFigure.repaint();
        }
        
        
        // planContainerFigure is the figure the caller found in containerMap at the record's plan
        // position.
        if( !isCompareRow(contInfoDomain, planContainerFigure) ) {
            planContainerFigure.setTopContInfoDomain(null);
            planContainerFigure.setBgColor(null);
            planContainerFigure.repaint();
        } else {
            planContainerFigure.setTopContInfoDomain(contInfoDomain);
            this.setBGColor(planContainerFigure);
            planContainerFigure.repaint();
        }
    }
    
    /**
     * Handles a U record in the future view, using current, old and plan keys. When current and
     * old differ, every figure at the old position is removed and new figures are built at the
     * current and plan positions. When they match, only the current and plan figures are rebuilt.
     * Positions in a "1009A" block are skipped throughout, and the new figures are only repainted,
     * not passed to insertYardBlockRowFigure.
     */
    private synchronized void updateYardBlockRowFigureFuture(YardPlanContInfoDomain contInfoDomain, ConcurrentHashMap<String, YardRowFigure> rowMap, ConcurrentHashMap<String, YardContainerFigure> containerMap){
        if ( contInfoDomain == null ){
            return;
        }

        String key     = "";
        String oldKey  = "";
        String planKey = "";
        
        key     = YardUtil.getLocation(contInfoDomain.getCrntPsnIdxNo1(), contInfoDomain.getCrntPsnIdxNo2(), contInfoDomain.getCrntPsnIdxNo3());
        oldKey  = YardUtil.getLocation(contInfoDomain.getOldPsnIdxNo1(), contInfoDomain.getOldPsnIdxNo2(), contInfoDomain.getOldPsnIdxNo3());
        planKey = YardUtil.getLocation(contInfoDomain.getPlanPsnIdxNo1(), contInfoDomain.getPlanPsnIdxNo2(), contInfoDomain.getPlanPsnIdxNo3());

        if( !NullChecker.fixNullString(key).equals( NullChecker.fixNullString(oldKey) ) ){

            boolean isOldLocHeapZone  = isHeapZone(StringUtil.fixNull(contInfoDomain.getOldPsnIdxNo1()));
            boolean isCurLocHeapZone  = isHeapZone(StringUtil.fixNull(contInfoDomain.getCrntPsnIdxNo1()));
            boolean isPlnLocHeapZone  = isHeapZone(StringUtil.fixNull(contInfoDomain.getPlanPsnIdxNo1()));

            if( !isOldLocHeapZone ){
                if( oldKey.split("-").length > 0 ){
                    try {
                        // The old row figure must exist. If it is missing, the exception is
                        // printed and the current and plan figures are still built below.
                        YardRowFigure rowFigure = rowMap.get(oldKey);
                        YardBlockFigure blockFigure = (YardBlockFigure) rowFigure.getParent();
                        List<IFigure> blockChildList = blockFigure.getChildren();
                        YardContainerFigure cntrFigure = null;
                        for( int j = blockChildList.size() -1; j >= 0; j-- ){
                            if( blockChildList.get(j) instanceof YardContainerFigure ){
                                cntrFigure = (YardContainerFigure) blockChildList.get(j);
                                String cntrKey = YardUtil.getLocation( cntrFigure.getBlockCode(), Integer.toString(cntrFigure.getBayNo()), cntrFigure.getRowNo() );

                                if( cntrKey.equals(oldKey) ){
                                    containerMap.remove(oldKey);
                                    blockFigure.remove(cntrFigure);
                                    blockFigure.repaint();
                                }
                            }
                        }
                    } catch (Exception e ) {
                        e.printStackTrace();
                    }
                }
            }
            
            
            if ( !isCurLocHeapZone ) {
                if ( key.split("-").length > 0 ) {
                    YardRowFigure rowFigure = rowMap.get(key);
                    // "CURRENT" takes the block, bay and row from the current position, while the
                    // plan figure below takes them from the plan position.
                    YardContainerFigure containerFigure = createContainerFigure(rowFigure, contInfoDomain, "CURRENT");
                    removeMappedFigure(containerMap, key);
                    rowFigure.getParent().add(containerFigure);

                    containerMap.put(key, containerFigure);                
                    containerFigure.repaint();
                }
            }

            if ( !isPlnLocHeapZone ) {
                if ( planKey.split("-").length > 0 ) {
                    YardRowFigure planRowFigure = rowMap.get(planKey);
                    // The plan figure carries the same record as the current one, so both cells
                    // show this container, each colored by setBGColor.
                    YardContainerFigure planContainerFigure = createContainerFigure(planRowFigure, contInfoDomain, "PLAN");
                    // If planKey equals key, the figure detached here is the current figure built
                    // just above, so only the plan figure stays at that position.
                    removeMappedFigure(containerMap, planKey);
                    planRowFigure.getParent().add(planContainerFigure);

                    containerMap.put(planKey, planContainerFigure);                
                    planContainerFigure.repaint();
                }
            }

        }else{
            // Runs when the current and old keys match: figures at the current and plan positions
            // are rebuilt in place.
            boolean isCurLocHeapZone  = false;
            boolean isPlnLocHeapZone  = false;

            isHeapZone(StringUtil.fixNull(contInfoDomain.getOldPsnIdxNo1()));
            isCurLocHeapZone  = isHeapZone(StringUtil.fixNull(contInfoDomain.getCrntPsnIdxNo1()));
            isPlnLocHeapZone  = isHeapZone(StringUtil.fixNull(contInfoDomain.getPlanPsnIdxNo1()));
            String containerMapKeyPlan = "";
            // Inside the guard of the plan step below, planKey has at least one part, so
            // containerMapKeyPlan equals planKey wherever it is used.
            if(planKey.split("-").length > 0){
                containerMapKeyPlan = planKey;
            }else{
                containerMapKeyPlan = oldKey;
            }
            // Each call creates a new figure and puts it into the map under the key. The existing
            // figure at that key is removed from the block first.
            if ( !isCurLocHeapZone && key.split("-").length > 0 ) {
                YardRowFigure rowFigure = rowMap.get(key);
                YardContainerFigure containerFigure = createContainerFigure(rowFigure, contInfoDomain, "CURRENT");
                removeMappedFigure(containerMap, key);
                rowFigure.getParent().add(containerFigure);
                containerMap.put(key, containerFigure);                
                containerFigure.repaint();
            }

            if ( !isPlnLocHeapZone && planKey.split("-").length > 0 ) {
                YardRowFigure planRowFigure = rowMap.get(containerMapKeyPlan);
                // Here the old figure is detached before the new one is created, the reverse of
                // the current step. Both orders leave one figure at the key.
                removeMappedFigure(containerMap, containerMapKeyPlan);
                YardContainerFigure planContainerFigure = createContainerFigure(planRowFigure, contInfoDomain, "PLAN");

                planRowFigure.getParent().add(planContainerFigure);

                containerMap.put(containerMapKeyPlan, planContainerFigure);                
                planContainerFigure.repaint();
            }
        }
    }
    
    
    /**
     * Picks the figure's colors from the cell color mode in YardPlanJobDomain. In mode 0, a record
     * whose POD background is "FFFFFF" gets the default foreground and background constants, and
     * any other record gets its POD's port color with a (150, 150, 150) foreground. Other modes
     * take the background from getRowBgColor and leave the foreground as it was. The figure must
     * already hold a top record, since every path reads it.
     */
    private void setBGColor( YardContainerFigure containerFigure ){
        if ( YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan() == 0 ) {
            if ( "FFFFFF".equals(containerFigure.getTopContInfoDomain().getPodBgColor()) ) {
                containerFigure.setFgColor(YardFigureConstants.DEFULT_FG_COLOR);
                containerFigure.setBgColor(YardFigureConstants.DEFULT_BG_COLOR);
            } else {
                Color podBgColor = CodeCache.getBackColor("PORT", containerFigure.getTopContInfoDomain().getPod());
                containerFigure.setFgColor(SWTResourceManager.getColor(150,150,150));
                containerFigure.setBgColor( podBgColor );
            }
        } else {
            containerFigure.setBgColor(this.getRowBgColor(containerFigure, YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan()));
        }
    }
    
    /**
     * Detaches the figure mapped under key from its parent but leaves the map entry in place.
     * Callers overwrite that entry with put right after. A missing entry, or a figure without a
     * parent, is ignored.
     */
    private void removeMappedFigure(ConcurrentHashMap<String, YardContainerFigure> containerMap, String key){
        YardContainerFigure oldFigure = containerMap.get(key);
        if( oldFigure != null && oldFigure.getParent() != null ) oldFigure.getParent().remove(oldFigure);
    }
    
    /**
     * Returns true only for a block found in the yard map whose type code is "1009A". A block not
     * found in the map gives false.
     */
    private boolean isHeapZone(String blockIdxNo){
        boolean isHeapZone  = false;

        YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(blockIdxNo);
        if (blockDomain != null) {
            if ("1009A".equals(blockDomain.getBlockType())) {
                isHeapZone  = true;
            } else {
                isHeapZone  = false;
            }
        } else {
            isHeapZone  = false;
        }

        return isHeapZone;
    }
    
    /**
     * Colors every row figure of every block in blockMap by the job assigned to it. resetJobMap
     * spreads the job counts over row numbers for each block. Each row then looks up its own key
     * and, failing that, the key of the next bay. Rows with no job, or with a code outside the
     * seven handled ones, end up white.
     */
    public void syncEqMonitoring(HashMap<String, YardBlockFigure> blockMap ) {
        // The job counts are fetched once per call from the bean named "yardPlanContInfoService"
        // and shared by all blocks.
        YardPlanContInfoControl yardPlanContInfoService = (YardPlanContInfoControl)ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
        HashMap<String, int[]> jobOrderMap = yardPlanContInfoService.getJobOrderCntList();
        String job = null;
        
        for(String blKey : blockMap.keySet() ){
            YardBlockFigure                 blockFigure         = blockMap.get(blKey);
            List<IFigure>                   blockList           = blockFigure.getChildren();
            // The highest row handed on is rowMax - 1. With rowMax 6, gate jobs fill rows from 05
            // downward and the other jobs fill rows from 01 upward.
            HashMap<String,String>          jobMap              = resetJobMap(jobOrderMap, blockFigure.getYardBlockDomain().getBlckIdxNo() , blockFigure.getYardBlockDomain().getRowMax() - 1);
            
            for( IFigure blockChild : blockList ){
                if(blockChild instanceof YardRowFigure){
                    StringBuffer mapKey  = new StringBuffer();
                    StringBuffer nextBayMapKey = new StringBuffer();
                    
                    YardRowFigure rowFigure = (YardRowFigure)blockChild;
                    
                    // The row display setting chooses the row part of both keys. "NO" uses the row
                    // number as it stands, and "AL" maps it through the reverse row number map.
                    // Any other setting leaves both keys empty, which never matches a jobMap key,
                    // so the row stays white.
                    if ( "NO".equals( ContextFactory.getInstance().getBaseConfig().getRowDisplay() ) ) {
                        mapKey.append(rowFigure.getBlockCode());
                        mapKey.append("-");
                        mapKey.append(rowFigure.getBayName());
                        mapKey.append("-");
                        mapKey.append(rowFigure.getRowNo());
                                      
                        nextBayMapKey.append(rowFigure.getBlockCode());
                        nextBayMapKey.append("-");
                        // The next-bay key adds 1 to the bay and pads it to two digits, so block
                        // "A1", bay "07", row "03" gives "A1-07-03" and "A1-08-03". parseInt
                        // throws for a non-numeric bay name, and nothing here catches it, so the
                        // whole pass ends.
                        nextBayMapKey.append(CommonUtil.zeroFill(Integer.parseInt(rowFigure.getBayName()) + 1, 2));
                        nextBayMapKey.append("-");
                        nextBayMapKey.append(rowFigure.getRowNo());

                    } else if ( "AL".equals( ContextFactory.getInstance().getBaseConfig().getRowDisplay() ) ) {
                        mapKey.append(rowFigure.getBlockCode());
                        mapKey.append("-");
                        mapKey.append(rowFigure.getBayName());
                        mapKey.append("-");
                        mapKey.append(YardPlanContInfoInstanceDomain.getInstance().getReverseRowNoMap().get(rowFigure.getRowNo()));

                        nextBayMapKey.append(rowFigure.getBlockCode());
                        nextBayMapKey.append("-");
                        nextBayMapKey.append(CommonUtil.zeroFill(Integer.parseInt(rowFigure.getBayName()) + 1, 2));
                        nextBayMapKey.append("-");
                        nextBayMapKey.append(YardPlanContInfoInstanceDomain.getInstance().getReverseRowNoMap().get(rowFigure.getRowNo()));
                        
                    }
                    // The row is reset to white first, so a row that has lost its job no longer
                    // shows the old color.
                    rowFigure.setBgColor(SWTResourceManager.getColor(255,255,255));
                    
                    // The row's own key wins. The next-bay key is used only when the own key has
                    // no job.
                    if ( jobMap.get(mapKey.toString()) != null ) {
                        job =  jobMap.get(mapKey.toString());
                    } else if ( jobMap.get(nextBayMapKey.toString()) != null ) {
                        job =  jobMap.get(nextBayMapKey.toString());
                    }
                    // Each job code takes its color from ColorFilterIni. A null job is read as
                    // empty and falls through to white.
                    if ( "GI".equals(NullChecker.fixNullString(job)) ) {
                        rowFigure.setBgColor( SWTResourceManager.getColor( 
                                ColorFilterIni.getInstance().getGateInColor() ) );
                        
                    } else if ( "GO".equals(NullChecker.fixNullString(job)) ) {
                        rowFigure.setBgColor( SWTResourceManager.getColor( 
                                ColorFilterIni.getInstance().getGateOutColor() ) ); 
                        
                    } else if ( "MO".equals(NullChecker.fixNullString(job)) ) {
                        rowFigure.setBgColor( SWTResourceManager.getColor( 
                                ColorFilterIni.getInstance().getMiyOutColor() ) ); 
                        
                    } else if ( "MI".equals(NullChecker.fixNullString(job)) ) {
                        rowFigure.setBgColor( SWTResourceManager.getColor( 
                                ColorFilterIni.getInstance().getMiyInColor() ) ); 
                        
                    } else if ( "DS".equals(NullChecker.fixNullString(job)) ) {
                        rowFigure.setBgColor( SWTResourceManager.getColor( 
                                ColorFilterIni.getInstance().getDischargeColor() ) ); 
                        
                    } else if ( "LD".equals(NullChecker.fixNullString(job)) ) {
                        rowFigure.setBgColor( SWTResourceManager.getColor( 
                                ColorFilterIni.getInstance().getLoadColor() ) ); 
                        
                    } else if ( "RH".equals(NullChecker.fixNullString(job)) ) {
                        rowFigure.setBgColor( SWTResourceManager.getColor( 
                                ColorFilterIni.getInstance().getRhColor() ) ); 
                        
                    } else {
                        rowFigure.setBgColor( ColorConstants.white );
                    }

                    // job is declared outside the loop, so clearing it here stops one row's job
                    // from coloring the next row when that row matches neither key.
                    job = null;
                    
                    if ( rowFigure != null )rowFigure.repaint();              
                
                    mapKey = null;
                    nextBayMapKey= null;  

                    rowFigure = null;
                }
            }
            blockList = null;
        }
    }
    
    /**
     * Builds, for one block, a map from "key-row" text to a job code. Each jobOrderMap key must
     * split on "-" into at least two parts, the first being the block index. Its int array is read
     * at indices 0 to 6 as the GI, GO, MO, MI, DS, LD and RH counts. GI and GO take rows counting
     * down from maxRow, the others take rows counting up from 1, and counts beyond the available
     * rows are dropped.
     */
    private HashMap<String,String> resetJobMap( HashMap<String, int[]> jobOrderMap, String blcok, int maxRow ){
        HashMap<String, String> jobMap = new HashMap<String, String>();
        
        for( String s : jobOrderMap.keySet() ){
            String[] map = s.split("-");          
            if(map.length >= 2){
                if ( !map[0].equals(blcok) ) continue;
                
                int idx  = maxRow;
                int idx2 = 1;
                
                int[]  cnts = jobOrderMap.get(s);
                int  count = 0;
                
                // Gate-in claims rows first. The GO loop then continues from the idx the GI loop
                // stopped at, so each count uses the next free rows: each loop steps past the last
                // row it wrote before it breaks.
                if( cnts[0] > 0){
                    count = cnts[0];
                    // The loop stops at row 1, so a GI count larger than maxRow fills every row
                    // and the remainder is dropped.
                    for ( ; idx>0; idx-- ){
                        jobMap.put(s + "-" + CommonUtil.zeroFill(idx, 2), "GI");
                        count--;
                        if( count <= 0 ){ idx--; break; }
                    }
                }
                if( cnts[1] > 0){
                    count = cnts[1];
                    for ( ; idx>0; idx-- ){
                        jobMap.put(s + "-" + CommonUtil.zeroFill(idx, 2), "GO");
                        count--;
                        if(count <= 0){ idx--; break; }
                    }
                }
                // The upward jobs share idx2. With maxRow 5 and counts GI 2, GO 1, DS 1 and LD 2,
                // GI takes 05 and 04, GO takes 03, DS takes 01, and LD takes 02 and 03. The LD put
                // on 03 replaces GO, because a later put on the same key wins.
                if( cnts[4] > 0 ) {
                    count = cnts[4];
                    for ( ; idx2<=maxRow; idx2++ ){
                        jobMap.put(s + "-" + CommonUtil.zeroFill(idx2, 2), "DS");
                        count--;
                        if(count <= 0){ idx2++; break; }
                    }
                }
                if( cnts[5] > 0 ) {
                    count = cnts[5];
                    for ( ; idx2<=maxRow; idx2++ ){
                        jobMap.put(s + "-" + CommonUtil.zeroFill(idx2, 2), "LD");
                        count--;
                        if(count <= 0){ idx2++; break; }
                    }
                }
                
                if( cnts[2] > 0 ) {
                    count = cnts[2];
                    for ( ; idx2<=maxRow; idx2++ ){
                        jobMap.put(s + "-" + CommonUtil.zeroFill(idx2, 2), "MO");
                        count--;
                        if(count <= 0){ idx2++; break; }
                    }
                }
                
                if( cnts[3] > 0 ) {
                    count = cnts[3];
                    
                    for ( ; idx2<=maxRow; idx2++ ){
                        jobMap.put(s + "-" + CommonUtil.zeroFill(idx2, 2), "MI");
                        count--;
                        if(count <= 0){ idx2++; break; }
                    }
                }
                
                if( cnts[6] > 0 ) {
                    count = cnts[6];
                    
                    for ( ; idx2<=maxRow; idx2++ ){
                        jobMap.put(s + "-" + CommonUtil.zeroFill(idx2, 2), "RH");
                        count--;
                        // RH comes last, so it breaks without moving idx2 past the last row it
                        // wrote.
                        if(count <= 0)break;
                    }
                }
            }
            
        }
        return jobMap;
    }
    
    /**
     * Looks up the background in CodeCache for the category chosen by colorOption. The options are
     * 0 and any unlisted value for POD port, 1 vessel, 2 class code, 3 commodity, 4 operator, 5
     * full or empty status, 6 machine code, 7 service lane, 8 weight and 9 ISO. A null or white
     * result is replaced by gray, so every color returned here is non-white.
     */
    private Color getRowBgColor(YardContainerFigure containerFigure, int colorOption){
        Color bgColor;
        switch(colorOption) {
        case 0:
            bgColor = CodeCache.getBackColor("PORT", containerFigure.getTopContInfoDomain().getPod());
            break;
        case 1:
            // The outbound vessel is used whenever it is not the empty string. Only an empty one
            // falls back to the inbound vessel.
            if ( !"".equals(containerFigure.getTopContInfoDomain().getOutVessel()) ) {
                bgColor = CodeCache.getBackColor("VESSEL", containerFigure.getTopContInfoDomain().getOutVessel());
            } else {
                bgColor = CodeCache.getBackColor("VESSEL", containerFigure.getTopContInfoDomain().getInVessel());
            }
            break;
        case 2:
            bgColor = CodeCache.getBackColor("CLASS_CODE", containerFigure.getTopContInfoDomain().getContClass());
            break;
        case 3:
            bgColor = CodeCache.getBackColor("COMMODITY", containerFigure.getTopContInfoDomain().getCommodity());
            break;
        case 4:
            bgColor = CodeCache.getBackColor("OPERATOR", containerFigure.getTopContInfoDomain().getContOperator());
            break;
        case 5:
            bgColor = CodeCache.getBackColor("FULL_EMPTY", containerFigure.getTopContInfoDomain().getContStat());
            break;
        case 6:
            bgColor = CodeCache.getBackColor("MACHINE_CODE", containerFigure.getTopContInfoDomain().getGcNo());
            break;
        case 7:
            bgColor = CodeCache.getBackColor("SERVICE_LANE", containerFigure.getTopContInfoDomain().getServiceLane());
            break;
        case 8:
            bgColor = CodeCache.getBackColor("1008", containerFigure.getTopContInfoDomain().getWeight()+"");
            break;
        case 9:
            bgColor = CodeCache.getBackColor("CONTAINER_ISO", containerFigure.getTopContInfoDomain().getIso());
            break;
        default : 
            bgColor = CodeCache.getBackColor("PORT", containerFigure.getTopContInfoDomain().getPod());
            break;
        }
        
        if (bgColor == null || bgColor.equals(ColorConstants.white)) {
            bgColor = ColorConstants.gray;
        }
        
        return bgColor;
    }
    
    /**
     * Decides whether contDomain should become the figure's top record. Every true result needs a
     * plan sequence of 0 and a plan situation other than "QYG". When a top record exists, the
     * decision rests on string comparisons between the top's locations and the new ones. Without a
     * top record, a record with a current location over 3 characters and no plan situation is
     * accepted. Otherwise the plan location must start with this figure's block-bay-row id.
     */
    private boolean isCompareRow(YardPlanContInfoDomain contDomain, YardContainerFigure containerFigure) {
        boolean isCompare = false;

        YardPlanContInfoDomain top = containerFigure.getTopContInfoDomain();
        String cLocation    = NullChecker.fixNullString(contDomain.getCurrentLocation());
        String pLocation    = NullChecker.fixNullString(contDomain.getPlanLocation());
        String pSituation   = NullChecker.fixNullString(contDomain.getPlanSituation());
        int planSeq = contDomain.getPlanSeq();

        StringBuffer row = new StringBuffer();
        // rowId joins the block code, bay name and row number with "-", as in "A1-07-03", and is
        // matched below as a prefix of the plan location.
        row.append(containerFigure.getBlockCode());
        row.append("-");
        row.append(containerFigure.getBayName());
        row.append("-");
        row.append(containerFigure.getRowNo());
        
        String rowId = row.toString();
        row = null;

        if ( top != null ) {
            if ( cLocation.length() > 3 ) {
                // compareTo > 0 means the top's location sorts after the new one character by
                // character, so "B".compareTo("A") is positive.
                if ( top.getCurrentLocation().compareTo(cLocation) > 0 ) {
                    if ( !"QYG".equals(pSituation) && (planSeq == 0) ) {
                        isCompare = true;
                    }
                } else {
                    // When the top does not sort after the current location, a non-empty plan
                    // situation is also required before the four location comparisons are tried.
                    if ( !"".equals(pSituation) && !"QYG".equals(pSituation) && (planSeq == 0) ) {
                        if ( top.getCurrentLocation().compareTo(cLocation) > 0
                          || top.getCurrentLocation().compareTo(pLocation) > 0
                          || top.getPlanLocation().compareTo(cLocation)    > 0
                          || top.getPlanLocation().compareTo(pLocation)    > 0 ) {
                            isCompare = true;
                        }
                    }
                }
            } else {
                // With no usable current location, the record is judged by its plan location
                // alone, which must be longer than 3 characters.
                if ( pLocation.length() > 3 ) {
                    if ( top.getCurrentLocation().compareTo(cLocation) > 0
                      || top.getCurrentLocation().compareTo(pLocation) > 0
                      || top.getPlanLocation().compareTo(cLocation)    > 0
                      || top.getPlanLocation().compareTo(pLocation)    > 0 ) {

                        if ( !"QYG".equals(pSituation) && (planSeq == 0) ) {
                            isCompare = true;
                        }
                    }
                }
            }
        } else {
            if ( cLocation.length() > 3 ) {
                if ( "".equals(pSituation) ) {
                    if ( (planSeq == 0) ) {
                        isCompare = true;
                    }
                } else {
                    // A record that has a plan situation is shown only on the figure whose id its
                    // plan location begins with.
                    if ( pLocation.length() > 3 && pLocation.startsWith(rowId) ) {

                        if ( !"QYG".equals(pSituation) && (planSeq == 0) ) {
                            isCompare = true;
                        }
                    }
                }
            } else {
                if ( pLocation.length() > 3 ) {

                    if ( pLocation.startsWith(rowId) && !"QYG".equals(pSituation) && (planSeq == 0) ) {
                        isCompare = true;
                    }

                    row = null;
                }
            }
        }
        
        return isCompare;
    }
    
    
    /**
     * The mode chooses which position fields ("CURRENT" or "PLAN") set the block, bay and row. Any
     * other mode leaves them unset. The 40-foot offset reads the block of the chosen
     * position, and it shifts 10 left instead of 11.
     */
    private YardContainerFigure createContainerFigure(YardRowFigure rowFigure, YardPlanContInfoDomain yardPlanContInfoDomain, String mode){
        // The top record is set before setBGColor runs at the end, because setBGColor reads it on
        // every path.
        YardContainerFigure containerFigure = new YardContainerFigure();
        if ( "CURRENT".equals(mode) ) {
            containerFigure.setBlockCode(yardPlanContInfoDomain.getCrntPsnIdxNo1());
            // A bay text that is not numeric throws NumberFormatException here, before the figure
            // is attached anywhere.
            containerFigure.setBayNo(Integer.parseInt(yardPlanContInfoDomain.getCrntPsnIdxNo2()));
            containerFigure.setBayName(yardPlanContInfoDomain.getCrntPsnIdxNo2());
            containerFigure.setRowNo(yardPlanContInfoDomain.getCrntPsnIdxNo3());

            YardBayDomain bayDomain = YardCache.getYardMap().getBay(yardPlanContInfoDomain.getCrntPsnIdxNo1(), yardPlanContInfoDomain.getCrntPsnIdxNo2());

            containerFigure.setReeferUnit(bayDomain.getCntrDoorDir());
            containerFigure.setBayDomain(bayDomain);
        } else if ( "PLAN".equals(mode) ) {
            containerFigure.setBlockCode(yardPlanContInfoDomain.getPlanPsnIdxNo1());
            containerFigure.setBayNo(Integer.parseInt(yardPlanContInfoDomain.getPlanPsnIdxNo2()));
            containerFigure.setBayName(yardPlanContInfoDomain.getPlanPsnIdxNo2());
            containerFigure.setRowNo(yardPlanContInfoDomain.getPlanPsnIdxNo3());
            YardBayDomain bayDomain = YardCache.getYardMap().getBay(yardPlanContInfoDomain.getPlanPsnIdxNo1(), yardPlanContInfoDomain.getPlanPsnIdxNo2());
            containerFigure.setReeferUnit(bayDomain.getCntrDoorDir());
            containerFigure.setBayDomain(bayDomain);
        }
        if(yardPlanContInfoDomain != null) containerFigure.setTopContInfoDomain(yardPlanContInfoDomain);
            
        /**
         * row의 사이즈를 20/40 구분한다.
         * */
        if("2".equals(yardPlanContInfoDomain.getIso().substring(0, 1))){//20
            containerFigure.setSizeType("20");
            containerFigure.setBounds( new Rectangle(rowFigure.getBounds().x , rowFigure.getBounds().y, 10, 5) );
        }else{
            containerFigure.setSizeType("40");
            YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(containerFigure.getBlockCode());
            if("1016LR".equals(blockDomain.getBayDirCd())){
                containerFigure.setBounds( new Rectangle(rowFigure.getBounds().x , rowFigure.getBounds().y, 19, 5) );
            }else{
                // A row at x 50 yields a 40 figure at x 40 with width 19.
                containerFigure.setBounds( new Rectangle(rowFigure.getBounds().x -10, rowFigure.getBounds().y, 19, 5) );
            }
            
            
        }
        
        if ( "40".equals(containerFigure.getSizeType())){
            containerFigure.setFortySize(true);
        }else{
            containerFigure.setFortySize(false);
        }
        
        // The returned figure is already colored, so callers only add it to the block and the map
        // and repaint it.
        this.setBGColor(containerFigure);
        
        return containerFigure;
    }
}
