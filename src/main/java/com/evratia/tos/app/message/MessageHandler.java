/*
 * Turns message codes or free text into JFace message dialogs and status line text. The code
 * variants read the title and content from ConfigurationFileHandler, may replace targets in the
 * content, and pick the dialog kind from the code's first letter; the text variants pick it from
 * msgDiv instead. Every dialog path ends in open() or its own syncExec, which shows the dialog on
 * the UI thread over the given shell or the active one. Status text goes to the window's status
 * line through the action bar advisor, or to a view's own status line.
 */
package com.evratia.tos.app.message;

import com.evratia.tos.app.ApplicationActionBarAdvisor;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.general.command.ContainerDetailOpenCommand;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Message dialogs and status line messages of the application.
 * <p>
 * A message code (e.g. "IN001", "WN016", "QN003") names a message of
 * {@link ConfigurationFileHandler}: its title and content are shown. The first letter of the code
 * gives the kind of dialog: I information, W warning, E error, Q question (Yes/No), C confirm
 * (OK/Cancel). In the content a target such as "#val#" or "#usermsg#" may be replaced by a value.
 * The msgDiv of the text variants ("INFO", "WARN", "ERROR", "QUESTION", "CONFIRM") gives the kind
 * in the same way.
 * </p>
 * <p>
 * Dialogs run on the UI thread (syncExec), so a caller on another thread waits for the answer.
 * The Event variants return true when the user answers Yes/OK (an information, warning or error
 * dialog returns true once closed with OK).
 * </p>
 */
public class MessageHandler {

	/**
	 * Shows the dialog and drops the answer; openMessageEvent returns it when the Yes/No result
	 * matters.
	 */
	public static void openMessage(String msgCode) {
		openMessageEvent(msgCode);
	}

	public static void openMessage(IWorkbenchWindow window, String msgCode) {
		MessageDomain message = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
		// Parented on the given window's shell rather than the active one.
		open(window.getShell(), getKindOfCode(msgCode), message.getMsgTitle(), getContent(message));
	}

	/**
	 * The msgDiv is the title as well.
	 */
	public static void openMessage(IWorkbenchWindow window, String message, String msgDiv) {
		open(window.getShell(), getKindOfDiv(msgDiv), msgDiv, message);
	}

	public static void openMessage(IWorkbenchWindow window, String title, String message, String msgDiv) {
		open(window.getShell(), getKindOfDiv(msgDiv), title, message);
	}

	public static void openMessage(String title, String message, String msgDiv) {
		open(null, getKindOfDiv(msgDiv), title, message);
	}

	public static void openMessageChange(String msgCode, String chgTarget, String chgValue) {
		openMessageChangeEvent(msgCode, chgTarget, chgValue);
	}

	public static void openMessageChange(String msgCode, String[] chgTarget, String[] chgValue) {
		openMessageChangeEvent(msgCode, chgTarget, chgValue);
	}

	public static boolean openMessageEvent(String msgCode) {
		MessageDomain message = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
		return open(null, getKindOfCode(msgCode), message.getMsgTitle(), getContent(message));
	}

	/**
	 * Same as {@link #openMessageChangeEvent(String, String, String)}.
	 */
	public static boolean openMessageEvent(String msgCode, String chgTarget, String chgValue) {
		return openMessageChangeEvent(msgCode, chgTarget, chgValue);
	}

	public static boolean openMessageChangeEvent(String msgCode, String chgTarget, String chgValue) {
		// Wraps the single target and value into one-element arrays.
		return openMessageChangeEvent(msgCode, new String[] { chgTarget }, new String[] { chgValue });
	}

	/**
	 * Each target of chgTarget is replaced by the value at the same position of chgValue.
	 */
	public static boolean openMessageChangeEvent(String msgCode, String[] chgTarget, String[] chgValue) {
		MessageDomain message = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
		return open(null, getKindOfCode(msgCode), message.getMsgTitle(), getChangedContent(message, chgTarget, chgValue));
	}

	public static boolean openMessageBtnEvent(String title, String message, String msgDiv) {
		return open(null, getKindOfDiv(msgDiv), title, message);
	}

	public static boolean openMessageBtnEvent(IWorkbenchWindow window, String title, String message, String msgDiv) {
		return open(window.getShell(), getKindOfDiv(msgDiv), title, message);
	}

