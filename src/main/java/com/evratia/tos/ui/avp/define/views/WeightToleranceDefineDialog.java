/*
 * Dialog that creates or edits one vessel weight tolerance entry and saves it when OK is pressed.
 * createDialogArea lays out three label and input rows and fills the vessel combo from the code
 * cache. If the passed entry's vessel is found, it preselects that vessel and locks the vessel and
 * deck/hold combos. buttonPressed builds a new VesselWeightCriteria from the widgets and the
 * current user and hands it to registWeightTolerance, so new and edited entries take the same save
 * path.
 */
package com.evratia.tos.ui.avp.define.views;

import com.evratia.opus.cvp.util.StringUtils;
import com.evratia.tos.avp.define.IOperationCriteria;
import com.evratia.tos.avp.define.model.VesselWeightCriteria;
import com.evratia.tos.code.models.ICode;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;

import java.text.DecimalFormat;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class WeightToleranceDefineDialog extends Dialog {
	private ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	private IOperationCriteria operationCriteria = OpusServiceFinder.getService(IOperationCriteria.class);

	public static final String SEPARATOR = ":";

	/**
	 * Formats with one decimal digit, so a stored 5 shows as "5.0".
	 */
	private DecimalFormat df = new DecimalFormat("0.0");

	private Combo cboVessel;
	private Combo cboDeckHold;
	private Text text;

	/**
	 * Null for a new entry; otherwise this entry is only read to preset the fields, because
	 * buttonPressed always saves a newly built object.
	 */
	private VesselWeightCriteria domain;

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public WeightToleranceDefineDialog(Shell parentShell, VesselWeightCriteria domain) {
		super(parentShell);
		this.domain = domain;
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		// JFace's dialog area uses a GridLayout; two columns pair each label with its input.
		GridLayout gridLayout = (GridLayout) container.getLayout();
		gridLayout.numColumns = 2;

		// Vessel Code Label & ComboBox
		Label lblVesselCode = new Label(container, SWT.NONE);
		lblVesselCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblVesselCode.setText("Vessel Code");

		// This combo is editable, while the deck/hold combo below is read-only.
		cboVessel = new Combo(container, SWT.NONE);
		cboVessel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// Deckhold Label & ComboBox
		Label lblDeckhold = new Label(container, SWT.NONE);
		lblDeckhold.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblDeckhold.setText("Deck/Hold");

		cboDeckHold = new Combo(container, SWT.READ_ONLY);
		cboDeckHold.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// Weight Tolerance Label & Text
		Label lblWeightTolerance = new Label(container, SWT.NONE);
		lblWeightTolerance.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblWeightTolerance.setText("Weight Tolerance");

		text = new Text(container, SWT.NONE | SWT.RIGHT | SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// Stays -1 when there is no entry or its vessel code is not in the cached list.
		int selectIdx = -1;

		List<ICode> vessels = codeCache.getCodes("VESSEL");

		int index = 0;

		for (ICode vessel : vessels) {
			if (domain != null && vessel.getCode().equals(domain.getVesselCode())) {
				selectIdx = index;
			}
			cboVessel.add(vessel.getCode() + SEPARATOR + vessel.getName());
			// The item's position, as a string, maps back to the bare vessel code; buttonPressed
			// looks it up with the selection index.
			cboVessel.setData(Integer.toString(index++), vessel.getCode());
		}
		cboVessel.setText("Vessel");
		// Locking both combos leaves only the tolerance editable when an existing entry is opened.
		if (selectIdx >= 0) {
			cboVessel.select(selectIdx);
			cboVessel.setEnabled(false);
			cboDeckHold.setEnabled(false);
		}

		cboDeckHold.add("DECK");
		cboDeckHold.add("HOLD");

		// "H" selects HOLD at index 1; any other code, or a new entry, defaults to DECK.
		if (domain != null && "H".equals(domain.getHoldDeckCode())) {
			cboDeckHold.select(1);
		} else {
			cboDeckHold.select(0);
		}

		if (domain != null && domain.getWeightTolerance() != null) {
			text.setText(df.format(domain.getWeightTolerance().floatValue()));
		}

		return container;
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, false);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			VesselWeightCriteria domain = new VesselWeightCriteria();
			domain.setUserId(UserInfoDomain.getInstance().getUserId());
			domain.setCreateUserId(UserInfoDomain.getInstance().getUserId());
			domain.setVesselCode((String) cboVessel.getData(String.valueOf(cboVessel.getSelectionIndex())));
			// Takes the first letter of DECK or HOLD, giving "D" or "H", the same codes the
			// preselection above checks.
			domain.setHoldDeckCode(cboDeckHold.getText().substring(0, 1));
			domain.setGroupId("6012");

			if (!StringUtils.isEmpty(text.getText())) {
				// Empty text leaves the tolerance unset; non-numeric text makes parseFloat throw
				// NumberFormatException before anything is saved.
				domain.setWeightTolerance(Float.parseFloat(text.getText()));
				// Values above 100 are stored as 99.9, for example 150 becomes 99.9, while exactly
				// 100 is kept.
				if (domain.getWeightTolerance() > 100) {
					domain.setWeightTolerance(99.9f);
				}
			}

			operationCriteria.registWeightTolerance(domain);
		}
		// The superclass then closes the dialog with the pressed button's return code, for both OK
		// and Cancel.
		super.buttonPressed(buttonId);
	}

	@Override
	protected Point getInitialSize() {
		return new Point(290, 200);
	}
}
