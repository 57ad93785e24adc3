/*
 * Turns one hatch cover of a bay into a pseudo-cell on the stowage plan, so it can be selected and
 * planned like a container cell. The constructor derives the bay number and figure name, then
 * builds a cell type domain, then builds a default plan record. That order matters because each
 * step reads what the previous one set. Painting draws one small block per recorded part type,
 * then overlays the plan sequence when the plan status is P, A or C.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselCellTypeDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * @comment : 해치커버 Figure Class
 */
public class HatchCoverFigure extends CellFigure {
	
	private static final Logger log = Logger.getLogger(HatchCoverFigure.class);
	
	private int startPartIndex = -1;
	private int endPartIndex   = -1;
	
	/**
	 * Holds one entry per hatch part, in drawing order; the list position sets each block's x
	 * offset.
	 */
	private List<String> partTypes = new ArrayList<String>();
	
	private int hatchCoverIndex = 1;

    private String bayNo = "";

    private String disLoad = "";
    

	/**
	 * @param disLoad
	 * @param bayTypeDomain
	 * @param hatchCoverIndex 0-based
	 */
	public HatchCoverFigure(String disLoad, VesselBayTypeDomain bayTypeDomain, int hatchCoverIndex, int startPartIndex, int endPartIndex) {
		super();
		
		this.disLoad = disLoad; 
		this.hatchCoverIndex = hatchCoverIndex;
		this.startPartIndex = startPartIndex;
		this.endPartIndex = endPartIndex;

		// The middle bay number is used unless NullChecker turns it into an empty string, in which
		// case the start bay number is used.
		this.bayNo = "".equals(NullChecker.fixNullString(bayTypeDomain.getHatchNoInfoDomain().getMiddleBayNo()))  
				? bayTypeDomain.getHatchNoInfoDomain().getStartBayNo() : bayTypeDomain.getHatchNoInfoDomain().getMiddleBayNo();
		
		// The name is the bay number, "0", the one-based cover index and "00", so bay "05" with
		// index 0 gives "050100". It must be set before the domains below, which copy it.
		super.setName(bayNo + "0" + Integer.toString(hatchCoverIndex + 1) + "00");
		
		this.backColor  = SWTResourceManager.getColor(  0,   0,   0);
		this.foreColor  = SWTResourceManager.getColor(  0,   0,   0);
		
		//VesselCellTypeDomain Setting
		generateVesselCellTypeDomain(bayTypeDomain);
		
		//ShipPlanDomain Setting
		generatePlanDomain();
	}
	
	private void generateVesselCellTypeDomain(VesselBayTypeDomain bayTypeDomain){
		VesselCellTypeDomain cellTypeDomain = new VesselCellTypeDomain();
		cellTypeDomain.setTierIndex(0);
		cellTypeDomain.setRowIndex(hatchCoverIndex);
		cellTypeDomain.setStowageNo(getName());
		// An internal bay of 3 with index 1 gives "3-2-1"; the plan later copies this value as its
		// intstow.
		cellTypeDomain.setInstowage(Integer.toString(bayTypeDomain.getInternalBay()) + "-" + Integer.toString(hatchCoverIndex + 1) + "-1");
		cellTypeDomain.setInternalBay(Integer.toString(bayTypeDomain.getInternalBay()));
		
		setCellTypeDomain(cellTypeDomain);
	}
	
	private void generatePlanDomain(){
	    // Fills the parent's plan object in place with fixed hatch-cover codes plus the active
	    // vessel and voyage from VesselCache, then stores it back.
	    ShipPlanDomain plan = this.getPlanDomain();
	    
	    plan.setVessel(VesselCache.getActiveVessel());
	    plan.setVoyage(VesselCache.getActiveVoyage());
	    plan.setDisload(this.disLoad);
	    plan.setExtjob(this.bayNo);
	    plan.setStowage(getName());
	    // The container number joins the active vessel, the figure name and "H"; vessel "V1" with
	    // name "050100" gives "V1050100H".
	    plan.setContNo(VesselCache.getActiveVessel() + getName() + "H");
	    plan.setHoldDeck("H");
	    plan.setClassCode("S2");
	    plan.setConttype("HT");
	    plan.setCommodity("M");
	    plan.setStatus("M");
	    plan.setIso("20HT");
	    plan.setIntstow(getCellTypeDomain().getInstowage());
	    plan.setQueuename(generateQueueName(plan));
	    plan.setShftstwg(getName());
	    
	    super.setPlanDomain(plan);
	}
	
