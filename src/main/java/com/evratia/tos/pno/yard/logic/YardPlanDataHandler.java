/*
 * Loads yard planning data through Spring-style beans taken from ContextFactory and keeps it in
 * the YardPlanContInfoInstanceDomain singleton, which the yard views read. The create methods fall
 * into two kinds: the createInstance... and getNoWorkYardInformation methods reload shared data,
 * while the other create methods load only when the target is null or empty. The refresh methods
 * either merge changed containers into the existing maps or rebuild them, and then reload the
 * planned list. The remaining methods pass transfer, sequence, order-number, import and monitoring
 * requests to services, stamping them with server date and time and the current user.
 */
package com.evratia.tos.pno.yard.logic;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.common.control.ServerUtilityControl;
import com.evratia.tos.dto.tlc.control.JobPlanControl;
import com.evratia.tos.dto.yard.control.MiyContListControl;
import com.evratia.tos.dto.yard.control.MovementInYardControl;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.control.YardCypBayControl;
import com.evratia.tos.dto.yard.control.YardNWBayControl;
import com.evratia.tos.dto.yard.control.YardNWRowControl;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.control.YardStatisticsManagerControl;
import com.evratia.tos.dto.yard.model.JobOrderMonitoringDomain;
import com.evratia.tos.dto.yard.model.MiyContListDomain;
import com.evratia.tos.dto.yard.model.MovementInYardDomain;
import com.evratia.tos.dto.yard.model.YardMIYDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.model.YardMachinePositionInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;

public class YardPlanDataHandler {

	/**
	 * Both fields are resolved when the handler is constructed, so the application context must
	 * already be up by then; most methods instead fetch the same beans again on each call.
	 */
	private JobPlanControl jobPlanService = (JobPlanControl) ContextFactory.getInstance().ctx.getBean("jobPlanService");
	private YardPlanContInfoControl yardPlanContInfoService = (YardPlanContInfoControl) ContextFactory
			.getInstance().ctx.getBean("yardPlanContInfoService");

	/**
	 * Forced reload: whether or not a bay map is already held, the singleton ends up with a fresh
	 * result from getListCdyYardBay.
	 */
	public void createInstanceBayInfo() {
		YardBayControl yardBayService = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");

		if (YardPlanContInfoInstanceDomain.getInstance().getBayInfoMap() != null
				&& !YardPlanContInfoInstanceDomain.getInstance().getBayInfoMap().isEmpty()) {
			YardPlanContInfoInstanceDomain.getInstance().setBayInfoMap(null);
			YardPlanContInfoInstanceDomain.getInstance().setBayInfoMap(yardBayService.getListCdyYardBay());
		} else {
			YardPlanContInfoInstanceDomain.getInstance().setBayInfoMap(yardBayService.getListCdyYardBay());
		}
	}

	/**
	 * Lazy counterpart of createInstanceBayInfo: it queries the service only when no bay map
	 * exists or the existing one is empty, so repeated calls cost nothing once loaded.
	 */
	public void createBayInfo() {
		YardBayControl yardBayService = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");

		if (YardPlanContInfoInstanceDomain.getInstance().getBayInfoMap() == null
				|| YardPlanContInfoInstanceDomain.getInstance().getBayInfoMap().isEmpty()) {
			YardPlanContInfoInstanceDomain.getInstance().setBayInfoMap(yardBayService.getListCdyYardBay());
		}
	}

	/**
	 * Loads only when the main in-yard container map is null or empty; only that map is set here,
	 * not the block or bay maps.
	 */
	public void createInstanceContListInYard() {

		if (YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard() == null
				|| YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().isEmpty()) {

			YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
					.getBean("yardPlanContInfoService");
			YardPlanContInfoInstanceDomain.getInstance().setContInfoMapInYard(contService.getContListInYard());
		}
	}

	/**
	 * 임의의 장치장에 대한 컨테이너 정보를 가져옴
	 * 
	 * @return
	 */
	public HashMap<String, YardPlanContInfoDomain> createCurrentInstanceContListInYard(String[] bayLocation) {

		// The result goes straight back to the caller and is not stored in the singleton, so the
		// shared in-yard map is unaffected.
		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");
		return contService.getCurrentContListInYard(bayLocation);
	}

	/**
	 * 임의의 장치장에 대한 작업계획 정보를 가져옴
	 * 
	 * @return
	 */
	public HashMap<String, ArrayList<YardPlanContInfoDomain>> createCurrentInstancePlannedContList(
			String[] bayLocation) {

		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");
		// As with the container lookup above, the planned map for the given bays is returned to
		// the caller without replacing the shared planned map.
		HashMap<String, ArrayList<YardPlanContInfoDomain>> planYardMap = contService
				.getCurrentContListPlannedInYard(bayLocation);

		return planYardMap;
	}

