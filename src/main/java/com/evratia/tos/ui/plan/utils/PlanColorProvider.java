/*
 * Picks SWT background and foreground colors for a container on the plan according to a color
 * option. For the two weight options it finds the highest-priority weight rank matching vessel,
 * service lane, discharge port, length and gross weight, and uses that rank's colors, or gray when
 * none matches. Every other option, and any exception on the weight path, falls back to the code
 * cache. That cache is keyed by a group ID and an item ID derived from the container.
 */
package com.evratia.tos.ui.plan.utils;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.container.Weight;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.ui.biz.widgets.contribution.ColorComboContribution;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.vessel.utils.VesselUtil;
import com.evratia.tos.yard.weightgroup.WeightRank;
import com.evratia.tos.yard.weightgroup.WeightRankOffererHelper;

import java.util.Collection;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;

public class PlanColorProvider {
	/**
	 * A shared static cache, looked up once when the class loads; every color and common-code
	 * lookup in this class goes through it.
	 */
	static ICodeCache codeCache = OpusUIServiceFinder
			.getService(ICodeCache.class);

	
	public static Color getBackgroundColor(int colorOption,
			ContainerParticular cntrParti) {
		try {

			VoyageID voyageId;
			// A discharge container ("D") is keyed by its inbound voyage and anything else by its
			// outbound voyage. Service lane and vessel are read even for non-weight options, so a
			// missing voyage throws here and drops into the code cache fallback.
			if ("D".equals(VesselUtil.getDisLoad(cntrParti))) {
				voyageId = cntrParti.getInventory().getCntr().getTravel()
						.getInVoyage();
			} else {
				voyageId = cntrParti.getInventory().getCntr().getTravel()
						.getOutVoyage();
			}

			String serviceLane = voyageId.getSrvLane().getServiceLaneID();
			String vessel = voyageId.getVslCd();

			if (ColorComboContribution.WEIGHT == colorOption) {

				String pod = cntrParti.getInventory().getCntr().getTravel()
						.getPod();

				// The length is truncated to an int string, so 40.0 becomes "40".
				String size = Integer.toString((int) cntrParti.getInventory()
						.getCntr().getSpecs().getDim().getLength());

				Weight cntrWeight = cntrParti.getInventory().getCntr()
						.getCargo().getGWeight();

				// WEIGHT passes "1" where WEIGHT_VESSEL passes "2". Going through Float.toString
				// gives the double the float's short decimal form, so 25.1f becomes 25.1 rather
				// than 25.100000381469727.
				WeightRank weightRank = WeightRankOffererHelper
						.getWeightRankHavingMaxPriority(codeCache
								.getAllWeightRanks(), "1", vessel, serviceLane,
								pod, size, Double.parseDouble(Float
										.toString(cntrWeight.getWeight())));
				// No matching rank gives gray, not the code cache color.
				if (weightRank == null)
					return ColorConstants.gray;
				else
					return SWTResourceManager.getColor(weightRank
							.getBackColor());

			} else if (ColorComboContribution.WEIGHT_VESSEL == colorOption) {
				String pod = cntrParti.getInventory().getCntr().getTravel()
						.getPod();

				String size = Integer.toString((int) cntrParti.getInventory()
						.getCntr().getSpecs().getDim().getLength());

				Weight cntrWeight = cntrParti.getInventory().getCntr()
						.getCargo().getGWeight();

				WeightRank weightRank = WeightRankOffererHelper
						.getWeightRankHavingMaxPriority(codeCache
								.getAllWeightRanks(), "2", vessel, serviceLane,
								pod, size, Double.parseDouble(Float
										.toString(cntrWeight.getWeight())));

				if (weightRank == null)
					return ColorConstants.gray;
				else
					return SWTResourceManager.getColor(weightRank
							.getBackColor());
			}

		} catch (Exception e) {
			// Exceptions from the lookup chain are printed and swallowed, so the method still
			// returns the code cache color below.
			e.printStackTrace();
		}
		// This line is reached for every non-weight option and after any failure on the weight
		// path, and the cache is looked up by the group and item pair.
		return codeCache.getBackColor(getGroupId(colorOption),
				getItemId(colorOption, cntrParti));
	}

