/*
 * Displays reefer monitoring history in a grid, with a detail form below it for entering or
 * removing one manual temperature check. getSearchMain fetches history records through the
 * "reeferDataCorrectionService" bean, wraps each one as a ReeferDataMonUo and sets the list as the
 * viewer input. Selecting a row copies its values into the form and locks container, point, date
 * and time. newData clears the form and presets container and point. saveMain validates the form
 * and saves a new record, deleteMain deletes the selected one, and both then rerun the search with
 * the parameters kept by the last getSearchMain call.
 */
package com.evratia.tos.pno.reefer.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.reefer.control.ReeferDataCorrectionControl;
import com.evratia.tos.dto.reefer.model.ReeferMoniHistoryVO;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataMonColumnProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataMonSorter;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataMonTableContentProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataMonTableLabelProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataMonUo;
import com.evratia.util.DateTimeUtil;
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

public class DataChaMonitoringComposite extends Composite {
	/**
	 * Identifier passed to the TGridViewer constructor when the grid is built.
	 */
	public static final String ID = "com.evratia.tos.pno.reefer.view.ReeferDataCorrectionView.DataChaMonitoringComposite";

	private TGrid 			tgMonContList;
	TGridViewer				tvMonContList; // 그리드의 디자인을 위한 선언

	private Text 			txiCntrNo;
	private Text			txiPoint;
	private DateTime		dtCheckDate;
	private Text			txiCheckTime;
	private Text			txiCheckTemp;
	
	/**
	 * Parameters of the most recent search, reused by saveMain and deleteMain to refresh the grid
	 * after a change.
	 */
	private HashMap<String, String> searchMap;
	/**
	 * Row objects built from the last successful search and set as the viewer input.
	 */
	private ArrayList<ReeferDataMonUo> resultList;

	public DataChaMonitoringComposite(Composite parent, int style) {
		super(parent, style);
		setLayout(new GridLayout(1, false));
		
		Composite list_composite = new Composite(this, SWT.NONE);
		list_composite.setLayout(new GridLayout(1, false));
		list_composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		tvMonContList = new TGridViewer(list_composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID);
		tgMonContList = tvMonContList.getGrid();
		tgMonContList.setLinesVisible(true);
		tgMonContList.setHeaderVisible(true);
		tgMonContList.setColumnScrolling(true);
		GridData gd_tgMonContList = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		tgMonContList.setLayoutData(gd_tgMonContList);

		tvMonContList.decorateTable(
				new ReeferDataMonColumnProvider(tvMonContList).createColumn(),
				new ReeferDataMonTableContentProvider(),
				new ReeferDataMonTableLabelProvider());
		tvMonContList.setSorter(new ReeferDataMonSorter(false));
		// The form must be built before createListner, because the listeners attach to its text
		// fields. editModForm then locks the key fields until newData or a save clears them.
		detailComposite(this);
		createListner();
		editModForm();
	}

