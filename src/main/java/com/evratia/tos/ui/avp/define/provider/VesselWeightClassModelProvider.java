/*
 * Builds and saves the model tree for a vessel weight-class editor, where each port and
 * container-size pair is a row drawn on a 750-pixel weight bar. createWeightClass must run first:
 * it adds one row per pair with info cells, container blocks and class-type toggles.
 * createClassWeightGrade then lays grade segments over those rows from stored ranks, or a single
 * default grade. changeWeightRowModel rebuilds one row's grades when the class type or grade count
 * changes, and both paths draw through setWeightRowModel. saveWeightClass reads the grade models
 * back into rank records and passes them, with one delete key per row, to the weight-class
 * service.
 */
package com.evratia.tos.ui.avp.define.provider;

import com.evratia.tos.avp.define.IVesselWeightClass;
import com.evratia.tos.avp.define.model.CllMovinsWeight;
import com.evratia.tos.avp.define.model.CllVesselWeightClass;
import com.evratia.tos.avp.define.model.VesselWeightRank;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.ui.avp.define.editparts.WeightClassRootEditPart;
import com.evratia.tos.ui.avp.define.editparts.WeightClassRowEditPart;
import com.evratia.tos.ui.avp.define.models.WeightClassCntrModel;
import com.evratia.tos.ui.avp.define.models.WeightClassGradeModel;
import com.evratia.tos.ui.avp.define.models.WeightClassGradeRangeModel;
import com.evratia.tos.ui.avp.define.models.WeightClassInfoModel;
import com.evratia.tos.ui.avp.define.models.WeightClassModel;
import com.evratia.tos.ui.avp.define.models.WeightClassRootModel;
import com.evratia.tos.ui.avp.define.models.WeightClassRowModel;
import com.evratia.tos.ui.avp.define.utils.AvpUtil;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IUIContentProvider;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.comparators.ComparatorChain;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;

/**
 * getContents is the only interface method here, and the editor's real content comes from the
 * create methods, which fill a root model that the caller supplies.
 */
public class VesselWeightClassModelProvider implements IUIContentProvider{
	
