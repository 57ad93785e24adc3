/*
 * Shows a bordered 400 by 300 pixel shell with a waiting image as its background, and records
 * whether close has been called. open must run before close, because close dereferences the shell.
 * isClosed reads false until close is called.
 */
package com.evratia.tos.app.ui.common;

import com.evratia.swt.designer.ResourceManager;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

public class CommonWaitingView {
    
	   private Shell shell;

	   private boolean isClosed;

	   public void open() {
	      shell = new Shell(SWT.BORDER);
	      shell.setSize(400, 300);	      
	      Image img = ResourceManager.getPluginImage("icons/general/waiting.png");
	      shell.setBackgroundImage(img);	      
	      
	      // The screen size comes from AWT. On a 1920 by 1080 screen the shell is placed at 710,
	      // 237.
	      Toolkit tk = Toolkit.getDefaultToolkit();

	      // 화면의 너비와 높이를 pixel로 변환해 준다.
	      Dimension di = tk.getScreenSize();

	      // 화면 중앙 부근에 표시한다.
	      shell.setLocation((int)di.getWidth()/2 - 250, (int)di.getHeight()/2 - 303);
	      shell.open();
	      isClosed = false;
	   }

	   public void close() {
	      isClosed = true;
	      if (!shell.isDisposed()) {
	         shell.close();
	      } else {
	         shell = null;
	      }
	   }

	   public boolean isClosed() {
	      return isClosed;
	   }	
}
