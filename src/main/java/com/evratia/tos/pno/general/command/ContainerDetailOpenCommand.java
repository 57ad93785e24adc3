/*
 * Pushes a container number, an area and a ship plan record into the ContainerDetailInfoView
 * singleton. It then either reruns the view's search when the view is already open, or opens it.
 */
package com.evratia.tos.pno.general.command;

import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.general.view.ContainerDetailInfoView;
import com.evratia.util.NullChecker;

/**
 * <pre>
 * ContainerDetailOpenCommand.java
 * </pre>
 * 
 *
 */
public class ContainerDetailOpenCommand implements IContainerDetailOpenCommand{


	private ShipPlanDomain shipDomain;

	
	public ContainerDetailOpenCommand() {
		
	}
	
	/**
	 * @see IContainerDetailOpenCommand#openContainerDetail(ShipPlanDomain)
	 */
	@Override
	public void openContainerDetail(ShipPlanDomain domain) {
		if(domain == null) return;
		
		// Returns only when all five fields are empty; a single filled field is enough for the
		// call to go on.
		if(
			(NullChecker.isNullOrEmpty(domain.getContNo())) &&
			(NullChecker.isNullOrEmpty(domain.getDisload())) &&
			(NullChecker.isNullOrEmpty(domain.getVessel())) &&
			(NullChecker.isNullOrEmpty(domain.getVoyage())) &&
			(NullChecker.isNullOrEmpty(domain.getStowage()))
		) return;

		// Kept in a field so that the string overload can pass it to the view. A direct call to
		// that overload sends the record from the last accepted call, or null if there was none.
		shipDomain = domain;
		
		String s_contNo		= NullChecker.fixNullString(domain.getContNo());
		String s_area		= NullChecker.fixNullStarString(domain.getDisload());
		
		openContainerDetail(s_contNo, s_area);
		
		return;
	}

	/**
	 * @see IContainerDetailOpenCommand#openContainerDetail(java.lang.String, java.lang.String)
	 */
	@Override
	public void openContainerDetail(String container, String area) {
		// Goes on when either value is non-empty.
		if(NullChecker.isNullOrEmpty(container) && NullChecker.isNullOrEmpty(area)) return;
		
		
		try{
			ContainerDetailInfoView.getInstance().setContainer(container);
			ContainerDetailInfoView.getInstance().setArea(area);
			ContainerDetailInfoView.getInstance().setDomain(shipDomain);
			if(ContainerDetailInfoView.getInstance().openYN ){
				ContainerDetailInfoView.getInstance().search();
			}else{
				ContainerDetailInfoView.getInstance().open();
			}
		}catch(Exception e){
			// errors while opening the view are ignored
		}

		return;
	}

}
