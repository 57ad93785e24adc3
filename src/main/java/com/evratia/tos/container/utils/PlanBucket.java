/*
 * Groups a batch of PlanItem entries (a source list and an optional target list) with a validation
 * map, an output list of ContainerParticular and bucket-level validation messages. isSucceed walks
 * the source items and relies on PlanItem.isChecked and each item's messages to decide the batch
 * result. getSourceCntr and getTargetCntr unwrap the items into their ContainerParticular objects.
 * Buckets built from an output list have a null source.
 */
package com.evratia.tos.container.utils;

import com.evratia.tos.container.extension.ContainerParticular;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlanBucket implements Serializable {

    private static final long serialVersionUID = 1L;
    private String commandId;
    private List<PlanItem> source;
    private List<PlanItem> target;
    private List<ContainerParticular> output;
    /**
     * Initialized here so that the message constructor and addMessage can append at once;
     * isSucceed never reads this list.
     */
    private List<ValidationMessage> messages = new ArrayList<ValidationMessage>();
    private Map<String, String> validationMap;

    public PlanBucket(List<PlanItem> source, Map<String, String> validationMap) {
        this.source = source;
        this.validationMap = validationMap;
    }

    public PlanBucket(List<PlanItem> source, List<PlanItem> target, Map<String, String> validationMap) {
        this.source = source;
        this.target = target;
        this.validationMap = validationMap;
    }

    public PlanBucket(List<ContainerParticular> output) {
        this.output = output;
    }

    /**
     * Leaves source null, so isSucceed on such a bucket returns true regardless of the message
     * added here.
     */
    public PlanBucket(ValidationMessage message, List<ContainerParticular> output) {
        this.messages.add(message);
        this.output = output;
    }

    /**
     * A null source counts as success, and so does an empty one. Example: an unchecked item with a
     * type 1 message gives false; an unchecked item with only a type 3 message gives true.
     */
    public boolean isSucceed() {
        if (source == null) {
            return true;
        }
        for (PlanItem planItem : source) {
            if (!planItem.isChecked()) {
                // message types 2 and 1 make an unchecked item fail the bucket
                for (ValidationMessage msg : planItem.getMessages()) {
                    if (msg.getType() == 2 || msg.getType() == 1) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public String getCommandId() {
        return commandId;
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    public Map<String, String> getValidationMap() {
        return validationMap;
    }

    public List<ContainerParticular> getSourceCntr() {
        return extractContainerParticular(source);
    }

    public List<ContainerParticular> getTargetCntr() {
        return extractContainerParticular(target);
    }

    /**
     * planItems must be non-null, because the for-each loop throws NullPointerException on null;
     * getTargetCntr on a bucket built without a target hits this. An item made from a bare key
     * adds a null entry.
     */
    private List<ContainerParticular> extractContainerParticular(List<PlanItem> planItems) {
        List<ContainerParticular> cntrList = new ArrayList<ContainerParticular>();
        for (PlanItem item : planItems) {
            cntrList.add(item.getContainerParticular());
        }
        return cntrList;
    }

    public List<ContainerParticular> getOutput() {
        return output;
    }

    public List<PlanItem> getSource() {
        return source;
    }

    public void setSource(List<PlanItem> source) {
        this.source = source;
    }

    public void addMessage(int type, String messageCode) {
        this.messages.add(new ValidationMessage(type, messageCode));
    }

    public List<PlanItem> getTarget() {
        return target;
    }

    public void setTarget(List<PlanItem> target) {
        this.target = target;
    }

    /**
     * Returns the field itself, so callers that add to it change this bucket's messages.
     */
    public List<ValidationMessage> getMessages() {
        return messages;
    }

}
