package com.evratia.tos.pno.swap.control;

import com.evratia.tos.dto.tlc.model.SwapConditions;
import com.evratia.tos.external.model.Result;

import java.util.List;

/**
 * Swap operations for load, discharge and yard jobs; the two loadJobSwap4Manual overloads differ
 * only in the stowage-lock flag, so callers without that flag get whatever default the
 * implementation picks.
 */
public interface SwapControl {

	/**
	 * <b>method</b> : loadJobSwap4Auto <br/>
	 * <b>description</b> : スワップについて（自動）－－－yt割り当て時 <br/>
	 * <b>paramter</b> : swapCntr 基準値コンテナ <br/>
	 * <b>paramter</b> : userId user id <br/>
	 * <b>return</b> : Result <br/>
	 */
	Result loadJobSwap4Auto(List<SwapConditions> swapCntr, String userId);
	/**
	 * <b>method</b> : loadJobSwap4Manual <br/>
	 * <b>description</b> : スワップについて（手動）－－－　作業指示書画面初期化時 <br/>
	 * <b>paramter</b> : swapCntr		 対象コンテナ <br/>
	 * <b>paramter</b> : releaseCntr	 対象コンテナ（引き抜き） <br/>
	 * <b>paramter</b> : userId		 user id <br/>
	 * <b>return</b> : Result <br/>
	 */
	Result loadJobSwap4Manual(List<SwapConditions> swapCntr, List<SwapConditions> releaseCntr, String userId);
	/**
	 * <b>method</b> : loadJobSwap4Manual <br/>
	 * <b>description</b> : スワップについて（手動）－－－ 積付けロック指定あり <br/>
	 * <b>paramter</b> : swapCntrs  対象コンテナ <br/>
	 * <b>paramter</b> : releaseCntrs  対象コンテナ（引き抜き） <br/>
	 * <b>paramter</b> : userId  user id <br/>
	 * <b>paramter</b> : isStowageLock 積付けロック <br/>
	 * <b>return</b> : Result <br/>
	 */
	Result loadJobSwap4Manual(List<SwapConditions> swapCntrs, List<SwapConditions> releaseCntrs, String userId, boolean isStowageLock);
	/**
	 * <b>method</b> : loadableContainerList <br/>
	 * <b>description</b> : 揚げ積み込み時のコンテナリスト <br/>
	 * <b>paramter</b> : swapCntr 基準値コンテナ <br/>
	 * <b>return</b> : List<SwapConditions> <br/>
	 */
	List<SwapConditions> loadableContainerList(List<SwapConditions> swapCntr);
	
	/**
	 * <b>method</b> : isAllowSwap4Loading <br/>
	 * <b>description</b>  : 揚げスワップ判定。　<br/>
	 * <b>paramter</b> : swappingTarget
	 * <b>paramter</b> : swappingSource
	 * <b>return</b> : boolean <br/>
	 */
	boolean isAllowSwap4Loading(List<SwapConditions> swappingTarget, List<SwapConditions> swappingSource);
		
	/**
	 * <b>method</b> : isAllowSwap4Yard <br/>
	 * <b>description</b>  : 陸揚げ時スワップ可能コンテナか判定。 <br/>
	 * <b>paramter</b> : swapCntr 基準値コンテナ <br/>
	 * <b>paramter</b> : releaseCntr 対象コンテナ <br/>
	 * <b>return</b> : boolean <br/>
	 */
	boolean isAllowSwap4Yard(List<SwapConditions> swapCntr, List<SwapConditions> releaseCntr);

	/**
	 * <b>method</b> : isAllowSwap4YardByContainer <br/>
	 * <b>description</b> : 陸揚げ時スワップ可能コンテナか判定 <br/>
	 * <b>paramter</b> : chkCntrNo  container no <br/>
	 * <b>paramter</b> : yardCd  yard cd <br/>
	 * <b>return</b> : Result <br/>
	 */
	Result isAllowSwap4YardByContainer(String chkCntrNo, String yardCd);

	/**
	 * <b>method</b> : selectJobOrderByYt <br/>
	 * <b>description</b> : ytの作業指示を抽出 <br/>
	 * <b>paramter</b> : ytNo <br/>
	 * <b>return</b> : List<SwapConditions> <br/>
	 */
	List<SwapConditions> selectJobOrderByYt(String ytNo);
	
	/**
	 * <b>method</b> : validation4ManualSwap <br/>
	 * <b>description</b> : swap可能相手対象　入力制限 <br/>
	 * <b>paramter</b> : swapCntr <br/>
	 * <b>paramter</b> : userId user id <br/>
	 * <b>return</b> : String <br/>
	 */
	String validation4ManualSwap(SwapConditions swapCntr, String userId);
	
	/**
	 * <b>method</b> : isAllowSwap4Manual <br/>
	 * <b>description</b> :  swap可能相手か否かチェック <br/>
	 * <b>paramter</b> : swapCntr <br/>
	 * <b>paramter</b> : userId <br/>
	 * <b>return</b> : boolean <br/>
	 */
	boolean isAllowSwap4Manual(SwapConditions swapCntr, String userId);
	
	/**
	 * <b>method</b> : yardJobSwapByAuto <br/>
	 * <b>description</b> : 陸揚げ時スワップ（自動） <br/>
	 * <b>paramter</b> : yardCd yard cd <br/>
	 * <b>paramter</b> : userId user id <br/>
	 * <b>return</b> : boolean <br/>
	 */
	boolean yardJobSwapByAuto(String yardCd, String userId);
	
	/**
	 * <b>method</b> : isAllow4LoadingBySwapKey <br/>
	 * <b>description</b> : 키에의한 스왑성공여부을확인[매뉴얼] <br/>
	 * <b>paramter</b> : swapCntr. 作業指示書対象<br/>
	 * <b>paramter</b> : completeCntr. 揚げ済コンテナ、只今作業中の本船 <br/>
	 * <b>paramter</b> : swapKey . スワップキー <br/>
	 * <b>return</b> : boolean <br/>
	 */
	
	boolean isAllow4LoadingBySwapKey(SwapConditions swapCntr, SwapConditions completeCntr, String swapKey);
	
	/**
	 * <b>method</b> : dischargeJobSwap <br/>
	 * <b>description</b> : かーん別 スワップ <br/>
	 * <b>paramter</b> : swapCntr. swap target <br/>
	 * <b>paramter</b> : userId. user id <br/>
	 * <b>return</b> : void <br/>
	 */
	void dischargeJobSwap(SwapConditions swapCntr, String userId);
	/**
	 * <b>method</b> : dischargeJobSwapNew <br/>
	 * <b>paramter</b> : swapCntr <br/>
	 * <b>return</b> : void <br/>
	 */
	void dischargeJobSwapNew(SwapConditions swapCntr); 
	
	/**
	 * <b>method</b> : selectJobOrderByContainer <br/>
	 * <b>description</b> : containerの作業指示に関する情報を取得<br/>
	 * <b>paramter</b> : cntrNo <br/>
	 * <b>return</b> : SwapConditions <br/>
	 */
	SwapConditions selectJobOrderByContainer(String cntrNo) throws Exception;
	
	
	/**
	 * 
	 * <b>method</b> : doSwap4Manual<br/>
	 * <b>description</b> : 4”カーン設定なし　positionので切り替え<br/>
	 * <b>paramter</b> : swapCntr. SWAPタゲッツを <br/>
	 * <b>paramter</b> : userId. ユーザーID <br/>
	 * <b>return</b> : String <br/>
	 */
	 public String doSwap4Manual(SwapConditions swapCntr, String userId);
}
