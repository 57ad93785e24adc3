/*
 * Builds and updates the GEF model tree shown by the yard layout view: one YardBlockModel per real
 * block under a root, holding bay, slot, reefer, label, container, statistics, machine, coverage,
 * overlap, restriction, plan and job distribution models, with structure models placed directly on
 * the root. createLayoutModel builds the blocks first, because later steps find slots by Location
 * string and read the position maps filled at that point. The updateChanged methods read the live
 * root from the viewer, replace or remove the affected children and fire refresh children events.
 * Coverage models are also kept in _coverageMap, from which overlaps are recomputed, and the show
 * and hide methods change edit part figures.
 */
package com.evratia.tos.ui.yard.provider;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.machine.Machine;
import com.evratia.tos.plan.Statistics;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IUIContentProvider;
import com.evratia.tos.ui.plan.editparts.EditPartFinder;
import com.evratia.tos.ui.plan.models.ContainerModel;
import com.evratia.tos.ui.plan.models.RowModel;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.ui.yard.editparts.ContainerEditPart;
import com.evratia.tos.ui.yard.editparts.CoverageEditPart;
import com.evratia.tos.ui.yard.editparts.MachineEditPart;
import com.evratia.tos.ui.yard.editparts.OverlapCoverageEditPart;
import com.evratia.tos.ui.yard.editparts.RestrictorEditPart;
import com.evratia.tos.ui.yard.editparts.StatisticsEditPart;
import com.evratia.tos.ui.yard.editparts.YardBlockEditPart;
import com.evratia.tos.ui.yard.editparts.YardJobDistributionEditPart;
import com.evratia.tos.ui.yard.editparts.YardLayoutEditPart;
import com.evratia.tos.ui.yard.editparts.YardPlanEditPart;
import com.evratia.tos.ui.yard.models.CoverageModel;
import com.evratia.tos.ui.yard.models.JobTypeModel;
import com.evratia.tos.ui.yard.models.LabelModel;
import com.evratia.tos.ui.yard.models.MachineModel;
import com.evratia.tos.ui.yard.models.OverlapModel;
import com.evratia.tos.ui.yard.models.RestrictorModel;
import com.evratia.tos.ui.yard.models.StatisticsModel;
import com.evratia.tos.ui.yard.models.YardBayModel;
import com.evratia.tos.ui.yard.models.YardBlockModel;
import com.evratia.tos.ui.yard.models.YardJobDistributionModel;
import com.evratia.tos.ui.yard.models.YardLayoutRootModel;
import com.evratia.tos.ui.yard.models.YardPlanModel;
import com.evratia.tos.ui.yard.models.YardReeferModel;
import com.evratia.tos.ui.yard.models.YardRowModel;
import com.evratia.tos.ui.yard.models.YardStructureModel;
import com.evratia.tos.ui.yard.utils.BoundaryUtil;
import com.evratia.tos.ui.yard.utils.LayoutUtil;
import com.evratia.tos.ui.yard.views.ContainerCargoStatisticsComposite;
import com.evratia.tos.ui.yard.views.ContainerClassStatisticsComposite;
import com.evratia.tos.ui.yard.views.JobStatisticsComposite;
import com.evratia.tos.ui.yard.views.YardLayoutProperties;
import com.evratia.tos.ui.yard.views.YardStatisticsGaugeComposite;
import com.evratia.tos.yard.model.ContainerStatistics;
import com.evratia.tos.yard.model.IBay;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.tos.yard.model.IRow;
import com.evratia.tos.yard.model.JobStatistics;
import com.evratia.tos.yard.model.Overlap;
import com.evratia.tos.yard.model.Restrictor;
import com.evratia.tos.yard.model.YardJobDistribution;
import com.evratia.tos.yard.model.YardPlanBoundary;
import com.evratia.tos.yard.model.YardStructure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * Provider for Model of YardLayoutView
 *  
 */
public class YardLayoutModelProvider implements IUIContentProvider {
    /**
     * Yard block, bay and row definitions come from this cache service, which is looked up once
     * when the provider is constructed; refreshBlock asks it to reload.
     */
    private IYardCache yardCache = OpusUIServiceFinder.getService(IYardCache.class);
    /**
     * Supplies the container, job, machine, coverage, restriction, plan, statistics and structure
     * data that the create and update methods turn into models.
     */
    private final YardLayoutDataProvider dataProvider = new YardLayoutDataProvider();

    /**
     * Replaced on each getContents or createLayoutModel call. The update methods do not use it;
     * they declare their own root read from the viewer's contents edit part.
     */
    private YardLayoutRootModel rootModel = null;

    /**
     * Maps each block id to the top-left point of the most recently added slot of that block.
     * createBlock passes it to LayoutUtil to size the block once its slots exist.
     */
    private Map<String, Point> blockPositionMap = null;
    /**
     * Holds each slot's origin, keyed by block-bay-row such as 3-5-2. It is filled while slots are
     * created and read later to place special-slot masks and job distribution rectangles.
     */
    private Map<String, Point> rowPositionMap = null;
    /**
     * Holds each bay's origin, keyed by block-bay-reefer type. createBay writes an entry just
     * before createSlot and createReefer read it back, so those lookups find the bay being
     * processed.
     */
    private Map<String, Point> bayMap = null;
    /**
     * Prefix for container model ids: a container in slot 3-5-2 gets the id C-3-5-2, which lets
     * addContainerModel find and replace it.
     */
    private static String DELI_CNTR = "C-";

    /**
     * Coverage models keyed by machine id plus coverage sequence. It is created by createCoverage,
     * so updateChangedCoverageSubject needs createCoverage to have run first. Overlap rectangles
     * are recomputed only from this map.
     */
    private Map<String, CoverageModel> _coverageMap = null;

    /**
     * Hands the viewer an empty root; the populated tree comes from createLayoutModel.
     */
    @Override
    public UIBasicModel getContents(Object inputElement) {
        rootModel = new YardLayoutRootModel();
        return rootModel;
    }

    /**
     * The three position maps are created once here and never cleared by this class. Rebuilding
     * the layout therefore overwrites entries key by key and keeps entries whose keys are not
     * produced again.
     */
    public YardLayoutModelProvider() {
        blockPositionMap = new HashMap<String, Point>();
        rowPositionMap = new HashMap<String, Point>();
        bayMap = new HashMap<String, Point>();
    }

    /**
     * Creates a new root and fills it. Blocks come first because they create the slot models and
     * position maps that every later step relies on. Containers come from the current map (option
     * C). The later creators get isSync false, so they send only the refresh events they always
     * fire.
     */
    public YardLayoutRootModel createLayoutModel(YardLayoutProperties prop) {
        rootModel = new YardLayoutRootModel();

        createBlock(rootModel);
        createContainer(rootModel, "C");

        createJobStatistics(rootModel, false);

        createYardJobStatistics(rootModel, false);

        createMachine(rootModel, false);
        createCoverage(rootModel, false);
        createRestrict(rootModel, false);
        createTunnel(rootModel, false);

        createYardPlan(rootModel, false);

        // Job distribution models are added only when LayoutUtil reports that the feature is
        // enabled.
        if (LayoutUtil.isJobDistribution()) {
            createJobDistribution(rootModel, false);
        }

        createStructure(rootModel, false);

        return rootModel;
    }

    /**
     * Creates one YardBlockModel per real block and then adds, in order, its bays with slots and
     * reefer strips, its special-slot masks, its first and last row labels, its geometry and its
     * name label. The order matters: masks need rowPositionMap from the slots, the size needs
     * blockPositionMap, and the name label reads the block layout set by createBlockModel.
     */
    public void createBlock(YardLayoutRootModel rootModel) {
        List<IBlock> blockList = LayoutUtil.getRealBlock(yardCache.getBlockList());
        YardBlockModel blockModel = null;

        // BAY position
        int bayStartX = 10;
        // Bays start at x 10, and the slots start at y 13 because bayY2 is passed to createBay.
        // The block height is computed from y 1, and a bay label placed 12 above the first slot
        // lands at y 1 as well.
        int bayStartY = 1;
        int bayY2 = 13;

        for (IBlock iBlock : blockList) {
            // Block size is dynamic
            blockModel = new YardBlockModel();

            // The block id doubles as the model id, which is how rootModel.getChild(blockId) finds
            // the block in the other methods.
            blockModel.setId(iBlock.getId());
            rootModel.addChild(blockModel);

            // A block found in the delayed block map copies its auto coverage flag onto the model;
            // any other block keeps the model's default.
            if(dataProvider.getDelayedYardBlockMap().get(iBlock.getId()) != null) {
	            blockModel.setApplyAutoCvrgFlg(dataProvider.getDelayedYardBlockMap().get(iBlock.getId()).isApplyAutoCvrg());
            }
            createBay(iBlock, blockModel, bayStartX, bayY2);
            
            // Runs after createBay because it reads slot points from rowPositionMap.
            addOnSpecialSlot(iBlock, LayoutUtil.getRowList(iBlock), blockModel);
            // Add ROW
            createRowLabelModel(blockModel, LayoutUtil.getRowList(iBlock), bayStartX);
            // Block width and height
            int blockWidth = LayoutUtil.getBlockWidth(bayStartX, iBlock, blockPositionMap);
            // By now blockPositionMap holds the last slot point of this block. LayoutUtil receives
            // it together with the start offsets to derive the width and height.
            int blockHeight = LayoutUtil.getBlockHeight(bayStartY, iBlock, blockPositionMap);
            // Block data
            createBlockModel(blockModel, iBlock, blockWidth, blockHeight);
            // Block Name
            createBlockLabelModel(blockModel, iBlock, 60, 30);
        }
    }

    /**
     * Create name of Block
     * 
     * @param blockModel
     * @param iBlock
     * @param blockWidth
     * @param blockHeight
     */
    private void createBlockLabelModel(YardBlockModel blockModel, IBlock iBlock, int blockWidth, int blockHeight) {
        // The only caller passes 60 and 30, so the label is 30 by 15. Its id is BLOCK plus the
        // block id, which is the key updateChangedAutoCvrgFlgSubject uses to find it again.
        LabelModel labelModel = new LabelModel();
        labelModel.setName(iBlock.getName());
        labelModel.setId("BLOCK" + iBlock.getId());
        labelModel.setIBlock(iBlock);

        // Automatic Coverage
        labelModel.setApplyAutoCvrgFlg(blockModel.isApplyAutoCvrgFlg());

        if (blockModel.isApplyAutoCvrgFlg()) {
            labelModel.setName(iBlock.getName());
        } else {
            labelModel.setName(iBlock.getName());
        }

        int x = 0;
        int y = 0;

        // For a horizontal block of width 400, x is 285 and the label sits at (315, -1). A
        // vertical block of 100 by 300 gives x 20, y 180 and a label at (35, 184). Both cases read
        // the block layout, so createBlockModel must run first.
        if (LayoutUtil.isHorizontal(iBlock)) {
            x = blockModel.getLayout().width - 85 - 30;
            y = -5;
            labelModel.setLayout(new Rectangle(x + 30, y + 4, blockWidth / 2, blockHeight / 2));
        } else {
            x = blockModel.getLayout().width / 2 - 20 - 10;
            y = blockModel.getLayout().height - 85 - 35;
            labelModel.setLayout(new Rectangle(x + 15, y + 4, blockWidth / 2, blockHeight / 2));
        }

        // Area blocks get a dark gray fill, and every label gets a lighter gray text color.
        if (LayoutUtil.isAreaBlock(iBlock.getId())) {
            labelModel.setBackgroundColor(SWTResourceManager.getColor(100, 101, 101));
        }

        labelModel.setForegroundColor(SWTResourceManager.getColor(130, 130, 130));

        // Add to parent model
        blockModel.addChild(labelModel);
    }
    
