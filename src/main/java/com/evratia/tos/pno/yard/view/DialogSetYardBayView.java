/*
 * Shows a dialog where the user picks a yard slot from a drawn bay grid and writes the chosen
 * location into a container object. open() builds the widgets through createContents and then runs
 * the SWT event loop until the shell is disposed. Choosing a block or bay calls retrieveBayData,
 * which sizes the bayData grid from the yard bay service, fills it from the job order service's
 * stack data and repaints the canvas through paintListener. A mouse release on the canvas goes
 * through getRowTier to a 1-based row and tier and may fill textLocation. OK or a double-click
 * copies that text into the domain passed to setNestDomain, which must be set before the canvas is
 * clicked because mouseUp reads its ISO code.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.dto.container.model.NestContainerDomain;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.model.BayStackDataDomain;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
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
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Monitor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Modal-style dialog; after open() returns, the outcome is read through isFlagCancel and
 * getLocation.
 */
public class DialogSetYardBayView extends Dialog 
{

    private Combo equipCombo;
    private Text textLocation;
    private Combo bayCombo;
    private Combo blockCombo;
    private ScrolledComposite sComp;
    private boolean flagCancel = false;
    protected Object result;
    protected Shell shell;
    /**
     * Base size of the scrolled content; resizeWindow scales it by zoom, which is a percentage.
     */
    private static int windowWidthSize = 1600;
    private static int windowHeightSize = 900;
    private static double zoom = 100.0;
    private Canvas bayView;
    private Composite comp;
    /**
     * Grid dimensions of bayData; both stay 0 until a bay loads, so the paint loops draw no cells
     * before then.
     */
    private int maxrow;
    private int maxtier;
    /**
     * Canvas height in pixels, refreshed on each paint; tiers are laid out upward from it, and
     * getRowTier measures from it.
     */
    private int bvHeight = 0;
    private int bvWidth = 0;
    /**
     * Indexed [row-1][tier-1]; a null entry means the service returned no stack data for that
     * slot.
     */
    private BayStackDataDomain bayData[][];
    private JobOrderListDomain order;
    /**
     * Cell size and margins in pixels, shared by painting, sizing and hit testing, so changing one
     * moves all three consistently.
     */
    private final int widthCell = 80;
    private final int heightCell = 70;
    private final int heightBottomGap = 30;
    private final int heightTopGap = 50;
    private final int widthLeftGap = 30;
    private NestContainerDomain cDomain;

    private Display display;


    public void setNestDomain(NestContainerDomain cDomain) {
	this.cDomain = cDomain;
    }
    
    /**
     * Needs the combos built by createContents, so calling it earlier throws NullPointerException;
     * bays are reloaded for the block before the bay text is set so the bay list matches the
     * block.
     */
    public void setBlockAndBay(String block, String bay) {
	blockCombo.setText(block);
	loadBayNumber();
	bayCombo.setText(bay);
	retrieveBayData(block, bay);
    }
    
    public int getWidthCell() {
	return widthCell;
    }
    
    public boolean isFlagCancel() {
        return flagCancel;
    }

    public void setFlagCancel(boolean flagCancel) {
        this.flagCancel = flagCancel;
    }

    public String getLocation() {
        return this.textLocation.getText();
    }

    public DialogSetYardBayView(Shell parent, int style)
    {
        super(parent, style);
    }

    public DialogSetYardBayView(Shell parent)
    {
        this(parent, 0);
    }

    /**
     * Blocks the calling thread in the event loop until the shell is disposed by Cancel or a
     * double-click.
     */
    public Object open()
    {
        createContents();

        shell.open();
        shell.layout();
        display = getParent().getDisplay();
        while (!shell.isDisposed())
        {
            if (!display.readAndDispatch())
            {
                display.sleep();
            }
        }
        return result;
    }

