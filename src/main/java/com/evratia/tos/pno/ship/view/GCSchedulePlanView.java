/*
 * Eclipse view that draws the GC schedule chart for the vessel and voyage held in VesselCache and
 * keeps it current. When the view is created with an active vessel, voyage and profile, it asks
 * the job queue service, on a background thread, to make the default job queues. It then builds
 * the chart through GCScheduleChartCreator, keeps four of the chart's areas, and fills the toolbar
 * with actions that share the same creator. Job queue broadcasts, crane schedule broadcasts and
 * internal queue-change events each make the creator refresh the chart when they concern what is
 * shown.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.sync.refresh.broadcastable.CraneScheduleRefreshable;
import com.evratia.tos.app.sync.refresh.broadcastable.JobQueueRefreshable;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;
import com.evratia.tos.pno.ship.qwp.GCScheduleChartCreator;
import com.evratia.tos.pno.ship.qwp.action.GCScheduleInfoAction;
import com.evratia.tos.pno.ship.qwp.action.GCScheduleModeAction;
import com.evratia.tos.pno.ship.qwp.action.GCSchedulePlanAction;
import com.evratia.tos.pno.ship.qwp.action.GCScheduleViewAction;
import com.evratia.tos.pno.ship.qwp.areas.GCJobArea;
import com.evratia.tos.pno.ship.qwp.areas.GCSchedulePlanTimeAxisArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueScheduleBoardArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueWaitingRoomArea;
import com.evratia.tos.pno.ship.qwp.rects.GCScheduleRect;
import com.evratia.tos.pno.vessel.productivity.chart.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Implementing both refreshable interfaces lets job queue and crane schedule broadcasts be
 * delivered to broadcast_JobQueue and broadcast_CraneSchedule.
 */
public class GCSchedulePlanView extends TViewPart implements JobQueueRefreshable,CraneScheduleRefreshable
{
    private static final Logger log = Logger.getLogger(GCSchedulePlanView.class);

    /**
     * The ID of the view as specified by the extension.
     */
    public static final String ID = "com.evratia.tos.pno.ship.view.GCSchedulePlanView";

    /**
     * Stays null when createPartControl finds no active vessel, voyage or profile; the toolbar
     * actions and every refresh path use this one instance.
     */
    private GCScheduleChartCreator gcScheduleChartCreator;

    /**
     * The constructor.
     */
    public GCSchedulePlanView()
    {
        super( TEvent.Listener_Internal );
    }

    /**
     * This is a callback that will allow us to create the viewer and initialize it.
     */
    @Override
    public void createPartControl( Composite parent )
    {
        // Without an active vessel, voyage and profile nothing is built, so the chart creator and
        // the area fields stay null; dispose and receiveInternalEvent check for that.
        if ( VesselCache.getActiveVvd() != null && VesselCache.getActiveProfile() != null )
        {
            // The service call runs on the single-thread executor, so part creation does not wait
            // for it and the chart is built below while the call may still be running.
            executor.execute( new Runnable()
            {
                @Override
                public void run()
                {
                    // Only the vessel and voyage from the cache are set on the request.
                    ShipPlanDomain param = new ShipPlanDomain();
                    param.setVessel( VesselCache.getActiveVessel() );
                    param.setVoyage( VesselCache.getActiveVoyage() );
                    shipJobQueueService.executeToMakeDefaultShipJobQueues( param );
                }
            } );

            long startMillis = System.currentTimeMillis();
            gcScheduleChartCreator = new GCScheduleChartCreator( parent );
            // Gives the creator a back-reference to this view part.
            gcScheduleChartCreator.setViewPart( this );

            // Each area is found by taking the GCScheduleCanvasContainer child, then its center,
            // left or right frame, then the area by class; the references are kept so dispose can
            // clear them.
            queueWaitingRoomArea = ( (QueueWaitingRoomArea) ( (ContentsCanvasContainer) gcScheduleChartCreator.getChild( GCScheduleCanvasContainer.class ) ).getCenterFrame().getChild( QueueWaitingRoomArea.class ) );

            gcSchedulePlanTimeAxisArea = ( (GCSchedulePlanTimeAxisArea) ( (ContentsCanvasContainer) gcScheduleChartCreator.getChild( GCScheduleCanvasContainer.class ) ).getLeftSideFrame().getChild( GCSchedulePlanTimeAxisArea.class ) );

            queueScheduleBoardArea = ( (QueueScheduleBoardArea) ( (ContentsCanvasContainer) gcScheduleChartCreator.getChild( GCScheduleCanvasContainer.class ) ).getCenterFrame().getChild( QueueScheduleBoardArea.class ) );

            gcJobArea = ( (GCJobArea) ( (ContentsCanvasContainer) gcScheduleChartCreator.getChild( GCScheduleCanvasContainer.class ) ).getRightSideFrame().getChild( GCJobArea.class ) );

            // Runs after the creator exists, because every toolbar action is constructed with it.
            initializeToolBar();
            long endMillis = System.currentTimeMillis();
        }
    }