	private String generateQueueName(ShipPlanDomain plan){
	    // Joins extjob, "H", a hyphen and disload, so bay "05" with disload "D" gives "05H-D".
	    return plan.getExtjob() + "H" + "-" + plan.getDisload();
	}

	public int getHatchCoverIndex() {
		return hatchCoverIndex;
	}
	
	public void addPartType(String partType){
		partTypes.add(partType);
	}
	
	public void paintFigure(Graphics g) {
		Rectangle r = bounds;
		
		// The colour is chosen on every paint, so it follows changes in selection.
		if(isSelectCell()){
		    backColor = SWTResourceManager.getColor(255,   0,   0);
		} else {
		    backColor = SWTResourceManager.getColor(  0,   0,   0);
		}
		
		g.setBackgroundColor(backColor);
		g.setForegroundColor(foreColor);	

		for(int i=0; i<partTypes.size(); i++){
			// Blocks step five pixels apart, less one pixel for every four parts, so index 8 sits
			// at 40 - 2 = 38. The y value centres a five-pixel-high block. Type "2" is raised two
			// pixels, type "3" sits six pixels below, and any other type draws nothing.
			int hatchX = (bounds.x + (5 * i) - i/4);
			int hatchPartY = (bounds.y + (r.height - 5)/2);
			if("1".equals(partTypes.get(i))){
				g.fillRectangle(new Rectangle(hatchX, hatchPartY, 6, 5));
			} else if("2".equals(partTypes.get(i))){
				g.fillRectangle(new Rectangle(hatchX, hatchPartY - 2, 6, 5));
			} else if("3".equals(partTypes.get(i))){
				g.fillRectangle(new Rectangle(hatchX, hatchPartY + 5 + 1 , 6, 5));
			}
		}
		
		// Only these statuses get a label. The label sits on light grey when selected, light blue
		// for disload "D", and light red otherwise. The font size is 40 percent of the height, and
		// both branches centre the text by the plan sequence length.
		if("P".equals(this.getPlanDomain().getPlanStatus()) || "A".equals(this.getPlanDomain().getPlanStatus()) || "C".equals(this.getPlanDomain().getPlanStatus())){
		    if(isSelectCell()){
		        g.setBackgroundColor(SWTResourceManager.getColor(230,230,230));
		    } else if("D".equals(this.getPlanDomain().getDisload())){
		        g.setBackgroundColor(SWTResourceManager.getColor(150,150,255));
		    } else {
		        g.setBackgroundColor(SWTResourceManager.getColor(250,70,70));
		    }
		    g.setForegroundColor(SWTResourceManager.getColor(0,0,0));
	        g.setFont(SWTResourceManager.getFont("Tahoma", (int)(r.height * 0.4), SWT.BOLD));
	        if("C".equals(this.getPlanDomain().getPlanStatus())){
	            g.fillString("C", 
	                    bounds.x + (bounds.width - g.getFontMetrics().getAverageCharWidth() * this.getPlanDomain().getPlanseq().length()) / 2,
	                    bounds.y + (bounds.height - g.getFontMetrics().getHeight()) / 2);
	        } else {
	            g.fillString(this.getPlanDomain().getPlanseq(), 
	                    bounds.x + (bounds.width - g.getFontMetrics().getAverageCharWidth() * this.getPlanDomain().getPlanseq().length()) / 2,
	                    bounds.y + (bounds.height - g.getFontMetrics().getHeight()) / 2);
	        }
		}
	}

	public Color getBackColor() {
		return backColor;
	}

	public void setBackColor(Color backColor) {
		this.backColor = backColor;
	}

	public Color getForeColor() {
		return foreColor;
	}

	public void setForeColor(Color foreColor) {
		this.foreColor = foreColor;
	}

	public int getStartPartIndex() {
		return startPartIndex;
	}

	public void setStartPartIndex(int startPartIndex) {
		this.startPartIndex = startPartIndex;
	}

	public int getEndPartIndex() {
		return endPartIndex;
	}

	public void setEndPartIndex(int endPartIndex) {
		this.endPartIndex = endPartIndex;
	}
	
    public void setPlanDomain(ShipPlanDomain planDomain){
        // A null plan is not stored; the default hatch-cover plan is rebuilt instead, so the
        // figure keeps a plan.
        if(planDomain == null){
            generatePlanDomain();
        } else {
            super.setPlanDomain(planDomain);
        }
    }

    public void setDisPlan(ShipPlanDomain disPlan){
        super.setDisPlan(disPlan);
    }

    public void setLoadPlan(ShipPlanDomain loadPlan){
        super.setLoadPlan(loadPlan);
    }
}
