/*
 * Carries job manager rows through SWT drag and drop as Java-serialized bytes. The single shared
 * instance registers one native type. javaToNative serializes a JobManagerDomain array into bytes,
 * and nativeToJava reads the object back.
 */
package com.evratia.tos.pno.tlc.dnd;

import com.evratia.tos.pno.tlc.model.JobManagerDomain;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.log4j.Logger;
import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

/**
 * Drag and drop transfer of job manager rows: the data is a JobManagerDomain array, one entry
 * per dragged job.
 */
public class JobManagerTransfer extends ByteArrayTransfer {

	private static final Logger log = Logger.getLogger(JobManagerTransfer.class);

	private static final String TYPE_NAME = "job_manager_transfer";
	/**
	 * Registered once, when the class is loaded, and reused by both type methods.
	 */
	private static final int TYPE_ID = registerType(TYPE_NAME);

	private static JobManagerTransfer instance = new JobManagerTransfer();

	private JobManagerTransfer() {
	}

	public static JobManagerTransfer getInstance() {
		return instance;
	}

	protected int[] getTypeIds() {
		return new int[] { TYPE_ID };
	}

	protected String[] getTypeNames() {
		return new String[] { TYPE_NAME };
	}

	protected void javaToNative(Object object, TransferData transferData) {
		// Any other object, or an unsupported transfer type, is left unconverted without any
		// message.
		if (!(object instanceof JobManagerDomain[]) || !isSupportedType(transferData)) {
			return;
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ObjectOutputStream writeOut = new ObjectOutputStream(out);
			// Standard Java serialization: the array elements must be serializable, otherwise
			// writeObject throws and the failure is only logged.
			writeOut.writeObject(object);
			writeOut.close();
			super.javaToNative(out.toByteArray(), transferData);
		} catch (Exception e) {
			log.error("javaToNative: " + e);
		}
	}

	protected Object nativeToJava(TransferData transferData) {
		if (!isSupportedType(transferData)) {
			return null;
		}
		byte[] buffer = (byte[]) super.nativeToJava(transferData);
		if (buffer == null) {
			return null;
		}
		try {
			ObjectInputStream readIn = new ObjectInputStream(new ByteArrayInputStream(buffer));
			// The object is returned exactly as read, with no cast; a failed read gives null
			// instead.
			Object object = readIn.readObject();
			readIn.close();
			return object;
		} catch (Exception e) {
			log.error("nativeToJava: " + e);
			return null;
		}
	}
}
