/*
 * Name and type of one model in a project or release, such as hello.bpmn of type process in the
 * tests.
 */
package org.alfresco.activiti.modeling.model;

public class Model {

    private String name;

    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
