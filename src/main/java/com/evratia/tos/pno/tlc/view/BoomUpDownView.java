/*
 * A terminal view that lists boom up/down records in a grid filtered by vessel and voyage. The
 * Search toolbar action calls refresh, which builds a filter from the vessel/voyage combo, fetches
 * rows from the "boomUpDownService" bean and sets them as the grid input. The Print action builds
 * a PaperClips page whose table uses the grid's header texts, its columns' initial widths and its
 * current input, and shows it in a preview shell with Prev, Next and Print buttons.
 * createPartControl must run first, since refresh, setFocus and printing all use the grid and
 * combo it creates.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.tlc.control.BoomUpDownControl;
import com.evratia.tos.dto.tlc.model.BoomUpDownDomain;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.DateTimeUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.sf.paperclips.DefaultGridLook;
import net.sf.paperclips.GridColumn;
import net.sf.paperclips.GridLook;
import net.sf.paperclips.GridPrint;
import net.sf.paperclips.LineBorder;
import net.sf.paperclips.LinePrint;
import net.sf.paperclips.PageDecoration;
import net.sf.paperclips.PageNumber;
import net.sf.paperclips.PageNumberPrint;
import net.sf.paperclips.PagePrint;
import net.sf.paperclips.PaperClips;
import net.sf.paperclips.Print;
import net.sf.paperclips.PrintJob;
import net.sf.paperclips.TextPrint;
import net.sf.paperclips.ui.PrintPreview;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class BoomUpDownView extends TerminalBaseView{

	private TGrid tGrid;
	private TGridViewer tableViewer;
	private VvdCombo vvdCombo;
	

	private String vessel;
	private String voyage;

	private CltTableCommonModel model = new CltTableCommonModel();
	
	private Display display; 

	private static final Logger log = Logger.getLogger(BoomUpDownView.class);

	public BoomUpDownView() {
		// The two listener flags are OR-ed into one bit mask for the base view.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);

	}
	
	

	@Override
	public void receiveInternalEvent(TEvent opusEvent) {
		
	}

	@Override
	public void setFocus() {
		// Shows the current row count on the status line, so tGrid must already exist.
		CommonTableHandler.writeStatusLineMessage(tGrid.getItemCount(), this);
	}

	@Override
	public void refresh(TEvent opusEvent) {

		// The control is looked up by bean name from the application context on every refresh.
		BoomUpDownControl boomUpDownControl = (BoomUpDownControl) ContextFactory.getInstance().ctx
				.getBean("boomUpDownService");

		BoomUpDownDomain param = new BoomUpDownDomain();
		// With a vessel selected, the voyage is taken from the combo's current VVD. Otherwise both
		// filter fields are sent as empty strings rather than null.
		if(vvdCombo.getVessel() != null && !vvdCombo.getVessel().isEmpty() ) {
			param.setVessel(vvdCombo.getVessel());
			if(vvdCombo.getVessel().isEmpty()) {
				param.setVoyage("");
			}else {
				param.setVoyage(vvdCombo.getVvd().getVoyage());
			}

		}else {
			param.setVessel("");
			param.setVoyage("");
		}
		
		// Runs the query with the filter built above.
		List<BoomUpDownDomain> itemList = boomUpDownControl.getBoomUpDownList(param);
		
		// Replaces all rows. The content provider casts this input to ArrayList, so the list
		// returned here must be an ArrayList or null.
		tableViewer.setInput(itemList);

	}

	@Override
	public void createPartControl(Composite composite) {
		super.createPartControl(composite);
		composite.setLayout(new GridLayout(1, false));

		// The option row sits above the grid in the single-column layout of the parent.
		Composite optionComposite = new Composite(composite, SWT.NONE);
		optionComposite.setLayout(new GridLayout(2, false));

		// This call resets the layout of optionComposite to six columns.
		createOptionComposite(optionComposite);
		
		// Both scroll bars are on, and column scrolling is enabled just below.
		tableViewer = new TGridViewer(composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "Crane Working List Table");
		tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		// The grid grabs all space left under the option row.
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
	
		
		
		// Binds the columns, the content provider and the label provider in one call. The label
		// provider relies on the column order given by createColumn.
		tableViewer.decorateTable(new BoomUpDownColumnProvider(tableViewer).createColumn(), new BoomUpDownTableContentProvider(), new BoomUpDownTableLabelProvider());
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
			}
		});

	}
	
	
	private void createOptionComposite(Composite comp) {
		comp.setLayout(new GridLayout(6, false));		

		// The anonymous subclass only delegates vvdChange to the base combo. refresh reads the
		// vessel and VVD from this combo.
		vvdCombo = new VvdCombo(comp, VvdCombo.Layout.Horizontal) {
			@Override
			public void vvdChange(final VoyageDomain voyageDomain, final VesselCodeDomain vesselCodeDomain) {
				
				
				super.vvdChange(voyageDomain, vesselCodeDomain);
				
				

			}
		};
	}
	


	@Override
	public void receiveMDSEvent(TEvent opusEvent) {

	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbar) {
		// refresh does not use its event argument, so passing null is enough.
		IAction searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "") {
			public void run() {
				refresh(null);
			}
		};

		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));

		// Opens the print preview for the rows loaded at the time of the click.
		IAction printAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "") {
			public void run() {
				print();
			}
		};

		printAction.setId("Print");
		printAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_PRINT));

		// Buttons appear on the toolbar in the order they are added.
		toolbar.add(searchAction);
		toolbar.add(printAction);	
	}
	
	private void print() {
		
		// The preview opens in its own top-level shell.
		Shell shell = new Shell(display, SWT.SHELL_TRIM);
		shell.setText("Boom Up/Down");
		shell.setLayout(new GridLayout());
		shell.setSize(1024, 800);
		shell.setImage(ResourceManager.getPluginImage("/icons/ship/gcchart/printer.png"));
		
		
		
		
		// createPrint reads the grid input now, so the job is a snapshot. A search made while the
		// preview is open does not change it.
		final PrintJob job = new PrintJob("Boom Up/Down", createPrint());
		job.setMargins(20);

		Composite buttonPanel = new Composite(shell, SWT.NONE);
		buttonPanel.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));
		buttonPanel.setLayout(new RowLayout(SWT.HORIZONTAL));
		final PrintPreview preview = new PrintPreview(shell, SWT.BORDER);

		Button prev = new Button(buttonPanel, SWT.PUSH);
		prev.setText("Prev");
		prev.setImage(ResourceManager.getPluginImage("/icons/etc/icon_prev.png"));
		prev.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event e) {
				// Clamped at the first page, so from page 0 the index stays 0.
				preview.setPageIndex(Math.max(preview.getPageIndex() - 1, 0));
			}
		});

		Button next = new Button(buttonPanel, SWT.PUSH);
		next.setText("Next");
		next.setImage(ResourceManager.getPluginImage("/icons/etc/icon_next.png"));
		next.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event e) {
				// Clamped at the last page, so with 3 pages the index stays at 2.
				preview.setPageIndex(Math.min(preview.getPageIndex() + 1, preview.getPageCount() - 1));
			}
		});

		Button print = new Button(buttonPanel, SWT.PUSH);
		print.setText("Print");
		print.setImage(ResourceManager.getPluginImage("/icons/ship/gcchart/printer.png"));
		print.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event e) {
				// A new PrinterData with no printer named targets the default printer.
				PaperClips.print(job, new PrinterData());
			}
		});

		preview.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Fitting both ways scales each page so it is shown whole in the preview.
		preview.setFitHorizontal(true);
		preview.setFitVertical(true);
		preview.setPrintJob(job);

		shell.open();


		try {
			// Runs an event loop until the preview shell is closed, so print() returns only then.
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		}

		catch (Exception e) {
		}
			
    }
	
	/**
	 * Combines header, body and footer on each page, with a 10-point gap between each.
	 */
	public Print createPrint() {

		PageDecoration header = createHeader();

		Print body = createBody();

		PageDecoration footer = createFooter();

		PagePrint page = new PagePrint(header, body, footer);
		page.setHeaderGap(10);
		page.setFooterGap(10);
		return page;
	}
	
	public PageDecoration createHeader() {
		PageDecoration header = new PageDecoration() {

			// Built again for every page. The bold title fills the growing first column, and the
			// line added with REMAINDER spans the columns left in that row.
			public Print createPrint(PageNumber pageNumber) {
				StringBuffer sb = new StringBuffer();
				sb.append("Boom Up/Down ");

				FontData fontData = new FontData("Arial", 12, SWT.BOLD);

				GridPrint grid = new GridPrint("d:g,d", new DefaultGridLook(5, 2));
				grid.add(new TextPrint(sb.toString(), fontData, SWT.RIGHT));

				grid.add(new LinePrint(SWT.HORIZONTAL), GridPrint.REMAINDER);
				return grid;
			}
		};
		return header;
	}

	public PageDecoration createFooter() {
		PageDecoration footer = new PageDecoration() {

			private final Print copyrightStatement;
			private final GridLook footerLook;
			FontData fontData = new FontData("Arial", 8, SWT.LEFT);
			{
				Calendar.getInstance().get(Calendar.YEAR);
				copyrightStatement = new TextPrint("", fontData, SWT.CENTER);

				footerLook = new DefaultGridLook(2, 2);
			}

			@Override
			public Print createPrint(PageNumber pageNumber) {
				// Three growing columns. The rule spans the whole first row, and the timestamp and
				// page number then fill two cells of the next row.
				GridPrint grid = new GridPrint("d:g,d:g,d:g", footerLook);
				grid.add(new LinePrint(SWT.HORIZONTAL), GridPrint.REMAINDER);
				// The time is taken when each footer is rendered, not when the view opened.
				grid.add(new TextPrint(DateTimeUtil.getDateFormat(new Date(), "yyyy-MM-dd hh:mm:ss"), fontData));
				grid.add(new PageNumberPrint(pageNumber, fontData, SWT.RIGHT));
				
				return grid;
			}
		};
		return footer;
	}
	
	private Print createBody() {
		// One growing column; the REMAINDER spans let the title and trailing text fill the full width.
		GridPrint grid = new GridPrint("d:g", new DefaultGridLook());

		FontData fontData = new FontData("Arial", 10, SWT.BOLD);

		// An empty bold line spanning the full width sits above the table.
		TextPrint gcInfoPrint = new TextPrint("", fontData, SWT.DEFAULT);

		grid.add(gcInfoPrint, GridPrint.REMAINDER);
		grid.add(createPrintJob());

		TextPrint PageFirstPrint = new TextPrint(" ", fontData, SWT.LEFT);

		grid.add(PageFirstPrint, GridPrint.REMAINDER);

		return grid;
	}
	public Print createPrintJob() {

		FontData tbFont = new FontData("Arial", 10, SWT.NONE);

	      // grid look
		DefaultGridLook look = new DefaultGridLook();
		LineBorder line = new LineBorder();
		line.setLineWidth(1);
		look.setCellBorder(line);
		look.setCellPadding(0, 1);

		GridPrint grid = new GridPrint(look);
		// The printed table gets one column for each grid column, so seven for this view.
		int columnCount = tableViewer.getColumns().size();

		for (int i = 0; i < columnCount; i++) {

			// Each printed column takes its width from the initial width of the matching viewer
			// column, for example 100 for Vessel.
			grid.addColumn(new GridColumn(SWT.CENTER, tableViewer.getColumns().get(i).getInitWidth(), 0));

			 // The first printed row repeats the grid headers, for example "VESSEL" and "QC ID".
			 Print cell = createCell(tableViewer.getGrid().getColumn(i).getText(),
                     tbFont, SWT.CENTER);

			grid.add(cell);

		}

		// The input is still null if no search has run; the table then has only its header row.
		List<BoomUpDownDomain> tmpList = (List)tableViewer.getInput();
		
		for(int i = 0 ; tmpList != null && i < tmpList.size(); i ++) {
			BoomUpDownDomain domain = new BoomUpDownDomain();
			 domain = tmpList.get(i);
			 
			 // GridPrint fills cells row by row, so each record must add exactly as many cells as
			 // there are columns, in header order. One extra or missing cell would shift every
			 // later row.
			 grid.add(createCell(domain.getVessel(),
	                     tbFont, SWT.CENTER));
			 grid.add(createCell(domain.getVoyage(),
                     tbFont, SWT.CENTER));
			 grid.add(createCell(domain.getQcId(),
                     tbFont, SWT.CENTER));
			 grid.add(createCell(domain.getStTm(),
                     tbFont, SWT.CENTER));
			 grid.add(createCell(domain.getEndTm(),
                     tbFont, SWT.CENTER));
			 grid.add(createCell(domain.getDur(),
                     tbFont, SWT.CENTER));
			 grid.add(createCell(domain.getBoomTp(),
                     tbFont, SWT.CENTER));
			 
		}

		return grid;
	}
	public static Print createCell(String text, FontData font, int align)
			throws Error {

		// The header and every data cell use this wrapper, so they share one font and alignment
		// style.
		return new TextPrint(text, font, align);
	}
}
