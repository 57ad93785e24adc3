package com.evratia.tos.ui.container.handlers;

import com.evratia.tos.container.extension.Container;
import com.evratia.tos.plan.job.Job;

/**
 * 이 인터페이스에 명시된 메소드를 이용해 container 와 관련된 UI 페이지를 처리한다.<br>
 * 주로 컨테이너에 대한 상세, 비교 dialog 를 여는 역할을 하는 인터페이스 <br>
 * 
 */
public interface IContainerHandler {
	/**
	 * 주어진 cntrNo 와 category 를 이용해서 컨테이너 detail 다이얼로그를 연다.
	 * 
	 * @param cntrNo
	 *            - 대상 cntr 의 번호.
	 * @param category
	 *            - 분류
	 */
	public void openDetailDialog(String cntrNo, String category);

	/**
	 * 주어진 cntrNo 를 이용해서 컨테이너 detail 다이얼로그를 연다.
	 * 
	 * @param cntrNo
	 *            - 대상 cntr 의 번호.
	 */
	public void openDetailDialog(String cntrNo);

	/**
	 * 주어진 target 과 비슷한 컨테이너의 목록을 보여주는 table dialog 를 연다.
	 * 
	 * @param target
	 *            - 대상 컨테이너
	 */
	public void openSimilarContainerListView(Container target);

	/**
	 * cntr 과 Job 을 이용해 상세 컨테이너 다이얼로그를 연다.
	 * 
	 * @param cntr
	 *            - 대상 cntr
	 * @param job
	 *            - 대상 job
	 */
	public void openDetailDialog(Container cntr, Job job);

	/**
	 * 주어진 yard 컨테이너 번호들로 container 데이터 관련 table 을 연다.
	 * 
	 * @param cntrNos
	 */
	public void openYardContainerFilterList(String[] cntrNos);

}
