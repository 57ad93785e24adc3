/*
 * SWT button whose visibility is set once, at construction, by asking AccessControl whether the
 * given command, class, view or dialog id is authorized, in some constructors within a scope. The
 * two dialog constructors delegate to the class-based one, using the dialog's runtime class name.
 * setEnabled(String, boolean) applies the same authorization check when the enabled state changes.
 */
package com.evratia.tos.pno.rcp.widget;

import com.evratia.tos.pno.rcp.access.AccessControl;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.views.IViewDescriptor;
import org.eclipse.ui.views.IViewRegistry;

/**
 * 권한에 따라 표시 여부가 결정되는 버튼 
 * 
 */
public class TButton extends Button {

	private final static Logger log = Logger.getLogger(TButton.class);
	
	public TButton(Composite parent, int style, String commandId) {
		super(parent, style);
		
		boolean isAuth = AccessControl.isAuthorized(commandId);
		 
		setVisible(isAuth);
		
	}
	
	public TButton(Composite parent, int style, String commandId, String scope) {
		super(parent, style);
		
		boolean isAuth = AccessControl.isAuthorized(commandId, scope);
		 
		setVisible(isAuth);
		
	}
	
	public TButton(Composite parent, int style,  Class claz ,String scope) {
		super(parent, style);
		
		boolean isAuth = AccessControl.isAuthorized(claz.getName(), scope);
		 
		setVisible(isAuth);
		
	}
	
	
	public TButton(Composite parent, int style,  ViewPart view ,String scope) {
		super(parent, style);
		
		// The id comes from the view's site, so the view must already have been initialized with a
		// site when this runs.
		String id = view.getViewSite().getId();
		
		boolean isAuth = AccessControl.isAuthorized(id, scope);
		
		setVisible(isAuth);
		
	}
	
	public TButton(Composite parent, int style, Dialog dlg ,String scope) {
		this(parent, style, dlg.getClass(), scope );
		
	}
	
	public TButton(Composite parent, int style, org.eclipse.jface.dialogs.Dialog dlg ,String scope) {
		this(parent, style, dlg.getClass(), scope );
		
	}

	/**
	 * SWT rejects subclasses of its widgets unless checkSubclass is overridden; the empty body
	 * lets TButton extend Button.
	 */
	@Override
	protected void checkSubclass() {
		
	}
	
	/**
	 * Returns the id of the first registered view whose id ends with the class's fully qualified
	 * name, or null when none does. Because this is a suffix match, a longer id that carries that
	 * name at its end also counts.
	 */
	public String getViewId(Class claz) {
		
		String rtnId = null;
		
		
		IViewRegistry res = PlatformUI.getWorkbench().getViewRegistry();
		IViewDescriptor[] descs = res.getViews();
		for( IViewDescriptor desc : descs ) {
			if( desc.getId().endsWith(claz.getName()) ) {
				rtnId = desc.getId();
				break;
			}
		}
		
		
		return rtnId;
	}

	@Override
	public void update() {
		super.update();
	}

	@Override
	protected void checkWidget() {
		super.checkWidget();
	}

	@Override
	public void notifyListeners(int eventType, Event event) {
		super.notifyListeners(eventType, event);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}
	
	/**
	 * Enables the button only when possibleStatus is true and the command is authorized; if either
	 * condition is false, the button is disabled.
	 */
	public void setEnabled( String commaindId , boolean possibleStatus ) {
		if( possibleStatus ) {
			if( AccessControl.isAuthorized( commaindId )) {
				setEnabled(true);
			}else{
				setEnabled(false);
			}
		}else{
			setEnabled(false);
		}
	}

}
