/*
 * Shows the session user's loading-container optimizer options as a check list in a fixed 350x350
 * window, centred on the screen, and saves them back. The list is fetched once when the window is
 * built and kept in optionList. The viewer shows those same objects, so ticking a box writes "Y"
 * or "N" straight into that option's use flag. Save stamps every option with the session user as
 * owner and updater, sends the whole list to the service and shows message IN003 without closing.
 * Close only disposes the shell, so ticks made after the last Save are never sent.
 */
package com.evratia.tos.ui.avp.plan.views;

import com.evratia.tos.avp.define.ILoadingContainerOptimizer;
import com.evratia.tos.avp.define.model.LoadingContainerOptimizerOption;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Lets the user choose which loading-container optimizer options apply to him: the options are read
 * for the session user, checked ones are used ("Y"), and Save stores the whole list.
 */
public class LoadingContainerOptimizerDialog extends Dialog {

	/**
	 * These lookups run once when the class is initialised and are shared by every dialog
	 * instance.
	 */
	private static final ILoadingContainerOptimizer optimizerService = OpusServiceFinder.getService(ILoadingContainerOptimizer.class);

	private static final IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);

	private static final IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);

	/** Dialog Shell. */
	private Shell shell;

	/**
	 * The same objects the viewer shows; the check listener and Save both act on them.
	 */
	private List<LoadingContainerOptimizerOption> optionList;

	public LoadingContainerOptimizerDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Dialog Open. Blocks until the shell is closed.
	 */
	public void open() {
		createContents();

		shell.open();
		shell.layout();

		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.CLOSE | SWT.TITLE | SWT.BORDER);

		Dimension di = Toolkit.getDefaultToolkit().getScreenSize();
		int width = 350;
		int height = 350;
		shell.setSize(width, height);
		shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
		shell.setText("Loading Container Optimizer");
		shell.setLayout(new GridLayout(1, false));

		final CheckboxTableViewer viewer = CheckboxTableViewer.newCheckList(shell, SWT.BORDER | SWT.FULL_SELECTION);
		viewer.getTable().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((LoadingContainerOptimizerOption) element).getOptionName();
			}
		});
		// The listener runs on user ticks; setChecked below sets the boxes without calling it, so
		// the initial state leaves the use flags as loaded.
		viewer.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent event) {
				((LoadingContainerOptimizerOption) event.getElement()).setUseFlag(event.getChecked() ? "Y" : "N");
			}
		});

		optionList = optimizerService.getLoadingContainerOptimizerList(session.getUserId());
		// The input must be set before setChecked, which can only tick an element the viewer
		// already shows.
		viewer.setInput(optionList);
		for (LoadingContainerOptimizerOption option : optionList) {
			// Any use flag other than "Y", null included, shows unticked.
			viewer.setChecked(option, "Y".equals(option.getUseFlag()));
		}

		Composite btnComposite = new Composite(shell, SWT.NONE);
		btnComposite.setLayout(new GridLayout(2, false));
		btnComposite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 1, 1));

		Button btnSave = new Button(btnComposite, SWT.CENTER);
		btnSave.setText("Save");
		GridData gd_btnSave = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnSave.widthHint = 65;
		btnSave.setLayoutData(gd_btnSave);
		btnSave.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Every option, ticked or not, is stamped and sent, so the service always receives
				// the full list.
				for (LoadingContainerOptimizerOption option : optionList) {
					option.setUserId(session.getUserId());
					option.setUpdateUserId(session.getUserId());
				}
				optimizerService.setLoadingContainerOptimizerList(optionList);
				messageHandler.openMessage("IN003");
			}
		});

		Button btnClose = new Button(btnComposite, SWT.CENTER);
		btnClose.setText("Close");
		GridData gd_btnClose = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnClose.widthHint = 65;
		btnClose.setLayoutData(gd_btnClose);
		btnClose.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				shell.close();
			}
		});
	}
}
