package com.evratia.tos.eq;

import java.io.Serializable;

/**
 * Equipment (a container, ...) kept by the equipment services (EqManager, EqHelper).
 */
public interface Eq extends Serializable {

}
