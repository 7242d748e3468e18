package org.alfresco.activiti.modeling.model;

import java.util.List;

/**
 * The list part of a list answer: its entries, each an entry answer.
 */
public class PaginatedListResponseContent<T> {

    /**
     * Null when the answer has no entries field; ProjectsLister iterates it directly.
     */
    private List<T> entries;

    public List<T> getEntries() {
        return entries;
    }

    public void setEntries(List<T> entries) {
        this.entries = entries;
    }
}
