/*
 * Body of a named user-action event: nothing but a free-form payload map of values.
 */
package org.alfresco.activiti.form.model;

import java.util.Map;

public class NamedEventBody {

    private Map<String, Object> payload;

    public Map<String, Object> getPayload() {
        return payload;
    }

    public void setPayload(Map<String, Object> payload) {
        this.payload = payload;
    }
}