    /**
     * Applies auto coverage changes to block name labels already on screen. For each changed block
     * whose model and label are found and whose change is not a delete, it sets the name and flag,
     * then fires FIRE_AUTO_COVERAGE so the label's edit part can redraw. Blocks or labels that are
     * not found are skipped silently.
     */
    public void updateChangedAutoCvrgFlgSubject(List<YardBlockDomain> changedObject, YardLayoutProperties prop, GraphicalViewer viewer) {
        if (changedObject == null || changedObject.isEmpty()) {
            return;
        }
        YardLayoutRootModel rootModel = (YardLayoutRootModel) viewer.getRootEditPart().getContents().getModel();
        for (YardBlockDomain yardBlockDomain : changedObject) {
        	// Looked up with the same BLOCK-prefixed id as the label; getChild on the result then
        	// returns the label itself.
        	UIBasicModel blockModel = rootModel.getChild("BLOCK" + yardBlockDomain.getBlckIdxNo());
    		if (blockModel == null) {
    			continue;
    		}
        	LabelModel labelModel = (LabelModel)blockModel.getChild("BLOCK" + yardBlockDomain.getBlckIdxNo());
        	if(labelModel == null || "D".equals(yardBlockDomain.getCrud())) {
        		continue;
        	}
        	if(yardBlockDomain.isApplyAutoCvrg()) {
        		labelModel.setName(yardBlockDomain.getBlckNm());
        		labelModel.setApplyAutoCvrgFlg(true);
        	} else {
        		labelModel.setName(yardBlockDomain.getBlckNm());
        		labelModel.setApplyAutoCvrgFlg(false);
        	}
        	labelModel.propertyChanged("FIRE_AUTO_COVERAGE", null, labelModel);
        }
    }

    /**
     * Create BLOCK Data
     * 
     * @param blockModel
     * @param iBlock
     * @param blockWidth
     * @param blockHeight
     */
    private void createBlockModel(YardBlockModel blockModel, IBlock iBlock, int blockWidth, int blockHeight) {
        // Places the block at the position stored on IBlock, with the size computed in
        // createBlock. The max row index and the bay and row directions are kept on the model, and
        // createMachine later reads the max row to size machine boxes.
        Point p = new Point(iBlock.getPosX(), iBlock.getPosY());
        Dimension d = new Dimension(blockWidth, blockHeight);
        Rectangle blockRect = new Rectangle();
        blockRect.setLocation(p).setSize(d);
        // Set Bay direction and Row direction
        blockModel.setBayDirCd(iBlock.getBayDirection());
        blockModel.setRowDirCd(iBlock.getRowDirection());
        blockModel.setMaxRow(LayoutUtil.getMaxRowIndex(iBlock));
        blockModel.setBlckIdxNo(iBlock.getId());
        blockModel.setIBlock(iBlock);
        // Add rectangle
        blockModel.setLayout(blockRect);
    }

    /**
     * Create Bay Data
     * 
     * @param iBlock
     * @param yardBlockModel
     * @param bayStartX
     * @param bayStartY
     */
    private void createBay(IBlock iBlock, YardBlockModel yardBlockModel, int bayStartX, int bayStartY) {
        // Each bay is placed at the current point and recorded in bayMap before the point is
        // advanced. This order means createSlot and createReefer read this bay's origin, not the
        // next one.
        int bayX = bayStartX;
        int bayY = bayStartY;

        if (!LayoutUtil.isHorizontal(iBlock)) {
            bayY = bayStartY;
        }

        // Bay models added in this loop get no id and no names; named bay labels are added
        // separately by createBayLabel.
        for (IBay iBay : LayoutUtil.getBayList(iBlock)) {
            // Set Bay Rectangle
            addYardBlockModelForYardBayModel(yardBlockModel, bayX, bayY, LayoutUtil.getBayDimension(iBlock, iBay), iBay, false);

            // Set the map value
            addBayMap(iBlock, iBay, bayX, bayY);

            // Set the bay x,y position
            bayX = LayoutUtil.getChangeBayX(iBlock, iBay, bayX, bayStartX);
            bayY = LayoutUtil.getChangeBayY(iBlock, iBay, bayY, bayStartY);

            // Add SLOT at Bay
            createSlot(iBlock, iBay, yardBlockModel);

            // Add Reefer.
            createReefer(iBlock, iBay, yardBlockModel);
        }
    }

    /**
     * Save to bayMap
     * 
     * @param iBlock
     * @param iBay
     * @param bayX
     * @param bayY
     */
    private void addBayMap(IBlock iBlock, IBay iBay, int bayX, int bayY) {
        // The key format matches createSlot and createReefer: block 3, bay 5 and reefer type N
        // give 3-5-N. Two bays that differ only in reefer type get separate entries.
        String key = "";
        Point value = new Point(0, 0);

        key = iBlock.getId() + "-" + iBay.getId() + "-" + LayoutUtil.getReeferType(iBay);
        value.setLocation(bayX, bayY);

        bayMap.put(key, value);
    }

    /**
     * Add YardBlockModel for YardBayModel
     * 
     * @param yardBlockModel
     * @param bayX
     * @param bayY
     * @param dim
     * @param iBay
     */
    private void addYardBlockModelForYardBayModel(YardBlockModel yardBlockModel, int bayX, int bayY, Dimension dim, IBay iBay, boolean isLabel) {
        // Label bays (isLabel true) get their 20 and 40 names and an id of block-bay. Plain bay
        // rectangles get the reefer type instead and are given no id.
        Point bayPoint = new Point(bayX, bayY);
        Rectangle rect = new Rectangle(bayPoint, dim);

        YardBayModel yardBayModel = new YardBayModel();
        yardBayModel.setLayout(rect);

        if (isLabel) {
            yardBayModel.setName20(iBay.getName20());
            yardBayModel.setName40(iBay.getName40());
            yardBayModel.setId(iBay.getBlockId() + "-" + iBay.getId());
        } else {
            yardBayModel.setReeferType(LayoutUtil.getReeferType(iBay));
        }

        yardBlockModel.addChild(yardBayModel);
    }

    /**
     * Create Row Data
     * 
     * @param blockModel
     * @param rowList
     * @param startBayPosX
     */
    private void createRowLabelModel(YardBlockModel blockModel, List<IRow> rowList, int startBayPosX) {
        // Labels are 10 by 10, and only the first and last rows get one. In a horizontal block
        // with the bay start at 10, row 0 goes to (0, 10) and the sixth row (index 5) to (0, 30).
        // In a vertical block they go to (10, 1) and (30, 1).
        int x = 0;
        int y = 0;
        Point p = new Point(x, y);
        int w = 10;
        int h = 10;
        Dimension d = new Dimension(w, h);

        // An empty row list adds no labels.
        if (rowList.isEmpty()) return;
        
        RowModel rowLabelModel = null;
        
        // labels only for the first and last rows
        int i = 0;
        for (IRow row : rowList) {
        	
        	if(i == 0 || i == rowList.size() - 1) {
        		rowLabelModel = new RowModel();

	            if (LayoutUtil.isHorizontal(row.getBlockId())) {
	                x = startBayPosX - 10;
	                y = 10 + (4 * i);
	            } else {
	            	x = startBayPosX + (4 * i);
	            	y = 1;
	            }
	
	            // p is reused across rows. draw2d's Rectangle(Point, Dimension) constructor copies
	            // the coordinates, so each label keeps its own position.
	            p.setLocation(x, y);
	            rowLabelModel.setLayout(new Rectangle(p, d));
	            rowLabelModel.setRow(row.getName());
	            
	            // The label is transparent, with no outline and no fill, so only the row name text
	            // shows.
	            rowLabelModel.setOpaque(false);

            	blockModel.addChild(rowLabelModel);

            	rowLabelModel.setOuterLine(false);
            	rowLabelModel.setFillColor(false);
        	}

        	i++;
        }


    }

    /**
     * Add Slot to YardBlockModel.
     * 
     * @param iBlock
     * @param iBay
     * @param yardBlockModel
     */
    private void createSlot(IBlock iBlock, IBay iBay, YardBlockModel yardBlockModel) {
        // Reads the bay origin stored by addBayMap. LayoutUtil then adjusts that point for the
        // reefer side before the slots are laid out.
        String key = "";
        Point bayPoint = null;

        key = iBay.getBlockId() + "-" + iBay.getId() + "-" + LayoutUtil.getReeferType(iBay);
        bayPoint = bayMap.get(key);

        int slotX = bayPoint.x;
        int slotY = bayPoint.y;

        slotX = LayoutUtil.reeferPositionX(iBlock, iBay, slotX);
        slotY = LayoutUtil.reeferPositionY(iBlock, iBay, slotY);

        // the position X, y
        int originX = slotX;
        // The first slot's point is passed to LayoutUtil on every step, together with the current
        // point.
        int originY = slotY;

        // Add Bay label (20DF, 40DF, etc)
        createBayLabel(iBlock, iBay, yardBlockModel, slotX, slotY);

        // Adds one slot per row in LayoutUtil's row order, and each slot rectangle gets the
        // block's slot size.
        for (IRow iRow : LayoutUtil.getRowList(iBlock)) {
            // set SLOT position
            Point slotPoint = new Point(slotX, slotY);
            // set the slot Dimension
            Dimension slotDim = LayoutUtil.getSlotDimension(iBlock);
            // set the slot Rectangle
            Rectangle rect = new Rectangle(slotPoint, slotDim);
            // Add slot model for YardBlockModel.
            addYardBlockModelForYardRowModel(yardBlockModel, iBay, iRow, rect);
            // Modify the slot position X, y
            slotX = LayoutUtil.getChangeSlotX(iBlock, slotX, originX);
            slotY = LayoutUtil.getChangeSlotY(iBlock, slotY, originY);
        }
    }

    /**
     * Adds one reefer strip beside the bay when its reefer type is anything but N. The strip spans
     * all rows plus one pixel: with a max row index of 5, a horizontal block gets a 4 by 25 strip
     * and a vertical block a 25 by 4 strip.
     */
    private void createReefer(IBlock iBlock, IBay iBay, YardBlockModel blockModel) {
        String reeferType = LayoutUtil.getReeferType(iBay);
        Point bayPoint = null;

        String key = iBay.getBlockId() + "-" + iBay.getId() + "-" + reeferType;

        if ("0".equals(iBay.getBlockId()) && "N".equals(reeferType)) {
        }

        bayPoint = bayMap.get(key);
        int maxRow = LayoutUtil.getMaxRowIndex(iBlock) + 1;

        if (!"N".equals(reeferType)) {
            Point p = new Point();
            p.x = LayoutUtil.reeferPositionX2(iBlock, iBay, bayPoint.x);
            p.y = LayoutUtil.reeferPositionY2(iBlock, iBay, bayPoint.y);

            Dimension dim = new Dimension();
            if (LayoutUtil.isHorizontal(iBlock)) {
                dim.width = 4;
                dim.height = 4 * maxRow + 1;
            } else {
                dim.width = 4 * maxRow + 1;
                dim.height = 4;
            }

            Rectangle rect = new Rectangle(p, dim);

            YardReeferModel reeferModel = new YardReeferModel();
            reeferModel.setLayout(rect);
            reeferModel.setReeferDirection(reeferType);

            blockModel.addChild(reeferModel);
        }
    }

    /**
     * Only bays whose numeric id is even get a label, which is 18 by 12. A bay id that is not a
     * number makes Integer.parseInt throw NumberFormatException.
     */
    private void createBayLabel(IBlock iBlock, IBay iBay, YardBlockModel yardBlockModel, int bayStartX, int bayStartY) {
        // Bay label is shown for even bay ids only
        if (Integer.parseInt(iBay.getId()) % 2 == 0) {
            int x = bayStartX;
            int y = bayStartY - 12;
            // Horizontal blocks put the label 12 above the first slot and 5 or 4 to its left,
            // depending on bay direction. Vertical blocks put it to the right of the rows, at 4
            // per row plus 1 (25 for six rows), and 2 below or 5 above the first slot.
            if (LayoutUtil.isHorizontal(iBlock)) {
                if (!LayoutUtil.isReverseDirection(iBlock, "BAY")) {
                    x = bayStartX - 5;
                } else {
                    x = bayStartX - 4;
                }
            } else {
                x = bayStartX + (LayoutUtil.getRowList(iBlock).size() * 4) + 1;
                if (LayoutUtil.isReverseDirection(iBlock, "BAY")) {
                    y = bayStartY + 2;
                } else {
                    y = bayStartY - 5;
                }
            }

            Dimension dim = new Dimension(18, 12);
            addYardBlockModelForYardBayModel(yardBlockModel, x, y, dim, iBay, true);
        }
    }

