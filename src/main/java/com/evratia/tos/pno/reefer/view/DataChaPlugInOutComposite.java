/*
 * Provides a screen for correcting reefer plug-in/plug-out data, backed by the
 * "reeferDataCorrectionService" bean. getSearchMain fills the upper container grid and keeps its
 * criteria in searchMap. Selecting a row there loads that container's plug history into the lower
 * grid. Selecting a history row copies its values into the form and keeps compacted copies of its
 * plug dates in tmpPlugInDt and tmpPlugOutDt. saveMain then rebuilds a value object from the form
 * and those copies, validates it, attaches change records and saves. deleteMain removes the
 * selected container record and repeats the stored search, so getSearchMain must have run first.
 */
package com.evratia.tos.pno.reefer.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.reefer.control.ReeferDataCorrectionControl;
import com.evratia.tos.dto.reefer.model.ReeferDataChangeVO;
import com.evratia.tos.dto.reefer.model.ReeferMonitoringVO;
import com.evratia.tos.dto.reefer.model.ReeferPlugInOutVO;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataPlugList2ColumnProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataPlugList2TableContentProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataPlugList2TableLabelProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataPlugListColumnProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataPlugListTableContentProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataPlugListTableLabelProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferMonitoringUo;
import com.evratia.tos.pno.reefer.reeferlist.ReeferPlugInOutDtlSorter;
import com.evratia.tos.pno.reefer.reeferlist.ReeferPlugInOutSorter;
import com.evratia.tos.pno.reefer.reeferlist.ReeferPlugInOutUo;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class DataChaPlugInOutComposite extends Composite {
	
	/**
	 * Also serves as the prefix of the identifiers given to both grid viewers.
	 */
	public final static String ID = "com.evratia.tos.pno.reefer.view.ReeferDataCorrectionView.DataChaPlugInOutComposite";
	
	private TGrid	tgContList;
	TGridViewer		tvContList;
	private TGrid	tgDetailContList;
	private TGridViewer		tvDetailContList;
	private Text txiCntrNo;
	private Text txiPoint;
	private Text txiInTime;
	private Text txiOutTime;
	private Text txiPlugSeq;
	private Text txiInTemp;
	private Text txiOutTemp;
	/**
	 * Plug dates of the selected history row with dashes, spaces and colons removed;
	 * setDomainForSave splits them into an 8-character date and the remaining time, and "" means
	 * no date.
	 */
	private String tmpPlugInDt, tmpPlugOutDt;
	/**
	 * Criteria of the last getSearchMain call, reused by deleteMain to refresh the container grid;
	 * null until a search has run.
	 */
	private HashMap<String, String> searchMap;
	/**
	 * Rows shown in the container grid, each wrapping one master VO returned by the service.
	 */
	private ArrayList<ReeferMonitoringUo>	resultList;
	private ArrayList<ReeferPlugInOutUo>	resultDetailList;

	
	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public DataChaPlugInOutComposite(Composite parent, int style) {
		// The single-column layout stacks the container grid, which takes all spare height, then
		// the history grid with a 100-pixel height hint, then the edit form.
		super(parent, style);
		setLayout(new GridLayout(1, false));
		
		Composite list_composite = new Composite(this, SWT.NONE);
		list_composite.setLayout(new GridLayout(1, false));
		list_composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		// Column Setting
		tvContList = new TGridViewer(list_composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL,ID+"tvContList");
		tgContList = tvContList.getGrid();
		tgContList.setLinesVisible(true);
		tgContList.setHeaderVisible(true);
		tgContList.setColumnScrolling(true);
		tgContList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		// Column, content and label providers come as one set for each grid; the history grid
		// below uses the matching "2" variants.
		tvContList.decorateTable(new ReeferDataPlugListColumnProvider(tvContList).createColumn(), new ReeferDataPlugListTableContentProvider(), new ReeferDataPlugListTableLabelProvider());
		tvContList.setSorter(new ReeferPlugInOutSorter(false));
		
		Composite detailList_composite = new Composite(this, SWT.NONE);
		detailList_composite.setLayout(new GridLayout(1, false));
		GridData gd_detailList_composite = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_detailList_composite.heightHint = 100;
		detailList_composite.setLayoutData(gd_detailList_composite);
		
		// Column Setting
		tvDetailContList = new TGridViewer(detailList_composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL,ID+"tvDetailContList");
		tgDetailContList = tvDetailContList.getGrid();
		tgDetailContList.setLinesVisible(true);
		tgDetailContList.setHeaderVisible(true);
		tgDetailContList.setColumnScrolling(true);
		tgDetailContList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		tvDetailContList.decorateTable(new ReeferDataPlugList2ColumnProvider(tvDetailContList).createColumn(), new ReeferDataPlugList2TableContentProvider(), new ReeferDataPlugList2TableLabelProvider());
		tvDetailContList.setSorter(new ReeferPlugInOutDtlSorter(false));
		
		// The form must be built before createListner, which attaches key listeners to txiInTemp
		// and txiOutTemp and would fail on null fields.
		detailComposite(this);
		
		createListner();

	}
	
	/**
	 * detail
	 * 
	 * @param mainComposite
	 */
	protected void detailComposite(final Composite mainComposite) {
		// The left part uses a four-column grid: container number and point share one row, and
		// each time field spans the three columns after its label. The right part holds plug
		// sequence and both temperatures. Only the two temperature fields stay editable.
		Composite detail_composite = new Composite(mainComposite, SWT.BORDER);
		GridLayout gl_detail_composite = new GridLayout(2, false);
		detail_composite.setLayout(gl_detail_composite);
		detail_composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Composite leftDetail_composite = new Composite(detail_composite, SWT.NONE);
		leftDetail_composite.setLayout(new GridLayout(4, false));
		GridData gd_leftDetail_composite = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_leftDetail_composite.heightHint = 90;
		gd_leftDetail_composite.widthHint = 300;
		leftDetail_composite.setLayoutData(gd_leftDetail_composite);
		
		final Label lblCntrNo = new Label(leftDetail_composite, SWT.NONE);
		GridData gd_lblCntrNo = new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1);
		lblCntrNo.setLayoutData(gd_lblCntrNo);
		// Label captions for container number and point come from configuration title codes; the
		// other captions are fixed text.
		lblCntrNo.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
				
		txiCntrNo = new Text(leftDetail_composite, SWT.BORDER);
		txiCntrNo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txiCntrNo.setEditable(false);
		
		final Label lblPoint = new Label(leftDetail_composite, SWT.NONE);
		lblPoint.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
		
		txiPoint = new Text(leftDetail_composite, SWT.BORDER);
		txiPoint.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 1, 1));
		txiPoint.setEditable(false);
		
		final Label lblInDate = new Label(leftDetail_composite, SWT.NONE);
		lblInDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));
		lblInDate.setText("Plug In Date/Time");
		
		txiInTime = new Text(leftDetail_composite, SWT.BORDER);
		GridData gd_InTime = new GridData();
		gd_InTime.horizontalAlignment = SWT.FILL;
		// A span of 3 lets the time field fill the rest of its row in the four-column grid, after
		// its label.
		gd_InTime.horizontalSpan = 3;
		txiInTime.setLayoutData(gd_InTime);
		txiInTime.setEditable(false);
		
		final Label lblOutDate = new Label(leftDetail_composite, SWT.NONE);
		lblOutDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));
		lblOutDate.setText("Plug Out Date/Time");

		txiOutTime = new Text(leftDetail_composite, SWT.BORDER);
		GridData gd_OutTime = new GridData();
		gd_OutTime.horizontalAlignment = SWT.FILL;
		gd_OutTime.horizontalSpan = 3;
		txiOutTime.setLayoutData(gd_OutTime);
		txiOutTime.setEditable(false);
		
		Composite rightDetail_composite = new Composite(detail_composite, SWT.NONE);
		GridData gd_rightDetail_composite = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_rightDetail_composite.heightHint = 90;
		gd_rightDetail_composite.widthHint = 300;
		rightDetail_composite.setLayoutData(gd_rightDetail_composite);
		rightDetail_composite.setLayout(new GridLayout(2, false));
		
		Label lblPlugSeq = new Label(rightDetail_composite, SWT.NONE);
		lblPlugSeq.setText("Plug Seq");

		txiPlugSeq = new Text(rightDetail_composite, SWT.BORDER);
		txiPlugSeq.setEditable(false);
		
		Label lblInTemp = new Label(rightDetail_composite, SWT.NONE);
		lblInTemp.setText("Plug In Temp.");
		
		txiInTemp = new Text(rightDetail_composite, SWT.BORDER);
		
		Label lblOutTemp = new Label(rightDetail_composite, SWT.NONE);
		lblOutTemp.setText("Plug Out Temp.");
		
		txiOutTemp = new Text(rightDetail_composite, SWT.BORDER);
		
	}
	
	private void createListner() {
		// Both temperature fields get the same key adapter, with arguments "minus" and 4.
		txiInTemp.addKeyListener(new NumberFormattedKeyAdapter("minus", 4));
		txiOutTemp.addKeyListener(new NumberFormattedKeyAdapter("minus", 4));
		
		tvContList.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				selectionChagneEvent4tvContList();
			}
		});
		
		tvDetailContList.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Fills the form from the selected history row; -1 means nothing is selected and
				// the form is left as it is.
				int index = tvDetailContList.getGrid().getSelectionIndex();
				if (index != -1) {
					ReeferPlugInOutUo vo = (ReeferPlugInOutUo) tgDetailContList.getItem(index).getData();
					txiCntrNo.setText(vo.getContNo());
					txiPoint.setText(vo.getContPoint());
					// Keeps the raw date in the text field and the compacted copy in tmpPlugInDt,
					// which save uses instead of the field text.
					if(!"".equals(NullChecker.fixNullString(vo.getPinDateTime()))) {
						tmpPlugInDt = convertDate2String(vo.getPinDateTime());
						txiInTime.setText(vo.getPinDateTime());
					} else {
						tmpPlugInDt = "";
						txiInTime.setText("");
					}
					// The out-temperature field is enabled only when the row has a plug-out time,
					// so a container still plugged in cannot get an out temperature.
					if(!"".equals(NullChecker.fixNullStarString(vo.getPoutDateTime()))) {
						tmpPlugOutDt = convertDate2String(vo.getPoutDateTime());
						txiOutTime.setText(vo.getPoutDateTime());
						txiOutTemp.setEnabled(true);
					} else {
						tmpPlugOutDt = "";
						txiOutTime.setText("");
						txiOutTemp.setEnabled(false);
					}

					txiPlugSeq.setText(vo.getPlugSeq());
					txiInTemp.setText(vo.getPinTemp());
					txiOutTemp.setText(vo.getPoutTemp());
				}
			}
		});
		
		tgContList.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				ViewerCell doubleClickedCell = tvContList.getCell(new Point(e.x, e.y));
				// Only a double-click on column index 1 acts: the cell's text is passed to the
				// container detail opener with the flag "Y".
				if (doubleClickedCell != null && doubleClickedCell.getColumnIndex() == 1) {
					MessageHandler.openContainerDetail(doubleClickedCell.getText(), "Y");
				}
			}
		});
		
		tgDetailContList.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				ViewerCell doubleClickedCell = tvDetailContList.getCell(new Point(e.x, e.y));
				if (doubleClickedCell != null && doubleClickedCell.getColumnIndex() == 1) {
					MessageHandler.openContainerDetail(doubleClickedCell.getText(), "Y");
				}
			}
		});
		
	}

	/**
	 * contList Selection event
	 */
	private void selectionChagneEvent4tvContList() {
		// Clearing first removes the previous container's history and form values even when the
		// new selection is empty.
		clear();
		int index = tvContList.getGrid().getSelectionIndex();
		if (index != -1) {
			// Container number and point of the selected row form the key map that getListDetail
			// sends to the service.
			String cntrNo = ((ReeferMonitoringUo) tgContList.getItem(index).getData()).getContNo();
			String cntrPoint = ((ReeferMonitoringUo) tgContList.getItem(index).getData()).getContPoint();
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("contNo", cntrNo);
			hm.put("contPoint", cntrPoint);
			getListDetail(hm);
		}
	}
	
	/**
	 * retrieve
	 * 
	 */
	public void getSearchMain(HashMap<String, String> hm) {
		clear();
		// Saved before the query so a later delete can repeat this search with the same criteria.
		searchMap = hm;
		ReeferDataCorrectionControl reeferDataControl = (ReeferDataCorrectionControl)ContextFactory.getInstance().ctx.getBean("reeferDataCorrectionService");
		try {
			ArrayList<ReeferMonitoringVO>	masterList					= reeferDataControl.getListReeferMaster(hm);
			// If the service throws, resultList and the grid keep their previous contents and the
			// error text is shown in a message.
			resultList = new ArrayList<ReeferMonitoringUo>();
			for (ReeferMonitoringVO reeferMonitoringVO : masterList) {
				resultList.add(new ReeferMonitoringUo(reeferMonitoringVO));
			}
			tvContList.setInput(resultList);
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	/**
	 * retrieve History
	 * 
	 * @param hm
	 */
	public void getListDetail(HashMap hm) {
		ReeferDataCorrectionControl reeferDataControl = (ReeferDataCorrectionControl)ContextFactory.getInstance().ctx.getBean("reeferDataCorrectionService");
		try {
			ArrayList<ReeferPlugInOutVO>	plugInOutList					= reeferDataControl.getListPlugInOut(hm);
			// Each VO is wrapped in a ReeferPlugInOutUo for the grid; the detail selection
			// listener and getListDataChange later read these wrappers back.
			resultDetailList = new ArrayList<ReeferPlugInOutUo>();
			for (ReeferPlugInOutVO reeferPlugInOutVO : plugInOutList) {
				resultDetailList.add(new ReeferPlugInOutUo(reeferPlugInOutVO));
			}
			tvDetailContList.setInput(resultDetailList);
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	/**
	 * save
	 * 
	 */
	public void saveMain() {
		// Saving works on the selected history row; without one, message ES001 is shown and
		// nothing is sent.
		int index = tvDetailContList.getGrid().getSelectionIndex();
		if (index < 0) {
			MessageHandler.openMessage("ES001");
			return;
		}
		
		ReeferPlugInOutVO vo = setDomainForSave();
		if(vo == null)
			return;
		
		// Plug In Temp Validation(check '-' or '* <- done' or float)
		if(!checkValidationTemp(vo.getPinTemp())){
			MessageHandler.openMessage("EA065");
			return;
		}else{
			//Plug Out Temp Validation(check '-' or '* <- done' or float)
			String outTemp = NullChecker.fixNullStarString(vo.getPoutTemp()); 
			if(!outTemp.equals("")){
				if(!checkValidationTemp(vo.getPoutTemp())){
					MessageHandler.openMessage("EA065");
					return;
				}
			}
		}
		
		String msgContent = "";
		// A present date must have at least 8 characters and its time at least 4. For example, a
		// 12-character compacted value splits into 8 and 4 and passes, while a 10-character one
		// leaves a 2-character time and raises WN014.
		if(!"".equals(NullChecker.fixNullString(vo.getPinDate()))){
			if(vo.getPinDate().length() < 8 || vo.getPinTime().length() < 4){
				// msgContent is empty, so "#val#" in the WN014 message is replaced with nothing.
				MessageHandler.openMessageChange("WN014", "#val#", msgContent);
				return;
			}
		}
		
		if(!"".equals(NullChecker.fixNullString(vo.getPoutDate()))){
			if(vo.getPoutDate().length() < 8 || vo.getPoutTime().length() < 4){
				MessageHandler.openMessageChange("WN014", "#val#", msgContent);
				return;
			}
		}
		
		// Built before the save call, while the history row is still selected, because change
		// records compare the form against that row's original values.
		ArrayList<ReeferDataChangeVO> aryDataChange = getListDataChange(vo);
		ReeferDataCorrectionControl reeferDataControl = (ReeferDataCorrectionControl)ContextFactory.getInstance().ctx.getBean("reeferDataCorrectionService");
		try {
			reeferDataControl.savePlugInOut(vo, aryDataChange);
			MessageHandler.openMessage("IN003");
			// After a successful save the form is cleared and the history grid is reloaded for the
			// container row that is still selected.
			clear();
			selectionChagneEvent4tvContList();
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	//Plug In or Out Temperature validation
	private boolean checkValidationTemp(String temp){
		// All minus signs are removed before the float check, then the original is checked for at
		// most one minus, placed first. For example, "-3.5" passes, "3-5" fails with a minus at
		// index 1, and "--3" fails with two.
		if(!NumberUtil.isFloat(temp.replace("-", ""))){
			return false;
		}
			
		Vector<Integer> tempPosV = StringUtil.getSelectedTextIndex(temp, "-");
		if(tempPosV.size() > 1){
			return false;
		}else if(tempPosV.size() == 1 && tempPosV.get(0).intValue() > 0){
			return false;
		}
		
		return true;
	}
	
	/**
	 * delete
	 * 
	 */
	public void deleteMain() {
		// Deletion works on the selected container row, not the history row; without one, ES001 is
		// shown.
		int index = tvContList.getGrid().getSelectionIndex();
		if (index < 0) {
			MessageHandler.openMessage("ES001");
			return;
		}
		ReeferMonitoringVO vo = new ReeferMonitoringVO();
		vo = ((ReeferMonitoringUo) tgContList.getItem(index).getData()).getDelegate();
		try {
			// The service is called only when the user confirms; afterwards the stored search is
			// repeated so the deleted row disappears.
			if(confirmDelete(vo)) {
				ReeferDataCorrectionControl reeferDataControl = (ReeferDataCorrectionControl)ContextFactory.getInstance().ctx.getBean("reeferDataCorrectionService");
				reeferDataControl.deleteRefMaster(vo);
				MessageHandler.openMessage("IN004");
				clear();
				getSearchMain(searchMap);
			}
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	/**
	 * Confirm Delete
	 *  
	 * @param vo
	 */
	protected boolean confirmDelete(ReeferMonitoringVO vo) {
		// Puts the container's job code in front of the CN004 message text, then asks a yes/no
		// question in a dialog on a new Shell; returns true when the user answers yes.
		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		String msg = "[ JOB CODE : " + vo.getJobCode() + "] " + msgDomain.getMsgContent();
		msgDomain.setMsgContent(msg);
		return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}
	
	/**
	 * Set ReeferData
	 * 
	 * @return
	 */
	private ReeferPlugInOutVO setDomainForSave() {
		// Container number, point and sequence come from the read-only fields, temperatures come
		// from the editable fields, and dates come from the compacted copies, not the time text
		// fields.
		ReeferPlugInOutVO vo = new ReeferPlugInOutVO();
		vo.setContNo(txiCntrNo.getText());
		vo.setContPoint(txiPoint.getText());
		vo.setPlugSeq(txiPlugSeq.getText());
		
		// substring(0, 8) needs at least 8 characters; shorter non-empty values would throw here,
		// before saveMain's length check runs.
		if(!"".equals(NullChecker.fixNullString(tmpPlugInDt))) {
			vo.setPinDate(tmpPlugInDt.substring(0, 8));
			vo.setPinTime(tmpPlugInDt.substring(8));
		}
		if(!"".equals(NullChecker.fixNullString(tmpPlugOutDt))) {
			vo.setPoutDate(tmpPlugOutDt.substring(0, 8));
			vo.setPoutTime(tmpPlugOutDt.substring(8));
		}
		
		vo.setPinTemp(txiInTemp.getText());
		vo.setPoutTemp(txiOutTemp.getText());
		// The logged-in user's id is set as both the update user and the user.
		vo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
		vo.setUserId(UserInfoDomain.getInstance().getUserId());
		return vo;
	}
	
	/**
	 * Change Data list
	 * 
	 * @return
	 */
	private ArrayList<ReeferDataChangeVO> getListDataChange(ReeferPlugInOutVO pluginVo) {
		// Returns at most two audit records, one for each changed temperature, and an empty list
		// when nothing is selected or both temperatures are unchanged.
		ArrayList<ReeferDataChangeVO> aryDataChagne = new ArrayList<ReeferDataChangeVO>();
		int index = tvDetailContList.getGrid().getSelectionIndex();
		if (index != -1) {
			ReeferPlugInOutUo vo = (ReeferPlugInOutUo) tgDetailContList.getItem(index).getData();
			// For example, sequence 3 with a changed in temperature gives the field name
			// "CYR_PLUGINOUT[SEQ:3]_PI_TEMP".
			String strFieldName = "CYR_PLUGINOUT[SEQ:" + vo.getPlugSeq() + "]";
			ReeferDataChangeVO dataChageVo = new ReeferDataChangeVO();
			dataChageVo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
			
			// Compares the value about to be saved with the value the row was loaded with; the old
			// value is the row's and the new value is the field text.
			if(!pluginVo.getPinTemp().equals(vo.getPinTemp())) {
				dataChageVo.setContNo(vo.getContNo());
				dataChageVo.setContPoint(vo.getContPoint());
				dataChageVo.setOldval(vo.getPinTemp());
				dataChageVo.setNewval(txiInTemp.getText());
				dataChageVo.setApplname("ReeferDataCorrection[update]");
				dataChageVo.setFieldname(strFieldName+"_PI_TEMP");
				aryDataChagne.add(dataChageVo);
				// a separate record for a plug out change
				dataChageVo = new ReeferDataChangeVO();
				dataChageVo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
			}
			
			if(!pluginVo.getPoutTemp().equals(vo.getPoutTemp())) {
				dataChageVo.setContNo(vo.getContNo());
				dataChageVo.setContPoint(vo.getContPoint());
				dataChageVo.setOldval(vo.getPoutTemp());
				dataChageVo.setNewval(txiOutTemp.getText());
				dataChageVo.setApplname("ReeferDataCorrection[update]");
				dataChageVo.setFieldname(strFieldName+"_PO_TEMP");
				aryDataChagne.add(dataChageVo);
			}
		}
		return aryDataChagne;
	}

	
	private void clear() {
		// Clears the history grid items and every form field, then puts focus on the container
		// number field; tmpPlugInDt and tmpPlugOutDt are not reset here.
		tgDetailContList.clearAll(true);
		txiCntrNo.setText("");
		txiPoint.setText("");
		txiPlugSeq.setText("");
		txiInTime.setText("");
		txiOutTime.setText("");
		txiInTemp.setText("");
		txiOutTemp.setText("");
		
		txiCntrNo.setFocus();
	}

	/**
	 * Builds a yyyyMMdd string from a DateTime widget, adding 1 because the widget's month is
	 * zero-based and padding month and day to two digits. For example, month index 2 and day 7
	 * give "03" and "07". If a RuntimeException occurs, it is printed and "" is returned.
	 */
	public String convertDateToString(DateTime valDate) {
		String returnVal = "";
		StringBuffer strDate = new StringBuffer();
		try {
			strDate.append(valDate.getYear());

			if ((valDate.getMonth() + 1) < 10) {
				strDate.append("0" + (valDate.getMonth() + 1));
			} else {
				strDate.append((valDate.getMonth() + 1));
			}

			if ((valDate.getDay()) < 10) {
				strDate.append("0" + (valDate.getDay()));
			} else {
				strDate.append((valDate.getDay()));
			}

			returnVal = strDate.toString();
		} catch(RuntimeException e) {
			e.printStackTrace();
		}
		return returnVal;
	}
	
	private String convertDate2String(String plugDt) {
	    // Removes every dash, space and colon, so a value shaped "yyyy-MM-dd HH:mm" becomes the
	    // 12-character "yyyyMMddHHmm" that setDomainForSave splits at index 8.
	    return plugDt.replaceAll("-", "").replaceAll(" ", "").replaceAll(":", "");
	}
}
