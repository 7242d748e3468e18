/*
 * Covers the release and archive calls of the projects client: projects built from the "hello"
 * example, zip export and import, releases with their version numbering and filters, upload and
 * restore, and access to released models. Each test names its project with a fresh UUID, so
 * queries filtered by that name see only its own projects while the server keeps state between
 * tests. Archives are read into sorted maps of entry path to text, so whole exports compare in one
 * assertEquals.
 */
package org.alfresco.java.rest.client.sample;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.alfresco.activiti.modeling.handler.ProjectsApiClient;
import org.alfresco.activiti.modeling.handler.ReleaseControllerApiClient;
import org.alfresco.activiti.modeling.model.EntryResponseContentProjectObject;
import org.alfresco.activiti.modeling.model.ListResponseContentReleaseObject;
import org.alfresco.activiti.modeling.model.Project;
import org.alfresco.activiti.modeling.model.Release;
import org.alfresco.activiti.modeling.model.ReleaseInfo;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.mock.web.MockMultipartFile;

import feign.FeignException;

class ReleaseJobsTest extends StandInHarness {

    /**
     * Paths of the two models of the hello example; in an export each sits under a folder named
     * after the project.
     */
    static final String HELLO = "process/hello.bpmn";
    static final String GREETING = "form/greeting.json";

    final ProjectsApiClient projects = client(ProjectsApiClient.class);

    /**
     * An instance field, so JUnit's default of a new instance per test method gives each test its
     * own UUID.
     */
    final String name = UUID.randomUUID().toString();

    /**
     * Creates a project called name from the "hello" example, which gives it the two models above.
     */
    Project example() {
        return projects.createProjectFromExample("hello", name).getBody().getEntry();
    }

    Release release(Project project, String releaseName) {
        ReleaseInfo info = new ReleaseInfo();
        info.setName(releaseName);
        return projects.releaseProject(project.getId(), info).getBody().getEntry();
    }

    /**
     * Exports with the flag true and unzips the bytes into path-to-text pairs.
     */
    Map<String, String> exported(Project project) throws IOException {
        return unzip(projects.exportProject(project.getId(), true));
    }