	/**
	 * Yes/No/Cancel question; returns 0 for Yes, 1 for No, 2 for Cancel (and -1 when the dialog is
	 * closed otherwise).
	 */
	public static int openMessageYesNoCancelBtnEvent(String msgCode, String[] chgTarget, String[] chgValue) {
		MessageDomain message = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
		final String title = message.getMsgTitle();
		final String content = getChangedContent(message, chgTarget, chgValue);
		// A one-element array, so the anonymous Runnable can hand the button index back to the
		// calling thread.
		final int[] result = new int[1];
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				// With the three labels in this order, the index is 0 for Yes, 1 for No and 2 for
				// Cancel; QUESTION gives the question icon.
				result[0] = MessageDialog.open(MessageDialog.QUESTION, getShell(), title, content, SWT.NONE,
						IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL, IDialogConstants.CANCEL_LABEL);
			}
		});
		return result[0];
	}

	/**
	 * Opens (or searches again in) the container detail window.
	 */
	public static void openContainerDetail(String cntrNo, String area) {
		new ContainerDetailOpenCommand().openContainerDetail(cntrNo, area);
	}

	public static void openContainerDetail(ShipPlanDomain domain) {
		new ContainerDetailOpenCommand().openContainerDetail(domain);
	}

	/**
	 * Writes the message to the status line of the workbench window.
	 */
	public static void setStatusMessage(String message) {
		// When getConfigurer() is null there is no status line to write to, and the message is
		// dropped without notice.
		if (ApplicationActionBarAdvisor.getConfigurer() == null) {
			return;
		}
		ApplicationActionBarAdvisor.getConfigurer().getStatusLineManager().setMessage(message);
	}

	/**
	 * Writes the message to the status line of the view, shown while the view is active.
	 */
	public static void setStatusMessage(String message, IViewPart view) {
		view.getViewSite().getActionBars().getStatusLineManager().setMessage(message);
	}

	/**
	 * Shows the selected (active) VVD in the status line, or clears it when none is selected.
	 */
	public static void setStautsMessageVesselSelect() {
		// Only the empty string counts as no vessel; a null active vessel takes the caption
		// branch.
		if ("".equals(VesselCache.getActiveVessel())) {
			setStatusMessage("");
		} else {
			setStatusMessage(VesselCache.getVvdStatusBarCaption());
		}
	}

	public static void setInYardContStatusMessage(int count) {
		// For example, a count of 3 gives "Selected Yard Container : 3".
		setStatusMessage("Selected Yard Container : " + count);
	}

	private static String getContent(MessageDomain message) {
		// Missing content becomes "", so replace and the dialog never see null.
		return message.getMsgContent() == null ? "" : message.getMsgContent();
	}

	private static String getChangedContent(MessageDomain message, String[] chgTarget, String[] chgValue) {
		String content = getContent(message);
		// Replacements run in array order over the whole text, and String.replace is literal and
		// replaces every match: "Box #val# of #val#" with "#val#" and "7" gives "Box 7 of 7".
		// chgValue must be at least as long as chgTarget, or the loop throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < chgTarget.length; i++) {
			// A null value clears the target instead of inserting the text "null".
			content = content.replace(chgTarget[i], chgValue[i] == null ? "" : chgValue[i]);
		}
		return content;
	}

	/**
	 * Dialog kind from the first letter of a message code.
	 */
	private static int getKindOfCode(String msgCode) {
		// A null or empty code falls back to information; for example "WN016" gives a warning and
		// "QN003" a question.
		char kind = msgCode == null || msgCode.length() == 0 ? 'I' : msgCode.charAt(0);
		switch (kind) {
		case 'W':
			return MessageDialog.WARNING;
		case 'E':
			return MessageDialog.ERROR;
		case 'Q':
			return MessageDialog.QUESTION;
		case 'C':
			return MessageDialog.CONFIRM;
		// Lower-case letters and any other letter, 'I' included, land here.
		default:
			return MessageDialog.INFORMATION;
		}
	}

	/**
	 * Dialog kind from a msgDiv: "WARN"/"W", "ERROR", "QUESTION", "CONFIRM"; anything else
	 * ("INFO", ...) is information.
	 */
	private static int getKindOfDiv(String msgDiv) {
		// Only WARN has a one-letter form, and the comparison is case-sensitive, so "warn" or "E"
		// gives information.
		if ("WARN".equals(msgDiv) || "W".equals(msgDiv)) {
			return MessageDialog.WARNING;
		} else if ("ERROR".equals(msgDiv)) {
			return MessageDialog.ERROR;
		} else if ("QUESTION".equals(msgDiv)) {
			return MessageDialog.QUESTION;
		} else if ("CONFIRM".equals(msgDiv)) {
			return MessageDialog.CONFIRM;
		}
		return MessageDialog.INFORMATION;
	}

	/**
	 * Opens the dialog on the UI thread, over the given shell or else the active window.
	 */
	private static boolean open(final Shell shell, final int kind, final String title, final String message) {
		// An array so the Runnable can return the answer; syncExec blocks until the dialog closes.
		final boolean[] result = new boolean[1];
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				// MessageDialog.open returns true for Yes or OK, so Cancel on a CONFIRM or No on a
				// QUESTION gives false.
				result[0] = MessageDialog.open(kind, shell != null ? shell : getShell(), title, message, SWT.NONE);
			}
		});
		return result[0];
	}

	/**
	 * Shell of the active workbench window; before the workbench runs (login), the active shell.
	 */
	private static Shell getShell() {
		// Before the workbench runs, or when no window is active, the display's active shell is
		// used; it may be null, and the dialog then has no parent.
		IWorkbenchWindow window = PlatformUI.isWorkbenchRunning() ? PlatformUI.getWorkbench().getActiveWorkbenchWindow() : null;
		return window != null ? window.getShell() : Display.getDefault().getActiveShell();
	}
}
