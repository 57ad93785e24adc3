/*
 * Supplies per-column images, texts and colors for a grid whose rows are YardInContainerDomain
 * objects. getColumnText maps column indexes 0 to 31 to domain fields, with a few derived columns.
 * getColumnImage picks an icon from the commodity code for column 10, and getForeground and
 * getBackground color the port, operator, class and full-empty columns from CodeCache lookups.
 * Columns 26, 27 and 31 call getDisLoad on the class code to choose inbound or outbound vessel
 * data.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class SelectedContainerLabelProvider extends TGridLabelProvider {

	/**
	 * Only column 10 gets an image. R and RH map to refer.png, M and MH to Empty.png, H to
	 * cargo_dg.png, and any other value, including null, to general.png.
	 */
	@Override
    public Image getColumnImage(Object element, int columnIndex) {
        YardInContainerDomain domain = (YardInContainerDomain) element;
        switch(columnIndex) {
        case 10: {
            if ("R".equals(domain.getCyyContCommodity()) || "RH".equals(domain.getCyyContCommodity())) {
                return ResourceManager.getPluginImage("icons/container/refer.png");
            } else if ("M".equals(domain.getCyyContCommodity()) || "MH".equals(domain.getCyyContCommodity())) {
                return ResourceManager.getPluginImage("icons/container/Empty.png");
            } else if ("H".equals(domain.getCyyContCommodity())) {
                return ResourceManager.getPluginImage("icons/container/cargo_dg.png");
            } else {
                return ResourceManager.getPluginImage("icons/container/general.png");
            }
        }
        default:
            return null;
        }
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {
    	YardInContainerDomain domain = (YardInContainerDomain) element;
        switch(columnIndex) {
        case 0: {
            // An empty planned location falls back to the current location; for example, a planned
            // location of "" and a current location of X shows X.
            return (domain.getCyyContPlocation().equals("")) ? domain.getCyyContClocation() : domain.getCyyContPlocation();
        }
        case 1: {
            return domain.getCyyContDischport();
        }
        case 2: {
            return domain.getCyyContContno();
        }
        case 3: {
            return domain.getCycContInstowage();
        }
        case 4: {
            return domain.getVspShpPlanseq();
        }
        case 5: {
            return domain.getCyyContOperator();
        }
        case 6: {
            return domain.getCyyContIso();
        }
        case 7: {
            return domain.getCyyContClass();
        }
        case 8: {
            return domain.getCycWeight();
        }
        case 9: {
            return domain.getCyyContStatus();
        }
        case 10: {
            return domain.getCyyContCommodity();
        }
        case 11: {
            return domain.getCycContEditemp();
        }
        case 12: {
            return domain.getCycContImdg();
        }
        case 13: {
            // Column 13 is the only column here that turns a null value into fixNullString's
            // result instead of returning it as is.
            return NullChecker.fixNullString(domain.getUnno());
        }
        case 14: {
            return domain.getCyyContClocation();
        }
        case 15: {
            return domain.getCyyContPlocation();
        }
        case 16: {					//Planning Weight (계획 중량)
			return domain.getPlanWeight();
		}
		// Shows the same class code as column 7, just as column 19 repeats the commodity from
		// column 10.
		case 17: {
            return domain.getCyyContClass();
        }
        case 18: {
            return domain.getYardBlock();
        }
        case 19: {
            return domain.getCyyContCommodity();
        }
        case 20: {
            return domain.getCyyContConttype();
        }
        case 21: {
            // The point value is converted with String.valueOf instead of being returned directly.
            return String.valueOf((domain.getCyyContPoint()));
        }
        case 22: {
            return domain.getCycContOvervalue();
        }
        case 23: {
            return domain.getAllLocation();
        }
        case 24: {
            return domain.getCycContHandle();
        }
        case 25: {
            return domain.getIsPlanned();
        }
        case 26: {
            // Discharge classes show the inbound vessel, while load classes and unknown codes
            // (getDisLoad gives "L" or "") show the outbound vessel. For example, class TI gives
            // "D" and the inbound vessel, and class XX gives the outbound vessel.
            if ("D".equals(getDisLoad(domain.getCyyContClass()))) {
                return domain.getCyyContInvessel();
            } else {
                return domain.getCyyContOutvessel();
            }
        }
        case 27: {
            if ("D".equals(getDisLoad(domain.getCyyContClass()))) {
                return domain.getCyyContInvoyage();
            } else {
                return domain.getCyyContOutvoyage();
            }
        }
        case 28: {
            return domain.getCycContHoldcode();
        }
        case 29: {
        	return domain.getWrankType();
        }
        case 30: {		//Measured Weight
        	return domain.getMeasWgt();
        }
        case 31: {
            // Uses the same inbound or outbound choice as column 26, but returns the vessel name
            // from CodeCache. It returns null when the vessel code is null or CodeCache has no
            // entry for it.
            if ("D".equals(getDisLoad(domain.getCyyContClass()))) {
            		if(domain.getCyyContInvessel() == null || CodeCache.getVessel(domain.getCyyContInvessel()) == null)
            			return null;
                return CodeCache.getVessel(domain.getCyyContInvessel()).getCdvVslName();
            } else {
            		if(domain.getCyyContOutvessel() == null || CodeCache.getVessel(domain.getCyyContOutvessel()) == null)
        				return null;
                return CodeCache.getVessel(domain.getCyyContOutvessel()).getCdvVslName();
            }
        }
        default:
            return null;
        
        }
    }

    @Override
    public Color getForeground(Object element, int columnIndex) {
        // Columns 1, 5, 7 and 9 look up a foreground color in CodeCache by category and field
        // value, with nulls passed through fixNullString; the other columns return null.
        YardInContainerDomain domain = (YardInContainerDomain) element;
        switch(columnIndex) {
        case 1:
            return CodeCache.getForeColor("PORT", NullChecker.fixNullString(domain.getCyyContDischport()));
        case 5:
            return CodeCache.getForeColor("OPERATOR", NullChecker.fixNullString(domain.getCyyContOperator()));
        case 7:
            return CodeCache.getForeColor("CLASS_CODE", NullChecker.fixNullString(domain.getCyyContClass()));
        case 9:
            return CodeCache.getForeColor("FULL_EMPTY", NullChecker.fixNullString(domain.getCyyContStatus()));
        default:
            return null;
        }
    }

    @Override
    public Color getBackground(Object element, int columnIndex) {
    	// Uses the same columns, categories and keys as getForeground, but looks up background
    	// colors.
    	YardInContainerDomain domain = (YardInContainerDomain) element;
        switch(columnIndex) {
        case 1:
            return CodeCache.getBackColor("PORT", NullChecker.fixNullString(domain.getCyyContDischport()));
        case 5:
            return CodeCache.getBackColor("OPERATOR", NullChecker.fixNullString(domain.getCyyContOperator()));
        case 7:
            return CodeCache.getBackColor("CLASS_CODE", NullChecker.fixNullString(domain.getCyyContClass()));
        case 9:
            return CodeCache.getBackColor("FULL_EMPTY", NullChecker.fixNullString(domain.getCyyContStatus()));
        default:
            return null;
        }
    }

    /**
     * Returns "D" for discharge class codes, "L" for loading class codes, otherwise "".
     */
   private String getDisLoad(String classCode)
   {
       // Matching is exact and case-sensitive. A null or any other code returns "", which columns
       // 26, 27 and 31 handle the same way as a load class.
       if("II".equals(classCode)||"S1".equals(classCode)||"TI".equals(classCode)||"OT".equals(classCode)) {
           return "D";
       }
       else if ("XX".equals(classCode)||"TX".equals(classCode)||"YX".equals(classCode)) {
           return "L";
       } else {
           return "";
       }
   }

}