    /**
     * Reads each entry in turn; readAllBytes stops at the end of the current entry, and the
     * TreeMap sorts by path. Text uses the platform default charset, as zip() writes it.
     */
    static Map<String, String> unzip(byte[] bytes) throws IOException {
        Map<String, String> models = new TreeMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                models.put(entry.getName(), new String(zip.readAllBytes()));
            }
        }
        return models;
    }

    /**
     * Builds an archive with the single entry folder/model holding the content; the stream is
     * closed before the bytes are taken so the archive is complete, and the multipart part is
     * named file.
     */
    static MockMultipartFile zip(String folder, String model, String content) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(folder + "/" + model));
            zip.write(content.getBytes());
        }
        return new MockMultipartFile("file", folder + ".zip", "application/zip", bytes.toByteArray());
    }

    static String example(String model) throws IOException {
        // Reads the expected model text from stubs/examples/hello, relative to the directory the
        // tests run in.
        return Files.readString(Path.of("stubs/examples/hello", model));
    }

    /**
     * Keeps the answer's order, so tests check both which releases match and how they are sorted.
     */
    static List<String> versions(ListResponseContentReleaseObject list) {
        return list.getList().getEntries().stream().map(entry -> entry.getEntry().getVersion()).collect(Collectors.toList());
    }

    @Test
    void projectFromExample() throws IOException {
        ResponseEntity<EntryResponseContentProjectObject> created = projects.createProjectFromExample("hello", name);
        assertEquals(HttpStatus.CREATED, created.getStatusCode());
        // The example's model lands under the new project's name, as name/process/hello.bpmn, with
        // its text unchanged.
        assertEquals(example(HELLO), exported(created.getBody().getEntry()).get(name + "/" + HELLO));
    }

    @Test
    void exportProject() throws IOException {
        assertEquals(Map.of(name + "/" + HELLO, example(HELLO), name + "/" + GREETING, example(GREETING)), exported(example()));
    }

    @Test
    void importProjectReadsAnExportedProject() throws IOException {
        Project project = example();
        // Exporting with the flag false gives the bytes to feed back; importing with a null name
        // keeps the archived project's name, and the content matches the original.
        MockMultipartFile file = new MockMultipartFile("file", projects.exportProject(project.getId(), false));
        Project imported = projects.importProject(null, file).getBody().getEntry();
        assertEquals(name, imported.getName());
        assertEquals(exported(project), exported(imported));
        // A given name overrides the archived one.
        assertEquals("renamed", projects.importProject("renamed", file).getBody().getEntry().getName());
    }

    @Test
    void validateProject() {
        assertEquals(HttpStatus.OK, projects.validateProject(example().getId()).getStatusCode());
    }

    @Test
    void releaseProjectCountsVersions() {
        Project project = example();
        Release first = release(project, "first");
        // The first release gets version "1", keeps the release name, copies the project name and
        // is dated today.
        assertEquals(List.of("1", "first", name, LocalDate.now()),
                List.of(first.getVersion(), first.getName(), first.getProjectName(), first.getCreationDate()));
        // Each further release counts up by one.
        assertEquals("2", release(project, "second").getVersion());
    }

    @Test
    void getReleaseOnBothClients() {
        Release release = release(example(), "r");
        assertEquals("r", projects.getRelease(release.getId()).getBody().getEntry().getName());
        // Both clients read the same release by id.
        assertEquals("r", client(ReleaseControllerApiClient.class).getRelease(release.getId()).getBody().getEntry().getName());
    }

    @Test
    void projectReleasesFollowTheVersionRules() {
        Project project = example();
        release(project, "a");
        release(project, "b");
        release(project, "c");
        // With three releases and no filters only the latest, version 3, comes back.
        assertEquals(List.of("3"), versions(projects.getProjectRelease(project.getId(), null, null, null, null, null).getBody()));
        // With true as the third argument all three come back, and version,desc orders them 3, 2,
        // 1.
        assertEquals(List.of("3", "2", "1"), versions(projects.getProjectRelease(project.getId(), null, true, null, null, "version,desc").getBody()));
        // Asking for version "2" returns only that release.
        assertEquals(List.of("2"), versions(projects.getProjectRelease(project.getId(), "2", null, null, null, null).getBody()));
        // With true and version,desc the list would be 3, 2, 1; the expected 2, 1 is that list
        // with one skipped and at most two kept, so 2 and 1 act as size and offset here too.
        assertEquals(List.of("2", "1"), versions(projects.getReleasesFiltered(null, project.getId(), null, null, null, true, 2, 1, "version,desc").getBody()));
    }

    @Test
    void filterReleasesByDay() {
        Project project = example();
        release(project, "today");
        LocalDate today = LocalDate.now();
        // A range from today to today finds a release made today, so both bounds are inclusive.
        assertEquals(List.of("1"), versions(projects.getReleasesFiltered(name, null, null, today, today, null, null, null, null).getBody()));
        // A start of tomorrow excludes it, as does an end of yesterday on the next line, so the
        // fourth and fifth date arguments act as from and to bounds.
        assertEquals(List.of(), versions(projects.getReleasesFiltered(name, null, null, today.plusDays(1), null, null, null, null, null).getBody()));
        assertEquals(List.of(), versions(projects.getReleasesFiltered(name, null, null, null, today.minusDays(1), null, null, null, null).getBody()));
    }

    @Test
    void updateRelease() {
        Release release = release(example(), "old");
        ReleaseInfo info = new ReleaseInfo();
        info.setName("new");
        assertEquals("new", projects.updateRelease(release.getId(), info).getBody().getEntry().getName());
    }

    @Test
    void deleteRelease() {
        Release release = release(example(), "gone");
        assertEquals(HttpStatus.OK, projects.deleteRelease(release.getId()).getStatusCode());
        assertThrows(FeignException.NotFound.class, () -> projects.getRelease(release.getId()));
    }

    @Test
    void uploadReleaseThenRestoreTheFirst() throws IOException {
        Project project = example();
        Release first = release(project, "first");
        // The upload becomes version 2 and replaces the project's models; the folder any inside
        // the zip is dropped, and its model appears under the project's name.
        Release uploaded = projects.uploadRelease(project.getId(), zip("any", "process/other.bpmn", "other")).getBody().getEntry();
        assertEquals("2", uploaded.getVersion());
        assertEquals(Map.of(name + "/process/other.bpmn", "other"), exported(project));
        // Restoring the first release answers with that release and brings the hello models back.
        assertEquals(first.getId(), projects.restoreRelease(first.getId()).getBody().getEntry().getId());
        assertEquals(example(HELLO), exported(project).get(name + "/" + HELLO));
    }

    @Test
    void exportRelease() throws IOException {
        Project project = example();
        Release release = release(project, "r");
        // The release export is the first byte array of the body and holds the same archive
        // content as the project's export.
        assertEquals(exported(project), unzip(projects.exportRelease(release.getId(), true).getBody().get(0)));
    }

    @Test
    void releasedModelsAndTheirContent() throws IOException {
        Release release = release(example(), "r");
        // Filters released models by the type process and sorts by name; the first is hello.bpmn.
        assertEquals("hello.bpmn", projects.getReleasedModels(release.getId(), "process", null, null, "name").getBody()
                .getList().getEntries().get(0).getEntry().getName());
        // Content comes back as a list of byte arrays; the first holds the file's bytes.
        assertArrayEquals(example(HELLO).getBytes(), projects.getReleasedModelContent(release.getId(), "process", "hello.bpmn").getBody().get(0));
    }

    @Test
    void listProjectsHoldingEveryFilteredType() throws IOException {
        Project both = example();
        // This project holds only a process model; filtering by both process and form returns only
        // the example project, which has both, so a project must hold every listed type.
        projects.importProject(name + "-process", zip("p", "process/only.bpmn", "only"));
        List<String> found = projects.getProjects(null, null, null, name, List.of("process", "form")).getBody().getList()
                .getEntries().stream().map(entry -> entry.getEntry().getId()).collect(Collectors.toList());
        assertEquals(List.of(both.getId()), found);
    }

    @Test
    void unknownReleasesNonZipsAndEmptyProjectsAreRefused() {
        assertThrows(FeignException.NotFound.class, () -> client(ReleaseControllerApiClient.class).getRelease("unknown"));
        // Bytes that are not a zip are refused with 400, even under a .zip name and zip content
        // type.
        assertThrows(FeignException.BadRequest.class,
                () -> projects.importProject("x", new MockMultipartFile("file", "x.zip", "application/zip", "not a zip".getBytes())));
        Project empty = new Project();
        empty.setName(name);
        // A project created with only a name fails validation with 400.
        assertThrows(FeignException.BadRequest.class,
                () -> projects.validateProject(projects.createProject(empty).getBody().getEntry().getId()));
    }
}
