/*
 * Registers itself as a key listener on the figure given to its constructor; both key callbacks
 * have empty bodies.
 */
package com.evratia.tos.pno.ship.stowage.event;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.KeyEvent;
import org.eclipse.draw2d.KeyListener;

public class BayViewKeyEvent extends KeyListener.Stub implements KeyListener {

	
	public BayViewKeyEvent(IFigure figure){
		figure.addKeyListener(this);
	}
	
	public void keyPressed(KeyEvent ke) {
		
		
	}

	public void keyReleased(KeyEvent ke) {
		
		
	}
	


}
