/*
 * Declares no fields or behaviour of its own. It keeps only its own serial version under
 * CvpObject.
 */
package com.evratia.tos.cvp.model;

/**
 * A container as ICvpPlanner.packTwinTandem packs it into tiers. The planner contract names the
 * type only; no client code reads or writes its content.
 */
public class ContainerStowage extends CvpObject {

	private static final long serialVersionUID = 1L;

}
