/*
 * Extends the content provider contract with an integer order value.
 */
package com.evratia.tos.ui.gef.viewer;

public interface IUIEditionalContentProvider extends IUIContentProvider {

	public int getOrder();
}
