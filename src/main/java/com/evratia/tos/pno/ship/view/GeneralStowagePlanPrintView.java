/*
 * Builds an SWT dialog that previews the active vessel's stowage plan on a scrollable canvas and
 * sends the same drawing to a printer. createContents lays out a toolbar whose combos, radio
 * buttons and checkboxes each push their choice into one shared GeneralStowageCanvasPrinter and
 * then redraw the canvas. That object keeps the drawing state, so the preview and the printed
 * pages come from the same settings. open must run first, because every listener,
 * broadcast_ShipPlan and print reads widgets and the canvas printer that createContents creates.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.constants.PrinterConstants;
import com.evratia.tos.app.sync.refresh.broadcastable.ShipPlanRefreshable;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.ship.printer.GeneralStowageCanvasPrinter;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog that previews and prints the general stowage plan of the active vessel.
 */
public class GeneralStowagePlanPrintView extends Dialog implements ShipPlanRefreshable {
	private Combo colorOptionCombo;
	private Combo bayCombo;
	private Combo zoomCombo;
	
	private static final Logger log = Logger.getLogger(GeneralStowagePlanPrintView.class); 
	public static final String ID = "com.evratia.tos.pno.ship.view.GeneralStowagePlanPrintView";
	protected Object result;
	protected Shell shell;
	private ScrolledComposite printComposite;
	private Button wholeBaylButton;
	private Button singleBayButton;
	private Combo disLoadCombo;
	private Composite viewOptionComposite;
	private Combo wholeBayTextOptionCombo;
	private Button btnIncludeDischargedContainer;
	private Button currentPageButton;
	private Button allPagesButton;
	private Button deckButton;
	private Button holdButton;
	private Button otButton;
	private Canvas printCanvas;
	
	//printer
	private Printer printer;
	private int lineHeight = 0;
	private int tabWidth = 0;
	/**
	 * Page margins in printer pixels; print sets them before each job from the printer's DPI and
	 * trim.
	 */
	private int leftMargin , rightMargin, topMargin, bottomMargin;
	private int x, y, index, end;
	private GeneralStowageCanvasPrinter generalStowageCanvasPrinter;
	private String paperDirection;
	private final String STYLE_COMODITY = "STYLE_COMODITY";
	private Composite singleBayViewOptionComposite;
	private Composite singleBayPrinterOptionComposite;
	/**
	 * Canvas size at 100% zoom; selectZoomCombo scales from this base, so repeated zoom changes do
	 * not compound.
	 */
	private Point initialSizeOfPrintCanvas;
	private final String PRINT_COMPANY = "EASTBAY TERMINAL";
	private final String PRINT_TITLE = "Stowage Print";
	/**
	 * Vessel details read once in createContents; drawHead takes the vessel name from here, and
	 * the field stays null if that lookup threw.
	 */
	private VesselCodeDomain vesselInfo ;
	

	public GeneralStowagePlanPrintView(Shell parent, int style) {
		super(parent, style);
		
	}
	/**
	 * Unlike the two-argument constructor, this one also runs invokeVesselProfile after the Dialog
	 * setup.
	 */
	public GeneralStowagePlanPrintView(Shell parent) {
		super(parent);
		invokeVesselProfile();
	}
	
	/**
	 * Open the dialog
	 * @return the result
	 */
	
