/*
 * Handles yard block actions. run() turns on guide lines for every block edit part among the
 * viewer contents. setValue stores the target block part and a constraint, and execute() fetches
 * the planner and cache services and then dispatches on the request type. "BLOCK_POSITION_MOVE"
 * saves a new block position to the server and then moves the block model, while "auto coverage
 * on" and "auto coverage off" set the block's auto coverage flag to "Y" or "N" and save it. Each
 * action prints its exceptions and does not rethrow them.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.ui.yard.editparts.YardBlockEditPart;
import com.evratia.tos.ui.yard.models.YardBlockModel;
import com.evratia.tos.yard.IYardPlanner;
import com.evratia.tos.yard.model.IBlock;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;

public class YardBlockCommand extends AbstractActionCommand {

    private IYardPlanner yardPlanner;
    private IYardCache yardCache;
    private IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);

    /**
     * Must hold a YardBlockModel for both actions; the constraint must be a Rectangle for a move.
     */
    EditPart part;
    Object constraint;

    public YardBlockCommand() {

    }

    @Override
    public void setValue(Object oldValue, Object newValue) {
        part = (EditPart)oldValue;
        constraint = newValue;
    }

    @Override
    public void setRequestType(String requestType) {
        super.setRequestType(requestType);
    }

    @Override
    public void run() {
        try {
            // Block EditPart에 대해 GuideLine을 Draw 한다.
            List<EditPart> editPartList = getViewer().getContents().getChildren();
            for (EditPart editPart : editPartList) {
                if (editPart instanceof YardBlockEditPart) {
                    ((YardBlockEditPart)editPart).showGuideLine(true);
                }
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    public void execute() {

        // Services are fetched on every execute(), so they are ready before either action runs.
        yardCache = OpusUIServiceFinder.getService(IYardCache.class);
        yardPlanner = OpusServiceFinder.getService(IYardPlanner.class);
        if ("BLOCK_POSITION_MOVE".equals(getRequestType())) {
            update();
        }
        if("auto coverage on".equals(getRequestType()) || "auto coverage off".equals(getRequestType())) {
            updateAutoCoverage(getRequestType());
        }

    }

    private void updateAutoCoverage(String requestType) {
        try{

            YardBlockModel blockModel = (YardBlockModel)part.getModel();
            // The block is looked up in the cache through a location of type 1 that carries only
            // the block index.
            IBlock iBlock = yardCache.getblock(getBlockLocation(blockModel.getBlckIdxNo(),1));
            // The id and update user come from the model and the session before the flag is saved.
            iBlock.setId(blockModel.getBlckIdxNo());
            iBlock.setUpdateUser(session.getUserId());
            if("auto coverage on".equals(getRequestType())) {
                iBlock.setApplyAutoCvrgFlg("Y");
            }else if("auto coverage off".equals(getRequestType())) {
                iBlock.setApplyAutoCvrgFlg("N");
            }
            yardPlanner.updateAutoCoverage(iBlock);
        }catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a location that sets only the type and the first index; every other field keeps its
     * Location default.
     */
    public static Location getBlockLocation(String blockIdx,int locationType) {
        Location location = new Location();
        location.setLocationType(locationType);
        location.setPsnIdxNo1(blockIdx);
        return location;
    }

    private void update() {
        try {
            // A missing part skips the move entirely.
            if (part != null) {
                Rectangle rect = (Rectangle)constraint;
                YardBlockModel oldBlockModel = (YardBlockModel)part.getModel();
                // Width and height come from the new rectangle itself, so a drop at (50,80,200,40)
                // sends position (50,80) and sets the layout to (50,80,200,40).
                int oldWidth = rect.width;
                int oldHeight = rect.height;
                IBlock block = oldBlockModel.getIBlock();
                block.setId(oldBlockModel.getId());
                block.setPosX(rect.x);
                block.setPosY(rect.y);
                block.setUpdateUser(session.getUserId());
                // The server is updated before the model, so if the call fails the block stays
                // where it was on screen.
                yardPlanner.updateYardBlockPosition(block);

                // 새로운 영역 측정을 위한 Rectangel 생성
                Rectangle newRec = new Rectangle(rect.x, rect.y, oldWidth, oldHeight);
                // yard Block EditPart가 가진 Yard Model에 새로운 위치 정보를 Setting 한다.
                oldBlockModel.setLayout(newRec);
                // 새롭게 Setting 된 레이어 model정보에 대한 Notifier를 Trigger.
                oldBlockModel.fireRefreshVisuals(oldBlockModel);

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
