/*
 * Lets the user pick a yard location for a job order by drawing one bay of a block as a grid of
 * rows by tiers and turning a click on a cell into a block-bay-row-tier text. The block and bay
 * combos drive retrieveBayData, which sizes the canvas and fills bayData. The paint listener and
 * getRowTier both read bayData, maxrow, maxtier, bvHeight and rowName, so they only make sense
 * after a load. setOrder must be called before open, because createContents reads the order, and
 * OK writes the location, equipment and reorder flags back onto that same object. flagCancel tells
 * the caller whether OK was pressed.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.model.BayStackDataDomain;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.control.YardBlockControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class DialogYardBayView extends Dialog {

	private Combo equipCombo;
	private Text textLocation;
	private Combo bayCombo;
	private Combo blockCombo;
	private ScrolledComposite sComp;
	/**
	 * Starts true, and only the OK handler sets it false, so closing the shell in any other way
	 * leaves the dialog reporting a cancel.
	 */
	private boolean flagCancel = true;
	protected Object result;
	protected Shell shell;

	/**
	 * Used as the initial scroll area size and as the base size in resizeWindow.
	 */
	private static int windowWidthSize = 1600;
	private static int windowHeightSize = 900;

	/**
	 * Zoom as a percentage: at 100 resizeWindow keeps the sizes as they are, and at 50 it gives a
	 * minimum size of 800 x 465.
	 */
	private static double zoom = 100;

	private Canvas bayView;
	private Composite comp;
	/**
	 * Grid size of the loaded bay, taken from its block. It stays zero until a bay is loaded, so
	 * the paint loops draw no cells before then.
	 */
	private int maxrow;
	private int maxtier;
	
	/**
	 * Canvas height, which acts as the origin for the bottom-up tier layout. It is refreshed on
	 * every load and on every paint, and getRowTier depends on it.
	 */
	private int bvHeight = 0;
    private int bvWidth = 0;
    /**
     * Indexed [row-1][tier-1], where null means the slot is empty. A new array is created for each
     * bay load.
     */
    private BayStackDataDomain[][] bayData;
    private JobOrderListDomain order;
    
    private final int widthCell = 80;
    private final int heightCell = 70;
    private final int heightBottomGap = 30;
    private final int heightTopGap = 50;
    private final int widthLeftGap = 30;
    /**
     * Row display names: entry i is the name of row number i+1. Filled by loadRowMapping.
     */
    private String[] rowName;
    private boolean isReorder;
    
    /**
     * Set when a block is chosen or from the initial location. loadYardEquipment reads it to
     * choose the equipment source.
     */
    private boolean bVirtual;

	/**
	 * get CheckBox of isReorder
	 * @return
	 */
	public boolean isReorder() {
		return isReorder;
	}

	/**
	 * set CheckBox of isReorder
	 * @param isReorder
	 */
	public void setReorder(boolean isReorder) {
		this.isReorder = isReorder;
	}

	public JobOrderListDomain getOrder() {
		return order;
	}

	public void setOrder(JobOrderListDomain order) {
		this.order = order;
	}

	/**
	 * The order is required: the block text must be set before loadBayNumber so that the bay list
	 * belongs to that block, and the bay text must be set before the data load. The widgets must
	 * already exist, so call this only after createContents.
	 */
	public void setBlockAndBay(String block, String bay) {
        blockCombo.setText(block);
        loadBayNumber();
        bayCombo.setText(bay);
        retrieveBayData(block, bay);
    }
	
	/**
	 * get Width of Bay Stack Location View Cell size
	 * @return
	 */
	public int getWidthCell() {
		return widthCell;
	}
	
	public boolean isFlagCancel() {
		return flagCancel;
	}

	public void setFlagCancel(boolean flagCancel) {
		this.flagCancel = flagCancel;
	}

	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */

	public DialogYardBayView(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * @param parent
	 */
	public DialogYardBayView(Shell parent) {
		this(parent, 0);
	}
	
	/**
	 * Builds the widgets and runs the event loop until the shell is disposed, so this call blocks.
	 * Read flagCancel and the order after it returns.
	 */
	public Object open() {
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

	protected void createContents() {
		shell = new Shell(getParent());
		shell.setLayout(new GridLayout());
		shell.setSize(900, 790);
		shell.setText("Location Selection");
		
		Composite topComposite = new Composite(shell, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 8;
		topComposite.setLayout(gridLayout);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_topComposite.heightHint = 28;
		topComposite.setLayoutData(gd_topComposite);
		
		Label blockLabel = new Label(topComposite, SWT.NONE);
		blockLabel.setText("Block");
		
		blockCombo = new Combo(topComposite, SWT.NONE);
		GridData gd_blockCombo = new GridData();
		blockCombo.setLayoutData(gd_blockCombo);
		
		Label bayLabel = new Label(topComposite, SWT.NONE);
		bayLabel.setText(ConfigurationFileHandler.getShortName("Y065"));
		
		bayCombo = new Combo(topComposite, SWT.NONE);
		GridData gd_bayCombo = new GridData();
		bayCombo.setLayoutData(gd_bayCombo);
		
		// Shown disabled, with its initial state from isReorder. OK reads its selection only for
		// orders with status "P".
		final Button buttonReorder = new Button(topComposite, SWT.CHECK);
		buttonReorder.setEnabled(false);
		buttonReorder.setText("Reordering");
		buttonReorder.setSelection(isReorder());
		
		// Filler cell that takes the spare width in the 8-column top row, so OK and Cancel sit at
		// the right edge.
		Composite garbage = new Composite(topComposite, SWT.NONE);
		GridData gd_garbage = new GridData(SWT.FILL, SWT.CENTER, true, false);
		garbage.setLayoutData(gd_garbage);
		garbage.setLayout(new GridLayout());
		
		Button okButton = new Button(topComposite, SWT.NONE); 
		okButton.setText("OK");
		
		Button cancelButton = new Button(topComposite, SWT.NONE); 
		cancelButton.setText("Cancel");
		
		sComp = new ScrolledComposite(shell, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		sComp.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// Layout Composite
		comp = new Composite(sComp, SWT.NONE);
		comp.setLayoutData(new GridData(GridData.FILL_BOTH));
		comp.setBackground(SWTResourceManager.getColor(255, 255, 255));
		sComp.setContent(comp);
		// Initial scroll size. retrieveBayData replaces it with a size that fits the loaded bay.
		CommonCompositeHandler.setScrollViewSize(sComp, comp, windowWidthSize, windowHeightSize);
		// Bay View Canvas
		bayView = new Canvas(comp, SWT.NONE);
		bayView.addPaintListener(paintListener);
		GridData gd_bayView = new GridData(GridData.FILL_BOTH);
		bayView.setBackground(SWTResourceManager.getColor(255, 255, 255));
		bayView.setLayoutData(gd_bayView);
		
		Composite bottomComposite = new Composite(shell, SWT.NONE);
		GridData gd_bottomComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		bottomComposite.setLayoutData(gd_bottomComposite);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 5;
		bottomComposite.setLayout(gridLayout_1);
		
		Label locationLabel = new Label(bottomComposite, SWT.NONE);
		locationLabel.setText("Location");
		
		textLocation = new Text(bottomComposite, SWT.BORDER);
		textLocation.setForeground(SWTResourceManager.getColor(64, 0, 64));
		textLocation.setBackground(SWTResourceManager.getColor(255, 255, 255));
		textLocation.setEditable(false);
		GridData gd_textLocation = new GridData(138, SWT.DEFAULT);
		textLocation.setLayoutData(gd_textLocation);
		
		Label yqLabel = new Label(bottomComposite, SWT.NONE);
		yqLabel.setText("Yard Equipment");
		
		// Read-only, so only items added by loadYardEquipment can be chosen.
		equipCombo = new Combo(bottomComposite, SWT.READ_ONLY);
		equipCombo.setTextLimit(6);
		GridData gd_equipCombo = new GridData();
		equipCombo.setLayoutData(gd_equipCombo);

		// Filler for the fifth column of the bottom row.
		Composite composite_1 = new Composite(bottomComposite, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite_1.setLayoutData(gd_composite_1);
		composite_1.setLayout(new GridLayout());
		
		CommonComboHandler.setComboBoxNoneDesc(blockCombo, 17, false);
		
		// The order is dereferenced here, so it must be set before open.
		if("P".equals(order.getJobOdrJobstatus())){
			equipCombo.setEnabled(false);
		}
		
		// The canvas is shown again here because a virtual block hides it.
		bayCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				bayView.setVisible(true);
				retrieveBayData(blockCombo.getText(), bayCombo.getText());
			}
		});
		
		// The bay list is cleared for every block choice. A normal block refills it from the block
		// name. A virtual block has no bays, so its name alone becomes the location and the grid
		// is hidden.
		blockCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				YardBlockControl ybSvr = (YardBlockControl) ContextFactory.getInstance().ctx.getBean("yardBlockService");
				HashMap arg = new HashMap();				
				String blockVirtual = NullChecker.fixNullString(ybSvr.getVirtualByBlock( //Find block type (virtual, normal...) 
						YardCache.getYardMap().getBlockByName(blockCombo.getText()).getBlckIdxNo()));
				
				if ("V".equals(NullChecker.fixNullString(blockVirtual)) && !"".equals(NullChecker.fixNullString(blockVirtual))) {					
					bVirtual = true; //if virtual block
				} else {
					bVirtual = false; //if normal block
				}
				
				bayCombo.removeAll();
				if (!bVirtual) {				
					arg.put("ybayBlock", blockCombo.getText());
					CommonComboHandler.setComboItemNoneDesc(bayCombo,
							arg, 18, false);
				} else { //virtual block
					textLocation.setText(blockCombo.getText());
					// bVirtual is already true at this point, so loadYardEquipment lists the
					// virtual-block equipment and does not use this argument.
					loadYardEquipment(textLocation.getText().split("-")[0]);					
					bayView.setVisible(false);
				}
				
			}
		});
		
		cancelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				flagCancel = true;
				shell.close();
			}
		});
		
		// flagCancel is cleared even when no location was chosen. In that case the order is left
		// untouched.
		okButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				flagCancel = false;
				if(!"".equals(textLocation.getText())){
					// The location is written before cvtLocation and convertName2Index run,
					// because both read it back from the order. This only happens when the job
					// type text occurs within this list string.
					if("GI GC DS LC MI RH".contains(order.getJobOdrJobtype())){
						order.setJobOdrLocation(textLocation.getText());
						order.setIndexLocation(cvtLocation(order.getJobOdrLocation()));
						convertName2Index(order);
					}
					
					order.setJobOdrArmgc(equipCombo.getText());
					// For status "P", a checked Reordering box gives abort "" and reorder "U", and
					// an unchecked box gives abort "Y" and reorder "S". The error code is cleared
					// in both cases. Any other status blanks both flags.
					if("P".equals(order.getJobOdrJobstatus())){
						if(buttonReorder.getSelection()){
							order.setJobOdrRmgAbort("");
							order.setJobOdrRmgReodr("U");
							order.setJobOdrErrorcode("");
						}else{
							order.setJobOdrRmgAbort("Y");
							order.setJobOdrRmgReodr("S");
							order.setJobOdrErrorcode("");
						}
					}else{
						order.setJobOdrRmgAbort("");
						order.setJobOdrRmgReodr("");
					}
				}
				shell.close();
			}
		});
		
		bayView.addMouseListener(new MouseAdapter() {
			public void mouseUp(MouseEvent e){
				// A result of 0 for row or tier means the click fell outside the grid, and the
				// click is then ignored.
				Point result = getRowTier(e.x, e.y);
				int row = result.x;
				int tier = result.y;
				if(row != 0 && tier != 0){
					// An empty slot can always be chosen. A filled slot can be chosen only if it
					// holds this order's own container. Any other click keeps the previous
					// location text, and the equipment list is still reloaded for it unless that
					// text is empty.
					if(bayData[row-1][tier-1] == null){
						StringBuffer location = new StringBuffer();
						location.append(blockCombo.getText()).append("-");
						location.append(bayCombo.getText()).append("-");
						location.append(rowName[row-1]).append("-");
						location.append(Integer.toString(tier));
						textLocation.setText(location.toString());
					}else{
						if(bayData[row-1][tier-1].getContno().equals(order.getJobOdrContno())){
							StringBuffer location = new StringBuffer();
							location.append(blockCombo.getText()).append("-").append(bayCombo.getText()).append("-");
							location.append(rowName[row-1]).append("-");
							location.append(Integer.toString(tier));
							textLocation.setText(location.toString());
						}
					}
					if("".equals(textLocation.getText())){
						return;
					}
					YardBlockControl ybSvr = (YardBlockControl) ContextFactory.getInstance().ctx.getBean("yardBlockService");
					// Element 0 of the location text is the block name, so the equipment lookup
					// uses the block of the text, not only the combo.
					String[] sb = textLocation.getText().split("-");
					String blckIdx = YardCache.getYardMap().getBlockByName(sb[0]).getBlckIdxNo();
					
					// The equipment filter is the block index plus "%" for a virtual block, and
					// otherwise the block index, a hyphen and the bay index.
					if ("V".equals(NullChecker.fixNullString(ybSvr.getVirtualByBlock( //Find block type (virtual, normal...) 
							YardCache.getYardMap().getBlockByName(blockCombo.getText()).getBlckIdxNo())))) {					
						loadYardEquipment(blckIdx+"%");
					} else {
						// When the ISO code starts with "2", the bay is looked up by the bay name
						// in the location text. Otherwise it is looked up by the bay combo text
						// within the block.
						if(!"2".equals(order.getCyyContIso().substring(0, 1))){
							String bayIdx = YardCache.getYardMap().getBlockByName(sb[0]).getBayByName(bayCombo.getText()).getBayIndex();
							loadYardEquipment(blckIdx+"-"+bayIdx);
						}else{
							String bayIdx = YardCache.getYardMap().getBayByName(sb[0],sb[1]).getBayIndex();
							loadYardEquipment(blckIdx+"-"+bayIdx);
						}
					}
				}
			}
		});
		
		// Must run before the initial location is parsed, because cvtLocation and the painted row
		// labels read rowName.
		loadRowMapping();	
		
		// A location with more than two parts, such as "A-07-03-2", is treated as a full slot. One
		// with fewer parts is treated as a block alone.
		if(order!=null && !"".equals(order.getJobOdrLocation())){
			String[] locAry = order.getJobOdrLocation().split("-");
			if(locAry.length > 2 ){
				if("2".equals(order.getCyyContIso().substring(0, 1))){
					setBlockAndBay(locAry[0], locAry[1]);
				}else{
					// For ISO codes not starting with "2", the bay shown is one below the stored
					// bay number: "07" gives setBlockAndBay(block, "06").
					setBlockAndBay(locAry[0], String.format("%02d", Integer.parseInt(locAry[1]) - 1));
				}
				
				textLocation.setText(order.getJobOdrLocation());
				String blckIdx = YardCache.getYardMap().getBlockByName(locAry[0]).getBlckIdxNo();
				String bayIdx = "2".equals(order.getCyyContIso().substring(0, 1))
						? YardCache.getYardMap().getBayByName(locAry[0], locAry[1]).getBayIndex()
						: YardCache.getYardMap().getBlockByName(locAry[0]).getBayByName(bayCombo.getText()).getBayIndex();
				loadYardEquipment(blckIdx+"-"+bayIdx);
				equipCombo.setText(order.getJobOdrArmgc());
				order.setIndexLocation(cvtLocation(order.getJobOdrLocation()));
			}else{
				blockCombo.setText(locAry[0]);
				String blckIdx = YardCache.getYardMap().getBlockByName(locAry[0]).getBlckIdxNo();
				YardBlockControl ybSvr = (YardBlockControl) ContextFactory.getInstance().ctx.getBean("yardBlockService");
				// bVirtual must be set before loadYardEquipment, which reads it to choose between
				// the virtual list and the block query.
				bVirtual = "V".equals(NullChecker.fixNullString(ybSvr.getVirtualByBlock(blckIdx)));
				textLocation.setText(order.getJobOdrLocation());
				loadYardEquipment(blckIdx+"%");
				equipCombo.setText(order.getJobOdrArmgc());
				order.setIndexLocation(cvtLocation(order.getJobOdrLocation()));
			}
		}
	}

	/**
	 * Resize of Window
	 **/
	public void resizeWindow(){ 
		// At zoom 100 this gives 1600 x 930, because the bottom gap is added to the height before
		// scaling.
		int newWidth = (int)(windowWidthSize*(zoom/100));
		int newHeight = (int)((windowHeightSize+heightBottomGap)*(zoom/100));
		sComp.setMinSize(newWidth, newHeight);
	}

	/**
	 * Loads the stack data of the given bay and sizes the bay view to it.
	 * @param blockName
	 * @param bayName
	 */
	private void retrieveBayData(String blockName, String bayName){
		
		// Each load recreates bayData, so containers of the previous bay disappear. If the bay
		// name is not found in the cached block, nothing changes and the old grid stays. Canvas
		// size is widthLeftGap+11+80·rows by 50+30+70·tiers: for example, 6 rows and 5 tiers give
		// 521 x 430. Any exception is printed and a message is opened.
		JobOrderListControl jobSvr = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
		YardBayControl bean = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");
		int row = 0, tier = 0;
		
		try{
			YardBlockDomain blockDomain = YardCache.getYardMap().getBlockByName(blockName);
			YardBayDomain ybDomain = blockDomain.getBayByName(bayName);
			if(ybDomain != null) {
				maxrow = blockDomain.getRowMax();
				maxtier = blockDomain.getMaxTrKnt();

				maxrow = YardCache.getYardMap().getBlockByName(blockName).getRowMax();
				maxtier = YardCache.getYardMap().getBlockByName(blockName).getMaxTrKnt();

				bayData = new BayStackDataDomain[maxrow][maxtier];
				comp.setBounds(0,0,widthLeftGap+11+(widthCell*maxrow), heightTopGap+heightBottomGap+(heightCell*maxtier));
				CommonCompositeHandler.setScrollViewSize(sComp, comp, widthLeftGap+11+(widthCell*maxrow), heightTopGap+heightBottomGap+(heightCell*maxtier));
				bayView.setBounds(0,0,widthLeftGap+11+(widthCell*maxrow), heightTopGap+heightBottomGap+(heightCell*maxtier));
				// for mouse location
				bvHeight = bayView.getBounds().height;
				bvWidth = bayView.getBounds().width;				
				ArrayList itemList = jobSvr.getListBayStackData(blockDomain.getBlckIdxNo(), ybDomain.getBayIndex());
				for(int i = 0; i < itemList.size(); i++) {
					BayStackDataDomain slotData = (BayStackDataDomain) itemList.get(i);
					// Pieces 2 and 3 of the hyphen-separated slot location, as getPieceStr numbers
					// them, hold the 1-based row and tier, and they are shifted to array indexes.
					row = Integer.parseInt(StringHandler.getPieceStr(slotData.getLocation(), "-", 2)) - 1;
					tier = Integer.parseInt(StringHandler.getPieceStr(slotData.getLocation(), "-", 3)) - 1;
					bayData[row][tier] = slotData;
				}
				bayView.redraw();
			}
		}
		catch (Exception ex){
			ex.printStackTrace();
			MessageHandler.openMessage(""); 
		}
	}
	
	/**
     * convert Location string to contain index instead of name.
     * @param location
     * @return
     */
    private String cvtLocation(String location){
    	
    	// Replaces the row name, the third part, with its 1-based position in rowName written as
    	// two digits. With rowName {"A","B","C"}, "B1-07-C-2" becomes "B1-07-03-2". A location
    	// without a hyphen is returned unchanged, as for a virtual block.
    	StringBuffer locBuf = new StringBuffer();
    	String[] locAry = location.split("-");
    	
    	if(locAry.length > 1){
    		locBuf.append(locAry[0]+"-");
    		locBuf.append(locAry[1]+"-");
    		
        	for(int i=0;i<rowName.length;i++){
        		if(locAry[2].equals(rowName[i])){
        			locBuf.append(String.format("%02d", i+1)+"-");
        			break;
        		}
        	}
        	locBuf.append(locAry[3]);
        	
        	return locBuf.toString();
    	}
    	return location;
    }
	
	/**
	 * bay view paint control
	 */
	private PaintListener paintListener = new PaintListener(){
        // Draws a 70-pixel-high cell per row and tier, with tier 1 at the bottom. The band of tier
        // j+1 runs from y = bvHeight-30-70(j+1) down to bvHeight-30-70j. The foreground and font
        // are restored at the end so that later drawing on the same GC is unaffected.
        public void paintControl(PaintEvent e) {
            try {
            	Color originForeground = e.gc.getForeground();
            	Font originFont = e.gc.getFont();            	
            	
            	drawRowTierNumber(e.gc);
            	e.gc.setFont(SWTResourceManager.getFont(8, SWT.NORMAL));
            	 
            	for(int i = 0; i < maxrow; i++){
                    for(int j = 0; j < maxtier; j++){
                    	// cell style in locaton view
                    	e.gc.setForeground(SWTResourceManager.getColor(127,127,127));
                    	//block
                        e.gc.drawRectangle(widthLeftGap + (widthCell*i), (bvHeight - heightBottomGap - (heightCell*(maxtier-j))), widthCell, heightCell);
                        //row tier text
                        e.gc.setForeground(SWTResourceManager.getColor(0,0,0));
                        if(bayData[i][j] != null){
                        	// Slots whose occupied value is "2" are drawn as an X across the cell
                        	// instead of text.
                        	if("2".equals(bayData[i][j].getOccupied())){
                        		// Cross Block
                        		e.gc.drawLine((widthLeftGap + (widthCell*i)), 
                        		(bvHeight - heightBottomGap - (heightCell*(j+1))), 
                        		(widthLeftGap + (widthCell*(i+1))), 
                        		(bvHeight - heightBottomGap - (heightCell*j)));
                        		
                        		e.gc.drawLine((widthLeftGap + (widthCell*(i+1))), 
                                (bvHeight - heightBottomGap - (heightCell*(j+1))), 
                                (widthLeftGap + (widthCell*i)), 
                                (bvHeight - heightBottomGap - (heightCell*j)));
                        	}else{
	                        	e.gc.drawText(bayData[i][j].getContno(), 
	                        	(widthLeftGap + (widthCell*i) + 1),
	                        	(bvHeight - heightBottomGap - (heightCell*(j+1))+1));

	                        	// Each text line steps down 0.8 times the height of a digit
	                        	// string. With a text height of 13, the step is (int)10.4 = 10
	                        	// pixels.
	                        	e.gc.drawText(bayData[i][j].getContclass()+" "+bayData[i][j].getContiso()+" "+bayData[i][j].getCommodity(), 
	                        	(widthLeftGap + (widthCell*i) + 1),
	                        	(bvHeight - heightBottomGap - (heightCell*(j+1))+
	                        	(int)(e.gc.textExtent(Integer.toString(i)).y*0.8) + 1));
	                        			                        	
	                        	e.gc.drawText(bayData[i][j].getStatus()+" "+bayData[i][j].getOperator()+" "+bayData[i][j].getPortcode(),  
		                        (widthLeftGap + (widthCell*i) + 1), 
		                        (bvHeight-heightBottomGap-(heightCell*(j+1))+
		                        (int)(e.gc.textExtent(Integer.toString(i)).y*0.8)*2 + 1));
	                        	
	                        	e.gc.drawText(bayData[i][j].getOperator()+" "+bayData[i][j].getPortcode(),  
	                        	(widthLeftGap + (widthCell*i) + 1),
	                        	(bvHeight - heightBottomGap - (heightCell*(j+1))+
	                        	(int)(e.gc.textExtent(Integer.toString(i)).y*0.8)*3 + 1));
	                        	
	                        	e.gc.drawText(bayData[i][j].getInschedule(), 
	                        	(widthLeftGap + (widthCell*i) + 1),
	                        	(bvHeight - heightBottomGap - (heightCell*(j+1))+
	                        	(int)(e.gc.textExtent(Integer.toString(i)).y*0.8)*4 + 1));
	                        	
	                        	e.gc.drawText(bayData[i][j].getOutschedule(), 
	                        	(widthLeftGap + (widthCell*i) + 1),
	                        	(bvHeight - heightBottomGap - (heightCell*(j+1))+
	                        	(int)(e.gc.textExtent(Integer.toString(i)).y*0.8)*5 + 1));
                        	}
                        }
                    }
                }
                e.gc.setForeground(originForeground);
                e.gc.setFont(originFont);
            } 
            catch(Exception ex){
            	// An exception is printed and does not leave the paint handler. The rest of the
            	// cells are skipped for that paint.
            	ex.printStackTrace();
            }
        }
    };
    
    /**
     * Draws the block-bay title and the tier and row labels.
     * @param gc
     */
    private void drawRowTierNumber(GC gc){
    	// Refreshed on each paint, because getRowTier and the cell layout depend on the current
    	// canvas size.
    	bvHeight = bayView.getBounds().height;
        bvWidth = bayView.getBounds().width;
        
        Font originFont = gc.getFont();
        gc.setFont(SWTResourceManager.getFont("Arial", 20, SWT.BOLD));
        String blockbay = blockCombo.getText()+" - "+bayCombo.getText();
        // The title is centred using the summed character widths from getStringWidth.
        gc.drawText(blockbay, ((bvWidth-getStringWidth(gc, blockbay))/2), 1);
        gc.setFont(originFont);
        
        for(int i=0;i<maxtier;i++){
        	// Tier labels go from top to bottom, maxtier down to 1, at x = 2, and each is centred
        	// vertically in its 70-pixel band.
        	gc.drawText(
        			Integer.toString(maxtier - i), 
        			2, (bvHeight-heightBottomGap-heightCell*(maxtier-i)+
        			(heightCell-gc.textExtent(Integer.toString(i)).y)/2 ));
        }
        
        for(int i=0;i<maxrow;i++){
        	// Row names are placed one text height below the bottom of the grid and centred in the
        	// cell using the width of their first character only.
        	gc.drawText(                    
    		rowName[i], 
    		widthLeftGap + (widthCell*i)+ (widthCell-gc.getCharWidth(rowName[i].charAt(0)))/2, 
    		bvHeight-heightBottomGap+gc.textExtent(rowName[i]).y);
        }
    }
    
    /**
     * getting String Width
     * @param gc
     * @param str
     * @return
     */
    private int getStringWidth(GC gc, String str){
        // Sums getCharWidth over each character. An empty string gives 0.
        int strWidth = 0;
        for(int i = 0; i < str.length();i++) {
        	strWidth += gc.getCharWidth(str.charAt(i));
        }
        return strWidth;
    }
    
    /**
     * getting row, tier point
     * @param x
     * @param y
     * @return
     */
    private Point getRowTier(int x, int y){
        // Turns pixels into a 1-based row and tier. Rows are 80 pixels wide starting at x = 30: x
        // 30–109 gives row 1 and x 110 gives row 2. With bvHeight 430 and 5 tiers, y 399 gives
        // (430-399-30+70)/70 = 1 and y 329 gives 2. A click to the left of the grid, right of the
        // last row, inside the bottom gap or above the top tier gives 0.
        int row = (x-widthLeftGap+widthCell)/widthCell;
        int tier = (bvHeight - y - heightBottomGap + heightCell) / heightCell;
        
        if(x < widthLeftGap || row > maxrow) {
        	row = 0;
        }
        if(tier > maxtier || y > bvHeight - heightBottomGap) {
        	tier = 0;
        }
        return new Point(row,tier);
    }
    
	/**
	 * loadBayNumber
	 */
	private void loadBayNumber(){
		// Replaces the bay items with those of the block text currently in blockCombo.
		HashMap arg = new HashMap();				
		bayCombo.removeAll();
		arg.put("ybayBlock", blockCombo.getText());
		CommonComboHandler.setComboItemNoneDesc(bayCombo,
				arg, 18, false);
	}
	/**
	 * Load Yard Equipment List
	 * @param block
	 */
	private void loadYardEquipment(String block){
		// A virtual block keeps only the codes of entries named "RS" or "TH" from combo query kind
		// 10 with sqltype 3. Otherwise the service lists the equipment matching the given block
		// pattern. In both cases the combo items are replaced.
		JobOrderListControl jobSvr = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
		ArrayList<String> ary = new ArrayList<String>();
		
		if (bVirtual) {
			HashMap arg = new HashMap<String, String>();
			CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
			
			arg.put("sqltype", 3);
			ArrayList<CommonComboDataDomain> aryEquip = commonComboDataService.getListComboData(arg, 10); //Get Virtual block Equipment list 
			
			for (int i = 0; i < aryEquip.size(); i++) { //Get Reach stacker and Top handler 
				if (aryEquip.get(i).getCdName().equals("RS") || aryEquip.get(i).getCdName().equals("TH")) {
					ary.add(aryEquip.get(i).getCdCode());
				}
			}
		} else {
			ary = jobSvr.getListYardEquipmentForBlock(block);
		}
		
		equipCombo.removeAll();
		
		for(String equip : ary){
			equipCombo.add(equip);
		}
	}
	
	/**
	 * load Row Mapping
	 */
	private void loadRowMapping(){
		YardBayControl ybSvr = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");
		try{
			// Keys are the two-digit row numbers "01", "02" and so on. The map size sets the
			// number of rows named, and a missing key leaves a null name. Any exception leaves
			// rowName as it was.
			HashMap hm = ybSvr.getRowMappingInfo();
			rowName = new String[hm.size()];
			for(int i =0;i<hm.size();i++){
				rowName[i] = (String) hm.get(String.format("%02d", i+1));
			}
		}catch(Exception e){
		}
	}
	
	/**
	 * convert Name to Index
	 * @param order
	 */
	private void convertName2Index(JobOrderListDomain order){
		// This reads the name-based job order location, because getRowByName looks the row up
		// by name. The tier is stored 0-based: tier "3" is stored as "2".
		String[] locAry = order.getJobOdrLocation().split("-");
		// The block index is always set. The bay, row and tier indexes are set one after another
		// and stop at the first missing or blank part, so "B1-07" sets only the first two.
		YardBlockDomain blckDomain = YardCache.getYardMap().getBlockByName(locAry[0]);
		order.setCrntPsnIdxNo1(blckDomain.getBlckIdxNo());
		
		if(locAry.length > 1 && !"".equals(NullChecker.fixNullString(locAry[1]))){
			YardBayDomain bayDomain = blckDomain.getBayByName(locAry[1]);
    		order.setCrntPsnIdxNo2(bayDomain.getBayIndex());
    		
    		if(locAry.length > 2 && !"".equals(NullChecker.fixNullString(locAry[2]))){
    			order.setCrntPsnIdxNo3(blckDomain.getRowByName(locAry[2]).getRowIndex());
    			
    			if(locAry.length > 3 && !"".equals(NullChecker.fixNullString(locAry[3]))){
    				order.setCrntPsnIdxNo4(String.valueOf(Integer.parseInt(locAry[3])-1));
    			}
    		}
    	}
	}
}
