/*
 * Declares the HTTP contract for running a script: a POST to /v1/scripts that takes a JSON object
 * body and answers with a JSON map. Spring mapping annotations fix the route, media types and body
 * binding, while Swagger annotations only document the outcomes. Codes 400, 403 and 404 are
 * documented with an error entry type, and 401 with no body type.
 */
package org.alfresco.activiti.script.modeling.handler;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.Map;

import javax.validation.Valid;

import org.alfresco.activiti.script.modeling.model.EntryResponseContentActivitiErrorMessage;
import org.springframework.cloud.openfeign.CollectionFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "ScriptController", description = "the ScriptController API")
public interface ScriptControllerApi  {

    @ApiOperation(value = "runScript", nickname = "runScript", notes = "", response = Object.class, responseContainer = "Map", tags={ "script-controller", })
    @ApiResponses(value = { 
        @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
        @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
        @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
        @ApiResponse(code = 200, message = "OK", response = Map.class, responseContainer = "Map"),
        @ApiResponse(code = 401, message = "Unauthorized") })
    @RequestMapping(value = "/v1/scripts",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<Map<String, Object>> runScript(@ApiParam(value = "" ,required=true) @Valid @RequestBody Map<String, Object> body);

}
