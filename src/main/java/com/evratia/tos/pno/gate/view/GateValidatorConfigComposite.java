/*
 * Builds the gate validator configuration grid from the fixed columns of the column provider plus
 * one checkbox column per gate transaction type, each bound to that type's flag on the row model.
 * search merges every gate validator service with the stored validator members of one validator
 * type into row models and loads them into the viewer. Edits set an update flag on the row. The
 * update and remove methods write services and members back through the two managers, and the grid
 * and viewer are exposed to callers that read the edited rows.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.common.service.Service;
import com.evratia.tos.common.service.ServiceManager;
import com.evratia.tos.common.service.ServiceType;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.gate.validatorconfig.GateValidatorConfigManager;
import com.evratia.tos.gate.validatorconfig.GateValidatorMember;
import com.evratia.tos.pno.grid.TColumnRenderer;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridCellRenderer;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;

public class GateValidatorConfigComposite extends Composite {

	private TGrid tg;
	private TGridViewer tgv;
	
	/**
	 * Both managers are looked up from the application context when the composite is built, so the
	 * context must already be set up by then.
	 */
	private GateValidatorConfigManager gateValidatorConfigManager = (GateValidatorConfigManager) ContextFactory.getInstance().ctx.getBean("gateValidatorConfigManager");
	private ServiceManager serviceManager = (ServiceManager)ContextFactory.getInstance().ctx.getBean("serviceManager");
	
	/**
	 * Transaction-type codes in column order. search and the label provider index this same list,
	 * so its order decides which column shows which type.
	 */
	private List<CommonCodeDomain> gateTransacionTypes;
	
	public GateValidatorConfigComposite(Composite parent, int style, List<CommonCodeDomain> gateTransacionTypes) {
		super(parent, style);
		
		this.gateTransacionTypes = gateTransacionTypes;
		
		final GridLayout gridLayout = new GridLayout(1, false);
		setLayout(gridLayout);
						
		tgv = new TGridViewer(this, SWT.CHECK | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, "GateValidatorConfigGridViewer");
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		final GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1);
		tg.setLayoutData(gridData);

		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		
		//create grid column
		List<Item> columns = new GateValidatorConfigColumnProvider(tgv).createColumn();
		
		// Dynamic columns are numbered after the fixed ones: with 5 fixed columns, the third
		// transaction type gets index 7.
		int defaultColumnSize = columns.size(); // default column size
		TGridColumn grdColumn = null;
		for(int i = 0 ; i < gateTransacionTypes.size(); i++){
			final CommonCodeDomain codeDomain = gateTransacionTypes.get(i);
			
			grdColumn = new TGridColumn(tg);
			grdColumn.setText(codeDomain.getCommCodeNameDp());
			grdColumn.setWidth(120);
			grdColumn.setAlignment(SWT.CENTER);
			grdColumn.setColumnIdx(defaultColumnSize + i);
			grdColumn.setVisible(true);
			
			// The checkbox editor flips the stored flag instead of using the value it is handed,
			// so each edit toggles true and false. The row is then flagged as updated and redrawn
			// so the label provider can recolour it.
			grdColumn.setEditingSupport(new TGridEditingSupport(tgv) {
				protected CellEditor getCellEditor(Object obj) {
					return new CheckboxCellEditor(getViewer().getGrid());
				}
				protected void setValue(Object element, Object value) {
					GateValidatorMemberUo model = (GateValidatorMemberUo)element;
					model.putTransactionType(codeDomain.getCommCodeId(),
							!model.isUseTransactionType(codeDomain
									.getCommCodeId()));

					model.setUptFlg(true);
					getViewer().update(model, null);
				}
				protected Object getValue(Object element) {
					GateValidatorMemberUo model = (GateValidatorMemberUo) element;
					return model.isUseTransactionType(codeDomain.getCommCodeId());
				}
				protected boolean canEdit(Object element) {
					return true;
				}
			});
			
			TColumnRenderer gdCr = new TColumnRenderer();
			gdCr.setCustomFont(TerminalResources.getFont(FontConstants.GRID_HEADER));
			grdColumn.setCustomedColumnRenderer(gdCr);

			grdColumn.setCellRenderer(new TGridCellRenderer(SWT.CENTER));
			
			columns.add(grdColumn);
		}//end for
		
		// The label provider gets the same type list so it can map a column index back to a
		// transaction code.
		final GateValidatorConfigTableLabelProvider labelProvider = new GateValidatorConfigTableLabelProvider(gateTransacionTypes);
		tgv.decorateTable(columns, new GateValidatorConfigTableContentProvider(), labelProvider);
		tgv.setSorter(new GateValidatorConfigSorter());
	}

	/**
	 * 검색 결과를 그리드에 표시한다.
	 */
	public void search(String validatorType, int nColumn, int nDirection) {
		// Any failure while loading is printed, and the grid keeps its previous input.
		try{
			//Get GateValidatorMember
			List<GateValidatorMember> gateValidatorMemberList  = gateValidatorConfigManager.getGateValidatorMembersByGateValidatorGroup(validatorType);
			
			//Get Service
			List<Service> ServiceList = serviceManager.getAllServicesByServiceType(ServiceType.GATE_VALIDATOR);
			
			//make Service List
			List<GateValidatorMemberUo> uoList = new ArrayList<GateValidatorMemberUo>();
			// One row is built per service, whether or not it has stored members. Services without
			// members keep the requested validator type and all-false flags, and get order 0 if at
			// least one transaction type exists.
			for(Service service : ServiceList){
				//making uo
				GateValidatorMemberUo gateValidatorMemberUo = new GateValidatorMemberUo(service);
				gateValidatorMemberUo.setValidatorType(validatorType);
				//making transaction type
				for(CommonCodeDomain domain : gateTransacionTypes){
					
					// Each flag starts false and turns true only when a member of the same service
					// carries this transaction code. Example: members (S1,T1) and (S1,T3) with
					// types T1,T2,T3 give S1 the flags true, false, true.
					gateValidatorMemberUo.putTransactionType(domain.getCommCodeId(), false);
					
					for(GateValidatorMember gateValidatorMember : gateValidatorMemberList){
						//for merging GateValidatorMember and Service
						if(gateValidatorMember.getServiceId().equals(gateValidatorMemberUo.getServiceId())){
							// Every matching member overwrites type, apply and order, so when a
							// service has several members the last one in the list wins.
							gateValidatorMemberUo.setValidatorType(gateValidatorMember.getValidatorType());
							gateValidatorMemberUo.setApply(gateValidatorMember.isApply());
							gateValidatorMemberUo.setOrderSeq(gateValidatorMember.getOrderSeq());
							
							//merge TransactionType
							if(domain.getCommCodeId().equals(gateValidatorMember.getTransactionType())){
								gateValidatorMemberUo.putTransactionType(domain.getCommCodeId(), true);
							}
						}
					}//end for
					
					// A null order becomes 0 so the order column and the sorter see a number. The
					// check sits inside the type loop, so with no transaction types it never runs.
					if(gateValidatorMemberUo.getOrderSeq() == null){
						gateValidatorMemberUo.setOrderSeq(0);
					}	
				}//end for
				
				uoList.add(gateValidatorMemberUo);
			}//end for 
			
			tgv.setInput(uoList);
			final GateValidatorConfigSorter sorter = (GateValidatorConfigSorter)tgv.getSorter();
			// After new input the sorter is reset to column 3, which the sorter compares by order
			// sequence.
			sorter.setColumn(3);
			sorter.setDirection(SWT.NONE);
			tgv.refresh();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * 서비스 정보를 업뎃
	 * @param services
	 */
	public void updateService(List<Service> services){
		//for update
		List<Service> serviceList = serviceManager.getAllServicesByServiceType(ServiceType.GATE_VALIDATOR);
		Service orgService  = null;
		// Services are reloaded from the manager, and each edited description is copied onto the
		// stored service with the same id before that service is saved.
		for(Service service : services){
			for(int i = 0 ; i < serviceList.size(); i++){
				orgService = serviceList.get(i);
				if(orgService.getServiceId().equals(service.getServiceId())){
					orgService.setServiceDesc(service.getServiceDesc());
					break;
				}
			}
			
			if(orgService != null){
				serviceManager.updateService(orgService);
				orgService = null;
			}
		}//end for

	}
	
	/**
	 * GateValidatorMember 테이블 업뎃 
	 * @param gateValidatorMembers
	 */
	public void updateGateValidatorMember(List<GateValidatorMember> gateValidatorMembers){
		// Null or empty input does nothing. Otherwise the whole group named by the first member's
		// validator type is deleted and the given members are inserted, so every member in the
		// list is expected to share that type.
		if(gateValidatorMembers != null && gateValidatorMembers.size() > 0){
			//Group recreate
			gateValidatorConfigManager.removeGateValidatorMembersByGateValidatorGroup(gateValidatorMembers.get(0).getValidatorType()); //delete
			gateValidatorConfigManager.createGateValidatorMembers(gateValidatorMembers);
		}
	}
	
	/**
	 * GateValidatorMember 삭제
	 * @param validatorType
	 */
	public void removeGateValidatorMember(String validatorType){
		// Deletes every member of the given validator type in one call.
		gateValidatorConfigManager.removeGateValidatorMembersByGateValidatorGroup(validatorType);
	}
	
	/**
	 * Gate Check Grid Viewer Object를 Return한다.
	 * @return TGridViewer
	 */
	public TGridViewer getTGridViewer() {
		return this.tgv;
	}
	
	/**
	 * Gate Check Grid Object를 Return한다.
	 * @return TGrid 
	 */
	public TGrid getTGrid() {
		return this.tg;
	}
}
