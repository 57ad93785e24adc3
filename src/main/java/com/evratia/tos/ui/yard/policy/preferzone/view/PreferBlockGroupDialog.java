/*
 * Provides a modal dialog for adding one prefer block group. The user picks a container class,
 * which decides which of the two berth lists is enabled, and then picks berths in those lists. The
 * Add listener turns the chosen class name into its short code and turns each selected berth name
 * into its berth number. It joins the berth numbers with commas, saves the new PreferBlockGroup
 * through the PreferBlockManager passed in, shows a result message and closes the dialog. The
 * class codes set here are the same ones the group grid's label provider maps back to names.
 */
package com.evratia.tos.ui.yard.policy.preferzone.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.berth.view.window.data.BerthDataManager;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.yard.preferzone.service.common.PreferBlockGroup;
import com.evratia.tos.yard.preferzone.service.common.PreferBlockManager;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;

public class PreferBlockGroupDialog extends TitleAreaDialog {

	/**
	 * Each item's display text is also the key under which its class code is stored as widget
	 * data, so the code is found by reading the current text and looking up that key.
	 */
	private Combo comboClass;
	/**
	 * A multi-selection list despite its name; its berth numbers become the group's berth, shown
	 * in the grid's discharge berth column.
	 */
	private List comboBerth;
	/**
	 * A multi-selection list whose berth numbers become the group's loading berth.
	 */
	private List comboLoadingBerth;
	
	/**
	 * The order of this list fixes the order of the combo items, and createDialogArea reads
	 * indexes 0 to 3 to pair each name with its code.
	 */
	private java.util.List<String> classList;
	
	private PreferBlockManager preferBlockManager;

	/**
	 * Create the dialog.
	 * @param parentShell
	 * @wbp.parser.constructor
	 */
	public PreferBlockGroupDialog(Shell parentShell, PreferBlockManager preferBlockManager) {
		super(parentShell);
		classList = new ArrayList<String>(2);
		classList.add("Import");
		classList.add("Export");
		classList.add("T/S Local");
		classList.add("Shifting");
		
		this.preferBlockManager = preferBlockManager;
	}

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle("Add prefer block group");
		Composite area = (Composite) super.createDialogArea(parent);
		Composite container = new Composite(area, SWT.NONE);
		container.setLayout(new GridLayout(2, false));
		GridData gd_container = new GridData(GridData.FILL_BOTH);
		gd_container.widthHint = 400;
		container.setLayoutData(gd_container);
		
		Composite composite = new Composite(container, SWT.BORDER);
		GridLayout gl_composite = new GridLayout(2, false);
		gl_composite.marginBottom = 5;
		gl_composite.marginTop = 5;
		gl_composite.marginRight = 5;
		gl_composite.marginLeft = 5;
		composite.setLayout(gl_composite);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_composite.widthHint = 330;
		composite.setLayoutData(gd_composite);

		Label lblHeader2 = new Label(composite, SWT.NONE);
		lblHeader2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeader2.setText(" Class ");
		lblHeader2.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		
		// Each add/setData pair registers a display name and stores its two-letter code under that
		// name, for example "Export" to "XZ", which getSelectedClass reads back.
		comboClass = new Combo(composite, SWT.BORDER);
		comboClass.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		comboClass.add(classList.get(0)); comboClass.setData(classList.get(0), "IZ");
		comboClass.add(classList.get(1)); comboClass.setData(classList.get(1), "XZ");
		comboClass.add(classList.get(2)); comboClass.setData(classList.get(2), "TL");
		comboClass.add(classList.get(3)); comboClass.setData(classList.get(3), "SH");
		
		Label lblHeader3 = new Label(composite, SWT.NONE);
		lblHeader3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeader3.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B018").getShortName()+" "+ConfigurationFileHandler.getInstance().getTitleDomain("B014").getShortName());
		lblHeader3.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		// Registered before the berth lists are assigned; this works because the listener only
		// runs on a later user selection, by which time both fields are set.
		comboClass.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// deselect multiple selection..
				comboBerth.deselectAll();
				comboLoadingBerth.deselectAll();
				
