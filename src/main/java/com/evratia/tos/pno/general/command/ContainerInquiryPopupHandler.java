/*
 * Static helpers that open the container-inquiry detail popups, one per kind of detail such as job
 * history, hold list, damage, reefer or stowage history. Each method builds a new view whose
 * parent is the shell held by the WorkbenchDomain singleton, copies its arguments into the view
 * through setters, then calls open(). The class keeps no state, so callers may use the methods in
 * any order. Only openDateTimePopUp hands anything back: the domain object the view holds after
 * open() returns.
 */
package com.evratia.tos.pno.general.command;

import com.evratia.tos.dto.container.model.ContainerInquiryDomainVO;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.general.view.ContainerInquiryDamageView;
import com.evratia.tos.pno.general.view.ContainerInquiryDataChangeView;
import com.evratia.tos.pno.general.view.ContainerInquiryDateTimeView;
import com.evratia.tos.pno.general.view.ContainerInquiryGradeView;
import com.evratia.tos.pno.general.view.ContainerInquiryHazarLclCargoView;
import com.evratia.tos.pno.general.view.ContainerInquiryHazardousView;
import com.evratia.tos.pno.general.view.ContainerInquiryHoldListView;
import com.evratia.tos.pno.general.view.ContainerInquiryJobActivatedView;
import com.evratia.tos.pno.general.view.ContainerInquiryJobHistoryView;
import com.evratia.tos.pno.general.view.ContainerInquiryNestView;
import com.evratia.tos.pno.general.view.ContainerInquiryReeferView;
import com.evratia.tos.pno.general.view.ContainerInquiryRehandlingView;
import com.evratia.tos.pno.general.view.ContainerInquirySealNoListView;
import com.evratia.tos.pno.general.view.ContainerInquiryVspHistoryView;
import com.evratia.tos.pno.general.view.MultiDataCorrectionResultView;

import java.util.HashMap;
import java.util.List;

/**
 * Has only static methods and no fields, and every call creates a fresh view, so nothing from one
 * popup carries into the next.
 */
public class ContainerInquiryPopupHandler {
	
	
	/**
	 * activeSave is given to the view before the domain, and the result is read back from the view
	 * rather than from the argument, so callers should use the returned object, which need not be
	 * the instance they passed in.
	 */
	public static ContainerInquiryDomainVO openDateTimePopUp(ContainerInquiryDomainVO inquiryDomain, boolean activeSave) {
		ContainerInquiryDateTimeView dateView = new ContainerInquiryDateTimeView(WorkbenchDomain.getInstance().getShell());
		dateView.setActiveSave(activeSave);
		dateView.setInquiryDomain(inquiryDomain);
		dateView.open();
		
		return dateView.getInquiryDomain();
	}
	
	/**
	 * JOB ACTIVATED HISTORY
	 * 
	 * @param contNo
	 * @param contPoint
	 */
	public static void openJobActivatedPopUp(String contNo, String contPoint) {
		// Only the container number and point are passed, and both are set before open() so the
		// view has them when it opens.
		ContainerInquiryJobActivatedView histView = new ContainerInquiryJobActivatedView(WorkbenchDomain.getInstance().getShell());
		histView.setContNo(contNo);
		histView.setContPoint(contPoint);
		histView.open();
	}
	
	/**
	 * JOB HISTORY
	 * 
	 * @param contNo
	 * @param contPoint
	 */
	public static void openJobHistoryPopUp(String contNo, String contPoint) {
		ContainerInquiryJobHistoryView histView = new ContainerInquiryJobHistoryView(WorkbenchDomain.getInstance().getShell());
		histView.setContNo(contNo);
		histView.setContPoint(contPoint);
		histView.open();
	}
	
	/**
	 * DATA CHANGE
	 * 
	 * @param contNo
	 * @param contPoint
	 * @param isReefer
	 */
	public static void openDataChangePopUp(String contNo, String contPoint, boolean isReefer) {
		ContainerInquiryDataChangeView dataChangeView = new ContainerInquiryDataChangeView(WorkbenchDomain.getInstance().getShell());
		dataChangeView.setContNo(contNo);
		dataChangeView.setContPoint(contPoint);
		// The reefer flag is the one extra input this popup takes compared with the history
		// popups.
		dataChangeView.setReefer(isReefer);
		dataChangeView.open();
	}
	
	/**
	 * REHANDLING
	 * 
	 * @param contNo
	 * @param contPoint
	 */
	public static void openRehandlingPopUp(String contNo, String contPoint) {
		ContainerInquiryRehandlingView rehandlingView = new ContainerInquiryRehandlingView(WorkbenchDomain.getInstance().getShell());
		rehandlingView.setContNo(contNo);
		rehandlingView.setContPoint(contPoint);
		rehandlingView.open();
	}
	
	/**
	 * HOLD LIST
	 * 
	 * @param inquiryDomain
	 */
	public static void openHoldListPopUp(ContainerInquiryDomainVO inquiryDomain) {
		ContainerInquiryHoldListView holdListView = new ContainerInquiryHoldListView(WorkbenchDomain.getInstance().getShell());
		// inquiryDomain must not be null, because its getters are called directly and a null
		// argument throws NullPointerException before any popup appears; getPoint() feeds the
		// view's contPoint.
		holdListView.setContNo(inquiryDomain.getContNo());
		holdListView.setContPoint(inquiryDomain.getPoint());
		holdListView.setMrn(inquiryDomain.getMrn());
		holdListView.setInVessel(inquiryDomain.getInVessel());
		holdListView.setInVoyage(inquiryDomain.getInVoyage());
		holdListView.setOutBoundChk(inquiryDomain.getOutBoundChk());
		
		holdListView.open();
	}
	
