/*
 * Shows the gate ECO orders whose validation failed, in a grid view filled from the gate ECO
 * service. createPartControl builds the grid, attaches a double-click handler and does the first
 * load. The toolbar Search action and refresh events reload the list through the same searchData.
 * A double click opens GateEcoDetailView for the order number of the selected row.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.gate.control.GateEcoControl;
import com.evratia.tos.dto.gate.model.GateEcoDomain;
import com.evratia.tos.pno.general.inquirylist.ContainerInquiryTableContentProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * List of the gate ECO orders in trouble (orders whose gate validation failed). A double click opens
 * the ECO detail of the order, whose save reloads this list.
 */
public class EcoTroubleListView extends TerminalBaseView {
	/**
	 * The view id, also given to the grid viewer when it is created.
	 */
	public static final String ID = "com.evratia.tos.pno.gate.view.EcoTroubleListView";
	private static final Logger log = Logger.getLogger(EcoTroubleListView.class);

	private TGridViewer tableViewer;

	public EcoTroubleListView() {
		// Listens for internal and refresh events. Refresh events reload the list, and internal
		// events are received but ignored.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout());

		tableViewer = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID);
		TGrid tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
		// The label provider's switch relies on this column order. The content provider is the one
		// shared with the container inquiry lists.
		tableViewer.decorateTable(new EcoTroubleColumnProvider(tableViewer).createColumn(),
				new ContainerInquiryTableContentProvider(), new EcoTroubleTableLabelProvider());

		tGrid.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				int index = tableViewer.getGrid().getSelectionIndex();
				// A negative index means no row is selected, for example after a double click on
				// empty space, so nothing is opened.
				if (index < 0) return;
				// Row data is the GateEcoDomain from the list given to setInput in searchData,
				// which is why the cast holds.
				GateEcoDomain domain = (GateEcoDomain) tableViewer.getGrid().getItem(index).getData();
				GateEcoDetailView detailView = new GateEcoDetailView(getSite().getShell());
				detailView.setOdrNo(domain.getOrderNo());
				detailView.open();
			}
		});

		// Loads once when the view is built. Later loads come from the Search action and refresh
		// events.
		searchData();
	}

	/**
	 * Loads the orders in trouble from the gate ECO service.
	 */
	public void searchData() {
		// The service is looked up by bean name on every call.
		GateEcoControl rmiService = (GateEcoControl) ContextFactory.getInstance().ctx.getBean("gateEcoService");
		HashMap<String, String> param = new HashMap<String, String>();
		// Requests only orders flagged with errors.
		param.put("errorYn", "Y");
		try {
			ArrayList<GateEcoDomain> troubleList = rmiService.selectTrouList(param);
			// The returned list replaces the whole grid input. On failure the previous rows stay,
			// and the error is logged and shown in a message box.
			tableViewer.setInput(troubleList);
		} catch (Exception e) {
			log.error(e, e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolBarManager) {
		TAction searchAction = new TAction("Search") {
			@Override
			public void run() {
				// Search reloads with the same fixed filter, because the view has no search
				// fields.
				searchData();
			}
		};
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolBarManager.add(searchAction);
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
	}

	@Override
	public void refresh(TEvent tEvent) {
		// Every refresh event reloads the list, whatever the event holds.
		searchData();
	}
}
