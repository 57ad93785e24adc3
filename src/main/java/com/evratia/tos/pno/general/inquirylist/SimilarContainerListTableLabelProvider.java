/*
 * Supplies the text and icon for each cell of the similar-container grid, where every row element
 * is a YardInContainerDomain. A column index is turned into a
 * SimilarContainerListColumnProvider.COLUMNS constant by ordinal, and each constant reads one
 * field of the row, with a few cases looking up yard or vessel caches. The vessel, voyage,
 * rotation and vessel-name cells choose inbound or outbound fields through getDisLoad, which sorts
 * the container class code.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.container.model.YardInContainerDomain;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider for the similar container inquiry list table.
 */
public class SimilarContainerListTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	/**
	 * 取得标签图标(列)属性
	 * 
	 * @param element
	 * @param columnIndex
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		YardInContainerDomain CyyContYard = (YardInContainerDomain) element;
		// Only the Comm column, index 10, gets an icon; every other column returns null and shows
		// no image.
		switch (SimilarContainerListColumnProvider.COLUMNS.values()[columnIndex]) { 

		case Comm:
			return setTableItemCommImage(CyyContYard.getCyyContCommodity());

		default:
			break;
		}
		return null;
	}

	/**
	 * 取得标签(列)属性
	 * 
	 * @param element
	 * @param columnIndex
	 */
	public String getColumnText(Object element, int columnIndex) {
		YardInContainerDomain CyyContYard = (YardInContainerDomain) element;
		// The index is mapped by ordinal, so index 0 is Location and index 28 is VesselNm; an
		// index outside 0 to 28 throws ArrayIndexOutOfBoundsException.
		switch (SimilarContainerListColumnProvider.COLUMNS.values()[columnIndex]) { 
		
		case Location:
			// 无计划位置时显示当前位置
			String sLocation = "";
			// Both lookups pass the container's ISO code along with the four position indexes, and
			// the current position replaces the planned one only when the planned lookup returns
			// an exact empty string.
			sLocation = YardCache.getYardMap().getLocation(CyyContYard.getPlanPsnIdxNo1(), CyyContYard.getPlanPsnIdxNo2(), CyyContYard.getPlanPsnIdxNo3(), CyyContYard.getPlanPsnIdxNo4(), CyyContYard.getCyyContIso());
			if(sLocation.equals("")){
				sLocation = YardCache.getYardMap().getLocation(CyyContYard.getCrntPsnIdxNo1(), 
						CyyContYard.getCrntPsnIdxNo2(), CyyContYard.getCrntPsnIdxNo3(), CyyContYard.getCrntPsnIdxNo4(), CyyContYard.getCyyContIso());
			}
			return sLocation;
		case Pod:
			return CyyContYard.getCyyContDischport();

		case CntrNo:
			return CyyContYard.getCyyContContno();
			
		case Stowage:
			return CyyContYard.getCycContInstowage();

		case SeqNo:
			return CyyContYard.getVspShpPlanseq();

		case Opr:
			return CyyContYard.getCyyContOperator();

		case Iso:
			return CyyContYard.getCyyContIso();

		case Class:
			return CyyContYard.getCyyContClass();

		case Wgt:
			return CyyContYard.getCycWeight();

		case Fm:
			return CyyContYard.getCyyContStatus();
			
		case Comm:
			return CyyContYard.getCyyContCommodity();

		case Temp:
			return CyyContYard.getCycContEditemp();

		case Imdg:
			return CyyContYard.getCycContImdg();

		case Clocation:
			return CyyContYard.getCyyContClocation();

		case Plocation:
			return CyyContYard.getCyyContPlocation();

		case PlanWgt:
			return CyyContYard.getPlanWeight();

		case Class2:
			return CyyContYard.getCyyContClass();

		case YardBlock:
			return CyyContYard.getYardBlock();

		case Comm2:
			return CyyContYard.getCyyContCommodity();

		case CntrType:
			return CyyContYard.getCyyContConttype();

		case CntrPoint:
			return String.valueOf(CyyContYard.getCyyContPoint());

		case Oog:
			return CyyContYard.getCycContOvervalue();

		case Alocation:
			return CyyContYard.getAllLocation();

		case Handle:
			return CyyContYard.getCycContHandle();

		case IsPlanned:
			return CyyContYard.getIsPlanned();

		case Vessel:
			// The class code decides the direction: for example "TI" gives "D" and the inbound
			// vessel, while "XX" gives "L" and an unrecognised code gives "", and both of those
			// take the outbound vessel.
			if ("D".equals(getDisLoad(CyyContYard.getCyyContClass()))) {
				return CyyContYard.getCyyContInvessel();
			} else {
				return CyyContYard.getCyyContOutvessel();
			}
			
		case Voyage:
			if ("D".equals(getDisLoad(CyyContYard.getCyyContClass()))) {
				return CyyContYard.getCyyContInvoyage();
			} else {
				return CyyContYard.getCyyContOutvoyage();
			}

		case RotaionNo:
			if ("D".equals(getDisLoad(CyyContYard.getCyyContClass()))) {
				// The rotation number comes from VesselCache, using the same vessel and voyage
				// pair that the Vessel and Voyage columns show.
				return VesselCache.getUserVoyage(CyyContYard.getCyyContInvessel(), CyyContYard.getCyyContInvoyage());
			} else {
				return VesselCache.getUserVoyage(CyyContYard.getCyyContOutvessel(), CyyContYard.getCyyContOutvoyage());
			}									

		case VesselNm:
			if ("D".equals(getDisLoad(CyyContYard.getCyyContClass()))) {
				// Both the vessel code and its CodeCache entry are checked before the name is
				// read, so a missing code or an unknown vessel leaves the cell as null instead of
				// failing.
				if((CyyContYard.getCyyContInvessel() != null) && (CodeCache.getVessel(CyyContYard.getCyyContInvessel()) != null))
				{
					return CodeCache.getVessel(CyyContYard.getCyyContInvessel()).getCdvVslName();
				} else {
					return null;
				}
			} else {
				if((CyyContYard.getCyyContOutvessel() != null) && (CodeCache.getVessel(CyyContYard.getCyyContOutvessel()) != null))
				{
					return CodeCache.getVessel(CyyContYard.getCyyContOutvessel()).getCdvVslName();
				} else {
					return null;
				}
			}
		default:
			break;
		}
		return null;
	}

	/**
	 * 根据货物代码取得图标
	 * 
	 * @param commCode
	 */
	public Image setTableItemCommImage(String commCode) {
		// Codes R and RH, M and MH, and H each get their own icon; null or any other code falls
		// back to the general container icon.
		if ("R".equals(commCode) || "RH".equals(commCode)) {
			return ResourceManager.getPluginImage("icons/container/refer.png");
		} else if ("M".equals(commCode) || "MH".equals(commCode)) {
			return ResourceManager.getPluginImage("icons/container/Empty.png");
		} else if ("H".equals(commCode)) {
			return ResourceManager.getPluginImage("icons/container/cargo_dg.png");
		} else {
			return ResourceManager.getPluginImage("icons/container/general.png");
		}
	}                  

	// 根据类别返回卸船("D")、装船("L")或空字符串
	private String getDisLoad(String sClass) {
		// Only these four codes count as discharge and only these three as load; the check is
		// case-sensitive, and null gives the empty string.
		if ("II".equals(sClass) || "S1".equals(sClass) || "TI".equals(sClass) || "OT".equals(sClass)) {
			return "D";
		} else if ("XX".equals(sClass) || "TX".equals(sClass) || "YX".equals(sClass)) {
			return "L";
		} else {
			return "";
		}
	}
}
