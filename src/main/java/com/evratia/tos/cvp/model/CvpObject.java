/*
 * Carries no state. Subclasses inherit this type and declare their own serial versions.
 */
package com.evratia.tos.cvp.model;

/**
 * Base class of the CVP model objects (vessel profile content, stowage rows); it is the class
 * form of the ICvpObject marker.
 */
public class CvpObject implements ICvpObject {

	private static final long serialVersionUID = 1L;

}
