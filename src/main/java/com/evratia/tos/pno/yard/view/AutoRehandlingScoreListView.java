/*
 * Builds a view with a container-number field, a Score View button and a sortable six-column table
 * of container, two paired values, rank, penalty and score. Pressing the button clears the table
 * and calls selectRehandleButton. That method upper-cases the typed number, checks it is not
 * empty, and then walks a list of AlgorAutoRehandlingStringPair entries, writing each field into a
 * new TableItem. refreshView runs the same lookup, so createPartControl must run first to create
 * containerText and scoreTable. The table is kept in a static field, so every instance of the view
 * shares it.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.yard.control.AlgorAutoRehandlingControl;
import com.evratia.tos.dto.yard.service.AlgorAutoRehandlingStringPair;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class AutoRehandlingScoreListView extends ViewPart{

	
	/**
	 * Container number typed by the user; it is capped at 11 characters and read upper-cased by
	 * selectRehandleButton.
	 */
	private Text containerText;

	public static final String ID = "com.evratia.tos.pno.yard.view.AutoRehandlingScoreListView"; //$NON-NLS-1$

	// 테이블
	private static Table scoreTable;

	public AutoRehandlingScoreListView() {
	}

	@Override
	public void createPartControl(Composite parent) {
		// The default single-column GridLayout stacks the input row above the table.
		parent.setLayout(new GridLayout());
		
		Composite inRehandleComposite= new Composite(parent, SWT.NONE);
		GridData gd_inRehandleComposite= new GridData(339, SWT.DEFAULT);
		inRehandleComposite.setLayoutData(gd_inRehandleComposite);
		GridLayout gridLayout_1= new GridLayout();
		// Three columns put the label, the text field and the button on one row.
		gridLayout_1.numColumns = 3;
		inRehandleComposite.setLayout(gridLayout_1);
		
		final Label contTextLabel= new Label(inRehandleComposite, SWT.RIGHT);
		contTextLabel.setText("Job Container No"); //$NON-NLS-1$
		
		containerText= new Text(inRehandleComposite, SWT.BORDER);
		GridData gd_containerText= new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_containerText.widthHint = 113;
		containerText.setLayoutData(gd_containerText);
		// The mandatory background colour marks the container number as required input.
		containerText.setBackground(TColor.getMandatoryBackColor());
		containerText.setTextLimit(11);
		
		final Button rehandlingScoreListButton= new Button(inRehandleComposite, SWT.NONE);
		CommonIconHandler.setButtonIcon(rehandlingScoreListButton, 1);
		GridData gd_rehandlingScoreListButton= new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		rehandlingScoreListButton.setLayoutData(gd_rehandlingScoreListButton);
		rehandlingScoreListButton.setText("Score View"); //$NON-NLS-1$
		
		//Table 영역을 만든다.
		TableViewer tableViewer= new TableViewer(parent, SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		scoreTable= tableViewer.getTable();
		scoreTable.setCursor(SWTResourceManager.getCursor(SWT.NONE));
		CommonTableHandler.setTableStyle(scoreTable);
		CommonTableHandler.addCopyListener(scoreTable);
		// Filling and grabbing in both directions lets the table take all remaining space as the
		// view is resized.
		scoreTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
        
        // Container No.
		CommonTableHandler.setGridColumn(scoreTable, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getFullName(), 150, SWT.CENTER, false, true); //$NON-NLS-1$
		// The column order here must match the setText indexes 0 to 5 used in
		// selectRehandleButton.
		CommonTableHandler.setGridColumn(scoreTable, ConfigurationFileHandler.getInstance().getTitleDomain("T015").getShortName(), 120, SWT.CENTER, false, true); //$NON-NLS-1$	
		CommonTableHandler.setGridColumn(scoreTable, ConfigurationFileHandler.getInstance().getTitleDomain("T016").getShortName(), 120, SWT.CENTER, false, true); //$NON-NLS-1$		
		CommonTableHandler.setGridColumn(scoreTable, ConfigurationFileHandler.getInstance().getTitleDomain("Y051").getShortName(), 70, SWT.RIGHT, false, true); //$NON-NLS-1$
		CommonTableHandler.setGridColumn(scoreTable, ConfigurationFileHandler.getInstance().getTitleDomain("Y052").getShortName(), 70, SWT.RIGHT, false, true); //$NON-NLS-1$
		CommonTableHandler.setGridColumn(scoreTable, ConfigurationFileHandler.getInstance().getTitleDomain("Y053").getFullName(), 70, SWT.RIGHT, false, true); //$NON-NLS-1$

        // table에 sort 기능을 추가한다.
		CommonTableHandler.tableSorting(scoreTable);

        // Score View 버튼 이벤트 처리
		rehandlingScoreListButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// selectRehandleButton only appends TableItems, so clearing first stops rows from
				// earlier presses from piling up.
				scoreTable.removeAll();
				selectRehandleButton("S");
			}
		});	
		
		initializeToolBar();
	}
	
	/**
	 * Shared by the button listener and refreshView; it reads containerText and adds one row per
	 * result entry to scoreTable.
	 */
	private void selectRehandleButton (String testMode)
	{
        
        String containerNo= null;
        TableItem tbItem= null;
		int rehandleListSize= 0;
        // Upper-casing means input typed as "abcu1234567" is looked up as "ABCU1234567".
        containerNo= containerText.getText().toUpperCase();
				
		//입력 check
		if("".equals(containerNo)){ //$NON-NLS-1$
			// For empty input, a message is shown by key and focus returns to the field.
			MessageHandler.openMessage("WY027"); //$NON-NLS-1$
			containerText.setFocus();
		}
		
		try
		{
			// The service is fetched by name from the shared application context; a failed lookup
			// or cast lands in the catch below.
			AlgorAutoRehandlingControl bean= (AlgorAutoRehandlingControl) ContextFactory.getInstance().ctx.getBean("algorAutoRehandlingService"); //$NON-NLS-1$
			List<AlgorAutoRehandlingStringPair> rehandleList= null;
			// A null list counts as zero entries, so the loop is skipped.
			rehandleListSize= rehandleList != null ? rehandleList.size() : 0;
			
			for ( int i= 0; i < rehandleListSize; i++ ) {
                tbItem= new TableItem(scoreTable, SWT.LEFT);
                // Columns 0 to 2 pass through fixNullString, while the right-aligned rank, penalty
                // and score columns 3 to 5 pass through fixSpaceString.
                tbItem.setText(0, NullChecker.fixNullString(rehandleList.get(i).contNo));
                tbItem.setText(1, NullChecker.fixNullString(rehandleList.get(i).first));
                tbItem.setText(2, NullChecker.fixNullString(rehandleList.get(i).second));
                tbItem.setText(3, NullChecker.fixSpaceString(rehandleList.get(i).rank));	
                tbItem.setText(4, NullChecker.fixSpaceString(rehandleList.get(i).penalty));	
                tbItem.setText(5, NullChecker.fixSpaceString(rehandleList.get(i).score));	
            }
	    }
		catch(Exception e)
		{
			// Failures are only printed, and any rows already added stay in the table.
			e.printStackTrace();
		}
	}
	

	@Override
	public void setFocus() {

	}
	
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {

	}
	
	 /**
	  * Reruns the lookup with the current field text without clearing the table, so new rows are
	  * added after the existing ones.
	  */
	 public void refreshView()
	 {
		selectRehandleButton("S");
	 }	
	
}
