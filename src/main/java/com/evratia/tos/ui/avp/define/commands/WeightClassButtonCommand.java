/*
 * Handles button clicks inside a weight-class row: it updates class-type highlighting or the grade
 * count, then rebuilds the row's grade bars. execute works only when the request type is
 * CMD_BUTTON_CLICK, and it relies on setValue having stored the clicked edit part and model first.
 * The clicked model's parent row is the shared state. execute edits the row's children, then
 * setWeightClassGrade removes every grade and grade-range child and recomputes ranks from a vessel
 * weight-class service, chosen by the row's class type. Each rank becomes a hidden range model
 * plus a visible bar model on a track clamped at 750, and the parent edit part is refreshed last.
 */
package com.evratia.tos.ui.avp.define.commands;

import com.evratia.tos.avp.define.IVesselWeightClass;
import com.evratia.tos.avp.define.model.VesselWeightRank;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.avp.define.editparts.WeightClassInfoEditPart;
import com.evratia.tos.ui.avp.define.models.WeightClassCntrModel;
import com.evratia.tos.ui.avp.define.models.WeightClassGradeModel;
import com.evratia.tos.ui.avp.define.models.WeightClassGradeRangeModel;
import com.evratia.tos.ui.avp.define.models.WeightClassInfoModel;
import com.evratia.tos.ui.avp.define.models.WeightClassRowModel;
import com.evratia.tos.ui.avp.define.utils.AvpUtil;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;

public class WeightClassButtonCommand extends AbstractActionCommand {
	private final static Logger log = Logger.getLogger(WeightClassButtonCommand.class);
	/**
	 * Static cache shared by all instances; it supplies the grade code list (whose size caps
	 * GRADE_UP and which provides rank colours) and the kind-code lookup.
	 */
	private static ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	private String id;
	/**
	 * execute does any work only when this equals CMD_BUTTON_CLICK.
	 */
	private String requestType;
	/**
	 * Edit part of the clicked button; execute refreshes its parent at the end.
	 */
	private WeightClassInfoEditPart part;
	/**
	 * Clicked model; its id selects the action, and its parent must be a WeightClassRowModel.
	 */
	private UIBasicModel basicModel;
	
	/**
	 * Must run before execute; modelValue must be a UIBasicModel or the cast throws
	 * ClassCastException.
	 */
	public void setValue(WeightClassInfoEditPart editValue, Object modelValue) {
		part = editValue;
		basicModel = (UIBasicModel) modelValue;
	}
	
