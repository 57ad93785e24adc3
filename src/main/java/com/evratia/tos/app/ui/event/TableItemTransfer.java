/*
 * A singleton byte-array transfer that carries an ArrayList by Java serialization. javaToNative
 * writes the list to bytes for the base class, and nativeToJava reads the base class's bytes back
 * into an object. Both directions log and swallow failures, so a bad payload yields no data or
 * null rather than an exception.
 */
package com.evratia.tos.app.ui.event;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

/**
 * Drag and drop transfer of table rows: the data is the list of the dragged rows, each the list of
 * its column texts.
 */
public class TableItemTransfer extends ByteArrayTransfer {

	private static final Logger log = Logger.getLogger(TableItemTransfer.class);

	private static final String TYPE_NAME = "table_item_transfer";
	/**
	 * Registered once, when the class loads, under TYPE_NAME.
	 */
	private static final int TYPE_ID = registerType(TYPE_NAME);

	private static TableItemTransfer instance = new TableItemTransfer();

	private TableItemTransfer() {
	}

	public static TableItemTransfer getInstance() {
		return instance;
	}

	protected int[] getTypeIds() {
		return new int[] { TYPE_ID };
	}

	protected String[] getTypeNames() {
		return new String[] { TYPE_NAME };
	}

	protected void javaToNative(Object object, TransferData transferData) {
		// Objects that are not an ArrayList are dropped without a log entry.
		if (!(object instanceof ArrayList) || !isSupportedType(transferData)) {
			return;
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ObjectOutputStream writeOut = new ObjectOutputStream(out);
			writeOut.writeObject(object);
			// Closing flushes the object stream before its bytes are taken.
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
			// Returns whatever object the bytes hold; the receiver has to cast it.
			Object object = readIn.readObject();
			readIn.close();
			return object;
		} catch (Exception e) {
			log.error("nativeToJava: " + e);
			return null;
		}
	}
}
