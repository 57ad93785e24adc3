/*
 * Static helpers that turn yard-cache data about blocks, bays and rows into coordinates and sizes
 * for a draw2d/GEF yard layout. Bay and row lists come from the shared IYardCache and are sorted
 * by the block's direction codes. isHorizontal (from the block direction) and isReverseDirection
 * (from the bay or row direction), together with each bay's reefer flag, choose the pixel offsets
 * that the bay, slot and reefer helpers return. Two config flags are read once when the class
 * loads. Other helpers filter blocks by use flag and type, build Location keys, fetch first or
 * last row rectangles from a block model, and select an edit part in a viewer.
 */
package com.evratia.tos.ui.yard.utils;

import com.evratia.tos.container.Location;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.core.IConfigCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.Collections.CollectionUtils;
import com.evratia.tos.ui.plan.editparts.EditPartFinder;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.yard.model.IBay;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.tos.yard.model.IRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.tools.SelectionTool;
import org.eclipse.jface.viewers.StructuredSelection;

public class LayoutUtil {

    /**
     * Looked up once when the class is initialised; every cache lookup in this class goes through
     * this one instance.
     */
    private static IYardCache yardCache = OpusUIServiceFinder.getService(IYardCache.class);
    
    private static final IConfigCache configCache =
        OpusUIServiceFinder.getService(IConfigCache.class);

    /**
     * Read once into a final field at class load, so isSpecialSlot() and is40ExclusiveBay keep
     * that value for the life of the class.
     */
    private static final Boolean isSpecialSlot = configCache.getBoolean("yard.layout.model.provider.specialslot.use");
    
    private static final Boolean isJobDistribution = configCache.getBoolean("yard.layout.view.job.distribution.use");
    
	/**
	 * Only the location type and the block id (first index) are set; getBayList, getRowList and
	 * get40ExclusiveBayList pass type 1 to build their cache key.
	 */
	public static Location getBlockLocation(IBlock block, int locationType){
		Location location = new Location();
		location.setLocationType(locationType);
		location.setPsnIdxNo1(block.getId());
		return location;
	}
	
	public static Location getBlockLocation(String blockIdx, int locationType){
		Location location = new Location();
		location.setLocationType(locationType);
		location.setPsnIdxNo1(blockIdx);
		return location;
	}
	
	/**
	 * Sorts the list returned by the cache in place: comparatorLR for "1016LR", comparatorRL for
	 * "1016RL"; any other bay direction leaves the cache's order.
	 */
	public static List<IBay> getBayList(IBlock iBlock){
    	List<IBay> bayList = yardCache.getBayList(getBlockLocation(iBlock,1));
    	
    	if("1016LR".equals(iBlock.getBayDirection())){
    		Collections.sort(bayList,CollectionUtils.comparatorLR);	
    	} else if("1016RL".equals(iBlock.getBayDirection())){
    		Collections.sort(bayList,CollectionUtils.comparatorRL);
    	}
    	
    	return bayList;
    }
	
	/**
	 * Same pattern as getBayList, using the row direction codes "1017TB" and "1017BT" with the
	 * matching comparators.
	 */
	public static List<IRow> getRowList(IBlock iBlock){
    	List<IRow> rowList = yardCache.getRowList(getBlockLocation(iBlock,1));
    	
    	if("1017TB".equals(iBlock.getRowDirection())){
    		Collections.sort(rowList,CollectionUtils.comparatorTB);	
		} else if ("1017BT".equals(iBlock.getRowDirection())){
			Collections.sort(rowList,CollectionUtils.comparatorBT);
		}
    	
    	return rowList;
    }
	
	public static int getMaxBayIndex(IBlock iBlock){
		// Each call fetches and sorts the bay list again; an empty list gives -1.
		return getBayList(iBlock).size()-1;
	}
	
	public static int getMaxRowIndex(IBlock iBlock){
		return getRowList(iBlock).size()-1;
	}

