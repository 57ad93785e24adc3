/*
 * A java.security.Provider subclass that only forwards its name, version and info to the
 * superclass constructor.
 */
package com.evratia.util.security;

import java.security.Provider;

public class ArisProvider extends Provider{

	/**
	 * Creates a Provider with the specified name, version number, and information.
	 *
	 * @param name	Name.
	 * @param version	VersionNum.
	 * @param info	Information.
	 */
	protected ArisProvider(String name, double version, String info) {
		super(name, version, info);
	}
}