	/**
	 * 버튼클릭 이벤트 : 그리드 데이터 리프레쉬
	 */
	public void execute() {
		if("CMD_BUTTON_CLICK".equals(getRequestType())){
			// The cast throws ClassCastException if the clicked model's parent is not a row model.
			WeightClassRowModel rowModel = (WeightClassRowModel)basicModel.getParent();
			// Class-type buttons: every class-type cell whose class type differs from the row's is
			// reset to the grey background, with nulls normalised by NullChecker before comparing;
			// the row's class type itself is not changed here.
			if("CLASS_TYPE1".equals(basicModel.getId()) || "CLASS_TYPE2".equals(basicModel.getId()) || "CLASS_TYPE3".equals(basicModel.getId()) || "CLASS_TYPE4".equals(basicModel.getId()) ){
				List<UIBasicModel> rowChildList = rowModel.getChildren();
				for(UIBasicModel row : rowChildList){
					if(row instanceof WeightClassInfoModel){
						if(("CLASS_TYPE1".equals(row.getId()) || "CLASS_TYPE2".equals(row.getId()) || "CLASS_TYPE3".equals(row.getId()) || "CLASS_TYPE4".equals(row.getId())) && !NullChecker.fixNullString(rowModel.getClassType()).equals(NullChecker.fixNullString(((WeightClassInfoModel)row).getClassType()))){
							((WeightClassInfoModel)row).setBackgroundColor(SWTResourceManager.getColor("F0F0F0"));
							((WeightClassInfoModel)row).fireRefreshVisuals(row);
						}
					}
				}
			} else if("GRADE_UP".equals(basicModel.getId())){
				int gCnt;
				// The grade cap is one less than the number of codes in group 6001; for example, 6
				// codes allow at most 5 grades.
				int maxGradeCnt = codeCache.getCommonCodes("6001").size() - 1;				
				List<UIBasicModel> rowChildList = rowModel.getChildren();				
				for(UIBasicModel row : rowChildList){					
					if(row instanceof WeightClassInfoModel){						
						if("GRADE_COUNT".equals(row.getId())) {
							// The GRADE_COUNT cell stores the count as text, so parseInt throws
							// NumberFormatException on non-numeric text; for example, "5" with a
							// cap of 5 becomes 6 and is clamped back to 5.
							gCnt = Integer.parseInt(((WeightClassInfoModel)row).getName()) + 1;
							
							if(gCnt > maxGradeCnt) gCnt = maxGradeCnt;
							
							// The row's weight grade is what setWeightClassGrade reads below, so
							// it must be updated before that call.
							rowModel.setWeightGrade(gCnt);
							((WeightClassInfoModel)row).setName(gCnt + "");
							((WeightClassInfoModel)row).fireRefreshVisuals(row);
						}						
					}
				}
			} else if("GRADE_DOWN".equals(basicModel.getId())){
				int gCnt;
				List<UIBasicModel> rowChildList = rowModel.getChildren();				
				for(UIBasicModel row : rowChildList){
					if(row instanceof WeightClassInfoModel){
						
						if("GRADE_COUNT".equals(row.getId())) {
							gCnt = Integer.parseInt(((WeightClassInfoModel)row).getName()) - 1;
							
							// Clamped at zero; for example, "0" gives -1, which is stored as 0,
							// and a zero grade makes setWeightClassGrade only clear the bars.
							if(gCnt < 0) gCnt = 0;
							
							rowModel.setWeightGrade(gCnt);
							((WeightClassInfoModel)row).setName(gCnt + "");
							((WeightClassInfoModel)row).fireRefreshVisuals(row);
						}						
					}
				}
			} 
			
			// Runs for every clicked id, including ids that match no branch, so the bars are
			// rebuilt after each click.
			setWeightClassGrade(rowModel);
			// Refreshes the parent of the clicked part so that the rebuilt row children are shown.
			refreshEditPart(part.getParent());
		} else {			
			log.info("bbb");
		}
	}
	

	/**
	 * The constraint is ignored; the call is only logged.
	 */
	public void setConstraint(Rectangle rect) {
		log.info("setConstraint");
	}

	/**
	 * The model is ignored; the model used by execute comes from setValue.
	 */
	public void setModel(Object model) {
		log.info("setModel");
	}

