/*
 * Lets the user pick background and foreground colors for machine statuses in a grid and save them
 * as platform preferences. createPartControl builds the grid, whose rows are PreferenceCode
 * objects loaded from ControlColorUtil.getMchnStsPrfColorList. Clicking a color cell opens a color
 * dialog. If the color changes, the new hex color is stored on the row and the row's updateUserId
 * is set to the view ID. That field is the mark the save action reads to decide which rows to
 * write, and nothing reaches the preferences until save is pressed.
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

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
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

public class MachineStatusColorPreferenceView extends TerminalBaseView {
	
	/**
	 * Serves both as the grid viewer's id and as the marker written into updateUserId on edited
	 * rows.
	 */
	public static final String ID ="preferences.machine.MachineStatusColorPreferencePage";
	
	private final static Logger log = Logger.getLogger(MachineStatusColorPreferenceView.class);

	private TGridViewer tgvItv;
	private TGrid tgItv;		
	private Action saveAction;
	
	public MachineStatusColorPreferenceView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		final GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);
		
		Composite tableCmpst = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(tableCmpst);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(tableCmpst);
		
		createTable(tableCmpst);
	}
	
	private void createTable(Composite tableCmpst){
		tgvItv = new TGridViewer(tableCmpst, SWT.MULTI
				| SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER,MachineStatusColorPreferenceView.ID);
		tgItv = tgvItv.getGrid();
		tgItv.setColumnScrolling(true);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, true).applyTo(tgItv);		
		tgItv.setLinesVisible(true);
		tgItv.setHeaderVisible(true);
		
		tgvItv.decorateTable(new MchnStsColorColumnProvider(tgvItv).createColumn(), new TGridContentProvider(), new MchnStsColorLabelProvider());
		
		tgItv.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				// The row comes from the grid's current selection, while the column comes from the
				// cell under the pointer; with no selection or no cell under the pointer the click
				// does nothing.
				Point pt = new Point(e.x, e.y);
				try {
					int index = 0;
					index = tgItv.getSelectionIndex();
					if(index == -1 || tgvItv.getCell(pt) == null) return;
					PreferenceCode prfCd = (PreferenceCode)tgItv.getItem(index).getData(); 
					// Column indexes are compared with Columns ordinals, which match because
					// createColumn adds the columns in enum order.
					if(tgvItv.getCell(pt).getColumnIndex() == MchnStsColorColumnProvider.Columns.BACK_COLOR.ordinal()  ){
						Color color = TResourceDialog.openColor(SWTResourceManager.getColor(prfCd.getBackColor()));
						String strColor = ColorConverter.rgbToHex(color);
						// A null hex string or an unchanged color leaves the row untouched and
						// unmarked, so it is not written on save.
						if(strColor == null || strColor.equals(prfCd.getBackColor())){
							return;
						}
						prfCd.setBackColor(strColor);
						prfCd.setUpdateUserId(MachineStatusColorPreferenceView.ID);
					}else if(tgvItv.getCell(pt).getColumnIndex() == MchnStsColorColumnProvider.Columns.FORE_COLOR.ordinal()){
						Color color = TResourceDialog.openColor(SWTResourceManager.getColor(prfCd.getForeColor()));
						String strColor = ColorConverter.rgbToHex(color);
						if(strColor == null || strColor.equals(prfCd.getForeColor())){
							return;
						}
						prfCd.setForeColor(strColor);
						prfCd.setUpdateUserId(MachineStatusColorPreferenceView.ID);
					}
					// Redraws this row so its swatches and example show the new colors; clicks on
					// other columns reach here with nothing changed.
					tgvItv.update(prfCd, null);
				} catch (Exception ex) {
					log.error(ex,ex);
				}
			}
		});
		
		refreshGrid();
	}
	
	private void refreshGrid(){
		tgvItv.setInput(ControlColorUtil.getMchnStsPrfColorList());
	}
	
	private void updatePreferenceColor(){
		try {
			GridItem[] gridItems = tgItv.getItems();
			for(GridItem gi : gridItems){
				PreferenceCode prfCd = (PreferenceCode)gi.getData();
				// Only rows marked by an edit are written, and both colors of a row are saved
				// together under their own keys even if only one changed. The mark is not cleared
				// here, so an edited row is written again on each later save.
				if(!NullChecker.isNullOrEmpty(prfCd.getUpdateUserId())){
					TPlatformUI.setPreferences(prfCd.getBackColorKey(), prfCd.getBackColor());
					TPlatformUI.setPreferences(prfCd.getForeColorKey(), prfCd.getForeColor());
				}
			}
		} catch (Exception e) {			
			log.error(e,e);
		}
		
	}

	@Override
	public void receiveInternalEvent(TEvent event) {
		
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
		
	}

	@Override
	public void refresh(TEvent tEvent) {
		
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		saveAction = new TAction("save", Action.AS_PUSH_BUTTON, "DFN_OPR_OPT_MSC_SAV") { //$NON-NLS-1$
			@Override
			public void run() {
				updatePreferenceColor();
			}
		};
		saveAction.setId("save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}
}
