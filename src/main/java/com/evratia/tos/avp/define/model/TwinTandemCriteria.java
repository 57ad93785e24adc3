package com.evratia.tos.avp.define.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * Control & Solution twin/tandem criteria VO, exchanged with the operation-criteria service.
 */
@SuppressWarnings("serial")
public class TwinTandemCriteria extends OpusObject implements Serializable {
}