	/**
	 * Incremental refresh: it fetches the containers that changed since a server-supplied point in
	 * time and merges them into the maps already held. Entries missing from the result stay as
	 * they were.
	 */
	public void refreshInstanceContListInYard() {

		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");

		ServerUtilityControl util = (ServerUtilityControl) ContextFactory.getInstance().ctx
				.getBean("serverUtilityService");
		// Both values come from the server utility bean, so the query window follows server time
		// rather than client time.
		String date = util.getDate();
		String time = util.getDbMilliTimeThirty();

		HashMap<String, String> query = new HashMap<String, String>();
		query.put("inquiryDate", date);
		query.put("inquiryTime", time);
		// With no main map loaded, nothing is merged and the planned list is not refreshed either.
		if (YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard() != null) {
			HashMap<String, YardPlanContInfoDomain> map = contService.getContListHistoryMap(query);
			// Each changed entry is written under the same key into all three maps. This assumes
			// the block and bay maps exist whenever the main map does, because they are
			// dereferenced without a null check.
			for (String key : map.keySet()) {
				YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().put(key, map.get(key));

				YardPlanContInfoInstanceDomain.getInstance().getContInfoBlockMapInYard().put(key, map.get(key));
				YardPlanContInfoInstanceDomain.getInstance().getContInfoBayMapInYard().put(key, map.get(key));
			}
			// The planned list is always rebuilt in full after the merge, not merged.
			refreshInstancePlanListInYard(contService);
		}

	}

	/**
	 * 전체장치장에 대한 컨테이너를 조회
	 */
	public void refreshInstanceContListInYardWhole() {

		// Full rebuild: any existing maps are emptied, and the main map is then replaced with a
		// complete query result.
		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");

		// Clearing the old map objects also empties them for any code still holding those
		// references. The block and bay maps stay empty after this method, because only the main
		// map is reloaded here.
		if (YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard() != null) {
			YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().clear();

			YardPlanContInfoInstanceDomain.getInstance().getContInfoBlockMapInYard().clear();
			YardPlanContInfoInstanceDomain.getInstance().getContInfoBayMapInYard().clear();
		}

		YardPlanContInfoInstanceDomain.getInstance().setContInfoMapInYard(contService.getContListInYard());

		// The full reload of the planned list comes after the container maps, matching the
		// incremental refresh.
		refreshInstancePlanListInYard(contService);
	}

	/**
	 * 작업계획 데이터를 리프레쉬 함
	 * 
	 * @param contService
	 */
	public void refreshInstancePlanListInYard(YardPlanContInfoControl contService) {

		// The old planned map is emptied before being replaced, so holders of the previous
		// reference see no stale plans.
		if (YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap() != null) {
			YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().clear();
		}

		YardPlanContInfoInstanceDomain.getInstance().setPlannedContInfoMap(contService.getContListPlannedInYard());
	}

	/**
	 * Variant that takes the inquiry date and time from the caller and queries by
	 * getContListInYardByShip instead of the history query.
	 */
	public void refreshInstanceContListInYard(String inquiryDate, String inquiryTime) {

		HashMap<String, String> arg = new HashMap<String, String>();
		arg.put("inquiryDate", inquiryDate);
		arg.put("inquiryTime", inquiryTime);

		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");

		if (YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard() != null) {
			ArrayList<YardPlanContInfoDomain> ary = contService.getContListInYardByShip(arg);
			// Entries are keyed by current location. If two returned domains share a location, the
			// later one overwrites the earlier in all three maps.
			for (YardPlanContInfoDomain domain : ary) {
				YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().put(domain.getCurrentLocation(),
						domain);
				YardPlanContInfoInstanceDomain.getInstance().getContInfoBlockMapInYard()
						.put(domain.getCurrentLocation(), domain);
				YardPlanContInfoInstanceDomain.getInstance().getContInfoBayMapInYard()
						.put(domain.getCurrentLocation(), domain);
			}
		} else {
			// When no main map exists, this delegates to the parameterless refresh, which picks
			// its own server date and time.
			refreshInstanceContListInYard();
		}

	}

	/**
	 * Plain pass-through; the returned map is not cached.
	 */
	public HashMap<String, YardPlanContInfoDomain> getContInfoYardSingleBayMap() {
		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");
		return contService.getContInfoYardSingleBayMap();
	}

	/**
	 * Lazy load of the planned list, only when it is absent or empty; the refresh methods replace
	 * it unconditionally instead.
	 */
	public void createInstancePlannedContList() {

		if (YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap() == null
				|| YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().isEmpty()) {
			YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
					.getBean("yardPlanContInfoService");
			YardPlanContInfoInstanceDomain.getInstance().setPlannedContInfoMap(contService.getContListPlannedInYard());
		}
	}

	public HashMap<String, Object> updateTransfer(ArrayList<YardPlanContInfoDomain> selectionContArr,
			String transferOrder) {

		HashMap<String, Object> resultMap = new HashMap<String, Object>();
		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");
		// The current user id is read from the UserInfoDomain singleton, and the service's result
		// map is returned unchanged.
		resultMap = contService.updateTransfer(selectionContArr, transferOrder,
				UserInfoDomain.getInstance().getUserId());

		return resultMap;
	}

