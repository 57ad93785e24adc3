/*
 * Panel listing every yard permission in a grid, loaded from the yard permission manager when the
 * panel is built. Each permission is wrapped in a YardPermissionUo, which the grid edits in place
 * and flags "Y" when changed. saveProcess sends only the flagged delegates and then reloads, which
 * clears the flags. deleteProcess asks for confirmation, removes a stored row on the server and
 * then drops it from the grid's input list.
 */
package com.evratia.tos.ui.yard.policy.permission.view;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.permission.YardPermission;
import com.evratia.tos.yard.permission.YardPermissionManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Grid of the yard permissions (areas a permit group may use) with search, delete and save
 * through the yard permission manager.
 */
public class YardPermissionComposite extends Composite {

	private static final Logger log = Logger.getLogger(YardPermissionComposite.class);

	/**
	 * Initialised before the constructor body runs, so the search call at the end of the
	 * constructor can already use it.
	 */
	private final YardPermissionManager yardPermissionManager = OpusServiceFinder.getService(YardPermissionManager.class);

	TGridViewer tgv;
	TGrid tg;

	public YardPermissionComposite(Composite parent, int style, YardPermissionView view) {
		super(parent, style);
		setLayout(new GridLayout(1, false));

		tgv = new TGridViewer(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, "YardPermissionGrid");
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		YardPermissionLabelProvider labelProvider = new YardPermissionLabelProvider();
		// The same label provider instance is given to the sorter as well as the grid.
		tgv.decorateTable(new YardPermissionColumnProvider(tgv).createColumn(), new TGridContentProvider(), labelProvider);
		tgv.setSorter(new YardPermissionSorter(false, labelProvider));

		// The grid is filled during construction, so a new panel shows current data at once.
		search();
	}

	public void search() {
		try {
			List<YardPermission> permissions = yardPermissionManager.getAllYardPermissions();
			// A null result from the manager gives an empty grid instead of keeping old rows.
			ArrayList<YardPermissionUo> uos = new ArrayList<YardPermissionUo>();
			if (permissions != null) {
				for (YardPermission permission : permissions) {
					uos.add(new YardPermissionUo(permission));
				}
			}
			// A fresh Uo list replaces the input, so any unsaved edits and their "Y" flags are
			// discarded.
			tgv.setInput(uos);
			tgv.refresh();
		} catch (Exception e) {
			// Failures are only logged, and the grid keeps its previous input.
			log.error(e.getMessage(), e);
		}
	}

	/**
	 * Deletes the selected row after the user confirms; a row not saved yet only leaves the grid.
	 */
	public void deleteProcess() {
		IStructuredSelection selection = (IStructuredSelection) tgv.getSelection();
		// No selection, or a selection of another type, returns before any prompt.
		if (!(selection.getFirstElement() instanceof YardPermissionUo)) {
			return;
		}
		// Returns when the QN001 prompt is not confirmed.
		if (!MessageHandler.openMessageEvent("QN001")) {
			return;
		}
		YardPermissionUo uo = (YardPermissionUo) selection.getFirstElement();
		try {
			// A row without an id was never stored, so it is only removed locally.
			if (uo.getId() != null) {
				yardPermissionManager.removeYardPermission(uo.getId(), UserInfoDomain.getInstance().getUserId());
			}
			@SuppressWarnings("unchecked")
			List<YardPermissionUo> uos = (List<YardPermissionUo>) tgv.getInput();
			// Works in place on the ArrayList that search set as input, so the refresh shows the
			// row gone.
			uos.remove(uo);
			tgv.refresh();
			MessageHandler.openMessage("IN004");
		} catch (Exception e) {
			// If the server removal fails, the row stays in the grid.
			log.error(e.getMessage(), e);
			MessageHandler.openMessage("IN006");
		}
	}

	/**
	 * Saves the rows with the update flag, then reloads.
	 */
	public void saveProcess() {
		@SuppressWarnings("unchecked")
		List<YardPermissionUo> uos = (List<YardPermissionUo>) tgv.getInput();
		// Before any input is set there is nothing to save.
		if (uos == null) {
			return;
		}
		List<YardPermission> changed = new ArrayList<YardPermission>();
		for (YardPermissionUo uo : uos) {
			// Only flagged rows are sent: with 10 rows of which 2 were edited, the manager
			// receives 2 delegates.
			if ("Y".equals(uo.getUptFlg())) {
				changed.add(uo.getDelegate());
			}
		}
		// With no changes there is no server call and no message.
		if (changed.isEmpty()) {
			return;
		}
		try {
			yardPermissionManager.saveYardPermissions(changed);
			MessageHandler.openMessage("IN003");
			// The reload replaces every Uo, which clears the flags and highlights.
			search();
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			// On failure the edited rows keep their flags, so a later save sends them again.
			MessageHandler.openMessage("IN005");
		}
	}
}
