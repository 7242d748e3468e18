/*
 * Body for releasing a project or renaming a release: only the name.
 */
package org.alfresco.activiti.modeling.model;

public class ReleaseInfo {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
