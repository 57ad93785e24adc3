/*
 * Dialog that shows, and for temporary remarks saves or deletes, the remark of one vessel bay and
 * hold/deck. The constructor copies the caller's domain into a working copy, and all widgets and
 * service calls use that copy. createDialogArea fills the hold/deck combo, selects both combos
 * from the copy, locks them, and runs a first search. Search reads the remark from the active
 * vessel profile unless the remark type is 1; for type 1 it asks the bay remark service. Save and
 * delete copy the working object back onto the caller's domain, so the caller sees the result
 * there or through getRemark.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VesselBayCombo;
import com.evratia.tos.dto.ship.control.VesselBayRemarkControl;
import com.evratia.tos.dto.ship.model.VesselBayRemarkDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.util.NullChecker;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

//#. 한 벤슬 Bay의 Remark 정보를 보여줌.
public class VesselBayRemarkDialog extends Dialog {

	/**
	 * Remark editor; search fills it, and save sends its trimmed text.
	 */
	private Text txtRemark;

	private VesselBayCombo compVslBay;
	private Combo cmbHoldDeck;
	private Button btnSearch;
	private Button btnSave;
	private Button btnDelete;

	private VesselBayRemarkControl vslBayRmkService;

	/**
	 * Working copy edited by search, save and delete; it is separate from the caller's object
	 * until save or delete copies it back.
	 */
	private VesselBayRemarkDomain vslBayRmkDom;
	/**
	 * The caller's own object, overwritten with the working copy after each save or delete.
	 */
	private VesselBayRemarkDomain orgVslBayRmkDom;


	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public VesselBayRemarkDialog(Shell parentShell, VesselBayRemarkDomain vslBayRmkDom) {
		super(parentShell);

		orgVslBayRmkDom = vslBayRmkDom;
		this.vslBayRmkDom  = new VesselBayRemarkDomain();

		try {
			// copyProperties copies the properties of the passed domain into the new working copy.
			// The two exceptions are only printed, and construction goes on with whatever was
			// copied.
			BeanUtils.copyProperties(this.vslBayRmkDom, vslBayRmkDom);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		vslBayRmkService = (VesselBayRemarkControl)ContextFactory.getInstance().ctx.getBean("vslBayRemarkService");
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);

		Group grpFilter = new Group(container, SWT.NONE);
		// Seven columns put the filter controls on one row: two labels, the two combos and three
		// buttons.
		grpFilter.setLayout(new GridLayout(7, false));
		grpFilter.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));

		Label lblBay = new Label(grpFilter, SWT.NONE);
		lblBay.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblBay.setText("Bay");

		compVslBay  = new VesselBayCombo(grpFilter, SWT.NONE);

		Label lblHolddeck = new Label(grpFilter, SWT.NONE);
		lblHolddeck.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHolddeck.setText("Hold/Deck");

		cmbHoldDeck = new Combo(grpFilter, SWT.NONE);
		cmbHoldDeck.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		btnSearch = new Button(grpFilter, SWT.NONE);
		btnSearch.setText("Search");
		btnSearch.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				searchVslBayRemark();
			}
		});

		btnSave = new Button(grpFilter, SWT.NONE);
		btnSave.setText("Save");
		btnSave.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				saveVslBayRemark();
			}
		});

		btnDelete = new Button(grpFilter, SWT.NONE);
		btnDelete.setText("Delete");
		btnDelete.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				deleteVslBayRemark();
			}
		});

		Group grpRemark = new Group(container, SWT.NONE);
		grpRemark.setText("Remark");
		grpRemark.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		grpRemark.setLayout(new GridLayout(1, false));

		txtRemark = new Text(grpRemark, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		GridData gd_txtRemark = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		// With vertical grab off, the remark box keeps this 80-pixel height and does not fill the
		// group.
		gd_txtRemark.heightHint = 80;
		txtRemark.setLayoutData(gd_txtRemark);

		// HoldDeck Combo 채우기
		addHoldDeckComboItem();

		// Combo 선택하기
		selectComboItem(compVslBay.getCombo(), vslBayRmkDom.getVslBayNo());
		// The items must already exist before they can be selected, so the hold/deck combo is
		// filled first; the search that runs later reads the selected texts.
		selectComboItem(cmbHoldDeck, vslBayRmkDom.getHoldDeckDiv());

		// 화면 초기화
		initControl();
		
		// 전달받은 파라미터로 검색
		searchVslBayRemark();

		return container;
	}

	/**
	 * The combos are locked to the values passed in, so the buttons always act on the bay and
	 * hold/deck the dialog opened with. Remark type 0 also disables all three buttons, making a
	 * permanent remark read-only.
	 */
	private void initControl() {
		compVslBay.getCombo().setEnabled(false);
		cmbHoldDeck.setEnabled(false);

		// 0 : Permanent Remark
		if ( vslBayRmkDom.getRemarkType() == 0 ) {
			btnSearch.setEnabled(false);
			btnSave.setEnabled(false);
			btnDelete.setEnabled(false);

			getShell().setText("Permanent Remark");
		} else {
			getShell().setText("Temporary Remark");
		}
	}

	private void addHoldDeckComboItem() {
		//# Hold, Deck
		String[] holdDecks = { "Hold", "Deck" };
		// Codes run parallel to the labels: setData stores each code under its label, so
		// getData(getText()) later turns the shown label back into a code, e.g. "Deck" gives "D".
		String[] holdDeckVals = { "H", "D" };

		for( int i = 0; i < holdDecks.length; i++ ) {
			String label = holdDecks[i];
			String value = holdDeckVals[i];

			cmbHoldDeck.add(label);
			cmbHoldDeck.setData(label, value);
		}
	}

	/**
	 * Reads each item's data by its text and selects the first item whose data equals value. When
	 * none matches, the current selection stays as it is.
	 */
	private void selectComboItem(Combo combo, String value) {
		String[] items = combo.getItems();

		for ( int i = 0; i < items.length; i++) {
			String hdDiv = (String) combo.getData(items[i]);
			if ( hdDiv.equals(value) ) {
				combo.select(i);
				break;
			}
		}
	}

	//#. 버튼들 
	//#1. 버튼을 눌렀을 때 처리
	private void searchVslBayRemark() {
		// Cleared first so that a search finding nothing leaves the box blank, not showing the
		// previous remark.
		clearDoc();

		// Any type other than 1 takes its remark from the active vessel profile. It scans the
		// first totalBay entries of the bay type list for the matching bay number, then returns
		// without calling the service. When no bay matches, the box stays blank.
		if ( 1 != vslBayRmkDom.getRemarkType() ) {
			VesselProfileVo vesselProfile = VesselCache.getActiveProfile();
			int totalBay = vesselProfile.getBasicInfoDomain().getTotalBays();

			for ( int i = 0; i < totalBay; i++ ) {
				VesselBayTypeDomain bayTypeDomain = vesselProfile.getBayTypeArray().get( i );
				if ( bayTypeDomain.getBayNo().equals( vslBayRmkDom.getVslBayNo() ) ) {
					// The profile remark is also stored in the working copy, so getRemark returns
					// it.
					vslBayRmkDom.setRemark( bayTypeDomain.getBayRemark() );

					txtRemark.setText(bayTypeDomain.getBayRemark());
					txtRemark.setEnabled(false);

					// Clearing the text and selecting -1 leaves the hold/deck combo blank for this
					// profile remark.
					cmbHoldDeck.setText("");
					cmbHoldDeck.select(-1);

					break;
				}
			}

			return;
		}

		// Temporary remarks are keyed by the codes behind the selected labels, which are written
		// into the working copy before the query.
		String holDeckDiv = (String)cmbHoldDeck.getData(cmbHoldDeck.getText());
		vslBayRmkDom.setHoldDeckDiv(holDeckDiv);
		vslBayRmkDom.setVslBayNo((String)compVslBay.getCombo().getData(compVslBay.getCombo().getText()));

		// When the result is null or empty the box stays cleared; otherwise only the first result
		// is shown.
		List<VesselBayRemarkDomain> remarkAry = vslBayRmkService.searchVesselBayRemark(vslBayRmkDom);
		if ( remarkAry == null ||remarkAry.isEmpty() ) {
			return;
		}

		VesselBayRemarkDomain rstRmkDom = remarkAry.get(0);
		txtRemark.setText(NullChecker.fixNullString(rstRmkDom.getRemark()));
	}

	private void clearDoc() {
		txtRemark.setText("");
	}

	/**
	 * Refreshes the working copy from the combos and the trimmed text, and stamps both the create
	 * and update user with the current user. An empty remark is saved only after the user
	 * confirms.
	 */
	private void saveVslBayRemark() {
		String holDeckDiv = (String)cmbHoldDeck.getData(cmbHoldDeck.getText());
		vslBayRmkDom.setHoldDeckDiv(holDeckDiv);
		vslBayRmkDom.setVslBayNo((String)compVslBay.getCombo().getData(compVslBay.getCombo().getText()));
		vslBayRmkDom.setRemark(txtRemark.getText().trim());
		vslBayRmkDom.setCreateUserId(UserInfoDomain.getInstance().getUserId());
		vslBayRmkDom.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

		if ( "".equals(txtRemark.getText().trim())) {
			if(MessageHandler.openMessageBtnEvent("Temporary Remark", "Remark is empty. Do you want to save remark?", "QUESTION")){
				vslBayRmkService.saveVesselBayRemark(vslBayRmkDom);
				MessageHandler.openMessage("IN003");
			}
		} else {
			vslBayRmkService.saveVesselBayRemark(vslBayRmkDom);
			MessageHandler.openMessage("IN003");
		}

		try {
			// Runs even when the user declines to save an empty remark, so the caller's object
			// then holds the refreshed working copy without anything having been saved.
			BeanUtils.copyProperties(orgVslBayRmkDom, vslBayRmkDom);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes the remark for the fixed bay and hold/deck with the remark blanked in the working
	 * copy. A confirmation is asked only when the text box is empty, and the dialog closes
	 * afterwards whatever the user answered.
	 */
	private void deleteVslBayRemark() {
		String holDeckDiv = (String)cmbHoldDeck.getData(cmbHoldDeck.getText());
		vslBayRmkDom.setHoldDeckDiv(holDeckDiv);
		vslBayRmkDom.setVslBayNo((String)compVslBay.getCombo().getData(compVslBay.getCombo().getText()));
		vslBayRmkDom.setRemark("");
		vslBayRmkDom.setCreateUserId(UserInfoDomain.getInstance().getUserId());
		vslBayRmkDom.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

		if ( "".equals(txtRemark.getText().trim())) {
			if(MessageHandler.openMessageBtnEvent("Temporary Remark", "Remark is empty. Do you want to delete remark?", "QUESTION")){
				vslBayRmkService.deleteVesselBayRemark(vslBayRmkDom);
				MessageHandler.openMessage("IN004");
			}
		} else {
			vslBayRmkService.deleteVesselBayRemark(vslBayRmkDom);
			MessageHandler.openMessage("IN004");
		}

		try {
			BeanUtils.copyProperties(orgVslBayRmkDom, vslBayRmkDom);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		// Closing with the cancel code means the dialog's return code is the same after a delete
		// as after a plain close.
		super.buttonPressed(IDialogConstants.CANCEL_ID);
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// Close is the only button-bar button and maps to CANCEL_ID; Save and Delete live in the
		// filter row.
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CLOSE_LABEL, false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	protected Point getInitialSize() {
		return new Point(450, 300);
	}

	/**
	 * Returns the working copy's remark: the profile remark after a type-0 search, the saved text
	 * after save, or an empty string after delete.
	 */
	public String getRemark() {
		return vslBayRmkDom.getRemark();
	}


}
