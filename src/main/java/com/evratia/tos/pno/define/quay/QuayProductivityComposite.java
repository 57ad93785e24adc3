/*
 * Shows quay productivity rows in a sortable grid and lets the user search, save changed rows and
 * delete a selected row through the berthShipCodeService bean. The constructor builds the grid,
 * its providers and sorter, then runs an unfiltered search. Search wraps each returned domain
 * object in a row object, sets the rows as grid input and resets the sort to the first column.
 * Save checks the flagged rows in the input list and sends them in one batch. Delete asks for
 * confirmation and sends the selected row's domain object.
 */
package com.evratia.tos.pno.define.quay;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.model.ProductivityDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Shell;

public class QuayProductivityComposite extends Composite {

	public static final String ID = "com.evratia.tos.pno.define.quay.QuayProductivityComposite";
	private TGridViewer tgv;
	private TGrid tg;

	/**
	 * Looked up from the application context when the composite is created, and used by search and
	 * save.
	 */
	private BerthShipCodeControl berthShipCodeService =(BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
	/**
	 * Search casts the first entry to TGridColumn to reset sorting, so this list must hold at
	 * least one column.
	 */
	private List<Item> columns;
	
	public QuayProductivityComposite(Composite parent, int style) {
		super(parent, style);
		this.setLayout(new GridLayout(1, false));
		
		
		this.tgv = new TGridViewer(this,SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID);
		this.tg = tgv.getGrid();
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		
		this.columns = new QuayProductivityColumnProvider(tgv).createColumn();
		tgv.decorateTable(columns, new QuayProductivityContentProvider(), new QuayProductivityLabelProvider());
		// Search casts getSorter() to QuayProductivitySorter and calls it, so the sorter must be
		// set before the first search below.
		tgv.setSorter(new QuayProductivitySorter(false));
		
		//search with no condition
		this.search("", "", "");

	}
	public TGridViewer getTGridViewer(){
		return this.tgv;
	}
	/**
	 * All three arguments must be non-null. Lane and disLoad are upper-cased and machine is passed
	 * unchanged, so search("b1", "QC01", "d") queries lane "B1", machine "QC01" and disload "D".
	 */
	public void search(String lane, String machine, String disLoad) {

		ProductivityDomain paramDomain = new ProductivityDomain();
		paramDomain.setLane(lane.toUpperCase());
		paramDomain.setMachine(machine);
		paramDomain.setDisload(disLoad.toUpperCase());
		
		// The loop below needs a non-null list.
		List<ProductivityDomain> pdList = berthShipCodeService.getListProductivityLane(paramDomain);
		
		List<QuayProductivityUo> uoList = new ArrayList<QuayProductivityUo>();
		for (ProductivityDomain pd : pdList) {
			uoList.add(new QuayProductivityUo(pd));
		}

		tgv.setInput(uoList);
		QuayProductivitySorter sorter = (QuayProductivitySorter) tgv.getSorter();
		TGridColumn tgCol = (TGridColumn) columns.get(0);
		// Sets the first column's sort direction data to SWT.NONE and gives that column alone to
		// the sorter. Each new result therefore drops the sort state left by earlier header
		// clicks.
		tgCol.setData("tgrid.sort.direction.key", SWT.NONE);
		sorter.category(new TGridColumn[] { tgCol });
		tgv.refresh();
	}
	
	/**
	 * Only the first selected element is considered. Returns true only after the service delete
	 * call. Returns false when nothing is selected, when the row is protected, or when the user
	 * declines.
	 */
	public boolean deleteProcess(){
		IStructuredSelection selection = (IStructuredSelection)this.getTGridViewer().getSelection();
		if(selection.isEmpty()){
			MessageHandler.openMessage("WN006");
			return false;
		}else{
			QuayProductivityUo target = (QuayProductivityUo)selection.getFirstElement();
			// A row is refused when both its lane and its machine resolve to "*" through
			// fixNullOrEmpty with a "*" fallback. Lane "*" with machine "QC1" can still be
			// deleted.
			if("*".equals(NullChecker.fixNullOrEmpty(target.getLane(), "*")) &&
			   "*".equals(NullChecker.fixNullOrEmpty(target.getMachine(), "*"))){
			  MessageHandler.openMessageChange("IN000", "#usermsg#","The data can not be deleted.");
			  return false;
			}else{
				if(this.confirmDelete()){
					BerthShipCodeControl berthShipCodeService =(BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
					berthShipCodeService.deleteProductivityLane(target.getDelegate());
					return true;
				}else{
					return false;
				}
			}
		}
	}
	/**
	 * Stops at the first flagged row that has any of the ten fields blank, selects that row and
	 * returns false, so nothing is saved. With no flagged rows nothing is sent and the method
	 * returns true. A service exception is printed and reported, and the method returns false.
	 */
	public boolean saveProcess(){
		List<ProductivityDomain> pDomainList= new ArrayList<ProductivityDomain>(); 
		List<QuayProductivityUo> qpUoList = (List<QuayProductivityUo>)this.getTGridViewer().getInput();
		// Counts every row, flagged or not, so it equals the row's position in the input list that
		// tg.select expects.
		int index = 0;
		ProductivityDomain pDomain = null;
		for (QuayProductivityUo qpUo : qpUoList) {
			//if only modified or added row
			if(qpUo.getUptFlg()){
				if(		StringUtil.isBlank(qpUo.getLane()) 			||
						StringUtil.isBlank(qpUo.getMachine()) 		||
						StringUtil.isBlank(qpUo.getDisload()) 		||
						StringUtil.isBlank(qpUo.getProduct()) 		||
						StringUtil.isBlank(qpUo.getTwinprdt())		||
						StringUtil.isBlank(qpUo.getTandemprdt()) 	||
						StringUtil.isBlank(qpUo.getDualprdt()) 		||
						StringUtil.isBlank(qpUo.getTwindualprdt())	||
						StringUtil.isBlank(qpUo.getOog()) 			||
						StringUtil.isBlank(qpUo.getHatchCover())		){
					
					MessageHandler.openMessage("WB001");
					this.tg.select(index);
					return false;
				}else{
					pDomain =qpUo.getDelegate();
					// Copies the add flag, which is held only on the row object, onto the domain
					// object before it is queued.
					pDomain.setAddRow(qpUo.isAddRow());
					
					pDomainList.add(pDomain);
				}
			}
			index++;
		}
		
		if(!pDomainList.isEmpty()){
			try {
				berthShipCodeService.saveProductivityLaneList(pDomainList);
			}catch(Exception e){
				e.printStackTrace();
				MessageHandler.openMessageChange("WN016", "#val#", "edit data");
				return false;
			}
		}
		
		return true;
	}
    /**
     * Title and text come from message CN004 in the configuration file. Returns true when the user
     * answers yes.
     */
    protected boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
        return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
    }
}
