/*
 * Shows the current-situation codes in an editable grid and carries out the tab's search, add,
 * delete and save work through a CurrentSituationCodeManager bean taken from ContextFactory's
 * context. refresh builds the grid's input as a mutable list of CurrentSituationCodeUo wrappers.
 * addProcess and deleteProcess change that same list in place, and saveProcess collects the rows
 * whose update flag is set, validates them, checks them for duplicate codes and saves their
 * delegates. The constructor loads the list at once, and a later refresh replaces the input,
 * dropping unsaved rows and edits.
 */
package com.evratia.tos.ui.define.code.situation.current;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.define.code.situation.CurrentSituationCode;
import com.evratia.tos.define.code.situation.CurrentSituationCodeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.define.code.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * <pre>
 * 미션관리>환경설정>코드>작업구분코드등록>단독작업구분코드 화면 Composite
 * </pre>
 */
public class CurrentSituationComposite extends Composite {
	public static final String ID = "com.evratia.tos.ui.define.code.situation.current.CurrentSituationComposite"; //$NON-NLS-1$
	private static final Logger log = Logger.getLogger(CurrentSituationComposite.class);

	private TGrid tgList;
	private TGridViewer tvList;
	private CurrentSituationCodeManager currentSituationCodeManager;

	public CurrentSituationComposite(Composite parent, int style) {
		super(parent, style);

		this.setLayout(new GridLayout(1, false));
		// The manager must be fetched before createPartControl and refresh, which both use it.
		currentSituationCodeManager = (CurrentSituationCodeManager) ContextFactory.getInstance().ctx.getBean("currentSituationCodeManager");

		// The grid is created on this composite, while the passed parent only has its layout
		// replaced.
		createPartControl(parent);
		
		// 전체조회
		refresh(null);
	}

	public void createPartControl(Composite composite) {
		composite.setLayout(new GridLayout());

		tvList = new TGridViewer(this, 2818, ID);
		tgList = tvList.getGrid();

		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);