    /**
     * Creates the slot model, with id block-bay-row and a YARD location holding the same three
     * indices. Coverage, machine, plan and container code look slots up with Location.toString(),
     * so that string has to match this id.
     */
    private void addYardBlockModelForYardRowModel(YardBlockModel blockModel, IBay iBay, IRow iRow, Rectangle rowRect) {
        Location loc = new Location();
        loc.setLocationType(Location.YARD);
        loc.setPsnIdxNo1(iRow.getBlockId());
        loc.setPsnIdxNo2(iBay.getId());
        loc.setPsnIdxNo3(iRow.getId());

        String key = iRow.getBlockId() + "-" + iBay.getId() + "-" + iRow.getId();

        YardRowModel rowModel = new YardRowModel();
        rowModel.setId(key);
        rowModel.setLayout(rowRect);
        rowModel.setLocation(loc);
        // Overwritten for every slot, so after createBay this entry holds the last slot of the
        // block.
        blockPositionMap.put(iRow.getBlockId(), rowRect.getLocation());
        rowPositionMap.put(key, rowRect.getLocation());
        
        blockModel.addChild(rowModel);
    }

    /**
     * (For Machine/Coverage. BAY x,y -> ROW m)
     * 
     * @param iBlock
     * @param rowList
     * @param blockModel
     */
    private void addOnSpecialSlot(IBlock iBlock, List<IRow> rowList, YardBlockModel blockModel) {
        // Runs only when special slots are enabled. For each 40-only bay and each row, it adds a
        // masking slot model that covers this bay's slot and the next bay's slot and is one pixel
        // narrower than their union. Rows whose next-bay slot is missing get no mask.
        if (LayoutUtil.isSpecialSlot()) {
            for (IBay iBay : LayoutUtil.get40ExclusiveBayList(iBlock)) {
                for (IRow iRow : rowList) {
                    // create location
                    Location nowLoc = LayoutUtil.convertToLocation(iBay, iRow, false);
                    Location nextLoc = LayoutUtil.convertToLocation(iBay, iRow, true);

                    Point rowPoint = rowPositionMap.get(nowLoc.toString());
                    Point nextPoint = rowPositionMap.get(nextLoc.toString());

                    Dimension rowDimension = new Dimension();
                    // Mask cells are 10 by 5 in horizontal blocks and 6 by 10 in vertical ones.
                    // For example, the horizontal points (20,30) and (30,30) union to
                    // (20,30,20,5), which is trimmed to width 19.
                    if (LayoutUtil.isHorizontal(iBlock)) {
                        rowDimension.setSize(new Dimension(10, 5));
                    } else {
                        rowDimension.setSize(new Dimension(6, 10));
                    }

                    Rectangle rowRect = new Rectangle();
                    rowRect.setLocation(rowPoint).setSize(rowDimension);

                    Rectangle nextRect = new Rectangle();
                    if (nextPoint != null) {
                        nextRect.setLocation(nextPoint).setSize(rowDimension);
                        rowRect = rowRect.union(nextRect);
                        rowRect.setSize(rowRect.width - 1, rowRect.height);

                        YardRowModel rowModel = new YardRowModel();
                        rowModel.setLayout(rowRect);
                        rowModel.setLocation(nowLoc);
                        rowModel.setMasking(true);
                        blockModel.addChild(rowModel);
                    }
                }
            }
        }
    }

    /**
     * @param rootModel
     */
    public void createJobStatistics(YardLayoutRootModel rootModel, boolean isSync) {
        // Adds one 40 by 55 job type box per job statistics entry whose from-location string
        // matches a model id; for a horizontal block of width 400 the box sits at (315, 0). An
        // empty list only prints a console hint.
        List<JobStatistics> jobList = dataProvider.getJobCacheGroupbyBlock();
        
        if (jobList.size() == 0) System.out.println("createJobStatistics : check WorkOrder.... ");
        for (JobStatistics job : jobList) {
            UIBasicModel blockModel = rootModel.getChild((job.getJob().getFrLoc().toString()));
            if(blockModel == null){
                continue;
            }
            
            IBlock iBlock = yardCache.getblock(LayoutUtil.getBlockLocation(job.getJob().getFrLoc().getPsnIdxNo1(), 1));

            int x = 0;
            int y = 0;

            if (LayoutUtil.isHorizontal(iBlock)) {
                x = blockModel.getLayout().width - 85;
                y = 0;
            } else {
                x = blockModel.getLayout().width / 2 - 20;
                y = blockModel.getLayout().height - 85 - 30;
            }

            Point p = new Point(x, y);
            Dimension dim = new Dimension(40, 55);
            Rectangle rect = new Rectangle(p, dim);

            JobTypeModel jobTypeModel = new JobTypeModel();
            jobTypeModel.setJobStatistics(job);
            jobTypeModel.setLayout(rect);
            // Only LD, DS, GI and GO jobs get an id, made of block plus job type such as 3-LD.
            // updateChangedJobTypeForBlockSubject finds boxes by that id, so boxes for other job
            // types are added but never updated.
            if ("LD".equals(job.getJob().getJobType().toString())) {
                jobTypeModel.setId(String.valueOf(job.getJob().getFrLoc().getPsnIdxNo1()) + "-" + job.getJob().getJobType().toString());
            } else if ("DS".equals(job.getJob().getJobType().toString())) {
                jobTypeModel.setId(String.valueOf(job.getJob().getFrLoc().getPsnIdxNo1()) + "-" + job.getJob().getJobType().toString());
            } else if ("GI".equals(job.getJob().getJobType().toString())) {
                jobTypeModel.setId(String.valueOf(job.getJob().getFrLoc().getPsnIdxNo1()) + "-" + job.getJob().getJobType().toString());
            } else if ("GO".equals(job.getJob().getJobType().toString())) {
                jobTypeModel.setId(String.valueOf(job.getJob().getFrLoc().getPsnIdxNo1()) + "-" + job.getJob().getJobType().toString());
            }
            blockModel.addChild(jobTypeModel);
        }
    }

    /**
     * Hands the whole list to the class statistics composite, which redraws itself.
     */
    public void syncClassStatisticsComposite(ContainerClassStatisticsComposite composite, List<ContainerStatistics> list) {
        composite.syncFigure(list);
    }

    /**
     * Hands the whole list to the cargo statistics composite, which redraws itself.
     */
    public void syncCargoStatisticsComposite(ContainerCargoStatisticsComposite composite, List<ContainerStatistics> list) {
        composite.syncFigure(list);
    }

    /**
     * yard's job 
     * @param rootModel
     */
    public void createYardJobStatistics(YardLayoutRootModel rootModel, boolean isSync) {
        // Statistics are keyed by block id, and only blocks that LayoutUtil selects with 1009B are
        // considered. A Statistics object shared by several blocks is drawn once, under the block
        // named by its own zone id.
        Map<String, Statistics> slotStatisticsMap = dataProvider.getYardJobStatistics();
        List<Statistics> slotStatisticsList = new ArrayList<Statistics>();

        List<IBlock> blocks = LayoutUtil.getBlocks(yardCache.getBlockList(), "1009B");
        for (IBlock iBlock : blocks) {
            Statistics statistics = slotStatisticsMap.get(iBlock.getId());
            
            if (!(statistics == null)) {
                if (!slotStatisticsList.contains(statistics)) {
                    slotStatisticsList.add(statistics);
                }
            }
        }

        for (com.evratia.tos.plan.Statistics statistics : slotStatisticsList) {
            UIBasicModel blockModel = rootModel.getChild(statistics.getZoneId().getPsnIdxNo1());
            IBlock iBlock = yardCache.getblock(LayoutUtil.getBlockLocation(statistics.getZoneId().getPsnIdxNo1(), 1));

            // Lays out three 45 by 15 rows at 16 pixel steps. In a horizontal block, x is the
            // block width minus 85 plus the 40 wide job box, so width 400 gives x 355 at y 7, 23
            // and 39. In a vertical block, x is half the width minus 22 and y starts at the height
            // minus 60.
            int jobPosX =  blockModel.getLayout().width - 85;
            int jobWidth = 40;
            int xPosStatistics = 0;
            int yPosStatistics = 0;
            
            if (LayoutUtil.isHorizontal(iBlock)) {
                xPosStatistics = jobPosX + jobWidth;
                yPosStatistics = 7;
            } else {
                xPosStatistics = blockModel.getLayout().width / 2 - 22;
                yPosStatistics = blockModel.getLayout().height - 40 - 20;
            }

            Rectangle rect1 = new Rectangle(getYardJobPoint(xPosStatistics, yPosStatistics), getYardJobDimension());
            StatisticsModel model1 = new StatisticsModel();
            model1.setLayout(rect1);
            // The ids are block plus Total Space, Occupied Space or Available Space, and
            // updateChangedSlotStatisticsForBlockSubject finds the three models by these ids. At
            // creation all three carry the same capacity, occupied and balance values.
            model1.setId(statistics.getZoneId().getPsnIdxNo1()+"-"+"Total Space");
            model1.setName("Total Space");
            model1.setTotalSpace(statistics.getCapacitySlots());
            model1.setOccupiedSpace(statistics.getOccupiedSlots());
            model1.setAvailableSpace(statistics.getBalancedSlots());
            blockModel.addChild(model1);
            
            StatisticsModel model2 = new StatisticsModel();
            yPosStatistics = yPosStatistics + 16;
            Rectangle rect2 = new Rectangle(getYardJobPoint(xPosStatistics, yPosStatistics), getYardJobDimension());
            model2.setLayout(rect2);
            model2.setId(statistics.getZoneId().getPsnIdxNo1()+"-"+"Occupied Space");
            model2.setName("Occupied Space");
            model2.setTotalSpace(statistics.getCapacitySlots());
            model2.setOccupiedSpace(statistics.getOccupiedSlots());
            model2.setAvailableSpace(statistics.getBalancedSlots());
            blockModel.addChild(model2);
            
            StatisticsModel model3 = new StatisticsModel();
            Rectangle rect3 = new Rectangle(getYardJobPoint(xPosStatistics, yPosStatistics+16), getYardJobDimension());
            model3.setLayout(rect3);
            model3.setId(statistics.getZoneId().getPsnIdxNo1()+"-"+"Available Space");
            model3.setName("Available Space");
            model3.setTotalSpace(statistics.getCapacitySlots());
            model3.setOccupiedSpace(statistics.getOccupiedSlots());
            model3.setAvailableSpace(statistics.getBalancedSlots());
            blockModel.addChild(model3);
        }
    }

    /**
     * Return Dimension for JOB Statistics 
     * @return
     */
    private Dimension getYardJobDimension(){
        // The fixed 45 by 15 size of each statistics row.
        Dimension d = new Dimension();
        d.width = 45;
        d.height = 15;
        return d;
    }
    
    /**
     * @param x
     * @param y
     * @return
     */
    private Point getYardJobPoint(int x, int y){
        // Wraps x and y in a new Point so that each rectangle gets its own point.
        Point p = new Point();
        p.x = x;
        p.y = y;
        
        return p;
    }

