/*
 * Feign client built from ProjectsApi for the modeling service, using modeling.url and
 * modeling.path and the shared ISO date formatting.
 */
package org.alfresco.activiti.modeling.handler;

import io.swagger.configuration.ClientConfiguration;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "alfrescoProjectsApi", url = "${modeling.url}", path = "${modeling.path}",
        configuration = ClientConfiguration.class)
public interface ProjectsApiClient extends ProjectsApi{


}
