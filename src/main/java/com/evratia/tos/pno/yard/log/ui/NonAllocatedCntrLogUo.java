package com.evratia.tos.pno.yard.log.ui;

import com.evratia.process.dto.Model;
import com.evratia.tos.yard.log.view.NonAllocatedCntrInfoLog;

/**
 * Grid row model that wraps a non-allocated container log and adds the two error names, which are
 * resolved outside the log entity.
 */
public class NonAllocatedCntrLogUo extends Model {
	//serial version uid
	private static final long serialVersionUID = 1L;

	//delegate entity
	private NonAllocatedCntrInfoLog delegate;
	private String wtErrorName;
	private String logErrorName;
	
	/**
	 * The error names are stored as given, while every other getter reads through to the delegate,
	 * so the delegate must not be null.
	 */
	public NonAllocatedCntrLogUo(NonAllocatedCntrInfoLog delegate, String wtErrorName, String logErrorName) {
		this.delegate = delegate;
		this.wtErrorName = wtErrorName;
		this.logErrorName = logErrorName;
	}

	/**
	 * @return the logId
	 */
	public String getLogId() {
		return delegate.getLogId();
	}

	/**
	 * @return the cntrNo
	 */
	public String getCntrNo() {
		return delegate.getCntrNo();
	}

	/**
	 * @return the point
	 */
	public int getPoint() {
		return delegate.getPoint();
	}

	/**
	 * @return the requestTime
	 */
	public long getRequestTime() {
		return delegate.getRequestTime();
	}

	/**
	 * @return the reponseTime
	 */
	public long getReponseTime() {
		return delegate.getReponseTime();
	}

	/**
	 * @return the wtErrorName
	 */
	public String getWtErrorName() {
		return wtErrorName;
	}

	/**
	 * @return the wtCateName
	 */
	public String getWtCateName() {
		return delegate.getWtCateName();
	}

	/**
	 * @return the logErrorName
	 */
	public String getLogErrorName() {
		return logErrorName;
	}

	/**
	 * @return the logCateName
	 */
	public String getLogCateName() {
		return delegate.getLogCateName();
	}

	/**
	 * @return the excluding stack
	 */
	public String getExcludingPositions() {
		return delegate.getExcludingStack();
	}
}
