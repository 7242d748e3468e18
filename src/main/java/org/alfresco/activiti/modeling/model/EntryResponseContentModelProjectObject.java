/*
 * Wraps one Model as the entry of an answer; list answers hold these.
 */
package org.alfresco.activiti.modeling.model;

public class EntryResponseContentModelProjectObject {

    private Model entry;

    public Model getEntry() {
        return entry;
    }

    public void setEntry(Model entry) {
        this.entry = entry;
    }
}
