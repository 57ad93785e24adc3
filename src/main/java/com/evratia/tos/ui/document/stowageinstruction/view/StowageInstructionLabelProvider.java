/*
 * Supplies the text, icons, background and foreground colours for each cell of the
 * stowage-instruction grid, and writes edited cell text back into the row object. Every method
 * turns the column index into a COLUMNS constant by its ordinal, so the grid's column order must
 * match the enum order. Background colours come from three sources: per-row hex colours held on
 * the row, checks by the view's ShipUtilityColumnValidate, and an error-handling string of
 * "column:hex" pairs joined by "&". Those checks record or clear a per-column error on the row
 * while the cell is painted. Port colours are stored as "back-fore" strings, and edits always mark
 * the row checked, even when the value is rejected.
 */
package com.evratia.tos.ui.document.stowageinstruction.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.ui.document.logic.ShipUtilityColumnValidate;
import com.evratia.tos.ui.document.stowageinstruction.view.StowageInstructionColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class StowageInstructionLabelProvider extends TGridLabelProvider{
	/**
	 * Taken from the view in the one-argument constructor. The no-argument constructor leaves this
	 * field and the view null, so colouring and editing need the view constructor.
	 */
	private ShipUtilityColumnValidate colValid;
	private StowageInstructionView view;
	
	public StowageInstructionLabelProvider(){;}
	public StowageInstructionLabelProvider(StowageInstructionView view){
		this.view = view;
		this.colValid = view.colValid;
	}
	
	/**
	 * Returning null keeps the grid's default background. Cases that return early skip the
	 * error-handling map, while cases that break fall back to it at the end.
	 */
	public Color getBackground(Object element, int index) {
		StowageInstructionUo uo = (StowageInstructionUo)element;
		String name = COLUMNS.values()[index].name();
		String[] errHandling = null;
		// column name -> hex colour pairs taken from the error handling string
		Map<String,String> map = new HashMap<String,String>();
		if(uo.getErrorHandling() != null && !"".equals(uo.getErrorHandling())) {
			if(uo.getErrorHandling().indexOf("&") < 0) {
				errHandling = new String[]{uo.getErrorHandling()};
			} else {
				errHandling = uo.getErrorHandling().split("&");
			}
			for(int i = 0; i < errHandling.length; i++) { 
				// Field 0 of each pair is the column name and field 1 is the hex value. A repeated
				// column name keeps its last value.
				String[] err = errHandling[i].split(":");
				map.put(err[0], err[1]);
			}
		}
		Color color = null;
		switch(COLUMNS.values()[index]) {
			case OPER :
				// For an existing row with an operator, a passing check clears that column's error
				// and uses the row's operator back colour. A failing check records the error and
				// paints dark pink.
				if (!uo.isNew() && !NullChecker.isNullOrEmpty(uo.getOperator())) {
					if (colValid.checkOperator(uo)) {
						colValid.removeErrorDesc(uo, name);
						String oprColor = NullChecker.fixNullString(uo.getOperatorBackColor());
						return CColor.hexToRgb(oprColor);
					}
					else 
						return getDarkPinkColor(uo, name);
				}
				break;
			case CNTR :
				// Apart from this check, the container column shows only its error-handling
				// colour, or null when it has none.
				if (!uo.isNew() && NullChecker.isNullOrEmpty(uo.getEtvCmovContno())) {
					color = null;
				}
				if(map.get(name) != null ) color = ColorConverter.hexToRgb(map.get(name));
				return color;
			case ISO :
				if(!uo.isNew()) {
					// The ISO code is looked up in the CONTAINER_ISO code cache. An empty code
					// from that lookup counts as unknown and paints dark pink. A known code clears
					// the error and falls back to the map colour.
					if(NullChecker.isNullOrEmpty(CodeCache.getCodeDomain("CONTAINER_ISO",uo.getISO()).getCdCode()))
						return getDarkPinkColor(uo, name);
					else
						colValid.removeErrorDesc(uo, name);
				}
				break;
			case POL :
				// The port colour is a "back-fore" pair, and it is used only when it contains a
				// dash and is longer than three characters. For example, "FF0000-FFFFFF" gives an
				// FF0000 background.
				if (!uo.isNew() && !"".equals(uo.getEtvCmovLoadport()) && !"".equals(NullChecker.fixNullString(uo.getLoadPortColor()))) {
					String polColor = uo.getLoadPortColor();
		        if (polColor.contains("-") & polColor.length() > 3) {
		        	return CColor.hexToRgb( polColor.split("-")[0]);
		        }
				}
				break;
			case POD :
				if (!uo.isNew()) {
					// A discharge port of "OT" is accepted without calling checkPod.
					if ("OT".equals(uo.getEtvCmovDchgport()) || colValid.checkPod(uo)) {
						colValid.removeErrorDesc(uo, name);
						String podColor = NullChecker.fixNullString(uo.getPodBackColor());
						return CColor.hexToRgb(podColor);
					}
					else 
						return getDarkPinkColor(uo, name);
				}
				break;
			case NPOD :
				// Same "back-fore" rule as the load port, applied to the next-port colour.
				if (!uo.isNew() && !"".equals(uo.getEtvCmovNextport()) && !"".equals(NullChecker.fixNullString(uo.getNextPortColor()))) {
					String nPodColor = uo.getNextPortColor();
		        if (nPodColor.contains("-") & nPodColor.length() > 3) {
		        	return CColor.hexToRgb( nPodColor.split("-")[0]);
		        }
				}
				break;
			case FPOD :
				// Same "back-fore" rule again, applied to the final-port colour.
				if (!uo.isNew() && !"".equals(uo.getEtvCmovDestport()) && !"".equals(NullChecker.fixNullString(uo.getFinalPortColor()))) {
					String fPodColor = uo.getFinalPortColor();
		        if (fPodColor.contains("-") & fPodColor.length() > 3) {
		        	return CColor.hexToRgb( fPodColor.split("-")[0]);
		        }
				}
				break;
		}
		// Reached by columns with no case and by cases that break.
		if(map.get(name) != null ) color = ColorConverter.hexToRgb(map.get(name));
		return color;
	}
	/**
	 * Only existing rows get a foreground colour. Operator and discharge port read dedicated
	 * fore-colour fields. The other three ports take the part after the dash of the same
	 * "back-fore" string used for the background, so "FF0000-FFFFFF" gives FFFFFF. Every other
	 * case returns null.
	 */
	public Color getForeground(Object element, int index) {
		StowageInstructionUo uo = (StowageInstructionUo)element;
		if (!uo.isNew()) {
			switch(COLUMNS.values()[index]){
				case OPER:{
					String oprColor = NullChecker.fixNullString(uo.getOperatorForeColor());
					return CColor.hexToRgb(oprColor);
				}
				case POL:{
					String polColor = NullChecker.fixNullString(uo.getLoadPortColor());
					if (polColor.contains("-") & polColor.length() > 3) {
		        return CColor.hexToRgb(polColor.split("-")[1]);
					}
					break;
        }
				case POD: {
					String podColor = NullChecker.fixNullString(uo.getPodForeColor());
					return CColor.hexToRgb(podColor);
				}
				case NPOD:{
					String nPpodColor = NullChecker.fixNullString(uo.getNextPortColor());
					if (nPpodColor.contains("-") & nPpodColor.length() > 3) {
		        return CColor.hexToRgb(nPpodColor.split("-")[1]);
					}
					break;
				}
				case FPOD:{
					String fPodColor = NullChecker.fixNullString(uo.getFinalPortColor());
					if (fPodColor.contains("-") & fPodColor.length() > 3) {
		        return CColor.hexToRgb(fPodColor.split("-")[1]);
					}
					break;
				}
			}
		}
		return null;
	}
	
	/**
	 * The checkbox column shows the row's checked state. The commodity and container-type columns
	 * map each code to an icon. An empty code shows no icon, and any code not listed shows the
	 * general icon.
	 */
	public Image getColumnImage(Object object, int index) {
		StowageInstructionUo uo = (StowageInstructionUo) object;
		switch(COLUMNS.values()[index]){
			case CHECK:
				if(uo.isChecked()) return ResourceManager.getPluginImage("/icons/define/checked.gif");
				else return 		  ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			case COMM:
				if("R".equals(NullChecker.fixNullString(uo.getEtvCmovContcomm())) || "RH".equals(NullChecker.fixNullString(uo.getEtvCmovContcomm())))
					return ResourceManager.getPluginImage("icons/container/refer.png");
				else if("M".equals(NullChecker.fixNullString(uo.getEtvCmovContcomm())) || "MH".equals(NullChecker.fixNullString(uo.getEtvCmovContcomm())))
					return ResourceManager.getPluginImage("icons/container/Empty.png");
				else if("H".equals(NullChecker.fixNullString(uo.getEtvCmovContcomm())))
					return ResourceManager.getPluginImage("icons/container/cargo_dg.png");
				else if("".equals(NullChecker.fixNullString(uo.getEtvCmovContcomm())))
					return null;
				else return ResourceManager.getPluginImage("icons/container/general.png");
			case CONTTYPE:
				if("RF".equals(NullChecker.fixNullString(uo.getEtvCmovConttype())))
					return ResourceManager.getPluginImage("icons/container/Reefer.png");
				else if("OT".equals(NullChecker.fixNullString(uo.getEtvCmovConttype())))
					return ResourceManager.getPluginImage("icons/container/opentop_container.png");
				else if("FR".equals(NullChecker.fixNullString(uo.getEtvCmovConttype())))
					return ResourceManager.getPluginImage("icons/container/flat_container.png");
				else if("TK".equals(NullChecker.fixNullString(uo.getEtvCmovConttype())))
					return ResourceManager.getPluginImage("icons/container/tank_container.png");
				else if("DB".equals(NullChecker.fixNullString(uo.getEtvCmovConttype())))
					return ResourceManager.getPluginImage("icons/container/bulk.png");
				else if("".equals(NullChecker.fixNullString(uo.getEtvCmovConttype())))
					return null;
				else
					return ResourceManager.getPluginImage("icons/container/general.png");
			default: return null;
		}
	}
	/**
	 * Null fields are shown as empty text. The weight is held in kilograms and shown through
	 * NumberUtil.kg2Ton, while an empty weight stays "".
	 */
	public String getColumnText(Object element, int index) {
		if(element==null) return null;
		StowageInstructionUo uo = (StowageInstructionUo)element;
		switch(COLUMNS.values()[index]){
		case STOWAGE: 		return NullChecker.fixNullString(uo.getEtvCmovContstwg());
		case CNTR:  		return NullChecker.fixNullString(uo.getEtvCmovContno());
		case OPER:  		return NullChecker.fixNullString(uo.getEtvCmovOper());
		case ISO:  			return NullChecker.fixNullString(uo.getEtvCmovContiso());
		case CLS:  			return NullChecker.fixNullString(uo.getEtvCmovClass());
		case FM:  			return NullChecker.fixNullString(uo.getEtvCmovFullempt());
		case WGT:  			return NullChecker.isNullOrEmpty(uo.getEtvCmovGroswght()) ? "" : NumberUtil.kg2Ton(uo.getEtvCmovGroswght());
		case POL:  			return NullChecker.fixNullString(uo.getEtvCmovLoadport());
		case POD:  			return NullChecker.fixNullString(uo.getEtvCmovDchgport());
		case NPOD:			return NullChecker.fixNullString(uo.getEtvCmovNextport());
		case FPOD:			return NullChecker.fixNullString(uo.getEtvCmovDestport());
		case TEMP:  		return NullChecker.fixNullString(uo.getEtvCmovTmprcont());
		case IMDG:  		return NullChecker.fixNullString(uo.getEtvCmovDngrimdg());
		case COMM:  		return NullChecker.fixNullString(uo.getEtvCmovContcomm());
		case CONTTYPE: 		return NullChecker.fixNullString(uo.getEtvCmovConttype());
		case ODF:  			return NullChecker.fixNullString(uo.getEtvCmovOlenfrnt());
		case ODB:  			return NullChecker.fixNullString(uo.getEtvCmovOlenback());
		case ODL:  			return NullChecker.fixNullString(uo.getEtvCmovOwidleft());
		case ODR:  			return NullChecker.fixNullString(uo.getEtvCmovOwidrght());
		case ODT:  			return NullChecker.fixNullString(uo.getEtvCmovOverhigh());
		case ODSF:  		return NullChecker.fixNullString(uo.getOdfSlot());
		case ODSB:  		return NullChecker.fixNullString(uo.getOdbSlot());
		case ODSL:  		return NullChecker.fixNullString(uo.getOdlSlot());
		case ODSR:  		return NullChecker.fixNullString(uo.getOdrSlot());
		case ODST:  		return NullChecker.fixNullString(uo.getOdtSlot());
		case ERROR:  		return NullChecker.fixNullString(uo.getErrorDesc());
		case HANDLING:  	return NullChecker.fixNullString(uo.getEtvCmovHandle());
		case HANDINST:  	return NullChecker.fixNullString(uo.getEtvCmovHandinst());
		default:			return null;
		}
	}
	/**
	 * Records the column as an error on the row before returning the colour, so painting a cell
	 * changes the row's error state.
	 */
	private Color getDarkPinkColor(StowageInstructionUo domain, String name) {
		colValid.setErrorColumn(domain, name);
		return CColor.getDarkPink();
	}
	/**
	 * Indexes past the last COLUMNS constant are ignored.
	 */
	@Override
	public void assignElementBy(Object object,int index,String textValue) {
		if( COLUMNS.values().length - 1 < index ) return;
		StowageInstructionUo uo = (StowageInstructionUo)object;
		// Set before the switch, so edits the switch rejects still leave the row checked.
		uo.setChecked(true);
		switch(COLUMNS.values()[index]){
			case STOWAGE:
				// Stowage, commodity and container type can be edited only on new rows.
				if(uo.isNew())uo.setEtvCmovContstwg(textValue);
				break;
			case CNTR:
				uo.setEtvCmovContno(textValue);
				break;
			case OPER:
				// The operator is stored only when the text equals a code in the view's operator
				// list. Any other text leaves the old value.
				List<CommonComboDataDomain> domains = view.getArrOper();
				for(CommonComboDataDomain commonComboDataDomain : domains){
					if(commonComboDataDomain.getCdCode().equals(textValue)){
						uo.setEtvCmovOper(textValue);
					}
				}
				break;
			case ISO:
				uo.setEtvCmovContiso(textValue);
				break;
			case CLS:
				// Class codes are checked against the view's class list in the same way, reusing
				// the local list variable.
				domains = view.getArrCls();
				for(CommonComboDataDomain commonComboDataDomain : domains){
					if(commonComboDataDomain.getCdCode().equals(textValue)){
						uo.setEtvCmovClass(textValue);
					}
				}
				break;
			case FM:
				uo.setEtvCmovFullempt(textValue);
				break;
			case WGT:
				// Blank text clears the weight to "". Numeric text is converted back with
				// NumberUtil.ton2Kg, the reverse of the display conversion. Non-numeric text
				// leaves the stored weight unchanged.
				if(NullChecker.isNullOrEmpty(textValue)){
					uo.setEtvCmovGroswght("");
				}else if(NumberUtil.isDouble(textValue)){
					uo.setEtvCmovGroswght(NumberUtil.ton2Kg(textValue));
				}
				break;
			case POL:
				uo.setEtvCmovLoadport(textValue);
				break;
			case POD:
				uo.setEtvCmovDchgport(textValue);
				break;
			case NPOD:
				uo.setEtvCmovNextport(textValue);
				break;
			case FPOD:
				uo.setEtvCmovDestport(textValue);
				break;
			case TEMP:
				uo.setEtvCmovTmprcont(textValue);
				break;
			case IMDG:
				uo.setEtvCmovDngrimdg(textValue);
				break;
			case COMM:
				if(uo.isNew())uo.setEtvCmovContcomm(textValue);
				break;
			case CONTTYPE:
				if(uo.isNew())uo.setEtvCmovConttype(textValue);
				break;
			case ODF:
				uo.setEtvCmovOlenfrnt(textValue);
				break;
			case ODB:
				uo.setEtvCmovOlenback(textValue);
				break;
			case ODL:
				uo.setEtvCmovOwidleft(textValue);
				break;
			case ODR:
				uo.setEtvCmovOwidrght(textValue);
				break;
			case ODT:
				uo.setEtvCmovOverhigh(textValue);
				break;
			case ODSF:
				uo.setOdfSlot(textValue);
				break;
			case ODSB:
				uo.setOdbSlot(textValue);
				break;
			case ODSL:
				uo.setOdlSlot(textValue);
				break;
			case ODSR:
				uo.setOdrSlot(textValue);
				break;
			case ODST:
				uo.setOdtSlot(textValue);
				break;
			case HANDLING:
				uo.setEtvCmovHandle(textValue);
				break;
			case HANDINST:
				uo.setEtvCmovHandinst(textValue);
				break;
		}
	}
}
