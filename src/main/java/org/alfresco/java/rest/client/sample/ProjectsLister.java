/*
 * Holds no state but the client passed to its constructor; each run makes one unfiltered, unpaged
 * getProjects call and walks getBody().getList().getEntries().
 */
package org.alfresco.java.rest.client.sample;

import org.alfresco.activiti.modeling.handler.ProjectsApiClient;
import org.alfresco.activiti.modeling.model.EntryResponseContentProjectObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * The sample's scheduled job: lists the projects of the modeling service and logs each name.
 */
@Component
public class ProjectsLister
{
    private static final Logger LOGGER = LoggerFactory.getLogger(ProjectsLister.class);

    private final ProjectsApiClient projectsApiClient;

    public ProjectsLister(ProjectsApiClient projectsApiClient)
    {
        this.projectsApiClient = projectsApiClient;
    }

    /**
     * A fixed delay counts from the end of one run to the start of the next, so runs never
     * overlap; sample.delay defaults to 10000 ms, and the tests set 200.
     */
    @Scheduled(fixedDelayString = "${sample.delay:10000}")
    public void listProjects()
    {
        for (EntryResponseContentProjectObject project : projectsApiClient.getProjects(null, null, null, null, null)
                .getBody().getList().getEntries())
        {
            LOGGER.info("Project: {}", project.getEntry().getName());
        }
    }
}
