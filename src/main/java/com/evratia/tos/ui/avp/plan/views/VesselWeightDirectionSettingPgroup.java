/*
 * Builds an SWT panel where the user picks one weight direction for deck and one for hold from
 * radio buttons filled from common-code group 6012, and sets two vessel profile flags with check
 * boxes. Two holder objects, one for deck and one for hold, carry the on-screen state. The
 * selection listeners write into these holders. refresh() loads the saved list from the
 * operation-criteria service and pushes it into the holders and the buttons. save() copies the
 * holders back into that list and sends the list to the service. Call refresh() before save(): it
 * fills the list and writes a radio selection into each holder, while save() on its own sends only
 * the holders.
 */
package com.evratia.tos.ui.avp.plan.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.avp.define.IOperationCriteria;
import com.evratia.tos.avp.define.model.VesselWeightCriteria;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class VesselWeightDirectionSettingPgroup extends Composite {

	private static final Logger logger = Logger.getLogger(VesselWeightDirectionSettingPgroup.class);
	public static final String ID = "com.evratia.tos.ui.avp.plan.views.VesselWeightDirectionSettingPgroup";

	/**
	 * These service references are looked up once, when the class loads, and every instance of the
	 * panel shares them. The session handler supplies the user id stamped onto each query and each
	 * saved entry.
	 */
	private static final IOperationCriteria operationCriteriaService = OpusServiceFinder.getService(IOperationCriteria.class);
	private static final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	private static IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
	/**
	 * Set as each check box's widget data, so the bind methods can tell the two check boxes apart
	 * when they walk the group's children.
	 */
	private final String STCK_WGT_USE_FLG = "STCK_WGT_USE_FLG";
	private final String HTCH_CVR_USE_FLG = "HTCH_CVR_USE_FLG";

	/**
	 * Holds the entries returned by the service on refresh(), or entries built from the holders
	 * when the service returns nothing. save() changes this same list and sends it again, so some
	 * of its elements may be the holder objects themselves.
	 */
	private List<VesselWeightCriteria> vesselWeightList;
	/**
	 * Deck-side holder for the radio choice and the two profile flags. Listeners write here and
	 * fillVesselWeight reads from here, so the holder stays the same object across refresh() calls
	 * instead of being replaced.
	 */
	private VesselWeightCriteria vesselWeightCriteriaDeck = new VesselWeightCriteria();
	/**
	 * Hold-side counterpart of the deck holder, written by the "H" radio listeners and by both
	 * check boxes.
	 */
	private VesselWeightCriteria vesselWeightCriteriaHold = new VesselWeightCriteria();
	/**
	 * Written into the refresh() query and into every saved entry, so it must be set before either
	 * call.
	 */
	private String strVessel;		// used in UI

	/**
	 * UI Components
	 */
	private Group vslWgtCrtrDeckGroup;
	/**
	 * The radio groups are kept as fields because binding walks their children to find the button
	 * whose data matches the stored code.
	 */
	private Group vslWgtCrtrHoldGroup;
	/**
	 * Holds only the two profile check boxes, which the check-box bind methods find by their data
	 * keys.
	 */
	private Group stackWgtGroup;


	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 * @param vesselCode
	 *
	 * @wbp.parser.constructor
	 */
	public VesselWeightDirectionSettingPgroup(Composite parent, int style, String vesselCode) {
		super(parent, style);
		this.setVessel(vesselCode);
		setLayout(new GridLayout(1, false));
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// Two equal-width columns: the weight criteria go on the left and the profile criteria on
		// the right.
		Composite composite = new Composite(this, SWT.NONE);
		composite.setLayout(new GridLayout(2, true));
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Group vslWgtCrtrGroup = new Group(composite, SWT.NONE);
		vslWgtCrtrGroup.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		vslWgtCrtrGroup.setText("Vessel Weight Criteria");
		vslWgtCrtrGroup.setLayout(new GridLayout(2, false));
		vslWgtCrtrGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		Label lblDeck = new Label(vslWgtCrtrGroup, SWT.NONE);
		lblDeck.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblDeck.setText("DECK");

		vslWgtCrtrDeckGroup = new Group(vslWgtCrtrGroup, SWT.NONE);
		vslWgtCrtrDeckGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		vslWgtCrtrDeckGroup.setLayout(new GridLayout(3, false));
		// Tagged "D" so that these radios' listener writes only to the deck holder; the hold group
		// below is tagged "H".
		createVesselWeightCriteria(vslWgtCrtrDeckGroup, "D");

		Label lblHold = new Label(vslWgtCrtrGroup, SWT.NONE);
		lblHold.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHold.setText("HOLD");

		vslWgtCrtrHoldGroup = new Group(vslWgtCrtrGroup, SWT.NONE);
		vslWgtCrtrHoldGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		vslWgtCrtrHoldGroup.setLayout(new GridLayout(3, false));
		createVesselWeightCriteria(vslWgtCrtrHoldGroup, "H");

		Group stackWgtCrtrGroup = new Group(composite, SWT.NONE);
		GridData gd_stackWgtCrtrGroup = new GridData(SWT.LEFT, SWT.FILL, true, false, 1, 1);
		gd_stackWgtCrtrGroup.widthHint = 200;
		stackWgtCrtrGroup.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		stackWgtCrtrGroup.setText("Vessel Profile Criteria");
		stackWgtCrtrGroup.setLayout(new GridLayout(1, false));
		stackWgtCrtrGroup.setLayoutData(gd_stackWgtCrtrGroup);
		createVesselProfileCriteria(stackWgtCrtrGroup);

		initialize();
	}

	/**
	 *
	 * <pre>
	 * Container 내에 Vessel Weight Criteria 를 위한 컴포넌트 생성
	 * </pre>
	 * @param group
	 * @param deckHoldFlag
	 */
	private void createVesselWeightCriteria(Group group, final String deckHoldFlag) {

		// Both groups use the same code list, so deck and hold offer identical choices in the
		// cache's order. An empty list leaves a group with no buttons.
		List<ICommonCode> commonCodes = codeCache.getCommonCodes("6012");

		for (final ICommonCode commonCode : commonCodes) {
			Button button = new Button(group, SWT.RADIO);
			button.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NONE));
			button.setText(commonCode.getCommCodeNameDp());	// Label
			// The code id, not the display name, is stored as widget data. That id is what gets
			// saved as the weight direction and what binding compares against.
			button.setData(commonCode.getCommCodeId());
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Only the holder that matches this group's flag changes, and it is marked
					// "U".
					String selectedValue = (String)e.widget.getData();


					/* D / H 에 따라서 값을 선별적으로 준다. */
					if ("D".equals(deckHoldFlag)) {
						vesselWeightCriteriaDeck.setHoldDeckCode(deckHoldFlag);
						vesselWeightCriteriaDeck.setWeightDirectionCode(selectedValue);
						vesselWeightCriteriaDeck.setCrud("U");	
					} else if ("H".equals(deckHoldFlag)) {
						vesselWeightCriteriaHold.setHoldDeckCode(deckHoldFlag);
						vesselWeightCriteriaHold.setWeightDirectionCode(selectedValue);
						vesselWeightCriteriaHold.setCrud("U");
					}
				}
			});
		}

	}

	/**
	 * Both check boxes write the same flag into both holders, so deck and hold always carry one
	 * shared value for each profile option.
	 */
	private void createVesselProfileCriteria(Group group) {

		stackWgtGroup = new Group(group, SWT.NONE);
		GridData gd_stackWgtGroup = new GridData(SWT.LEFT, SWT.FILL, true, true, 1, 1);
		gd_stackWgtGroup.widthHint = 200;
		stackWgtGroup.setLayoutData(gd_stackWgtGroup);

		stackWgtGroup.setLayout(new GridLayout(1, false));

		Button btnStckWgt = new Button(stackWgtGroup, SWT.CHECK);
		btnStckWgt.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NONE));
		btnStckWgt.setText("Use Stacking Weight");
		btnStckWgt.setData(STCK_WGT_USE_FLG);
		btnStckWgt.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A checked box stores "Y" and an unchecked box stores an empty string; binding
				// treats any value other than "Y" as unchecked.
				if (((Button)e.widget).getSelection()){
					vesselWeightCriteriaDeck.setStackWgtUseFlag("Y");
					vesselWeightCriteriaDeck.setCrud("U");
					vesselWeightCriteriaHold.setStackWgtUseFlag("Y");
					vesselWeightCriteriaHold.setCrud("U");
				}else {
					vesselWeightCriteriaDeck.setStackWgtUseFlag("");
					vesselWeightCriteriaDeck.setCrud("U");
					vesselWeightCriteriaHold.setStackWgtUseFlag("");
					vesselWeightCriteriaHold.setCrud("U");
				}

			}
		});

		Button btnHtchCvr = new Button(stackWgtGroup, SWT.CHECK);
		btnHtchCvr.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NONE));
		btnHtchCvr.setText("Use HatchCover Clearance");
		btnHtchCvr.setData(HTCH_CVR_USE_FLG);
		btnHtchCvr.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (((Button)e.widget).getSelection()){
					vesselWeightCriteriaDeck.setHtchCvrUseFlag("Y");
					vesselWeightCriteriaDeck.setCrud("U");
					vesselWeightCriteriaHold.setHtchCvrUseFlag("Y");
					vesselWeightCriteriaHold.setCrud("U");
				}else {
					vesselWeightCriteriaDeck.setHtchCvrUseFlag("");
					vesselWeightCriteriaDeck.setCrud("U");
					vesselWeightCriteriaHold.setHtchCvrUseFlag("");
					vesselWeightCriteriaHold.setCrud("U");
				}
			}
		});
	}

	private void initialize() {

	}


	/**
	 * Loads the saved entries for this user and vessel. It binds weight directions before profile
	 * flags because the weight step may fill an empty list with the holders, and the profile step
	 * then iterates over that list.
	 */
	public void refresh() {

		VesselWeightCriteria param = new VesselWeightCriteria();
		param.setUserId(session.getUserId());
		param.setVesselCode(this.getVessel());
		param.setGroupId("6012");

		// Each call replaces the list. Holders added to the old list drop out of it but keep their
		// values. For example, if a reload returns only a "D" entry, the hold holder keeps
		// whatever it held before.
		vesselWeightList = operationCriteriaService.getVesselWeightCriteriaList(param);

		this.bindVesselWeightCriteria();
		this.bindVesselProfileCriteria();
	}


	/**
	 * Copies the on-screen state into the list first, then sends the whole list in one call.
	 */
	public void save() {

		this.fillVesselWeight();

		operationCriteriaService.setVesselWeightCriteriaList(vesselWeightList);
	}


	/**
	 *
	 * <pre>
	 * Vessel Weight Direction Setting 정보를 로딩하여 Container 에 Binding 한다.
	 * </pre>
	 */
	private void bindVesselWeightCriteria() {

		/* Binding DataModel of Weight Criteria */
		if(vesselWeightList != null && vesselWeightList.size() > 0 ){
			// Each loaded entry overwrites the matching holder field by field. If two entries
			// share a code, the later one wins, and entries with other codes are ignored. The
			// holders are not added to the list on this path.
			for (VesselWeightCriteria domain : vesselWeightList) {
				if ("D".equals(domain.getHoldDeckCode())) {
					vesselWeightCriteriaDeck.setUserId(domain.getUserId());
					vesselWeightCriteriaDeck.setVesselCode(domain.getVesselCode());
					vesselWeightCriteriaDeck.setHoldDeckCode(domain.getHoldDeckCode());
					vesselWeightCriteriaDeck.setWeightDirectionCode(domain.getWeightDirectionCode());
					vesselWeightCriteriaDeck.setStackWgtUseFlag(domain.getStackWgtUseFlag());
					vesselWeightCriteriaDeck.setHtchCvrUseFlag(domain.getHtchCvrUseFlag());
				} else if ("H".equals(domain.getHoldDeckCode())) {
					vesselWeightCriteriaHold.setUserId(domain.getUserId());
					vesselWeightCriteriaHold.setVesselCode(domain.getVesselCode());
					vesselWeightCriteriaHold.setHoldDeckCode(domain.getHoldDeckCode());
					vesselWeightCriteriaHold.setWeightDirectionCode(domain.getWeightDirectionCode());
					vesselWeightCriteriaHold.setStackWgtUseFlag(domain.getStackWgtUseFlag());
					vesselWeightCriteriaHold.setHtchCvrUseFlag(domain.getHtchCvrUseFlag());
				}
			}
		} else {
			// When nothing was loaded, both holders are stamped with the user, the vessel and
			// group 6012, and are added to the list. From then on, changes to the holders are
			// exactly what gets saved.
			if (vesselWeightList == null) {
				vesselWeightList = new ArrayList<VesselWeightCriteria>();
			}
			vesselWeightCriteriaDeck.setUserId(session.getUserId());
			vesselWeightCriteriaDeck.setVesselCode(this.getVessel());
			vesselWeightCriteriaDeck.setGroupId("6012");
			vesselWeightCriteriaDeck.setCreateUserId(session.getUserId());
			vesselWeightCriteriaDeck.setUpdateUserId(session.getUserId());
			vesselWeightCriteriaDeck.setStackWgtUseFlag("");
			vesselWeightCriteriaDeck.setHtchCvrUseFlag("");
			vesselWeightList.add(vesselWeightCriteriaDeck); // *** Add vesselWeightList ***

			vesselWeightCriteriaHold.setUserId(session.getUserId());
			vesselWeightCriteriaHold.setVesselCode(getVessel());
			vesselWeightCriteriaHold.setGroupId("6012");
			vesselWeightCriteriaHold.setCreateUserId(session.getUserId());
			vesselWeightCriteriaHold.setUpdateUserId(session.getUserId());
			vesselWeightCriteriaHold.setStackWgtUseFlag("");
			vesselWeightCriteriaHold.setHtchCvrUseFlag("");
			vesselWeightList.add(vesselWeightCriteriaHold); // *** Add vesselWeightList ***
		}


		/* Binding button of Vessel Weight */
		this.bindButtonOfVesselWeight(vslWgtCrtrDeckGroup, "D", this.vesselWeightCriteriaDeck);
		// Hold is bound the same way as deck. After both calls, each holder's direction code and
		// deck/hold code match the radio left selected in its group.
		this.bindButtonOfVesselWeight(vslWgtCrtrHoldGroup, "H", this.vesselWeightCriteriaHold);
	}


	/**
	 * Clears every radio, selects those whose data equals the holder's code, and selects the first
	 * radio when none matched. Example: if a loaded deck code is no longer in group 6012, nothing
	 * matches and selInx stays 0. The first radio is then selected, and its id replaces the
	 * holder's code.
	 */
	private void bindButtonOfVesselWeight(Group group, String deckHoldFlag, VesselWeightCriteria model) {

		int selInx = 0;

		for (Control control : group.getChildren()) {
			if(control instanceof Button) {
				((Button)control).setSelection(false); // used same ID(Radio Buttons ) ==> Initialize
				// Each radio must carry a non-null id, because equals is called on its data.
				if(control.getData().equals(NullChecker.fixNullString(model.getWeightDirectionCode()))) {
					((Button)control).setSelection(true);
					// Counts the matches; a count of zero triggers the default selection below.
					selInx++;
				}
			}
		}


		// 아무것도 선택된 값이 없으면 맨 처음항목을 default 선택으로 한다.
		if(selInx==0) {
			for (Control control : group.getChildren()) {
				if(control instanceof Button) {
					((Button)control).setSelection(true);
					// Only the first button in child order becomes the default.
					break;
				}
			}
		}


		// 선택된 버튼의 값을 VesselWeightCriteria 에 반영한다.
		this.getButtonOfVesselWeightValue(group, deckHoldFlag);
	}

	/**
	 * <pre>
	 * group 내에서 선택된 라디오버튼의 값을 D / H 구분에 따라 해당 model 에 set 한다.
	 * </pre>
	 * @param group
	 * @param deckHoldFlag
	 */
	private void getButtonOfVesselWeightValue(Group group, String deckHoldFlag) {

		/* group 내의 radio button 에서 받아온다.  */
		for (Control control : group.getChildren()) {
			// Selection is set in code here, so more than one radio can be selected. In that case
			// the last selected one in child order is the code left in the holder.
			if(control instanceof Button) {
				/* Radio Buttons 단일 선택 => 선택된것만 판별한다 */
				if(((Button)control).getSelection()) {
					// The flag, not the group, decides which holder receives the code, so callers
					// must pass the flag that belongs to the group.
					if("D".equals(deckHoldFlag)) {
						vesselWeightCriteriaDeck.setHoldDeckCode(deckHoldFlag);
						vesselWeightCriteriaDeck.setWeightDirectionCode((String)control.getData());
					} else if("H".equals(deckHoldFlag)) {
						vesselWeightCriteriaHold.setHoldDeckCode(deckHoldFlag);
						vesselWeightCriteriaHold.setWeightDirectionCode((String)control.getData());
					}
				}
			}
		}
	}

	/**
	 *
	 * <pre>
	 * Vessel Profile 정보를 여기서 설정한다.
	 * ** DB 로부터 호출된 정보를 기반으로 바인딩 작업을 한다.
	 * ** 조정된 정보를 기반으로 DB 에 전송될 정보를 제공한다.
	 * </pre>
	 */
	private void bindVesselProfileCriteria() {

		/* Binding realtime sync of Vessel Profile Criteria */
		for (VesselWeightCriteria domain : vesselWeightList) {
			// Reads both flags from the list again. When the list holds the holders themselves,
			// each flag is copied onto itself.
			if ("D".equals(domain.getHoldDeckCode())) {
				vesselWeightCriteriaDeck.setStackWgtUseFlag(domain.getStackWgtUseFlag());
				vesselWeightCriteriaDeck.setHtchCvrUseFlag(domain.getHtchCvrUseFlag());
			} else if ("H".equals(domain.getHoldDeckCode())) {
				vesselWeightCriteriaHold.setStackWgtUseFlag(domain.getStackWgtUseFlag());
				vesselWeightCriteriaHold.setHtchCvrUseFlag(domain.getHtchCvrUseFlag());
			}
		}

		/* Checkbox => binding to VesselProfileCriteria */
		this.bindButtonOfStackWeight(stackWgtGroup);
		// Both check boxes take their state from the deck holder only; the listeners write the
		// same flag value to deck and hold.
		this.bindButtonOfHtchCvr(stackWgtGroup);
	}


	/**
	 * Walks all children but acts only on the button whose data is STCK_WGT_USE_FLG. It checks
	 * that button when the deck holder's flag is "Y" and unchecks it otherwise.
	 */
	private void bindButtonOfStackWeight(Group group) {

		for (Control control : group.getChildren()) {
			// Reset for each child so that a match on one child never carries over to the next.
			boolean isExist = false;

			if(control instanceof Button) { /* check for side-effect with radio - text extend(label) */

				if(control.getData().equals(STCK_WGT_USE_FLG)) { // bind for Stack Weight
					if("Y".equals(NullChecker.fixNullString(vesselWeightCriteriaDeck.getStackWgtUseFlag()))) {
						((Button)control).setSelection(true);
						isExist = true;
					}
				}
			}

			// Reached for every button, but only the stack-weight box is unchecked here.
			if(!(isExist) && control instanceof Button) {
				if(control.getData().equals(STCK_WGT_USE_FLG)) { // bind for Stack Weight
					((Button)control).setSelection(false);
				}
			}
		}
	}

	/**
	 * Follows the same pattern as the stack-weight binder, keyed by HTCH_CVR_USE_FLG and the deck
	 * holder's hatch-cover flag.
	 */
	private void bindButtonOfHtchCvr(Group group) {

		for (Control control : group.getChildren()) {
			boolean isExist = false;
			if(control instanceof Button) {
				if(control.getData().equals(HTCH_CVR_USE_FLG)) {
					if("Y".equals(NullChecker.fixNullString(vesselWeightCriteriaDeck.getHtchCvrUseFlag()))) {
						((Button)control).setSelection(true);
						isExist = true;
					}
				}
			}

			if(!(isExist) && control instanceof Button) {
				if(control.getData().equals(HTCH_CVR_USE_FLG)) {
					((Button)control).setSelection(false);
				}
			}
		}
	}


	/**
	 * <pre>
	 * 화면에서 설정된 Deck / Hold 값을 저장할 vesselWeightList 에 채운다.
	 * </pre>
	 */
	private void fillVesselWeight() {

		// Every entry already in the list is stamped again with the current user, the vessel and
		// group 6012. It then takes the deck or hold holder's values according to its code. A
		// holder is appended only when no entry carries its code.
		if(vesselWeightList != null && vesselWeightList.size() != 0) {

			/* set the domain */
			String deckYn = "";
			// deckYn and holdYn record whether an entry with each code was found during the loop.
			String holdYn = "";
			for (VesselWeightCriteria domain : vesselWeightList) {

				// The create and update user ids are both set to the session user on every entry,
				// including entries loaded from the service.
				domain.setUserId(session.getUserId());
				domain.setVesselCode(this.getVessel());
				domain.setGroupId("6012");
				domain.setCreateUserId(session.getUserId());
				domain.setUpdateUserId(session.getUserId());

				// Entries coded neither "D" nor "H" keep their direction and flags but still
				// receive the user, vessel and group stamps.
				if ("D".equals(domain.getHoldDeckCode())) {
					// Only the direction and the two flags are copied; the crud mark and other
					// holder fields stay on the holder.
					domain.setWeightDirectionCode(vesselWeightCriteriaDeck.getWeightDirectionCode());
					domain.setStackWgtUseFlag(vesselWeightCriteriaDeck.getStackWgtUseFlag());
					domain.setHtchCvrUseFlag(vesselWeightCriteriaDeck.getHtchCvrUseFlag());
					deckYn = "Y";
				} else if ("H".equals(domain.getHoldDeckCode())) {
					domain.setWeightDirectionCode(vesselWeightCriteriaHold.getWeightDirectionCode());
					domain.setStackWgtUseFlag(vesselWeightCriteriaHold.getStackWgtUseFlag());
					domain.setHtchCvrUseFlag(vesselWeightCriteriaHold.getHtchCvrUseFlag());
					holdYn = "Y";
				}
			}

			// Example: the service returned a single "D" entry. The loop updates it and sets
			// deckYn, but holdYn stays empty, so the hold holder is appended and the list sent has
			// two entries.
			if ("".equals(deckYn)) {
				vesselWeightCriteriaDeck.setUserId(session.getUserId());
				vesselWeightCriteriaDeck.setVesselCode(this.getVessel());
				vesselWeightCriteriaDeck.setGroupId("6012");
				vesselWeightCriteriaDeck.setCreateUserId(session.getUserId());
				vesselWeightCriteriaDeck.setUpdateUserId(session.getUserId());
				vesselWeightList.add(vesselWeightCriteriaDeck); // *** Add vesselWeightList ***
			}

			if("".equals(holdYn)) {
				vesselWeightCriteriaHold.setUserId(session.getUserId());
				vesselWeightCriteriaHold.setVesselCode(this.getVessel());
				vesselWeightCriteriaHold.setGroupId("6012");
				vesselWeightCriteriaHold.setCreateUserId(session.getUserId());
				vesselWeightCriteriaHold.setUpdateUserId(session.getUserId());
				vesselWeightList.add(vesselWeightCriteriaHold); // *** Add vesselWeightList ***
			}

		} else {
			// Reached when save() finds a null or empty list. The holders themselves become the
			// list's two entries, carrying whatever direction and flags the listeners last wrote.
			if (vesselWeightList == null) {
				vesselWeightList = new ArrayList<VesselWeightCriteria>();
			}
			vesselWeightCriteriaDeck.setUserId(session.getUserId());
			vesselWeightCriteriaDeck.setVesselCode(this.getVessel());
			vesselWeightCriteriaDeck.setGroupId("6012");
			vesselWeightCriteriaDeck.setCreateUserId(session.getUserId());
			vesselWeightCriteriaDeck.setUpdateUserId(session.getUserId());
			vesselWeightList.add(vesselWeightCriteriaDeck); // *** Add vesselWeightList ***

			vesselWeightCriteriaHold.setUserId(session.getUserId());
			vesselWeightCriteriaHold.setVesselCode(getVessel());
			vesselWeightCriteriaHold.setGroupId("6012");
			vesselWeightCriteriaHold.setCreateUserId(session.getUserId());
			vesselWeightCriteriaHold.setUpdateUserId(session.getUserId());
			vesselWeightList.add(vesselWeightCriteriaHold); // *** Add vesselWeightList ***
		}
	}


	/**
	 * Returns the vessel code given to the constructor or to setVessel.
	 */
	public String getVessel() {
		return strVessel;
	}
	public void setVessel(String strVessel) {
		this.strVessel = strVessel;
	}
}
