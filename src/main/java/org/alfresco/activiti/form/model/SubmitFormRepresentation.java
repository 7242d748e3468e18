/*
 * Body for submitting a form: the field values by name, the same shape as the save body but its
 * own type.
 */
package org.alfresco.activiti.form.model;

import java.util.Map;

public class SubmitFormRepresentation {

    private Map<String, Object> values;

    public Map<String, Object> getValues() {
        return values;
    }

    public void setValues(Map<String, Object> values) {
        this.values = values;
    }
}
