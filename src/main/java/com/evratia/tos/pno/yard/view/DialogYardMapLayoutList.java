/*
 * Shows a small window listing the yard map layout filter names saved for the logged-in user, and
 * opens a new block plan view for the name the user picks. open() builds the widgets, fills the
 * list through searchData(), then runs an SWT event loop until the shell is disposed. A selection
 * passes the chosen name to the opened view through the shared YardPlanJobDomain singleton, then
 * closes the window.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.action.yard.YardMenuHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonWaitingView;
import com.evratia.tos.dto.yard.control.YardBlockControl;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.yard.layout.event.YardContainerFilterEventHandler;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * 기능 : Yard Map Layout List
 * 설명 : Yard Map Layout List
 */
public class DialogYardMapLayoutList extends Dialog {
	private YardContainerFilterEventHandler yardContainerFilterEventHandler;
	
	public DialogYardMapLayoutList(Shell parent) {
		// Delegates with style 0, so no extra style bits are passed to the SWT Dialog constructor.
		this(parent, 0);
		
	}

	private List layoutList;

	public DialogYardMapLayoutList(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * @wbp.parser.entryPoint
	 */
	public Object open() {
    	// createContents must run before searchData, because searchData adds items to layoutList,
    	// which is created there; the shell is shown before the data loads.
    	createContents();
		shell.open();
		shell.layout();
			
		searchData();
		
		Display display = getParent().getDisplay();

		// Blocks the caller on the parent's display until the shell is closed by a selection or by
		// the window's close button.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}

		return result;
	}
	
	
	private Display display;
	protected Shell shell;
	protected Object result;
	private Object viewObj;
	private CommonWaitingView commonWaitingView;
	private HashMap<String, String> contMap = new HashMap<String, String>();
	private HashMap<String, YardPlanContInfoDomain> data = new HashMap<String, YardPlanContInfoDomain>();
	private YardBlockPlanDetailView yardBlockPlanDetailView;
	private YardBlockPlanView yardBlockPlanView;
	private YardSingleBayPlanView yardSingleBayPlanView;
	private YardBayPlanView yardBayPlanView;
	private YardBlockFigure blockFigure;
	private YardRowFigure rowFigure;
	private YardMapFigure rootFigure;
	
	private YardMenuHandler ym;
	private YardCellFigure yardCellFigure;
	private YardBayFigure yardBayFigure;
	
	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		display = getParent().getDisplay();
		commonWaitingView = new CommonWaitingView();
		
		// TITLE and CLOSE only, so the window has a caption and close box but no resize border or
		// min/max buttons.
		shell = new Shell(getParent(), SWT.TITLE | SWT.CLOSE);
		

		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		// Places the top-left corner relative to the centre of the screen reported by AWT; on a
		// 1920x1080 screen this gives (960-200, 540-303) = (760, 237).
		shell.setLocation((int)di.getWidth() / 2 - 200, (int)di.getHeight() / 2 - 303);
		shell.setSize(196, 266);
		shell.setImage(ResourceManager.getPluginImage("icons/yard/blockmap.png"));
		shell.setText("Yard Map Layout");

		GridLayout gridLayout = new GridLayout();
		// Two columns: the list composite takes the first cell and the empty Label created at the
		// end fills the second.
		gridLayout.numColumns = 2;
		shell.setLayout(gridLayout);
	
     
		
		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(180, 224));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.verticalSpacing = 0;
		gridLayout_1.marginWidth = 0;
		gridLayout_1.marginHeight = 0;
		gridLayout_1.horizontalSpacing = 0;
		composite.setLayout(gridLayout_1);
		
		// No SWT.MULTI, so at most one item is selected and getSelectionIndex identifies the
		// clicked name.
		layoutList = new List(composite, SWT.BORDER | SWT.V_SCROLL);
		GridData gd_list = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_list.heightHint = 220;
		gd_list.widthHint = 176;
		layoutList.setLayoutData(gd_list);
		layoutList.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					// The waiting view stays open while the workbench creates the new view, and
					// the catch branch closes it again on failure.
					commonWaitingView.open();

					IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
					
					IWorkbenchPage page = window.getActivePage();
					
					// The chosen name sits on the singleton only while showView runs and is reset
					// to null afterwards. Using the current time in milliseconds as the secondary
					// id makes each selection open a separate YardBlockPlanView instance instead
					// of reusing one.
					YardPlanJobDomain.getInstance().setYardMapLayoutName(layoutList.getItem(layoutList.getSelectionIndex()));
					
					//showView
					page.showView(
							"com.evratia.tos.pno.yard.view.YardBlockPlanView"
							, Long.toString(Calendar.getInstance().getTimeInMillis())
							, IWorkbenchPage.VIEW_ACTIVATE);
					
					commonWaitingView.close();

					YardPlanJobDomain.getInstance().setYardMapLayoutName(null);
					
					shell.close();
					
								
				} catch (Exception ex) {
					// On any failure the waiting view and the dialog are both closed, which ends
					// the loop in open(), and the stack trace is printed.
					commonWaitingView.close();
					
					ex.printStackTrace();
					shell.close();
				}
			}
		});

		// Filler for the second grid column.
		new Label(shell, SWT.NONE);

	}  //Shell, Label 생성끝.
	
	/**
	 * Asks the yardBlockService bean for the layouts stored under the current user id and adds
	 * each filter name in the order returned.
	 */
	private void searchData(){
		try {
			
			YardBlockDomain yardBlockDomain = new YardBlockDomain();
			yardBlockDomain.setCdyYmapUserid(UserInfoDomain.getInstance().getUserId());
			YardBlockControl yardBlockService =   (YardBlockControl)ContextFactory.getInstance().ctx.getBean("yardBlockService");
			ArrayList<YardBlockDomain> yardMapLayoutList = yardBlockService.getListForYardMapByUserid(yardBlockDomain);
			// A null result counts as an empty list, so the dialog just shows no entries.
			int listSize = yardMapLayoutList != null? yardMapLayoutList.size() : 0 ;
			
			for (int i = 0; i < listSize; i++) {
					layoutList.add(yardMapLayoutList.get(i).getCdyYmapFiltername());
					
			}
			
		} catch (Exception e) {
			// Only a fixed message is logged; any names added before the failure stay in the list.
			LogWriter.errorTracking(this.getClass(), "searchData() Method Error");
		}
	}	
}