	/**
	 * Passes the caller's container and MIY lists straight to the service without filtering or
	 * stamping.
	 */
	public void updateTransferCancel(ArrayList<YardPlanContInfoDomain> contAry, ArrayList<YardMIYDomain> miyAry) {

		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");
		contService.updateTransferCancel(contAry, miyAry);
	}

	/**
	 * Cancels transfers one container at a time, only for containers that have an order number and
	 * plan situation "QYY" and whose job order status allows it. Afterwards it clears the
	 * on-screen selection.
	 */
	public void updateTransferCancel(ArrayList<YardPlanContInfoDomain> contAry) {

		ServerUtilityControl utilService = (ServerUtilityControl) ContextFactory.getInstance().ctx
				.getBean("serverUtilityService");

		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");

		MiyContListControl miyService = (MiyContListControl) ContextFactory.getInstance().ctx
				.getBean("miyContListService");
		// Day and time are read once, so every MIY domain built in this call carries the same
		// allocation stamp.
		String date = utilService.getDayStr();
		String time = utilService.getTimeStr();

		for (YardPlanContInfoDomain domain : contAry) {
			// Both values go through NullChecker.fixNullString before comparison; a container
			// lacking either condition is skipped without a service call.
			if ((!"".equals(NullChecker.fixNullString(domain.getOrderNo())))
					&& ("QYY".equals(NullChecker.fixNullString(domain.getPlanSituation())))) {
				MiyContListDomain param = miyService.getMiyOrderContainer(domain);
				YardMIYDomain miyDomain = getMiyDomain(param, date, time);
				// The cancel is sent only when isCancelTranster approves the status decoded from
				// the MIY order container.
				if (isCancelTranster(miyDomain)) {
					contService.updateTransferCancel(domain, miyDomain);
				}

			}
		}

		// Runs after the loop however many containers were cancelled, including none: every
		// selected cell figure is unmarked and repainted.
		for (YardCellFigure cellFigure : YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList()) {
			cellFigure.setIsSelected(false);
			cellFigure.repaint();
		}

		// The list is removed only after its figures have been reset; doing it first would leave
		// those figures drawn as selected.
		YardPlanContInfoInstanceDomain.getInstance().removeSelectedCellList();
	}

	/**
	 * Returns false (cancel refused) for Complete, Processing and Active, and for Bypass or
	 * Inactive when a YT number is set. Bypass or Inactive with a blank YT number, and any other
	 * status, return true.
	 */
	private boolean isCancelTranster(YardMIYDomain miyDomain) {

		if ((NullChecker.fixNullString(miyDomain.getJobOrderStatus()).equals("Bypass")
				&& !NullChecker.fixNullString(miyDomain.getJobOrderYtNo()).equals(""))
				|| (NullChecker.fixNullString(miyDomain.getJobOrderStatus()).equals("Inactive")
						&& !NullChecker.fixNullString(miyDomain.getJobOrderYtNo()).equals(""))
				|| NullChecker.fixNullString(miyDomain.getJobOrderStatus()).equals("Complete")
				|| NullChecker.fixNullString(miyDomain.getJobOrderStatus()).equals("Processing")
				|| NullChecker.fixNullString(miyDomain.getJobOrderStatus()).equals("Active")) {

			return false;
		} else {
			return true;
		}
	}

	/**
	 * Copies the order-list fields of the MIY container into a new YardMIYDomain. Queue name and
	 * order code both take the same order-list code, and the job status is turned into a word by
	 * getJobStatus. A null input yields an empty domain that has neither the date nor the time
	 * set.
	 */
	private YardMIYDomain getMiyDomain(MiyContListDomain domain, String date, String time) {
		YardMIYDomain miyDomain = new YardMIYDomain();
		if (domain != null) {
			miyDomain.setJobQueQueName(domain.getCymOlistCode());
			miyDomain.setJobQueCompFlag("");
			miyDomain.setOrderCode(domain.getCymOlistCode());
			miyDomain.setOrderListContNo(domain.getCymOlistContno());
			miyDomain.setOrderListPoint(domain.getCymOlistPoint());
			miyDomain.setOrderListMiyPlanseq(domain.getCymOlistMiyplanseq());
			miyDomain.setOrderListDedicate(domain.getCymOlistDedicate());
			miyDomain.setOrderListSeqno(domain.getCymOlistSeqno());
			miyDomain.setJobOrderStatus(getJobStatus(domain.getJobOdrJobstatus()));
			miyDomain.setJobOrderYtNo(NullChecker.fixNullString(domain.getJobOdrYtno()));
			miyDomain.setJobOdrJobtype(domain.getJobOdrJobtype());
			miyDomain.setCymOlistOnchdatesum(domain.getCymOlistOnchdatesum());
			miyDomain.setOrderAllodate(date);
			miyDomain.setOrderAllotime(time);
		}

		return miyDomain;
	}

