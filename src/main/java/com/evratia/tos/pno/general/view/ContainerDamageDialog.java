/*
 * Opens a modal window whose toolbar drives a ContainerDamageComposite for one container number
 * and point. open() builds the shell and its widgets, loads the records through searchDamageInfo,
 * then runs the event loop until the shell is disposed. Search, Delete Row and Save call into the
 * composite. Add Row appends a blank flagged row to the composite's current input list, and Close
 * shuts the window through the static close(). The shell and isOK are static, so every instance of
 * the dialog shares them.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.container.control.DamageContainerControl;
import com.evratia.tos.dto.container.model.CycDamageDomain;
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

public class ContainerDamageDialog extends Dialog {
	/**
	 * Leaves contNo, contPoint and damageContainerControl unset; the three-argument constructor is
	 * the one that fills them.
	 */
	public ContainerDamageDialog(Shell parent, int style) {
		super(parent, style);
	}

	public static final String ID = "com.evratia.tos.pno.general.view.ContainerDamageDialog";
	private static final Logger log = Logger.getLogger(ContainerDamageDialog.class);

	private static Color modifiedBgColor = ResourceManager.getColor(new RGB(255,255,153));

	private DamageContainerControl damageContainerControl;
	private ContainerDamageComposite damageComposite;
	private String contNo;
	private String contPoint;
	/**
	 * Static, so one value is shared by all dialogs; close() resets it to false.
	 */
	private static boolean isOK = false;	

	protected Object result;
	/**
	 * Static: each createPartControl call overwrites it, and close() acts on whichever shell was
	 * built last.
	 */
	protected static Shell shell;
	

	public ContainerDamageDialog(Shell parent, String contNo , String contPoint) {
		super(parent);	                
        
		this.contNo = contNo;
		this.contPoint = contPoint;
		
		damageContainerControl = (DamageContainerControl)ContextFactory.getInstance().ctx.getBean("damageContainerControl");
    }
	
	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open(){
		// The widgets must exist before searchDamageInfo runs, because it calls into
		// damageComposite.
		createPartControl();
		searchDamageInfo(this.contNo, this.contPoint);
		shell.open();
		shell.layout();
		Display display = shell.getDisplay();
		// Standard SWT loop: open() does not return until the shell is disposed, so the caller
		// waits while the dialog is up.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}
	
	public static void close() {		
		// Closing the shell disposes it, which ends the loop in open().
		shell.close();
		isOK = false;
	}
	
	/**
	 * Create contents of the dialog.
	 */
	protected void createPartControl() {
		
				// APPLICATION_MODAL blocks input to the application's other windows while this
				// shell is open.
				shell = new Shell(getParent().getShell(), SWT.CLOSE | SWT.TITLE | SWT.APPLICATION_MODAL | SWT.RESIZE);
				shell.setImage(ResourceManager.getPluginImage("icons/container/cgo_damage.ico"));
				shell.setSize(661, 376);				
				shell.setText("Container Damage");
				shell.setLayout(new GridLayout(1, false));
				
				
				Composite Top_composite = new Composite(shell, SWT.NONE);
				// Eleven columns, one per child: Search, Add Row, Delete Row, an empty label,
				// Save, five empty labels and Close, so the labels take the cells between the
				// buttons.
				Top_composite.setLayout(new GridLayout(11, false));
				GridData gd_Top_composite = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
				gd_Top_composite.widthHint = 88;
				Top_composite.setLayoutData(gd_Top_composite);
				
				
				/*
				 * Search button 
				 * */
				Button btnSearchButton = new Button(Top_composite, SWT.NONE);
				btnSearchButton.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseDown(MouseEvent e) {
						// Runs the query again with the keys given to the constructor.
						searchDamageInfo( 	ContainerDamageDialog.this.contNo, 
											ContainerDamageDialog.this.contPoint);
					}
				});
				GridData gd_btnSearch = new GridData(SWT.FILL, SWT.CENTER, false,false);
				gd_btnSearch.heightHint = 24;
				gd_btnSearch.widthHint = 80;
				btnSearchButton.setLayoutData(gd_btnSearch);
				btnSearchButton.setForeground(SWTResourceManager.getColor(0, 128, 0));
				btnSearchButton.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
				btnSearchButton.setImage(ResourceManager.getPluginImage("icons/etc/searchrecord.gif"));
				btnSearchButton.setText("Search");
				
				  
				/*
				 * Add Row button
				 * */
				Button btnAddRowButton = new Button(Top_composite, SWT.NONE);
				btnAddRowButton.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseDown(MouseEvent e) {
						
						try{
							
							//기본 length 
							
							String iWidth = "";
							String iHeight = "";
							

							// Works on the live input list of the composite's viewer, so appending
							// to it and refreshing shows the new row without a new setInput.
							List<ContainerDamageUo> uoList = (List) ContainerDamageDialog.this.damageComposite.getTableViewer().getInput();

							if(  uoList == null) { 
								uoList = new ArrayList<ContainerDamageUo>();			
							}

							//Create New Cycle Damage
							ContainerDamageUo containerDamageUo = new ContainerDamageUo(new CycDamageDomain()); 
							containerDamageUo.setPart1( "" );
							containerDamageUo.setRangeWidth( iWidth );
							containerDamageUo.setRangeHeight( iHeight );

							//add at arr list
							uoList.add( containerDamageUo);

							//refresh 
							ContainerDamageDialog.this.damageComposite.getTableViewer().refresh();

							//painting
							ContainerDamageDialog.this.damageComposite.getTable().getItem(uoList.size()-1).setBackground(modifiedBgColor);

							//save flag
							containerDamageUo.setUptFlg("Y");
							// Flag "Y" makes saveProcess include the row, where it is rejected
							// until Damage and Part are filled; the update redraws the row so
							// column 0 shows the flag.
							ContainerDamageDialog.this.damageComposite.getTableViewer().update(containerDamageUo, null);


						}catch(Exception ex){
							// Any failure here is only logged at trace level.
							log.trace(ex);
						}
						
					}
				});
				GridData gd_btnAddRow = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_btnAddRow.heightHint = 24;
				gd_btnAddRow.widthHint = 86;
				btnAddRowButton.setLayoutData(gd_btnAddRow);
				btnAddRowButton.setForeground(SWTResourceManager.getColor(0, 128, 0));
				btnAddRowButton.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
				btnAddRowButton.setImage(ResourceManager.getPluginImage("icons/etc/addRow.png"));
				btnAddRowButton.setText("Add Row");
				 
				
				/*
				 * Delete selected row
				 * */
		        Button btnDeleteRowButton = new Button(Top_composite, SWT.NONE);
				btnDeleteRowButton.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseDown(MouseEvent e) {
						// The composite handles selection, confirmation, deletion and reload.
						damageComposite.deleteProcess();
					}
				});
				GridData gd_btnDeleteRow = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_btnDeleteRow.heightHint = 24;
				gd_btnDeleteRow.widthHint = 100;
				btnDeleteRowButton.setLayoutData(gd_btnDeleteRow);
				btnDeleteRowButton.setForeground(SWTResourceManager.getColor(0, 128, 0));
				btnDeleteRowButton.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
				btnDeleteRowButton.setImage(ResourceManager.getPluginImage("icons/etc/delete.png"));
				btnDeleteRowButton.setText("Delete Row");
				
				
				Label btnLabel = new Label(Top_composite, SWT.NONE);
				GridData gd_btnLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_btnLabel.heightHint = 24;
				gd_btnLabel.widthHint = 100;
				
				Button btnSaveRowButton = new Button(Top_composite, SWT.NONE);
				btnSaveRowButton.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseDown(MouseEvent e) {
						// Passes the dialog's own keys, which saveProcess puts into every inserted
						// map.
						damageComposite.saveProcess(ContainerDamageDialog.this.contNo, ContainerDamageDialog.this.contPoint);
						
					}
				});

				GridData gd_btnSaveRow = new GridData(SWT.FILL, SWT.CENTER, false,false);
				gd_btnSaveRow.heightHint = 24;
				gd_btnSaveRow.widthHint = 80;
				btnSaveRowButton.setLayoutData(gd_btnSaveRow);
				btnSaveRowButton.setForeground(SWTResourceManager.getColor(0, 128, 0));
				btnSaveRowButton.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
				btnSaveRowButton.setImage(ResourceManager.getPluginImage("icons/etc/save.png"));
				btnSaveRowButton.setText("Save");
		        
		        
		        Label label1 = new Label(Top_composite, SWT.NONE);
		        Label label2 = new Label(Top_composite, SWT.NONE);
		        Label label3 = new Label(Top_composite, SWT.NONE);
		        Label label4 = new Label(Top_composite, SWT.NONE);
		        Label label5 = new Label(Top_composite, SWT.NONE);
		        /*
				 * Close Button
				 * */
				Button btnCloseButton = new Button(Top_composite, SWT.NONE);
				btnCloseButton.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseDown(MouseEvent e) {
						// Calls the static close(), which closes the shared shell and resets isOK.
						close();
					}
				});
				GridData gd_btnClose = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_btnClose.heightHint = 24;
				gd_btnClose.widthHint = 80;
				btnCloseButton.setLayoutData(gd_btnClose);
				btnCloseButton.setForeground(SWTResourceManager.getColor(0, 128, 0));
				btnCloseButton.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
				btnCloseButton.setImage(ResourceManager.getPluginImage("icons/general/exit.png"));
				btnCloseButton.setText("Close");
		        
				/*
		         * ####################################
		         * body
		         * 		        
		         * */

				Composite composite = new Composite(shell, SWT.NONE);
				composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
				composite.setLayout(new GridLayout(1, false));
				
				// Creating the composite runs its first search with null keys; the keyed search
				// follows in open().
				damageComposite = new ContainerDamageComposite(composite, SWT.NONE);		
				damageComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
	}

	/*
	 * searchDamageInfo
	 * 
	 * */
	private void searchDamageInfo(String contNo, String contPoint){
		try{


			// setContInfo stores the keys on the composite and reloads its table; any exception
			// that escapes is logged here.
			damageComposite.setContInfo(contNo, contPoint);
			
			
		}catch(Exception e){
			log.error("ContainerInquiryDamageDlg.searchDamageInfo", e);	
		}		
	}

	/**
	 * Returns the static isOK flag shared by all dialogs.
	 */
	public boolean getIsOK(){
		return this.isOK;
	}
}
