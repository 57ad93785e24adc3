/*
 * Shows the latest yard forecasting result in two linked grids: a category grid on the left and a
 * detail grid of log entries on the right, under a read-only time field. createPartControl builds
 * the widgets and attaches column, content, label and sorter providers to each TGridViewer. It
 * then calls refresh4CateDetail once, which fills the time field from YardForecastingCache.
 * Selecting a category row sets the detail grid's input to that row's detail logs, and
 * double-clicking a detail row opens the container detail view for its container. failedLock and
 * started overwrite the time field with status text.
 */
package com.evratia.tos.pno.yard.forecasting.view;

import com.evratia.tos.app.cache.YardForecastingCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Position;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.yard.forecasting.uimanager.YFCateVolume;
import com.evratia.tos.yard.forecasting.uimanager.YFLog;
import com.evratia.tos.yard.forecasting.uimanager.YFResult;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class YardForecastingCateDetailView extends TViewPart {

	/**
	 * ID is suffixed with " Cate" and " Detail" as the third TGridViewer argument, so the two
	 * grids get different identifiers.
	 */
	private static final String ID = "com.evratia.tos.pno.yard.forecasting.view.YardForecastingCateDetailView";

	private Label lblTime;
	/**
	 * Holds either the result's start time or a status message from started or failedLock.
	 */
	private Text txTime;
	private TGrid cateGrid;
	private TGridViewer cateViewer;
	private TGrid cateDetailGrid;
	/**
	 * Its input is replaced whenever the category selection changes or refresh4CateDetail selects
	 * a category.
	 */
	private TGridViewer cateDetailViewer;

	public YardForecastingCateDetailView() {
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		// Two columns: the label and the time field share the first row, and the sash below spans
		// both columns.
		parent.setLayout(new GridLayout(2, false));

		// 결과 생성 시간
		lblTime = new Label(parent, SWT.NONE);
		GridData gd_lblTime = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		lblTime.setLayoutData(gd_lblTime);
		lblTime.setText("Latest Yard Forecasting Time");
		txTime = new Text(parent, SWT.READ_ONLY | SWT.BORDER);
		GridData gd_txTime = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		// A 150 px width hint for the yyyy-MM-dd HH:mm:ss time text.
		gd_txTime.widthHint = 150;
		txTime.setLayoutData(gd_txTime);

		// SashForm (Layout)
		SashForm sashForm = new SashForm(parent, SWT.NONE);
		// A horizontal span of 2, with grab in both directions, lets the sash fill all the space
		// under the time row.
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));

		// Group (Cate-Group)
		Group grpCateGroup = new Group(sashForm, SWT.NONE);
		grpCateGroup.setLayout(new FillLayout(SWT.HORIZONTAL));
		grpCateGroup.setText("Grouping Factor List");

		// CateGrid (Group - Grid)
		cateViewer = new TGridViewer(grpCateGroup, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID + " Cate");
		cateGrid = cateViewer.getGrid();
		cateGrid.setColumnScrolling(true);
		cateGrid.setLinesVisible(true);
		cateGrid.setHeaderVisible(true);
		// decorateTable receives the column items built by the provider together with the content
		// and label providers. The column provider itself is not kept.
		cateViewer.decorateTable(new YardForecastingCateColumnProvider(cateViewer).createColumn(),
				new YardForecastingContentProvider(),
				new YardForecastingCateLabelProvider());
		cateViewer.setSorter(new YardForecastingCateSorter(false));

		// A vertical sash holding only the detail group, placed as the right-hand pane of the
		// outer sash.
		SashForm sashForm_1 = new SashForm(sashForm, SWT.VERTICAL);
		sashForm_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Group (Detail Group)
		Group grpDetailErrorGroup = new Group(sashForm_1, SWT.NONE);
		grpDetailErrorGroup.setLayout(new FillLayout(SWT.HORIZONTAL));
		grpDetailErrorGroup.setText("Detail");

		// Grid (Grouping Group - Grid)
		cateDetailViewer = new TGridViewer(grpDetailErrorGroup, SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER, ID + " Detail");
		cateDetailGrid = cateDetailViewer.getGrid();
		cateDetailGrid.setColumnScrolling(true);
		cateDetailGrid.setLinesVisible(true);
		cateDetailGrid.setHeaderVisible(true);
		cateDetailViewer.decorateTable(new YardForecastingCateDetailColumnProvider(
				cateDetailViewer).createColumn(),
				new YardForecastingContentProvider(),
				new YardForecastingCateDetailLabelProvider());
		cateDetailViewer.setSorter(new YardForecastingCateDetailSorter(false));

		// Splits the outer sash 300:500 between the category and detail panes, which is 3/8 and
		// 5/8 of the width.
		sashForm.setWeights(new int[] { 300, 500 });

		// Cate Grid Selection 변경 이벤트
		cateViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event
						.getSelection();
				// Only a YardForecastingUo selection updates the detail grid. Only the first
				// element is used, so a multi-row selection shows the first row's logs.
				if (selection.getFirstElement() instanceof YardForecastingUo) {
					YardForecastingUo yardForecastingUo = (YardForecastingUo) selection
							.getFirstElement();
					if (yardForecastingUo == null) {
						cateDetailViewer.setInput(null);
					} else {
						cateDetailViewer.setInput(yardForecastingUo
								.getDetailLogs());
					}
				}
			}
		});

		// Detail 테이블 처리
		cateDetailGrid.addMouseListener(new MouseListener() {

			@Override
			public void mouseUp(MouseEvent e) {
			}

			@Override
			public void mouseDown(MouseEvent e) {
			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {
				// Uses the viewer's current selection rather than the clicked point, so the
				// double-click acts on the selected row.
				IStructuredSelection selection = (IStructuredSelection) cateDetailViewer
						.getSelection();
				if (!(selection.getFirstElement() instanceof YardForecastingLogUo))
					return;

				YardForecastingLogUo yardForecastingLogUo = (YardForecastingLogUo) selection
						.getFirstElement();
				// The row's container must be set, since its equipment number is read without a
				// null check.
				String cntrNo = yardForecastingLogUo.getCntr().getEqNo();
				String area = makeArea(yardForecastingLogUo);

				// open Container Detail View
				MessageHandler.openContainerDetail(cntrNo, area);
			}

			private String makeArea(YardForecastingLogUo yardForecastingLogUo) {
				return "Y";
			}
		});

		// 최초 데이터 표시.
		refresh4CateDetail(null);
	}

	/**
	 * Cate Detail 결과창 갱신
	 * @param cateId
	 *            if this cateId is not equal to null, then set Focus on this
	 *            cateId.
	 */
	public void refresh4CateDetail(String cateId) {
		// 캐시에서 Yard Forecasting 결과를 가져옴
		YFResult yfResult = YardForecastingCache.getYardForecastingResult();

		// Without a cached result, the time field and both grids keep their current content.
		if (yfResult == null)
			return;

		// 가장 최신 결과 시간을 표시
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Shows the result's start time, to the second, in the JVM's default time zone.
		String dateStr = format.format(yfResult.getStartTime());
		txTime.setText(dateStr);

		Map<BigInteger, YFCateVolume> map = null;

		if ((map == null)) {
			cateViewer.setInput(null);
			cateDetailViewer.setInput(null);
			return;
		}

		List<YardForecastingUo> yardForecastingUos = null;
		yardForecastingUos = makeYFUo(map);

		cateViewer.setInput(yardForecastingUos);

		if (cateId == null) {
			// cate 테이블에서 첫번째 row를 자동으로 선택
			cateGrid.setSelection(0);

			// Detail 테이블에 데이터 표시
			YardForecastingUo yardForecastingUo = getCurrentYardForecastingUo();
			if (yardForecastingUo == null) { // 예외처리
				cateDetailViewer.setInput(null);
				return;
			}

			cateDetailViewer.setInput(yardForecastingUo.getDetailLogs());
			return;
		}

		// cateId is not null
		int selectionIndex = 0;
		List<YardForecastingUo> forecastingUos = (List<YardForecastingUo>) cateViewer.getInput();
		for (YardForecastingUo yardForecastingUo : forecastingUos) {
			if (yardForecastingUo.getCateId().equals(cateId)) {
				cateGrid.setSelection(selectionIndex);
				cateDetailViewer.setInput(yardForecastingUo.getDetailLogs());
				break;
			}

			selectionIndex++;
		}
	}

	// return yardforecastingUo of Current selection.
	private YardForecastingUo getCurrentYardForecastingUo() {
		// Returns the first selected category row, or null when nothing is selected.
		IStructuredSelection iStructuredSelection = (IStructuredSelection) cateViewer
				.getSelection();
		if (iStructuredSelection == null)
			return null;
		if (iStructuredSelection.getFirstElement() == null)
			return null;

		return (YardForecastingUo) iStructuredSelection.getFirstElement();
	}

	/**
	 * Yard Forecasing 결과를 Ui객체로 변환.
	 * @param cateMap
	 * @return Yard Forecasting 결과를 Ui객체 collection
	 */
	private List<YardForecastingUo> makeYFUo(Map<BigInteger, YFCateVolume> cateMap) {
		List<YardForecastingUo> yardForecastingUos = new ArrayList<YardForecastingUo>();

		for (YFCateVolume cate : cateMap.values()) {
		}

		return yardForecastingUos;
	}

	private List<YardForecastingLogUo> convertUo(List<YFLog> yfLogs) {
		List<YardForecastingLogUo> yardForecastingLogUos = new ArrayList<YardForecastingLogUo>();

		for (YFLog yfLog : yfLogs) {
			long etw = yfLog.getEtw();
			Cntr cntr = yfLog.getCntr();
			String jobType = yfLog.getYfJobType();
			String errorCode = yfLog.getErrorCode();
			Position fromPosition = yfLog.getFromPosition();
			Position toPosition = yfLog.getToPosition();

			YardForecastingLogUo yardForecastingLogUo = new YardForecastingLogUo(etw, cntr, jobType, errorCode, fromPosition, toPosition);
			yardForecastingLogUos.add(yardForecastingLogUo);
		}

		return yardForecastingLogUos;
	}

	@Override
	public void receiveInternalEvent(TEvent event) {
	}

	@Override
	public void receiveMDSEvent(TEvent event) {
	}

	@Override
	public void refresh(TEvent event) {
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
	}

	/**
	 * Puts a busy message in the time field; the next refresh4CateDetail call with a cached result
	 * overwrites it with a time.
	 */
	public void failedLock() {
		txTime.setText("The previous Yard-Forecasting request is in progress.");
	}

	public void started() {
		// 시작 메시지 표시
		txTime.setText("Starting...");
	}

}
