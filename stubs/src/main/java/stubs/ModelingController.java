package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.alfresco.activiti.modeling.model.Model;
import org.alfresco.activiti.modeling.model.Project;
import org.alfresco.activiti.modeling.model.Release;
import org.alfresco.activiti.modeling.model.ReleaseInfo;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.server.ResponseStatusException;

/**
 * Stand-in for the modeling service's project and release routes. Projects and releases live in
 * memory, each with its models' content keyed by "type/name"; a project zip holds them under one
 * folder named after the project. Example projects are the folders under stubs/examples.
 */
@RestController
@RequestMapping("/v1")
public class ModelingController {

    static class Stored<T> {
        final T item;
        final Map<String, byte[]> models;

        Stored(T item, Map<String, byte[]> models) {
            this.item = item;
            this.models = new TreeMap<>(models);
        }
    }

    private static final Path EXAMPLES = Path.of("stubs", "examples");

    private final Map<String, Stored<Project>> projects = new LinkedHashMap<>();
    private final Map<String, Stored<Release>> releases = new LinkedHashMap<>();
    private int lastId;

    @PostMapping("/projects")
    public synchronized ResponseEntity<Object> createProject(@RequestBody Project project) {
        return ResponseEntity.status(HttpStatus.CREATED).body(entry(addProject(project.getName(), Map.of())));
    }

    @GetMapping("/projects/{projectId}")
    public synchronized Object getProject(@PathVariable String projectId) {
        return entry(project(projectId).item);
    }

    @GetMapping("/projects")
    public synchronized Object getProjects(Integer maxItems, Integer skipCount, String sort, String name,
                                           @RequestParam(required = false) List<String> filters) {
        Stream<Project> found = projects.values().stream()
                .filter(stored -> filters == null || types(stored.models).containsAll(filters))
                .map(stored -> stored.item)
                .filter(project -> name == null || project.getName().contains(name));
        return list(page(found, Comparator.comparing(Project::getName), "name", sort, skipCount, maxItems));
    }

    @PutMapping("/projects/{projectId}")
    public synchronized Object updateProject(@PathVariable String projectId, @RequestBody Project project) {
        Project stored = project(projectId).item;
        stored.setName(validName(project.getName()));
        return entry(stored);
    }

    @DeleteMapping("/projects/{projectId}")
    public synchronized ResponseEntity<Void> deleteProject(@PathVariable String projectId) {
        project(projectId);
        projects.remove(projectId);
        return ResponseEntity.noContent().build();
    }

    @PostMapping("/projects/{projectId}/copy")
    public synchronized Object copyProject(@PathVariable String projectId, @RequestParam String name) {
        return entry(addProject(name, project(projectId).models));
    }

