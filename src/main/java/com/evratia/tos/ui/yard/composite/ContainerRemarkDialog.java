/*
 * Lets the user type one remark for a list of containers and, on OK, saves it to all of them in a
 * single ContainerMasterControl update. Each container becomes a ContainerMasterDomain carrying
 * its number, sequence, the remark and the session user id, after which the dialog closes. Cancel
 * goes to the standard JFace cancel handling.
 */
package com.evratia.tos.ui.yard.composite;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.container.control.ContainerMasterControl;
import com.evratia.tos.dto.container.model.ContainerMasterDomain;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ContainerRemarkDialog extends Dialog {
	
	List<ContainerParticular> cntrs;
	private Text text;
	/**
	 * Looked up once, when the dialog is constructed; its user id is stamped on each update
	 * record.
	 */
	private IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class); 
	
	public ContainerRemarkDialog(Shell parentShell, List<ContainerParticular> cntrs) {
		super(parentShell);
		this.cntrs = cntrs;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		
		newShell.setText("Container Remark");
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		
		Group grpRemark = new Group(container, SWT.NONE);
		grpRemark.setText("Remark");
		grpRemark.setLayout(new GridLayout(1, false));
		grpRemark.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		{
			text = new Text(grpRemark, SWT.BORDER | SWT.MULTI);
			text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
			// Caps the remark at 100 characters.
			text.setTextLimit(100);
		}
		
		
		
		return container;
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,				true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			
			ContainerMasterControl cntrMng = OpusServiceFinder.getService(ContainerMasterControl.class);
			List<ContainerMasterDomain> params = new ArrayList<>();
			
			// Every container gets the same remark text; an empty list still sends one update call
			// with an empty list.
			for(ContainerParticular cntrp : cntrs){
				ContainerMasterDomain param = new ContainerMasterDomain();
				
				param.setCycContContno(cntrp.getInventory().getCntr().getCntrNo());
				param.setCycContPoint(cntrp.getInventory().getCntr().getCntrSeq());
				param.setCycContRemark(text.getText());
				param.setUpdateUserId(session.getUserId());
				
				params.add(param);	
			}
			
			cntrMng.updateContaienrRemark(params);
			
			// Closes directly rather than through okPressed, once the update call has returned.
			this.close();
		} else if (IDialogConstants.CANCEL_ID == buttonId) {
			cancelPressed();
		}
	}

	@Override
	protected Point getInitialSize() {
		// Fixed starting size in pixels: 450 wide, 183 high.
		return new Point(450, 183);
	}
}
