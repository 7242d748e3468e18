package org.alfresco.activiti.dmn.simulation.model;

import java.util.Map;

/**
 * A decision table as DMN XML, with the input values to evaluate it against.
 */
public class DMNTable {

    private String xml;

    /**
     * Keys are the table's input expression texts, such as amount in TWO_RULES; values are sent as
     * given.
     */
    private Map<String, Object> inputs;

    public String getXml() {
        return xml;
    }

    public void setXml(String xml) {
        this.xml = xml;
    }

    public Map<String, Object> getInputs() {
        return inputs;
    }

    public void setInputs(Map<String, Object> inputs) {
        this.inputs = inputs;
    }
}
