package com.evratia.tos.p.ui.adapter;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.DetachedWindowsHandler;
import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.general.model.ContainerFilterItemDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.yard.control.YardContainerFilterListControl;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.p.adapter.converter.ShipPlanDomainConverter;
import com.evratia.tos.plan.job.Job;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.general.command.IContainerDetailOpenCommand;
import com.evratia.tos.pno.general.view.ContainerDetailInfoView;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.ship.view.SimilarContainerListView;
import com.evratia.tos.pno.yard.view.YardContainerFilterListView;
import com.evratia.tos.ui.container.handlers.IContainerHandler;
import com.evratia.util.NullChecker;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

/**
 * <pre>
 * 컨테이너 상세 관련 기능 인터페이스 매핑
 * </pre>
 * @see {@link IContainerHandler}
 */
public class ContainerHandlerAdapter implements IContainerHandler,
		IContainerDetailOpenCommand {

	private static final Logger log = Logger
			.getLogger(ContainerHandlerAdapter.class);

	/**
	 * 컨테이너 상세 정보 조회조건을 파라미터로 받아서 컨테이너 상세정보 openning 처리를 수행한다.
	 * 
	 * @param cntrNo
	 *            컨테이너 번호
	 * @param area
	 *            위치 정보
	 * @see {@link IContainerHandler#openDetailDialog(String, String)}
	 */
	public void openDetailDialog(String cntrNo, String area) {
		// Returns only when both the container number and the area are null or empty; either one
		// alone is enough to open or search.
		if ((NullChecker.isNullOrEmpty(cntrNo))
				&& (NullChecker.isNullOrEmpty(area))) {
			return;
		}
		// 1.전달받은 조회조건을 설정한다.
		// 2.컨테이너 상세 정보 뷰가 오픈여부에 따른 분기
		// 2-1.이미 오픈이 된 상태이면 openning 하지 않고, 검색기능을 호출한다.
		// 2-2.아직 오픈되지 않았으면, open후 조회기능 수행.
		try {
			ContainerDetailInfoView.getInstance().setContainer(cntrNo);
			ContainerDetailInfoView.getInstance().setArea(area);
			// The detail view is a singleton, so an open view is reused and only re-searched with
			// the new conditions instead of being opened a second time.
			if (ContainerDetailInfoView.getInstance().openYN == true) {
				ContainerDetailInfoView.getInstance().search();
			} else {
				ContainerDetailInfoView.getInstance().open();
			}
		} catch (Exception e) {
			// Any failure while opening or searching is logged and swallowed, so callers never see
			// an exception from this method.
			log.error(e);
		}
	}

	/**
	 * 컨테이너 상세정보를 요청한다.
	 * 
	 * @param domain
	 *            {@link ShipPlanDomain} 조회키 도메인
	 * @see {@link IContainerHandler#openContainerDetail(ShipPlanDomain)}
	 */
	public void openContainerDetail(ShipPlanDomain domain) {
		if (domain == null) {
			return;
		}

		// Returns only when all five lookup keys are empty; a domain carrying just a vessel or
		// stowage value still goes through.
		if ((NullChecker.isNullOrEmpty(domain.getContNo()))
				&& (NullChecker.isNullOrEmpty(domain.getDisload()))
				&& (NullChecker.isNullOrEmpty(domain.getVessel()))
				&& (NullChecker.isNullOrEmpty(domain.getVoyage()))
				&& (NullChecker.isNullOrEmpty(domain.getStowage()))) {
			return;
		}

		try {
			// Null keys become non-null strings before they reach the view; the area uses the star
			// variant of the null fix.
			String contNo = NullChecker.fixNullString(domain.getContNo());
			String area = NullChecker.fixNullStarString(domain.getDisload());

			ContainerDetailInfoView.getInstance().setContainer(contNo);
			ContainerDetailInfoView.getInstance().setArea(area);
			// The whole domain is handed over as well, so the view can search by vessel, voyage or
			// stowage when the container number is empty.
			ContainerDetailInfoView.getInstance().setDomain(domain);

			if (ContainerDetailInfoView.getInstance().openYN == true) {
				ContainerDetailInfoView.getInstance().search();
			} else {
				ContainerDetailInfoView.getInstance().open();
			}

		} catch (Exception e) {
			log.error(e);
		}
	}

	public void openContainerDetail(String contNo, String area) {
		openDetailDialog(contNo, area);
	}

	public void openDetailDialog(String cntrNo) {
		openDetailDialog(cntrNo, "");
	}

	/**
	 * Wraps the container and job in a particular and converts it to a ship plan domain, so both
	 * entry points share one lookup path.
	 */
	public void openDetailDialog(Container cntr, Job job) {
		ContainerParticular fm = new ContainerParticular();
		fm.getInventory().setCntr(cntr);
		fm.setJob(job);

		ShipPlanDomain to = new ShipPlanDomain();
		ShipPlanDomainConverter.convert(fm, to);
		openContainerDetail(to);
	}

	public void openSimilarContainerListView(Container param) {
		ShipPlanDomain model = new ShipPlanDomain();
		model.setVessel(param.getTravel().getOutVoyage().getVslCd());
		model.setVoyage(param.getTravel().getOutVoyage().getVoySeq());
		model.setDischport(param.getTravel().getPod());
		model.setIso(param.getSpecs().getIso());
		model.setConttype(param.getSpecs().getType());
		model.setClassCode(param.getTravel().getClassCd());
		// Status is "M" for an empty container and "F" otherwise.
		model.setStatus(param.getCargo().isEmpty() ? "M" : "F"); //$NON-NLS-1$
		model.setCommodity(param.getCargo().getCargoType());
		model.setOvervalue(param.getCargo().getOverDim().getDesc());
		model.setHazaimdg(param.getCargo().getImdg());
		// Weight is passed as a kilogram value converted to text.
		model.setWeight(String.valueOf(param.getCargo().getGWeight().getWeightToKg()));

		SimilarContainerListView view = TPlatformUI
				.showview(SimilarContainerListView.class);
		view.refreshBySimilarList(model);
	}

	/**
	 * 다중의 컨테이너 상세정보를 요청한다.
	 * 
	 * @param aryCntrs
	 *            {@link String[]} 컨테이너 번호들
	 */
	public void openYardContainerFilterList(String[] aryCntrs) {
		// 1. YardGridView에서 입고필터 정보 조회 Service 인터페이스를 생성한다.
		// 2. 요청 조회필터 조건에 따른 결과를 담아줄 자료구조를 생성한다.
		// 3.1 조회 조건정보를 셋팅한다.
		// 3.3 조회조건정보에 따른 조회 서비스를 요청한다.
		ContainerFilterItemDomain filter = makeFilter(aryCntrs);
		// A null result skips the window entirely; an empty list still opens it.
		List<YardContainerFilterListDomain> containers = extractSelectedCntrList(filter);
		if (containers != null) {
			// The active part is cast to the filter list view, so this assumes the detached
			// window's view became the active part.
			IWorkbenchPart part = getDetachedPart("com.evratia.tos.pno.yard.view.YardContainerFilterListView");
			((YardContainerFilterListView) part).createTableItem((ArrayList<YardContainerFilterListDomain>) containers);
		}
	}

	/**
	 * 다중 조회조건 처리를 위한 조회조건을 생성한다.
	 * 
	 * @param aryCntrs
	 *            {@link String[]}조회대상 컨테이너번호들
	 * @return {@link ContainerFilterItemDomain} 조회조건 값을 설정한 도메인 객체
	 */
	private static ContainerFilterItemDomain makeFilter(String[] aryCntrs) {
		ContainerFilterItemDomain filter = new ContainerFilterItemDomain();
		// The list is a fixed-size view backed by the caller's array, so later edits to the array
		// show through the filter.
		filter.setCntrNoLst(Arrays.asList(aryCntrs));
		filter.setCntrNoOpr("1012IN");
		return filter;
	}

	/**
	 * 다중 컨테이너 정보를 요청한다.
	 * 
	 * @param fitItmDom
	 *            {@link ContainerFilterItemDomain} 조회조건 값을 설정한 도메인 객체
	 * @return {@link YardContainerFilterListDomain} 다중조회건에 따른 컨테이너 리스트
	 */
	private static List<YardContainerFilterListDomain> extractSelectedCntrList(
			ContainerFilterItemDomain fitItmDom) {
		YardContainerFilterListControl filterService = (YardContainerFilterListControl) ContextFactory
				.getInstance().ctx.getBean("yardContainerFilterListService");

		return filterService
				.getYardAllContainerFilterSummary(fitItmDom);
	}

	/**
	 * 다른 뷰를 띄우기 위해, 다중의 shell을 사용 하는 window를 실행한다.
	 * 
	 * @param viewID
	 *            {@link String} view ID
	 */
	private static IWorkbenchPart getDetachedPart(String viewID) {
		WorkbenchDomain wb = WorkbenchDomain.getInstance();
		IWorkbenchPage page = wb.getPage();
		IWorkbenchPart part = null;

		try {
			DetachedWindowsHandler window = new DetachedWindowsHandler();
			// Create dimension view Position
			Toolkit tk = Toolkit.getDefaultToolkit();
			Dimension screenSize = tk.getScreenSize();
			// The window takes two thirds of each screen dimension, for example 1920x1080 gives
			// 1280x720.
			int width = (int) (screenSize.width * 0.6666666666666666);
			int height = (int) (screenSize.height * 0.6666666666666666);

			int x = 100;
			int y = 100;
			// x is fixed at 100, so the clamp to 0 never applies.
			Rectangle bound = new Rectangle(x < 0 ? 0 : x, y, width, height);
			window.setIncreaseId();
			window.showWindows(viewID, bound);
			// Returns null when showing the window throws, because the exception is logged and
			// part stays unset.
			part = page.getActivePart();
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
		return part;
	}
}
