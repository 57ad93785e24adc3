package com.evratia.tos.ui.container.selection;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContainerFilterManager {

	/**
	 * One list per filter key, shared across the whole application. A put replaces the earlier
	 * list for that key rather than merging into it.
	 */
	private static Map<String, List<ContainerParticular>> filterContainers = new HashMap<String, List<ContainerParticular>>();

	/**
	 * put container filter
	 * 
	 * @param filterKey
	 *            filterKey that found container filter
	 * @param container
	 *            container for filtering
	 */
	public static void putFilter(String filterKey, Object container) {
		// A null container clears the key by storing null. Listeners get a null list, the same as
		// the getContainers result for an unknown key.
		if (container == null) {
			filterContainers.put(filterKey, null);
			OpusInternalEventHandler.getInstance().fireOpusEvent(new TEvent(ContainerFilterManager.class, filterKey, null, null));
			return;
		}
		// A single object is wrapped in a one-element list so it goes through the same conversion
		// and event as a list.
		List<Object> list = new ArrayList<Object>();
		list.add(container);
		putFilter(filterKey, list);
	}

	/**
	 * put container filter list
	 * 
	 * @param filterKey
	 *            filterKey that found container list
	 * @param containers
	 *            containers for filtering
	 */
	public static void putFilter(String filterKey, List<?> containers) {
		List<ContainerParticular> cntrList = ContainerSelectionManager.getContainerParticular(containers);
		// The event's name is the filter key, so listeners can tell which filter changed.
		filterContainers.put(filterKey, cntrList);
		OpusInternalEventHandler.getInstance().fireOpusEvent(
				new TEvent(ContainerFilterManager.class, filterKey, null, cntrList));
	}

	/**
	 * get container list of filterKey
	 * 
	 * @param filterKey
	 *            filterKey that found container list
	 * @return container list
	 */
	public static List<ContainerParticular> getContainers(String filterKey) {
		// Returns null for a key that was never put or was cleared with a null container.
		return filterContainers.get(filterKey);
	}
}
