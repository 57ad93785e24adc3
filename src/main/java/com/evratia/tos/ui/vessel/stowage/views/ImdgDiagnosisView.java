/*
 * Lists the IMDG segregation problems held by the shared IMDGSegregator, one StowProblem per table
 * row. createPartControl builds the columns and the content and label providers. It runs the
 * segregator when the static errorCntrList is null or empty, then gives that list to the viewer.
 * dispose clears the list, so the next opening of the view runs the check again. Pressing Ctrl
 * copies the selected rows to the system clipboard as text. Because the list is static, this view
 * shares it with any other code that reads or sets IMDGSegregator.errorCntrList.
 */
package com.evratia.tos.ui.vessel.stowage.views;

import com.evratia.opus.stowage.imdg.IMDGSegregator;
import com.evratia.opus.stowage.imdg.model.StowProblem;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;

import java.util.ArrayList;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class ImdgDiagnosisView extends TViewPart {
	public static final String ID = "com.evratia.tos.ui.vessel.stowage.views.ImdgDiagnosisView";
	
	private TableViewer tableViewer;
	private Table table;
	
	@Override
	public void createPartControl(Composite parent) {
		tableViewer = new TableViewer(parent, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		TableColumn tableColumn2 = new TableColumn(table, SWT.NONE);
		tableColumn2.setWidth(70);
		tableColumn2.setText("Position");
		TableColumn tableColumn3 = new TableColumn(table, SWT.NONE);
		// Width 0 hides a column but keeps it in the table, so the indices used in getColumnText
		// still follow the header order; Container No., SZTP, POL, POD, OPR and ST are hidden this
		// way.
		tableColumn3.setWidth(0);
		tableColumn3.setText("Container No.");
		TableColumn tableColumn4 = new TableColumn(table, SWT.NONE);
		tableColumn4.setWidth(0);
		tableColumn4.setText("SZTP");
		TableColumn tableColumn5 = new TableColumn(table, SWT.NONE);
		tableColumn5.setWidth(0);
		tableColumn5.setText("POL");
		TableColumn tableColumn6 = new TableColumn(table, SWT.NONE);
		tableColumn6.setWidth(0);
		tableColumn6.setText("POD");
		TableColumn tableColumn7 = new TableColumn(table, SWT.NONE);
		tableColumn7.setWidth(0);
		tableColumn7.setText("OPR");
		TableColumn tableColumn8 = new TableColumn(table, SWT.NONE);
		tableColumn8.setWidth(90);
		tableColumn8.setText("IMDG/UNNo.");
		TableColumn tableColumn9 = new TableColumn(table, SWT.NONE);
		tableColumn9.setWidth(140);
		tableColumn9.setText("Category");
		TableColumn tableColumn10 = new TableColumn(table, SWT.NONE);
		tableColumn10.setWidth(430);
		tableColumn10.setText("Description");		
		TableColumn tableColumn11 = new TableColumn(table, SWT.NONE);
		tableColumn11.setWidth(50);
		tableColumn11.setText("Cargo");
		TableColumn tableColumn12 = new TableColumn(table, SWT.NONE);
		tableColumn12.setWidth(60);
		tableColumn12.setText("Temp.");	
		TableColumn tableColumn13 = new TableColumn(table, SWT.NONE);
		tableColumn13.setWidth(0);
		tableColumn13.setText("ST");
		
		tableViewer.setContentProvider(new IStructuredContentProvider() {
			@SuppressWarnings("unchecked")
			public Object[] getElements(Object inputElement) {
				// The viewer input must be the ArrayList of StowProblem set at the end of
				// createPartControl; any other type fails this cast.
				ArrayList<StowProblem> cntrs = 	(ArrayList<StowProblem>)inputElement;
				return cntrs.toArray();
			}
			public void dispose() {}

			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {}
		});
		
		tableViewer.setLabelProvider(new TableLabelProvider() {
			public String getColumnText(Object element, int columnIndex) {
				StowProblem problem = (StowProblem) element;
				switch (columnIndex) { 
				// Bay, row and tier are joined with no separator, so bay 12, row 3 and tier 82
				// would give "12382".
				case 0: return problem.getCn().bay+""+problem.getCn().row+""+problem.getCn().tier;
				case 1: return problem.getCn().container_no; 
				case 2: return problem.getCn().sztp;
				case 3: return problem.getCn().pol;
				case 4: return problem.getCn().pod;
				case 5: return problem.getCn().operator;
				case 6: return problem.getCn().imdg+"/"+problem.getCn().unno;
				// Categories 1 to 12 become labels; any other code, including 13, shows an empty
				// string.
				case 7: return getProblemStr(problem.getCategory());
				case 8: return problem.getDescription();
				case 9: return problem.getCn().cargo_type;
				case 10: return problem.getCn().temp;
				case 11: return problem.getCn().getStatus();
				default: return "";
				}
			}
			public Color getForeground(Object obj, int column) {
				StowProblem problem = (StowProblem) obj;
				// category 13: error
				if(problem.getCategory() == 13) {
					return ColorConstants.red;
				}
				
			    // All categories other than 13 return null here.
			    return null;
			}
		});
		table.addKeyListener(new tableCopyListener());
		
		
		// The segregator runs only when no result list exists or the list is empty; otherwise the
		// list left by an earlier run is shown unchanged.
		if((IMDGSegregator.errorCntrList == null) || (IMDGSegregator.errorCntrList != null && IMDGSegregator.errorCntrList.size() == 0)) {
			IMDGSegregator segregator = IMDGSegregator.getInstance();
			segregator.setCheckMode(2);
			segregator.run();
		}
		
		
		tableViewer.getTable().clearAll();
		// The static list object itself becomes the input, and nothing in this view refreshes the
		// viewer if that list changes later.
		tableViewer.setInput(IMDGSegregator.errorCntrList);
	}

	@Override
	public void setFocus() {
		table.setFocus();
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.ViewPart#dispose()
	 */
	@Override
	public void dispose() {
		// Clearing the static list before the part is disposed makes the next createPartControl
		// run a fresh segregation check.
		IMDGSegregator.errorCntrList = null;
		super.dispose();
	}

	/**
	 * No toolbar items are added, and the event and refresh callbacks are empty, so incoming
	 * events never update this table.
	 */
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
		
	}

	@Override
	public void receiveInternalEvent(TEvent event) {
		
	}
	
	/**
	 * Maps category codes 1 to 12 to display labels; any other code returns "".
	 */
	private String getProblemStr(int icategory) {
		String name = "";
		switch (icategory) {
			case 1:
				name = "Ship Certification";
				break;
			case 2:
				name = "IMDG 7.2.7.1.3";
				break;
			case 3:
				name = "Company Policy";
				break;
			case 4:
				name = "General Segregation";
				break;
			case 5:
				name = "Reefer Segregation";
				break;
			case 6:
				name = "Marine Pollutant";
				break;
			case 7:
				name = "Stowage Category";
				break;
			case 8:
				name = "Shaded from Radient Heat";
				break;
			case 9:
				name = "Clear of Living Quarters";
				break;		
			case 10:
				name = "Group Segregation";
				break;
			case 11:
				name = "Co-Loaded Segregation";
				break;
			case 12:
				name = "Port Policy";
				break;
		}
		return name;
	}
	
	
	class tableCopyListener implements KeyListener {

		@Override
		public void keyPressed(KeyEvent e) {
			
			// Ctrl 키를 눌렀을 때 선택 행을 클립보드로 복사
			if(e.keyCode == SWT.CTRL) {

				// The check matches the Ctrl key itself going down, so Ctrl pressed alone copies,
				// and so does the first key of any Ctrl chord.
				IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
				Object[] obj =  selection.toArray();
				String text = "";
				// Each selected problem becomes one line in the form "container - stow position -
				// category - IMDG/UNNo" ending in CRLF; a selected element that is not a
				// StowProblem still adds an empty line.
				for(int i=0; i< obj.length; i++) {
					if(obj[i] instanceof StowProblem) {
						StowProblem prm = (StowProblem)obj[i];
						text += prm.getCn().container_no + " - " + prm.getCn().stow_position + " - " +getProblemStr(prm.getCategory()) + " - " + prm.getCn().imdg+"/"+prm.getCn().unno;
					}
					text += "\r\n";
				}
				
				// This Clipboard is disposed once the contents are set.
				Clipboard cb = new Clipboard(Display.getDefault());    
				TextTransfer textTransfer = TextTransfer.getInstance();

				// Disposing in finally releases the native clipboard even when setContents throws.
				try {
					cb.setContents(new Object[] {text}, new Transfer[] { textTransfer});
				} finally {
					cb.dispose();
				}
				
			}
		}

		@Override
		public void keyReleased(KeyEvent e) {
			
		}
		
	}

	@Override
	public void refresh(TEvent tEvent) {
		
	}
}