	public void setWeightClassGrade(WeightClassRowModel rowModel) {
		// Class type and grade count are read once here; in the R branch the row may later be
		// overwritten from the service result, but these local values are the ones used for the
		// search.
		String classType = rowModel.getClassType();
		int gradeCount = rowModel.getWeightGrade();
		
		 List<UIBasicModel> rowChildList = rowModel.getChildren();  
		 // Iterates backwards so that removing a child does not shift the indices still to be
		 // visited.
		 for(int inx1=rowChildList.size()-1; inx1>=0; inx1--){
		 	UIBasicModel child = rowChildList.get(inx1); 
		 		if(child instanceof WeightClassGradeModel){
		 			// Grade 제거
		 			rowModel.removeChild(child);
		 		} else if(child instanceof WeightClassGradeRangeModel){
		 			// Grade Range 제거
		 			rowModel.removeChild(child);
		 		} 	
		 }
		 
		 rowModel.propertyChanged("refresh children2",null ,null);
	
		
		// With zero grades the row is left with no grade bars at all.
		if(gradeCount == 0){
			return;
		}		
				
		IVesselWeightClass vesselWeightClass = OpusServiceFinder.getService(IVesselWeightClass.class);
		
		List<VesselWeightRank> weightRankList = new ArrayList<VesselWeightRank>();
		
		// W and M use the weight-based rank query, driven by the grade count, the row's max weight
		// and a track length of 750.
		if("W".equals(classType) || "M".equals(classType) ){
			// 중량, 물류혼합		
			VesselWeightRank schDomain = new VesselWeightRank();
			schDomain.setMaxWeightRank(gradeCount);
			schDomain.setMaxWeight(rowModel.getMaxWeight());
			schDomain.setWeightLength(750);
			weightRankList = vesselWeightClass.getVesselWeightRankListForWeight(schDomain); 
			
			
			} else if("C".equals(classType)){
							
			List<ICommonCode> weightGradeList = codeCache.getCommonCodes("6001");
			// 물류
			VesselWeightRank schDomain = new VesselWeightRank();
			schDomain.setFullCntrCount(rowModel.getFullCntrCount());
			schDomain.setMaxWeightRank(gradeCount);
			schDomain.setMaxWeight(rowModel.getMaxWeight());
			schDomain.setWeightLength(750);
			
			List<VesselWeightRank> weightRankInfoList = new ArrayList<VesselWeightRank>();
			// With no full containers, ranks come from the weight query, and each one is tagged
			// with the class type, POD, container size and a max rank equal to the number of ranks
			// returned.
			if(rowModel.getFullCntrCount() == 0){				
				// 모든컨테이너가 EMPT 인경우 EMPT컨테이너만으로 GRADE설정				
				weightRankInfoList = vesselWeightClass.getVesselWeightRankListForWeight(schDomain); 
				for(VesselWeightRank rankDomain : weightRankInfoList){					
					rankDomain.setClassType(classType);
					rankDomain.setMaxWeightRank(weightRankInfoList.size()); 
					rankDomain.setPod(rowModel.getPod());
					rankDomain.setCntrSize(rowModel.getCntrSize());
				}  
				
				weightRankList = new ArrayList<VesselWeightRank>();
				weightRankList.addAll(weightRankInfoList);
				
			} else {
				weightRankInfoList = vesselWeightClass.getVesselWeightRankListForContainer(schDomain); 
				// get(0) throws IndexOutOfBoundsException if the service returns nothing; only its
				// per-rank container count and its three lengths are used.
				VesselWeightRank rankInfoDomain = weightRankInfoList.get(0);
				
				List<UIBasicModel> rowCntrList = rowModel.getChildren();
				int cntrCountPerRank = rankInfoDomain.getCntrCountPerRank();
				int sumCntrCount = 0;
				int weightRank = 0;
				// cntrIndex only marks the first container child, which opens the first rank at
				// that child's position with from-weight 0.
				int cntrIndex =0;
				weightRankList = new ArrayList<VesselWeightRank>();
				
				VesselWeightRank domain = new VesselWeightRank();			
				// Container counts accumulate in child order, and a rank closes when the running
				// sum has already reached cntrCountPerRank before the current child is added.
				// Example with a per-rank count of 10 and counts 4, 7, 3: sums go 4, then 11, then
				// at the third child rank 1 closes there, the sum becomes 1 and then 4.
				for(UIBasicModel child : rowCntrList){																
					if(child instanceof WeightClassCntrModel){
						
						// 컨테이너 길이
						if(cntrIndex == 0){
							domain = new VesselWeightRank();
							domain.setLength1000Kg(rankInfoDomain.getLength1000Kg());
							domain.setLength1500Kg(rankInfoDomain.getLength1500Kg());
							domain.setLength2000Kg(rankInfoDomain.getLength2000Kg());
							domain.setCntrFromPosition(((WeightClassCntrModel)child).getCntrPosition());
							domain.setFromWeight(0.0);
						}
						cntrIndex++;
						
						if(sumCntrCount >= cntrCountPerRank){
							weightRank++;
							domain.setWeightRank(weightRank+"");				
							domain.setCntrToPosition(((WeightClassCntrModel)child).getCntrPosition());
							domain.setToWeight(((WeightClassCntrModel)child).getCntrWeight());
							
							// The rank's colours come from the grade code whose display value
							// equals the rank number; if several match, the last one wins.
							for(ICommonCode code : weightGradeList){
								if(domain.getWeightRank().equals(code.getCommCodeDp())){
									domain.setBackColor(code.getBackColor());
									domain.setForeColor(code.getForeColor());
								}
							}
							weightRankList.add(domain);
					
							// The excess over the per-rank count carries into the next rank, which
							// starts at this same child's position and weight.
							sumCntrCount = sumCntrCount - cntrCountPerRank;						
							domain = new VesselWeightRank();	
							domain.setCntrFromPosition(((WeightClassCntrModel)child).getCntrPosition());
							domain.setFromWeight(((WeightClassCntrModel)child).getCntrWeight());
							sumCntrCount = sumCntrCount + ((WeightClassCntrModel)child).getCntrCount();
						} else {
							sumCntrCount = sumCntrCount + ((WeightClassCntrModel)child).getCntrCount();
						}
						
						// The child flagged as last closes whichever rank is still open, ending it
						// at position 750 and at the row's max weight.
						if("Y".equals( ((WeightClassCntrModel)child).getLastCntrYn())){								
							weightRank++;	
							
							domain.setWeightRank(weightRank+"");		
							domain.setCntrToPosition(750);
							domain.setToWeight(rowModel.getMaxWeight());
							
							for(ICommonCode code : weightGradeList){
								if(domain.getWeightRank().equals(code.getCommCodeDp())){
									domain.setBackColor(code.getBackColor());
									domain.setForeColor(code.getForeColor());
								}
							}
					
							weightRankList.add(domain);
						}
					}
				}	
				
				// If no rank was closed, for example because there are no container children, the
				// current domain becomes a single rank 1 carrying the service lengths.
				if(weightRankList == null || weightRankList.size() == 0){
					domain.setLength1000Kg(rankInfoDomain.getLength1000Kg());
					domain.setLength1500Kg(rankInfoDomain.getLength1500Kg());
					domain.setLength2000Kg(rankInfoDomain.getLength2000Kg());
					domain.setWeightRank("1");	
					weightRankList.add(domain);
				}
				
			}
		} else if("R".equals(classType) ) { // 부두공통
			VesselWeightRank schDomain = new VesselWeightRank();
			
			schDomain.setVessel(rowModel.getVessel());
			schDomain.setWeightLength(750);
			schDomain.setMaxWeight(rowModel.getMaxWeight());
			schDomain.setPod(rowModel.getPod());
			schDomain.setCntrSize(rowModel.getCntrSize());
			
			// The kind code is the one whose display value matches VESSEL ignoring case; the last
			// match wins, and it stays empty if nothing matches.
			String kindCd = "";
			List<ICommonCode> codeDomains = codeCache.getCommonCodes("1051");
			for(ICommonCode code : codeDomains){
				if("VESSEL".equals(code.getCommCodeDp().toUpperCase())){
					kindCd = code.getCommCode();
				}
			}
			
			schDomain.setKindCd(kindCd);
			weightRankList = vesselWeightClass.getVesselWeightRankList(schDomain);				
			
			// The last rank returned sets the row's grade count and class type; only class-type
			// cells 1 to 3 whose name equals that class type are highlighted.
			if(weightRankList.size() > 0){
				List<UIBasicModel> childList = rowModel.getChildren();
				for(int inx2=0; inx2<childList.size(); inx2++){
					UIBasicModel child = childList.get(inx2);
					if(child instanceof WeightClassInfoModel){					
						
						// Grade Count
						if("GRADE_COUNT".equals(child.getId())){
							// The rank string must be numeric, or parseInt throws.
							rowModel.setWeightGrade(Integer.parseInt(weightRankList.get(weightRankList.size()-1).getWeightRank()));		
							child.setName(weightRankList.get(weightRankList.size()-1).getWeightRank());
							((WeightClassInfoModel)child).setWeightGrade(Integer.parseInt(weightRankList.get(weightRankList.size()-1).getWeightRank()));
						} else if("CLASS_TYPE1".equals(child.getId()) || "CLASS_TYPE2".equals(child.getId()) || "CLASS_TYPE3".equals(child.getId())){
							if(NullChecker.fixNullString(weightRankList.get(weightRankList.size()-1).getClassType()).equals(NullChecker.fixNullString(((WeightClassInfoModel)child).getName()))){					
								rowModel.setClassType(weightRankList.get(weightRankList.size()-1).getClassType());
								((WeightClassInfoModel)child).setClassType(weightRankList.get(weightRankList.size()-1).getClassType());
								((WeightClassInfoModel)child).setBackgroundColor(SWTResourceManager.getColor("60FF60"));
								((WeightClassInfoModel)child).fireRefreshVisuals(child);
							}
						}
					}
				}			

			}						
		}
		 
	

		int emptWidth;
		// Layout pass: each rank adds a range model and a bar model, and rank 1 also adds an
		// empty-container bar in front of them.
		for(int inx3=0; inx3 < weightRankList.size(); inx3++){
			VesselWeightRank rankDomain = weightRankList.get(inx3);
			emptWidth = 0;			

			if(rowModel != null){	
				// The empty bar starts at x 45, and its width depends on min weight: above 2.0 it
				// uses the 2000 kg length; strictly between 1.5 and 2.0 it uses the 1500 kg
				// length; otherwise, including exactly 2.0 or 1.5, it uses the 1000 kg length.
				if("1".equals(rankDomain.getWeightRank())){
					Rectangle emptRect = new Rectangle();
					int xEmptStartPos = 45;
					if(rowModel.getMinWeight() > 2.0){
						emptWidth = rankDomain.getLength2000Kg();
					} else if(rowModel.getMinWeight() < 2.0  && rowModel.getMinWeight() > 1.5){
						emptWidth = rankDomain.getLength1500Kg();
					} else{
						emptWidth = rankDomain.getLength1000Kg();
					}
					emptRect.setLocation(xEmptStartPos, 10).setSize(emptWidth, 20);		
					
					WeightClassGradeModel gradeModel = new WeightClassGradeModel();
					gradeModel.setLayout(emptRect);
					gradeModel.setName(rowModel.getPod()+"_"+rowModel.getCntrSize()+"_0");	
					gradeModel.setVisible(true);
					// The suffix _0 keeps the empty bar's id and name apart from the rank bars,
					// whose suffix is the rank number.
					gradeModel.setId("GRADE_" + rowModel.getPod()+"_"+rowModel.getCntrSize()+"_0");
					gradeModel.setAlpha(150);	
					gradeModel.setBackgroundColor(ColorConstants.white);
					gradeModel.setForegroundColor(ColorConstants.black);
					gradeModel.setCntrCount(rowModel.getEmptyCntrCount());
					
					rowModel.addChild(gradeModel);
				}
				
				
				Rectangle rect = new Rectangle();
				// emptWidth is nonzero only for rank 1, so every other rank starts from the base x
				// of 45.
				int xStartPos = 45 + emptWidth;
				
				int cntrToPosition = 0;
				// The end position is clamped to the 750 track length.
				if(750 < rankDomain.getCntrToPosition()){
					cntrToPosition = 750;
				} else {
					cntrToPosition = rankDomain.getCntrToPosition(); 
				}
				
				
				// Example: rank 1 with an empty width of 60 and an end of 200 gives x 105 and
				// width 140; rank 2 from 300 to 450 gives x 345 and width 150.
				if("1".equals(rankDomain.getWeightRank())){
					rect.setLocation(xStartPos, 10).setSize(cntrToPosition-emptWidth, 20);
				} else {							
					rect.setLocation(xStartPos+rankDomain.getCntrFromPosition(), 10).setSize(cntrToPosition-rankDomain.getCntrFromPosition(), 20);				
				} 
				
				
				
				// WeightClassGradeRangeModel
				WeightClassGradeRangeModel gradeRangeModel = new WeightClassGradeRangeModel();				
				Rectangle rangeRect = new Rectangle();
				// The range box spans the bar's x range but starts 10 higher and is 10 taller; a
				// bar at y 10 with height 20 gives y 0 with height 30.
				rangeRect.setLocation(rect.x, rect.y-10).setSize(rect.width, rect.height+10);				
				
				gradeRangeModel.setLayout(rangeRect);
				gradeRangeModel.setName(rowModel.getPod()+"_"+rowModel.getCntrSize()+"_"+rankDomain.getWeightRank());	
				// The range model is invisible and fully transparent, unlike the bar drawn over
				// the same span.
				gradeRangeModel.setVisible(false);
				gradeRangeModel.setId("GRADERANGE_" + rowModel.getPod()+"_"+rowModel.getCntrSize()+"_"+rankDomain.getWeightRank());
				gradeRangeModel.setAlpha(0);	
				// Falls back to F0FFF0 for the background and 000000 for the foreground when the
				// rank has no colour.
				gradeRangeModel.setBackgroundColor(SWTResourceManager.getColor(NullChecker.fixNullString(rankDomain.getBackColor()).equals("")?"F0FFF0":rankDomain.getBackColor()));
				gradeRangeModel.setForegroundColor(SWTResourceManager.getColor(NullChecker.fixNullString(rankDomain.getForeColor()).equals("")?"000000":rankDomain.getForeColor()));	
				gradeRangeModel.setFromWeight(rankDomain.getFromWeight());
				gradeRangeModel.setToWeight(rankDomain.getToWeight());
				
				rowModel.addChild(gradeRangeModel);
				// Each added child is announced separately, so the row view picks up children one
				// at a time.
				rowModel.propertyChanged("refresh children",null ,gradeRangeModel);
				
				
				// WeightClassGradeModel
				WeightClassGradeModel gradeModel = new WeightClassGradeModel();
				gradeModel.setLayout(rect);
				gradeModel.setName(rowModel.getPod()+"_"+rowModel.getCntrSize()+"_"+rankDomain.getWeightRank());	
				gradeModel.setVisible(true);
				gradeModel.setId("GRADE_" + rowModel.getPod()+"_"+rowModel.getCntrSize()+"_"+rankDomain.getWeightRank());
				gradeModel.setAlpha(150);	
				gradeModel.setBackgroundColor(SWTResourceManager.getColor(NullChecker.fixNullString(rankDomain.getBackColor()).equals("")?"F0FFF0":rankDomain.getBackColor()));
				gradeModel.setForegroundColor(SWTResourceManager.getColor(NullChecker.fixNullString(rankDomain.getForeColor()).equals("")?"000000":rankDomain.getForeColor()));	
				gradeModel.setFromWeight(rankDomain.getFromWeight());
				gradeModel.setToWeight(rankDomain.getToWeight());
				// The container count is derived from the row and this model's from and to
				// weights, so those weights must be set before this call.
				gradeModel.setCntrCount(AvpUtil.getCntrCountForGradeWeight(rowModel, gradeModel));	
				
				rowModel.addChild(gradeModel);
				rowModel.propertyChanged("refresh children",null ,gradeModel);
								
			}
		}		
	}
	
	
	/**
	 * Refreshes only the edit part passed in; execute passes the clicked part's parent.
	 */
	public void refreshEditPart(final EditPart editPart){
		
		editPart.refresh();
	}
}
