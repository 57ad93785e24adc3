/*
 * Maps one QcsEngineParam to a list of QcsResult, or fails with TException.
 */
package com.evratia.tos.aqs;

import com.evratia.util.exception.TException;

import java.util.List;

public interface IQcsEngineCommunicator {

	public List<QcsResult> communicate(QcsEngineParam param) throws TException;
}