	/**
	 * Turns a one-letter job status code into the word that isCancelTranster compares, for example
	 * "Q" gives "Inactive". Null or any other code gives an empty string, because each check calls
	 * equals on the literal.
	 */
	private String getJobStatus(String jobStatus) {

		if ("A".equals(jobStatus)) {
			return "Active";
		} else if ("B".equals(jobStatus)) {
			return "Bypass";
		} else if ("P".equals(jobStatus)) {
			return "Processing";
		} else if ("Q".equals(jobStatus)) {
			return "Inactive";
		} else if ("C".equals(jobStatus)) {
			return "Complete";
		} else {
			return "";
		}
	}

	/**
	 * Renumbers the MIY plan sequence of the moved containers and shifts the remaining containers
	 * of the same order behind them. It then writes both lists in one service call. Preconditions:
	 * miyAry is not empty, and contAry holds at least as many entries as miyAry, matched by index.
	 */
	public void updatePlanSequenceChange(ArrayList<YardPlanContInfoDomain> contAry,
			ArrayList<YardMIYDomain> miyAry, int startSeq) {

		ServerUtilityControl utilService = (ServerUtilityControl) ContextFactory.getInstance().ctx
				.getBean("serverUtilityService");

		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");

		MiyContListControl miyContListService = (MiyContListControl) ContextFactory.getInstance().ctx
				.getBean("miyContListService");

		MiyContListDomain miyParam = new MiyContListDomain();
		// The order code is taken from the first MIY entry only, so every entry is expected to
		// belong to the same order.
		miyParam.setCymOlistCode(miyAry.get(0).getOrderCode());
		ArrayList<MiyContListDomain> miyContList = miyContListService.getSearchWorkStatus(miyParam);

		ArrayList<MiyContListDomain> excluMiyContList = new ArrayList<MiyContListDomain>();

		// Collects the containers of this order that are not being moved, matched by container
		// number against contAry.
		for (MiyContListDomain miyCont : miyContList) {

			String srcContno = miyCont.getCymOlistContno();
			boolean isExits = false;

			for (YardPlanContInfoDomain targetCont : contAry) {

				String tgtContNo = targetCont.getContNo();
				if (srcContno.equals(tgtContNo)) {
					isExits = true;
				}
			}

			if (!isExits) {
				excluMiyContList.add(miyCont);
			}
		}

		int loopSize = miyAry.size();
		YardMIYDomain miyDomain = null;
		String date = utilService.getDayStr();
		String time = utilService.getTimeStr();

		int minSeq = startSeq;
		// Example: startSeq 3 with two moved entries gives sequences 3 and 4, so minSeq is 3 and
		// maxSeq is 4.
		int maxSeq = (startSeq + loopSize) - 1; // 해당 오더의 최대 시퀀스 구함

		// changed sequence cont list
		for (int i = 0; i < loopSize; i++) {
			miyDomain = miyAry.get(i);
			miyDomain.setOrderListMiyPlanseq(startSeq);
			miyDomain.setOrderListPlanDate(date);
			miyDomain.setOrderListPlanTime(time);

			// contAry is read by the same index as miyAry, so both lists must list the containers
			// in the same order.
			YardPlanContInfoDomain yardDomain = contAry.get(i);
			yardDomain.setPlanSeq(startSeq);
			yardDomain.setMiyPlanseq(startSeq);
			yardDomain.setLastDate(date);
			yardDomain.setLastTime(time);
			yardDomain.setUserId(UserInfoDomain.getInstance().getUserId());

			// Sequences are handed out consecutively in list order, so the list order decides the
			// new plan order.
			startSeq = startSeq + 1;
		}

		// from changed sequence, exclude
		for (MiyContListDomain excluDom : excluMiyContList) {

			int seqNo = excluDom.getCymOlistMiyplanseq();

			// Unmoved containers below minSeq keep their sequence and are not sent. Those at or
			// above it are appended after the moved block: with maxSeq 4, excluded sequences 3 and
			// 7 become 5 and 6, in the order the service returned them.
			if (seqNo >= minSeq) {

				YardPlanContInfoDomain yardDomain = new YardPlanContInfoDomain();
				yardDomain.setOrderNo(excluDom.getCymOlistCode());
				yardDomain.setContNo(excluDom.getCymOlistContno());
				yardDomain.setPlanSeq(maxSeq + 1);
				yardDomain.setMiyPlanseq(maxSeq + 1);
				yardDomain.setLastDate(date);
				yardDomain.setLastTime(time);
				yardDomain.setUserId(UserInfoDomain.getInstance().getUserId());

				// The caller's lists are mutated and grow here, so callers see the appended
				// entries after the call.
				contAry.add(yardDomain);

				miyDomain = new YardMIYDomain();
				miyDomain.setOrderCode(excluDom.getCymOlistCode());
				miyDomain.setOrderListContNo(excluDom.getCymOlistContno());
				miyDomain.setOrderListPoint(excluDom.getCymOlistPoint());
				miyDomain.setOrderListSeqno(excluDom.getSeqno());
				miyDomain.setOrderListMiyPlanseq(maxSeq + 1);
				miyDomain.setOrderListPlanDate(date);
				miyDomain.setOrderListPlanTime(time);

				miyAry.add(miyDomain);

				maxSeq = maxSeq + 1;
			}
		}

		// Both lists, with the moved and the re-sequenced entries together, go to the service in a
		// single call.
		contService.updatePlanseq(contAry, miyAry);

	}