    @Override
    public void setFocus()
    {
    }

    @Override
    public void dispose()
    {
        // Each area is null if createPartControl skipped building the chart, so each one is
        // cleared only when present, before the base class disposes the part.
        if ( queueWaitingRoomArea != null )
            queueWaitingRoomArea.clearChildren();
        if ( gcSchedulePlanTimeAxisArea != null )
            gcSchedulePlanTimeAxisArea.clearChildren();
        if ( queueScheduleBoardArea != null )
            queueScheduleBoardArea.clearChildren();
        if ( gcJobArea != null )
            gcJobArea.clearChildren();

        super.dispose();
    }

    /**
     * Initialize the toolbar.
     */
    private void initializeToolBar()
    {
        // The buttons go into the view's own toolbar from its site's action bars.
        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();

        // All four action factories receive the same chart creator, so their actions act on this
        // view's chart.
        GCScheduleViewAction gcScheduleViewAction = new GCScheduleViewAction( gcScheduleChartCreator );
        GCScheduleInfoAction gcScheduleInfoAction = new GCScheduleInfoAction( gcScheduleChartCreator );
        GCSchedulePlanAction gcSchedulePlanAction = new GCSchedulePlanAction( gcScheduleChartCreator );
        GCScheduleModeAction gcScheduleModeAction = new GCScheduleModeAction( gcScheduleChartCreator );

        // Each named separator is added before appendToGroup uses its name; JFace rejects
        // appending to a group that does not exist yet, and the order here sets the button order.
        toolBarManager.add( new Separator( VIEW_GROUP ) );
        toolBarManager.appendToGroup( VIEW_GROUP, gcScheduleViewAction.createVesselSideViewAction() );
        toolBarManager.appendToGroup( VIEW_GROUP, gcScheduleViewAction.createDisLoadJobViewAction() );
        toolBarManager.appendToGroup( VIEW_GROUP, gcScheduleViewAction.createGCCoverageViewAction() );
        toolBarManager.appendToGroup( VIEW_GROUP, gcScheduleViewAction.createQueueWaitingRoomViewAction() );

        toolBarManager.add( new Separator( INFO_GROUP ) );
        toolBarManager.appendToGroup( INFO_GROUP, gcScheduleInfoAction.createQueueGridMarkAction() );

        toolBarManager.add( new Separator( PLAN_GROUP ) );
        toolBarManager.appendToGroup( PLAN_GROUP, gcSchedulePlanAction.createAssignAction() );
        toolBarManager.appendToGroup( PLAN_GROUP, gcSchedulePlanAction.createExchangeAction() );
        toolBarManager.appendToGroup( PLAN_GROUP, gcSchedulePlanAction.createQueueTableAction() );
        toolBarManager.appendToGroup( PLAN_GROUP, gcSchedulePlanAction.createQueueBayAction() );        
        toolBarManager.appendToGroup( PLAN_GROUP, gcSchedulePlanAction.createWaitingTimeAction() );
        toolBarManager.appendToGroup( PLAN_GROUP, gcSchedulePlanAction.createDeleteAction() );
        toolBarManager.appendToGroup( PLAN_GROUP, gcSchedulePlanAction.createActiveAction() );
        toolBarManager.appendToGroup( PLAN_GROUP, gcSchedulePlanAction.createDeactiveAction() );
        toolBarManager.appendToGroup( PLAN_GROUP, gcSchedulePlanAction.createClearAction() );

        toolBarManager.add( new Separator( MODE_GROUP ) );
        toolBarManager.appendToGroup( MODE_GROUP, gcScheduleModeAction.createPlanModeAction() );
        toolBarManager.appendToGroup( MODE_GROUP, gcScheduleModeAction.createMonitoringModeAction() );
        toolBarManager.appendToGroup( MODE_GROUP, gcScheduleModeAction.createPrintModeAction() );

        /* Action 권한 설정 */
        UserGroupMenuHandler.isEnableFunctionAction("QC Working Plan", gcSchedulePlanAction.getAssignAction() );
        // The nine plan-group actions are each checked under the same "QC Working Plan" function
        // name; the view, info and mode actions are not passed to the handler.
        UserGroupMenuHandler.isEnableFunctionAction("QC Working Plan", gcSchedulePlanAction.getExchangeAction() );
        UserGroupMenuHandler.isEnableFunctionAction("QC Working Plan", gcSchedulePlanAction.getQueueTableAction() );
        UserGroupMenuHandler.isEnableFunctionAction("QC Working Plan", gcSchedulePlanAction.getQueueBayAction() );
        UserGroupMenuHandler.isEnableFunctionAction("QC Working Plan", gcSchedulePlanAction.getWaitingTimeAction() );
        UserGroupMenuHandler.isEnableFunctionAction("QC Working Plan", gcSchedulePlanAction.getDeleteAction() );
        UserGroupMenuHandler.isEnableFunctionAction("QC Working Plan", gcSchedulePlanAction.getAcitveAction() );
        UserGroupMenuHandler.isEnableFunctionAction("QC Working Plan", gcSchedulePlanAction.getDeactiveAction() );
        UserGroupMenuHandler.isEnableFunctionAction("QC Working Plan", gcSchedulePlanAction.getClearAction() );
    }

