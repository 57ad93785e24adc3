package com.evratia.tos.pno.yard.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.control.YardBlockControl;
import com.evratia.tos.dto.yard.control.YardCypBayControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.yard.layout.event.YardMapGroupingFactorEventHandler;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.CommonListHandler;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;
import com.evratia.util.log.LogWriter;
import org.eclipse.swt.widgets.List;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public abstract class GrpFactorTreeBaseView extends TViewPart {

	private TGrid grid;

	private List classList;
	private List twoGroupList;

	/**
	 * 실제 CY BAY를 지정한다.
	 */
	@SuppressWarnings("unchecked")
	private void insertRealBlockCypBayInfo(){
		try {
			YardCypBayControl cypBayService = (YardCypBayControl)ContextFactory.getInstance().ctx.getBean("yardCypBayService");
			YardCypBayDomain cypBayDomain = new YardCypBayDomain();

			String bayDirection 	= YardPlanJobDomain.getInstance().getBlockBayDirection();
			// The drag direction string holds the bay direction in characters 0–5 and the row
			// direction in characters 6–11 (used at line 210), so it must be at least 12
			// characters long or substring throws and the catch below swallows it.
			String dragBayDirection = (YardPlanJobDomain.getInstance().getDragDirection()).substring(0, 6);
			String blockCode 	= YardPlanJobDomain.getInstance().getBlockCode();
			String toBayName 	= YardPlanJobDomain.getInstance().getToBayName();
			String fromBayName 	= YardPlanJobDomain.getInstance().getFromBayName();

			int bayCnt = 0;
			// Bay count to reserve: a single non-20 bay spans two bays; otherwise the span is to
			// minus from plus one, plus one more when either end row is not size "20". Example:
			// from 3 to 5 with a 40 start row and 20 end row gives 5-3+2 = 4.
			if(YardPlanJobDomain.getInstance().getToBayNo() == YardPlanJobDomain.getInstance().getFromBayNo()){
				if(!(YardPlanJobDomain.getInstance().getStartRowSizeType().equals("20"))){
					bayCnt = 2; // 선택한 BAY당 2개씩 생성(20GP Bay는 마지막 Bay에 있을경우 1개생성)
				}else{
					bayCnt = (YardPlanJobDomain.getInstance().getToBayNo() - YardPlanJobDomain.getInstance().getFromBayNo()) +1;
				}

			} else if(!(YardPlanJobDomain.getInstance().getStartRowSizeType().equals("20")) && (YardPlanJobDomain.getInstance().getEndRowSizeType().equals("20"))){
				bayCnt = (YardPlanJobDomain.getInstance().getToBayNo() - YardPlanJobDomain.getInstance().getFromBayNo()) +2;
			} else if((YardPlanJobDomain.getInstance().getStartRowSizeType().equals("20")) && !(YardPlanJobDomain.getInstance().getEndRowSizeType().equals("20"))){
				bayCnt = (YardPlanJobDomain.getInstance().getToBayNo() - YardPlanJobDomain.getInstance().getFromBayNo()) +2;
			} else if(!(YardPlanJobDomain.getInstance().getStartRowSizeType().equals("20")) && !(YardPlanJobDomain.getInstance().getEndRowSizeType().equals("20"))){
				bayCnt = (YardPlanJobDomain.getInstance().getToBayNo() - YardPlanJobDomain.getInstance().getFromBayNo()) +2;
			} else if(YardPlanJobDomain.getInstance().getStartRowSizeType().equals("20") && YardPlanJobDomain.getInstance().getEndRowSizeType().equals("20")){
				bayCnt = (YardPlanJobDomain.getInstance().getToBayNo() - YardPlanJobDomain.getInstance().getFromBayNo()) +1;
			}

			// Column 7 of the selected grid row holds the grouping factor size ("20", "40" or
			// "45"); grid.getSelectionIndex() must not be -1 here.
			String groupingFactorSize = grid.getItem(grid.getSelectionIndex()).getText(7);

			// Bay의 진행 방향과 Bay를 드래그한 방향이 다르면 인접 Bay의 예약 여부를 확인한다.
			if(!bayDirection.equals(dragBayDirection)){

				// When the drag runs against the bay direction, the check looks at the bay just
				// beyond the selection: one below the to-bay for RL against LR, one above the
				// from-bay for LR against RL.
				int nextBayNo = YardPlanJobDomain.getInstance().getToBayNo();

				if(bayDirection.equals("1016RL") && dragBayDirection.equals("1016LR")){
					nextBayNo = nextBayNo - 1;
				}else if(bayDirection.equals("1016LR") && dragBayDirection.equals("1016RL")){
					nextBayNo = YardPlanJobDomain.getInstance().getFromBayNo() + 1;
				}

				// Next Bay에 대한 예약여부 확인
				YardBayControl yardBayService = (YardBayControl)ContextFactory.getInstance().ctx.getBean("yardBayService");
				YardBayDomain yardBayDomain   = new YardBayDomain();

				yardBayDomain = yardBayService.getCdyYardBay(blockCode, nextBayNo);

				// 예약 마스크 처리된 Bay
				if( (NullChecker.fixNullString(yardBayDomain.getCntrTypeSizeCtnt())).equals("X")
						&&  (NullChecker.fixNullString(yardBayDomain.getUseFlag())).equals("Y") ){
					MessageHandler.openMessage("EY117");
					return;
				}

			}else{

				if((NullChecker.fixNullString(YardPlanJobDomain.getInstance().getStartRowPrivate())).equals("X")
						&& (NullChecker.fixNullString(YardPlanJobDomain.getInstance().getStartRowBayHold())).equals("Y")){
					MessageHandler.openMessage("EY117");
					return;
				}

			}

			// Start row private code "9", "4" and "2" restrict the grouping factor to 45, 40 and
			// 20 feet respectively; any other code skips the size check.
			if("9".equals(NullChecker.fixNullString(YardPlanJobDomain.getInstance().getStartRowPrivate()))){
				// 45GP BAY 이므로 TREE를 45피트 재한
				if("20".equals(groupingFactorSize)){
					MessageHandler.openMessageChange("WY017", "#size#", "45");
					return;
				}
			}else if("4".equals(NullChecker.fixNullString(YardPlanJobDomain.getInstance().getStartRowPrivate()))){
				// 40GP BAY 이므로 TREE를 40피트 재한
				if("20".equals(groupingFactorSize) || "45".equals(groupingFactorSize)){
					MessageHandler.openMessageChange("WY017", "#size#", "40");
					return;
				}
			}else if("2".equals(NullChecker.fixNullString(YardPlanJobDomain.getInstance().getStartRowPrivate()))){
				// 20GP BAY 이므로 TREE를 20피트 재한
				if("40".equals(groupingFactorSize) || "45".equals(groupingFactorSize)){
					MessageHandler.openMessageChange("WY017", "#size#", "20");
					return;
				}
			}

			// For non-20 factors on a single bay whose start row is size "20", the stored bay
			// direction is forced to the block's own bay direction.
			if(!groupingFactorSize.equals("20")){
				int fromBayNo = YardPlanJobDomain.getInstance().getFromBayNo();
				int toBayNo   = YardPlanJobDomain.getInstance().getToBayNo();
				int i	= (toBayNo-fromBayNo+1)%2;

				if(fromBayName.equals(toBayName)){
					// 40GP는 2BAY로 처리하므로 start row가 20일경우 처리
					if(YardPlanJobDomain.getInstance().getStartRowSizeType().equals("20"))
						dragBayDirection = bayDirection;
				}
			}

			// BAY에 대한 Commodity 등록 여부 확인
			String commodity = "";
			String temp 	 = "";

			commodity = grid.getItem(grid.getSelectionIndex()).getText(23);
			// Column 23 is a comma-separated commodity list; each piece must appear in the block's
			// cargo type content, else WY023 lists both sides and nothing is saved.
			int countDelim = StringHandler.getDelimCount(commodity, ",");

			boolean checkFlag = false;

			StringBuffer sbMessage = new StringBuffer();
			for(int i=0; i<YardPlanJobDomain.getInstance().getYardBlockList().size(); i++){
				// Block codes are compared with ==, so a match depends on both sides being the
				// same String instance.
				if(blockCode == ((YardBlockDomain)(YardPlanJobDomain.getInstance().getYardBlockList().get(i))).getBlckIdxNo()){
					for(int j=0; j<countDelim; j++){
						temp = StringHandler.getPieceStr(commodity, ",", j);
						if(!(((YardBlockDomain)(YardPlanJobDomain.getInstance().getYardBlockList().get(i))).getCgoTpCdCtnt()).contains(temp)){
							checkFlag = true;
							sbMessage.delete(0, sbMessage.length());
							sbMessage.append(((YardBlockDomain)(YardPlanJobDomain.getInstance().getYardBlockList().get(i))).getCgoTpCdCtnt());
							break;
						}
					}
				}
			}

			if(checkFlag){
				MessageHandler.openMessageChange("WY023", "#commodity#", "Grouping Factor Commodity : " + commodity + " \n\n Block Commodity : " + sbMessage.toString());

				return;
			}else{
				YardBlockControl yardBlockService = (YardBlockControl)ContextFactory.getInstance().ctx.getBean("yardBlockService");
				String virtualBlock = yardBlockService.getVirtualByBlock(blockCode);

				String grpContainerType = "";
				String grpOog		= "";

				grpContainerType = grid.getItem(grid.getSelectionIndex()).getText(28);
				grpOog			 = grid.getItem(grid.getSelectionIndex()).getText(27);

//				#######################################################
//				가상 블록이 아니면 TK,FR,BK,AS 타입 또는 OOG 컨테이너 지정 불가
//				#######################################################
				if(NullChecker.fixNullString(virtualBlock).equals("")){
					int nContainerType = StringHandler.getDelimCount(grpContainerType, ",");
					boolean bCheckFlag = false;

					StringBuffer sbMsg   = new StringBuffer();
					String temp2   = "";
					String cont_type = "TK,FR,BK,AS";

					for(int j=0; j<nContainerType; j++){
						temp2 = StringHandler.getPieceStr(grpContainerType, ",", j);
						// contains is a substring test on "TK,FR,BK,AS", so pieces such as "K" or
						// "," also match.
						if(cont_type.contains(temp2)){
							bCheckFlag = true;
							break;
						}
					}

					if(grpOog.equals("Y")){
						bCheckFlag = true;
					}

					if(bCheckFlag){
						MessageHandler.openMessage("WY025");
						return;
					}
				}

				// Fields are set only after every check passes; class comes from classList
				// selection, sequence from column 1 and plan group index from column 9.
				cypBayDomain.setCypBayClass(CommonListHandler.getSelectionList(classList,true));
				cypBayDomain.setCypBayPseq(grid.getItem(grid.getSelectionIndex()).getText(1));
				cypBayDomain.setBlckIdxNo(blockCode);
				cypBayDomain.setFmBayIdxNo(fromBayName);
				cypBayDomain.setTobayIdxNo(toBayName);
				cypBayDomain.setFmRowIdxNo(YardPlanJobDomain.getInstance().getFromRowNo());
				cypBayDomain.setToRowIdxNo(YardPlanJobDomain.getInstance().getToRowNo());
				cypBayDomain.setCypBayBaydirection(dragBayDirection);
				cypBayDomain.setCypBayRowdirection(((YardPlanJobDomain.getInstance().getDragDirection()).substring(6,12)));
				cypBayDomain.setCypBayType("");
				cypBayDomain.setCypBayHold("N");
				cypBayDomain.setCypBayBaycount(bayCnt);
				cypBayDomain.setGrpFactorSize(groupingFactorSize);
				cypBayDomain.setCypPlanGroupindx(grid.getItem(grid.getSelectionIndex()).getText(9));
				CodeCache.getInstance();
				cypBayDomain.setSiteDiv(CodeCache.getTerminalCode());

				cypBayService.insertCypBay(cypBayDomain);
				// Clearing the two-group selection after a successful insert keeps the next insert
				// from reusing it.
				twoGroupList.deselectAll();

				MessageHandler.openMessage("IY001");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			LogWriter.errorTracking(this.getClass(), ex.getMessage());
		}

	}

	/**
	 * 열려 있는 YardBlockPlanView가 BlockView 모드이면 블록 선택 영역을 초기화한다.
	 */
	private void inityardBlockPlanArea(){
		IWorkbenchPage page   = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewReference[] ivr = page.getViewReferences();

		for(int i=0; i<ivr.length; i++){
			IWorkbenchPart iw = ivr[i].getPart(false);

			// Only a YardBlockPlanView already created (getPart(false) does not instantiate) with
			// block view mode 0 has its selection area reset.
			if(iw instanceof YardBlockPlanView){
				if(YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan() == 0){

					YardMapGroupingFactorEventHandler yardMapGroupingFactorEventHandler = new YardMapGroupingFactorEventHandler();
					yardMapGroupingFactorEventHandler.initializeYardBlockSelectArea();

			}
		}
		}
	}

	/**
	 * 해당 행의 1번째 열의 값이 비어 있으면 이전 행을 거슬러 올라가며
	 * 처음으로 값이 있는 1번째 열의 값을 구한다.
	 * @param rowIndex 찾기 시작할 행 번호
	 * @return 찾은 값, 없으면 빈 문자열
	 */
	private String findParentTargetValue(int rowIndex){

		// Recursion walks upward one row per call, so its depth equals the number of consecutive
		// empty rows above; a negative index ends the search with "".
		if(rowIndex < 0){
			return "";
		}

		String targetValue = grid.getItem(rowIndex).getText(1);

		if(NullChecker.isNullOrEmpty(targetValue)){
			return findParentTargetValue(rowIndex-1);
		}else{

			return targetValue;
		}
	}
}
