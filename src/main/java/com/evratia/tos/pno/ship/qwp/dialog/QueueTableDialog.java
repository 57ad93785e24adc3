/*
 * Shows two ship-plan queues side by side in one dialog, one table each, so rows can be dragged
 * between them and the result saved. getInstance builds a single dialog on the active workbench
 * shell, and open passes both queues to the inherited open. createContents builds the labels, the
 * hidden save button and two tables with identical columns. It then loads the icons and calls
 * sub_createContents, which fills each table from its queue's ship-plan list. A drag detected on
 * either table reveals the save button, and pressing it calls the inherited save and disposes the
 * dialog's shell.
 */
package com.evratia.tos.pno.ship.qwp.dialog;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.event.QueueTableDragDropEventHandler;
import com.evratia.tos.app.ui.event.TableClipBoardHandler;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.grid.util.CommonIconHandler;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DragDetectEvent;
import org.eclipse.swt.events.DragDetectListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class QueueTableDialog extends QueueManagerDialog {
	private final static Logger log = Logger.getLogger(QueueBayDialog.class);

	/**
	 * Created on the first getInstance call and returned unchanged afterwards.
	 */
	private static QueueTableDialog instance = null;

	// 개별 Parts
	private Table formerQTable;
	private Table latterQTable;

	private Label formerQLabel;
	private Label latterQLabel;

	/**
	 * Each handler is bound to its own table with its own queue first and the opposite queue
	 * second, so the two are mirror images.
	 */
	private QueueTableDragDropEventHandler formerQTableDragDropEventHandler;
	private QueueTableDragDropEventHandler latterQTableDragDropEventHandler;

	/**
	 * Hidden until setIsDataChanged runs, so saving is only offered after a drag on one of the
	 * tables.
	 */
	private Button saveButton;

	/**
	 * Row icons chosen per row in sub_createContents; loadImages fills them and must run before
	 * any row is built.
	 */
	private Image generalImage;
	private Image twinImage;
	private Image tandemImage;
	private Image linkImage;

	/**
	 * Create the dialog
	 * 
	 * @param parent
	 */
	public QueueTableDialog(Shell parent) {
		super(parent);
	}

	/**
	 * QueueTableDialog 객체를 return.
	 * 
	 * @return QueueTableDialog 객체
	 */
	public static QueueTableDialog getInstance() {
		// The dialog's parent is fixed by whichever workbench window is active on this first call.
		if (instance == null) {
			synchronized (QueueManagerDialog.class) {
				instance = new QueueTableDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
			}
		}
		return instance;
	}

	/**
	 * Open the dialog
	 * 
	 * @param formerQ
	 * @param latterQ
	 * @return the result
	 */
	public Object open(QueueRect formerQ, QueueRect latterQ) {
		// The inherited open receives both queues, so the formerQ and latterQ fields read in
		// sub_createContents come from this call.
		super.open(formerQ, latterQ, "SPLIT_MERT");

		return result;
	}

	/**
	 * Create contents of the dialog
	 */
	@Override
	protected void createContents() {
		try {
			GridLayout parentGridLayout = new GridLayout();
			parentGridLayout.numColumns = 2;

			FillLayout fillLayout = new FillLayout();
			// The grid is filled left to right in creation order: the former label and the right
			// menu make the first row, and the former and latter tables make the second row.
			parent.setLayout(fillLayout);

			Composite composite = new Composite(parent, SWT.NONE);
			GridLayout gridLayout = new GridLayout();
			gridLayout.horizontalSpacing = 2;
			gridLayout.marginHeight = 3;
			gridLayout.marginWidth = 3;
			gridLayout.numColumns = 2;
			composite.setLayout(gridLayout);
			composite.setBackground(CColor.getDarkPink());

			// formerQLabel
			formerQLabel = new Label(composite, SWT.CENTER);
			formerQLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
			formerQLabel.setBackground(CColor.getDarkPink());
			formerQLabel.setForeground(CColor.getBlue());
			formerQLabel.setFont(SWTResourceManager.getFont("", 12, SWT.BOLD));

			// Groups the latter label with the save button so both sit in the right-hand cell
			// above the latter table.
			Composite rightMenuComposite = new Composite(composite, SWT.CENTER);
			rightMenuComposite.setBackground(CColor.getDarkPink());
			GridLayout rightMenuGridLayout = new GridLayout();
			rightMenuGridLayout.horizontalSpacing = 0;
			rightMenuGridLayout.verticalSpacing = 0;
			rightMenuGridLayout.marginHeight = 0;
			rightMenuGridLayout.marginWidth = 0;
			rightMenuGridLayout.numColumns = 2;
			rightMenuComposite.setLayout(rightMenuGridLayout);

			GridData rightMenuGridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
			rightMenuComposite.setLayoutData(rightMenuGridData);

			// latterQLabel
			latterQLabel = new Label(rightMenuComposite, SWT.CENTER);
			// Only the latter label grabs spare width, which pushes the save button to the right
			// edge.
			latterQLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			latterQLabel.setBackground(CColor.getDarkPink());
			latterQLabel.setForeground(CColor.getBlue());
			latterQLabel.setFont(SWTResourceManager.getFont("", 12, SWT.BOLD));

			// Save Button
			saveButton = new Button(rightMenuComposite, SWT.CENTER);
			saveButton.setVisible(false);
			saveButton.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
			// Gives the button its icon instead of text.
			CommonIconHandler.setButtonIcon(saveButton, 4);

			saveButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					save();
					// Disposes the parent's parent rather than parent, so the whole dialog window
					// closes after saving.
					parent.getParent().dispose();
				}
			});

			// FormerQ
			formerQTable = new Table(composite, SWT.MULTI | SWT.FULL_SELECTION);
			formerQTable.setHeaderVisible(true);
			formerQTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			formerQTable.addDragDetectListener(new DragDetectListener() {
				public void dragDetected(DragDetectEvent e) {
					// Any drag start on this table counts as a change, whether or not the drop
					// completes.
					setIsDataChanged();
				}
			});

			CommonTableHandler.setTableStyle(formerQTable);
			// Column 0 is the unnamed running-number column. The nine titled columns after it take
			// their headers from the configuration title table, so column indices 0 to 9 line up
			// with the setText indices in sub_createContents.
			CommonTableHandler.setGridColumn(formerQTable, "", 20, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(), 40, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(formerQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(), 90, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(formerQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName(), 60, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(formerQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C033").getShortName(), 40, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(formerQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName(), 45, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(formerQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName(), 45, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(formerQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName(), 45, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(formerQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName(), 40, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(formerQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C030").getShortName(), 80, SWT.CENTER, false,
					true);

			// LatterQ
			latterQTable = new Table(composite, SWT.MULTI | SWT.FULL_SELECTION);
			latterQTable.setHeaderVisible(true);
			latterQTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			latterQTable.addDragDetectListener(new DragDetectListener() {
				public void dragDetected(DragDetectEvent e) {
					setIsDataChanged();
				}
			});

			CommonTableHandler.setTableStyle(latterQTable);
			// Same ten columns and widths as the former table; changing one side without the other
			// breaks the row layout in sub_createContents.
			CommonTableHandler.setGridColumn(latterQTable, "", 20, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(), 40, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(latterQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(), 90, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(latterQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName(), 60, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(latterQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C033").getShortName(), 40, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(latterQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName(), 45, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(latterQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName(), 45, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(latterQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName(), 45, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(latterQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName(), 40, SWT.CENTER, false,
					true);
			CommonTableHandler.setGridColumn(latterQTable,
					ConfigurationFileHandler.getInstance().getTitleDomain("C030").getShortName(), 80, SWT.CENTER, false,
					true);

			// Both tables get a clipboard handler built with the same argument.
			new TableClipBoardHandler(formerQTable, 2);
			new TableClipBoardHandler(latterQTable, 2);

			// One finder adapter covers both tables, with the former table as its first table and
			// the latter added to it.
			TableFinderEventAdapter tableFinderEventAdapter = new TableFinderEventAdapter(formerQTable);
			tableFinderEventAdapter.addTable(latterQTable);

			// Must run before sub_createContents, since every row takes one of these icons.
			loadImages();

			sub_createContents();
		} catch (Exception e) {
			// Any failure while building widgets is only logged, so the dialog can open partly
			// built.
			log.error("createContents: " + e);
		}
	}

	@SuppressWarnings("unchecked")
	private void sub_createContents() {
		try {
			// EVENT
			formerQTableDragDropEventHandler = new QueueTableDragDropEventHandler(formerQTable, formerQ, latterQ);
			latterQTableDragDropEventHandler = new QueueTableDragDropEventHandler(latterQTable, latterQ, formerQ);

			ArrayList<ShipPlanDomain> formerList = new ArrayList<ShipPlanDomain>();
			ArrayList<ShipPlanDomain> latterList = new ArrayList<ShipPlanDomain>();

			// Holds the tandem-row key of the last row that got a twin or tandem icon, and is
			// shared by both loops below. It is not reset before the latter loop, so that loop
			// starts with the last key seen in the former table.
			String tandemRow = "";
			ShipPlanDomain shipPlanDomain = new ShipPlanDomain();
			TableItem itemData;

			// A null queue leaves its label and table empty.
			if (formerQ != null) {
				formerQLabel.setText(formerQ.getName());
				formerList = formerQ.getQueue().getShipPlanList();

				for (int i = 0; i < formerList.size(); i++) {
					itemData = new TableItem(formerQTable, SWT.BORDER);

					shipPlanDomain = formerList.get(i);

					// A "W" row whose ISO code starts with "2" is a twin. The first row of a
					// tandem-row group gets the twin icon and each consecutive row in the same
					// group gets the link icon. An empty ISO code is not treated as a
					// twin.
					if ("W".equals(shipPlanDomain.getTwintandem()) && shipPlanDomain.getIso().startsWith("2")) {
						// Example: three "M" rows with tandem rows A, A, B get tandem, link and
						// tandem icons, because only the second row repeats the stored key.
						if (tandemRow.equals(shipPlanDomain.getTandemrow())) {
							itemData.setImage(linkImage);
						} else {
							itemData.setImage(twinImage);
							tandemRow = shipPlanDomain.getTandemrow();
						}
					} else if ("M".equals(shipPlanDomain.getTwintandem())) {
						if (tandemRow.equals(shipPlanDomain.getTandemrow())) {
							itemData.setImage(linkImage);
						} else {
							itemData.setImage(tandemImage);
							tandemRow = shipPlanDomain.getTandemrow();
						}
					} else {
						// Any other row, including a "W" row whose ISO code does not start with
						// "2", gets the general icon. A general row does not change tandemRow.
						itemData.setImage(generalImage);
					}

					// Column 0 shows the one-based position in the list: the first row shows "1".
					itemData.setText(0, Integer.toString(i + 1));
					itemData.setText(1, shipPlanDomain.getPlanseq());
					itemData.setText(2, shipPlanDomain.getContNo());
					itemData.setText(3, shipPlanDomain.getDischport());
					itemData.setText(4, shipPlanDomain.getStatus());
					itemData.setText(5, shipPlanDomain.getConttype());
					itemData.setText(6, shipPlanDomain.getCommodity());
					itemData.setText(7, shipPlanDomain.getClassCode());
					itemData.setText(8, shipPlanDomain.getIso());
					itemData.setText(9, shipPlanDomain.getStowage());

					// Only the discharge-port cell (column 3) and the commodity cell (column 6)
					// are coloured, using each row's hex colour strings.
					itemData.setBackground(3, CColor.hexToRgb(shipPlanDomain.getPortBackcolor()));
					itemData.setForeground(3, CColor.hexToRgb(shipPlanDomain.getPortForecolor()));
					itemData.setBackground(6, CColor.hexToRgb(shipPlanDomain.getCommBackcolor()));
					itemData.setForeground(6, CColor.hexToRgb(shipPlanDomain.getCommForecolor()));
				}
				formerList.size();
			}
			if (latterQ != null) {
				latterQLabel.setText(latterQ.getName());
				latterList = latterQ.getQueue().getShipPlanList();

				for (int i = 0; i < latterList.size(); i++) {
					itemData = new TableItem(latterQTable, SWT.BORDER);

					shipPlanDomain = latterList.get(i);

					// Same icon grouping as the former loop, using the shared tandemRow.
					if ("W".equals(shipPlanDomain.getTwintandem()) && shipPlanDomain.getIso().startsWith("2")) {
						if (tandemRow.equals(shipPlanDomain.getTandemrow())) {
							itemData.setImage(linkImage);
						} else {
							itemData.setImage(twinImage);
							tandemRow = shipPlanDomain.getTandemrow();
						}
					} else if ("M".equals(shipPlanDomain.getTwintandem())) {
						if (tandemRow.equals(shipPlanDomain.getTandemrow())) {
							itemData.setImage(linkImage);
						} else {
							itemData.setImage(tandemImage);
							tandemRow = shipPlanDomain.getTandemrow();
						}
					} else {
						itemData.setImage(generalImage);
					}

					itemData.setText(0, Integer.toString(i + 1));
					itemData.setText(1, shipPlanDomain.getPlanseq());
					itemData.setText(2, shipPlanDomain.getContNo());
					itemData.setText(3, shipPlanDomain.getDischport());
					itemData.setText(4, shipPlanDomain.getStatus());
					itemData.setText(5, shipPlanDomain.getConttype());
					itemData.setText(6, shipPlanDomain.getCommodity());
					itemData.setText(7, shipPlanDomain.getClassCode());
					itemData.setText(8, shipPlanDomain.getIso());
					itemData.setText(9, shipPlanDomain.getStowage());

					itemData.setBackground(3, CColor.hexToRgb(shipPlanDomain.getPortBackcolor()));
					itemData.setForeground(3, CColor.hexToRgb(shipPlanDomain.getPortForecolor()));
					itemData.setBackground(6, CColor.hexToRgb(shipPlanDomain.getCommBackcolor()));
					itemData.setForeground(6, CColor.hexToRgb(shipPlanDomain.getCommForecolor()));
				}
				latterList.size();
			}

		} catch (Exception e) {
			// An exception from any row stops filling both tables at that row; it is only logged,
			// and the rows already added stay.
			log.error("sub_createContents: " + e);
		}
	}

	private void loadImages() {
		// Plugin-relative paths, so the icon files must ship with the plugin at these locations.
		generalImage = ResourceManager.getPluginImage("icons/ship/general_container.png");
		twinImage = ResourceManager.getPluginImage("icons/ship/twin_container1.png");
		tandemImage = ResourceManager.getPluginImage("icons/ship/tandem_container1.png");
		linkImage = ResourceManager.getPluginImage("icons/ship/twintandem_link.png");
	}

	private void setIsDataChanged() {
		// Only reveals the button. Nothing is saved until the button is pressed.
		saveButton.setVisible(true);
	}
}
