/*
 * Lets a user paste tab-separated container rows from the clipboard into a grid and send them all
 * to a service in one call. A Ctrl+V key press runs copyInoutList, which parses the clipboard text
 * into MultiContainerInOutUo rows and sets them as the viewer's input. The In/Out button runs
 * doTruckIn, which turns those rows into maps through createInoutList, calls the service, writes
 * each returned message back onto its row and shows a total/success/fail summary. The viewer's
 * input list is the only place the rows are kept, and the New button clears it.
 */
package com.evratia.tos.ui.gate.multiinout;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.gate.multiinout.IMultiInoutSvc;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.part.ViewPart;

/**
 * @Package Name : com.evratia.tos.ui.gate.multiinout
 * @FileName : MultiContainerInOutView.java
 * @Description : 트럭에서 복수의 컨테이너 반출입 처리 로직
 */
public class MultiContainerInOutView extends ViewPart {

	public static final String ID = "com.evratia.tos.ui.gate.multiinout.MultiContainerInOutView";
	
	private TGrid tgList ;
	private TGridViewer tvList;
	private Button btnGateIn;
	private Button   btnNew;
	@Override
	public void createPartControl(Composite parent ) {
		parent.setLayout( new GridLayout() );
		
		Group groupSearch = new Group( parent, SWT.NONE );
		groupSearch.setLayout( new GridLayout(2,false) );
		groupSearch.setLayoutData(new GridData( SWT.FILL, SWT.FILL, true, false, 1, 1) );
		btnNew = new Button(groupSearch, SWT.NONE);
		btnNew.setText("    New    ");
		
		btnGateIn = new Button(groupSearch, SWT.NONE);
		btnGateIn.setText("Container In/Out");
		Label lblDesc = new Label(groupSearch, SWT.NONE);
		lblDesc.setLayoutData( new GridData( SWT.LEFT, SWT.CENTER, false, false, 2, 1 ) );
		lblDesc.setText("※ I/O => GI:Gate-In, GO:Gate-Out, DS:Discharging, LD:Loading, DEL:Delete Container");
		
		// The viewer is built with this view's ID, and the grid is taken from the viewer, so both
		// handlers below act on the same grid.
		tvList = new TGridViewer(parent,  SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER ,ID );
		
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData( new GridData( SWT.FILL, SWT.FILL, true, true, 1, 1) );
		tgList.setLinesVisible( true );
		tgList.setHeaderVisible(true);	
		
		
		// The column order set up by the column provider should match the paste order in
		// copyInoutList, so that pasted values show under the right headers.
		MultiContainerInOutColumnProvider colProvider = new MultiContainerInOutColumnProvider( tvList );
		MultiContainerInOutTableContentProvider contProvider = new MultiContainerInOutTableContentProvider();
		MultiContainerInOutTableLabelProvider labelProvider = new MultiContainerInOutTableLabelProvider(); 
		tvList.decorateTable(colProvider.createColumn(), contProvider, labelProvider);
		
		createControlListener(parent);
	}

