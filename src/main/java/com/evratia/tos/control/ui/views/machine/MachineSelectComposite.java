/*
 * Shows a "Selected Machine List" NatTable of MachineUo rows with check, id and machine type
 * columns. Callers push rows with refreshModels, which also registers a row label for each checked
 * row so the style configuration can tell those rows apart. getSelectedMchnList reads back the
 * Machine behind every row whose check flag is set.
 */
package com.evratia.tos.control.ui.views.machine;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.control.operation.model.machine.Machine;
import com.evratia.tos.control.operation.model.machine.MachineKey;
import com.evratia.tos.control.ui.views.machine.table.SelectedMachinColumnPropertyAccessor;
import com.evratia.tos.control.ui.views.machine.table.SelectedMachineEditorConfiguration;
import com.evratia.tos.control.ui.views.machine.table.SelectedMachineStyleConfiguration;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class MachineSelectComposite extends Composite {

	private NatTable selectedMchnTable;
	private NatTableViewer<MachineUo> ntvSelectedViewer;
	private NatTable mchnTable;
	private NatTableViewer<MachineKey> ntvMchnViewer;
	/**
	 * Added to the table options below, so it styles rows by the labels that refreshRowColor
	 * registers.
	 */
	private SelectedMachineStyleConfiguration styleConfiguration = new SelectedMachineStyleConfiguration();
	private List<MachineUo> mchnUoList;

	/**
	 * MachineSelectComposite constructor
	 */
	public MachineSelectComposite(Composite parent) {
		super(parent, SWT.NONE);

		Composite mchnCmpst = new Composite(this, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(mchnCmpst);
		GridLayoutFactory.fillDefaults().applyTo(mchnCmpst);

		createSelectedMachineTable(mchnCmpst);
	}

	private void createSelectedMachineTable(Composite mchnCmpst) {
		Group selectedGroup = new Group(mchnCmpst, SWT.NONE);
		selectedGroup.setText("Selected Machine List");
		GridLayoutFactory.swtDefaults().applyTo(selectedGroup);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(selectedGroup);

		IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		// Column property names are resolved against MachineUo by the property accessor. The
		// widths are 50, 70 and 100, and the header texts come from title codes.
		register.addColumnProperty("chk", getShortName("Y089"), HorizontalAlignmentEnum.CENTER, 50);
		register.addColumnProperty("id", getShortName("Y017"), HorizontalAlignmentEnum.LEFT, 70);
		register.addColumnProperty("mchnTp", getShortName("T129"), HorizontalAlignmentEnum.CENTER, 100);

		NatTableOption ntOption = new NatTableOption();
		ntOption.onSort();
		ntOption.onRowOnlySelection();
		ntOption.addConfiguration(new SelectedMachineEditorConfiguration());
		ntOption.addConfiguration(styleConfiguration);

		ntvSelectedViewer = new NatTableViewer<MachineUo>(selectedGroup, mchnUoList, new SelectedMachinColumnPropertyAccessor(register), ntOption);
		ntvSelectedViewer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		selectedMchnTable = (NatTable) (Object) ntvSelectedViewer.getControl();
	}

	/**
	 * Returns the delegate Machine of each checked row in model order; it is empty when nothing is
	 * checked.
	 */
	public List<Machine> getSelectedMchnList() {
		List<Machine> resultList = new ArrayList<Machine>();
		List<MachineUo> mchnList = ntvSelectedViewer.getModels();
		for(MachineUo uo : mchnList) {
			if (uo.isChk())
				resultList.add(uo.getDelegate());
		}
		return resultList;
	}

	public void refreshModels(List<MachineUo> selectedMchns) {
		ntvSelectedViewer.refreshModels(selectedMchns);
		// Row labels are registered after the models are replaced, so they apply to the rows now
		// in the table.
		refreshRowColor(selectedMchns);
	}

	private void refreshRowColor(List<MachineUo> selectedMchns) {
		// Only checked rows get a label, which is "true" from String.valueOf; unchecked rows get
		// no label here.
		for (MachineUo uo : selectedMchns) {
			if (uo.isChk())
				refreshRowColor(uo, String.valueOf(uo.isChk()));
		}
	}
	
	private void refreshRowColor(MachineUo uo, String property) {
		ntvSelectedViewer.registerRowLabels(uo, new String[] { String.valueOf(uo.isChk()) });
	}

	/**
	 * Looks up the short display name for a title code through ConfigurationFileHandler.
	 */
	private String getShortName(String titleCd) {
		return ConfigurationFileHandler.getInstance().getTitleDomain(titleCd).getShortName();
	}
}
