/*
 * Print action for a Draw2D figure: run shows the SWT print dialog, then prints either the figure
 * itself or, when multi is set, each of its children in turn. Every print uses a
 * PrintFigureOperation whose mode comes from option.
 */
package com.evratia.action;

import com.evratia.tos.app.Activator;
import com.evratia.tos.pno.common.model.WorkbenchDomain;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PrintFigureOperation;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Shell;

/**
 * PrintHandler.java
 */
public class PrintHandler extends Action{
	protected Shell shell;
	private org.eclipse.swt.printing.Printer printer;
	private IFigure figure;
	/**
	 * Print mode selector: 0 FIT_PAGE, 1 FIT_HEIGHT, 2 FIT_WIDTH, 3 TILE; any other value, say 7,
	 * falls to FIT_PAGE.
	 */
	private int option;
	private int leftMargin;
	private int rightMargin;
	private int topMargin;
	private int bottomMargin;
	private boolean multi = false;
	
	
	public PrintHandler(IFigure figure, int option, boolean multi){
		this.figure = figure;
		this.option = option;
		this.multi = multi;
		setText("Print");
		setImageDescriptor(Activator.getImageDescriptor("icons/ship/gcchart/printer.png"));
		}
	
	public void run(){
		WorkbenchDomain.getInstance();
		PrintDialog dialog = new PrintDialog(WorkbenchDomain.getShell(), SWT.NULL);
		PrinterData data = dialog.open();
		// A null PrinterData means the dialog was cancelled, and nothing is printed.
		if(data != null){
			if(multi){
				List<IFigure> list = figure.getChildren(); 
				org.eclipse.swt.printing.Printer printer = new org.eclipse.swt.printing.Printer(data);
				// The outer Printer only brackets the loop with startPage, endPage and endJob, and
				// is disposed after all children.
				printer.startPage();
				for(IFigure printFigure : list) {
					// Each child gets its own Printer and operation, so children print as separate
					// runs; this Printer is disposed right after its run.
					org.eclipse.swt.printing.Printer figurePrinter = new org.eclipse.swt.printing.Printer(data);
					PrintFigureOperation p = new PrintFigureOperation(figurePrinter, printFigure);
					switch(option){
					case 0:
						p.setPrintMode(PrintFigureOperation.FIT_PAGE); 
						break;
					case 1:
						p.setPrintMode(PrintFigureOperation.FIT_HEIGHT);
						break;
					case 2:
						p.setPrintMode(PrintFigureOperation.FIT_WIDTH);
						break;
					case 3:
						p.setPrintMode(PrintFigureOperation.TILE);
						break;
					default:
						p.setPrintMode(PrintFigureOperation.FIT_PAGE);
					}
					p.run("Printing");
					figurePrinter.dispose();
				}
				printer.endPage();
				printer.endJob();
				printer.dispose();
			}else{
				// Single-figure path: the same mode mapping, applied to the whole figure.
				org.eclipse.swt.printing.Printer figurePrinter = new org.eclipse.swt.printing.Printer(data);
				PrintFigureOperation p = new PrintFigureOperation(figurePrinter, figure);
				switch(option){
				case 0:
					p.setPrintMode(PrintFigureOperation.FIT_PAGE);
					break;
				case 1:
					p.setPrintMode(PrintFigureOperation.FIT_HEIGHT);
					break;
				case 2:
					p.setPrintMode(PrintFigureOperation.FIT_WIDTH);
					break;
				case 3:
					p.setPrintMode(PrintFigureOperation.TILE);
					break;
				default:
					p.setPrintMode(PrintFigureOperation.FIT_PAGE);
				}
				p.run("Printing");
				figurePrinter.dispose();
			}
			
		}
	}
	
}