    /**
     * Any non-empty flag counts as reefer, so "F" and every other non-empty value both return
     * true.
     */
    public static boolean isReefer(String reeferFlag) {
    	boolean reefer = false;
    	if(!StringUtil.isEmpty(reeferFlag)){
    		reefer = true;
    	}
        return reefer;
    }
    
 	/**
 	 * A flag that StringUtil.fixNull turns into an empty string gives "N"; otherwise the raw flag
 	 * is returned unchanged.
 	 */
 	public static String getReeferType(IBay iBay) {
    	   String reeferType = "N";
    	   
    	   if("".equals(StringUtil.fixNull(iBay.getReeferFlag()))){
    		   reeferType = "N";
    	   }else{
    		   reeferType = iBay.getReeferFlag();
    	   }
    	   
           return reeferType;
       }
 	
 	/**
 	 * Only an exact "F" counts as fore; every other reefer flag takes the non-fore branches of the
 	 * position helpers.
 	 */
 	public static boolean isFore(String reeferFlag){
    	boolean fore = false;
    	if("F".equals(StringUtil.fixNull(reeferFlag))){
    		fore = true;
    	}
    	return fore;
    }
    
    /**
     * Starts from false, so an unknown direction code or a directionType other than "BAY" or "ROW"
     * is reported as not reversed.
     */
    public static boolean isReverseDirection(IBlock iBlock, String directionType){
    	boolean isReverse = false;
    	if("BAY".equals(directionType)){
    		if("1016LR".equals(iBlock.getBayDirection())){
    		isReverse = false;
    		} else if ("1016RL".equals(iBlock.getBayDirection())){
    			isReverse = true;
    		}
    	} else if("ROW".equals(directionType)){
    		if("1017TB".equals(iBlock.getRowDirection())){
    		isReverse = false;
    		} else if ("1017BT".equals(iBlock.getRowDirection())){
    			isReverse = true;
    		}
    	}
    	
    	return isReverse;
    }

    /**
     * Only horizontal reefer bays move: +4 when exactly one of "reversed" and "fore" holds. For
     * originX 100, a forward fore bay gives 104 and a reversed fore bay gives 100. Non-reefer bays
     * and vertical blocks get originX back.
     */
    public static int reeferPositionX(IBlock iBlock, IBay iBay, int originX){
    	int x = originX;
    	
    	if(!isReefer(iBay.getReeferFlag())){
    		return x;
    	}
    	
    	if (LayoutUtil.isHorizontal(iBlock)) {
    		if ((LayoutUtil.isReverseDirection(iBlock, "BAY") && LayoutUtil.isFore(iBay.getReeferFlag()))){
    			x = originX;
    		}else if ((LayoutUtil.isReverseDirection(iBlock, "BAY") && !LayoutUtil.isFore(iBay.getReeferFlag()))){
    			x = originX + 4;
    		}else if ((!LayoutUtil.isReverseDirection(iBlock, "BAY") && LayoutUtil.isFore(iBay.getReeferFlag()))){
    			x = originX + 4;
    		}else if ((!LayoutUtil.isReverseDirection(iBlock, "BAY") && !LayoutUtil.isFore(iBay.getReeferFlag()))){
    			x = originX;
    		}
    	}
    	
    	return x;
    }
    
    /**
     * Counterpart of reeferPositionX with offsets +9 and +1, paired the opposite way. For originX
     * 100, a forward fore bay gives 101 and a forward non-fore bay gives 109. The four branches
     * cover every combination.
     */
    public static int reeferPositionX2(IBlock iBlock, IBay iBay, int originX){
    	int x = originX;
    	
    	if(!isReefer(iBay.getReeferFlag())){
    		return x;
    	}
    	
    	if (LayoutUtil.isHorizontal(iBlock)) {
    		if ((LayoutUtil.isReverseDirection(iBlock, "BAY") && LayoutUtil.isFore(iBay.getReeferFlag()))){
    			x = originX + 10 -1;
    		}else if ((LayoutUtil.isReverseDirection(iBlock, "BAY") && !LayoutUtil.isFore(iBay.getReeferFlag()))){
    			x = originX + 1;
    		}else if ((!LayoutUtil.isReverseDirection(iBlock, "BAY") && LayoutUtil.isFore(iBay.getReeferFlag()))){
    			x = originX + 1;
    		}else if ((!LayoutUtil.isReverseDirection(iBlock, "BAY") && !LayoutUtil.isFore(iBay.getReeferFlag()))){
    			x = originX + 10 -1;
    		}
    	}
    	
    	return x;
    }

