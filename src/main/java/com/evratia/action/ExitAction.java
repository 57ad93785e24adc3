/*
 * Exit action bound to the workbench exit command; run asks a yes/no question and, on a true
 * answer, ends the JVM with status 0.
 */
package com.evratia.action;

import com.evratia.tos.app.Activator;
import com.evratia.tos.app.message.MessageHandler;

import org.eclipse.jface.action.Action;

public class ExitAction extends Action {

	public ExitAction() {
		setText("E&xit");
		setActionDefinitionId("org.eclipse.ui.file.exit");
		setImageDescriptor(Activator.getImageDescriptor("/icons/general/exit.png"));
	}
	
	public void run() {
		
		Boolean isExit = MessageHandler.openMessageBtnEvent("To Shut down Opus Terminal Application Exit.", "Do you want to exit the Opus Terminal Application?", "QUESTION");
		// A null result would fail here on unboxing.
		if (isExit) {
			try {
				System.exit(0);
			} catch (Exception e) {
				e.printStackTrace();
				System.exit(0);
			}
		}
	}

}
