/*
 * Makes an IViewSite out of a dynamic proxy, so a view can be given a site without a running
 * workbench. site fills a table of answers keyed by method name, and proxy serves every call from
 * that table first and then by the call's return type.
 */
package com.evratia.tos.test;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.StatusLineManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.ui.IViewSite;

/**
 * The site of a view created outside the workbench, as the workbench gives it: the view's tool bar,
 * menus and status line, its secondary id; the window's services take what they are given and
 * answer nothing.
 */
public final class ViewSites {

	private ViewSites() {
	}

	/**
	 * Each site gets a new menu manager and status line manager, while the tool bar is the
	 * caller's own; getId always answers "view".
	 */
	public static IViewSite site(ToolBarManager toolBar, String secondaryId) {
		Map<String, Object> answers = new HashMap<String, Object>();
		answers.put("getToolBarManager", toolBar);
		answers.put("getMenuManager", new MenuManager());
		answers.put("getStatusLineManager", new StatusLineManager());
		answers.put("getSecondaryId", secondaryId);
		answers.put("getId", "view");
		return proxy(IViewSite.class, answers);
	}

	private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
		// Lookup is by method name only, so every overload of a name answers the same value
		// whatever its arguments.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
			if (answers.containsKey(m.getName())) {
				return answers.get(m.getName());
			}
			Class<?> r = m.getReturnType();
			if (r == boolean.class) {
				return false;
			}
			if (r == int.class) {
				return 0;
			}
			// An interface result, such as the site's window, is a new proxy over the same table,
			// so its own getters answer from it too.
			return r.isInterface() ? proxy(r, answers) : null;
		}));
	}
}
