/*
 * Declares the HTTP contract of a Spring Cloud OpenFeign client for project and release resources.
 * Each method's Spring MVC annotations set four things: the verb, the URL template under /v1,
 * where every argument goes (path segment, query parameter, JSON body or multipart part) and which
 * content types are sent and accepted. Nothing here holds state or logic, so every method maps to
 * one independent request whose shape comes wholly from its annotations. Project calls are keyed
 * by projectId and release calls by releaseId, so a release is reached through its own id rather
 * than through its project's path. The swagger annotations only document codes, models and
 * parameters and don't change the request that is built.
 */
package org.alfresco.activiti.modeling.handler;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.time.LocalDate;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.alfresco.activiti.modeling.model.EntryResponseContentActivitiErrorMessage;
import org.alfresco.activiti.modeling.model.EntryResponseContentProjectObject;
import org.alfresco.activiti.modeling.model.EntryResponseContentReleaseObject;
import org.alfresco.activiti.modeling.model.ListResponseContentModelProjectObject;
import org.alfresco.activiti.modeling.model.ListResponseContentProjectObject;
import org.alfresco.activiti.modeling.model.ListResponseContentReleaseObject;
import org.alfresco.activiti.modeling.model.Project;
import org.alfresco.activiti.modeling.model.ReleaseInfo;
import org.springframework.cloud.openfeign.CollectionFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

@Api(value = "Projects", description = "the Projects API")
public interface ProjectsApi {

