/*
 * Wraps one Release as the entry of an answer; EntryResponseContentOfRelease extends it unchanged.
 */
package org.alfresco.activiti.modeling.model;

public class EntryResponseContentReleaseObject {

    private Release entry;

    public Release getEntry() {
        return entry;
    }

    public void setEntry(Release entry) {
        this.entry = entry;
    }
}
