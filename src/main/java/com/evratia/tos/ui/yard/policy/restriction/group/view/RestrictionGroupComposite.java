/*
 * Panel with the grid of yard restriction groups. All public constructors delegate to one private
 * constructor that builds the grid and optionally attaches a selection listener. Nothing is loaded
 * on construction: the host calls search(groupId), which reloads the groups, picks a row and
 * selects it, notifying the listener. Creating and deleting a group talk to the manager only, so
 * the host must call search afterwards to see the result. curSelectedUo holds the group the host
 * is working on and is set by search or by setCurSelectedRestUo.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.restriction.group.YardRestrictionGroup;
import com.evratia.tos.yard.restriction.group.YardRestrictionGroupManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * Grid of the yard restriction groups, with add, delete and reload through the restriction group
 * manager. The group selected last is kept as the current group of the views that show its zones
 * and members.
 */
public class RestrictionGroupComposite extends Composite {

	private static final Logger log = Logger.getLogger(RestrictionGroupComposite.class);

	/**
	 * Looked up both by type and by the service name "YardRestrictionGroupManager".
	 */
	private final YardRestrictionGroupManager yardRestrictionGroupManager = OpusServiceFinder
			.getService(YardRestrictionGroupManager.class, "YardRestrictionGroupManager");

	private TGridViewer tgv;
	private TGrid tg;

	/**
	 * Null when the grid is empty after a search, and also before the first search.
	 */
	private YardRestrictionGroupUo curSelectedUo;

	public RestrictionGroupComposite(Composite parent, int style, RestrictionGroupView view) {
		// Builds an editable grid (bOnlySearch false) with no selection listener.
		this(parent, style, false, null);
	}

	public RestrictionGroupComposite(Composite parent, int style, boolean bOnlySearch, ISelectionChangedListener selectionChangedListener,
			RestrictionZoneLinkView view) {
		this(parent, style, bOnlySearch, selectionChangedListener);
	}

	public RestrictionGroupComposite(Composite parent, int style, boolean bOnlySearch, ISelectionChangedListener selectionChangedListener,
			RestrictionConfigView view) {
		this(parent, style, bOnlySearch, selectionChangedListener);
	}

	private RestrictionGroupComposite(Composite parent, int style, boolean bOnlySearch, ISelectionChangedListener selectionChangedListener) {
		super(parent, style);
		setLayout(new GridLayout(1, false));

		tgv = new TGridViewer(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, "RestrictionGroupGrid");
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		// bOnlySearch is handed to the column provider, which builds the columns from it.
		tgv.decorateTable(new RestrictionGroupColumnProvider(tgv, bOnlySearch).createColumn(), new TGridContentProvider(),
				new RestrictionGrouptTableLabelProvider());
		if (selectionChangedListener != null) {
			// Added after the columns exist. It is also notified of the selection that search
			// sets.
			tgv.addSelectionChangedListener(selectionChangedListener);
		}
	}

	/**
	 * Reloads all groups and selects the one with the given id, or the first row when there is
	 * none (id 0 means no particular group).
	 */
	public void search(long groupId) {
		try {
			List<YardRestrictionGroup> groups = yardRestrictionGroupManager.getAllYardRestrictionGroups();
			ArrayList<YardRestrictionGroupUo> uos = new ArrayList<YardRestrictionGroupUo>();
			if (groups != null) {
				for (YardRestrictionGroup group : groups) {
					uos.add(new YardRestrictionGroupUo(group));
				}
			}
			// A fresh Uo list replaces the input, dropping any edit flags on the old rows.
			tgv.setInput(uos);
			tgv.refresh();

			// With no rows, the current group is cleared and nothing is selected.
			if (tg.getItemCount() == 0) {
				curSelectedUo = null;
				return;
			}
			// Defaults to the first displayed row, so an unknown id, or 0, still selects
			// something.
			YardRestrictionGroupUo selected = (YardRestrictionGroupUo) tg.getItem(0).getData();
			for (YardRestrictionGroupUo uo : uos) {
				// There is no break, so if ids repeat, the last match wins. For ids 3, 7 and 9
				// with groupId 7, group 7 is selected; with groupId 0, row 0 stays selected unless
				// a group has id 0.
				if (uo.getId() == groupId) {
					selected = uo;
				}
			}
			curSelectedUo = selected;
			// setSelection notifies the selection listeners, so views following the current group
			// update to it.
			tgv.setSelection(new StructuredSelection(selected));
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
	}

	/**
	 * Asks the name of a new group and creates it; the caller reloads the grid.
	 */
	public void openEmptyDialogWithAction() {
		InputDialog dialog = new InputDialog(Display.getDefault().getActiveShell(), "Restriction Group", "Restriction Group Name", "", null);
		// Cancelling or entering only blanks creates nothing, and shows no message.
		if (dialog.open() != IDialogConstants.OK_ID || "".equals(dialog.getValue().trim())) {
			return;
		}
		try {
			YardRestrictionGroup group = new YardRestrictionGroup();
			// Only the trimmed display name is set on the new group before it is passed to the
			// manager.
			group.setDisplayName(dialog.getValue().trim());
			yardRestrictionGroupManager.createYardRestrictionGroup(group);
			MessageHandler.openMessage("IN003");
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			MessageHandler.openMessage("IN005");
		}
	}

	/**
	 * Deletes the selected group with its zone links and members, after the user confirms.
	 */
	public void deleteProcess() {
		IStructuredSelection selection = (IStructuredSelection) tgv.getSelection();
		// No selection, or a selection of another type, returns before any prompt.
		if (!(selection.getFirstElement() instanceof YardRestrictionGroupUo)) {
			return;
		}
		// Returns when the QN001 prompt is not confirmed.
		if (!MessageHandler.openMessageEvent("QN001")) {
			return;
		}
		try {
			YardRestrictionGroupUo uo = (YardRestrictionGroupUo) selection.getFirstElement();
			// The grid is not reloaded here, so the deleted row stays visible until the host calls
			// search.
			yardRestrictionGroupManager.removeYardRestrictionGroupCascaded(uo.getId());
			MessageHandler.openMessage("IN004");
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			MessageHandler.openMessage("IN006");
		}
	}

	/**
	 * True when the group row was edited since it was loaded.
	 */
	public boolean isChanged(YardRestrictionGroupUo uo) {
		// A null row counts as unchanged.
		return uo != null && "Y".equals(uo.getUptFlg());
	}

	public YardRestrictionGroupUo getCurSelectedUo() {
		return curSelectedUo;
	}

	public void setCurSelectedRestUo(YardRestrictionGroupUo curSelectedUo) {
		this.curSelectedUo = curSelectedUo;
	}

	public TGridViewer getTGridViewer() {
		return tgv;
	}

	public TGrid getTGrid() {
		return tg;
	}
}