	/**
	 * Renumbers every MIY entry from 1 in list order, so the first entry gets sequence 1 and a
	 * list of three gets 1, 2 and 3. Each entry is stamped with one plan date and time.
	 */
	public void updateChangeOrderNo(ArrayList<YardMIYDomain> miyAry, String oldOrderNo, String orderNo) {

		ArrayList<YardMIYDomain> orderAry = new ArrayList<YardMIYDomain>();

		ServerUtilityControl utilService = (ServerUtilityControl) ContextFactory.getInstance().ctx
				.getBean("serverUtilityService");

		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");

		int loopSize = miyAry.size();
		YardMIYDomain miyDomain = null;
		String date = utilService.getDayStr();
		String time = utilService.getTimeStr();
		for (int i = 0; i < loopSize; i++) {
			miyDomain = miyAry.get(i);
			miyDomain.setOrderListMiyPlanseq(i + 1);
			miyDomain.setOrderListPlanDate(date);
			miyDomain.setOrderListPlanTime(time);

			miyDomain = null;
		}

		// orderAry always holds two entries, the new order first and the old one second, and each
		// uses its number as both queue name and order code.
		miyDomain = new YardMIYDomain();
		miyDomain.setJobQueQueName(orderNo);
		miyDomain.setOrderCode(orderNo);
		orderAry.add(miyDomain);
		miyDomain = null;
		miyDomain = new YardMIYDomain();
		miyDomain.setJobQueQueName(oldOrderNo);
		miyDomain.setOrderCode(oldOrderNo);
		orderAry.add(miyDomain);
		miyDomain = null;

		contService.updateChangeOrderNo(miyAry, orderAry);
	}

	/**
	 * Forced reload of the row map and its reverse map, always loaded together, whether or not a
	 * row map is already held.
	 */
	public void createInstanceRowMapInfo() {
		YardBayControl yardBayService = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");

		if (YardPlanContInfoInstanceDomain.getInstance().getRowNoMap() != null
				&& !YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().isEmpty()) {
			YardPlanContInfoInstanceDomain.getInstance().setRowNoMap(null);
			YardPlanContInfoInstanceDomain.getInstance().setReverseRowNoMap(null);
			YardPlanContInfoInstanceDomain.getInstance().setRowNoMap(yardBayService.getRowMappingInfo());
			YardPlanContInfoInstanceDomain.getInstance().setReverseRowNoMap(yardBayService.getReverseMappingInfo());
		} else {
			YardPlanContInfoInstanceDomain.getInstance().setRowNoMap(yardBayService.getRowMappingInfo());
			YardPlanContInfoInstanceDomain.getInstance().setReverseRowNoMap(yardBayService.getReverseMappingInfo());
		}
	}

	/**
	 * Only the row map is checked, and the reverse map is reloaded alongside it, which keeps the
	 * pair consistent.
	 */
	public void createRowInfo() {
		YardBayControl yardBayService = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");

		if (YardPlanContInfoInstanceDomain.getInstance().getRowNoMap() == null
				|| YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().isEmpty()) {
			YardPlanContInfoInstanceDomain.getInstance().setRowNoMap(yardBayService.getRowMappingInfo());
			YardPlanContInfoInstanceDomain.getInstance().setReverseRowNoMap(yardBayService.getReverseMappingInfo());
		}
	}

	/**
	 * Always reloads both no-work arrays; they are nulled first, so readers in between see no data
	 * rather than stale data.
	 */
	public void getNoWorkYardInformation() {

		YardPlanContInfoInstanceDomain.getInstance().setNwBayAry(null);
		YardPlanContInfoInstanceDomain.getInstance().setNwRowAry(null);

		YardNWBayControl nwBayService = (YardNWBayControl) ContextFactory.getInstance().ctx
				.getBean("yardNWBayService");
		YardNWRowControl nwRowService = (YardNWRowControl) ContextFactory.getInstance().ctx
				.getBean("yardNWRowService");

		YardPlanContInfoInstanceDomain.getInstance().setNwBayAry(nwBayService.getListCdyYardNwbay());
		YardPlanContInfoInstanceDomain.getInstance().setNwRowAry(nwRowService.getListCdyYardNwrow());

	}

