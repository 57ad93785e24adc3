/*
 * Shows a small dialog that decides which of two twin containers is the fore one and which is the
 * after one, then writes that choice into the shared twin composite. The constructor keeps the two
 * container numbers, and open builds the widgets and then runs the SWT event loop until the shell
 * is disposed. A checked "system rule" box keeps both radio buttons disabled, and unchecking it
 * lets the user pick one by hand. On OK, the system rule runs first when the box is checked and
 * only selects a radio button. The selected radio button then decides which number is passed to
 * setForeCntrNo and which to setAfterCntrNo.
 */
package com.evratia.tos.pno.yard.log.ui;

import com.evratia.tos.eq.EqManager;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.twin.TwinPair;
import com.evratia.tos.yard.twin.YardTwinManager;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ForeAfterJudgeDialog extends Dialog {
    private Shell shell;
    private Button btnSystemRule;
    private Button btnFore1;
    private Button btnFore2;
    private Text txtCntrNo1;
    private Text txtCntrNo2;
    private Button btnOk;

    /**
     * Must hold at least two numbers: index 0 fills the first text field and index 1 the second,
     * and get(0) or get(1) throws when there are fewer.
     */
    private List<String> contNos;

    private EstimateContainerInfoTwinCommonComposite twinCommonComposite;

    public ForeAfterJudgeDialog(Shell parent, int style, EstimateContainerInfoTwinCommonComposite twinCommonComposite,
            List<String> contNos) {
        super(parent, style);
        this.contNos = contNos;
        this.twinCommonComposite = twinCommonComposite;
    }

    /**
     * Blocks the caller until the shell is disposed, either by the OK handler closing it or
     * through the window trim.
     */
    public void open() {
        try {
            createContents();
        } catch (Exception e) {
            LogWriter.errorTracking(this.getClass(), "Fore container selection dialog"); //$NON-NLS-1$
        }

        shell.open();
        shell.layout();
        Display display = this.getParent().getDisplay();
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
    }

    protected void createContents() {
        // DIALOG_TRIM gives the shell a title bar and a close button.
        shell = new Shell(this.getParent(), SWT.DIALOG_TRIM);

        // set the location of the shell
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension di = tk.getScreenSize();
        int width = 330;
        int height = 160;
        // Centres using the 160-pixel height while the shell is given 180, so on a 1920x1080
        // screen it is placed at (795, 460).
        shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
        shell.setSize(width, height + 20);
        shell.setText("Fore container selection dialog");
        shell.setLayout(new FillLayout());
        createDialogForm();

        Display display = shell.getDisplay();
        display.asyncExec(new Runnable() {
            public void run() {

            }
        });
        shell.forceFocus();
    }

    private void createDialogForm() {
        Composite composite = new Composite(shell, SWT.NONE);

        composite.setLayout(new GridLayout(2, false));

        btnSystemRule = new Button(composite, SWT.CHECK);
        GridData gd_systemRule = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
        btnSystemRule.setLayoutData(gd_systemRule);
        // Starts checked, matching the radio buttons created disabled below, so the system rule is
        // the default choice.
        btnSystemRule.setSelection(true);
        btnSystemRule.setText("System rule(Select fore container by system rule)");

        Group group = new Group(composite, SWT.NONE);
        group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        GridLayout gridLayout = new GridLayout(2, false);
        group.setLayout(gridLayout);
        group.setText("Select fore conatiner");

        // The radio buttons carry no text; the read-only field next to each one shows which
        // container it stands for.
        btnFore1 = new Button(group, SWT.RADIO);
        GridData gd_btnFore1 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
        btnFore1.setLayoutData(gd_btnFore1);
        btnFore1.setEnabled(false);

        txtCntrNo1 = new Text(group, SWT.BORDER);
        GridData gd_txtCntrNo1 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
        gd_txtCntrNo1.widthHint = 100;
        txtCntrNo1.setLayoutData(gd_txtCntrNo1);
        txtCntrNo1.setText(contNos.get(0));
        txtCntrNo1.setEditable(false);

        btnFore2 = new Button(group, SWT.RADIO);
        GridData gd_btnFore2 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
        btnFore2.setLayoutData(gd_btnFore2);
        btnFore2.setEnabled(false);

        txtCntrNo2 = new Text(group, SWT.BORDER);
        GridData gd_txtCntrNo2 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
        gd_txtCntrNo2.widthHint = 100;
        txtCntrNo2.setLayoutData(gd_txtCntrNo2);
        txtCntrNo2.setText(contNos.get(1));
        txtCntrNo2.setEditable(false);

        btnOk = new Button(composite, SWT.NONE);
        GridData gd_btnOk = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 2, 1);
        gd_btnOk.widthHint = 100;
        btnOk.setLayoutData(gd_btnOk);
        btnOk.setText("OK");
        btnOk.setImage(TerminalResources.getImage(ImageConstants.CPCM_CALENDAR_OK));
        btnOk.forceFocus();

        createButtonActionListener();

        // Makes Enter in the dialog trigger the OK handler.
        shell.setDefaultButton(btnOk);
    }

    private void createButtonActionListener() {
        this.btnSystemRule.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // The listener runs after the toggle, so this is the new state. Re-checking also
                // clears both radio buttons so that an earlier manual choice cannot override the
                // system rule.
                boolean isCheck = btnSystemRule.getSelection();

                if(!isCheck) {
                    btnFore1.setEnabled(true);
                    btnFore2.setEnabled(true);
                } else {
                    btnFore1.setEnabled(false);
                    btnFore2.setEnabled(false);
                    btnFore1.setSelection(false);
                    btnFore2.setSelection(false);
                }

                btnSystemRule.setData(!isCheck);
            }
        });

        this.btnOk.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                try {
                    // The system rule only sets a radio button, and the branch below reads it. If
                    // no button is selected, for example because the lookup found no container,
                    // the else branch makes contNos.get(1) the fore container.
                    if(btnSystemRule.getSelection()) {
                        chooseForeCntrBySystem();
                    }

                    if(btnFore1.getSelection()) {
                        twinCommonComposite.setForeCntrNo(contNos.get(0));
                        twinCommonComposite.setAfterCntrNo(contNos.get(1));
                    } else {
                        twinCommonComposite.setForeCntrNo(contNos.get(1));
                        twinCommonComposite.setAfterCntrNo(contNos.get(0));
                    }
                    // Closing the shell disposes it, which ends the loop in open.
                    shell.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks up only the first container. If it is not found, the method returns without selecting
     * anything, and OK then treats the second number as fore.
     */
    private void chooseForeCntrBySystem() {
        YardTwinManager yardTwinManager = OpusServiceFinder.getService(YardTwinManager.class);
        EqManager eqManager = OpusServiceFinder.getService(EqManager.class);

        Cntr cntr = eqManager.getLastEq(txtCntrNo1.getText());
        if (cntr == null)
            return;

        TwinPair twinPair = yardTwinManager.findPairCntr4Discharging(cntr);
        if (twinPair == null) {
            // When there is no twin pair, the lexically greater number becomes fore: "ABCU0000002"
            // against "ABCU0000001" gives compareTo > 0, which selects the first radio button.
            if(txtCntrNo1.getText().compareTo(txtCntrNo2.getText()) > 0) {
                btnFore1.setSelection(true);
            } else {
                btnFore2.setSelection(true);
            }
            return;
        }

        // With a pair found, isFore() false marks the first container as fore, and true marks the
        // second.
        if(!twinPair.isFore()) {
            btnFore1.setSelection(true);
        } else {
            btnFore2.setSelection(true);
        }
    }
}
