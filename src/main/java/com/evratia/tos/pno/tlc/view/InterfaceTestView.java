/*
 * Shows one yard bay as a grid of cells, with rows running across and tiers going up, and lets a
 * user compose and insert a test job order from it. Choosing a block fills the bay combo. Choosing
 * a bay loads that bay's stack data into bayData through retrieveBayData. The paint listener then
 * draws the part of bayData that starts at startRow/startTier, and the Prev/Next/Up/Down buttons
 * move that window. Clicking a cell either loads container details into the shared order object or
 * builds a location string for an empty slot. The Insert toolbar action validates the form and
 * sends that same order to the job order service. broadcast_Yard applies pushed yard events to
 * bayData when they fall in the selected bay, then repaints.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.refresh.broadcastable.YardRefreshable;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.control.RfidInterfaceControl;
import com.evratia.tos.dto.tlc.model.BayStackDataDomain;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class InterfaceTestView extends ViewPart implements YardRefreshable {
	private Combo bayCombo;
	private Combo blockCombo;
	private Text textTruck;
	private Text textCurLoc;
	private Combo comboDoorDir;
	private Text textSizeType;
	private Combo comboPosOnCha;
	private Combo comboEquip;
	private Text textLocation;
	private Text textContno;
	private Combo comboJobType;
	
	private Button prevButton;
	private Button nextButton;
	private Button upButton;
	private Button downButton;
	
	private Action insertAction;
	private Action rfidAction;
	
	private Canvas bayView;
	/**
	 * Shared by the click handler, the focus handlers and the Insert action; getContainerInfo
	 * clears and refills it, so its container fields always reflect the last lookup.
	 */
	private JobOrderListDomain order = new JobOrderListDomain();
	/**
	 * 1-based number of the leftmost row shown; Prev/Next change it and retrieveBayData resets it
	 * to 1.
	 */
	private int startRow = 1;
	/**
	 * Row and tier limits of the selected block, set in retrieveBayData and used to clamp paging
	 * and the display counts.
	 */
	private int maxrow;
	private int maxtier;
	/**
	 * Recomputed on every paint by drawRowTierNumber and capped at maxtier/maxrow; getRowTier and
	 * the paging buttons read these values.
	 */
	private int numOfDisplayTier;
	private int numOfDisplayRow;
	private int startTier = 1;
	/**
	 * Canvas size in pixels, refreshed at paint time so that click mapping uses the same geometry
	 * as the drawing.
	 */
	private int bvHeight = 0;
	private int bvWidth = 0;
	/**
	 * Indexed [row-1][tier-1]; a null entry is an empty slot.
	 */
	private BayStackDataDomain[][] bayData;
	
	public static final String ID = "com.evratia.tos.pno.tlc.view.InterfaceTestView";
	/**
	 * Pixel size of one cell. The grid starts 10 px from the left edge and leaves heightBottomGap
	 * at the bottom for the row numbers.
	 */
	private final int widthCell = 80;
	private final int heightCell = 70;
	private final int heightBottomGap = 20;
	
	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
    public void createPartControl(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        container.setLayout(new GridLayout());
        
        Composite topComposite = new Composite(container, SWT.NONE);
        topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        topComposite.setLayout(new GridLayout());
        
        Composite topInnerComposite = new Composite(topComposite, SWT.NONE);
        GridData gd_topInnerComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
        topInnerComposite.setLayoutData(gd_topInnerComposite);
        
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.numColumns = 8;
        
        topInnerComposite.setLayout(gridLayout_1);
        
        Label blockLabel = new Label(topInnerComposite, SWT.NONE);
        blockLabel.setText("Block");
        
        blockCombo = new Combo(topInnerComposite, SWT.NONE);
        GridData gd_blockCombo = new GridData();
        blockCombo.setLayoutData(gd_blockCombo);
        
        Label bayLabel = new Label(topInnerComposite, SWT.NONE);
        bayLabel.setText(ConfigurationFileHandler.getShortName("Y065"));
        
        bayCombo = new Combo(topInnerComposite, SWT.NONE);
        GridData gd_bayCombo = new GridData();
        bayCombo.setLayoutData(gd_bayCombo);
        
        prevButton = new Button(topInnerComposite, SWT.NONE);
        prevButton.setLayoutData(new GridData());
        // Prev and Down start disabled because the window starts at row 1 and tier 1.
        prevButton.setEnabled(false);
        prevButton.setText("Prev");
        
        nextButton = new Button(topInnerComposite, SWT.NONE);
        nextButton.setLayoutData(new GridData());
        nextButton.setText("Next");
        
        upButton = new Button(topInnerComposite, SWT.NONE);
        upButton.setLayoutData(new GridData());
        upButton.setText("Up");
        
        downButton = new Button(topInnerComposite, SWT.NONE);
        downButton.setLayoutData(new GridData());
        downButton.setEnabled(false);
        downButton.setText("Down");
        
        bayView = new Canvas(topComposite, SWT.NONE);
        bayView.addPaintListener(paintListener);
        GridData gd_bayView = new GridData(SWT.FILL, SWT.FILL, true, true);
        bayView.setLayoutData(gd_bayView);
        
        Composite bottomComposite = new Composite(container, SWT.NONE);
        bottomComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 9;
        bottomComposite.setLayout(gridLayout);
        
        Label jobTypeLabel = new Label(bottomComposite, SWT.NONE);
        jobTypeLabel.setText("Job Type");
        
        Label contNoLabel = new Label(bottomComposite, SWT.NONE);
        contNoLabel.setText("Cont No.");
        
        Label sizetypeLabel = new Label(bottomComposite, SWT.NONE);
        sizetypeLabel.setText("SizeType");
        
        Label curLocLabel = new Label(bottomComposite, SWT.NONE);
        curLocLabel.setText("Cur Loc.");
        
        Label yardEqLabel = new Label(bottomComposite, SWT.NONE);
        yardEqLabel.setText("Yard EQ.");
        
        Label truckLabel = new Label(bottomComposite, SWT.NONE);
        truckLabel.setText("Truck");
        
        Label locationLabel = new Label(bottomComposite, SWT.NONE);
        locationLabel.setText("Location");
        
        Label posOnChLabel = new Label(bottomComposite, SWT.NONE);
        posOnChLabel.setText("Pos on CH.");
        
        Label doorDirLabel = new Label(bottomComposite, SWT.NONE);
        doorDirLabel.setText("Door Dir.");
        
        comboJobType = new Combo(bottomComposite, SWT.NONE);
        GridData gd_comboJobType = new GridData();
        comboJobType.setLayoutData(gd_comboJobType);
        
        textContno = new Text(bottomComposite, SWT.BORDER);
        textContno.setTextLimit(11);
        GridData gd_textContno = new GridData();
        textContno.setLayoutData(gd_textContno);
        
        textSizeType = new Text(bottomComposite, SWT.BORDER);
        textSizeType.setEditable(false);
        GridData gd_textSizeType = new GridData();
        textSizeType.setLayoutData(gd_textSizeType);
        
        textCurLoc = new Text(bottomComposite, SWT.BORDER);
        textCurLoc.setEditable(false);
        GridData gd_textCurLoc = new GridData();
        textCurLoc.setLayoutData(gd_textCurLoc);
        
        comboEquip = new Combo(bottomComposite, SWT.NONE);
        GridData gd_comboEquip = new GridData();
        comboEquip.setLayoutData(gd_comboEquip);
        
        textTruck = new Text(bottomComposite, SWT.BORDER);
        textTruck.setTextLimit(16);
        GridData gd_textTruck = new GridData();
        textTruck.setLayoutData(gd_textTruck);
        
        textLocation = new Text(bottomComposite, SWT.BORDER);
        textLocation.setTextLimit(10);
        GridData gd_textLocation = new GridData();
        textLocation.setLayoutData(gd_textLocation);
        
        comboPosOnCha = new Combo(bottomComposite, SWT.NONE);
        comboPosOnCha.setTextLimit(10);
        GridData gd_comboPosOnCha = new GridData(51, SWT.DEFAULT);
        comboPosOnCha.setLayoutData(gd_comboPosOnCha);
        
        comboDoorDir = new Combo(bottomComposite, SWT.NONE);
        GridData gd_comboDoorDir = new GridData();
        comboDoorDir.setLayoutData(gd_comboDoorDir);
        
        createActions();
        initializeToolBar();
        initializeMenu();
        
        setJobType();
        setDoorDirection();
        setPositionOnChassis();
        setYardEquipList();
        
        CommonComboHandler.setComboBoxNoneDesc(blockCombo, 17, true);
        
        // Placeholder array used until a bay is chosen; retrieveBayData replaces it with one sized
        // from the block.
        bayData = new BayStackDataDomain[10][8];

        //get height,width of bayview to calcuate row,tier count for display
        bvHeight = bayView.getBounds().height;
        // These first values only matter until the first paint, because drawRowTierNumber
        // recomputes them from the current bounds each time the canvas paints.
        bvWidth = bayView.getBounds().width;

        // Example: a 300x500 canvas gives (300-20)/70 = 4 tiers and (500-10)/80 = 6 rows.
        numOfDisplayTier = (bvHeight - heightBottomGap) / heightCell;
        numOfDisplayRow = (bvWidth - 10) / widthCell;               
        
        /**
         * Bay 선택시 해당 Bay의 stack data를 조회
         */
        bayCombo.addSelectionListener(new SelectionAdapter() {
			// The bay combo text is used as the bay number, so it must parse as an integer in
			// retrieveBayData.
			public void widgetSelected(SelectionEvent e) {
				retrieveBayData(blockCombo.getText(), bayCombo.getText());

			}
		});
        
        /**
         * Cell Click 감지 & show Container information
         */
        bayView.addMouseListener(new MouseAdapter() {
        	@Override
        	public void mouseUp(MouseEvent e) {
        			// getRowTier returns 1-based numbers, with 0 for a click outside the grid on
        			// that axis.
        			Point result = getRowTier(e.x, e.y);
        			int row = result.x;
        			int tier = result.y;
       			
        			// Both axes must hit the grid; the 1-based numbers are shifted to array
        			// indices.
        			if (row != 0 && tier != 0) {
        				if (bayData[row-1][tier-1] != null) {
        					textContno.setText(bayData[row-1][tier-1].getContno());
        					order.setJobOdrContno(bayData[row-1][tier-1].getContno());
        					getContainerInfo();
        					
        					// 현재 load된 container가 있을경우만!
        					if (order.getJobOdrPoint() != 0) {
        						textSizeType.setText(order.getCyyContIso());
        						textCurLoc.setText(order.getCyyContClocation());
        					} else {
        						textSizeType.setText("");
    	        				textCurLoc.setText("");
        					}
        					
        					// An ISO code starting with "4" selects index 1 of the position combo,
        					// which is "C : Center" given the order of the items added in
        					// setPositionOnChassis.
        					if(order.getCyyContIso().startsWith("4")) {
        						comboPosOnCha.select(1);
        					}
        				} else { // 빈 slot인경우
        					// Builds block-bay-row-tier. When the size type does not start with
        					// "2", including when it is blank, the bay is bumped by one. Example:
        					// block "27", bay "01", row 2, tier 1, size "45G1" gives "27-02-02-1".
        					StringBuffer locBuf = new StringBuffer();
        					locBuf.append(blockCombo.getText()).append("-");
        			        if (textSizeType.getText().startsWith("2")) {
        			        	locBuf.append(bayCombo.getText()).append("-");
        			        } else {
        			        	locBuf.append(String.format("%02d", (Integer.parseInt(bayCombo.getText()) + 1))).append("-");
        			        }
        			        locBuf.append(String.format("%02d", row)).append("-").append(tier);
        			        textLocation.setText(locBuf.toString());
        				}
        			}
        		}
        });
     
        /**
         * block변경시 bay 콤보박스의 값을 변경
         */
        blockCombo.addSelectionListener(new SelectionAdapter() {
        	// The bay combo is emptied and then refilled with the chosen block's bays, keyed by
        	// "ybayBlock".
        	public void widgetSelected(SelectionEvent e) {
        		HashMap arg = new HashMap();
        		
        		bayCombo.removeAll();
        		arg.put("ybayBlock", blockCombo.getText());
        		
        		CommonComboHandler.setComboItemNoneDesc(bayCombo, arg, 18, true);
        		
        	}
        });
        
        /** 
         * Tier를 numOfDisplayTier만큼 down
         */
        downButton.addSelectionListener(new SelectionAdapter() {
        	// Example: startTier 3 with 4 tiers shown gives -1 < 1, so startTier becomes 1 and
        	// Down is disabled. With startTier 5 the result is exactly 1, so Down stays enabled.
        	public void widgetSelected(SelectionEvent e) {
        		if ((startTier - numOfDisplayTier) < 1) {
        			startTier = 1;
        			downButton.setEnabled(false);
        		} else { 
        			startTier = startTier - numOfDisplayTier;
        		}
        		upButton.setEnabled(true);
        		bayView.redraw();
        	}
        });
        
               
        /** 
         * Row를 6만큼 increment
         */
        nextButton.addSelectionListener(new SelectionAdapter() {
        	// Steps a fixed 6 rows, not numOfDisplayRow. If a further step would go past maxrow,
        	// the last six rows are shown instead. Example: maxrow 10 from startRow 1 gives 10 <
        	// 13, so startRow becomes 5 and Next is disabled.
        	public void widgetSelected(SelectionEvent e) {
        		if (maxrow < startRow + 6 + 6) {
        			startRow = maxrow - 6 + 1;
        			nextButton.setEnabled(false);
        		} else {
        			startRow = startRow + 6;
        		}
        		prevButton.setEnabled(true);
        		bayView.redraw();
        	}
        });
        
        /** 
         * Row를 6만큼 decrement
         */
        prevButton.addSelectionListener(new SelectionAdapter() {
        	// Example: startRow 5 gives 5-6 < 1, so startRow becomes 1 and Prev is disabled. From
        	// startRow 7 the result is 1, but Prev stays enabled.
        	public void widgetSelected(SelectionEvent e) {
        		if (1 > startRow - 6) {
        			startRow = 1;
        			prevButton.setEnabled(false);
        		} else {
        			startRow = startRow - 6;
        		}
        		nextButton.setEnabled(true);
        		bayView.redraw();
        	}
        });
        
        /** 
         * 컨테이너 번호를 입력하고 focusOut시, 해당 컨테이너의 SizeType과 현재 위치를 표시한다.
         */
        textContno.addFocusListener(new FocusAdapter() {
        	// Looks up the typed number and shows its size type and current location, applying the
        	// same rules as a cell click.
        	public void focusLost(FocusEvent e) {
        		order.setJobOdrContno(textContno.getText());
        		getContainerInfo();
        		
        		// 현재 load된 container가 있을경우만!
				if (order.getJobOdrPoint() != 0) {
					textSizeType.setText(order.getCyyContIso());
    				textCurLoc.setText(order.getCyyContClocation());
				} else {
    				textSizeType.setText("");
    				textCurLoc.setText("");
				}
				
        		if(order.getCyyContIso().startsWith("4")) {
					comboPosOnCha.select(1);
				}

        	}
        });
        
        /**
         *   7자리의 short형태로 location이 들어왔을시, 10자리의 long형태로 변환해줌
         *   27-01-02-1
         */
        textLocation.addFocusListener(new FocusAdapter() {
        	public void focusLost(FocusEvent e) {
                // Only a 7-character entry is expanded; any other length is left as typed.
                // Example: "AB03041" becomes "AB-03-04-1".
                if (textLocation.getText().length() != 10 && textLocation.getText().length() == 7) {
                	String orgLocation = textLocation.getText();
                	StringBuffer revLocation = new StringBuffer();
                	
                	revLocation.append(orgLocation.substring(0, 2)).append("-");
                	revLocation.append(orgLocation.substring(2, 4)).append("-");
                	revLocation.append(orgLocation.substring(4, 6)).append("-");
                	revLocation.append(orgLocation.substring(6, 7));
                	textLocation.setText(revLocation.toString());
                }
        	}
        });
        
        /** 
         * Tier를 numOfDisplayTier만큼 Up
         */
        upButton.addSelectionListener(new SelectionAdapter() {
        	public void widgetSelected(SelectionEvent e) {
        		// If another full step would pass maxtier, the window is pinned so that its top is
        		// maxtier. Example: maxtier 6, 4 tiers shown, startTier 1 gives 6 < 9, so
        		// startTier becomes 3 (tiers 3 to 6) and Up is disabled.
        		if (maxtier < startTier + numOfDisplayTier*2) {
        			startTier = maxtier - numOfDisplayTier + 1;
        			upButton.setEnabled(false);
        		} else {
        			startTier = startTier + numOfDisplayTier;
        		}
        		downButton.setEnabled(true);
        		bayView.redraw();
        	}
        });
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
		// Create the actions
		insertAction = new Action("Insert") {
			@Override
            public void run() {
				// checkMandatoryFields returns 1 for a missing job type and 2 for a missing truck
				// on a non-RH job.
				int errorcode = 0;
				String rffa;
        		
				try {
					//check job type or truck no
					errorcode = checkMandatoryFields();
					if (errorcode != 0) {
						switch (errorcode) {
		                    case 1 : 
		                             MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Please select job type!!!", "ERROR");
		                             break;
		                    default : 
		                             MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Mandatory Field Check Failed!!!", "ERROR");
		                             break;
						}
	                    return;					
					}
					
					// The order is only sent when the location has exactly 10 characters, the long
					// form produced by the focus handler; otherwise Insert does nothing and shows
					// no message.
					if (textLocation.getText().length() == 10) {
						// Only a door direction code of "F" gives "F"; any other value, including
						// a blank one, gives "A".
						rffa = comboDoorDir.getText().split(":")[0].trim().equals("F") ? "F" : "A";
						JobOrderListControl joSvr = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
				        order.setJobOdrContno(textContno.getText());
				        // Keeps the point that the last getContainerInfo call stored.
				        order.setJobOdrPoint(order.getJobOdrPoint());
				        order.setJobOdrJobtype(comboJobType.getText());
				        order.setJobOdrArmgc(StringHandler.getPieceStr(comboEquip.getText(), ":", 0).trim());
				        order.setJobOdrLocation(textLocation.getText());
				        // Only "A" maps to aft; "F", "C" and a blank selection all become "F".
				        if ("A".equals(StringHandler.getPieceStr(comboPosOnCha.getText(), ":", 0).trim())) {
				        	order.setJobOdrForeafter("A");
				        } else {
				        	order.setJobOdrForeafter("F");
				        }
				        order.setJobOdrRffa(rffa);
				        order.setJobOdrJobstatus("Q");
				        // This is a substring test on "GI GO", so "GI" or "GO" store the truck in
				        // RegoNo and other job types such as "RH" store it in YtNo.
				        if ("GI GO".contains(order.getJobOdrJobtype())) {
				        	order.setJobOdrRegono(textTruck.getText());
				        } else {
				        	order.setJobOdrYtno(textTruck.getText());
				        }
				        order.setJobOdrGnrotate("");
				        // Any exception from the lookup or the insert ends up in the generic error
				        // message below.
				        joSvr.insertJobOrderListForITest(order);
					}
							        
			    } catch (Exception e){
		        	MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Client System Error", "ERROR");  
		        }	
            }
        };
		
		// Reads no form fields; it calls swapOrder with fixed literal arguments. The rfid bean is
		// fetched but not called.
		rfidAction = new Action("RFID") {
			@Override
            public void run() {
				RfidInterfaceControl bean = (RfidInterfaceControl) ContextFactory.getInstance().ctx.getBean("rfidInterfaceService");
				JobOrderListControl svr = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
				svr.swapOrder("TEXU4889214", 1, "20090313104320");
			}
        };
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Both actions go on the view's toolbar in this order.
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolbarManager.add(insertAction);
		toolbarManager.add(rfidAction);

	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}

	/**
	 * "RH" is the only built-in job type, and checkMandatoryFields exempts it from needing a
	 * truck.
	 */
	private void setJobType() {
		comboJobType.add("RH");
	}
	
	private void setPositionOnChassis() {
		comboPosOnCha.add("F : Fore");
		comboPosOnCha.add("C : Center");
		comboPosOnCha.add("A : Aft");
	}
	
	private void setDoorDirection() {
		comboDoorDir.add("F : Fore");
		comboDoorDir.add("A : Aft");
	}
	
	/**
	 * Fills the equipment combo from the common combo service; the blank first entry lets the
	 * field stay empty.
	 */
	private void setYardEquipList() {
		HashMap arg = new HashMap();
		CommonComboDataControl commonComboDataService;
		ArrayList<CommonComboDataDomain> ary = new ArrayList();
		
		try {
			commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
			ary = commonComboDataService.getListComboData(arg, 10);
			comboEquip.add("");
			for (int i=0; i<ary.size(); i++) {
				// Only codes whose name is "TC", "RS" or "TH" are offered.
				if (ary.get(i).getCdName().equals("TC") || ary.get(i).getCdName().equals("RS") || ary.get(i).getCdName().equals("TH") ) {
					comboEquip.add(ary.get(i).getCdCode());
				}
			}
		} catch (Exception e) {
			// On failure the combo keeps whatever entries were added before the exception.
			return;
		}
	}
	
	/**
	 * Looks up the container in order's container number and uses the first match. With no match
	 * it clears the order, so callers see point 0 and an empty ISO code and blank their fields.
	 */
	private void getContainerInfo() {
		YardInContainerControl ycSvr = (YardInContainerControl) ContextFactory.getInstance().ctx.getBean("yardInContainerService");
		YardInContainerDomain cyyCont = new YardInContainerDomain();
		ArrayList<YardInContainerDomain> cyyConts = new ArrayList<YardInContainerDomain>();
		
		cyyCont.setCyyContContno(order.getJobOdrContno());
		cyyConts = ycSvr.getCyyContainer(cyyCont);
		if (cyyConts.isEmpty()) {
			clearOrder();
			return;
		}
		cyyCont = cyyConts.get(0);
    	
		// Clearing before copying drops job fields from an earlier container, while the container
		// number itself is kept.
		clearOrder();
    	order.setJobOdrPoint(cyyCont.getCyyContPoint());
    	order.setCyyContIso(cyyCont.getCyyContIso());
    	order.setCyyContClocation(cyyCont.getCyyContClocation());
	}
	
	/**
	 * Resets every job field except the container number, so a later lookup or insert still uses
	 * it.
	 */
	private void clearOrder() {
		order.setJobOdrPoint(0);
    	order.setJobOdrJobtype("");
    	order.setJobOdrArmgc("");
    	order.setJobOdrLocation("");
    	order.setJobOdrForeafter("");
    	order.setJobOdrRffa("");
    	order.setJobOdrJobstatus("");
    	order.setJobOdrRegono("");
    	order.setJobOdrYtno("");
    	order.setCyyContIso("");
    	order.setCyyContClocation("");
	}

	/**
	 * Loads the chosen bay: it checks that a bay record exists, resizes bayData to the block, and
	 * places each stack item by its location.
	 */
	private void retrieveBayData(String block, String bay) {
		JobOrderListControl jobSvr = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
        YardBayControl ybSvr = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");
        BayStackDataDomain slotData;
        YardBayDomain ybDomain;
        YardBlockDomain blockDomain;
		int row = 0;
		int tier = 0;
		int indexBay=0;
        ArrayList itemList = new ArrayList();
		
		try {
			// The bay number is halved and rounded. Example: "03" gives round(1.5) = 2 and "04"
			// gives 2, so both look up index 2.
			indexBay = (int)Math.round(Integer.parseInt(bay)/2.0);
			ybDomain = ybSvr.getCdyYardBay(block, indexBay);
			blockDomain = YardCache.getYardMap().getBlockByName(block);

			// Bay formation에 일치하는 Bay가 존재하는경우에만!
			if (ybDomain != null) {
				// When no bay record matches, none of this runs and the previous bayData and view
				// stay as they are.
				maxrow = blockDomain.getRowMax();
				maxtier = blockDomain.getMaxTrKnt();
				// A fresh array sized from the block discards any earlier bay's data. The window
				// is reset to the bottom-left cell.
				bayData = new BayStackDataDomain[maxrow][maxtier];
				
				startRow=1;
				startTier=1;
			
				itemList = jobSvr.getListBayStackData(block, bay);
   
		        for (int i=0; i < itemList.size(); i++) {   // row, tier index setting 및 bayData 배열에 BayStackDataDomain 값 저장 
		        	slotData = (BayStackDataDomain)itemList.get(i);
		        	// The row and tier fields of each location become 0-based indices, matching
		        	// how broadcast_Yard splits locations.
		        	row = Integer.parseInt(StringHandler.getPieceStr(slotData.getLocation(), "-", 2)) - 1;
		        	tier = Integer.parseInt(StringHandler.getPieceStr(slotData.getLocation(), "-", 3)) - 1;
		        	bayData[row][tier] = slotData;
		        }
		        bayView.redraw();
			}	
		} catch (Exception e){
        	// Any failure, such as non-numeric bay text or an unknown block, shows a generic error
        	// and leaves the view unchanged.
        	MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Client System Error", "ERROR");
        	return;
        }
	}
	
	/**
	 * bay view의 row, tier 번호와 각 cell의 container 정보를 그리는 paint listener
	 */
	private PaintListener paintListener = new PaintListener() {
		// Draws the labels first, because drawRowTierNumber recomputes the display counts that
		// this loop uses.
		public void paintControl(PaintEvent e) {
			try {
				drawRowTierNumber(e.gc);
					
				// Column i shows row startRow+i; j=0 is the top tier of the window.
				for (int i = 0; i < numOfDisplayRow; i++) {
					for (int j = 0; j < numOfDisplayTier; j++) {
						e.gc.drawRectangle(10+widthCell*i, bvHeight-heightBottomGap-heightCell*(numOfDisplayTier-j), 80, 70);
					 	// The tier index equals the tier label minus 1. Example: with 4 tiers
					 	// shown and startTier 1, j=0 reads index 3 at the top and j=3 reads index
					 	// 0 at the bottom.
					 	if (bayData[startRow+i-1][numOfDisplayTier + startTier - j - 2] != null) {
					 		// The text lines sit 4, 17, 31, 43 and 56 px below the cell top. The
					 		// status is drawn last, near the cell's right edge, offset by the
					 		// width of its first character only.
					 		e.gc.drawText(bayData[startRow+i-1][numOfDisplayTier + startTier - j - 2].getContno(), 11+widthCell*i, bvHeight-heightBottomGap+4-heightCell*(numOfDisplayTier-j));
					 		e.gc.drawText(bayData[startRow+i-1][numOfDisplayTier + startTier - j - 2].getContclass() + " "
					 					  + bayData[startRow+i-1][numOfDisplayTier + startTier - j - 2].getContiso() + " " 
					 					  + bayData[startRow+i-1][numOfDisplayTier + startTier - j - 2].getCommodity(), 11+widthCell*i, bvHeight-heightBottomGap+17-heightCell*(numOfDisplayTier-j));
					 		e.gc.drawText(bayData[startRow+i-1][numOfDisplayTier + startTier - j - 2].getOperator() + " " + bayData[startRow+i-1][numOfDisplayTier + startTier - j - 2].getPortcode(), 
					 				11+widthCell*i, bvHeight-heightBottomGap+31-heightCell*(numOfDisplayTier-j));
					 		e.gc.drawText(bayData[startRow+i-1][numOfDisplayTier + startTier - j - 2].getInschedule(), 11+widthCell*i, bvHeight-heightBottomGap+43-heightCell*(numOfDisplayTier-j));
					 		e.gc.drawText(bayData[startRow+i-1][numOfDisplayTier + startTier - j - 2].getOutschedule(), 11+widthCell*i, bvHeight-heightBottomGap+56-heightCell*(numOfDisplayTier-j));
					 		
					 		//status 위치 - 위치의 맨끝...
					 		e.gc.drawText(bayData[startRow+i-1][numOfDisplayTier + startTier - j - 2].getStatus(), widthCell*(i+1)-e.gc.getCharWidth((bayData[startRow+i-1][numOfDisplayTier + startTier - j - 2].getStatus().charAt(0)))+8
					 			, bvHeight-heightBottomGap+56-heightCell*(numOfDisplayTier-j));
					 	}
					}
				}
			} catch (Exception error){			
				// Any exception ends this paint pass, leaving the cells drawn so far.
				return;
			}
		}
	};
	
	/**
	 * Besides drawing labels, it recomputes the display counts from the current canvas bounds, so
	 * resizing the view changes how many cells are shown.
	 */
	private void drawRowTierNumber(GC gc) {
		bvHeight = bayView.getBounds().height;
        numOfDisplayTier = (bvHeight - heightBottomGap) / heightCell;
		// Capping at the block size keeps the window within the block when the canvas is larger
		// than the bay.
		if (numOfDisplayTier > maxtier) numOfDisplayTier = maxtier;
		bvWidth = bayView.getBounds().width;
		numOfDisplayRow = (bvWidth - 10) / widthCell;
		if (numOfDisplayRow > maxrow) numOfDisplayRow = maxrow;
		
		// tier redraw
		for (int i = 0; i < numOfDisplayTier; i++) {
			// Tier labels run from the highest tier in the window at the top down to startTier at
			// the bottom.
			gc.drawText(Integer.toString(numOfDisplayTier + startTier - i - 1), 2, bvHeight-heightBottomGap-heightCell*(numOfDisplayTier-i)+(heightCell-gc.textExtent(Integer.toString(i)).y)/2);
		}
	
		// row redraw
		for (int i = 0; i < numOfDisplayRow; i++) {
			// Row labels are centred horizontally under each column, inside the bottom gap.
			gc.drawText(Integer.toString(startRow+i), 10 + widthCell * i + (widthCell-gc.getCharWidth(Integer.toString(i).charAt(0)))/2
					, bvHeight-(heightBottomGap-gc.textExtent(Integer.toString(i)).y)/2-gc.textExtent(Integer.toString(i)).y);
		}

		// '<' 를 표시할 조건 체크
		if (startRow > 1) {
			// "<" marks that rows before startRow are hidden.
			gc.drawText("<", 11, bvHeight-(heightBottomGap-gc.textExtent("<").y)/2-gc.textExtent("<").y);
		}
		
		// '>' 를 얼마큼 padding해서 표시할지를 정함
		int rightGap = 0;
		
		// '>' 를 표시할 조건 체크
		if (maxrow > startRow + numOfDisplayRow) {
			// ">" is drawn at a fixed x of 480 px when maxrow exceeds startRow+numOfDisplayRow.
			gc.drawText(">", 480-rightGap, bvHeight-(heightBottomGap-gc.textExtent(">").y)/2-gc.textExtent(">").y);		
		}
		
		// tier up arrow display
		if (maxtier > startTier + numOfDisplayTier) {
			// "^" is drawn above the grid when higher tiers exist; "V" below marks hidden lower
			// tiers.
			gc.drawText("^", 2, bvHeight-heightBottomGap-heightCell*numOfDisplayTier);
		}
		
		// tier down arrow display
		if (startTier != 1) {
			gc.drawText("V", 2, bvHeight-heightBottomGap-gc.textExtent("/").y);
			
		}
	}
	
	 /**
	 * bayview 클릭한 Cell을 return
	 * @param x : 클릭된 Point의 X좌표
	 * @param y : 클릭된 Point의 y좌표
	 */
	private Point getRowTier(int x, int y) {				
	// Maps a pixel back to a 1-based row and tier, using the same geometry as the paint code, and
	// returns 0 for either axis when the point falls outside the grid.
	int row = 0;
	int tier = 0;
	Point result;
		// Example: startRow 1 and x 175 give 1 + 165/80 = 3. With bvHeight 300, startTier 1 and y
		// 200, the tier is 1 + (300-200-20)/70 = 2.
		row = startRow + (x-10)/widthCell;
		tier = startTier + (bvHeight-y-heightBottomGap)/heightCell;
		
		// x < 10 is tested separately because integer division rounds small negative offsets to 0,
		// which would otherwise land in the first column.
		if (row >= startRow + numOfDisplayRow || x < 10) {
			row = 0;
		}
		// Clicks in the bottom gap, where the row labels are, are rejected.
		if (tier >= startTier + numOfDisplayTier || y > bvHeight-heightBottomGap) {
			tier = 0;
		}
		result = new Point(row, tier);
		return result;
	}
	
	/**
	 * The second check can overwrite the first. Example: blank job type and blank truck give 1,
	 * then 2, so the generic mandatory-field message appears.
	 */
	private int checkMandatoryFields() {
		int errorcode = 0;
		
		// job type check
		if ("".equals(comboJobType.getText())) {
			errorcode = 1;
		}

		// trucking job check
		if (!"RH".equals(comboJobType.getText()) && textTruck.getText().length() == 0) {
			errorcode = 2;
		}
			
		return errorcode;
	}
	
	/**
	 * Copies a yard event into the cell format used by bayData. Each schedule is the vessel, "-",
	 * and the voyage up to the first "/". Example: "V1" with "012/E" gives "V1-012".
	 */
	private BayStackDataDomain convertDomain(YardPlanContInfoDomain ypc) {
		BayStackDataDomain result = new BayStackDataDomain();
		
		result.setContno(ypc.getContNo());
		result.setContclass(ypc.getContClass());
		result.setContiso(ypc.getIso());
		result.setCommodity(ypc.getCommodity());
		result.setStatus(ypc.getContStat());
		result.setOperator(ypc.getContOperator());
		result.setPortcode(ypc.getPod());
		result.setInschedule(ypc.getInVessel() + "-" + ypc.getInVoyage().split("/")[0]);
		result.setOutschedule(ypc.getOutVessel() + "-" + ypc.getOutVoyage().split("/")[0]);
		result.setLocation(ypc.getCurrentLocation());
		// Marked unoccupied here; broadcast_Yard sets "2" when the event matched the next bay.
		result.setOccupied("");
		result.setHistmode(ypc.getHistType());
		result.setSituation(ypc.getCurrentSituation());
		result.setOldlocation(ypc.getOldlocation());
		
		return result;
	}

	/**
	 * For each event, updates the new location when it is in the shown bay, then clears the old
	 * location. Because of that order, an event whose old and new locations are the same cell
	 * leaves that cell empty.
	 */
	@Override
	public void broadcast_Yard(ArrayList<YardPlanContInfoDomain> ary) {
		BayStackDataDomain bsd;
		int rangeCheck;
		int row;
		int tier;
		int oldrow;
		int oldtier;
		
		for (YardPlanContInfoDomain ypc : ary) {
			bsd = convertDomain(ypc);			
			// Compares against the current combo texts, so events are judged by the bay now
			// selected.
			rangeCheck = isInRange(blockCombo.getText() + "-" + bayCombo.getText(), bsd.getLocation(), bsd.getContiso());
			// Bay 현황내에서 발생된 이벤트만 관리
			if (rangeCheck > -1) {
				row = Integer.parseInt(bsd.getLocation().split("-")[2])-1;
				tier = Integer.parseInt(bsd.getLocation().split("-")[3])-1;
				
				// A hit on the next bay (result 1) is recorded as occupied "2".
				if (rangeCheck == 1) {
					bsd.setOccupied("2");
				}
				
				// This is a substring test on "I U", so "I", "U" and an empty mode take this
				// branch. A situation starting with "Y" places the container; any other situation
				// removes it.
				if ("I U".contains(bsd.getHistmode())) {
					if ("Y".equals(bsd.getSituation().substring(0, 1))) {
						if (bayData[row][tier] != null) {
							bayData[row][tier] = null;
						}
						bayData[row][tier] = bsd;
					} else {
						if (bayData[row][tier] != null) {
							bayData[row][tier] = null;
						}
					}
				} else if ("D".equals(bsd.getHistmode())) {
					// A "D" event empties the cell.
					bayData[row][tier] = null;
				}				
			}

			// old location 에 대한 처리중 Bay 현황내라면
			if (isInRange(blockCombo.getText() + "-" + bayCombo.getText(), bsd.getOldlocation(), bsd.getContiso()) != -1) {
				oldrow = Integer.parseInt(bsd.getOldlocation().split("-")[2])-1;
				oldtier = Integer.parseInt(bsd.getOldlocation().split("-")[3])-1;
				bayData[oldrow][oldtier] = null;
			}
		}
		// One repaint covers all events in the batch.
		bayView.redraw();
	}
	
	/**
	 * @param blockbay : XX-00
	 * @param location : XX-00-00-0
	 * @param contIso
	 * @return -1 : not matched
	 * @return 0 : block-bay matched
	 * @return 1 : block-bay+1 matched
	 */
	private int isInRange(String blockbay, String location, String contIso) {
		// Block names must match exactly; the bay numbers are then halved and rounded as in
		// retrieveBayData.
		int result = -1;
		int bayIndexView;
		int bayIndexCont;
		String[] locView;
		String[] locCont;

		if (blockbay != null && location != null) {
			locView = blockbay.split("-");
			locCont = location.split("-");
			if (locView.length > 1 && locCont.length > 1 && locView[0].equals(locCont[0])) {
				bayIndexView = (int)Math.round(Integer.parseInt(locView[1])/2.0);
				bayIndexCont = (int)Math.round(Integer.parseInt(locCont[1])/2.0);
				// A negative difference, or a difference of 2 or more, leaves -1. Example: view
				// "27-04" (index 2) against "27-02-05-3" (index 1) gives 1 for ISO "45G1" and -1
				// for ISO "22G1".
				switch (bayIndexView-bayIndexCont) {
					case 0:
						result = 0;
						break;
					case 1:
						// Containers whose ISO starts with "2" only count when they are in the
						// same bay index.
						if (!"2".equals(contIso.substring(0, 1))) {
							result = 1;
						}
					default:
						break;
				}
			}
		}
		return result;
	}
}
