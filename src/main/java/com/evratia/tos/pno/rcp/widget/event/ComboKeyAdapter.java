/*
 * Key listener for a Combo: Enter with text completes it to the first item that starts with it,
 * ignoring case; Esc clears the text; any other key opens the list.
 */
package com.evratia.tos.pno.rcp.widget.event;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Combo;

public class ComboKeyAdapter implements KeyListener {

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void keyPressed(KeyEvent e) {

		if(e.widget instanceof Combo){
			Combo combo = (Combo)e.widget;
			if(KeyEventUtil.isEnter(e)){
				if(combo.getText() == null || combo.getText().isEmpty()){
				}else{
					combo.select(KeyEventUtil.findCombo(e));
				}
			}else if(KeyEventUtil.isEsc(e)){
				combo.setText("");
			}else{
				combo.setListVisible(true);
			}
			if(e.keyCode == SWT.KEYPAD_CR || e.keyCode == SWT.CR){
				enterKeyPressed();
			}
		}
	}


	/**
	 * Hook run after every Enter or keypad Enter; it is empty here so subclasses can override it.
	 */
	public void enterKeyPressed() {

	}

}