    /**
     * Returns a toolbar item that builds a read-only combo with four fixed entries when the
     * toolbar creates its control.
     */
    public IContributionItem getCombo( Composite parent )
    {
        IContributionItem result = new ControlContribution( "combo" )
        {
            protected Control createControl( Composite parent )
            {
                // With no layout on the parent, the explicit setSize below sets the combo's width
                // to 2000 pixels while keeping its current height.
                parent.setLayout( null );
                Combo c = new Combo( parent, SWT.READ_ONLY );
                c.setSize( 2000, c.getSize().y );

                c.add( "Monitoring" );
                c.add( "Assign" );
                c.add( "Exchange" );
                c.add( "QueuePlan" );

                // Index 2 preselects "Exchange", the third entry added.
                c.select( 2 );
                return c;
            }
        };
        return result;
    }

    /**
     * The work is posted to the display thread with asyncExec because it refreshes the chart; the
     * caller returns at once.
     */
    public void broadcast_JobQueue( final ArrayList<ShipJobQueueDomain> jobQueueList )
    {
        final Display display = PlatformUI.getWorkbench().getDisplay();
        display.asyncExec( new Runnable()
        {
            @Override
            public void run()
            {
                // Scans entries until one has the active vessel and voyage, keeping the largest
                // history stamp seen up to and including that entry; entries after the match are
                // not read.
                boolean isSame = false;
                String maxHistDt = "";
                for ( ShipJobQueueDomain dom : jobQueueList )
                {
                    // The stamp is the date text followed by the time text, compared as a number,
                    // so "0102" with "0304" gives "01020304", read as 1020304.
                    String histDt = NullChecker.fixNullString( dom.getHistoryDate() ) + NullChecker.fixNullString( dom.getHistoryTime() );

                    if ( NumberUtil.getStrTolong( histDt ) > NumberUtil.getStrTolong( maxHistDt ) )
                        maxHistDt = histDt;

                    // Vessel and voyage are joined without a separator and compared with the
                    // cached active pair joined the same way.
                    String vvd = dom.getVessel() + dom.getVoyage();
                    String instVvd = VesselCache.getActiveVessel() + VesselCache.getActiveVoyage();

                    if ( vvd.equals( instVvd ) )
                    {
                        isSame = true;
                        break;
                    }
                }

                long gap = 0L;
                if ( isSame )
                {
                    String maxInquiryDt = gcScheduleChartCreator.getMaxInquiryDt();
                    gap = NumberUtil.getStrTolong( maxHistDt ) - NumberUtil.getStrTolong( maxInquiryDt );
                    // Inside the Runnable, this refers to the anonymous Runnable, not to the view;
                    // the latest history stamp found travels with the refresh event.
                    gcScheduleChartCreator.refreshCreator( new TEvent( this, "broadcast_JobQueue", null, maxHistDt ) );
                }
            }
        } );
    }

