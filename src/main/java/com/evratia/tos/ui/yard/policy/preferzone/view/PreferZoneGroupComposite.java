/*
 * Hosts the grid that lists prefer block groups and offers the add, delete and search actions that
 * act on it. The grid is wired with the column provider, content provider, label provider and a
 * multi-column sorter, and row selection changes are forwarded to the listener passed in. search
 * reloads every group from the PreferBlockManager, wraps each one in a PreferZoneGroupUo and
 * selects the top row. The other accessors read either the viewer input or the current selection.
 */
package com.evratia.tos.ui.yard.policy.preferzone.view;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.yard.preferzone.service.common.PreferBlockGroup;
import com.evratia.tos.yard.preferzone.service.common.PreferBlockManager;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Shell;

public class PreferZoneGroupComposite extends Composite {

	private TGrid tg;
	private TGridViewer tgv;
	
	private PreferBlockManager preferBlockManager;

	public PreferZoneGroupComposite( Composite parent, int style, ISelectionChangedListener selectionChangedListener, PreferBlockManager preferBlockManager ){
		super(parent, style);
		
		this.preferBlockManager = preferBlockManager;
		
		GridLayout gl_composite = new GridLayout(2, false);
		setLayout(gl_composite);
		
		// ----------------------------
		// TGridViewer SetUp 
		// ----------------------------
		tgv = new TGridViewer(this, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, PreferZoneGroupComposite.class.toString()+"BLOCKGROUP");
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		
		
		//Grid Column Provider
		PreferZoneGroupColumnProvider stdColumnProvider = new PreferZoneGroupColumnProvider(tgv);
		final List<Item> columns = stdColumnProvider.createColumn();
		
		// The column list must come from the column provider so that its indexes match the label
		// provider and sorter lookups.
		tgv.decorateTable(
							columns,
						 	new PreferZoneContentProvider(),
						 	new PreferZoneGroupLabelProvider()
						);
		tgv.addSelectionChangedListener(selectionChangedListener);
		
		tgv.setSorter( new PreferZoneGroupSorter(false) );
	}
	
    /**
     * Opens the add dialog on the active shell with the same manager this composite uses.
     */
    public void openEmptyDialogWithAction(){
    	Shell shell = Display.getDefault().getActiveShell();
		PreferBlockGroupDialog dialog = new PreferBlockGroupDialog( shell, preferBlockManager );
		dialog.open();
    }
    
	public void deletePreferZoneGroup(){
		try {

			IStructuredSelection selection = (IStructuredSelection) tgv.getSelection();
			// Without a selected PreferZoneGroupUo the method returns quietly and removes nothing.
			if( !(selection.getFirstElement() instanceof PreferZoneGroupUo)) return;
			
			PreferZoneGroupUo preferZoneGroupUo = (PreferZoneGroupUo) selection.getFirstElement();
			
			// Only the first selected row is removed, by its id; success shows IN004, and any
			// exception shows IN006.
			preferBlockManager.removePreferBlockGroup(preferZoneGroupUo.getId());
			
			MessageHandler.openMessage("IN004");
		} catch (Exception e) {
			MessageHandler.openMessage("IN006");
		}
		
	}
	
	public void search(){
		try {
			
		    List<PreferBlockGroup> preferBlockGroups;

		    preferBlockGroups = preferBlockManager.getPreferBlockGroups();
		    
		    // No groups or an empty result clears the grid by setting a null input; the finally
		    // block still refreshes.
		    if( preferBlockGroups == null || preferBlockGroups.size() == 0 ) {
		    	tgv.setInput( null );
		    	return;
		    }
		    
		    List<PreferZoneGroupUo> uos = new ArrayList<PreferZoneGroupUo>( preferBlockGroups.size() );
		    
		    PreferZoneGroupUo uo ;
		    for(PreferBlockGroup preferBlockGroup : preferBlockGroups ){
		    	uo = new PreferZoneGroupUo(preferBlockGroup);
		    	uos.add(uo);

		    }
		    
		    tgv.setInput( uos );
		    
		    // Row 0 of the grid is taken after sorting, so the selected row can differ from
		    // getFirstUo, which reads the unsorted input order.
		    PreferZoneGroupUo preferZoneGroupUo = (PreferZoneGroupUo) tg.getItem(0).getData();
			  
			tgv.setSelection(new StructuredSelection( preferZoneGroupUo ));
		    
		}catch(Exception e){
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}finally{
			// Runs on every path, including the empty return and errors.
			tgv.refresh();
		}
	}

	/**
	 * Returns the first element in input order, or null when nothing is loaded.
	 */
	public PreferZoneGroupUo getFirstUo(){
		@SuppressWarnings("unchecked")
		List<PreferZoneGroupUo> uos = (List<PreferZoneGroupUo>) tgv.getInput();
		if( uos == null || uos.size() == 0 ) return null;
		
		return uos.get(0);
	}

	/**
	 * Returns the id of the first selected row, or null when no PreferZoneGroupUo is selected.
	 */
	public Long getCurrentGroupId(){

		IStructuredSelection selection = (IStructuredSelection) tgv.getSelection();
		if( !(selection.getFirstElement() instanceof PreferZoneGroupUo)) return null;
		
		PreferZoneGroupUo preferZoneGroupUo = (PreferZoneGroupUo) selection.getFirstElement();
		return preferZoneGroupUo.getId();
	}
	
	/**
	 * True when the input is null or empty.
	 */
	public boolean isEmptyUos(){
		@SuppressWarnings("unchecked")
		List<PreferZoneGroupUo> uos = (List<PreferZoneGroupUo>) tgv.getInput();
		if( uos == null || uos.size() == 0 ) return true;
		
		return false;
	}
}