	public Object open() {
		// Widgets are built, then the SWT event loop runs until the shell is disposed by the Close
		// button. No code in this class assigns result, so the returned value stays null.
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
	Canvas testCanvas;
	/**
	 * Create contents of the dialog
	 */
	protected void createContents() {
		Toolkit tk=Toolkit.getDefaultToolkit();//화면크기를 읽어오기 위해 Toolket 클래스를 이용한다.
		Dimension di=tk.getScreenSize();
		
		shell = new Shell(getParent(), SWT.TITLE | SWT.RESIZE | SWT.NO_REDRAW_RESIZE);
		shell.setLayout(new GridLayout());
		
		int width = 0; 
		int height = 0;
		// The dialog is as tall as the screen minus 40 pixels, and its width comes from dividing
		// that height by the page ratio constant, truncated. For example, a 1080-pixel screen
		// gives height 1040 and width 1040 divided by that ratio.
		height = (int) di.getHeight()-40;
		width = (int)(height / PrinterConstants.VERTICAL_RATE_WIDTH_HEIGHT);
		// These locals hide the fields of the same name; they only place the shell at the top-left
		// of the screen.
		int x = 0;
		int y = 0;
		
		shell.setBounds(x, y, width, height);
		shell.setText(PRINT_TITLE);
		
		Composite toolBarComposite = new Composite(shell, SWT.BORDER);
		toolBarComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		// Seven columns, one per child composite: dis/load and bay mode, colour, zoom and display,
		// discharged, single-bay view, single-bay printing, and the buttons.
		gridLayout.numColumns = 7;
		toolBarComposite.setLayout(gridLayout);
		
		//whole bay single bay selectbox
		Composite singleWholeComposite = new Composite(toolBarComposite, SWT.NONE);
		singleWholeComposite.setLayoutData(new GridData());
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 3;
		singleWholeComposite.setLayout(gridLayout_2);
		
		// Only the first letter of the chosen text is passed on as the dis/load code; choosing an
		// entry also forces whole-bay mode through selectDisLoadCombo.
		disLoadCombo = new Combo(singleWholeComposite, SWT.NONE);
		disLoadCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectDisLoadCombo();
			}
		});
		disLoadCombo.add(PrinterConstants.DISCHARGING);
		disLoadCombo.add(PrinterConstants.LOADING);
		disLoadCombo.select(0);
		
		
		wholeBaylButton = new Button(singleWholeComposite, SWT.RADIO);
		wholeBaylButton.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(org.eclipse.swt.events.SelectionEvent e) {
				// SWT radio buttons fire on both the newly selected and the deselected button, so
				// this check makes setDrawMode run once per switch.
				if(wholeBaylButton.getSelection()) {
					setDrawMode();
				}
			};
			
		});
		wholeBaylButton.setSelection(true);
		wholeBaylButton.setText("Whole Bay");
		
		singleBayButton = new Button(singleWholeComposite, SWT.RADIO);
		singleBayButton.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(org.eclipse.swt.events.SelectionEvent e) {
				// The deck, zoom and redraw resets run even when this button is being deselected;
				// only setDrawMode waits for the selected state.
				deckButton.setSelection(true);
				holdButton.setSelection(false);
				
				zoomCombo.select(0);
				selectZoomCombo();
				
				if(singleBayButton.getSelection()) {
					setDrawMode();
				}
			};
			
		});
		singleBayButton.setText("Single Bay");
		
		
		Composite composite = new Composite(toolBarComposite, SWT.NONE);
		composite.setLayout(new GridLayout());
		
		// The first entry is the default, and it is the one handed to the canvas printer when it
		// is built.
		colorOptionCombo = new Combo(composite, SWT.NONE);
		colorOptionCombo.add(PrinterConstants.option_BLACK_WHITE);
		colorOptionCombo.add(PrinterConstants.option_POD);
		colorOptionCombo.add(PrinterConstants.option_POL);
		colorOptionCombo.add(PrinterConstants.option_CLASS);
		colorOptionCombo.add(PrinterConstants.option_OPERATOR);
		colorOptionCombo.add(PrinterConstants.option_FULLEMPTY);
		colorOptionCombo.add(PrinterConstants.option_GC);
		colorOptionCombo.add(PrinterConstants.option_WEIGHT_RANK);
		colorOptionCombo.add(PrinterConstants.option_SIZE);
		colorOptionCombo.select(0);
		
		colorOptionCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectColorOptionCombo();
			}
		});
		GridData gd_colorOptionCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		colorOptionCombo.setLayoutData(gd_colorOptionCombo);
		
		viewOptionComposite = new Composite(toolBarComposite, SWT.NONE);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 4;
		viewOptionComposite.setLayout(gridLayout_3);
		
		Label charLabel = new Label(viewOptionComposite, SWT.NONE);
		charLabel.setText("Zoom");
		
		zoomCombo = new Combo(viewOptionComposite, SWT.NONE);
		zoomCombo.addSelectionListener(new SelectionAdapter() {
			
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectZoomCombo();
			}
		});
		// Entries are percentages; selectZoomCombo divides the text by 100, so "200" draws at
		// twice the size.
		zoomCombo.add("100");
		zoomCombo.add("200");
		zoomCombo.add("300");
		zoomCombo.select(0);
				
		Label colorLabel = new Label(viewOptionComposite, SWT.NONE);
		colorLabel.setText("Display ");
		colorLabel.setVisible(true);	
		
		wholeBayTextOptionCombo = new Combo(viewOptionComposite, SWT.NONE);
		wholeBayTextOptionCombo.setVisible(true);
		wholeBayTextOptionCombo.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectWholeBayTextOptionCombo();
			}
		});
		wholeBayTextOptionCombo.add(PrinterConstants.option_NONE);
		wholeBayTextOptionCombo.add(PrinterConstants.option_PORT);
		wholeBayTextOptionCombo.add(PrinterConstants.option_COMMODITY);
		wholeBayTextOptionCombo.add(PrinterConstants.option_PLAN);
		
		wholeBayTextOptionCombo.select(0);
		
		Composite dischargedComposite = new Composite(toolBarComposite, SWT.NONE);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 1;
		dischargedComposite.setLayout(gridLayout_6);
		
		// This checkbox is shown only while discharging is chosen, as set in selectDisLoadCombo.
		btnIncludeDischargedContainer = new Button(dischargedComposite, SWT.CHECK);
		btnIncludeDischargedContainer.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				selectIncludeDisCntrButton();
			}
		});
		btnIncludeDischargedContainer.setText("Include discharged container");
		
		singleBayViewOptionComposite = new Composite(toolBarComposite, SWT.NONE);
		GridData gd_singleBayViewOptionComposite = new GridData();
		singleBayViewOptionComposite.setLayoutData(gd_singleBayViewOptionComposite);
		// Both single-bay panels stay hidden until setDrawMode switches to single-bay mode.
		singleBayViewOptionComposite.setVisible(false);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 4;
		singleBayViewOptionComposite.setLayout(gridLayout_1);
		
		Label bayLabel = new Label(singleBayViewOptionComposite, SWT.NONE);
		bayLabel.setText("Bay: ");
		
		bayCombo = new Combo(singleBayViewOptionComposite, SWT.NONE);
		bayCombo.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Each bay item starts with a two-character bay number, and any "(NN)" suffix
				// added by setBayCombo is cut off. For example, "02(03)" draws bay "02".
				generalStowageCanvasPrinter.setDrawSingleBay(bayCombo.getText().substring(0,2));
				printCanvas.redraw();
			}
		});
		GridData gd_bayCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		bayCombo.setLayoutData(gd_bayCombo);
		
		deckButton = new Button(singleBayViewOptionComposite, SWT.RADIO);
		deckButton.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Draw mode 2 is used for the deck side and 4 for the hold side, matching the "D"
				// test in print; mode 1 is the whole-bay view.
				generalStowageCanvasPrinter.setDrawMode(2);
				generalStowageCanvasPrinter.setDrawSingleBay(bayCombo.getText().substring(0,2));
				printCanvas.redraw();
			}
		});
		deckButton.setText("Deck");
		
		holdButton = new Button(singleBayViewOptionComposite, SWT.RADIO);
		holdButton.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				generalStowageCanvasPrinter.setDrawMode(4);
				generalStowageCanvasPrinter.setDrawSingleBay(bayCombo.getText().substring(0,2));
				printCanvas.redraw();
			}
		});
		holdButton.setText("Hold");
		
		singleBayPrinterOptionComposite = new Composite(toolBarComposite, SWT.NONE);
		singleBayPrinterOptionComposite.setVisible(false);
		GridData gd_singleBayPrinterOptionComposite = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		singleBayPrinterOptionComposite.setLayoutData(gd_singleBayPrinterOptionComposite);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 3;
		singleBayPrinterOptionComposite.setLayout(gridLayout_5);
		
		currentPageButton = new Button(singleBayPrinterOptionComposite, SWT.RADIO);
		currentPageButton.setSelection(true);
		currentPageButton.setLayoutData(new GridData());
		currentPageButton.setText("Current Page");
		currentPageButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				holdButton.setEnabled(true);
				deckButton.setEnabled(true);
			}
		});
		
		// With All pages chosen, print emits one page per bay, so deck and hold are disabled
		// because each page chooses its own side.
		allPagesButton = new Button(singleBayPrinterOptionComposite, SWT.RADIO);
		allPagesButton.setText("All pages");
		allPagesButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				holdButton.setEnabled(false);
				deckButton.setEnabled(false);
			}
		
		});
		
		// When unchecked, all-pages printing asks the ship plan service for bays without OT; when
		// checked, every entry of the bay combo is printed.
		otButton = new Button(singleBayPrinterOptionComposite, SWT.CHECK );
		otButton.setText("OT");
		
		Composite buttonComposite = new Composite(toolBarComposite, SWT.NONE);
		buttonComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		buttonComposite.setLayout(gridLayout_4);
		
		Button printButton = new Button(buttonComposite, SWT.NONE);
		printButton.setLayoutData(new GridData(80, SWT.DEFAULT));
		printButton.addSelectionListener(printButtonSelectionAdapter);
		printButton.setText("Print");
		
		Button closeButton = new Button(buttonComposite, SWT.NONE);
		closeButton.setLayoutData(new GridData(80, SWT.DEFAULT));
		closeButton.setText("Close");
		closeButton.addSelectionListener(closeButtonSelectionAdapter);
		
		
		printComposite = new ScrolledComposite(shell, SWT.H_SCROLL | SWT.V_SCROLL);
		printComposite.setLayout(new FillLayout());
		printComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
	
		printCanvas = new Canvas(printComposite, SWT.BORDER);
		printCanvas.setLocation(0, 0);
		printCanvas.setSize(width-50, height - toolBarComposite.getSize().y);
		printCanvas.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
		initialSizeOfPrintCanvas = new Point(printCanvas.getSize().x, printCanvas.getSize().y);
		
		
		printComposite.setContent(printCanvas);
		// The minimum scroll height is the canvas height minus 120, the same offset
		// selectZoomCombo applies after rescaling.
		printComposite.setMinSize(printCanvas.getSize().x, printCanvas.getSize().y-120);
		printComposite.setExpandHorizontal(true);
		printComposite.setExpandVertical(true);
		printComposite.setAlwaysShowScrollBars(true);
		
		printComposite.getVerticalBar().setIncrement(100);
		printComposite.getHorizontalBar().setIncrement(150) ;
		printComposite.getVerticalBar().setPageIncrement(100);
		printComposite.getHorizontalBar().setPageIncrement(150);
		
		try {
			VesselCodeDomain param = new VesselCodeDomain();
			// The vessel is looked up by the active vessel code through a bean fetched by name
			// from the application context; a failure is only logged.
			param.setCdvVslCode(VesselCache.getActiveVessel());
			 
			BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
			vesselInfo = berthShipCodeService.getVesselInfo(param);
			
		} catch ( Exception e) {
			log.error(e);
		}
		
		
		//drawing control setup
		generalStowageCanvasPrinter = new GeneralStowageCanvasPrinter(printCanvas, disLoadCombo.getText().substring(0, 1), colorOptionCombo.getText(), wholeBayTextOptionCombo.getText(), btnIncludeDischargedContainer.getSelection());
		setBayCombo();
		selectZoomCombo();
		
	}
	
	@Override
	public void broadcast_ShipPlan(ArrayList<ShipPlanDomain> shipPlanList) {
		selectDisLoadCombo();
	}
	
	public void setZoomDrawRate(double zoomDrawRate) {
		
	}
	
	
	
	/**
	 * Whole-bay mode draws mode 1 and hides the single-bay panels. Single-bay mode draws the deck
	 * side of the first bay on the current-page setting and re-enables the deck and hold buttons.
	 */
	private void setDrawMode() {
		if(wholeBaylButton.getSelection()) {
			generalStowageCanvasPrinter.setDrawMode(1);
			singleBayViewOptionComposite.setVisible(false);
			singleBayPrinterOptionComposite.setVisible(false);
			currentPageButton.setSelection(false);
			// All pages is selected here, but print ignores it while whole-bay mode is active,
			// because singleBays also requires whole bay to be off.
			allPagesButton.setSelection(true);
			viewOptionComposite.setVisible(true);
			printCanvas.redraw();
		}else {
			generalStowageCanvasPrinter.setDrawMode(2);
			singleBayViewOptionComposite.setVisible(true);
			singleBayPrinterOptionComposite.setVisible(true);
			currentPageButton.setSelection(true);
			allPagesButton.setSelection(false);
			viewOptionComposite.setVisible(false);
			
			//draw the first bay, deck side
			zoomCombo.select(0);
			bayCombo.select(0);
			generalStowageCanvasPrinter.setDrawSingleBay(bayCombo.getText().substring(0, 2));
			printCanvas.redraw();
			holdButton.setEnabled(true);
			deckButton.setEnabled(true);
		}
	}
	
	/**
	 * Bay numbers are filled in from the active vessel profile. A bay that follows a 40-foot bay
	 * of the same hatch is merged into the previous item. For example, bays 01 (20, hatch 1), 02
	 * (40, hatch 1) and 03 (hatch 1) become the items "01" and "02(03)".
	 */
	private void setBayCombo() {
		try {
			VesselProfileVo vesselProfile = VesselCache.getActiveProfile();
			int totalBay = vesselProfile.getBasicInfoDomain().getTotalBays();
			String lastHatch = "";
			String lastBaySize = "";
			for(int i=0; i<totalBay; i++) {
				VesselBayTypeDomain bayTypeDomain = vesselProfile.getBayTypeArray().get(i);
				// a bay following a 40' bay of the same hatch is appended to the previous item
				if(lastHatch.equals(bayTypeDomain.getHatchNo()) && lastBaySize.equals("40")) {
					bayCombo.setItem(bayCombo.getItemCount()-1,bayCombo.getItem(bayCombo.getItemCount()-1)+"("+bayTypeDomain.getBayNo()+")"); 
				}else {
					bayCombo.add(bayTypeDomain.getBayNo());	
				}
				lastHatch = bayTypeDomain.getHatchNo();
				lastBaySize = bayTypeDomain.getBaySize();
			}
			// Selecting the first item gives bayCombo.getText a bay number for the later substring
			// calls.
			bayCombo.select(0);
		} catch ( Exception e) {
			// An exception stops the loop, so the combo keeps only the bays added before it.
			log.error(" setBayCombo "+e);
		}
	}
	
	/*****************************
	 * Selection Listener define *
	 *****************************/
	private SelectionAdapter closeButtonSelectionAdapter = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			// Disposing the shell ends the event loop in open.
			shell.dispose();
		}
	};
	
	private SelectionAdapter printButtonSelectionAdapter = new SelectionAdapter() {
       
    	
		@Override
		public void widgetSelected(SelectionEvent e) {
			printSelection();
		}
	};
	
	private PaintListener paintListener = new PaintListener() {

		@Override
		public void paintControl(PaintEvent e) {
		}
	};
	
	/****************************** 
	 * Selection combo event      *
	 ******************************/
	
	private void selectColorOptionCombo() {
		generalStowageCanvasPrinter.changeColorOption(colorOptionCombo.getText());
		// Zoom is reapplied because a colour change can change the summary list, and that list
		// sets the canvas height.
		selectZoomCombo();
		printCanvas.redraw();
	}
	
	private void selectWholeBayTextOptionCombo() {
		generalStowageCanvasPrinter.changeWholeBayTextOption(wholeBayTextOptionCombo.getText() , 1);
		printCanvas.redraw();
	}
	
	private void selectDisLoadCombo() {
		// Any dis/load change returns to whole-bay mode before the new code is passed to the
		// canvas printer together with the current display text option.
		wholeBaylButton.setSelection(true);
		singleBayButton.setSelection(false);
		setDrawMode();
		btnIncludeDischargedContainer.setVisible(PrinterConstants.DISCHARGING.equals(disLoadCombo.getText()));
		generalStowageCanvasPrinter.changeDisLoad(disLoadCombo.getText().substring(0, 1), wholeBayTextOptionCombo.getText());
		printCanvas.redraw();
	}
	
	private void selectIncludeDisCntrButton() {
		generalStowageCanvasPrinter.changeIncludeDisCntr(btnIncludeDischargedContainer.getSelection());
		printCanvas.redraw();
	}
	
	private void selectZoomCombo() {
		// Width scales with zoom, while height adds 35 pixels per summary row plus two more rows
		// before scaling. For example, with a 700x900 base, 3 summary rows and zoom "200", the
		// canvas becomes 1400 by (900+175)*2 = 2150, and the minimum scroll height becomes 2030.
		double zoomDrawRate = Double.parseDouble(zoomCombo.getText())/100;
		generalStowageCanvasPrinter.changeZoomRate(zoomDrawRate);
		Point sizePoint = new Point((int)(initialSizeOfPrintCanvas.x*zoomDrawRate) , (int)((initialSizeOfPrintCanvas.y + 35*(generalStowageCanvasPrinter.getSummaryList().size()+2))*zoomDrawRate));
		printComposite.setMinSize(sizePoint.x, sizePoint.y-120);
		printCanvas.setSize(sizePoint);
		
		GC gc = new GC(printCanvas);
		if(!gc.isDisposed()) {
			gc.dispose();
		}
	}
	
	/****************************
	 *          Canvas            *
	 ***************************/
	
	private void draw(GC gc) {
		gc.drawRectangle(500, 500, 500, 500);
		
		
		gc.drawRectangle(0, 0, 100, 100);
		gc.drawRectangle(0, 300, 3000, 100);
		
	}
	
	/********************
	 *      print       *
	 ********************/
	private void printSelection() {
        // A null result means the print dialog was cancelled. Printing to a file writes to
        // "print.out", and every job is forced to landscape.
        PrintDialog dialog = new PrintDialog (shell);
        final PrinterData printerData = dialog.open ();
        if (printerData == null) return;
        if (printerData.printToFile) {
        	printerData.fileName = "print.out";
        }
        printerData.orientation = PrinterData.LANDSCAPE;
        printer = new Printer (printerData);
        print(printer);
        // print catches its own exceptions, so this dispose still runs after a failed job.
        printer.dispose();
	}
	
	private void print(final Printer printer) {
        try {
        	Rectangle clientArea = printer.getClientArea();
            Rectangle trim = printer.computeTrim(0, 0, 0, 0);
            Point dpi = printer.getDPI();
            // For example, at 600 DPI a third of an inch is 200 printer pixels, which is then
            // shifted by the trim offset.
            leftMargin = dpi.x / 3 + trim.x; //a third of an inch from left side of paper
            rightMargin = clientArea.width - dpi.x /3 + trim.x + trim.width; //a third of an inch from right side of paper
            topMargin = dpi.y / 3 + trim.y; //a third of an inch from top edge of paper
            bottomMargin = clientArea.height - dpi.y / 3 + trim.y + trim.height; //a third of an inch from bottom edge of paper

            // Several pages are produced only in single-bay mode with All pages chosen; any other
            // case prints one page of the current drawing.
            boolean singleBays = !wholeBaylButton.getSelection() && allPagesButton.getSelection();
            // SWT on GTK makes a printer's GC only within a job, so the job is started first.
            // The job name splits the active voyage on "/", so a voyage without a slash throws
            // and the whole print is abandoned through the catch below.
            if (!printer.startJob(singleBays ? VesselCache.getActiveVessel()+" "+ VesselCache.getActiveVoyage().split("/")[0]+" "+VesselCache.getActiveVoyage().split("/")[1] : VesselCache.getActiveVessel())) return;
            GC gc = new GC(printer);
            Rectangle rect = new Rectangle(leftMargin, topMargin, rightMargin - leftMargin, bottomMargin - topMargin);
            
            if( singleBays ) {
            	
            		// Each service row gives the bay, the deck or hold side and the plan gang
            		// number and sequence, so every page sets its own draw mode and bay before
            		// printing.
            		if(!otButton.getSelection()) {
            			 ShipPlanControl shipPlanService = (ShipPlanControl) ContextFactory.getInstance().ctx
            		                .getBean("shipPlanService");
            			 DisLoadQuantityDomain param = new DisLoadQuantityDomain();
            			 param.setVessel(VesselCache.getActiveVessel());
            			 param.setVoyage(VesselCache.getActiveVoyage());
            			 param.setDisload(disLoadCombo.getText().substring(0, 1));
            			 
            			 ArrayList<DisLoadQuantityDomain> bayList = shipPlanService.getBaysWithoutOT(param);

            			 for(int i=0 ; i < bayList.size() ; i++ ) {
            				 // The client area is read again for each page and passed to both the
            				 // header and the plan drawing.
            				 clientArea = printer.getClientArea();
            				printer.startPage();
	     		    		 drawHead(gc, clientArea, 50, 50,PRINT_TITLE);
            				 if("D".equals(bayList.get(i).getDeckhold())) {
            					 generalStowageCanvasPrinter.setDrawMode(2);
            				 }else {
            					 generalStowageCanvasPrinter.setDrawMode(4);
            				 }
                 			String bayNo = bayList.get(i).getBay();	
	            			String gcInfo = bayList.get(i).getPlanGCno();
	            			String seqInfo = bayList.get(i).getPlanGCseq();
	            			generalStowageCanvasPrinter.setDrawSingleBay(bayNo,gcInfo,seqInfo);
	            			
	            			generalStowageCanvasPrinter.print(gc , clientArea , 50 , 50 );
	            			printer.endPage();
            			 }
            		}else {
            			// Pages here keep whatever deck or hold mode was last set, because the
            			// loop changes only the bay.
            			for(int i = 0 ; i < bayCombo.getItemCount() ; i++ ) {
            				clientArea = printer.getClientArea();
            				printer.startPage();
     		    			 drawHead(gc, clientArea, 50, 50,PRINT_TITLE);
     		    			 
     		    			 generalStowageCanvasPrinter.setDrawSingleBay(bayCombo.getItem(i).substring(0,2));
      					 	generalStowageCanvasPrinter.print(gc , clientArea , 50 , 50 );
      					 printer.endPage();
      				}
            		}
            }else {
            		 // One page is printed, and its header carries no centred title.
            		 printer.startPage();
            		 drawHead(gc, clientArea, 50, 50, "");
            		 generalStowageCanvasPrinter.print(gc , clientArea , 50 , 50 );
            		 printer.endPage();
            }
       	
		      // A failure before this point leaves the GC undisposed and the job unended.
		      gc.dispose();
	          printer.endJob();
	      } catch (Exception e) {
				log.error(" PRINTER " + e);
		  }
	}
	
	/**
	 * The left text is made of the vessel name, the outbound voyage, the vessel and voyage codes
	 * in brackets, and the dis/load choice in upper case followed by "PLAN". The title, when not
	 * empty, is centred across the width, and a timestamp is right-aligned with its width measured
	 * from a fixed sample string.
	 */
	private void drawHead(GC gc, Rectangle rect, int hMargin, int vMargin , String printTitle ) {
		String vvd = 	vesselInfo.getCdvVslName()+" "+NullChecker.fixNullString(VesselCache.getActiveVvd().getEvoyageout()) +
		" ("+VesselCache.getActiveVessel() +" "+VesselCache.getActiveVoyage()+") - "+disLoadCombo.getText().toUpperCase()+" PLAN";
		if(!"".equals(printTitle)) {
			Point	textSize = gc.textExtent( printTitle);
			gc.drawString(printTitle, (rect.width - textSize.x)/2, 0);
		}
		gc.drawString(vvd, hMargin, 0);
		Point textSize = gc.textExtent("2000-00-00 HH:mm");
		// The first eight characters of the current date-time form the day with "-" separators;
		// the next six form the time with ":" separators, cut to five characters for hours and
		// minutes.
		String tm = DateTimeUtil.getDayTypeStr(CDrawSize.getCurrentDateTime().substring(0, 8),"-")+" "+ DateTimeUtil.getDayTypeStr(CDrawSize.getCurrentDateTime().substring(8,14),":").substring(0,5);
		gc.drawString(tm, rect.width -textSize.x - hMargin, 0);		    		 

	}
	
	private void invokeVesselProfile() {
	}
}
