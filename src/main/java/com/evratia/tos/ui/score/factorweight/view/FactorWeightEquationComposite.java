/*
 * Shows scoring equations in a grid. For admin users it also offers add, modify and delete buttons
 * that edit the equations through FactorWeightManager. Each edit either opens
 * FactorWeightEquationDialog or deletes directly, then calls updateData on the owning
 * FactorWeightConfigView before searchEquations rebuilds the rows from that view's equation and
 * weight lists. searchEquations wraps each FactorEquation in a FactorWeightEquationUo, hides
 * inactive and mass-selection equations from non-admins, orders the rows and restores a selection.
 * Other code can read the selected row or select one by equation ID.
 */
package com.evratia.tos.ui.score.factorweight.view;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.score.factorweight.FactorEquation;
import com.evratia.tos.score.factorweight.FactorWeight;
import com.evratia.tos.score.factorweight.FactorWeightManager;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class FactorWeightEquationComposite extends Composite {
	/**
	 * Grid key; the constructor appends the admin flag, so admin and non-admin grids get separate
	 * keys ending in "true" or "false".
	 */
	private static String ID = "com.evratia.tos.ui.score.factorweight.view.FactorWeightEquationComposite";
	private TGrid tg;
	private TGridViewer tgv;
	/**
	 * The three buttons exist only for admins and stay null otherwise, so new code that touches
	 * them must check the admin flag first.
	 */
	private Button addEquation;
	private Button modifyEquation;
	private Button deleteEquation;
	private FactorWeightManager factorWeightManager;
	/**
	 * Owning view; it supplies the lists read by searchEquations and reloads them in updateData.
	 */
	private FactorWeightConfigView factorWeightConfigViewNew;

	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 * @param selectionChangedListener
	 * @param factorWeightConfigViewNew 
	 */
	public FactorWeightEquationComposite(Composite parent, int style, ISelectionChangedListener selectionChangedListener, FactorWeightConfigView factorWeightConfigViewNew) {
		super(parent, style);
		
		this.factorWeightConfigViewNew 	= factorWeightConfigViewNew;
		this.factorWeightManager  = OpusServiceFinder.getService( FactorWeightManager.class );
		setLayout(new GridLayout(3, false));
		
		// Is OPUS Admin
		boolean isOpusAdmin = OpusAdmin.isOpusAdmin() ;
		
		// The buttons fill the three cells of the first layout row; for non-admins that row stays
		// empty, and the grid below still spans all three columns.
		if( isOpusAdmin )
		{
			addEquation = new Button(this, SWT.NONE);
			GridData gd_addEquation = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			addEquation.setLayoutData(gd_addEquation);
			addEquation.setToolTipText("Add Equation");
			addEquation.setImage(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD).createImage());
			addEquation.setEnabled(true);
	
			modifyEquation = new Button(this, SWT.NONE);
			GridData gd_modifyEquation = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			modifyEquation.setLayoutData(gd_modifyEquation);
			modifyEquation.setToolTipText("Modify Equation");
			modifyEquation.setImage(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_DOCMENT).createImage());
			modifyEquation.setEnabled(true);
	
			deleteEquation = new Button(this, SWT.NONE);
			GridData gd_delEquation = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			deleteEquation.setLayoutData(gd_delEquation);
			deleteEquation.setToolTipText("Delete Equation");
			deleteEquation.setImage(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE).createImage());
			deleteEquation.setEnabled(true);
	
			addEquation.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseDown(MouseEvent e) {
					Shell shell = Display.getDefault().getActiveShell();
					// A null item opens the dialog in add mode with an empty, editable ID field.
					FactorWeightEquationDialog dialog = new FactorWeightEquationDialog(shell, factorWeightManager, null);
					// CANCEL means nothing was saved, so the reload is skipped.
					if (dialog.open() == TrayDialog.CANCEL) {
						return;
					}
					
	                // The view must reload its lists before searchEquations reads them, otherwise
	                // the grid would rebuild from the old equations.
	                factorWeightConfigViewNew.updateData();
	                searchEquations(null);
				}
			});
			modifyEquation.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseDown(MouseEvent e) {
					IStructuredSelection selection = (IStructuredSelection) tgv.getSelection();
					// Only the first selected row is edited, although the grid allows
					// multi-selection; with nothing selected the click does nothing.
					if (selection.getFirstElement() instanceof FactorWeightEquationUo) {
						FactorWeightEquationUo factorWeightEquationUo = (FactorWeightEquationUo) selection.getFirstElement();
		
						Shell shell = Display.getDefault().getActiveShell();
						FactorWeightEquationDialog dialog = new FactorWeightEquationDialog(shell, factorWeightManager, factorWeightEquationUo);
						if (dialog.open() == TrayDialog.CANCEL) {
							return;
						}
					
				        factorWeightConfigViewNew.updateData();
		                // Passing the edited item lets searchEquations reselect the row with the
		                // same equation ID after the rebuild.
		                searchEquations(factorWeightEquationUo);
					}
				}
			});
			deleteEquation.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseDown(MouseEvent e) {
					// The question comes before the selection check, so confirming with no row
					// selected has no effect.
					boolean isOk = MessageHandler.openMessageBtnEvent(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), "Delete Score Equation", "Do you really want to Continue to do?", "QUESTION");
					if (isOk) {
						IStructuredSelection selection = (IStructuredSelection) tgv.getSelection();
						if (selection.getFirstElement() instanceof FactorWeightEquationUo) {
							FactorWeightEquationUo factorWeightEquationUo = (FactorWeightEquationUo) selection.getFirstElement();
							// Only the first selected row is removed; the manager receives the
							// wrapped FactorEquation, not the UI object.
							factorWeightManager.removeFactorEquation(factorWeightEquationUo.getDelegate());
							
							factorWeightConfigViewNew.updateData();
							searchEquations(null);
						}
					}
				}
			});
		}
		tgv = new TGridViewer(this, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID +isOpusAdmin);
		tg = tgv.getGrid();
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		tg.setColumnScrolling(true);
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		tgv.setVisibleRowHeaders(false);

		// The label provider and sorter map a column index to COLUMNS by ordinal, so the columns
		// created here are expected to follow that enum's order.
		List<Item> columns = new FactorWeightEquationColumnProvider(tgv, isOpusAdmin).createColumn();
		tgv.decorateTable(columns, new FactorWeightContentProvider(), new FactorWeightEquationLabelProvider());
		tgv.setSorter(new FactorWeightEquationSorter(false));
		tgv.addSelectionChangedListener(selectionChangedListener);
	}
	
    /**
     * Rebuilds all rows from the view's current lists. The argument may be null; when it is null
     * or its ID is no longer listed, the top row is selected instead.
     */
    public void searchEquations(FactorWeightEquationUo selectedFactorWeightEquationUo)
    {
		List<FactorEquation> factorEquations = factorWeightConfigViewNew.getFactorEquations();
		
		// With no equations the grid is cleared and no selection is made.
		if (factorEquations == null || factorEquations.size() == 0) {
			tgv.setInput(null);
			tgv.refresh();
			return;
		}

        List<FactorWeight> factorWeights = factorWeightConfigViewNew.getFactorWeights();
        
        FactorWeightEquationUo resultFactorWeightEquationUo = null;
        
		List<FactorWeightEquationUo> factorWeightEquationUos = new ArrayList<FactorWeightEquationUo>(factorEquations.size());
		for (FactorEquation factorEquation : factorEquations) 
		{
			// MASTER 인경우가 아니면, 사용여부가 N 인것은 안 받는다.
			if ( OpusAdmin.isOpusAdmin() == false && factorEquation.isUseMode() == false ) continue;
			
			// MASTER 가 아닐경우 Mass제어 관련된 것은 안 받는다.
			if ( OpusAdmin.isOpusAdmin() == false && "YARD_MASS_SELECTION".equals(factorEquation.getEquationId()) ) continue;
				
			FactorWeightEquationUo factorWeightEquationUo = new FactorWeightEquationUo(factorEquation);
			// Top-level equations (null or empty parent ID) get no parent name, so that column
			// shows blank.
			if (factorEquation.getParentFactorId() != null && !"".equals(factorEquation.getParentFactorId())) {
                factorWeightEquationUo.setParaentFactorName( convertFactorIdToName(factorWeights, factorEquation.getParentFactorId()) );
            }
		    
            // Matching is by equation ID, because the rebuilt rows are new objects, not the
            // instance selected before.
            if( selectedFactorWeightEquationUo != null && 
                selectedFactorWeightEquationUo.getEquationId().equals(factorWeightEquationUo.getEquationId()) ) {
                resultFactorWeightEquationUo = factorWeightEquationUo;
            }
            
			factorWeightEquationUos.add(factorWeightEquationUo);
		}
		
		
        // Rows without a parent ID come first, then rows with one, each group ordered by equation
        // name; for example, B (no parent), A (parent P) and C (no parent) sort as B, C, A.
        Collections.sort(factorWeightEquationUos, new Comparator<FactorWeightEquationUo>() {
            public int compare(FactorWeightEquationUo o1, FactorWeightEquationUo o2) {
                String o1ParentStr = NullChecker.fixNullString(o1.getParentFactorId());
                String o2ParentStr = NullChecker.fixNullString(o2.getParentFactorId());
                
                if( "".equals( o1ParentStr ) && "".equals( o2ParentStr ) ) {
                    return o1.getEquationName().compareTo( o2.getEquationName() );
                    
                } else if( "".equals( o2ParentStr ) ) {
                    return 1;
                    
                } else if( "".equals( o1ParentStr ) ) {
                    return -1;
                    
                } else {
                    return o1.getEquationName().compareTo( o2.getEquationName() );
                }
            }
        });
		
		
		tgv.setInput(factorWeightEquationUos);
		tgv.refresh();
		
		if( resultFactorWeightEquationUo == null ) {
		    // all equations may have been filtered out, leaving the grid empty
		    if( !factorWeightEquationUos.isEmpty() ) {
	            // Row 0 is the top row as the grid shows it, so the default selection follows the
	            // display order.
	            tgv.setSelection( new StructuredSelection( tg.getItem(0).getData() ) );
		    }
		    
		} else {
            tgv.setSelection( new StructuredSelection( resultFactorWeightEquationUo ) );
		}
    } 
    
    /**
     * Scans the weights for a matching service ID and returns the first match's name; with no list
     * or no match it returns the ID itself, so an unmatched "P1" displays as "P1".
     */
    private String convertFactorIdToName(List<FactorWeight> factorWeights, String parentFactorId)
    {
        if (factorWeights == null)
            return parentFactorId;
        
        for ( FactorWeight factorWeight : factorWeights )
        {
            if ( factorWeight.getServiceId().equals(parentFactorId) )
            {
                return factorWeight.getFactorName();
            }
        }

        return parentFactorId;
    }	
	
	/**
	 * Returns the first selected row; if the selection is null or its first element is not an
	 * equation row, it returns null, and any further selected rows are ignored.
	 */
	public FactorWeightEquationUo getSelectedFactgorWeightEquationUo()
	{
        IStructuredSelection selection = (IStructuredSelection) tgv.getSelection();
        if( selection == null ) return null;
        
        if( selection.getFirstElement() instanceof FactorWeightEquationUo) {
            return (FactorWeightEquationUo) selection.getFirstElement();
            
        } else {
            return null;
        }
	}
	
   /**
    * Selects the first row whose equation ID equals the given equation's. factorEquation must be
    * non-null; with no grid input or no match, the selection is left as it was.
    */
   public void setSelection(FactorEquation factorEquation)
   {
       List<FactorWeightEquationUo> factorWeightEquationUos = (List<FactorWeightEquationUo>)tgv.getInput();
       if( factorWeightEquationUos == null ) return;

       for ( FactorWeightEquationUo factorWeightEquationUo : factorWeightEquationUos )
       {
           if ( factorEquation.getEquationId().equals(factorWeightEquationUo.getEquationId()))
           {
               tgv.setSelection( new StructuredSelection( factorWeightEquationUo ) );
               tgv.refresh();
               
               break;
           }
       }
   }
}