    /**
     * Vertical version of reeferPositionX. It still uses the BAY direction, and it leaves originY
     * as is for horizontal blocks.
     */
    public static int reeferPositionY(IBlock iBlock, IBay iBay, int originY){
    	int y = originY;
    	
    	if(!isReefer(iBay.getReeferFlag())){
    		return y;
    	}
    	
    	if (!LayoutUtil.isHorizontal(iBlock)) {
    		if ((LayoutUtil.isReverseDirection(iBlock, "BAY") && LayoutUtil.isFore(iBay.getReeferFlag()))){
    			y = originY;
    		}else if ((LayoutUtil.isReverseDirection(iBlock, "BAY") && !LayoutUtil.isFore(iBay.getReeferFlag()))){
    			y = originY + 4;
    		}else if ((!LayoutUtil.isReverseDirection(iBlock, "BAY") && LayoutUtil.isFore(iBay.getReeferFlag()))){
    			y = originY + 4;
    		}else if ((!LayoutUtil.isReverseDirection(iBlock, "BAY") && !LayoutUtil.isFore(iBay.getReeferFlag()))){
    			y = originY;
    		}
    	}
    	
    	return y;
    }
    
    /**
     * Vertical version of reeferPositionX2: +9 or +1 on originY, chosen by the same reversed and
     * fore pairing.
     */
    public static int reeferPositionY2(IBlock iBlock, IBay iBay, int originY){
    	int y = originY;
    	
    	if(!isReefer(iBay.getReeferFlag())){
    		return y;
    	}
    	
    	if (!LayoutUtil.isHorizontal(iBlock)) {
    		if ((LayoutUtil.isReverseDirection(iBlock, "BAY") && LayoutUtil.isFore(iBay.getReeferFlag()))){
    			y = originY + 10 -1;
    		}else if ((LayoutUtil.isReverseDirection(iBlock, "BAY") && !LayoutUtil.isFore(iBay.getReeferFlag()))){
    			y = originY + 1;
    		}else if ((!LayoutUtil.isReverseDirection(iBlock, "BAY") && LayoutUtil.isFore(iBay.getReeferFlag()))){
    			y = originY + 1;
    		}else if ((!LayoutUtil.isReverseDirection(iBlock, "BAY") && !LayoutUtil.isFore(iBay.getReeferFlag()))){
    			y = originY + 10 -1;
    		}
    	}
    	
    	return y;
    }
    
    /**
     * Bay Level On Layout
     */
    
    public static int getBayX(IBlock iBlock, IBay iBay, int startBayX){
    	// Reefer bays shift by 3 when exactly one of "reversed" and "fore" holds. With startBayX
    	// 40, a forward fore bay gives 43 and a reversed fore bay gives 40. Non-reefer bays keep
    	// startBayX.
    	int returnValue = 0;
 	   if(isReefer(iBay.getReeferFlag())){
 		   if(isReverseDirection(iBlock, "BAY")){
 			   //反向Bay需要做顛倒
     		   if(isFore(iBay.getReeferFlag())){
     			   returnValue = startBayX;
     		   }else{
     			   returnValue = startBayX + 3;
     		   }
 		   }else{
     		   if(isFore(iBay.getReeferFlag())){
     			   returnValue = startBayX + 3;
     		   }else{
     			   returnValue = startBayX;
     		   }
     	   }
 	   }else{
 		   returnValue = startBayX; 
 	   }
 	   
 	   return returnValue;
    }
    
