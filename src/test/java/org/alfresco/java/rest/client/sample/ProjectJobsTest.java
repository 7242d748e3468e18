/*
 * Runs the projects client through create, read, list, update, delete and copy against the server
 * from StandInHarness, and checks that the scheduled ProjectsLister logs a new project. Both
 * contexts start once for all tests, so projects pile up, and tests use fresh UUID names or their
 * own ids.
 */
package org.alfresco.java.rest.client.sample;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.alfresco.activiti.modeling.handler.ProjectsApiClient;
import org.alfresco.activiti.modeling.model.EntryResponseContentProjectObject;
import org.alfresco.activiti.modeling.model.Project;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

import feign.FeignException;

/**
 * Gives each test that asks for it a CapturedOutput of the console, which the scheduled-job test
 * searches.
 */
@ExtendWith(OutputCaptureExtension.class)
class ProjectJobsTest extends StandInHarness {

    final ProjectsApiClient projects = client(ProjectsApiClient.class);

    static Project named(String name) {
        Project project = new Project();
        project.setName(name);
        return project;
    }

    /**
     * Returns the created project, with the id the server gave it.
     */
    Project create(String name) {
        return projects.createProject(named(name)).getBody().getEntry();
    }

    @Test
    void sampleJobLogsProjectNames(CapturedOutput output) throws InterruptedException {
        // The UUID keeps the search from matching a project another test made.
        String name = "scheduled-" + UUID.randomUUID();
        create(name);
        // Polls at most 50 times, 100 ms apart, about 5 seconds, because the job runs on its own
        // schedule every 200 ms as the harness sets; the assert below turns a timeout into a
        // failure.
        for (int i = 0; i < 50 && !output.getOut().contains("Project: " + name); i++) {
            Thread.sleep(100);
        }
        assertTrue(output.getOut().contains("Project: " + name));
    }

    @Test
    void createProject() {
        ResponseEntity<EntryResponseContentProjectObject> created = projects.createProject(named("created"));
        assertEquals(HttpStatus.CREATED, created.getStatusCode());
        assertEquals("created", created.getBody().getEntry().getName());
    }

    @Test
    void getProject() {
        Project project = create("fetched");
        assertEquals("fetched", projects.getProject(project.getId()).getBody().getEntry().getName());
    }

    @Test
    void listProjectsByNamePagedAndSorted() {
        String prefix = UUID.randomUUID().toString();
        create(prefix + "-a");
        create(prefix + "-c");
        create(prefix + "-b");
        // Sorted descending by name the three are -c, -b, -a; the expected -b, -a is that order
        // with the first skipped and at most two kept, so the 2 and 1 act as a size and an offset.
        List<String> names = projects.getProjects(2, 1, "name,desc", prefix, null).getBody().getList().getEntries()
                .stream().map(entry -> entry.getEntry().getName()).collect(Collectors.toList());
        assertEquals(List.of(prefix + "-b", prefix + "-a"), names);
    }

    @Test
    void updateProject() {
        Project project = create("before");
        assertEquals("after", projects.updateProject(project.getId(), named("after")).getBody().getEntry().getName());
        assertEquals("after", projects.getProject(project.getId()).getBody().getEntry().getName());
    }

    @Test
    void deleteProject() {
        Project project = create("deleted");
        assertEquals(HttpStatus.NO_CONTENT, projects.deleteProject(project.getId()).getStatusCode());
        assertThrows(FeignException.NotFound.class, () -> projects.getProject(project.getId()));
    }

    @Test
    void copyProject() {
        Project project = create("original");
        Project copy = projects.copyProject(project.getId(), "copy").getBody().getEntry();
        // The copy gets a new id and the name passed as the second argument.
        assertNotEquals(project.getId(), copy.getId());
        assertEquals("copy", projects.getProject(copy.getId()).getBody().getEntry().getName());
    }

    @Test
    void unknownIdsAndBlankNamesAreRefused() {
        assertThrows(FeignException.NotFound.class, () -> projects.getProject("unknown"));
        assertThrows(FeignException.NotFound.class, () -> projects.updateProject("unknown", named("x")));
        assertThrows(FeignException.NotFound.class, () -> projects.deleteProject("unknown"));
        assertThrows(FeignException.NotFound.class, () -> projects.copyProject("unknown", "x"));
        // A name of only whitespace is refused with 400, while each unknown id gives 404.
        assertThrows(FeignException.BadRequest.class, () -> projects.createProject(named(" ")));
    }
}
