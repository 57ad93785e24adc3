/*
 * Panel that lists the factor weights of one equation in an editable grid, with add, modify and
 * delete buttons shown only to OpusAdmin users. search(equation) is the entry point. It filters
 * the parent FactorWeightConfigView's weights by equation id, attaches matching sub-equations to
 * each weight, sorts the rows by factor name and loads the grid. The buttons open
 * FactorWeightDialog or delete through FactorWeightManager, then call the view's updateData and
 * re-run search on currentFactorEquationUo, which only search sets. Double-clicking a sub-factor
 * cell passes that sub-equation to the view's setEquation.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class FactorWeightComposite extends Composite {
	private static final Logger log = Logger.getLogger(FactorWeightComposite.class);
	
	public static final String DEFAULT_EQUATION_ID = "YARD_SLOT_SELECTION";
	// elements
	private TGrid tg;
	/**
	 * The viewer's input is the List<FactorWeightUo> that search builds.
	 */
	private TGridViewer tgv;
	private FactorWeightManager factorWeightManager;
	private Button addFactor;
	private Button modifyFactor;
	private Button deleteFactor;
	
	
	// data
	private FactorWeightEquationUo currentFactorEquationUo;
	/**
	 * This view supplies the weight and equation lists that search reads, and it receives
	 * updateData and setEquation calls.
	 */
	private FactorWeightConfigView factorWeightConfigViewNew;
	
	/**
	 * Create the composite.
	 * @param parent
	 */
	public FactorWeightComposite(Composite parent, int style, FactorWeightConfigView factorWeightConfigViewNew) {
		super(parent, style);
		this.factorWeightConfigViewNew = factorWeightConfigViewNew;
		
		factorWeightManager = OpusServiceFinder.getService(FactorWeightManager.class);
		
		// Three columns let the admin buttons sit in one row, while the grid below spans all three
		// columns.
		setLayout(new GridLayout(3, false));
		
		boolean isOpusAdmin = OpusAdmin.isOpusAdmin();
		// For users who are not admins, no buttons are created and the three button fields stay
		// null.
		if (isOpusAdmin) {
			this.addFactor = new Button(this, SWT.NONE);
			GridData gd_addEquation = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			addFactor.setLayoutData(gd_addEquation);
			addFactor.setToolTipText("Add Factor");
			addFactor.setImage(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD).createImage());
			addFactor.setEnabled(true);
			
			modifyFactor = new Button(this, SWT.NONE);
			GridData gd_modifyFactor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			modifyFactor.setLayoutData(gd_modifyFactor);
			modifyFactor.setToolTipText("Modify Factor");
			modifyFactor.setImage(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_DOCMENT).createImage());
			modifyFactor.setEnabled(true);
			
			deleteFactor = new Button(this, SWT.NONE);
			GridData gd_delEquation = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
	        deleteFactor.setLayoutData(gd_delEquation);
	        deleteFactor.setToolTipText("Delete Factor");
	        deleteFactor.setImage(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE).createImage());
	   		deleteFactor.setEnabled(true);
	        
	        addFactor.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseDown(MouseEvent e) {
					Shell shell = Display.getDefault().getActiveShell();
					// Passing null for the row opens the dialog for a new factor under the current
					// equation.
					FactorWeightDialog dialog = new FactorWeightDialog(shell, factorWeightManager, null, currentFactorEquationUo);
		    		// A cancelled dialog skips the refresh.
		    		if (dialog.open() == Window.CANCEL) {
						return;
					}
					// The view is updated first; search then rebuilds the rows from the view's
					// getFactorWeights and getFactorEquations.
					factorWeightConfigViewNew.updateData();
					search(currentFactorEquationUo);
				}
			});
	        
	        modifyFactor.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseDown(MouseEvent e) {
					FactorWeightUo factorWeightUo = getSelectedUo();
					// Nothing happens when no row is selected.
					if (factorWeightUo == null) {
						return;
					}
					
					Shell shell = Display.getDefault().getActiveShell();
					FactorWeightDialog dialog = new FactorWeightDialog(shell, factorWeightManager, factorWeightUo, currentFactorEquationUo);
		    		if (dialog.open() == Window.CANCEL) {
						return;
					}
		    		factorWeightConfigViewNew.updateData();
					search(currentFactorEquationUo);
				}
			});
	        
	        deleteFactor.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseDown(MouseEvent e) {
					// The selection is read only after the user confirms the deletion.
					if (MessageHandler.openMessageBtnEvent(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), "Delete Score Factor", "Do you really want to Continue to do?", "QUESTION")){
						FactorWeightUo factorWeightUo = getSelectedUo();
						if (factorWeightUo == null) {
							return;
						}
						// The factor is removed through the manager by its id.
						factorWeightManager.removeFactorWeight(factorWeightUo.getId());
						factorWeightConfigViewNew.updateData();
						search(currentFactorEquationUo);
					}
				}
			});
		}
		
		// create the table
		tgv = new TGridViewer(this, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, "");
		tg = tgv.getGrid();
		// Cell selection is needed so that the double-click handler can read column indexes from
		// getCellSelection.
		tgv.getGrid().setCellSelectionEnabled(true);
		tg.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 3, 1)); 
		tg.setColumnScrolling(true);
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		
		// set the column
		tgv.setVisibleRowHeaders(false);
		// The column provider also attaches the editing support to the Weight and Apply columns.
		List<Item>columns =  new FactorWeightColumnProvider(tgv).createColumn();
		
		// decorate the table
		tgv.decorateTable(columns, new FactorWeightContentProvider(), new FactorWeightLabelProvider());
		
		// set the sorter
		tgv.setSorter(new FactorWeightSorter(false));
		
		// double click on a sub factor column opens that sub factor
		tg.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				TGrid tgrid = (TGrid)e.widget;
				
				// Each selected point's x is its column index. The row always comes from
				// getSelectedUo, not from the point.
				Point[] point = tgrid.getCellSelection();
				for (int j = 0; j < point.length; j++) {
					int selectedColumIndex	=	point[j].x;
					FactorWeightUo containerInfoUo = getSelectedUo();
					if (containerInfoUo == null) {
						return;
					}

					// Indexes 3 and 4 are the ordinals of SubFactor1 and SubFactor2 in
					// FactorWeightColumnProvider.COLUMNS.
					if (selectedColumIndex == 3) {
						openSubFactor(containerInfoUo.getSubEquation1());
					}
					
					if (selectedColumIndex == 4) {
						openSubFactor(containerInfoUo.getSubEquation2());
					}
				}
			}
		});
	}
	
	private FactorWeightUo getSelectedUo() {
		// Returns the first selected element, which is null when the selection is empty.
		IStructuredSelection selection = (IStructuredSelection) tgv.getSelection();
		if (selection == null) {
			return null;
		} 
		return (FactorWeightUo) selection.getFirstElement();
	}
	
	protected void openSubFactor(FactorEquation factorEquation) {
		factorWeightConfigViewNew.setEquation(factorEquation);
	}

	public List<FactorWeightUo> getChangedFactorWeightUo() {
		// The input is the list that search set, so the cast relies on search being the only code
		// that sets it.
		List<FactorWeightUo> factorWeightUos = (List<FactorWeightUo>)tgv.getInput();
		if (factorWeightUos == null) {
			// Returns null when the grid has no input, and an empty list when no row is flagged.
			return null;
		}
		
		List<FactorWeightUo> retList = new ArrayList<FactorWeightUo>();
		for (FactorWeightUo factorWeightUo : factorWeightUos) {
			// "Y" is the value that FactorWeightCellEditingSupport.setValue writes on a change.
			if ("Y".equals(factorWeightUo.getUptFlg())) {
				retList.add(factorWeightUo);
			}
		}
		return retList;
	}

	public void search(FactorWeightEquationUo FactorEquationUo) {
		try {
			// The equation is stored first so the button handlers can re-run search on it.
			this.currentFactorEquationUo = FactorEquationUo;
			List<FactorWeight> list = getFactorWeightsByEquation(currentFactorEquationUo.getEquationId());
			List<FactorEquation> factorEquations = factorWeightConfigViewNew.getFactorEquations();
			
			List<FactorWeightUo> uoList = new ArrayList<FactorWeightUo>();
			
			
			// A null list happens only when the view has no weights at all; the grid is then
			// cleared.
			if (list == null) {
				tgv.setInput(null);
				tgv.refresh();
				return;
			}
			
			for (FactorWeight factorWeight : list) {
				FactorWeightUo factorWeightUo = new FactorWeightUo(factorWeight);
				List<FactorEquation> subFactors = getSubFactorEquations(factorWeight, factorEquations);
				if (subFactors != null) {
					// Exactly one or two matches fill the sub-equation slots, and any other count
					// leaves both slots unset.
					if (subFactors.size() == 1) {
						factorWeightUo.setSubEquation1(subFactors.get(0));
					} else if (subFactors.size() == 2) {
						factorWeightUo.setSubEquation1(subFactors.get(0));
						factorWeightUo.setSubEquation2(subFactors.get(1));
					}
				}
				uoList.add(factorWeightUo);
			}
			
			// Rows are sorted by factor name here before they reach the grid.
			Collections.sort(uoList, new Comparator<FactorWeightUo>() {
			    @Override
			    public int compare(FactorWeightUo o1, FactorWeightUo o2) {
			        return o1.getFactorName().compareTo(o2.getFactorName());
			    }
			});
			tgv.setInput(uoList);
			tgv.refresh();
			// Selects the first row, so modify and delete have a target without a click.
			tgv.setSelection(new StructuredSelection(tg.getItem(0).getData()));
		} catch(Exception e) {
			// Any failure is printed and logged and is not rethrown to the caller.
			e.printStackTrace();
			log.error(e.getMessage(), e);
		}
	}
	
	private List<FactorWeight> getFactorWeightsByEquation(String equationId) {
		List<FactorWeight> allFactorWeight = factorWeightConfigViewNew.getFactorWeights();
		
		if (allFactorWeight == null) {
			return null;
		}
		List<FactorWeight> retList = new ArrayList<FactorWeight>();
		for (FactorWeight factorWeight : allFactorWeight) {
			// Calling equals on equationId means weights with a null equation id never match.
			if (equationId.equals(factorWeight.getEquationId())) {
				retList.add(factorWeight);
			}
		}
		
		return retList;
	}
	
	private List<FactorEquation> getSubFactorEquations(FactorWeight factorWeight, List<FactorEquation> factorEquations) {

		if (factorEquations == null) {
			return null;
		}
		
		// The list is created lazily, so null means no equation matched.
		List<FactorEquation> subFactorEquations = null;
		for (FactorEquation factorEquation : factorEquations) {
			String parentFactorId = factorEquation.getParentFactorId();
			// An equation is a sub-equation of a weight when its parentFactorId equals the
			// weight's serviceId; for example, a weight with service "S1" collects every equation
			// whose parent is "S1".
			if (parentFactorId != null && parentFactorId.equals(factorWeight.getServiceId())) {
				if (subFactorEquations == null) {
					subFactorEquations = new ArrayList<FactorEquation>();
				}
				subFactorEquations.add(factorEquation);
			}
		}
		
		if (subFactorEquations == null) {
			return null;
		}
		return subFactorEquations;
	}

	public TGrid getTGrid() {
		return tg;
	}

	/**
	 * Only the field is replaced; the listeners and columns stay on the grid built in the
	 * constructor.
	 */
	public void setTGrid(TGrid tg) {
		this.tg = tg;
	}

	public TGridViewer getTGridViewer() {
		return tgv;
	}

	/**
	 * Only the field is replaced; the grid and columns built in the constructor stay attached to
	 * the original viewer.
	 */
	public void setTGridViwer(TGridViewer tgv) {
		this.tgv = tgv;
	}

}
