/*
 * Wraps one ShipPlanDomain with a lookup key and its own list of messages. The key is copied from
 * the plan's stowage at construction.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.tos.dto.property.model.MessageDomain;

import java.util.ArrayList;
import java.util.List;

public class PlanItemDomain extends OpusDomain {
	
	private String key;
	private ShipPlanDomain shipPlanDomain;
	private List<MessageDomain> messages;
	
	/**
	 * Passing null throws NullPointerException on the stowage read. A later setShipPlanDomain
	 * leaves the key unchanged.
	 */
	public PlanItemDomain(ShipPlanDomain shipPlanDomain) {
		messages = new ArrayList<MessageDomain>();
		this.shipPlanDomain = shipPlanDomain;
		this.key = shipPlanDomain.getStowage();
	}
	
	/**
	 * Chains first, so the messages list exists before the message is added.
	 */
	public PlanItemDomain(ShipPlanDomain shipPlanDomain, String message) {
		this(shipPlanDomain);
		
		this.messages.add(new MessageDomain(message));
	}
	
	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public ShipPlanDomain getShipPlanDomain() {
		return shipPlanDomain;
	}

	public void setShipPlanDomain(ShipPlanDomain shipPlanDomain) {
		this.shipPlanDomain = shipPlanDomain;
	}

	public List<MessageDomain> getMessages() {
		return messages;
	}

	public void setMessages(List<MessageDomain> messages) {
		this.messages = messages;
	}
	
	public void addMessage(MessageDomain message) {
		messages.add(message);
	}

	
}
