/*
 * Shows a modal dialog that lists the rehandle candidate details of one HkVRHChoice for a vessel
 * and voyage. On Create, it asks the HkVRHSelector service to create the job, then waits for the
 * work to finish while the UI stays responsive. open builds the shell through createContents and
 * createForm, fills the grid asynchronously, and runs its own event loop until the shell is
 * disposed. After a successful create, checkQueueCreation runs a polling callable on a
 * single-thread executor and dispatches events until its future is done. It then closes the dialog
 * and refreshes the parent composite at its current candidate selection.
 */
package com.evratia.tos.ui.housekeeping.candidates.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.housekeeping.candidates.HousekeepingTableContentProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkVRHCandidateListColumnProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkVRHCandidateListLabelProvider;
import com.evratia.tos.yard.housekeeping.job.rhnd.HkJobRhnd;
import com.evratia.tos.yard.housekeeping.job.rhnd.HkJobRhndManager;
import com.evratia.tos.yard.housekeeping.job.vrh.HkVRHChoice;
import com.evratia.tos.yard.housekeeping.job.vrh.HkVRHSearchItem;
import com.evratia.tos.yard.housekeeping.job.vrh.HkVRHSelector;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class HkVRHCandidateListDialogView extends Dialog {
	/**
	 * Polls the HkJobRhndManager service for one search item's vessel and voyage until no ready
	 * blocks remain; true means polling ended normally, false means a call failed.
	 */
	public class HkVRHQueueCreationCallable implements Callable<Boolean> {
		private HkJobRhndManager rhndManager;
		private HkVRHSearchItem searchItem;

		public HkVRHQueueCreationCallable(HkVRHSearchItem searchItem) {
			this.searchItem = searchItem;

			// The service is looked up on the thread that constructs the callable, before it is
			// submitted to the executor.
			rhndManager = OpusServiceFinder.getService(HkJobRhndManager.class, "HkJobRhndManager");
		}

		@Override
		public Boolean call() throws Exception {
			// A query template carrying only vessel and voyage, reused for every getReadyBlocks
			// call.
			HkJobRhnd jobRhnd = new HkJobRhnd();
			jobRhnd.setVessel(searchItem.getVessel());
			jobRhnd.setVoyage(searchItem.getVoyage());

			try {

				// poll once a second until no blocks are left waiting
				List<HkJobRhnd> results;
				// Sleeps before every query, including the first, so the first check runs at least
				// one second after create. There is no round limit, so the loop ends only when the
				// result is null or empty, or when a call throws.
				do {
					Thread.sleep(1000);
					
					results = rhndManager.getReadyBlocks(jobRhnd);
				}while(results != null && !results.isEmpty());

			}catch(Exception e) {
				// Any failure, including an interrupt during sleep, ends polling with false
				// instead of surfacing through the future.
				e.printStackTrace();
				
				return false;
			}

			return true;
		}
	}



	
	private static final Logger log = Logger.getLogger(HkVRHCandidateListDialogView.class);
	
	public static final String ID = "com.evratia.tos.ui.housekeeping.candidates.view.HkVRHResultListDialogView";

	/**
	 * Assigned in createContents, so it is null until open has called that.
	 */
	public Shell shell;

	/**
	 * Refreshed when checkQueueCreation finishes, whatever the outcome.
	 */
	public HkVRHComposite parent;
	private TGridViewer tgvResult;
	private TGrid tgResult;
	private Button btnCreate;
	private Button btnCancel;

	private HkVRHChoice choice;
	private HkVRHSelector vrhSelector;

	public HkVRHCandidateListDialogView(Shell shell, 
			HkVRHChoice choice, 
			HkVRHComposite parent) {
		super(shell);

		this.choice = choice;

		this.parent = parent;
	}

	/**
	 * Blocks the caller in a nested SWT event loop until the shell is disposed by Cancel, the
	 * window close or checkQueueCreation.
	 */
	public void open() {

		try {
			createContents();
		}catch(Exception e) {
			log.warn(e);
		}

		shell.open();
		shell.layout();

		Display display = getParent().getDisplay();
		while(!shell.isDisposed())
			if(!display.readAndDispatch()) display.sleep();
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);

		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();

		int width = 850;
		int height = 550;
		
		shell.setSize(830, 500);
		// Centering uses an 850 by 550 box while the size set is 830 by 500; on a 1920 by 1080
		// screen the top-left lands at (535, 265).
		shell.setLocation((di.width-width)/2, (di.height-height)/2);
		shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
		shell.setText("Vessel Rehandle Candidate Container List");
		shell.setLayout(new GridLayout(1, false));

		createForm();

		Display display = shell.getDisplay();

		// The grid is filled in a later UI event, after the form exists; the item count is the
		// size of the details list.
		display.asyncExec(new Runnable() {
			public void run() {
				tgvResult.setInput(choice.getDetails());
				tgvResult.setItemCount(choice.getDetails().size());
				tgvResult.refresh();
			}
		});

		shell.forceFocus();
	}

	/**
	 * Builds a four-column header row of caption and value labels, then the result grid that takes
	 * the remaining space, then a right-aligned row with two buttons.
	 */
	private void createForm() {
		Composite compVvd = new Composite(shell, SWT.LEFT);
		compVvd.setLayout(new GridLayout(4, false));

		Label label1 = new Label(compVvd, SWT.RIGHT);
		// Captions come from the configuration codes H014 and H017; the values are vessel-voyage,
		// such as V1-001, and the group name.
		label1.setText(ConfigurationFileHandler.getFullName("H014") + " : ");
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).grab(false, false).hint(100, SWT.DEFAULT).applyTo(label1);

		Label lblVvd = new Label(compVvd, SWT.CENTER);
		lblVvd.setText(choice.getVessel() + "-" + choice.getVoyage());
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).grab(false, false).hint(100, SWT.DEFAULT).applyTo(lblVvd);

		Label label2 = new Label(compVvd, SWT.RIGHT);
		label2.setText(ConfigurationFileHandler.getFullName("H017") + " : ");
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).grab(false, false).hint(150, SWT.DEFAULT).applyTo(label2);

		Label lblGrpNm = new Label(compVvd, SWT.CENTER);
		lblGrpNm.setText(choice.getGroupName());
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).grab(false, false).hint(200, SWT.DEFAULT).applyTo(lblGrpNm);

		// The key string is the same as the ID constant.
		tgvResult = new TGridViewer(shell, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.FULL_SELECTION | SWT.MULTI,
				"com.evratia.tos.ui.housekeeping.candidates.view.HkVRHResultListDialogView");
		tgResult = tgvResult.getGrid();
		tgResult.setColumnScrolling(true);

		GridData gd_tgResult = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_tgResult.heightHint = 350;

		tgResult.setLayoutData(gd_tgResult);

		tgResult.setLinesVisible(true);
		tgResult.setHeaderVisible(true);

		// Columns, content and labels come from separate providers, attached after the grid is
		// created.
		tgvResult.decorateTable(
				new HkVRHCandidateListColumnProvider(tgvResult).createColumn(),
				new HousekeepingTableContentProvider(),
				new HkVRHCandidateListLabelProvider());

		tgResult.setRowHeaderVisible(true);

		Composite compButton = new Composite(shell, SWT.RIGHT);
		GridData gd_compButton = new GridData(SWT.RIGHT, SWT.FILL, true, true, 1, 1);
		compButton.setLayoutData(gd_compButton);
		compButton.setLayout(new GridLayout(2, false));

		btnCreate = new Button(compButton, SWT.NONE);
		btnCreate.setText(ConfigurationFileHandler.getShortName("Y083"));
		GridData gd_btnCreate = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_btnCreate.widthHint = 80;
		btnCreate.setLayoutData(gd_btnCreate);

		btnCancel = new Button(compButton, SWT.NONE);
		btnCancel.setText("Cancel");
		GridData gd_btnCancel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_btnCancel.widthHint = 50;
		btnCancel.setLayoutData(gd_btnCancel);

		// Listeners are added only after both buttons exist.
		createControlListener();
	}

	private void createControlListener() {
		btnCreate.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				create();
			}
		});

		btnCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				shell.close();				
			}
		});
	}

	/**
	 * Builds a search item from the choice and the current user and calls the selector service. On
	 * failure, it shows the service message in an error box and leaves the dialog open. On
	 * success, it waits on the queue. An exception is only printed.
	 */
	private void create() {
		HkVRHSearchItem searchItem = new HkVRHSearchItem();
		searchItem.setVessel(choice.getVessel());
		searchItem.setVoyage(choice.getVoyage());
		searchItem.setUserId(UserInfoDomain.getInstance().getUserId()); 

		try {
			vrhSelector = OpusServiceFinder.getService(HkVRHSelector.class, "HkVRHSelector");

			ResultDataDomain resultDataDomain = vrhSelector.create(searchItem);

			if(!resultDataDomain.isSuccess()) {
				MessageHandler.openMessage("ERROR", resultDataDomain.getMessageVO().getMsgContent(), "ERROR");
			}else {		

				checkQueueCreation(searchItem);				
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A new executor is made on each call; its threads are named with a running sequence starting
	 * at HOUSEKEEPING_AUTO_REALTIME_0.
	 */
	private void checkQueueCreation(final HkVRHSearchItem searchItem) {
		ExecutorService queueExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
			private AtomicInteger seq = new AtomicInteger();

			@Override
			public Thread newThread(Runnable task) {
				return new Thread(task, "HOUSEKEEPING_AUTO_REALTIME_" + seq.getAndIncrement());
			}
		});

	
		try {
			final Display display = shell.getDisplay();
			Future<Boolean> result = queueExecutor.submit(new HkVRHQueueCreationCallable(searchItem));
			// With one executor thread, this runs only after the callable returns. It wakes
			// display.sleep so the loop below checks isDone again.
			queueExecutor.submit(new Runnable() {
				public void run() {
					display.wake();
				}
			});
			// Disabled while polling so Create can't start a second job.
			btnCreate.setEnabled(false);

			// Keeps dispatching UI events until the callable finishes, so the dialog stays
			// responsive while polling runs. An exception inside call() is caught there and turns
			// into false, so no message is shown.
			while(!result.isDone())
				if(!display.readAndDispatch()) display.sleep();
			// The IC007 message, with #val# set to Vessel Rehandle, appears only when polling
			// returned true.
			if(result.get()) {
				MessageHandler.openMessageChange("IC007", "#val#", "Vessel Rehandle");
			}

		}catch(Exception e) {
			e.printStackTrace();
		}finally {
						
			// Runs after success, false or an exception; the shell may already be disposed if
			// Cancel or the window close was handled during the wait loop.
			if(!shell.isDisposed()) shell.close();
			// Refreshes the parent at its candidate grid's current selection index.
			parent.refresh(parent.getTgCandidate().getSelectionIndex());
		}
		
	}
}
