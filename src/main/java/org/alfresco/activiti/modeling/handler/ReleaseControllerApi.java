/*
 * Declares the HTTP contract for fetching one release: a GET to /v1/releases/{releaseId} that
 * returns the release, wrapped in an entry response, as JSON. The Swagger annotations document the
 * call, and the Spring mapping annotations define the request, so a Feign client that extends this
 * interface can issue it.
 */
package org.alfresco.activiti.modeling.handler;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.alfresco.activiti.modeling.model.EntryResponseContentOfRelease;
import org.springframework.cloud.openfeign.CollectionFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "ReleaseController", description = "the ReleaseController API")
public interface ReleaseControllerApi {

    /**
     * The required releaseId argument fills the path segment. The CSV collection format sets how
     * Feign joins collection-valued parameters, but the only parameter here is a single string.
     */
    @ApiOperation(value = "Get release by a release Id", nickname = "getRelease", notes = "", response = EntryResponseContentOfRelease.class, tags={ "release-controller", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "OK", response = EntryResponseContentOfRelease.class),
        @ApiResponse(code = 401, message = "Unauthorized"),
        @ApiResponse(code = 403, message = "Forbidden"),
        @ApiResponse(code = 404, message = "Not Found") })
    @RequestMapping(value = "/v1/releases/{releaseId}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<EntryResponseContentOfRelease> getRelease(@ApiParam(value = "The id of the release to get releases",required=true) @PathVariable("releaseId") String releaseId);

}
