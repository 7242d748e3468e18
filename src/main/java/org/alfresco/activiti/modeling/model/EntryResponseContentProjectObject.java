/*
 * Wraps one Project as the entry of an answer; list answers hold these.
 */
package org.alfresco.activiti.modeling.model;

public class EntryResponseContentProjectObject {

    private Project entry;

    public Project getEntry() {
        return entry;
    }

    public void setEntry(Project entry) {
        this.entry = entry;
    }
}
