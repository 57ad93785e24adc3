/*
 * Generates a random DES key and writes it as one serialized Java object to a file, which
 * DecDESKey and EncDESKey later read back by file name. main chooses the file name and falls back
 * to secDES.key when no argument or an empty one is given.
 */
package com.evratia.util.security;

import com.evratia.util.exception.CipherException;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.KeyGenerator;

// DESKey를 만든다.
public class CreateDESKey{

	private Provider provider;

	/**
	 * Generates a DES key and writes it to a file.
	 * 
	 * @param keyname
	 *            Key File명.
	 */
	public void getDESKey(String keyname) throws Exception {
		// A provider is registered only when one is set; otherwise the platform's default DES
		// implementation is used.
		if (provider != null) {
			Security.addProvider(provider);
		}

		KeyGenerator kg = KeyGenerator.getInstance("DES");
		// 56 bits is the only key size DES accepts, and a fresh SecureRandom seeds it.
		kg.init(56, new SecureRandom());
		Key key = kg.generateKey();
		
		try {
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(keyname));
			out.writeObject(key);
			out.close();
		} catch (Exception e) {
			throw new CipherException("can't write object stream for DES key");
		}
	}

	/**
	 * Creates the DES key file.
	 * 
	 * @param args
	 *            인자.
	 */
	public static void main(String[] args) {
		String keyname = "secDES.key";

		try {
			if ((args.length == 0) || (args[0].length() == 0)) {				
				// keep the default key file name
			} else {
				keyname = args[0];
			}

			CreateDESKey gk = new CreateDESKey();
			gk.getDESKey(keyname);
		} catch (Exception e) {
			throw new CipherException("fail to make DES key");		
		}

	}
}
