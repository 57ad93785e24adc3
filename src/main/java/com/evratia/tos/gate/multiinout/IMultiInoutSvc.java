package com.evratia.tos.gate.multiinout;

import java.util.List;
import java.util.Map;

/**
 * 多功能进门接口类
 * 
 */
public interface IMultiInoutSvc {

	/**
	 * 
	 * @param evlist : 为“多功能进出门界面”的拖车队列列表数据
	 * @param preoverride : 为预加载车卡界面的重车车卡数据
	 * @return 进场支持失败的批量维护返回，进场成功的不返回
	 */
	List<Map<String, String>> doTruckIn(List<Map<String, String>> evlist,
			String preoverride);

}