	/**
	 * Looked up once when the class loads and shared by all instances; it supplies common code
	 * groups "1051" (kind code) and "6001" (grade colors).
	 */
	private static ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);

	/**
	 * Static but reassigned by every constructor call, so all instances use the service found by
	 * the most recent construction.
	 */
	private static IVesselWeightClass vesselWeightClass;
	
	/**
	 * Replaced on each createWeightClass call; it holds that call's port and size entries, one per
	 * row.
	 */
	private List<CllVesselWeightClass> cllPodSizeList;
	/**
	 * Replaced for every row inside createWeightClass, so after the call it holds only the last
	 * row's container entries.
	 */
	private List<CllVesselWeightClass> cllPodSizeWeightList;
	

	/**
	 * Returns a new empty model whatever the input is, so a viewer using this method alone shows
	 * nothing.
	 */
	@Override
	public UIBasicModel getContents(Object inputElement) {
		UIBasicModel rootModel = new UIBasicModel();
		return rootModel;
	}

	public VesselWeightClassModelProvider() {
		vesselWeightClass =  OpusServiceFinder.getService(IVesselWeightClass.class);
	}
	
	/**
	 * Every coordinate set on a row's children is fixed: check cell x 0, size cell x 20, weight
	 * bar x 45 (width 750), total count x 800, grade count x 835, arrows x 856, and type toggles
	 * M, W, C, R at x 871, 891, 911, 931.
	 */
	public void createWeightClass(WeightClassRootModel rootModel, List<CllVesselWeightClass> cllWeightList , CllVesselWeightClass reqDomain) {
		
		// An empty result creates no rows, and the first-entry reads of cllWeightList below are
		// then never reached.
		cllPodSizeList = vesselWeightClass.getCllPodSizeList(reqDomain);
		for(int inx1 = 0 ; inx1 < cllPodSizeList.size() ; inx1++) {
			CllVesselWeightClass podDomain = cllPodSizeList.get(inx1);
			
			WeightClassRowModel rowModel = new WeightClassRowModel();
			Rectangle rowRect = new Rectangle();
			// Rows are stacked 31 pixels apart starting at y 30; e.g. the third row (index 2) sits
			// at y 92.
			rowRect.setLocation(55, 30+(31 * inx1) ).setSize(1000, 30);
			rowModel.setVessel(reqDomain.getVessel());
			// This "pod_size" id is the key that createClassWeightGrade matches against the pod
			// and size of each stored rank, so the two must be built the same way.
			rowModel.setId(podDomain.getPod() + "_" +podDomain.getCntrSize());
			rowModel.setPod(podDomain.getPod());
			rowModel.setCntrSize(podDomain.getCntrSize());
			rowModel.setEmptyCntrCount(podDomain.getEmptyCntrCount());
			rowModel.setFullCntrCount(podDomain.getFullCntrCount());
			// Assumes cllWeightList has at least one entry; every row takes its min and max weight
			// from its first entry.
			rowModel.setMinWeight(cllWeightList.get(0).getMinWeight());
			rowModel.setMaxWeight(cllWeightList.get(0).getMaxCntrWeight());
			rowModel.setLayout(rowRect);
			rootModel.addChild(rowModel);
			
			// The port label is only added on even rows and is 51 pixels tall, so it spans that
			// row and the next.
			if(inx1 % 2 == 0) {
				WeightClassInfoModel podModel = new WeightClassInfoModel();
				podModel.setId("POD");
				podModel.setName(podDomain.getPod());
				podModel.setPod(podDomain.getPod());
				podModel.setBackgroundColor(SWTResourceManager.getColor(podDomain.getPodBackColor()));
				podModel.setForegroundColor(SWTResourceManager.getColor(podDomain.getPodForeColor()));
				
				Rectangle podRect = new Rectangle();
				// The label sits 10 pixels below its row's top, e.g. y 40 for row 0 and y 102 for
				// row 2.
				podRect.setLocation(10 , 30+(31 * inx1) + 10).setSize(40, 51);
				podModel.setLayout(podRect);
				rootModel.addChild(podModel);
			}

			WeightClassInfoModel chkModel = new WeightClassInfoModel();
			chkModel.setId("CHECK");
			chkModel.setName(podDomain.getCntrSize());
			chkModel.setPod(podDomain.getPod());
			chkModel.setCntrSize(podDomain.getCntrSize());
			Rectangle chkRect = new Rectangle();
			int chkXPos = 0;
			chkRect.setLocation(chkXPos, 10).setSize(20, 20);
			chkModel.setLayout(chkRect);
			rowModel.addChild(chkModel);
			rowModel.propertyChanged("refresh children", null, chkModel);
			
			WeightClassInfoModel sizeModel = new WeightClassInfoModel();
			sizeModel.setId("CNTR_SIZE");
			sizeModel.setName(podDomain.getCntrSize());
			sizeModel.setPod(podDomain.getPod());
			sizeModel.setCntrSize(podDomain.getCntrSize());
			Rectangle sizeRect = new Rectangle();
			int sizeXPos = chkXPos + 20;
			sizeRect.setLocation(sizeXPos, 10).setSize(20, 20);
			sizeModel.setLayout(sizeRect);
			rowModel.addChild(sizeModel);
			rowModel.propertyChanged("refresh children", null, sizeModel);
			
			WeightClassModel weightClassModel = new WeightClassModel();
			weightClassModel.setPod(podDomain.getPod());
			weightClassModel.setCntrSize(podDomain.getCntrSize());
			Rectangle rect = new Rectangle();
			// The weight bar starts 5 pixels after the checkbox and size cells, at x 45, the same
			// offset the grade code adds to positions.
			int xPos = sizeXPos+20+5;
			rect.setLocation(xPos, 10).setSize(750, 20);
			weightClassModel.setLayout(rect);
			rowModel.addChild(weightClassModel);
			rowModel.propertyChanged("refresh children", null, weightClassModel);
			
			// The service call below receives the same bar length 750 and first-entry maximum
			// weight as the row, so the positions it returns fit the 0..750 bar that the blocks
			// are drawn on.
			podDomain.setWeightLength(750);
			podDomain.setMaxWeight(cllWeightList.get(0).getMaxCntrWeight());
			cllPodSizeWeightList = vesselWeightClass.getCllPodSizeWeightList(podDomain);
			for(int inx2 = 0 ; inx2 < cllPodSizeWeightList.size() ; inx2++) {
				CllVesselWeightClass cntrDomain = cllPodSizeWeightList.get(inx2);
				
				WeightClassCntrModel weightClassCntrModel = new WeightClassCntrModel();
				Rectangle cntrRect = new Rectangle();
				// The first block after each row's start is drawn one pixel further left so
				// adjacent blocks share a border; width is inclusive, e.g. positions 10..19 give
				// width 10.
				cntrRect.setLocation(xPos + cntrDomain.getCntrFromPosition() - (inx2 == 0? 0:1), 10).setSize(cntrDomain.getCntrToPosition()- cntrDomain.getCntrFromPosition()+1, 20);
				weightClassCntrModel.setLayout(cntrRect);
				weightClassCntrModel.setPod(cntrDomain.getPod());
				weightClassCntrModel.setCntrSize(cntrDomain.getCntrSize());
				// Only the right-hand position is kept; container-based grading later uses these
				// positions as grade boundaries.
				weightClassCntrModel.setCntrPosition(cntrDomain.getCntrToPosition());
				weightClassCntrModel.setCntrWeight(cntrDomain.getCntrWeight());
				weightClassCntrModel.setCntrCount(cntrDomain.getCntrCount());
				
				// The "Y" flag on the last container is what tells the container-based grading
				// where to close the final grade.
				if(inx2 == cllPodSizeWeightList.size()-1) {
					weightClassCntrModel.setLastCntrYn("Y");
				} else {
					weightClassCntrModel.setLastCntrYn("N");
				}
				rowModel.addChild(weightClassCntrModel);
				rowModel.propertyChanged("refresh children", null, weightClassCntrModel);
			}
			
			WeightClassInfoModel cntrCntModel = new WeightClassInfoModel();
			cntrCntModel.setId("CNTR_TOT_COUNT");
			// Shows the total of empty and full containers as text.
			cntrCntModel.setName(podDomain.getEmptyCntrCount()+podDomain.getFullCntrCount()+"");
			cntrCntModel.setPod(podDomain.getPod());
			cntrCntModel.setCntrSize(podDomain.getCntrSize());
			cntrCntModel.setCntrCount(podDomain.getCntrCount());
			Rectangle cntRect = new Rectangle();
			int cntXPos = xPos+750+5;
			cntRect.setLocation(cntXPos, 10).setSize(30, 20);
			cntrCntModel.setLayout(cntRect);
			rowModel.addChild(cntrCntModel);
			rowModel.propertyChanged("refresh children", null, cntrCntModel);
			
			WeightClassInfoModel gradeModel = new WeightClassInfoModel();
			gradeModel.setId("GRADE_COUNT");
			// Starts at "0"; setWeightRowModel replaces the text with the row's grade count once
			// the row's last displayed grade is drawn.
			gradeModel.setName("0");
			gradeModel.setPod(podDomain.getPod());
			gradeModel.setCntrSize(podDomain.getCntrSize());
			Rectangle gradeRect = new Rectangle();
			int gradeXPos = cntXPos+30+5;
			gradeRect.setLocation(gradeXPos, 10).setSize(20, 20);
			gradeModel.setLayout(gradeRect);
			rowModel.addChild(gradeModel);
			rowModel.propertyChanged("refresh children", null, gradeModel);
			
			WeightClassInfoModel gUpModel = new WeightClassInfoModel();
			gUpModel.setId("GRADE_UP");
			gUpModel.setName("▲");
			gUpModel.setPod(podDomain.getPod());
			gUpModel.setCntrSize(podDomain.getCntrSize());
			Rectangle gUpRect = new Rectangle();
			// The arrows are 10 pixels wide and sit 1 pixel right of the 20-pixel grade counter,
			// i.e. at x 856.
			int gUpXPos = gradeXPos+20+1;
			gUpRect.setLocation(gUpXPos, 10).setSize(10, 10);
			gUpModel.setLayout(gUpRect);
			rowModel.addChild(gUpModel);
			rowModel.propertyChanged("refresh children", null, gUpModel);
			
			WeightClassInfoModel gDwModel = new WeightClassInfoModel();
			gDwModel.setId("GRADE_DOWN");
			gDwModel.setName("▼");
			gDwModel.setPod(podDomain.getPod());
			gDwModel.setCntrSize(podDomain.getCntrSize());
			Rectangle gDwRect = new Rectangle();
			// Up and down arrows share the same x and are stacked 10 pixels apart vertically.
			int gDwXPos = gradeXPos+20+1;
			gDwRect.setLocation(gDwXPos, 20).setSize(10, 10);
			gDwModel.setLayout(gDwRect);
			rowModel.addChild(gDwModel);
			rowModel.propertyChanged("refresh children", null, gDwModel);

			// The four toggles share the neutral F0F0F0 background; setWeightRowModel paints a
			// toggle 60FF60 only when its name matches the class type, and it checks only
			// CLASS_TYPE1 to CLASS_TYPE3.
			WeightClassInfoModel typeModel1 = new WeightClassInfoModel();
			typeModel1.setId("CLASS_TYPE1");
			typeModel1.setName("M");
			typeModel1.setPod(podDomain.getPod());
			typeModel1.setCntrSize(podDomain.getCntrSize());
			typeModel1.setBackgroundColor(SWTResourceManager.getColor("F0F0F0"));
			Rectangle typeRect1 = new Rectangle();
			int type1XPos = gUpXPos+10+5;
			typeRect1.setLocation(type1XPos, 10).setSize(20, 20);
			typeModel1.setLayout(typeRect1);
			rowModel.addChild(typeModel1);
			rowModel.propertyChanged("refresh children", null, typeModel1);

			WeightClassInfoModel typeModel2 = new WeightClassInfoModel();
			typeModel2.setId("CLASS_TYPE2");
			typeModel2.setName("W");
			typeModel2.setPod(podDomain.getPod());
			typeModel2.setCntrSize(podDomain.getCntrSize());
			typeModel2.setBackgroundColor(SWTResourceManager.getColor("F0F0F0"));
			Rectangle typeRect2 = new Rectangle();
			int type2XPos = type1XPos+20;
			typeRect2.setLocation(type2XPos, 10).setSize(20, 20);
			typeModel2.setLayout(typeRect2);
			rowModel.addChild(typeModel2);
			rowModel.propertyChanged("refresh children", null, typeModel2);

			WeightClassInfoModel typeModel3 = new WeightClassInfoModel();
			typeModel3.setId("CLASS_TYPE3");
			typeModel3.setName("C");
			typeModel3.setPod(podDomain.getPod());
			typeModel3.setCntrSize(podDomain.getCntrSize());
			typeModel3.setBackgroundColor(SWTResourceManager.getColor("F0F0F0"));
			Rectangle typeRect3 = new Rectangle();
			int type3XPos = type2XPos+20;
			typeRect3.setLocation(type3XPos, 10).setSize(20, 20);
			typeModel3.setLayout(typeRect3);
			rowModel.addChild(typeModel3);
			rowModel.propertyChanged("refresh children", null, typeModel3);
			
			WeightClassInfoModel typeModel4 = new WeightClassInfoModel();
			typeModel4.setId("CLASS_TYPE4");
			typeModel4.setName("R");
			typeModel4.setPod(podDomain.getPod());
			typeModel4.setCntrSize(podDomain.getCntrSize());
			typeModel4.setBackgroundColor(SWTResourceManager.getColor("F0F0F0"));
			Rectangle typeRect4 = new Rectangle();
			int type4XPos = type3XPos+20;
			typeRect4.setLocation(type4XPos, 10).setSize(20, 20);
			typeModel4.setLayout(typeRect4);
			rowModel.addChild(typeModel4);
			rowModel.propertyChanged("refresh children", null, typeModel4);
			
		}

	}

	/**
	 * Must follow createWeightClass on the same root, since it only works on the row models
	 * already present. The search uses the vessel, the bar length 750, the kind code and a safe
	 * maximum weight.
	 */
	public void createClassWeightGrade(WeightClassRootModel rootModel, List<CllVesselWeightClass> cllWeightList , CllVesselWeightClass reqDomain) {

		VesselWeightRank schDomain = new VesselWeightRank();
		schDomain.setVessel(reqDomain.getVessel());
		schDomain.setWeightLength(750);
		// Guards against an empty list or a zero maximum weight by using 1, so weight-to-position
		// scaling never divides by zero.
		schDomain.setMaxWeight(cllWeightList.size() == 0 ? 1:(0.0 == cllWeightList.get(0).getMaxCntrWeight()?1:cllWeightList.get(0).getMaxCntrWeight()));
		
		String kindCd = "";
		// The kind code is the code whose display name is "VESSEL" in common code group 1051; if
		// several match, the last wins, and if none match it stays empty.
		List<ICommonCode> codeDomains = codeCache.getCommonCodes("1051");
		for (ICommonCode code : codeDomains) {
			if("VESSEL".equals(code.getCommCodeDp().toUpperCase())) {
				kindCd = code.getCommCode();
			}
		}
		schDomain.setKindCd(kindCd);
		
		// The stored ranks come back for all rows at once; each row below picks out its own by
		// comparing its id with the rank's pod and size.
		List<VesselWeightRank> weightRankList = vesselWeightClass.getVesselWeightRankList(schDomain);

		// One default search domain is shared by all rows; its three fields are overwritten before
		// each use, so earlier rows leave no residue.
		VesselWeightRank schDefaultDomain = new VesselWeightRank();
		List<VesselWeightRank> weightRankDefaultList = new ArrayList<VesselWeightRank>();
		
		//결과가 없을 경우 기본 모델 작업셋팅!!
		List<UIBasicModel> childList = rootModel.getChildren();
		// Only row models are graded; port labels and other root children are skipped.
		for (UIBasicModel basic : childList) {
			if(basic instanceof WeightClassRowModel) {
				int setCnt = 0;
				WeightClassRowModel weightClassRowModel = (WeightClassRowModel) basic;
				for(int inx1 = 0 ; inx1 < weightRankList.size() ; inx1++) {
					VesselWeightRank rankDomain = weightRankList.get(inx1);
					// Every rank gets its display maximum set to its stored maximum, so
					// setWeightRowModel updates the counter and toggles when the rank numbered
					// equal to that maximum is drawn.
					rankDomain.setMaxDspWeightRank(rankDomain.getMaxWeightRank());
					if(weightClassRowModel.getId().equals(rankDomain.getPod()+"_"+rankDomain.getCntrSize())) {
						if ("M".equals(NullChecker.fixNullString(rankDomain.getClassType()))) {
							// schDomain carries the root's maximum weight, which setWeightRowModel
							// uses to cap each grade's to-weight.
							setWeightRowModel(weightClassRowModel, rankDomain, schDomain);
							setCnt++;
						} else {
							// Any class type other than "M" replaces the row's grades in one step,
							// and the loop stops at that first match; "M" ranks keep accumulating,
							// one grade each.
							changeWeightRowModel(weightClassRowModel, NullChecker.fixNullString(rankDomain.getClassType()) , rankDomain.getMaxWeightRank());
							setCnt++;
							break;
						}
					}
				}
				
				// Rows with no stored rank get a single default "W" grade across their full weight
				// range.
				if(setCnt == 0) {
					// One grade over the row's own maximum weight gives a single segment spanning
					// the whole bar.
					schDefaultDomain.setMaxWeightRank(1);
					schDefaultDomain.setMaxWeight(weightClassRowModel.getMaxWeight());
					schDefaultDomain.setWeightLength(750);
					
					weightRankDefaultList = vesselWeightClass.getVesselWeightRankListForWeight(schDefaultDomain);
					// A null or empty result leaves the row with no grade models at all.
					if(weightRankDefaultList != null && weightRankDefaultList.size() > 0) {
						weightRankDefaultList.get(0).setPod(weightClassRowModel.getPod());
						weightRankDefaultList.get(0).setCntrSize(weightClassRowModel.getCntrSize());
						weightRankDefaultList.get(0).setClassType("W");
						weightRankDefaultList.get(0).setMaxWeightRank(1);
						weightRankDefaultList.get(0).setMaxDspWeightRank(1);
						
						setWeightRowModel(weightClassRowModel, weightRankDefaultList.get(0), schDefaultDomain);
					}
					
				}
			}
		}



	}
	
	/**
	 * First strips every grade and range model from the row, then rebuilds for the class type. "W"
	 * splits by weight through the service, and "C" splits by container count. Any other type, or
	 * a grade count of 0, leaves the row with no grades, because weightRankList stays empty.
	 */
	private void changeWeightRowModel(WeightClassRowModel rowModel, String classType, int gradeCount) {

		VesselWeightRank schDomain = new VesselWeightRank();
		
		List<UIBasicModel> rowChildList = rowModel.getChildren();
		// Children are removed from the end backwards so that removals do not shift the indexes
		// still to be visited.
		for(int inx1 = rowChildList.size()-1 ; inx1 >=0 ; inx1--) {
			UIBasicModel child = rowChildList.get(inx1);
			if(child instanceof WeightClassGradeModel) {
				rowModel.removeChild(child);
			} else if(child instanceof WeightClassGradeRangeModel) {
				rowModel.removeChild(child);
			}
		}
		rowModel.propertyChanged("refresh children2", null, null);

		if(gradeCount != 0) {
			List<VesselWeightRank> weightRankList = new ArrayList<VesselWeightRank>();
			// The service divides the row's maximum weight into gradeCount ranges on the 750 bar;
			// each result is tagged with this row's pod, size and type.
			if("W".equals(classType)) {
				schDomain = new VesselWeightRank();
				schDomain.setMaxWeightRank(gradeCount);
				schDomain.setMaxWeight(rowModel.getMaxWeight());
				schDomain.setWeightLength(750);
				
				weightRankList = vesselWeightClass.getVesselWeightRankListForWeight(schDomain);
				for(VesselWeightRank rankDomain: weightRankList) {
					rankDomain.setClassType(classType);
					rankDomain.setMaxWeightRank(gradeCount);
					rankDomain.setPod(rowModel.getPod());
					rankDomain.setCntrSize(rowModel.getCntrSize());
				}
			} else if("C".equals(classType)) {
				List<ICommonCode> weightGradeList = codeCache.getCommonCodes("6001");
				schDomain = new VesselWeightRank();
				schDomain.setFullCntrCount(rowModel.getFullCntrCount());
				schDomain.setMaxWeightRank(gradeCount);
				schDomain.setMaxWeight(rowModel.getMaxWeight());
				schDomain.setWeightLength(750);
				List<VesselWeightRank> weightRankInfoList = new ArrayList<VesselWeightRank>();
				// With no full containers there is nothing to count, so the weight split is used
				// instead, and the grade maximum becomes the number of ranges actually returned,
				// not gradeCount.
				if(rowModel.getFullCntrCount() == 0) {
					weightRankInfoList = vesselWeightClass.getVesselWeightRankListForWeight(schDomain);
					for(VesselWeightRank rankDomain: weightRankInfoList) {
						rankDomain.setClassType(classType);
						rankDomain.setMaxWeightRank(weightRankInfoList.size());
						rankDomain.setPod(rowModel.getPod());
						rankDomain.setCntrSize(rowModel.getCntrSize());
					}
					weightRankList = new ArrayList<VesselWeightRank>();
					weightRankList.addAll(weightRankInfoList);
				} else {
					// The container lookup gets the full-container count along with the grade
					// count, maximum weight and bar length; only its first entry is used.
					weightRankInfoList = vesselWeightClass.getVesselWeightRankListForContainer(schDomain);
					
					// Assumes the container-based lookup returns at least one entry; an empty
					// result throws here.
					VesselWeightRank rankInfoDomain = weightRankInfoList.get(0);
					
					List<UIBasicModel> rowCntrList = rowModel.getChildren();
					// Each grade is meant to hold about this many containers; the loop below sums
					// the row's block counts in child order, which is the order createWeightClass
					// added them.
					int cntrCountPerRank = rankInfoDomain.getCntrCountPerRank();
					int sumCntrCount = 0;
					int weightRank = 0;
					int cntrIndex = 0;
					weightRankList = new ArrayList<VesselWeightRank>();
					
					// Built before the loop so that a row without container blocks still has a
					// domain for the fallback grade further down.
					VesselWeightRank domain = new VesselWeightRank();
					domain.setClassType(classType);
					domain.setMaxWeightRank(gradeCount);
					domain.setPod(rowModel.getPod());
					domain.setCntrSize(rowModel.getCntrSize());
					
					for (UIBasicModel child : rowCntrList) {
						if(child instanceof WeightClassCntrModel) {
							// The first block opens grade 1 at its own position with from-weight 0
							// and copies the three lengths that setWeightRowModel needs only for
							// rank "1" to size the empty segment.
							if(cntrIndex == 0) {
								domain = new VesselWeightRank();
								domain.setClassType(classType);
								domain.setMaxWeightRank(gradeCount);
								domain.setPod(rowModel.getPod());
								domain.setCntrSize(rowModel.getCntrSize());
								domain.setLength1000Kg(rankInfoDomain.getLength1000Kg());
								domain.setLength1500Kg(rankInfoDomain.getLength1500Kg());
								domain.setLength2000Kg(rankInfoDomain.getLength2000Kg());
								domain.setCntrFromPosition(((WeightClassCntrModel) child).getCntrPosition());
								domain.setFromWeight(0);
							}
							
							cntrIndex++;
							
							// With a single grade every container is summed and none closes a
							// grade early; otherwise a grade closes at the first container reached
							// once the running count has met cntrCountPerRank, so a grade can hold
							// more than cntrCountPerRank containers.
							if(1 == gradeCount || ((sumCntrCount < cntrCountPerRank))) {
								sumCntrCount += ((WeightClassCntrModel) child).getCntrCount();
							} else {
								// Example with cntrCountPerRank 10 and block counts 4, 4, 4, 3:
								// sums run 4, 8, 12; the fourth block finds 12 at or above 10 and
								// closes grade 1 at its position. Grade 2 opens there with a sum
								// of 3, and as the last block it is closed to 750.
								weightRank += 1;
								domain.setWeightRank(weightRank+"");
								domain.setMaxWeightRank(gradeCount);
								domain.setCntrToPosition(((WeightClassCntrModel) child).getCntrPosition());
								domain.setToWeight(((WeightClassCntrModel) child).getCntrWeight());
								
								// The grade's colors come from code group 6001, from the entry
								// whose display name equals the rank number as text, e.g. "2";
								// with no match, the defaults in setWeightRowModel apply.
								for(ICommonCode code : weightGradeList) {
									if(domain.getWeightRank().equals(code.getCommCodeDp())) {
										domain.setBackColor(code.getBackColor());
										domain.setForeColor(code.getForeColor());
									}
								}
								
								weightRankList.add(domain);
								sumCntrCount = 0;
								
								// Later grades do not need the three length fields, since the
								// empty segment is drawn only for rank "1".
								domain = new VesselWeightRank();
								domain.setClassType(classType);
								domain.setMaxWeightRank(gradeCount);
								domain.setPod(rowModel.getPod());
								domain.setCntrSize(rowModel.getCntrSize());
								domain.setCntrFromPosition(((WeightClassCntrModel) child).getCntrPosition());
								domain.setFromWeight(((WeightClassCntrModel) child).getCntrWeight());
							
								// The block that closes a grade also counts toward the new one,
								// and its weight is also the new grade's from-weight.
								sumCntrCount += ((WeightClassCntrModel) child).getCntrCount();
							}
							
							// The last container always closes the open grade, stretching it to
							// position 750 and the row's maximum weight, so the final grade covers
							// the rest of the bar.
							if("Y".equals(((WeightClassCntrModel) child).getLastCntrYn())) {
								weightRank += 1;
								domain.setWeightRank(weightRank+"");
								domain.setCntrToPosition(750);
								domain.setToWeight(rowModel.getMaxWeight());
								
								for(ICommonCode code : weightGradeList) {
									if(domain.getWeightRank().equals(code.getCommCodeDp())) {
										domain.setBackColor(code.getBackColor());
										domain.setForeColor(code.getForeColor());
									}
								}

								weightRankList.add(domain);
								
							}
						}
					}
					
					// If no container model was found, one grade numbered "1" is still produced,
					// so the row is never left without grades.
					if(weightRankList == null || weightRankList.size() == 0) {
						// This fallback domain is the one built before the loop, with no positions
						// or weights set, so it is drawn as rank "1" with to-position 0.
						domain.setLength1000Kg(rankInfoDomain.getLength1000Kg());
						domain.setLength1500Kg(rankInfoDomain.getLength1500Kg());
						domain.setLength2000Kg(rankInfoDomain.getLength2000Kg());
						domain.setWeightRank("1");
						weightRankList.add(domain);
					}
				}
			}
			
			// The display maximum is the number of grades actually built, which in container mode
			// can differ from gradeCount; that way the last one drawn still updates the counter
			// and toggles.
			for(int inx3 = 0 ; inx3 < weightRankList.size() ; inx3++) {
				VesselWeightRank rankDomain = weightRankList.get(inx3);
				rankDomain.setMaxDspWeightRank(weightRankList.size());
				
				setWeightRowModel(rowModel, rankDomain, schDomain);
				
			}
			
		}
		
	}

	/**
	 * Adds one grade and its range model to the row; for rank "1" it first adds a white rank-0
	 * segment at x 45 sized by the row's minimum weight, carrying the empty-container count.
	 * Positions from the rank are relative to the bar start at 45.
	 */
	private void setWeightRowModel(WeightClassRowModel weightClassRowModel, VesselWeightRank rankDomain, VesselWeightRank schDomain) {
		if(weightClassRowModel != null) {
			int emptWidth = 0;
			//가장 앞쪽 empt에 대한 영역을 셋팅!!
			if("1".equals(rankDomain.getWeightRank())) {
				Rectangle emptRect = new Rectangle();
				int xEmptStartPos = 45;
				// Only a minimum strictly above 2 takes the 2000 length, and only one strictly
				// between 1.5 and 2 takes the 1500 length; exactly 2 or 1.5 falls to the 1000
				// length.
				if(weightClassRowModel.getMinWeight() > 2) {
					emptWidth = rankDomain.getLength2000Kg();
				} else if((weightClassRowModel.getMinWeight() < 2) && (weightClassRowModel.getMinWeight() > 1.5)){
					emptWidth = rankDomain.getLength1500Kg();
				} else {
					emptWidth = rankDomain.getLength1000Kg();
				}
				emptRect.setLocation(xEmptStartPos, 10).setSize(emptWidth, 20);
				WeightClassGradeModel gradeModel = new WeightClassGradeModel();
				gradeModel.setLayout(emptRect);
				gradeModel.setName(rankDomain.getPod()+"_"+rankDomain.getCntrSize()+"_" + 0);
				gradeModel.setVisible(true);
				gradeModel.setId("GRADE_"+ rankDomain.getPod()+"_"+rankDomain.getCntrSize()+"_" + 0);
				gradeModel.setAlpha(180);
				gradeModel.setBackgroundColor(ColorConstants.white);
				gradeModel.setForegroundColor(ColorConstants.black);
				
				gradeModel.setCntrCount(weightClassRowModel.getEmptyCntrCount());
				weightClassRowModel.addChild(gradeModel);
				weightClassRowModel.propertyChanged("refresh children", null, gradeModel);
			}
			
			Rectangle rect = new Rectangle();
			// emptWidth stays 0 for every rank except "1", so later grades start from the bare bar
			// offset 45.
			int xStartPos = 45+ emptWidth;
			
			int cntrToPosition = 0;
			// Positions are clamped to 750, the bar width used throughout this class.
			if(750 < rankDomain.getCntrToPosition()) {
				cntrToPosition = 750;
			} else {
				cntrToPosition = rankDomain.getCntrToPosition();
			}
			
			// Grade "1" starts after the empty segment and its width excludes it; e.g. empty width
			// 40 and to-position 200 give x 85, width 160.
			if("1".equals(rankDomain.getWeightRank())) {
				rect.setLocation(xStartPos, 10).setSize(cntrToPosition - emptWidth, 20);
			} else {
				// Later grades start at the bar offset plus their from-position; e.g. from 200 to
				// 400 gives x 245, width 200.
				rect.setLocation(xStartPos + rankDomain.getCntrFromPosition(), 10).setSize(cntrToPosition - rankDomain.getCntrFromPosition(), 20);
			}
			WeightClassGradeModel gradeModel = new WeightClassGradeModel();
			gradeModel.setLayout(rect);
			gradeModel.setName(rankDomain.getPod()+"_"+rankDomain.getCntrSize()+"_" + rankDomain.getWeightRank());
			gradeModel.setVisible(true);
			gradeModel.setId("GRADE_"+ rankDomain.getPod()+"_"+rankDomain.getCntrSize()+"_" + rankDomain.getWeightRank());
			gradeModel.setAlpha(180);
			// A missing or empty color falls back to F0FFF0 background and 000000 foreground; the
			// range model below uses the same rule.
			gradeModel.setBackgroundColor(SWTResourceManager.getColor(NullChecker.fixNullString(rankDomain.getBackColor()).equals("") ? "F0FFF0" : rankDomain.getBackColor()));
			gradeModel.setForegroundColor(SWTResourceManager.getColor(NullChecker.fixNullString(rankDomain.getForeColor()).equals("") ? "000000" : rankDomain.getForeColor()));
			gradeModel.setFromWeight(rankDomain.getFromWeight());
			
			// A to-weight of 0 or at or above the maximum is treated as "up to the maximum".
			double toWeight = 0.0;
			if(0.0 == rankDomain.getToWeight()) {
				toWeight = schDomain.getMaxWeight();
			} else if(rankDomain.getToWeight() >= schDomain.getMaxWeight() ) {
				toWeight = schDomain.getMaxWeight();
			} else {
				toWeight = rankDomain.getToWeight();
			}
			
			gradeModel.setToWeight(toWeight);
			// The container count is worked out by AvpUtil from the row and this grade's weight
			// range, not from the rank record.
			gradeModel.setCntrCount(AvpUtil.getCntrCountForGradeWeight(weightClassRowModel, gradeModel));

			Rectangle rangeRect = new Rectangle();
			// The range model is the same rectangle extended 10 pixels upward and is fully
			// transparent, so it acts as a hit area above the visible grade.
			rangeRect.setLocation(rect.x, rect.y - 10).setSize(rect.width, rect.height + 10);
			WeightClassGradeRangeModel gradeRangeModel = new WeightClassGradeRangeModel();
			gradeRangeModel.setLayout(rangeRect);
			gradeRangeModel.setName(rankDomain.getPod()+"_"+rankDomain.getCntrSize()+"_" + rankDomain.getWeightRank());
			gradeRangeModel.setVisible(true);
			gradeRangeModel.setId("GRADERANGE_"+rankDomain.getPod()+"_"+rankDomain.getCntrSize()+"_" + rankDomain.getWeightRank());
			gradeRangeModel.setAlpha(0);
			gradeRangeModel.setBackgroundColor(SWTResourceManager.getColor(NullChecker.fixNullString(rankDomain.getBackColor()).equals("") ? "F0FFF0" : rankDomain.getBackColor()));
			gradeRangeModel.setForegroundColor(SWTResourceManager.getColor(NullChecker.fixNullString(rankDomain.getForeColor()).equals("") ? "000000" : rankDomain.getForeColor()));
			gradeRangeModel.setFromWeight(rankDomain.getFromWeight());
			gradeRangeModel.setToWeight(toWeight);
			weightClassRowModel.addChild(gradeRangeModel);
			weightClassRowModel.propertyChanged("refresh children", null, gradeRangeModel);
			
			
			// The grade is added after its range model so it is later in the child order.
			weightClassRowModel.addChild(gradeModel);
			weightClassRowModel.propertyChanged("refresh children", null, gradeModel);

			// Only when the last displayed grade is set are the grade counter and the class type
			// toggles updated for the row.
			if(rankDomain.getWeightRank().equals(rankDomain.getMaxDspWeightRank()+"")) {
				List<UIBasicModel> rowChildList = weightClassRowModel.getChildren();
				for(int inx2 = 0 ; inx2 < rowChildList.size() ; inx2++) {
					UIBasicModel child = rowChildList.get(inx2);
					if(child instanceof WeightClassInfoModel) {
						if ("GRADE_COUNT".equals(child.getId())) {
							// The counter shows the rank's stored or requested maximum, which in
							// container mode may be larger than the number of grades drawn.
							weightClassRowModel.setWeightGrade(rankDomain.getMaxWeightRank());
							child.setName(rankDomain.getMaxWeightRank()+"");
							((WeightClassInfoModel) child).setWeightGrade(rankDomain.getMaxWeightRank());
						} else if ("CLASS_TYPE1".equals(child.getId()) || "CLASS_TYPE2".equals(child.getId()) || "CLASS_TYPE3".equals(child.getId())) {
							// Only the toggle whose name equals the class type is changed here;
							// the other toggles keep whatever background they already have.
							if(NullChecker.fixNullString(rankDomain.getClassType()).equals(NullChecker.fixNullString(((WeightClassInfoModel) child).getName()))) {
								weightClassRowModel.setClassType(rankDomain.getClassType());
								
								((WeightClassInfoModel) child).setClassType(rankDomain.getClassType());
								((WeightClassInfoModel) child).setBackgroundColor(SWTResourceManager.getColor("60FF60"));
							}
						}
					}
				}
			}
		}
		
	}

	/**
	 * The where value "INIT" selects the service's initial save; any other value, including null,
	 * uses the normal save. Each row gives one delete key of vessel, kind code, pod and size, and
	 * each grade other than rank 0 gives one save record.
	 */
	public void saveWeightClass(WeightClassRootModel rootModel, CllVesselWeightClass reqDomain, String where) {
		
		List<VesselWeightRank> saveList = new ArrayList<VesselWeightRank>();
		List<VesselWeightRank> deleteList = new ArrayList<VesselWeightRank>();
		List<UIBasicModel> childList = rootModel.getChildren();

		String kindCd = "";
		List<ICommonCode> codeDomains = codeCache.getCommonCodes("1051");
		for (ICommonCode code : codeDomains) {
			if("VESSEL".equals(code.getCommCodeDp().toUpperCase())) {
				kindCd = code.getCommCode();
			}
		}
		
		// Declared outside the loops so that a grade's from-weight can take the previous grade's
		// to-weight; rank 1 resets the chain to 0 in each row.
		double fromWeight = 0;
		double toWeight = 0;
		//삭제대상 추출
		for (UIBasicModel basic : childList) {
			if(basic instanceof WeightClassRowModel) {

				WeightClassRowModel weightClassRowModel = (WeightClassRowModel) basic;
				
				VesselWeightRank deleteDomain = new VesselWeightRank();
				deleteDomain.setVessel(weightClassRowModel.getVessel());
				deleteDomain.setKindCd(kindCd);
				deleteDomain.setPod(weightClassRowModel.getPod());
				deleteDomain.setCntrSize(weightClassRowModel.getCntrSize());
				deleteList.add(deleteDomain);
				
				List<UIBasicModel> rowChildList = weightClassRowModel.getChildren();
				for(int inx2 = 0 ; inx2 < rowChildList.size() ; inx2++) {
					// A record is created for every child but kept only for grade models whose
					// rank is not 0.
					VesselWeightRank saveDomain = new VesselWeightRank();
					
					UIBasicModel rowChild = rowChildList.get(inx2);
					
					if(rowChild instanceof WeightClassGradeModel) {
						// The rank is the last "_"-separated part of the grade id; rank 0 is the
						// empty segment and is not saved.
						String[] aryChildId = rowChild.getId().split("_");
						String wgtRank = aryChildId[aryChildId.length-1];

						if(!"0".equals(wgtRank)) { 
							saveDomain.setVessel(reqDomain.getVessel());
							saveDomain.setVoyage(reqDomain.getVoyage());
							
							saveDomain.setPod(weightClassRowModel.getPod());
							saveDomain.setCntrSize(weightClassRowModel.getCntrSize());
							// Ranks are saved as "W" plus two digits, e.g. 3 becomes "W03".
							saveDomain.setWeightRank("W" + (Integer.parseInt(wgtRank) < 10? "0"+wgtRank:wgtRank));
							if("M".equals(weightClassRowModel.getClassType())) {
								// fromWeight chains from the previous grade's toWeight, so grades
								// must appear in rank order within each row; rank 1 restarts at 0.
								fromWeight = 1 == Integer.parseInt(wgtRank) ? 0 : toWeight;
								// For "M" rows the grade's right edge, minus the 45-pixel bar
								// offset, is converted back to a weight; e.g. x 245 and width 200
								// give position 400.
								toWeight = AvpUtil.getWeightForPosition(weightClassRowModel, ((WeightClassGradeModel)rowChild).getLayout().x + ((WeightClassGradeModel)rowChild).getLayout().width-45);
							} else {
								fromWeight = 1 == Integer.parseInt(wgtRank) ? 0 : toWeight;
								// For other types the to-weight stored on the model by
								// setWeightRowModel is used directly.
								toWeight = ((WeightClassGradeModel)rowChild).getToWeight();
							}
							saveDomain.setFromWeight(fromWeight);
							// A to-weight at or above the container maximum is stored as 0.0,
							// except for a grade starting at 0.
							saveDomain.setToWeight(fromWeight == 0.0 ? toWeight  : toWeight >= reqDomain.getMaxCntrWeight() ? 0.0 : toWeight );
							saveDomain.setClassType(weightClassRowModel.getClassType());
							// Colors are stored as hex text, the form SWTResourceManager.getColor
							// is given when the grades are drawn.
							saveDomain.setBackColor(ColorConverter.rgbToHex(((WeightClassGradeModel)rowChild).getBackgroundColor()));
							saveDomain.setForeColor(ColorConverter.rgbToHex(((WeightClassGradeModel)rowChild).getForegroundColor()));
							saveDomain.setKindCd(kindCd);
							saveDomain.setCreateUserId(reqDomain.getCreateUserId());
							saveDomain.setUpdateUserId(reqDomain.getUpdateUserId());
							
				    		saveList.add(saveDomain);
						}
					}
				}
			}
		}
		
		// pod(오름), cntrSize(오름), FromWeight(오름) 차순정렬…
		ComparatorChain chain = new ComparatorChain();
		chain.addComparator(WeightRankComparator.comparePodAsc);
		chain.addComparator(WeightRankComparator.compareCntrSizeAsc);
		chain.addComparator(WeightRankComparator.compareFromWeightAsc);
		Collections.sort(saveList, chain);
		
		// weight rank toWeight 재설정…
		VesselWeightRank maxSaveDomain = new VesselWeightRank();
		// For each row the grade with the highest from-weight gets to-weight 0.0, the same
		// "open-ended" value used above for the maximum.
		for(VesselWeightRank saveDomain1 : saveList) {
			maxSaveDomain = new VesselWeightRank();
			// After sorting, the last record with the same pod and size has the highest
			// from-weight; this search is repeated for every record, with the same result for all
			// records of one row.
			for(VesselWeightRank saveDomain2 : saveList) {
				if((saveDomain1.getPod()).equals(saveDomain2.getPod())
						&& (saveDomain1.getCntrSize()).equals(saveDomain2.getCntrSize()) ) {
					maxSaveDomain = new VesselWeightRank();
					maxSaveDomain = saveDomain2;
				}
			}
			// Only the first record with that pod, size and from-weight is changed, so when
			// several share it, just one becomes open-ended.
			for(VesselWeightRank saveDomain3 : saveList) {
				if((maxSaveDomain.getPod()).equals(saveDomain3.getPod())
						&& (maxSaveDomain.getCntrSize()).equals(saveDomain3.getCntrSize())
						&& maxSaveDomain.getFromWeight() == saveDomain3.getFromWeight()) {
					saveDomain3.setToWeight(0.0);
					break;
				}
			}
		}
		
		// "INIT" chooses the initial save service call; any other value uses the normal save.
		if("INIT".equals(where)) {
			vesselWeightClass.saveInitVesselWeightRank(deleteList, saveList);
		} else {
			vesselWeightClass.saveVesselWeightRank(deleteList, saveList);
		}
	}

	/**
	 * Copies vessel, voyage and update user into a new movins weight request and returns the
	 * service's result list without changes.
	 */
	public List<Object> applyCllMovinsWeight(CllVesselWeightClass reqDomain) {
		
		CllMovinsWeight domain = new CllMovinsWeight();
		domain.setVessel(reqDomain.getVessel());
		domain.setVoyage(reqDomain.getVoyage());
		domain.setUpdateUserId(reqDomain.getUpdateUserId());
		
		return vesselWeightClass.applyCllMovinsWeight(domain);
	}
	
	/**
	 * Only row edit parts are refreshed; other children are left as they are.
	 */
	public void refreshEditPart(WeightClassRootEditPart rootEditPart) {
		List<EditPart> epList = rootEditPart.getChildren();
		for (EditPart ep : epList) {
			if (ep instanceof WeightClassRowEditPart) {
				((WeightClassRowEditPart) ep).refresh();
			}
		}
	}

}
