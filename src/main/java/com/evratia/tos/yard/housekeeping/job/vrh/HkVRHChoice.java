/*
 * Carries one vessel choice with its container details and an optional message. The class exposes
 * only getters, and isSuccess derives the outcome from the message alone.
 */
package com.evratia.tos.yard.housekeeping.job.vrh;

import com.evratia.tos.common.message.Message;

import java.io.Serializable;
import java.util.List;

/**
 * A vessel (vessel/voyage) chosen for vessel rehandling housekeeping, with the containers of the
 * choice. A choice that carries a message has failed.
 */
public class HkVRHChoice implements Serializable {

	private String vessel;
	private String voyage;

	/**
	 * Housekeeping group the choice was made with.
	 */
	private String groupName;

	/**
	 * "Y" when the vessel may be run now.
	 */
	private String runnable;

	private List<HkVRHChoiceDetail> details;

	private Message message;

	public String getVessel() {
		return vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getRunnable() {
		return runnable;
	}

	public List<HkVRHChoiceDetail> getDetails() {
		return details;
	}

	public Message getMessage() {
		return message;
	}

	/**
	 * True exactly when message is null, whatever runnable and details hold. For example, a choice
	 * with runnable "N" and no message still reports success.
	 */
	public boolean isSuccess() {
		return message == null;
	}
}
