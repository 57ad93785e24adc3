/*
 * Declares no methods, so any class may implement it without adding behaviour.
 */
package com.evratia.tos.dto.shiputility.control;

public interface InboundReconcileControl {

}
