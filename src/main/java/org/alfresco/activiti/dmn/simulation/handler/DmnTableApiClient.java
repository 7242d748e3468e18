/*
 * Feign builds the HTTP client from the inherited mappings, resolving the base URL and path from
 * the modeling.url and modeling.path properties.
 */
package org.alfresco.activiti.dmn.simulation.handler;

import io.swagger.configuration.ClientConfiguration;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "alfrescoDmnTableApi", url = "${modeling.url}", path = "${modeling.path}",
        configuration = ClientConfiguration.class)
public interface DmnTableApiClient extends DmnTableApi{


}
