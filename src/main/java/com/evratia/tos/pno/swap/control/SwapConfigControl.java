package com.evratia.tos.pno.swap.control;

import com.evratia.tos.dto.tlc.model.SwapConfig;

import java.util.List;

/**
 * Reads and writes the per-yard setting that decides whether swapping is required.
 */
public interface SwapConfigControl {

	/**
	 * <b>method</b> : selectSwapConfigList <br/>
	 * <b>description</b> : yard設定（スワップ要否）取得 <br/>
	 * <b>paramter</b> : yardCd yard cd <br/>
	 * <b>return</b> : List<SwapConfig> <br/>
	 */
	List<SwapConfig> selectSwapConfigList(String yardCd);
	
	/**
	 * <b>method</b> : updateSwapConfig <br/>
	 * <b>description</b> : 設定（スワップ要否）更新 <br/>
	 * <b>paramter</b> : swapConfig <br/>
	 * <b>return</b> : void <br/>
	 */
	void updateSwapConfig(SwapConfig swapConfig);
}
