/*
 * Shows damage grades in an editable grid and sends additions, edits and deletions to the
 * DamageGradeManager service. The constructor builds the grid and then loads it; search rebuilds
 * the grid's input from the manager as DamageGradeUo wrapper rows, and add, save and remove all
 * work on that same input list, so the grid must exist before any of them runs. Save sorts changed
 * rows into inserts and updates, checks codes for duplicates, sends both lists and reloads; remove
 * asks for confirmation, deletes the selection and reloads.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.define.code.operation.DamageGrade;
import com.evratia.tos.define.code.operation.DamageGradeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Shell;

/**
 * <pre>
 * Damage Grade Composite
 * </pre>
 */
public class DamageGradeComposite extends Composite {

	public final static String ID = "com.evratia.tos.ui.define.code.operation.DamageGradeComposite";

	private TGrid tg;

	private TGridViewer tgv;

	private List<Item> columns;

	private DamageGradeManager damageGradeManager;

	DamageGradeComposite(Composite parent,int style) {

		super(parent, style);
		this.setLayout(new GridLayout(1, false));
		damageGradeManager = OpusServiceFinder.getService(DamageGradeManager.class);
		// The parent is passed here, so the parent's layout is also replaced with a default
		// GridLayout.
		createPartControl(parent);

		// Runs last because it needs both the manager looked up above and the viewer built by
		// createPartControl.
		this.search();
	}

	public void createPartControl(Composite composite) {

		composite.setLayout(new GridLayout());

		// The viewer is created on this composite, not on the composite passed in, so the grid
		// sits inside this control.
		tgv = new TGridViewer(this, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI, ID);
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);

		String gridToolTipText;
		gridToolTipText = "When you modify the 'TAB' key can be moved.\n";
		gridToolTipText += "KEY:[Tab], Horizontal Next.\n";
		gridToolTipText += "KEY:[Shift + Tab], Horizontal Previous.\n";
		gridToolTipText += "KEY:[Ctrl + Tab], Down Vertical Next.\n";
		gridToolTipText += "KEY:[Ctrl + Shift + Tab], Up Vertical Previous.";
		tg.setToolTipText(gridToolTipText);

