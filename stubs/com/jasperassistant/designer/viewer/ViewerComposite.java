// Stand-in for JasperAssistant's com.jasperassistant.designer.viewer.ViewerComposite: shows a filled
// JasperReports document page by page; the pages are rendered by JasperReports
// (JasperPrintManager.printPageToImage) and shown as SWT images.
package com.jasperassistant.designer.viewer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;

public class ViewerComposite extends Composite {

	private static final Logger log = Logger.getLogger(ViewerComposite.class);

	private final Button prev;
	private final Button next;
	private final Label pageLabel;
	private final ScrolledComposite scroller;
	private final Label pageView;
	private JasperPrint document;
	private int pageIndex;
	private Image pageImage;

	public ViewerComposite(Composite parent, int style) {
		super(parent, style);
		setLayout(new GridLayout(1, false));
		Composite bar = new Composite(this, SWT.NONE);
		bar.setLayout(new GridLayout(3, false));
		prev = new Button(bar, SWT.PUSH);
		prev.setText("<");
		next = new Button(bar, SWT.PUSH);
		next.setText(">");
		pageLabel = new Label(bar, SWT.NONE);
		pageLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		scroller = new ScrolledComposite(this, SWT.H_SCROLL | SWT.V_SCROLL);
		scroller.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		pageView = new Label(scroller, SWT.NONE);
		scroller.setContent(pageView);
		prev.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				showPage(pageIndex - 1);
			}
		});
		next.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				showPage(pageIndex + 1);
			}
		});
		addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event e) {
				if (pageImage != null) {
					pageImage.dispose();
				}
			}
		});
		showPage(0);
	}

	/** The viewer that takes the document: this composite. */
	public ViewerComposite getReportViewer() {
		return this;
	}

	/** Shows the first page of the document; null shows nothing. */
	public void setDocument(JasperPrint document) {
		checkWidget();
		this.document = document;
		showPage(0);
	}

	private int pageCount() {
		return document == null ? 0 : document.getPages().size();
	}

	private void showPage(int index) {
		int count = pageCount();
		pageIndex = Math.max(0, Math.min(index, count - 1));
		prev.setEnabled(pageIndex > 0);
		next.setEnabled(pageIndex < count - 1);
		pageLabel.setText(count == 0 ? "" : "Page " + (pageIndex + 1) + " / " + count);
		if (pageImage != null) {
			pageImage.dispose();
			pageImage = null;
		}
		if (count > 0) {
			try {
				// Pages are always drawn at zoom 1 in this stub, while JasperAssistant's viewer
				// lets the user zoom in and out.
				pageImage = toSwt(JasperPrintManager.printPageToImage(document, pageIndex, 1f));
			}
			catch (JRException e) {
				log.error("page " + pageIndex + " could not be rendered", e);
			}
		}
		pageView.setImage(pageImage);
		pageView.setSize(pageView.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		pageLabel.getParent().layout();
	}

	private Image toSwt(java.awt.Image awtImage) {
		int w = awtImage.getWidth(null);
		int h = awtImage.getHeight(null);
		BufferedImage rgb = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = rgb.createGraphics();
		g.drawImage(awtImage, 0, 0, null);
		g.dispose();
		ImageData data = new ImageData(w, h, 24, new PaletteData(0xFF0000, 0x00FF00, 0x0000FF));
		int[] row = new int[w];
		for (int y = 0; y < h; y++) {
			rgb.getRGB(0, y, w, 1, row, 0, w);
			for (int x = 0; x < w; x++) {
				row[x] &= 0xFFFFFF;
			}
			data.setPixels(0, y, w, row, 0);
		}
		return new Image(getDisplay(), data);
	}
}
