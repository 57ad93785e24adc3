/*
 * Draws a block of container details for one ship plan slot, whose domain is supplied at
 * construction. The details are four text lines in bold Courier New, drawn five pixels in from the
 * figure's top-left corner.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

/**
 * ToolTipFigure class (Container Info)
 */
public class ToolTipFigure extends ActivityFigure {
  private ShipPlanDomain planDomain;

  /**
   * The constructor
   */
  public ToolTipFigure(ShipPlanDomain domain) {
	  planDomain = domain;
  }

  /**
   * Paint Routine
   * 
   * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
   */
  public void paintFigure(Graphics g) {
	    Rectangle r = bounds;
	    g.setFont(SWTResourceManager.getFont("Courier New", 10, SWT.BOLD));
	    g.drawText(setToolTip(), r.x+5, r.y+5);
  }
  
  /**
   * The lines are joined with newlines so that drawText puts each on its own row. Only the
   * container number and ISO code pass through NullChecker, so a null stowage or port is shown as
   * the text null by string concatenation.
   */
  public String setToolTip(){
	  StringBuffer sb = new StringBuffer();
	  sb.append( "Stowage : "+planDomain.getStowage()+"\n" );
	  sb.append( "PORT : "+planDomain.getDischport()+"\n" );
	  sb.append( "Container : "+NullChecker.fixNullString(planDomain.getContNo())+"\n" );
	  sb.append( "ISO Code : "+NullChecker.fixNullString(planDomain.getIso()));
	  return sb.toString();
  }

}
