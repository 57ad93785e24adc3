/*
 * Shows housekeeping groups in a left-hand grid and, for the selected group, its container
 * filters, slot filters and factors in grids on the right, all loaded from HkDefineManager.
 * Construction builds the grids, loads the groups and selects the first one; choosing another
 * group reloads the detail grids through refreshDetail. Save, add and delete each first ask for
 * confirmation through MessageHandler. Save also requires at least one modified row and passing
 * validation, then sends only the modified groups, filters and factors with the selected group's
 * ids. The viewers' input lists are the shared working state that validation and saving read back.
 */
package com.evratia.tos.ui.housekeeping.define.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.widget.event.TableSelectionAdapter;
import com.evratia.tos.score.factorweight.FactorWeight;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.housekeeping.define.provider.HkFactorColumnProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkFactorLabelProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkFilterColumnProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkFilterLabelProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkGroupColumnProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkGroupLabelProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkTableContentProvider;
import com.evratia.tos.yard.housekeeping.define.HkDefineManager;
import com.evratia.tos.yard.housekeeping.define.domain.HkDefine;
import com.evratia.tos.yard.housekeeping.define.domain.HkFactor;
import com.evratia.tos.yard.housekeeping.define.domain.HkFilter;
import com.evratia.tos.yard.housekeeping.define.domain.HkGroup;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.part.ViewPart;

public class HkComponetComposite extends HkDefineComposite {
	public static final String ID = "com.evratia.tos.ui.housekeeping.define.view.HkDefineComposite";
	private static final Logger log = Logger.getLogger(HkComponetComposite.class);
	
	/**
	 * Each viewer's getInput list is the working copy of its rows, and each TGrid is that viewer's
	 * grid, used for the selection index and listeners. None of the fields below has an
	 * initializer: the superclass constructor calls createPartControl, which assigns them, and an
	 * initializer here would run after that call and overwrite the value.
	 */
	private TGridViewer tgvGroup;
	private TGridViewer tgvCntrFilter;
	private TGridViewer tgvSlotFilter;
	private TGridViewer tgvFactor;
	
	private TGrid tgGroup;
	private TGrid tgCntrFilter;
	private TGrid tgSlotFilter;
	private TGrid tgFactor;
	
	private HkDefineManager defineManager;
	
	/**
	 * Holds the definition last loaded by refreshDetail; saveReal builds its own HkDefine rather
	 * than reusing this one.
	 */
	private HkDefine define;
	
