/*
 * Shows a filled Jasper report in its own resizable SWT shell. The constructor reads the report
 * name, parameters, data source and optional size from one map, open builds the contents and then
 * blocks in an event loop until the shell is disposed, and createContents creates the viewer
 * before generatePrint fills it, so that order must hold.
 */
package com.evratia.tos.jasper.view;

import com.evratia.tos.jasper.constants.JasperConstants;
import com.evratia.tos.jasper.util.JasperReportGenUtil;
import com.jasperassistant.designer.viewer.ViewerComposite;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class JasperReportViewDialog extends Dialog {

	
	protected Object result;
	protected static Shell shell;
	private Map<String, Object> paramMap;
	private JRDataSource datasource;
	private String reportName;
	private int shellWidth;
	private int shellHeight;
	private ViewerComposite viewerComposite;
	
	/**
	 * The map must hold the report name key, since toString is called on it directly; "width" and
	 * "height" fall back to 700 and 730 when absent or "0", e.g. width "900" gives 900 while a
	 * missing width gives 700.
	 */
	public JasperReportViewDialog(Shell parentShell, Map<String, Object> map) {
		super(parentShell);
		paramMap = (Map<String, Object>) map.get(JasperConstants.JASPER_REPORT_PARAMETER_MAP);
		datasource = (JRDataSource) map.get(JasperConstants.JASPER_REPORT_DATASOURCE);
		reportName = map.get(JasperConstants.JASPER_REPORT_REPORT_NAME).toString();
		shellWidth = (map.get("width") != null && !"0".equals(map.get("width").toString()) ) ? Integer.parseInt(map.get("width").toString()) : 700  ;
		shellHeight = (map.get("height") != null && !"0".equals(map.get("height").toString()) ) ? Integer.parseInt(map.get("height").toString()) : 730  ;
	}
	
	/**
	 * Blocks the caller by running the display's event loop, sleeping when no events are pending,
	 * until the user closes the shell.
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
	
	/***
     * Method for creating the report viewer shell contents
     */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.CLOSE | SWT.TITLE | SWT.RESIZE);
		
		shell.setLayout(new FormLayout());
		
		// Center the shell on the screen
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di =tk.getScreenSize();
		shell.setSize(shellWidth, shellHeight);
		// Centers the shell, e.g. on a 1920x1080 screen a 700x730 shell is placed at (610, 175).
		shell.setLocation((di.width-shellWidth)/2, (di.height-shellHeight)/2);
		
		
		shell.setText("Report Viewer");
		
		Composite container = new Composite(shell, SWT.NONE);
		container.setLayout(new FillLayout(SWT.HORIZONTAL));
		FormData fd_container = new FormData();
		fd_container.right = new FormAttachment(100);
		fd_container.left = new FormAttachment(0);
		// Attaches the bottom edge at 100% of the shell plus a 2 pixel offset.
		fd_container.bottom = new FormAttachment(100, 2);
		fd_container.top = new FormAttachment(0);
		container.setLayoutData(fd_container);
		
		viewerComposite = new ViewerComposite(container,  SWT.BORDER);
		
		// Must follow the viewer creation above, because generatePrint writes into
		// viewerComposite.
		generatePrint();
		
	}
	
	private void  generatePrint() {
			JasperReportGenUtil jUtil = new JasperReportGenUtil();
			// A failed fill yields null here, and that null is still handed to the viewer.
			JasperPrint jprint = jUtil.generateReport(reportName, paramMap, datasource);
			viewerComposite.getReportViewer().setDocument( jprint  );
			viewerComposite.pack();
			viewerComposite.setEnabled(true);
	}
}
