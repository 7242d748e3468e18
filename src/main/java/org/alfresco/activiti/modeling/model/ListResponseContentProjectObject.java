/*
 * List answer for projects: callers go through getList().getEntries(), then getEntry() on each
 * item to reach the Project.
 */
package org.alfresco.activiti.modeling.model;

public class ListResponseContentProjectObject {

    private PaginatedListResponseContent<EntryResponseContentProjectObject> list;

    public PaginatedListResponseContent<EntryResponseContentProjectObject> getList() {
        return list;
    }

    public void setList(PaginatedListResponseContent<EntryResponseContentProjectObject> list) {
        this.list = list;
    }
}