    /**
     * Runs on the calling thread without asyncExec, and refreshes when any entry has the active
     * vessel and voyage or a crane number matching a GC name shown in the job area.
     */
    public void broadcast_CraneSchedule( ArrayList<CraneScheduleDomain> craneScheduleList )
    {
        boolean isSame = false;
        for ( CraneScheduleDomain dom : craneScheduleList )
        {
            String vvd = dom.getVessel() + dom.getVoyage();
            String instVvd = VesselCache.getActiveVessel() + VesselCache.getActiveVoyage();
            if ( vvd.equals( instVvd ) )
            {
                isSame = true;
                break;
            }

            // The job area is null when the chart was not built, and then only the vessel and
            // voyage check applies.
            if ( gcJobArea != null && gcJobArea.getChildren() != null )
            {
                for ( ActivityRect rect : gcJobArea.getChildren() )
                {
                    if ( rect instanceof GCScheduleRect )
                    {
                        GCScheduleRect gcScheduleRect = (GCScheduleRect) rect;
                        if ( NullChecker.fixNullString( dom.getCraneno() ).equals( gcScheduleRect.getGcName() ) )
                        {
                            isSame = true;
                            // This break ends only the inner loop; the outer loop keeps going, but
                            // isSame stays true, so the result is the same.
                            break;
                        }
                    }
                }
            }
        }

        if ( isSame )
        {
            // Unlike the job queue path, no history stamp is passed with this refresh.
            gcScheduleChartCreator.refreshCreator( new TEvent( this, "broadcast_CraneSchedule", null, null ) );
        }
    }

    /**
     * Each group name is used both as a separator id and as the target of appendToGroup.
     */
    private final String VIEW_GROUP = "View";
    private final String INFO_GROUP = "Info";
    private final String PLAN_GROUP = "Plan";
    private final String MODE_GROUP = "Mode";

    /**
     * Property name that receiveInternalEvent listens for.
     */
    public static final String EVENT_QUEUE_CHANGE = "EVENT_QUEUE_CHANGE";

    /**
     * Left empty; the toolbar is filled by the private no-argument initializeToolBar, called from
     * createPartControl.
     */
    @Override
    protected void initializeToolBar( IToolBarManager toolbarManager )
    {
    }

    public String getID()
    {
        return GCSchedulePlanView.ID;
    }

    @Override
    public void receiveMDSEvent( TEvent tEvent )
    {
        // The event is only logged by its property name; the view is not changed.
        log.info( tEvent.getPropertyName() );
    }

    @Override
    public void refresh( TEvent tEvent )
    {

    }

    @Override
    public void receiveInternalEvent( TEvent event )
    {
        // Checking the creator skips events that arrive when the chart was never built.
        if ( EVENT_QUEUE_CHANGE.equals( event.getPropertyName() ) && gcScheduleChartCreator != null )
        {
            gcScheduleChartCreator.refreshCreator( new TEvent( this, "receiveInternalEvent", null, null ) );
        }
    }

    /**
     * Looked up by bean name from the application context held by ContextFactory, while the view
     * is being constructed and before createPartControl runs.
     */
    private ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl) ContextFactory.getInstance().ctx.getBean( "shipJobQueueService" );
    /**
     * A single-thread executor runs submitted tasks one at a time, in the order they were
     * submitted.
     */
    private Executor executor = Executors.newSingleThreadExecutor();

    /**
     * These four areas are set only in createPartControl and are cleared in dispose.
     */
    private QueueWaitingRoomArea queueWaitingRoomArea;
    private GCSchedulePlanTimeAxisArea gcSchedulePlanTimeAxisArea;
    private QueueScheduleBoardArea queueScheduleBoardArea;
    private GCJobArea gcJobArea;
}
