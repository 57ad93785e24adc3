/*
 * Supplies the scheduler grid's cell texts and row background colours from
 * YardForecastingSchedulerUo rows. The background comes from the row's IoMode, so every column of
 * an edited row shares one colour. Foreground colours and images are left to the grid's defaults.
 * Column indices are mapped to fields by the ordinal of the COLUMNS constants.
 */
package com.evratia.tos.ui.yard.forecasting.scheduler.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.ui.yard.forecasting.scheduler.view.YardForecastingSchedulerColumProvider.COLUMNS;

import java.util.List;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class YardForecastingSchedulerLabelProvider extends LabelProvider
		implements ITableLabelProvider, ITableColorProvider {

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		YardForecastingSchedulerUo uo = (YardForecastingSchedulerUo) element;
		return uo.getIoMode().getGridBgColor();
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		if (element == null)
			return null;

		YardForecastingSchedulerUo uo = (YardForecastingSchedulerUo) element;

		// Rows whose status is "D" show blank text in every column, though their background colour
		// still applies.
		if (uo.isStop())
			return null;

		switch (COLUMNS.values()[columnIndex]) {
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
			return convertTargetServer(uo.getTargetServer());
		case activeThread:
			return uo.getActiveThread();
		default:
			break;
		}

		return null;
	}

	// Formats a deadline given in minutes as "H:MM".
	public String getPlanDeadline(long planDeadline) {
		long hour = planDeadline / 60;
		// For 479 this gives hour 7 and minute 59, printed as "7:59"; 65 gives "1:05".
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

	/**
	 * Shows a server code as "name(code)", the same label the editor's combo lists. With no code
	 * list, or no matching code, the raw code is shown.
	 */
	private String convertTargetServer(String targetServer) {

		List<CommonCodeDomain> commonCodeDomains = CodeCache
				.getCommonCodeList("1082");
		if (commonCodeDomains == null || commonCodeDomains.size() == 0)
			return targetServer;
		for (CommonCodeDomain commonCodeDomain : commonCodeDomains) {
			if (commonCodeDomain.getCommCodeName().equals(targetServer)) {
				return commonCodeDomain.getCommCodeNameDp() + "("
						+ targetServer + ")";
			}
		}

		return targetServer;
	}

}
