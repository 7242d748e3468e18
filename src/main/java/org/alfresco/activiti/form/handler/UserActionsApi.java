/*
 * Declares two user-action operations under /v1/user-action as Java methods: one posts a named
 * event coming from a UI, and the other submits a form. As in the forms interface, Spring mapping
 * annotations give each call its verb, path template and content types. Parameters bound by
 * @PathVariable name fill the path, and the @RequestBody argument is sent as JSON. Both calls
 * return the response body as an unparsed String.
 */
package org.alfresco.activiti.form.handler;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import javax.validation.Valid;

import org.alfresco.activiti.form.model.EntryResponseContentActivitiErrorMessage;
import org.alfresco.activiti.form.model.NamedEventBody;
import org.alfresco.activiti.form.model.SubmitFormRepresentation;
import org.springframework.cloud.openfeign.CollectionFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Grouped under the UserActions tag. Both operations document the same status codes as the forms
 * operations, with error bodies typed as EntryResponseContentActivitiErrorMessage and 401 listed
 * with no body type.
 */
@Api(value = "UserActions", description = "the UserActions API")
public interface UserActionsApi {

    /**
     * Both uiName and eventName fill the path, so uiName "inbox" with eventName "approve" posts to
     * /v1/user-action/event/inbox/approve/send. NamedEventBody is the only request body in these
     * interfaces whose ApiParam is not marked required, so the documentation treats this payload
     * as optional.
     */
    @ApiOperation(value = "Send a named event", nickname = "sendNamedEvent", notes = "", response = String.class, tags = {"USER_ACTIONS",})
    @ApiResponses(value = {
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 500, message = "Internal Server Error", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 422, message = "Unprocessable Entity", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 204, message = "No Content", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = String.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/user-action/event/{uiName}/{eventName}/send",
            produces = {"*/*,*/*,*/*,*/*,*/*,*/*,*/*"},
            consumes = {"application/json"},
            method = RequestMethod.POST)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<String> sendNamedEvent(@ApiParam(value = "The name of the UI producing the event", required = true) @PathVariable("uiName") String uiName,
                                          @ApiParam(value = "The name of the event to send", required = true) @PathVariable("eventName") String eventName,
                                          @Valid @ApiParam(value = "") @RequestBody NamedEventBody namedEventBody);

    @ApiOperation(value = "Submit forms latest version", nickname = "submitForm", notes = "", response = String.class, tags = {"USER_ACTIONS",})
    @ApiResponses(value = {
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 500, message = "Internal Server Error", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 422, message = "Unprocessable Entity", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 204, message = "No Content", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = String.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/user-action/form/{formId}/submit",
            produces = {"*/*,*/*,*/*,*/*,*/*,*/*,*/*"},
            consumes = {"application/json"},
            method = RequestMethod.POST)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<String> submitForm(@ApiParam(value = "The id of the form to be submitted", required = true) @PathVariable("formId") String formId,
                                      @Valid @ApiParam(value = "", required = true) @RequestBody SubmitFormRepresentation submitFormRepresentation);
}