    @PostMapping("/projects/example")
    public synchronized ResponseEntity<Object> createProjectFromExample(@RequestParam String exampleProjectId,
                                                                        @RequestParam String name) throws IOException {
        Path example = EXAMPLES.resolve(exampleProjectId);
        if (!Files.isDirectory(example)) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        Map<String, byte[]> models = new TreeMap<>();
        try (Stream<Path> files = Files.walk(example)) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                models.put(example.relativize(file).toString().replace('\\', '/'), Files.readAllBytes(file));
            }
        }
        return ResponseEntity.status(HttpStatus.CREATED).body(entry(addProject(name, models)));
    }

    @GetMapping("/projects/{projectId}/export")
    public synchronized ResponseEntity<byte[]> exportProject(@PathVariable String projectId,
                                                             @RequestParam(defaultValue = "true") boolean attachment) throws IOException {
        Stored<Project> project = project(projectId);
        return download(project.item.getName(), attachment).body(zip(project.item.getName(), project.models));
    }

    @PostMapping("/projects/import")
    public synchronized ResponseEntity<Object> importProject(String name, @RequestParam MultipartFile file) {
        Stored<String> zip = unzip(file);
        return ResponseEntity.status(HttpStatus.CREATED).body(entry(addProject(name == null ? zip.item : name, zip.models)));
    }

    @GetMapping("/projects/{projectId}/validate")
    public synchronized void validateProject(@PathVariable String projectId) {
        if (project(projectId).models.isEmpty()) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "the project holds no model");
        }
    }

    @PostMapping("/projects/{projectId}/releases")
    public synchronized Object releaseProject(@PathVariable String projectId, @RequestBody(required = false) ReleaseInfo releaseInfo) {
        Stored<Project> project = project(projectId);
        return entry(addRelease(project, releaseInfo == null ? null : releaseInfo.getName(), project.models));
    }

    @PostMapping("/projects/{projectId}/releases/upload")
    public synchronized ResponseEntity<Object> uploadRelease(@PathVariable String projectId, @RequestParam MultipartFile file) {
        Stored<Project> project = project(projectId);
        Stored<String> zip = unzip(file);
        project.models.clear();
        project.models.putAll(zip.models);
        return ResponseEntity.status(HttpStatus.CREATED).body(entry(addRelease(project, null, zip.models)));
    }

    @GetMapping("/projects/{projectId}/releases")
    public synchronized Object getProjectRelease(@PathVariable String projectId, String version, Boolean showAllVersions,
                                                 Integer maxItems, Integer skipCount, String sort) {
        project(projectId);
        return releases(release -> release.getProjectId().equals(projectId), version, showAllVersions, maxItems, skipCount, sort);
    }

    @GetMapping("/releases")
    public synchronized Object getReleasesFiltered(String projectName, String projectId, String version,
                                                   @DateTimeFormat(iso = DateTimeFormat.ISO.DATE) LocalDate createdDateFrom,
                                                   @DateTimeFormat(iso = DateTimeFormat.ISO.DATE) LocalDate createdDateTo,
                                                   Boolean showAllVersions, Integer maxItems, Integer skipCount, String sort) {
        Predicate<Release> filter = release -> (projectName == null || projectName.equals(release.getProjectName()))
                && (projectId == null || projectId.equals(release.getProjectId()))
                && (createdDateFrom == null || !release.getCreationDate().isBefore(createdDateFrom))
                && (createdDateTo == null || !release.getCreationDate().isAfter(createdDateTo));
        return releases(filter, version, showAllVersions, maxItems, skipCount, sort);
    }

    @GetMapping("/releases/{releaseId}")
    public synchronized Object getRelease(@PathVariable String releaseId) {
        return entry(release(releaseId).item);
    }

    @PutMapping("/releases/{releaseId}")
    public synchronized Object updateRelease(@PathVariable String releaseId, @RequestBody ReleaseInfo releaseInfo) {
        Release release = release(releaseId).item;
        release.setName(releaseInfo.getName());
        return entry(release);
    }

    @DeleteMapping("/releases/{releaseId}")
    public synchronized void deleteRelease(@PathVariable String releaseId) {
        release(releaseId);
        releases.remove(releaseId);
    }

    @PostMapping("/releases/{releaseId}/restore")
    public synchronized Object restoreRelease(@PathVariable String releaseId) {
        Stored<Release> release = release(releaseId);
        Stored<Project> project = project(release.item.getProjectId());
        project.models.clear();
        project.models.putAll(release.models);
        return entry(release.item);
    }

    @GetMapping("/releases/{releaseId}/export")
    public synchronized ResponseEntity<List<byte[]>> exportRelease(@PathVariable String releaseId,
                                                                   @RequestParam(defaultValue = "true") boolean attachment) throws IOException {
        Stored<Release> release = release(releaseId);
        String folder = release.item.getProjectName();
        return download(folder, attachment).body(List.of(zip(folder, release.models)));
    }

    @GetMapping("/releases/{releaseId}/models")
    public synchronized Object getReleasedModels(@PathVariable String releaseId, @RequestParam String type,
                                                 Integer maxItems, Integer skipCount, String sort) {
        Stream<Model> found = release(releaseId).models.keySet().stream().map(ModelingController::model)
                .filter(model -> model.getType().equals(type));
        return list(page(found, Comparator.comparing(Model::getName), "name", sort, skipCount, maxItems));
    }

    @GetMapping("/releases/{releaseId}/models/{modelType}/{modelName}/content")
    public synchronized List<byte[]> getReleasedModelContent(@PathVariable String releaseId, @PathVariable String modelType,
                                                             @PathVariable String modelName) {
        return List.of(found(release(releaseId).models.get(modelType + "/" + modelName)));
    }

    private Stored<Project> project(String projectId) {
        return found(projects.get(projectId));
    }

    private Stored<Release> release(String releaseId) {
        return found(releases.get(releaseId));
    }

    private Project addProject(String name, Map<String, byte[]> models) {
        Project project = new Project();
        project.setId(nextId());
        project.setName(validName(name));
        projects.put(project.getId(), new Stored<>(project, models));
        return project;
    }

    /** Snapshots the models as the project's next version, created today. */
    private Release addRelease(Stored<Project> project, String name, Map<String, byte[]> models) {
        Release release = new Release();
        release.setId(nextId());
        release.setProjectId(project.item.getId());
        release.setProjectName(project.item.getName());
        release.setVersion(String.valueOf(releases.values().stream().map(stored -> stored.item)
                .filter(other -> other.getProjectId().equals(release.getProjectId()))
                .mapToInt(ModelingController::versionOf).max().orElse(0) + 1));
        release.setName(name);
        release.setCreationDate(LocalDate.now());
        releases.put(release.getId(), new Stored<>(release, models));
        return release;
    }

    /**
     * The list answer of the filtered releases: just the given version when there is one; else all
     * versions, or only each project's latest; then sorted by version and paged.
     */
    private Object releases(Predicate<Release> filter, String version, Boolean showAllVersions,
                            Integer maxItems, Integer skipCount, String sort) {
        Stream<Release> found = releases.values().stream().map(stored -> stored.item).filter(filter);
        Stream<Release> kept;
        if (version != null) {
            kept = found.filter(release -> release.getVersion().equals(version));
        } else if (Boolean.TRUE.equals(showAllVersions)) {
            kept = found;
        } else {
            Map<String, Release> latest = new LinkedHashMap<>();
            found.forEach(release -> latest.merge(release.getProjectId(), release,
                    (one, other) -> versionOf(one) > versionOf(other) ? one : other));
            kept = latest.values().stream();
        }
        return list(page(kept, Comparator.comparing(ModelingController::versionOf), "version", sort, skipCount, maxItems));
    }

    private static int versionOf(Release release) {
        return Integer.parseInt(release.getVersion());
    }

    private String nextId() {
        return String.valueOf(++lastId);
    }

    private static List<String> types(Map<String, byte[]> models) {
        return models.keySet().stream().map(key -> model(key).getType()).collect(Collectors.toList());
    }

    /** The model stored under a "type/name" key. */
    private static Model model(String key) {
        Model model = new Model();
        model.setType(key.substring(0, key.indexOf('/')));
        model.setName(key.substring(key.indexOf('/') + 1));
        return model;
    }

    private static ResponseEntity.BodyBuilder download(String name, boolean attachment) {
        return ResponseEntity.ok().header(HttpHeaders.CONTENT_DISPOSITION,
                ContentDisposition.builder(attachment ? "attachment" : "inline").filename(name + ".zip").build().toString());
    }

    private static byte[] zip(String folder, Map<String, byte[]> models) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> model : models.entrySet()) {
                zip.putNextEntry(new ZipEntry(folder + "/" + model.getKey()));
                zip.write(model.getValue());
            }
        }
        return bytes.toByteArray();
    }

    /** Reads a project zip: the folder's name, and each model under "type/name". Anything else answers 400. */
    private static Stored<String> unzip(MultipartFile file) {
        String folder = null;
        Map<String, byte[]> models = new TreeMap<>();
        try (InputStream in = file.getInputStream(); ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                String[] path = entry.getName().split("/", 3);
                if (!entry.isDirectory() && path.length == 3) {
                    folder = path[0];
                    models.put(path[1] + "/" + path[2], zip.readAllBytes());
                }
            }
        } catch (IOException e) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "not a zip", e);
        }
        if (folder == null) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "not a project zip");
        }
        return new Stored<>(folder, models);
    }

    private static String validName(String name) {
        if (name == null || name.isBlank()) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "a name is required");
        }
        return name;
    }

    static <T> T found(T item) {
        if (item == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        return item;
    }

    /** Sorts by the one sortable field when sort asks for it ("field" or "field,desc"), then skips and caps. */
    static <T> List<T> page(Stream<T> items, Comparator<T> order, String field, String sort, Integer skipCount, Integer maxItems) {
        if (sort != null) {
            String[] parts = sort.split(",");
            if (!parts[0].equals(field)) {
                throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "sort by " + field);
            }
            items = items.sorted(parts.length > 1 && parts[1].equalsIgnoreCase("desc") ? order.reversed() : order);
        }
        return items.skip(skipCount == null ? 0 : skipCount).limit(maxItems == null ? Long.MAX_VALUE : maxItems)
                .collect(Collectors.toList());
    }

    static Map<String, Object> entry(Object item) {
        return Map.of("entry", item);
    }

    static Map<String, Object> list(List<?> items) {
        return Map.of("list", Map.of("entries", items.stream().map(ModelingController::entry).collect(Collectors.toList())));
    }
}