    /**
     * Gives the x offset of the bay name. For reefer bays it is 12 or 9, chosen by the reversed
     * and fore pairing, whatever the orientation. For non-reefer bays it is 9 when horizontal and
     * 4 when vertical.
     */
    public static int getChangeBayXforName(IBlock iBlock, IBay iBay){
    	int returnValue = 0;
  	   if(isReefer(iBay.getReeferFlag())){
  		   if(isReverseDirection(iBlock, "BAY")){
  			   //反向Bay需要做顛倒
      		   if(isFore(iBay.getReeferFlag())){
      			 returnValue = 12;
      		   }else{
      			 returnValue = 9;
      		   }
  		   }else{
      		   if(isFore(iBay.getReeferFlag())){
      			 returnValue = 9;
      		   }else{
      			 returnValue = 12;
      		   }
      	   }
  	   }else{
  		 returnValue = 9;
  		   if(!isHorizontal(iBlock)){
 	    	   returnValue = 4;
 	       }
  	   }
  	   
  	   return returnValue;
     }
    
    /**
     * Y offset of the bay name: 9 for vertical blocks, 0 for horizontal.
     */
    public static int getChangeBayYforName(IBlock iBlock, IBay iBay){
    	int returnValue = 0;
    	if(!isHorizontal(iBlock)){
 	    	   returnValue = 9;
 	    }
  	   return returnValue;
     }
    
    public static int getChangeBayX(IBlock iBlock, IBay iBay, int originX, int bayStartX){
    	int x = 0;
    	if(isHorizontal(iBlock)){
    		// Last pixel column of the bay: originX 50 with a non-reefer width of 9 gives 58. The
    		// row list is fetched again on each call because getBayDimension needs it.
    		x = originX + getBayDimension(iBlock, iBay).width -1;
    	}else{
    		x = bayStartX;
    	}
    	
    	return x;
    }
    
    public static int getChangeBayY(IBlock iBlock, IBay iBay, int originY, int bayStartY){
    	int y = 0;
    	if(isHorizontal(iBlock)){
    		y = bayStartY;
    	}else{
    		// Vertical blocks stack bays downward, so the bay's height rather than its width sets
    		// the last pixel row here.
    		y = originY + getBayDimension(iBlock, iBay).height -1;
    	}
    	
    	return y;
    }
    
    /**
     * Vertical blocks give the slot's last pixel column (originX + 5 - 1). Horizontal blocks keep
     * slotX.
     */
    public static int getChangeSlotX(IBlock iBlock, int originX, int slotX){
    	int x = 0;
    	if(isHorizontal(iBlock)){
    		x = slotX;
    	}else{
    		x = originX + getSlotDimension(iBlock).width -1;
    	}
    	
    	return x;
    }
    
    /**
     * Horizontal blocks give the slot's last pixel row (originY + 5 - 1). Vertical blocks keep
     * slotY.
     */
    public static int getChangeSlotY(IBlock iBlock, int originY, int slotY){
    	int y = 0;
    	if(isHorizontal(iBlock)){
    		y = originY + getSlotDimension(iBlock).height -1;
    	}else{
    		y = slotY;
    	}
    	
    	return y;
    }
    
    /**
     * Vertical blocks move the bay 9 pixels down; horizontal blocks keep startBayY.
     */
    public static int getBayY(IBlock iBlock, IBay iBay, int startBayY){
 	   int returnValue = 0;
 	   returnValue = startBayY;
 	   if(!isHorizontal(iBlock)){
 		  returnValue = startBayY + 9;
 	   }
 	   return returnValue;
    }
    
    public static int getSlotY(IBlock iBlock, IBay iBay, IRow iRow, int startBayY){
  	   int returnValue = 0;
  	   // The row id must parse as an integer, or NumberFormatException is thrown. Row "2" with
  	   // startBayY 100 gives 100 + 12 + 10 = 122.
  	   returnValue = startBayY + 12 + Integer.parseInt(iRow.getId())*5;
  	   return returnValue;
     }
   
