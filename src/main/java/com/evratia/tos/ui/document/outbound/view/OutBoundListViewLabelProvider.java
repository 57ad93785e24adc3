/*
 * Supplies each outbound container grid cell's text, icon, and foreground and background colour
 * from its row object, and writes edited cell text back into that row. Every method turns the
 * column index into a COLUMNS constant by ordinal, so grid column order must match the enum order.
 * When a background is requested, the column validator also runs and marks or clears that column's
 * error on the row, so the colour and the row's error state change together. Edits mark the row
 * checked and recompute derived fields such as commodity, container type and operator or POD
 * colours. IMDG and UNNO cells read and write either the master or the row fields, chosen by a
 * flag fixed at construction.
 */
package com.evratia.tos.ui.document.outbound.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.code.iso.IsoCode;
import com.evratia.tos.define.code.iso.IsoType;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.ui.document.logic.ShipUtilityColumnValidate;
import com.evratia.tos.ui.document.outbound.view.OutBoundListViewColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Row objects handed to every method must be OutBoundListViewUo instances, since each method casts
 * without checking.
 */
public class OutBoundListViewLabelProvider  extends TGridLabelProvider {
	
	/**
	 * Validator shared with the owning view, taken from view.colValid, so error marks it records
	 * are seen by the view as well.
	 */
	private ShipUtilityColumnValidate colValid;
	/**
	 * True only when document IMDG editing is off and the multi-IMDG check config is on; it picks
	 * the master fields over the row's own dangerous-goods fields.
	 */
	private boolean isMultiImdg = false;
    private OutBoundListView view;
	
	/**
	 * Keyed by ISO code string and used by getContType; the constructor replaces this empty map
	 * with the caller's map.
	 */
	private Map<String , IsoCode> isoCodeMap = new HashMap<String, IsoCode>();
	private Map<String , IsoType> isoTypeMap = new HashMap<String, IsoType>();
	
	/**
	 * Leaves view and colValid unset, so background painting and the OPR, ISO, POD and CLS edits
	 * need the other constructor.
	 */
	public OutBoundListViewLabelProvider() {
		
	}
	
	public OutBoundListViewLabelProvider(OutBoundListView view, Map<String , IsoCode> isoCodeMap, Map<String , IsoType> isoTypeMap) {
		this.view = view;
		this.colValid = view.colValid;
		this.isoCodeMap = isoCodeMap;
		this.isoTypeMap = isoTypeMap;
		// Document IMDG editing forces single mode; otherwise the multi-check config decides, e.g.
		// editing off with multi-check on gives isMultiImdg true.
		if(ConfigCache.getBoolean(ConfigIds.DOC_EDIT_IMDG_YN)) {
			isMultiImdg = false;
		} else {
			isMultiImdg = ConfigCache.getBoolean(ConfigIds.IMDG_MULTI_CKECK);
		}
	}
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		
		OutBoundListViewUo uo = (OutBoundListViewUo) element;
		
		// The enum name is both the key into the error-handling map and the column name given to
		// the validator.
		String name = COLUMNS.values()[columnIndex].name();
		
		// error handling entries: "COLUMN:hexColor", several joined by '&'
		String[] errHandling = null;
		// Example: "CNTRNO:AABBCC&OPR:112233" gives {CNTRNO=AABBCC, OPR=112233}; each entry must
		// contain a ':' and the last duplicate key wins.
		Map<String, String> map = new HashMap<String, String>();
		if (uo.getErrorHandling() != null && !"".equals(uo.getErrorHandling())) {
			if (uo.getErrorHandling().indexOf("&") < 0) {
				errHandling = new String[1];
				errHandling[0] = uo.getErrorHandling();
			} else {
				errHandling = uo.getErrorHandling().split("&"); 
			}
			for (int i = 0; i < errHandling.length; i++) {
				String[] err = errHandling[i].split(":");
				map.put(err[0], err[1]);
			}
		}
		