		// The provider builds one column per COLUMNS constant, each with its own editing support;
		// decorateTable then binds those columns to the content and label providers.
		columns = new DamageGradeColumnProvider(tgv).createColumn();
		tgv.decorateTable(columns, new DamageGradeContentProvider(),new DamageGradeLabelProvider());
		tgv.setSorter(new DamageGradeSorter(false));
	}

	/**
	 * Does nothing; save calls it with null after reloading.
	 */
	public void refresh(TEvent tEvent) {
	}

	public void search() {

		// Empty results still reach setInput, so the grid is cleared after the warning.
		List<DamageGrade> results = damageGradeManager.find();
		List<DamageGradeUo> uos = new ArrayList<DamageGradeUo>();

		if (results.isEmpty()) {
			MessageHandler.openMessage("WP006");
		}

		// Each stored record is wrapped, so the grid edits the wrapper and reaches the record
		// through getDelegate.
		for (DamageGrade domain : results) {
			uos.add(new DamageGradeUo(domain));
		}

		tgv.setInput(uos);
	}

	public void add() {

		// This is the viewer's own input list, so appending to it adds the row to the grid itself
		// once the viewer is refreshed.
		List<DamageGradeUo> uos = getInputData();
		DamageGrade domain = new DamageGrade();

		if (!uos.isEmpty()) {
			// Obtain the next value
			Integer nextNo = new Integer(uos.get(uos.size() - 1).getNo()).intValue() + 1;
			domain.setNo(nextNo);
		}
		else {
			// An empty grid starts numbering at 1.
			domain.setNo(1);
		}

		DamageGradeUo uo = new DamageGradeUo(domain);
		uos.add(uo);
		// New rows are flagged changed and new, so save inserts them and the code cell can be
		// edited.
		uo.setChanged(true);
		uo.setNew(true);
		tgv.refresh();
		// Passing null properties makes the viewer update every label of the new row.
		tgv.update(uo, null);
	}

	public void save() {

		List<DamageGradeUo> uos = getInputData();

		List<DamageGrade> saves 	= new ArrayList<DamageGrade>();
		List<DamageGrade> modifies 	= new ArrayList<DamageGrade>();

		// Nothing is checked or sent unless the user confirms QN002.
		if (MessageHandler.openMessageEvent("QN002")) {
			for (DamageGradeUo uo : uos) {
				DamageGrade domain = uo.getDelegate();

				// One row with an empty gubun, code or description stops the whole save before
				// anything is sent.
				if ("".equals(uo.getGubun()) ||
					"".equals(uo.getCode()) ||
					"".equals(uo.getDescription())) {
					MessageHandler.openMessage("WB032");
					return;
				}

				// Every row gets the current user, but only changed rows are sent.
				domain.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				domain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

				// Rows that are not flagged changed go into neither list and are skipped.
				if ( uo.isChanged() && uo.isNew() ) {
					saves.add(domain);
				}
				if ( uo.isChanged() && !uo.isNew() ) {
					modifies.add(domain);
				}
			}

			// First checks new rows against each other, then against stored rows, both by code
			// ignoring case.
			if ( this.isViolationOfIntegrityConstraints(saves) ) return;
			// New rows are compared with a fresh read from the manager, not with the grid's rows.
			if ( this.isViolationOfIntegrityConstraints(saves, damageGradeManager.find()) ) return;
			// WN006 is shown only after both duplicate checks pass and no row is changed.
			if ( saves.isEmpty() && modifies.isEmpty() ) {
				MessageHandler.openMessage("WN006");
				return;
			}

			// Inserts are sent before updates, and both calls are made even when one list is
			// empty.
			damageGradeManager.save(saves);
			damageGradeManager.modify(modifies);
			// The reload replaces the grid's rows with fresh wrappers built from the stored data.
			this.search();
			this.refresh(null);
			MessageHandler.openMessage("IN003");
		}
	}

	public void remove() {

		IStructuredSelection selection = (IStructuredSelection) tgv.getSelection();

		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}

		if (confirmRemove()) {
			// Several rows are removed in one list call; a single row uses the single-item call.
			if (selection.size() != 1) {

				// Every selected element is taken to be a DamageGradeUo, since the grid input is
				// built only from those.
				List<DamageGradeUo> targetItems 	= selection.toList();
				List<DamageGrade> removeItems 		= new ArrayList<DamageGrade>();

				for (DamageGradeUo target : targetItems) {
					// Each record is stamped with the current user before it is handed to the
					// manager.
					target.getDelegate().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					removeItems.add(target.getDelegate());

				}
				damageGradeManager.remove(removeItems);
			}
			else {
				DamageGradeUo removeItem = (DamageGradeUo) selection.getFirstElement();
				removeItem.getDelegate().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				damageGradeManager.remove(removeItem.getDelegate());
			}
			this.search();
		}
	}

	protected boolean confirmRemove() {

		MessageDomain msgDomain = new MessageDomain();

		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		// Returns true only when the user answers yes; the dialog uses a new Shell rather than
		// this control's shell.
		return MessageDialog.openQuestion(	new Shell(),
											msgDomain.getMsgTitle(),
											msgDomain.getMsgContent());
	}

	private List<DamageGradeUo> getInputData() {

		// The input is the list set by search, so the cast holds while the grid is filled only
		// there.
		return (List<DamageGradeUo>) tgv.getInput();
	}

	protected boolean isViolationOfIntegrityConstraints(List<DamageGrade> target) {

		// With one list on both sides, two new rows coded "a1" and "A1" are reported, while a
		// single row never matches itself.
		return this.isViolationOfIntegrityConstraints(target, target);
	}

	protected boolean isViolationOfIntegrityConstraints(List<DamageGrade> target, List<DamageGrade> compare) {

		// Stops at the first duplicate and reports it through WN016, with #val# replaced by, for
		// example, "Code[A1]".
		for (DamageGrade from : target) {

			String targetIntegrityConstraints = from.getCode();

			for (DamageGrade to : compare) {

				// Skipping equal objects stops a row matching itself when one list is compared
				// with itself.
				if (from.equals(to)) {
					continue;
				}

				String compareIntegrityConstraints = to.getCode();

				if (targetIntegrityConstraints.equalsIgnoreCase(compareIntegrityConstraints)) {
					MessageHandler.openMessageChange(	"WN016",
														"#val#",
														"Code" + "[" + targetIntegrityConstraints + "]");
					return true;
				}
			}
		}

		return false;
	}
}
