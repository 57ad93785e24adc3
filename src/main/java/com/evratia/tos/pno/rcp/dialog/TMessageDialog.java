package com.evratia.tos.pno.rcp.dialog;

import com.evratia.tos.pno.rcp.message.Messages;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * <p>
 * TMessageDialog is for displaying information message, question, warning,
 * error and so on.
 * </p>
 * <p>
 * The message dialog uses JFace for displaying.
 * </p>
 * <p>
 * The title and message arguments are message keys resolved through
 * {@link Messages}.
 * </p>
 */
public class TMessageDialog extends TerminalBaseDialog {

	/**
	 * Dialog kinds that openMessageBox switches on; any other value shows nothing and returns
	 * false.
	 */
	private static final int INFO = 1;
	private static final int CONFIRM = 2;
	private static final int ERROR = 3;
	private static final int QUESTION = 4;
	private static final int WARNING = 5;

	/**
	 * <p>
	 * Open the information message dialog by SWT.Display.syncExec.
	 * </p>
	 * 
	 * @param title
	 *            - String The title of the dialog.
	 * @param msg
	 *            - String The message of the dialog.
	 */
	public static void openInformation(String title, String msg) {
		openMessageBox(INFO, title, msg, null, null);
	}

	public static void openInformation(String title, String msg, Object[] args) {
		openMessageBox(INFO, title, msg, args, null);
	}

	public static void openInformation(String title, String msg, Object[] args,
			String charsetName) {
		openMessageBox(INFO, title, msg, args, charsetName);
	}

	/**
	 * <p>
	 * Open the confirm message dialog by SWT.Display.syncExec.
	 * </p>
	 * 
	 * @param title
	 *            - String The title of the dialog.
	 * @param msg
	 *            - String The message of the dialog.
	 * @return boolean If user click the "OK" button in the dialog,return true;
	 *         or return false.
	 */
	public static boolean openConfirm(String title, String msg) {
		return openMessageBox(CONFIRM, title, msg, null, null);
	}

	public static boolean openConfirm(String title, String msg, Object[] args) {
		return openMessageBox(CONFIRM, title, msg, args, null);
	}

	public static boolean openConfirm(String title, String msg, Object[] args,
			String charsetName) {
		return openMessageBox(CONFIRM, title, msg, args, charsetName);
	}

	public static void openError(String title, String msg) {
		openMessageBox(ERROR, title, msg, null, null);
	}

	public static void openError(String title, String msg, Object[] args) {
		openMessageBox(ERROR, title, msg, args, null);
	}

	public static void openError(String title, String msg, Object[] args,
			String charsetName) {
		openMessageBox(ERROR, title, msg, args, charsetName);
	}

	public static boolean openQuestion(String title, String msg) {
		return openMessageBox(QUESTION, title, msg, null, null);
	}

	public static boolean openQuestion(String title, String msg, Object[] args) {
		return openMessageBox(QUESTION, title, msg, args, null);
	}

	public static boolean openQuestion(String title, String msg,
			Object[] args, String charsetName) {
		return openMessageBox(QUESTION, title, msg, args, charsetName);
	}

	public static void openWarning(String title, String msg) {
		openMessageBox(WARNING, title, msg, null, null);
	}

	public static void openWarning(String title, String msg, Object[] args) {
		openMessageBox(WARNING, title, msg, args, null);
	}

	public static void openWarning(String title, String msg, Object[] args,
			String charsetName) {
		openMessageBox(WARNING, title, msg, args, charsetName);
	}

	/**
	 * Runs the dialog on the UI thread through syncExec, so the caller blocks until the user
	 * closes it and can read the result afterwards.
	 */
	private static boolean openMessageBox(int type, String title, String msg,
			Object[] args, String charsetName) {
		Display display = Display.getDefault();
		if (display != null) {
			TRunnable tRunable = new TRunnable(display, type, title, msg, args,charsetName);
			display.syncExec(tRunable);
			// Read after syncExec returns, when run() has already stored the answer.
			return tRunable.getBoolean();
		}
		// With no display no dialog is shown, so confirm and question report false.
		return false;
	}

	/**
	 * Must run on the UI thread; it is reached only through TRunnable.run inside syncExec.
	 */
	private static boolean openMessageBox(Display display, int type,
			String title, String msg, Object[] args, String charsetName) {
		Shell parent = null;
		if (display != null) {
			// The active shell may be null when no window has focus; JFace then opens the dialog
			// without a parent.
			parent = display.getActiveShell();
		}

		String ptitle = Messages.getString(title);
		String message = null;
		// With args the message key is formatted with the arguments; without them it is looked up
		// as is. The charset variants are used only when charsetName is given.
		if (args != null) {
			message = charsetName == null ? Messages.bind(msg, args) : Messages.bind(msg, args, charsetName);
		} else {
			message = charsetName == null ? Messages.getString(msg) : Messages.getString(msg,charsetName);
		}

		switch (type) {
		case INFO:
			MessageDialog.openInformation(parent, ptitle, message);
			break;
		case CONFIRM:
			// Only confirm and question return the user's choice; the other kinds fall through and
			// return false.
			return MessageDialog.openConfirm(parent, ptitle, message);
		case ERROR:
			MessageDialog.openError(parent, ptitle, message);
			break;
		case QUESTION:
			return MessageDialog.openQuestion(parent, ptitle, message);
		case WARNING:
			MessageDialog.openWarning(parent, ptitle, message);
			break;
		default:
			break;
		}
		return false;
	}

	/**
	 * Carries the arguments into the UI thread and keeps the dialog result for the calling thread.
	 */
	static class TRunnable implements Runnable {

		final Display display;
		final Object[] args;
		final String title;
		final String msg;
		final int type;
		final String charsetName;

		public TRunnable(Display display, int type, String title, String msg,
				Object[] args, String charsetName) {
			super();
			this.display = display;
			this.type = type;
			this.title = title;
			this.msg = msg;
			this.args = args;
			this.charsetName = charsetName;
		}

		/**
		 * Written on the UI thread and read by the caller after syncExec returns.
		 */
		private boolean result = false;

		@Override
		public void run() {
			result = openMessageBox(display, type, title, msg, args, charsetName);
		}
		
		public boolean getBoolean() {
			return result;
		}

	}

}
