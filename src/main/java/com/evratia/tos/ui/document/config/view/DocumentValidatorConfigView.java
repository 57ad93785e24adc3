/*
 * Builds a view where the user picks a validation type from a combo filled from the code cache,
 * then lists the services and their validator flags for that type in a grid. Every reload passes
 * the combo's mapped code id together with the grid sorter's current column and direction, so the
 * ordering survives a re-query. Reloads come from the combo, the Search button or the end of Save.
 * Save collects the grid rows, sends changed services and flagged members to the composite, and
 * then reloads.
 */
package com.evratia.tos.ui.document.config.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.common.service.Service;
import com.evratia.tos.document.validatorconfig.DocumentValidatorMember;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class DocumentValidatorConfigView extends TerminalBaseView {
	public static final String ID = "com.evratia.tos.ui.document.config.view.DocumentValidatorConfigView";
	private Action refreshAction;
	private Action saveAction;
	private Combo documentValidatorTypeCombo;
	private DocumentValidatorConfigComposite documentValidatorConfigComposite;
	public DocumentValidatorConfigView() {
		// The two listener flags are combined with bitwise OR so the base view registers both
		// kinds of event.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh );
	}

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(1, false));
		
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		Group documentValidatorTypeGroup = new Group(composite, SWT.NONE);
		documentValidatorTypeGroup.setText("Validation Type");
		documentValidatorTypeGroup.setLayout(new GridLayout(2, false));
		documentValidatorTypeGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
				
		Label lblDocumentValidatorType = new Label(documentValidatorTypeGroup, SWT.NONE);
		lblDocumentValidatorType.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblDocumentValidatorType.setText("Validation Type : ");
		//Document Group
		documentValidatorTypeCombo = new Combo(documentValidatorTypeGroup, SWT.READ_ONLY);
		documentValidatorTypeCombo.setVisibleItemCount(10);
		// This listener reads documentValidatorConfigComposite, which is only assigned further
		// down; it runs on user selection only, since SWT sends no selection event for the
		// programmatic select in the fill step.
		documentValidatorTypeCombo.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					DocumentValidatorConfigSorter sorter = (DocumentValidatorConfigSorter) documentValidatorConfigComposite.getTGridViewer().getSorter();
					int nColumn = sorter.getColumnIdx();
					int nDirection = sorter.getDirection();
					// getData looks up the code id stored under the displayed name; if the text
					// has no mapping, concatenation passes the string "null".
					documentValidatorConfigComposite.search("" + documentValidatorTypeCombo.getData(documentValidatorTypeCombo.getText()), nColumn, nDirection);
				}
		});
		// Filled here, before the grid exists, so the initial search below can read the selected
		// type.
		this.searchDocumentValidatorGroup();
		GridData gridData = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gridData.widthHint = 200;
		documentValidatorTypeCombo.setLayoutData(gridData);
		
		Group grpDocumentValidatorConfig = new Group(composite, SWT.NONE);
		grpDocumentValidatorConfig.setLayout(new GridLayout(1, false));
		grpDocumentValidatorConfig.setText("Validation List");
		grpDocumentValidatorConfig.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		this.documentValidatorConfigComposite = new DocumentValidatorConfigComposite(grpDocumentValidatorConfig, SWT.NONE);
		this.documentValidatorConfigComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		DocumentValidatorConfigSorter sorter = (DocumentValidatorConfigSorter) this.documentValidatorConfigComposite.getTGridViewer().getSorter();
		int nColumn = sorter.getColumnIdx();
		int nDirection = sorter.getDirection();
		// The initial load uses the sorter's default column and direction.
		this.documentValidatorConfigComposite.search("" + this.documentValidatorTypeCombo.getData(this.documentValidatorTypeCombo.getText()), nColumn, nDirection);
	 
		// Reports the number of loaded rows on the status line.
		CommonTableHandler.writeStatusLineMessage(this.documentValidatorConfigComposite.getTGrid().getItemCount(), this);
	}

	@Override
	public void dispose() {
		super.dispose();
	}
	
	public void searchDocumentValidatorGroup() {
		try {
			// The returned instance is discarded; the list is read through the static accessor.
			CodeCache.getInstance();
			List<CommonCodeDomain> commonUseCodeList =  CodeCache.getCommonCodeList("1039");
			for (int i = 0; i < commonUseCodeList.size(); i++) {
				//Validation Type
				this.documentValidatorTypeCombo.add(commonUseCodeList.get(i).getCommCodeNameDp());
				// Each display name is used as the data key for its code id; if two codes share a
				// name, the later id overwrites the earlier and both entries resolve to it.
				this.documentValidatorTypeCombo.setData(commonUseCodeList.get(i).getCommCodeNameDp(), commonUseCodeList.get(i).getCommCodeId());
			}
			// Picks the first code as the default; any exception is printed and swallowed, leaving
			// the combo as far as it was filled.
			this.documentValidatorTypeCombo.select(0);
			
		} catch (Exception e) {
			e.printStackTrace();
		} //end trycatch
	}

	@Override
	public void receiveInternalEvent(TEvent opusEvent) {
		
	}

	@Override
	public void receiveMDSEvent(TEvent opusEvent) {
		
	}

	@Override
	public void refresh(TEvent opusEvent) {
	
	}

	/**
	 * Initialize the ToolBar.
	 */
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		refreshAction = new TAction("Search",IAction.AS_PUSH_BUTTON, "DOC_VLDR_CFG_SCH") {
			public void run() {
				try {
					// Re-queries the current type while keeping the sort the user chose.
					DocumentValidatorConfigSorter sorter = (DocumentValidatorConfigSorter) documentValidatorConfigComposite.getTGridViewer().getSorter();
					int nColumn = sorter.getColumnIdx();
					int nDirection = sorter.getDirection();
					documentValidatorConfigComposite.search("" + documentValidatorTypeCombo.getData(documentValidatorTypeCombo.getText()), nColumn, nDirection);
				} catch (Exception e) {
					e.printStackTrace();
				} //end trycatch
			}
		};
		
		saveAction = new TAction("Save",IAction.AS_PUSH_BUTTON, "DOC_VLDR_CFG_SAVE") {
			public void run() {
				try {
					// Proceeds only when the confirmation message returns true.
					if(MessageHandler.openMessageEvent("QN002")){
						List<DocumentValidatorMember> list = new ArrayList<DocumentValidatorMember>();
						List<com.evratia.tos.common.service.Service> serviceList =   new ArrayList<com.evratia.tos.common.service.Service>();
						for(int i=0; i< documentValidatorConfigComposite.getTGrid().getItemCount() ; i++){
							// Rows whose data is not a DocumentValidatorMemberUo are skipped.
							if(documentValidatorConfigComposite.getTGrid().getItem(i).getData() instanceof  DocumentValidatorMemberUo ){	
								DocumentValidatorMemberUo uo	=	(DocumentValidatorMemberUo)	documentValidatorConfigComposite.getTGrid().getItem(i).getData() ;
								
								// A member is saved when any of its three flags is "Y", stamped
								// with the current user as creator; for example rows flagged
								// (Y,N,N), (N,N,N) and (N,Y,N) put two members in the list.
								// Independently, any row marked updated contributes its Service,
								// even if none of its flags are set.
								if("Y".equals(uo.getDocumentValidatorMember().getSaveUseFlg()) || "Y".equals(uo.getDocumentValidatorMember().getDeleteUseFlg()) 
										||	"Y".equals(uo.getDocumentValidatorMember().getSystemFlg()))
								{
									uo.getDocumentValidatorMember().setCreUsrId(UserInfoDomain.getInstance().getUserId());
									list.add(uo.getDocumentValidatorMember());
								}
								if(uo.isUptFlg()){
									serviceList.add( uo.getService());
								}
							}
						}
						// Changed services are sent with the selected type's code id, and only
						// when at least one row was marked updated.
						if(serviceList != null && !serviceList.isEmpty() && serviceList.size() > 0){
							documentValidatorConfigComposite.updateService("" + documentValidatorTypeCombo.getData(documentValidatorTypeCombo.getText()), serviceList);
						}
						
						// When no row has a flag set, the members of the selected type are removed
						// instead of updated.
						if( list != null && !list.isEmpty()  && list.size() > 0   ){
							documentValidatorConfigComposite.updateDocumentValidatorMember(list);
						}
						else{
							documentValidatorConfigComposite.removeDocumentValidatorMember( documentValidatorTypeCombo.getData(documentValidatorTypeCombo.getText())+""  );
						}
						DocumentValidatorConfigSorter sorter = (DocumentValidatorConfigSorter) documentValidatorConfigComposite.getTGridViewer().getSorter();
						int nColumn = sorter.getColumnIdx();
						int nDirection = sorter.getDirection();
						// Reloads the grid after the write, with the user's sort kept.
						documentValidatorConfigComposite.search("" + documentValidatorTypeCombo.getData(documentValidatorTypeCombo.getText()), nColumn, nDirection);
					}
				} catch (Exception e) {
					// Any failure while collecting or saving is shown to the user as an
					// information dialog carrying the exception message.
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Work Process");
					msgDomain.setMsgContent(e.getMessage());
					MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				}
			}
	};
		// Each action gets an id, icon and toolbar slot in this order, Search first and then Save.
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);
		
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
		
	}

	@Override
	public void setFocus() {
		// Gaining focus refreshes the status line from the grid viewer.
		TGridUtil.writeStatusLineMessage(documentValidatorConfigComposite.getTGridViewer());
	}
}// end class
