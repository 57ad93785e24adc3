/*
 * Shows the work stops of one vessel voyage in an editable JFace table and loads, deletes and
 * saves them through the berth vessel-voyage service bean, which is looked up by name from
 * ContextFactory. setVoyageInfo stores the vessel and voyage and loads the rows. Rows that are
 * edited or added carry update flag "Y". saveProcess validates those rows and sends them as one
 * batch, and deleteProcess uses the flag to decide whether a reload would throw away edits. The
 * table input is a mutable list of VesselVoyageStopUo objects that these methods, and the owning
 * dialog's Add Row button, change in place before refreshing the viewer.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VoyageStopDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class VesselVoyageStopComposite extends Composite {
	
	/**
	 * Pale yellow highlight painted on rows flagged "Y"; held in a static field, so all instances
	 * share the one color from ResourceManager.
	 */
	private static Color modifiedBgColor = ResourceManager.getColor(new RGB(255,255,153));
	
	private TableViewer tableViewer;
	private Table table;
	
	/**
	 * Service that lists, deletes and saves voyage stops; fetched once in the constructor.
	 */
	private BerthVesselVoyageControl berthVesselVoyageControl;
	/**
	 * Vessel and voyage from the last setVoyageInfo call. search builds its query from them, while
	 * saveProcess uses its own arguments instead.
	 */
	private String vessel;
	private String voyage;
	
	public VesselVoyageStopComposite(Composite parent, int style) {
		
		super(parent, style);
		// A bean must exist under this name before the composite is built, and the cast throws
		// ClassCastException if a different type is registered there.
		berthVesselVoyageControl = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		
		this.setLayout(new GridLayout(1, false));
		
		this.tableViewer = new TableViewer(this, SWT.FULL_SELECTION | SWT.BORDER);
		this.table = tableViewer.getTable();

		this.table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		this.table.setLinesVisible(true);
		this.table.setHeaderVisible(true);
		this.table.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
		
		intializeTableColumns();
		setTableProvider();
		
	}
	
	private void intializeTableColumns(){
		// Widths and headers are parallel arrays matched by index, so both must keep the same
		// length. Column 0 has width 0 and an empty header, so it takes a slot without being
		// visible.
		int[] groupTablesize = new int[] { 0, 80, 140, 140, 140, 80, 110, 140, 90, 140, 90 };
		String[] groupTableColumns={"", "Reason", "Desc.", "Start Date", "End Date", "Interval", "Remark", "Create Date", "Create User", "Update date", "Update User"};
		
		VesselVoyageStopCellEditingSupport cellEditting;
		
		for(int i=0; i<groupTableColumns.length; i++){
			
			TableViewerColumn columnV =  new TableViewerColumn (tableViewer, SWT.CENTER);
			TableColumn column = columnV.getColumn();
			
			// Each column gets its own editing support, built with that column's index; index 3,
			// for example, pairs with the Start Date header.
			cellEditting = new VesselVoyageStopCellEditingSupport(tableViewer, i);
						
			column.setWidth(groupTablesize[i]);
			column.setText(groupTableColumns[i]);
			column.setMoveable(false);
			column.setResizable(true);
			
			// The same editing support is also stored on the column under the index as a string
			// key, e.g. "4" for End Date, so it can be fetched back from the TableColumn.
			column.setData(String.valueOf(i), cellEditting);
			columnV.setEditingSupport(cellEditting);
			
		}
	}	
	
	private void setTableProvider(){
		tableViewer.setLabelProvider(new VesselVoyageStopLabelProvider());
		tableViewer.setContentProvider(new VesselVoyageStopContentProvider());
	}
	
	/**
	 * Rebuilds the table from the service. Each returned domain row is wrapped in a new
	 * VesselVoyageStopUo, and the new list replaces the viewer input, dropping unsaved edits and
	 * added rows. Any exception is only printed, and the previous input stays on screen.
	 */
	private void search(){
		try {	
			VoyageStopDomain param = new VoyageStopDomain();
			param.setVessel(vessel);
			param.setVoyage(voyage);
			
			ArrayList<VoyageStopDomain> list = berthVesselVoyageControl.getListVoyageStop(param);
			
			List<VesselVoyageStopUo> uoList = new ArrayList<VesselVoyageStopUo>();
			for(VoyageStopDomain voyageStopDomain : list){
				uoList.add(new VesselVoyageStopUo(voyageStopDomain));
			}
			
			tableViewer.setInput(uoList);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Both keys are stored before search runs, because search reads them from the fields.
	 */
	public void setVoyageInfo(String vessel, String voyage){
		this.vessel = vessel;
		this.voyage = voyage;
		
		search();
	}

	/**
	 * Deletes the first selected row only; a row with a null reason code was never saved, so it is
	 * just dropped from the list without a server call. The list is reloaded only when no other row
	 * holds unsaved edits.
	 */
	public void deleteProcess() {

		String message_content="";
		
		IStructuredSelection selection = (IStructuredSelection)this.getTableViewer().getSelection();
		
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}
		
		// Only the first selected element is handled; the table is created without SWT.MULTI, so
		// it allows a single selection.
		VesselVoyageStopUo vesselVoyageStopUo = (VesselVoyageStopUo)selection.getFirstElement();
		
		if (confirmDelete()) {
			try{

				if(vesselVoyageStopUo.getRsnCd() != null){
					// Vessel, voyage and sequence number identify the stored row to delete.
					VoyageStopDomain param = new VoyageStopDomain();
					param.setVessel(vesselVoyageStopUo.getVessel());
					param.setVoyage(vesselVoyageStopUo.getVoyage());
					param.setSeq(vesselVoyageStopUo.getSeq());
					
					berthVesselVoyageControl.deleteVoyageStop(param);
				}
				
				message_content= "Information deleted successfully!";
				
				// The row leaves the input list only after the service call returns, so a failed
				// server delete keeps it on screen.
				List<VesselVoyageStopUo> uoList = (List<VesselVoyageStopUo>)this.getTableViewer().getInput();
				
				uoList.remove(vesselVoyageStopUo);
				this.getTableViewer().refresh();
				
				// refresh repaints rows from the label provider, so the highlight is put back here
				// on each row still flagged "Y". Index i matches the table item because the
				// content provider returns the list in order and no sorter is set.
				boolean unsaved = false;
				for(int i=0; i<uoList.size(); i++){
					if("Y".equals(uoList.get(i).getUptFlg())){
						unsaved = true;
						this.getTable().getItem(i).setBackground(modifiedBgColor);
						this.getTableViewer().update(vesselVoyageStopUo, null);
					}
				}
		        
				// Reload the list, unless other rows hold unsaved edits or were added
				if(!unsaved){
					search();
				}
				
			}catch(Exception e){
				// The exception text is appended, and the same information dialog below reports
				// both outcomes.
				message_content= "Data didn't deleted !! Please check system logic !" + e.getMessage();
			}
			
	        MessageDomain msgDomain = new MessageDomain();
	        msgDomain.setMsgTitle("Work Process");
	        msgDomain.setMsgContent(message_content);
	        MessageDialog.openInformation(this.getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());

		}
		
	}
	
	/**
	 * Checks every row flagged "Y" and sends them all to the service in one call. The first row
	 * that fails a check stops the whole save with a warning, so nothing is sent unless all
	 * flagged rows pass. Vessel and voyage come from the arguments, not from the fields set by
	 * setVoyageInfo.
	 */
	public void saveProcess(String vessel, String voyage) {

		ArrayList<VoyageStopDomain> list = new ArrayList<VoyageStopDomain>();
		List<VesselVoyageStopUo> vesselVoyageStopUos = (List<VesselVoyageStopUo>) this.getTableViewer().getInput();
		
		for(VesselVoyageStopUo vesselVoyageStopUo : vesselVoyageStopUos){
			
			// Rows without the flag are neither checked nor sent.
			if(vesselVoyageStopUo.getUptFlg() != null && "Y".equals(vesselVoyageStopUo.getUptFlg())){
				
				if(vesselVoyageStopUo.getRsnCd() == null || "".equals(vesselVoyageStopUo.getRsnCd())){
					
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Warning!!!");
			        msgDomain.setMsgContent("Select Reason!");
			        MessageDialog.openWarning(this.getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());        
			        return;
					
				}
				
				if("".equals(NullChecker.fixNullString(vesselVoyageStopUo.getStartDt()))){
					
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Warning!!!");
			        msgDomain.setMsgContent("Input Start Date.");
			        MessageDialog.openWarning(this.getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			        return;
				}
				
				if("".equals(NullChecker.fixNullString(vesselVoyageStopUo.getEndDt()))){
					
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Warning!!!");
			        msgDomain.setMsgContent("Input End Date.");
			        MessageDialog.openWarning(this.getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			        return;
				}
				
				// Only the first 12 characters of each date are used, so both strings must be at
				// least that long or substring throws. Empty values were already rejected above.
				String voyageStartDate = vesselVoyageStopUo.getStartDt().substring(0, 12);
				String voyageEndDate = vesselVoyageStopUo.getEndDt().substring(0, 12);
				
				// Start date must not be after end date
				if(voyageStartDate!=null && !"".equals(voyageStartDate)){
					if(voyageEndDate!=null && !"".equals(voyageEndDate)){
						// The 12-character prefixes are compared as numbers, so they must parse as
						// digits. Equal values pass; only a start strictly after the end is
						// rejected.
						if( Double.parseDouble(voyageStartDate) > Double.parseDouble(voyageEndDate)){
							
							MessageDomain msgDomain = new MessageDomain();
							msgDomain.setMsgTitle("Warning!!!");
					        msgDomain.setMsgContent("Check Start Date and End Date.\nStart Date should not be greater than End Date.");
					        MessageDialog.openWarning(this.getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
					        return;
					        
						}
					}
					
				}
				
				// Count stops whose period overlaps this one; the row itself always counts once
				int countChk=0;
				for(VesselVoyageStopUo compareUo : vesselVoyageStopUos){
					if(!"".equals(NullChecker.fixNullString(compareUo.getStartDt())) && !"".equals(NullChecker.fixNullString(compareUo.getEndDt()))) {
						
						String compareStt = compareUo.getStartDt().substring(0, 12);
						String compareEnd = compareUo.getEndDt().substring(0, 12);
						
						String voyageStt = vesselVoyageStopUo.getStartDt().substring(0, 12);
						String voyageEnd = vesselVoyageStopUo.getEndDt().substring(0, 12);
						
						// Two periods overlap when each starts no later than the other ends,
						// endpoints included. For example, a row spanning 10 to 20 and another
						// spanning 20 to 30 overlap, since 20 <= 20 and 30 >= 10. String order
						// matches numeric order here only because both prefixes are digit strings
						// of equal length. Rows lacking either date are skipped, and unflagged
						// rows are compared too.
						if( (compareStt.compareTo(voyageEnd) <= 0) && (compareEnd.compareTo(voyageStt) >= 0) ) {
							countChk++;
						}
						
					}
				}
				
				// A count of 2 or more means at least one other row overlaps this one.
				if( countChk > 1 ) {
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Warning!!!");
			        msgDomain.setMsgContent("Check duplicate time duration!!");
			        MessageDialog.openWarning(this.getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			        return;
		        }
				
				VoyageStopDomain voyageStopDomain = new VoyageStopDomain();
				voyageStopDomain.setVessel(vessel);
				voyageStopDomain.setVoyage(voyage);
				voyageStopDomain.setSeq(vesselVoyageStopUo.getSeq());
				voyageStopDomain.setRsnCd(vesselVoyageStopUo.getRsnCd());
				// The saved times keep the 12-character prefix with "00" appended, giving 14
				// characters whose last pair is always zero.
				voyageStopDomain.setStartDt(vesselVoyageStopUo.getStartDt().substring(0, 12)+"00");
				voyageStopDomain.setEndDt(vesselVoyageStopUo.getEndDt().substring(0, 12)+"00");
				voyageStopDomain.setStopItval(vesselVoyageStopUo.getStopItval());
				voyageStopDomain.setStopRmk(vesselVoyageStopUo.getStopRmk());
				// The current user is sent as both creator and updater.
				voyageStopDomain.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				voyageStopDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				
				list.add(voyageStopDomain);
			}
		}
		
		// Nothing is sent and the table is not reloaded when no row is flagged; a failed save does
		// not reload it either, so the rows keep their edits for another Save.
		if(list != null && !list.isEmpty()){
			try {
				berthVesselVoyageControl.saveVoyageStop(list);
				MessageHandler.openMessage("IN003");
			}catch(Exception e){
				e.printStackTrace();
				MessageHandler.openMessage("IN005");
				return;
			}
			// After a successful save, the list is replaced by freshly wrapped rows from the
			// service.
			search();
		}
        
    }

	public Table getTable() {
		return table;
	}
	public void setTable(Table table) {
		this.table = table;
	}
	public TableViewer getTableViewer() {
		return tableViewer;
	}
	public void setTableViewer(TableViewer tableViewer) {
		this.tableViewer = tableViewer;
	}
	
	/**
	 * Returns true only when the user answers Yes.
	 */
	private boolean confirmDelete() {
        MessageDomain msgDomain = new MessageDomain();
        msgDomain.setMsgTitle("Delete Operation ");
        msgDomain.setMsgContent("Do you want delete for selected items ?");
        return MessageDialog.openQuestion(this.getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}
}
