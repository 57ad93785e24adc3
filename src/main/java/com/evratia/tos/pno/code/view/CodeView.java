/*
 * Shows a web page inside an Eclipse view. createPartControl builds a URL from the configured
 * operation-code address plus the current user's id and group, then loads it in an SWT Browser
 * that fills a white container with no margins. It also adds a display-wide focus filter. setFocus
 * uses the browser field that createPartControl creates, so it depends on that method having run
 * first.
 */
package com.evratia.tos.pno.code.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.pno.common.model.UserInfoDomain;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.part.ViewPart;

public class CodeView  extends ViewPart {

	public static String ID = "com.evratia.tos.pno.code.view.CodeView";
	Browser browser; 
	
    @Override 
    public void createPartControl(Composite parent) { 
    	Composite container = new Composite(parent, SWT.NONE); 
    	container.setBackground(Display.getCurrent ().getSystemColor(SWT.COLOR_WHITE)); 
    	
    	GridLayout gd = new GridLayout(); 
    	gd.marginHeight = 0;
    	gd.marginWidth = 0;
    	container.setLayout(gd);
    	
    	
    	// The parameters are joined with "&" and no "?" is added here, so they only form a query
    	// string if the configured base URL already carries one.
    	StringBuffer sbUrl = new StringBuffer();
    	sbUrl.append(ContextFactory.getInstance().getBaseConfig().getOperationCodeURL());
		sbUrl.append( "&userId=" );
		sbUrl.append( UserInfoDomain.getInstance().getUserId() );
		sbUrl.append( "&userGroup=" );
		sbUrl.append( UserInfoDomain.getInstance().getUserGroup() );
    	
    	 
		// GridData with FILL and grab in both directions, together with the zero layout margins
		// above, makes the browser take up the container's whole area.
		browser = new Browser(container, SWT.NONE);
		browser.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true)); 
		browser.setUrl(sbUrl.toString()); 
		
		// 브라우져 내부의 WebSite 위젯이 포커스를 받으면 이 브라우져 컨트롤에 포커스를 준다.
    	Display display = container.getDisplay(); 
        // The filter receives FocusIn for every widget on the display. It acts only when the
        // widget's class is the SWT-internal WebSite and that widget's grandparent is this view's
        // browser.
        display.addFilter(SWT.FocusIn, new Listener() { 
        	  public void handleEvent (Event event) { 

        		  String strWidgetClassName = event.widget.getClass().getName();
        		  if(strWidgetClassName.equals("org.eclipse.swt.browser.WebSite")){
                	  Control ControlTemp = (Control)event.widget;
                	  // Calling getParent() twice means only a WebSite nested exactly two levels
                	  // below the Browser matches. Any other nesting fails the equals check, and
                	  // focus is left where it is.
                	  Composite composite =  ControlTemp.getParent().getParent();
                	  if(composite.equals(browser)){
                		  browser.setFocus();
                	  }
                  }
        	  } 
        }); 
    }

    @Override 
    public void setFocus() { 
        // The workbench calls this when the view is activated. browser is still null if
        // createPartControl has not run.
        browser.setFocus(); 
    }
}
