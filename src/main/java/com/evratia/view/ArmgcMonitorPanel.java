/*
 * SWT composite that shows monitor rows in a six-column table through a JFace TableViewer.
 * setModel stores the list and hands it to the viewer on the UI thread. The content provider turns
 * the list into rows, and the label provider maps each column index to one domain getter, showing
 * null values as empty text.
 */
package com.evratia.view;

import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.notice.model.ArmgcMonitorDomain;
import com.evratia.util.log.LogWriter;

import java.util.List;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;

public class ArmgcMonitorPanel extends Composite {
	
	private TableViewer armgcTableViewer;
	private Table armgcTable;
	private List<ArmgcMonitorDomain> model;

	public ArmgcMonitorPanel(Composite parent, int style) {
		super(parent, style);
		this.setLayout(new FillLayout());
		
		// FULL_SELECTION highlights the whole row rather than a single cell.
		armgcTableViewer = new TableViewer(this, SWT.FULL_SELECTION | SWT.BORDER);
		armgcTable = armgcTableViewer.getTable();
		CommonTableHandler.setTableStyleOtherFont(armgcTable);
		CommonTableHandler.addCopyListener(armgcTable);
		
		initUI();
	}
	
	private void initUI() {
		createColumn();

		armgcTableViewer.setContentProvider(new ArmgcMonitorContentProvider());
		armgcTableViewer.setLabelProvider(new ArmgcMonitorLabelProvider());
	}
	
	/**
	 * The column order here fixes the indexes 0 to 5 that getColumnText switches on, so adding or
	 * moving a column needs the same change there.
	 */
	private void createColumn() {
    	CommonTableHandler.setGridColumn(armgcTable, "EQ", 80, SWT.CENTER, false, true);
    	CommonTableHandler.setGridColumn(armgcTable, "Job Status", 80, SWT.LEFT, false, true);
    	CommonTableHandler.setGridColumn(armgcTable, "Wait", 50, SWT.RIGHT, false, true);
    	CommonTableHandler.setGridColumn(armgcTable, "Wait Jobs", 60, SWT.RIGHT, false, true);
    	CommonTableHandler.setGridColumn(armgcTable, "Jobs", 300, SWT.LEFT, false, true);
    	CommonTableHandler.setGridColumn(armgcTable, "Error Code", 80, SWT.LEFT, false, true);
    }
	
	public void setModel( List<ArmgcMonitorDomain> newModel ) {
		model = newModel;
		updateModel();
	}
	
	private void updateModel() {
		// asyncExec lets setModel be called from a non-UI thread. The field is read only when the
		// runnable runs, so several quick calls may all show the latest list.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				armgcTableViewer.setInput(model);
			}
		});
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	/**
	 * Overridden as empty so that SWT allows this Composite subclass; the default check rejects
	 * subclasses outside SWT.
	 */
	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}
	
	class ArmgcMonitorContentProvider implements IStructuredContentProvider {
		
		public Object[] getElements(Object input) {
			// The input is cast to List, so it must be a List of ArmgcMonitorDomain.
			return ((List<?>)input).toArray();
		}

		public void dispose() {
			
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// Refreshes after each setInput so that the table reflects the new list.
			viewer.refresh();
		}
    }
	
	class ArmgcMonitorLabelProvider implements ITableLabelProvider {

		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		public String getColumnText(Object element, int columnIndex) {
			ArmgcMonitorDomain domain = (ArmgcMonitorDomain)element;
			// Empty text is the default for null fields and for unknown column indexes.
			String retValue = "";
			
			switch(columnIndex) {
				case 0	: if ( domain.getMachNo() != null ) {
							  retValue = domain.getMachNo();
						  }
						  break;
				case 1	:
					
					if ( domain.getMachStatus() != null ) {
						retValue = domain.getMachStatus();
					}
					
					break;
				case 2	: if ( domain.getWaitingTime() != null ) {
							  retValue = domain.getWaitingTime();
						  }
						  break;
				case 3	: if ( domain.getJobCount() != null ) {
							  retValue = domain.getJobCount();
						  }
					      break;
				case 4	: if ( domain.getJobOrder() != null ) {
							  retValue = domain.getJobOrder();
						  }
						  break;
				case 5	: if ( domain.getErrCode() != null ) {
						  	  retValue = domain.getErrCode();
						  }
					  	  break;
				default :
					// Only indexes 0 to 5 exist; any other index is logged and left blank.
					LogWriter.errorTracking(this.getClass(), "Invalid column index : " + columnIndex);
					break;
			}
			
			return retValue;
		}

		public void addListener(ILabelProviderListener listener) {
			
		}

		public void dispose() {
			
		}

		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		public void removeListener(ILabelProviderListener listener) {
			
		}
    }
}
