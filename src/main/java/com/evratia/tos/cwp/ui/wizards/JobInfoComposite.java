/*
 * Shows a coloured panel of crane work plan counts for one job type: a title row above five rows,
 * each made of a caption, a colon and a right-aligned number. The constructor builds the labels,
 * fills them once from the statistics service for the active voyage, and then registers the panel
 * as a listener on the crane working plan task factory. Later statistics notifications are moved
 * onto the UI thread, and each one rewrites the number labels from the entries that match the
 * panel's job type. dispose unregisters the listener before the widgets are released.
 */
package com.evratia.tos.cwp.ui.wizards;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.cwp.service.CWPStatistics;
import com.evratia.tos.cwp.service.ICWPStatistics;
import com.evratia.tos.cwp.ui.constants.IChangedSubjectID;
import com.evratia.tos.cwp.ui.scheduler.tasks.CraneWorkingPlanTaskSupporter;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubjectListener;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;
import com.evratia.tos.ui.vessel.IVesselCache;

import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;

/**
 * The job type is fixed for the panel's lifetime, and that one value picks the colours, the title
 * and which incoming statistics entries are shown.
 */
public class JobInfoComposite extends Composite implements IChangedSubjectListener {
	
	/**
	 * Both services are fetched once, when the panel is created, and every later refresh reuses
	 * them.
	 */
	private final ICWPStatistics cwpStatistics = OpusServiceFinder.getService ( ICWPStatistics.class ) ;
	private final IVesselCache vesselCache = OpusUIServiceFinder.getService ( IVesselCache.class) ;
	
	private final Color dsfgColor = ResourceManager.getColor(44, 97, 195);
	private final Color dsbgColor = ResourceManager.getColor(186, 210, 254);
	private final Color ldfgColor = ResourceManager.getColor(152, 43, 62);
	private final Color ldbgColor = ResourceManager.getColor(232, 156, 168);
	
	private final JobType jobType ;
	private final Label jobTitle ;
	private final Label totalValue ;
	private final Label plannedValue ;
	private final Label qcUnassignedValue ;
	private final Label completedValue ;
	private final Label remainedValue ;
	
	/**
	 * Set by findTaskFactory; the constructor and dispose both dereference it, so a matching
	 * factory must be registered before the panel is built.
	 */
	private IOpusTaskFactory supporter;
	