    /**
     * Sends a POST with no body. projectId fills the path template and name goes in the query
     * string, so copyProject("p1", "Copy") requests /v1/projects/p1/copy?name=Copy. The
     * ResponseEntity lets the caller read the status code and headers as well as the decoded
     * project envelope.
     */
    @ApiOperation(value = "Copy an project as a new project with chosen name", nickname = "copyProject", notes = "This will create a new project with chosen name containing the project folder and all related models.<br>", response = EntryResponseContentProjectObject.class, tags = {"projects",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = EntryResponseContentProjectObject.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/projects/{projectId}/copy", produces = {"application/json"}, method = RequestMethod.POST)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<EntryResponseContentProjectObject> copyProject(@ApiParam(value = "The id of the project to copy", required = true) @PathVariable("projectId") String projectId, @NotNull @ApiParam(value = "The name of the project that will replace the original name of the project", required = true) @Valid @RequestParam(value = "name", required = true) String name);

    /**
     * The Project argument becomes the request body. consumes sets JSON as its content type and
     * produces asks for JSON back. The documented success code is 201 rather than the 200 of
     * copyProject and updateProject, so code that checks the returned status must expect CREATED
     * here.
     */
    @ApiOperation(value = "Create new project", nickname = "createProject", notes = "", response = EntryResponseContentProjectObject.class, tags = {"projects",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 201, message = "Created", response = EntryResponseContentProjectObject.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/projects", produces = {"application/json"}, consumes = {"application/json"}, method = RequestMethod.POST)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<EntryResponseContentProjectObject> createProject(@ApiParam(value = "", required = true) @Valid @RequestBody Project project);

    /**
     * Both arguments go in the query string and there is no body, so ("ex1", "Demo") gives POST
     * /v1/projects/example?exampleProjectId=ex1&name=Demo. Like createProject it documents 201,
     * but it declares no consumes type because nothing is sent in the body. Both parameters are
     * required, unlike the optional name of importProject.
     */
    @ApiOperation(value = "Create an project from example", nickname = "createProjectFromExample", notes = "This will download an example project (zip) and create a new project with chosen name", response = EntryResponseContentProjectObject.class, tags = {"projects",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 201, message = "Created", response = EntryResponseContentProjectObject.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/projects/example", produces = {"*/*,*/*,*/*,*/*"}, method = RequestMethod.POST)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<EntryResponseContentProjectObject> createProjectFromExample(@NotNull @ApiParam(value = "The example project id of the source example project", required = true) @Valid @RequestParam(value = "exampleProjectId", required = true) String exampleProjectId, @NotNull @ApiParam(value = "The name for the new project created from an example project", required = true) @Valid @RequestParam(value = "name", required = true) String name);

    /**
     * Returns ResponseEntity<Void> because the documented success is 204 No Content, so only the
     * status and headers carry information. It shares its URL with getProject and updateProject
     * and differs from them only in the DELETE verb.
     */
    @ApiOperation(value = "Delete project", nickname = "deleteProject", notes = "", tags = {"projects",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 204, message = "No Content"),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/projects/{projectId}", produces = {"*/*,*/*,*/*"}, method = RequestMethod.DELETE)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<Void> deleteProject(@ApiParam(value = "The id of the project to delete", required = true) @PathVariable("projectId") String projectId);

    /**
     * Targets /v1/releases/{releaseId}, the same URL as getRelease and updateRelease, with DELETE.
     * Unlike deleteProject, its documented success is 200 rather than 204, though the body type is
     * still Void.
     */
    @ApiOperation(value = "Delete a excisting release by id", nickname = "deleteRelease", notes = "", tags = {"projects", "releases",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK"),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/releases/{releaseId}", produces = {"*/*,*/*,*/*"}, method = RequestMethod.DELETE)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<Void> deleteRelease(@ApiParam(value = "The id of the release to be deleted", required = true) @PathVariable("releaseId") String releaseId);

    /**
     * Unlike every other method here, it returns a raw byte[] instead of a ResponseEntity. The
     * caller gets the response body bytes directly and cannot read the status or headers from the
     * return value. attachment is a query flag, so ("p1", false) requests
     * /v1/projects/p1/export?attachment=false.
     */
    @ApiOperation(value = "Export an project as zip file", nickname = "exportProject", notes = "This will create and download the zip containing the project folder and all related models.<br>", tags = {"projects",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK"),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/projects/{projectId}/export", produces = {"*/*,*/*,*/*"}, method = RequestMethod.GET)
    @CollectionFormat(feign.CollectionFormat.CSV)
    byte[] exportProject(@ApiParam(value = "The id of the project to export", required = true) @PathVariable("projectId") String projectId, @ApiParam(value = "<b>true</b> value enables a web browser to download the file as an attachment.<br> <b>false</b> means that a web browser may preview the file in a new tab or window, but not download the file.", defaultValue = "true") @Valid @RequestParam(value = "attachment", required = false, defaultValue = "true") Boolean attachment);

    /**
     * Takes a release id where exportProject takes a project id, but its declared result differs.
     * It returns ResponseEntity<List<byte[]>> and asks for JSON, so the decoder maps the body to a
     * list of byte arrays rather than a single byte[]. Code that handles both exports alike has to
     * account for that difference in type and in how the body is decoded.
     */
    @ApiOperation(value = "Export a release of a project as zip file", nickname = "exportRelease", notes = "This is exactly like exporting a project, but the content will the one corresponding to the specified version of the project.", response = byte[].class, responseContainer = "List", tags = {"projects", "releases",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = byte[].class, responseContainer = "List"),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/releases/{releaseId}/export", produces = {"application/json"}, method = RequestMethod.GET)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<List<byte[]>> exportRelease(@ApiParam(value = "The id of the release to export", required = true) @PathVariable("releaseId") String releaseId, @ApiParam(value = "The option to export the release as an attachment", defaultValue = "true") @Valid @RequestParam(value = "attachment", required = false, defaultValue = "true") Boolean attachment);

    /**
     * A plain GET keyed by projectId. The project comes back in EntryResponseContentProjectObject,
     * the envelope that copyProject, createProject, createProjectFromExample, importProject and
     * updateProject also return, so one unwrapping routine serves all of them.
     */
    @ApiOperation(value = "Get project", nickname = "getProject", notes = "", response = EntryResponseContentProjectObject.class, tags = {"projects",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = EntryResponseContentProjectObject.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/projects/{projectId}", produces = {"application/json"}, method = RequestMethod.GET)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<EntryResponseContentProjectObject> getProject(@ApiParam(value = "The id of the project to retrieve", required = true) @PathVariable("projectId") String projectId);

    /**
     * Every argument after projectId is an optional query parameter, so a call such as ("p1",
     * null, true, 10, 0, null) passes values only for showAllVersions, maxItems and skipCount
     * beside the path id. It shares /v1/projects/{projectId}/releases with releaseProject, which
     * uses POST. This one uses GET and returns a list envelope rather than a single release.
     */
    @ApiOperation(value = "Get releases of a project", nickname = "getProjectRelease", notes = "Get metadata information for a specific version of a project.", response = ListResponseContentReleaseObject.class, tags = {"projects", "releases",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = ListResponseContentReleaseObject.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/projects/{projectId}/releases", produces = {"application/json"}, method = RequestMethod.GET)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<ListResponseContentReleaseObject> getProjectRelease(@ApiParam(value = "The id of the project to get the releases", required = true) @PathVariable("projectId") String projectId, @ApiParam(value = "The version of the project to get the releases") @Valid @RequestParam(value = "version", required = false) String version, @ApiParam(value = "Default value is false, and it returns only the latest versions. If it is true, it forces the service to return all versions.") @Valid @RequestParam(value = "showAllVersions", required = false) Boolean showAllVersions, @ApiParam(value = "") @Valid @RequestParam(value = "maxItems", required = false) Integer maxItems, @ApiParam(value = "") @Valid @RequestParam(value = "skipCount", required = false) Integer skipCount, @ApiParam(value = "") @Valid @RequestParam(value = "sort", required = false) String sort);

    /**
     * No other method takes a List parameter, so this is where the CSV collection format takes
     * effect. filters of ["a", "b"] are joined into the single query value filters=a,b instead of
     * being repeated as filters=a&filters=b. All five arguments are optional query parameters and
     * none is in the path.
     */
    @ApiOperation(value = "List projects", nickname = "getProjects", notes = "Get the list of available projects. Minimal information for each project is returned.", response = ListResponseContentProjectObject.class, tags = {"projects",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = ListResponseContentProjectObject.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/projects", produces = {"application/json"}, method = RequestMethod.GET)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<ListResponseContentProjectObject> getProjects(@ApiParam(value = "") @Valid @RequestParam(value = "maxItems", required = false) Integer maxItems, @ApiParam(value = "") @Valid @RequestParam(value = "skipCount", required = false) Integer skipCount, @ApiParam(value = "") @Valid @RequestParam(value = "sort", required = false) String sort, @ApiParam(value = "The name or part of the name to filter projects") @Valid @RequestParam(value = "name", required = false) String name, @ApiParam(value = "The filter name to filter the returned projects") @Valid @RequestParam(value = "filters", required = false) List<String> filters);

    /**
     * Looks up one release by its own id. The URL has no project segment, so the caller must
     * already hold the releaseId; it cannot be built from a project id. The result uses the
     * single-release envelope shared with releaseProject, restoreRelease, updateRelease and
     * uploadRelease.
     */
    @ApiOperation(value = "Get release by a release Id", nickname = "getRelease", notes = "", response = EntryResponseContentReleaseObject.class, tags = {"projects", "releases",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = EntryResponseContentReleaseObject.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/releases/{releaseId}", produces = {"application/json"}, method = RequestMethod.GET)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<EntryResponseContentReleaseObject> getRelease(@ApiParam(value = "The id of the release to get releases", required = true) @PathVariable("releaseId") String releaseId);

    /**
     * Fills three path variables in template order, so ("r1", "t1", "m1") requests
     * /v1/releases/r1/models/t1/m1/content. Like exportRelease, it declares List<byte[]> with a
     * JSON Accept type rather than the raw byte[] of exportProject, so the content arrives as a
     * decoded list.
     */
    @ApiOperation(value = "Get the content of a model that belongs to a released project", nickname = "getReleasedModelContent", notes = "This is exactly like getting the content of a model, but related to the specified version of a project.", response = byte[].class, responseContainer = "List", tags = {"projects", "releases",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = byte[].class, responseContainer = "List"),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/releases/{releaseId}/models/{modelType}/{modelName}/content", produces = {"application/json"}, method = RequestMethod.GET)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<List<byte[]>> getReleasedModelContent(@ApiParam(value = "The id of the release to get the model content", required = true) @PathVariable("releaseId") String releaseId, @ApiParam(value = "The type of the models of the release", required = true) @PathVariable("modelType") String modelType, @ApiParam(value = "The name of the model in the release", required = true) @PathVariable("modelName") String modelName);

    @ApiOperation(value = "Get models that belongs to a released project", nickname = "getReleasedModels", notes = "This is exactly like getting the models of a project, but related to the specified version of the project.", response = ListResponseContentModelProjectObject.class, tags = {"projects", "releases",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = ListResponseContentModelProjectObject.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/releases/{releaseId}/models", produces = {"application/json"}, method = RequestMethod.GET)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<ListResponseContentModelProjectObject> getReleasedModels(@ApiParam(value = "The id of the release to get the models of the release", required = true) @PathVariable("releaseId") String releaseId, @NotNull @ApiParam(value = "The type of the models of the release", required = true) @Valid @RequestParam(value = "type", required = true) String type, @ApiParam(value = "") @Valid @RequestParam(value = "maxItems", required = false) Integer maxItems, @ApiParam(value = "") @Valid @RequestParam(value = "skipCount", required = false) Integer skipCount, @ApiParam(value = "") @Valid @RequestParam(value = "sort", required = false) String sort);

    /**
     * Takes nine optional query parameters and no path variable. It is the one release listing
     * here that is not scoped by URL to a single project or release, so any project narrowing goes
     * through projectName or projectId as query values. createdDateFrom and createdDateTo are
     * LocalDate values, which hold a day with no time of day, so only day precision can be
     * expressed from this side.
     */
    @ApiOperation(value = "Filter all the releases of all released projects", nickname = "getReleasesFiltered", notes = "", response = ListResponseContentReleaseObject.class, tags = {"projects", "releases",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = ListResponseContentReleaseObject.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/releases", produces = {"application/json"}, method = RequestMethod.GET)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<ListResponseContentReleaseObject> getReleasesFiltered(@ApiParam(value = "The name of the project to filter releases.") @Valid @RequestParam(value = "projectName", required = false) String projectName, @ApiParam(value = "The id of the project to filter releases") @Valid @RequestParam(value = "projectId", required = false) String projectId, @ApiParam(value = "The version of the project to filter releases.") @Valid @RequestParam(value = "version", required = false) String version, @ApiParam(value = "The date used as start of the interval to filter by creation date. It searches always for the day, removing the time information.") @Valid @RequestParam(value = "createdDateFrom", required = false) LocalDate createdDateFrom, @ApiParam(value = "The date used as end of the interval to filter by creation date. It searches always for the day, removing the time information.") @Valid @RequestParam(value = "createdDateTo", required = false) LocalDate createdDateTo, @ApiParam(value = "Default value is false, and it returns only the latest versions. If it is true, it forces the service to return all versions. If a version parameter is specified, the service will returns only the specified version.") @Valid @RequestParam(value = "showAllVersions", required = false) Boolean showAllVersions, @ApiParam(value = "") @Valid @RequestParam(value = "maxItems", required = false) Integer maxItems, @ApiParam(value = "") @Valid @RequestParam(value = "skipCount", required = false) Integer skipCount, @ApiParam(value = "") @Valid @RequestParam(value = "sort", required = false) String sort);

    /**
     * Sends multipart/form-data, with name as an optional query parameter and the zip as the
     * MultipartFile argument. Only uploadRelease also uses this content type. name is optional
     * here, whereas copyProject and createProjectFromExample require it. The documented success is
     * 201, as for createProject.
     */
    @ApiOperation(value = "Import an project as zip file", nickname = "importProject", notes = "Allows a zip file to be uploaded containing an project definition and any number of included models.", response = EntryResponseContentProjectObject.class, tags = {"projects",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 201, message = "Created", response = EntryResponseContentProjectObject.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/projects/import", produces = {"application/json"}, consumes = {"multipart/form-data"}, method = RequestMethod.POST)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<EntryResponseContentProjectObject> importProject(@ApiParam(value = "The name of the project that will override the current name of the project in the zip file") @Valid @RequestParam(value = "name", required = false) String name, @ApiParam(value = "file detail") @Valid @PathVariable("file") MultipartFile file);

    /**
     * POSTs the ReleaseInfo as a JSON body to the project's releases collection, the same URL that
     * getProjectRelease reads with GET. The response is a single release envelope and its
     * documented success is 200, whereas uploadRelease, which also creates a release for a
     * project, documents 201.
     */
    @ApiOperation(value = "Create a new release of a project", nickname = "releaseProject", notes = "This will release the project.The new version is based on the version strategy", response = EntryResponseContentReleaseObject.class, tags = {"projects", "releases",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = EntryResponseContentReleaseObject.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/projects/{projectId}/releases", produces = {"application/json"}, consumes = {"application/json"}, method = RequestMethod.POST)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<EntryResponseContentReleaseObject> releaseProject(@ApiParam(value = "The id of the project to release", required = true) @PathVariable("projectId") String projectId, @ApiParam(value = "") @Valid @RequestBody ReleaseInfo releaseInfo);

    /**
     * A POST that sends only the release id in the path, with neither body nor query parameters,
     * so repeating the call sends an identical request. No consumes type is declared for the same
     * reason. The documented success returns the release envelope with 200.
     */
    @ApiOperation(value = "Restores a release of a project", nickname = "restoreRelease", notes = "After executing this action, the project models are those in the release artifact", response = EntryResponseContentReleaseObject.class, tags = {"projects", "releases",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = EntryResponseContentReleaseObject.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/releases/{releaseId}/restore", produces = {"application/json"}, method = RequestMethod.POST)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<EntryResponseContentReleaseObject> restoreRelease(@ApiParam(value = "The id of the release to be restored", required = true) @PathVariable("releaseId") String releaseId);

    /**
     * Sends the whole Project as a PUT body to the URL that getProject reads and deleteProject
     * removes. Both the path id and the JSON body are marked required. The response wraps the
     * project in the same envelope as getProject, so callers can reuse one unwrapping step for
     * both.
     */
    @ApiOperation(value = "Update project details", nickname = "updateProject", notes = "", response = EntryResponseContentProjectObject.class, tags = {"projects",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = EntryResponseContentProjectObject.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/projects/{projectId}", produces = {"application/json"}, consumes = {"application/json"}, method = RequestMethod.PUT)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<EntryResponseContentProjectObject> updateProject(@ApiParam(value = "The id of the project to update", required = true) @PathVariable("projectId") String projectId, @ApiParam(value = "", required = true) @Valid @RequestBody Project project);

    /**
     * PUT counterpart for releases. The ReleaseInfo body type is the one releaseProject sends, but
     * here it targets an existing release by its id instead of a project. The documented success
     * is 200 with the release envelope.
     */
    @ApiOperation(value = "Update an existing release by id", nickname = "updateRelease", notes = "", response = EntryResponseContentReleaseObject.class, tags = {"projects", "releases",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK", response = EntryResponseContentReleaseObject.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/releases/{releaseId}", produces = {"application/json"}, consumes = {"application/json"}, method = RequestMethod.PUT)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<EntryResponseContentReleaseObject> updateRelease(@ApiParam(value = "The id of the release to be updated", required = true) @PathVariable("releaseId") String releaseId, @ApiParam(value = "", required = true) @Valid @RequestBody ReleaseInfo releaseInfo);

    /**
     * Combines the multipart upload of importProject with the project-scoped path of
     * releaseProject. projectId fills /v1/projects/{projectId}/releases/upload and the zip is sent
     * as the MultipartFile argument. Its documented success is 201 with a release envelope,
     * whereas releaseProject documents 200.
     */
    @ApiOperation(value = "Upload a zip file containing a release", nickname = "uploadRelease", notes = "Allows a zip file to be uploaded containing a release, create the release and set the received models as current project models.", response = EntryResponseContentReleaseObject.class, tags = {"projects", "releases",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 201, message = "Created", response = EntryResponseContentReleaseObject.class),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/projects/{projectId}/releases/upload", produces = {"*/*,*/*,*/*,*/*"}, consumes = {"multipart/form-data"}, method = RequestMethod.POST)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<EntryResponseContentReleaseObject> uploadRelease(@ApiParam(value = "The id of the project which new release is being imported", required = true) @PathVariable("projectId") String projectId, @ApiParam(value = "file detail") @Valid @PathVariable("file") MultipartFile file);

    /**
     * Uses GET and returns ResponseEntity<Void>, so the outcome is carried by the status and
     * headers alone. The 200 success documents no body model, and the other documented codes are
     * the shared 400, 401, 403 and 404 set.
     */
    @ApiOperation(value = "Validate an project by id", nickname = "validateProject", notes = "", tags = {"projects",})
    @ApiResponses(value = {
            @ApiResponse(code = 404, message = "Not Found", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 400, message = "Bad Request", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 403, message = "Forbidden", response = EntryResponseContentActivitiErrorMessage.class),
            @ApiResponse(code = 200, message = "OK"),
            @ApiResponse(code = 401, message = "Unauthorized")})
    @RequestMapping(value = "/v1/projects/{projectId}/validate", produces = {"*/*,*/*,*/*"}, method = RequestMethod.GET)
    @CollectionFormat(feign.CollectionFormat.CSV)
    ResponseEntity<Void> validateProject(@ApiParam(value = "The id of the project to validate", required = true) @PathVariable("projectId") String projectId);

}