	/**
	 * Each array is checked on its own, so this may reload only one of them.
	 */
	public void createNoWorkYardInformation() {

		YardNWBayControl nwBayService = (YardNWBayControl) ContextFactory.getInstance().ctx
				.getBean("yardNWBayService");
		YardNWRowControl nwRowService = (YardNWRowControl) ContextFactory.getInstance().ctx
				.getBean("yardNWRowService");

		if (YardPlanContInfoInstanceDomain.getInstance().getNwBayAry() == null
				|| YardPlanContInfoInstanceDomain.getInstance().getNwBayAry().isEmpty()) {

			YardPlanContInfoInstanceDomain.getInstance().setNwBayAry(nwBayService.getListCdyYardNwbay());
		}

		if (YardPlanContInfoInstanceDomain.getInstance().getNwRowAry() == null
				|| YardPlanContInfoInstanceDomain.getInstance().getNwRowAry().isEmpty()) {
			YardPlanContInfoInstanceDomain.getInstance().setNwRowAry(nwRowService.getListCdyYardNwrow());
		}
	}

	/**
	 * 특정일시의 컨테이너 리스트 데이터 가져오기
	 * 
	 * @param date
	 * @param time
	 * @return
	 */
	public HashMap<String, YardPlanContInfoDomain> getHistory(String date, String time) {

		// Same query keys as the incremental refresh, but the map is returned to the caller and
		// the singleton is not touched.
		HashMap<String, String> map = new HashMap<String, String>();

		map.put("inquiryDate", date);
		map.put("inquiryTime", time);

		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");

		return contService.getContListHistoryMap(map);
	}

	/**
	 * 입력된기간으로 데이터 가져오기
	 * 
	 * @param date
	 * @param time
	 * @return
	 */
	public ArrayList<YardPlanContInfoDomain> getHistoryAry(String date, String time) {

		// Same inquiry as getHistory, but the service's list form is returned.
		HashMap<String, String> map = new HashMap<String, String>();

		map.put("inquiryDate", date);
		map.put("inquiryTime", time);

		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");

		return contService.getContListHistory(map);
	}

	public ArrayList<MiyContListDomain> getMiyContList(String date, String time) {

		MiyContListControl miyContListService = (MiyContListControl) ContextFactory.getInstance().ctx
				.getBean("miyContListService");

		// Pass-through; the two overloads differ only in whether a date and time are supplied.
		return miyContListService.getListMiyCont(date, time);

	}

	public ArrayList<MiyContListDomain> getMiyContList() {

		MiyContListControl miyContListService = (MiyContListControl) ContextFactory.getInstance().ctx
				.getBean("miyContListService");

		return miyContListService.getListMiyCont();
	}

	public ArrayList<MovementInYardDomain> getMiyOrderList(String date, String time) {

		MovementInYardControl movementInYardService = (MovementInYardControl) ContextFactory.getInstance().ctx
				.getBean("movementInYardService");

		// Pass-through to the movement-in-yard service; nothing is cached.
		return movementInYardService.getListCymOrder(date, time);
	}

	public ArrayList<MovementInYardDomain> getMiyOrderList() {

		MovementInYardControl movementInYardService = (MovementInYardControl) ContextFactory.getInstance().ctx
				.getBean("movementInYardService");

		return movementInYardService.getListCymOrder();
	}

	public int getMiyOrderCount() {
		MovementInYardControl movementInYardService = (MovementInYardControl) ContextFactory.getInstance().ctx
				.getBean("movementInYardService");

		return movementInYardService.getCymOrderCount();
	}

	public HashMap getMiyOrderListCount() {

		MiyContListControl miyContListService = (MiyContListControl) ContextFactory.getInstance().ctx
				.getBean("miyContListService");

		// Returns the service's raw map as is.
		return miyContListService.getCymOlistCount();
	}

	public ArrayList<YardPlanContInfoDomain> getCurrentInYard() {
		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");
		// List form of the current in-yard containers, fetched fresh on each call.
		return contService.getContListInYardAry();
	}

