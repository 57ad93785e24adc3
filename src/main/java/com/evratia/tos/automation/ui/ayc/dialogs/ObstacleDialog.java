/*
 * Shows, adds and deletes obstacles for one piece of yard equipment in a modal SWT dialog. The top
 * row holds an equipment combo and four buttons: Request passes the equipment to the
 * working-status service, Search fills the table from the yard working service, Remove sends the
 * selected row back as a delete, and Close shuts the dialog. The bottom row is a cascade of combos
 * (block, start bay, end bay, start row, end row) plus height, travel-over and hidden-crane
 * inputs, and Set sends a create. Set and Remove both build a string-keyed parameter map and turn
 * block, bay and row names into numeric codes through the YardCache yard map. Call setEquip before
 * open so the equipment preselection can apply.
 */
package com.evratia.tos.automation.ui.ayc.dialogs;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.automation.ayc.control.AycWorkingStatusControl;
import com.evratia.tos.automation.ui.net.ContextFactory;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.tlc.control.YardWorkingControl;
import com.evratia.tos.dto.tlc.model.ObstacleDomain;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardRowDomain;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class ObstacleDialog extends Dialog {

	private Table table;
	private Combo blockCombo;
	private Text heightText;
	private Combo travelOverCombo;
	private Combo hiddenCraneCombo;

	private Combo endRowCombo;
	private Combo startRowCombo;
	private Combo endBayCombo;
	private Combo startBayCombo;
	private Combo equipCombo;
	/**
	 * Set to the selected block's index number by the block combo listener; it keeps "0" until a
	 * known block is chosen.
	 */
	private String bnumber = "0";
	/**
	 * Equipment id to preselect; createContents reads it only once, and the empty string means no
	 * preselection.
	 */
	private String equip = "";
	
	protected Object result;
	protected Shell shell;
	/**
	 * Updated together with bnumber from the selected block's maximum row count.
	 */
	private int maxRow = 10;
	/**
	 * Nine column titles that setStrRes fills; their order matches the column indices 0-8 used by
	 * updateTableItem and the Remove handler.
	 */
	private String[] strRes;
	
	private static final Logger log = Logger.getLogger(ObstacleDialog.class);
	/**
	 * Looked up once per dialog; Set, Remove and setYardEquipList use it, while the Request
	 * handler looks up its own instance.
	 */
	private final AycWorkingStatusControl aycWrkStsControl = OpusServiceFinder
			.getService(AycWorkingStatusControl.class);

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public ObstacleDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public ObstacleDialog(Shell parent) {
		this(parent, 0);
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		// Builds the widgets, then runs the SWT event loop until the shell is disposed, so this
		// call blocks until the dialog closes and then returns the result field.
		createContents();
		shell.open();
		shell.layout();
		
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// Fixed-size dialog shell; the top composite uses six columns for the label, the equipment
		// combo and the four buttons.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		shell.setSize(615, 395);
		shell.setText("Obstacle");
		Composite topComposite = new Composite(shell, SWT.NONE);
		topComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayoutTop = new GridLayout();
		gridLayoutTop.numColumns = 6;
		topComposite.setLayout(gridLayoutTop);

		Label equipLabel = new Label(topComposite, SWT.NONE);
		equipLabel.setText("Equip");
		equipCombo = new Combo(topComposite, SWT.NONE);
		GridData gd_equipCombo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		equipCombo.setLayoutData(gd_equipCombo);

		Button requestButton = new Button(topComposite, SWT.NONE);
		requestButton.setText("Request");
		requestButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				final AycWorkingStatusControl aycWrkStsControl = OpusServiceFinder
						.getService(AycWorkingStatusControl.class);

				// 장애물 조회
				aycWrkStsControl.getObstacle(equipCombo.getText());
			}
		});

		Button searchButton = new Button(topComposite, SWT.NONE);
		searchButton.setText("Search");
		searchButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The bean is fetched by name from the shared context. The table is cleared only
				// after the list has been returned, so if the fetch throws, the old rows stay and
				// only a fixed "1" is logged.
				YardWorkingControl ywSvr = (YardWorkingControl)ContextFactory.getInstance().ctx.getBean("yardWorkingService");
				try {
					ArrayList<ObstacleDomain> obstacles = ywSvr.getListObstacle(equipCombo.getText());  //장애물조회
					table.removeAll();
					for (ObstacleDomain obst : obstacles) {
						TableItem itemData = new TableItem(table, SWT.BORDER);
						updateTableItem(itemData, obst);
					}					
				} catch (Exception e1) {
					log.error("1");
				}
			}
		});

		Button removeButton = new Button(topComposite, SWT.NONE);
		removeButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		removeButton.setText("Remove");
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Reads the selected row by cell index (1 block, 2/3 bays, 4/5 rows, 6 height, 7
				// travel over, 8 hidden crane), so this must match the layout written by
				// updateTableItem; it does nothing without a selection or with a block the yard
				// map doesn't know.
				int selectionIndex = table.getSelectionIndex();
				TableItem itemData = selectionIndex >= 0 ? table.getItem(selectionIndex) : null;  //선택된 장애물 아이템
				if (itemData != null) {					
					YardBlockDomain ybDomain = YardCache.getYardMap().getBlockByName(itemData.getText(1));  // Block Domain
					if (ybDomain != null) {
						HashMap<String, Object> paramMap = new HashMap<String, Object>(); //장애물 설정할 파라메터MAP
						
						int rMax = ybDomain.getRowMax();
						
						String startRow = itemData.getText(4);  //시작Row
						// "-1" marks an obstacle with no row range and is passed through
						// unchanged; any other row name becomes the block's abbreviated row
						// number.
						if (!"-1".equals(startRow)) {
							YardRowDomain sRow = ybDomain.getRowByName(itemData.getText(4));
							paramMap.put("startRow", sRow.getAbbRowNo());
						} else {
							paramMap.put("startRow", startRow);
						}
						
						String endRow = itemData.getText(5); //종료Row
						if (!"-1".equals(endRow)) {
							YardRowDomain eRow = ybDomain.getRowByName(itemData.getText(5));
							paramMap.put("endRow", eRow.getAbbRowNo());
						} else {
							paramMap.put("endRow", endRow);
						}
						
						// The bay cells may carry the leading zero added by updateTableItem (a bay
						// of 7 shows as "07"), and that padded text is what is looked up by name
						// here.
						YardBayDomain sBay = ybDomain.getBayByName(itemData.getText(2));  //시작Bay
						YardBayDomain eBay = ybDomain.getBayByName(itemData.getText(3));  //종료Bay
						paramMap.put("mchnId", equipCombo.getText());  			//장비
						paramMap.put("block", ybDomain.getArmgcBlckIdxNo());  	//블록번호
						paramMap.put("startBay", sBay.getAbb20No());  			//시작Bay
						paramMap.put("endBay", eBay.getAbb20No());  			//종료Bay
						paramMap.put("height", itemData.getText(6));  			//장애높이
						// Turns the display texts back into codes: "Enabled" gives "1" and
						// anything else "2"; "Normal"/"Lower"/"Higher" give "1"/"2"/"3" and any
						// other text "0".
						paramMap.put("travelOver", convertTravelOverToIndex(itemData.getText(7))); //장애물 위로 공회전
						// 2 is the delete code, against 1 sent by the Set button.
						paramMap.put("setObstacle", 2);  							//장애물 삭제
						paramMap.put("hiddenCrane", convertHiddenCraneToIndex(itemData.getText(8))); //장애물 새들 동작
						
						aycWrkStsControl.setObstacle(paramMap);
					}					
				}
			}
		});
		
		Button closeButton = new Button(topComposite, SWT.NONE);
		closeButton.setText("Close");
		closeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				shell.close();
			}
		});

		// The table takes all the space left between the two button rows.
		table = new Table(shell, SWT.BORDER | SWT.FULL_SELECTION);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Must run before the columns are created, since every column title is read from strRes.
		setStrRes();
		int colIndex = 0;
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 40, SWT.CENTER, false, true); // Seq
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 60, SWT.CENTER, true, true); // Block
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 55, SWT.CENTER, true, true); // Start Bay
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 55, SWT.CENTER, true, true); // End Bay
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 45, SWT.CENTER, true, true); // Start Row
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 45, SWT.CENTER, true, true); // End Row
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 55, SWT.CENTER, true, true); // Height
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 80, SWT.CENTER, true, true); // Travel Over
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 80, SWT.CENTER, true, true); // Hidden Crane
		
		Composite itemComposite = new Composite(shell, SWT.NONE);
		GridData gd_itemComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		itemComposite.setLayoutData(gd_itemComposite);
		GridLayout gridLayoutItem = new GridLayout();
		gridLayoutItem.numColumns = 10;
		itemComposite.setLayout(gridLayoutItem);

		// Each combo in this cascade is enabled only after the one before it is chosen, which
		// forces the order block, start bay, end bay, start row, end row.
		blockCombo = new Combo(itemComposite, SWT.NONE);
		GridData gd_blockCombo = new GridData(70, 0);
		blockCombo.setLayoutData(gd_blockCombo);
		blockCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The shared block number and row maximum are updated only for a known block, but
				// the start bays are reloaded either way.
				YardBlockDomain ybDomain = YardCache.getYardMap().getBlockByName(blockCombo.getText());  // Block Domain
				if (ybDomain != null) {
					bnumber = ybDomain.getArmgcBlckIdxNo();
					maxRow = ybDomain.getRowMax();
				}
				loadBayNumber();
				startBayCombo.setEnabled(true);
			}
		});

		startBayCombo = new Combo(itemComposite, SWT.NONE);
		startBayCombo.setEnabled(false);
		GridData gd_startBayCombo = new GridData(30, SWT.DEFAULT);
		startBayCombo.setLayoutData(gd_startBayCombo);
		startBayCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Fills the end-bay combo with only the bays that come after the chosen start bay.
				loadEndBayNumber(startBayCombo.getText());
				endBayCombo.setEnabled(true);
			}
		});

		endBayCombo = new Combo(itemComposite, SWT.NONE);
		endBayCombo.setEnabled(false);
		GridData gd_endBayCombo = new GridData(30, SWT.DEFAULT);
		endBayCombo.setLayoutData(gd_endBayCombo);
		endBayCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Selecting an end bay adds the row list to the start-row combo.
				loadRowNumber();
				startRowCombo.setEnabled(true);
			}
		});

		startRowCombo = new Combo(itemComposite, SWT.BORDER);
		startRowCombo.setEnabled(false);
		GridData gd_startRowText = new GridData(30, SWT.DEFAULT);
		startRowCombo.setLayoutData(gd_startRowText);
		startRowCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Fills the end-row combo with the rows after the chosen start row, or with every
				// row for "*".
				loadEndRowNumber(startRowCombo.getText());
				endRowCombo.setEnabled(true);
			}
		});
		
		endRowCombo = new Combo(itemComposite, SWT.BORDER);
		endRowCombo.setEnabled(false);
		GridData gd_endRowText = new GridData(30, SWT.DEFAULT);
		endRowCombo.setLayoutData(gd_endRowText);

		heightText = new Text(itemComposite, SWT.BORDER);
		heightText.setTextLimit(6);
		// The default height is 40000, and input is capped at six characters.
		heightText.setText("40000");
		GridData gd_heightText = new GridData(50, SWT.DEFAULT);
		heightText.setLayoutData(gd_heightText);

		travelOverCombo = new Combo(itemComposite, SWT.NONE);
		travelOverCombo.setLayoutData(new GridData(50, SWT.DEFAULT));
		// The selection index plus one is sent: Enabled (index 0) gives "1" and Disabled gives
		// "2", matching convertTravelOver.
		travelOverCombo.add("Enabled");
		travelOverCombo.add("Disabled");
		travelOverCombo.select(0);

		hiddenCraneCombo = new Combo(itemComposite, SWT.NONE);
		hiddenCraneCombo.setLayoutData(new GridData(50, SWT.DEFAULT));
		hiddenCraneCombo.add("Normal");
		// The index plus one is sent, so Normal, Lower and Higher give "1", "2" and "3"; the table
		// shows only the bare word, which convertHiddenCraneToIndex relies on.
		hiddenCraneCombo.add("Lower " + ConfigurationFileHandler.getShortName("Y065"));
		hiddenCraneCombo.add("Higher " + ConfigurationFileHandler.getShortName("Y065"));
		hiddenCraneCombo.select(0);
		hiddenCraneCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Lower or Higher sets both row combos to "-1", and Set then sends "-1" for both
				// rows, so no row range is applied.
				if (hiddenCraneCombo.getSelectionIndex() > 0) {
					startRowCombo.setText("-1");
					endRowCombo.setText("-1");
				}
			}
		});
		
		// An empty label that takes up the spare width, pushing the Set button to the right edge.
		Label label = new Label(itemComposite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Button setButton = new Button(itemComposite, SWT.NONE);
		setButton.setLayoutData(new GridData());
		setButton.setText("Set");
		setButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Set returns silently if the block or either bay cannot be resolved. A row of "*"
				// or "-1" is sent as "-1". For example, Disabled with Higher sends travelOver "2"
				// and hiddenCrane "3".
				HashMap<String, Object> paramMap = new HashMap<String, Object>();
				YardBlockDomain ybDomain = YardCache.getYardMap().getBlockByName(blockCombo.getText());  // Block Domain
				
				if (ybDomain != null) {
					YardBayDomain sBay = ybDomain.getBayByName(startBayCombo.getText());  //시작Bay
					YardBayDomain eBay = ybDomain.getBayByName(endBayCombo.getText());  //종료Bay
					if (sBay == null || eBay == null) {
						return;
					}
					paramMap.put("mchnId", equipCombo.getText());  //장비
					paramMap.put("block", ybDomain.getArmgcBlckIdxNo());  //블록번호
					
					if (!"*".equals(startRowCombo.getText()) && !"-1".equals(startRowCombo.getText())) {
						YardRowDomain sRow = ybDomain.getRowByName(startRowCombo.getText());
						paramMap.put("startRow", sRow.getAbbRowNo());
					} else {
						paramMap.put("startRow", "-1");
					}
					
					if (!"*".equals(endRowCombo.getText()) && !"-1".equals(endRowCombo.getText())) {
						YardRowDomain eRow = ybDomain.getRowByName(endRowCombo.getText());
						paramMap.put("endRow", eRow.getAbbRowNo());
					} else {
						paramMap.put("endRow", "-1");
					}
					
					paramMap.put("startBay", sBay.getAbb20No()); // 시작Bay
					paramMap.put("endBay", eBay.getAbb20No()); // 끝Bay
					paramMap.put("height", heightText.getText()); // 높이
					paramMap.put("travelOver", Integer.toString(travelOverCombo.getSelectionIndex() + 1)); // 장애물위로공회전
					paramMap.put("setObstacle", 1); // 장애물생성 (1), 삭제(2)
					paramMap.put("hiddenCrane", Integer.toString(hiddenCraneCombo.getSelectionIndex()+1)); // 새들장애제거 (normal(1), lower(2), higher(3)
					
					aycWrkStsControl.setObstacle(paramMap);					
				}
			}
		});
		
		// Fills the block combo through the common combo handler before the equipment list is
		// loaded.
		CommonComboHandler.setComboBoxNoneDesc(blockCombo,17,false);
		
		setYardEquipList();
		
		// Selects the first item that equals equip exactly; if nothing matches, the combo is left
		// unselected.
		if(!"".equals(equip)){
			for(int i = 0; i < equipCombo.getItemCount(); i++){
				if(equip.equals(equipCombo.getItem(i))){
					equipCombo.select(i);
					break;
				}
			}
		}
		
	}

	/**
	 * Clears the start bays and asks the common combo handler for the bays of the selected block,
	 * passed under the key "ybayBlock".
	 */
	private void loadBayNumber() {
		HashMap arg = new HashMap(); // 파라메터 셋팅
		
		startBayCombo.removeAll(); // Start Bay 콤보박스 removeAll
		arg.put("ybayBlock", blockCombo.getText());
		
		CommonComboHandler.setComboItemNoneDesc(startBayCombo, arg, 18, false); 
	}
	
	/**
	 * Adds "*" first, which Set sends as "-1", followed by every row name of the selected block.
	 */
	private void loadRowNumber(){
		YardBlockDomain ybDomain = YardCache.getYardMap().getBlockByName(blockCombo.getText());
		List<YardRowDomain> rwList = ybDomain.getRowList();
		
		startRowCombo.add("*");
		
		for (YardRowDomain rw : rwList) {
			startRowCombo.add(rw.getRowName());
		}
	}

	private void loadEndBayNumber(String startBay) {
		HashMap arg = new HashMap();
		Integer.parseInt(startBay);
			
		try {
			YardBlockDomain ybDomain = YardCache.getYardMap().getBlockByName(blockCombo.getText());
			List<YardBayDomain> byList = ybDomain.getBayList();
			
			// Compares bays by their parsed bay index, not by name; for example, a start bay with
			// index 3 offers only bays with index 4 and up, shown by their 20-foot names. Any
			// exception is logged, and the end list may be left partly filled.
			int sbyIdx = Integer.parseInt(ybDomain.getBayByName(startBay).getBayIndex());
			int byIdx = -1;
			
			endBayCombo.removeAll(); // End Bay combo box remove
			
			for (YardBayDomain by : byList) {
				byIdx = Integer.parseInt(by.getBayIndex());
				
				if (byIdx > sbyIdx) {
					endBayCombo.add(by.getBay20Name());
				}
			}
		} catch (Exception ex) {
			log.error(ex);
		}
	}
	
	/**
	 * With "*" as the start, sRowIdx stays -1, so every row (each index above -1) is listed;
	 * otherwise only rows with a higher index than the start row appear, always after a leading
	 * "*".
	 */
	private void loadEndRowNumber(String startRow) {
		YardBlockDomain ybDomain = YardCache.getYardMap().getBlockByName(blockCombo.getText());
		int rwIdx = -1;
		int sRowIdx = -1;
		if (!"*".equals(startRow)) {
			YardRowDomain sRow = ybDomain.getRowByName(startRow);
			sRowIdx = Integer.parseInt(sRow.getRowIndex());
		}		
		List<YardRowDomain> rwList = ybDomain.getRowList();
		
		endRowCombo.removeAll();
		endRowCombo.add("*");
		for (YardRowDomain rw : rwList) {
			rwIdx = Integer.parseInt(rw.getRowIndex());
			
			if (rwIdx > sRowIdx) {
				endRowCombo.add(rw.getRowName());
			}
		}
		
	}
	
	/**
	 * Adds an empty first entry so that no equipment can be chosen. A machine is kept only when
	 * the trimmed text after the first colon of its code name is "TC", so "A:TC" is kept; a name
	 * with no colon throws, the error is logged, and the remaining machines are skipped.
	 */
	private void setYardEquipList() {

		try {
			HashMap map = new HashMap();
			ArrayList<CommonComboDataDomain> machines = aycWrkStsControl.getMachineList("TC");
			
			equipCombo.add("");
			// 코드명이 TC 인 장비만 추가
			for (int i = 0; i < machines.size(); i++) {
				if ("TC".equals(machines.get(i).getCdCodeName().split(":")[1].trim())) {
					equipCombo.add(machines.get(i).getCdCode());
				}
			}
		} catch (Exception ex) {
			log.error(ex);
		}
	}
	
	/**
	 * Must be called before open, because the preselection is applied only while the contents are
	 * built.
	 */
	public void setEquip(String equip) {
		this.equip = equip;
	}
	
	/**
	 * Writes one obstacle into the nine columns. A bay whose value parses below 10 gets a leading
	 * zero, so "7" becomes "07", while "12" stays as it is.
	 */
	private void updateTableItem(final TableItem itemData, final ObstacleDomain obst) {
		itemData.setText(0, Integer.toString(obst.getSeq()));		
		itemData.setText(1, obst.getBlock());
		
		String fmBay = obst.getFrombay();
		if (10 > NullChecker.fixNullStringToZeroInt(obst.getFrombay())) {
			fmBay = "0" + obst.getFrombay();
		}		
		itemData.setText(2, fmBay);
		
		String toBay = obst.getTobay();
		if (10 > NullChecker.fixNullStringToZeroInt(obst.getTobay())) {
			toBay = "0" + obst.getTobay();
		}
		itemData.setText(3, toBay);
		itemData.setText(4, obst.getFromrow());
		itemData.setText(5, obst.getTorow());
		itemData.setText(6, obst.getHeight());
		itemData.setText(7, convertTravelOver(obst.getTravelOver()));		
		itemData.setText(8, convertHiddenCrane(obst.getHiddenCrane()));
		
	}
	
	/**
	 * Only "1" counts as Enabled; any other value, null included, shows as Disabled.
	 */
	private String convertTravelOver(String travelover) {
		if ("1".equals(travelover)) {
			return "Enabled";
		} else {
			return "Disabled";
		}
	}
	/**
	 * Codes 1-3 map to Normal, Lower and Higher; any other value gives an empty cell, which
	 * convertHiddenCraneToIndex turns into "0".
	 */
	private String convertHiddenCrane(String hiddencrane) {
		String result = "";
		
		if ("1".equals(hiddencrane)) {
			result = "Normal";
		} else if ("2".equals(hiddencrane)) {
			result = "Lower";
		} else if ("3".equals(hiddencrane)) {
			result = "Higher";
		}		
		return result;
	}
	
	/**
	 * Inverse of convertTravelOver, so any text other than "Enabled" sends "2".
	 */
	private String convertTravelOverToIndex(String travelover) {
		if ("Enabled".equals(travelover)) {
			return "1";
		} else {
			return "2";
		}
	}
	private String convertHiddenCraneToIndex(String hiddencrane) {
		if ("Normal".equals(hiddencrane)) {
			return "1";
		} else if ("Lower".equals(hiddencrane)) {
			return "2";
		} else if ("Higher".equals(hiddencrane)) {
			return "3";
		}		
		return "0";
	}
	/**
	 * Looks up the nine column titles by title code through ConfigurationFileHandler; the order of
	 * the array must match the order in which the columns are created.
	 */
	private void setStrRes() {
		strRes = new String[9];
		strRes[0] = ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(); // SEQ
		strRes[1] = ConfigurationFileHandler.getInstance().getTitleDomain("Y032").getShortName(); // BLOCK
		strRes[2] = ConfigurationFileHandler.getInstance().getTitleDomain("T098").getShortName(); // Start Bay
		strRes[3] = ConfigurationFileHandler.getInstance().getTitleDomain("T099").getShortName(); // End Bay
		strRes[4] = ConfigurationFileHandler.getInstance().getTitleDomain("T100").getShortName(); // Start Row
		strRes[5] = ConfigurationFileHandler.getInstance().getTitleDomain("T101").getShortName(); // End Row
		strRes[6] = ConfigurationFileHandler.getInstance().getTitleDomain("T102").getShortName(); // HEIGHT
		strRes[7] = ConfigurationFileHandler.getInstance().getTitleDomain("T103").getShortName(); // Travel Over
		strRes[8] = ConfigurationFileHandler.getInstance().getTitleDomain("T104").getShortName(); // Hidden Crane
	}
}
