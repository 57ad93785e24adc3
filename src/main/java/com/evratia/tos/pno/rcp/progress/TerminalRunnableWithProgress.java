/*
 * Runs a progress operation that posts a Runnable to the display thread and returns, and offers
 * helpers that advance the monitor and end a SimpleProgressDialog from the display thread. The
 * doneOk flag, reset on each run, makes done close the dialog at most once per run, however often
 * it is called. worked and done both queue their work with asyncExec, so they return at once and
 * their effects come later on the UI thread.
 */
package com.evratia.tos.pno.rcp.progress;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;

public class TerminalRunnableWithProgress implements IRunnableWithProgress {

  /**
   * This is the total work in units for a determinate task. run reports one unit of it.
   */
  private static final int TOTAL_TIME = 5;

  public static final int INCREMENT = 1;

  private boolean indeterminate;

  private Runnable runnable;

  private boolean doneOk;

  public TerminalRunnableWithProgress(boolean indeterminate, Runnable runnable) {
    this.indeterminate = indeterminate;
    this.runnable = runnable;
  }

  public void run(IProgressMonitor monitor) throws InvocationTargetException,
      InterruptedException {
    // The flag is cleared here so that done can close the dialog once for this run.
    doneOk = false;

    // An indeterminate run uses UNKNOWN total work; otherwise the total is TOTAL_TIME units.
    monitor.beginTask("Replying from server", indeterminate ? IProgressMonitor.UNKNOWN : TOTAL_TIME);
    monitor.subTask("Pressing ESC Key will be closing by force to progress dialog.");
    
    monitor.worked(INCREMENT);
    Display.getDefault().asyncExec(runnable);
  }


  /**
   * The task name changes only when taskName is non-null. After advancing, the queued runnable
   * sleeps for millis on the display thread.
   */
  public void worked(final IProgressMonitor monitor,
      final String taskName, final int increment,
      final int millis) {
    Display.getDefault().asyncExec(new Runnable() {
      public void run() {
        if (taskName != null) monitor.setTaskName(taskName);
        monitor.worked(increment);
        try {
          Thread.sleep(millis);
        }
        catch (InterruptedException e) {
        }
      }
    });
  }

  public void done(final SimpleProgressDialog dlg) {

    Display.getDefault().asyncExec(new Runnable() {
      public void run() {

        IProgressMonitor monitor = dlg.getProgressMonitor();

        // The first queued call sets doneOk and closes the dialog; a second call sees doneOk true
        // and skips. No close happens while the dialog has no monitor.
        if (!doneOk && monitor != null) {

          doneOk = true;
          monitor.done();
          dlg.finishedRun();
        }
      }
    });
  }

}