    /**
     * A missing key gives a new Point(0,0). A found key returns the map's own Point object, so
     * changing the result changes the map entry.
     */
    public static Point getLastRowLocationPoint(Map<String, Point> rowMap, String blockIndex){
    	Point value = new Point(0,0);
		if(rowMap.get(blockIndex) != null){
			value = rowMap.get(blockIndex);
		}
		return value;
    }
    
    public static int getLastRowLocationX(Map<String, Point> rowMap, String blockIndex){
    	int x = 0;
		x = getLastRowLocationPoint(rowMap, blockIndex).x;
		return x;
    }
    
    public static int getLastRowLocationY(Map<String, Point> rowMap, String blockIndex){
    	int y = 0;
		y = getLastRowLocationPoint(rowMap, blockIndex).y;
		return y;
    }
    
    //方向為 104590 的 block 為直的 其他是横的
    public static boolean isHorizontal(IBlock iBlock){
 	   // Only the exact direction "104590" is vertical; a null or any other direction counts as
 	   // horizontal.
 	   boolean isHorizontal = true;
 	   if("104590".equals(iBlock.getDirection())){
 		   isHorizontal = false;
 	   }
 	   return isHorizontal;
    }
    
    public static boolean isHorizontal(String blockIndex){
 	   boolean isHorizontal = true;
 	   // The location is typed YARD with the block id as first index before the cache lookup.
 	   Location loc = new Location(Location.YARD);
 	   loc.setPsnIdxNo1(blockIndex);
 	   IBlock iBlock = yardCache.getblock(loc);
 	   isHorizontal = isHorizontal(iBlock);
 	   return isHorizontal;
    }
    
    /**
     * Along the rows the size is n*4 - (n-1) = 3n+1: 5 rows give 16, and 0 rows give 1. Across the
     * bay it is 13 for reefer bays and 9 otherwise, so the two axes swap with orientation.
     */
    public static Dimension getBayDimension(IBlock iBlock, IBay iBay){
    	int slotListSize = getRowList(iBlock).size();
    	int w = 0;
    	int h = 0;
    	Dimension dim = new Dimension(w, h);
    	if(isHorizontal(iBlock)){
    		//Reefer Bay的寬是13
    		if(isReefer(iBay.getReeferFlag())){
    			w = 13;
    		}else{
    			w = 9;
    		}
    		h = slotListSize*4 - (slotListSize -1);
    	}else{
    		w = slotListSize*4 -(slotListSize -1);
    		if(isReefer(iBay.getReeferFlag())){
    			h = 13;
    		}else{
    			h = 9;
    		}
    	}
    	dim.setSize(new Dimension(w, h));
    	return dim;
    }
    
    /**
     * A slot is 10x5 in horizontal blocks and 5x10 in vertical ones, matching the slot edges used
     * by getChangeSlotX/Y.
     */
    public static Dimension getSlotDimension(IBlock iBlock){
    	int w = 0;
    	int h = 0;
    	Dimension dim = new Dimension(w, h);
    	if(isHorizontal(iBlock)){
    		w = 10;
    		h = 5;
    	}else{
    		w = 5;
    		h = 10;
    	}
    	dim.setSize(new Dimension(w, h));
    	return dim;
    }
    
   public static IBlock getIBlock(String blockIndex){
    	// Unlike isHorizontal(String), no location type is set here; only the first index is
    	// filled.
    	Location loc = new Location();
    	loc.setPsnIdxNo1(blockIndex);
        return yardCache.getblock(loc);
    }
    
	/**
	 * A bay counts as 40-only only when all of these hold: a bay index is present, the
	 * special-slot config is on, the block index is not "", and the bay's size type is non-empty
	 * and has no "20". So "40" gives true and "20" gives false.
	 */
	public static boolean is40ExclusiveBay(Location location){
		if(StringUtil.isEmpty(location.getPsnIdxNo2())){
       	 	return false;
		}
		
		if(!isSpecialSlot){
			return false;
		}
		
		boolean isExclusive = false;
		if (!"".equals(location.getPsnIdxNo1())) {
			IBay iBay = yardCache.getBay(location);
            if(!"".equals(iBay.getSizeType())) {
                //sizeType 含有20尺的不算40尺專用
                if((!iBay.getSizeType().contains(
                        "20"))) {
                    isExclusive = true;
                }
            }
        }
		return isExclusive;
	}
	