	public void yardDataInitialize() {

		// Max-tier data is loaded before statistics. An exception stops the rest, is only printed
		// and is not passed on, so callers cannot tell that loading failed.
		try {

			createMaxTierContMap(); // 블럭별 최대 단 정보

			createYardStatisticsMap();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void yardMapDataInitialize() {

		// Bay info and no-work info are reloaded on every call, while the container and planned
		// lists load only when empty.
		createInstanceBayInfo(); // 베이 정보
		createInstanceContListInYard(); // 장치에 존재하는 컨테이너 리스트
		createInstancePlannedContList(); // 작업계획에 있는 컨테이너 리스트

		getNoWorkYardInformation(); // 미사용 블럭, 미사용 열정보

	}

	public void yardCurrentDataInitialize() {

		// Lazy form: no-work data is queried only when missing or empty.
		createNoWorkYardInformation(); // 미사용 블럭, 미사용 열정보
	}

	public void yardDataUpdate() {

		// Incremental merge; yardDataUpdateWhole below rebuilds instead.
		refreshInstanceContListInYard();

	}

	public void yardDataUpdateWhole() {
		refreshInstanceContListInYardWhole();
	}

	public void createMaxTierContMap() {

		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("block", "");
		// A non-empty map is cleared before being replaced, so holders of the old reference see it
		// empty.
		if (YardPlanContInfoInstanceDomain.getInstance().getMaxTierContMap() != null
				&& !YardPlanContInfoInstanceDomain.getInstance().getMaxTierContMap().isEmpty()) {
			YardPlanContInfoInstanceDomain.getInstance().getMaxTierContMap().clear();
			YardPlanContInfoInstanceDomain.getInstance().setMaxTierContMap(contService.getMaxTierContInfoMap(map));
		} else {
			YardPlanContInfoInstanceDomain.getInstance().setMaxTierContMap(contService.getMaxTierContInfoMap(map));
		}
	}

	/**
	 * 포장구역(CYP Bay) 목록: the plan areas the block views draw in Plan mode.
	 */
	public void createCypBayList() {
		// Replaces the singleton's list on every call, with no emptiness check.
		YardCypBayControl cypBayService = (YardCypBayControl) ContextFactory.getInstance().ctx.getBean("yardCypBayService");
		YardPlanContInfoInstanceDomain.getInstance().setCypBayList(cypBayService.getChachedCypBayList());
	}

	public void createYardStatisticsMap() {

		YardStatisticsManagerControl service = (YardStatisticsManagerControl) ContextFactory.getInstance().ctx
				.getBean("yardStatisticsManagerService");

		// Statistics are replaced on every call, with no emptiness check.
		YardPlanContInfoInstanceDomain.getInstance().setYardStatisticsMap(service.getYardStatistics());
	}

	/**
	 * Same query as createMaxTierContMap, but the result is returned without being stored.
	 */
	public HashMap<String, YardPlanContInfoDomain> getMaxTierChangeData() {

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("block", "");

		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");
		return contService.getMaxTierContInfoMap(map);
	}

	/**
	 * 임의의블럭에 대하여 최대 단 데이터 가져오기
	 * 
	 * @param block
	 * @return
	 */
	public HashMap<String, YardPlanContInfoDomain> getSingleBlockMaxTierChangeData(String block) {

		HashMap<String, String> map = new HashMap<String, String>();
		// The given block is sent as the query value in place of the empty block used by the two
		// methods above.
		map.put("block", block);

		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");
		return contService.getMaxTierContInfoMap(map);
	}

	public YardMIYDomain setYardMIYDomain(YardPlanContInfoDomain selectionContDomain, String transferOrder,
			String date, String time) {

		/*
		 * orderCode, orderAllodate, orderAllotime, jobQueCompFlag, jobQueQueName,
		 * orderListContNo, orderListPoint, orderListIso, orderListOlocation,
		 * orderListPlocation, orderListClocation, orderListPlanDate, orderListPlanTime,
		 * orderListAlloDate, orderListAlloTime;
		 */

		YardMIYDomain miyDomain = new YardMIYDomain();
		// Order code and queue name both carry the transfer order.
		miyDomain.setOrderCode(transferOrder);
		miyDomain.setOrderAllodate(date);
		miyDomain.setOrderAllotime(time);
		miyDomain.setJobQueCompFlag("");
		miyDomain.setJobQueQueName(transferOrder);
		miyDomain.setOrderListContNo(selectionContDomain.getContNo());
		// The point is cast to int before it becomes text, so a fractional value such as 2.7 would
		// be written as "2".
		miyDomain.setOrderListPoint(String.valueOf((int) selectionContDomain.getPoint()));
		miyDomain.setOrderListIso(selectionContDomain.getIso());
		// The original and current locations both take the container's current location; only the
		// planned location differs.
		miyDomain.setOrderListOlocation(selectionContDomain.getCurrentLocation());
		miyDomain.setOrderListPlocation(selectionContDomain.getPlanLocation());
		miyDomain.setOrderListClocation(selectionContDomain.getCurrentLocation());
		// The one date and time pair passed in stamps the order allocation, the plan and the list
		// allocation fields alike.
		miyDomain.setOrderListPlanDate(date);
		miyDomain.setOrderListPlanTime(time);
		miyDomain.setOrderListAlloDate(date);
		miyDomain.setOrderListAlloTime(time);

		return miyDomain;
	}

	public void updateLocationDedicate(ArrayList<HashMap<String, String>> dedicateAry) {

		YardPlanContInfoControl service = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");

		// One service call per map, in list order; an empty list makes no calls.
		for (HashMap<String, String> map : dedicateAry) {
			service.updateDedicate(map);
		}
	}

	public void updateMachineLocation() {

		YardPlanContInfoControl service = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
				.getBean("yardPlanContInfoService");

		// Replaces the machine positions held by YardMachinePositionInstanceDomain with the
		// service's current list.
		YardMachinePositionInstanceDomain.getInstance().setMachinePositionSync(service.getMachinePositionList());
	}

	/**
	 * 장치장 이동 작업계획 가져오기
	 * 
	 * @param contAry
	 * @param miyAry
	 * @param orderNo
	 */
	public void importMIYOrder(ArrayList<YardPlanContInfoDomain> contAry, ArrayList<YardMIYDomain> miyAry,
			String orderNo) {
		try {
			YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx
					.getBean("yardPlanContInfoService");

			// Requires a non-empty miyAry. Importing into the order the entries already belong to
			// is refused with a message, and no service call is made.
			if (orderNo.equals(miyAry.get(0).getOrderCode())) {

				MessageHandler.openMessageChange("EN000", "#usermsg#", "Can not import order in the same queue!");

			} else {

				// A non-null message from the service is shown to the user; null means there is
				// nothing to report.
				String msg = contService.importMIYOrder(contAry, miyAry, orderNo);

				// msg에 값이 있을경우 alert
				if (msg != null)
					MessageHandler.openMessageChange("EN000", "#usermsg#", msg);

			}
			// These shared job lists are cleared after either branch. If an exception is thrown
			// first, they are left as they were, and the failure is only logged.
			YardPlanJobDomain.getInstance().getMiyAryList().clear();
			YardPlanJobDomain.getInstance().getContAryList().clear();
			YardPlanJobDomain.getInstance().getMiyContListAryList().clear();
		} catch (Exception e) {

			LogWriter.errorTracking(getClass(), "updateImport method error");
		}

	}

	/**
	 * YT 모니터링 데이터 가져오기
	 * 
	 * @return
	 */
	public ArrayList<YardMachineInfoDomain> getCurrentYtJob(String poolname) {

		YardMachineInfoDomain domain = new YardMachineInfoDomain();
		// The pool name goes through NullChecker.fixNullString before the query.
		domain.setPoolname(NullChecker.fixNullString(poolname));

		return yardPlanContInfoService.getCurrentYtMonitor(domain);

	}

	/**
	 * 장치장별 작업진행 상태 count
	 * 
	 * @return
	 */
	public HashMap<String, int[]> getJobOrderCount() {
		// Uses the field-held service, not a per-call lookup.
		return yardPlanContInfoService.getJobOrderCntList();
	}

	/**
	 * 블럭별 작업진행 상태 count
	 * 
	 * @return
	 */
	public HashMap<String, int[]> getJobOrderCountBlock(String block) {

		JobOrderMonitoringDomain param = new JobOrderMonitoringDomain();
		// The block is set as the position of the monitoring query after passing through
		// NullChecker.fixNullString.
		param.setPosition(NullChecker.fixNullString(block));
		return yardPlanContInfoService.getJobOrderCntListBlock(param);
	}

	public void realeaseYardData() {
		// Only these five references are cleared. Bay info, row maps, statistics and the block and
		// bay container maps stay set, so a later createBayInfo or createRowInfo will not reload
		// them.
		YardPlanContInfoInstanceDomain.getInstance().setContInfoMapInYard(null);
		YardPlanContInfoInstanceDomain.getInstance().setPlannedContInfoMap(null);
		YardPlanContInfoInstanceDomain.getInstance().setMaxTierContMap(null);
		YardPlanContInfoInstanceDomain.getInstance().setNwBayAry(null);
		YardPlanContInfoInstanceDomain.getInstance().setNwRowAry(null);
	}

	/**
	 * 작업진행상태 하는 작업의 타입별 count
	 * 
	 * @return
	 */
	public HashMap<String, int[]> getJobOrderTypeCount() {
		return yardPlanContInfoService.getJobOrderTypeCount();
	}

	public void yardCodeDataInitialize() {
		// Unlike yardCurrentDataInitialize, this always reloads the no-work data.
		getNoWorkYardInformation(); // 미사용 블럭, 미사용 열정보 가져오기
	}

	/**
	 * 장치 위치 업데이트
	 * 
	 * @param domain
	 * @return
	 */
	public String updateCurrentLocation(YardPlanContInfoDomain domain) {
		// Returns the service's result string unchanged.
		return yardPlanContInfoService.updateCurrentLocation(domain);
	}

	/**
	 * heap zone 장치장 처리 로직
	 * 
	 * @param domain
	 */
	public void updateCurrentLocationHeapZone(YardPlanContInfoDomain domain) {
		// Delegates to the service's heap-zone update; no singleton state is changed here.
		yardPlanContInfoService.updateCurrentLocationHeapZone(domain);
	}

	/**
	 * YT 에 대한 현재 State 가져오기
	 */
	public HashMap<String, Object> getYTStatus() {
		// Reads the YT state held by the service without querying it anew.
		return yardPlanContInfoService.getChagneYTState();
	}

	/**
	 * yt 에 대한 state 리스트를 가져옴
	 * 
	 * @return
	 */
	public HashMap<String, Object> setYTStatusList() {

		try {
			// The fetched status list is stored in the service before being read back. If fetching
			// or storing fails, the stack trace is printed and the previously held state is still
			// returned.
			yardPlanContInfoService.setChagneYTState(yardPlanContInfoService.getYTStatusList());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getYTStatus();

	}
	
	/**
	 * 더블스태킹 된 컨테이너정보를 가져옴
	 * @param doubleStackLocation
	 * @return
	 */
	public HashMap<String,YardPlanContInfoDomain> getDoubleStackContList(String doubleStackLocation) {
		// Pass-through keyed by the given double-stack location; nothing is cached.
		return yardPlanContInfoService.getDoubleStackList(doubleStackLocation);
	}
}
