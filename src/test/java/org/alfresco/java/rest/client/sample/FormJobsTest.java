/*
 * Calls each form and user-action client method against the form endpoints of the server from
 * StandInHarness, which offers a form "leave" in versions 1 and 2. String answers are parsed to
 * Jackson trees, so the checks ignore key order and spacing, and refusals are told apart by the
 * Feign exception subclass for their status.
 */
package org.alfresco.java.rest.client.sample;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.alfresco.activiti.form.handler.FormsApiClient;
import org.alfresco.activiti.form.handler.UserActionsApiClient;
import org.alfresco.activiti.form.model.NamedEventBody;
import org.alfresco.activiti.form.model.NamedObject;
import org.alfresco.activiti.form.model.SaveFormRepresentation;
import org.alfresco.activiti.form.model.SubmitFormRepresentation;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import feign.FeignException;
import stubs.FormsController;

class FormJobsTest extends StandInHarness {

    final FormsApiClient forms = client(FormsApiClient.class);

    /**
     * Jackson trees compare by content, so two JSON texts with the same fields in another order or
     * spacing are equal.
     */
    static JsonNode json(String text) throws Exception {
        return new ObjectMapper().readTree(text);
    }

    static SubmitFormRepresentation submission(Map<String, Object> values) {
        SubmitFormRepresentation submission = new SubmitFormRepresentation();
        submission.setValues(values);
        return submission;
    }

    @Test
    void listForms() throws Exception {
        // The form list arrives as raw JSON text, not as a model type.
        assertEquals(json("[{\"id\": \"leave\", \"name\": \"Leave request\", \"version\": 2}]"), json(forms.getFormDefinitions().getBody()));
    }

    @Test
    void getFormAndItsVersions() throws Exception {
        // Without a version the latest, 2, comes back; getFormDefinition_0 on the next line asks
        // for version 1, whose definition has two fields.
        assertEquals(2, json(forms.getFormDefinition("leave").getBody()).get("version").asInt());
        assertEquals(2, json(forms.getFormDefinition_0("leave", 1).getBody()).get("fields").size());
    }

    @Test
    void fieldValues() {
        // Only the names are compared, in the order the server sends them.
        List<String> names = forms.getFormFieldValue("leave", "kind").getBody().stream().map(NamedObject::getName).collect(Collectors.toList());
        assertEquals(List.of("Annual leave", "Sick leave", "Unpaid leave"), names);
    }

    @Test
    void saveForm() {
        SaveFormRepresentation form = new SaveFormRepresentation();
        form.setValues(Map.of("employee", "Ann"));
        assertEquals(HttpStatus.OK, forms.saveForm("leave", form).getStatusCode());
        // Reads what the server's FormsController stored for "leave", so the check covers the
        // values reaching the server, not only the 200 status.
        assertEquals(Map.of("employee", "Ann"), SERVER.getBean(FormsController.class).saved("leave"));
    }

    @Test
    void submitForm() throws Exception {
        Map<String, Object> values = Map.of("employee", "Ann", "days", 3);
        // Submitting without a version uses version 2 and echoes the form id and values back.
        assertEquals(json("{\"formId\": \"leave\", \"version\": 2, \"values\": {\"employee\": \"Ann\", \"days\": 3}}"),
                json(forms.submitForm("leave", submission(values)).getBody()));
    }

    @Test
    void submitFormVersion() throws Exception {
        // submitForm_0 pins version 1, which the answer reports.
        assertEquals(1, json(forms.submitForm_0("leave", 1, submission(Map.of("employee", "Ann"))).getBody()).get("version").asInt());
    }

    @Test
    void sendNamedEvent() {
        UserActionsApiClient actions = client(UserActionsApiClient.class);
        NamedEventBody event = new NamedEventBody();
        event.setPayload(Map.of("answer", 42));
        // The answer shows the payload in Map.toString form, {answer=42}.
        assertEquals("Event approve received from inbox with payload {answer=42}", actions.sendNamedEvent("inbox", "approve", event).getBody());
    }

    @Test
    void userActionSubmit() throws Exception {
        // UserActionsApiClient has its own submitForm; its answer is JSON text holding the
        // submitted values.
        String answer = client(UserActionsApiClient.class).submitForm("leave", submission(Map.of("employee", "Ann", "days", 1))).getBody();
        assertEquals("Ann", json(answer).get("values").get("employee").asText());
    }

    @Test
    void unknownFormsAndEmptyRequiredValuesAreRefused() {
        assertThrows(FeignException.NotFound.class, () -> forms.getFormDefinition("unknown"));
        assertThrows(FeignException.NotFound.class, () -> forms.getFormDefinition_0("leave", 9));
        // An unknown form and the missing version 9 give 404; an empty string for days gives 422,
        // Feign's UnprocessableEntity.
        assertThrows(FeignException.UnprocessableEntity.class, () -> forms.submitForm("leave", submission(Map.of("employee", "Ann", "days", ""))));
    }
}
