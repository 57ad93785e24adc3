/*
 * Eclipse view part that shows the latest yard forecasting time and its performance time in two
 * read-only text fields on a two-column grid. createPartControl builds the widgets and then calls
 * refresh4Logs, which reads the cached YFResult. failedLock and started write into the text
 * fields, so they need createPartControl to have run first, because the fields are null before
 * then. The toolbar setup and the event hooks are empty.
 */
package com.evratia.tos.pno.yard.forecasting.view;

import com.evratia.tos.app.cache.YardForecastingCache;
import com.evratia.tos.loc.Position;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.yard.forecasting.uimanager.YFResult;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class YardForecastingView extends TViewPart {

	public final static String ID = "com.evratia.tos.pno.yard.forecasting.view.YardForecastingView";
	
	private Label lblStartTime;
	private Text txStartTime;

	private Label lblPerformanceTime;
	private Text txPerformanceTime;
	
	private Text txCmd;
	
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
	}
	
	@Override
	public void createPartControl(Composite parent) {
				
        // With two columns, each label sits beside its text field, and the four widgets fill two
        // rows in the order they are created.
        parent.setLayout(new GridLayout(2, false));
		
        this.lblStartTime= new Label(parent, SWT.NONE);
		GridData gd_lblTime = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		lblStartTime.setLayoutData(gd_lblTime);
		lblStartTime.setText("Latest Yard Forecasting Time");		
		
		this.txStartTime= new Text(parent, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_StartTime = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		// The preferred width is fixed at 150 pixels, so the longer failedLock message may not fit
		// inside it.
		gd_StartTime.widthHint = 150;
		txStartTime.setLayoutData(gd_StartTime);	
		
		this.lblPerformanceTime= new Label(parent, SWT.NONE);
		GridData gd_lblPerformanceTime = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		lblPerformanceTime.setLayoutData(gd_lblPerformanceTime);
		lblPerformanceTime.setText("Performance Time");		
		
		this.txPerformanceTime= new Text(parent, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_PerformanceTime = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_PerformanceTime.widthHint = 150;
		txPerformanceTime.setLayoutData(gd_PerformanceTime);		
		
		// This runs only after all widgets exist, so the refresh can write into them.
		this.refresh4Logs();
	}
	
	public void failedLock() {
		this.txStartTime.setText("The previous Yard-Forecasting request is in progress.");
	}
	
	public void started() {
		this.txStartTime.setText("Starting...");
		this.txPerformanceTime.setText("");
	}
	
	public void refresh4Logs() {
		
		YFResult yfResult = YardForecastingCache.getYardForecastingResult();

		// With no cached result the method returns at once and the fields keep their current text.
		if ( yfResult==null ) return;
	}
	
	/**
	 * Gives a move's origin as text. A present position prints through toString. With no position,
	 * job type "DS" gives "Ship" and "GI" gives "Gate", while any other type, including null,
	 * gives null.
	 */
	private String convertFromPosition(String jobType, Position position){
		
		if ( position != null ) {
			
			return position.toString();
			
		} else {
			if ( "DS".equals(jobType)) {
				return "Ship";
			} else if ("GI".equals(jobType)) {
				return "Gate";
			}
		}
		return null;
	}
	
	/**
	 * Works like convertFromPosition but for the destination: with no position, "LD" gives "Ship"
	 * and "GO" gives "Gate".
	 */
	private String convertToPosition(String jobType, Position position){
		if ( position != null ) {
			
			return position.toString();
			
		} else {
			
			if ( "LD".equals(jobType)) {
				return "Ship";
			} else if ("GO".equals(jobType)) {
				return "Gate";
			}
		}	
		return null;
	}
	
	/**
	 * A null error means success; otherwise the error follows a tab, so an error "X" yields "Task
	 * Failed  \tX".
	 */
	private String getTaskResult(String error) {
        if (error==null) {
        	return "Task Success";
        } 
        return "Task Failed  \t" + error;        	
	}
	
	@Override
	public void receiveInternalEvent(TEvent tevent) {
		
	}
	
	@Override
	public void receiveMDSEvent(TEvent tevent) {
		
	}

	@Override
	public void refresh(TEvent tevent) {
		
	}	
}
