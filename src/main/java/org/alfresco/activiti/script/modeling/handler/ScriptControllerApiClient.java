/*
 * Makes the script contract callable as a Feign HTTP client, reading base URL and path from the
 * modeling.url and modeling.path properties.
 */
package org.alfresco.activiti.script.modeling.handler;

import io.swagger.configuration.ClientConfiguration;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "alfrescoScriptControllerApi", url = "${modeling.url}", path = "${modeling.path}", configuration = ClientConfiguration.class)
public interface ScriptControllerApiClient extends ScriptControllerApi {
}