	/**
	 * Mirrors getBackgroundColor step for step, but returns each rank's fore color and the cache's
	 * foreground color.
	 */
	public static Color getForegroundColor(int colorOption, ContainerParticular cntrParti) {
		try {

			VoyageID voyageId;
			if ("D".equals(VesselUtil.getDisLoad(cntrParti))) {
				voyageId = cntrParti.getInventory().getCntr().getTravel()
						.getInVoyage();
			} else {
				voyageId = cntrParti.getInventory().getCntr().getTravel()
						.getOutVoyage();

			}
			String serviceLane = voyageId.getSrvLane().getServiceLaneID();
			String vessel = voyageId.getVslCd();

		
			if (ColorComboContribution.WEIGHT == colorOption) {
				String pod = cntrParti.getInventory().getCntr().getTravel()
						.getPod();

				String size = Integer.toString((int) cntrParti.getInventory()
						.getCntr().getSpecs().getDim().getLength());

				Weight cntrWeight = cntrParti.getInventory().getCntr()
						.getCargo().getGWeight();

				
				WeightRank weightRank = WeightRankOffererHelper
						.getWeightRankHavingMaxPriority(codeCache
								.getAllWeightRanks(), "1", vessel, serviceLane,
								pod, size, Double.parseDouble(Float
										.toString(cntrWeight.getWeight())));
				if (weightRank == null)
					return ColorConstants.gray;
				else
					return SWTResourceManager.getColor(weightRank
							.getForeColor());
			} else if (ColorComboContribution.WEIGHT_VESSEL == colorOption) {
				String pod = cntrParti.getInventory().getCntr().getTravel()
						.getPod();

				String size = Integer.toString((int) cntrParti.getInventory()
						.getCntr().getSpecs().getDim().getLength());

				Weight cntrWeight = cntrParti.getInventory().getCntr()
						.getCargo().getGWeight();

				WeightRank weightRank = WeightRankOffererHelper
						.getWeightRankHavingMaxPriority(codeCache
								.getAllWeightRanks(), "2", vessel, serviceLane,
								pod, size, Double.parseDouble(Float
										.toString(cntrWeight.getWeight())));

				if (weightRank == null)
					return ColorConstants.gray;
				else
					return SWTResourceManager.getColor(weightRank
							.getForeColor());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return codeCache.getForeColor(getGroupId(colorOption), getItemId(
				colorOption, cntrParti));
	}
	
	/**
	 * 각 옵션에 해당하는 항목의 그룹 ID를 리턴한다.
	 * 
	 * @param colorOption
	 *            색상 옵션
	 * @return 그룹ID
	 */
	private static String getGroupId(int colorOption) {
		// Maps each option to the code cache group it is stored under. The length, height and
		// priority groups are numeric codes that getItemId and findCommCodeByName reuse.
		switch (colorOption) {
		case ColorComboContribution.PORT:
			return "PORT";
		case ColorComboContribution.CLASS:
			return "CLASS_CODE";
		case ColorComboContribution.COMMODITY:
			return "COMMODITY";
		case ColorComboContribution.OPERATOR:
			return "OPERATOR";
		case ColorComboContribution.FE:
			return "FULL_EMPTY";
		case ColorComboContribution.SERVICE_LANE:
			return "SERVICE_LANE";
		case ColorComboContribution.QC:
			return "MACHINE_CODE";
		case ColorComboContribution.LENGTH:
			return "1019";
		case ColorComboContribution.HEIGHT:
			return "1020";
		case ColorComboContribution.PRIORITY:
			return "1040";

		default:
			return "";
		}
	}
	
	/**
	 * 색상옵션에 따라 맞는 아이템 ID들 가져오기
	 * 
	 * @param colorOption
	 *            색상 옵션
	 * @param cntrParti
	 *            대상 컨테이너
	 * 
	 * @return 아이템 ID
	 */
	private static String getItemId(int colorOption,
			ContainerParticular cntrParti) {
		switch (colorOption) {
		case ColorComboContribution.PORT:
			return cntrParti.getInventory().getCntr().getTravel().getPod();
		case ColorComboContribution.CLASS:
			return cntrParti.getInventory().getCntr().getTravel().getClassCd();
		case ColorComboContribution.COMMODITY:
			return cntrParti.getInventory().getCntr().getCargo()
					.getCargoType();
		case ColorComboContribution.OPERATOR:
			return cntrParti.getInventory().getCntr().getSpecs().getOperator();
		case ColorComboContribution.FE:
			// Empty cargo maps to "M" and anything else to "F".
			return cntrParti.getInventory().getCntr().getCargo().isEmpty() ? "M"
					: "F";
		case ColorComboContribution.SERVICE_LANE:
			VoyageID voyageId = null;

			if ("D".equals(VesselUtil.getDisLoad(cntrParti))) {
				voyageId = cntrParti.getInventory().getCntr().getTravel()
						.getInVoyage();
			} else {
				voyageId = cntrParti.getInventory().getCntr().getTravel()
						.getOutVoyage();
			}

			// Uses the same inbound or outbound voyage choice as the color methods.
			return voyageId.getSrvLane().getServiceLaneID();
		case ColorComboContribution.QC:
			return cntrParti.getJob().getQueue().getMachineID().getId();
		case ColorComboContribution.LENGTH:
			// Length and height are matched against common code names rather than used directly.
			// For example, a length of 40.0 yields the ID of the code whose name reads "40.0" or
			// parses to 40.
			return findCommCodeByName("1019", cntrParti.getInventory().getCntr().getSpecs().getDim().getLength());
		case ColorComboContribution.HEIGHT:
			return findCommCodeByName("1020", cntrParti.getInventory().getCntr().getSpecs().getDim().getHeight());
		case ColorComboContribution.PRIORITY:
			// Priority items are the group code with the job priority appended, so priority 3
			// gives "10403".
			return "1040" + cntrParti.getJob().getPriority();

		default:
			return "";
		}
	}
	
	/**
	 * 입력받은 파라미터에 해당하는 WeightRank 중 우선순위가 가장 높은 것을 리턴한다.
	 * 
	 * @param serviceLane
	 *            해당 container의 service lane
	 * @param pod
	 *            해당 container의 port
	 * @param size
	 *            해당 container의 size
	 * @param cntrWeight
	 *            cntr의 weight
	 * 
	 * @return 우선순위가 가장 높은 weightRank, 존재하지 않을 경우 null
	 */
	private static WeightRank getWeighRankColor(String serviceLane,
			String pod, String size, Double cntrWeight) {
		WeightRankUtil weightRankUtil = new WeightRankUtil();
		WeightRank weightRank = weightRankUtil
				.getWeightRankHavingMaxPriority(serviceLane, pod, size,
						cntrWeight);
		return weightRank;
	}
	
	/**
	 * Returns the ID of the first code in the group whose name equals String.valueOf(value) or
	 * parses to the same float. For example, 40.0f matches a name "40.0" directly or "40" by
	 * parsing. A non-numeric name reached before a match ends the whole search with null, even if
	 * a later code would match, and no match also gives null.
	 */
	private static String findCommCodeByName(String grpId, float value){
		String res = null;
		try {
			Collection<ICommonCode> grp = codeCache.getCommonCodes(grpId);
			for(ICommonCode iCode : grp){
				if(iCode.getCommCodeName().equals(String.valueOf(value))){
					return iCode.getCommCodeId();
				}else{
					if( Float.parseFloat(iCode.getCommCodeName()) == value ) return iCode.getCommCodeId();
				}
			}
		}catch(NumberFormatException e){
			res = null;
		}
		return res;
	}
}
