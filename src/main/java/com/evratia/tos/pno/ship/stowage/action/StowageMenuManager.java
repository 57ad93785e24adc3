/*
 * Builds the stowage view's right-click menu from the container under the click. A
 * similar-containers entry appears for load-side ship plan records that are not of type "HT". When
 * the man cage configuration flag is on, the man cage plan and cancel actions follow a separator.
 * New action instances are made on each build, so their enablement reflects the selection at that
 * moment.
 */
package com.evratia.tos.pno.ship.stowage.action;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.ui.draw2d.Draw2dContextMenuManager;
import com.evratia.tos.app.ui.draw2d.Draw2dViewPart;
import com.evratia.tos.app.ui.draw2d.SelectionFigure;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.container.model.ContainerDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;

public class StowageMenuManager extends Draw2dContextMenuManager {

	private static final Logger log = Logger.getLogger(StowageMenuManager.class);
    
	public StowageMenuManager(Draw2dViewPart graphicalViewer) {
		super(graphicalViewer);
	}

	@Override
	public void buildContextMenu(IMenuManager menuManager, List<SelectionFigure> draggdFigures) {
		ContainerDomain domain = getGraphicalViewer().getClickedContainerDomain();

		if (domain instanceof ShipPlanDomain) {
			// 선적모드인 경우
			if ("L".equals(((ShipPlanDomain) domain).getDisload()) && !"HT".equals(((ShipPlanDomain) domain).getConttype())) {
				
				menuManager.add(new SimilarContainerAction(getGraphicalViewer(), (ShipPlanDomain) domain));
			}
		}

		// DGI 컨테이너 정보
		if (ConfigCache.getBoolean(ConfigIds.VESSEL_MANCAGE_PLAN)) {
			menuManager.add(new Separator());
			menuManager.add(new ManCageManualPlanAction(getGraphicalViewer()));
			menuManager.add(new ManCageManualCancelAction(getGraphicalViewer()));
		}
	}

}
