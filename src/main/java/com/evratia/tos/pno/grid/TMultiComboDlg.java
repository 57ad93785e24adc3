/*
 * Builds the pop-up check list that opens above or below the viewer's field, and positions it
 * there. createContents must run before open. It lays out a bordered list area over a row with OK
 * and Cancel buttons, and hides the shell when it loses focus. OK copies the viewer's committed
 * selection text into the field. Cancel and losing focus only hide the shell, and also hide the
 * viewer when it sits in a Grid. open sizes the shell from the code count and the field width,
 * then places it above or below the field depending on the screen height.
 */
package com.evratia.tos.pno.grid;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import java.util.List;

import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Monitor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class TMultiComboDlg extends Dialog {
	protected Shell shell;
	protected Object result;
	protected Shell parentShell;

	TMultiComboViewer comboViewer;
	Color _bgColor = SWTResourceManager.getColor(255, 255, 255);
	
	/**
	 * The list widget, handed over by the viewer through setComobo after it has been created
	 * inside composite_list.
	 */
	TMultiComobo multiSelectComobo;
	public Composite composite_list;
	Composite parent;

	public TMultiComboDlg(TMultiComboViewer mccv, int style) {
		super(mccv.getShell());
		this.comboViewer = mccv;
	}

	public void setComobo(TMultiComobo combo) {
		this.multiSelectComobo = combo;
	}

	public TMultiComobo getCombo() {
		return multiSelectComobo;
	}
	
	public Button btnOk=null;
	public void createContents(Shell dialogShell) {
		this.shell = dialogShell;

		GridLayout gl_shell = new GridLayout(1, false);
		gl_shell.horizontalSpacing = 3;
		gl_shell.marginHeight = 2;
		gl_shell.marginWidth = 2;
		gl_shell.verticalSpacing = 0;
		shell.setLayout(gl_shell);
		// Clicking outside the pop-up acts like Cancel: pending check states are left as they are,
		// and the viewer resets them from the committed states the next time the list opens.
		this.shell.addShellListener(new ShellAdapter() {
			@Override
			public void shellDeactivated(ShellEvent e) {
				shell.setVisible(false);
				// When the viewer is used as an in-cell editor inside a Grid, the viewer is hidden
				// along with the pop-up.
				if (comboViewer.getParent() instanceof Grid) {
					comboViewer.setVisible(false);
				}
			}
		});
		
		// The viewer creates its list widget inside this composite, and the FillLayout lets that
		// list take the whole area above the button row.
		composite_list = new Composite(this.shell, SWT.BORDER);
		composite_list.setLayout(new FillLayout(SWT.HORIZONTAL));
		composite_list.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				true, 1, 1));

		Composite composite = new Composite(this.shell, SWT.BORDER);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1);
		gd_composite.heightHint = 18;
		composite.setLayoutData(gd_composite);
		GridLayout gl_composite = new GridLayout(2, false);
		gl_composite.verticalSpacing = 0;
		gl_composite.marginWidth = 0;
		gl_composite.horizontalSpacing = 0;
		gl_composite.marginHeight = 0;
		composite.setLayout(gl_composite);
		composite.setBackground(_bgColor);

		btnOk=new Button(composite, SWT.NONE);
		btnOk.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// getSelectedItems first commits every row's pending check state and then builds
				// the text, so OK is the step that makes the user's clicks permanent.
				comboViewer.getTextField().setText(comboViewer.getSelectedItems());
				shell .setVisible(false);
			}
		});
		GridData gd_btnOk = new GridData(SWT.RIGHT, SWT.FILL, true, true, 1,
				1);
		gd_btnOk.widthHint = 47;
		btnOk.setLayoutData(gd_btnOk);
		btnOk.setFont(TerminalResources.getFont(FontConstants.BUTTON_8_N));
		btnOk.setText("OK");

		Button btnCancel = new Button(composite, SWT.NONE);
		btnCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				shell.setVisible(false);
				
				if (comboViewer.getParent() instanceof Grid) { 
					comboViewer.setVisible(false);
				}
			}
		});
	
		GridData gd_btnCancel = new GridData(SWT.LEFT, SWT.FILL, true, true,
				1, 1);
		gd_btnCancel.widthHint = 47;
		btnCancel.setLayoutData(gd_btnCancel);
		btnCancel.setFont(TerminalResources.getFont(FontConstants.BUTTON_8_N));
		btnCancel.setText("Cancel");
	}

	public Object open() {
		// The default height is 105 px. With more than three codes the height is 20 px per code,
		// so 8 codes give 160. Three or fewer codes keep 105.
		int height_dlg = 105;
		List<String> codes = comboViewer.codes;
		if (codes != null && codes.size() > 3) {
			height_dlg = codes.size() * 20;
		}
		// Screen coordinates of the field's top-left corner, used as the anchor for both
		// placements.
		Point p_basic = comboViewer.composite_basic.toDisplay(0, 0);
		this.shell.setSize(comboViewer.composite_basic.getBounds().width + 3,
				height_dlg);
		int shell_y_max = p_basic.y + height_dlg;

		// The limit is the active shell's monitor height minus a 30 px margin. It is compared with
		// the field's top y plus the pop-up height.
		Monitor monitor = PlatformUI.getWorkbench().getDisplay().getActiveShell().getMonitor();
		Rectangle screen = monitor.getBounds();
		int screen_y_max = screen.height - 30;

		// Example: the field top is at y=900 and the pop-up is 160 px high, giving 1060. On a 1080
		// px monitor the limit is 1050, so the pop-up goes above the field, at y=740.
		if (screen_y_max < shell_y_max) {
			this.shell.setLocation(p_basic.x - 4, p_basic.y - height_dlg);
		} else {
			// Otherwise the pop-up is placed just below the field, overlapping its bottom edge by
			// 5 px.
			this.shell.setLocation(p_basic.x - 4, p_basic.y
					+ comboViewer.composite_basic.getBounds().height - 5);
		}
		// The shell opens without running a modal event loop, so open returns at once.
		this.shell.open();

		return result;
	}

	public Shell getMyShell() {
		return this.shell;
	}


}
