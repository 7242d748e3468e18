/*
 * One release of a project as the modeling service reports it: its own id, the project's id and
 * name, a version, a release name and the day it was made.
 */
package org.alfresco.activiti.modeling.model;

import java.time.LocalDate;

public class Release {

    private String id;

    private String projectId;

    private String projectName;

    /**
     * A string, not a number; the tests see it count up per project as "1", "2" and so on.
     */
    private String version;

    private String name;

    /**
     * Only the day, with no time of day; the tests compare it with LocalDate.now() for a release
     * just made.
     */
    private LocalDate creationDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LocalDate getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(LocalDate creationDate) {
        this.creationDate = creationDate;
    }
}