	@Override
	public void setFocus() {

	}
	private void createControlListener(Composite parent){
		final Clipboard clipboard = new Clipboard(parent.getDisplay());
		// drop the grid's default key-up handlers so Ctrl+V is handled here
		Listener[] arr = tgList.getListeners(SWT.KeyUp);
		for(Listener lis : arr){
			tgList.removeListener(SWT.KeyUp, lis);
		}
		tvList.getGrid().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// SWT reports letter keys as lowercase character codes, so this test holds whether
				// or not Shift is also held with Ctrl.
				if( (e.stateMask & SWT.CTRL) !=0 && e.keyCode == 118 ){
					copyInoutList(clipboard);
				}				
			}
		});
		
		//NEW BUTTON CLICKED
		btnNew.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// Clearing the input makes a later In/Out click do nothing, because doTruckIn
				// returns early on a null list.
				tvList.setInput(null);
				tvList.refresh();
			}
		});
		
		//IN/OUT BUTTON CLICKED
		btnGateIn.addMouseListener(new MouseAdapter () {
			@Override
			public void mouseDown(MouseEvent e) {
				doTruckIn();
			}
		});
	}
	
	/**
	 * Each paste replaces the whole grid rather than adding to it. Clipboard text with no tab at
	 * all is ignored and leaves the grid as it was.
	 */
	private void copyInoutList(Clipboard clipboard) {
		String clipboardText = (String)clipboard.getContents(TextTransfer.getInstance());
		List<MultiContainerInOutUo> itemList = new ArrayList<MultiContainerInOutUo>();
		if(clipboardText!= null && clipboardText.indexOf("\t") >-1) {
			// Rows are split on "\n" or "\r\n", so no trailing "\r" stays on the row's last
			// pasted column. A trailing newline adds no empty row, because split drops trailing
			// empty strings.
			String[] data  = clipboardText.split("\r?\n");
			for(int i = 0; i<data.length; i++) {
				// Columns map by position, and any column past index 19 is dropped. A short row
				// leaves its later fields null. For example, "GI\tC1" gives io "GI" and contNo
				// "C1", with every other field null. Once the text as a whole holds a tab, a line
				// with no tab still becomes a row, with only io set.
				String[] colText = data[i].split("\t");
				MultiContainerInOutUo multiContainerInOutUo = new MultiContainerInOutUo();
				for(int idx = 0; idx<colText.length;idx++) {
		            switch (idx) {
		            case 0: multiContainerInOutUo.setIo(colText[idx]); break;
		            case 1: multiContainerInOutUo.setContNo(colText[idx]); break;
		            case 2: multiContainerInOutUo.setContClass(colText[idx]); break;
		            case 3: multiContainerInOutUo.setOperator(colText[idx]); break;
		            case 4: multiContainerInOutUo.setIso(colText[idx]); break;
		            case 5: multiContainerInOutUo.setFm(colText[idx]); break;
		            case 6: multiContainerInOutUo.setVessel(colText[idx]); break;
		            case 7: multiContainerInOutUo.setVoyage(colText[idx]); break;
		            case 8: multiContainerInOutUo.setPod(colText[idx]); break;
		            case 9: multiContainerInOutUo.setPol(colText[idx]); break;
		            case 10: multiContainerInOutUo.setFpod(colText[idx]); break;
					case 11: multiContainerInOutUo.setImdg(colText[idx]); break;
					case 12: multiContainerInOutUo.setEditemp(colText[idx]); break;
					case 13: multiContainerInOutUo.setWgt(colText[idx]); break;
		            case 14: multiContainerInOutUo.setBkNo(colText[idx]); break;
		            case 15: multiContainerInOutUo.setBlNo(colText[idx]); break;
		            case 16: multiContainerInOutUo.setSealNo(colText[idx]); break;
		            case 17: multiContainerInOutUo.setLocation(colText[idx]); break;
		            case 18: multiContainerInOutUo.setRegoNo(colText[idx]); break;
		            case 19: multiContainerInOutUo.setMsg(colText[idx]); break;
		            }
				}
				itemList.add(multiContainerInOutUo);
				multiContainerInOutUo = null;
			}
		}else {
			return;
		}
		tvList.setInput(itemList);
		tvList.refresh();
	}
	
	private void doTruckIn() {
		
		// The viewer input is cast to a list, so it must be a list of MultiContainerInOutUo rows
		// or null. copyInoutList and the New button only ever set it that way.
		List<MultiContainerInOutUo> itemList = (ArrayList<MultiContainerInOutUo>)tvList.getInput();
		if(tvList == null || itemList == null || itemList.size() == 0) {
			return;
		}
		
		List<Map<String, String>> inoutList = createInoutList(itemList);
		List<MultiContainerInOutUo> newItems = new ArrayList<MultiContainerInOutUo>();
		
		IMultiInoutSvc multiService  = OpusServiceFinder.getService(IMultiInoutSvc.class, "MultiInoutService");
		// Results are matched to rows by position, so the service must return them in request
		// order. It must also return no more results than there are rows, or the get call below
		// throws.
		List<Map<String, String>> results = multiService.doTruckIn(inoutList, UserInfoDomain.getInstance().getUserId());
		int idx = 0;
		int successCnt = 0;
		for(Map<String, String>result : results) {
			MultiContainerInOutUo inOutUo = ((ArrayList<MultiContainerInOutUo>)tvList.getInput()).get(idx);
			inOutUo.setMsg(result.get("result"));
			if("Y".equals(result.get("successChk"))) {
				successCnt++;
			}
			// Only rows that have a matching result are carried into the new input. If the service
			// returns fewer results than rows were sent, the extra rows drop out of the grid.
			newItems.add(inOutUo);
			idx++;
		}
		tvList.setInput(newItems);
		tvList.refresh();
		// The total counts results, not submitted rows. With 3 results of which 2 have successChk
		// "Y", the message reads "Done.[Total = 3, Success = 2, Fail = 1]".
		String msg = "Done.[Total = " + idx
					+ ", Success = " + successCnt
					+ ", Fail = " + (idx-successCnt) + "]";
		MessageHandler.openMessageChange("WN000", "#usermsg#", msg);
	}
	
	/**
	 * Builds one map per row, keyed by the row's property names. Pasted values pass through
	 * unchanged, and a null field becomes a null map value.
	 */
	private List<Map<String, String>> createInoutList(List<MultiContainerInOutUo> itemList) {
		List<Map<String, String>> inoutList = new ArrayList<Map<String, String>>();
		for(MultiContainerInOutUo multiContainerInOutUo : itemList) {
			Map<String, String> cntrInfo = new HashMap<String, String>();
			cntrInfo.put("io", multiContainerInOutUo.getIo());
			cntrInfo.put("contNo", multiContainerInOutUo.getContNo());
			cntrInfo.put("location", multiContainerInOutUo.getLocation());
			cntrInfo.put("contClass", multiContainerInOutUo.getContClass());
			cntrInfo.put("regoNo", multiContainerInOutUo.getRegoNo());
			// The sender id is always this fixed value and is never taken from the row. The pasted
			// columns never set it anyway.
			cntrInfo.put("senderid", "MULTIIO00");
			cntrInfo.put("fm", multiContainerInOutUo.getFm());
			cntrInfo.put("imdg", multiContainerInOutUo.getImdg());
			cntrInfo.put("editemp", multiContainerInOutUo.getEditemp());
			cntrInfo.put("iso", multiContainerInOutUo.getIso());
			cntrInfo.put("operator", multiContainerInOutUo.getOperator());
			cntrInfo.put("vessel", multiContainerInOutUo.getVessel());
			cntrInfo.put("voyage", multiContainerInOutUo.getVoyage());
			cntrInfo.put("pod", multiContainerInOutUo.getPod());
			cntrInfo.put("pol", multiContainerInOutUo.getPol());
			cntrInfo.put("fpod", multiContainerInOutUo.getFpod());
			cntrInfo.put("wgt", multiContainerInOutUo.getWgt());
			cntrInfo.put("bkNo", multiContainerInOutUo.getBkNo());
			cntrInfo.put("blNo", multiContainerInOutUo.getBlNo());
			cntrInfo.put("sealNo", multiContainerInOutUo.getSealNo());
			// Neither userId nor msg is placed in the map. The user id goes to the service as a
			// separate argument, and msg only holds the result that doTruckIn writes back.
			inoutList.add(cntrInfo);
		}
		return inoutList;
	}
}
