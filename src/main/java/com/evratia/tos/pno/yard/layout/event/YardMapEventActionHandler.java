/*
 * Clears the contents of selected yard blocks when the Delete key is pressed on the yard map
 * figure it listens to. The constructor registers the handler on that figure; keyPressed then
 * removes all children of each block whose selection flag is set.
 */
package com.evratia.tos.pno.yard.layout.event;

import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.KeyEvent;
import org.eclipse.draw2d.KeyListener;
import org.eclipse.swt.SWT;

public class YardMapEventActionHandler extends KeyListener.Stub implements KeyListener{

	private String viewId;

	private YardMapFigure yardMapFigure;
	private YardBlockFigure yardBlockFigure;
	
	public YardMapEventActionHandler(Figure yardMapFigure, String viewId){
		yardMapFigure.addKeyListener(this); //key 이벤트를 리스너에 등록한다.
		this.viewId = viewId;	
		this.yardMapFigure = (YardMapFigure)yardMapFigure;
	}
	
	public void keyPressed(KeyEvent ke) {	 
		// Only SWT.DEL triggers this. Other keys and key releases do nothing.
		if(ke.keycode == SWT.DEL){
			for(int i = 0; i < this.yardMapFigure.getChildren().size(); i++){
				yardBlockFigure = (YardBlockFigure)this.yardMapFigure.getChildren().get(i);
				if(yardBlockFigure.isSelection()){
					yardBlockFigure.removeAll();
				}
			}
		}
	}

	
	public void keyReleased(KeyEvent ke) {
		
	}
}
