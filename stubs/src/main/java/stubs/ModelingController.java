package stubs;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.alfresco.activiti.modeling.model.Project;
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
import org.springframework.web.server.ResponseStatusException;

/**
 * Stand-in for the modeling service's project routes. Projects and their models (content keyed by
 * "type/name") live in memory.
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

    private final Map<String, Stored<Project>> projects = new LinkedHashMap<>();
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
    public synchronized Object getProjects(Integer maxItems, Integer skipCount, String sort, String name) {
        Stream<Project> found = projects.values().stream().map(stored -> stored.item)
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

    Stored<Project> project(String projectId) {
        return found(projects.get(projectId));
    }

    private Project addProject(String name, Map<String, byte[]> models) {
        Project project = new Project();
        project.setId(nextId());
        project.setName(validName(name));
        projects.put(project.getId(), new Stored<>(project, models));
        return project;
    }

    String nextId() {
        return String.valueOf(++lastId);
    }

    static String validName(String name) {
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
