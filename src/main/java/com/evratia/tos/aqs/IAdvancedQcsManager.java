/*
 * Contract for the engine run: execute turns one option into a list of result sets or fails with
 * TException, apply takes one chosen set back, and getAvailableMaxQC returns a float for an
 * option.
 */
package com.evratia.tos.aqs;

import com.evratia.util.exception.TException;

import java.util.List;

public interface IAdvancedQcsManager {

	public List<AqsResultSet> execute(AqsOption option) throws TException;

	public void apply(AqsResultSet resultSet);

	public float getAvailableMaxQC(AqsOption option);
}
