/*
 * List answer for releases: callers go through getList().getEntries(), then getEntry() on each
 * item to reach the Release.
 */
package org.alfresco.activiti.modeling.model;

public class ListResponseContentReleaseObject {

    private PaginatedListResponseContent<EntryResponseContentReleaseObject> list;

    public PaginatedListResponseContent<EntryResponseContentReleaseObject> getList() {
        return list;
    }

    public void setList(PaginatedListResponseContent<EntryResponseContentReleaseObject> list) {
        this.list = list;
    }
}
