/*
 * Shows job status and vehicle status colour preferences in one grid and lets the user change a
 * row's back or fore colour by clicking its cell. createPartControl builds the grid, with columns
 * from JobStsColorColumnProvider, and loads the rows through refreshGrid. A changed row is marked
 * by setting its update user id to this view's ID. The save action then writes both colour
 * preferences of every marked row, so that marker is what links the click handler to
 * updatePreferenceColor.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.operation.options.PreferenceCode;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.resource.TResourceDialog;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.define.operation.ControlColorUtil;
import com.evratia.util.NullChecker;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class JobStatusColorPreferenceView extends TerminalBaseView {

	/**
	 * Used both as the grid viewer's id and as the marker stored in the update user id of changed
	 * rows.
	 */
	public static final String ID = "preferences.machine.JobStatusColorPreferencePage";
	private static final Logger log = Logger.getLogger(JobStatusColorPreferenceView.class);
	
	private Action saveAction;
	private TGridViewer tgvItv;
	private TGrid tgItv;
	
	public JobStatusColorPreferenceView() {
		super(TEvent.Listener_Internal|TEvent.Listener_Refresh|TEvent.Listener_MDS);
	}

	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout());		
		
		Composite tableCmpst = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(tableCmpst);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(tableCmpst);
		
		createTable(tableCmpst);
	}
	
	private void createTable(Composite tableCmpst) {
		tgvItv = new TGridViewer(tableCmpst, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
		tgItv = tgvItv.getGrid();
		
		tgItv.setColumnScrolling(true);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, true).applyTo(tgItv);	
		tgItv.setLinesVisible(true);
		tgItv.setHeaderVisible(true);
		
		tgvItv.decorateTable(new JobStsColorColumnProvider(tgvItv).createColumn(), new TGridContentProvider(), new JobStsColorLabelProvider());
		// clicking a color cell opens a color dialog and marks the row as changed
		tgItv.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				Point pt = new Point(e.x, e.y);
				try {
					int index = 0;
					index = tgItv.getSelectionIndex();	
					// Ignores clicks when no row is selected or when the pointer is outside every
					// cell.
					if (index == -1 || tgvItv.getCell(pt) == null)
						return;
					PreferenceCode prfCd = (PreferenceCode) tgItv.getItem(index).getData();
					
					// Column indexes are compared with enum ordinals, so the provider must create
					// its columns in enum order; clicks on the group, status or example columns
					// change nothing and only refresh the row.
					if (tgvItv.getCell(pt).getColumnIndex() == JobStsColorColumnProvider.Columns.BACK_COLOR.ordinal()) {
						Color color = TResourceDialog.openColor(SWTResourceManager.getColor(prfCd.getBackColor()));
						String strColor = ColorConverter.rgbToHex(color);
						// Returns without marking the row when the conversion gives null or the
						// colour is unchanged, so only real changes reach the save.
						if (strColor == null || strColor.equals(prfCd.getBackColor()))
							return;
						prfCd.setBackColor(strColor);
						prfCd.setUpdateUserId(ID);
					} else if (tgvItv.getCell(pt).getColumnIndex() == JobStsColorColumnProvider.Columns.FORE_COLOR.ordinal()) {
						Color color = TResourceDialog.openColor(SWTResourceManager.getColor(prfCd.getForeColor()));
						String strColor = ColorConverter.rgbToHex(color);
						if (strColor == null || strColor.equals(prfCd.getForeColor()))
							return;
						prfCd.setForeColor(strColor);
						prfCd.setUpdateUserId(ID);
					}
					
					// Redraws the row so its colour cells and example show the new values.
					tgvItv.update(prfCd, null);
				} catch (Exception ex) {
					// Any failure is only logged; no message is shown to the user.
					log.error(ex, ex);
				}
			}
		});
		
		refreshGrid();
	}
	
	private void refreshGrid() {		
		// Vehicle status entries are appended after the job status entries in the returned list,
		// and that combined list becomes the grid input.
		List<PreferenceCode> prfCdList = ControlColorUtil.getJobStsPrfColorList();
		prfCdList.addAll(ControlColorUtil.getVehStsPrfColorList());
		tgvItv.setInput(prfCdList);
	}	
	
	/**
	 * For each row with a non-empty update user id, writes its back and fore colour to the
	 * platform preferences under that row's own keys, so both are written even when only one
	 * changed; unmarked rows are skipped.
	 */
	private void updatePreferenceColor() {
		try {
			for (GridItem gi : tgItv.getItems()) {
				PreferenceCode prfCd = (PreferenceCode) gi.getData();
				if (!NullChecker.isNullOrEmpty(prfCd.getUpdateUserId())) {
					TPlatformUI.setPreferences(prfCd.getBackColorKey(), prfCd.getBackColor());
					TPlatformUI.setPreferences(prfCd.getForeColorKey(), prfCd.getForeColor());
				}					
			}
		} catch (Exception e) {
			log.error(e, e);
		}
	}

	public void receiveInternalEvent(TEvent event) {

	}

	public void receiveMDSEvent(TEvent tEvent) {

	}

	public void refresh(TEvent tEvent) {

	}
	
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		saveAction = new TAction("save", IAction.AS_PUSH_BUTTON, "DFN_OPR_OPT_JSC_SAV") {
			public void run() {
				updatePreferenceColor();
			}
		};
		saveAction.setId("save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}

}
