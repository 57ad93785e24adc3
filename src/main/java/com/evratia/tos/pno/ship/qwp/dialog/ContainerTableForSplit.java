/*
 * Builds a popup that lists the ship-plan entries of two queues side by side, with drag and drop
 * between them, and sizes the popup from the queue lengths. The constructor passes both queues and
 * the open point to the superclass, then loads the row icons, then fills the tables. Filling
 * writes into the labels and tables that createContents must already have created in parent. Each
 * table gets a drag-drop handler tied to its own queue and to the opposite one, and starting a
 * drag shows the save button, which calls save and then disposes parent. Both setup methods log
 * and swallow exceptions, so a failure leaves a partly built popup instead of propagating.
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
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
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
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class ContainerTableForSplit extends QueueManager  {

	private static final Logger log  = Logger.getLogger(ContainerTableForSplit.class); 

	private Table formerQTable;
	private Table latterQTable;
	private Label formerQLabel;
	private Label latterQLabel;
	/**
	 * Package-private. It is created hidden and setIsDataChanged shows it, so it appears only
	 * after a drag starts in either table.
	 */
	Button saveButton	;


	/**
	 * Row icons loaded once in the constructor. A row shows the general image unless it is a twin
	 * entry ('W' with an ISO code starting with '2') or a tandem entry ('M'). The link image marks
	 * an entry whose tandem row matches the previous leader's.
	 */
	private Image generalImage;
	private Image twinImage;
	private Image tandemImage;
	private Image linkImage;


	/**
	 * Order matters: loadImages must run before sub_createContents because rows take their icons
	 * from these fields, and the labels and tables that sub_createContents fills must exist by
	 * then.
	 */
	public ContainerTableForSplit(ContentsCanvasContainer root, QueueRect formerQ,QueueRect latterQ,VPoint openPoint) {
		super(root,formerQ,latterQ,openPoint); 	
		loadImages();
		sub_createContents();
	}

	/**
	 * Lays out a two-column grid inside parent. The first row holds the former queue's label and a
	 * small composite with the latter label and the save button. The second row holds the two
	 * tables, which take the extra space.
	 */
	protected void createContents() {	

		try{
			GridLayout parentGridLayout = new GridLayout();
			parentGridLayout.numColumns = 2; 
			
			FillLayout  fillLayout = new FillLayout();
			
			parent.setLayout(fillLayout);
			
			Composite composite = new Composite(parent, SWT.NONE);
			GridLayout gridLayout = new GridLayout();
			gridLayout.horizontalSpacing = 2;
			gridLayout.marginHeight = 3;
			gridLayout.marginWidth = 3;
			gridLayout.numColumns = 2;
			composite.setLayout(gridLayout);
			composite.setBackground(CColor.getDarkPink());
			
			
			formerQLabel = new Label(composite, SWT.CENTER);
			formerQLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
			formerQLabel.setBackground(CColor.getDarkPink());
			formerQLabel.setForeground(CColor.getBlue());
			formerQLabel.setFont(SWTResourceManager.getFont("", 12, SWT.BOLD));
			
			
			
			// A nested two-column composite with zero margins keeps the save button on the same
			// line as the latter label, pushed to the right end by SWT.END.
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
			
			latterQLabel = new Label(rightMenuComposite, SWT.CENTER);
			latterQLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			latterQLabel.setBackground(CColor.getDarkPink());
			latterQLabel.setForeground(CColor.getBlue());
			latterQLabel.setFont(SWTResourceManager.getFont("", 12, SWT.BOLD));

		
			// Starts invisible. Selecting it saves and then disposes parent, which closes the
			// popup.
			saveButton = new Button(rightMenuComposite, SWT.CENTER);
			saveButton.setVisible(false);
			saveButton.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
			CommonIconHandler.setButtonIcon(saveButton, 4);
			saveButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					save();
					parent.dispose();
				}
			});
			
			
			
			formerQTable = new Table(composite, SWT.MULTI|SWT.FULL_SELECTION);
			formerQTable.setHeaderVisible(true);

			formerQTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

			// Any detected drag counts as a change, even if the drop never completes, because this
			// listener reacts to drag detection and not to the drop.
			formerQTable.addDragDetectListener(new DragDetectListener() {
				public void dragDetected(DragDetectEvent e) {
					setIsDataChanged();
				}
			});
			
			
			// Ten columns whose order must match the setText indices 0 to 9 in sub_createContents.
			// Column 0 has no title and holds the row icon and the 1-based row number. The other
			// headers are short names looked up by code from ConfigurationFileHandler.
			CommonTableHandler.setGridColumn(formerQTable,"" , 20, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable,ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(), 30, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(), 90, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName(), 53, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C033").getShortName(), 20, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName(), 30, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName(), 20, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName(), 30, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName(), 40, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C030").getShortName(), 80, SWT.CENTER, false, true);
			
			
			latterQTable = new Table(composite, SWT.MULTI|SWT.FULL_SELECTION);
			latterQTable.setHeaderVisible(true);

			latterQTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

			latterQTable.addDragDetectListener(new DragDetectListener() {
				public void dragDetected(DragDetectEvent e) {
					setIsDataChanged();
				}
			});
			
			
			// Same ten columns, widths and order as the former table, so both panes read alike.
			CommonTableHandler.setGridColumn(latterQTable,"" , 20, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable,ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(), 30, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(), 90, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName(), 53, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C033").getShortName(), 20, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName(), 30, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName(), 20, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName(), 30, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName(), 40, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable,ConfigurationFileHandler.getInstance().getTitleDomain("C030").getShortName(), 80, SWT.CENTER, false, true);


			
			// Each table gets its own clipboard handler, but a single finder adapter below covers
			// both tables.
			new TableClipBoardHandler(formerQTable, 2);
			new TableClipBoardHandler(latterQTable, 2);

			
			// One finder shared by both tables: it is built on the former table and extended to
			// the latter with addTable.
			TableFinderEventAdapter tableFinderEventAdapter  = new TableFinderEventAdapter(formerQTable);
			tableFinderEventAdapter.addTable(latterQTable);

			
		}catch (Exception e) {
			log.error("createContents: " + e);
		}

	}

	/**
	 * Fills both tables from their queues' ship-plan lists and then sizes the popup. A null queue
	 * leaves its label and table empty and counts as zero rows for the height.
	 */
	private  void sub_createContents() {


		try {	

			// The queue arguments are swapped for the latter table, so each handler gets its own
			// queue first and the opposite queue second. These fields are inherited, since this
			// class does not declare them.
			formerQTableDragDropEventHandler = new QueueTableDragDropEventHandler(formerQTable,formerQ,latterQ);
			latterQTableDragDropEventHandler = new QueueTableDragDropEventHandler(latterQTable,latterQ,formerQ);


			ArrayList<ShipPlanDomain> formerList = new ArrayList<ShipPlanDomain>();
			ArrayList<ShipPlanDomain> latterList = new ArrayList<ShipPlanDomain>();
			
			int formerDataCount = 0;
			int latterDataCount = 0;

			// Holds the tandem row of the last twin or tandem leader, so that followers sharing
			// that row can be shown with the link icon.
			String tandemRow = "";
			
			ShipPlanDomain shipPlanDomain  = new ShipPlanDomain();


			if (formerQ != null) {
				formerQLabel.setText(formerQ.getName());

				formerList = formerQ.getQueue().getShipPlanList();


				for (int i = 0; i < formerList.size(); i++) {
					TableItem itemData = new TableItem(formerQTable, SWT.BORDER);

					shipPlanDomain = formerList.get(i);

					
					// A twin gets an icon only when its ISO code starts with "2"; an empty ISO
					// code is not treated as a twin.
					if("W".equals(shipPlanDomain.getTwintandem()) && shipPlanDomain.getIso().startsWith("2")) {
						// Example: entries W/A, M/A, W/B get the twin, link and twin icons. The
						// first sets tandemRow to A, the second matches it, and the third replaces
						// it with B.
						if(tandemRow.equals(shipPlanDomain.getTandemrow())) {
							itemData.setImage(linkImage);
						} else {
							itemData.setImage(twinImage);
							tandemRow =	shipPlanDomain.getTandemrow();
						}
					} else if("M".equals(shipPlanDomain.getTwintandem())) {
						if(tandemRow.equals(shipPlanDomain.getTandemrow())) {
							itemData.setImage(linkImage);
						} else {
							itemData.setImage(tandemImage);
							tandemRow =	shipPlanDomain.getTandemrow();
						}
					} else {
						itemData.setImage(generalImage);
					}

					// Column 0 shows the 1-based position in the queue list, so the first entry
					// shows 1. Numbering restarts at 1 in each table.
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
                    // Only columns 3 and 6 get per-row colours, taken from hex strings on the
                    // entry and converted by CColor.hexToRgb.
                    itemData.setBackground(3, CColor.hexToRgb(shipPlanDomain.getPortBackcolor()));
                    itemData.setForeground(3, CColor.hexToRgb(shipPlanDomain.getPortForecolor()));
                    itemData.setBackground(6, CColor.hexToRgb(shipPlanDomain.getCommBackcolor()));
                    itemData.setForeground(6, CColor.hexToRgb(shipPlanDomain.getCommForecolor()));

				}

				// The counts drive the height below and stay 0 for a null queue.
				formerDataCount = formerList.size();

			}


			if (latterQ != null) {
				latterQLabel.setText(latterQ.getName());

				latterList = latterQ.getQueue().getShipPlanList();


				for (int i = 0; i < latterList.size(); i++) {
					TableItem itemData = new TableItem(latterQTable, SWT.BORDER);

					shipPlanDomain = latterList.get(i);

					// Same icon rule as the former loop, using the same tandemRow variable.
					if("W".equals(shipPlanDomain.getTwintandem()) && shipPlanDomain.getIso().startsWith("2")) {
						if(tandemRow.equals(shipPlanDomain.getTandemrow())) {
							itemData.setImage(linkImage);
						} else {
							itemData.setImage(twinImage);
							tandemRow =	shipPlanDomain.getTandemrow();
						}
					} else if("M".equals(shipPlanDomain.getTwintandem())) {
						if(tandemRow.equals(shipPlanDomain.getTandemrow())) {
							itemData.setImage(linkImage);
						} else {
							itemData.setImage(tandemImage);
							tandemRow =	shipPlanDomain.getTandemrow();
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

				latterDataCount = latterList.size();

			}


			// Width stays 800, so x works out to 75 + (800 - 800) / 2 = 75. y places the popup 10
			// pixels below the open point.
			int width = 800 ;
		
			int  x = 75 + ((800 - width) / 2);

			int y = openPoint.y + 10 ;		
			
		
			// height follows the longer queue, clamped to 150..600
			int height = 0  ;
			
			// The longer list decides the height, and the + 2 adds 28 pixels beyond the data rows.
			// Worked examples: 10 former and 5 latter rows give 14 * 12 + 30 = 198. 50 rows give
			// 758, which is cut to 600. 3 rows give 100, which is raised to 150.
			if(formerDataCount > latterDataCount) {
				height = (14 * (formerDataCount + 2)) + 30;
			} else {
				height = (14 * (latterDataCount + 2)) + 30;
			}
			
			if(height > 600) {
				width = 800;
				height = 600;
			}
	
			
			if(height < 150) {
				height = 150;
			}
			
			
		
			
			// Applied last so the size reflects both lists. This line runs only if nothing earlier
			// in this method threw.
			parent.setBounds(x , y, width, height);


		}catch (Exception e) {
			// The exception is logged and swallowed. Rows already added stay, and parent keeps its
			// earlier bounds.
			log.error("sub_createContents: " + e);
		}
	}

	/**
	 * Plugin images come from ResourceManager. Each is assigned once here and set on every row
	 * that uses it in both tables.
	 */
	private  void loadImages() {

		generalImage = ResourceManager.getPluginImage("icons/ship/general_container.png");
		twinImage = ResourceManager.getPluginImage("icons/ship/twin_container1.png");
		tandemImage = ResourceManager.getPluginImage("icons/ship/tandem_container1.png");
		linkImage = ResourceManager.getPluginImage("icons/ship/twintandem_link.png");

	}

	/**
	 * The only effect of a change is showing the save button. The drag listeners of both tables
	 * call this, and it needs saveButton to have been created by createContents.
	 */
	private void setIsDataChanged() {
		saveButton.setVisible(true);
	}

}