    /**
     * @param rootModel
     */
    public void createContainer(YardLayoutRootModel rootModel, String timeOption) {
        // First removes every ContainerModel from every block, walking both child lists backwards
        // so that a removal does not shift indices not yet visited. Then timeOption C reads the
        // current container map, any other value reads the future map, and addContainerModel adds
        // each entry.
        YardBlockModel blockModel = null;
        for (int i = rootModel.getChildren().size() - 1; i >= 0; i--) {
            if (rootModel.getChildren().get(i) instanceof YardBlockModel) {
                blockModel = (YardBlockModel) rootModel.getChildren().get(i);

                for (int j = blockModel.getChildren().size() - 1; j >= 0; j--) {
                    if (blockModel.getChildren().get(j) instanceof ContainerModel) {
                        ContainerModel model = (ContainerModel) blockModel.getChildren().get(j);
                        blockModel.removeChild(model);
                    }
                }
            }
        }
        Map<String, ContainerParticular> currentMap = new HashMap<String, ContainerParticular>();
        if ("C".equals(timeOption)) {
            currentMap = dataProvider.getCurrentContainerMap();
        } else {
            currentMap = dataProvider.getFutureContainerMap();
        }
        List<UIBasicModel> changedBlocks = new ArrayList<UIBasicModel>();
        for (Map.Entry<String, ContainerParticular> entry : currentMap.entrySet()) {
            addContainerModel(rootModel, entry, changedBlocks);
        }
    }

    /**
     * @param rootModel
     */
    public void createMachine(YardLayoutRootModel rootModel, boolean isSync) {
        // Draws each machine as a box spanning its target bay from row 0 to the block's max row. A
        // machine is skipped when its target location has an empty block or bay, when its block is
        // unknown, or when either end slot is missing.
        String block = "";
        List<Machine> machineList = dataProvider.getMachine();
        if (machineList != null) {
            for (Machine machine : machineList) {
                if("".equals(machine.getToLoc().getPsnIdxNo1()) || "".equals(machine.getToLoc().getPsnIdxNo2())){
                    continue;
                }
                block = machine.getToLoc().getPsnIdxNo1();

                UIBasicModel blockModel = rootModel.getChild(block);
                if (blockModel == null) {
                    continue;
                }

                // Both lookups rewrite the row index of the location returned by getToLoc. The
                // from-row is fetched before the row is changed to the max row, so this order must
                // be kept.
                Location fmLoc = machine.getToLoc();
                fmLoc.setPsnIdxNo3("0");
                YardRowModel fromRow = (YardRowModel) blockModel.getChild(fmLoc.toString());

                Location toLoc = machine.getToLoc();
                toLoc.setPsnIdxNo3(Integer.toString(((YardBlockModel) blockModel).getMaxRow()));
                YardRowModel toRow = (YardRowModel) blockModel.getChild(toLoc.toString());
                if (null == fromRow || null == toRow) {
                    continue;
                }
                Rectangle frRec = fromRow.getLayout();
                Rectangle toRec = toRow.getLayout();
                Rectangle rect = BoundaryUtil.createBoundary(frRec, toRec);

                // TC machines are shifted 11 left and other machines 3 right; both move 2 up and
                // grow by 30 in width and 14 in height. A TC boundary of (100, 50, 40, 25) becomes
                // (89, 48, 70, 39).
                if ("TC".equals(machine.getMachineId().getType())) {
                    rect.setLocation(rect.getLocation().x - 11, rect.getLocation().y - 2);
                    rect.width = rect.getSize().width + 30;
                    rect.height = rect.getSize().height + 14;
                } else {
                    rect.setLocation(rect.getLocation().x + 3, rect.getLocation().y - 2);
                    rect.width = rect.getSize().width + 30;
                    rect.height = rect.getSize().height + 14;
                }

                MachineModel machineModel = new MachineModel();
                machineModel.setLayout(rect);
                machineModel.setName(machine.getMachineId().getId());
                machineModel.setVisible(true);
                machineModel.setMachine(machine);
                machineModel.setId(machine.getMachineId().getId());
                blockModel.addChild(machineModel);

                // With isSync set, the block is told directly to refresh its children for this
                // model.
                if (isSync) {
                    ((YardBlockModel) blockModel).fireRefreshChildren(machineModel);
                }
            }
        }
    }

    /**
     * @param rootModel
     */
    public void createCoverage(YardLayoutRootModel rootModel, boolean isSync) {
        // Rebuilds _coverageMap from scratch and adds one coverage model per machine coverage
        // whose from and to locations are three-part block-bay-row strings. It skips area blocks,
        // blocks whose use flag is N, missing slots, and coverages already present under machine
        // id plus sequence. Overlaps are then computed from the new map.
        String block = "";
        String machineKey = "";
        List<Machine> coverageList = dataProvider.getCoverage();
        int fmLength = 0;
        int toLength = 0;
        _coverageMap = new HashMap<String, CoverageModel>();
        Map<String, YardBlockModel> changedBlocks = new HashMap<String, YardBlockModel>();
        try {
            if (coverageList != null) {
            	
                for (Machine machine : coverageList) {
                    
                    machineKey = machine.getMachineId().getId() + "-" + machine.getCoverageSeq();
                    
                    block = machine.getCoverageBoundary().getFmLoc().getPsnIdxNo1();
                    // A copy with the fourth index cleared is used to find the slot, so the
                    // machine's boundary is left unchanged.
                    Location fmLoc = machine.getCoverageBoundary().getFmLoc().copy();
                    fmLoc.setPsnIdxNo4(null);
                    
                    if(LayoutUtil.isAreaBlock(block)) continue;
                    
                    IBlock iBlock = yardCache.getblock(LayoutUtil.getBlockLocation(block, 1));
                    if("N".equals(iBlock.getUseFlag())) continue;
                    
                    // The code treats the parent of the found slot as its block model.
                    UIBasicModel rowModel = rootModel.getChild(fmLoc.toString());
                    if (rowModel == null) {
                        continue;
                    }

                    UIBasicModel blockModel = rowModel.getParent();
                    if (blockModel == null) {
                        continue;
                    }
                    
                    // Counts the dash-separated parts of the original strings: 3-5-2 gives 3 and
                    // is drawn, while a location whose string has a fourth part is not.
                    fmLength = machine.getCoverageBoundary().getFmLoc().toString().split("-").length;
                    toLength = machine.getCoverageBoundary().getToLoc().toString().split("-").length;

                    if (fmLength == 3 && toLength == 3) {
                        YardRowModel fromRow = (YardRowModel) blockModel.getChild(machine.getCoverageBoundary().getFmLoc().toString());
                        YardRowModel toRow = (YardRowModel) blockModel.getChild(machine.getCoverageBoundary().getToLoc().toString());
                        if (null == fromRow || null == toRow) {
                            continue;
                        }
                        Rectangle frRec = fromRow.getLayout();
                        Rectangle toRec = toRow.getLayout();
                        Rectangle rect = BoundaryUtil.createBoundary(frRec, toRec);
                        CoverageModel coverageModel = createCoverageModel(machine, rect, iBlock);
                        
                        // When a machine id and sequence pair appears twice, the first model is
                        // kept.
                        if (blockModel.getChild(machineKey) == null) {
                            blockModel.addChild(coverageModel);
                            changedBlocks.put(blockModel.getId(), (YardBlockModel) blockModel);
                            _coverageMap.put(coverageModel.getId(), coverageModel);
                            blockModel.propertyChanged("refresh children", null, coverageModel);
                        }
                    }
                }

                // OverLap Rectangle
                createOverlapCoverage();

            }
        } catch (Exception e) {
            // Any exception, such as the one thrown when a block is missing from the cache, is
            // printed and ends the loop, and the overlaps are then not rebuilt.
            e.printStackTrace();
        }
    }

    /** 
     * RESTRICTION
     * @param rootModel
     */
    public void createRestrict(YardLayoutRootModel rootModel, boolean isSync) {

        // Adds a restriction model for every boundary whose block exists, whatever its object
        // type. With isSync set, the block refreshes after each boundary.
        String block = "";

        List<? extends Boundary> restrictList = dataProvider.getRestrict();

        if (restrictList != null) {

            for (Boundary boundary : restrictList) {
                block = boundary.getFmLoc().getPsnIdxNo1();

                UIBasicModel blockModel = rootModel.getChild(block);
                if (blockModel == null) {
                    continue;
                }
                
                addRestrictModel(boundary, blockModel);

                if (isSync) {
                    blockModel.propertyChanged("refresh children", null, blockModel);
                }
            }

        }
    }

	/**
	 * @param boundary
	 * @param blockModel
	 */
	private void addRestrictModel(Boundary boundary, UIBasicModel blockModel) {
		// The boundary must be a Restrictor, or this cast throws ClassCastException. Both ends are
		// looked up with the fourth index cleared. When a child named MASK_ plus the location
		// exists, it replaces the plain slot, so the boundary covers the wider masked cell.
		Restrictor restrictor = (Restrictor) boundary;
		String key = restrictor.toString();
		Location fmLoc = boundary.getFmLoc().copy();
		fmLoc.setPsnIdxNo4(null);
		Location toLoc = boundary.getToLoc().copy();
		toLoc.setPsnIdxNo4(null);

		YardRowModel frRowModel = null;
		YardRowModel toRowModel = null;

		frRowModel = (YardRowModel) blockModel.getChild(fmLoc.toString());
		toRowModel = (YardRowModel) blockModel.getChild(toLoc.toString());

		if (blockModel.getChild("MASK_" + fmLoc.toString()) != null) {
		    frRowModel = (YardRowModel) blockModel.getChild("MASK_" + fmLoc.toString());
		}
		if (blockModel.getChild("MASK_" + toLoc.toString()) != null) {
		    toRowModel = (YardRowModel) blockModel.getChild("MASK_" + toLoc.toString());
		}

		if (frRowModel == null || toRowModel == null) return;

		Rectangle frRec = frRowModel.getLayout();
		Rectangle toRec = toRowModel.getLayout();
		Rectangle rect = BoundaryUtil.createBoundary(frRec, toRec);

		// RESTRICTION
		RestrictorModel restrictModel = null;

		// An existing child found by the restrictor's string is reused and reconfigured; otherwise
		// a new model is made. The id is always set to block plus restrictor key.
		restrictModel = (RestrictorModel) blockModel.getChild(key);
		if (restrictModel == null) {
		    restrictModel = new RestrictorModel();
		}

		restrictModel.setId(restrictor.getFmLoc().getPsnIdxNo1().toString() + "-" + restrictor.getKey());
		restrictModel.setLayout(rect);
		restrictModel.setName(((Restrictor) boundary).getRemark());
		restrictModel.setVisible(true);
		restrictModel.setRestrictor((Restrictor) boundary);
		blockModel.addChild(restrictModel);
	}

    /**
     * TUNNEL
     * 
     * @param rootModel
     * @param isSync
     */
    public void createTunnel(YardLayoutRootModel rootModel, boolean isSync) {
        // Draws only restrictors of object type 1070T and builds slot keys directly from the three
        // indices, so any fourth index is ignored. Each one becomes a RestrictorModel with the
        // boundary also set as its no-work area.
        String block = "";
        String rowKey = "";
        String delim = "-";

        Restrictor restrictor = null;
        String objectType = "1070T";
        List<? extends Boundary> list = dataProvider.getRestrict();

        if (list != null) {
            for (Boundary bndy : list) {
                restrictor = (Restrictor) bndy;
                objectType = restrictor.getObjectType();
                if ("1070T".equals(objectType)) {
                    block = bndy.getFmLoc().getPsnIdxNo1();

                    UIBasicModel blockModel = rootModel.getChild(block);
                    if (blockModel == null) {
                        continue;
                    }

                    Location fmLoc = bndy.getFmLoc();
                    rowKey = fmLoc.getPsnIdxNo1() + delim + fmLoc.getPsnIdxNo2() + delim + fmLoc.getPsnIdxNo3();

                    YardRowModel fromRow = (YardRowModel) blockModel.getChild(rowKey);

                    Location toLoc = bndy.getToLoc();
                    rowKey = toLoc.getPsnIdxNo1() + delim + toLoc.getPsnIdxNo2() + delim + toLoc.getPsnIdxNo3();

                    YardRowModel toRow = (YardRowModel) blockModel.getChild(rowKey);

                    if (null == fromRow || null == toRow) {
                        continue;
                    }

                    Rectangle frRec = fromRow.getLayout();
                    Rectangle toRec = toRow.getLayout();
                    Rectangle rect = BoundaryUtil.createBoundary(frRec, toRec);
                    RestrictorModel restrictModel = new RestrictorModel();
                    restrictModel.setLayout(rect);
                    restrictModel.setName(((Restrictor) bndy).getRemark());
                    restrictModel.setVisible(true);
                    restrictModel.setNoWorkArea(bndy);
                    restrictModel.setId(bndy.getFmLoc().getPsnIdxNo1().toString() + "-" + bndy.getKey());
                    restrictModel.setRestrictor((Restrictor) bndy);
                    restrictModel.setViewPoint(0);
                    blockModel.addChild(restrictModel);

                    if (isSync) {
                        ((YardBlockModel) blockModel).fireRefreshChildren(restrictModel);
                    }
                }

            }
        }
    }