		// Columns, content and labels are attached together, and the column editors are bound to
		// tvList.
		tvList.decorateTable(new CurrentSituationColumnProvider(tvList).createColumn(), new CurrentSituationTableContentProvider(), new CurrentSituationTableLabelProvider());
		tvList.setSorter(new CurrentSituationSorter(false));
	}

	public void refresh(TEvent tEvent) { // 검색 Action
		List<CurrentSituationCode> resultList;
		try {
			resultList = currentSituationCodeManager.getListCurrentSituationCode();
			List<CurrentSituationCodeUo> currentSituationCodeUos = new ArrayList<CurrentSituationCodeUo>();
			for (CurrentSituationCode currentSituationCode : resultList) {
				currentSituationCodeUos.add(new CurrentSituationCodeUo(currentSituationCode));
			}
			// A fresh ArrayList becomes the input, which addProcess and deleteProcess later cast
			// and modify; any unsaved rows and flags are discarded.
			tvList.setInput(currentSituationCodeUos);
			
			if (resultList.size() > 0) {
				// Selects the first row as displayed by the grid.
				tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("CurrentSituationCodeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	public void addProcess() {
		// Relies on refresh having set a modifiable List of wrappers as the input.
		List<CurrentSituationCodeUo> currentSituationCodeUos = (List<CurrentSituationCodeUo>) tvList.getInput();
		
		CurrentSituationCodeUo currentSituationCodeUo = new CurrentSituationCodeUo(new CurrentSituationCode());
		// The new row is flagged both for saving and as new, which unlocks its Code cell and
		// enables the check against stored codes.
		currentSituationCodeUo.setUptFlg(true);
		currentSituationCodeUo.setNew(true);
		
		currentSituationCodeUos.add(currentSituationCodeUo);
		
		tvList.refresh();
		tvList.update(currentSituationCodeUo, null);
	}

	public void saveProcess() {
		try {
			// If the QN002 confirmation is declined, nothing is validated or saved.
			if (!MessageHandler.openMessageEvent("QN002")) return;
			
			List<CurrentSituationCode> list = new ArrayList<CurrentSituationCode>();
			List<CurrentSituationCodeUo> currentSituationCodeUos = (List<CurrentSituationCodeUo>) tvList.getInput();
			
			for (CurrentSituationCodeUo currentSituationCodeUo : currentSituationCodeUos) {
				// Unflagged rows are skipped; the first row that fails a check aborts the whole
				// save before anything is sent.
				if (currentSituationCodeUo.isUptFlg()) {
					String errMsg = passValidation(currentSituationCodeUo);
					if (errMsg != null) {
						MessageHandler.openMessageChange("WN014", "#val#", errMsg);
						return;
					}
					
					if (currentSituationCodeUo.isNew()) {
						// A non-null lookup means the code already exists in storage, so a new row
						// with that code is rejected.
						if (currentSituationCodeManager.getCurrentSituationCode(currentSituationCodeUo.getDelegate()) != null) {
							MessageHandler.openMessageChange("WN016", "#val#", "Code[" + currentSituationCodeUo.getCdySttsCode() + "]");
							return;
						}
					}
					
					// Both the create and update user IDs are set to the current user on every
					// saved row, including edits of existing rows.
					currentSituationCodeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					currentSituationCodeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					
					list.add(currentSituationCodeUo.getDelegate());
				}
			}
			
			// Catches duplicates inside the batch itself, which the per-row lookup above cannot
			// see.
			if (isViolationOfIntegrityConstraints(list)) return;
			
			currentSituationCodeManager.saveCurrentSituationCodes(list);
		} catch (Exception e) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return;
		}
		// Reached only after a successful save; reloading clears the update and new flags.
		refresh(null);
		MessageHandler.openMessage("IN003");
	}

	protected boolean isViolationOfIntegrityConstraints(List<CurrentSituationCode> target) {
		// Compares the batch with itself, so each code is checked against every other code in the
		// same batch.
		return isViolationOfIntegrityConstraints(target, target);
	}

	protected boolean isViolationOfIntegrityConstraints(List<CurrentSituationCode> target, List<CurrentSituationCode> compare) {
        for (CurrentSituationCode from : target) {
        	String targetIntegrityConstraints = from.getCdySttsCode();
        	
        	for (CurrentSituationCode to : compare) {
                // Skips the pairing of an element with itself, as decided by
                // CurrentSituationCode.equals.
                if (from.equals(to)) continue;
                String compareIntegrityConstraints = to.getCdySttsCode();
                
                // The match ignores case: a batch with codes "A1" and "a1" shows WN016 for
                // Code[A1] and returns true. passValidation has already rejected empty codes for
                // every batch row.
                if (targetIntegrityConstraints.equalsIgnoreCase(compareIntegrityConstraints)) {
    				MessageHandler.openMessageChange("WN016", "#val#", "Code[" + targetIntegrityConstraints + "]");
        			return true;
        		}
            }
        }

		return false;
	}

	/**
	 * Returns true only when the rows were deleted in storage and removed from the grid.
	 */
	public boolean deleteProcess() {
		IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return false;
		}
		
		if (confirmDelete()) {
			try {
				List<CurrentSituationCodeUo> delCurrentSituationCodeUos = new ArrayList<CurrentSituationCodeUo>();
				List<CurrentSituationCode> delCurrentSituationCodes = new ArrayList<CurrentSituationCode>();
				
				for (Object obj : selection.toArray()) {
					delCurrentSituationCodeUos.add((CurrentSituationCodeUo) obj);
					delCurrentSituationCodes.add(((CurrentSituationCodeUo) obj).getDelegate());
				}
				
				// Deleting
				currentSituationCodeManager.deleteCurrentSituationCodes(delCurrentSituationCodes);
				
				// remove the deleted rows from the table
				List<CurrentSituationCodeUo> currentSituationCodeUos = (List<CurrentSituationCodeUo>) tvList.getInput();
				// Rows are removed from the grid's list only after the manager call returned; if
				// it throws, the list is unchanged.
				for (CurrentSituationCodeUo currentSituationCodeUo : delCurrentSituationCodeUos) {
					currentSituationCodeUos.remove(currentSituationCodeUo);
				}
				
				tvList.refresh();
				MessageHandler.openMessage("IN004");
				return true;
			} catch (Exception e) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e.getMessage());
				MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				
				return false;
			}
		}
		return false;
	}

	protected boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		// The CN004 message domain supplies the confirmation dialog's title and text.
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}

	private String passValidation(CurrentSituationCodeUo currentSituationCodeUo) {
		// Only Code is required; an empty Description or Group passes, and the returned name fills
		// the WN014 message.
		if (NullChecker.isNullOrEmpty(currentSituationCodeUo.getCdySttsCode())) return "Code";
		
		return null;
	}
}
