/*
 * Opens a modal shell for one vessel and voyage, with Search, Add Row, Delete Row, Save and Close
 * buttons above a VesselVoyageStopComposite that holds the stop table. open builds the widgets,
 * loads the rows, then runs the event loop until the shell is disposed. Most buttons hand off to
 * the composite, which loads, deletes and saves; Add Row instead edits the composite's input list
 * directly. The shell and the isOK flag are static, so they are shared by every instance of the
 * dialog.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VoyageStopDomain;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.rcp.SWTResourceManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class VesselVoyageStopDialog extends Dialog {
	
	public static final String ID = "com.evratia.tos.pno.berth.view.VesselVoyageStopDialog";

	private final static Logger log = Logger.getLogger(VesselVoyageStopDialog.class);
	
	/**
	 * The same highlight the composite uses for rows flagged "Y", applied here to a newly added
	 * row.
	 */
	private static Color modifiedBgColor = ResourceManager.getColor(new RGB(255,255,153));
	
	private BerthVesselVoyageControl berthVesselVoyageControl;
	
	private VesselVoyageStopComposite vesselVoyageStopComposite;
	private String strVessel;
	private String strVoyage;
	
	/**
	 * Shared by all instances; close resets it to false and getIsOK reads it.
	 */
	private static boolean isOK = false;
	
	protected Object result;
	/**
	 * Static so that the static close method can reach it. Each createPartControl call replaces
	 * it, so close acts on the shell built last.
	 */
	protected static Shell shell;
	
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public VesselVoyageStopDialog(Shell parent, int style) {
		super(parent, style);
	}
	
	/**
	 * Stores the vessel and voyage that open loads and that Search and Save pass on, and looks up
	 * the service bean by name.
	 */
	public VesselVoyageStopDialog(Shell shell, String vessel, String voyage) {
		super(shell);
		this.strVessel = vessel;
		this.strVoyage = voyage;
		this.berthVesselVoyageControl = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
	}
	
	/**
	 *  
	 *  Open the dialog.
	 * 
	 */
	public Object open() {
		// The widgets must exist before the search, because the search runs through the composite
		// created in createPartControl.
		createPartControl();
		searchStopInfo(strVessel, strVoyage);
		shell.open();
		shell.layout();
		Display display = shell.getDisplay();
		// Blocks the caller by dispatching events until Close or the window's close box disposes
		// the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	/**
	 *  
	 *  Dialog Close
	 * 
	 */
	public static void close(){
		shell.close();
		isOK = false;
	}
	
	/**
	 *  
	 *  Create Part Control
	 * 
	 */
	protected void createPartControl() {
		
		// The shell is application-modal and parented to the dialog's parent shell.
		shell = new Shell(getParent().getShell(), SWT.CLOSE | SWT.TITLE | SWT.RESIZE | SWT.APPLICATION_MODAL);
		shell.setSize(1200, 600);
		shell.setText("Vessel Voyage Work Stop");
		shell.setLayout(new GridLayout(1, false));
		
		/*************************************************************************
		Search Composite 
		*************************************************************************/
		Composite Top_composite = new Composite(shell, SWT.NONE);
		// Eleven grid columns hold one row: Search, Add Row, Delete Row, a blank label, Save, five
		// blank labels, then Close. The blank labels fill the cells between buttons so that all
		// eleven fit on one row.
		Top_composite.setLayout(new GridLayout(11, false));
		final GridData gd_Top_composite = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_Top_composite.widthHint = 88;
		Top_composite.setLayoutData(gd_Top_composite);
		
		Button btnSearchButton = new Button(Top_composite, SWT.NONE);
		// Reloads from the service with the dialog's vessel and voyage, discarding unsaved edits
		// in the table.
		btnSearchButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				searchStopInfo(strVessel, strVoyage);
			}
		});
		GridData gd_btnSearch = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_btnSearch.heightHint = 24;
		gd_btnSearch.widthHint = 80;
		btnSearchButton.setLayoutData(gd_btnSearch);
		btnSearchButton.setForeground(SWTResourceManager.getColor(0, 128, 0));
		btnSearchButton.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NONE));
		btnSearchButton.setImage(ResourceManager.getPluginImage("icons/etc/searchrecord.gif"));
		btnSearchButton.setText("Search");
		
		Button btnAddRowButton = new Button(Top_composite, SWT.NONE);
		btnAddRowButton.addMouseListener(new MouseAdapter() {
	    	public void mouseDown(MouseEvent e) {
	    		
	    		try{
	    			
	    			// The new row is appended to the list the viewer already holds as its input,
	    			// so refresh shows it as the last item.
	    			List<VesselVoyageStopUo> uoList = (List<VesselVoyageStopUo>)vesselVoyageStopComposite.getTableViewer().getInput();
	        		if(uoList == null){
	        			uoList = new ArrayList<VesselVoyageStopUo>();
	        		}
	        		
	        		VesselVoyageStopUo vesselVoyageStopUo = new VesselVoyageStopUo(new VoyageStopDomain());
	        		// Reason, interval and remark start as empty strings, and saveProcess rejects
	        		// an empty reason.
	        		vesselVoyageStopUo.setRsnCd("");
	        		vesselVoyageStopUo.setStopItval("");
	        		vesselVoyageStopUo.setStopRmk("");
	        		uoList.add(vesselVoyageStopUo);
	        		
	        		// refresh must run before getItem, so that the table item for the new last row
	        		// exists when it is highlighted.
	        		vesselVoyageStopComposite.getTableViewer().refresh();
					vesselVoyageStopComposite.getTable().getItem(uoList.size() - 1).setBackground(modifiedBgColor);
					// Flag "Y" marks the row for checking and sending by saveProcess, and stops
					// deleteProcess from reloading over it.
					vesselVoyageStopUo.setUptFlg("Y");
					vesselVoyageStopComposite.getTableViewer().update(vesselVoyageStopUo, null);
	        		
	    		}catch(Exception ex) {
	    			// Failures are logged at trace level only; nothing is shown to the user.
	    			log.trace(ex);
	    		}
	    		
	    	}
		});
		GridData gd_btnAddRow = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_btnAddRow.heightHint = 24;
		gd_btnAddRow.widthHint = 86;
		btnAddRowButton.setLayoutData(gd_btnAddRow);
		btnAddRowButton.setForeground(SWTResourceManager.getColor(0, 128, 0));
		btnAddRowButton.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NONE));
		btnAddRowButton.setImage(ResourceManager.getPluginImage("icons/etc/addRow.png"));
		btnAddRowButton.setText("Add Row");
		
		Button btnDeleteRowButton = new Button(Top_composite, SWT.NONE);
		btnDeleteRowButton.addMouseListener(new MouseAdapter() {
	    	public void mouseDown(MouseEvent e) { 
	    		vesselVoyageStopComposite.deleteProcess();
	    	}
		});
		GridData gd_btnDeleteRow = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_btnDeleteRow.heightHint = 24;
		gd_btnDeleteRow.widthHint = 100;
		btnDeleteRowButton.setLayoutData(gd_btnDeleteRow);
		btnDeleteRowButton.setForeground(SWTResourceManager.getColor(0, 128, 0));
		btnDeleteRowButton.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NONE));
		btnDeleteRowButton.setImage(ResourceManager.getPluginImage("icons/etc/delete.png"));
		btnDeleteRowButton.setText("Delete Row");
		
		new Label(Top_composite, SWT.NONE);
		GridData gd_btnLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_btnLabel.heightHint = 24;
		gd_btnLabel.widthHint = 100;
		
		Button btnSaveRowButton = new Button(Top_composite, SWT.NONE);
		btnSaveRowButton.addMouseListener(new MouseAdapter() {
	    	public void mouseDown(MouseEvent e) {
	    		// Saves under the vessel and voyage this dialog was opened with.
	    		vesselVoyageStopComposite.saveProcess(strVessel, strVoyage);
	    	}
		});
		GridData gd_btnSaveRow = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_btnSaveRow.heightHint = 24;
		gd_btnSaveRow.widthHint = 80;
		btnSaveRowButton.setLayoutData(gd_btnSaveRow);
		btnSaveRowButton.setForeground(SWTResourceManager.getColor(0, 128, 0));
		btnSaveRowButton.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NONE));
		btnSaveRowButton.setImage(ResourceManager.getPluginImage("icons/etc/save.png"));
		btnSaveRowButton.setText("Save");
		
		new Label(Top_composite, SWT.NONE);
		new Label(Top_composite, SWT.NONE);
		new Label(Top_composite, SWT.NONE);
		new Label(Top_composite, SWT.NONE);
		new Label(Top_composite, SWT.NONE);
		
		Button btnCloseButton = new Button(Top_composite, SWT.NONE);
		btnCloseButton.addMouseListener(new MouseAdapter() {
	    	public void mouseDown(MouseEvent e) {
	    		// Closing disposes the shell, which ends the event loop in open.
	    		close();
	    	}
		});
		GridData gd_btnClose = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_btnClose.heightHint = 24;
		gd_btnClose.widthHint = 80;
		btnCloseButton.setLayoutData(gd_btnClose);
		btnCloseButton.setForeground(SWTResourceManager.getColor(0, 128, 0));
		btnCloseButton.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NONE));
		btnCloseButton.setImage(ResourceManager.getPluginImage("icons/general/exit.png"));
		btnCloseButton.setText("Close");
		/************************************************************************/
		
		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		composite.setLayout(new GridLayout(1, false));

		// The composite fetches its own service bean in its constructor, so the context must be
		// ready by this point.
		vesselVoyageStopComposite = new VesselVoyageStopComposite(composite, SWT.NONE);
		vesselVoyageStopComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
	}
	
	/**
	 *  
	 *  Search Process
	 * 
	 */
	private void searchStopInfo(String vessel, String voyage) {
		// Exceptions from setVoyageInfo are logged here rather than reaching open or the Search
		// button handler.
		try {
			vesselVoyageStopComposite.setVoyageInfo(vessel, voyage);
		} catch(Exception e) {
			log.error("VesselVoyageStopDialog.searchStopInfo", e);
		}
	}

	
	public boolean getIsOK() {  
		return isOK;
	}
	
}
