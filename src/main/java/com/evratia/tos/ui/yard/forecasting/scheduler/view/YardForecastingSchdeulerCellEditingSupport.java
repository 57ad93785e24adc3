/*
 * Edits scheduler rows in the grid, with one instance per column; the constructor picks a text or
 * combo editor for the column it serves. getValue turns a row field into what the editor shows.
 * setValue parses the edited value back and writes it to the row; when it differs from the old
 * value, an R row becomes U and that row is refreshed in the viewer. Plan deadlines are stored as
 * minutes on the row and shown as "H:MM" in the editor, and a bad deadline is reported through the
 * view and leaves the row unchanged.
 */
package com.evratia.tos.ui.yard.forecasting.scheduler.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.ui.yard.forecasting.scheduler.view.YardForecastingSchedulerColumProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class YardForecastingSchdeulerCellEditingSupport extends
		TGridEditingSupport {

	private COLUMNS column;
	private YardForecastingSchedulerView yardForecastingSchedulerView;

	public YardForecastingSchdeulerCellEditingSupport(ColumnViewer viewer,
			COLUMNS column,
			YardForecastingSchedulerView yardForecastingSchedulerView) {
		super(viewer);
		this.column = column;
		this.yardForecastingSchedulerView = yardForecastingSchedulerView;

		// Each case sets the alignment and the maximum input length; activeThread has no case and
		// so gets no editor.
		switch (column) {
		case Name:
			createTextEditor(SWT.LEFT);
			((Text) editor.getControl()).setTextLimit(50);
			break;

		case Desc:
			createTextEditor(SWT.LEFT);
			((Text) editor.getControl()).setTextLimit(200);
			break;

		case PlanDeadline:
			createTextEditor(SWT.RIGHT);
			((Text) editor.getControl()).setTextLimit(10);
			break;

		case numOfThread:
			createTextEditor(SWT.RIGHT, TEXT_TYPE.NUMBER);
			((Text) editor.getControl()).setTextLimit(2);
			break;

		case Period:
			createTextEditor(SWT.RIGHT, TEXT_TYPE.NUMBER);
			((Text) editor.getControl()).setTextLimit(5);
			break;

		case tartgetServer:
			createComboEditor(getComboItems4TargetServer());
			
			break;
			
		default:
			break;

		}

	}

	// Row 0 holds the code values, row 1 the display labels "name(code)".
	private String[][] getComboItems4TargetServer() {
		List<CommonCodeDomain> commonCodeDomains = CodeCache
				.getCommonCodeList("1082");
		String[][] list = new String[2][commonCodeDomains.size()];
		for (int i = 0; i < commonCodeDomains.size(); i++) {

			String targetServer = commonCodeDomains.get(i)
					.getCommCodeNameDp()
					+ "("
					+ commonCodeDomains.get(i).getCommCodeName() + ")";

			list[0][i] = commonCodeDomains.get(i).getCommCodeName();
			list[1][i] = targetServer;
		}

		return list;
	}

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	/**
	 * Text columns return strings, but the target server column returns a combo index, and
	 * setValue receives that index back as an Integer.
	 */
	@Override
	protected Object getValue(Object element) {
		YardForecastingSchedulerUo uo = (YardForecastingSchedulerUo) element;
		switch (column) {
		case Name:
			return uo.getName();

		case Desc:
			return uo.getDescription();

		case PlanDeadline:
			return getPlanDeadline(uo.getPlanDeadline());

		case numOfThread:
			return uo.getNumOfThread();

		case Period:
			return uo.getPeriod();

		case tartgetServer:
			// With no server stored, the combo is emptied and -1 is returned so that no item shows
			// as selected.
			if (NullChecker.isNullOrEmpty(uo.getTargetServer())) {
				((Combo) editor.getControl()).clearSelection();
				((Combo) editor.getControl()).deselectAll();
				((Combo) editor.getControl()).setText("");
				return -1;
			}

			return getComboSelectionIndex((NullChecker.fixNullString(uo
					.getTargetServer())));
				
		default:
			return "";

		}
	}

	@Override
	protected void setValue(Object element, Object value) {
		YardForecastingSchedulerUo uo = (YardForecastingSchedulerUo) element;
		boolean isModified = false;
		String uoValue = null;
		switch (column) {
		case Name:
			// Rows flagged mandatory keep their name: the edit is dropped before any comparison,
			// so the mode stays as it was.
			if (uo.isMandatory())
				return;
			isModified = isModified(uo.getName() + "",
					NullChecker.fixNullString((String) value));
			uo.setName((String) value);
			break;
		case Desc:
			isModified = isModified(uo.getDescription() + "",
					NullChecker.fixNullString((String) value));
			uo.setDescription((String) value);
			break;

		case PlanDeadline:
			long planDeadline = convertPlanDeadline(NullChecker
					.fixNullString((String) value));
			// Long.MIN_VALUE marks a parse failure; falling back to the stored value makes
			// isModified false, so nothing changes.
			if (Long.MIN_VALUE == planDeadline)
				planDeadline = uo.getPlanDeadline();
			isModified = uo.getPlanDeadline() != planDeadline;
			uo.setPlanDeadline(planDeadline);
			break;
		case numOfThread:
			uoValue = String.valueOf(uo.getNumOfThread());
			isModified = isModified(uoValue + "",
					NullChecker.fixNullString((String) value));
			uo.setRestOfThread(convertStringToInteger(NullChecker
					.fixNullString((String) value)));
			break;
		case Period:
			uoValue = String.valueOf(uo.getPeriod());
			isModified = isModified(uoValue + "",
					NullChecker.fixNullString((String) value));
			uo.setStartPeriod(Long.valueOf(convertStringToInteger(NullChecker
					.fixNullString((String) value))));
			break;
		case tartgetServer:
			String targetServer = getComboSelectionText(((Integer) value));
			isModified = isModified(uo.getTargetServer(),
					NullChecker.fixNullString(targetServer));

			uo.setTargetServer(targetServer);
			break;
		}

		// Only R rows become U; rows in any other mode keep that mode but are still repainted.
		if (isModified) {
			if (uo.getIoMode() == IoMode.R)
				uo.setIoMode(IoMode.U);
			getViewer().update(uo, null);
		}
	}

	/**
	 * An empty field counts as 0; any other text goes to Integer.valueOf, which throws on
	 * non-digits.
	 */
	private int convertStringToInteger(String fixNullString) {
		if ("".equals(fixNullString)) {

			return 0;
		}
		return Integer.valueOf(fixNullString);
	}

	/**
	 * A null old value compares as the empty string, matching the fixNullString applied to new
	 * values.
	 */
	private boolean isModified(String oldValue, String newValue) {
		if (NullChecker.fixNullString(oldValue).equals(newValue)) {
			return false;
		}
		return true;

	}

	// Accepts "H:MM" or plain minutes; returns Long.MIN_VALUE on bad input.
	private long convertPlanDeadline(String value) {
		long planDeadline = 0;
		try {
			if ("".equals(value))
				return 0;
			// For "07:59" the split gives 7*60+59 = 479. For "7:" the split gives one element, and
			// the resulting index failure is caught below and reported like any other bad input.
			if (value.contains(":")) {
				return convertPlanDeadlineReal(value);
			}
			planDeadline = Long.valueOf(value);
		} catch (Exception e) {
			yardForecastingSchedulerView
					.getErroMessageEvent("Plan deadline time specified is not in the required format of Hour:Minute or Minute \n Ex)07:59 or 479");
			planDeadline = Long.MIN_VALUE;
		}
		return planDeadline;
	}

	private long convertPlanDeadlineReal(String value) {
		String[] splitedValue = value.split(":");
		long time = Long.valueOf(splitedValue[0]) * 60;
		return time + Long.valueOf(splitedValue[1]);
	}

	/**
	 * Inverse of the parse: 479 gives "7:59", and 5 gives "0:05" because minutes under 10 get a
	 * leading zero.
	 */
	public String getPlanDeadline(long planDeadline) {
		long hour = planDeadline / 60;
		long min = planDeadline % 60;
		String hourStr = String.valueOf(hour);
		String minStr;
		if (min < 10) {
			minStr = "0" + String.valueOf(min);
		} else {
			minStr = String.valueOf(min);
		}

		return hourStr + ":" + minStr;
	}

}
