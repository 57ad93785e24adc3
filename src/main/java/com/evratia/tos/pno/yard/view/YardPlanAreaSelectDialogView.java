/*
 * Shows a small SWT dialog that lists the area figures of one kind for a yard block and lets the
 * user pick one to edit. The flag chooses the kind: "P" for YardPlanAreaFigure, "M" for
 * YardCoverageAreaFigure and "N" for YardNoWorkAreaFigure. open stores its arguments, builds the
 * widgets, fills the list from figureList and then runs an event loop until the shell is disposed.
 * When the user picks an entry, the handler clears the selection on every figure of that kind in
 * all blocks of the root map, marks the picked figure as selected, opens the matching editor
 * dialog and closes this one. The area-figure fields are shared scratch state for listAddData and
 * the handler.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardRowDomain;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCoverageAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardNoWorkAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Each open call builds a new shell, so one instance should be opened only once at a time.
 */
public class YardPlanAreaSelectDialogView extends Dialog {

	/**
	 * Entries are added in figureList order, so a list index is also the index of its figure in
	 * figureList.
	 */
	private List list;
	protected Object result;
	protected Shell shell;
	private Display display;
	/**
	 * A raw list whose elements must all be of the figure type the flag names, or the casts fail.
	 */
	private ArrayList figureList;
	private YardPlanAreaFigure planAreaFigure;
	private YardCoverageAreaFigure coverageAreaFigure;
	private YardNoWorkAreaFigure noWorkAreaFigure;
	private YardBlockFigure blockFigure;
	/**
	 * Cursor for the loop over every block in rootFigure, while blockFigure is the block passed to
	 * open and used for labels and editors.
	 */
	private YardBlockFigure yardBlockFigure;
	private YardMapFigure rootFigure;
	private String flag;
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public YardPlanAreaSelectDialogView(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * @param parent
	 */
	public YardPlanAreaSelectDialogView(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * createContents must run before listAddData because listAddData adds to the list widget it
	 * creates. The call blocks until the shell is disposed, which happens when an entry is picked
	 * or the window is closed.
	 */
	public Object open(ArrayList figureList, YardMapFigure rootFigure, YardBlockFigure blockFigure, String flag) {
		this.figureList = figureList;
		this.blockFigure = blockFigure;
		this.rootFigure = rootFigure;
		this.flag = flag;
		createContents();
		listAddData();
		shell.open();
		shell.layout();
		// This local gets the same Display as the field set in createContents.
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	/**
	 * The shell is positioned from the AWT screen size rather than from the parent shell's bounds.
	 */
	protected void createContents() {
		display = getParent().getDisplay();
		shell = new Shell(getParent(), SWT.CLOSE | SWT.TITLE);
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		shell.setLocation((int)di.getWidth()/2-177, (int)di.getHeight()/2- 303);
		shell.setSize(368, 264);
		shell.setImage(ResourceManager.getPluginImage("/icons/yard/areaplan.png"));
		shell.setText("Area Select");
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		
		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(354, 224));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.verticalSpacing = 0;
		gridLayout_1.marginWidth = 0;
		gridLayout_1.marginHeight = 0;
		gridLayout_1.horizontalSpacing = 0;
		composite.setLayout(gridLayout_1);
		
		// Without SWT.MULTI the list allows one selection, so getSelectionIndex gives the single
		// picked entry.
		list = new List(composite, SWT.BORDER | SWT.V_SCROLL);
		list.setFont(SWTResourceManager.getFont("Courier New", 14, SWT.BOLD));
		final GridData gd_list = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_list.heightHint = 220;
		gd_list.widthHint = 345;
		list.setLayoutData(gd_list);
		
		// Clear the selection on all area figures of the same kind, highlight the chosen one and open its editor dialog
		list.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				

				try
				{
					// If nothing is selected, no figure is changed and the dialog stays open.
					if(list.getSelectionCount() > 0){
						// Each child of rootFigure is cast to YardBlockFigure, so the root map
						// must hold only block figures.
						int rootSize = rootFigure.getChildren().size();
						
						if("P".equals(flag)){
							for(int x = 0; x < rootSize; x++){
								yardBlockFigure = (YardBlockFigure) rootFigure.getChildren().get(x);
								int yardBlockSize = yardBlockFigure.getChildren().size();
				
								for(int j = 0; j < yardBlockSize; j++){
									if(yardBlockFigure.getChildren().get(j) instanceof YardPlanAreaFigure){
										planAreaFigure = (YardPlanAreaFigure) yardBlockFigure.getChildren().get(j);
										planAreaFigure.setSelection(false);
										// The runnable reads the field when it runs, not when it
										// is created. Because this handler already runs on the UI
										// thread, syncExec runs it at once, while the field still
										// holds this figure.
										display.syncExec(new Runnable(){
											public void run() {
												planAreaFigure.repaint();
											}
										});
									}
								}
								display.syncExec(new Runnable(){
									public void run() {
										yardBlockFigure.repaint();
									}
								});
							}
							
							// This works because of the index match between the list and
							// figureList. For example, picking the third row selects
							// figureList.get(2).
							planAreaFigure = (YardPlanAreaFigure) figureList.get(list.getSelectionIndex());
							planAreaFigure.setSelection(true);

							display.syncExec(new Runnable(){
								public void run() {
									planAreaFigure.repaint();
								}
							});

							// The editor is parented to the workbench window's shell and not to
							// this dialog, because this dialog is closed right after.
							IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
							BoundaryDialog dialog = new BoundaryDialog( workbenchWindow.getShell() );
							dialog.open(planAreaFigure, blockFigure);
						}else if("M".equals(flag)){
							for(int x = 0; x < rootSize; x++){
								yardBlockFigure = (YardBlockFigure) rootFigure.getChildren().get(x);
								int yardBlockSize = yardBlockFigure.getChildren().size();
								for(int j = 0; j < yardBlockSize; j++){
									if(yardBlockFigure.getChildren().get(j) instanceof YardCoverageAreaFigure){
										coverageAreaFigure = (YardCoverageAreaFigure) yardBlockFigure.getChildren().get(j);
										coverageAreaFigure.setSelection(false);
										display.syncExec(new Runnable(){
											public void run() {
												coverageAreaFigure.repaint();
											}
										});
									}
								}
								display.syncExec(new Runnable(){
									public void run() {
										yardBlockFigure.repaint();
									}
								});
							}
							coverageAreaFigure = (YardCoverageAreaFigure) figureList.get(list.getSelectionIndex());
							coverageAreaFigure.setSelection(true);
							display.syncExec(new Runnable(){
								public void run() {
									coverageAreaFigure.repaint();
								}
							});
							IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
							CoverageDialog dialog = new CoverageDialog( workbenchWindow.getShell() );
							dialog.open(coverageAreaFigure, blockFigure);
						}else if("N".equals(flag)){
							for(int x = 0; x < rootSize; x++){
								yardBlockFigure = (YardBlockFigure) rootFigure.getChildren().get(x);
								int yardBlockSize = yardBlockFigure.getChildren().size();
								for(int j = 0; j < yardBlockSize; j++){
									if(yardBlockFigure.getChildren().get(j) instanceof YardNoWorkAreaFigure){
										noWorkAreaFigure = (YardNoWorkAreaFigure) yardBlockFigure.getChildren().get(j);
										noWorkAreaFigure.setSelection(false);
										display.syncExec(new Runnable(){
											public void run() {
												noWorkAreaFigure.repaint();
											}
										});
									}
								}
								display.syncExec(new Runnable(){
									public void run() {
										yardBlockFigure.repaint();
									}
								});
							}							
							noWorkAreaFigure = (YardNoWorkAreaFigure) figureList.get(list.getSelectionIndex());
							noWorkAreaFigure.setSelection(true);
							display.syncExec(new Runnable(){
								public void run() {
									noWorkAreaFigure.repaint();
								}
							});
							IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
							NoWorkAreaDialog dialog = new NoWorkAreaDialog( workbenchWindow.getShell() );
							dialog.open(noWorkAreaFigure, blockFigure);
						}
						// Closing disposes the shell, which ends the loop in open. This also runs
						// for a flag other than P, M or N, after nothing was changed.
						shell.close();
					}
				}catch(Exception ex)
				{
					// If an exception occurs, the dialog stays open with its list intact, so the
					// user can pick again.
					ex.printStackTrace();
				}


			}
		});
	}
	
	/**
	 * Builds one label per figure, using the cached yard map to turn the stored bay and row keys
	 * into names.
	 */
	private void listAddData(){
		

		try{
			String fromRow = "";
			String toRow = "";
			
			for(int i = 0; i < figureList.size(); i++){
				if("P".equals(flag)){
					planAreaFigure = (YardPlanAreaFigure) figureList.get(i);
					fromRow = planAreaFigure.getAllocatedFromRow();
					toRow = planAreaFigure.getAllocatedToRow();
					
					// Every entry is labelled with the block passed to open, even though the
					// figures are read from figureList.
					YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(blockFigure.getYardBlockDomain().getBlckIdxNo());
					YardBayDomain fromBayDomain = YardCache.getYardMap().getBay(blockDomain.getBlckIdxNo(), planAreaFigure.getAllocatedFromBay());
					YardBayDomain toBayDomain = YardCache.getYardMap().getBay(blockDomain.getBlckIdxNo(), planAreaFigure.getAllocatedToBay());
					
					YardRowDomain fromRowDomain = YardCache.getYardMap().getRow(blockDomain.getBlckIdxNo(), fromRow);
			        YardRowDomain toRowDomain = YardCache.getYardMap().getRow(blockDomain.getBlckIdxNo(), toRow);
					
					// With block name "B", bay names "03" and "05" and row names "1" and "4", the
					// entry reads "From : B-03-1 ~ To : B-05-4".
					list.add("From : "+blockFigure.getYardBlockDomain().getBlckNm()+"-"+fromBayDomain.getBay20Name()+"-"+fromRowDomain.getRowName()+" ~ "+
							"To : "+blockFigure.getYardBlockDomain().getBlckNm()+"-"+toBayDomain.getBay20Name()+"-"+toRowDomain.getRowName());
				}else if("M".equals(flag)){
					coverageAreaFigure = (YardCoverageAreaFigure) figureList.get(i);
					fromRow = coverageAreaFigure.getAllocatedFromRow();
					if(fromRow.length() < 2){
						fromRow = "0"+fromRow;
					}
					toRow = coverageAreaFigure.getAllocatedToRow();
					if(toRow.length() < 2){
						toRow = "0"+toRow;
					}

					// Coverage entries show only the equipment code, not a bay or row range.
					list.add("Equipment : "+coverageAreaFigure.getAllocatedMachineCode());
				}else if("N".equals(flag)){
					noWorkAreaFigure = (YardNoWorkAreaFigure) figureList.get(i);
					fromRow = noWorkAreaFigure.getAllocatedFromRow();
					toRow = noWorkAreaFigure.getAllocatedToRow();
					
					YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(blockFigure.getYardBlockDomain().getBlckIdxNo());
					YardBayDomain fromBayDomain = YardCache.getYardMap().getBay(blockDomain.getBlckIdxNo(), noWorkAreaFigure.getAllocatedFromBay());
					YardBayDomain toBayDomain = YardCache.getYardMap().getBay(blockDomain.getBlckIdxNo(), noWorkAreaFigure.getAllocatedToBay());
					
					YardRowDomain fromRowDomain = YardCache.getYardMap().getRow(blockDomain.getBlckIdxNo(), fromRow);
			        YardRowDomain toRowDomain = YardCache.getYardMap().getRow(blockDomain.getBlckIdxNo(), toRow);
					// Uses the same label format as the plan-area branch, built from the no-work
					// figure's bays and rows.
					list.add("From : "+blockFigure.getYardBlockDomain().getBlckNm()+"-"+fromBayDomain.getBay20Name()+"-"+fromRowDomain.getRowName()+" ~ "+
							"To : "+blockFigure.getYardBlockDomain().getBlckNm()+"-"+toBayDomain.getBay20Name()+"-"+toRowDomain.getRowName());
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			LogWriter.errorTracking(getClass(), "searchData() Method Error");
		}
	
		
	}
}
