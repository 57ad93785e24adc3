/*
 * Lists dangerous-goods stowage problems from the static IMDGSegregator.errorCntrList in a table.
 * When the view is built and that list is null or empty, it runs the segregator singleton in check
 * mode 2 to fill it, then sets the list as viewer input. The content provider turns the ArrayList
 * into rows, and the label provider maps each StowProblem onto twelve columns, showing category 13
 * in red. Pressing Ctrl copies the selected rows to the clipboard. Disposing the view nulls the
 * static list, so the next opening runs the check again.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.opus.stowage.imdg.IMDGSegregator;
import com.evratia.opus.stowage.imdg.model.StowProblem;
import com.evratia.tos.pno.define.basic.TableLabelProvider;
import com.evratia.tos.pno.rcp.SWTResourceManager;

import java.util.ArrayList;

import org.eclipse.draw2d.ColorConstants;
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
import org.eclipse.ui.part.ViewPart;

public class DGDiagnosisView extends ViewPart {

	public static final String ID = "com.evratia.tos.pno.ship.view.DGDiagnosisView";

	/**
	 * Kept as a field so the key listener can read the current selection from it.
	 */
	private TableViewer tableViewer;
	private Table table;

	/**
	 * Copies the selected problem rows to the clipboard as text, one line per selected element,
	 * when Ctrl is pressed.
	 */
	class tableCopyListener implements KeyListener {

		/**
		 * Triggers on the Ctrl key itself, not on Ctrl+C. Each selected element ends its line with
		 * CRLF; an element that is not a StowProblem still adds an empty line. A row reads, for
		 * example, "C1 - P1 - Port Policy - 3/1203".
		 */
		public void keyPressed(KeyEvent e) {
			if (e.keyCode == SWT.CTRL)
			{
				IStructuredSelection selection = (IStructuredSelection)tableViewer.getSelection();
 
				Object[] obj = selection.toArray();
				
				String text = "";
				StowProblem prm;
				for (int i = 0; i < obj.length; i++) {
					if ( obj[i] instanceof StowProblem )
					{
						prm = (StowProblem)obj[i];
						
						text += prm.getCn().container_no + " - " + prm.getCn().stow_position+ " - " + getProblemStr(prm.getCategory()) + " - " + prm.getCn().imdg + "/" + prm.getCn().unno;
					}
					text += "\r\n";
				}
				 
				// The clipboard is disposed once the contents are set.
				Clipboard cb = new Clipboard(Display.getDefault());
				TextTransfer textTransfer = TextTransfer.getInstance();
				// The finally block disposes the clipboard even if setContents throws.
				try {
					cb.setContents(new Object[] { text }, new Transfer[] { textTransfer });
				} finally {
					cb.dispose();
				}
			}
		}
		
		public void keyReleased(KeyEvent e) {
			
		}
		
	}

	/**
	 * Columns are created in the same order as the cases in getColumnText, so column index N shows
	 * case N.
	 */
	public void createPartControl(Composite parent) {

		tableViewer = new TableViewer(parent, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setFont(SWTResourceManager.getFont("Lucida Sans Typewriter", 8, SWT.NORMAL));
		TableColumn tblclmnPosition = new TableColumn(table, SWT.NONE);
		tblclmnPosition.setWidth(69);
		tblclmnPosition.setText("Position");

		TableColumn tblclmnContainerNo = new TableColumn(table, SWT.NONE);
		tblclmnContainerNo.setWidth(110);
		tblclmnContainerNo.setText("Container No.");

		TableColumn tblclmnSztpcombIncrease = new TableColumn(table, SWT.NONE);
		// Width 0 hides the column while keeping its index, so the label provider still fills it.
		tblclmnSztpcombIncrease.setWidth(0);
		tblclmnSztpcombIncrease.setText("SZTP");

		TableColumn tblclmnPol = new TableColumn(table, SWT.NONE);
		tblclmnPol.setWidth(0);
		tblclmnPol.setText("POL");

		TableColumn tblclmnPod = new TableColumn(table, SWT.NONE);
		tblclmnPod.setWidth(0);
		tblclmnPod.setText("POD");

		TableColumn tblclmnOperator = new TableColumn(table, SWT.NONE);
		tblclmnOperator.setWidth(0);
		tblclmnOperator.setText("OPR");

		TableColumn tblclmnCargoclass = new TableColumn(table, SWT.NONE);
		tblclmnCargoclass.setWidth(89);
		tblclmnCargoclass.setText("IMDG/UNNo.");

		TableColumn tblclmnCategory = new TableColumn(table, SWT.NONE);
		tblclmnCategory.setWidth(140);
		tblclmnCategory.setText("Category");

		TableColumn tblclmnDescription = new TableColumn(table, SWT.NONE);
		tblclmnDescription.setWidth(430);
		tblclmnDescription.setText("Description");
		
		TableColumn tblclmnCargo = new TableColumn(table, SWT.NONE);
		tblclmnCargo.setWidth(51);
		tblclmnCargo.setText("Cargo");

		TableColumn tblclmnTemp = new TableColumn(table, SWT.NONE);
		tblclmnTemp.setWidth(58);
		tblclmnTemp.setText("Temp.");
		
		TableColumn tblclmnStatus = new TableColumn(table, SWT.NONE);
		tblclmnStatus.setWidth(0);
		tblclmnStatus.setText("ST");

		tableViewer.setContentProvider(new IStructuredContentProvider() {
			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			// The input must be an ArrayList; any other type throws ClassCastException here.
			public Object[] getElements(Object inputElement) {
				ArrayList cntrs = (ArrayList) inputElement;
				return cntrs.toArray();
			}

		});

		tableViewer.setLabelProvider(new TableLabelProvider() {

			public String getColumnText(Object element, int columnIndex) {
				StowProblem problem = (StowProblem) element;
				switch (columnIndex) {
				case 0:
					// Bay, row and tier are joined with no separator; for example 01, 02 and 82
					// give "010282".
					return String.valueOf(problem.getCn().bay) + String.valueOf(problem.getCn().row) + String.valueOf(problem.getCn().tier) ;
				case 1:
					return problem.getCn().container_no;
				case 2:
					return problem.getCn().sztp;
				case 3:
					return problem.getCn().pol;
				case 4:
					return problem.getCn().pod;
				case 5:
					return problem.getCn().operator;
				case 6:
					// String.valueOf writes a null object field as the text "null" instead of
					// failing.
					return String.valueOf(problem.getCn().imdg) + "/" + String.valueOf(problem.getCn().unno);
				case 7:
					return getProblemStr(problem.getCategory());
				case 8:
					return problem.getDescription();
				case 9:
					return problem.getCn().cargo_type;
				case 10:
					return problem.getCn().temp;
				case 11:
					return problem.getCn().getStatus();
				default:
					return "";
				}
			}

			// Only category 13 is coloured. getProblemStr has no label for 13, so such rows show
			// an empty Category cell in red.
			public Color getForeground(Object element, int columnIndex) {
				StowProblem problem = (StowProblem) element;
				if (problem.getCategory() == 13) {
					return ColorConstants.red;
				}
				// Returning null keeps the table's default foreground colour.
				return null;
			}

		});
		

		table.addKeyListener(new tableCopyListener());
		// The static list is shared across view instances, so results left from an earlier run are
		// reused without checking again.
		if ( IMDGSegregator.errorCntrList == null || IMDGSegregator.errorCntrList.size() == 0 )
		{
			IMDGSegregator check = IMDGSegregator.getInstance();
			
			check.setCheckMode(2);
			
			check.run();
			
		}
		
		// Clears the cached row contents before the new input is set.
		tableViewer.getTable().clearAll();
		tableViewer.setInput(IMDGSegregator.errorCntrList);
	}

	public void setFocus() {
		table.setFocus();
	}
	
	
	@Override
	public void dispose() {
		// Nulling the shared list before super.dispose makes the next createPartControl run the
		// segregation check again.
		IMDGSegregator.errorCntrList = null;
		super.dispose();
	}

	/**
	 * Returns the display label for a problem category.
	 */
	private String getProblemStr(int icategory)
	{
		// Categories without a case, such as 0 or 13, return an empty string.
		String sReturn = "";
		
		switch (icategory) {
			case 12:
				sReturn = "Port Policy";
				break;
			
			case 10:
				sReturn = "Group Segregation";
				break;
				
			case 4:
				sReturn = "General Segregation";
				break;
				
			case 6:
				sReturn = "Marine Pollutant";
				break;
				
			case 1:
				sReturn = "Ship Certification";
				break;
				
			case 7:
				sReturn = "Stowage Category";
				break;
				
			case 5:
				sReturn = "Reefer Segregation";
				break;
				
			case 3:
				sReturn = "Company Policy";
				break;
		
			case 8:
				sReturn = "Shaded from Radient Heat";
				break;
				
			case 9:
				sReturn = "Clear of Living Quarters";
				break;
				
			case 2:
				sReturn = "IMDG 7.2.7.1.3";
				break;
				
			case 11:
				sReturn = "Co-Loaded Segregation";
				break;
				
		}
		
		return sReturn;
	}

}
