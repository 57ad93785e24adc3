/*
 * Supplies what a grid of TsReplacementUo rows shows in each cell: text, icons, and foreground and
 * background colours. Every method turns the grid's column index into a COLUMNS constant by its
 * position in COLUMNS.values(). Grid column order must therefore match the enum's declaration
 * order, and an index past its end throws ArrayIndexOutOfBoundsException. Colours are read from
 * the row as code strings and converted with CColor.hexToRgb, and a null return leaves the cell
 * without a colour of its own. POD colours appear only when the C023 title domain's colour display
 * setting is "Y".
 */
package com.evratia.tos.ui.document.tsreplacement.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.ui.document.tsreplacement.view.TsReplacementColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class TsReplacementLabelProvider extends TGridLabelProvider {

	
	public TsReplacementLabelProvider() {
	}
	
	public TsReplacementLabelProvider(TsReplacementView view) {
	}
	
	/**
	 * 각 CELL 의 배경색상을 설정한다.
	 */
	@Override
    public Color getBackground(Object element, int columnIndex) {
		
		// The element is cast to TsReplacementUo, so a row of any other type throws
		// ClassCastException.
		TsReplacementUo tsReplcmUo = (TsReplacementUo) element;
		
		String colorCode = null;
		
		
		switch (COLUMNS.values()[columnIndex]) {

	        case OPER:
	        {
	        	colorCode = NullChecker.fixNullString(tsReplcmUo.getCdgOperBcolor());
	        	
	        	// Only codes longer than three characters are converted; an empty or
	        	// three-character code such as "ABC" falls through to the break, and the method
	        	// returns null.
	        	if(colorCode.length() > 3)
	        		return CColor.hexToRgb(colorCode);	
	        }
	        break;
	        case POD:
	        {
				if("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getColorDisplay()))
				{
	        		// The length check covers the whole code, so for "AAAA-BBBB" the check passes
	        		// and only "AAAA" is converted, while a code with no "-" is converted whole.
	        		colorCode = NullChecker.fixNullString(tsReplcmUo.getCdgPortBcolor());
		        	
		        	// the background colour is the part before the first "-"
		        	if(colorCode.length() > 3)
		        		return CColor.hexToRgb(colorCode.split("-")[0]);
				} 
	        	
	        }
	        break;
			
			default:
				break;
		}
		
		return null;
	}

	
	/**
	 * 각 컬럼 위의 글자색상을 설정한다.
	 */
	@Override
    public Color getForeground(Object element, int columnIndex) {
		TsReplacementUo tsReplcmUo = (TsReplacementUo) element;
		
		String colorCode = null;
		
		switch (COLUMNS.values()[columnIndex]) {
		
			case OPER:
	        {
	        	colorCode = NullChecker.fixNullString(tsReplcmUo.getCdgOperFcolor());
	        	
	        	if(colorCode.length() > 3)
	        		return CColor.hexToRgb(colorCode);	
	        }
	        break;
	        case POD:
	        {
				if("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getColorDisplay()))
				{
	        		// Unlike the background, the foreground code is converted whole, without
	        		// splitting at "-".
	        		colorCode = NullChecker.fixNullString(tsReplcmUo.getCdgPortFcolor());
		        	
		        	if(colorCode.length() > 3)
		        		return CColor.hexToRgb(colorCode);
				} 
	        	
	        }
	        break;
			
			default:
				break;
		}
		
		return null;
	}

	
	// Cell Image 설정 
	@Override
    public Image getColumnImage(final Object object, final int columnIndex) {
		TsReplacementUo tsReplcmUo = (TsReplacementUo) object;
		
		switch (COLUMNS.values()[columnIndex]) {

	        case CHECK:
				// CHECK picks one of two icons from the row's checked flag, so this case never
				// returns null.
				if(tsReplcmUo.isChecked())
					return  ResourceManager.getPluginImage("/icons/define/checked.gif");
				else 
					return  ResourceManager.getPluginImage("/icons/define/unchecked.gif");
				
	        case CONTTYPE:
	        	
	        	// Container type codes RF, OT, FR, TK and DB each have their own icon; an empty
	        	// code gives no image, and any other code falls back to the general container
	        	// icon.
	        	if("RF".equals(NullChecker.fixNullString(tsReplcmUo.getVspShpConttype())))			
					return  ResourceManager.getPluginImage("icons/container/Reefer.png");
				else if("OT".equals(NullChecker.fixNullString(tsReplcmUo.getVspShpConttype())))			
					return  ResourceManager.getPluginImage("icons/container/opentop_container.png");
				else if("FR".equals(NullChecker.fixNullString(tsReplcmUo.getVspShpConttype())))			
					return  ResourceManager.getPluginImage("icons/container/flat_container.png");
				else if("TK".equals(NullChecker.fixNullString(tsReplcmUo.getVspShpConttype())))			
					return  ResourceManager.getPluginImage("icons/container/tank_container.png");
				else if("DB".equals(NullChecker.fixNullString(tsReplcmUo.getVspShpConttype())))			
					return  ResourceManager.getPluginImage("icons/container/bulk.png");
				else if("".equals(NullChecker.fixNullString(tsReplcmUo.getVspShpConttype())))			
					return null;
				else
					return  ResourceManager.getPluginImage("icons/container/general.png");
	
	        case COMM:
	        	// Commodity codes R and RH share one icon, M and MH share another, and H has a
	        	// third; an empty code gives no image, and any other code gets the general icon.
	        	if("R".equals(NullChecker.fixNullString(tsReplcmUo.getVspShpCommodity())) || "RH".equals(NullChecker.fixNullString(tsReplcmUo.getVspShpCommodity())))			
					return  ResourceManager.getPluginImage("icons/container/refer.png");
				else if("M".equals(NullChecker.fixNullString(tsReplcmUo.getVspShpCommodity())) || "MH".equals(NullChecker.fixNullString(tsReplcmUo.getVspShpCommodity())))			
					return  ResourceManager.getPluginImage("icons/container/Empty.png");
				else if("H".equals(NullChecker.fixNullString(tsReplcmUo.getVspShpCommodity())))			
					return  ResourceManager.getPluginImage("icons/container/cargo_dg.png");
				else if("".equals(NullChecker.fixNullString(tsReplcmUo.getVspShpCommodity())))			
					return null;
				else 
					return  ResourceManager.getPluginImage("icons/container/general.png");
	
			default:
				break;
		}
		
		// Columns other than CHECK, CONTTYPE and COMM show no image.
		return null;
	}
	
	
	/**
     * Cell Text 설정
     */
	@Override
    public String getColumnText(final Object element, final int columnIndex) {
		
		// A null row yields null text instead of failing on the cast and getter calls below.
		if(element == null)
			return null;
		
		TsReplacementUo tsReplcmUo = (TsReplacementUo) element;
		
		switch (COLUMNS.values()[columnIndex]) {
		
	        case CNTR: 
				return NullChecker.fixNullString(tsReplcmUo.getVspShpContno());
												
	        case STOWAGE:
				return NullChecker.fixNullString(tsReplcmUo.getVspShpStowage());

	        case ISO:
				return NullChecker.fixNullString(tsReplcmUo.getVspShpIso());

	        case CONTTYPE:
				return NullChecker.fixNullString(tsReplcmUo.getVspShpConttype());
				
	        case OPER: 
				return NullChecker.fixNullString(tsReplcmUo.getVspShpOperator());
			
	        case FM:
	        	return NullChecker.fixNullString(tsReplcmUo.getVspShpStatus());
				
	        case POL:
	        	return NullChecker.fixNullString(tsReplcmUo.getVspShpOrginport());							
	        	
	        case POD:
	        	return NullChecker.fixNullString(tsReplcmUo.getVspShpDischport());							
				
	        case WGT:
				// Weight is the only text column not shown as stored: the string passes through
				// NumberUtil.kg2Ton, while the sorter compares the same field as a double.
				return NumberUtil.kg2Ton(NullChecker.fixNullString(tsReplcmUo.getVspShpWeight()));

	        case COMM:
	        	return NullChecker.fixNullString(tsReplcmUo.getVspShpCommodity());
		
	        case TEMP:
				return NullChecker.fixNullString(tsReplcmUo.getVspShpTemper());
				
	        case IMDG:
	        	return NullChecker.fixNullString(tsReplcmUo.getVspShpHazaimdg());
										
	        case NEXTVSL:
	        	return NullChecker.fixNullString(tsReplcmUo.getVspShpNextvessel());
	        	
	        case NEXTVOY:
	        	return NullChecker.fixNullString(tsReplcmUo.getVspShpNextvoyage());
	        	
	        case NEXTROT:
	        	return NullChecker.fixNullString(tsReplcmUo.getNextRot());
	        	
	        case FPOD:
	        	return NullChecker.fixNullString(tsReplcmUo.getVspShpFinalport());
	        	
	        case NPOD:
	        	return NullChecker.fixNullString(tsReplcmUo.getVspShpNextport());

	        default:
				break;
		}
		
		// Columns without a case here, such as CHECK, get null text.
		return null;
	}
}
