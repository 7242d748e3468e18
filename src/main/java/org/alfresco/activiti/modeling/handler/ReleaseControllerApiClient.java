/*
 * Feign client for the release contract, with base URL and path taken from the modeling.url and
 * modeling.path properties and settings from ClientConfiguration.
 */
package org.alfresco.activiti.modeling.handler;

import io.swagger.configuration.ClientConfiguration;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(
    value = "alfrescoReleaseControllerApi",
    url = "${modeling.url}",
    path = "${modeling.path}",
    configuration = ClientConfiguration.class
)
public interface ReleaseControllerApiClient extends ReleaseControllerApi {
}
