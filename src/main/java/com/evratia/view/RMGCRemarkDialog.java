/*
 * Provides a modal dialog that edits the free-text remark of one yard machine. open(machine)
 * stores the machine code, builds the widgets, pre-fills the text from the first matching entry in
 * the shared machine position list and runs the event loop until the shell closes. Pressing the
 * save button, or Enter with non-empty text, sends the code and the text to the yard plan service
 * and closes the dialog.
 */
package com.evratia.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.pno.yard.model.YardMachinePositionInstanceDomain;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * <pre>
 * RMGC 비고 입력 
 * </pre>
 */
public class RMGCRemarkDialog extends Dialog {
	
	private Text remarkValue;
	
	protected Object result;
	protected Shell shell;
	/**
	 * Machine code passed to open; it must be non-null because createContents calls equals on it.
	 */
	private String machine;

	public RMGCRemarkDialog(Shell parent, int style) {
		super(parent, style);
	}	

	public RMGCRemarkDialog(Shell parent) {
		this(parent, 0);
	}

	public Object open(String machine) {
		this.machine = machine;
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setSize(496, 72);
		shell.setText("Input Machine Remark"); 

		Composite composite = new Composite(shell, SWT.BORDER);
		// No layout is set on the shell or the composite, so every widget uses absolute bounds.
		composite.setBounds(5, 5, 475, 30);
		
		Label machineRemarkLabel = new Label(composite, SWT.NONE);
		machineRemarkLabel.setText("Machine Remark : ");
		machineRemarkLabel.setBounds(10, 6, 97, 15);
		
		remarkValue = new Text(composite, SWT.BORDER | SWT.LEFT);
		remarkValue.addKeyListener(keyListener);
		remarkValue.setBounds(113, 3, 242, 20);
		
		List<YardMachineInfoDomain> machinePositionList = YardMachinePositionInstanceDomain.getInstance().getMachinePositionList();
		// Stops at the first entry with the same code; a null remark or no match leaves the box
		// empty.
		for (YardMachineInfoDomain domain : machinePositionList) {
			if (machine.equals(domain.getMachineCode())) {
				if (domain.getRemark() != null) {
					remarkValue.setText(domain.getRemark());
				}
				break;
			}
		}
		
		Button saveRemarkButton = new Button(composite, SWT.NONE);
		saveRemarkButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The button saves even when the text is empty, unlike the Enter key path below.
				saveMachineRemark();
				shell.close();
			}
		});
		saveRemarkButton.setText("Save Remark");
		saveRemarkButton.setBounds(361, 0, 110, 25);
		saveRemarkButton.setImage(ResourceManager.getPluginImage("icons/tlc/active.ico"));
	}
	/**
	 * <pre>
	 * 엔터키를 입력한 경우에는 저장을 시도
	 * </pre>
	 */
	private KeyListener keyListener = new KeyAdapter() {
		@Override
		public void keyPressed(KeyEvent e) {
			// Both the main and the keypad Enter keys trigger the save; empty text is ignored and
			// the dialog stays open.
			if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
				if(!"".equals(remarkValue.getText())) {
					saveMachineRemark();
					shell.close();
				}				
			}
		}
	};
	/**
	 * <pre>
	 * 데이터를 저장
	 * </pre>
	 */

	private void saveMachineRemark() {
		// Sends a new domain that carries only the machine code and the typed remark, so the
		// service receives no other machine fields from this dialog.
		YardPlanContInfoControl service = (YardPlanContInfoControl)ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
		YardMachineInfoDomain domain = new YardMachineInfoDomain();
		domain.setMachineCode(machine);
		domain.setRemark(remarkValue.getText());
		service.updateMachineRemark(domain);
	}
}
