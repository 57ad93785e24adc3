/*
 * Groups ship plan entries for one planning pass: a source list of PlanItemDomain wrappers, a
 * target list, and bucket-level messages, tagged with a plan mode. Source items come from either
 * constructor or addSource, while target is filled by callers through getTarget or setTarget.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.tos.dto.property.model.MessageDomain;

import java.util.ArrayList;
import java.util.List;

public class PlanBucketDomain extends OpusDomain {
	
	private String planMode;
	private List<PlanItemDomain> source;
	private List<PlanItemDomain> target;
	private List<MessageDomain> messages;
	
	public PlanBucketDomain(String planMode) {
		source = new ArrayList<PlanItemDomain>();
		target = new ArrayList<PlanItemDomain>();
		messages = new ArrayList<MessageDomain>();
		this.planMode = planMode;
	}
	
	/**
	 * Wraps each ShipPlanDomain in order, keying it by its stowage; planMode stays null here, and
	 * a null list throws NullPointerException at the loop.
	 */
	public PlanBucketDomain(List<ShipPlanDomain> shipPlanDomains) {
		source = new ArrayList<PlanItemDomain>();
		target = new ArrayList<PlanItemDomain>();
		messages = new ArrayList<MessageDomain>();

		for (ShipPlanDomain s : shipPlanDomains) {
			source.add(new PlanItemDomain(s));
		}
	}

	public List<PlanItemDomain> getSource() {
		return source;
	}

	public void setSource(List<PlanItemDomain> source) {
		this.source = source;
	}

	public void addSource(PlanItemDomain item) {
		this.source.add(item);
	}
	
	public void addSource(ShipPlanDomain shipPlanDomain) {
		this.source.add(new PlanItemDomain(shipPlanDomain));
	}
	
	/**
	 * Returns the field itself, so callers that add to this list change the bucket's target
	 * directly.
	 */
	public List<PlanItemDomain> getTarget() {
		return target;
	}

	public void setTarget(List<PlanItemDomain> target) {
		this.target = target;
	}

	public List<MessageDomain> getMessages() {
		return messages;
	}

	/**
	 * Replacing a list with null makes addMessage, or addSource for the source list, throw
	 * NullPointerException.
	 */
	public void setMessages(List<MessageDomain> messages) {
		this.messages = messages;
	}
	
	public String getPlanMode() {
		return planMode;
	}

	public void setPlanMode(String planMode) {
		this.planMode = planMode;
	}
	
	public void addMessage(MessageDomain message) {
		messages.add(message);
	}
}