    protected void createContents()
    {
        shell = new Shell(getParent());
        shell.setLayout(new GridLayout());
        shell.setSize(800, 800);
        shell.setText("Location Selection");
        
        try {
            // display is still null on the first call because open assigns it only after
            // createContents returns.
            if (display == null) {
        	display = getParent().getDisplay();
            }
            Monitor primary = display.getPrimaryMonitor();
            Rectangle bounds = primary.getBounds();
            Rectangle rect = shell.getBounds();
            // Centers the 800x800 shell on the primary monitor; for a 1920x1080 monitor at 0,0
            // this gives x=560, y=140.
            int x = bounds.x + (bounds.width - rect.width) / 2;
            int y = bounds.y + (bounds.height - rect.height) / 2;
            shell.setLocation(x, y);
        } catch (Exception e) {
	    e.printStackTrace();
        }
        
        
        Composite topComposite = new Composite(shell, SWT.NONE);
        GridLayout gridLayout = new GridLayout();
        // Eight columns hold the eight children on one row: two labels, two combos, the checkbox,
        // the filler and both buttons.
        gridLayout.numColumns = 8;
        topComposite.setLayout(gridLayout);
        GridData gd_topComposite = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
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

        Button buttonReorder = new Button(topComposite, SWT.CHECK);
        buttonReorder.setText("Reordering");

        // Empty filler that grabs the spare width, pushing OK and Cancel to the right edge.
        Composite garbage = new Composite(topComposite, SWT.NONE);
        GridData gd_garbage = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
        garbage.setLayoutData(gd_garbage);
        garbage.setLayout(new GridLayout());

        Button okButton = new Button(topComposite, SWT.NONE);
        okButton.setText("OK");

        Button cancelButton = new Button(topComposite, SWT.NONE);
        cancelButton.setText("Cancel");

        // 여기서부터 BAY 블럭 영역

        sComp = new ScrolledComposite(shell, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        sComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        // comp gets no layout, so bayView is placed only by the setBounds calls in
        // retrieveBayData.
        comp = new Composite(sComp, SWT.NONE);
        comp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        comp.setBackground(SWTResourceManager.getColor(255, 255, 255));
        sComp.setContent(comp);
        CommonCompositeHandler.setScrollViewSize(sComp, comp, windowWidthSize, windowHeightSize);

        bayView = new Canvas(comp, SWT.NONE);
        bayView.addPaintListener(paintListener);
        GridData gd_bayView = new GridData(SWT.FILL, SWT.FILL, true, true);
         bayView.setBackground(SWTResourceManager.getColor(255, 255, 255));
        bayView.setLayoutData(gd_bayView);

        // composite BOTTOM
        Composite bottomComposite = new Composite(shell, SWT.NONE);
        GridData gd_bottomComposite = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
        bottomComposite.setLayoutData(gd_bottomComposite);

        GridLayout gridLayout_1 = new GridLayout();
        // Five columns for the location label, the text field, the equipment label, the combo and
        // the filler.
        gridLayout_1.numColumns = 5;
        bottomComposite.setLayout(gridLayout_1);

        Label locationLabel = new Label(bottomComposite, SWT.NONE);
        locationLabel.setText("Location");

        textLocation = new Text(bottomComposite, SWT.BORDER);
        textLocation.setForeground(SWTResourceManager.getColor(64, 0, 64));
        textLocation.setBackground(SWTResourceManager.getColor(255, 255, 255));
        // Not editable by the user; only a click on the canvas fills it.
        textLocation.setEditable(false);
        GridData gd_textLocation = new GridData(138, SWT.DEFAULT);
        textLocation.setLayoutData(gd_textLocation);

        Label yqLabel = new Label(bottomComposite, SWT.NONE);
        yqLabel.setText("Yard Equipment");
        equipCombo = new Combo(bottomComposite, SWT.READ_ONLY);
        // Limits the combo's text to 6 characters.
        equipCombo.setTextLimit(6);
        GridData gd_equipCombo = new GridData();
        equipCombo.setLayoutData(gd_equipCombo);
        
        Composite composite_1 = new Composite(bottomComposite, SWT.NONE);
        composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        composite_1.setLayout(new GridLayout());

        /*
         * Block 콤보박스 세팅
         */

        CommonComboHandler.setComboBoxNoneDesc(blockCombo, "2", 17, true);

        
        // 선택한 Bay 의 데이터를 다시 조회한다.
        bayCombo.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                retrieveBayData(blockCombo.getText(), bayCombo.getText());
            }
        });
        
        // Block 선택 시 Bay 목록을 다시 불러온다.
        blockCombo.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                // Same steps as loadBayNumber, then the first bay is selected and its data loaded,
                // so changing block always shows a bay.
                HashMap arg = new HashMap();
                bayCombo.removeAll();
                arg.put("ybayBlock", blockCombo.getText());
                CommonComboHandler.setComboItemNoneDesc(bayCombo, arg, 18, true);
                bayCombo.select(0);
                retrieveBayData(blockCombo.getText(), bayCombo.getText());
            }
        });

        cancelButton.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
        	flagCancel = true;
                shell.close();
            }
        });
        
        okButton.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
        	flagCancel = false;
        	String cloc = textLocation.getText();
        	// An empty location leaves the container's current location unchanged.
        	if (!NullChecker.isNullOrEmpty(cloc)) {
        	    cDomain.setClocation(cloc);
        	}
            }
        });
        
        // 화면을 클릭했을 때 위치를 출력한다.
        bayView.addMouseListener(new MouseAdapter()
        {

            @Override
            public void mouseUp(MouseEvent e)
            {
        	// row and tier come back 1-based, with 0 meaning the click fell outside the grid.
        	Point result = getRowTier(e.x, e.y);
        	int row = result.x;
        	int tier = result.y;
        	if (row == 0 || tier == 0) return;
            	// Only an empty slot, or the slot holding the order's own container when an order
            	// is set, can be chosen.
            	if (bayData[row-1][tier-1] == null) {
            	    StringBuffer location = new StringBuffer();
            	    location.append(blockCombo.getText()).append("-");
                    // An ISO code starting with "2" keeps the bay as shown; any other code uses
                    // the next bay, zero-padded. For example, block "B1", bay "05", row 3 and tier
                    // 2 give "B1-06-03-2".
                    if (cDomain.getIso().startsWith("2")) {
                	location.append(bayCombo.getText()).append("-");
                    } else {
                	location.append(String.format("%02d", Integer.parseInt(bayCombo.getText())+1)).append("-");
                    }
                    location.append(String.format("%02d", row)).append("-");
                    location.append(Integer.toString(tier));
                    textLocation.setText(location.toString());
            	} else if (order != null && bayData[row-1][tier-1].getContno().equals(order.getJobOdrContno())) {
            	    StringBuffer location = new StringBuffer();
            	    location.append(blockCombo.getText()).append("-");
                    if (cDomain.getIso().startsWith("2")) {
                	location.append(bayCombo.getText()).append("-");
                    } else {
                	location.append(String.format("%02d", Integer.parseInt(bayCombo.getText())+1)).append("-");
                    }
                    location.append(String.format("%02d", row)).append("-");
                    location.append(Integer.toString(tier));
                    textLocation.setText(location.toString());
                    
            	}
            	
            }

            @Override
            public void mouseDoubleClick(MouseEvent e)
            {
        	// Stores the location like OK does, then closes the dialog, which ends open's loop.
        	flagCancel = false;
        	String cloc = textLocation.getText();
        	if (!NullChecker.isNullOrEmpty(cloc)) {
        	    cDomain.setClocation(cloc);
        	}
        	shell.close();
            }
            
        });
         
        // Starts on the first block and its first bay, so the grid shows data as soon as the
        // dialog opens.
        blockCombo.select(0);
        loadBayNumber();
        bayCombo.select(0);
        
        retrieveBayData(blockCombo.getText(), bayCombo.getText());
    }

    public void resizeWindow()
    {
        // At zoom 100, the minimum size is 1600x930; at zoom 150, it is 2400x1395.
        int newWidth = (int) (windowWidthSize * (zoom / 100.0));
        int newHeight = (int) ((windowHeightSize + 30) * (zoom / 100.0));
        sComp.setMinSize(newWidth, newHeight);
    }


    @SuppressWarnings("unused")
    private void retrieveBayData(String block, String bay) {
	JobOrderListControl jobSvr = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
	YardBayControl ybSvr = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");
        BayStackDataDomain slotData = null;
        int row = 0;
        int tier = 0;
        int indexBay = 0;
        try {
            // Halves the bay number and rounds it to get the yard bay index: bay 5 gives 2.5,
            // which rounds to 3, and bay 4 gives 2.
            indexBay = (int)Math.round(Integer.parseInt(bay) / 2.0);
	    YardBayDomain bayDomain = ybSvr.getCdyYardBay(block, indexBay);
	    // If no bay is found, the previous grid and drawing stay as they were.
	    if (bayDomain != null) {
        	// The row range is inclusive: rowStart 1 and rowEnd 6 give 6 rows.
        	maxrow = bayDomain.getRowEnd() - bayDomain.getRowStart() + 1;
        	maxtier = Integer.parseInt(bayDomain.getMaxTierCount());
        	// A fresh array discards the previous bay's slots before the new data is placed.
        	bayData = new BayStackDataDomain[maxrow][maxtier];
        	// For 6 rows and 5 tiers, comp is 500x430 and the canvas is 540x430.
        	comp.setBounds(0, 0, 20+widthCell*maxrow, 80+heightCell*maxtier);
        	CommonCompositeHandler.setScrollViewSize(sComp, comp, 20+widthCell*maxrow, 80+heightCell*maxtier);
        	bayView.setBounds(0, 0, 60+widthCell*maxrow, 80+heightCell*maxtier);
        	bvHeight = bayView.getBounds().height;
        	bvWidth = bayView.getBounds().width;
        	ArrayList itemList = jobSvr.getListBayStackData(block, bay);
        	for(int i = 0; i < itemList.size(); i++) {
        	    slotData = (BayStackDataDomain)itemList.get(i);
        	    // Pieces 2 and 3 of the dash-separated location are read as row and tier, then
        	    // made zero-based to index bayData.
        	    row = Integer.parseInt(StringHandler.getPieceStr(slotData.getLocation(), "-", 2)) - 1;
        	    tier = Integer.parseInt(StringHandler.getPieceStr(slotData.getLocation(), "-", 3)) - 1;
        	    // row, tier 값은 zero based
        	    bayData[row][tier] = slotData;
        	}
        	bayView.redraw();
	    }
        } catch (Exception e) {
	    // Any failure, including an unparsable number or a row or tier outside the grid, lands
	    // here after part of the state may already be replaced.
	    MessageHandler.openMessage("");
        }
    }

    private PaintListener paintListener = new PaintListener()
    {
        public void paintControl(PaintEvent e)
        {
            try
            {
                // The caller's color and font are saved so they can be restored after drawing.
                Color originForeground = e.gc.getForeground();
                Font originFont = e.gc.getFont();
                drawRowTierNumber(e.gc);
                e.gc.setFont(SWTResourceManager.getFont(8, SWT.NORMAL));
                for(int i = 0; i < maxrow; i++) {
                    for(int j = 0; j < maxtier; j++) {
                	e.gc.setForeground(SWTResourceManager.getColor(127, 127, 127));
        		// Draws every cell outline; the tier order does not matter because all maxtier
        		// positions are covered.
        		e.gc.drawRectangle(widthLeftGap+widthCell*i, bvHeight-heightBottomGap-heightCell*(maxtier-j), widthCell, heightCell);
        		e.gc.setForeground(SWTResourceManager.getColor(0, 0, 0));
                	if (bayData[i][j] != null) {
                	    // An occupied value of "2" draws an X across the cell instead of the
                	    // container text.
                	    if ("2".equals(bayData[i][j].getOccupied())) {
                		e.gc.drawLine(widthLeftGap+widthCell*i, bvHeight-heightBottomGap-heightCell*(j+1), widthLeftGap+widthCell*(i+1), bvHeight-heightBottomGap-heightCell*j);
                		e.gc.drawLine(widthLeftGap+widthCell*(i+1), bvHeight-heightBottomGap-heightCell*(j+1), widthLeftGap+widthCell*i, bvHeight-heightBottomGap-heightCell*j);
                	    } else {
                        	// Tier j's top edge sits at bvHeight-30-70*(j+1), so tier index 0 is
                        	// the bottom row; with bvHeight 430, it spans y 330 to 400.
                        	e.gc.drawText(bayData[i][j].getContno(), widthLeftGap+widthCell*i+1, bvHeight-heightBottomGap-heightCell*(j+1)+1);
                        	// Each text line is 0.8 of the font height below the previous one,
                        	// fitting six lines into the 70-pixel cell.
                        	e.gc.drawText(bayData[i][j].getContclass()+" "+bayData[i][j].getContiso()+" "+bayData[i][j].getCommodity(), widthLeftGap+widthCell*i+1, bvHeight-heightBottomGap-heightCell*(j+1)+(int)(e.gc.textExtent(Integer.toString(i)).y*0.8)+1);
                        	e.gc.drawText(bayData[i][j].getStatus()+" "+bayData[i][j].getOperator()+" "+bayData[i][j].getPortcode(), widthLeftGap+widthCell*i+1, bvHeight-heightBottomGap-heightCell*(j+1)+(int)(e.gc.textExtent(Integer.toString(i)).y*0.8)*2+1);
                        	e.gc.drawText(bayData[i][j].getOperator()+" "+bayData[i][j].getPortcode(), widthLeftGap+widthCell*i+1, bvHeight-heightBottomGap-heightCell*(j+1)+(int)(e.gc.textExtent(Integer.toString(i)).y*0.8)*3+1);
                        	e.gc.drawText(bayData[i][j].getInschedule(), widthLeftGap+widthCell*i+1, bvHeight-heightBottomGap-heightCell*(j+1)+(int)(e.gc.textExtent(Integer.toString(i)).y*0.8)*4+1);
                        	e.gc.drawText(bayData[i][j].getOutschedule(), widthLeftGap+widthCell*i+1, bvHeight-heightBottomGap-heightCell*(j+1)+(int)(e.gc.textExtent(Integer.toString(i)).y*0.8)*5+1);
                	    }
                	}
                    }
                }
                e.gc.setForeground(originForeground);
                e.gc.setFont(originFont);
            }
            catch (Exception ex)
            {
        	ex.printStackTrace();
            }
        }

    };
    
    private void drawRowTierNumber(GC gc) {
        // Bounds are read again here because painting can follow a resize that did not go through
        // retrieveBayData.
        bvHeight = bayView.getBounds().height;
        bvWidth = bayView.getBounds().width;
        Font originFont = gc.getFont();
        // Draws the block-bay title in large bold text, then restores the font used for the axis
        // numbers.
        gc.setFont(SWTResourceManager.getFont("Arial", 20, SWT.BOLD));
        gc.drawText(blockCombo.getText()+"-"+bayCombo.getText(), 1, 1);
        gc.setFont(originFont);
        for(int i = 0; i < maxtier; i++) {
            // Tier labels run from maxtier at the top down to 1 at the bottom, each centered
            // vertically in its cell row.
            gc.drawText(Integer.toString(maxtier-i), 2, bvHeight - heightBottomGap - heightCell * (maxtier-i) + (heightCell - gc.textExtent(Integer.toString(i)).y)/2);
        }
        for(int i = 0; i < maxrow; i++) {
            // Row numbers go below the grid baseline, offset by one text height and roughly
            // centered under each column.
            gc.drawText(Integer.toString(i+1), widthLeftGap + widthCell * i + (widthCell - gc.getCharWidth(Integer.toString(i).charAt(0)))/2, bvHeight - heightBottomGap+gc.textExtent(Integer.toString(i)).y);
        }
    }
    
    private Point getRowTier(int x, int y) {
	// Integer division turns pixels into a 1-based index; x from 30 to 109 gives row 1, and x=110
	// gives row 2. With bvHeight 430, y=350 gives tier 1 and y=300 gives tier 2.
	int row = (x-widthLeftGap+widthCell)/widthCell;
	int tier = (bvHeight-y-heightBottomGap+heightCell)/heightCell;
	// The explicit x check is needed because x slightly below 30 still divides to row 1.
	if (x < widthLeftGap || row > maxrow) row = 0;
	// A click below the baseline or above the top tier yields tier 0.
	if (tier > maxtier || y > bvHeight-heightBottomGap) tier = 0;

	return new Point(row, tier);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void loadBayNumber() {
	HashMap arg = new HashMap();
	bayCombo.removeAll();
	arg.put("ybayBlock", blockCombo.getText());
	CommonComboHandler.setComboItemNoneDesc(bayCombo, arg, 18, true);
    }

    /**
     * Replaces the equipment combo items with the list the job order service returns for the
     * block.
     */
    private void loadYardEquipment(String block) {
	JobOrderListControl jobSvr = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
	ArrayList<String> ary = jobSvr.getListYardEquipmentForBlock(block);
	equipCombo.removeAll();
	for(String equip : ary) {
	    equipCombo.add(equip);
	}
    }
   
}
