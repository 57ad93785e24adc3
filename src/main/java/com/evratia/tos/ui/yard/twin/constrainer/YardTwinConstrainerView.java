/*
 * Builds a two-pane editor for yard twin constrainers. The left grid lists the constraint groups
 * from YardTwinConstraintConfigManager. The right grid lists every service of the chosen group's
 * service type, and a row starts selected when the group already stores a constrainer for that
 * service. Startup, the Search action and a change of group all lead to searchConstrainer, which
 * reads the left grid's input, so searchGroup must run before it. The All Select box edits the
 * right grid's rows in place, and Save replaces the group's stored constrainers with one per
 * selected row.
 */
package com.evratia.tos.ui.yard.twin.constrainer;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.common.service.Service;
import com.evratia.tos.common.service.ServiceManager;
import com.evratia.tos.common.service.ServiceType;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.twin.constraintconfig.YardTwinConstraintConfigConstrainer;
import com.evratia.tos.yard.twin.constraintconfig.YardTwinConstraintConfigGroup;
import com.evratia.tos.yard.twin.constraintconfig.YardTwinConstraintConfigManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class YardTwinConstrainerView extends TerminalBaseView {

	private static final Logger LOG = Logger.getLogger(YardTwinConstrainerView.class);
	/**
	 * Prefix for the two grid viewers' keys, with " twinGroup" or " twinConstrainer" appended.
	 */
	private static final String ID = "com.evratia.tos.pno.yard.twin.constrainer.YardTwinConstrainerView";

	private TGrid tgTwinGroup;
	private TGridViewer tgvTwinGroup;
	private TGrid tgTwinConstrainer;

	private TGridViewer tgvTwinConstrainer;

	private Button chkBoxAll;

	/**
	 * Both services are looked up once, when the view is constructed.
	 */
	private YardTwinConstraintConfigManager yardTwinConstraintConfigManager = OpusServiceFinder
			.getService(YardTwinConstraintConfigManager.class);
	private ServiceManager serviceManager = OpusServiceFinder.getService(ServiceManager.class);

	private Action searchAction;
	private Action saveAction;

	public YardTwinConstrainerView() {
		// Listener flags are OR-ed together; the internal, MDS and refresh handlers below are
		// empty, so these events cause no change.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	@Override
	public void createPartControl(Composite parent) {

		super.createPartControl(parent);

		SashForm sashForm = new SashForm(parent, SWT.NONE);
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Group grpYardTwinGroup = new Group(sashForm, SWT.NONE);
		grpYardTwinGroup.setLayout(new FillLayout(SWT.HORIZONTAL));
		grpYardTwinGroup.setText("Twin Constrainer Group");

		tgvTwinGroup = new TGridViewer(grpYardTwinGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID + " twinGroup");
		tgTwinGroup = tgvTwinGroup.getGrid();
		tgTwinGroup.setColumnScrolling(true);
		tgTwinGroup.setLinesVisible(true);
		tgTwinGroup.setHeaderVisible(true);
		tgvTwinGroup.decorateTable(new YardTwinConstrainerGroupColumnProvider(tgvTwinGroup).createColumn(),
				new YardTwinConstrainerGroupContentProvider(), new YardTwinConstrainerGroupLabelProvider());
		// The false argument is passed as the sorter's showProgress flag.
		tgvTwinGroup.setSorter(new YardTwinConstrinerGroupSorter(false));

		/**
		 *좌측 그룹을 잘 선택했을때. 그룹아이디의 사용은 안할수 없다. 우측을 리프레쉬 해야.
		 */
		ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				// Only a group row reacts; its delegate's id picks the constrainers to load on the
				// right.
				if (selection.getFirstElement() instanceof YardTwinConstrainerGroupUo) {
					YardTwinConstrainerGroupUo yardTwinConstrainerGroupUo = ((YardTwinConstrainerGroupUo) selection
							.getFirstElement());
					if(yardTwinConstrainerGroupUo == null){
						searchConstrainer(null);
					}else{
						searchConstrainer(yardTwinConstrainerGroupUo.getDelegate().getId());	
					}					
				}
			}
		};
		tgvTwinGroup.addSelectionChangedListener(selectionChangedListener);

		SashForm sashForm_1 = new SashForm(sashForm, SWT.VERTICAL);

		Group grpTwinConstrainer = new Group(sashForm_1, SWT.NONE);
		GridLayout gl_grpTwinConstrainer = new GridLayout(1, true);
		gl_grpTwinConstrainer.marginWidth = 0;
		gl_grpTwinConstrainer.marginHeight = 0;
		grpTwinConstrainer.setLayout(gl_grpTwinConstrainer);
		grpTwinConstrainer.setText("Twin Constrainer");

		chkBoxAll = new Button(grpTwinConstrainer, SWT.CHECK);
		chkBoxAll.setText("All Select");

		tgvTwinConstrainer = new TGridViewer(grpTwinConstrainer, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID + " twinConstrainer");
		tgTwinConstrainer = tgvTwinConstrainer.getGrid();
		tgTwinConstrainer.setColumnScrolling(true);
		tgTwinConstrainer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgTwinConstrainer.setLinesVisible(true);
		tgTwinConstrainer.setHeaderVisible(true);
		tgvTwinConstrainer.decorateTable(new YardTwinConstrainerColumnProvider(tgvTwinConstrainer).createColumn(),
				new YardTwinConstrainerContentProvider(), new YardTwinConstrainerLabelProvider());

		tgvTwinConstrainer.setSorter(new YardTwinConstrinerSorter(false));

		/**
		 * 우측 전체 선택 버튼의 핸들러.
		 */
		chkBoxAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// The box state is read after the click, so it is the state the user just set.
				boolean allSelected = chkBoxAll.getSelection();

				// The input is the list set by searchConstrainer. Toggling the box before that
				// list exists (no groups found) does nothing.
				List<YardTwinConstrainerUo> gridUos = (List<YardTwinConstrainerUo>) tgvTwinConstrainer.getInput();
				if (gridUos == null) {
					return;
				}
				/**
				 * 현재 체크박스의 상태와, 테이블의 상태와 틀리면 바꾸도록 한다.
				 */
				for (YardTwinConstrainerUo yardTwinConstrainerUo : gridUos) {
					// Only rows whose state differs from the box change. The update flag is
					// flipped, not set: a row with selected=false and uptFlg=false becomes
					// true/true when the box is checked, and false/false again when it is
					// unchecked.
					if(allSelected ==yardTwinConstrainerUo.isSelected()){
						continue;
					}
					yardTwinConstrainerUo.setSelected(allSelected);
					yardTwinConstrainerUo.setUptFlg(!yardTwinConstrainerUo.isUptFlg());			
					// Redraws just this row instead of refreshing the whole grid.
					tgvTwinConstrainer.update(yardTwinConstrainerUo, null);
				}
			}
		});

		// A 25:50 ratio gives the group pane one third of the width.
		sashForm.setWeights(new int[] { 25, 50 });
		searchGroup();
		
		// A null id makes searchConstrainer load the first group's rows.
		searchConstrainer(null);
	}

	private void searchGroup() {
		List<YardTwinConstraintConfigGroup> configGroups = yardTwinConstraintConfigManager
				.getAllYardTwinConstraintGroups();

		// With no groups, the group grid is cleared and nothing is selected.
		if (configGroups == null || configGroups.size() == 0) {
			tgvTwinGroup.setInput(null);
			return;
		}
		List<YardTwinConstrainerGroupUo> yardTwinConstrainerGroupUos = makeConstraintGroup(configGroups);
		tgvTwinGroup.setInput(yardTwinConstrainerGroupUos);
		// Selects the first group so that it matches the rows searchConstrainer(null) loads.
		tgvTwinGroup.setSelection(new StructuredSelection(yardTwinConstrainerGroupUos.get(0)));
		tgvTwinGroup.refresh();
	}

	private void searchConstrainer(String groupId) {

		List<YardTwinConstrainerGroupUo> groupUos = (List<YardTwinConstrainerGroupUo>) tgvTwinGroup.getInput();
		if (groupId == null) {
			// With no groups loaded, the method returns and the right grid keeps its previous
			// input.
			if (groupUos == null || groupUos.size() == 0) {
				return;
			}
			groupId = groupUos.get(0).getId();
		}

		// This is null when no group has this id or when its type string matches no known
		// constant. That null is passed on to the service query.
		ServiceType groupServiceType = getGroupServiceType(groupUos, groupId);
		List<YardTwinConstraintConfigConstrainer> yardTwinConstraintConfigConstrainers = yardTwinConstraintConfigManager
				.getYardTwinConstrainers(groupId);

		List<YardTwinConstrainerUo> yardTwinConstrainerUos = new ArrayList<YardTwinConstrainerUo>();

		/**
		 * 서비스 타입으로 전체 서비스 목록을 가져 온다.
		 */
		List<Service> services = serviceManager.getAllServicesByServiceType(groupServiceType);
		// The rows follow the service list's order. For example, with services A, B and C and one
		// stored constrainer for B, only B starts selected and carries its constrainer.
		for (Service service : services) {
			YardTwinConstrainerUo yardTwinConstrainerUo = new YardTwinConstrainerUo(service);
			YardTwinConstraintConfigConstrainer yardTwinConstraintConfigConstrainer = null;
			boolean isSelected = false;
			
			yardTwinConstraintConfigConstrainer = getMatchedConstriner(service, yardTwinConstraintConfigConstrainers);
			if(yardTwinConstraintConfigConstrainer != null){
				isSelected =true;
				yardTwinConstrainerUo.setConstrainer(yardTwinConstraintConfigConstrainer);
			}
			yardTwinConstrainerUo.setSelected(isSelected);
			yardTwinConstrainerUos.add(yardTwinConstrainerUo);
		}
		/**
		 * 화면에 로딩을 한다.
		 */
		tgvTwinConstrainer.setInput(yardTwinConstrainerUos);
		tgvTwinConstrainer.refresh();
	}

	/**
	 * 그룹 아이디로 서비스 타입을 가져 온다.
	 */
	private ServiceType getGroupServiceType(List<YardTwinConstrainerGroupUo> groupUos, String groupId) {

		// Linear scan on the row's getId; the first group whose id matches decides the type.
		for (YardTwinConstrainerGroupUo yardTwinConstrainerGroupUo : groupUos) {
			if (groupId.equals(yardTwinConstrainerGroupUo.getId())) {
				return convertServiceType(yardTwinConstrainerGroupUo.getDelegate().getServiceType());
			}
		}
		return null;
	}

	private ServiceType convertServiceType(String svrTpStr) {

		// Each of the seven constants is tried in turn against its toString form. Any other
		// string, including null, gives null.
		if (ServiceType.YARD_TWIN_CONSTRAINER_AVP.toString().equals(svrTpStr)) {
			return ServiceType.YARD_TWIN_CONSTRAINER_AVP;
		}
		if (ServiceType.YARD_TWIN_CONSTRAINT_ALLC.toString().equals(svrTpStr)) {
			return ServiceType.YARD_TWIN_CONSTRAINT_ALLC;
		}
		if (ServiceType.YARD_TWIN_CONSTRAINT_FIXORDER.toString().equals(svrTpStr)) {
			return ServiceType.YARD_TWIN_CONSTRAINT_FIXORDER;
		}
		if (ServiceType.YARD_TWIN_CONSTRAINT_MASS.toString().equals(svrTpStr)) {
			return ServiceType.YARD_TWIN_CONSTRAINT_MASS;
		}
		if (ServiceType.YARD_TWIN_CONSTRAINT_PICKUP.toString().equals(svrTpStr)) {
			return ServiceType.YARD_TWIN_CONSTRAINT_PICKUP;
		}
		if (ServiceType.YARD_TWIN_CONSTRAINT_SETDOWN.toString().equals(svrTpStr)) {
			return ServiceType.YARD_TWIN_CONSTRAINT_SETDOWN;
		}
		if (ServiceType.YARD_TWIN_SECOND_ALLOC.toString().equals(svrTpStr)) {
			return ServiceType.YARD_TWIN_SECOND_ALLOC;
		}

		return null;
	}

	private YardTwinConstraintConfigConstrainer getMatchedConstriner(Service service, List<YardTwinConstraintConfigConstrainer> yardTwinConstraintConfigConstrainers){
		// A null constrainer list means no service matches, so every row starts unselected.
		if(yardTwinConstraintConfigConstrainers == null){
			return null;
		}
		String serviceId = service.getServiceId();
		// The first constrainer whose service id equals the service's id wins.
		for (YardTwinConstraintConfigConstrainer yardTwinConstraintConfigConstrainer : yardTwinConstraintConfigConstrainers) {
			if(serviceId.equals(yardTwinConstraintConfigConstrainer.getServiceId())){
				return yardTwinConstraintConfigConstrainer;
			}
		}
		return null;
	}
	
	
	
	
	private List<YardTwinConstrainerGroupUo> makeConstraintGroup(List<YardTwinConstraintConfigGroup> configGroups) {

		List<YardTwinConstrainerGroupUo> retList = new ArrayList<YardTwinConstrainerGroupUo>();
		// One row per group, in the manager's order, so index 0 is the first group returned.
		for (YardTwinConstraintConfigGroup yardTwinConstraintConfigGroup : configGroups) {
			retList.add(new YardTwinConstrainerGroupUo(yardTwinConstraintConfigGroup));
		}
		return retList;
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {

	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {

	}

	@Override
	public void refresh(TEvent tEvent) {

	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

		// Reloads the groups, which reselects the first group, and then loads that group's rows.
		// Any earlier group choice is therefore reset.
		searchAction = new TAction("Search", TAction.AS_PUSH_BUTTON, "DFN_YRD_TWIN_SCH") {
			@Override
			public void run() {
				searchGroup();
				searchConstrainer(null);
			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);

		saveAction = new TAction("Save", TAction.AS_PUSH_BUTTON, "DFN_YRD_TWIN_SAVE") {
			@Override
			public void run() {
				saveProcess();
			}

		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);

	}

	/**
	 * 트윈제약자 그룹에 대한 조치를 한다.
	 */
	private void saveProcess() {
		try {
			YardTwinConstrainerGroupUo yardTwinConstrainerGroupUo = getCurrentSelectedGroup();
			String groupId = yardTwinConstrainerGroupUo.getDelegate().getId();

			// Removal runs before the new list is built and created. If creation fails, the group's
			// constrainers read here are created again, and the failure message is shown.
			List<YardTwinConstraintConfigConstrainer> savedConstrainers = yardTwinConstraintConfigManager.getYardTwinConstrainers(groupId);
			yardTwinConstraintConfigManager.removeYardTwinConstrainersByGroupId(groupId);

			List<YardTwinConstrainerUo> yardTwinConstrainerUos = (List<YardTwinConstrainerUo>) tgvTwinConstrainer.getInput();
			List<YardTwinConstraintConfigConstrainer> yardTwinConstraintConfigConstrainers = new ArrayList<YardTwinConstraintConfigConstrainer>();
			// Rows come from the grid's current input, including edits made through All Select.
			for (YardTwinConstrainerUo yardTwinConstrainerUo : yardTwinConstrainerUos) {
				// Unselected rows are dropped; when no row is selected, an empty list is passed to
				// create.
				if(!yardTwinConstrainerUo.isSelected()){
					continue;
				}
				YardTwinConstraintConfigConstrainer yardTwinConstraintConfigConstrainer = new YardTwinConstraintConfigConstrainer();
				yardTwinConstraintConfigConstrainer.setGroupId(groupId);
				yardTwinConstraintConfigConstrainer.setServiceId(yardTwinConstrainerUo.getServiceId());
				// Priority comes from the row, and every created constrainer is marked as applied.
				yardTwinConstraintConfigConstrainer.setPriority(yardTwinConstrainerUo.getPriority());
				yardTwinConstraintConfigConstrainer.setApply(true);
				
				yardTwinConstraintConfigConstrainers.add(yardTwinConstraintConfigConstrainer);
			}

			try {
				yardTwinConstraintConfigManager.createYardTwinConstrainers(yardTwinConstraintConfigConstrainers);
			} catch (RuntimeException e) {
				// The removed constrainers are created again before the error is rethrown. If this
				// restore throws too, that exception reaches the outer catch instead.
				yardTwinConstraintConfigManager.createYardTwinConstrainers(savedConstrainers);
				throw e;
			}
			
			// The grid is only redrawn; its rows are not reloaded from the manager.
			tgvTwinConstrainer.refresh();
			
			// IN003 is shown on success, and IN005 is shown after any exception is logged.
			MessageHandler.openMessage("IN003");

		} catch (Exception e) {
			LOG.error(e, e);
			MessageHandler.openMessage("IN005");
		}

	}

	private YardTwinConstrainerGroupUo getCurrentSelectedGroup() {

		// This is null when nothing is selected or when the first selected element is not a group
		// row.
		IStructuredSelection selection = (IStructuredSelection) tgvTwinGroup.getSelection();
		if (selection.getFirstElement() instanceof YardTwinConstrainerGroupUo) {
			return (YardTwinConstrainerGroupUo) selection.getFirstElement();
		}

		return null;
	}

}
