/*
 * Builds a gate screen that searches truck preadvices and shows them in a grid with a check box on
 * each row. The toolbar Search action calls refresh, which reads the radio choice, both combos and
 * both text fields into a parameter map, asks Jat3GateControl for matching Jat3GateDomain records
 * and sets them as the grid input. The radio listeners keep truckOption in step with the chosen
 * button, and selecting a row stores that row's container number in a shared singleton. The
 * truck-in and truck-out helpers first run validateTruckInOutList, which reads the checked rows
 * back against the grid input, and reload the list after a successful call.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.gate.control.hjit.Jat3GateControl;
import com.evratia.tos.dto.gate.model.hjit.Jat3GateDomain;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.general.inquirylist.ContainerInquiryTableContentProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class PreadviceSummaryView extends TerminalBaseView {
	public static final String ID ="com.evratia.tos.pno.gate.view.PreadviceSummaryView";
	private static final Logger	log  = Logger.getLogger(TruckInOutListView.class)	;
	/**
	 * Items for the In/Out combo; index 0 ("A") is selected at start, so a first search sends
	 * ioMode A.
	 */
	private final String arIOMODE[] = {"A", "I", "O"};
	/**
	 * Items for the Status combo; "ALL" at index 0 is the starting choice.
	 */
	private final String arStatus[] = {"ALL", "TIP", "TQ"};
	private Button rdoTruckIn;
	private Button rdoTruckOut;
	private Button btnTruck;
	private Combo cbxIomode;
	private Combo cbxStatus;
	private Text txtTruckNo;
	private Text txtContNo;
	private TGrid tgPreadviceList;
	private TGridViewer tvPreadviceList;
	/**
	 * Sent as truckOption on every search; starts at "In" to match the Truck In radio, which is
	 * created already selected.
	 */
	private String truckOption = "In";
	/**
	 * Looked up once when the view is constructed and then used for the search, truck-in and
	 * truck-out calls.
	 */
	private Jat3GateControl jat3GateControl = OpusServiceFinder.getService(Jat3GateControl.class);

	public PreadviceSummaryView() {
		// Subscribes to both internal and refresh events by OR-ing the two listener flags.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	/**
	 * Internal and MDS events are accepted but trigger no action here.
	 */
	@Override
	public void receiveInternalEvent(TEvent opusEvent) {
	}
	
	@Override
	public void receiveMDSEvent(TEvent opusEvent) {
	}
	
	/**
	 * The event argument is never read, so the toolbar passes null. truckOption, ioMode and status
	 * are always sent, and the truck and container numbers only when their fields are non-empty.
	 * For example, Truck In with A, ALL and only truck number AB12 typed gives {truckOption=In,
	 * ioMode=A, status=ALL, regoNo=AB12}.
	 */
	@Override
	public void refresh(TEvent opusEvent) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("truckOption", truckOption);
		param.put("ioMode", cbxIomode.getText());
		param.put("status", cbxStatus.getText());
		if (!"".equals(txtTruckNo.getText())) {
			param.put("regoNo", txtTruckNo.getText());
		}
		if (!"".equals(txtContNo.getText())) {
			param.put("contNo", txtContNo.getText());
		}
		// When the INITIALIZE_PREADVICE_YN setting is true, an extra nonUsedPreadviceSearch key is
		// added whose value is the same string as the key.
		if (ConfigCache.getBoolean(ConfigIds.INITIALIZE_PREADVICE_YN)) {
			param.put("nonUsedPreadviceSearch", "nonUsedPreadviceSearch");
		}

		try {
			ArrayList<Jat3GateDomain> preadviceList = jat3GateControl.findPreadvices(param);
			tvPreadviceList.setInput(preadviceList);
		}
		catch (Exception e) {
			// On failure setInput is never reached, so the grid keeps its previous rows while the
			// error is logged and its message shown in a dialog.
			log.error("TruckInOutListView.refresh", e);

			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Search button that reruns refresh with whatever filter values are currently entered.
		TAction searchAction = new TAction("Search", 1, "GAT_PAV_SMY_SCH") {
			@Override
			public void run() {
				refresh(null);
			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout());

		Group searchGroup = new Group(parent, SWT.NONE);
		GridData gd_searchGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_searchGroup.heightHint = 60;
		searchGroup.setLayoutData(gd_searchGroup);
		// Ten columns leave room for the nine controls created below (the radio box plus four
		// label-and-field pairs), so they all sit on one row.
		searchGroup.setLayout(new GridLayout(10, false));

		Composite optionComposite = new Composite(searchGroup, SWT.BORDER);
		optionComposite.setLayout(new GridLayout());
		rdoTruckIn = new Button(optionComposite, SWT.RADIO);
		rdoTruckIn.setText("Truck In");
		rdoTruckIn.setSelection(true);

		rdoTruckOut = new Button(optionComposite, SWT.RADIO);
		rdoTruckOut.setText("Truck Out");

		Label lblIomode = new Label(searchGroup, SWT.RIGHT);
		lblIomode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblIomode.setText("In/Out");

		// With SWT.NONE the combo is editable, so any typed text is sent as ioMode as it stands,
		// not only the three listed items.
		cbxIomode = new Combo(searchGroup, SWT.NONE);
		cbxIomode.setLayoutData(new GridData(50, SWT.DEFAULT));
		cbxIomode.setItems(arIOMODE);
		cbxIomode.select(0);

		Label lblTruck = new Label(searchGroup, SWT.RIGHT);
		lblTruck.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblTruck.setText("Truck No");

		txtTruckNo = new Text(searchGroup, SWT.BORDER);
		GridData gd_txtTruckNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtTruckNo.widthHint = 150;
		txtTruckNo.setLayoutData(gd_txtTruckNo);
		// Uppercases typed or pasted text before it is inserted, so entering ab12 stores AB12 and
		// searches always use capital letters.
		txtTruckNo.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				e.text = e.text.toUpperCase();
			}
		});

		Label lblContNo = new Label(searchGroup, SWT.RIGHT);
		lblContNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblContNo.setText("CNTR No");

		txtContNo = new Text(searchGroup, SWT.BORDER);
		GridData gd_txtContNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtContNo.widthHint = 150;
		txtContNo.setLayoutData(gd_txtContNo);
		// Same uppercasing as the truck number field, so container numbers are searched in
		// capitals.
		txtContNo.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				e.text = e.text.toUpperCase();
			}
		});

		Label lblStatus = new Label(searchGroup, SWT.RIGHT);
		lblStatus.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblStatus.setText("Status");

		cbxStatus = new Combo(searchGroup, SWT.NONE);
		cbxStatus.setLayoutData(new GridData(50, SWT.DEFAULT));
		cbxStatus.setItems(arStatus);
		cbxStatus.select(0);

		// SWT.CHECK gives each row a check box; validateTruckInOutList reads those checks to pick
		// the records for truck-in or truck-out.
		tvPreadviceList = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.CHECK);
		tgPreadviceList = tvPreadviceList.getGrid();
		tgPreadviceList.setColumnScrolling(true);
		tgPreadviceList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgPreadviceList.setLinesVisible(true);
		tgPreadviceList.setHeaderVisible(true);
		tvPreadviceList.decorateTable(new PreadviceListColumnProvider(tvPreadviceList).createColumn(),
				new ContainerInquiryTableContentProvider(),
				new PreadviceListTableLabelProvider());

		tvPreadviceList.installRecap(ID);
		tvPreadviceList.addSelectionChangedListener(new ISelectionChangedListener()
		{
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				int index = 0;
				// getSelectionIndex returns -1 when no row is selected, and in that case nothing
				// is stored.
				index = tvPreadviceList.getGrid().getSelectionIndex();
				if(index != -1)
				{
					GridItem gridItem = tvPreadviceList.getGrid().getItem(index);
					String[] contArr = new String[1];
					// column 3 holds the container number
					contArr[0] = gridItem.getText(3);
					// Stores a one-element array in the CommonContainerMasterDomain singleton,
					// where other code can read the selected container.
					CommonContainerMasterDomain.getInstance().setSelectedContArr(contArr);
				}
			}
		});

		createControlListener();
	}

	/**
	 * Each radio listener only writes truckOption; the grid is not reloaded until Search runs
	 * again.
	 */
	private void createControlListener() {
		rdoTruckIn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				truckOption = "In";
			}
		});

		rdoTruckOut.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				truckOption = "Out";
			}
		});
	}

	private void doTruckIn() {
		// Null means validation has already shown its error, so nothing is sent.
		ArrayList<Jat3GateDomain> preadvices = validateTruckInOutList();
		if (preadvices == null) {
			return;
		}
		try {
			// Sends all checked preadvices with the logged-in user's id in one call. A failed
			// result shows the returned message text and leaves the grid as is, while success
			// shows a confirmation and reloads the list with the current filters.
			ResultDataDomain resultDomain = jat3GateControl.doTruckIn(preadvices, UserInfoDomain.getInstance().getUserId());

			if (!resultDomain.isSuccess()) {
				MessageHandler.openMessage("ERROR", resultDomain.getMessageVO().getMsgContent(), "ERROR");
			}
			else {
				MessageHandler.openMessage("INFO", "Truck-In Successfully", "INFO");
				refresh(null);
			}
		}
		catch (Exception e) {
			log.error("TruckInOutListView.doTruckIn", e);

			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	private void doTruckOut() {
		ArrayList<Jat3GateDomain> preadvices = validateTruckInOutList();
		if (preadvices == null) {
			return;
		}

		try {
			// Only the first checked record is read, because validation guarantees every checked
			// row shares one truck number; the io mode also comes from that record.
			String regoNo = preadvices.get(0).getRegoNo();
			ResultDataDomain resultDomain	= jat3GateControl.doTruckOut(regoNo, "CLT", preadvices.get(0).getIoMode());

			if (!resultDomain.isSuccess()) {
				MessageHandler.openMessage("ERROR", resultDomain.getMessageVO().getMsgContent(), "ERROR");
			}
			else {
				MessageHandler.openMessage("INFO", "Truck-Out Successfully", "INFO");
				refresh(null);
			}
		}
		catch (Exception e) {
			log.error("TruckInOutListView.doTruckOut", e);

			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Returns null after showing an error when the grid has no input or the checked rows carry
	 * different truck numbers. Otherwise it returns the checked records in grid order, and the
	 * list is empty if nothing is checked.
	 */
	private ArrayList<Jat3GateDomain> validateTruckInOutList() {

		ArrayList<Jat3GateDomain> selectedList = new ArrayList<Jat3GateDomain>();
		ArrayList<Jat3GateDomain> preadvices = (ArrayList<Jat3GateDomain>)tvPreadviceList.getInput();
		if (preadvices == null || preadvices.size() == 0) {
			MessageHandler.openMessage("ERROR", "데이터를 조회해 주세요.", "ERROR");
			return null;
		}
		else {
			String preRegoNo = "";
			int idx = 0;
			for (Jat3GateDomain jat3GateDomain : preadvices) {
				// Grid row idx is paired with the idx-th input record, so this depends on the grid
				// showing rows in input order.
				GridItem gridItem = tvPreadviceList.getGrid().getItem(idx);
				if (gridItem.getChecked()) {
					// The first checked row fixes the truck number that every later checked row
					// must match; checked rows AB12, AB12, CD34 fail on the third.
					if ("".equals(preRegoNo)) {
						preRegoNo = jat3GateDomain.getRegoNo();
					}

					if (!preRegoNo.equals(jat3GateDomain.getRegoNo())) {
						MessageHandler.openMessage("ERROR", "서로 다른 Truck No가 선택되었습니다.", "ERROR");
						return null;
					}
					else {
						selectedList.add(jat3GateDomain);
					}
				}

				// Advanced for every record, checked or not, so rows and records stay aligned.
				idx += 1;
			}
		}

		return selectedList;
	}
}
