/*
 * Static helpers that classify SWT key events by keyCode, plus ready-made listeners built from
 * them: digit-only and digit-or-dot filters, a Combo prefix search, a list opener and a shared
 * Ctrl+A listener. The filters allow a key by leaving doit true and block it by setting doit
 * false.
 */
package com.evratia.tos.pno.rcp.widget.event;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.TypedEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 *
 * 각종 이벤트 핸들링 관련 클래스
 *
 */
public  class KeyEventUtil {

	public static KeyListener addIntegerEvent(){
		return new KeyAdapter() {
    		@Override
    		public void keyPressed(KeyEvent e) {
    			if(KeyEventUtil.isNumber(e) || KeyEventUtil.isEdit(e)){
    				e.doit = true;
    			}else{
    				e.doit = false;
    			}
    		}
    	};
	}

	public static KeyListener addNumberEvent(){
		return new KeyAdapter() {
    		@Override
    		public void keyPressed(KeyEvent e) {
    			if(KeyEventUtil.isNumber(e) || KeyEventUtil.isDot(e) || KeyEventUtil.isEdit(e)){
    				e.doit = true;
    			}else{
    				e.doit = false;
    			}
    		}
    	};
	}

	/**
	 * Accepts keyCodes 48 to 57 (the top-row digits) or the keypad digits.
	 */
	public static boolean isNumber(KeyEvent e){
		if((e.keyCode >= 48 && e.keyCode <= 57 ) || (e.keyCode >= SWT.KEYPAD_0 && e.keyCode <= SWT.KEYPAD_9)){
			return true;
		}else{
			return false;
		}
	}

	public static boolean isEdit(KeyEvent e){
		// SWT numbers the arrow, page, Home and End keys consecutively from ARROW_UP to END, so
		// one range covers all of them.
		if(e.keyCode >= SWT.ARROW_UP && e.keyCode <= SWT.END){
			return true;
		}

		if(e.keyCode == SWT.DEL || e.keyCode == SWT.BS || e.keyCode == SWT.NUM_LOCK || e.keyCode == SWT.CAPS_LOCK){
			return true;
		}

		if(isEnter(e)){
			return true;
		}

		return false;
	}

	public static boolean isMinus(KeyEvent e){
		if( e.keyCode == SWT.KEYPAD_SUBTRACT
				|| e.keyCode == 45){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Only keyCode 46, the period, counts; the keypad decimal key does not.
	 */
	public static boolean isDot(KeyEvent e){
		if(e.keyCode == 46){
			return true;
		}else{
			return false;
		}
	}

	public static boolean isEnter(KeyEvent e){


		if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
			return true;
		}else{
			return false;
		}
	}

	public static boolean isEsc(KeyEvent e){


		if(e.keyCode == SWT.ESC){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Returns the index of the first item that starts with the Combo's text, ignoring case, and
	 * replaces the text with that item. It returns -1 when nothing matches or the widget is not a
	 * Combo. An empty text matches the first item.
	 */
	public static int findCombo(TypedEvent e){
		if(e.widget instanceof Combo){

			Combo combo = (Combo)e.widget;

			for(int i = 0; i < combo.getItemCount(); i++){
				String str = combo.getItem(i);
				if(str.toUpperCase().startsWith(combo.getText().toUpperCase())){
					combo.setText(str);
					return i;
				}
			}

			return -1;

		}else{
			return -1;
		}
	}


	/**
	 * The widget is cast to Combo, so this listener may only be added to Combo widgets.
	 */
	public static KeyListener addListVisible(){
		return new KeyAdapter() {
    		@Override
    		public void keyPressed(KeyEvent e) {
    			if(!KeyEventUtil.isEnter(e)){
    				Combo combo = (Combo)e.widget;
    				combo.setListVisible(true);
    			}
    		}
    	};
	}

	public static Listener ctrlAListener = new Listener() {

		@Override
		public void handleEvent(Event event) {
			// stateMask must equal CTRL alone, so Ctrl+Shift+A is ignored; keyCode 97 is
			// lower-case a, and the widget must be a Text.
			if(event.stateMask == SWT.CTRL && event.keyCode == 97) {
				Text txt = (Text)event.widget;
				txt.selectAll();
			}
		}
	};

}