    /**
     * Yard Category Plan Create!
     * 
     * @param rootModel
     */
    public void createYardPlan(YardLayoutRootModel rootModel, boolean isSync) {
        // Adds one plan model per map entry, with its id set to the map key, drawn
        // semi-transparent at alpha 150 between its from and to slots. Entries with an unknown
        // block or a missing slot are skipped.
        String blockKey = "";
        String fmRowKey = "";
        String toRowKey = "";

        Map<String, YardPlanBoundary> planMap = dataProvider.getYardPlan();
        YardBlockModel blockModel = null;
        if (planMap != null) {
            for (String planKey : planMap.keySet()) {
                blockKey = planMap.get(planKey).getFmLoc().getPsnIdxNo1();
                blockModel = (YardBlockModel) rootModel.getChild(blockKey);

                if (blockModel == null) {
                    continue;
                }
                // fm rowkey
                fmRowKey = planMap.get(planKey).getFmLoc().toString();
                toRowKey = planMap.get(planKey).getToLoc().toString();
                YardRowModel fromRow = (YardRowModel) blockModel.getChild(fmRowKey);
                YardRowModel toRow = (YardRowModel) blockModel.getChild(toRowKey);

                if (null == fromRow || null == toRow) {
                    continue;
                }
                Rectangle frRec = fromRow.getLayout();
                Rectangle toRec = toRow.getLayout();
                Rectangle rect = BoundaryUtil.createBoundary(frRec, toRec);

                YardPlanModel planModel = new YardPlanModel();
                planModel.setLayout(rect);
                planModel.setName(planMap.get(planKey).getCategoryName());
                planModel.setVisible(true);
                planModel.setYardPlan(planMap.get(planKey));
                planModel.setAlpha(150);
                planModel.setViewPoint(0);
                planModel.setId(planKey);

                blockModel.addChild(planModel);

                if (isSync) {
                    blockModel.propertyChanged("refresh children", null, planModel);
                }

            }
        }
    }

    /**
     * Sets figure visibility for every edit part of the given class. Restrictor edit parts are
     * toggled only when their object type is 1070N, so 1070T restrictors are left to
     * showHideTunnel.
     */
    public <T> void showHideEditPart(YardLayoutEditPart rootEditPart, GraphicalViewer viewer, boolean isVisible, Class<T> T) {
        List<T> editPartList = EditPartFinder.findEditPart(viewer, T);
        for (T ep : editPartList) {
            if (ep instanceof RestrictorEditPart) {
                if ("1070N".equals(((RestrictorEditPart) ep).getModel().getRestrictor().getObjectType())) {
                    ((AbstractGraphicalEditPart) ep).getFigure().setVisible(isVisible);
                }
            } else {
                ((AbstractGraphicalEditPart) ep).getFigure().setVisible(isVisible);
            }
        }
    }

