/*
 * Shows a progress dialog while a TerminalProgressRunnable is handed to the display thread, and
 * lets the user close the dialog with the Escape key. run starts a forked, non-cancelable
 * operation that only posts the runnable with asyncExec and ends its monitor at once, so the
 * operation does not wait for the runnable to finish. Exceptions from the operation are logged,
 * not rethrown. finishedRun is public so that other code, such as
 * TerminalRunnableWithProgress.done, can end the dialog.
 */
package com.evratia.tos.pno.rcp.progress;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class SimpleProgressDialog extends ProgressMonitorDialog implements KeyListener{
    private static final Logger logger = Logger.getLogger(SimpleProgressDialog.class);

  public SimpleProgressDialog(Shell parent) {
    super(parent);
  }
  
  protected void configureShell(Shell shell) {
    // The key listener is registered on the shell so that Escape can end the dialog even though
    // the operation has no cancel button.
    shell.addKeyListener(this);
    super.configureShell(shell);
  }

  public void run(final TerminalProgressRunnable r) {
    IRunnableWithProgress rwp = new IRunnableWithProgress() {
      public void run(IProgressMonitor monitor) {
        monitor.beginTask("Currently the operation is in process. Wait a moment, please.",
            IProgressMonitor.UNKNOWN);
        monitor.subTask("Press ESC to close the progress dialog box.");
        // The runnable is queued on the display thread and runs later, after this operation has
        // already reported done.
        Display.getDefault().asyncExec(r);
        monitor.done();
      }
    };
    try {
      // fork is true, so the operation runs off the UI thread. cancelable is false, so no cancel
      // button is shown.
      run(true, false, rwp);
    }
    catch (InvocationTargetException e) {
        logger.error(ExceptionUtils.getStackTrace(e));
    }
    catch (InterruptedException e) {
        logger.error(ExceptionUtils.getStackTrace(e));
    }
  }
  
  public void finishedRun() {
    // This re-exposes the inherited step as public so that callers outside the dialog can end it.
    super.finishedRun();
  }

  //키 입력 이벤트를 처리,  ESC key pressed
  public void keyPressed(KeyEvent e) {
      // Escape counts only with no modifier keys held; for example, Shift+Esc has a non-zero
      // stateMask and is ignored.
      if ((e.keyCode == SWT.ESC) && (e.stateMask == 0)) { finishedRun(); }
  }

  public void keyReleased(KeyEvent e) { }
}
