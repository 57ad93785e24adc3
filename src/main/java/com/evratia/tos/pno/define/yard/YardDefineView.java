/*
 * Builds a view with three tabs, one each for the block, bay and row tables, and adds toolbar
 * Search and Delete actions that act on whichever tab is selected. Tab positions come from
 * creation order, and setFocus and both actions map the selection index to a composite by those
 * positions. A successful block delete also resets the block name on the bay and row tabs. Every
 * delete run ends with an immediate yard cache refresh.
 */
package com.evratia.tos.pno.define.yard;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.pno.define.yard.bay.YrdBayComposite;
import com.evratia.tos.pno.define.yard.blck.YrdBlckComposite;
import com.evratia.tos.pno.define.yard.row.YrdRowComposite;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

public class YardDefineView extends TerminalBaseView
{
	public static final String ID = "com.evratia.tos.pno.define.yard.YardDefineView";

	private YrdBlckComposite blckComposite;
	private YrdBayComposite bayComposite;
	private YrdRowComposite rowComposite;

	private TabFolder tabFolder;
	private IAction searchAction;
	private IAction removeAction;

	public YardDefineView()
	{
		super(TEvent.Listener_Internal);
	}

	@Override
	public void createPartControl(Composite parent)
	{
		super.createPartControl(parent);

		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout(SWT.HORIZONTAL));

		// Tabs get indices in the order they are added (Block 0, bay 1, Row 2). setFocus and both
		// toolbar actions hard-code these numbers, so any reordering here must be matched there.
		tabFolder = new TabFolder(container, SWT.NONE);
		TabItem tabBlock = new TabItem(tabFolder, SWT.NONE);
		tabBlock.setText("Block");
		blckComposite = new YrdBlckComposite(tabFolder, SWT.NONE);
		// Each composite reports table selections back to this view through the same listener
		// registration.
		blckComposite.setTableSelectionListener(this);
		tabBlock.setControl(blckComposite);

		TabItem tabBay = new TabItem(tabFolder, SWT.NONE);
		// The bay tab title is the full name of configuration domain "Y065". YrdDefineColumn uses
		// the same value to build its bay column labels.
		tabBay.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName());
		bayComposite = new YrdBayComposite(tabFolder, SWT.NONE);
		bayComposite.setTableSelectionListener(this);
		tabBay.setControl(bayComposite);

		TabItem tabRow = new TabItem(tabFolder, SWT.NONE);
		tabRow.setText("Row");
		rowComposite = new YrdRowComposite(tabFolder, SWT.NONE);
		rowComposite.setTableSelectionListener(this);
		tabRow.setControl(rowComposite);


		// Clicking the tab strip calls setFocus so the status line shows the message for the table
		// on the tab just chosen.
		tabFolder.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseUp(MouseEvent e) {
				setFocus();
			}
		});

		// This must run after both the bay and row composites exist, or the block composite would
		// receive null references.
		blckComposite.setNextTabComposites(bayComposite, rowComposite);
	}

	@Override
	public void setFocus()
	{
		super.setFocus();

		// getSelectionIndex returns -1 when no tab is selected. No branch matches then, and the
		// status line is left as it was.
		int selectTab = tabFolder.getSelectionIndex();

		if(selectTab == 0)
		{
			CommonTableHandler.writeStatusLineMessage(blckComposite.table, getViewSite());
		}
		else if(selectTab == 1)
		{
			CommonTableHandler.writeStatusLineMessage(bayComposite.table, getViewSite());
		}
		else if(selectTab == 2)
		{
			CommonTableHandler.writeStatusLineMessage(rowComposite.table, getViewSite());
		}
	}

	@Override
	public void receiveInternalEvent(TEvent opusEvent) {
	}

	@Override
	public void receiveMDSEvent(TEvent opusEvent) {
	}

	@Override
	public void refresh(TEvent opusEvent) {
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		searchAction = new TAction("Search", 1, "DEF_YRD_DEF_SCH")
		{
			// Search reloads only the visible tab's table; the other two keep their current rows.
			public void run()
			{
				int selectTab = tabFolder.getSelectionIndex();

				if(selectTab == 0)
				{
					blckComposite.setTableData();
				}
				else if(selectTab == 1)
				{
					bayComposite.setTableData();
				}
				else if(selectTab == 2)
				{
					rowComposite.setTableData();
				}
			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
		toolbarManager.add(new Separator());

		removeAction = new TAction("Delete", 1, "DEF_YRD_DEF_DEL")
		{
			public void run()
			{
				int selectTab = tabFolder.getSelectionIndex();

				if(selectTab == 0)
				{
					// deleteProcess reports success as a boolean. Only on true is the table
					// reloaded and message "IN004" shown.
					if(blckComposite.deleteProcess())
					{
						blckComposite.setTableData();

						// After a block delete, the bay and row tabs drop the block name they
						// hold, so they are not left filtering on the old block.
						bayComposite.resetBlockName();
						rowComposite.resetBlockName();

						MessageHandler.openMessage("IN004");
					}
				}
				else if(selectTab == 1)
				{
					if(bayComposite.deleteProcess())
					{
						bayComposite.setTableData();
						MessageHandler.openMessage("IN004");
					}
				}
				else if(selectTab == 2)
				{
					if(rowComposite.deleteProcess())
					{
						rowComposite.setTableData();
						MessageHandler.openMessage("IN004");
					}
				}

				// This runs after every delete attempt, even when deleteProcess returned false or
				// no tab was selected.
				YardCache.refreshImmediately();
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_CALENDAR_CLEAR));
		toolbarManager.add(removeAction);
		toolbarManager.add(new Separator());
	}
}
