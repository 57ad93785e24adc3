/*
 * Lets a caller clear the shared container selection without knowing which screen implements it.
 */
package com.evratia.tos.ui.commons;

/**
 * Clears the containers that the screens share as the current selection.
 */
public interface IContInfoInstanceHandler {

	public void removeSelectedContInfoList();
}
