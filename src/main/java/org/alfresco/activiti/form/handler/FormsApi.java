/*
 * Declares the forms endpoints of a remote service as Java methods, one per HTTP operation under
 * /v1/forms. Spring mapping annotations give each call its verb, path template and content types;
 * path segments are filled from the parameters bound by @PathVariable name, and JSON bodies come
 * from the @RequestBody argument. The Swagger annotations only document each operation and its
 * listed status codes, and do not change the call itself. Definitions and submission results come
 * back as raw JSON text in a String, so parsing is left to the caller. The field-value lookup
 * instead returns typed NamedObject entries, and saving returns no body at all.
 */
package org.alfresco.activiti.form.handler;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.List;

import javax.validation.Valid;

import org.alfresco.activiti.form.model.EntryResponseContentActivitiErrorMessage;
import org.alfresco.activiti.form.model.NamedObject;
import org.alfresco.activiti.form.model.SaveFormRepresentation;
import org.alfresco.activiti.form.model.SubmitFormRepresentation;
import org.springframework.cloud.openfeign.CollectionFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Grouped under the Forms tag in the generated API docs. Every operation here lists the same
 * status codes: 400, 403, 404, 422 and 500 are described as carrying an
 * EntryResponseContentActivitiErrorMessage body, while 401 is listed with no body type.
 */
@Api(value = "Forms", description = "the Forms API")
public interface FormsApi {

    /**
     * Fetches the latest version of a form definition by id. The 200 payload is the definition's
     * JSON text, returned as a String. A 204 is listed as a documented outcome, so an empty body
     * has to be handled as well as a full one.
     */
    @ApiOperation(value = "Get form definition latest version", nickname = "getFormDefinition", notes = "", response = String.class, tags = {"FORMS",})
    @ApiResponses(value = {
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 500, message = "Internal Server Error", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 422, message = "Unprocessable Entity", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 204, message = "No Content", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = String.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/forms/{formId}",
            produces = {"application/json"},
            method = RequestMethod.GET)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<String> getFormDefinition(@ApiParam(value = "The id of the form definition", required = true) @PathVariable("formId") String formId);

    /**
     * This does the same as the latest-version lookup but pins the version. Both formId and
     * version fill the path template, so formId "f1" with version 3 targets
     * /v1/forms/f1/versions/3. The result is again the definition's JSON text, returned unparsed.
     */
    @ApiOperation(value = "Get form definition by version", nickname = "getFormDefinition_0", notes = "", response = String.class, tags = {"FORMS",})
    @ApiResponses(value = {
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 500, message = "Internal Server Error", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 422, message = "Unprocessable Entity", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 204, message = "No Content", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = String.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/forms/{formId}/versions/{version}",
            produces = {"application/json"},
            method = RequestMethod.GET)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<String> getFormDefinition_0(@ApiParam(value = "The id of the form definition", required = true) @PathVariable("formId") String formId,
                                               @ApiParam(value = "", required = true) @PathVariable("version") Integer version);

    /**
     * Takes no arguments and fetches the definitions summary from /v1/forms. Like the
     * single-definition getters, it hands back the JSON text unparsed, so a caller that wants
     * individual entries has to parse the String itself.
     */
    @ApiOperation(value = "Get form definitions summary", nickname = "getFormDefinitions", notes = "", response = String.class, tags = {"FORMS",})
    @ApiResponses(value = {
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 500, message = "Internal Server Error", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 422, message = "Unprocessable Entity", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 204, message = "No Content", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = String.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/forms",
            produces = {"application/json"},
            method = RequestMethod.GET)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<String> getFormDefinitions();

    /**
     * Unlike the other lookups, this one is a POST that sends no request body. Only formId and
     * formFieldId go into the path, so formId "f1" with formFieldId "country" posts to
     * /v1/forms/f1/values/country. The 200 result is documented as a list of NamedObject, and the
     * return type matches it, so the body is decoded into typed entries rather than returned as
     * text.
     */
    @ApiOperation(value = "Get form definition by version", nickname = "getFormFieldValue", notes = "", response = NamedObject.class, responseContainer = "List", tags = {"FORMS",})
    @ApiResponses(value = {
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 500, message = "Internal Server Error", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 422, message = "Unprocessable Entity", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 204, message = "No Content", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = NamedObject.class, responseContainer = "List"),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/forms/{formId}/values/{formFieldId}",
            produces = {"application/json"},
            method = RequestMethod.POST)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<List<NamedObject>> getFormFieldValue(@ApiParam(value = "The id of the form definition", required = true) @PathVariable("formId") String formId,
                                                        @ApiParam(value = "The id of the form field", required = true) @PathVariable("formFieldId") String formFieldId);

    @ApiOperation(value = "Save runtime forms", nickname = "saveForm", notes = "", tags = {"FORMS",})
    @ApiResponses(value = {
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 500, message = "Internal Server Error", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 422, message = "Unprocessable Entity", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 204, message = "No Content", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK"),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/forms/{formId}/save",
            produces = {"*/*,*/*,*/*,*/*,*/*,*/*"},
            consumes = {"application/json"},
            method = RequestMethod.POST)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<Void> saveForm(@ApiParam(value = "The id of the form instance to be saved", required = true) @PathVariable("formId") String formId,
                                  @Valid @ApiParam(value = "", required = true) @RequestBody SaveFormRepresentation saveFormRepresentation);

    /**
     * Submits a form against its latest definition version. The response body is JSON text,
     * returned as a String like the getters above.
     */
    @ApiOperation(value = "Submit forms latest version", nickname = "submitForm", notes = "", response = String.class, tags = {"FORMS",})
    @ApiResponses(value = {
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 500, message = "Internal Server Error", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 422, message = "Unprocessable Entity", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 204, message = "No Content", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = String.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/forms/{formId}/submit",
            produces = {"application/json"},
            consumes = {"application/json"},
            method = RequestMethod.POST)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<String> submitForm(@ApiParam(value = "The id of the form to be submitted", required = true) @PathVariable("formId") String formId,
                                      @Valid @ApiParam(value = "", required = true) @RequestBody SubmitFormRepresentation submitFormRepresentation);

    /**
     * Version-pinned variant of submitForm that posts the same SubmitFormRepresentation body but
     * also puts the version in the path. For example, formId "f1" with version 2 goes to
     * /v1/forms/f1/submit/versions/2 instead of /v1/forms/f1/submit. The parameters run in the
     * order formId, version, body.
     */
    @ApiOperation(value = "Submit forms specific version", nickname = "submitForm_0", notes = "", response = String.class, tags = {"FORMS",})
    @ApiResponses(value = {
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 500, message = "Internal Server Error", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 422, message = "Unprocessable Entity", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 204, message = "No Content", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = String.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/forms/{formId}/submit/versions/{version}",
            produces = {"application/json"},
            consumes = {"application/json"},
            method = RequestMethod.POST)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<String> submitForm_0(@ApiParam(value = "The id of the form to be submitted", required = true) @PathVariable("formId") String formId,
                                        @ApiParam(value = "", required = true) @PathVariable("version") Integer version,
                                        @Valid @ApiParam(value = "", required = true) @RequestBody SubmitFormRepresentation submitFormRepresentation);

}
