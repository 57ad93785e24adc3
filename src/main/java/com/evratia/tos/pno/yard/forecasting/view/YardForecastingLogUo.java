/*
 * Holds one forecast log entry: a long etw, a container, a job type, an error code, and the from
 * and to positions. Every value is set once in the constructor and is only read through getters
 * afterwards. YardForecastingUo keeps a list of these entries as its detail logs.
 */
package com.evratia.tos.pno.yard.forecasting.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Position;

public class YardForecastingLogUo extends Model {
	
	private static final long serialVersionUID = 1L;
	private long etw;
	private Cntr cntr;
	/**
	 * The field name starts with an upper-case letter, so the constructor assigns it without this;
	 * the parameter yfJobType differs from it only in case.
	 */
	private String YfJobType;
	private String errorCode;
	/**
	 * Positions may be null; YardForecastingView's position converters turn a null into "Ship",
	 * "Gate" or null according to the job type.
	 */
	private Position fromPosition;
	private Position toPosition;
	
	public YardForecastingLogUo(long etw, Cntr cntr, String yfJobType, String errorCode, Position fromPosition, Position toPosition) {
		super();
		this.etw = etw;
		this.cntr = cntr;
		YfJobType = yfJobType;
		this.errorCode = errorCode;
		this.fromPosition = fromPosition;
		this.toPosition = toPosition;
	}

	public long getEtw() {
		return etw;
	}

	public Cntr getCntr() {
		return cntr;
	}

	public String getYfJobType() {
		return YfJobType;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public Position getFromPosition() {
		return fromPosition;
	}

	public Position getToPosition() {
		return toPosition;
	}
}
