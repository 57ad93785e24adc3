/*
 * Supplies the cell text for the allocation log grid, whose elements are NonAllocatedCntrLogUo
 * rows. The text for each cell is chosen by turning the column index into a COLUMNS constant. No
 * images or colours are set, since those methods return null.
 */
package com.evratia.tos.pno.yard.log.ui;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.yard.log.ui.RealTimeAllocationColumnProvider.COLUMNS;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class RealTimeAllocationLabelProvider extends TGridLabelProvider {
	/**
	 * Formats the millisecond timestamps returned as long by the row's time getters.
	 */
	private static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element == null)
			return null;

		// Any element of another type throws ClassCastException.
		NonAllocatedCntrLogUo nonAllocatedCntrLogUo = (NonAllocatedCntrLogUo) element;

		// values()[columnIndex] relies on column order matching enum order. An index of 10 or more
		// throws ArrayIndexOutOfBoundsException.
		switch (COLUMNS.values()[columnIndex]) {
		case CntrNo:				return nonAllocatedCntrLogUo.getCntrNo();
		case Point:					return String.valueOf(nonAllocatedCntrLogUo.getPoint());		
		case LogId:					return nonAllocatedCntrLogUo.getLogId();
		case WTError:				return nonAllocatedCntrLogUo.getWtErrorName();
		case WTCate:				return nonAllocatedCntrLogUo.getWtCateName();
		case LogError:				return nonAllocatedCntrLogUo.getLogErrorName();
		case LogCate:				return nonAllocatedCntrLogUo.getLogCateName();
		// The WT allocation time column shows the request time, and the logging time column shows
		// the response time.
		case WTTime:				return DATE_FORMAT.format(nonAllocatedCntrLogUo.getRequestTime());
		case LogTime:				return DATE_FORMAT.format(nonAllocatedCntrLogUo.getReponseTime());
		case ExcludingPosition:		return nonAllocatedCntrLogUo.getExcludingPositions();
		// Every constant has a case, so this path only yields null.
		default:
			break;
		}
		return null;
		
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

}
