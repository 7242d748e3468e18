package org.alfresco.activiti.dmn.simulation.model;

/**
 * Error answer of the services; the contracts name it only in their documentation.
 */
public class EntryResponseContentActivitiErrorMessage {
}
