/*
 * List answer for models: entries sit two levels down, so callers go through
 * getList().getEntries(), then getEntry() on each item.
 */
package org.alfresco.activiti.modeling.model;

public class ListResponseContentModelProjectObject {

    private PaginatedListResponseContent<EntryResponseContentModelProjectObject> list;

    public PaginatedListResponseContent<EntryResponseContentModelProjectObject> getList() {
        return list;
    }

    public void setList(PaginatedListResponseContent<EntryResponseContentModelProjectObject> list) {
        this.list = list;
    }
}