	/**
	 * Applies the same size-type filter to every bay of the block, then sorts the kept bays in the
	 * same way as getBayList.
	 */
	public static List<IBay> get40ExclusiveBayList(IBlock iBlock){
		List<IBay> bayList = yardCache.getBayList(getBlockLocation(iBlock,1));
		List<IBay> returnList = new ArrayList<IBay>();
		
		for(IBay iBay : bayList){
			if(!"".equals(iBay.getSizeType())) {
                if((!iBay.getSizeType().contains(
                        "20"))) {
                	returnList.add(iBay);
                }
            }
		}
    	
    	if("1016LR".equals(iBlock.getBayDirection())){
    		Collections.sort(returnList,CollectionUtils.comparatorLR);	
    	} else if("1016RL".equals(iBlock.getBayDirection())){
    		Collections.sort(returnList,CollectionUtils.comparatorRL);
    	}
    	
    	return returnList;
    }

    /**
     * The row supplies the block id (first index) and row id (third). The second index is the bay
     * id, or the bay id + 1 when isNextBay is set. Because it is parsed as an integer, bay "05"
     * with isNextBay becomes "6", so leading zeros are lost.
     */
    public static Location convertToLocation(IBay iBay,IRow iRow, boolean isNextBay){
    	int nextBay = 0;
    	if(isNextBay){
    		nextBay = Integer.parseInt(iBay.getId())+1;
    	}
    
	   	Location loc = new Location();
	   	loc.setLocationType(Location.YARD);
	   	loc.setPsnIdxNo1(iRow.getBlockId());
	   	if(isNextBay){
	   		nextBay = Integer.parseInt(iBay.getId())+1;
	   		loc.setPsnIdxNo2(Integer.toString(nextBay));
	   	}else {
	   		loc.setPsnIdxNo2(iBay.getId());
	   	}
	   	loc.setPsnIdxNo3(iRow.getId());
    	return loc;
    }
    
