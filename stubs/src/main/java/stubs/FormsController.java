package stubs;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.alfresco.activiti.form.model.NamedEventBody;
import org.alfresco.activiti.form.model.SaveFormRepresentation;
import org.alfresco.activiti.form.model.SubmitFormRepresentation;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Stand-in for the form service. The form definitions, each version a JSON object of its own, are
 * read from stubs/forms.json; saved values are kept in memory.
 */
@RestController
public class FormsController {

    private final ObjectMapper mapper;
    private final JsonNode definitions;
    private final Map<String, Map<String, Object>> saved = new ConcurrentHashMap<>();

    public FormsController(ObjectMapper mapper) throws IOException {
        this.mapper = mapper;
        this.definitions = mapper.readTree(Path.of("stubs", "forms.json").toFile());
    }

    @GetMapping(value = "/v1/forms", produces = MediaType.APPLICATION_JSON_VALUE)
    public String getFormDefinitions() {
        ArrayNode forms = mapper.createArrayNode();
        StreamSupport.stream(definitions.spliterator(), false).map(form -> form.get("id").asText()).distinct()
                .map(this::latest).forEach(form -> forms.addObject().put("id", form.get("id").asText())
                        .put("name", form.get("name").asText()).put("version", form.get("version").asInt()));
        return forms.toString();
    }

    @GetMapping(value = "/v1/forms/{formId}", produces = MediaType.APPLICATION_JSON_VALUE)
    public String getFormDefinition(@PathVariable String formId) {
        return latest(formId).toString();
    }

    @GetMapping(value = "/v1/forms/{formId}/versions/{version}", produces = MediaType.APPLICATION_JSON_VALUE)
    public String getFormDefinition(@PathVariable String formId, @PathVariable int version) {
        return definition(formId, version).toString();
    }

    @PostMapping("/v1/forms/{formId}/values/{formFieldId}")
    public JsonNode getFormFieldValue(@PathVariable String formId, @PathVariable String formFieldId) {
        return ModelingController.found(StreamSupport.stream(latest(formId).get("fields").spliterator(), false)
                .filter(field -> field.get("id").asText().equals(formFieldId)).findFirst().orElse(null)).path("values");
    }

    @PostMapping("/v1/forms/{formId}/save")
    public void saveForm(@PathVariable String formId, @RequestBody SaveFormRepresentation form) {
        latest(formId);
        saved.put(formId, form.getValues());
    }

    @PostMapping(value = {"/v1/forms/{formId}/submit", "/v1/user-action/form/{formId}/submit"}, produces = MediaType.APPLICATION_JSON_VALUE)
    public String submitForm(@PathVariable String formId, @RequestBody SubmitFormRepresentation form) {
        return submit(latest(formId), form);
    }

    @PostMapping(value = "/v1/forms/{formId}/submit/versions/{version}", produces = MediaType.APPLICATION_JSON_VALUE)
    public String submitForm(@PathVariable String formId, @PathVariable int version, @RequestBody SubmitFormRepresentation form) {
        return submit(definition(formId, version), form);
    }

    @PostMapping("/v1/user-action/event/{uiName}/{eventName}/send")
    public String sendNamedEvent(@PathVariable String uiName, @PathVariable String eventName,
                                 @RequestBody(required = false) NamedEventBody event) {
        return "Event " + eventName + " received from " + uiName + " with payload " + (event == null ? null : event.getPayload());
    }

    /** The values last saved for a form. */
    public Map<String, Object> saved(String formId) {
        return saved.get(formId);
    }

    private JsonNode latest(String formId) {
        return ModelingController.found(versions(formId)
                .reduce((one, other) -> other.get("version").asInt() > one.get("version").asInt() ? other : one).orElse(null));
    }

    private JsonNode definition(String formId, int version) {
        return ModelingController.found(versions(formId).filter(form -> form.get("version").asInt() == version).findFirst().orElse(null));
    }

    private Stream<JsonNode> versions(String formId) {
        return StreamSupport.stream(definitions.spliterator(), false).filter(form -> form.get("id").asText().equals(formId));
    }

    /** Answers 422 when a required value is missing or empty, else the submission as JSON text. */
    private String submit(JsonNode definition, SubmitFormRepresentation form) {
        Map<String, Object> values = form.getValues() == null ? Map.of() : form.getValues();
        for (JsonNode field : definition.get("fields")) {
            Object value = values.get(field.get("id").asText());
            if (field.path("required").asBoolean() && (value == null || value.toString().isEmpty())) {
                throw new ResponseStatusException(HttpStatus.UNPROCESSABLE_ENTITY, field.get("id").asText() + " is required");
            }
        }
        return mapper.createObjectNode().put("formId", definition.get("id").asText())
                .put("version", definition.get("version").asInt()).set("values", mapper.valueToTree(values)).toString();
    }
}
