/*
 * Boots a Spring application with scheduling on and Feign REST clients scanned from
 * org.alfresco.activiti.
 */
package org.alfresco.java.rest.client.sample;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * Feign scanning covers only org.alfresco.activiti, so client interfaces placed in this package
 * would not be registered.
 */
@SpringBootApplication
@EnableScheduling
@EnableFeignClients(basePackages = "org.alfresco.activiti")
public class RESTClientSampleApplication
{
    public static void main(String[] args)
    {
        SpringApplication.run(RESTClientSampleApplication.class, args);
    }
}
