/*
 * Shows a single combo filled once, at creation, with every vessel code and name from the berth
 * vessel voyage service. The toolbar manager is fetched, and no actions are added to it.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class VisibilityView extends ViewPart {
	private Combo vesselcombo;
	
	public static final String ID = "com.evratia.tos.pno.ship.view.VisibilityView";

	@Override
	public void createPartControl(Composite parent) {
		parent.setLayout(new GridLayout());
		
		Composite topcomposite = new Composite(parent, SWT.NONE);
		topcomposite.setLayout(new GridLayout());
		// Width and height hints of 479 and 37 pixels fix the size of the row that holds the
		// combo.
		GridData gd_topcomposite = new GridData(479, 37);
		topcomposite.setLayoutData(gd_topcomposite);
		
		//#. 선사 콤보
		vesselcombo = new Combo(topcomposite,SWT.NONE);

		GridData gd_vesselcombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_vesselcombo.widthHint = 215;
		vesselcombo.setLayoutData(gd_vesselcombo);
		
		//콤보에 값 set
		setVesselCombo();
		
		initializeToolBar();
	}

	@Override
	public void setFocus() {
	}
	
	/**
	 * Initialize the toolbar.
	 * @category Initialize the tool bar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}
	
	private void setVesselCombo(){
		// Emptying first makes a repeated fill replace the entries rather than duplicate them.
		vesselcombo.removeAll();
		//#1. 선사 Candidate 문자열을 화면에 세팅.

		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		
		//#2.Vessel 정보 설정
		ArrayList itemList = berthVesselVoyageService.getListVesselCodeName();
		
		//#3.선사 코드와 이름을 콤보에 추가한다.
		for(int i=0; i<itemList.size();i++) {
			// The list is raw, so each entry is cast to VesselCodeDomain; an item reads as code, "
			// : ", name, e.g. "ABC : NAME".
			VesselCodeDomain vesselCodeDomain = (VesselCodeDomain)itemList.get(i);
			vesselcombo.add(vesselCodeDomain.getCdvVslCode()+ " : " + vesselCodeDomain.getCdvVslName());
		}
	}
}
