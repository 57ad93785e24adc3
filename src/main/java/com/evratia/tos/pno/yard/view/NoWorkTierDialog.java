/*
 * A modal SWT dialog that deletes no-work tier entries for one bay across a range of rows. open
 * takes a location string "block-bay-row", splits it to fill the read-only block and bay fields
 * and to preset both row combos through YardUtil. Delete asks for confirmation, reads row numbers
 * from data stored on the combos, and deletes one "bay-row" key per row through the
 * yardNWRowService bean. It then reloads the whole no-work row list into
 * YardPlanContInfoInstanceDomain and closes. createContents must run before setLoadDataBlock,
 * since it creates the widgets that method fills.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.yard.control.YardNWRowControl;
import com.evratia.tos.dto.yard.model.YardNWRowDomain;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.util.YardUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class NoWorkTierDialog extends Dialog {
	
	protected Shell shell;
	private Object viewObj;
	protected Object result;
	private Combo cmbFromRow;
	private Combo cmbToRow;
	private Text txtBlockName;
	private Text txtBayName;

	/**
	 * The block and bay parts of the location string, stored by setLoadDataBlock and read again by
	 * the Delete listener.
	 */
	private String blckIdxNo;
	private String bayIdxNo;
	
	/**
	 * Create the dialog.
	 */
	public NoWorkTierDialog(Shell parent) {
		this(parent, SWT.NONE);
	}	
	
	/**
	 * Create the dialog.
	 */
	public NoWorkTierDialog(Shell parent, int style) {
		super(parent, style);		
	}
	
	public NoWorkTierDialog(Shell parent, Object obj) {
		this(parent, SWT.NONE);
		viewObj = obj;
	}
		
	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open(String locationIndex) {
		// Order matters: setLoadDataBlock writes into the texts and combos that createContents has
		// just created.
		createContents();
		setLoadDataBlock(locationIndex);
				
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		
		return result;
	}
	
	 /**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.TITLE);
		shell.setLayout(new GridLayout());
		shell.setSize(300, 230);
		shell.setText("No Work Tier");
		Composite composite = new Composite(shell, SWT.NONE);
		GridData GD_composite = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		composite.setLayoutData(GD_composite);
		GridLayout GL_composite = new GridLayout();
		GL_composite.numColumns = 2;
		composite.setLayout(GL_composite);
		
		//============================================
		// Group
		//============================================
		Group groupNoWorkArea = new Group(composite, SWT.NONE);
		GridData GD_grpNoWorkArea = new GridData(SWT.CENTER, SWT.CENTER, false, false,2,1);
		groupNoWorkArea.setLayoutData(GD_grpNoWorkArea);
		groupNoWorkArea.setText("No Work Tier");				
		GridLayout GL_grpNoWorkArea = new GridLayout();
		GL_grpNoWorkArea.numColumns = 1;
		groupNoWorkArea.setLayout(GL_grpNoWorkArea);
		
		//============================================
		// Location Block: Group
		//============================================
		Group groupLocation = new Group(groupNoWorkArea, SWT.NONE);
		GridData GD_groupBlock = new GridData(SWT.FILL, SWT.CENTER, false, false);		
		groupLocation.setLayoutData(GD_groupBlock);
		groupLocation.setText("Location");	
		groupLocation.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD));
		GridLayout GL_groupBlock = new GridLayout();
		GL_groupBlock.numColumns = 5;		
		groupLocation.setLayout(GL_groupBlock);
		
		//=======================================
		// Block
		//=======================================
		Label lblBlockName = new Label(groupLocation, SWT.NONE);
		lblBlockName.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		lblBlockName.setText("Block");			
		
		txtBlockName = new Text(groupLocation, SWT.READ_ONLY | SWT.LEFT);
		GridData GD_txtBlockName = new GridData(SWT.FILL, SWT.DEFAULT, false, false,4,1);
		txtBlockName.setLayoutData(GD_txtBlockName);
		txtBlockName.setForeground(CColor.getWhite());
		txtBlockName.setBackground(CColor.getLightSlateGray());
		
		//=======================================
		// Bay
		//=======================================
		Label lblBayName = new Label(groupLocation, SWT.NONE);
		lblBayName.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		lblBayName.setText(ConfigurationFileHandler.getShortName("Y065"));
		
		txtBayName = new Text(groupLocation, SWT.READ_ONLY | SWT.LEFT);
		GridData GD_txtBayName = new GridData(SWT.FILL, SWT.DEFAULT, false, false,4,1);
		txtBayName.setLayoutData(GD_txtBayName);
		txtBayName.setForeground(CColor.getWhite());
		txtBayName.setBackground(CColor.getLightSlateGray());
		
		//=======================================
		// Row Combo
		//=======================================
		Label lblRow = new Label(groupLocation, SWT.NONE);
		lblRow.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		lblRow.setText("Row");
		
		Label lblFromRow = new Label(groupLocation, SWT.NONE);
		GridData GD_lblFromRow = new GridData(SWT.FILL, SWT.CENTER, false, false);
		lblFromRow.setLayoutData(GD_lblFromRow);
		lblFromRow.setAlignment(SWT.RIGHT);
		lblFromRow.setText("From");				
		
		cmbFromRow = new Combo(groupLocation, SWT.NONE);
		GridData GD_cmbFromRow = new GridData(SWT.FILL, SWT.CENTER, false, false);
		GD_cmbFromRow.widthHint = 40;
		cmbFromRow.setLayoutData(GD_cmbFromRow);
				
		Label lblToRow = new Label(groupLocation, SWT.NONE);
		lblToRow.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		lblToRow.setAlignment(SWT.RIGHT);
		lblToRow.setText("~ To");				
		
		cmbToRow = new Combo(groupLocation, SWT.NONE);
		GridData GD_cmbToRow = new GridData(SWT.FILL, SWT.CENTER, false, false);
		GD_cmbToRow.widthHint = 40;
		cmbToRow.setLayoutData(GD_cmbToRow);
				
		//============================================
		// Buttons
		//============================================
		Composite compButton = new Composite(composite, SWT.NONE);
		GridData GD_compButton = new GridData(SWT.FILL, SWT.CENTER, false, false,2,1);
		compButton.setLayoutData(GD_compButton);
		GridLayout GL_compButton = new GridLayout();
		GL_compButton.numColumns = 2;
		compButton.setLayout(GL_compButton);
		
		// Both buttons are created with empty text; CommonIconHandler then supplies their labels
		// and icons.
		TButton btnDelete = new TButton(compButton, SWT.RIGHT, "");
		GridData GD_btnDelete = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		btnDelete.setLayoutData(GD_btnDelete);
		CommonIconHandler.setButtonIcon("Delete", btnDelete, 3);
		
		TButton btnClose = new TButton(compButton, SWT.NONE, "");
		GridData GD_btnClose = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		btnClose.setLayoutData(GD_btnClose);
		CommonIconHandler.setButtonIcon("Close", btnClose, 14);
		
		//============================================
		// 리스너
		//============================================
		btnClose.addSelectionListener(this.listenerCloseButton);
		btnDelete.addSelectionListener(this.listenerDeleteButton);
	}
	
	private void setLoadDataBlock(String locationIndex) {
		// The string is split on "-" and must have at least three parts, or an
		// ArrayIndexOutOfBoundsException is thrown. For "A1-05-3" the block is "A1", the bay "05"
		// and the row "3".
		blckIdxNo = locationIndex.split("-")[0];
		txtBlockName.setText(YardUtil.getBlockName(blckIdxNo));
		
		bayIdxNo = locationIndex.split("-")[1];
		txtBayName.setText(YardUtil.getBayName(blckIdxNo, bayIdxNo));
		
		final String fromRow = locationIndex.split("-")[2];
		// Both combos are preset from the same third part, so the range starts as a single row.
		// The combo fields are replaced by whatever getRowCombo returns.
		final String toRow = locationIndex.split("-")[2];
		cmbFromRow = YardUtil.getRowCombo(cmbFromRow, blckIdxNo, fromRow);
		cmbToRow = YardUtil.getRowCombo(cmbToRow, blckIdxNo, toRow);
	}
	
	private SelectionListener listenerDeleteButton = new SelectionListener() {
		public void widgetSelected(SelectionEvent arg0) {
						
			// If the user declines the confirmation, nothing is deleted and the dialog stays open.
			if(!MessageHandler.openMessageChangeEvent("QN000","#usermsg#","Do You want to Tier Delete?")) {
				return;
			}
			
						
			// The row number is read from data stored on the combo under the displayed text.
			// Free-typed text with no stored data gives null, and nothing is deleted then.
			String fromRow = (String) cmbFromRow.getData(cmbFromRow.getText());
			String toRow = (String) cmbToRow.getData(cmbToRow.getText());
			if (fromRow == null || toRow == null) {
				return;
			}
			
			YardNWRowDomain eNWRow = new YardNWRowDomain();
			YardNWRowControl yardNWRowService = (YardNWRowControl)ContextFactory.getInstance().ctx.getBean("yardNWRowService");
			
			
			List<String> bayRowList = new ArrayList<String>();
			// One "bay-row" key is built per row from fromRow to toRow inclusive. For bay "05" and
			// rows 2 to 4 the keys are "05-2", "05-3" and "05-4". If fromRow is greater than
			// toRow, the list is empty and the delete is still called with it.
			for(int j = Integer.parseInt(fromRow); j <= Integer.parseInt(toRow); j++) {
				if(!bayRowList.contains(bayIdxNo + "-" + j)) {
					bayRowList.add(bayIdxNo + "-" + j);
				}
			}
			
			// The delete gets the block on the domain object and the bay-row keys as its list, so
			// every listed row in this one bay is removed in one call.
			eNWRow.setCdyYrowBlock(blckIdxNo);
			eNWRow.setBayList(bayRowList);
			yardNWRowService.deleteCdyYardNwrow(eNWRow);
			
			// After the delete, the shared no-work row array is replaced with a fresh full list
			// from the service.
			YardPlanContInfoInstanceDomain.getInstance().setNwRowAry(yardNWRowService.getListCdyYardNwrow());
			
			shell.close();									
		}
		
		public void widgetDefaultSelected(SelectionEvent arg0) {			
		}
	};
	
	/**
	 * Any exception from closing is caught and dropped, so the dialog then stays open with no
	 * message.
	 */
	private SelectionListener listenerCloseButton = new SelectionListener() {		
		public void widgetSelected(SelectionEvent e) {
			try {
				shell.close();			
			} catch (Exception err) {						
			}
		}

		public void widgetDefaultSelected(SelectionEvent e) {
					
		}			
	};
}
