/*
 * Command handler that empties the shared ContainerSelectionManager selection and logs the
 * selection size read back afterwards. It returns null because the command produces no result
 * value.
 */
package com.evratia.tos.ui.container.actions;

import com.evratia.tos.pno.rcp.menu.TAbstractHandler;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;

import org.apache.log4j.Logger;
import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public class ContainerDeselectionHandler extends AbstractHandler {
	
	private static final Logger log = Logger.getLogger(TAbstractHandler.class);
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
				
		ContainerSelectionManager.removeAll();
		
		log.info(ContainerSelectionManager.getSelection().size());
		
		return null;
	}
}
