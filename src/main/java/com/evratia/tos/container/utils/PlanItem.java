/*
 * Pairs a container number key with its ContainerParticular, a list of validation messages and a
 * checked flag. isChecked combines the flag with isValid, so a type 2 message cancels an earlier
 * setChecked(true). PlanBucket reads isChecked and getMessages to judge a whole batch.
 */
package com.evratia.tos.container.utils;

import com.evratia.tos.container.extension.ContainerParticular;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanItem implements Serializable {

    public PlanItem(ContainerParticular containerParticular) {
        super();
        this.containerParticular = containerParticular;
        // The key comes from a nested getter chain, so a null anywhere in it throws
        // NullPointerException.
        this.key = this.containerParticular.getContainerParticular().getInventory().getCntr().getCntrNo();
    }

    /**
     * Leaves containerParticular null until setContainerParticular is called.
     */
    public PlanItem(String key) {
        this.key = key;
    }

    private String key;
    private ContainerParticular containerParticular;
    private List<ValidationMessage> messages = new ArrayList<ValidationMessage>();
    /**
     * Items start unchecked until setChecked(true) is called.
     */
    private boolean checked = false;

    public ContainerParticular getContainerParticular() {
        return containerParticular;
    }

    public void setContainerParticular(ContainerParticular containerParticular) {
        this.containerParticular = containerParticular;
    }

    public List<ValidationMessage> getMessages() {
        return messages;
    }

    public void addMessage(ValidationMessage message) {
        this.messages.add(message);
    }

    public void addMessage(int type, String messageCode, String paramKey, String paramValue) {
        this.messages.add(new ValidationMessage(type, messageCode, paramKey, paramValue));
    }

    public void addMessage(int type, String messageCode) {
        this.messages.add(new ValidationMessage(type, messageCode));
    }

    /**
     * @return the checked
     */
    public boolean isChecked() {
        // Example: after setChecked(true) and addMessage(2, code) this returns false, while a type
        // 1 message leaves it true.
        if (checked && isValid()) {
            return true;
        }
        return false;
    }

    /**
     * @param checked the checked to set
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isValid() {
        boolean isValid = true;
        // any message of type 2 makes the item invalid
        for (ValidationMessage message : messages) {
            // The loop does not stop at the first match, and an empty message list leaves the item
            // valid.
            if (message.getType() == 2) {
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * @param key the key to set
     */
    public void setKey(String key) {
        // Changing the key does not touch containerParticular, so the key and the container number
        // can drift apart.
        this.key = key;
    }
}
