/*
 * Wraps a YFScheduleItem for the grid, passing most reads and writes straight to it while keeping
 * the row's IoMode on this wrapper alone. Numeric fields are read back as strings for display and
 * comparison, while setters take numbers. stop() and isStop() share the status value "D", which
 * the label provider uses to blank a row.
 */
package com.evratia.tos.ui.yard.forecasting.scheduler.view;

import com.evratia.tos.yard.forecasting.scheduler.YFScheduleItem;

public class YardForecastingSchedulerUo {

	private IoMode ioMode;
	private YFScheduleItem delegate;

	public YardForecastingSchedulerUo(IoMode ioMode, YFScheduleItem delegate) {
		this.ioMode = ioMode;
		this.delegate = delegate;
	}

	public YFScheduleItem getDelegate() {
		return delegate;
	}

	public IoMode getIoMode() {
		return this.ioMode;
	}

	public void setIoMode(IoMode ioMode) {
		this.ioMode = ioMode;
	}

	public long getId() {
		return this.delegate.getId();
	}

	public void setId(long id) {
		this.delegate.setId(id);
	}

	public String getName() {
		return this.delegate.getName();
	}

	public String getDescription() {
		return this.delegate.getDescription();
	}

	public long getPlanDeadline() {
		return this.delegate.getPlanDeadline();
	}

	/**
	 * The Max thread column reads and writes restOfThread on the item.
	 */
	public String getNumOfThread() {
		return String.valueOf(this.delegate.getRestOfThread());
	}

	public String getPeriod() {
		return String.valueOf(this.delegate.getStartPeriod());
	}

	public String getTargetServer() {
		return this.delegate.getTargetServer();
	}

	/**
	 * A missing count is shown as "0" rather than "null".
	 */
	public String getActiveThread() {
		if (delegate.getActiveThreadCount() == null) {

			return "0";
		}
		return String.valueOf(delegate.getActiveThreadCount());
	}

	/**
	 * Only "Y" counts as mandatory; null or any other value does not.
	 */
	public boolean isMandatory() {
		return "Y".equals(this.delegate.getMadatory());
	}

	public boolean isStop() {
		return "D".equals(this.delegate.getStatus());
	}

	public void setName(String name) {
		this.delegate.setName(name);
	}

	public void setDescription(String description) {
		this.delegate.setDescription(description);
	}

	public void setPlanDeadline(long planDeadline) {
		this.delegate.setPlanDeadline(planDeadline);
	}

	public void setRestOfThread(int restOfThread) {
		this.delegate.setRestOfThread(restOfThread);

	}

	public void setStartPeriod(long startPeriod) {
		this.delegate.setStartPeriod(startPeriod);
	}

	public void setTargetServer(String targetServer) {
		this.delegate.setTargetServer(targetServer);
	}

	public void stop() {

		this.delegate.setStatus("D");
	}
}