		switch (COLUMNS.values()[columnIndex]) {
			case CNTRNO :
				
				// A null container number keeps the grid default colour, but an empty one is
				// painted red below.
				if(uo.getEtvCcllContno() == null) break;
				
				Color color = null;

				if(NullChecker.isNullOrEmpty(uo.getEtvCcllContno())) {
					color = CColor.getRed();
				} else {
					color = SWTResourceManager.getColor(253, 249, 172);
				}
				
				// A colour from the row's error-handling string overrides both defaults; only this
				// column consults the map.
				if (map.get(name) != null) {
					color = ColorConverter.hexToRgb(map.get(name));
				}
				
				return color;
				
			case OPR :
				
				if(uo.getOperator() == null)	break;
				
				// A failed check records the error column and paints dark pink; a pass clears that
				// column's error text and uses the operator's own back colour.
				if(!colValid.checkOperator(uo)) {
					return getDarkPinkColor(uo, name);
				} else {
					colValid.removeErrorDesc(uo, name);
					
					String oprColor = NullChecker.fixNullString(uo.getOperatorBackColor());

					if(NullChecker.isNullOrEmpty(oprColor)) {
						// Same default that assignElementBy stores when no operator match is
						// found.
						oprColor = "FFFFFF";
					}
					
					return CColor.hexToRgb(oprColor);
				}
				
			case ISO :
				
				if(uo.getISO() == null)	break;
				
				// A passing ISO check clears the error and falls through to the default colour
				// rather than returning one.
				if(!colValid.checkIso(uo)) {
					return getDarkPinkColor(uo, name);
				} else {
					colValid.removeErrorDesc(uo, name);
				}
				break;
				
			case POD :
				
				if(uo.getPod() == null) break;
				
				// Rows of class "OT" skip the POD check and are always painted with the POD
				// colour.
				if(!"OT".equals(uo.getEtvCcllClass()) && !colValid.checkPod(uo)) {
					return getDarkPinkColor(uo, name);
				} else {

					colValid.removeErrorDesc(uo, name);
					
					String podColor = NullChecker.fixNullString(uo.getPodBackColor());
					if(NullChecker.isNullOrEmpty(podColor)) {
						podColor = "FFFFFF";
					}
					
					return CColor.hexToRgb(podColor);
				}
				
			case NPOD :
				
				// Unlike the other columns, an empty next port is skipped as well as a null one.
				if(uo.getEtvCcllNextport() == null || "".equals(uo.getEtvCcllNextport())) break;
				
				if(!colValid.checkNpod(uo)) {
					return getDarkPinkColor(uo, name);
				} else {
					colValid.removeErrorDesc(uo, name);
				}
				break;
				
			case TEMP :
				
				if(uo.getTemp() == null)	break;
				
				if(!colValid.checkTempIso(uo)) {
					return getDarkPinkColor(uo, name);
				} else {
					colValid.removeErrorDesc(uo, name);
				}
				
				break;
			default :
				break;
		}
		
		// Null lets the grid use its default background.
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		
		final OutBoundListViewUo uo = (OutBoundListViewUo) element;
		
		// Only existing rows get operator and POD text colours; new rows always use the default
		// foreground.
		if(!uo.isNew()) {
			
			switch (COLUMNS.values()[columnIndex]) {

				case OPR :
					String oprColor = NullChecker.fixNullString(uo.getOperatorForeColor());
					if(NullChecker.isNullOrEmpty(oprColor)) {
						oprColor = "000000";
					}
					
					return CColor.hexToRgb(oprColor);
					
				case POD :
					
					String podColor = NullChecker.fixNullString(uo.getPodForeColor());
					if(NullChecker.isNullOrEmpty(podColor)) {
						podColor = "000000";
					}
					
					return CColor.hexToRgb(podColor);
					
				default :
					break;
			}
		}
		
