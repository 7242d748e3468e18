/*
 * Declares a single endpoint that executes a DMN table: a JSON DMNTable is POSTed to
 * /v1/dmn/execute and the JSON result comes back untyped. The Spring mapping annotations carry the
 * HTTP contract, so an interface that inherits them can serve as a Feign client. The Swagger
 * annotations only document the contract.
 */
package org.alfresco.activiti.dmn.simulation.handler;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import javax.validation.Valid;

import org.alfresco.activiti.dmn.simulation.model.DMNTable;
import org.alfresco.activiti.dmn.simulation.model.EntryResponseContentActivitiErrorMessage;
import org.springframework.cloud.openfeign.CollectionFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "DmnTable", description = "the DmnTable API")
public interface DmnTableApi {

    @ApiOperation(value = "Execute a DMN", nickname = "executeDMN", notes = "Execute a DMN table", response = Object.class, tags={ "DMNTable", })
    @ApiResponses(value = { 
        @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
        @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
        @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
        @ApiResponse(code = 200, message = "OK", response = Object.class),
        @ApiResponse(code = 401, message = "Unauthorized") })
    @RequestMapping(value = "/v1/dmn/execute",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    @CollectionFormat(feign.CollectionFormat.CSV)
    public ResponseEntity<Object> executeDMN(@ApiParam(value = "" ,required=true ) @Valid @RequestBody DMNTable dmnTable);

}