	/**
	 * Because the superclass constructor runs createPartControl, the widgets exist and the groups
	 * are loaded by the time this constructor returns.
	 */
	public HkComponetComposite(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * Create contents of the view part.
	 */
	public void createPartControl(int style) {
		// The manager is looked up first because refresh, at the end of this method, queries it.
		defineManager = OpusServiceFinder.getService(HkDefineManager.class, "HkDefineManager");
		this.setLayout(new GridLayout(1, false));
		// Groups go in the left pane of a horizontal sash; the right pane is a vertical sash with
		// the filter grids above the factor grid.
		SashForm sashGroup = new SashForm(this, SWT.HORIZONTAL);
		sashGroup.setLayoutData(new GridData(SWT.LEFT, SWT.LEFT, true, true, 1, 1));
		
		createGroupTable(sashGroup);
		SashForm sashDetail = new SashForm(sashGroup, SWT.VERTICAL);
		sashDetail.setLayoutData(new GridData(SWT.LEFT, SWT.LEFT, true, true, 1, 1));
		createFilterGroup(sashDetail);
		createFactorGroup(sashDetail);
		
		// The listener is attached only after all four grids exist, since refreshDetail touches
		// each of them.
		createControlListener();
		
		refresh();
	}
	
	@Override
	protected void setTableSelectionListener(ViewPart view) {
		tgGroup.addSelectionListener(new TableSelectionAdapter(view.getViewSite()));
		tgCntrFilter.addSelectionListener(new TableSelectionAdapter(view.getViewSite()));
		tgSlotFilter.addSelectionListener(new TableSelectionAdapter(view.getViewSite()));
		tgFactor.addSelectionListener(new TableSelectionAdapter(view.getViewSite()));
	}
	
	private void createGroupTable(SashForm sashGroup) {
		Group grpGroup = new Group(sashGroup, SWT.NONE);
		GridData gd_grpGroup = new GridData(SWT.LEFT, SWT.LEFT, true, true, 1, 1);
		gd_grpGroup.widthHint = 100;
		grpGroup.setLayoutData(gd_grpGroup);
		grpGroup.setLayout(new GridLayout());
		grpGroup.setText(ConfigurationFileHandler.getFullName("H039"));
		
		tgvGroup = new TGridViewer(grpGroup, SWT.BORDER|SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL, "com.evratia.tos.ui.housekeeping.define.view.HkDefineComposite.Group");
		tgGroup = tgvGroup.getGrid();
		tgGroup.setColumnScrolling(true);
		tgGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgGroup.setLinesVisible(true);
		tgGroup.setHeaderVisible(true);
		
		HkGroupColumnProvider colProvider = new HkGroupColumnProvider(tgvGroup);
		// The group, filter and factor grids all share HkTableContentProvider and differ only in
		// their column and label providers.
		tgvGroup.decorateTable(colProvider.createColumn(), new HkTableContentProvider(), new HkGroupLabelProvider());
		tgGroup.setRowHeaderVisible(true);
	}
	
	private void createFilterGroup(SashForm sashDetail) {
		SashForm sashFilter = new SashForm(sashDetail, SWT.HORIZONTAL);
		
		Group grpCntrFilter = new Group(sashFilter, SWT.NONE);
		GridData gd_grpCntrFilter = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		grpCntrFilter.setLayoutData(gd_grpCntrFilter);
		grpCntrFilter.setLayout(new GridLayout());
		grpCntrFilter.setText(ConfigurationFileHandler.getFullName("H063"));
		
		tgvCntrFilter = new TGridViewer(grpCntrFilter, SWT.BORDER|SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL,"com.evratia.tos.ui.housekeeping.define.view.HkDefineComposite.CntrFilter");
		tgCntrFilter = tgvCntrFilter.getGrid();
		tgCntrFilter.setColumnScrolling(true);
		tgCntrFilter.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgCntrFilter.setLinesVisible(true);
		tgCntrFilter.setHeaderVisible(true);
		
		HkFilterColumnProvider hkFilterProvider = new HkFilterColumnProvider(tgvCntrFilter);
		tgvCntrFilter.decorateTable(hkFilterProvider.createColumn(), new HkTableContentProvider(), new HkFilterLabelProvider());
		tgCntrFilter.setRowHeaderVisible(true);
		
		Group grpSlotFilter = new Group(sashFilter, SWT.NONE);
		GridData gd_grpSlotFilter = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		grpSlotFilter.setLayoutData(gd_grpSlotFilter);
		grpSlotFilter.setLayout(new GridLayout());
		grpSlotFilter.setText(ConfigurationFileHandler.getFullName("H064"));
		
		tgvSlotFilter = new TGridViewer(grpSlotFilter, SWT.BORDER|SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL,"com.evratia.tos.ui.housekeeping.define.view.HkDefineComposite.SlotFilter");
		tgSlotFilter = tgvSlotFilter.getGrid();
		tgSlotFilter.setColumnScrolling(true);
		tgSlotFilter.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgSlotFilter.setLinesVisible(true);
		tgSlotFilter.setHeaderVisible(true);
		
		// The slot grid gets its own provider instance; only the local variable is reused.
		hkFilterProvider = new HkFilterColumnProvider(tgvSlotFilter);
		tgvSlotFilter.decorateTable(hkFilterProvider.createColumn(), new HkTableContentProvider(), new HkFilterLabelProvider());
		tgSlotFilter.setRowHeaderVisible(true);
	}
	
	private void createFactorGroup(SashForm sashDetail) {
		Group grpFactor = new Group(sashDetail, SWT.NONE);
		GridData gd_grpFactor = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		grpFactor.setLayoutData(gd_grpFactor);
		grpFactor.setLayout(new GridLayout());
		grpFactor.setText(ConfigurationFileHandler.getFullName("H041"));
		
		tgvFactor = new TGridViewer(grpFactor, SWT.BORDER|SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL,"com.evratia.tos.ui.housekeeping.define.view.HkDefineComposite.Factor");
		tgFactor = tgvFactor.getGrid();
		tgFactor.setColumnScrolling(true);
		tgFactor.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgFactor.setLinesVisible(true);
		tgFactor.setHeaderVisible(true);
		
		HkFactorColumnProvider colFactor = new HkFactorColumnProvider(tgvFactor);
		tgvFactor.decorateTable(colFactor.createColumn(), new HkTableContentProvider(), new HkFactorLabelProvider());
		tgFactor.setRowHeaderVisible(true);
	}
	
	private void createControlListener() {
		// Every selection change in the group grid reloads the filter and factor grids for the
		// newly selected row; default selection does nothing.
		tgGroup.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent event) {
				//현재 선택한 group item row를 찾아서 수정할 수 있도록 설정한다.
				refreshDetail();
			}
			
			public void widgetDefaultSelected(SelectionEvent event) {
			}
		});
	}
	
	protected void refresh() {
		// Selecting row 0 and flagging that group as selected gives refreshDetail a valid
		// selection index. With no groups there is no selection, and refreshDetail skips its group
		// block.
		tgGroup.removeAll();
		//목록 조회하여 그룹 화면에 보여주기
		List<HkGroup> defGroups = defineManager.getHkGroupsAll();
		tgvGroup.setInput(defGroups);
		if(defGroups != null && defGroups.size() != 0) {
			defGroups.get(0).setSelected(true);
			tgGroup.setSelection(0);
		}
		
		//상세 정보 조회하여 필터 정보, 팩터 정보 보여주기
		refreshDetail();
	}
	
	protected void save() {
		//validation
		if(!MessageHandler.openMessageEvent("CN003")) return;
		if(!validateDefinition()) return;
		
		try {
			saveReal();
			// The success message appears only when saveReal returns without throwing.
			MessageHandler.openMessage("IN003");
		} catch(Exception e) {
			log.warn(e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
			return;
		}
		// Skipped after a failed save, so unsaved edits on screen are kept.
		refresh();
	}
	
	protected void addItems() {
		if(!MessageHandler.openMessageChangeEvent("CN005", "#val#", "add a housekeeping group")) return;
		
		//새로운 group 정의 문구를 주어서 리턴 한다.
		List<HkGroup> hkGroups = (List<HkGroup>) tgvGroup.getInput();
		// With no input yet, a new list is set as input so the added row has a list to live in and
		// later getInput calls see it.
		if(hkGroups == null) {
			hkGroups = new ArrayList<HkGroup>();
			tgvGroup.setInput(hkGroups);
		}
		HkGroup group = new HkGroup();
		// Flagging the group as modified lets existsSelectedItems pass and makeHkGroups send it.
		// The auto flags start at "N", which validateGroups does not count toward its limit of one
		// "Y".
		group.setModified(true);
		group.setNew(true);
		group.setAutoRealtime("N");
		group.setAutoVvd("N");
		hkGroups.add(group);
		tgvGroup.refresh();
		tgvGroup.update(hkGroups, null);
	}
	
	protected void delete() {
		if(!MessageHandler.openMessageEvent("CN004")) return;
		
		List<HkGroup> hkGroups = (List<HkGroup>) tgvGroup.getInput();
		if(hkGroups == null || hkGroups.size() == 0) return;
		// Only the row at the grid's current selection is deleted, even though the grid allows
		// multiple selection; its id is sent in a one-element list.
		HkGroup delItem = hkGroups.get(tgGroup.getSelectionIndex());
		
		//서버 삭제 호출
		List<Long> grpIds = new ArrayList<Long>();
		grpIds.add(delItem.getId());
		try {
			defineManager.deleteDefinitions(grpIds);
			MessageHandler.openMessage("IN004");
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
		// Unlike save, this refresh runs whether the delete succeeded or failed, reloading the
		// groups and reselecting the first row.
		refresh();
	}
	
	private void refreshDetail() {
		// When the group list is null or empty, the block below is skipped and the detail grids
		// are loaded for this initial id.
		String equationId = "";
		//선택된 row로 부터 description 정보 추출
		List<HkGroup> hkGroups = (List<HkGroup>) tgvGroup.getInput();
		if(hkGroups != null && hkGroups.size() != 0) {
			// Only one group keeps the selected flag: all are cleared, then the row at the grid's
			// selection index is set.
			for(HkGroup other : hkGroups) {
				other.setSelected(false);
			}
			HkGroup group = hkGroups.get(tgGroup.getSelectionIndex());
			equationId = group.getEquationId();
			group.setSelected(true);
			hkGroups.set(tgGroup.getSelectionIndex(), group);
			// The list is set back as input and refreshed so the grid redraws its rows with the
			// new flags.
			tgvGroup.setInput(hkGroups);
			tgvGroup.refresh();
		}
		
		// The returned definition's lists replace the detail grids' inputs, so edits still pending
		// there for the previous group are no longer reachable from those grids.
		define = defineManager.getDefinition(equationId);
		
		//HkDefine을 이용해서 상세 화면에 필터, 팩터 정보를 보여준다.
		tgvCntrFilter.setInput(define.getCntrFilters());
		tgvSlotFilter.setInput(define.getSlotFilters());
		tgvFactor.setInput(define.getFactors());
		tgvCntrFilter.refresh();
		tgvSlotFilter.refresh();
		tgvFactor.refresh();
	}

	private boolean validateDefinition() {
		// The checks run in order and stop at the first failure, each showing its own message; if
		// no row anywhere is modified, WN006 is shown.
		if(!existsSelectedItems()) {
			MessageHandler.openMessage("WN006");
			return false;
		}
		if(!validateGroups()) return false;
		if(!validateDetails()) return false;
		
		return true;
	}
	
	/**
	 * 사용자의 선택에 의해서 수정된 항목들이 있는지 유무를 체크하기 위함
	 * 단 하나만 수정이 되었더라도 정상인 경우 ( 에러 발생되면 안되는 경우 )
	 * 1. group 중에서 수정된 항목이 하나라도 있다면
	 * 2. 필터 정보 중에서 수정된 항목이 하나라도 있다면
	 * 3. 팩터 정보 중에서 수정된 항목이 하나라도 있다면
	 * 
	 * @return
	 */
	private boolean existsSelectedItems() {
		// Null or empty grid inputs are skipped rather than failing, and the search returns at the
		// first modified row found.
		List<HkGroup> groups = (List<HkGroup>) tgvGroup.getInput();
		if(groups != null && groups.size() != 0) {
			for(HkGroup group : groups) {
				if(group.isModified()) return true;
			}
		}
		
		List<HkFilter> cntrFilters = (List<HkFilter>) tgvCntrFilter.getInput();
		if(cntrFilters != null && cntrFilters.size() != 0) {
			for(HkFilter filter : cntrFilters) {
				if(filter.isModified()) return true;
			}
		}
		List<HkFilter> slotFilters = (List<HkFilter>) tgvSlotFilter.getInput();
		if(slotFilters != null && slotFilters.size() != 0) {
			for(HkFilter filter : slotFilters) {
				if(filter.isModified()) return true;
			}
		}
		List<HkFactor> factors = (List<HkFactor>) tgvFactor.getInput();
		if(factors != null && factors.size() != 0) {
			for(HkFactor factor : factors) {
				if(factor.isModified()) return true;
			}
		}
		return false;
	}
	
	/**
	 * group 관련한 정보들에 대해서 발생되어야 하는 오류를 체크한다.
	 * 오류가 존재하면 false를 리턴하여 종료되도록 한다.
	 * 
	 * 검증 규칙
	 * 1. Group의 그룹이름은 빈 값일 수 없다.
	 * 2. Group의 그룹이름은 최대 700자를 넘을 수 없다.
	 * 3. Group의 그룹설명은 최대 700자를 넘을 수 없다.
	 * 4. Realtime정보를 가져오는 group이 2개 일 수 없다.
	 * 5. 예상VVD정보를 가져오는 group이 2개 일 수 없다.
	 * 
	 * @return
	 */
	private boolean validateGroups() {
		List<HkGroup> groups = (List<HkGroup>) tgvGroup.getInput();
		// Every group is checked, not only modified ones, and the first failing group ends the
		// check with its message.
		if(groups != null && groups.size() != 0) {
			
			int autoRealtime = 0;
			int autoVvd = 0;
			HkGroup group;
			for(int idx = 0; idx < groups.size(); idx++) {
				group = groups.get(idx);
				
				//group name blank check
				if(NullChecker.isNullOrEmpty(group.getGrpNm())) {
					MessageHandler.openMessageChange("WN014", "#val#", "Group Name");
					return false;
				}
				
				if(group.getGrpNm().length()>700){
					MessageHandler.openMessageChange("WY040", new String[] {"#val1#", "#val2#"}, new String[]{"Group Name", "700"});
					return false;
				}
				// The description passes through NullChecker before its length is taken, whereas
				// the name is already known to be non-empty at this point.
				if(NullChecker.fixNullString(group.getGrpDesc()).length()>700){
					MessageHandler.openMessageChange("WY040", new String[] {"#val1#", "#val2#"}, new String[]{"Group Desc.", "700"});
					return false;
				}
				
				// Only the exact value "Y" counts. For example, three groups with auto-realtime Y,
				// N, Y give autoRealtime = 2, so WY033 is shown; the same message covers both
				// counts.
				if("Y".equals(group.getAutoRealtime())) autoRealtime++;
				if("Y".equals(group.getAutoVvd())) autoVvd++;
			}
			
			if(autoRealtime > 1) {
				MessageHandler.openMessage("WY033");
				return false;
			}
			if(autoVvd > 1) {
				MessageHandler.openMessage("WY033");
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * factor관련한 정보들에 대해서 발생되어야 하는 오류를 체크한다.
	 * 오류가 존재하면 false를 리턴하여 종료되도록 한다.
	 * 
	 * 검증 규칙
	 * 1. apply된 factor의 weight는 0점일 수 없다.
	 * 
	 * @return
	 */
	private boolean validateDetails() {
		List<HkFactor> factors = (List<HkFactor>) tgvFactor.getInput();
		if(factors != null && factors.size() != 0) {
			for(HkFactor factor : factors) {
				// Unmodified factors are skipped, so a stored factor with apply set and weight 0
				// passes unless it was edited.
				if(!factor.isModified()) continue;
				FactorWeight weight = factor.getFactorWeight();
				if(weight.isApply() && weight.getWeight() == 0) {
					MessageHandler.openMessage("WY041");
					return false;
				}
			}
		}
		return true;
	}

	private void saveReal() {
		//저장을 위한 정보 설정
		//1-1. 그룹 정보들 중에서 수정된 것 목록
		List<HkGroup> hkGroups = makeHkGroups();
		
		//1-2. 선택된 row로 부터 description 정보 추출
		HkDefine define = new HkDefine();
		// The selected group supplies the ids, so the filters and factors are saved against the
		// group whose details the grids show.
		HkGroup group = ((List<HkGroup>) tgvGroup.getInput()).get(tgGroup.getSelectionIndex());
		
		define.setGrpId(group.getId());
		define.setEquationId(group.getEquationId());
		define.setCntrFilters(makeSaveFilters((List<HkFilter>) tgvCntrFilter.getInput()));
		define.setSlotFilters(makeSaveFilters((List<HkFilter>) tgvSlotFilter.getInput()));
		define.setFactors(makeSaveFactors());
		
		// The modified groups and the detail definition are sent together in one call.
		defineManager.saveDefinitions(hkGroups, define);
	}
	
	private List<HkGroup> makeHkGroups() {
		List<HkGroup> groups = (List<HkGroup>) tgvGroup.getInput();
		if(groups != null && groups.size() != 0) {
			List<HkGroup> modifiedData = new ArrayList<HkGroup>();
			HkGroup group;
			for(int idx = 0; idx < groups.size(); idx++) {
				group = groups.get(idx);
				if(!group.isModified()) continue;
				// The selected group is flagged only if it is itself modified. For example, rows A
				// (unmodified), B and C (modified) with selection index 2 give [B, C], with C
				// flagged.
				if(idx == tgGroup.getSelectionIndex()) {
					group.setSelected(true);
				}
				modifiedData.add(group);
			}
			return modifiedData;
		}
		return null;
	}
	
	private List<HkFilter> makeSaveFilters(List<HkFilter> filterItems) {
		// Null is returned for a missing or empty input, but an empty list when rows exist and
		// none is modified.
		if(filterItems == null || filterItems.size() == 0) return null;
		List<HkFilter> changes = new ArrayList<HkFilter>();
		for(HkFilter filterItem : filterItems) {
			if(filterItem.isModified()) {
				changes.add(filterItem);
			}
		}
		return changes;
	}
	
	private List<HkFactor> makeSaveFactors() {
		List<HkFactor> factorItems = (List<HkFactor>) tgvFactor.getInput();
		// This follows the same null-versus-empty rule as makeSaveFilters, applied to the factor
		// grid's input.
		if(factorItems == null || factorItems.size() == 0) return null;
		List<HkFactor> changes = new ArrayList<HkFactor>();
		for(HkFactor factorItem : factorItems) {
			if(factorItem.isModified()) {
				changes.add(factorItem);
			}
		}
		return changes;
	}
}
