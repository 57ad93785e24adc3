package com.evratia.tos.avp.define.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * Option of the loading-sequence optimizer, exchanged with the operation-criteria service per user.
 */
@SuppressWarnings("serial")
public class LoadingSequenceOptimizerOption extends OpusObject implements Serializable {
}
