/*
 * Observable whose touch method marks it changed, which notifyObservers requires before it
 * notifies anyone.
 */
package com.evratia.view;

import java.util.Observable;

public class GenericModel extends Observable {

	public void touch() {
		setChanged();
	}
}
