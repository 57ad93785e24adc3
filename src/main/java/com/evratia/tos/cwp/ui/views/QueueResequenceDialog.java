/*
 * Dialog that lets a user renumber the crane sequence of selected job queues. It shows the crane
 * of the first queue, the selected count and a start value that defaults to the lowest current
 * sequence. On OK it numbers the queues one after another from the typed value and passes them to
 * the crane working plan manager. The result is kept for getOutput.
 */
package com.evratia.tos.cwp.ui.views;

import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.service.ICraneWorkingPlanManager;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.vessel.etw.periods.VesselQueuePeriod;
import com.evratia.tos.vessel.etw.time.TimeBoard;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class QueueResequenceDialog extends Dialog {
    private ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
    private ICraneWorkingPlanManager craneWorkingPlanManager = OpusServiceFinder.getService(ICraneWorkingPlanManager.class);

    /**
     * Plan list searched by getMinSequence and getQueueCount by crane id.
     */
    private List<CraneWorkingPlan> craneWorkingList;
    private List<JobQueue> queueList;
    /**
     * Stays null unless OK was pressed; it holds what resequenceQueue returned.
     */
    private List<JobQueue> output;
    private Text text;

    public QueueResequenceDialog(Shell parentShell, List<JobQueue> queueList) {
        super(parentShell);
        this.queueList = queueList;
    }

    /**
     * Create contents of the dialog.
     *
     * @param parent
     */
    @Override
    protected Control createDialogArea(Composite parent) {
        // The crane shown is the first queue's machine, so queueList must not be empty.
        String craneId = queueList.get(0).getMachineID().getId();
        Composite container = (Composite) super.createDialogArea(parent);
        GridLayout gridLayout = (GridLayout) container.getLayout();
        gridLayout.numColumns = 2;

        Label lblCrane = new Label(container, SWT.CENTER | SWT.BORDER);
        GridData gd_lblCrane = new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1);
        gd_lblCrane.heightHint = 18;
        lblCrane.setLayoutData(gd_lblCrane);
        lblCrane.setText(craneId);
        // Label colours come from the code cache entry for this crane under MACHINE_CODE.
        lblCrane.setBackground(codeCache.getBackColor("MACHINE_CODE", craneId));
        lblCrane.setForeground(codeCache.getForeColor("MACHINE_CODE", craneId));

        Label lblCountLbl = new Label(container, SWT.NONE);
        lblCountLbl.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblCountLbl.setText("Selected count :");

        Label lblCount = new Label(container, SWT.NONE);
        lblCount.setText(NullChecker.fixNullString(queueList.size()));

        Label lblStartValue = new Label(container, SWT.NONE);
        lblStartValue.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblStartValue.setText("Start Value :");

        text = new Text(container, SWT.BORDER | SWT.RIGHT);
        text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

        // The default start value is the lowest sequence among the selected queues, starting from
        // the last one. For sequences 5, 3 and 7 the field shows 3.
        int seq = queueList.get(queueList.size() - 1).getQcSeq();
        for (JobQueue q : queueList) {
            seq = Math.min(q.getQcSeq(), seq);
        }
        text.setText(String.valueOf(seq));

        return container;
    }

    /**
     * Finds the first plan for the crane, then returns the sequence of the first child time board
     * whose period is a vessel queue period. Returns 1 if nothing matches.
     */
    private int getMinSequence(String craneId) {
        for (CraneWorkingPlan crane : craneWorkingList) {
            if (!craneId.equals(crane.getQcId())) continue;

            for (TimeBoard queue : crane.getTimeBoard().getChildren()) {
                if (!(queue.getPeriodItem() instanceof VesselQueuePeriod)) continue;

                VesselQueuePeriod queuePeriod = (VesselQueuePeriod) queue.getPeriodItem();

                return queuePeriod.getJobQueue().getQcSeq();
            }
        }

        return 1;
    }

    /**
     * Counts the vessel queue periods of the first plan for the crane only; later plans with the
     * same crane id are not counted. Returns 0 when no plan matches.
     */
    private int getQueueCount(String craneId) {
        int count = 0;
        for (CraneWorkingPlan crane : craneWorkingList) {
            if (!craneId.equals(crane.getQcId())) continue;

            for (TimeBoard queue : crane.getTimeBoard().getChildren()) {
                if (!(queue.getPeriodItem() instanceof VesselQueuePeriod)) continue;

                count++;
            }
            return count;
        }

        return count;
    }

    @Override
    protected void buttonPressed(int buttonId) {
        if (buttonId == IDialogConstants.OK_ID) {
            // The text is parsed with NullChecker.fixNullStringToZeroInt.
            int qcSeq = NullChecker.fixNullStringToZeroInt(text.getText());
            for (JobQueue queue : queueList) {
                // Sequences are given in list order. Start 3 with three queues yields 3, 4 and 5.
                queue.setQcSeq(qcSeq++);
            }

            output = craneWorkingPlanManager.resequenceQueue(queueList);
        }

        // The superclass call closes the dialog, so output is set before the dialog returns.
        super.buttonPressed(buttonId);
    }

    public List<JobQueue> getOutput() {
        return output;
    }

    /**
     * Create contents of the button bar.
     *
     * @param parent
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
    }

    /**
     * Return the initial size of the dialog.
     */
    @Override
    protected Point getInitialSize() {
        return new Point(210, 180);
    }

}
