/*
 * Builds the damage part maintenance screen: a filter row with a part type combo and a code text
 * field, above an editable grid of DamagePartUo rows. search() loads rows from DamagePartManager
 * using the filter values and replaces the grid input. add() appends a new row to that same input
 * list, and save() sends new and edited rows to the manager after validation and duplicate checks.
 * remove() deletes the selected rows, and after a save or remove that reaches the manager,
 * search() runs again so the grid shows stored data.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.define.code.operation.DamagePart;
import com.evratia.tos.define.code.operation.DamagePartManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class DamagePartComposite extends Composite {

	public static final String ID = "com.evratia.tos.ui.define.code.operation.DamagePartComposite";
	
	private TGrid tg;
	private TGridViewer tgv;
	private List<Item> columns;
	private DamagePartManager damagePartManager;
	
	private Label lblCode;
	private Label lblPart;
	private Text txtPart;
	private Combo cbCode;
	
	/**
	 * The manager is looked up before the controls are built because search() at the end needs it;
	 * the first search runs with the initial empty filter values.
	 */
	DamagePartComposite(Composite parent, int style) {
		super(parent, style);
	
		this.setLayout(new GridLayout(1, false));
		damagePartManager = OpusServiceFinder.getService(DamagePartManager.class);
		createPartControl(parent);
		search();
	}
	
	
	public void createPartControl(Composite composite) {
		// This sets the given parent's layout to one column, while all controls are created inside
		// this composite.
		composite.setLayout(new GridLayout(1, false));

		Composite composite_1 = new Group(this, SWT.NONE);
		// Six columns hold two label and input pairs, and two empty labels fill the rest of the
		// row.
		composite_1.setLayout(new GridLayout(6, false));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		lblCode = new Label(composite_1, SWT.NONE);
		lblCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblCode.setText("Part Type");
		
		cbCode = new Combo(composite_1, SWT.READ_ONLY);
		cbCode.setVisibleItemCount(10);
		cbCode.add("P1");
		cbCode.add("P2");
		
		lblPart = new Label(composite_1, SWT.NONE);
		lblPart.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblPart.setText("Code");
		
		txtPart = new Text(composite_1, SWT.BORDER);
		txtPart.setTextLimit(3);
		ValidationUtil.setUpperType(txtPart);
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);

		tgv = new TGridViewer(this, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER , ID);
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);

		// Setting table tool tip text.
		String gridToolTipText = "When you modify the 'TAB' key can be moved.\n"
			+ "KEY:[Tab], Horizontal Next.\n"
			+ "KEY:[Shift + Tab], Horizontal Previous.\n"
			+ "KEY:[Ctrl + Tab], Down Vertical Next.\n"
			+ "KEY:[Ctrl + Shift + Tab], Up Vertical Previous.";
		tg.setToolTipText(gridToolTipText);

		// 컬럼을 설정 및 편집
		columns = new DamagePartColumnProvider(tgv).createColumn();
	
		tgv.decorateTable(columns, new DamagePartContentProvider(),
				new DamagePartLabelProvider());

		tgv.setSorter(new DamagePartSorter(false));
	}
	
	public void refresh(TEvent tEvent) {
	}
	
	public void search() {
		String code = cbCode.getText();
		String part = txtPart.getText();
		List<DamagePart> results = damagePartManager.find(code, part);
		List<DamagePartUo> uos = new ArrayList<DamagePartUo>();
		// An empty result still replaces the input with an empty list after the message, which
		// clears the grid.
		if(results.isEmpty()) {
			MessageHandler.openMessage("WP006");
		}
		for(DamagePart domain : results) {
			uos.add(new DamagePartUo(domain));
		}
		tgv.setInput(uos);
	}
	
	public void add() {
		List<DamagePartUo> uos = getInputData();
		DamagePart domain = new DamagePart();
		// The next No is one more than the last row's No, so a last row with 7 gives 8, and an
		// empty grid starts at 1. Only the last row is read, not the largest value.
		if(!uos.isEmpty()) {
			Integer nextNo = new Integer(uos.get(uos.size() - 1).getNo())
			.intValue() + 1;
			domain.setNo(nextNo);
		} else {
			domain.setNo(1);
		}
		DamagePartUo uo = new DamagePartUo(domain);
		// Both flags mark the row so save() inserts it and the cell editors allow its CODE and
		// PART to be set.
		uo.setChanged(true);
		uo.setNew(true);
		uos.add(uo);
		// The row was added to the input list directly, so the viewer must refresh before it shows
		// the row.
		tgv.refresh();
		tgv.update(uo, null);
	}
	
	public void save() {
		List<DamagePartUo> uos = getInputData();
		List<DamagePart> saves = new ArrayList<DamagePart>();
		List<DamagePart> modifies = new ArrayList<DamagePart>();

		if (MessageHandler.openMessageEvent("QN002")) {

			for (DamagePartUo uo : uos) {
				DamagePart domain = uo.getDelegate();
				// A single row with an empty part, code or description stops the whole save with
				// WB032 before anything is sent.
				if("".equals(uo.getPart()) || "".equals(uo.getCode()) || "".equals(uo.getDescription())) {
					MessageHandler.openMessage("WB032");
					return;
				}
				// User IDs are set on every row, but only changed rows are collected: new rows go
				// to saves and stored rows go to modifies.
				domain.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				domain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				if (uo.isChanged() && uo.isNew()) {
					saves.add(domain);
				}
				if (uo.isChanged() && !uo.isNew()) {
					modifies.add(domain);
				}

			}
			// New rows are checked first against each other and then against the list that
			// find(null, null) returns; a duplicate in either check aborts the save.
			if (isViolationOfIntegrityConstraints(saves)) {
				return;
			}
			if (isViolationOfIntegrityConstraints(saves,damagePartManager.find(null, null))) {
				return;
			}

			if (saves.isEmpty() && modifies.isEmpty()) {
				MessageHandler.openMessage("WN006");
				return;
			}
			// Inserts run before updates, and the grid is then reloaded from the manager.
			damagePartManager.save(saves);
			damagePartManager.modify(modifies);
			search();
			refresh(null);
			MessageHandler.openMessage("IN003");
		} else {
			return;
		}
		
	}
	
	public void remove() {
		IStructuredSelection selection = (IStructuredSelection) tgv
				.getSelection();
		List<DamagePart> removeItems;
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}
		if (confirmRemove()) {
			// Several selected rows go to the list form of remove and a single row goes to the
			// single-object form; both set the update user ID first.
			if (selection.size() != 1) {
				List<DamagePartUo> targetItems = selection.toList();
				removeItems = new ArrayList<DamagePart>();
				for (DamagePartUo target : targetItems) {
					target.getDelegate().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					removeItems.add(target.getDelegate());
				}
				damagePartManager.remove(removeItems);
			} else {
				DamagePartUo removeItem = (DamagePartUo) selection.getFirstElement();
				removeItem.getDelegate().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				damagePartManager.remove(removeItem.getDelegate());
			}
			search();
		}
	}
	
	protected boolean confirmRemove() {
		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		// The question title and text come from the configured message CN004, and a new Shell is
		// the dialog parent.
		return MessageDialog.openQuestion(new Shell(),
				msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}
	
	private List<DamagePartUo> getInputData() {
		return (List<DamagePartUo>) tgv.getInput();
	}
	
	protected boolean isViolationOfIntegrityConstraints(
			List<DamagePart> target) {
		// Comparing the list with itself finds duplicate code and part pairs among its own
		// entries, and the equals() skip stops an entry from matching itself.
		return isViolationOfIntegrityConstraints(target, target);
	}
	
	protected boolean isViolationOfIntegrityConstraints(
			List<DamagePart> target, List<DamagePart> compare) {
		// Each target entry is paired with every compare entry that is not equal to it by
		// equals(). When their codes match ignoring case and their parts also match ignoring case,
		// WN016 names the code and part and the method returns true.
		for (DamagePart from : target) {
			String targetIntegrityConstraints = from.getCode();
			for (DamagePart to : compare) {
				if (from.equals(to)) {
					continue;
				}
				String compareIntegrityConstraints = to.getCode();
				if (targetIntegrityConstraints
						.equalsIgnoreCase(compareIntegrityConstraints)) {
					for (DamagePart from1 : target) {
						String targetIntegrityConstraints1 = from.getPart();
						for (DamagePart to1 : compare) {
							if (from1.equals(to1)) {
								continue;
							}
							String compareIntegrityConstraints1 = to.getPart();
							
							if (targetIntegrityConstraints1.equalsIgnoreCase(compareIntegrityConstraints1)) {
								MessageHandler.openMessageChange("WN016",
										"#val#",
										"Code" + "[" + targetIntegrityConstraints + "]" + " "
										+ "Part" + "[" + targetIntegrityConstraints1 + "]");
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
}