	/**
	 * detail Composite 생성
	 * 
	 * @param mainComposite
	 */
	protected void detailComposite(Composite mainComposite) {
		Composite detail_composite = new Composite(mainComposite, SWT.BORDER);
		GridLayout gl_detail_composite = new GridLayout(2, false);
		// Two columns: the left part holds container and date/time, and the right part holds point
		// and temperature.
		detail_composite.setLayout(gl_detail_composite);
		detail_composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Composite leftDetail_composite = new Composite(detail_composite, SWT.NONE);
		leftDetail_composite.setLayout(new GridLayout(3, false));
		GridData gd_leftDetail_composite = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_leftDetail_composite.heightHint = 90;
		gd_leftDetail_composite.widthHint = 300;
		leftDetail_composite.setLayoutData(gd_leftDetail_composite);
		
		// Container No
		Label lblCntrNo = new Label(leftDetail_composite, SWT.NONE);
		lblCntrNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblCntrNo.setText((ConfigurationFileHandler.getInstance().getTitleDomain("C001")).getShortName());
		txiCntrNo = new Text(leftDetail_composite, SWT.BORDER);
		GridData gd_txiCntrNo = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txiCntrNo.horizontalSpan = 2;
		txiCntrNo.setLayoutData(gd_txiCntrNo);
		
		// Checked Date/Time
		Label lblInDate = new Label(leftDetail_composite, SWT.NONE);
		lblInDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblInDate.setText("Checked Date/Time");
		dtCheckDate = new DateTime(leftDetail_composite, SWT.BORDER);
		
		txiCheckTime = new Text(leftDetail_composite, SWT.NONE | SWT.BORDER);
		txiCheckTime.addKeyListener(new TimeFormattedKeyAdapter(txiCheckTime, ":"));
		// Both key listeners act on the same field, so typed time input goes through both
		// formatters.
		txiCheckTime.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 5));

		Composite rightDetail_composite = new Composite(detail_composite, SWT.NONE);
		GridData gd_rightDetail_composite = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_rightDetail_composite.heightHint = 90;
		gd_rightDetail_composite.widthHint = 300;
		rightDetail_composite.setLayoutData(gd_rightDetail_composite);
		rightDetail_composite.setLayout(new GridLayout(2, false));
		
		// Point
		Label lblPoint = new Label(rightDetail_composite, SWT.NONE);
		lblPoint.setText((ConfigurationFileHandler.getInstance().getTitleDomain("C002")).getShortName());

		txiPoint = new Text(rightDetail_composite, SWT.BORDER);
		txiPoint.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		// Temperature
		Label lblInTemp = new Label(rightDetail_composite, SWT.NONE);
		lblInTemp.setText((ConfigurationFileHandler.getInstance().getTitleDomain("C034")).getShortName());
		
		txiCheckTemp = new Text(rightDetail_composite, SWT.BORDER);
	}

	/**
	 * 조회 Main Function
	 */
	@SuppressWarnings("unchecked")
	public void getSearchMain(HashMap<String, String> searchParams) {
		// Existing rows are cleared before the new result is set, so a failed query leaves an
		// empty grid rather than stale rows.
		tgMonContList.clearAll(true);
		
		searchMap = searchParams;
		ReeferDataCorrectionControl reeferDataControl = (ReeferDataCorrectionControl) ContextFactory.getInstance().ctx.getBean("reeferDataCorrectionService");
		try {
			ArrayList<ReeferMoniHistoryVO> historyList = reeferDataControl.getListMonitiongHistory(searchParams);
			// A new list is built on each search, so the viewer never shares rows with an earlier
			// result.
			resultList = new ArrayList<ReeferDataMonUo>();
			
			for (ReeferMoniHistoryVO reeferMoniHistoryVO : historyList) {
				resultList.add(new ReeferDataMonUo(reeferMoniHistoryVO));
			}
			tvMonContList.setInput(resultList);

			// After a search, date and time stay locked until clear() or newData() enables them
			// again.
			txiCheckTime.setEnabled(false);
			dtCheckDate.setEnabled(false);
			
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	/**
	 * save Function
	 */
	@SuppressWarnings("unchecked")
	public void saveMain() {
		// domain 정보 Settings
		ReeferMoniHistoryVO vo = setDomainForSave();

		// null check
		if ("".equals(NullChecker.fixNullString(vo.getContNo()))) {
			// Required fields are checked in the order container, point, temperature, time. The
			// first empty one stops the save, and its label is inserted for #val# in message
			// WN014.
			MessageHandler.openMessageChange("WN014", "#val#", "Cntr No");
			return;
		}
		if ("".equals(NullChecker.fixNullString(vo.getContPoint()))) {
			MessageHandler.openMessageChange("WN014", "#val#", "Cntr Point");
			return;
		}
		if ("".equals(NullChecker.fixNullString(vo.getTemp()))) {
			MessageHandler.openMessageChange("WN014", "#val#", "Temp");
			return;
		}
		if ("".equals(NullChecker.fixNullString(vo.getHistTime()))) {
			MessageHandler.openMessageChange("WN014", "#val#", "Time");
			return;
		}
		
		// 업무시간 체크
		if (!DateTimeUtil.isWorkTime(vo.getHistTime())) {
			MessageHandler.openMessage("WY021");
			return;  
		}
		
		// 온도 validation check
		if (!checkValidationTemp(vo.getTemp()))	{
			// Runs only after the empty check, so checkValidationTemp never receives an empty
			// string from this path.
			MessageHandler.openMessage("EA065");
			return;
		}

		// 자신을 제외한 최종 정보 Y로 update
		vo.setLastHist("Y");
		// The new record starts as the latest entry. HistTime has no colons, so "14:30" becomes
		// "1430", and the value is yyyyMMdd followed by HHmm00.
		String toDateTime = vo.getHistDate() + vo.getHistTime() + "00";  // save dateTime
		// The unchecked cast relies on getSearchMain having set the input to an ArrayList; if no
		// search has run yet, the input is null and this loop is skipped.
		ArrayList<ReeferDataMonUo> reeferDataMonUoS = (ArrayList<ReeferDataMonUo>) tvMonContList.getInput();
		if (reeferDataMonUoS != null)
		for (ReeferDataMonUo reeferDataMonUo : reeferDataMonUoS) {
			// Assumes each row's time uses the layout yyyy-MM-dd HH:mm and rebuilds it as
			// yyyyMMddHHmm00, so it compares against toDateTime in the same format.
			String fromDateTime = reeferDataMonUo.getHistDateTime().substring(0, 4) + 
								  reeferDataMonUo.getHistDateTime().substring(5, 7) + 
			   					  reeferDataMonUo.getHistDateTime().substring(8, 10) + 
			   					  reeferDataMonUo.getHistDateTime().substring(11, 13) + 
			   					  reeferDataMonUo.getHistDateTime().substring(14, 16) + "00";  // db list dateTime
			// 조회된 시간과 비교하여 리스트에서 더 최신 일 경우 저장되는 건은 전체 리스트에서 last_hist 값 null 처리
			if (DateTimeUtil.getDateTimeGapLong(fromDateTime, toDateTime) < 0) {
				// A single row giving a negative gap is enough to clear the flag. Later rows never
				// set it back to "Y".
				vo.setLastHist(null);
			}
		}
		
		ReeferDataCorrectionControl reeferDataControl = (ReeferDataCorrectionControl) ContextFactory.getInstance().ctx.getBean("reeferDataCorrectionService");
		try {
			// A count of zero means the container has no master record, so nothing is saved.
			if (reeferDataControl.getCountRefMaster(vo) == 0) {
				MessageHandler.openMessage("EA080");  // 해당 CNTR 정보 없음
				return;
			}
			
			// save
			reeferDataControl.seveMoniHistory(vo);
			
			// clear() empties the temperature and unlocks date and time, and the search that
			// follows locks them again.
			clear();
			
			// 조회 조건이 있을 경우 해당 조건으로 조회 다시 실행
			getSearchMain(searchMap);
			
			MessageHandler.openMessage("IN003");
			
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * delete Function
	 */
	@SuppressWarnings("unchecked")
	public void deleteMain() {
		// Delete works only on a selected row. The values sent come from the form, which the
		// selection listener filled from that row.
		if (tvMonContList.getGrid().getSelectionIndex() < 0) {
			MessageHandler.openMessage("ES001");  // 선택 정보 없음
			return;
		}
		
		// domain 정보 Settings
		ReeferMoniHistoryVO vo = setDomainForSave();
		
		ReeferDataCorrectionControl reeferDataControl = (ReeferDataCorrectionControl) ContextFactory.getInstance().ctx.getBean("reeferDataCorrectionService");
		try {
			// confirm 창 메시지 출력
			if (confirmDelete()) {
				// delete
				reeferDataControl.deleteMoniHistory(vo);
				
				MessageHandler.openMessage("IN004");  // Delete OK
				
				// 화면 data clear
				clear();
				
				// 조회 조건이 있을 경우 해당 조건으로 조회 다시 실행
				getSearchMain(searchMap);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
		
	}
	
	/**
	 * confirmDelete
	 * @return boolean
	 */
	protected boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		// CN004 supplies both the title and the text of the question dialog.
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		// confirm 창 메시지 출력
		if (!(MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent())))
			return false;
		// True only when the user answers yes.
		return true;
	}

	/**
	 * 신규 data Function
	 */
	public void newData(String cntrNo, String point) {
		// The temperature is emptied and date and time are unlocked before the container and point
		// are set.
		clear();
		// 신규 버튼을 누른 것이 아닌 list select 하고 난 후 data 신규 추가 실행
		if ("".equals(NullChecker.fixNullString(cntrNo)) || "".equals(NullChecker.fixNullString(point))) {
			int index = tvMonContList.getGrid().getSelectionIndex();
			if (index == -1) {
				// none select
				MessageHandler.openMessage("ES001");
				return;
			}
			ReeferMoniHistoryVO vo = (ReeferMoniHistoryVO)tgMonContList.getItem(index).getData();
			
			txiCntrNo.setText(vo.getContNo());
			txiPoint.setText(vo.getContPoint());
			
		} else {
			// set container no. , Point
			txiCntrNo.setText(cntrNo);
			txiPoint.setText(point);
		}
	}

	/**
	 * ReeferMoniHistoryVO 객체에 입력Value를 Setting한다.
	 * 
	 * @return 입력Value가 설정된 ReeferMoniHistoryVO 객체
	 */
	private ReeferMoniHistoryVO setDomainForSave() {

		ReeferMoniHistoryVO vo = new ReeferMoniHistoryVO();
		
		vo.setContNo(txiCntrNo.getText());
		vo.setContPoint(txiPoint.getText());
		// The date becomes yyyyMMdd through convertDateToString, which returns "" if reading the
		// widget throws.
		vo.setHistDate(convertDateToString(dtCheckDate));
		// Colons are removed so that "14:30" becomes "1430", the form that saveMain appends
		// seconds to.
		vo.setHistTime(txiCheckTime.getText().replaceAll(":", ""));
		vo.setTemp(txiCheckTemp.getText());
		vo.setCheckType("M");
		// The update user and the user id are both the signed-in user from UserInfoDomain.
		vo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
		vo.setUserid(UserInfoDomain.getInstance().getUserId());
		
		return vo;
	}

	/**
	 * Listner 생성
	 */
	private void createListner() {

		// Temperature 입력 format
		txiCheckTemp.addKeyListener(new NumberFormattedKeyAdapter("minus", 4));
		
		// Grid Selection Listener 생성
		tvMonContList.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// A selection event with no selected row leaves the form untouched.
				int index = tvMonContList.getGrid().getSelectionIndex();
				
				if (index != -1) {
					ReeferDataMonUo uo = (ReeferDataMonUo)tgMonContList.getItem(index).getData();
					
					txiCntrNo.setText(uo.getContNo());
					txiPoint.setText(uo.getContPoint());
					// SWT DateTime months are zero-based, so the month parsed from the row's text
					// is reduced by one.
					dtCheckDate.setDate(Integer.parseInt(uo.getHistDateTime().substring(0, 4)), Integer.parseInt(uo.getHistDateTime().substring(5, 7))-1, Integer.parseInt(uo.getHistDateTime().substring(8, 10)));
					// Characters 11 to 16 give the "HH:mm" part of the row's time text.
					txiCheckTime.setText(uo.getHistDateTime().substring(11, 16));
					txiCheckTemp.setText(uo.getTemp());
					
					// After a row is shown, its key fields are locked, so only the temperature
					// stays editable for a save.
					editModForm();
				}
			}

		});

		// add mouse DoubleClick Listener
		tgMonContList.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {

				ViewerCell doubleClickedCell = tvMonContList.getCell(new Point(e.x, e.y));
				// Only a double click on column 1 opens the container detail, passing that cell's
				// text. getCell returns null for a point outside any cell, and such a click is
				// ignored.
				if (doubleClickedCell != null && doubleClickedCell.getColumnIndex() == 1) {
					// open ContainerDetailView
					MessageHandler.openContainerDetail(doubleClickedCell.getText(), "Y");
				}
			}
		});
	}
	
	private void clear() {
		// Only the temperature text is emptied. Container, point, date and time keep their text.
		txiCheckTemp.setText("");
		dtCheckDate.setEnabled(true);
		txiCheckTime.setEnabled(true);
		// Focus moves to the date so that entry can start there.
		dtCheckDate.setFocus();
	}
	
	private void editModForm() {
		// Container and point stay locked in every state of this form, because clear() never
		// enables them.
		txiCntrNo.setEnabled(false);
		txiPoint.setEnabled(false);
		dtCheckDate.setEnabled(false);
		txiCheckTime.setEnabled(false);
	}
	
	/**
	DateTime을 ISO 8601 yyyyMMdd의 형태로 String변환
	@param valDate DateTime
	@return String yyyyMMdd값
	*/
	public String convertDateToString(DateTime valDate) {
		// Stays "" if reading the widget throws, because the exception is only printed.
		String returnVal = "";
		StringBuffer strDate = new StringBuffer();
		try {
			
			strDate.append(valDate.getYear());
			// getMonth is zero-based, so month index 2 becomes "03". The day needs no shift, so 7
			// becomes "07". The year is appended unpadded.
			if ((valDate.getMonth()+1) < 10) {
				strDate.append("0" + (valDate.getMonth()+1));
			} else {
				strDate.append(valDate.getMonth()+1);
			}
			if (valDate.getDay() < 10) {
				strDate.append("0" + valDate.getDay());
			} else {
				strDate.append(valDate.getDay());
			}
			returnVal = strDate.toString();
		} catch(RuntimeException e ) { 
			e.printStackTrace();
		}
		return returnVal;
	}
	
	/**
	 * checkValidationTemp function
	 */
	// -표시의 중복 및 위치 validation check
	private boolean checkValidationTemp(String temp) {
		// temperature 값이 숫자가 아닐때
		if (!NumberUtil.isFloat(temp.replace("-",""))) {
			return false;
		}
		// '-' 표시의 중복 check
		Vector<Integer> tempPosV = StringUtil.getSelectedTextIndex(temp, "-");
		// More than one '-' fails, for example "--5".
		if (tempPosV.size() > 1) return false;
		// '-' 표시가 입력될 경우 첫번째가 아닌 경우
		if (tempPosV.size() == 1) {
			// A single '-' is allowed only at index 0, so "-5" passes and "5-2" fails.
			if (tempPosV.get(0) > 0) return false;
		}
		return true;
	}
}
