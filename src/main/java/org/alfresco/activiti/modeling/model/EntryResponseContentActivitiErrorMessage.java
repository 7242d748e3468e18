/*
 * Gives the modeling package its own name for the shared error answer type, with no members added.
 */
package org.alfresco.activiti.modeling.model;

public class EntryResponseContentActivitiErrorMessage extends org.alfresco.activiti.dmn.simulation.model.EntryResponseContentActivitiErrorMessage {
}