	public JobInfoComposite(final Composite parent, final int style, final JobType jobType) {
		super(parent, style);	
		
		this.jobType = jobType;
		
		// The grid has three columns: caption, colon separator and value. The title label below
		// spans all three, so each later group of three labels forms one row.
		GridLayoutFactory.fillDefaults().numColumns( 3 ).applyTo( this );
		GridDataFactory.fillDefaults().grab( true, false ).applyTo( this);
		
		// DS selects the first colour pair; every other job type falls to the second pair.
		final Color bgColor = JobType.DS.equals( jobType) ? dsbgColor : ldbgColor ;
		final Color fgColor = JobType.DS.equals( jobType) ? dsfgColor : ldfgColor ;
		
		setBackground( bgColor );
		
		jobTitle = new Label( this, SWT.NONE ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 21).grab( true, false ).span(3, SWT.DEFAULT).applyTo( jobTitle );
		// The title inverts the scheme: the foreground colour becomes its background, under white
		// text.
		jobTitle.setBackground( fgColor );
		jobTitle.setForeground( ColorConstants.white );
		jobTitle.setFont( ResourceManager.getFont( "Verdana", 11, SWT.BOLD));
		final Font lbFont = ResourceManager.getFont( "Verdana", 10, SWT.BOLD | SWT.ITALIC ) ;
		
		final Label total = new Label( this, SWT.NONE ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 16 ).applyTo( total );
		total.setBackground( bgColor );
		total.setForeground( fgColor );
		total.setFont( lbFont ) ;
		total.setText( " Total" ) ;
		
		final Label total_blank = new Label( this, SWT.NONE ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 16 ).applyTo( total_blank );
		total_blank.setBackground( bgColor );
		total_blank.setForeground( fgColor );
		total_blank.setFont( lbFont ) ;
		total_blank.setText( ":" ) ;
		
		// Value labels are right-aligned, and set and updateStatistics always write their numbers
		// with a trailing space.
		totalValue = new Label( this, SWT.RIGHT ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 16 ).grab( false, false ).applyTo(totalValue);
		totalValue.setBackground( bgColor );
		totalValue.setForeground( fgColor );
		totalValue.setFont( lbFont ) ;
		
		final Label planned = new Label( this, SWT.NONE ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 16 ).applyTo( planned );
		planned.setBackground( bgColor );
		planned.setForeground( fgColor );
		planned.setFont( lbFont ) ;
		planned.setText( " Planned" ) ;
		
		final Label plan_blank = new Label( this, SWT.NONE ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 16 ).applyTo( plan_blank );
		plan_blank.setBackground( bgColor );
		plan_blank.setForeground( fgColor );
		plan_blank.setFont( lbFont ) ;
		plan_blank.setText( ":" ) ;
		
		plannedValue = new Label( this, SWT.RIGHT ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 16 ).applyTo( plannedValue );
		plannedValue.setBackground( bgColor );
		plannedValue.setForeground( fgColor );
		plannedValue.setFont( lbFont ) ;
		
		final Label qcUnassigned = new Label( this, SWT.NONE ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 16 ).applyTo( qcUnassigned );
		qcUnassigned.setBackground( bgColor );
		qcUnassigned.setForeground( fgColor );
		qcUnassigned.setFont( lbFont ) ;
		qcUnassigned.setText( " QC Unassigned" ) ;
		
		final Label qc_blank = new Label( this, SWT.NONE ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 16 ).applyTo( qc_blank );
		qc_blank.setBackground( bgColor );
		qc_blank.setForeground( fgColor );
		qc_blank.setFont( lbFont ) ;
		qc_blank.setText( ":" ) ;
		
		qcUnassignedValue = new Label( this, SWT.RIGHT ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 16 ).applyTo( qcUnassignedValue );
		qcUnassignedValue.setBackground( bgColor );
		qcUnassignedValue.setForeground( fgColor );
		qcUnassignedValue.setFont( lbFont ) ;
		
		final Label completed = new Label( this, SWT.NONE ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 16 ).applyTo( completed );
		completed.setBackground( bgColor );
		completed.setForeground( fgColor );
		completed.setFont( lbFont ) ;
		completed.setText( " Completed" ) ;
		
		final Label complete_blank = new Label( this, SWT.NONE ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 16 ).applyTo( complete_blank );
		complete_blank.setBackground( bgColor );
		complete_blank.setForeground( fgColor );
		complete_blank.setFont( lbFont ) ;
		complete_blank.setText( ":" ) ;
		
		completedValue = new Label( this, SWT.RIGHT ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 16 ).applyTo( completedValue );
		completedValue.setBackground( bgColor );
		completedValue.setForeground( fgColor );
		completedValue.setFont( lbFont ) ;
		
		final Label remained = new Label( this, SWT.NONE ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 21 ).applyTo( remained );
		remained.setBackground( bgColor );
		remained.setForeground( fgColor );
		remained.setFont( lbFont ) ;
		remained.setText( " Remained" ) ;
		
		final Label remain_blank = new Label( this, SWT.NONE ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 16 ).applyTo( remain_blank );
		remain_blank.setBackground( bgColor );
		remain_blank.setForeground( fgColor );
		remain_blank.setFont( lbFont ) ;
		remain_blank.setText( ":" ) ;
		
		remainedValue = new Label( this, SWT.RIGHT ) ;
		GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 21 ).applyTo( remainedValue );
		remainedValue.setBackground( bgColor );
		remainedValue.setForeground( fgColor );
		remainedValue.setFont( lbFont ) ;
		
		set() ;
		// By this point set has already filled the labels from the service. If no matching factory
		// exists, supporter stays null and the next line throws, after the labels are built.
		findTaskFactory();
		supporter.addListener( this );
		
		addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent event) {
			}
		});

		
	}
	
	/**
	 * Reads the statistics for the active voyage and this job type and writes all five values;
	 * both branches compute the same numbers and differ only in the title. QC Unassigned is total
	 * minus getGcPlanned, and Remained is total minus complete, so total 120, gc-planned 90 and
	 * complete 30 show 30 and 90.
	 */
	private void set(){
		
		final CWPStatistics model = cwpStatistics.getStatisticsByJobType( vesselCache.getActiveVoyageID(), jobType ) ;
		
		if( JobType.DS.equals( jobType) ) {
			jobTitle.setText( " Discharging" ) ;
			totalValue.setText( Integer.toString( model.getTotal()  ) + " " ) ;
			plannedValue.setText( Integer.toString( model.getPlanned() ) + " " ) ;
			qcUnassignedValue.setText( Integer.toString( model.getTotal() - model.getGcPlanned() ) + " " ) ;
			completedValue.setText( Integer.toString( model.getComplete() ) + " " ) ;
			remainedValue.setText( Integer.toString( model.getTotal() - model.getComplete() ) + " "  ) ;
		} else {
			jobTitle.setText( " Loading" ) ;
			totalValue.setText( Integer.toString( model.getTotal()  ) + " " ) ;
			plannedValue.setText( Integer.toString( model.getPlanned() ) + " " ) ;
			qcUnassignedValue.setText( Integer.toString( model.getTotal() - model.getGcPlanned() ) + " " ) ;
			completedValue.setText( Integer.toString( model.getComplete() ) + " " ) ;
			remainedValue.setText( Integer.toString( model.getTotal() - model.getComplete() ) + " "  ) ;
		}
		
	}
	
	/**
	 * Returns its argument unchanged, typed as a Map when it is one; anything else, null included,
	 * goes through the List cast.
	 */
	private Object changedObject(Object changedObject) {
		if (changedObject instanceof Map<?, ?>) {
			@SuppressWarnings("unchecked") Map<?, ?> map = (Map<?, ?>) changedObject;
			return map;
		} else {
			@SuppressWarnings("unchecked") List<?> list = (List<?>) changedObject;
			return list;
		}
	}

	private void isReturn(Object changedObject) {
		if (changedObject instanceof Map<?, ?>) {
			@SuppressWarnings("unchecked") Map<?, ?> map = (Map<?, ?>) changedObject;
			if (map.size() == 0)
				return;
		} else {
			@SuppressWarnings("unchecked") List<?> list = (List<?>) changedObject;
			if (list == null || list instanceof List<?> && list.isEmpty())
				return;
		}
	}

	
	/**
	 * asyncExec queues the work on the workbench display's thread, where SWT requires widget calls
	 * to run, and returns without waiting. Only CHANGED_CWP_STATISTICS is acted on; any other ID
	 * that reaches the switch is ignored.
	 */
	@Override
	public void changedSubject(final int subjectID,final Object changed) {
		isReturn(changed);
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				switch (subjectID) {
				// statistics update subject
				case IChangedSubjectID.CHANGED_CWP_STATISTICS:
					updateStatistics(changedObject(changed));
					break;

				}
			}
		});
	}
	
	/**
	 * Expects a List of CWPStatistics, and an empty list leaves the labels as they are. Each entry
	 * whose job type is this panel's overwrites all five values, so when several entries match,
	 * the last one wins.
	 */
	private void updateStatistics(Object object) {
		@SuppressWarnings("unchecked") List<CWPStatistics> list = ( List<CWPStatistics> )object ;
		if( list.isEmpty() ) return ;
		for( CWPStatistics model : list ){
			if( model.getJobType() == this.jobType ) {
				// The queued runnable can run after the panel has been disposed. Checking one
				// value label stands for all of them, because child widgets are disposed together
				// with their parent.
				if(totalValue.isDisposed()) return;
				totalValue.setText( Integer.toString( model.getTotal()  ) + " " ) ;
				plannedValue.setText( Integer.toString( model.getPlanned() ) + " " ) ;
				qcUnassignedValue.setText( Integer.toString( model.getTotal() - model.getGcPlanned() ) + " " ) ;
				completedValue.setText( Integer.toString( model.getComplete() ) + " " ) ;
				remainedValue.setText( Integer.toString( model.getTotal() - model.getComplete() ) + " "  ) ;
			}
		} 
	}
	
	/**
	 * True only when subjectID has no bits outside the CHANGED_CWP_STATISTICS mask: the mask
	 * itself or any subset of its bits, including 0, passes, while an ID with any other bit set
	 * fails.
	 */
	@Override
	public boolean isConcernedSubject(int subjectID) {
		if (subjectID == (subjectID & IChangedSubjectID.CHANGED_CWP_STATISTICS )) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Scans every registered IOpusTaskFactory and keeps the last CraneWorkingPlanTaskSupporter it
	 * finds; if there is none, the field is left unchanged, which means null on the constructor's
	 * call.
	 */
	private void findTaskFactory() {
		final List<IOpusTaskFactory> supporters = OpusUIServiceFinder.getServices(IOpusTaskFactory.class);
		for (IOpusTaskFactory supporter : supporters) {
			if (supporter instanceof CraneWorkingPlanTaskSupporter) {
				this.supporter = supporter;
			}
		}
	}
	
	/**
	 * Unregisters first, so the supporter stops delivering notifications to this panel before its
	 * labels are released.
	 */
	@Override
	public void dispose() {
		supporter.removeListener(this);
		super.dispose();
	}
	

	
}