		return null;
	}
	
	@Override
	public Image getColumnImage(final Object object, final int columnIndex) {

		OutBoundListViewUo domain = (OutBoundListViewUo) object;
		
		// CCT, DIRECT and RESERVED show a checked icon only for "Y", which matches the "Y" or ""
		// text that getColumnText gives them.
		switch ( COLUMNS.values()[ columnIndex ] ) {
			
			case CHECK :
				
				if( domain.isChecked() ) {
					return ResourceManager.getPluginImage( "/icons/define/checked.gif" );
				} else {
					return ResourceManager.getPluginImage( "/icons/define/unchecked.gif" );
				}
				
			case COMM :
				
				// Commodity codes map to icons: R or RH reefer, M or MH empty, H dangerous cargo,
				// an empty code no icon, and any other code the general icon.
				if(   "R".equals( NullChecker.fixNullString( domain.getEtvCcllContcomm() ) ) 
				   || "RH".equals( NullChecker.fixNullString( domain.getEtvCcllContcomm() ) )	) {
					return ResourceManager.getPluginImage( "icons/container/refer.png" );
					
				} else if(   "M".equals( NullChecker.fixNullString( domain.getEtvCcllContcomm() ) ) 
						  || "MH".equals( NullChecker.fixNullString( domain.getEtvCcllContcomm() ) )	) {
					return ResourceManager.getPluginImage( "icons/container/Empty.png" );
					
				} else if( "H".equals( NullChecker.fixNullString( domain.getEtvCcllContcomm() ) ) ) {
					return ResourceManager.getPluginImage( "icons/container/cargo_dg.png" );
					
				} else if( "".equals( NullChecker.fixNullString( domain.getEtvCcllContcomm() ) ) ) {
					return null;
					
				} else {
					return ResourceManager.getPluginImage( "icons/container/general.png" );
				}
				
			case TYPE :
				
				// Type codes RF, OT, FR, TK and DB have their own icons, an empty code has none,
				// and any other code falls back to the general icon.
				if( "RF".equals( NullChecker.fixNullString( domain.getEtvCcllConttype() ) ) ) {
					return ResourceManager.getPluginImage( "icons/container/Reefer.png" );
					
				} else if( "OT".equals( NullChecker.fixNullString( domain.getEtvCcllConttype() ) ) ) {
					return ResourceManager.getPluginImage( "icons/container/opentop_container.png" );
					
				} else if( "FR".equals( NullChecker.fixNullString( domain.getEtvCcllConttype() ) ) ) {
					return ResourceManager.getPluginImage( "icons/container/flat_container.png" );
					
				} else if( "TK".equals( NullChecker.fixNullString( domain.getEtvCcllConttype() ) ) ) {
					return ResourceManager.getPluginImage( "icons/container/tank_container.png" );
					
				} else if( "DB".equals( NullChecker.fixNullString( domain.getEtvCcllConttype() ) ) ) {
					return ResourceManager.getPluginImage( "icons/container/bulk.png" );
					
				}  else if( "".equals( NullChecker.fixNullString( domain.getEtvCcllConttype() ) ) ) {
					return null;
					
				} else {
					return ResourceManager.getPluginImage( "icons/container/general.png" );
				}
				
			case CCT :
				
				if( "Y".equals( NullChecker.fixNullString( domain.getEtvCcllCutoff() ) ) ) {
					return ResourceManager.getPluginImage( "/icons/define/checked.gif" );
				} else {
					return ResourceManager.getPluginImage( "/icons/define/unchecked.gif" );
				}
				
			case DIRECT :
				
				if( "Y".equals( NullChecker.fixNullString( domain.getEtvCcllDirectload() ) ) ) {
					return ResourceManager.getPluginImage( "/icons/define/checked.gif" );
				} else {
					return ResourceManager.getPluginImage( "/icons/define/unchecked.gif" );
				}
				
			case RESERVED : 
				if( "Y".equals( NullChecker.fixNullString( domain.getEtvCcllReserved() ) ) ) {
					return ResourceManager.getPluginImage( "/icons/define/checked.gif" );
				} else {
					return ResourceManager.getPluginImage( "/icons/define/unchecked.gif" );
				}
				
			default:
				return null;
		}
		
	}
	
	@Override
	public String getColumnText(final Object element, final int columnIndex) {
		
		// A null element gives null text rather than an exception.
		if(element == null)	return null;

		OutBoundListViewUo domain = (OutBoundListViewUo) element;
		
		switch (COLUMNS.values()[columnIndex]) {
			
			case RECVDT :
				return NullChecker.fixNullString(domain.getEtvCcllRecvdate());
			case CNTRNO :
				return NullChecker.fixNullString(domain.getEtvCcllContno());
			case OPR :
				return NullChecker.fixNullString(domain.getEtvCcllVsloper());
			case ISO :
				return NullChecker.fixNullString(domain.getEtvCcllContiso());
			case CLS :
				return NullChecker.fixNullString(domain.getEtvCcllClass());
			case STATUS :
				return NullChecker.fixNullString(domain.getEtvCcllFullempt());
			case WGT :
				return NullChecker.fixNullString(domain.getEtvCcllGroswght());
			case MEAS_WGT :
				return NullChecker.fixNullString(domain.getMeasWgt());
			case LOCATION:
				return NullChecker.fixNullString(domain.getLocation());
			case WEIGHT_RANK:
				return NullChecker.fixNullString(domain.getwRankType());
			case POD :
				return NullChecker.fixNullString(domain.getEtvCcllDchgport());
			case POR :
				return NullChecker.fixNullString(domain.getVspShpPor());
			case NPOD :
				return NullChecker.fixNullString(domain.getEtvCcllNextport());
			case FPOD :
				return NullChecker.fixNullString(domain.getEtvCcllDestport());
			case TEMP :
				return NullChecker.fixNullString(domain.getEtvCcllTmprcont());
			case SEAL :
				return NullChecker.fixNullString(domain.getEtvCcllSealno());
			case IMDG :
				// Reads the same field that assignElementBy writes, so an edited value reappears
				// in the cell.
				if (isMultiImdg) {
					return NullChecker.fixNullString(domain.getCyhMastImdg());
				} else {
					return NullChecker.fixNullString(domain.getEtvCcllDngrimdg());
				}
			case UNNO :
				if (isMultiImdg) {
					return NullChecker.fixNullString(domain.getCyhMastUnno());
				} else {
					return NullChecker.fixNullString(domain.getEtvCcllDngrunno());
				}
			case COMM :
				return NullChecker.fixNullString(domain.getEtvCcllContcomm());
			case TYPE :
				return NullChecker.fixNullString(domain.getEtvCcllConttype());
			case ODF :
				return NullChecker.fixNullString(domain.getEtvCcllOlenfrnt());
			case ODB :
				return NullChecker.fixNullString(domain.getEtvCcllOlenback());
			case ODL :
				return NullChecker.fixNullString(domain.getEtvCcllOwidleft());
			case ODR :
				return NullChecker.fixNullString(domain.getEtvCcllOwidrght());
			case ODT :
				return NullChecker.fixNullString(domain.getEtvCcllOverhigh());
			case CCT :
				// Any value other than "Y" is hidden, e.g. "N" shows as an empty cell.
				if("Y".equals(NullChecker.fixNullString( domain.getEtvCcllCutoff() ))) {
					return NullChecker.fixNullString(domain.getEtvCcllCutoff());
				} else {
					return "";
				}
			case DIRECT :
				if("Y".equals(NullChecker.fixNullString( domain.getEtvCcllDirectload() ))) {
					return NullChecker.fixNullString(domain.getEtvCcllDirectload());
				} else {
					return "";
				}
			case RESERVED : 
				if("Y".equals(NullChecker.fixNullString( domain.getEtvCcllReserved() ))) {
					return NullChecker.fixNullString(domain.getEtvCcllReserved());
				} else {
					return "";
				}
			case ERROR :
				return NullChecker.fixNullString(domain.getErrorDesc());
				
			case REMARK :
				return NullChecker.fixNullString(domain.getEtvCcllContrmks());
				
			case BOOKINGNO : 
				return NullChecker.fixNullString(domain.getEtvCcllBooking());
			
			case HOLD : 
				return NullChecker.fixNullString(domain.getHold());
			
				
			case VSL :
				return NullChecker.fixNullString(domain.getEtvCcllVessel());
			case VOY :
				return NullChecker.fixNullString(domain.getEtvCcllVoyage());

			// The BEFORE_ columns show the same current fields as POD, CLS and POR.
			case BEFORE_POD :
				return NullChecker.fixNullString(domain.getEtvCcllDchgport());
			case BEFORE_CLS :
				return NullChecker.fixNullString(domain.getEtvCcllClass());
			case BEFORE_POR :
				return NullChecker.fixNullString(domain.getVspShpPor());
				
			case UPDATECHK: 
				return NullChecker.fixNullString(domain.getUpdateChk());
			case PLANSEQ: 
				return NullChecker.fixNullString(domain.getVspShpPlanseq());
				
			case BEFORE_RESERVED:
				return NullChecker.fixNullString(domain.getBeforeReserved());
			case CANCEL:
				return NullChecker.fixNullString(domain.getEtvCcllCancelreturn());
			case RESERVED_DT:
				return NullChecker.fixNullString(domain.getReservedUpdDt());
			case RESERVED_USER:
				return NullChecker.fixNullString(domain.getReserveUpdUsrId());
			case HANDLING:
				return NullChecker.fixNullString(domain.getEtvCcllHandling());
			case IN_VVD:
				return NullChecker.fixNullString(domain.getDischargingVVD());
			case IN_ROTATION:
				return NullChecker.fixNullString(domain.getDischargingRotation());
			default :
				break;
		}
		
		return null;
	}
	
	/**
	 * Records the column as an error on the row through the validator before returning the colour,
	 * so each failing check in getBackground leaves an error mark.
	 */
	private Color getDarkPinkColor(OutBoundListViewUo domain, final String name) {
		colValid.setErrorColumn(domain, name);
		
		return CColor.getDarkPink();
	}

	@Override
	public void assignElementBy(final Object object, final int columnIndex, String textValue) {
		
		// Indexes past the last enum constant are ignored; the other methods do not guard this.
		if(  COLUMNS.values().length - 1 < columnIndex ) {
			return;
		}
		
		OutBoundListViewUo domain = (OutBoundListViewUo) object;
		// Any edit marks the row checked, even when the column then ignores the value, e.g. RECVDT
		// on an existing row.
		domain.setChecked(true);
		
		switch (COLUMNS.values()[columnIndex]) {
			case RECVDT :
					// Columns guarded by isNew can be set only on rows not yet saved.
					if (domain.isNew()) {
						domain.setEtvCcllRecvdate(textValue);
					}
				break;
			case CNTRNO :
				if (domain.isNew()) {
					domain.setEtvCcllContno(textValue);
				}
				break;
			case OPR :
				domain.setEtvCcllVsloper(textValue);
				// Operator colours are looked up by vessel, voyage and the new operator code; with
				// no match both colours are reset to the same defaults the getters use.
				CommonComboDataDomain oprDomain = colValid.getOpr(domain.getVessel(), domain.getVoyage(), textValue);

				if(oprDomain == null)	{
					
					domain.setOperatorForeColor("000000");
					domain.setOperatorBackColor("FFFFFF");
				} else {
					
					domain.setOperatorForeColor(oprDomain.getForeColor());
					domain.setOperatorBackColor(oprDomain.getBackColor());
				}
				break;
			case ISO :
				domain.setEtvCcllContiso(textValue);
				// Changing the ISO code also derives the container type through the two lookup
				// maps.
				this.getContType(domain);
				break;
			case CLS :
				List<CommonComboDataDomain> classArr = view.getArrCls();
				
				
				// A class is stored only if it equals a code in the view's class list; an unknown
				// value leaves the old class.
				for(CommonComboDataDomain clsDomain : classArr) {
					if(clsDomain.getCdCode().equals(textValue)){
						domain.setEtvCcllClass(textValue);
						break;
					}
				}
				break;
			case STATUS :
				domain.setEtvCcllFullempt(textValue);
				// Status, temperature and IMDG edits recompute the commodity code, which changes
				// the COMM icon.
				this.getCommodity(domain);
				break;
			case WGT :
				// Thousands separators are stripped, e.g. "12,345" is stored as "12345".
				textValue = textValue.replace(",", "");
				domain.setEtvCcllGroswght(textValue);
				break;
			case MEAS_WGT :
				if(domain.isNew()) {
					textValue = textValue.replace(",", "");
					domain.setMeasWgt(textValue);
				}
				break;
			case WEIGHT_RANK :
				if(domain.isNew()) {
					domain.setwRankType(textValue);
				}
				break;
			case POD :
				domain.setEtvCcllDchgport(textValue);
				
				// Same lookup and defaults as the operator case, but for POD colours.
				CommonComboDataDomain podDomain = colValid.getPod(domain.getVessel(), domain.getVoyage(), textValue);

				if(podDomain == null)	{
					
					domain.setPodForeColor("000000");
					domain.setPodBackColor("FFFFFF");
				} else {
					
					domain.setPodForeColor(podDomain.getForeColor());
					domain.setPodBackColor(podDomain.getBackColor());
				}
				break;
			case POR :
				domain.setVspShpPor(textValue);
				break;
			case NPOD :
				domain.setEtvCcllNextport(textValue);
				break;
			case FPOD :
				domain.setEtvCcllDestport(textValue);
				break;
			case TEMP :
				domain.setEtvCcllTmprcont(textValue);
				this.getCommodity(domain);
				break;
			case SEAL :
				domain.setEtvCcllSealno(textValue);
				break;
			case IMDG :
				// The config flag is read again here, while isMultiImdg was fixed at construction;
				// with the flag off and isMultiImdg true, the edit is discarded.
				if(ConfigCache.getBoolean(ConfigIds.DOC_EDIT_IMDG_YN)) {
					if (isMultiImdg) {
						domain.setCyhMastImdg(textValue);
					} else {
						domain.setEtvCcllDngrimdg(textValue);
					}
				} else {
					if (!isMultiImdg) {
						domain.setEtvCcllDngrimdg(textValue);
					}
				}
				this.getCommodity(domain);
				break;
			case UNNO :
				if(ConfigCache.getBoolean(ConfigIds.DOC_EDIT_IMDG_YN)) {
					if (isMultiImdg) {
						domain.setCyhMastUnno(textValue);
					} else {
						domain.setEtvCcllDngrunno(textValue);
					}
				} else {
					// With document editing off, UNNO changes only on new rows in single mode.
					if (domain.isNew()) {
						if (!isMultiImdg) {
							domain.setEtvCcllDngrunno(textValue);
						}
					}
				}
				break;
			case COMM :
				if (domain.isNew()) {
					domain.setEtvCcllContcomm(textValue);
				}
				break;
			case TYPE :
				if (domain.isNew()) {
					domain.setEtvCcllConttype(textValue);
				}
				break;
			case ODF :
				domain.setEtvCcllOlenfrnt(textValue);
				break;
			case ODB :
				domain.setEtvCcllOlenback(textValue);
				break;
			case ODL :
				domain.setEtvCcllOwidleft(textValue);
				break;
			case ODR :
				domain.setEtvCcllOwidrght(textValue);
				break;
			case ODT :
				domain.setEtvCcllOverhigh(textValue);
				break;
			case REMARK :
				domain.setEtvCcllContrmks(textValue);
				break;
			case BOOKINGNO : 
				domain.setEtvCcllBooking(textValue);
				break;
			case HOLD:
				if(domain.isNew()) {
					domain.setHold(textValue);
				}
				break;
			case CANCEL: // 테이블 구조 변경 시 해당 부분도 변경해야 한다.
				// "CANCEL" or "C" is stored as "C", an empty value clears it to null, and any
				// other text leaves it unchanged.
				if ("CANCEL".equals(textValue) || "C".equals(textValue)) {
					domain.setEtvCcllCancelreturn("C");
				} else if(NullChecker.isNullOrEmpty(textValue)) {
					domain.setEtvCcllCancelreturn(null);
				}
				break;
			case RESERVED_DT: 
				if(domain.isNew())
					domain.setReservedUpdDt(textValue);
				break;
			case RESERVED_USER:
				if(domain.isNew())
					domain.setReserveUpdUsrId(textValue);
				break;
			case HANDLING:
				domain.setEtvCcllHandling(textValue);
				break;
		}
	}
	
	/**
	 * Derives the commodity from full/empty status, the IMDG class and the temperature through
	 * ContainerUtil, using the same branch rules as the IMDG edit. With document editing off, only
	 * new rows in single mode are updated, and a null result keeps the old code.
	 */
	private void getCommodity(OutBoundListViewUo domain) {
		
		String commodity = null;
		if(ConfigCache.getBoolean(ConfigIds.DOC_EDIT_IMDG_YN)) {
			if (isMultiImdg) {
				commodity = ContainerUtil.getCommodity(domain.getEtvCcllFullempt(), domain.getCyhMastImdg(), domain.getEtvCcllTmprcont());
			} else {
				commodity = ContainerUtil.getCommodity(domain.getEtvCcllFullempt(), domain.getEtvCcllDngrimdg(), domain.getEtvCcllTmprcont());
			}
		} else {
			if (domain.isNew()) {
				if (!isMultiImdg) {
					commodity = ContainerUtil.getCommodity(domain.getEtvCcllFullempt(), domain.getEtvCcllDngrimdg(), domain.getEtvCcllTmprcont());
				}
			}
		}
		
		if(commodity != null) {
			domain.setEtvCcllContcomm(commodity);
		}
	}
	
	/**
	 * Follows the ISO code to its IsoCode, then the IsoCode's type key to an IsoType, and copies
	 * the type code onto the row. An unknown ISO code or an empty type key leaves the container
	 * type unchanged.
	 */
	private void getContType(OutBoundListViewUo uo) {
		
		
		IsoCode isoCode = isoCodeMap.get(uo.getEtvCcllContiso());
		IsoType isoType = null;
		if(isoCode == null || NullChecker.isNullOrEmpty(isoCode.getCdcIsocType())) {
			return;
		} else {
			isoType = isoTypeMap.get(isoCode.getCdcIsocType());
		}
		
		uo.setEtvCcllConttype(isoType.getCdcIsotType());
	}
}
