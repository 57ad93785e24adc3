/*
 * Marker interface with no methods; implementing types become Serializable.
 */
package com.evratia.tos.cvp.model;

import java.io.Serializable;

public interface ICvpObject extends Serializable {

}