				String cntrClass = getSelectedClass();
				// Import enables only the discharge list and Export only the loading list; every
				// other code, or no code, enables both lists.
				if("IZ".equals(cntrClass)){
					comboBerth.setEnabled(true);
					comboLoadingBerth.setEnabled(false);
				}else if("XZ".equals(cntrClass)){
					comboBerth.setEnabled(false);
					comboLoadingBerth.setEnabled(true);
				}else{
					comboBerth.setEnabled(true);
					comboLoadingBerth.setEnabled(true);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		
		comboBerth = new List(composite, SWT.MULTI | SWT.BORDER);
		comboBerth.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// One berth snapshot fills both lists, so they show the same berths in the same order.
		java.util.List<BerthVoyageDomain> berthList = BerthDataManager.getInstance().getData_berthView();
        
		// The leading blank entry gives the user a "no berth" choice; getSelectedBerths skips
		// blank entries, so picking it adds nothing.
		comboBerth.add(""); comboBerth.setData("");
		for(BerthVoyageDomain berthVoyageDomain : berthList){
			// The berth name is the item text and also the key that maps it back to its berth
			// number.
			comboBerth.add(berthVoyageDomain.getBrthName()); comboBerth.setData(berthVoyageDomain.getBrthName(), berthVoyageDomain.getBrthNo());
		}
		// Stays disabled until a class is selected, so no berth can be picked before the class
		// decides which list applies.
		comboBerth.setEnabled(false);
		
		Label lblHeader4 = new Label(composite, SWT.NONE);
		lblHeader4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHeader4.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B019").getShortName()+" "+ConfigurationFileHandler.getInstance().getTitleDomain("B014").getShortName());
		lblHeader4.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		comboLoadingBerth = new List(composite, SWT.MULTI | SWT.BORDER);
		comboLoadingBerth.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		comboLoadingBerth.add(""); comboLoadingBerth.setData("");
		for(BerthVoyageDomain berthVoyageDomain : berthList){
			comboLoadingBerth.add(berthVoyageDomain.getBrthName()); comboLoadingBerth.setData(berthVoyageDomain.getBrthName(), berthVoyageDomain.getBrthNo());
		}
		comboLoadingBerth.setEnabled(false);
		
		return area;
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The button id SWT.NONE is 0, the same value as IDialogConstants.OK_ID, so a press also
		// goes through buttonPressed to okPressed; that method is left empty, so the dialog stays
		// open while this listener reads the widgets.
		Button okButtn = createButton(parent, SWT.NONE, "Add", false);
		okButtn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				String selectedClassKey = comboClass.getText();
				String cntrClass = null;
				// An empty class warns via WN014 and returns without closing, so the user can
				// correct the form.
				if(!isEmpty(selectedClassKey)){
					cntrClass = (String)comboClass.getData(selectedClassKey);
				}else{
					MessageHandler.openMessageChange("WN014", "#val#", "class");
					return;
				}
				
				// Each list gives null when nothing is selected, so a class with no berths saves
				// null berth fields.
				String selectedDisBerths = getSelectedBerths(comboBerth); 
				String selectedLoadBerths = getSelectedBerths(comboLoadingBerth);				
				
				// Saving shows its own success or failure message, and the dialog then closes
				// either way.
				setDomainForUpdate(cntrClass, selectedDisBerths, selectedLoadBerths);
				close();
			}
			
			// Builds a comma-joined list of the berth numbers stored under the selected item
			// texts; for example, two selected berths numbered 3 and 7 give "3,7".
			private String getSelectedBerths( List swtList ){
				String[] array = swtList.getSelection();
				// No selection returns null rather than an empty string.
				if (array == null || array.length == 0) return null;
				StringBuilder builder = new StringBuilder();
				for(int i = 0 ; i < array.length; i++){ 
					if(!isEmpty(array[i])){
						String berth = (String)swtList.getData(array[i]);
						builder.append(berth);
						// A comma is added after every entry except the one at the last index.
						if(i < array.length-1) builder.append(",");
					}
				}
				
				return builder.toString();
			}
		});
		
		Button cancelButton = createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
		cancelButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				close();
			}
		});
	}
	
	/**
	 * Left empty so the default OK handling cannot close the dialog before the Add listener has
	 * run.
	 */
	protected void okPressed() {
		// Add is handled by the button's own selection listener.
	}
	
	/**
	 * Returns the code stored under the combo's current text, or null when the text is empty.
	 */
	private String getSelectedClass(){
		String selectedClassKey = comboClass.getText();
		String cntrClass = null;
		if(!isEmpty(selectedClassKey)){
			cntrClass = (String)comboClass.getData(selectedClassKey);
		}
		return cntrClass;
	}
	
	private boolean isEmpty( String str ){
		if( str == null || "".equals(str) ) return true;
		return false;
	}

	/**
	 * Builds a new group from the class code and the two berth strings, then hands it to the
	 * manager for saving.
	 */
	private void setDomainForUpdate( String cntrClass, String selectedBerths, String selectedLoadBerths ){
		try{
			PreferBlockGroup preferBlockGroup = new PreferBlockGroup();
			preferBlockGroup.setCntrClass(cntrClass);
			preferBlockGroup.setBerth(selectedBerths);
			preferBlockGroup.setLoadingBerth(selectedLoadBerths);
			
			preferBlockManager.savePreferBlockGroup(preferBlockGroup);
			MessageHandler.openMessage("IN003");
		}catch(Exception e){
			MessageHandler.openMessage("IN005");
		}
	}
}