    /**
     * Walks the direct block edit parts and toggles only the restrictor figures with object type
     * 1070T.
     */
    public void showHideTunnel(YardLayoutEditPart rootEditPart, Boolean showHide) {
        List<EditPart> epList = rootEditPart.getChildren();
        for (EditPart ep : epList) {
            if (ep instanceof YardBlockEditPart) {
                for (Object ep2 : ep.getChildren()) {
                    if (ep2 instanceof RestrictorEditPart) {
                        if ("1070T".equals(((RestrictorEditPart) ep2).getModel().getRestrictor().getObjectType())) {
                            ((RestrictorEditPart) ep2).getFigure().setVisible(showHide);
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes every container edit part inside each block edit part, so each one redraws from
     * its model.
     */
    public void showHideContainer(YardLayoutEditPart rootEditPart, Boolean showHide) {
        List<EditPart> epList = rootEditPart.getChildren();
        for (EditPart ep : epList) {
            if (ep instanceof YardBlockEditPart) {
                for (Object ep2 : ep.getChildren()) {
                    if (ep2 instanceof ContainerEditPart) {
                        ((ContainerEditPart) ep2).refresh();
                    }
                }
            }
        }
    }

    /**
     * Refreshes each direct block edit part and leaves the root's other direct children alone.
     */
    public void refreshEditPart(YardLayoutEditPart rootEditPart) {
        long time1 = System.currentTimeMillis();

        List<EditPart> epList = rootEditPart.getChildren();
        for (EditPart ep : epList) {
            if (ep instanceof YardBlockEditPart) {
                ((YardBlockEditPart) ep).refresh();
            }
        }

        long time2 = System.currentTimeMillis();
    }

    /**
     * Asks the yard cache to reload immediately; existing models are not rebuilt here.
     */
    public void refreshBlock() {
        yardCache.refreshYardCahceImmediately();
    }

    /**
     * Passes the guide line flag to each block edit part.
     */
    public void showHideBlockGuideLine(YardLayoutEditPart rootEditPart, Boolean showHide) {
        List<EditPart> epList = rootEditPart.getChildren();
        for (EditPart ep : epList) {
            if (ep instanceof YardBlockEditPart) {
                ((YardBlockEditPart) ep).showGuideLine(showHide);
            }
        }
    }

    /**
     * Applies coverage changes. Each change removes the old model, keyed by machine id plus
     * sequence, from _coverageMap and from its block, and any change that is not a delete rebuilds
     * the model between its from and to slots. Every touched block id is collected so that its
     * overlap edit parts can be deleted before overlaps are recomputed for all coverages in the
     * map.
     */
    public void updateChangedCoverageSubject(List<Machine> changeList, YardLayoutProperties prop, GraphicalViewer viewer) {
        if (changeList == null || changeList.isEmpty()) {
            return;
        }
        YardLayoutRootModel rootModel = (YardLayoutRootModel) viewer.getRootEditPart().getContents().getModel();
        Map <String, String> changedBlocks = new HashMap<String, String>();
        for (Machine machine : changeList) {
            boolean isDeleted = "D".equals(machine.getCrud());

            String key = machine.getMachineId().getId() + "-" + machine.getCoverageSeq();

            Location fmLoc = machine.getCoverageBoundary().getFmLoc().copy();
            fmLoc.setPsnIdxNo4(null);
            // Recorded before the slot check, so a block whose slot is missing still has its
            // overlaps cleared.
            changedBlocks.put(fmLoc.getPsnIdxNo1(), fmLoc.getPsnIdxNo1());

            UIBasicModel rowModel = rootModel.getChild(fmLoc.toString());
            if (rowModel == null) {
                continue;
            }

            CoverageModel coverageModel = (CoverageModel) rootModel.getChild(key);

            if (isDeleted) {
                    if (_coverageMap.containsKey(key)) {
                        _coverageMap.remove(key);
                    }

                    if (coverageModel != null) {
                        rowModel.getParent().removeChild(coverageModel);
                        rowModel.getParent().propertyChanged("refresh children", coverageModel, null);
                    }
            } else {
                if (rowModel != null) {
                    if (_coverageMap.containsKey(key)) {
                        _coverageMap.remove(key);
                    }
                    if (rowModel != null && rowModel.getParent().getChild(key) != null) {
                        UIBasicModel blockModel = rowModel.getParent().getChild(key).getParent();

                        rowModel.getParent().removeChild(coverageModel);
                        rowModel.getParent().propertyChanged("refresh children", rootModel.getChild(key), null);

                        if (blockModel != null) {
                            blockModel.removeChild(coverageModel);
                            blockModel.propertyChanged("refresh children", coverageModel, null);
                        }
                    }
                    // Both ends must resolve to slot models in the same block. If an end is
                    // missing or is not a slot, the coverage stays out of both the map and the
                    // view.
                    if (rowModel.getParent().getChild(machine.getCoverageBoundary().getFmLoc().toString()) instanceof YardRowModel && rowModel.getParent().getChild(machine.getCoverageBoundary().getToLoc().toString()) instanceof YardRowModel) {
                        YardRowModel frRowModel = (YardRowModel) rowModel.getParent().getChild(machine.getCoverageBoundary().getFmLoc().toString());
                        YardRowModel toRowModel = (YardRowModel) rowModel.getParent().getChild(machine.getCoverageBoundary().getToLoc().toString());

                        if (null == frRowModel || null == toRowModel) {
                            continue;
                        }

                        Rectangle frRec = frRowModel.getLayout();
                        Rectangle toRec = toRowModel.getLayout();
                        Rectangle rect = BoundaryUtil.createBoundary(frRec, toRec);

                        CoverageModel cModel = createCoverageModel(machine, rect, null);
                        _coverageMap.put(key, cModel);
                        if (rowModel.getParent().getChild(key) == null) {
                            rowModel.getParent().addChild(cModel);
                            rowModel.getParent().propertyChanged("refresh children", null, cModel);
                        }
                    }
                }
            }
        }
        /**
         * Overlap
         */
        deleteOverlapModel(viewer, OverlapCoverageEditPart.class, changedBlocks);
        // Runs after all changes so that the intersections reflect the final set of coverages.
        createOverlapCoverage();
		if(!prop.isCheckCoverage()){
			// keep hidden coverage figures hidden after the models were rebuilt
			showHideEditPart((YardLayoutEditPart) viewer.getRootEditPart().getContents(), viewer, prop.isCheckCoverage(), CoverageEditPart.class);
			showHideEditPart((YardLayoutEditPart) viewer.getRootEditPart().getContents(), viewer, prop.isCheckCoverage(), OverlapCoverageEditPart.class);

		}
    }

    /**
     * For each changed restrictor, the block model is found from the from-location's block. A
     * delete removes the child found by the restrictor's string. Any other change removes that
     * child and rebuilds it through addRestrictModel. When restrictions are switched off in the
     * properties, restrictor figures are hidden again after each rebuild.
     */
    public void updateChangedRestrictSubject(List<? extends Boundary> changeList, YardLayoutProperties prop, GraphicalViewer viewer) {
        if (changeList == null || changeList.isEmpty()) {
            return;
        }
        YardLayoutRootModel rootModel = (YardLayoutRootModel) viewer.getRootEditPart().getContents().getModel();
        for (Boundary boundary : changeList) {
            Restrictor chgR = (Restrictor) boundary;

            String key = chgR.toString();
            boolean isDeleted = "D".equals(chgR.getCrud());
            YardBlockModel blockModel = (YardBlockModel) rootModel.getChild(boundary.getFmLoc().getPsnIdxNo1());
            if (isDeleted) {
                    if (blockModel.getChild(key) != null) {
                        blockModel.removeChild(blockModel.getChild(key));
                        blockModel.propertyChanged("refresh children", null, blockModel);
                    }
            } else {
                if (blockModel.getChild(key) != null) {
                    blockModel.removeChild(blockModel.getChild(key));
                }
                addRestrictModel(boundary, blockModel);
                
                if(!prop.isCheckRestrict()){
                	YardLayoutEditPart layoutEp = (YardLayoutEditPart) viewer.getRootEditPart().getContents();
        			showHideEditPart(layoutEp, viewer, prop.isCheckRestrict(), RestrictorEditPart.class);
        		}

                blockModel.propertyChanged("refresh children", null, blockModel);
            }
        }
    }

    public void updateChangedYardCategoryPlanSubject(List<? extends Boundary> changeList, YardLayoutProperties prop, GraphicalViewer viewer) {
        if (changeList == null || changeList.isEmpty()) {
            return;
        }
        YardLayoutRootModel rootModel = (YardLayoutRootModel) viewer.getRootEditPart().getContents().getModel();
        for (Boundary boundary : changeList) {
            // Casting through Object lets the compiler accept the conversion; an element that is
            // not a YardPlanBoundary throws ClassCastException here.
            YardPlanBoundary bndy = (YardPlanBoundary) (Object) boundary;

            String key = bndy.getKey();
            boolean isDeleted = "D".equals(bndy.getCrud());

            // A delete finds the plan model by key under the root and removes it from its parent
            // block. Any other change removes the old model from the from-location's block and
            // adds a fresh one.
            if (isDeleted) {
                    YardPlanModel yardPlanModel = (YardPlanModel) rootModel.getChild(key);

                    if (yardPlanModel != null) {
                        YardBlockModel blockModel = (YardBlockModel) yardPlanModel.getParent();
                        if (blockModel.getChild(key) != null) {
                            blockModel.removeChild(blockModel.getChild(key));
                            blockModel.propertyChanged("refresh children", null, rootModel.getChild(key));
                        }
                    }
            } else {

                YardBlockModel blockModel = (YardBlockModel) rootModel.getChild(bndy.getFmLoc().getPsnIdxNo1());
                if (blockModel.getChild(key) != null) {
                    blockModel.removeChild(blockModel.getChild(key));
                }
                addYardPlanModel(bndy, blockModel);

                blockModel.propertyChanged("refresh children", null, blockModel);
            }
        }
        
		// Visibility is reapplied once after the whole list, whereas restrictions reapply it after
		// each change.
		if(!prop.isCheckBoundary()){
			YardLayoutEditPart layoutEp = (YardLayoutEditPart) viewer.getRootEditPart().getContents();
			showHideEditPart(layoutEp, viewer, prop.isCheckBoundary(), YardPlanEditPart.class);
		}
    }

    /**
     * Uses the same slot and MASK_ lookup as addRestrictModel, but the locations keep their fourth
     * index. A missing end slot means nothing is added, and an existing model under the key is
     * reused.
     */
    private void addYardPlanModel(YardPlanBoundary boundary, YardBlockModel blockModel) {
        String key = boundary.getKey();
        Location fmLoc = boundary.getFmLoc().copy();
        Location toLoc = boundary.getToLoc().copy();

        YardRowModel frRowModel = null;
        YardRowModel toRowModel = null;

        frRowModel = (YardRowModel) blockModel.getChild(fmLoc.toString());
        toRowModel = (YardRowModel) blockModel.getChild(toLoc.toString());
        if (blockModel.getChild("MASK_" + fmLoc.toString()) != null) {
            frRowModel = (YardRowModel) blockModel.getChild("MASK_" + fmLoc.toString());
        }
        if (blockModel.getChild("MASK_" + toLoc.toString()) != null) {
            toRowModel = (YardRowModel) blockModel.getChild("MASK_" + toLoc.toString());
        }

        if (null == frRowModel || null == toRowModel) {
            return;
        }

        Rectangle frRec = frRowModel.getLayout();
        Rectangle toRec = toRowModel.getLayout();
        Rectangle rect = BoundaryUtil.createBoundary(frRec, toRec);

        YardPlanModel yardPlanModel = null;

        yardPlanModel = (YardPlanModel) blockModel.getChild(key);
        if (yardPlanModel == null) {
            yardPlanModel = new YardPlanModel();
        }
        yardPlanModel.setId(boundary.getKey());
        yardPlanModel.setLayout(rect);
        yardPlanModel.setName(boundary.getCategoryName());
        yardPlanModel.setYardPlan(boundary);
        yardPlanModel.setAlpha(150);
        yardPlanModel.setViewPoint(0);
        blockModel.addChild(yardPlanModel);
    }

    /**
     * Pushes the rate flag from the properties into every statistics model and refreshes their
     * edit parts. When a gauge composite is given, it receives the same flag.
     */
    @SuppressWarnings("unchecked")
    public void showStatisticsRate(YardLayoutEditPart rootEditPart, GraphicalViewer viewer, YardLayoutProperties property, YardStatisticsGaugeComposite yardStatisticsGaugeComp) {
        List<StatisticsEditPart> jobTypeList = EditPartFinder.findEditPart(viewer, StatisticsEditPart.class);
        for (StatisticsEditPart ep : jobTypeList) {
            ep.getModel().setRate(property.isRate());
            ep.refresh();
        }

        if (yardStatisticsGaugeComp != null) {
            yardStatisticsGaugeComp.changeRate(property.isRate());
        }
    }

    /**
     * Fires refresh children on the model of every job distribution edit part in the viewer.
     */
    public void showJobDistribution(YardLayoutEditPart layoutEp, GraphicalViewer viewer, YardLayoutProperties property) {
        List<YardJobDistributionEditPart> epList = EditPartFinder.findEditPart(viewer, YardJobDistributionEditPart.class);

        YardJobDistributionModel jobDistributionModel = null;
        for (YardJobDistributionEditPart ep : epList) {
            jobDistributionModel = ep.getModel();
            jobDistributionModel.propertyChanged("refresh children", null, null);
        }
    }

    public void createJobDistribution(YardLayoutRootModel rootModel, boolean isSync) {
        Map<String, List<YardJobDistribution>> jobCacheMap = dataProvider.getJobCacheByVehicle();

        String blockIdx = "";
        IBlock iBlock = null;
        for (Map.Entry<String, List<YardJobDistribution>> entry : jobCacheMap.entrySet()) {

            blockIdx = entry.getKey().split("-")[0];
            iBlock = yardCache.getblock(LayoutUtil.getBlockLocation(blockIdx, 1));
            UIBasicModel blockModel = rootModel.getChild(blockIdx);

            // A key without @ makes index 1 throw ArrayIndexOutOfBoundsException.
            if ("L".equals(entry.getKey().split("@")[1])) {
                for (YardJobDistribution job : entry.getValue()) {
                    Rectangle rect = createRectangleJobDistribution(rowPositionMap, job, iBlock);
                    YardJobDistributionModel jdModel = new YardJobDistributionModel();
                    jdModel.setLayout(rect);
                    jdModel.setYardJobDistribution(job);
                    blockModel.addChild(jdModel);
                    blockModel.propertyChanged("refresh children", null, jdModel);
                }
            } else {// default stack
                for (YardJobDistribution job : entry.getValue()) {
                    Rectangle rect = createRectangleJobDistribution(rowPositionMap, job, iBlock);
                    YardJobDistributionModel jdModel = new YardJobDistributionModel();
                    jdModel.setLayout(rect);
                    jdModel.setYardJobDistribution(job);
                    blockModel.addChild(jdModel);
                    blockModel.propertyChanged("refresh children", null, jdModel);
                }
            }
        }
    }

    /**
     * Converts a job count into a row. With six rows (max index 5) and a count of 2, an L job
     * lands on row 3 in normal row order and on row 2 in reversed order, while other position
     * types land on row 2 normally and row 3 reversed. The row is written into the job's own
     * location before the slot is looked up.
     */
    private Rectangle createRectangleJobDistribution(Map<String, Point> rowMap, YardJobDistribution job, IBlock iBlock) {
        Rectangle rowRect = new Rectangle();
        try {
            boolean isReverse = false;
            if (LayoutUtil.isReverseDirection(iBlock, "ROW")) {
                isReverse = true;
            }
            // for ROW indicated
            int jobCnt = job.getCount();
            int rowCount = LayoutUtil.getMaxRowIndex(iBlock) + 1;
            String rowId = "0";
            if ("L".equals(job.getPosType())) {
                if (isReverse) {
                    rowId = Integer.toString(jobCnt);
                } else {
                    rowId = Integer.toString((rowCount - 1) - jobCnt);
                }
            } else {
                if (isReverse) {
                    rowId = Integer.toString((rowCount - 1) - jobCnt);
                } else {
                    rowId = Integer.toString(jobCnt);
                }
            }
            job.getLoc().setPsnIdxNo3(rowId);
            // check the coordinate
            IBay iBay = yardCache.getBay(job.getLoc());
            // In special-slot bays whose size type is not empty and contains no 20, the job spans
            // this slot and the next bay's slot: two 9 by 4 cells whose union is narrowed by 1.
            // All other bays use a single 9 by 4 cell. If no slot point is found, the rectangle
            // stays empty at 0,0.
            if (iBay != null) {
                if(LayoutUtil.isSpecialSlot() && !"".equals(iBay.getSizeType()) && !iBay.getSizeType().contains("20")) {
                	
                	// Get job location and next location.
                	// Then, search rectangle by Bay/40/Row ID
                	Location nowLoc = job.getLoc();
                    Location nextLoc = convertToLocation(nowLoc, true);
                    
                    Point rowPoint = rowPositionMap.get(nowLoc.toString());
                    Point nextPoint = rowPositionMap.get(nextLoc.toString());
                    
                    Dimension rowDimension = new Dimension();
                    
                    if(rowPoint != null) {
                        rowDimension.setSize(new Dimension(9, 4));
                        rowRect.setLocation(rowPoint).setSize(rowDimension);
                    }
                    
                    if(nextPoint != null) {
                        Rectangle nextRect = new Rectangle();
                        nextRect.setLocation(nextPoint).setSize(rowDimension);
	                    rowRect = rowRect.union(nextRect);
	                    rowRect.setSize(rowRect.width - 1, rowRect.height);
                    }
                	
                } else {
                	// rowMap is the rowPositionMap field passed in by both callers, so both
                	// branches read the same positions.
                	Point rowPoint = rowMap.get(job.getLoc().toString());
                	Dimension dim = new Dimension();
                    if(rowPoint != null) {
                    	dim.setSize(new Dimension(9, 4));
                        rowRect.setLocation(rowPoint).setSize(dim);
                    }
                }
            }
        } catch (Exception e) {
            // A failure is printed, and the method returns whatever rectangle was built up to that
            // point.
            e.printStackTrace();
        }
        return rowRect;
    }

    /**
     * Builds a YARD location with the same block and row. With isNextBay set, the bay becomes its
     * number plus one; for example 05 becomes 6, because Integer.toString drops leading zeros. A
     * non-numeric bay throws NumberFormatException, but only when isNextBay is set.
     */
    public static Location convertToLocation(Location loc, boolean isNextBay) {
        int nextBay = 0;
        if (isNextBay) {
            nextBay = Integer.parseInt(loc.getPsnIdxNo2()) + 1;
        }
        Location newLoc = new Location();
        newLoc.setLocationType(Location.YARD);
        newLoc.setPsnIdxNo1(loc.getPsnIdxNo1());

        if (isNextBay) { // for 40ft
            nextBay = Integer.parseInt(loc.getPsnIdxNo2()) + 1;
            newLoc.setPsnIdxNo2(Integer.toString(nextBay));
        } else { // for 20ft
            newLoc.setPsnIdxNo2(loc.getPsnIdxNo2());
        }

        newLoc.setPsnIdxNo3(loc.getPsnIdxNo3());
        return newLoc;
    }

    /**
     * Replaces or removes job distribution models by job id in the block of the job's location,
     * and rebuilds each rectangle with the same row logic as the initial build. The whole loop
     * runs in one try block, so an exception is printed and the remaining changes are not applied.
     */
    public void updateChangedJobDistributionSubject(List<YardJobDistribution> changeList, YardLayoutProperties prop, GraphicalViewer viewer) {
        if (changeList == null || changeList.isEmpty()) {
            return;
        }
        YardLayoutRootModel rootModel = (YardLayoutRootModel) viewer.getRootEditPart().getContents().getModel();
        try {
            IBlock iBlock = null;
            for (YardJobDistribution job : changeList) {
                String key = job.getId();
                boolean isDeleted = "D".equals(job.getCrud());
                UIBasicModel blockModel = rootModel.getChild(job.getLoc().getPsnIdxNo1());
                iBlock = yardCache.getblock(LayoutUtil.getBlockLocation(job.getLoc().getPsnIdxNo1(), 1));
                if (isDeleted) {
                        if (blockModel.getChild(key) != null) {
                            blockModel.removeChild(blockModel.getChild(key));
                            blockModel.propertyChanged("refresh children", null, blockModel);
                        }
                } else {
                    if (blockModel.getChild(key) != null) {
                        blockModel.removeChild(blockModel.getChild(key));
                    }
                    Rectangle rect = createRectangleJobDistribution(rowPositionMap, job, iBlock);
                    YardJobDistributionModel jdModel = new YardJobDistributionModel();
                    jdModel.setLayout(rect);
                    jdModel.setYardJobDistribution(job);
                    blockModel.addChild(jdModel);
                    blockModel.propertyChanged("refresh children", null, jdModel);
                    // When job distribution display is off, every distribution model is told to
                    // refresh its children after each added job.
                    if(!prop.isJobDistribution()){
		            	YardLayoutEditPart layoutEp = (YardLayoutEditPart) viewer.getRootEditPart().getContents();
		            	showJobDistribution(layoutEp, viewer, prop);
		            }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        

    }

    /**
     * A delete removes the machine model, keyed by machine id, from the block named in its target
     * location. Any other change first removes the old model from that block and from the parent
     * it reports, then rebuilds it as createMachine does when block and bay are set; with an empty
     * block or bay the machine is only removed. Machine figures are hidden again when machines are
     * switched off.
     */
    public void updateChangedMachineSubject(List<Machine> changeList, YardLayoutProperties prop, GraphicalViewer viewer) {
        if (changeList == null || changeList.isEmpty()) {
            return;
        }
        YardLayoutRootModel rootModel = (YardLayoutRootModel) viewer.getRootEditPart().getContents().getModel();
        String block = "";
        for (Machine machine : changeList) {
            String key = machine.getMachineId().getId();
            boolean isDeleted = "D".equals(machine.getCrud());
            UIBasicModel blockModel = rootModel.getChild(machine.getToLoc().getPsnIdxNo1());
            if (isDeleted) {
                    if (blockModel != null && blockModel.getChild(key) != null) {
                        blockModel.removeChild(blockModel.getChild(key));
                        blockModel.propertyChanged("refresh children", null, blockModel);
                    }
            } else {
                if (blockModel != null) {
                    if (blockModel != null && blockModel.getChild(key) != null) {
                        MachineModel machineModel = (MachineModel) blockModel.getChild(key);
                        // The old model is looked up only in the block of the new target location.
                        UIBasicModel blockModel2 = blockModel.getChild(key).getParent();
                        blockModel.removeChild(blockModel.getChild(key));
                        if (blockModel2 != null) {
                            blockModel2.removeChild(machineModel);
                            blockModel2.propertyChanged("refresh children", null, blockModel2);
                        }
                    }
                    if(!"".equals(machine.getToLoc().getPsnIdxNo1()) && !"".equals(machine.getToLoc().getPsnIdxNo2())){
                        block = machine.getToLoc().getPsnIdxNo1();
                        blockModel = rootModel.getChild(block);
                        if (blockModel == null) {
                            continue;
                        }
                        // As in createMachine, the from-row must be read before the row index is
                        // changed to the max row.
                        Location fmLoc = machine.getToLoc();
                        fmLoc.setPsnIdxNo3("0");
                        
                        YardRowModel fromRow = (YardRowModel) blockModel.getChild(fmLoc.toString());
                        Location toLoc = machine.getToLoc();
                        toLoc.setPsnIdxNo3(Integer.toString(((YardBlockModel) blockModel).getMaxRow()));
                        YardRowModel toRow = (YardRowModel) blockModel.getChild(toLoc.toString());
                        if (null == fromRow || null == toRow) {
                            continue;
                        }
                        Rectangle frRec = fromRow.getLayout();
                        Rectangle toRec = toRow.getLayout();
                        Rectangle rect = BoundaryUtil.createBoundary(frRec, toRec);
                        if ("TC".equals(machine.getMachineId().getType())) {
                            rect.setLocation(rect.getLocation().x - 11, rect.getLocation().y - 2);
                            rect.width = rect.getSize().width + 30;
                            rect.height = rect.getSize().height + 14;
                        } else {
                            rect.setLocation(rect.getLocation().x + 3, rect.getLocation().y - 2);
                            rect.width = rect.getSize().width + 30;
                            rect.height = rect.getSize().height + 14;
                        }
                        MachineModel machineModel = new MachineModel();
                        machineModel.setLayout(rect);
                        machineModel.setName(machine.getMachineId().getId());
                        machineModel.setVisible(true);
                        machineModel.setMachine(machine);
                        machineModel.setId(machine.getMachineId().getId());
                        blockModel.addChild(machineModel);
                        blockModel.propertyChanged("refresh children", null, blockModel);
                    }
                    if (!prop.isCheckMachine()) {
                        YardLayoutEditPart layoutEp = (YardLayoutEditPart) viewer.getRootEditPart().getContents();
                        showHideEditPart(layoutEp, viewer, prop.isCheckMachine(), MachineEditPart.class);
                    }
                }
            }
        }
    }

    /**
     * Passes a non-empty list and the rate flag to the job statistics composite.
     */
    public void updateChangedJobTypeForAllSubject(List<JobStatistics> changeList, YardLayoutProperties prop, GraphicalViewer viewer, JobStatisticsComposite jobStatisticsComposite) {
        if (changeList == null || changeList.isEmpty()) {
            return;
        }
        jobStatisticsComposite.syncFigure(changeList, prop.isRate());
    }

    /**
     * Forwards a non-empty map and the rate flag to the gauge composite.
     */
    public void updateChangedSlotStatisticsForAllSubject(Map<String, Statistics> changedMap, YardLayoutProperties prop, GraphicalViewer viewer, YardStatisticsGaugeComposite yardStatisticsGaugeComp) {
        if (changedMap == null || changedMap.size() == 0 || changedMap.isEmpty()) {
            return;
        }
        yardStatisticsGaugeComp.syncFigure(changedMap, prop.isRate());
    }

    /**
     * Updates the three statistics rows of each changed block; the map keys must equal the block
     * ids used when the rows were created. With a capacity of 100 and 40 occupied, the total row
     * gets 100, 100 and 60, the occupied row 100, 40 and 60, and the available row 100, 60 and 60.
     * Each row then fires its own change event.
     */
    public void updateChangedSlotStatisticsForBlockSubject(Map<String, Statistics> changedMap, YardLayoutProperties prop, GraphicalViewer viewer) {
        if (changedMap == null || changedMap.size() == 0 || changedMap.isEmpty()) {
            return;
        }

        String TS= "Total Space";
        String OS = "Occupied Space";
        String AS = "Available Space";
        
        YardLayoutRootModel rootModel = (YardLayoutRootModel) viewer.getRootEditPart().getContents().getModel();
        for (String key : changedMap.keySet()) {
            UIBasicModel blockModel = rootModel.getChild(changedMap.get(key).getZoneId().getPsnIdxNo1());
            if(blockModel != null){
                Statistics statistics = changedMap.get(key);
                
                StatisticsModel totalModel = (StatisticsModel)blockModel.getChild(key+"-"+TS);
                StatisticsModel occupiedModel = (StatisticsModel)blockModel.getChild(key+"-"+OS);
                StatisticsModel availableModel = (StatisticsModel)blockModel.getChild(key+"-"+AS);

                if(TS.equals(totalModel.getName())){
	                totalModel.setTotalSpace(statistics.getCapacitySlots());
	                totalModel.setOccupiedSpace(statistics.getCapacitySlots());
	                totalModel.setAvailableSpace(statistics.getCapacitySlots() - statistics.getOccupiedSlots());
                }
                
                if(OS.equals(occupiedModel.getName())){
	                occupiedModel.setTotalSpace(statistics.getCapacitySlots());
	                occupiedModel.setOccupiedSpace(statistics.getOccupiedSlots());
	                occupiedModel.setAvailableSpace(statistics.getCapacitySlots() - statistics.getOccupiedSlots());
                }
                
                if(AS.equals(availableModel.getName())){
	                availableModel.setTotalSpace(statistics.getCapacitySlots());
	                availableModel.setOccupiedSpace(statistics.getCapacitySlots() - statistics.getOccupiedSlots());
	                availableModel.setAvailableSpace(statistics.getCapacitySlots() - statistics.getOccupiedSlots());
                }

                
                totalModel.propertyChanged("change yard job statistics model", null, totalModel);
                occupiedModel.propertyChanged("change yard job statistics model", null, occupiedModel);
                availableModel.propertyChanged("change yard job statistics model", null, availableModel);
                
            }
        }
    }

    /**
     * Finds each block by the job's full from-location string and updates the job type box whose
     * id is block plus job type. The buffer is cleared before each key is built.
     */
    public void updateChangedJobTypeForBlockSubject(List<JobStatistics> changedObject, YardLayoutProperties prop, GraphicalViewer viewer) {
        if (changedObject == null || changedObject.isEmpty()) {
            return;
        }

        YardLayoutRootModel rootModel = (YardLayoutRootModel) viewer.getRootEditPart().getContents().getModel();
        StringBuffer key = new StringBuffer();
        for (JobStatistics job : changedObject) {
            UIBasicModel blockModel = rootModel.getChild(job.getJob().getFrLoc().toString());
            if (blockModel != null) {
                key.delete(0, key.length());
                key.append(job.getJob().getFrLoc().getPsnIdxNo1()).append("-").append(job.getJob().getJobType().toString());
                JobTypeModel childModel = (JobTypeModel) blockModel.getChild(key.toString());
                if (childModel != null) {
                    childModel.setJobStatistics(job);
                    childModel.propertyChanged("change job statistics model", null, childModel);
                }
            }
        }
    }

    /**
     * Adds or replaces the container for each changed slot, then fires one refresh per touched
     * block. When job distribution is shown, all container figures are hidden.
     */
    public void updateChangedInventoryForCurrentSubject(Map<String, ContainerParticular> changedObject, YardLayoutProperties prop, GraphicalViewer viewer) {
        if (changedObject == null || changedObject.isEmpty()) {
            return;
        }
        YardLayoutRootModel rootModel = (YardLayoutRootModel) viewer.getRootEditPart().getContents().getModel();
        List<UIBasicModel> changedBlocks = new ArrayList<UIBasicModel>();
        for (Map.Entry<String, ContainerParticular> entry : changedObject.entrySet()) {
            addContainerModel(rootModel, entry, changedBlocks);
        }
        fireRefreshChildrenForBlock(changedBlocks);

        if (prop.isJobDistribution()) {
        	List<ContainerEditPart> epList = EditPartFinder.findEditPart(viewer, ContainerEditPart.class);
        	for (ContainerEditPart ep : epList) {
        		ep.getFigure().setVisible(false);
        	}
        }
    }

    /**
     * The block id is the key's text before its first dash, and any previous container for the
     * slot is removed first. A null value therefore only removes the container, and the block is
     * still marked as changed.
     */
    private void addContainerModel(YardLayoutRootModel rootModel, Map.Entry<String, ContainerParticular> entry, List<UIBasicModel> changedBlocks) {
        ContainerModel cntrModel = new ContainerModel();
        YardRowModel slotModel = null;
        UIBasicModel blockModel = rootModel.getChild(entry.getKey().split("-")[0]);
        if (blockModel == null) {
            return;
        }
        if (blockModel.getChild(DELI_CNTR + entry.getKey()) != null) {
            blockModel.removeChild(blockModel.getChild(DELI_CNTR + entry.getKey()));
        }
        try {
            ContainerParticular cntrP = entry.getValue();
            if (cntrP != null) {
                slotModel = (YardRowModel) rootModel.getChild(entry.getKey());
                if (slotModel != null) {
                    Location nextBay = slotModel.getLocation().getNextLoction();

                    YardRowModel nextSlotModel = (YardRowModel) rootModel.getChild(nextBay.toString());
                    IBlock iBlock = yardCache.getblock(LayoutUtil.getBlockLocation(slotModel.getLocation().getPsnIdxNo1(), 1));

                    float cntrLength = cntrP.getInventory().getCntr().getSpecs().getDim().getLength();
                    Rectangle rect = new Rectangle();

                    // A container longer than 20 spans this slot and the next bay's slot, using
                    // their union narrowed by 1. Without a next slot, the slot is doubled minus 1
                    // and, in reversed bay order, moved back by 10; a 10 wide slot at x 50 in a
                    // reversed horizontal block gives x 40 and width 19. Containers of 20 or less
                    // use the slot narrowed by 1.
                    if (cntrLength > 20) {
                        if (nextSlotModel == null) {
                            rect = slotModel.getLayout().getCopy();

                            if (LayoutUtil.isHorizontal(iBlock)) {
                                if (LayoutUtil.isReverseDirection(iBlock, "BAY")) {
                                    rect.x = rect.x - 10;
                                    rect.width = rect.width * 2 - 1;
                                } else {
                                    rect.width = rect.width * 2 - 1;
                                }
                            } else {
                                if (LayoutUtil.isReverseDirection(iBlock, "BAY")) {
                                    rect.y = rect.y - 10;
                                    rect.height = rect.height * 2 - 1;
                                } else {
                                    rect.height = rect.height * 2 - 1;
                                }
                            }

                        } else {
                            rect = slotModel.getLayout().getUnion(nextSlotModel.getLayout());
                            if (LayoutUtil.isHorizontal(iBlock)) {
                                rect.width = rect.width - 1;
                            } else {
                                rect.height = rect.height - 1;
                            }
                        }
                    } else {
                        rect = slotModel.getLayout().getCopy();
                        if (LayoutUtil.isHorizontal(iBlock)) {
                            rect.width = rect.width - 1;
                        } else {
                            rect.height = rect.height - 1;
                        }
                    }

                    cntrModel.setLayout(rect);
                    cntrModel.setCntrParticular(cntrP);

                    // The container's contents are not drawn, and the model is not selectable.
                    cntrModel.setDisplayContents(false);
                    
                    cntrModel.setId(DELI_CNTR + entry.getKey());
        			cntrModel.setSelectable(false);
                    blockModel.addChild(cntrModel);
                }
            }
            if (!changedBlocks.contains(blockModel)) {
                changedBlocks.add(blockModel);
            }

        } catch (Exception e) {
            // When an exception is printed here, the block is not recorded as changed.
            e.printStackTrace();
        }
    }

    /**
     * Fires one refresh children event per changed block, however many containers changed in it.
     */
    private void fireRefreshChildrenForBlock(List<UIBasicModel> changedBlocks) {
        for (UIBasicModel blockModel : changedBlocks) {
            blockModel.propertyChanged("refresh children", null, blockModel);
        }
    }

    //////////////////////////////////// Structure
    public void createStructure(YardLayoutRootModel rootModel, boolean isSync) {
    	// Adds every structure directly to the root at its own stored position and size; a null
    	// list adds nothing.
    	List<YardStructure> structureList = dataProvider.getStructureList();
    	
    	if(structureList != null) {
    		for (YardStructure yardStructure : structureList) {
    			addStructureModel(yardStructure, rootModel);
			}
    	}
    }

	/**
	 * @param yardStructure
	 * @param rootModel
	 */
	private void addStructureModel(YardStructure yardStructure, UIBasicModel rootModel) {
        // The root fires refresh children after each structure is added.
        Point p = new Point(yardStructure.getXaxsVal(), yardStructure.getYaxsVal());
        Dimension d = new Dimension(yardStructure.getDimWdt(), yardStructure.getDimHgt());
        Rectangle rect = new Rectangle();
        rect.setLocation(p).setSize(d);

        YardStructureModel structureModel = new YardStructureModel();
        structureModel.setLayout(rect);
        structureModel.setVisible(true);
        structureModel.setYardStructure(yardStructure);
        structureModel.setId(yardStructure.makeKey());
        rootModel.addChild(structureModel);
        rootModel.propertyChanged("refresh children", null, rootModel);
	}


	/**
	 * Removes any structure model with the same key and, unless the change is a delete, adds the
	 * new one. Deletes fire their refresh here, and additions fire it through addStructureModel.
	 */
	public void updateChangedStructureSubject(List<YardStructure> changeList, YardLayoutProperties prop, GraphicalViewer viewer) {
        if (changeList == null || changeList.isEmpty()) {
            return;
        }
        UIBasicModel rootModel = (YardLayoutRootModel) viewer.getRootEditPart().getContents().getModel();
        for (YardStructure yardStructure : changeList) {
            boolean isDelete = "D".equals(yardStructure.getCrud());
            if(isDelete) {
            	if(rootModel.getChild(yardStructure.makeKey()) != null) {
            		rootModel.removeChild(rootModel.getChild(yardStructure.makeKey()));
                    rootModel.propertyChanged("refresh children", null, null);
            	}
            } else {
            	if(rootModel.getChild(yardStructure.makeKey()) != null) {
            		rootModel.removeChild(rootModel.getChild(yardStructure.makeKey()));
            	}
            	addStructureModel(yardStructure, rootModel);
            }
		}
	}
	

	/**
	 * Creates overlap models for intersecting coverages of each block.
	 */
	private void createOverlapCoverage() {
		// Groups the coverage models in _coverageMap by parent block and looks for intersections
		// within each block only.
		Map<YardBlockModel, List<CoverageModel>> cvgMapByBlock = categorizeMchCoverage(_coverageMap);
        for (Map.Entry<YardBlockModel, List<CoverageModel>> cvrgsEntry : cvgMapByBlock.entrySet()) {
        	if(cvrgsEntry.getValue() != null) {
        		this.extractOverlapRectangle(cvrgsEntry.getKey(), cvrgsEntry.getValue(), "COVERAGE");
        	}
		}
	}
	
	/**
	 * @param blockModel
	 * @param tList
	 * @param objectType
	 */
	private <T> void extractOverlapRectangle(YardBlockModel blockModel, List<T> tList, String objectType) {
		// Compares every pair of models once, which is O(n²) per block. Intersections are keyed by
		// rectangle, relying on draw2d Rectangle equality, so identical intersections from
		// different pairs share one entry. A (0,0,20,10) and B (10,0,20,10) give (10,0,10,10), and
		// C (10,0,10,10) meeting A yields the same key, so the entry lists B, A and C. The
		// direction code kept is that of the later model in the last pair.
		Map<Rectangle, List<UIBasicModel>> overlapMap = new HashMap<Rectangle, List<UIBasicModel>>();
		Map<Rectangle, String> directionMap = new HashMap<Rectangle, String>();
		for (int i = 0; i < tList.size(); i++) {
			UIBasicModel model = (UIBasicModel)tList.get(i);
			Rectangle orgLayout = model.getLayout();
            for (int j = i + 1; j < tList.size(); j++) {
            	UIBasicModel model2 = (UIBasicModel)tList.get(j);
            	Rectangle compLayout = model2.getLayout();
            	if(orgLayout.intersects(compLayout)) {

            		Rectangle intersectRec = orgLayout.getIntersection(compLayout);

                	// one intersection rectangle may be shared by several models
                	if (overlapMap.containsKey(intersectRec)) {
                		List<UIBasicModel> overLapList = overlapMap.get(intersectRec);
                		if (!overLapList.contains(model2)) {
                			overLapList.add(model2);
                		}
                		if (!overLapList.contains(model)) {
                			overLapList.add(model);
                		}
                		if("COVERAGE".equals(objectType)) {
                			directionMap.put(intersectRec, ((CoverageModel)model2).getMacine().getPrfTpDirCd());
                		}
                	} else {
                		List<UIBasicModel> overLapList = new ArrayList<UIBasicModel>();
                		overLapList.add(model2);
                		overLapList.add(model);
                		overlapMap.put(intersectRec, overLapList);

                		if("COVERAGE".equals(objectType)) {
                			directionMap.put(intersectRec, ((CoverageModel)model2).getMacine().getPrfTpDirCd());
                		}
                	}
            	}
            }
		}	
		this.createOverlapModel(blockModel, overlapMap, directionMap, objectType);
	}

	private void createOverlapModel(YardBlockModel blockModel, Map<Rectangle, List<UIBasicModel>> overlapMap,
			Map<Rectangle, String> directionMap, String objectType) {

		// A single Location instance, holding only the block id, is shared by every overlap of
		// this block. An overlap is added only when no child with its model id exists yet.
		Location loc = new Location();
		for (Map.Entry<Rectangle, List<UIBasicModel>> entry : overlapMap.entrySet()) {
			if(blockModel != null) {
	            loc.setPsnIdxNo1(blockModel.getId());
	            Overlap overlap = new Overlap();
				overlap.setObjectType(objectType);
				overlap.setLocation(loc);  
				for (UIBasicModel basicModel : entry.getValue()) {
	            	overlap.getOverlapModels().add(basicModel);
				}
	        	if(directionMap.containsKey(entry.getKey())) {
	        		overlap.setPrfTpDirCd(directionMap.get(entry.getKey()));
	        	}
	            OverlapModel overlapModel = new OverlapModel();
	            overlapModel.setLayout(entry.getKey());
	            overlapModel.setOverlap(overlap);
	            
	    		if (blockModel.getChild(overlapModel.getId()) == null) {
	                blockModel.addChild(overlapModel);
	                blockModel.propertyChanged("refresh children", null, overlapModel);
	    		}
			}
		}
	}

	/**
	 * @param _coverageMap
	 * @return
	 */
	private Map<YardBlockModel, List<CoverageModel>> categorizeMchCoverage(Map<String, CoverageModel> _coverageMap) {
		// Groups coverage models by parent block. A model without a parent lands under a null key,
		// which createOverlapModel skips.
		Map<YardBlockModel, List<CoverageModel>> map = new HashMap<YardBlockModel, List<CoverageModel>>();
        for (Map.Entry<String, CoverageModel> entry : _coverageMap.entrySet()) {
            YardBlockModel key = (YardBlockModel) entry.getValue().getParent(); 
            List<CoverageModel> list = null;
            if (map.containsKey(key)) {
            	list = map.get(key);
            } else {
            	list = new ArrayList<CoverageModel>();
                map.put(key, list);
            }
            list.add(entry.getValue());
        }
        return map;
	}
    

	/**
	 * @param machine
	 * @param rect
	 * @param iBlock
	 * @return
	 */
	private CoverageModel createCoverageModel(Machine machine, Rectangle rect, IBlock iBlock) {
		// Builds the coverage model with the id machine id plus sequence, as used by _coverageMap
		// and the update lookups. The name is the machine id before its first dash. The model is
		// held unless the lock flag is exactly N, so a null flag counts as held.
		if(iBlock == null) {
			iBlock = yardCache.getblock(LayoutUtil.getBlockLocation(machine.getCoverageBoundary().getFmLoc().getPsnIdxNo1(), 1));
		}
		CoverageModel coverageModel = new CoverageModel();
        coverageModel.setLayout(rect);
        coverageModel.setId(machine.getMachineId().getId() + "-" + machine.getCoverageSeq());
        coverageModel.setName(machine.getMachineId().getId().split("-")[0]);
        coverageModel.setMacine(machine);
        coverageModel.setHold( !"N".equals(machine.getCvrgLckFlg()));
        return coverageModel;
	}

	/**
	 * @param viewer
	 * @param T
	 * @param changedBlocks
	 */
	private <T> void deleteOverlapModel(GraphicalViewer viewer, Class<T> T, Map <String, String> changedBlocks) {
		// Removes overlap models, reached through their edit parts, only in blocks whose id was
		// collected as changed. Each removal fires a refresh with the removed model as the old
		// value.
		List<T> editPartList = EditPartFinder.findEditPart(viewer, T);
        
		for (T editPart : editPartList) {
			if (editPart instanceof OverlapCoverageEditPart && changedBlocks.containsKey(((OverlapCoverageEditPart)editPart).getModel().getParent().getId())) {
				((OverlapCoverageEditPart)editPart).getModel().getParent().removeChild(((OverlapCoverageEditPart)editPart).getModel());
				((OverlapCoverageEditPart)editPart).getModel().getParent().propertyChanged("refresh children", ((OverlapCoverageEditPart)editPart).getModel(), null);
			}
	    }
	}
}
