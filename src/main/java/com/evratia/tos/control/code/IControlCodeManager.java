/*
 * Declares the operations for wait-time colour lists and RFID reader codes. Readers can be read as
 * a flat list or grouped by RfidType, and save and delete each take one RfidReaderCode.
 */
package com.evratia.tos.control.code;

import com.evratia.tos.control.model.code.RfidReaderCode;
import com.evratia.tos.control.model.code.RfidType;
import com.evratia.tos.control.util.WaitTimeType;
import com.evratia.tos.define.operation.options.WaitTimeDomain;

import java.util.List;
import java.util.Map;

public interface IControlCodeManager {
	public List<WaitTimeDomain> retrieveWaitTimeColor(WaitTimeType waitTimeType);
	
	public Map<RfidType, List<RfidReaderCode>> retrieveRfidReaders();
	
	public List<RfidReaderCode> retrieveRfidReaderList();
	
	public void saveRfidReader(RfidReaderCode rfidReaderCode);
	
	public void deleteRfidReader(RfidReaderCode rfidReaderCode);	
}