    /**
     * Acts only while a SelectionTool is active. Any exception from the lookup or the selection is
     * printed and not rethrown.
     */
    public static void selectionEditPart(GraphicalViewer gvPart, String editPart){
    	try {
            if (gvPart.getEditDomain().getActiveTool() instanceof SelectionTool) {
            	EditPart ep = (EditPart) EditPartFinder.findEditPart(gvPart, editPart);
                StructuredSelection ss = new StructuredSelection(ep);
                gvPart.setSelection(ss);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Keeps blocks whose use flag is "Y" and whose type is "1009B"; this gives the same result as
     * getBlocks(list, "1009B").
     */
    public static List<IBlock> getRealBlock(List<IBlock> blockList){
    	List<IBlock> returnBlockList = new ArrayList<IBlock>();
    	for(IBlock block : blockList){
    		if("Y".equals(block.getUseFlag())
                    && "1009B".equals(block.getType())){
    			returnBlockList.add(block);
    		}
    	}
    	return returnBlockList;
    }
    
    /**
     * Only "1009B" and "1009A" are accepted as block types; any other type gives an empty list. In
     * both cases the use flag must be "Y".
     */
    public static List<IBlock> getBlocks(List<IBlock> blockList, String blockType){
    	List<IBlock> returnBlockList = new ArrayList<IBlock>();
    	if("1009B".equals(blockType)){
    		for(IBlock block : blockList){
        		if("Y".equals(block.getUseFlag())
                        	&& "1009B".equals(block.getType())){
        			returnBlockList.add(block);
        		}
        	}
    	} else if("1009A".equals(blockType)){
    		for(IBlock block : blockList){
        		if("Y".equals(block.getUseFlag())
                        	&& "1009A".equals(block.getType())){
        			returnBlockList.add(block);
        		}
        	}
    	} else{
    		return returnBlockList;
    	}
    	
    	return returnBlockList;
    }
    
    /**
     * Horizontal blocks add 40 + 45 + 15 = 100 to the last row's x. Vertical blocks add 25, with a
     * floor of 62: a last row x of 30 gives 55, which becomes 62. A block missing from rowMap
     * starts from x 0.
     */
    public static int getBlockWidth(int startBayPosX, IBlock iBlock, Map<String, Point> rowMap){
    	int width = 0;
    	if(isHorizontal(iBlock)){
    		width = getLastRowLocationX(rowMap, iBlock.getId()) + 40 + 45 + 15;
    	}else{
    		width = getLastRowLocationX(rowMap, iBlock.getId()) + 25;
    		//限定最小寬度
    		if(width < 62){
    			width = 62; 
    		}
    	}
     	return width;
     }
    
    /**
     * Horizontal blocks add 20 to the last row's y, with a floor of 62. Vertical blocks add 40 +
     * 88 = 128, with no floor.
     */
    public static int getBlockHeight(int startBayPosY, IBlock iBlock, Map<String, Point> rowMap){
        int height = 0;
		if(isHorizontal(iBlock)){
			height = getLastRowLocationY(rowMap, iBlock.getId()) + 20;
			if(height < 62){
				height = 62; 
			}
		}else{
			height = getLastRowLocationY(rowMap, iBlock.getId()) + 40 + 88;
		}
		
		return height;
     }
    
    public static Boolean isSpecialSlot(){
    	return isSpecialSlot;
    }
    
    public static Boolean isJobDistribution(){
    	return isJobDistribution;
    }
    
	public static Rectangle getRowRect(
			UIBasicModel blockModel, 
			List<IRow> rowList, 
			String blockIndex, 
			String bayIndex, boolean isFirst){
		
		// Child keys have the form "block-bay-row", for example "A1-03-2". Only the first and last
		// rows are looked up, and an empty rowList leaves both rectangles null.
		Rectangle returnRect = null;
        Rectangle firstRect = null;
        Rectangle lastRect = null;

		int firstIndex = 0;
        //因為 Index 從0開始 所以-1
		int lastIndex = rowList.size()-1;
		
		// With a single row, index 0 sets both firstRect and lastRect.
		for(int i = firstIndex; i <= lastIndex; i++){
        	String key = blockIndex+"-"+bayIndex+"-"+rowList.get(i).getId();
        	if(firstIndex == i){
        		firstRect = blockModel.getChild(key).getLayout();
        	}
        	if(lastIndex == i){
        		lastRect = blockModel.getChild(key).getLayout();
        	}
        }
        
        if(isFirst){
        	returnRect = firstRect;
    	}else{
    		returnRect = lastRect;
    	}
        
        return returnRect;
     }
		
	public static Boolean isAreaBlock(String blockIdx){
        //根据block的类型 来决定是否为场地箱 1009 A 为场地箱
        IBlock iBlock = yardCache.getblock(getBlockLocation(blockIdx,1));
        if (iBlock != null &&
            "1009A".equals(iBlock.getType())) {
            return true;
        } else {
            return false;
        }
    }
	
	public static Boolean isAreaBlock(Location loc){
        //根据block的类型 来决定是否为场地箱 1009 A 为场地箱
		if (isValidYardLoc(loc)) {
			//取得堆场出错时视为场地箱
			IBlock iBlock = null;
            try {
                iBlock = yardCache.getblock(loc);
            } catch (Exception e) {
                return true;
            }
            if (iBlock != null &&
                "1009A".equals(iBlock.getType())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
	
	public static boolean isValidYardLoc(Location loc) {
        boolean isValidYardLoc = false;
        // A yard location needs type YARD and a non-empty first index.
        if ((loc != null) &&
            (loc.getLocationType() == Location.YARD) &&
            (!StringUtil.isEmpty(loc.getPsnIdxNo1()))) {
            isValidYardLoc = true;
        }
        return isValidYardLoc;
    }
}