	/**
	 * HAZARDOUS
	 * 
	 * @param inquiryDomain
	 */
	public static void openHazardousPopUp(ContainerInquiryDomainVO inquiryDomain) {
		ContainerInquiryHazardousView hazarView = new ContainerInquiryHazardousView(WorkbenchDomain.getInstance().getShell());
		// The whole domain object is handed over instead of being copied field by field as in the
		// hold list popup, so the view picks the fields it reads.
		hazarView.setInquiryDomain(inquiryDomain);
		hazarView.open();
	}
	
	/**
	 * REEFER
	 * 
	 * @param contNo
	 * @param contPoint
	 */
	public static void openReeferPopUp(String contNo, String contPoint) {
		ContainerInquiryReeferView reeferView = new ContainerInquiryReeferView(WorkbenchDomain.getInstance().getShell());
		reeferView.setContNo(contNo);
		reeferView.setContPoint(contPoint);
		reeferView.open();
	}
	/**
	 * NEST CONTAINER 
	 * @param contNo
	 * @param contPoint
	 * @param slaveCont
	 * @param nestNo
	 */
	public static void openNestContainerPopUp(String contNo, String contPoint, String slaveCont, String nestNo) {
		ContainerInquiryNestView nestView = new ContainerInquiryNestView(WorkbenchDomain.getInstance().getShell());
		nestView.setContNo(contNo);
		nestView.setContPoint(contPoint);
		// slaveCont and nestNo are forwarded as given, with no null or empty check here.
		nestView.setSlaveCont(slaveCont);
		nestView.setNestNo(nestNo);
		nestView.open();
	}
	
	public static void openSealNoListPopUp(String contNo, String contPoint) {
		// Takes the same two inputs as the reefer and grade popups, the container number and
		// point.
		ContainerInquirySealNoListView sealView = new ContainerInquirySealNoListView(WorkbenchDomain.getInstance().getShell());
		sealView.setContNo(contNo);
		sealView.setContPoint(contPoint);
		sealView.open();
	}
	
	
	/**
	 * DAMAGE
	 * 
	 * @param contNo
	 * @param contPoint
	 * @param isShownHist
	 */
	public static void openDamagePopUp(String contNo, String contPoint, boolean isShownHist) {
		ContainerInquiryDamageView damageView = new ContainerInquiryDamageView(WorkbenchDomain.getInstance().getShell());
		damageView.setContNo(contNo);
		damageView.setContPoint(contPoint);
		// isShownHist is set before open() like the other inputs, so the view knows it when it
		// first builds.
		damageView.setShownHist(isShownHist);
		damageView.open();
	}
	
	/**
	 * GR HISTORY
	 * 
	 * @param contNo
	 * @param contPoint
	 */
	public static void openGradeHistoryPopUp(String contNo, String contPoint) {
		ContainerInquiryGradeView gradeView = new ContainerInquiryGradeView(WorkbenchDomain.getInstance().getShell());
		gradeView.setContNo(contNo);
		gradeView.setContPoint(contPoint);
		gradeView.open();
	}
	
	/**
	 * HAZARD LCL CARGO
	 * 
	 * @param contNo
	 * @param contPoint
	 * @param inVessel
	 * @param inVoyage
	 * @param outVessel
	 * @param outVoyage
	 */
	public static void openHazarLclCargoPopUp(String contNo, String contPoint, 
												String inVessel, String inVoyage,
													String outVessel, String outVoyage) {
		ContainerInquiryHazarLclCargoView lclCargoView = new ContainerInquiryHazarLclCargoView(WorkbenchDomain.getInstance().getShell());
		lclCargoView.setContNo(contNo);
		lclCargoView.setContPoint(contPoint);
		// Both the inbound and the outbound vessel and voyage values are forwarded unchanged; none
		// are derived here.
		lclCargoView.setInVessel(inVessel);
		lclCargoView.setInVoyage(inVoyage);
		lclCargoView.setOutVessel(outVessel);
		lclCargoView.setOutVoyage(outVoyage);
		lclCargoView.open();
		
	}
	
	/**
	 * MULTI DATA CORRECTION ERROR VIEW
	 * 
	 * @param errList
	 */
	public static void openMultiDataCorrectionErrorPopUp(List<HashMap<String, String>> errList) {
		// errList is passed through as given, a list of maps from string keys to string values,
		// with no check on null or empty.
		MultiDataCorrectionResultView errorView = new MultiDataCorrectionResultView(WorkbenchDomain.getInstance().getShell());
		errorView.setErrList(errList);
		errorView.open();
	}
	
	/**
	 * VESSEL STOWAGE PLAN HISTORY
	 * 
	 * @param inquiryDomain
	 */
	public static void openVspHistoryPopUp(ContainerInquiryDomainVO inquiryDomain) {
		ContainerInquiryVspHistoryView containerInquiryVspHistoryView = new ContainerInquiryVspHistoryView(WorkbenchDomain.getInstance().getShell());		
		// As with the hold list, inquiryDomain must be non-null; the container number and both
		// vessel and voyage pairs are copied, but not the point.
		containerInquiryVspHistoryView.setContNo(inquiryDomain.getContNo());
		containerInquiryVspHistoryView.setInVessel(inquiryDomain.getInVessel());
		containerInquiryVspHistoryView.setInVoyage(inquiryDomain.getInVoyage());
		containerInquiryVspHistoryView.setOutVessel(inquiryDomain.getOutVessel());
		containerInquiryVspHistoryView.setOutVoyage(inquiryDomain.getOutVoyage());
		containerInquiryVspHistoryView.open();
	}
}
