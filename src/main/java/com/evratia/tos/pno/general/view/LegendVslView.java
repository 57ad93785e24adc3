/*
 * Shows a modal legend dialog for the active vessel and voyage, with four collapsible shelf
 * sections: ports of discharge, operators, vessel weight codes and container classes.
 * createContents asks the code remark service, and for weights also the berth voyage service, for
 * each section's entries, and turns each entry into a fixed-size coloured label. The labels are
 * stacked 20 pixels apart. open builds the contents and then runs the event loop until the shell
 * is closed. Double-clicking a port label passes that port, or an empty value, through
 * setYardViewChange to the bay plan views held in the workbench's yard view map.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.define.operation.options.CodeRemarkControl;
import com.evratia.tos.define.operation.options.CodeRemarkDomain;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.nebula.widgets.pshelf.PShelf;
import org.eclipse.nebula.widgets.pshelf.PShelfItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class LegendVslView extends Dialog 
{
	protected Object result;
	protected Shell shell;

	/**
	 * @wbp.parser.constructor
	 */
	public LegendVslView(Shell parent, int style) 
	{
		super(parent, style);
	}
	
	/**
	 * Uses style 0, so the dialog gets no extra style bits from the caller.
	 */
	public LegendVslView(Shell parent) 
	{
		this(parent, 0);
	}
	
	/**
	 * Blocks the caller: after building and showing the shell, it pumps the parent display's
	 * events until the shell is disposed, sleeping whenever none are queued. A failure while
	 * building is only printed, and the method still goes on to open the shell.
	 */
	public Object open() 
	{
		try 
		{
			createContents();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		shell.open();
		shell.layout();
				
		Display display = getParent().getDisplay();
		
		while (!shell.isDisposed()) 
		{
			if (!display.readAndDispatch())
				display.sleep();
		}
		
		return result;
	}

	protected void createContents()
	{
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE);
		shell.setText("Legend of Vessel");
		shell.setLayout(new GridLayout());				
		shell.setSize(50, 600);
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();		
		// Places the top-left corner 128 pixels left of and 225 pixels above the screen centre; on
		// a 1920 by 1080 screen that is (832, 315).
		shell.setLocation(((int)di.getWidth() / 2) - 128, (int)di.getHeight() / 2 - 225);				
				
		shell.setImage(ResourceManager.getPluginImage("icons/etc/filter.gif"));

		PShelf legendShelf = new PShelf(shell, SWT.BORDER);
		GridData gd_legendShelf = new GridData(SWT.FILL, SWT.FILL, true, true);
		legendShelf.setLayoutData(gd_legendShelf);
		
		// service Initialize Definition
		CodeRemarkControl codeRemarkService = (CodeRemarkControl)ContextFactory.getInstance().ctx.getBean("codeRemarkService");
		
		// POD
		// ----------------------------------------------------------------------------//
		PShelfItem podItem = new PShelfItem(legendShelf, 64);
		// Every section follows the same order: create the shelf item, query its entries, then add
		// one label per entry to the item's body. An empty result leaves that section without
		// labels.
		podItem.setText("POD");
		
		// The port query is keyed only by the active vessel and voyage taken from the vessel
		// cache.
		CodeRemarkDomain paramPod = new CodeRemarkDomain();
		paramPod.setVessel(VesselCache.getActiveVessel());
		paramPod.setVoyage(VesselCache.getActiveVoyage());
		
		ArrayList<CodeRemarkDomain> itemListPod = codeRemarkService.getCodevvdPort(paramPod);
		
		// yPos is the top of the next label. It starts at 5 and grows by 20 per entry, which
		// leaves a 2-pixel gap between 18-pixel labels, and it is reset to 5 before each later
		// section.
		int yPos = 5;
		int itemList_size = 0;
		itemList_size = itemListPod.size();

		// Only the port section gets a vertical scroller; when no ports come back, none is created
		// and the POD body stays empty.
		if (itemList_size > 0)
		{			
			final ScrolledComposite scrolledComposite = new ScrolledComposite(podItem.getBody(), SWT.V_SCROLL);
			scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
			scrolledComposite.setExpandHorizontal(true);
			scrolledComposite.setExpandVertical(true);
			// The scroller's bounds are the shell's current size less 30 pixels of width and 155
			// of height; if the shell keeps its 50 by 600 size, that gives 20 by 445.
			scrolledComposite.setBounds(0, 0, this.shell.getBounds().width - 30, this.shell.getBounds().height - 155);
			
			final Composite compositeView = new Composite(scrolledComposite, SWT.NONE);
			compositeView.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));	
			
			GridLayout gl_compositeView = new GridLayout(1,false);
			gl_compositeView.horizontalSpacing = 10;
			gl_compositeView.verticalSpacing = 10;
			
			// The loop variable is final so that each double-click listener below captures its own
			// entry's port.
			for (final CodeRemarkDomain domain : itemListPod)
			{					
				final CLabel portLabel = new CLabel(compositeView, SWT.NONE);
				portLabel.setFont(SWTResourceManager.getFont("", 8, SWT.BOLD));
				portLabel.setAlignment(SWT.CENTER);
				// Background and foreground colours are taken from each entry's own colour fields.
				portLabel.setBackground(SWTResourceManager.getColor(domain.getVsbbcolor())); 
				portLabel.setForeground(SWTResourceManager.getColor(domain.getVsbfcolor())); 
				
				portLabel.setText(domain.getVsbport());		
				portLabel.setBounds(12, yPos, 80, 18);	
				
				portLabel.addMouseListener(new MouseAdapter() 
				{							
					// The left button (1) applies this port to the yard views, the right button
					// (3) passes an empty string instead, and other buttons do nothing.
					public void mouseDoubleClick(MouseEvent e) 
					{											
					    if (e.button == 1)
					    {
					    	setYardViewChange(domain.getVsbport());
					    }	
					    else if (e.button == 3)
					    {
					    	setYardViewChange("");
					    }				   					    						
					}
				});	
				yPos=yPos + 20;				
			}	
			
			scrolledComposite.setContent(compositeView);
			// Setting the minimum height to the final yPos lets the scroller show a bar once the
			// labels run past its visible height; three ports give 65 pixels.
			scrolledComposite.setMinHeight(yPos);
		}
		// ----------------------------------------------------------------------------//
		
		// Operator
		// ----------------------------------------------------------------------------//		
		PShelfItem operItem = new PShelfItem(legendShelf, 64);
		operItem.setText("Operator");		
				
		CodeRemarkDomain paramOper = new CodeRemarkDomain();
		paramOper.setVessel(VesselCache.getActiveVessel());
		paramOper.setVoyage(VesselCache.getActiveVoyage());		
		
		// Operator entries use the same vessel and voyage key but different colour and text
		// fields, and they are placed straight on the shelf body with no scroller.
		ArrayList<CodeRemarkDomain> itemListOper = codeRemarkService.getCodevvdOper(paramOper);

		itemList_size = itemListOper.size();
			
		yPos = 5;		
		if (itemList_size > 0)
		{
			for (final CodeRemarkDomain domain : itemListOper)
			{
				final CLabel operLabel = new CLabel(operItem.getBody(), SWT.NONE);
				operLabel.setFont(SWTResourceManager.getFont("", 8, SWT.BOLD));
				operLabel.setAlignment(SWT.CENTER);
				operLabel.setBackground(SWTResourceManager.getColor(domain.getVsboperbcolor())); 
				operLabel.setForeground(SWTResourceManager.getColor(domain.getVsboperfcolor())); 
				
				operLabel.setText(domain.getVsboper());		
				operLabel.setBounds(12, yPos, 80, 18);	
				yPos=yPos + 20;
			}
		}
		// ----------------------------------------------------------------------------//
		
		// Vessel Weight
		// ----------------------------------------------------------------------------//
		PShelfItem WeightItem = new PShelfItem(legendShelf, 64);
		WeightItem.setText("Vsl Weight");
		
		CodeRemarkDomain paramWgt = new CodeRemarkDomain();		
		
		// Weight codes are not keyed by vessel: the active voyage record is fetched first, and its
		// out-service value is passed as the lane filter.
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		VoyageDomain voyageDomainParameter = new VoyageDomain();
		voyageDomainParameter.setVessel(VesselCache.getActiveVessel());
		voyageDomainParameter.setVoyage(VesselCache.getActiveVoyage());
		VoyageDomain voyageDomain = berthVesselVoyageService.getVsbVoyage(voyageDomainParameter);
		
		paramWgt.setCdvLane(voyageDomain.getOutservice());
		
		ArrayList<CodeRemarkDomain> itemListWgt = codeRemarkService.getCodeWeight(paramWgt);

		itemList_size = itemListWgt.size();
			
		yPos = 5;		
		if (itemList_size > 0)
		{
			for (final CodeRemarkDomain domain : itemListWgt)
			{
				final CLabel wgtLabel = new CLabel(WeightItem.getBody(), SWT.NONE);
				wgtLabel.setFont(SWTResourceManager.getFont("", 8, SWT.BOLD));
				wgtLabel.setAlignment(SWT.CENTER);
				wgtLabel.setBackground(SWTResourceManager.getColor(domain.getCdvBcolor())); 
				wgtLabel.setForeground(SWTResourceManager.getColor(domain.getCdvFcolor())); 
				
				// Each weight label reads as the ISO code, a space, then the type.
				wgtLabel.setText(domain.getCdvIso() + " " + domain.getCdvType());					
				wgtLabel.setBounds(12, yPos, 80, 18);	
				yPos=yPos + 20;
			}
		}
		// ----------------------------------------------------------------------------//		
		
		// Class
		// ----------------------------------------------------------------------------//
		PShelfItem classItem = new PShelfItem(legendShelf, 64);
		classItem.setText("Class");		

		// Class codes are fetched without any parameter, so this section does not depend on the
		// active vessel or voyage.
		ArrayList<CodeRemarkDomain> itemListClass = codeRemarkService.getCodeClass();
		
		itemList_size = itemListClass.size();

		yPos = 5;			
		if (itemList_size > 0)
		{
			for (final CodeRemarkDomain domain : itemListClass)
			{			
				final CLabel classLabel = new CLabel(classItem.getBody(), SWT.NONE);
				classLabel.setFont(SWTResourceManager.getFont("", 8, SWT.BOLD));
				classLabel.setAlignment(SWT.CENTER);
				classLabel.setBackground(SWTResourceManager.getColor(domain.getCdyclssBcolor())); 
				classLabel.setForeground(SWTResourceManager.getColor(domain.getCdyclssFcolor())); 
				
				classLabel.setText(domain.getCdyclssCode());		
				classLabel.setBounds(12, yPos, 80, 18);	
				yPos=yPos + 20;
			}
		}
		// ----------------------------------------------------------------------------//
	}
	
	/**
	 * POD Legend check 시 Yard View 를 변경한다.
	 * @param checkPod
	 */
	private void setYardViewChange(final String checkPod)
	{			
		// yard view
		WorkbenchDomain.getInstance();
		
		// Works on a shallow copy of the workbench's yard view map, so the loop walks a fixed set
		// of entries even if the shared map changes while the views are being updated.
		@SuppressWarnings("unchecked")
		HashMap<String, Object> viewMap = (HashMap<String, Object>)WorkbenchDomain.getYardViewMap().clone();		
		
		Object o = null;

		Iterator<String> keys = viewMap.keySet().iterator();
		
		while(keys.hasNext()) 
		{ 
			Object key = keys.next();
			o = viewMap.get(key);
			
			// Full
			if (o instanceof YardBayPlanView)
			{				
				// Full bay plan views get the new port and are told that a legend is applied;
				// values of any other type in the map are skipped.
				YardBayPlanView view = (YardBayPlanView)o;
				view.setCheckPod(checkPod);
				view.setLegendApply(true);
			}
			// Single
			else if (o instanceof YardSingleBayPlanView)
			{
				// Single bay plan views get the same two settings and also have their filter
				// switched off.
				YardSingleBayPlanView view = (YardSingleBayPlanView)o;
				view.setCheckPod(checkPod);
				view.setLegendApply(true);
				view.setFilter(false);
			}
		}
	}
}
