package org.alfresco.activiti.form.handler;

import io.swagger.configuration.ClientConfiguration;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * Base URL and path come from the form.url and form.path properties.
 */
@FeignClient(value = "alfrescoFormsApi", url = "${form.url}", path = "${form.path}",
        configuration = ClientConfiguration.class)
public interface FormsApiClient extends FormsApi{


}
