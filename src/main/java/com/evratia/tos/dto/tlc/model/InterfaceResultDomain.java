package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.ResultDataDomain;

import java.util.List;

/**
 * Interface Result Domain
 *
 */
public class InterfaceResultDomain extends ResultDataDomain {
	private static final long serialVersionUID = -9123284649901944663L;
	
	/**
	 * Overrides the parent accessors with a field declared here, so the error codes live in this
	 * class rather than in whatever the parent stores.
	 */
	private List<String> errCds;
	
	/**
	 * Created eagerly so toString can call cont.getContNo() without a null check; setCont(null)
	 * would make toString throw NullPointerException.
	 */
	private ContainerDomain cont = new ContainerDomain();

	/**
	 * @return the errCds
	 */
	@Override
	public List<String> getErrCds() {
		return errCds;
	}
	/**
	 * @param errCds the errCds to set
	 */
	@Override
	public void setErrCds(List<String> errCds) {
		this.errCds = errCds;
	}
	/**
	 * @return the cont
	 */
	public ContainerDomain getCont() {
		return cont;
	}
	/**
	 * @param cont the cont to set
	 */
	public void setCont(ContainerDomain cont) {
		this.cont = cont;
	}
	/** 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("InterfaceResultDomain [isSuccess()=");
		builder.append(isSuccess());
		builder.append(", container No=");
		builder.append(cont.getContNo());
		builder.append(", errCds=");
		builder.append(errCds);
		builder.append("]");
		return builder.toString();
	}
	
}
