package com.evratia.tos.app.ui.action;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.container.model.ContainerDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.util.NullChecker;

import org.eclipse.jface.action.Action;

/**
 * 컨테이너의 현재 정보를 확인하기 위해 컨테이너 정보를 호출. 
 */
public class ContainerDetailOpenAction extends Action {
	
	
	/**
	 * <xmp>
	 * ContainerDetailOpenAction
	 * </xmp>
	 */
	public static final String ID = "ContainerDetailOpenAction";
	
	private ContainerDomain domain;
	
	
	
	/**
	 * <xmp>
	 * ContainerDetailOpenAction
	 * </xmp>
	 */
	private ContainerDetailOpenAction(){
		super();
		this.setId(ID);
		this.setText("Container Detail");
	}
	
	/**
	 * <xmp>
	 * 컨테이너 정보를 호출하기 위한 정보를 설정
	 * </xmp>
	 * @param domain
	 */
	public ContainerDetailOpenAction(ContainerDomain domain){
		this();
		this.domain = domain;
		
		// A blank container number means the action stands for a cell, so the menu text changes to
		// match.
		if("".equals(NullChecker.fixNullString(domain.getContNo()))) {
			this.setText("Cell Infomation");
		} else {
			this.setText(domain.getContNo());
		}
	}
	
	/**
	 * <xmp>
	 * 선택한 컨테이너 정보를 호출한다. 
	 * </xmp>
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run(){
		super.run();
		
		// A ShipPlanDomain is checked first because it opens detail from the plan object, not just
		// the number.
		if(domain == null){
			return;
		}else if(domain instanceof ShipPlanDomain){
			MessageHandler.openContainerDetail(((ShipPlanDomain) domain));
		}else{
			MessageHandler.openContainerDetail(domain.getContNo(), "Y");
		}
	}
	
	
	
}
